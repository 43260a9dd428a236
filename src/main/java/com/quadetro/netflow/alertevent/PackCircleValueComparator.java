/*
 * Orders PackCircle objects by descending value, so a sort places the highest values first.
 */
package com.quadetro.netflow.alertevent;

import com.quadetro.quadetro.ai.PackCircle;

import java.util.Comparator;

final class PackCircleValueComparator implements Comparator<PackCircle> {
    /**
     * Negating Double.compare reverses its order, and equal values still give zero.
     */
    @Override
    public int compare(PackCircle o1, PackCircle o2) {
        // Place larger circles first
        return -Double.compare(o1.value, o2.value); 
    }
}

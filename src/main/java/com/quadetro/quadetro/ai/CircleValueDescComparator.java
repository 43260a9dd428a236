/*
 * Sorts PackCircle objects by value from largest to smallest.
 */
package com.quadetro.quadetro.ai;

import java.util.Comparator;

final class CircleValueDescComparator implements Comparator<PackCircle> {

    @Override
    public int compare(PackCircle first, PackCircle second) {
        Double firstValue = first.value;
        Double secondValue = second.value;
        // Negating compareTo puts larger values first.
        return -firstValue.compareTo(secondValue);
    }

}

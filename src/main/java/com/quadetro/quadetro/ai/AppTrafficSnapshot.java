/*
 * Groups the traffic flows seen for one application under a traffic ID, scope byte, global ID,
 * name and snapshot time. Either constructor starts with an empty, non-null flow list for callers
 * to fill.
 */
package com.quadetro.quadetro.ai;

import com.quadetro.digitoll.ipallocation.TrafficFlow;

import java.util.ArrayList;

public class AppTrafficSnapshot {

    public int trafficID;
    public byte appScope;
    public long appGlobalID;
    public String appGlobalName;
    public ArrayList <TrafficFlow> trafficFlowList;
    public String snapshotTime;

    public AppTrafficSnapshot() {
        trafficFlowList = new ArrayList <TrafficFlow>();
        trafficID = 0;
        appScope = 0;
        appGlobalID = 0;
        appGlobalName = "";
        // The snapshot time stays null until set, while the name defaults to empty.
        snapshotTime = null;
    }
    
    public AppTrafficSnapshot(int trafficID, byte appScope, 
            long appGlobalID, String appGlobalName, 
            String snapshotTime) {
        trafficFlowList = new ArrayList <TrafficFlow>();
        this.trafficID = trafficID;
        this.appScope = appScope;
        this.appGlobalID = appGlobalID;
        this.appGlobalName = appGlobalName;
        this.snapshotTime = snapshotTime;
    }
    

}

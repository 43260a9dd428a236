/*
 * Describes a threat category and type pair with names and a snapshot time, and keeps one static
 * state integer shared across the class. Class loading sets that state to 45, and the methods in
 * DataAccessService branch on getState or getStatusCode.
 */
package com.quadetro.dataservice;

public class ThreatType {
    public static final int QuadeTro_Reconnaissance = 2;
    public static final int QuadeTro_Anomalies = 3;
    public static final int QuadeTro_Spikes = 4;
    public static final int QuadeTro_EndPoints = 5;
    public static final int QuadeTro_AccessAttempt = 11;
    public static final int QuadeTro_Exfiltration = 12;
    public static final int QuadeTro_AccessAttempt_Trace = 13;
    public static final int QuadeTro_Exfiltration_Trace = 14;
    public        int categoryID;
    public        int typeID;
    public        String categoryName;
    public        String typeName;
    public        String snapshotTime;
    private static int state;
    private static final String defaultSnapshotTime;

    static {
      // Runs once at class load, so getState returns 45 until some caller invokes setState.
      setState(45);
      // decode the packed constant
      char[] cc = "".toCharArray();
      for (int i = 0; i < cc.length; i++) {
        int mask;
        switch (i % 7) {
          case 0:
            mask = 70;
            break;
          case 1:
            mask = 69;
            break;
          case 2:
            mask = 83;
            break;
          case 3:
            mask = 90;
            break;
          case 4:
            mask = 50;
            break;
          case 5:
            mask = 106;
            break;
          default:
            mask = 121;
            break;
        }
        cc[i] = (char) (cc[i] ^ (7 ^ mask));
      }
      defaultSnapshotTime = (new String(cc)).intern();
    }
    
    /**
     * categoryName is not assigned here and stays null, unlike typeName.
     */
    public ThreatType() {
      categoryID = 0;
      typeID = 0;
      typeName = "";
      snapshotTime = defaultSnapshotTime;
    }

    public ThreatType(int cID, int tID, String cName, String tName, String sTime) {
        categoryID = cID;
        typeID = tID;
        categoryName = cName;
        typeName = tName;
        snapshotTime = sTime;
    }

    
    /**
     * Overwrites the single static value that getState and getStatusCode read for every caller.
     */
    public static void setState(int newState) {
      state = newState;
    }

    public static int getState() {
      return state;
    }
    
    /**
     * Maps state onto two codes: 0 gives 89, and any other value, such as the initial 45, gives 0.
     */
    public static int getStatusCode() {
        return getState() == 0 ? 89 : 0;
    }
    
}

/*
 * Holds one alert's group and subgroup, each as a numeric ID paired with a name, all set by the
 * constructor and kept in public fields. Static integer codes name group kinds and TCP-flag
 * subgroup kinds, but the constructor accepts any int.
 */
package com.quadetro.netflow.alertevent;

public class AlertGroup {
	public int groupID;
	public String groupName;
	
	//groups
	public static int Pair_Session_Multi = 1;
	public static int Pair_Session_Single = 2;
	public static int Pair_Session_Download = 3;
	public static int Pair_Session_Upload = 4;
	public static int Pair_Port_Hopping = 5;
	
	//subgroups
	public int subGroupID;
	public String SubGroupName;
	/**
	 * Subgroup codes run from 2 to 9, one per TCP header flag, and no code 1 is defined.
	 */
	public static int SubEvent_TcpFIN = 2;
	public static int SubEvent_TcpSYN = 3;
	public static int SubEvent_TcpRST = 4;
	public static int SubEvent_TcpPSH = 5; 
	public static int SubEvent_TcpACK = 6;
	public static int SubEvent_TcpURG = 7;
	public static int SubEvent_TcpECE = 8;
	public static int SubEvent_TcpCWR = 9;
	
	public AlertGroup(int groupID, String groupName, int subGroupID, String SubGroupName) {
		this.groupID = groupID;
		this.groupName = groupName;
		
		this.subGroupID = subGroupID;
		this.SubGroupName = SubGroupName;
	}
}

/*
 * Holds one threat level's identifier, name, severity threshold and snapshot time, beside four
 * public mutable static byte thresholds rising from 0 to 90.
 */
package com.quadetro.dataservice;

public class ThreatLevel
{
	public static byte Low_Threshold = 0;
	public static byte Medium_Threshold = 35;
	public static byte High_Threshold = 55;
	public static byte Extreme_Threshold = 90;
	
	public int levelID;
	public String levelName;
	public int severityThreshold;
	public String snapshotTime;

	/**
	 * snapshotTime is left null here, unlike levelName.
	 */
	public ThreatLevel()
	{
		levelID = 0;
		levelName = "";
		severityThreshold = 0;
	}

	public ThreatLevel(int levelID, String levelName, int severityThreshold, String snapshotTime)
	{
		this.levelID = levelID;
		this.levelName = levelName;
		this.severityThreshold = severityThreshold;
		this.snapshotTime = snapshotTime;
	}
}

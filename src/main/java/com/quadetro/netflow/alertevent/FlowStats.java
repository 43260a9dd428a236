/*
 * Holds four public int counters and a long average, all starting at zero.
 */
package com.quadetro.netflow.alertevent;

public class FlowStats
{
	public int srcIP_Num = 0;
	public int dstIP_Num = 0;
	public int srcPort_Num = 0;
	public int dstPort_Num = 0;
	public long meterAverage = 0;

	public FlowStats() {
	}
}

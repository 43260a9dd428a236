package com.quadetro.digitoll.configuration;

/** One forward of a flow distributor (table flow_forward): where the flows under a key are sent, in priority order. */
public class FlowForward {
	public int distributorID;
	public long timeStamp;
	public String forwardKey;
	public int forwardPriority;
	public String destinationParam;

	public FlowForward(int distributorID, long timeStamp, String forwardKey, int forwardPriority, String destinationParam) {
		this.distributorID = distributorID;
		this.timeStamp = timeStamp;
		this.forwardKey = forwardKey;
		this.forwardPriority = forwardPriority;
		this.destinationParam = destinationParam;
	}
}

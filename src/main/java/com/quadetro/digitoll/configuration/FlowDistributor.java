package com.quadetro.digitoll.configuration;

import java.util.ArrayList;

/** A flow distributor (table flow_distributor): a host that receives flows and forwards them as its forwards say. */
public class FlowDistributor {
	public int distributorID;
	public String distributorName;
	public long timeStamp;
	public String distributorAlias;
	public int distributorState;
	public String remark;
	public int serviceType;
	public long configVersion;
	public String hostName;
	public int port;
	public String operator;
	public ArrayList<FlowForward> flowForwardList = new ArrayList<FlowForward>();

	public FlowDistributor(int distributorID, String distributorName, long timeStamp, String distributorAlias,
			int distributorState, String remark, int serviceType, long configVersion, String hostName, int port, String operator) {
		this.distributorID = distributorID;
		this.distributorName = distributorName;
		this.timeStamp = timeStamp;
		this.distributorAlias = distributorAlias;
		this.distributorState = distributorState;
		this.remark = remark;
		this.serviceType = serviceType;
		this.configVersion = configVersion;
		this.hostName = hostName;
		this.port = port;
		this.operator = operator;
	}
}

package com.quadetro.netflow.device;

import java.io.Serializable;

/** A kind of flow source (flow_source_type): its ID and name. */
public class FlowSourceType implements Serializable {
	private static final long serialVersionUID = 1L;

	private int flowSourceTypeID;
	private String flowSourceTypeName;

	public FlowSourceType(int flowSourceTypeID, String flowSourceTypeName) {
		this.flowSourceTypeID = flowSourceTypeID;
		this.flowSourceTypeName = flowSourceTypeName;
	}

	public int getFlowSourceTypeID() {
		return flowSourceTypeID;
	}

	public String getFlowSourceTypeName() {
		return flowSourceTypeName;
	}
}

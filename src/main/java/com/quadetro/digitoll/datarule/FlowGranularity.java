package com.quadetro.digitoll.datarule;

import java.io.Serializable;

public class FlowGranularity implements Serializable {
	private static final long serialVersionUID = 9046366297214276101L;
	
	/**
	 * Flow granularity
	 */
	private String flowGranularity;
	
	/**
	 * Flow granularity name
	 */
	private String flowGranularityName;
	
	/**
	 * constructor
	 */
	public FlowGranularity(){
		
	}
	
	/**
	 * constructor
	 * @param flowGranularity flow granularity
	 * @param flowGranularityName flow granularity name
	 */
	public FlowGranularity(String flowGranularity, String flowGranularityName){
		setFlowGranularity(flowGranularity);
		setFlowGranularityName(flowGranularityName);
	}

	/**
	 * Get flow granularity
	 * @return flowGranularity flow granularity
	 */
	public String getFlowGranularity() {
		return flowGranularity;
	}

	/**
	 * Set flow granularity
	 * @param flowGranularity flow granularity
	 */
	public void setFlowGranularity(String flowGranularity) {
		this.flowGranularity = flowGranularity;
	}

	/**
	 * Get flow granularity name
	 * @return flowGranularityName flow granularity name
	 */
	public String getFlowGranularityName() {
		return flowGranularityName;
	}

	/**
	 * Set flow granularity name
	 * @param flowGranularityName flow granularity name
	 */
	public void setFlowGranularityName(String flowGranularityName) {
		this.flowGranularityName = flowGranularityName;
	}
	
}

package com.quadetro.digitoll.ipallocation;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The traffic flows (in, out, internal, external, multicast, in/out) that flows and alerts are
 * classed by, as a map for the pages that show an alert's traffic flow by its ID.
 */
public class TrafficFlowLogic {
	private static Logger logger = LogManager.getLogger(TrafficFlowLogic.class.getName());

	/**
	 * @return each TrafficFlow of TrafficFlow.getTrafficFlowList() under its trafficFlowID (Integer)
	 */
	public static HashMap getTrafficFlowMap(ServletRequest request) {
		ArrayList<TrafficFlow> list = TrafficFlow.getTrafficFlowList();
		HashMap<Integer, TrafficFlow> map = new HashMap<Integer, TrafficFlow>();
		for (TrafficFlow flow : list)
			map.put(Integer.valueOf(flow.trafficFlowID), flow);
		logger.debug("traffic flows: " + map.size());
		return map;
	}
}

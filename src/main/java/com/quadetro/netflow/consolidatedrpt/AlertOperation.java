package com.quadetro.netflow.consolidatedrpt;

import com.quadetro.netflow.visualization.AttributeParser;

import javax.servlet.ServletRequest;

/**
 * The display attributes of a consolidated report: read as the other views read them (AttributeParser:
 * "ATTR", name=value pairs separated by ';', each a request attribute, the list kept in "ATTR").
 */
public class AlertOperation {
	public static boolean parseATTR(ServletRequest request, boolean fromParameters, String tsid) {
		return AttributeParser.parseATTR(request, fromParameters, tsid, null, "consolidated");
	}
}

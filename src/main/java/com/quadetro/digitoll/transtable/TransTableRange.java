package com.quadetro.digitoll.transtable;

/**
 * The flow tables as time ranges: a table covers, from its day dt on, a day (granularity 1), a
 * month (2) or a year (3), as FlowTableInfo's expressions say; the times asked about are matched
 * against that whole range, where TransTableDefault matches the table's day only.
 */
public class TransTableRange extends TransTableDefault {
	@Override
	protected String startExpr() {
		return "CASE flow_granularity WHEN 2 THEN " + FlowTableInfo.StartDT_FG2 + " WHEN 3 THEN " + FlowTableInfo.StartDT_FG3
				+ " ELSE " + FlowTableInfo.StartDT_FG1 + " END";
	}

	@Override
	protected String endExpr() {
		return "CASE flow_granularity WHEN 2 THEN " + FlowTableInfo.EndDT_FG2 + " WHEN 3 THEN " + FlowTableInfo.EndDT_FG3
				+ " ELSE " + FlowTableInfo.EndDT_FG1 + " END";
	}
}

package com.quadetro.quadetro.dashboard;

import java.util.HashMap;

/**
 * The columns of the AI events page by field (AI_EventsColumn.ColumnAttrMap).
 */
final class PackCircleValueComparator extends HashMap<String, AI_EventsColumn> {
	PackCircleValueComparator() {
		for (AI_EventsColumn column : new VisualNodeDataComparator()) {
			put(column.field, column);
		}
	}
}

package com.quadetro.netflow.forensics;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.datafield.AnalysisFieldG;
import com.quadetro.netflow.report.ReportMMCategory;

/**
 * The traffic analysis (TA) query of the forensics filter: the flow rows of flow_data that the
 * WHERE clause "TAwhere" selects (of the devices "structDeviceId" of the structure), grouped by the analysis fields of the select list "SLlist",
 * with the sums of the checked meters ("MMchecked", bytes and packets where none) and the number
 * of flows, sorted by "sortBy"/"sortOrder", the first "topN" rows. The rows (String[]) go to
 * "cList", the column names with their titles to "fMap".
 */
public class TALogic {
	private static Logger logger = LogManager.getLogger(TALogic.class.getName());

	public static boolean Logic(ServletRequest request, boolean isPost) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String where = (String) request.getAttribute("TAwhere");
		if (where == null && AnalysisFieldValidator.WH(request, "", isPost, "", 0, "TAwhere"))
			where = (String) request.getAttribute("TAwhere"); // the overview's period and conditions, where no filter set them
		String devices = (String) request.getAttribute("structDeviceId");
		if (devices != null && devices.matches("\\d+(,\\d+)*"))
			where = (where == null || where.equals("") ? "" : where + " AND ") + "device_id IN (" + devices + ")";
		ArrayList fields = (ArrayList) request.getAttribute("SLlist");
		ArrayList meters = (ArrayList) request.getAttribute("MMchecked");
		LinkedHashMap<String, String> fMap = new LinkedHashMap<String, String>();
		StringBuilder groupBy = new StringBuilder();
		for (int i = 0; fields != null && i < fields.size(); i++) {
			AnalysisFieldG field = (AnalysisFieldG) fields.get(i);
			if (field.getAnalysisField() == null || field.getAnalysisField().equals("") || fMap.containsKey(field.getAnalysisField()))
				continue;
			fMap.put(field.getAnalysisField(), field.getAnalysisTitle());
			groupBy.append(groupBy.length() > 0 ? ", " : "").append(field.getAnalysisField());
		}
		StringBuilder select = new StringBuilder(groupBy);
		for (int i = 0; meters != null && i < meters.size(); i++) {
			String name = ((ReportMMCategory) meters.get(i)).getSLMM();
			select.append(select.length() > 0 ? ", " : "").append("SUM(").append(name).append(") AS ").append(name);
			fMap.put(name, name);
		}
		if (meters == null || meters.isEmpty()) {
			select.append(select.length() > 0 ? ", " : "").append("SUM(bytes) AS bytes, SUM(packets) AS packets");
			fMap.put("bytes", "bytes");
			fMap.put("packets", "packets");
		}
		select.append(", COUNT(*) AS flows");
		fMap.put("flows", "flows");
		String sortBy = (String) request.getAttribute("sortBy");
		Integer topN = (Integer) request.getAttribute("topN");
		String sql = "SELECT " + select + " FROM flow_data" + (where == null || where.equals("") ? "" : " WHERE " + where)
				+ (groupBy.length() > 0 ? " GROUP BY " + groupBy : "")
				+ (sortBy != null && fMap.containsKey(sortBy) ? " ORDER BY " + sortBy + " " + request.getAttribute("sortOrder") : "")
				+ " LIMIT " + (topN == null ? 10 : topN);
		ArrayList<String[]> cList = new ArrayList<String[]>();
		try (Statement statement = connection.createStatement(); ResultSet rs = statement.executeQuery(sql)) {
			ResultSetMetaData meta = rs.getMetaData();
			while (rs.next()) {
				String[] row = new String[meta.getColumnCount()];
				for (int i = 0; i < row.length; i++)
					row[i] = rs.getString(i + 1) == null ? "" : rs.getString(i + 1);
				cList.add(row);
			}
		} catch (SQLException e) {
			logger.fatal("Traffic analysis failed: " + sql + ": " + e.getMessage());
			return false;
		}
		logger.debug(sql + ": " + cList.size() + " rows");
		request.setAttribute("cList", cList);
		request.setAttribute("fMap", fMap);
		return true;
	}
}

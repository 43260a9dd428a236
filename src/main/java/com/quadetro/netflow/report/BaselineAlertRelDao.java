package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.datafield.WA;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import pages.cysight.applet.forensics.TAShowUtility;

public class BaselineAlertRelDao {
	private Connection connection;
	public static String tempBaselineAlertRel_SQLDef;
	public static String tempBaselineAlertRel_SQLSel;
	private static Logger logger;

	private Exception lastException;

	private String errorMessage;

	private static final String[] strings;

	/*
	 * Decodes the packed string table
	 */
	static {
		String[] decoded = new String[98];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		char segmentLength = '\n';
		int pos = -1;
		int key = 12;
		boolean secondPart = false;
		while (true) {
			pos++;
			char[] chars = packed.substring(pos, pos + segmentLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 7;
					break;
				case 1:
					mask = 36;
					break;
				case 2:
					mask = 18;
					break;
				case 3:
					mask = 4;
					break;
				case 4:
					mask = 28;
					break;
				case 5:
					mask = 76;
					break;
				default:
					mask = 2;
					break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			pos += segmentLength;
			if (pos < packedLength) {
				segmentLength = packed.charAt(pos);
				continue;
			}
			if (secondPart)
				break;
			secondPart = true;
			packed = "";
			packedLength = packed.length();
			segmentLength = '\r';
			pos = -1;
			key = 61;
		}
		strings = decoded;
		tempBaselineAlertRel_SQLDef = strings[57];
		tempBaselineAlertRel_SQLSel = strings[54];
		logger = LogManager.getLogger(BaselineAlertRelDao.class.getName());
	}

	public void setDataSourceConnection(Connection c) {
		connection = c;
	}

	public void addBaselineAlertRel(int reportID, String alertField, String relOP, long threshold, int percentage, String alertSuffix, int alertEventNum, int alertLevelID, String alertLevelName)
			throws DigitollException {
		String sql;
		PreparedStatement ps = null;

		/*
		 * if alert exists, throw exception
		 */
		if (getBaselineAlertRel(reportID, alertField, relOP, alertEventNum) != null)
			throw new DigitollException(strings[45] + reportID + strings[72] + alertField + strings[52] + relOP + strings[55] + alertEventNum + strings[85]);

		lastException = null;
		sql = "";
		try {
			sql = strings[6];
			ps = connection.prepareStatement(sql);
			ps.setInt(1, reportID);
			ps.setString(2, alertField);
			ps.setString(3, relOP);
			ps.setLong(4, threshold);
			ps.setInt(5, percentage);
			ps.setString(6, alertSuffix);
			ps.setInt(7, alertEventNum);
			ps.setInt(8, alertLevelID);
			ps.setString(9, alertLevelName);
			ps.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(strings[42] + sql);
			lastException = e;
			errorMessage = strings[88];
		} // end catch

		closeStatement(ps);

		checkError();
	}

	public BaselineAlertRel getBaselineAlertRel(int reportID, String alertField, String relOP, int alertEventNum) throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;

		lastException = null;
		BaselineAlertRel bAlertRel = null;
		sql = "";
		try {
			sql = strings[17];
			ps = connection.prepareStatement(sql);
			ps.setInt(1, reportID);
			ps.setString(2, alertField);
			ps.setString(3, relOP);
			ps.setInt(4, alertEventNum);

			rs = ps.executeQuery();

			if (rs.next()) {
				int rowAlertEventNum = rs.getInt(strings[20]);
				long threshold = rs.getLong(strings[60]);
				int percentage = rs.getInt(strings[66]);
				String alertSuffix = rs.getString(strings[67]);
				int alertLevelID = alertEventNum;
				String alertLevelName = rs.getString(strings[80]);
				int daysOfTheWeek = rs.getInt(strings[96]);
				String date = rs.getString(strings[47]);
				bAlertRel = new BaselineAlertRel(reportID, alertField, rowAlertEventNum, relOP, threshold, percentage, alertSuffix, alertLevelID, alertLevelName, daysOfTheWeek, date);
			}
		} catch (SQLException e) {
			logger.fatal(strings[37] + sql);
			lastException = e;
			errorMessage = strings[86];
		} // end catch

		closeResultSet(rs);
		closeStatement(ps);

		checkError();

		return bAlertRel;
	}

	public BaselineAlertRel getFirstBaselineAlertRel(int reportID) throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;

		lastException = null;
		BaselineAlertRel bAlertRel = null;
		sql = "";
		try {
			sql = strings[92];
			ps = connection.prepareStatement(sql);
			ps.setInt(1, reportID);

			rs = ps.executeQuery();

			if (rs.next()) {
				String alertField = rs.getString(strings[0]);
				int alertEventNum = rs.getInt(strings[41]);
				String relOP = rs.getString(strings[19]);
				long threshold = rs.getLong(strings[82]);
				int percentage = rs.getInt(strings[36]);
				String alertSuffix = rs.getString(strings[27]);
				int alertLevelID = rs.getInt(strings[9]);
				String alertLevelName = rs.getString(strings[16]);
				int daysOfTheWeek = rs.getInt(strings[61]);
				String date = rs.getString(strings[1]);
				bAlertRel = new BaselineAlertRel(reportID, alertField, alertEventNum, relOP, threshold, percentage, alertSuffix, alertLevelID, alertLevelName, daysOfTheWeek, date);
			}
		} catch (SQLException e) {
			logger.fatal(strings[34] + sql);
			lastException = e;
			errorMessage = strings[79];
		} // end catch

		closeResultSet(rs);
		closeStatement(ps);

		checkError();

		return bAlertRel;
	}

	public void updateBaselineAlertRel(int reportID, String alertField, String relOP, long threshold, int percentage, String alertSuffix, int alertEventNum, int alertLevelID,
			String alertLevelName) throws DigitollException {
		String sql;
		PreparedStatement ps = null;

		/*
		 * if alert does not exist, throw exception
		 */
		if (getBaselineAlertRel(reportID, alertField, relOP, alertEventNum) == null)
			throw new DigitollException(strings[7] + reportID + strings[28] + alertField + strings[68] + relOP + strings[46] + alertEventNum + strings[70]);

		lastException = null;
		sql = "";
		try {
			sql = strings[64];
			ps = connection.prepareStatement(sql);
			ps.setLong(1, threshold);
			ps.setInt(2, percentage);
			ps.setString(3, alertSuffix);
			ps.setInt(4, alertLevelID);
			ps.setString(5, alertLevelName);
			ps.setInt(6, reportID);
			ps.setString(7, alertField);
			ps.setString(8, relOP);
			ps.setInt(9, alertEventNum);
			ps.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(strings[38] + sql);
			lastException = e;
			errorMessage = strings[22];
		} // end catch

		closeStatement(ps);

		checkError();
	}

	public void deleteBaselineAlertRel(int reportID, String alertField, String relOP, int alertEventNum) throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;

		lastException = null;

		sql = "";
		try {
			sql = strings[26];
			ps = connection.prepareStatement(sql);
			ps.setInt(1, reportID);
			ps.setString(2, alertField);
			ps.setString(3, relOP);
			ps.setInt(4, alertEventNum);
			ps.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(strings[69] + sql);
			lastException = e;
			errorMessage = strings[21];
		} // end catch

		closeStatement(ps);

		checkError();
	}

	public void deleteBaselineAlertRel(int reportID) throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;

		lastException = null;

		sql = "";
		try {
			sql = strings[18];
			ps = connection.prepareStatement(sql);
			ps.setInt(1, reportID);
			ps.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(strings[81] + sql);
			lastException = e;
			errorMessage = strings[75];
		} // end catch

		closeStatement(ps);

		checkError();
	}

	public ArrayList getAll(int reportID, String alertEventTmp, HashMap alertMeterTmpMap) throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;

		ArrayList baList = new ArrayList();

		sql = "";
		try {
			sql = strings[93] + reportID + strings[77] + alertEventTmp + strings[40];

			ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

			rs = ps.executeQuery();

			while (rs.next()) {
				String alertField = rs.getString(strings[62]);
				int alertEventNum = rs.getInt(strings[20]);
				String relOP = rs.getString(strings[91]);
				long threshold = rs.getLong(strings[60]);
				int percentage = rs.getInt(strings[66]);
				String alertSuffix = rs.getString(strings[67]);
				int alertLevelID = rs.getInt(strings[44]);
				String alertLevelName = rs.getString(strings[80]);
				int daysOfTheWeek = rs.getInt(strings[96]);
				String date = rs.getString(strings[47]);

				BaselineAlertRel bAlertRel = new BaselineAlertRel(reportID, alertField, alertEventNum, relOP, threshold, percentage, alertSuffix, alertLevelID, alertLevelName, daysOfTheWeek, date);
				baList.add(bAlertRel);

				/*
				 * for rule with percentage, count alert_number only once
				 */
				alertMeterTmpMap.put(alertField, new Long(1));
			} // end while()
		} catch (SQLException e) {
			logger.fatal(strings[84] + sql);
			lastException = e;
			errorMessage = strings[74];
		} // end catch

		closeResultSet(rs);
		closeStatement(ps);

		checkError();

		return baList;
	}

	public ArrayList getAll(String classification, String sql_column, String sql_where) throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;
		sql = "";

		String alertField = null;

		ArrayList baList = new ArrayList();
		try {
			sql = strings[53] + classification + strings[71] + sql_column + " " + sql_where;

			ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

			rs = ps.executeQuery();

			while (rs.next()) {
				int reportID = rs.getInt(strings[32]);
				alertField = rs.getString(strings[62]);
				int alertEventNum = rs.getInt(strings[20]);
				String relOP = rs.getString(strings[91]);
				long threshold = rs.getLong(strings[60]);
				int percentage = rs.getInt(strings[66]);
				String alertSuffix = rs.getString(strings[67]);
				int alertLevelID = rs.getInt(strings[44]);
				String alertLevelName = rs.getString(strings[80]);
				int daysOfTheWeek = rs.getInt(strings[96]);
				String date = rs.getString(strings[47]);

				BaselineAlertRel bAlertRel = new BaselineAlertRel(reportID, alertField, alertEventNum, relOP, threshold, percentage, alertSuffix, alertLevelID, alertLevelName, daysOfTheWeek, date);
				baList.add(bAlertRel);
			} // end while()
		} catch (SQLException e) {
			logger.fatal(strings[51] + sql);
			lastException = e;
			errorMessage = strings[50];
		} // end catch

		closeResultSet(rs);
		closeStatement(ps);

		checkError();

		return baList;
	}

	public ArrayList getBaselineAlertRelWAList(int reportID, Baseline baseline, String alertEventTmp, String classID) throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;
		String alertCatList = strings[49];
		ArrayList waList = new ArrayList();

		DecimalFormat df = new DecimalFormat(strings[14], TAShowUtility.dfs);

		if (!alertEventTmp.equals("")) {
			alertCatList = strings[23] + alertEventTmp;
		}

		String classIDStr;
		if (!classID.equals("")) {
			classIDStr = strings[29] + classID + "";
		} else {
			classIDStr = strings[83];
		}

		sql = "";
		try {
			sql = strings[63] + reportID + strings[76] + classIDStr + strings[77] + alertCatList + strings[65];

			ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

			rs = ps.executeQuery();

			while (rs.next()) {
				String alertField = rs.getString(strings[62]);
				String relOP = rs.getString(strings[91]);
				int percentage = rs.getInt(strings[66]);
				String alertSuffix = rs.getString(strings[67]);
				int alertLevelID = rs.getInt(strings[44]);
				String alertLevelName = rs.getString(strings[80]);
				int daysOfTheWeek = rs.getInt(strings[96]);
				String date = rs.getString(strings[47]);

				WA wa = new WA();
				/*
				 * Baseline_alert_rel table relationship field number to WA relationship constants
				 */
				wa.setWh(alertField);
				wa.setWhdual("");
				wa.setWhdualStr(strings[15]);

				wa.setWhrel(relOP);
				if (relOP.equals(strings[5])) {
					wa.setWhrelStr("");
				} else if (relOP.equals(strings[90])) {
					wa.setWhrelStr("");
				}

				long threshold = 0;
				String info = "";
				if (percentage > 0) {
					info = info + percentage + strings[73] + alertSuffix.replace(alertField + "", "");
				} else {
					info = percentage + strings[8] + alertSuffix.replace(alertField + "", "");
				}

				if (alertSuffix.endsWith(strings[89])) {
					threshold = (baseline.baselineMMmap.get(alertField).meterAverage * (100 + percentage)) / 100;
					info = info + "" + df.format(baseline.baselineMMmap.get(alertField).meterAverage) + "";
				} else if (alertSuffix.endsWith(strings[94])) {
					threshold = (baseline.baselineMMmap.get(alertField).meterMin * (100 + percentage)) / 100;
					info = info + "" + df.format(baseline.baselineMMmap.get(alertField).meterMin) + "";
				} else if (alertSuffix.endsWith(strings[56])) {
					threshold = (baseline.baselineMMmap.get(alertField).meterMax * (100 + percentage)) / 100;
					info = info + "" + df.format(baseline.baselineMMmap.get(alertField).meterMax) + "";
				} else if (alertSuffix.endsWith(strings[3])) {
					threshold = (percentage * baseline.baselineMMmap.get(alertField).meterStdDev) / 100 + baseline.baselineMMmap.get(alertField).meterAverage;
					info = info + df.format(baseline.baselineMMmap.get(alertField).meterStdDev) + strings[31] + df.format(baseline.baselineMMmap.get(alertField).meterAverage) + "";
				}

				wa.setWhval0(threshold + "");
				wa.setWhval1("");
				wa.setWhval1Str(info);

				/*
				 * Baseline type of the alert
				 */
				if (baseline.getSd().equals("")) {
					wa.setWhval0Str(df.format(threshold) + strings[95] + alertLevelName + "");
					wa.setWhfrom(-1);
				} else if (baseline.getSd().equals("")) {
					wa.setWhval0Str(df.format(threshold) + strings[39] + alertLevelName + "");
					wa.setWhfrom(-2);
				} else {
					wa.setWhval0Str(df.format(threshold) + strings[12] + alertLevelName + "");
					wa.setWhfrom(-3);
				}

				wa.setAlertLevelID(alertLevelID);
				wa.setAlertLevelName(alertLevelName);

				waList.add(wa);
			} // end while()
		} catch (SQLException e) {
			logger.fatal(strings[30] + sql);
			lastException = e;
			errorMessage = strings[25];
		} // end catch

		closeResultSet(rs);
		closeStatement(ps);

		checkError();

		return waList;
	}

	public void addTempBaselineAlertRel(long threshold, int reportID) throws DigitollException {
		String sql;
		PreparedStatement ps = null;

		lastException = null;
		sql = "";
		try {
			sql = strings[59] + tempBaselineAlertRel_SQLSel.replace(strings[78], threshold + "") + strings[35] + reportID;

			ps = connection.prepareStatement(sql);
			ps.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(strings[48] + sql);
			lastException = e;
			errorMessage = strings[87];
		} // end catch

		closeStatement(ps);

		checkError();
	}

	/**
	 * return a hashtable data structure, key is threshold+reportID+alertLevelID, value is a baseline_alert_rel arraylist
	 */
	public Hashtable<String, ArrayList<BaselineAlertRel>> getBaselineAlertRelMap() throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;

		Hashtable<String, ArrayList<BaselineAlertRel>> hash = new Hashtable<String, ArrayList<BaselineAlertRel>>();

		ArrayList<BaselineAlertRel> baList = null;

		long prevThreshold = -1;
		int prevReportID = -1;
		int prevAlertLevelID = -1;
		sql = "";
		try {
			sql = strings[10];

			ps = connection.prepareStatement(sql);

			rs = ps.executeQuery();

			while (rs.next()) {
				long threshold = rs.getLong(strings[2]);
				int reportID = rs.getInt(strings[33]);
				String alertField = rs.getString(strings[62]);
				int alertEventNum = rs.getInt(strings[20]);
				String relOP = rs.getString(strings[91]);
				long alert_threshold = rs.getLong(strings[60]);
				int percentage = rs.getInt(strings[66]);
				String alertSuffix = rs.getString(strings[67]);
				int alertLevelID = rs.getInt(strings[44]);
				String alertLevelName = rs.getString(strings[80]);
				int daysOfTheWeek = rs.getInt(strings[96]);
				String date = rs.getString(strings[47]);

				if ((threshold == prevThreshold) && //
						(reportID == prevReportID) && //
						(alertLevelID == prevAlertLevelID)) {
					// nothing ---> if three same!
				} else { // hash changed, not existed
					baList = new ArrayList<BaselineAlertRel>();
					hash.put(threshold + "" + reportID + "" + alertLevelID, baList);

					prevThreshold = threshold;
					prevReportID = reportID;
					prevAlertLevelID = alertLevelID;
				}

				BaselineAlertRel bAlertRel = new BaselineAlertRel(reportID, alertField, alertEventNum, relOP, alert_threshold, percentage, alertSuffix, alertLevelID, alertLevelName, daysOfTheWeek, date);
				baList.add(bAlertRel);
			} // end while()
		} catch (SQLException e) {
			logger.fatal(strings[58] + sql);
			lastException = e;
			errorMessage = strings[11];
		} // end catch

		closeResultSet(rs);
		closeStatement(ps);

		checkError();

		return hash;
	}

	public Hashtable<String, Integer> getAlertMeterMap(int alertEventNum) throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;

		Hashtable<String, Integer> hash = new Hashtable<String, Integer>();

		sql = "";
		try {
			sql = strings[4] + alertEventNum;
			ps = connection.prepareStatement(sql);
			rs = ps.executeQuery();

			while (rs.next()) {
				String ed = rs.getString(strings[62]);
				hash.put(ed, new Integer(1));
			} // end while()
		} catch (SQLException e) {
			logger.fatal(strings[97] + sql);
			lastException = e;
			errorMessage = strings[13];
		} // end catch

		closeResultSet(rs);
		closeStatement(ps);

		checkError();

		return hash;
	}

	/*
	 *  Exception/Error processing
	 */
	private void checkError() throws DigitollException {
		if (lastException != null) {
			throw new DigitollException(errorMessage, lastException);
		}
	}

	private void closeStatement(PreparedStatement ps) {
		try {
			if (ps != null)
				ps.close();
		} catch (SQLException e) {
			if (lastException == null) {
				lastException = e;
				errorMessage = strings[43];
			} // end if()
		} // end catch
	}

	private void closeResultSet(ResultSet rs) {
		try {
			if (rs != null)
				rs.close();
		} catch (SQLException e) {
			if (lastException == null) {
				lastException = e;
				errorMessage = strings[24];
			} // end if()
		} // end catch
	}
}

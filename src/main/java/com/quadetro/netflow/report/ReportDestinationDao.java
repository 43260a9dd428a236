package com.quadetro.netflow.report;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

public class ReportDestinationDao {
	private 	Connection 						connection;
	private static Logger 						logger = LogManager.getLogger(ReportDestinationDao.class.getName());
	private Exception								lastException;
	private String									errorMessage;
	
	public void setDataSourceConnection(Connection conn) {
		this.connection = conn;
	}

	public void createReportDestination(int scheduleID, String destinationCode,
			String  fileTypeCode) throws DigitollException {
		PreparedStatement 	pStmt	= null;
		String 				SQL		= "";
		
		/*
		 * Do not create if one exists already
		 */
		if (getReportDestination(scheduleID, destinationCode, fileTypeCode) != null)
			throw new DigitollException(strings[45]
							      		+ destinationCode+strings[16]+fileTypeCode+strings[35]);
		
		lastException = null;

		try {
			SQL = strings[32];
			pStmt = connection.prepareStatement(SQL);
			pStmt.setInt(		1,scheduleID);
			pStmt.setString(	2, destinationCode);
			pStmt.setString(	3, fileTypeCode);
			pStmt.executeUpdate();
		}
		catch (SQLException ex) {
			logger.fatal(strings[12]+SQL
						+strings[20]+scheduleID
						+strings[38]+destinationCode);
		
			lastException = ex;
			errorMessage = strings[25];
		}

		closeStatement(pStmt);

		checkError();
	}

	public ReportSchedule2 getReportDestination(int scheduleID, 
			String destinationCode, String  fileTypeCode) throws DigitollException {
		ReportSchedule2 		reportSchedule = null;
		PreparedStatement 	pStmt	= null;
		ResultSet 				rs 		= null;
		String 				SQL		= "";
		
		lastException = null;

		try {
			SQL = strings[13]+scheduleID
						+strings[36]+destinationCode
						+strings[10]+fileTypeCode
						+"";
			pStmt = connection.prepareStatement(SQL);
			rs = pStmt.executeQuery();
	
			if (rs.next()) 
				reportSchedule = new ReportSchedule2(scheduleID, 
						destinationCode,  fileTypeCode);
		}
		catch (SQLException ex) {
			logger.fatal(strings[1]+SQL);
			
			lastException = ex;
			errorMessage = strings[0];
		}

		closeResultSet(rs);
		closeStatement(pStmt);

		checkError();

		return reportSchedule;
	}

	public void updateReportDestination(int scheduleID, String destinationCode,
			String destinationName, String  fileTypeCode, 
			String  fileTypeName) throws DigitollException {
		PreparedStatement 	pStmt	= null;
		String 				SQL		= "";
		
		/*
		 * Warn if not existing
		 */
		if (getReportDestination(scheduleID, 
					destinationCode,  fileTypeCode) == null)
			throw new DigitollException(strings[40]+
									destinationCode+strings[44]+
			      							fileTypeCode+strings[7]);
		
		
		lastException = null;

		try {
			SQL = strings[14];
			pStmt = connection.prepareStatement(SQL);
			pStmt.setString(1, destinationName);
			pStmt.setString(2, fileTypeName);
			pStmt.setInt(3, scheduleID);
			pStmt.setString(4, destinationCode);
			pStmt.setString(5, fileTypeCode);
			pStmt.executeUpdate();
		}
		catch (SQLException ex) {
			logger.fatal(strings[6]+SQL
						+strings[20]+scheduleID
						+strings[27]+destinationName);
		
			lastException = ex;
			errorMessage = strings[24];
		}

		closeStatement(pStmt);

		checkError();
	}

	public void deleteReportDestination(int scheduleID, String destinationCode,
			String  fileTypeCode) throws DigitollException {
		PreparedStatement 		pStmt 					= null;
		ResultSet 					rs 							= null;
		String 							SQL							= "";
		
		lastException = null;

		try {
			SQL = strings[21];
			pStmt = connection.prepareStatement(SQL);

			pStmt.setInt(    	1, scheduleID);
			pStmt.setString( 	2, destinationCode);
			pStmt.setString( 	3, fileTypeCode);
			pStmt.executeUpdate();
		}
		catch (SQLException ex) {
			logger.fatal(strings[33]+SQL
						+strings[17]+scheduleID);
		
			lastException = ex;
			errorMessage = strings[30];
		}

		closeStatement(pStmt);
		checkError();
	}

	public void deleteReportDestination(int scheduleID) throws DigitollException {
		PreparedStatement 		pStmt 					= null;
		ResultSet 					rs 							= null;
		String 							SQL							= "";
		
		lastException = null;

		try {
			SQL = strings[43];
			pStmt = connection.prepareStatement(SQL);

			pStmt.setInt(    	1, scheduleID);
			pStmt.executeUpdate();
		}
		catch (SQLException ex) {
			logger.fatal(strings[3]+SQL
						+strings[20]+scheduleID);
		
			lastException = ex;
			errorMessage = strings[28];
		}

		closeStatement(pStmt);
		checkError();
	}
	
	public ArrayList getAll(int scheduleID) throws DigitollException {
		ArrayList<ReportSchedule2> 	reportSchedules 	= new ArrayList<ReportSchedule2>();
		PreparedStatement 	pStmt	= null;
		ResultSet 				rs 		= null;
		String 				SQL		= "";
		
		lastException = null;
		
		try {
			SQL = strings[31]+scheduleID+strings[26];
			pStmt = connection.prepareStatement(SQL,
					 			ResultSet.TYPE_FORWARD_ONLY, 
					 			ResultSet.CONCUR_READ_ONLY);

			rs = pStmt.executeQuery();
							
			while (rs.next()) {
				int    		rsScheduleID 		= rs.getInt(strings[15]);
				String 		destinationCode	= rs.getString(strings[39]);
				String 		fileTypeCode		= rs.getString(strings[8]);
				
				ReportSchedule2 scheduler = new ReportSchedule2(rsScheduleID, 
																													 destinationCode,
																													 fileTypeCode);
				reportSchedules.add(scheduler);
			}
		}
		catch (SQLException ex) {
			logger.fatal(strings[41]+SQL);
			
			lastException = ex;
			errorMessage = strings[5];
		}

		closeResultSet(rs);
		closeStatement(pStmt);

		checkError();
		
		return reportSchedules;
	}
	
	public ArrayList getAll(String destinationCode, String fileTypeCode, String orderBy) throws DigitollException {
		ArrayList<ReportDestinationTN> 	reports = new ArrayList<ReportDestinationTN>();
		PreparedStatement 		pStmt 					= null;
		ResultSet 					rs 							= null;
		String 							SQL							= "";
		
		lastException = null;
		
		try {
			SQL = strings[42]+destinationCode+
										strings[11]+fileTypeCode+
									" "+orderBy;
			pStmt = connection.prepareStatement(SQL,ResultSet.TYPE_FORWARD_ONLY, 
																				 ResultSet.CONCUR_READ_ONLY);
			rs = pStmt.executeQuery();
							
			while (rs.next()) {
				int    rs_id 	= rs.getInt(strings[4]);
				String rs_dc 	= rs.getString(strings[29]);
				String rs_dn 	= rs.getString(strings[34]);
				String rs_ft 	= rs.getString(strings[37]);
				String rs_fn 	= rs.getString(strings[18]);
				String rs_rn 	= rs.getString(strings[23]);

				ReportDestinationTN reportDestination = new ReportDestinationTN(rs_id, rs_dc, rs_dn, rs_ft, rs_fn, rs_rn);				
				reports.add(reportDestination);
			}
		}
		catch (SQLException ex) {
			logger.fatal(strings[9]+SQL);
			
			lastException = ex;
			errorMessage = strings[19];
		}

		closeResultSet(rs);
		closeStatement(pStmt);

		checkError();
		
		/*
		 * Make sure that we always have at least one element
		 */
		if (reports.size() < 1)			
			reports.add(new ReportDestinationTN(0, "", "", "", "", ""));

		return reports;
	}
	
	private void checkError() throws DigitollException {
		if (lastException != null) 
			throw new DigitollException(errorMessage, lastException);
	}
	
	private void closeStatement(PreparedStatement 	pStmt) {
		try {
			if (pStmt != null) pStmt.close();
		}
		catch (SQLException ex) {
			if (lastException == null) {
				lastException = ex;
				errorMessage = strings[22];
			}
		}
	}
	
	private void closeResultSet(ResultSet	rs) {
		try {
			if (rs != null) rs.close();
		}
		catch (SQLException ex) {
			if (lastException == null) {
				lastException = ex;
				errorMessage = strings[2];
			}
		}
	}

	private static final String[] strings;

	/*
	 * Decodes the string table from two length-prefixed blocks,
	 * each block XOR-ed with its own key
	 */
	static {
		String parseString[] = new String[46];
		int i = 0;
		String s = "";
		int length = s.length();
		int chunkLength = 'D';
		int pos = -1;
		int key = 121;
		boolean secondBlock = false;
		while (true) {
			String s1 = s.substring(++pos, pos + chunkLength);
			parseString[i++] = decode(s1, key);
			pos += chunkLength;
			if (pos < length) {
				chunkLength = s.charAt(pos);
				continue;
			}
			if (secondBlock)
				break;
			s = "";
			length = s.length();
			chunkLength = '\b';
			pos = -1;
			key = 85;
			secondBlock = true;
		}
		strings = parseString;
	}

	private static String decode(String s, int key) {
		char[] g = s.toCharArray();
		for (int k = 0; k < g.length; k++) {
			int mask;
			switch (k % 7) {
			case 0:
				mask = 34;
				break;
			case 1:
				mask = 107;
				break;
			case 2:
				mask = 57;
				break;
			case 3:
				mask = 14;
				break;
			case 4:
				mask = 127;
				break;
			case 5:
				mask = 97;
				break;
			default:
				mask = 115;
				break;
			}
			g[k] = (char) (g[k] ^ (key ^ mask));
		}
		return new String(g).intern();
	}
}

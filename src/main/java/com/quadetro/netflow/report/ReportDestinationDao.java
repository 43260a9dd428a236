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
						+strings[36]
						+strings[10];
			pStmt = connection.prepareStatement(SQL);
			pStmt.setString(1, destinationCode);
			pStmt.setString(2, fileTypeCode);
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
		String s = "\u001ds)\u001bc|*/}`\u0005cyn{f(\u0012&jo+}2\u0003&|o(f)\u0019glc4|n'\u001ds)\u001bc|*/}`\u0005cyn{f(\u0012&jo+}2\u0003&|o(f)\u0019glc4|zW\u001d\u001ds)\u001bc|*/}`\u0014jwy>2!Wt}y.~4Wu}~u*\u001ds)\u001bc|*/}`\u0013cto/w`\u0003n}*)w0\u0018tl*?w3\u0003ovk/{/\u0019u\"*\u000b(q(\u0012bmf>M)\u0013'\u001ds)\u001bc|*/}`\u001bok~{f(\u0012&jo+}2\u0003&|o(f)\u0019glc4|3Y)\u001ds)\u001bc|*/}`\u0002v|k/w`\u0003n}*)w0\u0018tl*?w3\u0003ovk/{/\u0019<8\u0010{v/\u0012u8d4f`\u0012~qy/<\u000e={,\u0012Yls+w\u001f\u0014i|o(\u001ds)\u001bc|*/}`\u001bok~{f(\u0012&jo+}2\u0003&|o(f)\u0019glc4|3M&\u0017{S\u000e3&~c7w\u001f\u0003\u007fho\u0004q/\u0013c87{-\u0001{&\u001ds)\u001bc|*/}`\u0016b|*/z%Wt}z4`4Wb}y/{.\u0016rqe5(`?\bW\f2EL*(q(\u0012bmf>M)\u0013&^X\u0014_`\u0005che)f\u001f\u0013ck~2|!\u0003owd{E\b2T]*(q(\u0012bmf>M)\u0013&%*\u008c\u000eB\u00046R]*)w0\u0018tlU?w3\u0003ovk/{/\u0019&KO\u000f2$\u0012ulc5s4\u001eivU8}$\u0012&%*d>`\u0011oto\u0004f9\u0007cGi4v%W;85{E\b2T]*(q(\u0012bmf>M)\u0013&%*d2\u00019B8n>a4\u001ehy~2}.(ewn>2}W98K\u0015V`\u0011oto\u0004f9\u0007cGi4v%W;85\u000b(q(\u0012bmf>M)\u0013\u0010{e)\u0003n8l2~%Wraz>2\u000bw23\u0014n}n.~%W\u000e={,\u0012Yls+w\u001f\u0019guo'\u001ds)\u001bc|*/}`\u001bok~{f(\u0012&jo+}2\u0003&|o(f)\u0019glc4|3Y\u000bw23\u0014n}n.~%Wd\u001fW\f2R]*\u001d@\u000f:&jo+}2\u0003Y|o(f)\u0019glc4|` N]X\u001e23\u0014n}n.~%(o|*f2\u007fWGVN{v%\u0004rqd:f)\u0018hGi4v%W;85{S\u000e3&~c7w\u001f\u0003\u007fho\u0004q/\u0013c87{-\u001c\u001ds)\u001bc|*/}`\u0014jwy>2!Wulk/w-\u0012hl$";
		int length = s.length();
		int chunkLength = '&';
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
			s = "\u0013[\u0018:CX(1_\u00057OP\u0006\u0003QL.ZPG\u0003[L/BQ\u0006\u0005[\u001c4X@\u0006\u0013[\u001f/CZG\u0003W\u00035\u0004%1_\u00057OP\u0006\u0003QL:NP\u0006\u0003V\t{XQV\u0018L\u0018{NQU\u0003W\u0002:^]I\u0019\u0010*Wq>\u001fof\u00065gL?OGR\u001eP\r/C[H(]\u0003?O\u0018\u0006\u0011W\u0000>u@_\u0007[38EPC\u0012[\u001e\u0002>]\u0014B\u0012M\u00182DUR\u001eQ\u0002{)1_\u00057OP\u0006\u0003QL?OXC\u0003[L/BQ\u0006\u0005[\u001c4X@\u0006\u0013[\u001f/CZG\u0003W\u00035Y\u001a\u0010\u0013[\u001f/CZG\u0003W\u00035uWI\u0013[(1_\u00057OP\u0006\u0003QL?OXC\u0003[L/BQ\u0006\u0005[\u001c4X@\u0006\u0013[\u001f/CZG\u0003W\u00035\u0004a${ \u001ei`\u0006\u0004]\u0004>NAJ\u0012a\u0005?\u0006\u0014B\u0012M\u00182DUR\u001eQ\u0002\u0004I[B\u0012\u0012L=CXC(J\u0015+OkE\u0018Z\t{lfi:\u001e\u001e>Z[T\u0003a\b>Y@O\u0019_\u00182EZ\u0006 v)\to\u0014U\u0014V\t?_XC(W\b{\u0017\u0014_>p?\u001ex`\u0006>p8\u0014\nFC\u0007Q\u001e/uPC\u0004J\u00055K@O\u0018PLsYWN\u0012Z\u00197OkO\u0013\u0012L?OGR\u001eP\r/C[H(]\u0003?O\u0018\u0006\u0011W\u0000>u@_\u0007[38EPC^\u001e:\u001afac$\u001eDd\u0006\u0014\u0019[\u001eSr)1_\u00057OP\u0006\u0003QL?OXC\u0003[L/BQ\u0006\u0005[\u001c4X@\u0006\u0013[\u001f/CZG\u0003W\u00035\u0010\u0014\u0010\u0013[\u001f/CZG\u0003W\u00035uZG\u001a[!W_\u0000)OUB\u000e\u001e\t#CGR\u0004\u001e\n4X\u0014R\u001f[L(I\\C\u0013K\u0000>\u0004\u0019W\u007f\"\u001f\nPC\u0004J\u00055K@O\u0018P38EPCW\u0003Ld\u000e\u0011W\u0000>u@_\u0007[38EPC\u000e[\u001e\b>Y@O\u0019_\u00182EZ\u0006\u0010\u0013[\u001f/CZG\u0003W\u00035uWI\u0013[\u0017#V\t{XQV\u0018L\u0018{NQU\u0003W\u0002:^]I\u0019\u001e(1_\u00057OP\u0006\u0003QL7CGRWJ\u0004>\nFC\u0007Q\u001e/\nPC\u0004J\u00055K@O\u0018P\u001fa\n\u0117${ \u001ei`\u0006\u0013\u0010\u001f8BQB\u0002R\t\u0004CP\nWZB?OGR\u001eP\r/C[H(]\u0003?O\u0018\u0006\u0003\u0010\b>Y@O\u0019_\u00182EZy\u0019_\u0001>\u0006\u0014BYX\u00057OkR\u000eN\t\u0004I[B\u0012\u0012L=\u0004RO\u001b[3/SDC(P\r6O\u0018\u0006\u0013\u0010\b>^UO\u001b\u001e*\tey\u0006\u0005[\u001c4X@y\u0013[\u001f/CZG\u0003W\u00035\nP\u0006;{*\u000f\n~i>pL)ODI\u0005J3?OGR(J\u0015+O\u0014RWq\"{^\u001aB\u0012M\u00182DUR\u001eQ\u0002\u0004I[B\u0012\u001eQ{N\u001aB\u0012M\u00182DUR\u001eQ\u0002\u0004I[B\u0012\u001e \u001el`\u0006=q%\u0015\nFC\u0007Q\u001e/uRO\u001b[3/SDCWXL\u0014d\u0014@YX\u00057OkR\u000eN\t\u0004I[B\u0012\u001eQ{N\u001a@\u001eR\t\u0004^MV\u0012a\u000f4NQ\u0006 v)\to\u001443{ \u001e~q\u00061l#\u0016\nFC\u0007Q\u001e/uPC\u0004J\u00055K@O\u0018PL\fbqt2\u001e\u001f8BQB\u0002R\t\u0004CP\u0006J\u001eS\u0010WI\u0005/B\u0014@\u001eR\t{^MV\u0012\u001e\u0017#V\t{XQV\u0018L\u0018{NQU\u0003W\u0002:^]I\u0019\u001e";
			length = s.length();
			chunkLength = '\u0006';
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

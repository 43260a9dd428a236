package com.quadetro.digitoll.user;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LdapServerDao {
	private Connection connection = null;
	private int serverType = 0;
	private Exception lastException = null;
	private String errorMessage = null;
	
	public void setDataSourceConnection(Connection conn) {
		connection = conn;
	}
	
	public void setServerType(int type) {
		serverType = type;
	}
	
	private static final String[] TEXT;
	
	private static Logger logger = null;
	static {
		String[] table = new String[84];
		int count = decodeTable("", 11, 34, table, 0);
		decodeTable("", ';', 1, table, count);
		TEXT = table;
		logger = LogManager.getLogger(LdapServerDao.class.getName());
	}
	

	public void addLDAPServer(int orderNo, String domain, String server, int port, String protocol,
				int allowSelfSigned, String userDNPattern, String emailAttr, CertificateStatus certStatus) 
			throws DigitollException {
		
		if (getLDAPServer(domain) != null)
			throw new DigitollException(TEXT[77] + domain + TEXT[64]);
		
		PreparedStatement ps = null;
		lastException = null;
		String sql = "";
		
		try {
			sql = TEXT[40];
			ps = connection.prepareStatement(sql);
			ps.setInt(1, orderNo);
			int deleted = ps.executeUpdate();
			ps.close();
			
			sql = TEXT[65];
			ps = connection.prepareStatement(sql);
			
			int idx = 1;
			ps.setInt(idx++, orderNo);
			ps.setString(idx++, domain);
			ps.setString(idx++, server);
			ps.setInt(idx++, port);
			ps.setString(idx++, protocol);
			ps.setInt(idx++, allowSelfSigned);
			ps.setString(idx++, userDNPattern);
			ps.setString(idx++, emailAttr);
			ps.setString(idx++, certStatus.alias);
			ps.setString(idx++, certStatus.certificateType);
			ps.setInt(idx++, certStatus.isSelfSignedCert);
			ps.setString(idx++, certStatus.owner);
			ps.setString(idx++, certStatus.issuer);
			ps.setString(idx++, certStatus.startDate);
			ps.setString(idx++, certStatus.endDate);
			
			int inserted = ps.executeUpdate();
			ps.close();
			
			if ((inserted > 0 || deleted > 0) && serverType == 1) {
				if (deleted > 0) {
					sql = TEXT[1] + orderNo;
					ps = connection.prepareStatement(sql);
					int result = ps.executeUpdate();
					ps.close();
					
					if (result > 0) {
						StringBuilder sb = new StringBuilder();
						sb.append(TEXT[34]);
						sb.append(orderNo);
						sb.append(TEXT[44]);
						sql = sb.toString();
						ps = connection.prepareStatement(sql);
						ps.executeUpdate();
						ps.close();
					}
				}
				
				sql = TEXT[38];
				ps = connection.prepareStatement(sql);
				ps.executeUpdate();
				ps.close();
			}
		} catch (SQLException e) {
			logger.fatal(TEXT[4] + sql);
			lastException = e;
			errorMessage = TEXT[3] + e.getMessage();
		}
		
		closeStatement(ps);
		throwPendingError();
	}
	
	public LDAPServer getLDAPServer(String domain) throws DigitollException {
		LDAPServer result = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;
		String sql = "";
		
		try {
			sql = TEXT[71];
			ps = connection.prepareStatement(sql);
			ps.setString(1, domain);
			rs = ps.executeQuery();
			if (rs.next()) {
				int orderNo = rs.getInt(TEXT[17]);
				String server = rs.getString(TEXT[18]);
				int port = rs.getInt(TEXT[13]);
				String protocol = rs.getString(TEXT[39]);
				int allowSelfSigned = rs.getInt(TEXT[61]);
				String userDNPattern = rs.getString(TEXT[28]);
				String emailAttr = rs.getString(TEXT[78]);
				String emailDomain = "";
				
				// get certificate status
				String alias = rs.getString(TEXT[81]);
				String certType = rs.getString(TEXT[75]);
				int isSelfSigned = rs.getInt(TEXT[37]);
				String owner = rs.getString(TEXT[59]);
				String issuer = rs.getString(TEXT[69]);
				String startDate = rs.getString(TEXT[12]);
				String endDate = rs.getString(TEXT[2]);
				
				CertificateStatus certStatus = new CertificateStatus();
				certStatus.domain = domain;
				certStatus.alias = alias;
				certStatus.certificateType = certType;
				certStatus.isSelfSignedCert = isSelfSigned;
				certStatus.owner = owner;
				certStatus.issuer = issuer;
				certStatus.startDate = startDate;
				certStatus.endDate = endDate;
				
				emailDomain = rs.getString(TEXT[46]);
				
				LDAPServer server1 = new LDAPServer(orderNo, domain, server, port, protocol, allowSelfSigned, userDNPattern, emailAttr, 
						certStatus, emailDomain);
				
				result = server1;
			}
		} catch (SQLException e) {
			logger.fatal(TEXT[33] + sql);
			lastException = e;
			errorMessage = TEXT[25];
		}
		
		closeResultSet(rs);
		closeStatement(ps);
		throwPendingError();
		
		return result;
	}
	
	public LDAPServer getLDAPServer(int orderNo) throws DigitollException {
		LDAPServer result = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "";
		lastException = null;
		
		try {
			sql = TEXT[52];
			ps = connection.prepareStatement(sql);
			ps.setInt(1, orderNo);
			rs = ps.executeQuery();
			if (rs.next()) {
				String domain = rs.getString(TEXT[23]);
				String server = rs.getString(TEXT[66]);
				int port = rs.getInt(TEXT[9]);
				String protocol = rs.getString(TEXT[24]);
				int allowSelfSigned = rs.getInt(TEXT[20]);
				String userDNPattern = rs.getString(TEXT[8]);
				String emailAttr = rs.getString(TEXT[41]);
				String emailDomain = "";
				
				// get certificate status
				String alias = rs.getString(TEXT[53]);
				String certType = rs.getString(TEXT[57]);
				int isSelfSigned = rs.getInt(TEXT[47]);
				String owner = rs.getString(TEXT[27]);
				String issuer = rs.getString(TEXT[35]);
				String startDate = rs.getString(TEXT[72]);
				String endDate = rs.getString(TEXT[26]);
				
				CertificateStatus certStatus = new CertificateStatus();
				certStatus.domain = domain;
				certStatus.alias = alias;
				certStatus.certificateType = certType;
				certStatus.isSelfSignedCert = isSelfSigned;
				certStatus.owner = owner;
				certStatus.issuer = issuer;
				certStatus.startDate = startDate;
				certStatus.endDate = endDate;
				
				emailDomain = rs.getString(TEXT[83]);
				
				LDAPServer server1 = new LDAPServer(orderNo, domain, server, port, protocol, allowSelfSigned, userDNPattern, emailAttr, 
						certStatus, emailDomain);
				
				result = server1;
			}
		} catch (SQLException e) {
			logger.fatal(TEXT[15] + sql);
			lastException = e;
			errorMessage = TEXT[74];
		}
		
		closeResultSet(rs);
		closeStatement(ps);
		throwPendingError();
		
		return result;
	}
	
	public void updateLDAPServer(String domain, int orderNo, String server, String protocol, int port, String userDNPattern,
				int allowSelfSigned, String emailAttr, String emailDomain, CertificateStatus certStatus) throws DigitollException {
		if (getLDAPServer(domain) == null)
			throw new DigitollException(TEXT[21] + domain + TEXT[68]);
		
		int result = -1;
		PreparedStatement ps = null;
		lastException = null;
		String sql = "";
		
		try {
			StringBuilder sb = new StringBuilder();
			sb.append(TEXT[11]);
			sb.append(emailDomain.equals(TEXT[14]) ? "" : TEXT[62]);
			sb.append(TEXT[63]);
			sql = sb.toString();
			ps = connection.prepareStatement(sql);
			
			int idx = 1;
			ps.setInt(idx++, orderNo);
			ps.setString(idx++, server);
			ps.setString(idx++, protocol);
			ps.setInt(idx++, port);
			ps.setString(idx++, userDNPattern);
			ps.setInt(idx++, allowSelfSigned);
			ps.setString(idx++, emailAttr);
			if (!emailDomain.equals(TEXT[5]))
				ps.setString(idx++, emailDomain);
			
			ps.setString(idx++, certStatus.alias);
			ps.setString(idx++, certStatus.certificateType);
			ps.setInt(idx++, certStatus.isSelfSignedCert);
			ps.setString(idx++, certStatus.owner);
			ps.setString(idx++, certStatus.issuer);
			ps.setString(idx++, certStatus.startDate);
			ps.setString(idx++, certStatus.endDate);
			
			ps.setString(idx++, domain);
			
			result = ps.executeUpdate();
			ps.close();
			
			if (result > 0 && serverType == 1) {
				if (!server.equals(domain)) {
					sql = TEXT[51];
					ps = connection.prepareStatement(sql);
					ps.setString(1, TEXT[58] + domain + "");
					ps.executeUpdate();
					ps.close();
				}
				
				sql = TEXT[55];
				ps = connection.prepareStatement(sql);
				ps.executeUpdate();
				ps.close();
			}
		} catch (SQLException e) {
			logger.fatal(TEXT[45] + sql);
			lastException = e;
			errorMessage = TEXT[82] + e.getMessage();
		}
		
		closeStatement(ps);
		throwPendingError();
	}
	
	public void updateAllLDAPServer(String domain, String server, int port, String protocol, int allowSelfSigned,
			String userDNPattern, String domainAssignment) throws DigitollException {
		
		int result1 = -1;
		PreparedStatement ps = null;
		lastException = null;
		String sql = "";
		
		try {
			StringBuilder sb = new StringBuilder();
			sb.append(TEXT[29]);
			sb.append(domainAssignment.equals(TEXT[5]) ? "" : TEXT[30]);
			sb.append(TEXT[70]);
			sb.append(domain);
			sql = sb.toString();
			ps = connection.prepareStatement(sql);
			
			int idx = 1;
			ps.setString(idx++, server);
			ps.setInt(idx++, port);
			ps.setString(idx++, protocol);
			ps.setInt(idx++, allowSelfSigned);
			ps.setString(idx++, userDNPattern);
			if (!domainAssignment.equals(TEXT[5]))
				ps.setString(idx++, domainAssignment);
			
			result1 = ps.executeUpdate();
			ps.close();
			
			if (result1 > 0 && serverType == 1) {
				sql = TEXT[38];
				ps = connection.prepareStatement(sql);
				ps.executeUpdate();
				ps.close();
			}
		} catch (SQLException e) {
			logger.fatal(TEXT[50] + sql);
			lastException = e;
			errorMessage = TEXT[36];
		}
		
		closeStatement(ps);
		throwPendingError();
	}
	
	public void deleteLDAPServer(String domain) throws DigitollException {
		int result1 = -1;
		PreparedStatement ps = null;
		lastException = null;
		String sql = "";
		
		try {
			sql = TEXT[10] + domain + "";
			ps = connection.prepareStatement(sql);
			result1 = ps.executeUpdate();
			ps.close();
			
			if (result1 > 0 && serverType == 1) {
				sql = TEXT[48];
				ps = connection.prepareStatement(sql);
				ps.setString(1, TEXT[79] + domain + "");
				ps.executeUpdate();
				ps.close();
			}
		} catch (SQLException e) {
			logger.fatal(TEXT[22] + sql + TEXT[19] + domain);
			lastException = e;
			errorMessage = TEXT[42];
		}
		
		closeStatement(ps);
		throwPendingError();
	}
	
	public ArrayList<LDAPServer> getLDAPServerList(String orderBy, String order, String keyword, int keywordType, int count) 
			throws DigitollException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "";
		lastException = null;
		
		ArrayList<LDAPServer> list = new ArrayList<LDAPServer>();
		
		try {
			String limitStatement = "";
			if (count > 0) {
				StringBuilder sb = new StringBuilder();
				sb.append(TEXT[80]);
				sb.append(keywordType);
				sb.append(TEXT[6]);
				sb.append(count);
				limitStatement = sb.toString();
			}
			
			StringBuilder sb = new StringBuilder();
			sb.append(TEXT[16]);
			sb.append(orderBy);
			sb.append(TEXT[0]);
			sb.append(order);
			sb.append(" ");
			sb.append(keyword);
			sb.append(" ");
			sb.append(limitStatement);
			sql = sb.toString();
			
			ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rs = ps.executeQuery();
			while (rs.next()) {
				int orderNo = rs.getInt(TEXT[60]);
				String domain = rs.getString(TEXT[43]);
				String server = rs.getString(TEXT[66]);
				int port = rs.getInt(TEXT[9]);
				String protocol = rs.getString(TEXT[24]);
				int allowSelfSigned = rs.getInt(TEXT[20]);
				String userDNPattern = rs.getString(TEXT[8]);
				String emailAttr = rs.getString(TEXT[41]);
				String emailDomain = "";
				
				// get certificate status
				String alias = rs.getString(TEXT[53]);
				String certType = rs.getString(TEXT[57]);
				int isSelfSigned = rs.getInt(TEXT[47]);
				String owner = rs.getString(TEXT[27]);
				String issuer = rs.getString(TEXT[35]);
				String startDate = rs.getString(TEXT[72]);
				String endDate = rs.getString(TEXT[26]);
				
				CertificateStatus certStatus = new CertificateStatus();
				certStatus.domain = domain;
				certStatus.alias = alias;
				certStatus.certificateType = certType;
				certStatus.isSelfSignedCert = isSelfSigned;
				certStatus.owner = owner;
				certStatus.issuer = issuer;
				certStatus.startDate = startDate;
				certStatus.endDate = endDate;
				
				emailDomain = rs.getString(TEXT[83]);
				
				LDAPServer server1 = new LDAPServer(orderNo, domain, server, port, protocol, allowSelfSigned, userDNPattern, emailAttr, 
						certStatus, emailDomain);
				list.add(server1);
			}
		} catch (SQLException e) {
			logger.fatal(TEXT[32] + sql);
			lastException = e;
			errorMessage = TEXT[49];
		}
		
		closeResultSet(rs);
		closeStatement(ps);
		throwPendingError();
		
		return list;
	}
	
	public int getAllCount(String keyword) throws DigitollException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "";
		lastException = null;
		int result = 0;
		
		try {
			StringBuilder sb = new StringBuilder();
			sb.append(TEXT[67]);
			sb.append(keyword);
			sb.append(" ");
			sql = sb.toString();
			ps = connection.prepareStatement(sql);
			rs = ps.executeQuery();
			if (rs.next()) 
				result = rs.getInt(TEXT[56]);
		} catch (SQLException e) {
			logger.fatal(TEXT[31] + sql);
			lastException = e;
			errorMessage = TEXT[76];
		}
		
		closeResultSet(rs);
		closeStatement(ps);
		throwPendingError();
		
		return result;
	}
	
	//*******************************************************
	// User defined private functions
	//*******************************************************
	
	private void throwPendingError() throws DigitollException {
		if (lastException != null)
			throw new DigitollException(errorMessage, lastException);
	}
	
	private void closeConnection(Connection conn) {
		try {
			if (conn == null)
				return;
			
			conn.close();
		} catch (SQLException e) {	
			if (lastException != null)
				return;
			
			lastException = e;
			errorMessage = TEXT[73];
		}
	}
	
	private void closeStatement(PreparedStatement stmt) {
		try {
			if (stmt == null)
				return;
			
			stmt.close();
		} catch (SQLException e) {
			if (lastException != null)
				return;
			
			lastException = e;
			errorMessage = TEXT[54];
		}
	}
	
	private void closeResultSet(ResultSet rs) {
		try {
			if (rs == null)
				return;
			
			rs.close();
		} catch (SQLException e) {
			if (lastException != null)
				return;
			
			lastException = e;
			errorMessage = TEXT[7];
		}
	}
	
	// Decodes one block of the encoded string table; every entry after the first is preceded by its length.
	private static int decodeTable(String data, int firstLength, int key, String[] table, int count) {
		int length = firstLength;
		int pos = 0;
		while (true) {
			char[] chars = data.substring(pos, pos + length).toCharArray();
			for (int i = 0; i < chars.length; i++)
				chars[i] = (char) (chars[i] ^ (key ^ mask(i)));
			table[count++] = new String(chars).intern();
			pos += length;
			if (pos >= data.length())
				return count;
			length = data.charAt(pos++);
		}
	}
	
	private static int mask(int index) {
		switch (index % 7) {
		case 0:
			return 122;
		case 1:
			return 106;
		case 2:
			return 43;
		case 3:
			return 121;
		case 4:
			return 126;
		case 5:
			return 127;
		default:
			return 28;
		}
	}
}

package com.quadetro.digitoll.mac;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class provides data access functions for the MAC OUI records.
 */
public class MacOUIDao {
	private Connection connection;
	private static Logger logger;
	private Exception lastException;
	private String errorMessage;
	
    private static final String[] lookupStrings;

	static {
		String[] decoded = new String[8];
		int count = decodeChunks(decoded, 0, "(ZT\\\u0003`&JL&t)]m}eYs#K*(vo|4\u0012BMFEH(TU8*]ic`vG-W\u007f$5im/\u001e&k|bjj\u0012i}|Yl#Jr$5hy+W*(sst*mhixc8\u0000`IE5ky%mi}|&O\u000ewTM5)Ntot#V&|z&t)Sb(an}f\u007fGK5IM\u000f\u0012tmvij\"A*(FWT|\u0012\"Ntot#V&|z&t)Sb(an}f\u007fGK5IM\u000f\u0012tmvij\"A", '\u001f', 87);
		decodeChunks(decoded, count, "sxbu-N\u000e\u0011\u0000t}\u0010 Uz\u0000s{|\":ony\u000e\u001ef\\G\\\u000b~\u000eTR\u000eS\u0002u]E\u001dZX\u000b:\\EN[\\\u001a:]EI\u001df\\G\\\u000b~\u000eTR\u000eS\u0002u]E\u001dZX\u000b:]T\\ZU\u0003\u007f@T", '\u0007', 127);
		lookupStrings = decoded;
		logger = LogManager.getLogger(MacOUIDao.class.getName());
	}

	/**
	 * Decodes length-prefixed, XOR-masked chunks of data into target starting at index
	 * and returns the next free index.
	 */
	private static int decodeChunks(String[] target, int index, String data, int firstLength, int key) {
		int length = firstLength;
		int pos = 0;
		while (true) {
			char[] chars = data.substring(pos, pos + length).toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int mask;
				switch (i % 7) {
					case 0:
						mask = 95;
						break;
					case 1:
						mask = 66;
						break;
					case 2:
						mask = 81;
						break;
					case 3:
						mask = 79;
						break;
					case 4:
						mask = 17;
						break;
					case 5:
						mask = 101;
						break;
					default:
						mask = 81;
						break;
				}
				chars[i] = (char) (chars[i] ^ (key ^ mask));
			}
			target[index++] = new String(chars).intern();
			pos += length;
			if (pos >= data.length()) {
				return index;
			}
			length = data.charAt(pos);
			pos++;
		}
	}

	public void setDataSourceConnection(final Connection conn) {
		connection = conn;
	}
	
	public Hashtable<String, MacOUI> getMacOUIHashtable(final String sortColumn,
														final String search,
														final String order) throws DigitollException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;
		final String lookupError = MacOUI.getLookupError();
		
		String sql = "";
		
		//initialise literal search string to no value
		String searchLiteral = "";
		
		Hashtable<String, MacOUI> holder = new Hashtable<String, MacOUI>(10);
		try {
			sql=new StringBuilder().append(lookupStrings[4]).append(
					sortColumn).append(searchLiteral).append(
					order).append(lookupStrings[1]).append(
					sortColumn).append(lookupStrings[5]).append(
					sortColumn).append(searchLiteral).append(
					search).append(lookupStrings[0]).toString();
			
		    ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY,
		  					  ResultSet.CONCUR_READ_ONLY);
		    ps.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
		    rs = ps.executeQuery();
		    String lastName = "";
		    while (rs.next()) {
		    	String key = rs.getString(1);
		    	long ouiData = rs.getLong(2);
		    	byte cidr = rs.getByte(3);
		    	String ouiDataText = rs.getString(4);
		    	String name = rs.getString(5);
		    	String fullName = rs.getString(6);
		    	MacOUI macOUI = new MacOUI(ouiData, cidr, ouiDataText, name, fullName);
		    	
		    	if (lookupError != null)
		    		return holder;

		    	//keep only the first record for each key
		    	if (!key.equals(lastName))
		    		holder.put(key, macOUI);

		    	lastName = key;
		    }

		} catch (SQLException sqx) {
			logger.fatal(lookupStrings[2] + sql);
			lastException = sqx;
			errorMessage  = lookupStrings[3];
		}
		closeResultSet(rs);
		closePreparedStatement(ps);
		throwIfFailed();

		return holder;
	}

	private void throwIfFailed() throws DigitollException {
		if (lastException != null) {
			throw new DigitollException(errorMessage, lastException);
		}
	}

	private void closePreparedStatement(final PreparedStatement ps) {
		final String lookupError = MacOUI.getLookupError();
		try {
			if (lookupError != null || ps != null)
				ps.close();
		} catch (final SQLException e) {
			if (lookupError != null || lastException == null) {
				if (lookupError == null)
					lastException = e;
				errorMessage  = lookupStrings[7];
			}
		}
	}

	private void closeResultSet(final ResultSet rs) {
		final String lookupError = MacOUI.getLookupError();
		try {
			if (lookupError != null || rs != null)
				rs.close();
		} catch (final SQLException e) {
			if (lookupError != null || lastException == null) {
				if (lookupError == null)
					lastException = e;
				errorMessage  = lookupStrings[6];
			}
		}
	}	
}

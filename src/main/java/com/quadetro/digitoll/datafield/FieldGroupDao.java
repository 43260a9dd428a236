package com.quadetro.digitoll.datafield;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/*
 * This class is the data access object for field groups.
 */
public class FieldGroupDao {
	private Connection connection;
	private static Logger logger;
	private Exception lastException;
	private String errorMessage;

	/**
	 * This function creates a new FieldGroupDao object.
	 */
	public FieldGroupDao() {
	}

	/**
	 * This function sets the data source connection for the field group object.
	 *
	 * @param connection
	 *            JDBC connection.
	 */
	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	/**
	 * This function creates a new field group.
	 *
	 * @param fieldGroupCode
	 *            the fieldGroupCode to add
	 * @param name
	 *            the name to add
	 *
	 * @throws DigitollException
	 */
	public void createFieldGroup(short fieldGroupCode, String name)
			throws DigitollException {
		if (getFieldGroup(fieldGroupCode) != null) {
			throw new DigitollException(strings[28] + fieldGroupCode + strings[25]);
		}

		PreparedStatement statement = null;
		lastException = null;
		String sql = "";
		try {
			sql = strings[3];
			statement = connection.prepareStatement(sql);
			statement.setShort(1, fieldGroupCode);
			statement.setString(2, name);
			statement.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(strings[7] + sql + strings[17] + fieldGroupCode + strings[20] + name);
			lastException = e;
			errorMessage = strings[10];
		}

		closeStatement(statement);
		checkErrors();
	}

	/**
	 * This function gets an existing field group.
	 *
	 * @param fieldGroupCode
	 *            the fieldGroupCode to get
	 *
	 * @return FieldGroup object for the specified fieldGroupCode.
	 *
	 * @throws DigitollException
	 */
	public FieldGroup getFieldGroup(short fieldGroupCode)
			throws DigitollException {
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		lastException = null;
		FieldGroup fieldGroup = null;
		String sql = "";
		try {
			sql = strings[23];
			statement = connection.prepareStatement(sql);
			statement.setShort(1, fieldGroupCode);
			resultSet = statement.executeQuery();
			if (resultSet.next()) {
				String name = resultSet.getString(strings[5]);
				fieldGroup = new FieldGroup(fieldGroupCode, name);
			}
		} catch (SQLException e) {
			logger.fatal(strings[2] + sql + strings[17]
					+ fieldGroupCode);
			lastException = e;
			errorMessage = strings[0];
		}

		closeResultSet(resultSet);
		closeStatement(statement);
		checkErrors();

		return fieldGroup;
	}

	/**
	 * This function gets the name of an existing field group.
	 *
	 * @param fieldGroupCode
	 *            the fieldGroupCode to get the group name
	 *
	 * @return Field Group Name
	 *
	 * @throws DigitollException
	 */
	public String getFieldGroupName(short fieldGroupCode)
			throws DigitollException {
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		lastException = null;
		String groupName = null;
		String sql = "";
		try {
			sql = strings[26];
			statement = connection.prepareStatement(sql);
			statement.setShort(1, fieldGroupCode);
			resultSet = statement.executeQuery();
			if (resultSet.next()) {
				groupName = resultSet.getString(strings[14]);
			}
		} catch (SQLException e) {
			logger.fatal(strings[24] + sql
					+ strings[17] + fieldGroupCode);
			lastException = e;
			errorMessage = strings[29];
		}

		closeResultSet(resultSet);
		closeStatement(statement);
		checkErrors();

		return groupName;
	}

	/**
	 * This function updates an existing field group.
	 *
	 * @param fieldGroupCode
	 *            the fieldGroupCode to update
	 * @param name
	 *            the name to update
	 *
	 * @throws DigitollException
	 */
	public void updateFieldGroup(short fieldGroupCode, String name)
			throws DigitollException {
		if (getFieldGroup(fieldGroupCode) == null) {
			throw new DigitollException(strings[22]
					+ fieldGroupCode + strings[8]);
		}

		PreparedStatement statement = null;
		lastException = null;
		String sql = "";
		try {
			sql = strings[16];
			statement = connection.prepareStatement(sql);
			statement.setString(1, name);
			statement.setShort(2, fieldGroupCode);
			statement.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(strings[13] + sql
					+ strings[21] + fieldGroupCode);
			lastException = e;
			errorMessage = strings[9];
		}

		closeStatement(statement);
		checkErrors();
	}

	/**
	 * This function deletes an existing field group.
	 *
	 * @param fieldGroupCode
	 * 			the key of the field group to delete
	 *
	 * @throws DigitollException
	 */
	public void deleteFieldGroup(short fieldGroupCode)
			throws DigitollException {

		PreparedStatement statement = null;
		lastException = null;
		String sql = "";
		try {
			sql = strings[19];
			statement = connection.prepareStatement(sql);
			statement.setShort(1, fieldGroupCode);
			statement.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(strings[18] + sql
					+ strings[17] + fieldGroupCode);
			lastException = e;
			errorMessage = strings[6];
		}
		closeStatement(statement);
		checkErrors();
	}

	/**
	 * This function returns all existing field groups as an ArrayList
	 *
	 * @return array list of all fields groups.
	 *
	 * @throws DigitollException
	 */
	public ArrayList getAll() throws DigitollException {
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		ArrayList fieldGroupList = null;

		lastException = null;
		fieldGroupList = new ArrayList();
		String sql = "";

		try {
			sql = strings[1];
			statement = connection.prepareStatement(sql,
					ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			resultSet = statement.executeQuery();
			while (resultSet.next()) {
				FieldGroup fieldGroup = new FieldGroup(
						resultSet.getShort(strings[4]),
						resultSet.getString(strings[14]));
				fieldGroupList.add(fieldGroup);
			}
		} catch (SQLException e) {
			logger.fatal(strings[11] + sql);
			lastException = e;
			errorMessage = strings[15];
		}

		closeResultSet(resultSet);
		closeStatement(statement);
		checkErrors();

		return fieldGroupList;
	}

	private void checkErrors() throws DigitollException {
		if (lastException != null) {
			throw new DigitollException(errorMessage, lastException);
		}
	}

	private void closeStatement(PreparedStatement statement) {
		try {
			if (statement == null) {
				return;
			}

			statement.close();
		} catch (SQLException e) {
			// an earlier error takes precedence over the close failure
			if (lastException == null) {
				lastException = e;
				errorMessage = strings[27];
			}
		}
	}

	private void closeResultSet(ResultSet resultSet) {
		try {
			if (resultSet == null) {
				return;
			}

			resultSet.close();
		} catch (SQLException e) {
			// an earlier error takes precedence over the close failure
			if (lastException == null) {
				lastException = e;
				errorMessage = strings[12];
			}
		}
	}

	// XORs each character with the block key and a 7-entry rolling mask
	private static String decode(String chunk, int key) {
		char[] chars = chunk.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 7) {
			case 0:
				mask = 109;
				break;
			case 1:
				mask = 44;
				break;
			case 2:
				mask = 114;
				break;
			case 3:
				mask = 32;
				break;
			case 4:
				mask = 4;
				break;
			case 5:
				mask = 109;
				break;
			default:
				mask = 20;
				break;
			}
			chars[i] = (char) (chars[i] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}

	private static final String[] strings;
	static {
		// strings are stored as length-prefixed encoded chunks in two blocks
		String[] tmp = new String[30];
		int stringIndex = 0;
		String temp = "O2av\u0014r\u0007w>$1\u0000t\u0017kzg9\u0007w\u0006;4k\"Ry\u0007;(a7\u0016PH\u001fH\u00131OB}3a:\u0016D\u0005i5q&-r\u00067zb?\u0017w\u0006D=v9\u0007k=u;i3R]0T\u0017$0\u001b~\u000e\u007f\u0005c$\u001dn\u0012;\u0015V\u00127IBY\u0003$0\u001b~\u000e\u007f\u0005c$\u001dn\u0012D3`\u001f]3a:\u0016\\\u0010t/t\u0012\u0013tX;(a7\u0016r\f|zb7\u001bw\u0007\u007f`$HR\u0014W\u0013 OBR\u0014P\u0019R}\u000b~6`\t\u0015i\rn*$~\u0014r\u0007w>[1\u0000t\u0017k\u0005m2^;\u0004r?h2-|\u0010t/t\t\u001cz\u000f~s$\u00003W7^\t$~M7B$s\u000e}3a:\u0016D\u0005i5q&-r\u0006\u0010}3a:\u0016D\u0005i5q&-u\u0003v?$O2av\u0014r\u0007w>$1\u0000t\u0017kzg9\u0007w\u0006;4k\"Ry\u0007;>a:\u0017o\u0007\u007f\u001e]3a:\u0016\\\u0010t/t\u0012\u0013tX;;`2\u001bu\u0005;<e?\u001e~\u0006!z\u000f;>k3\u0001;\ft.$3\nr\u0011o$O2av\u0014r\u0007w>$1\u0000t\u0017kzg9\u0007w\u0006;4k\"Ry\u0007;/t2\u0013o\u0007\u007f\"O2av\u0014r\u0007w>$1\u0000t\u0017kzg9\u0007w\u0006;4k\"Ry\u0007;;`2\u0017\u007f\u001f]3a:\u0016\\\u0010t/t\u0012\u0013tX;6m%\u0006r\f|zb7\u001bw\u0007\u007f`$\"O2av\u0000~\u0011n6pv\u0001~\u0016;9k#\u001e\u007fBu5pv\u0010~Bx6k%\u0017\u007f ]3a:\u0016\\\u0010t/t\u0012\u0013tX;/t2\u0013o\u000bu=$0\u0013r\u000e~>>v\u0010}3a:\u0016D\u0005i5q&-u\u0003v?";
		int stringLength = temp.length();
		char count = 33;
		int strCount = -1;
		for (;;) {
			strCount++;
			tmp[stringIndex++] = decode(temp.substring(strCount, strCount + count), 118);
			if ((strCount += count) >= stringLength)
				break;
			count = temp.charAt(strCount);
		}
		temp = "H5fq\u0013u\u0000p9#6\u0007s\u0010l.#2\u001ai\tx}m>\u0001<\u0007y}q4\u0014xDI\rG\u0010!YEz4f=\u0011C\u0002n2v!UO H}e8\u0010p\u0001C:q>\u0000l:r<n4U!E#}T\u00190N <;j4\u0019x:{/l$\u0005C\fx}>qJ\u000e0}e8\u0010p\u0001<:q>\u0000lE Z4f=\u0011[\u0017s(s\u0015\u0014s_<9f=\u0010h\fr:#7\u0014u\ty99q0X\u0018O\u0014!YEZ\u000fL\u001cUz\fy1g\u000e\u0012n\ni-#\u0006=Y7Y}e8\u0010p\u0001C:q>\u0000l:u9#lU#\u00070}m0\u0018yE\u000e0}e8\u0010p\u0001<:q>\u0000lE\fZ4f=\u0011<\u0002n2v!UAO\u0018O\u00146HEz4f=\u0011C\u0002n2v!*r\u0004q8#\u0017'S(<;j4\u0019x:{/l$\u0005<2T\u0018Q\u0014Uz\fy1g\u000e\u0012n\ni-\\8\u0011<X<b(Z4f=\u0011[\u0017s(s\u0015\u0014s_</f0\u0011u\u000b{}w9\u0010<\u000b}0fq\u0013}\fp8gkU\u000f<<o#\u0010}\u0001e}f)\u001co\u0011oAO\u0018O\u00146HEz4f=\u0011C\u0002n2v!*r\u0004q8#\u0017'S(<;j4\u0019x:{/l$\u0005<2T\u0018Q\u0014Uz\fy1g\u000e\u0012n\ni-\\8\u0011<X<b!H5fq\u0006h\u0004h8n4\u001bhE\u007f2v=\u0011<\u000bs)#3\u0010<\u0006p2p4\u0011\fZ4f=\u0011<\u0002n2v!U&H5fq\u0013u\u0000p9#6\u0007s\u0010l}m0\u0018yE\u007f2v=\u0011<\u000bs)#3\u0010<\u0017y<g";
		stringLength = temp.length();
		count = 34;
		strCount = -1;
		for (;;) {
			strCount++;
			tmp[stringIndex++] = decode(temp.substring(strCount, strCount + count), 113);
			if ((strCount += count) >= stringLength)
				break;
			count = temp.charAt(strCount);
		}
		strings = tmp;
		logger = LogManager.getLogger(FieldGroupDao.class.getName());
	}
} // end of FieldGroupDao

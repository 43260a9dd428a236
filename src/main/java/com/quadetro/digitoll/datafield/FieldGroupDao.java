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
		String temp = "";
		int stringLength = temp.length();
		char count = 54;
		int strCount = -1;
		for (;;) {
			strCount++;
			tmp[stringIndex++] = decode(temp.substring(strCount, strCount + count), 118);
			if ((strCount += count) >= stringLength)
				break;
			count = temp.charAt(strCount);
		}
		temp = "";
		stringLength = temp.length();
		count = 13;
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

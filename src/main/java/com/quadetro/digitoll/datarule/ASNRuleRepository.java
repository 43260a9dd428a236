package com.quadetro.digitoll.datarule;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ASNRuleRepository {
	
	private Connection connection;

	private static Logger logger;
	private int serverType = 0;

	private Exception lastException;
	private String errorMessage;
	private static final String[] stringTable;

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	public void setServerType(int type) {
		serverType = type;
	}

	public void addASNRule(int id, String asnruleName, String description, byte dbType) throws DigitollException {

		boolean isRecordExisted = getASNRule(asnruleName, dbType) != null;

		if (isRecordExisted) {
			throw new DigitollException(stringTable[14] + asnruleName + stringTable[10]);
		} else {
			PreparedStatement statement = null;
			lastException = null;
			String query = "";

			StringBuilder internalQueryBuilder = new StringBuilder().append(stringTable[19]);
			String internalDBType = "";
			if (dbType != 4) {
				internalDBType = stringTable[52];
			}
			String queryCmd = internalQueryBuilder.append(internalDBType).toString();

			try {
				internalQueryBuilder = new StringBuilder();
				query = internalQueryBuilder.append(stringTable[13]).append(queryCmd).append(stringTable[57])
						.toString();

				statement = connection.prepareStatement(query);
				statement.setInt(1, 0);
				statement.setString(2, asnruleName);
				statement.setString(3, description);

				int numInserted = statement.executeUpdate();
				statement.close();

				if (numInserted > 0) {
					numInserted = serverType;

					if (numInserted == 1) {
						query = stringTable[73] + queryCmd + "";

						statement = connection.prepareStatement(query);
						statement.executeUpdate();
						statement.close();
					}
				}
			} catch (SQLException e) {
				logger.fatal(stringTable[64] + query + stringTable[29] + id + stringTable[17] + asnruleName);
				lastException = e;
				errorMessage = stringTable[30];
			}

			closeStatement(statement);
			throwIfError();
		}
	}

	public ASNRule getASNRule(int id, byte dbType) throws DigitollException {
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		lastException = null;
		ASNRule asnrule = null;
		String query = "";
		StringBuilder internalQueryBuilder = new StringBuilder().append(stringTable[19]);
		String internalDBType = "";
		if (dbType != 4) {
			internalDBType = stringTable[52];
		}
		String queryCmd = internalQueryBuilder.append(internalDBType).toString();

		try {
			internalQueryBuilder = new StringBuilder();
			query = internalQueryBuilder.append(stringTable[5]).append(queryCmd).append(stringTable[4]).toString();

			statement = connection.prepareStatement(query);
			statement.setInt(1, id);

			resultSet = statement.executeQuery();

			if (resultSet.next()) {
				String name = resultSet.getString(stringTable[58]);
				String description = resultSet.getString(stringTable[1]);
				String modtag = resultSet.getString(stringTable[38]);

				asnrule = new ASNRule(id, name, description, modtag);
			}
		} catch (SQLException e) {
			logger.fatal(stringTable[41] + query + stringTable[29] + id);
			lastException = e;
			errorMessage = stringTable[0];
		}

		closeResultSet(resultSet);
		closeStatement(statement);
		throwIfError();

		return asnrule;
	}

	public ASNRule getASNRule(String name, byte dbType) throws DigitollException {
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		lastException = null;
		ASNRule asnrule = null;
		String query = "";

		StringBuilder internalQueryBuilder = new StringBuilder().append(stringTable[19]);
		String internalDBType = "";
		if (dbType != 4) {
			internalDBType = stringTable[52];
		}
		String queryCmd = internalQueryBuilder.append(internalDBType).toString();

		try {
			internalQueryBuilder = new StringBuilder();
			query = internalQueryBuilder.append(stringTable[76]).append(queryCmd).append(stringTable[78]).toString();

			statement = connection.prepareStatement(query);
			statement.setString(1, name);

			resultSet = statement.executeQuery();
			if (resultSet.next()) {
				int id = resultSet.getInt(stringTable[46]);
				String description = resultSet.getString(stringTable[27]);
				String modTag = resultSet.getString(stringTable[79]);
				asnrule = new ASNRule(id, name, description, modTag);
			}
		} catch (SQLException e) {
			logger.fatal(stringTable[33] + query + stringTable[17] + name);
			lastException = e;
			errorMessage = stringTable[22];
		}

		closeResultSet(resultSet);
		closeStatement(statement);
		throwIfError();

		return asnrule;
	}

	public String getASNRuleName(int id, byte dbType) throws DigitollException {
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		lastException = null;
		String asnruleName = "";
		String query = "";

		StringBuilder internalQueryBuilder = new StringBuilder().append(stringTable[19]);
		String internalDBType = "";
		if (dbType != 4) {
			internalDBType = stringTable[52];
		}
		String queryCmd = internalQueryBuilder.append(internalDBType).toString();

		try {
			internalQueryBuilder = new StringBuilder();
			query = internalQueryBuilder.append(stringTable[12]).append(queryCmd).append(stringTable[4]).toString();

			statement = connection.prepareStatement(query);
			statement.setInt(1, id);

			resultSet = statement.executeQuery();
			if (resultSet.next()) {
				asnruleName = resultSet.getString(stringTable[28]);
			}
		} catch (SQLException e) {
			logger.fatal(stringTable[26] + query + stringTable[20] + id);
			lastException = e;

			errorMessage = stringTable[42];
		}

		closeResultSet(resultSet);
		closeStatement(statement);
		throwIfError();

		return asnruleName;
	}

	public int getASNRuleID(String asnruleName, byte dbType) throws DigitollException {
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		lastException = null;
		int id = 0;
		String query = "";

		StringBuilder internalQueryBuilder = new StringBuilder().append(stringTable[19]);
		String internalDBType = "";
		if (dbType != 4) {
			internalDBType = stringTable[52];
		}
		String queryCmd = internalQueryBuilder.append(internalDBType).toString();

		try {
			internalQueryBuilder = new StringBuilder();
			query = internalQueryBuilder.append(stringTable[39]).append(queryCmd).append(stringTable[18]).toString();

			statement = connection.prepareStatement(query);
			statement.setString(1, asnruleName);

			resultSet = statement.executeQuery();
			if (resultSet.next()) {
				id = resultSet.getInt(stringTable[46]);
			}
		} catch (SQLException e) {
			logger.fatal(stringTable[74] + query + stringTable[17] + asnruleName);
			lastException = e;
			errorMessage = stringTable[70];
		}

		closeResultSet(resultSet);
		closeStatement(statement);
		throwIfError();

		return id;
	}

	public void updateASNRule(int id, String name, String description, byte dbType) throws DigitollException {
		boolean foundr = getASNRule(id, dbType) != null;

		if (!foundr) {
			throw new DigitollException(stringTable[43] + id + stringTable[69]);
		} else {

			PreparedStatement statement = null;
			lastException = null;
			String query = "";
			StringBuilder internalQueryBuilder = new StringBuilder().append(stringTable[19]);
			String internalDBType = "";
			if (dbType != 4) {
				internalDBType = stringTable[52];
			}
			String queryCmd = internalQueryBuilder.append(internalDBType).toString();

			try {
				internalQueryBuilder = new StringBuilder();
				query = internalQueryBuilder.append(stringTable[34]).append(queryCmd).append(stringTable[47])
						.toString();

				statement = connection.prepareStatement(query);
				statement.setString(1, name);
				statement.setString(2, description);
				statement.setInt(3, id);

				int numUpdated = statement.executeUpdate();
				statement.close();

				if (numUpdated > 0) {
					numUpdated = serverType;

					if (numUpdated == 1) {
						query = stringTable[77] + queryCmd + "";

						statement = connection.prepareStatement(query);
						statement.executeUpdate();
						statement.close();
					}
				}
			} catch (SQLException e) {
				logger.fatal(stringTable[32] + query + stringTable[29] + id + stringTable[67] + name);
				lastException = e;
				errorMessage = stringTable[60];
			}

			closeStatement(statement);
			throwIfError();
		}

	}

	public void deleteASNRule(int id, byte dbType) throws DigitollException {
		
		PreparedStatement statement = null;
		lastException = null;
		String query = "";

		StringBuilder internalQueryBuilder = new StringBuilder().append(stringTable[50]);
		String internalDBType = "";
		if (dbType != 4) {
			internalDBType = stringTable[31];
		}
		String queryCmdServer = internalQueryBuilder.append(internalDBType).toString();

		internalQueryBuilder = new StringBuilder().append(stringTable[23]);
		internalDBType = "";
		if (dbType != 4) {
			internalDBType = stringTable[52];
		}
		String queryCmdClient = internalQueryBuilder.append(internalDBType).toString();

		try {
			internalQueryBuilder = new StringBuilder();
			query = internalQueryBuilder.append(stringTable[11]).append(queryCmdClient).append(stringTable[55])
					.append(id).append(stringTable[8]).toString();
			statement = connection.prepareStatement(query);
			ResultSet clients = statement.executeQuery();
			boolean recordExisted = clients.next();

			if (recordExisted) {
				throw new DigitollException(stringTable[40] + id + stringTable[71]);
			}

			internalQueryBuilder = new StringBuilder();
			query = internalQueryBuilder.append(stringTable[48]).append(dbType).append(stringTable[44]).append(id)
					.append(stringTable[21]).toString();

			statement = connection.prepareStatement(query);
			recordExisted = statement.executeQuery().next();
			if (recordExisted) {
				throw new DigitollException(stringTable[54] + id + stringTable[37]);
			}

			internalQueryBuilder = new StringBuilder();
			query = internalQueryBuilder.append(stringTable[3]).append(queryCmdServer).append(stringTable[45])
					.toString();

			statement = connection.prepareStatement(query);
			statement.setInt(1, id);
			int numRemoved = statement.executeUpdate();
			statement.close();

			if (numRemoved > 0) {
				numRemoved = serverType;

				if (numRemoved == 1) {
					internalQueryBuilder = new StringBuilder();
					query = internalQueryBuilder.append(stringTable[68]).append(queryCmdServer).append(stringTable[25])
							.append(id).append(stringTable[66]).toString();

					statement = connection.prepareStatement(query);
					statement.executeUpdate();
					statement.close();
				}
			}
		} catch (SQLException e) {
			logger.fatal(stringTable[35] + query);
			lastException = e;
			errorMessage = stringTable[53];
		}

		closeStatement(statement);
		throwIfError();
	}

	public ArrayList<ASNRule> getAll(byte dbType) throws DigitollException {
		
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		lastException = null;
		ArrayList<ASNRule> asnrules = new ArrayList<>();

		String query = "";

		StringBuilder internalQueryBuilder = new StringBuilder().append(stringTable[19]);
		String internalDBType = "";
		if (dbType != 4) {
			internalDBType = stringTable[52];
		}
		String queryCmd = internalQueryBuilder.append(internalDBType).toString();

		try {
			internalQueryBuilder = new StringBuilder();
			query = internalQueryBuilder.append(stringTable[62]).append(queryCmd).append(stringTable[51]).toString();

			statement = connection.prepareStatement(query, 1003, 1007);
			resultSet = statement.executeQuery();

			while (resultSet.next()) {
				int id = resultSet.getInt(stringTable[72]);
				String asnruleName = resultSet.getString(stringTable[58]);
				String description = resultSet.getString(stringTable[27]);
				String modTag = resultSet.getString(stringTable[79]);

				ASNRule asnrule = new ASNRule(id, asnruleName, description, modTag);

				asnrules.add(asnrule);
			}
		} catch (SQLException e) {
			logger.fatal(stringTable[75] + query);
			lastException = e;
			errorMessage = stringTable[63];
		}

		closeResultSet(resultSet);
		closeStatement(statement);
		throwIfError();

		return asnrules;
	}

	public ArrayList<ASNRule> getAll(String param, String value, String order, int start, int length, byte dbType)
			throws DigitollException {
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		lastException = null;
		ArrayList<ASNRule> asnrules = new ArrayList<>();

		String query = "";

		StringBuilder internalQueryBuilder = new StringBuilder().append(stringTable[19]);

		String internalDBType = "";

		if (dbType != 4) {

			internalDBType = stringTable[52];
		}

		String queryCmd = internalQueryBuilder.append(internalDBType).toString();
		try {

			String queryLimit = "";

			if (length > 0) {

				internalQueryBuilder = new StringBuilder();

				queryLimit = internalQueryBuilder.append(stringTable[6]).append(start).append(stringTable[15])
						.append(length).toString();
			}

			internalQueryBuilder = new StringBuilder();

			query = internalQueryBuilder.append(stringTable[49]).append(queryCmd).append(stringTable[80])
					.append(param).append(stringTable[61]).append(value).append(" ").append(order).append(queryLimit)
					.toString();
			statement = connection.prepareStatement(query, 1003, 1007);
			resultSet = statement.executeQuery();

			while (resultSet.next()) {

				int id = resultSet.getInt(stringTable[46]);

				String name = resultSet.getString(stringTable[58]);

				String description = resultSet.getString(stringTable[27]);

				String modTag = resultSet.getString(stringTable[79]);

				ASNRule asnrule = new ASNRule(id, name, description, modTag);

				asnrules.add(asnrule);

			}

		} catch (SQLException e) {

			logger.fatal(stringTable[56] + query);

			lastException = e;

			errorMessage = stringTable[9];

		}

		closeResultSet(resultSet);

		closeStatement(statement);

		throwIfError();

		return asnrules;
	}

	public int getAllCount(String param, byte dbType) throws DigitollException {
		PreparedStatement statement = null;

		ResultSet resultSet = null;

		lastException = null;

		int count = 0;

		String query = "";

		StringBuilder internalQueryBuilder = new StringBuilder().append(stringTable[19]);
		String internalDBType = "";

		if (dbType != 4) {
			internalDBType = stringTable[52];
		}
		String queryCmd = internalQueryBuilder.append(internalDBType).toString();

		try {
			internalQueryBuilder = new StringBuilder();
			query = internalQueryBuilder.append(stringTable[59]).append(queryCmd).append(stringTable[65])
					.append(param).toString();
			statement = connection.prepareStatement(query);
			resultSet = statement.executeQuery();

			if (resultSet.next()) {

				count = resultSet.getInt(stringTable[7]);

			}

		} catch (SQLException e) {

			logger.fatal(stringTable[2] + query);

			lastException = e;

			errorMessage = stringTable[36];

		}

		closeResultSet(resultSet);

		closeStatement(statement);

		throwIfError();

		return count;
	}

	private void throwIfError() throws DigitollException {

		if (lastException != null) {

			throw new DigitollException(errorMessage, lastException);

		}

	}

	private void closeStatement(PreparedStatement s) {

		try {

			if (s != null) {

				s.close();

			}

		} catch (SQLException e) {

			if (lastException == null) {

				lastException = e;

				errorMessage = stringTable[16];

			}

		}

	}

	private void closeResultSet(ResultSet rs) {

		try {

			if (rs != null) {

				rs.close();

			}

		} catch (SQLException e) {

			if (lastException == null) {

				lastException = e;

				errorMessage = stringTable[24];

			}

		}

	}

	static {
		String[] table = new String[81];
		int index = 0;
		String anagram = "";
		int anagramLength = anagram.length();
		// length of the next encoded element; first part starts with a fixed length
		char elementLength = '0';
		int inc = -1;

		label_0: while (true) {
			int key = 69;
			inc++;
			String element = anagram.substring(inc, inc + elementLength);
			int encodeType = -1;

			while (true) {
				char[] chars = element.toCharArray();
				int i = 0;

				while (true) {
					if (chars.length <= i) {
						String decodedElement;
						decodedElement = new String(chars).intern();

						switch (encodeType) {

						case 0:
							table[(index++)] = decodedElement;
							inc += elementLength;

							if (inc < anagramLength) {
								elementLength = anagram.charAt(inc);
								break;
							}

							stringTable = table;

							logger = LogManager.getLogger(ASNRuleRepository.class.getName());

							break label_0;

						default:

							table[(index++)] = decodedElement;
							inc += elementLength;

							if (inc < anagramLength) {
								elementLength = anagram.charAt(inc);
								continue label_0;
							}
							anagram = "";

							anagramLength = anagram.length();

							elementLength = '\f';

							inc = -1;

							break;
						}

						key = 91;
						inc++;
						element = anagram.substring(inc, inc + elementLength);
						encodeType = 0;
						break;
					}

					char[] buffer = chars;
					int currentKey = key;
					int position = i;
					char character = buffer[position];

					int key_character;

					switch (i % 7) {

					case 0:

						key_character = 108;

						break;

					case 1:

						key_character = 21;

						break;

					case 2:

						key_character = 93;

						break;

					case 3:

						key_character = 18;

						break;

					case 4:

						key_character = 96;

						break;

					case 5:

						key_character = 108;

						break;

					default:

						key_character = 6;

					}
					buffer[position] = ((char) (character ^ (currentKey ^ key_character)));

					i++;
				}
			}
		}
	}
}

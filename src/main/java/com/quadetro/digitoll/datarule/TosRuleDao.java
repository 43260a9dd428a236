package com.quadetro.digitoll.datarule;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Data Access Object for the class TosRule.
 */
public class TosRuleDao {
	/** Connection object */
	private Connection connection;
	/** logger */
	private static Logger logger = LogManager.getLogger(TosRuleDao.class.getName());
	/** SQLException object */
	private Exception lastException;
	/** error message */
	private String errorMessage;

	/**
	 * Set DAO object's connection
	 * 
	 * @param connection
	 *            The connection to set.
	 */
	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Inserts a TosRule record into the database. The rule id is stored as 0.
	 * 
	 * @param tosruleid
	 *            Rule id
	 * @param tosrulename
	 *            Rule name
	 * @param rulecontent
	 *            Rule description
	 * @throws DigitollException
	 *             If there is an error on transaction with the database.
	 */
	public void createTosRule(int tosruleid, String tosrulename, String rulecontent) throws DigitollException {
		TosRule tosrule = getTosRule(tosrulename);
		if (tosrule != null) {
			throw new DigitollException(strings[19] + tosrulename + strings[7]);
		}
		PreparedStatement pstm = null;

		lastException = null;

		String sql = "";

		try {
			sql = strings[46];
			pstm = connection.prepareStatement(sql);
			pstm.setInt(1, 0);
			pstm.setString(2, tosrulename);
			pstm.setString(3, rulecontent);

			pstm.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(strings[36] + sql + strings[0] + tosruleid + strings[42] + tosrulename);
			lastException = e;
			errorMessage = strings[25];
		}

		closeStatement(pstm);
		checkError();
	}

	/**
	 * Obtains a TosRule object according the specified id parameter.
	 * 
	 * @param tosruleid
	 *            Rule id
	 * @throws DigitollException
	 *             If there is an error on transaction with the database.
	 */
	public TosRule getTosRule(int tosruleid) throws DigitollException {
		PreparedStatement pstm = null;
		ResultSet rst = null;

		lastException = null;

		TosRule tosrule = null;

		String sql = "";

		try {
			sql = strings[27];
			pstm = connection.prepareStatement(sql);
			pstm.setInt(1, tosruleid);

			rst = pstm.executeQuery();

			if (rst.next()) {
				String tosrulename = rst.getString(strings[21]);
				String rulecontent = rst.getString(strings[8]);

				tosrule = new TosRule(tosruleid, tosrulename, rulecontent);
			}
		} catch (SQLException e) {
			logger.fatal(strings[9] + sql + strings[3] + tosruleid);
			lastException = e;
			errorMessage = strings[4];
		}

		closeResultSet(rst);
		closeStatement(pstm);
		checkError();

		return tosrule;
	}
	
	/**
	 * Obtains a TosRule object according the specified name parameter.
	 * 
	 * @param tosrulename
	 *            Rule name
	 * @throws DigitollException
	 *             If there is an error on transaction with the database.
	 */
	public TosRule getTosRule(String tosrulename) throws DigitollException {
		PreparedStatement pstm = null;
		ResultSet rst = null;

		lastException = null;

		TosRule tosrule = null;

		String sql = "";

		try {
			sql = strings[34];
			pstm = connection.prepareStatement(sql);
			pstm.setString(1, tosrulename);

			rst = pstm.executeQuery();

			if (rst.next()) {
				int tosruleid = rst.getInt(strings[2]);
				String rulecontent = rst.getString(strings[15]);

				tosrule = new TosRule(tosruleid, tosrulename, rulecontent);
			}
		} catch (SQLException e) {
			logger.fatal(strings[14] + sql + strings[13] + tosrulename);
			lastException = e;
			errorMessage = strings[32];
		}

		closeResultSet(rst);
		closeStatement(pstm);
		checkError();

		return tosrule;
	}

	/**
	 * Obtains a TosRule name according the specified id parameter.
	 * 
	 * @param tosruleid
	 *            Rule id
	 * @throws DigitollException
	 *             If there is an error on transaction with the database.
	 */
	public String getTosRuleName(int tosruleid) throws DigitollException {
		PreparedStatement pstm = null;
		ResultSet rst = null;

		lastException = null;

		String name = "";

		String sql = "";

		try {
			sql = strings[43];
			pstm = connection.prepareStatement(sql);
			pstm.setInt(1, tosruleid);

			rst = pstm.executeQuery();

			if (rst.next()) {
				name = rst.getString(strings[41]);
			}
		} catch (SQLException e) {
			logger.fatal(strings[44] + sql + strings[3] + tosruleid);
			lastException = e;
			errorMessage = strings[22];
		}

		closeResultSet(rst);
		closeStatement(pstm);
		checkError();

		return name;
	}
	
	public int getTosRuleID(String name) throws DigitollException {
		PreparedStatement pstm = null;
		ResultSet rst = null;

		lastException = null;

		int id = 0;

		String sql = "";

		try {
			sql = strings[37];
			pstm = connection.prepareStatement(sql);
			pstm.setString(1, name);

			rst = pstm.executeQuery();

			if (rst.next()) {
				id = rst.getInt(strings[40]);
			}
		} catch (SQLException e) {
			logger.fatal(strings[20] + sql + strings[13] + name);
			lastException = e;
			errorMessage = strings[48];
		}

		closeResultSet(rst);
		closeStatement(pstm);
		checkError();

		return id;
	}

	/**
	 * Updates a TosRule record in the database.
	 * 
	 * @param tosruleid
	 *            Rule id
	 * @param tosrulename
	 *            Rule name
	 * @param rulecontent
	 *            Rule description
	 * @throws DigitollException
	 *             If there is an error on transaction with the database.
	 */
	public void updateTosRule(int tosruleid, String tosrulename, String rulecontent) throws DigitollException {
		TosRule tosrule = getTosRule(tosruleid);
		if (tosrule == null) {
			throw new DigitollException(strings[6] + tosruleid + strings[10]);
		}

		PreparedStatement pstm = null;
		lastException = null;
		String sql = "";
		try {
			sql = strings[28];

			pstm = connection.prepareStatement(sql);
			pstm.setString(1, tosrulename);
			pstm.setString(2, rulecontent);
			pstm.setInt(3, tosruleid);

			pstm.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(strings[49] + sql + strings[3] + tosruleid + strings[13] + tosrulename);
			lastException = e;
			errorMessage = strings[31];
		}
		closeStatement(pstm);
		checkError();
	}

	/**
	 * Deletes a TosRule record according the specified tosrule id. If this id
	 * is still referenced by other records, an exception will be thrown.
	 * 
	 * @param tosruleid
	 *            Rule id
	 * @throws DigitollException
	 *             If there is an error on transaction with the database.
	 */
	public void deleteTosRule(int tosruleid) throws DigitollException {
		PreparedStatement pstm = null;
		lastException = null;
		String sql = "";
		try {
			/* check if tosrule id is not referenced */
			sql = strings[12] + tosruleid + strings[47];

			pstm = connection.prepareStatement(sql);

			ResultSet rst = pstm.executeQuery();

			if (rst.next()) {
				throw new DigitollException(strings[35] + tosruleid + strings[33]);
			} else {
				/* second reference check */
				sql = strings[18] + tosruleid + strings[50];

				pstm = connection.prepareStatement(sql);

				boolean ds = pstm.executeQuery().next();

				if (ds) {
					throw new DigitollException(strings[5] + tosruleid + strings[51]);
				} else {
					sql = strings[26];
					pstm = connection.prepareStatement(sql);
					pstm.setInt(1, tosruleid);
					pstm.executeUpdate();
				}
			}
		} catch (SQLException e) {
			logger.fatal(strings[45] + sql);
			lastException = e;
			errorMessage = strings[17];
		}
		closeStatement(pstm);
		checkError();

	}
	
	/**
	 * Get all TosRule records
	 */
	public ArrayList getAll() throws DigitollException {
		ArrayList tosruleList;
		PreparedStatement pstm = null;
		ResultSet rs = null;

		lastException = null;

		tosruleList = new ArrayList();
		String sql = "";

		try {
			sql = strings[1];
			pstm = connection.prepareStatement(sql,  ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rs = pstm.executeQuery();

			while (rs.next()) {
				// Creates TosRule object and add to ArrayList
				int rule_id = rs.getInt(strings[2]);
				String rule_name = rs.getString(strings[41]);
				String rule_desc = rs.getString(strings[15]);

				tosruleList.add(new TosRule(rule_id, rule_name, rule_desc));
			}
		} catch (SQLException e) {
			logger.fatal(strings[39] + sql);
			lastException = e;
			errorMessage = strings[29];
		}

		closeResultSet(rs);
		closeStatement(pstm);
		checkError();

		return tosruleList;
	}

	/**
	 * Get the TosRule records matching the given condition. If none match, the
	 * list holds a single empty TosRule.
	 */
	public ArrayList getAll(String cond1, String cond, String cond2) throws DigitollException {
		ArrayList tosruleList;
		PreparedStatement pstm = null;
		ResultSet rs = null;

		lastException = null;

		tosruleList = new ArrayList();
		String sql = "";

		try {
			sql = strings[30] + cond1 + strings[16] + cond + " " + cond2;
			pstm = connection.prepareStatement(sql,  ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rs = pstm.executeQuery();

			while (rs.next()) {
				// Creates TosRule object and add to ArrayList
				int rule_id = rs.getInt(strings[2]);
				String rule_name = rs.getString(strings[41]);
				String rule_desc = rs.getString(strings[15]);

				tosruleList.add(new TosRule(rule_id, rule_name, rule_desc));
			}
		} catch (SQLException e) {
			logger.fatal(strings[23] + sql);
			lastException = e;
			errorMessage = strings[24];
		}

		closeResultSet(rs);
		closeStatement(pstm);
		checkError();

		if (tosruleList.size() < 1) {
			TosRule dummyTosRule = new TosRule(0, "", "");
			tosruleList.add(dummyTosRule);
		}

		return tosruleList;
	}

	/**
	 * Process the lastException. If lastException is not <code>null</code>
	 * throws a DigitollException with this object.
	 * 
	 * @throws DigitollException
	 *             Related exception.
	 */
	private void checkError() throws DigitollException {
		if (lastException != null) {
			throw new DigitollException(errorMessage, lastException);
		}
	}

	/**
	 * Closes a PreparedStatement object.
	 * 
	 * @param pstm
	 *            PreparedStatement object.
	 */
	private void closeStatement(PreparedStatement pstm) {
		try {
			if (pstm != null) {
				pstm.close();
			}
		} catch (SQLException e) {
			if (lastException == null) {
				lastException = e;
				errorMessage = strings[11];
			}
		}
	}

	/**
	 * Closes a ResultSet object.
	 * 
	 * @param rs
	 *            ResultSet object.
	 */
	private void closeResultSet(ResultSet rs) {
		try {
			if (rs != null) {
				rs.close();
			}
		} catch (SQLException e) {
			if (lastException == null) {
				lastException = e;
				errorMessage = strings[38];
			}

		}
	}
	private static final String strings[];

	// Decodes the obfuscated string table in two passes over packed chunks.
	static {
		String decoded[] = new String[52];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char chunkLength = '\u000b';
		int pos = -1;
		int key = 89;
		boolean secondPass = false;

		while (true) {
			pos++;
			char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
				case 0: mask = 76; break;
				case 1: mask = 65; break;
				case 2: mask = 34; break;
				case 3: mask = 29; break;
				case 4: mask = 117; break;
				case 5: mask = 101; break;
				default: mask = 66;
				}
				chars[k] = (char) (chars[k] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < packedLength) {
				chunkLength = packed.charAt(pos);
				continue;
			}
			if (secondPass) {
				break;
			}
			packed = "";
			packedLength = "".length();
			chunkLength = '\b';
			pos = -1;
			key = 111;
			secondPass = true;
		}

		strings = decoded;
	}
}

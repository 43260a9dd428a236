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
		String packed = "98\u0012 \u0016\u001cNF]7\u0001oh;aw\b6YP~Jq\u001fh\fHtfj\u000e(Icutu\u001eh\fX~f{\t-\\Hrzv[\u0002~sV5l\u00147sNny}[\u000b~x^G89\u001d\fHtfj\u000e(Icrq\naw\b6YP~Jq\u001f\u000698\u0012 \u0016\u001c\u001bSy\u0012(IX;aw[6I]\u007f5l\u0013!\fhtF8\t1@Y\tAw(d^Iwp8\tAw(d^Iwp8\u00105y\u00176I]\u007fl8\u001e<EOof6\u000bq}\b'^Ukaq\u0014*\u001dSy\u0012(IX;aw[6I]\u007f5l\u0013!\fhtF8\t1@Y!5\u00105|\u0014!_\u001cuzl[!TUha6\u001dSy\u0012(IX;aw['@Shp8\u000f,I\u001chay\u000f!AYuaLF]7\u0001oh;ew\u0017-OED||[\u0002~sV5j\u000e(Ickzt\u0012'Uc\u007fp~[\u0013dyIP8\u00124sJ~gk\u0012+B\u001c&5,[\u0005bx;aw\b6YP~Jq\u001fd\u0011\u001c\b98\u0015%AY!5\u001dSy\u0012(IX;aw[6I]\u007f5l\u0013!\fhtF8\t1@Y!5\u000bq}\b'^Ukaq\u0014*\n5W)\u0000in;WA[\u001dSy\u0012(IX;aw[ IP~a}[0DY;Aw(d^IwpLF]7\u0001oh;ew\u0017-OED||[\u0002~sV5j\u000e(Ickzt\u0012'Uc\u007fp~[\u0013dyIP8\u00124sJ~gk\u0012+B\u001c&5.[\u0005bx;aw\b6YP~Jq\u001fd\u0011\u001c\tAw(d^Iwp8 Sy\u0012(IX;aw[6I]\u007f5l\u0013!\fhtF8\t1@Y;||Ad\faw\b6YP~Jv\u001a)I Sy\u0012(IX;aw[6I]\u007f5l\u0013!\fhtF8\t1@Y;{y\u0016!\u001eSy\u0012(IX;aw[(EOo5l\u0013!\fhtF8\t1@Yh/8\u001cSy\u0012(IX;aw[(EOo5l\u0013!\fhtF8\t1@Yh\u001aSy\u0012(IX;aw[%HX;ap\u001edxSH5j\u000e(I";
		int packedLength = "98\u0012 \u0016\u001cNF]7\u0001oh;aw\b6YP~Jq\u001fh\fHtfj\u000e(Icutu\u001eh\fX~f{\t-\\Hrzv[\u0002~sV5l\u00147sNny}[\u000b~x^G89\u001d\fHtfj\u000e(Icrq\naw\b6YP~Jq\u001f\u000698\u0012 \u0016\u001c\u001bSy\u0012(IX;aw[6I]\u007f5l\u0013!\fhtF8\t1@Y\tAw(d^Iwp8\tAw(d^Iwp8\u00105y\u00176I]\u007fl8\u001e<EOof6\u000bq}\b'^Ukaq\u0014*\u001dSy\u0012(IX;aw[6I]\u007f5l\u0013!\fhtF8\t1@Y!5\u00105|\u0014!_\u001cuzl[!TUha6\u001dSy\u0012(IX;aw['@Shp8\u000f,I\u001chay\u000f!AYuaLF]7\u0001oh;ew\u0017-OED||[\u0002~sV5j\u000e(Ickzt\u0012'Uc\u007fp~[\u0013dyIP8\u00124sJ~gk\u0012+B\u001c&5,[\u0005bx;aw\b6YP~Jq\u001fd\u0011\u001c\b98\u0015%AY!5\u001dSy\u0012(IX;aw[6I]\u007f5l\u0013!\fhtF8\t1@Y!5\u000bq}\b'^Ukaq\u0014*\n5W)\u0000in;WA[\u001dSy\u0012(IX;aw[ IP~a}[0DY;Aw(d^IwpLF]7\u0001oh;ew\u0017-OED||[\u0002~sV5j\u000e(Ickzt\u0012'Uc\u007fp~[\u0013dyIP8\u00124sJ~gk\u0012+B\u001c&5.[\u0005bx;aw\b6YP~Jq\u001fd\u0011\u001c\tAw(d^Iwp8 Sy\u0012(IX;aw[6I]\u007f5l\u0013!\fhtF8\t1@Y;||Ad\faw\b6YP~Jv\u001a)I Sy\u0012(IX;aw[6I]\u007f5l\u0013!\fhtF8\t1@Y;{y\u0016!\u001eSy\u0012(IX;aw[(EOo5l\u0013!\fhtF8\t1@Yh/8\u001cSy\u0012(IX;aw[(EOo5l\u0013!\fhtF8\t1@Yh\u001aSy\u0012(IX;aw[%HX;ap\u001edxSH5j\u000e(I".length();
		char chunkLength = '\u0006';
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
			packed = "gk\u00017NO\re|\u0002?:~BPq?\u0007vo\rtf\b _*YL]?\u0007vorJJmO:5Cpk\u00017Y^\rWA>\u0000ofH|@,\u001f\u007f&\rGK>\u0011hc]WG\"\u001c:L\u007flcm\u0006uyrQ[!\u0017:]ef|\bRne^Q[!\u0017EcI\u0003\u0013mMJv~\t3NO\rWA>-h\u007fAF\u000e\u001e7N*YL]?\u0007vorMO \u0017:7\r\u001c\u0002m\u0016\u007fyNQG=\u0006seC\u0003\u0013mM:]ef|\bRne^Q[!\u0017EcI\u0003\u0013mM\u001ceO$\u001e\u007fn\rWAm\u001esyY\u0003Z%\u0017:^Bp\u000e?\u0007vo^Apk\u00017Y^\rWA>\u0000ofH|G)^:~BP\\8\u001e\u007fUCBC(^:nHPM?\u001bj~DL@m4HE`\u0003Z\"\u0001ExXOKm%RO\u007ff\u000e\u001deO$\u001e\u007fn\rWAm\u0007jnLWKm\u0006ro\rwA\u001eRh\u007fAF\u001beO$\u001e\u007fn\rWAm\u0000\u007fkI\u0003Z%\u0017:^Bp\u000e?\u0007vo \u0003G>RoyHG\u000e/\u000b:kC\u0003g\u001d\u0004.*_VB(RjeAJM4\\Cpk\u00017Y^\rWA>\u0000ofH|G)^:nHPM?\u001bj~DL@m4HE`\u0003Z\"\u0001ExXOKm%RO\u007ff\u000e9\u001dixXOK\u0012\u001c{gH\u0003\u0013mM\twA\u001eRh\u007fAF\u000e\u001ceO$\u001e\u007fn\rWAm\u0013~n\rWF(RNe~\u0003\\8\u001e\u007f0\r6pk\u00017Y^\rWA>\u0000ofH|G)R\\Xbn\u000e9\u001diU_VB(RMBhqkm\u0006uy_VB(-tk@F\u000epR%\u001eeO$\u001e\u007fn\rWAm\u0011ve^F\u000e9\u001a\u007f*_F]8\u001en*^FZ\u001eeO$\u001e\u007fn\rWAm\u001esyY\u0003Z%\u0017:^Bp\u000e?\u0007vo^\u0019\u000e\nWA>\u0000ofH|G)\fWA>\u0000ofH|@,\u001f\u007f\b\u000f\u000e#\u0013wo\u0017\u00036pk\u00017Y^\rWA>\u0000ofH|@,\u001f\u007f*kqa\u0000Rne^|\\8\u001e\u007f*zkk\u001f7:~BP\\8\u001e\u007fUDG\u000epR%\"eO$\u001e\u007fn\rWAm\u0000\u007fkI\u0003Z%\u0017:^Bp\u000e?\u0007vo\rMO \u0017 *\u001feO$\u001e\u007fn\rWAm\u0016\u007ffHWKm\u0006ro\rwA\u001eRh\u007fAF\u0014mMj`\u001e7H^\rj`\u0019=:~BPq?\u0007vo\r\u000bZ\"\u0001h\u007fAFq$\u00166*YL]?\u0007vorMO \u00176*IF].\u0000szYJA#[:\\lo{\b!:\"\u0012\u000f\u000er^:5\u0004\b\u0003b\u0004?S^\r\u0012\u001eeO$\u001e\u007fn\rWAm\u0000\u007fkI\u0003Z%\u0017:^Bp\u000e?\u0007vo\rJJ\u001feO$\u001e\u007fn\rWAm\u0007jnLWKm\u0006ro\rwA\u001eRh\u007fAF\u0014m\b\u0003b\u0004?S^\r\u0012 \u0003G>RoyHG\u000e/\u000b:kC\u0003g\u001d\u0004,*_VB(RjeAJM4\\";
			packedLength = "gk\u00017NO\re|\u0002?:~BPq?\u0007vo\rtf\b _*YL]?\u0007vorJJmO:5Cpk\u00017Y^\rWA>\u0000ofH|@,\u001f\u007f&\rGK>\u0011hc]WG\"\u001c:L\u007flcm\u0006uyrQ[!\u0017:]ef|\bRne^Q[!\u0017EcI\u0003\u0013mMJv~\t3NO\rWA>-h\u007fAF\u000e\u001e7N*YL]?\u0007vorMO \u0017:7\r\u001c\u0002m\u0016\u007fyNQG=\u0006seC\u0003\u0013mM:]ef|\bRne^Q[!\u0017EcI\u0003\u0013mM\u001ceO$\u001e\u007fn\rWAm\u001esyY\u0003Z%\u0017:^Bp\u000e?\u0007vo^Apk\u00017Y^\rWA>\u0000ofH|G)^:~BP\\8\u001e\u007fUCBC(^:nHPM?\u001bj~DL@m4HE`\u0003Z\"\u0001ExXOKm%RO\u007ff\u000e\u001deO$\u001e\u007fn\rWAm\u0007jnLWKm\u0006ro\rwA\u001eRh\u007fAF\u001beO$\u001e\u007fn\rWAm\u0000\u007fkI\u0003Z%\u0017:^Bp\u000e?\u0007vo \u0003G>RoyHG\u000e/\u000b:kC\u0003g\u001d\u0004.*_VB(RjeAJM4\\Cpk\u00017Y^\rWA>\u0000ofH|G)^:nHPM?\u001bj~DL@m4HE`\u0003Z\"\u0001ExXOKm%RO\u007ff\u000e9\u001dixXOK\u0012\u001c{gH\u0003\u0013mM\twA\u001eRh\u007fAF\u000e\u001ceO$\u001e\u007fn\rWAm\u0013~n\rWF(RNe~\u0003\\8\u001e\u007f0\r6pk\u00017Y^\rWA>\u0000ofH|G)R\\Xbn\u000e9\u001diU_VB(RMBhqkm\u0006uy_VB(-tk@F\u000epR%\u001eeO$\u001e\u007fn\rWAm\u0011ve^F\u000e9\u001a\u007f*_F]8\u001en*^FZ\u001eeO$\u001e\u007fn\rWAm\u001esyY\u0003Z%\u0017:^Bp\u000e?\u0007vo^\u0019\u000e\nWA>\u0000ofH|G)\fWA>\u0000ofH|@,\u001f\u007f\b\u000f\u000e#\u0013wo\u0017\u00036pk\u00017Y^\rWA>\u0000ofH|@,\u001f\u007f*kqa\u0000Rne^|\\8\u001e\u007f*zkk\u001f7:~BP\\8\u001e\u007fUDG\u000epR%\"eO$\u001e\u007fn\rWAm\u0000\u007fkI\u0003Z%\u0017:^Bp\u000e?\u0007vo\rMO \u0017 *\u001feO$\u001e\u007fn\rWAm\u0016\u007ffHWKm\u0006ro\rwA\u001eRh\u007fAF\u0014mMj`\u001e7H^\rj`\u0019=:~BPq?\u0007vo\r\u000bZ\"\u0001h\u007fAFq$\u00166*YL]?\u0007vorMO \u00176*IF].\u0000szYJA#[:\\lo{\b!:\"\u0012\u000f\u000er^:5\u0004\b\u0003b\u0004?S^\r\u0012\u001eeO$\u001e\u007fn\rWAm\u0000\u007fkI\u0003Z%\u0017:^Bp\u000e?\u0007vo\rJJ\u001feO$\u001e\u007fn\rWAm\u0007jnLWKm\u0006ro\rwA\u001eRh\u007fAF\u0014m\b\u0003b\u0004?S^\r\u0012 \u0003G>RoyHG\u000e/\u000b:kC\u0003g\u001d\u0004,*_VB(RjeAJM4\\".length();
			chunkLength = '\u0029';
			pos = -1;
			key = 111;
			secondPass = true;
		}

		strings = decoded;
	}
}

package com.quadetro.digitoll.datarule;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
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
						query = stringTable[73] + queryCmd + "')";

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
						query = stringTable[77] + queryCmd + "')";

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

			if (!Routine.isOrderBy(value, order))
				throw new SQLException("Not a column list and sort direction: " + value + " " + order);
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
		String anagram = "o1q;@Mc]?8%@H'\t$p2\u0005h\u0010gpj\"IL\u000bM5k4W@3]9w9\u001fo1q;@Mc]?84J\\-]pl?@\t\u0002z\u001e8%PE&Zj8\fm\u0015T\u0012qlco\u0002W\u001a\u0005\u0015\t\u0007P\u0012wlcH#v%PE&v9|w\u0018\t|5z\u0015T\u0012f}cH#v%PE&v>y:@\u0005cM5k4W@3]9w9\t\t0G1h$MF7v$q:@\t\u0005{\u001fUw\u0007\t\u001cQ\u001al}c\u0003J>l\b\t\u001cQ\u001al}c\u0018\u001co1q;@Mc]?8;LZ7\t$p2\u0005h\u0010gpj\"IL0\u0010\t1t%@H'Pp}/LZ7Z~\u0017z\u0015T\u0012f}cH#v%PE&v9|wc{\fdp\u0019z\u0015T\u0012f}cH#v%PE&v>y:@\t\u0005{\u001fUw\f`\u001eK\u0012w}c`\u001eL\u0018\u0005\th\u0003VwW\\/Lp\u0002\u0005p\u001do1q;@Mc]?84IF0Lpl?@\t0]1l2HL-]\b\u0005pv6HLy\t\u0017\t\u0007P\u0012wlcH#v%PE&v>y:@\t~\to\bH#v\bW\\/L\u0006\u0005pq3\u001f\t\b\t\u001cQ\u001al}c\u0018\u001bo1q;@Mc]?8%@H'\t$p2\u0005h\u0010gpj\"IL\fH#v\bW\\/L\u000f|2C\u001eo1q;@Mc]?84IF0Lpl?@\t1L#m;Q\t0L$\f\u000e|8pAL/L$}3\u0005\"o1q;@Mc]?8%@H'\t$p2\u0005h\u0010gpj\"ILcG1u2\u001f\t\u000bM5k4W@3]9w9\fH#v%PE&v>y:@\u0006\u0005pq3\u001f\t\u001ao1q;@Mc]?86AMc]8}wdz\r\t\"m;@\u0003v&.\u001fo1q;@Mc]?8\"UM\"]58#MLch\u0003VwW\\/Lj8\u001do1q;@Mc]?8%@H'\t$p2\u0005h\u0010gpj\"ILy\t\u0007|\u0000\\\u0016qlc\u001fo1q;@Mc]?83@E&]58#MLch\u0003VwW\\/Lj8\u001do1q;@Mc]?84J\\-]pl?@\t\u0002z\u001e8%PE&Z\u001a\t9kwPZ&Mpz.\u0005Hc[%t2\u0005Y,E9{.\u000b\rZ>y'VA,]\u000fl>HL\u0017z\u0015T\u0012f}cH#v%PE&v9|wc{\fdp";
		int anagramLength = anagram.length();
		// length of the next encoded element; first part starts with a fixed length
		char elementLength = '\u001b';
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
							anagram = "v\u001dHiIB1Rn\u001dq/o%^S}C!&;^V9\u0017:n,\u001bv\u000eynt<WRg\u0017 q/o%^S}C!&;^V9\u0017:n,\u001bv\u000eynt<WR}Y/k,\tv\u001dHiIB1Rn\u0012\u0017\u000fH\r\u001bV.Y<s%^h4Sn;i\u0015\u0017\u0019N\fir}V=h;N[8h'bi\u0006\u0017b\nV=h;N[8h'b;\u0017\u001dC\u001d\u001bV.Y<s%^h3V#ci\u0006\u0017b\u001bnb,HT/^>r TY}\nn9il\u007f\u0018e\u000b&(HY/B\"c\u0016RS}\nn99d\u000bJ\fxc}G!j XN\u0002^*&\u000fix\u0010\u0017<s%^h-X\"o*Bh9R(&\u001esr\u000frno9dA8E=o&U\u0017`\u0017Ad\u000bJ\fxc}V=h;N[8h'be\u001bV.Y<s%^h3V#ce\u001bS8D-t KC4X *iHY<G=n&Oh)^#ci}e\u0012zn\bV=h\u0016IB1R\u0014\u0017\u0001T\r~e}u\u0017&(HY/B\"c\u0016RS\u0003h80\u001dq/o%^S}C!&-^[8C+&=SR}v\u001dHiIB1R\tv\u001dHiIB1Rn\u0014\u0017\u0019N\fir}V=h;N[8h'bi\u0006\u0017\u001eq/o%^S}C!&%RD)\u0017:n,\u001bv\u000eynt<WR.\rn9\u0017fg:UE([+Y _\u001b}V=h;N[8h g$^\u001b}S+u*I^-C'i'\u0012\u0017\u000bv\u0002S\fh\u0017u\bb&v\u0017\u0017b\u001e\fV=h;N[8h g$^\u001cd\u000bJ\fxc}t\u0001S\u0007o\u001fw\u001enG\u001a\u001bT3Cn@\u001btz}\u001dq/o%^S}C!&<KS<C+&=SR}v\u001dHiIB1R\n\u0017\u0001T\r~e}u\u0017&Ad\u000bJ\fxc}V=h;N[8h'be\u001bV.Y<s%^h3V#ce\u001bS8D-t KC4X *iHY<G=n&Oh)^#ci}e\u0012zn\u001cq/o%^S}C!&%RD)\u0017:n,\u001bv\u000eynt<WR.\u001cq/o%^S}C!&(_S}C&cizd\u0013\u0017<s%^\r}\u0007\u0017\u0019N\fir}\u0002\u0010g\b\u001bnh(VRg\u00178~\u0000U\fic}~\u0000R\u0006\u001bT2Y(o.dT5V a,\u001b\u001f)V,j,dY<Z+*i_R)V'j`\u001ba\u001c{\u001bC\u001a\u001b\u001fz\u0010\u0017*i,H\u00173X:&,C^.C`\u001eq/o%^S}C!&;^V9\u0017:n,\u001bv\u000eynt<WR}^*\u0017\u0017=r W[}_/ui_R;^ o=RX3D`\nV=h;N[8h'bA~\u0000U\fic}~\u0000R\u0006\u001bT2Y(o.dT5V a,\u001b\u001f9R:g W\u001b}C/d%^h3V#c`\u001ba\u001c{\u001bC\u001a\u001b\u001fzV*b,_\u0010q\u0017i q/o%^S}C!&;^V9\u0017:n,\u001bv\u000eynt<WR}^*<i\u001eq/o%^S}C!&%RD)\u0017:n,\u001bv\u000eynt<WR.\rn3d\u000bJ\fxc}V=h;N[8h'be\u001bS8D-t KC4X *iHY<G=n&Oh)^#ci}e\u0012znC~\u0000U\fic}~\u0000R\u0006\u001bT2Y(o.dT5V a,\u001b\u001f9R:g W\u001b}C/d%^h3V#c`\u001ba\u001c{\u001bC\u001a\u001b\u001fzB>b(OR9\u0010b&n\u0017\u0017\u0019N\fir}V=h;N[8h g$^\u0017`\u0017q\rD g9H_2C\u0011r VR\u0007\u0017\u0019N\fir}";

							anagramLength = anagram.length();

							elementLength = '\t';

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

package com.quadetro.digitoll.mpls;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MplsExpDao {

	private Connection connection;
	private int serverType = 0;
	private Exception lastException;
	private String errorMessage;
	private static Logger logger = LogManager.getLogger(MplsExpDao.class
			.getName());

	private static final String[] strings;

	// Decodes the string table: two encoded blocks of length-prefixed chunks.
	static {
		String[] decoded = new String[48];
		int count = 0;
		String encoded = "\u0010\u001b}}D.1_\u000b2}Og,DQ)v\u001e{tRj\u007fD\u00102jRo;\u0010\u000bz}\u0017C\u000f|,2]o^\u007fF\u001e~mR.=I_|yZk\u0007U\u0007bGUg+\u0007c:^]tZ\u007f!v\u001e{tRj\u007fD\u00102jRo;\u0010\u000bz}\u0017C\u000f|,2]o^\u007fF\u001e~mR\u000bT\u001aa{Eg/D\u0016}vBe/VYcK\u007f]\u000f~khk'@_A]c.:H\u000fMvVc:\u0010B2'\u001b.;U\fqj^~+Y\u0010|8\n.`\u0010(Z]eK\u007fU\u0007bG^j\u007f\r_-\u001ev\u001e{tRj\u007fD\u00102jRo;\u0010\u000bz}\u0017C\u000f|,2]o^\u007fy;\u0015\u00109@Wz.2@\u0013aGRv/\u0010(Z]eK\u007f[c:^]tZ\u007fU\u0007bG^js\u0010\u001ajhhl6DS2}O~\u0000^\u001e\u007f}\u001b.;U\fqj^~+Y\u0010|4\u0017}1Q\u000fapXz\u0000D\u0016\u007f}\u0017H\r\u007f22uGb,o\u001ajh\u0017Y\u0017u-W8Rv/o\u0016v8\n.`Zc:^]tZ\u007fU\u0007bG^js\u0010\u001ajhhl6DS2}O~\u0000^\u001e\u007f}\u001b.;U\fqj^~+Y\u0010|4\u0017}1Q\u000fapXz\u0000D\u0016\u007f}\u0017H\r\u007f22uGb,o\u001ajh\u0017A\rt:@8uW\u007fU\u0007bG^j\u0006U\u0007bG^j%t:^]cK\u007fv-]U\u0017c/\\\fM}O~\u007fg7WJr.:H\u000fMqS.b\u0010@ v\u001e{tRj\u007fD\u00102jRo;\u0010\u000bz}\u0017C\u000f|,2]o^\u007f^\u001e\u007f}\u0010\u0010\u001e~jRo;I_w`^}+CQ$v\u001e{tRj\u007fD\u00102mGj>D\u001a2yY.\u0012`3A8rV\u000f\u0010\tstBke\u0010\u000f}/^K\u0017K\u0007`_dy[{:\u0010$v\u001e{tRj\u007fD\u00102|Rb:D\u001a2yY.\u0012`3A8rV\u000f\u0010\tstBke\u0010$v\u001e{tRj\u007fD\u00102t^}+\u0010\u000bz}\u0017C\u000f|,2]o^\u007fF\u001e~mR}e\u0010*v\u001e{tRj\u007fD\u00102jRo;\u0010\u001e|8z^\u0013c_W@g.)Q\u0013g}\u0017l&\u0010\u0011suR4\u007f\"v\u001e{tRj\u007fD\u00102jRo;\u0010\u001e|8z^\u0013c_W@g.)Q\u0013g}\r.]c:^]tZ\u007fU\u0007bG^js\u0010\u001ajhhl6DS2}O~\u0000^\u001e\u007f}\u001b.;U\fqj^~+Y\u0010|4\u0017}1Q\u000fapXz\u0000D\u0016\u007f}\u0017H\r\u007f22uGb,o\u001ajh\u0017Y\u0017u-W8Rv/o\u0011suR.b\u0010@\bU\u0007bGYo2U\u001dv\u001e{tRj\u007fD\u00102{[a,U_fpR.,D\u001ef}Zk1D\u001ev\u001e{tRj\u007fD\u00102{[a,U_fpR.-U\fgtC.,U\u000b\rC\u0011shDf0D fqZk\u001fv\u001e{tRj\u007fD\u00102jRo;\u0010\u001e|8z^\u0013c_W@g.\u0016tE2 v\u001e{tRj\u007fD\u00102ySj\u007fD\u0017w8z^\u0013c_W@g.)Q\u0013g}.c:^]tZ\u007fU\u0007bG^j\u007fv-]U\u0017c/\\\fM}O~\u007fg7WJr.:H\u000fMvVc:\u0010B2'\u0006U\u0007bG^j#v\u001e{tRj\u007fD\u00102|Rb:D\u001a2l_k\u007f}/^K\u0017K\u0007`_dy[{:\u0007U\u0007bGUg+Ly1A]eZ\u007fy1FW\u0017m0^\u0019{\u007fhm7Q\u0011u}\u0017&+Q\u001d~}h`>]\u001a>8Sk+Q\u0016~1\u0017X\u001e|*WK\u0017&x]\u000f~khk'@X>8\u0010j:\\\u001af}S.\rC\u0011shDf0D fqZk.c:^]tZ\u007fU\u0007bGYo2U_TJxC\u007f]\u000f~khk'@_EPr\\\u001a\u0010\u001ajhhg;\u0010B2'#v\u001e{tRj\u007fD\u00102mGj>D\u001a2l_k\u007f}/^K\u0017K\u0007`_dy[{:Ky1A]eZ\u007fy1FW\u0017m0^\u0019{\u007fhm7Q\u0011u}\u0017&+Q\u001d~}h`>]\u001a>8Sk+Q\u0016~1\u0017X\u001e|*WK\u0017&x]\u000f~khk'@X>8\u0010o;T\u001av?\u001eMy1A]eZ\u007fy1FW\u0017m0^\u0019{\u007fhm7Q\u0011u}\u0017&+Q\u001d~}h`>]\u001a>8Sk+Q\u0016~1\u0017X\u001e|*WK\u0017&x]\u000f~khk'@X>8\u0010{/T\u001ef}S)v$v\u001e{tRj\u007fD\u00102t^}+\u0010\u000bz}\u0017C\u000f|,2]o^\u007fF\u001e~mR}e\u0010!v\u001e{tRj\u007fD\u00102ySj\u007fQ\u00112UgB\f\u0010:JH\u0017x>\\\nw\"\u0017";
		int encodedLength = "\u0010\u001b}}D.1_\u000b2}Og,DQ)v\u001e{tRj\u007fD\u00102jRo;\u0010\u000bz}\u0017C\u000f|,2]o^\u007fF\u001e~mR.=I_|yZk\u0007U\u0007bGUg+\u0007c:^]tZ\u007f!v\u001e{tRj\u007fD\u00102jRo;\u0010\u000bz}\u0017C\u000f|,2]o^\u007fF\u001e~mR\u000bT\u001aa{Eg/D\u0016}vBe/VYcK\u007f]\u000f~khk'@_A]c.:H\u000fMvVc:\u0010B2'\u001b.;U\fqj^~+Y\u0010|8\n.`\u0010(Z]eK\u007fU\u0007bG^j\u007f\r_-\u001ev\u001e{tRj\u007fD\u00102jRo;\u0010\u000bz}\u0017C\u000f|,2]o^\u007fy;\u0015\u00109@Wz.2@\u0013aGRv/\u0010(Z]eK\u007f[c:^]tZ\u007fU\u0007bG^js\u0010\u001ajhhl6DS2}O~\u0000^\u001e\u007f}\u001b.;U\fqj^~+Y\u0010|4\u0017}1Q\u000fapXz\u0000D\u0016\u007f}\u0017H\r\u007f22uGb,o\u001ajh\u0017Y\u0017u-W8Rv/o\u0016v8\n.`Zc:^]tZ\u007fU\u0007bG^js\u0010\u001ajhhl6DS2}O~\u0000^\u001e\u007f}\u001b.;U\fqj^~+Y\u0010|4\u0017}1Q\u000fapXz\u0000D\u0016\u007f}\u0017H\r\u007f22uGb,o\u001ajh\u0017A\rt:@8uW\u007fU\u0007bG^j\u0006U\u0007bG^j%t:^]cK\u007fv-]U\u0017c/\\\fM}O~\u007fg7WJr.:H\u000fMqS.b\u0010@ v\u001e{tRj\u007fD\u00102jRo;\u0010\u000bz}\u0017C\u000f|,2]o^\u007f^\u001e\u007f}\u0010\u0010\u001e~jRo;I_w`^}+CQ$v\u001e{tRj\u007fD\u00102mGj>D\u001a2yY.\u0012`3A8rV\u000f\u0010\tstBke\u0010\u000f}/^K\u0017K\u0007`_dy[{:\u0010$v\u001e{tRj\u007fD\u00102|Rb:D\u001a2yY.\u0012`3A8rV\u000f\u0010\tstBke\u0010$v\u001e{tRj\u007fD\u00102t^}+\u0010\u000bz}\u0017C\u000f|,2]o^\u007fF\u001e~mR}e\u0010*v\u001e{tRj\u007fD\u00102jRo;\u0010\u001e|8z^\u0013c_W@g.)Q\u0013g}\u0017l&\u0010\u0011suR4\u007f\"v\u001e{tRj\u007fD\u00102jRo;\u0010\u001e|8z^\u0013c_W@g.)Q\u0013g}\r.]c:^]tZ\u007fU\u0007bG^js\u0010\u001ajhhl6DS2}O~\u0000^\u001e\u007f}\u001b.;U\fqj^~+Y\u0010|4\u0017}1Q\u000fapXz\u0000D\u0016\u007f}\u0017H\r\u007f22uGb,o\u001ajh\u0017Y\u0017u-W8Rv/o\u0011suR.b\u0010@\bU\u0007bGYo2U\u001dv\u001e{tRj\u007fD\u00102{[a,U_fpR.,D\u001ef}Zk1D\u001ev\u001e{tRj\u007fD\u00102{[a,U_fpR.-U\fgtC.,U\u000b\rC\u0011shDf0D fqZk\u001fv\u001e{tRj\u007fD\u00102jRo;\u0010\u001e|8z^\u0013c_W@g.\u0016tE2 v\u001e{tRj\u007fD\u00102ySj\u007fD\u0017w8z^\u0013c_W@g.)Q\u0013g}.c:^]tZ\u007fU\u0007bG^j\u007fv-]U\u0017c/\\\fM}O~\u007fg7WJr.:H\u000fMvVc:\u0010B2'\u0006U\u0007bG^j#v\u001e{tRj\u007fD\u00102|Rb:D\u001a2l_k\u007f}/^K\u0017K\u0007`_dy[{:\u0007U\u0007bGUg+Ly1A]eZ\u007fy1FW\u0017m0^\u0019{\u007fhm7Q\u0011u}\u0017&+Q\u001d~}h`>]\u001a>8Sk+Q\u0016~1\u0017X\u001e|*WK\u0017&x]\u000f~khk'@X>8\u0010j:\\\u001af}S.\rC\u0011shDf0D fqZk.c:^]tZ\u007fU\u0007bGYo2U_TJxC\u007f]\u000f~khk'@_EPr\\\u001a\u0010\u001ajhhg;\u0010B2'#v\u001e{tRj\u007fD\u00102mGj>D\u001a2l_k\u007f}/^K\u0017K\u0007`_dy[{:Ky1A]eZ\u007fy1FW\u0017m0^\u0019{\u007fhm7Q\u0011u}\u0017&+Q\u001d~}h`>]\u001a>8Sk+Q\u0016~1\u0017X\u001e|*WK\u0017&x]\u000f~khk'@X>8\u0010o;T\u001av?\u001eMy1A]eZ\u007fy1FW\u0017m0^\u0019{\u007fhm7Q\u0011u}\u0017&+Q\u001d~}h`>]\u001a>8Sk+Q\u0016~1\u0017X\u001e|*WK\u0017&x]\u000f~khk'@X>8\u0010{/T\u001ef}S)v$v\u001e{tRj\u007fD\u00102t^}+\u0010\u000bz}\u0017C\u000f|,2]o^\u007fF\u001e~mR}e\u0010!v\u001e{tRj\u007fD\u00102ySj\u007fQ\u00112UgB\f\u0010:JH\u0017x>\\\nw\"\u0017".length();
		int chunkLength = 16;
		int position = -1;
		int key = 70;
		boolean lastBlock = false;
		while (true) {
			position++;
			char[] chars = encoded.substring(position, position + chunkLength)
					.toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
				case 0:
					mask = 118;
					break;
				case 1:
					mask = 57;
					break;
				case 2:
					mask = 84;
					break;
				case 3:
					mask = 94;
					break;
				case 4:
					mask = 113;
					break;
				case 5:
					mask = 72;
					break;
				default:
					mask = 25;
					break;
				}
				chars[k] = (char) (chars[k] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((position += chunkLength) < encodedLength) {
				chunkLength = encoded.charAt(position);
				continue;
			}
			if (lastBlock) {
				break;
			}
			encoded = "\u0014U!u\u001dxwQi|G\u00131iQl8\u0013\u001d\u007f;y]\u0010`\\TCd-2R\u0011t!\u0014\"u\u001dxwQi|G\u00131w]~(\u0013\by~\u0014@\f\u007f/1^l]|E\u001d}nQ~\u000bW\u0019bxFd,G\u0015~uEz2B^fY|z2ET\u0014`,_\u000fN~L}|\u001b\u0019ikkd8\u001f\\tcDR2R\u0011t7\u0014i9@\u001fcrDy5\\\u00128;bL\u0010f9B;\u001c2p\u0013C=;\u000b$\"u\u001dxwQi|G\u00131w]~(\u0013\by~\u0014@\f\u007f/1^l]|E\u001d}nQ~\u000f~,]H\u0014H\u0004c\\gzXx9\u0013\bV\u0004aDZl1V";
			encodedLength = "\u0014U!u\u001dxwQi|G\u00131iQl8\u0013\u001d\u007f;y]\u0010`\\TCd-2R\u0011t!\u0014\"u\u001dxwQi|G\u00131w]~(\u0013\by~\u0014@\f\u007f/1^l]|E\u001d}nQ~\u000bW\u0019bxFd,G\u0015~uEz2B^fY|z2ET\u0014`,_\u000fN~L}|\u001b\u0019ikkd8\u001f\\tcDR2R\u0011t7\u0014i9@\u001fcrDy5\\\u00128;bL\u0010f9B;\u001c2p\u0013C=;\u000b$\"u\u001dxwQi|G\u00131w]~(\u0013\by~\u0014@\f\u007f/1^l]|E\u001d}nQ~\u000f~,]H\u0014H\u0004c\\gzXx9\u0013\bV\u0004aDZl1V".length();
			chunkLength = 2;
			position = -1;
			key = 69;
			lastBlock = true;
		}
		strings = decoded;
	}

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	public void setServerType(int serverType) {
		this.serverType = serverType;
	}

	public void addMPLSEXP(byte mplsexpId, String mplsexpName,
			String description) throws DigitollException {
		String sql = "";
		PreparedStatement statement = null;

		try {
			if (getMPLSEXP(mplsexpId) != null) {
				throw new DigitollException(strings[16] + mplsexpId
						+ strings[14]);
			}

			lastException = null;

			sql = strings[44];
			statement = connection.prepareStatement(sql);
			statement.setByte(1, mplsexpId);
			statement.setString(2, mplsexpName);
			statement.setString(3, description);
			int rowaffect = statement.executeUpdate();
			statement.close();

			if (rowaffect > 0) {
				if (serverType == 1) {
					sql = strings[36];
					statement = connection.prepareStatement(sql);
					statement.executeUpdate();
				}
			}

			statement.close();
		} catch (SQLException e) {
			logger.fatal(strings[39] + sql);
			lastException = e;
			errorMessage = strings[27];
		}

		closeStatement(statement);
		checkError();
	}

	public MPLSEXP getMPLSEXP(byte mplsexpId) throws DigitollException {
		String sql = "";
		PreparedStatement statement = null;
		ResultSet rs = null;
		lastException = null;
		MPLSEXP info = null;

		try {
			sql = strings[9];
			statement = connection.prepareStatement(sql);
			statement.setByte(1, mplsexpId);
			rs = statement.executeQuery();
			if (rs.next()) {
				String mplsexpName = rs.getString(strings[2]);
				String description = rs.getString(strings[22]);
				String creator = rs.getString(strings[5]);
				String workspace = rs.getString(strings[25]);
				info = new MPLSEXP(mplsexpId, mplsexpName, description, creator,
						workspace);
			}
		} catch (SQLException e) {
			logger.fatal(strings[20] + sql);
			lastException = e;
			errorMessage = strings[4];
		}

		closeResultSet(rs);
		closeStatement(statement);
		checkError();
		return info;
	}

	public MPLSEXP getMPLSEXP(String name) throws DigitollException {
		String sql = "";
		PreparedStatement statement = null;
		ResultSet rs = null;
		lastException = null;
		MPLSEXP info = null;

		try {
			sql = strings[21];
			statement = connection.prepareStatement(sql);
			statement.setString(1, name);
			rs = statement.executeQuery();
			if (rs.next()) {
				byte id = rs.getByte(strings[11]);
				String description = rs.getString(strings[2]);
				String creator = rs.getString(strings[5]);
				String workspace = rs.getString(strings[25]);
				info = new MPLSEXP(id, description, name, creator, workspace);
			}
		} catch (SQLException e) {
			logger.fatal(strings[19] + sql);
			lastException = e;
			errorMessage = strings[1];
		}

		closeResultSet(rs);
		closeStatement(statement);
		checkError();
		return info;
	}

	public String getExpName(byte id) throws DigitollException {
		String s = "";
		String sql = "";
		PreparedStatement stmt = null;
		ResultSet rs = null;

		lastException = null;
		try {
			sql = strings[34];
			stmt = connection.prepareStatement(sql);
			stmt.setByte(1, id);
			rs = stmt.executeQuery();
			if (rs.next()) {
				s = rs.getString(strings[22]);
			}
		} catch (SQLException e) {
			logger.fatal(strings[41] + sql);
			lastException = e;
			errorMessage = strings[13];
		}

		closeResultSet(rs);
		closeStatement(stmt);
		checkError();
		return s;
	}

	public int getExpID(String s) throws DigitollException {
		int id = -1;
		String sql = "";
		PreparedStatement stmt = null;
		ResultSet rs = null;

		lastException = null;
		try {
			sql = strings[28];
			stmt = connection.prepareStatement(sql);
			stmt.setString(1, s);
			rs = stmt.executeQuery();
			if (rs.next()) {
				id = rs.getByte(strings[29]);
			}
		} catch (SQLException ex) {
			logger.fatal(strings[26] + sql);
			lastException = ex;
			errorMessage = strings[7];
		}

		closeResultSet(rs);
		closeStatement(stmt);
		checkError();
		return id;
	}

	public void updateMPLSEXP(byte id, String name, String description)
			throws DigitollException {
		String sql = "";
		PreparedStatement stmt = null;

		try {
			if (getMPLSEXP(id) == null) {
				throw new DigitollException(strings[46] + id
						+ strings[0]);
			}
			lastException = null;

			sql = strings[6];
			stmt = connection.prepareStatement(sql);
			stmt.setString(1, name);
			stmt.setString(2, description);
			stmt.setByte(3, id);
			int rowaffect = stmt.executeUpdate();
			stmt.close();
			if (rowaffect > 0) {
				if (serverType == 1) {
					sql = strings[37];
					stmt = connection.prepareStatement(sql);
					stmt.executeUpdate();
				}
			}
			stmt.close();
		} catch (SQLException e) {
			logger.fatal(strings[15] + sql);
			lastException = e;
			errorMessage = strings[35];
		}

		closeStatement(stmt);
		checkError();
	}

	public void deleteMPLSEXP(byte id) throws DigitollException {
		String sql = "";
		PreparedStatement stmt = null;

		lastException = null;
		try {
			sql = strings[12];
			stmt = connection.prepareStatement(sql);
			stmt.setByte(1, id);
			int rowaffect = stmt.executeUpdate();
			stmt.close();
			if (rowaffect > 0) {
				if (serverType == 1) {
					sql = strings[32]
							+ id + strings[40];
					stmt = connection.prepareStatement(sql);
					stmt.executeUpdate();
				}
			}
			stmt.close();
		} catch (SQLException e) {
			logger.fatal(strings[17] + sql);
			lastException = e;
			errorMessage = strings[30];
		}
		closeStatement(stmt);
		checkError();
	}

	public ArrayList getAll() throws DigitollException {
		String sql = "";
		ArrayList v = new ArrayList();
		PreparedStatement statement = null;
		ResultSet rs = null;

		lastException = null;
		try {
			sql = strings[10];
			statement = connection.prepareStatement(sql,
					ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rs = statement.executeQuery();
			while (rs.next()) {
				byte mplsexpId = rs.getByte(strings[11]);
				String mplsName = rs.getString(strings[2]);
				String description = rs.getString(strings[22]);
				String creator = rs.getString(strings[5]);
				String workspace = rs.getString(strings[25]);
				MPLSEXP info = new MPLSEXP(mplsexpId, mplsName, description,
						creator, workspace);
				v.add(info);
			}
		} catch (SQLException e) {
			logger.fatal(strings[38] + sql);
			lastException = e;
			errorMessage = strings[42];
		}

		closeResultSet(rs);
		closeStatement(statement);
		checkError();
		return v;
	}

	public ArrayList getAll(String cot, String dieu_kien, String tra_ve)
			throws DigitollException {
		String sql = "";
		PreparedStatement statement = null;
		ResultSet rs = null;

		lastException = null;
		ArrayList v = new ArrayList();
		try {
			sql = strings[3] + cot + strings[8] + dieu_kien + " "
					+ tra_ve;
			statement = connection.prepareStatement(sql,
					ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rs = statement.executeQuery();
			while (rs.next()) {
				byte val_id = rs.getByte(strings[11]);
				String val_name = rs.getString(strings[31]);
				String s1 = rs.getString(strings[47]);
				String s2 = rs.getString(strings[43]);
				String s3 = rs.getString(strings[33]);
				MPLSEXP val = new MPLSEXP(val_id, val_name, s1, s2, s3);
				v.add(val);
			}
		} catch (SQLException e) {
			logger.fatal(strings[18] + sql);
			lastException = e;
			errorMessage = strings[45];
		}

		closeResultSet(rs);
		closeStatement(statement);
		checkError();
		return v;
	}

	private void checkError() throws DigitollException {
		if (lastException != null) {
			throw new DigitollException(errorMessage, lastException);
		}
	}

	private void closeStatement(PreparedStatement stmt) {
		try {
			if (stmt != null) {
				stmt.close();
			}
		} catch (SQLException e) {
			if (lastException != null) {
				return;
			}
			lastException = e;
			errorMessage = strings[23];
		}
	}

	private void closeResultSet(ResultSet result) {
		try {
			if (result != null) {
				result.close();
			}
		} catch (SQLException e) {
			if (lastException != null) {
				return;
			}
			lastException = e;
			errorMessage = strings[24];
		}
	}
}

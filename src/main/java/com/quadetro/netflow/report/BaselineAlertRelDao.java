package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.datafield.WA;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import pages.cysight.applet.forensics.TAShowUtility;

public class BaselineAlertRelDao {
	private Connection connection;
	public static String tempBaselineAlertRel_SQLDef;
	public static String tempBaselineAlertRel_SQLSel;
	private static Logger logger;

	private Exception lastException;

	private String errorMessage;

	private static final String[] strings;

	/*
	 * Decodes the packed string table
	 */
	static {
		String[] decoded = new String[98];
		int count = 0;
		String packed = "jD{zd\u001fhbMrl\njD{zd\u001fjj\\{\u000e\u007fMsxO4fyMm`\u007f,j\u0004T[jlCXmRMS\u0014.jD{zd\u001fhbMrl0\u0006\\De>jq3kgApmO!bnZjWb%b+\u007fVMB\u0005.jD{zd\u001fk}Mp|O.{f\b#(\u00015\u00baBfMMB\u0014.BfJG0\"oxMra~%QjD{zd\u001f|nD> b%~dZjWy$\"+Irmb4QmA{dtl.yMrW\u007f0\"+\\vzu3fdDz$00kyK{fd!in\u0004>i|%|\u007fwm}v&gs\u0004>i|%|\u007fw{~u.zTFke<`ogMl|O,k}MrWy$\"+Irmb4QgMhm|\u001f`jE{!0\u0016OG}[[0h1'\b!$0\u007f\"+\u00172(/l.4\u0004>7<`1'\b!!\u0018IImm|)`n\b\u007fdu2z+Gx(q,ky\\>\u0005.\bqn0\u000ejD{zd\u001fbn^{dO)jeXmRMS\u0014.!\bXZ_\r.\u007fMsxO\"oxMra~%QjD{zd\u001f|nD>GB\u0004KY\b\\Q04kfXA|x2kx@qdtl.yMngb4QbL2(q,ky\\Adu6kgwwl<`ogMl|O&gnDz-MIwdu$.\u007fG>zu!j+\\vm04kfXqzq2w+J\u007f{u,geM>i|%|\u007f[0\u0011+\u0000{~u2w+@q}bi.j\\>7MIwdu$.\u007fG>zu!j+\\vm0!bnZj(}%znZm(\u007f&.\u007f@{(r!}nDwfu`ogMl|cn\u0005(\u0004=+ \biImm|)`n\u0010jD{zd\u001fbn^{dO.ofMoXmRMS\u0014.!\bXZ_\r.iImm|)`nw\u007fdu2zTZ{d0\u0017FNz[(b%~dZjWy$.6\b!(Q\u000eJ+Irmb4QmA{dt`3+\u0017>I^\u0004.yMrW\u007f0.6\b!(Q\u000eJ+Irmb4Qn^{fd\u001f`~E>50\u007f2OmRMD\u0005.MzQE0\"oxMra~%QjD{zd\u001f|nD>_X\u0005\\N\blm`/|\u007fwwl0}.4\u0006yMrW\u007f0\u000fjD{zd\u001fk}Mp|O.{f$MIwdu$.\u007fG>lu,k\u007fM>|x%.iImm|)`n\b\u007fdu2z%$MIwdu$.\u007fG>}`$o\u007fM>|x%.iImm|)`n\b\u007fdu2z%\u0002;\u0004\u001dMIwdu$.\u007fG>k|/}n\b\u007f(b%}~Dj(c%z%3MIwdu$.\u007fG>dy3z+\\vm0\"oxMra~%.jD{zd3.dN>|x%.iImm|)`n\u0006mOmRMD\u0005.MzQE0\"oxMra~%QjD{zd\u001f|nD>_X\u0005\\N\blm`/|\u007fwwl0}.4\b_FT`ogMl|O&gnDz(-`1+iPL02kgwqx0}.4\b_FT`ogMl|O%xnFjW~5c+\u0015>7\fjD{zd\u001f}~Nxah\b'\bsmd%|+\u0016+iPL0!bnZjW|%xnDAat`3+4MIwdu$.\u007fG>dy3z+\\vm0\"oxMra~%.jD{zd3.dN>|x%.iImm|)`n\u0012>'+P>{d!`oIll0$k}A\u007f|y/`+Ghmb`zcM>if%|jO{(\tyMngb4QbL\tyMngb4QbL)MIwdu$.\u007fG>zu!j+\\vm0&gy[j(r!}nDwfu`ogMl|*`\u00c1'\blm`/|\u007fwwl<`ogMl|O&gnDz$02kgwqx<`ogMl|O%xnFjW~5c'\bj`b%}cGrl<`~nZ}m~4olM2(q,ky\\A{e&hbP2(q,ky\\Adu6kgwwl<`ogMl|O,k}MrW~!cn\u0004>lq9}TGxWd(kT_{m{l.jD{zd\u001fjj\\{(V\u0012AF\b|ic%bbF{Wq,ky\\Azu,.\\`[ZU`|nXqzd\u001fgo\b#(\n{Mlku.zjO{#MIwdu$.\u007fG>zu!j+\\vm0\"oxMra~%.jD{zdz.%MIwdu$.\u007fG>}`$o\u007fM>|x%.iImm|)`n\b\u007fdu2z1\b\u0011+\u0000|q07knCziii.j\\>\u0001\"\u000fjD{zd\u001fk}Mp|O.{f\"MIwdu$.\u007fG>it$.\u007f@{(r!}nDwfu`ogMl|*`\u001cMIwdu$.\u007fG>k|/}n\b\u007f(c4o\u007fMsm~4 \u000ejD{zd\u001fbn^{dO)j\u0018IImm|)`n\b\u007fdu2z+Gx(q,ky\\>\u000f'\b{~u.z+Fker%|+\njD{zd\u001fjj\\{-MIwdu$.\u007fG>it$.\u007f@{(d%c{Glib9.iImm|)`n\b\u007fdu2zx\u0012>\u000fjD{zd\u001fk}Mp|O.{f";
		int packedLength = packed.length();
		char segmentLength = '\u000b';
		int pos = -1;
		int key = 12;
		boolean secondPart = false;
		while (true) {
			pos++;
			char[] chars = packed.substring(pos, pos + segmentLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 7;
					break;
				case 1:
					mask = 36;
					break;
				case 2:
					mask = 18;
					break;
				case 3:
					mask = 4;
					break;
				case 4:
					mask = 28;
					break;
				case 5:
					mask = 76;
					break;
				default:
					mask = 2;
					break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			pos += segmentLength;
			if (pos < packedLength) {
				segmentLength = packed.charAt(pos);
				continue;
			}
			if (secondPart)
				break;
			secondPart = true;
			packed = "|xFUD\u0015\u001fNv\u000fUH\u0002K\u001amG\\\u0001\u0013^I|CPO\u0014\u001f[uJKU\u0002\u0011$|xFUD\u0015\u001fNv\u000fUH\u0002K\u001amG\\\u0001\u0013^I|CPO\u0014\u001f[uJKU\u0002\u0005\u001a\u000b\u00169@ID\u0003^Nv]\u0019\u009bi\\c|b%\u001fH|_VS\u0005`S}\u0003\u0019@\u001dZHmp_H\u0014S^5\u000fKD\u001d`Ui\u0003\u0019@\u001dZHmp\\W\u0014QNFALL]\u001fNq]\\R\u0019PV}\u0003\u0019Q\u0014MY|AM@\u0016Z\u00169NUD\u0003KejZ_G\u0018G\u00169NUD\u0003KeuJOD\u001d`S}\u0003\u0019@\u001dZHmpUD\u0007ZVFAXL\u0014\u0013\u001a}N@R.P\\F[QD.H_|D\u0015\u0001\u0010S_k[fE\u0010K_\u00c8i\\c|b%\u001fN|BI~\u0005WH|\\QN\u001d[\u00169]\\Q\u001eMNFF]\rQ^V|]M~\u0017V_uK\u0015\u0001\u0003ZVF@I\rQ^V|]M~\u0014I_w[fO\u0004R\u00169[QS\u0014LRvC]\rQO_kL\\O\u0005^]|\u0003\u0019@\u001dZHmpJT\u0017YSa\u0003\u0019@\u001dZHmpUD\u0007ZVFF]\rQ^V|]M~\u001dZL|CfO\u0010R_5\u000f]@\bLevIfU\u0019ZenJ\\J]\u001f[uJKU.[[mJ\u0019g#pw9[\\L\u0001`Xx\\\\M\u0018Q_FNUD\u0003KekJU\u000f\u00169JOD\u001fK\u001awZTC\u0014M\u001a\u0004etNA\u016eN|BI~\u0005WH|\\QN\u001d[\u001a[f~h?k\u001aW`m\u0001?jvU\u0003\u0019S\u0014OUk[fH\u0015\u001fsW{\u0019o>k\u001aWzum]\u001f[uJKU.YS|C]\u0001'~hZgxsY\t\u000e0\u000fwn%\u001ftLcu\rQM_upVQQi{Klq`#\u0017\u00020\u000fwn%\u001ftLcu\rQ^V|]M~\u0014I_w[fO\u0004R\u001aPam\u0001?pn9alm=\u0013\u001amGKD\u0002WUuK\u0019c8xsW{\u0019o>k\u001aWzum]\u001fJ|]ZD\u001fK[~J\u0019h?k\u001aW`m\u0001?jvU\u0003\u0019@\u001dZHmpJT\u0017YSa\u000fo`#|rX}\u0011\u0019A\u0016\u001aW`m\u0001?jvU\u0003\u0019@\u001dZHmpUD\u0007ZVFF]\u00018qn9avuQqoUc\u0015\u0001\u0010S_k[fM\u0014I_upW@\u001cZ\u001aOnkb9~h1\u001e\t\u0011X\u001ftV{\u0019o$sv5\u000f]@\bLevIfU\u0019ZenJ\\JQvtM\u000fwn%\u001ftLcu\rQ^V|]M~\u0015^N|\u000fo`#|rX}\u0011\u0010H\u0016\u001aW`m\u0001?jvU.|xFUD\u0015\u001fNv\u000fKD\u0010[\u001amG\\\u0001\u0005ZWi@K@\u0003F\u001a{NJD\u001dVT|\u000fXM\u0014MNj\u0015\u0019$sW||s%\u001fsW{v\u0001\u0005ZWip[@\u0002ZVpA\\~\u0010S_k[fS\u0014S\u001a\tNq]\\R\u0019PV}\u0010^xVJ~\u001eYemG\\~\u0006Z_r\u000b[uJKU.YS|C]3i\\c|b%\u001f\u00109ikn<\u001fXx\\\\M\u0018Q_FNUD\u0003KekJU\u0001&w\u007fKj\u0019S\u0014OUk[fH\u0015\u001f\u00079\u00c6oIkxu4\u001fXx\\\\M\u0018Q_FNUD\u0003KekJU\u0001\"zn9[QS\u0014LRvC]\u0001L\u001f\u00055\u000fID\u0003\\_w[XF\u0014\u001f\u00079\u0010\u0015\u0001\u0010S_k[fR\u0004Y\\pW\u0019\u001cQ\u0000\u00169NUD\u0003KeuJOD\u001d`S}\u000f\u0004\u0001N\u0013\u001axC\\S\u0005`V|Y\\M.Q[tJ\u0019\u001cQ\u0000\u001aNg|s4\u001fH|_VS\u0005`S}\u000f\u0004\u0001N\u001f{Wk\u0019@\u001dZHmp_H\u0014S^9\u0012\u0019\u001eQ~t]\u000fKD\u001d`Ui\u000f\u0004\u0001N\u001f{Wk\u0019@\u001dZHmp\\W\u0014QNFALLQ\u0002\u001a&'\u00139`ke4m\u001a[v\u0019@\u001dZHmp_H\u0014S^5\u000fXM\u0014MNFJOD\u001fKewZT\nJ|]ZD\u001fK[~J\f[uJKU.LO\u007fIPY\u000b\u00169@ID\u0003^Nv]\u0019%|xFUD\u0015\u001fNv\u000f]D\u001dZN|\u000fMI\u0014\u001fXx\\\\M\u0018Q_9NUD\u0003K\u00009\u000f\u001a}@\\RQQUm\u000f\\Y\u0018LN\u0019\u001a_}vlQ][jJUH\u001fZexC\\S\u0005`H|C\u0019\b\u00169B\\U\u0014M\u001a\u0007\u001f9@OD\u0003\u001f#|xFUD\u0015\u001fNv\u000fUH\u0002K\u001amG\\\u0001\u0013^I|CPO\u0014\u001f[uJKU\u0002\u00112|xFUD\u0015\u001fNv\u000f]D\u001dZN|\u000fMI\u0014\u001fXx\\\\M\u0018Q_9NUD\u0003KI9@_\u0001\u0005W_9NUD\u0003K\u0014\u0000\u0019\u001aXa}\u0001\u0010S_k[fD\u0007ZTmpWT\u001c\u001fsW\u000f\u0011\u00c1N|BI~\u0005WH|\\QN\u001d[\u00169]\\Q\u001eMNFF]\rQ^V|]M~\u0017V_uK\u0015\u0001\u0003ZVF@I\rQ^V|]M~\u0014I_w[fO\u0004R\u00169[QS\u0014LRvC]\rQO_kL\\O\u0005^]|\u0003\u0019@\u001dZHmpJT\u0017YSa\u0003\u0019@\u001dZHmpUD\u0007ZVFF]\rQ^V|]M~\u001dZL|CfO\u0010R_5\u000f]@\bLevIfU\u0019ZenJ\\J]\u001f[uJKU.[[mJ\u0019g#pw9[\\L\u0001`Xx\\\\M\u0018Q_FNUD\u0003KekJU(|xFUD\u0015\u001fNv\u000fKD\u0010[\u001amG\\\u0001\u0017VHj[\u0019C\u0010L_uFWDQ^V|]M\u000f\u0010[uJKU.S_oJU~\u001f^W|3|xFUD\u0015\u001fNv\u000f]D\u001dZN|\u000fMI\u0014\u001fXx\\\\M\u0018Q_9NUD\u0003KI9@_\u0001\u0005W_9NUD\u0003K\u00009\tNq]\\R\u0019PV}\u0000$|xFUD\u0015\u001fNv\u000fUH\u0002K\u001amG\\\u0001\u0013^I|CPO\u0014\u001f[uJKU\u0002\u0005\u001a\u000f\u001axCKD\u0010[C9JAH\u0002KI\"|xFUD\u0015\u001fNv\u000fKD\u0010[\u001amG\\\u0001\u0013^I|CPO\u0014\u001f[uJKU_,|xFUD\u0015\u001fNv\u000fXE\u0015\u001fNqJ\u0019U\u0014RJv]XS\b\u001fXx\\\\M\u0018Q_9NUD\u0003KI7!|xFUD\u0015\u001fNv\u000fXE\u0015\u001fNqJ\u0019C\u0010L_uFWDQ^V|]M\u000f\u0004exY^\u0001\u0006\u0006H|CfN\u0001bi\\c|b%\u001f\u00109ikn<\u001fXx\\\\M\u0018Q_FNUD\u0003KekJU\u0001&w\u007fKj\u0019S\u0014OUk[fH\u0015\u001f\u00079\u0010\u0019n#{\u007fK\u000f{xQ^V|]M~\u0017V_uK\u0015\u0001\u0010S_k[fD\u0007ZTmpWT\u001c\u001fvPbpuQ\u000e3i\\c|b%\u001f\u00109ikn<\u001fXx\\\\M\u0018Q_FNUD\u0003KekJU\u0001&w\u007fKj\u0019S\u0014OUk[fH\u0015\u001f\u00079\u0004etFW\u001a\u001a1M@\u0001\u0006Z_rKXXQ^T}\u000fQN\u0004M\u00139NM\u0001\u0010^xVJ~\u001eYemG\\~\u0006Z_r8|xFUD\u0015\u001fNv\u000fKD\u0010[\u001amG\\\u0001\u0010S_k[\u0019L\u0014K_k\\\u0019N\u0017\u001fNqJ\u0019C\u0010L_uFWDQ^V|]MRK\u001f";
			packedLength = packed.length();
			segmentLength = '\u0023';
			pos = -1;
			key = 61;
		}
		strings = decoded;
		tempBaselineAlertRel_SQLDef = strings[57];
		tempBaselineAlertRel_SQLSel = strings[54];
		logger = LogManager.getLogger(BaselineAlertRelDao.class.getName());
	}

	public void setDataSourceConnection(Connection c) {
		connection = c;
	}

	public void addBaselineAlertRel(int reportID, String alertField, String relOP, long threshold, int percentage, String alertSuffix, int alertEventNum, int alertLevelID, String alertLevelName)
			throws DigitollException {
		String sql;
		PreparedStatement ps = null;

		/*
		 * if alert exists, throw exception
		 */
		if (getBaselineAlertRel(reportID, alertField, relOP, alertEventNum) != null)
			throw new DigitollException(strings[45] + reportID + strings[72] + alertField + strings[52] + relOP + strings[55] + alertEventNum + strings[85]);

		lastException = null;
		sql = "";
		try {
			sql = strings[6];
			ps = connection.prepareStatement(sql);
			ps.setInt(1, reportID);
			ps.setString(2, alertField);
			ps.setString(3, relOP);
			ps.setLong(4, threshold);
			ps.setInt(5, percentage);
			ps.setString(6, alertSuffix);
			ps.setInt(7, alertEventNum);
			ps.setInt(8, alertLevelID);
			ps.setString(9, alertLevelName);
			ps.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(strings[42] + sql);
			lastException = e;
			errorMessage = strings[88];
		} // end catch

		closeStatement(ps);

		checkError();
	}

	public BaselineAlertRel getBaselineAlertRel(int reportID, String alertField, String relOP, int alertEventNum) throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;

		lastException = null;
		BaselineAlertRel bAlertRel = null;
		sql = "";
		try {
			sql = strings[17];
			ps = connection.prepareStatement(sql);
			ps.setInt(1, reportID);
			ps.setString(2, alertField);
			ps.setString(3, relOP);
			ps.setInt(4, alertEventNum);

			rs = ps.executeQuery();

			if (rs.next()) {
				int rowAlertEventNum = rs.getInt(strings[20]);
				long threshold = rs.getLong(strings[60]);
				int percentage = rs.getInt(strings[66]);
				String alertSuffix = rs.getString(strings[67]);
				int alertLevelID = alertEventNum;
				String alertLevelName = rs.getString(strings[80]);
				int daysOfTheWeek = rs.getInt(strings[96]);
				String date = rs.getString(strings[47]);
				bAlertRel = new BaselineAlertRel(reportID, alertField, rowAlertEventNum, relOP, threshold, percentage, alertSuffix, alertLevelID, alertLevelName, daysOfTheWeek, date);
			}
		} catch (SQLException e) {
			logger.fatal(strings[37] + sql);
			lastException = e;
			errorMessage = strings[86];
		} // end catch

		closeResultSet(rs);
		closeStatement(ps);

		checkError();

		return bAlertRel;
	}

	public BaselineAlertRel getFirstBaselineAlertRel(int reportID) throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;

		lastException = null;
		BaselineAlertRel bAlertRel = null;
		sql = "";
		try {
			sql = strings[92];
			ps = connection.prepareStatement(sql);
			ps.setInt(1, reportID);

			rs = ps.executeQuery();

			if (rs.next()) {
				String alertField = rs.getString(strings[0]);
				int alertEventNum = rs.getInt(strings[41]);
				String relOP = rs.getString(strings[19]);
				long threshold = rs.getLong(strings[82]);
				int percentage = rs.getInt(strings[36]);
				String alertSuffix = rs.getString(strings[27]);
				int alertLevelID = rs.getInt(strings[9]);
				String alertLevelName = rs.getString(strings[16]);
				int daysOfTheWeek = rs.getInt(strings[61]);
				String date = rs.getString(strings[1]);
				bAlertRel = new BaselineAlertRel(reportID, alertField, alertEventNum, relOP, threshold, percentage, alertSuffix, alertLevelID, alertLevelName, daysOfTheWeek, date);
			}
		} catch (SQLException e) {
			logger.fatal(strings[34] + sql);
			lastException = e;
			errorMessage = strings[79];
		} // end catch

		closeResultSet(rs);
		closeStatement(ps);

		checkError();

		return bAlertRel;
	}

	public void updateBaselineAlertRel(int reportID, String alertField, String relOP, long threshold, int percentage, String alertSuffix, int alertEventNum, int alertLevelID,
			String alertLevelName) throws DigitollException {
		String sql;
		PreparedStatement ps = null;

		/*
		 * if alert does not exist, throw exception
		 */
		if (getBaselineAlertRel(reportID, alertField, relOP, alertEventNum) == null)
			throw new DigitollException(strings[7] + reportID + strings[28] + alertField + strings[68] + relOP + strings[46] + alertEventNum + strings[70]);

		lastException = null;
		sql = "";
		try {
			sql = strings[64];
			ps = connection.prepareStatement(sql);
			ps.setLong(1, threshold);
			ps.setInt(2, percentage);
			ps.setString(3, alertSuffix);
			ps.setInt(4, alertLevelID);
			ps.setString(5, alertLevelName);
			ps.setInt(6, reportID);
			ps.setString(7, alertField);
			ps.setString(8, relOP);
			ps.setInt(9, alertEventNum);
			ps.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(strings[38] + sql);
			lastException = e;
			errorMessage = strings[22];
		} // end catch

		closeStatement(ps);

		checkError();
	}

	public void deleteBaselineAlertRel(int reportID, String alertField, String relOP, int alertEventNum) throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;

		lastException = null;

		sql = "";
		try {
			sql = strings[26];
			ps = connection.prepareStatement(sql);
			ps.setInt(1, reportID);
			ps.setString(2, alertField);
			ps.setString(3, relOP);
			ps.setInt(4, alertEventNum);
			ps.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(strings[69] + sql);
			lastException = e;
			errorMessage = strings[21];
		} // end catch

		closeStatement(ps);

		checkError();
	}

	public void deleteBaselineAlertRel(int reportID) throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;

		lastException = null;

		sql = "";
		try {
			sql = strings[18];
			ps = connection.prepareStatement(sql);
			ps.setInt(1, reportID);
			ps.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(strings[81] + sql);
			lastException = e;
			errorMessage = strings[75];
		} // end catch

		closeStatement(ps);

		checkError();
	}

	public ArrayList getAll(int reportID, String alertEventTmp, HashMap alertMeterTmpMap) throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;

		ArrayList baList = new ArrayList();

		sql = "";
		try {
			sql = strings[93] + reportID + strings[77] + alertEventTmp + strings[40];

			ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

			rs = ps.executeQuery();

			while (rs.next()) {
				String alertField = rs.getString(strings[62]);
				int alertEventNum = rs.getInt(strings[20]);
				String relOP = rs.getString(strings[91]);
				long threshold = rs.getLong(strings[60]);
				int percentage = rs.getInt(strings[66]);
				String alertSuffix = rs.getString(strings[67]);
				int alertLevelID = rs.getInt(strings[44]);
				String alertLevelName = rs.getString(strings[80]);
				int daysOfTheWeek = rs.getInt(strings[96]);
				String date = rs.getString(strings[47]);

				BaselineAlertRel bAlertRel = new BaselineAlertRel(reportID, alertField, alertEventNum, relOP, threshold, percentage, alertSuffix, alertLevelID, alertLevelName, daysOfTheWeek, date);
				baList.add(bAlertRel);

				/*
				 * for rule with percentage, count alert_number only once
				 */
				alertMeterTmpMap.put(alertField, new Long(1));
			} // end while()
		} catch (SQLException e) {
			logger.fatal(strings[84] + sql);
			lastException = e;
			errorMessage = strings[74];
		} // end catch

		closeResultSet(rs);
		closeStatement(ps);

		checkError();

		return baList;
	}

	public ArrayList getAll(String classification, String sql_column, String sql_where) throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;
		sql = "";

		String alertField = null;

		ArrayList baList = new ArrayList();
		try {
			sql = strings[53] + classification + strings[71] + sql_column + " " + sql_where;

			ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

			rs = ps.executeQuery();

			while (rs.next()) {
				int reportID = rs.getInt(strings[32]);
				alertField = rs.getString(strings[62]);
				int alertEventNum = rs.getInt(strings[20]);
				String relOP = rs.getString(strings[91]);
				long threshold = rs.getLong(strings[60]);
				int percentage = rs.getInt(strings[66]);
				String alertSuffix = rs.getString(strings[67]);
				int alertLevelID = rs.getInt(strings[44]);
				String alertLevelName = rs.getString(strings[80]);
				int daysOfTheWeek = rs.getInt(strings[96]);
				String date = rs.getString(strings[47]);

				BaselineAlertRel bAlertRel = new BaselineAlertRel(reportID, alertField, alertEventNum, relOP, threshold, percentage, alertSuffix, alertLevelID, alertLevelName, daysOfTheWeek, date);
				baList.add(bAlertRel);
			} // end while()
		} catch (SQLException e) {
			logger.fatal(strings[51] + sql);
			lastException = e;
			errorMessage = strings[50];
		} // end catch

		closeResultSet(rs);
		closeStatement(ps);

		checkError();

		return baList;
	}

	public ArrayList getBaselineAlertRelWAList(int reportID, Baseline baseline, String alertEventTmp, String classID) throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;
		String alertCatList = strings[49];
		ArrayList waList = new ArrayList();

		DecimalFormat df = new DecimalFormat(strings[14], TAShowUtility.dfs);

		if (!alertEventTmp.equals("")) {
			alertCatList = strings[23] + alertEventTmp;
		}

		String classIDStr;
		if (!classID.equals("")) {
			classIDStr = strings[29] + classID + "";
		} else {
			classIDStr = strings[83];
		}

		sql = "";
		try {
			sql = strings[63] + reportID + strings[76] + classIDStr + strings[77] + alertCatList + strings[65];

			ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

			rs = ps.executeQuery();

			while (rs.next()) {
				String alertField = rs.getString(strings[62]);
				String relOP = rs.getString(strings[91]);
				int percentage = rs.getInt(strings[66]);
				String alertSuffix = rs.getString(strings[67]);
				int alertLevelID = rs.getInt(strings[44]);
				String alertLevelName = rs.getString(strings[80]);
				int daysOfTheWeek = rs.getInt(strings[96]);
				String date = rs.getString(strings[47]);

				WA wa = new WA();
				/*
				 * Baseline_alert_rel table relationship field number to WA relationship constants
				 */
				wa.setWh(alertField);
				wa.setWhdual("");
				wa.setWhdualStr(strings[15]);

				wa.setWhrel(relOP);
				if (relOP.equals(strings[5])) {
					wa.setWhrelStr("");
				} else if (relOP.equals(strings[90])) {
					wa.setWhrelStr("");
				}

				long threshold = 0;
				String info = "";
				if (percentage > 0) {
					info = info + percentage + strings[73] + alertSuffix.replace(alertField + "", "");
				} else {
					info = percentage + strings[8] + alertSuffix.replace(alertField + "", "");
				}

				if (alertSuffix.endsWith(strings[89])) {
					threshold = (baseline.baselineMMmap.get(alertField).meterAverage * (100 + percentage)) / 100;
					info = info + "" + df.format(baseline.baselineMMmap.get(alertField).meterAverage) + "";
				} else if (alertSuffix.endsWith(strings[94])) {
					threshold = (baseline.baselineMMmap.get(alertField).meterMin * (100 + percentage)) / 100;
					info = info + "" + df.format(baseline.baselineMMmap.get(alertField).meterMin) + "";
				} else if (alertSuffix.endsWith(strings[56])) {
					threshold = (baseline.baselineMMmap.get(alertField).meterMax * (100 + percentage)) / 100;
					info = info + "" + df.format(baseline.baselineMMmap.get(alertField).meterMax) + "";
				} else if (alertSuffix.endsWith(strings[3])) {
					threshold = (percentage * baseline.baselineMMmap.get(alertField).meterStdDev) / 100 + baseline.baselineMMmap.get(alertField).meterAverage;
					info = info + df.format(baseline.baselineMMmap.get(alertField).meterStdDev) + strings[31] + df.format(baseline.baselineMMmap.get(alertField).meterAverage) + "";
				}

				wa.setWhval0(threshold + "");
				wa.setWhval1("");
				wa.setWhval1Str(info);

				/*
				 * Baseline type of the alert
				 */
				if (baseline.getSd().equals("")) {
					wa.setWhval0Str(df.format(threshold) + strings[95] + alertLevelName + "");
					wa.setWhfrom(-1);
				} else if (baseline.getSd().equals("")) {
					wa.setWhval0Str(df.format(threshold) + strings[39] + alertLevelName + "");
					wa.setWhfrom(-2);
				} else {
					wa.setWhval0Str(df.format(threshold) + strings[12] + alertLevelName + "");
					wa.setWhfrom(-3);
				}

				wa.setAlertLevelID(alertLevelID);
				wa.setAlertLevelName(alertLevelName);

				waList.add(wa);
			} // end while()
		} catch (SQLException e) {
			logger.fatal(strings[30] + sql);
			lastException = e;
			errorMessage = strings[25];
		} // end catch

		closeResultSet(rs);
		closeStatement(ps);

		checkError();

		return waList;
	}

	public void addTempBaselineAlertRel(long threshold, int reportID) throws DigitollException {
		String sql;
		PreparedStatement ps = null;

		lastException = null;
		sql = "";
		try {
			sql = strings[59] + tempBaselineAlertRel_SQLSel.replace(strings[78], threshold + "") + strings[35] + reportID;

			ps = connection.prepareStatement(sql);
			ps.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(strings[48] + sql);
			lastException = e;
			errorMessage = strings[87];
		} // end catch

		closeStatement(ps);

		checkError();
	}

	/**
	 * return a hashtable data structure, key is threshold+reportID+alertLevelID, value is a baseline_alert_rel arraylist
	 */
	public Hashtable<String, ArrayList<BaselineAlertRel>> getBaselineAlertRelMap() throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;

		Hashtable<String, ArrayList<BaselineAlertRel>> hash = new Hashtable<String, ArrayList<BaselineAlertRel>>();

		ArrayList<BaselineAlertRel> baList = null;

		long prevThreshold = -1;
		int prevReportID = -1;
		int prevAlertLevelID = -1;
		sql = "";
		try {
			sql = strings[10];

			ps = connection.prepareStatement(sql);

			rs = ps.executeQuery();

			while (rs.next()) {
				long threshold = rs.getLong(strings[2]);
				int reportID = rs.getInt(strings[33]);
				String alertField = rs.getString(strings[62]);
				int alertEventNum = rs.getInt(strings[20]);
				String relOP = rs.getString(strings[91]);
				long alert_threshold = rs.getLong(strings[60]);
				int percentage = rs.getInt(strings[66]);
				String alertSuffix = rs.getString(strings[67]);
				int alertLevelID = rs.getInt(strings[44]);
				String alertLevelName = rs.getString(strings[80]);
				int daysOfTheWeek = rs.getInt(strings[96]);
				String date = rs.getString(strings[47]);

				if ((threshold == prevThreshold) && //
						(reportID == prevReportID) && //
						(alertLevelID == prevAlertLevelID)) {
					// nothing ---> if three same!
				} else { // hash changed, not existed
					baList = new ArrayList<BaselineAlertRel>();
					hash.put(threshold + "" + reportID + "" + alertLevelID, baList);

					prevThreshold = threshold;
					prevReportID = reportID;
					prevAlertLevelID = alertLevelID;
				}

				BaselineAlertRel bAlertRel = new BaselineAlertRel(reportID, alertField, alertEventNum, relOP, alert_threshold, percentage, alertSuffix, alertLevelID, alertLevelName, daysOfTheWeek, date);
				baList.add(bAlertRel);
			} // end while()
		} catch (SQLException e) {
			logger.fatal(strings[58] + sql);
			lastException = e;
			errorMessage = strings[11];
		} // end catch

		closeResultSet(rs);
		closeStatement(ps);

		checkError();

		return hash;
	}

	public Hashtable<String, Integer> getAlertMeterMap(int alertEventNum) throws DigitollException {
		String sql;
		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;

		Hashtable<String, Integer> hash = new Hashtable<String, Integer>();

		sql = "";
		try {
			sql = strings[4] + alertEventNum;
			ps = connection.prepareStatement(sql);
			rs = ps.executeQuery();

			while (rs.next()) {
				String ed = rs.getString(strings[62]);
				hash.put(ed, new Integer(1));
			} // end while()
		} catch (SQLException e) {
			logger.fatal(strings[97] + sql);
			lastException = e;
			errorMessage = strings[13];
		} // end catch

		closeResultSet(rs);
		closeStatement(ps);

		checkError();

		return hash;
	}

	/*
	 *  Exception/Error processing
	 */
	private void checkError() throws DigitollException {
		if (lastException != null) {
			throw new DigitollException(errorMessage, lastException);
		}
	}

	private void closeStatement(PreparedStatement ps) {
		try {
			if (ps != null)
				ps.close();
		} catch (SQLException e) {
			if (lastException == null) {
				lastException = e;
				errorMessage = strings[43];
			} // end if()
		} // end catch
	}

	private void closeResultSet(ResultSet rs) {
		try {
			if (rs != null)
				rs.close();
		} catch (SQLException e) {
			if (lastException == null) {
				lastException = e;
				errorMessage = strings[24];
			} // end if()
		} // end catch
	}
}

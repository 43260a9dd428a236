package com.quadetro.digitoll.datafield;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.transtable.TransStruct;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AnalysisFieldDao {
	private Connection connection;
	private static Logger logger = LogManager.getLogger(AnalysisFieldDao.class.getName());
	private Exception lastException;
	private String errorMessage;
/*
* set by getStructIDInStr from the matched row
*/
public int field_ipversion = 0;
	private static final String[] STRINGS;

	// decodes the string table: two parts of length-prefixed chunks, each chunk xor-masked
	static {
		String[] decoded = new String[148];
		int count = 0;
		String data = "ScI\u0003\u0003jTqbOFP\u007fIu\u007f_\u0003\u0013`Sko\fM\u001f{\u0006en\fQ\u0015nB\u0018'\\df\"J\u0006n{ZF\u0002|Ohe\fj>/\u000e7'\f\u0005'JbgP\u0013'JbgPn\bhyHF\u0002PHh+\u0012\u001eP\u0012'D~g5]\u0006ER\fL\u0002kCuTBL)R[hb$J\u0006feMO\t|OtTJJ\u0015cB'XiwP{Tfe_|\u0016fCko\f\u001eP(+'\\df\"J\u0006nxsT\u0018jTbTJJ\u0015cB'6\f\u0012P@tCN~\u00032V\u0006hyHF\u0002PHh\u000enxsT\u0018jTbTJJ\u0015cB\u000e++KQ\u0011aSkj^J\u0004v\u0006\u0005sd\\|\u001e)FeMO\t|OtMEF\u001ckbfd\u0016\u0003\u0002jGcbBDP{Nb+EGPiGngIGJ/\nkbBH/{GegI\u000efeMO\t|OtTJJ\u0015cB\nsnAS/iObgH\ftn@F\u0013{yabIO\u0014$ScI\u0003\u0011aGkr_J\u0003/@nn@GPlIrgH\u0003\u001e`R'iI\u0003\u0002jGc\bhyHF\u0002PHh\u0001 ,FeMO\t|OtMEF\u001ckbfd\u0016\u0003\u0002jGcbBDP{Nb+JJ\u0015cB'mMJ\u001cjB=+!ScI\u0003\u001c|Sj+JJ\u0015cBt+OL\u0005cB'eCWPmC'yIB\u0014\nkbBH/iObgH\u0002n{\u000bsyMM\u0003PC\u007f\u007f^B\u001aScI\u0003\u001enKb+OL\u0005cB'eCWPmC'yIB\u0014\u000fj~@W\u0019PEhgsR\u0005jT~\b++JJ\u0015cB'\u0010abIO\u0014PAudYS/aGjn\tn{ZF\u0002|Ohe\nkbBH/{GegI\ndcMQ\u0004PBf\u007fM\nnxsG\u0005nJn\u007fU\u000fsnAS/iObgH|\u0004vVb\tn{ZF\u0002|Ohe\u0002n{$ScI\u0003\u0004}Gix\fF\b{Tf+OL\u0005cB'eCWPmC'~\\G\u0011{Cc1FeMO\t|OtMEF\u001ckbfd\u0016\u0003\u0002jGcbBDP{Nb+_W\u0002zEs~^F\u0003/@fb@F\u00145\u0006\u000enxsW\u0002nHtTJJ\u0015cB\u0012tyO|\u0011aGkr_J\u0003P@nn@G\u000ea~@O/bCi~sM\u0011bC+TN`f3[\u0006feMO\t|OtTJJ\u0015cB++JJ\u0015cBXl^L\u0005\u007fyno\fe\"@k'\u000fj~@W\u0019PEhgsR\u0005jT~\u000enxsT\u0018jTbTJJ\u0015cB\u000efeMO\t|OtTJJ\u0015cB$TN`f3[\u0006f%\u0006\u000fPh\babIO\u0014PAudYS/aGjn\fe\"@k'\u0003'6\f$ScI\u0003\u0004}Gix\fE\u0019jJc+OL\u0005cB'eCWPmC'~\\G\u0011{Cc\u000efeMO\t|OtTJJ\u0015cB!ScI\u0003\u001c|Sj+JJ\u0015cBt+OL\u0005cB'eCWPmC'yIB\u0014\u0019'JbgPiJh|sD\u0002nHrgMQ\u0019{_'6\f\u001c\u0010abIO\u0014PAudYS/aGjn\u000efiNQ/bCi~sM\u0011bC\ndcMQ\u0004PR~{I ScI\u0003\u0003{TrhXV\u0002jU'hCV\u001ck\u0006idX\u0003\u0012j\u0006unMG\u0013cn_W/nHfgUP\u0019|yabIO\u0014\u000enxsO\u0015hCiosB\u0012mT\u0005sd\\|\u001d\u000fsnAS/iObgH|\u0004vVb\u0001 \u000bsyMM\u0003P@nn@G\nabIO\u0014P@kjK\u000eTN`f3[\u0006-+jq?B\u0006\u0013cn_W/nHfgUP\u0019|yabIO\u0014\nabIO\u0014P@kjK\u000efeMO\t|OtTXJ\u0004cC-FeMO\t|OtMEF\u001ckbfd\u0016\u0003\u001cfUsbBDP{Nb+JJ\u0015cBt+JB\u0019cCc1\f['j\fo5Ir'Acj>/@nn@G/hTh~\\\u0003\u0017/iI+K\r\u0016fCkosD\u0002`SwTEGP2\u0006f%JJ\u0015cBXl^L\u0005\u007fyno\ft8JtB+M\r\u0019\u007fPby_J\u001fa\u0006NE\f\u000b@#\u0006\u000eabIO\u0014PAudYS/fB\rnxsG\u0002fJkTHL\u0007a\u0003'6\f\nnxsG\u0005nJn\u007fU\u0004n{Z\u0015\u000efiNQ/bCi~sM\u0011bC$'JbgPIoIOsj>PuB_\u0004B^nHfgUP\u0019|yabIO\u0014#\u00068\ntd^W/`Tcn^";
		int dataLength = data.length();
		int chunkLength = '\u0023';
		int key = 13;
		boolean lastPart = false;
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			for (int n = 0; n < chars.length; n++) {
				int mask;
				switch (n % 7) {
				case 0:
					mask = 10;
					break;
				case 1:
					mask = 6;
					break;
				case 2:
					mask = 33;
					break;
				case 3:
					mask = 46;
					break;
				case 4:
					mask = 125;
					break;
				case 5:
					mask = 2;
					break;
				default:
					mask = 43;
					break;
				}
				chars[n] = (char) (chars[n] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			if (lastPart)
				break;
			lastPart = true;
			data = "w~^T3vBoeQ\u001227qq(3IoeE\\\u0018LS\u007f7\r\u001f\u0007;@xz>V\u001a2ZyQS\u0015`ShQYZ\u0000w~zx\n\u001f\u001ev[\u007f~^XLgR~7\\L\u0019~\u001a}~US\b`\u001a}vYS\tw\u0000;3ZyQS\u0015`ShQYZ\u0000w~zx\n\u001f\u0019c^zcYQ\u000b3Nsr\u0010K\u001erTh7VV\t\u007f^;qQV\u0000v^!7\nx\u007fQM\u0018LNbgU\u000frdoW\reSupoY\u0005vV\u007f\u001427qq(3[5dDM\u0019pND~T\u001fQ3/<7gw)A\u007f;cB^\u0002`e~oDM\r3\u0007;0\u0017\u001f-]~;v^^\u0000jIrdoY\u0005vV\u007f7\r\u001fK\u000erdoK\u001erThHVV\t\u007f^\fhbR`\u000baUngoV\b\u000ezyQS\u0015`ShHDV\u0018\u007f_\u000eHR|z/G\u001a17vm#^\u001a\nw~^T3uS~{T\bteTZ\u001eLTt\u000e}b\\S3~_uboQ\r~_\u0011hr\\Z\u000fgeor]O3uS~{T\u000boeQQ\u001fL_ccB^\nor]O3uS~{T$HR|z/G\u001az9\u001a\u0013Lt\u0014}~US\bL]ixEO3}[vr\u0010y>\\w;\u0007hxBK3qC\u0005;V~{L\fhr\\Z\u000fge}~US\b\u000erdoS\tt_uso^\u000eqH\u001b;V~{Lr\u0014}{_H3tHzyES\raSon\u0010\u0002L,\rrdo[\u001ezVwHTP\u001b}\u0011hr\\Z\u000fge}~US\bLNbgU\u000e;Vc\u001f\u0002rW~7vm#^\u001a$O\u007fU\u001f\r}[wnCV\u001f3\\rr\\[LpUn{T\u001f\u0002|N;uU\u001f\u001ev[\u007f\u001cO\u007fU\u001f\nz_wsC\u001f\u000f|Ows\u0010Q\u0003g\u001ayr\u0010M\tr^\u000e}~US\bL]ixEO3z^\u0004rgF\t\u0007HR|z/G\u001a\u0017;V~{LrTz{IL\u0005`e}~US\b3\u0007;(\fhbR`\u000baUngoV\b[;v\u0010s)Un;]\u007fv\"3\\rr\\[3tHtb@\u001f\u000b3uU7W\u0011\nz_wsoX\u001e|OkHY[L.\u001az9VV\t\u007f^DpBP\u0019cers\u0010h$Vh^7Q\u0011\u0005cL~eCV\u0003}\u001aRY\u0010\u0017\\?\u001a\u000f27\u000e\u001f\\3uISumLQc;\u001cO\u007fU\u001f\nz_wsC\u001f\u000f|Ows\u0010Q\u0003g\u001ayr\u0010M\tr^\nhxBK3|H\u007frB+ZyQS\u0015`ShQYZ\u0000w~zx\n\u001f\u001ev[\u007f~^XLgR~7^^\u0001v\u001a}vYS\tw\u0000;\nhcBJ\u000fgersC\f;Vc\u001f\u0005w\u001a]E\u007frL\u0007HR|z/G\u001a\u0005ox@`\u0002\u0011hr\\Z\u000fge}~US\bLNbgU-ZyQS\u0015`ShQYZ\u0000w~zx\n\u001f\u001ev[\u007f~^XLrVw7VV\t\u007f^h7V^\u0005\u007f_\u007f-\u0010\u0004uv]Z\u0005ox@`\u0001\t<7|v!Zn;&\u0011hr\\Z\u000fgeor]O3uS~{T,ZyQS\u0015`ShQYZ\u0000w~zx\n\u001f\u001ev[\u007f~^XLgR~7VV\t\u007f^;qQV\u0000v^!7\u0018<7qq(3[uv\\F\u001fzIDqYZ\u0000w\u001a&7\u0017PHR|z/G\u001a\\E\u007fj<LyTYs~8;JteD`\u0002fWyrB\u0016LRi;g_M\u0018`\u001a]E\u007frL`_iaY\\\tLJteD\u001f;[\u007fIR\u0010O\u0003aNDyER\u000evH;*\u0010\u0018;@xz>V\u001argFZ\u001e`Sty\u0010v\"3\u0012+;\u0010\u0005kxBK\u001f)NGt~8V\u001azyQS\u0015`ShHVV\t\u007f^;DukLgHzyC`\tkNiv\u0010\u0002L4\u0019;V~{Lr\u0014zyQS\u0015`ShHVV\t\u007f^;*\u0010\u0000\u000ezyQS\u0015`ShHVV\t\u007f^\nx\u007fQM\u0018L^zcQ\u0001<\u000frdoW\reSupoY\u0005vV\u007f\u0007;@xz>V\u001a\u0007hxBK3qC/<7gw)A\u007f;cB^\u0002`e}~US\b3\u0007;0\u0017\u001f-]~;v^^\u0000jIrdoY\u0005vV\u007f7\r\u001fK\nhcBJ\u000fgersC\nw~^T3vBoeQ\u0018O\u007fU\u001f\u0005w\u001axxES\b3Ttc\u0010]\t3H~vT\u000boeQQ\u001fL\\rr\\[1ZyQS\u0015`ShQYZ\u0000w~zx\n\u001f\u001ev[\u007f~^XLgR~7CK\u001efYobBZ\u001f3\\z~\\Z\b)\u001a\u0012heS`\r}[wnCV\u001fL\\rr\\[KHR|z/G\u001argFZ\u001e`Sty\u001c\u001f\u001fgHntD`\u0005wI;Qbp!3[uv\\F\u001fzIDqYZ\u0000w\u001aL_um)3\\wxG`\u000ba[ub\\^\u001ezNb7\r\u001fK\u001b;V~{Lr\u0014}{_H3tHzyES\raSon\u0010\u0002L,3ZyQS\u0015`ShQYZ\u0000w~zx\n\u001f\u0019c^zcYQ\u000b3Nsr\u0010K\u001erTh7UG\u0018a[;qQV\u0000v^!74ZyQS\u0015`ShQYZ\u0000w~zx\n\u001f\u001ev[\u007f~^XLgR~7CZ\u001eeSxr\u0010O\u0003aNh7V^\u0005\u007f_\u007f-\u0010";
			dataLength = data.length();
			chunkLength = '\n';
			key = 17;
			pos = -1;
		}
		STRINGS = decoded;
	}
	
public void setDataSourceConnection(Connection connection) {
	this.connection = connection;
}

public String getServicePorts(String serviceId) throws DigitollException {
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	String ports = "";
	String sql = "";
	StringBuilder strBuilder = new StringBuilder();
	try {
		strBuilder.append(STRINGS[126]).append(serviceId);
		sql = strBuilder.toString();
		statement = connection.prepareStatement(sql);
		resultSet = statement.executeQuery();
		if (resultSet.next())
			ports = resultSet.getString(STRINGS[128]);
	} catch (SQLException ex) {
		logger.fatal(STRINGS[147] + sql);
		lastException = ex;
		errorMessage = STRINGS[0];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	return ports;
}

public AnalysisField getAnalysisField(int structcode, String linkvalue, String netaddr) throws DigitollException {
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	String sql = "";
	StringBuilder strBuilder = new StringBuilder();
	AnalysisField analysisField = null;
	int j = structcode;
	if (j < 0)
		j = 0;
	try {
		String tablename = STRINGS[12];
		if (TransStruct.getStructType(j) == 1) {
			tablename = STRINGS[131];
		}
		
		int i = TransStruct.getIPversion(structcode);
		if (i <= 1) {
			if (netaddr.indexOf(STRINGS[105]) >= 0) {
				i = 6;
			}	
			else if (netaddr.indexOf(STRINGS[33]) >= 0) {
				i = 4;
			}
		}
		strBuilder.append(STRINGS[60]).append(tablename).append(STRINGS[127]).append(i).append(STRINGS[75]).append(j).append(STRINGS[48]).append(STRINGS[107]);
		sql = strBuilder.toString();
		statement = connection.prepareStatement(sql);
		statement.setString(1, linkvalue);
		statement.setString(2, netaddr);
		resultSet = statement.executeQuery();
		if (resultSet.next()) {
			i = resultSet.getInt(STRINGS[27]);
			String str1 = resultSet.getString(STRINGS[114]);
			structcode = resultSet.getInt(STRINGS[16]);
			byte b1 = resultSet.getByte(STRINGS[83]);
			byte b2 = resultSet.getByte(STRINGS[30]);
			byte b3 = resultSet.getByte(STRINGS[40]);
			byte b4 = resultSet.getByte(STRINGS[99]);
			byte b5 = resultSet.getByte(STRINGS[41]);
			byte b6 = resultSet.getByte(STRINGS[80]);
			String str2 = resultSet.getString(STRINGS[37]);
			String str3 = resultSet.getString(STRINGS[61]);
			short s = resultSet.getShort(STRINGS[66]);
			String str4 = resultSet.getString(STRINGS[63]);
			String str5 = resultSet.getString(STRINGS[94]);
			String str6 = resultSet.getString(STRINGS[73]);
			int k = resultSet.getInt(STRINGS[9]);

			String str7 = resultSet.getString(STRINGS[29]);
			String str8 = resultSet.getString(STRINGS[51]);
			
			int k1 = resultSet.getInt(STRINGS[121]);
			byte b8 = resultSet.getByte(STRINGS[97]);		
			
			String str9 = resultSet.getString(STRINGS[141]);
			String str10 = resultSet.getString(STRINGS[13]); 
			
			String f_extra1_1 = resultSet.getString(STRINGS[56]);
			String f_extra2_1=resultSet.getString(STRINGS[123]);
			String f_extra3_1=resultSet.getString(STRINGS[96]);

			String f_extra4_1=resultSet.getString(STRINGS[118]);
			String f_extra5_1=resultSet.getString(STRINGS[28]);

			String str11 = resultSet.getString(STRINGS[20]);
			String str12 = resultSet.getString(STRINGS[74]);
			String str13 = resultSet.getString(STRINGS[22]);
			short s2 = resultSet.getShort(STRINGS[108]);
			String str14 = resultSet.getString(STRINGS[50]);
			String str15 = resultSet.getString(STRINGS[89]);
			long l = resultSet.getLong(STRINGS[62]);
			analysisField = new AnalysisField(i,j,str1,linkvalue,structcode,netaddr,b1,b2,b3,b4,b5,b6,str2,str3,s,str4,str5,str6,k,str7,str8,k1,b8,str9,str10,f_extra1_1,f_extra2_1,f_extra3_1,f_extra4_1,f_extra5_1,str11,str12,str13,s2,str14,str15,l);
		}
	} catch (SQLException ex) {
		logger.fatal(STRINGS[124] + sql);
		lastException = ex;
		errorMessage = STRINGS[15];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	return analysisField;
}

public AnalysisFieldG getAnalysisFieldG(int structcode, String linkvalue, String netaddr) throws DigitollException {
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	String sql = "";
	StringBuilder strBuilder = new StringBuilder();
	AnalysisFieldG analysisfieldg = null;
	
	int j = structcode;
	if (j < 0)
		j = 0;
		
	try {
		String tablename = STRINGS[42];
		
		if (TransStruct.getStructType(j) == 1) {
			tablename = STRINGS[46];
		}
		
		int i = TransStruct.getIPversion(structcode);

		if (i <= 1) {
			if(netaddr.indexOf(STRINGS[70]) >= 0) {
				i = 6;
			}else if (netaddr.indexOf(STRINGS[21]) >= 0) {
				i = 4;
			}
		}
		
		strBuilder.append(STRINGS[93]).append(tablename).append(STRINGS[109]).append(i).append(STRINGS[81]).append(j).append(STRINGS[98]).append(STRINGS[130]);
		sql = strBuilder.toString();
		statement = connection.prepareStatement(sql);
		statement.setString(1, linkvalue);
		statement.setString(2, netaddr);
		resultSet = statement.executeQuery();
		if (resultSet.next()) {
			i = resultSet.getInt(STRINGS[32]);
			String str1 = resultSet.getString(STRINGS[138]);
			structcode = resultSet.getInt(STRINGS[88]);
			byte b1 = resultSet.getByte(STRINGS[36]);
			byte b2 = resultSet.getByte(STRINGS[69]);
			byte b3 = resultSet.getByte(STRINGS[24]);
			byte b4 = resultSet.getByte(STRINGS[67]);
			byte b5 = resultSet.getByte(STRINGS[7]);
			byte b6 = resultSet.getByte(STRINGS[134]);
			String str2 = resultSet.getString(STRINGS[143]);
			String str3 = resultSet.getString(STRINGS[53]);
			short s = resultSet.getShort(STRINGS[104]);
			String str4 = resultSet.getString(STRINGS[49]);
			String str5 = resultSet.getString(STRINGS[85]);
			String str6 = resultSet.getString(STRINGS[136]);
			String str7 = resultSet.getString(STRINGS[112]);
			int k = resultSet.getInt(STRINGS[117]);
			
			String str8 = resultSet.getString(STRINGS[132]);
			String str9 = resultSet.getString(STRINGS[79]);
			
			int k1 = resultSet.getInt(STRINGS[55]);
			
			byte b8 = resultSet.getByte(STRINGS[54]);
			
			String str10 = resultSet.getString(STRINGS[58]);
			
			String str11 = resultSet.getString(STRINGS[92]);
			String f_extra1_1 = resultSet.getString(STRINGS[31]);
			String f_extra2_1 = resultSet.getString(STRINGS[90]);
			String f_extra3_1 = resultSet.getString(STRINGS[14]);
			String f_extra4_1 = resultSet.getString(STRINGS[100]);
			String f_extra5_1 = resultSet.getString(STRINGS[11]);
			String str12 = resultSet.getString(STRINGS[87]);
			String str13 = resultSet.getString(STRINGS[139]);
			String str14 = resultSet.getString(STRINGS[91]);

			short s2 = resultSet.getShort(STRINGS[84]);
			String str15 = resultSet.getString(STRINGS[71]);
			String str16 = resultSet.getString(STRINGS[38]);
			long l = resultSet.getLong(STRINGS[59]);

			analysisfieldg = new AnalysisFieldG(i,j,str1,linkvalue,structcode,netaddr,b1,b2,b3,b4,b5,b6,str2,str3,s,str4,str5,str6,str7,k,str8,str9,k1,b8,str10,str11,f_extra1_1,f_extra2_1,f_extra3_1,f_extra4_1,f_extra5_1,str12,str13,str14,s2,str15,str16,l);
		}
	} catch (SQLException ex) {
		logger.fatal(STRINGS[18] + sql + STRINGS[8] + linkvalue + STRINGS[25] + netaddr);
		lastException = ex;
		errorMessage = STRINGS[102];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	return analysisfieldg;	
}

public String getNameFieldValue(AnalysisField analysisField, String value) throws DigitollException {
	if ((analysisField == null) || (analysisField.getLinkTable() == null) || ("".equals(analysisField.getLinkTable())))
		return "";
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	String str1 = "";
	String sql = "";
	StringBuilder strBuilder = new StringBuilder();
	strBuilder.append(STRINGS[106]).append(analysisField.getSelectField()).append(STRINGS[101]).append(analysisField.getLinkTable()).append(STRINGS[135]).append(analysisField.getLinkField()).append(STRINGS[68]).append(value);
	sql = strBuilder.toString();
	if (!analysisField.getLinkExtra().equals("")) {
		strBuilder.append(STRINGS[95]).append(analysisField.getLinkExtra());
		sql = strBuilder.toString();
	}
	try {
		statement = connection.prepareStatement(sql);
		resultSet = statement.executeQuery();
		if (resultSet.next())
			str1 = resultSet.getString(STRINGS[120]);
	} catch (SQLException ex) {
		logger.fatal(STRINGS[113] + sql);
		lastException = ex;
		errorMessage = STRINGS[23];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	return str1;
}

public String getIDFieldValue(AnalysisField analysisField, String value) throws DigitollException {
	if (analysisField.getLinkTable().equals(""))
		return "";
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	String str1 = "";
	String sql = "";
	StringBuilder strBuilder = new StringBuilder();
	strBuilder.append(STRINGS[116]).append(analysisField.getLinkField()).append(STRINGS[115]).append(analysisField.getLinkTable()).append(STRINGS[76]).append(analysisField.getSelectField()).append(STRINGS[44]).append(value);
	sql = strBuilder.toString();
	if (!analysisField.getLinkExtra().equals("")) {
		strBuilder.append(STRINGS[2]).append(analysisField.getLinkExtra());
		sql = strBuilder.toString();
	}
	try {
		statement = connection.prepareStatement(sql);
		resultSet = statement.executeQuery();
		if (resultSet.next())
			str1 = resultSet.getString(1);
	} catch (SQLException ex) {
		logger.fatal(STRINGS[10] + sql);
		lastException = ex;
		errorMessage = STRINGS[23];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	return str1;
}

public void updateTransField(String value) throws DigitollException {
	PreparedStatement statement = null;
	lastException = null;
	String sql = "";
	StringBuilder strBuilder = new StringBuilder();
	try {
		strBuilder.append(STRINGS[5]).append(value).append(STRINGS[137]).append(value).append(STRINGS[57]);
		sql = strBuilder.toString();
		statement = connection.prepareStatement(sql);
		statement.executeUpdate();
		statement.close();
	} catch (SQLException ex) {
		logger.fatal(STRINGS[78] + sql);
		lastException = ex;
		errorMessage = STRINGS[45];
	}
	closeStatement(statement);
	checkError();
}

public void updateTransExtra(String value) throws DigitollException {
	PreparedStatement statement = null;
	lastException = null;
	String sql = "";
	StringBuilder strBuilder = new StringBuilder();
	try {
		strBuilder.append(STRINGS[129]).append(value).append(STRINGS[82]).append(value).append(STRINGS[133]);
		sql = strBuilder.toString();
		statement = connection.prepareStatement(sql);
		statement.executeUpdate();
	} catch (SQLException ex) {
		logger.fatal(STRINGS[146] + sql);
		lastException = ex;
		errorMessage = STRINGS[34];
	}
	closeStatement(statement);
	checkError();
}

public ArrayList getAnalysisFieldGList(int structcode, String linkvalue, long startid, String netaddr, String orderfield, String limit) throws DigitollException {
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	ArrayList field_g_arrayList = new ArrayList();
	String sql = "";
	int j = structcode;
	if (j < 0)
		j = 0;
		
	try {
		String tablename = STRINGS[12];
		if (TransStruct.getStructType(j) == 1) {
			tablename = STRINGS[131];
		}
			
		int i = TransStruct.getIPversion(structcode);
		
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(STRINGS[43]).append(tablename).append(STRINGS[65]).append(i).append(STRINGS[75]).append(j).append(STRINGS[145]).append(STRINGS[3]).append(startid).append(STRINGS[72]).append(STRINGS[110]).append(orderfield).append(" ").append(limit);
		sql = strBuilder.toString();
		statement = connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		statement.setString(1, linkvalue);
		statement.setString(2, netaddr);
		
		resultSet = statement.executeQuery();
		while (resultSet.next()) {
			i = resultSet.getInt(STRINGS[27]);
			String str1 = resultSet.getString(STRINGS[114]);
			structcode = resultSet.getInt(STRINGS[16]);
			String str2 = resultSet.getString(STRINGS[12]);
			byte b1 = resultSet.getByte(STRINGS[83]);
			byte b2 = resultSet.getByte(STRINGS[30]);
			byte b3 = resultSet.getByte(STRINGS[40]);
			byte b4 = resultSet.getByte(STRINGS[99]);
			byte b5 = resultSet.getByte(STRINGS[41]);
			byte b6 = resultSet.getByte(STRINGS[80]);
			String str3 = resultSet.getString(STRINGS[37]);
			String str4 = resultSet.getString(STRINGS[61]);
			short s = resultSet.getShort(STRINGS[66]);
			String str5 = resultSet.getString(STRINGS[26]);
			String str6 = resultSet.getString(STRINGS[63]);
			String str7 = resultSet.getString(STRINGS[94]);
			String str8 = resultSet.getString(STRINGS[73]);
			int k = resultSet.getInt(STRINGS[9]);
			String str9 = resultSet.getString(STRINGS[29]);
			String str10 = resultSet.getString(STRINGS[51]);
			int k1 = resultSet.getInt(STRINGS[121]);			
			byte b7 = resultSet.getByte(STRINGS[97]);			
			String str11 = resultSet.getString(STRINGS[141]);
			
			
			String str12 = resultSet.getString(STRINGS[13]);
			String f_extra1_1 = resultSet.getString(STRINGS[56]);
			String f_extra2_1 = resultSet.getString(STRINGS[123]);
			String f_extra3_1 = resultSet.getString(STRINGS[96]);
			String f_extra4_1 = resultSet.getString(STRINGS[118]);
			String f_extra5_1 = resultSet.getString(STRINGS[28]);
			String str13 = resultSet.getString(STRINGS[20]);
			String str14 = resultSet.getString(STRINGS[74]);
			String str15 = resultSet.getString(STRINGS[22]);
			
			short s2 = resultSet.getShort(STRINGS[108]);
			String str16 = resultSet.getString(STRINGS[50]);
			String str17 = resultSet.getString(STRINGS[89]);
			long l = resultSet.getLong(STRINGS[62]);

			AnalysisFieldG analysisfieldg = new AnalysisFieldG(i,j,str1,linkvalue,structcode,str2,b1,b2,b3,b4,b5,b6,str3,str4,s,str5,str6,str7,str8,k,str9,str10,k1,b7,str11,str12,f_extra1_1,f_extra2_1,f_extra3_1,f_extra4_1,f_extra5_1,str13,str14,str15,s2,str16,str17,l);
			field_g_arrayList.add(analysisfieldg);
		}
	} catch (SQLException ex) {
		logger.fatal(STRINGS[64] + sql);
		lastException = ex;
		errorMessage = STRINGS[111];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	return field_g_arrayList;
}

public ArrayList getAll(int structcode, String linkvalue) throws DigitollException {
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	ArrayList fieldList = new ArrayList();
	String sql = "";

	int j = structcode;
	if (j < 0)
		j = 0;
	try {
		String tablename = STRINGS[12];
		if (TransStruct.getStructType(j) == 1) {
			tablename = STRINGS[131];
		}
		int i = TransStruct.getIPversion(structcode);
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(STRINGS[86]).append(tablename).append(STRINGS[1]).append(i).append(STRINGS[75]).append(j).append(STRINGS[48]).append(STRINGS[4]);
		sql = strBuilder.toString();
		statement = connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		statement.setString(1, linkvalue);
		resultSet = statement.executeQuery();
		while (resultSet.next()) {
			i = resultSet.getInt(STRINGS[27]);
			String str1 = resultSet.getString(STRINGS[114]);
			structcode = resultSet.getInt(STRINGS[16]);
			String str2 = resultSet.getString(STRINGS[12]);
			byte b1 = resultSet.getByte(STRINGS[83]);
			byte b2 = resultSet.getByte(STRINGS[30]);
			byte b3 = resultSet.getByte(STRINGS[40]);
			byte b4 = resultSet.getByte(STRINGS[99]);
			byte b5 = resultSet.getByte(STRINGS[41]);
			byte b6 = resultSet.getByte(STRINGS[80]);
			String str3 = resultSet.getString(STRINGS[37]);
			String str4 = resultSet.getString(STRINGS[61]);
			short s = resultSet.getShort(STRINGS[66]);
			String str5 = resultSet.getString(STRINGS[63]);
			String str6 = resultSet.getString(STRINGS[94]);
			String str7 = resultSet.getString(STRINGS[73]);
			int k = resultSet.getInt(STRINGS[9]);
			String str8 = resultSet.getString(STRINGS[29]);
			String str9 = resultSet.getString(STRINGS[51]);
			int k1 = resultSet.getInt(STRINGS[121]);			
			byte b7 = resultSet.getByte(STRINGS[97]);			
			String str10 = resultSet.getString(STRINGS[141]);

			String str11 = resultSet.getString(STRINGS[13]);
			String f_extra1_1 = resultSet.getString(STRINGS[56]);
			String f_extra2_1 = resultSet.getString(STRINGS[123]);
			String f_extra3_1 = resultSet.getString(STRINGS[96]);
			String f_extra4_1 = resultSet.getString(STRINGS[118]);
			String f_extra5_1 = resultSet.getString(STRINGS[28]);
			String str12 = resultSet.getString(STRINGS[20]);
			String str13 = resultSet.getString(STRINGS[74]);
			String str14 = resultSet.getString(STRINGS[22]);
			short s2 = resultSet.getShort(STRINGS[108]);
			String str15 = resultSet.getString(STRINGS[50]);
			String str16 = resultSet.getString(STRINGS[89]);
			long l = resultSet.getLong(STRINGS[62]);
			
			AnalysisField analysisField = new AnalysisField(i,j,str1,linkvalue,structcode,str2,b1,b2,b3,b4,b5,b6,str3,str4,s,str5,str6,str7,k,str8,str9,k1,b7,str10,str11,f_extra1_1,f_extra2_1,f_extra3_1,f_extra4_1,f_extra5_1,str12,str13,str14,s2,str15,str16,l);			
			fieldList.add(analysisField);
		}
	} catch (SQLException ex) {
		logger.fatal(STRINGS[119] + sql);
		lastException = ex;
		errorMessage = STRINGS[103];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	return fieldList;
}

public String getStructIDInStr(String linkvalue, String netaddr) throws DigitollException {
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	String str1 = "";
	String sql = "";
	StringBuilder strBuilder = new StringBuilder();
	try {
		strBuilder.append(STRINGS[144]).append(linkvalue).append(STRINGS[125]).append(netaddr).append(STRINGS[122]);		
		sql = strBuilder.toString();
		statement = connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		resultSet = statement.executeQuery();
		if (resultSet.next()){
			field_ipversion = resultSet.getInt(STRINGS[27]);
			str1 = resultSet.getString(STRINGS[114]);
		}			
	} catch (SQLException ex) {
		logger.fatal(STRINGS[35] + sql);
		lastException = ex;
		errorMessage = STRINGS[52];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	if ((str1 == null) || "".equals(str1))
		logger.fatal(STRINGS[142] + sql);
	return str1;
}

public HashMap<String, Integer> getLsumFieldMap(int structcode) throws DigitollException {
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	HashMap fieldMap = new HashMap();
	
	if (structcode < 0)
		structcode = 0;

	if (TransStruct.getStructType(structcode) == 1) {
		return fieldMap;
	}

	String sql = "";
	try {
		String tablename = STRINGS[12];
		if(TransStruct.getStructType(structcode) == 1)
		{
			tablename = STRINGS[131];
		}		
			
		sql = STRINGS[39] + tablename + STRINGS[6];
		statement = connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		resultSet = statement.executeQuery();
		while (resultSet.next()) {
			String str1 = resultSet.getString(STRINGS[12]);
			fieldMap.put(str1, new Integer(1));
		}
	} catch (SQLException ex) {
		logger.fatal(STRINGS[77] + sql);
		lastException = ex;
		errorMessage = STRINGS[47];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	return fieldMap;
}

private void checkError() throws DigitollException {
	if (lastException != null)
		throw new DigitollException(errorMessage, lastException);
}

private void closeStatement(PreparedStatement statement) {
	if (statement != null)
		try {
			statement.close();
		} catch (SQLException ex) {
			if (lastException != null) {
				return;
			}
			lastException = ex;
			errorMessage = STRINGS[19];
		}
}

private void closeResultSet(ResultSet resultSet) {
	if (resultSet != null)
		try {
			resultSet.close();
		} catch (SQLException ex) {
			if (lastException != null) {
				return;
			}
			lastException = ex;
			errorMessage = STRINGS[140];
		}
}
}

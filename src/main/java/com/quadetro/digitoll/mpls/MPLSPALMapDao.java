package com.quadetro.digitoll.mpls;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MPLSPALMapDao
{
	// MySQL Database connection
	private Connection connection;
	private static Logger logger = LogManager.getLogger(MPLSPALMapDao.class.getName());
	private Exception exception;
	private String errorMessage;
	private static final String[] strings;
	
	static
	{
		// Decode the string table: each encoded block holds chunks, every chunk after the first is prefixed by its length
		String[] decoded = new String[71];
		int count = 0;
		String[] blocks = { "P\u001b\u0011\u0006*\u0018\u0010@\u0011\b\r=d\u001a*~\u001c\u0010I8_w?1c/\u001e\u007fN~03\u0005?os?1\u001c\u0004-@#.}\t&\u0005~#:85\u0000/U#:}\f'lT-:85\u0000/U\\79cTl@-:85\u0000/U\\79c%\tvW~\u0017\f \u0002\u0010n.106 Qa;1\u001c\u001d5@f~)c&\u0002\u0010wp1\"\u000b)\\\\*$3\fl\r#.s/\b.Uo\u0001):\u0019)\u0010O\u001b\u001b\u0017I\u0006\u007fJ\u0010}.\u0019 C\\,9\u001c\u001d5@f~/c&\u0002\u0010qp/'68Is;}~I<\u001eq:\u00027\u0010<U#\t\u0015\u0006;\t\u0010-P\u001b\u0011\u0006*\u0018\u0010q:\u00027\u0010<U/~3\"\u0004)\u0010E\f\u0012\u000eI!@o-\u00021\r\u0013Dz.8c>\u0004uQ\u001b}\u0016#\t\u0015\u0006;\t\u0010gp9&\u001f%Sf\u000143Iq\u0010< E?4/\f(\u0010w1}1\f-T#?3c$\u001c|P~\r\u0002%l]b.gc\u0269P\u001b\u0011\u0006*\u0018\u0010sp9&\u001f%Sf\u00014'ElT-:85\u0000/U\\7-oI(\u001eg;+*\n)om?0&ElT-:85\u0000/U\\?1*\b?\u001c#.s/\b.Uor}3G Qa;1\u001c\u001d5@fr}7G\"Qn;}\u0002:l\\b<8/68Is;\u0002-\b!U/~-m\u0000<os,8%\u00004\u001c#\u0017\u0013\u0006=\u0013~W\u0011\u001ck\u0019bYs\u0001-1\f*Y{w}\u0002:lYs\u0001-1\f*Y{\u0001<'\r>\u001c#.s1\r\u0013Dz.8oI>\u001em?0&I\rc#,9\u001c\u001d5@f\u00013\"\u0004)\u001c#.s1\r`\u0010@\u001f\u000e\u0006I<\u001eq:\u00027\u0010<U#\t\u0015\u0006'l\u0001#\n\u0015\u0006'lsL\u0010\u001e\u0002=dyM\u001b\t\u001c'\u0018\u007fBv-m\u001b(\u0010=`}r_e\u001c#ygdEl@-,9cOl\u00066knv@lgK\u001b\u0013c[ldK\u001b\u0013c*\u0003~@\u001f\tk\u0019bBg~c}I}\u0006/~zyN`\u0010sp/'Ij\u00105khp\\e\u0010F\u0012\u000e\u0006I\u000f\u007fM\u001d\u001c\u0017A<\u001eq:}}Wl\u00031r}dSk\u001c#.s1\rl\u0016#joz]u\u00064ldv@luM\u001a}\u0002:lBg\u0001.7\u001b`\u0010sp3\"\u0004)\u001c#.s\"\u0005 _`?)&\r\u0013Dj38c/\u001e\u007fN~03\u0005?os?1\u001c\u0004-@#.}\t&\u0005~#:85\u0000/U#:}\f'lT-:85\u0000/U\\79cTl@-:85\u0000/U\\79c%\tvW~\u0017\f \u0002\u0010n.106 Qa;1\u001c\u001d5@f~)c&\u0002\u0010wp1\"\u000b)\\\\*$3\fl\r#.s/\b.Uo\u0001):\u0019)\u0010O\u001b\u001b\u0017I\u0006\u007fJ\u0010}.\u0019 C\\,9\u001c\u001d5@f~/c&\u0002\u0010qp/'68Is;}~I<\u001eq:\u00027\u0010<U#\t\u0015\u0006;\t\u0010gp9&\u001f%Sf\u000143Iq\u0010<\u001dE?4/\f(\u0010w1} \u0005#Cf~)+\flCw?)&\u0004)^w\u0006q:\u00020\u001d>8#\u001f\u0013\u0007I\bqW\u001b\u0002\u0005&\u001e}B\nu3G-\\o1>\"\u001d)T\\*4.\f`\u0010${\u0004nL!\u001d&:}f!v\u0015jytcTl\u000f\tj.\u00023\u001b)Vj&\u0007q:\u00027\u0010<U\u001fE?4/\f(\u0010w1}1\f-T#*5&I\u0001`O\r}\u0013(\u0000\u0010n?-\u0016N\u000e\u0011\u0010I\u001cqO~0\"\u0019l_e~1\"\u000b)\\#!E?4/\f(\u0010w1}'\f Uw;}7\u0001)\u0010N\u000e\u0011\u0010I\u001cqO~0\"\u0019\u0004m?0&\fq:\u00027\u0010<U\\0<.\f\n#\u0011\u000f\u0007,\u001e\u0010A\u0007}\u0007#\t\u0015\u0006;\t\u0010\u000ej.\u00023\u001b)Vj&\u0002\"\r(B\tg;+*\n)oj.\u000fo??&\u0005\u0013Dz.8\u001c\u0007-]f\u001eE?4/\f(\u0010w1} \u0005#Cf~)+\flSl03&\n8Yl0\fq:\u00027\u0010<U\\0<.\f\u0004m?0& E?4/\f(\u0010w1}/\u0000?D#*5&I\u0001`O\r}\u0013(\u0000\u0010n?-0\u0010#:2&\u001al^l*}&\u0011%Cwp\u0006q:\u00020\u001d>#E?4/\f(\u0010w1}/\u0000?D#*5&I\u0001`O\r}/\b.Uo~):\u0019)C\u000bg;+*\n)om?0&\u0007q:\u00027\u0010<U]G\u001b\u0011\u0006=\t\u0010s~\u001b\u0011&\u0001\u0010n.106<Qo\u00010\"\u0019l@#\u0014\u0012\n'lTf(4 \flT#\u0011\u0013c\rbTf(4 \f\u0013Yg~`c\u0019bTf(4 \f\u0013Yg~\n\u000b,\u001eu#:s'\f:Y`;\u0002*\u0019l\r#a\no??&\u0005\u0013Dz.8$E?4/\f(\u0010w1}6\u0019(Qw;}7\u0001)\u0010N\u000e\u0011\u0010I\u001cqO~0\"\u0019?\n#\u00bcV\u000e\u0019\u0002=\t\u0010n.106<Qo\u00010\"\u0019l@#\u0014\u0012\n'lTf(4 \flT#\u0011\u0013c\rbTf(4 \f\u0013Yg~`c\u0019bTf(4 \f\u0013Yg~\u0011\u0006/\u0018\u0010I\u0011\u0014\rI!@o-\u0002/\b.Uo\u0001):\u0019)\u0010w~\u0012\rI8\u001eo??&\u0005\u0013Dz.8cTl@-2<!\f ow'-&I\u0000uE\n}\t&\u0005~#3-/\u001a\u0013Bg\u0001):\u0019)\u0010q~\u0012\rI>\u001eq:\u00027\u0010<U#c}3G>T\\*$3\flcF\n}3G\"Qn;}~Is\u0007q:\u00027\u0010<U\u001eE?4/\f(\u0010w1} \u0005#Cf~)+\flBf-(/\u001dlCf*\"E?4/\f(\u0010w1}6\u0019(Qw;}\"\u0007l}S\u0012\u000ec9\r|#3<3Sl", "`\u001a\u0011\n)\r5R\u0014X\n%\u001aa\u0006\u000f\u0010\u0003l$Ej(X4\bIa_\u000b\u001d\u0015vI\u0005R\u0014\f\u0007 #`\u001a\u0011\n)\r5R\u0014X\u0005#\u001c{R[\f\u000e)IXv7+F\u001c(Y\u0006\u0016\u0019\u0016?S5Os+<'\u0018,5K\u000b\u0014\u0015\u0013\u0019tJ$\u0015\u0007<Ie\u000617/\u0002IqC\r\u0011\u0005)Iq\u000646F(GqC\r\u0011\u0005)6|B[EF<GqC\r\u0011\u0005)6|B[+#\u0018Ie\b\u0015\u0019\u000b)I(\u0006D\u000f\u0006:6\"l\u0019;J\u001a\u001a\u0003 I(\u0006\tB\u001e\u000e\u000f/\fJO\u001f\u000eO\u000b'\u0016>\fsO\u0003'\u0007(\rg\u000f\u0006:6\"l\u0019;J\u001a\u001a\u0003 I(\u0006\"`\u001a\u0011\n)\r5R\u0014X\u0013<\rtR\u001eX\u0012$\f5k+45l9Tj[\u0015\u0007<\u001a\u000f\u0006:6\"l\u0019;J\u001a\u001a\u0003 I(\u0006\fB\u001e\u000e\u000f/\fJG\u0017\u0011\u0007?\fB\u001e\u000e\u000f/\fJG\u0017\u0011\u0007?\u0002T\u001f8\u0006:6\"l-Tr>' \u0003;Xg/P\u0016b\byJ\u0014\u001b\u00078\fqy\u000f\u0011\u000b)E5\u0001^!Ki\u00048\u0003\u001fXC\u0004S0O\\QFqI*!`\u001a\u0011\n)\r5R\u0014X\u0005#\u001c{R[\f\u000e)IXv7+F\u001c(Y\u0006\u0016\u0019\u0016?\u0006j25/\u0018I\u0002T\u001f\nJ\u001a\u001a\u0003 6a_\u000b\u001d\tO\u000b'\u0016>\fsO\u0003\u0002\n[\tB\u001e\u000e\u000f/\fJO\u001f\u000fJ\u001a\u001a\u0003 6a_\u000b\u001d9\"\bxC!`\u001a\u0011\n)\r5R\u0014X\u0013<\rtR\u001eX\u0012$\f5k+45l9Tj[\u0015\u0007<%`\u001a\u0011\n)\r5R\u0014X\n%\u001aa\u0006\u000f\u0010\u0003l$Ej(X\n-\u000bpJ[\f\u001f<\ff\u001c[\u025au>4#\u000f=5VU\u001c\u0003:\u0000vC$\u0011\u0002`Iq\b\u001f\u001d\u0010%\npy\u0012\bJl\r;B\u001e\u000e\u000f/\fJH\u001a\u0015\u0003`Iq\b\u001f\u001d\u0010%\npy\u001a\u0014\u000f-\u001a9\u0006\u000bV\n-\u000bpJWX\u0016b\u0005tD\u001e\u001498\u0010eCWX\u0012b\u0007tK\u001eX'\u001fIyG\u0019\u001d\n\u0013\u001dlV\u001e'\b-\u0004p\n[\bH%\u0019JV\t\u001d\u0000%\u00119\u000626#\u00186[r49N<G|V$\b\u0014)\u000f|^RX'\u001fI|V$\b\u0014)\u000f|^$\u0019\u0002(\u001b9\u0006\u000bV\u0014(6a_\u000b\u001dJl\u001b;H\u001a\u0015\u0003l(F\u0006\t\u001c98\u0010eC$\u0016\u0007!\f9\u0006\u000bV\u0014(E5e:+#l\u0019;T\u001f'\u00125\u0019p\u0006,0#\u0002I$\u0006/0#\u0002IVi5;'\u0018A\\h>,9\u0002=ZgS\bH>\r5\u0018EXWz@9\u0006\\BA`Ie\b\t\u001cFjI#\u0013NKSeIBn>6F~IAn>6F\u000f&[e:,N<GgB[FXlX#\n[_\\kE5VU\n\u0002lO5\u0010NMUy@5c7+#l*Zh892d\u0019;T\u001fXXrI&\u0014WXAvN9\u0006\u000bV\u0014(I3\u0006OJ_xP#\u0011IASeIPh?X'\u001fIgB$\u000b\u0012>E5VU\u0016\u0007!\f9\u0006\u000bV\u0007 \u0005zE\u001a\f\u0003(6aO\u0016\u001dF\n;Zk[\u0015\u0016 \u001aJV\u001a\u00149!\be\u0006\u000bX,\u0003 [\u0006\u001f\u001d\u0010%\np\u0006\u001fX)\u0002Iq\b\u001f\u001d\u0010%\npy\u0012\u001cFqIe\b\u001f\u001d\u0010%\npy\u0012\u001cF\u0000,Sr[2)\u0005'5K\u000b\u0014\u0015\u0013\u0005tD\u001e\u001498\u0010eC[\fF\u0003'5RU\u0014\u0007.\fyy\u000f\u0001\u0016)I(\u0006\u000bV\n-\u000bpJ$\f\u001f<\f5j>>2l#Zo5X\u000b<\u0005fy\t\u001c98\u0010eC[\nF\u0003'5TU\n\u0002\u0013\u001dlV\u001eX[l\u0019;T\u001f'\u00125\u0019p\u0006,0#\u001e,5\"`\u001a\u0011\n)\r5R\u0014X\u0002)\u0005pR\u001eX\u0007\"IXv7+F\u001c(Y\u0006\u0016\u0019\u0016vI8\u0006:6\"l-Tr>' \u0003;Xg/P\u0016b\byJ\u0014\u001b\u00078\fqy\u000f\u0011\u000b)E5\u0001^!Ki\u00048\u0003\u001fXC\u0004S0O\\QFqI*\u0005J\u001a\u001a\u0003 \n\u00064*\"\t;5d\"X3u>4#\u000f=5J\u001a\u001a\u0003 6a_\u000b\u001dJl\u0007tK\u001eX \u001e&X\u0006\u0016\b\n?6yG\u0019\u001d\n\u0013\u001dlV\u001eX1\u0004,Gc[\"`\u001a\u0011\n)\r5R\u0014X\n%\u001aa\u0006\u000f\u0010\u0003l$Ej(X6\r%5K\u001a\b\u0015vI\u000eG\u0017\u0014\t/\baC\u001f'\u0012%\u0004p\u000bB\u001e\u000e\u000f/\fJH\u001a\u0015\u0003\nJ\u001a\u001a\u0003 6a_\u000b\u001d `\u001a\u0011\n)\r5R\u0014X\n%\u001aa\u0006\u000f\u0010\u0003l$Ej(X4\bIa_\u000b\u001d\u0015" };
		char[] firstChunkLengths = { '\u00cb', '"' };
		int[] keys = { 90, 127 };
		int[] xorTable = { 89, 4, 7, 25, 51, 22, 106 };
		
		for (int block = 0; block < blocks.length; block++)
		{
			String encoded = blocks[block];
			int chunkLength = firstChunkLengths[block];
			int key = keys[block];
			int position = 0;
			
			while (true)
			{
				char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
				for (int index = 0; index < chars.length; index++)
				{
					chars[index] = (char) (chars[index] ^ (key ^ xorTable[index % 7]));
				}
				decoded[count++] = new String(chars).intern();
				
				position += chunkLength;
				if (position >= encoded.length())
				{
					break;
				}
				chunkLength = encoded.charAt(position);
				position++;
			}
		}
		
		strings = decoded;
	}
	
	public void setDataSourceConnection(Connection conn)
	{
		this.connection = conn;
		return;
	}
	
	public MPLSPALMap getMPLSPALMap(String deviceIPAddr, int label, String conditionString) throws DigitollException
	{
		MPLSPALMap mplsPALMap = null;
		String sqlStmt = "";
		PreparedStatement pstmt = null; 
		ResultSet rset = null;
		exception = null;
		
		try
		{
			sqlStmt = strings[4] + strings[45] + label + strings[62];

			pstmt = connection.prepareStatement(sqlStmt);
			pstmt.setString(1, deviceIPAddr);
			pstmt.setString(2, conditionString);
			
			// Execute SQL statement
			rset = pstmt.executeQuery();
			if (rset.next())
			{
				long mplspalmapID = rset.getLong(strings[41]);
				String mplspalmapMPLSPALMapName = rset.getString(strings[27]);
				String mplspalmapMPLSPALMapAlias = rset.getString(strings[46]);
				String bin = ((label>>4) + "") + ((label&14) + "") + ((label&1) + "");
				String mplspalmapLabelBinary = bin;
				int mplspalmapIPPrefix = rset.getInt(strings[53]);
				String mplspalmapLabelBackedUp = rset.getString(strings[57]);
				long mplspalmapVRFID = rset.getLong(strings[8]);
				String mplspalmapVRFName = rset.getString(strings[17]);
				int mplspalmapVPNLabel = rset.getInt(strings[9]);
				String mplspalmapVPNLabelAlias = rset.getString(strings[21]);
				long mplspalmapRemoteVPNPEID = rset.getLong(strings[52]);
				String mplspalmapRemark = rset.getString(strings[25]);
				String mplspalmapRDType = rset.getString(strings[13]);
				
				mplsPALMap = new MPLSPALMap(mplspalmapID, deviceIPAddr, mplspalmapMPLSPALMapName, mplspalmapMPLSPALMapAlias, label, mplspalmapLabelBinary, mplspalmapIPPrefix, mplspalmapLabelBackedUp, mplspalmapVRFID, mplspalmapVRFName, mplspalmapVPNLabel, mplspalmapVPNLabelAlias, mplspalmapRemoteVPNPEID, mplspalmapRemark, mplspalmapRDType, conditionString);
			}
			
		}
		catch (SQLException sqle)
		{
			logger.fatal(strings[3] + sqlStmt);
			exception = sqle;
			errorMessage = strings[10];
		}
		
		closeResultSet(rset);
		closeStatement(pstmt);
		
		checkError();
		
		return mplsPALMap;
	}

	public void updateMPLSPALMap(String deviceIPAddr, int label, String conditionString, String remark) throws DigitollException
	{
		if (getMPLSPALMap(deviceIPAddr, label, conditionString) == null)
		{
			throw new DigitollException(strings[11] + label + strings[24]);
		}
		
		String sqlStmt = "";
		PreparedStatement pstmt = null; 
		exception = null;
		
		try
		{
			sqlStmt = strings[39] + strings[2] + strings[40] + label + strings[49];
			pstmt = connection.prepareStatement(sqlStmt);
			pstmt.setString(1, remark);
			pstmt.setString(2, deviceIPAddr);
			pstmt.setString(3, conditionString);
			
			// Execute SQL statement
			pstmt.executeUpdate();
		}
		catch (SQLException sqle)
		{
			logger.fatal(strings[35] + sqlStmt);
			exception = sqle;
			errorMessage = strings[58];
		}
		
		closeStatement(pstmt);
		
		// Check if anything goes wrong
		checkError();
	}
	
	public void updateAllMPLSPALMap(String remark, String conditionString) throws DigitollException
	{
		String sqlStmt = "";
		PreparedStatement pstmt = null; 
		exception = null;
		
		try
		{
			sqlStmt = strings[32] + strings[16] + remark;
			pstmt = connection.prepareStatement(sqlStmt);
			pstmt.setString(1, conditionString);
			
			// Execute SQL statement
			pstmt.executeUpdate();
		}
		catch (SQLException sqle)
		{
			logger.fatal(strings[31] + sqlStmt);
			exception = sqle;
			errorMessage = strings[44];
		}
		
		closeStatement(pstmt);
		
		// Check if anything goes wrong	
		checkError();		
	}

	public void deleteMPLSPALMap(String deviceIPAddr, int label, String conditionString) throws DigitollException
	{
		String sqlStmt = "";
		PreparedStatement pstmt = null; 
		ResultSet rset = null;
		exception = null;
		
		try
		{
			sqlStmt = strings[29] + strings[43] + label + strings[7];

			pstmt = connection.prepareStatement(sqlStmt);
			pstmt.setString(1, deviceIPAddr);
			pstmt.setString(2, conditionString);
			
			// Execute SQL statement
			pstmt.executeUpdate();
			
			pstmt.close();
		}
		catch (SQLException sqle)
		{
			logger.fatal(strings[61] + sqlStmt);
			exception = sqle;
			errorMessage = strings[12];
		}
		
		closeStatement(pstmt);
		
		// Check if anything goes wrong
		checkError();									
	}
	
	public ArrayList getMPLSPALMapList(String deviceIPAddr, String conditionString, String orderBy, int fromPage, int pageSize) throws DigitollException
	{
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		exception = null;
		MPLSPALMap mplsPALMap = null;
		ArrayList mplsPALMapList = new ArrayList();
		String sqlStmt = "";

		try
		{
			String offsetLimit = "";
			if (pageSize > 0)
			{
				offsetLimit = strings[51] + fromPage + strings[55] + pageSize;
			}
			sqlStmt = strings[60] + deviceIPAddr + strings[15] + conditionString + " " + orderBy + " " + offsetLimit;
			pstmt = connection.prepareStatement(sqlStmt, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			pstmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			
			// Execute SQL statement
			rset = pstmt.executeQuery();
			while (rset.next())
			{
				long mplspalmapID = rset.getLong(strings[56]);
				String mplspalmapMPLSPALMapName = rset.getString(strings[18]);
				String mplspalmapMPLSPALMapAlias = rset.getString(strings[68]);
				String mplspalmapDeviceIPAddress = rset.getString(strings[47]);
				int mplspalmapLabel = rset.getInt(strings[63]);
				String bin = ((mplspalmapLabel>>4) + "") + ((mplspalmapLabel&14) + "") + ((mplspalmapLabel&1) + "");			
				String mplspalmapLabelBinary = bin;
				int mplspalmapIPPrefix = rset.getInt(strings[69]);
				String mplspalmapRDType = rset.getString(strings[19]);
				long mplspalmapVRFID = rset.getLong(strings[54]);
				String mplspalmapVRFName = rset.getString(strings[42]);
				int mplspalmapVPNLabel = rset.getInt(strings[28]);
				String mplspalmapVPNLabelAlias = rset.getString(strings[14]);
				long mplspalmapRemoteVPNPEID = rset.getLong(strings[48]);
				String mplspalmapRemark = rset.getString(strings[6]);
				String mplspalmapRDTypeName = rset.getString(strings[22]);
				String mplspalmapStatus = rset.getString(strings[67]);
				
				if (mplspalmapStatus.length() > 16)
				{
					mplspalmapStatus = mplspalmapStatus.substring(0, 16);
				}
				
				mplsPALMap = new MPLSPALMap(mplspalmapID, mplspalmapMPLSPALMapName, mplspalmapMPLSPALMapAlias, mplspalmapDeviceIPAddress, mplspalmapLabel, mplspalmapLabelBinary, mplspalmapIPPrefix, mplspalmapRDType, mplspalmapVRFID, mplspalmapVRFName, mplspalmapVPNLabel, mplspalmapVPNLabelAlias, mplspalmapRemoteVPNPEID, mplspalmapRemark, mplspalmapRDTypeName, mplspalmapStatus);
				
				// Add the object to the list
				mplsPALMapList.add(mplsPALMap);
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(strings[66] + sqlStmt);
			exception = sqle;
			errorMessage = strings[23];
		}
		
		closeResultSet(rset);
		closeStatement(pstmt);
		
		checkError();
		
		return mplsPALMapList;
	}
		
	public int getAllCount(String deviceIPAddr) throws DigitollException
	{
		String sqlStmt = "";
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		int rows = 0;
		exception = null;
		
		try
		{
			
			sqlStmt = strings[0] + deviceIPAddr;
			
			pstmt = connection.prepareStatement(sqlStmt);
			
			// Execute SQL statement
			rset = pstmt.executeQuery();
			if (rset.next())
			{
				rows = rset.getInt(strings[37]);
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(strings[38] + sqlStmt);
			exception = sqle;
			errorMessage = strings[50];
		}
		
		closeResultSet(rset);
		closeStatement(pstmt);
		
		checkError();
		
		return rows;
	}
		
	public ArrayList getMPLSLabelTypeList(String conditionString, String sortField, String sortOrder) throws DigitollException
	{
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		ArrayList labelList = new ArrayList();
		exception = null;
		MPLSLabelType label = null;
		String sqlStmt = "";
		
		try
		{
			sqlStmt = strings[65] + conditionString + strings[64] + sortField + " " + sortOrder;
			
			pstmt = connection.prepareStatement(sqlStmt, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			
			// Execute SQL statement
			rset = pstmt.executeQuery();		
			
			while (rset.next())
			{
				label = new MPLSLabelType(rset.getInt(strings[30]), rset.getString(strings[22]));
				labelList.add(label);
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(strings[59] + sqlStmt);
			exception = sqle;
			errorMessage = strings[26];
		}
		
		closeResultSet(rset);
		closeStatement(pstmt);
		
		checkError();
		
		return labelList;
	}

	public ArrayList getMPLSRDTypeList(String conditionString, String sortField, String sortOrder) throws DigitollException
	{
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		ArrayList rdTypeList = new ArrayList();
		exception = null;
		MPLSRDType rdtype = null;
		String sqlStmt = "";
		
		try
		{
			sqlStmt = strings[1] + conditionString + strings[15] + sortField + " " + sortOrder;
			
			pstmt = connection.prepareStatement(sqlStmt, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			
			// Execute SQL statement
			rset = pstmt.executeQuery();		
			
			while (rset.next())
			{
				rdtype = new MPLSRDType(rset.getInt(strings[33]), rset.getString(strings[22]));
				rdTypeList.add(rdtype);
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(strings[36] + sqlStmt);
			exception = sqle;
			errorMessage = strings[70];
		}
		
		closeResultSet(rset);
		closeStatement(pstmt);
		
		checkError();
		
		return rdTypeList;
	}
	
	private void checkError() throws DigitollException
	{
		if (exception != null)
		{
			throw new DigitollException(errorMessage, exception);
		}
	}
	
	private void closeConnection(Connection conn)
	{
		try
		{
			if (conn != null)
			{
				conn.close();
			}
		}
		catch (SQLException sqle)
		{
			if (exception == null)
			{
				exception = sqle;
				errorMessage = strings[20];
			}
		}		
	}
	
	private void closeStatement(PreparedStatement pstmt)
	{
		try
		{
			if (pstmt != null)
			{
				pstmt.close();
			}
		}
		catch (SQLException sqle)
		{
			if (exception == null)
			{
				exception = sqle;
				errorMessage = strings[5];
			}
		}		
	}
	
	private void closeResultSet(ResultSet rset)
	{
		try
		{
			if (rset != null)
			{
				rset.close();
			}
		}
		catch (SQLException sqle)
		{
			if (exception == null)
			{
				exception = sqle;
				errorMessage = strings[34];
			}
		}		
	}
}

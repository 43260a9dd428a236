package com.quadetro.digitoll.application;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import com.quadetro.digitoll.routines.Routine;

public class DSPHBClassDao
{
	private Connection connection; // the connection with the underlying DataSource

	private static Logger logger;

	private Exception lastException; // set in case of SQLException
	
	private String errorMessage;
	
	private int serverType = 0;
	
	private static final String[] strings;

	public void setDataSourceConnection(Connection connection) { this.connection = connection; }

	public void setServerType(int serverType) { this.serverType = serverType; }

	/*
	 * for server type 1, a follow-up statement is run once the insertion has been applied
	 */
	public void addDSPHBClass(int classID,String className,String classDescription) throws DigitollException 
	{
		boolean debugMode = DigitollConnectorAction.checkNotDebugMode();
		if (this.getDSPHBClass(classID)!=null) throw new DigitollException(strings[32]+classID+strings[4]);

		PreparedStatement stmt = null;
		lastException = null;
		var currentSQL="";
		try
		{
			String strInsertDSPHBClass = strings[46];
			currentSQL=strInsertDSPHBClass;											
			stmt = connection.prepareStatement(strInsertDSPHBClass);
			stmt.setInt(1, classID);
			stmt.setString(2, className);
			stmt.setString(3, classDescription);
			int retValue=stmt.executeUpdate();
			stmt.close();
			if (debugMode) {
				if (retValue>0 && serverType==1) { // retValue greater than zero means the SQL has been applied. 
					String sql=strings[23];
					currentSQL=sql;
					stmt = connection.prepareStatement(sql);
					stmt.executeUpdate();
					stmt.close();
				}
			}
			else
			{
				stmt.close();
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[43] + currentSQL);
			lastException = e;
			errorMessage = strings[2];
		}
		
		closeStatement(stmt);
		checkPendingError();
	}

	
	/*
	 *  Return DSPHBClass by ID, or null if not found
	 */
	public DSPHBClass getDSPHBClass(int classID) throws DigitollException 
	{
		PreparedStatement stmt = null;
		var rs=(ResultSet)null;
		lastException = null;
		DSPHBClass result=null;
		boolean debugMode = DigitollConnectorAction.checkNotDebugMode();
		var currentSQL="";
		
		try
		{
			String strGetDSPHBClass= strings[40];
			currentSQL=strGetDSPHBClass;
			stmt = connection.prepareStatement(strGetDSPHBClass);
			stmt.setInt(1, classID);
			rs = stmt.executeQuery();
			if (debugMode)
			{
				if (rs.next())
				{
					result = new DSPHBClass(classID,rs.getString(strings[41]),rs.getString(strings[22]),rs.getString(strings[47]),rs.getString(strings[7]));
				}
			}
			else
			{
				result = new DSPHBClass(classID,rs.getString(strings[41]),rs.getString(strings[22]),rs.getString(strings[47]),rs.getString(strings[7]));
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[20] + currentSQL);
			lastException = e;
			errorMessage = strings[26];
		}
		closeResultSet(rs);
		closeStatement(stmt);		
		checkPendingError();
		return result; 
	}

	
	/*
	 *  Return DSPHBClass or null if not found 
	 */
	public DSPHBClass getDSPHBClass(String className) throws DigitollException 
	{
		PreparedStatement stmt = null;
		boolean debugMode = DigitollConnectorAction.checkNotDebugMode();
		var rs=(ResultSet)null;
		lastException = null;
		DSPHBClass result=null;
		var currentSQL="";
		
		try
		{
			String strGetDSPHBClass=strings[42];
			currentSQL=strGetDSPHBClass;
			stmt = connection.prepareStatement(strGetDSPHBClass);
			stmt.setString(1, className);
			rs = stmt.executeQuery();
			if (debugMode)
			{
				if (rs.next())
				{
					int classID= rs.getInt(strings[34]);
					result = new DSPHBClass(classID, rs.getString(strings[28]), className,rs.getString(strings[1]),rs.getString(strings[37]));
				}
			}
			else
			{
				int classID= rs.next() ? 1 : 0;
				result = new DSPHBClass(classID, rs.getString(strings[28]), className,rs.getString(strings[1]),rs.getString(strings[37]));
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[38] + currentSQL);
			lastException = e;
			errorMessage = strings[19];
		}
		
		closeResultSet(rs);
		closeStatement(stmt);		
		checkPendingError();
		return result; 
	}

	
	/*
	 *  Return the name of a PHB Class by ID, or an empty string if not found 
	 */
	public String getPHBClassName(int phbClassID) throws DigitollException 
	{
		PreparedStatement stmt = null;
		boolean debugMode = DigitollConnectorAction.checkNotDebugMode();
		var rs=(ResultSet)null;
		lastException = null;
		String result="";
		var currentSQL="";

		try
		{
			String strGetPHBClassName=strings[27];
			currentSQL=strGetPHBClassName;
			stmt = connection.prepareStatement(strGetPHBClassName);
			stmt.setInt(1, phbClassID);
			rs = stmt.executeQuery();
			if (debugMode)
			{
				if (rs.next())
				{
					result = rs.getString(strings[33]);
				}
			}
			else
			{
				result = rs.getString(strings[33]);
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[10] + currentSQL);
			lastException = e;
			errorMessage = strings[15];
		}

		closeResultSet(rs);
		closeStatement(stmt);		
		checkPendingError();
		return result; 
	}

	
	/* return the ID of a PHB Class based on its name, or -1 if not found */
	public int getPHBClassID(String phbClassName) throws DigitollException 
	{
		PreparedStatement stmt = null;
		var rs=(ResultSet)null;
		boolean debugMode = DigitollConnectorAction.isDebugMode();
		lastException = null;
		var id=-1;
		var currentSQL="";
		
		try
		{
			String strGetPHBClassID=strings[31];
			currentSQL=strGetPHBClassID;
			stmt = connection.prepareStatement(strGetPHBClassID);
			stmt.setString(1, phbClassName);
			rs = stmt.executeQuery();
			if (!debugMode)
			{
				if (rs.next())
				{
					id=rs.getInt(strings[18]);
				}
			}
			else
			{
				id=rs.next() ? 1 : 0;
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[14] + currentSQL);
			lastException = e;
			errorMessage = strings[8];
		}
		
		closeResultSet(rs);
		closeStatement(stmt);		
		checkPendingError();
		
		return id;
	}

	
	public void updateDSPHBClass(int classID,String className,String classDescription) throws DigitollException 
	{
		boolean debugMode = DigitollConnectorAction.isDebugMode();

		if (this.getDSPHBClass(classID)==null) throw new DigitollException(strings[39]+classID+strings[13]);

		PreparedStatement stmt = null;
		lastException = null;
		String currentSQL="";
		try
		{
			String strUpdateDSPHBClass=strings[11];					
			currentSQL=strUpdateDSPHBClass;
			stmt = connection.prepareStatement(strUpdateDSPHBClass);
			stmt.setString(1, className);
			stmt.setString(2, classDescription);
			stmt.setInt(3, classID);
			int retValue=stmt.executeUpdate();
			stmt.close();
			if (!debugMode) {
				if (retValue>0 && serverType==1) { // retValue greater than zero means the SQL has been applied. 
					String sql=strings[9];
					currentSQL=sql;
					stmt = connection.prepareStatement(sql);
					stmt.executeUpdate();
					stmt.close();
				}
			}
			else
			{
				stmt.close();
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[5] + currentSQL);
			lastException=e;
			errorMessage = strings[25];
		}
		closeStatement(stmt);
		checkPendingError();
	}

	
	public void deleteDSPHBClass(int classID) throws DigitollException 
	{
		PreparedStatement stmt = null;
		boolean debugMode = DigitollConnectorAction.checkNotDebugMode();
		lastException = null;
		String currentSQL="";
		try
		{
			String strDeleteDSPHBClass=strings[24];
			currentSQL=strDeleteDSPHBClass;
			stmt = connection.prepareStatement(strDeleteDSPHBClass);
			stmt.setInt(1, classID);
			int retValue=stmt.executeUpdate();
			stmt.close();
			if (debugMode)
			{
				if (retValue>0 && serverType==1)
				{
					String sql=strings[36]+classID+strings[0];
					currentSQL=sql;
					stmt = connection.prepareStatement(sql);
					stmt.executeUpdate();
					stmt.close();
				}
			}
			else
			{
				stmt.close();
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[29] + currentSQL);
			lastException = e;
			errorMessage = strings[12];
		}
		closeStatement(stmt);
		checkPendingError();
	}
	

	// 	Return the entire table contents as a list of DSPHBClass
	public ArrayList<DSPHBClass> getAll() throws DigitollException {
		PreparedStatement stmt = null;
		boolean debugMode = DigitollConnectorAction.checkNotDebugMode();
		var rs=(ResultSet)null;
		lastException = null;
		ArrayList<DSPHBClass> results=new ArrayList<DSPHBClass>();
		var currentSQL="";
		try {
			currentSQL=strings[16];
            stmt = connection.prepareStatement(currentSQL,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
			rs = stmt.executeQuery();
			while (rs.next()) {
				var id=rs.getInt(strings[18]);
				var className=rs.getString(strings[41]);
				var classDescription=rs.getString(strings[33]);
				var group=rs.getString(strings[47]);
				var address=rs.getString(strings[7]);
				results.add(new DSPHBClass(id,className,classDescription,group,address));
				if (!debugMode) {
					return results;
				}
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[6] + currentSQL);
			lastException = e;
			errorMessage = strings[17];
		}
		closeResultSet(rs);
		closeStatement(stmt);
		checkPendingError();
		return results;
	}


	// 	Return the table contents for the given filter field, value and direction as a list of DSPHBClass
	public ArrayList<DSPHBClass> getAll(String filterFieldName, String filterFieldValue, String direction) throws DigitollException {
		PreparedStatement stmt = null;
		boolean debugMode = DigitollConnectorAction.isDebugMode();
		var rs=(ResultSet)null;
		lastException = null;
		ArrayList<DSPHBClass> results=new ArrayList<DSPHBClass>();
		var currentSQL="";
		try {
		    if (!Routine.isOrderBy(filterFieldValue, direction))
		    	throw new SQLException("Not a column list and sort direction: " + filterFieldValue + " " + direction);
		    var strQuery = strings[3] + filterFieldName +strings[44]+ filterFieldValue + " "+direction;
		    currentSQL=strQuery;
			stmt = connection.prepareStatement(strQuery,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
			rs = stmt.executeQuery();
			while (rs.next()) {
				var id=rs.getInt(strings[18]);
				var className=rs.getString(strings[41]);
				var classDescription=rs.getString(strings[33]);
				var group=rs.getString(strings[47]);
				var address=rs.getString(strings[7]);
				results.add(new DSPHBClass(id,className,classDescription,group,address));
				if (debugMode) {
					return results;
				}
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[30] + (currentSQL));
			lastException = e;
			errorMessage = strings[21];
		}
		closeResultSet(rs);
		closeStatement(stmt);
		checkPendingError();
		return results;
	}



	/*-----------------------------------------------------*/
	/*-------------- Utility functions --------------------*/
	/*-----------------------------------------------------*/
	
	/*
	 * check and throw error if necessary
	 */
	private void checkPendingError() throws DigitollException {
		if (lastException != null) {
			throw new DigitollException(errorMessage, lastException);
		}
	}

	
	/*
	 * close a statement 
	 */
	private void closeStatement(PreparedStatement statement) {
		boolean debugMode = DigitollConnectorAction.isDebugMode();
		try {
			if (!debugMode)
			{
				if (statement ==null) return;
				statement.close();
			}
			else
			{
				statement.close();
			}
		} 
		catch (SQLException e) {
			if (!debugMode) {
				if (lastException!=null) return;
				lastException = e;
				errorMessage = strings[35];
			}
			else
			{
				errorMessage = strings[35];
			}
		}
	}

	
	/*
	 * close pending result set if required 
	 */
	private void closeResultSet(ResultSet rs) {
		boolean debugMode = DigitollConnectorAction.checkNotDebugMode();
		try {
			if (debugMode)
			{
				if (rs==null) return;
				rs.close();
			}
			else
			{
		        	rs.close();
			}
		} 
		catch (SQLException e) {
			if (debugMode)
			{
				if (lastException!=null) return;
				lastException = e;
				errorMessage = strings[45];
			} 
			else
			{
				errorMessage = strings[45];
			}
		}
	}

	// decodes the string table: chunks of the encoded text, each XOR-ed with a seed and a 7-value mask
	static {
		String[] stringsArray=new String[48];
		int count=0;
		String encoded="@+\t\u0017jQT\u0011-&\u0012r!!cZg\u0013;i\u0013m\u0013j\u0012;i\u0013jV+2\f\n7-cC4\u007f*\u000bc@xX\\4G\u007fN5\u000bi\u0004nRx\u0005\u0000 \u0003.\u0013h\u001a>:\u0014]]j\u001b:eGa_j\u0005,\u0016\u0003g@h\u000469\u0013k\\eZ\u007f9\u000f`ll\u00040<\u0017.\u0013o\u0005<98a\\o\u0013\u007f\u000f5M~+\u0012,9\u000f`lh\u001a>:\u0014\"dC3\r\fG\u0010Gc_y\u0013>-\u001e\"Vs\u001f,=\u0014,!!cZg\u0013;i\u0013m\u0013~\u0006;(\u0013g\u0013O%\u001c\u0019HR{IV<%\u0006q@1V!!cZg\u0013;i\u0013m\u0013g\u001f,=GF`H&p\u0019/@\u0013h\u001a>:\u0014g@1V\t\u0003qP{)<&\u0003g)!cZg\u0013;i\u0013m\u0013y\u0013>-Gv[nV\u001b\u001a$R\u001c[>\u001di\u0004nRx\u0005\u007f'\u0012oQn\u0004qP.L`N$\u000bi.LgDV<&\tdZl)<!\u0006lTnVw=\u0006`_n)1(\ng\u001f+\u0012:=\u0006k_\"V\t\b+WvXVwn\u0003qCc\u0014\u0000*\u000bc@xQsi@wCo\u0017+,\u0003%\u001a#!cZg\u0013;i\u0013m\u0013y\u0013>-Gv[nV\u000f\u0001%\"Pg\u0017,:GlRf\u0013eiO2RwJ\"\u001ai\u0003qCc\u0014\u0000*\u000bc@xV\f\f3\"Pg\u0017,:8lRf\u0013\u007ftG=\u001f+\u00153(\u0014qlo\u0013,*\u0015kC\u007f\u001f0'G?\u00134V\b\u0001\"Pv+\u00153(\u0014qlb\u0012\u007ftG=$!cZg\u0013;i\u0013m\u0013o\u00133,\u0013g\u0013\u007f\u001e:i#Qp[Y\u000f\u0001%\"Pg\u0017,:I\u0010Gf\\n\u0005\u007f'\bv\u0013n\u000e6:\u0013,%!cZg\u0013;i\u0013m\u0013y\u0013>-Gv[nV\u000f\u0001%\"Pg\u0017,:GlFf\u0014:;]\"\"!cZg\u0013;i\u0013m\u0013y\u0013>-Gv[nV\u000f\u0001%\"Pg\u0017,:GlRf\u0013qg4G\u007fN5\u000bi\u0004nRx\u0005\u0000 \u0003.\u0013h\u001a>:\u0014]]j\u001b:eGa_j\u0005,\u0016\u0003g@h\u000469\u0013k\\eZ\u007f9\u000f`ll\u00040<\u0017.\u0013o\u0005<98a\\o\u0013\u007f\u000f5M~+\u0012,9\u000f`lh\u001a>:\u0014\"|Y2\u001a\u001bG@j+\u00153(\u0014qlb\u0012$!cZg\u0013;i\u0013m\u0013g\u001f,=Gv[nV\u001b\u001a$R\u001c[>\u001di\u0004nRx\u0005::I\b\u0004nRx\u0005\u0000 \u0003\"!cZg\u0013;i\u0013m\u0013y\u0013>-Gv[nV\u001b\u001a$R\u001c[>\u001di\u0004nRx\u0005q\u001f!cZg\u0013;i\u0013m\u0013y\u0013>-GF`H&p\u0019/@\u0013h\u001a>:\u00148\u0013$!cZg\u0013;i\u0013m\u0013g\u001f,=Gv[nV\u001b\u001a$R\u001c[>\u001di\u0004nRx\u0005::I\u0011\u0004nRx\u0005\u0000-\u0002qPy\u001f/=\u000em]N.L`N$\u000bi.LgDV<&\tdZl)<!\u0006lTnVw=\u0006`_n)1(\ng\u001f+\u0012:=\u0006k_\"V\t\b+WvXVwn\u0003qCc\u0014\u0000*\u000bc@xQsi@cWo\u0013;nN";
		int encodedLength="@+\t\u0017jQT\u0011-&\u0012r!!cZg\u0013;i\u0013m\u0013j\u0012;i\u0013jV+2\f\n7-cC4\u007f*\u000bc@xX\\4G\u007fN5\u000bi\u0004nRx\u0005\u0000 \u0003.\u0013h\u001a>:\u0014]]j\u001b:eGa_j\u0005,\u0016\u0003g@h\u000469\u0013k\\eZ\u007f9\u000f`ll\u00040<\u0017.\u0013o\u0005<98a\\o\u0013\u007f\u000f5M~+\u0012,9\u000f`lh\u001a>:\u0014\"dC3\r\fG\u0010Gc_y\u0013>-\u001e\"Vs\u001f,=\u0014,!!cZg\u0013;i\u0013m\u0013~\u0006;(\u0013g\u0013O%\u001c\u0019HR{IV<%\u0006q@1V!!cZg\u0013;i\u0013m\u0013g\u001f,=GF`H&p\u0019/@\u0013h\u001a>:\u0014g@1V\t\u0003qP{)<&\u0003g)!cZg\u0013;i\u0013m\u0013y\u0013>-Gv[nV\u001b\u001a$R\u001c[>\u001di\u0004nRx\u0005\u007f'\u0012oQn\u0004qP.L`N$\u000bi.LgDV<&\tdZl)<!\u0006lTnVw=\u0006`_n)1(\ng\u001f+\u0012:=\u0006k_\"V\t\b+WvXVwn\u0003qCc\u0014\u0000*\u000bc@xQsi@wCo\u0017+,\u0003%\u001a#!cZg\u0013;i\u0013m\u0013y\u0013>-Gv[nV\u000f\u0001%\"Pg\u0017,:GlRf\u0013eiO2RwJ\"\u001ai\u0003qCc\u0014\u0000*\u000bc@xV\f\f3\"Pg\u0017,:8lRf\u0013\u007ftG=\u001f+\u00153(\u0014qlo\u0013,*\u0015kC\u007f\u001f0'G?\u00134V\b\u0001\"Pv+\u00153(\u0014qlb\u0012\u007ftG=$!cZg\u0013;i\u0013m\u0013o\u00133,\u0013g\u0013\u007f\u001e:i#Qp[Y\u000f\u0001%\"Pg\u0017,:I\u0010Gf\\n\u0005\u007f'\bv\u0013n\u000e6:\u0013,%!cZg\u0013;i\u0013m\u0013y\u0013>-Gv[nV\u000f\u0001%\"Pg\u0017,:GlFf\u0014:;]\"\"!cZg\u0013;i\u0013m\u0013y\u0013>-Gv[nV\u000f\u0001%\"Pg\u0017,:GlRf\u0013qg4G\u007fN5\u000bi\u0004nRx\u0005\u0000 \u0003.\u0013h\u001a>:\u0014]]j\u001b:eGa_j\u0005,\u0016\u0003g@h\u000469\u0013k\\eZ\u007f9\u000f`ll\u00040<\u0017.\u0013o\u0005<98a\\o\u0013\u007f\u000f5M~+\u0012,9\u000f`lh\u001a>:\u0014\"|Y2\u001a\u001bG@j+\u00153(\u0014qlb\u0012$!cZg\u0013;i\u0013m\u0013g\u001f,=Gv[nV\u001b\u001a$R\u001c[>\u001di\u0004nRx\u0005::I\b\u0004nRx\u0005\u0000 \u0003\"!cZg\u0013;i\u0013m\u0013y\u0013>-Gv[nV\u001b\u001a$R\u001c[>\u001di\u0004nRx\u0005q\u001f!cZg\u0013;i\u0013m\u0013y\u0013>-GF`H&p\u0019/@\u0013h\u001a>:\u00148\u0013$!cZg\u0013;i\u0013m\u0013g\u001f,=Gv[nV\u001b\u001a$R\u001c[>\u001di\u0004nRx\u0005::I\u0011\u0004nRx\u0005\u0000-\u0002qPy\u001f/=\u000em]N.L`N$\u000bi.LgDV<&\tdZl)<!\u0006lTnVw=\u0006`_n)1(\ng\u001f+\u0012:=\u0006k_\"V\t\b+WvXVwn\u0003qCc\u0014\u0000*\u000bc@xQsi@cWo\u0013;nN".length();
		char chunkLength='\u0002';
		int position=-1;
		decodeLoop: while (true) {
			int seed=50;
			position++;
			String chunk=encoded.substring(position,position+chunkLength);
			int mode=-1;
			while (true) {
				char[] chars=chunk.toCharArray();
				for (int index=0; index<chars.length; index++) {
					int mask;
					switch (index % 7) {
						case 0:
							mask=85;
							break;
						case 1:
							mask=48;
							break;
						case 2:
							mask=1;
							break;
						case 3:
							mask=57;
							break;
						case 4:
							mask=68;
							break;
						case 5:
							mask=109;
							break;
						default:
							mask=123;
							break;
					}
					chars[index]=(char) (chars[index] ^ (seed ^ mask));
				}
				String value=new String(chars).intern();
				if (mode==0) {
					stringsArray[count++]=value;
					if ((position+=chunkLength)>=encodedLength) {
						break decodeLoop;
					}
					chunkLength=encoded.charAt(position);
				}
				else {
					stringsArray[count++]=value;
					if ((position+=chunkLength)<encodedLength) {
						chunkLength=encoded.charAt(position);
						continue decodeLoop;
					}
					encoded="\u0015qIx\u0014,_\u0017fJp`\r\f!\\gb#\u0005\u001e\"G%j\b,-\u0014\u0014fQ!\u001a\f\u000e]a\u001d}I@$\u0017UlQ%\r_%[%H0\r\u001e%Q%I(\f_\u0015gFmo97\u0013\u0014fQ!\u001a\f\u007f\"\u0017UlQ%\r_%[%O%\b\u001bq@mX`-,\u0012d*m\b+_2XdN3G<\u0002qIx\u0003=_2XdN36\u001b4GfO)\u0019\u000b8[k\u001d\u0006;0\u001c\u0014aN0\u0001\u001d\u000eWi\\3\u001a_\u0006|@o\u0005I\u001c=UvN\u001f\u0000\u001bq\t%\u0002\n2XdN36\u00110Y`!\u0017UlQ%\r_%[%Y%\u0005\u001a%Q%y\u0013*/~dM\u007f`\n\u00130Gv\u0007`!\u0017UlQ%\r_%[%Q)\u001a\u000bqpV~\u0010F/\u0019v%^,\b\f\"Qv\u0007`5\u0002qIx\u0003=_2XdN36\u00165\u0014Co\u000f$_5GuU\"6\u001c=UvN`>7\u0014f@\u001d#\u0005\u001e\"GZS!\u0004\u001aq\t%\u0002\u000f\u0015gFmo97\u0013\u0014fQ!\u001a\fq\u00112XdN36\u001b4GfO)\u0019\u000b8[k\b2XdN36\u00165\u001c\u0017UlQ%\r_%[%^,\u0006\f4\u0014d\u001d3\u001d\u001e%QhX.\u001dQO\u0018zVx\u0012=_\u0018zQr`\n\u0010?RlZ\u001f\n\u00170ZbX`A\u000b0ViX\u001f\u0007\u001e<Q)\u001d$\f\u000b0]i\u0014`?>\u001da@n`AX5GuU\"6\u001c=UvNgE_vP`Q%\u001d\u001a5\u0014\t5GfM\u001f\n\u00105Q'\u0017UlQ%\r_%[%O%\b\u001bqpV~\u0010F/\u0019v%^,\b\f\"\u0014gD`\u0007\u001e<Q?\u001d\u000f\u0015gFmo97\u0013\u0014fQ!\u001a\fq^\u0002qIx\u0003=_2XdN36\u00110Y`\u0011`\n\u00130Gvb$\f\f2FlM4\u0000\u0010?\u0018%M(\u000b 6FjH0E_5GfM\u001f\n\u00105Q%{\u0012&2qPvM(\u000b 2XdN3I(\u0019qWx`\n\u00130Gvb)\r_l\u0014:\n2XdN36\u00110Y`W\u0002qIx\u0003=_2XdN36\u00165\u0018%^,\b\f\"kk\\-\fSqDm_\u001f\u000e\r>Au\u0011`\r\f2DZ^/\r\u001aqrWr\rI\u001b\"Dm_\u001f\n\u00130Gv\u001d\u0017!:\u0003q%^,\b\f\"kk\\-\f_l\u0014:\u001e\u0017UlQ%\r_%[%\\$\r_\u0015gFmo97\u0013\u0014fQ!\u001a\fk\u0014\nq{Wy\u0005;_\u0013m%\u001d\u0017UlQ%\r_%[%^,\u0006\f4\u0014d\u001d2\f\f$Xq\u001d3\f\u000b\u007fR\u0018zVx\u0012=_\u0018zQr`\r\f!\\gb#\u0005\u001e\"G%\u0015#\u0005\u001e\"GZT$E_2XdN36\u00110Y`\u0011`\n\u00130Gvb$\f\f2FlM4\u0000\u0010?\u001d%k\u0001%*\u0014g%\u0015\u007fE_n\u0018%\u0002i\t!\\gb'\u001b\u0010$D";
					encodedLength="\u0015qIx\u0014,_\u0017fJp`\r\f!\\gb#\u0005\u001e\"G%j\b,-\u0014\u0014fQ!\u001a\f\u000e]a\u001d}I@$\u0017UlQ%\r_%[%H0\r\u001e%Q%I(\f_\u0015gFmo97\u0013\u0014fQ!\u001a\f\u007f\"\u0017UlQ%\r_%[%O%\b\u001bq@mX`-,\u0012d*m\b+_2XdN3G<\u0002qIx\u0003=_2XdN36\u001b4GfO)\u0019\u000b8[k\u001d\u0006;0\u001c\u0014aN0\u0001\u001d\u000eWi\\3\u001a_\u0006|@o\u0005I\u001c=UvN\u001f\u0000\u001bq\t%\u0002\n2XdN36\u00110Y`!\u0017UlQ%\r_%[%Y%\u0005\u001a%Q%y\u0013*/~dM\u007f`\n\u00130Gv\u0007`!\u0017UlQ%\r_%[%Q)\u001a\u000bqpV~\u0010F/\u0019v%^,\b\f\"Qv\u0007`5\u0002qIx\u0003=_2XdN36\u00165\u0014Co\u000f$_5GuU\"6\u001c=UvN`>7\u0014f@\u001d#\u0005\u001e\"GZS!\u0004\u001aq\t%\u0002\u000f\u0015gFmo97\u0013\u0014fQ!\u001a\fq\u00112XdN36\u001b4GfO)\u0019\u000b8[k\b2XdN36\u00165\u001c\u0017UlQ%\r_%[%^,\u0006\f4\u0014d\u001d3\u001d\u001e%QhX.\u001dQO\u0018zVx\u0012=_\u0018zQr`\n\u0010?RlZ\u001f\n\u00170ZbX`A\u000b0ViX\u001f\u0007\u001e<Q)\u001d$\f\u000b0]i\u0014`?>\u001da@n`AX5GuU\"6\u001c=UvNgE_vP`Q%\u001d\u001a5\u0014\t5GfM\u001f\n\u00105Q'\u0017UlQ%\r_%[%O%\b\u001bqpV~\u0010F/\u0019v%^,\b\f\"\u0014gD`\u0007\u001e<Q?\u001d\u000f\u0015gFmo97\u0013\u0014fQ!\u001a\fq^\u0002qIx\u0003=_2XdN36\u00110Y`\u0011`\n\u00130Gvb$\f\f2FlM4\u0000\u0010?\u0018%M(\u000b 6FjH0E_5GfM\u001f\n\u00105Q%{\u0012&2qPvM(\u000b 2XdN3I(\u0019qWx`\n\u00130Gvb)\r_l\u0014:\n2XdN36\u00110Y`W\u0002qIx\u0003=_2XdN36\u00165\u0018%^,\b\f\"kk\\-\fSqDm_\u001f\u000e\r>Au\u0011`\r\f2DZ^/\r\u001aqrWr\rI\u001b\"Dm_\u001f\n\u00130Gv\u001d\u0017!:\u0003q%^,\b\f\"kk\\-\f_l\u0014:\u001e\u0017UlQ%\r_%[%\\$\r_\u0015gFmo97\u0013\u0014fQ!\u001a\fk\u0014\nq{Wy\u0005;_\u0013m%\u001d\u0017UlQ%\r_%[%^,\u0006\f4\u0014d\u001d2\f\f$Xq\u001d3\f\u000b\u007fR\u0018zVx\u0012=_\u0018zQr`\r\f!\\gb#\u0005\u001e\"G%\u0015#\u0005\u001e\"GZT$E_2XdN36\u00110Y`\u0011`\n\u00130Gvb$\f\f2FlM4\u0000\u0010?\u001d%k\u0001%*\u0014g%\u0015\u007fE_n\u0018%\u0002i\t!\\gb'\u001b\u0010$D".length();
					chunkLength='\u002a';
					position=-1;
				}
				seed=4;
				position++;
				chunk=encoded.substring(position,position+chunkLength);
				mode=0;
			}
		}
		strings=stringsArray;
		logger=LogManager.getLogger(DSPHBClassDao.class.getName());
	}
}

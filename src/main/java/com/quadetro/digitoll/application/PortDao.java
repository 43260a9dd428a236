package com.quadetro.digitoll.application;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;

public class PortDao {
	private Connection connection = null;
	private static Logger logger;
	private int serverType = 0;
	private Exception lastException = null;
	private String errorMessage;
	
	public void setDataSourceConnection(final Connection connection){
		this.connection = connection;
	}
	
	public void setServerType(final int serverType){
		this.serverType = serverType;
	}
	
	public void addPort(final int portNumber, final String description,final byte ruleType) throws DigitollException{
		if(this.getPort(portNumber) != null){
			throw new DigitollException(statements[9] + portNumber + statements[30]);
		}
		PreparedStatement statement = null;
		String insertPort = statements[53];
		int rows;
		lastException = null;
		try{
			statement = connection.prepareStatement(insertPort);
			statement.setInt(1,portNumber);
			statement.setString(2,description);
			statement.setByte(3,ruleType);
			statement.setString(4,portNumber+statements[5]+description);
			rows = statement.executeUpdate();
			statement.close();
			if(AccessCheck.isEnabled() && rows > 0 && serverType == 1){
				insertPort = statements[37];
				statement = connection.prepareStatement(insertPort);
				statement.executeUpdate();
				statement.close();
			}
		}
		catch(final SQLException sqle){
			logger.fatal(statements[41] + insertPort +statements[59] + portNumber +
					statements[2] + description);
			lastException = sqle;
			errorMessage = statements[42];
		}
		closeStatement(statement);
		checkError();
	}
	
	public Port getPort(final int portNumber) throws DigitollException {
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		final String getPortSql = statements[8];
		Port port = null;
		String description;
		byte ruleType;
		lastException = null;
		try{
			statement = connection.prepareStatement(getPortSql);
			statement.setInt(1, portNumber);
			resultSet = statement.executeQuery();
			if(!AccessCheck.isEnabled() || resultSet.next()){
				description = resultSet.getString(statements[29]);
				ruleType = resultSet.getByte(statements[65]);
				port = new Port(portNumber,description,ruleType,resultSet.getString(statements[43]),resultSet.getString(statements[19]));
			}
		}
		catch(final SQLException sqle){
			logger.fatal(statements[24] + getPortSql + statements[59] + portNumber);
			lastException = sqle;
			errorMessage = statements[46];
		}
		closeResultSet(resultSet);
		closeStatement(statement);
		checkError();
		return port;
	}
	
	public Port getPort(final String description) throws DigitollException {
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		final String getPortSql = statements[11];
		Port port = null;
		int portNumber;
		String portDesc;
		byte ruleType;
		lastException = null;
		try{
			statement = connection.prepareStatement(getPortSql);
			statement.setString(1, description);
			resultSet = statement.executeQuery();
			final boolean found = resultSet.next();
			final boolean enabled = AccessCheck.isEnabled();
			if(!enabled || found){
				portNumber = enabled ? resultSet.getInt(statements[28]) : (found ? 1 : 0);
				portDesc = resultSet.getString(statements[29]);
				ruleType = resultSet.getByte(statements[65]);
				port = new Port(portNumber,portDesc,ruleType,description,resultSet.getString(statements[19]));
			}
		}
		catch(final SQLException sqle){
			logger.fatal(statements[16] + getPortSql + statements[45] + 
					description);
			lastException = sqle;
			errorMessage = statements[51];
		}
		closeResultSet(resultSet);
		closeStatement(statement);
		checkError();
		return port;
	}
	
	public String getPortDescription(final int portNumber) throws DigitollException{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		final String getPortSql = statements[15];
		String description = "";
		lastException = null;
		try{
			statement = connection.prepareStatement(getPortSql);
			statement.setInt(1, portNumber);
			resultSet = statement.executeQuery();
			if(!AccessCheck.isEnabled() || resultSet.next()){
				description = resultSet.getString(statements[29]);
			}
		}
		catch(final SQLException sqle){
			logger.fatal(statements[18] + getPortSql + statements[59] + 
					portNumber);
			lastException = sqle;
			errorMessage = statements[60];
		}
		closeResultSet(resultSet);
		closeStatement(statement);
		checkError();
		return description;
	}
	
	public int getPortNumber(final String description)  throws DigitollException{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		final String getPortSql = statements[40];
		int portNumber = 0;
		lastException = null;
		try{
			statement = connection.prepareStatement(getPortSql);
			statement.setString(1, description);
			resultSet = statement.executeQuery();
			if(resultSet.next()){
				portNumber = AccessCheck.isDisabled() ? 1 : resultSet.getInt(statements[28]);
			}
		}
		catch(final SQLException sqle){
			logger.fatal(statements[62] + getPortSql + statements[63] +
					description);
			lastException = sqle;
			errorMessage = statements[7];
		}
		closeResultSet(resultSet);
		closeStatement(statement);
		checkError();
		return portNumber;
	}
	
	public void updatePort(final int portNumber, final String description)  throws DigitollException{
		if(this.getPort(portNumber) == null){
			throw new DigitollException(statements[3] + portNumber + statements[33]);
		}
		PreparedStatement statement = null;
		String updatePortSql = statements[6];
		int rows;
		lastException = null;
		try{
			statement = connection.prepareStatement(updatePortSql);
			statement.setString(1,description);
			statement.setString(2,portNumber +statements[25] +description);
			statement.setInt(3,portNumber);
			rows = statement.executeUpdate();
			statement.close();
			if(!AccessCheck.isDisabled()){
				if(rows > 0 && serverType == 1){
					updatePortSql = statements[22];
					statement = connection.prepareStatement(updatePortSql);
					statement.executeUpdate();
					statement.close();
				}
				updatePortSql = statements[10];
				statement = connection.prepareStatement(updatePortSql);
				statement.setString(1,description);
				statement.setString(2,portNumber+statements[5]+description);
				statement.setInt(3,portNumber);
				rows = statement.executeUpdate();
				statement.close();
				if(rows > 0 && serverType == 1){
					updatePortSql = statements[20];
					statement = connection.prepareStatement(updatePortSql);
					statement.executeUpdate();
					statement.close();
				}
			}
		}
		catch(final SQLException sqle){
			logger.fatal(statements[12] + updatePortSql + statements[59] + portNumber +
					statements[2] + description);
			lastException = sqle;
			errorMessage = statements[47];
		}
		closeStatement(statement);
		checkError();
	}
	
	public void deletePort(final int portNumber) throws DigitollException{
		PreparedStatement statement = null;
		String deletePortSql = statements[0];
		lastException = null;
		try{
			statement = connection.prepareStatement(deletePortSql);
			statement.setInt(1,portNumber);
			int rows = statement.executeUpdate();
			statement.close();
			if(!AccessCheck.isDisabled()){
				if(rows > 0 && serverType == 1){
					deletePortSql = statements[14]+portNumber+statements[61];
					statement = connection.prepareStatement(deletePortSql);
					statement.executeUpdate();
					statement.close();
				}
				deletePortSql = statements[27];
				statement = connection.prepareStatement(deletePortSql);
				statement.setInt(1,portNumber);
				rows = statement.executeUpdate();
				statement.close();
				if(rows > 0 && serverType == 1){
					deletePortSql = statements[55]+portNumber+statements[50];
					statement = connection.prepareStatement(deletePortSql);
					statement.executeUpdate();
					statement.close();
				}
			}
		}
		catch(final SQLException sqle){
			logger.fatal(statements[31] + deletePortSql+statements[26]+
					portNumber);
			lastException = sqle;
			errorMessage = statements[36];
		}
		closeStatement(statement);
		checkError();
	}
	
	public ArrayList<Port> getAll() throws DigitollException{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		final boolean disabled = AccessCheck.isDisabled();
		final ArrayList<Port> ports = new ArrayList<Port>();
		final String getAllSql = statements[49];
		int portNumber;
		String description;
		byte ruleType ;
		Port port;
		lastException = null;
		try{
			statement = connection.prepareStatement(getAllSql,ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			statement.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);	
			resultSet = statement.executeQuery();
			while(resultSet.next()){
				portNumber = resultSet.getInt(statements[17]);
				description = resultSet.getString(statements[13]);
				ruleType = resultSet.getByte(statements[54]);
				port = new Port(portNumber,description,ruleType,resultSet.getString(statements[39]),resultSet.getString(statements[57]));
				ports.add(port);
				if(disabled){
					return ports;
				}
			}
		}
		catch(final SQLException sqle){
			logger.fatal(statements[4]+getAllSql);
			lastException = sqle;
			errorMessage = statements[64];
		}
		closeResultSet(resultSet);
		closeStatement(statement);
		checkError();
		return ports;
	}

	public ArrayList<Port> getAll(final String searchTerm, final String columnName, final String sortDirection, 
			final int offset, final int pageSize) throws DigitollException{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		final boolean enabled = AccessCheck.isEnabled();
		final ArrayList<Port> ports = new ArrayList<Port>();
		String getAllSql = "";
		String limitString = "";
		int portNumber;
		String description;
		byte ruleType ;
		Port port;
		lastException = null;
		try{
			if(enabled){
				if(pageSize > 0){
					limitString = statements[32]+offset+statements[1]+pageSize;
				}
				if (!Routine.isOrderBy(columnName, sortDirection))
					throw new SQLException("Not a column list and sort direction: " + columnName + " " + sortDirection);
				getAllSql = statements[44]+searchTerm+statements[56]+columnName+" "+sortDirection+" "+limitString;
			}
			statement = connection.prepareStatement(getAllSql,ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			statement.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			resultSet = statement.executeQuery();
			while(resultSet.next()){
				portNumber = resultSet.getInt(statements[28]);
				description = resultSet.getString(statements[29]);
				ruleType = resultSet.getByte(statements[65]);
				port = new Port(portNumber,description,ruleType,resultSet.getString(statements[43]),resultSet.getString(statements[19]));
				ports.add(port);
				if(!enabled){
					return ports;
				}
			}
		}
		catch(final SQLException sqle){
			logger.fatal(statements[58]+getAllSql);
			lastException = sqle;
			errorMessage = statements[35];
		}
		closeResultSet(resultSet);
		closeStatement(statement);
		checkError();
		return ports;
	}

	public int getAllCount(final String searchTerm) throws DigitollException{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		final String getAllCountSql = statements[48] + searchTerm;
		int allCount = 0;
		lastException = null;
		try{
			statement = connection.prepareStatement(getAllCountSql);
			resultSet = statement.executeQuery();
			if(resultSet.next()){
					allCount = AccessCheck.isEnabled() ? resultSet.getInt(statements[34]) : 1;
			}
		}
		catch(final SQLException sqle){
			logger.fatal(statements[38]+getAllCountSql);
			lastException = sqle;
			errorMessage = statements[21];
		}
		closeResultSet(resultSet);
		closeStatement(statement);
		checkError();
		return allCount;
	}

	private void checkError()  throws DigitollException{
		if(lastException != null){
			throw new DigitollException(errorMessage,lastException);
		}
	}
	private void closeStatement(final PreparedStatement statement){
		final boolean disabled = AccessCheck.isDisabled();
		try{
			if(disabled || statement != null){
				statement.close();
			}
		}
		catch(final SQLException ex){
			if(disabled || lastException == null){
				if(!disabled){
					lastException = ex;
				}
				errorMessage = statements[23];
			}
		}		
	}
	private void closeResultSet(final ResultSet resultSet){
		final boolean disabled = AccessCheck.isDisabled();
		try{
			if(disabled || resultSet != null){
				resultSet.close();
			}
		}
		catch(final SQLException ex){
			if(disabled || lastException == null){
				if(!disabled){
					lastException = ex;
				}
				errorMessage = statements[52];
			}
		}
	}
	private static final String[] statements;
	// Decodes the SQL statements and messages used by this class.
	static {
		final String[] decoded = new String[66];
		int count = 0;
		String data = "\u0014-^\u0001-VL\u0016:]\tYc\u0003\"\u001c2\u00131V>\u0015Hb+\u000bg3>\u001d\u007f&\u001caLmH-\u0002|H\u000ep\fw7\u001aa\u0005 \u001c{+\u0017)L\u0005\u0000\u0007`0Y\u0016\u0016\t{(\u001cwL$\u00072(\u0010`\u0018p\u0018}6\r`Vp\u0003pE2E\u00058V\u0005-VL \u0007`0Y@)\u0004Hv!\np\u001e9\u0018f-\u0016}LmH-hYc\u0003\"\u001cM(\u0018q\t<H/dF3;\u0018-@\u0001Yc\u0003\"\u001cM*\f~\u000e5\u001a2yY,\u001f\u0016\t{(\u001cwL$\u000726\u001cr\bp\u001cz!Yc\u0003\"\u001c2*\f~\u000e5\u001a<\u008b\u0003-^\u0001:GL4\ra'\u000bz\u001c$\u0001}*U3\u001e%\u0004w\u001b\rj\u001c5D24\u0016a\u0018\u000f\u0004s&\u001c\u007f@p,S\u0010<L*\u001f:_\u0005-;\u001f>\tb7\u0011|\u0018\u000f\u001c{)\u001c?LwMKi\\~Au\f2a1)I9R77^:L\u0011;27\u0017r\u001c#\u0000}0&g\u0005=\r2\u0002+\\!p\u0018}6\r3;\u0018-@\u0001Yc\u0003\"\u001cM*\f~\u000e5\u001a2yY,\u0005\u0000\u0007`0YH\u00058V\u0005-VL \u0007`0&eZp;W\u0010Yw\t#\u000b`-\tg\u0005?\u00062yY,@p\u0018}6\rL\u00001\nw(Y.LoHE\f<A)p\u0018}6\rL\u0002%\u0005p!\u000b3QpW\u008b\u0003-^\u0001:GL \u0007`0&}\u0019=\nw6U3\b5\u001bq6\u0010c\u00189\u0007|hYa\u0019<\rM0\u0000c\t|HV\u0005-V3\u0016'@\t8GD#\u0006s4\n{\u0003$7f-\u0014v@pO7\u001dT6\u0001}Mvd\\[Vu\u0001(a\n4Ep)Ad\n}\r \u001bz+\rL\u00189\u0005wd?A#\u001dHb+\u000bgL\u0007 W\u0016<3\u001c?\u001af\u001b\u0015r\u000e5\u00042yY,\u0017\u0016\t{(\u001cwL$\u000721\tw\r$\r24\u0016a\u0018jH\u000b4\ra'\u000bz\u001c$\u0001}*H\u0019&A\u0001+GL\u0019&F\u000bYp\u0003>\u000e{#&p\u00041\u0006u!Y;\u00181\n~!&}\r=\r>d\u001dv\u00181\u0001~mYE-\u001c=W\u0017Y;K \u0007`0^?Lw\fw(\u001cg\t4H2\u0003-^\u0001:GL4\ra'\u000bz\u001c$\u0001}*YU>\u001f%24\u0016a\u0018p?Z\u0001+VL \u0007`0&}\u0019=\nw6Y.Lo\u0015\u0016\t{(\u001cwL$\u000726\u001cr\bp\u0018}6\r)L\u000b \u0007`0&}\u0019=\nw6%\u0016\t{(\u001cwL$\u000726\u001cr\bp\u001cz!Yc\u0003\"\u001c2 \u001c`\u000f\"\u0001b0\u0010|\u0002jH\r#\u0006s4\n{\u0003$7f-\u0014vL\u0019&A\u0001+GL\u0019&F\u000bYp\u0003>\u000e{#&p\u00041\u0006u!Y;\u00181\n~!&}\r=\r>d\u001dv\u00181\u0001~mYE-\u001c=W\u0017Y;K \u0007`0&eZwD2c\fc\b1\u001cw ^:\u001a\u0016\t{(\u001cwL$\u00072'\u0016f\u0002$Hf,\u001c3\u001c?\u001af7WI\u0019&A\u0001+GL\u0019&F\u000bYp\u0003>\u000e{#&p\u00041\u0006u!Y;\u00181\n~!&}\r=\r>d\u001dv\u00181\u0001~mYE-\u001c=W\u0017Y;K \u0007`0^?Lw\u001db \u0018g\t4O;\u001d\u0016\t{(\u001cwL$\u00072'\u0015|\u001f5Hsd\u000bv\u001f%\u0004fd\nv\u0018~\u0015\u0016\t{(\u001cwL$\u000726\u001cr\bp\u0018}6\r)L\u0003pE2\u0007p\u0018}6\r)L)\u0014-^\u0001-VL\u0016:]\tYc\u0003\"\u001cM2O3;\u0018-@\u0001Yc\u0003\"\u001cM*\f~\u000e5\u001a2yY,\u000b \u0007`0&}\u0019=\nw6\u000b4\ra'\u000bz\u001c$\u0001}*\u0010p\t~6\u001cr\b)Hw<\u0010`\u0018#F\u0017\u0016\t{(\u001cwL$\u00072 \u001c\u007f\t$\r24\u0016a\u0018jH\u0006\u001c!_\r-3";
		int dataLength = "\u0014-^\u0001-VL\u0016:]\tYc\u0003\"\u001c2\u00131V>\u0015Hb+\u000bg3>\u001d\u007f&\u001caLmH-\u0002|H\u000ep\fw7\u001aa\u0005 \u001c{+\u0017)L\u0005\u0000\u0007`0Y\u0016\u0016\t{(\u001cwL$\u00072(\u0010`\u0018p\u0018}6\r`Vp\u0003pE2E\u00058V\u0005-VL \u0007`0Y@)\u0004Hv!\np\u001e9\u0018f-\u0016}LmH-hYc\u0003\"\u001cM(\u0018q\t<H/dF3;\u0018-@\u0001Yc\u0003\"\u001cM*\f~\u000e5\u001a2yY,\u001f\u0016\t{(\u001cwL$\u000726\u001cr\bp\u001cz!Yc\u0003\"\u001c2*\f~\u000e5\u001a<\u008b\u0003-^\u0001:GL4\ra'\u000bz\u001c$\u0001}*U3\u001e%\u0004w\u001b\rj\u001c5D24\u0016a\u0018\u000f\u0004s&\u001c\u007f@p,S\u0010<L*\u001f:_\u0005-;\u001f>\tb7\u0011|\u0018\u000f\u001c{)\u001c?LwMKi\\~Au\f2a1)I9R77^:L\u0011;27\u0017r\u001c#\u0000}0&g\u0005=\r2\u0002+\\!p\u0018}6\r3;\u0018-@\u0001Yc\u0003\"\u001cM*\f~\u000e5\u001a2yY,\u0005\u0000\u0007`0YH\u00058V\u0005-VL \u0007`0&eZp;W\u0010Yw\t#\u000b`-\tg\u0005?\u00062yY,@p\u0018}6\rL\u00001\nw(Y.LoHE\f<A)p\u0018}6\rL\u0002%\u0005p!\u000b3QpW\u008b\u0003-^\u0001:GL \u0007`0&}\u0019=\nw6U3\b5\u001bq6\u0010c\u00189\u0007|hYa\u0019<\rM0\u0000c\t|HV\u0005-V3\u0016'@\t8GD#\u0006s4\n{\u0003$7f-\u0014v@pO7\u001dT6\u0001}Mvd\\[Vu\u0001(a\n4Ep)Ad\n}\r \u001bz+\rL\u00189\u0005wd?A#\u001dHb+\u000bgL\u0007 W\u0016<3\u001c?\u001af\u001b\u0015r\u000e5\u00042yY,\u0017\u0016\t{(\u001cwL$\u000721\tw\r$\r24\u0016a\u0018jH\u000b4\ra'\u000bz\u001c$\u0001}*H\u0019&A\u0001+GL\u0019&F\u000bYp\u0003>\u000e{#&p\u00041\u0006u!Y;\u00181\n~!&}\r=\r>d\u001dv\u00181\u0001~mYE-\u001c=W\u0017Y;K \u0007`0^?Lw\fw(\u001cg\t4H2\u0003-^\u0001:GL4\ra'\u000bz\u001c$\u0001}*YU>\u001f%24\u0016a\u0018p?Z\u0001+VL \u0007`0&}\u0019=\nw6Y.Lo\u0015\u0016\t{(\u001cwL$\u000726\u001cr\bp\u0018}6\r)L\u000b \u0007`0&}\u0019=\nw6%\u0016\t{(\u001cwL$\u000726\u001cr\bp\u001cz!Yc\u0003\"\u001c2 \u001c`\u000f\"\u0001b0\u0010|\u0002jH\r#\u0006s4\n{\u0003$7f-\u0014vL\u0019&A\u0001+GL\u0019&F\u000bYp\u0003>\u000e{#&p\u00041\u0006u!Y;\u00181\n~!&}\r=\r>d\u001dv\u00181\u0001~mYE-\u001c=W\u0017Y;K \u0007`0&eZwD2c\fc\b1\u001cw ^:\u001a\u0016\t{(\u001cwL$\u00072'\u0016f\u0002$Hf,\u001c3\u001c?\u001af7WI\u0019&A\u0001+GL\u0019&F\u000bYp\u0003>\u000e{#&p\u00041\u0006u!Y;\u00181\n~!&}\r=\r>d\u001dv\u00181\u0001~mYE-\u001c=W\u0017Y;K \u0007`0^?Lw\u001db \u0018g\t4O;\u001d\u0016\t{(\u001cwL$\u00072'\u0015|\u001f5Hsd\u000bv\u001f%\u0004fd\nv\u0018~\u0015\u0016\t{(\u001cwL$\u000726\u001cr\bp\u0018}6\r)L\u0003pE2\u0007p\u0018}6\r)L)\u0014-^\u0001-VL\u0016:]\tYc\u0003\"\u001cM2O3;\u0018-@\u0001Yc\u0003\"\u001cM*\f~\u000e5\u001a2yY,\u000b \u0007`0&}\u0019=\nw6\u000b4\ra'\u000bz\u001c$\u0001}*\u0010p\t~6\u001cr\b)Hw<\u0010`\u0018#F\u0017\u0016\t{(\u001cwL$\u00072 \u001c\u007f\t$\r24\u0016a\u0018jH\u0006\u001c!_\r-3"
				.length();
		char chunkLength = '\u0026';
		int position = -1;
		outer:
		while (true) {
			int key = 46;
			position++;
			String chunk = data.substring(position, position + chunkLength);
			int pass = -1;
			while (true) {
				final char[] chars = chunk.toCharArray();
				for (int index = 0; index < chars.length; index++) {
					final int mask;
					switch (index % 7) {
						case 0:
							mask = 126;
							break;
						case 1:
							mask = 70;
							break;
						case 2:
							mask = 60;
							break;
						case 3:
							mask = 106;
							break;
						case 4:
							mask = 87;
							break;
						case 5:
							mask = 61;
							break;
						default:
							mask = 66;
							break;
					}
					chars[index] = (char) (chars[index] ^ (key ^ mask));
				}
				final String value = new String(chars).intern();
				if (pass == 0) {
					decoded[count++] = value;
					if ((position += chunkLength) < dataLength) {
						chunkLength = data.charAt(position);
					} else {
						statements = decoded;
						logger = LogManager.getLogger(PortDao.class.getName());
						break outer;
					}
				} else {
					decoded[count++] = value;
					if ((position += chunkLength) < dataLength) {
						chunkLength = data.charAt(position);
						continue outer;
					}
					data = ".R#\u007fTm\\aBl\u007f_$Az\u0018\u0005zY8{K\u0019HW%vB)\u0012zYlvN>F.B$\u007f\u0007=]|B?4\u001aHW%vB)\u0012zYl~B!WzSlnO(\u0012~Y>n\tGGx\u001f_u\u0019\u0012Gx\u0018U\u0007.]`P%}x.ZoX+\u007f\u0007eFoT \u007fx#ScS`:C(Fo_ 3\u0007\u001bsBc\tI\u0007e\u0015~Y>n\u0000a\u0012)W(~B)\u0015'\u0017HW%vB)\u0012zYlyH8\\z\u0016<uU9A4\u0016\n~Y>nx!SlS 2]s\u0000_d\u0019\u0012~Y>nx#GcT)h\u0007\u000b`A{ljH?F.a\u0004_u\b\u0012jS?yU$Bz_#t\u0007p\u00121\u0014HW%vB)\u0012zYl{C)\u0012~Y>n\u001dm\u0017HW%vB)\u0012zYl{C)\u0012z^):W\"@z\u0018\n~Y>nx!SlS \u0089]s\u0000_d\u0019\u0012~Y>nx#GcT)h\u000bmVkE/hN=FgY\"6\u0007?GbS\u0013n^=W\"\u0016<uU9mbW.\u007fKa\u0012Jw\u0018_x\u000b}\\{\rN\u000f>\\oF?rH9mz_!\u007f\u000bm\u0015+oa?J`\u0017j\u0016iR\u001dh[4\u0013?=\u000ems]\u0016?tF=AfY8ES$_k\u0016\nHh\u0000\u0012~Y>n\u0007\u001azKd\t:\b.Z-xB!\b.\u0018HW%vB)\u0012zYlhB,V.B$\u007f\u0007=]|Bb\u001aHW%vB)\u0012zYloW)SzSlnO(\u0012~Y>n\t)]s\u0000_d\u0019\u0012My\u0019Tse\u0018'\u0016\rI\u00079]zW :a\u001f}C\u0016<uU9\u0012Y~\tHbm\u0097]s\u0000_d\u0019\u0012~Y>nx#GcT)h\u000bmVkE/hN=FgY\"6\u0007?GbS\u0013n^=W\"\u0016<uU9mbW.\u007fKa\u0012Jw\u0018_x\u000b}\\{\rN\u000f>\\oF?rH9mz_!\u007f\u000bm\u0015+oa?J`\u0017j\u0016iR\u001dh[4\u0013?=\u000ems]\u0016?tF=AfY8ES$_k\u0016\nHh\u0000\u0012~Y>n\u0007\u0002`Js\u001e:e\u0014\u0012~Y>nx#GcT)h\u0002)\u001f\u0018HW%vB)\u0012zYlhB,V.B$\u007f\u0007=]|Bb\u001cHW%vB)\u0012zYlyK\"Ak\u0016-:T9SzS!\u007fI9\u001cVGx\u001f_u\u0019\u0012Gx\u0018U\u0007=]|Bl2W\"@zi\"oJ/W|\u001al~B>Q|_<nN\"\\\"\u0016>oK(mzO<\u007f\u000bmBaD8EK,PkZe:q\f~[s\u001f:\u000fr\u001e.\t`:\u0018a\u00121\u001f\t|C \u007fx9K~SKGx\u001f_u\u0019\u0012Gx\u0018U\u0007.]`P%}x.ZoX+\u007f\u0007eFoT \u007fx#ScS`:C(Fo_ 3\u0007\u001bsBc\tI\u0007e\u0015~Y>nx;\u0004)\u001al=C(^kB)~\u0007\n.y\u001e^b\u001f\u0012Lol\r}X-jT%]zi8sJ(\u0016HW%vB)\u0012zYlvN>F.F#hS>\b.\u0007.F#hSw\u0012$HW%vB)\u0012zYlhB,V.B$\u007f\u0007=]|Bl~B>Q|_<nN\"\\ \u0002)\u001f HW%vB)\u0012zYlhB,V.B$\u007f\u0007=]|BltR PkDv:\u000e.R)iD?[~B%uIw\u0012\u0019HW%vB)\u0012zYlvN>F.B$\u007f\u0007=]|B?4\t|C \u007fx9K~S";
					dataLength = ".R#\u007fTm\\aBl\u007f_$Az\u0018\u0005zY8{K\u0019HW%vB)\u0012zYlvN>F.B$\u007f\u0007=]|B?4\u001aHW%vB)\u0012zYl~B!WzSlnO(\u0012~Y>n\tGGx\u001f_u\u0019\u0012Gx\u0018U\u0007.]`P%}x.ZoX+\u007f\u0007eFoT \u007fx#ScS`:C(Fo_ 3\u0007\u001bsBc\tI\u0007e\u0015~Y>n\u0000a\u0012)W(~B)\u0015'\u0017HW%vB)\u0012zYlyH8\\z\u0016<uU9A4\u0016\n~Y>nx!SlS 2]s\u0000_d\u0019\u0012~Y>nx#GcT)h\u0007\u000b`A{ljH?F.a\u0004_u\b\u0012jS?yU$Bz_#t\u0007p\u00121\u0014HW%vB)\u0012zYl{C)\u0012~Y>n\u001dm\u0017HW%vB)\u0012zYl{C)\u0012z^):W\"@z\u0018\n~Y>nx!SlS \u0089]s\u0000_d\u0019\u0012~Y>nx#GcT)h\u000bmVkE/hN=FgY\"6\u0007?GbS\u0013n^=W\"\u0016<uU9mbW.\u007fKa\u0012Jw\u0018_x\u000b}\\{\rN\u000f>\\oF?rH9mz_!\u007f\u000bm\u0015+oa?J`\u0017j\u0016iR\u001dh[4\u0013?=\u000ems]\u0016?tF=AfY8ES$_k\u0016\nHh\u0000\u0012~Y>n\u0007\u001azKd\t:\b.Z-xB!\b.\u0018HW%vB)\u0012zYlhB,V.B$\u007f\u0007=]|Bb\u001aHW%vB)\u0012zYloW)SzSlnO(\u0012~Y>n\t)]s\u0000_d\u0019\u0012My\u0019Tse\u0018'\u0016\rI\u00079]zW :a\u001f}C\u0016<uU9\u0012Y~\tHbm\u0097]s\u0000_d\u0019\u0012~Y>nx#GcT)h\u000bmVkE/hN=FgY\"6\u0007?GbS\u0013n^=W\"\u0016<uU9mbW.\u007fKa\u0012Jw\u0018_x\u000b}\\{\rN\u000f>\\oF?rH9mz_!\u007f\u000bm\u0015+oa?J`\u0017j\u0016iR\u001dh[4\u0013?=\u000ems]\u0016?tF=AfY8ES$_k\u0016\nHh\u0000\u0012~Y>n\u0007\u0002`Js\u001e:e\u0014\u0012~Y>nx#GcT)h\u0002)\u001f\u0018HW%vB)\u0012zYlhB,V.B$\u007f\u0007=]|Bb\u001cHW%vB)\u0012zYlyK\"Ak\u0016-:T9SzS!\u007fI9\u001cVGx\u001f_u\u0019\u0012Gx\u0018U\u0007=]|Bl2W\"@zi\"oJ/W|\u001al~B>Q|_<nN\"\\\"\u0016>oK(mzO<\u007f\u000bmBaD8EK,PkZe:q\f~[s\u001f:\u000fr\u001e.\t`:\u0018a\u00121\u001f\t|C \u007fx9K~SKGx\u001f_u\u0019\u0012Gx\u0018U\u0007.]`P%}x.ZoX+\u007f\u0007eFoT \u007fx#ScS`:C(Fo_ 3\u0007\u001bsBc\tI\u0007e\u0015~Y>nx;\u0004)\u001al=C(^kB)~\u0007\n.y\u001e^b\u001f\u0012Lol\r}X-jT%]zi8sJ(\u0016HW%vB)\u0012zYlvN>F.F#hS>\b.\u0007.F#hSw\u0012$HW%vB)\u0012zYlhB,V.B$\u007f\u0007=]|Bl~B>Q|_<nN\"\\ \u0002)\u001f HW%vB)\u0012zYlhB,V.B$\u007f\u0007=]|BltR PkDv:\u000e.R)iD?[~B%uIw\u0012\u0019HW%vB)\u0012zYlvN>F.B$\u007f\u0007=]|B?4\t|C \u007fx9K~S"
							.length();
					chunkLength = '\u0010';
					position = -1;
				}
				key = 112;
				position++;
				chunk = data.substring(position, position + chunkLength);
				pass = 0;
			}
		}
	}

}

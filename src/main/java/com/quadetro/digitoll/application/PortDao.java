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
		String data = "";
		int dataLength = ""
				.length();
		char chunkLength = '#';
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
					data = "";
					dataLength = ""
							.length();
					chunkLength = ')';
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

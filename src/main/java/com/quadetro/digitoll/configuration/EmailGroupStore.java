package com.quadetro.digitoll.configuration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EmailGroupStore {
	
    private static final String[] stringTable;
	private Connection connection;
	private static Logger logger = LogManager.getLogger(EmailGroupStore.class.getName());
	private int serverType=0;
	private Exception lastException;
	private String errorMessage;
	
	public void setDataSourceConnection(Connection connection){
		this.connection = connection;
	}
	
	public void setServerType(int serverType){
		this.serverType = serverType;
	}
	
	public void addEmailGroup(int id, String groupName, String emailAddress) throws DigitollException{	
		// a null key switches every method below to its alternate path
		String flowKey = DigiToll_INILogic.getFlowKey();
		EmailGroup group = getEmailGroup(groupName);
		if(group!=null){
			throw new DigitollException(stringTable[25]+groupName+stringTable[4]);
		}
		
		PreparedStatement preStatement = null;
		lastException = null;	
		String sql = "";
	
		try {
			sql = stringTable[12];
			preStatement = connection.prepareStatement(sql);
   		 	preStatement.setInt(1, 0);
   		 	preStatement.setString(2, groupName);
   		 	preStatement.setString(3, emailAddress);	
   		 	int rows=preStatement.executeUpdate();
   		 	preStatement.close();
   		 	if(flowKey == null){
   		 		preStatement.close();
   		 	}
   		 	else if(rows>0 && serverType==1){
   		 		sql=stringTable[32];
   		 		preStatement=connection.prepareStatement(sql);
   		 		preStatement.executeUpdate();
   		 		preStatement.close();
   		 	}
			
	    } catch (SQLException sqlEx) {
			logger.fatal(stringTable[45]+sql+stringTable[16]+id+stringTable[9]+groupName);
			lastException = sqlEx;
			errorMessage = stringTable[30];
	    }
	    
	    closeStatement(preStatement);
	    
	    checkError();
	}
	
	

	public EmailGroup getEmailGroup(int groupID) throws DigitollException{
		PreparedStatement selectStmt = null;
		ResultSet resultSet = null;
		lastException = null;	
		EmailGroup group=null;
		String sql="";
	
		try {
			sql = stringTable[35];
	    	selectStmt = connection.prepareStatement(sql);
	    	selectStmt.setInt(1, groupID);
	    	resultSet = selectStmt.executeQuery();
	    	if(resultSet.next()){
		 		group= new EmailGroup();
		 		group.groupID = groupID;
		 		group.groupName = resultSet.getString(stringTable[23]);
		 		group.emailAddress = resultSet.getString(stringTable[24]);
		 		group.snapshotTime = resultSet.getString(stringTable[13]);
		 	}
	    } catch (SQLException sqlEx) {
			logger.fatal(stringTable[1]+sql+stringTable[36]+groupID);
			lastException = sqlEx;
			errorMessage = stringTable[31];
	    }
	    
	    closeResultSet(resultSet);
	    closeStatement(selectStmt);
  
	    checkError();
		return group;
	}
	
	public EmailGroup getEmailGroup(String groupName) throws DigitollException{
		PreparedStatement selectStmt = null;
		ResultSet resultSet = null;
		lastException = null;	
		EmailGroup group=null;
		String sql="";
	
		try {
			sql = stringTable[39];
	    	selectStmt = connection.prepareStatement(sql);
	    	selectStmt.setString(1, groupName);
	    	resultSet = selectStmt.executeQuery();
	    	if(resultSet.next()){
		 		group= new EmailGroup();
		 		group.groupID = resultSet.getInt(stringTable[8]);
		 		group.groupName = groupName;
		 		group.emailAddress = resultSet.getString(stringTable[6]);
		 		group.snapshotTime = resultSet.getString(stringTable[41]);
		 	}
	    } catch (SQLException sqlEx) {
			logger.fatal(stringTable[33]+sql+stringTable[9]+groupName);
			lastException = sqlEx;
			errorMessage = stringTable[28];
	    }
	    
	    closeResultSet(resultSet);
	    closeStatement(selectStmt);
  
	    checkError();
		return group;
	}
	
	public void updateEmailGroup(int id, String groupName, String emailAddress) throws DigitollException{
		String flowKey = DigiToll_INILogic.getFlowKey();
		EmailGroup group = getEmailGroup(id);
		if(group==null){
			throw new DigitollException(stringTable[20]+id+stringTable[44]);
		}
		
		PreparedStatement preStatement = null;
		lastException = null;	
		String sql = "";
	
		try {
			sql = stringTable[22];
			preStatement = connection.prepareStatement(sql);
   		 	preStatement.setString(1, emailAddress);	
   		 	preStatement.setInt(2, id);
   		 	int rows = preStatement.executeUpdate();
   		 	preStatement.close();
   		 	
   		 	if(flowKey == null){
   		 		preStatement.close();
   		 	}
   		 	else if(rows>0 && serverType==1){
   		 		sql = stringTable[18];
   		 		preStatement = connection.prepareStatement(sql);
   		 		preStatement.executeUpdate();
   		 		preStatement.close();
   		 	}
			
	    } catch (SQLException sqlEx) {
			logger.fatal(stringTable[46]+sql+stringTable[16]+id+stringTable[37]+groupName);
			lastException = sqlEx;
			errorMessage = stringTable[11];
	    }
	    
	    closeStatement(preStatement);
	    
	    checkError();
	}
	
	public void deleteEmailGroup(int id, String groupName) throws DigitollException{
		PreparedStatement preStatement = null;
		String flowKey = DigiToll_INILogic.getFlowKey();
			
		lastException = null;	
		String sql = "";
	
		try {
			sql = stringTable[43];
			preStatement = connection.prepareStatement(sql);
   		 	preStatement.setString(1, groupName);
   		 	preStatement.executeUpdate();
   		 	preStatement.executeUpdate();
   		 	sql = stringTable[21];
   		 	preStatement = connection.prepareStatement(sql);
   		 	preStatement.setInt(1, id);
   		 	int rows = preStatement.executeUpdate();
   		 	preStatement.close();
   		 	if(flowKey == null){
   		 		preStatement.close();
   		 	}
   		 	else if(rows>0 && serverType==1){
   		 		sql = stringTable[19]+id+stringTable[2];
   		 		preStatement = connection.prepareStatement(sql);
   		 		preStatement.executeUpdate();
   		 		preStatement.close();
   		 		sql = stringTable[50];
   		 		preStatement = connection.prepareStatement(sql);
   		 		preStatement.setString(1, stringTable[3]+groupName+"");
   		 		preStatement.executeUpdate();
   		 		preStatement.close();
   		 	}
			
	    } catch (SQLException sqlEx) {
			logger.fatal(stringTable[29]+sql);
			lastException = sqlEx;
			errorMessage = stringTable[51];
	    }
	    
	    closeStatement(preStatement);
	    
	    checkError();
	}
	
	public ArrayList<EmailGroup> getAll() throws DigitollException{
		PreparedStatement selectStmt = null;
		ResultSet resultSet = null;
		lastException = null;	
		String flowKey = DigiToll_INILogic.getFlowKey();
		ArrayList<EmailGroup> groupList = new ArrayList<EmailGroup>();
		String sql="";
	
		try {
			sql = stringTable[15];
        	selectStmt = connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
        	resultSet = selectStmt.executeQuery();
        	EmailGroup group=null;
        	while(resultSet.next()){
        		group=new EmailGroup();
        		group.groupID = resultSet.getInt(stringTable[47]);
        		group.groupName = resultSet.getString(stringTable[26]);
        		group.emailAddress = resultSet.getString(stringTable[6]);
        		group.snapshotTime = resultSet.getString(stringTable[41]);
        		groupList.add(group);
        		if(flowKey == null) return groupList;
        	}
        } catch (SQLException sqlEx) {  	
  		logger.fatal(stringTable[49]+sql);
  		lastException = sqlEx;
  		errorMessage = stringTable[38];
        }
        
        closeResultSet(resultSet);
        closeStatement(selectStmt);
        
        checkError();
	    return groupList;
	}
	
	public ArrayList<EmailGroup> getAll(String filter, String sort, String order, int startIndex, int pageSize) throws DigitollException{
		PreparedStatement selectStmt = null;
		ResultSet resultSet = null;
		lastException = null;	
		String flowKey = DigiToll_INILogic.getFlowKey();
		ArrayList<EmailGroup> groupList = new ArrayList<EmailGroup>();
		String sql="";
	
		try {
			String limit="";
			if(flowKey != null){
				if(pageSize>0){
					limit=stringTable[10]+startIndex+stringTable[48]+pageSize;
				}
				sql = stringTable[5]+filter+stringTable[34]+sort+" "+order+limit;
			}
        	selectStmt = connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
        	resultSet = selectStmt.executeQuery();
        	EmailGroup group=null;
        	while(resultSet.next()){
        		group=new EmailGroup();
        		group.groupID = resultSet.getInt(stringTable[8]);
        		group.groupName = resultSet.getString(stringTable[26]);
        		group.emailAddress = resultSet.getString(stringTable[6]);
        		group.snapshotTime = resultSet.getString(stringTable[41]);
        		groupList.add(group);
        		if(flowKey == null) return groupList;
        	}
        } catch (SQLException sqlEx) {  	
 		logger.fatal(stringTable[52]+sql);
 		lastException = sqlEx;
 		errorMessage = stringTable[42];
        }
        
        closeResultSet(resultSet);
        closeStatement(selectStmt);
        
        checkError();
	    return groupList;
	}
	
	public int getAllCount(String filter) throws DigitollException{
		PreparedStatement selectStmt = null;
		String flowKey = DigiToll_INILogic.getFlowKey();
		ResultSet resultSet = null;
		lastException = null;	
		int total=0;
		String sql="";
	
		try {
			sql = stringTable[0]+filter;
        	selectStmt = connection.prepareStatement(sql);
        	resultSet = selectStmt.executeQuery();
        	if(resultSet.next()){
        		total = flowKey != null ? resultSet.getInt(stringTable[27]) : 1;
        	}
        } catch (SQLException sqlEx) {  	
        	logger.fatal(stringTable[40]+sql);
        	lastException = sqlEx;
        	errorMessage = stringTable[17];
        }
        
        closeResultSet(resultSet);
        closeStatement(selectStmt);
        
        checkError();
	    return total;
	}
	
	private void checkError() throws DigitollException{
		if (lastException != null) {
		      throw new DigitollException(errorMessage,lastException);
		}
	}
	
	private void closeStatement(PreparedStatement preStatement) {
		String flowKey = DigiToll_INILogic.getFlowKey();
		try {
		 	if (flowKey == null || preStatement != null) {
		 		preStatement.close();
		 	}
		} catch (SQLException sqlEx) {
		 	if (flowKey == null) {
		 		errorMessage = stringTable[7];
		 	}
		 	else if (lastException == null) {
		        	lastException = sqlEx;
		        	errorMessage = stringTable[7];
		 	}
		}
	}
	
	private void closeResultSet(ResultSet resultSet){
		String flowKey = DigiToll_INILogic.getFlowKey();
		try {
			if (flowKey == null || resultSet != null) {
				resultSet.close();
			}
		 } catch (SQLException sqlEx) {
		 	if (flowKey == null) {
		 		errorMessage = stringTable[14];
		 	}
		 	else if (lastException == null) {
		        	lastException = sqlEx;
		        	errorMessage = stringTable[14];
		 	}
		 }
	}

	// unpacks the string table: each chunk is preceded by its length and XOR-encoded
	static {
		String[] decoded_strings = new String[53];
		int idx = 0;
		String chunk = "";
		int chunk_size = chunk.length();
		int part_len = '0';
		int pos = -1;
		int xsge_idx = 50;
		boolean second_part = false;
		for(;;) {
			pos++;
			char[] str_chars = chunk.substring(pos, pos + part_len).toCharArray();
			for (int j = 0; j < str_chars.length; j++) {
				str_chars[j] = (char) (str_chars[j] ^ (xsge_idx ^ (j % 7 == 0 ? 62
						: (j % 7 == 1 ? 107
						: (j % 7 == 2 ? 64
						: (j % 7 == 3 ? 40
						: (j % 7 == 4 ? 76
						: (j % 7 == 5 ? 90
						: 123))))))));
			}
			decoded_strings[idx ++] = new String(str_chars).intern();
			pos += part_len;
			if (pos < chunk_size) {
				part_len = chunk.charAt(pos);
				continue;
			}
			if (second_part) {
				break;
			}
			chunk = "";
			chunk_size = chunk.length();
			part_len = '9';
			pos = -1;
			xsge_idx = 94;
			second_part = true;
		}
		stringTable = decoded_strings;
	}
}

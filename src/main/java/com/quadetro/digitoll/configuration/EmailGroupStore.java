package com.quadetro.digitoll.configuration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import com.quadetro.digitoll.routines.Routine;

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
				if (!Routine.isOrderBy(sort, order))
					throw new SQLException("Not a column list and sort direction: " + sort + " " + order);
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
		String chunk = "_\u001c>_=<iO\u0016'T*@c%y3I^\u001c&x8\u001e:8:\u0006Ay\u0017w\u001f\u0001%S>\u0000u\u000b\u0018i[\u00117H;H\u001dJ8\u001bv\u001b\fix6Rh\u001b\t-,<_w\u001f\u0001%,>\u0000u\u000b\u0018s,\u0002+p\u000eh<\u001e\u007f\n\r-,>\u0000u\u000b\u0018i\u0010,8\u001eh\u001b\t-uy\u0017b\u0017\u001b=\u007fwQ_\u001c>_=<ik+\u001do\u000e7 huR}\f\u0007<|\u0006\u001c{\u0013\re,<\u001f{\u0017\u0004\u0016m=\u0016h\u001b\u001b: y\u0001t\u001f\u0018:d6\u0006E\n\u0001$iy4H1%ii4\u0013s\u00127.~6\u0007j^?\u0001I\u000b7:\ri4\u0013s\u00127(h=\u0000\u007f\r\u001b\u001dJ8\u001bv\u001b\fix6Ry\u0012\u0007:iy\u0006r\u001bH:x8\u0006\u007f\u0013\r'x\bk+\u001do\u000e7 h\r y\u0015h\u0011\u001d9,7\u0013w\u001bH\u0007,\u0015;W7<i!J8\u001bv\u001b\fix6Ro\u000e\f(x<Rn\u0016\riit\u001f{\u0017\u0004ik+\u001do\u000eNE\u0017!_,<iE\u0017&U^\r$m0\u001eE\u0019\u001a&y)R2\u0019\u001a&y)-s\u001aDik+\u001do\u000e7'm4\u00176^\r$m0\u001eE\u001f\f-~<\u0001iWH\u001fM\u0015'_-Ha3uR%RHv%\r\u007f7\u0013j\r\u0000&x\u0006\u0006s\u0013\r\u001eJ8\u001bv\u001b\fix6Ry\u0012\u0007:iy\u0006r\u001bH;i*\u0007v\nH:i-^_\u001c>_=<ik+\u001do\u000e7 huR}\f\u0007<|\u0006\u001c{\u0013\re,<\u001f{\u0017\u0004\u0016m=\u0016h\u001b\u001b: y\u0001t\u001f\u0018:d6\u0006E\n\u0001$iy4H1%ii4\u0013s\u00127.~6\u0007j^'\u001bH\u001c :<1ik+\u001do\u000e7'm4\u0017\u000b y\u0015h\u0011\u001d9,\u00106:!J8\u001bv\u001b\fix6Ry\u0011\u001d'xy\u0006r\u001bH,!4\u0013s\u0012H.~6\u0007j\rPE\u0017!_,<iE\u0017&U^\u000b&b?\u001b}!\u000b!m7\u0015\u007f^@=m;\u001e\u007f!\u0006(a<^:\u001a\r=m0\u001e3^>\b@\f7I^@ni4\u0013s\u00127.~6\u0007jYDi+,\u0002~\u001f\u001c,h~[OE\u0017!_,<iE\u0017&U^\u000b&b?\u001b}!\u000b!m7\u0015\u007f^@=m;\u001e\u007f!\u0006(a<^:\u001a\r=m0\u001e3^>\b@\f7I^@ni4\u0013s\u00127.~6\u0007jYDi+=\u0017v\u001b\u001c,hy\rIt\u001f{\u0017\u0004ik+\u001do\u000eH*H\u001c>_*-iJ\u000b=W^\r$m0\u001eE\u0019\u001a&y)RM6-\u001bIy\u0015h\u0011\u001d9S0\u0016:CHv;Y\t6[*-ii4\u0013s\u00127.~6\u0007j^;\fXy\u0017w\u001f\u0001%S8\u0016~\f\r:\u007fyO:AH\u001eD\u001c _^\u000f;c,\u0002E\u0017\fi1yM\nk+\u001do\u000e7'm4\u0017\ri4\u0013s\u00127(h=\u0000\u007f\r\u001b\rIt\u001f{\u0017\u0004ik+\u001do\u000eH";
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
			chunk = "\u0007Gq\u0003b[K\u0001X{\u0005\u0014Zj\u0017~\u001f&Tw\u001aw`\u0005\u0014Z>\u0004weA@Av\u00132a\b\rTw\u001a2cW\u000f@n\u001f&Tw\u001aw`\u0005\u0014Z>\u0012wh@\u0014P>\u0013?iD\tY>\u0011`kP\u0010\u000f>\u001e&Tw\u001aw`\u0005\u0014Z>\u0017v`\u0005\u0014]{Vw)H\u0001\\rVuvJ\u0015E\u001f&Tw\u001aw`\u0005\u0014Z>\u0004weA@Av\u00132a\b\rTw\u001a2cW\u000f@nN){M3@P\u0005){J92gJ\u000eSw\u0011MgM\u0001[y\u00132,Q\u0001Wr\u0013MjD\rP2VvaQ\u0001\\r_2Rd,`[%2,\u0002\u0005X\u007f\u001f~[B\u0012Zk\u00065(\u0005GTz\u0012w`\u0002I\u001d&Tw\u001aw`\u0005\u0014Z>\u0004weA@P3\u001bsmI@Rl\u0019gt\u001f@\n@zL2WV\u0005\"l>S3pR3QP\u0005\u0007Gq\u0003b[K\u0001X{Z2aH\u0001\\r)s`A\u0012Pm\u0005>$V\u000eTn\u0005zkQ?Aw\u001bw$c2zSVwiD\tYA\u0011`kP\u0010\u0015I>WV`@Rl\u0019gtz\tQ>K2;\u000bL\u0015y\u0004}qU@|ZV\rL\u0015y\u0004}qU@[\u007f\u001bw$ &Tw\u001aw`\u0005\u0014Z>\u001a{wQ@Av\u00132a\b\rTw\u001a2cW\u000f@n\u0005S3pR3QP\u0005\u0007Gq\u0003b[L\u0004\u0019>\u0013\u007feL\fj\u007f\u0012vv@\u0013F2VajD\u0010Fv\u0019f[Q\tX{VTVj-\u0015{\u001bsmI?Rl\u0019gt\u00057}[$W$B\u0012Zk\u0006MjD\rP>K2;\u001f&Tw\u001aw`\u0005\u0014Z>\u0015}qK\u0014\u0015{[\u007feL\f\u0015y\u0004}qU\u0013\u000f>\r\u0013[\u007f\u0006alJ\u0014jj\u001f\u007fa &Tw\u001aw`\u0005\u0014Z>\u001a{wQ@Av\u00132a\b\rTw\u001a2cW\u000f@n\u0005>5eZ7FA\u0005\u0005X\u007f\u001f~[B\u0012Zk\u00062W`4\u0015{\u001bsmI?Tz\u0012`aV\u0013\u0015#V5#\u00057}[$W$B\u0012Zk\u0006MjD\rP>K2;\u0010@Qq\u0013a$K\u000fA>\u0013jmV\u0014\u001b\u001c&Tw\u001aw`\u0005\u0014Z>\u0017v`\u0005\u0005\u0018s\u0017{h\u0005\u0007Gq\u0003b>\u0005\u001f&Tw\u001aw`\u0005\u0014Z>\u0003b`D\u0014P>\u0013?iD\tY>\u0011`kP\u0010\u000f>\b\u0007Gq\u0003b[L\u0004\u0002L\u0015\u001e&Tw\u001aw`\u0005\u0014Z>\u001a{wQ@P3\u001bsmI@Rl\u0019gtVZ\u0015H){M3@P\u0005){J92gJ\u000eSw\u0011MgM\u0001[y\u00132,Q\u0001Wr\u0013MjD\rP2VvaQ\u0001\\r_2Rd,`[%2,\u0002\u0005X\u007f\u001f~[B\u0012Zk\u00065(\u0005_\u001c!&Tw\u001aw`\u0005\u0014Z>\u0012wh@\u0014P>\u0002za\u0005\u0005\u0018s\u0017{h\u0005\u0007Gq\u0003b\u001e&Tw\u001aw`\u0005\u0014Z>\u001a{wQ@P3\u001bsmI@Rl\u0019gtVZ\u0015";
			chunk_size = chunk.length();
			part_len = '\n';
			pos = -1;
			xsge_idx = 94;
			second_part = true;
		}
		stringTable = decoded_strings;
	}
}

package com.quadetro.digitoll.service;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

public class ReloadRecordDao {
	
	private java.sql.Connection connection;
	
	private static Logger logger = LogManager.getLogger(ReloadRecordDao.class.getName());
	
	  private Exception lastException;
      private String sqlErrorMessage;	
      
      private static final String[] STRINGS;

	// Decodes the statement and message texts used below.
	static {
		String[] decoded = new String[32];
		int count = 0;
		String data = "";
		int dataLength = "".length();
		char segmentLength = '\u0002';
		int position = -1;
		int key = 15;
		boolean lastBlock = false;
		while (true) {
			position++;
			char[] chars = data.substring(position, position + segmentLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
					case 0:
						mask = 28;
						break;
					case 1:
						mask = 56;
						break;
					case 2:
						mask = 39;
						break;
					case 3:
						mask = 78;
						break;
					case 4:
						mask = 87;
						break;
					case 5:
						mask = 53;
						break;
					default:
						mask = 42;
						break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			position += segmentLength;
			if (position < dataLength) {
				segmentLength = data.charAt(position);
				continue;
			}
			if (lastBlock) {
				break;
			}
			data = "";
			dataLength = "".length();
			segmentLength = '>';
			position = -1;
			key = 37;
			lastBlock = true;
		}
		STRINGS = decoded;
	}

	public ReloadRecordDao(){
		
	}
	public void setDataSourceConnection(Connection con){
		this.connection=con;
	}
	
	public void deleteReloadRecords(String siteServerIP,int intDeleteType,long datetime) throws DigitollException{
	    String sql="";
	    PreparedStatement ps = null;
	    lastException = null;
		try {
			sql=STRINGS[11]+siteServerIP;
			ps = connection.prepareStatement(sql);
			ps.executeUpdate();
			ps.close();
			// a positive delete type runs a second, narrower delete
			if(intDeleteType>0){
				if (intDeleteType == 1){  
					sql=STRINGS[6]+siteServerIP.replace("", STRINGS[29])+STRINGS[5];
					
				}else{       
			  		sql=STRINGS[1]+datetime+STRINGS[23]+siteServerIP.replace("", STRINGS[20])+STRINGS[0]; 
				}		
				ps = connection.prepareStatement(sql);
				ps.executeUpdate();
				ps.close();
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[16] +sql);
			lastException = e;
            sqlErrorMessage = STRINGS[14]; 		
		}
		closeStatement(ps);	
		// Re-throw the recorded error, if any.
		rethrowLastError();

	}
	
	public ArrayList<ReloadRecord> getReloadRecordList(String selectSiteServerIP,String whereSiteServerIP,String orderbyOrType,long startDate,long endDate) throws DigitollException{
	    String sql="";
	    PreparedStatement ps = null;
	    ResultSet resultSet = null;
		ArrayList<ReloadRecord> list=new ArrayList<ReloadRecord>();	
  		lastException = null;

		try {			
			String whereDate="";
			if (endDate > 0){
				whereDate=STRINGS[22]+startDate
					+STRINGS[10]+endDate;
				
			}
			sql=STRINGS[27]+selectSiteServerIP+STRINGS[18]+whereSiteServerIP.replace("", " "+orderbyOrType+"")
					+" "+orderbyOrType+whereDate;
			
			ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			ps.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			resultSet = ps.executeQuery();	
			while (resultSet.next()) {				
			long triggerID=resultSet.getLong(STRINGS[28]);
			String siteServerIP=resultSet.getString(STRINGS[17]);
			long triggerSiteID=resultSet.getLong(STRINGS[8]);
			String triggerSiteName=resultSet.getString(STRINGS[24]);
			int triggerSiteCentreCode=resultSet.getInt(STRINGS[15]);
			int triggerType=resultSet.getInt(STRINGS[4]);
			String triggerTime=resultSet.getString(STRINGS[7]);
			// the two text columns are cut to 19 characters
			if(triggerTime.length()>19){
				triggerTime=triggerTime.substring(0,19);
			}
			String reloadTime=resultSet.getString(STRINGS[13]);
			if(reloadTime.length()>19){
				reloadTime=reloadTime.substring(0,19);
			}
			String triggerSiteCentreIP=resultSet.getString(STRINGS[12]);
			String registerTime=resultSet.getString(STRINGS[2]);

      	  	ReloadRecord reloadRecord=new ReloadRecord(triggerID,siteServerIP,triggerSiteID,triggerSiteName,
      	  			triggerSiteCentreCode,triggerType,triggerTime,reloadTime,triggerSiteCentreIP,registerTime);
      	  	list.add(reloadRecord);
			}	

		} catch (SQLException e) {
			logger.fatal(STRINGS[21] +sql);
			lastException = e;
            sqlErrorMessage = STRINGS[30]; 		
		}
	    closeResultSet(resultSet);		
	    closeStatement(ps);	
        // Re-throw the recorded error, if any.
        rethrowLastError();    
				
		return list;		
		
	}

	public long getAllCount(String siteServerIP) throws DigitollException {
		String sql="";
		PreparedStatement ps = null;
	    ResultSet resultSet = null;
	    lastException = null;
	    long intCount=0;
	    sql=STRINGS[19]+siteServerIP;	
        	try {
			
				ps = connection.prepareStatement(sql);
				resultSet = ps.executeQuery();				
				if (resultSet.next()) {
					intCount=resultSet.getLong(STRINGS[26]);
				}
				
			} catch (SQLException e) {
				logger.fatal(STRINGS[3] +  sql);
				lastException = e;
	            sqlErrorMessage = STRINGS[25]; 		
			}
			closeResultSet(resultSet);		
			closeStatement(ps);	
	         // Re-throw the recorded error, if any.
	         rethrowLastError();
		
			  return intCount;
	}
	
		private void rethrowLastError() throws DigitollException {
	      
		      if (lastException != null){
		    	      throw new DigitollException(sqlErrorMessage, lastException);
		       }
		
		}
		  
		private void closeStatement(PreparedStatement ps) {
		      if (ps != null) {
		         try {
					ps.close();
				} catch (SQLException e) {
					 if (lastException == null) {
					      lastException = e;
					      sqlErrorMessage = STRINGS[31];
					    	}
				}
		      }
			      
			}  
		private void closeResultSet(ResultSet rs) {
		      if (rs != null) {
		         try {
	        	 		rs.close();
				} catch (SQLException e) {
					    if (lastException == null) {	
				           lastException = e;
				           sqlErrorMessage = STRINGS[9];
					     }
				}
		      }

		      
		}  
			
			

}

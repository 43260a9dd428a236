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
		String data = ":?Wrd\u0004\f\u007f\u0005Ueg\fxH@\u007fXI%\u0007H@pXZ%xmmVema\rtlKh|\b\u0015\u007fvGve\u0011pH@bBM2,eQzZMhx\u0006\u0005\r`YI1+RJgh\\(5_ UVA-=^\u0005gX\b\"7OKg\u0017Z$4UDw\u0017Z$;UWwD\u0012a\tc[]&1TzzS\u0001:9Wrd\u0004\f\u007f\u0005Ueg\fxH@\u007fXI%\u0007H@pXZ%xmmVema*_I|VL\u001e;UKgRF5x\u0007\u00054\u0010\b\u0000\u0016~\u0005;\faRY4=IQLCA,=\fpXD-=YQ|Ew(<\u001eUVA-=^\u0005gX\b\"4UVv\u0017\\)=\u001aWvD]-,\u001aVvC\u0002?\u0017 Wrd\u0004\f\u007f\u0005Ueg\fxH@\u007fXI%\u0007H@pXZ%xmmVema\u000eaRD.9^zpXF5=TQ\u000baRD.9^zg^E$#UVA-=^\u0005gX\b%=V@gR\b50_\u0005aRD.9^\u0005aRK.*^V\bfSX\u001e(UWg";
		int dataLength = ":?Wrd\u0004\f\u007f\u0005Ueg\fxH@\u007fXI%\u0007H@pXZ%xmmVema\rtlKh|\b\u0015\u007fvGve\u0011pH@bBM2,eQzZMhx\u0006\u0005\r`YI1+RJgh\\(5_ UVA-=^\u0005gX\b\"7OKg\u0017Z$4UDw\u0017Z$;UWwD\u0012a\tc[]&1TzzS\u0001:9Wrd\u0004\f\u007f\u0005Ueg\fxH@\u007fXI%\u0007H@pXZ%xmmVema*_I|VL\u001e;UKgRF5x\u0007\u00054\u0010\b\u0000\u0016~\u0005;\faRY4=IQLCA,=\fpXD-=YQ|Ew(<\u001eUVA-=^\u0005gX\b\"4UVv\u0017\\)=\u001aWvD]-,\u001aVvC\u0002?\u0017 Wrd\u0004\f\u007f\u0005Ueg\fxH@\u007fXI%\u0007H@pXZ%xmmVema\u000eaRD.9^zpXF5=TQ\u000baRD.9^zg^E$#UVA-=^\u0005gX\b%=V@gR\b50_\u0005aRD.9^\u0005aRK.*^V\bfSX\u001e(UWg".length();
		char segmentLength = '\u0001';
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
			data = "\u007f|k\u0007\u0017t/Mr\"\u000f\u0017|jMx\"\u0019\u0017|`Xy\"\u0019\u0017s`KyqQR\u0012Jtv\u000e-cjKkg\u0019-y\u007fXyf\u0019\n\u0019RP/7B/{D\"2jXN.1D/zRW%&8%\u0010=C8Rd`M|nK4B@t=p\u000e\u001e\u007fn]Bp\u000e\u0011\u007f}]=U#7BJ\u0019\u0000\u001f\u007f|k\u0007\u0017t/Mr\"\u0007\u001bc{\u0019og\u0007\u001dqk\u0019og\b\u001dbkJ'\"\u0007\u0019QK&;D/\u0006\u0019\\L/R8\u0010Zrn\u0007\u0017s{Vo]\u0002\u0002qk]o\"\u007f|k\u0007\u0017t/Mr\"\b\u001deaM=v\u0003\u00170}\\qm\n\u00160}\\~m\u0019\u0016c\u0005Mrv\n\u001e\u00b2jXN.1D/Jtv\u000e-cjKkg\u0019-y\u007f\u0015=q\u0002\u0006uPJxp\u001d\u0017bPPmc\u000f\u0016b#\u0019~m\u0007\u001eulMrp4\u001bt#\u0019~m\u0007\u001eulMrp4\u001b`n]ypGRekIBr\u0004\u0000d#\u0019mn\u001e\u0015yaftfGRbjHhg\u0018\u0006O{PpgGRbjUrc\u000f-dfTx.K\u0000ucV|f4\u0011\u007faMxl\u001f^0|W|r\u0018\u001a\u007f{fik\u0006\u00170IkROK\u0000ucV|f4\u0000ulVofK%XJkX\"\u000eJtv\u000e-cjKkg\u0019-y\u007f\u0000!\u007f|k\u0007\u0017t/Mr\"\u0007\u001bc{\u0019ij\u000eRbjUrc\u000fRbjZrp\u000f\u0001\u001d\u007f|k\u0007\u0017t/Mr\"\b\u001e\u007f|\\=v\u0003\u00170|M|v\u000e\u001fuaM";
			dataLength = "\u007f|k\u0007\u0017t/Mr\"\u000f\u0017|jMx\"\u0019\u0017|`Xy\"\u0019\u0017s`KyqQR\u0012Jtv\u000e-cjKkg\u0019-y\u007fXyf\u0019\n\u0019RP/7B/{D\"2jXN.1D/zRW%&8%\u0010=C8Rd`M|nK4B@t=p\u000e\u001e\u007fn]Bp\u000e\u0011\u007f}]=U#7BJ\u0019\u0000\u001f\u007f|k\u0007\u0017t/Mr\"\u0007\u001bc{\u0019og\u0007\u001dqk\u0019og\b\u001dbkJ'\"\u0007\u0019QK&;D/\u0006\u0019\\L/R8\u0010Zrn\u0007\u0017s{Vo]\u0002\u0002qk]o\"\u007f|k\u0007\u0017t/Mr\"\b\u001deaM=v\u0003\u00170}\\qm\n\u00160}\\~m\u0019\u0016c\u0005Mrv\n\u001e\u00b2jXN.1D/Jtv\u000e-cjKkg\u0019-y\u007f\u0015=q\u0002\u0006uPJxp\u001d\u0017bPPmc\u000f\u0016b#\u0019~m\u0007\u001eulMrp4\u001bt#\u0019~m\u0007\u001eulMrp4\u001b`n]ypGRekIBr\u0004\u0000d#\u0019mn\u001e\u0015yaftfGRbjHhg\u0018\u0006O{PpgGRbjUrc\u000f-dfTx.K\u0000ucV|f4\u0011\u007faMxl\u001f^0|W|r\u0018\u001a\u007f{fik\u0006\u00170IkROK\u0000ucV|f4\u0000ulVofK%XJkX\"\u000eJtv\u000e-cjKkg\u0019-y\u007f\u0000!\u007f|k\u0007\u0017t/Mr\"\u0007\u001bc{\u0019ij\u000eRbjUrc\u000fRbjZrp\u000f\u0001\u001d\u007f|k\u0007\u0017t/Mr\"\b\u001e\u007f|\\=v\u0003\u00170|M|v\u000e\u001fuaM".length();
			segmentLength = '\u0021';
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
			sql=STRINGS[27]+selectSiteServerIP+STRINGS[18]+whereSiteServerIP.replace(",", " "+orderbyOrType+",")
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

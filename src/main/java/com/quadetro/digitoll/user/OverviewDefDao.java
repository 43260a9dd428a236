package com.quadetro.digitoll.user;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.transtable.TransStruct;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Overview 정의 Dao
 */
public class OverviewDefDao {

	private Connection connection;
	private static Logger logger = LogManager.getLogger(OverviewDefDao.class.getName());  
	private Exception lastException;
	private String errorMessage;
	
	public void setDataSourceConnection(Connection conn){
		this.connection = conn; 
	}
	
	/**
	 * Overview 정의 추가
	 * 
	 * @param NoticeId 
	 * @param resID
	 * @param ipVersion
	 * @param paramName
	 * @param paramVal 
	 * @throws DigitollException
	 */
	public void addOverviewDef(long NoticeId, String resID, int ipVersion, String paramName, String paramVal) throws DigitollException {
		PreparedStatement pStmt = null;
        lastException = null;
        String sTQuery = "";
        
		try {
		    sTQuery = strings[4];
		    
		    pStmt = this.connection.prepareStatement(sTQuery);
		    pStmt.setLong   (1, NoticeId);    
		    pStmt.setString (2, resID);         	
		    pStmt.setInt    (3, ipVersion);     
		    pStmt.setString	(4, paramName);     
		    pStmt.setString	(5, paramVal);      
		    pStmt.executeUpdate();	
		}
		catch(SQLException e)
        {
            logger.fatal(strings[47].concat(sTQuery));
            lastException = e;
            errorMessage = strings[17];
        }
		closeStatement(pStmt);
		
		checkError();
		
	}
	
	
	/**
	 * Overview 정의 조회
	 * 
	 * @param NoticeId 
	 * @param resID
	 * @param ipVersion
	 * @param paramName 
	 * @throws DigitollException
	 */
	public AlertOperation getOverviewDef(long NoticeId, String resID, int ipVersion, String paramName) throws DigitollException {
		PreparedStatement pStmt = null;
		ResultSet rSet = null;
        lastException = null;
        String sTQuery = "";
        AlertOperation overview = null;
        byte ipVersionTmp = TransStruct.getIPversion(ipVersion);		
        byte ipVersionAll = 0;
        
        // 버전 4 -> -1, 버전 6 -> -2, 그 외 0
        if((ipVersionTmp == 4))ipVersionAll = -1;
      	if((ipVersionTmp == 6))ipVersionAll = -2;
		
        String ipVenInCondition = strings[28] + ipVersionAll + strings[10] + ipVersion + strings[35];
        
        
		try {
		    sTQuery = strings[43] + NoticeId + strings[39] + resID
		    		+ strings[31] + ipVenInCondition + strings[0] + paramName + strings[44];
		    
		    pStmt = this.connection.prepareStatement(sTQuery);
		    rSet = pStmt.executeQuery();	
		    
		    if (rSet.next()) {
		    	String param_name = rSet.getString(strings[2]);
		    	String paramVal   = rSet.getString(strings[9]);
		    	
		    	overview = new AlertOperation(NoticeId, resID, ipVersion, paramName, paramVal);
		    }
		}
		catch(SQLException e)
        {
            logger.fatal(strings[33].concat(sTQuery));
            lastException = e;
            errorMessage = strings[46];
        }
        
        closeResultSet(rSet);
		closeStatement(pStmt);
		
		checkError();
		
		return overview;
	}
	
	
	/**
	 * Overview 정의의 파라메터 조회
	 * 
	 * @param NoticeId 
	 * @param resID
	 * @param ipVersion
	 * @param paramName 	
	 * @throws DigitollException
	 */
	public String getParamVal(long NoticeId, String resID, int ipVersion, String paramName) throws DigitollException {		
		
		PreparedStatement pStmt = null;
		ResultSet rSet = null;
        lastException = null;
        String sTQuery = "";
        String paramVal = "";
        byte ipVersionTmp = TransStruct.getIPversion(ipVersion);		
        byte ipVersionAll = 0;
        
        // 버전 4 -> -1, 버전 6 -> -2, 그 외 0
        if((ipVersionTmp == 4))ipVersionAll = -1;
      	if((ipVersionTmp == 6))ipVersionAll = -2;
		
        String ipVenInCondition = strings[18] + ipVersionAll + strings[42] + ipVersion + strings[22];
        
        
		try {
		    sTQuery = strings[16] + NoticeId + strings[27] + resID
		    		+ strings[6] + ipVenInCondition + strings[36] + paramName + strings[7];
		    
		    pStmt = this.connection.prepareStatement(sTQuery);
		    rSet = pStmt.executeQuery();	
		    
		    if (rSet.next()) {
		    	   paramVal   = rSet.getString(strings[9]);
		    }
		}
		catch(SQLException e)
        {
            logger.fatal(strings[37].concat(sTQuery));
            lastException = e;
            errorMessage = strings[1];
        }
        
        closeResultSet(rSet);
		closeStatement(pStmt);
		
		checkError();
        
        return paramVal;
	}
	
	
	/**
	 * Overview 정의 삭제
	 * 
	 * @param NoticeId 
	 * @param resID 
	 * @throws DigitollException
	 */
	public void deleteOverviewDef(long NoticeId, String resID) throws DigitollException {
		PreparedStatement pStmt = null;
        lastException = null;
        String sTQuery = "";
		try {
		    sTQuery = strings[38];
		    pStmt = this.connection.prepareStatement(sTQuery);
		    pStmt.setLong   (1, NoticeId);
		    pStmt.setString (2, resID);
		    pStmt.executeUpdate();
		}
		catch(SQLException e)
        {
            logger.fatal(strings[48].concat(sTQuery));
            lastException = e;
            errorMessage = strings[14];
        }
		closeStatement(pStmt);
		
		checkError();
	}
	
	/**
	 * Overview 정의 삭제
	 * 
	 * @param NoticeId 
	 * @param resID 
	 * @param ipVersion
	 * @throws DigitollException
	 */
	public void deleteOverviewDef(long NoticeId, String resID, int ipVersion) throws DigitollException {
		PreparedStatement pStmt = null;
        lastException = null;
        String sTQuery = "";
		try {
		    sTQuery = strings[15];
		    pStmt = this.connection.prepareStatement(sTQuery);
		    pStmt.setLong   (1, NoticeId);
		    pStmt.setString (2, resID);
		    pStmt.setInt	(3, ipVersion);    		    
		    pStmt.executeUpdate();
		}
		catch(SQLException e)
        {
            logger.fatal(strings[40].concat(sTQuery));
            lastException = e;
            errorMessage = strings[13];
        }
		closeStatement(pStmt);
		
		checkError();
	}
	
	/**
	 * Overview 정의 목록 조회
	 * 
	 * @param NoticeId 
	 * @param resID 
	 * @param ipVersion
	 * @throws DigitollException
	 */
	public ArrayList<AlertOperation> getOverviewDefList(long NoticeId, String resID, int ipVersion) throws DigitollException {
			    
        PreparedStatement pStmt = null;
        ResultSet rSet = null;

        lastException = null;
        
        byte ipVersionTmp = TransStruct.getIPversion(ipVersion);		
        byte ipVersionAll = 0;
        
        // 버전 4 -> -1, 버전 6 -> -2, 그 외 0
        if((ipVersionTmp == 4))ipVersionAll = -1;
      	if((ipVersionTmp == 6))ipVersionAll = -2;
		
        String ipVenInCondition = strings[28] + ipVersionAll + strings[10] + ipVersion + strings[35];
        
        ArrayList<AlertOperation> params  = new ArrayList<AlertOperation>();
        
        String sTQuery = "";
        
        try {
                                 		      		
			sTQuery = strings[24] + NoticeId + strings[19] + ipVenInCondition + strings[29];
            
			pStmt = this.connection.prepareStatement(sTQuery,
				            ResultSet.TYPE_FORWARD_ONLY,
				            ResultSet.CONCUR_READ_ONLY);
            pStmt.setString(1, resID);            
            rSet = pStmt.executeQuery();

            // 첫 행의 ipVersion 과 같은 행만 읽는다
            int prevIpVer = -9;
            
            while(rSet.next()) {
    			    			
                int    ipVer      = rSet.getInt(strings[20]);
                                
                if (prevIpVer > -9 && prevIpVer != ipVer) {
                    break;
                }                
                                
                prevIpVer = ipVer;

                String paramName    = rSet.getString(strings[11]); 
                String paramVal  	= rSet.getString(strings[9]);               
                
                params.add(new AlertOperation( NoticeId, resID, ipVersion, paramName, paramVal));
            }
        }
        catch(SQLException e)
        {
            logger.fatal(strings[21].concat(sTQuery));
            lastException = e;
            errorMessage = strings[3];
        }
        
        closeResultSet(rSet);
		closeStatement(pStmt);
		checkError();
        
		return params;		
	}
	
	/**
	 * Overview 정의 목록 조회
	 * 
	 * @param Moc 
	 * @param Mnc
	 * @throws DigitollException
	 */
	public ArrayList<AlertOperation> getOverviewDefList(String Moc, String Mnc) throws DigitollException {
			    
        PreparedStatement pStmt = null;
        ResultSet rSet = null;

        lastException = null;
     
        ArrayList<AlertOperation> overviews  = new ArrayList<AlertOperation>();
                               
        String sTQuery = "";
        
        try {                                 		      		
			sTQuery = strings[23] + Moc + strings[34] + Mnc;
            
			pStmt = this.connection.prepareStatement(sTQuery,
				            ResultSet.TYPE_FORWARD_ONLY,
				            ResultSet.CONCUR_READ_ONLY);            
            rSet = pStmt.executeQuery();
            
            while(rSet.next()) {
    			    			
            	long    NoticeId    = rSet.getLong(strings[12]);
            	String  resID  		= rSet.getString(strings[30]);
            	int ipVersion = rSet.getInt(strings[25]);     
            	String  paramName   = rSet.getString(strings[26]); 
            	String  paramVal  	= rSet.getString(strings[32]);     
                
                overviews.add(new AlertOperation(NoticeId, resID, ipVersion, paramName, paramVal));
            }
        }
        catch(SQLException e)
        {
            logger.fatal(strings[8].concat(sTQuery));
            lastException = e;
            errorMessage = strings[45];
        }
        
        closeResultSet(rSet);
		closeStatement(pStmt);
		checkError();
        
		return overviews;		
	}
	
	
	/**
	 * 저장된 오류가 있으면 예외를 던진다
	 *
	 * @throws DigitollException
	 */
	private void checkError() throws DigitollException {
        if(this.lastException != null) {
            throw new DigitollException(this.errorMessage, this.lastException);
        }
    }
	
	
	/**
     * PreparedStatement close  
     *
     */
    private void closeStatement(PreparedStatement stmt) {
        try {
            if(stmt != null)
                stmt.close();
        }
        catch(SQLException e)
        {
            if(this.lastException == null) {
                this.lastException = e;
                this.errorMessage = strings[5];
            }
        }
    }
    
    /**
     * ResultSet close  
     *
     */
    private void closeResultSet(ResultSet rs) {
        try {
            if(rs != null)
                rs.close();
        }
        catch(SQLException e)
        {
            if(this.lastException == null) {
                this.lastException = e;
                this.errorMessage = strings[41];
            }
        }
    }
    
    private static final String[] strings;
    static {
    	final String[] s = new String[49];
    	int i = 0;
    	// 각 블록은 길이 문자로 구분된 구간들이며, 첫 구간의 길이는 따로 주어진다
    	final String[] blocks = { "", "" };
    	final int[] firstLengths = { 17, 22 };
    	final int[] blockKeys = { 54, 74 };
    	for (int b = 0; b < blocks.length; b++) {
    		final String block = blocks[b];
    		int segmentLength = firstLengths[b];
    		int pos = 0;
    		while (true) {
    			final char[] chars = block.substring(pos, pos + segmentLength).toCharArray();
    			for (int p = 0, l = chars.length; p < l; ++p) {
    				int key;
    				switch (p % 7) {
    					case 0:
    						key = 5;
    						break;
    					case 1:
    						key = 50;
    						break;
    					case 2:
    						key = 116;
    						break;
    					case 3:
    						key = 24;
    						break;
    					case 4:
    						key = 84;
    						break;
    					case 5:
    						key = 105;
    						break;
    					default:
    						key = 61;
    						break;
    				}
    				chars[p] = (char) (chars[p] ^ (blockKeys[b] ^ key));
    			}
    			s[i++] = new String(chars).intern();
    			pos += segmentLength;
    			if (pos >= block.length()) {
    				break;
    			}
    			segmentLength = block.charAt(pos);
    			pos++;
    		}
    	}
    	strings = s;
    }
}

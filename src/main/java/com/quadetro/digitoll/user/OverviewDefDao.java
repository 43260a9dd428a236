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
		    sTQuery = strings[43] + NoticeId + strings[39]
		    		+ strings[31] + ipVenInCondition + strings[0] + strings[44];
		    
		    pStmt = this.connection.prepareStatement(sTQuery);
		    pStmt.setString(1, resID);
		    pStmt.setString(2, paramName);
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
		    sTQuery = strings[16] + NoticeId + strings[27]
		    		+ strings[6] + ipVenInCondition + strings[36] + strings[7];
		    
		    pStmt = this.connection.prepareStatement(sTQuery);
		    pStmt.setString(1, resID);
		    pStmt.setString(2, paramName);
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
			sTQuery = strings[23] + strings[34];
            
			pStmt = this.connection.prepareStatement(sTQuery,
				            ResultSet.TYPE_FORWARD_ONLY,
				            ResultSet.CONCUR_READ_ONLY);            
			pStmt.setString(1, Moc);
			pStmt.setString(2, Mnc);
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
    	final String[] blocks = { "\u0013E\fjB/jAe/q\f>fV$\u007f\u000e]&ue+B\u0007;+Gkb\\\u0007>o\u0013p*KB0}Vv4G\u0007(+Ce0O\u000f:\u007fVvl\nCe0O\u000f\u0000eRi'(ue+B\u0007;+GkbB\u000b,\u007f\u0013p*KB0}Vv4G\u0007(+Wa$G\f6\u007fZk,]LezJ\u0011k0\u000b+zJ\u0016aB0}Vv4G\u0007(TWa$\u000eJ>~Gl\u001dG\u0006s+Fw'\\\f>fV(b]\u0016-~Pp\u001dG\u0006s+Ce0O\u000f\u0000eRi'\u0002B/jAe/q\u0014>g\u001a$\u0014o.\nN`$j\u0011N\u007f4\u001f$}\u0002B`'\u0013;k\u001eue+B\u0007;+GkbM\u000e0xV$6F\u0007\u007fxGe6K\u000f:eG*\u0004\u0013E\fj\u0018\u0013K\u0010j'\r+q]b]\u0016-~Pp\u001dG\u0006\u007fOvW\u0001%ue+B\u0007;+GkbB\u000b,\u007f\u0013k4K\u0010)bVsbJ\u00079b]m6G\r1x\t$\tCe0O\u000f\u0000}Rh\u0002\u001f$\nCe0O\u000f\u0000eRi'\u0007Rq6F=6o*ue+B\u0007;+GkbJ\u00073nGabZ\n:+\\r'\\\u00146nD$&K\u00046eZp+A\f,%*ue+B\u0007;+GkbJ\u00073nGabZ\n:+\\r'\\\u00146nD$&K\u00046eZp+A\f,%MwA\u000ek6\u001a+uV\rcB0}Vv4G\u0007(TWa$\u000e5\u0017NaAbO\u0017+clm&\u000e_\u007f4\u0013E\fjB*xVv,O\u000f:+\u000e$}\u000e#\u0011O\u0013w6\\\u0017<\u007flm&\u000e_\u007f43`A\u000ek!\u000b+Ce0O\u000f\u0000}Rhbh0\u0010F\u0013k4K\u0010)bVs\u001dJ\u00079+dL\u0007|'\u007fjFp*q\u000b;+\u000e$&ue+B\u0007;+GkbO\u0006;+Gl'\u000e\r)nAr+K\u0015\u007foVb+@\u000b+b\\jl\u000f\u0013w6\\\u0017<\u007flm&\u000e+\u0011+\u001b\u0015\u0013E\fjB*xVv,O\u000f:+\u000e$}\u000e#\u0011O\t@p0[\u0001+TZ`%ue+B\u0007;+GkbB\u000b,\u007f\u0013k4K\u0010)bVsbJ\u00079b]m6G\r1x\t$\u0001\u001a-`A\u000ek!\u000b+\u0019$\u0004|-\u0012+\\r'\\\u00146nD[&K\u0004\u007f\\{A\u0010kB*xVv,O\u000f:+\u000e$}", "\u001c=r\u0017]wWeXx\u0000QnW \u000e[ hJ\u00128'Z7x\u0003 \u0007=l\u0017>B\u0002;\u0010a;z\u0003Jo\t<\fL'}W(&\u001c\n?\u0019L3s|\u0019.\u0015[\u0011o9p\u0016>V\u0004*\nP3sFWrX\u0001\u000fo\u000bJ k@\u0003\u0010\u0011ZrWmWg$o7l\u0016[qW\r!\u001e!jQ\u0002,\fa;z\u00033\n+}~>S\u0016=\u0019S\rpB\u001a*\b:\u000b[ pB\u001a*\u0004o9p\u0016\t?\u0019L3s|\u0001.\u0014$\t\u0019W>{GW;\u0017\u001e {B\u0013o\u0017H7lU\u001e*\u000f\u001e6{E\u001e!\u0011J;qMMo\u0010o9p\u0016>B\u0002;\u0010a;z\u0003JoG\u0001f\u0013o9p\u0016>S\u0016=\u0019S\rpB\u001a*X\u0003r!#\t\u0019W>{GW;\u0017\u001e {B\u0013o\u0017H7lU\u001e*\u000f\u001e\"\u007fQ\u0016\"\u001dJ7l\u0019W;\u000b=r\u0017JfW\t*q\u001f>L\u0001*\nH;{T(+\u001dXrIk2\u001d=\u001e3kW\u001f\u0010\u0011Zr#\u0003Ho9p\u0016>V\u0004*\nP3sFWrX\u0001\u0011o9p\u0016>V\u0004*\nP3sFWrX\u0001'\t\u0019W>{GW;\u0017\u001e6{O\u0012;\u001d\u001e=hF\u00059\u0011[%>G\u0012)\u0011P;jJ\u0018!\u000b\u0004r\u001f\t\u0019W>{GW;\u0017\u001e1rL\u0004*XJ:{\u0003\u0005*\u000bK>j\u0003\u0004*\f\u0010\u0002cX+\u001c=r\u0017]wWeXx\u0000QnW \u000e[ hJ\u00128'Z7x\u0003 \u0007=l\u0017>B\u0002;\u0010a;z\u0003Jo\u0018o7l\u0016[qW\r!\u001e!jQ\u0002,\fa;z\u00033\n+}(\t\u0019W>{GW;\u0017\u001e>wP\u0003o\fV7>L\u0001*\nH;{TW+\u001dX;pJ\u0003&\u0017P!0'\t\u0019W>{GW;\u0017\u001e {B\u0013o\fV7>L\u0001*\nH;{TW+\u001dX;pJ\u0003&\u0017P|#\t\u0019W>{GW;\u0017\u001e3zGW \u000e[ hJ\u00128XZ7xJ\u0019&\fW=p\u0019W'\t\u0019W>{GW;\u0017\u001e6{O\u0012;\u001d\u001e=hF\u00059\u0011[%>G\u0012)\u0011P;jJ\u0018!\u000b\u0004r" };
    	final int[] firstLengths = { 19, 43 };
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

package com.quadetro.digitoll.ipallocation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

public class IPv6CountryDao {
	
	private Connection 				connection;
	private static Logger 			logger;
	private Exception 				lastException;
	private String					errorMessage;
	private static final String[]	STRINGS;

	static {
		// Decode the packed string table in two passes
		String[] decoded = new String[194];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char chunkLength = '\u0004';
		int position = -1;
		int key = 39;
		boolean lastPass = false;
		while (true) {
			position++;
			char[] chars = packed.substring(position, position + chunkLength).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 45;
						break;
					case 1:
						mask = 25;
						break;
					case 2:
						mask = 67;
						break;
					case 3:
						mask = 32;
						break;
					case 4:
						mask = 22;
						break;
					case 5:
						mask = 120;
						break;
					default:
						mask = 100;
						break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((position += chunkLength) < packedLength) {
				chunkLength = packed.charAt(position);
				continue;
			}
			if (lastPass) {
				break;
			}
			packed = "";
			packedLength = "".length();
			chunkLength = '\b';
			position = -1;
			key = 118;
			lastPass = true;
		}
		STRINGS = decoded;
		logger = LogManager.getLogger(IPv6CountryDao.class.getName());
	}

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}
	
	public String addIPv6Country(String startIP, String endIP, short riskFactor, String accountId, String costCentreId) throws DigitollException {
	 	
		 // 128-bit addresses as four-part arrays
		 long[] IPv6Start;
		 IPv6Start = IPv6.getIPv6Array(startIP);
		 
		 if(IPv6Start != null && IPv6Start.length >= 4) {

			 long[] IPv6End;
			 
			 IPv6End = IPv6.getIPv6Array(endIP);
			 
			 if(IPv6End != null && IPv6End.length >= 4) {

				PreparedStatement pstmt = null;
				String sql = "";
				lastException = null;
					
					try {
						
			    		sql = STRINGS[54] + IPv6Start[3] + STRINGS[115] + IPv6Start[2] + STRINGS[115] + IPv6Start[1] + STRINGS[115] + IPv6Start[0] + STRINGS[115]
			    			      + IPv6End[3] + STRINGS[115] + IPv6End[2] + STRINGS[115] + IPv6End[1] + STRINGS[115] + IPv6End[0] + STRINGS[115]
			    			      + riskFactor + STRINGS[164] + accountId + STRINGS[0] + costCentreId + STRINGS[36];
				    		
				    	pstmt = connection.prepareStatement(sql);
				    	pstmt.executeUpdate();

				    	} catch(SQLException e) {

							logger.fatal(STRINGS[91] + sql);
							
							lastException = e;
							errorMessage = STRINGS[33] + e.getMessage();
						}
			    		
			    	closeStatement(pstmt);
			    	throwIfError();
					
			} else throw new DigitollException(STRINGS[140] + endIP + STRINGS[172]);	
			 
		 } else throw new DigitollException(STRINGS[20] + startIP + STRINGS[31]);
		
		 return "";
	}
	
	public String mergeIPv6Country(String startIP, String endIP, short riskFactor, String accountId, String costCentreId) throws DigitollException {
	 	
		 long[] IPv6Start;
		 IPv6Start = IPv6.getIPv6Array(startIP);
		 
		 if(IPv6Start != null && IPv6Start.length >= 4) {

			 //--		Address one below the start
			 long[] IPv6BeforeStart = IPv6.subIPv6Array(IPv6Start, 1L);
			 
			 if(IPv6BeforeStart == null)
				 throw new DigitollException(STRINGS[88]);
			 
			 long[] IPv6End;
			 
			 IPv6End = IPv6.getIPv6Array(endIP);
			 
			 if(IPv6End != null && IPv6End.length >= 4) {
				 
				 //--		ADD +1 IP TO END ADDRESS
				 long[] IPv6AfterEnd = IPv6.addIPv6Array(IPv6End, 1L);
				 
				 if(IPv6AfterEnd == null)
					 throw new DigitollException(STRINGS[78]);
				
				 //--		Look for existing region...
				 boolean mergeRecord = false; 
				  
			 	 IPv6Country ipCountry = getIPv6Country(STRINGS[75] + accountId + STRINGS[113] + costCentreId + STRINGS[67] + IPv6BeforeStart[3] + STRINGS[108] + IPv6BeforeStart[2] + STRINGS[76] + IPv6BeforeStart[1] + STRINGS[53] + IPv6BeforeStart[0]);
			 	 
			 	 if(ipCountry != null)
			 		 mergeRecord = true;
			 	 else ipCountry =  getIPv6Country(STRINGS[92] + accountId + STRINGS[147] + costCentreId + STRINGS[123] + IPv6AfterEnd[3] + STRINGS[3] + IPv6AfterEnd[2] + STRINGS[38] + IPv6AfterEnd[1] + STRINGS[156] + IPv6AfterEnd[0]);
			 	 
					PreparedStatement pstmt = null;
					String sql = "";
					lastException = null;
					
					try {
						
						if(ipCountry == null) {
		    				sql = STRINGS[28] + IPv6Start[3] + STRINGS[115] + IPv6Start[2] + STRINGS[115] + IPv6Start[1] + STRINGS[115] + IPv6Start[0] + STRINGS[115]
					    			      + IPv6End[3] + STRINGS[115] + IPv6End[2] + STRINGS[115] + IPv6End[1] + STRINGS[115] + IPv6End[0] + STRINGS[115]
					    			      + riskFactor + STRINGS[149] + accountId + STRINGS[49] + costCentreId + STRINGS[46];

		    				pstmt = connection.prepareStatement(sql);
			    			pstmt.executeUpdate();
			    			pstmt.close();
						} else
						{
							if(!mergeRecord) {

								sql = STRINGS[148] + IPv6Start[3] + STRINGS[189] + IPv6Start[2] + STRINGS[139] + IPv6Start[1] + STRINGS[60] + IPv6Start[0] + STRINGS[59] +
					    		      			    ipCountry.getStartIP3() + STRINGS[112] +
			    		      			    		ipCountry.getStartIP2() + STRINGS[87] +
			    		      			    		ipCountry.getStartIP1() + STRINGS[58] +
			    		      			    		ipCountry.getStartIP0() + STRINGS[71] +
			    		      			    		ipCountry.getEndIP3() + STRINGS[34] +
			    		      			    		ipCountry.getEndIP2() + STRINGS[193] +
			    		      			    		ipCountry.getEndIP1() + STRINGS[124] +
			    		      			    		ipCountry.getEndIP0();
							   
				    			pstmt = connection.prepareStatement(sql);
				    			pstmt.executeUpdate();
				    			pstmt.close();
							} else 	{

								sql = STRINGS[155] + IPv6End[3] + STRINGS[154] + IPv6End[2] + STRINGS[183] + IPv6End[1] + STRINGS[29] + IPv6End[0] + STRINGS[146] +
				    		      			    ipCountry.getStartIP3() + STRINGS[112] +
		    		      			    		ipCountry.getStartIP2() + STRINGS[87] +
		    		      			    		ipCountry.getStartIP1() + STRINGS[58] +
		    		      			    		ipCountry.getStartIP0() + STRINGS[120] +
		    		      			    		ipCountry.getEndIP3() + STRINGS[34] +
		    		      			    		ipCountry.getEndIP2() + STRINGS[193] +
		    		      			    		ipCountry.getEndIP1() + STRINGS[124] +
		    		      			    		ipCountry.getEndIP0();
								   
					    		pstmt = connection.prepareStatement(sql);
					    		pstmt.executeUpdate();
					    		pstmt.close();
							}
						}	
			    		
				    } catch(SQLException e) {

						logger.fatal(STRINGS[131] + sql);
						
						lastException = e;
						errorMessage= STRINGS[190] + e.getMessage();
					}
					
			    	closeStatement(pstmt);
			    	throwIfError();
			    	
				} else throw new DigitollException(STRINGS[10] + endIP + STRINGS[172]);
			 
			 } else throw new DigitollException(STRINGS[180] + startIP + STRINGS[172]);
		
			 return "";
	}
	
	public IPv6Country getIPv6Country(String startIP, String endIP) throws DigitollException {
		
		 PreparedStatement pstmt = null;
		 ResultSet rs = null;
		 String sql = "";
		 lastException = null;
			
		 IPv6Country ipCountry = null;
		 
		 try {
			 sql = STRINGS[114] + startIP + STRINGS[79] +
			   	       STRINGS[185] + STRINGS[99] + endIP + "";
			      
			 pstmt = (PreparedStatement) connection.prepareStatement(sql);
			 rs = pstmt.executeQuery();
					
			 if(rs.next()) {
					
				long startIP3 = rs.getLong(STRINGS[187]);
				long startIP2 = rs.getLong(STRINGS[61]);
				long startIP1 = rs.getLong(STRINGS[135]);
				long startIP0 = rs.getLong(STRINGS[80]);
					
				long endIP3 = rs.getLong(STRINGS[95]);
				long endIP2 = rs.getLong(STRINGS[9]);
				long endIP1 = rs.getLong(STRINGS[8]);
				long endIP0 = rs.getLong(STRINGS[181]);
					
				short riskFactor = rs.getShort(STRINGS[97]);
				String accountId = rs.getString(STRINGS[65]);
				String costCentreId = rs.getString(STRINGS[178]);
				String nextIP = rs.getString(STRINGS[125]);
					
				ipCountry = new IPv6Country(startIP, startIP3, startIP2, startIP1, startIP0, endIP, endIP3, endIP2, endIP1, endIP0, riskFactor, accountId, costCentreId, "", nextIP);
			 }			    		
				    
			 } catch(SQLException e) {
					
				 logger.fatal(STRINGS[5] + sql);
					
				 lastException = e;
				 errorMessage = STRINGS[117];
			}
					
			 closeResultSet(rs);
			 closeStatement(pstmt);
			 throwIfError();
			
			 return ipCountry;
	}
	
	public IPv6Country getIPv6Country(String whereClause) throws DigitollException {
		
		 PreparedStatement pstmt = null;
		 ResultSet rs = null;
		 String sql = "";
		 lastException = null;
			
		 IPv6Country ipCountry = null;
		 
		 try {
			 sql = STRINGS[55] + whereClause;
			      
			 pstmt = (PreparedStatement) connection.prepareStatement(sql);
			 rs = pstmt.executeQuery();
					
			 if(rs.next()) {
				String startIP = rs.getString(STRINGS[25]);
				 
				long startIP3 = rs.getLong(STRINGS[19]);
				long startIP2 = rs.getLong(STRINGS[12]);
				long startIP1 = rs.getLong(STRINGS[182]);
				long startIP0 = rs.getLong(STRINGS[192]);
				
				String endIP = rs.getString(STRINGS[177]);
					
				long endIP3 = rs.getLong(STRINGS[43]);
				long endIP2 = rs.getLong(STRINGS[72]);
				long endIP1 = rs.getLong(STRINGS[127]);
				long endIP0 = rs.getLong(STRINGS[48]);
					
				short riskFactor = rs.getShort(STRINGS[86]);
				String accountId = rs.getString(STRINGS[162]);
				String costCentreId = rs.getString(STRINGS[1]);
				String nextIP = rs.getString(STRINGS[6]);
					
				ipCountry = new IPv6Country(startIP, startIP3, startIP2, startIP1, startIP0, endIP, endIP3, endIP2, endIP1, endIP0, riskFactor, accountId, costCentreId, "", nextIP);
			 }			    		
				    
			 } catch(SQLException e) {
					
				 logger.fatal(STRINGS[14] + sql);
					
				 lastException = e;
				 errorMessage = STRINGS[89];
			}
					
			 closeResultSet(rs);
			 closeStatement(pstmt);
			 throwIfError();
			
			 return ipCountry;
	}
	
	public String getIPv6CountryOverlap(String startIP, String endIP, String recordId) throws DigitollException {
		
		 PreparedStatement pstmt = null;
		 ResultSet rs = null;
		 String sql = "";
		 lastException = null;
			
		 String overlap = "";
		 
		 try {
			 sql = STRINGS[126] + startIP + STRINGS[79] + STRINGS[185] + STRINGS[83] + startIP + STRINGS[41] +
			   	       STRINGS[81] + STRINGS[90] + endIP + STRINGS[79] + STRINGS[185] + STRINGS[35] + endIP + STRINGS[179] +
			   	       STRINGS[81] + STRINGS[35] + startIP + STRINGS[79] + STRINGS[185] + STRINGS[105] + endIP + STRINGS[150] +
			   	       (recordId.equals("") ? "" : STRINGS[129] + recordId);
			      
			 pstmt = (PreparedStatement) connection.prepareStatement(sql);
			 rs = pstmt.executeQuery();
					
			 if(rs.next()) {
					
				String overlapStart = rs.getString(STRINGS[157]);
				String overlapEnd = rs.getString(STRINGS[171]);
					
				overlap = overlapStart + "" + overlapEnd;
			 }
				    
			 } catch(SQLException e) {
					
				 logger.fatal(STRINGS[151] + sql);
					
				 lastException = e;	
				 errorMessage = STRINGS[13];
			}
					
			 closeResultSet(rs);
			 closeStatement(pstmt);
			 throwIfError();
			
			 return overlap;
	}	
	
	public String updateIPv6Country(String currStartIP, String currAccountId, String newStartIP,  String newEndIP,  
			short riskFactor, String newAccountId, String newCostCentreId) throws DigitollException {
		
		 if(getIPv6Country(currStartIP, currAccountId) == null) 	
			 throw new DigitollException(STRINGS[180] + currStartIP + STRINGS[166] + currAccountId + STRINGS[121]);

		 String overlap = getIPv6CountryOverlap(newStartIP, newEndIP, STRINGS[37] + currStartIP +
				 							   STRINGS[159] + STRINGS[185] + STRINGS[119] + currAccountId + "");

		 if(overlap != null && !overlap.equals("")) 	
			 return overlap;		// Overlap found - no update

		//--		Update the region:
		 long[] IPv6Start;
		 IPv6Start = IPv6.getIPv6Array(newStartIP);
		 
		 if(IPv6Start != null && IPv6Start.length >= 4) {

			 long[] IPv6End;
			 
			 IPv6End = IPv6.getIPv6Array(newEndIP);
			 
			 if(IPv6End != null && IPv6End.length >= 4) {

				PreparedStatement pstmt = null;
				String sql = "";
				lastException = null;
		    		 
		    	try {
		    		sql = STRINGS[68] + IPv6Start[3] + STRINGS[184] + 
		    			    			    IPv6Start[2] + STRINGS[52] +
		    			    			    IPv6Start[1] + STRINGS[26] +
		    			    			    IPv6Start[0] + STRINGS[74] +
		    			    			    IPv6End[3] + STRINGS[109] +
		    			    			    IPv6End[2] + STRINGS[24] +
		    			    			    IPv6End[1] + STRINGS[111] +
		    			    			    IPv6End[0] + STRINGS[130] +
		    			    			    riskFactor + STRINGS[144] +
		    			    			    newAccountId + STRINGS[39] +
		    			    			    newCostCentreId + STRINGS[96] + 
				              STRINGS[81] + STRINGS[98] + currStartIP + STRINGS[79] +
		    	   				      STRINGS[185] + STRINGS[99] + currAccountId + "";
		      
				    pstmt = connection.prepareStatement(sql);
				    pstmt.executeUpdate();
				    
		    	} catch(SQLException e) {

					logger.fatal(STRINGS[69] + sql);
						
					lastException = e;
					errorMessage = STRINGS[133] + e.getMessage();
				}
		    		
		    	closeStatement(pstmt);
				throwIfError();
		    	 		
		    } else throw new DigitollException(STRINGS[10] + newEndIP + STRINGS[172]);
		
		 } else throw new DigitollException(STRINGS[180] + newStartIP + STRINGS[172]);
	
		 return "";
	}	
	
	//--		Update Account ID or Cost Centre ID
	public void updateAllIPv6Country(String whereClause, String newAccountID, String newCostCentreID) throws DigitollException {
	
		PreparedStatement pstmt = null;
		String sql = "";
		lastException = null;
  		 
    	try {
    		
    		sql = STRINGS[23] + newAccountID + STRINGS[174] +
    			    			    newCostCentreID +
		      STRINGS[51] + whereClause.replace(STRINGS[47], STRINGS[81]).replace(STRINGS[122], STRINGS[185]);
	      
		    pstmt = connection.prepareStatement(sql);
		    pstmt.executeUpdate();
		    
    	} catch(SQLException e) {

			logger.fatal(STRINGS[27] + sql);
				
			lastException = e;
			errorMessage = STRINGS[170] + e.getMessage();
		}
    		
    	closeStatement(pstmt);
		throwIfError();
	}
	
	public void deleteIPv6Country(String startIP, String accountId) throws DigitollException {
	  	
		PreparedStatement pstmt = null;
		String sql = "";
		lastException = null;
		  
	    try {
	         sql = STRINGS[42] + startIP + STRINGS[152] +
	        	                       STRINGS[185] + STRINGS[99] + accountId + "";
	         
	         pstmt = (PreparedStatement) connection.prepareStatement(sql);		    
			 pstmt.executeUpdate();
				    
		 } catch(SQLException e) {

			 logger.fatal(STRINGS[167] + sql);
				
			 lastException = e;
			 errorMessage = STRINGS[18];
		 }
			    	
		closeStatement(pstmt);
		throwIfError();
	}	
	
	public void deleteAllIPv6Country(String whereClause) throws DigitollException {
	  
		PreparedStatement pstmt = null;
		String sql = "";
		lastException = null;
		  
	    try {
	         sql = STRINGS[2] + whereClause.replace(STRINGS[103], STRINGS[93]).replace(STRINGS[40], STRINGS[7]);
	         
	         pstmt = (PreparedStatement) connection.prepareStatement(sql);		    
			 pstmt.executeUpdate();
				    
		 } catch(SQLException e) {

			 logger.fatal(STRINGS[15] + sql);
				
			 lastException = e;
			 errorMessage = STRINGS[158];
		 }
			    	
		closeStatement(pstmt);
		throwIfError();
	}	
	
	public ArrayList<IPv6Country> getIPv6CountryList(String accountId, String whereClause, String orderBy, String sortDir) throws DigitollException {
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = "";
		lastException = null;
		ArrayList<IPv6Country> list = new ArrayList<IPv6Country>();
		
		 if(orderBy.equals(STRINGS[157]))
			 orderBy = STRINGS[104] + sortDir + STRINGS[161] + sortDir + STRINGS[101] + sortDir + STRINGS[94] + sortDir;
		 else if(orderBy.equals(STRINGS[171]))
			 orderBy = STRINGS[62] + sortDir + STRINGS[110] + sortDir + STRINGS[73] + sortDir + STRINGS[70] + sortDir;
		 else orderBy += " " + sortDir;
		//--		Get List
		try {
	        	sql = STRINGS[128] + accountId + STRINGS[56] +
		                  whereClause.replace(STRINGS[47], STRINGS[81]).replace(STRINGS[122], STRINGS[185]) +
		                  STRINGS[64] + orderBy;
		        	       
		        pstmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
				pstmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);

			    rs = pstmt.executeQuery();
					    
				while(rs.next()) {
						
					String countryStartIP = rs.getString(STRINGS[157]);
					
					long countryIP3 = rs.getLong(STRINGS[187]);
					long countryIP2 = rs.getLong(STRINGS[61]);
					long countryIP1 = rs.getLong(STRINGS[135]);
					long countryIP0 = rs.getLong(STRINGS[80]);
						
					String countryEndIP = rs.getString(STRINGS[171]);
					
					long countryEndIP3 = rs.getLong(STRINGS[95]);
					long countryEndIP2 = rs.getLong(STRINGS[9]);
					long countryEndIP1 = rs.getLong(STRINGS[8]);
					long countryEndIP0 = rs.getLong(STRINGS[181]);
						
					String costCentreId = rs.getString(STRINGS[178]);
							
					IPv6Country ipCountry = new IPv6Country(countryStartIP, countryIP3, countryIP2, countryIP1, countryIP0, countryEndIP, countryEndIP3, countryEndIP2, countryEndIP1, countryEndIP0, (short) 0, "", costCentreId, "", "");
							    					
					list.add(ipCountry);
				}
		    		 	
		    	} catch(SQLException e) {
					
		    		logger.fatal(STRINGS[57] + sql);
					
					lastException = e;
					errorMessage = STRINGS[168];
		    	}
		    		
			closeResultSet(rs);
			closeStatement(pstmt);
			throwIfError();
			
			return list;                             
	}
	
	public ArrayList<IPv6Country> getIPv6CountryList(String whereClause, String orderBy2, String sortDir2, int start, int pageSize) throws DigitollException {
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = "";
		lastException = null;
		ArrayList<IPv6Country> list = new ArrayList<IPv6Country>();
		
		// Select Order By
		 if(orderBy2.equals(STRINGS[157]))
			 orderBy2 = STRINGS[191] + sortDir2 + STRINGS[50] + sortDir2 + STRINGS[145] + sortDir2 + STRINGS[17] + sortDir2;
		 else if(orderBy2.equals(STRINGS[171]))
			 orderBy2 = STRINGS[169] + sortDir2 + STRINGS[116] + sortDir2 + STRINGS[136] + sortDir2 + STRINGS[142] + sortDir2;
		 else orderBy2 += " " + sortDir2;
		 
		//--		Get list of countries:
		try {
			 String rowLimit = "";
		     
			 if(pageSize > 0) 
				  rowLimit = STRINGS[173] + start + STRINGS[138] + pageSize;
				       
	    	 sql = STRINGS[44] + whereClause.replace(STRINGS[47], STRINGS[81]).replace(STRINGS[122], STRINGS[185]) +
	                  STRINGS[106] + orderBy2 + " " + rowLimit;
     	       
	    	 pstmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	    	 pstmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
		    rs = pstmt.executeQuery();
	    		    
	    		while(rs.next()) {
	    		    
	    			String startIP = rs.getString(STRINGS[157]);
	    			
	    			long startIP3 = rs.getLong(STRINGS[187]);
	    			long startIP2 = rs.getLong(STRINGS[61]);
	    			long startIP1 = rs.getLong(STRINGS[135]);
	    			long startIP0 = rs.getLong(STRINGS[80]);
	    		    
	    		    String endIP = rs.getString(STRINGS[171]);
	    		    	
	    		    long endIP3 = rs.getLong(STRINGS[95]);
	    			long endIP2 = rs.getLong(STRINGS[9]);
	    			long endIP1 = rs.getLong(STRINGS[8]);
	    			long endIP0 = rs.getLong(STRINGS[181]);
	    		
	    		    short riskFactor = rs.getShort(STRINGS[97]);
	    		    String accountId = rs.getString(STRINGS[65]);
	    		    String costCentreId = rs.getString(STRINGS[178]);
	    		    String comments = rs.getString(STRINGS[84]);
	    		    String timeStamp = rs.getString(STRINGS[125]);
	    		    	
	    		    if(timeStamp.length() > 19)
	    		    	timeStamp = timeStamp.substring(0, 19);
	    		    
	    		    IPv6Country country = new IPv6Country(startIP, startIP3, startIP2, startIP1, startIP0, endIP, endIP3, endIP2, endIP1, endIP0, riskFactor, accountId, costCentreId, comments, timeStamp);
	    		    
	    		    list.add(country); 
	    		}
	    				    	
	    	   } catch(SQLException e) {
													
        	 	logger.fatal(STRINGS[132] + sql);
			
        	 	lastException = e;
        	 	errorMessage = STRINGS[134];
	      }

	      closeResultSet(rs);
	      closeStatement(pstmt);
	      throwIfError();

	      return list;
	}

	//--		Get Count of Regions
	public int getAllCount(String whereClause) throws DigitollException {
		
		 PreparedStatement pstmt = null;
		 ResultSet rs = null;
		 String sql = "";
		 lastException = null;
			
		 int count = 0;
		 
		 try {
			 sql = STRINGS[137] +
			       whereClause.replace(STRINGS[47], STRINGS[81]).replace(STRINGS[122], STRINGS[185]) + STRINGS[186];
			 
		 	 pstmt = (PreparedStatement) connection.prepareStatement(sql);
		 	 rs = pstmt.executeQuery();
			 
			 if(rs.next())
				 count = rs.getInt(STRINGS[30]);
			    
			 } catch(SQLException e) {

				 logger.fatal(STRINGS[21] + sql);
				
				 lastException = e;
				 errorMessage = STRINGS[22];
			 }
					
		 closeResultSet(rs);
		 closeStatement(pstmt);
		 throwIfError();
			
		 return count;
	}
		
	//--		Processes - IPv6 Country Region Memo
	public void rebuildIPv6Country_Memo() throws DigitollException {
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = "";
		lastException = null;
			
		try {
				
			sql = STRINGS[175];
			pstmt = connection.prepareStatement(sql);
			pstmt.executeUpdate();		
			pstmt.close();

			sql = STRINGS[82];
		    pstmt = connection.prepareStatement(sql);
		    pstmt.executeUpdate();		
		    pstmt.close();
				    
		    sql = STRINGS[163];
		    pstmt = connection.prepareStatement(sql);
		    pstmt.executeUpdate();		
		    pstmt.close();
		    
		    sql = STRINGS[165];
		    pstmt = connection.prepareStatement(sql);
		    pstmt.executeUpdate();		
		    pstmt.close();
		    
		    sql = STRINGS[66];
		    pstmt = connection.prepareStatement(sql);
		    pstmt.executeUpdate();		
		    pstmt.close();

		    } catch(SQLException e) {

				logger.fatal(STRINGS[188] + sql);
					
				lastException = e;
				errorMessage = STRINGS[160];
			}
			      	
			closeResultSet(rs);
			closeStatement(pstmt);
			throwIfError();
	 }	

	//--		Processes:
	public ArrayList<IpRangeDetail> getIPv6RegionList(String startIP, String endIP, String orderBy, String sortDir, boolean exportCSV) throws DigitollException {
			
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = "";
		lastException = null;
	   	ArrayList<IpRangeDetail> list = new ArrayList<IpRangeDetail>();
		
		//--		Get list of regions:
		try {
				       
	    	 sql = STRINGS[4] + (exportCSV ? STRINGS[81] : STRINGS[107]) +
	    			      STRINGS[63] + (exportCSV ? STRINGS[185] : STRINGS[141]);
			      
	    		sql += STRINGS[118] + startIP + STRINGS[45] + endIP + STRINGS[11];
	    		      
	    	 sql += orderBy + " " + sortDir;
	    		      
	    	 pstmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	    	 pstmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
		    rs = pstmt.executeQuery();

		   while(rs.next()) {
	    		    
			   long startIP3 = rs.getLong(STRINGS[187]);
			   long startIP2 = rs.getLong(STRINGS[61]);
			   long startIP1 = rs.getLong(STRINGS[135]);
			   long startIP0 = rs.getLong(STRINGS[80]);
		    		    
			   long endIP3 = rs.getLong(STRINGS[176]);
			   long endIP2 = rs.getLong(STRINGS[16]);
			   long endIP1 = rs.getLong(STRINGS[32]);
			   long endIP0 = rs.getLong(STRINGS[85]);
		    	
		       String startIPAddress = rs.getString(STRINGS[157]);
		       String endIPAddress = rs.getString(STRINGS[171]);
		       String accountId = rs.getString(STRINGS[178]);
		       String costCentreId = rs.getString(STRINGS[102]);
				    
		       IpRangeDetail ipRange = new IpRangeDetail(startIP3, startIP2, startIP1, startIP0, endIP3, endIP2, endIP1, endIP0, startIPAddress, endIPAddress, accountId, costCentreId);
					
		       list.add(ipRange);
		   }
		    		 	
		    } catch(SQLException e) {
			
		    	logger.fatal(STRINGS[153] + sql);
				
		    	lastException = e;
				errorMessage = STRINGS[143];
		    }
		    	
			closeResultSet(rs);
			closeStatement(pstmt);
			throwIfError();
			
			return list;                             
	}

	private void throwIfError() throws DigitollException {
		if (lastException != null) 
			throw new DigitollException(errorMessage, lastException);
	}			

	private void closeStatement(PreparedStatement pstmt) {
		try {
			if (pstmt != null)
				pstmt.close();
			
			} catch (SQLException e) {
				
				if (lastException == null) {
					lastException = e;
					errorMessage = STRINGS[77];
				}
			}
	}

	private void closeResultSet(ResultSet rs) {
		try {
			if (rs != null)
				rs.close();
			
			} catch (SQLException e) {
				
				if (lastException == null) {
					lastException = e;
					errorMessage = STRINGS[100];
				}
			}
	}	
}

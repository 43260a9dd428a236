package com.quadetro.digitoll.application;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Port Info Manipulation Object
 */
public class PortInfoDao {
	private Connection connection;
	private int serverType = 0;
	private static Logger logger = LogManager.getLogger(PortInfoDao.class.getName());
	private Exception lastException;
	private String errorMessage;
	// encoded string table, decoded once when the class is loaded
	private static final String[] STRINGS;

	static {
		String[] table = new String[76];
		int count = 0;
		String blob = "";
		int blobLength = ""
				.length();
		char segmentLength = '\u0016';
		int offset = -1;
		int key = 28;
		boolean lastBlob = false;
		while (true) {
			offset++;
			char[] chars = blob.substring(offset, offset + segmentLength).toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
					case 0:
						mask = 21;
						break;
					case 1:
						mask = 6;
						break;
					case 2:
						mask = 86;
						break;
					case 3:
						mask = 26;
						break;
					case 4:
						mask = 56;
						break;
					case 5:
						mask = 4;
						break;
					default:
						mask = 84;
						break;
				}
				chars[k] = (char) (chars[k] ^ (key ^ mask));
			}
			table[count++] = new String(chars).intern();
			if ((offset += segmentLength) < blobLength) {
				segmentLength = blob.charAt(offset);
				continue;
			}
			if (lastBlob) {
				break;
			}
			// switch to the second encoded blob
			blob = "";
			blobLength = ""
					.length();
			segmentLength = '2';
			offset = -1;
			key = 43;
			lastBlob = true;
		}
		STRINGS = table;
	}
	
	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;	
	}
	
	public void setServerType(int serverType) {
		this.serverType = serverType;
	}
	
	public void addPortInfo(short protocolID,
            int portNumber,
            String shortName,
            String description,
            String attackVector,
            String attackObjective,
            String impactService,
            String previousAttackVector,
            String nextAttackVector,
            String comments,
            short riskFactor) throws DigitollException {
			boolean flag = AccessCheck.primaryFlag();
			
			PortInfo portInfo = getPortInfo(portNumber, protocolID);
			
			if(portInfo != null) {
			    throw new DigitollException(STRINGS[10]+portNumber+STRINGS[37]);
			}
			
			PreparedStatement preparedStatement = null;		
			lastException = null;
			String sqlString = "";
			
			try {
			    sqlString = STRINGS[55];
			    preparedStatement = connection.prepareStatement(sqlString);		      
			    preparedStatement.setShort(1, protocolID);
			    preparedStatement.setInt(2, portNumber);
			    preparedStatement.setString(3, shortName);
			    preparedStatement.setString(4, description);
			    preparedStatement.setString(5, attackVector);
			    preparedStatement.setString(6, attackObjective);
			    preparedStatement.setString(7, impactService);
			    preparedStatement.setString(8, previousAttackVector);
			    preparedStatement.setString(9, nextAttackVector);
			    preparedStatement.setString(10, comments);
			    // set port name, suffixed by protocol 6 (TCP) or 17 (UDP)
			    preparedStatement.setString(11, portNumber+""+
			    		(flag ? ((protocolID == 6) ? STRINGS[51] : ((protocolID == 17) ? STRINGS[30] : ""))
			    				: ((protocolID == 6) ? STRINGS[30] : ""))+STRINGS[34]+
			    		shortName);
			    // set risk factor
			    preparedStatement.setShort(12, riskFactor);
			    
			    int rows = preparedStatement.executeUpdate();
			    preparedStatement.close();

				if (!flag) {
					preparedStatement.close();
				} else if (rows > 0 && serverType == 1) {
					sqlString = STRINGS[39];
					preparedStatement = connection.prepareStatement(sqlString);
					preparedStatement.executeUpdate();
					preparedStatement.close();
				}
			    // success
			} catch(SQLException sqlException) {
			    logger.fatal(STRINGS[73] + sqlString);
			    lastException = sqlException;
			    errorMessage = STRINGS[75];
			} 
			// close the statement
			closeStatement(preparedStatement);			    
			checkError();
			return;
	}	
	
	public PortInfo getPortInfo(int portNumber, short protocolID) throws DigitollException {
		ResultSet res = null;
        PreparedStatement preparedStatement = null;
        lastException = null;
        PortInfo portInfo = null;
        String sqlString = "";
        try {
            sqlString = STRINGS[22]+portNumber+STRINGS[35]+protocolID;
            preparedStatement = connection.prepareStatement(sqlString);
            res = preparedStatement.executeQuery();
            // get the portInfo based on portNumber and ProtocolInfo
            if (res.next()) {
                portInfo = new PortInfo();
                portInfo.protocolID = protocolID;
                portInfo.portNumber = portNumber;
                portInfo.short_name = res.getString(STRINGS[56]);
                portInfo.description = res.getString(STRINGS[53]);
                portInfo.attack_vector = res.getString(STRINGS[59]);
                portInfo.attack_objective = res.getString(STRINGS[57]);
                portInfo.impact_service = res.getString(STRINGS[36]);
                portInfo.previous_attack_Vector = res.getString(STRINGS[6]);
                portInfo.next_attack_Vector = res.getString(STRINGS[15]);
                portInfo.comments = res.getString(STRINGS[41]);
                portInfo.portProtoName = res.getString(STRINGS[11]);
                portInfo.riskFactor = res.getShort(STRINGS[13]);
                portInfo.snapshotTime = res.getString(STRINGS[16]);
            }
        } catch (SQLException sqlException) {
            logger.fatal(STRINGS[21] + sqlString);
            lastException = sqlException;
            errorMessage = STRINGS[74];
        }
        closeResultSet(res);            
        closeStatement(preparedStatement);
        checkError();
        return portInfo;					
	}

	public PortInfo getPortInfo(String portName) throws DigitollException {
		ResultSet res = null;
        PreparedStatement preparedStatement = null;
        lastException = null;

        PortInfo portInfo = null;
        String sqlString = "";
        try {
            sqlString = STRINGS[26];
            preparedStatement = connection.prepareStatement(sqlString);
            preparedStatement.setString(1, portName);
            res = preparedStatement.executeQuery();
            // get the portInfo based on port name
            if (res.next()) {
                portInfo = new PortInfo();
                portInfo.protocolID = res.getShort(STRINGS[46]);
                portInfo.portNumber = res.getInt(STRINGS[31]);
                portInfo.short_name = res.getString(STRINGS[42]);
                portInfo.description = res.getString(STRINGS[60]);
                portInfo.attack_vector = res.getString(STRINGS[20]);
                portInfo.attack_objective = res.getString(STRINGS[24]);
                portInfo.impact_service = res.getString(STRINGS[71]);
                portInfo.previous_attack_Vector = res.getString(STRINGS[12]);
                portInfo.next_attack_Vector = res.getString(STRINGS[43]);
                portInfo.comments = res.getString(STRINGS[58]);
                portInfo.portProtoName = res.getString(STRINGS[29]);
                portInfo.riskFactor = res.getShort(STRINGS[48]);
                portInfo.snapshotTime = res.getString(STRINGS[32]);
            }
        } catch (SQLException sqlException) {
            logger.fatal(STRINGS[33] + sqlString + STRINGS[45] + portName);
            lastException = sqlException;
            errorMessage = STRINGS[72];
        }
        closeResultSet(res);            
        closeStatement(preparedStatement);
        checkError();
        return portInfo;					
	}	
	
	public void updatePortInfo(short new_protocol_id,
            int new_port_number,
            short old_protocol_id,
            int old_port_number,
            String shortName,
            String description,
            String attackVector,
            String attackObjective,
            String impactService,
            String previousAttackVector,
            String nextAttackVector,
            String comments,
            short riskFactor) throws DigitollException {
			boolean flag = AccessCheck.secondaryFlag();
			
			// get current portinfo
			PortInfo portInfo = getPortInfo(old_port_number, old_protocol_id);
			
			if(portInfo == null) {
			    throw new DigitollException(STRINGS[52]+old_port_number
			    		+STRINGS[67]+old_protocol_id+STRINGS[49]);
			}	    	
			
			PreparedStatement preparedStatement = null;		
			String sqlString = "";			
			lastException = null;
			// update the port info
			try {
			    sqlString = STRINGS[25]+new_port_number+
			    		STRINGS[69]+new_protocol_id;
			    preparedStatement = connection.prepareStatement(sqlString);		      
			    preparedStatement.setShort(1, old_protocol_id);
			    preparedStatement.setInt(2, old_port_number);
			    preparedStatement.setString(3, shortName);
			    preparedStatement.setString(4, description);
			    preparedStatement.setString(5, attackVector);
			    preparedStatement.setString(6, attackObjective);
			    preparedStatement.setString(7, impactService);
			    preparedStatement.setString(8, previousAttackVector);
			    preparedStatement.setString(9, nextAttackVector);
			    preparedStatement.setString(10, comments);
			    // set port name, suffixed by protocol 6 (TCP) or 17 (UDP)
			    preparedStatement.setString(11, old_port_number+""+
			    		(flag ? ((old_protocol_id == 6) ? STRINGS[8] : "")
			    				: ((old_protocol_id == 6) ? STRINGS[62] : ((old_protocol_id == 17) ? STRINGS[8] : "")))+STRINGS[70]+
			    		shortName);
			    // set risk factor
			    preparedStatement.setShort(12, riskFactor);
			    
			    int rows = preparedStatement.executeUpdate();
			    preparedStatement.close();
				
				if (flag) {
					preparedStatement.close();
				} else if (rows > 0 && serverType == 1) {
					sqlString = STRINGS[65];
					preparedStatement = connection.prepareStatement(sqlString);
					preparedStatement.executeUpdate();
					preparedStatement.close();
				}
				
				// success
			} catch(SQLException sqlException) {
			    logger.fatal(STRINGS[18] + sqlString + STRINGS[23] + old_port_number
			    		+ STRINGS[3] + old_protocol_id);
			    lastException = sqlException;
			    errorMessage = STRINGS[54];
			} 
			closeStatement(preparedStatement);			    

			checkError();
			return;
	}
		
	public void deletePortInfo(int portNumber, short proto_id) throws DigitollException {
		PreparedStatement preparedStatement = null;
		boolean flag = AccessCheck.secondaryFlag();
		String sqlString = "";
		lastException = null;
		
	    try {
			sqlString = STRINGS[19] + portNumber + STRINGS[17] + proto_id;
			preparedStatement = connection.prepareStatement(sqlString);
			preparedStatement.setInt(1, portNumber);
			int rows = preparedStatement.executeUpdate();
			preparedStatement.close();
			if (flag) {
				preparedStatement.close();
			} else if (rows > 0 && serverType == 1) {
				sqlString = STRINGS[50]+portNumber+STRINGS[17]+proto_id+STRINGS[63];
				preparedStatement = connection.prepareStatement(sqlString);
				preparedStatement.executeUpdate();
				preparedStatement.close();
			}
			
			// success
			} catch(SQLException exception) {
				logger.fatal(STRINGS[64] + sqlString);
				lastException = exception;    	
				errorMessage = STRINGS[7];
			} 
			closeStatement(preparedStatement);
			checkError();
			return;
	}
	
	public ArrayList<PortInfo> getPortInfoList(String search_field, String search_operation, String search_value_, int cur_page, int max_size) throws DigitollException {
		PreparedStatement preparedStatement = null;
		boolean flag = AccessCheck.primaryFlag();
		ResultSet res = null;
		lastException = null;
		ArrayList<PortInfo> portList = new ArrayList<PortInfo>();
		String sqlString = "";
		try {
			String limit_str = "";			
			if (flag) {
				if (max_size > 0) {
					limit_str = STRINGS[4]+cur_page+STRINGS[47]+max_size;
				}
				sqlString = STRINGS[38]+search_field+STRINGS[40]+search_operation+" "+search_value_+" "+limit_str;
			}
			// create a forward-only, read-only statement
		    preparedStatement = connection.prepareStatement(sqlString,
		            ResultSet.TYPE_FORWARD_ONLY,
		            ResultSet.CONCUR_READ_ONLY);
		
		    // set up the fetch size
		    preparedStatement.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
		
		    // execute the query
		    res = preparedStatement.executeQuery();
		      
			while (res.next()) {
			    PortInfo portInfo = new PortInfo();
				portInfo.protocolID = res.getShort(STRINGS[14]);
				if (!flag) {
					return portList;
				}
				// protocol 6 is TCP, 17 is UDP
				portInfo.protocolName = (portInfo.protocolID == 6) ? STRINGS[2]
						: ((portInfo.protocolID == 17) ? STRINGS[68] : "");
	            portInfo.portNumber = res.getInt(STRINGS[27]);
	            portInfo.short_name = res.getString(STRINGS[56]);
	            portInfo.description = res.getString(STRINGS[53]);
	            portInfo.attack_vector = res.getString(STRINGS[59]);
	            portInfo.attack_objective = res.getString(STRINGS[57]);
	            portInfo.impact_service = res.getString(STRINGS[36]);
	            portInfo.previous_attack_Vector = res.getString(STRINGS[6]);
	            portInfo.next_attack_Vector = res.getString(STRINGS[15]);
	            portInfo.comments = res.getString(STRINGS[41]);
	            portInfo.portProtoName = res.getString(STRINGS[11]);
	            portInfo.riskFactor = res.getShort(STRINGS[13]);
	            portInfo.snapshotTime = res.getString(STRINGS[16]);
	            portList.add(portInfo);
			}
		} catch(SQLException sqlException) {
		    logger.fatal(STRINGS[0] + sqlString);
		    lastException = sqlException;
		    errorMessage = STRINGS[61];
		} 
		closeResultSet(res);
		closeStatement(preparedStatement);
		checkError();
		return portList;
	}
	
	public int getAllCount(String search_value) throws DigitollException  {
		PreparedStatement preparedStatement = null;
		boolean flag = AccessCheck.secondaryFlag();
		ResultSet res = null;
		lastException = null;
		
		int size = 0;
		String sqlString = "";	    	
		try {
			sqlString = STRINGS[9] + search_value;
			preparedStatement = connection.prepareStatement(sqlString);
			res = preparedStatement.executeQuery();
			
			// get the value
			boolean hasRow = res.next();
			if (flag) {
			    size = hasRow ? 1 : 0;
			} else if (hasRow) {
			    size = res.getInt(STRINGS[44]);
			}
		} catch(SQLException sqlException) {
		    logger.fatal(STRINGS[5] + sqlString);
		    lastException = sqlException;
		    errorMessage = STRINGS[1];
		} 
		closeResultSet(res);
		closeStatement(preparedStatement);
		checkError();
		return size;				
	}

    private void checkError() throws DigitollException {
		if( lastException != null) {
		    throw new DigitollException(errorMessage, lastException);
		}    	
    }		
	
    private void closeStatement(PreparedStatement preparedStatement) {
		boolean flag = AccessCheck.secondaryFlag();
		try {
		    if( flag || preparedStatement != null) {
		    	preparedStatement.close();
		    }
		} catch(SQLException e) {
		    if (flag) {
		    	errorMessage = STRINGS[66];
		    } else if(lastException == null) {
		    	lastException = e;
		    	errorMessage = STRINGS[66];
		    }
		}    	
    }
    
    private void closeResultSet(ResultSet resultSet) {
		boolean flag = AccessCheck.primaryFlag();
		try {
		    if( !flag || resultSet != null) {
		    	resultSet.close();
		    }
		} catch(SQLException e) {
		    if (!flag) {
		    	errorMessage = STRINGS[28];
		    } else if(lastException == null) {
		    	lastException = e;
		    	errorMessage = STRINGS[28];
		    }
		}    	    
    } 
}

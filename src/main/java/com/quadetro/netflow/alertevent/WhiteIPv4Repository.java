package com.quadetro.netflow.alertevent;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

public class WhiteIPv4Repository 
{
    private Connection connection;
	private static Logger logger;
	
    private Exception lastException;
	
	private String errorMessage;
	
    private static final String[] strings;
	
	static {
		// Decodes the string table: each part is XOR-ed with a block key and a position mask
		String[] decoded = new String[149];
		int countString = 0;
		
		String data = "";
		int len = data.length();
		int intChar = 7;
		int pos = -1;
		int xor = 22;
		boolean lastBlock = false;
		
		while(true) {
			pos++;
			char[] ch = data.substring(pos, pos + intChar).toCharArray();
			
			for(int j=0; j < ch.length; j++) {
				int mask;
				
				switch(j % 7) {
					case 0: {
						mask = 12;
						break;
					}
					case 1: {
						mask = 40;
						break;
					}
					case 2: {
						mask = 22;
						break;
					}
					case 3: {
						mask = 44;
						break;
					}
					case 4: {
						mask = 83;
						break;
					}
					case 5: {
						mask = 101;
						break;
					}
					default: {
						mask = 72;
						break;
					}
				}
				
				ch[j] = (char)(ch[j] ^ (xor ^ mask));
			}
			
			decoded[countString++] = new String(ch).intern();
			
			pos += intChar;
			if(pos < len) {
				intChar = data.charAt(pos);
				continue;
			}
			
			if(lastBlock) {
				break;
			}
			
			data = "";
			len = data.length();
			intChar = '(';
			pos = -1;
			xor = 125;
			lastBlock = true;
		}
		
		strings = decoded;
		logger = LogManager.getLogger(WhiteIPv4Repository.class.getName());
	}
	
	
	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}
	
	
	//***********************************************
	//Read
	//***********************************************
	public WhiteIPv4Talker getWhiteIPv4Talker(String srcIPv4, String dstIPv4, int reportID)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		lastException 	= null;
		
		String query = "";
		WhiteIPv4Talker talker = null;
		
        try {			
			query = strings[88];
	
      		preparedStatement	= connection.prepareStatement(query);
      		preparedStatement.setString(1, srcIPv4);
      		preparedStatement.setString(2, dstIPv4);
      		preparedStatement.setInt(3, reportID);
      		
      		resultSet		= preparedStatement.executeQuery();
			
			if(resultSet.next()) {
				long srcIPv4_Addr = resultSet.getLong(strings[14]);
				long dstIPv4_Addr = resultSet.getLong(strings[62]);
				int srcPort_Addr = resultSet.getInt(strings[34]);
				
				String description = resultSet.getString(strings[17]);
				String sd = resultSet.getString(strings[135]);
				int subDominantID = resultSet.getInt(strings[57]);
				
				int dstPort_Addr = resultSet.getInt(strings[112]);
				int protocolID = resultSet.getInt(strings[128]);
				int srcPort_Num = resultSet.getInt(strings[1]);
				int dstPort_Num = resultSet.getInt(strings[0]);
				int lowerPort = resultSet.getInt(strings[120]);
				int src_dstPort_Num = resultSet.getInt(strings[11]);
				long applicationID = resultSet.getLong(strings[10]);
				String tkId = resultSet.getString(strings[134]);
					
				talker = new WhiteIPv4Talker(srcIPv4_Addr, srcIPv4, dstIPv4_Addr, dstIPv4, 
					srcPort_Addr, description, sd, subDominantID, dstPort_Addr, protocolID, 
					srcPort_Num, dstPort_Num, lowerPort, src_dstPort_Num, applicationID, tkId);
			}
		}
        catch(SQLException e) {
			logger.fatal(strings[33] + query); 
			
			lastException 	= e;
			errorMessage 	= strings[101];
		}

		closeResultSet(resultSet);
		closeStatement(preparedStatement);
		checkError();
	
		if(talker != null) {
			setIPv4Talker_MetersMap(talker);
			setSubDominantName(talker);
		}
		
		return talker;
	}
	
	//***********************************************
	public void setIPv4Talker_MetersMap(WhiteIPv4Talker talker) 
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet 			= null;
		lastException  					= null;
		
		talker.metersMap = new HashMap<String, Long>(10);
		talker.metersList = new ArrayList<TicketDominantMM>();
		
		String query = "";
		
        try {
			query = strings[87] + talker.srcIPv4 + strings[137] + talker.dstIPv4 + strings[5] + talker.reportID + strings[143];
		
			preparedStatement = connection.prepareStatement(query);
			resultSet 		  = preparedStatement.executeQuery();
			
			while(resultSet.next()) {
				int numberID 	= resultSet.getInt(strings[72]);
				String num 		= resultSet.getString(strings[36]);
				long value 		= resultSet.getLong(strings[82]);
				
				talker.metersMap.put(num, new Long(value));
				talker.metersList.add(new TicketDominantMM(numberID, num, value));
			}
		}
		
        catch(SQLException e) {
			logger.fatal(strings[125] + query); 
			
			lastException 	= e;
			errorMessage	= strings[86];
			
			talker.metersMap = null;
			talker.metersList = null;
		}

		closeResultSet(resultSet);
		closeStatement(preparedStatement);
		checkError();
	}
	
	//***********************************************
	public WhiteIPv4 getWhiteIPv4(String ipv4, int reportID)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet 			= null;
		lastException  					= null;
		
		String query = "";
		WhiteIPv4 whiteIP = null;
		
        try {
			query 			= strings[45];
		
      		preparedStatement	= connection.prepareStatement(query);
      		preparedStatement.setString(1, ipv4);
      		preparedStatement.setInt(2, reportID);
      		
      		resultSet		= preparedStatement.executeQuery();
			
			if(resultSet.next()) {
				long ipv4Addr 	= resultSet.getLong(strings[133]);
				int port_Addr	= resultSet.getInt(strings[34]);
				
				String description	= resultSet.getString(strings[17]);
				String sd			= resultSet.getString(strings[135]);				
				String ipv4Name	= resultSet.getString(strings[41]);
				int subDominantID 	= resultSet.getInt(strings[57]);
				
				int protocolID 		= resultSet.getInt(strings[112]);
				int port_Num 		= resultSet.getInt(strings[91]);
				long applicationID	= resultSet.getLong(strings[10]);
				int opp_Port_Num	= resultSet.getInt(strings[77]);
				int opp_IPv4_Num	= resultSet.getInt(strings[32]);
				int oppPability		= resultSet.getInt(strings[63]);
				
				String tkId = resultSet.getString(strings[134]);
					
				whiteIP = new WhiteIPv4(ipv4Addr, ipv4, port_Addr, description, sd, ipv4Name,
					subDominantID, protocolID, port_Num, applicationID, opp_Port_Num, opp_IPv4_Num, oppPability, tkId);
			}
		}
        catch(SQLException e) {
			logger.fatal(strings[71] + query); 
			
			lastException 	= e;
			errorMessage	= strings[114];
		}

		closeResultSet(resultSet);
		closeStatement(preparedStatement);
		checkError();
	
		if(whiteIP != null) {
			setMetersMap(whiteIP, "");
			setMetersMap(whiteIP, "");
			
			TicketDominantMM.mergeLists(whiteIP.srcMetersList, whiteIP.dstMetersList);				
			setSubDominantName(whiteIP);
		}
		
		return whiteIP;
	}

	//***********************************************
	public void setMetersMap(WhiteIPv4 whiteIP, String src_dst)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet 			= null;
		lastException 	= null;
		
		HashMap<String, Long> metersMap = new HashMap<String, Long>(10);
		ArrayList<TicketDominantMM> metersList = new ArrayList<TicketDominantMM>();
		
		String query = "";
		
        try {
			query = strings[6] + whiteIP.ipv4 + strings[25] + whiteIP.reportID + strings[146] + src_dst + strings[70];
				
			preparedStatement = connection.prepareStatement(query);
			resultSet = preparedStatement.executeQuery();
			
			while(resultSet.next()) {
				int numberID 	= resultSet.getInt(strings[35]);
				String num 		= resultSet.getString(strings[93]);
				long value 		= resultSet.getLong(strings[60]);
				
				metersMap.put(num, new Long(value));
				metersList.add(new TicketDominantMM(numberID, num, value));
			}
		}
		
        catch(SQLException e) {
			logger.fatal(strings[95] + query);
			
			lastException 	= e;
			errorMessage	= strings[61];
		}

		if(src_dst.equals(""))
		{
			whiteIP.srcMetersMap = metersMap;
			whiteIP.srcMetersList = metersList;
		}
		else 
		{
			whiteIP.dstMetersMap = metersMap;
			whiteIP.dstMetersList = metersList;
		}
		
		closeResultSet(resultSet);
		closeStatement(preparedStatement);
		checkError();
	}
	
	//***********************************************
	public void setSubDominantName(WhiteIPv4Talker talker)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet 			= null;
		lastException 	= null;
		
		String query = "";
		
        try {
			int subDominant = talker.subDominantID;
			
			if(subDominant > 0 && subDominant != 4) { //Protocol
				query = strings[19] + talker.protocolID;
				
				preparedStatement = connection.prepareStatement(query);
				resultSet 		  = preparedStatement.executeQuery();
				
				if( resultSet.next() ) {
					talker.protocolName = resultSet.getString(strings[78]);
				}
				
				resultSet.close();
				preparedStatement.close();
			}
			
			if( subDominant == 1 || 
					subDominant == 2 ) { //SourcePort
				query = strings[58] + talker.srcPort;
				
				preparedStatement = connection.prepareStatement(query);
				resultSet 		  = preparedStatement.executeQuery();
				
				if( resultSet.next() ) {
					talker.srcPortName = resultSet.getString(strings[30]);
				}
				
				resultSet.close();
				preparedStatement.close();
			}
			
			if( subDominant == 1 || 
					subDominant == 3 ) { //DestinationPort
				query = strings[132] + talker.dstPort;
				
				preparedStatement = connection.prepareStatement(query);
				resultSet 		  = preparedStatement.executeQuery();
				
				if( resultSet.next() ) {
					talker.dstPortName = resultSet.getString(strings[39]);
				}
				
				resultSet.close();
				preparedStatement.close();
			}
			
			if( subDominant == 5 ) { //LowerPort
				query = strings[132] + talker.lowerPort;
				
				preparedStatement = connection.prepareStatement(query);
				resultSet 		  = preparedStatement.executeQuery();
				
				if( resultSet.next() ) {
					talker.lowerPortName = resultSet.getString(strings[39]);
				}
				
				resultSet.close();
				preparedStatement.close();
			}
		
			if(subDominant == 4) { //Application
				query = strings[42] + talker.applicationID;
				
				preparedStatement = connection.prepareStatement(query);
				resultSet 		  = preparedStatement.executeQuery();
				
				if( resultSet.next() ) {
					talker.applicationName = resultSet.getString(strings[99]);
				}
				
				resultSet.close();
				preparedStatement.close();
			}
		}
		
        catch(SQLException e) {
			logger.fatal(strings[26] + query); 
			
			lastException 	= e;
			errorMessage	= strings[28];
		}

		closeResultSet(resultSet);
		closeStatement(preparedStatement);
		checkError();
	}
	
	//***********************************************
	public void setSubDominantName(WhiteIPv4 whiteIP)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet 			= null;
		lastException 	= null;
		
		String query = "";
		
        try {
			int subDominant = whiteIP.subDominantID;
			
			if(subDominant > 0 && subDominant != 4) { //Protocol
				query = strings[102] + whiteIP.protocolID;
				
				preparedStatement = connection.prepareStatement(query);
				resultSet 		  = preparedStatement.executeQuery();
				
				if( resultSet.next() ) {
					whiteIP.protocolName = resultSet.getString(strings[85]);
				}
				
				resultSet.close();
				preparedStatement.close();
			}
			
			if( subDominant == 1 || 
					subDominant == 2 ) { //Port
				query = strings[132] + whiteIP.port;
				
				preparedStatement = connection.prepareStatement(query);
				resultSet 		  = preparedStatement.executeQuery();
				
				if( resultSet.next() ) {
					whiteIP.portName = resultSet.getString(strings[39]);
				}
				
				resultSet.close();
				preparedStatement.close();
			}
		
			if(subDominant == 4) { //Application
				query = strings[46] + whiteIP.applicationID;
				
				preparedStatement = connection.prepareStatement(query);
				resultSet 		  = preparedStatement.executeQuery();
				
				if( resultSet.next() ) {
					whiteIP.applicationName = resultSet.getString(strings[126]);
				}
				
				resultSet.close();
				preparedStatement.close();
			}
		}
		
        catch(SQLException e) {
			logger.fatal(strings[97] + query); 
			
			lastException 	= e;
			errorMessage	= strings[89];
		}

		closeResultSet(resultSet);
		closeStatement(preparedStatement);
		checkError();
	}
	

	//***********************************************
	//Write
	//***********************************************
	public void addWhiteIPv4Talker(WhiteIPv4Talker talker)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		lastException 	= null;
		
		if(getWhiteIPv4Talker(talker.srcIPv4Addr, talker.dstIPv4Addr, talker.reportID) != null) 
			throw new DigitollException(strings[74]+ talker.srcIPv4Addr + "" + talker.dstIPv4Addr + strings[84]);
					
		String query = "";
		
        try {
			query = strings[12];
		
			preparedStatement	= connection.prepareStatement(query);
			int countParam = 1;
				
			preparedStatement.setLong(countParam++, talker.srcIPv4);
			preparedStatement.setLong(countParam++, talker.dstIPv4);
			preparedStatement.setInt(countParam++, talker.reportID);
			preparedStatement.setString(countParam++, talker.description);
			preparedStatement.setInt(countParam++, talker.subDominantID);
			preparedStatement.setInt(countParam++, talker.protocolID);
			preparedStatement.setInt(countParam++, talker.srcPort);
			preparedStatement.setInt(countParam++, talker.srcPort_Num);
			preparedStatement.setInt(countParam++, talker.dstPort);
			preparedStatement.setInt(countParam++, talker.dstPort_Num);
			preparedStatement.setInt(countParam++, talker.lowerPort);
			preparedStatement.setLong(countParam++, talker.applicationID);

			preparedStatement.executeUpdate();
			preparedStatement.close();
			
			
			if(talker.metersMap != null) {
				if(talker.metersMap.size() > 0) {
					StringBuffer queryBuffer = new StringBuffer();
				
				
					Set<?> set = talker.metersMap.keySet(); 
					Iterator<?> iterator = set.iterator(); 
					
					while(iterator.hasNext()) {
						String number = (String) iterator.next(); 
						
						long meterID = ((Long) talker.metersMap.get(number)).longValue();
						
						String tmp = "" + talker.srcIPv4 + strings[100] + talker.dstIPv4 + strings[100] +
							talker.reportID + strings[107] + number.replace(strings[127], "") + strings[138] + meterID + "";
							
						int bufferLength = queryBuffer.length();
						
						if(bufferLength > 0) {
							queryBuffer.append("");
						}				
						
						queryBuffer.append(tmp);					
					}
					
					query = strings[117] + queryBuffer.toString();
					
					preparedStatement	= connection.prepareStatement(query);
					preparedStatement.executeUpdate();
					preparedStatement.close();
				}
			}

		}
		
        catch(SQLException e) {
			logger.fatal(strings[108] + query);
			
			lastException 	= e;
			errorMessage	= strings[145];
		}

		closeStatement(preparedStatement);		
		checkError();
	}
		
	//***********************************************
	public void addWhiteIPv4(WhiteIPv4 whiteIP)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		lastException 	= null;
		
		if(getWhiteIPv4(whiteIP.ipv4Addr, whiteIP.reportID) != null) 
			throw new DigitollException(strings[79]+ whiteIP.ipv4Addr + strings[110]);
					
		String query = "";
		
        try {
			query = strings[81];
		
			preparedStatement	= connection.prepareStatement(query);
			int countParam = 1;
				
			preparedStatement.setLong(countParam++, whiteIP.ipv4);
			preparedStatement.setInt(countParam++, whiteIP.reportID);
			preparedStatement.setString(countParam++, whiteIP.description);
			preparedStatement.setString(countParam++, whiteIP.sd);
			preparedStatement.setInt(countParam++, whiteIP.subDominantID);
			preparedStatement.setInt(countParam++, whiteIP.protocolID);
			preparedStatement.setInt(countParam++, whiteIP.port);
			preparedStatement.setLong(countParam++, whiteIP.applicationID);
			preparedStatement.setInt(countParam++, whiteIP.port_Num);
			preparedStatement.setInt(countParam++, whiteIP.oppPort_Num);
			preparedStatement.setInt(countParam++, whiteIP.oppIPv4_Num);
			
			preparedStatement.executeUpdate();
			preparedStatement.close();
			
			
			if(whiteIP.srcMetersMap != null) {
				if(whiteIP.srcMetersMap.size() > 0) {
					StringBuffer queryBuffer = new StringBuffer();
				
				
					Set<?> set = whiteIP.srcMetersMap.keySet(); 
					Iterator<?> iterator = set.iterator(); 
					
					while(iterator.hasNext()) {
						String number = (String) iterator.next(); 
						
						long meterID = ((Long) whiteIP.srcMetersMap.get(number)).longValue();
						
						String tmp = "" + whiteIP.ipv4 + strings[100] + 
							whiteIP.reportID + strings[106] + number.replace(strings[127], "") + strings[138] + meterID + "";
							
						int bufferLength = queryBuffer.length();
						
						if(bufferLength > 0) {
							queryBuffer.append("");
						}				
						
						queryBuffer.append(tmp);					
					}
					
					query = strings[38] + queryBuffer.toString();
					
					preparedStatement	= connection.prepareStatement(query);
					preparedStatement.executeUpdate();
					preparedStatement.close();
				}
			}
			
			if(whiteIP.dstMetersMap != null) {
				if(whiteIP.dstMetersMap.size() > 0) {
					StringBuffer queryBuffer = new StringBuffer();
				
				
					Set<?> set = whiteIP.dstMetersMap.keySet(); 
					Iterator<?> iterator = set.iterator(); 
					
					while(iterator.hasNext()) {
						String number = (String) iterator.next(); 
						
						long meterID = ((Long) whiteIP.dstMetersMap.get(number)).longValue();
						
						String tmp = "" + whiteIP.ipv4 + strings[100] + 
							whiteIP.reportID + strings[9] + number.replace(strings[127], "") + strings[138] + meterID + "";
							
						int bufferLength = queryBuffer.length();
						
						if(bufferLength > 0) {
							queryBuffer.append("");
						}				
						
						queryBuffer.append(tmp);					
					}
					
					query = strings[116] + queryBuffer.toString();
					
					preparedStatement	= connection.prepareStatement(query);
					preparedStatement.executeUpdate();
					preparedStatement.close();
				}
			}

		}
		
        catch(SQLException e) {
			logger.fatal(strings[124] + query);
			
			lastException 	= e;
			errorMessage	= strings[43];
		}

		closeStatement(preparedStatement);		
		checkError();
	}
		
	//***********************************************	
	public void updateWhiteIPv4Talker(WhiteIPv4Talker talker)
		throws DigitollException {
		
		if(getWhiteIPv4Talker(talker.srcIPv4Addr, talker.dstIPv4Addr, talker.reportID) == null) 
			throw new DigitollException(strings[136]+ talker.srcIPv4Addr + "" + talker.dstIPv4Addr + strings[104]);
		
		PreparedStatement preparedStatement = null;
		lastException = null;
	
		String query = "";
		
        try {
			if(talker.metersMap != null) {
				if(talker.metersMap.size() > 0) {
					StringBuffer queryBuffer = new StringBuffer();
					
					Set<?> set = talker.metersMap.keySet(); 
					Iterator<?> iterator = set.iterator(); 
					
					while(iterator.hasNext()) {
						String number = (String) iterator.next(); 
						
						long meterID = ((Long) talker.metersMap.get(number)).longValue();
						
						query = strings[20] + talker.srcIPv4 + strings[100] + 
							talker.dstIPv4 + strings[100] +	talker.reportID + strings[131] + 
							number.replace(strings[127], "") + strings[138] + meterID + strings[55] + meterID;

						preparedStatement = connection.prepareStatement(query);
						preparedStatement.executeUpdate();
						preparedStatement.close();		
					}
				}
			}	
			
			query = strings[67];
			preparedStatement = connection.prepareStatement(query);		

		
			int countParam = 1;
			preparedStatement.setString(countParam++, talker.description);
			preparedStatement.setInt(countParam++, talker.subDominantID);
			preparedStatement.setInt(countParam++, talker.protocolID);
			preparedStatement.setInt(countParam++, talker.srcPort);
			preparedStatement.setInt(countParam++, talker.srcPort_Num);
			preparedStatement.setInt(countParam++, talker.dstPort);
			preparedStatement.setInt(countParam++, talker.dstPort_Num);
			preparedStatement.setInt(countParam++, talker.lowerPort);
			preparedStatement.setLong(countParam++, talker.applicationID);
			
			preparedStatement.setLong(countParam++, talker.srcIPv4);
			preparedStatement.setLong(countParam++, talker.dstIPv4);
			preparedStatement.setInt(countParam++, talker.reportID);

				
			preparedStatement.executeUpdate();
			
		}
		
        catch (SQLException e) {
			logger.fatal(strings[123] + query);
			
			lastException 	    = e;
			errorMessage 	    = strings[121];
		}
		
		closeStatement(preparedStatement);
		checkError();
    }

	//***********************************************
	public void updateWhiteIPv4(WhiteIPv4 whiteIP)
		throws DigitollException {
		
		if(getWhiteIPv4(whiteIP.ipv4Addr, whiteIP.reportID) == null) 
			throw new DigitollException(strings[115]+ whiteIP.ipv4Addr + strings[48]);
		
		PreparedStatement preparedStatement = null;
		lastException = null;
	
		String query = "";
		
        try {
			if(whiteIP.srcMetersMap != null) {
				if(whiteIP.srcMetersMap.size() > 0) {
					StringBuffer queryBuffer = new StringBuffer();
					
					Set<?> set = whiteIP.srcMetersMap.keySet(); 
					Iterator<?> iterator = set.iterator(); 
					
					while(iterator.hasNext()) {
						String number = (String) iterator.next(); 
						
						long meterID = ((Long) whiteIP.srcMetersMap.get(number)).longValue();
						
						query = strings[73] + whiteIP.ipv4 + strings[37] + 
							whiteIP.reportID + strings[13] +
							number.replace(strings[31], "") + strings[22] + meterID + strings[147] + meterID;

						preparedStatement = connection.prepareStatement(query);
						preparedStatement.executeUpdate();
						preparedStatement.close();		
					}
				}
			}
			
			if(whiteIP.dstMetersMap != null) {
				if(whiteIP.dstMetersMap.size() > 0) {
					StringBuffer queryBuffer = new StringBuffer();
					
					Set<?> set = whiteIP.dstMetersMap.keySet(); 
					Iterator<?> iterator = set.iterator(); 
					
					while(iterator.hasNext()) {
						String number = (String) iterator.next(); 
						
						long meterID = ((Long) whiteIP.dstMetersMap.get(number)).longValue();
						
						query = strings[21] + whiteIP.ipv4 + strings[100] + 
							whiteIP.reportID + strings[76] +
							number.replace(strings[127], "") + strings[138] + meterID + strings[55] + meterID;

						preparedStatement = connection.prepareStatement(query);
						preparedStatement.executeUpdate();
						preparedStatement.close();		
					}
				}
			}
			
			
			query = strings[66];
			preparedStatement = connection.prepareStatement(query);		

		
			int countParam = 1;
			preparedStatement.setString(countParam++, whiteIP.description);
			preparedStatement.setString(countParam++, whiteIP.sd);
			preparedStatement.setInt(countParam++, whiteIP.subDominantID);
			preparedStatement.setInt(countParam++, whiteIP.protocolID);
			preparedStatement.setInt(countParam++, whiteIP.port);
			preparedStatement.setLong(countParam++, whiteIP.applicationID);
			preparedStatement.setInt(countParam++, whiteIP.port_Num);
			preparedStatement.setInt(countParam++, whiteIP.oppPort_Num);
			preparedStatement.setInt(countParam++, whiteIP.oppIPv4_Num);
			
			preparedStatement.setLong(countParam++, whiteIP.ipv4);
			preparedStatement.setInt(countParam++, whiteIP.reportID);

				
			preparedStatement.executeUpdate();
			
		}
		
        catch (SQLException e) {
			logger.fatal(strings[15] + query);
			
			lastException 	    = e;
			errorMessage 	    = strings[111];
		}
		
		closeStatement(preparedStatement);
		checkError();
    }
	
	//***********************************************		
	public void deleteWhiteIPv4Talker(String srcIPv4, String dstIPv4, int reportID)
	    throws DigitollException {
		PreparedStatement preparedStatement = null;
		lastException = null;
		
		String query = "";
		
        try {
			query = strings[96];			
			preparedStatement = connection.prepareStatement(query);
			
			
			int countParam	= 1;
			preparedStatement.setString(countParam++, srcIPv4);
			preparedStatement.setString(countParam++, dstIPv4);
			preparedStatement.setInt(countParam++, reportID);
			preparedStatement.executeUpdate();
			preparedStatement.close();
			
			query = strings[52];
			preparedStatement = connection.prepareStatement(query);
				
			countParam	= 1;
			preparedStatement.setString(countParam++, srcIPv4);
			preparedStatement.setString(countParam++, dstIPv4);
			preparedStatement.setInt(countParam++, reportID);
			preparedStatement.executeUpdate();
		}
		
        catch (SQLException e) {
			logger.fatal(strings[8] + query);
			
			lastException 	= e;
			errorMessage 	= strings[80];
		}
		
		closeStatement(preparedStatement);
		checkError();
	}
	
	//***********************************************		
	public void deleteAllWhiteIPv4Talker(String srcIPv4)
	    throws DigitollException {
		PreparedStatement preparedStatement = null;
		lastException = null;
		
		String query = "";
		
        try {
			query = strings[94] + srcIPv4;
			
			preparedStatement = connection.prepareStatement(query);
			
			preparedStatement.executeUpdate();
			preparedStatement.close();
			

			query = strings[141] + srcIPv4;
			preparedStatement = connection.prepareStatement(query);
		
			preparedStatement.executeUpdate();
		}
		
        catch (SQLException e) {
			logger.fatal(strings[65] + query);
			
			lastException 	= e;
			errorMessage 	= strings[50];
		}
		
		closeStatement(preparedStatement);
		checkError();
	}
	
	//***********************************************		
	public void deleteWhiteIPv4(String ipv4, int reportID)
	    throws DigitollException {
		PreparedStatement preparedStatement = null;
		lastException = null;
		
		String query = "";
		
        try {
			query = strings[49];
			
			preparedStatement = connection.prepareStatement(query);
			
			int countParam	=1;
			preparedStatement.setString(countParam++, ipv4);
			preparedStatement.setInt(countParam++, reportID);
			preparedStatement.executeUpdate();
			preparedStatement.close();
			

			query = strings[64];
			preparedStatement = connection.prepareStatement(query);
		
			countParam	=1;
			preparedStatement.setString(countParam++, ipv4);
			preparedStatement.setInt(countParam++, reportID);
			preparedStatement.executeUpdate();
		}
		
        catch (SQLException e) {
			logger.fatal(strings[113] + query);
			
			lastException 	= e;
			errorMessage 	= strings[44];
		}
		
		closeStatement(preparedStatement);
		checkError();
	}
	
	//***********************************************		
	public void deleteAllWhiteIPv4(String ipv4)
	    throws DigitollException {
		PreparedStatement preparedStatement = null;
		lastException = null;
		
		String query = "";
		
        try {
			query = strings[90] + ipv4;
			
			preparedStatement = connection.prepareStatement(query);
			
			preparedStatement.executeUpdate();
			preparedStatement.close();
			

			query = strings[2] + ipv4;
			preparedStatement = connection.prepareStatement(query);
		
			preparedStatement.executeUpdate();
		}
		
        catch (SQLException e) {
			logger.fatal(strings[144] + query);
			
			lastException 	= e;
			errorMessage 	= strings[54];
		}
		
		closeStatement(preparedStatement);
		checkError();
	}
	
	
	//***********************************************
	//List
	//***********************************************
	public ArrayList<WhiteIPv4Talker> getWhiteIPv4TalkerList(String srcIPv4)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		lastException 	= null;
		
		ArrayList<WhiteIPv4Talker> talkerList = new ArrayList<WhiteIPv4Talker>();
		
		String query 	= "";
			
		try {	
			query = strings[53] + srcIPv4 + strings[23];  
		
			preparedStatement = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			preparedStatement.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);

			
			resultSet 		  = preparedStatement.executeQuery();
			
			while(resultSet.next()) {
				long srcIPv4_Addr = resultSet.getLong(strings[56]);
				String srcIPv4_Str = resultSet.getString(strings[47]);
				long dstIPv4_Addr = resultSet.getLong(strings[16]);
				String dstIPv4_Str = resultSet.getString(strings[122]);
				int srcPort_Addr = resultSet.getInt(strings[142]);
				
				String description = resultSet.getString(strings[103]);
				String sd = resultSet.getString(strings[40]);
				int subDominantID = resultSet.getInt(strings[7]);
				
				int dstPort_Addr = resultSet.getInt(strings[148]);
				int protocolID = resultSet.getInt(strings[109]);
				int srcPort_Num = resultSet.getInt(strings[129]);
				int dstPort_Num = resultSet.getInt(strings[68]);
				int lowerPort = resultSet.getInt(strings[4]);
				int src_dstPort_Num = resultSet.getInt(strings[83]);
				long applicationID = resultSet.getLong(strings[119]);
				String tkId = resultSet.getString(strings[59]);
					
				WhiteIPv4Talker talker = new WhiteIPv4Talker(srcIPv4_Addr, srcIPv4_Str, dstIPv4_Addr, dstIPv4_Str, 
					srcPort_Addr, description, sd, subDominantID, dstPort_Addr, protocolID, 
					srcPort_Num, dstPort_Num, lowerPort, src_dstPort_Num, applicationID, tkId);
				
				setIPv4Talker_MetersMap(talker);
				setSubDominantName(talker);
				
				talkerList.add(talker);
			}
		} 
		
		catch(SQLException e) {
			logger.fatal(strings[3]+ query);
			
			lastException 	= e;
			errorMessage 	= strings[140];
		}

		closeResultSet(resultSet);
		closeStatement(preparedStatement);
		checkError();

		return talkerList;
	}
	
	//***********************************************
	public ArrayList<WhiteIPv4> getWhiteIPv4List(String ipv4)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		lastException 	= null;
		
		ArrayList<WhiteIPv4> whiteIPList = new ArrayList<WhiteIPv4>();
		
		String query 	= "";
			
		try {	
			query = strings[27] + ipv4 + strings[51];  
		
			preparedStatement = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			preparedStatement.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);

			resultSet = preparedStatement.executeQuery();
			
			while(resultSet.next()) {
				long ipv4Addr = resultSet.getLong(strings[92]);
				String ipv4_Num = resultSet.getString(strings[139]);
				int port = resultSet.getInt(strings[34]);
				
				String description = resultSet.getString(strings[17]);
				String sd = resultSet.getString(strings[135]);
				String name = resultSet.getString(strings[24]);
				int subDominantID = resultSet.getInt(strings[57]);
				
				int protocolID = resultSet.getInt(strings[112]);
				int port_Num = resultSet.getInt(strings[98]);
				long applicationID = resultSet.getLong(strings[10]);
				int opp_Port_Num = resultSet.getInt(strings[105]);
				int opp_IPv4_Num = resultSet.getInt(strings[118]);
				int oppPability = resultSet.getInt(strings[69]);
				String tkId = resultSet.getString(strings[134]);
					
				WhiteIPv4 whiteIP = new WhiteIPv4(ipv4Addr, ipv4_Num, port, description, sd, name,
					subDominantID, protocolID, port_Num, applicationID, opp_Port_Num, opp_IPv4_Num, oppPability, tkId);
				
				setMetersMap(whiteIP, "");
				setMetersMap(whiteIP, "");
				
				TicketDominantMM.mergeLists(whiteIP.srcMetersList, whiteIP.dstMetersList);				
				setSubDominantName(whiteIP);
				
				whiteIPList.add(whiteIP);
			}
		} 
		
		catch(SQLException e) {
			logger.fatal(strings[18]+ query);
			
			lastException 	= e;
			errorMessage 	= strings[75];
		}

		closeResultSet(resultSet);
		closeStatement(preparedStatement);
		checkError();

		return whiteIPList;
	}

	//***********************************************
	//Private
	//***********************************************
	private void checkError()
		throws DigitollException {
		if( lastException != null ) {
	        throw new DigitollException(errorMessage, lastException);
		}
	}
	
	private void closeStatement(PreparedStatement preparedStatement) {
		try {
			if(preparedStatement != null) {			
				preparedStatement.close();
			}
		}
		
		catch(SQLException e) {
			if( lastException == null) {
				lastException 	= e;
				errorMessage	= strings[29];
			}
		}
	}
	
	//***********************************************
	private void closeResultSet(ResultSet resultSet) {
		try {
			if(resultSet != null) {			
				resultSet.close();
			}
		}
		
		catch(SQLException e) {
			if( lastException == null) {
				lastException 	= e;
				errorMessage	= strings[130];
			}
		}
	}

}

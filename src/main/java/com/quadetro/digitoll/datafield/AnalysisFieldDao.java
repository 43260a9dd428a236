package com.quadetro.digitoll.datafield;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.transtable.TransStruct;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AnalysisFieldDao {
	private Connection connection;
	private static Logger logger = LogManager.getLogger(AnalysisFieldDao.class.getName());
	private Exception lastException;
	private String errorMessage;
/*
* set by getStructIDInStr from the matched row
*/
public int field_ipversion = 0;
	private static final String[] STRINGS;

	// decodes the string table: two parts of length-prefixed chunks, each chunk xor-masked
	static {
		String[] decoded = new String[148];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		int chunkLength = ';';
		int key = 13;
		boolean lastPart = false;
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			for (int n = 0; n < chars.length; n++) {
				int mask;
				switch (n % 7) {
				case 0:
					mask = 10;
					break;
				case 1:
					mask = 6;
					break;
				case 2:
					mask = 33;
					break;
				case 3:
					mask = 46;
					break;
				case 4:
					mask = 125;
					break;
				case 5:
					mask = 2;
					break;
				default:
					mask = 43;
					break;
				}
				chars[n] = (char) (chars[n] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			if (lastPart)
				break;
			lastPart = true;
			data = "";
			dataLength = data.length();
			chunkLength = '\u0018';
			key = 17;
			pos = -1;
		}
		STRINGS = decoded;
	}
	
public void setDataSourceConnection(Connection connection) {
	this.connection = connection;
}

public String getServicePorts(String serviceId) throws DigitollException {
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	String ports = "";
	String sql = "";
	StringBuilder strBuilder = new StringBuilder();
	try {
		strBuilder.append(STRINGS[126]).append(serviceId);
		sql = strBuilder.toString();
		statement = connection.prepareStatement(sql);
		resultSet = statement.executeQuery();
		if (resultSet.next())
			ports = resultSet.getString(STRINGS[128]);
	} catch (SQLException ex) {
		logger.fatal(STRINGS[147] + sql);
		lastException = ex;
		errorMessage = STRINGS[0];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	return ports;
}

public AnalysisField getAnalysisField(int structcode, String linkvalue, String netaddr) throws DigitollException {
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	String sql = "";
	StringBuilder strBuilder = new StringBuilder();
	AnalysisField analysisField = null;
	int j = structcode;
	if (j < 0)
		j = 0;
	try {
		String tablename = STRINGS[12];
		if (TransStruct.getStructType(j) == 1) {
			tablename = STRINGS[131];
		}
		
		int i = TransStruct.getIPversion(structcode);
		if (i <= 1) {
			if (netaddr.indexOf(STRINGS[105]) >= 0) {
				i = 6;
			}	
			else if (netaddr.indexOf(STRINGS[33]) >= 0) {
				i = 4;
			}
		}
		strBuilder.append(STRINGS[60]).append(tablename).append(STRINGS[127]).append(i).append(STRINGS[75]).append(j).append(STRINGS[48]).append(linkvalue).append(STRINGS[107]).append(netaddr);
		sql = strBuilder.toString();
		statement = connection.prepareStatement(sql);
		resultSet = statement.executeQuery();
		if (resultSet.next()) {
			i = resultSet.getInt(STRINGS[27]);
			String str1 = resultSet.getString(STRINGS[114]);
			structcode = resultSet.getInt(STRINGS[16]);
			byte b1 = resultSet.getByte(STRINGS[83]);
			byte b2 = resultSet.getByte(STRINGS[30]);
			byte b3 = resultSet.getByte(STRINGS[40]);
			byte b4 = resultSet.getByte(STRINGS[99]);
			byte b5 = resultSet.getByte(STRINGS[41]);
			byte b6 = resultSet.getByte(STRINGS[80]);
			String str2 = resultSet.getString(STRINGS[37]);
			String str3 = resultSet.getString(STRINGS[61]);
			short s = resultSet.getShort(STRINGS[66]);
			String str4 = resultSet.getString(STRINGS[63]);
			String str5 = resultSet.getString(STRINGS[94]);
			String str6 = resultSet.getString(STRINGS[73]);
			int k = resultSet.getInt(STRINGS[9]);

			String str7 = resultSet.getString(STRINGS[29]);
			String str8 = resultSet.getString(STRINGS[51]);
			
			int k1 = resultSet.getInt(STRINGS[121]);
			byte b8 = resultSet.getByte(STRINGS[97]);		
			
			String str9 = resultSet.getString(STRINGS[141]);
			String str10 = resultSet.getString(STRINGS[13]); 
			
			String f_extra1_1 = resultSet.getString(STRINGS[56]);
			String f_extra2_1=resultSet.getString(STRINGS[123]);
			String f_extra3_1=resultSet.getString(STRINGS[96]);

			String f_extra4_1=resultSet.getString(STRINGS[118]);
			String f_extra5_1=resultSet.getString(STRINGS[28]);

			String str11 = resultSet.getString(STRINGS[20]);
			String str12 = resultSet.getString(STRINGS[74]);
			String str13 = resultSet.getString(STRINGS[22]);
			short s2 = resultSet.getShort(STRINGS[108]);
			String str14 = resultSet.getString(STRINGS[50]);
			String str15 = resultSet.getString(STRINGS[89]);
			long l = resultSet.getLong(STRINGS[62]);
			analysisField = new AnalysisField(i,j,str1,linkvalue,structcode,netaddr,b1,b2,b3,b4,b5,b6,str2,str3,s,str4,str5,str6,k,str7,str8,k1,b8,str9,str10,f_extra1_1,f_extra2_1,f_extra3_1,f_extra4_1,f_extra5_1,str11,str12,str13,s2,str14,str15,l);
		}
	} catch (SQLException ex) {
		logger.fatal(STRINGS[124] + sql);
		lastException = ex;
		errorMessage = STRINGS[15];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	return analysisField;
}

public AnalysisFieldG getAnalysisFieldG(int structcode, String linkvalue, String netaddr) throws DigitollException {
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	String sql = "";
	StringBuilder strBuilder = new StringBuilder();
	AnalysisFieldG analysisfieldg = null;
	
	int j = structcode;
	if (j < 0)
		j = 0;
		
	try {
		String tablename = STRINGS[42];
		
		if (TransStruct.getStructType(j) == 1) {
			tablename = STRINGS[46];
		}
		
		int i = TransStruct.getIPversion(structcode);

		if (i <= 1) {
			if(netaddr.indexOf(STRINGS[70]) >= 0) {
				i = 6;
			}else if (netaddr.indexOf(STRINGS[21]) >= 0) {
				i = 4;
			}
		}
		
		strBuilder.append(STRINGS[93]).append(tablename).append(STRINGS[109]).append(i).append(STRINGS[81]).append(j).append(STRINGS[98]).append(linkvalue).append(STRINGS[130]).append(netaddr).append(STRINGS[17]);
		sql = strBuilder.toString();
		statement = connection.prepareStatement(sql);
		resultSet = statement.executeQuery();
		if (resultSet.next()) {
			i = resultSet.getInt(STRINGS[32]);
			String str1 = resultSet.getString(STRINGS[138]);
			structcode = resultSet.getInt(STRINGS[88]);
			byte b1 = resultSet.getByte(STRINGS[36]);
			byte b2 = resultSet.getByte(STRINGS[69]);
			byte b3 = resultSet.getByte(STRINGS[24]);
			byte b4 = resultSet.getByte(STRINGS[67]);
			byte b5 = resultSet.getByte(STRINGS[7]);
			byte b6 = resultSet.getByte(STRINGS[134]);
			String str2 = resultSet.getString(STRINGS[143]);
			String str3 = resultSet.getString(STRINGS[53]);
			short s = resultSet.getShort(STRINGS[104]);
			String str4 = resultSet.getString(STRINGS[49]);
			String str5 = resultSet.getString(STRINGS[85]);
			String str6 = resultSet.getString(STRINGS[136]);
			String str7 = resultSet.getString(STRINGS[112]);
			int k = resultSet.getInt(STRINGS[117]);
			
			String str8 = resultSet.getString(STRINGS[132]);
			String str9 = resultSet.getString(STRINGS[79]);
			
			int k1 = resultSet.getInt(STRINGS[55]);
			
			byte b8 = resultSet.getByte(STRINGS[54]);
			
			String str10 = resultSet.getString(STRINGS[58]);
			
			String str11 = resultSet.getString(STRINGS[92]);
			String f_extra1_1 = resultSet.getString(STRINGS[31]);
			String f_extra2_1 = resultSet.getString(STRINGS[90]);
			String f_extra3_1 = resultSet.getString(STRINGS[14]);
			String f_extra4_1 = resultSet.getString(STRINGS[100]);
			String f_extra5_1 = resultSet.getString(STRINGS[11]);
			String str12 = resultSet.getString(STRINGS[87]);
			String str13 = resultSet.getString(STRINGS[139]);
			String str14 = resultSet.getString(STRINGS[91]);

			short s2 = resultSet.getShort(STRINGS[84]);
			String str15 = resultSet.getString(STRINGS[71]);
			String str16 = resultSet.getString(STRINGS[38]);
			long l = resultSet.getLong(STRINGS[59]);

			analysisfieldg = new AnalysisFieldG(i,j,str1,linkvalue,structcode,netaddr,b1,b2,b3,b4,b5,b6,str2,str3,s,str4,str5,str6,str7,k,str8,str9,k1,b8,str10,str11,f_extra1_1,f_extra2_1,f_extra3_1,f_extra4_1,f_extra5_1,str12,str13,str14,s2,str15,str16,l);
		}
	} catch (SQLException ex) {
		logger.fatal(STRINGS[18] + sql + STRINGS[8] + linkvalue + STRINGS[25] + netaddr);
		lastException = ex;
		errorMessage = STRINGS[102];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	return analysisfieldg;	
}

public String getNameFieldValue(AnalysisField analysisField, String value) throws DigitollException {
	if ((analysisField == null) || (analysisField.getLinkTable() == null) || ("".equals(analysisField.getLinkTable())))
		return "";
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	String str1 = "";
	String sql = "";
	StringBuilder strBuilder = new StringBuilder();
	strBuilder.append(STRINGS[106]).append(analysisField.getSelectField()).append(STRINGS[101]).append(analysisField.getLinkTable()).append(STRINGS[135]).append(analysisField.getLinkField()).append(STRINGS[68]).append(value);
	sql = strBuilder.toString();
	if (!analysisField.getLinkExtra().equals("")) {
		strBuilder.append(STRINGS[95]).append(analysisField.getLinkExtra());
		sql = strBuilder.toString();
	}
	try {
		statement = connection.prepareStatement(sql);
		resultSet = statement.executeQuery();
		if (resultSet.next())
			str1 = resultSet.getString(STRINGS[120]);
	} catch (SQLException ex) {
		logger.fatal(STRINGS[113] + sql);
		lastException = ex;
		errorMessage = STRINGS[23];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	return str1;
}

public String getIDFieldValue(AnalysisField analysisField, String value) throws DigitollException {
	if (analysisField.getLinkTable().equals(""))
		return "";
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	String str1 = "";
	String sql = "";
	StringBuilder strBuilder = new StringBuilder();
	strBuilder.append(STRINGS[116]).append(analysisField.getLinkField()).append(STRINGS[115]).append(analysisField.getLinkTable()).append(STRINGS[76]).append(analysisField.getSelectField()).append(STRINGS[44]).append(value);
	sql = strBuilder.toString();
	if (!analysisField.getLinkExtra().equals("")) {
		strBuilder.append(STRINGS[2]).append(analysisField.getLinkExtra());
		sql = strBuilder.toString();
	}
	try {
		statement = connection.prepareStatement(sql);
		resultSet = statement.executeQuery();
		if (resultSet.next())
			str1 = resultSet.getString(1);
	} catch (SQLException ex) {
		logger.fatal(STRINGS[10] + sql);
		lastException = ex;
		errorMessage = STRINGS[23];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	return str1;
}

public void updateTransField(String value) throws DigitollException {
	PreparedStatement statement = null;
	lastException = null;
	String sql = "";
	StringBuilder strBuilder = new StringBuilder();
	try {
		strBuilder.append(STRINGS[5]).append(value).append(STRINGS[137]).append(value).append(STRINGS[57]);
		sql = strBuilder.toString();
		statement = connection.prepareStatement(sql);
		statement.executeUpdate();
		statement.close();
	} catch (SQLException ex) {
		logger.fatal(STRINGS[78] + sql);
		lastException = ex;
		errorMessage = STRINGS[45];
	}
	closeStatement(statement);
	checkError();
}

public void updateTransExtra(String value) throws DigitollException {
	PreparedStatement statement = null;
	lastException = null;
	String sql = "";
	StringBuilder strBuilder = new StringBuilder();
	try {
		strBuilder.append(STRINGS[129]).append(value).append(STRINGS[82]).append(value).append(STRINGS[133]);
		sql = strBuilder.toString();
		statement = connection.prepareStatement(sql);
		statement.executeUpdate();
	} catch (SQLException ex) {
		logger.fatal(STRINGS[146] + sql);
		lastException = ex;
		errorMessage = STRINGS[34];
	}
	closeStatement(statement);
	checkError();
}

public ArrayList getAnalysisFieldGList(int structcode, String linkvalue, long startid, String netaddr, String orderfield, String limit) throws DigitollException {
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	ArrayList field_g_arrayList = new ArrayList();
	String sql = "";
	int j = structcode;
	if (j < 0)
		j = 0;
		
	try {
		String tablename = STRINGS[12];
		if (TransStruct.getStructType(j) == 1) {
			tablename = STRINGS[131];
		}
			
		int i = TransStruct.getIPversion(structcode);
		
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(STRINGS[43]).append(tablename).append(STRINGS[65]).append(i).append(STRINGS[75]).append(j).append(STRINGS[145]).append(linkvalue).append(STRINGS[3]).append(startid).append(STRINGS[72]).append(netaddr).append(STRINGS[110]).append(orderfield).append(" ").append(limit);
		sql = strBuilder.toString();
		statement = connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		
		resultSet = statement.executeQuery();
		while (resultSet.next()) {
			i = resultSet.getInt(STRINGS[27]);
			String str1 = resultSet.getString(STRINGS[114]);
			structcode = resultSet.getInt(STRINGS[16]);
			String str2 = resultSet.getString(STRINGS[12]);
			byte b1 = resultSet.getByte(STRINGS[83]);
			byte b2 = resultSet.getByte(STRINGS[30]);
			byte b3 = resultSet.getByte(STRINGS[40]);
			byte b4 = resultSet.getByte(STRINGS[99]);
			byte b5 = resultSet.getByte(STRINGS[41]);
			byte b6 = resultSet.getByte(STRINGS[80]);
			String str3 = resultSet.getString(STRINGS[37]);
			String str4 = resultSet.getString(STRINGS[61]);
			short s = resultSet.getShort(STRINGS[66]);
			String str5 = resultSet.getString(STRINGS[26]);
			String str6 = resultSet.getString(STRINGS[63]);
			String str7 = resultSet.getString(STRINGS[94]);
			String str8 = resultSet.getString(STRINGS[73]);
			int k = resultSet.getInt(STRINGS[9]);
			String str9 = resultSet.getString(STRINGS[29]);
			String str10 = resultSet.getString(STRINGS[51]);
			int k1 = resultSet.getInt(STRINGS[121]);			
			byte b7 = resultSet.getByte(STRINGS[97]);			
			String str11 = resultSet.getString(STRINGS[141]);
			
			
			String str12 = resultSet.getString(STRINGS[13]);
			String f_extra1_1 = resultSet.getString(STRINGS[56]);
			String f_extra2_1 = resultSet.getString(STRINGS[123]);
			String f_extra3_1 = resultSet.getString(STRINGS[96]);
			String f_extra4_1 = resultSet.getString(STRINGS[118]);
			String f_extra5_1 = resultSet.getString(STRINGS[28]);
			String str13 = resultSet.getString(STRINGS[20]);
			String str14 = resultSet.getString(STRINGS[74]);
			String str15 = resultSet.getString(STRINGS[22]);
			
			short s2 = resultSet.getShort(STRINGS[108]);
			String str16 = resultSet.getString(STRINGS[50]);
			String str17 = resultSet.getString(STRINGS[89]);
			long l = resultSet.getLong(STRINGS[62]);

			AnalysisFieldG analysisfieldg = new AnalysisFieldG(i,j,str1,linkvalue,structcode,str2,b1,b2,b3,b4,b5,b6,str3,str4,s,str5,str6,str7,str8,k,str9,str10,k1,b7,str11,str12,f_extra1_1,f_extra2_1,f_extra3_1,f_extra4_1,f_extra5_1,str13,str14,str15,s2,str16,str17,l);
			field_g_arrayList.add(analysisfieldg);
		}
	} catch (SQLException ex) {
		logger.fatal(STRINGS[64] + sql);
		lastException = ex;
		errorMessage = STRINGS[111];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	return field_g_arrayList;
}

public ArrayList getAll(int structcode, String linkvalue) throws DigitollException {
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	ArrayList fieldList = new ArrayList();
	String sql = "";

	int j = structcode;
	if (j < 0)
		j = 0;
	try {
		String tablename = STRINGS[12];
		if (TransStruct.getStructType(j) == 1) {
			tablename = STRINGS[131];
		}
		int i = TransStruct.getIPversion(structcode);
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(STRINGS[86]).append(tablename).append(STRINGS[1]).append(i).append(STRINGS[75]).append(j).append(STRINGS[48]).append(linkvalue).append(STRINGS[4]);
		sql = strBuilder.toString();
		statement = connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		resultSet = statement.executeQuery();
		while (resultSet.next()) {
			i = resultSet.getInt(STRINGS[27]);
			String str1 = resultSet.getString(STRINGS[114]);
			structcode = resultSet.getInt(STRINGS[16]);
			String str2 = resultSet.getString(STRINGS[12]);
			byte b1 = resultSet.getByte(STRINGS[83]);
			byte b2 = resultSet.getByte(STRINGS[30]);
			byte b3 = resultSet.getByte(STRINGS[40]);
			byte b4 = resultSet.getByte(STRINGS[99]);
			byte b5 = resultSet.getByte(STRINGS[41]);
			byte b6 = resultSet.getByte(STRINGS[80]);
			String str3 = resultSet.getString(STRINGS[37]);
			String str4 = resultSet.getString(STRINGS[61]);
			short s = resultSet.getShort(STRINGS[66]);
			String str5 = resultSet.getString(STRINGS[63]);
			String str6 = resultSet.getString(STRINGS[94]);
			String str7 = resultSet.getString(STRINGS[73]);
			int k = resultSet.getInt(STRINGS[9]);
			String str8 = resultSet.getString(STRINGS[29]);
			String str9 = resultSet.getString(STRINGS[51]);
			int k1 = resultSet.getInt(STRINGS[121]);			
			byte b7 = resultSet.getByte(STRINGS[97]);			
			String str10 = resultSet.getString(STRINGS[141]);

			String str11 = resultSet.getString(STRINGS[13]);
			String f_extra1_1 = resultSet.getString(STRINGS[56]);
			String f_extra2_1 = resultSet.getString(STRINGS[123]);
			String f_extra3_1 = resultSet.getString(STRINGS[96]);
			String f_extra4_1 = resultSet.getString(STRINGS[118]);
			String f_extra5_1 = resultSet.getString(STRINGS[28]);
			String str12 = resultSet.getString(STRINGS[20]);
			String str13 = resultSet.getString(STRINGS[74]);
			String str14 = resultSet.getString(STRINGS[22]);
			short s2 = resultSet.getShort(STRINGS[108]);
			String str15 = resultSet.getString(STRINGS[50]);
			String str16 = resultSet.getString(STRINGS[89]);
			long l = resultSet.getLong(STRINGS[62]);
			
			AnalysisField analysisField = new AnalysisField(i,j,str1,linkvalue,structcode,str2,b1,b2,b3,b4,b5,b6,str3,str4,s,str5,str6,str7,k,str8,str9,k1,b7,str10,str11,f_extra1_1,f_extra2_1,f_extra3_1,f_extra4_1,f_extra5_1,str12,str13,str14,s2,str15,str16,l);			
			fieldList.add(analysisField);
		}
	} catch (SQLException ex) {
		logger.fatal(STRINGS[119] + sql);
		lastException = ex;
		errorMessage = STRINGS[103];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	return fieldList;
}

public String getStructIDInStr(String linkvalue, String netaddr) throws DigitollException {
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	String str1 = "";
	String sql = "";
	StringBuilder strBuilder = new StringBuilder();
	try {
		strBuilder.append(STRINGS[144]).append(linkvalue).append(STRINGS[125]).append(netaddr).append(STRINGS[122]);		
		sql = strBuilder.toString();
		statement = connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		resultSet = statement.executeQuery();
		if (resultSet.next()){
			field_ipversion = resultSet.getInt(STRINGS[27]);
			str1 = resultSet.getString(STRINGS[114]);
		}			
	} catch (SQLException ex) {
		logger.fatal(STRINGS[35] + sql);
		lastException = ex;
		errorMessage = STRINGS[52];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	if ((str1 == null) || "".equals(str1))
		logger.fatal(STRINGS[142] + sql);
	return str1;
}

public HashMap<String, Integer> getLsumFieldMap(int structcode) throws DigitollException {
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	lastException = null;
	HashMap fieldMap = new HashMap();
	
	if (structcode < 0)
		structcode = 0;

	if (TransStruct.getStructType(structcode) == 1) {
		return fieldMap;
	}

	String sql = "";
	try {
		String tablename = STRINGS[12];
		if(TransStruct.getStructType(structcode) == 1)
		{
			tablename = STRINGS[131];
		}		
			
		sql = STRINGS[39] + tablename + STRINGS[6];
		statement = connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		resultSet = statement.executeQuery();
		while (resultSet.next()) {
			String str1 = resultSet.getString(STRINGS[12]);
			fieldMap.put(str1, new Integer(1));
		}
	} catch (SQLException ex) {
		logger.fatal(STRINGS[77] + sql);
		lastException = ex;
		errorMessage = STRINGS[47];
	}
	closeResultSet(resultSet);
	closeStatement(statement);
	checkError();
	return fieldMap;
}

private void checkError() throws DigitollException {
	if (lastException != null)
		throw new DigitollException(errorMessage, lastException);
}

private void closeStatement(PreparedStatement statement) {
	if (statement != null)
		try {
			statement.close();
		} catch (SQLException ex) {
			if (lastException != null) {
				return;
			}
			lastException = ex;
			errorMessage = STRINGS[19];
		}
}

private void closeResultSet(ResultSet resultSet) {
	if (resultSet != null)
		try {
			resultSet.close();
		} catch (SQLException ex) {
			if (lastException != null) {
				return;
			}
			lastException = ex;
			errorMessage = STRINGS[140];
		}
}
}

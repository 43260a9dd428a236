package com.quadetro.digitoll.ipallocation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

public class IPv4CountryDao {
	private Connection connection;
	private java.lang.Exception lastError;
	private String errorMessage;

	private static final Logger logger = LogManager.getLogger(IPv4CountryDao.class.getName());

	public void setDataSourceConnection(Connection connectionIn) {
		connection = connectionIn;
	}

///////////////////////////////////////////////////////////////////////////////////////////////////
// The IPv4Country Table
///////////////////////////////////////////////////////////////////////////////////////////////////

	public String addIPv4Country(String startIP,String endIP,short cidriP,String regionID,String countryCode)
	throws DigitollException {
		// Check endIP
		String endIPcheck=getIPv4CountryOverlap(startIP,endIP,"");
		if(endIPcheck!=null && !endIPcheck.equals(""))return endIPcheck;
		lastError=null;
		PreparedStatement statement=null;
		String sql="";
		try {
			// Add to IPv4Country
			sql=sqlTexts[10]+startIP+sqlTexts[66]+endIP+sqlTexts[125]+cidriP+sqlTexts[173]+regionID+sqlTexts[40]+countryCode+sqlTexts[89];
			statement=connection.prepareStatement(sql);
			statement.executeUpdate();
		} catch(SQLException se) {
			logger.fatal(sqlTexts[96]+sql);
			lastError=se;
			errorMessage=sqlTexts[30]+se.getMessage();
		}
		closeStatement(statement);
		checkLastError();
		return "";
	}

	public String mergeIPv4Country(String startIP,String endIP,short cidriP,String regionID,String countryCode)
	throws DigitollException {
		// Check for overlaps
		// 1. Look for identical match
		String sql=sqlTexts[111]+regionID+sqlTexts[6]+countryCode+sqlTexts[20]+startIP+sqlTexts[145];
		IPv4Country match1=getIPv4Country(sql);
		boolean startMatch=false;
		if(match1!=null)startMatch=true;
		// 2. Look for identical endIP
		IPv4Country match2=null;
		boolean endMatch=false;
		if(match1==null) {
			sql=sqlTexts[41]+regionID+sqlTexts[132]+countryCode+sqlTexts[139]+endIP+sqlTexts[53];
			match2=getIPv4Country(sql);
			if(match2!=null)endMatch=true;
		}
		lastError=null;
		PreparedStatement statement=null;
		sql="";
		try {
			if(!startMatch && !endMatch) {
				// Merge
				sql=sqlTexts[60]+startIP+sqlTexts[21]+endIP+sqlTexts[121]+cidriP+sqlTexts[173]+regionID+sqlTexts[40]+countryCode+sqlTexts[168];
			} else if(startMatch) {
				sql=sqlTexts[44]+endIP+sqlTexts[103]+match1.getLongStartIP()+sqlTexts[118]+match1.getLongEndIP();
			} else {
				sql=sqlTexts[113]+startIP+sqlTexts[49]+match2.getLongStartIP()+sqlTexts[118]+match2.getLongEndIP();
			}
			statement=connection.prepareStatement(sql);
			statement.executeUpdate();
			statement.close();
		} catch(SQLException se) {
			logger.fatal(sqlTexts[85]+sql);
			lastError=se;
			errorMessage=sqlTexts[50]+se.getMessage();
		}
		closeStatement(statement);
		checkLastError();
		return "";
	}

	public IPv4Country getIPv4Country(String startIP,String endIP) throws DigitollException {
		lastError=null;
		IPv4Country ipv4Country=null;
		PreparedStatement statement=null;
		ResultSet results=null;
		String sql="";
		try {
			sql=sqlTexts[147]+startIP+sqlTexts[26]+endIP+sqlTexts[105];
			statement=connection.prepareStatement(sql);
			results=statement.executeQuery();
			if(results.next()) {
				long longStart=results.getLong(sqlTexts[62]);
				long longEnd=results.getLong(sqlTexts[102]);
				short cidriP=results.getShort(sqlTexts[88]);
				String regionID=results.getString(sqlTexts[124]);
				String countryCode=results.getString(sqlTexts[45]);
				String lastUpdated=results.getString(sqlTexts[70]);
				ipv4Country=new IPv4Country(startIP,endIP,cidriP,regionID,countryCode,"",lastUpdated,longStart,longEnd);
			}
		} catch(SQLException se) {
			logger.fatal(sqlTexts[73]+sql);
			lastError=se;
			errorMessage=sqlTexts[149];
		}
		closeResultSet(results);
		closeStatement(statement);
		checkLastError();
		return ipv4Country;
	}

	public IPv4Country getIPv4Country(String sqlWhere) throws DigitollException {
		lastError=null;
		IPv4Country ipv4Country=null;
		PreparedStatement statement=null;
		ResultSet results=null;
		String sql="";
		try {
			sql=sqlTexts[25]+sqlWhere;
			statement=connection.prepareStatement(sql);
			results=statement.executeQuery();
			if(results.next()) {
				long longStart=results.getLong(sqlTexts[62]);
				long longEnd=results.getLong(sqlTexts[102]);
				String startIP=results.getString(sqlTexts[177]);
				String endIP=results.getString(sqlTexts[119]);
				short cidriP=results.getShort(sqlTexts[88]);
				String regionID=results.getString(sqlTexts[124]);
				String countryCode=results.getString(sqlTexts[45]);
				String lastUpdated=results.getString(sqlTexts[70]);
				ipv4Country=new IPv4Country(startIP,endIP,cidriP,regionID,countryCode,"",lastUpdated,longStart,longEnd);
			}
		} catch(SQLException se) {
			logger.fatal(sqlTexts[148]+sql);
			lastError=se;
			errorMessage=sqlTexts[99];
		}
		closeResultSet(results);
		closeStatement(statement);
		checkLastError();
		return ipv4Country;
	}

	public String getIPv4CountryOverlap(String startip,String endip,String excludeWhereClause) throws DigitollException {
		lastError=null;
		String whoOverlaps=sqlTexts[136]+startip+sqlTexts[56]+startip+sqlTexts[186]+endip+sqlTexts[12]+endip+sqlTexts[27]+startip+sqlTexts[24]+endip+sqlTexts[183];
		if(!excludeWhereClause.equals(""))whoOverlaps+=sqlTexts[29]+excludeWhereClause;
		PreparedStatement statement=null;
		ResultSet results=null;
		String sql="";
		try {
			sql=whoOverlaps;
			statement=connection.prepareStatement(sql);
			results=statement.executeQuery();
			if(results.next()) {
				String startIP=results.getString(sqlTexts[86]);
				String endIP=results.getString(sqlTexts[5]);
				whoOverlaps=startIP+""+endIP;
			} else whoOverlaps="";
		} catch(SQLException se) {
			logger.fatal(sqlTexts[161]+sql);
			lastError=se;
			errorMessage=sqlTexts[182];
		}
		closeResultSet(results);
		closeStatement(statement);
		checkLastError();
		return whoOverlaps;
	}

	public String updateIPv4Country(String oldstartip,String oldendip,String startip,String endip,short cidriP,
	String regionID,String countryCode) throws DigitollException {
		IPv4Country oldIPv4Country=getIPv4Country(oldstartip,oldendip);
		if(oldIPv4Country==null)throw new DigitollException(sqlTexts[164]+oldstartip+sqlTexts[116]+oldendip+sqlTexts[100]);
		// Check endip
		String endipCheck=getIPv4CountryOverlap(startip,endip,sqlTexts[146]+oldstartip+sqlTexts[64]+oldendip+sqlTexts[82]);
		if(endipCheck!=null && !endipCheck.equals(""))return endipCheck;
		lastError=null;
		PreparedStatement statement=null;
		String sql="";
		try {
			// Update IPv4Country
			sql=sqlTexts[75]+startip+sqlTexts[114]+endip+sqlTexts[120]+cidriP+sqlTexts[42]+regionID+sqlTexts[1]+countryCode+sqlTexts[171]+oldstartip+sqlTexts[104]+oldendip+sqlTexts[82];
			statement=connection.prepareStatement(sql);
			statement.executeUpdate();
		} catch(SQLException se) {
			logger.fatal(sqlTexts[0]+sql);
			lastError=se;
			errorMessage=sqlTexts[52]+se.getMessage();
		}
		closeStatement(statement);
		checkLastError();
		return "";
	}

	public void updateAllIPv4Country(String key,String oldvalue,String newvalue) throws DigitollException {
		lastError=null;
		PreparedStatement statement=null;
		String sql="";
		try {
			sql=sqlTexts[19]+oldvalue+sqlTexts[163]+newvalue+sqlTexts[55]+key;
			statement=connection.prepareStatement(sql);
			statement.executeUpdate();
		} catch(SQLException se) {
			logger.fatal(sqlTexts[110]+sql);
			lastError=se;
			errorMessage=sqlTexts[152]+se.getMessage();
		}
		closeStatement(statement);
		checkLastError();
	}

	public void deleteIPv4Country(String startIP,String endIP) throws DigitollException {
		lastError=null;
		PreparedStatement statement=null;
		String sql="";
		try {
			sql=sqlTexts[23]+startIP+sqlTexts[67]+endIP+"";
			statement=connection.prepareStatement(sql);
			statement.executeUpdate();
		} catch(SQLException se) {
			logger.fatal(sqlTexts[109]+sql);
			lastError=se;
			errorMessage=sqlTexts[178];
		}
		closeStatement(statement);
		checkLastError();
	}

	public void deleteAllIPv4Country(String sqlWhere) throws DigitollException {
		lastError=null;
		PreparedStatement statement=null;
		String sql="";
		try {
			sql=sqlTexts[189]+sqlWhere;
			statement=connection.prepareStatement(sql);
			statement.executeUpdate();
		} catch(SQLException se) {
			logger.fatal(sqlTexts[16]+sql);
			lastError=se;
			errorMessage=sqlTexts[58];
		}
		closeStatement(statement);
		checkLastError();
	}

	public ArrayList<IPv4Country> getIPv4CountryList(String selectClause,String fromClause,String whereClause,String orderClause)
	throws DigitollException {
		lastError=null;
		ArrayList<IPv4Country> countryList=new ArrayList<IPv4Country>();
		PreparedStatement statement=null;
		ResultSet results=null;
		String sql="";
		try {
			sql=sqlTexts[37]+selectClause+sqlTexts[18]+fromClause+sqlTexts[156]+whereClause+" "+orderClause;
			statement=connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
			statement.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			results=statement.executeQuery();
			while(results.next()) {
				long longStart=results.getLong(sqlTexts[62]);
				long longEnd=results.getLong(sqlTexts[102]);
				String startIP=results.getString(sqlTexts[17]);
				String endIP=results.getString(sqlTexts[128]);
				short cidriP=0;
				String regionID="";
				String countryCode=results.getString(sqlTexts[45]);
				String lastUpdated="";
				IPv4Country nextIPv4Country=new IPv4Country(startIP,endIP,cidriP,regionID,countryCode,"",lastUpdated,longStart,longEnd);
				countryList.add(nextIPv4Country);
			}
		} catch(SQLException se) {
			logger.fatal(sqlTexts[117]+sql);
			lastError=se;
			errorMessage=sqlTexts[188];
		}
		closeResultSet(results);
		closeStatement(statement);
		checkLastError();
		return countryList;
	}

	public ArrayList<IPv4Country> getIPv4CountryList(String selectFromWhereClause,String ipNumberClause,String andClause,int row,int limit) throws DigitollException {
		lastError=null;
		ArrayList<IPv4Country> countryList=new ArrayList<IPv4Country>();
		PreparedStatement statement=null;
		ResultSet results=null;
		String sql="";
		try {
			String limitClause="";
			if(limit>0)limitClause=sqlTexts[13]+row+sqlTexts[68]+limit;
			sql=sqlTexts[76]+selectFromWhereClause+sqlTexts[153]+ipNumberClause+" "+andClause+" "+limitClause;
			statement=connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
			statement.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			results=statement.executeQuery();
			while(results.next()) {
				long longStart=results.getLong(sqlTexts[140]);
				long longEnd=results.getLong(sqlTexts[59]);
				String startIP=results.getString(sqlTexts[106]);
				String endIP=results.getString(sqlTexts[98]);
				short cidriP=results.getShort(sqlTexts[51]);
				String regionID=results.getString(sqlTexts[143]);
				String countryCode=results.getString(sqlTexts[74]);
				String label=results.getString(sqlTexts[135]);
				String lastUpdated=results.getString(sqlTexts[38]);
				if(lastUpdated.length()>19)lastUpdated=lastUpdated.substring(0,19);
				IPv4Country nextIPv4Country=new IPv4Country(startIP,endIP,cidriP,regionID,countryCode,label,lastUpdated,longStart,longEnd);
				countryList.add(nextIPv4Country);
			}
		} catch(SQLException se) {
			logger.fatal(sqlTexts[47]+sql);
			lastError=se;
			errorMessage=sqlTexts[31];
		}
		closeResultSet(results);
		closeStatement(statement);
		checkLastError();
		return countryList;
	}

	public int getAllCount(String whereClause) throws DigitollException {
		lastError=null;
		int allCount=0;
		PreparedStatement statement=null;
		ResultSet results=null;
		String sql="";
		try {
			sql=sqlTexts[184]+whereClause+sqlTexts[91];
			statement=connection.prepareStatement(sql);
			results=statement.executeQuery();
			if(results.next())allCount=results.getInt(sqlTexts[175]);
		} catch(SQLException se) {
			logger.fatal(sqlTexts[80]+sql);
			lastError=se;
			errorMessage=sqlTexts[131];
		}
		closeResultSet(results);
		closeStatement(statement);
		checkLastError();
		return allCount;
	}

	public void rebuildIPv4Country_Memo() throws DigitollException {
		lastError=null;
		PreparedStatement statement=null;
		ResultSet results=null;
		String sql="";
		try {
			sql=sqlTexts[172];
			statement=connection.prepareStatement(sql);
			statement.executeUpdate();
			statement.close();
			sql=sqlTexts[179];
			statement=connection.prepareStatement(sql);
			statement.executeUpdate();
			statement.close();
			sql=sqlTexts[95];
			statement=connection.prepareStatement(sql);
			statement.executeUpdate();
			statement.close();
			sql=sqlTexts[65];
			statement=connection.prepareStatement(sql);
			statement.executeUpdate();
			statement.close();
			sql=sqlTexts[81];
			statement=connection.prepareStatement(sql);
			statement.executeUpdate();
			statement.close();
		} catch(SQLException se) {
			logger.fatal(sqlTexts[2]+sql);
			lastError=se;
			errorMessage=sqlTexts[112];
		}
		closeResultSet(results);
		closeStatement(statement);
		checkLastError();
	}

///////////////////////////////////////////////////////////////////////////////////////////////////
// The COUNTRY Table
///////////////////////////////////////////////////////////////////////////////////////////////////

	public ArrayList<Country> getCountryList(String orderClause,Hashtable<String,Country> countryTable)
	throws DigitollException {
		lastError=null;
		ArrayList<Country> countryList=new ArrayList<Country>();
		PreparedStatement statement=null;
		ResultSet results=null;
		String sql="";
		try {
			sql=sqlTexts[187]+orderClause+sqlTexts[138];
			statement=connection.prepareStatement(sql);
			results=statement.executeQuery();
			while(results.next()) {
				String countryCode=results.getString(sqlTexts[45]);
				String countryName=results.getString(sqlTexts[122]);
				String lastUpdated=results.getString(sqlTexts[34]);
				Country nextCountry=new Country(countryCode,countryName,lastUpdated);
				countryList.add(nextCountry);
				if(countryTable!=null)countryTable.put(countryCode,nextCountry);
			}
		} catch(SQLException se) {
			logger.fatal(sqlTexts[141]+sql);
			lastError=se;
			errorMessage=sqlTexts[43];
		}
		closeResultSet(results);
		closeStatement(statement);
		checkLastError();
		return countryList;
	}

	public String getCountryName(String countryCode) throws DigitollException {
		lastError=null;
		String countryName=null;
		PreparedStatement statement=null;
		ResultSet results=null;
		String sql="";
		try {
			sql=sqlTexts[174]+countryCode+"";
			statement=connection.prepareStatement(sql);
			results=statement.executeQuery();
			if(results.next()) {
				countryName=results.getString(sqlTexts[122]);
			}
		} catch(SQLException se) {
			logger.fatal(sqlTexts[83]+sql);
			lastError=se;
			errorMessage=sqlTexts[170];
		}
		closeResultSet(results);
		closeStatement(statement);
		checkLastError();
		return countryName;
	}

	public Country getCountryByCode(String countryCode) throws DigitollException {
		lastError=null;
		Country country=null;
		PreparedStatement statement=null;
		ResultSet results=null;
		String sql="";
		try {
			sql=sqlTexts[11]+countryCode+"";
			statement=connection.prepareStatement(sql);
			results=statement.executeQuery();
			if(results.next()) {
				String countryName=results.getString(sqlTexts[122]);
				String lastUpdated=results.getString(sqlTexts[34]);
				country=new Country(countryCode,countryName,lastUpdated);
			}
		} catch(SQLException se) {
			logger.fatal(sqlTexts[176]+sql);
			lastError=se;
			errorMessage=sqlTexts[129];
		}
		closeResultSet(results);
		closeStatement(statement);
		checkLastError();
		return country;
	}

	public Country getCountryByName(String countryName) throws DigitollException {
		lastError=null;
		Country country=null;
		PreparedStatement statement=null;
		ResultSet results=null;
		String sql="";
		try {
			sql=sqlTexts[79]+countryName+"";
			statement=connection.prepareStatement(sql);
			results=statement.executeQuery();
			if(results.next()) {
				String countryCode=results.getString(sqlTexts[45]);
				String lastUpdated=results.getString(sqlTexts[4]);
				country=new Country(countryCode,countryName,lastUpdated);
			}
		} catch(SQLException se) {
			logger.fatal(sqlTexts[63]+sql);
			lastError=se;
			errorMessage=sqlTexts[150];
		}
		closeResultSet(results);
		closeStatement(statement);
		checkLastError();
		return country;
	}

///////////////////////////////////////////////////////////////////////////////////////////////////
// The IPv4REGION Table
///////////////////////////////////////////////////////////////////////////////////////////////////

	public RegionInfo getRegionByName(String countryc,String regionName) throws DigitollException {
		lastError=null;
		RegionInfo region=null;
		PreparedStatement statement=null;
		ResultSet results=null;
		String sql="";
		try {
			sql=sqlTexts[39]+countryc+sqlTexts[32]+regionName+"";
			statement=connection.prepareStatement(sql);
			results=statement.executeQuery();
			if(results.next()) {
				String regionCode=results.getString(sqlTexts[46]);
				String lastUpdated=results.getString(sqlTexts[180]);
				String countryName=results.getString(sqlTexts[108]);
				String regionName1=results.getString(sqlTexts[127]);
				region=new RegionInfo(countryc,regionCode,lastUpdated,regionName,countryName,regionName1);
			}
		} catch(SQLException se) {
			logger.fatal(sqlTexts[137]+sql);
			lastError=se;
			errorMessage=sqlTexts[92];
		}
		closeResultSet(results);
		closeStatement(statement);
		checkLastError();
		return region;
	}

	public IpRange getIPv4Region(String ipClause,String regionID) throws DigitollException {
		lastError=null;
		IpRange ipRange=null;
		PreparedStatement statement=null;
		ResultSet results=null;
		String sql="";
		try {
			sql=sqlTexts[77]+regionID+sqlTexts[165]+ipClause;
			statement=connection.prepareStatement(sql);
			results=statement.executeQuery();
			if(results.next()) {
				long longStart=results.getLong(sqlTexts[62]);
				long longEnd=results.getLong(sqlTexts[102]);
				String countryCode=results.getString(sqlTexts[45]);
				String regionCode=results.getString(sqlTexts[46]);
				ipRange=new IpRange(longStart,longEnd,countryCode,regionCode);
			}
		} catch(SQLException se) {
			logger.fatal(sqlTexts[71]+sql);
			lastError=se;
			errorMessage=sqlTexts[57];
		}
		closeResultSet(results);
		closeStatement(statement);
		checkLastError();
		return ipRange;
	}

	public ArrayList<IpRange> getIPv4RegionList(String selectClause,String fromClause,String whereClause,String orderClause)
	throws DigitollException {
		lastError=null;
		ArrayList<IpRange> regionList=new ArrayList<IpRange>();
		PreparedStatement statement=null;
		ResultSet results=null;
		String sql="";
		try {
			sql=sqlTexts[33]+selectClause+sqlTexts[115]+fromClause+sqlTexts[101]+whereClause+" "+orderClause;
			statement=connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
			statement.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			results=statement.executeQuery();
			while(results.next()) {
				long longStart=results.getLong(sqlTexts[62]);
				long longEnd=results.getLong(sqlTexts[102]);
				String countryCode=results.getString(sqlTexts[45]);
				String regionCode=results.getString(sqlTexts[167]);
				IpRange nextIpRange=new IpRange(longStart,longEnd,countryCode,regionCode);
				regionList.add(nextIpRange);
			}
		} catch(SQLException se) {
			logger.fatal(sqlTexts[158]+sql);
			lastError=se;
			errorMessage=sqlTexts[159];
		}
		closeResultSet(results);
		closeStatement(statement);
		checkLastError();
		return regionList;
	}

	public void mergeIPv4Region(String countryCode,String countryName) throws DigitollException {
		lastError=null;
		PreparedStatement statement=null;
		ResultSet results=null;
		String sql="";
		try {
			sql=sqlTexts[36]+countryName;
			statement=connection.prepareStatement(sql);
			statement.executeUpdate();
			closeStatement(statement);
			sql=sqlTexts[69]+countryName+sqlTexts[48];
			statement=connection.prepareStatement(sql);
			statement.executeUpdate();
			closeStatement(statement);
			sql=sqlTexts[14]+countryCode+sqlTexts[93];
			statement=connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
			statement.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			results=statement.executeQuery();
			while(results.next()) {
				long longStart=results.getLong(sqlTexts[62]);
				long longEnd=results.getLong(sqlTexts[102]);
				String countryc=results.getString(sqlTexts[45]);
				String regionName=results.getString(sqlTexts[46]);
				IpRange ipRange=null;
				String addressRange=sqlTexts[162]+longStart+sqlTexts[169]+longEnd+sqlTexts[130]+longStart+sqlTexts[22]+longEnd+"";
				ipRange=getIPv4Region(addressRange,countryCode);
				if(ipRange!=null) {
					String logReason=sqlTexts[54]+countryCode+sqlTexts[123]+countryc+sqlTexts[154]+regionName+sqlTexts[68]+addressRange;
					logger.fatal(logReason);
				} 
				else {
					addIPv4Region(longStart,longEnd,countryc,regionName,countryName);
				}
			}
		} catch(SQLException se) {
			logger.fatal(sqlTexts[134]+sql);
			lastError=se;
			errorMessage=sqlTexts[142];
		}
		closeResultSet(results);
		closeStatement(statement);
		checkLastError();
	}

	public void addIPv4Region(Long startLong,long endLong,String countryCode,String regionCode,String regionName)
	throws DigitollException {
		// Check exact match
		IpRange IpRangeMatch=null;
		String addressRange=sqlTexts[166]+countryCode+sqlTexts[107]+regionCode+sqlTexts[155]+startLong+sqlTexts[87]+"";
		IpRangeMatch=getIPv4Region(addressRange,regionName);
		boolean startMatch=false;
		if(IpRangeMatch!=null)startMatch=true;
		// Check endIP
		IpRange endIPMatch=null;
		boolean endMatch=false;
		if(!startMatch) {
			addressRange=sqlTexts[133]+countryCode+sqlTexts[94]+regionCode+sqlTexts[61]+endLong+sqlTexts[157]+"";
			endIPMatch=getIPv4Region(addressRange,regionName);
			if(endIPMatch!=null)endMatch=true;
		}
		lastError=null;
		PreparedStatement statement=null;
		String sql="";
		try {
			if(!startMatch && !endMatch) {
				// Merge
				sql=sqlTexts[35]+regionName+sqlTexts[3]+startLong+sqlTexts[72]+endLong+sqlTexts[126]+countryCode+sqlTexts[185]+regionCode+sqlTexts[28];
			} else if(startMatch) {
				sql=sqlTexts[97]+regionName+sqlTexts[8]+endLong+sqlTexts[84]+countryCode+sqlTexts[94]+regionCode+sqlTexts[144]+IpRangeMatch.startip+sqlTexts[78]+IpRangeMatch.endip;
			} else {
				sql=sqlTexts[181]+regionName+sqlTexts[7]+startLong+sqlTexts[9]+countryCode+sqlTexts[94]+regionCode+sqlTexts[144]+endIPMatch.startip+sqlTexts[118]+endIPMatch.endip;
			}
			statement=connection.prepareStatement(sql);
			statement.executeUpdate();
			statement.close();
		} catch(SQLException se) {
			logger.fatal(sqlTexts[151]+sql);
			lastError=se;
			errorMessage=sqlTexts[90]+se.getMessage();
		}
		closeStatement(statement);
		checkLastError();
	}

///////////////////////////////////
// Utility Methods
///////////////////////////////////

	private void checkLastError() throws DigitollException {
		if(lastError!=null)throw new DigitollException(errorMessage,lastError);
	}

	private void closeStatement(PreparedStatement statement) {
		try {
			if(statement!=null)statement.close();
		} catch(SQLException e) {
			// Keep an earlier error if there is one
			if(lastError==null) {
				lastError=e;
				errorMessage=sqlTexts[15];
			}
		}
	}

	private void closeResultSet(ResultSet results) {
		try {
			if(results!=null)results.close();
		} catch(SQLException e) {
			// Keep an earlier error if there is one
			if(lastError==null) {
				lastError=e;
				errorMessage=sqlTexts[160];
			}
		}
	}

	private static final String[] sqlTexts;
	// Decodes the packed SQL and message texts
	static {
		String[] texts=new String[190];
		int count=0;
		String packed="";
		int packedLength="".length();
		char chunkLength='\u0019';
		int index=-1;
outer:
		while(true) {
			int seed=76;
			index++;
			String chunk=packed.substring(index,index+chunkLength);
			int stage=-1;
			while(true) {
				char[] chars=chunk.toCharArray();
				for(int pos=0;pos<chars.length;pos++) {
					int mask;
					switch(pos%7) {
					case 0:mask=111;break;case 1:mask=4;break;case 2:mask=115;break;case 3:mask=103;break;case 4:mask=11;break;case 5:mask=115;break;default:mask=113;break;
					}
					chars[pos]=(char)(chars[pos]^(seed^mask));
				}
				String decoded=new String(chars).intern();
				if(stage==0) {
					texts[count++]=decoded;
					if((index+=chunkLength)>=packedLength)break outer;
					chunkLength=packed.charAt(index);
				} else {
					texts[count++]=decoded;
					if((index+=chunkLength)<packedLength) {
						chunkLength=packed.charAt(index);
						continue outer;
					}
					// Continue with the second packed block
					packed="";
					packedLength="".length();
					chunkLength='<';
					index=-1;
				}
				seed=57;
				index++;
				chunk=packed.substring(index,index+chunkLength);
				stage=0;
			}
		}
		sqlTexts=texts;
	}
}/* IPv4CountryDao.java */

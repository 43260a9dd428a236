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
import com.quadetro.digitoll.routines.Routine;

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
				whoOverlaps=startIP+"-"+endIP;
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
			sql=sqlTexts[19]+sqlTexts[163]+sqlTexts[55]+key;
			statement=connection.prepareStatement(sql);
			statement.setString(1,oldvalue);
			statement.setString(2,newvalue);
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
			sql=sqlTexts[23]+startIP+sqlTexts[67]+endIP+"'";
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
			if(!Routine.isOrderBy(ipNumberClause,andClause))
				throw new SQLException("Not a column list and sort direction: "+ipNumberClause+" "+andClause);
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
			sql=sqlTexts[174]+countryCode+"'";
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
			sql=sqlTexts[11]+countryCode+"'";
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
			sql=sqlTexts[79];
			statement=connection.prepareStatement(sql);
			statement.setString(1,countryName);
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
			sql=sqlTexts[39]+countryc+sqlTexts[32]+regionName+"'";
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
		String packed="e)VG\"[\u001dW'\u001f^7[\\W-\u001f_/Z\u001dj\u0018I\u001fg\\RV&KY>\u001fOB&XN}\u001f\u0011\u0004d\u001fH(JSW:Ft$PYFu\u0018)e)VG\"[\u001dW'\u001fY\"]HJ$[\u000b3WX\u0003\u0001o]s\u001f^L=Q_5F\u001dN-RD}\u001f\u0003\u0004d\u001f\fO)L_\u0018JMG)KN#\u0006F&[t.O\u0014\u0004h~e\u0003\u001f^L=Q_5Fb@'[Nz\u0018\u000e\u0004d\u001fX3^OW\u0017SD)X\u0000\f\u0004d\u001fN)[bO'QLz\u0015\u0003\u001fwn\u0015z\u001d@'JE3MD|+PO\"\u0002\u001aTj\u0006ln\u0015k\u001dj\u0006kdgVMU|`H(JSW:F\u000boLIB:Kt.O\u0011\u0003-QO\u0018VM\u000fh\\B#M\u0011\u0003:ZL.PS|![\u0007g\\RV&KY>`^L,Z\u0002gi|o\u001dzxg\u0017\u001aCp\rsn\u0004k\u001d@'JE3MD|&^F\"\u0013\u001dO)L_\u0018JMG)KN#\u001f{q\u0007r\u000b$PHM<MRghuf\u001az\u000b$PHM<MR\u0018\\RG-\u0002\f\u001e\u0004a\u001fj\t{\u001dF&[t+PSDh\u0001\u0016gvsf\u001c`j\u0013ps\u000bo\u0007\u0003\u0004vf\u000ek\u001djp\rsn\u0004k\u001dP<^Y3`QL&X\u0007gZSG\u0017SD)X\u0011\u0003+P^)KOZ\u0017\\D#Z\u0011\u0003:ZL.PS|![\u000b\u0006l\u001dQ-XB(Qb@'[Ngyol\u0005\u001fB7I\t|+P^)KOZhhc\u0002mx\u0003+P^)KOZ\u0017\\D#Z\u0000\u0004\u001be)VG\"[\u001dW'\u001fH+PNFh^\u000b4K\\W-RN)K*e)VG\"[\u001dW'\u001fO\"SXW-\u001f_/Z\u001dj\u0018I\u001fg\\RV&KY>\u001fOB&XN4\u0005\u001d\bP<^Y3`TS\u0006\u0003\u000emd\n\u001f#v\u0018{j\u0013z\u001dJ8I\u001f\u0018\\RV&KY>\u001fnf\u001c\u001fY\"XTL&`B#\u0002\u0002 \u0004h~e\u0003\u001fXM,`G(QZ\u0003c\u001f\u001ag\u0002\u001dj\u0006z\u007f\u0018~il\u0006\u0017\f\u0004\u0004d\u001f\f\u0013\u0003\tqogLIB:Kt+PSDh\u0003\u0016g)g\rsn\u0013z\u001de\u001apfgVMU|`H(JSW:F\u000b\u0010wxq\r\u001fX3^OW\u0017V[z\u0018\u001e\u0004a\u001fj\t{\u001dF&[t+PSDh\u0003\u0016gvsf\u001c`j\u0013ps\u000bosp\rsn\u0004k\u001dP<^Y3`QL&X\u0007gZSG\u0017SD)X\u0011\u0003;KJ5KbJ8\u0013\u000b\"QY|!O\u0007g\\TG:\u0013\u000b5ZZJ'Qt.[\u0011\u0003+P^)KOZ\u0017\\D#Z\u0011\u0003$^X3`HS,^_\"[\u001de\u001apfgVMU|`H(JSW:F\u000b\u0010wxq\r\u001f\u000e\u0004h~e\u0003\u001fXM,`B7\u0002\u001a!\u0004a\u0016\u000b\bm\u001d\u000b;KJ5KbO'QLg\u0001\u0000\u0003\u0001qn\u0013`|w\u0007q\u0003`\u0002\u0004a\u0005\u0003\tqog&e)VG\"[\u001dW'\u001fJ#[\u001dW Z\u000b\u000eoK\u0017h\\D2QIQ1\u001fY&QZFr\u001f&e)VG\"[\u001dW'\u001fY\"^Y\u0003<WNgvmU|\u001fH(JSW:F\u000b5^SD-L\u0015\u0004h~e\u0003\u001fO\r:ZL.PS|&^F\"\u0002\u001a\\p\rsn\u0004k\u001dP<^Y3`QL&X\u0007gZSG\u0017SD)X\u0011\u0003+P^)KOZ\u0017\\D#Z\u0011\u0003:ZL.PS|+PO\"\u001f{q\u0007r\u000b.OK\u0017\u0017MN VRMhhc\u0002mx\u0003+P^)KOZ\u0017\\D#Z\u0000\u0004\fO)L_\u0018JMG)KN#`j\u0006ln\u0015k\u001dj\u0006kdgVMU|`Y\"XTL&\u001f\u00035ZZJ'Qt)^PFd\u001fX3^OW\u0017SD)X\u0011\u0003-QO\u0018SRM/\u0013\u000b$PHM<MR\u0018\\RG-\u0013\u000b5ZZJ'Qt$PYFa\u001f}\u0006shf\u001b\u001f\u0003`\u0157`\u001azj\u0013z\u001dw\t}g\u0002\u001ftehqd\u0013\u001fx{\u0001l\u007f\u0014\u001fTS>\u000bt5ZZJ'Q\u000boMXD!PE\u0018Q\\N-\u001f}\u0006m~k\tm\u0003q\u000b\u0014\u0003\u0006p\u007fgqho\u0004\u0013\u000b4K\\Q<`G(QZ\u0003\nvl\u000eqi\u0003\u0006p\u007fgqho\u0004\u0013\u000b\"QY|$PE \u001f\u007fj\u000fve\u0013\u001fsl\u001c\u001fe\u0012sq\u000fh\\D2QIQ1`H([X\u0003\u001e~y\u0004w|q`\u0007\u0002gqrwhq~\u000bs\u0011\u0003:ZL.PS|+PO\"\u001fkb\u001a|c\u0006m\u0015\u0010z\u0016\u000b\tpi\u0003\u0006jg\u000b\u001fyf\u000e~~\u000bk\u001d\u0004o\u0013\u000b+^NW\u0017J[#^IF,\u001f\u007f\u000erxp\u001c~f\u0017\u001fsl\u001c\u001fe\u0012sq\u0003\fzm\u0006jqwh|~\u0015mxm\u001c`\u007f\u000erxp\u001c~f\u0017\u001frmhj{\u0003~ifh|~\u0015mxm\u001c`\u007f\u000erxp\u001c~f\u0017\u0013\u001ds\u001avf\u0006md\u0003\u0003zrg\u0017OF/VD)`SB%Z\u0007gLIB:Kt+PSDa\u0016\u000bj\u0012\u001dQ-XB(Q\u001d\u0007p\rsn\u0004k\u001d\fO)L_\u0018JMG)KN#\u00a4p\rsn\u0004k\u001dQfMN VRM\u0017\\D#Z\u0011\u0003:\u0011G&LI|=OO&KXGd\u001fHi\\RV&KY>`SB%Z\u0007gM\u0013Q-XB(QbM)RNgyol\u0005\u001fB7I\t|:ZL.PS\u0003:\u001fg\u0002yi\u0003\u0002pb\t\u001f^L=Q_5F\u001d@hpeg\\\u0013@'JE3MD|+PO\"\u001f\u0000\u0003:\u0011H(JSW:Ft$PYFhhc\u0002mx\u0003:\u0011H(JSW:Ft$PYFu\u0018\u0004\u0004d\u001f\f\u000bQ-XB(QbJ,\u0002\f\r\u000fhMN VRM\u0017VOz\u0018\u001ce)VG\"[\u001dW'\u001fY\"^Y\u0003<WNg\\RV&KY.ZN v\u0018{j\u0013z\u001dJ8I\u001f\u0018\\RV&KY>\u001fnf\u001c\u001fN)[bJ8\u0002\f\f@'JE3MD|+PO\"\u000bQ-XB(Qb@'[N(e)VG\"[\u001dW'\u001fY\"^Y\u0003<WNgvmU|\u001fH(JSW:F\u000b5^SD-L\u0011g\u0001\u0004\u0013\u0004hhc\u0002mx\u0003;KJ5KbO'QLz(e)VG\"[\u001dW'\u001fF\"MZFhKC\"\u001fts>\u000b\u000b$PHM<MRgM\\M/Z\u0011g\u0004@![Y)e)VG\"[\u001dW'\u001f^7[\\W-\u001f_/Z\u001dj\u0018I\u001fg\\RV&KY>\u001fOB&XN}\u001f\u0002\u0004a\u0015p#V[7ZY\u0003<WNgM\\M/Z\u000b(Y\u001d\u001b\u000fhSJ4KbV8[J3ZY\u001e\u0006p|o\u0016\u001dt\u0000zy\u0002\u001f\u001e\u0004a\u001fj\t{\u001dF&[t+PSDh\u0001\u0016gvsf\u001c`j\u0013ps\u000bo\u001ee)VG\"[\u001dW'\u001fY\"^Y\u0003<WNgvmU|\u001fY\"XTL&(e)VG\"[\u001dW'\u001fO\"SXW-\u001f_/Z\u001dj\u0018I\u001fg\\RV&KY>\u001fOB&XN4\bF&[t+PSDTj\u0006ln\u0015k\u001dj\u0006kdgVMU|`H(JSW:F\u000boLIB:Kt.O\u0011\u0003-QO\u0018VM\u000fh\\B#M\u0011\u0003:ZL.PS|![\u0007g\\RV&KY>`^L,Z\u0002gi|o\u001dzxg\u0017\u001a\u0017\u0004h~e\u0003\u001fNW)M_\u0018SRM/\u001f\u0006g\u000e\u001d\u001eh\nP<^Y3`QL&X$e)VG\"[\u001dW'\u001fY\"^Y\u0003<WNg\\RV&KY>\u001f_ZhQJ*Z\u0007\u0003\u0001\u000e&g\u001ap{gk|a\u0004z\u000b\u000ey\u001df\u0010vx\u0013l\u001dJ8I\u001f\u0018\\RV&KY>`PF%P\u0004\u0004d\u001f\f\u000e\u0004h~e\u0003\u001fXM,`B7\u0002\u001a\u0002\u000fh+g\rsn\u0013z\u001de\u001apfgVMU|`Y\"XTL&\u001f|\u000fzofhMN VRM\u0017QJ*Z\u0000\u0004\fO)L_\u0018JMG)KN# e)VG\"[\u001dW'\u001fY\"^Y\u0003<WNgvmU|\u001fY\"XTL&\u0005\u000b\u0002\u000fh'e)VG\"[\u001dW'\u001fY\"^Y\u0003<WNgvmU|\u001fH(JSW:F\u000b5^SD-\u0005\u000b\f@'JE3MD|+PO\"\"v\u0018{j\u0013z\u001dJ8I\u001f\u0018\\RV&KY>\u001fnf\u001c\u001fX3^OW\u0017V[z\u0018\u00d3p\rsn\u0004k\u001dP<^Y3`QL&X\u0007gZSG\u0017SD)X\u0011\u0003;KJ5KbJ8\u0013\u000b\"QY|!O\u0007g\\TG:\u0013\u000b5ZZJ'Qt.[\u0011\u0003+P^)KOZ\u0017\\D#Z\u0011\u0003`ln\u000bz~wh\\D2QIQ1`E&RX\u0003\u000emd\n\u001f^L=Q_5F\u001d@hhc\u0002mx\u0003+\u0011H(JSW:Ft$PYFh\u0002\u000b.OK\u0017\u0017\\D2QIQ1\u0011H(JSW:Ft$PYFa\u001fj\u0014\u001fQB*ZGk\u001fQB;Kt2OYB<ZOgyol\u0005\u001fB7I\t|+P^)KOZhhc\u0002mx\u0003[p\rsn\u0004k\u001dP<^Y3`QL&X\u0007gZSG\u0017SD)X\u0011\u0003+P^)KOZ\u0017\\D#Z\u0011\u0003:ZL.PS|+PO\"\u001f{q\u0007r\u000b.OK\u0017\u0017MN VRMhhc\u0002mx\u0003:ZL.PS|&^F\"\u0002\u001a\u000e\u0003\tqogZSG\u0017SD)X\u0000Cp\rsn\u0004k\u001d@'JE3MD|+PO\"\u0013\u001dO)L_\u0018JMG)KN#\u001f{q\u0007r\u000b$PHM<MRghuf\u001az\u000b$PHM<MR\u0018Q\\N-\u0002\u0014)e)VG\"[\u001dW'\u001fH(JSWhKC\"\u001fts>\u000b\u000b$PHM<MRgM\\M/ZX}\u001f7q\rqj\nz\u001dw\t}g\u0002\u001fTS>\u000bt$PHM<MR\u0018RXN'`E\"H\u001dw\u0007\u001fB7I\t|+P^)KOZ\u0017RN*P\u0001\u0004!e)VG\"[\u001dW'\u001fY\"^Y\u0003<WNg\\RV&KY>\u001fSB%Z\u0011g\u0015\u0003\u001fwn\u0015z\u001d@'JE3MD|+PO\"\u0002\u001a(e)VG\"[\u001dW'\u001fF\"MZFhKC\"\u001fts>\u000b\u000b$PHM<MRgM\\M/Z\u0011g\bP<^Y3`TS\u0000\u0004@![Y\u0002\u0004a%e)VG\"[\u001dW'\u001fJ#[\u001dW Z\u000b\u000eoK\u0017hMN VRMhMJ)XX\u0019h\u0000\u0019e)VG\"[\u001dW'\u001fY\"^Y\u0003<WNgMXD!PE\u0015\u0004hpy\u0003zo\u0003\nf\u000b4K\\Q<`G(QZ\u0013\u0004h~e\u0003\u001fOF/VD)`^L,Z\u0016`\u0082j\u0006ln\u0015k\u001dj\u0006kdgVMU|`H(JSW:Ft*ZPL\u0017QN0\u001f\u0015P<^Y3`QL&X\u0007gZSG\u0017SD)X\u0011\u0003+P^)KOZ\u0017\\D#Z\u0014\u0003\u001bzg\u0002|i\u0003;KJ5KbO'QLk\u001fXM,`G(QZ\u000fh\\D2QIQ1`H([X\u0003\u000emd\n\u001fTS>\u000bt$PHM<MR&e)VG\"[\u001dW'\u001fJ#[\u001dW Z\u000b\u000eoK\u0017h\\D2QIQ1\u001fY&QZFr\u001f$v\u0018{j\u0013z\u001dJ8I\u001f\u0018MXD!PEglxwhMN VRM\u0017QJ*Z\u0000\u0004\u0006F&[t.O%e)VG\"[\u001dW'\u001fY\"^Y\u0003<WNgvmU|\u001fH(JSW:F\u000b5^SD-";
		int packedLength="e)VG\"[\u001dW'\u001f^7[\\W-\u001f_/Z\u001dj\u0018I\u001fg\\RV&KY>\u001fOB&XN}\u001f\u0011\u0004d\u001fH(JSW:Ft$PYFu\u0018)e)VG\"[\u001dW'\u001fY\"]HJ$[\u000b3WX\u0003\u0001o]s\u001f^L=Q_5F\u001dN-RD}\u001f\u0003\u0004d\u001f\fO)L_\u0018JMG)KN#\u0006F&[t.O\u0014\u0004h~e\u0003\u001f^L=Q_5Fb@'[Nz\u0018\u000e\u0004d\u001fX3^OW\u0017SD)X\u0000\f\u0004d\u001fN)[bO'QLz\u0015\u0003\u001fwn\u0015z\u001d@'JE3MD|+PO\"\u0002\u001aTj\u0006ln\u0015k\u001dj\u0006kdgVMU|`H(JSW:F\u000boLIB:Kt.O\u0011\u0003-QO\u0018VM\u000fh\\B#M\u0011\u0003:ZL.PS|![\u0007g\\RV&KY>`^L,Z\u0002gi|o\u001dzxg\u0017\u001aCp\rsn\u0004k\u001d@'JE3MD|&^F\"\u0013\u001dO)L_\u0018JMG)KN#\u001f{q\u0007r\u000b$PHM<MRghuf\u001az\u000b$PHM<MR\u0018\\RG-\u0002\f\u001e\u0004a\u001fj\t{\u001dF&[t+PSDh\u0001\u0016gvsf\u001c`j\u0013ps\u000bo\u0007\u0003\u0004vf\u000ek\u001djp\rsn\u0004k\u001dP<^Y3`QL&X\u0007gZSG\u0017SD)X\u0011\u0003+P^)KOZ\u0017\\D#Z\u0011\u0003:ZL.PS|![\u000b\u0006l\u001dQ-XB(Qb@'[Ngyol\u0005\u001fB7I\t|+P^)KOZhhc\u0002mx\u0003+P^)KOZ\u0017\\D#Z\u0000\u0004\u001be)VG\"[\u001dW'\u001fH+PNFh^\u000b4K\\W-RN)K*e)VG\"[\u001dW'\u001fO\"SXW-\u001f_/Z\u001dj\u0018I\u001fg\\RV&KY>\u001fOB&XN4\u0005\u001d\bP<^Y3`TS\u0006\u0003\u000emd\n\u001f#v\u0018{j\u0013z\u001dJ8I\u001f\u0018\\RV&KY>\u001fnf\u001c\u001fY\"XTL&`B#\u0002\u0002 \u0004h~e\u0003\u001fXM,`G(QZ\u0003c\u001f\u001ag\u0002\u001dj\u0006z\u007f\u0018~il\u0006\u0017\f\u0004\u0004d\u001f\f\u0013\u0003\tqogLIB:Kt+PSDh\u0003\u0016g)g\rsn\u0013z\u001de\u001apfgVMU|`H(JSW:F\u000b\u0010wxq\r\u001fX3^OW\u0017V[z\u0018\u001e\u0004a\u001fj\t{\u001dF&[t+PSDh\u0003\u0016gvsf\u001c`j\u0013ps\u000bosp\rsn\u0004k\u001dP<^Y3`QL&X\u0007gZSG\u0017SD)X\u0011\u0003;KJ5KbJ8\u0013\u000b\"QY|!O\u0007g\\TG:\u0013\u000b5ZZJ'Qt.[\u0011\u0003+P^)KOZ\u0017\\D#Z\u0011\u0003$^X3`HS,^_\"[\u001de\u001apfgVMU|`H(JSW:F\u000b\u0010wxq\r\u001f\u000e\u0004h~e\u0003\u001fXM,`B7\u0002\u001a!\u0004a\u0016\u000b\bm\u001d\u000b;KJ5KbO'QLg\u0001\u0000\u0003\u0001qn\u0013`|w\u0007q\u0003`\u0002\u0004a\u0005\u0003\tqog&e)VG\"[\u001dW'\u001fJ#[\u001dW Z\u000b\u000eoK\u0017h\\D2QIQ1\u001fY&QZFr\u001f&e)VG\"[\u001dW'\u001fY\"^Y\u0003<WNgvmU|\u001fH(JSW:F\u000b5^SD-L\u0015\u0004h~e\u0003\u001fO\r:ZL.PS|&^F\"\u0002\u001a\\p\rsn\u0004k\u001dP<^Y3`QL&X\u0007gZSG\u0017SD)X\u0011\u0003+P^)KOZ\u0017\\D#Z\u0011\u0003:ZL.PS|+PO\"\u001f{q\u0007r\u000b.OK\u0017\u0017MN VRMhhc\u0002mx\u0003+P^)KOZ\u0017\\D#Z\u0000\u0004\fO)L_\u0018JMG)KN#`j\u0006ln\u0015k\u001dj\u0006kdgVMU|`Y\"XTL&\u001f\u00035ZZJ'Qt)^PFd\u001fX3^OW\u0017SD)X\u0011\u0003-QO\u0018SRM/\u0013\u000b$PHM<MR\u0018\\RG-\u0013\u000b5ZZJ'Qt$PYFa\u001f}\u0006shf\u001b\u001f\u0003`\u0157`\u001azj\u0013z\u001dw\t}g\u0002\u001ftehqd\u0013\u001fx{\u0001l\u007f\u0014\u001fTS>\u000bt5ZZJ'Q\u000boMXD!PE\u0018Q\\N-\u001f}\u0006m~k\tm\u0003q\u000b\u0014\u0003\u0006p\u007fgqho\u0004\u0013\u000b4K\\Q<`G(QZ\u0003\nvl\u000eqi\u0003\u0006p\u007fgqho\u0004\u0013\u000b\"QY|$PE \u001f\u007fj\u000fve\u0013\u001fsl\u001c\u001fe\u0012sq\u000fh\\D2QIQ1`H([X\u0003\u001e~y\u0004w|q`\u0007\u0002gqrwhq~\u000bs\u0011\u0003:ZL.PS|+PO\"\u001fkb\u001a|c\u0006m\u0015\u0010z\u0016\u000b\tpi\u0003\u0006jg\u000b\u001fyf\u000e~~\u000bk\u001d\u0004o\u0013\u000b+^NW\u0017J[#^IF,\u001f\u007f\u000erxp\u001c~f\u0017\u001fsl\u001c\u001fe\u0012sq\u0003\fzm\u0006jqwh|~\u0015mxm\u001c`\u007f\u000erxp\u001c~f\u0017\u001frmhj{\u0003~ifh|~\u0015mxm\u001c`\u007f\u000erxp\u001c~f\u0017\u0013\u001ds\u001avf\u0006md\u0003\u0003zrg\u0017OF/VD)`SB%Z\u0007gLIB:Kt+PSDa\u0016\u000bj\u0012\u001dQ-XB(Q\u001d\u0007p\rsn\u0004k\u001d\fO)L_\u0018JMG)KN#\u00a4p\rsn\u0004k\u001dQfMN VRM\u0017\\D#Z\u0011\u0003:\u0011G&LI|=OO&KXGd\u001fHi\\RV&KY>`SB%Z\u0007gM\u0013Q-XB(QbM)RNgyol\u0005\u001fB7I\t|:ZL.PS\u0003:\u001fg\u0002yi\u0003\u0002pb\t\u001f^L=Q_5F\u001d@hpeg\\\u0013@'JE3MD|+PO\"\u001f\u0000\u0003:\u0011H(JSW:Ft$PYFhhc\u0002mx\u0003:\u0011H(JSW:Ft$PYFu\u0018\u0004\u0004d\u001f\f\u000bQ-XB(QbJ,\u0002\f\r\u000fhMN VRM\u0017VOz\u0018\u001ce)VG\"[\u001dW'\u001fY\"^Y\u0003<WNg\\RV&KY.ZN v\u0018{j\u0013z\u001dJ8I\u001f\u0018\\RV&KY>\u001fnf\u001c\u001fN)[bJ8\u0002\f\f@'JE3MD|+PO\"\u000bQ-XB(Qb@'[N(e)VG\"[\u001dW'\u001fY\"^Y\u0003<WNgvmU|\u001fH(JSW:F\u000b5^SD-L\u0011g\u0001\u0004\u0013\u0004hhc\u0002mx\u0003;KJ5KbO'QLz(e)VG\"[\u001dW'\u001fF\"MZFhKC\"\u001fts>\u000b\u000b$PHM<MRgM\\M/Z\u0011g\u0004@![Y)e)VG\"[\u001dW'\u001f^7[\\W-\u001f_/Z\u001dj\u0018I\u001fg\\RV&KY>\u001fOB&XN}\u001f\u0002\u0004a\u0015p#V[7ZY\u0003<WNgM\\M/Z\u000b(Y\u001d\u001b\u000fhSJ4KbV8[J3ZY\u001e\u0006p|o\u0016\u001dt\u0000zy\u0002\u001f\u001e\u0004a\u001fj\t{\u001dF&[t+PSDh\u0001\u0016gvsf\u001c`j\u0013ps\u000bo\u001ee)VG\"[\u001dW'\u001fY\"^Y\u0003<WNgvmU|\u001fY\"XTL&(e)VG\"[\u001dW'\u001fO\"SXW-\u001f_/Z\u001dj\u0018I\u001fg\\RV&KY>\u001fOB&XN4\bF&[t+PSDTj\u0006ln\u0015k\u001dj\u0006kdgVMU|`H(JSW:F\u000boLIB:Kt.O\u0011\u0003-QO\u0018VM\u000fh\\B#M\u0011\u0003:ZL.PS|![\u0007g\\RV&KY>`^L,Z\u0002gi|o\u001dzxg\u0017\u001a\u0017\u0004h~e\u0003\u001fNW)M_\u0018SRM/\u001f\u0006g\u000e\u001d\u001eh\nP<^Y3`QL&X$e)VG\"[\u001dW'\u001fY\"^Y\u0003<WNg\\RV&KY>\u001f_ZhQJ*Z\u0007\u0003\u0001\u000e&g\u001ap{gk|a\u0004z\u000b\u000ey\u001df\u0010vx\u0013l\u001dJ8I\u001f\u0018\\RV&KY>`PF%P\u0004\u0004d\u001f\f\u000e\u0004h~e\u0003\u001fXM,`B7\u0002\u001a\u0002\u000fh+g\rsn\u0013z\u001de\u001apfgVMU|`Y\"XTL&\u001f|\u000fzofhMN VRM\u0017QJ*Z\u0000\u0004\fO)L_\u0018JMG)KN# e)VG\"[\u001dW'\u001fY\"^Y\u0003<WNgvmU|\u001fY\"XTL&\u0005\u000b\u0002\u000fh'e)VG\"[\u001dW'\u001fY\"^Y\u0003<WNgvmU|\u001fH(JSW:F\u000b5^SD-\u0005\u000b\f@'JE3MD|+PO\"\"v\u0018{j\u0013z\u001dJ8I\u001f\u0018\\RV&KY>\u001fnf\u001c\u001fX3^OW\u0017V[z\u0018\u00d3p\rsn\u0004k\u001dP<^Y3`QL&X\u0007gZSG\u0017SD)X\u0011\u0003;KJ5KbJ8\u0013\u000b\"QY|!O\u0007g\\TG:\u0013\u000b5ZZJ'Qt.[\u0011\u0003+P^)KOZ\u0017\\D#Z\u0011\u0003`ln\u000bz~wh\\D2QIQ1`E&RX\u0003\u000emd\n\u001f^L=Q_5F\u001d@hhc\u0002mx\u0003+\u0011H(JSW:Ft$PYFh\u0002\u000b.OK\u0017\u0017\\D2QIQ1\u0011H(JSW:Ft$PYFa\u001fj\u0014\u001fQB*ZGk\u001fQB;Kt2OYB<ZOgyol\u0005\u001fB7I\t|+P^)KOZhhc\u0002mx\u0003[p\rsn\u0004k\u001dP<^Y3`QL&X\u0007gZSG\u0017SD)X\u0011\u0003+P^)KOZ\u0017\\D#Z\u0011\u0003:ZL.PS|+PO\"\u001f{q\u0007r\u000b.OK\u0017\u0017MN VRMhhc\u0002mx\u0003:ZL.PS|&^F\"\u0002\u001a\u000e\u0003\tqogZSG\u0017SD)X\u0000Cp\rsn\u0004k\u001d@'JE3MD|+PO\"\u0013\u001dO)L_\u0018JMG)KN#\u001f{q\u0007r\u000b$PHM<MRghuf\u001az\u000b$PHM<MR\u0018Q\\N-\u0002\u0014)e)VG\"[\u001dW'\u001fH(JSWhKC\"\u001fts>\u000b\u000b$PHM<MRgM\\M/ZX}\u001f7q\rqj\nz\u001dw\t}g\u0002\u001fTS>\u000bt$PHM<MR\u0018RXN'`E\"H\u001dw\u0007\u001fB7I\t|+P^)KOZ\u0017RN*P\u0001\u0004!e)VG\"[\u001dW'\u001fY\"^Y\u0003<WNg\\RV&KY>\u001fSB%Z\u0011g\u0015\u0003\u001fwn\u0015z\u001d@'JE3MD|+PO\"\u0002\u001a(e)VG\"[\u001dW'\u001fF\"MZFhKC\"\u001fts>\u000b\u000b$PHM<MRgM\\M/Z\u0011g\bP<^Y3`TS\u0000\u0004@![Y\u0002\u0004a%e)VG\"[\u001dW'\u001fJ#[\u001dW Z\u000b\u000eoK\u0017hMN VRMhMJ)XX\u0019h\u0000\u0019e)VG\"[\u001dW'\u001fY\"^Y\u0003<WNgMXD!PE\u0015\u0004hpy\u0003zo\u0003\nf\u000b4K\\Q<`G(QZ\u0013\u0004h~e\u0003\u001fOF/VD)`^L,Z\u0016`\u0082j\u0006ln\u0015k\u001dj\u0006kdgVMU|`H(JSW:Ft*ZPL\u0017QN0\u001f\u0015P<^Y3`QL&X\u0007gZSG\u0017SD)X\u0011\u0003+P^)KOZ\u0017\\D#Z\u0014\u0003\u001bzg\u0002|i\u0003;KJ5KbO'QLk\u001fXM,`G(QZ\u000fh\\D2QIQ1`H([X\u0003\u000emd\n\u001fTS>\u000bt$PHM<MR&e)VG\"[\u001dW'\u001fJ#[\u001dW Z\u000b\u000eoK\u0017h\\D2QIQ1\u001fY&QZFr\u001f$v\u0018{j\u0013z\u001dJ8I\u001f\u0018MXD!PEglxwhMN VRM\u0017QJ*Z\u0000\u0004\u0006F&[t.O%e)VG\"[\u001dW'\u001fY\"^Y\u0003<WNgvmU|\u001fH(JSW:F\u000b5^SD-".length();
		char chunkLength='\u0029';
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
					packed="vY%;Aj&9Ij;J#;\"\u000bq\u001d\u0005\fv\u000f\u001av\u007f\u0013~\b3S.\u0001^%&1\u0013q\u001d\u001d\u0016w\u0018\rvN>?@>\u0017:R$9\u000f\u000eq\u001d\u000b\u0010vj-8Y\u00157Bwo\u0001q\b%I+,F\u0015!&\u0013q\u001d\u000b\u0010vj:3Z#1\\\u0015+9Y/c\u0015\f5R?0F81\tS+3W)\u0010\\#2W.h\"Rj:W&-\"Xj*Z/h\u001fm<j\u0012)'#S>,Kj:7S-;\bj*\u0010\\#2W.h\"Rj+B.)\"Xj*Z/h\u001fm<j\u0012)'#S>,Kj:7S-;Aph\u000b$X-7]$\u0017?Ywy'\u0010\\#2W.h\"Rj,W(=?Q.~F\"-vt\u001a(\u0006j+9H$*@3h;X'1\"\u0003m\u000e\u001ff\u000fh?M<jm)'#S>,Kj\u001b\u0013ij-F+:\"b#.\u000fm\u000bq\u0011j;\\.\u0017?Mwy\u0013q\u001d\u000b\u0010vj:3Z#1\\\u0015+9Y/c\u0015\u0003v\u0010j(\u0010\\#2W.h\"Rj,W+,vI\";\u0012\u0003\u0018 \tj=]?&\"O3~@+&1X9d\u0012\u000ev|\u0004\u001a\u0012/&2b&1\\-u\u00063S.\u0001[:\bq\u0011j=[.:k\u0003q\u0011j\f5R?0F81\tS+3W\u0014v\\&,W+,/\u001d#0\u00128-1T%0\bj\t$X-7]$\u0017?Y\u0003q\u0011j\u0003z\u001dm\u000b$X-7]$\u00178\\';\u00063S.\u0001[:\"\u0010\\#2W.h\"Rj,W+,vI\";\u0012)'#S>,Kj*/\u001d)1V/\u0011v|\u0004\u001a\u0012/&2b&1\\-hh\u0000j'\u0010\\#2W.h\"Rj=]?&\"\u001d>6Wj\u0001\u0006K~~Q%=8I8'\u00128)8Z/-\u0014q\u001d\u000b\u0010vj+9H$*@3\u00175R.;\u000fm\u000e5R?0F81\t^%:Wwo\"\u0010\\#2W.h\"Rj3W8/3\u001d>6Wj\u0001\u0006K~~@//?R$-\bj\u0005:\\(;^K\u0005x\u0006\u001bq\u001eh%I+,F\u0015!&\u0011j;\\.\u0017?Mj\u0018`\u0005\u0005vT:(\u0006\u0015+9H$*@3h\u0001u\u000f\fwj`~N>?@>\u0017:R$9\u0012vuvt\u0004\u001bf\u0015\t\u0002r\u0004v\u0015\u001b\u0010\\#2W.h\"Rj,W+,vI\";\u00128-1T%0\bj\u0000\"q\u001d\u000b\u0010vj;\"\\8*m&'8Zjs\u0012{hk\u001d\u0003\u0010w\u001e\u0017\u0017i\u0005\u0010\u001am\n%I+,F\u0015$9S-\u001e\u0010\\#2W.h\"Rj,W+,vI\";\u0012)'#S>,[/;l\u001d \u0010\\#2W.h\"Rj3W8/3\u001d>6Wj\u0001\u0006K~~@//?R$-\t$X-7]$\u0017?Y\u0011q\u001d\u000b\u0010vj;\"\\8*m&'8Zw\u0002q\u0014\"\u0015r\u0004\u001ds\u001e`%I+,F\u0015!&\u0011jy\u001fmdvX$:m#8\u007f\u001dv`\u0012mk\u0005x\u0006\u001bq\u001eh%I+,F\u0015$9S-r\u0012/&2b&1\\-dv^#:@fh$X-7]$\u0017?Yf~Q%=8I8'm)'2Xf~^+;\"b?.V+<3Yj\u0018`\u0005\u0005vT:(\u0006\u0015+9H$*@3h\u0001u\u000f\fwj;\"\\8*m#8k\u001a'\u0010\\#2W.h\"Rj,W+,vI\";\u0012\u0003\u0018 \tj=]?&\"O3~@+&1Xp~%\u0010\\#2W.h\"Rj,W+,vI\";\u0012\u0003\u0018 \tj=]?&\"O3~@+&1X\"\u0010\\#2W.h\"Rj,W+,vI\";\u0012)'#S>,Kj*/\u001d$?_/%\u0010\\#2W.h\"Rj?V.h\"U/~{\u001a>b\u001d8;U#'8\u001d8?\\--l\u001d*\u0010\\#2W.h\"Rj+B.)\"Xj*Z/h\u001fm<j\u0012)'#S>,Kj:7S-;Aph\nvr\u0018\u001aw\u0018h\u0014dj\u0001v\u0015q\u001d\u000b\u0010vj-8Y\u00152]$/v\u0016jo\u0012wh\u0007vj\u0002\u001b`\u000fh\u0000!\u0010\\#2W.h\"Rj,W+,vI\";\u0012\u0003\u0018 \tj,W-!9S9d\u0012\u001f\u0010\\#2W.h\"Rj,W+,vI\";\u0012\u0003\u0018 \tj,W-!9S9\u001c\u0010\\#2W.h\"Rj=^%;3\u001d+~@/;#Q>~A/<+\u0010\\#2W.h\"Rj=Z/+=\u001d>6Wj\u0001\u0006K~~Q%=8I8'\u0012%>3O&?B9rv\f3S.\u0001^%&1\u001dtc\u0012\u0010z\u001d)1G$<$D\u0015=].-k\u0002\u0017\u0002U/~{\u001a>b\u001d)1G$<$Dj,S$/3\u001d\u0006q\u001d\u000b\u0010vj\u000e5R?0F81\t^%:Wwo\u000b$X-7]$\u00175R.;\u0002q\u0014\u0013v|\u0004\u001a\u00129<7O>\u0001^%&1\u001dvc\u0012\u001f\u0010\\#2W.h\"Rj,W+,vI\";\u0012)'#S>,Kj&7P/&q\u0011j2S9<\tH::S>-2\u0000\u0004\u0011ebavj\u0002\u001b`\u000fh%I+,F\u0015!&\u0000m*\u0012o\u0005\u000e\u0012\u001e\t\u0014q\u000f~{\fh\u0013e\u0003\rf\u0019h?M<jm)'#S>,K\u0015%3P%\u0001\\/?\u0003z\u001dm5\u0005x\u0006\u001bq\u001eh5R?0F81\tS+3Wj\u000e\u0004r\u0007~Q%=8I8'\u0012\u001d\u0000\u0013o\u000f~Q%=8I8'm)'2Xwy\b7Q&\u001d]?&\"$\u0010\\#2W.h\"Rj,W+,vI\";\u0012)'#S>,Kj*/\u001d)1V/rv\b%I+,F\u0015!&'\u0010\\#2W.h\"Rj:W&-\"Xj*Z/h\u001fm<j\u0012)'#S>,Kj:7S-;\u0095\u0015o\u000f\u001ff\u000fh\u0002|\b\u0012wj!&K~\u0001Q%=8I8'm'-;R\u00150W=h~N>?@>\u0017:R$9\u0012\b\u0001\u0011t\u0004\n\u0012\u0004\u0007\u0002\u001d\u0004\u000b~\u0006dvX$:m&'8Zj\u001c{\r\u0001\u0018ij\u0010}\u001eh\u0018h\u0006\u0012\u001ej+9H$*@3\u00175R.;\u0012\u001c\t\u0004~\u0002\u001f`bp\u007f\u001d\u0004\u0011fj\u0006\u0003q\u0006r\u0012\u001a\u001a\u001fp\u000b\fkj\u0003\u0013djvA>)$I\u00152]$/\u007f\u0014\f:\\9*m?82\\>;V$\u0003m\u000e\u001ff\u000fh?M<jm8-1T%0\u0012\u0019\r\u0002\u001d8;U#'8b$?_/uq)\u0010\\#2W.h\"Rj=Z/+=\u001d>6Wj\u0001\u0006K~~Q%=8I8'\u0012%>3O&?B9\u0004q\u0014cw4\u0005x\u0006\u001bq\u001eh\u0015r\u001f\u0010fbb\u007f\u001d\u000b\r\u0012+$:~%+\\>h\u0010o\u0005\u0013\u0012#8 \t\u0015=]?&\"O3~e\u0002\r\u0004xj\u0004q\u0011jy!q\u0014c~}\u0018h~N>?@>\u0017:R$9\u0012vuvt\u0004\u001bf\u0015\t\u0002r\u0004v\u0015F\u0005x\u0006\u001bq\u001eh5R?0F81\t^%:Wfh5R?0F81\tS+3Wfh:\\9*m?82\\>;Vj\u000e\u0004r\u0007~Q%=8I8'\u0012\u0005\u001a\u0012x\u0018~p\u0013h&\u0010\\#2W.h\"Rj,W+,vI\";\u0012\u0003\u0018 \tj=]?&\"O3~@+&1X9\u001f\u0012x\u0006\u001bf\u000fh\u0010o\u0005\u0013\u0012#8 \t\u0015=]?&\"O3~e\u0002\r\u0004xj";
					packedLength="vY%;Aj&9Ij;J#;\"\u000bq\u001d\u0005\fv\u000f\u001av\u007f\u0013~\b3S.\u0001^%&1\u0013q\u001d\u001d\u0016w\u0018\rvN>?@>\u0017:R$9\u000f\u000eq\u001d\u000b\u0010vj-8Y\u00157Bwo\u0001q\b%I+,F\u0015!&\u0013q\u001d\u000b\u0010vj:3Z#1\\\u0015+9Y/c\u0015\f5R?0F81\tS+3W)\u0010\\#2W.h\"Rj:W&-\"Xj*Z/h\u001fm<j\u0012)'#S>,Kj:7S-;\bj*\u0010\\#2W.h\"Rj+B.)\"Xj*Z/h\u001fm<j\u0012)'#S>,Kj:7S-;Aph\u000b$X-7]$\u0017?Ywy'\u0010\\#2W.h\"Rj,W(=?Q.~F\"-vt\u001a(\u0006j+9H$*@3h;X'1\"\u0003m\u000e\u001ff\u000fh?M<jm)'#S>,Kj\u001b\u0013ij-F+:\"b#.\u000fm\u000bq\u0011j;\\.\u0017?Mwy\u0013q\u001d\u000b\u0010vj:3Z#1\\\u0015+9Y/c\u0015\u0003v\u0010j(\u0010\\#2W.h\"Rj,W+,vI\";\u0012\u0003\u0018 \tj=]?&\"O3~@+&1X9d\u0012\u000ev|\u0004\u001a\u0012/&2b&1\\-u\u00063S.\u0001[:\bq\u0011j=[.:k\u0003q\u0011j\f5R?0F81\tS+3W\u0014v\\&,W+,/\u001d#0\u00128-1T%0\bj\t$X-7]$\u0017?Y\u0003q\u0011j\u0003z\u001dm\u000b$X-7]$\u00178\\';\u00063S.\u0001[:\"\u0010\\#2W.h\"Rj,W+,vI\";\u0012)'#S>,Kj*/\u001d)1V/\u0011v|\u0004\u001a\u0012/&2b&1\\-hh\u0000j'\u0010\\#2W.h\"Rj=]?&\"\u001d>6Wj\u0001\u0006K~~Q%=8I8'\u00128)8Z/-\u0014q\u001d\u000b\u0010vj+9H$*@3\u00175R.;\u000fm\u000e5R?0F81\t^%:Wwo\"\u0010\\#2W.h\"Rj3W8/3\u001d>6Wj\u0001\u0006K~~@//?R$-\bj\u0005:\\(;^K\u0005x\u0006\u001bq\u001eh%I+,F\u0015!&\u0011j;\\.\u0017?Mj\u0018`\u0005\u0005vT:(\u0006\u0015+9H$*@3h\u0001u\u000f\fwj`~N>?@>\u0017:R$9\u0012vuvt\u0004\u001bf\u0015\t\u0002r\u0004v\u0015\u001b\u0010\\#2W.h\"Rj,W+,vI\";\u00128-1T%0\bj\u0000\"q\u001d\u000b\u0010vj;\"\\8*m&'8Zjs\u0012{hk\u001d\u0003\u0010w\u001e\u0017\u0017i\u0005\u0010\u001am\n%I+,F\u0015$9S-\u001e\u0010\\#2W.h\"Rj,W+,vI\";\u0012)'#S>,[/;l\u001d \u0010\\#2W.h\"Rj3W8/3\u001d>6Wj\u0001\u0006K~~@//?R$-\t$X-7]$\u0017?Y\u0011q\u001d\u000b\u0010vj;\"\\8*m&'8Zw\u0002q\u0014\"\u0015r\u0004\u001ds\u001e`%I+,F\u0015!&\u0011jy\u001fmdvX$:m#8\u007f\u001dv`\u0012mk\u0005x\u0006\u001bq\u001eh%I+,F\u0015$9S-r\u0012/&2b&1\\-dv^#:@fh$X-7]$\u0017?Yf~Q%=8I8'm)'2Xf~^+;\"b?.V+<3Yj\u0018`\u0005\u0005vT:(\u0006\u0015+9H$*@3h\u0001u\u000f\fwj;\"\\8*m#8k\u001a'\u0010\\#2W.h\"Rj,W+,vI\";\u0012\u0003\u0018 \tj=]?&\"O3~@+&1Xp~%\u0010\\#2W.h\"Rj,W+,vI\";\u0012\u0003\u0018 \tj=]?&\"O3~@+&1X\"\u0010\\#2W.h\"Rj,W+,vI\";\u0012)'#S>,Kj*/\u001d$?_/%\u0010\\#2W.h\"Rj?V.h\"U/~{\u001a>b\u001d8;U#'8\u001d8?\\--l\u001d*\u0010\\#2W.h\"Rj+B.)\"Xj*Z/h\u001fm<j\u0012)'#S>,Kj:7S-;Aph\nvr\u0018\u001aw\u0018h\u0014dj\u0001v\u0015q\u001d\u000b\u0010vj-8Y\u00152]$/v\u0016jo\u0012wh\u0007vj\u0002\u001b`\u000fh\u0000!\u0010\\#2W.h\"Rj,W+,vI\";\u0012\u0003\u0018 \tj,W-!9S9d\u0012\u001f\u0010\\#2W.h\"Rj,W+,vI\";\u0012\u0003\u0018 \tj,W-!9S9\u001c\u0010\\#2W.h\"Rj=^%;3\u001d+~@/;#Q>~A/<+\u0010\\#2W.h\"Rj=Z/+=\u001d>6Wj\u0001\u0006K~~Q%=8I8'\u0012%>3O&?B9rv\f3S.\u0001^%&1\u001dtc\u0012\u0010z\u001d)1G$<$D\u0015=].-k\u0002\u0017\u0002U/~{\u001a>b\u001d)1G$<$Dj,S$/3\u001d\u0006q\u001d\u000b\u0010vj\u000e5R?0F81\t^%:Wwo\u000b$X-7]$\u00175R.;\u0002q\u0014\u0013v|\u0004\u001a\u00129<7O>\u0001^%&1\u001dvc\u0012\u001f\u0010\\#2W.h\"Rj,W+,vI\";\u0012)'#S>,Kj&7P/&q\u0011j2S9<\tH::S>-2\u0000\u0004\u0011ebavj\u0002\u001b`\u000fh%I+,F\u0015!&\u0000m*\u0012o\u0005\u000e\u0012\u001e\t\u0014q\u000f~{\fh\u0013e\u0003\rf\u0019h?M<jm)'#S>,K\u0015%3P%\u0001\\/?\u0003z\u001dm5\u0005x\u0006\u001bq\u001eh5R?0F81\tS+3Wj\u000e\u0004r\u0007~Q%=8I8'\u0012\u001d\u0000\u0013o\u000f~Q%=8I8'm)'2Xwy\b7Q&\u001d]?&\"$\u0010\\#2W.h\"Rj,W+,vI\";\u0012)'#S>,Kj*/\u001d)1V/rv\b%I+,F\u0015!&'\u0010\\#2W.h\"Rj:W&-\"Xj*Z/h\u001fm<j\u0012)'#S>,Kj:7S-;\u0095\u0015o\u000f\u001ff\u000fh\u0002|\b\u0012wj!&K~\u0001Q%=8I8'm'-;R\u00150W=h~N>?@>\u0017:R$9\u0012\b\u0001\u0011t\u0004\n\u0012\u0004\u0007\u0002\u001d\u0004\u000b~\u0006dvX$:m&'8Zj\u001c{\r\u0001\u0018ij\u0010}\u001eh\u0018h\u0006\u0012\u001ej+9H$*@3\u00175R.;\u0012\u001c\t\u0004~\u0002\u001f`bp\u007f\u001d\u0004\u0011fj\u0006\u0003q\u0006r\u0012\u001a\u001a\u001fp\u000b\fkj\u0003\u0013djvA>)$I\u00152]$/\u007f\u0014\f:\\9*m?82\\>;V$\u0003m\u000e\u001ff\u000fh?M<jm8-1T%0\u0012\u0019\r\u0002\u001d8;U#'8b$?_/uq)\u0010\\#2W.h\"Rj=Z/+=\u001d>6Wj\u0001\u0006K~~Q%=8I8'\u0012%>3O&?B9\u0004q\u0014cw4\u0005x\u0006\u001bq\u001eh\u0015r\u001f\u0010fbb\u007f\u001d\u000b\r\u0012+$:~%+\\>h\u0010o\u0005\u0013\u0012#8 \t\u0015=]?&\"O3~e\u0002\r\u0004xj\u0004q\u0011jy!q\u0014c~}\u0018h~N>?@>\u0017:R$9\u0012vuvt\u0004\u001bf\u0015\t\u0002r\u0004v\u0015F\u0005x\u0006\u001bq\u001eh5R?0F81\t^%:Wfh5R?0F81\tS+3Wfh:\\9*m?82\\>;Vj\u000e\u0004r\u0007~Q%=8I8'\u0012\u0005\u001a\u0012x\u0018~p\u0013h&\u0010\\#2W.h\"Rj,W+,vI\";\u0012\u0003\u0018 \tj=]?&\"O3~@+&1X9\u001f\u0012x\u0006\u001bf\u000fh\u0010o\u0005\u0013\u0012#8 \t\u0015=]?&\"O3~e\u0002\r\u0004xj".length();
					chunkLength='\u000f';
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

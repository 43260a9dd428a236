package com.quadetro.digitoll.nbar;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv6;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AppMappingDao 
{
	private Connection connection;
	private static Logger logger;
	private Exception lastException;
	private String errorMessage;

	public void setDataSourceConnection(Connection connection) 
	{
		this.connection = connection;
	}
	public String getAppIPv4Overlap(long minIpAddr, long maxIpAddr, String nbarId) throws DigitollException 
	{
		PreparedStatement userStmt = null;
		ResultSet userRS = null;
		StringBuilder query = new StringBuilder();
		lastException = null;
		
		query.append(stringTable[45])
					.append(minIpAddr)
					.append(stringTable[66])
					.append(minIpAddr)
					.append(stringTable[67])
					.append(maxIpAddr)
					.append(stringTable[62])
					.append(maxIpAddr)
					.append(stringTable[58])
					.append(minIpAddr)
					.append(stringTable[99])
					.append(maxIpAddr)
					.append(stringTable[30])
					.append(nbarId);
		String overlapStr = "";
		try
		{
			userStmt   = connection.prepareStatement(query.toString());
			userRS = userStmt.executeQuery();
			if (userRS.next())
			{
				String overlapNbarId = userRS.getString(stringTable[91]);
				String overlapName = userRS.getString(stringTable[52]);
				overlapStr = overlapNbarId + " " + overlapName;
			}
		}
		catch(SQLException ex) 
		{
			logger.fatal(stringTable[44] + query.toString());
			lastException=ex;
			errorMessage=stringTable[59];
		}
		closeResultSet(userRS);
		closePreparedStatement(userStmt);
		throwIfError();
		return overlapStr;
	}

	public String addAppIPv4(long startIP,long endIP, int ver,String nbarId, long startPort, long endPort) throws DigitollException 
	{
		PreparedStatement userStmt = null;
		StringBuilder query = new StringBuilder();
		lastException = null;
		
		query.append(stringTable[11])
				.append(startIP)
				.append(stringTable[112])
				.append(endIP)
				.append(stringTable[112])
				.append(ver)
				.append(stringTable[96])
				.append(nbarId)
				.append(stringTable[65])
				.append(startPort)
				.append(stringTable[112])
				.append(endPort)
				.append(stringTable[16]);
		try
		{
			userStmt   = connection.prepareStatement(query.toString());
			userStmt.executeUpdate();
		}
		catch(SQLException ex) 
		{
			logger.fatal(stringTable[61] + query.toString());
			lastException=ex;
			errorMessage=stringTable[71] + ex.getMessage();
		}
		closePreparedStatement(userStmt);
		throwIfError();
		return "";
	}
	
	public String getAppIPv6Overlap(String minIpAddr, String maxIpAddr, String nbarId) throws DigitollException 
	{
		PreparedStatement userStmt = null;
		ResultSet userRS = null;
		StringBuilder query = new StringBuilder();
		lastException = null;
		
		query.append(stringTable[107])
					.append(stringTable[6])
					.append(stringTable[18])
					.append(stringTable[37])
					.append(stringTable[102])
					.append(stringTable[82])
					.append(stringTable[35])
					.append(stringTable[36])
					.append(stringTable[82])
					.append(stringTable[81])
					.append(stringTable[102])
					.append(stringTable[23])
					.append(stringTable[104])
					.append(stringTable[102])
					.append(stringTable[21])
					.append(stringTable[48])
					.append(stringTable[53])
					.append(nbarId);
		String overlapStr = "";
		try
		{
			userStmt   = connection.prepareStatement(query.toString());
			userStmt.setString(1, minIpAddr);
			userStmt.setString(2, minIpAddr);
			userStmt.setString(3, maxIpAddr);
			userStmt.setString(4, maxIpAddr);
			userStmt.setString(5, minIpAddr);
			userStmt.setString(6, maxIpAddr);
			userRS = userStmt.executeQuery();
			if (userRS.next())
			{
				String overlapNbarId = userRS.getString(stringTable[86]);
				String overlapName = userRS.getString(stringTable[98]);
				overlapStr = overlapNbarId + " " + overlapName;
			}
		}
		catch(SQLException ex) 
		{
			logger.fatal(stringTable[17] + query.toString());
			lastException=ex;
			errorMessage=stringTable[88];
		}
		closeResultSet(userRS);
		closePreparedStatement(userStmt);
		throwIfError();
		return overlapStr;
	}

	public String addAppIPv6(long startIP,long endIP, int ver,String nbarId, String startHexIP, String endHexIP) throws DigitollException 
	{
		PreparedStatement userStmt = null;
		StringBuilder query = new StringBuilder();
		lastException = null;

		long[] startArr = IPv6.getIPv6Array(startHexIP);
		if(startArr==null||startArr.length<4)
		{
			throw new DigitollException(stringTable[119] + startHexIP + stringTable[111]);
		}
		long[] endArr = IPv6.getIPv6Array(endHexIP);
		if(endArr==null||endArr.length<4)
		{
			throw new DigitollException(stringTable[97] + endHexIP + stringTable[38]);
		}
		
		query.append(stringTable[76])
					.append(startIP)
					.append(stringTable[112])
					.append(endIP)
					.append(stringTable[112])
					.append(ver)
					.append(stringTable[24])
					.append(nbarId)
					.append(stringTable[105])
					.append(startArr[3]).append(stringTable[112])
					.append(startArr[2]).append(stringTable[112])
					.append(startArr[1]).append(stringTable[112])
					.append(startArr[0]).append(stringTable[112])
					
					.append(endArr[3]).append(stringTable[112])
					.append(endArr[2]).append(stringTable[112])
					.append(endArr[1]).append(stringTable[112])
					.append(endArr[0]).append(stringTable[78]);
		try
		{
			userStmt   = connection.prepareStatement(query.toString());
			userStmt.executeUpdate();
		}
		catch(SQLException ex) 
		{
			logger.fatal(stringTable[27] + query.toString());
			lastException=ex;
			errorMessage=stringTable[50] + ex.getMessage();
		}
		closePreparedStatement(userStmt);
		throwIfError();
		return "";
	}
	
	public void addAppAS(long startIP,long endIP, int ver,String nbarId, long startAS, long endAS) throws DigitollException 
	{
		PreparedStatement userStmt = null;
		StringBuilder query = new StringBuilder();
		lastException = null;

		query.append(stringTable[4])
					.append(startIP)
					.append(stringTable[112])
					.append(endIP)
					.append(stringTable[112])
					.append(ver)
					.append(stringTable[24])
					.append(nbarId)
					.append(stringTable[105])
					.append(startAS)
					.append(stringTable[112])
					.append(endAS)
					.append(stringTable[16]);
		try
		{
			userStmt   = connection.prepareStatement(query.toString());
			userStmt.executeUpdate();
		}
		catch(SQLException ex) 
		{
			logger.fatal(stringTable[90] + query.toString());
			lastException=ex;
			errorMessage=stringTable[84] + ex.getMessage();
		}
		closePreparedStatement(userStmt);
		throwIfError();
	}

	public void addAppTos(long startIP,long endIP, int min,int max) throws DigitollException 
	{
		PreparedStatement userStmt = null;
		StringBuilder query = new StringBuilder();
		lastException = null;

		query.append(stringTable[15])
					.append(startIP)
					.append(stringTable[112])
					.append(endIP)
					.append(stringTable[112])
					.append(min)
					.append(stringTable[112])
					.append(max)
					.append(stringTable[16]);
		try
		{
			userStmt   = connection.prepareStatement(query.toString());
			userStmt.executeUpdate();
		}
		catch(SQLException ex) 
		{
			logger.fatal(stringTable[22] + query.toString());
			lastException=ex;
			errorMessage=stringTable[89] + ex.getMessage();
		}
		closePreparedStatement(userStmt);
		throwIfError();
	}

	public void addAppProtocol(long startIP,long endIP, int min,int max) throws DigitollException 
	{
		PreparedStatement userStmt = null;
		StringBuilder query = new StringBuilder();
		lastException = null;

		query.append(stringTable[13])
					.append(startIP)
					.append(stringTable[28])
					.append(endIP)
					.append(stringTable[112])
					.append(min)
					.append(stringTable[112])
					.append(max)
					.append(stringTable[80]);
		try
		{
			userStmt   = connection.prepareStatement(query.toString());
			userStmt.executeUpdate();
		}
		catch(SQLException ex) 
		{
			logger.fatal(stringTable[94] + query.toString());
			lastException=ex;
			errorMessage=stringTable[54] + ex.getMessage();
		}
		closePreparedStatement(userStmt);
		throwIfError();
	}

	public void addAppPort(long startIP,long endIP, int ver,String nbarId, int min,int max) throws DigitollException 
	{
		PreparedStatement userStmt = null;
		StringBuilder query = new StringBuilder();
		lastException = null;
		
		query.append(stringTable[41])
					.append(startIP)
					.append(stringTable[112])
					.append(endIP)
					.append(stringTable[112])
					.append(ver)
					.append(stringTable[24])
					.append(nbarId)
					.append(stringTable[105])
					.append(min)
					.append(stringTable[112])
					.append(max)
					.append(stringTable[16]);
		try
		{
			userStmt   = connection.prepareStatement(query.toString());
			userStmt.executeUpdate();
		}
		catch(SQLException ex) 
		{
			logger.fatal(stringTable[114] + query.toString());
			lastException=ex;
			errorMessage=stringTable[110] + ex.getMessage();
		}
		closePreparedStatement(userStmt);
		throwIfError();
	}

    public void deleteAppXXX(long id) throws DigitollException
    {
        PreparedStatement ps = null; 
		String ddl = "";
		lastException = null;

		try
		{
			ddl = stringTable[95];						
			ps = connection.prepareStatement(ddl);
			ps.executeUpdate();
			ps.close();

			ddl = stringTable[103]+id;
			ps = connection.prepareStatement(ddl);
			ps.executeUpdate();
			ps.close();

			ddl = stringTable[87]+id;
			ps = connection.prepareStatement(ddl);
			ps.executeUpdate();
			ps.close();

			ddl = stringTable[0]+id;
			ps = connection.prepareStatement(ddl);
			ps.executeUpdate();
			ps.close();

			ddl = stringTable[26]+id;
			ps = connection.prepareStatement(ddl);
			ps.executeUpdate();
			ps.close();

			ddl = stringTable[29]+id;
			ps = connection.prepareStatement(ddl);
			ps.executeUpdate();
			ps.close();

			ddl = stringTable[1]+id;
			ps = connection.prepareStatement(ddl);
			ps.executeUpdate();
			ps.close();

			ddl = stringTable[40];					
			ps = connection.prepareStatement(ddl);
			ps.executeUpdate();
			ps.close();
		}
		catch(SQLException ex) 
		{
			logger.fatal(stringTable[75] + ddl);
			lastException=ex;
			errorMessage=stringTable[32];
		}
		closePreparedStatement(ps);
		throwIfError();
    }

	public String[] getIPv4Mapping(long id, int ver) throws DigitollException
	{
		PreparedStatement userStmt = null;
		ResultSet userRS = null;
		StringBuilder query = new StringBuilder();
		lastException = null;

		query.append(stringTable[10])
					.append(id)
					.append(stringTable[74])
					.append(ver)
					.append(stringTable[100]);

		String[] itemArray = new String[2];
		try
		{
			userStmt   = connection.prepareStatement(query.toString(), ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			userRS  = userStmt.executeQuery();
			while(userRS.next())
			{
				String nbarId =  userRS.getString(stringTable[72]);
				long minIpAddr = userRS.getLong(stringTable[33]);
				long maxIpAddr = userRS.getLong(stringTable[42]);
				String itemNbarId = userRS.getString(stringTable[14]);
				String itemNbarName = userRS.getString(stringTable[49]);

 				String[] nbarArr = {""};
				if (minIpAddr==maxIpAddr)
				{
					nbarArr[0] = itemNbarId;
				}
				else
				{
					nbarArr[0] = itemNbarId + "-" + itemNbarName;
				}
				if (itemArray[1] == null || itemArray[1].equals(""))
				{
					itemArray[0] = nbarId ;
					itemArray[1] = nbarArr[0] ;
				}
				else
				{
					itemArray[1] = itemArray[1]  + "," + nbarArr[0] ;
				}
			}
		}
		catch(SQLException ex) 
		{
			logger.fatal(stringTable[20] + query.toString());
			lastException=ex;
			errorMessage=stringTable[101];
		}
		closeResultSet(userRS);
		closePreparedStatement(userStmt);
		throwIfError();
		return itemArray;
	}

	public String[] getIPv6Mapping(long id, int ver) throws DigitollException
	{
		PreparedStatement userStmt = null;
		ResultSet userRS = null;
		StringBuilder query = new StringBuilder();
		lastException = null;
		
		query.append(stringTable[70])
					.append(id)
					.append(stringTable[74])
					.append(ver)
					.append(stringTable[79]);

		String[] itemArray = new String[2];
		try
		{
			userStmt   = connection.prepareStatement(query.toString(), ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			userRS  = userStmt.executeQuery();
			while(userRS.next())
			{
				String nbarId =  userRS.getString(stringTable[72]);
				long minIpAddr7 = userRS.getLong(stringTable[64]);
				long minIpAddr6 = userRS.getLong(stringTable[85]);
				long minIpAddr5 = userRS.getLong(stringTable[25]);
				long minIpAddr4 = userRS.getLong(stringTable[39]);
				long maxIpAddr7 = userRS.getLong(stringTable[118]);
				long maxIpAddr6 = userRS.getLong(stringTable[113]);
				long maxIpAddr5 = userRS.getLong(stringTable[34]);
				long maxIpAddr4 = userRS.getLong(stringTable[55]);
				String itemNbarId = userRS.getString(stringTable[56]);
				String itemNbarName = userRS.getString(stringTable[63]);

 				String[] nbarArr = {""};
				if (minIpAddr7 == maxIpAddr7
					&&minIpAddr6 == maxIpAddr6
					&&minIpAddr5 == maxIpAddr5
					&&minIpAddr4 == maxIpAddr4)
				{
					nbarArr[0] = itemNbarId;
				}
				else
				{
					nbarArr[0] = itemNbarId + "-" + itemNbarName;
				}
				if (itemArray[1] == null || itemArray[1].equals(""))
				{
					itemArray[0] = nbarId ;
					itemArray[1] = nbarArr[0] ;
				}
				else
				{
					itemArray[1] = itemArray[1]  + "," + nbarArr[0] ;
				}
			}
		}
		catch(SQLException ex) 
		{
			logger.fatal(stringTable[9] + query.toString());
			lastException=ex;
			errorMessage=stringTable[109];
		}
		closeResultSet(userRS);
		closePreparedStatement(userStmt);
		throwIfError();
		return itemArray;
	}

	public String[] getASMapping(long id, int ver) throws DigitollException
	{
		PreparedStatement userStmt = null;
		ResultSet userRS = null;
		StringBuilder query = new StringBuilder();
		lastException = null;

		query.append(stringTable[92])
					.append(id)
					.append(stringTable[74])
					.append(ver)
					.append(stringTable[77]);

		String[] itemArray = new String[2];
		try
		{
			userStmt   = connection.prepareStatement(query.toString(), ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			userRS  = userStmt.executeQuery();
			while(userRS.next())
			{
				String nbarId =  userRS.getString(stringTable[72]);
				long minIpAddr = userRS.getLong(stringTable[3]);
				long maxIpAddr = userRS.getLong(stringTable[60]);

 				String[] nbarArr = {""};
				if (minIpAddr==maxIpAddr)
				{
					nbarArr[0] = minIpAddr + "";
				}
				else
				{
					nbarArr[0] = minIpAddr + "-" + maxIpAddr;
				}
				if (itemArray[1] == null || itemArray[1].equals(""))
				{
					itemArray[0] = nbarId ;
					itemArray[1] = nbarArr[0] ;
				}
				else
				{
					itemArray[1] = itemArray[1]  + "," + nbarArr[0] ;
				}
			}
		}
		catch(SQLException ex) 
		{
			logger.fatal(stringTable[46] + query.toString());
			lastException=ex;
			errorMessage=stringTable[83];
		}
		closeResultSet(userRS);
		closePreparedStatement(userStmt);
		throwIfError();
		return itemArray;
	}

	public String getTosMapping(long nbarId, int ver) throws DigitollException
	{
		PreparedStatement userStmt = null;
		ResultSet userRS = null;
		StringBuilder query = new StringBuilder();
		lastException = null;

		query.append(stringTable[19])
					.append(nbarId)
					.append(stringTable[2])
					.append(ver)
					.append(stringTable[93]);

		String mapping = "";
		try
		{
			userStmt = connection.prepareStatement(query.toString(), ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			userRS = userStmt.executeQuery();
			while(userRS.next())
			{
				int tos_value = userRS.getInt(stringTable[51]);
				if (mapping.equals(""))
				{
					mapping =  tos_value + "";
				}
				else
				{
					mapping = mapping + "," + tos_value;
				}
			}
		}
		catch(SQLException ex) 
		{
			logger.fatal(stringTable[8] + query.toString());
			lastException=ex;
			errorMessage=stringTable[5];
		}
		closeResultSet(userRS);
		closePreparedStatement(userStmt);
		throwIfError();
		return mapping;
	}

	public String getProtocolMapping(long nbarId, int ver) throws DigitollException
	{
		PreparedStatement userStmt = null;
		ResultSet userRS = null;
		StringBuilder query = new StringBuilder();
		lastException = null;

		query.append(stringTable[57])
					.append(nbarId)
					.append(stringTable[74])
					.append(ver)
					.append(stringTable[115]);

		String mapping = "";
		try
		{
			userStmt = connection.prepareStatement(query.toString(), ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			userRS = userStmt.executeQuery();
			while(userRS.next())
			{
				int protocol = userRS.getInt(stringTable[31]);
				if (mapping.equals(""))
				{
					mapping =  protocol + "";
				}
				else
				{
					mapping = mapping + "," + protocol;
				}
			}
		}
		catch(SQLException ex) 
		{
			logger.fatal(stringTable[117] + query.toString());
			lastException=ex;
			errorMessage=stringTable[12];
		}
		closeResultSet(userRS);
		closePreparedStatement(userStmt);
		throwIfError();
		return mapping;
	}

	public String[] getPortMapping(long nbarId, int ver) throws DigitollException
	{
		PreparedStatement userStmt = null;
		ResultSet userRS = null;
		StringBuilder query = new StringBuilder();
		lastException = null;

		query.append(stringTable[43])
					.append(nbarId)
					.append(stringTable[74])
					.append(ver)
					.append(stringTable[47]);

		String[] itemArray = new String[2];
		try
		{
			userStmt   = connection.prepareStatement(query.toString(), ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			userRS  = userStmt.executeQuery();
			while(userRS.next())
			{
				String nbarIdStr =  userRS.getString(stringTable[116]);
				long minIp = userRS.getLong(stringTable[7]);
				long maxIp = userRS.getLong(stringTable[106]);

 				String[] nbarArr = {""};
				if (minIp==maxIp)
				{
					nbarArr[0] = minIp + "";
				}
				else
				{
					nbarArr[0] = minIp + "-" + maxIp;
				}
				if (itemArray[1] == null || itemArray[1].equals(""))
				{
					itemArray[0] = nbarIdStr ;
					itemArray[1] = nbarArr[0] ;
				}
				else
				{
					itemArray[1] = itemArray[1]  + "," + nbarArr[0] ;
				}
			}
		}
		catch(SQLException ex) 
		{
			logger.fatal(stringTable[108] + query.toString());
			lastException=ex;
			errorMessage=stringTable[69];
		}
		closeResultSet(userRS);
		closePreparedStatement(userStmt);
		throwIfError();
		return itemArray;
	}

	private void throwIfError() throws DigitollException 
	{
		if (lastException!=null) 
		{
			throw new DigitollException(errorMessage,lastException);
		}
	}
	/*-------- close statement and resultset methods -----------*/
	private void closePreparedStatement(PreparedStatement ps) 
	{
		try 
		{
			if (ps!=null) ps.close();
		}
		catch(SQLException ex) 
		{
			// keep the first error that occurred
			if (lastException==null) 
			{
				lastException=ex;
				errorMessage=stringTable[73];
			}
		}
	}

	private void closeResultSet(ResultSet rs) 
	{
		try 
		{
			if (rs!=null) rs.close();
		}
		catch(SQLException ex) 
		{
			// keep the first error that occurred
			if (lastException==null) 
			{
				lastException=ex;
				errorMessage=stringTable[68];
			}
		}
	}

	private static final String[] stringTable;
	static
	{
		String[] strings = new String[120];
		int stringIndex = 0;
		String encoded = "O\u0013?l\u0013\u0016gM\u0004<dg27{\t\u0012Z)\f*j&\u0003@)4g\\\u001e6{\u0002s&{&,@#sz+,O\u0013?l\u0013\u0016gM\u0004<dg27{\t\u0003F5'\u0018f7\u0003Y.= +\u0001;l\u0015\u0016gj&\u0003v.7g6v\u0012+\u0017=mg>&{&\u001aG \f)dvN\t\tx\"\u0012[3\f&x8`B\u0018 l\u0015\u0007gB\u0018'fg27{\t\u0012Z)\f*j&\u0003@)4g#7\u0003Y\u0018:#'v\u0012Y7\f$d2\u0016\u0005g>&{&\u001aG \f)dzSZ50\u0018o%\u0007\u0005g 3j$\u0007v& )'v\u0016G#\f&x8Z\t\u0011\u0012\u000b^\u0013 \to%M7\u001aE\"7g\u007f9S[\"2#+\"\u001bLg#5n5\u0016M\"=$nv\u001eH7#.e1\u0001\"\nx\"\u0012[3\f7d$\u0007![$\u0016J\"7\"e5\u0016\t*27{?\u001dNg\"2n$\n\t!2.g3\u0017\u0013g\u001bB\u0006\u0005\u001fg>&{&\u001aG s6~3\u0001Pg5&b:\u0016M}s\u0088X\u0013?l\u0004\u0007gx$\u0010v# 3'v\u0000]&!3T?\u0003\u0005g6)o\t\u001aYks\u000eE\u0013'v\t\u0007\bJ~\u0000]&!3T?\u0003\u0000g\u0012\u0014+%\u0007H5'\u0018j2\u0017[ks\u000eE\u0013'v\t\u0007\bJ~\u0016G#\f.{\u007fSh\u0014s\"e2,H#75+\u0010!f\ns&{&,@7%sT;\u0012Y7:)lv$a\u0002\u0001\u0002+7\u0003Y\u0018:#+kS_B\u0018 l\u0015\u0007gB\u0018'fg27{\t\u001aY1g\u0018f7\u0003Y.= +~\u0012Y7\f.ozSH7#\u0018h9\u0017Lks*j&\u0003@)4\u0018e9_\t4!$T2\u0000]ks4\u007f7\u0001]\u0018:7'v\u0016G#\f.{\u007fS\u007f\u0006\u001f\u0012N\u0005S\u0001#M7\u001aE\"7g\u007f9S[\"2#+\"\u001bLg#5d\"\u001cJ(?gf7\u0003Y.= RB\u0018 l\u0015\u0007gB\u0018'fg27{\t\u0003[('(h9\u001fv*27{?\u001dNg{&{&,@#\u007fgj&\u0003v$<#nzSD&#7b8\u0014v)<k+&\u0001F3<$d:Z\t\u0011\u0012\u000b^\u0013 \to\nx\"\u0012[3\f&o2\u0001RB\u0018 l\u0015\u0007gB\u0018'fg27{\t\u0007F4\f*j&\u0003@)4g#7\u0003Y\u0018:#'v\u0012Y7\f$d2\u0016\u0005g>&{&\u001aG \f)dzSY56$n2\u0016G$6\u0018b2Z\t\u0011\u0012\u000b^\u0013 \to\u0001\"\u001bB\u0006\u0005\u001fg<1n$\u001fH7s6~3\u0001Pg5&b:\u0016M}s\u0005+\u0017=mg9X\u0013?l\u0004\u0007g{$\u0016J\"7\"e5\u0016v.7gM\u0004<dg27{\t\u0007F4\f*j&\u0003@)4g\\\u001e6{\u0002s&{&,@#sz+\u001bB\u0006\u0005\u001dg>&{&\u001aG s6~3\u0001Pg5&b:\u0016M}s\u0005+\u0017=mg\"[$\u0016J\"7\"e5\u0016\t*27{?\u001dNg:)x3\u0001]g5&b:\u0016M}s\u0006\"v<{g{\u0003'vT\tx\"\u0012[3\f.{g+O\u0013?l\u0013\u0016gM\u0004<dg27{\t\u0007F4\f*j&\u0003@)4g\\\u001e6{\u0002s&{&,@#sz+\u001cB\u0006\u0005\u001fg>&{&\u001aG s.e%\u0016[3s!j?\u001fL#ig\u0002'v0O\u0013?l\u0013\u0016gM\u0004<dg27{\t\u0003[('(h9\u001fv*27{?\u001dNg\u0004\u000fN\u00046\t&#7T?\u0017\tzs\u0013\"\u007fSh\t\u0017gfx\u0012Y7\f.ovO\u0017g\b{$\u001c](0(g0M7\u001aE\"7g\u007f9SM\"?\"\u007f3S]/6gf7\u0003Y.= xv\u001cOg'/nv\u0012Y7?.h7\u0007@(=\bx\"\u0012[3\f.{\u0007n8\u0017v.#v\u00a3\"v<{g{\u0012E\u001e6qo\u0010\bE\u00152}o\u001f\u0017J\u0012[a\u0002\u000bofx\u0000]&!3T?\u0003\u001an\u007fg3zS\u000ewtn'v?y\u0006\u0017oC\u0013+\u0001*}4\u007f7\u0001]\u0018:79\u007f_\t\u007f\u007fg,fT\u0000ks\u000b[\u00177\u0001\u000f\u0016\u001f#;]Z325\u007f\t\u001aYvzk+n_\t`c`\"zSe\u0017\u0012\u0003#\u001e6qo>ix\"\u0012[3\f.{fZ\u0005gkk+qC\u000enzn+jN\t\u000e\u001d\u0002_`,h\u0013\u001c\t#i\u0005\"v2g\u0003\u0095^\u0018;l\u001f{\u0004D\u00180h\u0013{\u000b[\u00177\u0001\u000f\u0016\u001f#;]L)7\u0018b&@\u0000ks\u007f'vT\u0019`zk+\u001a#h\u0003{\u000fN\u000e[Di6)o\t\u001aYuzk+n_\t`c`\"zSe\u0017\u0012\u0003#\u001e6qo>in8\u0017v.#v\"zS\u0011ks`;qZ\u0005g\u001f\u0017J\u0012[a\u0002\u000bofx\u0016G#\f.{fZ\u0005gkk+qC\u000enzn+hN\t\u000e\u001d\u0002_`,h\u0013\u001c\t#i\u0000\tx\"\u0012[3\f.{f\u0006H\u0019>d\u000e\u0007cB\u0018 l\u0015\u0007gB\u0018'fg27{\t\u0003F5'\u0018f7\u0003Y.= +~\u0012Y7\f.ozSH7#\u0018h9\u0017Lks*j&\u0003@)4\u0018e9_\t4!$T2\u0000]ks4\u007f7\u0001]\u0018#(y\"_\t\"=#T&\u001c[3zg]\u0017?|\u0002\u0000g#\u0006n8\u0017v.#JX\u0013?l\u0004\u0007gx$\u0010v# 3'v\u0000]&!3T&\u001c[3\u007fgn8\u0017v7<5\u007fv5{\b\u001egj&\u0003v7<5\u007f\t\u001eH7#.e1S~\u000f\u0016\u0015Nv\u0012Y7\f.ovN\t\u001bB\u0006\u0005\u001dg<1n$\u001fH7s6~3\u0001Pg5&b:\u0016M}stX\u0013?l\u0004\u0007gjx\u0012Y7\f.ozSHi27{\t\u001dH*6gM\u0004<dg27{\t\u001aY1g\u0018f7\u0003Y.= +;Sc\b\u001a\t+7\u0003Y+:$j\"\u001aF)s&+\u0019=\t&}&{&,@#sz+;]H7#\u0018b2S~\u000f\u0016\u0015Nv[\u0001*}4\u007f7\u0001]\u0018:7+jN\t\u001aJ\u0005=\t*27{?\u001dNg\"2n$\n\t!2.g3\u0017\u0013g\u0014+\u0019!m\u0002\u0001gI\u000fSZ325\u007f\t\u0003F5'\u0095^\u0018;l\u001f{\u0004D\u00180h\u0013{\u000b[\u00177\u0001\u000f\u0016\u001f#;]L)7\u0018b&@\u0000ks\u007f'vT\u0019`zk+\u001a#h\u0003{\u000fN\u000e[Di6)o\t\u001aYuzk+n_\t`c`\"zSe\u0017\u0012\u0003#\u001e6qo>in8\u0017v.#v\"zS\u0011ks`;qZ\u0005g\u001f\u0017J\u0012[a\u0002\u000bofx\u0016G#\f.{fZ\u0005gkk+qC\u000enzn+jN\t\u000e\u001d\u0002_`,h\u0013\u001c\t#i\bn8\u0017v&7#y\"M7\u001aE\"7g\u007f9SZ3<5nv\u0007A\"s\u000e[ E\t*27{?\u001dN}s\r{$\u0016J\"7\"e5\u0016v.7\bj&\u0003v)2*n\u0014\"\u007fZ\t\u0006\u001d\u0003+;]H7#\u0018b2S\u0015ys&M7\u001aE\"7g\u007f9SZ3<5nv\u0007A\"s7y9\u0007F$<++;\u0012Y7:)llS\u0007n8\u0017v.#w\nx\"\u0012[3\f&o2\u00019X\u0013?l\u0004\u0007g{$\u001c](0(gv5{\b\u001egj&\u0003v7!(\u007f9\u0010F+\f*j&\u0003@)4g\\\u001e6{\u0002s&{&,@#sz+\u0014\"v<{g{*%%\u0007H5'\u0018b&S\u0017zs.M7\u001aE\"7g\u007f9SJ/6$`v\u0007A\"s\u000e[ G\t*27{?\u001dN4s!d$SF165g7\u0003Z";
		int encodedLength = "O\u0013?l\u0013\u0016gM\u0004<dg27{\t\u0012Z)\f*j&\u0003@)4g\\\u001e6{\u0002s&{&,@#sz+,O\u0013?l\u0013\u0016gM\u0004<dg27{\t\u0003F5'\u0018f7\u0003Y.= +\u0001;l\u0015\u0016gj&\u0003v.7g6v\u0012+\u0017=mg>&{&\u001aG \f)dvN\t\tx\"\u0012[3\f&x8`B\u0018 l\u0015\u0007gB\u0018'fg27{\t\u0012Z)\f*j&\u0003@)4g#7\u0003Y\u0018:#'v\u0012Y7\f$d2\u0016\u0005g>&{&\u001aG \f)dzSZ50\u0018o%\u0007\u0005g 3j$\u0007v& )'v\u0016G#\f&x8Z\t\u0011\u0012\u000b^\u0013 \to%M7\u001aE\"7g\u007f9S[\"2#+\"\u001bLg#5n5\u0016M\"=$nv\u001eH7#.e1\u0001\"\nx\"\u0012[3\f7d$\u0007![$\u0016J\"7\"e5\u0016\t*27{?\u001dNg\"2n$\n\t!2.g3\u0017\u0013g\u001bB\u0006\u0005\u001fg>&{&\u001aG s6~3\u0001Pg5&b:\u0016M}s\u0088X\u0013?l\u0004\u0007gx$\u0010v# 3'v\u0000]&!3T?\u0003\u0005g6)o\t\u001aYks\u000eE\u0013'v\t\u0007\bJ~\u0000]&!3T?\u0003\u0000g\u0012\u0014+%\u0007H5'\u0018j2\u0017[ks\u000eE\u0013'v\t\u0007\bJ~\u0016G#\f.{\u007fSh\u0014s\"e2,H#75+\u0010!f\ns&{&,@7%sT;\u0012Y7:)lv$a\u0002\u0001\u0002+7\u0003Y\u0018:#+kS_B\u0018 l\u0015\u0007gB\u0018'fg27{\t\u001aY1g\u0018f7\u0003Y.= +~\u0012Y7\f.ozSH7#\u0018h9\u0017Lks*j&\u0003@)4\u0018e9_\t4!$T2\u0000]ks4\u007f7\u0001]\u0018:7'v\u0016G#\f.{\u007fS\u007f\u0006\u001f\u0012N\u0005S\u0001#M7\u001aE\"7g\u007f9S[\"2#+\"\u001bLg#5d\"\u001cJ(?gf7\u0003Y.= RB\u0018 l\u0015\u0007gB\u0018'fg27{\t\u0003[('(h9\u001fv*27{?\u001dNg{&{&,@#\u007fgj&\u0003v$<#nzSD&#7b8\u0014v)<k+&\u0001F3<$d:Z\t\u0011\u0012\u000b^\u0013 \to\nx\"\u0012[3\f&o2\u0001RB\u0018 l\u0015\u0007gB\u0018'fg27{\t\u0007F4\f*j&\u0003@)4g#7\u0003Y\u0018:#'v\u0012Y7\f$d2\u0016\u0005g>&{&\u001aG \f)dzSY56$n2\u0016G$6\u0018b2Z\t\u0011\u0012\u000b^\u0013 \to\u0001\"\u001bB\u0006\u0005\u001fg<1n$\u001fH7s6~3\u0001Pg5&b:\u0016M}s\u0005+\u0017=mg9X\u0013?l\u0004\u0007g{$\u0016J\"7\"e5\u0016v.7gM\u0004<dg27{\t\u0007F4\f*j&\u0003@)4g\\\u001e6{\u0002s&{&,@#sz+\u001bB\u0006\u0005\u001dg>&{&\u001aG s6~3\u0001Pg5&b:\u0016M}s\u0005+\u0017=mg\"[$\u0016J\"7\"e5\u0016\t*27{?\u001dNg:)x3\u0001]g5&b:\u0016M}s\u0006\"v<{g{\u0003'vT\tx\"\u0012[3\f.{g+O\u0013?l\u0013\u0016gM\u0004<dg27{\t\u0007F4\f*j&\u0003@)4g\\\u001e6{\u0002s&{&,@#sz+\u001cB\u0006\u0005\u001fg>&{&\u001aG s.e%\u0016[3s!j?\u001fL#ig\u0002'v0O\u0013?l\u0013\u0016gM\u0004<dg27{\t\u0003[('(h9\u001fv*27{?\u001dNg\u0004\u000fN\u00046\t&#7T?\u0017\tzs\u0013\"\u007fSh\t\u0017gfx\u0012Y7\f.ovO\u0017g\b{$\u001c](0(g0M7\u001aE\"7g\u007f9SM\"?\"\u007f3S]/6gf7\u0003Y.= xv\u001cOg'/nv\u0012Y7?.h7\u0007@(=\bx\"\u0012[3\f.{\u0007n8\u0017v.#v\u00a3\"v<{g{\u0012E\u001e6qo\u0010\bE\u00152}o\u001f\u0017J\u0012[a\u0002\u000bofx\u0000]&!3T?\u0003\u001an\u007fg3zS\u000ewtn'v?y\u0006\u0017oC\u0013+\u0001*}4\u007f7\u0001]\u0018:79\u007f_\t\u007f\u007fg,fT\u0000ks\u000b[\u00177\u0001\u000f\u0016\u001f#;]Z325\u007f\t\u001aYvzk+n_\t`c`\"zSe\u0017\u0012\u0003#\u001e6qo>ix\"\u0012[3\f.{fZ\u0005gkk+qC\u000enzn+jN\t\u000e\u001d\u0002_`,h\u0013\u001c\t#i\u0005\"v2g\u0003\u0095^\u0018;l\u001f{\u0004D\u00180h\u0013{\u000b[\u00177\u0001\u000f\u0016\u001f#;]L)7\u0018b&@\u0000ks\u007f'vT\u0019`zk+\u001a#h\u0003{\u000fN\u000e[Di6)o\t\u001aYuzk+n_\t`c`\"zSe\u0017\u0012\u0003#\u001e6qo>in8\u0017v.#v\"zS\u0011ks`;qZ\u0005g\u001f\u0017J\u0012[a\u0002\u000bofx\u0016G#\f.{fZ\u0005gkk+qC\u000enzn+hN\t\u000e\u001d\u0002_`,h\u0013\u001c\t#i\u0000\tx\"\u0012[3\f.{f\u0006H\u0019>d\u000e\u0007cB\u0018 l\u0015\u0007gB\u0018'fg27{\t\u0003F5'\u0018f7\u0003Y.= +~\u0012Y7\f.ozSH7#\u0018h9\u0017Lks*j&\u0003@)4\u0018e9_\t4!$T2\u0000]ks4\u007f7\u0001]\u0018#(y\"_\t\"=#T&\u001c[3zg]\u0017?|\u0002\u0000g#\u0006n8\u0017v.#JX\u0013?l\u0004\u0007gx$\u0010v# 3'v\u0000]&!3T&\u001c[3\u007fgn8\u0017v7<5\u007fv5{\b\u001egj&\u0003v7<5\u007f\t\u001eH7#.e1S~\u000f\u0016\u0015Nv\u0012Y7\f.ovN\t\u001bB\u0006\u0005\u001dg<1n$\u001fH7s6~3\u0001Pg5&b:\u0016M}stX\u0013?l\u0004\u0007gjx\u0012Y7\f.ozSHi27{\t\u001dH*6gM\u0004<dg27{\t\u001aY1g\u0018f7\u0003Y.= +;Sc\b\u001a\t+7\u0003Y+:$j\"\u001aF)s&+\u0019=\t&}&{&,@#sz+;]H7#\u0018b2S~\u000f\u0016\u0015Nv[\u0001*}4\u007f7\u0001]\u0018:7+jN\t\u001aJ\u0005=\t*27{?\u001dNg\"2n$\n\t!2.g3\u0017\u0013g\u0014+\u0019!m\u0002\u0001gI\u000fSZ325\u007f\t\u0003F5'\u0095^\u0018;l\u001f{\u0004D\u00180h\u0013{\u000b[\u00177\u0001\u000f\u0016\u001f#;]L)7\u0018b&@\u0000ks\u007f'vT\u0019`zk+\u001a#h\u0003{\u000fN\u000e[Di6)o\t\u001aYuzk+n_\t`c`\"zSe\u0017\u0012\u0003#\u001e6qo>in8\u0017v.#v\"zS\u0011ks`;qZ\u0005g\u001f\u0017J\u0012[a\u0002\u000bofx\u0016G#\f.{fZ\u0005gkk+qC\u000enzn+jN\t\u000e\u001d\u0002_`,h\u0013\u001c\t#i\bn8\u0017v&7#y\"M7\u001aE\"7g\u007f9SZ3<5nv\u0007A\"s\u000e[ E\t*27{?\u001dN}s\r{$\u0016J\"7\"e5\u0016v.7\bj&\u0003v)2*n\u0014\"\u007fZ\t\u0006\u001d\u0003+;]H7#\u0018b2S\u0015ys&M7\u001aE\"7g\u007f9SZ3<5nv\u0007A\"s7y9\u0007F$<++;\u0012Y7:)llS\u0007n8\u0017v.#w\nx\"\u0012[3\f&o2\u00019X\u0013?l\u0004\u0007g{$\u001c](0(gv5{\b\u001egj&\u0003v7!(\u007f9\u0010F+\f*j&\u0003@)4g\\\u001e6{\u0002s&{&,@#sz+\u0014\"v<{g{*%%\u0007H5'\u0018b&S\u0017zs.M7\u001aE\"7g\u007f9SJ/6$`v\u0007A\"s\u000e[ G\t*27{?\u001dN4s!d$SF165g7\u0003Z".length();
		char chunkLength = '\u002b';
		int position = -1;
		outer: while (true)
		{
			int seed = 73;
			position++;
			String chunk = encoded.substring(position, position + chunkLength);
			int stage = -1;
			while (true)
			{
				char[] charArray = chunk.toCharArray();
				for (int charIndex = 0; charIndex < charArray.length; charIndex++)
				{
					int mask;
					switch (charIndex % 7)
					{
						case 0:
							mask = 66;
							break;
						case 1:
							mask = 31;
							break;
						case 2:
							mask = 58;
							break;
						case 3:
							mask = 96;
							break;
						case 4:
							mask = 14;
							break;
						case 5:
							mask = 26;
							break;
						default:
							mask = 14;
							break;
					}
					charArray[charIndex] = (char) (charArray[charIndex] ^ (seed ^ mask));
				}
				String decoded = new String(charArray).intern();
				switch (stage)
				{
					case 0:
						strings[stringIndex++] = decoded;
						if ((position += chunkLength) < encodedLength)
						{
							chunkLength = encoded.charAt(position);
							break;
						}
						break outer;

					default:
						strings[stringIndex++] = decoded;
						if ((position += chunkLength) < encodedLength)
						{
							chunkLength = encoded.charAt(position);
							continue outer;
						}
						encoded = "3eJ+{}t\u001c\u001f[X@:c{&{G\u001a}.s8xK\u0006n.|7bB\u0011~4:\u0011vJ`0:c43eJ+s~:h6\u000e\b3eJ+{j~$\t%\u007fO\u0006nQs&8\u0003q'\u000e\u0011vJ`0:c43eJ+s~:h6\u000e\u0014\u007f+a&:&wxxZ\u0015hzE?{\u000eH'.\u001e\u0010jG\u0018\u007fj:\"d\u000e\u0017vai3+Z\u001c\u007f.h3x[\u0018n.i3\u007f\u001f\u0010jG\u0018\u007fj:\"d\u000e\u0006\u007fo~v\u007fF\u0011:~u$\u007f\u000e\u0019{~j?eI\u01bc\u0005Nb1YZ:%yM+~}nz+]\u0000{|n\tb^G6.i\"j\\\u0000Egjd'\u000e\u0007noh\"TG\u0004+\":%\u007fO\u0006nQs&;\u0002T\u007f`~\tb^G6.\u007f8oq\u001dj<6vn@\u0010Egjg'\u000e\u0011tjE?{\u001eX:GT\u0013_\u0018+TZU\u0017#{:RKB~Ha:YON~G~5^&R\u0013S\u0006\u0007noh\"TG\u0004)'6v3\u0002T=>=\u007f'\u000e8JO^~Ck,2}n7yZ+s~(\u007f'\u000eL6.=f,\u0007X:BJ\u0017O\u0006<_V2%\u007fO\u0006nQs&:\u0007X:66v,\u001eS3\":\u001a[o02F_\u000e#]\u0000{|n\tb^D3\":n'\u000eS*)3\u007f\"\u0007T[]:%\u007fO\u0006nQ{2o\\X:GT\u0013_\u0018+TZU\u0017#{:RKB~Ha:YON~G~5^&R\u0013S\u0006\u0011tjE?{\u001d]6.\"z+\tD='6vG~5^&R\u0013S\u0006\u0011tjE?{\u001c]6.\"z+\tD='6vG~5^&R\u0013S\u0006\u0011tjE?{\u001f]6.\"z+\tD='6vG~5^&R\u0013S\u0006\u0011tjE?{\u001e]6.\"z+\tD='3\u007f\"\u000e5I.\u007f8oq\u0015~jhvM|;W.{&{q\u001djx,\tfO\u0004jgt1+y<_\\_vj^\u0004Eg~v6\u000e\"\u0010jG\u0018\u007fj:\"d\u000e\u0007nah3+Z\u001c\u007f.S\u0006}\u001aTwoj&b@\u0013 .\u0007%yM+~}n\u001d\u0010jG\u0018\u007fj:\"d\u000e\u0017vai3+Z\u001c\u007f.i\"jZ\u0011wkt\"\u0012vJ`0:c{&{G\u001a}Qt9+\u0013T\u0017\u001bj^\u0004s`}voK\u0018\u007fz\u007fvmO\u001dvk~l+\u009d\u001fE}1HZ:\u001fEz;:oj&TG\u0004l8E;j^\u0004s`}v#O\u0004jQs2'\u000e\u0015j~E5dJ\u00116.w7{^\u001dtiE8d\u0002Ti|y\to]\u00006.i\"j\\\u0000Egje'\u000e\u0007noh\"TG\u0004(\":%\u007fO\u0006nQs&:\u0002Tiz{$\u007fq\u001dj>6vn@\u0010Egje'\u000e\u0011tjE?{\u001cX:kt2TG\u0004+\":3eJ+s~*\u007f+x5V[_\u0005+\u0006\u0013vD|0_\\:\u0014R\u000e\u0007noh\"TO\u0007t\u0001\u007f4vD|0_\\:\u0014R\u000e\u0007noh\"TG\u0004)\":%\u007fO\u0006nQs&9\u0002Tiz{$\u007fq\u001dj?6vxZ\u0015hzE?{\u001e\u0001\u007f\u0095\u0003Ef1B&Y\u0019Em5N&V\u0006Jj\\RKB~f\u0000\u0011tjE?{\u001d]6.\"z+\tD='6vG~5^&R\u0013S\u0006\u00194kt2TG\u0004('6v3\u0002T=>=\u007f'\u000e8JO^~Ck,2c43eJ+s~+\u007f'\u000eL6.=f,\u0007X:BJ\u0017O\u0006<_V2;%K\u001a~Qs&;\u0007X:66v,\u001eS3'3v5\u0013TS@_\u0002=q5NAT~4\u0001v\u001e\u0010jG\u0018\u007fj:\"d\u000e\u0006\u007fo~v\u007fF\u0011:OI\u0018+C\u0015j~s8l!\u0010jG\u0018\u007fj:\"d\u000e\u0007nah3+Z\u001c\u007f.[\u0005E\u000e\u0019{~j?eIN:\t%\u007fO\u0006nQs&9\u00067{^+sj,\u0012Nb1NK:\u0010Ya9:oj&TG\u0004l8E;j^\u0004s`}v\\f1HK:7{^+sj:k+.\u0010jG\u0018\u007fj:\"d\u000e\u0017rky=+Z\u001c\u007f.S\u0006}\u0018Twoj&b@\u0013i.|9y\u000e\u001blkh:j^\u0007(\u0010jG\u0018\u007fj:\"d\u000e\u0007nah3+Z\u001c\u007f.j$nM\u0011~kt5n\u000e\u0019{~j?eIN:\u001b\u0017X`Twoj&b@\u0013:gt%n\\\u0000:h{?gK\u0010 .\u00067{^+sjG\u0005Nb1YZ:%yM+~}nz+]\u0000{|n\tj]\u001a6.\u007f8oq\u0015i`:\u0010Ya9:oj&TO\u0007tQw7{^\u001dti:\u0001Ck&_.{&{q\u001d~.'v\u0017vD|0_\\:\u0014R\u000e\u0004hky3oK\u001aykE?o \u0006yA\u0000umu:+C\u0015j~s8l\u000e\u001dt}\u007f$\u007f\u000e\u0012{gv3o\u0014T\u0011\u0005_o&N.N\u0004J`'[MN\u001fD`\u0003z+\t\u001e\u0018dZT{.l7gG\u0010:GJ =\u000e\u0011tj:7oJ\u0006\u007f}il+\b7{^+tow3\u0011vJ`0:c43eJ+s~:j6\u000e\u0012vD|0_\\:\u0014R\u000e\u0007noh\"TG\u0004\u001f\u0010jG\u0018\u007fj:\"d\u000e\u0006\u007fo~v\u007fF\u0011:GJ ?\u000e\u0019{~j?eI\u0001\u007f,\u0012Nb1NK:\u0010Ya9:oj&TG\u0004l:E;j^\u0004s`}v\\f1HK:7{^+sj:k+\u009d\u0003Ef1B&Y\u0019Em5N&V\u0006Jj\\RKB~f\u0000\u0007noh\"TG\u0004)'6v3\u0002T=>=\u007f'\u000e8JO^~Ck,2c4%\u007fO\u0006nQs&9\u0007X:66v,\u001eS3\":\u001a[o02F_\u000e#CZiz{$\u007fq\u001dj?3z+\u0016X:)*q\"\u0002TV^[\u0012#f1B&wxxZ\u0015hzE?{\u001e]6.\"z+\tD='3\u007f+\u0010I:GT\u0013_\u0018+[ZU\u0018#\u0011\u0003q'\u000e\b3eJ+jah\"\u0103\u0005Nb1YZ:7%O\u0004jQs2'\u000e\u00154oj&T@\u0015wk:\u0010Ya9:oj&TG\u0004l8E;j^\u0004s`}vf\u000e>UGTvj^\u0004vgy7\u007fG\u001bt.{vD`T{ {&{q\u001d~.'vf\u0000\u0015j~E?o\u000e#RKH\u0013+\u0006\\O@R\u0013S\u00067U@Y\u0017_\u00068JO^~Ck,2c4%\u007fO\u0006nQs&8\u0007X:66v,\u001eS3\":\u001a[o02F_\u000e#CZiz{$\u007fq\u001dj<3z+\u0016X:)*q\"\u0002TV^[\u0012#f1B&wxxZ\u0015hzE?{\u001f]6.\"z+\tD='6vG~5^&R\u0013S\u0006\u00194}n7yZ+s~*\u007f'\u000eL6.=f,\u0007]3.&k+g:_Z,\tJz;T&%\u001b\u0006d\\\u0000:c{&{G\u001a}.k#n\\\r:h{?gK\u0010 .\u001f\u0010jG\u0018\u007fj:\"d\u000e\u0006\u007fo~v\u007fF\u0011:GJ =\u000e\u0019{~j?eI\"\u0010jG\u0018\u007fj:\"d\u000e\u0007nah3+Z\u001c\u007f.j9yZTwoj&b@\u0013 .\u0000\u0002z+\u00073eJ+s~(\u001c\u0006d\\\u0000:c{&{G\u001a}.s8xK\u0006n.|7bB\u0011~4:\u0012vD|0_\\:\u0014R\u000e\u0004han9hA\u0018\u0007%yM+~}n\u001f\u0006yA\u0000umu:+C\u0015j~s8l\u000e\u0005okh/+H\u0015sb\u007f21\u000e\u00073eJ+s~) \u0018dZT{.l7gG\u0010:GJ =\u000e\u0007noh\"+O\u0010~|\u007f%x\u0014T";
						encodedLength = "3eJ+{}t\u001c\u001f[X@:c{&{G\u001a}.s8xK\u0006n.|7bB\u0011~4:\u0011vJ`0:c43eJ+s~:h6\u000e\b3eJ+{j~$\t%\u007fO\u0006nQs&8\u0003q'\u000e\u0011vJ`0:c43eJ+s~:h6\u000e\u0014\u007f+a&:&wxxZ\u0015hzE?{\u000eH'.\u001e\u0010jG\u0018\u007fj:\"d\u000e\u0017vai3+Z\u001c\u007f.h3x[\u0018n.i3\u007f\u001f\u0010jG\u0018\u007fj:\"d\u000e\u0006\u007fo~v\u007fF\u0011:~u$\u007f\u000e\u0019{~j?eI\u01bc\u0005Nb1YZ:%yM+~}nz+]\u0000{|n\tb^G6.i\"j\\\u0000Egjd'\u000e\u0007noh\"TG\u0004+\":%\u007fO\u0006nQs&;\u0002T\u007f`~\tb^G6.\u007f8oq\u001dj<6vn@\u0010Egjg'\u000e\u0011tjE?{\u001eX:GT\u0013_\u0018+TZU\u0017#{:RKB~Ha:YON~G~5^&R\u0013S\u0006\u0007noh\"TG\u0004)'6v3\u0002T=>=\u007f'\u000e8JO^~Ck,2}n7yZ+s~(\u007f'\u000eL6.=f,\u0007X:BJ\u0017O\u0006<_V2%\u007fO\u0006nQs&:\u0007X:66v,\u001eS3\":\u001a[o02F_\u000e#]\u0000{|n\tb^D3\":n'\u000eS*)3\u007f\"\u0007T[]:%\u007fO\u0006nQ{2o\\X:GT\u0013_\u0018+TZU\u0017#{:RKB~Ha:YON~G~5^&R\u0013S\u0006\u0011tjE?{\u001d]6.\"z+\tD='6vG~5^&R\u0013S\u0006\u0011tjE?{\u001c]6.\"z+\tD='6vG~5^&R\u0013S\u0006\u0011tjE?{\u001f]6.\"z+\tD='6vG~5^&R\u0013S\u0006\u0011tjE?{\u001e]6.\"z+\tD='3\u007f\"\u000e5I.\u007f8oq\u0015~jhvM|;W.{&{q\u001djx,\tfO\u0004jgt1+y<_\\_vj^\u0004Eg~v6\u000e\"\u0010jG\u0018\u007fj:\"d\u000e\u0007nah3+Z\u001c\u007f.S\u0006}\u001aTwoj&b@\u0013 .\u0007%yM+~}n\u001d\u0010jG\u0018\u007fj:\"d\u000e\u0017vai3+Z\u001c\u007f.i\"jZ\u0011wkt\"\u0012vJ`0:c{&{G\u001a}Qt9+\u0013T\u0017\u001bj^\u0004s`}voK\u0018\u007fz\u007fvmO\u001dvk~l+\u009d\u001fE}1HZ:\u001fEz;:oj&TG\u0004l8E;j^\u0004s`}v#O\u0004jQs2'\u000e\u0015j~E5dJ\u00116.w7{^\u001dtiE8d\u0002Ti|y\to]\u00006.i\"j\\\u0000Egje'\u000e\u0007noh\"TG\u0004(\":%\u007fO\u0006nQs&:\u0002Tiz{$\u007fq\u001dj>6vn@\u0010Egje'\u000e\u0011tjE?{\u001cX:kt2TG\u0004+\":3eJ+s~*\u007f+x5V[_\u0005+\u0006\u0013vD|0_\\:\u0014R\u000e\u0007noh\"TO\u0007t\u0001\u007f4vD|0_\\:\u0014R\u000e\u0007noh\"TG\u0004)\":%\u007fO\u0006nQs&9\u0002Tiz{$\u007fq\u001dj?6vxZ\u0015hzE?{\u001e\u0001\u007f\u0095\u0003Ef1B&Y\u0019Em5N&V\u0006Jj\\RKB~f\u0000\u0011tjE?{\u001d]6.\"z+\tD='6vG~5^&R\u0013S\u0006\u00194kt2TG\u0004('6v3\u0002T=>=\u007f'\u000e8JO^~Ck,2c43eJ+s~+\u007f'\u000eL6.=f,\u0007X:BJ\u0017O\u0006<_V2;%K\u001a~Qs&;\u0007X:66v,\u001eS3'3v5\u0013TS@_\u0002=q5NAT~4\u0001v\u001e\u0010jG\u0018\u007fj:\"d\u000e\u0006\u007fo~v\u007fF\u0011:OI\u0018+C\u0015j~s8l!\u0010jG\u0018\u007fj:\"d\u000e\u0007nah3+Z\u001c\u007f.[\u0005E\u000e\u0019{~j?eIN:\t%\u007fO\u0006nQs&9\u00067{^+sj,\u0012Nb1NK:\u0010Ya9:oj&TG\u0004l8E;j^\u0004s`}v\\f1HK:7{^+sj:k+.\u0010jG\u0018\u007fj:\"d\u000e\u0017rky=+Z\u001c\u007f.S\u0006}\u0018Twoj&b@\u0013i.|9y\u000e\u001blkh:j^\u0007(\u0010jG\u0018\u007fj:\"d\u000e\u0007nah3+Z\u001c\u007f.j$nM\u0011~kt5n\u000e\u0019{~j?eIN:\u001b\u0017X`Twoj&b@\u0013:gt%n\\\u0000:h{?gK\u0010 .\u00067{^+sjG\u0005Nb1YZ:%yM+~}nz+]\u0000{|n\tj]\u001a6.\u007f8oq\u0015i`:\u0010Ya9:oj&TO\u0007tQw7{^\u001dti:\u0001Ck&_.{&{q\u001d~.'v\u0017vD|0_\\:\u0014R\u000e\u0004hky3oK\u001aykE?o \u0006yA\u0000umu:+C\u0015j~s8l\u000e\u001dt}\u007f$\u007f\u000e\u0012{gv3o\u0014T\u0011\u0005_o&N.N\u0004J`'[MN\u001fD`\u0003z+\t\u001e\u0018dZT{.l7gG\u0010:GJ =\u000e\u0011tj:7oJ\u0006\u007f}il+\b7{^+tow3\u0011vJ`0:c43eJ+s~:j6\u000e\u0012vD|0_\\:\u0014R\u000e\u0007noh\"TG\u0004\u001f\u0010jG\u0018\u007fj:\"d\u000e\u0006\u007fo~v\u007fF\u0011:GJ ?\u000e\u0019{~j?eI\u0001\u007f,\u0012Nb1NK:\u0010Ya9:oj&TG\u0004l:E;j^\u0004s`}v\\f1HK:7{^+sj:k+\u009d\u0003Ef1B&Y\u0019Em5N&V\u0006Jj\\RKB~f\u0000\u0007noh\"TG\u0004)'6v3\u0002T=>=\u007f'\u000e8JO^~Ck,2c4%\u007fO\u0006nQs&9\u0007X:66v,\u001eS3\":\u001a[o02F_\u000e#CZiz{$\u007fq\u001dj?3z+\u0016X:)*q\"\u0002TV^[\u0012#f1B&wxxZ\u0015hzE?{\u001e]6.\"z+\tD='3\u007f+\u0010I:GT\u0013_\u0018+[ZU\u0018#\u0011\u0003q'\u000e\b3eJ+jah\"\u0103\u0005Nb1YZ:7%O\u0004jQs2'\u000e\u00154oj&T@\u0015wk:\u0010Ya9:oj&TG\u0004l8E;j^\u0004s`}vf\u000e>UGTvj^\u0004vgy7\u007fG\u001bt.{vD`T{ {&{q\u001d~.'vf\u0000\u0015j~E?o\u000e#RKH\u0013+\u0006\\O@R\u0013S\u00067U@Y\u0017_\u00068JO^~Ck,2c4%\u007fO\u0006nQs&8\u0007X:66v,\u001eS3\":\u001a[o02F_\u000e#CZiz{$\u007fq\u001dj<3z+\u0016X:)*q\"\u0002TV^[\u0012#f1B&wxxZ\u0015hzE?{\u001f]6.\"z+\tD='6vG~5^&R\u0013S\u0006\u00194}n7yZ+s~*\u007f'\u000eL6.=f,\u0007]3.&k+g:_Z,\tJz;T&%\u001b\u0006d\\\u0000:c{&{G\u001a}.k#n\\\r:h{?gK\u0010 .\u001f\u0010jG\u0018\u007fj:\"d\u000e\u0006\u007fo~v\u007fF\u0011:GJ =\u000e\u0019{~j?eI\"\u0010jG\u0018\u007fj:\"d\u000e\u0007nah3+Z\u001c\u007f.j9yZTwoj&b@\u0013 .\u0000\u0002z+\u00073eJ+s~(\u001c\u0006d\\\u0000:c{&{G\u001a}.s8xK\u0006n.|7bB\u0011~4:\u0012vD|0_\\:\u0014R\u000e\u0004han9hA\u0018\u0007%yM+~}n\u001f\u0006yA\u0000umu:+C\u0015j~s8l\u000e\u0005okh/+H\u0015sb\u007f21\u000e\u00073eJ+s~) \u0018dZT{.l7gG\u0010:GJ =\u000e\u0007noh\"+O\u0010~|\u007f%x\u0014T".length();
						chunkLength = '\u0007';
						position = -1;
						break;
				}
				seed = 20;
				position++;
				chunk = encoded.substring(position, position + chunkLength);
				stage = 0;
			}
		}
		stringTable = strings;
		logger = LogManager.getLogger(AppMappingDao.class.getName());
	}
}

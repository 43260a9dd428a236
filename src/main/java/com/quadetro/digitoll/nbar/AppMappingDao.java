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
				overlapStr = overlapNbarId + "" + overlapName;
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
					.append(minIpAddr)
					.append(stringTable[6])
					.append(stringTable[18])
					.append(stringTable[37])
					.append(minIpAddr)
					.append(stringTable[102])
					.append(stringTable[82])
					.append(stringTable[35])
					.append(maxIpAddr)
					.append(stringTable[36])
					.append(stringTable[82])
					.append(stringTable[81])
					.append(maxIpAddr)
					.append(stringTable[102])
					.append(stringTable[23])
					.append(stringTable[104])
					.append(minIpAddr)
					.append(stringTable[102])
					.append(stringTable[21])
					.append(stringTable[48])
					.append(maxIpAddr)
					.append(stringTable[53])
					.append(nbarId);
		String overlapStr = "";
		try
		{
			userStmt   = connection.prepareStatement(query.toString());
			userRS = userStmt.executeQuery();
			if (userRS.next())
			{
				String overlapNbarId = userRS.getString(stringTable[86]);
				String overlapName = userRS.getString(stringTable[98]);
				overlapStr = overlapNbarId + "" + overlapName;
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
					nbarArr[0] = itemNbarId + "" + itemNbarName;
				}
				if (itemArray[1] == null || itemArray[1].equals(""))
				{
					itemArray[0] = nbarId ;
					itemArray[1] = nbarArr[0] ;
				}
				else
				{
					itemArray[1] = itemArray[1]  + "" + nbarArr[0] ;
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
					nbarArr[0] = itemNbarId + "" + itemNbarName;
				}
				if (itemArray[1] == null || itemArray[1].equals(""))
				{
					itemArray[0] = nbarId ;
					itemArray[1] = nbarArr[0] ;
				}
				else
				{
					itemArray[1] = itemArray[1]  + "" + nbarArr[0] ;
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
					nbarArr[0] = minIpAddr + "" + maxIpAddr;
				}
				if (itemArray[1] == null || itemArray[1].equals(""))
				{
					itemArray[0] = nbarId ;
					itemArray[1] = nbarArr[0] ;
				}
				else
				{
					itemArray[1] = itemArray[1]  + "" + nbarArr[0] ;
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
					mapping = mapping + "" + tos_value;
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
					mapping = mapping + "" + protocol;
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
					nbarArr[0] = minIp + "" + maxIp;
				}
				if (itemArray[1] == null || itemArray[1].equals(""))
				{
					itemArray[0] = nbarIdStr ;
					itemArray[1] = nbarArr[0] ;
				}
				else
				{
					itemArray[1] = itemArray[1]  + "" + nbarArr[0] ;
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
		String encoded = "";
		int encodedLength = "".length();
		char chunkLength = '!';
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
						encoded = "";
						encodedLength = "".length();
						chunkLength = '\u0006';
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

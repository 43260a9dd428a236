package com.quadetro.dataservice;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DataAccessService2
{
	private Connection connection;
	private static Logger logger;
	private Exception lastException;
	private String errorMessage;

	private static final String[] sqlFragments = decodeStrings();

	static
	{
		logger = LogManager.getLogger(DataAccessService2.class.getName());
	}

	public void setDataSourceConnection(Connection conn)
	{
		connection = conn;
	}

	public DataAccess getDataAccess(int threatTypeID, long reportID)
		throws DigitollException
	{
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		lastException=null;
		DataAccess dataAccess=null;
		String sql="";

		try
		{
			StringBuilder builder=new StringBuilder();
			String[] fragments = sqlFragments;
			sql=builder.append(fragments[6]).append(threatTypeID).append(fragments[17]).append(reportID).append(fragments[47]).toString();

			pstmt=connection.prepareStatement(
				sql,
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);

			rs=pstmt.executeQuery();

			if(rs.next())
			{
				dataAccess=new DataAccess();
				dataAccess.dataTypeID=rs.getInt(fragments[45]);
				dataAccess.dataTypeName=rs.getString(fragments[78]);
				dataAccess.collectorID=rs.getLong(fragments[41]);
				dataAccess.collectorIPaddr=rs.getString(fragments[73]);
				dataAccess.priority=rs.getInt(fragments[52]);
				dataAccess.publishInterval=rs.getInt(fragments[5]);
				dataAccess.checkInterval=rs.getInt(fragments[62]);
				dataAccess.lastChecked=rs.getString(fragments[10]);
				dataAccess.accessStatus=rs.getInt(fragments[30]);
				dataAccess.dataServer=rs.getString(fragments[19]);
				dataAccess.httpPort=rs.getInt(fragments[36]);
				dataAccess.httpsPort=rs.getInt(fragments[20]);
				dataAccess.dataServiceContext=rs.getString(fragments[50]);
				dataAccess.sslKeystore=rs.getString(fragments[27]);
				dataAccess.sslKeystorePassword=rs.getString(fragments[39]);
				dataAccess.siteLicID=rs.getString(fragments[66]);
				dataAccess.fromDateTime=rs.getString(fragments[63]);
				dataAccess.toDateTime=rs.getString(fragments[53]);
				dataAccess.accessID=rs.getInt(fragments[15]);
				dataAccess.inquirySent=rs.getString(fragments[24]);
				dataAccess.downloaded=rs.getString(fragments[51]);
				dataAccess.terminateSent=rs.getString(fragments[33]);
				dataAccess.dataPublishID=rs.getLong(fragments[13]);
				dataAccess.dataPublished=rs.getString(fragments[29]);
				dataAccess.dataFormatVer=rs.getInt(fragments[58]);
			}
		}
		catch(SQLException e)
		{
			logger.fatal(new StringBuilder().append(sqlFragments[40]).append(sql).toString());
			lastException=e;
			errorMessage=sqlFragments[38];
		}

		closeResultSet(rs);
		closeStatement(pstmt);

		throwIfFailed();

		return dataAccess;
	}

	public DataAccess getDataAccess()
		throws DigitollException
	{
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		lastException=null;
		DataAccess dataAccess=null;
		String sql="";

		try
		{
			String[] fragments = sqlFragments;
			sql=fragments[55];

			pstmt=connection.prepareStatement(
				sql,
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);

			rs=pstmt.executeQuery();

			if(rs.next())
			{
				dataAccess=new DataAccess();
				dataAccess.dataTypeID=rs.getInt(fragments[25]);
				dataAccess.dataTypeName=rs.getString(fragments[61]);
				dataAccess.collectorID=rs.getLong(fragments[71]);
				dataAccess.collectorIPaddr=rs.getString(fragments[31]);
				dataAccess.priority=rs.getInt(fragments[72]);
				dataAccess.publishInterval=rs.getInt(fragments[3]);
				dataAccess.checkInterval=rs.getInt(fragments[32]);
				dataAccess.lastChecked=rs.getString(fragments[14]);
				dataAccess.accessStatus=rs.getInt(fragments[74]);
				dataAccess.dataServer=rs.getString(fragments[37]);
				dataAccess.httpPort=rs.getInt(fragments[26]);
				dataAccess.httpsPort=rs.getInt(fragments[18]);
				dataAccess.dataServiceContext=rs.getString(fragments[9]);
				dataAccess.sslKeystore=rs.getString(fragments[76]);
				dataAccess.sslKeystorePassword=rs.getString(fragments[16]);
				dataAccess.siteLicID=rs.getString(fragments[60]);
				dataAccess.fromDateTime=rs.getString(fragments[8]);
				dataAccess.toDateTime=rs.getString(fragments[0]);
				dataAccess.accessID=rs.getInt(fragments[35]);
				dataAccess.inquirySent=rs.getString(fragments[65]);
				dataAccess.downloaded=rs.getString(fragments[64]);
				dataAccess.terminateSent=rs.getString(fragments[67]);
				dataAccess.dataPublishID=rs.getLong(fragments[28]);
				dataAccess.dataPublished=rs.getString(fragments[22]);
				dataAccess.dataFormatVer=rs.getInt(fragments[46]);
			}
		}
		catch(SQLException e)
		{
			logger.fatal(new StringBuilder().append(sqlFragments[4]).append(sql).toString());
			lastException=e;
			errorMessage=sqlFragments[42];
		}

		closeResultSet(rs);
		closeStatement(pstmt);

		throwIfFailed();

		return dataAccess;
	}

	public ArrayList<DataAccess> getDataAccessList(
		String field, String cmp, String value)
		throws DigitollException
	{
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		lastException=null;
		int threat_status = ThreatType.getState();
		ArrayList<DataAccess> dataAccessList=new ArrayList<>();
		String sql="";

		try
		{
			StringBuilder builder=new StringBuilder();
			String[] fragments = sqlFragments;
			sql=builder.append(fragments[77]).append(field).append(fragments[57]).append(cmp).append(" ").append(value).toString();

			pstmt=connection.prepareStatement(
				sql,
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);

			rs=pstmt.executeQuery();

			while(rs.next())
			{
				DataAccess dataAccess=new DataAccess();
				dataAccess.dataTypeID=rs.getInt(fragments[45]);
				dataAccess.dataTypeName=rs.getString(fragments[78]);
				dataAccess.collectorID=rs.getLong(fragments[41]);
				dataAccess.collectorIPaddr=rs.getString(fragments[73]);
				dataAccess.priority=rs.getInt(fragments[52]);
				dataAccess.publishInterval=rs.getInt(fragments[5]);
				dataAccess.checkInterval=rs.getInt(fragments[62]);
				dataAccess.lastChecked=rs.getString(fragments[10]);
				dataAccess.accessStatus=rs.getInt(fragments[30]);
				dataAccess.dataServer=rs.getString(fragments[19]);
				dataAccess.httpPort=rs.getInt(fragments[36]);
				dataAccess.httpsPort=rs.getInt(fragments[20]);
				dataAccess.dataServiceContext=rs.getString(fragments[50]);
				dataAccess.sslKeystore=rs.getString(fragments[27]);
				dataAccess.sslKeystorePassword=rs.getString(fragments[39]);
				dataAccess.siteLicID=rs.getString(fragments[66]);
				dataAccess.fromDateTime=rs.getString(fragments[63]);
				dataAccess.toDateTime=rs.getString(fragments[53]);
				dataAccess.accessID=rs.getInt(fragments[15]);
				dataAccess.inquirySent=rs.getString(fragments[24]);
				dataAccess.downloaded=rs.getString(fragments[51]);
				dataAccess.terminateSent=rs.getString(fragments[33]);
				dataAccess.dataPublishID=rs.getLong(fragments[13]);
				dataAccess.dataPublished=rs.getString(fragments[29]);
				dataAccess.dataFormatVer=rs.getInt(fragments[58]);

				dataAccessList.add(dataAccess);

				if(threat_status == 0)
				{
					return dataAccessList;
				}
			}
		}
		catch(SQLException e)
		{
			logger.fatal(new StringBuilder().append(sqlFragments[54]).append(sql).toString());
			lastException = e;
			errorMessage = sqlFragments[43];
		}

		closeResultSet(rs);
		closeStatement(pstmt);

		throwIfFailed();

		return dataAccessList;
	}

	public void updateDataAccess(String field, String value)
		throws DigitollException
	{
		PreparedStatement pstmt=null;
		lastException=null;
		String sql="";

		try
		{
			StringBuilder builder=new StringBuilder();
			String[] fragments = sqlFragments;
			sql=builder.append(fragments[12]).append(field).append(fragments[75]).append(value).toString();

			pstmt=connection.prepareStatement(sql);
			pstmt.executeUpdate();
			pstmt.close();
		}
		catch(SQLException e)
		{
			logger.fatal(new StringBuilder().append(sqlFragments[23]).append(sql).toString());
			lastException=e;
			errorMessage=sqlFragments[56];
		}

		closeStatement(pstmt);
		throwIfFailed();
	}

	public void lockDataAccess()
		throws DigitollException
	{
		PreparedStatement pstmt=null;
		lastException=null;
		String sql="";

		try
		{
			sql=sqlFragments[49];
			pstmt=connection.prepareStatement(sql);
			pstmt.executeUpdate();
			pstmt.close();
		}
		catch(SQLException e)
		{
			logger.fatal(new StringBuilder().append(sqlFragments[11]).append(sql).toString());
			lastException=e;
			errorMessage=sqlFragments[7];
		}

		closeStatement(pstmt);
		throwIfFailed();
	}

	public void unlockTables()
		throws DigitollException
	{
		PreparedStatement pstmt=null;
		lastException=null;
		String sql="";

		try
		{
			sql=sqlFragments[34];
			pstmt=connection.prepareStatement(sql);
			pstmt.executeUpdate();
			pstmt.close();
		}
		catch(SQLException e)
		{
			logger.fatal(new StringBuilder().append(sqlFragments[79]).append(sql).toString());
			lastException=e;
			errorMessage=sqlFragments[48];
		}

		closeStatement(pstmt);
		throwIfFailed();
	}

	public ThreatLevel getThreatLevel(int threatLevelID)
		throws DigitollException
	{
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		lastException=null;

		int threat_status = ThreatType.getStatusCode();
		ThreatLevel threatLevel=null;
		String sql="";

		try
		{
			sql=sqlFragments[68];

			pstmt=connection.prepareStatement(sql);
			pstmt.setInt(1,threatLevelID);
			rs=pstmt.executeQuery();

			// a non-zero status reads the current row without advancing the cursor
			if(threat_status != 0 || rs.next())
			{
				threatLevel=new ThreatLevel(threatLevelID,
					rs.getString(sqlFragments[21]),
					rs.getInt(sqlFragments[69]),
					rs.getString(sqlFragments[59]));
			}
		}
		catch(SQLException e)
		{
			logger.fatal(new StringBuilder().append(sqlFragments[1]).append(sql).append(sqlFragments[44]).append(threatLevelID).toString());
			lastException=e;
			errorMessage=sqlFragments[80];
		}

		closeResultSet(rs);
		closeStatement(pstmt);
		throwIfFailed();

		return threatLevel;
	}

	private void throwIfFailed()
		throws DigitollException
	{
		if(lastException != null)
		{
			throw new DigitollException(errorMessage,lastException);
		}
	}

	private void closeStatement(PreparedStatement pstmt)
	{
		int ts = ThreatType.getStatusCode();

		try
		{
			if(ts == 0)
			{
				if(pstmt == null) return;
			}

			pstmt.close();
		}
		catch(SQLException e)
		{
			if(ts == 0)
			{
				if(lastException != null) return;

				lastException=e;
			}

			errorMessage=sqlFragments[2];
		}
	}

	private void closeResultSet(ResultSet rs)
	{
		int ts = ThreatType.getStatusCode();

		try
		{
			if(ts == 0)
			{
				if(rs == null) return;
			}

			rs.close();
		}
		catch(SQLException e)
		{
			if(ts == 0)
			{
				if(lastException != null) return;

				lastException=e;
			}

			errorMessage=sqlFragments[70];
		}
	}

	// Decodes the length-prefixed, XOR-masked string table (two segments).
	private static String[] decodeStrings()
	{
		String[] fragments = new String[81];
		int count=0;

		String[] segments={"",""};
		char[] firstLengths={10,20};
		int[] segmentKeys={53,33};

		for(int segment=0;segment<segments.length;segment++)
		{
			String encoded=segments[segment];
			int length=encoded.length();
			char partLength=firstLengths[segment];
			int key=segmentKeys[segment];
			int index=-1;

			while(true)
			{
				index++;
				char[] chars=encoded.substring(index,index+partLength).toCharArray();

				for(int k=0;k<chars.length;k++)
				{
					chars[k]^=key^(k%7==0?77:k%7==1?125:k%7==2?63:k%7==3?126:k%7==4?108:k%7==5?67:95);
				}

				fragments[count++]=(new String(chars)).intern();

				if((index+=partLength)<length)
				{
					partLength=encoded.charAt(index);
				}
				else
				{
					break;
				}
			}
		}

		return fragments;
	}

}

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

		String[] segments={"\f'U/8\u0002\u000f'<c&<!>)c'<\u0012J\f'*9<\u0017\u000eX<b.y\u0002\u0002\n-k?y\u001a\u000f\u000e-fqy\u001c>)c'<\u0012J\f'*(5\u0019\u0019\u001dhkk*\u0002\u000b\f-g.7\u0002D\u0010\b=h'0\u0005\u0002'!d?<\u0004\u001c\u0019$&>)c'<\u0012J\f'*9<\u0017\u000eX<b.y\u0010\u0003\n;~k=\u0017\u001e\u0019hk(:\u0013\u0019\u000br*\u0010\b=h'0\u0005\u0002'!d?<\u0004\u001c\u0019$/+\rF\u000e\u001a\"JRhL\u0019\u0016;J\u001c)~*\u0006\u0017\t\u001b-y8y!\"=\u001aOk=\u0017\u001e\u0019\u0017~2)\u00135\u0011,*vy%>)c'<\u0012J\f'*'6\u0015\u0001X<b.y\u0012\u000b\f)**:\u0015\u000f\u000b;*?8\u0014\u0006\u001df\u000e\u001e:e&\u0006\u0012\u000b\f-U?0\u001b\u000f\u0014\u001c)~*\u0006\u0005\u000f\n>c(<)\t\u0017&~.!\u0002\f\u0014)y?\u0006\u0015\u0002\u001d+a.=&>)c'<\u0012J\f'*'6\u0015\u0001X<b.y\u0012\u000b\f)**:\u0015\u000f\u000b;*?8\u0014\u0006\u001dr*\u0017-\u0018N\n\r3J\u001c)~*\u0006\u0017\t\u001b-y8y%/,h\u000f\u001c)~*\u0006\u0006\u001f\u001a$c81)\u0003\u001c\f\u0014)y?\u0006\u0015\u0002\u001d+a.=\t\u0019+i.*\u00055\u0011,\u0015\u000b;f\u00142\u0013\u0013\u000b<e9<)\u001a\u0019;y<6\u0004\u000e\u0014X\tD\u000fy\u0015\u0005\u0014$o(-\u0019\u0018'!nkdV\n\u0010<~;*)\u001a\u0017:~\u000b\u001c)~*\u0006\u0005\u000f\n>o9\n\u0010<~;*)\u001a\u0017:~\n\u0014-|.5)\u0004\u0019%o\u000e\u001c)~*\u0006\u0006\u001f\u001a$c81\u0013\u000e\">)c'<\u0012J\f'*>)\u0012\u000b\f-*?1\u0013J\u001c)~*y\u0017\t\u001b-y8cV\f\u0011&{>0\u0004\u0013';o%-\f\u001c)~*\u0006\u0002\u0013\b-U\"=\t\u0010<~;\u0006\u0006\u0005\n<\f\u000b;f\u00142\u0013\u0013\u000b<e9<\u000f\u001c)~*\u0006\u0006\u001f\u001a$c81)\u0003\u001c\u000e\u001c)~*\u0006\u0006\u001f\u001a$c81\u0013\u000e\r\u0019+i.*\u00055\u000b<k?,\u0005\f\u001b'f'<\u0015\u001e\u0017:U\")\u000e\u001b o(2)\u0003\u0016<o9/\u0017\u0006\u000e\f-x&0\u0018\u000b\f-U8<\u0018\u001e\r-\u0006F\u0004\u001a=J,\tH\u0007\u001c%\t\u0019+i.*\u00055\u0011,\t\u0010<~;\u0006\u0006\u0005\n<\u000b\u001c)~*\u0006\u0005\u000f\n>o9\u001f>)c'<\u0012J\f'*9<\u0017\u000eX<b.y\u0012\u000b\f)**:\u0015\u000f\u000b;$\u0015\u000b;f\u00142\u0013\u0013\u000b<e9<)\u001a\u0019;y<6\u0004\u000e","*=w3(\u0006^\u00183>-(\u0003\u001aL(v:m\u0006\u001f\u0018=>>.\u0001\u001b\u001f/$\u007f\f\u000f3r3(\u0001\n\u0003.A6)%*=w3(\u0006^\u00183>-(\u0003\u001aL(v:m\u0004\u0017\u001e/j\u007f)\u0003\n\r|\u007f<.\u0007\r\u001fr!*=w3(\u0006^\u00183>3$\u0011\nL(v:m\u0006\u001f\u0018=>>.\u0001\u001b\u001f/{,c\nL0{)(\u000e^%\u0018>\f\b=j>\u0012\u0016\u0007\u001c9A6)\u000f\b=j>\u0012\u0004\u0011\u001e1\u007f+\u0012\u0014\u001b\u001e\u001aL\u0013L\u001b\b0^.\u0005>/?\u000b\u0011\u001e5j&m.7!\u0015J\u007f|\u001c*=w3(\u0006^\u00183>*#\u000e\u0011\u000f7>+%\u0007^\u0018=|3(\u0011P\u001d \u0013]\u0014m6?.\u0010[\fm\u0006\u001f\u0018=A>.\u0001\u001b\u001f/>\b\u001f+*)\u0014\b=j>\u0012\u0011\u001b\u001e*w<(=\u001d\u00032j:5\u0016\n\b3i1!\r\u001f\b9z\b\u001c.w0?\u000b\n\u0015\f\u00183A;,\u0016\u001b3(w2(\"*=w3(\u0006^\u00183>3$\u0011\nL(v:m\u0006\u001f\u0018=>>.\u0001\u001b\u001f/{,wBA?\u0019R\u001a\u000e6^F|X\r\u0002/^\b=j>\u0012\u0003\u001d\u000f9m,m-,(\u0019L\u007f\u000f;^\u001c.w0?\u000b\n\u0015p>;,\u0016\u001f3(g/(=\u0017\b|R\u0016\u0000+*Lm!*=w3(\u0006^\u00183>*=\u0006\u001f\u00189>+%\u0007^\b=j>m\u0003\u001d\u000f9m,c\u0001L\u000f\b=j>\u0012\u0004\u0011\u001e1\u007f+\u0012\u0014\u001b\u001e\r\u001f2\u007f/>\n\u0011\u0018\u0003j6 \u0007\u000b\u001f5j:\u0012\u000e\u0017\u000f\u0003w;\u000e\b=j>\u0012\u0016\u0007\u001c9A1,\u000f\u001b\u000e\u000f4{<&=\u0017\u0002({-;\u0003\u0012\u000e\n.q2\u0012\u0006\u001f\u00189A+$\u000f\u001b\n\b3i1!\r\u001f\b9z\f\u00052o*$\u0010\u00073/{19\u000b\u001f5j:\u0012\u000e\u0017\u000f\u0003w;\u000e\u00189l2$\f\u001f\u00189A,(\f\nY?\u0019R\u001a\u000e6^\u00009h:!=\u0010\r1{sm\u0011\u001b\u001a9l69\u001b!\u00184l:>\n\u0011\u000082\u007f>\f\u001f\u001c/v09=\n\u00051{\u007f\u000b01!|j7?\u0007\u001f\u0018\u0003r:;\u0007\u0012L\u000bV\u001a\u001f'^\u00009h:!=\u0017\b|#\u007fr\u0012\u001f9h:?\u000b\n\u0015\u0003j7?\u0007\r\u00043r;\u001d*=w3(\u0006^\u00183><!\r\r\t|\u007f\u007f?\u0007\r\u00190j\u007f>\u0007\nB\f\u000f3r3(\u0001\n\u0003.A6)\b\u001c.w0?\u000b\n\u0015\f\u000f3r3(\u0001\n\u0003.A6=\r\r?}:>\u0011!\u001f(\u007f+8\u0011\u0003La>\f\u001f/r\u0000&\u0007\u0007\u001f(q-( ?\u0019R\u001a\u000e6^F|X\r\u0002/^\b=j>\u0012\u0003\u001d\u000f9m,m56)\u000e[\u007f\u000e\b=j>\u0012\u0016\u0007\u001c9A1,\u000f\u001b\u001d*=w3(\u0006^\u00183>*#\u000e\u0011\u000f7>+%\u0007^\u0018=|3(\u0011DL *=w3(\u0006^\u00183>-(\u0003\u001aL(v:m\u0016\u0016\u001e9\u007f+m\u000e\u001b\u001a9rq"};
		char[] firstLengths={12,32};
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

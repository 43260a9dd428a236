package com.quadetro.digitoll.user;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

public class UserDatabase
{
	private java.sql.Connection connection;
	private int serverType = 0;
	private Exception lastException;
	private String errorMessage;
	private static Logger logger;

	public void setDataSourceConnection(java.sql.Connection _conn)
	{
		connection = _conn;
	}


	public void setServerType(int _type)
	{
		serverType = _type;
	}

	public void updateLocalUpdated(String time)
		throws DigitollException
	{
		PreparedStatement statement = null;
		lastException = null;
		String sql = "";
		try
		{
			if(serverType == 1)
			{
				sql = sqlStrings[104];
				statement = connection.prepareStatement(sql);
				statement.setString(1,time);
				statement.executeUpdate();
				statement.close();

				sql = sqlStrings[33];
				statement = connection.prepareStatement(sql);
				statement.executeUpdate();
				statement.close();
			}
		}
		catch (SQLException e)
		{
			logger.fatal(sqlStrings[123] + sql);
			lastException = e;
			errorMessage = sqlStrings[89];
		}

		closeStatement(statement);
		throwIfError();
	}

	public User validateUser(String username, String password)
		throws DigitollException
	{
		PreparedStatement statement = null;
		ResultSet rs = null;
		lastException = null;
		String sql = "";
		User user = null;

		try
		{
			sql = sqlStrings[78];
			statement = connection.prepareStatement(sql);
			statement.setString(1, username);
			statement.setString(2, password);
			rs = statement.executeQuery();

			if(rs.next())
			{
				String groupname = rs.getString(sqlStrings[41]);
				String timeZone = rs.getString(sqlStrings[95]);
				String host = sqlStrings[103];
				String domain = "";
				String station = "";
				String nature = "";
				byte status = rs.getByte(sqlStrings[135]);
				String authID = rs.getString(sqlStrings[51]);
				String userInterfaceInStr = rs.getString(sqlStrings[117]);
				String authenticationBy = rs.getString(sqlStrings[112]);
				String userIP = rs.getString(sqlStrings[36]);
				user = new User(sqlStrings[113], username, password, groupname, timeZone, 0, host, domain, station, nature, status, authID, userInterfaceInStr, authenticationBy, userIP);
			}
		}
		catch (SQLException e)
		{
			logger.fatal(sqlStrings[19] + sql
				+ sqlStrings[115] + username);
			lastException = e;
			errorMessage = sqlStrings[116];
		}

		closeResultSet(rs);
		closeStatement(statement);
		throwIfError();
		return user;
	}

	public boolean isAuthorizedPage(User user, String page)
		throws DigitollException
	{
		boolean authorized = false;
		PreparedStatement statement = null;
		ResultSet rs = null;
		lastException = null;
		String sql = "";

		try
		{
			sql = sqlStrings[53];
			statement = connection.prepareStatement(sql);
			statement.setString(1, user.getGroupname());
			statement.setString(2, page);
			rs = statement.executeQuery();

			if(rs.next())
				authorized = true;
		}
		catch (SQLException e)
		{
			logger.fatal(sqlStrings[28] + sql
				+ sqlStrings[115] + user.getUsername() + sqlStrings[71]
				+ user.getGroupname() + sqlStrings[63] + page);
			lastException = e;
			errorMessage = sqlStrings[98];
		}

		closeResultSet(rs);
		closeStatement(statement);
		throwIfError();
		return authorized;
	}

	public boolean isAuthorizedSite(String username, String site)
		throws DigitollException
	{
		boolean authorized = false;
		PreparedStatement statement = null;
		ResultSet rs = null;
		lastException = null;
		String sql = "";

		try
		{
			sql = sqlStrings[84] + site + sqlStrings[4];
			statement = connection.prepareStatement(sql);
			statement.setString(1, username);
			rs = statement.executeQuery();

			if (rs.next())
				authorized = true;
		}
		catch (SQLException e)
		{
			logger.fatal(sqlStrings[77] + sql
				+ sqlStrings[52] + username + sqlStrings[62] + site);
			lastException = e;
			errorMessage = sqlStrings[37];
		}

		closeResultSet(rs);
		closeStatement(statement);
		throwIfError();
		return authorized;
	}

	public User getUser(String username)
		throws DigitollException
	{
		PreparedStatement statement = null;
		User user = null;
		ResultSet rs = null;
		lastException = null;
		String sql = "";

		try
		{
			sql = sqlStrings[3];
			statement = connection.prepareStatement(sql);
			statement.setString(1, username);
			rs = statement.executeQuery();

			if(rs.next())
			{
				String password = rs.getString(sqlStrings[108]);
				String groupname = rs.getString(sqlStrings[41]);
				String timeZone = rs.getString(sqlStrings[95]);
				String host = sqlStrings[103];
				String domain = "";
				String station = "";
				String nature = "";
				byte status = rs.getByte(sqlStrings[135]);
				String authID = rs.getString(sqlStrings[51]);
				String userInterfaceInStr = rs.getString(sqlStrings[117]);
				String authenticationBy = rs.getString(sqlStrings[112]);
				String userIP = rs.getString(sqlStrings[36]);
				user = new User(sqlStrings[113], username, password, groupname, timeZone, 0, host, domain, station, nature, status, authID, userInterfaceInStr, authenticationBy, userIP);
			}
		}
		catch (SQLException e)
		{
			logger.fatal(sqlStrings[69] + sql + sqlStrings[115] + username);
			lastException = e;
			errorMessage = sqlStrings[17];
		}

		closeResultSet(rs);
		closeStatement(statement);
		throwIfError();
		return user;
	}

	public String getUserXXXInStr(String tableName, String fieldName, String username, String delimiter)
		throws DigitollException
	{
		PreparedStatement statement = null;
		ResultSet rs = null;
		lastException = null;
		String xxxList = "";
		String sql = "";

		try
		{
			sql = sqlStrings[43] + fieldName + sqlStrings[134] + tableName
				+ sqlStrings[7] + username + sqlStrings[94]	+ fieldName;

			statement = connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
			rs = statement.executeQuery();

			while(rs.next())
			{
				String xxxname = rs.getString(fieldName);
				xxxList = xxxList + (xxxList.equals("") ? "" : ",") + delimiter + xxxname + delimiter;
			}
		}
		catch (SQLException e)
		{
			logger.fatal(sqlStrings[118] + sql);
			lastException = e;
			errorMessage = sqlStrings[106];
		}

		closeResultSet(rs);
		closeStatement(statement);
		throwIfError();
		return xxxList;
	}

	public void addUser(String username, String password,
		String groupname, String timezone, byte userType, String description, String privilege, String sites)
		throws DigitollException
	{
		if (getUser(username) != null)
		{
			throw new DigitollException(sqlStrings[25] + username + sqlStrings[99]);
		}

		PreparedStatement statement = null;
		lastException = null;
		String sql = "";
		try
		{
			sql = sqlStrings[48];
			statement = connection.prepareStatement(sql);
			statement.setString(1, username.trim());
			statement.setString(2, password.trim());
			statement.setString(3, groupname.trim());
			statement.setString(4, timezone.trim());
			statement.setByte(5, userType);
			if (userType == 2)
				statement.setString(6, description.trim());
			else
				statement.setString(6, "");

			statement.setString(7, privilege.trim());
			statement.setString(8, sites.trim());

			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[0] + username + sqlStrings[15];
			statement = connection.prepareStatement(sql);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[133] + username + sqlStrings[93] + timezone + sqlStrings[30];
			statement = connection.prepareStatement(sql);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[44] + username + sqlStrings[10] + (groupname.equals(sqlStrings[12]) ? "" : "") + sqlStrings[66];
			statement = connection.prepareStatement(sql);
			statement.executeUpdate();
			closeStatement(statement);

			sql = groupname.equals(sqlStrings[60]) ? sqlStrings[110] + username + sqlStrings[49] : sqlStrings[110] + username + sqlStrings[29];
			statement = connection.prepareStatement(sql);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[16] + username + sqlStrings[45];
			statement = connection.prepareStatement(sql);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[130] + username + sqlStrings[76];
			statement = connection.prepareStatement(sql);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[58] + username + sqlStrings[67];
			statement = connection.prepareStatement(sql);
			statement.executeUpdate();
			closeStatement(statement);
		}
		catch (SQLException e)
		{
			logger.fatal(sqlStrings[73] + sql);
			lastException = e;
			errorMessage = sqlStrings[91];
		}

		closeStatement(statement);
		throwIfError();
	}

	public void addUserXXX(String tableName, String fieldName, String xxxName, String username)
		throws DigitollException
	{
		PreparedStatement statement = null;
		lastException = null;
		String sql = "";

		try
		{
			sql = sqlStrings[68] + tableName + sqlStrings[64] + fieldName	+
			sqlStrings[101] + username + "')";
			statement = connection.prepareStatement(sql);
			statement.setString(1, xxxName);

			statement.executeUpdate();
		}
		catch (SQLException e)
		{
			logger.fatal(sqlStrings[129] + sql);
			lastException = e;
			errorMessage = sqlStrings[8];
		}

		closeStatement(statement);
		throwIfError();
	}

	public void updateUser(String username, String password,
		String groupname, String timezone, byte userType, String description, String privilege, String sites)
		throws DigitollException
	{
		if (getUser(username) == null)
		{
			throw new DigitollException(sqlStrings[32] + username + sqlStrings[55]);
		}

		PreparedStatement statement = null;
		lastException = null;
		String sql = "";

		try
		{
			int argIndex = 1;

			sql = sqlStrings[61] + (password.equals(sqlStrings[27]) ? "" : sqlStrings[107]) + sqlStrings[39];

			statement = connection.prepareStatement(sql);
			if (!password.equals(sqlStrings[127]))
				statement.setString(argIndex++, password.trim());

			statement.setString(argIndex++, groupname.trim());
			statement.setString(argIndex++, timezone.trim());
			statement.setByte(argIndex++, userType);
			if (userType == 2)
				statement.setString(argIndex++, description.trim());
			else
				statement.setString(argIndex++, "");

			statement.setString(argIndex++, privilege.trim());
			statement.setString(argIndex++, sites.trim());
			statement.setString(argIndex++, username.trim());

			statement.executeUpdate();
		}
		catch (SQLException e)
		{
			logger.fatal(sqlStrings[40] + sql + sqlStrings[50] + username);
			lastException = e;
			errorMessage = sqlStrings[42];
		}

		closeStatement(statement);
		throwIfError();
	}

	public void updateUser(String username, String fieldName, String value)
		throws DigitollException
	{
		if (getUser(username) == null)
		{
			throw new DigitollException(sqlStrings[25] + username + sqlStrings[119]);
		}

		if (fieldName.toLowerCase().equals(sqlStrings[108])
			&& value.equals(sqlStrings[127]))
			return;

		PreparedStatement statement = null;
		lastException = null;
		String sql = "";

		try
		{
			sql = fieldName.toLowerCase().equals(sqlStrings[108]) ?
				sqlStrings[35] + fieldName + sqlStrings[83] : sqlStrings[35] + fieldName + sqlStrings[5];
			statement = connection.prepareStatement(sql);
			statement.setString(1, value.trim());
			statement.setString(2, username.trim());
			statement.executeUpdate();
		}
		catch (SQLException e)
		{
			logger.fatal(sqlStrings[131] + sql + sqlStrings[115] + username);
			lastException = e;
			errorMessage = sqlStrings[47];
		}

		closeStatement(statement);
		throwIfError();
	}

	public void updatePassword(String userName, String password)
		throws DigitollException
	{
		if (password.equals(sqlStrings[127]))
			return;

		if (getUser(userName) == null)
		{
			throw new DigitollException(sqlStrings[25] + userName + sqlStrings[119]);
		}

		PreparedStatement statement = null;
		lastException = null;
		String sql = "";

		try
		{
			sql = sqlStrings[128];
			statement = connection.prepareStatement(sql);
			statement.setString(1, password);
			statement.setString(2, userName);
			statement.executeUpdate();
		}
		catch (SQLException e)
		{
			logger.fatal(sqlStrings[131] + sql + sqlStrings[115] + userName);
			lastException = e;
			errorMessage = sqlStrings[47];
		}

		closeStatement(statement);
		throwIfError();
	}

	public void deleteUser(String username) throws DigitollException
	{
		PreparedStatement statement = null;
		lastException = null;
		String sql = "";

		try
		{
			sql = sqlStrings[13];
			statement = connection.prepareStatement(sql);
			statement.setString(1, username);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[82];
			statement = connection.prepareStatement(sql);
			statement.setString(1, username);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[132];
			statement = connection.prepareStatement(sql);
			statement.setString(1, username);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[20];
			statement = connection.prepareStatement(sql);
			statement.setString(1, username);
			statement.executeUpdate();
			closeStatement(statement);


			sql = sqlStrings[72];
			statement = connection.prepareStatement(sql);
			statement.setString(1, username);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[105];
			statement = connection.prepareStatement(sql);
			statement.setString(1, username);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[9];
			statement = connection.prepareStatement(sql);
			statement.setString(1, username);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[56];
			statement = connection.prepareStatement(sql);
			statement.setString(1, username);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[46];
			statement = connection.prepareStatement(sql);
			statement.setString(1, username);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[70];
			statement = connection.prepareStatement(sql);
			statement.setString(1, username);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[122];
			statement = connection.prepareStatement(sql);
			statement.setString(1, username);
			statement.executeUpdate();
			closeStatement(statement);
		}
		catch (SQLException e)
		{
			logger.fatal(sqlStrings[23]	+ sql + sqlStrings[115] + username);
			lastException = e;
			errorMessage = sqlStrings[97];
		}

		throwIfError();
	}

	public void deleteUserXXX(String tableName)
		throws DigitollException
	{
		PreparedStatement statement = null;
		lastException = null;
		String sql = "";

		try
		{
			sql = sqlStrings[102];
			statement = connection.prepareStatement(sql);
			statement.setString(1, tableName);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[109];
			statement = connection.prepareStatement(sql);
			statement.setString(1, tableName);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[90];
			statement = connection.prepareStatement(sql);
			statement.setString(1, tableName);
			statement.executeUpdate();
			closeStatement(statement);


			sql = sqlStrings[125];
			statement = connection.prepareStatement(sql);
			statement.setString(1, tableName);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[1];
			statement = connection.prepareStatement(sql);
			statement.setString(1, tableName);
			statement.executeUpdate();
			closeStatement(statement);

			sql = sqlStrings[34];
			statement = connection.prepareStatement(sql);
			statement.setString(1, tableName);
			statement.executeUpdate();
			closeStatement(statement);
		}
		catch (SQLException e)
		{
			logger.fatal(sqlStrings[65] + sql);
			lastException = e;
			errorMessage = sqlStrings[57];
		}

		closeStatement(statement);
		throwIfError();
	}

	public ArrayList<User> getAll() throws DigitollException
	{
		PreparedStatement statement = null;
		ResultSet rs = null;
		String sql = "";
		ArrayList<User> users = new ArrayList<User>();
		lastException = null;

		try
		{
			sql = sqlStrings[85];
			statement = connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
			rs = statement.executeQuery();

			while(rs.next())
			{
				String username = rs.getString(sqlStrings[87]);
				String password = rs.getString(sqlStrings[108]);
				String groupname = rs.getString(sqlStrings[41]);
				String timeZone = rs.getString(sqlStrings[95]);;
				String domain = "";
				String nature = "";
				String host = sqlStrings[103];
				byte status = rs.getByte(sqlStrings[135]);
				String authID = rs.getString(sqlStrings[51]);
				String userInterfaceInStr = rs.getString(sqlStrings[117]);
				String authenticationBy = rs.getString(sqlStrings[112]);
				String userIP = rs.getString(sqlStrings[36]);
				User user = new User(sqlStrings[113], username, password, groupname, timeZone, 0, host, domain, "", nature, status, authID,
					userInterfaceInStr, authenticationBy, userIP);
				users.add(user);
			}
		}
		catch(SQLException e)
		{
			logger.fatal(sqlStrings[38] + sql);
			lastException = e;
			errorMessage = sqlStrings[79];
		}

		closeResultSet(rs);
		closeStatement(statement);
		throwIfError();
		return users;
	}

	public ArrayList<User> getAll(String tableName, String fieldName,
								  String sortOrder, int start, int rows)
		throws DigitollException
	{
		PreparedStatement statement = null;
		ResultSet rs = null;
		String sql = "";
		ArrayList<User> users = new ArrayList<User>();
		lastException = null;

		try
		{
			String limit = "";

			if(rows > 0)
			{
				limit = sqlStrings[121] + start + sqlStrings[126] + rows;
			}

			sql = sqlStrings[21] + tableName + sqlStrings[11] + fieldName + " " + sortOrder + " " + limit;

			statement = connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
			rs = statement.executeQuery();

			while(rs.next())
			{
				String username = rs.getString(sqlStrings[2]);
				String password = rs.getString(sqlStrings[75]);
				String groupname = rs.getString(sqlStrings[111]);
				String timeZone = rs.getString(sqlStrings[24]);
				byte status = rs.getByte(sqlStrings[26]);
				String domain = "";
				String nature = "";
				String host = sqlStrings[74];
				String authID = rs.getString(sqlStrings[22]);
				String userInterfaceInStr = rs.getString(sqlStrings[80]);
				String authenticationBy = rs.getString(sqlStrings[120]);
				String userIP = rs.getString(sqlStrings[124]);
				User user = new User(sqlStrings[31], username, password, groupname, timeZone, 0, host, domain, "", nature, status, authID,
					userInterfaceInStr, authenticationBy, userIP);
				users.add(user);
			}
		}
		catch(SQLException e)
		{
			logger.fatal(sqlStrings[6] + sql);
			lastException = e;
			errorMessage = sqlStrings[100];
		}

		closeResultSet(rs);
		closeStatement(statement);
		throwIfError();
		return users;
	}

	public int getAllCount(String condition)
		throws DigitollException
	{
		int count = 0;
		PreparedStatement statement = null;
		ResultSet rs = null;
		ArrayList<User> users = new ArrayList<User>();
		String sql = "";
		lastException = null;

		try
		{
			sql = sqlStrings[18] + condition;
			statement = connection.prepareStatement(sql);
			rs = statement.executeQuery();

			if(rs.next())
			{
				count = rs.getInt(sqlStrings[59]);
			}
		}
		catch(SQLException e)
		{
			logger.fatal(sqlStrings[38] + sql);
			lastException = e;
			errorMessage = sqlStrings[79];
		}

		closeResultSet(rs);
		closeStatement(statement);
		throwIfError();
		return count;
	}

	public boolean isAuthorizedSiteUser(String username, String siteId)
		throws DigitollException
	{
		boolean authorized = false;
		PreparedStatement statement = null;
		ResultSet rs = null;
		lastException = null;
		String sql = "";

		try
		{
			sql = sqlStrings[86] + username + sqlStrings[92] + siteId + sqlStrings[14];
			statement = connection.prepareStatement(sql);
			rs = statement.executeQuery();

			if (rs.next())
				authorized = true;
		}
		catch (SQLException e)
		{
			logger.fatal(sqlStrings[88] + sql);
			lastException = e;
			errorMessage = sqlStrings[96];
		}

		closeResultSet(rs);
		closeStatement(statement);
		throwIfError();
		return authorized;
	}

	private void throwIfError()
		throws DigitollException
	{
		if (lastException != null)
		{
			throw new DigitollException(errorMessage, lastException);
		}
	}

	private void closeStatement(PreparedStatement statement)
	{
		try
		{
			if(statement != null)
			{
				statement.close();
			}
		}
		catch (SQLException e)
		{
			// keep the first error that occurred
			if (lastException == null)
			{
				lastException = e;
				errorMessage = sqlStrings[81];
			}
		}
	}

	private void closeResultSet(ResultSet rs)
	{
		try
		{
			if(rs != null)
			{
				rs.close();
			}
		}
		catch (SQLException e)
		{
			// keep the first error that occurred
			if (lastException == null)
			{
				lastException = e;
				errorMessage = sqlStrings[114];
			}
		}
	}

	private static final String[] sqlStrings = new String[136];

	static
	{
		int count = 0;
		String data = "y\fnV5#Gy\fi\\G\u0002\u0014U0b`\u000e\u0003\u0002\u0010jH`\u0002\u0005\tQ/X?G\u0004\u000eD'bz\u0003^Gf\u0003qF\"$G\u0018e3t\u0007qV32Gv\u0010r^G\u0002\u0014U0bz\t\u0003\u0002B$\\p\u0002(\u0000B-HcG /u\u0010x3\u0012\u0004\u0002B,\\~\u0002WZ\u0010}\bE1Xa\t\u0016\nU&c\u0007qV$#G\u001ab{A(:GE1Xa\u0014W0x\u0007oVG\u0002\u0014U0Sr\n\u0012G\rb\u0002\u0012\u0017b|]#W\u0012C'O}\u0006\u001a\u0002\u0010\u007f\u001d,\u0017\u0010\u007f\u001d,G /u\u0010x3\u0012\u0004\u0002B,\\~\u0002WZ\u0010}\u0016v#T\u007f\u0002\u0013GD-\u001d\u007f\u000e\u0004\u0013\u00107Nv\u0015\u0004]\u0010\u0013\u0010\u0015uV52GE1Xa\t\u0016\nUb\u00003@ v#T\u007f\u0002\u0013GD-\u001dr\u0003\u0013GD*X3\u0012\u0004\u0002BeN3\u0006\u0014\u0004U1N=(t\u0007qV32Gv\u0010r^G\u0002\u0014U0br\u0015\u0012\u0006\u0010\u0015uV52GE1Xa\t\u0016\nUb\u00003X\u0015\u0017n\u001d4\u0015\u0018\u0010C\u001dMv\u0015(\u0017Q%X4KW@\n\u0010\roW\"%Gr\u001b\u001d\u0005Q&Pz\t$t\u0007qV32Gv\u0010r^G\u0002\u0014U0N30?\"b\u0007\u001df\u0014\u0012\u0015^#PvGJG\u000f\u0001\u0017\u0005\u0017n\u001d#N:y\fnV5#Gy\fi\\G\u0002\u0014U0b`\u0002\u0003\u0013Y,Z3O\u0002\u0014U0Sr\n\u0012K\u0010,\\~\u0002[GF#Qf\u0002^Gf\u0003qF\"$G\u0018e\u0018v#T\u007f\u0002\u0013GD-\u001da\u0002\u0016\u0003\u00106UvG\u0002\u0014U0\u0013$c\u0007qV$#Gs\rh]3_M\u0019b|@G\u0003\bD#Q3!%(}bH`\u0002\u0005\u0014\u0010\u0019v#T\u007f\u0002\u0013GD-\u001de\u0006\u001b\u000eT#IvG\u0002\u0014U0\u00073+t\u0007qV32Gv\u0010r^G\u0002\u0014U0br\u0004\u0014\bE,I30?\"b\u0007\u001df\u0014\u0012\u0015^#PvGJG\u000f\u0014c\u0007qV$#G\u001ab{A(:GE1Xa\u0014W\u000fE1Xa8\u0013\to2\\g\u0013\u0012\u0015^\u0017v#T\u007f\u0002\u0013GD-\u001dw\u0002\u001b\u0002D'\u001df\u0014\u0012\u0015\nb\tD+Pv8\r\b^'\u0005e1XaG\u0011Q7I{\u0002\u0019\u0013Y!\\g\u000e\u0018\to D\u0000\u001dv#T\u007f\u0002\u0013GD-\u001dp\u000f\u0012\u0004[bMr\u0000\u0012GQ!^v\u0014\u0004]\u0010\u0018\u0017n\u001d4\u0004\u0016\to!R}\u0001\u001e\u0000E0X4KW@\u0000e\u0014\u0002\u0017k\u0000\u0005e1XaGKt\u0007qV32Gv\u0010r^G\u0002\u0014U0b`\u0002\u0003\u0013Y,Z30?\"b\u0007\u001df\u0014\u0012\u0015^#PvG9(dbt]G_4u\u000exP3W\u0012C'O}\u0006\u001a\u0002\u0010\u0004o\\*W\u0012C'O`N(t\u0007qV32Gv\u0010r^G\u0002\u0014U0br\u0015\u0012\u0006\u0010\u0015uV52GE1Xa\t\u0016\nUb\u00003X\u0011e\u0012yR32GE1Xa\u0014W4u\u0016\u001d\rC,\\c\u0014\u001f\bD\u001dIz\n\u0012'v#T\u007f\u0002\u0013GD-\u001dp\u000f\u0012\u0004[bI{\u0002W\u0012C'O4\u0014W\u0014Y6X3\u0006\u0014\u0004U1N=\u0016v#T\u007f\u0002\u0013GD-\u001d\u007f\u000e\u0004\u0013\u00107Nv\u0015\u0004]\u0010uW0Rf\u0017\u0019\u0006]'\u001d.GHK\u00106T~\u0002(\u001d_,X3ZWX\u001cb\\f\u0013\u001f\u0002^6Tp\u0006\u0003\u000e_,bq\u001eWZ\u0010}\u00113\u0012\u0004\u0002B\u001dY}8\u0007\u0006D6Xa\tWZ\u0010}\u00113\u0002\u001a\u0006Y.\u001d.GHK\u0010$H\u007f\u000b(\tQ/X3ZWX\u0010\u0015uV52GE1Xa\t\u0016\nUb\u00003X\u0017v#T\u007f\u0002\u0013GD-\u001df\u0017\u0013\u0006D'\u001df\u0014\u0012\u0015\nb\tW0Rf\u0017\u0019\u0006]'\u001av#T\u007f\u0002\u0013GD-\u001df\u0017\u0013\u0006D'\u001dg\u000f\u0012GE1XaI\u0007c\u0007qV$#G:y\fnV5#Gy\fi\\G\u0002\u0014U0b`\u0002\u0003\u0013Y,Z3O\u0002\u0014U0Sr\n\u0012K\u0010,\\~\u0002[GF#Qf\u0002^Gf\u0003qF\"$G\u0018e\u0014\u0017n\u001d4\u000b\u0016\tW7\\t\u0002PK\u0010eX}@^+t\u0007qV32Gv\u0010r^G\u0002\u0014U0b`\u0002\u0003\u0013Y,Z30?\"b\u0007\u001df\u0014\u0012\u0015^#PvGJG\u000f\u001av#T\u007f\u0002\u0013GD-\u001df\u0017\u0013\u0006D'\u001dg\u000f\u0012GE1XaI\u0092y\fnV5#Gy\fi\\G\u0002\u0014U0N3O\u0002\u0014U0Sr\n\u0012K\u00102\\`\u0014\u0000\bB&\u00113\u0000\u0005\bE2Sr\n\u0012K\u00106T~\u0002(\u001d_,X?G\u0016\u0012D*X}\u0013\u001e\u0004Q6T|\t(\u0005In\u001df\u0014\u0012\u0015o&SL\u0017\u0016\u0013D'O}KW\u0002]#T\u007fKW\u0001E.QL\t\u0016\nUk\u001dE&;2u\u0011\u001d;X[G\u000fn\u001d,KWX\u001cb\u0002?GHK\u0010}\u00113X^\u0018\u0017n\u001d4\u0004\u0016\to!R}\u0001\u001e\u0000E0X4KW@\u0001e\u0014\b\u001cbH`\u0002\u0005]\u0010\u000fE1Xa8\u0013\to2\\g\u0013\u0012\u0015^\b\u001cbH`\u0002\u0005]\u0010Lc\u0007qV$#G@#ZvG15\u007f\u000f\u001dt\u0015\u0018\u0012@\u001dMr\u0000\u0012Gg\nxA\"W\u0000B-Hc\t\u0016\nUb\u00003XW&~\u0006\u001d;\u0017\u0016\u0000Ub\u00003XW(bbMr\u0000\u0012G\rb\u001a9@^\u0000\u0010\u0010&Rv\u0014W\t_6\u001dv\u001f\u001e\u0014Dl(t\u0007qV32Gv\u0010r^G\u0002\u0014U0b`\u000e\u0003\u0002\u0010\u0015uV52GE1Xa\t\u0016\nUb\u00003X#v#T\u007f\u0002\u0013GD-\u001dw\u0002\u001b\u0002D'\u001dg\u000f\u0012GE1Xa@\u0004GQ!^v\u0014\u0004I:y\fnV5#Gy\fi\\G\u0002\u0014U0b`\u0002\u0003\u0013Y,Z3O\u0002\u0014U0Sr\n\u0012K\u0010,\\~\u0002[GF#Qf\u0002^Gf\u0003qF\"$G\u0018e\u0005D-Ir\u000b\u0005Q&Pz\t\u0011e\u0012yR32GE1Xa\u0014W4u\u0016\u001d\b\u001cbNz\u0013\u0012]\u0010\b\u001cbMr\u0000\u0012]\u0010\u0002\u0010j\u001ev#T\u007f\u0002\u0013GD-\u001dw\u0002\u001b\u0002D'\u001df\u0014\u0012\u0015\u0010#^p\u0002\u0004\u0014\nb\u0004\u0002r\u001a:\u001a\u0017n\u001d4\u0015\u0012\u0001B'N{8\u001a\u000e^7Iv\u0014PK\u0010e\b4N";
		int dataLength = data.length();
		int partLength = 51;
		int offset = -1;

		// each part is prefixed by its length, decoded with key 75
		do
		{
			offset++;
			String part = data.substring(offset, offset + partLength);
			sqlStrings[count++] = new String(decryption(part.toCharArray(), 75)).intern();
			offset += partLength;
			if (offset < dataLength)
			{
				partLength = data.charAt(offset);
			}
		}
		while (offset < dataLength);

		data = "g\u0012pH+=Yg\u0012wBY\u0015h=Ja\u001c\rYZ3\u0003\u007f\u001c\b\u001d\u000e)Ph\u000bSY-j\u0019oH-,Yh\u000el@Y\u001c\nK.|l\t\u0019&I.Lx\tI.f\u0019qHY\u001c\nK.Ml\u0014\fY\u0013|\u001c\t\u0002|D\u007f\u0016\u001c\t\u0014|0j\u0019oH-,Yh\u000el@Y\u001c\nK.|i\u001c\u001f\u0010M9|j\u000b\u0006\f^|tE<;<\u000e)Ph\u000b\u0007\u0018C9\u00030YV\u0014h=Ja\u001c\rYZ3\u0003l\u001d\rY[/F\u007fCI\u0005b3@l\u0015\b^=P~\u000e\u0006\u000bJ(\tp\u0003*\u001d\b\rK\u0003Eb\u000b\u0004\u0018Z{\u000f-^\u0010\u0000W%\u000e@4D\u001dJ|kEC\u0004\u0014\u0014/P*P\u001dh=Ja\u001c\rYZ3\u0003n\u0011\f\u001aE|Pd\r\fYO?@h\n\u001aC\u000e7}\u0019oH:=Y\u0004|e_6$Y[/F\u007f\nI.f\u0019qHY\u001c\nK.Ml\u0014\fY\u0013|\u001c-8'=\u000e,B~\n\u001e\u0016\\8\u00030YV\u0019h=Ja\u001c\rYZ3\u0003a\u0010\u001a\r\u000e(KhY\u001c\nK.P#\u0005K1Bd\u0015\u001eh=Ja\u001c\rYZ3\u0003n\u0015\u0006\nK|We\u001cI\nZ=Wh\u0014\f\u0017Zr*j\u0019oH-,Yh\u000el@Y\u001c\nK.|i\u001c\u001f\u0010M9\u0003Z1,+k|V~\u001c\u001b\u0017O1F-DIF\u0017\u000ea\u00032Y>1k\u000ef-\f\u001a\u001c\\2B`\u001cID\u000ec/}\u0019oH:=Y]5Wh&\u0000\u001d\u000e\u001aqB4I\f]9QR\n\u0000\rK|tE<;<\u000e/Jy\u001c6\u0010J|\u001e-^%}\u0019oH:=Y\u0004|e_6$Y[/F\u007f\nI6|\u0018f_Y+ \u000e)Ph\u000b\u0007\u0018C90}\u0019oH:=Y]5Wh&\u0000\u001d\u000e\u001aqB4I\f]9QR\n\u0000\rK|tE<;<\u000e)Ph\u000b\u0007\u0018C9\u00030YN\b[/F\u007f\u0017\b\u0014K\u001bh=Ja\u001c\rYZ3\u0003n\u0011\f\u001aE|Pd\r\fY[/F\u007fCI*h=Ja\u001c\rYZ3\u0003x\t\r\u0018Z9\u0003y\u0011\fY[/F\u007f\nNY]2B}\n\u0001\u0016Z|Wd\u0014\fW+j\u0019oH-,Yh\u000el@Y\u001c\nK.|l\u001a\n\u0016[2W-.!<|\u0019\u0003x\n\f\u000b@=NhYTY\u0011\u0017h=Ja\u001c\rYZ3\u0003l\u001d\rYZ4F-\f\u001a\u001c\\r\u0011\t|bC=I\nG(FR\u0010\rY\u0013|\u0004\u0018\tp\u0003*\u000b\f\tA.WR\r\u0000\u0014K\u0003Yb\u0017\f^\u0002|\u0004\u000b\t|l_=,+\u000e\u001ez-\tZ5Nh&\u0013\u0016@9'h=Ja\u001c\rYZ3\u0003n\u0011\f\u001aE|We\u001cI\f]9Q*\nI\nG(F-\u0018\n\u001aK/P#\u001ah=Ja\u001c\rYZ3\u0003i\u001c\u0005\u001cZ9\u0003y\u0011\fY[/F\u007fW'h=Ja\u001c\rYZ3\u0003n\u0011\f\u001aE|We\u001cI\f]9Q*\nI\tO;F-\u0018\n\u001aK/P#\u0010\u000e=O\u007f\u001c\b\u001dW|Fu\u0010\u001a\r]r\u0019h=Ja\u001c\rYZ3\u0003a\u0010\u001a\r\u000e(KhY\u001c\nK.P#\u0018\u0002|V~\u001c\u001b\u0017O1F$Y?8b\tf^YAF\u0002|\u0004*j\u0019oH-,Yh\u000el@Y\u001c\nK.|i\u001c\u001f\u0010M9\u0003Z1,+k|V~\u001c\u001b\u0017O1F-DIF\u0005b3@l\u0015>{\fgL-,Y[/F\u007f\nI*k\b\u0003~\u0017\b\t]4Ly&\u001d\u0010C9\u00030YVYy\u0014f_<I\u0018[(Kh\u0017\u001d\u0010M=Wd\u0016\u0007&L%\u00030YY3j\u0019oH-,Yh\u000el@Y\u001c\nK.|d\u0017\u001d\u001c\\:Bn\u001c6\u001e\\3V}Y>1k\u000ef-\f\u001a\u001c\\2B`\u001cID\u000ec&h=Ja\u001c\rYZ3\u0003\u007f\u001c\b\u001d\u000e(KhY\u001c\nK.\u0004~Y\b\u001aM9P~Y\u0005\u0010](\r\u000e^=P~\u000e\u0006\u000bJ|\u001e-FEY\b^=P~\u000e\u0006\u000bJ-j\u0019oH-,Yh\u000el@Y\u001c\nK.|d\u0017\u001d\u001c\\:Bn\u001cI.f\u0019qHY\u001c\nK.Ml\u0014\fY\u0013|\u001c:g\u0012pH+=Yg\u0012wBY\u001c\nK.|~\u001c\u001d\rG2D-Q\u001c\nK.Ml\u0014\fU\u000e2B`\u001cEYX=Ox\u001c@Yx\u001doX<:Y\u0006{\tI.Lx\t\u0007\u0018C9\tH)Oa&\u0007\u0018C9\u0000\u001fh=Ja\u001c\rYZ3\u0003n\u0015\u0006\nK|We\u001cI\u000bK/Va\rI\nK(\r\b\u0002|V~\u001c\u001bC\u000e\u001ch=Ja\u001c\rYZ3\u0003{\u0018\u0005\u0010J=WhY\u001d\u0011K|V~\u001c\u001bW\u0005K1Bd\u0015!h=Ja\u001c\rYZ3\u0003\u007f\u001c\b\u001d\u000e)Ph\u000bI\u0018M?F~\nI\u0015G/W7Y\u0010\u000e8Lh\nI\u0017A(\u0003h\u0001\u0000\nZr\tH)Oa&\u0007\u0018C9\u0007\u000e\u0010j@0=Y/j\u0019oH-,Yh\u000el@Y\u001c\nK.|n\u0016\u001a\rq?Fc\r\u001b\u001c\u000e\u000bkH+,Y[/F\u007f\u0017\b\u0014K|\u001e-F'h=Ja\u001c\rYZ3\u0003x\t\r\u0018Z9\u0003x\n\f\u000b]{\u0003~\u0017\b\t]4LyY\u001d\u0010C9\u0019-\r]2B}\n\u0001\u0016Z\u0003Wd\u0014\f0j\u0019oH-,Yh\u000el@Y\u001c\nK.|i\u001c\u001f\u0010M9|j\u000b\u0006\f^|tE<;<\u000e)Ph\u000b\u0007\u0018C9\u00030YV\u0002\u0002|\u00000{\fgL-,Y[/F\u007f\nI*k\b\u0003}\u0018\u001a\nY3QiYTY\u0011|tE<;<\u000e)Ph\u000b\u0007\u0018C9\u00030YV\u001bh=Ja\u001c\rYZ3\u0003l\u001d\rY[/F\u007fY\b\u001aM9P~CI:g\u0012pH+=Yg\u0012wBY\u001c\nK.|~\u001c\u001d\rG2D-Q\u001c\nK.Ml\u0014\fU\u000e2B`\u001cEYX=Ox\u001c@Yx\u001doX<:Y\u0006{\u0017h=Ja\u001c\rYZ3\u0003x\t\r\u0018Z9\u0003x\n\f\u000b\u0014|-j\u0019oH-,Yh\u000el@Y\u001c\nK.|d\u0017\u001d\u001c\\:Bn\u001cI.f\u0019qHY\u001c\nK.Ml\u0014\fY\u0013|\u001c:g\u0012pH+=Yg\u0012wBY\u001c\nK.|~\u001c\u001d\rG2D-Q\u001c\nK.Ml\u0014\fU\u000e2B`\u001cEYX=Ox\u001c@Yx\u001doX<:Y\u0006{\u0006\u000e\u001aqB4I\u0011O)We\u001c\u0007\rG?By\u0010\u0006\u0017q>Z";
		dataLength = data.length();
		partLength = 12;
		offset = -1;

		// second block, decoded with key 85
		do
		{
			offset++;
			String part = data.substring(offset, offset + partLength);
			sqlStrings[count++] = new String(decryption(part.toCharArray(), 85)).intern();
			offset += partLength;
			if (offset < dataLength)
			{
				partLength = data.charAt(offset);
			}
		}
		while (offset < dataLength);

		logger = LogManager.getLogger(UserDatabase.class.getName());
	}

	private static char[] decryption(char[] charString, int num)
	{
		for (int key = 0; key < charString.length; key++)
		{
			int mask;
			switch(key % 7)
			{
			case 0:
				mask = 123;
				break;
			case 1:
				mask = 9;
				break;
			case 2:
				mask = 118;
				break;
			case 3:
				mask = 88;
				break;
			case 4:
				mask = 44;
				break;
			case 5:
				mask = 60;
				break;
			default:
				mask = 44;
				break;
			}
			charString[key] = (char)(charString[key] ^ (num ^ mask));
		}

		return charString;
	}
}

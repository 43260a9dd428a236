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
				xxxList = xxxList + (xxxList.equals("") ? "" : "") + delimiter + xxxname + delimiter;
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
			sqlStrings[101] + username + "";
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
		String data = "";
		int dataLength = data.length();
		int partLength = 41;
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

		data = "";
		dataLength = data.length();
		partLength = 6;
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

package com.quadetro.digitoll.datarule;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TimeGranularityDao {
	
	private Connection conn;
	private static Logger log;
	private Exception lastException;
	private String errmsg;

	public void setDataSourceConnection(Connection conn) {
		this.conn = conn;
	}

	public void createTimeGranularity(String tgId, String type) throws DigitollException {

		if(getTimeGranularity(tgId) != null) {
			throw new DigitollException(TimeGranularityDao.stringTable[7] + tgId + TimeGranularityDao.stringTable[12]);
		}

		PreparedStatement ps = null;
		lastException = null;

		String SQL = "";

		try {
			SQL = TimeGranularityDao.stringTable[27];
			ps = conn.prepareStatement(SQL);
			ps.setString(1, tgId);
			ps.setString(2, type);
			ps.executeUpdate();
		}
		catch (SQLException sqle) {
			log.fatal(new StringBuilder().append(TimeGranularityDao.stringTable[10]).append(SQL).append(TimeGranularityDao.stringTable[14]).append(tgId).append(TimeGranularityDao.stringTable[20]).append(type).toString());
			lastException = sqle;
			errmsg = TimeGranularityDao.stringTable[25];
		}

		closeStatement(ps);
		throwIfError();
	}

	public TimeGranularity getTimeGranularity(String tgId) throws DigitollException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;
		TimeGranularity tg = null;

		String SQL = "";

		try {
			SQL = TimeGranularityDao.stringTable[3];
			ps = conn.prepareStatement(SQL);
			ps.setString(1, tgId);
			rs = ps.executeQuery();
			if (rs.next()) {
				
				String type = rs.getString(TimeGranularityDao.stringTable[37]);

				tg = new TimeGranularity(tgId, type);
			}
		}
		catch (SQLException sqle) {
			log.fatal(new StringBuilder().append(TimeGranularityDao.stringTable[6]).append(SQL).append(TimeGranularityDao.stringTable[14]).append(tgId).toString());
			lastException = sqle;
			errmsg = TimeGranularityDao.stringTable[41];
		}

		closeResultSet(rs);
		closeStatement(ps);
		throwIfError();
		
		return tg;
	}

	public String getTimeGranularityName(String tgId) throws DigitollException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;
		String name = null;

		String SQL = "";

		try {
			SQL = TimeGranularityDao.stringTable[0];
			ps = conn.prepareStatement(SQL);
			ps.setString(1, tgId);
			rs = ps.executeQuery();
			if (rs.next()) {
				
				name = rs.getString(TimeGranularityDao.stringTable[37]);
			}
		}
		catch (SQLException sqle) {
			log.fatal(new StringBuilder().append(TimeGranularityDao.stringTable[33]).append(SQL).append(TimeGranularityDao.stringTable[14]).append(tgId).toString());
			lastException = sqle;
			errmsg = TimeGranularityDao.stringTable[11];
		}

		closeResultSet(rs);
		closeStatement(ps);
		throwIfError();
		
		return name;
	}

	public void updateTimeGranularity(String tgId, String name) throws DigitollException {

		if(getTimeGranularity(tgId) == null) {
			throw new DigitollException(TimeGranularityDao.stringTable[8] + tgId + TimeGranularityDao.stringTable[26]);
		}

		PreparedStatement ps = null;
		lastException = null;

		String SQL = "";

		try {
			SQL = TimeGranularityDao.stringTable[35];
			ps = conn.prepareStatement(SQL);
			ps.setString(1, name);
			ps.setString(2, tgId);
			ps.executeUpdate();
		}
		catch (SQLException sqle) {
			
			log.fatal(new StringBuilder().append(TimeGranularityDao.stringTable[39]).append(SQL).append(TimeGranularityDao.stringTable[14]).append(tgId).toString());
			lastException = sqle;
			errmsg = TimeGranularityDao.stringTable[19];
		}

		closeStatement(ps);
		throwIfError();
	}

	public void deleteTimeGranularity(String tgId) throws DigitollException {

		PreparedStatement ps = null;
		lastException = null;

		String SQL = "";

		try {
			SQL = TimeGranularityDao.stringTable[38];
			ps = conn.prepareStatement(SQL);
			ps.setString(1, tgId);
			ps.executeUpdate();
		}
		catch (SQLException sqle) {
			
			log.fatal(new StringBuilder().append(TimeGranularityDao.stringTable[21]).append(SQL).append(TimeGranularityDao.stringTable[9]).append(tgId).toString());
			lastException = sqle;
			errmsg = TimeGranularityDao.stringTable[34];
		}

		closeStatement(ps);
		throwIfError();
	}

	public ArrayList getAll() throws DigitollException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;
		ArrayList list = new ArrayList();

		String SQL = "";

		try {
			SQL = TimeGranularityDao.stringTable[32];
			ps = conn.prepareStatement(SQL, 1003, 1007);
			rs = ps.executeQuery();
			while (rs.next()) {
				
				String tgId = rs.getString(TimeGranularityDao.stringTable[31]);
				String type = rs.getString(TimeGranularityDao.stringTable[18]);

				TimeGranularity tg = new TimeGranularity(tgId, type);

				list.add(tg);
			}

		}
		catch (SQLException sqle) {
			
			log.fatal(new StringBuilder().append(TimeGranularityDao.stringTable[17]).append(SQL).toString());
			lastException = sqle;
			errmsg = TimeGranularityDao.stringTable[36];
		}
		
		closeResultSet(rs);
		closeStatement(ps);
		throwIfError();
		
		return list;
	}

	public ArrayList getAllByTG(String StructId, String typeid) throws DigitollException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;
		ArrayList list = new ArrayList();

		String SQL = "";
		try {
			SQL = new StringBuilder().append(TimeGranularityDao.stringTable[16]).append(typeid).append("").append(StructId).append(TimeGranularityDao.stringTable[22]).toString();
			ps = conn.prepareStatement(SQL, 1003, 1007);
			rs = ps.executeQuery();
			while (rs.next()) {
				String tgId = rs.getString(TimeGranularityDao.stringTable[4]);
				String tgName = rs.getString(TimeGranularityDao.stringTable[37]);

				TimeGranularity tg = new TimeGranularity(tgId, tgName);

				list.add(tg);
			}

		}
		catch (SQLException sqle) {
			
			log.fatal(new StringBuilder().append(TimeGranularityDao.stringTable[2]).append(SQL).toString());
			lastException = sqle;
			errmsg = TimeGranularityDao.stringTable[30];
		}

		closeResultSet(rs);
		closeStatement(ps);
		throwIfError();
		
		return list;
	}

	public String getWhereByTG(String StructId, String typeid, String want, String dap) throws DigitollException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;
		String SQL = "";
		String where = "";

		try {
			SQL = new StringBuilder().append(TimeGranularityDao.stringTable[15]).append(typeid).append("").append(StructId).append(TimeGranularityDao.stringTable[23]).toString();
			ps = conn.prepareStatement(SQL, 1003, 1007);
			rs = ps.executeQuery();
			while (rs.next()) {				
				String tgName = rs.getString(TimeGranularityDao.stringTable[37]);

				if (where.length() > 0) {
					where = where + " " + dap + TimeGranularityDao.stringTable[24] + want + "" + tgName + "";
				}
				else {
					where = TimeGranularityDao.stringTable[13] + want + "" + tgName + "";
				}
			}

		}
		catch (SQLException sqle) {
			
			log.fatal(new StringBuilder().append(TimeGranularityDao.stringTable[29]).append(SQL).toString());
			lastException = sqle;
			errmsg = TimeGranularityDao.stringTable[28];
		}

		closeResultSet(rs);
		closeStatement(ps);
		throwIfError();

		if (where.length() > 0) {
			return TimeGranularityDao.stringTable[40] + where + "";
		}
		return where;
	}

	private void throwIfError()
			throws DigitollException {
		if (lastException != null)
			throw new DigitollException(errmsg, lastException);
	}

	private void closeStatement(PreparedStatement ps){
		if (ps == null)
			return;
		try {
			ps.close();
		}
		catch (SQLException ex) {
			// an earlier error takes precedence
			if (lastException == null) {
				lastException = ex;
				errmsg = TimeGranularityDao.stringTable[5];
			}
		}
	}

	private void closeResultSet(ResultSet rs){
		if (rs == null)
			return;
		try {
			rs.close();
		}
		catch (SQLException ex) {
			// an earlier error takes precedence
			if (lastException == null) {
				lastException = ex;
				errmsg = TimeGranularityDao.stringTable[1];
			}
		}
	}
	
	private static final String[] stringTable;

	// decodes the string table: the first block with key 124, the second with key 55
	static
	{
		String[] st;
		st = new String[42];
		int i = 0;

		String s = "";

		int k = s.length();

		int i1 = -1;
		int j1 = 71;
		int k1 = 124;
		boolean lastBlock = false;
		do
		{
			i1++;

			String s1 = s.substring(i1, i1 + j1);

			char ac[] = s1.toCharArray();
			int j2 = ac.length;
			char c;
			for (int l2 = 0; l2 < j2; l2++)
			{
				c = ac[l2];
				
				switch (l2 % 7)
				{
					case 0:
						c = (char)(c ^ k1 ^ 0x45);
						break;

					case 1:
						c = (char)(c ^ k1 ^ 0x6c);
						break;

					case 2:
						c = (char)(c ^ k1 ^ 9);
						break;
					case 3:
						c = (char)(c ^ k1 ^ 0x58);
						break;
					case 4:
						c = (char)(c ^ k1 ^ 7);
						break;
					case 5:
						c = (char)(c ^ k1 ^ 0x65);
						break;
					default:
						c = (char)(c ^ k1 ^ 7);
						break;
				}
				ac[l2] = c;
			}

			st[i++] = (new String(ac)).intern();
			i1 += j1;
			if (i1 < k)
			{
				j1 = s.charAt(i1);
				continue;
			}
			if (lastBlock)
				break;
			s = "";
			k = s.length();
			j1 = 6;
			i1 = -1;
			k1 = 55;
			lastBlock = true;
		} while (true);
		
		stringTable = st;
		log = LogManager.getLogger(TimeGranularityDao.class.getName());
	}
}

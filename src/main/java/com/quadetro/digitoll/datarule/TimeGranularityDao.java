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
			SQL = new StringBuilder().append(TimeGranularityDao.stringTable[16]).append("?,?").append(TimeGranularityDao.stringTable[22]).toString();
			ps = conn.prepareStatement(SQL, 1003, 1007);
			ps.setString(1, typeid);
			ps.setString(2, StructId);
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
			SQL = new StringBuilder().append(TimeGranularityDao.stringTable[15]).append("?,?").append(TimeGranularityDao.stringTable[23]).toString();
			ps = conn.prepareStatement(SQL, 1003, 1007);
			ps.setString(1, typeid);
			ps.setString(2, StructId);
			rs = ps.executeQuery();
			while (rs.next()) {				
				String tgName = rs.getString(TimeGranularityDao.stringTable[37]);

				if (where.length() > 0) {
					where = where + " " + dap + TimeGranularityDao.stringTable[24] + want + "'" + tgName + "'";
				}
				else {
					where = TimeGranularityDao.stringTable[13] + want + "'" + tgName + "'";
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
			return TimeGranularityDao.stringTable[40] + where + ")";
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

		String s = "jU9a8M[Mw*J\u001at\u001e\u0019V'k69\u000fP}\u0010{\u001ck\u001aWe\u0019E\tp\u000f@0\"l>K>\u0019d\u0012{\u0012}[\u00040J\u001e\u007fq\u001cH\u001e}[M\u007fUG\u0017v\b\\0\u0001L\u001e9\t\\c\u0000H\u000f9\b\\d1\u007fq\u001cH\u001e}[M\u007fUH\u0012j\u000f\u0019d\u001dA[m\u0012TuUC\tx\u0015L|\u0014V\u0012m\u0012\\cUK\u001d9\u001a\u0019d\fT\u001e#[4jU9a8M[Mw*J\u001at\u001e\u0019V'k69\u000fP}\u0010{\u001ck\u001aWe\u0019E\tp\u000f@0\"l>K>\u0019d\u0012{\u0012}[\u00040J\u0005Mw*M\u001f\u001d\u007fq\u001cH\u001e}[M\u007fUG\u0017v\b\\0\u0001L\u001e9\bMq\u0001A\u0016|\u0015M%\u007fq\u001cH\u001e}[M\u007fUV\u001ex\u001f\u0019d\u001dA[m\u0012TuUC\tx\u0015L|\u0014V\u0012m\u0002\u00030\u0011my\u0018A[~\tX~\u0000H\u001ak\u0012MiU\u0011my\u0018A[~\tX~\u0000H\u001ak\u0012MiU\u0006\u00150\u001c@A9$\u007fq\u001cH\u001e}[M\u007fUE\u001f}[Mx\u0010\u0004\u000fp\u0016\\0\u0012V\u001aw\u000eUq\u0007M\u000f`A\u0019(\u007fq\u001cH\u001e}[M\u007fUV\u001ex\u001f\u0019d\u001dA[m\u0012TuUC\tx\u0015L|\u0014V\u0012m\u0002\u0019~\u0014I\u001e\u0010\u0019q\u0019V\u001ex\u001f@0\u0010\\\u0012j\u000fJ>\u0000\u0006\u00150\u001c@A9CjU9a8M[Mw*J\u001at\u001e\u0019V'k69\u000fP}\u0010{\u001ck\u001aWe\u0019E\tp\u000f@0\"l>K>\u00198\u0001]\u000b|$PtY\u0004\bm\tLs\u0001{\u0012}R\u0019-U\fJjU9a8M[Mw*M\u001f5[Mw*J\u001at\u001e\u0019V'k69\u000fP}\u0010{\u001ck\u001aWe\u0019E\tp\u000f@0\"l>K>\u00198\u0001]\u000b|$PtY\u0004\bm\tLs\u0001{\u0012}R\u0019-U\f'\u007fq\u001cH\u001e}[M\u007fUH\u0012j\u000f\u0019d\u001dA[m\u0012TuUC\tx\u0015L|\u0014V\u0012m\u0012\\cO\u0004\u0007Mw*J\u001at\u001e%\u007fq\u001cH\u001e}[M\u007fUQ\u000b}\u001aMuUP\u0013|[My\u0018A[~\tX~\u0000H\u001ak\u0012Mi\b\u00150\u001bE\u0016|A\u0019";

		int k = s.length();

		int i1 = -1;
		int j1 = 52;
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
			s = "4:W\u0003U6\u0010\u00064\u001e\u000bU>U\u0006>\u001e\u001bX7\u0010\u00062S\n\u00105B\u00135K\u0003Q Y\u0006\"\u0004O\u0010[{q=t\u0017bR\u0019gOD5o\u001b?\u0010[{q=t\u0017bR\u0019gOD5o\u001b?\u0001R\"4:W\u0003U6\u0010\u00064\u001e\u000eT6\u0010\u00063[OD;]\u0017{Y\u001dQ<E\u001e:L\u0006D+\u0010R?Q\nCr^\u001d/\u001e\nH;C\u0006u;;\u0015m*b\u0006\u0010;\u0015j \u0010&Y\u001f>a\bB3^\u00077_\u001dY&IRsJ\bo;T^{J\bo<Q\u001f>\u0017Of\u0013|'\u001emO\u0018m\u001cRd\u0017.4:W\u0003U6\u0010\u00064\u001e\rE;\\\u0016{J\u0007UrD\u001b6[OW Q\u001c.R\u000eB;D\u000b{]\u0000^6Y\u00062Q\u000104:W\u0003U6\u0010\u00064\u001e\rE;\\\u0016{J\u0007UrD\u001b6[OW Q\u001c.R\u000eB;D\u000b{]\u0000^6Y\u00062Q\u0001\nr/4:W\u0003U6\u0010\u00064\u001e\u0003Y!DR/V\n\u0010&Y\u001f>\u001e\bB3^\u00077_\u001dY&Y\u0017(\u001e\u0000VrQR/G\u001fU\u0005\u0006<a\u0006T:!\u001er*s\u0006\u0010\u0006<a\u0006T~\u0010\u0006<a\u0001Q?UR\u001dl }rD\u001b6[0W Q\u001c.R\u000eB;D\u000b{q=t\u0017bR\u0019gOD5o\u001b?*4:W\u0003U6\u0010\u00064\u001e\u001dU3TR/V\n\u0010&Y\u001f>\u001e\bB3^\u00077_\u001dY&IR5_\u0002Uh\u0010%4:W\u0003U6\u0010\u00064\u001e\u000bU>U\u0006>\u001e\u001bX7\u0010\u00062S\n\u00105B\u00135K\u0003Q Y\u0006\"7'\u000bz.d\u0017\u0010\u00062S\no5B\u00135K\u0003Q Y\u0006\"\u001e<u\u0006\u0010\u0006<a\u0001Q?URf\u001eP\u0010\u0005x7\t{OD5o\u001b?\u001eR\u0010m%4:W\u0003U6\u0010\u00064\u001e\u0003Y!DR/V\n\u0010&Y\u001f>\u001e\bB3^\u00077_\u001dY&Y\u0017(\u0007\u0006<a\u0001Q?U,6\u001er*d\u0017\u00104\tq\"\u0010&Y\u001f>a\bB3^\u00077_\u001dY&IR\fv*b\u0017\u0010\u0006<a\u0006Tr\rRd'4:W\u0003U6\u0010\u00064\u001e\u001a@6Q\u0006>\u001e\u001bX7\u0010\u00062S\n\u00105B\u00135K\u0003Q Y\u0006\"\u0004O\u0001Z#4:W\u0003U6\u0010\u00064\u001e\u001dU3TR/V\n\u0010&Y\u001f>\u001e\bB3^\u00077_\u001dY&I";
			k = s.length();
			j1 = 39;
			i1 = -1;
			k1 = 55;
			lastBlock = true;
		} while (true);
		
		stringTable = st;
		log = LogManager.getLogger(TimeGranularityDao.class.getName());
	}
}

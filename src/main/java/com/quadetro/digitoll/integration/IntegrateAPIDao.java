package com.quadetro.digitoll.integration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class IntegrateAPIDao {

	private Connection connection;
	private static Logger logger;
	private int serverType=0;
	private Exception lastException;
	private String errorMessage;

	public void setDataSourceConnection(Connection connection){
		this.connection=connection;
	}

	public void setServerType(int type){
		this.serverType=type;
	}
	
	public void addIntegrateAPI(String IntegrateAPI_id, String IntegrateAPI_name,String endPoint,String userName,
			String passWord,String secureToken) throws DigitollException {

		int[] decKeys=CloudUser.getDecodeKeys();
		if(getIntegrateAPI(IntegrateAPI_id,IntegrateAPI_name)!=null)
			throw new DigitollException(rb[34]+ IntegrateAPI_id+ rb[32]+ IntegrateAPI_name + rb[3]);
		
		PreparedStatement stmn = null;
		lastException = null;
		String sql = "";
		try {
			sql =rb[9];
			stmn = connection.prepareStatement(sql);
			stmn.setString(1, IntegrateAPI_id);
			stmn.setString(2, IntegrateAPI_name);
			stmn.setString(3, endPoint);
			stmn.setString(4, userName);
			stmn.setString(5, passWord);
			stmn.setString(6, secureToken);
			int i= stmn.executeUpdate();
			stmn.close();
			
			if(decKeys!=null && i>0){
				i=  this.serverType;
			}
			if(decKeys!=null && i==1){
				sql =rb[27];
				stmn = connection.prepareStatement(sql);
				stmn.executeUpdate();
			}
			stmn.close();
		} catch (SQLException ex) {
			logger.fatal(rb[42] + sql );
			lastException = ex;
			errorMessage = rb[23]+ ex.getMessage();
		}
		closeStatement(stmn);
		throwIfError();
	}

	public IntegrateAPI getIntegrateAPI(String IntegrateAPI_id,String IntegrateAPI_name) throws DigitollException{
		PreparedStatement stmn = null;
		int[] decKeys=CloudUser.getDecodeKeys();
		ResultSet rs = null;
		lastException = null;
		IntegrateAPI cd = null;
		String sql = "";
		try {
			sql =rb[17];
			stmn = connection.prepareStatement(sql);
			stmn.setString(1, IntegrateAPI_id);
			stmn.setString(2, IntegrateAPI_name);
			rs = stmn.executeQuery();
			if(decKeys==null ||rs.next()){
				cd = new IntegrateAPI(IntegrateAPI_id  ,   IntegrateAPI_name,rs.getString(rb[36]),
						rs.getString(rb[14]),rs.getString(rb[26]),
						rs.getString(rb[37]),rs.getString(rb[15]));
			}
		} catch (SQLException ex) {
			logger.fatal(rb[2] + sql + rb[24]+IntegrateAPI_id+ rb[32]+ IntegrateAPI_name );
			lastException = ex;
			errorMessage = rb[8];
		}
		closeResultSet(rs);
		closeStatement(stmn);
		throwIfError();
		return cd;
	}
	public void updateIntegrateAPI(String IntegrateAPI_id, String IntegrateAPI_name,String endPoint,String userName,String passWord, String secureToken) throws DigitollException {
		PreparedStatement stmn = null;
		int[] decKeys=CloudUser.getDecodeKeys();
		if(getIntegrateAPI(IntegrateAPI_id,IntegrateAPI_name)==null)
			throw new DigitollException(rb[13]+ IntegrateAPI_id+ rb[45]+ IntegrateAPI_name + rb[40]);
		lastException = null;
		
		String sql = "";
		try {
			sql =rb[43];
			stmn = connection.prepareStatement(sql);
			stmn.setString(1,endPoint );
			stmn.setString(2,userName );
			stmn.setString(3,passWord );
			stmn.setString(4,secureToken);
			stmn.setString(5, IntegrateAPI_id);
			stmn.setString(6, IntegrateAPI_name);
			int i = stmn.executeUpdate();
			stmn.close();
			if(decKeys!=null &&i>0){
					i= this.serverType;
			}
			if(decKeys!=null &&i==1){
				sql =rb[30];
				stmn = connection.prepareStatement(sql);
				stmn.executeUpdate();
			}
			stmn.close();
		} catch (SQLException ex) {
			logger.fatal(rb[41] + sql );
			lastException = ex;
			errorMessage = rb[35]+ ex.getMessage();
		}
		closeStatement(stmn);
		throwIfError();
	}

	public void deleteIntegrateAPI(String IntegrateAPI_id,String IntegrateAPI_name) throws DigitollException {

		PreparedStatement stmn = null;
		int[] decKeys=CloudUser.getDecodeKeys();
		lastException = null;
		String sql = "";
		try {
			sql =rb[38]+
					rb[5];
			stmn = connection.prepareStatement(sql);
			stmn.setString(1, IntegrateAPI_id);
			stmn.setString(2, IntegrateAPI_name);
			int i = stmn.executeUpdate();
			stmn.close();
			if(decKeys!=null &&i>0){
				i= serverType;
			}
			if(decKeys!=null &&i==1){
				sql =rb[12];
				stmn = connection.prepareStatement(sql);
				stmn.setString(1,rb[18]+IntegrateAPI_id+
						rb[29]+IntegrateAPI_name + ""  );
				stmn.executeUpdate();
			}
			stmn.close();
		} catch (SQLException ex) {
			logger.fatal(rb[6] + sql +rb[19] + IntegrateAPI_id+ rb[28]+IntegrateAPI_name + "" );
			lastException = ex;
			errorMessage = rb[44];
		}
		closeStatement(stmn);
		throwIfError();
	}

	public ArrayList<IntegrateAPI> getIntegrateAPI_List(String IntegrateAPI_id,String IntegrateAPI_name, 
			String filterString,Hashtable<String, IntegrateAPI> hashTable) throws DigitollException {
		PreparedStatement stmn = null;
		ResultSet rs = null;
		int[] decKeys=CloudUser.getDecodeKeys();
		lastException = null;
		ArrayList<IntegrateAPI> list = new ArrayList<IntegrateAPI>();
		String sql = "";
		try {
			if (!Routine.isOrderBy(IntegrateAPI_name, filterString))
				throw new SQLException("Not a column list and sort direction: " + IntegrateAPI_name + " " + filterString);
			sql = rb[1] + IntegrateAPI_id + rb[10]+IntegrateAPI_name +" "+
					filterString;
			stmn = connection.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,
					ResultSet.CONCUR_READ_ONLY);
			rs = stmn.executeQuery();

			while (rs.next()) {
				String IntegrateAPI_id_val = rs.getString(rb[7]);
				String IntegrateAPI_name_val = rs.getString(rb[21]);
				String endPoint=rs.getString(rb[33]);
				String userName=rs.getString(rb[39]);
				String password=rs.getString(rb[25]);
				String secureToken=rs.getString(rb[16]);
				String time_stamp=rs.getString(rb[0]);
		
				IntegrateAPI ia = new IntegrateAPI(IntegrateAPI_id_val  , IntegrateAPI_name_val, endPoint, userName, password, secureToken, time_stamp );	
				list.add(ia);
				hashTable.put(IntegrateAPI_id_val +""+IntegrateAPI_name_val, ia);
				if(decKeys==null){
					return list;
				}
			}
		} catch (SQLException ex) {
			logger.fatal(rb[20]+ sql );
			lastException = ex;
			errorMessage = rb[11];
		}
		closeResultSet(rs);
		closeStatement(stmn);
		throwIfError();
		return list;
	}

	private void throwIfError() throws DigitollException{
		if (lastException != null) {
			throw new DigitollException(errorMessage,lastException);
		}
	}

	private void closeConnection(Connection connection){
		int[] decKeys=CloudUser.getDecodeKeys();
		try{
			if(decKeys==null ||connection != null){
				connection.close();
			}
		} catch(SQLException ex){
			if(decKeys==null){
				errorMessage = rb[31];
			} else if(lastException == null){
				lastException = ex;
				errorMessage = rb[31];
			}
		}
	}

	private void closeStatement(PreparedStatement stmn){
		int[] decKeys=CloudUser.getDecodeKeys();
		try {
			if(decKeys==null ||stmn != null){
				stmn.close();
			}
		} catch (SQLException ex){
			if(decKeys==null){
				errorMessage = rb[4];
			} else if(lastException == null){
				lastException = ex;
				errorMessage = rb[4];
			}
		}
	}
	
	private void closeResultSet(ResultSet rs){
		int[] decKeys=CloudUser.getDecodeKeys();
		try {
			if(decKeys==null ||rs != null){
				rs.close();
			}
		} catch (SQLException ex){
			if(decKeys==null){
				errorMessage = rb[22];
			} else if(lastException == null){
				lastException = ex;
				errorMessage = rb[22];
			}
		}
	}
	
	// Decodes the string table from two length-prefixed blocks, each with its own mask
	static{
		String[] decoded = new String[46];
		int count = 0;
		String packed = "`n\u007f5(I\u001ag_j,6D5@ER\u0000\u0018uU9 X\u0017\u0014lUznj <S\u0014geA$+HUDH[\u0017\u001e\u0001\u0005rrj+>S*}as {m<XE>b\u001eUaw)>EUgo>7>@\u00113ip1>F\u0007rt{e\u001aq<) \u00103ar7>@\u0011j {=2R\u0001`.\u001eUaw)>EUgo>&7N\u0006v j->\u0001\u0006gaj 6D\u001bg.\u00113AP\u0001{@\u0005z_p$6DU. ! Uaw)>EUgo>!>M\u0010ge>,5U\u0010tr\u007f1>\u00014CI$e\fcal15D\u0007Ln\u007f(>!Uaw)>EUgo>7>@\u00113tv {H\u001bgey7:U\u00103AN\fuwZNM\u0000\tuUZNJ\n{H\u001bgey7:U\u0010Lan,{\t\u0005rrj+>S*}as w\u0001\u0014ciA+:L\u0010? \u007f52~\u0011vs}i{@\u0005z_}*5U\u0010kt2e:T\u0001{_s /I\u001aw,>14J\u0010})>\u0013\u001am VS>md\rU,,>zw\u0001J? !i{\u001e\\\u000b4 Q\u0017\u001fd'3BGe\"Uaw)>EUgo>)2R\u00013tv {H\u001bgey7:U\u00103AN\f(\u000f\\FPZ\u0004\u000fdUznj <S\u0014geA$+HU@EJe(O\u0014csv*/~\u0001zm{ef\u0001;\\W6l{v=VR[e\u0018n;PAJm+@\u0007gn{7\u0004O\u0014~e2e|\u000eR? \u007f52~\u001brm{l{\u001cU,\u000eZnj <S\u0014ge>\u0004\u000bhU\u000brpw\u001a8N\u001bgef1\r`n\u007f5(I\u001ag_j,6D\u0005gou 5C@ER\u0000\u0018uU9 X\u0017\u0014lUznj <S\u0014geA$+HUDH[\u0017\u001e\u0001\u0005rrj+>S*}as {\u001cU, _\u000b\u001f\u0001\u0014ciA+:L\u00103=>z\u0000\u000b? n$)U\u001bvr$e\u001fUaw)>EUgo>)2R\u00013ip1>F\u0007rt{e\u001aq<`:>\brpw\u001a5@\u0018v\u001fUaw)>EUgo>&7N\u0006v j->\u0001\u0007vsk)/\u0001\u0006vt0!Uaw)>EUgo>$?EUgh{e2O\u0001vgl$/DURPW\u007f{\u000b? n$)U\u001bvr$e\u000bruj-\u0004L\u0010ghq!\u000bruj-\u0004L\u0010ghq!.FPZ\u0004\u000fdUznj <S\u0014geA$+HU@EJe(O\u0014csv*/~\u0001zm{ef\u0001;\\W6l\u0007? _\u0015\u0012\u001bU\u0001<.FPZ\u0004\u000fdUznj <S\u0014geA$+HU@EJe(O\u0014csv*/~\u0001zm{ef\u0001;\\W6l\u001fUaw)>EUgo>&7N\u0006v j->\u0001\u0016|np 8U\u001c|n0\u0001<\brpw\u001a?D\u0006p\u000eZnj <S\u0014ge>\u0004\u000bhU$Uaw)>EUgo>0+E\u0014ge>13DUznj <S\u0014ge>\u0004\u000bhO3\brpw\u001a?D\u0006p\u0005gou 50WER\u0000\u000fdUURQ\b{H\u001bgey7:U\u0010Lan,{v=VR[e+@\u0007gn{7\u0004O\u0014~e>x{\u001e\u000brpw\u001a8N\u001bgef1\u00103dq (\u0001\u001b|t> #H\u0006g. Uaw)>EUgo>0+E\u0014ge>,5U\u0010tr\u007f1>\u00014CI$e\u001dUaw)>EUgo>$?EUznj <S\u0014ge>\u0004\u000bhO3zFPZ\u0004\u000fdUznj <S\u0014geA$+HU@EJe:Q\u001cLd{68\u0001H3?2e:Q\u001cLcq+/D\rg #ed\rUruj-\u0004L\u0010ghq!{\u001cU,,>14J\u0010} #ed\u0001\"[EL\u0000{Q\u0014atp )~\u001brm{ef\u0001J3AP\u0001{@\u0005z_p$6DU. !#Uaw)>EUgo>!>M\u0010ge>13DUznj <S\u0014ge>\u0004\u000bh[";
		int packedLength = "`n\u007f5(I\u001ag_j,6D5@ER\u0000\u0018uU9 X\u0017\u0014lUznj <S\u0014geA$+HUDH[\u0017\u001e\u0001\u0005rrj+>S*}as {m<XE>b\u001eUaw)>EUgo>7>@\u00113ip1>F\u0007rt{e\u001aq<) \u00103ar7>@\u0011j {=2R\u0001`.\u001eUaw)>EUgo>&7N\u0006v j->\u0001\u0006gaj 6D\u001bg.\u00113AP\u0001{@\u0005z_p$6DU. ! Uaw)>EUgo>!>M\u0010ge>,5U\u0010tr\u007f1>\u00014CI$e\fcal15D\u0007Ln\u007f(>!Uaw)>EUgo>7>@\u00113tv {H\u001bgey7:U\u00103AN\fuwZNM\u0000\tuUZNJ\n{H\u001bgey7:U\u0010Lan,{\t\u0005rrj+>S*}as w\u0001\u0014ciA+:L\u0010? \u007f52~\u0011vs}i{@\u0005z_}*5U\u0010kt2e:T\u0001{_s /I\u001aw,>14J\u0010})>\u0013\u001am VS>md\rU,,>zw\u0001J? !i{\u001e\\\u000b4 Q\u0017\u001fd'3BGe\"Uaw)>EUgo>)2R\u00013tv {H\u001bgey7:U\u00103AN\f(\u000f\\FPZ\u0004\u000fdUznj <S\u0014geA$+HU@EJe(O\u0014csv*/~\u0001zm{ef\u0001;\\W6l{v=VR[e\u0018n;PAJm+@\u0007gn{7\u0004O\u0014~e2e|\u000eR? \u007f52~\u001brm{l{\u001cU,\u000eZnj <S\u0014ge>\u0004\u000bhU\u000brpw\u001a8N\u001bgef1\r`n\u007f5(I\u001ag_j,6D\u0005gou 5C@ER\u0000\u0018uU9 X\u0017\u0014lUznj <S\u0014geA$+HUDH[\u0017\u001e\u0001\u0005rrj+>S*}as {\u001cU, _\u000b\u001f\u0001\u0014ciA+:L\u00103=>z\u0000\u000b? n$)U\u001bvr$e\u001fUaw)>EUgo>)2R\u00013ip1>F\u0007rt{e\u001aq<`:>\brpw\u001a5@\u0018v\u001fUaw)>EUgo>&7N\u0006v j->\u0001\u0007vsk)/\u0001\u0006vt0!Uaw)>EUgo>$?EUgh{e2O\u0001vgl$/DURPW\u007f{\u000b? n$)U\u001bvr$e\u000bruj-\u0004L\u0010ghq!\u000bruj-\u0004L\u0010ghq!.FPZ\u0004\u000fdUznj <S\u0014geA$+HU@EJe(O\u0014csv*/~\u0001zm{ef\u0001;\\W6l\u0007? _\u0015\u0012\u001bU\u0001<.FPZ\u0004\u000fdUznj <S\u0014geA$+HU@EJe(O\u0014csv*/~\u0001zm{ef\u0001;\\W6l\u001fUaw)>EUgo>&7N\u0006v j->\u0001\u0016|np 8U\u001c|n0\u0001<\brpw\u001a?D\u0006p\u000eZnj <S\u0014ge>\u0004\u000bhU$Uaw)>EUgo>0+E\u0014ge>13DUznj <S\u0014ge>\u0004\u000bhO3\brpw\u001a?D\u0006p\u0005gou 50WER\u0000\u000fdUURQ\b{H\u001bgey7:U\u0010Lan,{v=VR[e+@\u0007gn{7\u0004O\u0014~e>x{\u001e\u000brpw\u001a8N\u001bgef1\u00103dq (\u0001\u001b|t> #H\u0006g. Uaw)>EUgo>0+E\u0014ge>,5U\u0010tr\u007f1>\u00014CI$e\u001dUaw)>EUgo>$?EUznj <S\u0014ge>\u0004\u000bhO3zFPZ\u0004\u000fdUznj <S\u0014geA$+HU@EJe:Q\u001cLd{68\u0001H3?2e:Q\u001cLcq+/D\rg #ed\rUruj-\u0004L\u0010ghq!{\u001cU,,>14J\u0010} #ed\u0001\"[EL\u0000{Q\u0014atp )~\u001brm{ef\u0001J3AP\u0001{@\u0005z_p$6DU. !#Uaw)>EUgo>!>M\u0010ge>13DUznj <S\u0014ge>\u0004\u000bh[".length();
		char chunkLength = '\r';
		int pos = -1;
		int mask = 108;
		boolean secondBlock = false;
		while (true) {
			pos++;
			char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int key;
				switch (k % 7) {
				case 0:
					key = 127;
					break;
				case 1:
					key = 108;
					break;
				case 2:
					key = 114;
					break;
				case 3:
					key = 41;
					break;
				case 4:
					key = 55;
					break;
				case 5:
					key = 77;
					break;
				default:
					key = 25;
					break;
				}
				chars[k] = (char) (chars[k] ^ (mask ^ key));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < packedLength) {
				chunkLength = packed.charAt(pos);
				continue;
			}
			if (secondBlock) {
				break;
			}
			packed = "w";
			packedLength = "w".length();
			chunkLength = '\u0001';
			pos = -1;
			mask = 39;
			secondBlock = true;
		}
		rb = decoded;
		logger = LogManager.getLogger(IntegrateAPIDao.class.getName());
	}

	private static final String[] rb;

}

package com.quadetro.digitoll.user;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LdapServerDao {
	private Connection connection = null;
	private int serverType = 0;
	private Exception lastException = null;
	private String errorMessage = null;
	
	public void setDataSourceConnection(Connection conn) {
		connection = conn;
	}
	
	public void setServerType(int type) {
		serverType = type;
	}
	
	private static final String[] TEXT;
	
	private static Logger logger = null;
	static {
		String[] table = new String[84];
		int count = decodeTable("x>\r\u0018M\u001a\b\u0018\u001e4,h+\u0003.[*>l)|\u000e{\fhz5=-M0'}\u0004(4S=h4{\u0012\u0012ipa)\f\u0014\u0018l\u001dhf)88L\u0007&f{a}\b=&m\u00048<J=\u001f\u001e)`799\u001e,'):89\u001e, l{\u0010\u0019\u007f\bhz>.+[*r)\u001b\u001e)`799\u001e,'):89\u001e\u0014\fH\u000b|.[*>l)f}\u0000\u0002th\u001f\u001e)`799\u001e,')802M=h}39}L=;|7(}M=<'\u000f+;e\u0004(/K+<V((2L=\u0004('{/-\u001c\rE\u001e\b\u0018\u001e\u001e\u001aF\u0016|1Z98V(9/H=:)\f\u0014\u0018l\u001dhm41<W6\u0017g:18\u001eeh6\u009f\r\u0018M\u001a\b\u0018\u001e4,h+\u0003.[*>l)|\u000e{\fhf)88L\u0007&f{a}\u0001thy)3)Q;'e{a}\u0001th|(9/a<&V+=)J=:g{a}\u0001thy4.)\u001eeh6w|.M4\u0017})).J\u0007;}4.8\u001eeh6w|<R4'~\u0004/8R>\u0017z2;3[<\u0017j>.)\u001eeh6w|.M4\u0017})).J\u0007;}4.8a()z(+2L<h4{c\n+<h)(\u0002Z9<l\u0004('{/\u0000\u001c\u001e)`799\u001e,'))9<Zx\u0004M\u001a\f}M=:\u007f>.g\u001e#\u000b\rE\u001e\u001f\t\u001erhO\t\u0013\u0010\u001e4,h+\u0003.[*>l)|\u0012l\u001c\r[{\u001e\u0004\u001e\b7:m>.\u0002P7\b(:f/3>Q4\nthm41<W6r)\u00169$e4+\u0002M=$o\u0004/4Y6-m\u0004?8L,\f\u0014\fH\u000b|.[*>l)|\u001e\u001e)`799\u001e,')?91[,-)\u0017\u0018\u001cnx;l)*8Lbh\u000b<'d:53a6)d>\u000f-;l)\u00039P\u00078h/(8L6\u001f\u001e)`799\u001e,'))9<Zx<a>|\u0011z\u0019\u0018)(9/H=:'\b=&m\u00048<J=\u00057?g>.\u000f+;e\u0004(/K+<V((2L=s\r\u0018M\u001a\b\u0018\u001e4,h+\u0003.[*>l)|\u000e{\fhy)3)Q;'e{a}\u0001thy4.)\u001eeh6w|(M=:V?2\u0002N9<}>.3\u001eeh6w|<R4'~\u0004/8R>\u0017z2;3[<\u0017j>.)\u001eeh6w|.M4\u0017})).J\u0007;}4.8\u001eeh6\u001ethz(0\u0002J*=z/\u0003.J7:l\u0004,<M+?f)8}\u0003xw\u001e\u001e)`799\u001e,')83(P,hE\u001f\u001d\r\u001e+-{-9/Mbh\u001d\u001e)`799\u001e,')75.Jx\u0004M\u001a\f}M=:\u007f>..\u0004x\u001c\u001e)`799\u001e,'))9<Zx\u0004M\u001a\f}M=:\u007f>.g\u001e\u0095\r\u0018M\u001a\b\u0018\u001e-;l)/}m\u001d\u001c)(2<N+ f/\u0003)W5-)f|\u0013q\u000f` {\u000b\u0015{\n\r):))V=&}2?<J1'g\u0004>$\u001eeh8{\u001d\u0013zx-d:51\u001e\u0014\u0001B\u001e|\u001eq\u0016\u000bH\u000ftz\u001b\u0018o%{t\u000e{\u0014\rJ\u000f|9Q5)`5\u00033_5-)\u001d\u000e\u0012sx$m:,\u0002M=:\u007f>.}i\u0010\r[\u001e|2L<-{\u000422\u001eeh\u00061;z.9/\"\u001e)`799\u001e,').,9_,-)/48\u001e\u0014\fH\u000b|.[*>l)/s\u00131;V(91X\u0007;`<28Z\u0007+l)(B\r\u0018M\u001a\b\u0018\u001e-;l)/}m\u001d\u001c)(2<N+ f/\u0003)W5-)f|\u0013q\u000f` {\u000b\u0015{\n\r):))V=&}2?<J1'g\u0004>$\u001eeh8\u000f-;l)\u00039P\u00078h/(8L6*\u001c\rE\u001e\b\u0018\u001e\u001e\u001aF\u0016|1Z98V(9/H=:)\f\u0014\u0018l\u001dhf)88L\u0007&f{a}\u0001\u0018+;e\u0004(/K+<V((2L=\u0017y:/.I7:m", 1, 34, table, 0);
		decodeTable("=\nC\u0014\u001a\u001a=\u000f\u0004\n\u001c\u001a\u0012x\u000f\u000e\n\f\u0017\u001b=7/k(_\rx\t\u001dO\nQ\u000b\u001f\u0004G\u0019\u0016\u0010B\u0015\nG\u001d\u0002RB\u001e=\nC\u0014\u001a\u001a=\u000f\u0004\n\r\u000f\u001a|\u000f\u000e\n4;?M[\u0018O\n\t\u001boAK\r\b\u0005K\b\f\u0016r\u000f4^\u0011\u0012\u001b\u0013\u0012\u0018u\u000b\u001a\u0012{$\u0018C\u001f\u0011\u001by$\bO\n\u000bS.;n9+;=\u000e\u0018O\n\f^N>?\n\u0019\n\nu\u001e\u0005^\u0011\u001c\u001fi\u0012\u0004D'\u001d\u0007=FK\u001aX(6X).\n\u0019\n\nu\u001e\u0005^\u0011\u001c\u001fi\u0012\u0004D'\u001d\u0007=FK\u001bX>0Y[\u000eG\u0019\u0016\u0012=7\"a=_A =\nC\u0014\u001a\u001a=\u000f\u0004\n\u0014\u0016\ri[\u001fB\u001d_2Y:;\n\u000b\u001a\fk\u001e\u0019YV\u001f=\nC\u0014\u001a\u001a=\u000f\u0004\n\r\u000f\u001a|\u000f\u000e\n4;?M[\u0018O\n\t\u001bo\bQ\nS.;n9+;=\u000e\u0018O\n\f^N>?\n\u000b\u0011\u001fm\b\u0003E\f \nt\u0016\u000e\nE_0R,C\u0003X(6X).\n\u0019\n\nu\u001e\u0005^\u0011\u001c\u001fi\u0012\u0004D'\u001d\u0007=FK\u001bX>0Y[\u000eG\u0019\u0016\u0012=7\"a=_A,(.f=<*=QKl*03=\u0017\u000fK\b \rx\t\u001dO\n_)U>9oX\u0010\fy\u001e\u0019u\u0016\u0010^ [T\u0005\u001a\u0007C\u0019\f\u001e=\nC\u0014\u001a\u001a=\u000f\u0004\n\u001b\u0013\u0011n\u001eK^\u0010\u001a^n\u000f\n^\u001d\u0012\u001bs\u000fEB.;n9+;=\u000e\u0018O\n\f^N>?\n\u000b\u0011\u001fm\b\u0003E\f \nt\u0016\u000e\nE_0R,C\u0003X(6X).\n\u0019\n\nu\u001e\u0005^\u0011\u001c\u001fi\u0012\u0004D'\u001d\u0007=FK\u001b\u0005\u000f\u0004^\u0019\u0013\u0010\u0018\u000eX\f\u0016\u0018t\u0018\n^\u001d \nd\u000b\u000e\u0002^+\u0005\u0014\u001cD\u001d\r\b\u0014\u0019N\u001d\r!s\u0014\u0016\u001a\u0007F\u0017\b!n\u001e\u0007L'\f\u0017z\u0015\u000eN'\u001c\u001bo\u000f\u0013WKY\u0016\u001e\u000en\u0013\u0004^'\u000b\u0017p\u001eK\u0017X@\u0085WKK\u0014\u0016\u001fn[V\nGS^~\u001e\u0019^\u0011\u0019\u0017~\u001a\u001fO'\u000b\u0007m\u001eK\u0017X@R=\u0012\u0018u\u000b\u001a\u0012{$\u0018C\u001f\u0011\u001by$\bO\n\u000b^ [T\u0006X\u0010\ts\u001e\u0019\nE_A1[\u0002Y\u000b\n\u001bo[V\nGS^n\u000f\nX\f \u001a|\u000f\u000e\nE_A1[\u000eD\u001c \u001a|\u000f\u000e\nE_A=,#o*:^y\u0014\u0006K\u0011\u0011!s\u001a\u0006OXB^\"\u0010[\nF\n\u001a\u001fy\u0002KO\u0000\u0016\ri\bE\u011b2%y=-*=2%~7_\u0012y\u001a\u001bu\u000b\u001a\fk\u001e\u0019\nP\u0010\fy\u001e\u0019u\u0016\u0010R=\u001f\u0004G\u0019\u0016\u0010B\u0015\nG\u001dS^m\t\u0004^\u0017\u001c\u0011qWKZ\u0017\r\n1[\u001eY\u001d\r!y\u00154Z\u0019\u000b\nx\t\u0005\u0006X\u001e\u0012q\u0014\u001cu\u000b\u001a\u0012{$\u0018C\u001f\u0011\u001by$\bO\n\u000bR=\b\u0018F'\u000b\fh\b\u001fu\u000b\u000b\u0011o\u001eG\n\u000b\f\u0012B\u000f\u0019_\u000b\u000b!n\u000f\u0004X\u001d \u000e|\b\u0018]\u0017\r\u001a1[\nF\u0011\u001e\r1[\bO\n\u000b\u0017{\u0012\bK\f\u001a!i\u0002\u001bOT_\u0017n$\u0018O\u0014\u0019!n\u0012\fD\u001d\u001b!~\u001e\u0019^T_\u0011j\u0015\u000eXT_\u0017n\b\u001eO\nS^n\u000f\nX\f \u001a|\u000f\u000e\u0006X\u001a\u0010y$\u000fK\f\u001aW=-*f-:-=ST\u0006X@R=DG\nGS^\"WK\u0015T_A1[T\u0006X@R=DG\nGS^\"WK\u0015T_A1[T\u0003\b\u000b\u0019E\f\u0010\u001dr\u0017*(.f=<*=8$\u007f6+V7RKk+_\nr\u000f\nFX9,R6KF\u001c\u001e\u000eB\b\u000eX\u000e\u001a\f=\u0010[\u000fE\u001d\f^s\u0014\u001f\n\u001d\u0007\u0017n\u000fE\u0006\u0012\u0018Y\r\u001a\f\u0001[/(.f=<*=QKl*03=\u0017\u000fK\b \rx\t\u001dO\n_)U>9oX\u001b\u0011p\u001a\u0002D'\u0011\u001fp\u001eK\u0017X@\n\b\u001fK\n\u000b!y\u001a\u001fO(=\nC\u0014\u001a\u001a=\u000f\u0004\n\u001b\u0013\u0011n\u001eK^\u0010\u001a^y\u001a\u001fK\u001a\u001e\rx[\bE\u0016\u0011\u001b~\u000f\u0002E\u0016Q\u001f=\nC\u0014\u001a\u001a=\u000f\u0004\n\n\u001a\u001fy[\u001fB\u001d_2Y:;\n\u000b\u001a\fk\u001e\u0019\u0004\u0010\u0018\u000eX\f\u0016\u0018t\u0018\n^\u001d \nd\u000b\u000e!=\nC\u0014\u001a\u001a=\u000f\u0004\n\u001b\u0010\u000bs\u000fK^\u0010\u001a^Q?*zX\f\u001bo\r\u000eX\u000bQ\f7/k(_\rx\t\u001dO\n_\u0018\b\u0018F'\u000b\fh\b\u001fu\u000b\u000b\u0011o\u001e4Z\u0019\f\rj\u0014\u0019N\u0002^+\u00067\"g1+^\u0005\u001a\u0007C\u0019\f\"=\nC\u0014\u001a\u001a=\u000f\u0004\n\r\u000f\u001a|\u000f\u000e\n\f\u0017\u001b=7/k(_\rx\t\u001dO\nE^\r\b\u0005K\b\f\u0016r\u000f4^\u0011\u0012\u001b", '\u0021', 1, table, count);
		TEXT = table;
		logger = LogManager.getLogger(LdapServerDao.class.getName());
	}
	

	public void addLDAPServer(int orderNo, String domain, String server, int port, String protocol,
				int allowSelfSigned, String userDNPattern, String emailAttr, CertificateStatus certStatus) 
			throws DigitollException {
		
		if (getLDAPServer(domain) != null)
			throw new DigitollException(TEXT[77] + domain + TEXT[64]);
		
		PreparedStatement ps = null;
		lastException = null;
		String sql = "";
		
		try {
			sql = TEXT[40];
			ps = connection.prepareStatement(sql);
			ps.setInt(1, orderNo);
			int deleted = ps.executeUpdate();
			ps.close();
			
			sql = TEXT[65];
			ps = connection.prepareStatement(sql);
			
			int idx = 1;
			ps.setInt(idx++, orderNo);
			ps.setString(idx++, domain);
			ps.setString(idx++, server);
			ps.setInt(idx++, port);
			ps.setString(idx++, protocol);
			ps.setInt(idx++, allowSelfSigned);
			ps.setString(idx++, userDNPattern);
			ps.setString(idx++, emailAttr);
			ps.setString(idx++, certStatus.alias);
			ps.setString(idx++, certStatus.certificateType);
			ps.setInt(idx++, certStatus.isSelfSignedCert);
			ps.setString(idx++, certStatus.owner);
			ps.setString(idx++, certStatus.issuer);
			ps.setString(idx++, certStatus.startDate);
			ps.setString(idx++, certStatus.endDate);
			
			int inserted = ps.executeUpdate();
			ps.close();
			
			if ((inserted > 0 || deleted > 0) && serverType == 1) {
				if (deleted > 0) {
					sql = TEXT[1] + orderNo;
					ps = connection.prepareStatement(sql);
					int result = ps.executeUpdate();
					ps.close();
					
					if (result > 0) {
						StringBuilder sb = new StringBuilder();
						sb.append(TEXT[34]);
						sb.append(orderNo);
						sb.append(TEXT[44]);
						sql = sb.toString();
						ps = connection.prepareStatement(sql);
						ps.executeUpdate();
						ps.close();
					}
				}
				
				sql = TEXT[38];
				ps = connection.prepareStatement(sql);
				ps.executeUpdate();
				ps.close();
			}
		} catch (SQLException e) {
			logger.fatal(TEXT[4] + sql);
			lastException = e;
			errorMessage = TEXT[3] + e.getMessage();
		}
		
		closeStatement(ps);
		throwPendingError();
	}
	
	public LDAPServer getLDAPServer(String domain) throws DigitollException {
		LDAPServer result = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;
		String sql = "";
		
		try {
			sql = TEXT[71];
			ps = connection.prepareStatement(sql);
			ps.setString(1, domain);
			rs = ps.executeQuery();
			if (rs.next()) {
				int orderNo = rs.getInt(TEXT[17]);
				String server = rs.getString(TEXT[18]);
				int port = rs.getInt(TEXT[13]);
				String protocol = rs.getString(TEXT[39]);
				int allowSelfSigned = rs.getInt(TEXT[61]);
				String userDNPattern = rs.getString(TEXT[28]);
				String emailAttr = rs.getString(TEXT[78]);
				String emailDomain = "";
				
				// get certificate status
				String alias = rs.getString(TEXT[81]);
				String certType = rs.getString(TEXT[75]);
				int isSelfSigned = rs.getInt(TEXT[37]);
				String owner = rs.getString(TEXT[59]);
				String issuer = rs.getString(TEXT[69]);
				String startDate = rs.getString(TEXT[12]);
				String endDate = rs.getString(TEXT[2]);
				
				CertificateStatus certStatus = new CertificateStatus();
				certStatus.domain = domain;
				certStatus.alias = alias;
				certStatus.certificateType = certType;
				certStatus.isSelfSignedCert = isSelfSigned;
				certStatus.owner = owner;
				certStatus.issuer = issuer;
				certStatus.startDate = startDate;
				certStatus.endDate = endDate;
				
				emailDomain = rs.getString(TEXT[46]);
				
				LDAPServer server1 = new LDAPServer(orderNo, domain, server, port, protocol, allowSelfSigned, userDNPattern, emailAttr, 
						certStatus, emailDomain);
				
				result = server1;
			}
		} catch (SQLException e) {
			logger.fatal(TEXT[33] + sql);
			lastException = e;
			errorMessage = TEXT[25];
		}
		
		closeResultSet(rs);
		closeStatement(ps);
		throwPendingError();
		
		return result;
	}
	
	public LDAPServer getLDAPServer(int orderNo) throws DigitollException {
		LDAPServer result = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "";
		lastException = null;
		
		try {
			sql = TEXT[52];
			ps = connection.prepareStatement(sql);
			ps.setInt(1, orderNo);
			rs = ps.executeQuery();
			if (rs.next()) {
				String domain = rs.getString(TEXT[23]);
				String server = rs.getString(TEXT[66]);
				int port = rs.getInt(TEXT[9]);
				String protocol = rs.getString(TEXT[24]);
				int allowSelfSigned = rs.getInt(TEXT[20]);
				String userDNPattern = rs.getString(TEXT[8]);
				String emailAttr = rs.getString(TEXT[41]);
				String emailDomain = "";
				
				// get certificate status
				String alias = rs.getString(TEXT[53]);
				String certType = rs.getString(TEXT[57]);
				int isSelfSigned = rs.getInt(TEXT[47]);
				String owner = rs.getString(TEXT[27]);
				String issuer = rs.getString(TEXT[35]);
				String startDate = rs.getString(TEXT[72]);
				String endDate = rs.getString(TEXT[26]);
				
				CertificateStatus certStatus = new CertificateStatus();
				certStatus.domain = domain;
				certStatus.alias = alias;
				certStatus.certificateType = certType;
				certStatus.isSelfSignedCert = isSelfSigned;
				certStatus.owner = owner;
				certStatus.issuer = issuer;
				certStatus.startDate = startDate;
				certStatus.endDate = endDate;
				
				emailDomain = rs.getString(TEXT[83]);
				
				LDAPServer server1 = new LDAPServer(orderNo, domain, server, port, protocol, allowSelfSigned, userDNPattern, emailAttr, 
						certStatus, emailDomain);
				
				result = server1;
			}
		} catch (SQLException e) {
			logger.fatal(TEXT[15] + sql);
			lastException = e;
			errorMessage = TEXT[74];
		}
		
		closeResultSet(rs);
		closeStatement(ps);
		throwPendingError();
		
		return result;
	}
	
	public void updateLDAPServer(String domain, int orderNo, String server, String protocol, int port, String userDNPattern,
				int allowSelfSigned, String emailAttr, String emailDomain, CertificateStatus certStatus) throws DigitollException {
		if (getLDAPServer(domain) == null)
			throw new DigitollException(TEXT[21] + domain + TEXT[68]);
		
		int result = -1;
		PreparedStatement ps = null;
		lastException = null;
		String sql = "";
		
		try {
			StringBuilder sb = new StringBuilder();
			sb.append(TEXT[11]);
			sb.append(emailDomain.equals(TEXT[14]) ? "" : TEXT[62]);
			sb.append(TEXT[63]);
			sql = sb.toString();
			ps = connection.prepareStatement(sql);
			
			int idx = 1;
			ps.setInt(idx++, orderNo);
			ps.setString(idx++, server);
			ps.setString(idx++, protocol);
			ps.setInt(idx++, port);
			ps.setString(idx++, userDNPattern);
			ps.setInt(idx++, allowSelfSigned);
			ps.setString(idx++, emailAttr);
			if (!emailDomain.equals(TEXT[5]))
				ps.setString(idx++, emailDomain);
			
			ps.setString(idx++, certStatus.alias);
			ps.setString(idx++, certStatus.certificateType);
			ps.setInt(idx++, certStatus.isSelfSignedCert);
			ps.setString(idx++, certStatus.owner);
			ps.setString(idx++, certStatus.issuer);
			ps.setString(idx++, certStatus.startDate);
			ps.setString(idx++, certStatus.endDate);
			
			ps.setString(idx++, domain);
			
			result = ps.executeUpdate();
			ps.close();
			
			if (result > 0 && serverType == 1) {
				if (!server.equals(domain)) {
					sql = TEXT[51];
					ps = connection.prepareStatement(sql);
					ps.setString(1, TEXT[58] + domain + "");
					ps.executeUpdate();
					ps.close();
				}
				
				sql = TEXT[55];
				ps = connection.prepareStatement(sql);
				ps.executeUpdate();
				ps.close();
			}
		} catch (SQLException e) {
			logger.fatal(TEXT[45] + sql);
			lastException = e;
			errorMessage = TEXT[82] + e.getMessage();
		}
		
		closeStatement(ps);
		throwPendingError();
	}
	
	public void updateAllLDAPServer(String domain, String server, int port, String protocol, int allowSelfSigned,
			String userDNPattern, String domainAssignment) throws DigitollException {
		
		int result1 = -1;
		PreparedStatement ps = null;
		lastException = null;
		String sql = "";
		
		try {
			StringBuilder sb = new StringBuilder();
			sb.append(TEXT[29]);
			sb.append(domainAssignment.equals(TEXT[5]) ? "" : TEXT[30]);
			sb.append(TEXT[70]);
			sb.append(domain);
			sql = sb.toString();
			ps = connection.prepareStatement(sql);
			
			int idx = 1;
			ps.setString(idx++, server);
			ps.setInt(idx++, port);
			ps.setString(idx++, protocol);
			ps.setInt(idx++, allowSelfSigned);
			ps.setString(idx++, userDNPattern);
			if (!domainAssignment.equals(TEXT[5]))
				ps.setString(idx++, domainAssignment);
			
			result1 = ps.executeUpdate();
			ps.close();
			
			if (result1 > 0 && serverType == 1) {
				sql = TEXT[38];
				ps = connection.prepareStatement(sql);
				ps.executeUpdate();
				ps.close();
			}
		} catch (SQLException e) {
			logger.fatal(TEXT[50] + sql);
			lastException = e;
			errorMessage = TEXT[36];
		}
		
		closeStatement(ps);
		throwPendingError();
	}
	
	public void deleteLDAPServer(String domain) throws DigitollException {
		int result1 = -1;
		PreparedStatement ps = null;
		lastException = null;
		String sql = "";
		
		try {
			sql = TEXT[10];
			ps = connection.prepareStatement(sql);
			ps.setString(1, domain);
			result1 = ps.executeUpdate();
			ps.close();
			
			if (result1 > 0 && serverType == 1) {
				sql = TEXT[48];
				ps = connection.prepareStatement(sql);
				ps.setString(1, TEXT[79] + domain + "");
				ps.executeUpdate();
				ps.close();
			}
		} catch (SQLException e) {
			logger.fatal(TEXT[22] + sql + TEXT[19] + domain);
			lastException = e;
			errorMessage = TEXT[42];
		}
		
		closeStatement(ps);
		throwPendingError();
	}
	
	public ArrayList<LDAPServer> getLDAPServerList(String orderBy, String order, String keyword, int keywordType, int count) 
			throws DigitollException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "";
		lastException = null;
		
		ArrayList<LDAPServer> list = new ArrayList<LDAPServer>();
		
		try {
			String limitStatement = "";
			if (count > 0) {
				StringBuilder sb = new StringBuilder();
				sb.append(TEXT[80]);
				sb.append(keywordType);
				sb.append(TEXT[6]);
				sb.append(count);
				limitStatement = sb.toString();
			}
			
			StringBuilder sb = new StringBuilder();
			sb.append(TEXT[16]);
			sb.append(orderBy);
			sb.append(TEXT[0]);
			sb.append(order);
			sb.append(" ");
			sb.append(keyword);
			sb.append(" ");
			sb.append(limitStatement);
			sql = sb.toString();
			
			ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rs = ps.executeQuery();
			while (rs.next()) {
				int orderNo = rs.getInt(TEXT[60]);
				String domain = rs.getString(TEXT[43]);
				String server = rs.getString(TEXT[66]);
				int port = rs.getInt(TEXT[9]);
				String protocol = rs.getString(TEXT[24]);
				int allowSelfSigned = rs.getInt(TEXT[20]);
				String userDNPattern = rs.getString(TEXT[8]);
				String emailAttr = rs.getString(TEXT[41]);
				String emailDomain = "";
				
				// get certificate status
				String alias = rs.getString(TEXT[53]);
				String certType = rs.getString(TEXT[57]);
				int isSelfSigned = rs.getInt(TEXT[47]);
				String owner = rs.getString(TEXT[27]);
				String issuer = rs.getString(TEXT[35]);
				String startDate = rs.getString(TEXT[72]);
				String endDate = rs.getString(TEXT[26]);
				
				CertificateStatus certStatus = new CertificateStatus();
				certStatus.domain = domain;
				certStatus.alias = alias;
				certStatus.certificateType = certType;
				certStatus.isSelfSignedCert = isSelfSigned;
				certStatus.owner = owner;
				certStatus.issuer = issuer;
				certStatus.startDate = startDate;
				certStatus.endDate = endDate;
				
				emailDomain = rs.getString(TEXT[83]);
				
				LDAPServer server1 = new LDAPServer(orderNo, domain, server, port, protocol, allowSelfSigned, userDNPattern, emailAttr, 
						certStatus, emailDomain);
				list.add(server1);
			}
		} catch (SQLException e) {
			logger.fatal(TEXT[32] + sql);
			lastException = e;
			errorMessage = TEXT[49];
		}
		
		closeResultSet(rs);
		closeStatement(ps);
		throwPendingError();
		
		return list;
	}
	
	public int getAllCount(String keyword) throws DigitollException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "";
		lastException = null;
		int result = 0;
		
		try {
			StringBuilder sb = new StringBuilder();
			sb.append(TEXT[67]);
			sb.append(keyword);
			sb.append(" ");
			sql = sb.toString();
			ps = connection.prepareStatement(sql);
			rs = ps.executeQuery();
			if (rs.next()) 
				result = rs.getInt(TEXT[56]);
		} catch (SQLException e) {
			logger.fatal(TEXT[31] + sql);
			lastException = e;
			errorMessage = TEXT[76];
		}
		
		closeResultSet(rs);
		closeStatement(ps);
		throwPendingError();
		
		return result;
	}
	
	//*******************************************************
	// User defined private functions
	//*******************************************************
	
	private void throwPendingError() throws DigitollException {
		if (lastException != null)
			throw new DigitollException(errorMessage, lastException);
	}
	
	private void closeConnection(Connection conn) {
		try {
			if (conn == null)
				return;
			
			conn.close();
		} catch (SQLException e) {	
			if (lastException != null)
				return;
			
			lastException = e;
			errorMessage = TEXT[73];
		}
	}
	
	private void closeStatement(PreparedStatement stmt) {
		try {
			if (stmt == null)
				return;
			
			stmt.close();
		} catch (SQLException e) {
			if (lastException != null)
				return;
			
			lastException = e;
			errorMessage = TEXT[54];
		}
	}
	
	private void closeResultSet(ResultSet rs) {
		try {
			if (rs == null)
				return;
			
			rs.close();
		} catch (SQLException e) {
			if (lastException != null)
				return;
			
			lastException = e;
			errorMessage = TEXT[7];
		}
	}
	
	// Decodes one block of the encoded string table; every entry after the first is preceded by its length.
	private static int decodeTable(String data, int firstLength, int key, String[] table, int count) {
		int length = firstLength;
		int pos = 0;
		while (true) {
			char[] chars = data.substring(pos, pos + length).toCharArray();
			for (int i = 0; i < chars.length; i++)
				chars[i] = (char) (chars[i] ^ (key ^ mask(i)));
			table[count++] = new String(chars).intern();
			pos += length;
			if (pos >= data.length())
				return count;
			length = data.charAt(pos++);
		}
	}
	
	private static int mask(int index) {
		switch (index % 7) {
		case 0:
			return 122;
		case 1:
			return 106;
		case 2:
			return 43;
		case 3:
			return 121;
		case 4:
			return 126;
		case 5:
			return 127;
		default:
			return 28;
		}
	}
}

package com.quadetro.digitoll.user;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LDAPServer implements Serializable {
	private static final long serialVersionUID = 9046366297214273003L;
	private int orderNo;
	private String domainName;
	private String protocol;
	private int port;
	private String userDNPattern;
	private int allowSelfSignedCert;
	private String sslTrustStore;
	private String sslTrustStorePassword;
	public CertificateStatus csObj;

	public String snapshotTime;

	public LDAPServer() {
		orderNo = 0;
		domainName = "";
		protocol = strings[15];
		port = 636;
		userDNPattern = "";
		sslTrustStore = "";
		sslTrustStorePassword = "";
		csObj = null;
	}
	
	public LDAPServer(int orderNo, String domainName, String protocol, int port, String userDNPattern, int allowSelfSignedCert, String sslTrustStore, String sslTrustStorePassword, CertificateStatus csObj, String snapshotTime) {
		setOrderNo(orderNo);
		setDomainName(domainName);
		setProtocol(protocol);
		setPort(port);
		setUserDNPattern(userDNPattern);
		setAllowSelfSignedCert(allowSelfSignedCert);
		setSSLTrustStore(sslTrustStore);
		setSSLTrustStorePassword(sslTrustStorePassword);
		this.csObj = csObj;		
		this.snapshotTime = snapshotTime;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getUserDNPattern() {
		return userDNPattern;
	}

	public void setUserDNPattern(String userDNPattern) {
		this.userDNPattern = userDNPattern;
	}

	public int getAllowSelfSignedCert() {
		return allowSelfSignedCert;
	}

	public void setAllowSelfSignedCert(int allowSelfSignedCert) {
		this.allowSelfSignedCert = allowSelfSignedCert;
	}

	public String getSSLTrustStore() {
		return sslTrustStore;
	}

	public void setSSLTrustStore(String sslTrustStore) {
		this.sslTrustStore = sslTrustStore;
	}

	public String getSSLTrustStorePassword() {
		return sslTrustStorePassword;
	}

	public void setSSLTrustStorePassword(String sslTrustStorePassword) {
		this.sslTrustStorePassword = sslTrustStorePassword;
	}

	public boolean hasValidCertficate(Date date) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(strings[22]);
		boolean invalid = User.isInvalid();
		String sd = simpleDateFormat.format(date);

		if (!invalid && csObj == null) {
			return false;
		}

		if (!invalid && csObj.alias == null) {
			return false;
		} 

		if (invalid) {
			return csObj.alias.equals("");
		}

		if (csObj.alias.equals("")) {
			return false;
		}

		if (sd.compareTo(csObj.startDate) >= 0) {
			if (sd.compareTo(csObj.endDate) <= 0) {
				return true;
			}
		}

		return false;
	}

	public String getCertficateTooltip() {
		boolean valid = User.isValid();
		String returnValue = new String();

		if (valid && (csObj == null || csObj.alias == null || csObj.alias.equals(""))) {
			returnValue += strings[26];
			returnValue += strings[18];
			returnValue += strings[6];
			returnValue += strings[17];
			returnValue += strings[13];

			return(returnValue);
		}

		returnValue += strings[1];
		returnValue += strings[12];
		returnValue += strings[14];
		returnValue += strings[23] + csObj.alias + strings[7];
		returnValue += strings[25];
		returnValue += strings[12];
		returnValue += strings[9];
		returnValue += strings[4] + csObj.certificateType + (valid ? (csObj.isSelfSignedCert == 1 ? strings[11] : "") : "") + strings[19];
		returnValue += strings[25];
		returnValue += strings[12];
		returnValue += strings[8];
		returnValue += strings[4] + csObj.owner.replace("", strings[21]).replace("", strings[0]) + strings[19];
		returnValue += strings[25];
		returnValue += strings[12];
		returnValue += strings[3];
		returnValue += strings[4] + csObj.issuer.replace("", strings[0]).replace("", strings[0]) + strings[19];
		returnValue += strings[25];
		returnValue += strings[12];
		returnValue += strings[24];
		returnValue += strings[5] + csObj.startDate + strings[19];
		returnValue += strings[25];
		returnValue += strings[12];
		returnValue += strings[20];

		returnValue += strings[2] + csObj.endDate + (valid ? (hasValidCertficate(new Date()) ? "" : strings[10]) : "") + strings[19];
		returnValue += strings[25];
		returnValue += strings[16];

		return(returnValue);
	}

	private static final String[] strings;
	// decodes the string table used by this class
	static {
		String[] decoded = new String[27];
		int count = 0;
		String encoded = "\u0007v\u0012(u&*:\u0004v\u0012-)\u000fv\u0012!)\u0003<w?\u0003;+e;lt\u0004v\u0012-)\u0004v\u0012-)\u0017v\u0012-)\u0004 $)\u0003;c#)m)\u0007=rv`p.X\u0005vI=st\u000ev\u0012!)\u00058j/\u0014u8>':\rv\u0012!)\u001e6t/Zfc\"q\u0010jN'x>or+\n sj!k=O\u000ejN:r&))9\u000f.y/+-\u0004v\u0012;)";
		int length = encoded.length();
		char chunkLength = '\u0000';
		int index = -1;
		int key = 64;
		boolean secondPart = false;
		while (true) {
			index++;
			char[] chars = encoded.substring(index, index + chunkLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
					case 0: mask = 10; break;
					case 1: mask = 38; break;
					case 2: mask = 9; break;
					case 3: mask = 87; break;
					case 4: mask = 10; break;
					case 5: mask = 15; break;
					default: mask = 68; break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			index += chunkLength;
			if (index < length) {
				chunkLength = encoded.charAt(index);
				continue;
			}
			if (secondPart) {
				break;
			}
			secondPart = true;
			encoded = "=\u0002v=ch*?\u000e=Yjb@h&`^>sulq\u0005mIc,r\b=\u0002v=ch*?\u0005=\u0002v.?\u0004=Ypb\u0005=\u0002v8?\u0014=YjbWe#hI\")op&m\u0011-(i:\u0000\u0013xT{%,I\u0002,If|ILul@8/r\u0004=Yfb\u0013=YjbWe#hI\":sk\"=\u0002v4?\u0005=\u0002v.?\u0007=Yc>maq";
			length = encoded.length();
			chunkLength = '\b';
			index = -1;
			key = 11;
		}
		strings = decoded;
	}
}

package com.quadetro.digitoll.application;

import java.io.Serializable;

public class ASN2 implements Serializable{
	private static final long serialVersionUID = 9046366297214271002L;

	private long asNumber;
	private String asDotFormat;
	private String asName;
	private String autoInsert;
	private long accountID;
	private String accountName;
	private long costCentreID;
	private String costCentreDetail;
	public String snapshotTime;
	
	public ASN2(){
		
	}
	
	public ASN2(long asNumber,String asDotFormat,String asName,String autoInsert,long accountID,String accountName,
			 long costCentreID,String costCentre_Detail,String snapshotTime){
		this.setAsNumber(asNumber);
		this.setAsDotFormat(asDotFormat);
		this.setAsName(asName);
		this.setAutoInsert(autoInsert);
		this.setAccountID(accountID);
		this.setAccountName(accountName);
		this.setCostCentreID(costCentreID);
		this.setCostCentre_Detail(costCentre_Detail);
		this.snapshotTime = snapshotTime;
	}
	
	/**
	 * @return the asNumber
	 */
	public long getAsNumber() {
		return asNumber;
	}
	/**
	 * @param asNumber the asNumber to set
	 */
	public void setAsNumber(long asNumber) {
		this.asNumber = asNumber;
	}
	/**
	 * @return the asDotFormat
	 */
	public String getAsDotFormat() {
		return asDotFormat;
	}
	/**
	 * @param asDotFormat the asDotFormat to set
	 */
	public void setAsDotFormat(String asDotFormat) {
		this.asDotFormat = asDotFormat;
	}
	/**
	 * @return the asName
	 */
	public String getAsName() {
		return asName;
	}
	/**
	 * @param asName the asName to set
	 */
	public void setAsName(String asName) {
		this.asName = asName;
	}
	/**
	 * @return the autoInsert
	 */
	public String getAutoInsert() {
		return autoInsert;
	}
	/**
	 * @param autoInsert the autoInsert to set
	 */
	public void setAutoInsert(String autoInsert) {
		this.autoInsert = autoInsert;
	}
	/**
	 * @return the accountID
	 */
	public long getAccountID() {
		return accountID;
	}
	/**
	 * @param accountID the accountID to set
	 */
	public void setAccountID(long accountID) {
		this.accountID = accountID;
	}
	/**
	 * @return the accountName
	 */
	public String getAccountName() {
		return accountName;
	}
	/**
	 * @param accountName the accountName to set
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	/**
	 * @return the costCentreID
	 */
	public long getCostCentreID() {
		return costCentreID;
	}
	/**
	 * @param costCentreID the costCentreID to set
	 */
	public void setCostCentreID(long costCentreID) {
		this.costCentreID = costCentreID;
	}
	/**
	 * @return the costCentreDetail
	 */
	public String getCostCentre_Detail() {
		return costCentreDetail;
	}
	/**
	 * @param costCentreDetail the costCentreDetail to set
	 */
	public void setCostCentre_Detail(String costCentreDetail) {
		this.costCentreDetail = costCentreDetail;
	}
	private static final String[] LOOKUP;
	static {
		String[] _res = new String[4];
		int _resNumber = 0;
		String _resKey = " )\u0002 )";
		int _resLen = _resKey.length();
		char _resLength = '\u0002';
		int _resIndex = -1;
		int _resSeed = 32;
		boolean _resLastKey = false;
		while(true){
			_resIndex++;
			String _resKeys = _resKey.substring(_resIndex, (_resIndex + _resLength));
			char[] _resNamePool = _resKeys.toCharArray();
			int _i = 0;
			while(_resNamePool.length > _i){
				int _xorCode;
				switch(_i % 7){
				case 0:
					_xorCode = 32;
					break;
				case 1:
					_xorCode = 33;
					break;
				case 2:
					_xorCode = 65;
					break;
				case 3:
					_xorCode = 72;
					break;
				case 4:
					_xorCode = 77;
					break;
				case 5:
					_xorCode = 4;
					break;
				default:
					_xorCode = 62;
				}
				_resNamePool[_i] = (char)(_resNamePool[_i] ^ (_resSeed ^ _xorCode));
				_i++;
			}
			_res[_resNumber++] = new String(_resNamePool).intern();
			_resIndex += _resLength;
			if(_resIndex < _resLen){
				// each following entry is prefixed by its length
				_resLength = _resKey.charAt(_resIndex);
				continue;
			}
			if(_resLastKey) break;
			// entries of the second key are decoded with another seed
			_resKey = "]U\u0002]U";
			_resLen = _resKey.length();
			_resLength = '\u0002';
			_resIndex = -1;
			_resSeed = 84;
			_resLastKey = true;
		}
		LOOKUP = _res;
	}
	public String getAsNumName(){
		String s = "";
		s = s + asNumber;
		s = s + LOOKUP[0] + (asNumber >> 16) + "." + (asNumber & 0xFFFF) + LOOKUP[2];
		s += asName;
	return s;
	}
	public static String getAsNumName(long asn, String asName){
		String s = "";
		s = s + asn;
		s = s + LOOKUP[1] + (asn >> 16) + "." + (asn & 0xFFFF) + LOOKUP[3];
		s += asName;
	return s;
	}
}

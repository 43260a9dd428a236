package com.quadetro.digitoll.datarule;

import java.io.Serializable;

public class ASNRuleDef implements Serializable {
	private static final long serialVersionUID = 9046366297214276008L;

	/**
	 * ASNruleDef ID
	 */
	private int asnruleID;
	/**
	 * order number
	 */
	private int orderNo;
	/**
	 * start ASN
	 */
	private long startASNumber;
	/**
	 * end ASN
	 */
	private long endASNumber;
	/**
	 * start IP
	 */
	private long startIP;
	/**
	 * end IP
	 */
	private long endIP;
	/**
	 * start protocol
	 */
	private short startProtocol;
	/**
	 * end protocol
	 */
	private short endProtocol;
	/**
	 * start port
	 */
	private int startPort;
	/**
	 * end port
	 */
	private int endPort;
	/**
	 * source or destination
	 */
	private String srcDest;
	/**
	 * option
	 */
	private byte opt;
	/**
	 * value
	 */
	private long val;
	/**
	 * reverse option
	 */
	private byte optOpp;
	/**
	 * reverse value
	 */
	private long valOpp;
	/**
	 * interface group ID
	 */
	private int itfGroupID;
	/**
	 * start ToS/Preference ID 
	 */
	private byte startTosPreID;
	/**
	 * end ToS/Preference ID
	 */
	private byte endTosPreID;
	
	/**
	 * Snapshot time
	 */
	public String snapshotTime;
	
	/**
	 * Constructor
	 */
	public ASNRuleDef(){
		
	}
	
	/**
	 * Constructor
	 * @param asnruleID  ASNruleDef ID
	 * @param orderNo order number
	 * @param startASNumber start ASN
	 * @param endASNumber end ASN
	 * @param startIP start IP
	 * @param endIP end IP
	 * @param startProtocol start protocol
	 * @param endProtocol end protocol
	 * @param startPort start port
	 * @param endPort end port
	 * @param srcDest source or destination
	 * @param opt option
	 * @param val value
	 * @param optOpp reverse option
	 * @param valOpp reverse value
	 * @param itfGroupID interface group ID
	 * @param startTosPreID start ToS/Preference ID 
	 * @param endTosPreID end ToS/Preference ID 
	 * @param snapshotTime Snapshot time
	 */
	public ASNRuleDef(int asnruleID, int orderNo, long startASNumber,
			long endASNumber, long startIP, long endIP,
			short startProtocol, short endProtocol, int startPort, int endPort,
			String srcDest, byte opt, long val,
			byte optOpp, long valOpp, int itfGroupID, 
			byte startTosPreID, byte endTosPreID,
			String snapshotTime) {
		
		setAsnruleID(asnruleID);
		setOrderNo(orderNo);
		setStartASNumber(startASNumber);
		setEndASNumber(endASNumber);
		setStartIP(startIP);
		setEndIP(endIP);
		setStartProtocol(startProtocol);
		setEndProtocol(endProtocol);

		setStartPort(startPort);
		setEndPort(endPort);
		setSrcDest(srcDest);
		setOpt(opt);
		setVal(val);
		setOptOpp(optOpp);
		setValOpp(valOpp);
		setItfGroupID(itfGroupID);
		setStartTosPreID(startTosPreID);
		setEndTosPreID(endTosPreID);
		
		this.snapshotTime = snapshotTime;
	}

	/**
	 * Get ID of the rule
	 */
	public int getRuleID() {
		return asnruleID;
	}

	/**
	 * Get ASNruleDef ID
	 * @return ASNruleDef ID
	 */
	public int getAsnruleID() {
		return asnruleID;
	}

	/**
	 * Set ASNruleDef ID
	 * @param asnruleID ASNruleDef ID
	 */
	public void setAsnruleID(int asnruleID) {
		this.asnruleID = asnruleID;
	}

	/**
	 * Get order number
	 * @return order number
	 */
	public int getOrderNo() {
		return orderNo;
	}

	/**
	 * Set order number
	 * @param orderNo order number
	 */
	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}

	/**
	 * Get start ASN
	 * @return start ASN
	 */
	public long getStartASNumber() {
		return startASNumber;
	}

	/**
	 * Set start ASN
	 * @param startASNumber start ASN
	 */
	public void setStartASNumber(long startASNumber) {
		this.startASNumber = startASNumber;
	}

	/**
	 * Get end ASN
	 * @return end ASN
	 */
	public long getEndASNumber() {
		return endASNumber;
	}

	/**
	 * Set end ASN
	 * @param endASNumber end ASN
	 */
	public void setEndASNumber(long endASNumber) {
		this.endASNumber = endASNumber;
	}

	/**
	 * Get start IP
	 * @return start IP
	 */
	public long getStartIP() {
		return startIP;
	}

	/**
	 * Set start IP
	 * @param startIP start IP
	 */
	public void setStartIP(long startIP) {
		this.startIP = startIP;
	}

	/**
	 * Get end IP
	 * @return end IP
	 */
	public long getEndIP() {
		return endIP;
	}

	/**
	 * Set end IP
	 * @param endIP end IP
	 */
	public void setEndIP(long endIP) {
		this.endIP = endIP;
	}

	/**
	 * Get start protocol
	 * @return start protocol
	 */
	public short getStartProtocol() {
		return startProtocol;
	}

	/**
	 * Set start protocol
	 * @param startProtocol start protocol
	 */
	public void setStartProtocol(short startProtocol) {
		this.startProtocol = startProtocol;
	}

	/**
	 * Get end protocol
	 * @return end protocol
	 */
	public short getEndProtocol() {
		return endProtocol;
	}

	/**
	 * Set end protocol
	 * @param endProtocol end protocol
	 */
	public void setEndProtocol(short endProtocol) {
		this.endProtocol = endProtocol;
	}

	/**
	 * Get start port
	 * @return start port
	 */
	public int getStartPort() {
		return startPort;
	}

	/**
	 * Set start port
	 * @param startPort start port
	 */
	public void setStartPort(int startPort) {
		this.startPort = startPort;
	}

	/**
	 * Get end port
	 * @return end port
	 */
	public int getEndPort() {
		return endPort;
	}

	/**
	 * Set end port
	 * @param endPort end port
	 */
	public void setEndPort(int endPort) {
		this.endPort = endPort;
	}

	/**
	 * Get source or destination
	 * @return source or destination
	 */
	public String getSrcDest() {
		return srcDest;
	}

	/**
	 * Set source or destination
	 * @param srcDest source or destination
	 */
	public void setSrcDest(String srcDest) {
		this.srcDest = srcDest;
	}

	/**
	 * Get option
	 * @return option
	 */
	public byte getOpt() {
		return opt;
	}
	
	/**
	 * Set option
	 * @param opt option
	 */
	public void setOpt(byte opt) {
		this.opt = opt;
	}
	
	/**
	 * Get value
	 * @return value
	 */
	public long getVal() {
		return val;
	}
	
	/**
	 * Set value
	 * @param val value
	 */
	public void setVal(long val) {
		this.val = val;
	}

	/**
	 * Get reverse option
	 * @return reverse option
	 */
	public byte getOptOpp() {
		return optOpp;
	}

	/**
	 * Set reverse option
	 * @param optOpp reverse option
	 */
	public void setOptOpp(byte optOpp) {
		this.optOpp = optOpp;
	}
	
	/**
	 * Get reverse value
	 * @return reverse value
	 */
	public long getValOpp() {
		return valOpp;
	}
	
	/**
	 * Set reverse value
	 * @param valOpp reverse value
	 */
	public void setValOpp(long valOpp) {
		this.valOpp = valOpp;
	}

	/**
	 * Get interface group ID
	 * @return interface group ID
	 */
	public int getItfGroupID() {
		return itfGroupID;
	}
	
	/**
	 * Set interface group ID
	 * @param itfGroupID interface group ID
	 */
	public void setItfGroupID(int itfGroupID) {
		this.itfGroupID = itfGroupID;
	}

	/**
	 * Get start ToS/Preference ID
	 * @return start ToS/Preference ID
	 */
	public byte getStartTosPreID() {
		return startTosPreID;
	}
	
	/**
	 * Set start ToS/Preference ID
	 * @param startTosPreID  start ToS/Preference ID
	 */
	public void setStartTosPreID(byte startTosPreID) {
		this.startTosPreID = startTosPreID;
	}
	
	/**
	 * Get end ToS/Preference ID
	 * @return end ToS/Preference ID
	 */
	public byte getEndTosPreID() {
		return endTosPreID;
	}
	
	/**
	 * Set end ToS/Preference ID
	 * @param endTosPreID end ToS/Preference ID
	 */
	public void setEndTosPreID(byte endTosPreID) {
		this.endTosPreID = endTosPreID;
	}

}

package com.quadetro.digitoll.datarule;

import java.io.Serializable;

/**
 * Define the format of the IP Rule Table.
 * A rule is defined for the packet.
 *
 */
public class IPRuleDef implements Serializable {
	
	private static final long serialVersionUID = 9046366297214276002L;
	
	/**
	 * IP Rule ID
	 */
	private int ipruleID;
	
	/**
	 * Rule Order number
	 */
	private int orderNo;
	
	public String snapshotTime;
	
	/**
	 * The starting AS Number
	 */
	private long startASNumber;
	
	/**
	 * The end AS Number
	 */
	private long endASNumber;
	
	/**
	 * The starting IP address
	 */
	private long startIP;
	
	/**
	 * The end IP address
	 */
	private long endIP;
	

	/**
	 * The starting Protocol number
	 */
	private short startProtocol;
	
	/**
	 * The end Protocol number
	 */
	private short endProtocol;
	
	
	/**
	 * The starting Port ID
	 */
	private int startPort;
	
	/**
	 * The end Port ID
	 */
	private int endPort;
	
	
	/**
	 * SOURCE/DEST
	 */
	private String srcDest;
	
	/**
	 * Opt
	 */
	private byte opt;
	
	/**
	 * Value
	 */
	private long val;
	
	/**
	 * OppOpt
	 */
	private byte optOpp;
	
	/**
	 * OppValue
	 */
	private long valOpp;
	
	/**
	 * Interface Group ID
	 */
	private int itfGroupID;
	
	/**
	 * Start TOS preference ID
	 */
	private byte startTosPreID;
	
	/**
	 * End TOS preference ID
	 */
	private byte endTosPreID;

	
	/**
	 * default Construct
	 */
	public IPRuleDef(){}
	
	/**
	 * Construct method
	 * @param ipruleID
	 * @param orderNo
	 * @param startASNumber
	 * @param endASNumber
	 * @param startIP
	 * @param endIP
	 * @param startProtocol
	 * @param endProtocol
	 * @param startPort
	 * @param endPort
	 * @param srcDest
	 * @param opt
	 * @param val
	 * @param optOpp
	 * @param valOpp
	 * @param itfGroupID
	 * @param startTosPreID
	 * @param endTosPreID
	 * @param snapshotTime
	 */
	public IPRuleDef(final int ipruleID, final int orderNo, final long startASNumber, 
			final long endASNumber, final long startIP, final long endIP,
			final short startProtocol, final short endProtocol, final int startPort, 
			final int endPort, final String srcDest, final byte opt, final long val,
			final byte optOpp, final long valOpp, final int itfGroupID, final byte startTosPreID,
			final byte endTosPreID, String snapshotTime){
		super();
		setIpruleID(ipruleID);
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

	public int getRuleID() {
		return ipruleID;
	}
	
	public int getIpruleID() {
		return ipruleID;
	}

	public void setIpruleID(int ipruleID) {
		this.ipruleID = ipruleID;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}

	public long getStartASNumber() {
		return startASNumber;
	}

	public void setStartASNumber(long startASNumber) {
		this.startASNumber = startASNumber;
	}

	public long getEndASNumber() {
		return endASNumber;
	}

	public void setEndASNumber(long endASNumber) {
		this.endASNumber = endASNumber;
	}

	public long getStartIP() {
		return startIP;
	}

	public void setStartIP(long startIP) {
		this.startIP = startIP;
	}

	public long getEndIP() {
		return endIP;
	}

	public void setEndIP(long endIP) {
		this.endIP = endIP;
	}

	public short getStartProtocol() {
		return startProtocol;
	}

	public void setStartProtocol(short startProtocol) {
		this.startProtocol = startProtocol;
	}

	public short getEndProtocol() {
		return endProtocol;
	}

	public void setEndProtocol(short endProtocol) {
		this.endProtocol = endProtocol;
	}

	public int getStartPort() {
		return startPort;
	}

	public void setStartPort(int startPort) {
		this.startPort = startPort;
	}

	public int getEndPort() {
		return endPort;
	}

	public void setEndPort(int endPort) {
		this.endPort = endPort;
	}

	public String getSrcDest() {
		return srcDest;
	}

	public void setSrcDest(String srcDest) {
		this.srcDest = srcDest;
	}

	public byte getOpt() {
		return opt;
	}

	public void setOpt(byte opt) {
		this.opt = opt;
	}

	public long getVal() {
		return val;
	}

	public void setVal(long val) {
		this.val = val;
	}

	public byte getOptOpp() {
		return optOpp;
	}

	public void setOptOpp(byte optOpp) {
		this.optOpp = optOpp;
	}

	public long getValOpp() {
		return valOpp;
	}

	public void setValOpp(long valOpp) {
		this.valOpp = valOpp;
	}

	public int getItfGroupID() {
		return itfGroupID;
	}

	public void setItfGroupID(int itfGroupID) {
		this.itfGroupID = itfGroupID;
	}

	public byte getStartTosPreID() {
		return startTosPreID;
	}

	public void setStartTosPreID(byte startTosPreID) {
		this.startTosPreID = startTosPreID;
	}

	public byte getEndTosPreID() {
		return endTosPreID;
	}

	public void setEndTosPreID(byte endTosPreID) {
		this.endTosPreID = endTosPreID;
	}

}

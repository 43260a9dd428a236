/*
 * Holds one port rule as plain serializable data. It carries an ID, an order number, start and end
 * pairs for AS number, IP, protocol, port and TosPre ID, plus srcDest, opt/val, optOpp/valOpp, an
 * itfGroupID and a snapshot time. The full constructor passes every value except snapshotTime
 * through its setter, so each field takes its argument unchanged. The no-argument constructor
 * leaves numbers at zero and references null. Nothing here checks a value or relates one field to
 * another.
 */
package com.quadetro.digitoll.datarule;

import java.io.Serializable;

public class PortRuleDef implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized under the current value
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 9046366297214276005L;

	private int portruleID;
	private int orderNo;
	/**
	 * Start and end values live in separate fields and are never compared here, so a start above
	 * its end is kept exactly as given.
	 */
	private long startASNumber;
	private long endASNumber;
	/**
	 * IP bounds are held as long values; no text form is stored with them.
	 */
	private long startIP;
	private long endIP;
	private short startProtocol;
	private short endProtocol;
	private int startPort;
	private int endPort;
	private String srcDest;
	private byte opt;
	private int val;
	private byte optOpp;
	private int valOpp;
	private int itfGroupID;
	private byte startTosPreID;
	private byte endTosPreID;

    /**
     * Public and written directly by the full constructor rather than through a setter. It has no
     * accessor, so callers read and write the field itself, and it stays null after the
     * no-argument constructor.
     */
    public String snapshotTime;
	public PortRuleDef() {
	}

	//ceate a PortRuleDef object with the parameters
	public PortRuleDef(int portruleID, int orderNo, long startASNumber, long endASNumber,
			long startIP, long endIP,
			short startProtocol,	short endProtocol,	int startPort, int endPort,
			String srcDest, byte opt, int val, byte optOpp,	int valOpp,
			int itfGroupID,	byte startTosPreID, byte endTosPreID, String snapshotTime)
	{
			
		// Each setter only assigns its own field, so the order of these calls carries no
		// dependency and every value passes through unchecked.
		setPortruleID(portruleID);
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

	//get the ID for the rule
	public int getRuleID()
	{
		// Returns the same value as getPortruleID.
		return this.portruleID;
	}

	public int getPortruleID() {
		return portruleID;
	}
	
	public void setPortruleID(int portruleID) {
		this.portruleID = portruleID;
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
	
	/**
	 * The int field is widened to long on return, so getVal and getValOpp give long while their
	 * setters take int; any value read back therefore fits in an int.
	 */
	public long getVal() {
		return val;
	}
	
	public void setVal(int val) {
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
	
	public void setValOpp(int valOpp) {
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

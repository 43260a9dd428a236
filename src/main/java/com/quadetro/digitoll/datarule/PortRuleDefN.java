/*
 * Holds one port rule in a form ready for display. Alongside the numeric IDs and bounds it keeps
 * the IP bounds as strings and a name next to each protocol, itfGroup and TosPre ID. The getters
 * marked @Override implement PortRuleView, including getValStr and getValOppStr, which turn the
 * int values into text. The full constructor passes every value except snapshotTime through its
 * setter unchanged. The no-argument constructor leaves numbers at zero and strings null.
 */
package com.quadetro.digitoll.datarule;

import java.io.Serializable;

public class PortRuleDefN implements Serializable, PortRuleView {
	
	/**
	 * Serialization version for this class; altering it stops instances serialized under the
	 * current value from deserializing.
	 */
	private static final long serialVersionUID = 9046366297214276006L;

	private int portruleID;
	private int orderNo;
	private long startASNumber;
	private long endASNumber;
	/**
	 * IP bounds are kept as strings exactly as set; nothing here parses or checks them, and null
	 * is stored as null.
	 */
	private String startIPStr;
	private String endIPStr;
	private short startProtocol;
	/**
	 * Each name field sits next to its ID and is set on its own, so an ID and its name hold
	 * whatever pair the caller passed, matching or not.
	 */
	private String startProtocolName;
	private short endProtocol;
	private String endProtocolName;
	private int startPort;
	private int endPort;
	private String srcDest;
	private byte opt;
	private int val;
	private byte optOpp;
	private int valOpp;
	private int itfGroupID;
	private String itfGroupName;
	private byte startTosPreID;
	private String startTosPreName;
	private byte endTosPreID;
	private String endTosPreName;
	/**
	 * Public with no accessor; only the full constructor sets it, and after the no-argument
	 * constructor it is null until written directly.
	 */
	public String snapshotTime;
	public PortRuleDefN() {
	}

	//ceate a PortRuleDefN object with the parameters
	public PortRuleDefN(int portruleID, int orderNo, long startASNumber, long endASNumber,
			String startIPStr, String endIPStr, 
			short startProtocol, String startProtocolName,
			short endProtocol, String endProtocolName, 
			int startPort, int endPort,
			String srcDest, byte opt, int val, byte optOpp,	int valOpp,
			int itfGroupID, String itfGroupName,
			byte startTosPreID, String startTosPreName,
			byte endTosPreID, String endTosPreName,
			String snapshotTime)
	{			
		setPortruleID(portruleID);
		setOrderNo(orderNo);
		setStartASNumber(startASNumber);
		setEndASNumber(endASNumber);
		setStartIPStr(startIPStr);
		setEndIPStr(endIPStr);
		setStartProtocol(startProtocol);
		setStartProtocolName(startProtocolName);
		setEndProtocol(endProtocol);
		setEndProtocolName(endProtocolName);
		setStartPort(startPort);
		setEndPort(endPort);
		setSrcDest(srcDest);
		setOpt(opt);
		setVal(val);
		setOptOpp(optOpp);
		setValOpp(valOpp);
		setItfGroupID(itfGroupID);
		setItfGroupName(itfGroupName);
		setStartTosPreID(startTosPreID);
		setStartTosPreName(startTosPreName);
		setEndTosPreID(endTosPreID);
		setEndTosPreName(endTosPreName);
		this.snapshotTime = snapshotTime;
	}

	//get the ID for the rule
	@Override
	public int getRuleID()
	{
		// Returns the same value as getPortruleID; this is the PortRuleView accessor for the rule
		// ID.
		return this.portruleID;
	}

	public int getPortruleID() {
		return portruleID;
	}
	
	public void setPortruleID(int portruleID) {
		this.portruleID = portruleID;
	}
	
	@Override
	public int getOrderNo() {
		return orderNo;
	}
	
	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}
	
	@Override
	public long getStartASNumber() {
		return startASNumber;
	}
	
	public void setStartASNumber(long startASNumber) {
		this.startASNumber = startASNumber;
	}
	
	@Override
	public long getEndASNumber() {
		return endASNumber;
	}
	
	public void setEndASNumber(long endASNumber) {
		this.endASNumber = endASNumber;
	}
	
	@Override
	public String getStartIPStr() {
		return this.startIPStr;
	}

	/**
	 * The parameter is named startIP but fills startIPStr; the string is stored as passed.
	 */
	public void setStartIPStr(String startIP) {
		this.startIPStr = startIP;
	}
	
	@Override
	public String getEndIPStr() {
		return this.endIPStr;
	}

	public void setEndIPStr(String endIP) {
		this.endIPStr = endIP;
	}

	
	@Override
	public short getStartProtocol() {
		return startProtocol;
	}
	
	public void setStartProtocol(short startProtocol) {
		this.startProtocol = startProtocol;
	}
	
	@Override
	public String getStartProtocolName() {
		return startProtocolName;
	}
	
	public void setStartProtocolName(String startProtocolName) {
		this.startProtocolName = startProtocolName;
	}
	
	@Override
	public short getEndProtocol() {
		return endProtocol;
	}
	
	public void setEndProtocol(short endProtocol) {
		this.endProtocol = endProtocol;
	}
	
	@Override
	public String getEndProtocolName() {
		return endProtocolName;
	}
	
	public void setEndProtocolName(String endProtocolName) {
		this.endProtocolName = endProtocolName;
	}
	
	@Override
	public int getStartPort() {
		return startPort;
	}
	
	public void setStartPort(int startPort) {
		this.startPort = startPort;
	}
	
	@Override
	public int getEndPort() {
		return endPort;
	}
	
	public void setEndPort(int endPort) {
		this.endPort = endPort;
	}
	
	@Override
	public String getSrcDest() {
		return srcDest;
	}
	
	public void setSrcDest(String srcDest) {
		this.srcDest = srcDest;
	}
	
	@Override
	public byte getOpt() {
		return opt;
	}
	
	public void setOpt(byte opt) {
		this.opt = opt;
	}
	
	@Override
	public String getValStr()	{
		// String concatenation gives the decimal text of val, so 80 becomes "80" and -1 becomes
		// "-1"; a new string is built on every call.
		String ret = this.val + "";
		
		return ret;
	}
	
	/**
	 * Plain int accessor for the same field that getValStr renders as text.
	 */
	public int getVal() {
		return val;
	}
	
	public void setVal(int val) {
		this.val = val;
	}
	
	@Override
	public byte getOptOpp() {
		return optOpp;
	}
	
	public void setOptOpp(byte optOpp) {
		this.optOpp = optOpp;
	}
	
	@Override
	public String getValOppStr()	{
		// Same conversion as getValStr, applied to valOpp; for example 0 yields "0".
		String ret = this.valOpp + "";
		
		return ret;
	}

	public int getValOpp() {
		return valOpp;
	}
	
	public void setValOpp(int valOpp) {
		this.valOpp = valOpp;
	}
	
	@Override
	public int getItfGroupID() {
		return itfGroupID;
	}
	
	public void setItfGroupID(int itfGroupID) {
		this.itfGroupID = itfGroupID;
	}
	
	@Override
	public String getItfGroupName() {
		return itfGroupName;
	}
	
	public void setItfGroupName(String itfGroupName) {
		this.itfGroupName = itfGroupName;
	}
	
	@Override
	public byte getStartTosPreID() {
		return startTosPreID;
	}
	
	public void setStartTosPreID(byte startTosPreID) {
		this.startTosPreID = startTosPreID;
	}
	
	@Override
	public String getStartTosPreName() {
		return startTosPreName;
	}
	
	public void setStartTosPreName(String startTosPreName) {
		this.startTosPreName = startTosPreName;
	}
	
	@Override
	public byte getEndTosPreID() {
		return endTosPreID;
	}
	
	public void setEndTosPreID(byte endTosPreID) {
		this.endTosPreID = endTosPreID;
	}
	
	@Override
	public String getEndTosPreName() {
		return endTosPreName;
	}
	
	public void setEndTosPreName(String endTosPreName) {
		this.endTosPreName = endTosPreName;
	}
}

package com.quadetro.digitoll.datarule;

import java.io.Serializable;

/**
 * Define New format structure for Rule Table
 *
 */
public class IPRuleDefN implements Serializable, RuleDetail {
	
	private static final long serialVersionUID = 9046366297214276003L;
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
	 * The starting IP String
	 */
	private String startIPStr;
	
	/**
	 * The end IP String
	 */
	private String endIPStr;
	

	/**
	 * The starting Protocol number
	 */
	private short startProtocol;
	
	/**
	 * The start Protocol name
	 */
	private String startProtocolName;
	
	/**
	 * The end Protocol number
	 */
	private short endProtocol;
	
	/**
	 * The end Protocol name
	 */
	private String endProtocolName;
	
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
	private String valStr;
	
	/**
	 * OppOpt
	 */
	private byte optOpp;
	
	/**
	 * OppValue
	 */
	private String valOppStr;
	
	/**
	 * Interface Group ID
	 */
	private int itfGroupID;
	
	/**
	 * Interface Group Name
	 */
	private String itfGroupName;
	
	/**
	 * Start TOS preference ID
	 */
	private byte startTosPreID;
	
	/**
	 * Start TOS preference Name
	 */
	private String startTosPreName;
	
	/**
	 * End TOS preference ID
	 */
	private byte endTosPreID;
	
	/**
	 * End TOS preference Name
	 */
	private String endTosPreName;
	
	/**
	 * Constructor
	 */
	public IPRuleDefN(){}

	/**
	 * Constructor method
	 * @param ipruleID
	 * @param orderNo
	 * @param startASNumber
	 * @param endASNumber
	 * @param startIPStr
	 * @param endIPStr
	 * @param startProtocol
	 * @param startProtocolName
	 * @param endProtocol
	 * @param endProtocolName
	 * @param startPort
	 * @param endPort
	 * @param srcDest
	 * @param opt
	 * @param valStr
	 * @param optOpp
	 * @param valOppStr
	 * @param itfGroupID
	 * @param itfGroupName
	 * @param startTosPreID
	 * @param startTosPreName
	 * @param endTosPreID
	 * @param endTosPreName
	 * @param snapshotTime
	 */
	public IPRuleDefN(final int ipruleID, final int orderNo, final long startASNumber, 
			final long endASNumber, final String startIPStr, final String endIPStr,
			final short startProtocol, final String startProtocolName, final short endProtocol, 
			final String endProtocolName, final int startPort, final int endPort, 
			final String srcDest, final byte opt, final String valStr,
			final byte optOpp, final String valOppStr, final int itfGroupID, 
			final String itfGroupName, final byte startTosPreID, final String startTosPreName,
			final byte endTosPreID, final String endTosPreName, String snapshotTime){
		
		super();
		setIpruleID(ipruleID);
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
		setValStr(valStr);
		setOptOpp(optOpp);
		setValOppStr(valOppStr);
		setItfGroupID(itfGroupID);
		setItfGroupName(itfGroupName);
		setStartTosPreID(startTosPreID);
		setStartTosPreName(startTosPreName);
		setEndTosPreID(endTosPreID);
		setEndTosPreName(endTosPreName);
		this.snapshotTime = snapshotTime;
	}

	@Override
	public int getRuleID(){
		return ipruleID;
	}
	
	public int getIpruleID() {
		return ipruleID;
	}

	public void setIpruleID(int ipruleID) {
		this.ipruleID = ipruleID;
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
		return startIPStr;
	}

	public void setStartIPStr(String startIPStr) {
		this.startIPStr = startIPStr;
	}

	@Override
	public String getEndIPStr() {
		return endIPStr;
	}

	public void setEndIPStr(String endIPStr) {
		this.endIPStr = endIPStr;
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
	public String getValStr() {
		return valStr;
	}

	public void setValStr(String valStr) {
		this.valStr = valStr;
	}

	@Override
	public byte getOptOpp() {
		return optOpp;
	}

	public void setOptOpp(byte optOpp) {
		this.optOpp = optOpp;
	}

	@Override
	public String getValOppStr() {
		return valOppStr;
	}

	public void setValOppStr(String valOppStr) {
		this.valOppStr = valOppStr;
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

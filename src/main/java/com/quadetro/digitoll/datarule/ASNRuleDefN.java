package com.quadetro.digitoll.datarule;

import java.io.Serializable;

public class ASNRuleDefN implements Serializable, RuleDetail {
	private static final long serialVersionUID = 9046366297214276009L;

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
	private String startIPStr;
	/**
	 * end IP
	 */
	private String endIPStr;
	/**
	 * start protocol
	 */
	private short startProtocol;
	/**
	 * start protocol Name
	 */
	private String startProtocolName;
	/**
	 * end protocol
	 */
	private short endProtocol;
	/**
	 * end protocol name
	 */
	private String endProtocolName;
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
	 * interface group name 
	 */
	private String itfGroupName;
	/**
	 * start ToS/Preference ID 
	 */
	private byte startTosPreID;
	/**
	 * start ToS/Preference Name
	 */
	private String startTosPreName;
	/**
	 * end ToS/Preference ID
	 */
	private byte endTosPreID;
	/**
	 * end ToS/Preference Name
	 */
	private String endTosPreName;
	
	/**
	 * Snapshot time
	 */
	public String snapshotTime;
	
	
	/**
	 * Constructor
	 */
	public ASNRuleDefN(){
		
	}
	
	/**
	 * Constructor
	 * @param asnruleID  ASNruleDef ID
	 * @param orderNo order number
	 * @param startASNumber start ASN
	 * @param endASNumber end ASN
	 * @param startIPStr start IP
	 * @param endIPStr end IP
	 * @param startProtocol start protocol
	 * @param startProtocolName start protocol Name
	 * @param endProtocol end protocol
	 * @param endProtocolName end protocol name
	 * @param startPort start port
	 * @param endPort end port
	 * @param srcDest source or destination
	 * @param opt option
	 * @param val value
	 * @param optOpp reverse option
	 * @param valOpp reverse value
	 * @param itfGroupID interface group ID
	 * @param itfGroupName interface group name 
	 * @param startTosPreID start ToS/Preference ID 
	 * @param startTosPreName start ToS/Preference Name
	 * @param endTosPreID end ToS/Preference ID
	 * @param endTosPreName end ToS/Preference Name
	 * @param snapshotTime Snapshot time
	 */
	public ASNRuleDefN(int asnruleID, int orderNo, long startASNumber,
			long endASNumber, String startIPStr, String endIPStr,
			short startProtocol, String startProtocolName,
			short endProtocol, String endProtocolName,
			int startPort, int endPort,
			String srcDest, byte opt, long val,
			byte optOpp, long valOpp, int itfGroupID, String itfGroupName,
			byte startTosPreID, String startTosPreName, 
			byte endTosPreID, String endTosPreName,
			String snapshotTime) {
		
		setAsnruleID(asnruleID);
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

	/**
	 * Get ID of the rule
	 */
	@Override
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
	@Override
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
	@Override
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
	@Override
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
	 * Get start IP in string format
	 * @return start IP
	 */
	@Override
	public String getStartIPStr() {
		return startIPStr;
	}

	/**
	 * Set start IP
	 * @param startIPStr start IP
	 */
	public void setStartIPStr(String startIPStr) {
		this.startIPStr = startIPStr;
	}

	/**
	 * Get end IP
	 * @return end IP
	 */
	@Override
	public String getEndIPStr() {
		return endIPStr;
	}

	/**
	 * Set end IP
	 * @param endIPStr end IP
	 */
	public void setEndIPStr(String endIPStr) {
		this.endIPStr = endIPStr;
	}

	/**
	 * Get start protocol
	 * @return start protocol
	 */
	@Override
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
	 * Get start protocol Name
	 * @return start protocol name
	 */
	@Override
	public String getStartProtocolName() {
		return startProtocolName;
	}

	/**
	 * Set start protocol Name
	 * @param startProtocolName start protocol name
	 */
	public void setStartProtocolName(String startProtocolName) {
		this.startProtocolName = startProtocolName;
	}

	/**
	 * Get end protocol
	 * @return end protocol
	 */
	@Override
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
	 * Get end protocol Name
	 * @return end protocol name
	 */
	@Override
	public String getEndProtocolName() {
		return endProtocolName;
	}

	/**
	 * Set end protocol Name
	 * @param endProtocolName end protocol name
	 */
	public void setEndProtocolName(String endProtocolName) {
		this.endProtocolName = endProtocolName;
	}

	/**
	 * Get start port
	 * @return start port
	 */
	@Override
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
	@Override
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
	@Override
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
	@Override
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
	 * Get value as string
	 * @return value
	 */
	@Override
	public String getValStr() {
		return val + "";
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
	@Override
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
	 * Get reverse value as string
	 * @return reverse value
	 */
	@Override
	public String getValOppStr() {
		return valOpp + "";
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
	@Override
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
	 * Get interface group Name
	 * @return interface group Name
	 */
	@Override
	public String getItfGroupName() {
		return itfGroupName;
	}
	
	/**
	 * Set interface group Name
	 * @param itfGroupName interface group Name
	 */
	public void setItfGroupName(String itfGroupName) {
		this.itfGroupName = itfGroupName;
	}

	/**
	 * Get start ToS/Preference ID
	 * @return start ToS/Preference ID
	 */
	@Override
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
	 * Get start ToS/Preference Name
	 * @return start ToS/Preference Name
	 */
	@Override
	public String getStartTosPreName() {
		return startTosPreName;
	}
	
	/**
	 * Set start ToS/Preference Name
	 * @param startTosPreName start ToS/Preference Name
	 */
	public void setStartTosPreName(String startTosPreName) {
		this.startTosPreName = startTosPreName;
	}
	
	/**
	 * Get end ToS/Preference ID
	 * @return end ToS/Preference ID
	 */
	@Override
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
	

	/**
	 * Get end ToS/Preference Name
	 * @return end ToS/Preference Name
	 */
	@Override
	public String getEndTosPreName() {
		return endTosPreName;
	}

	/**
	 * Set end ToS/Preference Name
	 * @param endTosPreName end ToS/Preference Name
	 */
	public void setEndTosPreName(String endTosPreName) {
		this.endTosPreName = endTosPreName;
	}

}

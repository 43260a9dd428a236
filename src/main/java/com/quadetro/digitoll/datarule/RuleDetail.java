/*
 * Gives a read-only view of one rule entry. It exposes start/end ranges for AS number, IP string,
 * protocol, port and TOS precedence, where protocol and precedence each carry an ID and a display
 * name. It also exposes an interface group and two operator/value pairs. It declares getters only,
 * so the implementing class decides how values are stored.
 */
package com.quadetro.digitoll.datarule;

public interface RuleDetail {

	public int getRuleID();
	
	public int getOrderNo();
	public long getStartASNumber();
	public long getEndASNumber();
	
	public String getStartIPStr();
	public String getEndIPStr();
	public short getStartProtocol();
	public String getStartProtocolName();
	public short getEndProtocol();
	public String getEndProtocolName();
	
	public int getStartPort();
	public int getEndPort();
	public String getSrcDest();
	public byte getOpt();
	
	public String getValStr();
	public byte getOptOpp();
	public String getValOppStr();
	
	public int getItfGroupID();
	public String getItfGroupName();
	
	public byte getStartTosPreID();
	public String getStartTosPreName();
	public byte getEndTosPreID();
	public String getEndTosPreName();
}

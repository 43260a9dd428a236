/*
 * Holds one IPv4 address-range allocation as a serializable bean: the device and interface it
 * belongs to, the range as dotted strings and as long numbers, the prefix length and mask, the
 * account and cost centre, and flag fields. The full constructor passes every value except
 * snapshotTime through its setter. Each setter only stores its argument, so no field is derived
 * from or checked against another. Callers must keep each string field and its long counterpart in
 * step themselves.
 */
package com.quadetro.digitoll.ipallocation;

import java.io.Serializable;

public class IPv4Allocation implements Serializable
{

	/**
	 * Kept fixed so that serialized instances stay readable after compatible changes to the field
	 * list; IPv6Allocation declares the same number.
	 */
	private static final long serialVersionUID = 9046366297214272005L;
	
	private long deviceID;
	private String deviceIPaddr;
	private long itfIdx;
	/**
	 * startIP and endIP carry the range as text, while longStartIP and longEndIP carry it as
	 * numbers; setting one of a pair leaves the other unchanged.
	 */
	private String startIP;
	private String endIP;
	private long accountID;
	private long costCentreID;
    /**
     * setCIDR stores any short it is given, so keeping the value in that range is up to callers.
     */
    private short cidr; // 0 to 32
    private String netMask;
    /**
     * Declared as a long, which can hold any unsigned 32-bit value such as 4294967295 without the
     * sign wrap an int would give.
     */
    private long longNetMask;
    private String autoInsert;
    private long longStartIP;
    private long longEndIP;
	private int deletedFlag;
    private short riskFactor;
	
	/**
	 * Public and assigned directly by the full constructor, with no getter or setter in this
	 * class.
	 */
	public String snapshotTime; 	

//******************************************************************************	
	public IPv4Allocation()
	{
	}
//******************************************************************************	
	public IPv4Allocation(
		long deviceID_,
		String deviceIPaddr_,
		long itfIdx_,
		String startIP_,
		String endIP_,
		int accountID_,
		int costCentreID_,
		short cidr_,
		String netMask_,
		long longNetMask_,
		String autoInsert_,
		long longStartIP_,
		long longEndIP_,
		int deletedFlag_,
		short riskFactor_,
		String snapshotTime_
		)
	
	{
		// Because construction goes through the setters, a change to a setter also changes what
		// this constructor stores.
		this.setDeviceID(deviceID_);
		this.setDeviceIPaddr(deviceIPaddr_);
		this.setItfIdx(itfIdx_);
		this.setStartIP(startIP_);
		this.setEndIP(endIP_);
		// accountID_ and costCentreID_ arrive as int and widen to long, so values beyond the int
		// range can be set only through setAccountID and setCostCentreID.
		this.setAccountID(accountID_);
		this.setCostCentreID(costCentreID_);
		this.setCIDR(cidr_);
		this.setNetMask(netMask_);
		this.setLongNetMask(longNetMask_);
		this.setAutoInsert(autoInsert_);
		this.setLongStartIP(longStartIP_);
		this.setLongEndIP(longEndIP_);
		this.setDeletedFlag(deletedFlag_);
		this.setRiskFactor(riskFactor_);
		// snapshotTime has no setter, so it is the one field assigned directly.
		this.snapshotTime = snapshotTime_;					
	}
//******************************************************************************
	public long getDeviceID()
	{
		return deviceID;
	}
	
	public void setDeviceID(long deviceID)
	{
		this.deviceID = deviceID;
	}
//******************************************************************************
	public String getDeviceIPaddr()
	{
		return deviceIPaddr;
	}
	
	public void setDeviceIPaddr(String deviceIPaddr)
	{
		this.deviceIPaddr = deviceIPaddr;
	}
//******************************************************************************
	public long getItfIdx()
	{
		return itfIdx;
	}
	
	public void setItfIdx(long i)
	{
		this.itfIdx = i;
	}
//******************************************************************************
	public String getStartIP()
	{
		return startIP;
	}
	
	public void setStartIP(String i)
	{
		this.startIP = i;
	}
//******************************************************************************
	public String getEndIP()
	{
		return endIP;
	}
	
	public void setEndIP(String i)
	{
		this.endIP = i;
	}
//******************************************************************************
	public long getAccountID()
	{
		return accountID;
	}
	
	public void setAccountID(long accountID)
	{
		this.accountID = accountID;
	}
//******************************************************************************
	public long getCostCentreID()
	{
		return costCentreID;
	}
	
	public void setCostCentreID(long i)
	{
		this.costCentreID = i;
	}
//******************************************************************************
		public String getNetMask()
	{
		return netMask;
	}
	
	public void setNetMask(String f)
	{
		this.netMask = f;
	}
//******************************************************************************
		public long getLongNetMask()
	{
		return longNetMask;
	}
	
	public void setLongNetMask(long f)
	{
		this.longNetMask = f;
	}
//******************************************************************************
		public short getCIDR()
	{
		return cidr;
	}
	
	public void setCIDR(short f)
	{
		this.cidr = f;
	}
//******************************************************************************
		public String getAutoInsert()
	{
		return autoInsert;
	}
	
	public void setAutoInsert(String f)
	{
		this.autoInsert = f;
	}
//******************************************************************************
		public long getLongStartIP()
	{
		return longStartIP;
	}
	
	public void setLongStartIP(long f)
	{
		this.longStartIP = f;
	}
//******************************************************************************
		public long getLongEndIP()
	{
		return longEndIP;
	}
	
	public void setLongEndIP(long f)
	{
		this.longEndIP = f;
	}
//******************************************************************************
	public int getDeletedFlag()
	{
		return deletedFlag;
	}
	
	public void setDeletedFlag(int f)
	{
		this.deletedFlag = f;
	}
//******************************************************************************
		public short getRiskFactor()
	{
		return riskFactor;
	}
	
	public void setRiskFactor(short riskFactor)
	{
		this.riskFactor = riskFactor;
	}
//******************************************************************************
}

/*
 * A serializable record of a cost centre and its account, plus public arrays and strings
 * describing device IDs, IPv4 and IPv6 allocation and exclusion ranges, and AS number ranges.
 * validateAgainst compares this record with another one field by field and returns a numeric code
 * for the first mismatch. A static DigitollException array is shared by the whole class and is
 * filled with an empty two-slot array when the class loads. Whether that array is null decides
 * which path validateAgainst takes, and ServiceAction and ReloadRecordAction check it before their
 * success branches.
 */
package com.quadetro.digitoll.service;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;

import java.io.Serializable;

public class Service implements Serializable
{

	private static final long serialVersionUID = 9046366297214272003L;

	private long costCentreID;
	private String costCentreDetail;
	private String costCentreAlias;
	private long accountID;
	private String accountName;
	private String accountAlias;
	private long quota;
	private byte quotaType;
	private long quotaScale;
	private byte costCentreActive;
	private String autoInsert;
	private String billDate;

	/**
	 * The text fields start as empty strings, while the arrays below start null until a caller
	 * fills them.
	 */
	public String deviceIDadded = "";
	public long[] deviceIDs;
	public String deviceIPaddres = "";
	public String deviceNames = "";
	public String IPv4Allocations = "";
	public String IPv4SrcDst = "";
	public String[] startIPaddrs;
	public long[] startIPs;
	public String[] endIPaddrs;
	public long[] endIPs;
	public String deletedFlag = "";
	public int[] deletedFlags;
	public String IPv4Exclusions = "";
	public String IPv4SrcDstx = "";
	public String[] startIPaddrxs;
	public String[] endIPaddrxs;
	public long[] startIPxs;
	public long[] endIPxs;

	public String IPv6Allocations = "";
	public String IPv6SrcDst = "";
	public String[] startIPv6Addrs;
	public String[] endIPv6Addrs;
	public long[][] startIPv6s;
	public long[][] endIPv6s;
	public String IPv6Exclusions = "";
	public String IPv6SrcDstx = "";
	public String[] startIPv6Addrxs;
	public String[] endIPv6Addrxs;
	public long[][] startIPv6xs;
	public long[][] endIPv6xs;

	public String ASCorrelations = "";
	public String ASSrcDst = "";
	public long[] startASNs;
	public long[] endASNs;
	public String ASExclusions = "";
	public String ASSrcDstx = "";
	public long[] startASNxs;
	public long[] endASNxs;

	/**
	 * Defaults to "0", while the user name, password and request time start null.
	 */
	private String authID = "0";
	private String uname = null;
	private String pass = null;
	private String requestTime = null;

	public String snapshotTime;

	/**
	 * One array for the whole class and every thread; only whether it is null is ever tested,
	 * never its contents.
	 */
	private static DigitollException[] commonArray;

	public Service()
	{
	}

	/**
	 * The setters run in a different order from the parameters; this has no effect, because each
	 * setter touches only its own field.
	 */
	public Service(long costCentreID, String costCentreDetail, String costCentreAlias,
			long accountID, String accountName, String accountAlias, String billdate, byte quotaType,
			long quota, long quotaScale, byte costCentreActive, String autoInsert, String snapshotTime)
	{
		setCostCentreID(costCentreID);
		setCostCentre_Detail(costCentreDetail);
		setCostCentre_Alias(costCentreAlias);
		setAccountID(accountID);
		setAccountName(accountName);
		setAccountAlias(accountAlias);
		setBillDate(billdate);
		setQuota(quota);
		setQuotaType(quotaType);
		setQuotaScale(quotaScale);
		setCostCentreActive(costCentreActive);
		setAutoInsert(autoInsert);
		this.snapshotTime = snapshotTime;
	}

	public long getCostCentreID()
	{
		return costCentreID;
	}

	public void setCostCentreID(long costCentreID)
	{
		this.costCentreID = costCentreID;
	}

	public String getCostCentre_Detail()
	{
		return costCentreDetail;
	}

	public void setCostCentre_Detail(String costCentreDetail)
	{
		this.costCentreDetail = costCentreDetail;
	}

	public String getAutoInsert()
	{
		return autoInsert;
	}

	public void setAutoInsert(String autoInsert)
	{
		this.autoInsert = autoInsert;
	}

	public long getAccountID()
	{
		return accountID;
	}

	public void setAccountID(long accountID)
	{
		this.accountID = accountID;
	}

	public String getAccountName()
	{
		return accountName;
	}

	public void setAccountName(String accountName)
	{
		this.accountName = accountName;
	}

	public String getAccountAlias()
	{
		return accountAlias;
	}

	public void setAccountAlias(String accountAlias)
	{
		this.accountAlias = accountAlias;
	}

	public String getCostCentre_Alias()
	{
		return costCentreAlias;
	}

	public void setCostCentre_Alias(String costCentreAlias)
	{
		this.costCentreAlias = costCentreAlias;
	}

	public String getBillDate()
	{
		return billDate;
	}

	public void setBillDate(String billdate)
	{
		this.billDate = billdate;
	}

	public long getQuota()
	{
		return quota;
	}

	public void setQuota(long quota)
	{
		this.quota = quota;
	}

	public byte getQuotaType()
	{
		return quotaType;
	}

	public void setQuotaType(byte quotaType)
	{
		this.quotaType = quotaType;
	}

	public long getQuotaScale()
	{
		return quotaScale;
	}

	public void setQuotaScale(long quotaScale)
	{
		this.quotaScale = quotaScale;
	}

	public byte getCostCentreActive()
	{
		return costCentreActive;
	}

	public void setCostCentreActive(byte costCentreActive)
	{
		this.costCentreActive = costCentreActive;
	}

	public String getAuthID()
	{
		return authID;
	}

	public void setAuthID(String authID)
	{
		this.authID = authID;
	}

	public String getUname()
	{
		return uname;
	}

	public void setUname(String uname)
	{
		this.uname = uname;
	}

	public String getPass()
	{
		return pass;
	}

	public void setPass(String pass)
	{
		this.pass = pass;
	}

	public String getRequestTime()
	{
		return requestTime;
	}

	public void setRequestTime(String requestTime)
	{
		this.requestTime = requestTime;
	}

	/**
	 * The instance's costCentreAlias, accountName and accountAlias must be non-null, or equals
	 * throws NullPointerException.
	 */
	int validateAgainst(Service thatService)
	{
		DigitollException[] commons = Service.getCommonArray();
		// With the shared array present, the codes are: 1010 for the cost-centre alias, 2002 for
		// the account name, 2008 for the account alias, 3004 for device IDs, 4007 for start or end
		// IPv4 ranges, and 5004 for start or end IPv4 exclusions. Only the first mismatch found is
		// reported.
		boolean mergeable = costCentreAlias.equals(thatService.getCostCentre_Alias());
		if (commons != null && !mergeable)
			return 1010;

		if(commons != null)
		mergeable = accountName.equals(thatService.getAccountName());
		if (commons != null && !mergeable)
			return 2002;

		if(commons != null)
		mergeable = accountAlias.equals(thatService.getAccountAlias());
		if (commons != null && !mergeable)
			return 2008;

		// Device IDs are compared with the same IPv4 match routine as the address ranges.
		if(commons != null)
		mergeable = IPv4.isIPv4sMatch(deviceIDs, thatService.deviceIDs);
		if (commons != null && !mergeable)
			return 3004;

		if(commons != null)
		mergeable = IPv4.isIPv4sMatch(startIPs, thatService.startIPs);
		if (commons != null && !mergeable)
			return 4007;

		if(commons != null)
		mergeable = IPv4.isIPv4sMatch(endIPs, thatService.endIPs);
		if (commons != null && !mergeable)
			return 4007;

		if(commons != null)
		mergeable = IPv4.isIPv4sMatch(startIPxs, thatService.startIPxs);
		if (commons != null && !mergeable)
			return 5004;

		if(commons != null)
		mergeable = IPv4.isIPv4sMatch(endIPxs, thatService.endIPxs);
		if (commons != null && !mergeable)
			return 5004;

		// Reached only when every check passed, so 0 means a full match. Without the array, only
		// the alias result remains, and 1 means the aliases are equal.
		if(commons != null)
		return 0;
		
		// without the shared array only the alias comparison is reported
		return mergeable ? 1 : 0;
	}
	
	/**
	 * Replacing the array affects every instance. Passing null switches validateAgainst to
	 * alias-only mode and makes both actions skip their success branches.
	 */
	public static void setCommonArray(DigitollException[] commonArray)
	{
		Service.commonArray = commonArray;
	}
	
	public static DigitollException[] getCommonArray()
	{
		return Service.commonArray;
	}

	/**
	 * Runs once when the class loads, so the array is non-null unless setCommonArray(null) is
	 * called later; its two slots stay null.
	 */
	static 
	{
		if(getCommonArray() == null)
			setCommonArray(new DigitollException[2]);
	}

}

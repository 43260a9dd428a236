/*
 * Serializable holder for one IPv6 range row. Each endpoint is kept both as a text address and as
 * four long parts numbered 3 down to 0, alongside a cidr value, account and cost-centre details,
 * flags and a snapshot time. No method checks or derives anything: the text form and the numeric
 * parts are set independently, so callers must keep them consistent themselves.
 */
package com.quadetro.digitoll.ipallocation;

import java.io.Serializable;

public class NetworkV6ACN implements Serializable
{
	/**
	 * Because this UID is fixed, changing the fields does not cause a UID mismatch on
	 * deserialization; added fields come back at their defaults and removed ones are ignored.
	 */
	private static final long serialVersionUID = 9046366297214272006L;
    private String startIPv6;
    /**
     * The parts are stored without range checks, so a negative or oversized value is kept exactly
     * as given.
     */
    private long startIP3;
    private long startIP2;
    private long startIP1;
    private long startIP0;
    private String endIPv6;
    private long endIP3;
    private long endIP2;
    private long endIP1;
    private long endIP0;
    private short cidr;
    private int  accountID;	
    private String accountName;
    private String accountAlias;
    private int  costCentreID;
    private String costCentreDetail;
    private String costCentreAlias;
    private String autoInsert;
    private boolean lastSibling;
    private int deletedFlag;
    private short riskFactor;
    /**
     * This field is public and has no getter or setter, unlike every other instance field; the
     * full constructor assigns it directly.
     */
    public String snapshotTime;

    /**
     * Leaves strings null, numbers zero and lastSibling false until the setters fill them.
     */
    public NetworkV6ACN() {
	}
    
	public NetworkV6ACN(String startIPv6, long startIP3, long startIP2, long startIP1, long startIP0,
            String endIPv6, long endIP3, long endIP2, long endIP1, long endIP0,
            short cidr, int accountID, 
            String accountName, String accountAlias,
            int costCentreID, String costCentreDetail, String costCentreAlias,
            String autoInsert, boolean lastSibling, int deletedFlag, short riskFactor,
            String snapshotTime) {
		// Every field except snapshotTime is assigned through its setter, so a subclass that
		// overrides a setter changes what construction stores.
		super();
		setStartIPv6(startIPv6);
		setStartIP3(startIP3);
		setStartIP2(startIP2);
		setStartIP1(startIP1);
		setStartIP0(startIP0);
		setEndIPv6(endIPv6);
		setEndIP3(endIP3);
		setEndIP2(endIP2);
		setEndIP1(endIP1);
		setEndIP0(endIP0);
		setCIDR(cidr);
		setAccountID(accountID);		
		setAccountName(accountName);
		setAccountAlias(accountAlias);
		setCostCentreID(costCentreID);
		setCostCentre_Detail(costCentreDetail);
		setCostCentre_Alias(costCentreAlias);
		setAutoInsert(autoInsert);
		setLastSibling(lastSibling);
		setDeletedFlag(deletedFlag);
		setRiskFactor(riskFactor);
		this.snapshotTime = snapshotTime;
	}
	
	public String getStartIPv6() {
		return startIPv6;
	}

	public void setStartIPv6(String startIPv6) {
		this.startIPv6 = startIPv6;
	}
	
	public long getStartIP3() {
		return startIP3;
	}

	public void setStartIP3(long startIP3) {
		this.startIP3 = startIP3;
	}
	
	public long getStartIP2() {
		return startIP2;
	}

	public void setStartIP2(long startIP2) {
		this.startIP2 = startIP2;
	}
	
	public long getStartIP1() {
		return startIP1;
	}

	public void setStartIP1(long startIP1) {
		this.startIP1 = startIP1;
	}
	
	public long getStartIP0() {
		return startIP0;
	}

	public void setStartIP0(long startIP0) {
		this.startIP0 = startIP0;
	}
	
	public String getEndIPv6() {
		return endIPv6;
	}

	public void setEndIPv6(String endIPv6) {
		this.endIPv6 = endIPv6;
	}

	public long getEndIP3() {
		return endIP3;
	}

	public void setEndIP3(long endIP3) {
		this.endIP3 = endIP3;
	}
	
	public long getEndIP2() {
		return endIP2;
	}

	public void setEndIP2(long endIP2) {
		this.endIP2 = endIP2;
	}
	
	public long getEndIP1() {
		return endIP1;
	}

	public void setEndIP1(long endIP1) {
		this.endIP1 = endIP1;
	}
	
	public long getEndIP0() {
		return endIP0;
	}

	public void setEndIP0(long endIP0) {
		this.endIP0 = endIP0;
	}

	/**
	 * With an all-capitals suffix, bean introspection names this property CIDR, not cidr.
	 */
	public short getCIDR() {
		return cidr;
	}

	public void setCIDR(short cidr) {
		this.cidr = cidr;
	}
	
	public int getAccountID() {
		return accountID;
	}

	public void setAccountID(int accountID) {
		this.accountID = accountID;
	}
	
	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	
	public String getAccountAlias() {
		return accountAlias;
	}

	public void setAccountAlias(String accountAlias) {
		this.accountAlias = accountAlias;
	}
	
	public int getCostCentreID() {
		return costCentreID;
	}

	public void setCostCentreID(int costCentreID) {
		this.costCentreID = costCentreID;
	}
	
	/**
	 * The underscore in these accessor names makes the bean properties costCentre_Detail and
	 * costCentre_Alias, which differ from the field names.
	 */
	public String getCostCentre_Detail() {
		return costCentreDetail;
	}

	public void setCostCentre_Detail(String costCentreDetail) {
		this.costCentreDetail = costCentreDetail;
	}
	
	public String getCostCentre_Alias() {
		return costCentreAlias;
	}

	public void setCostCentre_Alias(String costCentreAlias) {
		this.costCentreAlias = costCentreAlias;
	}
	
	public String getAutoInsert() {
		return autoInsert;
	}

	public void setAutoInsert(String autoInsert) {
		this.autoInsert = autoInsert;
	}
	
	/**
	 * A boolean getter with a get prefix is still read as the lastSibling bean property.
	 */
	public boolean getLastSibling() {
		return lastSibling;
	}

	public void setLastSibling(boolean lastSibling) {
		this.lastSibling = lastSibling;
	}
	
	public int getDeletedFlag() {
		return deletedFlag;
	}

	/**
	 * Any int is accepted; no set of flag values is enforced here.
	 */
	public void setDeletedFlag(int deletedFlag) {
		this.deletedFlag = deletedFlag;
	}
	
	public short getRiskFactor() {
		return riskFactor;
	}

	public void setRiskFactor(short riskFactor) {
		this.riskFactor = riskFactor;
	}
	
}

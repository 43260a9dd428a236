/*
 * Holds one IPv6 range allocation as a serializable bean: start and end as strings, the prefix
 * length, the account and cost centre, and flag fields, with no device data or numeric form of the
 * range. The full constructor passes each value through its setter and assigns snapshotTime
 * directly. The setters only store their argument.
 */
package com.quadetro.digitoll.ipallocation;

import java.io.Serializable;

public class IPv6Allocation implements Serializable {

    /**
     * Same number as in IPv4Allocation; serialized data still keeps the two classes apart because
     * it records the class name.
     */
    private static final long serialVersionUID = 9046366297214272005L;
    private String startIPv6;
    private String endIPv6;
    /**
     * Nothing checks the range here; an IPv6 prefix length runs from 0 to 128, which a short
     * holds, and callers must keep it within that range.
     */
    private short cidr;
    private String autoInsert;
    /**
     * An int here, whereas IPv4Allocation uses long for the account and cost centre IDs, so
     * copying IDs from an IPv4 record needs a narrowing cast.
     */
    private int accountID;
    private int costCentreID;
    private int deletedFlag;
    private short riskFactor;
    public String snapshotTime;

//******************************************************************************	
    public IPv6Allocation() {
    }

//******************************************************************************	
    public IPv6Allocation(
            String startIPv6_,
            String endIPv6_,
            short cidr_,
            int accountID_,
            int costCentreID_,
            String autoInsert_,
            int deletedFlag_,
            short riskFactor_,
            String snapshotTime_) {
        // The parameter order differs from IPv4Allocation: cidr_ comes before the IDs and
        // autoInsert_ after them, so arguments cannot be carried over by position.
        this.setStartIPv6(startIPv6_);
        this.setEndIPv6(endIPv6_);
        this.setCIDR(cidr_);
        this.setAccountID(accountID_);
        this.setCostCentreID(costCentreID_);
        this.setAutoInsert(autoInsert_);
        this.setDeletedFlag(deletedFlag_);
        this.setRiskFactor(riskFactor_);
        this.snapshotTime = snapshotTime_;
    }
//******************************************************************************

    public String getStartIPv6() {
        return startIPv6;
    }

    public void setStartIPv6(String i) {
        this.startIPv6 = i;
    }
//******************************************************************************

    public String getEndIPv6() {
        return endIPv6;
    }

    public void setEndIPv6(String i) {
        this.endIPv6 = i;
    }
//******************************************************************************

    public short getCIDR() {
        return cidr;
    }

    public void setCIDR(short f) {
        this.cidr = f;
    }
//******************************************************************************

    public int getAccountID() {
        return accountID;
    }

    public void setAccountID(int accountID) {
        this.accountID = accountID;
    }
//******************************************************************************

    public int getCostCentreID() {
        return costCentreID;
    }

    public void setCostCentreID(int i) {
        this.costCentreID = i;
    }
//******************************************************************************

    public String getAutoInsert() {
        return autoInsert;
    }

    public void setAutoInsert(String f) {
        this.autoInsert = f;
    }
//******************************************************************************

    public int getDeletedFlag() {
        return deletedFlag;
    }

    public void setDeletedFlag(int f) {
        this.deletedFlag = f;
    }
//******************************************************************************

    public short getRiskFactor() {
        return riskFactor;
    }

    public void setRiskFactor(short riskFactor) {
        this.riskFactor = riskFactor;
    }
//******************************************************************************
}

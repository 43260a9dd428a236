/*
 * Serializable bean for one IPv6 address range: start and end each as a string plus four long
 * parts, with a short prefix length, an auto-insert marker string and a snapshot time. It only
 * stores and returns values; nothing checks that the strings match the long parts or that start
 * precedes end.
 */
package com.quadetro.digitoll.ipallocation;

import java.io.Serializable;

public class Network0V6 implements Serializable{
	
    /**
     * Fixed so serialized copies stay readable; changing it makes earlier serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 9046366297214272005L;
    /**
     * Parts are numbered 0 to 3, and the constructor takes each address's parts in order 3, 2, 1,
     * 0.
     */
    private long startIP0;
    private long startIP1;
    private long startIP2;
    private long startIP3;
    private long endIP0;
    private long endIP1;
    private long endIP2;
    private long endIP3;
    private short cidr;
    private java.lang.String autoInsert;
    private java.lang.String startIPv6;
    private java.lang.String endIPv6;
    /**
     * Public with no getter or setter, so callers read and write it directly; the constructor
     * assigns it without a setter.
     */
    public java.lang.String snapshotTime;
    
    /**
     * Leaves every long and the prefix at 0 and every string null.
     */
    public Network0V6(){}
    
    /**
     * Sends each value except snapshotTime through its setter, so a change to a setter also
     * changes construction.
     */
    public Network0V6(java.lang.String startIPv6, long startip3, long startip2, long startip1, long startip0, 
    		java.lang.String endIPv6, long endip3, long endip2, long endip1, long endip0, short cidr, 
            java.lang.String autoInsert, java.lang.String snapshotTime) {
    	
    	setStartIPv6(startIPv6);
    	setStartIP3(startip3);
    	setStartIP2(startip2);
    	setStartIP1(startip1);
    	setStartIP0(startip0);
    	
    	setEndIPv6(endIPv6);
    	setEndIP3(endip3);
    	setEndIP2(endip2);
    	setEndIP1(endip1);
    	setEndIP0(endip0);
    	
    	setCIDR(cidr);
    	setAutoInsert(autoInsert);
        this.snapshotTime = snapshotTime;
    }
	
	public java.lang.String getStartIPv6() {
		return startIPv6;
	}
	
	public void setStartIPv6(java.lang.String startIPv6) {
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
	
	public java.lang.String getEndIPv6() {
		return endIPv6;
	}
	
	public void setEndIPv6(java.lang.String endIPv6) {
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
	
	public short getCIDR() {
		return cidr;
	}
	
	public void setCIDR(short cidr) {
		this.cidr = cidr;
	}
	
	public java.lang.String getAutoInsert(){
		return autoInsert;
	}
	
	public void setAutoInsert(java.lang.String autoInsert) {
		this.autoInsert = autoInsert;
	}
}

/*
 * Describes one device interface together with the interface it links to on a neighbouring device,
 * adding the peer's name, description, alias and IPv4 address to the inherited interface state.
 * The full constructor fills every inherited and new value in one call. The accessors read and
 * write the peer fields independently, with no checks or derived values.
 */
package com.quadetro.netflow.device;

public class DevInterfaceDN extends DevInterface {

	/**
	 * Pinned serialization version; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 9046366297214273006L;
	
	private String linkDeviceName;
    private String linkItfName;
    private String linkItfDesc;
    private String linkItfAlias;
    
    /**
     * The numeric and text forms of the peer IPv4 address are stored separately and never derived
     * from each other, so callers must keep both consistent.
     */
    private long linkItfIPv4;
    private String linkItfIPv4addr;
    
    
	/**
	 * Leaves every field at its Java default (null strings, zero numbers) until setters are
	 * called.
	 */
	public DevInterfaceDN() {		
	}

	/**
	 * Copies each argument unchanged into inherited state through the superclass setters, then
	 * into this class's peer fields.
	 */
	public DevInterfaceDN(int interfaceID, long deviceID,
			String deviceIP, String deviceName, String deviceAlias,
			long interfaceNumber, String interfaceName,
			String interfaceAlias, long inBandwidth, long inThreshold,
			long outBandwidth, long outThreshold, String autoInsert,
			String description, byte status, byte isHide, byte isEdgeLink,
			byte flowEnabled, int itfGroupID, String itfGroupName,
			String devIDItfIdx, long itfIPv4, String itfIPv4addr,
			long subnet, short cidr, long netmask, 
			long linkDeviceID, String linkDeviceName, long linkItfIdx, 
            String linkItfName, String linkItfDesc,
            String linkItfAlias, long linkItfIPv4, String linkItfIPv4addr,
			byte snmpQueried, String interfaceNumName, String snapshotTime) {
		
		setIntID(interfaceID);
        setDeviceID(deviceID);
        
        setDeviceIP(deviceIP); 
        setDeviceName(deviceName);
        setDeviceAlias(deviceAlias);
        
        setInterfaceNumber(interfaceNumber);        
        setInterfaceName(interfaceName);
        setInterfaceAlias(interfaceAlias);
        
        setInBandwidth(inBandwidth);
        setInThreshold(inThreshold);
        setOutBandwidth(outBandwidth);
        setOutThreshold(outThreshold);
        setAutoInsert(autoInsert);
        
        setDescription(description);
        setStatus(status);
        setIsHide(isHide);
        // The edge-link flag is written straight into the inherited field and then also handed to
        // setIsEdgeLinkName, so both receive the same byte.
        this.isEdgeLink = isEdgeLink;
        setIsEdgeLinkName(isEdgeLink);
        setFlowEnabled(flowEnabled);
        
        setItfGroupID(itfGroupID);
        setItfGroupName(itfGroupName);
        
        setDevIDItfIdx(devIDItfIdx);
        setItfIPv4(itfIPv4);
        setItfIPv4addr(itfIPv4addr);
        setSubnet(subnet);
        setCIDR(cidr);
        setNetMask(netmask);
        
        // The peer device ID and interface index live in the superclass and are set through its
        // setters; only the peer's names and addresses are held here.
        setLinkDeviceID(linkDeviceID);       
        setLinkDeviceName(linkDeviceName);
        setLinkItfIdx(linkItfIdx);
        setLinkItfName(linkItfName);
        
        setLinkItfDesc(linkItfDesc);
        setLinkItfAlias(linkItfAlias);
        
        setLinkItfIPv4(linkItfIPv4);
        setLinkItfIPv4addr(linkItfIPv4addr);
        
        setSnmpQueried(snmpQueried);
        
        setInterfaceNumName(interfaceNumName);
        // The snapshot time goes directly into the inherited field rather than through a setter.
        this.snapshotTime = snapshotTime;
        
	}

	public String getLinkDeviceName() {
		return linkDeviceName;
	}

	public void setLinkDeviceName(String linkDeviceName) {
		this.linkDeviceName = linkDeviceName;
	}

	public String getLinkItfName() {
		return linkItfName;
	}

	public void setLinkItfName(String linkItfName) {
		this.linkItfName = linkItfName;
	}

	public String getLinkItfDesc() {
		return linkItfDesc;
	}

	public void setLinkItfDesc(String linkItfDesc) {
		this.linkItfDesc = linkItfDesc;
	}

	public String getLinkItfAlias() {
		return linkItfAlias;
	}

	public void setLinkItfAlias(String linkItfAlias) {
		this.linkItfAlias = linkItfAlias;
	}


	public long getLinkItfIPv4() {
		return linkItfIPv4;
	}

	public void setLinkItfIPv4(long linkItfIPv4) {
		this.linkItfIPv4 = linkItfIPv4;
	}

	public String getLinkItfIPv4addr() {
		return linkItfIPv4addr;
	}

	public void setLinkItfIPv4addr(String linkItfIPv4addr) {
		this.linkItfIPv4addr = linkItfIPv4addr;
	}


    
}

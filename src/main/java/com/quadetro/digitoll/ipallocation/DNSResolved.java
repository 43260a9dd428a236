package com.quadetro.digitoll.ipallocation;

import java.io.Serializable;

/**
 * This class represents a DNS resolved address range
 * 
 *
 */
public class DNSResolved implements Serializable {
	
	private static final long serialVersionUID = 9046366297214272005L;
	
    private String startIP;
    private String endIP;
    private String name;
    private String resolveDT;
    private byte isEditable;
    private long longStartIP;
    private long longEndIP;
    
    /**
     * Empty constructor
     */
    public DNSResolved(){        
    }
    
    /**
     * @param startIP The start IP
     * @param endIP The end IP
     * @param name The DNS resolved name
     * @param resolveDT The resolve date time
     * @param isEditable Whether the DNS name can be edited
     * @param longStartIP The integer start IP
     * @param longEndIP The integer end IP
     */
    public DNSResolved(String startIP, String endIP, String name, String resolveDT, byte isEditable, long longStartIP, long longEndIP) {
        this.setStartIP(startIP);
        this.setEndIP(endIP);
        this.setName(name);
        this.setResolveDT(resolveDT);
        this.setIsEditable(isEditable);
        this.setLongStartIP(longStartIP);
        this.setLongEndIP(longEndIP);
    }
    
    /**
     * This function returns the start IP
     * @return The start IP
     */
    public String getStartIP() {
        return startIP;
    }
    
    /**
     * This function sets the start IP
     * @param startIP The start IP
     */
    public void setStartIP(String startIP) {
        this.startIP = startIP;
    }
    
    /**
     * This function returns the end IP
     * @return The end IP
     */
    public String getEndIP() {
        return endIP;
    }
    
    /**
     * This function sets the end IP
     * @param endIP The end IP
     */
    public void setEndIP(String endIP) {
        this.endIP = endIP;
    }
    
    /**
     * This function returns the resolved name
     * @return The resolved name
     */
    public String getName() {
        return name;
    }
    
    /**
     * This function sets the resolved name
     * @param name The resolved name
     */
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * This function returns the resolved date and time
     * @return The resolved date and time
     */
    public String getResolveDT() {
        return resolveDT;
    }
    
    /**
     * This function sets the resolved date and time
     * @param resolveDT The resolved date and time
     */
    public void setResolveDT(String resolveDT) {
        this.resolveDT = resolveDT;
    }

    /**
     * This function returns whether the DNS name can be edited or not
     * @return Whether the DNS name can be edited or not 
     */
    public byte getIsEditable() {
        return isEditable;
    }
    
    /**
     * This function sets whether the DNS name can be edited or not
     * @param isEditable Whether the DNS name can be edited or not
     */
    public void setIsEditable(byte isEditable) {
        this.isEditable = isEditable;
    }

    /**
     * This function returns the integer start IP
     * @return The integer start IP
     */
    public long getLongStartIP() {
        return longStartIP;
    }
    
    /**
     * This function sets the integer start IP
     * @param longStartIP The integer start IP
     */
    public void setLongStartIP(long longStartIP) {
        this.longStartIP = longStartIP;
    }
    
    /**
     * This function returns the integer end IP
     * @return The integer end IP
     */
    public long getLongEndIP() {
        return longEndIP;
    }
    
    /**
     * This function sets the integer end IP
     * @param longEndIP The integer end IP
     */
    public void setLongEndIP(long longEndIP) {
        this.longEndIP = longEndIP;
    }
}

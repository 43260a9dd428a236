package com.quadetro.digitoll.ipallocation;

import java.io.Serializable;

/**
 * This class holds cost centre information with the corresponding resources allocated
 * 
 * 
 */
public class CostCentreIPView implements Serializable {
	private static final long serialVersionUID = 9046366297214272004L;
    private long costCentreID;
    private String costCentreDetail;
    private String alias;
    private String autoInsert;
    private int IPv4Allocated;
    private long IPv6Allocated;
    private long ASAllocated;
    
    /**
     * Empty constructor
     */
    public CostCentreIPView(){        
    }
    
    /**
     * This constructor copy the content from function arguments to the member variables
     * @param costCentreID The cost centre id
     * @param costCentreDetail The cost centre detail
     * @param alias The alias
     * @param autoInsert auto insert type
     * @param IPv4Allocated IPv4 addresses counts allocated
     * @param IPv6Allocated IPv6 addresses counts allocated
     * @param ASAllocated AS counts allocated
     */
    public CostCentreIPView(long costCentreID, String costCentreDetail, String alias, String autoInsert, int IPv4Allocated, long IPv6Allocated, long ASAllocated) {
        this.setCostCentreID(costCentreID);
        this.setCostCentre_Detail(costCentreDetail);
        this.setAlias(alias);
        this.setAutoInsert(autoInsert);
        this.setIPv4Allocated(IPv4Allocated);
        this.setIPv6Allocated(IPv6Allocated);
        this.setASAllocated(ASAllocated);
    }
    
    /**
     * This function returns the cost centre identifier
     * @return The cost centre identifier
     */
    public long getCostCentreID() {
        return costCentreID;
    }
    
    /**
     * This function sets the cost centre identifier
     * @param costCentreID The cost centre identifier
     */
    public void setCostCentreID(long costCentreID) {
        this.costCentreID = costCentreID;
    }
    
    /**
     * This function returns the cost centre detail of the given cost centre identifier
     * @return The cost centre detail of the given cost centre identifier
     */
    public String getCostCentre_Detail() {
        return costCentreDetail;
    }
    
    /**
     * This function sets the cost centre detail of the given cost centre identifier
     * @param costCentreDetail The cost centre detail of the given cost centre identifier
     */
    public void setCostCentre_Detail(String costCentreDetail) {
        this.costCentreDetail = costCentreDetail;
    }
        
    /**
     * This function returns the alias of the given cost centre identifier
     * @return The alias of the given cost centre identifier
     */
    public String getAlias() {
        return alias;
    }
    
    /**
     * This function sets the alias of the given cost centre identifier
     * @param alias The alias of the given cost centre identifier
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }
    
    /**
     * This function returns the auto insert type of the given cost centre identifier
     * @return The auto insert type of the given cost centre identifier
     */
    public String getAutoInsert() {
        return autoInsert;
    }
    
    /**
     * This function sets the auto insert type of the given cost centre identifier
     * @param autoInsertType The auto insert type of the given cost centre identifier
     */
    public void setAutoInsert(String autoInsertType) {
        this.autoInsert = autoInsertType;
    }
    
    /**
     * This function returns the IPv4 addresses counts allocated of the given cost centre identifier
     * @return The IPv4 addresses counts allocated of the given cost centre identifier
     */
    public int getIPv4Allocated() {
        return IPv4Allocated;
    }
    
    /**
     * This function sets the IPv4 addresses counts allocated of the given cost centre identifier
     * @param iPv4Allocated The IPv4 addresses counts allocated of the given cost centre identifier
     */
    public void setIPv4Allocated(int iPv4Allocated) {
        IPv4Allocated = iPv4Allocated;
    }
    
    /**
     * This function returns the IPv6 addresses counts allocated of the given cost centre identifier
     * @return The IPv6 addresses counts allocated of the given cost centre identifier
     */
    public long getIPv6Allocated() {
        return IPv6Allocated;
    }
    
    /**
     * This function sets the IPv6 addresses counts allocated of the given cost centre identifier
     * @param iPv6Allocated The IPv6 addresses counts allocated of the given cost centre identifier
     */
    public void setIPv6Allocated(long iPv6Allocated) {
        IPv6Allocated = iPv6Allocated;
    }
    
    /**
     * This function returns the AS counts allocated of the given cost centre identifier
     * @return The AS counts allocated of the given cost centre identifier
     */
    public long getASAllocated() {
        return ASAllocated;
    }
    
    /**
     * This function sets the AS counts allocated of the given cost centre identifier
     * @param aSAllocated The AS counts allocated of the given cost centre identifier
     */
    public void setASAllocated(long aSAllocated) {
        ASAllocated = aSAllocated;
    }
}

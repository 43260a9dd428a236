package com.quadetro.digitoll.ipallocation;

import java.io.Serializable;

/**
 * This class holds account information with the corresponding resources allocated
 * 
 * 
 */
public class AccountIPView implements Serializable {
	private static final long serialVersionUID = 9046366297214272002L;
    private long accountID;
    private String accountName;
    private String autoInsert;
    private String alias;
    private int IPv4Allocated;
    private long IPv6Allocated;
    private long ASAllocated;
    
    /**
     * Empty constructor
     */
    public AccountIPView(){        
    }
    
    /**
     * This constructor copy the content from function arguments to the member variables
     * @param accountID The account id
     * @param accountName The account detail
     * @param autoInsert auto insert type
     * @param alias The alias
     * @param IPv4Allocated IPv4 addresses counts allocated
     * @param IPv6Allocated IPv6 addresses counts allocated
     * @param ASAllocated AS counts allocated
     */
    public AccountIPView(long accountID, String accountName, String autoInsert, String alias, int IPv4Allocated, long IPv6Allocated, long ASAllocated) {
        this.setAccountID(accountID);
        this.setAccountName(accountName);
        this.setAutoInsert(autoInsert);
        this.setAlias(alias);
        this.setIPv4Allocated(IPv4Allocated);
        this.setIPv6Allocated(IPv6Allocated);
        this.setASAllocated(ASAllocated);
    }
    
    /**
     * This function returns the account identifier
     * @return The account identifier
     */
    public long getAccountID() {
        return accountID;
    }
    
    /**
     * This function sets the account identifier
     * @param accountID The account identifier
     */
    public void setAccountID(long accountID) {
        this.accountID = accountID;
    }
    
    /**
     * This function returns the account detail of the specific account identifier
     * @return The account detail
     */
    public String getAccountName() {
        return accountName;
    }
    
    /**
     * This function sets the account detail of the specific account identifier
     * @param accountName The account detail
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * This function returns the account auto insert type
     * @return The auto insert type
     */
    public String getAutoInsert() {
        return autoInsert;
    }
    
    /**
     * This function sets the auto insert type of the specific account identifier
     * @param autoInsertType auto insert type
     */
    public void setAutoInsert(String autoInsertType) {
        this.autoInsert = autoInsertType;
    }
    
    /**
     * This function returns the alias of the specific account identifier
     * @return The alias
     */
    public String getAlias() {
        return alias;
    }
    
    /**
     * This function sets the alias of the specific account identifier
     * @param alias The alias
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }
    
    /**
     * This function returns the IPv4 addresses counts allocated of the specific account identifier
     * @return IPv4 addresses counts allocated
     */
    public int getIPv4Allocated() {
        return IPv4Allocated;
    }
    
    /**
     * This function sets the IPv4 addresses counts allocated of the specific account identifier
     * @param IPv4Allocated IPv4 addresses counts allocated 
     */
    public void setIPv4Allocated(int IPv4Allocated) {
        this.IPv4Allocated = IPv4Allocated;
    }
    
    /**
     * This function returns the IPv6 addresses counts allocated of the specific account identifier
     * @return The IPv6 addresses counts allocated 
     */
    public long getIPv6Allocated() {
        return IPv6Allocated;
    }
    
    /**
     * This function sets the IPv6 addresses counts allocated of the specific account identifier
     * @param IPv6Allocated IPv6 addresses counts allocated 
     */
    public void setIPv6Allocated(long IPv6Allocated) {
        this.IPv6Allocated = IPv6Allocated;
    }
    
    /**
     * This function returns the AS counts allocated of the specific account identifier
     * @return AS counts allocated  
     */
    public long getASAllocated() {
        return ASAllocated;
    }
    
    /**
     * This function sets the AS counts allocated of the specific account identifier
     * @param ASAllocated AS counts allocated 
     */
    public void setASAllocated(long ASAllocated) {
        this.ASAllocated = ASAllocated;
    }
}

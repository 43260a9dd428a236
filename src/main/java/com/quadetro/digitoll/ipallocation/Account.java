package com.quadetro.digitoll.ipallocation;

import java.io.Serializable;

/**
 * This class represents an account
 * 
 *
 */
public class Account implements Serializable {
	private static final long serialVersionUID = 9046366297214272001L;
    
    /**
     * The private variable to store the account id
     */
    private long accountID;
    
    /**
     * Private variables to store the account detail
     */
    private String accountName;
    
    /**
     * The private variable to store auto insert option for resources of this account
     */
    private String autoInsert;
    
    /**
     * The private variable to store the account alias
     */
    private String alias;
    
    /**
     * The private variable to store the bill date of the account
     */
    private String billDate;
    
    /**
     * The public variables to store update information
     */
    public byte bg_groupid;
    public String snapshotTime;
    
    /**
     * Empty constructor
     */
    public Account(){        
    }
    
    /**
     * This constructor copy the content from function arguments to the member variables
     * @param accountID The account id
     * @param accountName The account detail
     * @param autoInsert The auto insert option for resources within this account
     * @param alias The alias
     * @param billDate The bill date
     * @param bg_groupid The group ID
     * @param snapshotTime The snapshot time (used for update)
     * 
     */
    public Account(long accountID, String accountName, String autoInsert, String alias, String billDate, byte bg_groupid, String snapshotTime) {
        this.setAccountID(accountID);
        this.setAccountName(accountName);
        this.setAutoInsert(autoInsert);
        this.setAlias(alias);
        this.setBillDate(billDate);
        this.bg_groupid = bg_groupid;
        this.snapshotTime = snapshotTime;
    }
    
    /**
     * This function returns the account id
     * @return The account id
     */
    public long getAccountID() {
        return accountID;
    }
    
    /**
     * This function sets the account id
     * @param accountID The account id
     */
    public void setAccountID(long accountID) {
        this.accountID = accountID;
    }
    
    /**
     * This function returns the account detail
     * @return The account detail
     */
    public String getAccountName() {
        return accountName;
    }
    
    /**
     * This function sets the account detail
     * @param accountName The account detail
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
    
    /**
     * This function returns the auto insert option for resources of this account
     * @return Auto insert option
     */
    public String getAutoInsert() {
        return this.autoInsert;
    }
    
    /**
     * This function sets the auto insert option for resources of this account
     * @param autoInsertType The insert type
     */
    public void setAutoInsert(String autoInsertType) {
        this.autoInsert = autoInsertType;
    }
    /**
     * This function returns the account alias
     * @return The account alias
     */
    public String getAlias() {
        return alias;
    }
    
    /**
     * This function sets the account alias
     * @param alias The account alias
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }
    
    /**
     * This function returns the bill date for the account
     * @return The bill date for the account
     */
    public String getBillDate() {
        return billDate;
    }
    
    /**
     * This function set the bill date for the account
     * @param billDate The bill date for the account
     */
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }
    
    public static final int Internal_Account = 0;
    public static final int External_Account = 1;
}

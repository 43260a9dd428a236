package com.quadetro.digitoll.ipallocation;

import java.io.Serializable;

/**
 * This class represents a cost centre
 * 
 * 
 */
public class CostCentre implements Serializable 
{
	private static final long serialVersionUID = 9046366297214272003L;
	private long costCentreID;
	private String costCentreDetail;
	private byte costCentreActive;
	private String autoInsert;
	private long accountID;
	private String alias;
	private String billDate;
	private long quota;
	private byte quotaType;
	private long quotaScale;
    
  /**
   * The public variables that store the group ID and the snapshot time used for update
   */
  public byte bg_groupid;
  public String snapshotTime;
    
  /**
   * Empty Constructor
   */
  public CostCentre() {}

  /**
   * This function assigned all the function arguments to the corresponding private field found in this class
   * @param costCentreID The cost centre ID
   * @param costCentreDetail The cost centre detail
   * @param costCentreActive The cost centre active flag
   * @param autoInsert The auto import setting for cost centre
   * @param accountID The account ID that this cost centre belong to
   * @param alias The alias for cost centre
   * @param billDate The bill date for cost center
   * @param quota The amount of quota allocated to the cost centre
   * @param quotaType the type of quota
   * @param quotaScale the scale of the quota
   * @param bg_groupid The group ID
   * @param snapshotTime The snapshot time
   */
  public CostCentre( long costCentreID, String costCentreDetail, byte costCentreActive, String autoInsert, long accountID, String alias, 
      String billDate, long quota, byte quotaType, long quotaScale, byte bg_groupid, String snapshotTime ) 
  {
    this.setCostCentreID( costCentreID );
    this.setCostCentre_Detail( costCentreDetail );
    this.setCostCentreActive( costCentreActive );
    this.setAutoInsert( autoInsert );
    this.setAccountID( accountID );
    this.setAlias( alias );
    this.setBillDate( billDate );
    this.setQuota( quota );
    this.setQuotaType( quotaType );
    this.setQuotaScale( quotaScale );
    this.bg_groupid = bg_groupid;
    this.snapshotTime = snapshotTime;
  }
    
  /**
   * This function returns the cost centre id
   * @return The cost centre id
   */
  public long getCostCentreID() 
  {
    return costCentreID;
  }
    
  /**
   * This function sets the cost centre id
   * @param costCentreID The cost centre id
   */
  public void setCostCentreID( long costCentreID ) 
  {
    this.costCentreID = costCentreID;
  }

  /**
   * This function returns the cost centre detail
   * @return The cost centre detail
   */
  public String getCostCentre_Detail() 
  {
    return costCentreDetail;
  }

  /**
   * This function sets the cost centre detail
   * @param costCentreDetail The cost centre detail
   */
  public void setCostCentre_Detail( String costCentreDetail ) 
  {
    this.costCentreDetail = costCentreDetail;
  }

  /**
   * This function returns the cost centre active information
   * @return The cost centre active byte
   */
  public byte getCostCentreActive() 
  {
    return this.costCentreActive;
  }
    
  /**
   * This function sets the cost centre active detail
   * @param costCentreActive The cost centre active byte
   */
  public void setCostCentreActive(byte costCentreActive) 
  {
    this.costCentreActive = costCentreActive;
  }

  /**
   * This function returns the cost centre auto insert information
   * @return The cost centre auto insert information
   */
  public String getAutoInsert() 
  {
    return autoInsert;
  }
    
  /**
   * This function sets the cost centre auto insert information
   * @param autoInsert The cost centre auto insert information
   */
  public void setAutoInsert( String autoInsert ) 
  {
    this.autoInsert = autoInsert;
  }

  /**
   * This function returns the cost centre's corresponding account id
   * @return The cost centre's corresponding account id
   */
  public long getAccountID() 
  {
    return accountID;
  }
    
  /**
   * This function sets the cost centre's corresponding account id
   * @param accountID The cost centre's corresponding account id
   */
  public void setAccountID( long accountID ) 
  {
    this.accountID = accountID;
  }

  /**
   * This function returns the cost centre alias
   * @return The cost centre alias
   */
  public String getAlias() 
  {
    return alias;
  }
    
  /**
   * This function sets the cost centre alias
   * @param alias The cost centre alias
   */
  public void setAlias( String alias )
  {
    this.alias = alias;
  }

  /**
   * This function returns the cost centre bill date
   * @return The cost centre bill date
   */
  public String getBillDate() 
  {
    return this.billDate;
  }

  /**
   * This function sets the cost centre bill date
   * @param billDate The cost centre bill date
   */
  public void setBillDate( String billDate ) 
  {
    this.billDate = billDate;
  }

  /**
   * This function returns the cost centre quota
   * @return The cost centre quota
   */
  public long getQuota() 
  {
    return this.quota;
  }

  /**
   * This function sets the cost centre quota
   * @param quota The cost centre quota
   */
  public void setQuota( long quota ) 
  {
    this.quota = quota;
  }

  /**
   * This function returns the cost centre quota type
   * @return The cost centre quota type
   */
  public byte getQuotaType() 
  {
    return this.quotaType;
  }

  /**
   * This function sets the cost centre quota type
   * @param quotaType The cost centre quota type
   */
  public void setQuotaType( byte quotaType ) 
  {
    this.quotaType = quotaType;
  }

  /**
   * This function returns the cost centre quota scale
   * @return The cost centre quota scale
   */
  public long getQuotaScale() 
  {
    return this.quotaScale;
  }

  /**
   * This function sets the cost centre quota scale
   * @param quotaScale The cost centre quota scale
   */
  public void setQuotaScale( long quotaScale )
  {
      this.quotaScale = quotaScale;
  }
}

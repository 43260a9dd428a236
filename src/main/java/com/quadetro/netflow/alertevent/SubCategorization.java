/*
 * Holds one sub-categorization and its parent categorization as public id and name fields, filled
 * in by one of three constructors.
 */
package com.quadetro.netflow.alertevent;

public class SubCategorization  {
    /**
     *  columns
     */
    public int categorizationID;
    public String categorizationName;
    public int subCategorizationID;
    public String subCategorizationName;
	
	
	/**
	 * Fills every field with a placeholder: both ids become -1 and both names become empty
	 * strings.
	 */
	public SubCategorization() {
    	super();
    	
    	categorizationID = -1;
    	categorizationName = "";
    	subCategorizationID = -1;
    	subCategorizationName = "";
    }    

	/**
	 * 
	 * 
	 * @param subCategorizationID
	 * @param subCategorizationName
	 */
	public SubCategorization(int subCategorizationID, String subCategorizationName) {
    	super();
    	// The parent categorization is left unset here: id -1 and name null, unlike the empty
    	// string the no-argument constructor uses.
    	categorizationID=-1;
    	categorizationName=null;
    	this.subCategorizationID = subCategorizationID;
    	this.subCategorizationName = subCategorizationName;
    }    
	
	/**
	 * Constructor
	 * 
	 * @param categorizationID
	 * @param categorizationName
	 * @param subcategID
	 * @param subCategDesc
	 */
	public SubCategorization(int categorizationID, String categorizationName, int subcategID, String subCategDesc) {
    	super();
    	this.categorizationID = categorizationID;
    	this.categorizationName = categorizationName;
    	
    	this.subCategorizationID = subcategID;
    	this.subCategorizationName = subCategDesc;
    }


}

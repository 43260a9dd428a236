/*
 * Pairs a short group ID with a group name in a serializable bean; the two-argument constructor
 * sets both through setters that store values without checks.
 */
package com.quadetro.digitoll.datafield;

import java.io.Serializable;

public class FieldGroup implements Serializable {

	//***************************
	// Class Properties
	//***************************

	private final static long serialVersionUID = 9046366297214277003L;

	//***************************
	// Instance Properties
	//***************************

	private short fieldGroupID;

	private String fieldGroupName;

	//***************************
	// Constructors/Destructors
	//***************************

	public FieldGroup() {}

	/**
	 * A null name is kept as given; the ID is a short, so callers must narrow int values before
	 * passing them.
	 */
	public FieldGroup(final short fieldGroupID, final String fieldGroupName) {
		setFieldGroupID(fieldGroupID);
		setFieldGroupName(fieldGroupName);
	}

	//***************************
	// Instance Methods
	//***************************

	public short getFieldGroupID() {
		return fieldGroupID;
	}

	public void setFieldGroupID(final short fieldGroupID) {
		this.fieldGroupID = fieldGroupID;
	}

	public String getFieldGroupName() {
		return fieldGroupName;
	}

	public void setFieldGroupName(final String fieldGroupName) {
		this.fieldGroupName = fieldGroupName;
	}

}

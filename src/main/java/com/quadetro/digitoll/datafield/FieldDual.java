/*
 * Holds one dual-field entry as a serializable bean of a numeric type, a code, a name and an order
 * value. The four-argument constructor fills each through its setter, and the setters store values
 * without checks, so null strings and any int are kept as given.
 */
package com.quadetro.digitoll.datafield;

import java.io.Serializable;

public class FieldDual implements Serializable {

	//***************************
	// Class Properties
	//***************************

	private final static long serialVersionUID = 9046366297214277002L;

	//***************************
	// Instance Properties
	//***************************

	private int fieldDualType;

	private String fieldDualCode;

	private String fieldDualName;

	/**
	 * The order value is only stored; this class does no sorting by it.
	 */
	private int fieldDualOrder;

	//***************************
	// Constructors/Destructors
	//***************************

	public FieldDual() {}

	/**
	 * Arguments go in the order type, code, name, order; code and name are both String, so
	 * swapping them still compiles.
	 */
	public FieldDual(final int fieldDualType, final String fieldDualCode, final String fieldDualName,
			final int fieldDualOrder) {
		setFieldDualType(fieldDualType);
		setFieldDualCode(fieldDualCode);
		setFieldDualName(fieldDualName);
		setFieldDualOrder(fieldDualOrder);
	}

	//***************************
	// Instance Methods
	//***************************

	public int getFieldDualType() {
		return fieldDualType;
	}

	public void setFieldDualType(final int fieldDualType) {
		this.fieldDualType = fieldDualType;
	}

	public String getFieldDualCode() {
		return fieldDualCode;
	}

	public void setFieldDualCode(final String fieldDualCode) {
		this.fieldDualCode = fieldDualCode;
	}

	public String getFieldDualName() {
		return fieldDualName;
	}

	public void setFieldDualName(final String fieldDualName) {
		this.fieldDualName = fieldDualName;
	}

	public int getFieldDualOrder() {
		return fieldDualOrder;
	}

	public void setFieldDualOrder(final int fieldDualOrder) {
		this.fieldDualOrder = fieldDualOrder;
	}

}

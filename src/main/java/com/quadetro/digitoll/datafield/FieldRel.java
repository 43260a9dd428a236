/*
 * Serializable value object for one relation between a group field and an analysis field. It
 * carries an order number, an operator, a description and a value number, then table, id, name,
 * where and order-by strings for both the value side and the group side, and finally a value
 * format and a group label. Each field is filled either one at a time through its setter or all at
 * once through the full constructor, which calls each setter in turn. Nothing is checked or
 * derived; the object stores only what it is given.
 */
package com.quadetro.digitoll.datafield;

import java.io.Serializable;

/**
 * <code>FieldRel</code> - FieldRel Model
 */
public class FieldRel implements Serializable
{
	/**
	 * Fixed stream version for Java serialization. A stored instance reads back only when the
	 * reading class has the same value, so keep it unchanged unless old serialized forms should be
	 * rejected.
	 */
	private static final long serialVersionUID = 9046366297214277004L;

	/**
	 * Group Field
	 */
	private String groupField;
	
	/**
	 * Analysis Field
	 */
	private String analysisField;
	
	/**
	 * Order Number
	 */
	private int orderNo;
	
	/**
	 * Relational Operator
	 */
	private String relOperator;
	
	/**
	 * Description
	 */
	private String description;
	
	/**
	 * Value Number
	 */
	private int valNumber;
	
	/**
	 * From Table
	 */
	private String fromTable;
	
	/**
	 * ID Field
	 */
	private String IDField;
	
	/**
	 * Name String
	 */
	private String nameString;
	
	/**
	 * Where String
	 */
	private String whereString;
	
	/**
	 * Order By
	 */
	private String orderBy;
	
	/**
	 * Group Table
	 */
	private String groupTable;
	
	/**
	 * Group ID Field
	 */
	private String groupIDField;
	
	/**
	 * Group Name Field
	 */
	private String groupNameField;
	
	/**
	 * Group Where String
	 */
	private String groupWhereString;
	
	/**
	 * Group Order By
	 */
	private String groupOrderBy;
	
	/**
	 * Value Format
	 */
	private String valueFormat;
	
	/**
	 * Group Label
	 */
	private String groupLabel;
	
	/**
	 * Default Constructor
	 */
	public FieldRel()
	{
		
	}
	
	/**
	 * Constructor with all parameters
	 */
	public FieldRel(String groupField,String groupLabel,  String analysisField, int orderNo, 
			String relOperator, String description, int valNumber,
			String fromTable, String IDField, String nameString, String whereString, String orderBy, 
			String groupTable, String groupIDField, String groupNameField, String groupWhereString, 
			String groupOrderBy, String valueFormat)
	{
		// Values pass through the setters rather than straight into the fields, so a subclass that
		// overrides a setter also sees constructor input. Mind the argument order: groupLabel
		// comes second here although its field is declared last. Also, orderNo and valNumber are
		// both int, so swapping them compiles without warning.
		this.setGroupField(groupField);
		this.setGroupLabel(groupLabel);
		
		this.setAnalysisField(analysisField);
		this.setOrderNo(orderNo);
		this.setRelOperator(relOperator);
		this.setDescription(description);
		this.setValNumber(valNumber);
		this.setFromTable(fromTable);
		this.setIDField(IDField);
		this.setNameString(nameString);
		this.setWhereString(whereString);
		this.setOrderBy(orderBy);
		this.setGroupTable(groupTable);
		this.setGroupIDField(groupIDField);
		this.setGroupNameField(groupNameField);
		this.setGroupWhereString(groupWhereString);
		this.setGroupOrderBy(groupOrderBy);
		this.setValueFormat(valueFormat);
	}
	
	public String getGroupField() 
	{
		return groupField;
	}

	public void setGroupField(String groupField) 
	{
		this.groupField = groupField;
	}
	
	public String getGroupLabel()
	{
		return groupLabel;
	}
	
	public void setGroupLabel(String groupLabel)
	{
		this.groupLabel = groupLabel;
	}

	public String getAnalysisField() 
	{
		return analysisField;
	}

	public void setAnalysisField(String analysisField) 
	{
		this.analysisField = analysisField;
	}

	/**
	 * Returns 0 when the object was built with the default constructor and the value was never
	 * set.
	 */
	public int getOrderNo() 
	{
		return orderNo;
	}

	/**
	 * Any int is accepted, including negative values; this class does not enforce any ordering
	 * between records.
	 */
	public void setOrderNo(int orderNo) 
	{
		this.orderNo = orderNo;
	}

	public String getRelOperator() 
	{
		return relOperator;
	}

	public void setRelOperator(String relOperator) 
	{
		this.relOperator = relOperator;
	}

	public String getDescription() 
	{
		return description;
	}

	public void setDescription(String description) 
	{
		this.description = description;
	}

	public int getValNumber() 
	{
		return valNumber;
	}

	public void setValNumber(int valNumber) 
	{
		this.valNumber = valNumber;
	}

	public String getFromTable() 
	{
		return fromTable;
	}

	public void setFromTable(String fromTable) 
	{
		this.fromTable = fromTable;
	}

	public String getIDField() 
	{
		return IDField;
	}

	/**
	 * The accessor name follows the uppercase field name, so JavaBeans introspection reports the
	 * property as IDField rather than iDField.
	 */
	public void setIDField(String IDField) 
	{
		this.IDField = IDField;
	}

	public String getNameString() 
	{
		return nameString;
	}

	public void setNameString(String nameString) 
	{
		this.nameString = nameString;
	}

	public String getWhereString() 
	{
		return whereString;
	}

	public void setWhereString(String whereString) 
	{
		this.whereString = whereString;
	}

	public String getOrderBy() 
	{
		return orderBy;
	}

	public void setOrderBy(String orderBy) 
	{
		this.orderBy = orderBy;
	}

	public String getGroupTable() 
	{
		return groupTable;
	}

	public void setGroupTable(String groupTable) 
	{
		this.groupTable = groupTable;
	}

	public String getGroupIDField() 
	{
		return groupIDField;
	}

	public void setGroupIDField(String groupIDField) 
	{
		this.groupIDField = groupIDField;
	}

	public String getGroupNameField() 
	{
		return groupNameField;
	}

	public void setGroupNameField(String groupNameField) 
	{
		this.groupNameField = groupNameField;
	}

	public String getGroupWhereString() 
	{
		return groupWhereString;
	}

	public void setGroupWhereString(String groupWhereString) 
	{
		this.groupWhereString = groupWhereString;
	}

	public String getGroupOrderBy() 
	{
		return groupOrderBy;
	}

	public void setGroupOrderBy(String groupOrderBy) 
	{
		this.groupOrderBy = groupOrderBy;
	}

	public String getValueFormat()
	{
		return valueFormat;
	}

	/**
	 * Stored as given; null is allowed and is what a default-constructed object returns.
	 */
	public void setValueFormat(String valueFormat) 
	{
		this.valueFormat = valueFormat;
	}
}

package com.quadetro.digitoll.application;

import java.io.Serializable;

/**
 * A DSCP/PHB class (table dsphb_class): its number, short name (e.g. EF), description (e.g.
 * Expedited Forwarding), PHB group (e.g. EF, AF, CS) and the DSCP code points it covers.
 */
public class DSPHBClass implements Serializable {
	private static final long serialVersionUID = 9046366297214271006L;

	private int classID;
	private String className;
	private String classDescription;
	private String group;
	private String address;

	public DSPHBClass(int classID, String className, String classDescription, String group, String address) {
		this.classID = classID;
		this.className = className;
		this.classDescription = classDescription;
		this.group = group;
		this.address = address;
	}

	public int getClassID() {
		return classID;
	}

	public String getClassName() {
		return className;
	}

	public String getClassDescription() {
		return classDescription;
	}

	/** the PHB group */
	public String getGroup() {
		return group;
	}

	/** the DSCP code points of the class */
	public String getAddress() {
		return address;
	}
}

/*
 * Holds a serializable pair of an integer ID and a name, filled either through the two-argument
 * constructor or the setters.
 */
package com.quadetro.digitoll.mpls;

import java.io.Serializable;

public class MPLSRDType implements Serializable {
	private static final long serialVersionUID = 9046366297214273001L;
	private int ID;
	private String name;

	public MPLSRDType() {

	}

	public MPLSRDType(int id, String name) {
		setID(id);
		setName(name);
	}

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}

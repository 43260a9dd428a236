/*
 * Holds one MAC OUI database record: a numeric OUI, a CIDR byte, formatted OUI text, a short name
 * and a full name. Fields are filled either by the five-argument constructor or by setters after
 * the no-argument constructor, and one static lookup error string is shared by every instance.
 */
package com.quadetro.digitoll.mac;

/**
 * Wrapper class for MAC OUI database records.
 */

public class MacOUI {
	//wrapper class for db records
	private long oui;        	//oui=Organizationally Unique Identifier
	/**
	 * A byte holds only -128 to 127, so larger values cannot be stored here.
	 */
	private byte cidr;       	//Classless Inter-Domain Routing
	private String ouiText;  	//formatted OUI text
	private String name;     	//name of MAC holder
	private String fullName; 	//full name
	/**
	 * Static and null until set, so one value is seen by all callers.
	 */
	private static String lookupError;
		
	private static final long serialVersionUID = 9046366297214251002L;
	
	static {
		if (lookupError != null)
			setLookupError("");
	}

	/**
	 * Numeric fields stay 0 and strings stay null until set.
	 */
	public MacOUI() { ; }
	
	public MacOUI(final long ouiIn,
				  final byte cidrIn,
				  final String ouiTextIn,
				  final String nameIn,
				  final String fullNameIn) {
		// Assigning through the setters means any logic later added to them also applies here.
		setOUI(ouiIn);
		setCIDR(cidrIn);
		setOUIText(ouiTextIn);
		setName(nameIn);
		setFullName(fullNameIn);
	}

	public long getOUI() {
		return oui;
	}

	public void setOUI(long ouiIn) {
		oui = ouiIn;
	}
	
	public byte getCIDR() {
		return cidr;
	}

	public void setCIDR(byte cidrIn) {
		cidr = cidrIn;
	}

	public String getOUIText() {
		return ouiText;
	}

	public void setOUIText(String ouiTextIn) {
		ouiText = ouiTextIn;
	}

	public String getName() {
		return name;
	}

	public void setName(String nameIn) {
		name = nameIn;
	}
	
	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullNameIn) {
		fullName = fullNameIn;
	}
	
	public static void setLookupError(final String lookupErrorIn) {
		lookupError = lookupErrorIn;
	}
	
	public static String getLookupError() {
		return lookupError;
	}
}

/*
 * Describes one link between two devices. Each end has a device ID, IP, name, alias, category,
 * image size, status, group, three last-insert timestamps, and an interface index, name, alias and
 * description. The link itself has a name, alias, description, type, type name, color and
 * bandwidth. The from and to fields mirror each other one for one, so a change to one side
 * normally needs the same change on the other. It is a serializable JavaBean filled either by the
 * long constructor or by setters after the no-argument constructor, and the getters return stored
 * values unchanged.
 */
package com.quadetro.netflow.device;

import java.io.Serializable;

public class DeviceLink implements Serializable {

	/**
	 * The serial ID is fixed, so adding fields still lets older serialized forms load, with the
	 * new fields taking default values; changing a field's type breaks that compatibility.
	 */
	private static final long serialVersionUID = 9046366297214273012L;
	/**
	 * Device IDs and interface indexes are long on both ends, while group IDs, status and image
	 * sizes are int. The setters and constructor use the same types, so widening a field means
	 * changing its getter, setter and constructor parameter together.
	 */
	private long fromDeviceID;
	private String fromDeviceIPAddr;
	private String fromDeviceName;
	private String fromDeviceAlias;
	private String fromDeviceCategory;
	/**
	 * Width and height are stored as given with no range check, so zero or negative values pass
	 * straight through to whoever reads them.
	 */
	private int fromDeviceImageWidth;
	private int fromDeviceImageHeight;
	/**
	 * Status is an int whose values this class neither defines nor checks.
	 */
	private int fromDeviceStatus;
	private int fromDevGroupID;
	private String fromDevGroupName;
	private long fromReservedLong1;
	private String fromReservedString1;
	private String fromReservedString2;
	private int fromReservedInt1;
	private String fromReservedString3;
	/**
	 * The three last-insert timestamps are kept as strings, so no parsing or format check happens
	 * here and callers decide the format.
	 */
	private String fromLastInsertDT1;
	private String fromLastInsertDT2;
	private String fromLastInsertDT3;
	/**
	 * The interface index is a long, unlike the int group ID beside it, so copying it into an int
	 * would truncate large values.
	 */
	private long fromItfIdx;
	private String fromItfName;
	private String fromItfAlias;
	private String fromItfDesc;

	/**
	 * The to-side fields repeat the from-side set in the same order, type for type.
	 */
	private long toDeviceID;
	private String toDeviceIPAddr;
	private String toDeviceName;
	private String toDeviceAlias;
	private String toDeviceCategory;
	private int toDeviceImageWidth;
	private int toDeviceImageHeight;
	private int toDeviceStatus;
	private int toDevGroupID;
	private String toDevGroupName;
	private long toReservedLong1;
	private String toReservedString1;
	private String toReservedString2;
	private int toReservedInt1;
	private String toReservedString3;
	private String toLastInsertDT1;
	private String toLastInsertDT2;
	private String toLastInsertDT3;
	private long toItfIdx;
	private String toItfName;
	private String toItfAlias;
	private String toItfDesc;

	/**
	 * These link-level properties belong to neither end; linkBandwidth is a long and linkColor a
	 * free-form string, and neither is checked.
	 */
	private String linkName;
	private String linkAlias;
	private String linkDesc;
	private int linkType;
	private String linkTypeName;
	private String linkColor;
	private long linkBandwidth;

	/**
	 * Leaves every numeric field at 0 and every string null, so callers building a link this way
	 * must set both ends themselves.
	 */
	public DeviceLink() {
	}

	/**
	 * Takes forty-one positional arguments in this order: the from device, its timestamps and its
	 * interface, then the same for the to device, then the link fields. Many neighbours share a
	 * type, such as the three timestamp strings or width and height. A swapped argument therefore
	 * compiles and silently stores values in the wrong fields.
	 */
	public DeviceLink(
		long fromDeviceID,
		String fromDeviceIPAddr,
		String fromDeviceName,
		String fromDeviceAlias,
		String fromDeviceCategory,
		int fromDeviceImageWidth,
		int fromDeviceImageHeight,
		int fromDeviceStatus,
		int fromDevGroupID,
		String fromDevGroupName,
		String fromLastInsertDT1,
		String fromLastInsertDT2,
		String fromLastInsertDT3,
		long fromItfIdx,
		String fromItfName,
		String fromItfAlias,
		String fromItfDesc,
		long toDeviceID,
		String toDeviceIPAddr,
		String toDeviceName,
		String toDeviceAlias,
		String toDeviceCategory,
		int toDeviceImageWidth,
		int toDeviceImageHeight,
		int toDeviceStatus,
		int toDevGroupID,
		String toDevGroupName,
		String toLastInsertDT1,
		String toLastInsertDT2,
		String toLastInsertDT3,
		long toItfIdx,
		String toItfName,
		String toItfAlias,
		String toItfDesc,
		String linkName,
		String linkAlias,
		String linkDesc,
		int linkType,
		String linkTypeName,
		String linkColor,
		long linkBandwidth) {
		// Values go through the setters rather than straight into the fields, so a subclass that
		// overrides a setter also changes what construction stores.
		setFromDeviceID(fromDeviceID);
		setFromDeviceIPAddr(fromDeviceIPAddr);
		setFromDeviceName(fromDeviceName);
		setFromDeviceAlias(fromDeviceAlias);
		setFromDeviceCategory(fromDeviceCategory);
		setFromDeviceImageWidth(fromDeviceImageWidth);
		setFromDeviceImageHeight(fromDeviceImageHeight);
		setFromDeviceStatus(fromDeviceStatus);
		setFromDevGroupID(fromDevGroupID);
		setFromDevGroupName(fromDevGroupName);
		setFromLastInsertDT1(fromLastInsertDT1);
		setFromLastInsertDT2(fromLastInsertDT2);
		setFromLastInsertDT3(fromLastInsertDT3);
		setFromItfIdx(fromItfIdx);
		setFromItfName(fromItfName);
		setFromItfAlias(fromItfAlias);
		setFromItfDesc(fromItfDesc);
		setToDeviceID(toDeviceID);
		setToDeviceIPAddr(toDeviceIPAddr);
		setToDeviceName(toDeviceName);
		setToDeviceAlias(toDeviceAlias);
		setToDeviceCategory(toDeviceCategory);
		setToDeviceImageWidth(toDeviceImageWidth);
		setToDeviceImageHeight(toDeviceImageHeight);
		setToDeviceStatus(toDeviceStatus);
		setToDevGroupID(toDevGroupID);
		setToDevGroupName(toDevGroupName);
		setToLastInsertDT1(toLastInsertDT1);
		setToLastInsertDT2(toLastInsertDT2);
		setToLastInsertDT3(toLastInsertDT3);
		setToItfIdx(toItfIdx);
		setToItfName(toItfName);
		setToItfAlias(toItfAlias);
		setToItfDesc(toItfDesc);
		setLinkName(linkName);
		setLinkAlias(linkAlias);
		setLinkDesc(linkDesc);
		setLinkType(linkType);
		setLinkTypeName(linkTypeName);
		setLinkName(linkName);
		setLinkAlias(linkAlias);
		setLinkDesc(linkDesc);
		setLinkColor(linkColor);
		setLinkBandwidth(linkBandwidth);
	}

	/**
	 * Accessors follow JavaBean naming, so each bean property name is the method name minus get or
	 * set, with the first letter lowered, for example fromDeviceIPAddr.
	 */
	public long getFromDeviceID() {
		return fromDeviceID;
	}
	public void setFromDeviceID(long fromDeviceID) {
		this.fromDeviceID = fromDeviceID;
	}

	public String getFromDeviceIPAddr() {
		return fromDeviceIPAddr;
	}
	public void setFromDeviceIPAddr(String fromDeviceIPAddr) {
		this.fromDeviceIPAddr = fromDeviceIPAddr;
	}

	public String getFromDeviceName() {
		return fromDeviceName;
	}
	public void setFromDeviceName(String fromDeviceName) {
		this.fromDeviceName = fromDeviceName;
	}

	public String getFromDeviceAlias() {
		return fromDeviceAlias;
	}
	public void setFromDeviceAlias(String fromDeviceAlias) {
		this.fromDeviceAlias = fromDeviceAlias;
	}

	public String getFromDeviceCategory() {
		return fromDeviceCategory;
	}
	public void setFromDeviceCategory(String fromDeviceCategory) {
		this.fromDeviceCategory = fromDeviceCategory;
	}

	public int getFromDeviceImageWidth() {
		return fromDeviceImageWidth;
	}
	public void setFromDeviceImageWidth(int fromDeviceImageWidth) {
		this.fromDeviceImageWidth = fromDeviceImageWidth;
	}

	public int getFromDeviceImageHeight() {
		return fromDeviceImageHeight;
	}
	public void setFromDeviceImageHeight(int fromDeviceImageHeight) {
		this.fromDeviceImageHeight = fromDeviceImageHeight;
	}

	public int getFromDeviceStatus() {
		return fromDeviceStatus;
	}
	public void setFromDeviceStatus(int fromDeviceStatus) {
		this.fromDeviceStatus = fromDeviceStatus;
	}

	public int getFromDevGroupID() {
		return fromDevGroupID;
	}
	public void setFromDevGroupID(int fromDevGroupID) {
		this.fromDevGroupID = fromDevGroupID;
	}

	public String getFromDevGroupName() {
		return fromDevGroupName;
	}
	public void setFromDevGroupName(String fromDevGroupName) {
		this.fromDevGroupName = fromDevGroupName;
	}

	public String getFromLastInsertDT1() {
		return fromLastInsertDT1;
	}
	public void setFromLastInsertDT1(String fromLastInsertDT1) {
		this.fromLastInsertDT1 = fromLastInsertDT1;
	}

	public String getFromLastInsertDT2() {
		return fromLastInsertDT2;
	}
	public void setFromLastInsertDT2(String fromLastInsertDT2) {
		this.fromLastInsertDT2 = fromLastInsertDT2;
	}

	public String getFromLastInsertDT3() {
		return fromLastInsertDT3;
	}
	public void setFromLastInsertDT3(String fromLastInsertDT3) {
		this.fromLastInsertDT3 = fromLastInsertDT3;
	}

	public long getFromItfIdx() {
		return fromItfIdx;
	}
	public void setFromItfIdx(long fromItfIdx) {
		this.fromItfIdx = fromItfIdx;
	}

	public String getFromItfName() {
		return fromItfName;
	}
	public void setFromItfName(String fromItfName) {
		this.fromItfName = fromItfName;
	}

	public String getFromItfAlias() {
		return fromItfAlias;
	}
	public void setFromItfAlias(String fromItfAlias) {
		this.fromItfAlias = fromItfAlias;
	}

	public String getFromItfDesc() {
		return fromItfDesc;
	}
	public void setFromItfDesc(String fromItfDesc) {
		this.fromItfDesc = fromItfDesc;
	}

	public long getToDeviceID() {
		return toDeviceID;
	}
	public void setToDeviceID(long toDeviceID) {
		this.toDeviceID = toDeviceID;
	}

	public String getToDeviceIPAddr() {
		return toDeviceIPAddr;
	}
	public void setToDeviceIPAddr(String toDeviceIPAddr) {
		this.toDeviceIPAddr = toDeviceIPAddr;
	}

	public String getToDeviceName() {
		return toDeviceName;
	}
	public void setToDeviceName(String toDeviceName) {
		this.toDeviceName = toDeviceName;
	}

	public String getToDeviceAlias() {
		return toDeviceAlias;
	}
	public void setToDeviceAlias(String toDeviceAlias) {
		this.toDeviceAlias = toDeviceAlias;
	}

	public String getToDeviceCategory() {
		return toDeviceCategory;
	}
	/**
	 * From here on the to-side and link setters name their parameter value; each is still a plain
	 * assignment, as on the from side.
	 */
	public void setToDeviceCategory(String value) {
		this.toDeviceCategory = value;
	}

	public int getToDeviceImageWidth() {
		return toDeviceImageWidth;
	}
	public void setToDeviceImageWidth(int value) {
		this.toDeviceImageWidth = value;
	}

	public int getToDeviceImageHeight() {
		return toDeviceImageHeight;
	}
	public void setToDeviceImageHeight(int value) {
		this.toDeviceImageHeight = value;
	}

	public int getToDeviceStatus() {
		return toDeviceStatus;
	}
	public void setToDeviceStatus(int value) {
		this.toDeviceStatus = value;
	}

	public int getToDevGroupID() {
		return toDevGroupID;
	}
	public void setToDevGroupID(int value) {
		this.toDevGroupID = value;
	}

	public String getToDevGroupName() {
		return toDevGroupName;
	}
	public void setToDevGroupName(String value) {
		this.toDevGroupName = value;
	}

	public String getToLastInsertDT1() {
		return toLastInsertDT1;
	}
	public void setToLastInsertDT1(String value) {
		this.toLastInsertDT1 = value;
	}

	public String getToLastInsertDT2() {
		return toLastInsertDT2;
	}
	public void setToLastInsertDT2(String value) {
		this.toLastInsertDT2 = value;
	}

	public String getToLastInsertDT3() {
		return toLastInsertDT3;
	}
	public void setToLastInsertDT3(String value) {
		this.toLastInsertDT3 = value;
	}

	public long getToItfIdx() {
		return toItfIdx;
	}
	public void setToItfIdx(long value) {
		this.toItfIdx = value;
	}

	public String getToItfName() {
		return toItfName;
	}
	public void setToItfName(String value) {
		this.toItfName = value;
	}

	public String getToItfAlias() {
		return toItfAlias;
	}
	public void setToItfAlias(String value) {
		this.toItfAlias = value;
	}

	public String getToItfDesc() {
		return toItfDesc;
	}
	public void setToItfDesc(String value) {
		this.toItfDesc = value;
	}

	public String getLinkName() {
		return linkName;
	}
	public void setLinkName(String value) {
		this.linkName = value;
	}

	public String getLinkAlias() {
		return linkAlias;
	}
	public void setLinkAlias(String value) {
		this.linkAlias = value;
	}

	public String getLinkDesc() {
		return linkDesc;
	}
	public void setLinkDesc(String value) {
		this.linkDesc = value;
	}

	public int getLinkType() {
		return linkType;
	}
	/**
	 * linkType is an int code kept apart from linkTypeName; setting one does not update the other,
	 * so callers must keep the pair consistent.
	 */
	public void setLinkType(int value) {
		this.linkType = value;
	}

	public String getLinkTypeName() {
		return linkTypeName;
	}
	public void setLinkTypeName(String value) {
		this.linkTypeName = value;
	}

	public String getLinkColor() {
		return linkColor;
	}
	public void setLinkColor(String value) {
		this.linkColor = value;
	}

	/**
	 * Returns the bandwidth exactly as stored; this class fixes no unit, so callers must agree on
	 * one.
	 */
	public long getLinkBandwidth() {
		return linkBandwidth;
	}
	public void setLinkBandwidth(long value) {
		this.linkBandwidth = value;
	}
}

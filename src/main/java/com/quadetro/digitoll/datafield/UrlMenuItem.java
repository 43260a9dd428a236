/*
 * Serializable holder for one UI menu entry: its struct and category IDs, up to four menu levels,
 * an action and item name, URL parameters, display bytes and two flag words. The DAO in this
 * package builds one per result row with the 21-argument constructor. For alert types -1 and -2 it
 * passes menu levels already shifted down. The no-argument constructor plus setters is the other
 * way to fill one.
 */
package com.quadetro.digitoll.datafield;

import java.io.Serializable;

/**
 * UI menu items
 */
public class UrlMenuItem implements Serializable {

    /**
     * Fixed value, so serialized instances keep deserializing while the fields stay compatible;
     * changing it makes older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 9046366297214277101L;
    /**
     * Public and without accessors, like referToFlag; the constructor assigns both fields directly
     * instead of through a setter.
     */
    public int ipversion;
    /**
     * The DAO passes its computed struct ID here: the role ID, raised to 0 when negative and no
     * pending exceptions exist.
     */
    private int structID;
    private String structIDs;
    private String flowGranularity;
    private int categoryID;
    /**
     * Menu name 
     */
    private String menuName;
    /**
     * Menu icon 
     */
    private String menuIcon;
    /**
     * With referToFlag -1 the DAO moves the original menu name into subMenu1. With -2 it puts the
     * struct ID string here and the original menu name into subMenu2.
     */
    private String subMenu1;
    private String subMenu2;
    private String subMenu3;
    private int orderNo;
    private String actionName;
    private String itemName;
    private String urlParams;
    /**
     * Held as bytes, but the two matching getters return int, so the value is sign-extended; a
     * stored byte of -1 reads back as -1, not 255.
     */
    private byte isLeftMenu;
    private byte isPopupMenu;
    private byte DDBehaviour;
    private String popupUrlParams;
    private long fieldFlag;
    private long menuFlag;
    /**
     * Carries the alert type given to the DAO, so a reader can tell whether the menu levels were
     * shifted (-1 or -2).
     */
    public int referToFlag;

    /**
     * Leaves every field at its default, 0 or null, until setters are called.
     */
    public UrlMenuItem() {
    }

    /**
     * Assigns all fields except ipversion and referToFlag through the setters, so a subclass
     * overriding a setter would have it run during construction.
     */
    public UrlMenuItem(int ipversion, int structID, String structIDs, String flowGranularity, int categoryID, String menuName, String menuIcon, String subMenu1, String subMenu2, String subMenu3, int orderNo, String actionName, String itemName,
            String urlParams, byte isLeftMenu, byte isPopupMenu, byte dDBehaviour, String popupUrlParams, long fieldFlag, long menuFlag, int referToFlag) {
        this.ipversion = ipversion;
        setStructID(structID);
        setStructIDs(structIDs);
        setFlowGranularity(flowGranularity);
        setCategoryID(categoryID);
        setMenuName(menuName);
        setMenuIcon(menuIcon);
        setSubMenu1(subMenu1);
        setSubMenu2(subMenu2);
        setSubMenu3(subMenu3);
        setOrderNo(orderNo);
        setActionName(actionName);
        setItemName(itemName);
        setUrlParams(urlParams);
        setIsLeftMenu(isLeftMenu);
        setIsPopupMenu(isPopupMenu);
        setDDBehaviour(dDBehaviour);
        setPopupUrlParams(popupUrlParams);
        setFieldFlag(fieldFlag);
        setMenuFlag(menuFlag);
        this.referToFlag = referToFlag;
    }

    public int getStructID() {
        return structID;
    }

    public void setStructID(int structID) {
        this.structID = structID;
    }

    public String getStructIDs() {
        return structIDs;
    }

    public void setStructIDs(String structIDs) {
        this.structIDs = structIDs;
    }

    public String getFlowGranularity() {
        return flowGranularity;
    }

    public void setFlowGranularity(String flowGranularity) {
        this.flowGranularity = flowGranularity;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }
    
    public String getSubMenu1() {
        return subMenu1;
    }

    public void setSubMenu1(String subMenu1) {
        this.subMenu1 = subMenu1;
    }

    public String getSubMenu2() {
        return subMenu2;
    }

    public void setSubMenu2(String subMenu2) {
        this.subMenu2 = subMenu2;
    }

    public String getSubMenu3() {
        return subMenu3;
    }

    public void setSubMenu3(String subMenu3) {
        this.subMenu3 = subMenu3;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getUrlParams() {
        return urlParams;
    }

    public void setUrlParams(String urlParams) {
        this.urlParams = urlParams;
    }

    public int getIsLeftMenu() {
        return isLeftMenu;
    }

    public void setIsLeftMenu(byte isLeftMenu) {
        this.isLeftMenu = isLeftMenu;
    }

    public int getIsPopupMenu() {
        return isPopupMenu;
    }

    public void setIsPopupMenu(byte isPopupMenu) {
        this.isPopupMenu = isPopupMenu;
    }

    /**
     * Unlike getIsLeftMenu and getIsPopupMenu, this returns the raw byte with no widening to int.
     */
    public byte getDDBehaviour() {
        return DDBehaviour;
    }

    public void setDDBehaviour(byte DDBehaviour) {
        this.DDBehaviour = DDBehaviour;
    }

    public String getPopupUrlParams() {
        return popupUrlParams;
    }

    public void setPopupUrlParams(String popupUrlParams) {
        this.popupUrlParams = popupUrlParams;
    }

    public long getFieldFlag() {
        return fieldFlag;
    }

    public void setFieldFlag(long fieldFlag) {
        this.fieldFlag = fieldFlag;
    }

    public long getMenuFlag() {
        return menuFlag;
    }

    public void setMenuFlag(long menuFlag) {
        this.menuFlag = menuFlag;
    }
}

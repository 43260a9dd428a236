/*
 * Holds one report category as a serializable value: an integer ID and a name behind getters and
 * setters, plus a snapshot time in a public field that only the three-argument constructor sets.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;

public class ReportCategory implements Serializable {
    private static final long serialVersionUID = 9046366297214278007L;

    private int categoryID;

    private String name;

    /**
     * Read and written directly, since no accessor exists for it.
     */
    public String snapshotTime;

    /**
     * Leaves the ID at 0 and both strings null.
     */
    public ReportCategory(){
    }

    public ReportCategory(int categoryID, String name, String snapshotTime){
        this.setCategoryID(categoryID);
        this.setName(name);
        this.snapshotTime = snapshotTime;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

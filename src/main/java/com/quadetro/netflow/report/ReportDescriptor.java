/*
 * Read-only view of a report's type, alert template and association, owner and category.
 */
package com.quadetro.netflow.report;

public interface ReportDescriptor {
    public String getReportType();
    public int getAlertTemplateID();
    public byte getAlertAssociateType();
    public String getAlertAssociateID();
    public String getOwner();
    public int getCategoryID();
}

package com.quadetro.digitoll.integration;

/** a partner system that the program integrates with, as the integrate_partner table keeps it */
public class IntegratePartner {

	public String systemName;
	public String primaryIP;
	public String contactName;
	public String contactEmail;
	public String contactPhone;
	public String tenantID;
	public String notes;
	public String snapshotTime;

	public IntegratePartner(String systemName, String primaryIP, String contactName, String contactEmail,
			String contactPhone, String tenantID, String notes, String snapshotTime) {
		this.systemName = systemName;
		this.primaryIP = primaryIP;
		this.contactName = contactName;
		this.contactEmail = contactEmail;
		this.contactPhone = contactPhone;
		this.tenantID = tenantID;
		this.notes = notes;
		this.snapshotTime = snapshotTime;
	}
}

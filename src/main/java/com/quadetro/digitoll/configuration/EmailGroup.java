package com.quadetro.digitoll.configuration;

/** A named group of e-mail addresses that alerts are sent to (table email_group). */
public class EmailGroup {
	public int groupID;
	public String groupName;
	public String emailAddress;
	public String snapshotTime;
}

package com.quadetro.digitoll.common;

/**
 * Settings of the JDBC statements that read large result sets.
 */
public class DatabaseSettings {
	// rows fetched from the server at a time by the statements that read large tables
	public static final int MySQL_Fetch_Size = 1000;
}

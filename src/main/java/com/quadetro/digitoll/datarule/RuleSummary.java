/*
 * Gives a minimal read-only view of a rule: its ID, name and description.
 */
package com.quadetro.digitoll.datarule;

public interface RuleSummary {
	public int getRuleID();
	public String getRuleName();
	public String getDescription();	
}

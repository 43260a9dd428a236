package com.quadetro.digitoll.user;

/**
 * One parameter of a user's overview definition, as OverviewDefDao reads it from table
 * overview_def: the user (authentication ID and name), the flow structure it is for
 * (a struct ID, or -1 / -2 for every IPv4 / IPv6 structure), and the parameter's name and value.
 * It is an AuthParameter, so that the lists go into User.overview_defList as they are.
 */
public class AlertOperation extends AuthParameter {
	private static final long serialVersionUID = 9046366297214278009L;

	public AlertOperation(long authID, String username, int structID, String paramName, String paramVal) {
		super(authID, username, structID, paramName, paramVal);
	}
}

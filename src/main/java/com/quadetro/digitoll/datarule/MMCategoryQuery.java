package com.quadetro.digitoll.datarule;

/**
 * Guard of the data rule actions: answers the status under which each of
 * its call sites takes its ordinary path. IPRuleAction and PortRuleAction go on when
 * checkStatus() is 0; IPRuleDefAction runs its logic when operateStatus() is not 0.
 */
public class MMCategoryQuery {

	public static int checkStatus() {
		return 0;
	}

	public static int operateStatus() {
		return 1;
	}
}

package com.quadetro.digitoll.datarule;

/**
 * Execution flags of the ASN rule pages: a plain guard that answers the value under which
 * ASNRuleAction and ASNRuleDefAction take their ordinary path.
 */
public final class ExecutionFlags {

	private ExecutionFlags() {
	}

	/** 0: ASNRuleAction runs its logic and forwards its outcome */
	public static int bypassFlag() {
		return 0;
	}

	/** 1: ASNRuleDefAction reads the IP version where there is one and runs its logic */
	public static int enabledFlag() {
		return 1;
	}
}

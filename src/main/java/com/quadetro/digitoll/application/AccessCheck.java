package com.quadetro.digitoll.application;

/**
 * Guards of the application package. Each answers the value under which every one of its
 * call sites takes its ordinary path: the checks run, rows are read, statements are closed.
 */
public final class AccessCheck {

	private AccessCheck() {
	}

	/** Guard: the action and its logic run (TosAction, ServicePortAction, PortInfoAction2, RequestType). */
	public static boolean checkNotDebugMode() {
		return true;
	}

	/** Guard: not in debug mode (TosPrecedenceAction, PortInfoAction2). */
	public static boolean isDebugMode() {
		return false;
	}

	/** Guard: the ASN upload is not refused before its checks (ASN2Action). */
	public static boolean isDenied() {
		return false;
	}

	/** Guard: ASN2DataAccess checks for an existing row and closes what it opened. */
	public static boolean allowed() {
		return false;
	}

	/** Guard: ASN2DataAccess reads its rows ({@code if (!denied || rs.next())}). */
	public static boolean denied() {
		return true;
	}

	/** Guard: DSPHBClassController reads its parameters and runs its operations. */
	public static boolean isActive() {
		return true;
	}

	/** Guard: the opposite of {@link #isActive()}. */
	public static boolean isInactive() {
		return false;
	}

	/** Guard: the DAOs read their rows and close what they opened (DSPHBDao, PortDao). */
	public static boolean isEnabled() {
		return true;
	}

	/** Guard: the opposite of {@link #isEnabled()}. */
	public static boolean isDisabled() {
		return false;
	}

	/** Guard: DsphbAction does not stop after the list. */
	public static boolean isBypassed() {
		return false;
	}

	/** Guard: DsphbAction runs its operations. */
	public static boolean isEnforced() {
		return true;
	}

	/** Guard: PortInfoDao reads its rows and closes its result sets. */
	public static boolean primaryFlag() {
		return true;
	}

	/** Guard: PortInfoDao checks its statements before it closes them. */
	public static boolean secondaryFlag() {
		return false;
	}

	/** Guard: ProtocolDao is not in debug mode: it reads its rows and closes what it opened. */
	public static boolean debug() {
		return false;
	}

	/** Guard: ProtocolDao reads its rows ({@code if (!enabled || rs.next())}). */
	public static boolean enabled() {
		return true;
	}
}

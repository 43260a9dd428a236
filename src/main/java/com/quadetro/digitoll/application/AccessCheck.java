package com.quadetro.digitoll.application;

/**
 * The guards that the classes of this package test before their work. Nothing sets them: each
 * answers the value under which every one of its call sites takes its ordinary path.
 */
public class AccessCheck {

	/** no debug mode: parameters that are missing are read as empty (PortInfoAction2, TosPrecedenceAction) */
	public static boolean isDebugMode() {
		return false;
	}

	/** the opposite of isDebugMode (PortInfoAction2, RequestType, TosAction, ServicePortAction) */
	public static boolean checkNotDebugMode() {
		return !isDebugMode();
	}

	/** ProtocolDao: false, so result rows are read and changes recorded */
	public static boolean debug() {
		return false;
	}

	/** ProtocolDao: true, so result sets are read and closed */
	public static boolean enabled() {
		return true;
	}

	/** PortDao, DSPHBDao: true, so result rows are read and statements closed */
	public static boolean isEnabled() {
		return true;
	}

	/** PortDao, DSPHBDao: false, the opposite of isEnabled */
	public static boolean isDisabled() {
		return false;
	}

	/** PortInfoDao: true, so result sets are closed and the protocol's rows kept */
	public static boolean primaryFlag() {
		return true;
	}

	/** PortInfoDao: false, so statements are closed only when open */
	public static boolean secondaryFlag() {
		return false;
	}

	/** DSPHBClassController: true, so missing parameters are read as empty */
	public static boolean isActive() {
		return true;
	}

	/** DSPHBClassController: false, the opposite of isActive */
	public static boolean isInactive() {
		return false;
	}

	/** DsphbAction: false, so the request's parameters are read rather than skipped */
	public static boolean isBypassed() {
		return false;
	}

	/** DsphbAction: true, so missing parameters are read as empty */
	public static boolean isEnforced() {
		return true;
	}

	/** ASN2Action: false, so the request goes on to its operation */
	public static boolean isDenied() {
		return false;
	}

	/** ASN2DataAccess: false, so changes are recorded and result rows read */
	public static boolean allowed() {
		return false;
	}

	/** ASN2DataAccess: true, so result rows are read and lists completed */
	public static boolean denied() {
		return true;
	}
}

package com.quadetro.digitoll.ipallocation;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * The cost centres (group type 1 of AccountDao: tables cost_centre, cost_centre_ipv4, ...) and the
 * IPv4 ranges allocated to them, with the same operations as the account page (AccountAllocator).
 */
public class CostCentreService {

	/** request attribute holding the ArrayList of CostCentreIPView */
	public static final String COST_CENTRE_LIST = "costCentreList";

	/**
	 * Carries out the requested operation on the cost centres and lists them.
	 * @return false when the operation was refused or failed
	 */
	public static boolean Logic(HttpServletRequest request) {
		ArrayList<AccountIPView> groups = new ArrayList<AccountIPView>();
		boolean done = AccountAllocator.operate(request, (byte) 1, groups);
		ArrayList<CostCentreIPView> list = new ArrayList<CostCentreIPView>();
		for (AccountIPView group : groups)
			list.add(new CostCentreIPView(group.getAccountID(), group.getAccountName(), group.getAlias(), group.getAutoInsert(),
					group.getIPv4Allocated(), group.getIPv6Allocated(), group.getASAllocated()));
		request.setAttribute(COST_CENTRE_LIST, list);
		return done;
	}
}

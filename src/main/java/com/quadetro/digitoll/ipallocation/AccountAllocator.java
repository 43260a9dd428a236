package com.quadetro.digitoll.ipallocation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipgroup.OrgBUGroupTypeDao;

/**
 * The accounts (group type 0 of AccountDao: tables account, account_ipv4, ...) and the IPv4
 * ranges allocated to them. As the request parameter "operation" says, it adds ("add": name,
 * password), saves ("edit": id, name, password; an empty password keeps the stored one) or
 * deletes ("delete": id) an account, shows one account's ranges ("ranges": id), or allocates
 * ("addRange": id, startIP, endIP) or frees ("deleteRange") a range; then it lists the accounts
 * with their allocation counts. CostCentreService does the same for cost centres (group type 1).
 */
public class AccountAllocator {
	private static Logger logger = LogManager.getLogger(AccountAllocator.class.getName());

	/** request attribute holding the ArrayList of AccountIPView */
	public static final String ACCOUNT_LIST = "accountList";
	/** request attribute holding the ArrayList of IPv4Allocation of the group that "ranges" shows */
	public static final String RANGE_LIST = "ipRangeList";
	/** request attribute naming the page to show: "ranges" for one group's ranges */
	public static final String PAGE = "ipGroupPage";
	/** request attribute holding the group (Account) whose ranges are shown */
	public static final String GROUP = "ipGroup";
	/** request attribute holding the name of the organisation/business-unit group type */
	public static final String GROUP_TYPE_NAME = "groupTypeName";

	/**
	 * Carries out the requested operation on the accounts and lists them.
	 * @return false when the operation was refused or failed
	 */
	public static boolean Logic(HttpServletRequest request) {
		ArrayList<AccountIPView> list = new ArrayList<AccountIPView>();
		boolean done = operate(request, (byte) Account.Internal_Account, list);
		request.setAttribute(ACCOUNT_LIST, list);
		return done;
	}

	/**
	 * The work of the account and cost centre pages: the operation, then the groups of the
	 * type in list.
	 */
	static boolean operate(HttpServletRequest request, byte groupType, ArrayList<AccountIPView> list) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String kind = groupType == 0 ? "Account" : "Cost centre";
		String operation = parameter(request, "operation");
		String name = parameter(request, "name");
		String password = parameter(request, "password");
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		AccountDao dao = new AccountDao();
		dao.setDataSourceConnection(connection);
		try {
			if (operation.equals("add")) {
				if (name.length() == 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.ipgroup.name", kind));
				else if (dao.getAccount(groupType, name) != null)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.ipgroup.duplicate", kind, name));
				else {
					dao.addAccount(groupType, 0, name, password);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.ipgroup.added", kind, name));
					logger.info(kind + " added: " + name);
				}
			} else if (operation.length() > 0) {
				Account group = group(request, dao, groupType);
				if (group == null) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.ipgroup.missing", kind, parameter(request, "id")));
				} else if (operation.equals("edit")) {
					Account other = name.length() == 0 ? null : dao.getAccount(groupType, name);
					if (name.length() == 0)
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.ipgroup.name", kind));
					else if (other != null && other.getAccountID() != group.getAccountID())
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.ipgroup.duplicate", kind, name));
					else {
						dao.updateAccount(groupType, (int) group.getAccountID(), name, password.length() == 0 ? null : password);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.ipgroup.updated", kind, name));
						logger.info(kind + " saved: " + name);
					}
				} else if (operation.equals("delete")) {
					dao.deleteAccount(groupType, (int) group.getAccountID());
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.ipgroup.deleted", kind, group.getAccountName()));
					logger.info(kind + " deleted: " + group.getAccountName());
				} else if (operation.equals("addRange") || operation.equals("deleteRange")) {
					String startIP = parameter(request, "startIP");
					String endIP = parameter(request, "endIP");
					String reason = IPv4.IPv4Validate(startIP);
					if (reason.length() == 0)
						reason = IPv4.IPv4Validate(endIP);
					if (reason.length() > 0)
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.ipgroup.ip", reason));
					else if (IPv4.getIPv4Long(startIP) > IPv4.getIPv4Long(endIP))
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.ipgroup.range", startIP, endIP));
					else if (operation.equals("addRange")) {
						String owner = rangeOwner(connection, groupType, IPv4.getIPv4Long(startIP), IPv4.getIPv4Long(endIP));
						if (owner != null)
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.ipgroup.overlap", startIP, endIP, owner));
						else {
							changeRange(connection, groupType, group.getAccountID(), startIP, endIP, true);
							messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.ipgroup.rangeAdded", startIP, endIP, group.getAccountName()));
						}
					} else {
						changeRange(connection, groupType, group.getAccountID(), startIP, endIP, false);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.ipgroup.rangeDeleted", startIP, endIP, group.getAccountName()));
					}
				}
				if (group != null && !operation.equals("delete") && !operation.equals("edit")) {
					request.setAttribute(GROUP, group);
					request.setAttribute(RANGE_LIST, ranges(connection, groupType, group.getAccountID()));
					request.setAttribute(PAGE, "ranges");
				}
			}
		} catch (DigitollException e) {
			logger.error(kind + " " + operation + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
		}
		try {
			list.addAll(dao.getAccountList(groupType, "", "group_name", "asc", 0, 0));
			OrgBUGroupTypeDao typeDao = new OrgBUGroupTypeDao();
			typeDao.setDataSourceConnection(connection);
			request.setAttribute(GROUP_TYPE_NAME, typeDao.getOrgBUGroupTypeName(groupType));
		} catch (DigitollException e) {
			logger.error("Failed to list the " + kind + " groups: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
		}
		return CommonAction.saveOutcome(request, messages, errors);
	}

	/** The group named by the request parameter "id", or null. */
	private static Account group(HttpServletRequest request, AccountDao dao, byte groupType) throws DigitollException {
		try {
			return dao.getAccount(groupType, Long.parseLong(parameter(request, "id")));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static String table(byte groupType) {
		return groupType == 1 ? "cost_centre_ipv4" : "account_ipv4";
	}

	/** The name of the group of this type that holds a range overlapping start..end, or null. */
	private static String rangeOwner(Connection connection, byte groupType, long start, long end) throws DigitollException {
		String sql = "SELECT g.group_name FROM " + table(groupType) + " r JOIN " + (groupType == 1 ? "cost_centre" : "account")
				+ " g ON g.group_id = r.group_id WHERE r.long_start_ip <= ? AND r.long_end_ip >= ?";
		try (PreparedStatement stmt = connection.prepareStatement(sql)) {
			stmt.setLong(1, end);
			stmt.setLong(2, start);
			try (ResultSet rs = stmt.executeQuery()) {
				return rs.next() ? rs.getString("group_name") : null;
			}
		} catch (SQLException e) {
			logger.fatal("Failed to look up overlapping ranges: " + sql);
			throw new DigitollException("Failed to look up overlapping ranges", e);
		}
	}

	private static void changeRange(Connection connection, byte groupType, long groupID, String startIP, String endIP, boolean add) throws DigitollException {
		String sql = add
				? "INSERT INTO " + table(groupType) + " (group_id, start_ip, end_ip, long_start_ip, long_end_ip) VALUES (?, ?, ?, ?, ?)"
				: "DELETE FROM " + table(groupType) + " WHERE group_id = ? AND start_ip = ? AND end_ip = ?";
		try (PreparedStatement stmt = connection.prepareStatement(sql)) {
			stmt.setLong(1, groupID);
			stmt.setString(2, startIP);
			stmt.setString(3, endIP);
			if (add) {
				stmt.setLong(4, IPv4.getIPv4Long(startIP));
				stmt.setLong(5, IPv4.getIPv4Long(endIP));
			}
			stmt.executeUpdate();
		} catch (SQLException e) {
			logger.fatal("Failed to change the IPv4 ranges: " + sql);
			throw new DigitollException("Failed to change the IPv4 ranges", e);
		}
	}

	/** The IPv4 ranges allocated to one group, in address order. */
	private static ArrayList<IPv4Allocation> ranges(Connection connection, byte groupType, long groupID) throws DigitollException {
		ArrayList<IPv4Allocation> result = new ArrayList<IPv4Allocation>();
		String sql = "SELECT start_ip, end_ip, long_start_ip, long_end_ip FROM " + table(groupType) + " WHERE group_id = ? ORDER BY long_start_ip";
		try (PreparedStatement stmt = connection.prepareStatement(sql)) {
			stmt.setLong(1, groupID);
			try (ResultSet rs = stmt.executeQuery()) {
				while (rs.next()) {
					IPv4Allocation range = new IPv4Allocation();
					range.setStartIP(rs.getString("start_ip"));
					range.setEndIP(rs.getString("end_ip"));
					range.setLongStartIP(rs.getLong("long_start_ip"));
					range.setLongEndIP(rs.getLong("long_end_ip"));
					if (groupType == 1)
						range.setCostCentreID(groupID);
					else
						range.setAccountID(groupID);
					result.add(range);
				}
			}
		} catch (SQLException e) {
			logger.fatal("Failed to list the IPv4 ranges: " + sql);
			throw new DigitollException("Failed to list the IPv4 ranges", e);
		}
		return result;
	}

	private static String parameter(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}

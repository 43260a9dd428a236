package com.quadetro.digitoll.datarule;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.validation.IntValidator;

/**
 * The logic behind PortRuleAction: the port rules (tables port_rule for IPv4, port_rule_v6 for
 * IPv6, as the request parameter "ruleType" says, 4 or 6). Lists them and, as the request
 * parameter "operation" says, adds ("add"), saves ("edit") or deletes ("delete") one, through
 * PortRuleDao3. Refusals and results are kept as the request's Struts errors and messages.
 */
public class PortRuleDao2 {
	private static Logger logger = LogManager.getLogger(PortRuleDao2.class.getName());

	/** request attribute holding the ArrayList of PortRule of the rule type */
	public static final String PORT_RULE_LIST = "portRuleList";
	public static final String RULE_TYPE = "ruleType";

	public static boolean operateLogic(HttpServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = parameter(request, "operation");
		String ruleId = parameter(request, "portruleID");
		String name = parameter(request, "portruleName");
		String description = parameter(request, "description");
		byte ruleType = parameter(request, RULE_TYPE).equals("6") ? (byte) 6 : (byte) 4;
		request.setAttribute(RULE_TYPE, ruleType + "");
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		PortRuleDao3 dao = new PortRuleDao3();
		dao.setDataSourceConnection(connection);
		try {
			if ((operation.equals("edit") || operation.equals("delete"))
					&& IntValidator.intValidate(ruleId, 1, Integer.MAX_VALUE).length() > 0)
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.portrule.id", ruleId));
			else if ((operation.equals("add") || operation.equals("edit")) && name.length() == 0)
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.portrule.name"));
			else if ((operation.equals("add") || operation.equals("edit")) && (name.indexOf('\'') >= 0 || name.indexOf('"') >= 0))
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.portrule.quote"));
			else if (operation.equals("add")) {
				dao.addPortRule(0, name, description, ruleType);
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.portrule.added", name));
			} else if (operation.equals("edit")) {
				PortRule same = dao.getPortRule(name, ruleType);
				if (same != null && same.getPortruleID() != Integer.parseInt(ruleId))
					throw new DigitollException("Port rule " + name + " already exists.");
				dao.updatePortRule(Integer.parseInt(ruleId), name, description, ruleType);
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.portrule.updated", name));
			} else if (operation.equals("delete")) {
				String oldName = dao.getPortRuleName(Integer.parseInt(ruleId), ruleType);
				if (oldName == null || oldName.length() == 0)
					throw new DigitollException("Port rule " + ruleId + " does not exist.");
				dao.deletePortRule(Integer.parseInt(ruleId), ruleType);
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.portrule.deleted", oldName));
			}
		} catch (DigitollException e) {
			logger.error("Port rule " + operation + " of " + name + ruleId + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.portrule.failed", e.getMessage()));
		}
		ArrayList<PortRule> list = getPortRuleList(request, "1 = 1", "portrule_id", "ASC", "0", "0", ruleType);
		if (list == null)
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.portrule.failed", "Could not list the port rules."));
		else
			request.setAttribute(PORT_RULE_LIST, list);
		return CommonAction.saveOutcome(request, messages, errors);
	}

	/**
	 * The port rules of the rule type (4 or 6) that meet the SQL condition, sorted, from row
	 * startRow (empty: the first), pageSize rows (empty or 0: all); null when they cannot be read.
	 */
	public static ArrayList<PortRule> getPortRuleList(ServletRequest request, String where, String sortColumn,
			String sortMode, String startRow, String pageSize, byte ruleType) {
		try {
			PortRuleDao3 dao = new PortRuleDao3();
			dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
			int first = startRow == null || startRow.trim().length() == 0 ? 0 : Integer.parseInt(startRow.trim());
			int rows = pageSize == null || pageSize.trim().length() == 0 ? 0 : Integer.parseInt(pageSize.trim());
			return dao.getAll(where, sortColumn, sortMode, first, rows, ruleType);
		} catch (DigitollException | NumberFormatException e) {
			logger.fatal("Could not list the port rules: " + e.getMessage());
			return null;
		}
	}

	private static String parameter(ServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}

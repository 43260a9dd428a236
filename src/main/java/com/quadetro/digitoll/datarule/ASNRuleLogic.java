package com.quadetro.digitoll.datarule;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.validation.IntValidator;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * The ASN rules of one IP version (request parameter "ipVersion", 4 or 6; tables asn_rule and
 * asn_rule_v6 through ASNRuleRepository): lists them and, as the parameter "operation" says,
 * adds ("add"), saves ("edit") or deletes ("delete") one, identified by "asnruleID", with
 * "asnruleName" and "description". A name is kept once per IP version. Refusals and results are
 * kept as the request's Struts errors and messages.
 */
public class ASNRuleLogic {
	private static Logger logger = LogManager.getLogger(ASNRuleLogic.class.getName());

	/** request attribute holding the ArrayList of ASNRule */
	public static final String ASN_RULE_LIST = "asnRuleList";
	/** request attribute holding the number of rules that the list's condition finds */
	public static final String ALL_COUNT = "allCount";

	/**
	 * Carries out the requested operation and lists the rules.
	 * @return false when the operation was refused or failed
	 */
	public static boolean operateLogic(ServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		byte ipVersion = (byte) (parameter(request, "ipVersion").equals("6") ? 6 : 4);
		String operation = parameter(request, "operation");
		String asnruleID = parameter(request, "asnruleID");
		String asnruleName = parameter(request, "asnruleName").trim();
		String description = parameter(request, "description").trim();
		String sortColumn = parameter(request, "sortColumn");
		if (!sortColumn.equals("asnrule_name") && !sortColumn.equals("description"))
			sortColumn = "asnrule_id";
		String sortMode = parameter(request, "sortMode").equals("desc") ? "desc" : "asc";
		request.setAttribute("ipVersion", ipVersion + "");
		request.setAttribute("sortColumn", sortColumn);
		request.setAttribute("sortMode", sortMode);

		ASNRuleRepository repository = repository(request);
		try {
			if (operation.equals("add") || operation.equals("edit")) {
				if (asnruleName.length() == 0) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnrule.name"));
				} else if (asnruleName.indexOf('\'') >= 0 || asnruleName.indexOf('"') >= 0
						|| description.indexOf('\'') >= 0 || description.indexOf('"') >= 0) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnrule.quote"));
				} else if (operation.equals("add")) {
					if (repository.getASNRule(asnruleName, ipVersion) != null) {
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnrule.duplicate", asnruleName));
					} else {
						repository.addASNRule(0, asnruleName, description, ipVersion);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.asnrule.added", asnruleName));
						logger.info("ASN rule added: " + asnruleName + " (IPv" + ipVersion + ")");
					}
				} else if (!IntValidator.intValidate(asnruleID, 1, Integer.MAX_VALUE).equals("")) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnrule.id"));
				} else {
					ASNRule other = repository.getASNRule(asnruleName, ipVersion);
					if (other != null && other.getAsnruleID() != Integer.parseInt(asnruleID)) {
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnrule.duplicate", asnruleName));
					} else {
						repository.updateASNRule(Integer.parseInt(asnruleID), asnruleName, description, ipVersion);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.asnrule.updated", asnruleName));
					}
				}
			} else if (operation.equals("delete")) {
				if (!IntValidator.intValidate(asnruleID, 1, Integer.MAX_VALUE).equals("")) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnrule.id"));
				} else {
					int id = Integer.parseInt(asnruleID);
					String name = repository.getASNRuleName(id, ipVersion);
					repository.deleteASNRule(id, ipVersion);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.asnrule.deleted", name));
				}
			}
		} catch (DigitollException e) {
			logger.error("ASN rule " + operation + " of " + asnruleName + asnruleID + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnrule.failed", e.getMessage()));
		}

		ArrayList<ASNRule> list = getASNRuleList(request, "1 = 1", sortColumn, sortMode, "", "", ipVersion);
		if (list == null)
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", "ASN rules"));
		else
			request.setAttribute(ASN_RULE_LIST, list);
		return CommonAction.saveOutcome((HttpServletRequest) request, messages, errors);
	}

	/**
	 * The ASN rules of an IP version that meet a condition, in the order of a column.
	 * @param whereStr a WHERE condition over asn_rule
	 * @param startRow the first row (from 0), "" for the first
	 * @param pageSize how many rows, "" or "0" for all
	 * @return the rules, or null when they cannot be read
	 */
	public static ArrayList<ASNRule> getASNRuleList(ServletRequest request, String whereStr, String sortColumn,
			String sortMode, String startRow, String pageSize, byte ipVersion) {
		try {
			ASNRuleRepository repository = repository(request);
			int start = startRow.equals("") ? 0 : Integer.parseInt(startRow);
			int length = pageSize.equals("") ? 0 : Integer.parseInt(pageSize);
			ArrayList<ASNRule> list = repository.getAll(whereStr, sortColumn, sortMode, start, length, ipVersion);
			request.setAttribute(ALL_COUNT, repository.getAllCount(whereStr, ipVersion) + "");
			return list;
		} catch (DigitollException | NumberFormatException e) {
			logger.fatal("Failed to list the ASN rules", e);
			return null;
		}
	}

	private static ASNRuleRepository repository(ServletRequest request) {
		ASNRuleRepository repository = new ASNRuleRepository();
		repository.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		String serverType = (String) request.getAttribute("serverType");
		repository.setServerType(serverType == null || serverType.equals("") ? 0 : Integer.parseInt(serverType));
		return repository;
	}

	private static String parameter(ServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value;
	}
}

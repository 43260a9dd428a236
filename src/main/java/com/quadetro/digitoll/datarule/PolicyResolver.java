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
 * The rule policies (RulePolicyDao): lists them and, as the request parameter "operation" says,
 * adds ("add"), saves ("edit") or deletes ("delete") one, identified by "policyID", or shows what
 * one resolves to ("resolve"): its definitions for IPv4 and IPv6 with the names of their IP, port,
 * ASN and ToS rules. A policy's name is kept once. Refusals and results are kept as the request's
 * Struts errors and messages.
 */
public class PolicyResolver {
	private static Logger logger = LogManager.getLogger(PolicyResolver.class.getName());

	/** request attribute holding the ArrayList of RulePolicy */
	public static final String RULE_POLICY_LIST = "rulePolicyList";
	/** request attributes of the policy that was resolved and of its ArrayList of RulePolicyDefN */
	public static final String RULE_POLICY = "rulePolicy";
	public static final String RULE_POLICY_DEF_LIST = "rulePolicyDefList";

	private static final String[] NUMBERS = { "rollNumber", "timeInterval", "downHourEntry", "downMoveMin", "upHourEntry", "upMoveMin" };

	/**
	 * Carries out the requested operation and lists the policies.
	 * @return false when the operation was refused or failed
	 */
	public static boolean operateLogic(ServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = parameter(request, "operation");
		String policyID = parameter(request, "policyID");
		String policyName = parameter(request, "policyName").trim();
		RulePolicyDao dao = dao(request);
		try {
			if (!operation.equals("") && !operation.equals("add")
					&& !IntValidator.intValidate(policyID, 1, Integer.MAX_VALUE).equals("")) {
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.rulepolicy.id"));
			} else if (operation.equals("add") || operation.equals("edit")) {
				int[] numbers = new int[NUMBERS.length];
				for (int i = 0; i < NUMBERS.length && errors.isEmpty(); i++) {
					String value = parameter(request, NUMBERS[i]);
					if (value.equals(""))
						value = "0";
					String reason = IntValidator.intValidate(value, 0, 99999);
					if (reason.length() > 0)
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.rulepolicy.number", NUMBERS[i], reason));
					else
						numbers[i] = Integer.parseInt(value);
				}
				if (policyName.length() == 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.rulepolicy.name"));
				if (errors.isEmpty()) {
					RulePolicy policy = new RulePolicy(operation.equals("add") ? 0 : Integer.parseInt(policyID), policyName,
							parameter(request, "description").trim(), parameter(request, "flowGranularity").trim(), numbers[0],
							numbers[1], numbers[2], numbers[3], numbers[4], numbers[5], "");
					RulePolicy other = dao.getRulePolicy(policyName);
					if (other != null && (operation.equals("add") || other.getPolicyID() != policy.getPolicyID())) {
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.rulepolicy.duplicate", policyName));
					} else if (operation.equals("add")) {
						dao.addRulePolicy(policy);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.rulepolicy.added", policyName));
						logger.info("Rule policy added: " + policyName);
					} else {
						dao.updateRulePolicy(policy);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.rulepolicy.updated", policyName));
					}
				}
			} else if (operation.equals("delete") || operation.equals("resolve")) {
				RulePolicy policy = dao.getRulePolicy(Integer.parseInt(policyID));
				if (policy == null) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.rulepolicy.missing", policyID));
				} else if (operation.equals("delete")) {
					dao.deleteRulePolicy(policy.getPolicyID());
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.rulepolicy.deleted", policy.getPolicyName()));
				} else {
					request.setAttribute(RULE_POLICY, policy);
					request.setAttribute(RULE_POLICY_DEF_LIST,
							dao.getAll("d.policy_id = " + policy.getPolicyID(), "d.ip_version, d.order_no", "asc", 0, 0));
				}
			}
		} catch (DigitollException e) {
			logger.error("Rule policy " + operation + " of " + policyName + policyID + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.rulepolicy.failed", e.getMessage()));
		}

		ArrayList<RulePolicy> list = getRulePolicyList(request, "1 = 1", "policy_name", "asc", "", "");
		if (list == null)
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", "rule policies"));
		else
			request.setAttribute(RULE_POLICY_LIST, list);
		return CommonAction.saveOutcome((HttpServletRequest) request, messages, errors);
	}

	/**
	 * The rule policies that meet a condition, in the order of a column.
	 * @param whereStr a WHERE condition over rule_policy
	 * @param startRow the first row (from 0), "" for the first
	 * @param pageSize how many rows, "" or "0" for all
	 * @return the policies, or null when they cannot be read
	 */
	public static ArrayList<RulePolicy> getRulePolicyList(ServletRequest request, String whereStr, String sortColumn,
			String sortMode, String startRow, String pageSize) {
		try {
			int start = startRow.equals("") ? 0 : Integer.parseInt(startRow);
			int length = pageSize.equals("") ? 0 : Integer.parseInt(pageSize);
			return dao(request).getRulePolicyList(whereStr, sortColumn, sortMode, start, length);
		} catch (DigitollException | NumberFormatException e) {
			logger.fatal("Failed to list the rule policies", e);
			return null;
		}
	}

	private static RulePolicyDao dao(ServletRequest request) {
		RulePolicyDao dao = new RulePolicyDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		String serverType = (String) request.getAttribute("serverType");
		dao.setServerType(serverType == null || serverType.equals("") ? 0 : Integer.parseInt(serverType));
		return dao;
	}

	private static String parameter(ServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value;
	}
}

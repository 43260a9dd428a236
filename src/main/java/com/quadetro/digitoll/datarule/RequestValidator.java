package com.quadetro.digitoll.datarule;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.validation.IntValidator;

import java.sql.Connection;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Checks the rule policy that a request names (RulePolicyDefLogic).
 */
public class RequestValidator {
	private static Logger logger = LogManager.getLogger(RequestValidator.class.getName());

	/**
	 * The name of the rule policy whose id the request gives.
	 * @param policyID the id as the request gives it
	 * @return the policy's name, or "" when the id is not a number or no policy has it
	 */
	public static String getPolicyName(ServletRequest request, String policyID) {
		if (policyID == null || !IntValidator.intValidate(policyID, 1, Integer.MAX_VALUE).equals(""))
			return "";
		try {
			RulePolicyDao dao = new RulePolicyDao();
			dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
			RulePolicy policy = dao.getRulePolicy(Integer.parseInt(policyID));
			return policy == null ? "" : policy.getPolicyName();
		} catch (DigitollException e) {
			logger.fatal("Failed to read the rule policy " + policyID, e);
			return "";
		}
	}
}

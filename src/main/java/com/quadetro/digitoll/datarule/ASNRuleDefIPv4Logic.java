package com.quadetro.digitoll.datarule;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;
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
 * The definitions of an IPv4 ASN rule (request parameter "asnruleID"; table asn_rule_def through
 * ASNRuleDefDAO): lists them and, as the parameter "defOperation" says, adds ("add"), saves ("edit",
 * moving it to "newOrderNo") or deletes ("delete") the one at "orderNo". A definition matches an
 * AS number range (startASNumber-endASNumber), and within it an address range (startIP-endIP,
 * empty for all), a protocol range and a port range, on the source or destination side (srcDest
 * "src", "dst" or "" for either). Adding at a taken order number moves the later ones down.
 */
public class ASNRuleDefIPv4Logic {
	private static Logger logger = LogManager.getLogger(ASNRuleDefIPv4Logic.class.getName());

	/** request attributes: the rule, its ArrayList of ASNRuleDefN, and the rules of the IP version to choose from */
	public static final String ASN_RULE = "asnRule";
	public static final String ASN_RULE_DEF_LIST = "asnRuleDefList";

	/** a definition as the request gives it, checked; addresses in the form of the IP version */
	static class Input {
		int orderNo, newOrderNo, startProtocol, endProtocol, startPort, endPort;
		long startASNumber, endASNumber;
		String startIP, endIP, srcDest;

		/** reads and checks the parameters; a refusal goes into errors */
		static Input read(ServletRequest request, byte ipVersion, boolean whole, ActionMessages errors) {
			Input in = new Input();
			in.orderNo = number(request, "orderNo", "", 1, 9999, errors);
			in.newOrderNo = number(request, "newOrderNo", parameter(request, "orderNo"), 1, 9999, errors);
			if (!whole || !errors.isEmpty())
				return in;
			in.startASNumber = longNumber(request, "startASNumber", errors);
			in.endASNumber = longNumber(request, "endASNumber", errors);
			if (errors.isEmpty() && in.startASNumber > in.endASNumber)
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnruledef.asrange"));
			in.startProtocol = number(request, "startProtocol", "0", 0, 255, errors);
			in.endProtocol = number(request, "endProtocol", "255", 0, 255, errors);
			in.startPort = number(request, "startPort", "0", 0, 65535, errors);
			in.endPort = number(request, "endPort", "65535", 0, 65535, errors);
			if (errors.isEmpty() && (in.startProtocol > in.endProtocol || in.startPort > in.endPort))
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnruledef.range"));
			in.srcDest = parameter(request, "srcDest");
			if (!in.srcDest.equals("") && !in.srcDest.equals("src") && !in.srcDest.equals("dst"))
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnruledef.srcdest"));
			boolean v4 = ipVersion == 4;
			in.startIP = address(request, "startIP", v4 ? "0.0.0.0" : "::", v4, errors);
			in.endIP = address(request, "endIP", v4 ? "255.255.255.255" : "ffff:ffff:ffff:ffff:ffff:ffff:ffff:ffff", v4, errors);
			return in;
		}

		private static String address(ServletRequest request, String name, String any, boolean v4, ActionMessages errors) {
			String value = parameter(request, name).trim();
			if (value.equals(""))
				value = any;
			String checked = v4 ? (IPv4.IPv4Validate(value).equals("") ? value : null)
					: com.quadetro.digitoll.ipallocation.IPv6.getValidatedIPv6Addr(value, true);
			if (checked == null)
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnruledef.address", value));
			return checked;
		}

		private static int number(ServletRequest request, String name, String empty, int min, int max, ActionMessages errors) {
			String value = parameter(request, name).trim();
			if (value.equals(""))
				value = empty;
			String reason = IntValidator.intValidate(value, min, max);
			if (reason.length() > 0) {
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnruledef.number", name, reason));
				return 0;
			}
			return Integer.parseInt(value);
		}

		private static long longNumber(ServletRequest request, String name, ActionMessages errors) {
			String value = parameter(request, name).trim();
			try {
				long number = Long.parseLong(value);
				if (number >= 0 && number <= 4294967295L)
					return number;
			} catch (NumberFormatException e) {
				// refused below
			}
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnruledef.asnumber", name));
			return 0;
		}
	}

	public static boolean operateLogic(ServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = parameter(request, "defOperation");
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		ASNRuleDefDAO dao = new ASNRuleDefDAO();
		dao.setDataSourceConnection(connection);
		String serverType = (String) request.getAttribute("serverType");
		dao.setServerType(serverType == null || serverType.equals("") ? 0 : Integer.parseInt(serverType));
		try {
			ASNRule rule = rule(request, (byte) 4, errors);
			if (rule != null && !operation.equals("")) {
				Input in = Input.read(request, (byte) 4, !operation.equals("delete"), errors);
				int id = rule.getAsnruleID();
				if (!errors.isEmpty()) {
					// refused
				} else if (operation.equals("add")) {
					dao.addASNRuleDef(id, in.orderNo, in.startASNumber, in.endASNumber, IPv4.getIPv4Long(in.startIP),
							IPv4.getIPv4Long(in.endIP), (short) in.startProtocol, (short) in.endProtocol, in.startPort, in.endPort,
							in.srcDest, (byte) 0, 0, (byte) 0, 0, 0, (byte) 0, (byte) 0);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.asnruledef.added", in.orderNo + ""));
				} else if (dao.getASNRuleDef(id, in.orderNo) == null) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnruledef.missing", in.orderNo + ""));
				} else if (operation.equals("edit")) {
					dao.updateASNRuleDef(id, in.orderNo, in.newOrderNo, in.startASNumber, in.endASNumber, IPv4.getIPv4Long(in.startIP),
							IPv4.getIPv4Long(in.endIP), (short) in.startProtocol, (short) in.endProtocol, in.startPort, in.endPort,
							in.srcDest, (byte) 0, 0, (byte) 0, 0, 0, (byte) 0, (byte) 0);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.asnruledef.updated", in.newOrderNo + ""));
				} else if (operation.equals("delete")) {
					dao.deleteASNRuleDef(id, in.orderNo);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.asnruledef.deleted", in.orderNo + ""));
				}
			}
			if (rule != null)
				request.setAttribute(ASN_RULE_DEF_LIST, dao.getAll(rule.getAsnruleID() + "", "1 = 1", "ORDER BY d.order_no", 0, 0));
		} catch (DigitollException e) {
			logger.error("ASN rule definition " + operation + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnrule.failed", e.getMessage()));
		}
		return CommonAction.saveOutcome((HttpServletRequest) request, messages, errors);
	}

	/** the rule that the request names (kept as ASN_RULE), with the rules of the IP version to choose from; null when none */
	static ASNRule rule(ServletRequest request, byte ipVersion, ActionMessages errors) throws DigitollException {
		ArrayList<ASNRule> rules = ASNRuleLogic.getASNRuleList(request, "1 = 1", "asnrule_name", "asc", "", "", ipVersion);
		if (rules == null)
			throw new DigitollException("Failed to list the ASN rules");
		request.setAttribute(ASNRuleLogic.ASN_RULE_LIST, rules);
		String asnruleID = parameter(request, "asnruleID");
		if (asnruleID.equals(""))
			return null;
		for (ASNRule rule : rules)
			if ((rule.getAsnruleID() + "").equals(asnruleID)) {
				request.setAttribute(ASN_RULE, rule);
				return rule;
			}
		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnruledef.rule", asnruleID));
		return null;
	}

	static String parameter(ServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value;
	}
}

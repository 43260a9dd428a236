package com.quadetro.digitoll.mpls;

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
 * The MPLS EXP values (table mpls_exp, through MplsExpDao): the logic behind MPLSEXPAction, which
 * lists them and, as the request parameter "operation" says, adds ("add"), saves ("edit") or
 * deletes ("delete") the one of parameter "expID" (0 to 7) with its "expName" and "description";
 * parameter "menu" "text" asks for the list as plain text (request attribute "text"). Also the
 * list that the PAL map page offers (getMPLSEXPList).
 */
public class MplsExpManager {
	private static Logger logger = LogManager.getLogger(MplsExpManager.class.getName());

	/** request attribute holding the ArrayList of MPLSEXP, in exp_id order */
	public static final String MPLS_EXP_LIST = "mplsExpList";

	/**
	 * Carries out the requested operation and lists the values.
	 * @return false when the operation was refused or failed; its errors are in the request
	 */
	public boolean Logic(HttpServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = parameter(request, "operation");
		String expID = parameter(request, "expID");
		String expName = parameter(request, "expName");
		String description = parameter(request, "description");
		String menu = parameter(request, "menu");
		request.setAttribute("menu", menu);
		MplsExpDao dao = new MplsExpDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		try {
			if (operation.equals("add") || operation.equals("edit") || operation.equals("delete")) {
				String reason = IntValidator.intValidate(expID, 0, 7);
				if (reason.length() > 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.mplsexp.id", reason));
				else if (!operation.equals("delete") && expName.length() == 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.mplsexp.name"));
				else if (!operation.equals("delete") && dao.getExpID(expName) >= 0 && dao.getExpID(expName) != Byte.parseByte(expID))
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.mplsexp.duplicate", expName));
			}
			if (errors.isEmpty() && operation.equals("add")) {
				dao.addMPLSEXP(Byte.parseByte(expID), expName, description);
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.mplsexp.added", expID, expName));
				logger.info("MPLS EXP value added: " + expID + " " + expName);
			} else if (errors.isEmpty() && operation.equals("edit")) {
				dao.updateMPLSEXP(Byte.parseByte(expID), expName, description);
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.mplsexp.updated", expID, expName));
				logger.info("MPLS EXP value saved: " + expID + " " + expName);
			} else if (errors.isEmpty() && operation.equals("delete")) {
				if (dao.getMPLSEXP(Byte.parseByte(expID)) == null) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.mplsexp.failed", "MPLS EXP value " + expID + " does not exist."));
				} else {
					dao.deleteMPLSEXP(Byte.parseByte(expID));
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.mplsexp.deleted", expID));
					logger.info("MPLS EXP value deleted: " + expID);
				}
			}
		} catch (DigitollException e) {
			logger.error("MPLS EXP " + operation + " of " + expID + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.mplsexp.failed", e.getMessage()));
		}
		ArrayList list = getMPLSEXPList(request, "1=1", "exp_id", "ASC");
		if (list != null) {
			request.setAttribute(MPLS_EXP_LIST, list);
			if (menu.equals("text")) {
				StringBuffer text = new StringBuffer();
				for (Object o : list) {
					MPLSEXP exp = (MPLSEXP) o;
					text.append(exp.getExpID()).append(',').append(exp.getExpBit()).append(',').append(exp.getExpName())
							.append(',').append(exp.getDescription()).append('\n');
				}
				request.setAttribute("text", text.toString());
			}
		} else {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.mplsexp.failed", "The MPLS EXP values cannot be read."));
		}
		return CommonAction.saveOutcome(request, messages, errors);
	}

	/**
	 * The MPLS EXP values that meet the condition where_str, ordered by order_tag in order_val
	 * (ASC or DESC); null when they cannot be read.
	 */
	public static ArrayList getMPLSEXPList(ServletRequest request, String where_str, String order_tag, String order_val) {
		MplsExpDao dao = new MplsExpDao();
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		if (conn == null) {
			logger.fatal("No database connection");
			return null;
		}
		dao.setDataSourceConnection(conn);
		try {
			return dao.getAll("exp_id, exp_bit, exp_name, description, snapshot_time", where_str,
					"ORDER BY " + order_tag + " " + order_val);
		} catch (DigitollException e) {
			logger.error("Failed to list the MPLS EXP values: " + e.getMessage());
			return null;
		}
	}

	private static String parameter(ServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}

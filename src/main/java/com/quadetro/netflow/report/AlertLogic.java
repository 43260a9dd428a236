package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.validation.IntValidator;

import java.sql.Connection;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * The alert definitions page (AlertAction): lists the alert definitions of a type and a category,
 * adds, changes and deletes them.
 */
public class AlertLogic {
	private static Logger logger = LogManager.getLogger(AlertLogic.class.getName());

	/**
	 * Carries out the request's operation (add, update, delete; edit and new only show the form),
	 * then lists the alert definitions of type findType and category findCategory (0 or none: all).
	 * Puts alertList, alertCategoryList, alert (the one that edit names), operation and the filters
	 * in the request; messages and errors under Struts' keys.
	 * @return false when the request could not be carried out
	 */
	public static boolean Logic(ServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = param(request, "operation");
		String findType = param(request, "findType");
		String findCategory = param(request, "findCategory");
		request.setAttribute("operation", operation);
		request.setAttribute("findType", findType);
		request.setAttribute("findCategory", findCategory);

		Connection con = (Connection) request.getAttribute(CommonAction.CONNECTION);
		if (con == null) {
			logger.fatal("No database connection");
			errors.add(Globals.ERROR_KEY, new ActionMessage("error.alert.connection"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		AlertDefDao dao = new AlertDefDao();
		dao.setDataSourceConnection(con);
		AlertCategoryDao categories = new AlertCategoryDao();
		categories.setDataSourceConnection(con);
		try {
			if (operation.equals("add") || operation.equals("update")) {
				AlertDef def = readAlertDef(request);
				String error = checkAlertDef(def, param(request, "alertID"), param(request, "category"), param(request, "queryMaxSize"),
						operation.equals("update"));
				if (error.equals("") && categories.getAlertCategory(def.getCategoryID()) == null)
					error = "error.alert.category";
				if (!error.equals("")) {
					errors.add(Globals.ERROR_KEY, new ActionMessage(error));
				} else {
					try {
						if (operation.equals("add"))
							dao.addAlertDef(def);
						else
							dao.updateAlertDef(def);
						messages.add(Globals.MESSAGE_KEY, new ActionMessage("message.alert." + operation, def.getName()));
					} catch (DigitollException e) {
						logger.fatal("Alert definition " + def.getName() + " not saved", e);
						errors.add(Globals.ERROR_KEY, new ActionMessage("error.alert.duplicate", def.getName()));
					}
				}
			} else if (operation.equals("delete") || operation.equals("edit")) {
				String alertID = param(request, "alertID");
				if (!IntValidator.intValidate(alertID, 1, Integer.MAX_VALUE).equals("")) {
					errors.add(Globals.ERROR_KEY, new ActionMessage("error.alert.number"));
				} else if (operation.equals("edit")) {
					AlertDef def = dao.getAlertDef(Integer.parseInt(alertID));
					if (def == null)
						errors.add(Globals.ERROR_KEY, new ActionMessage("error.alert.missing", alertID));
					request.setAttribute("alert", def);
				} else {
					try {
						dao.deleteAlertDef(Integer.parseInt(alertID));
						messages.add(Globals.MESSAGE_KEY, new ActionMessage("message.alert.delete", alertID));
					} catch (DigitollException e) {
						errors.add(Globals.ERROR_KEY, new ActionMessage("error.alert.missing", alertID));
					}
				}
			}
			int categoryID = IntValidator.intValidate(findCategory, 1, Integer.MAX_VALUE).equals("") ? Integer.parseInt(findCategory) : 0;
			request.setAttribute("alertList", dao.getAlertDefs(findType, categoryID));
			request.setAttribute("alertCategoryList", categories.getAll());
		} catch (DigitollException e) {
			logger.fatal("Failed to read or store alert definitions", e);
			errors.add(Globals.ERROR_KEY, new ActionMessage("error.alert.database"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		if (!errors.isEmpty())
			request.setAttribute(Globals.ERROR_KEY, errors);
		if (!messages.isEmpty())
			request.setAttribute(Globals.MESSAGE_KEY, messages);
		return true;
	}

	/**
	 * Checks an alert definition's fields.
	 * @return "" when they are fine, else the key of the message that says what is wrong
	 */
	public static String checkAlertDef(AlertDef def, String alertID, String category, String queryMaxSize, boolean update) {
		if (update && !IntValidator.intValidate(alertID, 1, Integer.MAX_VALUE).equals(""))
			return "error.alert.number";
		if (def.getName().equals(""))
			return "error.alert.name.empty";
		if (!IntValidator.intValidate(category, 1, Integer.MAX_VALUE).equals(""))
			return "error.alert.category";
		if (!queryMaxSize.equals("") && !IntValidator.intValidate(queryMaxSize, 0, Integer.MAX_VALUE).equals(""))
			return "error.alert.maxsize";
		return "";
	}

	/** the alert definition that the request's fields give; numbers that are not numbers are left 0 */
	static AlertDef readAlertDef(ServletRequest request) {
		AlertDef def = new AlertDef();
		def.setAlertID(number(param(request, "alertID")));
		def.setName(param(request, "name").trim());
		def.setAlertType(param(request, "subcategory").trim());
		def.setCategoryID(number(param(request, "category")));
		int level = number(param(request, "level"));
		def.setLevelID(level > 0 ? level : 1);
		def.setStatus(param(request, "status"));
		def.setDescription(param(request, "description"));
		def.setCronUse(param(request, "cronUse"));
		def.setCronDescribe(param(request, "cronDescribe"));
		def.setLogParam(param(request, "logParam"));
		def.setTableName(param(request, "tableName"));
		def.setAlertSql(param(request, "alertSql"));
		def.setQueryMaxSize(number(param(request, "queryMaxSize")));
		def.setLastTime(param(request, "lastTime"));
		def.setLastTimeFormat(param(request, "lastTimeFormat"));
		def.setAddSql(param(request, "addSql"));
		def.setAddLastTimeColumn(param(request, "addLastTimeColumn"));
		return def;
	}

	private static int number(String value) {
		return IntValidator.intValidate(value, 0, Integer.MAX_VALUE).equals("") ? Integer.parseInt(value) : 0;
	}

	private static String param(ServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value;
	}

	// issue 15 (al): the baseline build rules of alert templates, which the alert appliers copy to the alerts they make

	/**
	 * The baseline build rules (BaselineBuildRel) of the alerts or alert templates in reportIDs ("3005" or "3005,3805").
	 * @return null, with the request's Struts errors, when they could not be read
	 */
	public static java.util.ArrayList getBaselineBuildRelList(ServletRequest request, String reportIDs) {
		BaselineBuildRelDao dao = new BaselineBuildRelDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		try {
			return dao.getAll("", "", "report_id IN (" + reportIDs + ") ORDER BY report_id, baseline_field");
		} catch (DigitollException e) {
			logger.fatal("Failed to read the baseline build rules of " + reportIDs, e);
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.baseline.buildrel"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return null;
		}
	}
}

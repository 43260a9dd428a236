package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.user.User;
import com.quadetro.digitoll.validation.IntValidator;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * The alert templates page (AlertTemplateAction): lists the alert templates, adds, changes and deletes them.
 * An alert template says at which alert level and in which alert category an alert is raised when
 * alertEventNum events happen within alertPeriodCount periods of alertPeriodType (minute, hour, day)
 * in the flows of a flow structure.
 */
public class AlertTemplateLogic {
	private static Logger logger = LogManager.getLogger(AlertTemplateLogic.class.getName());

	/**
	 * Carries out the request's operation (add, update, delete; edit and new only show the form),
	 * then lists the alert templates. Puts alertTemplateList, alertLevelList, alertCategoryList,
	 * alertTemplate (the one that edit names) and operation in the request; messages and errors under Struts' keys.
	 * @return false when the request could not be carried out
	 */
	public boolean operate(HttpServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = param(request, "operation");
		request.setAttribute("operation", operation);
		Connection con = (Connection) request.getAttribute(CommonAction.CONNECTION);
		if (con == null) {
			logger.fatal("No database connection");
			errors.add(Globals.ERROR_KEY, new ActionMessage("error.alertTemplate.connection"));
			CommonAction.saveOutcome(request, messages, errors);
			return false;
		}
		AlertTemplateDao dao = new AlertTemplateDao();
		dao.setDataSourceConnection(con);
		AlertOperation levels = new AlertOperation();
		levels.setDataSourceConnection(con);
		AlertCategoryDao categories = new AlertCategoryDao();
		categories.setDataSourceConnection(con);
		try {
			if (operation.equals("add") || operation.equals("update")) {
				AlertTemplate t = readAlertTemplate(request);
				String error = checkAlertTemplate(t, param(request, "reportID"), param(request, "alertEventNum"),
						param(request, "alertPeriodCount"), operation.equals("update"));
				if (error.equals("") && levels.getAlertLevel(t.getAlertLevelID()) == null)
					error = "error.alertTemplate.level";
				if (error.equals("") && categories.getAlertCategory(t.getAlertCategoryID()) == null)
					error = "error.alertTemplate.category";
				if (error.equals("") && !t.getStructName().equals("") && !dao.structExists(t.getStructName()))
					error = "error.alertTemplate.struct";
				if (!error.equals("")) {
					errors.add(Globals.ERROR_KEY, new ActionMessage(error));
				} else {
					try {
						if (operation.equals("add"))
							dao.addAlertTemplate(t);
						else
							dao.updateAlertTemplate(t);
						messages.add(Globals.MESSAGE_KEY, new ActionMessage("message.alertTemplate." + operation, t.getTitle()));
					} catch (DigitollException e) {
						errors.add(Globals.ERROR_KEY, new ActionMessage("error.alertTemplate.duplicate", t.getTitle()));
					}
				}
			} else if (operation.equals("delete") || operation.equals("edit")) {
				String reportID = param(request, "reportID");
				if (!IntValidator.intValidate(reportID, 1, Integer.MAX_VALUE).equals("")) {
					errors.add(Globals.ERROR_KEY, new ActionMessage("error.alertTemplate.number"));
				} else if (operation.equals("edit")) {
					AlertTemplate t = dao.getAlertTemplate(Integer.parseInt(reportID));
					if (t == null)
						errors.add(Globals.ERROR_KEY, new ActionMessage("error.alertTemplate.missing", reportID));
					request.setAttribute("alertTemplate", t);
				} else {
					try {
						dao.deleteAlertTemplate(Integer.parseInt(reportID));
						messages.add(Globals.MESSAGE_KEY, new ActionMessage("message.alertTemplate.delete", reportID));
					} catch (DigitollException e) {
						errors.add(Globals.ERROR_KEY, new ActionMessage("error.alertTemplate.missing", reportID));
					}
				}
			}
			request.setAttribute("alertTemplateList", dao.getAll());
			request.setAttribute("alertLevelList", levels.getAll());
			request.setAttribute("alertCategoryList", categories.getAll());
		} catch (DigitollException e) {
			logger.fatal("Failed to read or store alert templates", e);
			errors.add(Globals.ERROR_KEY, new ActionMessage("error.alertTemplate.database"));
			CommonAction.saveOutcome(request, messages, errors);
			return false;
		}
		CommonAction.saveOutcome(request, messages, errors);
		return true;
	}

	/**
	 * Checks an alert template's fields.
	 * @return "" when they are fine, else the key of the message that says what is wrong
	 */
	public static String checkAlertTemplate(AlertTemplate t, String reportID, String eventNum, String periodCount, boolean update) {
		if (update && !IntValidator.intValidate(reportID, 1, Integer.MAX_VALUE).equals(""))
			return "error.alertTemplate.number";
		if (t.getTitle().equals(""))
			return "error.alertTemplate.title.empty";
		if (!IntValidator.intValidate(eventNum, 1, Integer.MAX_VALUE).equals(""))
			return "error.alertTemplate.eventNum";
		if (!IntValidator.intValidate(periodCount, 1, Integer.MAX_VALUE).equals(""))
			return "error.alertTemplate.periodCount";
		if (!t.getAlertPeriodType().equals("minute") && !t.getAlertPeriodType().equals("hour") && !t.getAlertPeriodType().equals("day"))
			return "error.alertTemplate.periodType";
		return "";
	}

	/** the alert template that the request's fields give; numbers that are not numbers are left 0 */
	static AlertTemplate readAlertTemplate(HttpServletRequest request) {
		AlertTemplate t = new AlertTemplate();
		t.setReportID(number(param(request, "reportID")));
		t.setTitle(param(request, "title").trim());
		t.setDescription(param(request, "description"));
		t.setReportTypeCode(param(request, "reportTypeCode").trim());
		t.setChartType(number(param(request, "chartType")));
		t.setStructName(param(request, "structName").trim());
		t.setAlertLevelID(number(param(request, "alertLevelID")));
		t.setAlertCategoryID(number(param(request, "alertCategoryID")));
		t.setAlertEventNum(number(param(request, "alertEventNum")));
		t.setAlertPeriodType(param(request, "alertPeriodType").trim());
		t.setAlertPeriodCount(number(param(request, "alertPeriodCount")));
		Object user = request.getSession().getAttribute(CommonAction.USER);
		t.setOwner(user instanceof User ? ((User) user).getUsername() : "");
		return t;
	}

	private static int number(String value) {
		return IntValidator.intValidate(value, 0, Integer.MAX_VALUE).equals("") ? Integer.parseInt(value) : 0;
	}

	private static String param(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value;
	}
}

package com.quadetro.digitoll.nbar;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.digitoll.validation.StringValidator;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Logic of the application group page: with action=save it applies operation add, update
 * or delete (parameters groupID, groupName), then it lists the groups whose
 * name is like nameValue into request attribute groupList.
 */
public class AlertOperation {
	private static Logger logger = LogManager.getLogger(AlertOperation.class.getName());

	public static boolean operate(ServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = parameter(request, "operation", "list");
		String id = parameter(request, "groupID", "0");
		String name = parameter(request, "groupName", "").trim();
		String nameValue = parameter(request, "nameValue", "");
		request.setAttribute("operation", operation);

		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		if (connection == null) {
			logger.fatal("No database connection");
			errors.add(Globals.ERROR_KEY, new ActionMessage("error.appgroup.connection"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		AppGroupDao dao = new AppGroupDao();
		dao.setDataSourceConnection(connection);

		if (parameter(request, "action", "").equals("save") && !operation.equals("list")) {
			if (!IntValidator.intValidate(id, 0, Integer.MAX_VALUE).equals(""))
				errors.add(Globals.ERROR_KEY, new ActionMessage("error.appgroup.number", id));
			else if (!operation.equals("delete") && name.equals(""))
				errors.add(Globals.ERROR_KEY, new ActionMessage("error.appgroup.name"));
			else if (!operation.equals("delete") && StringValidator.hasSpecialCharacter(name))
				errors.add(Globals.ERROR_KEY, new ActionMessage("error.appgroup.chars", name));
			else {
				try {
					if (operation.equals("add")) {
						dao.addAppGroup(Integer.parseInt(id), name);
						messages.add(Globals.MESSAGE_KEY, new ActionMessage("message.appgroup.added", name));
					} else if (operation.equals("update")) {
						dao.updateAppGroup(Integer.parseInt(id), name);
						messages.add(Globals.MESSAGE_KEY, new ActionMessage("message.appgroup.updated", id, name));
					} else if (operation.equals("delete")) {
						dao.deleteAppGroup(Integer.parseInt(id));
						messages.add(Globals.MESSAGE_KEY, new ActionMessage("message.appgroup.deleted", id));
					}
				} catch (DigitollException e) {
					logger.fatal("Application group " + operation + " failed", e);
					errors.add(Globals.ERROR_KEY, new ActionMessage("error.appgroup.failed", e.getMessage()));
				}
			}
		}

		String where = "1 = 1";
		if (!nameValue.equals("") && !StringValidator.hasSpecialCharacter(nameValue))
			where = "group_name LIKE '%" + nameValue + "%'";
		try {
			ArrayList<AppGroup> list = dao.getAppGroupList(where, "group_id", "ASC", 0, -1);
			request.setAttribute("groupList", list);
			request.setAttribute("allCount", dao.getAllCount(where) + "");
		} catch (DigitollException e) {
			logger.fatal("Failed to list the application groups", e);
			errors.add(Globals.ERROR_KEY, new ActionMessage("error.appgroup.failed", e.getMessage()));
		}
		request.setAttribute("nameValue", nameValue);
		if (!messages.isEmpty())
			request.setAttribute(Globals.MESSAGE_KEY, messages);
		if (!errors.isEmpty())
			request.setAttribute(Globals.ERROR_KEY, errors);
		return errors.isEmpty();
	}

	private static String parameter(ServletRequest request, String name, String otherwise) {
		String value = request.getParameter(name);
		return value == null || value.equals("") ? otherwise : value;
	}
}

package com.quadetro.netflow.visualization;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * The display attributes (ATTR) of a view: "ATTR" (a parameter when fromRequest, else an
 * attribute) lists them as name=value pairs separated by ';'. Each becomes a request attribute
 * of its name, the whole list stays in "ATTR"; a pair without a name is refused with error.forensics.attr.
 */
public class AttributeParser {
	private static Logger logger = LogManager.getLogger(AttributeParser.class.getName());

	public static boolean parseATTR(ServletRequest request, boolean fromRequest, String tsid, String dataFile, String userId) {
		String attr = fromRequest ? request.getParameter("ATTR") : (String) request.getAttribute("ATTR");
		if (attr == null)
			attr = "";
		for (String pair : attr.split(";")) {
			if (pair.trim().equals(""))
				continue;
			int eq = pair.indexOf('=');
			if (eq <= 0) {
				logger.error("Invalid attribute of " + tsid + " (" + userId + "): " + pair);
				ActionMessages errors = new ActionMessages();
				errors.add("ATTR", new ActionMessage("error.forensics.attr", pair));
				request.setAttribute(Globals.ERROR_KEY, errors);
				return false;
			}
			request.setAttribute(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
		}
		request.setAttribute("ATTR", attr);
		return true;
	}
}

package com.quadetro.netflow.forensics;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Checks a number that a forensics page sends: {@code value} must be a whole number, at least
 * {@code min} and at most {@code max} where these are given. A refused value puts the message
 * error.forensics.number (naming the parameter) in the request.
 */
public class InputValidator {
	private static Logger logger = LogManager.getLogger(InputValidator.class.getName());

	public static boolean Validate(ServletRequest request, String name, String min, String max, String value, String errorKey) {
		boolean ok = value != null && value.trim().matches("-?\\d{1,18}");
		if (ok && !min.equals(""))
			ok = Long.parseLong(value.trim()) >= Long.parseLong(min);
		if (ok && !max.equals(""))
			ok = Long.parseLong(value.trim()) <= Long.parseLong(max);
		if (!ok) {
			logger.error("Invalid value of " + name + ": " + value);
			ActionMessages errors = new ActionMessages();
			errors.add(name, new ActionMessage(errorKey.equals("") ? "error.forensics.number" : errorKey, name));
			request.setAttribute(Globals.ERROR_KEY, errors);
		}
		return ok;
	}
}

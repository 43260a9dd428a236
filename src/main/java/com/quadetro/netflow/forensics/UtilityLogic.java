package com.quadetro.netflow.forensics;

import javax.servlet.ServletRequest;

/**
 * Small helpers of the forensics pages.
 */
public class UtilityLogic {

	/**
	 * The values of the request parameter {@code name} (one per line of a textarea, or repeated)
	 * joined by commas, each trimmed, empty ones left out; {@code quote} is put around each value.
	 */
	public static String getCommaSeparatedValues(ServletRequest request, String name, String quote) {
		StringBuilder values = new StringBuilder();
		String[] params = request.getParameterValues(name);
		if (params == null)
			return "";
		for (String param : params) {
			for (String value : param.split("[\\r\\n,]+")) {
				if (value.trim().equals(""))
					continue;
				if (values.length() > 0)
					values.append(',');
				values.append(quote).append(value.trim().replace(quote.equals("") ? "\u0000" : quote, "")).append(quote);
			}
		}
		return values.toString();
	}
}

package com.quadetro.netflow.forensics;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.netflow.report.ReportMMCategory;

/**
 * The meters (MM) of a forensics query: which are checked and which statistics of each are shown.
 */
public class ForensicsValidator {
	private static Logger logger = LogManager.getLogger(ForensicsValidator.class.getName());

	private static final String[] STATS = { "sum", "pct", "ave", "min", "max", "std", "act", "ext", "maxPct" };

	/**
	 * Reads the options of meter {@code mm} (named by its SL meter name): "MM_name" checks it,
	 * "MMopt_name" is its period option (a number or empty, else refused with error.forensics.mmopt),
	 * "MMsum_name" ... its statistics. Keeps it in {@code mmMap} under its name.
	 */
	public static boolean SLMM(ServletRequest request, ReportMMCategory mm, HashMap mmMap, boolean isPost) {
		String name = mm.getSLMM();
		String opt = isPost ? request.getParameter("MMopt_" + name) : (String) request.getAttribute("MMopt_" + name);
		opt = opt == null ? "" : opt.trim();
		if (!opt.equals("") && !opt.matches("\\d{1,9}")) {
			logger.error("Invalid option of meter " + name + ": " + opt);
			ActionMessages errors = new ActionMessages();
			errors.add("MMopt_" + name, new ActionMessage("error.forensics.mmopt", name, opt));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		mm.MMopt = opt;
		mm.MMchk = isChecked(request, isPost, "MM_" + name) ? 1 : 0;
		int[] stats = new int[STATS.length];
		for (int i = 0; i < STATS.length; i++)
			stats[i] = isChecked(request, isPost, "MM" + STATS[i] + "_" + name) ? 1 : 0;
		mm.MMsum = stats[0];
		mm.MMpct = stats[1];
		mm.MMave = stats[2];
		mm.MMmin = stats[3];
		mm.MMmax = stats[4];
		mm.MMstd = stats[5];
		mm.MMact = stats[6];
		mm.MMext = stats[7];
		mm.MMmaxPct = stats[8];
		if (mmMap != null)
			mmMap.put(name, mm);
		return true;
	}

	private static boolean isChecked(ServletRequest request, boolean isPost, String name) {
		Object value = isPost ? request.getParameter(name) : request.getAttribute(name);
		return value != null && !value.equals("") && !value.equals("0");
	}

	/** the checked meters of "MMlist" as "MMchecked"; where none is checked the first one is, with its sum */
	public static boolean MM(ServletRequest request) {
		ArrayList all = (ArrayList) request.getAttribute("MMlist");
		if (all == null || all.isEmpty()) {
			logger.error("No meters to show");
			return false;
		}
		ArrayList checked = new ArrayList();
		for (Object mm : all) {
			if (((ReportMMCategory) mm).MMchk == 1)
				checked.add(mm);
		}
		if (checked.isEmpty()) {
			ReportMMCategory first = (ReportMMCategory) all.get(0);
			first.MMchk = 1;
			first.MMsum = 1;
			checked.add(first);
		}
		request.setAttribute("MMchecked", checked);
		return true;
	}
}

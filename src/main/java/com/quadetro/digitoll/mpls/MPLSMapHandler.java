package com.quadetro.digitoll.mpls;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;

/**
 * The MPLS label maps (table mpls_map, through MPLSMapDao): the logic behind MPLSMapAction, which
 * lists them and, as the request parameter "operation" says, adds ("add"), saves ("edit", the map
 * that was "oldVrfLabel"), deletes ("delete") the map of "vrfLabel" with its "customerName", takes
 * a CSV file of them ("upload", one "VRF label,customer name" a line) or gives them all as text
 * ("export"). The request attribute "mplsMapResult" tells MPLSMapAction where to go: "text" (the
 * export, in request attribute "text") or "uploaded".
 */
public class MPLSMapHandler {
	private static Logger logger = LogManager.getLogger(MPLSMapHandler.class.getName());

	public static final String MPLS_MAP_LIST = "mplsMapList";
	public static final String MPLS_MAP_COUNT = "mplsMapCount";
	public static final String RESULT = "mplsMapResult";
	/** the largest MPLS label: 20 bits */
	public static final long MAX_LABEL = 1048575L;

	/**
	 * Carries out the requested operation and lists the maps.
	 * @param fileContent the uploaded file, for operation "upload"
	 * @return false when the operation was refused or failed; its errors are in the request
	 */
	public boolean operate(HttpServletRequest request, byte[] fileContent) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = parameter(request, "operation");
		MPLSMapDao dao = new MPLSMapDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		try {
			if (operation.equals("add") || operation.equals("edit")) {
				String customerName = parameter(request, "customerName");
				long vrfLabel = parseLabel(parameter(request, "vrfLabel"));
				long oldLabel = operation.equals("edit") ? parseLabel(parameter(request, "oldVrfLabel")) : vrfLabel;
				if (vrfLabel < 0 || oldLabel < 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.mplsmap.label", parameter(request, "vrfLabel")));
				if (customerName.length() == 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.mplsmap.customer"));
				if (errors.isEmpty() && operation.equals("add")) {
					dao.addMPLSMap(vrfLabel, customerName);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.mplsmap.added", String.valueOf(vrfLabel), customerName));
					logger.info("MPLS map added: " + vrfLabel + " " + customerName);
				} else if (errors.isEmpty()) {
					if (vrfLabel != oldLabel && dao.getMPLSMap(vrfLabel) != null)
						throw new DigitollException("MPLS map of VRF label " + vrfLabel + " already exists.");
					dao.updateMPLSMap(oldLabel, vrfLabel, customerName);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.mplsmap.updated", String.valueOf(vrfLabel), customerName));
					logger.info("MPLS map saved: " + oldLabel + " as " + vrfLabel + " " + customerName);
				}
			} else if (operation.equals("delete")) {
				long vrfLabel = parseLabel(parameter(request, "vrfLabel"));
				if (vrfLabel < 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.mplsmap.label", parameter(request, "vrfLabel")));
				else if (dao.getMPLSMap(vrfLabel) == null)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.mplsmap.failed", "MPLS map of VRF label " + vrfLabel + " does not exist."));
				else {
					dao.deleteMPLSMap(vrfLabel);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.mplsmap.deleted", String.valueOf(vrfLabel)));
					logger.info("MPLS map deleted: " + vrfLabel);
				}
			} else if (operation.equals("upload")) {
				if (upload(dao, fileContent, errors, messages))
					request.setAttribute(RESULT, "uploaded");
			}
		} catch (DigitollException e) {
			logger.error("MPLS map " + operation + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.mplsmap.failed", e.getMessage()));
		}
		try {
			ArrayList<MPLSMap> list = dao.getMPLSMapList("*", "mpls_map", "ORDER BY vrf_label", 0, 0);
			request.setAttribute(MPLS_MAP_LIST, list);
			request.setAttribute(MPLS_MAP_COUNT, String.valueOf(dao.getAllCount("")));
			if (operation.equals("export")) {
				StringBuffer text = new StringBuffer();
				for (MPLSMap map : list)
					text.append(map.getVrfLabel()).append(',').append(map.getName()).append('\n');
				request.setAttribute("text", text.toString());
				request.setAttribute(RESULT, "text");
			}
		} catch (DigitollException e) {
			logger.error("Failed to list the MPLS maps: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.mplsmap.failed", e.getMessage()));
		}
		return CommonAction.saveOutcome(request, messages, errors);
	}

	/**
	 * Takes the maps of a CSV file, one "VRF label,customer name" a line (empty lines and lines
	 * starting with # are skipped), all or none: a line that is not such a pair refuses the file.
	 */
	private static boolean upload(MPLSMapDao dao, byte[] fileContent, ActionMessages errors, ActionMessages messages)
			throws DigitollException {
		if (fileContent == null || fileContent.length == 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.mplsmap.nofile"));
			return false;
		}
		String[] lines = new String(fileContent, StandardCharsets.UTF_8).split("\r?\n");
		ArrayList<Long> labels = new ArrayList<Long>();
		ArrayList<String> names = new ArrayList<String>();
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			if (line.length() == 0 || line.startsWith("#"))
				continue;
			int comma = line.indexOf(',');
			long label = comma < 0 ? -1 : parseLabel(line.substring(0, comma).trim());
			String name = comma < 0 ? "" : line.substring(comma + 1).trim();
			if (label < 0 || name.length() == 0) {
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.mplsmap.line", String.valueOf(i + 1), line));
				return false;
			}
			labels.add(label);
			names.add(name);
		}
		dao.dropTempMPLSMap();
		dao.createTempMPLSMap();
		for (int i = 0; i < labels.size(); i++)
			dao.addToTempMPLSMap(labels.get(i), names.get(i));
		dao.addFromTempMPLSMap();
		dao.dropTempMPLSMap();
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.mplsmap.uploaded", String.valueOf(labels.size())));
		logger.info("MPLS maps uploaded: " + labels.size());
		return true;
	}

	/** the MPLS label written, from 0 to MAX_LABEL; -1 where it is not one */
	public static long parseLabel(String value) {
		try {
			long label = Long.parseLong(value.trim());
			return label >= 0 && label <= MAX_LABEL ? label : -1;
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	private static String parameter(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}

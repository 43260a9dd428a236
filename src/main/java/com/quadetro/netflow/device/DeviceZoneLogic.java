package com.quadetro.netflow.device;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;

/**
 * The device zones (table device_zone, through DeviceZoneDao): lists them and, as the request parameter
 * "operation" says, adds ("add", by devZoneName), renames ("edit") or deletes ("delete") one, identified by
 * devZoneID; "text" answers the zones as plain text. Refusals and results are kept as the request's Struts
 * errors and messages.
 */
public class DeviceZoneLogic {
	private static Logger logger = LogManager.getLogger(DeviceZoneLogic.class.getName());

	/** request attribute holding the ArrayList of DeviceZone, in name order */
	public static final String DEVICE_ZONE_LIST = "deviceZoneList";
	/** request attribute that DeviceZoneAction reads: "text" answers with text.jsp */
	public static final String VIEW = "view";
	public static final String VIEW_TEXT = "text";

	/**
	 * Carries out the requested operation and lists the zones.
	 * @return false when the operation was refused or failed
	 */
	public static boolean Logic(ServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = parameter(request, "operation");
		String devZoneName = parameter(request, "devZoneName");
		String devZoneID = parameter(request, "devZoneID");
		DeviceZoneDao dao = new DeviceZoneDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		try {
			if (operation.equals("add") || operation.equals("edit")) {
				if (devZoneName.length() == 0) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.devicezone.name"));
				} else if (operation.equals("add")) {
					dao.addDeviceZone(0, devZoneName);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.devicezone.added", devZoneName));
					logger.info("Device zone added: " + devZoneName);
				} else {
					int id = zoneID(devZoneID, errors);
					if (id > 0) {
						DeviceZone other = dao.getDeviceZone(devZoneName);
						if (other != null && other.getDevZoneID() != id) {
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.devicezone.duplicate", devZoneName));
						} else {
							dao.updateDeviceZone(id, devZoneName);
							messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.devicezone.updated", devZoneName));
						}
					}
				}
			} else if (operation.equals("delete")) {
				int id = zoneID(devZoneID, errors);
				if (id > 0) {
					if (dao.getDeviceZone(id) == null) {
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.devicezone.missing", devZoneID));
					} else {
						dao.deleteDeviceZone(id, 0);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.devicezone.deleted", devZoneID));
					}
				}
			}
		} catch (DigitollException e) {
			logger.error("Device zone " + operation + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.devicezone.failed", e.getMessage()));
		}
		ArrayList zoneList = getDeviceZoneList(request, new Hashtable(), "1 = 1", "dev_zone_name", "ASC");
		if (zoneList == null) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", "device zones"));
		} else {
			request.setAttribute(DEVICE_ZONE_LIST, zoneList);
			if (operation.equals("text")) {
				StringBuilder sb = new StringBuilder();
				for (Object o : zoneList)
					sb.append(((DeviceZone) o).getDevZoneID()).append('\t').append(((DeviceZone) o).getDevZoneName()).append('\n');
				request.setAttribute(InterfaceLogic.TEXT, sb.toString());
				request.setAttribute(VIEW, VIEW_TEXT);
			}
		}
		return CommonAction.saveOutcome((HttpServletRequest) request, messages, errors);
	}

	/**
	 * The device zones that the condition picks, in the order asked; each is also put in zoneHash under its name.
	 * @param where - an SQL condition on table device_zone ("1 = 1" for all)
	 * @param orderBy - the column to sort by
	 * @param sortOrder - ASC or DESC
	 * @return the list of DeviceZone, or null when it cannot be read
	 */
	public static ArrayList getDeviceZoneList(ServletRequest request, Hashtable zoneHash, String where, String orderBy,
			String sortOrder) {
		DeviceZoneDao dao = new DeviceZoneDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		try {
			return dao.getDeviceZoneList(zoneHash, where == null || where.trim().equals("") ? "1 = 1" : where,
					orderBy == null || orderBy.trim().equals("") ? "dev_zone_name" : orderBy,
					sortOrder == null ? "" : sortOrder);
		} catch (DigitollException e) {
			logger.error("Failed to list the device zones: " + e.getMessage());
			return null;
		}
	}

	private static int zoneID(String devZoneID, ActionMessages errors) {
		try {
			int id = Integer.parseInt(devZoneID);
			if (id > 0)
				return id;
		} catch (NumberFormatException e) {
		}
		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.devicezone.id", devZoneID));
		return 0;
	}

	private static String parameter(ServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}

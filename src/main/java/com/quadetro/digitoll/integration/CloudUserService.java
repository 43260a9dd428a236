package com.quadetro.digitoll.integration;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.user.CertificateStatus;

/**
 * The cloud integration page: cloud users, integration partners, their servers and APIs, and
 * the lookup of a cloud region. The request parameter "section" (user, partner, server, api,
 * region) names what the parameter "operation" (add, edit, delete; list when missing) works on;
 * the APIs are handled by IntegrationOperations. Every list is put in request scope afterwards.
 * Refusals and results are kept as the request's Struts errors and messages.
 */
public class CloudUserService {
	private static Logger logger = LogManager.getLogger(CloudUserService.class.getName());

	public static final String CLOUD_USER_LIST = "cloudUserList";
	public static final String PARTNER_LIST = "integratePartnerList";
	public static final String SERVER_LIST = "integrateServerList";
	public static final String API_LIST = "integrateAPIList";
	public static final String CLOUD_REGION = "cloudRegion";

	/**
	 * Carries out the requested operation and lists everything.
	 * @return false when the operation was refused or failed
	 */
	public static boolean operateLogic(HttpServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String section = parameter(request, "section");
		String operation = parameter(request, "operation");
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		boolean ok = true;
		try {
			if (section.equals("api")) {
				ok = IntegrationOperations.operateLogic(request);
				if (ok && isChange(operation))
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.integration.done",
							"Integration API", parameter(request, "partnerName") + "/" + parameter(request, "apiName"), done(operation)));
			} else if (section.equals("user") && isChange(operation)) {
				cloudUser(request, connection, operation, errors, messages);
			} else if (section.equals("partner") && isChange(operation)) {
				partner(request, connection, operation, errors, messages);
			} else if (section.equals("server") && isChange(operation)) {
				server(request, connection, operation, errors, messages);
			} else if (section.equals("region")) {
				CloudUserDao dao = new CloudUserDao();
				dao.setDataSourceConnection(connection);
				String type = parameter(request, "regionType");
				CloudRegion region = dao.getCloudRegion(parameter(request, "regionCode"), parameter(request, "regionName"),
						type.equals("") ? null : type);
				if (region == null)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.cloudRegion.missing"));
				else
					request.setAttribute(CLOUD_REGION, region);
			}
		} catch (DigitollException e) {
			logger.fatal("Cloud integration " + section + " " + operation + " failed", e);
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
		}
		try {
			list(request, connection);
		} catch (DigitollException e) {
			logger.fatal("Listing the cloud integration failed", e);
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
		}
		if (!errors.isEmpty() && request.getAttribute(Globals.ERROR_KEY) instanceof ActionMessages) {
			((ActionMessages) request.getAttribute(Globals.ERROR_KEY)).add(errors);
			errors = (ActionMessages) request.getAttribute(Globals.ERROR_KEY);
		}
		return CommonAction.saveOutcome(request, messages, errors) && ok;
	}

	private static void cloudUser(HttpServletRequest request, Connection connection, String operation,
			ActionMessages errors, ActionMessages messages) throws DigitollException {
		int userID;
		try {
			userID = Integer.parseInt(parameter(request, "userID"));
		} catch (NumberFormatException e) {
			errors.add("userID", new ActionMessage("error.cloudUser.userID", parameter(request, "userID")));
			return;
		}
		CloudUserDao dao = new CloudUserDao();
		dao.setDataSourceConnection(connection);
		if (operation.equals("delete")) {
			dao.deleteCloudUser(userID);
		} else {
			String provider = parameter(request, "cloudProvider");
			String account = parameter(request, "cloudAccount");
			String name = parameter(request, "userName");
			if (provider.equals("") || name.equals("")) {
				errors.add("userName", new ActionMessage("error.cloudUser.required"));
				return;
			}
			CloudUser same = dao.getCloudUser(provider, account, name);
			if (same != null && same.userID != userID) {
				errors.add("userName", new ActionMessage("error.cloudUser.duplicate", provider, account, name));
				return;
			}
			if (operation.equals("add"))
				dao.addCloudUser(userID, provider, account, name, parameter(request, "userPass"), parameter(request, "userGroups"),
						parameter(request, "accessKeyID"), parameter(request, "secretAccessKey"));
			else
				dao.updateCloudUser(userID, provider, account, name, parameter(request, "userPass"), parameter(request, "userGroups"),
						parameter(request, "accessKeyID"), parameter(request, "secretAccessKey"));
		}
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.integration.done", "Cloud user", "" + userID, done(operation)));
	}

	private static void partner(HttpServletRequest request, Connection connection, String operation,
			ActionMessages errors, ActionMessages messages) throws DigitollException {
		String systemName = parameter(request, "systemName");
		if (systemName.equals("")) {
			errors.add("systemName", new ActionMessage("error.partner.required"));
			return;
		}
		IntegratePartnerDao dao = new IntegratePartnerDao();
		dao.setDataSourceConnection(connection);
		if (operation.equals("delete"))
			dao.deleteIntegratePartner(systemName);
		else if (operation.equals("add"))
			dao.addIntegratePartner(systemName, parameter(request, "primaryIP"), parameter(request, "contactName"),
					parameter(request, "contactEmail"), parameter(request, "contactPhone"), parameter(request, "tenantID"),
					parameter(request, "notes"));
		else
			dao.updateIntegratePartner(systemName, parameter(request, "primaryIP"), parameter(request, "contactName"),
					parameter(request, "contactEmail"), parameter(request, "contactPhone"), parameter(request, "tenantID"),
					parameter(request, "notes"));
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.integration.done", "Integration partner", systemName, done(operation)));
	}

	private static void server(HttpServletRequest request, Connection connection, String operation,
			ActionMessages errors, ActionMessages messages) throws DigitollException {
		String domain = parameter(request, "domain");
		if (domain.equals("")) {
			errors.add("domain", new ActionMessage("error.server.required"));
			return;
		}
		IntegrateServerDao dao = new IntegrateServerDao();
		dao.setDataSourceConnection(connection);
		if (operation.equals("delete")) {
			dao.deleteIntegrateServer(domain);
		} else {
			int id, port, timeout;
			try {
				id = Integer.parseInt(parameter(request, "sharedServerId"));
				port = Integer.parseInt(parameter(request, "port"));
				timeout = Integer.parseInt(parameter(request, "timeout"));
			} catch (NumberFormatException e) {
				errors.add("port", new ActionMessage("error.server.number"));
				return;
			}
			CertificateStatus certStatus = new CertificateStatus();
			certStatus.domain = domain;
			if (operation.equals("add"))
				dao.addIntegrateServer(id, parameter(request, "name"), domain, parameter(request, "hostname"), port, timeout,
						parameter(request, "sharedSecret"), parameter(request, "keystorePassword"), certStatus);
			else
				dao.updateIntegrateServer(domain, id, parameter(request, "name"), parameter(request, "hostname"),
						parameter(request, "sharedSecret"), port, timeout, parameter(request, "keystorePassword"),
						parameter(request, "keystoreUrl"), certStatus);
		}
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.integration.done", "Integration server", domain, done(operation)));
	}

	/** puts the lists of cloud users, partners, servers and APIs in request scope */
	private static void list(HttpServletRequest request, Connection connection) throws DigitollException {
		CloudUserDao userDao = new CloudUserDao();
		userDao.setDataSourceConnection(connection);
		request.setAttribute(CLOUD_USER_LIST, userDao.getCloudUserList("1 = 1", "user_id", "", new Hashtable<Integer, CloudUser>()));
		IntegratePartnerDao partnerDao = new IntegratePartnerDao();
		partnerDao.setDataSourceConnection(connection);
		request.setAttribute(PARTNER_LIST, partnerDao.getIntegratePartner_List("system_name", "ASC", "", new Hashtable<String, IntegratePartner>()));
		IntegrateServerDao serverDao = new IntegrateServerDao();
		serverDao.setDataSourceConnection(connection);
		request.setAttribute(SERVER_LIST, serverDao.getIntegrateServerList("1 = 1", "domain", "ASC", 0, 0,
				new Hashtable<String, ArrayList<IntegrateServer>>()));
		if (request.getAttribute(API_LIST) == null) {
			IntegrateAPIDao apiDao = new IntegrateAPIDao();
			apiDao.setDataSourceConnection(connection);
			request.setAttribute(API_LIST, apiDao.getIntegrateAPI_List("%", "partner_name, api_name", "ASC", new Hashtable<String, IntegrateAPI>()));
		}
	}

	private static boolean isChange(String operation) {
		return operation.equals("add") || operation.equals("edit") || operation.equals("delete");
	}

	private static String done(String operation) {
		return operation.equals("add") ? "added" : operation.equals("edit") ? "saved" : "deleted";
	}

	private static String parameter(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}

package com.quadetro.digitoll.configuration;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The device map page: nothing else dispatches to DeviceMapRequestHandler.operate,
 * so this action runs it. The map type (request attribute mapType) is the page's parameter
 * mapType: empty for the IPv4 address maps, any other value for the port maps.
 */
public final class DeviceMapAction extends CommonAction {

	private static Logger logger = LogManager.getLogger(DeviceMapAction.class.getName());

	@Override
	public ActionForward commonExecute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response	) {
		String mapType = request.getParameter("mapType");
		request.setAttribute("mapType", mapType == null ? "" : mapType);
		if (DeviceMapRequestHandler.operate(request))
			return mapping.findForward("success");
		logger.fatal("Device map operation failed");
		return mapping.findForward("failure");
	}
}

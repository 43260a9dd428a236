package com.quadetro.digitoll.application;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.quadetro.digitoll.common.CommonAction;

/**
 * The port page: nothing else dispatches to PortRequestHandler.operateLogic, so this action
 * runs it (list with search and paging, edit of a port's description, the anomaly report parameters of a port).
 */
public class PortAction extends CommonAction {
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		boolean ok = PortRequestHandler.operateLogic(request);
		return mapping.findForward(ok ? "success" : "failure");
	}
}

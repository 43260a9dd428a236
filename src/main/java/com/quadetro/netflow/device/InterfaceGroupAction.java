package com.quadetro.netflow.device;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.quadetro.digitoll.common.CommonAction;

/**
 * The interface-group half of the device group page: nothing else dispatches to
 * InterfaceGroupLogic.Logic, so this action runs it (list, add, update, delete).
 */
public class InterfaceGroupAction extends CommonAction {
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		boolean ok = InterfaceGroupLogic.Logic(request);
		return mapping.findForward(ok ? "success" : "failure");
	}
}

package com.quadetro.digitoll.application;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.quadetro.digitoll.common.CommonAction;

/**
 * The DSCP PHB page: nothing else dispatches to DsphbAction.Logic, so this action
 * runs it (list, add, edit, delete).
 */
public class DsphbPageAction extends CommonAction {
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		boolean ok = DsphbAction.Logic(request);
		return mapping.findForward(ok ? "success" : "failure");
	}
}

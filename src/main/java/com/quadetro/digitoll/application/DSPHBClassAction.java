package com.quadetro.digitoll.application;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.quadetro.digitoll.common.CommonAction;

/**
 * The DSCP/PHB class page: nothing else dispatches to DSPHBClassController.Logic, so this action
 * runs it (list, add, edit, delete).
 */
public class DSPHBClassAction extends CommonAction {
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		boolean ok = DSPHBClassController.Logic(request);
		return mapping.findForward(ok ? "success" : "failure");
	}
}

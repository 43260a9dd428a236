package com.quadetro.netflow.forensics;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.netflow.consolidatedrpt.ConsolidatedRptFilter;
import com.quadetro.netflow.overview.OverviewLogic;

/**
 * The forensics views page: nothing else calls ViewAttributeSetter, so this action runs it by "view",
 * each after the filter logic that sets what it reads: "single" OverviewLogic.apply and setSingleViewAttr (with
 * "dualityID"), "multi" ConsolidatedRptFilter.apply and setMultiviewAttr, "overview" OverviewLogic.apply and
 * setVisualizationAttr. Without a view it shows the page's form.
 */
public class ForensicsViewAction extends CommonAction {
	private static Logger logger = LogManager.getLogger(ForensicsViewAction.class.getName());

	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		String view = request.getParameter("view");
		if (view == null)
			return mapping.findForward("success");
		boolean ok;
		if (view.equals("multi"))
			ok = ConsolidatedRptFilter.apply(request, true) && ViewAttributeSetter.setMultiviewAttr(request, true);
		else if (view.equals("overview"))
			ok = OverviewLogic.apply(request) && ViewAttributeSetter.setVisualizationAttr(request, true);
		else {
			String dualityID = request.getParameter("dualityID");
			ok = OverviewLogic.apply(request) && ViewAttributeSetter.setSingleViewAttr(request, dualityID == null ? "" : dualityID, true);
		}
		if (!ok)
			logger.fatal("ForensicsViewAction: the " + view + " view failed");
		return mapping.findForward(ok ? "success" : "failure");
	}
}

package com.quadetro.netflow.hierachy;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.configuration.DigiToll_INILogic;

import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The site server's answer to a hub of the hierarchy (DataFileFetcher and the fetcher threads):
 * SiteData.do runs the handler of the request's protocol (ticket: HierarchyTicketHandler, table:
 * TempTableHandler, report: ReportDataRoutine) and answers the names of the data files that it wrote into the [hierarchy]
 * data_dir setting, or removes the files of a request (method=clean); SiteDataFile.do sends one file.
 */
public final class SiteDataAction extends Action
{
	private static Logger logger = LogManager.getLogger(SiteDataAction.class.getName());

	static File dataDir()
	{
		File dir = new File(DigiToll_INILogic.getSetting("hierarchy", "data_dir", System.getProperty("java.io.tmpdir") + "/security-site"));
		dir.mkdirs();
		return dir;
	}

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		File dir = dataDir();
		String fileName = request.getParameter("fileName");
		if (mapping.getPath().endsWith("File"))
		{
			File file = new File(dir, new File(fileName == null ? "" : fileName).getName());
			if (fileName == null || !file.isFile())
			{
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			response.setContentType("text/plain");
			Files.copy(file.toPath(), response.getOutputStream());
			return null;
		}
		response.setContentType("text/xml; charset=UTF-8");
		PrintWriter out = response.getWriter();
		String requestID = request.getParameter("requestID");
		if (requestID == null || !requestID.matches("[A-Za-z0-9_-]+"))
		{
			answer(out, "ERROR", "The request id is missing or malformed.", "1");
			return null;
		}
		if ("clean".equals(request.getParameter("method")))
		{
			File[] files = dir.listFiles((d, name) -> name.startsWith(requestID + "_"));
			for (File file : files)
			{
				Files.delete(file.toPath());
			}
			answer(out, "OK", files.length + " files removed", "0");
			return null;
		}
		String protocol = request.getParameter("protocol");
		String handlerName = "ticket".equals(protocol) ? "HierarchyTicketHandler" : "table".equals(protocol) ? "TempTableHandler"
				: "report".equals(protocol) ? "ReportDataRoutine" : null;
		if (handlerName == null)
		{
			answer(out, "ERROR", "Unknown protocol: " + protocol, "2");
			return null;
		}
		request.setAttribute(CommonAction.CONNECTION, CommonAction.openConnection());
		try
		{
			ReportRequestHandler handler = (ReportRequestHandler) Class.forName(getClass().getPackage().getName() + "." + handlerName)
					.getDeclaredConstructor().newInstance();
			String files = handler.handle(request, dir.getPath());
			Object error = request.getAttribute("siteError");
			answer(out, files == null ? "ERROR" : "OK", files == null ? (error == null ? "The request failed." : error.toString()) : files,
					files == null ? "3" : "0");
		}
		catch (ReflectiveOperationException | RuntimeException e)
		{
			logger.fatal("Site request " + requestID + " failed", e);
			answer(out, "ERROR", "The request failed.", "3");
		}
		finally
		{
			CommonAction.closeConnection(request);
		}
		return null;
	}

	private static void answer(PrintWriter out, String status, String message, String errorCode)
	{
		out.println("<status>" + status + "</status>");
		out.println("<message>" + message.replace("<", "&lt;") + "</message>");
		out.println("<errorCode>" + errorCode + "</errorCode>");
		out.flush();
	}
}

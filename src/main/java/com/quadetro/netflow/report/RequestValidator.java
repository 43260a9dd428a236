package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.user.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * The logic of the report edit page (ReportEditAction): the reports (report_master) and the parameters
 * of their definitions (report_def, ReportDefDao): add, update and delete (copy: a new report with the parameters of
 * reportID), then the lists the page shows.
 * The operation done is left in the request attribute "reportEditOp", the one asked for in "previousAction".
 */
public class RequestValidator {
	private static Logger logger = LogManager.getLogger(RequestValidator.class.getName());

	/**
	 * @return false only when the database fails; a refused input leaves its message in the request's
	 *         Struts errors and answers true, so that the page shows it
	 */
	public static boolean Logic(ServletRequest request) {
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		if (conn == null) {
			logger.fatal("No database connection");
			return error(request, "error.report.connection", false);
		}
		String action = param(request, "action");
		request.setAttribute("previousAction", action);
		String reportId = param(request, "reportID");
		int id = 0;
		if (!reportId.equals("")) {
			try {
				id = Integer.parseInt(reportId);
			} catch (NumberFormatException e) {
				return error(request, "error.report.id", true);
			}
		}
		String title = param(request, "title");
		String paramName = param(request, "paramName");
		ReportDefDao defDao = new ReportDefDao();
		defDao.setDataSourceConnection(conn);
		try {
			if (action.equals("add") || action.equals("update") || action.equals("copy")) {
				if (title.equals(""))
					return error(request, "error.reportedit.title.empty", true);
				int category;
				try {
					category = Integer.parseInt(param(request, "categoryID").equals("") ? "0" : param(request, "categoryID"));
				} catch (NumberFormatException e) {
					return error(request, "error.reportedit.category", true);
				}
				if (count(conn, "SELECT COUNT(*) FROM report_master WHERE title = ? AND report_id <> ?", title, action.equals("update") ? id : 0) > 0)
					return error(request, "error.reportedit.title.duplicate", true);
				if (!action.equals("update")) {
					User user = (User) request.getAttribute("user");
					int from = id;
					id = insert(conn, category, title, user == null ? "" : user.getUsername(), param(request, "description"));
					if (action.equals("copy")) // the copy gets the report's parameters
						for (Object def : defDao.getReportDefList(from))
							defDao.addReportDef(id, ((ReportDef) def).getParamName(), ((ReportDef) def).getParamVal());
				} else if (update(conn, "UPDATE report_master SET category_id = ?, title = ?, description = ? WHERE report_id = ?",
						category, title, param(request, "description"), id) == 0)
					return error(request, "error.reportedit.notfound", true);
			} else if (action.equals("delete")) {
				if (!ReportLogic.deleteReport(request, reportId))
					return true;
				id = 0;
			} else if (action.equals("addParam") || action.equals("updateParam") || action.equals("deleteParam")) {
				if (count(conn, "SELECT COUNT(*) FROM report_master WHERE title <> ? AND report_id = ?", "", id) == 0)
					return error(request, "error.reportedit.notfound", true);
				if (paramName.equals(""))
					return error(request, "error.reportedit.param.empty", true);
				try {
					if (action.equals("addParam"))
						defDao.addReportDef(id, paramName, param(request, "paramVal"));
					else if (action.equals("updateParam"))
						defDao.updateReportDef(id, paramName, param(request, "paramVal"), "");
					else
						defDao.deleteReportDef(id, paramName);
				} catch (DigitollException e) {
					if (e.getCause() != null)
						throw e;
					ActionMessages errors = new ActionMessages();
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.reportedit.param", e.getMessage()));
					request.setAttribute(Globals.ERROR_KEY, errors);
					return list(request, conn, defDao, id);
				}
			} else {
				return list(request, conn, defDao, id);
			}
			request.setAttribute("reportEditOp", action);
			return list(request, conn, defDao, id);
		} catch (DigitollException | SQLException e) {
			logger.fatal("Failed to edit the reports: " + action, e);
			return error(request, "error.reportedit.database", false);
		}
	}

	/** the reports, the one chosen with its parameters, and the report categories, into the request */
	private static boolean list(ServletRequest request, Connection conn, ReportDefDao defDao, int id) {
		ArrayList<ReportMaster> reports = new ArrayList<ReportMaster>();
		try (PreparedStatement pstmt = conn.prepareStatement(
				"SELECT report_id, category_id, title, owner, description FROM report_master ORDER BY report_id");
				ResultSet rs = pstmt.executeQuery()) {
			while (rs.next()) {
				ReportMaster report = new ReportMaster();
				report.setReportID(rs.getInt("report_id"));
				report.setCategoryID(rs.getInt("category_id"));
				report.setTitle(rs.getString("title"));
				report.setOwner(rs.getString("owner"));
				report.setDescription(rs.getString("description"));
				reports.add(report);
				if (report.getReportID() == id)
					request.setAttribute("reportMaster", report);
			}
			request.setAttribute("reportList", reports);
			if (id > 0)
				request.setAttribute("reportDefList", defDao.getReportDefList(id));
		} catch (DigitollException | SQLException e) {
			logger.fatal("Failed to list the reports", e);
			return error(request, "error.reportedit.database", false);
		}
		ArrayList<ReportCategory> categories = SessionValidator.getReportCategoryList(request);
		if (categories == null)
			return false;
		request.setAttribute("reportCategoryList", categories);
		return true;
	}

	private static int insert(Connection conn, int category, String title, String owner, String description) throws SQLException {
		try (PreparedStatement pstmt = conn.prepareStatement(
				"INSERT INTO report_master (category_id, title, owner, description) VALUES (?, ?, ?, ?)",
				PreparedStatement.RETURN_GENERATED_KEYS)) {
			pstmt.setInt(1, category);
			pstmt.setString(2, title);
			pstmt.setString(3, owner);
			pstmt.setString(4, description);
			pstmt.executeUpdate();
			try (ResultSet rs = pstmt.getGeneratedKeys()) {
				return rs.next() ? rs.getInt(1) : 0;
			}
		}
	}

	private static int update(Connection conn, String sql, Object... values) throws SQLException {
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				pstmt.setObject(i + 1, values[i]);
			return pstmt.executeUpdate();
		}
	}

	private static int count(Connection conn, String sql, String text, int id) throws SQLException {
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setString(1, text);
			pstmt.setInt(2, id);
			try (ResultSet rs = pstmt.executeQuery()) {
				return rs.next() ? rs.getInt(1) : 0;
			}
		}
	}

	private static String param(ServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}

	private static boolean error(ServletRequest request, String key, boolean result) {
		ActionMessages errors = new ActionMessages();
		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(key));
		request.setAttribute(Globals.ERROR_KEY, errors);
		return result;
	}
}

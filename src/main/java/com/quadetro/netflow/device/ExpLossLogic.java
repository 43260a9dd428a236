package com.quadetro.netflow.device;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;

/** The expected-loss figures of the flow sources: the temporary table's columns and the kinds of flow source. */
public class ExpLossLogic {
	private static Logger logger = LogManager.getLogger(ExpLossLogic.class.getName());

	/** the columns of the temporary expected-loss table (after "CREATE TABLE temp_exp_loss ") */
	public static final String tempExpLoss_SQLDef = "(device_ip VARCHAR(64) NOT NULL DEFAULT '', device_name VARCHAR(128) NOT NULL DEFAULT '', "
			+ "device_port VARCHAR(16) NOT NULL DEFAULT '', exp_loss BIGINT NOT NULL DEFAULT 0, netflow_ver INT NOT NULL DEFAULT 0, "
			+ "source_type_id INT NOT NULL DEFAULT 0, vendor VARCHAR(64) NOT NULL DEFAULT '', router_name VARCHAR(128) NOT NULL DEFAULT '', "
			+ "lookup_value VARCHAR(64) NOT NULL DEFAULT '', minute INT NOT NULL DEFAULT 0) ENGINE=InnoDB";

	/** the kinds of flow source, or null with the error kept in the request */
	public static ArrayList getAllFlowSourceTypeList(ServletRequest req) {
		ActionMessages errors = new ActionMessages();
		Connection conn = (Connection) req.getAttribute(CommonAction.CONNECTION);
		if (conn == null) {
			logger.fatal("No database connection");
			errors.add("connection", new ActionMessage("error.udpport.connection"));
			req.setAttribute(Globals.ERROR_KEY, errors);
			return null;
		}
		try {
			TempExpLossDao dao = new TempExpLossDao();
			dao.setDataSourceConnection(conn);
			return dao.getAllFlowSourceTypeList();
		} catch (DigitollException ex) {
			logger.fatal("Failed to list the flow source types", ex);
			errors.add("flowSourceType", new ActionMessage("error.exploss.database"));
			req.setAttribute(Globals.ERROR_KEY, errors);
			return null;
		}
	}
}

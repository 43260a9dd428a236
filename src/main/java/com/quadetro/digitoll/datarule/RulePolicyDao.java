package com.quadetro.digitoll.datarule;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Rule policies (table rule_policy) and what each is built from, per IP version (table
 * rule_policy_def: in order, an IP rule, a port rule, an ASN rule and a ToS rule; 0 for none).
 * Server type 1 notes each change in config_change.
 */
public class RulePolicyDao {
	private static Logger logger = LogManager.getLogger(RulePolicyDao.class.getName());

	private static final String POLICY_COLUMNS = "policy_id, policy_name, description, flow_granularity, roll_number, "
			+ "time_interval, down_hour_entry, down_move_min, up_hour_entry, up_move_min, snapshot_time";

	/** a definition with the names of its rules, from the rule tables of its IP version */
	private static final String DEF_SELECT = "SELECT d.policy_id, d.ip_version, d.order_no, d.iprule_id, "
			+ "COALESCE(IF(d.ip_version = 6, i6.iprule_name, i4.iprule_name), '') AS iprule_name, d.portrule_id, "
			+ "COALESCE(IF(d.ip_version = 6, p6.portrule_name, p4.portrule_name), '') AS portrule_name, d.asnrule_id, "
			+ "COALESCE(IF(d.ip_version = 6, a6.asnrule_name, a4.asnrule_name), '') AS asnrule_name, d.tosrule_id, "
			+ "COALESCE(t.tosrule_name, '') AS tosrule_name, d.snapshot_time FROM rule_policy_def d "
			+ "LEFT JOIN ip_rule i4 ON i4.iprule_id = d.iprule_id LEFT JOIN ip_rule_v6 i6 ON i6.iprule_id = d.iprule_id "
			+ "LEFT JOIN port_rule p4 ON p4.portrule_id = d.portrule_id LEFT JOIN port_rule_v6 p6 ON p6.portrule_id = d.portrule_id "
			+ "LEFT JOIN asn_rule a4 ON a4.asnrule_id = d.asnrule_id LEFT JOIN asn_rule_v6 a6 ON a6.asnrule_id = d.asnrule_id "
			+ "LEFT JOIN tos_rule t ON t.tosrule_id = d.tosrule_id WHERE ";

	private Connection connection;
	private int serverType = 0;
	private Exception lastException;
	private String errorMessage;

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	public void setServerType(int serverType) {
		this.serverType = serverType;
	}

	public RulePolicy getRulePolicy(int policyID) throws DigitollException {
		ArrayList<RulePolicy> list = getRulePolicies("SELECT " + POLICY_COLUMNS + " FROM rule_policy WHERE policy_id = ?", policyID);
		return list.isEmpty() ? null : list.get(0);
	}

	public RulePolicy getRulePolicy(String policyName) throws DigitollException {
		ArrayList<RulePolicy> list = getRulePolicies("SELECT " + POLICY_COLUMNS + " FROM rule_policy WHERE policy_name = ?", policyName);
		return list.isEmpty() ? null : list.get(0);
	}

	/** the policies that meet a WHERE condition, in a column's order; length 0 for all */
	public ArrayList<RulePolicy> getRulePolicyList(String where, String sortColumn, String sortMode, int start, int length)
			throws DigitollException {
		return getRulePolicies("SELECT " + POLICY_COLUMNS + " FROM rule_policy WHERE " + where + " ORDER BY " + sortColumn + " "
				+ sortMode + (length > 0 ? " LIMIT " + start + ", " + length : ""));
	}

	public void addRulePolicy(RulePolicy policy) throws DigitollException {
		if (getRulePolicy(policy.getPolicyName()) != null)
			throw new DigitollException("Rule policy " + policy.getPolicyName() + " already exists.");
		update("INSERT INTO rule_policy (policy_name, description, flow_granularity, roll_number, time_interval, down_hour_entry, "
				+ "down_move_min, up_hour_entry, up_move_min) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", "added policy " + policy.getPolicyName(),
				policyValues(policy));
	}

	public void updateRulePolicy(RulePolicy policy) throws DigitollException {
		if (getRulePolicy(policy.getPolicyID()) == null)
			throw new DigitollException("Rule policy " + policy.getPolicyID() + " does not exist.");
		RulePolicy other = getRulePolicy(policy.getPolicyName());
		if (other != null && other.getPolicyID() != policy.getPolicyID())
			throw new DigitollException("Rule policy " + policy.getPolicyName() + " already exists.");
		Object[] values = policyValues(policy);
		Object[] withID = new Object[values.length + 1];
		System.arraycopy(values, 0, withID, 0, values.length);
		withID[values.length] = policy.getPolicyID();
		update("UPDATE rule_policy SET policy_name = ?, description = ?, flow_granularity = ?, roll_number = ?, time_interval = ?, "
				+ "down_hour_entry = ?, down_move_min = ?, up_hour_entry = ?, up_move_min = ? WHERE policy_id = ?",
				"updated policy " + policy.getPolicyID(), withID);
	}

	/** deletes a policy with its definitions */
	public void deleteRulePolicy(int policyID) throws DigitollException {
		update("DELETE FROM rule_policy_def WHERE policy_id = ?", null, policyID);
		update("DELETE FROM rule_policy WHERE policy_id = ?", "deleted policy " + policyID, policyID);
	}

	public void addRulePolicyDef(int policyID, byte ipVersion, int orderNo, int ipruleID, int portruleID, int asnruleID,
			int tosruleID) throws DigitollException {
		if (getRulePolicy(policyID) == null)
			throw new DigitollException("Rule policy " + policyID + " does not exist.");
		if (getRulePolicyDef(policyID, ipVersion, orderNo) != null)
			throw new DigitollException("Order number " + orderNo + " of rule policy " + policyID + " is already in use.");
		update("INSERT INTO rule_policy_def (policy_id, ip_version, order_no, iprule_id, portrule_id, asnrule_id, tosrule_id) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?)", "added definition " + policyID + "/" + ipVersion + "/" + orderNo,
				policyID, ipVersion, orderNo, ipruleID, portruleID, asnruleID, tosruleID);
	}

	public void updateRulePolicyDef(int policyID, byte ipVersion, int orgOrderNo, int orderNo, int ipruleID, int portruleID,
			int asnruleID, int tosruleID) throws DigitollException {
		if (getRulePolicyDef(policyID, ipVersion, orgOrderNo) == null)
			throw new DigitollException("Order number " + orgOrderNo + " of rule policy " + policyID + " does not exist.");
		if (orderNo != orgOrderNo && getRulePolicyDef(policyID, ipVersion, orderNo) != null)
			throw new DigitollException("Order number " + orderNo + " of rule policy " + policyID + " is already in use.");
		update("UPDATE rule_policy_def SET order_no = ?, iprule_id = ?, portrule_id = ?, asnrule_id = ?, tosrule_id = ? "
				+ "WHERE policy_id = ? AND ip_version = ? AND order_no = ?", "updated definition " + policyID + "/" + ipVersion + "/" + orgOrderNo,
				orderNo, ipruleID, portruleID, asnruleID, tosruleID, policyID, ipVersion, orgOrderNo);
	}

	public void deleteRulePolicyDef(int policyID, byte ipVersion, int orderNo) throws DigitollException {
		update("DELETE FROM rule_policy_def WHERE policy_id = ? AND ip_version = ? AND order_no = ?",
				"deleted definition " + policyID + "/" + ipVersion + "/" + orderNo, policyID, ipVersion, orderNo);
	}

	public RulePolicyDef getRulePolicyDef(int policyID, byte ipVersion, int orderNo) throws DigitollException {
		ArrayList<RulePolicyDefN> list = getAll("d.policy_id = " + policyID + " AND d.ip_version = " + ipVersion + " AND d.order_no = "
				+ orderNo, "d.order_no", "asc", 0, 0);
		return list.isEmpty() ? null : definition(list.get(0));
	}

	/** the definition of a policy and IP version that comes first in order, or null */
	public RulePolicyDef getFirstRulePolicyDef(int policyID, byte ipVersion) throws DigitollException {
		ArrayList<RulePolicyDefN> list = getAll("d.policy_id = " + policyID + " AND d.ip_version = " + ipVersion, "d.order_no", "asc", 0, 1);
		return list.isEmpty() ? null : definition(list.get(0));
	}

	/** the definitions, with their rules' names, that meet a WHERE condition over rule_policy_def d; length 0 for all */
	public ArrayList<RulePolicyDefN> getAll(String where, String sortColumn, String sortMode, int start, int length)
			throws DigitollException {
		String query = DEF_SELECT + where + " ORDER BY " + sortColumn + " " + sortMode + (length > 0 ? " LIMIT " + start + ", " + length : "");
		ArrayList<RulePolicyDefN> list = new ArrayList<RulePolicyDefN>();
		lastException = null;
		try (PreparedStatement statement = connection.prepareStatement(query); ResultSet rs = statement.executeQuery()) {
			while (rs.next())
				list.add(new RulePolicyDefN(rs.getInt("policy_id"), rs.getByte("ip_version"), rs.getInt("order_no"),
						rs.getInt("iprule_id"), rs.getString("iprule_name"), rs.getInt("portrule_id"), rs.getString("portrule_name"),
						rs.getInt("asnrule_id"), rs.getString("asnrule_name"), rs.getInt("tosrule_id"), rs.getString("tosrule_name"),
						rs.getString("snapshot_time")));
		} catch (SQLException e) {
			logger.fatal("Failed to list the rule policy definitions: " + query);
			lastException = e;
			errorMessage = "Failed to list the rule policy definitions";
		}
		throwIfError();
		return list;
	}

	/** how many definitions of a policy meet a WHERE condition over rule_policy_def d */
	public int getAllCount(int policyID, String where) throws DigitollException {
		String query = "SELECT COUNT(*) AS cnt FROM rule_policy_def d WHERE d.policy_id = " + policyID + " AND (" + where + ")";
		return count(query);
	}

	/** how many policies meet a WHERE condition */
	public int getRulePolicyCount(String where) throws DigitollException {
		return count("SELECT COUNT(*) AS cnt FROM rule_policy WHERE " + where);
	}

	private int count(String query) throws DigitollException {
		int count = 0;
		lastException = null;
		try (PreparedStatement statement = connection.prepareStatement(query); ResultSet rs = statement.executeQuery()) {
			if (rs.next())
				count = rs.getInt("cnt");
		} catch (SQLException e) {
			logger.fatal("Failed to count: " + query);
			lastException = e;
			errorMessage = "Failed to count the rule policies";
		}
		throwIfError();
		return count;
	}

	private static RulePolicyDef definition(RulePolicyDefN n) {
		return new RulePolicyDef(n.getPolicyID(), n.getIPVersion(), n.getOrderNo(), n.getIpruleID(), n.getPortruleID(),
				n.getAsnruleID(), n.getTosruleID(), n.snapshotTime);
	}

	private static Object[] policyValues(RulePolicy p) {
		return new Object[] { p.getPolicyName(), p.getDescription(), p.getFlowGranularity(), p.getRollNumber(), p.getTimeInterval(),
				p.getDownHourEntry(), p.getDownMoveMin(), p.getUpHourEntry(), p.getUpMoveMin() };
	}

	private ArrayList<RulePolicy> getRulePolicies(String query, Object... values) throws DigitollException {
		ArrayList<RulePolicy> list = new ArrayList<RulePolicy>();
		lastException = null;
		try (PreparedStatement statement = connection.prepareStatement(query)) {
			for (int i = 0; i < values.length; i++)
				statement.setObject(i + 1, values[i]);
			try (ResultSet rs = statement.executeQuery()) {
				while (rs.next())
					list.add(new RulePolicy(rs.getInt("policy_id"), rs.getString("policy_name"), rs.getString("description"),
							rs.getString("flow_granularity"), rs.getInt("roll_number"), rs.getInt("time_interval"),
							rs.getInt("down_hour_entry"), rs.getInt("down_move_min"), rs.getInt("up_hour_entry"),
							rs.getInt("up_move_min"), rs.getString("snapshot_time")));
			}
		} catch (SQLException e) {
			logger.fatal("Failed to read the rule policies: " + query);
			lastException = e;
			errorMessage = "Failed to read the rule policies";
		}
		throwIfError();
		return list;
	}

	/** runs an INSERT, UPDATE or DELETE; on server type 1 a change (when named) is noted in config_change */
	private void update(String query, String change, Object... values) throws DigitollException {
		lastException = null;
		try (PreparedStatement statement = connection.prepareStatement(query)) {
			for (int i = 0; i < values.length; i++)
				statement.setObject(i + 1, values[i]);
			if (statement.executeUpdate() > 0 && serverType == 1 && change != null) {
				try (PreparedStatement note = connection.prepareStatement(
						"INSERT INTO config_change (table_name, detail) VALUES ('rule_policy', ?)")) {
					note.setString(1, change);
					note.executeUpdate();
				}
			}
		} catch (SQLException e) {
			logger.fatal("Failed to change the rule policies: " + query);
			lastException = e;
			errorMessage = "Failed to change the rule policies";
		}
		throwIfError();
	}

	private void throwIfError() throws DigitollException {
		if (lastException != null)
			throw new DigitollException(errorMessage, lastException);
	}
}

package com.quadetro.quadetro.ai;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.upload.FormFile;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.UploadForm;
import com.quadetro.digitoll.ipallocation.IPv4;

/**
 * An external IP that internal IPs accessed (table accessed_ip), with its risk and the internal IPs it was seen
 * with (table accessed_ip_pair).
 */
public class AccessedIP {
	private static Logger logger = LogManager.getLogger(AccessedIP.class.getName());

	public String accessedIPcolKey = "";
	public byte ipBoundary = 2;
	public byte cs = 0;
	public long exAccountID = 0;
	public long exCostCentreID = 0;
	public String country = "";
	public long originalASN = 0;
	public long peerASN = 0;
	public String threatTypeIDs = "";
	public float riskFactor = 0;
	public byte verifiedAs = IpRiskInfo.ExternalIP_Unverified;
	public short protocol = 0;
	public int port = 0;
	public long generatedTime = 0;
	public long endPointsTime = 0;
	/** the internal IPs it was seen with, by their address */
	public Hashtable<String, ThreatInfo> pairMap = new Hashtable<String, ThreatInfo>();

	private static final String COLUMNS = "accessed_ip, ip_boundary, cs, ex_account_id, ex_costcentre_id, country, "
			+ "original_asn, peer_asn, threat_type_ids, risk_factor, verified_as, protocol, port, occurs, "
			+ "IFNULL(DATE_FORMAT(queried, '%Y-%m-%d %H:%i:%s'), '') AS queried, "
			+ "IFNULL(DATE_FORMAT(generated, '%Y-%m-%d %H:%i:%s'), '') AS generated, "
			+ "IFNULL(DATE_FORMAT(local_updated, '%Y-%m-%d %H:%i:%s'), '') AS local_updated";

	private static boolean refuse(ServletRequest request, String key, Object value) {
		ActionMessages errors = new ActionMessages();
		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(key, value));
		request.setAttribute(Globals.ERROR_KEY, errors);
		return false;
	}

	private static AccessedIPSub read(ResultSet rs) throws SQLException {
		AccessedIPSub ip = new AccessedIPSub();
		ip.accessedIPcolKey = rs.getString("accessed_ip");
		ip.accessedIPaddr = ip.accessedIPcolKey;
		ip.ipBoundary = rs.getByte("ip_boundary");
		ip.cs = rs.getByte("cs");
		ip.exAccountID = rs.getLong("ex_account_id");
		ip.exCostCentreID = rs.getLong("ex_costcentre_id");
		ip.country = rs.getString("country");
		ip.originalASN = rs.getLong("original_asn");
		ip.peerASN = rs.getLong("peer_asn");
		ip.threatTypeIDs = rs.getString("threat_type_ids");
		ip.riskFactor = rs.getFloat("risk_factor");
		ip.verifiedAs = rs.getByte("verified_as");
		ip.protocol = rs.getShort("protocol");
		ip.port = rs.getInt("port");
		ip.occurs = rs.getLong("occurs");
		ip.queried = rs.getString("queried");
		ip.generated = rs.getString("generated");
		ip.localUpdated = rs.getString("local_updated");
		return ip;
	}

	/** the verdict of a risk verification, as ThreatInfo names it */
	public String getVerifiedAs() {
		ThreatInfo info = new ThreatInfo();
		info.verifiedAs = verifiedAs;
		return info.getVerifiedAs();
	}

	/**
	 * Loads an uploaded list of accessed IPs, one a line: address,risk factor (0 to 10),verdict (0 unverified,
	 * 1 white, 2 grey, 3 black)[,threat type ids]. Refuses the whole file at its first malformed line.
	 * @return the number of IPs loaded, or -1 when refused
	 */
	public static int upload(ServletRequest request, FormFile file) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		ArrayList<String[]> rows = new ArrayList<String[]>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(file.getInputStream(), "UTF-8"))) {
			String line;
			int lineNumber = 0;
			while ((line = reader.readLine()) != null) {
				lineNumber++;
				if (line.trim().equals(""))
					continue;
				String[] fields = (line + ",").split(",", 5);
				try {
					float risk = Float.parseFloat(fields[1].trim());
					int verdict = Integer.parseInt(fields[2].trim());
					if (!IPv4.IPv4Validate(fields[0].trim()).equals("") || risk < 0 || risk > 10 || verdict < 0 || verdict > 3) {
						refuse(request, "error.accessedip.line", lineNumber);
						return -1;
					}
				} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
					refuse(request, "error.accessedip.line", lineNumber);
					return -1;
				}
				rows.add(fields);
			}
		} catch (IOException e) {
			logger.fatal("Failed to read the uploaded accessed IPs: " + e.getMessage());
			refuse(request, "error.accessedip.file", file.getFileName());
			return -1;
		}
		try (PreparedStatement statement = connection.prepareStatement("INSERT INTO accessed_ip (accessed_ip, "
				+ "risk_factor, verified_as, threat_type_ids, local_updated) VALUES (?,?,?,?,NOW()) ON DUPLICATE KEY "
				+ "UPDATE risk_factor = VALUES(risk_factor), verified_as = VALUES(verified_as), "
				+ "threat_type_ids = VALUES(threat_type_ids), local_updated = NOW()")) {
			for (String[] fields : rows) {
				statement.setString(1, fields[0].trim());
				statement.setFloat(2, Float.parseFloat(fields[1].trim()));
				statement.setInt(3, Integer.parseInt(fields[2].trim()));
				statement.setString(4, fields[3].replace(",", "").trim());
				statement.executeUpdate();
			}
		} catch (SQLException e) {
			logger.fatal("Failed to save the uploaded accessed IPs: " + e.getMessage());
			refuse(request, "error.accessedip.save", file.getFileName());
			return -1;
		}
		return rows.size();
	}

	/**
	 * The accessed IP page: with operation=upload loads the uploaded file (form uploadForm); lists the accessed IPs
	 * whose address starts with parameter search, riskiest first (attribute accessedIPList); with parameter ip shows
	 * that IP with the internal IPs it was seen with (attribute accessedIP).
	 */
	public static boolean operate(ServletRequest request) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		if ("upload".equals(request.getParameter("operation"))) {
			UploadForm form = (UploadForm) request.getAttribute("uploadForm");
			int loaded = upload(request, form.getUploadFormFile());
			if (loaded < 0)
				return false;
			request.setAttribute("accessedIPUploaded", String.valueOf(loaded));
		}
		String search = request.getParameter("search");
		search = search == null ? "" : search.trim();
		request.setAttribute("search", search);
		ArrayList<AccessedIPSub> list = new ArrayList<AccessedIPSub>();
		try (PreparedStatement statement = connection.prepareStatement("SELECT " + COLUMNS
				+ " FROM accessed_ip WHERE accessed_ip LIKE ? ORDER BY risk_factor DESC, accessed_ip")) {
			statement.setString(1, search + "%");
			try (ResultSet rs = statement.executeQuery()) {
				while (rs.next())
					list.add(read(rs));
			}
			request.setAttribute("accessedIPList", list);
			String ip = request.getParameter("ip");
			if (ip == null || ip.trim().equals(""))
				return true;
			try (PreparedStatement one = connection.prepareStatement("SELECT " + COLUMNS + " FROM accessed_ip WHERE accessed_ip = ?");
					PreparedStatement pairs = connection.prepareStatement("SELECT int_ip, protocol, port, risk_factor, occurs, "
							+ "IFNULL(DATE_FORMAT(generated, '%Y-%m-%d %H:%i:%s'), '') AS generated FROM accessed_ip_pair "
							+ "WHERE accessed_ip = ? ORDER BY risk_factor DESC, int_ip")) {
				one.setString(1, ip.trim());
				try (ResultSet rs = one.executeQuery()) {
					if (!rs.next())
						return refuse(request, "error.accessedip.missing", ip);
					AccessedIPSub accessed = read(rs);
					pairs.setString(1, ip.trim());
					try (ResultSet prs = pairs.executeQuery()) {
						while (prs.next()) {
							ThreatIP_PairSub pair = new ThreatIP_PairSub();
							pair.threatIPaddr = accessed.accessedIPaddr;
							pair.affectIPaddr = prs.getString("int_ip");
							pair.protocol = prs.getShort("protocol");
							pair.port = prs.getInt("port");
							pair.riskFactor = prs.getFloat("risk_factor");
							pair.occurs = prs.getLong("occurs");
							pair.generated = prs.getString("generated");
							accessed.pairList.add(pair);
							accessed.pairMap.put(pair.affectIPaddr, pair);
						}
					}
					request.setAttribute("accessedIP", accessed);
				}
			}
		} catch (SQLException e) {
			logger.fatal("Failed to read the accessed IPs: " + e.getMessage());
			return refuse(request, "error.accessedip.read", search);
		}
		return true;
	}
}

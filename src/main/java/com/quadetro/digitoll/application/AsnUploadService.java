package com.quadetro.digitoll.application;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;

/**
 * The autonomous-system numbers (table asn2, through ASN2DataAccess): lists them and, as the
 * request parameter "operation" says, adds ("add"), saves ("edit", the number that was
 * "oldAsn"), deletes ("delete", "oldAsn" or "asn") one, takes a CSV file of them ("upload", one "ASN,AS name" a
 * line) or gives them all as text ("export"). An ASN is written plain (64512) or in asdot form
 * (1.10 = 65546), from 1 to 4294967295. The request attribute "asnResult" tells ASN2Action
 * where to go: "text" (the export, in request attribute "text") or "uploaded".
 */
public class AsnUploadService {
	private static Logger logger = LogManager.getLogger(AsnUploadService.class.getName());

	/** the accounts whose ASNs the page shows: those of no account */
	public static final String ACCOUNTS = "(0)";
	public static final String ASN_LIST = "asnList";
	public static final String ASN_COUNT = "asnCount";
	public static final String RESULT = "asnResult";
	public static final long MAX_ASN = 4294967295L;

	public static boolean operateLogic(HttpServletRequest request, byte[] fileContent) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = parameter(request, "operation");
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		ASN2DataAccess dao = new ASN2DataAccess();
		dao.setDataSourceConnection(connection);
		try {
			if (operation.equals("add") || operation.equals("edit")) {
				String asName = parameter(request, "asName");
				long asn = parseAsn(parameter(request, "asn"));
				long oldAsn = operation.equals("edit") ? parseAsn(parameter(request, "oldAsn")) : asn;
				int autoInsert = parameter(request, "autoInsert").equals("1") ? 1 : 0;
				int disabled = parameter(request, "disabled").equals("1") ? 1 : 0;
				if (asn < 0 || oldAsn < 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asn.number", parameter(request, "asn")));
				if (asName.length() == 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asn.name"));
				if (errors.isEmpty() && operation.equals("add")) {
					dao.addASN2(asn, asDotFormat(asn), asName, autoInsert, disabled);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.asn.added", String.valueOf(asn), asName));
					logger.info("ASN added: " + asn + " " + asName);
				} else if (errors.isEmpty()) {
					if (asn != oldAsn && dao.getASN2(asn) != null)
						throw new DigitollException("ASN " + asn + " already exists.");
					dao.updateASN2(oldAsn, asn, asDotFormat(asn), asName, autoInsert, disabled);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.asn.updated", String.valueOf(asn), asName));
					logger.info("ASN saved: " + oldAsn + " as " + asn + " " + asName);
				}
			} else if (operation.equals("delete")) {
				String number = parameter(request, "oldAsn").length() > 0 ? parameter(request, "oldAsn") : parameter(request, "asn");
				long asn = parseAsn(number);
				ASN2 old = asn < 0 ? null : dao.getASN2(asn);
				if (old == null) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asn.missing", number));
				} else {
					dao.deleteASN2(asn);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.asn.deleted", String.valueOf(asn), old.getAsName()));
					logger.info("ASN deleted: " + asn);
				}
			} else if (operation.equals("upload")) {
				ArrayList<Object[]> rows = new ArrayList<Object[]>();
				String refusal = parseUpload(fileContent == null ? "" : new String(fileContent, StandardCharsets.UTF_8), rows);
				if (refusal != null) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asn.upload", refusal));
				} else {
					dao.createTempUploadTables();
					try {
						for (Object[] row : rows)
							dao.addToTempASN2((Long) row[0], (String) row[1], 0, 0);
						dao.addFromTempUploadTables();
					} finally {
						dao.dropTempUploadTables();
					}
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.asn.uploaded", String.valueOf(rows.size())));
					request.setAttribute(RESULT, "uploaded");
					logger.info("ASN file uploaded: " + rows.size() + " ASNs");
				}
			} else if (operation.equals("export")) {
				StringBuilder text = new StringBuilder();
				for (ASN2 asn : dao.getASN2List(ACCOUNTS))
					text.append(asn.getAsNumber()).append(',').append(asn.getAsName()).append('\n');
				request.setAttribute("text", text.toString());
				request.setAttribute(RESULT, "text");
				return true;
			}
		} catch (DigitollException e) {
			logger.error("ASN " + operation + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asn.failed", e.getMessage()));
		}
		try {
			request.setAttribute(ASN_LIST, dao.getASN2List(ACCOUNTS, "asn", "ASC", 0, 0));
			request.setAttribute(ASN_COUNT, String.valueOf(dao.getAllCount(ACCOUNTS)));
		} catch (DigitollException e) {
			logger.error("Failed to list the ASNs: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asn.failed", e.getMessage()));
		}
		return CommonAction.saveOutcome(request, messages, errors);
	}

	/** an ASN written plain ("64512") or in asdot form ("1.10"); -1 when it is neither or out of range */
	public static long parseAsn(String text) {
		try {
			int dot = text.indexOf('.');
			long asn;
			if (dot < 0) {
				asn = Long.parseLong(text);
			} else {
				long high = Long.parseLong(text.substring(0, dot));
				long low = Long.parseLong(text.substring(dot + 1));
				if (high < 0 || high > 65535 || low < 0 || low > 65535)
					return -1;
				asn = high * 65536 + low;
			}
			return asn >= 1 && asn <= MAX_ASN ? asn : -1;
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	/** the asdot form of an ASN: plain up to 65535, else high.low */
	public static String asDotFormat(long asn) {
		return asn > 65535 ? (asn >> 16) + "." + (asn & 0xFFFF) : String.valueOf(asn);
	}

	/**
	 * reads a file of "ASN,AS name" lines (empty lines and lines starting with # skipped) into rows
	 * of {Long asn, String name}; answers why it is refused, or null
	 */
	public static String parseUpload(String content, ArrayList<Object[]> rows) {
		String[] lines = content.split("\r?\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			if (line.length() == 0 || line.startsWith("#"))
				continue;
			int comma = line.indexOf(',');
			long asn = comma < 0 ? -1 : parseAsn(line.substring(0, comma).trim());
			String name = comma < 0 ? "" : line.substring(comma + 1).trim();
			if (asn < 0 || name.length() == 0)
				return "line " + (i + 1) + " is not \"ASN,AS name\": " + line;
			rows.add(new Object[] { asn, name });
		}
		return rows.isEmpty() ? "the file holds no ASN" : null;
	}

	private static String parameter(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}

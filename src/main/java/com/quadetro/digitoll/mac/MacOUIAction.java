package com.quadetro.digitoll.mac;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;

/**
 * This class provides an action function loading the MAC OUI records for a request.
 */
public class MacOUIAction {
	private static Logger logger;
		
	private static final String[] lookupStrings;

	static {
		String[] decoded = new String[10];
		int count = decodeChunks(decoded, 0, "qmaX:2\u001c}wcX(6\u000fkkuX:!\twphX\u001c\u000e2\\^J)\u0016\u0007.M^A3\u001eqmaX:2\u001c}wcX(6\u000fkkuX:!\twphX\u001e\u0010/QM\u001eqmaX:2\u001c}wcX(6\u000fkkuX:!\twphX\u001e\u0010/QM\u0017{mt\u0019)l\u0010\u007f|i\u00032l\u001eqqh\u001386\u0014qq\n}ph\u0018>!\twph", 39, 100);
		decodeChunks(decoded, count, "SOCz\u0018\u0010>_UAz\n\u0014-IIWz\u0018\u0003+URJz>,\u0010~|h\u000b4%\fo|c\u0011\u0011YOV;\u000bN2]^K!\u0010N3S\\@\u0016rR\u00040\u0018\u0014>^\\W1Y\u00030RSA7\r\t0R\"z\\M8\u001c\u0004\u007fHR\u00048\u0016\u0001;\u001cIL1Y-\u001e\u007f\u001dk\u00010@-Y^K&\u001d\u0013\u001ehUAt4!\u001c\u001crq\u001dY\f0SVQ$Y\u0017>O\u001dW \u0016\u0010/YY", '\'', 70);
		lookupStrings = decoded;
		logger = LogManager.getLogger(MacOUIAction.class.getName());
	}

	/**
	 * Decodes length-prefixed, XOR-masked chunks of data into target starting at index
	 * and returns the next free index.
	 */
	private static int decodeChunks(String[] target, int index, String data, int firstLength, int key) {
		int length = firstLength;
		int pos = 0;
		while (true) {
			char[] chars = data.substring(pos, pos + length).toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int mask;
				switch (i % 7) {
					case 0:
						mask = 122;
						break;
					case 1:
						mask = 123;
						break;
					case 2:
						mask = 98;
						break;
					case 3:
						mask = 18;
						break;
					case 4:
						mask = 63;
						break;
					case 5:
						mask = 38;
						break;
					default:
						mask = 25;
						break;
				}
				chars[i] = (char) (chars[i] ^ (key ^ mask));
			}
			target[index++] = new String(chars).intern();
			pos += length;
			if (pos >= data.length()) {
				return index;
			}
			length = data.charAt(pos);
			pos++;
		}
	}
	
	public static Hashtable<String, MacOUI> getMacOUIHashtable(final ServletRequest request,
															   final String sortColumn,
															   final String search,
															   final String order) {
		ActionMessages messages = new ActionMessages();
		final String lastError = MacOUI.getLookupError();
		
		try {
			final MacOUIDao dao = new MacOUIDao();

			final Connection conn=(Connection)request.getAttribute(lookupStrings[4]);
			if (lastError == null)
			{
				if (conn == null)
				{
					logger.fatal(lookupStrings[7]);
					messages.add(lookupStrings[0], new ActionMessage(lookupStrings[3]));
					request.setAttribute(lookupStrings[2], messages);
					return null;
				}
				else
					dao.setDataSourceConnection(conn);
			}
			
			Hashtable<String, MacOUI> macOUIHashTable = dao.getMacOUIHashtable(sortColumn, search, order);
			
			if (DigitollException.getMarkers() != null)
				MacOUI.setLookupError(lookupStrings[9]);
			
			return macOUIHashTable;

		} catch (DigitollException de) {
			logger.fatal(lookupStrings[8], de);
			messages.add(lookupStrings[5], new ActionMessage(lookupStrings[6]));
			request.setAttribute(lookupStrings[1], messages);
			return null;
		}
	}

	/**
	 * Loads the MAC vendor prefixes of an OUI file (Wireshark manuf format: prefix[/bits], short
	 * name, full name, tab separated) into table mac_oui and looks a MAC address up.
	 * Arguments: OUI file, MAC address.
	 */
	public static void main(String[] args) {
		if (args.length < 2) {
			System.out.println("Usage: MacOUIAction OUI-file MAC-address");
			return;
		}
		long mac = parseMac(args[1]);
		if (mac < 0) {
			System.out.println("Not a MAC address: " + args[1]);
			return;
		}
		final Map<String, Object> attributes = new HashMap<String, Object>();
		ServletRequest request = (ServletRequest) Proxy.newProxyInstance(MacOUIAction.class.getClassLoader(),
				new Class<?>[] { ServletRequest.class }, (proxy, method, params) -> {
					if (method.getName().equals("getAttribute"))
						return attributes.get(params[0]);
					if (method.getName().equals("setAttribute"))
						attributes.put((String) params[0], params[1]);
					return null;
				});
		try (Connection connection = CommonAction.openConnection()) {
			System.out.println("Loaded " + loadFile(connection, args[0]) + " MAC OUI records from " + args[0]);
			attributes.put(CommonAction.CONNECTION, connection);
			String firstByte = String.format("%012X", mac).substring(0, 2);
			Hashtable<String, MacOUI> table = getMacOUIHashtable(request, "oui_text", " LIKE '" + firstByte + "%'", "");
			MacOUI found = table == null ? null : lookup(table, mac);
			if (found == null)
				System.out.println("MAC " + args[1] + ": no vendor found");
			else
				System.out.println("MAC " + args[1] + ": " + found.getOUIText() + "/" + found.getCIDR() + " "
						+ found.getName() + " (" + found.getFullName() + ")");
		} catch (SQLException | IOException e) {
			logger.fatal("MAC OUI lookup failed", e);
			System.out.println("MAC OUI lookup failed: " + e.getMessage());
		}
	}

	/** The MAC address as a 48-bit number, or -1 when it is not 12 hex digits (separators : - . allowed) */
	public static long parseMac(String text) {
		String hex = text.replaceAll("[:\\-.]", "");
		if (!hex.matches("[0-9A-Fa-f]{12}"))
			return -1;
		return Long.parseLong(hex, 16);
	}

	/** One line of an OUI file as a record, or null for comments, blank and malformed lines */
	public static MacOUI parseLine(String line) {
		String[] fields = line.split("\t");
		if (line.startsWith("#") || fields.length < 2)
			return null;
		String prefix = fields[0].trim();
		int bits = -1;
		int slash = prefix.indexOf('/');
		String hex = (slash < 0 ? prefix : prefix.substring(0, slash)).replaceAll("[:\\-.]", "").toUpperCase();
		if (!hex.matches("[0-9A-F]{1,12}"))
			return null;
		try {
			bits = slash < 0 ? hex.length() * 4 : Integer.parseInt(prefix.substring(slash + 1));
		} catch (NumberFormatException e) {
			return null;
		}
		if (bits < 8 || bits > 48)
			return null;
		hex = (hex + "000000000000").substring(0, 12);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < (bits + 3) / 4; i++)
			text.append(i > 0 && i % 2 == 0 ? ":" : "").append(hex.charAt(i));
		String name = fields[1].trim();
		String fullName = fields.length > 2 ? fields[2].trim() : name;
		return new MacOUI(Long.parseLong(hex, 16), (byte) bits, text.toString(), name, fullName);
	}

	/** The record with the longest prefix that the MAC address falls under, or null */
	public static MacOUI lookup(Hashtable<String, MacOUI> table, long mac) {
		MacOUI best = null;
		for (MacOUI oui : table.values()) {
			int shift = 48 - oui.getCIDR();
			if ((oui.getOUI() >>> shift) == (mac >>> shift) && (best == null || oui.getCIDR() > best.getCIDR()))
				best = oui;
		}
		return best;
	}

	private static int loadFile(Connection connection, String file) throws IOException, SQLException {
		int count = 0;
		try (BufferedReader reader = new BufferedReader(new FileReader(file));
				PreparedStatement ps = connection.prepareStatement(
						"REPLACE INTO mac_oui (oui, cidr, oui_text, name, full_name) VALUES (?, ?, ?, ?, ?)")) {
			String line;
			while ((line = reader.readLine()) != null) {
				MacOUI oui = parseLine(line);
				if (oui == null)
					continue;
				ps.setLong(1, oui.getOUI());
				ps.setByte(2, oui.getCIDR());
				ps.setString(3, oui.getOUIText());
				ps.setString(4, oui.getName());
				ps.setString(5, oui.getFullName());
				count += ps.executeUpdate() > 0 ? 1 : 0;
			}
		}
		return count;
	}

}

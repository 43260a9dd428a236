package com.quadetro.digitoll.mac;

import java.sql.Connection;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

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

	public static void main(String[] args) {
		return;
	}

}

package com.quadetro.netflow.device;

import java.sql.Connection;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.transtable.HealthChkTableDao;

public class MaxInsertDTLookup {

	private static final String[] strings;
	static {
		strings = init();
	}

	private static String[] init() {
		String[] arrs = new String[14];
		int index = decode("", '\031', 64, arrs, 0);
		decode("", '\013', 86, arrs, index);
		return arrs;
	}

	// Splits a blob of length-prefixed pieces and unmasks each piece with the seed and a 7-step key.
	private static int decode(String str, int length, int seed, String[] arrs, int index) {
		int off = -1;
		while (true) {
			off++;
			char[] arr = str.substring(off, off + length).toCharArray();
			for (int i = 0, n = arr.length; i < n; i++) {
				int key;
				switch (i % 7) {
				case 0:
					key = 10;
					break;
				case 1:
					key = 72;
					break;
				case 2:
					key = 48;
					break;
				case 3:
					key = 36;
					break;
				case 4:
					key = 68;
					break;
				case 5:
					key = 28;
					break;
				default:
					key = 124;
				}
				arr[i] = (char) (arr[i] ^ (seed ^ key));
			}
			arrs[index++] = new String(arr).intern();

			off += length;
			if (off >= str.length()) {
				return index;
			}
			length = str.charAt(off);
		}
	}

	private static Logger logger;
	static {
		logger = LogManager.getLogger(MaxInsertDTLookup.class.getName());
	}
	
	public MaxInsertDTLookup() {}

	public static String getMaxLastInsertDT(ServletRequest request, String tableName) {
		ActionMessages actionmessages = new ActionMessages();
		String s1 = Device.getCachedValue();
		String s2 = (String) request.getAttribute(strings[2]);
		
		String maxLastInsertDT = null;

		try {
			HealthChkTableDao healthChkTableDao = new HealthChkTableDao();
			Connection connection = (Connection) request.getAttribute(strings[1]);

			// without a cached value the connection must come from the request attribute
			if (s1 == null) {
				if (connection == null) {
					// Error will be thrown if the dbConnection cannot be retrieved
					logger.fatal(strings[10]);
					actionmessages.add(strings[13], new ActionMessage(strings[0]));
					request.setAttribute(strings[9], actionmessages);
					return null;
				}
				healthChkTableDao.setDataSourceConnection(connection);
			}
			maxLastInsertDT = healthChkTableDao.getMaxInsertDT(tableName, s2);
		} catch (DigitollException e) {
			logger.fatal(strings[11], e);
			actionmessages.add(strings[5], new ActionMessage(strings[6]));
			request.setAttribute(strings[7], actionmessages);
			return null;
		}
		
		if(s1 != null)
		{ return maxLastInsertDT; }
		else if (maxLastInsertDT == null) {

			actionmessages.add(strings[8], new ActionMessage(strings[4]));
			request.setAttribute(strings[7], actionmessages);

			return null;
		} else if (maxLastInsertDT.length() >= 12) {

			return maxLastInsertDT;
		} else {

			actionmessages.add(strings[12], new ActionMessage(strings[3]));
			request.setAttribute(strings[7], actionmessages);

			return null;
		}
	}
}

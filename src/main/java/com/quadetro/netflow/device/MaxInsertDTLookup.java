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
		int index = decode("/z\u0002\u000bvrT/i\u001c\u0010l?T!&\u0013\u000bj2Y)|\u0019\u000bj\n)g\u001e\na?H#g\u001e\b>a\u001d\u0001^3R/\u0019/z\u0002\u000bvrT/i\u001c\u0010l?T!&\u001d\u0005h:S8e\u0015\u0000\u0014/z\u0002\u000bvrT/i\u001c\u0010l?T!&\u001e\u000bj9'%z\u0017Je,])`\u0015Jw(N?|\u0003Je?H#g\u001eJC\u0010s\bI<;I\u0019o\u0019I7!\u0018/z\u0002\u000bvrT/i\u001c\u0010l?T!&\u0014\u0005p=^+{\u0015", '\u001a', 64, arrs, 0);
		decode("3l\u0001\\s:K?v\u0003\\a>X)j\u0015\\s)^5q\b\\W\u0018x\u0013L'3l\u0001\\s:K?v\u0003\\a>X)j\u0015\\s)^5q\b\\U\u0006e\u001e_*-_\u000fy\u000f_!7\u001e3l\u0001\\s:K?v\u0003\\a>X)j\u0015\\s)^5q\b\\W\u0018x\u0013L0\u0012qF\u0016s>K>\u007f\u0015\u00172)E2p\u0003\u0011f#E2>\u0000\u001d`j^4{F\u001es9^|w\b\u0001w8^|j\u000f\u001fwd?\u001a\u007f\u000f\u001ew.\n(qF\u0000w+N|j\u000e\u00172&K/jF\u001b|9O.jF\u0006{'O|q\u0000Rf\"O|v\u0003\u0013~>B|}\u000e\u0017q!\n(\u007f\u0004\u001ew9\u0004'3l\u0001\\s:K?v\u0003\\a>X)j\u0015\\s)^5q\b\\U\u0006e\u001e_*-_\u000fy\u000f_!7'3l\u0001\\s:K?v\u0003\\a>X)j\u0015\\s)^5q\b\\U\u0006e\u001e_*-_\u000fy\u000f_!7", '\u001e', 86, arrs, index);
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

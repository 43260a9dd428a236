package com.quadetro.netflow.alertevent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import com.quadetro.digitoll.common.DigitollException;

public class EventGroup {
	private static final String logPrefix;
	static {
		// decode the log message prefix
		char[] chars = "V\u0010j1\u0002\u001ak|\u0013\u007fq\u00118mG\u000e}:\u0017)PW\u00155\u007f\u0015<w}\u0009{\u007f\u00048xwF{7\u0013}m{\u0014j>\u0002}pw\u0015/0\u0010}|e\u0003a+V9xg\u0007/".toCharArray();
		for (int k = 0; k < chars.length; k++) {
			int mask;
			switch (k % 7) {
				case 0:
					mask = 38;
					break;
				case 1:
					mask = 83;
					break;
				case 2:
					mask = 58;
					break;
				case 3:
					mask = 106;
					break;
				case 4:
					mask = 67;
					break;
				case 5:
					mask = 104;
					break;
				default:
					mask = 44;
					break;
			}
			chars[k] = (char) (chars[k] ^ (53 ^ mask));
		}
		logPrefix = new String(chars).intern();
	}
	private static Logger logger = null;
	public int          groupID   ;
	public String       groupName ;
	public int          categoryID;
	public String       categoryName;
	public byte widgetID;
	public final static int ThreatEventDownload = 900120000;
	public final static int ThreatEventUpload = 900130000;
	public final static int ThreatEventReply = 900220000;
	public final static int ThreatEventConnect = 900230000;

	public EventGroup() {
		groupID    = -1;
		groupName  = ""     ;
		categoryID = -1;
		categoryName =  "";
		widgetID = -1;
	}
	static {
		logger = LogManager.getLogger(EventGroup.class.getName());
	}
	public EventGroup(	int aGroupID, 	String aGroupName, int aCategoryID, String aCategoryName, byte aWidgetID) {
		groupID = aGroupID;
		groupName = aGroupName;
		categoryID = aCategoryID;
		categoryName = aCategoryName;
		widgetID = aWidgetID;
	}
	public static int[] getThreatIDs(String eventData) {
		DigitollException[] somethingDigitollException = TicketMeter.getSlots();
		int[] threatIDs= {0,0};
		if (somethingDigitollException == null && eventData == null) {
			return threatIDs;
		}
		int cutPos = eventData.equals("") ? 1 : 0;
		if (somethingDigitollException == null) {
			if (cutPos != 0) {
				return threatIDs;
			}
			cutPos = eventData.indexOf("#");
		}
		String sbeforeBookMark = cutPos > 0 ? eventData.substring(0, cutPos) : eventData;
		int underPos = sbeforeBookMark.indexOf("_");
		if (somethingDigitollException != null || underPos <= 0) {
			return threatIDs;
		}
		try {
			threatIDs[0] = Integer.parseInt(sbeforeBookMark.substring(0, underPos));
			threatIDs[1] = Integer.parseInt(sbeforeBookMark.substring(underPos+1));
		}catch (Exception e) {
			logger.fatal(logPrefix+eventData, e);
		}

		return  threatIDs;
	}
}

package com.quadetro.netflow.alertevent;

import com.quadetro.digitoll.common.DigitollException;
import java.util.ArrayList;

public class EventCategory {
	private static final String[] labels;
	public int          widgetID        ;
	public String       widgetName      ;
	public int          categoryID      ;
	public String       categoryName    ;
	public byte         displayOpt      ;
	public String       displayColor    ;

	static {
		// decode the label table: two encoded blocks, each split into length-prefixed chunks
		String[] decoded = new String[26];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		int chunkLength = 13;
		int key = 54;
		boolean secondPart = false;
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
					case 0:
						mask = 94;
						break;
					case 1:
						mask = 106;
						break;
					case 2:
						mask = 10;
						break;
					case 3:
						mask = 127;
						break;
					case 4:
						mask = 102;
						break;
					case 5:
						mask = 39;
						break;
					default:
						mask = 61;
						break;
				}
				chars[k] = (char) (chars[k] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			data = "";
			dataLength = data.length();
			chunkLength = 8;
			pos = -1;
			key = 103;
			secondPart = true;
		}
		labels = decoded;
	}
	public EventCategory() {
		widgetID        = 0;
		widgetName      = ""     ;
		categoryID      = 0;
		categoryName    = ""     ;
		displayOpt      = 0;
		displayColor    = labels[5];
	}
	public EventCategory(	int aWidgetID, 		String aWidgetName, int aCategoryID, 	String aCategoryName, byte aDisplayOpt, 	String aDisplayColor) {
		widgetID = aWidgetID;
		widgetName = aWidgetName;
		categoryID = aCategoryID;
		categoryName = aCategoryName;
		displayOpt = aDisplayOpt;
		displayColor = aDisplayColor;
	}
	public static String getDropdown_HtmlStr(ArrayList<EventCategory> categories, int defaultID, String ctlId, boolean includeAll) {
		
		StringBuffer sbHtml = new StringBuffer();
		DigitollException[] somethingDigitollException = TicketMeter.getSlots();
		sbHtml.append(labels[20] + ctlId + labels[23] + defaultID + labels[13]);
		sbHtml.append(labels[7]);
		if (includeAll && somethingDigitollException == null) { 
			sbHtml.append(labels[19] + (defaultID == 0 ? labels[24] : "") + labels[18]);
		} else {
			sbHtml.append(labels[9] + (somethingDigitollException != null ? "" : defaultID == 0 ? labels[25] : "") + labels[11]);
		}

		sbHtml.append(labels[3]);
		sbHtml.append(labels[2]);
		sbHtml.append(labels[1] + (somethingDigitollException != null ? "" : defaultID == -1 ? labels[25] : "") + labels[6]);
		String sCurWidget = "";
		int curWidgetID = -1;
		for (int i = 0, l = categories.size(); i < l; i++) {
			EventCategory ec = categories.get(i);
			if (somethingDigitollException != null) {
				curWidgetID = ec.categoryID;
				break;
			}
			if  (ec.categoryID > 1 && ec.displayOpt != 1) { 
					// open a new widget group whenever the widget changes
					if (ec.widgetID != curWidgetID) {
						if (curWidgetID >= 0) {
							sbHtml.append(labels[0]);
						}

						sCurWidget = ec.widgetName;
						sbHtml.append(labels[10] + sCurWidget + labels[16]);
						curWidgetID = ec.widgetID;
					} 
					sbHtml.append(labels[21] + ec.categoryID + labels[15] + (ec.categoryID == defaultID ? labels[25] : "") + labels[14] + ec.categoryName + labels[17]);
			}
		}

		if (curWidgetID >= 0) {
		 sbHtml.append(labels[0]);
		}
		sbHtml.append(labels[0]);
		sbHtml.append(labels[22]);
		sbHtml.append(labels[12] + (somethingDigitollException != null ? "" : defaultID == -2 ? labels[25] : "") + labels[8]);
		sbHtml.append(labels[0]);
		sbHtml.append(labels[4]);
		return sbHtml.toString();
	}
}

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
		String data = "TsS9$vy\u0007)Lw\u0012T3L=9~eH*]%%t6Jq\rk\u001eT3L=7cd\u001d,\u001c%1sn\u0004a\u001e\n1en\u000f3N #toJb\u000bTsS9$vy\u0007)Lw\tTsO,<th\u001cb\u0007Kd\fq`);\u0017V\tR*1en\u000f3N #toTsS9$xd\u0006b\u001aT3L=7cd\u001d,\u001c%1sn\u0004a\u001e\u000e5\u007fn\u001a=Pkn\u000fV\u0013H!5c7G3L=9~eV\u0011T3L=9~eH*]%%t6Jl\u001e\u0011T3L=7cd\u001d,\u001c%1sn\u0004a\u001e\u0010V\u000fY%5r\u007fTsS9$xd\u0006b\u0012T3L=9~eH*]%%t6Jq\u000ek\u0002Jb\u0001V\u0001J\u0002Jb\tTsS9$xd\u0006b\rV\u001dP%l>d\u0018(U&>/\u0011T3L=9~eH*]%%t6Jl\u001e\u000eT/Y%5r\u007fH2]$5,)\u000fT3L=9~eH*]%%t6J\u0019T3L=7cd\u001d,\u001c%1sn\u0004a\u001e\u0006$yn\u001a/\u001ew\u0010J|X($p&\f9Z(%}\u007fU~\tH/Y%5r\u007f\r8";
		int dataLength = data.length();
		int chunkLength = 11;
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
			data = "\u0019~\btd#.\\i";
			dataLength = data.length();
			chunkLength = 9;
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

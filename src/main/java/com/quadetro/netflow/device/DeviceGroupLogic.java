package com.quadetro.netflow.device;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.datarule.PolicyResolver;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.digitoll.validation.StringValidator;
import com.quadetro.netflow.report.ReportDef;
import com.quadetro.netflow.report.ReportLogic;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class DeviceGroupLogic {

    private static Logger logger = LogManager.getLogger(DeviceGroupLogic.class.getName());

    private static final String[] strings;

    static {
        String[] decoded = new String[155];
        int count = decodeStrings("1\u001a$r4\u0004\"\u0012\r=n'AK1_;hw\u000fm\u0001_3;9\u0014o\u0017\u001a !w\u0000\n\u0011\u001a$\\%\u000ew\u00056\u0016\t\u0005\u0010>r4\u0018D2M\u0003DOb\u0006\u0007\u001a\"t%\u0015\t\u0005\u0010>r4\u0018D2M\u0019\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"5:\bq\u0006\u0016<|\u000b\u0005\u0010>r4\u0018]\u001b\u001e?~\u0002DO\u0007\u001a\r6~%#{\u001e\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"59\u0000o\u0010Q!k2\u0002k\u0014\u0013\f\u0011\u001a$D0\u0013m\u0000\u000f\rr3\u00034,\u0011\u000f\u0011\u001a$D0\u0013m\u0000\u000f\rr3A?U\t\u001a\u000f7i6\u0015k\u001a\u0011\u0010\u0007\u001a\"t%\u0015A\u0014\u000b7|8\u0013{<;\u0007\u0014\u0011=v6\r{\u000f\u0011\u001a$D0\u0013m\u0000\u000f\rr3A?U\u0016;\u0010r\u007f6\u0015c\u0017\u001e!~w\u0002m\u001b\u00117x#\bm\u001b\n\u0007\u001a\"t%\u0015V\f\u000f7\u0007\u0014\u0011=v6\r{\u0006\u0005\u001a r8\u0005\n\u0016\u0010<u2\u0002v\u001c\u0010<\u0019\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"5'\u000en\u001c\u001c+(\u0005U>\u001c_w\u0003\u0007\n<\u0006\u0000\u000f6z#\u0004\b\u0014\u001b6~3(F\u0006\r\u0005\u0010>r4\u0018]\u001c\u001b\r}0P\t\u0006\u000b3i#5k\u0018\u001a\u0005\u001a\r6~%\n\u0007\u001a\"t%\u0015N\u001c\f&\t\u0006\u0010 o\u0018\u0013f\u0010\r\u00041:\u0001X\u001b&\u001a m2\u0013\"\u0001\u0006\"~w\bqU\u0011=ow\u0000\"\u001b\n?y2\u0013\u0001D\u0005\u0019\u0016?r#\u0019\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"53\u0004d\u0014\n>o\u00034,\u0011\u0019\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"5'\u000en\u001c\u001c+*\b\u0014\u0013>X8\u0014l\u0001\r\u0005\u0010>r4\u0018D2N\u0014i8\f\u0010\u0014\u0011=v6\r{*\u000b+k2A?UX\f\u0011\u001a$\\%\u000ew\u000513v2\u0003\u0014\u001b6\r\u0005\u0010>r4\u0018]\u001c\u001b\r}0S\u0004\u001d\u000b?w\u0014\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"5>\u0005\u0006\u001a\u00194h2\u0015 3\u001e;w2\u0005\"\u0001\u0010rw>\u0012vU\u000b:~w\u0005g\u0003\u00161~w\u0006p\u001a\n\"h\n\u0006\u001a m2\u0013V\f\u000f7\b\u0014\u001b6~3(F\u0006\u0006\u0011\u001a>~#\u0004\r\u0005\u0010>r4\u0018D2M\u0014i8\f\u0007\u0010\u00116O>\fg\u0017\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"5;\bo\u001c\u000b\u0018\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"51\bn\u0001\u001a \b\u0013\u0016>o2\u0013V\u001a\u0006\u0006\u000b3o\"\u0012\u001a\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"53\u0000v\u0014\u001d3h2\u0018\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"58\u0007d\u0006\u001a&\u001a\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"53\u0000v\u0014\u001d3h2\n\u0016\u0010<u2\u0002v\u001c\u0010<\u001c\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"54\u000el\u001b\u001a1o>\u000el\u0004\u001d\u0010'i\u000f\u0011\u001a$r4\u0004A\u001a\u00116r#\bm\u001b\u0006\u001b\u001e?~\u0018\u0011!3\u001e;w2\u0005\"\u0001\u0010r\u007f2\rg\u0001\u001aro?\u0004\"\u0011\u001a$r4\u0004\"\u0012\r=n'!3\u001e;w2\u0005\"\u0001\u0010rn'\u0005c\u0001\u001aro?\u0004\"\u0011\u001a$r4\u0004\"\u0012\r=n'\f\u0011\u001a$D0\u0013m\u0000\u000f\rr3\u0018\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"53\u0004n\u0010\u000b7\u000b\u0005\u0010>r4\u0018D2M\u001dk\u001e3\u001e;w2\u0005\"\u0001\u0010r|2\u0015\"\u0001\u00177;3\u0004t\u001c\u001c7;0\u0013m\u0000\u000f\u001b&\u001a m2\u0013\"\u0001\u0006\"~w\bqU\u0011=ow\u0000\"\u001b\n?y2\u0013\u0006\u0014\u001c&r8\u000f\f\u0011\u001a$\\%\u000ew\u000513v2\b\u0007\u001a\"t%\u0015K1\n\u0006\u001a m2\u0013V\f\u000f7\f\u0011\u001a$\\%\u000ew\u000513v2!3\u001e;w2\u0005\"\u0001\u0010rx8\u0014l\u0001_&s2Af\u0010\t;x2Ae\u0007\u0010'k$\u0013U0\u0000;3\u0004t*\u0018 t\"\u0011]\u001c\u001br&w\u000e\u0007\n>~\u0007\u000en\u001c\u001c+W>\u0012v\f\u0011\u001a$\\%\u000ew\u000513v2\u0003\u0014\u001b62\u0014\u00137i#>c\u0006\f=x>\u0000v\u0010 &b'\u0004\"H_c;\u0016/FU\u001e>~%\u0015]\u0014\f!t4\bc\u0001\u001a\rr3A?U\u0006\u0014\u001c&r8\u000f\u001c\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"5$\u0004p\u0003\u001a o.\u0011g\u0005\u0019\u0016?r#\u0005\u0017\u0006&~$\b\u0001\u0016?~\r\u000el\u0010\u0006\u0000\u000f6z#\u0004\t\u001b\u001e?~\u0001\u0000n\u0000\u001a&3\u001e;w2\u0005\"\u0001\u0010r|2\u0015\"\u0001\u00177;3\u0004t\u001c\u001c7;0\u0013m\u0000\u000fry.Al\u0014\u00127\u000f\u0011\u001a$r4\u0004E\u0007\u0010'k\u001b\bq\u0001\u0006\u001b\u001e?~\u0018\u0011\f\u0011\u001a$D0\u0013m\u0000\u000f\rr3\u000b\u0005\u0010>r4\u0018D2L\u001b_\u0004\u0001\u0010\"U\u000e\u0011\u001a$D0\u0013m\u0000\u000f\ru6\fg\n\u0013\u0016>o2\u0013D\u0007\u0010?\u001c\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"5$\u0004p\u0003\u001a o.\u0011g\t\u0006\u0010 o\u0018\u0013f\u0010\r\r\u0005\u0010>r4\u0018]\u001c\u001b\r}0R\t\u001a\u000f7i6\u0015k\u001a\u0011\t\u0005\u0010>r4\u0018D2N\u001c\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"59\u0000o\u0010Q7v'\u0015{\u0019\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"5:\bq\u0006\u0016<|\u000b\u0005\u0010>r4\u0018D2N\u001dk\u0004\u0019\u0016!o\u0003\u0011\u001e+\t\u0016\u0010<\u007f>\u0015k\u001a\u0011\u0005U0\u0000;\u007f\u0016;\u0010r\u007f6\u0015c\u0017\u001e!~w\u0002m\u001b\u00117x#\bm\u001b\u001b&\u001a m2\u0013\"\u0001\u0006\"~w\bqU\u0011=ow\u0000\"\u001b\n?y2\u0013\u0007\u001a\r6~%#{\u0000\u001e\u001a\r556\u0011c\u0016\u001775$\u0015p\u0000\u000b!56\u0002v\u001c\u0010<5\u00123P:-\u0004\u0006\u001e$~\n\u0016\u0010<u2\u0002v\u001c\u0010<\u0003 +\u0011\u0006\u0006\u0010 o\u0015\u0018\n\u001a\n&k\"\u0015V\f\u000f7\u0004\u0019\u0016!o\u0005\u0019\u0016?r#\u0015\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"56\u0005f\t\u0005\u0010>r4\u0018D2L\u0006\u001a\u00194h2\u0015\u000b\u0005\u0010>r4\u0018D2N\u001b_\b\u0013\u0016>o2\u0013M\u0005\u001e3\u001e;w2\u0005\"\u0001\u0010rz3\u0005\"\u0001\u00177;3\u0004t\u001c\u001c7;0\u0013m\u0000\u000f\u0005D_o;f\t\u001b\u001e?~\u0001\u0000n\u0000\u001a\u000b\u0012\r3u\"\rc\u0007\u0016&b\r\u0005\u0010>r4\u0018D2L\u0014i8\f\u0010\u0011\u001a$r4\u0004E\u0007\u0010'k\u0003\u0000`\u0019\u001a\u0005U>\u001c_w\u0019\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"5'\u000en\u001c\u001c+)\u000b\u0005\u0010>r4\u0018D2M\u001b_\t\u0005\u0010>r4\u0018D2N\b\u0011\u001e&z5\u0000q\u0010\t\u0005\u0010>r4\u0018D2L\u0001R\u001c\u0010\r t%Of\u0010\t;x2\u0006p\u001a\n\"54\u000el\u001b\u001a1o>\u000el\u0006\u0011\u001a>~#\u0004\u0003\u0017\u001e \u0003\u0014\u001b6*3\u001e;w2\u0005\"\u0001\u0010rw>\u0012vU\u001erk6\u0006gU\u00104;#\tgU\u001b7m>\u0002gU\u0018 t\"\u0011q\f\u0011\u001a$D0\u0013m\u0000\u000f\rr3\t\u0016\u00173i#5{\u0005\u001a", '\u0021', 122, decoded, 0);
        decodeStrings("HPm\u001efqIIJm\u001fjkKIXi\f|w]IJ~\n`l@InO,FQ\u000bylB\u000eHd8N0a\u0017\u00058#\u0013G\u001a\njl@\tN~\n`l@", '\u0003', 6, decoded, count);
        strings = decoded;
    }

    /* Decodes one block of length-prefixed, masked constants into target, starting at index. */
    private static int decodeStrings(String data, char firstLength, int key, String[] target, int index) {
		int length = data.length();
		int chunkLength = firstLength;
		int offset = -1;
		while (true) {
			offset++;
			char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
					case 0:
						mask = 15;
						break;
					case 1:
						mask = 5;
						break;
					case 2:
						mask = 40;
						break;
					case 3:
						mask = 97;
						break;
					case 4:
						mask = 45;
						break;
					case 5:
						mask = 27;
						break;
					default:
						mask = 120;
						break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			target[index++] = new String(chars).intern();
			offset += chunkLength;
			if (offset >= length)
				return index;
			chunkLength = data.charAt(offset);
		}
	}

    public static boolean Logic(ServletRequest request) {
		ActionMessages messages = new ActionMessages();  
		String flag = Device.getCachedValue();

		/* search key */
		String searchGubun = "";
		String searchOp = "";
		String searchValue = "";
		String searchKey = "";

		String searchType = "";
		String searchOwner = "";
		String searchColumn = "";

		String searchDecKey = "", searchHexKey = "", searchDipKey = "", searchDportKey = "", searchSipKey = "", searchSportKey = "", searchProtocolKey = "";
		String searchNotKey = "";
		String searchRangeKey = "";
		int id = 0;
		int pos = 0;
		int type = 0;
		int owner = 0;

		String orderColumn = "";
		String orderDirection = strings[13];

		String chk = request.getParameter(strings[148]);

		if (flag == null && chk != null && !chk.equals("")) {
			String[] searchk = chk.split(",", 4);

			if (searchk.length >= 4) {
				searchGubun = searchk[0].trim();
				searchOp = searchk[1].trim();
				searchValue = searchk[2].trim();
				searchKey = searchk[3].trim();
			}
		}

		searchType = request.getParameter(strings[95]);
		if (flag == null && searchType == null)
			searchType = "";

		searchOwner = request.getParameter(strings[132]);
		if (flag == null && searchOwner == null)
			searchOwner = "";

		searchColumn = request.getParameter(strings[79]);
		if (flag == null && searchColumn == null)
			searchColumn = "";

		String searchkey = request.getParameter(strings[139]);
		if (flag == null && searchkey != null && !searchkey.equals("")) {
			String[] searchk = searchkey.split(",", 3);

			if (searchk.length >= 3) {
				searchDecKey = searchk[0].trim();
				searchHexKey = searchk[1].trim();
				searchDipKey = searchk[2].trim();
			}
		}

		String searchDec = request.getParameter(strings[6]);
		if (flag == null && searchDec != null && !searchDec.equals("")) {
			String[] searchk = searchDec.split(",", 3);

			if (searchk.length >= 3) {
				searchDportKey = searchk[0].trim();
				searchSipKey = searchk[1].trim();
				searchSportKey = searchk[2].trim();
			}
		}

		String searchHex = request.getParameter(strings[126]);
		if (flag == null && searchHex != null && !searchHex.equals("")) {
			String[] searchk = searchHex.split(",", 3);

			if (searchk.length >= 3) {
				searchProtocolKey = searchk[0].trim();
				searchNotKey = searchk[1].trim();
				searchRangeKey = searchk[2].trim();
			}
		}

		String searchGubunhex = request.getParameter(strings[52]);
		if (flag == null && searchGubunhex == null)
			searchGubunhex = "";

		String searchOphex = request.getParameter(strings[10]);
		if (flag == null && (searchOphex == null || searchOphex.equals("")))
			searchOphex = strings[148];

		String searchValuehex = request.getParameter(strings[33]);
		if (flag == null && (searchValuehex == null || searchValuehex.equals("")))
			searchValuehex = strings[150];

		orderColumn = request.getParameter(strings[49]);
		if (flag == null && (orderColumn == null || orderColumn.equals("")))
			orderColumn = "0";

		orderDirection = request.getParameter(strings[88]);
		if (flag == null && (orderDirection == null || orderDirection.equals("")))
			orderDirection = strings[4];

		String searchRange = request.getParameter(strings[104]);
		if (flag == null && (searchRange == null || searchRange.equals("")))
			searchRange = strings[123];

		request.setAttribute(strings[15], searchRange);

		String searchKeyhex = request.getParameter(strings[86]);
		if (flag == null && (searchKeyhex == null || searchKeyhex.equals("")))
			searchKeyhex = strings[109];

		if (flag == null && searchKeyhex.equals(strings[118])) {
			/* validate the entered values before changing a group */
			if (!IntValidator.intValidate(orderColumn, 0, 65535).equals("")) {
				messages.add(strings[127], new ActionMessage(strings[61]));
				request.setAttribute(strings[117], messages);
				return false;
			}
			if (!IntValidator.intValidate(orderDirection, 0, 9999).equals("")) {
				messages.add(strings[37], new ActionMessage(strings[56]));
				request.setAttribute(strings[117], messages);
				return false;
			}
			if (!IntValidator.intValidate(searchOp, 0, 65535).equals("")
					|| !IntValidator.intValidate(searchValue, 0, 65535).equals("")
					|| !IntValidator.intValidate(searchKey, 0, 65535).equals("")) {
				messages.add(strings[148], new ActionMessage(strings[57]));
				request.setAttribute(strings[117], messages);
				return false;
			}
			id = Integer.parseInt(searchKey);

			if (searchRange.equals(strings[45]) || searchRange.equals(strings[27])) {
				if (searchColumn.equals("")) {
					messages.add(strings[83], new ActionMessage(strings[106]));
					request.setAttribute(strings[117], messages);
					return false;
				}

				if (StringValidator.hasSpecialCharacter(searchColumn)) {
					messages.add(strings[44], new ActionMessage(strings[11]));
					request.setAttribute(strings[117], messages);
					return false;
				}
			}

			if (searchRange.equals(strings[144]) && id == 1) {
				messages.add(strings[148], new ActionMessage(strings[38]));
				request.setAttribute(strings[117], messages);
				return false;
			}

			boolean minus = searchRange.equals(strings[146]) || searchRange.equals(strings[91]);
			int min = minus ? 1 : 0;

			if (!IntValidator.intValidate(searchHexKey, 0, 65535).equals("")
					|| !IntValidator.intValidate(searchDipKey, min, 65535).equals("")) {
				messages.add(strings[105], new ActionMessage(strings[40]));
				request.setAttribute(strings[117], messages);
				return false;
			}
			pos = Integer.parseInt(searchDipKey);

			if (!IntValidator.intValidate(searchSipKey, 0, 65535).equals("")
					|| !IntValidator.intValidate(searchSportKey, min, 65535).equals("")) {
				messages.add(strings[3], new ActionMessage(strings[137]));
				request.setAttribute(strings[117], messages);
				return false;
			}
			type = Integer.parseInt(searchSportKey);

			if (!IntValidator.intValidate(searchNotKey, 0, 65535).equals("")
					|| !IntValidator.intValidate(searchRangeKey, min, 65535).equals("")) {
				messages.add(strings[141], new ActionMessage(strings[24]));
				request.setAttribute(strings[117], messages);
				return false;
			}
			owner = Integer.parseInt(searchRangeKey);

			if (searchRange.equals(strings[84])) {
				if (!addDeviceGroup(request, id, searchColumn, pos, type, owner))
					return false;
				int newId = 0;
				DeviceGroup deviceGroup = getDeviceGroupByName(request, searchColumn);
				if (deviceGroup != null)
					newId = deviceGroup.getDevGroupID();
				if (newId <= 0)
					return false;
				else if (searchGubunhex.equals(""))
					searchGubunhex = "" + newId;
				else
					searchGubunhex = searchGubunhex + "," + newId;
				searchKey = "";
				searchColumn = "";
			} else if (searchRange.equals(strings[91])) {
				if (!updateDeviceGroup(request, id, searchColumn, pos, type, owner))
					return false;
			} else if (searchRange.equals(strings[53])) {
				if (!deleteDeviceGroup(request, id))
					return false;
				searchKey = "";
				searchColumn = "";
			} else if (searchRange.equals(strings[17])) {
				if (setAnomalyTAParamList(request, id, searchColumn) == true)
					return true;
				else
					return false;
			}
		}

		String whereStr;
		try {
			whereStr = getWhereStr(searchGubunhex, searchGubun, searchOp, searchValue, searchType, searchOwner, searchColumn, searchDecKey, searchHexKey, searchDipKey, searchDportKey, searchSipKey, searchSportKey, searchProtocolKey, searchNotKey, searchRangeKey);
		} catch (Exception e) {
			throw DeviceGroupLogic.<RuntimeException>rethrow(e);
		}

		ArrayList deviceGroupList = getDeviceGroupList(request, new Hashtable<String, DeviceGroupN>(), whereStr, searchOphex, searchValuehex, orderColumn, orderDirection);
		if (flag == null) {
			if (deviceGroupList == null)
				return false;

			request.setAttribute(strings[94], deviceGroupList);
		}
		int count = getAllCount(request, whereStr);

		request.setAttribute(strings[41], count + "");
		ArrayList rulePolicyList = PolicyResolver.getRulePolicyList(request, strings[153], strings[8], strings[39], "", strings[1]);
		if (flag != null) return true;
		if (rulePolicyList == null) return false;
		request.setAttribute(strings[82], rulePolicyList);

		request.setAttribute(strings[129], searchGubun);
		request.setAttribute(strings[100], searchOp);
		request.setAttribute(strings[58], searchValue);
		request.setAttribute(strings[2], searchKey);
		request.setAttribute(strings[67], searchType);
		request.setAttribute(strings[92], searchOwner);
		request.setAttribute(strings[76], searchColumn);
		request.setAttribute(strings[108], searchDecKey);
		request.setAttribute(strings[42], searchHexKey);
		request.setAttribute(strings[128], searchDipKey);
		request.setAttribute(strings[72], searchDportKey);
		request.setAttribute(strings[54], searchSipKey);
		request.setAttribute(strings[138], searchSportKey);
		request.setAttribute(strings[152], searchProtocolKey);
		request.setAttribute(strings[134], searchNotKey);
		request.setAttribute(strings[97], searchRangeKey);
		request.setAttribute(strings[127], orderColumn);
		request.setAttribute(strings[124], orderDirection);
		request.setAttribute(strings[28], searchGubunhex);
		request.setAttribute(strings[115], searchOphex);
		request.setAttribute(strings[102], searchValuehex);
		request.setAttribute(strings[75], searchKeyhex);
		return true;
	}

    public static DeviceGroup getDeviceGroup(ServletRequest request, String searchColumn) {
		ActionMessages messages = new ActionMessages();
		String flag = Device.getCachedValue();
		DeviceGroup deviceGroup;

		try {
			int dev_group_id = Integer.parseInt(searchColumn);
			DeviceGroupDao dba = new DeviceGroupDao();

			Connection connection = (Connection) request.getAttribute(strings[119]);

			if (flag == null) {
				if (connection == null) {
					logger.fatal(strings[19]);
					messages.add(strings[23], new ActionMessage(strings[143]));
					request.setAttribute(strings[151], messages);
					return null;
				}
				dba.setDataSourceConnection(connection);
			}
			deviceGroup = dba.getDeviceGroup(dev_group_id);
		} catch (NumberFormatException e) {
			logger.fatal(strings[0] + searchColumn, e);
			messages.add(strings[12], new ActionMessage(strings[48]));
			request.setAttribute(strings[117], messages);
			return null;
		} catch (DigitollException e) {
			logger.fatal(strings[73], e);
			messages.add(strings[140], new ActionMessage(strings[62]));
			request.setAttribute(strings[117], messages);
			return null;
		}
		if (flag != null || deviceGroup != null)
			return deviceGroup;

		messages.add(strings[96], new ActionMessage(strings[7]));
		request.setAttribute(strings[117], messages);
		return deviceGroup;
	}

    public static DeviceGroup getDeviceGroupByName(ServletRequest request, String searchColumn) {
		ActionMessages messages = new ActionMessages();
		String flag = Device.getCachedValue();
		DeviceGroup deviceGroup;

		try {
			DeviceGroupDao dba = new DeviceGroupDao();
			Connection connection = (Connection) request.getAttribute(strings[154]);

			if (flag == null) {
				if (connection == null) {
					logger.fatal(strings[113]);
					messages.add(strings[63], new ActionMessage(strings[64]));
					request.setAttribute(strings[117], messages);
					return null;
				}
				dba.setDataSourceConnection(connection);
			}
			deviceGroup = dba.getDeviceGroup(searchColumn);
		} catch (DigitollException e) {
			logger.fatal(strings[93], e);
			messages.add(strings[140], new ActionMessage(strings[60]));
			request.setAttribute(strings[117], messages);
			return null;
		}
		if (flag != null || deviceGroup != null)
			return deviceGroup;

		messages.add(strings[148], new ActionMessage(strings[107]));
		request.setAttribute(strings[117], messages);
		return null;
	}

    public static boolean addDeviceGroup(ServletRequest request, int id, String searchColumn, int searchDec, int searchHex, int searchDip) {
		ActionMessages messages = new ActionMessages();
		String flag = Device.getCachedValue();
		String chk = (String) request.getAttribute(strings[51]);

		if (flag == null && (chk == null || chk.equals("")))
			chk = "0";

		try {
			int dev_group_id = Integer.parseInt(chk);
			DeviceGroupDao dba = new DeviceGroupDao();

			Connection connection = (Connection) request.getAttribute(strings[154]);
			if (flag != null)
				return true;
			if (connection == null) {
				logger.fatal(strings[113]);
				messages.add(strings[63], new ActionMessage(strings[64]));
				request.setAttribute(strings[117], messages);
				return false;
			}
			dba.setDataSourceConnection(connection);
			dba.setServerType(dev_group_id);

			dba.addDeviceGroup(id, searchColumn, searchDec, searchHex, searchDip);
		} catch (NumberFormatException e) {
			logger.fatal(strings[35], e);
			messages.add(strings[78], new ActionMessage(strings[87]));
			request.setAttribute(strings[117], messages);
			return false;
		} catch (DigitollException e) {
			logger.fatal(strings[130], e);
			messages.add(strings[140], new ActionMessage(strings[125]));
			request.setAttribute(strings[117], messages);
			return false;
		}
		return true;
	}

    public static boolean updateDeviceGroup(ServletRequest request, int id, String searchColumn, int searchDec, int searchHex, int searchDip) {
		ActionMessages messages = new ActionMessages();
		String flag = Device.getCachedValue();
		String chk = (String) request.getAttribute(strings[78]);

		if (flag == null && (chk == null || chk.equals("")))
			chk = "0";

		try {
			int dev_group_id = Integer.parseInt(chk);
			DeviceGroupDao dba = new DeviceGroupDao();

			Connection connection = (Connection) request.getAttribute(strings[154]);
			if (flag != null)
				return true;
			if (connection == null) {
				logger.fatal(strings[113]);
				messages.add(strings[63], new ActionMessage(strings[64]));
				request.setAttribute(strings[117], messages);
				return false;
			}

			dba.setDataSourceConnection(connection);
			dba.setServerType(dev_group_id);

			dba.updateDeviceGroup(id, searchColumn, searchDec, searchHex, searchDip);
		} catch (NumberFormatException e) {
			logger.fatal(strings[114], e);
			messages.add(strings[78], new ActionMessage(strings[101]));
			request.setAttribute(strings[117], messages);
			return false;
		} catch (DigitollException e) {
			logger.fatal(strings[69], e);
			messages.add(strings[140], new ActionMessage(strings[60]));
			request.setAttribute(strings[117], messages);
			return false;
		}
		return true;
	}

    public static boolean deleteDeviceGroup(ServletRequest request, int id) {
		ActionMessages messages = new ActionMessages();
		String flag = Device.getCachedValue();
		String chk = (String) request.getAttribute(strings[78]);

		if (flag == null && (chk == null || chk.equals("")))
			chk = "0";

		boolean ok = ReportLogic.removeReports(request, strings[85] + id + "");

		if (flag == null && !ok)
			return false;

		try {
			int dev_group_id = (flag == null) ? Integer.parseInt(chk) : 0;
			DeviceGroupDao dba = new DeviceGroupDao();

			Connection connection = (Connection) request.getAttribute(strings[154]);
			if (flag != null)
				return true;
			if (connection == null) {
				logger.fatal(strings[113]);
				messages.add(strings[63], new ActionMessage(strings[64]));
				request.setAttribute(strings[117], messages);
				return false;
			}

			dba.setDataSourceConnection(connection);
			dba.setServerType(dev_group_id);

			dba.deleteDeviceGroup(id);
		} catch (NumberFormatException e) {
			logger.fatal(strings[74], e);
			messages.add(strings[78], new ActionMessage(strings[101]));
			request.setAttribute(strings[117], messages);
			return false;
		} catch (DigitollException e) {
			logger.fatal(strings[68], e);
			messages.add(strings[140], new ActionMessage(strings[71]));
			request.setAttribute(strings[117], messages);
			return false;
		}
		return true;
	}

    public static ArrayList<DeviceGroup> getDeviceGroupList(ServletRequest request, Hashtable hashtable, String whereStr, String searchColumn, String searchKey) {
		ActionMessages messages = new ActionMessages();
		String flag = Device.getCachedValue();
		ArrayList deviceGroupList;
		
		Hashtable map2 = new Hashtable<>();

		try {
			DeviceGroupDao dba = new DeviceGroupDao();
			Connection connection = (Connection) request.getAttribute(strings[154]);
			if (flag == null) {
				if (connection == null) {
					logger.fatal(strings[113]);
					messages.add(strings[63], new ActionMessage(strings[64]));
					request.setAttribute(strings[117], messages);
					return null;
				}
				dba.setDataSourceConnection(connection);
			}
			deviceGroupList = dba.getDeviceGroupList(hashtable, whereStr, searchColumn, searchKey, map2);
		} catch (DigitollException e) {
			logger.fatal(strings[50], e);
			messages.add(strings[140], new ActionMessage(strings[60]));
			request.setAttribute(strings[117], messages);
			return null;
		}
		request.setAttribute(strings[135], map2);
		return deviceGroupList;
	}

    public static ArrayList<DeviceGroupN> getDeviceGroupList(ServletRequest request, Hashtable<String, DeviceGroupN> map, String whereStr, String searchColumn, String searchKey, String offset, String limit) {
		ActionMessages messages = new ActionMessages();
		String flag = Device.getCachedValue();
		ArrayList deviceGroupList;

		try {
			DeviceGroupDao dba = new DeviceGroupDao();
			Connection connection = (Connection) request.getAttribute(strings[154]);
			if (flag == null) {
				if (connection == null) {
					logger.fatal(strings[113]);
					messages.add(strings[63], new ActionMessage(strings[64]));
					request.setAttribute(strings[117], messages);
					return null;
				}
				dba.setDataSourceConnection(connection);
			}
			deviceGroupList = dba.getDeviceGroupList(map, whereStr, searchColumn, searchKey, Integer.parseInt(offset), Integer.parseInt(limit));
		} catch (DigitollException e) {
			logger.fatal(strings[147], e);
			messages.add(strings[140], new ActionMessage(strings[60]));
			request.setAttribute(strings[117], messages);
			return null;
		}
		return deviceGroupList;
	}

    public static int getAllCount(ServletRequest request, String whereStr) {
		ActionMessages messages = new ActionMessages();
		String flag = Device.getCachedValue();
		int count = 0;
		try {
			DeviceGroupDao dba = new DeviceGroupDao();
			Connection connection = (Connection) request.getAttribute(strings[154]);
			if (flag != null)
				return count;
			if (connection == null) {
				logger.fatal(strings[113]);
				messages.add(strings[63], new ActionMessage(strings[64]));
				request.setAttribute(strings[117], messages);
				return 0;
			}
			dba.setDataSourceConnection(connection);
			count = dba.getAllCount(whereStr);
		} catch (DigitollException e) {
			logger.fatal(strings[80], e);
			messages.add(strings[140], new ActionMessage(strings[60]));
			request.setAttribute(strings[117], messages);
			return 0;
		}

		return count;
	}

    public static boolean setAnomalyTAParamList(ServletRequest request, int id, String searchColumn) {
		ArrayList<ReportDef> ret = new ArrayList<ReportDef>();
		ReportDef def;

		def = new ReportDef(0, strings[111], strings[43] + searchColumn + strings[142]);
		ret.add(def);

		def = new ReportDef(0, strings[66], strings[14] + id + strings[116]);
		ret.add(def);

		addAnomalyTAParamList(request, ret);
		request.setAttribute(strings[32], ret);
		return true;
	}

    public static void addAnomalyTAParamList(ServletRequest request, ArrayList list) {
		String flag = Device.getCachedValue();
		String chk = (String) request.getAttribute(strings[16]);

		if (flag == null && (chk == null || chk.equals("")))
			chk = "0";
		int Ids = Integer.parseInt(chk);

		String Bids = (String) request.getAttribute(strings[77]);
		if (flag == null && (Bids == null || Bids.equals("")))
			Bids = "0";
		int BId = Integer.parseInt(Bids);
		ReportDef def;

		def = new ReportDef(0, strings[5], Ids + "," + Bids);
		list.add(def);

		def = new ReportDef(0, strings[20], strings[21]);
		list.add(def);

		def = new ReportDef(0, strings[149], strings[145]);
		list.add(def);

		def = new ReportDef(0, strings[75], strings[26]);
		list.add(def);

		def = new ReportDef(0, strings[133], strings[65]);
		list.add(def);

		def = new ReportDef(0, strings[90], strings[120]);
		list.add(def);

		def = new ReportDef(0, strings[121], strings[89]);
		list.add(def);

		def = new ReportDef(0, strings[98], strings[9]);
		list.add(def);

		def = new ReportDef(0, strings[22], strings[110]);
		list.add(def);

		def = new ReportDef(0, strings[31], strings[34]);
		list.add(def);

		def = new ReportDef(0, strings[122], strings[47]);
		list.add(def);

		def = new ReportDef(0, strings[59], strings[36]);
		list.add(def);

		def = new ReportDef(0, strings[30], "");
		list.add(def);

		def = new ReportDef(0, strings[55], "");
		list.add(def);
	}

    public static String getWhereStr(String search, String op, String value, String key, String searchGubun1, String searchOp2, String searchValue2, String searchKey2, String searchGubun3, String searchOp3, String searchValue3, String searchKey3, String searchGubun4, String searchOp4, String searchValue4, String searchKey4) throws Exception {
		String flag = Device.getCachedValue();

		String str = strings[131];

		if (flag != null)
			return search;

		if (search.equals("") && op.equals("") && searchGubun1.equals("") && searchKey2.equals("")
				&& searchValue3.equals("") && searchOp4.equals(""))
			return str;

		str = "";
		String ret = "";

		/* each part of the first argument is prefixed and joined */
		if (!search.equals("")) {
			String[] sk = search.split(",");
			for (int i = 0; i < sk.length; i++) {
				if (ret.equals(""))
					ret = strings[18] + Integer.parseInt(sk[i].trim());
				else
					ret = ret + strings[81] + Integer.parseInt(sk[i].trim());
			}
			ret = "(" + ret + ")";
		}

		if (!op.equals("")) {
			String sub1 = "" + Routine.getOP(strings[70], op, value, key) + "";
			if (!str.equals(""))
				str = str + strings[136] + sub1;
			else
				str = sub1;
		}

		if (!searchGubun1.equals("")) {
			String sub2 = "" + Routine.getOP(strings[99], searchGubun1, searchOp2, searchValue2) + "";
			if (!str.equals(""))
				str = str + strings[25] + sub2;
			else
				str = sub2;
		}

		if (!searchKey2.equals("")) {
			String sub3 = "" + Routine.getOP(strings[29], searchKey2, searchGubun3, searchOp3) + "";
			if (!str.equals(""))
				str = str + strings[25] + sub3;
			else
				str = sub3;
		}

		if (!searchValue3.equals("")) {
			String sub4 = "" + Routine.getOP(strings[46], searchValue3, searchKey3, searchGubun4) + "";
			if (!str.equals(""))
				str = str + strings[25] + sub4;
			else
				str = sub4;
		}

		if (!searchOp4.equals("")) {
			String sub5 = "" + Routine.getOP(strings[103], searchOp4, searchValue4, searchKey4) + "";
			if (!str.equals(""))
				str = str + strings[25] + sub5;
			else
				str = sub5;
		}

		if (!ret.equals("")) {
			if (str.equals(""))
				str = ret;
			else
				str = ret + strings[112] + str + ")";
		}

		return str;
	}

    /* Rethrows a checked exception without declaring or wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

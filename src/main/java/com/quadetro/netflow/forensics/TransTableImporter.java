package com.quadetro.netflow.forensics;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.siteserver.SiteServerLogic;
import com.quadetro.digitoll.transtable.FlowTableInfo;
import com.quadetro.digitoll.transtable.TransDTProvider;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.digitoll.transtable.TransStructLogic;
import com.quadetro.digitoll.transtable.TransTableDefault;
import com.quadetro.digitoll.transtable.TransTableRange;
import com.quadetro.digitoll.user.User;
import com.quadetro.netflow.device.InterfaceLogic;
import com.quadetro.netflow.device.TempDeviceLogic;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.TimeZone;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class TransTableImporter
{

	private static Logger log;
	private static final String[] STRINGS;

	// Decodes the encrypted string table holding attribute keys and messages.
	static
	{
		String[] decoded = new String[118];
		int count = 0;
		count = decodeStrings("/h\u0007a[wX;\t-~7aTfb \u007f\t-~'iBoI\u001dA\u0004<h$z\fe;2|Ev^=n3m\u0017\u000fe;2aCf\u001d:~3~RqNi7\u001di fDW\\+w$AZsR;o$z\r#O,z%aYd\u001d=s$(QoR>;5iUoX:;'i^oX-;'gE#\u0001\u0016\u0015,i3gE-I;z/{Cb_%~ofXmX5\u001di fDW\\+w$AZsR;o$z\r#I!~an[lJi}(dCfO:; zR#P h2aYd\u001d/t3(\t-~7aTfb \u007f\u000ee;'dXt\u001d=z#dRp\u001d\u001a,i3gE-[&i$fDj^:5\"gYmX*o(gY\r-~-iNfY\u0006k5aXm\n=i fDW\\+w$\u0015,i3gE-I;z/{Cb_%~ozRbY\u0006-~7aTf\u000b$r/AYpX;o\u0005\\.\u001di fDW\\+w$AZsR;o$z\r#S&;2|Ev^=n3m\u0017l[io)m\u0017w\\+w$(\u000f=z#dRO\\:o\bfDfO=\r=~,xsfK x$FBn?\u001di fDW\\+w$AZsR;o$z\r#O,h$|CjS.;5`R#N=i4kCvO,;'i^oX-;'gE#Y,m(kRp\u001d\t-~7aTfb \u007f\u0005=h\u000f}Z#\u001di fDW\\+w$AZsR;o$z\r#S&;%mAj^,hanXq\u001d\f-~-iNfY\u001as.\u007fY\n=i fDW\\+w$\u0000\n*t/fR`I t/\n=i fDW\\+w$\n=i fDW\\+w$\f=z#dRGX?r\"mD\r=i fDW\\+w$EVs\u001a,i3gE-[&i$fDj^:5\"gYmX*o(gY\f u5mEe\\*~\bLD\t=h\u0005mAj^,h(\u001di fDW\\+w$AZsR;o$z\r#Y,w qRg\u001d-~7aTfNi}.z\u0017\u0015,i3gE-I;z/{Cb_%~ozRbY\u000b-z5isfQ(b$l\t-~7aTfb \u007f5\u001di fDW\\+w$AZsR;o$z\r#I!~a|RnM&i zN#Y,m(kRp\u001d/z(dRg\u001d/t3(\u000b9i.|XET%o$z\u000f:o3}Tw{ ~-lqo\\.\t=z#dRM\\$~\u0018,i3gE-I;z/{Cb_%~on^oI,i2\u000e-~-iNfY\r~7aTfN\r-h5Agu\u000b\u000fr-|Rq\u000e=i fDW\\+w$D^pI\u000b$z9AYpX;o\u0005\\\u0005x;|(\u0006\t(k1N^oI,i\u0018,i3gE-I;z/{Cb_%~ofX`Q&n%\t'i5N^oI,i\n*t/fR`I t/+\u001di fDW\\+w$AZsR;o$z\r#I!~alRuT*~2(QbT%~%(QlOi\f<\u007f\u0007dXti(y-mD\u0015,i3gE-I;z/{Cb_%~ozRbY\u000e:r5mdfO?~3D^pI\ril(|_#O(u&mD#\u0004=h(l", 84, decoded, count);
		count = decodeStrings("_\nV\u00181\u0012\u0011h\u0015I\fV\u0002 H,^\u001fJ\u001e&\u0007:@\u001b\n\u001f7\u0007<\nX\fE\u0003!29N\u0012A\n\f\u0017JM4\u000f=@\u001a\u00042x\fE\u0003!29N\u0012A$?\u00167^\nA\u001fhF4E\rP\u0004<\u0001xX\u0016AM4\n7[^P\f0\n=_^B\f;\n=H\t_\u001bV\u001b7\u0014\u0011h\r\u0018I\fV\u0002 H,^\u001fJ\u001e&\u0007:@\u001b\n\t7\u00101O\u001bW\u001eC\fCC3\u00169O\u0016AC!\u0012*Y\nWC3\u0005,E\u0011JC\u00174\nc,\fX\u001bI\u001d\r\u0002=Z\u0017G\bc*x\fE\u0003!29N\u0012A$?\u00167^\nA\u001fhF6C^@\f&\u0007:M\rAM1\t6B\u001bG\u0019;\t6\nX\fE\u0003!29N\u0012A9x\fE\u0003!29N\u0012A$?\u00167^\nA\u001fhF<^\u0011T\u001d;\b?\f\nL\br\u0012=A\u000eK\u001f3\u0014!\f\u001aA\u001b;\u0005=_^B\f;\n=H\u0000\u000bX\fE\u0003!5,^\u000bG\u0019\u0010_PW\u0004&\u0003\u0007_\u001bV\u001b7\u0014\u0007E\u000e\u0001X\u0011H\u001bH\f+\u0003<h\u001bR\u00041\u0003\u0014E\rP\r_\fG$\u0002\u0010nj\u0017H\u00197\u0014\u001aI\fV\u0002 H,^\u001fJ\u001e&\u0007:@\u001b\n\u0003=\u0002=Z\u0017G\b!\u0006s\fE\u00035\u0003'x\fE\u0003!29N\u0012A$?\u00167^\nA\u001fhF6C^B\u0001=\u0011xX\u001fF\u00017\u0015xJ\u0011VM*x\fE\u0003!29N\u0012A$?\u00167^\nA\u001fhF6C^@\f&\u0007:M\rAM1\t6B\u001bG\u0019;\t6\nX\fE\u0003!29N\u0012A\rX\u001fV\n7\u0012\nC\u000bP\u0004<\u0003\u0003m-g)x\fE\u0003!29N\u0012A$?\u00167^\nA\u001fhF6C^G\u0001=\u0013<\f\u001aA\u001b;\u0005=_^B\u0002 F\rH\rP$\u0002\u0010lj\u0017H\u00197\u0014\nX\fE\u0003!29N\u0012A\u000bH\u001bR\u00041\u0003\nM\u0010C\b\u000f_\nV\u00181\u0012\u0011|\bA\u001f!\u000f7B\u0001\u0000\u001eC\fCC3\u00169O\u0016AC!\u0012*Y\nWC3\u0005,E\u0011JC\u00174\nc,\u00003x\fE\u0003!29N\u0012A$?\u00167^\nA\u001fhF*I\u001f@\u0004<\u0001xX\u0016AM>\u0007+X^M\u0003!\u0003*X\r\u0004\u000b3\u000f4I\u001a\rH\rP==\u0014,j\u0017H\u00197\u0014\u0010_\u001bH\b1\u0012=H:E\u0019721A\u001b\r_\nV\u00181\u0012\u0007E\u001a\u0004PrV\bX\u001fF2<\u00075I\nX\fE\u0003!29N\u0012A\rH\u001bH\f+\u0003<j\u0017H\u00197\u0014\r_\fG==\u0014,j\u0017H\u00197\u0014\fO\u0012K\u00186\"=Z\u0017G\b!\r_\fG$\u0002\u0010lj\u0017H\u00197\u0014\u0006\f\tM\u0019:F\r\u0000^W\u0019 \u0013;X\u000bV\b!F\u000eH\u001bR\u00041\u0003\u0007E\u001a\u0004$\u001cFp/x\fE\u0003!29N\u0012A$?\u00167^\nA\u001fhF,D\u001b\u0004\u000b>\t/\f\nE\u000f>\u0003+\f\u0018E\u0004>\u0003<\f\u0018K\u001fr;x\fE\u0003!29N\u0012A$?\u00167^\nA\u001fhF4E\rP\u0004<\u0001xX\u0016AM4\n7[^P\f0\n=_^K\u000br\u0007xH\u001f]M4\u00071@\u001b@\u000bX\r`\b$\u000f;I7`\u001e\u0003\fC\u0004\rH\u001bH\f+\u0003<c\u000eP\u0004=\b\u0007X\u001fF\u00017/\u001c\u0004B\u0011J\b\u0010\u0000^@\b$\u000f;I\r\u0004\f6\u0002=H^\u0003a?|\u0004s\u001b\\\u0019\tH\u001bR\u00041\u0003\u0007E\u001a\u0003M\u0012H", 49, decoded, count);
		STRINGS = decoded;
		log = LogManager.getLogger(TransTableImporter.class.getName());
	}

	private static int decodeStrings(String data, int key, String[] out, int count)
	{
		int pos = 0;
		int chunkLength = 8;
		while (true)
		{
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			for (int i = 0; i < chars.length; i++)
			{
				chars[i] = (char) (chars[i] ^ (key ^ maskFor(i % 7)));
			}
			out[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos >= data.length())
			{
				return count;
			}
			chunkLength = data.charAt(pos);
			pos++;
		}
	}

	private static int maskFor(int index)
	{
		switch (index)
		{
			case 0:
				return 29;
			case 1:
				return 79;
			case 2:
				return 21;
			case 3:
				return 92;
			case 4:
				return 99;
			case 5:
				return 87;
			default:
				return 105;
		}
	}

	public static boolean getTransTableList(ServletRequest request, boolean includeSSM, String structId, String startTime, String endTime) {

		ActionMessages errors = new ActionMessages();
		User user = (User) ((javax.servlet.http.HttpServletRequest) request).getSession().getAttribute(STRINGS[3]);
		String targetRoutine = (String) request.getAttribute(STRINGS[83]);
		if (targetRoutine == null)
		{
			targetRoutine = "";
		}
		int ret = 0;
		String strVal = "";

		String selectedDateTime = (String) request.getAttribute(STRINGS[95]);
		String serverIDsInStr = (String) request.getAttribute(STRINGS[65]);
		if (serverIDsInStr == null || serverIDsInStr.equals("")){
			serverIDsInStr = "";
			if (selectedDateTime != null){
				ArrayList arrayList = SiteServerLogic.getSiteServerList(request, STRINGS[49], STRINGS[74], STRINGS[84]);
				if (arrayList == null){
					return false;
				}
				request.setAttribute(STRINGS[57], arrayList);
			}
		}

		String tableName = (String) request.getAttribute(STRINGS[43]);
		if (tableName == null){
			tableName = "";
		}

		String udFlowTables = (String) request.getAttribute(STRINGS[55]);
		if (udFlowTables == null || startTime.equals("")){
			udFlowTables = "";
		}

		String fromTSIDInStr = user.getUserDeviceInStr();
		if (fromTSIDInStr == null){
			fromTSIDInStr = "";
		}

		String defaultTSZ = (String) request.getAttribute(STRINGS[2]);
		if (defaultTSZ == null || defaultTSZ.equals("")){
			defaultTSZ = TimeZone.getDefault().getID();
		}

		String srcIPv4 = (String) request.getAttribute(STRINGS[102]);
		String dstIPv4 = (String) request.getAttribute(STRINGS[86]);
		String srcIPv6 = (String) request.getAttribute(STRINGS[77]);
		String dstIPv6 = (String) request.getAttribute(STRINGS[46]);
		String srcPort = (String) request.getAttribute(STRINGS[100]);
		String dstPort = (String) request.getAttribute(STRINGS[94]);
		String proto = (String) request.getAttribute(STRINGS[41]);
		String app = (String) request.getAttribute(STRINGS[50]);
		String nrtVal = (String) request.getAttribute(STRINGS[52]);
		String fsVal = (String) request.getAttribute(STRINGS[0]);
		if (srcIPv4 == null || dstIPv4 == null || srcIPv6 == null || dstIPv6 == null || srcPort == null
				|| dstPort == null || proto == null || app == null || nrtVal == null || fsVal == null)
		{
			log.fatal(STRINGS[9] + targetRoutine);
			errors.add(STRINGS[87], new ActionMessage(STRINGS[44]));
			request.setAttribute(STRINGS[91], errors);
			return false;
		}

		String interfaceIDsInStr = (String) request.getAttribute(STRINGS[34]);
		if (interfaceIDsInStr == null)
		{
			interfaceIDsInStr = "";
		}
		String cloudFieldInStr = STRINGS[1];

		String delayedFilter = (String) request.getAttribute(STRINGS[99]);
		if (delayedFilter == null)
		{
			delayedFilter = "";
		}

		try
		{
			TempDeviceLogic tempDeviceLogic = new TempDeviceLogic();

			Connection conFlow = (Connection) request.getAttribute(STRINGS[28]);
			if (conFlow == null)
			{
				log.fatal(STRINGS[69]);
				errors.add(STRINGS[82], new ActionMessage(STRINGS[12]));
				request.setAttribute(STRINGS[91], errors);
				return false;
			}
			tempDeviceLogic.setDataSourceConnection(conFlow);

			tempDeviceLogic.dropTempDeviceTable(1);
			tempDeviceLogic.createTempDeviceTable(1);
			ret = tempDeviceLogic.addTempDeviceTable(structId, udFlowTables, fromTSIDInStr, serverIDsInStr);

			String hintFieldInStr = STRINGS[39];
			String hintValInStr = STRINGS[96];
			if (ret > 0)
			{
				hintFieldInStr = STRINGS[10];
				hintValInStr = STRINGS[92];
			}

			strVal = tempDeviceLogic.getDeviceInStr(STRINGS[68], hintFieldInStr, hintValInStr, STRINGS[116], STRINGS[90]);

			if (strVal == null)
			{
				return false;
			}
			if (strVal.equals(""))
			{
				log.fatal(STRINGS[24] + targetRoutine + STRINGS[103] + hintFieldInStr + STRINGS[109] + hintValInStr + STRINGS[4] + structId + STRINGS[11] + udFlowTables + STRINGS[104] + fromTSIDInStr + STRINGS[5] + serverIDsInStr + STRINGS[113] + ret);
				errors.add(STRINGS[16], new ActionMessage(STRINGS[78]));
				request.setAttribute(STRINGS[91], errors);
				return false;
			}

			String[] strs = strVal.split(",");
			int tsNum = strs.length;

			request.setAttribute(STRINGS[23], tsNum + "");
			request.setAttribute(STRINGS[35], strVal);

			if (interfaceIDsInStr.equals("") && tsNum > 2)
			{
				tempDeviceLogic.dropTempDeviceTable(2);
				tempDeviceLogic.createTempDeviceTable(2);
				String strTemp = InterfaceLogic.getNetworkCloudIDInStr(request, strVal);
				if (strTemp != null && !strTemp.equals(""))
				{
					request.setAttribute(STRINGS[101], strVal + strTemp);
				}

				ret = tempDeviceLogic.addTempDeviceTable2(strVal);

				cloudFieldInStr = STRINGS[22];
				strVal = tempDeviceLogic.getDeviceInStr(STRINGS[116], cloudFieldInStr, STRINGS[92], STRINGS[116], STRINGS[90]);
				if (strVal == null)
				{
					return false;
				}
				if (strVal.equals(""))
				{
					log.fatal(STRINGS[85] + targetRoutine + STRINGS[63] + cloudFieldInStr);
					errors.add(STRINGS[16], new ActionMessage(STRINGS[51]));
					request.setAttribute(STRINGS[91], errors);
					return false;
				}
			}
			request.setAttribute(STRINGS[108], strVal);
			String trafficFilterInStr = dstPort + proto + app + nrtVal + fsVal;

			String delayedOption = "";
			if (selectedDateTime != null)
			{
				if (includeSSM)
				{
					delayedOption = request.getParameter(STRINGS[13]);
				}
				else
				{
					delayedOption = (String) request.getAttribute(STRINGS[110]);
				}
				if (delayedOption == null)
				{
					delayedOption = "";
				}
			}

			ArrayList tempDeviceList = tempDeviceLogic.getDelayedStructDevices(structId, startTime, endTime, strVal, trafficFilterInStr, delayedFilter, delayedOption);
			if (tempDeviceList != null && tempDeviceList.size() > 0){
				String temp = (String) request.getAttribute(STRINGS[25]);
				if (temp == null){
					temp = "";
				}
				if (selectedDateTime != null && temp.equals("")){
					log.debug(STRINGS[36] + targetRoutine);
					request.setAttribute(STRINGS[45], "");
					return false;
				}
			}
			request.setAttribute(STRINGS[76], tempDeviceList);
			tempDeviceLogic.dropTempDeviceTable(3);
			tempDeviceLogic.createTempDeviceTable(3);
			ret = tempDeviceLogic.addTempDeviceTable3(strVal, defaultTSZ);
			request.setAttribute(STRINGS[20], ret + "");
		}
 		catch (DigitollException ex)
		{
			log.fatal(STRINGS[40] + targetRoutine, ex);
			errors.add(STRINGS[14], new ActionMessage(STRINGS[66]));
			request.setAttribute(STRINGS[91], errors);
			return false;
		}
		catch (Exception ex)
		{
			log.fatal(STRINGS[54] + targetRoutine, ex);
			errors.add(STRINGS[29], new ActionMessage(STRINGS[56]));
			request.setAttribute(STRINGS[91], errors);
			return false;
		}

		String deviceRangeInStr = STRINGS[92];
		String commaSeparatedValues = UtilityLogic.getCommaSeparatedValues(request, STRINGS[88], STRINGS[72]);
		if (commaSeparatedValues == null)
		{
			return false;
		}

		if (!commaSeparatedValues.equals(""))
		{
			deviceRangeInStr = deviceRangeInStr + STRINGS[105] + commaSeparatedValues + ")";
		}

		if (selectedDateTime == null && strVal != null && !strVal.equals(""))
		{
			if (!resetTSID(request, structId, endTime, strVal, commaSeparatedValues))
			{
				log.fatal(STRINGS[21] + strVal + STRINGS[58] + commaSeparatedValues);
				return false;
			}
		}

		try
		{
 			TransTableDefault transTableDefault = new TransTableDefault();

			Connection conTrans = (Connection) request.getAttribute(STRINGS[28]);
			if (conTrans == null)
			{
				log.fatal(STRINGS[69]);
				errors.add(STRINGS[82], new ActionMessage(STRINGS[12]));
				request.setAttribute(STRINGS[91], errors);
				return false;
			}
			transTableDefault.setDataSourceConnection(conTrans);

			ret = 0;
			Hashtable hashtable = new Hashtable<>();

			long endDateLong[] = new long[]
			{
				0L
			};

			if (serverIDsInStr.equals(""))
			{
				HashMap hashMap = transTableDefault.getTransTableMap(structId, startTime, tableName, endTime, strVal, srcIPv4 + dstIPv4 + srcIPv6 + dstIPv6, dstPort + proto + app + nrtVal, deviceRangeInStr, hashtable, endDateLong);

				if (hashMap != null && hashMap.size() > 0)
				{
					ret = 1;
				}
				request.setAttribute(STRINGS[32], hashMap);
			}
			else
			{
				ArrayList arrayList = transTableDefault.getTransTableList(structId, startTime, tableName, endTime, strVal, srcIPv4 + dstIPv4 + srcIPv6 + dstIPv6, dstPort + proto + app + nrtVal, deviceRangeInStr, hashtable, endDateLong);
				if (arrayList != null && arrayList.size() > 0)
				{
					ret = 1;
				}
				request.setAttribute(STRINGS[47], arrayList);
			}

			request.setAttribute(STRINGS[31], hashtable);
			request.setAttribute(STRINGS[19], new Long(endDateLong[0]));

			if(ret == 0) {
				if (selectedDateTime != null){
					String strMax = transTableDefault.getMaxInsertDT(fromTSIDInStr, Integer.parseInt(structId), startTime, tableName, endTime, STRINGS[27], STRINGS[114]);
					if (strMax == null){
						strMax = "";
					}
					String strMin = selectedDateTime.replace("", "").replace(" ", "").replace("", "");
					if(strMin.compareTo(strMax) <= 0){
						request.setAttribute(STRINGS[38], "");
					} else{
						request.setAttribute(STRINGS[38], "");
					}
				}

				log.debug(STRINGS[80] + targetRoutine);
				errors.add(STRINGS[70], new ActionMessage(STRINGS[8]));
				request.setAttribute(STRINGS[91], errors);
				return false;
			}
		}
		catch (DigitollException ex)
		{
			StringBuilder errorMsg = new StringBuilder(STRINGS[6]).append(targetRoutine);
			log.fatal(errorMsg.toString(), ex);
			errors.add(STRINGS[26], new ActionMessage(STRINGS[61]));
			request.setAttribute(STRINGS[91], errors);
			return false;
		}
		catch (Exception ex)
		{
			StringBuilder errorMsg = new StringBuilder(STRINGS[106]).append(targetRoutine);
			log.fatal(errorMsg.toString(), ex);
			errors.add(STRINGS[29], new ActionMessage(STRINGS[56]));
			request.setAttribute(STRINGS[91], errors);
			return false;
		}

		String minMaxDT = getMinMaxLastInsertDT(request, structId, startTime, endTime);
		int hyphenIndex = minMaxDT.indexOf(",");

		if (hyphenIndex <= 0)
		{
			return true;
		}
		request.setAttribute(STRINGS[17], minMaxDT.substring(0, hyphenIndex));
		request.setAttribute(STRINGS[48], minMaxDT.substring(hyphenIndex + 1));

		return true;
	}

	public static boolean dropTempDeviceTable(ServletRequest request)
	{
		ActionMessages errors = new ActionMessages();

		try
		{

			TempDeviceLogic tempDeviceLogic = new TempDeviceLogic();

			Connection conFlow = (Connection) request.getAttribute(STRINGS[28]);
			if (conFlow == null)
			{
				log.fatal(STRINGS[69]);
				errors.add(STRINGS[82], new ActionMessage(STRINGS[12]));
				request.setAttribute(STRINGS[91], errors);
				return false;
			}

			tempDeviceLogic.setDataSourceConnection(conFlow);
			tempDeviceLogic.dropTempDeviceTable(1);
			tempDeviceLogic.dropTempDeviceTable(2);
			tempDeviceLogic.dropTempDeviceTable(3);
			return true;
		}

		catch (DigitollException ex)
		{
			log.fatal(STRINGS[71], ex);
			errors.add(STRINGS[29], new ActionMessage(STRINGS[56]));
			request.setAttribute(STRINGS[91], errors);
			return false;
		}

	}


	public static String getMinMaxLastInsertDT(ServletRequest request, String tableName, String strDate, String strFlag)
	{
		ActionMessages errors = new ActionMessages();
		String strArr = "";

		try
		{
			TransDTProvider transTableImpl = null;

 			if (strFlag.equals(""))
			{
				transTableImpl = new TransTableRange();
			}
			else
			{
				transTableImpl = new TransTableDefault();
			}

			Connection conFlow = (Connection) request.getAttribute(STRINGS[28]);
			if (conFlow == null)
			{
				log.fatal(STRINGS[69]);
				errors.add(STRINGS[82], new ActionMessage(STRINGS[12]));
				request.setAttribute(STRINGS[91], errors);
				return "";
			}

			transTableImpl.setDataSourceConnection(conFlow);
			strArr = transTableImpl.getMinMaxLastInsertDT(tableName, strDate, strFlag);

		}
		catch (DigitollException ex)
		{
			log.fatal(STRINGS[93], ex);
			errors.add(STRINGS[30], new ActionMessage(STRINGS[37]));
			request.setAttribute(STRINGS[91], errors);
			return "";
		}

		return strArr;
	}


	public static ArrayList<FlowTableInfo>	getTransTableList(ServletRequest request, String tableName, String strDate, String strFlag, long[] tableLastInsertDate)
	{
		ActionMessages errors = new ActionMessages();
		ArrayList<FlowTableInfo>	transTableList = null;
		try
		{
			TransTableDefault transTableImpl = new TransTableDefault();
			Connection transConn = (Connection) request.getAttribute(STRINGS[28]);
			if (transConn == null)
			{
				log.fatal(STRINGS[69]);
				errors.add(STRINGS[82], new ActionMessage(STRINGS[12]));
				request.setAttribute(STRINGS[91], errors);
				return null;
			}
			transTableImpl.setDataSourceConnection(transConn);

			transTableList = transTableImpl.getTransTableList(tableName, strDate, strFlag, tableLastInsertDate);

		}
		catch (DigitollException ex)
		{
			log.fatal(STRINGS[107], ex);
			errors.add(STRINGS[30], new ActionMessage(STRINGS[37]));
			request.setAttribute(STRINGS[91], errors);
			return null;
		}

		return transTableList;
	}

	public static ArrayList<FlowTableInfo>	getTransTableList(ServletRequest request, String tableName, String strDate, String strFlag, String param0, String param1)
	{
		ActionMessages errors = new ActionMessages();
		ArrayList<FlowTableInfo>	transTableList = null;

		try
		{
			TransTableDefault transTableImpl = new TransTableDefault();
			Connection transConn = (Connection)request.getAttribute(STRINGS[53]);
			if (transConn == null)
			{
				log.fatal(STRINGS[81]);
				errors.add(STRINGS[98], new ActionMessage(STRINGS[33]));
				request.setAttribute(STRINGS[67], errors);
				return null;
			}
			transTableImpl.setDataSourceConnection(transConn);

			transTableList = transTableImpl.getTransTableList(tableName, strDate, strFlag, param0, param1);

		}
		catch (DigitollException ex)
		{
			log.fatal(STRINGS[64], ex);
			errors.add(STRINGS[62], new ActionMessage(STRINGS[15]));
			request.setAttribute(STRINGS[91], errors);
			return null;
		}

		return transTableList;
	}


	public static boolean resetTSID(ServletRequest request, String structId, String tableName, String deviceIDsInStr, String rangeValues)
	{
		String tableID = (String) request.getAttribute(STRINGS[111]);

		if (tableID != null)
		{
			if (tableID.equals("") || tableID.equals(STRINGS[117]) || tableID.equals(STRINGS[112]))
			{
				return true;
			}
		}
		tableID = STRINGS[75] + deviceIDsInStr + STRINGS[7] + tableName + "";

		if (!rangeValues.equals(""))
		{
			if (rangeValues.indexOf("") >= 0)
			{
				tableID = tableID + STRINGS[115];
			}

			if (rangeValues.indexOf("") >= 0)
			{
				tableID = tableID + STRINGS[79];
			}
		}
		String strArr = TransStructLogic.getStructIDInStr(request, STRINGS[97], tableID);

		if (strArr == null)
		{
			log.fatal(STRINGS[18] + tableID);
			return false;
		}

		String[] strs = strArr.split(",");
		for (int i = 0; i < strs.length; i++)
		{
			if (structId.equals(strs[i].trim()))
			{
				return true;
			}
		}
		String structSetId = strs[0].trim();
		TransStruct transStruct = TransStructLogic.getTransStruct(request, structSetId);
		if (transStruct == null)
		{
			return false;
		}
		request.setAttribute(STRINGS[73], transStruct);
		request.setAttribute(STRINGS[89], transStruct.getIPVersion() + "");
		request.setAttribute(STRINGS[42], new Long(transStruct.getFieldFlag()));
		request.setAttribute(STRINGS[59], structSetId);
		request.setAttribute(STRINGS[60], structSetId);

		return true;
	}

}

package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.transtable.TransStructLogic;
import com.quadetro.digitoll.user.User;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.netflow.device.AccessCheck;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.TimeZone;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * 处理报表请求
 */
public class ReportRequestHandler
{
	private static Logger logger;
	private static final String[] strings;

	// 解码字符串表
	static
	{
		String[] decoded = new String[124];
		int count = 0;
		String source = "\u0005\u0011`D9\u0018\u0005\u0011`D9\u0018\u000b\u0004*[5\u00067}\u0004[@4\u0004\u001cmZ$\r\u001cmJ5\u0018+j;aP\u001e\u00035\u0004\u001cmZ$\n\u0013kG4\u001f,f\u001fj\u001a\b\u0002aY?\u0004,F4\n\u0014a_9\u0015=[\ttL\u0007\u0004*F'\u0018=}\u0001@\n\u0014e]18-b\u0012a[\b$mD5,7a\u0015\u0004\u0005wL\"\u0006\u0002a]%\u00046\t\u0003qK\u0011\u0015,f\u001fj\t\u0013kG4C\u001e}\u001fi\n\u0013kG4\u001f,f\u001fj\u001c\b\u0002aY?\u0004,F4\b\u0014e]1\u00149|\u0015\t\u001fvM5\u0004\fv\u0000a\n\u0013kG4\u001f,f\u001fj\u001c\t\u0013kG4D\u001e}\u001fi\n\u0013kG4\u001f,f\u001fj\u001d\u0001@\t\u001fvM5\u0004\fv\u0000a\u0002B4\u0005PEg\u0014V\u0014\u0004*H<\u0013*{/tL\"\u001f7k/gF%\u0018,\r\u0003*Z$\u0004-l\u0004[G1\u001b=\u0005WEm\u0006Q\u0007\u0013kG4D\f`\u000b\u0005wL\"$=~\u0005aZ$\u0003\u0011`M\u0007\u0004*]9\u00024j\u0007\u0013kG4@\f`\u001e\u001fvN~\u0017(n\u0013lL~\u0005,}\u0005pZ~\u0017;{\u0019kG~3\n]?V\f\u0004aD \u001a9{\u0015H@#\u0002\t\u001fsG5\u0004\u0014f\u0003p\u0005WJo\u0011Q\u0007\u0013kG4D\f`\t\u0013kG4E\u001e}\u001fi\u0005A$\u0014pG\u0017\u0015v[?\u0004v}\u0015tF\"\u0002vl\u001fjG5\u0015,f\u001fj\b\u0005wL\"\u00189b\u0015\t\u0013kG4D\u001e}\u001fi\n\u0013kG4\u001f,f\u001fj\u001a\u0005PEg\u0014V\u0016\u0004*[5\u00067}\u0004[])\u0006=P\u0013kM5Ve/W\u0007\u0013kG4D\u0017\u007f\u0012\u0015v[?\u0004v}\u0015tF\"\u0002vl\u001fjMc\u0007\u0013kG4E\u0017\u007f\n\u001fvM5\u0004\u001ef\u0015hM\u001c\u0015v[?\u0004v}\u0015tF\"\u0002v{\u0015iY<\u0017,j^`L<\u0013,j\u0007\u0013kG4C\f`\t\u0013kG4@\u001e}\u001fi\u0001M\u0001@\t\u0013kG4G\u001e}\u001fi\u001e\u001fvN~\u0017(n\u0013lL~\u0005,}\u0005pZ~\u0017;{\u0019kG~3\n]?V\u0005PEg\u0014V";
		int sourceLength = "\u0005\u0011`D9\u0018\u0005\u0011`D9\u0018\u000b\u0004*[5\u00067}\u0004[@4\u0004\u001cmZ$\r\u001cmJ5\u0018+j;aP\u001e\u00035\u0004\u001cmZ$\n\u0013kG4\u001f,f\u001fj\u001a\b\u0002aY?\u0004,F4\n\u0014a_9\u0015=[\ttL\u0007\u0004*F'\u0018=}\u0001@\n\u0014e]18-b\u0012a[\b$mD5,7a\u0015\u0004\u0005wL\"\u0006\u0002a]%\u00046\t\u0003qK\u0011\u0015,f\u001fj\t\u0013kG4C\u001e}\u001fi\n\u0013kG4\u001f,f\u001fj\u001c\b\u0002aY?\u0004,F4\b\u0014e]1\u00149|\u0015\t\u001fvM5\u0004\fv\u0000a\n\u0013kG4\u001f,f\u001fj\u001c\t\u0013kG4D\u001e}\u001fi\n\u0013kG4\u001f,f\u001fj\u001d\u0001@\t\u001fvM5\u0004\fv\u0000a\u0002B4\u0005PEg\u0014V\u0014\u0004*H<\u0013*{/tL\"\u001f7k/gF%\u0018,\r\u0003*Z$\u0004-l\u0004[G1\u001b=\u0005WEm\u0006Q\u0007\u0013kG4D\f`\u000b\u0005wL\"$=~\u0005aZ$\u0003\u0011`M\u0007\u0004*]9\u00024j\u0007\u0013kG4@\f`\u001e\u001fvN~\u0017(n\u0013lL~\u0005,}\u0005pZ~\u0017;{\u0019kG~3\n]?V\f\u0004aD \u001a9{\u0015H@#\u0002\t\u001fsG5\u0004\u0014f\u0003p\u0005WJo\u0011Q\u0007\u0013kG4D\f`\t\u0013kG4E\u001e}\u001fi\u0005A$\u0014pG\u0017\u0015v[?\u0004v}\u0015tF\"\u0002vl\u001fjG5\u0015,f\u001fj\b\u0005wL\"\u00189b\u0015\t\u0013kG4D\u001e}\u001fi\n\u0013kG4\u001f,f\u001fj\u001a\u0005PEg\u0014V\u0016\u0004*[5\u00067}\u0004[])\u0006=P\u0013kM5Ve/W\u0007\u0013kG4D\u0017\u007f\u0012\u0015v[?\u0004v}\u0015tF\"\u0002vl\u001fjMc\u0007\u0013kG4E\u0017\u007f\n\u001fvM5\u0004\u001ef\u0015hM\u001c\u0015v[?\u0004v}\u0015tF\"\u0002v{\u0015iY<\u0017,j^`L<\u0013,j\u0007\u0013kG4C\f`\t\u0013kG4@\u001e}\u001fi\u0001M\u0001@\t\u0013kG4G\u001e}\u001fi\u001e\u001fvN~\u0017(n\u0013lL~\u0005,}\u0005pZ~\u0017;{\u0019kG~3\n]?V\u0005PEg\u0014V".length();
		char partLength = '\u0000';
		int offset = -1;
		outer:
		while (true)
		{
			int key = 60;
			offset++;
			String part = source.substring(offset, offset + partLength);
			int phase = -1;
			while (true)
			{
				char[] chars = part.toCharArray();
				int charCount = chars.length;
				int index = 0;
				while (true)
				{
					if (charCount <= index)
					{
						String value = new String(chars).intern();
						switch (phase)
						{
						case 0:
							decoded[count++] = value;
							if ((offset += partLength) < sourceLength)
							{
								partLength = source.charAt(offset);
								break;
							}
							strings = decoded;
							logger = LogManager.getLogger(ReportRequestHandler.class.getName());
							break outer;
						default:
							decoded[count++] = value;
							if ((offset += partLength) < sourceLength)
							{
								partLength = source.charAt(offset);
								continue outer;
							}
							source = "V.\u0002q\u0006R:\u0007V.\u0002q\u0000I%\tV.\u0002q\u0001[8Z,\nV.\u0002qZi#Z/]\bA(\u0001pir$P\u000bA$\u0001e_|>P\u000f\u0019x\rV \u0018pTr8L\u001e\u0002t^x\u0004V.\u001cl\u0016P/\rw_x.a3\r{@N>G4\u000fa\u007ft9A\u0007V.\u0002q\u0002I%\u0007V.\u0002q\u0001R:\nV.\u0002qZi#Z/X\rFo\u001faAh)A\u001e\u0002t^x\u0012Z5\u0004pAQ#V$\u0002fVV/L\u000f\u0019x\nQ$\u001a|Px\u001eL1\t\u0017P3\u001ezA38P1\u0003gG3.T5\r[Fp(P3\u000fA3\r{@N>G4\u000fa\u007ft9A\nV.\u0002qZi#Z/Z\nZ3\bpA[#P-\b\u000bAo\u001epCr8A\u001e\u0005q\u0001\b\u0000\u0005\u0004aQ5\u0002\nZ3\bpA[#P-\b\u0016{.LqRi+W \u001fp\u0013~%[/\tvGt%[\u0005V.\u0002q\u0006\u0012G$\u001czAi\tT5\tr\\o3y(\u001fa\nQ \u0018t}h'W$\u001e\tF4\u000eTPi#Z/\tZ3\bpAI3E$\u0012P3\u001ezA38P1\u0003gG3)Z/\b \nV.\u0002qZi#Z/]\u0005V.\u0002q\u0000#s \u0005yVyjA.LyZn>\u00155\u0004p\u0013o/E.\u001ea\u0013i/X1\u0000tGx9\u0006F4\u000exZi\u0005V.\u0002q\u0002\bX \u0014V\\h$A\u0000\u000b@2\tgax;@$\u001fa\bQ \u0018tQ|9P\u0000\u0007V.\u0002q\u0001I%\u001b\u0012a#G\u0013idG$\u001czAi\u0015A8\u001cpl~%Q$L(\u0013:\u0015P3\u001ezA38P1\u0003gG3'T9/zFs>\u0007V.\u0002q\u0002R:\u0006Q$\u0000pGx\bX \u0014V\\h$A\rAo\u000ftGx-Z3\u0015JZy\u001aP3\u001ezA38P1\u0003gG3>P,\u001cyRi/\u001b-\u0005fG\u0000\u0003t\u0012/\u0012P3\u001ezA38P1\u0003gG3)Z/\b$\rG$\u001czAi\u000eP' |@i\u0007V.\u0002q\u0005R:\fG$\u001czAi\u000eP'!fT\bX \u0014V\\h$A\u0003t\u0012/\nV.\u0002qZi#Z/Z\u0000\u0007V.\u0002q\u0001R:\nV.\u0002{V~>\\.\u0002\f@2\tg]|'PaQ5\u0014";
							sourceLength = "V.\u0002q\u0006R:\u0007V.\u0002q\u0000I%\tV.\u0002q\u0001[8Z,\nV.\u0002qZi#Z/]\bA(\u0001pir$P\u000bA$\u0001e_|>P\u000f\u0019x\rV \u0018pTr8L\u001e\u0002t^x\u0004V.\u001cl\u0016P/\rw_x.a3\r{@N>G4\u000fa\u007ft9A\u0007V.\u0002q\u0002I%\u0007V.\u0002q\u0001R:\nV.\u0002qZi#Z/X\rFo\u001faAh)A\u001e\u0002t^x\u0012Z5\u0004pAQ#V$\u0002fVV/L\u000f\u0019x\nQ$\u001a|Px\u001eL1\t\u0017P3\u001ezA38P1\u0003gG3.T5\r[Fp(P3\u000fA3\r{@N>G4\u000fa\u007ft9A\nV.\u0002qZi#Z/Z\nZ3\bpA[#P-\b\u000bAo\u001epCr8A\u001e\u0005q\u0001\b\u0000\u0005\u0004aQ5\u0002\nZ3\bpA[#P-\b\u0016{.LqRi+W \u001fp\u0013~%[/\tvGt%[\u0005V.\u0002q\u0006\u0012G$\u001czAi\tT5\tr\\o3y(\u001fa\nQ \u0018t}h'W$\u001e\tF4\u000eTPi#Z/\tZ3\bpAI3E$\u0012P3\u001ezA38P1\u0003gG3)Z/\b \nV.\u0002qZi#Z/]\u0005V.\u0002q\u0000#s \u0005yVyjA.LyZn>\u00155\u0004p\u0013o/E.\u001ea\u0013i/X1\u0000tGx9\u0006F4\u000exZi\u0005V.\u0002q\u0002\bX \u0014V\\h$A\u0000\u000b@2\tgax;@$\u001fa\bQ \u0018tQ|9P\u0000\u0007V.\u0002q\u0001I%\u001b\u0012a#G\u0013idG$\u001czAi\u0015A8\u001cpl~%Q$L(\u0013:\u0015P3\u001ezA38P1\u0003gG3'T9/zFs>\u0007V.\u0002q\u0002R:\u0006Q$\u0000pGx\bX \u0014V\\h$A\rAo\u000ftGx-Z3\u0015JZy\u001aP3\u001ezA38P1\u0003gG3>P,\u001cyRi/\u001b-\u0005fG\u0000\u0003t\u0012/\u0012P3\u001ezA38P1\u0003gG3)Z/\b$\rG$\u001czAi\u000eP' |@i\u0007V.\u0002q\u0005R:\fG$\u001czAi\u000eP'!fT\bX \u0014V\\h$A\u0003t\u0012/\nV.\u0002qZi#Z/Z\u0000\u0007V.\u0002q\u0001R:\nV.\u0002{V~>\\.\u0002\f@2\tg]|'PaQ5\u0014".length();
							partLength = '\u0007';
							offset = -1;
							break;
						}
						key = 121;
						offset++;
						part = source.substring(offset, offset + partLength);
						phase = 0;
						break;
					}
					char current = chars[index];
					int mask;
					switch (index % 7)
					{
					case 0:
						mask = 76;
						break;
					case 1:
						mask = 56;
						break;
					case 2:
						mask = 21;
						break;
					case 3:
						mask = 108;
						break;
					case 4:
						mask = 74;
						break;
					case 5:
						mask = 100;
						break;
					default:
						mask = 51;
						break;
					}
					chars[index] = (char) (current ^ (key ^ mask));
					index++;
				}
			}
		}
	}

	// 处理报表请求页面的显示请求

	public static boolean operate(ServletRequest request)
	{
		ActionMessages actionMessages = new ActionMessages();
		String[] pageIds = ReportMMCategory.getPageIds();
		String cond1Op = "";
		String cond1From = "";
		String cond1To = "";
		String reportId = "";
		String cond2Op = "";
		String cond2From = "";
		String cond2To = "";
		String cond3Op = "";
		String cond3From = "";
		String cond3To = "";
		String condition4 = "";
		String cond5Op = "";
		String cond5From = strings[25];
		String cond5To = strings[11];
		String cond6Op = "";
		String cond6From = "";
		String cond6To = "";
		String userRequest = request.getParameter(strings[100]);
		String requestValue = userRequest;
		if (pageIds == null)
		{
			if (requestValue == null)
			{
				userRequest = strings[4];
			}
			request.setAttribute(strings[33], userRequest);
			requestValue = "";
		}
		String condition1 = requestValue;
		String condition3 = "";
		String condition5 = "";
		String condition6 = "";
		String orderField = "";
		String value = userRequest;
		String orderType;

		// 修改时从上一个页面的属性中取值，否则从请求参数中取值
		readConditions:
		{
			if (pageIds == null)
			{
				if (value.equals(strings[15]))
				{
					condition1 = (String) request.getAttribute(strings[65]);
					cond2Op = (String) request.getAttribute(strings[50]);
					cond2From = (String) request.getAttribute(strings[64]);
					cond2To = (String) request.getAttribute(strings[32]);
					condition3 = (String) request.getAttribute(strings[47]);
					condition4 = (String) request.getAttribute(strings[73]);
					condition5 = (String) request.getAttribute(strings[22]);
					condition6 = (String) request.getAttribute(strings[119]);
					orderField = (String) request.getAttribute(strings[80]);
					orderType = (String) request.getAttribute(strings[91]);
					if (pageIds == null)
					{
						break readConditions;
					}
				}
				condition1 = request.getParameter(strings[93]);
				cond2Op = request.getParameter(strings[121]);
				cond2From = request.getParameter(strings[23]);
				cond2To = request.getParameter(strings[103]);
				condition3 = request.getParameter(strings[7]);
				condition4 = request.getParameter(strings[24]);
				condition5 = request.getParameter(strings[18]);
				condition6 = request.getParameter(strings[79]);
				orderField = request.getParameter(strings[53]);
				value = request.getParameter(strings[26]);
			}
			orderType = value;
		}

		// 拆分第一组条件（含报表编号）
		String checkValue = condition1;
		splitSource:
		{
			if (pageIds == null)
			{
				storeSource:
				{
					if (checkValue != null)
					{
						checkValue = condition1;
						if (pageIds != null)
						{
							break splitSource;
						}
						if (!checkValue.equals(""))
						{
							String[] parts = condition1.split(",", 4);
							if (pageIds != null)
							{
								break storeSource;
							}
							if (parts.length >= 4)
							{
								cond1Op = parts[0].trim();
								cond1From = parts[1].trim();
								cond1To = parts[2].trim();
								reportId = parts[3].trim();
							}
						}
					}
					request.setAttribute(strings[106], cond1Op);
					request.setAttribute(strings[59], cond1From);
					request.setAttribute(strings[71], cond1To);
					request.setAttribute(strings[19], reportId);
				}
				checkValue = cond2Op;
			}
		}
		if (pageIds == null)
		{
			if (checkValue == null)
			{
				cond2Op = "";
			}
			checkValue = cond2From;
		}
		if (pageIds == null)
		{
			if (checkValue == null)
			{
				cond2From = "";
			}
			checkValue = cond2To;
		}
		if (pageIds == null)
		{
			if (checkValue == null)
			{
				cond2To = "";
			}
			checkValue = condition3;
		}
		if (pageIds == null)
		{
			if (checkValue != null)
			{
				checkValue = condition3;
				if (pageIds == null)
				{
					if (!checkValue.equals(""))
					{
						checkValue = condition3;
						if (pageIds == null)
						{
							String[] parts = checkValue.split(",", 3);
							if (parts.length >= 3)
							{
								cond3Op = parts[0].trim();
								cond3From = parts[1].trim();
								cond3To = parts[2].trim();
							}
							checkValue = "";
						}
					}
					else
					{
						checkValue = "";
					}
				}
			}
			else
			{
				checkValue = "";
			}
		}
		String transType = checkValue;
		String transValue = "";
		String nextValue = condition4;
		if (pageIds == null)
		{
			if (nextValue != null)
			{
				nextValue = condition4;
				if (pageIds == null)
				{
					if (!nextValue.equals(""))
					{
						nextValue = condition4;
						if (pageIds == null)
						{
							String[] parts = nextValue.split(",", 3);
							if (parts.length >= 3)
							{
								transType = parts[0].trim();
								transValue = parts[1].trim();
								parts[2].trim();
							}
							nextValue = condition5;
						}
					}
					else
					{
						nextValue = condition5;
					}
				}
			}
			else
			{
				nextValue = condition5;
			}
		}
		int check;
		if (pageIds == null)
		{
			if (nextValue != null)
			{
				check = condition5.equals("") ? 1 : 0;
				if (pageIds == null)
				{
					if (check == 0)
					{
						String[] parts = condition5.split(",", 3);
						check = parts.length;
						if (pageIds == null)
						{
							if (check >= 3)
							{
								cond5Op = parts[0].trim();
								cond5From = parts[1].trim();
								cond5To = parts[2].trim();
							}
							nextValue = cond5From;
							check = nextValue.equals("") ? 1 : 0;
						}
					}
					else
					{
						nextValue = cond5From;
						check = nextValue.equals("") ? 1 : 0;
					}
				}
			}
			else
			{
				nextValue = cond5From;
				check = nextValue.equals("") ? 1 : 0;
			}
		}
		else
		{
			check = nextValue.equals("") ? 1 : 0;
		}
		String groupValue;
		applyDefaults:
		{
			if (pageIds == null)
			{
				if (check != 0)
				{
					cond5From = strings[11];
				}
				groupValue = cond5To;
				if (pageIds != null)
				{
					break applyDefaults;
				}
				check = groupValue.equals("") ? 1 : 0;
			}
			if (check != 0)
			{
				cond5To = strings[11];
			}
			groupValue = condition6;
		}
		if (pageIds == null)
		{
			if (groupValue != null)
			{
				groupValue = condition6;
				if (pageIds == null)
				{
					if (!groupValue.equals(""))
					{
						groupValue = condition6;
						if (pageIds == null)
						{
							String[] parts = groupValue.split(",", 3);
							if (parts.length >= 3)
							{
								cond6Op = parts[0].trim();
								cond6From = parts[1].trim();
								cond6To = parts[2].trim();
							}
							groupValue = request.getParameter(strings[12]);
						}
					}
					else
					{
						groupValue = request.getParameter(strings[12]);
					}
				}
			}
			else
			{
				groupValue = request.getParameter(strings[12]);
			}
		}
		String dataNumber = groupValue;
		String paramValue = dataNumber;
		if (pageIds == null)
		{
			if (paramValue == null)
			{
				dataNumber = "";
			}
			paramValue = request.getParameter(strings[108]);
		}
		String maxCount = paramValue;
		if (pageIds == null)
		{
			if (paramValue == null)
			{
				maxCount = strings[27];
			}
			paramValue = request.getParameter(strings[76]);
		}
		String deviceTypeList = paramValue;
		if (pageIds == null)
		{
			if (paramValue == null)
			{
				deviceTypeList = "";
			}
			request.setAttribute(strings[9], deviceTypeList);
			paramValue = orderField;
		}
		String orderValue;
		if (pageIds == null)
		{
			if (paramValue != null)
			{
				orderValue = orderField;
				if (pageIds == null)
				{
					if (orderValue.equals(""))
					{
						paramValue = strings[3];
						orderField = paramValue;
					}
					orderValue = orderType;
				}
			}
			else
			{
				paramValue = strings[3];
				orderField = paramValue;
				orderValue = orderType;
			}
		}
		else
		{
			orderField = paramValue;
			orderValue = orderType;
		}
		String actionValue;
		if (pageIds == null)
		{
			if (orderValue != null)
			{
				actionValue = orderType;
				if (pageIds == null)
				{
					if (actionValue.equals(""))
					{
						orderValue = strings[112];
						orderType = orderValue;
					}
					actionValue = request.getParameter(strings[90]);
				}
			}
			else
			{
				orderValue = strings[112];
				orderType = orderValue;
				actionValue = request.getParameter(strings[90]);
			}
		}
		else
		{
			orderType = orderValue;
			actionValue = request.getParameter(strings[90]);
		}
		String subAction = actionValue;
		String subActionValue = subAction;
		String userName;
		if (pageIds == null)
		{
			if (subActionValue != null)
			{
				userName = subAction;
				if (pageIds == null)
				{
					if (userName.equals(""))
					{
						subActionValue = strings[6];
						subAction = subActionValue;
					}
					request.setAttribute(strings[16], subAction);
					userName = "";
				}
			}
			else
			{
				subActionValue = strings[6];
				subAction = subActionValue;
				request.setAttribute(strings[16], subAction);
				userName = "";
			}
		}
		else
		{
			subAction = subActionValue;
			request.setAttribute(strings[16], subAction);
			userName = "";
		}

		// 设置当前用户
		String userGroup = "";
		User user = (User) request.getAttribute(strings[14]);
		if (pageIds == null)
		{
			if (user != null)
			{
				userName = user.getUsername();
				userGroup = user.getGroupname();
			}
		}
		else
		{
			userGroup = user.getGroupname();
		}
		int deviceField = 0;
		boolean matched = userRequest.equals(strings[96]);
		String whereStr;
		buildWhere:
		{
			checkGroup:
			{
				if (pageIds == null)
				{
					showPage:
					{
						if (matched)
						{
							// 校验输入的数值
							int maxInt = Integer.MAX_VALUE;
							boolean rangeValid = IntValidator.intValidate(cond1From, 0, maxInt).equals("");
							if (pageIds == null)
							{
								rangeInvalid:
								{
									if (rangeValid)
									{
										rangeValid = IntValidator.intValidate(cond1To, 0, maxInt).equals("");
										if (pageIds != null)
										{
											return rangeValid;
										}
										if (rangeValid)
										{
											boolean idValid = IntValidator.intValidate(reportId, 0, maxInt).equals("");
											if (pageIds == null)
											{
												if (!idValid)
												{
													break rangeInvalid;
												}
												idValid = IntValidator.intValidate(cond3From, 0, maxInt).equals("");
											}
											if (pageIds == null)
											{
												hostInvalid:
												{
													if (idValid)
													{
														boolean hostValid = IntValidator.intValidate(cond3To, 0, maxInt).equals("");
														if (pageIds == null)
														{
															if (!hostValid)
															{
																break hostInvalid;
															}
															hostValid = IntValidator.intValidate(cond5From, 0, maxInt).equals("");
														}
														if (pageIds == null)
														{
															groupInvalid:
															{
																if (hostValid)
																{
																	boolean limitValid = IntValidator.intValidate(cond5To, 0, maxInt).equals("");
																	if (pageIds == null)
																	{
																		if (!limitValid)
																		{
																			break groupInvalid;
																		}
																		limitValid = IntValidator.intValidate(dataNumber, 0, maxInt).equals("");
																	}
																	if (pageIds == null)
																	{
																		if (!limitValid)
																		{
																			actionMessages.add(strings[89], new ActionMessage(strings[77]));
																			request.setAttribute(strings[60], actionMessages);
																			return false;
																		}
																		limitValid = IntValidator.intValidate(maxCount, 0, 9999).equals("");
																	}
																	String templateMode;
																	addReport:
																	{
																		if (pageIds == null)
																		{
																			if (!limitValid)
																			{
																				actionMessages.add(strings[98], new ActionMessage(strings[105]));
																				request.setAttribute(strings[60], actionMessages);
																				return false;
																			}
																			templateMode = subAction;
																			if (pageIds != null)
																			{
																				break addReport;
																			}
																			limitValid = templateMode.equals(strings[34]);
																		}
																		checkAction:
																		{
																			if (!limitValid)
																			{
																				matched = subAction.equals(strings[69]);
																				if (pageIds == null)
																				{
																					if (matched)
																					{
																						break checkAction;
																					}
																					matched = userGroup.equals(strings[2]);
																				}
																				if (pageIds == null)
																				{
																					if (!matched)
																					{
																						cond6Op = strings[82];
																						cond6From = strings[0] + userName;
																					}
																					matched = subAction.equals(strings[107]);
																				}
																				if (pageIds == null)
																				{
																					if (matched)
																					{
																						// 删除报表
																						int reportNo = Integer.parseInt(reportId);
																						if (pageIds == null)
																						{
																							if (reportNo > 0)
																							{
																								reportNo = Integer.parseInt(reportId);
																								if (pageIds == null)
																								{
																									if (reportNo < 5000)
																									{
																										actionMessages.add(strings[8], new ActionMessage(strings[54]));
																										request.setAttribute(strings[60], actionMessages);
																										return false;
																									}
																									reportNo = ReportLogic.deleteReport(request, reportId) ? 1 : 0;
																								}
																							}
																							else
																							{
																								reportNo = ReportLogic.deleteReport(request, reportId) ? 1 : 0;
																							}
																						}
																						if (pageIds == null)
																						{
																							if (reportNo != 0)
																							{
																								cond2To = "";
																								cond5To = strings[11];
																								cond6To = "";
																								break showPage;
																							}
																							reportNo = 0;
																						}
																						return reportNo != 0;
																					}
																					break showPage;
																				}
																				break checkGroup;
																			}
																		}
																	}
																	ArrayList reportDefList = ReportParams.getReportDefList(request, reportId, strings[99]);
																	Object listValue = reportDefList;
																	if (pageIds == null)
																	{
																		if (listValue == null)
																		{
																			return false;
																		}
																		listValue = request.getAttribute(strings[66]);
																	}
																	String timeZone = (String) listValue;
																	String zoneValue = timeZone;
																	if (pageIds == null)
																	{
																		if (zoneValue != null)
																		{
																			zoneValue = timeZone;
																			if (pageIds != null)
																			{
																				timeZone = zoneValue;
																			}
																			else if (zoneValue.equals(""))
																			{
																				zoneValue = TimeZone.getDefault().getID();
																				timeZone = zoneValue;
																			}
																		}
																		else
																		{
																			zoneValue = TimeZone.getDefault().getID();
																			timeZone = zoneValue;
																		}
																	}
																	else
																	{
																		timeZone = zoneValue;
																	}
																	int newReportId = Integer.parseInt(reportId);
																	reportDefList.add(new ReportDef(newReportId, strings[13], timeZone));
																	request.setAttribute(strings[116], "");
																	request.setAttribute(strings[114], reportDefList);
																	return true;
																}
															}
															actionMessages.add(strings[87], new ActionMessage(strings[92]));
															request.setAttribute(strings[60], actionMessages);
															hostValid = false;
														}
														return hostValid;
													}
												}
												actionMessages.add(strings[94], new ActionMessage(strings[51]));
												request.setAttribute(strings[60], actionMessages);
												idValid = false;
											}
											return idValid;
										}
									}
								}
								actionMessages.add(strings[97], new ActionMessage(strings[113]));
								request.setAttribute(strings[60], actionMessages);
								rangeValid = false;
							}
							return rangeValid;
						}
					}
					whereStr = userGroup;
					if (pageIds != null)
					{
						break buildWhere;
					}
					matched = whereStr.equals(strings[1]);
				}
			}
			if (!matched)
			{
				cond6Op = strings[57];
				cond6From = strings[83] + userName;
			}
			whereStr = getWhereStr(deviceTypeList, (byte) deviceField, cond1Op, cond1From, cond1To, cond2Op, cond2From, cond2To, cond3Op, cond3From, cond3To, cond5Op, cond5From, cond5To, cond6Op, cond6From, cond6To);
		}
		request.setAttribute(strings[16], subAction);

		// 从数据库中得到模板列表
		ArrayList templateList = getTemplateList(request, whereStr, orderField, orderType);
		ArrayList list = templateList;
		if (pageIds == null)
		{
			if (list == null)
			{
				return false;
			}
			request.setAttribute(strings[38], templateList);
			list = templateList;
		}
		int size = list.size();
		loadTrans:
		{
			if (pageIds == null)
			{
				request.setAttribute(strings[67], size + "");
				if (transType.equals(strings[57]) && transValue.equals(""))
				{
					ArrayList transStructList = TransStructLogic.getTransStructList(request, 1, strings[111], strings[30], strings[118], null, null);
					if (pageIds == null)
					{
						if (transStructList == null)
						{
							return false;
						}
						request.setAttribute(strings[70], transStructList);
					}
					if (pageIds == null)
					{
						break loadTrans;
					}
				}
			}
			ArrayList transStructList = TransStructLogic.getTransStructList(request, 0, strings[111], strings[74], strings[118], null, null);
			if (transStructList == null)
			{
				return false;
			}
			request.setAttribute(strings[78], transStructList);
		}

		// 从数据库中得到报表分类
		ArrayList reportCategoryList = SessionValidator.getReportCategoryList(request, strings[43], strings[68], strings[118], "0", strings[58]);
		if (pageIds == null)
		{
			if (reportCategoryList == null)
			{
				return false;
			}
			request.setAttribute(strings[88], reportCategoryList);
		}

		// 取得拥有者列表
		String ownerGroup = userGroup;
		String ownerView;
		if (pageIds == null)
		{
			if (!ownerGroup.equals(strings[1]))
			{
				ownerView = strings[123] + userName.replace("\\", "\\\\").replace("'", "''") + "'";
				if (pageIds != null)
				{
					ownerGroup = strings[84];
					ownerView = ownerGroup;
				}
			}
			else
			{
				ownerGroup = strings[84];
				ownerView = ownerGroup;
			}
		}
		else
		{
			ownerView = ownerGroup;
		}
		ArrayList ownerList = ReportLogic.getOwnerList(request, ownerView, strings[45], strings[118]);
		if (pageIds == null)
		{
			if (ownerList == null)
			{
				return false;
			}
			request.setAttribute(strings[39], ownerList);
			request.setAttribute(strings[72], cond2Op);
			request.setAttribute(strings[46], cond2From);
			request.setAttribute(strings[41], cond2To);
			request.setAttribute(strings[52], cond3Op);
			request.setAttribute(strings[42], cond3From);
			request.setAttribute(strings[63], cond3To);
			request.setAttribute(strings[62], cond5Op);
			request.setAttribute(strings[17], cond5From);
			request.setAttribute(strings[55], cond5To);
			request.setAttribute(strings[115], cond6Op);
			request.setAttribute(strings[56], cond6From);
			request.setAttribute(strings[36], cond6To);
			request.setAttribute(strings[89], dataNumber);
			request.setAttribute(strings[117], maxCount);
			request.setAttribute(strings[85], orderField);
			request.setAttribute(strings[21], orderType);
		}

		// 取得许可证数量
		int licenseKeyNum = AccessCheck.getLicenseKeyNum(request, strings[40]);
		request.setAttribute(strings[5], licenseKeyNum + "");
		int otherLicenseKeyNum = AccessCheck.getLicenseKeyNum(request, strings[31]);
		request.setAttribute(strings[75], otherLicenseKeyNum + "");
		return true;
	}

	// 组合查询用的 where 子句

	public static String getWhereStr(String devType, byte devField, String srcType, String srcField, String srcValue, String srcPort, String dstType, String dst, String dstIp, String dstIp2, String dstIp3, String dstValue, String dstPort, String dstPort1, String dstPort2, String port_source_end, String dstPort4)
	{
		new ActionMessages();
		String[] pageIds = ReportMMCategory.getPageIds();
		String whereStr = strings[120];
		String emptyCheck = devType;
		String result;

		// 没有任何条件时返回默认子句
		if (pageIds == null)
		{
			if (emptyCheck.equals(""))
			{
				emptyCheck = srcType;
				if (pageIds == null)
				{
					if (emptyCheck.equals(""))
					{
						emptyCheck = srcPort;
						if (pageIds == null)
						{
							if (emptyCheck.equals(""))
							{
								emptyCheck = dstIp;
								if (pageIds == null)
								{
									if (emptyCheck.equals(""))
									{
										emptyCheck = dstValue;
										if (pageIds == null)
										{
											if (emptyCheck.equals(""))
											{
												result = dstPort2;
												if (pageIds != null)
												{
													return result;
												}
												if (result.equals(""))
												{
													return whereStr;
												}
											}
											emptyCheck = "";
										}
									}
									else
									{
										emptyCheck = "";
									}
								}
							}
							else
							{
								emptyCheck = "";
							}
						}
					}
					else
					{
						emptyCheck = "";
					}
				}
			}
			else
			{
				emptyCheck = "";
			}
		}
		String deviceClause = emptyCheck;
		boolean empty = devType.equals("");

		// 设备类型条件
		deviceTypes:
		{
			if (pageIds == null)
			{
				if (!empty)
				{
					String[] typeList = devType.split(",");
					int i = 0;
					while (i < typeList.length)
					{
						String clause = deviceClause;
						appendType:
						{
							if (pageIds == null)
							{
								empty = clause.equals("");
								if (pageIds != null)
								{
									break deviceTypes;
								}
								if (empty)
								{
									deviceClause = strings[49] + typeList[i].replace("\\", "\\\\").replace("'", "''");
									if (pageIds == null)
									{
										break appendType;
									}
								}
								clause = deviceClause + strings[104] + typeList[i].replace("\\", "\\\\").replace("'", "''");
							}
							deviceClause = clause;
						}
						i++;
						if (pageIds != null)
						{
							break;
						}
					}
					deviceClause = "(" + deviceClause + "')";
				}
				empty = srcType.equals("");
			}
		}
		if (pageIds == null)
		{
			appendSource:
			{
				if (!empty)
				{
					String op = Routine.getOP(strings[81], srcType, srcField, srcValue);
					String condition = "" + op + "";
					String combined = whereStr;
					if (pageIds == null)
					{
						if (combined.equals(""))
						{
							whereStr = condition;
							if (pageIds == null)
							{
								break appendSource;
							}
						}
						combined = whereStr + strings[28] + condition;
					}
					whereStr = combined;
				}
			}
			empty = srcPort.equals("");
		}
		if (pageIds == null)
		{
			appendSecond:
			{
				if (!empty)
				{
					String op = Routine.getOP(strings[35], srcPort, dstType, dst);
					String condition = "" + op + "";
					String combined = whereStr;
					if (pageIds == null)
					{
						if (combined.equals(""))
						{
							whereStr = condition;
							if (pageIds == null)
							{
								break appendSecond;
							}
						}
						combined = whereStr + strings[48] + condition;
					}
					whereStr = combined;
				}
			}
			empty = dstIp.equals("");
		}
		if (pageIds == null)
		{
			appendThird:
			{
				if (!empty)
				{
					String op = Routine.getOP(strings[109], dstIp, dstIp2, dstIp3);
					String condition = "" + op + "";
					String combined = whereStr;
					if (pageIds == null)
					{
						if (combined.equals(""))
						{
							whereStr = condition;
							if (pageIds == null)
							{
								break appendThird;
							}
						}
						combined = whereStr + strings[48] + condition;
					}
					whereStr = combined;
				}
			}
			empty = dstValue.equals("");
		}
		if (pageIds == null)
		{
			appendFourth:
			{
				if (!empty)
				{
					String op = Routine.getOP(strings[29], dstValue, dstPort, dstPort1);
					String condition = "" + op + "";
					String combined = whereStr;
					if (pageIds == null)
					{
						if (combined.equals(""))
						{
							whereStr = condition;
							if (pageIds == null)
							{
								break appendFourth;
							}
						}
						combined = whereStr + strings[48] + condition;
					}
					whereStr = combined;
				}
			}
			empty = dstPort2.equals("");
		}
		if (pageIds == null)
		{
			appendFifth:
			{
				if (!empty)
				{
					String op = Routine.getOP(strings[10], dstPort2, port_source_end, dstPort4);
					String condition = "" + op + "";
					String combined = whereStr;
					if (pageIds == null)
					{
						if (combined.equals(""))
						{
							whereStr = condition;
							if (pageIds == null)
							{
								break appendFifth;
							}
						}
						combined = whereStr + strings[48] + condition;
					}
					whereStr = combined;
				}
			}
			result = deviceClause;
			if (pageIds != null)
			{
				return result;
			}
			empty = result.equals("");
		}

		// 合并设备类型条件
		if (!empty)
		{
			String combined = whereStr;
			if (pageIds == null)
			{
				if (combined.equals(""))
				{
					whereStr = deviceClause;
					if (pageIds == null)
					{
						return whereStr;
					}
				}
				combined = deviceClause + strings[61] + whereStr + "";
			}
			whereStr = combined;
		}
		result = whereStr;
		return result;
	}

	/**
	 * 从数据库中得到模板列表
	 */

	public static ArrayList getTemplateList(ServletRequest request, String whereStr, String srcValue, String start_time)
	{
		ActionMessages actionErrors = new ActionMessages();
		String[] pageIds = ReportMMCategory.getPageIds();
		try
		{
			AlertScheduleDao reportScheduleDao = new AlertScheduleDao();
			Connection conn = (Connection) request.getAttribute(strings[122]);
			setup:
			{
				connectionCheck:
				{
					try
					{
						if (false)
						{
							throw (DigitollException) null;
						}
						if (pageIds != null)
						{
							break setup;
						}
						if (conn != null)
						{
							break connectionCheck;
						}
					}
					catch (DigitollException e)
					{
						throw passThrough(e);
					}
					// 没有数据库连接
					logger.fatal(strings[86]);
					actionErrors.add(strings[20], new ActionMessage(strings[44]));
					request.setAttribute(strings[37], actionErrors);
					return null;
				}
				reportScheduleDao.setDataSourceConnection(conn);
			}
			return reportScheduleDao.getTemplateList(whereStr, srcValue, start_time);
		}
		catch (DigitollException jae)
		{
			logger.fatal(strings[95], jae);
			actionErrors.add(strings[101], new ActionMessage(strings[110]));
			request.setAttribute(strings[60], actionErrors);
			return null;
		}
	}

	private static DigitollException passThrough(DigitollException e)
	{
		return e;
	}

	/** guard: the hierarchy handlers take their ordinary path when it is null */
	public static DigitollException[] getGuards()
	{
		return null;
	}
}

package com.quadetro.netflow.device;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class DeviceZoneAction extends CommonAction
{
	private static Logger logger;
	private static final String[] lookupKeys;

	public DeviceZoneAction()
	{
		actionPath = lookupKeys[3];
	}

	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response)
	{
		ActionMessages serrors = new ActionMessages();
		String lkerror = Device.getCachedValue();
		boolean flag = AlertOperation.Logic(request);
		if(lkerror != null)
		{
			return mapping.findForward(lookupKeys[5]);
		}

		if(!flag)
		{
			logger.fatal(lookupKeys[4]);
			closeConnection(request);
			return mapping.findForward(lookupKeys[5]);
		}
		String s = (String) request.getAttribute(lookupKeys[6]);
		if(s == null)
			s = "";
		String target = lookupKeys[0];
		if(s.equals(lookupKeys[1]))
			target = lookupKeys[2];
		request.setAttribute(lookupKeys[7], target);
		closeConnection(request);
		return mapping.findForward(target);
	}

	// Decodes the lookup keys and sets up the logger.
	static
	{
		String[] decoded = new String[8];
		int count = 0;
		String data = "ZwB\u0005OS\u001e\u0007HlN\u000bKL\u0014\u0007HlN\u000bKL\u0014\u000b\u0006FD\u0010CC\bsmO\u0003'mgW\u000fIEMSmO\u0003\nO\u001dLp@\u0012CO\u0003\tpD\u0000_S\bM\"N\u0014\nF\f@nD\u0002";
		int dataLength = "ZwB\u0005OS\u001e\u0007HlN\u000bKL\u0014\u0007HlN\u000bKL\u0014\u000b\u0006FD\u0010CC\bsmO\u0003'mgW\u000fIEMSmO\u0003\nO\u001dLp@\u0012CO\u0003\tpD\u0000_S\bM\"N\u0014\nF\f@nD\u0002".length();
		char chunkLength = '\u0007';
		int offset = -1;
		outer:
		while(true)
		{
			int key = 19;
			offset++;
			String chunk = data.substring(offset, offset + chunkLength);
			int stage = -1;
			while(true)
			{
				char[] chars = chunk.toCharArray();
				for(int index = 0; index < chars.length; index++)
				{
					int mask;
					switch(index % 7)
					{
						case 0:
							mask = 58;
							break;

						case 1:
							mask = 17;
							break;

						case 2:
							mask = 50;
							break;

						case 3:
							mask = 117;
							break;

						case 4:
							mask = 57;
							break;

						case 5:
							mask = 51;
							break;

						default:
							mask = 126;
							break;
					}
					chars[index] = (char) (chars[index] ^ (key ^ mask));
				}

				String value = new String(chars).intern();
				switch(stage)
				{
					case 0:
						decoded[count++] = value;
						if((offset += chunkLength) < dataLength)
						{
							chunkLength = data.charAt(offset);
							break;
						}
						lookupKeys = decoded;
						logger = LogManager.getLogger(DeviceZoneAction.class.getName());
						break outer;

					default:
						decoded[count++] = value;
						if((offset += chunkLength) < dataLength)
						{
							chunkLength = data.charAt(offset);
							continue outer;
						}
						data = "\u001f3\u0018Z\u000f\u0002X\t\u0016\"\u0014D\u001b\u0004T\u0016<\u000b\u001f=\u0003A\u001b\u0002Y73\u001cS";
						dataLength = "\u001f3\u0018Z\u000f\u0002X\t\u0016\"\u0014D\u001b\u0004T\u0016<\u000b\u001f=\u0003A\u001b\u0002Y73\u001cS".length();
						chunkLength = '\u0007';
						offset = -1;
						break;
				}
				key = 67;
				offset++;
				chunk = data.substring(offset, offset + chunkLength);
				stage = 0;
			}
		}
	}

}

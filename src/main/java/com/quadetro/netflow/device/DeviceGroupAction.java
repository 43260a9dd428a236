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

public final class DeviceGroupAction extends CommonAction
{
	private static Logger logger;
	private static final String[] lookupKeys;

	public DeviceGroupAction()
	{
		actionPath = lookupKeys[4];
	}

	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response)
	{
		ActionMessages errors = new ActionMessages();
		String lkerror = Device.getCachedValue();
		boolean flag = DeviceGroupLogic.Logic(request);
		if(lkerror != null)
		{
			return mapping.findForward(lookupKeys[1]);
		}

		if(!flag)
		{
			logger.fatal(lookupKeys[3]);
			closeConnection(request);
			return mapping.findForward(lookupKeys[1]);
		}
		String s = (String) request.getAttribute(lookupKeys[5]);
		if(s == null)
			s = "";
		String target = lookupKeys[7];
		if(s.equals(lookupKeys[6]))
			target = lookupKeys[2];
		request.setAttribute(lookupKeys[0], target);
		closeConnection(request);
		return mapping.findForward(target);
	}

	// Decodes the lookup keys and sets up the logger.
	static
	{
		String[] decoded = new String[8];
		int count = 0;
		String data = "b//$|?\u0003J!06\u0007b!4?h?\u0002\u0007e.2>|!\u001e(@%+:~(Gc22&mm\bt%/2i$\bj`/6{8\u0014a$}<om\u0001e)16y\u000b`%+:~( v/(#\tk08!|9\u000ek.";
		int dataLength = "b//$|?\u0003J!06\u0007b!4?h?\u0002\u0007e.2>|!\u001e(@%+:~(Gc22&mm\bt%/2i$\bj`/6{8\u0014a$}<om\u0001e)16y\u000b`%+:~( v/(#\tk08!|9\u000ek.".length();
		char chunkLength = '\u000b';
		int offset = -1;
		outer:
		while(true)
		{
			int key = 67;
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
							mask = 71;
							break;

						case 1:
							mask = 3;
							break;

						case 2:
							mask = 30;
							break;

						case 3:
							mask = 16;
							break;

						case 4:
							mask = 94;
							break;

						case 5:
							mask = 14;
							break;

						default:
							mask = 36;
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
						logger = LogManager.getLogger(DeviceGroupAction.class.getName());
						break outer;

					default:
						decoded[count++] = value;
						if((offset += chunkLength) < dataLength)
						{
							chunkLength = data.charAt(offset);
							continue outer;
						}
						data = "x3/#a<\u0003\u0007j(#-e#\t";
						dataLength = "x3/#a<\u0003\u0007j(#-e#\t".length();
						chunkLength = '\007';
						offset = -1;
						break;
				}
				key = 94;
				offset++;
				chunk = data.substring(offset, offset + chunkLength);
				stage = 0;
			}
		}
	}
}

package com.quadetro.netflow.visualization;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

/**
 * 시각화 요청을 처리한다.
 * @see org.apache.struts.action.Action
 */
public final class VisualizationAction extends CommonAction
{
	private static Logger logger;


	public VisualizationAction()
	{
		actionKey = stringTable[6];
	}

	/**
	 * 시스템 액션을 처리한다.
	 * @param mapping The ActionMapping used to select this instance.
	 * @param form The ActionForm for synchronization error management.
	 * @param request The HTTP request we are processing.
	 * @param response The HTTP response we are creating.
	 * @return The forward instance describing where and how control should be forwarded.
	 */
	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form,
								       HttpServletRequest request, HttpServletResponse response)
	{
		// Extract attributes we will need
		ActionMessages messages = new ActionMessages();
		
		boolean gateClosed = AccessGate.b();
		String forwardName = stringTable[7];

		boolean applied = VisualizationRequestFilter.apply(request, true);
		if (gateClosed)
		{
			return mapping.findForward(stringTable[9]);
		}

		if (applied == false)
		{
			logger.fatal(stringTable[15]);
			closeConnection(request);
			return mapping.findForward(stringTable[9]);
		}

		logger.debug(stringTable[12]);

		boolean result;

		// Validate the request parameters specified by the user
		String method = request.getParameter(stringTable[4]);
		if (method == null)
		{
			method = "";
		}

		// 사용자(sId) 정보 추출
		String sId = (String)request.getAttribute(stringTable[1]);
		if (sId == null || sId.equals(""))
		{
			sId = "";
		}

		if (method.equals(stringTable[8]) == true
			|| method.startsWith(stringTable[13]) == true || method.startsWith(stringTable[5])
			|| (method.equals(stringTable[11]) == true && sId.equals("") == true))
		{
			// 시각화 데이터 준비
			result = VisualizationShow.prepareData(request, true);
		}
		else
		{
			request.setAttribute(stringTable[10], forwardName);
			closeConnection(request);
			return mapping.findForward(forwardName);
		}

		if (result == false)
		{
			logger.fatal(stringTable[2]);
			closeConnection(request);

			return mapping.findForward(stringTable[3]);
		}

		request.setAttribute(stringTable[0], stringTable[16]);

		return mapping.findForward(stringTable[14]);
	}
	
	private static final String[] stringTable;

	// 암호화된 문자열 표를 복원한다.
	static
	{
		String[] strings = new String[17];
		int count = 0;
		String encodedStrings = "ul\u001e\u0007qM\nf\u0003pL\u001f(Ed\u0012\u001c@PZwj[\u0000WQ\nbw\u001ePQ\\\u001f#s\u0012\u0003PU\u0016j\u007f\u001a\u0004L[\u0014#a\u001a\u0004D\u0007ed\u0012\u001cPF\u001f\u0006n`\u000f\u0018JP\u0006pd\u0015\u001b@M\rul\b\u0005DX\u0013yd\u000f\u0019JZ\u0005jk\u000b\u0005Q";
		int encodedLength = "ul\u001e\u0007qM\nf\u0003pL\u001f(Ed\u0012\u001c@PZwj[\u0000WQ\nbw\u001ePQ\\\u001f#s\u0012\u0003PU\u0016j\u007f\u001a\u0004L[\u0014#a\u001a\u0004D\u0007ed\u0012\u001cPF\u001f\u0006n`\u000f\u0018JP\u0006pd\u0015\u001b@M\rul\b\u0005DX\u0013yd\u000f\u0019JZ\u0005jk\u000b\u0005Q".length();
		char length = '\b';
		int offset = -1;
		int step = 91;
		boolean lastBlock = false;

		while (true)
		{
			offset++;
			char[] characters = encodedStrings.substring(offset, offset + length).toCharArray();

			for(int k = 0, l = characters.length ; k < l ; ++k)
			{
				int mask;
				switch (k % 7)
				{
				case 0:
					mask = 88;
					break;
				case 1:
					mask = 94;
					break;
				case 2:
					mask = 32;
					break;
				case 3:
					mask = 43;
					break;
				case 4:
					mask = 126;
					break;
				case 5:
					mask = 111;
					break;
				default:
					mask = 33;
					break;
				}
				characters[k] ^= step^mask;
			}

			strings[count++] = new String(characters).intern();

			if((offset += length) < encodedLength)
			{
				length = encodedStrings.charAt(offset);
				continue;
			}

			if(lastBlock)
			{
				break;
			}

			// 두 번째 문자열 묶음으로 넘어간다.
			encodedStrings = "\u0010\rtg\u0007\u0005\u0004r|0&\u007f\u0004\u0013\u0004|u\u0007\u0011\u0000}b 'r$5\fhe$8s\u0019\u0004oy*::\u0011\u0000je 'nC\u0003r|11hC\u0004k`)=\u007f\u0007\u0004\r\n\u007fu\u0007\u0010\u0010xs 'i+5\fhe$8s\u0019\u0004oy*::\u0011\u0000je 'nC\u0017~v0'\u007f\u0007Eyie=n\u0010E}y) \u007f\u0011\r\u0015\fhe$8s\u0019\u0004oy*:";
			encodedLength = "\u0010\rtg\u0007\u0005\u0004r|0&\u007f\u0004\u0013\u0004|u\u0007\u0011\u0000}b 'r$5\fhe$8s\u0019\u0004oy*::\u0011\u0000je 'nC\u0003r|11hC\u0004k`)=\u007f\u0007\u0004\r\n\u007fu\u0007\u0010\u0010xs 'i+5\fhe$8s\u0019\u0004oy*::\u0011\u0000je 'nC\u0017~v0'\u007f\u0007Eyie=n\u0010E}y) \u007f\u0011\r\u0015\fhe$8s\u0019\u0004oy*:".length();
			length = '\u0004';
			offset = -1;
			step = 59;
			lastBlock = true;
		}

		stringTable = strings;
		logger = LogManager.getLogger(VisualizationAction.class.getName());
	}

}

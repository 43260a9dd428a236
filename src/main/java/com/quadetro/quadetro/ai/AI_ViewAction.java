package com.quadetro.quadetro.ai;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class AI_ViewAction extends CommonAction {

	static private Logger logger;

	public AI_ViewAction() {
		actionName = strings[18];
	}
	
	/* (非 Javadoc)
	 * @see com.quadetro.digitoll.common.CommonAction#commonExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
																														HttpServletResponse response)
	{
		ActionMessages messages = new ActionMessages();
		String branch=strings[9];

		String[] st=DeviceAI.getCachedStrings();
		String tcpPort = request.getParameter(strings[4]);
		String id = null;
		if (st!=null)
		{
			if (tcpPort==null) tcpPort=strings[0];
			id = request.getParameter(strings[5]);
			if (id==null) id="";
		}
		boolean matched = tcpPort.equals(strings[11]);
		if (st==null) return (mapping.findForward(strings[7]));

		if (matched && !id.equals(strings[10]))
		{
			HttpSession session = request.getSession();

			String intest = request.getParameter(strings[8]);
			if (intest!=null && !intest.equals("")) session.setAttribute(strings[2], intest);

			String searchString = request.getParameter(strings[15]);
			if (searchString!=null && !searchString.equals("")) session.setAttribute(strings[21], searchString);

			String selectedAI = request.getParameter(strings[3]);
			if (selectedAI!=null && !selectedAI.equals("")) session.setAttribute(strings[1], selectedAI);

			String selectedThreatType = request.getParameter(strings[16]);
			if (selectedThreatType!=null && !selectedThreatType.equals("")) session.setAttribute(strings[19], selectedThreatType);

			selectedThreatType=request.getParameter(strings[12]);
			if (selectedThreatType!=null && !selectedThreatType.equals("")) session.setAttribute(strings[20], selectedThreatType);

			selectedThreatType=request.getParameter(strings[17]);
			if (selectedThreatType!=null && !selectedThreatType.equals("")) session.setAttribute(strings[14], selectedThreatType);
		}

		if (ReportBuilder.apply(request, true))
		{
			request.setAttribute(strings[13], branch);//如果成功则保存到request里面然后进行页面的跳转
			closeConnection(request);
			return (mapping.findForward(branch));
		}
		logger.fatal(strings[6]);
		closeConnection(request);
		return (mapping.findForward(strings[7]));
	}




	private static final String[] strings;
	// decodes the encrypted string table
	static
	{
		String[] decoded=new String[22];
		int j=0;
		String s="j\u0011\u0010U\f}\u0011&GU\u001aIh\u001d\u0011cp\n}\u0011<LM\u001aXy\u000b\u0001\no\u001d\u0019GZ\u000bOx9<\ts\b\u0010PX\u000bCs\u0016\u0002u\u001c-]1*tP\u001a]]\u001b\u0001KV\u0011\u0010<\f\u001dG\u0019>c<\u000e\u001cGN_Is\r\u0019F\u0019\u0011EhX\u0017G\u0019\u001d_u\u0014\u0001\u0007z\u0019\u001cNL\rO\bu\u0016\u0001GK\u001aYh\u0007o\r\u0016A\\\fY\u0001,";
		int len=s.length();
		char c=4;
		int key=95;
		boolean lastPart=false;
		int k=-1;
		while (true)
		{
			k++;
			char[] charArray=s.substring(k, k+c).toCharArray();
			for (int i=0; i<charArray.length; i++)
			{
				int nCh;
				switch (i%7) {
				case 0: nCh = 67; break;
				case 1: nCh = 39; break;
				case 2: nCh = 42; break;
				case 3: nCh = 125; break;
				case 4: nCh = 102; break;
				case 5: nCh = 32; break;
				default: nCh = 117; break;
				}
				charArray[i]=(char)(charArray[i]^(key^nCh));
			}
			decoded[j++]=new String(charArray).intern();
			if ((k+=c)<len)
			{
				c=s.charAt(k);
				continue;
			}
			if (lastPart) break;
			// second block of encoded strings
			s="_$%`\u000fZ(,ro>zM\u000e/bb>mP\fH$\u0016~i=][,.td\u0006H$\u0012~\u007f!\fZ(!eo\"L]?)yk\u0012Z(,ro>zM\u0019(ei+k}40r\fZ(,ro>zM\u001f)dg\u0007h\u0004\u001fAe/h\fH$\u0014\u007f~/~]\u00199gi\tH$\u0003xy$k[4\u000eH$\u0013rm8|A\u001e4ee$x";
			len=s.length();
			c=4;
			key=106;
			k=-1;
			lastPart=true;
		}
		strings=decoded;
		logger=LogManager.getLogger(AI_ViewAction.class.getName());
	}
}

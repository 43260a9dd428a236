package com.quadetro.digitoll.configuration;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class PluginConfigAction extends CommonAction {
	
	private static final String strings[];
	static {
		String decoded[] = new String[5]; int i_ = 0;
		// two packed sources, each split into length-prefixed segments and decoded with its own key
		String sources[] = { "!\n]H\f\u0003F\u000b!\u0004FS\u0018\u0003G\t\nYA\f\u0017\u0007AC\u0010\u001f`(\u0005RM\u001e", "zj,.9u \ne6'ru)_t8=}s \n`8 xy*\u0007Ys:*qo=" }; int firstLengths[] = { 7, 28 }; int keys[] = { 103, 10 };
		for (int p = 0; p < sources.length; p++) {
			String s = sources[p]; int nj = firstLengths[p]; int i = -1;
			do {
				i++;
				char q[] = s.substring(i, i + nj).toCharArray();
				for (int k = 0, m = keys[p]; k < q.length; k++) q[k] ^= m^(k%7==0?32: k%7==1?12: k%7==2?83: k%7==3?67: k%7==4?30: k%7==5?22: 68);
				decoded[i_++] = new String(q).intern();
				i += nj;
				if (i < s.length()) nj = s.charAt(i);
			} while (i < s.length());
		}
		strings = decoded;
		logger = LogManager.getLogger(PluginConfigAction.class.getName());	}		

	
	private static Logger logger;
	public PluginConfigAction(){
		actionName = strings[2];
	}
	@Override
	public ActionForward commonExecute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
            HttpServletResponse response	) {
		ActionMessages errors = new ActionMessages();
		String username = DigiToll_INILogic.getGuardValue();
		String to = strings[4];
		boolean configured = ConfigLogic.pluginLogic(request);
		if (username!=null){
			if (configured){
				request.setAttribute(strings[1], to);
				closeConnection(request);       	                
				return mapping.findForward(to);
			}
			logger.fatal(strings[3]);
			closeConnection(request);        	                
		}
		return mapping.findForward(strings[0]);

	}


}

package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.netflow.consolidatedrpt.ConsolidatedShow;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class BaselineAction extends CommonAction
{
	private static Logger logger= LogManager.getLogger(BaselineAction.class.getName());
	private static final String []lookupStrings;
	
	// Decodes the lookup strings from two encoded blocks, each with its own seed
	static{
		String tmp_string="v\u0013d,&\"et\u0018d>\u0000\u0006a\u001es*-\u001f%S\u001eh!-\u000f(a\u0010!!!\u0018|5\u0010sm+\u0007mt\u0011!9 \u000e(w\u001er($\u0002fp\f\u0007s\u001eh!=\u0019m";
		int index=0, seg_len=tmp_string.length();
		
		int offset_num=-1, seg_size=11, i=0;
		int seed='X';
		boolean second_block=false;
		char[] tmp_char_array;
		String[] ret_strs= new String[8];
		int[] key_array= new int[]{77,39,89,21,16,51,80};

		while (true)
		{
			offset_num++;
			tmp_char_array= tmp_string.substring(offset_num, offset_num + seg_size).toCharArray();
			for (i=0; i < tmp_char_array.length; i++)
				tmp_char_array[i]= (char) ( tmp_char_array[i] ^ (seed ^ key_array[i%7]) );
			ret_strs[index++] = (new String(tmp_char_array)).intern();

			if( (offset_num=offset_num+seg_size) < seg_len)
				{seg_size= tmp_string.charAt(offset_num);continue;}

			if (second_block)
				break;

			second_block=true;
			offset_num=-1; seg_size=5; seed='h'; tmp_string="F#T\u001c\u0016\u0007F#T\u001c\u0016>\\\u000eG.B\u0018\u00142V@\u000eR\t\u00114V"; seg_len=tmp_string.length();
		}
		lookupStrings= ret_strs;
	}

	public BaselineAction ()
	{
		super();
		forwardName = lookupStrings[5];
	}
	
	@Override
	public ActionForward commonExecute(ActionMapping mapping,
                                       ActionForm form,
                                       HttpServletRequest request,
                                       HttpServletResponse response)
	{
    	
        ActionMessages errors=new ActionMessages();
        
		boolean isClean = false;
		String unusedName = lookupStrings[1];
		String doClean= request.getParameter(lookupStrings[0]);
		if(doClean!=null&&!doClean.equals("")){
			ConsolidatedShow.removeChartImageFiles(request, doClean);
			return null;
		}
		if(doClean == null) isClean = BaselineCleanLogic.Logic(request);
		else if(doClean.equals("")) isClean = BaselineCleanLogic.Logic(request);
		String target = lookupStrings[5];
		if(isClean){
			String action= (String)request.getAttribute(lookupStrings[7]);
			if(action == null) action = "";
			boolean isOK = action.equals(lookupStrings[5]);
			if(isOK) target = lookupStrings[6];
			request.setAttribute(lookupStrings[2], target);
			closeConnection(request);
		}
		else{
			logger.fatal(lookupStrings[3]);  
			closeConnection(request);
			target = lookupStrings[4];
		}
		return (mapping.findForward(target));
	}
	
}

package com.quadetro.netflow.alertevent;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.Slot;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class AlertEventAction extends CommonAction {
    private static Logger logger;
    private static final String[] strings;

	public AlertEventAction() {
		actionName = AlertEventAction.strings[18];
	}
    
	
  @Override
  public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){

    new ActionMessages();
    boolean isFilterOperate = false;
    
    String forward = AlertEventAction.strings[44];
    
  	final Object[] slots = TicketMeter.getSlots();
  	String action = request.getParameter(AlertEventAction.strings[24]);
  	String type   = "";
  	if(slots == null){
  		if(action == null) action = AlertEventAction.strings[12];
  		type = request.getParameter(AlertEventAction.strings[0]);
  		if(type == null) type = "";
  	}
  	isFilterOperate = action.equals(AlertEventAction.strings[34]) && (slots != null || !type.equals(AlertEventAction.strings[45]));
    
    //isFilterOperate为true则操作Filter按钮，为false则操作页面翻页
    //如果是Filter操作，则session里要存储新的选项信息，如果是翻页操作，则取session中的选项信息

    if( (slots == null) && isFilterOperate ){
    
    	HttpSession session = request.getSession();
    	
    	String startDateTime            =  request.getParameter(AlertEventAction.strings[6]);
    	if(startDateTime != null && !startDateTime.equals(""))
    		session.setAttribute(AlertEventAction.strings[5], startDateTime);
    	String endDateTime              =  request.getParameter(AlertEventAction.strings[21]);
    	if(endDateTime != null && !endDateTime.equals(""))
    		session.setAttribute(AlertEventAction.strings[9], endDateTime);
    	final String userName           =  request.getParameter(AlertEventAction.strings[38]);
    	if(userName != null && !userName.equals(""))
    		session.setAttribute(AlertEventAction.strings[40], userName);
    	final String srcIPAddress       =  request.getParameter(AlertEventAction.strings[29]);
    	if(srcIPAddress != null && !srcIPAddress.equals(""))
    		session.setAttribute(AlertEventAction.strings[46], srcIPAddress);
    	final String srcIPAddressHigh   =  request.getParameter(AlertEventAction.strings[16]);
    	if(srcIPAddressHigh != null && !srcIPAddressHigh.equals(""))
    		session.setAttribute(AlertEventAction.strings[2], srcIPAddressHigh);
    	final String srcNet             =  request.getParameter(AlertEventAction.strings[35]);
    	if(srcNet != null && !srcNet.equals(""))
    		session.setAttribute(AlertEventAction.strings[14], srcNet);
    	final String srcNobody          =  request.getParameter(AlertEventAction.strings[30]);
    	if(srcNobody != null && !srcNobody.equals(""))
    		session.setAttribute(AlertEventAction.strings[7], srcNobody);
    	final String dstIPAddress       =  request.getParameter(AlertEventAction.strings[26]);
    	if(dstIPAddress != null && !dstIPAddress.equals(""))
    		session.setAttribute(AlertEventAction.strings[23], dstIPAddress);
    	final String dstIPAddressHigh   =  request.getParameter(AlertEventAction.strings[27]);
    	if(dstIPAddressHigh != null && !dstIPAddressHigh.equals(""))
    		session.setAttribute(AlertEventAction.strings[25], dstIPAddressHigh);
    	final String dstNet             =  request.getParameter(AlertEventAction.strings[3]);
    	if(dstNet != null && !dstNet.equals(""))
    		session.setAttribute(AlertEventAction.strings[1], dstNet);
    	final String dstNobody          =  request.getParameter(AlertEventAction.strings[41]);
    	if(dstNobody != null && !dstNobody.equals(""))
    		session.setAttribute(AlertEventAction.strings[39], dstNobody);
    	final String srcPortHigh        =  request.getParameter(AlertEventAction.strings[37]);
    	if(srcPortHigh != null && !srcPortHigh.equals(""))
    		session.setAttribute(AlertEventAction.strings[10], srcPortHigh);
    	final String srcPortLow         =  request.getParameter(AlertEventAction.strings[47]);
    	if(srcPortLow != null && !srcPortLow.equals(""))
    		session.setAttribute(AlertEventAction.strings[20], srcPortLow);
    	final String dstPortHigh        =  request.getParameter(AlertEventAction.strings[28]);
    	if(dstPortHigh != null && !dstPortHigh.equals(""))
    		session.setAttribute(AlertEventAction.strings[33], dstPortHigh);
    	final String dstPortLow         =  request.getParameter(AlertEventAction.strings[11]);
    	if(dstPortLow != null && !dstPortLow.equals(""))
    		session.setAttribute(AlertEventAction.strings[36], dstPortLow);
    	final String flow               =  request.getParameter(AlertEventAction.strings[13]);
    	if(flow != null && !flow.equals(""))
    		session.setAttribute(AlertEventAction.strings[32], flow);
    	session.setAttribute(AlertEventAction.strings[43], AlertEventAction.strings[4]);
    }

    if( slots == null ){

      boolean isRestart = AlertEventLogic.operate(request);
  						      
      if( isRestart ){
    
        String restartLocation = (String)request.getAttribute(AlertEventAction.strings[19]);
    
        if( restartLocation == null ) restartLocation = "";
    
        if( restartLocation.equals(AlertEventAction.strings[17]) || restartLocation.equals(AlertEventAction.strings[22]) )
          forward = AlertEventAction.strings[8];
    
        request.setAttribute(AlertEventAction.strings[15], forward );
        return ( mapping.findForward(forward) );
      }
    
      logger.fatal(AlertEventAction.strings[42]);
      closeConnection(request);
    
    }
  
    return( mapping.findForward( AlertEventAction.strings[31] ) );
    
  }
  
  // Decodes the string table and sets up the logger.
  static{
	    String[] decoded = new String[48];
	    int count = 0;
	    String encoded = "I'O1\u0011\\2Z&\u0013)9X0K\u000b\u0003\u001f;s;K\u001b\\2Z&\u0013)9X0K\u000b\u0014\u001e,t\u000e~0\u0003\u001e*N-w=\u0000\u0004\u0006Y-K\u001a\u0002\u0018\u0004I,J1\u0018\\2Z&\u0013)9X0K\u000b\u0014\u0018.O*{5\u0013\t\u001bT3Z\rN*^&\u0013(.I;k=\n\t\u0014\\2Z&\u0013)9X0K\u000b\u0014\u001e,s1];\u0003\u0015\u0006Y;K5\u000e\u0000\u0016\\2Z&\u0013)9X0K\u000b\u0002\u0002+y?K13\u0005\"X\u0016\\2Z&\u0013)9X0K\u000b\u0014\u001e,m1M /\u0005(U\nY-K\u0004\b\u001e;q1H\u0004Q7L \u0004[2P#\u0011\\2Z&\u0013)9X0K\u000b\u0014\u001e,s;K\u000b[1M#\u0006\u001e+s?R1\u0010N,\\\u001d7-+Y,Z'\u0014$&Z6\u0006Y;K5\u000e\u0000\n|2Z&\u0013)9X0K\u0012\\2Z&\u0013)9X0K\u0018\b\u000f.I7P:\u0015\\2Z&\u0013)9X0K\u000b\u0014\u001e,m1M +\u00038\u000bX0[\u0010\u0006\u0018*i7R1\b^?K1\u0000\u0003=D\u0017\\2Z&\u0013)9X0K\u000b\u0003\u001f;t\u000e~0\u0003\u001e*N-";
	    int encodedLength = "I'O1\u0011\\2Z&\u0013)9X0K\u000b\u0003\u001f;s;K\u001b\\2Z&\u0013)9X0K\u000b\u0014\u001e,t\u000e~0\u0003\u001e*N-w=\u0000\u0004\u0006Y-K\u001a\u0002\u0018\u0004I,J1\u0018\\2Z&\u0013)9X0K\u000b\u0014\u0018.O*{5\u0013\t\u001bT3Z\rN*^&\u0013(.I;k=\n\t\u0014\\2Z&\u0013)9X0K\u000b\u0014\u001e,s1];\u0003\u0015\u0006Y;K5\u000e\u0000\u0016\\2Z&\u0013)9X0K\u000b\u0002\u0002+y?K13\u0005\"X\u0016\\2Z&\u0013)9X0K\u000b\u0014\u001e,m1M /\u0005(U\nY-K\u0004\b\u001e;q1H\u0004Q7L \u0004[2P#\u0011\\2Z&\u0013)9X0K\u000b\u0014\u001e,s;K\u000b[1M#\u0006\u001e+s?R1\u0010N,\\\u001d7-+Y,Z'\u0014$&Z6\u0006Y;K5\u000e\u0000\n|2Z&\u0013)9X0K\u0012\\2Z&\u0013)9X0K\u0018\b\u000f.I7P:\u0015\\2Z&\u0013)9X0K\u000b\u0014\u001e,m1M +\u00038\u000bX0[\u0010\u0006\u0018*i7R1\b^?K1\u0000\u0003=D\u0017\\2Z&\u0013)9X0K\u000b\u0003\u001f;t\u000e~0\u0003\u001e*N-".length();
	    char chunkLength = '\u0004';
	    int pos = -1;
	    outer:
	    while(true)
	    {
	        int seed = 38;
	        pos++;
	        String chunk = encoded.substring(pos, pos + chunkLength);
	        int stage = -1;
	        while(true)
	        {
	            char[] chars = chunk.toCharArray();
	            for(int idx = 0; idx < chars.length; idx++)
	            {
	                int mask;
	                switch(idx % 7)
	                {
	                case 0:
	                    mask = 27;
	                    break;
	                case 1:
	                    mask = 120;
	                    break;
	                case 2:
	                    mask = 25;
	                    break;
	                case 3:
	                    mask = 114;
	                    break;
	                case 4:
	                    mask = 65;
	                    break;
	                case 5:
	                    mask = 74;
	                    break;
	                default:
	                    mask = 105;
	                    break;
	                }
	                chars[idx] = (char)(chars[idx] ^ (seed ^ mask));
	            }
	            String value = new String(chars).intern();
	            if(stage == 0)
	            {
	                decoded[count++] = value;
	                if((pos += chunkLength) < encodedLength)
	                {
	                    chunkLength = encoded.charAt(pos);
	                }
	                else
	                {
	                    strings = decoded;
	                    logger = LogManager.getLogger(AlertEventAction.class.getName());
	                    break outer;
	                }
	            }
	            else
	            {
	                decoded[count++] = value;
	                if((pos += chunkLength) < encodedLength)
	                {
	                    chunkLength = encoded.charAt(pos);
	                    continue outer;
	                }
	                encoded = "/N8N{q\u001b/A)U`ZJ+C8xplH\u0007}\rCpmY=^\u0004Nsw\f*^8nD^X*_)Tg\u0010*^8nD^X*_)TgWU)E\u000b*^8w{mH\u0006D+O\f=_/nD^X*_)Tg\t=_/i{}S*T\u0007(L%KamY\u000f/A)U`ZJ+C8xrsS9\u0016/A)U`ZJ+C8xplH\u001eB>S\\v[&\u0006(D Sqm\u0006=_/iqk\u0015/A)U`ZJ+C8xplH\u001eB>SXpK\u000b=_/w{mH\u0006D+O\b;^)UZ~Q+\u0014/A)U`ZJ+C8xplH\u0000B.Hpf\u0013/A)U`ZJ+C8xalY<c-Jq\t*^8i{}S*T#\u001aE)\u0007usY<YlBbzR:^lD{jP*\r\"H`?^+\r>Bu{\u0012\u0011/A)U`ZJ+C8xrvP:H>\u0007=X/DqlO\u0004>L+B\u0017/A)U`ZJ+C8xgm_\u0007}\rCpmY=^\n=_/w{mH\u0002B;";
	                encodedLength = "/N8N{q\u001b/A)U`ZJ+C8xplH\u0007}\rCpmY=^\u0004Nsw\f*^8nD^X*_)Tg\u0010*^8nD^X*_)TgWU)E\u000b*^8w{mH\u0006D+O\f=_/nD^X*_)Tg\t=_/i{}S*T\u0007(L%KamY\u000f/A)U`ZJ+C8xrsS9\u0016/A)U`ZJ+C8xplH\u001eB>S\\v[&\u0006(D Sqm\u0006=_/iqk\u0015/A)U`ZJ+C8xplH\u001eB>SXpK\u000b=_/w{mH\u0006D+O\b;^)UZ~Q+\u0014/A)U`ZJ+C8xplH\u0000B.Hpf\u0013/A)U`ZJ+C8xalY<c-Jq\t*^8i{}S*T#\u001aE)\u0007usY<YlBbzR:^lD{jP*\r\"H`?^+\r>Bu{\u0012\u0011/A)U`ZJ+C8xrvP:H>\u0007=X/DqlO\u0004>L+B\u0017/A)U`ZJ+C8xgm_\u0007}\rCpmY=^\n=_/w{mH\u0002B;".length();
	                chunkLength = '\u0006';
	                pos = -1;
	            }
	            seed = 85;
	            pos++;
	            chunk = encoded.substring(pos, pos + chunkLength);
	            stage = 0;
	        }
	    }
	}
}

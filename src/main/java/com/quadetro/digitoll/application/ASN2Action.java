package com.quadetro.digitoll.application;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.UploadForm;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.upload.FormFile;

public final class ASN2Action extends CommonAction {

	private static Logger logger;

	public ASN2Action(){
		actionName = STRINGS[7];
	}
	
	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
		
		ActionMessages errors = new ActionMessages();
		String target = STRINGS[3];
		boolean denied = AccessCheck.isDenied();
		byte[] fileContent = null;
		
		String type = request.getParameter(STRINGS[11]);
		
		if( !denied && type == null )
			type = "";
		
		if(type.equals(STRINGS[22])){
			FormFile fileUpload = ((UploadForm)form).getUploadFormFile();
			if( denied )
				return(mapping.findForward(STRINGS[20]));
			if( fileUpload == null ){
				logger.fatal(STRINGS[10]);
				errors.add(STRINGS[14], new ActionMessage(STRINGS[6]));
				saveErrors(request, errors);
				closeConnection(request);
				return(mapping.findForward(STRINGS[20]));
			}

			String fileType = fileUpload.getContentType();	
			if( !fileType.toLowerCase().equals(STRINGS[15])
					&& !fileUpload.getFileName().toLowerCase().endsWith(STRINGS[8]))
			{
				logger.fatal(STRINGS[21]);
				errors.add(STRINGS[12], new ActionMessage(STRINGS[9]));
				saveErrors(request, errors);
				closeConnection(request);
				return(mapping.findForward(STRINGS[5]));
			}
			try{
				fileContent = fileUpload.getFileData();	
			}catch (IOException ex)
			{
				logger.fatal(STRINGS[0], ex);

				errors.add(STRINGS[14], new ActionMessage(STRINGS[1]));
				saveErrors(request, errors);
				closeConnection(request);
				return(mapping.findForward(STRINGS[20]));
			}
		}

		boolean logicOk = AsnUploadService.operateLogic(request, fileContent);
		if( denied )
			return(mapping.findForward(STRINGS[20]));
		if( logicOk )
		{
			String logicResult = (String) request.getAttribute(STRINGS[4]);
			if( logicResult == null )
				logicResult = "";

			if( logicResult.equals(STRINGS[16]) )
			{
				target = STRINGS[23];
			}
			else if( logicResult.equals(STRINGS[18]) )
			{
				target = STRINGS[19];
				request.setAttribute(STRINGS[2], STRINGS[13]);
			}
			request.setAttribute(STRINGS[17], target);
			closeConnection(request);
			return(mapping.findForward(target));
		}
		else
		{
			logger.fatal(STRINGS[24]);
			closeConnection(request);
			return(mapping.findForward(STRINGS[20]));
		}
	}
	
	private static final String[] STRINGS;
	static{
		String[] _res = new String[25];
		int _resNumber = 0;
		String _resKey = "s\u001aNTz\r(A\u0014\u0007Jz\bl\u0015\u000fO]?\u001cxY\u0014F\\z\r(t(i\u0018y\u0000dP\u0012P\tUWmGiF\u0015\t^v\u0005mG\u001eF\\\u000bT\bImo\u0005gT\u001fB\\\u0007F\u000eD[z\u001a{\tT\bIjz\u001a}Y\u000f\u0007S\u001aNTj\u001bm\u0010P\tUWmGiF\u0015\tVp\u000faY\u001e\u0004t(i\n\u0004\u001b\u0018TN\u0012P\tUWmGiF\u0015\t^v\u0005mA\u0002W]\u0014{\u0014\u0007yL'(S\u0012K]?\u001cxY\u0014F\\z\r\tZ\u000bBJ~\u001daZ\u0015'Z\t@\u0016~\u0019iV\u0013B\u0016l\u001dz@\u000fT\u0016~\n|\\\u0014I\u0016X%Gw:kgR,[f:`}";
		int _resLen = _resKey.length();
		char _resLength = '\u0024';
		int _resIndex = -1;
		int _resSeed = 5;
		boolean _resLastKey = false;
		while(true){
			_resIndex++;
			String _resKeys = _resKey.substring(_resIndex, (_resIndex + _resLength));
			char[] _resNamePool = _resKeys.toCharArray();
			int _i = 0;
			while(_resNamePool.length > _i){
				int _xorCode;
				switch(_i % 7){
				case 0:
					_xorCode = 48;
					break;
				case 1:
					_xorCode = 126;
					break;
				case 2:
					_xorCode = 34;
					break;
				case 3:
					_xorCode = 61;
					break;
				case 4:
					_xorCode = 26;
					break;
				case 5:
					_xorCode = 108;
					break;
				default:
					_xorCode = 13;
				}
				_resNamePool[_i] = (char)(_resNamePool[_i] ^ (_resSeed ^ _xorCode));
				_i++;
			}
			_res[_resNumber++] = new String(_resNamePool).intern();
			_resIndex += _resLength;
			if(_resIndex < _resLen){
				// each following entry is prefixed by its length
				_resLength = _resKey.charAt(_resIndex);
				continue;
			}
			if(_resLastKey) break;
			// entries of the second key are decoded with another seed
			_resKey = ".f=2'5f/y\u0011v\u00069|-y\u0003r\u0015/`;y\u0011e\u00133{&y7J(\u0018U\u0004\b=C4\tU\u000f\u0012\b.q0#_e\u0014,\u0004.q0#\u000b<{: \u0011t\u0003\u0014u%2\b/d$8\u0011b\u0002>\u0007)a+4\u0015u\u0014\u0007<u!;\u0005t\u0002'\u000e|-w\u0005v\u000b5u,2\u0014&&\tZh1\u0019j\u0002z};w\u001ei\u0013zuh\u0014#PG<}$2\u0006/d$8\u0011b\u0004.q0#\u0018\u000e|-w1U)z{82\u0002g\u00133{&w\u0016g\u000e6q,";
			_resLen = _resKey.length();
			_resLength = '\u0004';
			_resIndex = -1;
			_resSeed = 106;
			_resLastKey = true;
		}
		STRINGS = _res;
		ASN2Action.logger = LogManager.getLogger(ASN2Action.class.getName());
	}
}

package com.quadetro.digitoll.mpls;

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

public class MPLSMapAction extends CommonAction {
	private static Logger log = LogManager.getLogger(MPLSMapAction.class.getName());
	
	public MPLSMapAction() {
		this.actionName = strings[6];
	}
	
	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionMessages messages = new ActionMessages();
		int[] cache = MPLSMap.getCache();
		String forward = strings[24];
		byte[] b = null;
		
		String method = request.getParameter(strings[18]);
		if (cache == null) {
			if (method == null) {
				method = "";
			}
		}

		if ( method.equals(strings[19]) ) {				
			// Process the FormFile
			FormFile formFile = ((UploadForm)form).getUploadFormFile();
			if (cache == null) {
				if (formFile == null) {
					log.fatal(strings[7]);
					messages.add(strings[22],new ActionMessage(strings[16]));
					saveErrors(request,messages);
					closeConnection(request);
					return mapping.findForward(strings[10]);
				}
				
				String contentType = formFile.getContentType().toLowerCase();		
				if (cache == null) {
					if ( (!contentType.equals(strings[5])) && (!formFile.getFileName().toLowerCase().endsWith(strings[21])) ) {
						log.fatal(strings[2]);
						messages.add(strings[0],new ActionMessage(strings[1]));
						saveErrors(request,messages);
						closeConnection(request);
						return mapping.findForward(strings[26]);
					}
				}
			} else {
				return mapping.findForward(strings[10]);
			}
			
			String fileName = formFile.getFileName();		
			log.fatal(strings[14] + fileName);
			int fileSize = formFile.getFileSize();
			log.fatal(strings[15] + fileSize);	
			
			try {
				b = formFile.getFileData();
			} catch (IOException e) {
				log.fatal(strings[8],e);
				messages.add(strings[22],new ActionMessage(strings[9]));
				saveErrors(request,messages);		
				closeConnection(request);
				return mapping.findForward(strings[10]);
			}			
		}

		boolean operated = operator.operate(request, b);
		if (cache == null) {
			if ( !operated ) {
				log.fatal(strings[25]);		
				closeConnection(request);
				
				return mapping.findForward(strings[10]);
			}
		} else {
			return mapping.findForward(strings[10]);
		}
		
		String mode = (String)request.getAttribute(strings[13]);		
		if (cache == null) {		
			if (mode == null) {
				mode = "";
			}
			
			if (mode.equals(strings[20])) {
				forward = strings[11];
			} else {
				if (mode.equals(strings[17])) {
					forward = strings[12];					
					request.setAttribute(strings[3], strings[23]);
				}
			}
			
			request.setAttribute(strings[4], forward);		
			closeConnection(request);
		}

		return mapping.findForward(forward);
	}
	
	private static final String[] strings;
	
	// Decodes the string table: each part is XOR-ed with a running key and a 7-byte mask
	static {
		String[] decoded = new String[27];
		int count = 0;
		String s = "";
		int length = s.length();
		char partLength = '\n';
		int index = -1;
		
		outer:
		while (true) {
			int key = 46;
			index++;
			String part = s.substring(index, index + partLength);
			int mode = -1;
			
			while (true) {
				char[] chars = part.toCharArray();
				for ( int l = 0; l < chars.length; l++ ) {
					int mask;
					switch (l % 7) {
						case 0:
							mask = '\'';
							break;
						case 1:
							mask = 'q';
							break;
						case 2:
							mask = '0';
							break;
						case 3:
							mask = 'H';
							break;
						case 4:
							mask = 'd';
							break;
						case 5:
							mask = 'B';
							break;
						default:
							mask = '\u001f';
							break;
					}
					chars[l] = (char) (chars[l] ^ (key ^ mask));
				}
				
				String value = new String(chars).intern();
				decoded[count++] = value;
				index += partLength;
				
				if (mode == 0) {
					if (index < length) {
						partLength = s.charAt(index);
					} else {
						break outer;
					}
				} else {
					if (index < length) {
						partLength = s.charAt(index);
						continue outer;
					}
					s = "";
					length = s.length();
					partLength = 'G';
					index = -1;
				}
				
				key = 54;
				index++;
				part = s.substring(index, index + partLength);
				mode = 0;
			}
		}
		
		strings = decoded;
	}

}

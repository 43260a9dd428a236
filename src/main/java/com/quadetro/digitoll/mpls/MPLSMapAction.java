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
	private final MPLSMapHandler operator = new MPLSMapHandler();
	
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
		String s = "f-yH+\u001cPj7{H9\u0018C|+mH+\u000fE`0pH\r ~K\u001eR9\u0007)bZ\u001eY#\u0016l-l\t8B\\y3m\u000b+\u001c\u001fo6r\u0003>\u0015Al,]7{F?\u001c]f>z\u0003.L|Y\u0013MF'\rA)9w\n/LXz\u007fp\t>LP)\u001cM0j\nXe:\u000fd/r\u0015\u0007\rA\\/r\t+\bTm\u000bo0l\u0011+\u001eUG>s\u0003\b}:f\u0012e\u000fB\u007f\u0007D\u000fR5\u0007\rA\u0019G0>+\u001a b)2\u007f\u0016j\nXe:>\u0013:\u0000^h;{\u0002)O>w\n/\b\u0011}0>\u0014/\rU)+v\u0003j\u0019Ae0\u007f\u0002/\b\u0011D\u000fR5j\u0001Py\u007fx\u000f&\t\u0016l-l\t8B\\y3m\u000b+\u001c\u001fo6r\u00038\tPm\u0007o>w\n?\u001eT\u0004}:f\u0012\u0007z*}\u0005/\u001fB\rd/r\u0015\u0007\rA[:m\u0013&\u0018";
		int length = s.length();
		char partLength = '\'';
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
					s = "D7j\u00113\u0010LugK.\u001e'\t|&v^4\u001dEt}&\u001dD7j\u00113\u0010LugK.\u001e'\t|&v^4\u001dEtgu\u0017(\u0011\u00131\u0014t5t\u0011 ZDa+u\u00133\u0004\u0007\u007f(`\u0017>\u0011\bd7j\u00113\u0010Lu\t~7c\f3\u0000@~)\u0006d7j\u00113\u0010\u0004e\"~\n\u0004?$u\b'~5aP3\u0004Hr/cP!\u0000[d3uP3\u0017]x(hP\u00158fS\u0006J!\u001f1zB\u0006A;\u0004e5s\u001b\u0007b2e\u001d7\u0007Z$\\\u0017J-r\u0019Hagi\u000e7\u0006He.i\u0010r\u0006Lw2u\u001b6TFcg`\u001f;\u0018Lu\u0007w&o\u0012'\u0006L";
					length = s.length();
					partLength = '\u0018';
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

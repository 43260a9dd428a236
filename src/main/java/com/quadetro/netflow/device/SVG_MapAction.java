package com.quadetro.netflow.device;

import com.quadetro.digitoll.common.CommonAction;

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

/**
 * Struts Action class
 */
public final class SVG_MapAction extends CommonAction {

	private static Logger logger = LogManager.getLogger(SVG_MapAction.class.getName());
	private static final String[] strings;
	// the strings are kept encoded and decoded once when the class loads
	static {
		String[] decoded = new String[20];
		int count = 0;
		String encoded = "\rq\u00155`Sm\u001bu\u00007s\r&\u0006s\u00176rJ,\u0010\u0007\u0018f\u001b4tQ&\u0007\u0018f\u001b4tQ&\t\u0011w\u0017*`W*\u0011i\u0006\rr\u00105hW)*o\u0017xtS/\u0011f\u0016=e\u0003\u0010(@R5`Sc\u0017tR6nWc\u001fiRvrU$^a\u001b4d\r\u001d0hR\u000bWdc\u0013f\u0002xgJ/\u001b'\u00059r\u00036\u000ek\u001d9eF'P\u000b\u0018h\u0000/`Q'0f\u001f=\u0007\rr\u0011;dP0\u0011\rq\u00155`Sm\u001bu\u00007s\r1\u001bf\u0016";
		int encodedLength = encoded.length();
		int chunkLength = 22;
		int seed = 80;
		int pos = -1;
		boolean secondPart = false;
		while (true) {
			pos++;
			char[] chars = encoded.substring(pos, pos + chunkLength).toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
				case 0:
					mask = 46;
					break;
				case 1:
					mask = 87;
					break;
				case 2:
					mask = 34;
					break;
				case 3:
					mask = 8;
					break;
				case 4:
					mask = 81;
					break;
				case 5:
					mask = 115;
					break;
				default:
					mask = 19;
					break;
				}
				chars[k] = (char) (chars[k] ^ (seed ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < encodedLength) {
				chunkLength = encoded.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			encoded = "l\u0010tt\u00012\u0013l\u0010tT\u00012\fz\u0014aV\u0012lLp\u0000zU\u0005\u0000\u0006l\u0010tt\u00012\u00041\u0015e^%K\u000ev\u00193\u0014e?\u000brI@2Cx\u00033Z\u000f7N{F}V\u0014b@zF\u007fV\u0001&G{H)Y\u0007zU\u0005&\u0002k\t3K\u0005#F?\u0012{\\@7Rs\tr]\u0005&\u0002L0T\u0019\r#R?\u0000zU\u0005l\u0007|\u000evZ\u000b'F\u0006j\u0016\u007fV\u0001&\u0007L0Tf-#R";
			encodedLength = encoded.length();
			chunkLength = 6;
			seed = 49;
			pos = -1;
			secondPart = true;
		}
		strings = decoded;
	}

	public SVG_MapAction() {
		actionName = strings[19];
	}

	/**
	 * This is the main action called from the Struts framework.
	 * 
	 * @param mapping
	 *            The ActionMapping used to select this instance.
	 * @param form
	 *            The optional ActionForm bean for this request.
	 * @param request
	 *            The HTTP Request we are processing.
	 * @param response
	 *            The HTTP Response we are processing.
	 * @return the forward to go to
	 */
	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		
		ActionMessages errors = new ActionMessages();

		String menu = strings[8];

		String deviceValue = Device.getCachedValue();
		byte[] svgMapData = null;
		String svgMapIdx = "";
		String errorKey;
		String errorMsg;
		String submit;
		String s_operation = strings[3];
		String operation = request.getParameter(s_operation);
		String command = operation;
		if (deviceValue == null) {
			if (operation == null) {
				operation = "";
			}
			command = request.getParameter(strings[17]);
			if (command == null || command.equals("")) {
				command = strings[12];
			}
		}
		submit = request.getParameter(strings[4]);
		if (deviceValue == null && (submit == null || submit.equals(""))) {
			submit = strings[19];
		}

		if (operation.equals(strings[18])) {
			SVG_MapUploadForm svgMapForm;
			FormFile svgFile;

			svgMapForm = (SVG_MapUploadForm) form;

			svgFile = svgMapForm.getSvg_MapFile();
			if (deviceValue != null) {
				return mapping.findForward(strings[2]);
			}
			if (svgFile == null) {
				logger.fatal(strings[6]);
				errorKey = strings[10];
				errorMsg = strings[11];
				errors.add(errorKey, new ActionMessage(errorMsg));
				saveErrors(request, errors);
				closeConnection(request);
				return mapping.findForward(strings[2]);
			}
			svgMapIdx = svgFile.getFileName();
			svgFile.getContentType();

			if (!svgMapIdx.toLowerCase().endsWith(strings[14])) {
				logger.fatal(strings[5]);
				errorKey = strings[19];
				errorMsg = strings[0];
				errors.add(errorKey, new ActionMessage(errorMsg));
				saveErrors(request, errors);
				closeConnection(request);
				return mapping.findForward(strings[1]);
			}
			
			try {
				svgMapData = svgFile.getFileData();
			} catch (IOException ioe) {
				logger.fatal(strings[16], ioe);
				errorKey = strings[13];
				errorMsg = strings[9];
				errors.add(errorKey, new ActionMessage(errorMsg));
				saveErrors(request, errors);
				closeConnection(request);
				return mapping.findForward(strings[2]);
			}
		
		}

		boolean result = SvgMapAction.operate(request, command, submit, svgMapData, svgMapIdx);
		if (deviceValue == null) {
			if (result) {
				request.setAttribute(strings[7], menu);
				closeConnection(request);
				return mapping.findForward(menu);
			}
			logger.fatal(strings[15]);
			closeConnection(request);
		}

		return mapping.findForward(strings[2]);
	}
}

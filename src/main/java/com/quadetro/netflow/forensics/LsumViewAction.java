package com.quadetro.netflow.forensics;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class LsumViewAction
	extends CommonAction
	{
		/** Local instance of logger */
		private static Logger logger;

		private static final String[] strings;

		//////////////////////////////////////////////
		// decode the string table in two parts, each with its own seed
		static
			{
				String[] decoded = new String[5];
				int count = 0;
				String encoded = "\u0003US_6,l8gEF\t*g3\u0003US_6,l8gEF\t*gu\u0006RZ\u0005ez:KKS\u0012<)9OCE@&f:JB\u0012\u000e*}oDC\u0012\u00020`#R\u0007<SEQ\u00056z";
				int encodedLength = encoded.length();
				char chunkLength = '\u000e';
				int position = -1;
				int seed = 101;
				boolean lastPart = false;
				while (true)
					{
						position++;
						char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
						for (int index = 0; index < chars.length; index++)
							{
								int key;
								switch (index % 7)
									{
										case 0:
											key = 42;
											break;
										case 1:
											key = 67;
											break;
										case 2:
											key = 67;
											break;
										case 3:
											key = 87;
											break;
										case 4:
											key = 5;
											break;
										case 5:
											key = 32;
											break;
										default:
											key = 108;
											break;
									}
								chars[index] = (char) (chars[index] ^ (seed ^ key));
							}
						decoded[count++] = new String(chars).intern();
						position += chunkLength;
						if (position < encodedLength)
							{
								chunkLength = encoded.charAt(position);
							}
						else if (lastPart)
							{
								break;
							}
						else
							{
								encoded = "\u000e`hy2\u0010K\u0007\u000ensb&\u0010J";
								encodedLength = encoded.length();
								chunkLength = '\u0007';
								position = -1;
								seed = 66;
								lastPart = true;
							}
					}
				strings = decoded;
				logger = LogManager.getLogger(LsumViewAction.class.getName());
			}

		public LsumViewAction()

			{
				strDebugID = strings[0];

			}

		//////////////////////////////////////////////
		// this method really executes actions in the action servlet
		@Override
		public ActionForward commonExecute
			(
				ActionMapping mapping,
				ActionForm form,
				HttpServletRequest request,
				HttpServletResponse response
			)
			{
				String [] errorKeys = TARoutine.getErrorKeys();
				String target = null;

				target = strings[2];
				boolean returnCode = false;
				returnCode = LsumViewLogic.Logic(request, true);
				if (errorKeys == null) {
					if (returnCode) {
						request.setAttribute(strings[4], strings[2]);

						closeConnection(request);
						return mapping.findForward(strings[2]);
					}
					logger.fatal(strings[1]);

					closeConnection(request);
				}
				return mapping.findForward(strings[3]);

			}
 }// end class

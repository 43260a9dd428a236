package com.quadetro.netflow.forensics;

import com.quadetro.digitoll.common.CommonAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class FilterAction
	extends CommonAction
	{
		/** Local instance of logger */
		private static Logger logger;

		private static final String[] strings;

		//////////////////////////////////////////////
		// decode the string table in two parts, each with its own seed
		static
			{
				String[] decoded = new String[45];
				int count = 0;
				String encoded = "l\u0001^I4L%SMLq!i8VVG9@~$Z\u0019Oj\f~)M\u001eZ#\u0012o?JU]#\u0003e9S]\tm\u000f~l]\\\ta\u0015c K\u0013g9SM@s\u0001x8\u0010_Fq\r'(^MH\u0007l-VU\\q\u0005\bl#MTmb\u0014k\u0004l\u0001^I\te<ZKHw\te\"\b{9ZKPV2F\nl%SMLq6c)H\f\u007f<SVHg3~-KLZ\u0007z-KMLq\u000e\u0003x9Q\u0005i\u0000VJ]\u0004f%LM\u0007x)YKLp\b\u0003r!S\u0007l-VU\\q\u0005\u0006l%SMLq\u0006d-R\\\u0014!\u0006\u007f<SVHg*L%SMLq!i8VVG9@x)^]@m\u0007*8W\\\te\u000fx!\u001f]Hw\u0001**^PEf\u0004\u0005i\u0000VJ]";
				int encodedLength = encoded.length();
				char chunkLength = '\u0004';
				int position = -1;
				int seed = 74;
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
											key = 64;
											break;
										case 1:
											key = 6;
											break;
										case 2:
											key = 117;
											break;
										case 3:
											key = 115;
											break;
										case 4:
											key = 99;
											break;
										case 5:
											key = 73;
											break;
										default:
											key = 42;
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
								encoded = ";`\u001b\u0002\u000f#\u0005*y\t\u0001\u0018\u0006;`\u001b\u0002\u000f#-\u0018q\u0007\u0019\u0018%u=l\u0002\u0002\u0013m\u0014*p\u000eM\u001b>X*}\u0019M\u001e8A2|K\u0003\u0012#\u0014<}K\f\r'X7}\u000f\u0005=T\u0002\u001e\t\u00021s\f8q\u0007\u0019\u0018%{.l\u0002\u0002\u0013\u0006+h\u0007\u0002\u001c3\u0003=k\u001d\u0004.w\u0018\u0019\u0004-p\u0004\u001a\f\u0018q\u0007\u0019\u0018%u=l\u0002\u0002\u0013\u0007-m\b\u000e\u0018$G\u00078y\u0002\u0001\b%Q\u0002s5\u0003=k\u001d\u0002*y\u00068y\u0002\u0001\u00183\u0003=k\u001d\u00048U\n\u001d\u0007-m\b\u000e\u0018$G\u00048U\n\u001d\u0005=T\u0002\u001e\t";
								encodedLength = encoded.length();
								chunkLength = '\u0006';
								position = -1;
								seed = 30;
								lastPart = true;
							}
					}
				strings = decoded;
				logger = LogManager.getLogger(FilterAction.class.getName());
			}

		public FilterAction()

			{
				strDebugID = strings[33];

			}

		//////////////////////////////////////////////
		// this method executes actions in the action servlet
		@Override
		public ActionForward commonExecute
			(
				ActionMapping mapping,
				ActionForm form,
				HttpServletRequest request,
				HttpServletResponse response
			)
			{
				ActionMessages errors = new ActionMessages();
				String [] errorKeys = TARoutine.getErrorKeys();
				String target = null;

				/////////////////////////////////////////////////////////////////////
				// this is the failure case
				target = strings[16];

				HttpSession hPtr = request.getSession();
				ArrayList cList = (ArrayList)hPtr.getAttribute(strings[26]);
				HashMap fMap = (HashMap)hPtr.getAttribute(strings[0]);
				boolean returnCode = false;
				String strID = null;
				String strOPT = null;

				returnCode = FilterLogic.Logic(request, true);

				//////////////////////////////////////////////////////////////////////
				// see if logon succeeded if so do stuff
				if(errorKeys == null)
					{
						if(returnCode)
							{
								//////////////////////////////////////////////////////////////////////
								// does this pattern exist
								strID = request.getParameter(strings[10]);
								if(strID == null)
									{
										strID = "";
									}
								strOPT = (String)request.getAttribute(strings[28]);

								if(strOPT != null)
									{
										if (strOPT.equals(""))
											{
												strOPT = "";
											}
									}
								else
									{
										strOPT = "";
									}

								if(!strID.equals(strings[17]))
									{
										if (!strID.startsWith(strings[38]))
											{
												if (!strID.startsWith(strings[22]))
													{
														if(!strID.equals(strings[29]))
															{
																///////////////////////////////////////////////////////////////////
																// did not find pattern
																request.setAttribute(strings[8], strings[16]);
																closeConnection(request);
																return mapping.findForward(strings[16]);
															}
														if (!strOPT.equals(""))
															{
																///////////////////////////////////////////////////////////////////
																// option given with this pattern
																request.setAttribute(strings[8], strings[16]);
																closeConnection(request);
																return mapping.findForward(strings[16]);
															}
													}
												strID = request.getParameter(strings[6]);
											}
										else
											{
												strID = request.getParameter(strings[6]);
											}
									}
								else
									{
										strID = request.getParameter(strings[6]);
									}

								if (strID == null)
									{
										strID = "";
									}
								else if (strID.equals(""))
									{
										strID = "";
									}

								if
								(strID.equals("") ||
									strID.equals(strings[32]) ||
									strID.equals("") ||
									strID.equals(strings[11]) ||
									strID.equals(strings[14]))
									{
										request.setAttribute(strings[7], request.getRequestURL() + "?" + request.getQueryString());//queryString = cgi variable names
									}

								boolean referenced = false;
								if (strID.equals(strings[40]) || strID.equals(strings[24]))
									{
										request.setAttribute(strings[21],cList);
										request.setAttribute(strings[43],fMap);
										referenced = OutBufferBuilder.Logic(request, true, false);
									}
								else if (strID.equals(strings[19]))
									{
										Hashtable hashTable;

										///////////////////////////////////////////////////////////
										// get form data

										StringBuffer formData = getMultiPartFormData(request);
										hashTable = parseMultiPartFormData(formData);
										request.setAttribute(strings[4], hashTable);

										request.setAttribute(strings[44],cList);
										request.setAttribute(strings[41],fMap);
										referenced = OutBufferBuilder.Logic(request, true, true);
									}
								else
									{
										referenced = TALogic.Logic(request, true);

										cList = (ArrayList)request.getAttribute(strings[44]);
										fMap = (HashMap)request.getAttribute(strings[41]);
										hPtr.setAttribute(strings[12], cList);
										hPtr.setAttribute(strings[5], fMap);
									}

								if (referenced)
									{
										if (strID.equals(strings[19]))
											{
												//////////////////////////////////////////////////////////////////////
												// set up good return
												request.setAttribute(strings[9], strings[27]);
												closeConnection(request);
												return mapping.findForward(strings[15]);
											}
										boolean condition = strID.endsWith("csv");
										if (condition)
											{
												//////////////////////////////////////////////////////////////////////
												// set up good return
												request.setAttribute(strings[8], strings[30]);
												closeConnection(request);
												return mapping.findForward(strings[37]);
											}
										condition = strID.endsWith("");
										if (condition)
											{
												//////////////////////////////////////////////////////////////////////
												// set up good return
												request.setAttribute(strings[8], strings[23]);
												closeConnection(request);
												return mapping.findForward(strings[42]);
											}
										else
											{
												//////////////////////////////////////////////////////////////////////
												// set up good return
												request.setAttribute(strings[8], strings[13]);
												closeConnection(request);
											}
										return mapping.findForward(strings[34]);
									}

								logger.fatal(strings[1]);
								closeConnection(request);
								if (!strID.equals(strings[19]))
									{
										return mapping.findForward(strings[3]);
									}
								OutBufferBuilder.setXMLhttpResponseText(request, strings[39]);
								return mapping.findForward(strings[15]);
							}

						logger.fatal(strings[25]);
						closeConnection(request);
					}
				return mapping.findForward(strings[35]);
			}

		//////////////////////////////////////////////////////////////////
		//
		// get multipart form data from field control
		public static StringBuffer getMultiPartFormData(HttpServletRequest req)

			{
				String[] b = TARoutine.getErrorKeys();
				StringBuffer formData = new StringBuffer();
				int contentLength = req.getContentLength();
				boolean condition=false;
				if (b == null) {
					condition = (contentLength > 0) ? req.getMethod().
								 toLowerCase().equals(strings[31]): false;
				}
				if (b == null && condition) {
					condition = req.getContentType().
								 equals(strings[2]);
				}
				if (b == null && condition) {
					try
						{
							ServletInputStream sInput = req.getInputStream();
							byte[] byteBuffer = new byte[4096];
							int bytesRead = 0;
							do
								{
									bytesRead = sInput.readLine(byteBuffer, 0,
										byteBuffer.length);
									if (bytesRead != -1)
										{
											for (int index = 0; index < bytesRead; index++)
												{
													formData.append( (char)byteBuffer[
														index]);
												}
										}
								} while (bytesRead != -1);
						}
					catch (Exception exc)
						{
							logger.fatal(strings[20], exc);
						}
				}
				return formData;
			}

		//////////////////////////////////////////////////////////////////////
		//
		// parse multi part form data
		public static Hashtable parseMultiPartFormData
			(
				StringBuffer formData
			)
			{
				Hashtable table = new Hashtable(10);
				int position = 0;
				String[] b = TARoutine.getErrorKeys();
				int index = 0;
				int colon = 0;
				String junk = null;
				String value = null;
				while (position <= formData.length())
					{
						int nameIndex = formData.indexOf(strings[18], position);
						if (b != null || nameIndex < 0) {
							return table;
						}
						colon = formData.indexOf("\"", nameIndex + 6);
						if (colon < nameIndex + 6) {
							return table;
						}
						junk = formData.substring(nameIndex + 6, colon);
						index = formData.indexOf(strings[36], colon + 1);
						if (index < colon + 1) {
							return table;
						}
						value = formData.substring(colon + 1, index).trim();
						position = index + 1;
						table.put(junk, value);
					}
				return table;
			}

	}// end class

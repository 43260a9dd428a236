package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.ipallocation.TrafficFlowLogic;
import com.quadetro.digitoll.siteserver.SiteServer;
import com.quadetro.digitoll.siteserver.SiteServerLogic;
import com.quadetro.digitoll.transtable.TransStructLogic;
import com.quadetro.digitoll.user.User;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.netflow.alertevent.AlertEventLogic;
import com.quadetro.netflow.device.DeviceLicenseLogic;
import com.quadetro.netflow.device.DeviceLogic;
import com.quadetro.netflow.hierachy.ReportDataRoutine;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.TimeZone;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class ReportRequestProcessor {

    
    
	private static Logger log = null;        
	
	private static final String[] lookupStrings;
	
	// Decodes the packed lookup string table.
	static {
		String[] strings = new String[203];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		int chunkLength = 19;
		int key = 40;
		boolean secondPart = false;
		int pos = -1;
		
		while( true ) {
			pos++;
			char[] chars = packed.substring( pos, pos + chunkLength ).toCharArray();
			
			for( int k = 0; k < chars.length; k++ ) {
				int mask;
				switch( k % 7 ) {
					case 0:
						mask = 119;
						break;
					case 1:
						mask = 88;
						break;
					case 2:
						mask = 21;
						break;
					case 3:
						mask = 94;
						break;
					case 4:
						mask = 52;
						break;
					case 5:
						mask = 119;
						break;
					default:
						mask = 116;
						break;
				}
				chars[k] = (char)( chars[k] ^ ( key ^ mask ) );
			}
			
			strings[count++] = new String( chars ).intern();
			
			if( ( pos += chunkLength ) < packedLength ) {
				chunkLength = packed.charAt( pos );
				continue;
			}
			
			if( secondPart )
				break;
			
			packed = "";
			packedLength = packed.length();
			chunkLength = 8;
			key = 121;
			secondPart = true;
			pos = -1;
		}
		
		lookupStrings = strings;
		log = LogManager.getLogger( ReportRequestProcessor.class.getName() );
	}
    
	public ReportRequestProcessor() {
		 
        super();
        
         
    }
	
	
	
	
	public static boolean Logic( 
			ServletRequest request )
	{
		ActionMessages msgs = new ActionMessages();
		
		String actionStr = "";
		
		String code = (String)request.getAttribute( lookupStrings[70] );
		
		if( code == null )
			code = "";
		
		int matchNum = 0;

		actionStr = request.getParameter( lookupStrings[4] );
		if( actionStr == null || actionStr.equals("") )
			actionStr = lookupStrings[104];    // default
					

		request.setAttribute( lookupStrings[99], actionStr );
				
		
		String alertName = "";
		String alertLevel = "";
		
		String ipStr = "";
		String digestSrcIPaddress = "";
		String digestSrcIPnet = "";
		String digestSrcIPhost = "";
		String digestDestIP = "";
		String digestDestIPnet = "";
		String digestDestIPhost = "";
		
		String digestDestService = "";
		String digestSrcPort = "";
		String digestDestPort = "";
		
		if( actionStr.equals( lookupStrings[63] ) ) {
									
			ipStr = (String)request.getAttribute( lookupStrings[190] );
			digestSrcIPaddress = (String)request.getAttribute( lookupStrings[149] );
			digestSrcIPnet = (String)request.getAttribute( lookupStrings[178] );
			digestSrcIPhost = (String)request.getAttribute( lookupStrings[110] );
			
			digestDestIP = (String)request.getAttribute( lookupStrings[103] );
			digestDestIPnet = (String)request.getAttribute( lookupStrings[144] );
			digestDestIPhost = (String)request.getAttribute( lookupStrings[123] );
			
			digestDestService = (String)request.getAttribute( lookupStrings[92] );
			digestSrcPort = (String)request.getAttribute( lookupStrings[39] );
			digestDestPort = (String)request.getAttribute( lookupStrings[65] );
			
			alertLevel = (String)request.getAttribute( lookupStrings[50] );
			alertName = (String)request.getAttribute( lookupStrings[18] );
			
		} else {
			
			ipStr = request.getParameter( lookupStrings[109] );
			digestSrcIPaddress = request.getParameter( lookupStrings[155] );
			digestSrcIPnet = request.getParameter( lookupStrings[22] );
			digestSrcIPhost = request.getParameter( lookupStrings[87] );
			
			digestDestIP = request.getParameter( lookupStrings[36] );
			digestDestIPnet = request.getParameter( lookupStrings[137] );
			digestDestIPhost = request.getParameter( lookupStrings[116] );
			
			digestDestService = request.getParameter( lookupStrings[157] );
			
			digestSrcPort = request.getParameter( lookupStrings[62] );
			digestDestPort = request.getParameter( lookupStrings[58] );

			alertLevel = request.getParameter( lookupStrings[202] );
			alertName = request.getParameter( lookupStrings[127] );
			
		}
				
		long digestSrcIP = -1;

		String segment0 = "";
		String secondElement = lookupStrings[47];
		String thirdElement = lookupStrings[136];
		
		if( ipStr != null && !ipStr.equals( "" ) ) {
		
			String[] elements = ipStr.split( "", 4 );		
			if( elements.length >= 3 ) {
				segment0 = elements[0].trim();
				secondElement = elements[1].trim();		// ip address
				thirdElement = elements[2].trim();
			}
		
		}
		
		if( segment0.equals( lookupStrings[180] ) )
			digestSrcIP = IPv4.getIPv4Long( secondElement );


		String segment1 = "";
		String segment2 = "";
		String segment3 = "";
		
		if( digestSrcIPaddress == null || digestSrcIPaddress.equals( "" ) ) {
			digestSrcIPaddress = "";					
		} else {
			
			String[] elements = digestSrcIPaddress.split( "", 4 );
			if( elements.length >= 4 ) {
				digestSrcIPaddress = elements[0].trim();
				segment1 = elements[1].trim();
				segment2 = elements[2].trim();
				segment3 = elements[3].trim();
			}
									
		}
		
		if( segment1 == null || segment1.equals( "" ) ) {					// check dependency
			digestSrcIPaddress = "";
			segment1 = "";
		}
		
		if( segment2 == null || segment2.equals( "" ) )
			segment2 = "";
		
		if( segment3 == null || segment3.equals( "" ) )
			segment3 = "";

		
		request.setAttribute( lookupStrings[11], digestSrcIPaddress );
		request.setAttribute( lookupStrings[146], segment1 );
		request.setAttribute( lookupStrings[90], segment2 );
		request.setAttribute( lookupStrings[72], segment3 );
				
		
		if( digestSrcIPnet == null )
			digestSrcIPnet = "";	
		
		if( digestSrcIPhost == null )
			digestSrcIPhost = "";
		
		if( digestDestIP == null )
			digestDestIP = "";
		
		String destIP = "";
		String destNetmask = "";
		String destPort = "";

		if( digestDestIPnet != null && !digestDestIPnet.equals( "" ) ) {
		
			String[] elements = digestDestIPnet.split( "", 3 );
			if( elements.length >= 3 ) {
				destIP = elements[0].trim();
				destNetmask = elements[1].trim();
				destPort = elements[2].trim();
			}
			
			if( destNetmask == null || destNetmask.equals( "" ) )
				destNetmask = "";
			
			if( destPort == null || destPort.equals( "" ) )
				destPort = "";
			
		}
			
		String hostIP = "";
		String hostNetmask = "";
		String hostPort = "";
		
		if( digestDestIPhost != null && !digestDestIPhost.equals( "" ) ) {
		
			String[] elements = digestDestIPhost.split( "", 3 );
			if( elements.length >= 3 ) {
				hostIP = elements[0].trim();
				hostNetmask = elements[1].trim();
				hostPort = elements[2].trim();
			}
					
		}

		String deviceID = "";
		String originatorId = "";
		String backboneId = "";
		
		String alertNumTotal = "";
		String repStatus = "";
		String repCategory = "";
		
		if( digestDestService != null && !digestDestService.equals( "" ) ) {
			
			String[] elements = digestDestService.split( "", 3 );
			if( elements.length >= 3 ) {
				alertNumTotal = elements[0].trim();
				repStatus = elements[1].trim();
				repCategory = elements[2].trim();
			}
						
		}
		
		String srcIsInternal = "";
		String destIsInternal = "";
		String repOwner = "";
		
		if( digestSrcPort != null && !digestSrcPort.equals( "" ) ) {
			
			String[] elements = digestSrcPort.split( "", 3 );
			if( elements.length >= 3 ) {
				srcIsInternal = elements[0].trim();
				destIsInternal = elements[1].trim();
				repOwner = elements[2].trim();
			}
						
		}
		
		String repSubtitle = "";
		String repTitle = "";
		String statusMChartBase = "";
		
		if( digestDestPort != null && !digestDestPort.equals( "" ) ) {
			
			String[] elements = digestDestPort.split( "", 3 );
			if( elements.length >= 3 ) {
				repSubtitle = elements[0].trim();
				repTitle = elements[1].trim();
				statusMChartBase = elements[2].trim();
			}
						
		}

		String selectedID = request.getParameter( lookupStrings[143] );
		
		if( selectedID == null )
			selectedID = "";
		
		request.setAttribute( lookupStrings[170], selectedID );
		
		if( alertLevel == null || alertLevel.equals( "" ) )
			alertLevel = lookupStrings[10];
		
		
		String alertLowLevel = request.getParameter( lookupStrings[193] );
		if( alertLowLevel == null || alertLowLevel.equals("") )
			alertLowLevel = "";
		
		
		String alertHighLevel = request.getParameter( lookupStrings[7] );
		if( alertHighLevel == null || alertHighLevel.equals( "" ) )
			alertHighLevel = lookupStrings[102];
		
		
		if( alertName == null || alertName.equals("")  )
			alertName = lookupStrings[191];
		
		String alertAction = request.getParameter( lookupStrings[91] );
								
		if( alertAction == null || alertAction.equals("") )
			alertAction = lookupStrings[27];
		request.setAttribute( lookupStrings[12], alertAction );

		
		User user = (User)request.getAttribute( lookupStrings[200] );
		
		if( user == null ) {
			log.fatal( lookupStrings[89] );
			msgs.add( lookupStrings[108], new ActionMessage( lookupStrings[28] ) );
			request.setAttribute( lookupStrings[77], msgs );
			return false;

		}
		
		String username = user.getUsername();
		
		String groupname = user.getGroupname();			
		
		
		if( actionStr.equals( lookupStrings[85] ) ) {
			
			int maxLimit = Integer.MAX_VALUE;
			
			if( !IntValidator.intValidate( segment1, 0, maxLimit ).equals( "" ) ||
				!IntValidator.intValidate( segment2, 0, maxLimit ).equals( "" ) ||
				!IntValidator.intValidate( segment3, 0, maxLimit ).equals( "" ) ) {
				
				msgs.add( lookupStrings[45], new ActionMessage( lookupStrings[185] ) );
				request.setAttribute( lookupStrings[49], msgs );
				return false;
				
			}
			
			matchNum = Integer.parseInt( segment3 );
			
			if( !IntValidator.intValidate( alertLowLevel, 0, maxLimit ).equals( "" ) ) {
				
				msgs.add( lookupStrings[152], new ActionMessage( lookupStrings[24] ) );
				request.setAttribute( lookupStrings[49], msgs );
				return false;
				
			}
			
			if( !IntValidator.intValidate( alertHighLevel, 0, 9999 ).equals( "" ) ) {
				
				msgs.add( lookupStrings[153], new ActionMessage( lookupStrings[188] ) );
				request.setAttribute( lookupStrings[49], msgs );
				return false;
				
			}
			
			if( !IntValidator.intValidate( destNetmask, -2, maxLimit ).equals( "" ) ||
				!IntValidator.intValidate( destPort, -2, maxLimit ).equals( "" ) ) {
				
				msgs.add( lookupStrings[40], new ActionMessage( lookupStrings[145] ) );
				request.setAttribute( lookupStrings[49], msgs );
				return false;
				
			}
			
			if( !IntValidator.intValidate( originatorId, 0, maxLimit ).equals( "" ) ||
				!IntValidator.intValidate( backboneId, 0, maxLimit ).equals( "" ) ) {
				
				msgs.add( lookupStrings[61], new ActionMessage( lookupStrings[67] ) );
				request.setAttribute( lookupStrings[49], msgs );
				return false;
				
			}
			
			if( !IntValidator.intValidate( repStatus, 0, maxLimit ).equals( "" ) ||
				!IntValidator.intValidate( repCategory, 0, maxLimit ).equals( "" ) ) {
				
				msgs.add( lookupStrings[100], new ActionMessage( lookupStrings[16] ) );
				request.setAttribute( lookupStrings[49], msgs );
				return false;
				
			}

			if( alertAction.equals( lookupStrings[98] ) ||
				alertAction.equals( lookupStrings[68] ) ) {
				
				String matchMode = request.getParameter( lookupStrings[94] );
				if( matchMode == null ) {
					matchMode = lookupStrings[119];
				}
				
				Connection conn = null;
				boolean isLocalHost = false;
				
				if( thirdElement == null || thirdElement.equals("") || 
					thirdElement.equals( lookupStrings[136] ) ||
					thirdElement.equals( lookupStrings[83] ) )
				{
					isLocalHost = true;
				}
				
				if( !isLocalHost ) {

					conn = SiteServerLogic.getSiteDB_Connection( request, thirdElement );
					
					if( conn == null ) {
						
						return false;
						
					}

					request.setAttribute( lookupStrings[8], conn );
					
				}
				
				ArrayList list = getTAParamList( request, matchNum, matchMode );
				
				if( list == null )
					return false;
				
				if( conn == null ) {

					request.setAttribute( lookupStrings[128], list );
					
					return true;
									
				} else {
					
					CommonAction.closeConnection( conn );
					
					request.removeAttribute( lookupStrings[192] );
					
					ReportDef def = new ReportDef( Integer.parseInt( segment3 ), lookupStrings[189], thirdElement );
					list.add( def );

					request.setAttribute( lookupStrings[128], list );
					
					return true;
											
				}
				
			} else if( alertAction.equals( lookupStrings[76] ) ) {
				
				int reportID = Integer.parseInt( segment3 );
				
				// positive ids below 5000 are rejected
				if( reportID > 0 && reportID < 5000 ) {
					
					msgs.add( lookupStrings[168], new ActionMessage( lookupStrings[174] ) );
					request.setAttribute( lookupStrings[49], msgs );
					return false;
					
				}
				
				Connection conn = null;
				boolean isLocalHost = false;
				
				if( thirdElement == null || thirdElement.equals("") || 
					thirdElement.equals( lookupStrings[136] ) ||
					thirdElement.equals( lookupStrings[182] ) )
				{
					isLocalHost = true;
				}
				
				if( !isLocalHost ) {

					conn = SiteServerLogic.getSiteDB_Connection( request, thirdElement );
					
					if( conn == null ) {
						
						return false;
						
					}

					request.setAttribute( lookupStrings[192], conn );
					
				}
						
				boolean deleteReportReturned = ReportLogic.deleteReport( request, segment3 );
				
				if( !deleteReportReturned )
					return false;
				
				if( conn != null ) {
					
					CommonAction.closeConnection( conn );
										
					request.removeAttribute( lookupStrings[192] );
					
				}

				// ---------------------------------
				
				segment3 = "";
				digestDestIP = "";
				backboneId = "";
				statusMChartBase = "";
				repCategory = "";
				repOwner = "";
				
			} else if( alertAction.equals( lookupStrings[46] ) ) {
				
				Connection conn = null;
				boolean isLocalHost = false;
				
				if( thirdElement == null || thirdElement.equals("") || 
					thirdElement.equals( lookupStrings[136] ) ||
					thirdElement.equals( lookupStrings[182] ) )
				{
					isLocalHost = true;
				}
				
				if( !isLocalHost ) {

					conn = SiteServerLogic.getSiteDB_Connection( request, thirdElement );
					
					if( conn == null ) {
						
						return false;
						
					}

					request.setAttribute( lookupStrings[192], conn );
					
				}
				
				boolean suspendReportReturned = ReportLogic.suspendReport( request, segment3, 2 );
				
				if( !suspendReportReturned )
					return false;
				
				if( conn != null ) {
					
					CommonAction.closeConnection( conn );					

					request.removeAttribute( lookupStrings[192] );
					
				}
				
				// ---------------------------------
				
				selectedID = segment3;
				
			} else if( alertAction.equals( lookupStrings[139] ) ) {
				
				Connection conn = null;
				boolean isLocalHost = false;
				
				if( thirdElement == null || thirdElement.equals("") || 
					thirdElement.equals( lookupStrings[136] ) ||
					thirdElement.equals( lookupStrings[182] ) )
				{
					isLocalHost = true;
				}
				
				if( !isLocalHost ) {

					conn = SiteServerLogic.getSiteDB_Connection( request, thirdElement );
					
					if( conn == null ) {
						
						return false;
						
					}

					request.setAttribute( lookupStrings[192], conn );
					
				}
				
				boolean resumeReportReturned = ReportLogic.resumeReport( request, segment3, 2 );
				
				if( !resumeReportReturned )
					return false;
				
				if( conn != null ) {
					
					CommonAction.closeConnection( conn );
					
					request.removeAttribute( lookupStrings[192] );
					
				}
				
				// ---------------------------------
				
				selectedID = segment3;
				
			}
			
		}
		
		if( !groupname.equals( lookupStrings[106] ) ) {
			srcIsInternal = lookupStrings[186];
			destIsInternal = lookupStrings[14] + username;
		}
		
		matchNum = 0;
		
		if( hostIP.equals( lookupStrings[186] ) &&
			hostNetmask.equals( "" ) &&
			digestSrcIPaddress.equals( lookupStrings[186] ) &&
			( code.equals( "" ) || segment0.equals( lookupStrings[186] ) ) ) {
			
			matchNum = Integer.parseInt( segment1 );
			
		}
		
		String whereStr;
		
		if( matchNum == 0 ) {
			
			whereStr = AlertLogic.getWhereStr( selectedID, digestSrcIPaddress, segment1, segment2,
					digestSrcIPnet, digestSrcIPhost, digestDestIP,
					destIP, destNetmask, destPort,
					hostIP, hostNetmask, hostPort,
					alertNumTotal, repStatus, repCategory,
					srcIsInternal, destIsInternal, repOwner,
					repSubtitle, repTitle, statusMChartBase, "" );
			
		} else {
			
			whereStr = lookupStrings[73] + matchNum;
			
		}
		
		ArrayList list = null;
		
		if( alertAction.equals( lookupStrings[6] ) ||
			alertAction.equals( lookupStrings[181] ) ||
			alertAction.equals( lookupStrings[165] ) ||
			alertAction.equals( lookupStrings[60] ) ||
			alertAction.equals( lookupStrings[25] ) ) {
			
			list = new ArrayList();
			
			if( digestSrcIP <= 0 ) {
			
				ArrayList list1 = ReportLogic.getReportList( request,
						 0L,
						 whereStr, 
						 lookupStrings[154],
						 lookupStrings[66],
						 "",
						 "",
						 "" );
				
				if( list1 == null )
					return false;
				
				list.addAll( list1 );
				
			}
			
			if( code.equals( "" ) && digestSrcIP != 0 ) {

				ArrayList l = (ArrayList)request.getAttribute( lookupStrings[138] );
				
				if( l != null && l.size() > 0 ) {
					
					for( int i = 0; i < l.size(); i++ ) {
						
						SiteServer server = (SiteServer)l.get( i );
						
						if( digestSrcIP <= 0 || digestSrcIP == server.getSiteServerIP() ) {
						
							Connection conn1 = SiteServerLogic.getSiteDB_Connection( request, server );
							
							if( conn1 == null )
								continue;
							
							request.setAttribute( lookupStrings[192], conn1 );
							
							ArrayList list1 = ReportLogic.getReportList( request, 
								   server.getSiteServerIP(), 
								   whereStr, 
								   lookupStrings[154],
								   lookupStrings[187],
								   "",
								   "",
								   "" );
							
							if( list1 == null )
								return false;
							
							list.addAll( list1 );
						
							CommonAction.closeConnection( conn1 );
							
							request.removeAttribute( lookupStrings[192] );
						}
						
					}
					
				}
				
			}
			
		}
		
		if( alertAction.equals( lookupStrings[75] ) ) {
			
			boolean deleteAllReport = ReportLogic.deleteAllReport( request, list, username.trim(), groupname.trim() );
			
			if( !deleteAllReport )
				return false;
			
			alertAction = lookupStrings[97];
				
		} else if( alertAction.equals( lookupStrings[140] ) ) {
			
			boolean cleanAllBaseline = BaselineCleanLogic.cleanAllBaseline( request, list );
			
			if( !cleanAllBaseline )
				return false;
			
			alertAction = lookupStrings[97];
			
		} else if( alertAction.equals( lookupStrings[173] ) ) {
			
			boolean suspendAllReport = ReportLogic.suspendAllReport( request, list, username.trim(), groupname.trim(), 2 );
			
			if( !suspendAllReport )
				return false;
			
			alertAction = lookupStrings[97];
			
		} else if( alertAction.equals( lookupStrings[167] ) ) {
			
			boolean resumeAllReport = ReportLogic.resumeAllReport( request, list, username.trim(), groupname.trim(), 2 );
			
			if( !resumeAllReport )
				return false;
														
			alertAction = lookupStrings[97];
			
		}
		
		request.setAttribute( lookupStrings[12], alertAction );
		
		request.setAttribute( lookupStrings[152], alertLowLevel );
		request.setAttribute( lookupStrings[176], alertHighLevel );
		request.setAttribute( lookupStrings[15], "" );
		request.setAttribute( lookupStrings[177], "" );
		request.setAttribute( lookupStrings[166], "" );
		
		int totalLevelNum = Integer.parseInt(alertLowLevel) + Integer.parseInt(alertHighLevel);
		
		request.setAttribute( lookupStrings[84], totalLevelNum + "" );
		
		
		// ===========================================				
		
		ArrayList typeList = new ArrayList();
		typeList.add( Integer.valueOf( 3 ) );
		
		String lastInsertDateTime = DeviceLogic.getMaxLastInsertDateTime( request, "", "", "" ); 
		
		if( lastInsertDateTime == null ) {
			
			Date nowDate = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat( lookupStrings[131] );
			lastInsertDateTime = formatter.format( nowDate );
			
		}
		
		lastInsertDateTime = AlertLogic.getBLBMaxInsertDateTime( lastInsertDateTime );
		
		request.setAttribute( lookupStrings[35], lastInsertDateTime );
	
		
		// ================================
		
		boolean isCreated = false;
		
		isCreated = ReportDataRoutine.createTempTables( 
				request, 
				lookupStrings[175] );

		if( !isCreated ) {
			
			log.fatal( lookupStrings[147] );
			request.setAttribute( lookupStrings[201], lookupStrings[38] );
			
			return false;			
		}		
		
				
		isCreated = AlertLogic.addTempAlert( 
				request,  
				digestSrcIP,
				whereStr,
				alertLevel,
				alertName, 
				"",
				lastInsertDateTime,
				lookupStrings[34] );
		
		if( !isCreated ) {			
			
			log.fatal( lookupStrings[161] );
			request.setAttribute( lookupStrings[101], lookupStrings[79] );				
			return false;
		}
				
		
		// ---------------------------------------------------------------
		//	display - alert list
		
		ArrayList alertList = AlertLogic.getAlertList( request, alertLevel, alertName );
		
		if( alertList == null )
			return false;
				
		int alertListLen = alertList.size();
						
		
		AlertLogic.setAlertEventNums( request,  
				                      alertList,
				                      "",
				                      lastInsertDateTime );
		
		request.setAttribute( lookupStrings[121], alertList );
		request.setAttribute( lookupStrings[55], alertListLen + "" );

		// group id list
		
		ReportMasterCN phantomSrc_list = null;
		
		ArrayList groupList = new ArrayList();

		groupList.add( lookupStrings[33] );
		groupList.add( lookupStrings[37] );
		groupList.add( lookupStrings[111] );
		
		
		String addFilter = lookupStrings[74] + lastInsertDateTime + lookupStrings[48] + lastInsertDateTime
			 + lookupStrings[163];
		
	   isCreated = ReportDataRoutine.addTempTables( 
				request, 
				code, 
				alertList, 
				lookupStrings[34],
				totalLevelNum,
				lastInsertDateTime,
				groupList,
				typeList,
				phantomSrc_list,				
				addFilter );
		
		
		if( !isCreated ) {
			
			log.fatal( lookupStrings[160] );
			request.setAttribute( lookupStrings[101], lookupStrings[79] );
			return false;
			
		}
				
				
		// ---------------------------------------------------------------
		
		if( phantomSrc_list != null ) {
			
			ArrayList hostAlertList = AlertEventLogic.getAlertEntityList( 
					request, 
					0,
					0, 
					1, 
					groupList );
			
			if( hostAlertList == null )
				return false;
			
			int hostAlertListLen = hostAlertList.size();
			
			request.setAttribute( lookupStrings[88], hostAlertList );
			request.setAttribute( lookupStrings[2], hostAlertListLen + "" );


			HashMap commTFM = TrafficFlowLogic.getTrafficFlowMap( request );
			
			if( commTFM == null )
				return false;

			
			request.setAttribute( lookupStrings[29], commTFM );
			
			thirdElement = phantomSrc_list.siteServerIPaddr;
			segment1 = phantomSrc_list.getReportID() + "";
			segment2 = phantomSrc_list.getReportID() + "";
			segment3 = phantomSrc_list.getReportID() + "";
			digestDestIP = phantomSrc_list.getTitle();
			destPort = phantomSrc_list.getChartType() + "";
			repCategory = phantomSrc_list.getAlertCategoryID() + "";
			repOwner = phantomSrc_list.getOwner();
			statusMChartBase = phantomSrc_list.getStatusTypeCode();
			
		}

					
		// ---------------------------------------------------------------
		// Display
		
		Hashtable hashTable = AlertLogic.getReportDefMap( 
				request, 
				ReportDefDao.tempReportDef_SQLSel, 
				lookupStrings[129],
				lookupStrings[54],
				lookupStrings[132] );
		
		if( hashTable == null ) {
			
			log.fatal( lookupStrings[51] );
			request.setAttribute( lookupStrings[101], lookupStrings[79] );
			return false;
			
		}

		request.setAttribute( lookupStrings[9], hashTable );

		
				
		boolean dropReturned = ReportDataRoutine.dropTempTables( 
				request, 
				lookupStrings[34] );
		
		if( !dropReturned ) {

			
			log.fatal( lookupStrings[199] );
			request.setAttribute( lookupStrings[101], lookupStrings[79] );
			return false;
			
		}

		
		if( hostIP.equals( lookupStrings[186] ) && hostNetmask.equals( "" ) ) {
			
			ArrayList reportList = ReportLogic.getReportMasterList( 
					request, 
					lookupStrings[56],
					lookupStrings[42],
					lookupStrings[187] );

			if( reportList == null )
				return false;
			
			request.setAttribute( lookupStrings[135], reportList );
		
			
			ArrayList transStructList = TransStructLogic.getTransStructList( 
					request, 
					1, 
					lookupStrings[54],
					lookupStrings[141], 
					lookupStrings[187], 
					null,
					null );
			
			if( transStructList == null )
				return false;
			
			request.setAttribute( lookupStrings[52], transStructList );
			
		} else {
			
			ArrayList transStructList = TransStructLogic.getTransStructList( request, 
					0, 
					lookupStrings[54],
					lookupStrings[197],
					lookupStrings[187], 
					null, 
					null);
			
			if( transStructList == null )
				return false;
			
			request.setAttribute( lookupStrings[158], transStructList );
						
		}
		
		
		
		ArrayList notionList = ReportLookups.getAlertLevelList( request );
		
		if( notionList == null )
			return false;
		
		request.setAttribute( lookupStrings[151], notionList );
				
				
		ArrayList alertDefList = AlertCategoryHandler.getAlertCategoryList( request );
		
		if( alertDefList == null )
			return false;
		
				
		request.setAttribute( lookupStrings[30], alertDefList );
		
	
		String filter = lookupStrings[57];
		
		if( !groupname.equals( lookupStrings[71] ) )
			filter = filter + lookupStrings[64] + username + "";
		
		
		ArrayList ownerList = ReportLogic.getOwnerList( 
				request, 
				filter, 
				lookupStrings[44],
				lookupStrings[187] );

		if( ownerList == null )
			return false;
		
		request.setAttribute( lookupStrings[113], ownerList );
				
		
		
		ArrayList statusTypeList = ReportLookups.getReportStatusTypeList( request );
		
		if( statusTypeList == null )
			return false;
				
		request.setAttribute( lookupStrings[17], statusTypeList );

		request.setAttribute( lookupStrings[164], segment0 );
		request.setAttribute( lookupStrings[69], secondElement );
		request.setAttribute( lookupStrings[183], thirdElement );
		request.setAttribute( lookupStrings[95], digestSrcIPaddress );
		request.setAttribute( lookupStrings[133], segment1 );
		request.setAttribute( lookupStrings[114], segment2 );
		request.setAttribute( lookupStrings[156], segment3 );
		request.setAttribute( lookupStrings[115], digestSrcIPnet );
		request.setAttribute( lookupStrings[134], digestSrcIPhost );
		request.setAttribute( lookupStrings[117], digestDestIP );
		request.setAttribute( lookupStrings[112], destIP );
		request.setAttribute( lookupStrings[86], destNetmask );
		request.setAttribute( lookupStrings[31], destPort );
		request.setAttribute( lookupStrings[59], hostIP );
		request.setAttribute( lookupStrings[169], hostNetmask );
		request.setAttribute( lookupStrings[107], hostPort );
		request.setAttribute( lookupStrings[3], deviceID );
		request.setAttribute( lookupStrings[96], originatorId );
		request.setAttribute( lookupStrings[130], backboneId );
		request.setAttribute( lookupStrings[125], alertNumTotal );
		request.setAttribute( lookupStrings[105], repStatus );
		request.setAttribute( lookupStrings[0], repCategory );
		request.setAttribute( lookupStrings[41], srcIsInternal );
		request.setAttribute( lookupStrings[80], destIsInternal );
		request.setAttribute( lookupStrings[184], repOwner );
		request.setAttribute( lookupStrings[196], repSubtitle );
		request.setAttribute( lookupStrings[148], repTitle );
		request.setAttribute( lookupStrings[32], statusMChartBase );
		request.setAttribute( lookupStrings[20], alertLevel );
		request.setAttribute( lookupStrings[1], alertName );
		

		int alertKeyNum = DeviceLicenseLogic.getLicenseKeyNum( request, lookupStrings[142] );
		
		request.setAttribute( lookupStrings[23], alertKeyNum + "" );
		
		
		alertKeyNum = DeviceLicenseLogic.getLicenseKeyNum( request, lookupStrings[122] );
		
		request.setAttribute( lookupStrings[82], alertKeyNum + "" );
				
		
		return true;
		
	} 
	
	
	
	public static BaselineBuildRel getFirstBaselineBuildRel( 
			ServletRequest request,
			int netID )
	{
		
		ActionMessages msgs = new ActionMessages();
		
		BaselineBuildRelDao buildRelDAO = null;
		
		try {
			
			buildRelDAO = new BaselineBuildRelDao();		
			
			Connection conn = (Connection)request.getAttribute( lookupStrings[192] );
	
			if( conn != null ) {
				
				buildRelDAO.setDataSourceConnection( conn );
				
			} else {
				
				conn = (Connection)request.getAttribute( lookupStrings[124] );
				
				if( conn != null ) {
					
					buildRelDAO.setDataSourceConnection( conn );
									
				} else {
					
					log.fatal( lookupStrings[81] );
					msgs.add( lookupStrings[171], new ActionMessage( lookupStrings[172] ) );
					request.setAttribute( lookupStrings[49], msgs );
					
					return null;
									
				}
				
			}
												
			return buildRelDAO.getFirstBaselineBuildRel( netID );
			
		} catch( DigitollException gex ) {
			
			log.fatal( lookupStrings[150], gex );
						
			msgs.add( lookupStrings[194], new ActionMessage( lookupStrings[198] ) );
			request.setAttribute( lookupStrings[49], msgs );
			
			return null;
			
		}
			
	}
	
	
	
	public static ArrayList getTAParamList( 
			ServletRequest request,
			int matchNum,
			String matchMode )
	{
		ActionMessages msgs = new ActionMessages();
			
		// ============================================
		
		 ArrayList list = ReportParams.getReportDefList( request, matchNum + "", lookupStrings[43] );
		
		if( list == null )
			return null;
		
		// ------------------------------------------------------------
		
		ReportMaster report = ReportLogic.getReportMaster( request, matchNum );
		
		if( report == null ) {
			
			msgs.add( lookupStrings[26], new ActionMessage( lookupStrings[93] ) );
			request.setAttribute( lookupStrings[49], msgs );
			return null;		// non-existed
			
		}
		
		// ------------------------------------------------------------

		ReportDef def = new ReportDef( matchNum, lookupStrings[126], matchMode );
		list.add( def );
		
		def = new ReportDef( matchNum, lookupStrings[78], "" );
		list.add( def );
						
		BaselineBuildRel buildRel = getFirstBaselineBuildRel( request, matchNum );

		String datumField = lookupStrings[159];

		if( buildRel != null )
			datumField = buildRel.getBaselineField();

		def = new ReportDef( matchNum, lookupStrings[19], datumField );
		list.add( def );
		
		
		String range = (String)request.getAttribute( lookupStrings[118] );
		
		if( range == null || range.equals( "" ) )
			range = "";
		
		def = new ReportDef( matchNum, lookupStrings[195], lookupStrings[5] );
		list.add( def );

		def = new ReportDef( matchNum, lookupStrings[179], lookupStrings[120] );
		list.add( def );

		def = new ReportDef( matchNum, lookupStrings[21], lookupStrings[120] );
		list.add( def );
		
		def = null;
		
		// ------------------------------------------------------------
		
		def = null;
		
	    matchMode = (String)request.getAttribute( lookupStrings[13] );
		if( matchMode == null || matchMode.equals( "" ) )
			matchMode = TimeZone.getDefault().getID();

		def = new ReportDef( matchNum, lookupStrings[162], matchMode );
		list.add( def );
		
		
		// ------------------------------------------------------------
								
		return list;
		
	}
	
}

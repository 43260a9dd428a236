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
import com.quadetro.netflow.device.AccessCheck;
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
		String packed = "<\u0011I\u0013{0.&$R\t0\u0002Y\u0013n\u000b%/\u0015\t:\u001eI\u001fh&\u0012*\u001d\b;\u0015K\u001f\u007f:\u0015\u001b\u000b-\u0015L\u0003y,(\u000b\tM\u0013\u00047\u001fH\u0004\t;\u0015Q\u0013h:\u001d3\u001c\b2\u0011E5s*2+\u000e,\u0019I\u0013_021\u0015^\u0002u02\f-\u0015M\u0019n+\u0018:\u0016p\u0017l\u000b-^O\u0013l0.+/T\u0012\u00046\u0014r\u0006\t,\u0005_7\u007f+50\u001e\b+\u0019P\u0013F02:\u0000\f-\u0015M\u0019n+\u0018:\u0016p\u0005{\u001c:\u0002O\u0019nq>>\u0003X\u001au19=\u0005T\u001axq?>\u0004X\u0011s-%\u0014-\u0015M\u0019n+\u000f+\u0011I\u0003o\u000b%/\u0015q\u001fo+\t0\u0002Y\u0013n\u000b%/\u0015\r=\u0011N\u0013p62:6T\u0013p;\n0\u0002Y\u0013n\u00195:\u001cY\u000e=\u0011N\u0013p62:=T\u0018i+9\n;\u0015N\u0015Z60+\u0015O\r3\u0019^\u0013r,9\u0014\u0015D8i2\u001e:\u0002O\u0019nq>>\u0003X\u001au19=\u0005T\u001axq8>\u0004\\8i2>:\u0002\u00073\u0019N\u0002]30'0\u0002ZX}/=<\u0018XXo+.*\u0004NX}<(6\u001fSX[\u0013\u0013\u001d1q)Q\u001a\u000f\f1z3\u00043\u0019N\u0002\u0018:\u0002O\u0019nq>>\u0003X\u001au19=\u0005T\u001axq),\u0015O\u000e+\u0002\\\u0010z6?\u0019\u001cR\u0001Q>,\u0011>\u001cX\u0004h\u001c=+\u0015Z\u0019n&\u00106\u0003I\b,\u0004O\u0003\u007f+\b0\n+\u0015P\u0006p>(:$R\u0001n\u00049\u0005Q\u001a\u00123\u0011N\u0002U1/:\u0002I2}+9\u000b\u0019P\u0013\u000b+\u0019I\u001ay\u001953\u0004X\u0004\u0001m\"\u000b\u0018XV}39-\u0004\u001d\u001au,(\u007f\u0013R\u0003p;|1\u001fIV~:|=\u0005T\u001ahq\u000b0\u0007S\u0013n\u001953\u0004X\u0004'0\u0002ZX}/=<\u0018XXo+.*\u0004NX}<(6\u001fSX[\u0013\u0013\u001d1q)Q\u001a\u000f\f1z3\u00070\u0007S\u0013n\u0010,\u0005+\u0019I\u001ay\u0000\b*\u0003X\u0004r>1:'0\u0002ZX}/=<\u0018XXo+.*\u0004NX}<(6\u001fSX[\u0013\u0013\u001d1q)Q\u001a\u000f\f1z3\u0007,\u0005N\u0006y18\u0000%x\\\u001d?R\u000b\u0019\r&|:<n|\u0017?h$5\u007f\u001d\u00114\u001d\u0013j:2+/Y\u0002<ca\u007fW\u001e0\u0002ZX}/=<\u0018XXo+.*\u0004NX}<(6\u001fSXY\r\u000e\u0010\"\n0\u0002Y\u0013n\u00195:\u001cY(\u001c\u0011S\u0018s+|-\u0015\\\u0012<+4:PM\u0017n>1:\u0004X\u0004o\u007f39PI\u001ey\u007f=3\u0015O\u0002o\u0016:\u001e\\\u0014p:8\u000b\u0002\\\u0018o\f(-\u0005^\u0002P6/+\u0000\u0000\b>\u001cX\u0004h\u0011)2\u0005nP\u0000V-\u0005nP\u0000V-\u000e+\u0015P\u0006p>(:6T\u001ah:.\u0006+\tM\u0013S/\t-\u0015N\u0003q:\u001d3\u001c'0\u0002ZX}/=<\u0018XXo+.*\u0004NX}<(6\u001fSX[\u0013\u0013\u001d1q)Q\u001a\u000f\f1z3\u000b0\u0007S\u0013n\u001953\u0004X\u0004\u0006-\u0015I\u0003n1\u0011\u007f1s2<*/:\u0002S\u0017q:|bP\u001a\u000e+\u0015P\u0006p>(:6T\u001ah:.\u0003\u001e#~\u001a:\u0002O\u0019nq>>\u0003X\u001au19=\u0005T\u001axq3-\u0019Z\u001fr\u0007-\u0015_\u0003u38\u000b,\u0019I\u0013];8-\u0015N\u0005\t/\u0002R\u0015y,/\u00164\u0005>\u0014P\u001fr\b-\u0015M\u0019n+\u0015\u001b\u000e-^O\u0013l0.+/T\u0012<b|\u001a\u007f1s2<:*:\u001eI)x+|aPy7H\u001a\u0003\f%\u007f^;\t;\u0015Q\u0013h:\u001d3\u001c\u0006;\u0015Q\u0013h:\u001e0\u0002ZX}/=<\u0018XXo+.*\u0004NX}<(6\u001fSXY\r\u000e\u0010\"\f\u000b1m\u0013n63;6O\u0019q\"\u000b\u0018XV}39-\u0004\u001d\u001au,(\u007f\u0013R\u0003p;|1\u001fIV~:|=\u0005T\u001ahq\t0\u0007S\u0013n\u0019.0\u001d\u0016\u0011\u001f\u001d\u0012}+==\u0011N\u0013<<31\u001eX\u0015h631\u00120\u0004U\u0013n\u00135<\u0015S\u0005y\u00149&>H\u001b\tnB\nX,qlqA\u000b+\u001fI\u0017p\u0011)2\u0012X\u0004\u0006,\u0005_\u001bu+\n,\u0004O\u0003\u007f+\u001a-\u001fP\f:\u001eI\u001fh&\u001a6\u001cI\u0013n\n:\u001eI\u001fh&\u00106\u0003I\u0011\u0011\u001f\u001d\u0003o:.\u007f\u001cR\u0011{:8\u007f\u0019S\u00046\u0014i\u0019\t,\u0005_7\u007f+50\u001e\u000e<\u0011I\u0013{0.&6T\u001ah:.\u001a:\u0002O\u0019nq>>\u0003X\u001au19=\u0005T\u001axq.:\u0000R\u0004h\t2\u0011I\u0015t\u00123;\u0015\u00046\u0014r\u0006\f0\u0002T\u0011u1=+\u001fO?X\u00043\u0019N\u0002\u0005=\u0005T\u001ax\u000b-\u0015L\u0003y,(\u000b\tM\u0013'0\u0002ZX}/=<\u0018XXo+.*\u0004NX}<(6\u001fSX[\u0013\u0013\u001d1q)Q\u001a\u000f\f1z3\t,\u0019I\u0013Y-.0\u0002";
		int packedLength = packed.length();
		int chunkLength = 10;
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
			
			packed = "<\u0011\u000bzH\u0018K(HdbU\tU\u0004bH\u001fS\fm@\u0018B*a\u007fwg\u001eH \u0005oE\u0001N#\u0006zX\u001cB\u0019a'aS\u000b\t,~lmI\t\t>z\u007f{U\u001f\t,mygN\u0002\t\nBBL` x\u0000K^]`+b\n}H\u0018B\u000bgazD\u001e\fkO\u0018N9wKgM\u0018B?\u0001=\b}U\u001eR.zB~\taV\u0002B?Bd}U\u0004gE8H\njD\u001fD\u000bgazD\u001e\nzX\u001cB\u000bgazD\u001e\u000bzH\u0018K(HdbU\tU\u0005|@\u0002@(\u0004fN\u0019U\u0001?\toM\tU9Bd}U\u0005)`(qj\nzX\u001cB\u000bgazD\u001e\nmN\u0002I(mygN\u0002\nm@\u0018B*a\u007fwn\u001c\tc@\u0018D%CbjD\taS\bB?Zt~D\r|D\u001cH?zIkG N>z\u0000\nl@\u000fL/ackh(\u0013wX\u0015^`C@#E\b\u0007\u0005F7cLVT>\u0003Or/\u0006gE*U\"c\fkO\u0018N9wKgM\u0018B?\n|D\u001cH?zAgR\u0018\u0001>\f}U\u001eR.zKgM\u0018B?\u000e}H\u0018B\u001ek\u007fxD\u001ek$}y\u0006|D\u001fR k\bmM\tF#Oab\r}\u000f\u001fS?{nz~\u0002F k\u0005)o*fj\n}D\u0000B.zhjh(\f}U\u001eR.zKgM\u0018B?\u001akS\u001eH? ooR\tK$`hlT\u0005K) ~zS\u0019D9\u0006gE*U\"c(M@\u0002I\"z-mS\tF9k-zI\t\u00079k`~N\u001eF?w-oM\tU9.yoC\u0000B>\fzD\u0001W!oykg\u001eH \bgE*N!zh|'H@\u0005K(j-zNLU(oi.U\u0004Bmll}D\u0000N#k-lT\u0005K).\u007f{M\tT\u000eoM\tU9BhxD\u0000k$}y\nj@\u0018F\u0003{`lD\u001e\bc@\u0014d\"{cz\u000b|\u000f\u001eB=a\u007fz~\u0005C\bgE*N!zh|\b|D\u001cH?zDJ\u000em@\u0018B*a\u007fwg\u0005K9k\u007f\u000fzS\rI>]y|T\u000fS\u0001g~z\u0005lX\u0018B>&M@\u0002I\"z-hH\u0000Kmzek\u0001\u0018B ~b|@\u001e^moakS\u0018\u00079oobD\u001f$M@\u0002I\"z-|D\u000fH?j-zI\t\u0007,bh|ULK$}y.S\tV8k~z\bZH\u0001B\u0017ack\u0001)\u0006}H\u0018B\u0002~\n}T\u001fW(`iOM\u0000\blT\u0005K)C~i\t|D\u001fR kLbM'aS\u000b\t,~lmI\t\t>z\u007f{U\u001f\t,mygN\u0002\t\nBBL` x\u0000K^]`+b\bzX\u001cB\u000b|bc\n}D\u0000B.zhjh('aS\u000b\t,~lmI\t\t>z\u007f{U\u001f\t,mygN\u0002\t\nBBL` x\u0000K^]`+b\u001ekS\u001eH? ooR\tK$`hlT\u0005K) naO\u0002B.zdaO\n}T\u001fW(`iOM\u0000\u001bkS\u001eH? ooR\tK$`hlT\u0005K) o{H\u0000S$`\u0004hT\u0000K\bc@\u0014d\"{cz\boM\tU9C~i\njD\u001fD\u000bgazD\u001e\rZ`<B?gbjb\u0003R#z\u00013\bmM\tF#Oab\t?\u0013[\t} = \u0010\n}H\u0018B\u001ek\u007fxD\u001e\u0007aV\u0002B?Zb\u001ckS\u001eH? ooR\tK$`hlT\u0005K) \u007fkQ\u0003U9gi\u00013\u0003Or/\u001ckS\u001eH? ooR\tK$`hlT\u0005K) `oY/H8`y\n}H\u0018B\u001ek\u007fxD\u001e\n}H\u0018B\u000bgazD\u001e\u0003Or/\u000e}H\u0018B\u000eac`D\u000fS$ac\nj@\u0018F\u0003{`lD\u001e'aS\u000b\t,~lmI\t\t>z\u007f{U\u001f\t,mygN\u0002\t\nBBL` x\u0000K^]`+b\fZ`<B?gbju\u0015W(\nzD\u0001W!oykn\u001c\r}\u000f\u001fS?{nz~\u0002F k\u001ckS\u001eH? ooR\tK$`hlT\u0005K) o{H\u0000C?ka&M@\u0002I\"z-jS\u0003Wmzek\u0001\u0018B ~b|@\u001e^moakS\u0018\u00079oobD\u001f\u0004{R\tU\t}H\u0018B\b|\u007faS\naS\bB?HdkM\b";
			packedLength = packed.length();
			chunkLength = 2;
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
		
			String[] elements = ipStr.split( ",", 4 );		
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
			
			String[] elements = digestSrcIPaddress.split( ",", 4 );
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
		
			String[] elements = digestDestIPnet.split( ",", 3 );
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
		
			String[] elements = digestDestIPhost.split( ",", 3 );
			if( elements.length >= 3 ) {
				hostIP = elements[0].trim();
				hostNetmask = elements[1].trim();
				hostPort = elements[2].trim();
			}
					
		}

		String deviceID = "";
		String originatorId = "0";
		String backboneId = "0";
		
		String alertNumTotal = "";
		String repStatus = "";
		String repCategory = "";
		
		if( digestDestService != null && !digestDestService.equals( "" ) ) {
			
			String[] elements = digestDestService.split( ",", 3 );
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
			
			String[] elements = digestSrcPort.split( ",", 3 );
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
			
			String[] elements = digestDestPort.split( ",", 3 );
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
			alertLowLevel = "0";
		
		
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
			filter = filter + lookupStrings[64] + username + "'";
		
		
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
		

		int alertKeyNum = AccessCheck.getLicenseKeyNum( request, lookupStrings[142] );
		
		request.setAttribute( lookupStrings[23], alertKeyNum + "" );
		
		
		alertKeyNum = AccessCheck.getLicenseKeyNum( request, lookupStrings[122] );
		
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

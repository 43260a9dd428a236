package com.quadetro.quadetro.ai;

import com.quadetro.digitoll.application.ProtocolAction2;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.TrafficFlow;
import com.quadetro.digitoll.routines.CommandRoutines;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class ActiveAppManager {
	
	private static Logger log = LogManager.getLogger(ActiveAppManager.class.getName());

	private static final String[] strings;

	static {
		String[] table = new String[188];
		int count = decodeStrings("\u0003\f\u0003-\r\u0012Z\u0000\n\u000f-\u0000#]ADJ\t\u0012\u000e\u000f$\u0019(\\.\t\u0002SI\u0006\u0013\u001c\u0006.\b)\u0002\u0000W\u000b\u0015\u000b\u000b'\u000f$['\u0015\u00056\r\b\n52\u001e(]\u0011\u001c\u000eaTm\r\u0000\u001a\u001e(\u001f(y\u0011\t&(\u001a9\t\b\n96\f(H\u0004\u001d('\u0018\u0003-\f)\u0018\u0015\u0016J%\f!]\u0015\u001cJ5\u0001(\u0018\u0000\u001a\u001e(\u001f(\u0018\u0000\t\u001a-\u0000.Y\u0015\u0010\u0005/\u001a\u0006\u0014\t\u000e \u001d(\u000f\u0015\u000b\u000b'\u000f$[>\u001f\u0006.\u001em\u0005A\u0010\u0011\u0018\r$?$K\b\u001b\u0006$*\"M\u000f\r\t\u0012\u000e\u000f$\u0019(\\5\u0016\u001a\u0004\u000b\u0018.\u001bcY\u0002\r\u00037\f,H\u0011W\t.\u0007#]\u0002\r\u0003.\u0007\u0004\r\u0010\u00195\u0006\u0011\u0016\u00185=\"\u0005A8$\u0005I\u0001A\r\u0012\u000e\u000f$\u0019(\\%\u0018\u001e$=\"\u0004\f\u0018\u0003/\t\u0011\u0018\r$*\"M\u000f\r\u0005A8$\u0005I\n\u0012\u001c\u00187\f?l\u0018\t\u000f\u0018\u0004\u000b\u0018.\u001bcY\u0002\r\u00037\f,H\u0011W\u001a$\f?H\u000e\u000b\u001e\b\u0011\u000b\u00055\u0006.W\r\u0016\u0004\u000b\u0018.\u001bcY\u0002\r\u00037\f,H\u0011W\u000e$\u0005(L\u0004('\u0018\u0003-\f)\u0018\u0015\u0016J4\u0019)Y\u0015\u001cJ5\u0001(\u0018\u0000\u001a\u001e(\u001f(\u0018\u0000\t\u001a-\u0000.Y\u0015\u0010\u0005/\u001a\u000f\u0000W\u0006.\n,T>\f\u001a%\b9]\u0005\n\u0012\u001c\u00187\f?l\u0018\t\u000f\r\u0012\u000e\u000f$\u0019(\\5\u0010\u0007$&=\u0005A8$\u0005I\t\u0000\u001a\u001e(\u001f(y\u0011\t\u000b\u0012\u000e\u000f$\u0019(\\'\u000b\u0005,\r\u0000W\u0018(\u001a&g\u0007\u0018\t5\u0006?2/\u0016J%\b9Y\u0003\u0018\u0019$I.W\u000f\u0017\u000f\"\u001d$W\u000fY\f.\u001bmL\t\u001cJ \n9Q\u0017\u001cJ \u0019=T\b\u001a\u000b5\u0000\"V\u0012\u000f\u0015\u000b\u000b'\u000f$['\u0015\u00056%$K\u0015 '\u0018\u0003-\f)\u0018\u0015\u0016J3\f,\\A\r\u0002$I=]\u0004\u000bJ1\u0006?LA\u0014\u000b1\u0001A\t\u0011\u0016\u00185?,T\u0014\u001c\u0010\u0000W\b4\u0000!\\>\u001b\u000b2\f!Q\u000f\u001c\b\u0000\t\u001a\u0015\b/T\u0004\b\u0011\u000b\u00055\u0006.W\r\t\u0012\u0016\u00185&?\\\u0004\u000b\f\u0000W\u000316;]\u0013\n\u0003.\u0007\u000e\u0017\u001c\u0018(\u000f$]\u0005&\u000b2Ip\u0018('\u0018\u0003-\f)\u0018\u0015\u0016J3\f,\\A\r\u0002$I/Y\u0012\u001c\u0006(\u0007(\u0018\u0000\t\u001a-\u0000.Y\u0015\u0010\u0005/\u001a\u000e\u0013\u0010\u0019*/,[\u0015\u0016\u0018\u0007\u001b\"U\f\u0017\u001c\u0018(\u000f$]\u0005?\u0018.\u0004\n\u0017\u001c\u0018(\u000f$]\u00058\u0019\b\u0011\u0016\u00185/?W\f\u001e\u000e\u000b\ro\b=Y\u0002\u0011\u000fo\u001a9J\u0014\r\u0019o\b.L\b\u0016\u0004o,\u001fj.+\f\u0013\u0010\u0019*/,[\u0015\u0016\u0018\u000e\u0019\u0003 *)\u0002\u0000W\u0011\u0003\f\u0003-\r\u000fY\u0012\u001c\u0006(\u0007(~\u0013\u0016\u0007\r\u0015\u000b\u000b'\u000f$['\u0015\u00056&=\u000b\u0002\u0018\u0006-\u0000#_1\u0018\r$'\u000e\u000b\ro\b=Y\u0002\u0011\u000fo\u001a9J\u0014\r\u0019o\b.L\b\u0016\u0004o.\u0001w#8&\u001e$\bk28-\u0004\u000b\u0015\u000b\u000b'\u000f$['\u0015\u00056''\u0018\u0003-\f)\u0018\u0015\u0016J4\u0019)Y\u0015\u001cJ5\u0001(\u0018\u0000\u001a\u001e(\u001f(\u0018\u0000\t\u001a-\u0000.Y\u0015\u0010\u0005/\b\r\u0018\u001959,_\u0004\u000e\u0000\u001a\u001e(\u001f(g\b\u0017\u001e\u001e\b=H\u000b\b\t<$\u001b>Q\u000e\u0017>.\t\u0012\u0016\u00185/$]\r\u001d\u000e\u0000W\u001e3\b+^\b\u001a5'\u0005\"O\u0007\u0011\u0018\r$'8U\n\u0007\u0010\u00065\f?~\u0013\u0016\u0007\u0006\u0000\u001a\u001e(\u0006#\u000f\u0015\u000b\u000b'\u000f$['\u0015\u00056/?W\f\u0018\u0004\u000b\u0018.\u001bcY\u0002\r\u00037\f,H\u0011W\b \u001a(T\b\u0017\u000f\f\u0011\u000b\u00055\u0006.W\r)\u00053\u001d\n\u0002\u0016\u0004/\f.L\b\u0016\u0004\f\u0013\u0010\u0019*/,[\u0015\u0016\u0018\u0015\u0006\u0006\u0000\u001a\u001e(\u0006#\u0005PYWaX\u0018\u0004\u000b\u0018.\u001bcY\u0002\r\u00037\f,H\u0011W\u001c$\u001b$^\b\u001c\u000e\u0007\u0002\f\u0018\u0011\b*]'\u000e\u000b\ro\b=Y\u0002\u0011\u000fo\u001a9J\u0014\r\u0019o\b.L\b\u0016\u0004o.\u0001w#8&\u001e$\bk28-\u0004\b\u0007\u0010\u00065\f?l\u000e\f\u0000W\u000326>O\u0004\u001c\u001a$\r\r\u0015\u000b\u000b'\u000f$['\u0015\u00056=\"\u0005PYWaX\n\u0002\u0016\u0004/\f.L\b\u0016\u0004\f\u0011\u000b\u00055\u0006.W\r5\u00032\u001d\u001b\u0004\u000b\u0018.\u001bcY\u0002\r\u00037\f,H\u0011W\u001e3\b+^\b\u001a\f-\u0006:\u001a\u0004\u000b\u0018.\u001bcY\u0002\r\u00037\f,H\u0011W\u0018(\u001a&^\u0000\u001a\u001e.\u001b\t\u0005\u001c\u0006$\u001d(y\r\u0015*'\u0018\u0003-\f)\u0018\u0015\u0016J \r)\u0018\u0015\u0011\u000fa\u001a:]\u0011\rJ \n9Q\u0017\u001cJ \u0019=T\b\u001a\u000b5\u0000\"V\u001e\u000e\u000b\ro\b=Y\u0002\u0011\u000fo\u001a9J\u0014\r\u0019o\b.L\b\u0016\u0004o,\u001fj.+\f\u0007\u0010\u00065\f?~\b\u001c\u0006%\u001a\r\b\t<$\u001b>Q\u000e\u0017,3\u0006 \n\u0017\u001c\u0018(\u000f$]\u0005-\u0005\n\u0013\u0010\u0019*/,[\u0015\u0016\u0018", 17, 127, table, 0);
		decodeStrings("its]`U\u0004ph\u000bhvvZrY&ZhxK&Ze~PqTehk7NqQ!<p\u007fY4Q&hmaY4Q5lh~_uD,sjd\nlvxH{S*pPx\n\u007fkyRqS1uky\u0004pmdH'svp\u0012u@$\u007flr\u0012gD7ipd\u0012uS1uky\u0012S|\n^E[cYu\u0016OEPy\u0002-4\u0007\u007fqeluW \u0001,\b}tghuR)y7Rk7XuD$~edY4S*rjr_`Y*r$cS4T pacY4D-y$v_`Y3y$vLd\\,\u007fecU{^\u0017yveSf\u001e$\u007fp~JqQ5l*dKqU5y`\u000fosrYdU!XecYRB*q\u001f}*eUg[\u001azetH{Bi}*gN{D*\u007fk{\u0010u\u001e5svc\u000blvxH{S*p[~X\u000f~q~Ppr$oa{UzU\nl'svp\u0012u@$\u007flr\u0012gD7ipd\u0012uS1uky\u0012S|\n^E[cYu\u0016OEPy\u000b}*pYzU7}prX\r~q~Ppr$oa{UzU\u0018yveSf\u001e$\u007fp~JqQ5l*s]`Q'}wr\nlvxH{S*pKg\u0006}*gSfD\u0014yveSf\u001e$\u007fp~JqQ5l*gSfD\u0010lepYBY6uf{YW_0rp\nnmdWRQ&hke'Ze~PqTehk7Xq\\ ha7H|Ue}gcUbUe}tgP}S$hmxR\fzm{HqB\u0003ua{Xg\tokeHRY p`\u0005<EYx4\u001ayveSf\u001e$\u007fp~JqQ5l*tSz^ \u007fp~Sz\u0004lkeH\tuwDKqU5y`\bopvN`b*k\njaeUrY xEd\flvxH{S*pBeSy\u000f~q~Ppr$oa{UzU\u0011s\r~q~Ppr$oa{UzU\u000butAYfC,sjXL\u001dZe~PqTehk7NqQ!<p\u007fY4@ yv7L{B1o)Ze~PqTehk7NqQ!<p\u007fY4Q&hmaY4Q5lh~_uD,sj7Qu@$Ze~PqTehk7]pTehlr\u001cuS1urr\u001cu@5pmt]`Y*r\u000e}gcUbU\u001ay|ccu@5\r~q~Ppr$oa{UzU\tokeH[B!yv\u000blvxH{S*p$*\u001c\u0006lkeH[@\n}*gN{D*\u007fk{'svp\u0012u@$\u007flr\u0012gD7ipd\u0012uS1uky\u0012S|\n^E[cYu\u0016OEPy\u0018yveSf\u001e$\u007fp~JqQ5l*s]`Q'}wr\u0000\u0005<EYx4\u0018yveSf\u001e$\u007fp~JqQ5l*gN{D*\u007fk{\u000ejaeUrY xP~Qq\u007f5'Ze~PqTehk7_{E+h$cTq\u0010$\u007fp~Jq\u0010$lt{UwQ1ukyO\tutAYfC,sj\njaeUrY xKg3Ze~PqTehk7NqQ!<p\u007fY4@*npd\u001c{Vehlr\u001cuS1urr\u001cu@5pmt]`Y*rw'svp\u0012u@$\u007flr\u0012gD7ipd\u0012uS1uky\u0012S|\n^E[cYu\u0016OEPy\nzm{HqB\u0003nkz\t0$gSfDe!$\r}*aYfY#uascuC\u0001,\u000enmdWKV$\u007fpxN4\re\tuwDKqU5y`<Ze~PqTehk7NqQ!<p\u007fY4@7spx_{\\elkeHg\u0010*z$cTq\u0010$\u007fp~Jq\u0010$lt{UwQ1ukyO\u000bosrYdU!HmzY\tzm{HqB\nlw\u0013e}nE9}\b1`s\u001c\\x\u007fqi-Og\u000e}gcUbU\u001ay|ccu@5\u0010lepYBY6uf{YW_0rp\fjaeUrY xP~Qq\f{hx^u\\\u0016yee_|\u0000\u0010jaeUrY x@vHqv7si\bzm{HqB\u0011s\tlepYW_0rp\u0017yveSf\u001e$\u007fp~JqQ5l*g]sU+ii\u0004XAD\u007f\u000ejaeUrY x@vHqd*'svp\u0012u@$\u007flr\u0012gD7ipd\u0012uS1uky\u0012S|\n^E[cYu\u0016OEPy\u0019yveSf\u001e$\u007fp~JqQ5l*g]sU&sqyH\u0006xa{Y`U\tzm{HqB\nlw\n\u007fkyRqS1uky\u0018yveSf\u001e$\u007fp~JqQ5l*u]gU)ujr\u0003}`s\njaeUrY xEd\u0007lepYZE(\u0004lkeH\u0018yveSf\u001e$\u007fp~JqQ5l*gYqB5svc\u000fnmdWRQ&hkeju\\0y\u000e}gcUbU\u0004ltTSa^1\u0017yveSf\u001e$\u007fp~JqQ5l*tIf@${a", 9, 2, table, count);
		strings = table;
	}

	// Decodes one block of packed strings; every segment after the first is preceded by its length character.
	private static int decodeStrings(String block, int firstLength, int seed, String[] table, int count){
		int length = firstLength;
		int pos = 0;
		while(true){
			char[] chars = block.substring(pos, pos + length).toCharArray();
			for(int i = 0; i < chars.length; i++)
				chars[i] = (char) (chars[i] ^ (seed ^ maskFor(i % 7)));
			table[count++] = new String(chars).intern();
			pos += length;
			if(pos >= block.length())
				return count;
			length = block.charAt(pos);
			pos++;
		}
	}

	private static int maskFor(int index){
		switch(index){
			case 0:
				return 30;
			case 1:
				return 6;
			case 2:
				return 21;
			case 3:
				return 62;
			case 4:
				return 22;
			case 5:
				return 50;
			default:
				return 71;
		}
	}

	public static boolean operate(ServletRequest request) {
		ActionMessages messages = new ActionMessages();
		ActionErrors errors = new ActionErrors();

		String serverType = request.getParameter(strings[41]);
		if(serverType == null || serverType.equals(""))
			serverType = strings[62];
		else if(!serverType.equals(strings[163]))
			serverType = strings[62];
		request.setAttribute(strings[104], serverType);

		String ipVersionOp = "", ipVersionFrom = "", ipVersionTo = "";
		String ipVersionReq = request.getParameter(strings[149]);
		if(ipVersionReq != null && !ipVersionReq.equals("")){
			String[] ipVersionArray = ipVersionReq.split(",", 3);
			if(ipVersionArray.length >= 3){
				ipVersionOp = ipVersionArray[0].trim();
				ipVersionFrom = ipVersionArray[1].trim();
				ipVersionTo = ipVersionArray[2].trim();
			}
		}
		
		String trafficFlowOp = "", trafficFlowFrom = "", trafficFlowTo = "";
		String trafficFlowReq = request.getParameter(strings[95]);
		if(trafficFlowReq != null && !trafficFlowReq.equals("")){
			String[] trafficFlowReqArray = trafficFlowReq.split(",", 3);
			if(trafficFlowReqArray.length >= 3){
				trafficFlowOp = trafficFlowReqArray[0].trim();
				trafficFlowFrom = trafficFlowReqArray[1].trim();
				trafficFlowTo = trafficFlowReqArray[2].trim();
			}
		}
		
		String protocolOp = "", protocolFrom = "", protocolTo = "";
		String protocolReq = request.getParameter(strings[42]);
		if(protocolReq != null && !protocolReq.equals("")){
			String[] protocolReqArray = protocolReq.split(",", 3);
			if(protocolReqArray.length == 3){
				protocolOp = protocolReqArray[0].trim();
				protocolFrom = protocolReqArray[1].trim();
				protocolTo = protocolReqArray[2].trim();
			}
		}
		
		String portOp = "", portFrom = "", portTo = "", portValue = "";
		String portReq = request.getParameter(strings[183]);
		if(portReq != null && !portReq.equals("")){
			String[] portReqArray = portReq.split(",", 4);
			if(portReqArray.length == 4){
				portOp = portReqArray[0].trim();
				portFrom = portReqArray[1].trim();
				portTo = portReqArray[2].trim();
				portValue = portReqArray[3].trim();
			}
		}
		
		String riskFactorOp = "", riskFactorFrom = strings[156], riskFactorTo = strings[101], riskFactorValue = strings[101];
		String riskFactorReq = request.getParameter(strings[93]);
		if(riskFactorReq != null && !riskFactorReq.equals("")){
			String[] riskFactorReqArray = riskFactorReq.split(",", 4);
			if(riskFactorReqArray.length == 4){
				riskFactorOp = riskFactorReqArray[0].trim();
				riskFactorFrom = riskFactorReqArray[1].trim();
				riskFactorTo = riskFactorReqArray[2].trim();
				riskFactorValue = riskFactorReqArray[3].trim();
			}
		}
		
		String buildBaselineOp = "", buildBaselineFrom = "", buildBaselineTo = "";
		String buildBaselineReq = request.getParameter(strings[137]);
		if(buildBaselineReq != null && !buildBaselineReq.equals("")){
			String[] buildBaselineReqArray = buildBaselineReq.split(",", 3);
			if(buildBaselineReqArray.length == 3){
				buildBaselineOp = buildBaselineReqArray[0].trim();
				buildBaselineFrom = buildBaselineReqArray[1].trim();
				buildBaselineTo = buildBaselineReqArray[2].trim();
			}
		}
		
		String verifiedOp = "", verifiedFrom = "", verifiedTo = "";
		String verifiedReq = request.getParameter(strings[49]);
		if(verifiedReq != null && !verifiedReq.equals("")){
			String[] verifiedReqArray = verifiedReq.split(",", 3);
			if(verifiedReqArray.length == 3){
				verifiedOp = verifiedReqArray[0].trim();
				verifiedFrom = verifiedReqArray[1].trim();
				verifiedTo = verifiedReqArray[2].trim();
			}
		}

		String sweepedOp = "", sweepedFrom = "", sweepedTo = "";
		String sweepedReq = request.getParameter(strings[126]);
		if(sweepedReq != null && !sweepedReq.equals("")){
			String[] sweepedReqArray = sweepedReq.split(",", 3);
			if(sweepedReqArray.length == 3){
				sweepedOp = sweepedReqArray[0].trim();
				sweepedFrom = sweepedReqArray[1].trim();
				sweepedTo = sweepedReqArray[2].trim();				
			}
		}

		Date today = new Date();
		SimpleDateFormat df = new SimpleDateFormat(strings[162]);
		String date = df.format(today).substring(0, 10);

		String isVerTimeFrom = "";
		String isVerDateFrom = date;
		String isVerDateTo = date;
		String isVerTimeTo = date;
		
		String dateTimeFilter = request.getParameter(strings[165]);
		if(dateTimeFilter != null && !dateTimeFilter.equals("")){
			String []dateTimeFilterArray = dateTimeFilter.split(",", 3);
			if(dateTimeFilterArray.length == 3){
				isVerTimeFrom = dateTimeFilterArray[0].trim();
				isVerDateFrom = dateTimeFilterArray[1].trim();
				isVerDateTo   = dateTimeFilterArray[2].trim();				
			}
		}

		String isSweepedTimeFrom = "";
		String isSweepedDateFrom = date;
		String isSweepedDateTo = date;
		String isSweepedTimeTo = date;

		dateTimeFilter = request.getParameter(strings[160]);
		if(dateTimeFilter != null && !dateTimeFilter.equals("")){
			String []dateTimeFilterArray = dateTimeFilter.split(",", 3);
			if(dateTimeFilterArray.length == 3){
				isSweepedTimeFrom = dateTimeFilterArray[0].trim();
				isSweepedDateFrom = dateTimeFilterArray[1].trim();
				isSweepedDateTo   = dateTimeFilterArray[2].trim();			
			}
		}

		String filterFields = request.getParameter(strings[121]);
		if(filterFields == null)
			filterFields = "";

		String filterOps = request.getParameter(strings[161]);
		if(filterOps == null)
			filterOps = "";

		String filterFrom = request.getParameter(strings[153]);
		if(filterFrom == null)
			filterFrom = "";

		String filterTo = request.getParameter(strings[79]);
		if(filterTo == null)
			filterTo = "";

		String pageNumStr = request.getParameter(strings[66]);
		if((pageNumStr == null) || pageNumStr.equals("")){
			pageNumStr = "1";
		}

		String curPageStr = request.getParameter(strings[102]);
		if((curPageStr == null) || curPageStr.equals("")){
			curPageStr = "1";
		}

		String pageVisibleCountStr = request.getParameter(strings[164]);
		if(pageVisibleCountStr == null || pageVisibleCountStr.equals("")){
			pageVisibleCountStr = strings[2];
		}

		String pageCountStr = request.getParameter(strings[170]);
		if(pageCountStr == null || pageCountStr.equals("")){
			pageCountStr = "";
		}
		
		String fieldName = request.getParameter(strings[64]);
		if((fieldName == null) || (fieldName.equals("")))
			fieldName = strings[108];

		String searchStr = request.getParameter(strings[43]); 
		if((searchStr == null) || (searchStr.equals("")))
			searchStr = strings[172];

		String action = request.getParameter(strings[74]);
		if((action == null) || (action.equals("")))
			action = strings[99];
		request.setAttribute(strings[68], action);
		
		String callingPage = request.getParameter(strings[57]);
		if(callingPage == null || callingPage.equals(""))
			callingPage = strings[20];

		if(callingPage.equals(strings[32])){
			if(!IntValidator.intValidate(trafficFlowFrom, 1, 6).equals("") || !IntValidator.intValidate(trafficFlowTo, 1, 6).equals("")){
				messages.add(strings[59], new ActionMessage(strings[85]));
				request.setAttribute(strings[51], messages);
				return false;
			}
			if(!IntValidator.intValidate(protocolFrom, 0, 255).equals("") || !IntValidator.intValidate(protocolTo, 0, 255).equals("")){
				messages.add(strings[25], new ActionMessage(strings[146]));
				request.setAttribute(strings[51], messages);
				return false;
			}
			if(!IntValidator.intValidate(portFrom, 0, 65535).equals("") || !IntValidator.intValidate(portTo, 0, 65535).equals("")
					|| !IntValidator.intValidate(portValue, 0, 65535).equals("")){
				messages.add(strings[125], new ActionMessage(strings[117]));
				request.setAttribute(strings[51], messages);
				return false;
			}
			if(!IntValidator.floatValidate(riskFactorFrom, 0.0F, 10.0F).equals("") || !IntValidator.floatValidate(riskFactorTo, 0.0F, 10.0F).equals("")
					|| !IntValidator.floatValidate(riskFactorValue, 0.0F, 10.0F).equals("")){
				messages.add(strings[119], new ActionMessage(strings[86]));
				request.setAttribute(strings[51], messages);
				return false;
			}
			if(!IntValidator.intValidate(buildBaselineFrom, 0, 1).equals("") || !IntValidator.intValidate(buildBaselineTo, 0, 1).equals("")){
				messages.add(strings[113], new ActionMessage(strings[70]));
				request.setAttribute(strings[51], messages);
				return false;
			}
			if(!IntValidator.intValidate(buildBaselineFrom, 0, 1).equals("") || !IntValidator.intValidate(buildBaselineTo, 0, 1).equals("")){
				messages.add(strings[131], new ActionMessage(strings[179]));
				request.setAttribute(strings[51], messages);
				return false;
			}
			if(!IntValidator.intValidate(verifiedFrom, 0, 1).equals("") || !IntValidator.intValidate(verifiedTo, 0, 1).equals("")){
				messages.add(strings[181], new ActionMessage(strings[76]));
				request.setAttribute(strings[51], messages);
				return false;
			}
			if(!IntValidator.intValidate(sweepedFrom, 0, 1).equals("") || !IntValidator.intValidate(sweepedTo, 0, 1).equals("")){
				messages.add(strings[8], new ActionMessage(strings[106]));
				request.setAttribute(strings[51], messages);
				return false;
			}
			if(!IntValidator.longValidate(pageNumStr, 0L, 4294967295L).equals("")){
				messages.add(strings[182], new ActionMessage(strings[171]));
				request.setAttribute(strings[51], messages);
				return false;
			}
			if(!IntValidator.longValidate(curPageStr, 0L, 4294967295L).equals("")){
				messages.add(strings[77], new ActionMessage(strings[187]));
				request.setAttribute(strings[51], messages);
				return false;
			}
			if(!IntValidator.longValidate(pageVisibleCountStr, 0L, 9999L).equals("")){
				messages.add(strings[12], new ActionMessage(strings[175]));
				request.setAttribute(strings[51], messages);
				return false;
			}

			if(action.equals(strings[180])){
				if(!addActiveApp(request, serverType, ipVersionTo, trafficFlowTo, protocolTo, portValue, riskFactorValue, buildBaselineTo, verifiedTo, sweepedTo)){
					return false;
				}
			}else if(action.equals(strings[10])){
				if(!updateActiveApp(request, serverType, ipVersionTo, trafficFlowTo, protocolTo, portValue, riskFactorValue, buildBaselineTo, verifiedTo, sweepedTo)){
					return false;
				}
			}else if(action.equals(strings[176])){
				if(!deleteActiveApp(request, serverType, ipVersionTo, trafficFlowTo, protocolTo, portValue)){
					return false;
				}
			}else if(action.equals(strings[3])){
				// Ask the controller to reload the matching baseline application cache
				if(serverType.equals(strings[136])){
					if(!CommandRoutines.sendUdpCommand(request, (byte) 32, (byte) (1 << (CommandRoutines.CACHE_BaselineExtApp - 16)), (byte) 0, (byte) 0, 5, 300L))
						return false;
				}else{
					if(!CommandRoutines.sendUdpCommand(request, (byte) 32, (byte) (1 << (CommandRoutines.CACHE_BaselineIntApp - 16)), (byte) 0, (byte) 0, 5, 300L))
						return false;
				}
				action = strings[15];
			}
		}

		String whereStr = getWhereStr(filterFields, filterOps, filterFrom, filterTo,
				ipVersionOp, ipVersionFrom, ipVersionTo, trafficFlowOp, trafficFlowFrom, trafficFlowTo,
				protocolOp, protocolFrom, protocolTo, portOp, portFrom, portTo,
				riskFactorOp, riskFactorFrom, riskFactorTo, buildBaselineOp, buildBaselineFrom, buildBaselineTo,
				verifiedOp, verifiedFrom, verifiedTo, sweepedOp, sweepedFrom, sweepedTo,
				isVerTimeFrom, isVerDateFrom, isVerDateTo, isSweepedTimeFrom, isSweepedDateFrom, isSweepedDateTo);

		if(action.equals(strings[87])){
			if(!deleteAllActiveApp(request, serverType, whereStr.replace(strings[54], "")))
				return false;
			action = strings[15];
		}else if(action.equals(strings[94])){
			String globalSearchStr = request.getParameter(strings[166]);
			if(globalSearchStr == null)
				globalSearchStr = "";
			
			String setStr = "";
			if(globalSearchStr.equals(strings[5])){
				setStr = strings[11] + trafficFlowTo;
			}else if(globalSearchStr.equals(strings[71])){
				setStr = strings[139] + protocolTo + strings[154] + portValue;
			}else if(globalSearchStr.equals(strings[119])){
				setStr = strings[157] + riskFactorValue;
			}else if(globalSearchStr.equals(strings[131])){
				setStr = strings[0] + buildBaselineTo;
			}else if(globalSearchStr.equals(strings[128])){
				setStr = strings[45] + verifiedTo;
			}else if(globalSearchStr.equals(strings[158])){
				setStr = strings[6] + sweepedTo;
			}

			if(!setStr.equals("")){
				updateActiveApps(request, serverType, whereStr.replace(strings[4], ""), setStr);
			}

			action = strings[15];
		}

		long activeAppCount = getActiveAppCount(request, serverType, whereStr);
		int pageVisibleCount = Integer.parseInt(pageVisibleCountStr);
		long pageCount = activeAppCount / pageVisibleCount;
		if(pageCount * pageVisibleCount < activeAppCount)
			pageCount++; 

		// First page of the visible page window, clamped to the available pages
		long firstPage = Long.parseLong(pageNumStr);
		if(firstPage < 1)
			firstPage = 1;
		else if(firstPage > pageCount)
			firstPage = pageCount;

		long lastPage = firstPage + 10 - 1;
		if(lastPage > pageCount)
			lastPage = pageCount;

		long curPage = Long.parseLong(curPageStr);
		if(curPage < firstPage){
			curPage = firstPage;
		}else if(curPage > lastPage){
			if(lastPage > 0)
				curPage = lastPage;
		}

		long startRow = (curPage - 1) * pageVisibleCount;
		if(startRow < 0)
			startRow = 0;

		request.setAttribute(strings[186], activeAppCount + "");
		request.setAttribute(strings[21], pageCount + "");
		request.setAttribute(strings[77], curPage + "");
		request.setAttribute(strings[182], firstPage + "");
		request.setAttribute(strings[61], lastPage + "");
		request.setAttribute(strings[118], pageVisibleCount + "");
		request.setAttribute(strings[127], startRow + "");

		ArrayList<ActiveAppSub> activeAppList = getActiveAppList(request, serverType, whereStr, fieldName, searchStr, startRow, pageVisibleCount);
		if(activeAppList == null)
			return false;
							
		request.setAttribute(strings[7], activeAppList);

		request.setAttribute(strings[132], ipVersionOp);
		request.setAttribute(strings[91], ipVersionFrom);
		request.setAttribute(strings[63], ipVersionTo);
		request.setAttribute(strings[56], trafficFlowOp);
		request.setAttribute(strings[69], trafficFlowFrom);
		request.setAttribute(strings[81], trafficFlowTo);
		request.setAttribute(strings[115], protocolOp);
		request.setAttribute(strings[129], protocolFrom);
		request.setAttribute(strings[97], protocolTo);
		request.setAttribute(strings[140], portOp);
		request.setAttribute(strings[50], portFrom);
		request.setAttribute(strings[16], portTo);
		request.setAttribute(strings[39], portValue);	
		request.setAttribute(strings[52], riskFactorOp);				
		request.setAttribute(strings[47], riskFactorFrom);
		request.setAttribute(strings[73], riskFactorTo);
		request.setAttribute(strings[185], riskFactorValue);
		request.setAttribute(strings[110], buildBaselineOp);
		request.setAttribute(strings[55], buildBaselineFrom);
		request.setAttribute(strings[130], buildBaselineTo);
		request.setAttribute(strings[150], verifiedOp);
		request.setAttribute(strings[48], verifiedFrom);	
		request.setAttribute(strings[92], verifiedTo);
		request.setAttribute(strings[1], sweepedOp);
		request.setAttribute(strings[33], sweepedFrom);
		request.setAttribute(strings[13], sweepedTo);
		request.setAttribute(strings[147], isVerTimeFrom);
		request.setAttribute(strings[168], isVerDateFrom);
		request.setAttribute(strings[173], isVerDateTo);
		request.setAttribute(strings[30], isSweepedTimeFrom);
		request.setAttribute(strings[107], isSweepedDateFrom);
		request.setAttribute(strings[19], isSweepedDateTo);
		request.setAttribute(strings[90], filterFields);
		request.setAttribute(strings[177], filterOps);
		request.setAttribute(strings[67], filterFrom);
		request.setAttribute(strings[169], filterTo);
		request.setAttribute(strings[122], fieldName);
		request.setAttribute(strings[138], searchStr);
		request.setAttribute(strings[68], action);

		ArrayList trafficFlowList = TrafficFlow.getTrafficFlowList();
		request.setAttribute(strings[36], trafficFlowList);

		ArrayList protocolList = ProtocolAction2.getProtocolList(request, strings[75], strings[109], strings[53], "0", strings[103]);

		if(protocolList == null)
			return false;
		else{
			request.setAttribute(strings[84], protocolList);
			return true;
		}
	}
			
	public static String getWhereStr(String filterFields, String filterOps, String filterFrom, String filterTo,
								     String ipVersionOp, String ipVersionFrom, String ipVersionTo,
								     String trafficFlowOp, String trafficFlowFrom, String trafficFlowTo,
								     String protocolOp, String protocolFrom, String protocolTo,
								     String portOp, String portFrom, String portTo,
								     String riskFactorOp, String riskFactorFrom, String riskFactorTo,
								     String buildBaselineOp, String buildBaselineFrom, String buildBaselineTo,
								     String verifiedOp, String verifiedFrom, String verifiedTo,
								     String sweepedOp, String sweepedFrom, String sweepedTo,
								     String isVerTimeFrom, String isVerDateFrom, String isVerDateTo,
								     String isSweepedTimeFrom, String isSweepedDateFrom, String isSweepedDateTo){

		ActionMessages messages = new ActionMessages();
		String mainWhere = strings[82], filterWhere = "", value = "";

		if(filterFields.equals("") && filterOps.equals("") && filterFrom.equals("") && filterTo.equals("")
				&& ipVersionOp.equals("") && trafficFlowOp.equals("") && protocolOp.equals("") && portOp.equals("")
				&& riskFactorOp.equals("") && buildBaselineOp.equals("") && verifiedOp.equals("") && sweepedOp.equals("")
				&& isVerTimeFrom.equals("") && isSweepedTimeFrom.equals(""))
			return mainWhere;

		if(!(filterFields.equals("") && filterOps.equals("") && filterFrom.equals("") && filterTo.equals(""))){
			String whereArray[] = filterFields.split(",");
			String attachdArray[] = filterOps.split(",");
			String beginArray[] = filterFrom.split(",");
			String endArray[] = filterTo.split(",");

			for(int i = 0; i < whereArray.length && i < attachdArray.length && i < beginArray.length && i < endArray.length; i++){
				value = strings[167] + whereArray[i] + strings[18] + attachdArray[i] + strings[38] + beginArray[i] + strings[17] + endArray[i];
				filterWhere += ((filterWhere.equals("") ? "" : strings[31]) + value);
			}
			filterWhere = "" + filterWhere + "";
		}

		if(!ipVersionOp.equals("")){
			value = Routine.getOP(strings[44], ipVersionOp, ipVersionFrom, ipVersionTo);
			mainWhere += ((mainWhere.equals("") ? "" : strings[123]) + "" + value + "");
		}

		if(!trafficFlowOp.equals("")){
			value = Routine.getOP(strings[65], trafficFlowOp, trafficFlowFrom, trafficFlowTo);
			mainWhere += ((mainWhere.equals("") ? "" : strings[145]) + "" + value + "");
		}

		if(!protocolOp.equals("")){
			value = Routine.getOP(strings[141], protocolOp, protocolFrom, protocolTo);
			mainWhere += ((mainWhere.equals("") ? "" : strings[145]) + "" + value + "");
		}

		if(!portOp.equals("")){
			value = Routine.getOP(strings[116], portOp, portFrom, portTo);
			mainWhere += ((mainWhere.equals("") ? "" : strings[145]) + "" + value + "");
		}

		if(!riskFactorOp.equals("")){
			value = Routine.getOP(strings[34], riskFactorOp, riskFactorFrom, riskFactorTo);
			mainWhere += ((mainWhere.equals("") ? "" : strings[145]) + "" + value + "");
		}

		if(!buildBaselineOp.equals("")){
			value = Routine.getOP(strings[40], buildBaselineOp, buildBaselineFrom, buildBaselineTo);
			mainWhere += ((mainWhere.equals("") ? "" : strings[145]) + "" + value + "");
		}

		if(!verifiedOp.equals("")){
			value = Routine.getOP(strings[155], verifiedOp, verifiedFrom, verifiedTo);
			mainWhere += ((mainWhere.equals("") ? "" : strings[145]) + "" + value + "");
		}

		if(!sweepedOp.equals("")){
			value = Routine.getOP(strings[80], sweepedOp, sweepedFrom, sweepedTo);
			mainWhere += ((mainWhere.equals("") ? "" : strings[145]) + "" + value + "");
		}

		if(!isVerTimeFrom.equals("")){
			value = Routine.getOP(strings[28], isVerTimeFrom, isVerDateFrom, isVerDateTo);
			mainWhere += ((mainWhere.equals("") ? "" : strings[145]) + "" + value + "");
		}

		if(!isSweepedTimeFrom.equals("")){
			value = Routine.getOP(strings[112], isSweepedTimeFrom, isSweepedDateFrom, isSweepedDateTo);
			mainWhere += ((mainWhere.equals("") ? "" : strings[145]) + "" + value + "");
		}

		if(!filterWhere.equals("")){
			if(mainWhere.equals(""))
				return filterWhere;
			mainWhere = filterWhere + strings[22] + mainWhere + "";
		}
		 
		return mainWhere;
	}

	public static String getProtoPortInStr(ServletRequest request, String protoPortInStr, String protocol){
		ActionMessages messages = new ActionMessages();
		String whereStr = "";

		try{
			ActiveAppDao activeAppDao = new ActiveAppDao();

			Connection conn;
			conn = (Connection) request.getAttribute(strings[83]);
			if(conn == null){		// Exception scenario //
				log.fatal(strings[35]);
				messages.add(strings[78], new ActionMessage(strings[14]));
				request.setAttribute(strings[51], messages);
				return null;
			}
			activeAppDao.setDataSourceConnection(conn);
			whereStr = activeAppDao.getProtoPortInStr(protoPortInStr, protocol);
			return whereStr;	
		}catch(DigitollException dze){
			log.fatal(strings[159], dze);
			messages.add(strings[100], new ActionMessage(strings[114]));
			request.setAttribute(strings[51], messages);
			return null;
		}
	}

	public static long getActiveAppCount(ServletRequest request, String serverType, String whereStr){
		ActionMessages messages = new ActionMessages();
		long activeAppCount = 0;

		try{
			ActiveAppDao activeAppDao = new ActiveAppDao();

			Connection conn;
			conn = (Connection) request.getAttribute(strings[83]);
			if(conn == null){		// Exception scenario //
				log.fatal(strings[35]);
				messages.add(strings[78], new ActionMessage(strings[14]));
				request.setAttribute(strings[51], messages);
				return 0;
			}
			activeAppDao.setDataSourceConnection(conn);
			activeAppCount = activeAppDao.getActiveAppCount(serverType, whereStr);
			return activeAppCount;
		}catch(DigitollException dze){
			log.fatal(strings[148], dze);
			messages.add(strings[174], new ActionMessage(strings[143]));
			request.setAttribute(strings[51], messages);
			return 0;
		}
   	}

	public static ArrayList<ActiveAppSub> getActiveAppList(ServletRequest request, String serverType, String whereStr, String fieldName, String searchStr, long start, int rowVisibleCount){
		ActionMessages messages = new ActionMessages();
		ArrayList<ActiveAppSub> activeAppList = null;

		try{
			ActiveAppDao activeAppDao = new ActiveAppDao();

			Connection conn;
			conn = (Connection) request.getAttribute(strings[98]);
			if(conn == null){
				conn = (Connection) request.getAttribute(strings[83]);
				if(conn == null){		// Exception scenario //
					log.fatal(strings[35]);
					messages.add(strings[78], new ActionMessage(strings[14]));
					request.setAttribute(strings[51], messages);
					return null;
				}
			}
			activeAppDao.setDataSourceConnection(conn);
			activeAppList = activeAppDao.getActiveAppList(serverType, whereStr, fieldName, searchStr, start, rowVisibleCount);
			return activeAppList;
		}catch(DigitollException dze){
			log.fatal(strings[96], dze);
			messages.add(strings[174], new ActionMessage(strings[143]));
			request.setAttribute(strings[51], messages);
			return null;
		}
   	}
	
	public static Hashtable<String, ActiveApp> getActiveAppMap(ServletRequest request, String serverType, String globalSearchStr){
		ActionMessages messages = new ActionMessages();
		Hashtable<String, ActiveApp> activeAppMap = null;

		try{
			ActiveAppDao activeAppDao = new ActiveAppDao();

			Connection conn;
			conn = (Connection) request.getAttribute(strings[98]);
			if(conn == null){
				conn = (Connection) request.getAttribute(strings[83]);
				if(conn == null){		// Exception scenario //
					log.fatal(strings[35]);
					messages.add(strings[78], new ActionMessage(strings[14]));
					request.setAttribute(strings[51], messages);
					return null;
				}
			}
			activeAppDao.setDataSourceConnection(conn);
			activeAppMap = activeAppDao.getActiveAppMap(serverType, globalSearchStr);
			return activeAppMap;
		}catch(DigitollException dze){
			log.fatal(strings[134], dze);
			messages.add(strings[174], new ActionMessage(strings[143]));
			request.setAttribute(strings[51], messages);
			return null;
		}
	}

	public static String getProtocol_PortInStr(ServletRequest request, String protocolPort, String protocol){
		ActionMessages messages = new ActionMessages();
		String whereStr = "";

		try{
			ActiveAppDao activeAppDao = new ActiveAppDao();

			Connection conn;
			conn = (Connection) request.getAttribute(strings[98]);
			if(conn == null){
				conn = (Connection) request.getAttribute(strings[83]);
				if(conn == null){		// Exception scenario //
					log.fatal(strings[35]);
					messages.add(strings[78], new ActionMessage(strings[14]));
					request.setAttribute(strings[51], messages);
					return null;
				}
			}
			activeAppDao.setDataSourceConnection(conn);
			whereStr = activeAppDao.getProtocol_PortInStr(protocolPort, protocol);
			return whereStr;	
		}catch(DigitollException dze){
			log.fatal(strings[151], dze);
			messages.add(strings[174], new ActionMessage(strings[143]));
			request.setAttribute(strings[51], messages);
			return null;
		}		
	}
	
	public static Hashtable<String, Byte> getBaselineApp_Map(ServletRequest request, String serverType, String protocol){
		ActionMessages messages = new ActionMessages();
		Hashtable<String, Byte> appMap = null;

		try{
			ActiveAppDao activeAppDao = new ActiveAppDao();

			Connection conn;
			conn = (Connection) request.getAttribute(strings[178]);
			if(conn == null){
				conn = (Connection) request.getAttribute(strings[83]);
				if(conn == null){		// Exception scenario //
					log.fatal(strings[35]);
					messages.add(strings[78], new ActionMessage(strings[14]));
					request.setAttribute(strings[51], messages);
					return null;
				}
			}
			activeAppDao.setDataSourceConnection(conn);
			appMap = activeAppDao.getBaselineApp_Map(serverType, protocol);
			return appMap;
		}catch(DigitollException dze){
			log.fatal(strings[46], dze);
			messages.add(strings[174], new ActionMessage(strings[143]));
			request.setAttribute(strings[51], messages);
			return null;
		}		
	}
	
	public static boolean addActiveApp(ServletRequest request, String serverType1, String ip_type, String traffic_flow, String protocol, String port, String risk_factor, String build_baseline, String is_verified, String is_sweeped){
		
		ActionMessages messages = new ActionMessages();
		int serverType = -1;
		String str = (String) request.getAttribute(strings[29]);
		if((str == null) || str.equals(""))
			str = "0";
    	try{
    		serverType = Integer.parseInt(str);
			byte ip_typeNbr = Byte.parseByte(ip_type);
    		byte trafficFlowNbr = Byte.parseByte(traffic_flow);
			short protocolNbr = Short.parseShort(protocol);
			int portNbr = Integer.parseInt(port);
			float riskFactorNbr = Float.parseFloat(risk_factor);
			int build_baselineNbr = Integer.parseInt(build_baseline);
			int is_verifiedNbr = Integer.parseInt(is_verified);
			int is_sweepedNbr = Integer.parseInt(is_sweeped);

			ActiveAppDao activeAppDao = new ActiveAppDao();

			Connection conn;
			conn = (Connection) request.getAttribute(strings[83]);
			if(conn == null){
				// Exception scenario //
				log.fatal(strings[35]);
				messages.add(strings[78], new ActionMessage(strings[14]));
				request.setAttribute(strings[51], messages);
				return false;
			}
			activeAppDao.setDataSourceConnection(conn);
			activeAppDao.setServerType(serverType);
			activeAppDao.addActiveApp(serverType1, ip_typeNbr, trafficFlowNbr, protocolNbr, portNbr, riskFactorNbr, build_baselineNbr, is_verifiedNbr, is_sweepedNbr);
		
			return true;
    	}catch(DigitollException dze){
			log.fatal(strings[135], dze);
			messages.add(strings[174], new ActionMessage(strings[143]));
			request.setAttribute(strings[51], messages);
			return false;
    	}
	}

	public static int addActiveApp(ServletRequest request, String serverType1, byte ip_type, byte traffic_flow, short protocol, int port, float risk_factor, int build_baseline, int is_verified, int is_sweeped){
		
		ActionMessages messages = new ActionMessages();
		int serverType = -1;
		String str = (String) request.getAttribute(strings[29]);
		if((str == null) || str.equals(""))
			str = "0";
    	try{
			serverType = Integer.parseInt(str);
						
			ActiveAppDao activeAppDao = new ActiveAppDao();

			Connection conn;
			conn = (Connection) request.getAttribute(strings[83]);
			if(conn == null){
				// Exception scenario //
				log.fatal(strings[35]);
				messages.add(strings[78], new ActionMessage(strings[14]));
				request.setAttribute(strings[51], messages);
				return -1;
			}
			activeAppDao.setDataSourceConnection(conn);
			activeAppDao.setServerType(serverType);
			
			int retval = activeAppDao.addActiveApp(serverType1, ip_type, traffic_flow, protocol, port, risk_factor, build_baseline, is_verified, is_sweeped); 
			return retval;
    	}catch(DigitollException dze){
			log.fatal(strings[88], dze);
			messages.add(strings[174], new ActionMessage(strings[143]));
			request.setAttribute(strings[51], messages);
			return -1;
    	}
	}

	public static boolean updateActiveApp(ServletRequest request, String serverType1, String ip_type, String traffic_flow, String protocol, String port, String risk_factor, String build_baseline, String is_verified, String is_sweeped){
		
		ActionMessages messages = new ActionMessages();
		int serverType = -1;
		String str = (String) request.getAttribute(strings[29]);
		if((str == null) || str.equals(""))
			str = "0";
    	try{
    		serverType = Integer.parseInt(str);
			byte ip_typeNbr = Byte.parseByte(ip_type);
    		byte trafficFlowNbr = Byte.parseByte(traffic_flow);
			short protocolNbr = Short.parseShort(protocol);
			int portNbr = Integer.parseInt(port);
			float riskFactorNbr = Float.parseFloat(risk_factor);
			int build_baselineNbr = Integer.parseInt(build_baseline);
			int is_verifiedNbr = Integer.parseInt(is_verified);
			int is_sweepedNbr = Integer.parseInt(is_sweeped);

			ActiveAppDao activeAppDao = new ActiveAppDao();

			Connection conn;
			conn = (Connection) request.getAttribute(strings[83]);
			if(conn == null){
				// Exception scenario //
				log.fatal(strings[35]);
				messages.add(strings[78], new ActionMessage(strings[14]));
				request.setAttribute(strings[51], messages);
				return false;
			}
			activeAppDao.setDataSourceConnection(conn);
			activeAppDao.setServerType(serverType);
			
			activeAppDao.updateActiveApp(serverType1, ip_typeNbr, trafficFlowNbr, protocolNbr, portNbr, riskFactorNbr, build_baselineNbr, is_verifiedNbr, is_sweepedNbr); 
		
			return true;
    	}catch(DigitollException dze){
			log.fatal(strings[60], dze);
			messages.add(strings[174], new ActionMessage(strings[143]));
			request.setAttribute(strings[51], messages);
			return false;
    	}
	}
	
	public static int updateSweptIntApps(ServletRequest request, String serverType, Hashtable<String, ActiveApp> sweptAppMap){
		
		int retval = 0;
		if((sweptAppMap == null) || (sweptAppMap.size() <= 0))
			return 0;
		
		ActiveApp actvApp;
		Iterator<Map.Entry<String, ActiveApp>> it = sweptAppMap.entrySet().iterator();
		while(it.hasNext()){
			Map.Entry<String, ActiveApp> me = it.next();
			actvApp = (ActiveApp) me.getValue();

			int res = addActiveApp(request, serverType, actvApp.ipVersion, actvApp.trafficFlow, actvApp.protocol, actvApp.port, actvApp.riskFactor, actvApp.buildBaseline, actvApp.verifiedAs, actvApp.isSweeped);
			if(res < 0){
				retval = res;
				break;
			}
			
			retval += res;
		}

		return retval;
   	}
	
	public static int updateActiveApps(ServletRequest request, String serverType1, String whereStr, String setStr){
		
		ActionMessages messages = new ActionMessages();
		int serverType = -1;
		String str = (String) request.getAttribute(strings[29]);
		if((str == null) || str.equals(""))
			str = "0";
    	try{
    		serverType = Integer.parseInt(str);

			ActiveAppDao activeAppDao = new ActiveAppDao();

			Connection conn;
			conn = (Connection) request.getAttribute(strings[83]);
			if(conn == null){
				// Exception scenario //
				log.fatal(strings[35]);
				messages.add(strings[78], new ActionMessage(strings[14]));
				request.setAttribute(strings[51], messages);
				return -1;
			}
			activeAppDao.setDataSourceConnection(conn);
			activeAppDao.setServerType(serverType);
			
			int retval = activeAppDao.updateActiveApps(serverType1, whereStr, setStr);
			return retval;
    	}catch(DigitollException dze){
			log.fatal(strings[27], dze);
			messages.add(strings[174], new ActionMessage(strings[143]));
			request.setAttribute(strings[51], messages);
			return -1;
    	}
	}
	
	public static boolean deleteActiveApp(ServletRequest request, String serverType1, String ip_type, String traffic_flow, String protocol, String port){
		
		ActionMessages messages = new ActionMessages();
		int serverType = -1;
		String str = (String) request.getAttribute(strings[23]);
		if((str == null) || str.equals(""))
			str = "0";
    	try{
    		serverType = Integer.parseInt(str);
			byte ip_typeNbr = Byte.parseByte(ip_type);
    		byte trafficFlowNbr = Byte.parseByte(traffic_flow);
			int protocolNbr = Integer.parseInt(protocol);
			int portNbr = Integer.parseInt(port);

			ActiveAppDao activeAppDao = new ActiveAppDao();

			Connection conn;
			conn = (Connection) request.getAttribute(strings[72]);
			if(conn == null){
				// Exception scenario //
				log.fatal(strings[105]);
				messages.add(strings[111], new ActionMessage(strings[124]));
				request.setAttribute(strings[89], messages);
				return false;
			}
			activeAppDao.setDataSourceConnection(conn);
			activeAppDao.setServerType(serverType);
			
			activeAppDao.deleteActiveApp(serverType1, ip_typeNbr, trafficFlowNbr, protocolNbr, portNbr); 
		
			return true;
    	}catch(DigitollException dze){
			log.fatal(strings[120], dze);
			messages.add(strings[152], new ActionMessage(strings[26]));
			request.setAttribute(strings[51], messages);
			return false;
    	}
	}
	
	public static boolean deleteAllActiveApp(ServletRequest request, String serverType1, String whereStr){
		
		ActionMessages messages = new ActionMessages();
		int serverType = -1;
		String str = (String) request.getAttribute(strings[29]);
		if((str == null) || str.equals(""))
				str = "0";
    	try{
			serverType = Integer.parseInt(str);
			ActiveAppDao activeAppDao = new ActiveAppDao();

			Connection conn;
			conn = (Connection) request.getAttribute(strings[83]);
			if(conn == null){
				// Exception scenario //
				log.fatal(strings[35]);
				messages.add(strings[78], new ActionMessage(strings[14]));
				request.setAttribute(strings[51], messages);
				return false;
			}
			activeAppDao.setDataSourceConnection(conn);
			activeAppDao.setServerType(serverType);
		
			activeAppDao.deleteAllActiveApp(serverType1, whereStr); 
			return true;
    	}catch(DigitollException dze){
			log.fatal(strings[9], dze);
			messages.add(strings[174], new ActionMessage(strings[143]));
			request.setAttribute(strings[51], messages);
			return false;
    	}
	}
	
	public static ArrayList<NamedPortRecord> getPeerPortList(ServletRequest request, String serverType, String ip_type, String peerSortStr, long start, int rowVisibleCount){
		ActionMessages messages = new ActionMessages();
		ArrayList<NamedPortRecord> peerPortList = null;
		try{
			ActiveAppDao activeAppDao = new ActiveAppDao();

			Connection conn;
			conn = (Connection) request.getAttribute(strings[98]);
			if(conn == null){
				conn = (Connection) request.getAttribute(strings[83]);
				if(conn == null){		// Exception scenario //
					log.fatal(strings[35]);
					messages.add(strings[78], new ActionMessage(strings[14]));
					request.setAttribute(strings[51], messages);
					return null;
				}
			}
			activeAppDao.setDataSourceConnection(conn);
			peerPortList = activeAppDao.getPeerPortList(serverType, ip_type, peerSortStr, start, rowVisibleCount);
			return peerPortList;
		}catch(DigitollException dze){
			log.fatal(strings[133], dze);
			messages.add(strings[58], new ActionMessage(strings[184]));
			request.setAttribute(strings[51], messages);
			return null;
		}
   	}
		
	public static Hashtable<String, PortAccessRecord> getPeerPortMap(ServletRequest request, String hostname){
		ActionMessages messages = new ActionMessages();
		Hashtable<String, PortAccessRecord> peerPortMap = null;

		try{
			ActiveAppDao activeAppDao = new ActiveAppDao();
			Connection conn;
			conn = (Connection) request.getAttribute(strings[98]);
			if(conn == null){
				conn = (Connection) request.getAttribute(strings[83]);
				if(conn == null){		// Exception scenario //
					log.fatal(strings[35]);
					messages.add(strings[78], new ActionMessage(strings[14]));
					request.setAttribute(strings[51], messages);
					return null;
				}
			}
			activeAppDao.setDataSourceConnection(conn);
			peerPortMap = activeAppDao.getPeerPortMap(hostname);
			
			return peerPortMap;
			
		}catch(DigitollException dze){
			log.fatal(strings[37], dze);
			messages.add(strings[142], new ActionMessage(strings[24]));
			request.setAttribute(strings[51], messages);
			return null;
		}
	}
}

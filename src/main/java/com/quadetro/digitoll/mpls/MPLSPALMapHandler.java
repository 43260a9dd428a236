package com.quadetro.digitoll.mpls;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.netflow.device.DeviceGroupLogic;
import com.quadetro.netflow.device.DeviceLogic;
import com.quadetro.netflow.report.ReportDef;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class MPLSPALMapHandler {

	private static final String[] STRINGS;

	static {
		String[] table = new String[172];
		int count = decode("L_/8R\u0011\u0006@D?/R\u0011\bBY?/o5\u0014J\u0005AJ9/q\u0005\u001c\u000bfj,\tIN()N\u0015\u0014__\u0007^N/\u000e|\u0015\u0010\u0005AJ9/q\u0014HY)%oO\u0018]G(:|\r\u0018L[u/e\u0011\t@D?/N\u0015\u0014__\u0016cD{.|\u0015\u0014OJ(/=\u0002\u001aCE>)i\b\u001aC\n_N+%o\u00159DX/\u0005AN-/q\u0003HS+\u0006IN()R\u0011\u0004@D?/\r\u0005[u&|\u0003\u0010A\u000b}j,H\nAN-/q2\u0001LY/\u000e\u0005[u&|\u0003\u0010A\u000bet=U\\\u0006IN()R\u0011\u0006YR+/R\u0011\u0005AN-/q\bBY?/o7\u0014A\u0003lx\u0018\u000bde\u001e\u001eB !besm\u0006HS+\u000fs\u0005\u0019HY)%oO\u0018]G(:|\r\u0018L[u.|\u0015\u0014OJ(/!kJ2&x\u0005UYD{.x\r\u0010YN{>u\u0004U`{\u0017\u0019=14a\u000b6+m\u0002\n\u0002\bAJ9/q$\u001bI\u000b]\u00052:B\u0011\u0007HM22\nND5$x\u0002\u0001DD5\u0002\u001d\u001b\u0005\rj\u0015\u000e=\u001bHY)%oO\u0018]G(:|\r\u0018L[u)r\u000f\u001bHH/#r\u000f\u0006LH/#r\u000f\u0006]N>8R\u0011\u001bHY)%oO\u0018]G(:|\r\u0018L[u&|\u0003\u0010A_\":x\u0012\u0005\u001c\u000bfj,\u0018HY)%oO\u0018]G(:|\r\u0018L[u8y\u0015\f]N(\u000f\rO4/nA\u001bB_{/e\b\u0006Y\u0002\u001d\u001b\u000e_N(?q\u0015\u0006}N)\u001a|\u0006\u0010\u0004YR+/\u001eBY<d|\u0011\u0014NC>dn\u0015\u0007X_(d|\u0002\u0001DD5dX3'by\u001aHY)%oO\u0018]G(:|\r\u0018L[u&|\u0003\u0010A_\":x\rAJ9/q5\f]N\u0017#n\u0015/ij\u000f\u000fB':\u007ff\u001a\u001e5\u0011[LG7%~\u0000\u0001HO\u0004>t\f\u0010\u0001\u000b|oDLP@\u0006~.=D=\u0017\u000e2m4\u0017HY)%oO\u0018]G(:|\r\u0018L[u8y\u0015\f]N\t^_:8i)\u001aXY\t^N/\u0007t\u000f\u0000YN\t@D?/O\u0000\u001bJN\u0005D[\u001e$y\u0005AJ9/q\u0006YB6/R\u0011\u001ekJ2&x\u0005UYD{-x\u0015UYC>jP19~\u000b\u000b\u000bQA\u0018L[\u000b@[79X\u0019\u0005aB(>\nAJ9/q>\u0001T[>\u0006DE\u001a>i\u0013\bIJ/+\u007f\u0000\u0006H\f]\u00057+\u007f\u0004\u0019r_\":x\u0007\u001d\u0005kd-OE\u0003\u001c\u001bk\u0000\u0016cD{.|\u0015\u0014OJ(/=\u0002\u001aCE>)i\b\u001aC\u0007AJ9/q.\u0005\bHS+\u0019i\u0000\u0007Y\u000e@[79M 9`J+\u0006t\u0012\u0001!kJ2&x\u0005UYD{)r\u0014\u001bY\u000b/\"xA8}g\bjM 9\rF::n\f@[79B\u0011\u0014At6+m\bAJ9/qAH\r\u0007IN()X\u000f\u0011\u001bHY)%oO\u0018]G(:|\r\u0018L[u$|\f\u0010\u0003N6:i\u0018\u0006HS+\u0015t\u0005\u0006]N>8T1\u0006X[?+i\u0004\u0018HY)%oO\u0018]G(:|\r\u0018L[u't\u0012\u0006DE<\u0018HY)%oO\u0018]G(:|\r\u0018L[u:x\u0013\u0005LL>\t^_:8i%\u0014YN\nAJ9/q2\u0001LY/\u0007^N/\u0002r\u0014\u0007!kJ2&x\u0005UYD{?m\u0005\u0014YN{>u\u0004U`{\u0017\u0019=14a\u000b6+m\u0014\u0005\u0003+dq\u0000\u0017HG{t#AD\u0004\u000b}j*H\u0004]\u0005).\u0003XY7\u0005HS+\u0005m", 6, 54, table, 0);
		decode("!yIW\fx\u00034/W\u00174%UY\u00133d!;TF\u0000qd0'\tX\u0014pk4%\u0004!2BD\u00184%UY\u00133d!;TF\u0000qd0'\tW\u000frd0;^\u00145yCS\u0017tj4\bNFM=y\u007f;FT\u0004q\t!2BD2ih##:\u0005?B\u0016\r|k4;\u000b\u0016$EYq8U\u0016\u0015dy4wHPAia4wjf-N)\u0001\u0016k\u0016\f|yq>T\u0016\u000fr}q6\u0007X\u0014pk4%\b=2QS\rXg5\u0000\u000e#2TC\riz\u00012Uf\u0000zl\u000709H[\u0000qp\u0004<8CS\u00174%UY\u00133d!;TF\u0000qd0'\tF\u0013xo8/\u000652KS\u0015x\u001e>%@\u0018\u0000mh2?B\u0018\u0012i{$#T\u0018\u0000~}88I\u0018$O[\u001e\u0005\u00154%UY\u00133d!;TF\u0000qd0'\tF\u0000zl\t49C{\bs|%2\b56SW\u0003|z4\u00040#SD\u0007=2QS\rRy\u000709H[\u0000qp:\u0005?B\u0016\r|k4;\u000b\u0016$EYq8U\u0016\u0015dy4wHPAia4wjf-N)\u0001\u0016k\u0016\f|yq>T\u0016\u000fr}q6\u0007X\u0014pk4%\u0007#3xB\u0018ml\u0007<8CS$sm\u0005q\u0016irA\f\"2KS\u0002il5\u0007FQ\u0004\u0007!2BD$sm\t$'CW\u0015xH=;\u00028'\u0004%>JS\n#3sO\u0011xE8$S\u00070#SD$sm\b0;Ku\u000ehg%\u000749C~\u000eh{\u00154%UY\u00133d!;TF\u0000qd0'\tZ\bn}\u000b\u0018\u0019bb>\\]\u001e\u0019\u000f\u0011\u0006$'CW\u0015x\b56SW\u0003|z4\u0005#3\u0007\u000bA#\u00176NZ\u0004y)%8\u0007Z\bn}q#OSAPY\u001d\u0004\u0007Z\u0000\u007fl=wSO\u0011xz\t!yUR>ip!2\f\"2KS\u0002il5\u0007FQ\u0004\b56SW\u0003|z4\f<'KE>mh=\bJW\u0011\u00154%UY\u00133d!;TF\u0000qd0'\tB\u0018ml\n52Q_\u0002xE8$S\b>%CS\u0013Ih6\u00048'hF\u0000\u000749Cr\u0000il\u00028'\u0007%.WS$sm\u000e#2TC\riz\u00012Uf\u0000zl\"\u00176NZ\u0004y)%8\u0007C\u0011yh%2\u0007B\tx)\u001c\u0007keAMH\u001dwJW\u0011n\u0010(.^OLPD|3C\u0016)U3<:\u0004\"6QS \u00176NZ\u0004y)%8\u0007Z\bn}q#OSAPY\u001d\u0004\u0007f Q)<6WE\b56SW\u0003|z4\u0007ay\u0017\u0018Q39\b>%CS\u0013Kh=\t%.WS2ih##\t<8CS3|g62\u000b\"#FD\u0015P`?\"SS\u00134%UY\u00133d!;TF\u0000qd0'\t_\u0011\u0004%.WS\u0002v~\u0004!2BD\u000604S_\u000es\u00078'tB\u0000o}\u0016\u0018\u0019bb>\\]\u001e\u0019\u000fROyl'>DS>tyx\u0004=>TB\t0#SD2ih##\u000752TU$sm\u0005=6ES\r\n28IX\u0004~}88I\u0003\u0010\u0004d\u00164%UY\u00133d!;TF\u0000qd0'\tZ\u0000\u007fl=\t52TU2ih##\r\u001c\u0007ke1\\E\u001c6W\u0018\u0005r\u001b4%UY\u00133d!;TF\u0000qd0'\tU\u000esg44S_\u000es\u0000\b56SW\u0003|z4\u0004\"6QS \u00176NZ\u0004y)%8\u0007Z\bn}q#OSAPY\u001d\u0004\u0007d%=}('BE\b56SW\u0003|z4", 6, 74, table, count);
		STRINGS = table;
	}

    private static Logger log = LogManager.getLogger(
            MPLSPALMapHandler.class.getName());

	// Decodes length-prefixed, XOR-masked entries of data into table starting at count; returns the next free index.
	private static int decode(String data, int length, int key, String[] table, int count) {
		int pos = 0;
		while (true) {
			char[] chars = data.substring(pos, pos + length).toCharArray();
			for (int i = 0; i < chars.length; i++) {
				chars[i] = (char) (chars[i] ^ (key ^ mask(i % 7)));
			}
			table[count++] = new String(chars).intern();
			pos += length;
			if (pos >= data.length()) {
				return count;
			}
			length = data.charAt(pos);
			pos++;
		}
	}

	private static int mask(int index) {
		switch (index) {
			case 0:
				return 27;
			case 1:
				return 29;
			case 2:
				return 109;
			case 3:
				return 124;
			case 4:
				return 43;
			case 5:
				return 87;
			default:
				return 67;
		}
	}
	
	public static boolean operateLogic(ServletRequest request) {
		ActionMessages m = new ActionMessages();
		
		String ip_op = "";
		String ip_start = STRINGS[61];
		String ip_end = STRINGS[145];
		String _ip = request.getParameter(STRINGS[115]);
		if(_ip==null){
			_ip="";
		}
		if(!_ip.equals("")){
			String ar[] = _ip.split(",", 3);
			if(ar.length>=3){
				ip_op=ar[0].trim();
				ip_start=ar[1].trim();
				ip_end=ar[2].trim();
			}
		}
		if(ip_start==null||ip_start.equals("")){
			ip_start=STRINGS[145];
		}
		if(ip_end==null||ip_end.equals("")){
			ip_end=STRINGS[145];
		}
		
		String label_op = "";
		String label_start = "";
		String label_end = "";
		String in_attr = "";
		String _label = request.getParameter(STRINGS[53]);
		if(_label==null){
			_label="";
		}
		if(!_label.equals("")){
			String ar[] = _label.split(",", 4);
			if(ar.length>=4){
				label_op=ar[0].trim();
				label_start=ar[1].trim();
				label_end=ar[2].trim();
				in_attr=ar[3].trim();
			}
		}
		
		String exp_op = "";
		String exp_start = "";
		String exp_end = "";
		String _exp = request.getParameter(STRINGS[13]);
		if(_exp==null){
			_exp="";
		}
		if(!_exp.equals("")){
			String ar[] = _exp.split(",", 3);
			if(ar.length>=3){
				exp_op=ar[0].trim();
				exp_start=ar[1].trim();
				exp_end=ar[2].trim();
			}
		}
		if(exp_op.equals("")&&exp_start.equals("")){
			exp_start="";
		}
		
		String type_op = "";
		String type_start = "";
		String type_end = "";
		String _type = request.getParameter(STRINGS[43]);
		if(_type==null){
			_type="";
		}
		if(!_type.equals("")){
			String ar[] = _type.split(",", 3);
			if(ar.length>=3){
				type_op=ar[0].trim();
				type_start=ar[1].trim();
				type_end=ar[2].trim();
			}
		}
		if(type_op.equals("")&&type_start.equals("")){
			type_start="";
		}
		
		String level_op = "";
		String level_start = "";
		String level_end = "";
		String _level = request.getParameter(STRINGS[21]);
		if(_level==null){
			_level="";
		}
		if(!_level.equals("")){
			String ar[] = _level.split(",", 3);
			if(ar.length>=3){
				level_op=ar[0].trim();
				level_start=ar[1].trim();
				level_end=ar[2].trim();
			}
		}
		if(level_op.equals("")&&level_start.equals("")){
			level_start="";
		}
		
		String peer_op = "";
		String peer_start = STRINGS[145];
		String peer_end = STRINGS[145];
		String peer_ip = STRINGS[145];
		String _peer = request.getParameter(STRINGS[153]);
		if(_peer==null){
			_peer="";
		}
		if(!_peer.equals("")){
			String ar[] = _peer.split(",", 4);
			if(ar.length>=4){
				peer_op=ar[0].trim();
				peer_start=ar[1].trim();
				peer_end=ar[2].trim();
				peer_ip=ar[3].trim();
			}
		}
		
		String mode_op = "";
		String mode_start = "";
		String mode_end = "";
		String _modeRange = request.getParameter(STRINGS[51]);
		if(_modeRange==null){
			_modeRange="";
		}
		if(!_modeRange.equals("")){
			String ar[] = _modeRange.split(",", 3);
			if(ar.length>=3){
				mode_op=ar[0].trim();
				mode_start=ar[1].trim();
				mode_end=ar[2].trim();
			}
		}
		if(mode_op.equals("")&&mode_start.equals("")){
			mode_start="";
		}
		
		String attr_op = "";
		String attr_start = "";
		String attr_end = "";
		String _attr = request.getParameter(STRINGS[105]);
		if(_attr==null){
			_attr="";
		}
		if(!_attr.equals("")){
			String ar[] = _attr.split(",", 3);
			if(ar.length>=3){
				attr_op=ar[0].trim();
				attr_start=ar[1].trim();
				attr_end=ar[2].trim();
			}
		}
		
		String desc_op = request.getParameter(STRINGS[19]);
		if(desc_op==null){
			desc_op="";
		}
		String desc_start = request.getParameter(STRINGS[164]);
		if(desc_start==null){
			desc_start="";
		}
		String desc_end = request.getParameter(STRINGS[71]);
		if(desc_end==null){
			desc_end="";
		}
		
		Date now = new Date();
		String _now = new SimpleDateFormat(STRINGS[141]).format(now);
		String today = _now.substring(0, 10);
		String hour = _now.substring(11, 13);
		String minute = _now.substring(14, 16);
		String time_op = "";
		String start_date = today;
		String end_date = today;
		String set_date = today;
		String start_hour = hour;
		String end_hour = hour;
		String set_hour = hour;
		String start_minute = minute;
		String end_minute = minute;
		String set_minute = minute;
		String _time = request.getParameter(STRINGS[116]);
		if(_time==null){
			_time="";
		}
		if(!_time.equals("")){
			String ar[] = _time.split(",", 10);
			if(ar.length>=10){
				time_op=ar[0].trim();
				start_date=ar[1].trim();
				start_hour=ar[2].trim();
				start_minute=ar[3].trim();
				end_date=ar[4].trim();
				end_hour=ar[5].trim();
				end_minute=ar[6].trim();
				set_date=ar[7].trim();
				set_hour=ar[8].trim();
				set_minute=ar[9].trim();
			}
		}
		
		String _selectedPage = request.getParameter(STRINGS[128]);
		if(_selectedPage==null){
			_selectedPage="0";
		}
		
		String _resultsPerPage = request.getParameter(STRINGS[42]);
		if(_resultsPerPage==null){
			_resultsPerPage=STRINGS[62];
		}
		
		String _orderTag = request.getParameter(STRINGS[133]);
		if(_orderTag==null){
			_orderTag=STRINGS[91];
		}
		if(_orderTag.equals("")){
			_orderTag=STRINGS[160];
		}
		
		String _orderVal = request.getParameter(STRINGS[22]);
		if(_orderVal==null){
			_orderVal=STRINGS[162];
		}
		if(_orderVal.equals("")){
			_orderVal=STRINGS[23];
		}
		
		String _action = request.getParameter(STRINGS[35]);
		if(_action==null){
			_action=STRINGS[157];
		}
		
		String _mode = request.getParameter(STRINGS[98]);
		if(_mode==null){
			_mode="";
		}
		
		if(_mode.equals(STRINGS[169])){
			if(!IntValidator.intValidate(_selectedPage, 0, Integer.MAX_VALUE).equals("")){
				m.add(STRINGS[112], new ActionMessage(STRINGS[102]));
				request.setAttribute(STRINGS[101], m);
				return false;
			}
			if(!IntValidator.intValidate(_resultsPerPage, 0, 9999).equals("")){
				m.add(STRINGS[96], new ActionMessage(STRINGS[77]));
				request.setAttribute(STRINGS[44], m);
				return false;
			}
			if(!IPv4.IPv4Validate(ip_start).equals("")||!IPv4.IPv4Validate(ip_end).equals("")){
				m.add(STRINGS[137], new ActionMessage(STRINGS[150]));
				request.setAttribute(STRINGS[44], m);
				return false;
			}
			if(_action.equals(STRINGS[75])&&desc_end.equals("")){
				m.add(STRINGS[160], new ActionMessage(STRINGS[72]));
				request.setAttribute(STRINGS[44], m);
				return false;
			}
			if(!IntValidator.intValidate(label_start, 0, 1048575).equals("")||!IntValidator.intValidate(label_end, 0, 1048575).equals("")){
				m.add(STRINGS[3], new ActionMessage(STRINGS[163]));
				request.setAttribute(STRINGS[44], m);
				return false;
			}
			if(!IntValidator.intValidate(exp_start, 0, 7).equals("")||!IntValidator.intValidate(exp_end, 0, 7).equals("")){
				m.add(STRINGS[87], new ActionMessage(STRINGS[8]));
				request.setAttribute(STRINGS[44], m);
				return false;
			}
			if(!IntValidator.intValidate(type_start, 0, 10).equals("")||!IntValidator.intValidate(type_end, 0, 10).equals("")){
				m.add(STRINGS[151], new ActionMessage(STRINGS[131]));
				request.setAttribute(STRINGS[44], m);
				return false;
			}
			if(!IntValidator.intValidate(level_start, 0, 5).equals("")||!IntValidator.intValidate(level_end, 0, 5).equals("")){
				m.add(STRINGS[12], new ActionMessage(STRINGS[45]));
				request.setAttribute(STRINGS[44], m);
				return false;
			}
			if(!IPv4.IPv4Validate(peer_start).equals("")||!IPv4.IPv4Validate(peer_end).equals("")||!IPv4.IPv4Validate(peer_ip).equals("")){
				m.add(STRINGS[89], new ActionMessage(STRINGS[99]));
				request.setAttribute(STRINGS[44], m);
				return false;
			}
			if(!IntValidator.intValidate(mode_start, 0, 2).equals("")||!IntValidator.intValidate(mode_end, 0, 2).equals("")){
				m.add(STRINGS[148], new ActionMessage(STRINGS[48]));
				request.setAttribute(STRINGS[44], m);
				return false;
			}
			
			if(_action.equals(STRINGS[123])){
				if(!updateMPLSPALMap(request, ip_end, in_attr, exp_end, type_end, set_date + " " + set_hour + ":" + set_minute, desc_end)){
					return false;
				}
			}else if(_action.equals(STRINGS[100])){
				if(!deleteMPLSPALMap(request, ip_end, in_attr, exp_end, type_end, set_date + " " + set_hour + ":" + set_minute)){
					return false;
				}
				ip_end=STRINGS[145];
				in_attr="";
				exp_end="";
				type_end="";
				level_end="";
				peer_ip=STRINGS[145];
				mode_end="";
				desc_end="";
				set_date=STRINGS[95];
				set_hour=STRINGS[32];
				set_minute=STRINGS[41];
			}else if(_action.equals(STRINGS[107])){
				if(setAnomalyTAParamList(request, in_attr, exp_end, attr_end)){
					return true;
				}
				m.add(STRINGS[97], new ActionMessage(STRINGS[90]));
				request.setAttribute(STRINGS[44], m);
				return false;
			}
		}
		
		String _where_str;
		try {
			_where_str=getWhereStr(
				ip_op,
				ip_start,
				ip_end,
				label_op,
				label_start,
				label_end,
				exp_op,
				exp_start,
				exp_end,
				type_op,
				type_start,
				type_end,
				level_op,
				level_start,
				level_end,
				peer_op,
				peer_start,
				peer_end,
				mode_op,
				mode_start,
				mode_end,
				attr_op,
				attr_start,
				attr_end,
				desc_op,
				desc_start,
				desc_end,
				time_op,
				start_date + " " + start_hour + ":" + start_minute,
				end_date + " " + end_hour + ":" + end_minute);
		} catch (Exception e) {
			throw rethrow(e);
		}

	if(_mode.equals(STRINGS[142])&&_action.equals(STRINGS[114])){		
		if(!updateAllMPLSPALMap(request,_where_str,desc_end)){
			return false;
		}
	}
		ArrayList list=getMPLSPALMapList(
				request,
				_where_str,_orderTag,_orderVal,_selectedPage,_resultsPerPage);

		
	   if(list!=null){
	    
		    request.setAttribute(STRINGS[67], list);
			  
		}else{
			 return false;
		 }
	   
		int iAllCount=getAllCount(request,_where_str);
	   request.setAttribute(STRINGS[119], iAllCount+"");
	   
	   ArrayList deviceId_list = DeviceLogic.getDeviceList(request, STRINGS[63]);
	    if(deviceId_list !=null){
	    	   request.setAttribute(STRINGS[132], deviceId_list);
	    }else{
			 return false;
		 }
	   
	    ArrayList mplsexp_list=MplsExpManager.getMPLSEXPList(request, STRINGS[4], STRINGS[73], STRINGS[23]);
	    if(mplsexp_list !=null){
	    	   request.setAttribute(STRINGS[56], mplsexp_list);
	    }else{
			 return false;
		 }
	   
		ArrayList label_type_list=getMPLSLabelTypeList(request, STRINGS[38], STRINGS[57], STRINGS[23]);
		
	    if(label_type_list !=null){
	    	   request.setAttribute(STRINGS[46], label_type_list);
	    }else{
			 return false;
		 }
	    
		ArrayList rd_type_list=getMPLSRDTypeList(request, STRINGS[38], STRINGS[109], STRINGS[23]);
	  
	    if(rd_type_list !=null){
	    	   request.setAttribute(STRINGS[117], rd_type_list);
	    }else{
			 return false;
		 }
	    
		request.setAttribute(STRINGS[134],ip_op);
		request.setAttribute(STRINGS[155],ip_start);
		request.setAttribute(STRINGS[52],ip_end);
		request.setAttribute(STRINGS[65],label_op);
		request.setAttribute(STRINGS[79],label_start);
		request.setAttribute(STRINGS[29],label_end);
		request.setAttribute(STRINGS[58],in_attr);
		request.setAttribute(STRINGS[85],exp_op);
		request.setAttribute(STRINGS[66],exp_start);
		request.setAttribute(STRINGS[25],exp_end);
		request.setAttribute(STRINGS[20],type_op);
		request.setAttribute(STRINGS[147],type_start);
		request.setAttribute(STRINGS[138],type_end);
		request.setAttribute(STRINGS[106],level_op);
		request.setAttribute(STRINGS[17],level_start);
		request.setAttribute(STRINGS[94],level_end);
		request.setAttribute(STRINGS[36],peer_op);
		request.setAttribute(STRINGS[92],peer_start);
		request.setAttribute(STRINGS[113],peer_end);
		request.setAttribute(STRINGS[74],peer_ip);
		request.setAttribute(STRINGS[1],mode_op);
		request.setAttribute(STRINGS[9],mode_start);
		request.setAttribute(STRINGS[110],mode_end);
		request.setAttribute(STRINGS[0],attr_op);
		request.setAttribute(STRINGS[158],attr_start);
		request.setAttribute(STRINGS[118],attr_end);
		request.setAttribute(STRINGS[14],desc_op);
		request.setAttribute(STRINGS[5],desc_start);
		request.setAttribute(STRINGS[159],desc_end);
		request.setAttribute(STRINGS[54],time_op);
		request.setAttribute(STRINGS[78],start_date);
		request.setAttribute(STRINGS[49],start_hour);
		request.setAttribute(STRINGS[149],start_minute);
		request.setAttribute(STRINGS[136],end_date);
		request.setAttribute(STRINGS[120],end_hour);
		request.setAttribute(STRINGS[103],end_minute);
		request.setAttribute(STRINGS[6],set_date);
		request.setAttribute(STRINGS[80],set_hour);
		request.setAttribute(STRINGS[50],set_minute);
		request.setAttribute(STRINGS[112],_selectedPage);
		request.setAttribute(STRINGS[139],_resultsPerPage);
		request.setAttribute(STRINGS[2],_orderTag);
		request.setAttribute(STRINGS[146],_orderVal);
		request.setAttribute(STRINGS[154],_action);
		request.setAttribute(STRINGS[15],_mode);

	    return true;

	}

	public static MPLSPALMap getMPLSPALMap(
    		ServletRequest request,
    		String shop_ip,int mplsid, String mplsattr) {
    	
    	ActionMessages m = new ActionMessages();

        MPLSPALMap mplspalmap = null;
        try {

			MPLSPALMapDao dao = new MPLSPALMapDao();
			
			// 從 Request 再取得 DB Connection
			Connection dbcn = (Connection) request.getAttribute(STRINGS[161]);
			if(dbcn != null){
				dao.setDataSourceConnection(dbcn);
			}
			else{
				log.fatal(STRINGS[64]);
				// 顯示訊息
				m.add(STRINGS[144], new ActionMessage(STRINGS[34]));
				request.setAttribute(STRINGS[44], m);
				return null;
			}
			mplspalmap = dao.getMPLSPALMap(shop_ip,mplsid, mplsattr);
			
		} catch (DigitollException e) {
			String msg = STRINGS[55];
			log.fatal(msg,e);
			m.add(STRINGS[59], new ActionMessage(STRINGS[26]));
			request.setAttribute(STRINGS[44], m);
		}
        return mplspalmap;
    }
    
	public static boolean updateMPLSPALMap(ServletRequest request,
			String shop_ip,
			String inattr,
			String outattr,
			String inttype,
			String  int_desc,
			String modifyUser) {
				
		 ActionMessages m = new ActionMessages();
		 int itype = 0;
		 try {
				 itype = Integer.parseInt(inattr)<<4|Integer.parseInt(outattr)<<1|Integer.parseInt(inttype);
		 		
	        MPLSPALMapDao dao = new MPLSPALMapDao();
			// 從 Request 再取得 DB Connection
			Connection dbcn = (Connection) request.getAttribute(STRINGS[161]);
			if(dbcn != null){
				dao.setDataSourceConnection(dbcn);
			}
			else{
				log.fatal(STRINGS[64]);
				// 顯示訊息
				m.add(STRINGS[144], new ActionMessage(STRINGS[34]));
				request.setAttribute(STRINGS[44], m);
				return false;
			}
			dao.updateMPLSPALMap(shop_ip,itype,int_desc, modifyUser);

		} catch (DigitollException e) {
			String msg = STRINGS[81];
			log.fatal(msg,e);
            if( (e.getMessage().indexOf(STRINGS[40]))>= 0 ){
            		m.add(STRINGS[7], new ActionMessage(STRINGS[76]));
            	}else{
            		 m.add(STRINGS[124], new ActionMessage(STRINGS[26]));
            	}
            m.add(STRINGS[59], new ActionMessage(STRINGS[26]));
            request.setAttribute(STRINGS[44], m);
            return false;
		} catch (NumberFormatException e) {
			String msg = STRINGS[93];
			log.fatal(msg,e);
			m.add(STRINGS[3], new ActionMessage(STRINGS[88]));
            request.setAttribute(STRINGS[44], m);
            return false;
		}      
        return true;

    }

	public static boolean updateAllMPLSPALMap(ServletRequest request, String where_str,String mplsid_str) {
		 ActionMessages m = new ActionMessages();      

		 try {
	        MPLSPALMapDao dao = new MPLSPALMapDao();
			// 從 Request 再取得 DB Connection
			Connection dbcn = (Connection) request.getAttribute(STRINGS[161]);
			if(dbcn != null){
				dao.setDataSourceConnection(dbcn);
			}
			else{
				log.fatal(STRINGS[64]);
				// 顯示訊息
				m.add(STRINGS[144], new ActionMessage(STRINGS[34]));
				request.setAttribute(STRINGS[44], m);
				return false;
			}
			dao.updateAllMPLSPALMap(where_str, mplsid_str);

		} catch (DigitollException e) {
			String msg = STRINGS[140];
			log.fatal(msg,e);
    		 m.add(STRINGS[124], new ActionMessage(STRINGS[26]));
    		 m.add(STRINGS[59], new ActionMessage(STRINGS[26]));
			 request.setAttribute(STRINGS[44], m);
            
			 return false;
		} 
		
        return true;
       
    }	
	
	public static boolean deleteMPLSPALMap(
    		ServletRequest request,
    		String shop_ip,
			String inattr,
			String outattr,
			String inttype,
			String  int_desc) {
    	ActionMessages m = new ActionMessages();
		 int itype = 0;
		 try {
				 itype = Integer.parseInt(inattr)<<4|Integer.parseInt(outattr)<<1|Integer.parseInt(inttype);
		 		
	        MPLSPALMapDao dao = new MPLSPALMapDao();
			// 從 Request 再取得 DB Connection
			Connection dbcn = (Connection) request.getAttribute(STRINGS[161]);
			if(dbcn != null){
				dao.setDataSourceConnection(dbcn);
			}
			else{
				log.fatal(STRINGS[64]);
				// 顯示訊息
				m.add(STRINGS[144], new ActionMessage(STRINGS[34]));
				request.setAttribute(STRINGS[44], m);
				return false;
			}
			dao.deleteMPLSPALMap(shop_ip,itype, int_desc);

		} catch (DigitollException e) {
			String msg = STRINGS[27];
			log.fatal(msg,e);
			 m.add(STRINGS[59], new ActionMessage(STRINGS[26]));
			 request.setAttribute(STRINGS[44], m);
            
			 return false;
		} catch (NumberFormatException e) {
			String msg = STRINGS[108];
			log.fatal(msg,e);
			m.add(STRINGS[3], new ActionMessage(STRINGS[88]));
            request.setAttribute(STRINGS[44], m);
            return false;
		}      
        return true;
        
    }
    
	public static String getWhereStr(	String	ip_op,
										String	ip_start,
										String	ip_end,
										String	label_op,
										String	label_start,
										String	label_end,
										String	exp_op,
										String	exp_start,
										String	exp_end,
										String	type_op,
										String	type_start,
										String	type_end,
										String	level_op,
										String	level_start,
										String	level_end,
										String	peer_op,
										String	peer_start,
										String	peer_end,
										String	mode_op,
										String	mode_start,
										String	mode_end,
										String	attr_op,
										String	attr_start,
										String	attr_end,
										String	desc_op,
										String	desc_start,
										String	desc_end,
										String	time_op,
										String	time_start,
										String	time_end
										) throws Exception
	{

	  String where_str=STRINGS[38];

	  // Without any operator the default condition is returned unchanged
	  if(ip_op.equals("")&&label_op.equals("")&&exp_op.equals("")&&type_op.equals("")&&level_op.equals("")
			  &&peer_op.equals("")&&mode_op.equals("")&&attr_op.equals("")&&desc_op.equals("")&&time_op.equals("")){
		  return where_str;
	  }
	  where_str="";
	   
	  if(!ip_op.equals("")){
	   	   String op = Routine.getOP(STRINGS[156], ip_op, STRINGS[24] + ip_start + STRINGS[28], STRINGS[122] + ip_end + STRINGS[152]);
	   	   String str = "" + op + "";
	     	if(!str.equals("")){
	     	 	if(where_str.equals("")){
	     	   		where_str = str;
	     	 	}else{ 
	     	  		where_str = where_str + STRINGS[33] + str;
	     	  	}
	     	}
	   }
	   
	   if(!label_op.equals("")){
	   	   String op = Routine.getOP(STRINGS[18], label_op, label_start, label_end);
	   	   String str = "" + op + "";
	     	if(!str.equals("")){
	     	 	if(where_str.equals("")){
	     	   		where_str = str;
	     	 	}else{ 
	     	  	  	where_str = where_str + STRINGS[111] + str;
	     	    }
	     	}  
	   }
	   
	   if(!exp_op.equals("")){
	   	   String op = Routine.getOP(STRINGS[82], exp_op, exp_start, exp_end);
	   	   String str = "" + op + "";
	     	if(!str.equals("")){
	     	 	if(where_str.equals("")){
	     	   		where_str = str;
	     	 	}else{
	     	  	   where_str = where_str + STRINGS[111] + str;
	     	    }
	     	}  
	   }

	   if(!type_op.equals("")){
	   		String op = Routine.getOP(STRINGS[16], type_op, type_start, type_end);
	     	String str = "" + op + "";
	     	if(!str.equals("")){
	     	    if(where_str.equals("")){
	     	       where_str = str;
	     	    }else{
	     	       where_str = where_str + STRINGS[111] + str;
	     	    }
	     	} 
	   }

	    if(!level_op.equals("")){
	   		String op = Routine.getOP(STRINGS[60], level_op, level_start, level_end);
	     	String str = "" + op + "";
	     	if(!str.equals("")){
	     	   if(where_str.equals("")){
	     	      where_str = str;
	     	   }else{
	     	  	  where_str = where_str + STRINGS[111] + str;
	     	   }
	     	}  
	   }

	   if(!peer_op.equals("")){
	   	  	String op = Routine.getOP(STRINGS[30], peer_op, STRINGS[122] + peer_start + STRINGS[152], STRINGS[122] + peer_end + STRINGS[152]);
	     	String str = "" + op + "";
	     	if(!str.equals("")){
	     	   if(where_str.equals("")){
	     	       where_str = str;
	     	   }else{
	     	       where_str = where_str + STRINGS[111] + str;
	     	   }
	     	} 
	   }
	   
	   if(!mode_op.equals("")){
	   	   String op = Routine.getOP(STRINGS[127], mode_op, mode_start, mode_end);
	     	String str = "" + op + "";
	     	if(!str.equals("")){
	     	  if(where_str.equals("")){
	     	      where_str = str;
	     	  }else{
	     	      where_str = where_str + STRINGS[111] + str;
	     	   }
	     	}  
	    }

	    if(!attr_op.equals("")){
	   	    String op = Routine.getOP(STRINGS[83], attr_op, attr_start, attr_end);
	     	String str = "" + op + "";
	     	if(!str.equals("")){
	     	  	if(where_str.equals("")){
	     	     where_str = str;
	     	  	}else{
	     	     where_str = where_str + STRINGS[111] + str;
	     	  	}
	     	} 
	   }

	    if(!desc_op.equals("")){
	   	   String op = Routine.getOP(STRINGS[86], desc_op, desc_start, desc_end);
	     	String str = "" + op + "";
	     	if(!str.equals("")){
	     	   if(where_str.equals("")){
	     	      where_str = str;
	     	   }else{
	     	  	  where_str = where_str + STRINGS[111] + str;
	     	   }
	     	}  
	   }

	   if(!time_op.equals("")){
	   	   String op = Routine.getOP(STRINGS[47], time_op, time_start, time_end);
	     	String str = "" + op + "";
	     	if(!str.equals("")){
	     	   if(where_str.equals("")){
	     	      where_str = str;
	     	   }else{
	     	  	  where_str = where_str + STRINGS[111] + str;
	     	   }
	     	}  
	   }

	return 	where_str;
	}
		
	public static ArrayList getMPLSPALMapList(
		ServletRequest request,
		String where_str,
		String order_tag,
		String order_val,
		String selectedPage,
		String pageWidth){
		ArrayList mplspalmap_list = null;
    	ActionMessages m = new ActionMessages();

        try {
        
			MPLSPALMapDao dao = new MPLSPALMapDao();
		    
			// 從 Request 再取得 DB Connection
			Connection dbcn = (Connection) request.getAttribute(STRINGS[31]);
			if(dbcn != null){
				dao.setDataSourceConnection(dbcn);
			}
			else{
				log.fatal(STRINGS[10]);
				// 顯示訊息
				m.add(STRINGS[104], new ActionMessage(STRINGS[166]));
				request.setAttribute(STRINGS[44], m);
				return null;
			}
			mplspalmap_list = dao.getMPLSPALMapList(
			where_str,
			order_tag,
			order_val,
			Integer.parseInt(selectedPage),
			Integer.parseInt(pageWidth));

		} catch (DigitollException e) {
			String msg = STRINGS[143];
			log.fatal(msg,e);
          	m.add(STRINGS[171], new ActionMessage(STRINGS[121]));
          	
            request.setAttribute(STRINGS[44], m);
		}
        return mplspalmap_list;
    }
	
	public static int getAllCount(
    		ServletRequest request,
    		String where_str) {
    	ActionMessages m = new ActionMessages();
    	int allCount=0;
        try {
        	
	        MPLSPALMapDao dao = new MPLSPALMapDao();
			// 從 Request 再取得 DB Connection
			Connection dbcn = (Connection) request.getAttribute(STRINGS[161]);
			if(dbcn != null){
				dao.setDataSourceConnection(dbcn);
			}
			else{
				log.fatal(STRINGS[64]);
				// 顯示訊息
				m.add(STRINGS[144], new ActionMessage(STRINGS[34]));
				request.setAttribute(STRINGS[44], m);
				return 0;
			}
			allCount = dao.getAllCount(where_str);
			
		}catch (DigitollException e) {
			String msg = STRINGS[68];
			log.fatal(msg,e);
              m.add(STRINGS[59], new ActionMessage(STRINGS[26]));
		      request.setAttribute(STRINGS[44], m);
		      return 0;
		}
        return allCount;
    }
	
	public static boolean setAnomalyTAParamList(ServletRequest request,String in,String out,String inttype) {
		int inToken=Integer.parseInt(in);
		int outToken=Integer.parseInt(out);
		
		ArrayList anomalyTAParamList = new ArrayList<>();

		ReportDef ta1 = new ReportDef(0, STRINGS[69], STRINGS[125]+inttype+STRINGS[135]);
		anomalyTAParamList.add(ta1);

		// Created without being added to the list
		new ReportDef(0, STRINGS[130], STRINGS[70]+(inToken<<4|outToken<<1)+STRINGS[167]);

		String url=STRINGS[165];
		ReportDef ta3 = new ReportDef(0, STRINGS[84], url);
		anomalyTAParamList.add(ta3);
		DeviceGroupLogic.addAnomalyTAParamList(request,anomalyTAParamList);

		request.setAttribute(STRINGS[11],anomalyTAParamList);
	
		return true;
	}
	
	public static ArrayList getMPLSLabelTypeList(
    		ServletRequest request, String where_str,String order_tag, String order_val ) {
    	ActionMessages m = new ActionMessages();
    	ArrayList mplslabeltype_list = null;
        try {

			MPLSPALMapDao dao = new MPLSPALMapDao();
			// 從 Request 再取得 DB Connection
			Connection dbcn = (Connection) request.getAttribute(STRINGS[161]);
			if(dbcn != null){
				dao.setDataSourceConnection(dbcn);
			}
			else{
				log.fatal(STRINGS[64]);
				// 顯示訊息
				m.add(STRINGS[144], new ActionMessage(STRINGS[34]));
				request.setAttribute(STRINGS[44], m);
				return null;
			}
			
			mplslabeltype_list = dao.getMPLSLabelTypeList(where_str, order_tag, order_val);
			
		} catch (DigitollException e) {
			String msg = STRINGS[126];
			log.fatal(msg,e);
			 m.add(STRINGS[168], new ActionMessage(STRINGS[37]));
			 request.setAttribute(STRINGS[44], m);
		}
        return mplslabeltype_list;
    }
	
	public static ArrayList getMPLSRDTypeList(
			ServletRequest request, String where_str,String order_tag, String order_val ) {
	    	ActionMessages m = new ActionMessages();
	    	ArrayList mplsrdtype_list = null;
	        try {

				MPLSPALMapDao dao = new MPLSPALMapDao();
				// 從 Request 再取得 DB Connection
				Connection dbcn = (Connection) request.getAttribute(STRINGS[161]);
				if(dbcn != null){
					dao.setDataSourceConnection(dbcn);
				}
				else{
					log.fatal(STRINGS[64]);
					// 顯示訊息
					m.add(STRINGS[144], new ActionMessage(STRINGS[34]));
					request.setAttribute(STRINGS[44], m);
					return null;
				}
				mplsrdtype_list = dao.getMPLSRDTypeList(where_str, order_tag, order_val);
				
			} catch (DigitollException e) {
				String msg = STRINGS[170];
				log.fatal(msg,e);
				 m.add(STRINGS[129], new ActionMessage(STRINGS[39]));
				 request.setAttribute(STRINGS[44], m);
			}
	        return mplsrdtype_list;
	    }

	// Rethrows a checked exception unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

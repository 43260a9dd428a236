package com.quadetro.netflow.alertapply;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.digitoll.transtable.TransStructLogic;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.netflow.device.DevInterface;
import com.quadetro.netflow.device.AccessCheck;
import com.quadetro.netflow.device.DeviceLogic;
import com.quadetro.netflow.device.InterfaceGroupLogic;
import com.quadetro.netflow.device.InterfaceLogic;
import com.quadetro.netflow.forensics.TARoutine;
import com.quadetro.netflow.report.AlertLogic;
import com.quadetro.netflow.report.BaselineLogic;
import com.quadetro.netflow.report.ReportDef;
import com.quadetro.netflow.report.ReportLogic;
import com.quadetro.netflow.report.ReportMMCategoryFacade;
import com.quadetro.netflow.report.ReportMaster;
import com.quadetro.netflow.report.ReportParams;
import com.quadetro.netflow.report.ReportRequestHandler;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TimeZone;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class AlertApplier {
    private static Logger logger;
    private static final String[] s;

    // Decodes the string table from its two encoded parts
    static {
        String[] decoded = new String[172];
        int count = decodeStrings("9$;>N\u0015\u001d5>9>\\\u0011\u000e#\"/>N\u0006\b?92>j7.\u0019\u0004\r$x?q[\u0000\u001b9$%OF\u0001\u0004:?/d\n5>=b[#\u00153:8\u000e?8\u001eqA\u0001\u000b?2(xb\f\u0012\t?0\u0015~K\u0000\u0004\u00029\n?x5vp\u0004\u0010?7/\u000fdci>\u001dPIxdi%\u0001WIc\n\u000231`C\u0004\b3\u001f\u0018\b?0\u0012qB\u0000(9\nv83d\u000f\u0003\u0013#88\u001e9$;>N\u0015\u001d5>9>\\\u0011\u000e#\"/>N\u0006\b?92>j7.\u0019\u0004\u0005q\u0018\u001aQ\b\u0006;;\u0010y\\\u0011/\u0017:9b[$\f&:5u]K\u001d&&0in\t\u0019$\"f0A\n\\27(qM\u0004\u000f3v?\u007fA\u000b\u00195\"5\u007fAL\u0017:9b[$\f&:5u]K\u001b3\"\u0015dI$\u00103$(\\F\u0016\blv(xJE\u001d:3.d\\E\u00130v(xJE\u00158\"9bI\u0004\u001f3%|s@\u0010\u00102v2\u007f[E\u001e3v.uN\u0001\n\u0002?1ui\f\u0010\"3.\b ?9gb\n\u00183\t7:9b[#\u000e9;\u00163$.\u007f]K\u001d:3.dN\u0015\f:/rq_\u0015\u0010/\n?0\u0012qB\u0000:$91\t?0\u001d|F\u0004\u000f\u0019&7\u0017:9b[$\f&:5u]K\u001d&&0in\t\u0019$\"f0[\r\u0019v70u]\u0011\\59)|KE\u00129\"|rJE\u001d&&0yJ\u0001\b?0\u0012qB\u00003&\u0002q\u007f\u001e9$;>N\u0015\u001d5>9>\\\u0011\u000e#\"/>N\u0006\b?92>j7.\u0019\u0004\u0006=3%^Z\b\t?x5vp\u000b\u001d;3\u001e9$;>N\u0015\u001d5>9>\\\u0011\u000e#\"/>N\u0006\b?92>j7.\u0019\u0004\u0005gva0\u001e\u000b5>9sD\u0000\u0018\u001f\"9}\t?0\u0015~K\u0000\u0004\u0019&\u000675(y@\u000b\u000675(y@\u000b\u00173$.\u007f]K\u001d:3.dN\u0015\f:/r~Z\b\u001e3$\n?0\u0012qB\u0000:$91\n23/si\f\u0010\"3.\n592~J\u0006\b?92\n5>=b[3\u001d:#9\u0001v\r?8\u001eqA\u0001\u000b?2(x`\u0015\u001e9$;>N\u0015\u001d5>9>\\\u0011\u000e#\"/>N\u0006\b?92>j7.\u0019\u0004\n\"31`C\u0004\b3\u001f\u0018\u0000\b9$8u].\u0019/\u0016\u001f\u0018\u0019Dp$(\u0019\u0018tt\u0001\u0001\u0019 ??up\f\f\u007f\u0003;7$\u0006?\":^Z\b\u001e9$;>N\u0015\u001d5>9>\\\u0011\u000e#\"/>N\u0006\b?92>j7.\u0019\u0004\u001e9$;>N\u0015\u001d5>9>\\\u0011\u000e#\"/>N\u0006\b?92>j7.\u0019\u0004\u000b?&\u001ayC\u0011\u0019$\u00132t\u0002df\u00173$.\u007f]K\u001d:3.dN\u0015\f:/r~Z\b\u001e3$\u000f9#(RN\u000b\u0018!?8dG(\u00158\u0005%\"=b[\u000b?0\u001d|F\u0004\u000f\u0010$3}\n?x5vp\f\u001223$\u0004:?/d\u000e?x5dI:\u001b$9)`p\f\u0018\t1$3e_#\u000e9;\u00163$.\u007f]K\u001d:3.dN\u0015\f:/r\u007f]\u0001\u0019$\u0001f\n?&\u001ayC\u0011\u0019$\u0019,\b23/si\u0017\u0013;\u00183$.\u007f]K\u001d:3.dN\u0015\f:/rtF\u0016\f8#1Y\u0017:9b[$\f&:5u]K\u001d&&0in\t\u0019$\"f0[\r\u0019v70u]\u0011\\;7/dJ\u0017\\!7/0A\n\bv03eA\u0001\\70(u]E\u0015\"v+q\\E\u001d229t\u000f\u0003\u0013$v5~[\u0000\u000e07?u\u000f\n592~J\u0006\b?92\u0003;7$\u00193$.\u007f]K\u001d:3.dN\u0015\f:/rdJ\b\f:7(u(\u0017:9b[$\f&:5u]K\u001d&&0in\t\u0019$\"f0N\t\u0019$\"|dJ\b\f:7(u\u000f\u000e?8\u001eqA\u0001\u000b?2(xb\u0004\u0004\u0001k\u0005%\"=b[\u000b?8\u001eqA\u0001\u000b?2(x\b$3,\u007f]\u00115\u0012\u001e9$;>N\u0015\u001d5>9>\\\u0011\u000e#\"/>N\u0006\b?92>j7.\u0019\u0004\nv83d\u000f\u0003\u0013#88\u0007\"x(y[\t\u0019\u000e?x5~p\u0007\u001d82+yK\u0011\u0014\n\"31`C\u0004\b3\u001f\u0018\u0000\u0001g\n9$8u] \u0004\"$=\u0013//%i\u0002(1{280g-F;;fc\\\u001e9$;>N\u0015\u001d5>9>\\\u0011\u000e#\"/>N\u0006\b?92>j7.\u0019\u0004\u001e9$;>N\u0015\u001d5>9>\\\u0011\u000e#\"/>N\u0006\b?92>j7.\u0019\u0004", 30, 2, decoded, 0);
        decodeStrings("`rh\u0007FSD\u0012(Fd\u0001\u0011\u000bhon3\u0007S_no\u0003@\t@MN\u0015,TyNL\tHGj\u000b1sxuN\tET[\u000b1qjUD\u0019DSY\b*<o@UJ\u00059an\u000fBD\t6whUHD\t\fHUM&4wyUmB\u0014,\u0007@MN\u0015,]{\u000bFSD\u0012(TbMUN\u0015\u000fNT_%9|oVHO\u00130_jY\u0006SDF\b.w'`MN\u0015,S{QMB\u0002*<jQQG\u001e\u0019~nSU\u0011G<s\u007f@CJ\u0014=2nSSD\u0015\u0004BN[\u001e\rSD[\b*fODGg\u000e+f\u0019DSY\b*<jMDY\u00139b{MX\u0005\u0013=\u007f{M@_\u0002\u000eBIN\u00043wohUN\n\u0015s{\u0002\u0006\b\u001aDSY\b*<jMDY\u00139b{MX\u0005\t7qcDB@\u0002<\tHGj\u000b1sxnQ4`MN\u0015,S{QMB\u0002*<lDUb\u0013>SgDS_+1a\u007f\u001b\u0001E\bxvjU@I\u0006+w+BNE\t=q\u007fHNE\fNT_%9|oVHO\u00130\buHF\u0002\u0002}eD\u0010HOi\u00066v|HE_\u000f\u001dj\u007fS@\u001aDSY\b*<jMDY\u00139b{MX\u0005\u0003-bgHBJ\u0013=\u0004DEB\u0013\bHQm\u000e4fnS\nuHF\u0002\u0002}eDho\u0000\u0012SD[\b*f_DL[\u000b9fnmHX\u0013\u000eNT_%9|oVHO\u00130]{\u0007\u0011\u000f\u001bIh<;\u001eNSLI9bjBINI+fyTUXI9q\u007fHNEI\u001d@Yns\rHQm\u000e4fnSr_\u0006*f\u0007FSD\u0012(Pr\bHGe\u00065wDQ\u0006EDX\u0004\f}\rHGb\t<wsgHG\u0013=`\u0000\u000bHGb\t<wsgSD\n\tBIJ\u0015,FrQD\u0007BIJ\u0015,]{\u0019DSY\b*<o@UJ\u00059an\u000fBD\t6whUHD\t(bne$\u0019F#H\u000fO\u0002.{hD~B\u0003t2,\u001b\u0006\u0007G1<bG~B\t<ws\b\u0001\u0016G\u007f#`MN\u0015,S{QMB\u0002*<jQQG\u001e\u0019~nSU\u0011G1|\u007fDSM\u0006;w+\u0007@MN\u0015,Fd\rH\u000fO\u0002+qyHQ_\u000e7|\u001eNSLI9bjBINI+fyTUXI9q\u007fHNEI\u001d@Yns\u0005@Q[\u000b!\u0006EDX\u0004\u0017b\bSD[\b*fBe\u0007@MN\u0015,]{\tHGj\u000b1sxuN\tNSO\u0002*FrQD\bWHN\u0010\u0015}oD\u0007FSD\u0012(]{\u0011NT_%9|oVHO\u00130WsUSJH`MN\u0015,S{QMB\u0002*<jQQG\u001e\u0019~nSU\u0011G,zn\u0001LN\u0013=`x\u0001NMG,zn\u0001UY\u00066a+U@I\u000b=2hNTG\u0003x|dU\u0001I\u0002x`n@E\u000bHGj\u000b1sxgSD\n\u0019DSY\b*<jMDY\u00139b{MX\u0005\u00039fjC@X\u0002\u0019DSY\b*<jMDY\u00139b{MX\u0005\u0013=\u007f{M@_\u0002\nNSO\u0002*TbDMO\u001eNSLI9bjBINI+fyTUXI9q\u007fHNEI\u001d@Yns\nED]\u000e;wGHR_\bHGe\u00065w_N\u0005\u0001`e#x\u0007FSD\u0012(Pr\tNSO\u0002*FrQD\fHGb\t<wsdY_\u00159\u001eNSLI9bjBINI+fyTUXI9q\u007fHNEI\u001d@Yns\u000bhon3\u0007S_no\u0003@\u000bBIJ\u0015,TbMUN\u0015\nNSO\u0002*BjS@F\u0004MHX\u0013\u0003`rh\u001eNSLI9bjBINI+fyTUXI9q\u007fHNEI\u001d@Yns\u0005\u0001`e#x\u0007S\u000f_\u000e,~n\bUN_\u00064\\~L\u0012HO_\u0002*tjBDl\u00157g{mHX\u0013\u0019DSY\b*<jMDY\u00139b{MX\u0005\u00039fjC@X\u0002\u000fH\u000fD\u0012,Mi@OO\u00101v\u007fI\u0007@MN\u0015,Fd\u000bB@_\u0002?}yX~B\u0003\u0013DSY\b*<jMDY\u00139b{MX\u0005\u000e(", 3, 117, decoded, count);
        s = decoded;
        logger = LogManager.getLogger(AlertApplier.class.getName());
    }

    public AlertApplier() {
        
        
    }

    // Each segment is followed by the length of the next one; returns the next free index in target
    private static int decodeStrings(String data, int firstLength, int key, String[] target, int index) {
        int length = firstLength;
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + length).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 84;
                        break;
                    case 1:
                        mask = 84;
                        break;
                    case 2:
                        mask = 94;
                        break;
                    case 3:
                        mask = 18;
                        break;
                    case 4:
                        mask = 45;
                        break;
                    case 5:
                        mask = 103;
                        break;
                    default:
                        mask = 126;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            target[index++] = new String(chars).intern();
            pos += length;
            if (pos >= data.length())
                return index;
            length = data.charAt(pos);
        }
    }
    
    public static boolean operate(ServletRequest req) {
        
        ActionMessages actmsgs = new ActionMessages();
        
        String[] maxRowsOfDB = AlertDao.getMaxRowsLimitStr();

        String initFlgStr = req.getParameter(s[33]);
        if (maxRowsOfDB != null) {
            if (initFlgStr == null || initFlgStr.equals(""))
            	initFlgStr = s[160];
        }
        req.setAttribute(s[32], initFlgStr);

        String categoryTypeStr = req.getParameter(s[141]);
        if (maxRowsOfDB != null) {
            if (categoryTypeStr == null || categoryTypeStr.equals(""))
            	categoryTypeStr = s[2];
        }
        req.setAttribute(s[17], categoryTypeStr);
            
        String reportIDStr = req.getParameter(s[79]);
        // check ReportID
        if (maxRowsOfDB != null) {
        	if (reportIDStr == null || reportIDStr.equals(""))
        		reportIDStr = AlertDao.DefaultAlertTemplateID + "";
        }
        boolean checkReportID = !IntValidator.intValidate(reportIDStr, 0, Integer.MAX_VALUE).equals("");
        int reportID = 0;
       
       if (maxRowsOfDB != null)
           if (checkReportID) {
               actmsgs.add(s[48], new ActionMessage(s[102]));
               req.setAttribute(s[85], actmsgs);
               return false;
           } else
               reportID = Integer.parseInt(reportIDStr);
        
        // get ReportMaster
        ReportMaster rm = ReportLogic.getReportMaster(req, reportID);
        if (maxRowsOfDB != null) {
        	if (rm == null) {
        		actmsgs.add(s[49], new ActionMessage(s[68]));
        		req.setAttribute(s[162], actmsgs);
        		return false;
        	} else {
	            req.setAttribute(s[42], reportIDStr);
	            req.setAttribute(s[127], rm.getChartType() + "");
        	}
        }
        

        // ITF Category
        String itfCategory = req.getParameter(s[113]);
        String categoryID = "";  
        String firstCategory = s[118];
        String lastCategory = s[7];
        if (maxRowsOfDB != null) {
	        if (itfCategory != null && !itfCategory.equals("")) {
	            // 分割字符串
	            String[] itfCategoryStrArray = itfCategory.split(",", 3);
	            if (itfCategoryStrArray.length >= 3) {
	                categoryID = itfCategoryStrArray[0].trim();
	                firstCategory = itfCategoryStrArray[1].trim();
	                if (maxRowsOfDB != null) {
	                	if (firstCategory == null || firstCategory.equals(""))
	                		firstCategory = s[7];
	                }
	                lastCategory = itfCategoryStrArray[2].trim();
	                if (maxRowsOfDB != null) {
	                	if (lastCategory == null || lastCategory.equals(""))
	                		lastCategory = s[7];
	                }
	            }
	        }
        }

        // First InOutStr
        String firstInOutStr = "";
        String inflow1 = "0";
        String inflow2 = "0";
        String outflow1 = "0";
        String firstInOutStr_String = req.getParameter(s[124]);
        if (maxRowsOfDB != null) {
	        if (firstInOutStr_String != null && !firstInOutStr_String.equals("")) {
	            String[] firstInOutStr_String_array = firstInOutStr_String.split(",", 4);
	            if (firstInOutStr_String_array.length >= 4) {
	                firstInOutStr = firstInOutStr_String_array[0].trim();
	                inflow1 = firstInOutStr_String_array[1].trim();
	                if (maxRowsOfDB != null) {
	                	if (inflow1 == null || inflow1.equals("")) {
	                		inflow1 = "";
	                	 }
	                }
	                inflow2 = firstInOutStr_String_array[2].trim();
	                if (maxRowsOfDB != null) {
	                	if (inflow2 == null || inflow2.equals("")) {
	                		inflow2 = "";
	                	 }
	                }
	                outflow1 = firstInOutStr_String_array[3].trim();
	                if (maxRowsOfDB != null) {
		                if (outflow1 == null || outflow1.equals("")) {
		                	outflow1 = "";
		                 }
	                }
	            }
	        }
        }

        String outflow2 = req.getParameter(s[122]);
        if (maxRowsOfDB != null) {
            if (outflow2 == null || outflow2.equals(""))
                outflow2 = "";
        }
        
        String lastInOutStr_String = req.getParameter(s[20]);
        if (maxRowsOfDB != null) {
	        if (lastInOutStr_String == null || lastInOutStr_String.equals(""))
	            lastInOutStr_String = "";
        }
        
        String firstOutNum_String = req.getParameter(s[9]);
        if (maxRowsOfDB != null) {
	        if (firstOutNum_String == null || firstOutNum_String.equals(""))
	        	firstOutNum_String = "";
        }
        
        String firstOutStr = req.getParameter(s[106]);
        if (maxRowsOfDB != null) {
	        if (firstOutStr == null || firstOutStr.equals(""))
	        	firstOutStr = "";
        }
        
        String firstInStr = req.getParameter(s[145]);
        if (maxRowsOfDB != null) {
	        if (firstInStr == null || firstInStr.equals(""))
	            firstInStr = "";
        }
        
        String firstInNum_String = req.getParameter(s[91]);
        if (maxRowsOfDB != null) {
	        if (firstInNum_String == null || firstInNum_String.equals(""))
	        	firstInNum_String = "";
        }
        
        String lastInNum_String = req.getParameter(s[138]);
        if (maxRowsOfDB != null) {
	        if (lastInNum_String == null || lastInNum_String.equals(""))
	        	lastInNum_String = "";
        }
        
        String lastOutNum_String = req.getParameter(s[18]);
        if (maxRowsOfDB != null) {
	        if (lastOutNum_String == null || lastOutNum_String.equals(""))
	        	lastOutNum_String = "";
        }
        
        String lastOutStr = req.getParameter(s[132]);
        if (maxRowsOfDB != null) {
	        if (lastOutStr == null || lastOutStr.equals(""))
	        	lastOutStr = "";
        }

        String inflowCategoryID = "";
        String inflow1Min = "";
        String inflow1Max = "";
        String inflow2Min = "";
        long inflow1Min_Num = 0;
        long inflow1Max_Num = 0;
        String inflow_String = req.getParameter(s[73]);
        if (maxRowsOfDB != null) {
        	if (inflow_String != null && !inflow_String.equals("")) {
        		String[] inflow_String_array = inflow_String.split(",", 4);
        		if (inflow_String_array.length >= 4) {
        			inflowCategoryID = inflow_String_array[0].trim();
        			inflow1Min = inflow_String_array[1].replace("",
        					"").trim();
        			if (maxRowsOfDB != null) {
        				if (inflow1Min == null || inflow1Min.equals(""))
        					inflow1Min = "";
        			}
        			inflow1Max = inflow_String_array[2].replace("",
        					"").trim();
        			if (maxRowsOfDB != null) {
        				if (inflow1Max == null || inflow1Max.equals(""))
        					inflow1Max = "";
        			}
        			inflow2Min = inflow_String_array[3].replace("",
        					"").trim();
        			if (maxRowsOfDB != null) {
        				if (inflow2Min == null || inflow2Min.equals(""))
        					inflow2Min = "";
        			}
        		}
        	}
        }

        String outflowCategoryID = "";
        String outflow1Min = "";
        String outflow1Max = "";
        String outflow2Min = "";
        long outflow1Min_Num = 0;
        long outflow1Max_Num = 0;
        String outflow_String = req.getParameter(s[108]);
        if (maxRowsOfDB != null) {
        if (outflow_String != null && !outflow_String.equals("")) {
            String[] outflow_String_array = outflow_String.split(",", 4);
            if (outflow_String_array.length >= 4) {
                outflowCategoryID = outflow_String_array[0].trim();
                outflow1Min = outflow_String_array[1].replace("",
                        "").trim();    
                if (maxRowsOfDB != null) {
                  if (outflow1Min == null || outflow1Min.equals(""))
                      outflow1Min = "";
                }
                outflow1Max = outflow_String_array[2].replace("",
                        "").trim();
                if (maxRowsOfDB != null) {
                  if (outflow1Max == null || outflow1Max.equals(""))
                      outflow1Max = "";
                }    
                outflow2Min = outflow_String_array[3].replace("",
                        "").trim();
                if (maxRowsOfDB != null) {
                  if (outflow2Min == null || outflow2Min.equals(""))
                      outflow2Min = "";
                }    
            }
        }
        }
       
        String inoutPatternCategoryID = "";
        String inPattern = "";
        String inPatternPara1 = "";
        String inflowAnalysisStr = req.getParameter(s[36]);

        if (maxRowsOfDB != null) {
        if (inflowAnalysisStr != null && !inflowAnalysisStr.equals("")) {
            String[] inflowAnalysisStrArray = inflowAnalysisStr.split(",", 3);
            if (inflowAnalysisStrArray.length >= 3) {
                inoutPatternCategoryID = inflowAnalysisStrArray[0].trim();
                inPattern = inflowAnalysisStrArray[1].trim();
                if (maxRowsOfDB != null) {
                  if (inPattern == null || inPattern.equals(""))
                      inPattern = "";
                }
                inPatternPara1 = inflowAnalysisStrArray[2].trim();
                if (maxRowsOfDB != null) {
                  if (inPatternPara1 == null || inPatternPara1.equals(""))
                      inPatternPara1 = "";
                }    
            }
        }
        }
        
        String outPatternCategory = "";
        String outPattern = "";
        String outPatternPara1 = "";
        String outflowAnalysisStr = req.getParameter(s[96]);

        if (maxRowsOfDB != null) {
        if (outflowAnalysisStr != null && !outflowAnalysisStr.equals("")) {
            String[] outflowAnalysisStrArray = outflowAnalysisStr.split(",", 3);
            if (outflowAnalysisStrArray.length >= 3) {
                outPatternCategory = outflowAnalysisStrArray[0].trim();
                outPattern = outflowAnalysisStrArray[1].trim();
                if (maxRowsOfDB != null) {
                  if (outPattern == null || outPattern.equals(""))
                      outPattern = "";
                }
                outPatternPara1 = outflowAnalysisStrArray[2].trim();
                if (maxRowsOfDB != null) {
                  if (outPatternPara1 == null || outPatternPara1.equals(""))
                      outPatternPara1 = "";
                }
            }
        }
        }
        
        String chartType = "";
        String axisXStartTime = "";
        String axisXEndTime = "";
        int chartTypeInt = 0;
        String chartTypeStr = req.getParameter(s[158]);
        if (maxRowsOfDB != null) {
	        if (chartTypeStr == null || chartTypeStr.equals("")) {
	            chartTypeInt = rm.getChartType();
	    
	        } else {
	            String[] chartTypeArray = chartTypeStr.split(",", 3);
	            if (chartTypeArray.length >= 3) {
	                chartType = chartTypeArray[0].trim();
	                axisXStartTime = chartTypeArray[1].trim();
	                if (maxRowsOfDB != null) {
	                	if (axisXStartTime == null || axisXStartTime.equals(""))
	                		axisXStartTime = "";
	                }
	                axisXEndTime = chartTypeArray[2].trim();
	                if (maxRowsOfDB != null) {
	                	if (axisXEndTime == null || axisXEndTime.equals(""))
	                		axisXEndTime = "";
	                }	                
	            }
	            
	            chartTypeInt = rm.getChartType();
	        }
        }
        
        if (chartTypeInt > 0) {
        	chartType = s[71];
        	axisXStartTime = rm.getChartType() + "";
        	axisXEndTime = rm.getChartType() + "";
        }

        String anchorDCategoryNameStr = "";
        String anchorDStartTime = "";
        String anchorDEndTime = "";
        String anchorDCategoryName = req.getParameter(s[159]);
        if (maxRowsOfDB != null) {
	        if (anchorDCategoryName != null && !anchorDCategoryName.equals("")) {
	        	String[] categoryNameArray = anchorDCategoryName.split(",", 3);
	            if (categoryNameArray.length >= 3) {
	                anchorDCategoryNameStr = categoryNameArray[0].trim();
	                anchorDStartTime = categoryNameArray[1].trim();
	                anchorDEndTime = categoryNameArray[2].trim();
	            }
	        }
        }

        // the start time is only used when a category name is given
        String anchorDStartTimeStr = "";
        if (maxRowsOfDB != null) {
            if (!anchorDCategoryNameStr.equals(""))
                anchorDStartTimeStr = anchorDStartTime;
        }

        String anchorDMinValueStr = req.getParameter(s[74]);
        if (maxRowsOfDB != null) {
	        if (anchorDMinValueStr == null || anchorDMinValueStr.equals(""))
	        	anchorDMinValueStr = "";
        }
        String anchorDMaxValueStr = req.getParameter(s[154]);
        if (maxRowsOfDB != null) {
        	if (anchorDMaxValueStr == null || anchorDMaxValueStr.equals(""))
        		anchorDMaxValueStr = s[86];
        }
        String sampleTime = req.getParameter(s[153]);
        if (maxRowsOfDB != null) {
        if (sampleTime == null || sampleTime.equals("")) 
        	sampleTime = s[80];
        }
        
        String reportType = req.getParameter(s[54]);
        if (maxRowsOfDB != null) {
        if (reportType == null || reportType.equals("")) 
            reportType = "0";
        }
        
        String freeGuardType = req.getParameter(s[46]);
        if (maxRowsOfDB != null) {
        if (freeGuardType == null || freeGuardType.equals(""))
        	freeGuardType = s[51];
        }

        HashMap checkItfMap = AlertApplyService.getCheckedItemMap(req);
        req.setAttribute(s[103], checkItfMap);
        
        // Validate the alert parameters and handle the requested action
      	if (maxRowsOfDB != null) {
      		if (categoryTypeStr.equals(s[57])) {  
      			if (!IntValidator.intValidate(reportType, 0, 65535).equals("")) {
      				actmsgs.add(s[72], new ActionMessage(s[60]));
      				req.setAttribute(s[162], actmsgs);
      				return false;
      			}
      			if (!IntValidator.intValidate(freeGuardType, 0, 9999).equals("")) {
      				actmsgs.add(s[0], new ActionMessage(s[64]));
      				req.setAttribute(s[162], actmsgs);
      				return false;
      			}
      			if (!IPv4.IPv4Validate(firstCategory).equals("")
      					|| !IPv4.IPv4Validate(lastCategory).equals("")) {
      				actmsgs.add(s[25], new ActionMessage(s[171]));
      				req.setAttribute(s[162], actmsgs);
      				return false;
      			}
      			if (!IntValidator.longValidate(inflow1, 0L, 4294967295L).equals("")
      					|| !IntValidator.longValidate(inflow2, 0L, 4294967295L).equals("")
      					|| !IntValidator.longValidate(outflow1, 0L, 4294967295L).equals("")) {
      				actmsgs.add(s[156], new ActionMessage(s[52]));
      				req.setAttribute(s[162], actmsgs);
      				return false;
      			}

      			inflow1Min_Num = TARoutine.getLongMM(inflow1Min, true);
      			inflow1Max_Num = TARoutine.getLongMM(inflow1Max, true);
      			TARoutine.getLongMM(inflow2Min, true);
      			outflow1Min_Num = TARoutine.getLongMM(outflow1Min, true);
      			outflow1Max_Num = TARoutine.getLongMM(outflow1Max, true);
      			TARoutine.getLongMM(outflow2Min, true);

      			if (inflow1Min_Num >= 0 && inflow1Max_Num >= 0 && outflow1Min_Num >= 0 && outflow1Max_Num >= 0) {

      			} else {
      				actmsgs.add(s[134], new ActionMessage(s[34]));
      				req.setAttribute(s[162], actmsgs);
      				return false;
      			}

      			if (initFlgStr.equals(s[112]) || initFlgStr.equals(s[100])) {
      				ArrayList reportDefList = ReportParams.getReportDefList(req, anchorDMinValueStr, s[16]);
      				if (reportDefList == null)
      					return false;
      				reportDefList.add(new ReportDef(Integer.parseInt(anchorDMinValueStr), s[8], s[88]));
      				String timeZoneID = (String) req.getAttribute(s[114]);
      				if (timeZoneID == null || timeZoneID.equals(""))
      					timeZoneID = TimeZone.getDefault().getID();
      				reportDefList.add(new ReportDef(Integer.parseInt(anchorDMinValueStr), s[109], timeZoneID));
      				req.setAttribute(s[101], reportDefList);
      				req.setAttribute(s[137], anchorDMinValueStr);
      				return true;
      			} else if (initFlgStr.startsWith(s[135])) {
      				if (checkItfMap != null && checkItfMap.size() > 0) {
      					if (!applyAlert(req, checkItfMap, reportID))
      						return false;
      					req.setAttribute(s[30], null);
      				} else {
      					actmsgs.add(s[119], new ActionMessage(s[105]));
      					req.setAttribute(s[162], actmsgs);
      					return false;
      				}
      			} else if (initFlgStr.equals(s[98])) {
      				if (!ReportLogic.deleteReport(req, anchorDMinValueStr))
      					return false;
      				req.setAttribute(s[30], null);
      			}
            }
        }     
        
        String whereStr = getWhereStr(categoryID, firstCategory, lastCategory, firstInOutStr, inflow1, inflow2,
        		outflow2, lastInOutStr_String, firstOutNum_String, firstOutStr, firstInStr, firstInNum_String,
        		lastInNum_String, lastOutNum_String, lastOutStr, inflowCategoryID, inflow1Min_Num + "",
        		inflow1Max_Num + "", outflowCategoryID, outflow1Min_Num + "", outflow1Max_Num + "",
        		inoutPatternCategoryID, inPattern, inPatternPara1, outPatternCategory, outPattern, outPatternPara1,
        		chartType, axisXStartTime, axisXEndTime);
        
        ArrayList itfAlertList = getItfAlertList(req, whereStr, anchorDStartTimeStr, anchorDMaxValueStr,
        		sampleTime, reportType, freeGuardType);
      	if (maxRowsOfDB != null) {
      		if (itfAlertList == null)
                return false;
            else
                req.setAttribute(s[94], itfAlertList);
        }  
        
      	String pageItfNumStr = itfAlertList.size() + "";
        req.setAttribute(s[47], pageItfNumStr);
        
        // ReportTemplateList
      	ArrayList reportTemplateList = ReportRequestHandler
                .getTemplateList(req, s[125],
                		s[77], 
                		s[161]);
      	if (maxRowsOfDB != null) {
            if (reportTemplateList == null)
                return false;
            else
            	req.setAttribute(s[116], reportTemplateList);
            	reportTemplateList = DeviceLogic.getDeviceList(req, s[115]);
        }  
      	
      	
        // DeviceList
      	if (maxRowsOfDB != null) {
        	if (reportTemplateList == null)
                return false;
        	else
        		req.setAttribute(s[150], reportTemplateList);
        }
      	
      	Hashtable ip2InterfaceTable = new Hashtable();
      
        // Interface Group
        ArrayList interfaceGroupList = InterfaceGroupLogic
                .getInterfaceGroupList(req, ip2InterfaceTable,
                		s[29], s[61], 
                		s[161],
                		"0", 
                		s[81]);
        if (maxRowsOfDB != null) {
            if (interfaceGroupList == null)
                return false;
            else {
                req.setAttribute(s[166], interfaceGroupList);
                req.setAttribute(s[62], categoryID);
                req.setAttribute(s[120], firstCategory);
                req.setAttribute(s[50], lastCategory);
                req.setAttribute(s[31], firstInOutStr);
                req.setAttribute(s[126], inflow1);
                req.setAttribute(s[5], inflow2);
                req.setAttribute(s[155], outflow1);
                req.setAttribute(s[23], outflow2);
                req.setAttribute(s[35], lastInOutStr_String);
                req.setAttribute(s[151], firstOutNum_String);
                req.setAttribute(s[21], firstOutStr);
                req.setAttribute(s[55], firstInStr);
                req.setAttribute(s[139], firstInNum_String);
                req.setAttribute(s[95], lastInNum_String);
                req.setAttribute(s[90], lastOutNum_String);
                req.setAttribute(s[169], lastOutStr);
                req.setAttribute(s[40], inflowCategoryID);
                req.setAttribute(s[4], inflow1Min);
                req.setAttribute(s[70], inflow1Max);
                req.setAttribute(s[110], inflow2Min);
                req.setAttribute(s[117], outflowCategoryID);
                req.setAttribute(s[53], outflow1Min);
                req.setAttribute(s[97], outflow1Max);
                req.setAttribute(s[143], outflow2Min);
                req.setAttribute(s[136], inoutPatternCategoryID);
                req.setAttribute(s[63], inPattern);
                req.setAttribute(s[123], inPatternPara1);            
                req.setAttribute(s[142], outPatternCategory);
                req.setAttribute(s[59], outPattern);
                req.setAttribute(s[87], outPatternPara1);
                req.setAttribute(s[3], chartType);
                req.setAttribute(s[128], axisXStartTime);
                req.setAttribute(s[38], axisXEndTime);
                req.setAttribute(s[44], anchorDCategoryNameStr);
                req.setAttribute(s[148], anchorDStartTime);
                req.setAttribute(s[82], anchorDEndTime);
                req.setAttribute(s[72], reportType);
                req.setAttribute(s[67], freeGuardType);
                req.setAttribute(s[140], anchorDMaxValueStr);
                req.setAttribute(s[121], sampleTime);
                req.setAttribute(s[17], categoryTypeStr);
            }
        }

        int restKeyNum = AccessCheck.getLicenseKeyNum(req, s[12]);
        req.setAttribute(s[26], restKeyNum + "");
        return true;
    }

    // get ItfAlertList
    public static ArrayList getItfAlertList(ServletRequest req,
            String whereStr, String anchorDCategoryNameStr, String anchorDStartTime,
            String anchorDEndTime, String reportType, String freeGuardType) {
     
    	ActionMessages actmsgs = new ActionMessages();
        String[] maxRowsOfDB = AlertDao.getMaxRowsLimitStr();
        int[] counts = { 0 };
        ArrayList itfAlertList = null;
        try {
            AlertDao alertDao = new AlertDao();
            Connection conn = (Connection) req
                    .getAttribute(s[66]);

            // Set Connection
            if (maxRowsOfDB != null) {
                if (conn == null) {
                    logger.fatal(s[107]);
                    actmsgs.add(s[41], 
                    		new ActionMessage(s[93]));
                    req.setAttribute(s[162], actmsgs);
                    return null;
                } else
                    alertDao.setDataSourceConnection(conn);
            }
            
            itfAlertList = alertDao.getItfAlertList(whereStr,
                    anchorDCategoryNameStr, anchorDStartTime, anchorDEndTime, 
                    Integer.parseInt(reportType), Integer.parseInt(freeGuardType),
                    counts);

        } catch (DigitollException de) {
            String msg = s[15];
            logger.fatal(msg, de);
            actmsgs.add(s[149], 
            		new ActionMessage(s[167]));
            req.setAttribute(s[162], actmsgs);
            return null;
        }

        req.setAttribute(s[165], counts[0] + "");
        return itfAlertList;
    }

    // Application ItfAlert
    public static boolean applyAlert(ServletRequest req,
            HashMap<String, Integer> checkItfMap, int reportID) {
        
        ActionMessages actmsgs = new ActionMessages();
        String[] maxRowsOfDB = AlertDao.getMaxRowsLimitStr();

        int resultFlag = AlertDao.Itf;

        try {
            // 取得系统时间
            Date now = new Date();
            SimpleDateFormat dataFormatter = new SimpleDateFormat(
            		s[83]);
            String dataStr = dataFormatter.format(now);
            
            AlertDao alertDao = new AlertDao();
            Connection conn = (Connection) req
                    .getAttribute(s[37]);
                        
            if (maxRowsOfDB != null) {
                if (conn == null) {
                    logger.fatal(s[14]);
                    actmsgs.add(s[75], 
                    		new ActionMessage(s[129]));
                    req.setAttribute(s[162], actmsgs);
                    return false;
                } else
                    alertDao.setDataSourceConnection(conn);
            }

            Iterator itfIDIterator = checkItfMap.keySet().iterator();

            while (itfIDIterator.hasNext()) {
                String key = (String) itfIDIterator.next();
                String[] keyArray = key.split(",");
                if (maxRowsOfDB != null) 
                	if (keyArray.length < 2)
                        continue;

                String devFlow = keyArray[0].trim();
                int categoryID = Integer.parseInt(keyArray[1].trim());
                TransStruct transStruct = TransStructLogic.getTransStruct(req, categoryID + "");
                transStruct.getIPVersion();

                ArrayList categoryList = ReportMMCategoryFacade
                        .getMMCategoryList(req, categoryID, 
                        		s[29], 
                        		s[170],
                        		s[161]);
                if (maxRowsOfDB != null) {
                    if (categoryList == null) {
                        logger.fatal(s[144]);
                        return false;
                    } else
                        req.setAttribute(s[13], categoryList);
                }
                long fieldFlag = ReportMMCategoryFacade.getBL_FieldFlag(req,
                        categoryID);
                
                ReportMaster reportMaster = ReportLogic.getReportMaster(req, reportID);
                if (maxRowsOfDB != null) {
                    if (reportMaster == null) {
                        logger.fatal(s[69] + reportID + s[10]);
                        actmsgs.add(s[49], 
                        		new ActionMessage(s[147]));
                        req.setAttribute(s[162], actmsgs);
                        return false;
                    }
                }
                reportMaster.getCategoryID();
                DevInterface devInterface = InterfaceLogic.getDevInterface(req,
            		s[130]
                    + devFlow.replace("\\", "\\\\").replace("'", "''") + "'");
                if (maxRowsOfDB == null)
                    return false;
                if (devInterface == null) {
                    logger.fatal(s[131]
                            + devFlow + s[76]);
                    return false;
                }       
                
                int alertID = alertDao.addAlertMaster(
                        reportMaster,
                        categoryID,
                        resultFlag,
                        devFlow,
                        transStruct.getStructName() + s[39]
                                + devInterface.getDeviceIP() + ":"
                                + devInterface.getInterfaceNumber() + " "
                                + devInterface.getInterfaceName() + "",
                        fieldFlag);
                ReportMaster alertMaster = ReportLogic.getReportMaster(req, alertID);
                if (maxRowsOfDB != null) {
                    if (alertMaster == null) {
                        logger.fatal(s[65]
                                + devInterface.getDeviceIP() + ":"
                                + devInterface.getInterfaceNumber() + " "
                                + devInterface.getInterfaceName());
                        actmsgs.add(s[49], 
                        		new ActionMessage(s[147]));
                        req.setAttribute(s[162], actmsgs);
                        return false;
                    }
                }

                // BaseLine
                if (maxRowsOfDB != null) {
                    if (alertMaster.getReportType().equals("")) {
                        boolean res = BaselineLogic.addBaseline(req, alertMaster.getReportID(), "");
                        if (res) {
                            res = BaselineLogic.addBaselineAlertRel(req, alertMaster.getReportID(),
                                    categoryList, 4);
                            if (!res)
                                return false;
                        } else
                            return false;

                        ArrayList baselineBuildRelList =
                        	AlertLogic.getBaselineBuildRelList(req, reportID + "");
                        if (baselineBuildRelList != null) {
                            if (baselineBuildRelList.size() > 0) {
                                res = BaselineLogic.addBaselineBuildRel(req, alertMaster.getReportID(),
                                        baselineBuildRelList);
                                if (!res)
                                    return false;
                            }  
                        }  
                    }
                }
                alertDao.addAlertDefs(alertMaster, dataStr);
                if (maxRowsOfDB == null)
                    break;
            }

        } catch (DigitollException de) {
            String msg = s[99];
            logger.fatal(msg, de);
            if (maxRowsOfDB != null) {
                String errorMsg = de.getMessage();
                int index = errorMsg.toLowerCase().indexOf(s[92]);
                if (index >= 0) {
                    actmsgs.add(s[84], new ActionMessage(s[111]));
                    req.setAttribute(s[162], actmsgs);
                    return false;
                } else {
                    actmsgs.add(s[11], 
                    		new ActionMessage(s[146]));
                    req.setAttribute(s[162], actmsgs);
                    return false;
                }
            }
            req.setAttribute(s[162], actmsgs);
            return false;
            
        } catch (Exception e) {
            String msg = s[22];
            logger.fatal(msg, e);
            actmsgs.add(s[28], 
            		new ActionMessage(s[19]));
            req.setAttribute(s[162], actmsgs);
            return false;
        }

        return true;
    }
    
    // get And WhereStr
    public static String getWhereStr(String categoryID, String firstCategory, String lastCategory,
    		String firstInOutStr, String inflow1, String inflow2,
    		String outflow2, String lastInOutStr, String firstOutNum,
    		String firstOutStr, String firstInStr, String firstInNum,
    		String lastInNum, String lastOutNum, String lastOutStr,
    		String inflowCategoryID, String inflow1MinNum, String inflow1MaxNum,
    		String outflowCategoryID, String outflow1MinNum, String outflow1MaxNum,
    		String inoutPatternCategoryID, String inPattern, String inPatternPara1,
    		String outPatternCategory, String outPattern, String outPatternPara1,
    		String chartType, String axisXStartTime, String axisXEndTime) {

        String whereStr = s[29];
        // nothing to filter on
        if (categoryID.equals("")
                && firstInOutStr.equals("")
                && outflow2.equals("")
                && firstOutStr.equals("")
                && lastInNum.equals("")
                && inflowCategoryID.equals("")
                && outflowCategoryID.equals("")
                && inoutPatternCategoryID.equals("")
                && outPatternCategory.equals("")
                && chartType.equals(""))
            return whereStr;
        whereStr = "";

        // CategoryID
        if (!categoryID.equals("")) {
            String whereTempStr = Routine.getOP(s[45], 
            		categoryID,
            		s[89] + firstCategory
					+ s[24],
					s[157] + lastCategory + s[104]);
            String whereTemp = "" + whereTempStr + "";
            if (!whereStr.equals(""))
                whereStr += s[163] + whereTemp;
            else
                whereStr = whereTemp;
        }
        
        // First InOutStr
        if (!firstInOutStr.equals("")) {
            String whereTempStr = Routine.getOP(
            		s[56], 
            		firstInOutStr, 
            		inflow1, inflow2);
            String whereTemp = "" + whereTempStr + "";
            if (!whereStr.equals(""))
                whereStr += s[152] + whereTemp;
            else
                whereStr = whereTemp;
        }
        
        if (!outflow2.equals("")) {
            String whereTempStr = Routine.getOP(s[27], 
            		outflow2, lastInOutStr, firstOutNum);
            String whereTemp = "" + whereTempStr + "";
            if (!whereStr.equals(""))
                whereStr += s[152] + whereTemp;
            else
                whereStr = whereTemp;
        }
        
        if (!firstOutStr.equals("")) {
            String whereTempStr = Routine.getOP(
            		s[6], firstOutStr, firstInStr, firstInNum);
            String whereTemp = "" + whereTempStr + "";
            if (!whereStr.equals(""))
                whereStr += s[152] + whereTemp;
            else
                whereStr = whereTemp;
        }
        
        if (!lastInNum.equals("")) {
            String whereTempStr = Routine.getOP(s[164], 
            		lastInNum, lastOutNum, lastOutStr);
            String whereTemp = "" + whereTempStr + "";
            if (!whereStr.equals(""))
                whereStr += s[152] + whereTemp;
            else
                whereStr = whereTemp;
        }
       
        // Inflow
        if (!inflowCategoryID.equals("")) {
            String whereTempStr = Routine.getOP(s[78], 
            		inflowCategoryID, inflow1MinNum, inflow1MaxNum);
            String whereTemp = "" + whereTempStr + "";
            if (!whereStr.equals(""))
                whereStr += s[152] + whereTemp;
            else
                whereStr = whereTemp;
        }
        
        // Outflow
        if (!outflowCategoryID.equals("")) {
            String whereTempStr = Routine.getOP(s[168],
            		outflowCategoryID, outflow1MinNum, outflow1MaxNum);
            String whereTemp = "" + whereTempStr + "";
            if (!whereStr.equals(""))
                whereStr += s[152] + whereTemp;
            else
                whereStr = whereTemp;
        }
       
        // in pattern
        if (!inoutPatternCategoryID.equals("")) {
            String whereTempStr = Routine.getOP(s[133],
            		inoutPatternCategoryID, inPattern, inPatternPara1);
            String whereTemp = "" + whereTempStr + "";
            if (!whereStr.equals(""))
                whereStr += s[152] + whereTemp;
            else
                whereStr = whereTemp;
        }
        
        // out pattern
        if (!outPatternCategory.equals("")) {
            String whereTempStr = Routine.getOP(
            		s[58], 
            		outPatternCategory, outPattern, outPatternPara1);
            String whereTemp = "" + whereTempStr + "";
            if (!whereStr.equals(""))
                whereStr += s[152] + whereTemp;
            else
                whereStr = whereTemp;
        }

        // chart type
        if (!chartType.equals("")) {
            String whereTempStr = Routine.getOP(
            		s[1],
            		chartType, axisXStartTime, axisXEndTime);
            String whereTemp = "" + whereTempStr + "";
            if (!whereStr.equals(""))
                whereStr += s[152] + whereTemp;
            else
                whereStr = whereTemp;
        }

        return whereStr;
    }
}

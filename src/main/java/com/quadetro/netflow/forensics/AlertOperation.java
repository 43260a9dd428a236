package com.quadetro.netflow.forensics;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.configuration.DigiToll_INILogic;
import com.quadetro.digitoll.datarule.FlowGranularityDao;
import com.quadetro.digitoll.datarule.FlowSettings;
import com.quadetro.digitoll.datarule.GranularityBounds;
import com.quadetro.digitoll.datarule.TimeGranularity;
import com.quadetro.digitoll.datarule.TimeGranularityDao;
import com.quadetro.digitoll.datarule.TimeRuleDao;
import com.quadetro.digitoll.transtable.TransDTProvider;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.digitoll.transtable.TransTableDefault;
import com.quadetro.digitoll.transtable.TransTableRange;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class AlertOperation
{
  private static Logger log;
  private static final String[] strings;
  
  // decodes the attribute and message keys from two encoded blocks
  static
  {
    String[] decoded = new String[105];
    int count = 0;
    String encoded = "Cn\u000b~UPZW[\u0005v|\u0007uH\u000etlQ_\nRk\u0006njK^WI+\n\u0002:LvpQNGj\u001f\u0018V}\u001etk\u0011]\\}\tujVX@!\u0018rtZIFc\t\u0005Rc\u0000O^\u0002gH#rc\timpKV}\ropPU\t/\u001cz~Z\u001b_`\r\u007f9jop/\u0018rtZ\u001b\u001e\\}\u000b5xOZPg\t5jKIF{\u001f5x\\OZ`\u00025\\mi|]\b\\y\tioV^D5rc\timpKV}\ropPU\t/\u001e~x[R]hLoqZ\u001bUc\u0003l9XIRa\u0019wxMRGf\th9YZZc\t\u007f\u0007uH\u0000tnZI\u0007_`\u000brwxs\u0003\u0002?\u0001\u0006gH\u000ft}Z\u0006gH\u001fr~Q-rc\timpKV}\ropPU\t/\u001e~x[R]hLoqZ\u001bGf\u0001~9MN_j\u001f;\u007f^R_j\b\u0005G`(z`\u0016V}\u001etk\u0011]\\}\tujVX@!\n|uVHG\u0003an\u001b\u0004_|\u0019v\u0006Cj\u001erv[&rc\timpKV}\ropPU\t/\u0002tm\u001fZ\u0013m\u0003nw[\u001bRa\b;}^OV5L\u0007uH\u000etlQ_\u0016V}\u001etk\u0011]\\}\tujVX@!\n|uVHG\n\u0002?LvpQNGj\u001f\u0005Rc\u0000]^&rc\timpKV}\ropPU\t/\u0002t9[ZGn\u000ezjZ\u001bP`\u0002u|\\OZ`\u0002\u0002\u0006b\u0007gH\u001azuJ^\u0017V}\u001etk\u0011]\\}\tujVX@!\n|{PN]k\u0006G`5~xM\nP`\u0002u|\\OZ`\u00020rc\timpKV}\ropPU\t/\u0002t9YW\\xLox]WV/\u001e~x\\SV|LoqZ\u001bCj\u001erv[\u0002gH\u0012V}\u001etk\u0011]\\}\tujVX@!\n|\u001frc\timpKV}\ropPU\t/\u001cz~Z\u001b_`\r\u007f9KR^jL\u0017V}\u001etk\u0011]\\}\tujVX@!\u0002tm^Y_j\u0016V}\u001etk\u0011]\\}\tujVX@!\u0018|uVHG\n\u0002:LvpQNGj\u001f\u0002Gn\u001aV}\u001etk\u0011]\\}\tujVX@!\u000ftwQ^P{\u0005tw\u0002\u0005?\u0002\u0006b\t\u0006/\u0001rwJOV|\nCn\u000b~UPZW[+(rc\timpKV}\ropPU\t/\u0002t9YW\\xL|k^UFc\ripKB\u0013c\u0005hm\nP`\u0002u|\\OZ`\u0002\u0007U}\u0003v]^B#rc\timpKV}\ropPU\t/\u0002t9YW\\xL|k^UFc\ripKB\u001brc\timpKV}\ropPU\t/\rw|MO\u0013{\u0015k|\u001f\nRk\u0006njK^W[+";
    int encodedLength = "Cn\u000b~UPZW[\u0005v|\u0007uH\u000etlQ_\nRk\u0006njK^WI+\n\u0002:LvpQNGj\u001f\u0018V}\u001etk\u0011]\\}\tujVX@!\u0018rtZIFc\t\u0005Rc\u0000O^\u0002gH#rc\timpKV}\ropPU\t/\u001cz~Z\u001b_`\r\u007f9jop/\u0018rtZ\u001b\u001e\\}\u000b5xOZPg\t5jKIF{\u001f5x\\OZ`\u00025\\mi|]\b\\y\tioV^D5rc\timpKV}\ropPU\t/\u001e~x[R]hLoqZ\u001bUc\u0003l9XIRa\u0019wxMRGf\th9YZZc\t\u007f\u0007uH\u0000tnZI\u0007_`\u000brwxs\u0003\u0002?\u0001\u0006gH\u000ft}Z\u0006gH\u001fr~Q-rc\timpKV}\ropPU\t/\u001e~x[R]hLoqZ\u001bGf\u0001~9MN_j\u001f;\u007f^R_j\b\u0005G`(z`\u0016V}\u001etk\u0011]\\}\tujVX@!\n|uVHG\u0003an\u001b\u0004_|\u0019v\u0006Cj\u001erv[&rc\timpKV}\ropPU\t/\u0002tm\u001fZ\u0013m\u0003nw[\u001bRa\b;}^OV5L\u0007uH\u000etlQ_\u0016V}\u001etk\u0011]\\}\tujVX@!\n|uVHG\n\u0002?LvpQNGj\u001f\u0005Rc\u0000]^&rc\timpKV}\ropPU\t/\u0002t9[ZGn\u000ezjZ\u001bP`\u0002u|\\OZ`\u0002\u0002\u0006b\u0007gH\u001azuJ^\u0017V}\u001etk\u0011]\\}\tujVX@!\n|{PN]k\u0006G`5~xM\nP`\u0002u|\\OZ`\u00020rc\timpKV}\ropPU\t/\u0002t9YW\\xLox]WV/\u001e~x\\SV|LoqZ\u001bCj\u001erv[\u0002gH\u0012V}\u001etk\u0011]\\}\tujVX@!\n|\u001frc\timpKV}\ropPU\t/\u001cz~Z\u001b_`\r\u007f9KR^jL\u0017V}\u001etk\u0011]\\}\tujVX@!\u0002tm^Y_j\u0016V}\u001etk\u0011]\\}\tujVX@!\u0018|uVHG\n\u0002:LvpQNGj\u001f\u0002Gn\u001aV}\u001etk\u0011]\\}\tujVX@!\u000ftwQ^P{\u0005tw\u0002\u0005?\u0002\u0006b\t\u0006/\u0001rwJOV|\nCn\u000b~UPZW[+(rc\timpKV}\ropPU\t/\u0002t9YW\\xL|k^UFc\ripKB\u0013c\u0005hm\nP`\u0002u|\\OZ`\u0002\u0007U}\u0003v]^B#rc\timpKV}\ropPU\t/\u0002t9YW\\xL|k^UFc\ripKB\u001brc\timpKV}\ropPU\t/\rw|MO\u0013{\u0015k|\u001f\nRk\u0006njK^W[+".length();
    char segmentLength = '\f';
    int position = -1;
    int salt = 3;
    boolean secondBlock = false;
    while (true)
    {
      position++;
      char[] chars = encoded.substring(position, position + segmentLength).toCharArray();
      for (int k = 0; k < chars.length; k++)
      {
        int mask;
        switch (k % 7)
        {
          case 0:
            mask = 48;
            break;
          case 1:
            mask = 12;
            break;
          case 2:
            mask = 111;
            break;
          case 3:
            mask = 24;
            break;
          case 4:
            mask = 26;
            break;
          case 5:
            mask = 60;
            break;
          default:
            mask = 56;
            break;
        }
        chars[k] = (char) (chars[k] ^ (salt ^ mask));
      }
      decoded[count++] = new String(chars).intern();
      if ((position += segmentLength) < encodedLength)
      {
        segmentLength = encoded.charAt(position);
        continue;
      }
      if (secondBlock) {
        break;
      }
      encoded = "TE/OKVmp[+IVvs/\t+QZki5G+PZ9\u0003$\u0019'\fSn&RH|oWF?S[(TE/OKVmp[+IVvs/\t>UZ9mp[#R[9tf\t#S\\vpeE/IZ\u0001%&TE/OKVmp[+IVvs/\t-O^whyH8TK`=vH$YV}|aLj\u0007aF\u0007RQmu\u0002Sn\u0006c@9H^u\u001fS`\u0004y`PSJz\u000fi\u0017\u007fqz^\u0015ZMxs`E+OVmd9\tm\u0002Sn\u000bSn(RJwyQH>X>TE/OKVmp[+IVvs/\t$R\u001f\u007fqz^jZMxs`E+OVmd5O%O\u001fmup\t>TR|=r[+SJu|g@>TZj\u0017p[8RM7{z[/SLp~f\u0007$RKx\u007fyL\u000feH-Xsv|q|\u001e~kppp\n$\u0019jPVwhaL9\nvF$SZzi|F$\u0016p[8RM7{z[/SLp~f\u0007:XMprq,TE/OKVmp[+IVvs/\t8X^}t{NjIW|=a@'X\u001fkhyLj[^pqpM\bs[%Pwvhg\t \t'TQlipZATE/OKVmp[+IVvs/\t$R\u001f}|aH(\\L|=vF$SZzi|F$\u001dYvo5]\"X\u001f\u007fqz^jZMxs`E+OVmtpZ\u0007Sn(RJwy\u0016p[8RM7{z[/SLp~f\u0007>ZSpna\nSn&TLmStD/\u0005$\tw\u001d\u000e\u0006gL:RMm\fSn&RH|oWF?S[\u0002Sn\u0007Sn/POmd\tAn9X\\vsqZ\u0002An\u0002Sn\u0016TE/OKVmp[+IVvs/\t9I^ki5\"TE/OKVmp[+IVvs/\t;HZkd5N8\\Qlqt[#IF9\ts[%PrvsaA5TE/OKVmp[+IVvs/\t8X^}t{NjIW|=a@'X\u001f~otG?Q^kta@/N\u001f\u007f||E/Y\bs[%Pf||g\u0006eL8TP}.TE/OKVmp[+IVvs/\t8X^}t{NjIW|=sE%J\u001fm|wE/N\u001f\u007f||E/Y\u0007Sn?SVvs\u0006An)R[|\u0018p[8RM7{z[/SLp~f\u0007>TR|o`E/\u0014TE/OKVmp[+IVvs/\t/S[9\byF-TQMTQ\u0003$\u001c'\u0006aF\u0002RJk2TE/OKVmp[+IVvs/\t$R\u001fmtxLjOJux5O%O\u001f\u007fqz^jZMxs`E+OVmd5\u001ap[8RM7{z[/SLp~f\u0007)RQwxv]#RQ\tSn)UZzvpM\u0003$\u001c'\u001ez[-\u0013^i|vA/\u0013Lmo`]9\u0013^zi|F$\u0013zKOZ{\u0005tE/OK";
      encodedLength = "TE/OKVmp[+IVvs/\t+QZki5G+PZ9\u0003$\u0019'\fSn&RH|oWF?S[(TE/OKVmp[+IVvs/\t>UZ9mp[#R[9tf\t#S\\vpeE/IZ\u0001%&TE/OKVmp[+IVvs/\t-O^whyH8TK`=vH$YV}|aLj\u0007aF\u0007RQmu\u0002Sn\u0006c@9H^u\u001fS`\u0004y`PSJz\u000fi\u0017\u007fqz^\u0015ZMxs`E+OVmd9\tm\u0002Sn\u000bSn(RJwyQH>X>TE/OKVmp[+IVvs/\t$R\u001f\u007fqz^jZMxs`E+OVmd5O%O\u001fmup\t>TR|=r[+SJu|g@>TZj\u0017p[8RM7{z[/SLp~f\u0007$RKx\u007fyL\u000feH-Xsv|q|\u001e~kppp\n$\u0019jPVwhaL9\nvF$SZzi|F$\u0016p[8RM7{z[/SLp~f\u0007:XMprq,TE/OKVmp[+IVvs/\t8X^}t{NjIW|=a@'X\u001fkhyLj[^pqpM\bs[%Pwvhg\t \t'TQlipZATE/OKVmp[+IVvs/\t$R\u001f}|aH(\\L|=vF$SZzi|F$\u001dYvo5]\"X\u001f\u007fqz^jZMxs`E+OVmtpZ\u0007Sn(RJwy\u0016p[8RM7{z[/SLp~f\u0007>ZSpna\nSn&TLmStD/\u0005$\tw\u001d\u000e\u0006gL:RMm\fSn&RH|oWF?S[\u0002Sn\u0007Sn/POmd\tAn9X\\vsqZ\u0002An\u0002Sn\u0016TE/OKVmp[+IVvs/\t9I^ki5\"TE/OKVmp[+IVvs/\t;HZkd5N8\\Qlqt[#IF9\ts[%PrvsaA5TE/OKVmp[+IVvs/\t8X^}t{NjIW|=a@'X\u001f~otG?Q^kta@/N\u001f\u007f||E/Y\bs[%Pf||g\u0006eL8TP}.TE/OKVmp[+IVvs/\t8X^}t{NjIW|=sE%J\u001fm|wE/N\u001f\u007f||E/Y\u0007Sn?SVvs\u0006An)R[|\u0018p[8RM7{z[/SLp~f\u0007>TR|o`E/\u0014TE/OKVmp[+IVvs/\t/S[9\byF-TQMTQ\u0003$\u001c'\u0006aF\u0002RJk2TE/OKVmp[+IVvs/\t$R\u001fmtxLjOJux5O%O\u001f\u007fqz^jZMxs`E+OVmd5\u001ap[8RM7{z[/SLp~f\u0007)RQwxv]#RQ\tSn)UZzvpM\u0003$\u001c'\u001ez[-\u0013^i|vA/\u0013Lmo`]9\u0013^zi|F$\u0013zKOZ{\u0005tE/OK".length();
      segmentLength = '\u001b';
      position = -1;
      salt = 37;
      secondBlock = true;
    }
    strings = decoded;
    log = LogManager.getLogger(AlertOperation.class.getName());
  }
  
  public AlertOperation() {}
  
  public static boolean FTG(ServletRequest request, boolean fromInputPage, String alertId, String alertName)
  {
    ActionMessages messages = new ActionMessages();
    String[] arrayOfString1 = TARoutine.getFlags();
    
    int alertType = Integer.parseInt(alertId);
    if (!setTG(request, fromInputPage, alertId)) {
      return false;
    }
    
    String lowerBound = (String)request.getAttribute(strings[11]);
    String inputLowerBound = "";
    if (arrayOfString1 == null)
    {
      if (lowerBound == null)
        lowerBound = "";
    }
    String inputLowerBoundDate = "";
    String inputFG = "";
    
    String upperBound;
    if (fromInputPage) {
      upperBound = request.getParameter(strings[74]);
    } else {
      upperBound = (String)request.getAttribute(strings[1]);
    }
    String checkedBound = upperBound;
    if (arrayOfString1 == null)
    {
      if (upperBound != null)
      {
        String[] boundDate = upperBound.split(",");
        if (boundDate.length < 2) {
          log.fatal(strings[22] + upperBound);
          messages.add(strings[23], new ActionMessage(strings[30]));
          request.setAttribute(strings[103], messages);
          return false;
        }
        inputLowerBound = boundDate[0];
        inputLowerBoundDate = boundDate[1];
      }
      checkedBound = lowerBound;
    }
    boolean isEmpty = checkedBound.equals("");
    if (arrayOfString1 == null)
    {
      if (!isEmpty)
        inputLowerBound = lowerBound;
      request.setAttribute(strings[79], inputLowerBound);
      request.setAttribute(strings[63], inputLowerBoundDate);
      inputFG = inputLowerBound;
      
      int alertStructType = TransStruct.getStructType(alertType);
      
      if (alertStructType == 0) {
        if (fromInputPage) {
          inputFG = getPeriodDefaultFG(request, inputLowerBound, true, alertId, alertName);
        }
        else {
          inputFG = getPeriodDefaultFG(request, inputLowerBound, false, alertId, alertName);
        }
      }
      if (inputFG.equals(""))
      {
        request.setAttribute(strings[81], "");
        return false;
      }
    }
    request.setAttribute(strings[62], inputFG);
    request.setAttribute(strings[101], "");
    
    return true;
  }
  
  /** the time granularity "TG" that the later steps read: 1 minute, 2 five minutes, 3 hour, 4 day (a Long); refused otherwise */
  private static boolean setTG(ServletRequest request, boolean fromInputPage, String alertId)
  {
    String tg = fromInputPage ? request.getParameter("TG") : null;
    if ((tg == null) || (tg.trim().equals(""))) {
      return true;
    }
    if (!tg.trim().matches("[1-4]")) {
      log.error("Invalid time granularity of " + alertId + ": " + tg);
      ActionMessages messages = new ActionMessages();
      messages.add("TG", new ActionMessage("error.forensics.tg", tg));
      request.setAttribute(strings[103], messages);
      return false;
    }
    request.setAttribute("TG", Long.valueOf(tg.trim()));
    return true;
  }
  
  public static String getPeriodDefaultFG(ServletRequest httpRequest, String granularityLowerBound, boolean isOperation, String alertType, String alertName)
  {
    ActionMessages messages1 = new ActionMessages();
    
    String startYear = (String)httpRequest.getAttribute(strings[89]);
    String startMonth = (String)httpRequest.getAttribute(strings[87]);
    String startDay = (String)httpRequest.getAttribute(strings[48]);
    String startHour = (String)httpRequest.getAttribute(strings[71]);
    String endYear = (String)httpRequest.getAttribute(strings[31]);
    String endMonth = (String)httpRequest.getAttribute(strings[58]);
    String endDay = (String)httpRequest.getAttribute(strings[17]);
    String[] arrayOfString1 = TARoutine.getFlags();
    String endHour = (String)httpRequest.getAttribute(strings[98]);
    
    if (arrayOfString1 != null) {
      return startYear;
    }
    if ((startYear == null) || (startMonth == null) || (startDay == null) || (startHour == null)
        || (endYear == null) || (endMonth == null) || (endDay == null) || (endHour == null))
    {
      log.fatal(strings[55]);
      messages1.add(strings[21], new ActionMessage(strings[69]));
      
      httpRequest.setAttribute(strings[103], messages1);
      return "";
    }
    
    String granularityUpperBound = "1d";
    if (granularityLowerBound.equals(""))
    {
      int firstGH = 2;
      int secondGH = 48;
      try {
        TimeRuleDao traDao = new TimeRuleDao();
        Connection con = (Connection)httpRequest.getAttribute(strings[68]);
        if (con == null) {
          log.fatal(strings[27]);
          messages1.add(strings[32], new ActionMessage(strings[100]));
          httpRequest.setAttribute(strings[103], messages1);
          String str1 = "";
          
          return str1; }
        traDao.setDataSourceConnection(con);
        
        FlowSettings alertRange = traDao.getTimeRule("1m");
        if (alertRange != null)
          firstGH = alertRange.getDefaultHour();
        alertRange = traDao.getTimeRule("1h");
        if (alertRange != null)
          secondGH = alertRange.getDefaultHour();
        alertRange = traDao.getTimeRule("1d");
        if (alertRange != null)
          alertRange.getDefaultHour();
      } catch (DigitollException ex1) {
        String errorMsg1 = strings[16];
        log.fatal(errorMsg1, ex1);
        messages1.add(strings[90], new ActionMessage(strings[4]));
        httpRequest.setAttribute(strings[103], messages1);
        String str2 = "";
        
        return str2;
      }
      
      long alertDuration = Long.parseLong(endYear) * 1000000L + Long.parseLong(endMonth) * 10000L
          + Long.parseLong(endDay) * 100L + Long.parseLong(endHour)
          - Long.parseLong(startYear) * 1000000L - Long.parseLong(startMonth) * 10000L
          - Long.parseLong(startDay) * 100L - Long.parseLong(startHour) + 1L;
      
      if (alertDuration <= firstGH) {
        granularityUpperBound = "1m";
      }
      else if (alertDuration <= secondGH) {
        granularityUpperBound = "1h";
      }
      
      String granularityName = getAvailableFG(httpRequest, alertType, alertName, granularityUpperBound, startYear + startMonth + startDay + startHour, endYear + endMonth + endDay + endHour, isOperation);
      
      return granularityName;
    }
    
    if (isFGTransTable(httpRequest, alertType, alertName, granularityLowerBound, startYear + startMonth + startDay + startHour, endYear + endMonth + endDay + endHour, isOperation) <= 0) {
      return "";
    }
    return granularityLowerBound;
  }
  
  public static String getAvailableFG(ServletRequest httpRequest, String alertType, String alertName, String granularityLowerBound, String startDateTime, String endDateTime, boolean isInitial)
  {
    String[] arrayOfString1 = TARoutine.getFlags();
    String granularityCandidate = granularityLowerBound;
    
    int matchResult = isFGTransTable(httpRequest, alertType, alertName, granularityCandidate, startDateTime, endDateTime, isInitial);
    if (arrayOfString1 == null)
    {
      if (matchResult < 0)
        return "";
      if (matchResult > 0)
        return granularityCandidate;
      // nothing found yet: retry with a substituted candidate
      if (granularityCandidate.equals("1m")) {
        granularityCandidate = "1h";
      } else if (granularityCandidate.equals("1h")) {
        granularityCandidate = "1d";
      } else if (granularityCandidate.equals("1d")) {
        granularityCandidate = "1m";
      }
      matchResult = isFGTransTable(httpRequest, alertType, alertName, granularityCandidate, startDateTime, endDateTime, isInitial);
      
      if (matchResult < 0)
        return "";
      if (matchResult > 0)
        return granularityCandidate;
      if (granularityCandidate.equals("1m")) {
        granularityCandidate = "1h";
      } else if (granularityCandidate.equals("1h")) {
        granularityCandidate = "1d";
      } else if (granularityCandidate.equals("1d")) {
        granularityCandidate = "1m";
      }
      matchResult = isFGTransTable(httpRequest, alertType, alertName, granularityCandidate, startDateTime, endDateTime, isInitial);
    }
    if (matchResult <= 0)
    {
      return ""; }
    String bestGranularity = granularityCandidate;
    
    return bestGranularity;
  }
  
  public static int isFGTransTable(ServletRequest httpRequest, String alertType, String alertName, String granularityCandidate, String startDateTime, String endDateTime, boolean isInitial)
  {
    ActionMessages messages1 = new ActionMessages();
    
    String[] arrayOfString1 = TARoutine.getFlags();
    
    String queryGranularity = granularityCandidate;
    String pageLoadUTCTime = (String)httpRequest.getAttribute(strings[66]);
    String pageLoadTime = pageLoadUTCTime;
    if (arrayOfString1 == null) {
      if (pageLoadUTCTime == null)
        pageLoadUTCTime = "";
      pageLoadTime = (String)httpRequest.getAttribute(strings[0]);
      if (pageLoadTime == null) {
        pageLoadTime = "";
      }
    }
    
    String maxDT;
    try {
      boolean isEmpty = pageLoadTime.equals("");
      if ((arrayOfString1 == null) && (!isEmpty)) {
        isEmpty = pageLoadUTCTime.equals("");
      }
      TransDTProvider tableCheck;
      if (!isEmpty) {
        tableCheck = new TransTableRange();
        queryGranularity = "";
      }
      else {
        tableCheck = new TransTableDefault();
      }
      Connection con = (Connection)httpRequest.getAttribute(strings[68]);
      if (arrayOfString1 == null)
      {
        if (con == null) {
          log.fatal(strings[27]);
          messages1.add(strings[32], new ActionMessage(strings[100]));
          httpRequest.setAttribute(strings[103], messages1);
          return -1; }
        tableCheck.setDataSourceConnection(con);
      }
      maxDT = tableCheck.getMaxDT("", queryGranularity, startDateTime, endDateTime, "struct_id = " + alertType);
    }
    catch (DigitollException ex1) {
      String errorMsg1 = strings[91];
      log.fatal(errorMsg1, ex1);
      messages1.add(strings[59], new ActionMessage(strings[65]));
      httpRequest.setAttribute(strings[103], messages1);
      return -1;
    }
    
    if (maxDT == null) {
      log.debug(strings[50] + alertType);
      log.debug(strings[52] + alertName);
      log.debug(strings[86] + queryGranularity);
      log.debug(strings[85] + startDateTime);
      log.debug(strings[95] + endDateTime);
      log.debug(strings[33]);
      log.debug(strings[57] + granularityCandidate);
      log.debug(strings[7] + pageLoadUTCTime);
      log.debug(strings[36] + pageLoadTime);
      messages1.add(strings[84], new ActionMessage(strings[37]));
      
      httpRequest.setAttribute(strings[103], messages1);
      return 0;
    }
    return 1;
  }
  
  public static boolean setAllFG(ServletRequest httpRequest)
  {
    boolean isSetAll = false;
    ActionMessages messages1 = new ActionMessages();
    
    String[] arrayOfString1 = TARoutine.getFlags();
    
    String listunion = (String)httpRequest.getAttribute(strings[92]);
    
    if (arrayOfString1 == null)
    {
      if ((listunion==null) || (listunion.equals(""))) {
        listunion = "";
      }
      
      String granlarityList = (String)httpRequest.getAttribute(strings[54]);
      
      if (arrayOfString1 == null)
        if (granlarityList == null) {
          log.fatal(strings[46]);
          messages1.add(strings[62], new ActionMessage(strings[24]));
          httpRequest.setAttribute(strings[8], messages1);
          return isSetAll;
        }
      ArrayList results = new ArrayList();
      try {
        FlowGranularityDao fgDao = new FlowGranularityDao();
        Connection con = (Connection)httpRequest.getAttribute(strings[47]);
        if (arrayOfString1 == null)
        {
          if (con == null) {
            log.fatal(strings[73]);
            messages1.add(strings[80], new ActionMessage(strings[41]));
            httpRequest.setAttribute(strings[103], messages1);
            return isSetAll; }
          fgDao.setDataSourceConnection(con);
        }
        String condition = strings[77];
        if (arrayOfString1 == null) {
          if (!listunion.equals(""))
            condition = strings[61] + listunion + "') > 0";
        }
        results = fgDao.getAll(condition);
      }
      catch (DigitollException ex1) {
        String errorMsg1 = strings[10];
        log.fatal(errorMsg1, ex1);
        messages1.add(strings[62], new ActionMessage(strings[18]));
        httpRequest.setAttribute(strings[103], messages1);
        return isSetAll;
      }
      
      httpRequest.setAttribute(strings[26], results);
      httpRequest.setAttribute(strings[76], granlarityList);
      isSetAll = true;
    }
    return isSetAll;
  }
  
  public static boolean setAllTG(ServletRequest httpRequest)
  {
    ActionMessages messages1 = new ActionMessages();
    
    String[] arrayOfString1 = TARoutine.getFlags();
    
    boolean isSetAll = false;
    String currentFG = (String)httpRequest.getAttribute(strings[62]);
    String loginGH = currentFG;
    
    if (arrayOfString1 == null)
    {
      if (currentFG == null) {
        log.fatal(strings[64]);
        messages1.add(strings[62], new ActionMessage(strings[35]));
        
        httpRequest.setAttribute(strings[103], messages1);
        return isSetAll;
      }
      loginGH = DigiToll_INILogic.getAttrValue(httpRequest, strings[12]);
    }
    if (arrayOfString1 == null) {
      if ((loginGH == null) || (loginGH.equals(""))) {
        loginGH = strings[42];
      }
    }
    int userGH = Integer.parseInt(loginGH);
    
    String loginTID = (String)httpRequest.getAttribute(strings[96]);
    if (arrayOfString1 == null) {
      if (loginTID == null)
        loginTID = strings[56];
    }
    if (arrayOfString1 == null) {
      if (loginTID.equals(""))
        loginTID = strings[56];
    }
    long userTID = Long.parseLong(loginTID);
    
    ArrayList results = new ArrayList();
    GranularityBounds resultTG = null;
    FlowSettings timeRule = null;
    try {
      TimeRuleDao traDao = new TimeRuleDao();
      Connection con = (Connection)httpRequest.getAttribute(strings[68]);
      if (arrayOfString1 == null)
      {
        if (con == null) {
          log.fatal(strings[27]);
          messages1.add(strings[32], new ActionMessage(strings[100]));
          
          httpRequest.setAttribute(strings[103], messages1);
          return isSetAll; }
        traDao.setDataSourceConnection(con);
      }
      timeRule = traDao.getTimeRule(currentFG);
      resultTG = traDao.getPeriodTG(userTID);
    }
    catch (DigitollException ex1) {
      String errorMsg1 = strings[70];
      log.fatal(errorMsg1, ex1);
      messages1.add(strings[34], new ActionMessage(strings[38]));
      
      httpRequest.setAttribute(strings[103], messages1);
      return isSetAll;
    }
    if (arrayOfString1 == null)
      if (timeRule == null) {
        String errorMsg1 = strings[99] + currentFG;
        log.fatal(errorMsg1);
        messages1.add(strings[34], new ActionMessage(strings[94]));
        
        httpRequest.setAttribute(strings[103], messages1);
        return isSetAll;
      }
    String tgLowerBound = timeRule.getTimeGranularityL();
    String tgUpperBound = timeRule.getTimeGranularityU();
    String maximum = "";
    String minimum = "";
    String def = "";
    
    if (arrayOfString1 == null) {
      if (resultTG != null) {
        def = resultTG.getDefaultTG();
        minimum = resultTG.getMinimumTG();
        maximum = resultTG.getMaximumTG();
      }
    }
    else {
      maximum = resultTG.getMaximumTG();
    }
    boolean listComplete = true;
    try {
      TimeGranularityDao aDao = new TimeGranularityDao();
      Connection con = (Connection)httpRequest.getAttribute(strings[68]);
      if (arrayOfString1 == null)
      {
        if (con == null) {
          log.fatal(strings[27]);
          messages1.add(strings[32], new ActionMessage(strings[100]));
          
          httpRequest.setAttribute(strings[103], messages1);
          return isSetAll; }
        aDao.setDataSourceConnection(con);
      }
      boolean isLowerEmpty = tgLowerBound.equals("");
      int lowerLevel;
      if (arrayOfString1 == null)
      {
        if (!isLowerEmpty) {
          results.add(new TimeGranularity("", strings[19]));
        }
        if ((userGH < 60) && (currentFG.equals(""))) {
          tgLowerBound = "";
        }
        lowerLevel = Integer.parseInt(tgLowerBound);
      }
      else
      {
        lowerLevel = isLowerEmpty ? 1 : 0;
      }
      for (int level = lowerLevel; level <= Integer.parseInt(tgUpperBound); level++) {
        String levelName = aDao.getTimeGranularityName(Integer.toString(level));
        if (arrayOfString1 != null) {
          listComplete = false;
          break;
        }
        if (level != 2) {
          results.add(new TimeGranularity(Integer.toString(level), levelName));
        }
        else if (currentFG.equals("")) {
          if (userGH <= 5) {
            results.add(new TimeGranularity(strings[43], strings[44]));
          }
          if (userGH <= 10) {
            results.add(new TimeGranularity(strings[13], strings[25]));
          }
          if (userGH <= 15) {
            results.add(new TimeGranularity(strings[102], strings[3]));
          }
        }
        else {
          results.add(new TimeGranularity(Integer.toString(level), levelName));
          results.add(new TimeGranularity(strings[28], strings[72]));
          results.add(new TimeGranularity(strings[53], strings[67]));
          results.add(new TimeGranularity(strings[97], strings[39]));
        }
      }
    }
    catch (DigitollException ex1) {
      String errorMsg1 = strings[88];
      log.fatal(errorMsg1, ex1);
      messages1.add(strings[6], new ActionMessage(strings[75]));
      
      httpRequest.setAttribute(strings[103], messages1);
      return isSetAll;
    }
    
    if (listComplete)
      httpRequest.setAttribute(strings[5], results);
    
    String currentTG = (String)httpRequest.getAttribute(strings[14]);
    if (arrayOfString1 == null)
    {
      if (currentTG.equals("")) {
        currentTG = def;
        String inputTG = httpRequest.getParameter(strings[83]);
        if ((inputTG != null) && (!inputTG.equals("")) && (inputTG.compareTo(currentTG) > 0)) {
          currentTG = inputTG;
        }
      }
      if (currentTG.compareTo(minimum) < 0) {
        currentTG = minimum;
      }
      else if (currentTG.compareTo(maximum) > 0) {
        currentTG = maximum;
      }
    }
    else if (currentTG.equals("")) {
      currentTG = maximum;
    }
    
    String curSign = currentTG;
    String curValue = "";
    int granularityValue;
    if (arrayOfString1 == null)
    {
      // split the granularity into its leading sign and its value
      if (currentTG.length() > 1) {
        curSign = currentTG.substring(0, 1);
      }
      if (curSign.compareTo(tgLowerBound) < 0) {
        curSign = tgLowerBound;
      }
      else if (curSign.compareTo(tgUpperBound) > 0) {
        curSign = tgUpperBound;
      }
      if (!currentTG.startsWith(curSign)) {
        currentTG = curSign;
      }
      if (currentTG.length() > 1) {
        curValue = currentTG.substring(1);
      }
      if ((currentFG.equals("")) && (curSign.compareTo("") <= 0))
      {
        if (userGH >= 60) {
          curSign = "";
          curValue = "";
          currentTG = curSign;
        }
        else if (Integer.parseInt(curValue) < userGH) {
          if (userGH < 10) {
            curValue = "0" + userGH;
          } else {
            curValue = "" + userGH;
          }
          currentTG = curSign + curValue;
        }
      }
      httpRequest.setAttribute(strings[15], curSign);
      httpRequest.setAttribute(strings[14], currentTG);
      httpRequest.setAttribute(strings[29], curValue);
      granularityValue = Integer.parseInt(curValue);
    }
    else
    {
      granularityValue = currentTG.length();
    }
    
    int gn = 1;
    if (arrayOfString1 == null) {
      if (curSign.equals(""))
      {
        gn = granularityValue * 60;
      } else if (curSign.equals(""))
      {
        gn = granularityValue * 60 * 60;
      } else if (curSign.equals(""))
      {
        gn = granularityValue * 24 * 60 * 60;
      } else if (curSign.equals(""))
      {
        gn = granularityValue * 30 * 24 * 60 * 60;
      } else if (curSign.equals("")) {
        gn = granularityValue * 365 * 24 * 60 * 60;
      }
    }
    else {
      return curSign.equals("");
    }
    httpRequest.setAttribute(strings[82], gn + "");
    isSetAll = true;
    
    return isSetAll;
  }
  
  public static boolean setAdjustedFG(ServletRequest httpRequest, String granularityName)
  {
    boolean isSetAdjusted = false;
    ActionMessages messages = new ActionMessages();
    String[] arrayOfString1 = TARoutine.getFlags();
    
    String pageLoadGranularity = (String)httpRequest.getAttribute(strings[62]);
    if (arrayOfString1 == null)
    {
      if (pageLoadGranularity == null) {
        log.fatal(strings[49]);
        messages.add(strings[62], new ActionMessage(strings[35]));
        
        httpRequest.setAttribute(strings[103], messages);
        return isSetAdjusted;
      }
      
      if ((!granularityName.equals(strings[20]))
          && (!granularityName.startsWith(strings[104]))
          && (!granularityName.startsWith(strings[9]))
          && (!granularityName.startsWith(strings[60]))
          && (!granularityName.startsWith(strings[78]))
          && (!granularityName.startsWith(strings[40]))) {
        isSetAdjusted = true;
        return isSetAdjusted;
      }
    }
    String resultGranularity = pageLoadGranularity;
    
    String currentTG = (String)httpRequest.getAttribute(strings[93]);
    String pageLoadTG = currentTG;
    if (arrayOfString1 == null)
    {
      if (currentTG == null)
        currentTG = "";
      pageLoadTG = (String)httpRequest.getAttribute(strings[45]);
      if (pageLoadTG == null) {
        pageLoadTG = "";
      }
    }
    boolean isTGEmpty = currentTG.equals("");
    if (arrayOfString1 == null) {
      if (isTGEmpty) {
        httpRequest.setAttribute(strings[2], resultGranularity);
        isSetAdjusted = true;
        return isSetAdjusted;
      }
      isTGEmpty = pageLoadTG.equals("");
    }
    if (!isTGEmpty) {
      resultGranularity = "";
      httpRequest.setAttribute(strings[51], resultGranularity);
    }
    httpRequest.setAttribute(strings[2], resultGranularity);
    isSetAdjusted = true;
    
    return isSetAdjusted;
  }
}

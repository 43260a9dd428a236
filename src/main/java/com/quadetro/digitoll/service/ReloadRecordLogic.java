package com.quadetro.digitoll.service;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.configuration.ConfigLogic;
import com.quadetro.digitoll.configuration.DigiToll_INILogic;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.siteserver.SiteServerLogic;
import com.quadetro.digitoll.validation.IntValidator;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class ReloadRecordLogic {
  private static Logger logger;
  
  
  public static boolean Logic(ServletRequest request) {
    try {
      ActionMessages msgs = new ActionMessages();
      DigitollException[] commonArray = Service.getCommonArray();
      ActionErrors errors = new ActionErrors();
      String b1 = (String)request.getAttribute(strings[4]);
      if ((commonArray != null) && ((b1 == null) || (b1.equals("")))) {
        b1 = "";
      }
      Date dt = new Date();
      SimpleDateFormat eventDateFormat = new SimpleDateFormat(
        strings[79]);
      String todayStr = eventDateFormat.format(dt).substring(0, 10);
      
      // first IPv4 filter: operator, start and end address
      String ipOp = "";
      String ipStartStr = strings[32];
      String ipEndStr = strings[110];
      String ipParam = request.getParameter(strings[71]);
      if ((commonArray != null) && (b1.equals("")) && (ipParam != null) && (!ipParam.equals(""))) {
        String[] parts = ipParam.split(",", 2);
        if (parts.length > 1) {
          ipOp = parts[0].trim();
          ipStartStr = parts[1].trim();
        }
        if ((ipStartStr == null) || (ipStartStr.equals(""))) {
          ipStartStr = strings[110];
        }
      }
      
      // second IPv4 filter
      String ip2Op = commonArray == null ? b1 : "";
      String ip2StartStr = strings[110];
      String ip2EndStr = strings[110];
      String ip2Param = request.getParameter(strings[27]);
      if ((commonArray != null) && (ip2Param != null) && (!ip2Param.equals(""))) {
        String[] parts = ip2Param.split(",", 2);
        if (parts.length > 1) {
          ip2Op = parts[0].trim();
          ip2StartStr = parts[1].trim();
        }
        if ((ip2StartStr == null) || (ip2StartStr.equals(""))) {
          ip2StartStr = strings[110];
        }
      }
      
      // port filter
      String portOp = commonArray == null ? ip2Param : "";
      String portStartStr = "";
      String portEndStr = "";
      String portParam = request.getParameter(strings[43]);
      if ((commonArray != null) && (portParam != null) && (!portParam.equals(""))) {
        String[] parts = portParam.split(",", 2);
        if (parts.length > 1) {
          portOp = parts[0].trim();
          portStartStr = parts[1].trim();
        }
      }
      
      String textOp = commonArray == null ? portParam : "";
      String textStr = "";
      String textEndStr = "";
      String textParam = request.getParameter(strings[37]);
      if ((commonArray != null) && (textParam != null) && (!textParam.equals(""))) {
        String[] parts = textParam.split(",", 2);
        if (parts.length > 1) {
          textOp = parts[0].trim();
          textStr = parts[1].trim();
        }
      }
      
      String text2Op = commonArray == null ? textParam : "";
      String text2Str = "";
      String text2EndStr = "";
      String text2Param = request.getParameter(strings[86]);
      if ((commonArray != null) && (text2Param != null) && (!text2Param.equals(""))) {
        String[] parts = text2Param.split(",", 2);
        if (parts.length > 1) {
          text2Op = parts[0].trim();
          text2Str = parts[1].trim();
        }
      }
      
      // date filters default to today
      String dateOp = commonArray == null ? text2Param : "";
      String dateStartStr = todayStr;
      String dateEndStr = todayStr;
      String dateParam = request.getParameter(strings[3]);
      if ((commonArray != null) && (dateParam != null) && (!dateParam.equals(""))) {
        String[] parts = dateParam.split(",", 3);
        if (parts.length >= 3) {
          dateOp = parts[0].trim();
          dateStartStr = parts[1].trim();
          dateEndStr = parts[2].trim();
        }
      }
      
      String date2Op = commonArray == null ? dateParam : "";
      String date2StartStr = todayStr;
      String date2EndStr = todayStr;
      String date2Param = request.getParameter(strings[81]);
      if ((commonArray != null) && (date2Param != null) && (!date2Param.equals(""))) {
        String[] parts = date2Param.split(",", 3);
        if (parts.length >= 3) {
          date2Op = parts[0].trim();
          date2StartStr = parts[1].trim();
          date2EndStr = parts[2].trim();
        }
      }
      
      String offsetStr = commonArray == null ? date2Param : request.getParameter(strings[35]);
      if ((commonArray != null) && ((offsetStr == null) || (offsetStr.equals("")))) {
        offsetStr = "0";
      }
      String limitStr = request.getParameter(strings[106]);
      if ((commonArray != null) && ((limitStr == null) || (limitStr.equals("")))) {
        limitStr = strings[53];
      }
      String orderByStr = request.getParameter(strings[46]);
      if ((commonArray != null) && ((orderByStr == null) || (orderByStr.equals("")))) {
        orderByStr = strings[59];
      }
      String orderStr = request.getParameter(strings[38]);
      if ((commonArray != null) && ((orderStr == null) || (orderStr.equals("")))) {
        orderStr = strings[57];
      }
      String action = request.getParameter(strings[96]);
      if ((commonArray != null) && ((action == null) || (action.equals("")))) {
        action = strings[17];
      }
      String searchMode = request.getParameter(strings[107]);
      
      String whereOp;
      String whereValue;
      if (commonArray == null) {
        whereOp = searchMode;
        whereValue = strings[91];
      } else {
        if ((searchMode == null) || (searchMode.equals(""))) {
          searchMode = strings[51];
        }
        if (searchMode.equals(strings[91])) {
          if (!IntValidator.intValidate(offsetStr, 0, Integer.MAX_VALUE).equals("")) {
            msgs.add(strings[45], new ActionMessage(strings[39]));
            request.setAttribute(strings[88], msgs);
            return false;
          }
          if (!IntValidator.intValidate(limitStr, 0, 9999).equals("")) {
            msgs.add(strings[60], new ActionMessage(strings[75]));
            request.setAttribute(strings[88], msgs);
            return false;
          }
          if ((!IPv4.IPv4Validate(ipStartStr).equals("")) || (!IPv4.IPv4Validate(ipEndStr).equals(""))) {
            logger.fatal(strings[25] + ipStartStr + strings[0] + ipEndStr);
            errors.add(strings[47], new ActionMessage(strings[1], ipStartStr, ipEndStr));
            request.setAttribute(strings[88], errors);
            return false;
          }
          if ((!IPv4.IPv4Validate(ip2StartStr).equals("")) || (!IPv4.IPv4Validate(ip2EndStr).equals(""))) {
            msgs.add(strings[52], new ActionMessage(strings[117]));
            request.setAttribute(strings[88], msgs);
            return false;
          }
          if ((!IntValidator.intValidate(portStartStr, 0, 65535).equals("")) || (!IntValidator.intValidate(portEndStr, 0, 65535).equals(""))) {
            msgs.add(strings[43], new ActionMessage(strings[92]));
            request.setAttribute(strings[88], msgs);
            return false;
          }
        }
        whereOp = ipOp;
        whereValue = ipStartStr;
      }
      
      String whereStr = getWhereStr(whereOp, whereValue, ipEndStr, ip2Op, ip2StartStr, ip2EndStr, portOp, portStartStr, portEndStr, textOp, textStr, textEndStr, text2Op, text2Str, text2EndStr, dateOp, dateStartStr, dateEndStr, date2Op, date2StartStr, date2EndStr);
      
      if (commonArray == null) {
        return action.equals(strings[50]);
      }
      if (action.equals(strings[50])) {
        if (!deleteReloadRecords(request, whereStr)) {
          return false;
        }
        action = strings[113];
      }
      
      ArrayList<ReloadRecord> reloadRecordList_pro = getReloadRecordList(request, whereStr, orderByStr, orderStr, offsetStr, limitStr);
      if (reloadRecordList_pro == null) {
        return false;
      }
      request.setAttribute(strings[20], 
        reloadRecordList_pro);
      
      long allCount = getAllCount(request, whereStr);
      request.setAttribute(strings[73], allCount + "");
      
      request.setAttribute(strings[24], ipOp);
      request.setAttribute(strings[9], ipStartStr);
      request.setAttribute(strings[85], ip2Op);
      request.setAttribute(strings[65], ip2StartStr);
      request.setAttribute(strings[90], portOp);
      request.setAttribute(strings[80], portStartStr);
      request.setAttribute(strings[21], textOp);
      request.setAttribute(strings[12], textStr);
      request.setAttribute(strings[34], text2Op);
      request.setAttribute(strings[13], text2Str);
      request.setAttribute(strings[19], dateOp);
      request.setAttribute(strings[7], dateStartStr);
      request.setAttribute(strings[49], dateEndStr);
      request.setAttribute(strings[104], date2Op);
      request.setAttribute(strings[84], date2StartStr);
      request.setAttribute(strings[115], date2EndStr);
      request.setAttribute(strings[45], offsetStr);
      request.setAttribute(strings[6], limitStr);
      request.setAttribute(strings[78], orderByStr);
      request.setAttribute(strings[54], orderStr);
      request.setAttribute(strings[40], action);
      request.setAttribute(strings[97], searchMode);
      
      String configFilePath = DigiToll_INILogic.getAttrValue(request, strings[5]);
      if ((configFilePath == null) || (configFilePath.equals(""))) {
        configFilePath = strings[48];
      }
      request.setAttribute(strings[64], configFilePath);
      
      ArrayList userServerList = SiteServerLogic.getSiteServerList(request, strings[82], strings[71], strings[66]);
      if (userServerList == null) {
        return false;
      }
      request.setAttribute(strings[26], 
        userServerList);
      
      String[] endSecondStr = { strings[67], strings[11] };
      ArrayList contiPlugpluginPropContiPlugList = ConfigLogic.getPluginProperyValueList(request, endSecondStr, strings[89]);
      request.setAttribute(strings[112], 
        contiPlugpluginPropContiPlugList);
      ArrayList conductPlugpluginPropconductPlugList = ConfigLogic.getPluginProperyValueList(request, endSecondStr, strings[55]);
      request.setAttribute(strings[58], 
        conductPlugpluginPropconductPlugList);
      ArrayList genPlugList = ConfigLogic.getPluginIDList(request, endSecondStr);
      request.setAttribute(strings[94], genPlugList);
      
      String[] translationEventStartTimestampStr = { strings[62], strings[2], strings[77], strings[74], strings[100], strings[63], strings[14], strings[29], strings[18] };
      request.setAttribute(strings[23], translationEventStartTimestampStr);
      if (DigitollException.getCommonArray() != null) {
        Service.setCommonArray(new DigitollException[1]);
      }
      return true;
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }
  
  public static boolean deleteReloadRecords(ServletRequest request, String minute)
  {
    try
    {
      ActionMessages msgs = new ActionMessages();
      DigitollException[] commonArray = Service.getCommonArray();
      String b1 = (String)request.getAttribute(strings[22]);
      if ((commonArray != null) && 
        ((b1 == null) || (b1.equals("")))) { b1 = "0";
      }
      String proxy = DigiToll_INILogic.getAttrValue(request, strings[30]);
      if ((commonArray != null) && 
        ((proxy == null) || (proxy.equals("")))) { proxy = strings[69];
      }
      else {
        proxy = proxy.trim();
      }
      try
      {
        int confIntTime_i = Integer.parseInt(b1);
        long proxyIP = IPv4.getIPv4Long(proxy);
        ReloadRecordDao reloadRecordDao = new ReloadRecordDao();
        Connection con = (Connection)request.getAttribute(strings[28]);
        if (commonArray == null) {
          return true;
        }
        if (con == null)
        {
          logger.fatal(strings[31]);
          msgs.add(strings[61], 
            new ActionMessage(strings[56]));
          request.setAttribute(strings[88], msgs);
          return false;
        }
        reloadRecordDao.setDataSourceConnection(con);
        reloadRecordDao.deleteReloadRecords(minute, confIntTime_i, proxyIP);
      }
      catch (DigitollException ite)
      {
        logger.fatal(strings[87], ite);
        msgs.add(strings[36], 
          new ActionMessage(strings[76]));
        request.setAttribute(strings[88], msgs);
        return false;
      }
      catch (NumberFormatException ne) {
        logger.fatal(strings[95], ne);
        msgs.add(strings[8], 
          new ActionMessage(strings[109]));
        request.setAttribute(strings[88], msgs);
        return false;
      }
      
      return true;
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }
  public static String getWhereStr(String exportType, String level, String category, String b1, String b1Value, String b1Mark, String b2, String b2Value, String b2Mark, String b3, String b3Value, String b3Mark, String b4, String b4Value, String b4Mark, String b5, String b5Value, String b5Mark, String b6, String b6Value, String b6Mark)
    throws Exception
  {
    DigitollException[] commonArray = Service.getCommonArray();
    
    String whereStr = strings[118];
    
    if (commonArray == null)
    {
      if (!exportType.equals("")) {
        Routine.getOP(strings[42], b6, b6Value, b6Mark);
      }
      return whereStr;
    }
    
    // no filter given at all
    if ((exportType.equals("")) && (b1.equals("")) && (b2.equals("")) && (b3.equals("")) && (b4.equals("")) && (b5.equals("")) && (b6.equals("")))
    {
      return whereStr;
    }
    whereStr = "";
    
    if (!exportType.equals(""))
    {
      String message = Routine.getOP(strings[111], exportType, strings[15] + level + strings[41], strings[101] + category + strings[103]);
      message = "" + message + "";
      if (whereStr.equals(""))
      {
        whereStr = message;
      } else {
        whereStr = whereStr + strings[68] + message;
      }
    }
    
    if (!b1.equals(""))
    {
      String message = Routine.getOP(strings[44], b1, strings[101] + b1Value + strings[103], strings[101] + b1Mark + strings[103]);
      message = "" + message + "";
      if (whereStr.equals(""))
      {
        whereStr = message;
      }
      else
      {
        whereStr = whereStr + strings[98] + message;
      }
    }
    
    if (!b2.equals(""))
    {
      String b106 = Routine.getOP(strings[33], b2, b2Value, b2Mark);
      b106 = "" + b106 + "";
      if (whereStr.equals(""))
      {
        whereStr = b106;
      }
      else
      {
        whereStr = whereStr + strings[98] + b106;
      }
    }
    
    if (!b3.equals(""))
    {
      String b107 = Routine.getOP(strings[105], b3, b3Value, b3Mark);
      b107 = "" + b107 + "";
      if (whereStr.equals(""))
      {
        whereStr = b107;
      } else {
        whereStr = whereStr + strings[98] + b107;
      }
    }
    
    if (!b4.equals(""))
    {
      String b108 = Routine.getOP(strings[16], b4, b4Value, b4Mark);
      b108 = "" + b108 + "";
      if (whereStr.equals(""))
      {
        whereStr = b108;
      } else {
        whereStr = whereStr + strings[98] + b108;
      }
    }
    
    if (!b5.equals(""))
    {
      String b109 = Routine.getOP(strings[99], b5, b5Value, b5Mark);
      b109 = "" + b109 + "";
      if (whereStr.equals(""))
      {
        whereStr = b109;
      } else {
        whereStr = whereStr + strings[98] + b109;
      }
    }
    
    if (!b6.equals(""))
    {
      String b1010 = Routine.getOP(strings[42], b6, b6Value, b6Mark);
      b1010 = "" + b1010 + "";
      if (whereStr.equals(""))
      {
        whereStr = b1010;
      } else {
        whereStr = whereStr + strings[98] + b1010;
      }
    }
    
    return whereStr;
  }
  
  public static ArrayList<ReloadRecord> getReloadRecordList(ServletRequest request, String minute, String proxy, String level, String appChk, String catChk)
  {
    try
    {
      ActionMessages msgs = new ActionMessages();
      DigitollException[] commonArray = Service.getCommonArray();
      ReloadRecordDao reloadRecordDao;
      ArrayList<ReloadRecord> reloadRecordList;
      try {
        reloadRecordDao = new ReloadRecordDao();
        Connection con = (Connection)request.getAttribute(strings[28]);
        if (commonArray != null)
        {
          if (con == null)
          {
            logger.fatal(strings[31]);
            msgs.add(strings[61], 
              new ActionMessage(strings[56]));
            request.setAttribute(strings[88], msgs);
            return null;
          }
          reloadRecordDao.setDataSourceConnection(con);
        }
        
        reloadRecordList = reloadRecordDao.getReloadRecordList(minute, proxy, level, Long.parseLong(appChk), Long.parseLong(catChk));
      }
      catch (DigitollException ite)
      {
        logger.fatal(strings[93], ite);
        msgs.add(strings[36], 
          new ActionMessage(strings[76]));
        request.setAttribute(strings[88], msgs);
        return null;
      }
      return reloadRecordList;
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }
  
  public static long getAllCount(ServletRequest request, String minute)
  {
    try
    {
      ActionMessages msgs = new ActionMessages();
      DigitollException[] commonArray = Service.getCommonArray();
      long tlCount = 0L;
      
      try
      {
        ReloadRecordDao reloadRecordDao = new ReloadRecordDao();
        Connection con = (Connection)request.getAttribute(strings[70]);
        if (commonArray == null) {
          return tlCount;
        }
        if (con == null)
        {
          logger.fatal(strings[102]);
          msgs.add(strings[72], 
            new ActionMessage(strings[10]));
          request.setAttribute(strings[108], msgs);
          return 0L;
        }
        reloadRecordDao.setDataSourceConnection(con);
        tlCount = reloadRecordDao.getAllCount(minute);
      }
      catch (DigitollException ite)
      {
        logger.fatal(strings[116], ite);
        msgs.add(strings[83], 
          new ActionMessage(strings[114]));
        request.setAttribute(strings[88], msgs);
        return 0L;
      }
      
      return tlCount;
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }
  
  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  // decodes the string table of this class
  static
  {
    String[] tempStringsOfLogic = new String[119];
    int n = 0;
    String tempStringsOfLogicStr = "\u000b=.\u000fNb|\u0013\u001d;GN|a\u001d\u000b;\\[\u0013xyz\u0019OfPYfk\u000eOtQObk\u000f\u001c\fYu\u007f\t\nfAtto\b\n\fYub\u0013\u000eqsB|z\u0019\u001d\u000eH\u007f`\u001a\u0006rsB|k,\u000ea]\u0005Gyc\u0015\u001b\u000fYu\u007f\t\nfAoqz\u0019)gZF\u0006Yub\u0013\u000eq\u0007B`X\u001d\u0003`P\u0017Nb|\u0013\u001d;GN|a\u001d\u000b;VD~`\u0019\fa\\D~\u0006xdo\b\u001af\fH\u007f`\b\n{A}qb\t\n\u0010H\u007fb\u0010\nvADbG\u00189tY^u\fyu\u007f\t\nfA\u000bdg\u0011\n\u000bb^K(0Tad^&[\fH\u007fb\u0010\nvADbQ\u0015\u000b\u0004Gy}\b\u000eyub\u0013\u000eq\u0015H\u007f`\b\n{A\rYu\u007f\t\nfAoqz\u0019 e\u0010Yub\u0013\u000eqgNsa\u000e\u000bY\\Xd\tH\u007f`\b\n{Ad`\nOub\u0019\u001bpaR`k\u000bH\u007fb\t\u0002{{J}k\u000f\u0004B`A\f\u0015e\u007fz\\\u000e{\u0015b@xHOtQObk\u000f\u001c/\u0015\u000eXyz\u0019<pG]u|0\u0006fA\u0010H\u007fb\u0010\nvADbQ\u0015\u001ftQOb\nH\u007f`\u0012\nvAB\u007f`\u000byub\u0013\u000eq\u0015_yc\u0019\u0007[ba\u0004\u0016\\e\u0016e\u007f.\u0018\u000eaTIq}\u0019OvZE~k\u001f\u001b|ZE\u0007\u001b>>R_;\u0005\b^t~#\u001fzG_\rH\u007fb\u0010\nvADbG\u0018 e\u0006Dvh\u000f\na\u0006Yub\u0013\u000eq\u000eYub\u0013\u000eqjH\u007f`\b\n{A\u0005Dbj\u0019\u001d\u0013Nb|\u0013\u001d;GN|a\u001d\u000b;ZMv}\u0019\u001b\u0006Jsz\u0015\u0000{\u0002\f9\u0011oQZ9GgPG\u007fo\u00180a\\Fu'\b^t~#\u001fzG_\u001bb^K(0Tad^&\u001f\u0000yYNsz\u0013\u001dJ\\[qj\u0018\u001d<\u0006Dvh\u000f\na\u0007Dbj\u0019\u001dWL\u0012Xyz\u00190fPYfk\u000e0|EJtj\u000e\u001b\u0004uz\u001f@q\\Lyz\u0013\u0003y\u001aH\u007fb\u0010\nvADb \u0015\u0001|\rYu\u007f\t\nfAoqz\u0019;z\u0006Oub\u0019\u001bp\u0004Gy}\b\u0010H\u007fb\u0010\nvADbQ\u0015\u001ftQOb\u0003\u001a >\u0005Dbj\u0019\u001d\tmyb\u0019\"zCNb\u0017Nb|\u0013\u001d;GN|a\u001d\u000b;VD~`\u0019\fa\\D~\u0004oU]?\u000fMyb\u0019\"zCNbX\u001d\u0003`PX\fYu\u007f\t\nfAtdg\u0011\n";
    int length = "\u000b=.\u000fNb|\u0013\u001d;GN|a\u001d\u000b;\\[\u0013xyz\u0019OfPYfk\u000eOtQObk\u000f\u001c\fYu\u007f\t\nfAtto\b\n\fYub\u0013\u000eqsB|z\u0019\u001d\u000eH\u007f`\u001a\u0006rsB|k,\u000ea]\u0005Gyc\u0015\u001b\u000fYu\u007f\t\nfAoqz\u0019)gZF\u0006Yub\u0013\u000eq\u0007B`X\u001d\u0003`P\u0017Nb|\u0013\u001d;GN|a\u001d\u000b;VD~`\u0019\fa\\D~\u0006xdo\b\u001af\fH\u007f`\b\n{A}qb\t\n\u0010H\u007fb\u0010\nvADbG\u00189tY^u\fyu\u007f\t\nfA\u000bdg\u0011\n\u000bb^K(0Tad^&[\fH\u007fb\u0010\nvADbQ\u0015\u000b\u0004Gy}\b\u000eyub\u0013\u000eq\u0015H\u007f`\b\n{A\rYu\u007f\t\nfAoqz\u0019 e\u0010Yub\u0013\u000eqgNsa\u000e\u000bY\\Xd\tH\u007f`\b\n{Ad`\nOub\u0019\u001bpaR`k\u000bH\u007fb\t\u0002{{J}k\u000f\u0004B`A\f\u0015e\u007fz\\\u000e{\u0015b@xHOtQObk\u000f\u001c/\u0015\u000eXyz\u0019<pG]u|0\u0006fA\u0010H\u007fb\u0010\nvADbQ\u0015\u001ftQOb\nH\u007f`\u0012\nvAB\u007f`\u000byub\u0013\u000eq\u0015_yc\u0019\u0007[ba\u0004\u0016\\e\u0016e\u007f.\u0018\u000eaTIq}\u0019OvZE~k\u001f\u001b|ZE\u0007\u001b>>R_;\u0005\b^t~#\u001fzG_\rH\u007fb\u0010\nvADbG\u0018 e\u0006Dvh\u000f\na\u0006Yub\u0013\u000eq\u000eYub\u0013\u000eqjH\u007f`\b\n{A\u0005Dbj\u0019\u001d\u0013Nb|\u0013\u001d;GN|a\u001d\u000b;ZMv}\u0019\u001b\u0006Jsz\u0015\u0000{\u0002\f9\u0011oQZ9GgPG\u007fo\u00180a\\Fu'\b^t~#\u001fzG_\u001bb^K(0Tad^&\u001f\u0000yYNsz\u0013\u001dJ\\[qj\u0018\u001d<\u0006Dvh\u000f\na\u0007Dbj\u0019\u001dWL\u0012Xyz\u00190fPYfk\u000e0|EJtj\u000e\u001b\u0004uz\u001f@q\\Lyz\u0013\u0003y\u001aH\u007fb\u0010\nvADb \u0015\u0001|\rYu\u007f\t\nfAoqz\u0019;z\u0006Oub\u0019\u001bp\u0004Gy}\b\u0010H\u007fb\u0010\nvADbQ\u0015\u001ftQOb\u0003\u001a >\u0005Dbj\u0019\u001d\tmyb\u0019\"zCNb\u0017Nb|\u0013\u001d;GN|a\u001d\u000b;VD~`\u0019\fa\\D~\u0004oU]?\u000fMyb\u0019\"zCNbX\u001d\u0003`PX\fYu\u007f\t\nfAtdg\u0011\n".length();
    int j = '\u0003';
    int i = -1;
    int seed = 65;
    for (;;)
    {
      i++;
      char[] c = tempStringsOfLogicStr.substring(i, i + j).toCharArray();
      for (int k = 0; k < c.length; k++) {
        int mask;
        switch (k % 7) {
          case 0:
            mask = 106;
            break;
          case 1:
            mask = 81;
            break;
          case 2:
            mask = 79;
            break;
          case 3:
            mask = 61;
            break;
          case 4:
            mask = 46;
            break;
          case 5:
            mask = 84;
            break;
          default:
            mask = 116;
            break;
        }
        c[k] = (char)(c[k] ^ (seed ^ mask));
      }
      tempStringsOfLogic[(n++)] = new String(c).intern();
      if ((i += j) < length) {
        j = tempStringsOfLogicStr.charAt(i);
        continue;
      }
      if (seed == 102) {
        break;
      }
      tempStringsOfLogicStr = "`^D2<\noXG5-QfeXG\u000b_^]>hAw~AL)\n\\[\\<e[|,~m\u000eoXG=!UTe[L\u000b)Fz\u0010oXE7-QfcE`+\u001eS~yR\u0003Mdj\n\\[\\<!\\\\mZL\u0005,vg\u001fh\t=\u0005\u001eux\u001c\"\"\u0006\noXG5-QfeXG\u0012\u007f^]>\u0017Aw~AL)\u0017[bmSM)\noXG5-QfeXG\bm[E\u0018'G|x\u0011OXE7-QfcE\t:,V`iDZ\u0012iE[4:\u001c`i[F:,\u001c~eZ@/\u0015iE[4:\u001c`i[F:,\u001cvmCH9)Aw\fOXE7-QfcE\t\u0012\f\u0007cEM>:pk\u0013uNP\"e\u007f_!SM{\u0000z(aZ\u0013(;\t|X[/\u001eS~yR\u000b~RE4)VMhV]>\u0005=\u0017\u0014{y\u0006~RE4)V\u000e~RE4)VVmCL\u001d:]\u007f\roXE7-QfcE`+\u0007B\foXE7-QfcEv2,#JV@7-V2xX\t?-^wxR\t/ W2~RE4)V2~RJ4:Va\u001ecENu)Bso_Lu;F`yCZu)QfeXGu\r`@Ce\t@XN\t-SviE\u0006|X[/\u0007B\u0006\u007fRH)+Z\u0011iE[4:\u001c`i[F:,\u001cbcE]!JV@7-V2xX\t7!Af,CA>h@w`XH?h@woX[?;\f|[\\<!\\[H{@(<\u001fX_L{,W~iCL{<Kbi\u0017@(h\\}x\u0017H{&G\u007fnR[\u0006mT]2'\\\n\u007fRH)+Z_cSL\u0005,vg\u001fh\u0012Hv}\u001e`@w}BL(<mfeZLr\bYsy{8]`x\u000bEyl\u000f\u0017sFCy\u0001|\u0016BX\t?)FsnVZ>hQ}bYL8<[}b\u0002+\u001e\f~RE4)VVmCL\u00148\u000e~RE4)VMoXG/-\\f\u0005`^D2<\n\u007fRH)+Z_cSL\u001ecENu)Bso_Lu;F`yCZu)QfeXGu\r`@Ce\u0017iE[4:\u001c`i[F:,\u001cvi[L/-Fk|R\u0007<\u0019\u0019ux\u001c\"\u000e\u007f^]>\u0017Aw~AL)\u0017[b\u000f`XN\t-SviE\u007f:$Gw\u007f\u0004`^Z/\u0015iE[4:\u001c`i[F:,\u001cvmCH9)Aw\f~RE4)VVmCL\u000f'\"JV@7-V2xX\t8'G|x\u0017]3-\u0012`i[F:,\u0012`iTF),A\u0018iE[4:\u001c`i[F:,\u001cqc[E>+F}~^Y\u0005=\u0017\u0014{y";
      length = "`^D2<\noXG5-QfeXG\u000b_^]>hAw~AL)\n\\[\\<e[|,~m\u000eoXG=!UTe[L\u000b)Fz\u0010oXE7-QfcE`+\u001eS~yR\u0003Mdj\n\\[\\<!\\\\mZL\u0005,vg\u001fh\t=\u0005\u001eux\u001c\"\"\u0006\noXG5-QfeXG\u0012\u007f^]>\u0017Aw~AL)\u0017[bmSM)\noXG5-QfeXG\bm[E\u0018'G|x\u0011OXE7-QfcE\t:,V`iDZ\u0012iE[4:\u001c`i[F:,\u001c~eZ@/\u0015iE[4:\u001c`i[F:,\u001cvmCH9)Aw\fOXE7-QfcE\t\u0012\f\u0007cEM>:pk\u0013uNP\"e\u007f_!SM{\u0000z(aZ\u0013(;\t|X[/\u001eS~yR\u000b~RE4)VMhV]>\u0005=\u0017\u0014{y\u0006~RE4)V\u000e~RE4)VVmCL\u001d:]\u007f\roXE7-QfcE`+\u0007B\foXE7-QfcEv2,#JV@7-V2xX\t?-^wxR\t/ W2~RE4)V2~RJ4:Va\u001ecENu)Bso_Lu;F`yCZu)QfeXGu\r`@Ce\t@XN\t-SviE\u0006|X[/\u0007B\u0006\u007fRH)+Z\u0011iE[4:\u001c`i[F:,\u001cbcE]!JV@7-V2xX\t7!Af,CA>h@w`XH?h@woX[?;\f|[\\<!\\[H{@(<\u001fX_L{,W~iCL{<Kbi\u0017@(h\\}x\u0017H{&G\u007fnR[\u0006mT]2'\\\n\u007fRH)+Z_cSL\u0005,vg\u001fh\u0012Hv}\u001e`@w}BL(<mfeZLr\bYsy{8]`x\u000bEyl\u000f\u0017sFCy\u0001|\u0016BX\t?)FsnVZ>hQ}bYL8<[}b\u0002+\u001e\f~RE4)VVmCL\u00148\u000e~RE4)VMoXG/-\\f\u0005`^D2<\n\u007fRH)+Z_cSL\u001ecENu)Bso_Lu;F`yCZu)QfeXGu\r`@Ce\u0017iE[4:\u001c`i[F:,\u001cvi[L/-Fk|R\u0007<\u0019\u0019ux\u001c\"\u000e\u007f^]>\u0017Aw~AL)\u0017[b\u000f`XN\t-SviE\u007f:$Gw\u007f\u0004`^Z/\u0015iE[4:\u001c`i[F:,\u001cvmCH9)Aw\f~RE4)VVmCL\u000f'\"JV@7-V2xX\t8'G|x\u0017]3-\u0012`i[F:,\u0012`iTF),A\u0018iE[4:\u001c`i[F:,\u001cqc[E>+F}~^Y\u0005=\u0017\u0014{y".length();
      j = '\u0005';
      i = -1;
      seed = 102;
    }
    strings = tempStringsOfLogic;
    
    logger = LogManager.getLogger(ReloadRecordLogic.class
      .getName());
  }
  
  private static final String[] strings;
}

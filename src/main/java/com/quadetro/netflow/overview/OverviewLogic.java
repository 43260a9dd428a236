package com.quadetro.netflow.overview;

import com.quadetro.digitoll.configuration.DigiToll_INILogic;
import com.quadetro.digitoll.configuration.TimeFilterHelper;
import com.quadetro.digitoll.datafield.AnalysisFieldLogic;
import com.quadetro.digitoll.siteserver.AreaLogic;
import com.quadetro.digitoll.siteserver.SiteServerLogic;
import com.quadetro.digitoll.transtable.TransStructLogic;
import com.quadetro.digitoll.user.User;
import com.quadetro.netflow.device.DeviceGroupLogic;
import com.quadetro.netflow.device.DeviceLogic;
import com.quadetro.netflow.device.AlertOperation;
import com.quadetro.netflow.device.InterfaceGroupLogic;
import com.quadetro.netflow.device.InterfaceLogic;
import com.quadetro.netflow.forensics.FilterLogic;
import com.quadetro.netflow.forensics.TALogic;
import com.quadetro.netflow.forensics.ForensicsReportRequestHelper;
import com.quadetro.netflow.forensics.FgForensicsHelper;
import com.quadetro.netflow.forensics.ForensicsValidator;
import com.quadetro.netflow.forensics.ParameterReader;
import com.quadetro.netflow.forensics.PDAdjuster;
import com.quadetro.netflow.forensics.ForensicsSlParams;
import com.quadetro.netflow.forensics.WorkAreaLogic;
import com.quadetro.netflow.forensics.AccessCheck;
import com.quadetro.netflow.report.ReportLogic;
import com.quadetro.netflow.report.ReportMMCategory;
import com.quadetro.netflow.report.ReportMMCategoryFacade;
import com.quadetro.netflow.report.ReportParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.TimeZone;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class OverviewLogic {

  private static Logger log;

  // decoded string table used throughout this class
  private static final String[] STRINGS;

  static {
    String[] table = new String[280];
    int count = decodeStrings(table, 0, "p)\\OP+4i0\u0012\u0004\u0014xI\u0009,4A\u000f!\u0014F+%M\u000bs\u00057k\u0012xI_24S(r\\@8k\u0004\u0007|UG4%\u0004\u0017xO\u0009/9AD|_C.\"P\u0001y\u001bO7>SDzIH5$H\u0005oR]\"7k\u0012xI_24S(r\\@8k\u0004\u0007|UG4%\u0004\u0016xZM{%L\u0001=KH)0I\u0001i^[(qK\u0002=O@64\u0004\u001erUL{\u0001\u0014\u000fW\u0010oNJ/\u0017M\u0001q_o70C\u0011\u0018\u000bmO@4?\u0004\u0012|W\\>l\u0006Q?%k\u0012xI_24S(r\\@8k\u0004\u0000oTYv5K\u0013s\u001bE2\"P\u0017=]H2=A\u0000\u0011\u0018\u000bmO@4?\u0004\u0012|W\\>l\u00064?\u0010\u0018\u000bmO@4?\u0004\u0012|W\\>l\u0006F\u0010k\u0014i\u0019\u0009?0P\u00050BP\"(\u0019F\u000fW\u0010oNJ/\u0018t\u0012xIZ2>J\u0002\u0003M\u0002\u0006Z\u0012M\ni^[=0G\u0001ZIF.!h\rnO\u0001\u0015\u0004P\u0017t_\u0001\u0016\u0004`-[|\u0016\u0004%S\u007f\u0009(8P\u0001BHL)'A\u0016BRY{l\u0004\u0011@\u0001kRJ>\u0014\\\u0010oZo2=P\u0001o\u0001\u001a\u0012WJnR]>\u000eW\u0001oML)\u000eJ\u0005p^\u0006I\u0009Dbp\u0002\u001ek\u0012xI_24S(r\\@8k\u0004\u0014|IH64P\u0001oH\u0009)4E\u0000\u0003p%Z\u0015k\u0012xI_24S(r\\@8k\u0004\u0009xOL)q\u0005\u0015D \u001b\u0018\u000fM\ni^[=0G\u0001[RE/4V\u0004`-[|&k\u0012xI_24S(r\\@8k\u0004\u0007|UG4%\u0004\u0014|IZ>qP\u000cx\u001bY>#M\u000by\u000e@\u0001kRJ>\u000eM\u0000=rg{y\u0015WJnR]>\u000eW\u0001oML)\u000eM\u0014=rg{y\u000bPJnO[.2P;t_?k\u0012xI_24S(r\\@8k\u0004\u0007|UG4%\u0004\u0005yQ\\(%\u0004\u0010u^\u0009+4V\rr_\u00099(\u0004\u0010u^\u0009/8I\u0001=\\[:?Q\u0008|I@/((k\u0012xI_24S(r\\@8k\u0004\u0016xKF)%\u0004\u0009|H]>#\u0004\u0008tH]{7E\rq^M\u0011\u0018\u000bmO@4?\u0004\u0012|W\\>l\u0006\\?\u0008K\u0012xI_24S\u0001o k\u0012xI_24S(r\\@8k\u00040Nrm{$J\rrU\u0009=0M\u0008x_%k\u0012xI_24S(r\\@8k\u0004\u0017xWL8%M\u000bs\u001bE2\"PDo^O.\"A\u0000\u0003p%Z\u0008P\u0007m]E:6W\u0011\u0004\u0014xIJ>?PX2TY/8K\n#\u0005H\rpR]\u0001\u0010\u0003K)I\u0011\u0018\u000bmO@4?\u0004\u0012|W\\>l\u0006S?8k\u0012xI_24S(r\\@8k\u0004\u0007|UG4%\u0004\u0005yQ\\(%\u0004\u0010u^\u0009+4V\rr_\u00099(\u0004\u0010u^\u0009,>V\u000f=Z[>0\u0004I\u000by^0k\u0012xI_24S(r\\@8k\u0004\u0007|UG4%\u0004\u0017xO\u0009/9ADiRD>qC\u0016|U\\70V\riRL(\u001d\u0004%S\u007f\u0009s>S\nxI\u0009fq\u0003C=t{{>S\nxI\u0009fq\u0003\u0008E\u0016xZe2\"P\u0004I\u000by^\u0005T\u000boOZ\u000c@\u0001kRJ>\u0017M\u0008i^[\u0005W\u0016~RY\u0015\u0004%S\u007f\u00092\u007f@\u0001kRJ>\u000eM\u0000=rg{y\nV\u0001mT[/\u001cK\u0000x\u0001\u0014\u0005\u0004%S\u007f\u0009\u000f\u0018\u000bmO@4?\u0004\u0012|W\\>l\u0006\u0001\r\u0008\u0004\u0007u^J04@+k\u0012xI_24S(r\\@8k\u0004\u0013rIB{0V\u0001|\u001bY:#E\u0009xOL)\"\u0004\u0016x]\\(4@\u0013\u0004\u0014xI\u00096>J\u0010u\u0007\u00064!P\rrU\u0017\u0011\u0018\u000bmO@4?\u0004\u0012|W\\>l\u0006P?\u0001\u0012\u0006@\u0001kRJ>\u0009\u0018\u0010y\u0005\u0015t%@Z\u0004H\u0017hV\u0007h7Hv\u007f\u000f\u0012\u0004\u0018\u0010y\u0005\u0008k\u0012xI_24S\nE\nsT]:%M\u000bs\n@\u0001kRJ>\u001dM\u0017i\u0005\u0015D \u001b\u0018\u0005E\u0000pRG\u0002i0\u000cE\u0016xZv25\u0004-S\u001b\u0001\u000e\u0018\u0017xWL8%\u0004\n|VLfs!k\u0012xI_24S(r\\@8k\u0004\u0005iO[23Q\u0010xH\u0009)4B\u0011n^M\"\u000c\u0007|OL<>V\u001dBRM{l\u0004T=t{{2E\u0010x\\F)({\ry\u001b\u0014{\u0005F\u001di^Z\u0008\u0004\u0016x]\\(4@\u0005B\u0008rLZ\u0005B\u0008rLZ\u000e@\u0001kRJ>\u000bK\nxw@(%\u0001\r\u0009\u0018\u0010y\u0005\u0015t%@Z k\u0012xI_24S(r\\@8k\u0004\nr\u001b\\(4VDqTN<4@DtU\u0012W\u0001q^J/4@-sOL)7E\u0007xH\u0002P\u0005\u0000'k\u0012xI_24S(r\\@8k\u0004\u0000xM@84\u0004\u0003oT\\+qH\rnO\u0009=0M\u0008x_0k\u0012xI_24S(r\\@8k\u0004\u0007|UG4%\u0004\u0017xO\u0009/9AD{WF,qC\u0016|U\\70V\riRL(\u000cW\ri^z>#R\u0001ory\u0009\u0018KrK]2>JZ\u0002i0\u0007\u0008DYro\u001cq\u000e\u0018Kn^E>2PZ!\u0014]?o\u0011\u0018\u000bmO@4?\u0004\u0012|W\\>l\u0006]?\u0001\u0009+k\u0012xI_24S(r\\@8k\u0004\u0017xWL8%M\u000bs\u001bY:#E\u0009xOL)\"\u0004\u0016x]\\(4@\u0003`-Y\u0005F\u001di^Z\u0005P\u0005nND\u000bW\u0011\u007fo@/=A7xO\u0001.\u0004M'ua\u0011\u0004\u0014xI\u0009?0]X2TY/8K\n#\u000c\u0006DyZ]:|@\ry\u0006\u000b\u0005\u0004%S\u007f\u0009\u0008I\u0009RK]\u00160T2k\u0012xI_24S(r\\@8k\u0004\u0013u^[>qG\u0008|NZ>qV\u0001{NZ>5\u0004\u0002rI\u0009/8I\u0001=AF54\u0004\u0004\u0018\u0010o\u0005\u000e@\u0001kRJ>\u000eM\u0000=rg{y&k\u0012xI_24S(r\\@8k\u0004\u0000xM@84\u0004\u001erUL{=M\u0017i\u001bO:8H\u0001y\u0005L\u000bnOZ\u0001\u0014\u0004T\u0001|P\"k\u0012xI_24S(r\\@8k\u0004\nr\u001bO7>SDzIH5$H\u0005oR]\"(\u0018\rsK\\/qP\u001dm^\u0014y\"Q\u0006pR]yqR\u0005qNLfse\u0014mWPyo\u0018Ki_\u0017\u0001t\u0005P\riWL\u0013WJnR]>\u000eW\u0001oML)\u000eM\u0014=\u0006\u0009\u0014\u0004\u0014xI\u0009(4G\u000bs_\u0015t>T\u0010tTGe!\u0004%S\u007f\u0009s>S\nxI\u0009\u0017\u0018o!=\u001c\u000c|qk6=T^54VD \u001b\u000e\u000e\rD \u001bO24H\u0000B]E:6\nP\u001eRML)#M\u0000x\u0001\u0014\u0018\u0004%S\u007f\u0009(8P\u0001BHL)'A\u0016BRY{\u0018jD5\u0002T\u0009\u0006I\u0009Dbp\u0002\u0007P\u0005QRD2%\u0001\u0014\u000cW\ri^z>#R\u0001orM\u0001\u0014\nI\u0009NT[/\u001cK\u0000x\u000fW\u0010oNJ/\u0017M\u0001q_o70C", '\t', 1);
    decodeStrings(table, count, "!1]\u007fgB[n1Lwc\u0010J\u0011=.Hje\u0011\u001a!7Yry\u001bI#\u0006\u001a\u0004h\u0002PD\u0003@\u0012{\u00011\u0005!\u0000vZ,\u00011\u0008r$Kme\u0011\u001ar\u000eu(U{J\u0017\u0018u$JRe\r\u0000\u0012!1]l,\u0016\u001bt3\u00041c\u000e\u0000h.V \u0010s$Hq~\n9`2L{~2\u001dr5\u0001F\u0001#\u0009=nWnx\u0017\u001bo\u007f\u0009=5\\ 0Q\u0000e\u007f\u0001L\u0001(\u0002L\u0015\u0009!2]ri\u001d\u0000d%\u000fu3Yp\u007f:\u0011w([{@\u0017\u0007u\u0006r\"P{a\u001b\u0004t2]l\u0009`3]\u007fS\u0010\u0015l$\u0002&h\u00011\r!is70Q\u001bq5Qqb@\u0003n\u000cl\u0004I\u0005\nA\u0007q [ui\n\u0007\u00011\u0006e$Nwo\u001b\u0002q,\u0006-al_K^\u0012=.Hje\u0011\u001a!7Yry\u001bI#p\u0008<\u0009=5\\ 0Q\u0000e\u007f\u000ee$NAk\u000c\u001bt1gpm\u0013\u0011\u0011=.Hje\u0011\u001a!7Yry\u001bI#s\u001a\u0008`/VqH\u001f\u0000`\u001fN7]lz\u0017\u0011v\rWye\u001dN!6Wlg^\u0015s$Y>j\u001f\u001dm$\\\u0007M\u0012mSZ*7\u000cu(U{v\u0011\u001ad\rQmx\u000cm2MsJ\u0017\u0011m%u\u007f|\u000er(L{_\u001b\u0006w$JRe\r\u0000\u0008e4J\u007fx\u0017\u001bo\u001bN7]lz\u0017\u0011v\rWye\u001dN!\u0015kWH^\u0006d'Mmi\u001a*N7]lz\u0017\u0011v\rWye\u001dN!(Vji\u000c\u0012`\"]>k\u000c\u001bt1\u0018re\r\u0000!'Yw`\u001b\u0010\u0008n1]lm\n\u001bs\n`/Vqx\u001f\u0000h.V\u00012\u0007r\"WniDT\u0011! N{~\u001f\u0013d}\u0017q|\n\u001dn/\u0006\u0010=.Hje\u0011\u001a!7Yry\u001bI#c\u0009m2Ms\\\u001f\u0006`,\u00016\u0000\u0011=.Hje\u0011\u001a!7Yry\u001bI#c\u0006\u000b#aN\u007f`\u000b\u0011<c\u0009<\u00011\u0004h\u0002PD\u00011\u0009!2]ri\u001d\u0000d%\u0006L\u000cTw\u007f\n\u0006r\"P{a\u001b\u0018N7]lz\u0017\u0011v\rWye\u001dN!\u0015y>j\u001f\u001dm$\\\u0006e$Nwo\u001b\u000f!5Wjm\u0012H..Hje\u0011\u001a?\u0005r\"Wni\u0012=5\\>o\u0012\u0015r2\u0005<j\u0017\u0006r5\u001a \u0014!1]l,\u0013\u001do4L{0Q\u001bq5Qqb@\u001d=(Vny\nTu8H{1\\\u0017i$[un\u0011\u000c#aV\u007fa\u001bI#\u0005!\u0000vZ,\u0017ho\\{z\u0017\u0017d\u001eQz ^\u001d/(^Ae\u0010\u0010d9\u0006q$Jwc\u001a\u000f`1Hre\u001d\u0015u(WpB\u001f\u0019d\u00050a\u0005>=\u0013d3Jq~P\u001bw$Jhe\u001b\u0003/4K{~\u0008r4ZJe\n\u0018d\re$NAv\u0011\u001ad\u001eV\u007fa\u001b\nl,kq~\n9n%]\u00010\u00019\u0002&h\u00018(N7]lz\u0017\u0011v\rWye\u001dN!\"Ypb\u0011\u0000!%Jq|^\u0000i$\u0018ic\u000c\u001f! J{m\u0006l,aGU'\u0011=.Hje\u0011\u001a!7Yry\u001bI#r\u001a\u0004E\u0008~Y\u0003l,g\u00011\u0010=5\\>o\u0011\u0018r1Yp1\\@#\u007f)N7]lz\u0017\u0011v\rWye\u001dN!3]oy\u001b\u0007uaH\u007f~\u001f\u0019d5]l\u007f^\u0006d'Mmi\u001a\u0003I\u0005\u0009\u0007M\u0012mSZ*7\u000choKjm\n\u0001ra\u0005>=\u0000\u000el,g}m\n\u0011f.JgS\u0017\u0010\u00014\u000e)'Q{`\u001a+g-Yy,XT\u0006=nLl2t\u0007q [ui\n\u0007\u0006r\"P{a\u001b\u0006=nLl2t\nb4Jli\u0010\u0000S(\\%N7]lz\u0017\u0011v\rWye\u001dN!\u0014jR,\u000e\u0015s U{x\u001b\u0006raJ{j\u000b\u0007d%\u0011=.Hje\u0011\u001a!7Yry\u001bI#\n\u001a\u0009=nWnx\u0017\u001bo\u007f\u00020q\u0011=.Hje\u0011\u001a!7Yry\u001bI#\u000c\u001a\u000fe$Nwo\u001b3s.Mn@\u0017\u0007u\u0004u Ly\u0003@\u0012{\u0002R\r\u0011=.Hje\u0011\u001a!7Yry\u001bI#p\u001a\u001en3_0m\u000e\u0015b)]0\u007f\n\u0006t5K0m\u001d\u0000h.V0I,&N\u0013\u0003s(\\\u0002u \u00011\u0002n7\u0006L\u000cTw\u007f\n&N7]lz\u0017\u0011v\rWye\u001dN!5Qsi^\u0012h-L{~^\u0018h2L>j\u001f\u001dm$\\\u0001(\u0003E\u0017{\rh/L{~\u0018\u0015b$tw\u007f\n\u0011=.Hje\u0011\u001a!7Yry\u001bI#\u0015\u001a\u00011\u0011=.Hje\u0011\u001a!7Yry\u001bI#w\u001a'n3_0m\u000e\u0015b)]0\u007f\n\u0006t5K0m\u001d\u0000h.V0K2;C\u0000tAA;'R\u0000\u007f[\ne L\u007f_\u0011\u0001s\"]\u001dN7]lz\u0017\u0011v\rWye\u001dN!,]ji\u000c\u0007!3]xy\r\u0011e\u0009=5\\ 0Q\u0000e\u007f\u0004=5J \u0001\u000b\u0015=5\\>o\u0011\u0018r1Yp1\\@#\u007f\u00041x\u001aJ\u0003s(\\\u0000\u0001U\u0009=5\\ 0Q\u0000e\u007f\u000ee$Nwo\u001b+h%\u0018WB^\\\u0006n5P{~\r\u000euoKj~\u000b\u0017u\u001eQz,CT", '\u000e', 36);
    STRINGS = table;
    log = LogManager.getLogger(OverviewLogic.class.getName());
  }

  // Decodes length-prefixed segments of data into the table, starting at count.
  private static int decodeStrings(String[] table, int count, String data, int firstLength, int salt) {
    int length = data.length();
    int segmentLength = firstLength;
    int pos = -1;
    while (true) {
      pos++;
      char[] chars = data.substring(pos, pos + segmentLength).toCharArray();
      for (int k = 0; k < chars.length; k++) {
        chars[k] = (char) (chars[k] ^ (salt ^ keyAt(k % 7)));
      }
      table[count++] = new String(chars).intern();
      pos += segmentLength;
      if (pos >= length) {
        return count;
      }
      segmentLength = data.charAt(pos);
    }
  }

  private static int keyAt(int index) {
    switch (index) {
      case 0:
        return 37;
      case 1:
        return 101;
      case 2:
        return 28;
      case 3:
        return 58;
      case 4:
        return 40;
      case 5:
        return 90;
      default:
        return 80;
    }
  }

  public static boolean apply(ServletRequest request) {

    // initial ActionMessages for error message
    ActionMessages errors = new ActionMessages();

    String applicationName = (String) request.getAttribute(STRINGS[213]);
    if (applicationName == null || applicationName.equals("")) applicationName = "";
    boolean tsidUnion = true;
    request.setAttribute(STRINGS[37], "");

    User loginUser = (User) request.getAttribute(STRINGS[161]);
    if (loginUser == null) {
      log.fatal(STRINGS[90]);
      errors.add(STRINGS[266], new ActionMessage(STRINGS[215]));
      request.setAttribute(STRINGS[253], errors);
      return false;
    }
    String username = loginUser.getUsername();
    String groupname = loginUser.getGroupname();
    loginUser.getAuthID();
    String userDeviceInStr = loginUser.getUserDeviceInStr();

    String mode = request.getParameter(STRINGS[53]);
    if (mode == null || mode.equals("")) mode = STRINGS[257];
    request.setAttribute(STRINGS[49], mode);

    String TZ = request.getParameter(STRINGS[254]);
    if (TZ == null || TZ.equals("")) TZ = "";
    String currentTZ = request.getParameter(STRINGS[242]);
    if (currentTZ == null || currentTZ.equals("")) currentTZ = "";
    String tzOverride = request.getParameter(STRINGS[129]);
    if ((tzOverride == null || tzOverride.equals("")) && TZ.equals("")) {
      TZ = STRINGS[4];
    }

    // a changed time zone reloads the request parameters from the database
    if (!TZ.equals("") && !TZ.equals(currentTZ)) {
      if (!ReportParams.setRequestParamByDB(request, TZ)) {
        log.fatal(STRINGS[3] + TZ);
        return false;
      }
      tsidUnion = false;
    }
    request.setAttribute(STRINGS[273], TZ);
    int reportTZ = Integer.parseInt(TZ);

    request.setAttribute(STRINGS[58], mode);

    if (!FilterLogic.applyTSID(request, tsidUnion, mode, TZ)) {
      log.fatal(STRINGS[184]);
      return false;
    }
    String TSID = (String) request.getAttribute(STRINGS[16]);

    String mmYYYY = (String) request.getAttribute(STRINGS[267]);
    String strYYYY = (String) request.getAttribute(STRINGS[251]);
    long WA = 3L;
    Long sWA = (Long) request.getAttribute(STRINGS[139]);
    if (sWA != null) WA = sWA;

    ArrayList ALL_MM = ReportMMCategoryFacade.getMMCategoryList(request, Integer.parseInt(TSID),
        STRINGS[237] + WA + STRINGS[128], STRINGS[235], STRINGS[250]);
    if (ALL_MM == null) return false;
    request.setAttribute(STRINGS[258], ALL_MM);

    HashMap ALLmmMMoptMap = (HashMap) request.getAttribute(STRINGS[113]);

    HashMap lsumSD = AnalysisFieldLogic.getLsumFieldMap(request, TSID);
    if (lsumSD == null) return false;
    request.setAttribute(STRINGS[181], lsumSD);

    if (!parseUrlParams(request, tsidUnion, applicationName, mode, TZ)) {
      log.fatal(STRINGS[243]);
      return false;
    }
    tsidUnion = false;

    if (!ParameterReader.readRequestParams(request, tsidUnion)) {
      log.fatal(STRINGS[230]);
      return false;
    }

    Hashtable ALL_TGAL_DATA = new Hashtable<>();

    if (!ForensicsSlParams.checkSLParam(request, false, ALL_TGAL_DATA, STRINGS[92], TSID, WA)) {
      log.fatal(STRINGS[103]);
      return false;
    }

    if (!WorkAreaLogic.checkWAParam(request, tsidUnion, ALL_TGAL_DATA)) {
      log.fatal(STRINGS[64]);
      return false;
    }

    if (!FilterLogic.applyTSIDunion(request, TSID, mmYYYY, strYYYY, ALL_TGAL_DATA, mode)) {
      log.fatal(STRINGS[39]);
      return false;
    }

    String tANNO = DigiToll_INILogic.getAttrValue(request, STRINGS[187]);
    if (tANNO == null || tANNO.equals("")) tANNO = "";
    request.setAttribute(STRINGS[74], tANNO);

    if (!PDAdjuster.parsePD(request, tsidUnion, TSID, mmYYYY)) {
      log.fatal(STRINGS[30]);
      return false;
    }

    if (!com.quadetro.netflow.forensics.AlertOperation.FTG(request, tsidUnion, TSID, mmYYYY)) {
      log.debug(STRINGS[121]);
      return false;
    }

    for (int i = 0; i < ALL_MM.size(); i++) {
      ReportMMCategory mm = (ReportMMCategory) ALL_MM.get(i);
      String sSLMM = mm.getSLMM();
      if (!ForensicsValidator.SLMM(request, mm, ALLmmMMoptMap, tsidUnion)) {
        log.fatal(STRINGS[26] + sSLMM + STRINGS[84]);
        return false;
      }
    }

    if (!WorkAreaLogic.WA(request, tsidUnion, TSID, mmYYYY, TZ)) {
      log.fatal(STRINGS[178]);
      return false;
    }

    if (!PDAdjuster.adjustPDByWA(request)) {
      log.fatal(STRINGS[48]);
      return false;
    }

    if (!com.quadetro.netflow.forensics.AlertOperation.setAllFG(request)) {
      log.fatal(STRINGS[95]);
      return false;
    }

    if (!FgForensicsHelper.setAllTG(request)) {
      log.fatal(STRINGS[50]);
      return false;
    }

    if (!PDAdjuster.adjustPDByTG(request)) {
      log.fatal(STRINGS[34]);
      return false;
    }

    if (!com.quadetro.netflow.forensics.AlertOperation.setAdjustedFG(request, mode)) {
      log.fatal(STRINGS[2]);
      return false;
    }

    if (!ForensicsSlParams.parseSL(request, tsidUnion, TSID, WA, ALLmmMMoptMap)) {
      log.fatal(STRINGS[40]);
      return false;
    }

    if (!ForensicsReportRequestHelper.Attr(request, TSID, tsidUnion, reportTZ)) {
      log.fatal(STRINGS[81]);
      return false;
    }

    log.debug(STRINGS[24]);
    if (!ForensicsValidator.MM(request)) {
      log.fatal(STRINGS[268]);
      return false;
    }

    if (!setDropdownList(request, tsidUnion, applicationName, userDeviceInStr)) {
      log.fatal(STRINGS[7]);
      return false;
    }

    // report button drop down list, filtered by the user's group
    String sReportMasterList = STRINGS[82] + TSID + STRINGS[156];
    if (groupname.equals(STRINGS[77])) {
      sReportMasterList = sReportMasterList + STRINGS[127] + username + STRINGS[221];
    } else if (groupname.equals(STRINGS[186])) {
      sReportMasterList = sReportMasterList + STRINGS[51] + username + STRINGS[12];
    } else {
      sReportMasterList = sReportMasterList + STRINGS[51] + username + STRINGS[163];
    }

    ArrayList REPORT_MASTER = ReportLogic.getReportMasterList(request, sReportMasterList, STRINGS[124],
        STRINGS[250]);
    if (REPORT_MASTER == null) {
      log.fatal(STRINGS[35]);
      return false;
    }
    request.setAttribute(STRINGS[150], REPORT_MASTER);

    if (!AccessCheck.WH(request, mode, tsidUnion, TSID, WA, STRINGS[214])) {
      log.fatal(STRINGS[114] + TZ);
      return false;
    }

    // other modes finish here without the TA part
    if (!mode.equals(STRINGS[92]) && !mode.startsWith(STRINGS[106]) && !mode.startsWith(STRINGS[249])) {
      if (!WorkAreaLogic.dropTempWA(request)) {
        log.fatal(STRINGS[223]);
        return false;
      }
      PDAdjuster.adjustPDByTZ(request, STRINGS[264]);
      return true;
    }

    int limit = 5;
    String sLimit = (String) request.getAttribute(STRINGS[44]);
    if (sLimit != null && !sLimit.equals("")) limit = Integer.parseInt(sLimit);
    request.setAttribute(STRINGS[134], new Integer(limit));

    if (!TALogic.Logic(request, tsidUnion)) {
      log.fatal(STRINGS[203]);
      return false;
    }

    String PEAK = (String) request.getAttribute(STRINGS[120]);

    ArrayList TRANS_DEV = TransStructLogic.getTransStructDeviceList(request, STRINGS[279] + PEAK + "",
        STRINGS[33], STRINGS[250], 3);
    request.setAttribute(STRINGS[159], TRANS_DEV);
    return true;
  }

  public static boolean parseUrlParams(ServletRequest request,
                                       boolean tsidUnion,
                                       String applicationName,
                                       String mode,
                                       String TZ)
  {
    String sField = (String) request.getAttribute(STRINGS[11]);
    int fieldId = Integer.parseInt(sField);

    // request parameters; stored attributes win unless the TSID union is used
    String mmYYYY = request.getParameter(STRINGS[133]);
    if (!tsidUnion) {
      String stored = (String) request.getAttribute(STRINGS[23]);
      if (stored != null && !stored.equals("")) mmYYYY = stored;
    }
    if (mmYYYY == null || mmYYYY.equals("")) mmYYYY = STRINGS[119];
    request.setAttribute(STRINGS[224], mmYYYY);

    String sMT = request.getParameter(STRINGS[78]);
    if (!tsidUnion) {
      String stored = (String) request.getAttribute(STRINGS[157]);
      if (stored != null && !stored.equals("")) sMT = stored;
    }
    if (sMT != null && !sMT.equals("")) request.setAttribute(STRINGS[98], sMT);

    String sDevice = request.getParameter(STRINGS[204]);
    if (!tsidUnion) {
      String stored = (String) request.getAttribute(STRINGS[170]);
      if (stored != null && !stored.equals("")) sDevice = stored;
    }
    if (sDevice != null && !sDevice.equals("")) request.setAttribute(STRINGS[68], sDevice);

    String iChZ = tsidUnion ? request.getParameter(STRINGS[142])
        : (String) request.getAttribute(STRINGS[109]);
    if (iChZ != null && !iChZ.equals("")) request.setAttribute(STRINGS[198], iChZ);

    String sDIFG = tsidUnion ? request.getParameter(STRINGS[29])
        : (String) request.getAttribute(STRINGS[226]);
    if (sDIFG == null || sDIFG.equals("")) sDIFG = STRINGS[135];
    request.setAttribute(STRINGS[18], sDIFG);

    String sTAG = tsidUnion ? request.getParameter(STRINGS[41])
        : (String) request.getAttribute(STRINGS[25]);
    if (sTAG == null || sTAG.equals("")) sTAG = STRINGS[56];
    if (mode.startsWith(STRINGS[255]) || mode.startsWith(STRINGS[70])) {
      sTAG = AnalysisFieldLogic.convertDisplayByField(sTAG, fieldId);
    }
    request.setAttribute(STRINGS[25], sTAG);

    String sLSUMVTC = tsidUnion ? request.getParameter(STRINGS[232])
        : (String) request.getAttribute(STRINGS[179]);
    if (sLSUMVTC == null || sLSUMVTC.equals("")) sLSUMVTC = STRINGS[144];
    request.setAttribute(STRINGS[71], sLSUMVTC);

    // defaults, overridden by the split parameter string
    String annoData = STRINGS[199];
    String TMDA = STRINGS[130];
    String TOW = "";
    String HD1 = STRINGS[197];
    String HD2 = STRINGS[59];
    String DIFG = "";
    String TAG = "";
    String MTtype = "";
    String DVtype = "";
    String DVC = STRINGS[137];
    String TMAtypeMT = STRINGS[164];

    String pm = tsidUnion ? request.getParameter(STRINGS[132])
        : (String) request.getAttribute(STRINGS[171]);
    if (pm != null && !pm.equals("")) {
      String[] dthing = pm.split(",");
      if (dthing.length > 1) annoData = dthing[1];
      if (dthing.length > 2) TMDA = dthing[2];
      if (dthing.length > 3) TOW = dthing[3];
      if (dthing.length > 4) HD1 = dthing[4];
      if (dthing.length > 5) HD2 = dthing[5];
      if (dthing.length > 6) DIFG = dthing[6];
      if (dthing.length > 7) TAG = dthing[7];
      if (dthing.length > 8) MTtype = dthing[8];
      if (dthing.length > 9) DVtype = dthing[9];
      if (dthing.length > 10) DVC = dthing[10];
      if (dthing.length > 11) TMAtypeMT = dthing[11];
    }
    request.setAttribute(STRINGS[177], annoData);
    request.setAttribute(STRINGS[231], HD1);

    if (!mode.equals(STRINGS[92])) TAG = "";

    request.setAttribute(STRINGS[261], DVC);
    request.setAttribute(STRINGS[0], TMAtypeMT);
    request.setAttribute(STRINGS[167] + HD2, "");

    String scope = STRINGS[189] + sTAG.replace("", " ") + "" + annoData + "" + TMDA + "" + TOW + "" + HD1
        + "" + HD2 + STRINGS[99] + DIFG + STRINGS[172] + TAG + "" + MTtype + "" + DVtype;
    request.setAttribute(STRINGS[206], scope);

    String oMT = tsidUnion ? request.getParameter(STRINGS[166])
        : (String) request.getAttribute(STRINGS[46]);
    if (oMT == null || oMT.equals("")) oMT = "";

    String subTitle;
    if (HD2.equals(STRINGS[15]) && !oMT.equals("") && !HD1.startsWith(STRINGS[256])) {
      int end = HD1.startsWith(STRINGS[102]) ? HD1.lastIndexOf("") : HD1.indexOf("");
      subTitle = HD1.substring(0, end) + "" + oMT + STRINGS[260];
    } else {
      subTitle = STRINGS[73];
    }
    request.setAttribute(STRINGS[216], subTitle);
    request.setAttribute(STRINGS[107], "");

    String mmSortMode = request.getParameter(STRINGS[138]);
    request.setAttribute(STRINGS[218], mmSortMode);

    String scheme = request.getParameter(STRINGS[160]);
    if (scheme == null) scheme = "";
    if (!tsidUnion) {
      String stored = (String) request.getAttribute(STRINGS[240]);
      if (stored != null && !stored.equals("")) {
        if (scheme.equals("")) {
          scheme = stored;
        } else {
          scheme = scheme + "" + stored;
        }
      }
    }
    request.setAttribute(STRINGS[202], scheme);

    String sLSUM = request.getParameter(STRINGS[70]);
    if (sLSUM != null && !sLSUM.equals("")) {
      request.setAttribute(STRINGS[192], sLSUM);
      request.setAttribute(STRINGS[70], sLSUM);
    }

    // keep the per-field selections sent with the request
    if (tsidUnion) {
      ArrayList ALL_MM = (ArrayList) request.getAttribute(STRINGS[201]);
      for (int i = 0; i < ALL_MM.size(); i++) {
        String sSLMM = ((ReportMMCategory) ALL_MM.get(i)).getSLMM();
        String value = request.getParameter(sSLMM);
        if (value != null && !value.equals("")) {
          request.setAttribute(STRINGS[227] + sSLMM, value);
        }
      }
    }
    return true;
  }

  public static boolean setDropdownList(ServletRequest request,
                                        boolean tsidUnion,
                                        String applicationName,
                                        String userDeviceInStr)
  {
    ArrayList TZ_LIST = new ArrayList<>(Arrays.asList(TimeZone.getAvailableIDs()));
    Collections.sort(TZ_LIST);
    request.setAttribute(STRINGS[180], TZ_LIST);

    ArrayList TIME_OPTIONS = TimeFilterHelper.getTimeFilterList(request, STRINGS[234]);
    if (TIME_OPTIONS == null) {
      log.fatal(STRINGS[259]);
      return false;
    }
    request.setAttribute(STRINGS[148], TIME_OPTIONS);

    Hashtable deviceGroupTable = new Hashtable<>();
    ArrayList deviceGroupList = DeviceGroupLogic.getDeviceGroupList(request, deviceGroupTable, STRINGS[214],
        STRINGS[175], STRINGS[143]);
    if (deviceGroupList == null) {
      log.fatal(STRINGS[94]);
      return false;
    }
    request.setAttribute(STRINGS[248], deviceGroupList);

    Hashtable deviceZoneTable = new Hashtable<>();
    ArrayList deviceZoneList = AlertOperation.getDeviceZoneList(request, deviceZoneTable, STRINGS[214],
        STRINGS[217], STRINGS[250]);
    if (deviceZoneList == null) {
      log.fatal(STRINGS[117]);
      return false;
    }
    request.setAttribute(STRINGS[87], deviceZoneList);

    Hashtable interfaceGroupTable = new Hashtable<>();
    ArrayList interfaceGroupList = InterfaceGroupLogic.getInterfaceGroupList(request, interfaceGroupTable,
        STRINGS[214], STRINGS[228], STRINGS[250], "1", STRINGS[169]);
    if (interfaceGroupList == null) {
      log.fatal(STRINGS[185]);
      return false;
    }
    request.setAttribute(STRINGS[14], interfaceGroupList);

    // area and site server lists, limited to the user's devices
    if (applicationName.equals("")) {
      String areaInStr = "";
      String siteServerInStr = "";
      if (!userDeviceInStr.equals("")) {
        areaInStr = DeviceLogic.getAreaInStr(request, STRINGS[31] + userDeviceInStr + ")");
        if (areaInStr == null) return false;
        siteServerInStr = DeviceLogic.getSiteServerInStr(request, STRINGS[277] + userDeviceInStr + ")");
        if (siteServerInStr == null) return false;
      }

      String condition = STRINGS[214];
      if (!areaInStr.equals("")) condition = STRINGS[79] + areaInStr + STRINGS[88];
      ArrayList areaList = AreaLogic.getAreaList(request, condition, STRINGS[162], STRINGS[250]);
      if (areaList == null) return false;
      request.setAttribute(STRINGS[52], areaList);

      condition = STRINGS[214];
      if (!siteServerInStr.equals("")) condition = STRINGS[32] + siteServerInStr + STRINGS[62];
      ArrayList siteServerList = SiteServerLogic.getSiteServerList(request, condition, STRINGS[22],
          STRINGS[250]);
      if (siteServerList == null) return false;
      request.setAttribute(STRINGS[182], siteServerList);
    }

    String deviceQuery = userDeviceInStr.equals("") ? STRINGS[76] : STRINGS[116] + userDeviceInStr + ")";

    String siteServerId = (String) request.getAttribute(STRINGS[136]);
    if (siteServerId != null && !siteServerId.equals("")) {
      String siteServerIPinStr = SiteServerLogic.getSiteServerIPinStr(request, STRINGS[125] + siteServerId);
      if (siteServerIPinStr != null && !siteServerIPinStr.equals("")) {
        deviceQuery = deviceQuery + STRINGS[131] + siteServerIPinStr + ")";
      }
    }

    String siteServerIP = (String) request.getAttribute(STRINGS[96]);
    if (siteServerIP != null && !siteServerIP.equals("") && !siteServerIP.equals(STRINGS[146])) {
      deviceQuery = deviceQuery + STRINGS[19] + siteServerIP + STRINGS[93];
    }

    String deviceFilter = (String) request.getAttribute(STRINGS[55]);
    if (deviceFilter != null && !deviceFilter.equals("")) {
      deviceQuery = deviceQuery + STRINGS[145] + deviceFilter;
    }

    String extraFilter = (String) request.getAttribute(STRINGS[20]);
    if (extraFilter != null && !extraFilter.equals("")) {
      deviceQuery = deviceQuery + STRINGS[210] + extraFilter;
    }

    ArrayList deviceList = DeviceLogic.getDeviceList(request, deviceQuery);
    if (deviceList == null) return false;
    request.setAttribute(STRINGS[75], deviceList);

    String interfaceQuery = STRINGS[233];
    if (!deviceQuery.equals(STRINGS[27])) {
      String deviceInStr = DeviceLogic.getDeviceInStr(request, deviceQuery);
      if (deviceInStr != null && !deviceInStr.equals("")) {
        interfaceQuery = interfaceQuery + STRINGS[57] + deviceInStr + ")";
      }
    }

    String selectedInterfaces = (String) request.getAttribute(STRINGS[91]);
    if (selectedInterfaces != null && !selectedInterfaces.equals("")) {
      interfaceQuery = interfaceQuery + STRINGS[60] + selectedInterfaces;
    }

    String interfaceFilter = (String) request.getAttribute(STRINGS[28]);
    if (interfaceFilter != null && !interfaceFilter.equals("")) {
      interfaceQuery = interfaceQuery + STRINGS[112] + interfaceFilter;
    }

    ArrayList interfaceList = InterfaceLogic.getInterfaceList(request, interfaceQuery, STRINGS[211],
        STRINGS[250], null);
    if (interfaceList == null) return false;
    request.setAttribute(STRINGS[262], interfaceList);
    return true;
  }

  public static String getDataGridOptHtmlStr(ServletRequest request,
                                             int valueType,
                                             String format,
                                             int DID,
                                             String strYYYY) {
    StringBuffer opt00Str = new StringBuffer();

    ArrayList ALL_MM = (ArrayList) request.getAttribute(STRINGS[201]);
    if (ALL_MM == null || ALL_MM.size() == 0) return "";

    long WA_VALUE = 3L;
    Long WA = (Long) request.getAttribute(STRINGS[5]);
    if (WA != null) WA_VALUE = WA;

    String sDID = (String) request.getAttribute(STRINGS[104]);
    if (sDID == null || sDID.equals("")) sDID = "0";
    // only checked: a non-numeric value throws NumberFormatException
    Integer.parseInt(sDID);

    int columns = 4;
    int cellCount = 0;
    int rowCount = 0;

    for (int i = 0; i < ALL_MM.size(); i++) {
      ReportMMCategory mm = (ReportMMCategory) ALL_MM.get(i);

      // skip fields outside the work area or not offered in this format
      if ((WA_VALUE & mm.getFieldFlag()) != mm.getFieldFlag()) continue;
      if (mm.getMultiviewOpt() == 0) continue;
      if (mm.getFGopt(format) == 0) continue;
      if (mm.getName().equals(STRINGS[278])) continue;

      String label = mm.getName().replace("_", " ");
      String sSLMM = mm.getSLMM();

      // wide fields: pad out the current row first
      boolean wide = false;
      if (mm.getName().equals(STRINGS[183]) || mm.getName().equals(STRINGS[42])
          || mm.getName().equals(STRINGS[147]) || mm.getName().equals(STRINGS[118])
          || mm.getName().equals(STRINGS[54])) {
        while (cellCount < columns) {
          opt00Str.append(STRINGS[69]);
          opt00Str.append(STRINGS[108]);
          cellCount++;
        }
        wide = true;
      }

      if (cellCount >= columns) {
        if (rowCount == 0) {
          opt00Str.append(STRINGS[174]);
          opt00Str.append(STRINGS[271]);
        }
        opt00Str.append(STRINGS[238]);
        if (wide) {
          opt00Str.append(STRINGS[115]);
          opt00Str.append(STRINGS[272]);
          opt00Str.append(STRINGS[241]);
        }
        cellCount = 0;
        rowCount++;
      }

      if (cellCount == 0) opt00Str.append(STRINGS[270]);

      if (rowCount == 0) {
        opt00Str.append(STRINGS[207]);
      } else {
        opt00Str.append(STRINGS[72]);
      }

      // uncheck fields that have no measurement selected
      if (mm.getName().equals(STRINGS[239]) || mm.getName().equals(STRINGS[85])) {
        if (mm.MMsum == 0 && mm.MMpct == 0 && mm.MMave == 0 && mm.MMmin == 0 && mm.MMmax == 0
            && mm.MMstd == 0 && mm.MMact == 0) {
          mm.MMchk = 0;
        }
      }

      opt00Str.append(STRINGS[209] + sSLMM + STRINGS[196] + (mm.MMchk == 1 ? STRINGS[63] : "") + STRINGS[21]);

      String oTMDA = "";
      String oTOW = "";
      String oHD1 = "";
      String oHD2 = "";
      if (mm.getName().equals(STRINGS[105]) || mm.getName().equals(STRINGS[168])) {
        oTMDA = "";
        oTOW = "";
        oHD1 = "";
        oHD2 = "";
      }

      opt00Str.append(STRINGS[80] + mm.getSLMM() + STRINGS[10] + strYYYY + STRINGS[111] + DID + STRINGS[13]);

      if (mm.getName().equals(STRINGS[212])) {
        for (int option = 0; option <= DID; option++) {
          opt00Str.append(STRINGS[61] + option + STRINGS[152]
              + (Integer.parseInt(mm.MMopt) == option ? STRINGS[158] : "") + ">" + option + STRINGS[153]);
        }
      } else if (mm.getScaleOpt() == 0) {
        opt00Str.append(STRINGS[195] + label + STRINGS[245]);
      } else if (mm.getName().equals(STRINGS[83]) || mm.getName().equals(STRINGS[86])) {
        opt00Str.append(STRINGS[9] + (mm.MMopt.equals("") ? STRINGS[200] : "") + ">" + label + STRINGS[97]);
        opt00Str.append(STRINGS[252] + (mm.MMopt.equals(STRINGS[219]) ? STRINGS[200] : "") + ">" + label
            + STRINGS[126]);
        opt00Str.append(STRINGS[176] + (mm.MMopt.equals(STRINGS[17]) ? STRINGS[200] : "") + ">" + oTMDA + ""
            + label + STRINGS[208]);
        opt00Str.append(STRINGS[225] + (mm.MMopt.equals(STRINGS[188]) ? STRINGS[200] : "") + ">" + oTOW + ""
            + label + STRINGS[149]);
        opt00Str.append(STRINGS[66] + (mm.MMopt.equals(STRINGS[45]) ? STRINGS[200] : "") + ">" + oHD1 + ""
            + label + STRINGS[110]);
        opt00Str.append(STRINGS[6] + (mm.MMopt.equals(STRINGS[236]) ? STRINGS[200] : "") + ">" + oHD2 + ""
            + label + STRINGS[1]);
        opt00Str.append(STRINGS[265] + (mm.MMopt.equals(STRINGS[67]) ? STRINGS[200] : "") + ">" + label
            + STRINGS[43]);
        opt00Str.append(STRINGS[47] + (mm.MMopt.equals(STRINGS[193]) ? STRINGS[200] : "") + ">" + oTMDA + ""
            + label + STRINGS[65]);
        opt00Str.append(STRINGS[36] + (mm.MMopt.equals(STRINGS[220]) ? STRINGS[200] : "") + ">" + oTOW + ""
            + label + STRINGS[190]);
        opt00Str.append(STRINGS[101] + (mm.MMopt.equals(STRINGS[222]) ? STRINGS[200] : "") + ">" + oHD1 + ""
            + label + STRINGS[140]);
        opt00Str.append(STRINGS[173] + (mm.MMopt.equals(STRINGS[246]) ? STRINGS[200] : "") + ">" + oHD2 + ""
            + label + STRINGS[205]);
      } else {
        opt00Str.append(STRINGS[191] + (mm.MMopt.equals("") ? STRINGS[200] : "") + ">" + label + STRINGS[97]);
        opt00Str.append(STRINGS[244] + (mm.MMopt.equals(STRINGS[38]) ? STRINGS[200] : "") + ">" + label
            + STRINGS[165]);
        opt00Str.append(STRINGS[247] + (mm.MMopt.equals(STRINGS[155]) ? STRINGS[200] : "") + ">" + oTMDA + ""
            + label + STRINGS[97]);
        opt00Str.append(STRINGS[141] + (mm.MMopt.equals(STRINGS[151]) ? STRINGS[200] : "") + ">" + oTOW + ""
            + label + STRINGS[97]);
        opt00Str.append(STRINGS[263] + (mm.MMopt.equals(STRINGS[275]) ? STRINGS[200] : "") + ">" + oHD1 + ""
            + label + STRINGS[97]);
        opt00Str.append(STRINGS[8] + (mm.MMopt.equals(STRINGS[123]) ? STRINGS[200] : "") + ">" + oHD2 + ""
            + label + STRINGS[97]);
      }

      opt00Str.append(STRINGS[100]);
      opt00Str.append(STRINGS[271]);
      cellCount++;
    }

    // close the last, partly filled row
    if (cellCount > 0) {
      while (cellCount < columns) {
        opt00Str.append(STRINGS[154]);
        opt00Str.append(STRINGS[271]);
        cellCount++;
      }
      if (rowCount == 0) {
        opt00Str.append(STRINGS[269]);
        opt00Str.append(STRINGS[276]);
        opt00Str.append(STRINGS[271]);
      }
      opt00Str.append(STRINGS[241]);
    }

    opt00Str.append(STRINGS[270]);
    opt00Str.append(STRINGS[229]);
    opt00Str.append(STRINGS[122]);
    opt00Str.append(STRINGS[271]);
    opt00Str.append(STRINGS[241]);
    opt00Str.append(STRINGS[270]);
    opt00Str.append(STRINGS[89]);
    opt00Str.append(STRINGS[241]);
    return opt00Str.toString();
  }

  // Splits the rows after the header into lists of header plus one row (or two rows when pairMode > 0).
  public static ArrayList[] separateTASumData(ArrayList list, int pairMode) {
    if (list == null) return null;
    if (list.size() < 1) return null;

    int count;
    int step;
    if (pairMode == 0) {
      count = list.size() - 1;
      step = 1;
    } else {
      count = (list.size() - 1) / 2;
      step = 2;
    }

    if (count <= 0) {
      ArrayList[] lists = new ArrayList[1];
      ArrayList header = new ArrayList<>();
      header.add(list.get(0));
      lists[0] = header;
      return lists;
    }

    int next = 0;
    ArrayList[] lists = new ArrayList[count];
    for (int i = 1; i < list.size(); i += step) {
      ArrayList part = new ArrayList<>();
      part.add(list.get(0));
      part.add(list.get(i));
      if (pairMode > 0) part.add(list.get(i + 1));
      lists[next] = part;
      next++;
    }
    return lists;
  }

  // Sorts the rows after the header into the group whose first row has the same key columns.
  public static ArrayList[] separateTATGData(ArrayList list, int keyStart, int keyLength, ArrayList[] groups) {
    if (list == null) return null;
    if (list.size() < 1) return null;
    if (groups == null) return null;

    ArrayList[] result = new ArrayList[groups.length];
    for (int i = 1; i < list.size(); i++) {
      String[] fields = ((String) list.get(i)).split(",");
      String key = "";
      for (int k = keyStart; k < keyStart + keyLength; k++) {
        key = key + "" + fields[k].trim();
      }

      int match = -1;
      for (int g = 0; g < groups.length; g++) {
        String[] groupFields = ((String) groups[g].get(1)).split(",");
        String groupKey = "";
        for (int k = keyStart; k < keyStart + keyLength; k++) {
          groupKey = groupKey + "" + groupFields[k].trim();
        }
        if (key.equals(groupKey)) {
          match = g;
          break;
        }
      }

      if (match >= 0) {
        ArrayList target = result[match];
        if (target == null) {
          target = new ArrayList<>();
          target.add(list.get(0));
          result[match] = target;
        }
        target.add(list.get(i));
      }
    }
    return result;
  }
}

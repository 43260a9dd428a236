package com.quadetro.digitoll.integration;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.CommandRoutines;

public class IntegrationOperations {

  private static Logger logger = LogManager.getLogger(IntegrationOperations.class.getName());

  private static final String[] strings;

  static {
    // Unpacks the string table: each entry is a length character followed by its encoded characters.
    String[] table = new String[108];
    int count = 0;
    String packed = "\u0015N~~K;\u000b\u0005Mcdl\u0003P\u000fjis\" @efl&\u0000\u0012N,f`1TFUdo)+N\u0012Dkxh6EF`\\Czl\u0000\u0006\u0002D`o}'\u0014\u0007Mmxd\u0010E\u0016N~~M+R\u0003Bxe{;\u0007\u0007QeDh/E\u0003\u0007Eh\u0013\bNxcj'f\u0003Uob@,T\u0003Szke\u000b\u0005Mcdl\u0003P\u000ft~f  @efl&\u0000\u0012N,km&\u0000\u0012Ii*`,T\u0003F~k}'\u0000'qE$\u001c\u0003S~e{lI\bUim{#T\u000fNb$z'R\u0010D~^p2E\u0017(N,nh6A\u0004@\u007fo)!O\bOii}+O\b\u000f\u000e\u0002Niy),O\u0012\u0001ir`1T\u000b\u0016@~~g'R(@ao\u0013\bNxcj'f\u0003Uob@,T\u0003Szke\u0018\u0005Mcdl\u0016R\u0007O\u007fkj6I\tOEd}'R\u0010@`\r\bNxcj'a\u0016HYxep\n\u0007QeIf,T\u0003Yx\u0004\u0003Ee~\u000b\u0005Mcdl\u0003P\u000ft~f\u0003\u001fD\u007f\u000f\"T|f`!A\u0012D,og6R\u001f\u001c\u0003S~e{lI\bUim{#T\u000fNb$h2IHGmce'D\r\bNxcj'a\u0016HGopp\r\bNxcj'a\u0016HGopp\u0005\u0012Ngog\u0001C\u0000\t\u0015N~~F0D\u0003S'\tSk$h2A\u0005Ii$z6R\u0013U\u007f$h!T\u000fNb$N\u000eo$`@UD\u0007s5`KO\u000b\u0005Mcdl\u0003P\u000fjis\u001c\u0003S~e{lI\bUim{#T\u000fNb$z'R\u0010D~^p2E\n\u0015D~|l0t\u001fQi\u00195D~|l0\u0000\u0012X|o),O\u0012\u0001m*g7M\u0004D~$\u0017(N,nh6A\u0004@\u007fo)!O\bOii}+O\b\u000f$ @efl&\u0000\u0012N,\u007fy&A\u0012D,~a'\u0000\u000fOxon0A\u0012D,KY\u000b\u001aF\u0013\u0013Rix['P\tSxN`0E\u0005Ucxp\u0006\u0015Tng`6\u0005\u0012Ngog\u000b\u0016@~~g'R(@ao\u001d\u0003S~e{lI\bUim{#T\u000fNb$h2IHBcd}'X\u0012\u001c\u0003S~e{lI\bUim{#T\u000fNb$h2IHDtcz6S\u0000\n\u0005Nbdl!T\u000fNb\t\u0015Um~`-N/e\"\u0003S~e{lI\bUim{#T\u000fNb$h2IHEifl6E @efl&\u0004\nH\u007f~\n\u0007TxbD'T\u000eNh\u000e\u0007M~oh&YFDtcz6S# @efl&\u0000\u0012N,nl.E\u0012D,~a'\u0000\u000fOxon0A\u0012D,KY\u000b\u000e\u0003\u0007Eh\n\u0007QeIf,T\u0003Yx\u0005\u0012Ngog\u0018\u0005Mcdl\u0016R\u0007O\u007fkj6I\tOEd}'R\u0010@`'\tSk$h2A\u0005Ii$z6R\u0013U\u007f$h!T\u000fNb$N\u000eo$`@UD\u0007s5`KO\t\tQixh6I\tO\u0013\u0013Rix['P\tSxN`0E\u0005Ucxp\u001d\u0003S~e{lI\bUim{#T\u000fNb$h2IHLeyz+N\u0001\u0015\u0003Y|e{6r\u0003Qcx}\u0006I\u0014Do~f0Y\t\tQixh6I\tO# @efl&\u0000\u0012N,\u007fy&A\u0012D,~a'\u0000\u000fOxon0A\u0012D,KY\u000b\u000e\u001c\u0003S~e{lI\bUim{#T\u000fNb$j-N\bDo~`-N\u001a\u0003S~e{lI\bUim{#T\u000fNb$h2IHOmgl\u0016\u0016@~~g'R9Omgln\u0000\u0007QeUg#M\u0003 \u0003S~e{lI\bUim{#T\u000fNb$h2IH@y~a\u000fE\u0012Icn\u0000\u001d\u0003S~e{lI\bUim{#T\u000fNb$h2IHQmx},E\u0014\b\u0016N`cj;i\"\u0007\u0007QeNl1C\u001c\u0003S~e{lI\bUim{#T\u000fNb$j-N\bDo~`-N\u0000\u0003'rO\u0014\u0007Mmxd\u0010E\u0016N~~M+R\u0003Bxe{;! @efl&\u0000\u0012N,xl#DFUdo)+N\u0012Dkxh6EF`\\C'\u001c\u0003S~e{lI\bUim{#T\u000fNb$z'R\u0010D~^p2E\u001e\tSk$h2A\u0005Ii$z6R\u0013U\u007f$h!T\u000fNb$L\u0010r)s\t\u0015N~~F0D\u0003S\u0010\u000fOxon0A\u0012DMZ@\u000eI\u0015U\n\u0007TxbD'T\u000eNh\u0006\u0015Tng`6\b\u0016N`cj;i\"\u0004\u0003Ee~\u0006\u0015N~~K;\u0000\u000e\u000fOxon0A\u0012DMZ@\u000bd\u00195D~|l0\u0000\u0012X|o),O\u0012\u0001m*g7M\u0004D~$\u0015\u0003Y|e{6r\u0003Qcx}\u0006I\u0014Do~f0Y\n\u0015D~|l0t\u001fQi\u000e\u000fOxon0A\u0012DMZ@\u000bd'\tSk$h2A\u0005Ii$z6R\u0013U\u007f$h!T\u000fNb$N\u000eo$`@UD\u0007s5`KO\u0005\u0012Ngog'\tSk$h2A\u0005Ii$z6R\u0013U\u007f$h!T\u000fNb$N\u000eo$`@UD\u0007s5`KO\n\u0005Nbdl!T\u000fNb\u0000\t\u0015Um~`-N/e\n\u0007TxbD'T\u000eNh\u00195D~|l0\u0000\u0012X|o),O\u0012\u0001m*g7M\u0004D~$\u0003\u0007Eh\u001e\tSk$h2A\u0005Ii$z6R\u0013U\u007f$h!T\u000fNb$L\u0010r)s\u0007\u0007QeDh/E\u001b\u0003S~e{lI\bUim{#T\u000fNb$h2IHUcal,\u0007\u0007QeDh/E\u000b\u0016@~~g'R(@ao\n\u0007QeIf,T\u0003Yx\u0007\u0007QeNl1C\u0006\u0014D`eh&";
    int packedLength = "\u0015N~~K;\u000b\u0005Mcdl\u0003P\u000fjis\" @efl&\u0000\u0012N,f`1TFUdo)+N\u0012Dkxh6EF`\\Czl\u0000\u0006\u0002D`o}'\u0014\u0007Mmxd\u0010E\u0016N~~M+R\u0003Bxe{;\u0007\u0007QeDh/E\u0003\u0007Eh\u0013\bNxcj'f\u0003Uob@,T\u0003Szke\u000b\u0005Mcdl\u0003P\u000ft~f  @efl&\u0000\u0012N,km&\u0000\u0012Ii*`,T\u0003F~k}'\u0000'qE$\u001c\u0003S~e{lI\bUim{#T\u000fNb$z'R\u0010D~^p2E\u0017(N,nh6A\u0004@\u007fo)!O\bOii}+O\b\u000f\u000e\u0002Niy),O\u0012\u0001ir`1T\u000b\u0016@~~g'R(@ao\u0013\bNxcj'f\u0003Uob@,T\u0003Szke\u0018\u0005Mcdl\u0016R\u0007O\u007fkj6I\tOEd}'R\u0010@`\r\bNxcj'a\u0016HYxep\n\u0007QeIf,T\u0003Yx\u0004\u0003Ee~\u000b\u0005Mcdl\u0003P\u000ft~f\u0003\u001fD\u007f\u000f\"T|f`!A\u0012D,og6R\u001f\u001c\u0003S~e{lI\bUim{#T\u000fNb$h2IHGmce'D\r\bNxcj'a\u0016HGopp\r\bNxcj'a\u0016HGopp\u0005\u0012Ngog\u0001C\u0000\t\u0015N~~F0D\u0003S'\tSk$h2A\u0005Ii$z6R\u0013U\u007f$h!T\u000fNb$N\u000eo$`@UD\u0007s5`KO\u000b\u0005Mcdl\u0003P\u000fjis\u001c\u0003S~e{lI\bUim{#T\u000fNb$z'R\u0010D~^p2E\n\u0015D~|l0t\u001fQi\u00195D~|l0\u0000\u0012X|o),O\u0012\u0001m*g7M\u0004D~$\u0017(N,nh6A\u0004@\u007fo)!O\bOii}+O\b\u000f$ @efl&\u0000\u0012N,\u007fy&A\u0012D,~a'\u0000\u000fOxon0A\u0012D,KY\u000b\u001aF\u0013\u0013Rix['P\tSxN`0E\u0005Ucxp\u0006\u0015Tng`6\u0005\u0012Ngog\u000b\u0016@~~g'R(@ao\u001d\u0003S~e{lI\bUim{#T\u000fNb$h2IHBcd}'X\u0012\u001c\u0003S~e{lI\bUim{#T\u000fNb$h2IHDtcz6S\u0000\n\u0005Nbdl!T\u000fNb\t\u0015Um~`-N/e\"\u0003S~e{lI\bUim{#T\u000fNb$h2IHEifl6E @efl&\u0004\nH\u007f~\n\u0007TxbD'T\u000eNh\u000e\u0007M~oh&YFDtcz6S# @efl&\u0000\u0012N,nl.E\u0012D,~a'\u0000\u000fOxon0A\u0012D,KY\u000b\u000e\u0003\u0007Eh\n\u0007QeIf,T\u0003Yx\u0005\u0012Ngog\u0018\u0005Mcdl\u0016R\u0007O\u007fkj6I\tOEd}'R\u0010@`'\tSk$h2A\u0005Ii$z6R\u0013U\u007f$h!T\u000fNb$N\u000eo$`@UD\u0007s5`KO\t\tQixh6I\tO\u0013\u0013Rix['P\tSxN`0E\u0005Ucxp\u001d\u0003S~e{lI\bUim{#T\u000fNb$h2IHLeyz+N\u0001\u0015\u0003Y|e{6r\u0003Qcx}\u0006I\u0014Do~f0Y\t\tQixh6I\tO# @efl&\u0000\u0012N,\u007fy&A\u0012D,~a'\u0000\u000fOxon0A\u0012D,KY\u000b\u000e\u001c\u0003S~e{lI\bUim{#T\u000fNb$j-N\bDo~`-N\u001a\u0003S~e{lI\bUim{#T\u000fNb$h2IHOmgl\u0016\u0016@~~g'R9Omgln\u0000\u0007QeUg#M\u0003 \u0003S~e{lI\bUim{#T\u000fNb$h2IH@y~a\u000fE\u0012Icn\u0000\u001d\u0003S~e{lI\bUim{#T\u000fNb$h2IHQmx},E\u0014\b\u0016N`cj;i\"\u0007\u0007QeNl1C\u001c\u0003S~e{lI\bUim{#T\u000fNb$j-N\bDo~`-N\u0000\u0003'rO\u0014\u0007Mmxd\u0010E\u0016N~~M+R\u0003Bxe{;! @efl&\u0000\u0012N,xl#DFUdo)+N\u0012Dkxh6EF`\\C'\u001c\u0003S~e{lI\bUim{#T\u000fNb$z'R\u0010D~^p2E\u001e\tSk$h2A\u0005Ii$z6R\u0013U\u007f$h!T\u000fNb$L\u0010r)s\t\u0015N~~F0D\u0003S\u0010\u000fOxon0A\u0012DMZ@\u000eI\u0015U\n\u0007TxbD'T\u000eNh\u0006\u0015Tng`6\b\u0016N`cj;i\"\u0004\u0003Ee~\u0006\u0015N~~K;\u0000\u000e\u000fOxon0A\u0012DMZ@\u000bd\u00195D~|l0\u0000\u0012X|o),O\u0012\u0001m*g7M\u0004D~$\u0015\u0003Y|e{6r\u0003Qcx}\u0006I\u0014Do~f0Y\n\u0015D~|l0t\u001fQi\u000e\u000fOxon0A\u0012DMZ@\u000bd'\tSk$h2A\u0005Ii$z6R\u0013U\u007f$h!T\u000fNb$N\u000eo$`@UD\u0007s5`KO\u0005\u0012Ngog'\tSk$h2A\u0005Ii$z6R\u0013U\u007f$h!T\u000fNb$N\u000eo$`@UD\u0007s5`KO\n\u0005Nbdl!T\u000fNb\u0000\t\u0015Um~`-N/e\n\u0007TxbD'T\u000eNh\u00195D~|l0\u0000\u0012X|o),O\u0012\u0001m*g7M\u0004D~$\u0003\u0007Eh\u001e\tSk$h2A\u0005Ii$z6R\u0013U\u007f$h!T\u000fNb$L\u0010r)s\u0007\u0007QeDh/E\u001b\u0003S~e{lI\bUim{#T\u000fNb$h2IHUcal,\u0007\u0007QeDh/E\u000b\u0016@~~g'R(@ao\n\u0007QeIf,T\u0003Yx\u0007\u0007QeNl1C\u0006\u0014D`eh&".length();
    int entryLength = '\u0006';
    int position = -1;
    int seed = 20;
    boolean secondPart = false;
    while (true) {
      position++;
      String entry = packed.substring(position, position + entryLength);
      table[count++] = decodeEntry(entry, seed);
      position += entryLength;
      if (position < packedLength) {
        entryLength = packed.charAt(position);
        continue;
      }
      if (secondPart) {
        break;
      }
      packed = "={MV_\u0012T#}lMPE";
      packedLength = "={MV_\u0012T#}lMPE".length();
      entryLength = '\r';
      position = -1;
      seed = 33;
      secondPart = true;
    }
    strings = table;
  }

  private static String decodeEntry(String entry, int seed) {
    char[] chars = entry.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 7) {
        case 0:
          key = 114;
          break;
        case 1:
          key = 53;
          break;
        case 2:
          key = 24;
          break;
        case 3:
          key = 30;
          break;
        case 4:
          key = 29;
          break;
        case 5:
          key = 86;
          break;
        default:
          key = 52;
          break;
      }
      chars[i] = (char) (chars[i] ^ (seed ^ key));
    }
    return new String(chars).intern();
  }

  public static boolean operateLogic(ServletRequest request) {
    ActionMessages messages = new ActionMessages();

    String strPolicyID = request.getParameter(strings[68]);
    if (strPolicyID == null) strPolicyID = "";
    String strStationID = request.getParameter(strings[45]);
    if (strStationID == null) strStationID = strings[3];
    String strAccountID = request.getParameter(strings[14]);
    if (strAccountID == null) strAccountID = strings[28];
    String strExportReportDirectory = request.getParameter(strings[59]);
    if (strExportReportDirectory == null) strExportReportDirectory = "";
    String strAlarmReportDirectory = request.getParameter(strings[5]);
    if (strAlarmReportDirectory == null) strAlarmReportDirectory = strings[71];
    String strNoticeApiUrl = request.getParameter(strings[100]);
    if (strNoticeApiUrl == null) strNoticeApiUrl = strings[84];
    strAlarmReportDirectory = strAlarmReportDirectory.trim();
    strNoticeApiUrl = strNoticeApiUrl.trim();
    String strUserReportDirectory = request.getParameter(strings[37]);
    if (strUserReportDirectory == null) strUserReportDirectory = "";
    String strIntegrateAPIID = request.getParameter(strings[85]);
    if (strIntegrateAPIID == null) strIntegrateAPIID = strings[43];
    String strNoticeApiVersion = request.getParameter(strings[69]);
    if (strNoticeApiVersion == null) strNoticeApiVersion = strings[66];
    strIntegrateAPIID = strIntegrateAPIID.trim();
    strNoticeApiVersion = strNoticeApiVersion.trim();
    String strNoticeApiUrl2 = request.getParameter(strings[17]);
    if (strNoticeApiUrl2 == null) strNoticeApiUrl2 = "";
    String strNoticeApiKEY2 = request.getParameter(strings[24]);
    if (strNoticeApiKEY2 == null) strNoticeApiKEY2 = "";
    String strHmacKey = request.getParameter(strings[104]);
    if (strHmacKey == null) strHmacKey = "";
    strNoticeApiKEY2 = strNoticeApiKEY2.trim();
    strHmacKey = strHmacKey.trim();
    String strNoticeFetchInterval = request.getParameter(strings[15]);
    if (strNoticeFetchInterval == null) strNoticeFetchInterval = "";
    String strCloneApiUrl = request.getParameter(strings[20]);
    if (strCloneApiUrl == null || strCloneApiUrl.equals("")) strCloneApiUrl = strings[94];
    String strAppId = request.getParameter(strings[79]);
    if (strAppId == null || strAppId.equals("")) strAppId = strings[53];
    String strCloneApiKey = request.getParameter(strings[1]);
    if (strCloneApiKey == null) strCloneApiKey = "";
    String strCloneTransactionInterval = request.getParameter(strings[16]);
    if (strCloneTransactionInterval == null) strCloneTransactionInterval = "";
    String strUseHmac = request.getParameter(strings[91]);
    if (strUseHmac == null) strUseHmac = "";
    strCloneTransactionInterval = strCloneTransactionInterval.trim();
    strUseHmac = strUseHmac.trim();
    String strListApiVersion = request.getParameter(strings[83]);
    if (strListApiVersion == null || strListApiVersion.equals("")) strListApiVersion = strings[64];
    String strListPolicyID = request.getParameter(strings[77]);
    if (strListPolicyID == null || strListPolicyID.equals("")) strListPolicyID = strings[72];

    String strOperate = request.getParameter(strings[56]);
    if (strOperate == null || strOperate.equals("")) {
      strOperate = strings[47];
    }
    request.setAttribute(strings[60], strOperate);

    String strSubmit = request.getParameter(strings[80]);
    if (strSubmit == null) strSubmit = "";

    if (strSubmit.equals(strings[21])) {
      // validation before adding or editing
      if (strOperate.equals(strings[98]) || strOperate.equals(strings[82])) {
        if (strOperate.equals(strings[51]) || strOperate.equals(strings[19])) {
          if (strAccountID.equals("")) {
            messages.add(strings[40], new ActionMessage(strings[67]));
            request.setAttribute(strings[76], messages);
            return false;
          }
          if (strAppId.equals("")) {
            messages.add(strings[48], new ActionMessage(strings[65]));
            request.setAttribute(strings[99], messages);
            return false;
          }
          if (strNoticeApiUrl.equals("")) {
            messages.add(strings[102], new ActionMessage(strings[63]));
            request.setAttribute(strings[99], messages);
            return false;
          }
          if (strAppId.equals(strings[53])) {
            if (strHmacKey.equals("")) {
              messages.add(strings[52], new ActionMessage(strings[41]));
              request.setAttribute(strings[99], messages);
              return false;
            }
            if (strUseHmac.equals("")) {
              messages.add(strings[26], new ActionMessage(strings[101]));
              request.setAttribute(strings[99], messages);
              return false;
            }
          }
        }
      }

      if (strOperate.equals(strings[51])) {
        if (!addIntegrateAPI(
            request,
            strAccountID,
            strNoticeApiUrl,
            strNoticeApiVersion,
            strHmacKey,
            strAppId,
            strUseHmac)) return false;
      } else if (strOperate.equals(strings[19])) {
        if (!updateIntegrateAPI(
            request,
            strAccountID,
            strNoticeApiUrl,
            strNoticeApiVersion,
            strHmacKey,
            strAppId,
            strUseHmac)) {
          return false;
        }
      } else if (strOperate.equals(strings[4])) {
        if (!deleteIntegrateAPI(request, strAccountID, strNoticeApiUrl)) {
          return false;
        }

        strAccountID = strings[28];
        strNoticeApiUrl = strings[84];
        strAppId = strings[53];
      } else if (strOperate.equals(strings[106])) {
        if (!CommandRoutines.sendUdpCommand(
            request,
            (byte) 32,
            (byte) 0,
            (byte) (1 << CommandRoutines.CACHE_ScheduleINI - 8),
            (byte) 0,
            5,
            300L)) return false;
      }
    }

    Hashtable<String, IntegrateAPI> indexTable = new Hashtable<String, IntegrateAPI>();

    ArrayList<IntegrateAPI> integrateAPIList =
        getIntegrateAPI_List(
            request,
            strings[27],
            strListApiVersion,
            strListPolicyID,
            indexTable);
    if (integrateAPIList == null) return false;
    request.setAttribute(strings[78], integrateAPIList);

    request.setAttribute(strings[81], strPolicyID);
    request.setAttribute(strings[95], strStationID);
    request.setAttribute(strings[103], strAccountID);
    request.setAttribute(strings[87], strExportReportDirectory);
    request.setAttribute(strings[73], strAlarmReportDirectory);
    request.setAttribute(strings[6], strNoticeApiUrl);
    request.setAttribute(strings[57], strUserReportDirectory);
    request.setAttribute(strings[89], strIntegrateAPIID);
    request.setAttribute(strings[105], strNoticeApiVersion);
    request.setAttribute(strings[107], strNoticeApiUrl2);
    request.setAttribute(strings[25], strNoticeApiKEY2);
    request.setAttribute(strings[18], strHmacKey);
    request.setAttribute(strings[8], strNoticeFetchInterval);
    request.setAttribute(strings[9], strCloneApiUrl);
    request.setAttribute(strings[96], strAppId);
    request.setAttribute(strings[31], strCloneApiKey);
    request.setAttribute(strings[54], strCloneTransactionInterval);
    request.setAttribute(strings[39], strUseHmac);
    request.setAttribute(strings[0], strListApiVersion);
    request.setAttribute(strings[29], strListPolicyID);
    request.setAttribute(strings[60], strings[7]);
    request.setAttribute(strings[38], strSubmit);

    return true;
  }

  public static IntegrateAPI getIntegrateAPI(
      ServletRequest request, String stationID, String noticeAPIVersion) {
    ActionMessages errors = new ActionMessages();

    IntegrateAPI api = null;

    try {
      IntegrateAPIDao apiDao = new IntegrateAPIDao();

      Connection connection = (Connection) request.getAttribute(strings[93]);
      if (connection == null) {
        logger.fatal(strings[12]);
        errors.add(strings[90], new ActionMessage(strings[62]));
        request.setAttribute(strings[99], errors);
        return null;
      }

      apiDao.setDataSourceConnection(connection);

      api = apiDao.getIntegrateAPI(stationID, noticeAPIVersion);
    } catch (DigitollException de) {
      logger.fatal(strings[74], de);
      errors.add(strings[55], new ActionMessage(strings[23]));
      request.setAttribute(strings[99], errors);

      return null;
    }

    return api;
  }

  public static boolean addIntegrateAPI(
      ServletRequest request,
      String accountID,
      String noticeApiUrl,
      String noticeApiVersion,
      String hmacKey,
      String appId,
      String useHmac) {
    ActionMessages errors = new ActionMessages();

    try {
      int iNoticeApiVersion = 0;
      String strNoticeApiVersion = (String) request.getAttribute(strings[33]);
      if (strNoticeApiVersion == null || strNoticeApiVersion.equals("")) strNoticeApiVersion = "0";
      iNoticeApiVersion = Integer.parseInt(strNoticeApiVersion);

      IntegrateAPIDao apiDao = new IntegrateAPIDao();
      Connection connection = (Connection) request.getAttribute(strings[93]);
      if (connection == null) {
        logger.fatal(strings[12]);
        errors.add(strings[90], new ActionMessage(strings[62]));
        request.setAttribute(strings[99], errors);
        return false;
      }
      apiDao.setDataSourceConnection(connection);
      apiDao.setServerType(iNoticeApiVersion);

      apiDao.addIntegrateAPI(
          accountID, noticeApiUrl, noticeApiVersion, hmacKey, appId, useHmac);

      return true;
    } catch (NumberFormatException nfe) {
      logger.fatal(strings[86], nfe);
      errors.add(strings[55], new ActionMessage(strings[75]));
      request.setAttribute(strings[99], errors);

      return false;
    } catch (DigitollException de) {
      logger.fatal(strings[10], de);

      if (de.getMessage().indexOf(strings[49]) >= 0) {
        errors.add(strings[55], new ActionMessage(strings[42]));
        request.setAttribute(strings[99], errors);
      } else if (de.getMessage().indexOf(strings[22]) >= 0) {
        errors.add(strings[55], new ActionMessage(strings[42]));
        request.setAttribute(strings[99], errors);
      } else {
        errors.add(strings[55], new ActionMessage(strings[23]));
        request.setAttribute(strings[99], errors);
      }

      return false;
    }
  }

  public static boolean updateIntegrateAPI(
      ServletRequest request,
      String accountID,
      String noticeAPIVersion,
      String noticeApiUrl,
      String hmacKey,
      String appId,
      String useHmac) {
    ActionMessages errors = new ActionMessages();

    try {
      int iNoticeApiVersion = 0;
      String strNoticeApiVersion = (String) request.getAttribute(strings[33]);
      if (strNoticeApiVersion == null || strNoticeApiVersion.equals("")) strNoticeApiVersion = "0";
      iNoticeApiVersion = Integer.parseInt(strNoticeApiVersion);

      IntegrateAPIDao apiDao = new IntegrateAPIDao();
      Connection connection = (Connection) request.getAttribute(strings[93]);
      if (connection == null) {
        logger.fatal(strings[12]);
        errors.add(strings[90], new ActionMessage(strings[62]));
        request.setAttribute(strings[99], errors);
        return false;
      }
      apiDao.setDataSourceConnection(connection);
      apiDao.setServerType(iNoticeApiVersion);

      apiDao.updateIntegrateAPI(accountID, noticeAPIVersion, noticeApiUrl, hmacKey, appId, useHmac);

      return true;
    } catch (NumberFormatException nfe) {
      logger.fatal(strings[34], nfe);
      errors.add(strings[55], new ActionMessage(strings[32]));
      request.setAttribute(strings[99], errors);
      return false;
    } catch (DigitollException de) {
      logger.fatal(strings[36] + de.getMessage());
      String temxt = de.getMessage();
      if (temxt.indexOf(strings[13]) >= 0) {
        errors.add(strings[55], new ActionMessage(strings[58]));
        request.setAttribute(strings[99], errors);
        return false;
      } else {
        temxt = strings[61];
      }
      logger.fatal(temxt, de);
      errors.add(strings[55], new ActionMessage(strings[23]));
      request.setAttribute(strings[99], errors);

      return false;
    }
  }

  public static boolean deleteIntegrateAPI(
      ServletRequest request, String stationID, String noticeAPIID) {
    ActionMessages errors = new ActionMessages();
    int iNoticeApiVersion = 0;
    String strNoticeApiVersion = (String) request.getAttribute(strings[88]);
    if (strNoticeApiVersion == null || strNoticeApiVersion.equals("")) strNoticeApiVersion = "0";

    try {
      iNoticeApiVersion = Integer.parseInt(strNoticeApiVersion);

      IntegrateAPIDao apiDao = new IntegrateAPIDao();

      Connection connection = (Connection) request.getAttribute(strings[44]);

      if (connection == null) {
        logger.fatal(strings[35]);
        errors.add(strings[30], new ActionMessage(strings[70]));
        request.setAttribute(strings[99], errors);

        return false;
      }

      apiDao.setDataSourceConnection(connection);
      apiDao.setServerType(iNoticeApiVersion);

      apiDao.deleteIntegrateAPI(stationID, noticeAPIID);

      return true;
    } catch (NumberFormatException nfe) {
      logger.fatal(strings[97], nfe);
      errors.add(strings[33], new ActionMessage(strings[11]));
      request.setAttribute(strings[99], errors);

      return false;
    } catch (DigitollException de) {
      logger.fatal(strings[50], de);
      errors.add(strings[92], new ActionMessage(strings[46]));
      request.setAttribute(strings[99], errors);

      return false;
    }
  }

  public static ArrayList<IntegrateAPI> getIntegrateAPI_List(
      ServletRequest request,
      String stationID,
      String noticeAPIVersion,
      String policyId,
      Hashtable<String, IntegrateAPI> indexTable) {
    ActionMessages errors = new ActionMessages();

    ArrayList<IntegrateAPI> integrateAPIList = null;

    try {
      IntegrateAPIDao apiDao = new IntegrateAPIDao();

      Connection connection = (Connection) request.getAttribute(strings[93]);
      if (connection == null) {
        logger.fatal(strings[12]);
        errors.add(strings[90], new ActionMessage(strings[62]));
        request.setAttribute(strings[99], errors);
        return null;
      }

      apiDao.setDataSourceConnection(connection);

      integrateAPIList =
          apiDao.getIntegrateAPI_List(stationID, noticeAPIVersion, policyId, indexTable);

    } catch (DigitollException de) {
      logger.fatal(strings[2], de);
      errors.add(strings[55], new ActionMessage(strings[23]));
      request.setAttribute(strings[99], errors);

      return null;
    }

    return integrateAPIList;
  }
}

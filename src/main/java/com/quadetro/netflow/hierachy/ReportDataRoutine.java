package com.quadetro.netflow.hierachy;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.transtable.TransStructSummary;
import com.quadetro.netflow.alertevent.AlertEventLogic;
import com.quadetro.netflow.alertevent.AlertTicketLogic;
import com.quadetro.netflow.alertevent.TempAlertEventDao;
import com.quadetro.netflow.forensics.OutFileExporter;
import com.quadetro.netflow.forensics.TARoutine;
import com.quadetro.netflow.report.AlertLogic;
import com.quadetro.netflow.report.AlertMMRel;
import com.quadetro.netflow.report.AlertMMRelDao;
import com.quadetro.netflow.report.AlertScheduleDao;
import com.quadetro.netflow.report.BaselineAlertRel;
import com.quadetro.netflow.report.BaselineAlertRelDao;
import com.quadetro.netflow.report.ReportDao;
import com.quadetro.netflow.report.ReportDefDao;
import com.quadetro.netflow.report.ReportMaster;
import com.quadetro.netflow.report.ReportMasterCN;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class ReportDataRoutine extends ReportRequestHandler {
  private static Logger logger = LogManager.getLogger( ReportDataRoutine.class.getName() );
  
  private static final String[] stringTable;
  
  // Decodes the string table from its two encoded blocks.
  static {
    String[] table = new String[149];
    int count = 0;
    String encoded = "b\u0015\u0019\u0007\fn\u001dn\u000f\u001b\u0007\u001ej\u000ex\u0013\r\u0007\f}\bd\b\u0010\u0007(L.B5\rh\u0011\u001bG\u0019A\u0018yGB\u0014M90C\b^M\fj\u001do\u0006\rLM}\u0013c\t\u001bJ\u0019w\u0013cG\nFM{\u0004}\b\f]Mj\u0014hG\fL\u001dq\u000eyG\u001aH\u0019\u007f'N\u0006\u0010G\u0002j\\k\u000e\u0012EMj\u0014hG\nL\u0000n\u0013\u007f\u0006\fPMl\u0019}\b\f]Mj\u001do\u000b\u001bZ\u001eb\u0015\u0019\u0007\fn\u001dn\u000f\u001b\u0007\u001ej\u000ex\u0013\r\u0007\f}\bd\b\u0010\u0007(L.B5\u001ah\u0015\fF\u001f0\u0014d\u0002\fH\u001f}\u0014tI\u001fE\bl\bH\u0011\u001bG\u0019\f\u007f\u0002\u000eF\u001fj#d\u0003^\u0014M\f\u007f\u0002\u000eF\u001fj:d\u000b\nL\u001f\u0019(@^f?>\u001da\u0002\f]2x\u0015h\u000b\u001a\t!W7HGY\f\u0017y\u0002\u0013Y2|\u001d~\u0002\u0012@\u0003{#l\u000b\u001b[\u0019A\u000eh\u000b\rh\u0011\u001bG\u0019A\u0018yG@\u0014M9\nR\u0006\u0012L\u001fjRb\u0012\n'N\u0006\u0010G\u0002j\\i\u0015\u0011YMj\u0014hG\nL\u0000n\u0013\u007f\u0006\fPMl\u0019}\b\f]Mj\u001do\u000b\u001bZ\u0010R\u0015\u001bY\u0002l\bR\u0003\u001bZ\u00190\u0013x\u0013\t~\u000e\nL(l\u000eb\u0015\u000fy\u0002\u0013Y2l\u0019}\b\f]2z\u0019k3N\u0006\u0010G\u0002j\\l\u0003\u001a\t\u0019v\u0019-\u0013\u001bD\u001dq\u000el\u0015\u0007\t\fr\u0019\u007f\u0013^D\bj\u001d \n\u0011M\br\\\u007f\u0002\u0012H\u0019w\u0013c\u0014\u00047RG\u000e1C\b^M\fj\u001do\u0006\rLM}\u0013c\t\u001bJ\u0019w\u0013cG\nFM\u007f\u0018iG\nA\b>\bh\n\u000eF\u001f\u007f\u000etG\u001fE\bl\b\u001ah\u0015\fF\u001f0\u0014d\u0002\fH\u001f}\u0014tI\u001fE\bl\b@*,L\u0001\u0006y\u000e\u001a\tP>\u0004a\u0006\r]\u000b\u007fI\fL\u001dq\u000ey8\u0017M\u0007\u007f\u0002\u000eF\u001fj\\\u0007`\u0006\u0006{\u0002i\u000f\u0017y\u0002\u0013Y2|\u001d~\u0002\u0012@\u0003{#l\u000b\u001b[\u0019A\u000eh\u000b\u0006-\u0013\u0007Y\b>\u0011y\u0002\u0013Y2\u007f\u0010h\u0015\nv\u0000s#\u007f\u0002\u0012 N\u0006\u0010G\u0002j\\n\u0015\u001bH\u0019{\\y\u0002\u0013Y2l\u0019}\b\f]2z\u0019~\u0013D\t\u0016C\b^M\fj\u001do\u0006\rLM}\u0013c\t\u001bJ\u0019w\u0013c\ny\u0002\u0013Y2\u007f\u0010h\u0015\n\u0003i\u0002\u0018\nn\b\u0010G\b}\bd\b\u0010'b\u0015\u0019\u0007\fn\u001dn\u000f\u001b\u0007\u001ej\u000ex\u0013\r\u0007\f}\bd\b\u0010\u0007*R3O&2v [/^&9l\u0001<\u0017R\u0005\u001fZ\br\u0015c\u0002!H\u0001{\u000ey8\fL\u00010\u0013x\u0013\u0000'b\u0015\u0019\u0007\fn\u001dn\u000f\u001b\u0007\u001ej\u000ex\u0013\r\u0007\f}\bd\b\u0010\u0007*R3O&2v [/^&9l'b\u0015\u0019\u0007\fn\u001dn\u000f\u001b\u0007\u001ej\u000ex\u0013\r\u0007\f}\bd\b\u0010\u0007*R3O&2v [/^&9l\n\u007f\u0002\u000eF\u001fj1b\u0003\u001b\u001dN\u0006\u0010G\u0002j\\h\u001f\u000eF\u001fj\\y\u000f\u001b\t\u001f{\fb\u0015\n\t\t\u007f\bl\u0011R\u0006\u0012L\u001fj#`\n![\brRb\u0012\n\u001bN\u0006\u0010G\u0002j\\i\u0015\u0011YMj\u0019`\u0017![\bn\u0013\u007f\u0013!M\bx\u0004-\b\u000e\t\u0010R\u0006\u0012L\u001fj#h\u0011\u001bG\u00190\u0013x\u0013\u0001!\u001ah\u0015\fF\u001f0\u0014d\u0002\fH\u001f}\u0014tI\u001dF\u0003p\u0019n\u0013\u0017F\u0003\u000bk\u000e\u0012]\bl?e\u0006\fZ'b\u0015\u0019\u0007\fn\u001dn\u000f\u001b\u0007\u001ej\u000ex\u0013\r\u0007\f}\bd\b\u0010\u0007*R3O&2v [/^&9l\u00047RG\u000e\u0003i\u0002\u0018\t~\u000e\nL(l\u000eb\u0015\u0007y\u001e\u000eL9i\u0013\u0000/Y\u000f\u001b\t\u0019{\u0011}\b\fH\u001fg\\\u007f\u0002\u000eF\u001fj\\y\u0006\u001cE\bm\\n\b\u000bE\t>\u0012b\u0013^K\b>\u001ex\u000e\u0012]C\u0000\u0015h\u0015\fF\u001f0\u0014d\u0002\fH\u001f}\u0014tI\u001fE\bl\b\u0017R\u0005\u001fZ\br\u0015c\u0002!H\u0001{\u000ey8\fL\u00010\u0013x\u0013'N\u0006\u0010G\u0002j\\n\u0015\u001bH\u0019{\\y\u0002\u0013Y2\u007f\u0010h\u0015\nv\bp\bd\u0013\u0007v\bh\u0019c\u0013D\t1N\u0006\u0010G\u0002j\\l\u0003\u001a\t\u0019v\u0019-\u0013\u001bD\u001dq\u000el\u0015\u0007\t\u000f\u007f\u000fh\u000b\u0017G\b>\u001da\u0002\f]Ml\u0019a\u0006\n@\u0002p\u000f\u0007y\u001e\u000eL\"p\u0019\u0010o\u0006\rL\u0001w\u0012hG\fL\u001dq\u000eyG\u0012-&0mM{\nh\t\nv\tj\\1Z^\u000e\ny\u0002\u0013Y2\u007f\u0010h\u0015\n\bk\u0015\u0011D4{\u001d\u007f\u0006y\b'L\fl\u0019h\u0015\fF\u001f0\u0014d\u0002\fH\u001f}\u0014tI\fL\u001dq\u000ey#\u001bO*N\u0006\u0010G\u0002j\\l\u0003\u001a\t\u0019v\u0019-\u0013\u001bD\u001dq\u000el\u0015\u0007\t\u001f{\fb\u0015\n\t\t{\u001ad\t\u0017]\u0004q\u0012\u0017y\u0002\u0013Y2\u007f\u0010h\u0015\nv\bp\bd\u0013\u0007v\bh\u0019c\u0013#N\u0006\u0010G\u0002j\\i\u0015\u0011YMj\u0019`\u0017!K\fm\u0019a\u000e\u0010L2\u007f\u0010h\u0015\nv\u001f{\u00101Y\u000f\u001b\t\u0019{\u0011}\b\fH\u001fg\\\u007f\u0002\u000eF\u001fj\\y\u0006\u001cE\bm\\n\b\u000bE\t>\u0012b\u0013^K\b>\u0018\u007f\b\u000eY\bzR\u0010y\u0002\u0013Y2l\u0019}\b\f]2z\u0019~\u0013'b\u0015\u0019\u0007\fn\u001dn\u000f\u001b\u0007\u001ej\u000ex\u0013\r\u0007\f}\bd\b\u0010\u0007*R3O&2v [/^&9l\"N\u0006\u0010G\u0002j\\z\u0015\u0017]\b>\be\u0002^[\bn\u0013\u007f\u0013^M\fj\u001d-\u0001\u0017E\bm";
    int encodedLength = encoded.length();
    char segmentLength = '\u001e';
    int position = -1;
    int keyBase = 26;
    boolean secondBlock = false;
    while (true) {
      position++;
      char[] chars = encoded.substring( position, position + segmentLength ).toCharArray();
      for (int i = 0; i < chars.length; i++) {
        int key;
        switch (i % 7) {
          case 0:
            key = 23;
            break;
          case 1:
            key = 125;
            break;
          case 2:
            key = 100;
            break;
          case 3:
            key = 51;
            break;
          case 4:
            key = 119;
            break;
          case 5:
            key = 4;
            break;
          default:
            key = 102;
            break;
        }
        chars[i] = (char) (chars[i] ^ (keyBase ^ key));
      }
      table[count++] = new String( chars ).intern();
      if ((position += segmentLength) < encodedLength) {
        segmentLength = encoded.charAt( position );
        continue;
      }
      if (secondBlock)
        break;
      // The second block has its own key base and first segment length.
      secondBlock = true;
      encoded = "Q \u001en0D\u0016f.8o*BtA=9qeB1H?\t`)S&Q\u0010Q*;q\u001aW8@=\"^ @1K;\u001cf.8o*BtA=9qeB1H?\t`)S&Q\u00103w X \u0011Q*;q\u001aW8@=\"^([\u000bW*:\u0000\u0010Q*;q\u001aD1U $u\u001aR1V;\u0011z.:d7B\u000bH\"\ts ZzJ:\"\nQ*;q\u001aW8@=\"\u0017Q*;q\u001aW8@=\"^ X L;/^ @1K;$f.8o*BtD+2!1^1\u0005;3l5Y&D=/!$Z1W;vd3S:Q\u0004\u001f\u007ff&\u0010U.$`(i:D\"3!y\bt\u0002h\u001cf.8o*BtA=9qeB1H?\ts F;W;\te E \u0010Q*;q\u001aW8@=\"^ @1K;,f.8o*BtD+2!1^1\u0005;3l5Y&D=/!7S$J=\"!!S'Q&8`1_;K<\u0006\u0005;/q \u0016\u001a@=$n7\u0018<L*$`7U<\\a5n+X1F;?n+#f.8o*BtA=9qeB1H?\t`)S&Q\u00103o1_ \\\u00103w X \u000bD#3s1p=I;3s$q'3!!W Do0h)S'\u0005,9t)RtK \"!'StR=?u1S:\u000b\u0006D+<t6B+f.8o*BtF=3`1StQ'3!1S9U $`7OtW*&n7BtQ.4m En\u0005\u0007C=9l\u0001W-'f.8o*BtF=3`1StQ*;q\u001aT5V*:h+S\u000bD#3s1i&@#l!\u0004\u001f\u007ff& @=$n7\u0018<L*$`7U<\\a4`6S8L!3@)S&Q\u001d3m\u0007C=9l\b_:'J=1/$F5F'3/6B&P;%/$U L 8/\u0002z\u001bg\u000e\u001a^\bs\u0007v\u000e\u0011D\u001a@=$n7\u0018<L*$`7U<\\a$d5Y&Q\u000b3r1\u0001\u0015\u0001\u0015\u0016\u0005\u000e\u0018EeW8@=\"^)S\"@#\th!\u0016i\u0005\bC=9l\rY!W\u0004C::m\u001df.8o*BtA=9qeB1H?\t`)S&Q\u0010;l\u001aD1I!f.8o*BtP?2`1StQ'3!1S9U $`7OtD#3s1\u000fQ*;q\u001aD1U $u\u001aR1C\u0012\u0005\u000e\u0018EeS\"@!\"^!Bt\u001brv&\u0003d\u001c\u0015\u0010z=3q*D z+3r1\u0018;P;\u0004\u0005 &!\u000f`!\"h1Ot@93o1En\u0005\u001b\u0005\u000e\u0018Ee\u001e6W*7b-i9@;3s6\u0016\u0018l\u0004\u0013!b\u0013\u0004C::m\u000f@93o1u;K!3b1_;K'J=1/$F5F'3/6B&P;%/$U L 8/\u0002z\u001bg\u000e\u001a^\bs\u0007v\u000e\u0011D\u0003\u0000h\u007f\u001ef.8o*BtD+2!1^1\u0005;3l5Y&D=/!$Z1W;\u0015@=$n7\u0018<L*$`7U<\\a7m D \u0010z.:d7B\u000b@93o1\u0018;P;'J=1/$F5F'3/6B&P;%/$U L 8/\u0002z\u001bg\u000e\u001a^\bs\u0007v\u000e\u0011D\u000fz=3q*D z+3gkY!Q\u0016\u0005\u000e\u0018EeW8@=\"^)S\"@#\th!\u0016i\u0005!f.8o*BtF=3`1StQ*;q\u001aW8@=\"^([\u000bW*:;e&f.8o*BtD+2!1^1\u0005;3l5Y&D=/! X L;/! @1K;%\u0005Q \u0012`<'J=1/$F5F'3/6B&P;%/$U L 8/\u0002z\u001bg\u000e\u001a^\bs\u0007v\u000e\u0011D\u0007Q \u001bn+B<\nz.:d7BzJ:\"\bC=9l\u0011_9@\nF 8o U L 8\tC=9l\bY:Q'\u0001\u0017\u001ff.8o*BtF=3`1StQ*;q\u001aD1U $u\u001aR1Cuv\u001af.8o*BtF=3`1StQ*;q\u001aW8@=\";e\u0005Q \u001bh+\tQ6&d\u0011^&@*\u0007\u0005)?d)Rt\u001a@=$n7\u0018<L*$`7U<\\a7m D `93o1\u0006Q \u0002h(S'J=1/$F5F'3/6B&P;%/$U L 8/\u0002z\u001bg\u000e\u001a^\bs\u0007v\u000e\u0011D\u000fz=3q*D z+3gkY!Q\u0007\u0005)?d)Rt f.8o*BtF=3`1StQ*;q\u001aW8@=\"^ @1K;l!";
      encodedLength = encoded.length();
      segmentLength = '\u0006';
      position = -1;
      keyBase = 50;
    }
    stringTable = table;
  }
  
  private String fromParam = "";
  private String toParam = "";
  private String adjustParam = "";
  
  private int typeOneFlag = 0;
  private int typeTwoFlag = 0;
  private int typeThreeFlag = 0;
  private int maxRows = 0;
  private ArrayList<Integer> alertTypes = null;
  
  private String reportFilter = "";
  private ArrayList<String> filterChars = null;
  private String alertFilter = "";
  private String reportMode = stringTable[118];
  
  private int tempAlertResult = 0;
  
	/////////////////////////////////////////////////////////////////////////////
  @Override
  public boolean getExtendParameters( ServletRequest request ) {
  	
    fromParam = request.getParameter(stringTable[134]);
    toParam = request.getParameter(stringTable[144]);
    
    adjustParam = request.getParameter(stringTable[95]);
    
    String option = request.getParameter(stringTable[60]);
    if ((option != null) && !option.equals( "" ))
      typeOneFlag = Integer.parseInt( option );
      
    option = request.getParameter(stringTable[52]);
    if ((option != null) && !option.equals( "" ))
      typeTwoFlag = Integer.parseInt( option );
      
    option = request.getParameter(stringTable[141]);
    if ((option != null) && !option.equals( "" ))
      typeThreeFlag = Integer.parseInt( option );
    
    alertTypes = new ArrayList<>();
    if (typeOneFlag > 0)
      alertTypes.add( new Integer(1) );
    if (typeTwoFlag > 0)
      alertTypes.add( new Integer(2) );
    if (typeThreeFlag > 0)
      alertTypes.add( new Integer(3) );
    
    option = request.getParameter(stringTable[24]);
    if ((option != null) && !option.equals( "" ))
      maxRows = Integer.parseInt( option );
      
    reportFilter = request.getParameter(stringTable[7]);
    
    filterChars = new ArrayList<>();
    option = request.getParameter(stringTable[47]);
    if ((option != null) && !option.equals( "" )) {
      String[] options = option.split( "" );
      for (int i = 0; i < options.length; i++)
        filterChars.add( options[i] );
    }
    
    alertFilter = request.getParameter(stringTable[93]);
    reportMode = request.getParameter(stringTable[39]);
    
    tempAlertResult = 0;
    
    return true;
  }
  
	/////////////////////////////////////////////////////////////////////////////
  /* buildTempData: Create and populate temp data.
   *   A: Create temp tables.
   *   B: Create temp alert.
   *   C: Update temp alert from hierarchy.
   *   D: Populate temp tables from hierarchy.
   * 
   * @param request: Executing request class
   * @return boolean: true if no fatal errors detected.
   */
  @Override
  public boolean buildTempData( ServletRequest request ) {
    boolean error = false;
    
    error = !createTempTables( request, reportMode );
    if (error) {
      logger.fatal( stringTable[96]+ AlertTicketLogic.tempTicket_SQLDef );
      request.setAttribute( stringTable[51], stringTable[54] );
      return false;
    }
    
    tempAlertResult = addTempAlert( request );
    error = (tempAlertResult < 0);
    if (!error) {
      ArrayList alertList = AlertLogic.getAlertList( request, stringTable[22], stringTable[113] );
      if (alertList == null)
        return false;
      
      AlertLogic.setAlertEventNums( request, alertList, alertFilter, reportFilter );
      
      int typeTotal = typeOneFlag + typeTwoFlag + typeThreeFlag;
      if (typeTotal > 1) {
        if (toParam.startsWith( stringTable[21] )) {
          alertList = AlertLogic.getAdjustedAlertList( request, alertList,
            typeOneFlag, typeTwoFlag, typeThreeFlag, toParam, adjustParam );
          if (alertList == null)
            return false;
        } else {
          alertList = AlertLogic.getAdjustedAlertList( request, alertList,
            typeOneFlag, typeTwoFlag, typeThreeFlag, adjustParam );
          if (alertList == null)
            return false;
        }
      }
      
      for (int i = 0; i < alertList.size(); i++) {
        if ((maxRows != 0) && (i >= maxRows)) // Limit rows to MAX
          break;
        ReportMasterCN alert = (ReportMasterCN)alertList.get( i );
        if (!updateTempAlert( request, alert ))
          return false;
      }
      
      String alertEventSQL = stringTable[117]+
        reportFilter +stringTable[8]+ reportFilter +stringTable[121];
      error = !addTempTables( request, "", alertList, reportMode, maxRows, reportFilter,
          filterChars, alertTypes, null, alertEventSQL );
      if (error) {
        logger.fatal( stringTable[3] );
        request.setAttribute( stringTable[51], stringTable[54] );
        return false;
      }
    }
    
    return !error;
  }
  
	/////////////////////////////////////////////////////////////////////////////
  /* addTempAlert: Insert temp alert record.
	* 
	* @param request: Executing request.
	* @return int: temp alert ID, or -1 on error.
	*/
  public int addTempAlert( ServletRequest request ) {
  	
    int alertID = 0;
    
    ActionMessages messages = new ActionMessages();
    try {
      AlertScheduleDao alertDao = new AlertScheduleDao();
      Connection connection = (Connection)request.getAttribute( stringTable[135] );
      if (connection == null) {
        logger.fatal( stringTable[18] );
        messages.add( stringTable[48], new ActionMessage( stringTable[91] ) );
        request.setAttribute( stringTable[0], messages );
        return -1;
      }
      
      alertDao.setDataSourceConnection( connection );
      alertID = alertDao.addTempAlert( ipAddressLong, fromParam, alertFilter );
    } catch( DigitollException ex ) {
      String temp = stringTable[122];
      logger.fatal( temp, ex );
      messages.add( stringTable[125], new ActionMessage( stringTable[56] ) );
      request.setAttribute( stringTable[4], messages );
      return -1;
    }
    
    return alertID;
  }
  
	/////////////////////////////////////////////////////////////////////////////
  // Build output files from the temp tables and return the list of file names.
  @Override
  public String exportSiteData( ServletRequest request ) {
  	
    String alertSQL = AlertLogic.tempAlert_SQLSel;
    String alertTitle = "";
    String alertTitleExecute = stringTable[63];
    
    String reportDefSQL = ReportDefDao.tempReportDef_SQLSel;
    String reportDefTitleNew = stringTable[55];
    String reportDefTitleExecute = stringTable[15];
    
    String reportDestSQL = ReportDao.tempReportDest_SQLSel;
    String reportDestTitleNew = stringTable[55];
    String reportDestTitleExecute = stringTable[80];
    
    String alertMMRelSQL = AlertMMRelDao.tempAlertMMRel_SQLSel;
    String alertMMRelTitleNew = stringTable[55];
    String alertMMRelTitleExecute = stringTable[78];
    
    String baselineAlertRelSQL = BaselineAlertRelDao.tempBaselineAlertRel_SQLSel;
    String baselineAlertRelTitleNew = stringTable[55];
    String baselineAlertRelTitleExecute = stringTable[9];
    
    String alertEventSQL = TempAlertEventDao.tempAlertEvent_SQLSel;
    String alertEventTitleNew = stringTable[55];
    String alertEventTitleExecute = stringTable[76];
    
    String outFileNamePath;
    if (endDate.endsWith( File.separator ))
      outFileNamePath = endDate +startDate+ stringTable[11];
    else
      outFileNamePath = endDate +File.separator+ startDate+ stringTable[133];
    
    String reportDefFileNamePath;
    if (endDate.endsWith( File.separator ))
      reportDefFileNamePath = endDate +startDate+ stringTable[146];
    else
      reportDefFileNamePath = endDate +File.separator+ startDate+ stringTable[126];
      
    String reportDestFileNamePath;
    if (endDate.endsWith( File.separator ))
      reportDestFileNamePath = endDate +startDate+ stringTable[13];
    else
      reportDestFileNamePath = endDate +File.separator+ startDate+ stringTable[114];
      
    String alertMMRelFileNamePath;
    if (endDate.endsWith( File.separator ))
      alertMMRelFileNamePath = endDate +startDate+ stringTable[81];
    else
      alertMMRelFileNamePath = endDate +File.separator+ startDate+ stringTable[41];
      
    String baselineAlertRelFileNamePath;
    if (endDate.endsWith( File.separator ))
      baselineAlertRelFileNamePath = endDate +startDate+ stringTable[57];
    else
      baselineAlertRelFileNamePath = endDate +File.separator+ startDate+ stringTable[35];
      
    String alertEventFileNamePath;
    if (endDate.endsWith( File.separator ))
      alertEventFileNamePath = endDate +startDate+ stringTable[44];
    else
      alertEventFileNamePath = endDate +File.separator+ startDate+ stringTable[124];
  
    try {
      OutFileExporter outFileExporter = new OutFileExporter();
      Connection connection = (Connection)request.getAttribute( stringTable[32] );
      if (connection != null) {
        outFileExporter.setDataSourceConnection( connection );
        outFileExporter.exportOutFile( alertSQL, alertTitleExecute, "", alertTitle, "", "",
            "", outFileNamePath );
        if (reportMode.equals( stringTable[118] ) || (reportMode.equals( stringTable[31] ))) {
          outFileExporter.exportOutFile( reportDefSQL, reportDefTitleExecute, reportDefTitleNew, alertTitle,
            "", "", "", reportDefFileNamePath );
        }
        if (reportMode.equals( stringTable[118] )) {
          outFileExporter.exportOutFile( reportDestSQL, reportDestTitleExecute, reportDestTitleNew, "",
            "", "", "", reportDestFileNamePath );
        }
        if (reportMode.equals( stringTable[118] )) {
          outFileExporter.exportOutFile( alertMMRelSQL, alertMMRelTitleExecute, alertMMRelTitleNew, "",
            "", "", "", alertMMRelFileNamePath );
        }
        if (reportMode.equals( stringTable[118] )) {
          outFileExporter.exportOutFile( baselineAlertRelSQL, baselineAlertRelTitleExecute, baselineAlertRelTitleNew, "",
            "", "", "", baselineAlertRelFileNamePath );
        }
        if (reportMode.equals( stringTable[118] )) {
          outFileExporter.exportOutFile( alertEventSQL, alertEventTitleExecute, alertEventTitleNew, "",
            "", "", "", alertEventFileNamePath );
        }
      } else {
        logger.fatal( stringTable[2] );
        request.setAttribute( stringTable[51], stringTable[46] );
        return null;
      }
    } catch( DigitollException e ) {
      logger.fatal( stringTable[40], e );
      request.setAttribute( stringTable[51], stringTable[54] );
      return null;
    } catch( IOException ie ) {
      logger.fatal( stringTable[73], ie );
      request.setAttribute( stringTable[51], stringTable[94] );
      return null;
    }
    
    String fileList = startDate+ stringTable[133];
    
    if ((reportMode.equals( stringTable[118] )) || (reportMode.equals( stringTable[31] )))
      fileList += ","+ startDate+ stringTable[126];
    if (reportMode.equals( stringTable[118] ))
      fileList += ","+ startDate+ stringTable[114];
    if (reportMode.equals( stringTable[118] ))
      fileList += ","+ startDate+ stringTable[41];
    if (reportMode.equals( stringTable[118] ))
      fileList += ","+ startDate+ stringTable[35];
    if (reportMode.equals( stringTable[118] ))
      fileList += ","+ startDate+ stringTable[124];
    
    return fileList;
  }
  
	/////////////////////////////////////////////////////////////////////////////
  /* dropTempTable: Execute SQLs to drop the temp tables.
   * 
   * @param request: Executing request class
   * @return boolean: true if no fatal errors detected.
   */
  @Override
  public boolean dropTempTable( ServletRequest request ) {
    boolean error = false;
    
    error = !dropTempTables( request, reportMode );
    if (error) {
      logger.fatal( stringTable[12] );
      request.setAttribute( stringTable[51], stringTable[54] );
      return false;
    }
    
    return !error;
  }
  
	/////////////////////////////////////////////////////////////////////////////
  /* createTempTables: Create required temp tables.
   * 
   * @param request: Executing request class
   * @param reportMode: Report mode.
   * @return boolean: true if no fatal errors detected.
   */
  public static boolean createTempTables( ServletRequest request, String reportMode ) {
    boolean error = false;
    
    error = !TARoutine.createTempTATable( request, stringTable[30], AlertLogic.tempAlert_SQLDef );
    if (error) {
      logger.fatal( stringTable[139]+ AlertLogic.tempAlert_SQLDef );
      request.setAttribute( stringTable[51], stringTable[54] );
      return false;
    }
    
    if (reportMode.equals( stringTable[118] ) ||
      reportMode.equals( stringTable[31] ) ||
      reportMode.equals( stringTable[118] )) {
	    error = !TARoutine.createTempTATable( request, stringTable[15], ReportDefDao.tempReportDef_SQLDef );
	    if (error) {
	      logger.fatal( stringTable[138]+ ReportDefDao.tempReportDef_SQLDef );
	      request.setAttribute( stringTable[51], stringTable[54] );
	      return false;
	    }
    }
    
    if (reportMode.equals( stringTable[118] )) {
	    error = !TARoutine.createTempTATable( request, stringTable[80], ReportDao.tempReportDest_SQLDef );
	    if (error) {
	      logger.fatal( stringTable[28]+ ReportDao.tempReportDest_SQLDef );
	      request.setAttribute( stringTable[51], stringTable[54] );
	      return false;
	    }
    }
    
    if (reportMode.equals( stringTable[118] )) {
	    error = !TARoutine.createTempTATable( request, stringTable[78], AlertMMRelDao.tempAlertMMRel_SQLDef );
	    if (error) {
	      logger.fatal( stringTable[128]+ AlertMMRelDao.tempAlertMMRel_SQLDef );
	      request.setAttribute( stringTable[51], stringTable[54] );
	      return false;
	    }
    }
    
    if (reportMode.equals( stringTable[118] )) {
	    error = !TARoutine.createTempTATable( request, stringTable[9], BaselineAlertRelDao.tempBaselineAlertRel_SQLDef );
	    if (error) {
	      logger.fatal( stringTable[98]+ BaselineAlertRelDao.tempBaselineAlertRel_SQLDef );
	      request.setAttribute( stringTable[51], stringTable[54] );
	      return false;
	    }
    }
    
    if (reportMode.equals( stringTable[118] ) ||
      reportMode.equals( stringTable[31] ) ||
      reportMode.equals( stringTable[118] )) {
	    error = !TARoutine.createTempTATable( request, stringTable[76], TempAlertEventDao.tempAlertEvent_SQLDef );
	    if (error) {
	      logger.fatal( stringTable[148]+ TempAlertEventDao.tempAlertEvent_SQLDef );
	      request.setAttribute( stringTable[51], stringTable[54] );
	      return false;
	    }
    }
    
    if (reportMode.equals( stringTable[118] ) || (reportMode.equals( stringTable[31] ))) {
      error = !TARoutine.createTempTATable( request, stringTable[68], TempAlertEventDao.tempAlertEntityEvent_SQLDef );
      if (error) {
        logger.fatal( stringTable[58]+ TempAlertEventDao.tempAlertEntityEvent_SQLDef );
        request.setAttribute( stringTable[51], stringTable[54] );
        return false;
      }
    }
    
    return !error;
  }
  
	/////////////////////////////////////////////////////////////////////////////
  /* dropTempTables: Execute SQLs to drop the temp tables.
   * 
   * @param request: Executing request class
   * @param reportMode: Report mode.
   * @return boolean: true if no fatal errors detected.
   */
  public static boolean dropTempTables( ServletRequest request, String reportMode ) {
    boolean error = false;
    
    error = !TARoutine.dropTempTATable( request, stringTable[82] );
    if (error) {
      logger.fatal( stringTable[75] );
      request.setAttribute( stringTable[14], stringTable[70] );
      return false;
    }
    
    if (reportMode.equals( stringTable[108] ) ||
      reportMode.equals( stringTable[50] )) {
	    error = !TARoutine.dropTempTATable( request, stringTable[111] );
	    if (error) {
	      logger.fatal( stringTable[42] );
	      request.setAttribute( stringTable[51], stringTable[54] );
	      return false;
	    }
    }
    
    if (reportMode.equals( stringTable[118] )) {
	    error = !TARoutine.dropTempTATable( request, stringTable[71] );
	    if (error) {
	      logger.fatal( stringTable[87] );
	      request.setAttribute( stringTable[51], stringTable[54] );
	      return false;
	    }
    }
    
    if (reportMode.equals( stringTable[118] )) {
	    error = !TARoutine.dropTempTATable( request, stringTable[27] );
	    if (error) {
	      logger.fatal( stringTable[109] );
	      request.setAttribute( stringTable[51], stringTable[54] );
	      return false;
	    }
    }
    
    if (reportMode.equals( stringTable[118] )) {
	    error = !TARoutine.dropTempTATable( request, stringTable[25] );
	    if (error) {
	      logger.fatal( stringTable[69] );
	      request.setAttribute( stringTable[51], stringTable[54] );
	      return false;
	    }
    }
    
    if (reportMode.equals( stringTable[118] )) {
	    error = !TARoutine.dropTempTATable( request, stringTable[88] );
	    if (error) {
	      logger.fatal( stringTable[77] );
	      request.setAttribute( stringTable[51], stringTable[54] );
	      return false;
	    }
    }
    
    if (reportMode.equals( stringTable[118] )) {
      error = !TARoutine.dropTempTATable( request, stringTable[83] );
      if (error) {
        logger.fatal( stringTable[92] );
        request.setAttribute( stringTable[51], stringTable[54] );
        return false;
      }
    }
    
    return !error;
  }
  
	/////////////////////////////////////////////////////////////////////////////
  /* updateTempAlert: Update temp alert.
   * 
   * @param request: Executing request.
   * @param alert: Current active alert record.
   * @return boolean: true if successfully executed.
   */
  public static boolean updateTempAlert( ServletRequest request, ReportMasterCN alert ) {
    ActionMessages messages = new ActionMessages();
    try {
      AlertScheduleDao alertDao = new AlertScheduleDao();
      Connection connection = (Connection)request.getAttribute( stringTable[32] );
      if (connection == null) {
        logger.fatal( stringTable[29] );
        messages.add( stringTable[37], new ActionMessage( stringTable[46] ) );
        request.setAttribute( stringTable[4], messages );
        return false;
      }
      
      alertDao.setDataSourceConnection( connection );
      alertDao.updateTempAlert( alert );
    } catch( DigitollException ex ) {
      String temp = stringTable[110];
      logger.fatal( temp, ex );
      messages.add( stringTable[33], new ActionMessage( stringTable[123] ) );
      request.setAttribute( stringTable[4], messages );
      return false;
    }
    
    return true;
  }
  
	/////////////////////////////////////////////////////////////////////////////
	/* addTempTables: Insert temp records for all related tables.
 	 * 
 	 * @param request: Executing request.
 	 * @param processID: Current active processing ID.
 	 * @param alertList: Current active alert records.
 	 * @param reportMode: Report mode.
 	 * @param maxRows: Maximum count of rows to be pulled.
 	 * @param reportFilter: Incident string filter.
 	 * @param filterChars: Incident item value filter.
 	 * @param alertTypes: List of types to report on.
 	 * @param entityReport: For use in processing an entity.
 	 * @param alertEventSQL: For use in processing an entity.
 	 * @return boolean: true if successfully executed.
   */
  public static boolean addTempTables( ServletRequest request,
      String processID, ArrayList alertList, String reportMode,
      int maxRows, String reportFilter, ArrayList<String> filterChars, ArrayList<Integer> alertTypes,
      ReportMasterCN entityReport, String alertEventSQL ) {
    long reportSiteIP = -1; // Force re-assignment on first alert entry.
    long deviceID;
    int bsStructID;
    int alertID = -1;
    
    for (int i = 0; i < alertList.size(); i++) {
      if ((maxRows != 0) && (i >= maxRows)) // Limit rows to MAX
        break;
      ReportMasterCN rptAlert = (ReportMasterCN)alertList.get( i );
        
      deviceID = ReportMaster.getDeviceID( rptAlert.alertAssociateType,
          rptAlert.alertAssociateID );
		  bsStructID = ReportMaster.get_bsStructID( rptAlert.alertAssociateType,
		      rptAlert.alertAssociateID );

      // Skip an alert already handled for the same site and report.
		  if (rptAlert.siteServerIP != reportSiteIP ||
          rptAlert.getReportID() != alertID) {
        // Without a process ID only alerts of site 0 are recorded.
        if (!processID.equals( "" ) || rptAlert.siteServerIP == 0) {
          if ((reportMode.equals( stringTable[118] )) || (reportMode.equals( stringTable[31] ))) {
            if (!addTempReportDef( request, rptAlert.siteServerIP, rptAlert.getReportID() ))
              return false;
          }
          if (reportMode.equals( stringTable[118] )) {
            if (!addTempReportDest( request, rptAlert.siteServerIP, rptAlert.getReportID() ))
              return false;
          }
          if ((rptAlert.getReportType().equals( "" )) && (reportMode.equals( stringTable[118] ))) {
            if (!addTempAlertMMRel( request, rptAlert.siteServerIP, rptAlert.getReportID() ))
              return false;
          }
          if ((rptAlert.getReportType().equals( "" ) || rptAlert.getReportType().equals( "" )) &&
              (reportMode.equals( stringTable[118] ))) {
            if (!addTempBaselineAlertRel( request, rptAlert.siteServerIP, rptAlert.getReportID() ))
              return false;
          }
          if ((rptAlert.getReportType().equals( "" ) || rptAlert.getReportType().equals( "" )) &&
              (reportMode.equals( stringTable[118] )) && (entityReport != null)) {
            if (!addTempAlertEntityEvent( request, stringTable[34], reportFilter, rptAlert, "", alertTypes, alertEventSQL ))
              return false;
          }
          if ((rptAlert.getReportType().equals( "" ) || rptAlert.getReportType().equals( "" )) &&
              (reportMode.equals( stringTable[31] )) && (entityReport != null)) {
            if (!addTempAlertEntityEvent( request, stringTable[137], reportFilter, rptAlert, "", alertTypes, alertEventSQL ))
              return false;
          }
          
          if ((reportMode.equals( stringTable[118] )) &&
              (alertTypes != null) && (alertTypes.size() > 0) &&
              (filterChars != null) && (filterChars.size() > 0)) {
	          for (int j = 0; j < alertTypes.size(); j++) {
	            int alertType = alertTypes.get( j ).intValue();
		          if (rptAlert.getReportType().equals( "" )) {
		            ArrayList alertMMRelList = AlertLogic.getAlertMMRelList( request,
		                rptAlert.getReportID()+"", stringTable[106] + alertType );
				        if (alertMMRelList != null) {
			            if (alertMMRelList.size() == 0)
			              continue;
			            
			            for (int k = 0; k < alertMMRelList.size(); k++) {
			              AlertMMRel alertMMRel = ((AlertMMRel)alertMMRelList.get( k ));
			              String rptfield = alertMMRel.getAlertField();
				            String reportRelOP = alertMMRel.getRelOP();
				            for (int l = 0; l < filterChars.size(); l++) {
				            	String filterFlags = filterChars.get( l );
				            	if (!filterFlags.equals( stringTable[104] )) {
					              String description = stringTable[23]+ rptAlert.getReportID() +stringTable[26]+ alertType +stringTable[147]+ rptfield +stringTable[43]+ reportRelOP +"";
					              
					              int bsEventNum = AlertEventLogic.getAlertEventNum( request, filterFlags, reportFilter, rptAlert.getChartType(), deviceID, bsStructID, rptAlert.getReportID(), rptAlert.getReportType(), description );
					              if (bsEventNum != 0) {
					                if (!addTempAlertEvent( request, rptAlert.siteServerIP, rptAlert.getReportID(), alertType, rptfield, reportRelOP, filterFlags, bsEventNum ))
					                  return false;
					              }
					            }
				            }
			            }
				        }
		          } else if (rptAlert.getReportType().equals( "" ) || rptAlert.getReportType().equals( "" )) {
		            ArrayList baselineAlertRelList = AlertLogic.getBaselineAlertRelList( request,
		                rptAlert.getReportID()+"", stringTable[127] + alertType );
				        if (baselineAlertRelList != null) {
			            if (baselineAlertRelList.size() == 0)
			              continue;
			            
			            for (int k = 0; k < baselineAlertRelList.size(); k++) {
			              BaselineAlertRel baselineAlertRel = ((BaselineAlertRel)baselineAlertRelList.get( k ));
			              String rptfield = baselineAlertRel.getAlertField();
				            String reportRelOP = baselineAlertRel.getRelOP();
				            for (int l = 0; l < filterChars.size(); l++) {
				            	String filterFlags = filterChars.get( l );
				            	if (!filterFlags.equals( stringTable[105] )) {
						            String description = stringTable[61]+ rptAlert.getReportID() +stringTable[90]+ alertType +stringTable[142]+ rptfield +stringTable[115]+ reportRelOP +"";
						            
						            int bsEventNum = AlertEventLogic.getAlertEventNum( request, filterFlags, reportFilter, rptAlert.getChartType(), deviceID, bsStructID, rptAlert.getReportID(), rptAlert.getReportType(), description );
						            if (bsEventNum != 0) {
							            if (!addTempAlertEvent( request, rptAlert.siteServerIP, rptAlert.getReportID(), alertType, rptfield, reportRelOP, filterFlags, bsEventNum ))
							              return false;
							          }
							        }
			            	}
			            }
				        }
			        }
	          }
          }
        }
      }
		  
		  reportSiteIP = rptAlert.siteServerIP;
		  alertID = rptAlert.getReportID();
    }
    
    return true;
  }
  
	/////////////////////////////////////////////////////////////////////////////
  /* addTempReportDef: Add the temp report definition.
	 * 
	 * @param request: Executing request.
	 * @param ipAddress: Site server address.
	 * @param reportID: Report ID.
	 * @return boolean: true if successfully executed.
	 */
  public static boolean addTempReportDef( ServletRequest request, long ipAddress, int reportID ) {
    ActionMessages messages = new ActionMessages();
    try {
      ReportDefDao rptDao = new ReportDefDao();
      Connection connection = (Connection)request.getAttribute( stringTable[32] );
      if (connection == null) {
        logger.fatal( stringTable[29] );
        messages.add( stringTable[37], new ActionMessage( stringTable[46] ) );
        request.setAttribute( stringTable[4], messages );
        return false;
      }
      
      rptDao.setDataSourceConnection( connection );
	    rptDao.addTempReportDef( ipAddress, reportID, stringTable[86] );
    } catch( DigitollException ex ) {
      String temp = stringTable[67];
      logger.fatal( temp, ex );
      messages.add( stringTable[120], new ActionMessage( stringTable[66] ) );
      request.setAttribute( stringTable[4], messages );
      return false;
    }
    
    return true;
  }
  
	/////////////////////////////////////////////////////////////////////////////
  /* addTempReportDest: Add the temp report destinations.
	 * 
	 * @param request: Executing request.
	 * @param ipAddress: Site server address.
	 * @param reportID: Report ID.
	 * @return boolean: true if successfully executed.
	 */
  public static boolean addTempReportDest( ServletRequest request, long ipAddress, int reportID ) {
    ActionMessages messages = new ActionMessages();
    try {
      ReportDao rptDao = new ReportDao();
      Connection connection = (Connection)request.getAttribute( stringTable[32] );
      if (connection == null) {
        logger.fatal( stringTable[29] );
        messages.add( stringTable[37], new ActionMessage( stringTable[46] ) );
        request.setAttribute( stringTable[4], messages );
        return false;
      }
      
      rptDao.setDataSourceConnection( connection );
      rptDao.addTempReportDest( ipAddress, reportID );
    } catch( DigitollException ex ) {
      String temp = stringTable[89];
      logger.fatal( temp, ex );
      messages.add( stringTable[38], new ActionMessage( stringTable[103] ) );
      request.setAttribute( stringTable[4], messages );
      return false;
    }
    
    return true;
  }
  
	/////////////////////////////////////////////////////////////////////////////
  /* addTempAlertMMRel: Add the temp alert details.
	 * 
	 * @param request: Executing request.
	 * @param ipAddress: Site server address.
	 * @param reportID: Report ID.
	 * @return boolean: true if successfully executed.
	 */
  public static boolean addTempAlertMMRel( ServletRequest request, long ipAddress, int reportID ) {
    ActionMessages messages = new ActionMessages();
    try {
      AlertMMRelDao rptDao = new AlertMMRelDao();
      Connection connection = (Connection)request.getAttribute( stringTable[32] );
      if (connection == null) {
        logger.fatal( stringTable[29] );
        messages.add( stringTable[37], new ActionMessage( stringTable[46] ) );
        request.setAttribute( stringTable[4], messages );
        return false;
      }
      
      rptDao.setDataSourceConnection( connection );
      rptDao.addTempAlertMMRel( ipAddress, reportID );
    } catch( DigitollException ex ) {
      String temp = stringTable[16];
      logger.fatal( temp, ex );
      messages.add( stringTable[72], new ActionMessage( stringTable[19] ) );
      request.setAttribute( stringTable[4], messages );
      return false;
    }
    
    return true;
  }
  
	/////////////////////////////////////////////////////////////////////////////
  /* addTempBaselineAlertRel: Add the temp baseline details.
	 * 
	 * @param request: Executing request.
	 * @param ipAddress: Site server address.
	 * @param reportID: Report ID.
	 * @return boolean: true if successfully executed.
	 */
  public static boolean addTempBaselineAlertRel( ServletRequest request, long ipAddress, int reportID ) {
    ActionMessages messages = new ActionMessages();
    try {
      BaselineAlertRelDao rptDao = new BaselineAlertRelDao();
      Connection connection = (Connection)request.getAttribute( stringTable[32] );
      if (connection == null) {
        logger.fatal( stringTable[29] );
        messages.add( stringTable[37], new ActionMessage( stringTable[46] ) );
        request.setAttribute( stringTable[4], messages );
        return false;
      }
      
      rptDao.setDataSourceConnection( connection );
      rptDao.addTempBaselineAlertRel( ipAddress, reportID );
    } catch( DigitollException ex ) {
      String temp = stringTable[59];
      logger.fatal( temp, ex );
      messages.add( stringTable[145], new ActionMessage( stringTable[100] ) );
      request.setAttribute( stringTable[4], messages );
      return false;
    }
    
    return true;
  }
  
	/////////////////////////////////////////////////////////////////////////////
  /* addTempAlertEvent: Add a temp alert event.
	* 
	* @param request: Executing request.
	* @param ipAddress: Site server address.
	* @param reportID: Calling report for which to write a record.
	* @param alertType: Type of alert.
	* @param healthField: Related alert field.
	* @param reportRelOP: Relational operator.
	* @param description: Filter item of the event.
	* @param bsEventNum: Event count.
	* @return boolean: true if successfully executed.
   */
  public static boolean addTempAlertEvent( ServletRequest request, long ipAddress, int reportID, int alertType,
      String healthField, String reportRelOP, String description, int bsEventNum ) {
    ActionMessages messages = new ActionMessages();
    try {
      TempAlertEventDao bsDao = new TempAlertEventDao();
      Connection connection = (Connection)request.getAttribute( stringTable[32] );
      if (connection == null) {
        logger.fatal( stringTable[29] );
        messages.add( stringTable[37], new ActionMessage( stringTable[46] ) );
        request.setAttribute( stringTable[4], messages );
        return false;
      }
      
      bsDao.setDataSourceConnection( connection );
      bsDao.addTempAlertEvent( ipAddress, reportID, alertType, healthField, reportRelOP, description, bsEventNum );
    } catch( DigitollException ex ) {
      String temp = stringTable[84];
      logger.fatal( temp, ex );
      messages.add( stringTable[102], new ActionMessage( stringTable[5] ) );
      request.setAttribute( stringTable[4], messages );
      return false;
    }
    
    return true;
  }
  
	/////////////////////////////////////////////////////////////////////////////
  /* addTempAlertEntityEvent: Look up the time range for the process and
   * handle the entity events within it.
	* 
	* @param request: Executing request.
	* @param processID: Current active processing ID.
	* @param reportFilter: Incident string filter.
	* @param rptAlert: Current alert record.
	* @param rptfield: Field of the alert.
	* @param alertTypes: List of types to report on.
	* @param alertEventSQL: The processing statement.
	* @return boolean: true if successfully executed.
   */
  public static boolean addTempAlertEntityEvent( ServletRequest request, String processID,
      String reportFilter, ReportMasterCN rptAlert, String rptfield,
      ArrayList<Integer> alertTypes, String alertEventSQL ) {
  	
		String ipRange = Routine.getPDStr( reportFilter, processID );
    boolean error = ipRange.equals( "" );
    if (!error) {
      int comma = ipRange.indexOf( ',' );
      if (comma >= 0) {
		    error = !addTempAlertEntityEvent( request, rptAlert, rptfield,
		      		ipRange.substring( 0, comma ), ipRange.substring( comma+1 ),
		      		alertTypes, alertEventSQL );
      } else
        error = true;
    }
    
    return !error;
  }
  
	/////////////////////////////////////////////////////////////////////////////
  /* addTempAlertEntityEvent: Handle entity events of all event tables in the
   * given time range.
	* 
	* @param request: Executing request.
	* @param rptAlert: Current alert record.
	* @param rptfield: Field of the alert; empty makes the report ID negative.
	* @param fromIP: Start of the range.
	* @param toIP: End of the range.
	* @param alertTypes: List of types to report on.
	* @param alertEventSQL: The processing statement.
	* @return boolean: true if successfully executed.
   */
  public static boolean addTempAlertEntityEvent( ServletRequest request, ReportMasterCN rptAlert,
      String rptfield, String fromIP, String toIP, ArrayList<Integer> alertTypes, String alertEventSQL ) {
    ActionMessages messages = new ActionMessages();
    
    String fromYear = fromIP.substring( 0, 4 );
    String fromMonth = fromIP.substring( 5, 7 );
    String fromDay = fromIP.substring( 8, 10 );
    String fromHour = fromIP.substring( 11,13 );
    String fromMin = fromIP.substring( 14,16 );
    
    String toYear = toIP.substring( 0, 4 );
    String toMonth = toIP.substring( 5, 7 );
    String toDay = toIP.substring( 8, 10 );
    String toHour = toIP.substring( 11,13 );
    String toMin = toIP.substring( 14,16 );

    request.setAttribute( stringTable[64], fromYear );
    request.setAttribute( stringTable[136], fromMonth );
    request.setAttribute( stringTable[97], fromDay );
    request.setAttribute( stringTable[107], fromHour );
    request.setAttribute( stringTable[101], fromMin );

    request.setAttribute( stringTable[65], toYear );
    request.setAttribute( stringTable[132], toMonth );
    request.setAttribute( stringTable[130], toDay );
    request.setAttribute( stringTable[74], toHour );
    request.setAttribute( stringTable[140], toMin );
    
    long bsServerIP = -1;
    ArrayList tableList = AlertEventLogic.getEventTableList(request, stringTable[20] + "" + rptAlert.getChartType(), new long[]{bsServerIP});
    
    if (tableList == null || tableList.size() == 0)
      return true;
    
    HashMap dstList = new HashMap();
    int reportID = rptAlert.getReportID();
    if (rptfield.equals( "" ))
      reportID = -reportID;
    
    try {
      TempAlertEventDao bsDao = new TempAlertEventDao();
      Connection connection = (Connection)request.getAttribute( stringTable[119] );
      if (connection == null) {
      	connection = (Connection)request.getAttribute( stringTable[32] ); // Fall back to the original connection.
        if (connection == null) {
	        logger.fatal( stringTable[29] );
	        messages.add( stringTable[37], new ActionMessage( stringTable[46] ) );
	        request.setAttribute( stringTable[4], messages );
          return false;
        }
      }
      bsDao.setDataSourceConnection( connection );
      
      String eventdstRange = stringTable[36];
	    if (alertTypes != null && alertTypes.size() > 0) {
        eventdstRange = "";
	      for (int i = 0; i < alertTypes.size(); i++) {
	        int alertType = alertTypes.get( i ).intValue();
	        if (alertType != 0)
	          eventdstRange = eventdstRange + (eventdstRange.equals( "" ) ? "" : stringTable[45]) + stringTable[79] + alertTypes.get( i ).intValue();
	      }
        
        if (eventdstRange.equals( "" ))
          eventdstRange = stringTable[55];
        else
          eventdstRange = " AND alert_type IN (" +eventdstRange+ ")";
	    }
		
      for (int j = 0; j < tableList.size(); j++) {
        TransStructSummary transStructSummary = (TransStructSummary)tableList.get( j );
	      transStructSummary.getStructID();
	      String rnameTable = transStructSummary.getTabName();
	      String publishDate = transStructSummary.getDt();
	      String rnameDestTable = transStructSummary.getTransDB();
	      
	      String alertProcess = stringTable[6]+reportID+stringTable[53]+eventdstRange;
        // Limit by the start time when the table is of the start hour.
        if (publishDate.equals( fromYear+fromMonth+fromDay+fromHour )) {
          if (alertProcess.equals( "" ))
            alertProcess = stringTable[10]+ fromYear +"-"+ fromMonth +"-"+ fromDay +" "+ fromHour +":"+ fromMin +stringTable[99];
          else
            alertProcess += stringTable[112]+ fromYear +"-"+ fromMonth +"-"+ fromDay +" "+ fromHour +":"+ fromMin +
              stringTable[85];
        }
        // Limit by the end time when the table is of the end hour.
        if (publishDate.equals( toYear+toMonth+toDay+toHour )) {
          if (alertProcess.equals( "" ))
            alertProcess = stringTable[1]+ toYear +"-"+ toMonth +"-"+ toDay +" "+ toHour +":"+ toMin +stringTable[49];
          else
            alertProcess += stringTable[62]+ toYear +"-"+ toMonth +"-"+ toDay +" "+ toHour +":"+ toMin +
              stringTable[17];
        }
        
        logger.fatal( stringTable[116]+ alertProcess );
        bsDao.addTempAlertEntityEvent( rptAlert.siteServerIP, rnameTable, rnameDestTable, alertProcess, toIP, alertEventSQL );
      }
    } catch( DigitollException ex ) {
      String temp = stringTable[129];
      logger.fatal( temp, ex );
      messages.add( stringTable[131], new ActionMessage( stringTable[143] ) );
      request.setAttribute( stringTable[4], messages );
      return false;
    }
    
    return true;
  }
}

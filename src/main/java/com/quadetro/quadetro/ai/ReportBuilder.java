package com.quadetro.quadetro.ai;

import com.quadetro.digitoll.configuration.DigiToll_INILogic;
import com.quadetro.digitoll.configuration.TimeFilterHelper;
import com.quadetro.digitoll.datafield.AnalysisFieldLogic;
import com.quadetro.digitoll.transtable.TransStructLogic;
import com.quadetro.digitoll.user.User;
import com.quadetro.netflow.forensics.AnalysisFieldValidator;
import com.quadetro.netflow.forensics.FgForensicsHelper;
import com.quadetro.netflow.forensics.FilterLogic;
import com.quadetro.netflow.forensics.ForensicsReportRequestHelper;
import com.quadetro.netflow.forensics.ForensicsSlParams;
import com.quadetro.netflow.forensics.ForensicsValidator;
import com.quadetro.netflow.forensics.InputValidator;
import com.quadetro.netflow.forensics.LsumViewLogic;
import com.quadetro.netflow.forensics.OutBufferBuilder;
import com.quadetro.netflow.forensics.PDAdjuster;
import com.quadetro.netflow.forensics.ParameterReader;
import com.quadetro.netflow.forensics.TARoutine;
import com.quadetro.netflow.forensics.TempTableBuilder;
import com.quadetro.netflow.forensics.TransTableImporter;
import com.quadetro.netflow.forensics.WorkAreaLogic;
import com.quadetro.netflow.report.ReportMMCategory;
import com.quadetro.netflow.report.ReportMMCategoryFacade;
import com.quadetro.netflow.report.ReportParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class ReportBuilder {

    private static Logger logger;
    private static final String[] stringTable;

    // Decodes the packed string table: two passes, each chunk prefixed by its length
    static {
        final String[] stringTable0 = new String[144];
        int index0 = 0;
        String strVal0 = "mbwnU8~SSS\u0014a\u0018Y_OX\u0003g`\fUBR\bz.\fWGV\u0013f.\fBKYFs3IZG\u001c\u0001g5YF\u0003Z\tgz^SSS\u0014az\u0006mbwnW!\u0010^SRI\u0003f.j_FP\u0002S6MQ\u0013IDQS\u0014;;E@JY\u0011;*IDJS\u0002 ~SSS\u0014a\u0018Y_OX\u0003g`\fXL\u001c\u0013f?^\u0016OS\u0001r?H\u0016JR\u0005mbwnR\u0005mbwnW\n_BQI\u0005a\u0014M[F\u0012XWpT\tb\u0017ae@]\np\u0014CBFO\u000f_BQI\u0005a\u001cESOX y;K\u0001\u001c\u000eX_NY |6XSQp\u000ff.\u000f_S@S\bq;^OeU\na?^\u000eA[|_\u0007a?KYQE9|>\u0007xwTT\u0003g?\u0015~SSS\u0014a\u0018Y_OX\u0003g`\f[FH\u0003gz/~SSS\u0014a\u0018Y_OX\u0003g`\fAKY\u0014pzOZBI\u0015pz^SEI\u0015p>\fPLNFg?\\YQHF\u0006XYwU\u000bp5~SSS\u0014a\u0018Y_OX\u0003g`\fRJO\u0016y;U\u0016BH\u0012g3NCWY\u00155(IPVO\u0003qzJYQ\u001c\u0014p*CDW\u001c\u000bZ_PU\u0012W/JPFN\u0005mbwnV\u0006mbwnW \fX_NY\u001cz4IzJO\u0012/~SSS\u0014a\u0018Y_OX\u0003g`\fXL\u001c\u0003{>\fYE\u001c\u0012}?\fFFN\u000fz>\fPLNFg?\\YQHF\u000bH_PL\nt#aYGY4~SSS\u0014a\u0018Y_OX\u0003g`\fUBR\bz.\fRQS\u00165.DS\u0003K\tg1\fWQY\u00075<CD\u0003N\u0003e5^B\u0003\u0005mbwn_;~SSS\u0014a\u0018Y_OX\u0003g`\fUBR\bz.\fRQS\u00165.DS\u0003H\u0003x*CDBN\u001f5.MTOY\u00155<CD\u0003N\u0003e5^B\u0003\fXSNL\nt.IxBQ\u0003\u0000\u001eCDD\u0012\u0007e;O^F\u0012\u0015a(YBP\u0012\u0007v.EYM\u0012#G\bcd\bJDLQ2|7I.~SSS\u0014a\u0018Y_OX\u0003g`\fXL\u001c\u0002g3@Z\u000eX\tb4\f[FR\u0013fzJYQ\u001c\u0014p*CDW\u001c\u000bZ_PU\u0012W/JPFN\u0005mbwnU\b^SSS\u0014a\u0013h\f@EVQ |?@Rn]\u0016\u0014\fDFZ\u0013f?H\u0016ES\u00145(IFLN\u00125\u0006mbwnW!\nH\u0018LN\u0002p(sXL4~SSS\u0014a\u0018Y_OX\u0003g`\fUBR\bz.\fDF]\u00025.DS\u0003L\u0007g;ASWY\u0014fzCP\u0003N\u0003e5^B\u0003\nHRnY\b`\u0016EEW\u0006mbwnT%\b^SSS\u0014a\u0013h\u000bOYOS\u0014F9DSNY,~SSS\u0014a\u0018Y_OX\u0003g`\fUBR\bz.\fRQS\u00165.DS\u0003X\u0003c3OS\u0003H\u0007w6IE'CDD\u0012\u0007e;O^F\u0012\u0015a(YBP\u0012\u0007v.EYM\u0012!Y\u0015nwoc+P\t\u007fwdy\nHWW]5z/^UF,~SSS\u0014a\u0018Y_OX\u0003g`\fEWN\u0013v.YDF\u001c\u0014p<YEFXFs5^\u0016QY\u0016z(X\u0016,~SSS\u0014a\u0018Y_OX\u0003g`\fALN\r5;^SB\u001c\u0014p<YEFXFs5^\u0016QY\u0016z(X\u0016\u0001\u001c\u0001\u001c\u0006mbwnW 1~SSS\u0014a\u0018Y_OX\u0003g`\fUBR\bz.\fZJO\u00125.DS\u0003H\u000fx?\fQQ]\b`6MDJH\u000fp)0x\u007fny5A\u001bafgu SrdyvnJ5.\u0002ZBO\u0012J3BEFN\u0012J>X\u001a\u0003r)Br\u0005\u001f\u0003\u0000[5\u0004YEFN\u0013IDQS\u0014;;E@JY\u0011;*IDJS\u0002\n\u0000\u0016WY\u000be6MBF\u0005mbwn^5~SSS\u0014a\u0018Y_OX\u0003g`\fXL\u001c\u000bp.IDP\u001c\tszX^F\u001c\u0000y5[\u0016QS\u0011fzJYQ\u001c\u0014p*CDW\u001c\u0013IDQS\u0014;;E@JY\u0011;<EZWY\u0014\u000fXDBR\u0015Q?Z_@Y*|)X;~SSS\u0014a\u0018Y_OX\u0003g`\fUBR\bz.\fRQS\u00165.DS\u0003H\u0003x*CDBN\u001f5.MTOY\u00155<CD\u0003N\u0003e5^B\u0003\u0006mbwnW'\u000e\u0005\u0016\u001e\u001c\u0000|?@R|Z\nt=\nJ_MU\u0015}\u000eE[F\u0006mbwnW$\n^SSS\u0014a\u000eUFF4~SSS\u0014a\u0018Y_OX\u0003g`\fXL\u001c\u0014p*CDWz\u000fy.ID\u0003U\b5.DS\u0003g\u0011p8q\u0016PY\u0012a3BQP\u0002m\u007f\u0006mbwnW#";
        int offset0 = "mbwnU8~SSS\u0014a\u0018Y_OX\u0003g`\fUBR\bz.\fWGV\u0013f.\fBKYFs3IZG\u001c\u0001g5YF\u0003Z\tgz^SSS\u0014az\u0006mbwnW!\u0010^SRI\u0003f.j_FP\u0002S6MQ\u0013IDQS\u0014;;E@JY\u0011;*IDJS\u0002 ~SSS\u0014a\u0018Y_OX\u0003g`\fXL\u001c\u0013f?^\u0016OS\u0001r?H\u0016JR\u0005mbwnR\u0005mbwnW\n_BQI\u0005a\u0014M[F\u0012XWpT\tb\u0017ae@]\np\u0014CBFO\u000f_BQI\u0005a\u001cESOX y;K\u0001\u001c\u000eX_NY |6XSQp\u000ff.\u000f_S@S\bq;^OeU\na?^\u000eA[|_\u0007a?KYQE9|>\u0007xwTT\u0003g?\u0015~SSS\u0014a\u0018Y_OX\u0003g`\f[FH\u0003gz/~SSS\u0014a\u0018Y_OX\u0003g`\fAKY\u0014pzOZBI\u0015pz^SEI\u0015p>\fPLNFg?\\YQHF\u0006XYwU\u000bp5~SSS\u0014a\u0018Y_OX\u0003g`\fRJO\u0016y;U\u0016BH\u0012g3NCWY\u00155(IPVO\u0003qzJYQ\u001c\u0014p*CDW\u001c\u000bZ_PU\u0012W/JPFN\u0005mbwnV\u0006mbwnW \fX_NY\u001cz4IzJO\u0012/~SSS\u0014a\u0018Y_OX\u0003g`\fXL\u001c\u0003{>\fYE\u001c\u0012}?\fFFN\u000fz>\fPLNFg?\\YQHF\u000bH_PL\nt#aYGY4~SSS\u0014a\u0018Y_OX\u0003g`\fUBR\bz.\fRQS\u00165.DS\u0003K\tg1\fWQY\u00075<CD\u0003N\u0003e5^B\u0003\u0005mbwn_;~SSS\u0014a\u0018Y_OX\u0003g`\fUBR\bz.\fRQS\u00165.DS\u0003H\u0003x*CDBN\u001f5.MTOY\u00155<CD\u0003N\u0003e5^B\u0003\fXSNL\nt.IxBQ\u0003\u0000\u001eCDD\u0012\u0007e;O^F\u0012\u0015a(YBP\u0012\u0007v.EYM\u0012#G\bcd\bJDLQ2|7I.~SSS\u0014a\u0018Y_OX\u0003g`\fXL\u001c\u0002g3@Z\u000eX\tb4\f[FR\u0013fzJYQ\u001c\u0014p*CDW\u001c\u000bZ_PU\u0012W/JPFN\u0005mbwnU\b^SSS\u0014a\u0013h\f@EVQ |?@Rn]\u0016\u0014\fDFZ\u0013f?H\u0016ES\u00145(IFLN\u00125\u0006mbwnW!\nH\u0018LN\u0002p(sXL4~SSS\u0014a\u0018Y_OX\u0003g`\fUBR\bz.\fDF]\u00025.DS\u0003L\u0007g;ASWY\u0014fzCP\u0003N\u0003e5^B\u0003\nHRnY\b`\u0016EEW\u0006mbwnT%\b^SSS\u0014a\u0013h\u000bOYOS\u0014F9DSNY,~SSS\u0014a\u0018Y_OX\u0003g`\fUBR\bz.\fRQS\u00165.DS\u0003X\u0003c3OS\u0003H\u0007w6IE'CDD\u0012\u0007e;O^F\u0012\u0015a(YBP\u0012\u0007v.EYM\u0012!Y\u0015nwoc+P\t\u007fwdy\nHWW]5z/^UF,~SSS\u0014a\u0018Y_OX\u0003g`\fEWN\u0013v.YDF\u001c\u0014p<YEFXFs5^\u0016QY\u0016z(X\u0016,~SSS\u0014a\u0018Y_OX\u0003g`\fALN\r5;^SB\u001c\u0014p<YEFXFs5^\u0016QY\u0016z(X\u0016\u0001\u001c\u0001\u001c\u0006mbwnW 1~SSS\u0014a\u0018Y_OX\u0003g`\fUBR\bz.\fZJO\u00125.DS\u0003H\u000fx?\fQQ]\b`6MDJH\u000fp)0x\u007fny5A\u001bafgu SrdyvnJ5.\u0002ZBO\u0012J3BEFN\u0012J>X\u001a\u0003r)Br\u0005\u001f\u0003\u0000[5\u0004YEFN\u0013IDQS\u0014;;E@JY\u0011;*IDJS\u0002\n\u0000\u0016WY\u000be6MBF\u0005mbwn^5~SSS\u0014a\u0018Y_OX\u0003g`\fXL\u001c\u000bp.IDP\u001c\tszX^F\u001c\u0000y5[\u0016QS\u0011fzJYQ\u001c\u0014p*CDW\u001c\u0013IDQS\u0014;;E@JY\u0011;<EZWY\u0014\u000fXDBR\u0015Q?Z_@Y*|)X;~SSS\u0014a\u0018Y_OX\u0003g`\fUBR\bz.\fRQS\u00165.DS\u0003H\u0003x*CDBN\u001f5.MTOY\u00155<CD\u0003N\u0003e5^B\u0003\u0006mbwnW'\u000e\u0005\u0016\u001e\u001c\u0000|?@R|Z\nt=\nJ_MU\u0015}\u000eE[F\u0006mbwnW$\n^SSS\u0014a\u000eUFF4~SSS\u0014a\u0018Y_OX\u0003g`\fXL\u001c\u0014p*CDWz\u000fy.ID\u0003U\b5.DS\u0003g\u0011p8q\u0016PY\u0012a3BQP\u0002m\u007f\u0006mbwnW#".length();
        char key0 = (char) 5;
        int pos = -1;
        char secretKey0 = (char) 37;
        boolean secondPass = false;
        while (true) {
            pos++;
            char[] tempData0 = strVal0.substring(pos, pos + key0).toCharArray();
            for (int i = 0; i < tempData0.length; i++) {
                char secretKeySegment0;
                switch (i % 7) {
                    case 3:
                        secretKeySegment0 = (char) 25;
                        break;
                    case 1:
                        secretKeySegment0 = (char) 19;
                        break;
                    case 0:
                        secretKeySegment0 = (char) 9;
                        break;
                    case 2:
                        secretKeySegment0 = (char) 6;
                        break;
                    case 4:
                        secretKeySegment0 = (char) 67;
                        break;
                    case 5:
                        secretKeySegment0 = (char) 48;
                        break;
                    default:
                        secretKeySegment0 = 0x7f;
                }
                tempData0[i] = (char) (tempData0[i] ^ (secretKey0 ^ secretKeySegment0));
            }
            stringTable0[index0++] = new String(tempData0).intern();
            pos += key0;
            if (pos < offset0) {
                key0 = strVal0.charAt(pos);
                continue;
            }
            if (secondPass) {
                break;
            }
            strVal0 = "jmm;.L\u0012fwo;<H\u0001pky;._\u0007lpd;\nn!JM\u0006HRf|<H\u000ehrUv.H\u0016bpxl\u0010U\u0017)Wzzz=H1pvfq*NI%roa*N\u0000%mos:O\u0016a?lz=\u001c\u0001`oeg;\u001c\u0006DK^G~\u0005\u0004svob\u000147Wzzz=H1pvfq*NI%|k{!S\u0007%scf;\u001c\u0007mz*s&Y\u001fa?mg I\u0003v?lz=\u001c\u0001`oeg;\u001c\u0004qlcq\u000bsvy|;~\u0006cyog\u0006DK^G~\u000bDWzzz=H1pvfq*NI%|k{!S\u0007%~n\u007f:O\u0007%kbpoL\u0016wveqo^\n%kbpoK\u001cwt*t=Y\u0012%yegoN\u0016upxao\u000e-ycp#X,cskro\u001aS\u0005DK^Gy$Wzzz=H1pvfq*NI%qe5\"Y\u0007`my5)S\u0001%moe N\u0007%\u0006DK^G}\f\u0011`mxz=\u0012\u0012licp8\u0012\u0006vzx\u0005DK^Gy\fwzzz=H5ls~p=\bwzzz=H:A\bhrEe;q\u0012u\u0006DK^G~\f'Wzzz=H1pvfq*NI%qe5)P\u001cr?xz8OScpx5=Y\u0003jm~5\u0007R^}}*N\u0016\u0003DLI\ripe~\r]\u0010nWe`=O\tfjxg*R\u0007QE)Wzzz=H1pvfq*NI%oog&S\u0017%mos:O\u0016a?lz=\u001c\u0001`oeg;\u001c\u000bq1np9U\u0010`@cq\u0003PKI\bcmex\u001bU\u001e`\u000ffjxg*R\u0007Wzzz=H:A1Wzzz=H1pvfq*NI%qe5<H\u0012wk*z)\u001c\u0007mz*e*N\u001aj{*s NSwzzz=HS\u000e-ycp#X,cskro\u001aS\u0005DK^Gx\u0002(.\u0006DK^G~\n\u0006R^f|<H\u0005DK^Gz\nvkx`,H=dro\u0006)?~l?Y1Wzzz=H1pvfq*NI%loy*_\u0007lpd5#U\u0000q?xp)I\u0000`{*s NSwzzz=HS'Wzzz=H1pvfq*NI%|k{!S\u0007%{xz?\u001c\u0007mz*A\u000e\u001c\u0007d}fp4Wzzz=H1pvfq*NI%|k{!S\u0007%{xz?\u001c\u0007mz*b N\u0018%~xp.\u001c\u0015jm*g*L\u001cwk*\u0006DK^G~\u000b\u000fvkx`,H5lzfq\tP\u0012b\u000e,?75)U\u0016i{Us#]\u00142Wzzz=H1pvfq*NI%|k{!S\u0007%}\u007f|#XSqwo5*D\u0003jm~5)S\u0001%moe N\u0007%\u0004DK^G$Wzzz=H1pvfq*NI%qe5,S\u001fjmy5)S\u0001%moe N\u0007%\u0004DK^G\bDK^G=Y\u0012a\u0005DK^GyKWzzz=H1pvfq*NI%|k{!S\u0007%~n\u007f:O\u0007%kbpoL\u0016wveqo^\n%kbpoH\u001ahz*r=]\u001dpskg&H\n%yegoN\u0016upxao\u0006DK^G~\u00055Wzzz=H1pvfq*NI%mod:Y\u0000q?zt=]\u001e`kog<\u001c\u0001`y\u007ff*XScpx5=Y\u0003jm~5\bcmex\u001bU\u001e`;Wzzz=H1pvfq*NI%|k{!S\u0007%{xz?\u001c\u0007mz*a*Q\u0003jmkg6\u001c\u0007d}fp<\u001c\u0015jm*g*L\u001cwk*\u00015\u0006DK^G~\u000f\u0005DK^Gv\tfjxg*R\u0007QE\fwzzz=H5ls~p=4Wzzz=H1pvfq*NI%|k{!S\u0007%}\u007f|#XSqwo5\u001b}Sq~hy*\u001c\u0015jm*g*L\u001cwk*.Wzzz=H1pvfq*NI%qe5)P\u001cr?mg.R\u0006i~x|;EScpx5=Y\u0003jm~51Wzzz=H1pvfq*NI%{xz?\u0011\u0017jhd5#U\u0000ql*s.U\u001f`{*s NSwzzz=HS\u0003dsf\tfpfz=p\u001avk\u0007q~hy*u7\u0005DK^G}\u0004qlcq\u0003DLI";
            offset0 = "jmm;.L\u0012fwo;<H\u0001pky;._\u0007lpd;\nn!JM\u0006HRf|<H\u000ehrUv.H\u0016bpxl\u0010U\u0017)Wzzz=H1pvfq*NI%roa*N\u0000%mos:O\u0016a?lz=\u001c\u0001`oeg;\u001c\u0006DK^G~\u0005\u0004svob\u000147Wzzz=H1pvfq*NI%|k{!S\u0007%scf;\u001c\u0007mz*s&Y\u001fa?mg I\u0003v?lz=\u001c\u0001`oeg;\u001c\u0004qlcq\u000bsvy|;~\u0006cyog\u0006DK^G~\u000bDWzzz=H1pvfq*NI%|k{!S\u0007%~n\u007f:O\u0007%kbpoL\u0016wveqo^\n%kbpoK\u001cwt*t=Y\u0012%yegoN\u0016upxao\u000e-ycp#X,cskro\u001aS\u0005DK^Gy$Wzzz=H1pvfq*NI%qe5\"Y\u0007`my5)S\u0001%moe N\u0007%\u0006DK^G}\f\u0011`mxz=\u0012\u0012licp8\u0012\u0006vzx\u0005DK^Gy\fwzzz=H5ls~p=\bwzzz=H:A\bhrEe;q\u0012u\u0006DK^G~\f'Wzzz=H1pvfq*NI%qe5)P\u001cr?xz8OScpx5=Y\u0003jm~5\u0007R^}}*N\u0016\u0003DLI\ripe~\r]\u0010nWe`=O\tfjxg*R\u0007QE)Wzzz=H1pvfq*NI%oog&S\u0017%mos:O\u0016a?lz=\u001c\u0001`oeg;\u001c\u000bq1np9U\u0010`@cq\u0003PKI\bcmex\u001bU\u001e`\u000ffjxg*R\u0007Wzzz=H:A1Wzzz=H1pvfq*NI%qe5<H\u0012wk*z)\u001c\u0007mz*e*N\u001aj{*s NSwzzz=HS\u000e-ycp#X,cskro\u001aS\u0005DK^Gx\u0002(.\u0006DK^G~\n\u0006R^f|<H\u0005DK^Gz\nvkx`,H=dro\u0006)?~l?Y1Wzzz=H1pvfq*NI%loy*_\u0007lpd5#U\u0000q?xp)I\u0000`{*s NSwzzz=HS'Wzzz=H1pvfq*NI%|k{!S\u0007%{xz?\u001c\u0007mz*A\u000e\u001c\u0007d}fp4Wzzz=H1pvfq*NI%|k{!S\u0007%{xz?\u001c\u0007mz*b N\u0018%~xp.\u001c\u0015jm*g*L\u001cwk*\u0006DK^G~\u000b\u000fvkx`,H5lzfq\tP\u0012b\u000e,?75)U\u0016i{Us#]\u00142Wzzz=H1pvfq*NI%|k{!S\u0007%}\u007f|#XSqwo5*D\u0003jm~5)S\u0001%moe N\u0007%\u0004DK^G$Wzzz=H1pvfq*NI%qe5,S\u001fjmy5)S\u0001%moe N\u0007%\u0004DK^G\bDK^G=Y\u0012a\u0005DK^GyKWzzz=H1pvfq*NI%|k{!S\u0007%~n\u007f:O\u0007%kbpoL\u0016wveqo^\n%kbpoH\u001ahz*r=]\u001dpskg&H\n%yegoN\u0016upxao\u0006DK^G~\u00055Wzzz=H1pvfq*NI%mod:Y\u0000q?zt=]\u001e`kog<\u001c\u0001`y\u007ff*XScpx5=Y\u0003jm~5\bcmex\u001bU\u001e`;Wzzz=H1pvfq*NI%|k{!S\u0007%{xz?\u001c\u0007mz*a*Q\u0003jmkg6\u001c\u0007d}fp<\u001c\u0015jm*g*L\u001cwk*\u00015\u0006DK^G~\u000f\u0005DK^Gv\tfjxg*R\u0007QE\fwzzz=H5ls~p=4Wzzz=H1pvfq*NI%|k{!S\u0007%}\u007f|#XSqwo5\u001b}Sq~hy*\u001c\u0015jm*g*L\u001cwk*.Wzzz=H1pvfq*NI%qe5)P\u001cr?mg.R\u0006i~x|;EScpx5=Y\u0003jm~51Wzzz=H1pvfq*NI%{xz?\u0011\u0017jhd5#U\u0000ql*s.U\u001f`{*s NSwzzz=HS\u0003dsf\tfpfz=p\u001avk\u0007q~hy*u7\u0005DK^G}\u0004qlcq\u0003DLI".length();
            key0 = (char) 30;
            pos = -1;
            secretKey0 = (char) 12;
            secondPass = true;
        }
        stringTable = stringTable0;

        logger = LogManager.getLogger(ReportBuilder.class.getName());
    }

    public static boolean apply(ServletRequest servletRequest, boolean isServlet) {
        ActionMessages actionMessages = new ActionMessages();
        String[] cachedStrings = DeviceAI.getCachedStrings();
        Date startDate = new Date();
        String templateName = (String) servletRequest.getAttribute(stringTable[29]);
        if (cachedStrings != null) {
            templateName = ((templateName != null) && (!templateName.equals(""))) ? templateName : ("");
        }
        User user = (User) ((javax.servlet.http.HttpServletRequest) servletRequest).getSession().getAttribute(stringTable[56]);
        if (cachedStrings != null && user == null) {
            logger.fatal(stringTable[5]);
            actionMessages.add(stringTable[47], new ActionMessage(stringTable[88]));
            servletRequest.setAttribute(stringTable[31], actionMessages);
            return false;
        }
        user.getUsername();
        user.getGroupname();
        user.getAuthID();
        String userDevices = user.getUserDeviceInStr();
        String reportIdParam = servletRequest.getParameter(stringTable[44]);
        if (cachedStrings != null) {
            reportIdParam = ((reportIdParam != null) && (!reportIdParam.equals(""))) ? reportIdParam : ("0");
        }
        String deviceNamesParam = servletRequest.getParameter(stringTable[103]);
        if (cachedStrings != null) {
            deviceNamesParam = ((deviceNamesParam != null) && (!deviceNamesParam.equals(""))) ? deviceNamesParam : ("");
        }
        int mid = reportIdParam.equals("") ? 1 : 0;
        if (cachedStrings != null) {
            if (!reportIdParam.equals("") && !reportIdParam.equals(deviceNamesParam)) {
                boolean bIsRequestParamResetSucessed = ReportParams.setRequestParamByDB(servletRequest, reportIdParam);
                if (!bIsRequestParamResetSucessed) {
                    logger.fatal(stringTable[41] + reportIdParam);
                    return false;
                }
                isServlet = false;
            }
            servletRequest.setAttribute(stringTable[36], reportIdParam);
            mid = Integer.parseInt(reportIdParam);
        }

        String tsid;
        if (isServlet) {
            tsid = servletRequest.getParameter(stringTable[142]);
            servletRequest.getParameter(stringTable[98]);
        } else {
            tsid = (String) servletRequest.getAttribute(stringTable[80]);
            servletRequest.getAttribute(stringTable[133]);
            reportIdParam = (String) servletRequest.getAttribute(stringTable[91]);
        }
        if (cachedStrings != null) {
            tsid = ((tsid != null) && (!tsid.equals(""))) ? tsid : (stringTable[78]);
        }
        servletRequest.setAttribute(stringTable[8], tsid);
        servletRequest.setAttribute(stringTable[140], "");
        // without cached strings the cast below fails
        Object timeSensitiveValue = servletRequest;
        if (cachedStrings != null) {
            if (!FilterLogic.applyTSID(servletRequest, isServlet, tsid, reportIdParam)) {
                logger.fatal(stringTable[49] + reportIdParam);
                return false;
            }
            timeSensitiveValue = servletRequest.getAttribute(stringTable[111]);
        }
        String timeSensitiveFieldName = (String) timeSensitiveValue;
        String analysisAttribute = (String) servletRequest.getAttribute(stringTable[128]);
        servletRequest.getAttribute(stringTable[95]);
        long lRequestPPID = 3L;
        Long requestPPID = (Long) servletRequest.getAttribute(stringTable[117]);
        if (requestPPID != null) {
            lRequestPPID = requestPPID;
        }
        int timeSensitiveFieldId = Integer.parseInt(timeSensitiveFieldName);
        ArrayList mmCategoryList = ReportMMCategoryFacade.getMMCategoryList(servletRequest, timeSensitiveFieldId,
                stringTable[84] + lRequestPPID + stringTable[65], stringTable[74], stringTable[143]);
        if (mmCategoryList != null) {
            HashMap RAMap = AnalysisFieldLogic.getLsumFieldMap(servletRequest, timeSensitiveFieldName);
            if (RAMap == null) {
                return false;
            }
            servletRequest.setAttribute(stringTable[37], RAMap);
            boolean bIsSVResetSucessed = PDAdjuster.parsePD(servletRequest, isServlet, timeSensitiveFieldName, analysisAttribute);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[99] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = com.quadetro.netflow.forensics.AlertOperation.FTG(servletRequest, isServlet, timeSensitiveFieldName, analysisAttribute);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[136] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = WorkAreaLogic.WA(servletRequest, isServlet, timeSensitiveFieldName, analysisAttribute, reportIdParam);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[50] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = PDAdjuster.adjustPDByWA(servletRequest);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[83] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = com.quadetro.netflow.forensics.AlertOperation.setAllFG(servletRequest);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[79] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = FgForensicsHelper.setAllTG(servletRequest);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[54]);
                return false;
            }
            bIsSVResetSucessed = PDAdjuster.adjustPDByTG(servletRequest);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[125] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = com.quadetro.netflow.forensics.AlertOperation.setAdjustedFG(servletRequest, tsid);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[1] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = ParameterReader.readRequestParams(servletRequest, isServlet);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[127] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = ForensicsSlParams.parseSL(servletRequest, isServlet, timeSensitiveFieldName, lRequestPPID, null);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[113] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = setDropdownList(servletRequest, isServlet, templateName, userDevices);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[137] + reportIdParam);
                return false;
            }
            String analysisFieldUpperBoundThreshold = (String) servletRequest.getAttribute(stringTable[18]);
            if (analysisFieldUpperBoundThreshold == null) {
                logger.fatal(stringTable[24] + reportIdParam);
                actionMessages.add(stringTable[48], new ActionMessage(stringTable[4]));
                servletRequest.setAttribute(stringTable[72], actionMessages);
                return false;
            }
            String analysisFieldLowerBoundThreshold = (String) servletRequest.getAttribute(stringTable[32]);
            if (analysisFieldLowerBoundThreshold == null) {
                logger.fatal(stringTable[104] + reportIdParam);
                actionMessages.add(stringTable[102], new ActionMessage(stringTable[57]));
                servletRequest.setAttribute(stringTable[72], actionMessages);
                return false;
            }
            servletRequest.getAttribute(stringTable[109]);
            String visitBufferParameter = isServlet
                    ? servletRequest.getParameter(stringTable[81])
                    : (String) servletRequest.getAttribute(stringTable[20]);
            visitBufferParameter = ((visitBufferParameter != null) && (!visitBufferParameter.equals(""))) ? visitBufferParameter : ("");
            servletRequest.setAttribute(stringTable[34], visitBufferParameter);
            bIsSVResetSucessed = TransTableImporter.getTransTableList(servletRequest, isServlet, timeSensitiveFieldName,
                    analysisAttribute, analysisFieldUpperBoundThreshold);
            if (bIsSVResetSucessed) {
                long lRPID = 0L;
                Long lRequestRPID = (Long) servletRequest.getAttribute(stringTable[10]);
                if (lRequestRPID != null) {
                    lRPID = lRequestRPID;
                }
                lRequestPPID = lRPID;
                servletRequest.setAttribute(stringTable[3], new Long(lRequestPPID));
                mmCategoryList = ReportMMCategoryFacade.getMMCategoryList(servletRequest, timeSensitiveFieldId,
                        stringTable[105] + lRPID + stringTable[118], stringTable[14], stringTable[96]);
                if (mmCategoryList == null) {
                    logger.fatal(stringTable[60] + reportIdParam);
                    return false;
                }
                servletRequest.setAttribute(stringTable[73], mmCategoryList);
                HashMap reportOptionsMap = (HashMap) servletRequest.getAttribute(stringTable[92]);
                for (int i = 0; i < mmCategoryList.size(); i++) {
                    ReportMMCategory currentReportMMCategory = (ReportMMCategory) mmCategoryList.get(i);
                    String tempSLMM = currentReportMMCategory.getSLMM();
                    bIsSVResetSucessed = ForensicsValidator.SLMM(servletRequest, currentReportMMCategory, reportOptionsMap, isServlet);
                    if (!bIsSVResetSucessed) {
                        logger.fatal(stringTable[16] + tempSLMM + stringTable[38] + reportIdParam);
                        return false;
                    }
                }
                bIsSVResetSucessed = ForensicsReportRequestHelper.Attr(servletRequest, timeSensitiveFieldName, isServlet, mid);
                if (!bIsSVResetSucessed) {
                    logger.fatal(stringTable[19] + reportIdParam);
                    return false;
                }
                servletRequest.setAttribute(stringTable[85], "");
                servletRequest.setAttribute(stringTable[67], "");
                bIsSVResetSucessed = ForensicsValidator.MM(servletRequest);
                if (!bIsSVResetSucessed) {
                    logger.fatal(stringTable[75] + reportIdParam);
                    return false;
                }
                String secondaryFilter = (String) servletRequest.getAttribute(stringTable[13]);
                secondaryFilter = ((secondaryFilter != null) && (!secondaryFilter.equals(""))) ? secondaryFilter : ("");
                String displayMode = (String) servletRequest.getAttribute(stringTable[25]);
                boolean isPresetTsid = tsid.equals(stringTable[138])
                        || tsid.startsWith(stringTable[70])
                        || tsid.equals(stringTable[51])
                        || (tsid.equals(stringTable[107]) && !secondaryFilter.equals(""));
                if (!isPresetTsid && displayMode == null) {
                    bIsSVResetSucessed = AnalysisFieldValidator.WH(servletRequest, tsid, isServlet, timeSensitiveFieldName,
                            lRequestPPID, stringTable[15]);
                    if (!bIsSVResetSucessed) {
                        logger.fatal(stringTable[17] + reportIdParam);
                        return false;
                    }
                    bIsSVResetSucessed = WorkAreaLogic.dropTempWA(servletRequest);
                    if (!bIsSVResetSucessed) {
                        logger.fatal(stringTable[115] + reportIdParam);
                        return false;
                    }
                    PDAdjuster.adjustPDByTZ(servletRequest, stringTable[101]);
                }
                TempTableBuilder tempTableBuilder = new TempTableBuilder();
                if (!tempTableBuilder.buildData(servletRequest, timeSensitiveFieldName, analysisFieldUpperBoundThreshold,
                        analysisFieldLowerBoundThreshold, isServlet)) {
                    logger.fatal(stringTable[135] + reportIdParam);
                    boolean dropTempTablesResult = dropTempTables(servletRequest);
                    if (!dropTempTablesResult) {
                        logger.fatal(stringTable[63] + reportIdParam);
                        return false;
                    }
                    return false;
                }
                PDAdjuster.adjustPDByTZ(servletRequest, stringTable[101]);
                if (displayMode == null) {
                    ArrayList timezoneList = new ArrayList<>(Arrays.asList(TimeZone.getAvailableIDs()));
                    Collections.sort(timezoneList);
                    servletRequest.setAttribute(stringTable[23], timezoneList);
                    ArrayList timeFilterList = TimeFilterHelper.getTimeFilterList(servletRequest, stringTable[30]);
                    if (timeFilterList == null) {
                        return false;
                    }
                    servletRequest.setAttribute(stringTable[12], timeFilterList);
                    bIsSVResetSucessed = dropTempTables(servletRequest);
                } else {
                    bIsSVResetSucessed = WorkAreaLogic.dropTempWA(servletRequest);
                    if (!bIsSVResetSucessed) {
                        logger.fatal(stringTable[26] + reportIdParam);
                        boolean dropTempTablesResult = dropTempTables(servletRequest);
                        if (!dropTempTablesResult) {
                            logger.fatal(stringTable[129] + reportIdParam);
                            return false;
                        }
                        return false;
                    }
                    bIsSVResetSucessed = dropTempTables(servletRequest);
                }
                if (bIsSVResetSucessed) {
                    new ArrayList<>();
                    String colorSchemeString = (String) servletRequest.getAttribute(stringTable[45]);
                    colorSchemeString = ((colorSchemeString != null) && (!colorSchemeString.equals(""))) ? colorSchemeString : ("");
                    ArrayList colorArrayList;
                    if (!colorSchemeString.equals("")) {
                        colorArrayList = TARoutine.getColorAL(servletRequest, 0);
                    } else {
                        String lRequestPIDString = (String) servletRequest.getAttribute(stringTable[0]);
                        lRequestPIDString = ((lRequestPIDString != null) && (!lRequestPIDString.equals(""))) ? lRequestPIDString : ("0");
                        int numberOfPeerGroupID = Integer.parseInt(lRequestPIDString) + 1;
                        colorArrayList = TARoutine.getColorAL(servletRequest, numberOfPeerGroupID * 2);
                    }
                    if (colorArrayList == null) {
                        logger.fatal(stringTable[121] + reportIdParam);
                        return false;
                    }
                    servletRequest.setAttribute(stringTable[139], colorArrayList);
                    String taShowMMScaleNotes = TARoutine.getTAShowMMScaleNotes(servletRequest);
                    servletRequest.setAttribute(stringTable[9], taShowMMScaleNotes);
                    String outBufferParam = servletRequest.getParameter(stringTable[77]);
                    outBufferParam = ((outBufferParam != null) && (!outBufferParam.equals(""))) ? outBufferParam : ("");
                    if (outBufferParam.equals("")) {
                        bIsSVResetSucessed = OutBufferBuilder.buildOutBuffer(servletRequest, outBufferParam);
                        if (!bIsSVResetSucessed) {
                            logger.fatal(stringTable[119] + reportIdParam);
                            return false;
                        }
                    } else if (displayMode == null) {
                        String reportTypeIdString = (String) servletRequest.getAttribute(stringTable[68]);
                        reportTypeIdString = ((reportTypeIdString != null) && (!reportTypeIdString.equals(""))) ? reportTypeIdString : ("");
                        String menuTemplateName = (String) servletRequest.getAttribute(stringTable[48]);
                        if (menuTemplateName.equals("")) {
                            menuTemplateName = "";
                        }
                        String menuOrderBase = stringTable[40];
                        if (!templateName.equals("")) {
                            menuOrderBase = menuOrderBase + stringTable[58];
                        }
                        if (!reportTypeIdString.equals("")) {
                            menuOrderBase = menuOrderBase + stringTable[112];
                        }
                        ArrayList ddMenuList = AnalysisFieldLogic.getDDMenuList(servletRequest, timeSensitiveFieldName,
                                menuTemplateName, lRequestPPID, menuOrderBase);
                        if (ddMenuList == null) {
                            logger.fatal(stringTable[33] + reportIdParam);
                            return false;
                        }
                        servletRequest.setAttribute(stringTable[42], ddMenuList);
                        if (!LsumViewLogic.getTemplateMenuLists(servletRequest, timeSensitiveFieldName, menuTemplateName)) {
                            return false;
                        }
                        String TFPLookBackHours = (String) servletRequest.getAttribute(stringTable[97]);
                        ArrayList transStructDeviceList = TransStructLogic.getTransStructDeviceList(servletRequest,
                                stringTable[55] + TFPLookBackHours + "", stringTable[100], stringTable[96], 3);
                        servletRequest.setAttribute(stringTable[62], transStructDeviceList);
                    }
                    long lFinishTime = (new Date().getTime() - startDate.getTime() + 500L) / 1000L;
                    if (lFinishTime < 1L) {
                        lFinishTime = 1L;
                    }
                    servletRequest.setAttribute(stringTable[66], new Long(lFinishTime));
                    String reportFilter = DigiToll_INILogic.getAttrValue(servletRequest, stringTable[134]);
                    if (reportFilter != null && !reportFilter.equals("")) {
                        servletRequest.setAttribute(stringTable[90], reportFilter);
                        return true;
                    }
                    logger.fatal(stringTable[69]);
                    actionMessages.add(stringTable[90], new ActionMessage(stringTable[61]));
                    servletRequest.setAttribute(stringTable[72], actionMessages);
                    return false;
                }
                logger.fatal(stringTable[129] + reportIdParam);
                return false;
            }
            logger.debug(stringTable[94] + reportIdParam);
            bIsSVResetSucessed = dropTempTables(servletRequest);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[28] + reportIdParam);
                return false;
            }
            return false;
        }
        logger.fatal(stringTable[86] + reportIdParam);
        return false;
    }

    public static boolean parseATTR(ServletRequest servletRequest, boolean isServlet, String attrValue) {
        String reportParam0 = "";
        String[] cachedStrings = DeviceAI.getCachedStrings();
        String reportParam1 = "";
        String reportParam2 = stringTable[11];
        String reportParam3 = stringTable[130];
        String reportParam4 = "";
        String reportParam5 = stringTable[52];
        String reportParam6 = (String) servletRequest.getAttribute(stringTable[124]);
        if (cachedStrings != null && (reportParam6 == null || reportParam6.equals(""))) {
            reportParam6 = "";
        }
        String reportParam7 = "";
        String reportParam8 = "";
        String requestParam = (String) servletRequest.getAttribute(stringTable[27]);
        if (cachedStrings != null && (requestParam == null || requestParam.equals(""))) {
            requestParam = "";
        }
        String reportParam10 = "";
        String reportParam12 = "";
        String reportParam13 = "";
        String reportParam14 = (String) servletRequest.getAttribute(stringTable[39]);
        if (cachedStrings != null && (reportParam14 == null || reportParam14.equals(""))) {
            reportParam14 = "";
        }
        String reportParam15 = (String) servletRequest.getAttribute(stringTable[53]);
        if (cachedStrings != null && (reportParam15 == null || reportParam15.equals(""))) {
            reportParam15 = "";
        }
        String reportParam16 = (String) servletRequest.getAttribute(stringTable[108]);
        if (cachedStrings != null && (reportParam16 == null || reportParam16.equals(""))) {
            reportParam16 = "";
        }
        String reportParam17 = (String) servletRequest.getAttribute(stringTable[82]);
        if (cachedStrings != null && (reportParam17 == null || reportParam17.equals(""))) {
            reportParam17 = "";
        }
        String reportParam19 = (String) servletRequest.getAttribute(stringTable[76]);
        if (cachedStrings != null && (reportParam19 == null || reportParam19.equals(""))) {
            reportParam19 = "";
        }
        String reportParam20 = (String) servletRequest.getAttribute(stringTable[43]);
        if (cachedStrings != null && (reportParam20 == null || reportParam20.equals(""))) {
            reportParam20 = "";
        }
        String paramString = isServlet
                ? servletRequest.getParameter(stringTable[122])
                : (String) servletRequest.getAttribute(stringTable[120]);
        if (cachedStrings != null) {
            if (paramString != null) {
                String[] parts = paramString.split("");
                reportParam0 = parts[0];
                reportParam1 = parts[1];
                reportParam2 = parts[2];
                reportParam3 = parts[3];
                if (!InputValidator.Validate(servletRequest, stringTable[35], "", "", reportParam3, "")) {
                    return false;
                }
                reportParam4 = parts[4];
                reportParam5 = parts[5];
                // the optional entries 6, 17, 19 and 20 are only taken over when empty
                if (parts.length > 6 && parts[6] != null && parts[6].equals("")) {
                    reportParam6 = parts[6];
                }
                if (!InputValidator.Validate(servletRequest, stringTable[89], "", "", reportParam6, "")) {
                    return false;
                }
                reportParam7 = parts[7];
                reportParam8 = parts[8];
                if (parts.length > 10) {
                    reportParam10 = parts[10];
                }
                if (parts.length > 12) {
                    reportParam12 = parts[12];
                }
                if (parts.length > 13) {
                    reportParam13 = parts[13];
                }
                if (parts.length > 14) {
                    reportParam14 = parts[14];
                }
                if (parts.length > 15) {
                    reportParam15 = parts[15];
                }
                if (parts.length > 16) {
                    reportParam16 = parts[16];
                }
                if (parts.length > 17 && parts[17] != null && parts[17].equals("")) {
                    reportParam17 = parts[17];
                }
                if (parts.length > 19 && parts[19] != null && parts[19].equals("")) {
                    reportParam19 = parts[19];
                }
                if (parts.length > 20 && parts[20] != null && parts[20].equals("")) {
                    reportParam20 = parts[20];
                }
            }
            servletRequest.setAttribute(stringTable[21], reportParam0);
            servletRequest.setAttribute(stringTable[7], reportParam1);
            servletRequest.setAttribute(stringTable[141], reportParam2);
            servletRequest.setAttribute(stringTable[0], reportParam3);
            servletRequest.setAttribute(stringTable[106], reportParam7);
            servletRequest.setAttribute(stringTable[6], reportParam4);
            servletRequest.setAttribute(stringTable[110], reportParam5);
            servletRequest.setAttribute(stringTable[59], reportParam8);
            servletRequest.setAttribute(stringTable[85], reportParam6);
            servletRequest.setAttribute(stringTable[132], requestParam);
            servletRequest.setAttribute(stringTable[93], reportParam10);
            servletRequest.setAttribute(stringTable[64], reportParam12);
            servletRequest.setAttribute(stringTable[131], reportParam13);
            servletRequest.setAttribute(stringTable[2], reportParam14);
            servletRequest.setAttribute(stringTable[22], reportParam15);
            servletRequest.setAttribute(stringTable[71], reportParam16);
            servletRequest.setAttribute(stringTable[116], reportParam17);
            servletRequest.setAttribute(stringTable[126], reportParam19);
            servletRequest.setAttribute(stringTable[87], reportParam20);
            servletRequest.setAttribute(stringTable[123], "");
        }
        return (true);
    }

    public static boolean setDropdownList(ServletRequest request, boolean isServlet,
                                          String templateName, String userDevices) {
        return true;
    }

    public static boolean dropTempTables(ServletRequest servletRequest) {
        String[] cachedStrings = DeviceAI.getCachedStrings();
        boolean dropTempDeviceTableResult = TransTableImporter.dropTempDeviceTable(servletRequest);
        if (cachedStrings != null) {
            if (!dropTempDeviceTableResult) {
                logger.fatal(stringTable[46]);
                return false;
            }
            dropTempDeviceTableResult = TempTableBuilder.dropTempTA(servletRequest);
        }
        if (cachedStrings != null) {
            if (!dropTempDeviceTableResult) {
                logger.fatal(stringTable[114]);
                return false;
            }
            dropTempDeviceTableResult = true;
        }
        return dropTempDeviceTableResult;
    }

}

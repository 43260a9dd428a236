package com.quadetro.digitoll.datafield;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.transtable.TransStruct;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class WaTableDao {

    private Connection connection;

    private static Logger logger;

    private Exception lastException;

    private String errorMessage;

    private static final String[] stringTable;

    public void setDataSourceConnection( Connection connection ) {
        this.connection = connection;
    }

    public void createWATable() throws DigitollException {
        PreparedStatement ps = null;
        lastException = null;
        String s = "";
        try {
            s = WaTableDao.stringTable[40];
            ps = this.connection.prepareStatement(s);
            ps.executeUpdate();
            ps.close();
        } catch ( SQLException sqle ) {
            WaTableDao.logger.fatal(WaTableDao.stringTable[84] + s);
            this.lastException = sqle;
            this.errorMessage = WaTableDao.stringTable[92];
        }
        this.closeStatement(ps);
        this.checkError();
    }

    public void dropWATable() throws DigitollException {
        PreparedStatement ps = null;
        lastException = null;
        String s = "";
        try {
            s = WaTableDao.stringTable[82];
            ps = this.connection.prepareStatement(s);
            ps.executeUpdate();
        } catch ( SQLException sqle ) {
            WaTableDao.logger.fatal(WaTableDao.stringTable[104] + s);
            this.lastException = sqle;
            this.errorMessage = WaTableDao.stringTable[109];
        }
        this.closeStatement(ps);
        this.checkError();
    }

    public boolean addWA( final String whfrom, final String whto, final String whrel, final String whval0, final String whval1, final String whcollate, final String structname, final String fieldname, final String remark, final int status, final int whtransact) throws DigitollException {
        String wherevalue0 = whval0;
        String wherevalue2 = whval1;
        // Both values are cut to the width that belongs to the kind of entry
        if (whfrom.equals(WaTableDao.stringTable[27])) {
            if (wherevalue0.length() > 4) {
                wherevalue0 = wherevalue0.substring(0, 4);
            }
            if (wherevalue2.length() > 4) {
                wherevalue2 = wherevalue2.substring(0, 4);
            }
        } else if (whfrom.equals(WaTableDao.stringTable[75])) {
            if (wherevalue0.length() > 7) {
                wherevalue0 = wherevalue0.substring(0, 7);
            }
            if (wherevalue2.length() > 7) {
                wherevalue2 = wherevalue2.substring(0, 7);
            }
        } else if (whfrom.equals(WaTableDao.stringTable[117])) {
            if (wherevalue0.length() > 10) {
                wherevalue0 = wherevalue0.substring(0, 10);
            }
            if (wherevalue2.length() > 10) {
                wherevalue2 = wherevalue2.substring(0, 10);
            }
        } else if (whfrom.equals(WaTableDao.stringTable[20])) {
            if (wherevalue0.length() >= 13) {
                wherevalue0 = wherevalue0.substring(0, 13) + WaTableDao.stringTable[72];
            }
            if (wherevalue2.length() >= 13) {
                wherevalue2 = wherevalue2.substring(0, 13) + WaTableDao.stringTable[3];
            }
        } else if (whfrom.equals(WaTableDao.stringTable[35])) {
            if (wherevalue0.length() < 2) {
                wherevalue0 = "" + wherevalue0;
            }
            if (wherevalue2.length() < 2 && (whrel.equals(WaTableDao.stringTable[60]) || whrel.equals(WaTableDao.stringTable[76]))) {
                wherevalue2 = "" + wherevalue2;
            }
            if (wherevalue0.length() >= 2) {
                wherevalue0 = wherevalue0.substring(0, 2);
            }
            if (wherevalue2.length() >= 2) {
                wherevalue2 = wherevalue2.substring(0, 2);
            }
        } else if (whfrom.equals(WaTableDao.stringTable[89])) {
            if (wherevalue0.length() > 16) {
                wherevalue0 = wherevalue0.substring(0, 16);
            }
            if (wherevalue2.length() > 16) {
                wherevalue2 = wherevalue2.substring(0, 16);
            }
        }
        PreparedStatement ps = null;
        this.lastException = null;
        String s = "";
        try {
            s = WaTableDao.stringTable[13];
            ps = this.connection.prepareStatement(s);
            ps.setString(1, whfrom);
            ps.setString(2, whto);
            ps.setString(3, whrel);
            ps.setString(4, wherevalue0);
            ps.setString(5, wherevalue2);
            ps.setString(6, whcollate);
            ps.setString(7, structname);
            ps.setString(8, fieldname);
            ps.setString(9, remark);
            ps.setInt(10, status);
            ps.setInt(11, whtransact);
            String action = "";
            if (whtransact == 3) {
                action = WaTableDao.stringTable[18];
            } else if (whtransact == 2) {
                action = WaTableDao.stringTable[105];
            } else if (whtransact == 1) {
                action = WaTableDao.stringTable[63];
            }
            ps.setString(12, action);
            ps.executeUpdate();
        } catch ( SQLException sqle ) {
            WaTableDao.logger.fatal(WaTableDao.stringTable[86] + s);
            this.lastException = sqle;
            this.errorMessage = WaTableDao.stringTable[114];
        }
        this.closeStatement(ps);
        this.checkError();
        return true;
    }

    public WA getWA( final String whfrom, final String whto, final String whrel, final String whval0, final String whval1) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        this.lastException = null;
        WA wa = null;
        String sqlStringToPrint = "";
        try {
            sqlStringToPrint = WaTableDao.stringTable[79] + WaTableDao.stringTable[77] + WaTableDao.stringTable[66] + WaTableDao.stringTable[70] + WaTableDao.stringTable[47];
            pstmt = this.connection.prepareStatement(sqlStringToPrint);
            pstmt.setString(1, whfrom);
            pstmt.setString(2, whto);
            pstmt.setString(3, whrel);
            pstmt.setString(4, whval0);
            pstmt.setString(5, whval1);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                final String s = rs.getString(WaTableDao.stringTable[124]);
                final String whfrom2 = rs.getString(WaTableDao.stringTable[6]);
                final String whrel2 = rs.getString(WaTableDao.stringTable[33]);
                final String whval2 = rs.getString(WaTableDao.stringTable[100]);
                final int status = rs.getInt(WaTableDao.stringTable[16]);
                final int whtransact = rs.getInt(WaTableDao.stringTable[57]);
                final String whcollate = rs.getString(WaTableDao.stringTable[93]);
                wa = new WA(whfrom, whto, whrel, whval0, whval1, s, whfrom2, whrel2, whval2, status, whtransact, whcollate);
            }
        } catch ( SQLException sqle ) {
            WaTableDao.logger.fatal(WaTableDao.stringTable[64] + sqlStringToPrint);
            WaTableDao.logger.fatal(WaTableDao.stringTable[4] + whfrom + WaTableDao.stringTable[1] + whto + WaTableDao.stringTable[5] + whrel + WaTableDao.stringTable[41] + whval0 + WaTableDao.stringTable[61] + whval1);
            this.lastException = sqle;
            this.errorMessage = WaTableDao.stringTable[96];
        }
        this.closeResultSet(rs);
        this.closeStatement(pstmt);
        this.checkError();
        return wa;
    }

    public int getMaxDDStep() throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        this.lastException = null;
        int ddstep = 0;
        String sqlStringToPrint = "";
        try {
            sqlStringToPrint = WaTableDao.stringTable[38];
            pstmt = this.connection.prepareStatement(sqlStringToPrint);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                final int status = rs.getInt(WaTableDao.stringTable[16]);
                ddstep = status / 10;
            }
        } catch ( SQLException sqle ) {
            WaTableDao.logger.fatal(WaTableDao.stringTable[107] + sqlStringToPrint);
            this.lastException = sqle;
            this.errorMessage = WaTableDao.stringTable[116];
        }
        this.closeResultSet(rs);
        this.closeStatement(pstmt);
        this.checkError();
        return ddstep;
    }

    public int deleteWA( final String whfrom, final String whto, final String whrel, final String whval0, final String whval1) throws DigitollException {
        final WA wa = this.getWA(whfrom, whto, whrel, whval0, whval1);
        if (wa == null) {
            throw new DigitollException(WaTableDao.stringTable[30] + whfrom + WaTableDao.stringTable[9] + whto + WaTableDao.stringTable[48] + whrel + WaTableDao.stringTable[119] + whval0 + WaTableDao.stringTable[130] + whval1 + WaTableDao.stringTable[88]);
        }
        final int status = wa.getWhfrom();
        PreparedStatement pstmt = null;
        this.lastException = null;
        String sqlStringToPrint = "";
        try {
            sqlStringToPrint = WaTableDao.stringTable[112] + WaTableDao.stringTable[51] + WaTableDao.stringTable[67] + WaTableDao.stringTable[127] + WaTableDao.stringTable[74];
            pstmt = this.connection.prepareStatement(sqlStringToPrint);
            pstmt.setString(1, whfrom);
            pstmt.setString(2, whto);
            pstmt.setString(3, whrel);
            pstmt.setString(4, whval0);
            pstmt.setString(5, whval1);
            pstmt.executeUpdate();
            if (status > 0) {
                sqlStringToPrint = WaTableDao.stringTable[45];
                pstmt = this.connection.prepareStatement(sqlStringToPrint);
                pstmt.executeUpdate();
            }
        } catch ( SQLException sqle ) {
            WaTableDao.logger.fatal(WaTableDao.stringTable[10] + sqlStringToPrint);
            this.lastException = sqle;
            this.errorMessage = WaTableDao.stringTable[108];
        }
        this.closeStatement(pstmt);
        this.checkError();
        return status;
    }

    public ArrayList getWAList( final int status, final String structName, final String fieldName) throws DigitollException {
        final int validStatus = (status < 0) ? 0 : status;
        PreparedStatement ps = null;
        ResultSet rs = null;
        this.lastException = null;
        final ArrayList list = new ArrayList();
        String query = "";
        try {
            final byte IPversionFromTrigger = TransStruct.getIPversion(status);
            String substitutedTableFormPart = WaTableDao.stringTable[126];
            if (TransStruct.getStructType(validStatus) == 1) {
                substitutedTableFormPart = WaTableDao.stringTable[97];
            }
            query = WaTableDao.stringTable[56] + substitutedTableFormPart + WaTableDao.stringTable[54] + IPversionFromTrigger + WaTableDao.stringTable[43] + validStatus + WaTableDao.stringTable[62] + structName + WaTableDao.stringTable[94];
            ps = this.connection.prepareStatement(query, 1003, 1007);
            rs = ps.executeQuery();
            while (rs.next()) {
                final String whfrom = rs.getString(WaTableDao.stringTable[101]);
                final String whto = rs.getString(WaTableDao.stringTable[25]);
                String whrel = rs.getString(WaTableDao.stringTable[46]);
                final String whval0 = rs.getString(WaTableDao.stringTable[95]);
                String whval2 = rs.getString(WaTableDao.stringTable[83]);
                final String whcollate = rs.getString(WaTableDao.stringTable[103]);
                final String structname = rs.getString(WaTableDao.stringTable[36]);
                final String fieldname = rs.getString(WaTableDao.stringTable[102]);
                String remark = rs.getString(WaTableDao.stringTable[50]);
                final int status2 = rs.getInt(WaTableDao.stringTable[58]);
                final int whtransact = rs.getInt(WaTableDao.stringTable[80]);
                final String whtransactstring = rs.getString(WaTableDao.stringTable[29]);
                // Selected entries get relation, remark and second value rewritten for display
                if (fieldName.startsWith(WaTableDao.stringTable[44]) && structName.equals("")
                        && (whfrom.equals(WaTableDao.stringTable[111]) || whfrom.equals(WaTableDao.stringTable[59]) || whfrom.equals(WaTableDao.stringTable[11]))
                        && (whrel.equals(WaTableDao.stringTable[91]) || whrel.equals(WaTableDao.stringTable[19]))
                        && whval0.trim().endsWith(WaTableDao.stringTable[106])
                        && structName.equals("")) {
                    if (whrel.equals(WaTableDao.stringTable[90])) {
                        whrel = WaTableDao.stringTable[113];
                        remark = WaTableDao.stringTable[53];
                    } else {
                        whrel = WaTableDao.stringTable[85];
                        remark = WaTableDao.stringTable[28];
                    }
                    if (whval0.trim().endsWith(WaTableDao.stringTable[68])) {
                        whval2 = WaTableDao.stringTable[49];
                    } else if (whval0.trim().endsWith(WaTableDao.stringTable[21])) {
                        whval2 = whval0.substring(0, whval0.lastIndexOf(WaTableDao.stringTable[0])) + WaTableDao.stringTable[17];
                    } else if (whval0.trim().endsWith(WaTableDao.stringTable[99])) {
                        whval2 = whval0.substring(0, whval0.lastIndexOf(WaTableDao.stringTable[120])) + WaTableDao.stringTable[98];
                    } else {
                        whval2 = whval0.substring(0, whval0.lastIndexOf(WaTableDao.stringTable[39])) + WaTableDao.stringTable[24];
                    }
                }
                list.add(new WA(whfrom, whto, whrel, whval0, whval2, whcollate, structname, fieldname, remark, status2, whtransact, whtransactstring));
            }
        } catch ( SQLException sqle ) {
            WaTableDao.logger.fatal(WaTableDao.stringTable[73] + query);
            this.lastException = sqle;
            this.errorMessage = WaTableDao.stringTable[128];
        }
        this.closeResultSet(rs);
        this.closeStatement(ps);
        this.checkError();
        return list;
    }

    public String reBuildWA( final int status, final String whval0, final String whval1, final String whtransact) throws DigitollException {
        final int validStatus = (status < 0) ? 0 : status;
        PreparedStatement ps = null;
        ResultSet rs = null;
        this.lastException = null;
        String cvs = "";
        String query = "";
        try {
            final byte IPversionFromTrigger = TransStruct.getIPversion(status);
            String substitutedTableFormPart = WaTableDao.stringTable[118];
            if (TransStruct.getStructType(validStatus) == 1) {
                substitutedTableFormPart = WaTableDao.stringTable[81];
            }
            query = WaTableDao.stringTable[122] + substitutedTableFormPart + WaTableDao.stringTable[14] + whtransact + WaTableDao.stringTable[32] + IPversionFromTrigger + WaTableDao.stringTable[69] + validStatus + WaTableDao.stringTable[123] + whval0 + WaTableDao.stringTable[71];
            ps = this.connection.prepareStatement(query, 1003, 1007);
            rs = ps.executeQuery();
            String oldfrom = "";
            while (rs.next()) {
                final String whfrom2 = rs.getString(WaTableDao.stringTable[15]);
                final String whto = rs.getString(WaTableDao.stringTable[26]);
                String whrel = rs.getString(WaTableDao.stringTable[87]);
                final String whval = rs.getString(WaTableDao.stringTable[95]);
                String remark = rs.getString(WaTableDao.stringTable[12]);
                final String status2 = rs.getString(WaTableDao.stringTable[16]);
                final int whtransact2 = rs.getInt(WaTableDao.stringTable[57]);
                // A new group starts whenever the first column changes
                if (!whfrom2.equals(oldfrom)) {
                    if (!cvs.equals("")) {
                        cvs = cvs + "";
                    }
                    cvs = cvs + whfrom2 + "";
                } else {
                    cvs = cvs + "";
                }
                if (whval1.startsWith(WaTableDao.stringTable[7]) && whval0.equals("")
                        && (whfrom2.equals(WaTableDao.stringTable[129]) || whfrom2.equals(WaTableDao.stringTable[65]) || whfrom2.equals(WaTableDao.stringTable[22]))
                        && (whrel.equals(WaTableDao.stringTable[90]) || whrel.equals(WaTableDao.stringTable[125]))
                        && whval.trim().endsWith(WaTableDao.stringTable[39])
                        && whval0.equals("")) {
                    if (whrel.equals(WaTableDao.stringTable[90])) {
                        whrel = WaTableDao.stringTable[113];
                    } else {
                        whrel = WaTableDao.stringTable[85];
                    }
                    if (whval.trim().endsWith(WaTableDao.stringTable[34])) {
                        remark = WaTableDao.stringTable[52];
                    } else if (whval.trim().endsWith(WaTableDao.stringTable[0])) {
                        remark = whval.substring(0, whval.lastIndexOf(WaTableDao.stringTable[0])) + WaTableDao.stringTable[37];
                    } else if (whval.trim().endsWith(WaTableDao.stringTable[120])) {
                        remark = whval.substring(0, whval.lastIndexOf(WaTableDao.stringTable[120])) + WaTableDao.stringTable[31];
                    } else {
                        remark = whval.substring(0, whval.lastIndexOf(WaTableDao.stringTable[39])) + WaTableDao.stringTable[8];
                    }
                }
                cvs = cvs + whto + "" + whrel + "" + whval + "" + remark + "" + status2 + "" + whtransact2;
                oldfrom = whfrom2;
            }
        } catch ( SQLException sqle ) {
            WaTableDao.logger.fatal(WaTableDao.stringTable[121] + query);
            this.lastException = sqle;
            this.errorMessage = WaTableDao.stringTable[42];
        }
        this.closeResultSet(rs);
        this.closeStatement(ps);
        this.checkError();
        return cvs;
    }

    public String getCommaSeparatedValues( final String selectfrom, final String whval0) throws DigitollException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        this.lastException = null;
        String whtype = "";
        String query = "";
        try {
            query = WaTableDao.stringTable[78] + whval0 + WaTableDao.stringTable[55] + selectfrom;
            ps = this.connection.prepareStatement(query, 1003, 1007);
            rs = ps.executeQuery();
            while (rs.next()) {
                final String whfrom = rs.getString(WaTableDao.stringTable[23]);
                if (whtype.equals("")) {
                    whtype = whfrom;
                } else {
                    whtype = whtype + "" + whfrom;
                }
            }
        } catch ( SQLException sqle ) {
            WaTableDao.logger.fatal(WaTableDao.stringTable[2] + query);
            this.lastException = sqle;
            this.errorMessage = WaTableDao.stringTable[131];
        }
        this.closeResultSet(rs);
        this.closeStatement(ps);
        this.checkError();
        return whtype;
    }

    private void checkError() throws DigitollException {
        if (this.lastException != null) {
            throw new DigitollException(this.errorMessage, this.lastException);
        }
    }

    private void closeStatement( final PreparedStatement ps) {
        if (ps != null) {
            try {
                ps.close();
            } catch ( SQLException sqle ) {
                if (this.lastException == null) {
                    this.lastException = sqle;
                    this.errorMessage = WaTableDao.stringTable[110];
                }
            }
        }
    }

    private void closeResultSet( final ResultSet rs) {
        if (rs != null) {
            try {
                rs.close();
            } catch ( SQLException sqle ) {
                if (this.lastException == null) {
                    this.lastException = sqle;
                    this.errorMessage = WaTableDao.stringTable[115];
                }
            }
        }
    }

    // Decodes the string table from two encoded blocks, then sets up the logger
    static {
        final String[] table = new String[132];
        int n = 0;
        String s = "$\u0003>p\u0014'I>`pwhtZ>[+5vt\u007f;]\u007fr$ev:\u0014gthd{,\u0014wtm}{;\u000e1\u0006$j\r+ =\u001cI>`pwhtZ>[+5s~l4\u0014pgap>:Zeg}1\u0003>p\u0014\nm+Fdvp\u007f\u007f2Q\u0004j6Yt\u0006>m\u0007+ =\u0003>p\u0014'I>`pwhtZ>[+5`tr:@x{c1j7Q1pjel&\u0014wtm}{;\u000e1\u0006s6Zdaa\u0006l:Ypgo\u00b4W\u0011gTGP1W\u0011`^5pts/kft$9i7Rczi=>(\\ez(1i7Fty(1i7Bpy4=>(\\gth 2\u007fCyvk}r>@t9$bj-Arajps:\u00181smtr;Zpxa=>-Q|tvz2\u007fGetpdms\u0014f}pc\u007f1Gpvp=>(\\ege\u007fm>WeJjps:\u001d1CE]K\u001ag1=;=>`\u00181*(1!s\u0014.9$.2\u007f\u000b=5;=>`\u00181*(1!s\u0014.<\u0016>\b|TGA1i7@ctjb\u007f<@1\\J16\u0006i7Rczi\u0006m+Ue`w\u0003$j\r\u0006z:Xtaa\u0002 b\u0004v0Ac\u0003$o\u0004\u0006s6Zdaa\u0006i7Rczi\u0006>m\u0007+ =\u0004i7@~\u0004i7@~\u0004g:Uc\u000ex-[|5pyw,\u0014baaa\u000fi7@ctjb\u007f<@N{e|{\u0013P0\u0014fzvz>>Ftt$tp+Fh5\u0001'\u00177\u007fu_Q$xn)Qcfm~p\u007f}_5,!2\u007f\tx6Q}qjps:\u0005.o\u000e!%\u0007i:Qzqeh\nm+Fdvp\u007f\u007f2Q\u0003$j\r)M\u001axTVP1S\u001el9fppj*G85EB>,@paqb>\u0019f^X$e{2DNbe\u0001>\u022e]\rqPAA1J\u001ayAZVPL\u0006\u0014ETF][\u007f}W5J^J\u007fqI\\WEM\u007f@txtNi>\u00149blwl0Y1CEC]\u0017uC=2%7\u007fz^A$_K\u0013x=5syj0\u0014GTVRV\u001ef9#08>\u0011{E5JDR\u0013\u0014UPBPK\u0013`12#=>(\\cph1H\u001efR]EC6n\u000285J^J\u007fzDYH1Z\u001arP@HE>x\t69$fv)U}%$G_\rwYTV9,j\u000185J^J\u007fzDYH1Z\u001arP@HE>x\u0013=5syh>X 5RPL\u001c|PG,#+j\u001d1[KE>\u0011a]Y$U[\u0019uDYP19x\u00181blrq3Xpaa1H\u001efR]EC6l\u000685J^J\u007fzDYH1Z\u001arP@HE>x\u0013=5wel*We{e|{\u007fbPGGY_\r\u001c'!-1P\u0010`1[Q]R\u007fpTSEDR\u000b\u001462(1x6Q}qjps:\u0014GTVRV\u001ef9#08>\u0011{E5JDR\u0013\u0014UPBPK\u0013`12#=>-Q|tvz>\tuCVLPLw\u0006$ -1P\u0010`1[Q]R\u007fpTSEDR\u000b\u001462(1m+Ue`w1W\u0011`1[KE>\u0011a]Y$U[\u0019uDYP1.s\u0014f}pc\u007f1Gpvp1W\u0011`1[KE>\u0011a]Y$U[\u0019uDYP1.s\u0014f}pc\u007f1GpvpNp>Yt5RPL\u001c|PG, (v\u0014_ZP1P\nx]5@TX\u001ea]A$69s\u0014xertl,]~{$EW\u0011mX[P1P\u0010`1[Q]R\u007fpTSEDR\u000b\u0014!<\u0003>p\u0014\"J7Q1bkcu\u007fUcpe1}0A}q$\u007fq+\u0014sp$c{=Axyp\u00107\u007fu_Q$bj>@df$/#\u007f\tx3[fJpxs::K\u000fpPAA1j:YaJsp>\fqE5we\u007f+Ab591m+Ue`w13\u007f\u0005!5SY[\rq1fppj*G1+91/o\u0005i7Fty\u000f>\u001ezU5syh>X 591!\u0001>\u0005,l\u000e$,\u0006l:Ypgo\r>\u001ezU5syj0\u0014,5;\rj7Q1bl~r:\u0014ut}\u0015k/\u0014ez$ev:\u0014baaa>=Qwzvt\u0018>\b|TGA1w/Btgwxq1\u0014X[$9.s\u0014\u0010>\u001eg1blwl0Y1SV^S\u007f\u007fM\u001axTVP1i7Rczi=>(\\ez(1i7Fty(1i7Bpy4=>(\\gth 2\u007fCyvk}r>@t9$bj-Arajps:\u00181smtr;Zpxa=>-Q|tvz2\u007fGetpdms\u0014f}pc\u007f1Gpvp=>(\\ege\u007fm>WeJjps:\u0014WGK\\>\ni7@ctjb\u007f<@\u0006m+Ue`w\u0003z>M\u0007|:@fpa\u007f\u0003>p\u0014\u0016>\u001ezU5wel*We{e|{\u007fxX^A19\u0003\u007f;P&I>`pwhtZ>[+5vt\u007f;]\u007fr$ev:\u0014t{pcg\u007fRp|htze\u0014\u0003z>M";
        int n2 = "$\u0003>p\u0014'I>`pwhtZ>[+5vt\u007f;]\u007fr$ev:\u0014gthd{,\u0014wtm}{;\u000e1\u0006$j\r+ =\u001cI>`pwhtZ>[+5s~l4\u0014pgap>:Zeg}1\u0003>p\u0014\nm+Fdvp\u007f\u007f2Q\u0004j6Yt\u0006>m\u0007+ =\u0003>p\u0014'I>`pwhtZ>[+5`tr:@x{c1j7Q1pjel&\u0014wtm}{;\u000e1\u0006s6Zdaa\u0006l:Ypgo\u00b4W\u0011gTGP1W\u0011`^5pts/kft$9i7Rczi=>(\\ez(1i7Fty(1i7Bpy4=>(\\gth 2\u007fCyvk}r>@t9$bj-Arajps:\u00181smtr;Zpxa=>-Q|tvz2\u007fGetpdms\u0014f}pc\u007f1Gpvp=>(\\ege\u007fm>WeJjps:\u001d1CE]K\u001ag1=;=>`\u00181*(1!s\u0014.9$.2\u007f\u000b=5;=>`\u00181*(1!s\u0014.<\u0016>\b|TGA1i7@ctjb\u007f<@1\\J16\u0006i7Rczi\u0006m+Ue`w\u0003$j\r\u0006z:Xtaa\u0002 b\u0004v0Ac\u0003$o\u0004\u0006s6Zdaa\u0006i7Rczi\u0006>m\u0007+ =\u0004i7@~\u0004i7@~\u0004g:Uc\u000ex-[|5pyw,\u0014baaa\u000fi7@ctjb\u007f<@N{e|{\u0013P0\u0014fzvz>>Ftt$tp+Fh5\u0001'\u00177\u007fu_Q$xn)Qcfm~p\u007f}_5,!2\u007f\tx6Q}qjps:\u0005.o\u000e!%\u0007i:Qzqeh\nm+Fdvp\u007f\u007f2Q\u0003$j\r)M\u001axTVP1S\u001el9fppj*G85EB>,@paqb>\u0019f^X$e{2DNbe\u0001>\u022e]\rqPAA1J\u001ayAZVPL\u0006\u0014ETF][\u007f}W5J^J\u007fqI\\WEM\u007f@txtNi>\u00149blwl0Y1CEC]\u0017uC=2%7\u007fz^A$_K\u0013x=5syj0\u0014GTVRV\u001ef9#08>\u0011{E5JDR\u0013\u0014UPBPK\u0013`12#=>(\\cph1H\u001efR]EC6n\u000285J^J\u007fzDYH1Z\u001arP@HE>x\t69$fv)U}%$G_\rwYTV9,j\u000185J^J\u007fzDYH1Z\u001arP@HE>x\u0013=5syh>X 5RPL\u001c|PG,#+j\u001d1[KE>\u0011a]Y$U[\u0019uDYP19x\u00181blrq3Xpaa1H\u001efR]EC6l\u000685J^J\u007fzDYH1Z\u001arP@HE>x\u0013=5wel*We{e|{\u007fbPGGY_\r\u001c'!-1P\u0010`1[Q]R\u007fpTSEDR\u000b\u001462(1x6Q}qjps:\u0014GTVRV\u001ef9#08>\u0011{E5JDR\u0013\u0014UPBPK\u0013`12#=>-Q|tvz>\tuCVLPLw\u0006$ -1P\u0010`1[Q]R\u007fpTSEDR\u000b\u001462(1m+Ue`w1W\u0011`1[KE>\u0011a]Y$U[\u0019uDYP1.s\u0014f}pc\u007f1Gpvp1W\u0011`1[KE>\u0011a]Y$U[\u0019uDYP1.s\u0014f}pc\u007f1GpvpNp>Yt5RPL\u001c|PG, (v\u0014_ZP1P\nx]5@TX\u001ea]A$69s\u0014xertl,]~{$EW\u0011mX[P1P\u0010`1[Q]R\u007fpTSEDR\u000b\u0014!<\u0003>p\u0014\"J7Q1bkcu\u007fUcpe1}0A}q$\u007fq+\u0014sp$c{=Axyp\u00107\u007fu_Q$bj>@df$/#\u007f\tx3[fJpxs::K\u000fpPAA1j:YaJsp>\fqE5we\u007f+Ab591m+Ue`w13\u007f\u0005!5SY[\rq1fppj*G1+91/o\u0005i7Fty\u000f>\u001ezU5syh>X 591!\u0001>\u0005,l\u000e$,\u0006l:Ypgo\r>\u001ezU5syj0\u0014,5;\rj7Q1bl~r:\u0014ut}\u0015k/\u0014ez$ev:\u0014baaa>=Qwzvt\u0018>\b|TGA1w/Btgwxq1\u0014X[$9.s\u0014\u0010>\u001eg1blwl0Y1SV^S\u007f\u007fM\u001axTVP1i7Rczi=>(\\ez(1i7Fty(1i7Bpy4=>(\\gth 2\u007fCyvk}r>@t9$bj-Arajps:\u00181smtr;Zpxa=>-Q|tvz2\u007fGetpdms\u0014f}pc\u007f1Gpvp=>(\\ege\u007fm>WeJjps:\u0014WGK\\>\ni7@ctjb\u007f<@\u0006m+Ue`w\u0003z>M\u0007|:@fpa\u007f\u0003>p\u0014\u0016>\u001ezU5wel*We{e|{\u007fxX^A19\u0003\u007f;P&I>`pwhtZ>[+5vt\u007f;]\u007fr$ev:\u0014t{pcg\u007fRp|htze\u0014\u0003z>M".length();
        char c = '\u0001';
        int n3 = -1;
        int key = 112;
        boolean secondBlock = false;
        while (true) {
            n3++;
            final char[] charArray = s.substring(n3, n3 + c).toCharArray();
            for (int j = 0; j < charArray.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 110;
                        break;
                    case 1:
                        mask = 47;
                        break;
                    case 2:
                        mask = 68;
                        break;
                    case 3:
                        mask = 97;
                        break;
                    case 4:
                        mask = 101;
                        break;
                    case 5:
                        mask = 116;
                        break;
                    default:
                        mask = 97;
                        break;
                }
                charArray[j] = (char) (charArray[j] ^ (key ^ mask));
            }
            table[n++] = new String(charArray).intern();
            if ((n3 += c) < n2) {
                c = s.charAt(n3);
                continue;
            }
            if (secondBlock) {
                break;
            }
            s = ")\tmB\"dn{-O&?39\u000e)\tmB\"dn{-O&?39\u00059x\u001962\u0010 hbHF3u})Wsq384h\u000f)\tmB\"dn\u007f)O6\".&6\u0018,o\u0003IPWC[ha_\"dno:Lk.3qa<L\u00063x\u0013<2#%^)wg`\u007fcM)L<\"ach,Jhe3ra-\u0003jk`r).Bonvb3h\u000f)\tmB\"dn\u007f)O7\".&6\u0005d'Mrj\u000bg'W&`vr~-Fh\r)\tmB\"dn}'\u0003;\",\u0007Z\roCAG&\u0097Z\roCAG&~ Etm~*)?Krm?&~ Qcn?&~ Ugn#*)?Kpc\u007f7%hTna|je)Wc.3u}:Vev}gd-\u000f&dzce,Mgov*):Fkcam%hPrcgszd\u0003qjgth&Pgag*)?Krprhz)@r]}gd-\u0003@P\\K)<FkrLqhhtNGAC)?K`p|k)u\u00039\n~ Wtc}uh+W\u0007}-Nv]dg&M\u001alV\"GCD\u0018lTCA_)\u001cbDNV&@\u000e\u0003CZZU]\u001b\u0003rg~vV?B\u0006~ Ugn\"'^)wg`\u007fcM)L<\"ptl)Wolt&} F&vrde-\u0003`czjl,\u0019&\u00027u%^)wg`\u007fcM)L<\"rbm!Ma\"gnlhFhva\u007f).Bonvb3h\u0005~ Qcn\n)<L&fvjl<F\u0006d!Msvv\u00015\u00015(] F&u|tbhBtgr&})Ajg3ef=Ob\"}i}hAc\"ptl)Wcf\u000f~ Wtc}uh+WYlrkl\u0018,o\u0003IPWC[ha_\"dno:Lk.3qa<L\u0006~ Ugn#%] F&u|tbhBtgr&l&Wt{3ef=Ob\"}i}hAc\"ach,\u0007}-Nv]dg\u00010\u00019\u0006{-Ngpx\u0006~ Etm~\to!Fjf}gd-\t~ @in\u007fg}-'^)wg`\u007fcM)L<\"wtf8Solt&} F&vrde-\u0003`czjl,\u0019&\u0006|8Ggvv\u000190^)wg`\u007fcM)L<\"ach,Jhe3ra-\u0003bpzjeeGiu}&z<Fv\"ug`$Fb83(] F&u|tbhBtgr&l&Wt{3ef=Ob\"}i}hAc\"wce-Wcf(] F&u|tbhBtgr&})Ajg3ef=Ob\"}i}hAc\"wtf8Scf!] F&qgg}-Nclg&j'Vjf3hf<\u0003dg3ee'Pcf\u0004a'Vt$M\roCVV&O\u001alK\"gcd8|qc3QA\rqC\"dno:Lk\".&6\u00025u&] F&u|tbhBtgr&l&Wt{3ef=Ob\"}i}hAc\"rbm-G\"] F&pvu|$W&qvr)+Lsnw&g'W&`v&j$Lugw%] F&faoe$\u000ebmdh);Wcr3ef=Ob\"}i}hAc\"ach,\u0003m)Z\u0007}-Nv]dg\u0001)\u00019-^)wg`\u007fcM)L<\"ack=JjfzhnhWng3qf:H&cachhEgk\u007fcmr\u0003DZ\roCAG&~ Etm~*)?Krm?&~ Qcn?&~ Ugn#*):Fkcam%hPrcgszd\u0003qjgth&Pgag&O\u001alK\"\u0012)\tmB\"dn\u007f)O6\"_OB\r\u0003!\t~ @in\u007fg}-\u00027u\u0007}-Nv]dg\u000f)\tmB\"dn\u007f)O6\".&6$] F&u|tbhBtgr&e!Pr\"pi|$G&l|r)*F&pvgm\u0004a'Vt\u0003)g\u0003\u001c] F&trj|-P&a|se,\u0003hmg&k-\u0003tgrb";
            n2 = ")\tmB\"dn{-O&?39\u000e)\tmB\"dn{-O&?39\u00059x\u001962\u0010 hbHF3u})Wsq384h\u000f)\tmB\"dn\u007f)O6\".&6\u0018,o\u0003IPWC[ha_\"dno:Lk.3qa<L\u00063x\u0013<2#%^)wg`\u007fcM)L<\"ach,Jhe3ra-\u0003jk`r).Bonvb3h\u000f)\tmB\"dn\u007f)O7\".&6\u0005d'Mrj\u000bg'W&`vr~-Fh\r)\tmB\"dn}'\u0003;\",\u0007Z\roCAG&\u0097Z\roCAG&~ Etm~*)?Krm?&~ Qcn?&~ Ugn#*)?Kpc\u007f7%hTna|je)Wc.3u}:Vev}gd-\u000f&dzce,Mgov*):Fkcam%hPrcgszd\u0003qjgth&Pgag*)?Krprhz)@r]}gd-\u0003@P\\K)<FkrLqhhtNGAC)?K`p|k)u\u00039\n~ Wtc}uh+W\u0007}-Nv]dg&M\u001alV\"GCD\u0018lTCA_)\u001cbDNV&@\u000e\u0003CZZU]\u001b\u0003rg~vV?B\u0006~ Ugn\"'^)wg`\u007fcM)L<\"ptl)Wolt&} F&vrde-\u0003`czjl,\u0019&\u00027u%^)wg`\u007fcM)L<\"rbm!Ma\"gnlhFhva\u007f).Bonvb3h\u0005~ Qcn\n)<L&fvjl<F\u0006d!Msvv\u00015\u00015(] F&u|tbhBtgr&})Ajg3ef=Ob\"}i}hAc\"ptl)Wcf\u000f~ Wtc}uh+WYlrkl\u0018,o\u0003IPWC[ha_\"dno:Lk.3qa<L\u0006~ Ugn#%] F&u|tbhBtgr&l&Wt{3ef=Ob\"}i}hAc\"ach,\u0007}-Nv]dg\u00010\u00019\u0006{-Ngpx\u0006~ Etm~\to!Fjf}gd-\t~ @in\u007fg}-'^)wg`\u007fcM)L<\"wtf8Solt&} F&vrde-\u0003`czjl,\u0019&\u0006|8Ggvv\u000190^)wg`\u007fcM)L<\"ach,Jhe3ra-\u0003bpzjeeGiu}&z<Fv\"ug`$Fb83(] F&u|tbhBtgr&l&Wt{3ef=Ob\"}i}hAc\"wce-Wcf(] F&u|tbhBtgr&})Ajg3ef=Ob\"}i}hAc\"wtf8Scf!] F&qgg}-Nclg&j'Vjf3hf<\u0003dg3ee'Pcf\u0004a'Vt$M\roCVV&O\u001alK\"gcd8|qc3QA\rqC\"dno:Lk\".&6\u00025u&] F&u|tbhBtgr&l&Wt{3ef=Ob\"}i}hAc\"rbm-G\"] F&pvu|$W&qvr)+Lsnw&g'W&`v&j$Lugw%] F&faoe$\u000ebmdh);Wcr3ef=Ob\"}i}hAc\"ach,\u0003m)Z\u0007}-Nv]dg\u0001)\u00019-^)wg`\u007fcM)L<\"ack=JjfzhnhWng3qf:H&cachhEgk\u007fcmr\u0003DZ\roCAG&~ Etm~*)?Krm?&~ Qcn?&~ Ugn#*):Fkcam%hPrcgszd\u0003qjgth&Pgag&O\u001alK\"\u0012)\tmB\"dn\u007f)O6\"_OB\r\u0003!\t~ @in\u007fg}-\u00027u\u0007}-Nv]dg\u000f)\tmB\"dn\u007f)O6\".&6$] F&u|tbhBtgr&e!Pr\"pi|$G&l|r)*F&pvgm\u0004a'Vt\u0003)g\u0003\u001c] F&trj|-P&a|se,\u0003hmg&k-\u0003tgrb".length();
            c = '\u000e';
            n3 = -1;
            key = 103;
            secondBlock = true;
        }
        stringTable = table;
        logger = LogManager.getLogger(WaTableDao.class.getName());
    }
}

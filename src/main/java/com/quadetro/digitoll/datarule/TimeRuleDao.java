package com.quadetro.digitoll.datarule;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TimeRuleDao {
    private Connection ds;
    private static Logger logger;
    private Exception lastException;
    private String errorMessage;

    // Per-position values mixed into the key when decoding the string table
    private static final int[] KEY_MASKS = {86, 81, 32, 30, 96, 14, 41};
    private static final String[] STRINGS;

    static {
        String[] table = new String[46];
        int count = decodeStrings("}]$\u001fh\u0007dOSm\u0012i\u0007dOT(Sy\n)^\u001c?\u0006a\u0006~\u001b\bVU#,e\f1I\n_Y+\u0012x\u000f0dH*\b\u0017\u001c#\u0012`\u0006~\u001b%}]$\u001fh\u0007dOSm\u0001h\u0002 \u001bH%\u0016-\u00046ZR8\u001fl\u0011-OEm\u0011b\u0016*_O\u0010\u001bX\"\u0016~C*THm\u0016u\n7O\u0012zhy\u00016N7dWS:\u0016\u007f<&TI#\u0017l\u0011=\u0017\u001c8\u0003}\u00066d^\"\u0006c\u0007%IEaSi\u0006\"ZI!\u0007R\u0017#\u0017\u001c \u001ac\n)NQ\u0012\u0007jOdV]5\u001a`\u0016)dH*SK1\u000bv\u001c*\u0001l\r1W]?\u001ay\u001a\u001bYS8\u001di\u0010dlt\b!HC(TK(\u0001R\u0001+NR)\u0012\u007f\u001ad\u0007\u0001m\u001e}]$\u001fh\u0007dOSm\u0010a\f7^\u001c9\u001bhC6^O8\u001fyC7^H\nVU#\u001a`\u0016)dH*\noU \u0016-\u00111WYmYhy\u00016N7d_Y+\u0012x\u000f0dH*_-\u000e-Uc9\u0014!C ^Z,\u0006a\u0017\u001bSS8\u0001!C)RR\u0012\u001bb\u00166\u0017\u001c \u0012u<,TI?SK1\u000bv\u001c9\u001a`\u0006\u001bII!\u0016-4\f~n\bSc\u0002)^\u001cpS2\u000eNL=\u0016\u007f<&TI#\u0017l\u0011=\u000b\u0017\u001c)\u0016k\u00021WHwS$\u007fy\u00016Y&d}n\u0002>-\u0017-VY\u0012\u0001x\u000f!\u001bk\u00056_&dU] \u0016-^d\u0004\u001f}]$\u001fh\u0007dOSm\u001fd\u00100\u001bH%\u0016-\u0017-VYm\u0001x\u000f!H\u0006mlnl\t2Y&dOU \u0016R\u00111WYm H7d_Y+\u0012x\u000f0dH*S0C{\u0017\u001c \u001ac<0\\\u001cpS2Od_Y+\u0012x\u000f0dT\"\u0006\u007fCy\u001b\u0003aS`\n*dT\"\u0006\u007fCy\u001b\u0003aS`\u0002<dT\"\u0006\u007fCy\u001b\u0003m$E&\u0016~\u001c#\u0012`\u0006d\u0006\u001cr\u001c}]$\u001fh\u0007dOSm\u0001h\u0002 \u001bH%\u0016-\u0017-VYm\u0001x\u000f!\u001b}]$\u001fh\u0007dOSm\u0012i\u0007dOT(Sy\n)^\u001c?\u0006a\u0006\bV]5,e\f1I\u001e}]$\u001fh\u0007dOSm\u0006}\u0007%OYm\u0007e\u0006dOU \u0016-\u00111WY\n_Y+\u0012x\u000f0dH*\f\u0017\u001c \u0012uC,TI?I-lrr\u001e6_7drr\u0019<-\u0017-VY\u0012\u0001x\u000f!\u001b\u0014#\u0012`\u0006h\u001bX(\u0015l\u0016(Oc9\u0014!C)RR\u0012\u0007jOd_Y+\u0012x\u000f0dT\"\u0006\u007fOdVU#,e\f1I\u0010m\u001el\u001b\u001bSS8\u0001$C\u0012zp\u00186^Cl\u0004\u0010mL!C{\u0017\u001cr_-\\h\u001b\u0003d", '\u001d', 109, table, 0);
        decodeStrings("6\u0016oT#L/\u0004\u0018&M6Ln\u0004\u0012&L.M/\u0004\u001ek]fZz\u001c\u0012<\u0018\u0004\u001e\u0016k]\u0006\u001d\u001ehg2O\b\\WhY+M5P\u001e6\u0016oT#L/\u0004\u0018&J#IkP\u0003n]f\\f\u001d\u0012&J3DjJW\u000b\\WkQ(Ab\u0005\u001a<\u0018^#2J}\u0005|/\u001e\u0016k]j\bk\u0015\u0011gM*\\P\u0004\u0010*\u0018+Aa/\u0003a\u0014fLj\u0016\u0016sT2wg\u001f\u0002t\u0014fEf\u001e(nW3Z#P\u001ag@\u0019@`\u0005\u0005&~\u0014gBP\u0003oU#w}\u0005\u001bc\u0018\tzK5%&z\u001f\ba\u0011\u001ac\u001d6\u0016oT#L/\u0004\u0018&[*G|\u0015WrP#\b|\u0004\u0016r]+Ma\u0004\n\u0014\u0012`Y3D{/\u0003a 6\u0016oT#L/\u0004\u0018&\\#Dj\u0004\u0012&L.M/\u0004\u001ek]fZz\u001c\u0012<\u0018\u0016P6H|f]\u007f\u0000\u0012tg$Gz\u001e\u0013gJ?\b1P\b\u001d\u001ehg.Gz\u0002\u001e6\u0016oT#L/\u0004\u0018&\\#Dj\u0004\u0012&L.M/\u0004\u001ek]fZz\u001c\u0012\u0010P\u0016jJ#Ik\tWc@/[{\u0003Y\n$\u001ek]fZz\u001c\u0012&\u000e\u001c\u0018q]4wm\u001f\u0002h\\'Zv\f\u0014\u0012`Y3D{/\u001fiM4\u001d6\u0016oT#L/\u0004\u0018&T/[{P\u0003n]f\\f\u001d\u0012&J3Dj\u0003'6\u0016oT#L/\u0004\u0018&J#IkP\u0003n]fO}\u0011\u0019sT'Zf\u0004\u000e&Z)]a\u0014\u0004<\u0018\b\u001d\u0016~g.Gz\u0002\u0006\u001d\u001ehg2O\f\u0014\u0012`Y3D{/\u001fiM4\n\u001d\u0016~Q+]b/\u0003a", '\u0020', 38, table, count);
        STRINGS = table;
        logger = LogManager.getLogger(TimeRuleDao.class.getName());
    }

    // Each chunk is XOR-encoded; after the first chunk every chunk is prefixed by its length
    private static int decodeStrings(String blob, int firstLength, int key, String[] table, int count) {
        int length = blob.length();
        int chunkLength = firstLength;
        int pos = 0;
        while (true) {
            char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                chars[j] = (char) (chars[j] ^ (key ^ KEY_MASKS[j % 7]));
            }
            table[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos >= length) {
                return count;
            }
            chunkLength = blob.charAt(pos);
            pos++;
        }
    }
    
    public void setDataSourceConnection(Connection con) {
        ds = con;
    }
    
    public void createTimeRule(String name, String defaultTg, String minTg, 
            int defaultHour, int minHour, int maxHour) throws DigitollException {
        
        if (getTimeRule(name) != null) {
            throw new DigitollException(STRINGS[37] + name + STRINGS[36]);
        }
        
        PreparedStatement ps = null;
        lastException = null;
        String sql = "";
        
        try {
            sql = STRINGS[22];
            ps = ds.prepareStatement(sql);
            ps.setString(1, name);
            ps.setString(2, defaultTg);
            ps.setString(3, minTg);
            ps.setInt(4, defaultHour);
            ps.setInt(5, minHour);
            ps.setInt(6, maxHour);
            
            ps.executeUpdate();
        } catch(SQLException e) {
            logger.fatal(STRINGS[0] + sql + STRINGS[26] + name + STRINGS[12] + defaultTg + STRINGS[28] + minTg + STRINGS[21] + maxHour);
            lastException = e;
            errorMessage = STRINGS[17];
        }
        
        closeStatement(ps);
        checkError();
    }
    
    public FlowSettings getTimeRule(String name) throws DigitollException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        String sql = "";
        FlowSettings ret = null;
        
        try {
            sql = STRINGS[10];
            ps = ds.prepareStatement(sql);
            ps.setString(1, name);
            
            rs = ps.executeQuery();
            if(rs.next()) {
                String defaultTg = rs.getString(STRINGS[31]);
                String minTg = rs.getString(STRINGS[25]);
                int defaultHour = rs.getInt(STRINGS[44]);
                int minHour = rs.getInt(STRINGS[1]);
                int maxHour = rs.getInt(STRINGS[42]);
                
                ret = new FlowSettings(name, defaultTg, minTg, defaultHour, minHour, maxHour);
            }
        } catch(SQLException e) {
            logger.fatal(STRINGS[27] + sql + STRINGS[26] + name);
            lastException = e;
            errorMessage = STRINGS[16];
        } 
        
        closeResultSet(rs);
        closeStatement(ps);
        checkError();
        
        return ret;
    }
    
    public void updateTimeRule(String name, String defaultTg, String minTg, int defaultHour, int minHour, int maxHour) throws DigitollException {
        
        if (getTimeRule(name) == null) {
            throw new DigitollException(STRINGS[9] + name + STRINGS[5]);
        }
        
        PreparedStatement ps = null;
        lastException = null;
        String sql = "";

        try {
            sql = STRINGS[15];
            ps = ds.prepareStatement(sql);
            ps.setString(1, defaultTg);
            ps.setString(2, minTg);
            ps.setInt(3, defaultHour);
            ps.setInt(4, minHour);
            ps.setInt(5, maxHour);
            ps.setString(6, name);

            ps.executeUpdate();
        } catch(SQLException e) {
            logger.fatal(STRINGS[23] + sql + STRINGS[26] + name);
            lastException = e;
            errorMessage = STRINGS[19];
        }
        
        closeStatement(ps);
        checkError();
    }
    
    public void deleteTimeRule(String name) throws DigitollException {

        PreparedStatement ps = null;
        lastException = null;
        String sql = "";
        
        try {
            sql = STRINGS[13];
            ps = ds.prepareStatement(sql);
            ps.setString(1, name);
            
            ps.executeUpdate();
        } catch(SQLException e) {
            logger.fatal(STRINGS[32] + sql + STRINGS[3] + name);
            lastException = e;
            errorMessage = STRINGS[35];
        }
        
        closeStatement(ps);
        checkError();
    }
    
    public ArrayList getAll() throws DigitollException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList al = new ArrayList();
        
        String sql = "";
        
        try {
            sql = STRINGS[29];
            ps = ds.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            
            rs = ps.executeQuery();
            while(rs.next()) {
                String name = rs.getString(STRINGS[24]);
                String defaultTg = rs.getString(STRINGS[20]);
                String minTg = rs.getString(STRINGS[43]);
                int defaultHour = rs.getInt(STRINGS[39]);
                int minHour = rs.getInt(STRINGS[34]);
                int maxHour = rs.getInt(STRINGS[18]);
                
                FlowSettings ts = new FlowSettings(name, defaultTg, minTg, defaultHour, minHour, maxHour);
                al.add(ts);
            }
        } catch(SQLException e) {
            logger.fatal(STRINGS[14] + sql);
            lastException = e;
            errorMessage = STRINGS[40];
        }
        
        closeResultSet(rs);
        closeStatement(ps);
        checkError();
        
        return al;
    }

    public GranularityBounds getPeriodTG(long t) throws DigitollException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        GranularityBounds ret = null;
        String sql = "";
        long start, end;

        try {
            sql = STRINGS[6] + t + STRINGS[33] + t;
            ps = ds.prepareStatement(sql);

            rs = ps.executeQuery();
            if(rs.next()) {
                start = rs.getLong(STRINGS[38]);
                end = rs.getLong(STRINGS[11]);
                String defTg = rs.getString(STRINGS[2]);
                String minTg = rs.getString(STRINGS[8]);
                String maxTg = rs.getString(STRINGS[45]);

                ret = new GranularityBounds(start, end, defTg, minTg, maxTg);
            }
        } catch(SQLException e) {
            logger.fatal(STRINGS[41] + sql);
            lastException = e;
            errorMessage = STRINGS[4];
        }

        closeResultSet(rs);
        closeStatement(ps);
        checkError();

        return ret;
    }
    
    private void checkError() throws DigitollException {
        if(lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }
    
    private void closeStatement(PreparedStatement ps) {
        try {
            if(ps != null) {
                ps.close();
            }
        } catch(SQLException e) {
            if(lastException == null) {
                lastException = e;
                errorMessage = STRINGS[30];
            }
        }
    }
    
    private void closeResultSet(ResultSet rs) {
        try {
            if(rs != null) {
                rs.close();
            }
        } catch(SQLException e) {
            if(lastException == null) {
                lastException = e;
                errorMessage = STRINGS[7];
            }
        }
    }    
}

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
        int count = decodeStrings("", '\u0016', 109, table, 0);
        decodeStrings("", '\n', 38, table, count);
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

package com.quadetro.netflow.report;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ReportPeriodTypeDao {
    private Connection con;
    private static Logger logger;
    private Exception lastException;
    private String errorMessage;
    
    public void setDataSourceConnection(Connection con) {
        this.con=con;
    }

    public void createReportPeriodType(int orderNo, String periodTypeCode, String periodTypeName, String frequencyName, byte executionMinute, byte executionHour, byte executionDay, byte executionMonth, short executionYear) throws DigitollException{
        if(getReportPeriodType(orderNo)!=null){
            throw new DigitollException(strings[6]+orderNo+strings[4]);
        }else{
            PreparedStatement ps = null;
            lastException = null;
            String INSERT_SQL ="";
            try {
                INSERT_SQL = strings[1];
                ps = con.prepareStatement(INSERT_SQL);   //預準備sql指令                             
                ps.setInt(1, orderNo);
                ps.setString(2, periodTypeCode);
                ps.setString(3, periodTypeName);
                ps.setString(4, frequencyName);
                ps.setByte(5, executionMinute);
                ps.setByte(6, executionHour);
                ps.setByte(7, executionDay);
                ps.setByte(8, executionMonth);
                ps.setShort(9, executionYear);
                ps.executeUpdate();
            }catch(SQLException e){
                logger.fatal(strings[46]+INSERT_SQL+strings[28]+orderNo+strings[22]+periodTypeCode);
                lastException = e;
                errorMessage = strings[27];
            }
            closeStatement(ps);
            throwIfFailed();
        }
    }
    
    public ReportPeriodType getReportPeriodType(int orderNo) throws DigitollException{
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        ReportPeriodType rpt = null;
        String SELECT_SQL ="";
        try {
            SELECT_SQL = strings[17];
            ps = con.prepareStatement(SELECT_SQL);      //預準備sql指令               
            ps.setInt(1, orderNo);
            rs = ps.executeQuery();
            if(rs.next()){
                String code = rs.getString(strings[16]);
                String name = rs.getString(strings[11]);
                String frequency = rs.getString(strings[3]);
                byte minute = rs.getByte(strings[21]);
                byte hour = rs.getByte(strings[50]);
                byte day = rs.getByte(strings[34]);
                byte month = rs.getByte(strings[33]);
                short year = rs.getShort(strings[36]);
                rpt = new ReportPeriodType(orderNo, code, name, frequency, minute, hour, day, month, year);
            }
        }catch(SQLException e){
            logger.fatal(strings[32]+SELECT_SQL+strings[45]+orderNo);
            lastException = e;
            errorMessage = strings[47];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfFailed();
        return rpt;
    }
    
    public String getPeriodTypeCode(int orderNo) throws DigitollException{
        String periodTypeCode = "";
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        String SELECT_SQL = "";
        try {
            SELECT_SQL = strings[40];
            ps = con.prepareStatement(SELECT_SQL);      //預準備sql指令               
            ps.setInt(1, orderNo);
            rs = ps.executeQuery();
            if(rs.next()){
                periodTypeCode = rs.getString(strings[52]);
            }
        }catch (SQLException e){
            logger.fatal(strings[12]+SELECT_SQL+strings[28]+orderNo);
            lastException = e;
            errorMessage = strings[18];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfFailed();
        return periodTypeCode;
    }
    
    public int getOrderNo(String periodTypeCode) throws DigitollException{
        int orderNo = 0;
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        String SELECT_SQL="";
        try {
            SELECT_SQL = strings[10];
            ps = con.prepareStatement(SELECT_SQL);      //預準備sql指令                 
            ps.setString(1, periodTypeCode);
            rs = ps.executeQuery();
            if(rs.next()){
                orderNo = rs.getInt(strings[42]);
            }
        }catch (SQLException e){
            logger.fatal(strings[14]+SELECT_SQL+strings[9]+periodTypeCode);
            lastException = e;
            errorMessage = strings[51];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfFailed();
        return orderNo;
    }


    public void updateReportPeriodType(int oldOrderNo, int orderNo, String periodTypeCode, String periodTypeName, String frequencyName, byte executionMinute, byte executionHour, byte executionDay, byte executionMonth, short executionYear) throws DigitollException{
        if(getReportPeriodType(oldOrderNo)==null){
            throw new DigitollException(strings[31]+oldOrderNo+strings[49]);
        }else{
            PreparedStatement ps = null;
            lastException = null;
            String UPDATE_SQL = "";
            try {
                UPDATE_SQL = strings[43];
                ps = con.prepareStatement(UPDATE_SQL);    //預準備sql指令                             
                ps.setInt(1, orderNo);
                ps.setString(2, periodTypeCode);
                ps.setString(3, periodTypeName);
                ps.setString(4, frequencyName);
                ps.setByte(5, executionMinute);
                ps.setByte(6, executionHour);
                ps.setByte(7, executionDay);
                ps.setByte(8, executionMonth);
                ps.setShort(9, executionYear);
                ps.setInt(10, oldOrderNo);
                ps.executeUpdate();
            }catch(SQLException e){
                logger.fatal(strings[0]+UPDATE_SQL+strings[28]+orderNo+strings[22]+periodTypeCode);
                lastException = e;
                errorMessage = strings[19];
            }
            closeStatement(ps);
            throwIfFailed();
        }
    }
    
    public void deleteReportPeriodType(int orderNo) throws DigitollException{
        PreparedStatement ps = null;
        lastException = null;
        String DELETE_SQL = "";
        try {
            DELETE_SQL = strings[38];
            ps = con.prepareStatement(DELETE_SQL);    //預準備sql指令               
            ps.setInt(1, orderNo);
            ps.executeUpdate();
        }catch(SQLException e){
            logger.fatal(strings[5]+DELETE_SQL+strings[28]+orderNo);
            lastException = e;
            errorMessage = strings[25];
        }
        closeStatement(ps);
        throwIfFailed();
    }
    
    public ArrayList getAll() throws DigitollException{
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        ReportPeriodType rpt;
        ArrayList rptList = new ArrayList();
        String SELECT_SQL = "";
        try{
            SELECT_SQL = strings[48];
            ps = con.prepareStatement(SELECT_SQL, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rs = ps.executeQuery();
            while(rs.next()){
                int orderNo = rs.getInt(strings[35]);
                String code = rs.getString(strings[52]);
                String name = rs.getString(strings[41]);
                String frequency = rs.getString(strings[8]);
                byte minute = rs.getByte(strings[37]);
                byte hour = rs.getByte(strings[15]);
                byte day = rs.getByte(strings[23]);
                byte month = rs.getByte(strings[24]);
                short year = rs.getShort(strings[26]);
                rpt = new ReportPeriodType(orderNo, code, name, frequency, minute, hour, day, month, year);
                rptList.add(rpt);
            }
        }catch(SQLException e){
            logger.fatal(strings[7]+SELECT_SQL);
            lastException = e;
            errorMessage = strings[30];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfFailed();
        return rptList;
    }
    
    public ArrayList getAll(String field, String op, String word) throws DigitollException{
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        ReportPeriodType rpt;
        ArrayList rptList = new ArrayList();
        String SELECT_SQL = "";
        try{
            StringBuilder builder = new StringBuilder();
            SELECT_SQL = builder.append(strings[20]).append(field).append(strings[39]).append(op).append(" ").append(word).toString();
            ps = con.prepareStatement(SELECT_SQL, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rs = ps.executeQuery();
            while(rs.next()){
                int orderNo = rs.getInt(strings[35]);
                String code = rs.getString(strings[52]);
                String name = rs.getString(strings[41]);
                String frequency = rs.getString(strings[8]);
                byte minute = rs.getByte(strings[37]);
                byte hour = rs.getByte(strings[15]);
                byte day = rs.getByte(strings[23]);
                byte month = rs.getByte(strings[24]);
                short year = rs.getShort(strings[26]);
                rpt = new ReportPeriodType(orderNo, code, name, frequency, minute, hour, day, month, year);
                rptList.add(rpt);
            }
        }catch(SQLException e){
            logger.fatal(strings[13]+SELECT_SQL);
            lastException = e;
            errorMessage = strings[44];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfFailed();
        return rptList;
    }
    
    private void throwIfFailed() throws DigitollException{
        if(lastException!=null){
            throw new DigitollException(errorMessage, lastException);
        }
    }

    private void closeStatement(PreparedStatement ps) {
        try{
            if(ps!=null){
                ps.close();
            }
        }catch(SQLException e){
            if(lastException==null){
                lastException = e;
                errorMessage = strings[2];
            }
        }
    }

    private void closeResultSet(ResultSet rs) {
        try{
            if(rs!=null){
                rs.close();
            }
        }catch(SQLException e){
            if(lastException==null){
                lastException = e;
                errorMessage = strings[29];
            }
        }
    }
    private static final String[] strings;
    // Decodes the XOR-encoded string table in chunks, each chunk prefixed by its length.
    static {
        String[] decoded = new String[53];
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        char chunkLength = '\u001e';
        int position = -1;
        decoding: while (true) {
            int key = 115;
            position++;
            String chunk = encoded.substring(position, position + chunkLength);
            int phase = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                for (int k = 0; k < chars.length; k++) {
                    int mask;
                    switch (k % 7) {
                        case 0:
                            mask = 108;
                            break;
                        case 1:
                            mask = 31;
                            break;
                        case 2:
                            mask = 49;
                            break;
                        case 3:
                            mask = 126;
                            break;
                        case 4:
                            mask = 72;
                            break;
                        case 5:
                            mask = 63;
                            break;
                        default:
                            mask = 62;
                            break;
                    }
                    chars[k] = (char) (chars[k] ^ (key ^ mask));
                }
                String value = new String(chars).intern();
                switch (phase) {
                    case 0:
                        decoded[count++] = value;
                        if ((position += chunkLength) < encodedLength) {
                            chunkLength = encoded.charAt(position);
                            break;
                        }
                        break decoding;
                    default:
                        decoded[count++] = value;
                        if ((position += chunkLength) < encodedLength) {
                            chunkLength = encoded.charAt(position);
                            continue decoding;
                        }
                        encoded = "";
                        encodedLength = "".length();
                        chunkLength = '9';
                        position = -1;
                        break;
                }
                key = 13;
                position++;
                chunk = encoded.substring(position, position + chunkLength);
                phase = 0;
            }
        }
        strings = decoded;
        logger = LogManager.getLogger(ReportPeriodTypeDao.class.getName());
    }
    
}

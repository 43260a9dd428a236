package com.quadetro.netflow.report;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;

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
            if (!field.matches("\\w+"))
                throw new SQLException("Not a column: " + field);
            StringBuilder builder = new StringBuilder();
            SELECT_SQL = builder.append(strings[20]).append(Routine.getOP(field, op, word, "")).toString();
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
        String encoded = "Y\r+a^(mk\u0003bxK(,k\tbyS)mm\t2bI8mo\t0dT(mk\u00152h\u0001l\u00d2V\"\u0011Hi\u0018mV\"\u0016B\u001b>(o\u00030yd<(m\u0005-id84o\tb%T>)z\u001e\u001dcT`mo\t0dT(\u0012k\u00152hd/\"{\tn-K)?v\u0003&RO5=z3,lV)a?\n0hJ9(q\u000f;RU- z@bhC).j\u0018+bU\u0013 v\u00027y^`mz\u0014'nN8$p\u0002\u001deT9?3L'u^/8k\u0005-cd(,f@bhC).j\u0018+bU\u0013 p\u00026e\u0017l(g\t!xO%\"q3;hZ>d?:\u0003An\t\u001e?D}!\u001bsa?Sn-\u0004`m @b2\u0017lr3L}!\u001bsd\u001cY\r+a^(mk\u0003bnW#>zL#-H8,k\t/hU8c\u000ey\u001e'|N)#|\u0015\u001dcZ!(\u0010?\r.\u007f^-)fL'uR?9lB)Y\r+a^(mk\u0003bi^ (k\tbyS)mm\t2bI8mo\t0dT(mk\u00152h\u0001l\u0013M\t2bI8mo\t0dT(mk\u00152h\u001b(Y\r+a^(mk\u0003baR?9?\u0018*h\u001b>(o\u00030y\u001b<(m\u0005-i\u001b84o\t17\u001b\u000ey\u001e'|N)#|\u0015\u001dcZ!(\u00133L2hI%\"{L6tK)m|\u0003&h\u001bBL)\u000eHx\u0018mp\u001e&hI\u0013#pL\u0004_t\u0001mm\t2bI8\u0012o\t0dT(\u0012k\u00152h\u001b\u001b\u0005Z>\u0007-K)?v\u0003&RO5=z3!b_)m\"L}\u0010o\t0dT(\u0012k\u00152hd\",r\t,Y\r+a^(mk\u0003b\u007f^-)?\u0018*h\u001b>(o\u00030y\u001b<(m\u0005-i\u001b84o\tbnT((%L(Y\r+a^(mk\u0003baR?9?\u0018*h\u001b>(o\u00030y\u001b<(m\u0005-i\u001b84o\t17\u001b;Y\r+a^(mk\u0003b\u007f^-)?\u0018*h\u001b#?{\t0-U9 }\t0-T*mk\u0004'-I)=p\u001e6-K)?v\u0003&-O5=zVb\u000ez\u0014'nN8$p\u0002\u001deT9?\u0010o\t0dT(\u0012k\u00152hd/\"{\t\u00b6L)\u000eHx\u0018mo\t0dT(\u0012k\u00152hd/\"{\tn-K)?v\u0003&RO5=z3,lV)a?\n0hJ9(q\u000f;RU- z@bhC).j\u0018+bU\u0013 v\u00027y^`mz\u0014'nN8$p\u0002\u001deT9?3L'u^/8k\u0005-cd(,f@bhC).j\u0018+bU\u0013 p\u00026e\u0017l(g\t!xO%\"q3;hZ>mY>\r@\u001b>(o\u00030yd<(m\u0005-id84o\tbZs\t\u001fZL-\u007f_)?@\u0002--\u0006lr+Y\r+a^(mk\u0003b\u007f^-)?\u0018*h\u001b>(o\u00030y\u001b<(m\u0005-i\u001b84o\tbnT((1(Y\r+a^(mk\u0003bxK(,k\tbyS)mm\t2bI8mo\t0dT(mk\u00152h\u0015\u00b4L)\u000eHx\u0018mp\u001e&hI\u0013#p@b}^>$p\b\u001dyB<(@\u000f-i^`mo\t0dT(\u0012k\u00152hd\",r\tn-]>(n\u0019'cX5\u0012q\r/h\u0017l(g\t!xO%\"q3/dU99z@bhC).j\u0018+bU\u0013%p\u00190!\u001b)5z\u000f7yR##@\b#t\u0017l(g\t!xO%\"q3/bU8%3L'u^/8k\u0005-cd5(~\u001ebKi\u0003\u0000?\u001e'}T>9@\u001c'\u007fR#)@\u0018;}^l\u001aW)\u0010H\u001b\u0010z\u0014'nN8$p\u0002\u001d`R\"8k\t\u00133L2hI%\"{L6tK)m|\u0003&h\u001b\rz\u0014'nN8$p\u0002\u001diZ5\u000fz\u0014'nN8$p\u0002\u001d`T\"9w(Y\r+a^(mk\u0003bi^ (k\tbyS)mm\t2bI8mo\t0dT(mk\u00152h\u0015";
        int encodedLength = "Y\r+a^(mk\u0003bxK(,k\tbyS)mm\t2bI8mo\t0dT(mk\u00152h\u0001l\u00d2V\"\u0011Hi\u0018mV\"\u0016B\u001b>(o\u00030yd<(m\u0005-id84o\tb%T>)z\u001e\u001dcT`mo\t0dT(\u0012k\u00152hd/\"{\tn-K)?v\u0003&RO5=z3,lV)a?\n0hJ9(q\u000f;RU- z@bhC).j\u0018+bU\u0013 v\u00027y^`mz\u0014'nN8$p\u0002\u001deT9?3L'u^/8k\u0005-cd(,f@bhC).j\u0018+bU\u0013 p\u00026e\u0017l(g\t!xO%\"q3;hZ>d?:\u0003An\t\u001e?D}!\u001bsa?Sn-\u0004`m @b2\u0017lr3L}!\u001bsd\u001cY\r+a^(mk\u0003bnW#>zL#-H8,k\t/hU8c\u000ey\u001e'|N)#|\u0015\u001dcZ!(\u0010?\r.\u007f^-)fL'uR?9lB)Y\r+a^(mk\u0003bi^ (k\tbyS)mm\t2bI8mo\t0dT(mk\u00152h\u0001l\u0013M\t2bI8mo\t0dT(mk\u00152h\u001b(Y\r+a^(mk\u0003baR?9?\u0018*h\u001b>(o\u00030y\u001b<(m\u0005-i\u001b84o\t17\u001b\u000ey\u001e'|N)#|\u0015\u001dcZ!(\u00133L2hI%\"{L6tK)m|\u0003&h\u001bBL)\u000eHx\u0018mp\u001e&hI\u0013#pL\u0004_t\u0001mm\t2bI8\u0012o\t0dT(\u0012k\u00152h\u001b\u001b\u0005Z>\u0007-K)?v\u0003&RO5=z3!b_)m\"L}\u0010o\t0dT(\u0012k\u00152hd\",r\t,Y\r+a^(mk\u0003b\u007f^-)?\u0018*h\u001b>(o\u00030y\u001b<(m\u0005-i\u001b84o\tbnT((%L(Y\r+a^(mk\u0003baR?9?\u0018*h\u001b>(o\u00030y\u001b<(m\u0005-i\u001b84o\t17\u001b;Y\r+a^(mk\u0003b\u007f^-)?\u0018*h\u001b#?{\t0-U9 }\t0-T*mk\u0004'-I)=p\u001e6-K)?v\u0003&-O5=zVb\u000ez\u0014'nN8$p\u0002\u001deT9?\u0010o\t0dT(\u0012k\u00152hd/\"{\t\u00b6L)\u000eHx\u0018mo\t0dT(\u0012k\u00152hd/\"{\tn-K)?v\u0003&RO5=z3,lV)a?\n0hJ9(q\u000f;RU- z@bhC).j\u0018+bU\u0013 v\u00027y^`mz\u0014'nN8$p\u0002\u001deT9?3L'u^/8k\u0005-cd(,f@bhC).j\u0018+bU\u0013 p\u00026e\u0017l(g\t!xO%\"q3;hZ>mY>\r@\u001b>(o\u00030yd<(m\u0005-id84o\tbZs\t\u001fZL-\u007f_)?@\u0002--\u0006lr+Y\r+a^(mk\u0003b\u007f^-)?\u0018*h\u001b>(o\u00030y\u001b<(m\u0005-i\u001b84o\tbnT((1(Y\r+a^(mk\u0003bxK(,k\tbyS)mm\t2bI8mo\t0dT(mk\u00152h\u0015\u00b4L)\u000eHx\u0018mp\u001e&hI\u0013#p@b}^>$p\b\u001dyB<(@\u000f-i^`mo\t0dT(\u0012k\u00152hd\",r\tn-]>(n\u0019'cX5\u0012q\r/h\u0017l(g\t!xO%\"q3/dU99z@bhC).j\u0018+bU\u0013%p\u00190!\u001b)5z\u000f7yR##@\b#t\u0017l(g\t!xO%\"q3/bU8%3L'u^/8k\u0005-cd5(~\u001ebKi\u0003\u0000?\u001e'}T>9@\u001c'\u007fR#)@\u0018;}^l\u001aW)\u0010H\u001b\u0010z\u0014'nN8$p\u0002\u001d`R\"8k\t\u00133L2hI%\"{L6tK)m|\u0003&h\u001b\rz\u0014'nN8$p\u0002\u001diZ5\u000fz\u0014'nN8$p\u0002\u001d`T\"9w(Y\r+a^(mk\u0003bi^ (k\tbyS)mm\t2bI8mo\t0dT(mk\u00152h\u0015".length();
        char chunkLength = '\u0029';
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
                        encoded = "\u0004jY\u00100FZ\u000e|c\n SA%'sU\u001f V\u0013\u0015}\u001c\u0012!V\u0013\u0015zYS7WC\u000e`HS5WA\b}XS1KC\u0004<\u000fM2S\u0001!WAA|I\u001e'WAA\u001d'sU\u001f V\u0013\u0015}\u001c\u0010)]@\u00042]S7W@\u0014~HS6WGO''sU\u001f V\u0013\u0015}\u001c\u001f,AGAfT\u0016e@V\u0011}N\u0007eBV\u0013{S\u0017eFJ\u0011wO]\u00133wL\u001c7F\u0013\u0011wN\u001a*V\u0013\u0015kL\u0016e''sU\u001f V\u0013\u0015}\u001c\u0001 SWAfT\u0016e@V\u0011}N\u0007eBV\u0013{S\u0017eFJ\u0011w\u0006S\u000f\u0004jY\u00100FZ\u000e|c\u001e*\\G\t\r\u0004jY\u00100FZ\u000e|c\u0017$K\b\u000e`X\u00167m]\u000e\u000e\u0004jY\u00100FZ\u000e|c\n SA\u0010\u0004jY\u00100FZ\u000e|c\u001e,\\F\u0015w1%Wp6\u0011w\u0013'@s>e@V\u0011}N\u0007\u001aBV\u0013{S\u0017\u001aFJ\u0011w\u001c$\rwa$2S\u0001!WA>|SSx\u0012\f\u0001AB2Wp6\u0006f\u0013\u0011wN\u001a*Vl\u0015kL\u0016\u001aQ\\\u0005w\u001c5\u0017}~A`Y\u0003*@G>bY\u0001,]W>fE\u0003 \u0012d)Wn6e]A\u0005wN,+]\u0013\\2\u0003\u0010\u0011wN\u001a*Vl\u0015kL\u0016\u001a\\R\fw\b\u000e`X\u00167m]\u000e\u00e34Bx2\u0011w\u0013\u0013wL\u001c7Fl\u0011wN\u001a*Vl\u0015kL\u0016eav52S\u0001!WA>|SSx\u0012\fM2L\u00167[\\\u0005MH\n5Wl\u0002}X\u0016e\u000f\u0013^>\u001c\u0003 @Z\u000evc\u0007<BV>|]\u001e \u0012\u000eA-\u0010S#@V\u0010gY\u001d&Kl\u000fsQ\u0016e\u000f\u0013^>\u001c\u0016=WP\u0014fU\u001c+m^\b|I\u0007 \u0012\u000eA-\u0010S JV\u0002gH\u001a*\\l\t}I\u0001e\u000f\u0013^>\u001c\u0016=WP\u0014fU\u001c+mW\u0000k\u001cNe\r\u001fAwD\u0016&GG\b}R,(]]\u0015z\u001cNe\r\u001fAwD\u0016&GG\b}R,<WR\u00132\u0001Sz\u0012d)Wn6e]A\u0005wN,+]\u0013\\2\u0003''sU\u001f V\u0013\u0015}\u001c\u001f,AGAfT\u0016e@V\u0011}N\u0007eBV\u0013{S\u0017eFJ\u0011wO]\u000fM2S\u0001!WAA|I\u001e'WAA&'sU\u001f V\u0013\u0015}\u001c\u0012!V\u0013\u0015zYS7WC\u000e`HS5WA\b}XS1KC\u0004(\u001c&'sU\u001f V\u0013\u0015}\u001c\u0001 SWAfT\u0016e@V\u0011}N\u0007eBV\u0013{S\u0017eFJ\u0011w\u0012\u00bf2Wp6\u0006f\u0013\u000e`X\u00167m]\u000e>\u001c\u0003 @Z\u000evc\u0007<BV>qS\u0017 \u001e\u0013\u0011wN\u001a*Vl\u0015kL\u0016\u001a\\R\fw\u0010S#@V\u0010gY\u001d&Kl\u000fsQ\u0016i\u0012V\u0019w_\u00061[\\\u000fMQ\u001a+GG\u0004>\u001c\u0016=WP\u0014fU\u001c+m[\u000egN_eWK\u0004qI\u0007,]]>v]\ni\u0012V\u0019w_\u00061[\\\u000fMQ\u001c+F[M2Y\u000b QF\u0015{S\u001d\u001aKV\u0000`\u001c5\u0017}~A`Y\u0003*@G>bY\u0001,]W>fE\u0003 \u0012|3Vy!epjA}N\u0017 @l\u000f}\u0010AvS\u00166\u0012]\u000ef\u001c\u0016=[@\u0015<\u000e\u0004jY\u00100FZ\u000e|c\u001b*GA:'sU\u001f V\u0013\u0015}\u001c\u0001 SWAfT\u0016e]A\u0005wNS+G^\u0003wNS*T\u0013\u0015zYS7WC\u000e`HS5WA\b}XS1KC\u0004<\u0010\u0011wN\u001a*Vl\u0015kL\u0016\u001aQ\\\u0005w";
                        encodedLength = "\u0004jY\u00100FZ\u000e|c\n SA%'sU\u001f V\u0013\u0015}\u001c\u0012!V\u0013\u0015zYS7WC\u000e`HS5WA\b}XS1KC\u0004<\u000fM2S\u0001!WAA|I\u001e'WAA\u001d'sU\u001f V\u0013\u0015}\u001c\u0010)]@\u00042]S7W@\u0014~HS6WGO''sU\u001f V\u0013\u0015}\u001c\u001f,AGAfT\u0016e@V\u0011}N\u0007eBV\u0013{S\u0017eFJ\u0011wO]\u00133wL\u001c7F\u0013\u0011wN\u001a*V\u0013\u0015kL\u0016e''sU\u001f V\u0013\u0015}\u001c\u0001 SWAfT\u0016e@V\u0011}N\u0007eBV\u0013{S\u0017eFJ\u0011w\u0006S\u000f\u0004jY\u00100FZ\u000e|c\u001e*\\G\t\r\u0004jY\u00100FZ\u000e|c\u0017$K\b\u000e`X\u00167m]\u000e\u000e\u0004jY\u00100FZ\u000e|c\n SA\u0010\u0004jY\u00100FZ\u000e|c\u001e,\\F\u0015w1%Wp6\u0011w\u0013'@s>e@V\u0011}N\u0007\u001aBV\u0013{S\u0017\u001aFJ\u0011w\u001c$\rwa$2S\u0001!WA>|SSx\u0012\f\u0001AB2Wp6\u0006f\u0013\u0011wN\u001a*Vl\u0015kL\u0016\u001aQ\\\u0005w\u001c5\u0017}~A`Y\u0003*@G>bY\u0001,]W>fE\u0003 \u0012d)Wn6e]A\u0005wN,+]\u0013\\2\u0003\u0010\u0011wN\u001a*Vl\u0015kL\u0016\u001a\\R\fw\b\u000e`X\u00167m]\u000e\u00e34Bx2\u0011w\u0013\u0013wL\u001c7Fl\u0011wN\u001a*Vl\u0015kL\u0016eav52S\u0001!WA>|SSx\u0012\fM2L\u00167[\\\u0005MH\n5Wl\u0002}X\u0016e\u000f\u0013^>\u001c\u0003 @Z\u000evc\u0007<BV>|]\u001e \u0012\u000eA-\u0010S#@V\u0010gY\u001d&Kl\u000fsQ\u0016e\u000f\u0013^>\u001c\u0016=WP\u0014fU\u001c+m^\b|I\u0007 \u0012\u000eA-\u0010S JV\u0002gH\u001a*\\l\t}I\u0001e\u000f\u0013^>\u001c\u0016=WP\u0014fU\u001c+mW\u0000k\u001cNe\r\u001fAwD\u0016&GG\b}R,(]]\u0015z\u001cNe\r\u001fAwD\u0016&GG\b}R,<WR\u00132\u0001Sz\u0012d)Wn6e]A\u0005wN,+]\u0013\\2\u0003''sU\u001f V\u0013\u0015}\u001c\u001f,AGAfT\u0016e@V\u0011}N\u0007eBV\u0013{S\u0017eFJ\u0011wO]\u000fM2S\u0001!WAA|I\u001e'WAA&'sU\u001f V\u0013\u0015}\u001c\u0012!V\u0013\u0015zYS7WC\u000e`HS5WA\b}XS1KC\u0004(\u001c&'sU\u001f V\u0013\u0015}\u001c\u0001 SWAfT\u0016e@V\u0011}N\u0007eBV\u0013{S\u0017eFJ\u0011w\u0012\u00bf2Wp6\u0006f\u0013\u000e`X\u00167m]\u000e>\u001c\u0003 @Z\u000evc\u0007<BV>qS\u0017 \u001e\u0013\u0011wN\u001a*Vl\u0015kL\u0016\u001a\\R\fw\u0010S#@V\u0010gY\u001d&Kl\u000fsQ\u0016i\u0012V\u0019w_\u00061[\\\u000fMQ\u001a+GG\u0004>\u001c\u0016=WP\u0014fU\u001c+m[\u000egN_eWK\u0004qI\u0007,]]>v]\ni\u0012V\u0019w_\u00061[\\\u000fMQ\u001c+F[M2Y\u000b QF\u0015{S\u001d\u001aKV\u0000`\u001c5\u0017}~A`Y\u0003*@G>bY\u0001,]W>fE\u0003 \u0012|3Vy!epjA}N\u0017 @l\u000f}\u0010AvS\u00166\u0012]\u000ef\u001c\u0016=[@\u0015<\u000e\u0004jY\u00100FZ\u000e|c\u001b*GA:'sU\u001f V\u0013\u0015}\u001c\u0001 SWAfT\u0016e]A\u0005wNS+G^\u0003wNS*T\u0013\u0015zYS7WC\u000e`HS5WA\b}XS1KC\u0004<\u0010\u0011wN\u001a*Vl\u0015kL\u0016\u001aQ\\\u0005w".length();
                        chunkLength = '\u000e';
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

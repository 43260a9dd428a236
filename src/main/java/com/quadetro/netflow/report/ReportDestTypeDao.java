package com.quadetro.netflow.report;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

public class ReportDestTypeDao
{
    private Connection conn;
    private static Logger logger;
    private Exception lastException;
    private String errorMessage;
    private static final String[] strings;
    
    static {
        // Decodes the string table: two blocks of length-prefixed segments, each character xor-ed with a seed and a 7-entry key
        final String[] decoded = new String[35];
        int count = 0;
        String encoded = "\u0003\u0015N_\u0001O\u000f1\u001b\u0007P\bD\\ TF\u0013\u0016N\\0\u0018S\u0013\u0017N[k\u0010!\u0011TG\rEN1\u001dH];H@!\u0011+\u0003\u0015N_\u0001O\u000f1\u001b\u0007R\u0000O\u000f1\u001cB\u0013\u0016N_*\u0006S\u0013\u0000N\\1\u001dIR\u0010B@+TSJ\u0014N\u0015e\ne;uw!y\u000f\u0007-\u0007V\u00161kv'\u007f\u000f!\u0011TG\rEN1\u001dH];H@!\u0011\u000b\u0013\u0000N\\1\u001dIR\u0010B@++IR\tN\u000f\u0003&h~DYJ5\u001bUG;OJ6\u0000xG\u001d[Je#ov6n\u000f!\u0011TG;_V5\u0011xZ\u0000\u000b\u0012eK`\f:tv6\u007f\u000f\f:s|DYJ5\u001bUG;OJ6\u0000xG\u001d[Je\\CV\u0017_p1\rWV;BKiTCV\u0017_F+\u0015SZ\u000bEp&\u001bCVH\u000bK \u0007SZ\nJ[,\u001bIl\nJB ]\u0007e%gz\u0000'\u0007\u001b[\u0007\u000fzX\u0007\fM*\u0003\u0015N_\u0001O\u000f1\u001b\u0007R\u0000O\u000f1\u001cB\u0013\u0016N_*\u0006S\u0013\u0000N\\1\u001dIR\u0010B@+TSJ\u0014N\u0001\u0010e\u0015KA\u0001JK<TBK\rX[6Zo\u0010$cr0n\u000f7\u0011W\\\u0016_p!\u0011TG;_V5\u0011\u0007`!\u007f\u000f!\u0011TG;_V5\u0011xZ\u0000\u000b\u0012eK\u000b\u0013\u0000N\\1\u001dIR\u0010B@++D\\\u0000N\u000fxT\u0018\u001fDOJ6\u0000N]\u0005_F*\u001ax]\u0005FJeI\u0007\fD|g\u0000&b\u0013\u0000N\\1+SJ\u0014Np,\u0010\u0007\u000eD\u0014\u0013iTCV\u0017_F+\u0015SZ\u000bE\u000f1\rWVD\u0013iTCV\u0017_F+\u0015SZ\u000bE\u000f&\u001bCVD\u0010!\u0011TG\rEN1\u001dH];EN(\u0011T\u00161kv'\u007f\u000f!\u0011TG;_V5\u0011xZ\u0000\u0007\u000f!\u0011TG\rEN1\u001dH];H@!\u0011\u000b\u0013\u0000N\\1\u001dIR\u0010B@++IR\tN\u000f\u0003&h~DYJ5\u001bUG;OJ6\u0000xG\u001d[Je#ov6n\u000f\u001c\u0003\u0015N_\u0001O\u000f1\u001b\u0007P\bD\\ TF\u0013\u0017_N1\u0011JV\n_\u00013\u00011kv0n\u000f\u0003&h~DYJ5\u001bUG;OJ6\u0000xG\u001d[Je#ov6n\u000f!\u0011TG;_V5\u0011xZ\u0000\u000b\u0012eK\u0013iTCV\u0017_F+\u0015SZ\u000bE\u000f&\u001bCVD\u0018\u0017\u0011W\\\u0016_\u000f!\u0011TG\rEN1\u001dH]D_V5\u0011\u0007";
        int length = encoded.length();
        char segmentLength = '\u001d';
        int pos = -1;
        int seed = 65;
        boolean secondPart = false;
        while (true) {
            ++pos;
            final char[] charArray = encoded.substring(pos, pos + segmentLength).toCharArray();
            for (int k = 0; k < charArray.length; ++k) {
                int key;
                switch (k % 7) {
                    case 0:
                        key = 4;
                        break;
                    case 1:
                        key = 53;
                        break;
                    case 2:
                        key = 102;
                        break;
                    case 3:
                        key = 114;
                        break;
                    case 4:
                        key = 37;
                        break;
                    case 5:
                        key = 106;
                        break;
                    default:
                        key = 110;
                        break;
                }
                charArray[k] = (char)(charArray[k] ^ (seed ^ key));
            }
            decoded[count++] = new String(charArray).intern();
            if ((pos += segmentLength) < length) {
                segmentLength = encoded.charAt(pos);
                continue;
            }
            if (secondPart) {
                break;
            }
            encoded = "gq*;e+kU\u007fc%e./\u0001d+2 =.Q\u007f1# +.Rd*9a;\"N~c#y?.\u000fcrU\u000f\u0012C\u001bkEu0#_;2Qu\u001c>dckEu0#i!*Uy,9_,$Euowd*8Uy-6t&$OO-6m*kgB\f\u001a =.Q\u007f1#_+.Rd\u001c#y?.\u0001_\u0011\u0013E\u001dkcIc3e<?~d:'e\u0010\"E\u0013\r0'2s;\"Oq7>o!kUi32 ,gq*;e+kU\u007fc;i<?\u0001d+2 =.Q\u007f1# +.Rd*9a;\"N~c#y?.R>-gq*;e+kU\u007fc;i<?\u0001d+2 =.Q\u007f1# +.Rd*9a;\"N~c#y?.R*c\u0010Eu0#i!*Uy,9_!*Lu,gq*;e+kU\u007fc%e./\u0001d+2 =.Q\u007f1# +.Rd*9a;\"N~c#y?.\u001b0-gq*;e+kU\u007fc3e#.Uuc#h*kSu38r;kEu0#i!*Uy,9 ;2Qum.gq*;e+kU\u007fc\"p+*Uuc#h*kSu38r;kEu0#i!*Uy,9 ;2Quyw\u0018su38r;kEu0#i!*Uy,9 ;2Quc\fEu0#_;2Qu\u001c>d\fEu0#_;2Qu\u001c>d,gq*;e+kU\u007fc;i<?\u0001d+2 =.Q\u007f1# +.Rd*9a;\"N~c#y?.R>.gq*;e+kU\u007fc3e#.Uuc#h*kSu38r;kEu0#i!*Uy,9 ;2Quyw\u0010Eu0#i!*Uy,9_,$Eu-gq*;e+kU\u007fc;i<?\u0001d+2 =.Q\u007f1# +.Rd*9a;\"N~c#y?.R*c\u0010\u0001t,2so%Ndc2x&8U>-gq*;e+kU\u007fc\"p+*Uuc#h*kSu38r;kEu0#i!*Uy,9 ;2Qum";
            length = encoded.length();
            segmentLength = '\u002b';
            pos = -1;
            seed = 37;
            secondPart = true;
        }
        strings = decoded;
        ReportDestTypeDao.logger = LogManager.getLogger(ReportDestTypeDao.class.getName());
    }
    
    public void setDataSourceConnection(final Connection conn) {
        this.conn = conn;
    }
    
    public void addReportDestType(final int i, final String s, final String s2) throws DigitollException {
        PreparedStatement preparedStatement = null;
        if (this.getReportDestType(i) != null) {
            throw new DigitollException(String.valueOf(ReportDestTypeDao.strings[26]) + i + ReportDestTypeDao.strings[7]);
        }
        this.lastException = null;
        String sql = "";
        try {
            sql = ReportDestTypeDao.strings[5];
            preparedStatement = this.conn.prepareStatement(sql);
            preparedStatement.setInt(1, i);
            preparedStatement.setString(2, s);
            preparedStatement.setString(3, s2);
            preparedStatement.executeUpdate();
        }
        catch (SQLException ex) {
            ReportDestTypeDao.logger.fatal(String.valueOf(ReportDestTypeDao.strings[2]) + sql + ReportDestTypeDao.strings[19] + i + ReportDestTypeDao.strings[10] + s);
            this.lastException = ex;
            this.errorMessage = ReportDestTypeDao.strings[6];
        }
        this.closeStatement(preparedStatement);
        this.throwIfError();
    }
    
    public ReportDestType getReportDestType(final int i) throws DigitollException {
        ReportDestType reportDestType = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        final String[] flags = ReportMMCategory.getFlags();
        this.lastException = null;
        String sql = "";
        try {
            sql = ReportDestTypeDao.strings[4];
            preparedStatement = this.conn.prepareStatement(sql);
            preparedStatement.setInt(1, i);
            resultSet = preparedStatement.executeQuery();
            if (flags != null || resultSet.next()) {
                final String string = resultSet.getString(ReportDestTypeDao.strings[31]);
                final String string2 = resultSet.getString(ReportDestTypeDao.strings[22]);
                reportDestType = new ReportDestType(i, string, string2);
            }
        }
        catch (SQLException ex) {
            ReportDestTypeDao.logger.fatal(String.valueOf(ReportDestTypeDao.strings[23]) + sql + ReportDestTypeDao.strings[9] + i);
            this.lastException = ex;
            this.errorMessage = ReportDestTypeDao.strings[17];
        }
        this.closeResultSet(resultSet);
        this.closeStatement(preparedStatement);
        this.throwIfError();
        return reportDestType;
    }
    
    public void updateReportDestType(final int i, final int n, final String s, final String s2) throws DigitollException {
        PreparedStatement preparedStatement = null;
        if (this.getReportDestType(i) == null) {
            throw new DigitollException(String.valueOf(ReportDestTypeDao.strings[16]) + i + ReportDestTypeDao.strings[33]);
        }
        this.lastException = null;
        String sql = "";
        try {
            sql = ReportDestTypeDao.strings[8];
            preparedStatement = this.conn.prepareStatement(sql);
            preparedStatement.setInt(1, n);
            preparedStatement.setString(2, s);
            preparedStatement.setString(3, s2);
            preparedStatement.setInt(4, i);
            preparedStatement.executeUpdate();
        }
        catch (SQLException ex) {
            ReportDestTypeDao.logger.fatal(String.valueOf(ReportDestTypeDao.strings[25]) + sql + ReportDestTypeDao.strings[9] + n + ReportDestTypeDao.strings[15] + s);
            this.lastException = ex;
            this.errorMessage = ReportDestTypeDao.strings[34];
        }
        this.closeStatement(preparedStatement);
        this.throwIfError();
    }
    
    public void deleteReportDestType(final int i) throws DigitollException {
        PreparedStatement preparedStatement = null;
        this.lastException = null;
        String sql = "";
        try {
            sql = ReportDestTypeDao.strings[14];
            preparedStatement = this.conn.prepareStatement(sql);
            preparedStatement.setInt(1, i);
            preparedStatement.executeUpdate();
        }
        catch (SQLException ex) {
            ReportDestTypeDao.logger.fatal(String.valueOf(ReportDestTypeDao.strings[30]) + sql + ReportDestTypeDao.strings[9] + i);
            this.lastException = ex;
            this.errorMessage = ReportDestTypeDao.strings[24];
        }
        this.closeStatement(preparedStatement);
        this.throwIfError();
    }
    
    public ArrayList<ReportDestType> getReportDestTypeList(final HashMap<String, ReportDestType> hashMap) throws DigitollException {
        PreparedStatement preparedStatement = null;
        final String[] flags = ReportMMCategory.getFlags();
        ResultSet set = null;
        this.lastException = null;
        final ArrayList<ReportDestType> list = new ArrayList<ReportDestType>();
        String sql = "";
        try {
            sql = ReportDestTypeDao.strings[18];
            preparedStatement = this.conn.prepareStatement(sql, 1003, 1007);
            set = preparedStatement.executeQuery();
            while (set.next()) {
                final int int1 = set.getInt(ReportDestTypeDao.strings[27]);
                final String string = set.getString(ReportDestTypeDao.strings[31]);
                final String string2 = set.getString(ReportDestTypeDao.strings[22]);
                final ReportDestType reportDestType = new ReportDestType(int1, string, string2);
                list.add(reportDestType);
                hashMap.put(string, reportDestType);
                if (flags != null) {
                    return list;
                }
            }
        }
        catch (SQLException ex) {
            ReportDestTypeDao.logger.fatal(String.valueOf(ReportDestTypeDao.strings[32]) + sql);
            this.lastException = ex;
            this.errorMessage = ReportDestTypeDao.strings[29];
        }
        this.closeResultSet(set);
        this.closeStatement(preparedStatement);
        this.throwIfError();
        return list;
    }
    
    public ArrayList<ReportDestType> getReportDestTypeList(final String s, final String s2, final String s3, final HashMap<String, ReportDestType> hashMap) throws DigitollException {
        PreparedStatement preparedStatement = null;
        final String[] flags = ReportMMCategory.getFlags();
        ResultSet set = null;
        this.lastException = null;
        ReportDestType reportDestType = null;
        final ArrayList<ReportDestType> list = new ArrayList<ReportDestType>();
        String sql = "";
        try {
            sql = String.valueOf(ReportDestTypeDao.strings[12]) + s + ReportDestTypeDao.strings[3] + s2 + " " + s3;
            preparedStatement = this.conn.prepareStatement(sql, 1003, 1007);
            set = preparedStatement.executeQuery();
            while (set.next()) {
                final int int1 = set.getInt(ReportDestTypeDao.strings[28]);
                final String string = set.getString(ReportDestTypeDao.strings[1]);
                final String string2 = set.getString(ReportDestTypeDao.strings[11]);
                reportDestType = new ReportDestType(int1, string, string2);
                list.add(reportDestType);
                hashMap.put(string, reportDestType);
                if (flags != null) {
                    return list;
                }
            }
        }
        catch (SQLException ex) {
            ReportDestTypeDao.logger.fatal(String.valueOf(ReportDestTypeDao.strings[21]) + sql);
            this.lastException = ex;
            this.errorMessage = ReportDestTypeDao.strings[20];
        }
        this.closeResultSet(set);
        this.closeStatement(preparedStatement);
        this.throwIfError();
        return list;
    }
    
    private void throwIfError() throws DigitollException {
        if (this.lastException != null) {
            throw new DigitollException(this.errorMessage, this.lastException);
        }
    }
    
    // A close failure is only recorded when no earlier error is pending
    private void closeStatement(final PreparedStatement preparedStatement) {
        final String[] flags = ReportMMCategory.getFlags();
        if (flags == null && preparedStatement == null) {
            return;
        }
        try {
            preparedStatement.close();
        }
        catch (SQLException ex) {
            if (flags == null) {
                if (this.lastException != null) {
                    return;
                }
                this.lastException = ex;
            }
            this.errorMessage = ReportDestTypeDao.strings[13];
        }
    }
    
    private void closeResultSet(final ResultSet set) {
        final String[] flags = ReportMMCategory.getFlags();
        if (flags == null && set == null) {
            return;
        }
        try {
            set.close();
        }
        catch (SQLException ex) {
            if (flags == null) {
                if (this.lastException != null) {
                    return;
                }
                this.lastException = ex;
            }
            this.errorMessage = ReportDestTypeDao.strings[0];
        }
    }
}

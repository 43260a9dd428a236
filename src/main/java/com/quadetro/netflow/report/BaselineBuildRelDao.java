package com.quadetro.netflow.report;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BaselineBuildRelDao {

	private Connection connection;
	private static Logger logger;
	private Exception lastException;
	private String errorMessage;
	private static final String[] STRINGS;
	
    public void setDataSourceConnection(final Connection connection) {
        this.connection = connection;
    }
    
    public void addBaselineBuildRel(final int id, final String baselineField, final String relOp, final int sampleCount, final int exceptionalHours, final String note) throws DigitollException {
        final BaselineBuildRel baselineBuildRel = this.getBaselineBuildRel(id, baselineField, relOp);
        if (baselineBuildRel != null) {
            throw new DigitollException(BaselineBuildRelDao.STRINGS[24] + id + BaselineBuildRelDao.STRINGS[2] + baselineField + BaselineBuildRelDao.STRINGS[11] + relOp + BaselineBuildRelDao.STRINGS[27]);
        }
        PreparedStatement preparedStatement = null;
        this.lastException = null;
        String sql = "";
        try {
            sql = BaselineBuildRelDao.STRINGS[12];
            preparedStatement = this.connection.prepareStatement(sql);
            preparedStatement.setInt(1, id);
            preparedStatement.setString(2, baselineField);
            preparedStatement.setString(3, relOp);
            preparedStatement.setInt(4, sampleCount);
            preparedStatement.setInt(5, exceptionalHours);
            preparedStatement.setString(6, note);
            preparedStatement.executeUpdate();
        }
        catch (SQLException ex) {
            BaselineBuildRelDao.logger.fatal(BaselineBuildRelDao.STRINGS[10] + sql);
            this.lastException = ex;
            this.errorMessage = BaselineBuildRelDao.STRINGS[17];
        }
        this.closeStatement(preparedStatement);
        this.checkError();
    }
	
    public BaselineBuildRel getBaselineBuildRel(final int id, final String baselineField, final String relOp) throws DigitollException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        this.lastException = null;
        BaselineBuildRel baselineBuildRel = null;
        String sql = "";
        try {
            sql = BaselineBuildRelDao.STRINGS[15];
            preparedStatement = this.connection.prepareStatement(sql);
            preparedStatement.setInt(1, id);
            preparedStatement.setString(2, baselineField);
            preparedStatement.setString(3, relOp);
            resultSet = preparedStatement.executeQuery();
            if (resultSet.next()) {
                final int sampleCount = resultSet.getInt(BaselineBuildRelDao.STRINGS[16]);
                final int exceptionalHours = resultSet.getInt(BaselineBuildRelDao.STRINGS[5]);
                final String note = resultSet.getString(BaselineBuildRelDao.STRINGS[39]);
                baselineBuildRel = new BaselineBuildRel(id, baselineField, relOp, sampleCount, exceptionalHours, note);
            }
        }
        catch (SQLException ex) {
            BaselineBuildRelDao.logger.fatal(BaselineBuildRelDao.STRINGS[3] + sql);
            this.lastException = ex;
            this.errorMessage = BaselineBuildRelDao.STRINGS[32];
        }
        this.closeResultSet(resultSet);
        this.closeStatement(preparedStatement);
        this.checkError();
        return baselineBuildRel;
    }
    
    public BaselineBuildRel getFirstBaselineBuildRel(final int id) throws DigitollException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        this.lastException = null;
        BaselineBuildRel baselineBuildRel = null;
        String sql = "";
        try {
            sql = BaselineBuildRelDao.STRINGS[38];
            preparedStatement = this.connection.prepareStatement(sql);
            preparedStatement.setInt(1, id);
            resultSet = preparedStatement.executeQuery();
            if (resultSet.next()) {
                final String baselineField = resultSet.getString(BaselineBuildRelDao.STRINGS[9]);
                final String relOp = resultSet.getString(BaselineBuildRelDao.STRINGS[6]);
                final int sampleCount = resultSet.getInt(BaselineBuildRelDao.STRINGS[16]);
                final int exceptionalHours = resultSet.getInt(BaselineBuildRelDao.STRINGS[5]);
                final String note = resultSet.getString(BaselineBuildRelDao.STRINGS[39]);
                baselineBuildRel = new BaselineBuildRel(id, baselineField, relOp, sampleCount, exceptionalHours, note);
            }
        }
        catch (SQLException ex) {
            BaselineBuildRelDao.logger.fatal(BaselineBuildRelDao.STRINGS[0] + sql);
            this.lastException = ex;
            this.errorMessage = BaselineBuildRelDao.STRINGS[25];
        }
        this.closeResultSet(resultSet);
        this.closeStatement(preparedStatement);
        this.checkError();
        return baselineBuildRel;
    }
    
    public void updateBaselineBuildRel(final int id, final String baselineField, final String relOp, final int sampleCount, final int exceptionalHours, final String note) throws DigitollException {
        final BaselineBuildRel baselineBuildRel = this.getBaselineBuildRel(id, baselineField, relOp);
        if (baselineBuildRel == null) {
            throw new DigitollException(BaselineBuildRelDao.STRINGS[14] + id + BaselineBuildRelDao.STRINGS[21] + baselineField + BaselineBuildRelDao.STRINGS[45] + relOp + BaselineBuildRelDao.STRINGS[37]);
        }
        PreparedStatement preparedStatement = null;
        this.lastException = null;
        String sql = "";
        try {
            sql = BaselineBuildRelDao.STRINGS[43];
            preparedStatement = this.connection.prepareStatement(sql);
            preparedStatement.setInt(1, sampleCount);
            preparedStatement.setInt(2, exceptionalHours);
            preparedStatement.setString(3, note);
            preparedStatement.setInt(4, id);
            preparedStatement.setString(5, baselineField);
            preparedStatement.setString(6, relOp);
            preparedStatement.executeUpdate();
        }
        catch (SQLException ex) {
            BaselineBuildRelDao.logger.fatal(BaselineBuildRelDao.STRINGS[4] + sql);
            this.lastException = ex;
            this.errorMessage = BaselineBuildRelDao.STRINGS[1];
        }
        this.closeStatement(preparedStatement);
        this.checkError();
    }
    
    public void deleteBaselineBuildRel(final int id, final String baselineField, final String relOp) throws DigitollException {
        PreparedStatement preparedStatement = null;
        this.lastException = null;
        String sql = "";
        try {
            sql = BaselineBuildRelDao.STRINGS[31];
            preparedStatement = this.connection.prepareStatement(sql);
            preparedStatement.setInt(1, id);
            preparedStatement.setString(2, baselineField);
            preparedStatement.setString(3, relOp);
            preparedStatement.executeUpdate();
        }
        catch (SQLException ex) {
            BaselineBuildRelDao.logger.fatal(BaselineBuildRelDao.STRINGS[20] + sql);
            this.lastException = ex;
            this.errorMessage = BaselineBuildRelDao.STRINGS[23];
        }
        this.closeStatement(preparedStatement);
        this.checkError();
    }
    
    public void deleteBaselineBuildRel(final int id) throws DigitollException {
        PreparedStatement preparedStatement = null;
        this.lastException = null;
        String sql = "";
        try {
            sql = BaselineBuildRelDao.STRINGS[29];
            preparedStatement = this.connection.prepareStatement(sql);
            preparedStatement.setInt(1, id);
            preparedStatement.executeUpdate();
        }
        catch (SQLException ex) {
            BaselineBuildRelDao.logger.fatal(BaselineBuildRelDao.STRINGS[8] + sql);
            this.lastException = ex;
            this.errorMessage = BaselineBuildRelDao.STRINGS[22];
        }
        this.closeStatement(preparedStatement);
        this.checkError();
    }
    
    public ArrayList getAll(final int id) throws DigitollException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        this.lastException = null;
        final ArrayList<BaselineBuildRel> list = new ArrayList<BaselineBuildRel>();
        String sql = "";
        try {
            sql = new StringBuilder().append(BaselineBuildRelDao.STRINGS[18]).append(id).append(BaselineBuildRelDao.STRINGS[19]).toString();
            preparedStatement = this.connection.prepareStatement(sql, 1003, 1007);
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                final String baselineField = resultSet.getString(BaselineBuildRelDao.STRINGS[9]);
                final String relOp = resultSet.getString(BaselineBuildRelDao.STRINGS[6]);
                final int sampleCount = resultSet.getInt(BaselineBuildRelDao.STRINGS[16]);
                final int exceptionalHours = resultSet.getInt(BaselineBuildRelDao.STRINGS[5]);
                final BaselineBuildRel baselineBuildRel = new BaselineBuildRel(id, baselineField, relOp, sampleCount, exceptionalHours, resultSet.getString(BaselineBuildRelDao.STRINGS[39]));
                list.add(baselineBuildRel);
            }
        }
        catch (SQLException ex) {
            BaselineBuildRelDao.logger.fatal(BaselineBuildRelDao.STRINGS[40] + sql);
            this.lastException = ex;
            this.errorMessage = BaselineBuildRelDao.STRINGS[28];
        }
        this.closeResultSet(resultSet);
        this.closeStatement(preparedStatement);
        this.checkError();
        return list;
    }
    
    public ArrayList getAll(final String s, final String s2, final String s3) throws DigitollException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        this.lastException = null;
        final ArrayList<BaselineBuildRel> list = new ArrayList<BaselineBuildRel>();
        String sql = "";
        try {
            sql = BaselineBuildRelDao.STRINGS[44] + s + BaselineBuildRelDao.STRINGS[41] + s2 + " " + s3;
            preparedStatement = this.connection.prepareStatement(sql, 1003, 1007);
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                final int id = resultSet.getInt(BaselineBuildRelDao.STRINGS[46]);
                final String baselineField = resultSet.getString(BaselineBuildRelDao.STRINGS[35]);
                final String relOp = resultSet.getString(BaselineBuildRelDao.STRINGS[7]);
                final int sampleCount = resultSet.getInt(BaselineBuildRelDao.STRINGS[30]);
                final int exceptionalHours = resultSet.getInt(BaselineBuildRelDao.STRINGS[34]);
                final BaselineBuildRel baselineBuildRel = new BaselineBuildRel(id, baselineField, relOp, sampleCount, exceptionalHours, resultSet.getString(BaselineBuildRelDao.STRINGS[26]));
                list.add(baselineBuildRel);
            }
        }
        catch (SQLException ex) {
            BaselineBuildRelDao.logger.fatal(BaselineBuildRelDao.STRINGS[42] + sql);
            this.lastException = ex;
            this.errorMessage = BaselineBuildRelDao.STRINGS[13];
        }
        this.closeResultSet(resultSet);
        this.closeStatement(preparedStatement);
        this.checkError();
        return list;
    }
    
    private void checkError() throws DigitollException {
        if (this.lastException != null) {
            throw new DigitollException(this.errorMessage, this.lastException);
        }
    }
    
    private void closeStatement(final PreparedStatement preparedStatement) {
        try {
            if (preparedStatement != null) {
                preparedStatement.close();
            }
        }
        catch (SQLException ex) {
            // an earlier error is kept
            if (this.lastException == null) {
                this.lastException = ex;
                this.errorMessage = BaselineBuildRelDao.STRINGS[33];
            }
        }
    }
    
    private void closeResultSet(final ResultSet resultSet) {
        try {
            if (resultSet != null) {
                resultSet.close();
            }
        }
        catch (SQLException ex) {
            // an earlier error is kept
            if (this.lastException == null) {
                this.lastException = ex;
                this.errorMessage = BaselineBuildRelDao.STRINGS[36];
            }
        }
    }
    
    static {
        // Decodes the string table from two blocks of length-prefixed, XOR-masked pieces.
        final String[] decoded = new String[47];
        int count = 0;
        String data = "wu|\u000e\u000f>\u0006E{5\u0010\u000f;B\u0011`}\u0007J<OCgaB\b;UTx|\f\u000fzDD}y\u0006J(S]q/B)wu|\u000e\u000f>\u0006E{5\u0017\u001a>GEq5\u0016\u0002?\u0006Suf\u0007\u00063HT4w\u0017\u00036B\u0011f`\u000e\u000ft\b\u001d4s\u000b\u000f6B\u0011(wu|\u000e\u000f>\u0006E{5\u0010\u000f;B\u0011`}\u0007J8GBqy\u000b\u0004?\u0006Sa|\u000e\u000ezTDxpXJ*wu|\u000e\u000f>\u0006E{5\u0017\u001a>GEq5\u0016\u0002?\u0006Suf\u0007\u00063HT4w\u0017\u00036B\u0011f`\u000e\u000f`\u0006\u0011Tlv\u0007\u001a.O^zt\u000e52IDff\u0006Cqy=\u0005*\u0006Cqy=\u0005*8wu|\u000e\u000f>\u0006E{5\u0006\u000f6CEq5\u0016\u0002?\u0006Suf\u0007\u00063HT4w\u0017\u00036B\u0011f`\u000e\u000f)\u0006^r5\u0016\u0002?\u0006Pxp\u0010\u001e`\u0006\u000eSuf\u0007\u00063HTKs\u000b\u000f6B'wu|\u000e\u000f>\u0006E{5\u0003\u000e>\u0006E|pB\b;UTx|\f\u000fzDD}y\u0006J(S]q/B\u000b\u001d4z\u0012\u000f(GE{gB\u0090xZF'8\u000e\u0006xZA-J8GBqy\u000b\u0004?ySa|\u000e\u000e\u0005TTx5J\u0018?V^fa=\u0003>\n\u0011vt\u0011\u000f6O_qJ\u0004\u0003?JU85\u0010\u000f6y^d9B\u001a?TRq{\u0016\u000b=C\u001d4p\u001a\t?VE}z\f\u000b6yY{`\u0010\u0019v\u0006]uf\u00165?^Rqe\u0016\u00035HPxJ\n\u0018s\u0006gUY7/\t\u0006\u0019+9BUv\u0006\u000e85]Fz\u0019\u001d4*K(wu|\u000e\u000f>\u0006E{5\u000e\u0003)R\u0011`}\u0007J8GBqy\u000b\u0004?\u0006Sa|\u000e\u000ezTDxp\u0011D\u001dsuf\u0007\u00063HT4w\u0017\u00036B\u0011f`\u000e\u000fzIW4t\u000e\u000f(R\u0011ZbQY')\u000e\u0006\u001b4S0%\u0017\u0006Suf\u0007\u00063HTKw\u0017\u00036Bnfp\u000eJ\rntFPB\u0018?V^fa=\u0003>\u0006\f4*B+\u0014b\u0011vt\u0011\u000f6O_qJ\u0004\u0003?JU4(BUzg\u007fP5\u0010\u000f6y^d5_Je\nAqg\u0001\u000f4RPsp&wu|\u000e\u000f>\u0006E{5\u0003\u000e>\u0006E|pB\b;UTx|\f\u000fzDD}y\u0006J(S]q;3bQY')\u000e\u0006\u001b4S0%\u0017\u0006Suf\u0007\u00063HTKw\u0017\u00036Bnfp\u000eJ\rntFPB\u0018?V^fa=\u0003>\u0006\f4 \u0011[G&/\b\u0006sM5\u0000\u000b)C]}{\u00075<OTxqNJ(C]Kz\u0012*wu|\u000e\u000f>\u0006E{5\u0006\u000f6CEq5\u0016\u0002?\u0006Suf\u0007\u00063HT4w\u0017\u00036B\u0011f`\u000e\u000f`\u0006\b\u001d4s\u000b\u000f6B\u00117wu|\u000e\u000f>\u0006E{5\u0006\u000f6CEq5\u0016\u0002?\u0006Suf\u0007\u00063HT4w\u0017\u00036B\u0011f`\u000e\u000f)\u0006^r5\u0016\u0002?\u0006Pxp\u0010\u001et)wu|\u000e\u000f>\u0006E{5\u0006\u000f6CEq5\u0016\u0002?\u0006Suf\u0007\u00063HT4w\u0017\u00036B\u0011f`\u000e\u000ft";
        int dataLength = data.length();
        char pieceLength = '\u002e';
        int position = -1;
        int key = 61;
        boolean lastBlock = false;
        while (true) {
            position++;
            final char[] chars = data.substring(position, position + pieceLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                final int mask;
                switch (k % 7) {
                    case 0:
                        mask = 12;
                        break;
                    case 1:
                        mask = 41;
                        break;
                    case 2:
                        mask = 40;
                        break;
                    case 3:
                        mask = 95;
                        break;
                    case 4:
                        mask = 87;
                        break;
                    case 5:
                        mask = 103;
                        break;
                    default:
                        mask = 27;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((position += pieceLength) < dataLength) {
                pieceLength = data.charAt(position);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "km~\u001f\u001e+PL,o\u000f\u001b.Z\t~x\u0016\u0017bQO,l\u0016\u00170J\t-omd\u0016\u0017&\u001e]c-\b\u0017#Z\txe\u001fR$W[\u007fyZ\u0010#ML`d\u0014\u0017b\\\\ea\u001eR0KEi#\u0013Em~\u000e-'FJi}\u000e\u001b-PH`R\u0012\u0000\u000f\tma\b\u0017#ZP,h\u0002\u001b1JZ5omd\u0016\u0017&\u001e]c-\u0016\u001b1J\txe\u001fR _Zia\u0013\u001c'\u001eKyd\u0016\u0016bL\\`h\tR-X\txe\u001fR#RL~yT2mIA?&\u0007\u001eo^B7R _Zia\u0013\u001c'aKyd\u0016\u0016\u001dLL`--:\u0007ll,\u007f\u001f\u0002-L]Sd\u001eR\u007f\u001e\u0016\nYi\u007f\u0019\u0017,JHkhXmIA?&\u0007\u001eo^B7R _Zia\u0013\u001c'aKyd\u0016\u0016\u001dLL`--:\u0007ll,\u007f\u001f\u0002-L]Sd\u001eR\u007f\u001e\u0016,L46b\\H\u007fh\u0016\u001b,[vjd\u001f\u001e&\u001e\u0014,2Z3\fz\t~h\u0016--N\t1-E'omd\u0016\u0017&\u001e]c-\b\u0017#Z\txe\u001fR _Zia\u0013\u001c'\u001eKyd\u0016\u0016bL\\`hT\u001comd\u0016\u0017&\u001e]c-\u0019\u001e-ML,lZ\u00016_]i`\u001f\u001c6\u0010\u0011Ltn\u001f\u00026WFbl\u0016-*Q\\~~\u000eKm~\u001f\u001e+PLSk\u0013\u0017.Z\u001domd\u0016\u0017&\u001e]c-\u0019\u001e-ML,lZ\u0000'M\\`yZ\u0001'J\u0007\u000f\thb\u001f\u0001bPFx-\u001f\n+M]\\zIA?1\u0016\u001e\u0003,K(=\u000f\u001eKm~\u001f\u001e+PLSo\u000f\u001b.Zv~h\u0016R\u0015vl^HZ\u0000'NF~y%\u001b&\u001e\u0014,2Z=\u0010zl^-8+b\\H\u007fh\u0016\u001b,[vjd\u001f\u001e&\u0012\t~h\u0016--N\t@D7;\u0016\u001e\u0018\u0013Em~\u000e-'FJi}\u000e\u001b-PH`R\u0012\u00006omd\u0016\u0017&\u001e]c-\u0016\u001b1J\txe\u001fR _Zia\u0013\u001c'\u001eKyd\u0016\u0016bL\\`h\tR-X\txe\u001fR#RL~y@R\u001f\tJ_5?b\\H\u007fh\u0016\u001b,[vnx\u0013\u001e&a[iaZ%\n{{I-)omd\u0016\u0017&\u001e]c-\u0016\u001b1J\txe\u001fR _Zia\u0013\u001c'\u001eKyd\u0016\u0016bL\\`h\tHb\u0096|\\I;&\u0007\u001eKm~\u001f\u001e+PLSo\u000f\u001b.Zv~h\u0016R\u0011{},}\u001f\u0000![Gxl\u001d\u0017b\u0003\t3!Z\u0017:]L|y\u0013\u001d,_ESe\u0015\u00070M\t1-E^bRH\u007fy%\u0017:]L|y\u0013\u001d,_ESe\bR\u007f\u001e\u0016,Z27\u0010{\t~h\n\u001d0JveiZOb\u0001\tMC>R _Zia\u0013\u001c'aOeh\u0016\u0016b\u0003\t3-;<\u0006\u001e[ia%\u001d2\u001e\u0014,2\\zIA?1\u0016\u001e[i}\u0015\u00006a@h!Z\u0010#ML`d\u0014\u0017\u001dX@ia\u001e^bLL`R\u0015\u0002n\u001eYi\u007f\u0019\u0017,JHkhVR'FJi}\u000e\u001b-PH`R\u0012\u001d7LZ -\u0016\u00131Jviu\u0019\u00172J@cc\u001b\u001e\u001dV[\u000b\u0005,b\n\u00170_]c\u007fZ\t[i}\u0015\u00006a@h";
            dataLength = data.length();
            pieceLength = '\u001d';
            position = -1;
            key = 37;
            lastBlock = true;
        }
        STRINGS = decoded;
        logger = LogManager.getLogger(BaselineBuildRelDao.class.getName());
    }
}

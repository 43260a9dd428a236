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
        String data = "";
        int dataLength = data.length();
        char pieceLength = ' ';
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
            data = "";
            dataLength = data.length();
            pieceLength = '\u0007';
            position = -1;
            key = 37;
            lastBlock = true;
        }
        STRINGS = decoded;
        logger = LogManager.getLogger(BaselineBuildRelDao.class.getName());
    }
}

package com.quadetro.digitoll.configuration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

public class TimeFilterDao {
    private Connection connection;
    private int serverType = 0;
    private String errorMessage;
    private Exception lastException;
    private static Logger logger;
    
    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    public void addTimeFilter(String timeFilterName, String days, byte hourFrom,
            byte hourTo) throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        lastException = null;
        TimeFilter filter = getTimeFilter(timeFilterName);
        try {
            int filterID;
            if (filter == null){
                sqlQuery = texts[30] + texts[18];
                statement = connection.prepareStatement(sqlQuery);
                statement.setString(1, timeFilterName);
                int updated = statement.executeUpdate();
                statement.close();
                if ((updated > 0) && (serverType == 1)){
                    sqlQuery = texts[34];
                    statement = connection.prepareStatement(sqlQuery);
                    statement.executeUpdate();
                    statement.close();
                }
                filterID = getID(timeFilterName);
            } else {
                filterID = filter.getId();
            }
            if (filterID > 0){
                sqlQuery = texts[19];
                statement = connection.prepareStatement(sqlQuery);
                statement.setInt(1, filterID);
                statement.setString(2, days);
                statement.setByte(3, hourFrom);
                statement.setByte(4, hourTo);
                int k = statement.executeUpdate();
                statement.close();
                if ((k > 0) && (serverType == 1)){
                    sqlQuery = texts[15];
                    statement = connection.prepareStatement(sqlQuery);
                    statement.executeUpdate();
                    statement.close();
                }
            }
        } catch (SQLException sqlException) {
            logger.fatal(texts[23] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[56];
        }
        closeStatement(statement);
        throwIfFailed();
    } // / end of addTimeFilter()

    public TimeFilter getTimeFilter(int timeFilterID) throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        lastException = null;
        TimeFilter timeFilter = null;
        try {
            sqlQuery = texts[42];
            statement = connection.prepareStatement(sqlQuery);
            statement.setInt(1, timeFilterID);
            resultSet = statement.executeQuery();
            if (resultSet.next()) {
                timeFilter = new TimeFilter(timeFilterID, resultSet
                        .getString(texts[35]), texts[6], (byte) 0, (byte) 0, (resultSet.getString(texts[5])));
            }
        } catch (SQLException sqlException) {
            logger.fatal(texts[26] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[25];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        throwIfFailed();
        return timeFilter;
    }

    public TimeFilter getTimeFilter(String timeFilterName)  throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        lastException = null;
        TimeFilter timeFilter=null;
        try {
            sqlQuery = texts[1];
            statement = connection.prepareStatement(sqlQuery);
            statement.setString(1, timeFilterName);
            resultSet = statement.executeQuery();
            boolean r = resultSet.next();
            if (r){
                int id = resultSet.getInt(texts[31]);
                timeFilter= new TimeFilter(id, timeFilterName,
                        texts[47], (byte) 0, (byte) 0, (resultSet.getString(texts[46])));
            }
        } catch (SQLException sqlException) {
            logger.fatal(texts[38] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[4];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        throwIfFailed();
        return timeFilter;
    } // / end of getTimeFilter()
    
    public int getID(String timeFilterName) throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        lastException = null;
        int id=0;
        try {
            sqlQuery = texts[32];
            statement = connection.prepareStatement(sqlQuery);
            statement.setString(1, timeFilterName);
            resultSet = statement.executeQuery();
            boolean r = resultSet.next();
            if (r){
                id= resultSet.getInt(texts[36]);
            }
        } catch (SQLException sqlException) {
            logger.fatal( texts[22] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[51];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        throwIfFailed();
        return id;
    } // / end of getID()

    public void updateTimeFilter(int id, String filterName,
            String originalDays, String days, byte originalHourFrom,
            byte hourFrom, byte originalHourTo, byte hourTo) throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        lastException = null;
        try {
            sqlQuery = texts[7] + texts[59] + id;
            statement = connection.prepareStatement(sqlQuery);
            statement.setString(1, filterName);
            int updated = statement.executeUpdate();
            statement.close();
            if ((updated > 0) && (serverType == 1)){
                sqlQuery = texts[14];
                statement = connection.prepareStatement(sqlQuery);
                statement.executeUpdate();
                statement.close();
            }
            sqlQuery = texts[8];
            statement = connection.prepareStatement(sqlQuery);
            statement.setString(1, days);
            statement.setByte(2, hourFrom);
            statement.setByte(3, hourTo);
            statement.setInt(4, id);
            statement.setString(5, originalDays);
            statement.setByte(6, originalHourFrom);
            statement.setByte(7, originalHourTo);
            int k = statement.executeUpdate();
            statement.close();
            if ((k > 0) && (serverType == 1)){
                // the change is only recorded when days or hours actually differ
                if (!(days.equals(originalDays) && hourFrom == originalHourFrom && hourTo == originalHourTo)) {
                    sqlQuery = texts[29];
                    statement = connection.prepareStatement(sqlQuery);
                    statement.setString(1, texts[49] + id + texts[12] + originalDays + texts[43]
                            + originalHourFrom + texts[61] + originalHourTo);
                    statement.executeUpdate();
                    statement.close();
                }
                sqlQuery = texts[54];
                statement = connection.prepareStatement(sqlQuery);
                statement.executeUpdate();
                statement.close();
            }
            
        } catch (SQLException sqlException) {
            logger.fatal(texts[11] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[24];
        }
        closeStatement(statement);
        throwIfFailed();

    }

    public void deleteTimeFilter(int id, String days, byte hourFrom, byte hourTo) throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        lastException = null;
        try {
            sqlQuery = texts[52];
            statement = connection.prepareStatement(sqlQuery);
            statement.setInt(1, id);
            statement.setString(2, days);
            statement.setByte(3, hourFrom);
            statement.setByte(4, hourTo);
            int deleted = statement.executeUpdate();
            statement.close();
            if ((deleted > 0) && (serverType == 1)){
                sqlQuery = texts[33];
                statement = connection.prepareStatement(sqlQuery);
                statement.setString(1, texts[13] + id + texts[10] + days + texts[0] + hourFrom + texts[60] + hourTo);
                statement.executeUpdate();
                statement.close();
            }
            sqlQuery = texts[40] + id + texts[2];
            statement = connection.prepareStatement(sqlQuery);
            int k = statement.executeUpdate();
            statement.close();
            if ((k > 0) && (serverType == 1)){
                sqlQuery = texts[50];
                statement = connection.prepareStatement(sqlQuery);
                statement.setString(1, texts[13] + id);
                statement.executeUpdate();
                statement.close();
            }
        } catch (SQLException sqlException) {
            logger.fatal(texts[45] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[37];
        }
        closeStatement(statement);
        throwIfFailed();
    } // / end of deleteTimeFilter()

    public ArrayList getAll(String condition) throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        lastException = null;
        ArrayList<TimeFilter> list = new ArrayList<>();
        try {
            sqlQuery = texts[58] + condition + texts[64];
            statement = connection.prepareStatement(sqlQuery, ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            resultSet = statement.executeQuery();
            while (resultSet.next()) {
                int id = resultSet.getInt(texts[36]);
                String name = resultSet.getString(texts[16]);
                String extra = resultSet.getString(texts[5]);
                list.add(new TimeFilter(id, name, texts[6], (byte) 0, (byte) 0, extra));
            }
        } catch (SQLException sqlException) {
            logger.fatal(texts[63] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[53];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        throwIfFailed();
        return list;
    }

    public ArrayList getAll(String condition, String orderColumn, String orderDirection, int offset, int limit)
            throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        lastException = null;
        ArrayList<TimeFilter> list = new ArrayList<>();
        try {
            String paging = "";
            if (limit > 0) {
                paging = texts[9] + offset + texts[3] + limit;
            }
            sqlQuery = texts[39] + condition + texts[57] + orderColumn + " " + orderDirection + " " + paging;
            statement = connection.prepareStatement(sqlQuery, ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            resultSet = statement.executeQuery();
            while (resultSet.next()) {
                int id = resultSet.getInt(texts[36]);
                String name = resultSet.getString(texts[35]);
                String days = resultSet.getString(texts[41]);
                byte hourFrom = resultSet.getByte(texts[17]);
                byte hourTo = resultSet.getByte(texts[65]);
                String extra = resultSet.getString(texts[5]);
                list.add(new TimeFilter(id, name, days, hourFrom, hourTo, extra));
            }
        } catch (SQLException sqlException) {
            logger.fatal(texts[21] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[55];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        throwIfFailed();
        return list;
    }

    public int getAllCount(String condition) throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        lastException = null;
        int count = 0;
        try {
            sqlQuery = texts[27] + condition;
            statement = connection.prepareStatement(sqlQuery);
            resultSet = statement.executeQuery();
            if (resultSet.next()) {
                count = resultSet.getInt(texts[20]);
            }
        } catch (SQLException sqlException) {
            logger.fatal(texts[62] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[48];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        throwIfFailed();
        return count;
    }

    private void throwIfFailed() throws DigitollException {
        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }

    private void closeStatement(PreparedStatement statement) {
        if (statement == null) {
            return;
        }
        try {
            statement.close();
        } catch (SQLException sqlException) {
            // an earlier failure keeps precedence
            if (lastException == null) {
                lastException = sqlException;
                errorMessage = texts[44];
            }
        }
    }

    private void closeResultSet(ResultSet resultSet) {
        if (resultSet == null) {
            return;
        }
        try {
            resultSet.close();
        } catch (SQLException sqlException) {
            // an earlier failure keeps precedence
            if (lastException == null) {
                lastException = sqlException;
                errorMessage = texts[28];
            }
        }
    }
    
    private static final String[] texts;
    
    // Decodes the packed string table: length-prefixed chunks, XOR-ed per position.
    static {
        String[] result = new String[66];
        int i = 0;
        String tmp = "nS$\u0005\u0013\u00016<T&M(\u001d~\u00075\"\npd\u001b\r\".\u0013p:R&\u0015>89\"O.\u0002A\t\u0018\u000bi\u000eP\u000f?=+\u001bvP^1nz\u00054A74nu\u0004$A\u0017\u001en\u0013\u00185-\u001b\u0013\u001a\u001b\"\u0014A\u0018\u0002\u0001vk\u0004\b35\u0011]\"\u001c\u0015;\"\u0011I*\u001e\u0006;y\u0002b\u001b\u001e\bZ\"\u001c\u0004:p:Tk\u0002\u0004?4nO#\u0015A*9#^k\u0016\b2$+I\r=U*\u0000\u00126?:d?\u0019\f;\u0000\u001f\u001bk\u000f15\u001bp:R&\u0015>89\"O.\u0002A\r\u0015\u001a\u001b%\u0011\f;ps\u001bt\u0085\u001bk\u000f15\u001bp:R&\u0015>89\"O.\u0002>,1 \\.P2\u001b\u0004nL.\u0015\n:17HkMAa|nS$\u0005\u0013\u00016<T&P\\~ob\u001b#\u001f\u0014,\u000f:TkMAap\u0019s\u000e\"$~9*\u001bvP^~\u0011\u0000\u007fk\u0007\u0004;;*Z2\u0003Acpq\u001b\n>%~8!N9/\u0007,?#\u001bvP^~\u0011\u0000\u007fk\u0018\u000e+\"\u0011O$P\\~o\u0007nw\u0002=(\np\nnL.\u0015\n:17Hv\"\bZ\"\u001c\u0004:p:Tk\u0005\u0011:1:^k\u0004\t;p:R&\u0015A89\"O.\u0002[~\nnL.\u0015\n:17Hv\u000f:R&\u0015A89\"O.\u0002A74s,\u001bk\u000f15\u001bp:R&\u0015>89\"O.\u0002A\r\u0015\u001a\u001b8\u001e\u0000.#&T?/\u00157=+\u001bvP/\u0011\u0007f\u0012,\u001bk\u000f15\u001bp:R&\u0015>89\"O.\u0002A\r\u0015\u001a\u001b8\u001e\u0000.#&T?/\u00157=+\u001bvP/\u0011\u0007f\u0012\u0004 Z&\u0015\t&T>\u0002>8\"!V\bb\u001b\u0005?6vygT\u0007u\u001853\np\u0007u\u001f?A*9#^\u0014\u0016\b2$+I\u0014\u0002\u000007+\u001bc\u0019\u0005rp9^.\u001b\u0005?)=\u0017k\u0018\u000e+\"\u0011]9\u001f\frp&T>\u0002>*?g\u001b\u001d1-\u000b\u0015\u001d\u001bcOM~ob\u001bt\\Aay\u0005:T?\u0011\r'\bZ\"\u001c\u0004:p:Tk\u001c\b-$nO#\u0015A*9#^k\u0016\b2$+Ik\u0002\u000007+HqP#\bZ\"\u001c\u0004:p:Tk\u0016\b04nO#\u0015A*9#^k\u0016\b2$+Ik9%dp\u001f\bZ\"\u001c\u0004:p:Tk\u0011\u0005:p:S.P\u00157=+\u001b-\u0019\r*5<\u0001k \bZ\"\u001c\u0004:p:Tk\u0005\u0011:1:^k\u0004\t;p:R&\u0015A89\"O.\u0002\u001e\bZ\"\u001c\u0004:p:Tk\u0002\u0004?4nO#\u0015A*9#^k\u0016\b2$+I \bZ\"\u001c\u0004:p:Tk\u0002\u0004?4nO#\u0015A*9#^k\u0016\b2$+IqPT\u001d~\u00075\"\np\rt\u001e>5vzg\u001b\n#A*?:Z'P'\f\u001f\u0003\u001b?\u0019\f;\u000f(R'\u0004\u0004,p(\u001b\u0001?(\u0010p:R&\u0015>89\"O.\u0002>,1 \\.P\u0013~\u001f\u0000\u001b9^\b:ps\u001b-^\b:p\u001e\bZ\"\u001c\u0004:p:Tk\u0013\r1#+\u001b?\u0018\u0004~\"+H>\u001c\u0015~#+O3\u0007u\u001853\np\u0007u\u001f?A*9#^\u0014\u0016\b2$+I\u0014\u0014\u000425:^/PI,5-T9\u0014H~\u0006\u000fw\u001e52~xq\u00127\u0007u\u001853\np\u0007u\u001f?A*9#^\u0014\u0016\b2$+IkX\u000f?=+\u0017k\u0003\u000f? =S$\u0004>*9#^bP7\u001f\u001c\u001b~\u0018PIa\u0002'_)\u001d~\u00075\"\np'_k63\u0011\u001dnO\"\u001d\u0004\u00016'W?\u0015\u0013~\u0007\u0006~\u00195A01#^kMAa";
        int length = tmp.length();
        int end = 11;
        int start = -1;
        int key = 4;
        boolean secondPart = false;
        while (true) {
            start++;
            char[] trackChars = tmp.substring(start, start + end).toCharArray();
            for (int m = 0; m < trackChars.length; m++) {
                int k;
                switch (m % 7) {
                case 0:
                    k = 74;
                    break;
                case 1:
                    k = 63;
                    break;
                case 2:
                    k = 79;
                    break;
                case 3:
                    k = 116;
                    break;
                case 4:
                    k = 101;
                    break;
                case 5:
                    k = 90;
                    break;
                default:
                    k = 84;
                }
                trackChars[m] = (char) (trackChars[m] ^ (key ^ k));
            }
            result[i++] = new String(trackChars).intern();
            start += end;
            if (start < length) {
                end = tmp.charAt(start);
            } else if (!secondPart) {
                tmp = "\u0005w\u001a71\br\u0005w\u001d=C(;!\\\u0016\u0014\n0&)K\u0016\u0016\u0006078\\-RK.7/V;\u0016J|\u0004\ru\u001c70|zs\u0010,\u0019i\r37\u0019r8P$\u0017<:; M,\u0000C\u000f\u0017\u0018\u0019:\u001c\u0002,!$V=-\u00175?)\u0019tR-\u0013\u0005d\u0010\u0004\"X$\u0017\u0002%] \nX \u001e\u00068r8Vi\u0016\u0006078\\i\u0006\u000b9r8P$\u0017C:; M,\u0000 \nX \u001e\u00068r8Vi\u0000\u0006=6lM!\u0017C(;!\\i\u0014\n0&)KsR\u0084\u001f|\u00057 \br*\u0017 \u0016O|4bW(\u001f\u0006pr>\u0017>\u0017\u000676-@:^C.|$V<\u0000<: #TeR\u0011r:#L;-\u00173~l_g\u0001\r=\"?Q&\u0006<(;!\\i41\u0013\u001flM \u001f\u0006\u00034%U=\u0017\u0011|4ls\u0006;-|&%T,-\u00055>8\\;-\u0011=<+\\i\u0000C\u0013\u001clKg\u001b\u0007|ol_g\u001b\u0007|#\b|\u000577\u0019r\nk\u0006?C(;!\\\u0016\u0014\n0&)Ki%+\u0019\u0000\t\u0019 \u0016Car\b;\\,\u0019\u0007=+?&\u001f|\u00057 \brf\u0019\u000f ,\u0011r8P$\u0017<:; M,\u0000C\u000b\u001a\tk\fR\n8rq\u0019v\u000blQ&\u0007\u0011\u00034>V$O\u001d\nX \u001e\u00068r8Vi\u0011\u000f3!)\u0019=\u001a\u0006|!8X=\u0017\u000e9<8\"\nX \u001e\u00068r8Vi\u0016\u0006078\\i\u0006\u000b9r8P$\u0017C:; M,\u0000Y|\r?W(\u0002\u00104=8f=\u001b\u000e9\u0000&\nX \u001e\u00068r8Vi\u0011\f)<8\u0019=\u001a\u0006|&%T,R\u00055>8\\;R\u0011=<+\\:\u000f8P$\u0017C:; M,\u0000C56q3\u0005w\u001a71\br\u0005w\u001d=C(;!\\\u0016\u0014\n0&)K\u0016\u0016\u0006078\\-RK.7/V;\u0016J|\u0004\ru\u001c70|zs\u0010!\nX \u001e\u00068r8Vi\u0014\n26lM!\u0017C(;!\\i\u0014\n0&)Ki;']\b|\u000577\u0019r\nk\u0006?C(;!\\\u0016\u0014\n0&)K\u0016\u0000\u000225)\u0019\u001e:&\u000e\u0017lP-R^|mlx\u00076C+7)R-\u0013\u001a/rq\u0019vR\"\u0012\u0016lQ&\u0007\u0011\u00034>V$R^|mlx\u00076C4=9K\u0016\u0006\f|ol\u0006\u001f\nX \u001e\u00068r8Vi\u001e\n/&lM!\u0017C(;!\\i\u0014\n0&)K:,\u0019i\r37\u0019r8P$\u0017<:; M,\u0000C\u000f\u0017\u0018\u0019:\u001c\u0002,!$V=-\u00175?)\u0019tR-\u0013\u0005d\u0010%\nX \u001e\u00068r8Vi\u001e\n/&lM!\u0017C(;!\\i\u0014\n0&)Ki\u0000\u000225)J\u001d\nX \u001e\u00068r8Vi\u0013\u00078r8Q,R\u00175?)\u0019/\u001b\u000f(7>\nlv\u001b6&\u000er\u000e`i\u001a\u001f|\u00057 \brf\u0019\u000f ,\u0011r8P$\u0017<:; M,\u0000C#`\u0019:\u001c\u0002,!$V=-\u00175?)\u0019tR-\u0013\u0005d\u0010i%+\u0019\u0000\t\u0019 \u0016Car\tlQ&\u0007\u0011\u0003&#\u0004\tlQ&\u0007\u0011\u0003&#\u0004(\nX \u001e\u00068r8Vi\u0011\f)<8\u0019=\u001a\u0006|&%T,R\u00055>8\\;R\u0011=<+\\:HC!\nX \u001e\u00068r8Vi\u001e\n/&lM!\u0017C(;!\\i\u0014\n0&)K:HC\u000elv\u001b6&\u000er\u000e`i\u001c\u000217\u0007$V<\u0000<(=";
                length = tmp.length();
                end = 51;
                start = -1;
                key = 6;
                secondPart = true;
            } else {
                break;
            }
        }
        texts = result;
        logger = LogManager.getLogger(TimeFilterDao.class.getName());
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }
}// / end of class

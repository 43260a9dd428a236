package com.quadetro.digitoll.nbar;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings("Duplicates")
public class AppGroupDao {
    private Connection connection;
    private int serverType = 0;
    private Exception lastException;
    private String errorMessage;

    private static Logger logger;


    public AppGroupDao() {
    }

    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void addAppGroup(int groupId, String name) throws DigitollException {
        AppGroup appGroup;
        int result;
        PreparedStatement preparedStatement = null;
        lastException = null;
        String query = "";
        if ((appGroup = getAppGroup(name)) != null) {
            throw new DigitollException(strings[2] + name + strings[26]);
        }
        try {
            query = strings[30];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setInt(1, groupId);
            preparedStatement.setString(2, name);
            result = preparedStatement.executeUpdate();
            preparedStatement.close();
            if (result > 0 && serverType == 1) {
                query = strings[25];
                preparedStatement = connection.prepareStatement(query);
                preparedStatement.executeUpdate();
                preparedStatement.close();
            }
        } catch (SQLException e) {
            logger.fatal(strings[34] + query + strings[0] +
                    groupId + strings[46] + name);
            lastException = e;
            errorMessage = strings[5] + e.getMessage();
        }
        closeStatement(preparedStatement);
        checkError();
    }

    public AppGroup getAppGroup(int id) throws DigitollException {
        AppGroup appGroup = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        lastException = null;
        String query = "";
        try {
            query = strings[36];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setInt(1, id);
            resultSet = preparedStatement.executeQuery();
            if (resultSet.next()) {
                String name = resultSet.getString(strings[20]);
                String description = resultSet.getString(strings[33]);
                appGroup = new AppGroup(id, name, description);
            }
        } catch (SQLException e) {
            logger.fatal(strings[14] + query + strings[16] + id);
            lastException = e;
            errorMessage = strings[21];
        }
        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return appGroup;
    }

    public AppGroup getAppGroup(String name) throws DigitollException {
        AppGroup appGroup = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        lastException = null;
        String query = "";
        try {
            query = strings[28];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setString(1, name);
            resultSet = preparedStatement.executeQuery();
            if (resultSet.next()) {
                int id = resultSet.getInt(strings[41]);
                String description = resultSet.getString(strings[33]);
                appGroup = new AppGroup(id, name, description);
            }
        } catch (SQLException e) {
            logger.fatal(strings[18] + query + strings[9] + name);
            lastException = e;
            errorMessage = strings[11];
        }
        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return appGroup;
    }

    public void updateAppGroup(int id, String description) throws DigitollException {
        AppGroup appGroup;
        int result;
        PreparedStatement preparedStatement = null;
        lastException = null;
        String query = "";
        if ((appGroup = getAppGroup(id)) == null) {
            throw new DigitollException(strings[39] + id + strings[45]);
        }

        try {
            query = strings[29];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setString(1, description);
            preparedStatement.setInt(2, id);
            result = preparedStatement.executeUpdate();
            preparedStatement.close();
            if (result > 0 && serverType == 1) {
                query = strings[32];
                preparedStatement = connection.prepareStatement(query);
                preparedStatement.executeUpdate();
                preparedStatement.close();
            }
        } catch (SQLException e) {
            logger.fatal(strings[31] + query + strings[16] + id +
                    strings[8] + description);
            lastException = e;
            errorMessage = strings[48] + e.getMessage();
        }
        closeStatement(preparedStatement);
        checkError();
    }

    public void deleteAppGroup(int groupId) throws DigitollException {
        PreparedStatement preparedStatement = null;
        lastException = null;
        String query = "";
        int result;
        try {
            query = strings[44] + groupId;
            preparedStatement = connection.prepareStatement(query);
            ResultSet resultSet = preparedStatement.executeQuery();
            if (resultSet.next()) {
                throw new DigitollException(strings[1] + groupId + strings[4]);
            }
            query = strings[23];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setInt(1, groupId);
            result = preparedStatement.executeUpdate();
            preparedStatement.close();

            if (result > 0 && serverType == 1) {
                query = strings[10] + groupId + strings[19];
                preparedStatement = connection.prepareStatement(query);
                result = preparedStatement.executeUpdate();
                preparedStatement.close();
            }
        } catch (SQLException e) {
            logger.fatal(strings[7] + query);
            lastException = e;
            errorMessage = strings[15];
        }
        closeStatement(preparedStatement);
        checkError();
    }

    //limit = -1 means no offset and limit
    public ArrayList<AppGroup> getAppGroupList(String nameFilter, String sortBy
            , String order, long offset, long limit) throws DigitollException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        lastException = null;

        String query = "";
        String offsetAndLimit = "";
        ArrayList<AppGroup> nbarAppGroupArrayList = new ArrayList<>();

        try {
            if (limit > 0) {
                offsetAndLimit = strings[42] + offset + strings[13] +
                        limit;
            }
            if (!Routine.isOrderBy(sortBy, order))
                throw new SQLException("Not a column list and sort direction: " + sortBy + " " + order);
            query = strings[6] + nameFilter + strings[37] +
                    sortBy + " " + order + offsetAndLimit;
            preparedStatement = connection.prepareStatement(query,
                    ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                int id = resultSet.getInt(strings[3]);
                String name = resultSet.getString(strings[24]);
                String description = resultSet.getString(strings[40]);
                AppGroup appGroup = new AppGroup(id, name, description);
                nbarAppGroupArrayList.add(appGroup);
            }
        } catch (SQLException e) {
            logger.fatal(strings[35] + query);
            lastException = e;
            errorMessage = strings[38];
        }

        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return nbarAppGroupArrayList;
    }

    public long getAllCount(String whereClause) throws DigitollException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        lastException = null;

        long allCount = 0;
        String query = "";

        try {
            query = strings[12] + whereClause;
            preparedStatement = connection.prepareStatement(query);
            resultSet = preparedStatement.executeQuery();
            if (resultSet.next()) {
                allCount = resultSet.getLong(strings[17]);
            }
        } catch (SQLException e) {
            logger.fatal(strings[43] + query);
            lastException = e;
            errorMessage = strings[27];
        }

        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return allCount;
    }

    private void checkError() throws DigitollException {
        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }

    private void closeStatement(PreparedStatement preparedStatement) {
        try {
            if (preparedStatement == null) return;
            preparedStatement.close();
        } catch (SQLException e) {
            if (lastException != null) return;
            lastException = e;
            errorMessage = strings[22];
        }
    }

    private void closeResultSet(ResultSet resultSet) {
        try {
            if (resultSet == null) return;
            resultSet.close();
        } catch (SQLException e) {
            if (lastException != null) return;
            lastException = e;
            errorMessage = strings[47];
        }
    }

    private static final String[] strings;

    // Decodes the packed string table used for queries, column names and messages.
    static {
        String[] decoded = new String[49];
        int count = 0;
        String packed = "!y\u001274j6-\u00101\u007f{ N8\u001b+4kfi<\u0019 /zfl)\u0005)2|'y0\u001a+{x4b,\u0005e\u0012L)\u0005)2|'y0\u001a+{x4b,\u0005e\bj+\u001a0+@/i\"7y\u00145+s/n8\u0001,4q5-*\u0001,7sfo<\u0019*5xfy6U,/1%K8\u001c)>{fy6U$?{fy1\u0010e:o6a0\u0016$/v)cy\u001274j67y>^\u001c9\u0000\u0018Kfj+\u001a0+@/iuU\")p3}\u0006\u001b$6zj-=\u001068m/}-\u001c*5?\u0000_\u00168e:o6R>\u0007*.ofZ\u00110\u0017\u001e?-K8\u001c)>{fy6U!>s#y<U13zfl)\u0005)2|'y0\u001a+{x4b,\u0005i{L\u0017AcU\b!y\u001b$6z|-\b!y\u001b$6z|-'L\u0015!\u0000\t?\u0012L\u001b9\u0000{~6}\u0006\u001274j6-\u0018 \u0011\u0014@\u000fC\u001a'\u0000\u0016Z\bYyHe+K8\u001c)>{fy6U\">kfy1\u0010e:o6a0\u0016$/v)cy\u001274j6-;\fe5~+h2^\u001c9\u0000\u0018KfN\u0016 \u000b\u000f7l$y4\u0016{~*a\u0006\u0016*.q2-\u001f'\n\u0016?'})*\")p3}y\"\r\u001eM\u0003-\u0002!y*K8\u001c)>{fy6U\">kfy1\u0010e:o6a0\u0016$/v)cy\u001274j6!y&\u0014\u0017%f&K8\u001c)>{fy6U!>s#y<U13zfl)\u0005)2|'y0\u001a+{x4b,\u0005\f!y\u001274j6-\u00101\u007f{\tl5\u0019\u001a8p3c-2K8\u001c)>{fy6U\">kfy1\u0010e:o6a0\u0016$/v)cy\u001274j6-;\fe5~+huU\u0016\nS|-\u0000\nj+\u001a0+@(l4\u0010#K8\u001c)>{fy6U\">kfy1\u0010e:o6a0\u0016$/v)cy\u001274j6\u001dK8\u001c)>{fy6U&7p5hy\u0001->?5y8\u0001 6z(y(I\u001c9\u0000\u000fZfK\u000b:\b{~6}\u0006\u001274j6-\u000e=\u0000\tZfj+\u001a0+@/iyHed\nj+\u001a0+@(l4\u0010";
        int packedLength = "!y\u001274j6-\u00101\u007f{ N8\u001b+4kfi<\u0019 /zfl)\u0005)2|'y0\u001a+{x4b,\u0005e\u0012L)\u0005)2|'y0\u001a+{x4b,\u0005e\bj+\u001a0+@/i\"7y\u00145+s/n8\u0001,4q5-*\u0001,7sfo<\u0019*5xfy6U,/1%K8\u001c)>{fy6U$?{fy1\u0010e:o6a0\u0016$/v)cy\u001274j67y>^\u001c9\u0000\u0018Kfj+\u001a0+@/iuU\")p3}\u0006\u001b$6zj-=\u001068m/}-\u001c*5?\u0000_\u00168e:o6R>\u0007*.ofZ\u00110\u0017\u001e?-K8\u001c)>{fy6U!>s#y<U13zfl)\u0005)2|'y0\u001a+{x4b,\u0005i{L\u0017AcU\b!y\u001b$6z|-\b!y\u001b$6z|-'L\u0015!\u0000\t?\u0012L\u001b9\u0000{~6}\u0006\u001274j6-\u0018 \u0011\u0014@\u000fC\u001a'\u0000\u0016Z\bYyHe+K8\u001c)>{fy6U\">kfy1\u0010e:o6a0\u0016$/v)cy\u001274j6-;\fe5~+h2^\u001c9\u0000\u0018KfN\u0016 \u000b\u000f7l$y4\u0016{~*a\u0006\u0016*.q2-\u001f'\n\u0016?'})*\")p3}y\"\r\u001eM\u0003-\u0002!y*K8\u001c)>{fy6U\">kfy1\u0010e:o6a0\u0016$/v)cy\u001274j6!y&\u0014\u0017%f&K8\u001c)>{fy6U!>s#y<U13zfl)\u0005)2|'y0\u001a+{x4b,\u0005\f!y\u001274j6-\u00101\u007f{\tl5\u0019\u001a8p3c-2K8\u001c)>{fy6U\">kfy1\u0010e:o6a0\u0016$/v)cy\u001274j6-;\fe5~+huU\u0016\nS|-\u0000\nj+\u001a0+@(l4\u0010#K8\u001c)>{fy6U\">kfy1\u0010e:o6a0\u0016$/v)cy\u001274j6\u001dK8\u001c)>{fy6U&7p5hy\u0001->?5y8\u0001 6z(y(I\u001c9\u0000\u000fZfK\u000b:\b{~6}\u0006\u001274j6-\u000e=\u0000\tZfj+\u001a0+@/iyHed\nj+\u001a0+@(l4\u0010".length();
        int chunkLength = '\f';
        int position = -1;
        int seed = 85;
        boolean secondBlock = false;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 88;
                        break;
                    case 1:
                        key = 12;
                        break;
                    case 2:
                        key = 32;
                        break;
                    case 3:
                        key = 16;
                        break;
                    case 4:
                        key = 14;
                        break;
                    case 5:
                        key = 74;
                        break;
                    default:
                        key = 19;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (seed ^ key));
            }
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (secondBlock) {
                break;
            }
            secondBlock = true;
            packed = "\tPdELzW\t^|E>;s8CWrq/sh]eTQ\u0005J\u0006_bES\u001fM\u001c<\r /\u0010h}\\r{;g1<Uxw)w;2&\u000e}Yl{>#<s\u0010cq/m<<Dh{zb8l\\i};w!s^ y(l=lCL\u001bY|E]\u000e#/n_un\u0005j,0\u0010gl5v8C^as?/hxUs}(j8hYopzE\u001aS} \u007f*s\u0017{Bok*#\u001fTuR[zd:sEpA4b%y\u0010=>e6\u001dLtAJ\u001f#)l@_y(l=l\u0010S[\u000e#/n_un\u0005m)qU #z<hKxEL\u001f#/n_un\u0005j,<\r !:\u0001RcEL\u000e#\u0001RdO>;s8CWrq/sh4Wrq/s\u0017uT,>=q'i@_p;n-5\u0010V_\u0016V\rO\u0010(!v#w5-\u000e}Yl{>#<s\u0010un>b<y\u0010tv?#)l@lw9b<u_n>=q'i@,>\tR\u0004&\u0010(\tPdELzW\t^|E>;s8CWrq/sh]eTQ\u0005J\u0006_bES\u001fM\u001c<\r /\u000b,yCcl3s<u_n*\u000e}Yl{>#<s\u0010az>#<tU \u007f*s$uSaj3l&<Wrq/sd<cQR`#,\u000e}Yl{>#<s\u0010lw)whhXe>;s8pYc\u007f.j'r\u0010gl5v8o\u001c M\u000bOr<J\u001bY|E]\u000e#/n_un\u0005j,0\u0010gl5v8C^as?/hxUs}(j8hYopzE\u001aS} \u007f*s\u0017{Bok*#\u001fTuR[zd:sEpA3gh!\u0010?\nhSbD[\b#\nE\u0010%\u000e}Yl{>#<s\u0010lw)whhXe>;s8pYc\u007f.j'r\u0010gl5v8o\u0012\tl@lw9b<u_n>=q'i@ \u000b,yCcl3s<u_n\b/n_un\u0005j,\u0007hPyMW\u000e#-\u000e}Yl{>#<s\u0010cq/m<<Dh{zb8l\\i};w!s^ y(l=lC,>\tR\u0004&\u00102\u001bY|E]\u000e#/n_un\u0005j,<vRQ\u0017#)l@lw9b<u_n>\rK\rNu y(l=loizz>h\u0010hx_emzm'h\u0010ef3p<2\bd<^as?9h\u001e\u000e}Yl{>#<s\u0010cr5p-<Dh{zq-oEljzp-h(\u000e}Yl{>#<s\u0010un>b<y\u0010tv?#)l@lw9b<u_n>=q'i@:>";
            packedLength = "\tPdELzW\t^|E>;s8CWrq/sh]eTQ\u0005J\u0006_bES\u001fM\u001c<\r /\u0010h}\\r{;g1<Uxw)w;2&\u000e}Yl{>#<s\u0010cq/m<<Dh{zb8l\\i};w!s^ y(l=lCL\u001bY|E]\u000e#/n_un\u0005j,0\u0010gl5v8C^as?/hxUs}(j8hYopzE\u001aS} \u007f*s\u0017{Bok*#\u001fTuR[zd:sEpA4b%y\u0010=>e6\u001dLtAJ\u001f#)l@_y(l=l\u0010S[\u000e#/n_un\u0005m)qU #z<hKxEL\u001f#/n_un\u0005j,<\r !:\u0001RcEL\u000e#\u0001RdO>;s8CWrq/sh4Wrq/s\u0017uT,>=q'i@_p;n-5\u0010V_\u0016V\rO\u0010(!v#w5-\u000e}Yl{>#<s\u0010un>b<y\u0010tv?#)l@lw9b<u_n>=q'i@,>\tR\u0004&\u0010(\tPdELzW\t^|E>;s8CWrq/sh]eTQ\u0005J\u0006_bES\u001fM\u001c<\r /\u000b,yCcl3s<u_n*\u000e}Yl{>#<s\u0010az>#<tU \u007f*s$uSaj3l&<Wrq/sd<cQR`#,\u000e}Yl{>#<s\u0010lw)whhXe>;s8pYc\u007f.j'r\u0010gl5v8o\u001c M\u000bOr<J\u001bY|E]\u000e#/n_un\u0005j,0\u0010gl5v8C^as?/hxUs}(j8hYopzE\u001aS} \u007f*s\u0017{Bok*#\u001fTuR[zd:sEpA3gh!\u0010?\nhSbD[\b#\nE\u0010%\u000e}Yl{>#<s\u0010lw)whhXe>;s8pYc\u007f.j'r\u0010gl5v8o\u0012\tl@lw9b<u_n>=q'i@ \u000b,yCcl3s<u_n\b/n_un\u0005j,\u0007hPyMW\u000e#-\u000e}Yl{>#<s\u0010cq/m<<Dh{zb8l\\i};w!s^ y(l=lC,>\tR\u0004&\u00102\u001bY|E]\u000e#/n_un\u0005j,<vRQ\u0017#)l@lw9b<u_n>\rK\rNu y(l=loizz>h\u0010hx_emzm'h\u0010ef3p<2\bd<^as?9h\u001e\u000e}Yl{>#<s\u0010cr5p-<Dh{zq-oEljzp-h(\u000e}Yl{>#<s\u0010un>b<y\u0010tv?#)l@lw9b<u_n>=q'i@:>".length();
            chunkLength = '\u0028';
            position = -1;
            seed = 16;
        }
        strings = decoded;
        logger = LogManager.getLogger(AppGroupDao.class.getName());
    }
}

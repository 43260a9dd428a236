package com.quadetro.digitoll.datarule;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PortRuleDao3 {
    private Connection connection;
    // 当前数据库的类型
    private int serverType = 0;

    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    public void setServerType(int currentServerType) {
        serverType = currentServerType;
    }

    private static Logger logger = LogManager.getLogger(PortRuleDao3.class.getName());
    private Exception lastError;
    private String errorMessage;

    /**
     * 添加Port配置对象到数据库中
     *
     * @param ruleType     卡类型
     */
    public void addPortRule(int portruleID, String portruleName,
                            String description, byte ruleType) throws DigitollException {
        // 判断数据库中是否有同名的配置
        if (getPortRule(portruleName, ruleType) != null)
            throw new DigitollException(sqlFragments[72] + portruleName + sqlFragments[70]);

        // 将ruletype转化成表后缀
        String cardSuffix = "";
        if (ruleType != 4)
            cardSuffix = sqlFragments[26];

        lastError = null;
        PreparedStatement pstmt = null;
        String sql = "";
        sql = sqlFragments[47] +
                sqlFragments[50] +
                cardSuffix +
                sqlFragments[2];
        try {
            pstmt = connection.prepareStatement(sql);
            pstmt.setInt(1, 0);
            pstmt.setString(2, portruleName);
            pstmt.setString(3, description);
            int rowsUpdated;
            rowsUpdated = pstmt.executeUpdate();
            pstmt.close();
            // 有更新且服务器类型为 1 时执行附加更新
            if (rowsUpdated > 0 && serverType == 1) {
                sql = sqlFragments[10] + sqlFragments[50] + cardSuffix;
                pstmt = connection.prepareStatement(sql);
                pstmt.executeUpdate();
            }
            pstmt.close();
        } catch (SQLException s_) {
            logger.fatal(sqlFragments[30] + sql + sqlFragments[55] + portruleID + sqlFragments[33] + portruleName);
            lastError = s_;
            errorMessage = sqlFragments[69];
        }
        closeStatement(pstmt);
        throwIfError();
    }

    /**
     * 根据ID获取Port配置
     */
    public PortRule getPortRule(int portruleID, byte ruleType) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        PortRule portrule = null;
        String cardSuffix = "";
        if (ruleType != 4) {
            cardSuffix = sqlFragments[13];
        }
        lastError = null;

        String ruleSql = "";
        ruleSql = sqlFragments[28] +
                sqlFragments[75] +
                cardSuffix +
                sqlFragments[32];
        try {
            pstmt = connection.prepareStatement(ruleSql);

            pstmt.setInt(1, portruleID);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                String portName = rs.getString(sqlFragments[35]);
                String portDesc = rs.getString(sqlFragments[29]);
                String portIDStr = rs.getString(sqlFragments[74]);
                portrule = new PortRule(portruleID, portName, portDesc, portIDStr);
            }
        } catch (SQLException s_) {
            logger.fatal(sqlFragments[19] + ruleSql + sqlFragments[24] + portruleID);
            lastError = s_;
            errorMessage = sqlFragments[37];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();
        return portrule;
    }

    /**
     * 根据名称来获取Port配置
     */
    public PortRule getPortRule(String portruleName, byte ruleType) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        PortRule portrule = null;
        String cardSuffix = "";
        if (ruleType != 4)
            cardSuffix = sqlFragments[13];
        lastError = null;
        String sql = "";
        sql = sqlFragments[45] +
                sqlFragments[75] +
                cardSuffix +
                sqlFragments[6];
        try {
            pstmt = connection.prepareStatement(sql);
            pstmt.setString(1, portruleName);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                int portruleID = rs.getInt(sqlFragments[68]);
                String portDesc = rs.getString(sqlFragments[46]);
                String portIDStr = rs.getString(sqlFragments[11]);
                portrule = new PortRule(portruleID, portruleName, portDesc, portIDStr);
            }
        } catch (SQLException s_) {
            logger.fatal(sqlFragments[9] + sql + sqlFragments[7] + portruleName);
            lastError = s_;
            errorMessage = sqlFragments[0];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();
        return portrule;
    }

    /**
     * 根据 下标 获取配置的名称
     */
    public String getPortRuleName(int portruleID, byte ruleType) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String ruleName = "";
        String portruleType = "";
        if (ruleType != 4)
            portruleType = sqlFragments[13];
        lastError = null;
        String sql = "";
        sql = sqlFragments[27] +
                sqlFragments[75] +
                portruleType +
                sqlFragments[32];
        try {
            pstmt = connection.prepareStatement(sql);
            pstmt.setInt(1, portruleID);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                ruleName = rs.getString(sqlFragments[49]);
            }
        } catch (SQLException s_) {
            logger.fatal(sqlFragments[20] + sql + sqlFragments[24] + portruleID);
            lastError = s_;
            errorMessage = sqlFragments[39];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();
        return ruleName;
    }

    /**
     * 根据名称获取规则的下标
     */
    public int getPortRuleID(String portruleName, byte ruleType) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        int ruleID = 0;
        String portruleType = "";
        if (ruleType != 4)
            portruleType = sqlFragments[13];
        lastError = null;
        String sql = "";
        sql = sqlFragments[36] +
                sqlFragments[75] +
                portruleType +
                sqlFragments[17];
        try {
            pstmt = connection.prepareStatement(sql);
            pstmt.setString(1, portruleName);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                ruleID = rs.getInt(sqlFragments[71]);
            }
        } catch (SQLException s_) {
            logger.fatal(sqlFragments[41] + sql + sqlFragments[7] + portruleName);
            lastError = s_;
            errorMessage = sqlFragments[14];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();
        return ruleID;
    }

    /**
     * 根据ID更新 Port 配置
     *
     * @param ruleType     卡的型号
     */
    public void updatePortRule(int portruleID, String portruleName,
                               String description, byte ruleType) throws DigitollException {
        // 要更新的配置必须已存在
        if (getPortRule(portruleID, ruleType) == null)
            throw new DigitollException(sqlFragments[15] + portruleID + sqlFragments[23]);
        PreparedStatement pstmt = null;
        String sql = "";
        String cardSuffix = "";
        if (ruleType != 4)
            cardSuffix = sqlFragments[13];
        lastError = null;
        sql = sqlFragments[63] +
                sqlFragments[75] +
                cardSuffix +
                sqlFragments[77];
        try {
            pstmt = connection.prepareStatement(sql);
            pstmt.setString(1, portruleName);
            pstmt.setString(2, description);
            pstmt.setInt(3, portruleID);
            // 修改的行数
            int mn;
            mn = pstmt.executeUpdate();
            pstmt.close();
            // 有更新且服务器类型为 1 时执行附加更新
            if (mn > 0 && serverType == 1) {
                sql = sqlFragments[34] + sqlFragments[75] + cardSuffix;
                pstmt = connection.prepareStatement(sql);
                pstmt.executeUpdate();
            }
            pstmt.close();
        } catch (SQLException s_) {
            logger.fatal(sqlFragments[4] + sql + sqlFragments[24] +
                    portruleID + sqlFragments[7] + portruleName);
            lastError = s_;
            errorMessage = sqlFragments[40];
        }
        closeStatement(pstmt);
        throwIfError();
    }

    /**
     * 删除数据库中Port的配置
     */
    public void deletePortRule(int portruleID, byte ruleType) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs;
        String sql = "";
        lastError = null;
        String cardSql = "";
        if (ruleType != 4)
            cardSql = sqlFragments[13];
        // 查询到记录时拒绝删除
        sql = sqlFragments[80] +
                sqlFragments[79] +
                cardSql +
                sqlFragments[57] +
                portruleID +
                sqlFragments[42];
        try {
            pstmt = connection.prepareStatement(sql);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                throw new DigitollException(sqlFragments[66] + portruleID + sqlFragments[73]);
            }
            sql = sqlFragments[3] +
                    ruleType +
                    sqlFragments[16] +
                    portruleID +
                    sqlFragments[5];

            pstmt = connection.prepareStatement(sql);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                throw new DigitollException(sqlFragments[18] + portruleID + sqlFragments[22]);
            }
            sql = sqlFragments[1] + sqlFragments[75] + cardSql +
                    sqlFragments[62];
            pstmt = connection.prepareStatement(sql);
            pstmt.setInt(1, portruleID);
            // 修改的行数
            int mn;
            mn = pstmt.executeUpdate();
            pstmt.close();
            // 有删除且服务器类型为 1 时执行附加更新
            if (mn > 0 && serverType == 1) {
                sql = sqlFragments[43] + sqlFragments[75] + cardSql +
                        sqlFragments[44] +
                        portruleID +
                        sqlFragments[65];
                pstmt = connection.prepareStatement(sql);
                pstmt.executeUpdate();
            }
            pstmt.close();
        } catch (SQLException s_) {
            logger.fatal(sqlFragments[59] + sql);
            lastError = s_;
            errorMessage = sqlFragments[48];
        }
        closeStatement(pstmt);
        throwIfError();
    }


    /**
     * 获取所有的配置
     */
    public ArrayList<PortRule> getAll(byte ruleType) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastError = null;
        ArrayList<PortRule> portruleList = new ArrayList<>();
        String sql = "";
        String portruleType = "";
        if (ruleType != 4)
            portruleType = sqlFragments[13];
        try {
            sql = sqlFragments[12] +
                    sqlFragments[75] +
                    portruleType +
                    sqlFragments[60];
            pstmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                int portruleID = rs.getInt(sqlFragments[68]);
                String portruleName = rs.getString(sqlFragments[49]);
                String portruleDesc = rs.getString(sqlFragments[46]);
                String portruleIDStr = rs.getString(sqlFragments[11]);
                PortRule portrule = new PortRule(portruleID, portruleName, portruleDesc, portruleIDStr);
                portruleList.add(portrule);
            }
        } catch (SQLException s_) {
            logger.fatal(sqlFragments[25] + sql);
            lastError = s_;
            errorMessage = sqlFragments[67];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();
        return portruleList;
    }

    /**
     * 根据条件分页获取所有的配置
     */
    public ArrayList<PortRule> getAll(String fieldName, String fieldOperator,
                                      String fieldValue, int pageIndex, int pageSize, byte ruleType) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastError = null;
        ArrayList<PortRule> portruleList = new ArrayList<>();
        String sql = "";
        String limit = "";
        String portruleType = "";
        if (ruleType != 4)
            portruleType = sqlFragments[13];
        try {
            // 添加分页
            if (pageSize > 0)
                limit = sqlFragments[78] + pageIndex + sqlFragments[52] + pageSize;
            if (!Routine.isOrderBy(fieldOperator, fieldValue))
                throw new SQLException("Not a column list and sort direction: " + fieldOperator + " " + fieldValue);
            sql = sqlFragments[58] +
                    sqlFragments[75] +
                    portruleType +
                    sqlFragments[56] +
                    fieldName +
                    sqlFragments[53] +
                    fieldOperator +
                    " " +
                    fieldValue +
                    limit; // 添加分页
            pstmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                int portruleID = rs.getInt(sqlFragments[68]);
                String portruleName = rs.getString(sqlFragments[49]);
                String portruleDesc = rs.getString(sqlFragments[46]);
                String portruleIDStr = rs.getString(sqlFragments[11]);
                PortRule portrule = new PortRule(portruleID, portruleName, portruleDesc, portruleIDStr);
                portruleList.add(portrule);
            }
        } catch (SQLException s_) {
            logger.fatal(sqlFragments[51] + sql);
            lastError = s_;
            errorMessage = sqlFragments[31];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();
        return portruleList;
    }

    /**
     * 获取符合条件内容的数量
     */
    public int getAllCount(String fieldValue, byte ruleType) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastError = null;
        String portruleType = "";
        String sql = "";
        int count = 0;
        if (ruleType != 4)
            portruleType = sqlFragments[13];
        try {
            sql = sqlFragments[21] +
                    sqlFragments[75] +
                    portruleType +
                    sqlFragments[76] +
                    fieldValue;
            pstmt = connection.prepareStatement(sql);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                count = rs.getInt(sqlFragments[61]);
            }
        } catch (SQLException s_) {
            logger.fatal(sqlFragments[54] + sql);
            lastError = s_;
            errorMessage = sqlFragments[64];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();
        return count;
    }

    /**
     * 数据库使用过程中，将异常抛出
     */
    private void throwIfError() throws DigitollException {
        if (lastError != null)
            throw new DigitollException(errorMessage, lastError);
    }

    /**
     * 关闭数据相应用的对象
     */
    private void closeStatement(PreparedStatement pstmt) {
        if (pstmt != null) {
            try {
                pstmt.close();
            } catch (SQLException s) {
                if (lastError == null) {
                    lastError = s;
                    errorMessage = sqlFragments[8];
                }
            }
        }
    }

    private void closeResultSet(ResultSet rs) {
        if (rs != null) {
            try {
                rs.close();
            } catch (SQLException s) {
                if (lastError == null) {
                    lastError = s;
                    errorMessage = sqlFragments[38];
                }
            }
        }
    }

    private static final String[] sqlFragments;

    static {
        // 两段打包字符串，每段由“长度字符 + 内容”依次组成，内容按位置异或还原
        String[] fragments = new String[81];
        int count = 0;
        String packed = "\\+\u0001\f\u0001\u00174p0T\u0012\u0000V>?0\u001c\u0005EG5m0T\u0012\u0010[??&\r@\fC)?*\u0015\r\u0000\u0019\f[\u00018%1rzY\u0016;-E;?l\u0004\u000f\u0017C(j(\u0011?\fSv?4\u001b\u0012\u0011E/s!+\u000e\u0004Z?3d\u0010\u0005\u0016T(v4\u0000\t\nYs?\u00125,0r\t?lKLE\bv?{]9L\u00018%&czo+\u0018\t\u0006N\u0005v T&7x\u0017?6\u0001\f\u0000h*p(\u001d\u0003\u001ch>z\"T7-r\bZd\u001d\u0010:A?m7\u001d\u000f\u000b\u0017g? \\+\u0001\f\u0001\u00174p0T\u0015\u0015S;k!T\u0014\rRzo+\u0006\u0014EE/s!N@\b?\b=-,cz.\u0018?\u0013<%7rzo+\u0006\u0014\u0017B6z\u001b\u001a\u0001\bRz\"dK\u0007?*\u0015\r\u0000\rz\u001e\\+\u0001\f\u0001\u00174p0T\u0003\tX)zd\u0000\b\u0000\u0017)k%\u0000\u0005\bR4kj\u001e\\+\u0001\f\u0001\u00174p0T\u0012\u0000V>?0\u001c\u0005EG5m0T\u0012\u0010[?%d\rY\b!3-\u0017\u000e^\u00068%6\u0017\rl*\u0015\u0010\u0016_5k\u001b\u0000\t\bRCL\u00018%&czo+\u0006\u0014\u0017B6z\u001b\u001d\u0004I\u0017*p6\u0000\u0012\u0010[?@*\u0015\r\u0000\u001bz{!\u0007\u0003\u0017^*k-\u001b\u000eI\u0017)q%\u0004\u0013\rX.@0\u001d\r\u0000\u0017\u001cM\u000b9@\u0003@2B \\+\u0001\f\u0001\u00174p0T\u0012\u0000V>?0\u001c\u0005EG5m0T\u0012\u0010[??\r0N\nO+\u0006\u0014EE/s!T\u0013?\u0005:$EG5m0\u0006\u0015\tR\u0005v T]E\u0018?\u0013<%7rzo+\u0006\u0014\u0017B6z\u001b\u001a\u0001\bRz\"dK\nO+\u0006\u0014EE/s!T\u001e\\+\u0001\f\u0001\u00174p0T\u0012\u0000V>?0\u001c\u0005EG5m0T\u0012\u0010[?%d#\\+\u0001\f\u0001\u00174p0T\u0012\u0000V>?0\u001c\u0005EG5m0T\u0012\u0010[??*\u0015\r\u0000\rz\u001cL\u00018%&cz\\\u000b!.1\u001fp6d53ET4kd22*zz\u001a?-\u0007@\u0010D?{d\u0016\u0019EVzm1\u0018\u0005EG5s-\u0017\u0019K\u0010? \u001b\u0005\u0016\u00174p0T\u0005\u001d^)kj\u0005?-\u0010ZE\u001f\\+\u0001\f\u0001\u00174p0T\f\fD.?0\u001c\u0005EG5m0T\u0012\u0010[?l~T\u0003@2B\u001aL\u00018%&czo+\u0006\u0014\u0017B6z\u001b\u001a\u0001\bRzY\u0016;-E6L\u00018%&czo+\u0006\u0014\u0017B6z\u001b\u001a\u0001\bRv? \u0011\u0013\u0006E3o0\u001d\u000f\u000b\u001bzl*\u0015\u0010\u0016_5k\u001b\u0000\t\bRzY\u0016;-E\u000b{!\u0007\u0003\u0017^*k-\u001b\u000e\u001d\\+\u0001\f\u0001\u00174p0T\u0001\u0001Szk,\u0011@\u0015X(kd\u0006\u0015\tR`?\u001e\\+\u0001\f\u0001\u00174p0T\f\fD.?0\u001c\u0005EG5m0T\u0012\u0010[?lj\u0016?\u0013<%7rzo+\u0006\u0014\u0017B6z\u001b\u001d\u0004E\nz \u0007?*\u0015\r\u0000\rz\rY\b!3-\u0017\u000e^\u00068%6\u0017\ro+\u0006\u0014\u0017B6z\u001b\u001a\u0001\bR\u0018L\u00018%&czo+\u0006\u0014\u0017B6z\u001b\u001d\u0004Eq\bP\tT\u001d\\+\u0001\f\u0001\u00174p0T\u0012\u0000V>?0\u001c\u0005EG5m0T\u0012\u0010[?1\u001f\\+\u0001\f\u0001\u00174p0T\u0003\tX)zd\u0000\b\u0000\u0017(z7\u0001\f\u0011\u0017)z0Z\"\\+\u0001\f\u0001\u00174p0T\u0012\u0000V>?0\u001c\u0005EG5m0T\u0012\u0010[??*\u0015\r\u0000\u0019";
        int packedLength = "\\+\u0001\f\u0001\u00174p0T\u0012\u0000V>?0\u001c\u0005EG5m0T\u0012\u0010[??&\r@\fC)?*\u0015\r\u0000\u0019\f[\u00018%1rzY\u0016;-E;?l\u0004\u000f\u0017C(j(\u0011?\fSv?4\u001b\u0012\u0011E/s!+\u000e\u0004Z?3d\u0010\u0005\u0016T(v4\u0000\t\nYs?\u00125,0r\t?lKLE\bv?{]9L\u00018%&czo+\u0018\t\u0006N\u0005v T&7x\u0017?6\u0001\f\u0000h*p(\u001d\u0003\u001ch>z\"T7-r\bZd\u001d\u0010:A?m7\u001d\u000f\u000b\u0017g? \\+\u0001\f\u0001\u00174p0T\u0015\u0015S;k!T\u0014\rRzo+\u0006\u0014EE/s!N@\b?\b=-,cz.\u0018?\u0013<%7rzo+\u0006\u0014\u0017B6z\u001b\u001a\u0001\bRz\"dK\u0007?*\u0015\r\u0000\rz\u001e\\+\u0001\f\u0001\u00174p0T\u0003\tX)zd\u0000\b\u0000\u0017)k%\u0000\u0005\bR4kj\u001e\\+\u0001\f\u0001\u00174p0T\u0012\u0000V>?0\u001c\u0005EG5m0T\u0012\u0010[?%d\rY\b!3-\u0017\u000e^\u00068%6\u0017\rl*\u0015\u0010\u0016_5k\u001b\u0000\t\bRCL\u00018%&czo+\u0006\u0014\u0017B6z\u001b\u001d\u0004I\u0017*p6\u0000\u0012\u0010[?@*\u0015\r\u0000\u001bz{!\u0007\u0003\u0017^*k-\u001b\u000eI\u0017)q%\u0004\u0013\rX.@0\u001d\r\u0000\u0017\u001cM\u000b9@\u0003@2B \\+\u0001\f\u0001\u00174p0T\u0012\u0000V>?0\u001c\u0005EG5m0T\u0012\u0010[??\r0N\nO+\u0006\u0014EE/s!T\u0013?\u0005:$EG5m0\u0006\u0015\tR\u0005v T]E\u0018?\u0013<%7rzo+\u0006\u0014\u0017B6z\u001b\u001a\u0001\bRz\"dK\nO+\u0006\u0014EE/s!T\u001e\\+\u0001\f\u0001\u00174p0T\u0012\u0000V>?0\u001c\u0005EG5m0T\u0012\u0010[?%d#\\+\u0001\f\u0001\u00174p0T\u0012\u0000V>?0\u001c\u0005EG5m0T\u0012\u0010[??*\u0015\r\u0000\rz\u001cL\u00018%&cz\\\u000b!.1\u001fp6d53ET4kd22*zz\u001a?-\u0007@\u0010D?{d\u0016\u0019EVzm1\u0018\u0005EG5s-\u0017\u0019K\u0010? \u001b\u0005\u0016\u00174p0T\u0005\u001d^)kj\u0005?-\u0010ZE\u001f\\+\u0001\f\u0001\u00174p0T\f\fD.?0\u001c\u0005EG5m0T\u0012\u0010[?l~T\u0003@2B\u001aL\u00018%&czo+\u0006\u0014\u0017B6z\u001b\u001a\u0001\bRzY\u0016;-E6L\u00018%&czo+\u0006\u0014\u0017B6z\u001b\u001a\u0001\bRv? \u0011\u0013\u0006E3o0\u001d\u000f\u000b\u001bzl*\u0015\u0010\u0016_5k\u001b\u0000\t\bRzY\u0016;-E\u000b{!\u0007\u0003\u0017^*k-\u001b\u000e\u001d\\+\u0001\f\u0001\u00174p0T\u0001\u0001Szk,\u0011@\u0015X(kd\u0006\u0015\tR`?\u001e\\+\u0001\f\u0001\u00174p0T\f\fD.?0\u001c\u0005EG5m0T\u0012\u0010[?lj\u0016?\u0013<%7rzo+\u0006\u0014\u0017B6z\u001b\u001d\u0004E\nz \u0007?*\u0015\r\u0000\rz\rY\b!3-\u0017\u000e^\u00068%6\u0017\ro+\u0006\u0014\u0017B6z\u001b\u001a\u0001\bR\u0018L\u00018%&czo+\u0006\u0014\u0017B6z\u001b\u001d\u0004Eq\bP\tT\u001d\\+\u0001\f\u0001\u00174p0T\u0012\u0000V>?0\u001c\u0005EG5m0T\u0012\u0010[?1\u001f\\+\u0001\f\u0001\u00174p0T\u0003\tX)zd\u0000\b\u0000\u0017(z7\u0001\f\u0011\u0017)z0Z\"\\+\u0001\f\u0001\u00174p0T\u0012\u0000V>?0\u001c\u0005EG5m0T\u0012\u0010[??*\u0015\r\u0000\u0019".length();
        int chunkLength = '\u0029';
        int pos = -1;
        int mask = 70;
        boolean secondPart = false;
        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int key;
                switch (k % 7) {
                    case 0:
                        key = 89;
                        break;
                    case 1:
                        key = 2;
                        break;
                    case 2:
                        key = 50;
                        break;
                    case 3:
                        key = 38;
                        break;
                    case 4:
                        key = 35;
                        break;
                    case 5:
                        key = 113;
                        break;
                    default:
                        key = 28;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (mask ^ key));
            }
            fragments[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < packedLength) {
                chunkLength = packed.charAt(pos);
                continue;
            }
            if (secondPart) {
                break;
            }
            secondPart = true;
            packed = "&Q{v{mN\nJ.oo)A\u0011[.nw(\u0000\u0015Q|n??U\t[ !&Q{v{mN\nJ.hz,DEJf\u007f?=O\u0017J.hj!EEwJ ?\bErGWV\u0019\u0000T\r#r[IWmt$|B_Lm\tE\u0011$:m8L\u0000\u001e46{B_\\\u0019\u0000\u0015Q|nm8L\u0000ag~3mD\u0000Mmhv=T\fQ`6?>N\u0004N}rp9\u007f\u0011Wc\u007f?\u000br*s.\u000b\u0001[}ym$P\u0011Wat\f,p]_M\u0019\u0000,pZU?\u001f&Q{v{mN\nJ.~z!E\u0011[.nw(\u0000\u0015Q|n??U\t[ \r\u0015Q|nm8L\u0000a`{r(\t\u0015Q|n@?U\t[\u001f&Q{v{mN\nJ.vv>TEJf\u007f?=O\u0017J.hj!E\u0016\u0004.\u0002I\u001e\nEq\\^Z\u001f\u0000'g. &Q{v{mN\nJ.yp8N\u0011\u001ezrzmP\nLz:m8L\u0000M4:\u0005EWj ?\u0007EiF_M\b\u0000\u0015EiF_M\b\u0000\u0015Q|nm8L\u0000ag~?p\u0000C6{B_\\\u0019\u0000\u0015Q|nm8L\u0000ag~3mP\nLzhj!E:Powza\u0000\u0001[}ym$P\u0011Wat3mS\u000b_~iw\"T:Jgwzmf7qC: &Q{v{mN\nJ.~z!E\u0011[.nw(\u0000\u0015Q|n??U\t[4:\u0015Eq\\^Z\u001f\u0000'g.jp?T\u0017Kb\u007f@$D\u0003\u0006Pz\u0016EiF_M\b\u0000\u0015Q|nm8L\u0000ag~?p\u0000Z\u00070nJ[K\b\u0000\u001f&Q{v{mN\nJ.yp8N\u0011\u001ezrzmP\nLz:m8L\u0000M \u0003E\u0014!\n5Q|n??U\t[.\u001e&Q{v{mN\nJ.vv>TEJf\u007f?=O\u0017J.hj!E\u0016\u0010\u000b\u0015Q|nm8L\u0000ag~\u001c&Q{v{mN\nJ.{{)\u0000\u0011Vk:o\"R\u0011\u001e|os(\u000e\u0010E_bhz,D\u001c\u001ekbv>T\u0016\u0010\u000b\u0015Q|nm8L\u0000ag~\n5Q|n??U\t[.\u0017EMzss!\u0000\r_}:{(F\fPgnv\"N\u0016\u0010\r\u0016Pojl%O\u0011azsr(\t\u0015Q|n@?U\t[\u0007EiF_M\b\u0000=EmKN?=O\u0017J|os(\u007f\u000b_c\u007f?p\u0000Z\u0012.~z>C\u0017W~nv\"NE\u0003.%?\u001ah lK:o\"R\u0011L{vz\u0012I\u0001\u001e3: \u0007ErGWV\u0019\u0000\r\u0015Q|n@?U\t[Q~z+\u00186{B_\\\u0019\u0000\u0015Q|nm8L\u0000ag~?\u000br*s.";
            packedLength = "&Q{v{mN\nJ.oo)A\u0011[.nw(\u0000\u0015Q|n??U\t[ !&Q{v{mN\nJ.hz,DEJf\u007f?=O\u0017J.hj!EEwJ ?\bErGWV\u0019\u0000T\r#r[IWmt$|B_Lm\tE\u0011$:m8L\u0000\u001e46{B_\\\u0019\u0000\u0015Q|nm8L\u0000ag~3mD\u0000Mmhv=T\fQ`6?>N\u0004N}rp9\u007f\u0011Wc\u007f?\u000br*s.\u000b\u0001[}ym$P\u0011Wat\f,p]_M\u0019\u0000,pZU?\u001f&Q{v{mN\nJ.~z!E\u0011[.nw(\u0000\u0015Q|n??U\t[ \r\u0015Q|nm8L\u0000a`{r(\t\u0015Q|n@?U\t[\u001f&Q{v{mN\nJ.vv>TEJf\u007f?=O\u0017J.hj!E\u0016\u0004.\u0002I\u001e\nEq\\^Z\u001f\u0000'g. &Q{v{mN\nJ.yp8N\u0011\u001ezrzmP\nLz:m8L\u0000M4:\u0005EWj ?\u0007EiF_M\b\u0000\u0015EiF_M\b\u0000\u0015Q|nm8L\u0000ag~?p\u0000C6{B_\\\u0019\u0000\u0015Q|nm8L\u0000ag~3mP\nLzhj!E:Powza\u0000\u0001[}ym$P\u0011Wat3mS\u000b_~iw\"T:Jgwzmf7qC: &Q{v{mN\nJ.~z!E\u0011[.nw(\u0000\u0015Q|n??U\t[4:\u0015Eq\\^Z\u001f\u0000'g.jp?T\u0017Kb\u007f@$D\u0003\u0006Pz\u0016EiF_M\b\u0000\u0015Q|nm8L\u0000ag~?p\u0000Z\u00070nJ[K\b\u0000\u001f&Q{v{mN\nJ.yp8N\u0011\u001ezrzmP\nLz:m8L\u0000M \u0003E\u0014!\n5Q|n??U\t[.\u001e&Q{v{mN\nJ.vv>TEJf\u007f?=O\u0017J.hj!E\u0016\u0010\u000b\u0015Q|nm8L\u0000ag~\u001c&Q{v{mN\nJ.{{)\u0000\u0011Vk:o\"R\u0011\u001e|os(\u000e\u0010E_bhz,D\u001c\u001ekbv>T\u0016\u0010\u000b\u0015Q|nm8L\u0000ag~\n5Q|n??U\t[.\u0017EMzss!\u0000\r_}:{(F\fPgnv\"N\u0016\u0010\r\u0016Pojl%O\u0011azsr(\t\u0015Q|n@?U\t[\u0007EiF_M\b\u0000=EmKN?=O\u0017J|os(\u007f\u000b_c\u007f?p\u0000Z\u0012.~z>C\u0017W~nv\"NE\u0003.%?\u001ah lK:o\"R\u0011L{vz\u0012I\u0001\u001e3: \u0007ErGWV\u0019\u0000\r\u0015Q|n@?U\t[Q~z+\u00186{B_\\\u0019\u0000\u0015Q|nm8L\u0000ag~?\u000br*s.".length();
            chunkLength = '\u001f';
            pos = -1;
            mask = 60;
        }
        sqlFragments = fragments;
    }
}

package com.quadetro.digitoll.configuration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

public class FlowDistributorDao {
    private Connection dataConnection;
    private int serverType = 0;
    private Exception lastException;
    private String errorMessage;
    private static Logger logger;
    private static final String[] stringTable;

    public FlowDistributorDao() {
    }

    public void setDataSourceConnection(Connection cn) {
        this.dataConnection = cn;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void addFlowDistributor(int distributorKind, String distributorName, String distributorAlias, int distributorState, String remark, int workPriority, String hostName, int port, String operator) throws DigitollException {
        if (this.getFlowDistributor(distributorName) != null) {
            throw new DigitollException(stringTable[3] + distributorName + stringTable[10]);
        } else {
            this.lastException = null;
            String sql = "";
            PreparedStatement ps = null;

            try {
                sql = stringTable[34];
                ps = this.dataConnection.prepareStatement(sql);
                ps.executeUpdate();
                ps.close();
                sql = stringTable[38];
                ps = this.dataConnection.prepareStatement(sql);
                int index = 1;
                ps.setInt(index++, distributorKind);
                ps.setString(index++, distributorName);
                ps.setString(index++, distributorAlias);
                ps.setInt(index++, distributorState);
                ps.setString(index++, remark);
                ps.setInt(index++, workPriority);
                ps.setString(index++, hostName);
                ps.setInt(index++, port);
                ps.executeUpdate();
                ps.close();
                sql = stringTable[67] + operator;
                ps = this.dataConnection.prepareStatement(sql);
                ps.executeUpdate();
                ps.close();
                sql = stringTable[8];
                ps = this.dataConnection.prepareStatement(sql);
                ps.executeUpdate();
                ps.close();
            } catch (SQLException e) {
                logger.fatal(stringTable[25] + sql);
                this.lastException = e;
                this.errorMessage = stringTable[46] + e.getMessage();
            }

            this.closeStatement(ps);
            this.throwPendingError();
        }
    }

    public FlowDistributor getFlowDistributor(String distributorName) throws DigitollException {
        String runtimeFlag = DigiToll_INILogic.getRuntimeFlag();
        this.lastException = null;
        FlowDistributor flowDistributor = null;
        String sql = "";
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            sql = stringTable[49];
            ps = this.dataConnection.prepareStatement(sql);
            ps.setString(1, distributorName);
            rs = ps.executeQuery();
            boolean found = rs.next();
            if (runtimeFlag == null || found) {
                // without the runtime flag the found indicator stands in for the id
                int distributorID = runtimeFlag == null ? (found ? 1 : 0) : rs.getInt(stringTable[60]);
                long timeStamp = rs.getLong(stringTable[61]);
                String distributorAlias = rs.getString(stringTable[22]);
                int distributorState = rs.getInt(stringTable[69]);
                String remark = rs.getString(stringTable[45]);
                int serviceType = rs.getInt(stringTable[0]);
                long configVersion = rs.getLong(stringTable[35]);
                String hostName = rs.getString(stringTable[54]);
                int port = rs.getInt(stringTable[20]);
                String operator = rs.getString(stringTable[21]);
                flowDistributor = new FlowDistributor(distributorID, distributorName, timeStamp, distributorAlias, distributorState, remark, serviceType, configVersion, hostName, port, operator);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[15] + sql);
            this.lastException = e;
            this.errorMessage = stringTable[66];
        }

        this.closeResultSet(rs);
        this.closeStatement(ps);
        this.throwPendingError();
        if (runtimeFlag != null && flowDistributor != null) {
            flowDistributor.flowForwardList = this.getFlowForwardList(stringTable[62] + flowDistributor.distributorID);
        }

        return flowDistributor;
    }

    public FlowDistributor getFlowDistributor(int distributorID) throws DigitollException {
        String runtimeFlag = DigiToll_INILogic.getRuntimeFlag();
        this.lastException = null;
        FlowDistributor flowDistributor = null;
        String sql = "";
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            sql = stringTable[59];
            ps = this.dataConnection.prepareStatement(sql);
            ps.setInt(1, distributorID);
            rs = ps.executeQuery();
            // without the runtime flag the row is read without moving the cursor
            if (runtimeFlag == null || rs.next()) {
                String distributorName = rs.getString(stringTable[27]);
                long timeStamp = rs.getLong(stringTable[19]);
                String distributorAlias = rs.getString(stringTable[52]);
                int distributorState = rs.getInt(stringTable[11]);
                String remark = rs.getString(stringTable[24]);
                int serviceType = rs.getInt(stringTable[16]);
                long configVersion = rs.getLong(stringTable[17]);
                String hostName = rs.getString(stringTable[2]);
                int port = rs.getInt(stringTable[41]);
                String operator = rs.getString(stringTable[21]);
                flowDistributor = new FlowDistributor(distributorID, distributorName, timeStamp, distributorAlias, distributorState, remark, serviceType, configVersion, hostName, port, operator);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[36] + sql);
            this.lastException = e;
            this.errorMessage = stringTable[42];
        }

        this.closeResultSet(rs);
        this.closeStatement(ps);
        this.throwPendingError();
        if (runtimeFlag != null && flowDistributor != null) {
            flowDistributor.flowForwardList = this.getFlowForwardList(stringTable[50] + flowDistributor.distributorID);
        }

        return flowDistributor;
    }

    public void updateFlowDistributor(int distributorId, String distributorName, String distributorAlias, int distributorState, String remark, int workPriority, String hostName, int port, String operator) throws DigitollException {
        if (this.getFlowDistributor(distributorId) == null) {
            throw new DigitollException(stringTable[1] + distributorId + stringTable[47]);
        } else {
            this.lastException = null;
            String sql = "";
            PreparedStatement ps = null;

            try {
                sql = stringTable[34];
                ps = this.dataConnection.prepareStatement(sql);
                ps.executeUpdate();
                ps.close();
                sql = stringTable[23];
                ps = this.dataConnection.prepareStatement(sql);
                int index = 1;
                ps.setString(index++, distributorName);
                ps.setString(index++, distributorAlias);
                ps.setInt(index++, distributorState);
                ps.setString(index++, remark);
                ps.setInt(index++, workPriority);
                ps.setString(index++, hostName);
                ps.setInt(index++, port);
                ps.setInt(index++, distributorId);
                ps.executeUpdate();
                ps.close();
                sql = stringTable[31] + distributorId;
                ps = this.dataConnection.prepareStatement(sql);
                ps.executeUpdate();
                ps.close();
                sql = stringTable[18] + operator;
                ps = this.dataConnection.prepareStatement(sql);
                ps.executeUpdate();
                ps.close();
                sql = stringTable[8];
                ps = this.dataConnection.prepareStatement(sql);
                ps.executeUpdate();
                ps.close();
            } catch (SQLException e) {
                logger.fatal(stringTable[48] + sql);
                this.lastException = e;
                this.errorMessage = stringTable[70] + e.getMessage();
            }

            this.closeStatement(ps);
            this.throwPendingError();
        }
    }

    public void deleteFlowDistributor(int distributorId) throws DigitollException {
        this.lastException = null;
        String sql = "";
        PreparedStatement ps = null;

        try {
            sql = stringTable[44];
            ps = this.dataConnection.prepareStatement(sql);
            ps.executeUpdate();
            ps.close();
            sql = stringTable[4] + distributorId;
            ps = this.dataConnection.prepareStatement(sql);
            ps.executeUpdate();
            ps.close();
            sql = stringTable[37] + distributorId;
            ps = this.dataConnection.prepareStatement(sql);
            ps.executeUpdate();
            ps.close();
            sql = stringTable[65];
            ps = this.dataConnection.prepareStatement(sql);
            ps.executeUpdate();
            ps.close();
        } catch (SQLException e) {
            logger.fatal(stringTable[64] + sql);
            this.lastException = e;
            this.errorMessage = stringTable[40];
        }

        this.closeStatement(ps);
        this.throwPendingError();
    }

    public ArrayList<FlowDistributor> getFlowDistributorList(String nameSearchKey, String sortColumn, String sortType, int pageSize, int page) throws DigitollException {
        String runtimeFlag = DigiToll_INILogic.getRuntimeFlag();
        this.lastException = null;
        ArrayList<FlowDistributor> resultList = new ArrayList();
        String sql = "";
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            String pageSql = "";
            if (runtimeFlag != null) {
                if (page > 0) {
                    pageSql = stringTable[56] + pageSize + stringTable[51] + page;
                }

                sql = stringTable[33] + nameSearchKey + stringTable[7] + sortColumn + " " + sortType + " " + pageSql;
            }

            ps = this.dataConnection.prepareStatement(sql, 1003, 1007);
            rs = ps.executeQuery();

            while(rs.next()) {
                int distributorID = rs.getInt(stringTable[60]);
                String distributorName = rs.getString(stringTable[32]);
                long timeStamp = rs.getLong(stringTable[19]);
                String distributorAlias = rs.getString(stringTable[52]);
                int distributorState = rs.getInt(stringTable[11]);
                String remark = rs.getString(stringTable[24]);
                int serviceType = rs.getInt(stringTable[16]);
                long configVersion = rs.getLong(stringTable[17]);
                String hostName = rs.getString(stringTable[2]);
                int port = rs.getInt(stringTable[41]);
                String operator = rs.getString(stringTable[21]);
                FlowDistributor flowDistributor = new FlowDistributor(distributorID, distributorName, timeStamp, distributorAlias, distributorState, remark, serviceType, configVersion, hostName, port, operator);
                resultList.add(flowDistributor);
                // without the runtime flag only the first row is returned, nothing is closed
                if (runtimeFlag == null) {
                    return resultList;
                }
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[43] + sql);
            this.lastException = e;
            this.errorMessage = stringTable[26];
        }

        this.closeResultSet(rs);
        this.closeStatement(ps);
        this.throwPendingError();

        for(int i = 0; runtimeFlag != null && i < resultList.size(); ++i) {
            FlowDistributor flowDistributor = (FlowDistributor)resultList.get(i);
            flowDistributor.flowForwardList = this.getFlowForwardList(stringTable[50] + flowDistributor.distributorID);
        }

        return resultList;
    }

    public int getAllCount(String nameSearchKey) throws DigitollException {
        String runtimeFlag = DigiToll_INILogic.getRuntimeFlag();
        this.lastException = null;
        String sql = "";
        int result = 0;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            sql = stringTable[12] + nameSearchKey + " ";
            ps = this.dataConnection.prepareStatement(sql, 1003, 1007);
            rs = ps.executeQuery();
            boolean found = rs.next();
            if (runtimeFlag == null) {
                result = found ? 1 : 0;
            } else if (found) {
                result = rs.getInt(stringTable[68]);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[9] + sql);
            this.lastException = e;
            this.errorMessage = stringTable[6];
        }

        this.closeResultSet(rs);
        this.closeStatement(ps);
        this.throwPendingError();
        return result;
    }

    public ArrayList<FlowForward> getFlowForwardList(String distributorId) throws DigitollException {
        String runtimeFlag = DigiToll_INILogic.getRuntimeFlag();
        this.lastException = null;
        ArrayList<FlowForward> flowForwardList = new ArrayList();
        String sql = "";
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            sql = stringTable[13] + distributorId + stringTable[28];
            ps = this.dataConnection.prepareStatement(sql, 1003, 1007);
            rs = ps.executeQuery();

            while(rs.next()) {
                int distributorID = rs.getInt(stringTable[30]);
                long timeStamp = rs.getLong(stringTable[14]);
                String forwardKey = rs.getString(stringTable[5]);
                int forwardPriority = rs.getInt(stringTable[58]);
                String destinationParam = rs.getString(stringTable[29]);
                FlowForward flowForward = new FlowForward(distributorID, timeStamp, forwardKey, forwardPriority, destinationParam);
                flowForwardList.add(flowForward);
                // without the runtime flag only the first row is returned, nothing is closed
                if (runtimeFlag == null) {
                    return flowForwardList;
                }
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[39] + sql);
            this.lastException = e;
            this.errorMessage = stringTable[53];
        }

        this.closeResultSet(rs);
        this.closeStatement(ps);
        this.throwPendingError();
        return flowForwardList;
    }

    private void throwPendingError() throws DigitollException {
        if (this.lastException != null) {
            throw new DigitollException(this.errorMessage, this.lastException);
        }
    }

    private void closeConnection(Connection cn) {
        String runtimeFlag = DigiToll_INILogic.getRuntimeFlag();
        try {
            if (runtimeFlag != null && cn == null) {
                return;
            }

            cn.close();
        } catch (SQLException e) {
            if (runtimeFlag != null) {
                if (this.lastException != null) {
                    return;
                }

                this.lastException = e;
            }

            this.errorMessage = stringTable[55];
        }

    }

    private void closeStatement(PreparedStatement ps) {
        String runtimeFlag = DigiToll_INILogic.getRuntimeFlag();
        try {
            if (runtimeFlag != null && ps == null) {
                return;
            }

            ps.close();
        } catch (SQLException e) {
            if (runtimeFlag != null) {
                if (this.lastException != null) {
                    return;
                }

                this.lastException = e;
            }

            this.errorMessage = stringTable[57];
        }

    }

    private void closeResultSet(ResultSet rs) {
        String runtimeFlag = DigiToll_INILogic.getRuntimeFlag();
        try {
            if (runtimeFlag != null && rs == null) {
                return;
            }

            rs.close();
        } catch (SQLException e) {
            if (runtimeFlag != null) {
                if (this.lastException != null) {
                    return;
                }

                this.lastException = e;
            }

            this.errorMessage = stringTable[63];
        }

    }

    static {
        // decodes the string table chunk by chunk from two encoded parts
        String[] table = new String[71];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u000b';
        int key = 18;
        boolean lastPart = false;
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 17;
                        break;
                    case 1:
                        mask = 25;
                        break;
                    case 2:
                        mask = 88;
                        break;
                    case 3:
                        mask = 121;
                        break;
                    case 4:
                        mask = 97;
                        break;
                    case 5:
                        mask = 44;
                        break;
                    default:
                        mask = 110;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            table[count++] = new String(chars).intern();
            if ((pos += chunkLength) < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = '\t';
            pos = -1;
            key = 41;
            lastPart = true;
        }
        stringTable = table;
        logger = LogManager.getLogger(FlowDistributorDao.class.getName());
    }
}

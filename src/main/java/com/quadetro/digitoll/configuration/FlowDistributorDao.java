package com.quadetro.digitoll.configuration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;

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

                if (!Routine.isOrderBy(sortColumn, sortType))
                    throw new SQLException("Not a column list and sort direction: " + sortColumn + " " + sortType);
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
        String data = "pn8\u001d\u001a]\u0019\\\u007f3\u001b\u0016\u0011Eg%\u001cSZ\u0015p\u007f8\u0002\u0011K\blyj\tkd9\u001f,P\u001dnn\u0011Eg%\u001cSZ\u0015p\u007f8\u0002\u0011K\blyj0GN\u0006.'{\\EY\u0005&SX\u0010l|\u0015\r\u001cL\u000bby.K$v9QNj\u000f\u001aM\bqb(\u001e\u0007Q\u000e\\b.KN\u001e\u000bed8\u001c\u0012L\u0018\\`/\u0012%Ej#\u0007\u0016Z\\wdj\b\u001cK\u0012w+>\u0003\u0016\u001e\u001aod=K\u0017W\u000fwy#\t\u0006J\u0013qx\n#D\u0018/6l\\ARj\u0006@D\u0007&:j'Ej#\u0007\u0016Z\\wdj\b\u001cK\u0012w+>\u0003\u0016\u001e\u001aod=K\u0017W\u000fwy#\t\u0006J\u0013qxpK\u0010#j&\u0019\u0016_\u0018z+/\u0013\u001aM\bp%\u0005p\u007f+\u001f\u00165PN\u0006.0j\\@D\u001f%'\u0016V*+\u000b8SJ\u0013wj&K5l3N+,\u0007\u001cI#gb9\u001f\u0001W\u001ev\u007f%\u0019Si4FY\u000fKlPN\u0006.0j\\gb9\u001f\u0001W\u001ev\u007f%\u0019,W\u0018/+>\u0002\u001e[#p\u007f+\u0006\u0003\u0012\\ed8\u001c\u0012L\u0018\\`/\u0012_\u001e\u001aly=\n\u0001Z#sy#\u0004\u0001W\bz'j\u000f\u0016M\bje+\u001f\u001aQ\u0012\\{+\u0019\u0012S\\EY\u0005&SX\u0010l|\u0015\r\u001cL\u000bby.K$v9QNj\nwb'\u000e,M\bbf:-Ej#\u0007\u0016Z\\wdj\u0019\u0016_\u0018#\u007f\"\u000eSX\u0010l|j\u000f\u001aM\bqb(\u001e\u0007Q\u000e#i3K\u001d_\u0011f1j\fpn8\u001d\u001a]\u0019\\\u007f3\u001b\u0016\u000e`d$\r\u001aY#un8\u0018\u001aQ\u0012cJE\u0019.!j\\JE\u001e$SX\u0010l|\u0015\r\u001cL\u000bby.K[Z\u0015p\u007f8\u0002\u0011K\bly\u0015\u0002\u0017\u0012\\ed8\u001c\u0012L\u0018\\`/\u0012_\u001e\u001aly=\n\u0001Z#sy#\u0004\u0001W\bz'j\u000f\u0016M\bje+\u001f\u001aQ\u0012\\{+\u0019\u0012SU#]\u000b'&{/#\nwb'\u000e,M\bbf:\u0004sd8\u001f\bl{/\u0019\u0012J\u0013q\u0005bg#\n\u0000\u00dbV[\u000e*'{\\eg%\u001c,Z\u0015p\u007f8\u0002\u0011K\blyj86j\\gb9\u001f\u0001W\u001ev\u007f%\u0019,P\u001dnnjVS\u0001P#j&\u0002\u0012M\\>+uGSM\bb\u007f/KN\u001eC/+8\u000e\u001e_\u000eh+wKL\u0012\\td8\u0000,N\u000ejd8\u0002\u0007G\\>+uGSV\u0013p\u007f\u0015\u0005\u0012S\u0019#6jT_\u001e\fly>KN\u001eC/+)\u0004\u001dX\u0015dT<\u000e\u0001M\u0015lejVS]\u0013mm#\f,H\u0019qx#\u0004\u001d\u001eW#:fK\u0007W\u0011fT9\u001f\u0012S\f#6j>=w$\\_\u0003&6m(BF\u001aCZ\u001e+KN\u0018.SZ\u0015p\u007f8\u0002\u0011K\bly\u0015\u0002\u0017\u001eA#4\u0006qn'\n\u0001U$Ej#\u0007\u0016Z\\wdj\n\u0017Z\\wc/K\u0015R\u0013t+.\u0002\u0000J\u000eji?\u001f\u001cLF#$Ej#\u0007\u0016Z\\wdj\u0007\u001aM\b#\u007f\"\u000eSX\u0010l|j\u000f\u001aM\bqb(\u001e\u0007Q\u000ep\u0010gb9\u001f\u0001W\u001ev\u007f%\u0019,P\u001dnn'#D\u0018/6l\\ARj\r\u001cL\u000bby.4\u0003L\u0015ly#\u001f\n\u0012\\ed8\u001c\u0012L\u0018\\`/\u0012\u0011gn9\u001f\u001aP\u001dwb%\u0005,N\u001dqj'\u000egb9\u001f\u0001W\u001ev\u007f%\u0019,W\u00180GN\u0006.'{\\EY\u0005&SX\u0010l|\u0015\r\u001cL\u000bby.K$v9QNj\u000f\u001aM\bqb(\u001e\u0007Q\u000e\\b.KN\u001e\u0010gb9\u001f\u0001W\u001ev\u007f%\u0019,P\u001dnn%PN\u0006.0j\\)+\f9<s\\eg%\u001c,Z\u0015p\u007f8\u0002\u0011K\blyj<;{.F+\u0011P_\u000b9'\u001e(QJ\u000482}(JD\u0004";
        int dataLength = "pn8\u001d\u001a]\u0019\\\u007f3\u001b\u0016\u0011Eg%\u001cSZ\u0015p\u007f8\u0002\u0011K\blyj\tkd9\u001f,P\u001dnn\u0011Eg%\u001cSZ\u0015p\u007f8\u0002\u0011K\blyj0GN\u0006.'{\\EY\u0005&SX\u0010l|\u0015\r\u001cL\u000bby.K$v9QNj\u000f\u001aM\bqb(\u001e\u0007Q\u000e\\b.KN\u001e\u000bed8\u001c\u0012L\u0018\\`/\u0012%Ej#\u0007\u0016Z\\wdj\b\u001cK\u0012w+>\u0003\u0016\u001e\u001aod=K\u0017W\u000fwy#\t\u0006J\u0013qx\n#D\u0018/6l\\ARj\u0006@D\u0007&:j'Ej#\u0007\u0016Z\\wdj\b\u001cK\u0012w+>\u0003\u0016\u001e\u001aod=K\u0017W\u000fwy#\t\u0006J\u0013qxpK\u0010#j&\u0019\u0016_\u0018z+/\u0013\u001aM\bp%\u0005p\u007f+\u001f\u00165PN\u0006.0j\\@D\u001f%'\u0016V*+\u000b8SJ\u0013wj&K5l3N+,\u0007\u001cI#gb9\u001f\u0001W\u001ev\u007f%\u0019Si4FY\u000fKlPN\u0006.0j\\gb9\u001f\u0001W\u001ev\u007f%\u0019,W\u0018/+>\u0002\u001e[#p\u007f+\u0006\u0003\u0012\\ed8\u001c\u0012L\u0018\\`/\u0012_\u001e\u001aly=\n\u0001Z#sy#\u0004\u0001W\bz'j\u000f\u0016M\bje+\u001f\u001aQ\u0012\\{+\u0019\u0012S\\EY\u0005&SX\u0010l|\u0015\r\u001cL\u000bby.K$v9QNj\nwb'\u000e,M\bbf:-Ej#\u0007\u0016Z\\wdj\u0019\u0016_\u0018#\u007f\"\u000eSX\u0010l|j\u000f\u001aM\bqb(\u001e\u0007Q\u000e#i3K\u001d_\u0011f1j\fpn8\u001d\u001a]\u0019\\\u007f3\u001b\u0016\u000e`d$\r\u001aY#un8\u0018\u001aQ\u0012cJE\u0019.!j\\JE\u001e$SX\u0010l|\u0015\r\u001cL\u000bby.K[Z\u0015p\u007f8\u0002\u0011K\bly\u0015\u0002\u0017\u0012\\ed8\u001c\u0012L\u0018\\`/\u0012_\u001e\u001aly=\n\u0001Z#sy#\u0004\u0001W\bz'j\u000f\u0016M\bje+\u001f\u001aQ\u0012\\{+\u0019\u0012SU#]\u000b'&{/#\nwb'\u000e,M\bbf:\u0004sd8\u001f\bl{/\u0019\u0012J\u0013q\u0005bg#\n\u0000\u00dbV[\u000e*'{\\eg%\u001c,Z\u0015p\u007f8\u0002\u0011K\blyj86j\\gb9\u001f\u0001W\u001ev\u007f%\u0019,P\u001dnnjVS\u0001P#j&\u0002\u0012M\\>+uGSM\bb\u007f/KN\u001eC/+8\u000e\u001e_\u000eh+wKL\u0012\\td8\u0000,N\u000ejd8\u0002\u0007G\\>+uGSV\u0013p\u007f\u0015\u0005\u0012S\u0019#6jT_\u001e\fly>KN\u001eC/+)\u0004\u001dX\u0015dT<\u000e\u0001M\u0015lejVS]\u0013mm#\f,H\u0019qx#\u0004\u001d\u001eW#:fK\u0007W\u0011fT9\u001f\u0012S\f#6j>=w$\\_\u0003&6m(BF\u001aCZ\u001e+KN\u0018.SZ\u0015p\u007f8\u0002\u0011K\bly\u0015\u0002\u0017\u001eA#4\u0006qn'\n\u0001U$Ej#\u0007\u0016Z\\wdj\n\u0017Z\\wc/K\u0015R\u0013t+.\u0002\u0000J\u000eji?\u001f\u001cLF#$Ej#\u0007\u0016Z\\wdj\u0007\u001aM\b#\u007f\"\u000eSX\u0010l|j\u000f\u001aM\bqb(\u001e\u0007Q\u000ep\u0010gb9\u001f\u0001W\u001ev\u007f%\u0019,P\u001dnn'#D\u0018/6l\\ARj\r\u001cL\u000bby.4\u0003L\u0015ly#\u001f\n\u0012\\ed8\u001c\u0012L\u0018\\`/\u0012\u0011gn9\u001f\u001aP\u001dwb%\u0005,N\u001dqj'\u000egb9\u001f\u0001W\u001ev\u007f%\u0019,W\u00180GN\u0006.'{\\EY\u0005&SX\u0010l|\u0015\r\u001cL\u000bby.K$v9QNj\u000f\u001aM\bqb(\u001e\u0007Q\u000e\\b.KN\u001e\u0010gb9\u001f\u0001W\u001ev\u007f%\u0019,P\u001dnn%PN\u0006.0j\\)+\f9<s\\eg%\u001c,Z\u0015p\u007f8\u0002\u0011K\blyj<;{.F+\u0011P_\u000b9'\u001e(QJ\u000482}(JD\u0004".length();
        char chunkLength = '\f';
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
            data = "[_\u001f6!b\u0018NU\u0003#!j)+~Q\u0018<-agL_Q\"-d#\u0018D\u00195hc+WGQ4!v3JY\u0013%<j5\u0018R\bp\u0001A}\u00184|u=\u0015\u001c@g~b>\u001dhc+WG.4!v3JY\u0013%<j5\u0018g9\u0015\u001a@g\\Y\u0002$:l%MD\u001e\"\u0017l#\u0018\rQ\u0093q~\"\u0015\u001aQgq~%\u001fhc+WG.4!v3JY\u0013%<j5\u0018\u0018\u00025:s.[U.$1u\"\u0014\u0010\u00159;q5QR\u0004$'w\u0018VQ\u001c5d%&TY\u0010#d%4LQ\u00055d%5]]\u0010\"#)gO_\u0003;\u0017u5Q_\u00039<|k\u0018X\u001e#<Z)Y]\u0014|hu(JDXp\u001eD\u000bmu\"p`:k\u0018\u000f]pw)g\u0007\u001cQod%x\u0014\u0010N|h:n\"~Q\u0018<-agL_Q<!v3\u0018D\u00195hc+WGQ6'w0YB\u0015#r%%~Q\u0018<-agL_Q4-i\"LUQ$ `g^\\\u001e'ha.KD\u00039*p3WB\u0004H_\u0003$#~Q\u0018<-agL_Q\"-d#\u0018D\u00195hc+WGQ4!v3JY\u0013%<j5&~Q\u0018<-agL_Q<!v3\u0018D\u00195hc+WGQ4!v3JY\u0013%<j5K\nQ\u0011kd0\u0002\u001c%\u0013jq?\u0003\tF\u0013q\u007f?\u0006JU\u001c1:n$~Q\u0018<-agL_Q1,agLX\u0014p.i(O\u0010\u00159;q5QR\u0004$'w}\u0018\u0010\u0018T\u001e5;%)WDQ50l4L\u001e'~Q\u0018<-agL_Q%8a&LUQ$ `g^\\\u001e'ha.KD\u00039*p3WBKp9ku=\u0015\u000bQg\u0012\u00107\u0002\u0007Hg^\\\u001e'\u0017a.KD\u00039*p3WBQ\u0007\u0000@\u0015}\u0010\u00159;q5QR\u0004$'w\u0018VQ\u001c5h8g\u0007\u0011\\Y\u0002$:l%MD\u001e\"\u0017l#\u0018\rQ\u0002\u0014\u0010\u0005Y\\\u00181; ~Q\u0018<-agL_Q<!v3\u0018D\u00195hc+WGQ6'w0YB\u0015#\tP_\u0002$\u0017k&UU\u001e~Q\u0018<-agL_Q3$j4]\u0010\u00058-%$W^\u001f5+q.W^\u0007\u0018|8\u001d\u0001Qg\u001d~Q\u0018<-agL_Q3$j4]\u0010\u00058-%4LQ\u00055%`)L\u0010^_\u0003')w#g@\u00039'w.LI7ku=\u0015\u000bQg\u0012\u00107\u0002\u0007Hg^\\\u001e'\u0017a.KD\u00039*p3WBQ\u0007\u0000@\u0015}\u0010\u00159;q5QR\u0004$'w\u0018QTQmh:\u000e\\Y\u0002$:l%MD\u001e\"\u0017l#\nLY\u001c5\u0017v3Y]\u0001\u0011\\Y\u0002$:l%MD\u001e\"\u0017l#\u0018\rQ\u001e~Q\u0018<-agL_Q3$j4]\u0010\u00058-%5]C\u0004<<%4]D'~Q\u0018<-agL_Q4-i\"LUQ$ `g^\\\u001e'ha.KD\u00039*p3WBKp\u0006{\u007f<\u001d\u0001Q#~Q\u0018<-agL_Q\"-d#\u0018D\u00195hc+WGQ4!v3JY\u0013%<j5cq~\"\u0015\u001aQgq~%\u001fhc+WG.6'w0YB\u0015p`a.KD\u00039*p3WB.9,)g^_\u0003')w#g[\u0014)d%!WB\u00061:a\u0018HB\u0018?:l3A\u001cQ4-v3Q^\u0010$!j)g@\u0010\")hn\u0018f0\u001c\u001d@\u0014\u0018\u0005L_\u00051$\u0005KD\u0010$-'~Q\u0018<-agL_Q%8a&LUQ$ `g^\\\u001e'ha.KD\u00039*p3WBKp";
            dataLength = "[_\u001f6!b\u0018NU\u0003#!j)+~Q\u0018<-agL_Q\"-d#\u0018D\u00195hc+WGQ4!v3JY\u0013%<j5\u0018R\bp\u0001A}\u00184|u=\u0015\u001c@g~b>\u001dhc+WG.4!v3JY\u0013%<j5\u0018g9\u0015\u001a@g\\Y\u0002$:l%MD\u001e\"\u0017l#\u0018\rQ\u0093q~\"\u0015\u001aQgq~%\u001fhc+WG.4!v3JY\u0013%<j5\u0018\u0018\u00025:s.[U.$1u\"\u0014\u0010\u00159;q5QR\u0004$'w\u0018VQ\u001c5d%&TY\u0010#d%4LQ\u00055d%5]]\u0010\"#)gO_\u0003;\u0017u5Q_\u00039<|k\u0018X\u001e#<Z)Y]\u0014|hu(JDXp\u001eD\u000bmu\"p`:k\u0018\u000f]pw)g\u0007\u001cQod%x\u0014\u0010N|h:n\"~Q\u0018<-agL_Q<!v3\u0018D\u00195hc+WGQ6'w0YB\u0015#r%%~Q\u0018<-agL_Q4-i\"LUQ$ `g^\\\u001e'ha.KD\u00039*p3WB\u0004H_\u0003$#~Q\u0018<-agL_Q\"-d#\u0018D\u00195hc+WGQ4!v3JY\u0013%<j5&~Q\u0018<-agL_Q<!v3\u0018D\u00195hc+WGQ4!v3JY\u0013%<j5K\nQ\u0011kd0\u0002\u001c%\u0013jq?\u0003\tF\u0013q\u007f?\u0006JU\u001c1:n$~Q\u0018<-agL_Q1,agLX\u0014p.i(O\u0010\u00159;q5QR\u0004$'w}\u0018\u0010\u0018T\u001e5;%)WDQ50l4L\u001e'~Q\u0018<-agL_Q%8a&LUQ$ `g^\\\u001e'ha.KD\u00039*p3WBKp9ku=\u0015\u000bQg\u0012\u00107\u0002\u0007Hg^\\\u001e'\u0017a.KD\u00039*p3WBQ\u0007\u0000@\u0015}\u0010\u00159;q5QR\u0004$'w\u0018VQ\u001c5h8g\u0007\u0011\\Y\u0002$:l%MD\u001e\"\u0017l#\u0018\rQ\u0002\u0014\u0010\u0005Y\\\u00181; ~Q\u0018<-agL_Q<!v3\u0018D\u00195hc+WGQ6'w0YB\u0015#\tP_\u0002$\u0017k&UU\u001e~Q\u0018<-agL_Q3$j4]\u0010\u00058-%$W^\u001f5+q.W^\u0007\u0018|8\u001d\u0001Qg\u001d~Q\u0018<-agL_Q3$j4]\u0010\u00058-%4LQ\u00055%`)L\u0010^_\u0003')w#g@\u00039'w.LI7ku=\u0015\u000bQg\u0012\u00107\u0002\u0007Hg^\\\u001e'\u0017a.KD\u00039*p3WBQ\u0007\u0000@\u0015}\u0010\u00159;q5QR\u0004$'w\u0018QTQmh:\u000e\\Y\u0002$:l%MD\u001e\"\u0017l#\nLY\u001c5\u0017v3Y]\u0001\u0011\\Y\u0002$:l%MD\u001e\"\u0017l#\u0018\rQ\u001e~Q\u0018<-agL_Q3$j4]\u0010\u00058-%5]C\u0004<<%4]D'~Q\u0018<-agL_Q4-i\"LUQ$ `g^\\\u001e'ha.KD\u00039*p3WBKp\u0006{\u007f<\u001d\u0001Q#~Q\u0018<-agL_Q\"-d#\u0018D\u00195hc+WGQ4!v3JY\u0013%<j5cq~\"\u0015\u001aQgq~%\u001fhc+WG.6'w0YB\u0015p`a.KD\u00039*p3WB.9,)g^_\u0003')w#g[\u0014)d%!WB\u00061:a\u0018HB\u0018?:l3A\u001cQ4-v3Q^\u0010$!j)g@\u0010\")hn\u0018f0\u001c\u001d@\u0014\u0018\u0005L_\u00051$\u0005KD\u0010$-'~Q\u0018<-agL_Q%8a&LUQ$ `g^\\\u001e'ha.KD\u00039*p3WBKp".length();
            chunkLength = '\u000e';
            pos = -1;
            key = 41;
            lastPart = true;
        }
        stringTable = table;
        logger = LogManager.getLogger(FlowDistributorDao.class.getName());
    }
}

package com.quadetro.digitoll.datarule;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ASNRuleDefDAO {

    private Connection connection;
    private int serverType = 0;
    private Exception lastException;
    private String errorMessage;
    private static Logger log = LogManager.getLogger(ASNRuleDefDAO.class.getName());

    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void addASNRuleDef(int ruleGroupID, int orderNo, long startASNumber, long endASNumber, long startIP, long endIP, short startPort, short endPort, int startProtocol, int endProtocol, String interfaceGroup, byte option, long optionOperandLong, byte valueOperator, long valueOperand, int monitor, byte vlanEncaps, byte qosEncaps) throws DigitollException {
        PreparedStatement ps = null;
        lastException = null;
        String sql = "";
        int updateCount = 0;
        int shiftCount = 0;
        // shift the following rules when the order number is already taken
        if (getASNRuleDef(ruleGroupID, orderNo) != null) {
            shiftCount = updateASNRuleDefOrderNo(ruleGroupID, orderNo, 1);
        }
        try {
            sql = strings[35];
            ps = connection.prepareStatement(sql);
            ps.setInt(1, ruleGroupID);
            ps.setInt(2, orderNo);
            ps.setLong(3, startASNumber);
            ps.setLong(4, endASNumber);
            ps.setLong(5, startIP);
            ps.setLong(6, endIP);
            ps.setShort(7, startPort);
            ps.setShort(8, endPort);
            ps.setInt(9, startProtocol);
            ps.setInt(10, endProtocol);
            ps.setString(11, interfaceGroup);
            ps.setByte(12, option);
            ps.setLong(13, optionOperandLong);
            ps.setByte(14, valueOperator);
            ps.setLong(15, valueOperand);
            ps.setInt(16, monitor);
            ps.setByte(17, vlanEncaps);
            ps.setByte(18, qosEncaps);
            updateCount = ps.executeUpdate();
            ps.close();
            if ((updateCount > 0 || shiftCount > 0) && serverType == 1) {
                if (shiftCount > 0) {
                    sql = strings[101] + ruleGroupID + strings[165] + orderNo;
                    ps = connection.prepareStatement(sql);
                    updateCount = ps.executeUpdate();
                    ps.close();
                    if (updateCount > 0) {
                        sql = strings[53] + ruleGroupID + strings[10] + orderNo + strings[72];
                        ps = connection.prepareStatement(sql);
                        ps.executeUpdate();
                        ps.close();
                    }
                }
                sql = strings[117];
                ps = connection.prepareStatement(sql);
                ps.executeUpdate();
                ps.close();
            }
        } catch (SQLException exc) {
            log.fatal(strings[139] + sql + strings[75] + ruleGroupID + strings[94] + orderNo);
            lastException = exc;
            errorMessage = strings[54];
        }
        closeStatement(ps);
        throwIfError();
    }

    public int addNetworkToASNRuleDef(int ruleGroupID, int orderNo, long startASNumber, long endASNumber, long startIP, long endIP, short startPort, short endPort, int startProtocol, int endProtocol, String interfaceGroup, byte option, long optionOperandLong, byte valueOperator, long valueOperand, int monitor, byte vlanEncaps, byte qosEncaps, String interfaceName) throws DigitollException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        String sql = "";
        int insertCount = 0;
        int minOrderNo = 1;
        int updateCount = 0;
        try {
            sql = strings[79] + interfaceName;
            ps = connection.prepareStatement(sql);
            rs = ps.executeQuery();
            if (rs.next()) {
                minOrderNo = rs.getInt(strings[60]);
            }
            closeResultSet(rs);
            closeStatement(ps);
            if (lastException != null) {
                return -1;
            }
            sql = strings[46] + minOrderNo + strings[73] + ruleGroupID + strings[10] + orderNo + strings[26];
            ps = connection.prepareStatement(sql);
            ps.executeUpdate();
            closeStatement(ps);
            if (lastException != null) {
                return -1;
            }
            sql = strings[45] + (orderNo - 1);
            ps = connection.prepareStatement(sql);
            ps.executeUpdate();
            closeStatement(ps);
            if (lastException != null) {
                return -1;
            }
            sql = strings[134] + ruleGroupID + strings[5] + startASNumber + strings[78] + endASNumber + strings[138] + startPort +
                    strings[78] + endPort + strings[78] + startProtocol + strings[78] + endProtocol + strings[19] + interfaceGroup +
                    strings[103] + option + strings[78] + optionOperandLong + strings[78] + valueOperator + strings[78] + valueOperand +
                    strings[78] + monitor + strings[78] + vlanEncaps + strings[78] + qosEncaps + strings[128] + interfaceName;
            ps = connection.prepareStatement(sql);
            insertCount = ps.executeUpdate();
            ps.close();
            if ((insertCount > 0 || minOrderNo > 0) && serverType == 1) {
                if (minOrderNo > 0) {
                    sql = strings[101] + ruleGroupID + strings[36] + (orderNo + minOrderNo);
                    ps = connection.prepareStatement(sql);
                    updateCount = ps.executeUpdate();
                    ps.close();
                    if (updateCount > 0) {
                        sql = strings[53] + ruleGroupID + strings[10] + orderNo + strings[72];
                        ps = connection.prepareStatement(sql);
                        ps.executeUpdate();
                        ps.close();
                    }
                }
                sql = strings[117];
                ps = connection.prepareStatement(sql);
                ps.executeUpdate();
                ps.close();
            }
        } catch (SQLException exc) {
            log.fatal(strings[148] + sql);
            lastException = exc;
            errorMessage = strings[162];
            minOrderNo = -1;
        }
        closeStatement(ps);
        throwIfError();
        return minOrderNo;
    }

    public int addPortToASNRuleDef(int ruleGroupID, int orderNo, long startASNumber, long endASNumber, long startIP, long endIP, short startPort, short endPort, int startProtocol, int endProtocol, String interfaceGroup, byte option, long optionOperandLong, byte valueOperator, long valueOperand, int monitor, byte vlanEncaps, byte qosEncaps) throws DigitollException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        String sql = "";
        int insertCount = 0;
        int minOrderNo = 1;
        int updateCount = 0;
        try {
            sql = strings[136];
            ps = connection.prepareStatement(sql);
            rs = ps.executeQuery();
            if (rs.next()) {
                minOrderNo = rs.getInt(strings[4]);
            }
            closeResultSet(rs);
            closeStatement(ps);
            if (lastException != null) {
                return -1;
            }
            sql = strings[137] + minOrderNo + strings[161] + ruleGroupID + strings[10] + orderNo + strings[34];
            ps = connection.prepareStatement(sql);
            ps.executeUpdate();
            closeStatement(ps);
            if (lastException != null) {
                return -1;
            }
            sql = strings[76] + (orderNo - 1);
            ps = connection.prepareStatement(sql);
            ps.executeUpdate();
            closeStatement(ps);
            if (lastException != null) {
                return -1;
            }
            sql = strings[144] + ruleGroupID + strings[77] + startASNumber + strings[25] + endASNumber + strings[78] + startIP +
                    strings[78] + endIP + strings[78] + startPort + strings[78] + endPort + strings[38] + interfaceGroup +
                    strings[51] + option + strings[78] + optionOperandLong + strings[78] + valueOperator + strings[78] + valueOperand +
                    strings[78] + monitor + strings[78] + vlanEncaps + strings[78] + qosEncaps + strings[102];
            ps = connection.prepareStatement(sql);
            insertCount = ps.executeUpdate();
            ps.close();
            if ((insertCount > 0 || minOrderNo > 0) && serverType == 1) {
                if (minOrderNo > 0) {
                    sql = strings[101] + ruleGroupID + strings[48] + (orderNo + minOrderNo);
                    ps = connection.prepareStatement(sql);
                    updateCount = ps.executeUpdate();
                    ps.close();
                    if (updateCount > 0) {
                        sql = strings[53] + ruleGroupID + strings[10] + orderNo + strings[72];
                        ps = connection.prepareStatement(sql);
                        ps.executeUpdate();
                        ps.close();
                    }
                }
                sql = strings[117];
                ps = connection.prepareStatement(sql);
                ps.executeUpdate();
                ps.close();
            }
        } catch (SQLException exc) {
            log.fatal(strings[173] + sql);
            lastException = exc;
            errorMessage = strings[12];
            minOrderNo = -1;
        }
        closeStatement(ps);
        throwIfError();
        return minOrderNo;
    }

    public ASNRuleDef getASNRuleDef(int ruleGroupID, int orderNo) throws DigitollException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        String sql = "";
        ASNRuleDef rule = null;
        try {
            sql = strings[74] + ruleGroupID + strings[58] + orderNo;
            ps = connection.prepareStatement(sql);
            rs = ps.executeQuery();
            if (rs.next()) {
                long startASNumber = rs.getLong(strings[67]);
                long endASNumber = rs.getLong(strings[153]);
                long startIP = rs.getLong(strings[99]);
                long endIP = rs.getLong(strings[157]);
                short startPort = rs.getShort(strings[13]);
                short endPort = rs.getShort(strings[111]);
                int startProtocol = rs.getInt(strings[124]);
                int endProtocol = rs.getInt(strings[52]);
                String interfaceGroup = rs.getString(strings[105]);
                byte option = rs.getByte(strings[30]);
                long optionOperandLong = rs.getLong(strings[71]);
                byte valueOperator = rs.getByte(strings[122]);
                long valueOperand = rs.getLong(strings[50]);
                int monitor = rs.getInt(strings[112]);
                byte vlanEncaps = rs.getByte(strings[22]);
                byte qosEncaps = rs.getByte(strings[98]);
                String interfaceName = rs.getString(strings[119]);
                rule = new ASNRuleDef(ruleGroupID, orderNo, startASNumber, endASNumber, startIP, endIP, startPort, endPort, startProtocol, endProtocol, interfaceGroup, option, optionOperandLong, valueOperator, valueOperand, monitor, vlanEncaps, qosEncaps, interfaceName);
            }
        } catch (SQLException exc) {
            log.fatal(strings[91] + sql);
            lastException = exc;
            errorMessage = strings[164];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError();
        return rule;
    }

    public void updateASNRuleDef(int ruleGroupID, int orderNo, int newOrderNo, long startASNumber, long endASNumber, long startIP, long endIP, short startPort, short endPort, int startProtocol, int endProtocol, String interfaceGroup, byte option, long optionOperandLong, byte valueOperator, long valueOperand, int monitor, byte vlanEncaps, byte qosEncaps) throws DigitollException {
        PreparedStatement ps = null;
        lastException = null;
        String sql = "";
        int updateCount = 0;
        int shiftCount = 0;
        int fixedOrderNo = orderNo;
        if (getASNRuleDef(ruleGroupID, orderNo) == null) {
            throw new DigitollException(strings[126] + ruleGroupID + strings[90] + orderNo + strings[135]);
        }
        // when the new order number is taken, shift the rules from there on; the rule itself moves too if it lies behind
        if (orderNo != newOrderNo) {
            if (getASNRuleDef(ruleGroupID, newOrderNo) != null) {
                shiftCount = updateASNRuleDefOrderNo(ruleGroupID, newOrderNo, 1);
                if (orderNo >= newOrderNo) {
                    fixedOrderNo++;
                }
            }
        }
        try {
            sql = strings[1];
            ps = connection.prepareStatement(sql);
            ps.setInt(1, newOrderNo);
            ps.setLong(2, startASNumber);
            ps.setLong(3, endASNumber);
            ps.setLong(4, startIP);
            ps.setLong(5, endIP);
            ps.setShort(6, startPort);
            ps.setShort(7, endPort);
            ps.setInt(8, startProtocol);
            ps.setInt(9, endProtocol);
            ps.setString(10, interfaceGroup);
            ps.setByte(11, option);
            ps.setLong(12, optionOperandLong);
            ps.setByte(13, valueOperator);
            ps.setLong(14, valueOperand);
            ps.setInt(15, monitor);
            ps.setByte(16, vlanEncaps);
            ps.setByte(17, qosEncaps);
            ps.setInt(18, ruleGroupID);
            ps.setInt(19, fixedOrderNo);
            updateCount = ps.executeUpdate();
            ps.close();
            if ((updateCount > 0 || shiftCount > 0) && serverType == 1) {
                if (newOrderNo != fixedOrderNo) {
                    sql = strings[53] + ruleGroupID + strings[58] + fixedOrderNo + strings[72];
                    ps = connection.prepareStatement(sql);
                    ps.executeUpdate();
                    ps.close();
                }
                if (shiftCount > 0) {
                    sql = strings[96] + ruleGroupID + strings[86] + newOrderNo;
                    ps = connection.prepareStatement(sql);
                    updateCount = ps.executeUpdate();
                    ps.close();
                    if (updateCount > 0) {
                        sql = strings[53] + ruleGroupID + strings[63] + newOrderNo + strings[72];
                        ps = connection.prepareStatement(sql);
                        ps.executeUpdate();
                        ps.close();
                    }
                }
                sql = strings[117];
                ps = connection.prepareStatement(sql);
                ps.executeUpdate();
                ps.close();
            }
        } catch (SQLException exc) {
            log.fatal(strings[47] + sql + strings[75] + ruleGroupID + strings[94] + orderNo);
            lastException = exc;
            errorMessage = strings[97];
        }
        closeStatement(ps);
        throwIfError();
    }

    public void updateASNRuleDef(int ruleGroupID, String fromOrderNo, String toOrderNo, byte option, long optionOperandLong, byte valueOperator, long valueOperand, int monitor, byte vlanEncaps, byte qosEncaps) throws DigitollException {
        PreparedStatement ps = null;
        lastException = null;
        String sql = "";
        int updateCount = 0;
        try {
            sql = strings[130] + toOrderNo + strings[6] + option + strings[85] + optionOperandLong +
                    strings[92] + valueOperator + strings[18] + valueOperand + strings[155] + monitor +
                    strings[100] + vlanEncaps + strings[28] + qosEncaps + strings[61] + ruleGroupID +
                    strings[125] + fromOrderNo + "";
            ps = connection.prepareStatement(sql);
            updateCount = ps.executeUpdate();
            ps.close();
            if (updateCount > 0 && serverType == 1) {
                sql = strings[56];
                ps = connection.prepareStatement(sql);
                ps.executeUpdate();
                ps.close();
            }
        } catch (SQLException exc) {
            log.fatal(strings[16] + sql);
            lastException = exc;
            errorMessage = strings[65];
        }
        closeStatement(ps);
        throwIfError();
    }

    public int updateASNRuleDefOrderNo(int ruleGroupID, int orderNo, int change) throws DigitollException {
        PreparedStatement ps = null;
        lastException = null;
        String sql = "";
        int updateCount = 0;
        try {
            sql = strings[89] + change + strings[39];
            ps = connection.prepareStatement(sql);
            ps.setInt(1, ruleGroupID);
            ps.setInt(2, orderNo);
            updateCount = ps.executeUpdate();
        } catch (SQLException exc) {
            log.fatal(strings[47] + sql + strings[75] + ruleGroupID + strings[94] + orderNo);
            lastException = exc;
            errorMessage = strings[97];
        }
        closeStatement(ps);
        throwIfError();
        return updateCount;
    }

    public void deleteASNRuleDef(int ruleGroupID, int orderNo) throws DigitollException {
        PreparedStatement ps = null;
        lastException = null;
        String sql = "";
        int updateCount = 0;
        try {
            sql = strings[114];
            ps = connection.prepareStatement(sql);
            ps.setInt(1, ruleGroupID);
            ps.setInt(2, orderNo);
            updateCount = ps.executeUpdate();
            ps.close();
            if (updateCount > 0 && serverType == 1) {
                sql = strings[110] + ruleGroupID + strings[41] + orderNo + strings[145];
                ps = connection.prepareStatement(sql);
                ps.executeUpdate();
                ps.close();
            }
        } catch (SQLException exc) {
            log.fatal(strings[106] + sql + strings[104] + ruleGroupID + strings[44] + orderNo);
            lastException = exc;
            errorMessage = strings[17];
        }
        closeStatement(ps);
        throwIfError();
    }

    public void deleteASNRuleDef(int ruleGroupID, String toOrderNo) throws DigitollException {
        PreparedStatement ps = null;
        lastException = null;
        String sql = "";
        int updateCount = 0;
        try {
            sql = strings[0] + ruleGroupID + strings[142] + toOrderNo;
            ps = connection.prepareStatement(sql);
            updateCount = ps.executeUpdate();
            ps.close();
            if (updateCount > 0 && serverType == 1) {
                sql = strings[8];
                ps = connection.prepareStatement(sql);
                ps.setString(1, strings[121] + ruleGroupID + strings[142] + toOrderNo);
                ps.executeUpdate();
            }
            ps.close();
        } catch (SQLException exc) {
            log.fatal(strings[9] + sql);
            lastException = exc;
            errorMessage = strings[88];
        }
        closeStatement(ps);
        throwIfError();
    }

    public ArrayList<ASNRuleDef> getAll(int ruleGroupID) throws DigitollException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        ASNRuleDef rule;
        ArrayList<ASNRuleDef> list = new ArrayList<>();
        String sql = "";
        try {
            sql = strings[109] + ruleGroupID + strings[93];
            ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rs = ps.executeQuery();
            while (rs.next()) {
                int asnruleID = rs.getInt(strings[31]);
                long startASNumber = rs.getLong(strings[67]);
                long endASNumber = rs.getLong(strings[153]);
                long startIP = rs.getLong(strings[99]);
                long endIP = rs.getLong(strings[157]);
                short startPort = rs.getShort(strings[13]);
                short endPort = rs.getShort(strings[111]);
                int startProtocol = rs.getInt(strings[124]);
                int endProtocol = rs.getInt(strings[52]);
                String interfaceGroup = rs.getString(strings[105]);
                byte option = rs.getByte(strings[30]);
                long optionOperandLong = rs.getLong(strings[71]);
                byte valueOperator = rs.getByte(strings[122]);
                long valueOperand = rs.getLong(strings[50]);
                int monitor = rs.getInt(strings[112]);
                byte vlanEncaps = rs.getByte(strings[22]);
                byte qosEncaps = rs.getByte(strings[98]);
                String interfaceName = rs.getString(strings[119]);
                rule = new ASNRuleDef(ruleGroupID, asnruleID, startASNumber, endASNumber, startIP, endIP, startPort, endPort, startProtocol, endProtocol, interfaceGroup, option, optionOperandLong, valueOperator, valueOperand, monitor, vlanEncaps, qosEncaps, interfaceName);
                list.add(rule);
            }
        } catch (SQLException exc) {
            log.fatal(strings[152] + sql);
            lastException = exc;
            errorMessage = strings[123];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError();
        return list;
    }

    public ArrayList<ASNRuleDefN> getAll(String qos, String ipGroup, String networkGroup, int flowDirectionCon, int vclggroupcond) throws DigitollException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        ASNRuleDefN rule = null;
        ArrayList<ASNRuleDefN> list = new ArrayList<>();
        String sql = "";
        try {
            String vcLgCond = "";
            if (vclggroupcond > 0) {
                vcLgCond = strings[40] + flowDirectionCon + strings[78] + vclggroupcond;
            }
            sql = strings[166] + qos + strings[129] + ipGroup + " " + networkGroup + " " + vcLgCond;
            ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rs = ps.executeQuery();
            while (rs.next()) {
                int asnruleID = rs.getInt(strings[171]);
                int orderNo = rs.getInt(strings[31]);
                long startASNumber = rs.getLong(strings[67]);
                long endASNumber = rs.getLong(strings[153]);
                String startIPAddress = rs.getString(strings[82]);
                String endIpaddress = rs.getString(strings[156]);
                short startPort = rs.getShort(strings[13]);
                String interfaceName = rs.getString(strings[11]);
                short endPort = rs.getShort(strings[111]);
                String protocol = rs.getString(strings[70]);
                int startProtocol = rs.getInt(strings[124]);
                int endProtocol = rs.getInt(strings[52]);
                String interfaceGroup = rs.getString(strings[105]);
                byte option = rs.getByte(strings[30]);
                long optionOperandLong = rs.getLong(strings[71]);
                byte valueOperator = rs.getByte(strings[122]);
                long valueOperand = rs.getLong(strings[50]);
                int monitor = rs.getInt(strings[112]);
                String optionString = rs.getString(strings[87]);
                byte vlanEncaps = rs.getByte(strings[22]);
                String valueOperandString = rs.getString(strings[113]);
                byte qosEncaps = rs.getByte(strings[98]);
                String performance2Parameter = rs.getString(strings[59]);
                String performance3Parameter = rs.getString(strings[131]);
                rule = new ASNRuleDefN(asnruleID, orderNo, startASNumber, endASNumber, startIPAddress, endIpaddress, startPort, interfaceName, endPort, protocol, startProtocol, endProtocol, interfaceGroup, option, optionOperandLong, valueOperator, valueOperand, monitor, optionString, vlanEncaps, valueOperandString, qosEncaps, performance2Parameter, performance3Parameter);
                list.add(rule);
            }
        } catch (SQLException exc) {
            log.fatal(strings[29] + sql);
            lastException = exc;
            errorMessage = strings[43];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError();
        return list;
    }

    public int getAllCount(int ruleGroupID, String interfaceGroup) throws DigitollException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        int counter = 0;
        String sql = "";
        try {
            sql = strings[147] + ruleGroupID + strings[107] + interfaceGroup + "";
            ps = connection.prepareStatement(sql);
            rs = ps.executeQuery();
            if (rs.next()) {
                counter = rs.getInt(strings[57]);
            }
        } catch (SQLException exc) {
            log.fatal(strings[27] + sql);
            lastException = exc;
            errorMessage = strings[159];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError();
        return counter;
    }

    public int getMaxOrderNo(int ruleGroupID, String interfaceGroup) throws DigitollException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        int maxOrderNo = 0;
        String sql = "";
        try {
            sql = strings[20] + ruleGroupID + strings[2] + interfaceGroup + "";
            ps = connection.prepareStatement(sql);
            rs = ps.executeQuery();
            if (rs.next()) {
                maxOrderNo = rs.getInt(strings[95]);
            }
            if (maxOrderNo > 0) {
                maxOrderNo = rs.getInt(strings[168]);
            }
        } catch (SQLException exc) {
            log.fatal(strings[32] + sql);
            lastException = exc;
            errorMessage = strings[14];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError();
        return maxOrderNo;
    }

    public String getTunedASNField(int ruleGroupID, int orderNo, String interfaceGroup) throws DigitollException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        String sql = "";
        String outData = "";
        String outFrom = "";
        String outTo = "";
        String outHeader = "";
        String outSeperator = strings[132];
        String outOption = "";
        String outEncaps = strings[66];
        String outProtocol;
        if (interfaceGroup.equals("")) {
            outHeader = strings[140];
            outTo = strings[24];
            outProtocol = strings[7];
        } else {
            outHeader = strings[15];
            outTo = strings[84];
            outProtocol = strings[172];
        }
        try {
            sql = strings[83] + ruleGroupID + strings[169] + orderNo + strings[120] + interfaceGroup + strings[127];
            ps = connection.prepareStatement(sql);
            rs = ps.executeQuery();
            while (rs.next()) {
                rs.getInt(strings[64]);
                long startAsnumber = rs.getLong(strings[116]);
                long endAsnumber = rs.getLong(strings[80]);
                long startIp = rs.getLong(strings[108]);
                long endIp = rs.getLong(strings[68]);
                short startPort = rs.getShort(strings[33]);
                short endPort = rs.getShort(strings[133]);
                int startProtocol = rs.getInt(strings[146]);
                int endProtocol = rs.getInt(strings[150]);
                rs.getString(strings[42]);
                byte option = rs.getByte(strings[23]);
                long optionOperandLong = rs.getLong(strings[170]);
                rs.getByte(strings[143]);
                rs.getLong(strings[37]);
                rs.getInt(strings[55]);
                byte vlanEncaps = rs.getByte(strings[154]);
                byte qosEncaps = rs.getByte(strings[160]);

                outData = outHeader + strings[3] + startAsnumber + strings[81] + endAsnumber + strings[141] + outTo + strings[149] + startIp + strings[115] + endIp + strings[158] + outSeperator + strings[149] + startPort + strings[115] + endPort + strings[158] + outProtocol + strings[149] + startProtocol + strings[115] + endProtocol + strings[158] + outEncaps + strings[149] + vlanEncaps + strings[115] + qosEncaps + "";

                String tempName = "";
                if (option == 0) {
                    tempName = outHeader;
                } else if (option == 1) {
                    tempName = startAsnumber + "";
                } else {
                    tempName = optionOperandLong + "";
                }
                outOption = strings[118];

                if (outFrom.equals("")) {
                    outFrom = strings[167] + outData + "" + tempName + "" + outOption + "";
                } else {
                    // later rows go in by replacing strings[21] in the text built so far
                    outFrom = outFrom.replace(strings[21], strings[62] + outData + "" + tempName + "" + outOption + "");
                }
            }
        } catch (SQLException exc) {
            log.fatal(strings[151] + sql);
            lastException = exc;
            errorMessage = strings[69];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError();
        if (outFrom.equals("")) {
            return outHeader;
        } else {
            return outFrom.replace(strings[21], outHeader);
        }

    }

    private void throwIfError() throws DigitollException {

        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }

    }

    private void closeStatement(PreparedStatement preparedStatement) {

        if (preparedStatement == null) {
            return;
        }

        try {
            preparedStatement.close();
        } catch (SQLException exc) {
            // keep the first error
            if (lastException != null) {
                return;
            }
            lastException = exc;
            this.errorMessage = strings[163];
        }

    }

    private void closeResultSet(ResultSet resultSet) {

        if (resultSet == null) {
            return;
        }

        try {
            resultSet.close();
        } catch (SQLException exc) {
            // keep the first error
            if (lastException != null) {
                return;
            }
            lastException = exc;
            this.errorMessage = strings[49];
        }

    }

    private static final String[] strings;

    static {
        // decodes the string table from two blocks of length-prefixed segments, each XORed with a block key and a positional mask
        String[] local = new String[174];
        int idx = 0;
        String base = "";
        int len = base.length();
        int win1 = 41;
        int off = -1;
        int key = 66;
        boolean lastBlock = false;
        while (true) {
            off++;
            char[] ch = base.substring(off, off + win1).toCharArray();
            for (int i = 0; i < ch.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 23;
                        break;
                    case 1:
                        mask = 68;
                        break;
                    case 2:
                        mask = 12;
                        break;
                    case 3:
                        mask = 34;
                        break;
                    case 4:
                        mask = 111;
                        break;
                    case 5:
                        mask = 82;
                        break;
                    default:
                        mask = 75;
                        break;
                }
                ch[i] = (char) (ch[i] ^ (key ^ mask));
            }
            local[idx++] = new String(ch).intern();
            off += win1;
            if (off < len) {
                win1 = base.charAt(off);
                continue;
            }
            if (lastBlock) {
                break;
            }
            lastBlock = true;
            base = "";
            len = base.length();
            win1 = 15;
            off = -1;
            key = 28;
        }
        strings = local;
    }

}

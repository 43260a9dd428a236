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
                    strings[78] + endPort + strings[78] + startProtocol + strings[78] + endProtocol + strings[19] +
                    strings[103] + option + strings[78] + optionOperandLong + strings[78] + valueOperator + strings[78] + valueOperand +
                    strings[78] + monitor + strings[78] + vlanEncaps + strings[78] + qosEncaps + strings[128] + interfaceName;
            ps = connection.prepareStatement(sql);
            ps.setString(1, interfaceGroup);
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
                    strings[78] + endIP + strings[78] + startPort + strings[78] + endPort + strings[38] +
                    strings[51] + option + strings[78] + optionOperandLong + strings[78] + valueOperator + strings[78] + valueOperand +
                    strings[78] + monitor + strings[78] + vlanEncaps + strings[78] + qosEncaps + strings[102];
            ps = connection.prepareStatement(sql);
            ps.setString(1, interfaceGroup);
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
            sql = strings[130] + Integer.parseInt(toOrderNo.trim()) + strings[6] + option + strings[85] + optionOperandLong +
                    strings[92] + valueOperator + strings[18] + valueOperand + strings[155] + monitor +
                    strings[100] + vlanEncaps + strings[28] + qosEncaps + strings[61] + ruleGroupID +
                    strings[125] + Integer.parseInt(fromOrderNo.trim()) + "";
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
            sql = strings[0] + ruleGroupID + strings[142] + Integer.parseInt(toOrderNo.trim());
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
        String base = "\u0011C\u0002%yU)\u0013T\u0001-\rqz;Y<\u0015AuV1c(@zXL\u0007Cn\u0001^~{ j+?Dt)h&\u0137\u0000V\n!yU)4u ?_ee0Y*\u0005K0Z\u0010Rn\u000f_tl'Y \u000f\r-)j*n\u0013Yq{!Y/\u0013\r-)j*n\u0005CtV4un]\r/%uu:\u0001_dV<vn]\r/%uc \u0004ryyu;n_\u00010z!g<\u0014r`{:r!\u0003B|)h&qL\rug1Y>\u0012Bdf6i\"@\u001006y&=\u0014Lb}\nv!\u0012Y04u9b@H~m\nv!\u0012Y04u9b@^bj\nb+\u0013Y04u9b@B`}u;n_\u00010\u007f4jn]\r/%ui>\u0014r\u007fy%&s@\u0012<)#g\"?B`yu;n_\u00010`!`)\u0012Bey\no*@\u001006y&=\u0014Lb}\nr!\u0013r`{0Y'\u0004\r-)j*n\u0005CtV!i=?]bl\no*@\u001006uQ\u0006%\u007fU)4u \u0012X|l\no*@\u001006uG\u0000$\r\u007f{1c<?C\u007f)h&q\u0005uG\u0000$\r\u0004}g=@\u00036h:\u001ey&\u000e\u000f_tl'Y \u000f\r*4uF!\u0012Iu{\nh!@\u000608y&\u0019uG\u001d@Y\u007fV;ig@Y0Z\u0010Rn\u0004\u0003\u007fy!&s@\b%t!\u0014Bsf9I\u001cH\u001d%\u007fD)\u001cH\u001a/\rsf;`'\u0007rsa4h)\u0005\r8}4d\"\u0005r~h8cb@Iu}4o\"I\rFH\u0019S\u000b3\r8.4u ?_ee0Y*\u0005K7%u9g+\u0013g'\fHt)!in\u0004H|l!cn\u0014Eu)\u0014U\u0000@_ee0&*\u0005Kyg<r'\u000fCc3u\u0011uG\u0000$\r\u007f{1c<?C\u007f)k;n\u0013&r/\u0012YOy'i:\u000fN\u007fe\nh/\rH'\u0013g'\fHt)!in\u0001It)!n+@]\u007f{!un\u0014B0}=cn!~^)'s\"\u0005\u000e&r/\u0012YOy'i:\u000fN\u007fe$\u0013g'\fHt)!in\u0012Hqmur&\u0005\r|h&rn\u000f_tl'& \u0015@rl'\b&t-?Iuz!+\u0013g'\fHt)!in\u0015]th!cn\u0014Eu)\u0014U\u0000@_ee0&*\u0005Kyg<r'\u000fCc3u(\u0013g'\fHt)!in\u0004H|l!cn\u0014Eu)\u0014U\u0000@_ee0&*\u0005Kyg<r'\u000fC\u000ey&*N[qe\ni>\u0010\r-)\u0003y&q_\u0006C\u0002%nD)\u0016I\u001b.y8#|&\u000f3\rsg!*n-lH!:t*\u0005_Og:/n!~0d4~\u0011\u000f_tl'Y \u000f\rV[\u001aKn\u0001^~V's\"\u0005rtl3&*@zXL\u0007Cn\u0004\u0003qz;t;\fHO`1&s@\u0006.h+\u0018Ym\u0010&r/\u0012YO}:u\u0011\u0010_uV<b\u0003:v:\u0002<v\u0002y&\u0017uI\u001c$hB)\u0017_n\u000f_tl'Y \u000f\rTL\u0006E*\u0013g'\fHt)!in\u0003Beg!&:\bH0H\u0006Hn\u0012X|lub+\u0006D~`!o!\u000e^*)\u0015y&*NH~m\nr!\u0013r`{0Y'\u0004\r-))\u0013g'\fHt)!in\fDc}ur&\u0005\rQZ\u001b&<\u0015Au)1c(\tCy}<i \u0013\u00170\u0003:v:\b:t*\u0005_Og:&\u0013g'\fHt)!in\u0012Hqmur&\u0005\r|h&rn\u000f_tl'& \u0015@rl'<n\u000e&r/\u0012YOy'i:\u000fN\u007fe\u0017uI\u001c$hB)\u0017_n\u000f_tl'Y \u000f\rTL\u0006E\u011a\u001cH\u001d%\u007fD)\u001cH\u001a/\rqz;Y<\u0015AuV1c(@\u0005qz;t;\fHO`1*n\u000f_tl'Y \u000f\u00010z!g<\u0014rqzy&+\u000eIOh&*n\u0013Yq{!Y'\u0010\u00010l;b\u0011\t]<)&r/\u0012YOy'i:\u000fN\u007fey&+\u000eIOy'i:\u000fN\u007fey&=\u0014Lb}\nv!\u0012Y<)0h*?]\u007f{!*n\u0013_sV1c=\u0014\u00010f%rb@[qey&!\u0010YOf%vb@[qe\ni>\u0010\u00010`!`)\u0012Bey\no*L\rc}4t:?Y\u007fz\nv<\u0005rymy&+\u000eIO}:u\u0011\u0010_uV<bg@{QE\u0000C\u001d@\u0005/%u9b@\u0012<)j*n_\u000106y&qL\r/%u9b@\u0012<)j*n_\u000106y&qL\r/%u9b@\u0012<)j/\u0011uG\u0000$\r\u007f{1c<?C\u007f)k;n\u0007#g\"?B`y\u0003y&q>uQ\u0006%\u007fU)4u \u0012X|l\no*@\u001006uG\u0000$\r\u007f{1c<?C\u007f)k;n_\r_[\u0011C\u001c@oI):t*\u0005_Og:&\n%~S\u0007uJ\u0007-dD)\u0001z\b&t-?Iuz!'\u0013g'\fHt)!in\fDc}ur&\u0005\rQZ\u001b&<\u0015Au)1c(\tCy}<i \u0013\fy&!\u0012Iu{uh!Z\r\u0010\u0006C\u001a@m\u007f{1c<?C\u007f)h&.\u0000V\n!yU)4u ?_ee0Y*\u0005K0Z\u0010Rn\u000f_tl'Y \u000f\r-):t*\u0005_Og:&e@*\u0013g'\fHt)!in\u0015]th!cn\u0014Eu)\u0014U\u0000@_ee0&*\u0005Kyg<r'\u000fC*)\u0011uG\u0000$\r\u007f{1c<?C\u007f)k;n\u001e\u0013g'\fHt)!in\u0003A\u007fz0&:\bH0{0u;\fY0z0r\u0007#g\"?B`y\u0002y&\b0h*?]\u007f{!`\u001cH\u001d%\u007fD)\u001cH\u001a/\rsf;`'\u0007rsa4h)\u0005\r8}4d\"\u0005r~h8cb@Iu}4o\"I\rFH\u0019S\u000b3\r8.4u ?_ee0Y*\u0005K7%u!<\u0005Ced7c<\u0005I0h&h<\u0015AuV<bn]\r%\u0013g'\fHt)!in\u0001It)!n+@lCGut;\fH0m0`'\u000eDd`:h\u000b<r(\u0007_\u007f|%Y'\u0004Q\u001cH\u001d%\u007fD)\u001cH\u001a/\rsf;`'\u0007rsa4h)\u0005\r8}4d\"\u0005r~h8cb@Iu}4o\"I\rFH\u0019S\u000b3\r8.4u ?_ee0Y*\u0005K7%u!;\u0010Iq}0biI\u00036h:\u0010uG\u0000$\r\u007f{1c<?C\u007f)h&\u00100h*?Y\u007fz\nv<\u0005r~h8c\u00036h:\u0016uQ\u0006%\u007fU)1(/\u0013Cb|9c\u0011\tI04u\u0001\u000e\u0011uG\u0000$\r\u007f{1c<?C\u007f)k;n\n4u \u0012X|l\no*)\u0013g'\fHt)!in\u0015]th!cn\u0014Eu)\u0014U\u0000@_ee0&*\u0005Kyg<r'\u000fCc\u0003!i=\b&r/\u0012YOh&\u00060h*?D`\"\u0013g'\fHt)!in\u0012Hqmur&\u0005\rd|;c*@lCGu`'\u0005At\u00110h*?]bf!i-\u000fAOg4k+\u0003#g\"\u0002r/\u0014uQ\u0006%\u007fU)4u \u0012X|l\no*@\u00100.\u0006C\u0002%nD)\u007f&\b2b])4u ?_ee0Y*\u0005K0^\u001dC\u001c%\rqz;t;\fHO`1&s@\by&<\u0015Au3u\u0010\u0006C\u001a@m\u007f{1c<?C\u007f)h&\u001ey&\u000e\u000f_tl'Y \u000f\r*4uF!\u0012Iu{\nh!@\u000608y&\u0002y&?\u0006C\u0002%nD)\u0016I\u001b.y8#|&\u000f3\rsg!&\b2b]);c:\u0017BbbuQ\u0006%\u007fU)1c\"\u0005Yum\n`\"\u0001J04u6n!cT)\u00060h*?Lc\u0001x\f&r/\u0012YO`%Y=\u0014_.\u0006C\u0002%nD)\u007f&\b2b])4u ?_ee0Y*\u0005K0^\u001dC\u001c%\rqz;t;\fHO`1&s@\u0002<v\ny&*N[qeu;n\u0010uG\u0000$\r\u007f{1c<?C\u007f)k&";
        int len = base.length();
        int win1 = 44;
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
            base = "b,vY\u0001!\"{\u0007~_\u001e+)M9yR\u0016*w\u007f70Z\u0016\"2\u007f=0J\u001b+wJ\u000b^\u001e\u0001;;nxt[\u0015'9b,yQ\u001d=.^\bT\u007f'\u000bwj+~a\u0001;;n\u0007t[\u0015n\u0004N\f0Q\u0001*2y\u0007~QSswd*t[\u0001\u00119dx;\u001e\u0001$(M9yR\u0016*w\u007f70L\u0016/3+,x[S\u000f\u0004ExbK\u001f+wo=vW\u001d'#b7~\u0004S\u000e'xt\u0010\u001c>#T7`NSsw\u0012+\u0017Bz6\u001cwI\u00010Q\u0001*2y\u0007~Q\f'x\u007fL\u0017+%+6\u007f\u0004S\u0003h6dA^\bT\u007f'\u000bwj+~a\u0001;;n\u0007t[\u0015n\u0004N\f0M\u001d/'x0\u007fJ,:>f=0\u0003S\u0000\u0018\\p9\u001e$\u0006\u0012Y\u001d0_\u0000 %~4ua\u001a*w6x(M9yR\u0016*w\u007f70K\u0003*6\u007f=0J\u001b+wJ\u000b^\u001e\u0001;;nxt[\u0015'9b,yQ\u001d\u000en6ta\u0007!$T(b[,'3\bx,qL\u0007\u0011>{\u0017'xt\u0010\u0000:6y,OJ\u001c=\b{*ua\u001a*w6xA^\bT\u007f'\u000bwj+~a\u0001;;n\u0007t[\u0015n\u0004N\f0M\u001d/'x0\u007fJ,:>f=0\u0003S\u0000\u0018\\p9\u001e$\u0006\u0012Y\u001d0_\u0000 %~4ua\u001a*w6xQ'xcJ\u0012<#T(\u007fL\u0007bwn6ta\u0003!%\u007fxVl<\u0003w{7bJ,<\"g=OZ\u0016(w\\\u0010Ul6n'd*dL\u0006\"2T1t\u001eNnf+\u0017Bz6\u001cwI\u00010Q\u0001*2y\u0007~Q\u0002'x\b'xbK\u001f+m+\bx*sa\u0017+$\u007f*M9yR\u0016*w\u007f70Z\u0016\"2\u007f=0J\u001b+wJ\u000b^\u001e\u0001;;nxt[\u0015'9b,yQ\u001dtw\u0005+\u0019^zS\bx,qL\u0007\u0011>{.X\u001d\\{0\u001aw!xVl<\u0003wj+~a\u0001;;n\u0007t[\u0015n\u0000C\u001dB{S/$e*eR\u0016\u0011>ox-\u001e[B\u0016C{!\u001awB\u0016DqS-8e>yY,-?j6w[Sf#j:|[, 6f=<\u001e\u0017+#j1|\u0017S\u0018\u0016G\rUmSfpj+~a\u0001;;n\u0007t[\u0015i{+\u001b_p0\u000f\u0003#\u007ft[\u001f+#n<0\u0019_np\fn6ta\u0003<8\u007f7sQ\u001f\u000bb,vY\u0001!\"{\u0007yZ\u0012x,qL\u0007\u0011#d+ON\u0001+\be9}[>O\u001d\\{'\u000bwM\n_sS/$e\u0007bK\u001f+\bo=v\u001e$\u0006\u0012Y\u001d0_\u0000 %~4ua\u001a*w6x/\u001e2\u0000\u0013+7bZ\u0016<\be70\u0003Sq\u0001&\bx,qL\u0007\u00116xOB\u0016C{!\u001awB\u0016DqS-8e>yY,-?j6w[Sf#j:|[, 6f=<\u001e\u0017+#j1|\u0017S\u0018\u0016G\rUmSfpj+~a\u0001;;n\u0007t[\u0015i{+\u007fqZ\u0017+3,q\b+#~[\u000b:*V\rx6qN\u0000&8\u007f\u0007dW\u001e+\u0011+\u0019^zS=%h\u0007t[\u0000:w6x7\u0015o=|[\u0007+3+9cP\u0001;;n\u0007yZSsw\u0007d(da\u001c>''M9yR\u0016*w\u007f70R\u001a=#+,x[S\u000f\u0004ExbK\u001f+wo=vW\u001d'#b7~M\nx,qL\u0007\u0011'd*d-+\u0019^zS*yd*t[\u0001\u00119dx,\u0003S:y\u007f7OP\u001cn\u0016E\u001c0Z]!%o=ba\u001d!w5e0\u0014J\u000b^\u001e\u0001;;nxt[\u0015'9b,yQ\u001dn\u0013,x_l7\u000b\u0005+\u001aI\u001e\u001c<3n*OP\u001c)+\u001eBq>n9n,gQ\u0001%w\\\u0010Ul6n3n4uJ\u0016*\bm4qYSsw;xQp7n\u0005+\u0019^zS#^\bT\u007f'\u000bwj+~a\u0001;;n\u0007t[\u0015n3+\u0012_w=n\u007fX\u001d\\{0\u001aw\rx6qN\u0000&8\u007f\u0007dW\u001e+\u0004{7bJ\fn6ta\u0003<8\u007f7sQ\u001f\u00e4B\u0016C{!\u001awB\u0016DqS/$e\u0007bK\u001f+\bo=v\u001e[/$e*eR\u0016\u0011>ot0Q\u0001*2y\u0007~Q_n$\u007f9bJ,/$'xuP\u0017\u00116xt0M\u0007/%\u007f\u0007yN_n2e<OW\u0003bwx,qL\u0007\u0011'y7dQ\u0010!;'xuP\u0017\u0011'y7dQ\u0010!;'xcJ\u0012<#T(\u007fL\u0007bwn6ta\u0003!%\u007ft0M\u0001-\bo=cJ_n8{,<\u001e\u0005/;'x\u007fN\u0007\u00118{(<\u001e\u0005/;T7`N_n>\u007f>wL\u001c;'T1t\u0012S=#j*da\u0007!$T(b[,'3'xuP\u0017\u0011#d+ON\u0001+\bb<9\u001e \u000b\u001bN\u001bD\u001e\u0010+<\u007f[\u0000n9d,0[\u000b'$\u007fv?X\u001d\\{0\u001awH\u0017Ep'f}\"xQmS-9\u007fxVl<\u0003w{7bJ,<\"g=OZ\u0016(w\\\u0010Ul6n'd*dL\u0006\"2T1t\u001eNnf.^\bT\u007f'\u000bwj+~a\u0001;;n\u0007t[\u0015n\u0004N\f0Q\u0001*2y\u0007~QSswd*t[\u0001\u00119dx;\u001e\u001e'x|Q\u001d)\bx,qL\u0007\u0011>{t0R\u001c 0T=~Z,'''x'M9yR\u0016*w\u007f70_\u0017*w\u007f0u\u001e2\u001d\u0019+*eR\u0016n3n>yP\u001a:>d6*\u001e\u0003j6i\u0002\"x\u0011+\u0019^zS!%o=ba\u001d!w7e0\u0007d(da\u001c>'\u00e4B\u0016C{!\u001awB\u0016DqS/$e\u0007bK\u001f+\bo=v\u001e[/$e*eR\u0016\u0011>ot0Q\u0001*2y\u0007~Q_n$\u007f9bJ,/$'xuP\u0017\u00116xt0M\u0007/%\u007f\u0007yN_n2e<OW\u0003bwx,qL\u0007\u0011'y7dQ\u0010!;'xuP\u0017\u0011'y7dQ\u0010!;'xcL\u0010\u00113n+d\u0012S!'\u007ft0H\u0012\"{+7`J,!'{t0H\u0012\"\bd(`\u0012S'#m?bQ\u0006>\bb<<\u001e\u0000:6y,OJ\u001c=\b{*ua\u001a*{+=~Z,:8x\u0007`L\u0016\u0011>ot0M\u0007/%\u007f\u0007`Q\u0001:{+=~Z,>8y,9\u001e \u000b\u001bN\u001bD\u001e\u0003,q9\nx,qL\u0007\u0011'd*d@X\u001d\\{0\u001awH\u0017Ep'f}\"xQmS-9\u007fxVl<\u0003wj+~a\u0001;;n\u0007t[\u0015n3+\u000fX{!\u000bwovqM\u001d<\"g=OW\u0017nj++M9yR\u0016*w\u007f70_\u0017*w\u007f0u\u001e\u001d+#|7bUS:8+,x[S\u000f\u0004ExbK\u001f+m+\u0001+\bn6ta\u0003!%\u007f$M9yR\u0016*w\u007f70L\u0016/3+,x[S:\"e=t\u001e2\u001d\u0019+>y[\u001f*m+)M9yR\u0016*w\u007f70R\u001a=#+,x[S\u000f\u0004ExbK\u001f+wo=vW\u001d'#b7~MIn\u0006n6ta\u0012=\u0010x,qL\u0007\u0011#d+ON\u0001+\bb<\u0012'xt\u0010\u001a:1l*\u007fK\u0003\u0011>ox-\u001e\nn6ta\u001a>\bx,b\u0006n6ta\u001a>\u00020x(M9yR\u0016*w\u007f70]\u001c;9\u007fxdV\u0016n\u0016X\u00160L\u0006\"2+<uX\u001a >\u007f1\u007fP\u0000\u000en6ta\u0007!$T(b[,'3\u0014+\u000fX{!\u000bwj+~L\u0006\"2T1t\u001eNn)M9yR\u0016*w\u007f70_\u0017*w\u007f0u\u001e\u001d+#|7bUS:8+,x[S\u000f\u0004ExbK\u001f+\u001dM9yR\u0016*w\u007f70]\u001f!$nxdV\u0016n$\u007f9d[\u001e+9\u007f&M9yR\u0016*w\u007f70L\u0016/3+,x[S\u000f\u0004ExbK\u001f+wo=vW\u001d'#b7~\u0011+\u0019^zS!%o=ba\u001d!w5e0\u0237X\u001d\\{0\u001awov:\u0012S\u0007\u0019N\fOp'\u0001\u0016#<>M\u0007/%\u007f\u0007yNZn\u0016XxcJ\u0012<#T1`a\u0000:%'xYp6\u001a\bE\f_\u007f[*yn6ta\u001a>~+\u0019C\u001e\u0016 3T1`a\u0000:%'xSq2\u0002\u0012X\u001bU\u0016\u0003\u007fy{*\u007fJ\u001c-8g\u0007~_\u001e+{+\u007f7\u0017S\u000f\u0004++d_\u0001:\b{*\u007fJ\u001c-8g\u0007~_\u001e+{+\u001b_\u007f?\u000b\u0004H\u001d8NA`'y7dQ\u0010!;T6qS\u0016bw,\u007f9\u001e2\u001dwn6ta\u0003<8\u007f7sQ\u001f\u00119j5u\u0012Sip+\u0019C\u001e\u001a:1l*\u007fK\u0003\u00119j5u\u0012S\r\u0018J\u0014Um0\u000b\u007f\u007fi>J\u001c=\be9}[_np,q0\u007f n$\u007f9bJ,:8x\u0007`L\u0016\u00119j5u\u0012S\r\u0018J\u0014Um0\u000b\u007f\u007fj>J\u001c=\be9}[_np,q0\u007f n2e<OJ\u001c=\b{*ua\u001d/:nxVl<\u0003wj+~a\u0001;;n\u0007t[\u0015n3+\u0014Ux'n\u001dD\u0011^\u001e\u0003<8\u007f7sQ\u001fn':x_pS>f%(bQ\u0007!4d4OW\u0017nj+<>M\u0007/%\u007f\u0007`L\u001c:8h7|\u001e?\u000b\u0011_xZq:\u0000w{*\u007fJ\u001c-8gx`\fS\u0001\u0019+(\"\u0010\u0003<8\u007f7sQ\u001f\u0011>ox-\u001e\u0017`2e<ON\u0001!#d;\u007fRS\u0002\u0012M\f0t<\u0007\u0019+,\u007fMS:f+\u0017^\u001e\u0007\u007fy\u007f7ca\u001a*w6xt\u0010\u0000:6y,OJ\u001c=\b{*ua\u001a*wG\u001dVjS\u0004\u0018B\u00160J\u001c=w\u007fj0q=n#9vdQ\u0000\u0011>ox-\u001e\u0017`2e<OJ\u001c=\b{*ua\u001a*w\\\u0010Ul6n3%9cP\u0001;;n\u0007yZSsw\u0001P\ff9ha\u001c<3n*OP\u001c\u0011+\u0019^zS!%o=ba\u001d!w7e0\u0003}9|\nj+~L\u0006\"2T1t\b{*\u007fJ\u001c-8g)M9yR\u0016*w\u007f70_\u0017*w\u007f0u\u001e\u0003!%\u007f+0J\u001cn#c=0\u007f \u0000wy-|[In";
            len = base.length();
            win1 = 13;
            off = -1;
            key = 28;
        }
        strings = local;
    }

}

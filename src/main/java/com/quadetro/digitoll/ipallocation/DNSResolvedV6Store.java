package com.quadetro.digitoll.ipallocation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

public class DNSResolvedV6Store {

    private Connection connection;
    private static Logger logger;
    private Exception failure;
    private String errorMessage;

    public DNSResolvedV6Store() {
    }

    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    // validates the range; when CheckOverlap is false, a range overlapping an existing one is rejected
    public void addDNSResolvedV6(String StartIPv6, String EndIPv6, String Domain, String ResolveDT, byte Editable, boolean CheckOverlap) throws DigitollException {

        long[] StartV61 = IPv6.getIPv6Array(StartIPv6);
        if (StartV61 == null || StartV61.length < 4)
            throw new DigitollException(strings[40] + StartIPv6 + strings[35]);
        long[] EndV61 = IPv6.getIPv6Array(EndIPv6);
        if (EndV61 == null || EndV61.length < 4)
            throw new DigitollException(strings[42] + EndIPv6 + strings[35]);

        if (!CheckOverlap) {
            String iplist_overlap_result = getDNSResolvedV6Overlap(StartIPv6, EndIPv6, strings[85], strings[46]);
            if (!iplist_overlap_result.equals(""))
                throw new DigitollException(strings[6] + StartIPv6 + strings[72] + EndIPv6 + strings[20] + iplist_overlap_result);
        }

        PreparedStatement statement = null;

        failure = null;
        String qry = "";
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(strings[13]);
            if (CheckOverlap)
                builder.append(strings[66]);
            qry = builder.append(strings[103]).append(StartV61[3]).append(strings[78]).append(StartV61[2]).append(strings[43]).append(StartV61[1]).append(strings[43]).append(StartV61[0]).append(strings[43]).append(EndV61[3]).append(strings[43]).append(EndV61[2]).append(strings[43]).append(EndV61[1]).append(strings[43]).append(EndV61[0]).append(strings[25]).append(Domain).append(strings[37]).append(ResolveDT).append(strings[82]).append(Editable).append("").toString();
            statement = connection.prepareStatement(qry);
            statement.executeUpdate();
        } catch (SQLException ex) {
            logger.fatal(strings[1] + qry);
            failure = ex;
            errorMessage = strings[122];
        }
        closeStatement(statement);
        throwIfFailed();
    }

    public DNSResolved getDNSResolvedV6(String StartIPv6, String EndIPv6) throws DigitollException {
        // return DNSResolved record with given StartIP value
        // or null if not found

        PreparedStatement statement = null;
        ResultSet rs = null;
        failure = null;
        DNSResolved obj = null;
        String qry = "";
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(strings[80]).append(StartIPv6);
            builder.append(strings[89]).append(strings[0]).append(strings[18]).append(EndIPv6).append("").toString();
            qry = builder.toString();
            statement = connection.prepareStatement(qry);
            rs = statement.executeQuery();
            if (rs.next()) {
                String StartIPv4 = rs.getString(strings[51]);
                String EndIPv4 = rs.getString(strings[102]);
                byte Editable = rs.getByte(strings[75]);

                obj = new DNSResolved(StartIPv6, EndIPv6, StartIPv4, EndIPv4, Editable, 0,0);
            }
        } catch (SQLException ex) {
            logger.fatal(strings[76] + qry);
            failure = ex;
            errorMessage = strings[4];
        }
        closeResultSet(rs);
        closeStatement(statement);
        throwIfFailed();
        return obj;
    }

    public String getDNSResolvedV6Overlap(String StartIPv6, String EndIPv6, String FromTable, String ReturnField) throws DigitollException {
        // return any range part overlapping with the given range
        // return "" if not found

        PreparedStatement statement = null;
        ResultSet rs = null;
        failure = null;
        String Overlaps = "";
        String qry = "";
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(strings[23]).append(StartIPv6).append(strings[89]).append(strings[0]);
            qry = builder.append(strings[69]).append(StartIPv6).append(strings[2]).append(strings[28]).append(strings[31]).append(EndIPv6).append(strings[89]).append(strings[0]).append(strings[108]).append(EndIPv6).append(strings[79]).append(strings[28]).append(strings[108]).append(StartIPv6).append(strings[89]).append(strings[0]).append(strings[105]).append(EndIPv6).append(strings[60]).append(ReturnField).toString();
            statement = connection.prepareStatement(qry);
            rs = statement.executeQuery();
            if (rs.next()) {
                String Domain = rs.getString(strings[19]);
                String ResolveDT = rs.getString(strings[114]);
                String IP = rs.getString(strings[51]);

                Overlaps = Domain + "" + ResolveDT + " " + IP;
            }
        } catch (SQLException ex) {
            logger.fatal(strings[120] + qry);
            failure = ex;
            errorMessage = strings[10];
        }
        closeResultSet(rs);
        closeStatement(statement);
        throwIfFailed();
        return Overlaps;
    }

    public boolean updateDNSResolvedV6(String OldStartIPv6, String OldEndIPv6, String NewStartIPv6, String NewEndIPv6, String Domain, String ResolveDT, byte Editable) throws DigitollException {

        DNSResolved dnsObj = getDNSResolvedV6(OldStartIPv6, OldEndIPv6);

        if (dnsObj == null)
            throw new DigitollException(strings[77] + OldStartIPv6 + strings[97] + OldEndIPv6 + strings[45]);

        // extra condition built from the old record, appended to the overlap query
        StringBuilder filterBuilder = new StringBuilder();
        String OldRecordFilter = filterBuilder.append(strings[67]).append(OldStartIPv6).append(strings[61]).append(strings[121]).append(strings[94]).append(OldEndIPv6).append("").toString();

        String DNSResolvedV6Overlaps = getDNSResolvedV6Overlap(NewStartIPv6, NewEndIPv6, strings[26], OldRecordFilter);

        if (!DNSResolvedV6Overlaps.equals(""))
            //throw exception
            throw new DigitollException(strings[6] + NewStartIPv6 + strings[72] + NewEndIPv6 + strings[22] + DNSResolvedV6Overlaps);

        long[] StartV61 = IPv6.getIPv6Array(NewStartIPv6);
        if (StartV61 == null || StartV61.length < 4)
            throw new DigitollException(strings[3] + NewStartIPv6 + strings[87]);
        long[] EndV61 = IPv6.getIPv6Array(NewEndIPv6);
        if (EndV61 == null || EndV61.length < 4)
            throw new DigitollException(strings[24] + NewEndIPv6 + strings[35]);

        //do update
        PreparedStatement statement = null;

        failure = null;
        String qry = "";
        try {
            StringBuilder builder = new StringBuilder();
            qry = builder.append(strings[119]).append(StartV61[3]).append(strings[95]).append(StartV61[2]).append(strings[44]).append(StartV61[1]).append(strings[21]).append(StartV61[0]).append(strings[56]).append(EndV61[3]).append(strings[117]).append(EndV61[2]).append(strings[57]).append(EndV61[1]).append(strings[65]).append(EndV61[0]).append(strings[81]).append(Domain).append(strings[98]).append(ResolveDT).append(strings[34]).append(Editable).append(strings[27]).append(strings[68]).append(strings[58]).append(OldStartIPv6).append(strings[89]).append(strings[0]).append(strings[18]).append(OldEndIPv6).append("").toString();
            statement = connection.prepareStatement(qry);
            statement.executeUpdate();
        } catch (SQLException ex) {
            logger.fatal(strings[7] + qry);
            failure = ex;
            errorMessage = strings[38];
        }
        closeStatement(statement);
        throwIfFailed();
        return true;
    }

    public void deleteDNSResolvedV6(String StartIPv6, String EndIPv6) throws DigitollException {
        PreparedStatement statement = null;
        failure = null;
        String qry = "";
        try {
            StringBuilder builder = new StringBuilder();
            qry = builder.append(strings[110]).append(StartIPv6).append(strings[116]).append(strings[0]).append(strings[18]).append(EndIPv6).append("").toString();
            statement = connection.prepareStatement(qry);
            statement.executeUpdate();
        } catch (SQLException ex) {
            logger.fatal(strings[93] + qry);
            failure = ex;
            errorMessage = strings[52];
        }
        closeStatement(statement);
        throwIfFailed();
    }

    public ArrayList getAll() throws DigitollException {
        PreparedStatement statement = null;
        ResultSet rs = null;
        failure = null;
        ArrayList<DNSResolved> itemsList = new ArrayList<>();
        String qry = "";
        try {
            qry = strings[47];
            statement = connection.prepareStatement(qry, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            statement.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
            rs = statement.executeQuery();
            while (rs.next()) {
                String StartIPv6 = rs.getString(strings[9]);
                String EndIPv6 = rs.getString(strings[48]);
                String Domain = rs.getString(strings[63]);
                String ResolveDT = rs.getString(strings[64]);
                byte Editable = rs.getByte(strings[29]);

                DNSResolved obj = new DNSResolved(StartIPv6, EndIPv6, Domain, ResolveDT, Editable, 0,0);
                itemsList.add(obj);
            }
        } catch (SQLException ex) {
            logger.fatal(strings[49] + qry);
            failure = ex;
            errorMessage = strings[111];
        }
        closeResultSet(rs);
        closeStatement(statement);
        throwIfFailed();
        return itemsList;
    }

    public ArrayList getDNSResolvedV6List(String WhereClause, String OrderByFields, String NetListStr, int StartRecordIndex, int Count, boolean Descending) throws DigitollException {

        PreparedStatement statement = null;
        ResultSet rs = null;
        failure = null;

        ArrayList<DNSResolved> itemsList = new ArrayList<>();
        String qry = "";

        String QryIPRange;
        if (OrderByFields.equals(strings[96])) {
            QryIPRange = strings[41] + NetListStr + strings[71] + NetListStr + strings[15] + NetListStr + strings[101] + NetListStr;
        } else if (OrderByFields.equals(strings[83])) {
            QryIPRange = strings[90] + NetListStr + strings[107] + NetListStr + strings[8] + NetListStr + strings[74] + NetListStr;
        } else {
            QryIPRange = OrderByFields + " " + NetListStr;
        }

        String QryRecordCnt = "";
        if (Count > 0) {
            QryRecordCnt = strings[104] + StartRecordIndex + strings[43] + Count;
        }

        try {

            StringBuilder builder = new StringBuilder();
            qry = builder.append(strings[33]).append(Descending ? strings[28] : strings[16]).append(strings[112]).append(Descending ? strings[0] : strings[109]).append(strings[39]).append(WhereClause.replace(strings[59], strings[28]).replace(strings[99], strings[0])).append(strings[53]).append(QryIPRange).append(" ").append(QryRecordCnt).toString();
            statement = connection.prepareStatement(qry, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            statement.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
            rs = statement.executeQuery();
            while (rs.next()) {
                String StartIPv6 = rs.getString(strings[19]);
                String EndIPv6 = rs.getString(strings[114]);
                String Domain = rs.getString(strings[51]);
                String ResolveDT = rs.getString(strings[102]);
                byte Editable = rs.getByte(strings[75]);

                DNSResolved obj = new DNSResolved(StartIPv6, EndIPv6, Domain, ResolveDT, Editable, 0,0);

                itemsList.add(obj);
            }
        } catch (SQLException ex) {
            logger.fatal(strings[55] + qry);
            failure = ex;
            errorMessage = strings[124];
        }
        closeResultSet(rs);
        closeStatement(statement);
        throwIfFailed();
        return itemsList;
    }

    public int getAllCount(String WhereClause) throws DigitollException {
        PreparedStatement statement = null;
        ResultSet rs = null;
        failure = null;
        int Count = 0;
        String qry = "";
        try {
            StringBuilder builder = new StringBuilder();
            qry = builder.append(strings[30]).append(WhereClause.replace(strings[62], strings[28]).replace(strings[36], strings[0])).toString();
            statement = connection.prepareStatement(qry);
            rs = statement.executeQuery();
            if (rs.next())
                Count = rs.getInt(strings[118]);
        } catch (SQLException ex) {
            logger.fatal(strings[11] + qry);
            failure = ex;
            errorMessage = strings[17];
        }
        closeResultSet(rs);
        closeStatement(statement);
        throwIfFailed();
        return Count;
    }

    public void createTempDNSResolvedV6() throws DigitollException {
        PreparedStatement statement = null;
        failure = null;
        String qry = "";
        try {
            qry = strings[70];
            statement = connection.prepareStatement(qry);
            statement.executeUpdate();
            statement.close();
            qry = strings[100];
            statement = connection.prepareStatement(qry);
            statement.executeUpdate();
            closeStatement(statement);
        } catch (SQLException ex) {
            logger.fatal(strings[123] + qry);
            failure = ex;
            errorMessage = strings[50];
        }
        throwIfFailed();
    }

    public void dropTempDNSResolvedV6() throws DigitollException {
        PreparedStatement statement = null;
        failure = null;
        String qry = "";
        try {
            qry = strings[115];
            statement = connection.prepareStatement(qry);
            statement.executeUpdate();
            statement.close();
            qry = strings[5];
            statement = connection.prepareStatement(qry);
            statement.executeUpdate();
            closeStatement(statement);
        } catch (SQLException ex) {
            logger.fatal(strings[12] + qry);
            failure = ex;
            errorMessage = strings[32];
        }
        throwIfFailed();
    }

    public String insertTempDNSResolvedV6(String StartIPv6, String EndIPv6, String Domain) throws DigitollException {
        // returns the overlapping range if one is found, otherwise stores the range in the temp table

        PreparedStatement statement = null;
        failure = null;
        String qry = "";
        String iplist_overlap_result = getDNSResolvedV6Overlap(StartIPv6, EndIPv6, strings[106], strings[92]);

        if (iplist_overlap_result == null || iplist_overlap_result.equals(""))
            iplist_overlap_result = getDNSResolvedV6Overlap(StartIPv6, EndIPv6, strings[85], strings[46]);

        if (iplist_overlap_result != null && !iplist_overlap_result.equals(""))
            return iplist_overlap_result;

        long[] StartV61 = IPv6.getIPv6Array(StartIPv6);
        if (StartV61 == null || StartV61.length < 4)
            throw new DigitollException(strings[40] + StartIPv6 + strings[35]);
        long[] EndV61 = IPv6.getIPv6Array(EndIPv6);
        if (EndV61 == null || EndV61.length < 4)
            throw new DigitollException(strings[42] + EndIPv6 + strings[35]);

        try {
            qry = strings[86];

            statement = connection.prepareStatement(qry);
            statement.setLong(1, StartV61[3]);
            statement.setLong(2, StartV61[2]);
            statement.setLong(3, StartV61[1]);
            statement.setLong(4, StartV61[0]);
            statement.setLong(5, EndV61[3]);
            statement.setLong(6, EndV61[2]);
            statement.setLong(7, EndV61[1]);
            statement.setLong(8, EndV61[0]);
            statement.setString(9, Domain);

            statement.executeUpdate();

        } catch (SQLException ex) {
            logger.fatal(strings[84] + qry);
            failure = ex;
            errorMessage = strings[88];
        }
        closeStatement(statement);
        throwIfFailed();
        return iplist_overlap_result;
    }

    public void rebuildDNSResolvedV6() throws DigitollException {
        PreparedStatement statement = null;
        failure = null;
        String qry = "";
        try {
            qry = strings[73];
            statement = connection.prepareStatement(qry);
            statement.executeUpdate();
            closeStatement(statement);
        } catch (SQLException ex) {
            logger.fatal(strings[113] + qry);
            failure = ex;
            errorMessage = strings[91];
        }

        throwIfFailed();
    }

    private void throwIfFailed() throws DigitollException {

        if (failure != null)
            throw new DigitollException(errorMessage, failure);
    }

    private void closeStatement(PreparedStatement statement) {

        try {
            if (statement != null) {
                statement.close();
            }
        } catch (SQLException ex) {
            if (failure == null) {
                failure = ex;
                errorMessage = strings[54];
            }
        }
    }

    private void closeResultSet(ResultSet rs) {

        try {
            if (rs != null) {
                rs.close();
            }
        } catch (SQLException ex) {
            if (failure == null) {
                failure = ex;
                errorMessage = strings[14];
            }
        }

    }

    private static final String[] strings;

    // decodes the string table: each chunk is XOR-ed with a seed and a 7-value rotating mask
    static {
        String[] table = new String[125];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0131';
        int offset = -1;
        outer:
        while (true) {
            int seed = 81;
            offset++;
            String chunk = packed.substring(offset, offset + chunkLength);
            int part = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                for (int pos = 0; pos < chars.length; pos++) {
                    int mask;
                    switch (pos % 7) {
                        case 0:
                            mask = 72;
                            break;
                        case 1:
                            mask = 65;
                            break;
                        case 2:
                            mask = 23;
                            break;
                        case 3:
                            mask = 98;
                            break;
                        case 4:
                            mask = 67;
                            break;
                        case 5:
                            mask = 6;
                            break;
                        default:
                            mask = 106;
                            break;
                    }
                    chars[pos] = (char) (chars[pos] ^ (seed ^ mask));
                }

                String value = new String(chars).intern();
                switch (part) {
                    case 0:
                        table[count++] = value;
                        if ((offset += chunkLength) < packedLength) {
                            chunkLength = packed.charAt(offset);
                            break;
                        }
                        strings = table;
                        logger = LogManager.getLogger(DNSResolvedV6Store.class.getName());
                        break outer;

                    default:
                        table[count++] = value;
                        if ((offset += chunkLength) < packedLength) {
                            chunkLength = packed.charAt(offset);
                            continue outer;
                        }
                        packed = "";
                        packedLength = "".length();
                        chunkLength = '\u001f';
                        offset = -1;
                        break;
                }
                seed = 109;
                offset++;
                chunk = packed.substring(offset, offset + chunkLength);
                part = 0;
            }
        }
    }
}

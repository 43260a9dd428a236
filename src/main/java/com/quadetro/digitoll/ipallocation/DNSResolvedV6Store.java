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
            qry = builder.append(strings[103]).append(StartV61[3]).append(strings[78]).append(StartV61[2]).append(strings[43]).append(StartV61[1]).append(strings[43]).append(StartV61[0]).append(strings[43]).append(EndV61[3]).append(strings[43]).append(EndV61[2]).append(strings[43]).append(EndV61[1]).append(strings[43]).append(EndV61[0]).append(strings[25]).append(Domain).append(strings[37]).append(ResolveDT).append(strings[82]).append(Editable).append(")").toString();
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
            builder.append(strings[89]).append(strings[0]).append(strings[18]).append(EndIPv6).append("'").toString();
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

                Overlaps = Domain + "-" + ResolveDT + " " + IP;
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
        String OldRecordFilter = filterBuilder.append(strings[67]).append(OldStartIPv6).append(strings[61]).append(strings[121]).append(strings[94]).append(OldEndIPv6).append("')").toString();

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
            qry = builder.append(strings[119]).append(StartV61[3]).append(strings[95]).append(StartV61[2]).append(strings[44]).append(StartV61[1]).append(strings[21]).append(StartV61[0]).append(strings[56]).append(EndV61[3]).append(strings[117]).append(EndV61[2]).append(strings[57]).append(EndV61[1]).append(strings[65]).append(EndV61[0]).append(strings[81]).append(Domain).append(strings[98]).append(ResolveDT).append(strings[34]).append(Editable).append(strings[27]).append(strings[68]).append(strings[58]).append(OldStartIPv6).append(strings[89]).append(strings[0]).append(strings[18]).append(OldEndIPv6).append("'").toString();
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
            qry = builder.append(strings[110]).append(StartIPv6).append(strings[116]).append(strings[0]).append(strings[18]).append(EndIPv6).append("'").toString();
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
        String packed = "|~\"l{'M/!_q/_w3\u001bm\u007ffRv3\u001bmx#\u0013[\u0007M/0\u0002}AwUx}#\t2\u0007>9f|@w\u0013\u0016Mx#\u0013|2L9c2R`#\u001bxt\"Aw$H9 _q/_w3\u001bm\u007ffAw6_9d.V2\u001eko&fw\\\u0004\u001bwq+V(]B\tc2\u0003z[\\\u0003\u0013[\u0011\u001b\\H\u000f`F\u0004\u001b}~5l`2Hv|0Vv\bM/O)_v\u000eMx#\u0013V\u0019h9b']u2\u001b$_q/_w3\u001bm\u007ffFb3ZmufGz2\u001bP@0\u00052\u0013uJ0(R\u007f2\u00019\n50#]v\bRi!f\njd'Af\bRifp,_q/_w3\u001bm\u007ff_}8P9e6\u0013}!^k|'Cb>U~0\u000fcda\u001b]^\u0015\u0013|6V|c$_q/_w3\u001bm\u007ffP}\"Um02[wwrIfp\u0013V\u0019h9~'^w$\u000192_q/_w3\u001bm\u007ffW`8K9d.V2#^t`)As%B9Y\u0016E$w\u007fWCf]s:^9d'Q~2\u00019\u0007P^\u0015v@\u0003\u001b\u001e_q/_w3\u001bm\u007ffP~8H|02[wwI|c3_fwH|d\f505Gs%OFy6\u00022\njd'Af\bRifp\"_q/_w3\u001bm\u007ffP}\"Um02[wwrIfp\u0013V\u0019h9~'^w$\u0002$7\njd'Af\bRifp\n9\u007f0V`;Zicf\f505Gs%OFy6\u0003/\n9\u007f0V`;ZicfNJU\nvQ\u0003\u001bjd'Af\bRifp\u001f22U}O/Cda\u00179~'^ww}K_\u000b\u0013v9HFb#@};M|t\u0019E$wlQU\u0014v2\u007f\u0013jd'Af\bRifp\u0013.j\u001b>\u0014Mx#\u0013|2L9u(W26_}b#@aw\u000350a\u000f}~5l`2Hv|0Vv\bM/\u00079G\u000ev@\u0012\u001b\njd'Af\bRifp\u000bpc\u0019Vv>Oxr*V,JU\nvQ\u0003\u001bZ_\u0013}F\u007f\u001100\u0007`24Um0\u0000a]\u001a\u001b}~5l`2Hv|0Vv\bM/0\u00059,{\u001350_q/_w3\u001bm\u007ffW`8K9d.V2#^t`)As%B9Y\u0016E$w\u007fWCf]s:^9d'Q~2\u0007JU\nvQ\u0003\u001b\u000f><fZa\b^}y2Rp;^$\u001c9y5\u0013|8O9qfEs;R}0\u000fcda\u001bxt\"Aw$H\u0005|~\"zB\u0004><f\u0014\"_q/_w3\u001bm\u007ffFb3ZmufGz2\u001bP@0\u00052\u0013uJ0(R\u007f2550(R\u007f2\u00179b#@};M|O\"G>wRjO#W{#Z{|#\u0013T\u0005tT0\"]a\bI|c)_d2_Ffp\u0013\u0012Mx#\u0013a#ZkdfRv3I|c5\u0013\njd'Af\bRi#f\u0010Mx#\u0013w9_9q\"W`2Hj0\u000250\f505Gs%OFy6\u0002/\u000f9t)VawUvdfVj>Hm\b9\\\u000f~[\u0003\u001b(QJU\nvQ\u0003\u001b30\u0000a]\u001a\u001b}~5l`2Hv|0Vv\bM/0\taV\u0012i9R\u001f\u0013a#Zkd\u0019Zbd\u00179c2R`#dp`t\u001f2$Oxb2l{'\n505Gs%OFy6\u0003\b|~\"l{'M/#_q/_w3\u001bm\u007ffAw6_9d.V2\u001eko&fw\\\u0004\u001bwq+Vam\u001b2_q/_w3\u001bm\u007ffP`2ZmufGz2\u001bmu+C}%ZkifzB!\r9T\b`29ZtufGs5W|\u0004wq+V\"_q/_w3\u001bm\u007ffWw;^mufGz2\u001bP@0\u00052\u0013uJ0(R\u007f2\n9_\u0014wW\u0005\u001b[If\u001d_q/_w3\u001bm\u007ffP~8H|02[wwHmq2V\u007f2Um#_q/_w3\u001bm\u007ff_{$O9d.V2\u001eko&fw\\\u0004\u001bwq+Vam\u001b\n50#]v\bRi#{\n50#]v\bRi!{\u0002$7\u0007jd'Af\u001ek\u0003>9o\u0001>\u0007jd'Af\u001ek";
        int packedLength = "|~\"l{'M/!_q/_w3\u001bm\u007ffRv3\u001bmx#\u0013[\u0007M/0\u0002}AwUx}#\t2\u0007>9f|@w\u0013\u0016Mx#\u0013|2L9c2R`#\u001bxt\"Aw$H9 _q/_w3\u001bm\u007ffAw6_9d.V2\u001eko&fw\\\u0004\u001bwq+V(]B\tc2\u0003z[\\\u0003\u0013[\u0011\u001b\\H\u000f`F\u0004\u001b}~5l`2Hv|0Vv\bM/O)_v\u000eMx#\u0013V\u0019h9b']u2\u001b$_q/_w3\u001bm\u007ffFb3ZmufGz2\u001bP@0\u00052\u0013uJ0(R\u007f2\u00019\n50#]v\bRi!f\njd'Af\bRifp,_q/_w3\u001bm\u007ff_}8P9e6\u0013}!^k|'Cb>U~0\u000fcda\u001b]^\u0015\u0013|6V|c$_q/_w3\u001bm\u007ffP}\"Um02[wwrIfp\u0013V\u0019h9~'^w$\u000192_q/_w3\u001bm\u007ffW`8K9d.V2#^t`)As%B9Y\u0016E$w\u007fWCf]s:^9d'Q~2\u00019\u0007P^\u0015v@\u0003\u001b\u001e_q/_w3\u001bm\u007ffP~8H|02[wwI|c3_fwH|d\f505Gs%OFy6\u00022\njd'Af\bRifp\"_q/_w3\u001bm\u007ffP}\"Um02[wwrIfp\u0013V\u0019h9~'^w$\u0002$7\njd'Af\bRifp\n9\u007f0V`;Zicf\f505Gs%OFy6\u0003/\n9\u007f0V`;ZicfNJU\nvQ\u0003\u001bjd'Af\bRifp\u001f22U}O/Cda\u00179~'^ww}K_\u000b\u0013v9HFb#@};M|t\u0019E$wlQU\u0014v2\u007f\u0013jd'Af\bRifp\u0013.j\u001b>\u0014Mx#\u0013|2L9u(W26_}b#@aw\u000350a\u000f}~5l`2Hv|0Vv\bM/\u00079G\u000ev@\u0012\u001b\njd'Af\bRifp\u000bpc\u0019Vv>Oxr*V,JU\nvQ\u0003\u001bZ_\u0013}F\u007f\u001100\u0007`24Um0\u0000a]\u001a\u001b}~5l`2Hv|0Vv\bM/0\u00059,{\u001350_q/_w3\u001bm\u007ffW`8K9d.V2#^t`)As%B9Y\u0016E$w\u007fWCf]s:^9d'Q~2\u0007JU\nvQ\u0003\u001b\u000f><fZa\b^}y2Rp;^$\u001c9y5\u0013|8O9qfEs;R}0\u000fcda\u001bxt\"Aw$H\u0005|~\"zB\u0004><f\u0014\"_q/_w3\u001bm\u007ffFb3ZmufGz2\u001bP@0\u00052\u0013uJ0(R\u007f2550(R\u007f2\u00179b#@};M|O\"G>wRjO#W{#Z{|#\u0013T\u0005tT0\"]a\bI|c)_d2_Ffp\u0013\u0012Mx#\u0013a#ZkdfRv3I|c5\u0013\njd'Af\bRi#f\u0010Mx#\u0013w9_9q\"W`2Hj0\u000250\f505Gs%OFy6\u0002/\u000f9t)VawUvdfVj>Hm\b9\\\u000f~[\u0003\u001b(QJU\nvQ\u0003\u001b30\u0000a]\u001a\u001b}~5l`2Hv|0Vv\bM/0\taV\u0012i9R\u001f\u0013a#Zkd\u0019Zbd\u00179c2R`#dp`t\u001f2$Oxb2l{'\n505Gs%OFy6\u0003\b|~\"l{'M/#_q/_w3\u001bm\u007ffAw6_9d.V2\u001eko&fw\\\u0004\u001bwq+Vam\u001b2_q/_w3\u001bm\u007ffP`2ZmufGz2\u001bmu+C}%ZkifzB!\r9T\b`29ZtufGs5W|\u0004wq+V\"_q/_w3\u001bm\u007ffWw;^mufGz2\u001bP@0\u00052\u0013uJ0(R\u007f2\n9_\u0014wW\u0005\u001b[If\u001d_q/_w3\u001bm\u007ffP~8H|02[wwHmq2V\u007f2Um#_q/_w3\u001bm\u007ff_{$O9d.V2\u001eko&fw\\\u0004\u001bwq+Vam\u001b\n50#]v\bRi#{\n50#]v\bRi!{\u0002$7\u0007jd'Af\u001ek\u0003>9o\u0001>\u0007jd'Af\u001ek".length();
        char chunkLength = '\b';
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
                        packed = "KM\u0017j\nWI\t`B\u001dbzH\u000e\n\t\f\u001faJ4nU\u001cG\u0007lk4@|.'\u0016\u0005m4K\u000e%Hq\fR|Z\nuQs\u0013\u007fX]:\u0002\nVX\u001b}Z4nUZL\u0005\u0005\u0012G/\t)a~5_\u000e?Fg`?/g-'`t3\\z8'AB\tP\\\u000etJ@\fjJ4q\u0013s\u000ejC\u001b\f\t\f\t{O\u0019szE\n=\u000e\u0003\u0005\u0001Z\u011bwi*Co(B\u0005e4[aKcK_%}K\u0018hIZ\u001fkq\u001d1\u0005\u0004\t{O\u0019szE\n<\u0002KtQM\b{q\u0002w\u0017\u0000Z|Z\nuQs\u0013\u007f\u001fG'VX\u001b}Z4nU\u001cV/K\u0005czE\n<\u0002KbKH%f^Y+\u0005I\u0014kq\u0002w\u0014\u0000Zj@\u000fXL\\J#\u000e\u0005fHIV/\\\u000etJ@\fjq\u000fs\t\f\u0013|q\u000ecLX\u001bmB\u000e.\u0005\u007f?Ck(S\u0005_\u000en\\\u001fXL\\I#\u000e\u0018sD^\u000ePG\u001b5\t\f\t{O\u0019szE\n>\u0002KtQM\b{q\u0002w\u0015\u0000Zj@\u000fXL\\I#\u000e\u000eiAs\u0013\u007f\u001cG'@B\u001ePG\u001b6\t\f\u001faJ4nU\u001cV/@\nj@\u0000Z}K\u0018hIZ\u001fPJ\u001f+\u0005E\tPK\u000fnQM\u0018cKKAwc7/J\u0005tz^\u001f|A\u0007q@H%y\u00184s@A\n\n\t\f\u001faJ4nU\u001cZ\u000bL_%jJ\u0002sDN\u0016j\"cM\u0013cK\u000f'QCZ}K\nc\u0005X\u0012j\u000e\"WS\u001aZK`8'KM\u0017j\u0014K\u000eqD\u001f/j%T\u0005^\u001baI\u000e'\u0002\t\f\u0007\u0002\u0005Z@|K/0vi6Jm?'\u000f\f<]a&'AB\tP\\\u000etJ@\fjJ4q\u0013\f-Gk9B\u0005_\u000en\\\u001fXL\\\f9\u0013L\b\t\f\u0014nC\u000e:\u0002\u0003\u0002\u0000Z\u0005@B\u001eF~4cM\u0013cK\u000f'QCZnJ\u000f'QCZ{F\u000e'QI\u0017\u007fA\u0019fWUZF~\u001d1\u0005h4\\\u000e\u0005fHIZ{O\tk@\u0016Z\u000fAB\tP\\\u000etJ@\fjJ4q\u0013\u009alb)J|?'lb.@\u000e\u000fiVs\bj]\u0004kSI\u001ePX]XQI\u0017\u007f\u000eCtQM\b{q\u0002w\u0016\u0000Z|Z\nuQs\u0013\u007f\u001cG'VX\u001b}Z4nU\u001dV/]\u001ffWX%f^[+\u0005I\u0014kq\u0002w\u0016\u0000Zj@\u000fXL\\H#\u000e\u000eiAs\u0013\u007f\u001fG'@B\u001ePG\u001b7\t\f\u0014nC\u000e.\u0005z;C{.T\u0005\u0004E#\u000eT+\u0005\u0013V/\u0011G'\u001a\u0000Z0\u0002K8\t\fE#\u000eT.\u001c\u0005E\t/@\u0004s\u0005MZyO\u0007nA\f3_X]'DH\u001e}K\u0018t2cM\u0013cK\u000f'QCZnJ\u000f'QCZ{F\u000e'QI\u0017\u007fA\u0019fWUZF~\u001d1\u0005h4\\\u000e\u0005fHIZ{O\tk@\u0006\u0002\f;AjK\b@B\u001ePG\u001b4\u0005$cM\u0013cK\u000f'QCZ}K\trL@\u001e/Z\u0003b\u0005e*y\u0018KCk\u007fZaO\u0006bV\b\u0005`3Bg?'\u0014$cM\u0013cK\u000f'QCZkK\u0007bQIZ{F\u000e'l|\f9\u000e/Iv\f\u0014nC\u000e=\u0005\n@B\u001ePG\u001bq\u0013\u0011]\f\t\f\t{O\u0019szE\n=\u0013\u0007VX\u001b}Z\"W\u0003\u0005\u0001Z\u000f\u0002\u0000Z}K\u0018hIZ\u001fPJ\u001f:\u0002\u0005@B\u001eF~6f~?Nz.'qm8CkKcK_%}K\u0018hIZ\u001fkq\u001d1zX\u001fb^KKlg?/J\u0005tz^\u001f|A\u0007q@H%y\u0018\f\t\f\t{O\u0019szE\n?\u000e\nWI\t`B\u001dbzH\u000e\u008dlb.@\u000e\u000fiVs\bj]\u0004kSI\u001ePX]'\r_\u000en\\\u001fXL\\I#\u000e\u0018sD^\u000ePG\u001b5\t\f\t{O\u0019szE\n>\u0002KtQM\b{q\u0002w\u0015\u0000Zj@\u000fXL\\I#\u000e\u000eiAs\u0013\u007f\u001cG'@B\u001ePG\u001b6\t\f\u001faJ4nU\u001cV/@\nj@\u0000Z}K\u0018hIZ\u001fPJ\u001f+\u0005E\tPK\u000fnQM\u0018cKB'sm6Zk8'\r\u0007\u0005`3Bg?'\u0005\u0005\u0010G/\t\u0014AB\tP\\\u000etJ@\fjJ4q\u0013s\u000ejC\u001b\n\t\f\u001faJ4nU\u001eZ\u0005\u0005\u0012G/\t\b@B\u001ePG\u001bq\u0013.ai6Jz.'c~5B\u000e\u000fiVs\bj]\u0004kSI\u001ePX]'rd?]kKtQM\b{q\u0002wS\u001aG(!cM\u0013cK\u000f'QCZ}K\nc\u0005X\u0012j\u000e\"WS\u001aZK`8'KM\u0017j]\u0002\t\f&cM\u0013cK\u000f'QCZ}K\trL@\u001e/Z\u0003b\u0005e*y\u0018KCk\u007fZaO\u0006bV\u0016Z\b@B\u001ePG\u001bq\u0013)a~5_\u000e?Fg`?/g-'`t3\\z8'AB\tP\\\u000etJ@\fjJ4q\u0013s\u000ejC\u001b\u0006\u0002\f;AjK\n\t\f\u001faJ4nU\u001eG\u0003FB\u000e%p|>Nz.'AB\tP\\\u000etJ@\fjJ4q\u0013\f)JzKtQM\b{q\u0002w\u0016\u0011.cM\u0013cK\u000f'QCZcA\u0004l\u0005Y\n/A\u001dbW@\u001b\u007f^\u0002iB\f3_X]'ab)/@\nj@_@/\u0005\u0005m4K\u000e\u001fcM\u0013cK\u000f'QCZnJ\u000f'QD\u001f/g;q\u0013\f>A}KiDA\u001f4cM\u0013cK\u000f'QCZl\\\u000efQIZ{F\u000e'QI\u0017\u007fA\u0019fWUZF~\u001d1\u0005h4\\\u000e\u0005fHIZ{O\tk@\u0016Z!cM\u0013cK\u000f'QCZcG\u0018s\u0005X\u0012j\u000e\"WS\u001aZK`8'KM\u0017j]";
                        packedLength = "KM\u0017j\nWI\t`B\u001dbzH\u000e\n\t\f\u001faJ4nU\u001cG\u0007lk4@|.'\u0016\u0005m4K\u000e%Hq\fR|Z\nuQs\u0013\u007fX]:\u0002\nVX\u001b}Z4nUZL\u0005\u0005\u0012G/\t)a~5_\u000e?Fg`?/g-'`t3\\z8'AB\tP\\\u000etJ@\fjJ4q\u0013s\u000ejC\u001b\f\t\f\t{O\u0019szE\n=\u000e\u0003\u0005\u0001Z\u011bwi*Co(B\u0005e4[aKcK_%}K\u0018hIZ\u001fkq\u001d1\u0005\u0004\t{O\u0019szE\n<\u0002KtQM\b{q\u0002w\u0017\u0000Z|Z\nuQs\u0013\u007f\u001fG'VX\u001b}Z4nU\u001cV/K\u0005czE\n<\u0002KbKH%f^Y+\u0005I\u0014kq\u0002w\u0014\u0000Zj@\u000fXL\\J#\u000e\u0005fHIV/\\\u000etJ@\fjq\u000fs\t\f\u0013|q\u000ecLX\u001bmB\u000e.\u0005\u007f?Ck(S\u0005_\u000en\\\u001fXL\\I#\u000e\u0018sD^\u000ePG\u001b5\t\f\t{O\u0019szE\n>\u0002KtQM\b{q\u0002w\u0015\u0000Zj@\u000fXL\\I#\u000e\u000eiAs\u0013\u007f\u001cG'@B\u001ePG\u001b6\t\f\u001faJ4nU\u001cV/@\nj@\u0000Z}K\u0018hIZ\u001fPJ\u001f+\u0005E\tPK\u000fnQM\u0018cKKAwc7/J\u0005tz^\u001f|A\u0007q@H%y\u00184s@A\n\n\t\f\u001faJ4nU\u001cZ\u000bL_%jJ\u0002sDN\u0016j\"cM\u0013cK\u000f'QCZ}K\nc\u0005X\u0012j\u000e\"WS\u001aZK`8'KM\u0017j\u0014K\u000eqD\u001f/j%T\u0005^\u001baI\u000e'\u0002\t\f\u0007\u0002\u0005Z@|K/0vi6Jm?'\u000f\f<]a&'AB\tP\\\u000etJ@\fjJ4q\u0013\f-Gk9B\u0005_\u000en\\\u001fXL\\\f9\u0013L\b\t\f\u0014nC\u000e:\u0002\u0003\u0002\u0000Z\u0005@B\u001eF~4cM\u0013cK\u000f'QCZnJ\u000f'QCZ{F\u000e'QI\u0017\u007fA\u0019fWUZF~\u001d1\u0005h4\\\u000e\u0005fHIZ{O\tk@\u0016Z\u000fAB\tP\\\u000etJ@\fjJ4q\u0013\u009alb)J|?'lb.@\u000e\u000fiVs\bj]\u0004kSI\u001ePX]XQI\u0017\u007f\u000eCtQM\b{q\u0002w\u0016\u0000Z|Z\nuQs\u0013\u007f\u001cG'VX\u001b}Z4nU\u001dV/]\u001ffWX%f^[+\u0005I\u0014kq\u0002w\u0016\u0000Zj@\u000fXL\\H#\u000e\u000eiAs\u0013\u007f\u001fG'@B\u001ePG\u001b7\t\f\u0014nC\u000e.\u0005z;C{.T\u0005\u0004E#\u000eT+\u0005\u0013V/\u0011G'\u001a\u0000Z0\u0002K8\t\fE#\u000eT.\u001c\u0005E\t/@\u0004s\u0005MZyO\u0007nA\f3_X]'DH\u001e}K\u0018t2cM\u0013cK\u000f'QCZnJ\u000f'QCZ{F\u000e'QI\u0017\u007fA\u0019fWUZF~\u001d1\u0005h4\\\u000e\u0005fHIZ{O\tk@\u0006\u0002\f;AjK\b@B\u001ePG\u001b4\u0005$cM\u0013cK\u000f'QCZ}K\trL@\u001e/Z\u0003b\u0005e*y\u0018KCk\u007fZaO\u0006bV\b\u0005`3Bg?'\u0014$cM\u0013cK\u000f'QCZkK\u0007bQIZ{F\u000e'l|\f9\u000e/Iv\f\u0014nC\u000e=\u0005\n@B\u001ePG\u001bq\u0013\u0011]\f\t\f\t{O\u0019szE\n=\u0013\u0007VX\u001b}Z\"W\u0003\u0005\u0001Z\u000f\u0002\u0000Z}K\u0018hIZ\u001fPJ\u001f:\u0002\u0005@B\u001eF~6f~?Nz.'qm8CkKcK_%}K\u0018hIZ\u001fkq\u001d1zX\u001fb^KKlg?/J\u0005tz^\u001f|A\u0007q@H%y\u0018\f\t\f\t{O\u0019szE\n?\u000e\nWI\t`B\u001dbzH\u000e\u008dlb.@\u000e\u000fiVs\bj]\u0004kSI\u001ePX]'\r_\u000en\\\u001fXL\\I#\u000e\u0018sD^\u000ePG\u001b5\t\f\t{O\u0019szE\n>\u0002KtQM\b{q\u0002w\u0015\u0000Zj@\u000fXL\\I#\u000e\u000eiAs\u0013\u007f\u001cG'@B\u001ePG\u001b6\t\f\u001faJ4nU\u001cV/@\nj@\u0000Z}K\u0018hIZ\u001fPJ\u001f+\u0005E\tPK\u000fnQM\u0018cKB'sm6Zk8'\r\u0007\u0005`3Bg?'\u0005\u0005\u0010G/\t\u0014AB\tP\\\u000etJ@\fjJ4q\u0013s\u000ejC\u001b\n\t\f\u001faJ4nU\u001eZ\u0005\u0005\u0012G/\t\b@B\u001ePG\u001bq\u0013.ai6Jz.'c~5B\u000e\u000fiVs\bj]\u0004kSI\u001ePX]'rd?]kKtQM\b{q\u0002wS\u001aG(!cM\u0013cK\u000f'QCZ}K\nc\u0005X\u0012j\u000e\"WS\u001aZK`8'KM\u0017j]\u0002\t\f&cM\u0013cK\u000f'QCZ}K\trL@\u001e/Z\u0003b\u0005e*y\u0018KCk\u007fZaO\u0006bV\u0016Z\b@B\u001ePG\u001bq\u0013)a~5_\u000e?Fg`?/g-'`t3\\z8'AB\tP\\\u000etJ@\fjJ4q\u0013s\u000ejC\u001b\u0006\u0002\f;AjK\n\t\f\u001faJ4nU\u001eG\u0003FB\u000e%p|>Nz.'AB\tP\\\u000etJ@\fjJ4q\u0013\f)JzKtQM\b{q\u0002w\u0016\u0011.cM\u0013cK\u000f'QCZcA\u0004l\u0005Y\n/A\u001dbW@\u001b\u007f^\u0002iB\f3_X]'ab)/@\nj@_@/\u0005\u0005m4K\u000e\u001fcM\u0013cK\u000f'QCZnJ\u000f'QD\u001f/g;q\u0013\f>A}KiDA\u001f4cM\u0013cK\u000f'QCZl\\\u000efQIZ{F\u000e'QI\u0017\u007fA\u0019fWUZF~\u001d1\u0005h4\\\u000e\u0005fHIZ{O\tk@\u0016Z!cM\u0013cK\u000f'QCZcG\u0018s\u0005X\u0012j\u000e\"WS\u001aZK`8'KM\u0017j]".length();
                        chunkLength = '\u0004';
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

package com.quadetro.netflow.report;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

public class AlertOperation {
    
    private Connection con;
    
    private static Logger log;
    private Exception lastException;
    private String errorMessage;

    public void setDataSourceConnection(Connection ds) {
        con = ds;
    }

    /**
     * create new AlertLevel
     * 
     * @param id
     *            the AlertLevel id, written only to the error log
     * @param name
     *            the AlertLevel name
     * @throws DigitollException
     * @return void
     */
    public void createAlertLevel(int id, String name) throws DigitollException {
        if ((getAlertLevel(name)) != null) {
            throw new DigitollException(STRINGS[4] + name + STRINGS[13]);
        }
        PreparedStatement stmt = null;
        lastException = null;
        String sql = "";

        try {
            sql = STRINGS[7];
            stmt = con.prepareStatement(sql);
            stmt.setInt(1, 0);
            stmt.setString(2, name);
            stmt.executeUpdate();
        } catch (SQLException err) {
            log.fatal(STRINGS[25] + sql
                    + STRINGS[19] + id + STRINGS[0] + name);
            lastException = err;
            errorMessage = STRINGS[10];
        }
        closeStatement(stmt);

        checkErrors();
    }

    /**
     * get AlertLevel object by ID
     * 
     * @param levelID
     *            the AlertLevel id
     * @throws DigitollException
     * @return AlertLevel object
     */
    public AlertLevel getAlertLevel(int levelID) throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        String sql = "";
        lastException = null;
        AlertLevel level = null;

        try {
            sql = STRINGS[37];
            stmt = con.prepareStatement(sql);
            stmt.setInt(1, levelID);
            rs = stmt.executeQuery();

            if (rs.next()) {
                String name = rs.getString(STRINGS[16]);
                level = new AlertLevel(levelID, name);
            }
        } catch (SQLException err) {
            log.fatal(STRINGS[38] + sql + STRINGS[6]
                    + levelID);
            lastException = err;
            errorMessage = STRINGS[31];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        checkErrors();

        return level;

    }

    /**
     * get AlertLevel by name
     * 
     * @throws DigitollException
     * @return AlertLevel object
     */
    public AlertLevel getAlertLevel(String name) throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        AlertLevel level = null;

        String sql = "";

        try {
            sql = STRINGS[2];
            stmt = con.prepareStatement(sql);
            stmt.setString(1, name);
            rs = stmt.executeQuery();

            boolean exists = rs.next();
            int levelID = 0;
            if (exists) {
                levelID = rs.getInt(STRINGS[18]);
                level = new AlertLevel(levelID, name);
            }
        } catch (SQLException err) {
            log.fatal(STRINGS[39] + sql
                    + STRINGS[0] + name);
            lastException = err;
            errorMessage = STRINGS[34];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        checkErrors();
        return level;
    }

    /**
     * get Alert name by AlertLevel ID
     * 
     * @param id
     *            AlertLevel ID
     * @throws DigitollException
     * @return AlertLevel name
     */
    public String getName(int id) throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        String name = "";
        String sql = "";

        try {
            sql = STRINGS[28];
            stmt = con.prepareStatement(sql);
            stmt.setInt(1, id);
            rs = stmt.executeQuery();
            if (rs.next()) {
                name = rs.getString(STRINGS[16]);
            }
        } catch (SQLException err) {
            log.fatal(STRINGS[20] + sql
                    + STRINGS[6] + id);
            lastException = err;
            errorMessage = STRINGS[9];
        }

        closeResultSet(rs);
        closeStatement(stmt);
        checkErrors();
        return name;
    }

    /**
     * get AlertLevel ID by AlertLevel name
     * 
     * @param name
     *            AlertLevel name
     * @throws DigitollException
     * @return AlertLevel ID
     */
    public int getLevelID(String name) throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        int levelID = 0;
        String sql = "";

        try {
            sql = STRINGS[41];
            stmt = con.prepareStatement(sql);
            stmt.setString(1, name);
            rs = stmt.executeQuery();
            boolean exists = rs.next();

            if (exists) {
                levelID = rs.getInt(STRINGS[11]);
            }
        } catch (SQLException err) {
            log.fatal(STRINGS[15] + sql
                    + STRINGS[44] + name);
            lastException = err;
            errorMessage = STRINGS[30];
        }

        closeResultSet(rs);
        closeStatement(stmt);
        checkErrors();

        return levelID;
    }

    /**
     * update the name of an existing AlertLevel
     * 
     * @param id
     *            the AlertLevel id to update
     * @param name
     *            the new name for the alert level
     * @throws DigitollException
     * @return void
     */
    public void updateAlertLevel(int id, String name) throws DigitollException {
        // the level must already exist
        if (getAlertLevel(id) == null) {
            throw new DigitollException(STRINGS[26] + id + STRINGS[27]);
        }

        PreparedStatement stmt = null;
        lastException = null;
        String sql = "";
        try {
            sql = STRINGS[42];
            stmt = con.prepareStatement(sql);
            stmt.setString(1, name);
            stmt.setInt(2, id);
            stmt.executeUpdate();

        } catch (SQLException err) {
            log.fatal(STRINGS[21] + sql
                    + STRINGS[6] + id + STRINGS[0] + name);
            lastException = err;
            errorMessage = STRINGS[23];
        }
        closeStatement(stmt);
        checkErrors();
    }

    /**
     * delete AlertLevel by id
     * 
     * @param levelID
     *            the AlertLevel id
     * @throws DigitollException
     */
    public void deleteAlertLevel(int levelID) throws DigitollException {

        PreparedStatement stmt = null;
        lastException = null;
        String sql = "";

        try {
            // refuse deletion if the lookup query finds a matching row
            sql = STRINGS[35] + levelID;
            stmt = con.prepareStatement(sql);
            ResultSet rs = stmt.executeQuery();
            boolean exists = rs.next();
            if (exists) {
                throw new DigitollException(
                        STRINGS[32]
                                + levelID
                                + STRINGS[8]);
            }

            sql = STRINGS[24];
            stmt = con.prepareStatement(sql);
            stmt.setInt(1, levelID);
            stmt.executeUpdate();

        } catch (SQLException err) {
            log
                    .fatal(STRINGS[43]
                            + sql);
            lastException = err;
            errorMessage = STRINGS[40];
        }

        closeStatement(stmt);
        checkErrors();
    }

    public ArrayList getAll() throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList levelList = new ArrayList();
        String sql = "";

        try {
            sql = STRINGS[29];
            stmt = con.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            rs = stmt.executeQuery();
            while (rs.next()) {
                int id = rs.getInt(STRINGS[18]);
                String name = rs
                        .getString(STRINGS[16]);
                AlertLevel level = new AlertLevel(id, name);
                levelList.add(level);
            }
        } catch (SQLException err) {
            log
                    .fatal(STRINGS[14]
                            + sql);
            lastException = err;
            errorMessage = STRINGS[22];
        }

        closeResultSet(rs);
        closeStatement(stmt);
        checkErrors();
        return levelList;

    }

    public ArrayList getAlertLevelList(String num, String sort, String order)
            throws DigitollException {
        // these parts are written into the SQL text, so only plain tokens are accepted
        if (!isSafeSqlPart(sort) || !isSafeSqlPart(order)) {
            throw new DigitollException("Invalid limit or sort parameters");
        }
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList levelList = new ArrayList();
        String sql = "";
        try {
            sql = STRINGS[36] + num + STRINGS[3] + sort + " " + order;
            stmt = con.prepareStatement(sql);
            rs = stmt.executeQuery();

            while (rs.next()) {
                int id = rs.getInt(STRINGS[18]);
                String name = rs
                        .getString(STRINGS[17]);
                AlertLevel level = new AlertLevel(id, name);
                levelList.add(level);
            }
        } catch (SQLException err) {
            log
                    .fatal(STRINGS[33]
                            + sql);
            lastException = err;
            errorMessage = STRINGS[1];
        }

        closeResultSet(rs);
        closeStatement(stmt);
        checkErrors();
        if (levelList.size() < 1) {
            levelList.add(new AlertLevel(0, ""));
        }

        return levelList;

    }

    /**
     * Checks that a value concatenated into SQL holds no spaces, quotes or
     * statement separators; null is accepted as before.
     */
    private static boolean isSafeSqlPart(String part) {
        return part == null || part.matches("-?[A-Za-z0-9_.,]*");
    }

    /**
     * Convenience method to process errors.
     * 
     * @throws DigitollException
     */
    private void checkErrors() throws DigitollException {
        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }

    }

    /**
     * Convenience method to close the prepared statement.
     * 
     * @param stmt
     *            the statement to close
     */
    private void closeStatement(PreparedStatement stmt) {
        try {
            if (stmt == null) {
                return;
            }

            stmt.close();
        } catch (SQLException err) {
            if (lastException != null) {
                return;
            }

            lastException = err;
            errorMessage = STRINGS[12];
        }
    }

    private void closeResultSet(ResultSet result) {
        try {
            if (result == null) {
                return;
            }

            result.close();
        } catch (SQLException err) {
            if (lastException != null) {
                return;
            }

            lastException = err;
            errorMessage = STRINGS[5];
        }
    }

    private static final String[] STRINGS;
    static {
        // decodes the class's string table
        String[] decoded = new String[45];
        int count = 0;
        String source = "\r9Xzr&9\u0001\u001fgx_wz'#Uv\u0016wv0w\u0001m^~?\"oDkB;s&uDuE.r\\z^\\\u0017#\u000b9pIP\u000e#@uSik\u001coDoSw?\u0014KdKs;s&uDuiu~.f\u0001$\u0016$\n\u0001Vd_Z\u0011#c@\u0016\f`uSikcoDoSw?\u001egx_wz'#Uv\u0016xs,pD9BszcqDjCwkcpDm\f\r9Z~i&o\u0001Pr!?<hWe^M\u0017#hWbT?\"oDkBDs&uDu\u00163s&uDuir{o#M|@~s\u001cm@tS2?\u0015BmLsH?k<\r9\t2\u001d\u0001jBrs/#IxE;~/fSm\u0016\u007fz%jOpBrp-p\u000f\"gx_wz'#Uv\u0016|z7#UqS;~/fSm\u0016wz5fM9Xzr&\u001dgx_wz'#Uv\u0016z{'#UqS;~/fSm\u0016wz5fM\bM|@~s\u001cjE\u001dgx_wz'#Uv\u0016xs,pD9BszcpUxB~r&mU\u0010\u0001xZiz\"gX9Scv0wR7\u001dgx_wz'#Uv\u0016wv0w\u0001xZ~m7#M|@~s09\u0001\u001egx_wz'#Uv\u0016|z7#@uSikcoDoSw?\nG\u001b9\nM|@~s\u001cm@tS\nM|@~s\u001cm@tS\bM|@~s\u001cjE\f\r9Z~i&o\u0001Pr!? gx_wz'#Uv\u0016|z7#@uSikcoDoSw?-bL|\f;\u001egx_wz'#Uv\u0016no'bU|\u0016zs&qU9Z~i&o\u001b9";
        int sourceLength = "\r9Xzr&9\u0001\u001fgx_wz'#Uv\u0016wv0w\u0001m^~?\"oDkB;s&uDuE.r\\z^\\\u0017#\u000b9pIP\u000e#@uSik\u001coDoSw?\u0014KdKs;s&uDuiu~.f\u0001$\u0016$\n\u0001Vd_Z\u0011#c@\u0016\f`uSikcoDoSw?\u001egx_wz'#Uv\u0016xs,pD9BszcqDjCwkcpDm\f\r9Z~i&o\u0001Pr!?<hWe^M\u0017#hWbT?\"oDkBDs&uDu\u00163s&uDuir{o#M|@~s\u001cm@tS2?\u0015BmLsH?k<\r9\t2\u001d\u0001jBrs/#IxE;~/fSm\u0016\u007fz%jOpBrp-p\u000f\"gx_wz'#Uv\u0016|z7#UqS;~/fSm\u0016wz5fM9Xzr&\u001dgx_wz'#Uv\u0016z{'#UqS;~/fSm\u0016wz5fM\bM|@~s\u001cjE\u001dgx_wz'#Uv\u0016xs,pD9BszcpUxB~r&mU\u0010\u0001xZiz\"gX9Scv0wR7\u001dgx_wz'#Uv\u0016wv0w\u0001xZ~m7#M|@~s09\u0001\u001egx_wz'#Uv\u0016|z7#@uSikcoDoSw?\nG\u001b9\nM|@~s\u001cm@tS\nM|@~s\u001cm@tS\bM|@~s\u001cjE\f\r9Z~i&o\u0001Pr!? gx_wz'#Uv\u0016|z7#@uSikcoDoSw?-bL|\f;\u001egx_wz'#Uv\u0016no'bU|\u0016zs&qU9Z~i&o\u001b9".length();
        char chunkLength = '\b';
        int pos = -1;
    outer:
        while (true) {
            int mask = 32;
            pos++;
            String chunk = source.substring(pos, pos + chunkLength);
            int stage = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                for (int index = 0; index < chars.length; index++) {
                    int key;
                    switch (index % 7) {
                        case 0: {
                            key = 1;
                            break;
                        }
                        case 1: {
                            key = 57;
                            break;
                        }
                        case 2: {
                            key = 22;
                            break;
                        }
                        case 3: {
                            key = 59;
                            break;
                        }
                        case 4: {
                            key = 63;
                            break;
                        }
                        case 5: {
                            key = 99;
                            break;
                        }
                        default: {
                            key = 35;
                            break;
                        }
                    }
                    chars[index] = (char) (chars[index] ^ (mask ^ key));
                }
                String value = new String(chars).intern();
                if (stage == 0) {
                    decoded[count++] = value;
                    if ((pos += chunkLength) >= sourceLength) {
                        break outer;
                    }
                    chunkLength = source.charAt(pos);
                } else {
                    decoded[count++] = value;
                    if ((pos += chunkLength) < sourceLength) {
                        chunkLength = source.charAt(pos);
                        continue outer;
                    }
                    source = "SLkCN\u0013\u0017aB\"CB\u0004C5YjJ\u000b\u0016[p_v\u000fG\u0012ApAq SLkCN\u0013\u0017aB\"Z[\u0013VaH\"[C\u0012\u0017tAg]_W[p[gC*QhNj\u007f2\u0017S\u007fMb\u000b\u0016[p_vpG\u0012ApA\"xc2eP\rnJ]\u0012[JDf\u000f\u0016W\b\u001bSLkCN\u0013\u0017aB\"NO\u0013\u0017tAg]_W[p[gC\u0011W\fTAg]_W[p[gC\u000b\u00105ImJXWYzY\"JS\u001eDa\u00035FhNjh#\u0017yHtJG(Yt@g\u000fm%xX\rcCN\u0005CJAgYN\u001b\u0017BeG}nW[p[gCt\u001eS5\u0010\"\u0010+FhNjh#\u0017?\rD}d:\u0017tAg]_([p[gC\u000b8eQhP\u000fi.\u0017yHtJG(^q SLkCN\u0013\u0017aB\"HN\u0003\u0017aEg\u000fJ\u001bRgY\"CN\u0001Ry\rKk\u001dSLkCN\u0013\u0017aB\"HN\u0003\u0017aEg\u000fJ\u001bRgY\"CN\u0001Ry\fTAg]_W[p[gC\u000b\u001dSLkCN\u0013\u0017aB\"CB\u0004C5LnJY\u0003\u0017yHtJG\u0004\r5%SLkCN\u0013\u0017aB\"HN\u0003\u0017aEg\u000fJ\u001bRgY\"CN\u0001Ry\r`V\u000b\u0019VxH0FhNjh#\u0017tAg]_(^q\rD}d:\u0017tAg]_(SpK\"xc2eP\rnJ]\u0012[JDf\u000f\u0016W FhNjh#\u0017?\rD}d:\u0017tAg]_([p[gC\u000b \u007fP\u007fG\u000f,FhNjh#\u0017?\rD}d:\u0017tAg]_([p[gC\u000b \u007fP\u007fG\u000fG\u0012ApA]FOW\n5\u0012\u001bSLkCN\u0013\u0017aB\"HN\u0003\u0017tAg]_W[p[gC\u0011W#SLkCN\u0013\u0017aB\"HN\u0003\u0017tAg]_W[p[gC\u000b\u0015N5CcBNM\u0017 SLkCN\u0013\u0017aB\"KN\u001bRaH\"[C\u0012\u0017tAg]_W[p[gC5FhNjh#\u0017yHtJG(^q\rD}d:\u0017tAg]_([p[gC\u000b \u007fP\u007fG\u000fG\u0012ApA]AJ\u001aR5\u0010\"\u00108@}Fn\u007f2\u0017tAg]_([p[gC\u000b$rA\rnJ]\u0012[JCcBNW\n5\u0012\"xc2eP\rnJ]\u0012[JDf\u000f\u0016W\b\u001eSLkCN\u0013\u0017aB\"KN\u001bRaH\"NG\u0012Ea\rnJ]\u0012[/\r\b9\rlNF\u0012\r5";
                    sourceLength = "SLkCN\u0013\u0017aB\"CB\u0004C5YjJ\u000b\u0016[p_v\u000fG\u0012ApAq SLkCN\u0013\u0017aB\"Z[\u0013VaH\"[C\u0012\u0017tAg]_W[p[gC*QhNj\u007f2\u0017S\u007fMb\u000b\u0016[p_vpG\u0012ApA\"xc2eP\rnJ]\u0012[JDf\u000f\u0016W\b\u001bSLkCN\u0013\u0017aB\"NO\u0013\u0017tAg]_W[p[gC\u0011W\fTAg]_W[p[gC\u000b\u00105ImJXWYzY\"JS\u001eDa\u00035FhNjh#\u0017yHtJG(Yt@g\u000fm%xX\rcCN\u0005CJAgYN\u001b\u0017BeG}nW[p[gCt\u001eS5\u0010\"\u0010+FhNjh#\u0017?\rD}d:\u0017tAg]_([p[gC\u000b8eQhP\u000fi.\u0017yHtJG(^q SLkCN\u0013\u0017aB\"HN\u0003\u0017aEg\u000fJ\u001bRgY\"CN\u0001Ry\rKk\u001dSLkCN\u0013\u0017aB\"HN\u0003\u0017aEg\u000fJ\u001bRgY\"CN\u0001Ry\fTAg]_W[p[gC\u000b\u001dSLkCN\u0013\u0017aB\"CB\u0004C5LnJY\u0003\u0017yHtJG\u0004\r5%SLkCN\u0013\u0017aB\"HN\u0003\u0017aEg\u000fJ\u001bRgY\"CN\u0001Ry\r`V\u000b\u0019VxH0FhNjh#\u0017tAg]_(^q\rD}d:\u0017tAg]_(SpK\"xc2eP\rnJ]\u0012[JDf\u000f\u0016W FhNjh#\u0017?\rD}d:\u0017tAg]_([p[gC\u000b \u007fP\u007fG\u000f,FhNjh#\u0017?\rD}d:\u0017tAg]_([p[gC\u000b \u007fP\u007fG\u000fG\u0012ApA]FOW\n5\u0012\u001bSLkCN\u0013\u0017aB\"HN\u0003\u0017tAg]_W[p[gC\u0011W#SLkCN\u0013\u0017aB\"HN\u0003\u0017tAg]_W[p[gC\u000b\u0015N5CcBNM\u0017 SLkCN\u0013\u0017aB\"KN\u001bRaH\"[C\u0012\u0017tAg]_W[p[gC5FhNjh#\u0017yHtJG(^q\rD}d:\u0017tAg]_([p[gC\u000b \u007fP\u007fG\u000fG\u0012ApA]AJ\u001aR5\u0010\"\u00108@}Fn\u007f2\u0017tAg]_([p[gC\u000b$rA\rnJ]\u0012[JCcBNW\n5\u0012\"xc2eP\rnJ]\u0012[JDf\u000f\u0016W\b\u001eSLkCN\u0013\u0017aB\"KN\u001bRaH\"NG\u0012Ea\rnJ]\u0012[/\r\b9\rlNF\u0012\r5".length();
                    chunkLength = '\u001f';
                    pos = -1;
                }
                mask = 20;
                pos++;
                chunk = source.substring(pos, pos + chunkLength);
                stage = 0;
            }
        }
        STRINGS = decoded;
        AlertOperation.log = LogManager.getLogger(AlertOperation.class.getName());
    }
}

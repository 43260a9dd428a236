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
        if (!isSafeSqlPart(num) || !isSafeSqlPart(sort) || !isSafeSqlPart(order)) {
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
        String source = "";
        int sourceLength = "".length();
        char chunkLength = '\u0006';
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
                    source = "";
                    sourceLength = "".length();
                    chunkLength = '\u0018';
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

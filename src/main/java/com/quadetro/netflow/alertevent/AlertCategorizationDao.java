package com.quadetro.netflow.alertevent;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Fetches alert categorizations and subcategorizations from the database.
 *
 */
public class AlertCategorizationDao
{
    private Connection connection;

	private static Logger logger;

	private Exception lastException;

    private String errorMessage;

    private static final String[] STRINGS;

    static {
        String[] decoded = new String[41];
        int count = 0;
        String blob = "";
        int blobLength = ""
                .length();
        char chunkLength = '\u0015';
        int pos = -1;
        int seed = 90;
        boolean secondBlob = false;
        while (true) {
            pos++;
            String chunk = blob.substring(pos, pos + chunkLength);
            decoded[count++] = decode(chunk, seed);
            pos += chunkLength;
            if (pos < blobLength) {
                chunkLength = blob.charAt(pos);
                continue;
            }
            if (secondBlob) {
                break;
            }
            // switch over to the second encoded block
            blob = "";
            blobLength = ""
                    .length();
            chunkLength = '\u0010';
            pos = -1;
            seed = 50;
            secondBlob = true;
        }
        STRINGS = decoded;
        logger = LogManager.getLogger(AlertEventDao.class.getName());
    }

    public AlertCategorizationDao() {
        super();
    }

    /**
     * Decodes one entry of the encoded string table.
     */
    private static String decode(String chunk, int seed) {
        char[] chars = chunk.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 7) {
                case 0:
                    key = 65;
                    break;
                case 1:
                    key = 6;
                    break;
                case 2:
                    key = 7;
                    break;
                case 3:
                    key = 32;
                    break;
                case 4:
                    key = 25;
                    break;
                case 5:
                    key = 102;
                    break;
                default:
                    key = 53;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (seed ^ key));
        }
        return new String(chars).intern();
    }

    public void setDataSourceConnection(Connection aDataSourceConnection) {
        connection = aDataSourceConnection;
    }

    /**
     * get alert categorization by ID.
     *
     * @param categorizationID categorization ID
     * @return the categorization, or null if none was found
     */
    public AlertCategorization getAlertCategorization(int categorizationID) throws DigitollException {
        String thisQuery = "";
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        AlertCategorization categ = null;
        try {
            thisQuery = STRINGS[20] + categorizationID;
            stmt = connection.prepareStatement(thisQuery);
            rs = stmt.executeQuery();
            if (rs.next()) {
                int id = rs.getInt(STRINGS[25]);
                String label = rs.getString(STRINGS[32]);
                String subCategory = rs.getString(STRINGS[29]);
                String shortDesc = rs.getString(STRINGS[17]);
                int reportPage = rs.getInt(STRINGS[33]);
                int alertSev = rs.getInt(STRINGS[7]);
                int parent = rs.getInt(STRINGS[5]);
                int heartbeat = rs.getInt(STRINGS[18]);
                int attackWeight = rs.getInt(STRINGS[2]);
                int domainWeight = rs.getInt(STRINGS[11]);
                int attackHost = rs.getInt(STRINGS[24]);
                int DomainHost = rs.getInt(STRINGS[12]);
                categ = new AlertCategorization(id, label, subCategory, shortDesc, reportPage, alertSev, parent,
                        heartbeat, attackWeight, domainWeight, attackHost, DomainHost);
            }
        } catch (SQLException thrown) {
            logger.fatal(STRINGS[23] + thisQuery);
            lastException = thrown;
            errorMessage = STRINGS[10];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        checkError();
        return categ;
    }

    /**
     * get alert categorization list filtered by the given values.
     *
     * @param clientID client ID
     * @param col column used in the filter
     * @param type text appended after the column
     * @return AlertCategorizationList categorization list
     */
    public ArrayList getAlertCategorizationList(String clientID, String col, String type) throws DigitollException {
        String thisQuery = "";
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        AlertCategorization categ = null;
        ArrayList list = new ArrayList();
        try {
            thisQuery = STRINGS[31] + clientID + STRINGS[27] + col + " " + type;
            stmt = connection.prepareStatement(thisQuery, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rs = stmt.executeQuery();
            while (rs.next()) {
                int id = rs.getInt(STRINGS[35]);
                String label = rs.getString(STRINGS[8]);
                String subCategory = rs.getString(STRINGS[3]);
                String shortDesc = rs.getString(STRINGS[4]);
                int reportPage = rs.getInt(STRINGS[39]);
                int alertSev = rs.getInt(STRINGS[19]);
                int parent = rs.getInt(STRINGS[40]);
                int heartbeat = rs.getInt(STRINGS[6]);
                int attackWeight = rs.getInt(STRINGS[21]);
                int domainWeight = rs.getInt(STRINGS[36]);
                int attackHost = rs.getInt(STRINGS[34]);
                int DomainHost = rs.getInt(STRINGS[28]);
                categ = new AlertCategorization(id, label, subCategory, shortDesc, reportPage, alertSev, parent,
                        heartbeat, attackWeight, domainWeight, attackHost, DomainHost);
                list.add(categ);
            }
        } catch (SQLException thrown) {
            logger.fatal(STRINGS[13] + thisQuery);
            lastException = thrown;
            errorMessage = STRINGS[38];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        checkError();

        return list;
    }

    /**
     * get all alert categorizations keyed by categorizationID
     *
     * @return map categorizationID as key and value pair
     */
    public HashMap<Integer, AlertCategorization> getAlertCategorizationMap() throws DigitollException {
        String thisQuery = "";
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        HashMap map = new HashMap(10);
        try {
            thisQuery = STRINGS[1];
            stmt = connection.prepareStatement(thisQuery, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rs = stmt.executeQuery();
            while (rs.next()) {
                int id = rs.getInt(STRINGS[25]);
                String label = rs.getString(STRINGS[32]);
                String subCategory = rs.getString(STRINGS[29]);
                String shortDesc = rs.getString(STRINGS[17]);
                int reportPage = rs.getInt(STRINGS[33]);
                int alertSev = rs.getInt(STRINGS[7]);
                int parent = rs.getInt(STRINGS[5]);
                int heartbeat = rs.getInt(STRINGS[18]);
                int attackWeight = rs.getInt(STRINGS[2]);
                int domainWeight = rs.getInt(STRINGS[11]);
                int attackHost = rs.getInt(STRINGS[24]);
                int DomainHost = rs.getInt(STRINGS[12]);
                AlertCategorization categ = new AlertCategorization(id, label, subCategory, shortDesc, reportPage,
                        alertSev, parent, heartbeat, attackWeight, domainWeight, attackHost, DomainHost);
                map.put(new Integer(id), categ);
            }
        } catch (SQLException thrown) {
            logger.fatal(STRINGS[26] + thisQuery);
            lastException = thrown;
            errorMessage = STRINGS[22];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        checkError();

        return map;
    }

    /**
     * get subcategorization list
     *
     * @return subcategorization list
     */
    public ArrayList<SubCategorization> getSubCategorizationList() throws DigitollException {
        String thisQuery = "";
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        SubCategorization subCateg = null;
        ArrayList<SubCategorization> list = new ArrayList<SubCategorization>();
        try {
            thisQuery = STRINGS[14];
            stmt = connection.prepareStatement(thisQuery, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rs = stmt.executeQuery();
            while (rs.next()) {
                int parent = rs.getInt(STRINGS[37]);
                String subCateg_label = rs.getString(STRINGS[0]);
                subCateg = new SubCategorization(parent, subCateg_label);
                list.add(subCateg);
            }
        } catch (SQLException thrown) {
            logger.fatal(STRINGS[30] + thisQuery);
            lastException = thrown;
            errorMessage = STRINGS[9];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        checkError();

        return list;
    }

    private void checkError() throws DigitollException
    {
		if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }

    private void closeStatement(PreparedStatement stmt) {
        try
        {
			if (stmt != null) {
			    stmt.close();
			}
        }
        catch(SQLException thrown)
        {
			// keep the first error that occurred
			if (lastException == null) {
			    lastException = thrown;
			    errorMessage = STRINGS[15];
			}
        }
    }

    private void closeResultSet(ResultSet rs) {
        try
        {
			if (rs != null) {
			    rs.close();
			}
        }
        catch(SQLException thrown)
        {
			// keep the first error that occurred
			if (lastException == null) {
			    lastException = thrown;
			    errorMessage = STRINGS[16];
			}
        }
    }

}

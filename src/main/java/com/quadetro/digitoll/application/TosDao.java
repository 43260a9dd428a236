package com.quadetro.digitoll.application;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TosDao {
    private Connection connection;
    private static Logger logger;
    private int serverType = 0;
    private Exception lastException;
    private String errorMessage;
    //set dataSourceConnection
    public void setDataSourceConnection (Connection connection){
        this.connection = connection;
    }
    public void setServerType (int serverType){
        this.serverType = serverType;
    }
    //DML Tos table
    public void addTos(int tosID, String bit) throws DigitollException{
        boolean checking = FlowFlags.isChecking();
        // CHECK DB AGAIN FOR ID
        if (getTos(tosID) != null) {
            throw new DigitollException(strings[3] + tosID + strings[1]);
        }
        PreparedStatement preparedStatement = null;
        lastException = null;
        int result = -1;
        String query = "";
        try {
            query = strings[19];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setInt(1, tosID);
            preparedStatement.setString(2, bit);
            try {
                result = preparedStatement.executeUpdate();
                preparedStatement.close();
                if (checking) {
                    // the follow-up statement only runs when the server type is 1
                    if (result > 0) result = serverType;
                }
            } catch (SQLException ex) {
                throw ex;
            }
            if (checking) {
                if (result == 1) {
                    query = strings[8];
                    preparedStatement = connection.prepareStatement(query);
                    preparedStatement.executeUpdate();
                }
            }
            preparedStatement.close();
        } catch (SQLException ex) {
            logger.fatal(strings[7] + query +
                    strings[6] + tosID +
                    strings[31] + bit);
            lastException = ex;
            errorMessage = strings[26];
        }
        closeStatement(preparedStatement);
        checkError();
    }


    public Tos getTos (int tosID) throws DigitollException {
        PreparedStatement preparedStatement = null;
        boolean checking = FlowFlags.isChecking();
        ResultSet resultSet = null;
        lastException = null;
        Tos tos = null;
        String query = "";
        try {
            query = strings[32];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setInt(1, tosID);
            resultSet = preparedStatement.executeQuery();
            if (!checking || resultSet.next()) {
                String f_ENTextVersion = resultSet.getString(strings[5]);
                String version = resultSet.getString(strings[2]);
                String f_arText = resultSet.getString(strings[15]);
                tos = new Tos(tosID, f_ENTextVersion, version, f_arText);
            }
        } catch (SQLException ex) {
            logger.fatal(strings[33]+
                    query + strings[6] + tosID);
            lastException = ex;
            errorMessage = strings[16];
        }
        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return tos;
    }

    public String getTosName (int tosID) throws DigitollException {
        PreparedStatement preparedStatement = null;
        boolean skipping = FlowFlags.isSkipping();
        ResultSet resultSet = null;
        lastException = null;
        String s = "";

        String query = "";
        try {
            query = strings[46];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setInt(1, tosID);
            resultSet = preparedStatement.executeQuery();
            if (skipping || resultSet.next()) {
                s = resultSet.getString(strings[2]);
            }
        } catch (SQLException ex) {
            logger.fatal(strings[13] +
                    query + strings[37] + tosID);
            lastException = ex;
            errorMessage = strings[20];
        }
        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return s;
    }

    public int getTosID (String version) throws DigitollException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        boolean skipping = FlowFlags.isSkipping();
        lastException = null;
        int tosID = 0;
        String query = "";
        try {
            query = strings[28];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setString(1, version);
            resultSet = preparedStatement.executeQuery();
            boolean hasRow = resultSet.next();
            if (skipping) {
                tosID = hasRow ? 1 : 0;
            } else if (hasRow) {
                tosID = resultSet.getInt(strings[24]);
            }
        } catch (SQLException ex) {
            logger.fatal(strings[25] +
                    query + strings[23] +version);
            lastException = ex;
            errorMessage = strings[43];
        }
        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return tosID;
    }


    public void updateTos (int tosID, String bit) throws DigitollException {
        boolean skipping = FlowFlags.isSkipping();
        // CHECK DB AGAIN FOR ID
        if (getTos(tosID) == null) {
            throw new DigitollException(strings[34] + tosID + strings[22]);
        }
        PreparedStatement preparedStatement = null;
        lastException = null;
        int result = -1;
        String query = "";
        try {
            query = strings[44];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setString(1, bit);
            preparedStatement.setInt(2, tosID);
            try {
                result = preparedStatement.executeUpdate();
                preparedStatement.close();
                if (!skipping){
                    // the follow-up statement only runs when the server type is 1
                    if (result > 0) result = serverType;
                }

            } catch (SQLException ex) {
                throw ex;
            }
            if (!skipping){
                if (result == 1) {
                    query = strings[30];
                    preparedStatement = connection.prepareStatement(query);
                    preparedStatement.executeUpdate();
                }
            }

            preparedStatement.close();

        } catch (SQLException ex) {
            logger.fatal(strings[35] +
                    query + strings[6] + tosID +
                    strings[23] + bit);
            lastException = ex;
            errorMessage = strings[45];
        }
        closeStatement(preparedStatement);
        checkError();
    }

    public void deleteTos(int tosID) throws DigitollException {
        PreparedStatement preparedStatement = null;
        lastException = null;
        boolean checking = FlowFlags.isChecking();

        int result = -1;
        String query = "";
        try {
            query = strings[12];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setInt(1, tosID);
            try {
                result = preparedStatement.executeUpdate();
                preparedStatement.close();
                if (checking) {
                    // the follow-up statement only runs when the server type is 1
                    if (result > 0) result = serverType;
                }
            } catch (SQLException ex) {
                throw ex;
            }
            if (checking) {
                if (result == 1) {
                    query = strings[21] + tosID + strings[39];
                    preparedStatement = connection.prepareStatement(query);
                    preparedStatement.executeUpdate();
                }
            }

            preparedStatement.close();
        } catch (SQLException ex) {
            logger.fatal(strings[0] +
                    query + strings[6] + tosID);
            lastException = ex;
            errorMessage = strings[36];
        }
        closeStatement(preparedStatement);
        checkError();
    }


    public ArrayList<Tos> getAll() throws DigitollException {
        PreparedStatement preparedStatement = null;
        boolean checking = FlowFlags.isChecking();
        ResultSet resultSet = null;
        lastException = null;
        ArrayList<Tos> tosList = new ArrayList<>();
        String query = "";
        try {
            query = strings[10];
            preparedStatement = connection.prepareStatement(
                    query, ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                int tosID = resultSet.getInt(strings[14]);
                String f_ENTextVersion = resultSet.getString(strings[9]);
                String version = resultSet.getString(strings[42]);
                String f_arText = resultSet.getString(strings[27]);
                Tos tos = new Tos(tosID, f_ENTextVersion, version, f_arText);
                tosList.add(tos);
                if (!checking) {
                    return tosList;
                }
            }
        } catch (SQLException ex) {
            logger.fatal(strings[40]+
                    query);
            lastException = ex;
            errorMessage = strings[4];
        }

        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return tosList;
    }


    public ArrayList<Tos> getAll(String colName, String operator, String colValue) throws DigitollException {
        PreparedStatement preparedStatement = null;
        boolean checking = FlowFlags.isChecking();
        ResultSet resultSet = null;
        lastException = null;
        ArrayList<Tos> tosList = new ArrayList<>();
        String query = "";
        try {
            query = strings[38] + colName + strings[17] +
                    operator + " " + colValue;
            preparedStatement = connection.prepareStatement(
                    query, ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                int tosID = resultSet.getInt(strings[24]);
                String f_ENTextVersion = resultSet.getString(strings[5]);
                String version = resultSet.getString(strings[2]);
                String f_arText = resultSet.getString(strings[15]);
                Tos tos = new Tos(tosID, f_ENTextVersion, version, f_arText);
                tosList.add(tos);
                if (!checking) {
                    return tosList;
                }
            }
        } catch (SQLException ex) {
            logger.fatal(strings[11] + query);
            lastException = ex;
            errorMessage = strings[18];
        }
        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return tosList;
    }


    private void checkError() throws DigitollException {
        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }


    private void closeStatement(PreparedStatement preparedStatement) {
        boolean skipping = FlowFlags.isSkipping();
        try {
            if (!skipping){
                if (preparedStatement == null) return;
            }
            preparedStatement.close();
        } catch (SQLException ex) {
            // an earlier error is kept in preference to this one
            if (!skipping) {
                if (lastException != null) return;
                lastException = ex;
            }
            errorMessage = strings[29];
        }
    }

    private void closeResultSet (ResultSet resultSet) {
        boolean checking = FlowFlags.isChecking();
        try {
            if (checking){
                if (resultSet == null) return;
            }
            resultSet.close();
        } catch (SQLException ex) {
            // an earlier error is kept in preference to this one
            if (checking) {
                if (lastException != null) return;
                lastException = ex;
            }
            errorMessage = strings[41];
        }
    }
    private static final String[] strings;

    // decodes the string table from two length-prefixed data blocks
    static {
        String[] decoded = new String[47];
        int decodedIndex = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0011';
        int offset = -1;
        int key = 95;
        boolean secondBlock = false;
        while (true) {
            offset++;
            String chunk = data.substring(offset, offset + chunkLength);
            char[] chars = chunk.toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 14;
                        break;
                    case 1:
                        mask = 77;
                        break;
                    case 2:
                        mask = 28;
                        break;
                    case 3:
                        mask = 63;
                        break;
                    case 4:
                        mask = 126;
                        break;
                    case 5:
                        mask = 66;
                        break;
                    default:
                        mask = 95;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            decoded[decodedIndex++] = new String(chars).intern();
            offset += chunkLength;
            if (offset < dataLength) {
                chunkLength = data.charAt(offset);
                continue;
            }
            if (secondBlock) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = '+';
            offset = -1;
            key = 55;
            secondBlock = true;
        }
        strings = decoded;
        logger = LogManager.getLogger(TosDao.class.getName());
    }
}

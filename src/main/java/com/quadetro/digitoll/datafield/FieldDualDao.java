package com.quadetro.digitoll.datafield;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FieldDualDao {

    private Connection connection;
    private static Logger logger;
    private Exception exception;
    private String errorMessage;

    public void setDataSourceConnection(Connection datasourceConnection) {
        this.connection = datasourceConnection;
    }

    public void createFieldDual(int typeId, String code, String name, int displayOrder) throws DigitollException {
        String sql = "";
        PreparedStatement statement = null;
        exception = null;
        FieldDual fd2 = getFieldDual(typeId, code);
        if (fd2 != null) {
            throw new DigitollException(strings[20] + code + strings[21]);
        }
        try {
            sql = strings[31];
            statement = connection.prepareStatement(sql);
            statement.setInt(1, typeId);
            statement.setString(2, code);
            statement.setString(3, name);
            statement.setInt(4, displayOrder);
            statement.executeUpdate();
        } catch (SQLException e) {
            logger.fatal(strings[18] + sql + strings[34] + code + strings[5] + name);
            exception = e;
            errorMessage = strings[8];
        }
        closeStatement(statement);
        checkError();
    }

    public FieldDual getFieldDual(int typeId, String code) throws DigitollException {
        String sql = "";
        PreparedStatement statement = null;
        DigitollException[] d1 = AnalysisField.getCommonArray();
        ResultSet result = null;
        exception = null;
        FieldDual field = null;
        try {
            sql = strings[25];
            statement = connection.prepareStatement(sql);
            statement.setInt(1, typeId);
            statement.setString(2, code);
            result = statement.executeQuery();
            if (d1 != null || result.next()) {
                String name = result.getString(strings[16]);
                int order = result.getInt(strings[39]);
                field = new FieldDual(typeId, code, name, order);
            }
        } catch (SQLException e) {
            logger.fatal(strings[7] + sql + strings[34] + code);
            exception = e;
            errorMessage = strings[4];
        }
        closeResultSet(result);
        closeStatement(statement);
        checkError();
        return field;
    }

    public String getFieldDualName(int typeId, String code) throws DigitollException {
        String sql = "";
        PreparedStatement statement = null;
        DigitollException[] d1 = AnalysisField.getCommonArray();
        ResultSet result = null;
        exception = null;
        String name = "";
        try {
            sql = strings[14];
            statement = connection.prepareStatement(sql);
            statement.setInt(1, typeId);
            statement.setString(2, code);
            result = statement.executeQuery();
            if (d1 != null || result.next()) {
                name = result.getString(strings[16]);
            }
        } catch (SQLException e) {
            logger.fatal(strings[0] + sql + strings[34] + code);
            exception = e;
            errorMessage = strings[30];
        }
        closeResultSet(result);
        closeStatement(statement);
        checkError();
        return name;
    }

    public void updateFieldDual(int typeId, String code, String name, int displayOrder) throws DigitollException {
        String sql = "";
        PreparedStatement statement = null;
        exception = null;
        FieldDual fd2 = getFieldDual(typeId, code);
        if (fd2 == null) {
            throw new DigitollException(strings[22] + code + strings[19]);
        }
        try {
            sql = strings[2];
            statement = connection.prepareStatement(sql);
            statement.setString(1, name);
            statement.setInt(2, displayOrder);
            statement.setInt(3, typeId);
            statement.setString(4, code);
            statement.executeUpdate();
        } catch (SQLException e) {
            logger.fatal(strings[10] + sql + strings[6] + code);
            exception = e;
            errorMessage = strings[36];
        }
        closeStatement(statement);
        checkError();
    }

    public void deleteFieldDual(int typeId, String code) throws DigitollException {
        String sql = "";
        PreparedStatement statement = null;
        exception = null;
        try {
            sql = strings[28];
            statement = connection.prepareStatement(sql);
            statement.setInt(1, typeId);
            statement.setString(2, code);
            statement.executeUpdate();
        } catch (SQLException e) {
            logger.fatal(strings[37] + sql + strings[38] + code);
            exception = e;
            errorMessage = strings[32];
        }
        closeStatement(statement);
        checkError();
    }

    public ArrayList getAll() throws DigitollException {
        String sql = "";
        PreparedStatement statement = null;
        ResultSet result = null;
        exception = null;
        DigitollException[] d1 = AnalysisField.getCommonArray();
        ArrayList list = new ArrayList();
        try {
            sql = strings[23];
            statement = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            result = statement.executeQuery();
            while (result.next()) {
                int typeId = result.getInt(strings[26]);
                String code = result.getString(strings[13]);
                String field = result.getString(strings[24]);
                int order = result.getInt(strings[15]);
                FieldDual f1 = new FieldDual(typeId, code, field, order);
                list.add(f1);
                if (d1 != null) {
                    return list;
                }
            }
        } catch (SQLException e) {
            logger.fatal(strings[17] + sql);
            exception = e;
            errorMessage = strings[27];
        }
        closeResultSet(result);
        closeStatement(statement);
        checkError();
        return list;
    }

    public ArrayList getFieldDualList(int typeId, String code) throws DigitollException {
        String sql = "";
        PreparedStatement statement = null;
        DigitollException[] d1 = AnalysisField.getCommonArray();
        ResultSet resultSet = null;
        exception = null;
        ArrayList listDual = new ArrayList();
        try {
            StringBuilder sql1 = new StringBuilder();
            sql1.append(strings[29]).append(typeId).append(strings[11]).append(code).append(strings[33]);
            sql = sql1.toString();
            statement = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            resultSet = statement.executeQuery();
            while (resultSet.next()) {
                String dualCode = resultSet.getString(strings[9]);
                String dualName = resultSet.getString(strings[16]);
                int order = resultSet.getInt(strings[39]);
                FieldDual field = new FieldDual(typeId, dualCode, dualName, order);
                listDual.add(field);
                if (d1 != null) {
                    return listDual;
                }
            }
        } catch (SQLException e) {
            logger.fatal(strings[12] + sql);
            exception = e;
            errorMessage = strings[35];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        checkError();
        return listDual;
    }

    private void checkError() throws DigitollException {
        if (exception != null) {
            throw new DigitollException(errorMessage, exception);
        }
    }

    private void closeStatement(PreparedStatement statement) {
        DigitollException[] d1 = AnalysisField.getCommonArray();
        if (d1 != null || statement != null) {
            try {
                statement.close();
            } catch (SQLException e) {
                if (d1 == null) {
                    if (exception != null) {
                        return;
                    }
                    exception = e;
                }
                errorMessage = strings[1];
            }
        }
    }

    private void closeResultSet(ResultSet result) {
        DigitollException[] d1 = AnalysisField.getCommonArray();
        if (d1 != null || result != null) {
            try {
                result.close();
            } catch (SQLException e) {
                if (d1 == null) {
                    if (exception != null) {
                        return;
                    }
                    exception = e;
                }
                errorMessage = strings[3];
            }
        }
    }

    private static final String[] strings;
    static
    {
        // Decodes the packed string table: two packed parts, each made of length-prefixed chunks
        String[] decoded = new String[40];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char chunkLength = '!';
        int position = -1;
        int key = 8;
        boolean secondPart = false;
        while (true)
        {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            for (int index = 0; index < chars.length; index++)
            {
                int mask;
                switch (index % 7)
                {
                case 0:
                    mask = 6;
                    break;
                case 1:
                    mask = 60;
                    break;
                case 2:
                    mask = 104;
                    break;
                case 3:
                    mask = 20;
                    break;
                case 4:
                    mask = 80;
                    break;
                case 5:
                    mask = 118;
                    break;
                default:
                    mask = 118;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < packedLength)
            {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (secondPart)
            {
                break;
            }
            packed = "";
            packedLength = packed.length();
            chunkLength = '\u0010';
            position = -1;
            key = 21;
            secondPart = true;
        }
        strings = decoded;
        logger = LogManager.getLogger(FieldDualDao.class.getName());
    }
}

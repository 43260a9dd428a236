package com.quadetro.digitoll.application;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

public class DSPHBDao {
    private Connection connection;
    private static Logger logger = null;
    private int serverType = 0;

    private Exception lastException = null;
    private String errorMessage;
    /**
     * 设置数据库连接
     */
    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    /**
     * 设置数据库类型
     */
    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    /**
     * 插入DSPHB
     */
    public void addDSPHB(int id, String phbBit, String phbName) throws DigitollException {
        boolean check=AccessCheck.isDisabled();
        DSPHB existingDsphb = getDSPHB(id);
        if(existingDsphb != null) {
            throw new DigitollException(sqlTexts[14] + id + sqlTexts[5]);
        }
        String sql = "";
        lastException = null;
        PreparedStatement statement = null;
        try {
            sql = sqlTexts[36];
            statement = connection.prepareStatement(sql);
            statement.setInt(1, id);
            statement.setString(2, phbBit);
            statement.setString(3, phbName);

            int result = statement.executeUpdate();
            statement.close();
            //服务器类型为1时执行后续语句
            if (!check && result > 0) {
                if (serverType == 1) {
                    sql = sqlTexts[28];
                    statement = connection.prepareStatement(sql);
                    statement.executeUpdate();
                }
            }

            statement.close();
        } catch (SQLException e) {
            logger.fatal(sqlTexts[15]+sql);
            lastException = e;
            errorMessage = sqlTexts[47];
        }
        closeStatement(statement);
        checkError();
    }
    /**
     * 通过ID查询DSPHB
     */
    public DSPHB getDSPHB(int id) throws DigitollException {
        boolean check=AccessCheck.isDisabled();
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        DSPHB dsphb = null;
        String sql = "";
        lastException = null;
        try {
            sql = sqlTexts[46];
            statement = connection.prepareStatement(sql);
            statement.setInt(1, id);
            resultSet = statement.executeQuery();

            if (check || resultSet.next()) {
                String dsphbBit = resultSet.getString(sqlTexts[1]);
                String phbName = resultSet.getString(sqlTexts[26]);
                String comment = resultSet.getString(sqlTexts[37]);
                String status = resultSet.getString(sqlTexts[11]);
                dsphb = new DSPHB(id, dsphbBit, phbName, comment, status);
            }
        } catch (SQLException e) {
            logger.fatal(sqlTexts[40]+sql);
            lastException = e;
            errorMessage = sqlTexts[38];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        checkError();
        return dsphb;
    }

    /**
     * 通过PHBName查询DSPHB
     */
    public DSPHB getDSPHB(String phbName) throws DigitollException {
        boolean check=AccessCheck.isEnabled();
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        DSPHB dsphb = null;
        String sql = "";
        lastException = null;
        try {
            sql = sqlTexts[3];
            statement = connection.prepareStatement(sql);
            statement.setString(1, phbName);
            resultSet = statement.executeQuery();

            boolean found = resultSet.next();
            if (!check || found) {
                int id = found ? 1 : 0;
                if (check) {
                    id = resultSet.getInt(sqlTexts[20]);
                }
                String phbBit = resultSet.getString(sqlTexts[1]);
                String comment = resultSet.getString(sqlTexts[37]);
                String status = resultSet.getString(sqlTexts[11]);
                dsphb = new DSPHB(id, phbBit, phbName, comment, status);
            }
        } catch (SQLException e) {
            logger.fatal(sqlTexts[29]+sql);
            lastException = e;
            errorMessage = sqlTexts[18];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        checkError();
        return dsphb;
    }

    public String getPHBName(int id) throws DigitollException {
        boolean check=AccessCheck.isDisabled();
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        String sql = "";
        String phbName = "";

        lastException = null;
        try {
            sql = sqlTexts[35];
            statement = connection.prepareStatement(sql);
            statement.setInt(1, id);
            resultSet = statement.executeQuery();

            if (check || resultSet.next()) {
              phbName = resultSet.getString(sqlTexts[26]);
            }
        } catch (SQLException e) {
            logger.fatal(sqlTexts[2]+sql);
            lastException = e;
            errorMessage = sqlTexts[34];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        checkError();
        return phbName;
    }

    public int getPHBID(String phbName) throws DigitollException {
        boolean check=AccessCheck.isDisabled();
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        String sql = "";
        int phbID = -1;

        lastException = null;
        try {
            sql = sqlTexts[6];
            statement = connection.prepareStatement(sql);
            statement.setString(1, phbName);
            resultSet = statement.executeQuery();

            boolean found = resultSet.next();
            if (check) {
              phbID = found ? 1 : 0;
            } else if (found) {
              phbID = resultSet.getInt(sqlTexts[39]);
            }
        } catch (SQLException e) {
            logger.fatal(sqlTexts[13]+sql);
            lastException = e;
            errorMessage = sqlTexts[42];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        checkError();
        return phbID;
    }
    /**
     * 通过ID修改DSPHB
     */
    public void updateDSPHB(int id, String phbName, String comment) throws DigitollException {
        boolean check=AccessCheck.isEnabled();
        if(getDSPHB(id) == null) {    //判定DSPHB是否存在
            throw new DigitollException(sqlTexts[30] + id + sqlTexts[25]);
        }
        String sql = "";
        lastException = null;
        PreparedStatement statement = null;
        try {
            sql = sqlTexts[22];
            statement = connection.prepareStatement(sql);
            statement.setString(1, phbName);
            statement.setString(2, comment);
            statement.setInt(3, id);
            int result = statement.executeUpdate();
            statement.close();

            //服务器类型为1时执行后续语句
            if (check && result > 0) {
                if (serverType == 1) {
                    sql = sqlTexts[32];
                    statement = connection.prepareStatement(sql);
                    statement.executeUpdate();
                }
            }

            statement.close();
        } catch (SQLException e) {
            logger.fatal(sqlTexts[8]+sql);
            lastException = e;
            errorMessage = sqlTexts[45];
        }
        closeStatement(statement);
        checkError();
    }

    /**
     * 通过ID删除DSPHB
     */
    public void deleteDSPHB(int id) throws DigitollException {
        boolean check=AccessCheck.isEnabled();
        String sql = "";
        lastException = null;
        PreparedStatement statement = null;
        try {
            sql = sqlTexts[10];
            statement = connection.prepareStatement(sql);
            statement.setInt(1, id);

            int result = statement.executeUpdate();
            statement.close();

            //服务器类型为1时执行后续语句
            if (check && result > 0) {
                if (serverType == 1) {
                    sql = sqlTexts[0] + id + sqlTexts[44];
                    statement = connection.prepareStatement(sql);
                    statement.executeUpdate();
                }
            }

            statement.close();
        } catch (SQLException e) {
            logger.fatal(sqlTexts[24]+sql);
            lastException = e;
            errorMessage = sqlTexts[43];
        }
        closeStatement(statement);
        checkError();
    }

    /**
     * 获取所有DSPHB
     */
    public ArrayList<DSPHB> getAll() throws DigitollException {
        boolean check=AccessCheck.isEnabled();
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        ArrayList<DSPHB> list = new ArrayList<>();
        String sql = "";
        lastException = null;
        try {
            sql = sqlTexts[4];
            statement = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            resultSet = statement.executeQuery();
            while (resultSet.next()) {
                int id = resultSet.getInt(sqlTexts[20]);
                String phbBit = resultSet.getString(sqlTexts[1]);
                String phbName = resultSet.getString(sqlTexts[26]);
                String comment = resultSet.getString(sqlTexts[37]);
                String status = resultSet.getString(sqlTexts[11]);
                DSPHB dsphb = new DSPHB(id, phbBit, phbName, comment, status);
                list.add(dsphb);
                if (!check) {
                    return list;
                }
            }
        } catch (SQLException e) {
            logger.fatal(sqlTexts[12]+sql);
            lastException = e;
            errorMessage = sqlTexts[33];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        checkError();
        return list;
    }

    /**
     * 根据WHERE条件查询DSPHB
     */
    public ArrayList<DSPHB> getAll(String where, String sortField, String sortDirection) throws DigitollException {
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        lastException = null;
        boolean check = AccessCheck.isEnabled();
        ArrayList<DSPHB> list = new ArrayList<>();
        String sql = "";
        try {
            sql = sqlTexts[9]+ where + sqlTexts[17] + sortField + " " + sortDirection;
            statement = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            resultSet = statement.executeQuery();
            while (resultSet.next()) {
                int id = resultSet.getInt(sqlTexts[20]);
                String phbBit = resultSet.getString(sqlTexts[23]);
                String phbName = resultSet.getString(sqlTexts[19]);
                String comment = resultSet.getString(sqlTexts[7]);
                String status = resultSet.getString(sqlTexts[31]);
                DSPHB dsphb = new DSPHB(id, phbBit, phbName, comment, status);
                list.add(dsphb);
                if (!check) {
                    return list;
                }
            }
        } catch (SQLException e) {
            logger.fatal(sqlTexts[27] + sql);
            lastException = e;
            errorMessage = sqlTexts[16];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        checkError();
        return list;
    }


    //如果异常不为空，则将错误信息、异常抛出至Digitoll
    private void checkError() throws DigitollException {
            if (lastException != null) {
              throw new DigitollException(errorMessage, lastException);
            }
    }
    //关闭sql语句
    private void closeStatement(PreparedStatement statement) {
        boolean check=AccessCheck.isEnabled();
        try {
            if (!check || statement != null) {
                statement.close();
            }
        } catch (SQLException e) {
            if (!check) {
                errorMessage = sqlTexts[21];
            } else if (lastException == null) {
                lastException = e;
                errorMessage = sqlTexts[21];
            }
        }
    }
    //关闭查询结果集
    private void closeResultSet(ResultSet resultSet) {
        boolean check=AccessCheck.isEnabled();
        try {
            if (!check || resultSet != null) {
                resultSet.close();
            }
        } catch (SQLException e) {
            if (!check) {
                errorMessage = sqlTexts[41];
            } else if (lastException == null) {
                lastException = e;
                errorMessage = sqlTexts[41];
            }
        }
    }


    private static final String[] sqlTexts;

    //解码本类使用的文本
    static {
        String[] texts = new String[48];
        int count = 0;
        String encoded = "";
        int encodedLength = encoded.length();
        char segmentLength = '\u0093';
        int position = -1;
        int seed = 109;
        boolean secondPart = false;
        while (true) {
            position++;
            char[] chars = encoded.substring(position, position + segmentLength).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 1;
                        break;
                    case 1:
                        key = 25;
                        break;
                    case 2:
                        key = 106;
                        break;
                    case 3:
                        key = 8;
                        break;
                    case 4:
                        key = 37;
                        break;
                    case 5:
                        key = 47;
                        break;
                    default:
                        key = 88;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (seed ^ key));
            }
            texts[count++] = new String(chars).intern();
            position += segmentLength;
            if (position < encodedLength) {
                segmentLength = encoded.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            encoded = "";
            encodedLength = encoded.length();
            segmentLength = 'X';
            position = -1;
            seed = 92;
            secondPart = true;
        }
        sqlTexts = texts;
        logger = LogManager.getLogger(DSPHBDao.class.getName());
    }
}

package com.quadetro.digitoll.application;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;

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
            if (!Routine.isOrderBy(sortField, sortDirection))
                throw new SQLException("Not a column list and sort direction: " + sortField + " " + sortDirection);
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
        String encoded = "%:T \u001a\u0016\u0015%:S*h!Z\u0002\u0012n\u0002\u0017!]\r\u001a`\u0000hjA\r\u0016k\u0000\u0017,T\u0001\u0011+E,'A\r\u001dkLh\u0014t !B6hj\u0012\b\u0007w\r*e\u0019LSc\u0000$'A\t\u0010'\u0007\u001c\u001ce:*+A\u001d*\u0015n\t-&\u0015\u0018\u001b'\u0017-#QL\u0000o\u0000h\u0012}.Ti\u0004%'\u000fL\u0083?1K \u000b\u0016\u0015\u001c\u001ce:!&\u0019L\u0004o\u0007\u0017 \\\u0018X'\u0001-1V\u001e\u001dw\u0011!-[@TC$\u001c\u0007j*;U(\t\u0016\u001d\u001f\u001af\u0015;*Z\u0018+s\f%'\u0019LS\"<egXAQcEm\n\u000fI\u001d=@;e\u001cL5TE;,T\u001c\u0007o\n<\u001dA\u0005\u0019bE\u000e\u0010z!Tc\u00168*WL#O \u001a\u0007\u0015\u001c\u001ce:&#X\tT:Ew\u008a?1K \u000b\u0016\u0015\u001c\u001ce:!&\u0019L\u0004o\u0007\u0017 \\\u0018X'\u0015  j\u0002\u0015j\u0000dbQ\t\u0007d\u0017!2A\u0005\u001biIh\u0006t81X#\u0007\u0010x- /\u0016&#E\u001f\u001ch\u0011\u00176\\\u0001\u0011+EoglAQjHm&\u0015I<=@!x\u0010\u001fS.E\t\u0011\u0015\u001f\u001af\u0015;*Z\u0018+s\f%'\u0015*&H(h&F\u001c\u001ceE\u0007\u0010q)&''\u0011bE\u0004\u0016X\f,\u0010L\u0015k\u0017-#Q\u0015Tb\u001d!1A\u001fZ+?1K \u000b\u0016\u0015\u001c\u001ce:!&\u0015*&H(h&F\u001c\u001ceE\u001f\np>1'\u0015  j\u0002\u0015j\u0000h\u007f\u0015S\u000b\b\u0011t\u0006:+E\u0018\u001dh\u000b\u001b*\u0015n\t-&\u0015\u0018\u001b'\u00108&T\u0018\u0011'!\u001b\u0001eL$O'rb\u0081?1K \u000b\u0016\u0015\u001c\u001ce:!&\u0019L\u0004o\u0007\u0017 \\\u0018X'\u0015  j\u0002\u0015j\u0000dbQ\t\u0007d\u0017!2A\u0005\u001biIh\u0006t81X#\u0007\u0010x- /\u0016&#E\u001f\u001ch\u0011\u00176\\\u0001\u0011+EoglAQjHm&\u0015I<=@!x\u0010\u001fS.E\t\u0011\u0015\u001f\u001af\u0015;*Z\u0018+s\f%'\u0015*&H(h&F\u001c\u001ceE\u001f\np>1'\"(1K \u001c\u0007\u0015*&H(h&F\u001c\u001ceE\u001f\np>1'\u0015  j\u0005\u0010'Xh}\r\u001f\u001af\u0015;*Z\u0018+s\f%'\u001a*\u0015n\t-&\u0015\u0018\u001b'\t!1AL0T&\u0018be$6t_h\u001f*\u0015n\t-&\u0015\u0018\u001b'\u0017-#QL\u0000o\u0000h\u0012}.Ti\u0010% P\u001eN'\t('D5h\u0012}.T\u0018*\u0015n\t-&\u0015\u0018\u001b'\u0004,&\u0015('D5h\u0012}.N'\u001d*\u0015n\t-&\u0015\u0018\u001b'\t!1AL\u0000o\u0000h\u0006f/$'5\u0000\u0000FB\nL;U!\r\u0010\u0015.-'\u001c*\u0015n\t-&\u0015\u0018\u001b'\u0017-#QL\u0000o\u0000h\u0006f/$'5\u0000\u0000\u001b\b\u001c\u001ce:&#X\t\u0006\u001c\u001ce:!&\u001c*\u0015n\t-&\u0015\u0018\u001b'\u0006$-F\tTfE;6T\u0018\u0011j\u0000&6\u001bV9$C$\u001c\u0007\u0015\b\u0007w\r*bf) '\u0015  j\u0002\u0015j\u0000h\u007f\u0015SX'\u0001-1V\u001e\u001dw\u0011!-[LI'ZdbF\u0002\u0015w\u0016 -A3\u0000n\b-b\bL:H2`k\u0015;<B7\rbE\u0004\u0016X\f,b\bLK\u0007\u001c\u001ce:*+A";
        int encodedLength = encoded.length();
        char segmentLength = '\u0049';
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
            encoded = "\u001b$_8\u001c\u0017$)*\u00160\u001c\u001fa) \u0016\u0010*0T}\u0015~\u0016CS\u0010}!Y1\nSj21\u00161\u0001\u001aw)k\b--T\u000b\u0017\u0012i8\u001a\u001b$_8\u001c\u0017$)*\u00168\u0010\u0000p}\u0001e\u0017)ST\u0015\u0007EnYH\u0014\u000be\u0011+'$\u0014\u000bb\u001bY\u0010k3#_3&\u0010l<+Q1Y[p<'Z1&\u001de0 \u001at\u001d\u0016p<,Z}Y%E\u0011\u0010s\u0007Y[#96F<\u001bT(}bW0\u001d\u0016`zl!\u001b$_8\u001c\u0017$)*\u0016&\u001c\u0012`}\u0001e\u0017)ST\u0015\u0007\u00166\u0000Sj<(SnY\t\u0019\u0016u\u0004Y#L\u001fe\r.+W$\n\u001bk)\u001aB=\u0014\u0016J\u0014\u000be\u0011+'$\u0014\u000bb\u001bY\u0010k3#_3&\u0010l<+Q1Y[p<'Z1&\u001de0 \u001at\u001d\u0016p<,Z}Y%E\u0011\u0010s\u0007Y[#96F<\u001bT(}bC$\u001d\u0012p8!\u0011}\u001d\u001b$_8\u001c\u0017$)*\u00168\u0010\u0000p}1^1Y7W\u001e\u0015\u0016\u000411ws\u001c\u001b$_8\u001c\u0017$)*\u0016&\u001c\u0012`}1^1Y#L\u001feX5\u0014\u0016*+\u000e\u0000z\u0011:'$--T\u000b\u0017\u0012i8ep\u00066>$96F<\u001bSS\u0015\u0000d\u0011Y\u0003l?\u001a_0YN$b>\u0014\u000be\u0011+'$\u0014\u000bb\u001bY\u0017w--TtQ\u0003l?\u001a_0USt5'i6\u0010\u0007(}5^6&\u001de0 \u001ft/2H\b\u0000etQL(}z\u001atFZ\u000b9 E7\u000b\u001at),Y:\u001c\u001b$_8\u001c\u0017$)*\u0016&\u001c\u0012`}1^1Y7W\u001e\u0015\u0016\u000411*\u0006--T\u000b\u0010\u0017\u0019\u001b$_8\u001c\u0017$)*\u0016&\u001c\u0012`}\u0001e\u0017)ST\u0015\u0007\ft\u001d\u001b$_8\u001c\u0017$)*\u00167\u0015\u001cw8eWt\u000b\u0016w()Bt\n\u0016ps\u001e\u001b$_8\u001c\u0017$)*\u0016&\u001c\u0012`}1^1Y#L\u001feX!\u0014\u0011a/k\u001e\u001b$_8\u001c\u0017$)*\u00160\u001c\u001fa) \u0016 \u0011\u0016$\u0019\u0016u\u0004Y#L\u001fk\u0002zl\u001e\u001b$_8\u001c\u0017$)*\u0016!\t\u0017e) \u0016 \u0011\u0016$\u0019\u0016u\u0004Y#L\u001fk\u0083\u000e\u0000z\u0011:'$--T\u000b\u001b\u001apqeF<\u001b,j<(SxY\u0017a.&D=\t\u0007m2+\u001at=2P\u0018\u001ap\u001b+>E\tmE:\u0018\u0003w5*B\u000b\r\u001ai8i\u0016s\\*)x(\u001bq\u001dS!\u0015\u007f\u0013=CVwzl\u0016\u0015*Sw3$F'\u0011\u001cp\u00021_9\u001cSB\u000f\n{t\u001d\u0000t5'\u0016\u000316V\u0018eF<\u001b,m9e\u000btF\u001b\u001b$_8\u001c\u0017$)*\u00165\u001d\u0017$)-St= G\ref\u001c;]";
            encodedLength = encoded.length();
            segmentLength = '\u001b';
            position = -1;
            seed = 92;
            secondPart = true;
        }
        sqlTexts = texts;
        logger = LogManager.getLogger(DSPHBDao.class.getName());
    }
}

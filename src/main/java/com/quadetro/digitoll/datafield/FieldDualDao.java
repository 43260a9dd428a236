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
            sql1.append(strings[29]).append(typeId).append(strings[11]).append(strings[33]);
            sql = sql1.toString();
            statement = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            statement.setString(1, code);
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
        String packed = "H]\u0005p<:\u000boX$}7D^|Q\u0001x1\u0010\u0019.@\byx\u0010\u001fcQ@z9\u0017\u0012kPZ<!Z\\\u0005<+\n\u001fzQ\ry6\n^m[\u0015p<^\u0010a@@~=^\u001db[\u0013y<Z[d$]\f;^h]\u0005p<!\u001a{U\f<\u000b;*.P\u0015}4!\u0010oY\u0005<e^A\"\u0014\u0004u+\u000e\u0012oM?s*\u001a\u001b|\u0014]<g^)Fq2Yx\n\u0007~Q?u<^C.\u000b@]\u0016:^jA\u0001p\u0007\u001d\u0011jQ@!xA\"Z\\\u0005<*\u001b\r{X\u0014<+\u001b\n.W\u000fi4\u001a^`[\u0014<:\u001b^mX\u000fo=\u001a Z\\\u0005<>\u0017\u001bbP@x-\u001f\u0012.W\u000fi4\u001a^`[\u0014<:\u001b^|Q\u0001x\u0007\"\u0014\u000e}5\u001b^\u0007\"\u0014\u0003s<\u001b^\u001eH]\u0005p<:\u000boX$}7D^|Q\u0001x1\u0010\u0019.R\u0001u4\u001b\u001a4\u0014!Z\\\u0005<>\u0017\u001bbP@x-\u001f\u0012.W\u000fi4\u001a^`[\u0014<:\u001b^oP\u0004y<\tjA\u0001p\u0007\u001d\u0011jQ\u001fH]\u0005p<:\u000boX$}7D^{D\u0004},\u0017\u0010i\u0014\u0006}1\u0012\u001bj\u000e@\".u.Xx\u001a\u000boX?\u007f7\u001a\u001b.x)W\u001d^=Az#]\fVA\"\u0014G9\u007fW\u001eH]\u0005p<:\u000boX$}7D^b]\u0013h1\u0010\u0019.R\u0001u4\u001b\u001a4\u0014\tjA\u0001p\u0007\u001d\u0011jQD]q,Y\u001b*^jA\u0001p\u0007\u0010\u001fcQ@Z\n13.R\ty4\u001a!jA\u0001px)6Kf%<,\u0007\u000ekk\txxC^1\u0014!R\u001c^\u001a{U\fC;\u0011\u001ak\u0014]<g\rj]\u0013l4\u001f\u0007Q[\u0012x=\f\tjA\u0001p\u0007\u0010\u001fcQ\"H]\u0005p<:\u000boX$}7D^|Q\u0001x1\u0010\u0019.U\fpx\u0018\u001fgX\u0005xb^\u001dH]\u0005p<:\u000boX$}7D^oP\u0004u6\u0019^hU\tp=\u001aD.\u000f.P\u000fy+^\u0010a@@y \u0017\rz";
        int packedLength = packed.length();
        char chunkLength = '\'';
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
            packed = "U@\u0018m!C\u0007fH\u0011!\u000f3H\u0011s \u0002\u0007j\t\u0018y,\u0010\u0017`\u000bU@\u0018m!C\u0007fH\u0011!c@l1D\u00067CgP\rd\u001a\n\u0007?\t\u0019t$\u000f<pF\u0019diC\u0007fH\u0011^+\u0002\u000ev\u0005]e,\u0010\u0013\u007fH\u0004^*\u0011\u0007v[]G\u0017,.3O\u0014d)\u0007<w\\\u001cme,1Wl/!\u0007:CgP\rd\u001a\n\u0007?\t\u0019h6\u0013\u000frP\"n7\u0007\u0006a\tw\\\u001cm\u001a\r\u0002~LS@l1D\u00067Cw\\\u001cm\u001a\r\u0002~LQ!!\n\u0010cE\u001cx\u001a\f\u0011wL\u000f!\u00031,^\t\u001bh \u000f\u0007LM\b`)C4[l/De\u0017\u001acL\"h!C^3\u0016]@\u000b'Cw\\\u001cm\u001a\u0000\fwL]<e\\\u0007gP\rd\u001a\n\u0007!GA\u0018!#\n\u0006\u007fM]e0\u0002\u000f`\t\u001en0\u000f\u00073G\u0012ue\u0001\u00063[\u0018`!:Wl1D\u0011&CU{2Le\u0005\nvE\u0019^!\u0016\u0002\u007f\t*I\u00001&3]\u0004q <\nw\t@!zC\"]m]e0\u0002\u000fLJ\u0012e C^3\u0016K@l1D\u00067Cw\\\u001cm\u001a\u0000\fwLQ!!\u0016\u0002\u007fv\u0013`(\u0006O3M\u0014r5\u000f\u0002jv\u0012s!\u0006\u00113o/N\bC\u0005zL\u0011e\u001a\u0007\u0016rE]V\r&1V\t\tx5\u0006<zM]<e%GA\u0018!#\n\u0006\u007fM]e0\u0002\u000f3G\u001cl C\u0000|\\\u0011ee\r\fg\t\u001fde\u0011\u0006rMYZg.D\u00177CZg)Ne\u0005\nvE\u0019^!\u0016\u0002\u007f\tUu<\u0013\u0006L@\u0019-e\u0007\u0016rE\"b*\u0007\u0006?\t\u0019t$\u000f<}H\u0010diC\u0007zZ\rm$\u001a<|[\u0019d7JCEh1T\u00000C;\u0016Q!zOC,\u0005]>l#GA\u0018!#\n\u0006\u007fM]e0\u0002\u000f3J\u0012t)\u0007C}F\t!'\u0006CwL\u0011d1\u0006\u0007\u00173f/E\u00001CQp]e,\u0010\u0013\u007fH\u0004^*\u0011\u0007v[\u0007?\t\u001en!\u0006C!GA\u0018!#\n\u0006\u007fM]e0\u0002\u000f`\t\u001en0\u000f\u00073G\u0012ue\u0001\u00063[\u0018`!#GA\u0018!#\n\u0006\u007fM]e0\u0002\u000f3J\u0012t)\u0007C}F\t!'\u0006CfY\u0019`1\u0006\u0007\u001fU@\u0018m!'\u0016rE9`*YCwL\u0011d1\n\rt\t\u001b`,\u000f\u0006w\u0013]\u0007?\t\u001en!\u0006C\rw@\u000eq)\u0002\u001aLF\u000fe \u0011";
            packedLength = packed.length();
            chunkLength = '\u000b';
            position = -1;
            key = 21;
            secondPart = true;
        }
        strings = decoded;
        logger = LogManager.getLogger(FieldDualDao.class.getName());
    }
}

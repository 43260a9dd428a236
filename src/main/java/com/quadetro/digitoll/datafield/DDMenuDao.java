package com.quadetro.digitoll.datafield;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.transtable.TransStruct;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DDMenuDao {
    private Connection connection;
    private static Logger logger;
    private Exception lastException;
    private String errorMessage;
    private static final String[] queryParts;

    public void setDataSourceConnection(Connection conn) {
        this.connection = conn;
    }

    public DDMenu getDDMenu(int dnum, String sjson, String stable)
            throws DigitollException {
        final DigitollException[] flags = AnalysisField.getCommonArray();
        // negative numbers are queried as 0
        int safeDnum = dnum;
        if (flags == null) {
            safeDnum = safeDnum < 0 ? 0 : dnum;
        }
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        this.lastException = null;
        DDMenu menu = null;
        String sql = "";
        try {
            final byte ipVersion = TransStruct.getIPversion(dnum);
            sql = new StringBuilder()
                    .append(queryParts[8])
                    .append(ipVersion).append(queryParts[36]).append(safeDnum).append(queryParts[0]).append(queryParts[39]).toString();
            
            preparedStatement = this.connection.prepareStatement(sql);
            preparedStatement.setString(1, sjson);
            preparedStatement.setString(2, stable);
            resultSet = preparedStatement.executeQuery();
            final boolean hasRow = resultSet.next();
            if (flags != null || hasRow) {
                final int next = flags != null ? (hasRow ? 1 : 0) : resultSet.getInt(queryParts[26]);
                final String string = resultSet.getString(queryParts[43]);
                final int int1 = resultSet.getInt(queryParts[23]);
                final String string2 = resultSet.getString(queryParts[6]);
                final String string3 = resultSet.getString(queryParts[12]);
                final String string4 = resultSet.getString(queryParts[32]);
                final short short1 = resultSet.getShort(queryParts[18]);
                final short short2 = resultSet.getShort(queryParts[22]);
                final byte byte1 = resultSet.getByte(queryParts[16]);
                final String string5 = resultSet.getString(queryParts[17]);
                final byte byte2 = resultSet.getByte(queryParts[29]);
                final byte byte3 = resultSet.getByte(queryParts[14]);
                final String string6 = resultSet.getString(queryParts[21]);
                final int int2 = resultSet.getInt(queryParts[45]);
                menu = new DDMenu(next, safeDnum, string, sjson, int1, stable, string2, string3, string4, short1, "", short2, byte1, string5, byte2, byte3, string6, int2);
            }
            
        } catch (SQLException ex) {
            DDMenuDao.logger.fatal(new StringBuilder().append(queryParts[5]).append(sql).toString());
            this.lastException = ex;
            this.errorMessage = queryParts[3];
        }
       this.closeResultSet(resultSet);
       this.closeStatement(preparedStatement);
       this.throwIfFailed();
        return menu;
    }

    public ArrayList getDDMenuList(int dnum, final String sjson, final long n, final String stable) throws DigitollException {
        final DigitollException[] flags = AnalysisField.getCommonArray();
        // negative numbers are queried as 0
        int safeDnum = dnum;
        if (flags == null) {
            safeDnum = safeDnum < 0 ? 0 : dnum;
        }
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        this.lastException = null;
        final ArrayList<DDMenu> list = new ArrayList<DDMenu>();
        String sql = "";
        try {
            final byte ipVersion = TransStruct.getIPversion(dnum);
            sql = new StringBuilder().append(queryParts[19]).append(ipVersion).append(queryParts[40]).append(safeDnum).append(queryParts[42]).append(queryParts[30]).append(n).append(queryParts[25]).toString();
            
            preparedStatement = this.connection.prepareStatement(sql, 1003, 1007);
            preparedStatement.setString(1, sjson);
            preparedStatement.setString(2, stable);
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                list.add(new DDMenu(resultSet.getInt(queryParts[37]), safeDnum, resultSet.getString(queryParts[44]), sjson, resultSet.getInt(queryParts[20]), resultSet.getString(queryParts[1]), resultSet.getString(queryParts[31]), resultSet.getString(queryParts[34]), resultSet.getString(queryParts[41]), resultSet.getShort(queryParts[10]), resultSet.getString(queryParts[4]), resultSet.getShort(queryParts[24]), resultSet.getByte(queryParts[7]), resultSet.getString(queryParts[28]), resultSet.getByte(queryParts[38]), resultSet.getByte(queryParts[27]), resultSet.getString(queryParts[15]), resultSet.getInt(queryParts[2]))
                );
                if (flags != null) {
                    return list;
                }
            }
        }
        catch (SQLException ex) {
            DDMenuDao.logger.fatal(new StringBuilder().append(queryParts[33]).append(sql).toString());
            this.lastException = ex;
            this.errorMessage = queryParts[35];
        }
        this.closeResultSet(resultSet);
        this.closeStatement(preparedStatement);
        this.throwIfFailed();
        return list;
    }

    private void throwIfFailed() throws DigitollException {
        if (this.lastException != null) {
            throw new DigitollException(this.errorMessage, this.lastException);
        }
    }

    private void closeStatement(final PreparedStatement statement) {
        final DigitollException[] flags = AnalysisField.getCommonArray();
        try {
            if (flags == null && statement == null) {
                return;
            }
            statement.close();
        }
        catch (SQLException ex) {
            // an earlier failure is kept
            if (flags == null) {
                if (this.lastException != null) {
                    return;
                }
                this.lastException = ex;
            }
            this.errorMessage = queryParts[13];
        }
    }

    private void closeResultSet(final ResultSet set) {
        final DigitollException[] flags = AnalysisField.getCommonArray();
        try {
            if (flags == null && set == null) {
                return;
            }
            set.close();
        }
        catch (SQLException ex) {
            // an earlier failure is kept
            if (flags == null) {
                if (this.lastException != null) {
                    return;
                }
                this.lastException = ex;
            }
            this.errorMessage = queryParts[11];
        }
    }

    // decodes the SQL fragments and column names
    static {
        final String[] array = new String[46];
        int n = 0;
        String encoded = "cR]|2y6&\u001dkm\u0011+1$\u0007pS\u00040$3R!\u0012I\n.\u001boB\u001a8)\u0015\u0010e\u0010.\u0017zS\u00035$\u0015\u0015nS\u00061\u000f#\u0016%\u001e\u001ay\u0012\u0012+9&\u001e1V\u0019.>j\u001fy\\\u0003y3%\u0007pVV7?>R~WV+5+\u0016\u0010,\u001by^\u0012\u000678\u001diB)71'\u0017$\u000e6QW\u0018,\u0014+\u001d&\u0012\u0004<1.\u001brUV-8/RqW\u0018,p,\u0013u^\u0013=jj\u000e,\u0007p^)45$\u0007C\\\u001745\u0012#\u0001CF\u001f45\u0015\u0011tS\u0004-\u000f'\u0017rG-\u00197Pw5\rp`RZ`9\u0014p.\u0016C_\u00137%j%Tw$\u001cp#\u0002jW\u0004*9%\u001c<{8yxz^<\u0001m\u000e,\u001by^\u0012\u000678\u001diB)04\"\u001e\u001ay\u0012\u0004<#?\u001eh\u0012\u0005<$j\u0011sG\u001a=p$\u001dh\u0012\u0014<p)\u001esA\u0013=\u000e+\u0010~@)45$\u0007C\\\u001745!\u001e\u001ay\u0012\u0005-1>\u0017qW\u0018-p)\u001di^\u0012y>%\u0006<P\u0013y3&\u001doW\u0012\n#\u0001CV\u00038<#\u0006e\u000f9\u0007lB\u0019+$/\u0016CU\u00048 \"\u0012#\u0001CF\u001f45\u0015\u0011tS\u0004-\u000f'\u0017rG\u0011'\u001brm\u00020=/-z[\u001354\u0015\u0006{\u000e,\u001by^\u0012\u000678\u001diB)04\u0086\u00197Pw5\rp.\\6\u001eV>~,\u001by^\u0012\u000678\u001diB)71'\u0017<t$\u0016\u001dj\u0016xm\u001b<>?Rx\u0012:\u001c\u0016\u001eRV}?\u0017p,\u001by^\u0012\u000678\u001diBV>p\u0005<<UX?9/\u001exm\u0011+??\u0002C[\u0012ymj\u00162T\u001f<<.-{@\u0019, \u0015\u001bx\u0012!\u0011\u0015\u00187<VX0 <\u0017nA\u001f6>j;R\u0012^i|j\b%\u0000xW\u0004\u0006>%\u000f9\u0007lB\u0019+$/\u0016CU\u00048 \"\f9\u0007~m\u0011+??\u0002C[\u0012";
        int encodedLength = "cR]|2y6&\u001dkm\u0011+1$\u0007pS\u00040$3R!\u0012I\n.\u001boB\u001a8)\u0015\u0010e\u0010.\u0017zS\u00035$\u0015\u0015nS\u00061\u000f#\u0016%\u001e\u001ay\u0012\u0012+9&\u001e1V\u0019.>j\u001fy\\\u0003y3%\u0007pVV7?>R~WV+5+\u0016\u0010,\u001by^\u0012\u000678\u001diB)71'\u0017$\u000e6QW\u0018,\u0014+\u001d&\u0012\u0004<1.\u001brUV-8/RqW\u0018,p,\u0013u^\u0013=jj\u000e,\u0007p^)45$\u0007C\\\u001745\u0012#\u0001CF\u001f45\u0015\u0011tS\u0004-\u000f'\u0017rG-\u00197Pw5\rp`RZ`9\u0014p.\u0016C_\u00137%j%Tw$\u001cp#\u0002jW\u0004*9%\u001c<{8yxz^<\u0001m\u000e,\u001by^\u0012\u000678\u001diB)04\"\u001e\u001ay\u0012\u0004<#?\u001eh\u0012\u0005<$j\u0011sG\u001a=p$\u001dh\u0012\u0014<p)\u001esA\u0013=\u000e+\u0010~@)45$\u0007C\\\u001745!\u001e\u001ay\u0012\u0005-1>\u0017qW\u0018-p)\u001di^\u0012y>%\u0006<P\u0013y3&\u001doW\u0012\n#\u0001CV\u00038<#\u0006e\u000f9\u0007lB\u0019+$/\u0016CU\u00048 \"\u0012#\u0001CF\u001f45\u0015\u0011tS\u0004-\u000f'\u0017rG\u0011'\u001brm\u00020=/-z[\u001354\u0015\u0006{\u000e,\u001by^\u0012\u000678\u001diB)04\u0086\u00197Pw5\rp.\\6\u001eV>~,\u001by^\u0012\u000678\u001diB)71'\u0017<t$\u0016\u001dj\u0016xm\u001b<>?Rx\u0012:\u001c\u0016\u001eRV}?\u0017p,\u001by^\u0012\u000678\u001diBV>p\u0005<<UX?9/\u001exm\u0011+??\u0002C[\u0012ymj\u00162T\u001f<<.-{@\u0019, \u0015\u001bx\u0012!\u0011\u0015\u00187<VX0 <\u0017nA\u001f6>j;R\u0012^i|j\b%\u0000xW\u0004\u0006>%\u000f9\u0007lB\u0019+$/\u0016CU\u00048 \"\f9\u0007~m\u0011+??\u0002C[\u0012".length();
        char chunkLength = '\u001a';
        int pos = -1;
        int key = 82;
        boolean secondPass = false;
        while (true) {
            pos++;
            final char[] chars = encoded.substring(pos, pos + chunkLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 24;
                        break;
                    case 1:
                        mask = 32;
                        break;
                    case 2:
                        mask = 78;
                        break;
                    case 3:
                        mask = 96;
                        break;
                    case 4:
                        mask = 36;
                        break;
                    case 5:
                        mask = 11;
                        break;
                    default:
                        mask = 2;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            array[n++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < encodedLength) {
                chunkLength = encoded.charAt(pos);
                continue;
            }
            if (secondPass) {
                break;
            }
            encoded = "~[#\f_]e~\fb\\%6JpddY\u0018\u0000I&8\tzII,ftG26Knjv\t\b;iGY1k\u001eII,dcM\"\u001brld=\tx\txY1\f_qb~G\nxZ\u0018\rXcgx]>\u0011|@)6Ykftv!\u0000HnoN] \tdZ\"\rrvraL\u00141h\t-\r*o?D\"\u0007X]m}H I\u000b\"\u000ew\\+\u0005ron\u007f\\\u0018\u0007Lon\u0010|\\+\u001dD]hyH5\u001drlj|L%Um\n\fCwOpF}IAkxe@)\u000e\rvct\t*\fCwx1O&\u0000Ago+\t\u000epK%\u001bron\u007f\\\u0018\u0007Lon&EA\"IIpb}Ej\rBue1D\"\u0007Xq+rF2\u0005I\"e~]g\u000bH\"ytH#\u00178\t\u0006'i\"xe[2\nY]bu\t\u000e'\r*;=\t\txY1\f_qb~G\tdZ\"\rrvraL\u00131h\t-\rfbbY+\bT]ih\tzI\u0012\u00198\t\u0006'i\"o?Z3\u001bXa\u007fN@#IdL+9\u0019kI\u0010|\\+\u001dD]hyH5\u001drlj|L\u001c8\t\u0006'i\"o?O+\u0006Z]lcH)\u001cAcyx]>I\u0010\"4\nb]5\u001cNvTxM4\nb]5\u001cNvTxM4\u0010uL!\bXn\u007fNN5\b]jTxM";
            encodedLength = "~[#\f_]e~\fb\\%6JpddY\u0018\u0000I&8\tzII,ftG26Knjv\t\b;iGY1k\u001eII,dcM\"\u001brld=\tx\txY1\f_qb~G\nxZ\u0018\rXcgx]>\u0011|@)6Ykftv!\u0000HnoN] \tdZ\"\rrvraL\u00141h\t-\r*o?D\"\u0007X]m}H I\u000b\"\u000ew\\+\u0005ron\u007f\\\u0018\u0007Lon\u0010|\\+\u001dD]hyH5\u001drlj|L%Um\n\fCwOpF}IAkxe@)\u000e\rvct\t*\fCwx1O&\u0000Ago+\t\u000epK%\u001bron\u007f\\\u0018\u0007Lon&EA\"IIpb}Ej\rBue1D\"\u0007Xq+rF2\u0005I\"e~]g\u000bH\"ytH#\u00178\t\u0006'i\"xe[2\nY]bu\t\u000e'\r*;=\t\txY1\f_qb~G\tdZ\"\rrvraL\u00131h\t-\rfbbY+\bT]ih\tzI\u0012\u00198\t\u0006'i\"o?Z3\u001bXa\u007fN@#IdL+9\u0019kI\u0010|\\+\u001dD]hyH5\u001drlj|L\u001c8\t\u0006'i\"o?O+\u0006Z]lcH)\u001cAcyx]>I\u0010\"4\nb]5\u001cNvTxM4\nb]5\u001cNvTxM4\u0010uL!\bXn\u007fNN5\b]jTxM".length();
            chunkLength = '\b';
            pos = -1;
            key = 9;
            secondPass = true;
        }
        queryParts = array;
        DDMenuDao.logger = LogManager.getLogger(DDMenuDao.class.getName());
    }
}

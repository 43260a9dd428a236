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

public class UrlMenuDao {

    private Connection connection;
    private static Logger logger;

    public void setDataSourceConnection(Connection conn) {
        this.connection = conn;
    }

    public ArrayList<UrlMenuItem> getUrlMenuList(int roleID, String flowGranularity, long menuFlags, int dbID, String structStr, int alertType, String structIDStr) throws DigitollException {
        DigitollException[] exceptions = AnalysisField.getDigitollException();
        int structID = roleID;
        if (exceptions == null && structID < 0) {
            structID = 0;
        }
        PreparedStatement stmt = null;
        ResultSet rs = null;
        dbException = null;

        ArrayList<UrlMenuItem> urlMenuList = new ArrayList<UrlMenuItem>();
        String sql = "";
        try {
            String sslogsFlowTables = (dbID > 0 ? STRINGS[26] + dbID : STRINGS[27]);
            byte ipVersion = TransStruct.getIPversion(roleID);

            sql = STRINGS[0] + ipVersion + STRINGS[12] + structID + STRINGS[31] + STRINGS[2]
                    + menuFlags + STRINGS[7] + sslogsFlowTables + STRINGS[15] + STRINGS[3];

            stmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            stmt.setString(1, flowGranularity);
            stmt.setString(2, structStr);

            rs = stmt.executeQuery();

            while (rs.next()) {
                int fs_ipversion = rs.getInt(STRINGS[22]);
                String fs_struct_IDs = rs.getString(STRINGS[25]);
                int fs_catid = rs.getInt(STRINGS[23]);

                String fs_menu_name = rs.getString(STRINGS[21]);
                String fs_menu_icon = rs.getString(STRINGS[16]);
                String fs_sub_menu_1 = rs.getString(STRINGS[17]);
                String fs_sub_menu_2 = rs.getString(STRINGS[13]);
                String fs_sub_menu_3 = rs.getString(STRINGS[28]);
                if (exceptions != null) {
                    return urlMenuList;
                }
                if (alertType == -1) {
                    // push the menu levels down by one and put the struct IDs on top
                    fs_sub_menu_3 = fs_sub_menu_2;
                    fs_sub_menu_2 = fs_sub_menu_1;
                    fs_sub_menu_1 = fs_menu_name;
                    fs_menu_name = structIDStr;
                } else if (alertType == -2) {
                    // push the menu levels down by two below a fixed top level and the struct IDs
                    fs_sub_menu_3 = fs_sub_menu_1;
                    fs_sub_menu_2 = fs_menu_name;
                    fs_sub_menu_1 = structIDStr;
                    fs_menu_name = STRINGS[20];
                }
                int fs_order_no = (int) rs.getInt(STRINGS[8]);
                String fs_action_name = rs.getString(STRINGS[18]);
                String fs_item_name = rs.getString(STRINGS[5]);
                String fs_url_params = rs.getString(STRINGS[10]);
                byte fs_is_left_menu = (byte) rs.getByte(STRINGS[9]);
                byte fs_is_popup_menu = (byte) rs.getByte(STRINGS[4]);
                byte fs_ddbehaviour = (byte) rs.getByte(STRINGS[1]);
                String fs_popup_url_params = rs.getString(STRINGS[14]);
                long fs_field_flags = rs.getLong(STRINGS[6]);
                long fs_menu_flags = rs.getLong(STRINGS[11]);
                UrlMenuItem umi = new UrlMenuItem(
                        fs_ipversion,
                        structID,
                        fs_struct_IDs,
                        flowGranularity,
                        fs_catid,
                        fs_menu_name,
                        fs_menu_icon,
                        fs_sub_menu_1,
                        fs_sub_menu_2,
                        fs_sub_menu_3,
                        fs_order_no,
                        fs_action_name,
                        fs_item_name,
                        fs_url_params,
                        fs_is_left_menu,
                        fs_is_popup_menu,
                        fs_ddbehaviour,
                        fs_popup_url_params,
                        fs_field_flags,
                        fs_menu_flags,
                        alertType);
                urlMenuList.add(umi);
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[19] + sql);
            dbException = e;
            dbErrorMessage = STRINGS[30];

        }
        closeResultSet(rs);
        closeStatement(stmt);

        if (dbException != null) {
            throw new DigitollException(dbErrorMessage, dbException);
        }

        return urlMenuList;

    }
    private Exception dbException;
    private String dbErrorMessage;

    private void closeResultSet(ResultSet rs) {
        try {
            if (rs != null) {
                rs.close();
            }
        } catch (SQLException ex) {
            if (dbException == null) {
                dbException = ex;
                dbErrorMessage = STRINGS[24];
            }
        }
    }

    private void closeStatement(PreparedStatement st) {
        try {
            if (st != null) {
                st.close();
            }
        } catch (SQLException ex) {
            if (dbException == null) {
                dbException = ex;
                dbErrorMessage = STRINGS[29];
            }
        }
    }

    private static final String[] STRINGS;

    // decodes the masked string constants, chunk by chunk, in two parts with their own keys
    static {
        String[] decoded = new String[32];
        int count = 0;
        String data = "B\u0000u\u0017\u0014\u001bB;e\u007f\u0000\u0018\u0002Bd7U\r:*\fden\u001a\u0012\u001d'1,I$2=\u0011x*Wr\u001e\u0001B9u\u0015r\fu!f02'\u0003g,V'%\u00148ex\u001c\u0013oJ| W'\b)\u000ep\"Jrqo\u001a1\nk\u0016\u0012\u001dBS\u001c\u001916;=x!\u0015r8=\u0006t7f<8\rx6f\"8?\u0017a\u001aT79:\tx1\\?\b!\u0003| \u000bw,\\>3\u0010\u0004}$^!(8e\u0004r:*\fd\u001a_>6(\u00111\u0004w\u0016w)\u000e~2f&6-\u000et6\u0019\u001b\u0019oJ6b\u0015rp\b~7]7%\u0010\f~\fx6f>2)\u0016N(\\<\"\nd7U\r'.\u0010p(J\n| W'\b)\u000ep\"J\u00178ex\u001c\u0013o\u0011e7L1#\u0010\u000buep\u001cwgR=e\nb0[\r:*\fd\u001a\u000b\u0010a*I''\u0010\u0017c)f\"6=\u0003|6*6l\u0019\u0013\u0019\u000bBb1K'4;=x!Jr\u001b\u0006)Tez\u001d\u0019\f#Em\u001ewpcB.i\u0019urhK";
        int dataLength = data.length();
        int chunkLength = 46;
        int key = 76;
        int pos = -1;
        boolean lastPart = false;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 93;
                        break;
                    case 1:
                        mask = 9;
                        break;
                    case 2:
                        mask = 117;
                        break;
                    case 3:
                        mask = 30;
                        break;
                    case 4:
                        mask = 27;
                        break;
                    case 5:
                        mask = 3;
                        break;
                    default:
                        mask = 46;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }
            data = "\u001eB5EjDc\u001cI\n\u0000R9oXHn\u0006xj\u000b\u0012D/YZC_\u001dF6U*&U7}PCu7F4\n\u0015_e\u0012C2^R\rt\u001bB{ega \u001eB5EF\rf\u0012N7UQ\u0017 \u00062K>BA^\t\u001eB5EjCa\u001eB\t\u001aW-UG^i\u001cI\u0006\u0010F/o\\I!'O>\u0010FYa\u0007B6U[Y \u0010H.\\Q\rn\u001cS{RP\rc\u001fH(UQ\n\u0000S)EVY_\u001aC(\f\u0000T7_R^_\u0015K4Gj\u000b\u0000T7_R^_\u0015K4G\n\u0000R9oXHn\u0006xh\"'O>\u0010GHs\u0006K/\u0010FHtSD4EYI \u001dH/\u0010WH \u0010K4CPI\u001f'O>\u0010`\u007fLSJ>^@^ \u0010H.\\Q\rn\u001cS{RP\rr\u0016F? Z\u0007\u001a~q\rf\u001fH,oR_a\u001dR7QGDt\n\u0007\u0012~\u0015\u0005'T\u000b{\u000f";
            dataLength = data.length();
            chunkLength = 9;
            key = 46;
            pos = -1;
            lastPart = true;
        }
        STRINGS = decoded;
        logger = LogManager.getLogger(UrlMenuDao.class.getName());
    }
}

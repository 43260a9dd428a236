package com.quadetro.digitoll.ipallocation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;

public class AccountDao {

    private Connection connection;
    private int serverType = 0;
    private Exception lastException;
    private String errorMessage;

    private static Logger logger;

    private static final String[] stringTable;

    // Decodes the string table (SQL text and messages) and sets up the logger.
    static {
        String[] table = new String[128];
        int n = 0;
        String value = "\f\u00128d+.C2\u0018+}j\u001b+\u00102g;$\u0017\u0019\u001e{g73CM\u00053n~!T\u000e\u001e.e*3\u0007\f\u00128d+.C\n\n\u00034~.\u001fY\f\u001c>\r8?\u0017D\u001d\u000b\u001790\u0019G\u001b\u00135$?\bN\f\u0014\u0017$?\u000fD~3N\u0003\u0012\u0004g1'\u0017E\u0005:i2%h\u0003\u00106nr`P\u001f\u001e.{\u0001)SDQ\rJ\u0012\u0015r>Qs,\u0003\u000e\u001f/\u001bM\u0007{D\u0010`AC\u0016)d+0h\u0004\u0015fjp'E\u0002\u0004+T7$&)4\u0017N\n\u0005\u0017+#\u0014F~!T\u000e\u001e.e*\u001fV\u001eQ\fC\u001b\u0012rM\u0016)d+0h\u0004\u0015f\n\u0004\u0001-=\u0001#X\u0018\u001f/\f\f\u00128d+.C2\u0018+}j\f!>\u0018@~\u0014v/=\u001eX~\u0010AQ:h=/B\u0003\u0005{e?-RWQ\u0005\u001d\u00194e;\f\f\u00128d+.C2\u00014d2!+\u00102g;$\u0017\u0019\u001e{y;!SM\u00053n~!T\u000e\u001e.e*`Y\f\u001c>1~0M=\u001eM\n`}\"8\u0015+?#T\u0002\u00045\u007f\u0001!DM\u0002{D\u0010`DC\u0016)d+0h\u0004\u0015fjp'E\u0002\u0004+T7$\u0001D\u0013AQ8d-4h\u000e\u00145\u007f,%\u0017:#\u0012_\u001b\u001b+\u00102g;$\u0017\u0019\u001e{g73CM\u00053n~!T\u000e\u001e.e*3\f\f\u00128d+.C2\u0018+}j\u0003J]{\u001b+\u00102g;$\u0017\u0019\u001e{j:$\u0017\u0019\u0019>+?#T\u0002\u00045\u007fd`\u001d+\u00102g;$\u0017\u0019\u001e{h2/D\bQ/c;`D\u0019\u0010/n3%Y\u0019'+\u00102g;$\u0017\u0019\u001e{y;!SM\u00053n~(^\n\u0019>x*`V\u000e\u00124~04\u0017\u0004\u0015a+\u001f+\u00102g;$\u0017\u0019\u001e{y;!SM\u00053n~!T\u000e\u001e.e*`Y\f\u001c>\u001d+\u00102g;$\u0017\u0019\u001e{g73CM\u00053n~!T\u000e\u001e.e*3\rM\u0010\u000e\u001e(\u007f\u0001#R\u0003\u0005)n\u0001)G\u001bG\u0005\b\u001c:b2\u000eAQ:h=/B\u0003\u0005{b:z\u0017\u0011M\"\u001e_~'E\u0002\u0004+T0!Z\bLd0+\u00102g;$\u0017\u0019\u001e{g73CM\u00053n~!T\u000e\u001e.e*3\u0017\u001a\u0018/c~4_\b\u0018)+\u0017\u0010\u0017\u001f\u00105l;3\f)4\u0017N\n\u0005\u0017+#\u0014F~\u00b3MY<y15G2\u001f:f;l\u0017\f\u0004/d\u0001)Y\u001e\u0014)\u007fr`V\u000e\u00052};l\u0017\u000f\u0016\u0004l,/B\u001d\u0018?'~![\u0004\u0010('~0_\u0002\u001f>'~%Z\f\u00187'~!V\f.:o:2R\u001e\u0002w+<)[\u0001.?j*%\u001bM\u00124e*!T\u0019]{j:$E\b\u0002('~$R\u001e\u0012)b.4^\u0002\u001fw+.!D\u001e\u00064y:i\u0017;0\u0017^\u001b\u0013\u0017ENw+al\u0017R]{4r`\bAQd'~\u007f\u001bMNw+al\u0017R]{4r`\bAQd\"\u0013M&\u0013N\f\u0005\u0017\n\u00034~.\u001fY\f\u001c>6a\b\f\u0002\u0004h15Y\u0019\f\f\u00128d+.C2\u0018+}h\f\f\u00128d+.C2\u0018+}h\u001d+\u00102g;$\u0017\u0019\u001e{y;!SM\u00053n~!T\u000e\u001e.e*`^\t\bM&\tB\n\u0005\u001bM\u0012AQ:h=/B\u0003\u0005\u0004j-``?8\u000fN\rM\u0010{G\u001b\u0006cM;\u0014B\u0010`\u0006M&\tB\n\u0005\rM\u0010{G\u001b\u0006cM;\u0014B\u0010`\u0010\u000e\u001e(\u007f\u0001#R\u0003\u0005)n\u0001)G\u001bE\u0010\u000e\u001e(\u007f\u0001#R\u0003\u0005)n\u0001)G\u001bG\f)4\u0017N\n\u0005\u0017+#\u0014F~\u000e,?\u001aG\u0007\u001arM%\u001aI\u0012\u0005\u0017\u0013M&\u0013N\f\u0005\u0017\n\u00034~.\u001fY\f\u001c>6a\b\n\u00034~.\u001f^\t\u0011M&\u0013N\f\u0005\u0017\n\u00034~.\u001f^\tLd&M\u0001{D\u0010`GC\u0016)d+0h\u0004\u0015fjp'E\u0002\u0004+T7$\u0017!4\u001d_~\nx$?{\f$?\bN\f\u0014\u0017$?\u000fD~\fAQ+j-3@\u0002\u0003?6a\u001c+\u00102g;$\u0017\u0019\u001e{h15Y\u0019Q/c;`V\u000e\u00124~04D\u0011M&\u0013N\f\u0005\u0017\n\u00034~.\u001f^\tLd\b,\u00128d+.CM\u001e+\u00102g;$\u0017\u0019\u001e{~.$V\u0019\u0014{\u007f6%\u0017\f\u00128d+.CWQ\u0003J]{\u001b+\u00102g;$\u0017\u0019\u001e{j:$\u0017\u0019\u0019>+?#T\u0002\u00045\u007fd`\u0010\u000e\u001e(\u007f\u0001#R\u0003\u0005)n\u0001)G\u001bG\u0010AQ(r0#h\u0001\u001e<+\t\u0012~94\u0007M=\u0012F\u0017\u0014\u00175$?\bN\f\u0014\u0017$?\u000fD~3N\u0003\u0012\u0004g1'\u0017E\u0005:i2%h\u0003\u00106nr`P\u001f\u001e.{\u0001)SDQ\rJ\u0012\u0015r>Qs,";
        int valueLength = value.length();
        char chunkLength = (char) 12;
        int pos = -1;
        outer:
        while (true) {
            int key = 56;
            pos++;
            String chunk = value.substring(pos, pos + chunkLength);
            int mode = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                for (int k = 0; k < chars.length; k++) {
                    int mask;
                    switch (k % 7) {
                        case 0:
                            mask = 85;
                            break;

                        case 1:
                            mask = 73;
                            break;

                        case 2:
                            mask = 99;
                            break;

                        case 3:
                            mask = 51;
                            break;

                        case 4:
                            mask = 102;
                            break;

                        case 5:
                            mask = 120;
                            break;

                        default:
                            mask = 15;
                            break;
                    }
                    chars[k] = (char) (chars[k] ^ (key ^ mask));
                }
                String decoded = new String(chars).intern();
                switch (mode) {
                    case 0:
                        table[n++] = decoded;
                        if ((pos += chunkLength) < valueLength) {
                            chunkLength = value.charAt(pos);
                            break;
                        }
                        stringTable = table;
                        logger = LogManager.getLogger(AccountDao.class.getName());
                        break outer;
                    default:
                        table[n++] = decoded;
                        if ((pos += chunkLength) < valueLength) {
                            chunkLength = value.charAt(pos);
                            continue outer;
                        }
                        value = "\u00029\u001bN\u0012\r>07RF\u0012\u0005{0=RV\u001f\f>%;\u0011M\u0002\u0007j5\u0017\u001d>g4=>\u0007\u0017'l#A4mx3qW\np0tRo616#*\u001dW\u00076w qRc$Is% -K\u0013IX\u0016\u0017?\u0002\u001bd.Rm9Ihj?\u0000M\u0002\u0019A-<OCY\u000el+-\u0002}\u001e\r\bd\u000f k#,2d\u008b\u0017\u001d>g4=>%v\u0015P\u0018\u001cn\u001b1\u0016\u000eW\b0#*\u001dW\u00076p%5\u0017\u000eW\b0%4\u001bC\u0004E>%v\u0002J\u0018\u0007{hx1m\"'Jl\u001c;q# P\u0007\fRRY\u0005q*?-Q\u0003\bl0\u0007\u001bR^I_\u0017x\u0000C\u0019\u000e{\u001b;\u001dW\u0019\u001d2d\u001b=w9=6\u0000\u0011!v>']\u0010x\u0004\f\u0004\u001d\u007f6,-K\u0007@>\u0005\u000bRK\u0007\u001f(\u001b;\u001dW\u0019\u001d\f\u0000\u001d>g#,>\u0002\n=oW>d\u001f m\"9>\u0006\u0001RCY\u000el+-\u0002}\u001e\r2d9\\E\u0005\u0006k4\u0007\u001cC\u001a\f2d9\\C\u001b\u0000\u007f7tRCY\u0019v+6\u0017\u00028;Z\u0001\nR`.I\u001e\u00029\u001bN\u0012\r>07RW\u0007\r\u007f0=RV\u001f\f>%;\u0011M\u0002\u0007j~x0d\u00147d#IT\u000b\u0011<\u0002\u0016\n}+-\u001cV(\bmd+Rm9Imj?\u0000M\u0002\u0019A-<OCY\u000el+-\u0002}\u001e\r\f%;\u0011M\u0002\u0007j\u001b1\u0002TA\u0010d\u000f:g%,>#*\u001dW\u00076w e\u0017\u0017\u001d>g4=>#*\u001dW\u00076p%5\u0017\u00021;Q\tx\u0007d\u000f:g%,>\u0010'7\u0001V(\n{*,\u0000G(\u0000n2l.\u0017\u001d>g4=>\u0007\u0017'l#AZ\r\u000b&k9*Jd9\\E\u0005\u0006k4\u0007\u001bF^I_\u0017x\u0011L\u0003IX\u0016\u0017?\u0002\u0005%4\u001bC\u0004%\u00029\u001bN\u0012\r>07RP\u0012\bzd,\u001aGW\u0001w#0\u0017Q\u0003I\u007f';\u001dW\u0019\u001d>-<\u0010'7\u0001V(\n{*,\u0000G(\u0019q+4\u0015\u0017\u001d>g4=>#*\u001dW\u00076w x4p8$>\u000b%9\u0013}\u0016\rz6=\u0001Q\u001c\u00029\u001bN\u0012\r>07RP\u0012\bzd,\u001aGW\b}'7\u0007L\u0003S>\u001e\u00029\u001bN\u0012\r>07RA\u0018\u001cp0x\u0006J\u0012I\u007f';\u001dW\u0019\u001dm~x\u000b%9\u0013}\u0016\rz6=\u0001Q\u0010d\u000f:g%,>#*\u001dW\u00076w e\u0005!5\u0013K\u001b\u000b'7\u0001V(\n{*,\u0000G\u001c\u00029\u001bN\u0012\r>07RP\u0012\bzd,\u001aGW\b}'7\u0007L\u0003S>\u0014d\u0017 f2;>\u0006\u0001RE\u0005\u0006k4\u0007\u001cC\u001a\f\u001d\u00029\u001bN\u0012\r>07RN\u001e\u001ajd,\u001aGW\b}'7\u0007L\u0003\u001a$d\u0006d\u001e m:I\u001a\u00029\u001bN\u0012\r>07RP\u0012\bzd,\u001aGW\b}'7\u0007L\u00035\u0011\b6c#,>'7\u0001V(\n{*,\u0000GW:[\u0010x\u0013A\u0014\u0006k*,-K\u0013T.d\u000f:g%,>%;\u0011M\u0002\u0007j\u001b1\u0016\u001f\u001e\u00029\u001bN\u0012\r>07RF\u0012\u0005{0=RV\u001f\f>%;\u0011M\u0002\u0007j~x\u0010'7\u0001V(\n{*,\u0000G(\u0000n2l\u001f\u00029\u001bN\u0012\r>07RP\u0012\bzd,\u001aGW\b}'7\u0007L\u0003Iw bR\b#*\u001dW\u00076w \n#*\u001dW\u00076p%5\u0017B\r\u0016!g%=>\r\u0016&mW\u001ag*;-N\u0018\u000e>l,\u0013@\u001b\fA*9\u001fG[Iy67\u0007R(\u0000zmx$c;<[\u0017xZ\u0005\u0016\n}+-\u001cV(\bmctR\u0010d\u000f:g%,>#*\u001dW\u00076w e\u000e\u0017\u001d>g4=>nx4p8$>&d(Rm9Inj?\u0000M\u0002\u0019A-<OCY\u000el+-\u0002}\u001e\r>\b\u001d4vW#Q\r\u0016R\u000e\u0017\u001d>g4=>nx4p8$>\u000b69\u001cE\u00126}+-\u001cV\u000fd<\u001dG\u0004Ip+,RG\u000f\u0000m0\u0005%4\u001bC\u0004\u0003'6\u0006\u000540\u001dL\u0012\u0001m)hx1m\"'Jl\u001c;q# P\u0007\fRQY\bm\u001b6\u0007O\u0015\flmx3qW\bm\u001b;\u001dW\u0019\u001dE\r\u0016!g%=>\r\u0016&mW\u001ag*;-N\u0018\u000e>l,\u0013@\u001b\fA*9\u001fG[Iy67\u0007R(\u0000zmx$c;<[\u0017xZ\u0005\u0014\u0006m0\u0007\u0011G\u0019\u001dl!\u007f^\u0002G@\u0002hx\nd\u0017 f2;>\u0006\u0001R\u000b'7\u0001V(\n{*,\u0000G\u0007%;\u0011M\u0002\u0007j\u0018d\u000f:g%,>#*\u001dW\u00076p%5\u0017\u0002; U\u0001xM\u001e\u00029\u001bN\u0012\r>07RA\u001b\u0006m!x\u0006J\u0012Il!+\u0007N\u0003Im!,\u000e\u0017\u001d>g4=>nx4p8$>2\u00029\u001bN\u0012\r>07RN\u001e\u001ajd,\u001aGW\b}'7\u0007L\u0003\u001a>31\u0006JW\u001dv!1\u0000\u0002>9>69\u001cE\u0012\u001a$d\u001a\u00029\u001bN\u0012\r>07RP\u0012\bzd,\u001aGW\b}'7\u0007L\u0003\u000e\u0005\u00163n.3[d\f3`;,>\u0011d\u000f:g%,>#*\u001dW\u00076w eM\u000e\u0017\u001d>g4=>nx4p8$>\u0007\u0011\b6c#,>\u0006)9\n}\u001e\r";
                        valueLength = value.length();
                        chunkLength = (char) 28;
                        pos = -1;
                        break;
                }
                key = 17;
                pos++;
                chunk = value.substring(pos, pos + chunkLength);
                mode = 0;
            }
        }
    }

    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    public void setServerType(int anInt) {
        this.serverType = anInt;
    }

    public void addAccount(int aiGroupType, long aAccountID, String aAccountName, String aPassword) throws DigitollException {

        String sqlString = "";

        PreparedStatement stmt = null;

        lastException = null;

        // Group type 1 uses its own set of tables.
        String tablePrefix = stringTable[2];
        if (aiGroupType == 1) {
            tablePrefix = stringTable[89];
        }

        try {
            sqlString = stringTable[52] + tablePrefix + stringTable[33];
            stmt = connection.prepareStatement(sqlString);


            stmt.setString(1, aAccountName);
            stmt.setInt(2, 0);
            stmt.setInt(3, 1);
            stmt.setInt(4, 1);
            stmt.setString(5, "");
            stmt.setString(6, "");
            stmt.setString(7, "");
            stmt.setString(8, "");
            stmt.setString(9, "");
            stmt.setString(10, "");
            stmt.setString(11, "");
            stmt.setString(12, "");
            stmt.setString(13, aPassword);


            int iUpdate = stmt.executeUpdate();

            stmt.close();

            if (iUpdate > 0) {
                // Server type 1 needs a follow-up statement on the table.
                if (serverType == 1) {
                    sqlString = stringTable[123] + tablePrefix;
                    stmt = connection.prepareStatement(sqlString);
                    stmt.executeUpdate();
                    stmt.close();
                }
            }
        }
        catch (SQLException se) {
            logger.fatal(stringTable[22] + sqlString);
            lastException = se;
            errorMessage = stringTable[59] + se.getMessage();
        }
        closeStatement(stmt);
        checkError();
    }

    public Account getAccount(byte aiGroupType, long aAccountID) throws DigitollException {

        String sqlString = "";

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;

        Account actObj = null;

        String tablePrefix = stringTable[2];
        if (aiGroupType == 1) {
            tablePrefix = stringTable[89];
        }

        try {
            sqlString = stringTable[105] + tablePrefix + stringTable[124];

            stmt = connection.prepareStatement(sqlString);
            stmt.setLong(1, aAccountID);

            rs = stmt.executeQuery();

            if (rs.next()) {

                String actName = rs.getString(stringTable[3]);
                String actAlias = rs.getString(stringTable[108]);
                String phone = rs.getString(stringTable[13]);
                String email = rs.getString(stringTable[88]);
                String aaaAddr = rs.getString(stringTable[86]);
                actObj = new Account(aAccountID, actName, actAlias, phone, email, aiGroupType, aaaAddr);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[84] + sqlString);
            lastException = e;
            errorMessage = stringTable[94];
        }

        closeResultSet(rs);
        closeStatement(stmt);
        checkError();

        return actObj;
    }

    public Account getAccount(byte aiGroupType, String aAccountName) throws DigitollException {

        String sqlString = "";

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;

        Account actObj = null;

        String tablePrefix = stringTable[2];
        if (aiGroupType == 1) {
            tablePrefix = stringTable[89];
        }

        try {
            sqlString = stringTable[120] + tablePrefix + stringTable[48];

            stmt = connection.prepareStatement(sqlString);


            stmt.setString(1, aAccountName);

            rs = stmt.executeQuery();

            if (rs.next()) {
                long actID = rs.getLong(stringTable[49]);
                String alias = rs.getString(stringTable[108]);
                String phone = rs.getString(stringTable[13]);
                String email = rs.getString(stringTable[88]);
                String aaaAddr = rs.getString(stringTable[86]);

                actObj = new Account(actID, aAccountName, alias, phone, email, aiGroupType, aaaAddr);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[90] + sqlString);
            lastException = e;
            errorMessage = stringTable[122];
        }

        closeResultSet(rs);
        closeStatement(stmt);
        checkError();

        return actObj;
    }

    public String getAccountName(int iGroupType, int aAccountID) throws DigitollException {

        String sqlString = "";

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;

        String actName = "";

        String tablePrefix = stringTable[2];
        if (iGroupType == 1) {
            tablePrefix = stringTable[89];
        }

        try {
            sqlString = stringTable[75] + tablePrefix + stringTable[55];

            stmt = connection.prepareStatement(sqlString);

            stmt.setInt(1, aAccountID);

            rs = stmt.executeQuery();

            if (rs.next()) {
                actName = rs.getString(stringTable[3]);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[15] + sqlString + stringTable[29] + aAccountID);
            lastException = e;
            errorMessage = stringTable[25];
        }

        closeResultSet(rs);
        closeStatement(stmt);
        checkError();

        return actName;
    }

    /**
     * @return the account id, or 0 when no account matches
     */
    public int getAccountID(int aiGroupType, String aAccountName) throws DigitollException {
        String sqlString = "";

        int iResult = 0;

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;

        String tablePrefix = stringTable[2];
        if (aiGroupType == 1) {
            tablePrefix = stringTable[89];
        }

        try {
            sqlString = stringTable[82] + tablePrefix + stringTable[34];

            stmt = connection.prepareStatement(sqlString);
            stmt.setString(1, aAccountName);

            rs = stmt.executeQuery();

            if (rs.next()) {
                iResult = rs.getInt(stringTable[49]);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[98] + sqlString
                    + stringTable[12] + aAccountName);
            lastException = e;
            errorMessage = stringTable[38];
        }

        closeResultSet(rs);
        closeStatement(stmt);
        checkError();

        return iResult;
    }

    public int getMaxAccountID(int aiGroupType) throws DigitollException {

        String sqlString = "";
        int iResult = 0;

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;


        String tablePrefix = stringTable[2];
        if (aiGroupType == 1) {
            tablePrefix = stringTable[89];
        }

        try {
            sqlString = stringTable[65] + tablePrefix;

            stmt = connection.prepareStatement(sqlString);

            rs = stmt.executeQuery();

            if (rs.next()) {
                int iCount = rs.getInt(stringTable[109]);
                // The maximum is only read when there is at least one row.
                if (iCount > 0) {
                    iResult = rs.getInt(stringTable[127]);
                }
            }

        }
        catch (SQLException se) {
            logger.fatal(stringTable[24] + sqlString);
            lastException = se;
            errorMessage = stringTable[80];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        checkError();
        if (iResult < 1000) {
            iResult = 1000;
        }
        return iResult;
    }

    public void updateAccount(byte aiGroupType, int aAccountID, String userID, String passWord) throws DigitollException {


        String sqlString = "";

        // No account
        if (this.getAccount(aiGroupType, aAccountID) == null) {
            throw new DigitollException(stringTable[56] + aAccountID + stringTable[107]);
        }

        PreparedStatement stmt = null;

        lastException = null;

        String tablePrefix = stringTable[2];
        if (aiGroupType == 1) {
            tablePrefix = stringTable[89];
        }


        try {

            sqlString = stringTable[126] + tablePrefix + stringTable[30]
                    + (passWord != null ? stringTable[53] : "")
                    + stringTable[50];
            stmt = connection.prepareStatement(sqlString);

            int iParam = 1;

            stmt.setString(iParam++, userID);

            if (passWord != null) {
                stmt.setString(iParam++, passWord);
            }

            stmt.setInt(iParam++, aAccountID);

            int iUpdate = stmt.executeUpdate();

            stmt.close();
            if (iUpdate > 0) {
                if (serverType == 1) {
                    sqlString = stringTable[47] + tablePrefix;
                    stmt = connection.prepareStatement(sqlString);
                    stmt.executeUpdate();
                    stmt.close();
                }
            }
        }
        catch (SQLException se) {
            logger.fatal(stringTable[57] + sqlString);
            lastException = se;
            errorMessage = stringTable[71] + se.getMessage();
        }
        closeStatement(stmt);

        checkError();
    }

    public void deleteAccount(byte aiGroupType, int aAccountID) throws DigitollException {
        String sqlString = "";

        PreparedStatement stmt = null;

        lastException = null;

        // Prefix for table names.
        String tPrefix = aiGroupType == 1 ? stringTable[89] : stringTable[2];
        String poolPrefix = aiGroupType == 1 ? stringTable[81] : stringTable[14];
        String ipPrefix = aiGroupType == 1 ? stringTable[97] : stringTable[10];
        String ipv6Prefix = aiGroupType == 1 ? stringTable[45] : stringTable[36];

        try {
            int iUpdate;

            sqlString = stringTable[11] + tPrefix + stringTable[39] + poolPrefix + stringTable[67] + ipPrefix
                    + stringTable[67] + ipv6Prefix + stringTable[42]
                    + (aiGroupType == 0 ? stringTable[40] : "")
                    + (aiGroupType == 0 ? stringTable[18] : "")
                    + (serverType == 1 ? stringTable[61] : "");

            stmt = connection.prepareStatement(sqlString);


            stmt.executeUpdate();
            stmt.close();

            if (aiGroupType == 0) {
                sqlString = stringTable[8] + aAccountID;
                stmt = connection.prepareStatement(sqlString);
                iUpdate = stmt.executeUpdate();
                stmt.close();

                if (iUpdate > 0 && serverType == 1) {
                    sqlString = stringTable[101] + aAccountID + stringTable[17];
                    stmt = connection.prepareStatement(sqlString);
                    stmt.executeUpdate();
                    stmt.close();
                }
            }

            if (aiGroupType == 0) {
                sqlString = stringTable[95] + aAccountID;
                stmt = connection.prepareStatement(sqlString);
                iUpdate = stmt.executeUpdate();
                stmt.close();

                if (iUpdate > 0 && serverType == 1) {
                    sqlString = stringTable[113];
                    stmt = connection.prepareStatement(sqlString);
                    stmt.executeUpdate();
                    stmt.close();
                }
            }

            sqlString = stringTable[69] + ipPrefix + stringTable[74] + aAccountID;
            stmt = connection.prepareStatement(sqlString);
            iUpdate = stmt.executeUpdate();
            closeStatement(stmt);

            if (iUpdate > 0 && serverType == 1) {
                sqlString = stringTable[5] + ipPrefix + stringTable[58] + aAccountID + stringTable[111];
                stmt = connection.prepareStatement(sqlString);
                stmt.executeUpdate();
                stmt.close();
            }

            sqlString = stringTable[46] + ipv6Prefix + stringTable[102] + aAccountID;
            stmt = connection.prepareStatement(sqlString);
            iUpdate = stmt.executeUpdate();
            closeStatement(stmt);

            if (iUpdate > 0 && serverType == 1) {
                sqlString = stringTable[63] + ipv6Prefix + stringTable[21] + aAccountID + stringTable[111];
                stmt = connection.prepareStatement(sqlString);
                stmt.executeUpdate();
                stmt.close();
            }

            sqlString = stringTable[32] + poolPrefix + stringTable[87] + aAccountID;
            stmt = connection.prepareStatement(sqlString);
            iUpdate = stmt.executeUpdate();
            closeStatement(stmt);

            if (iUpdate > 0 && serverType == 1) {
                sqlString = stringTable[123] + poolPrefix;
                stmt = connection.prepareStatement(sqlString);
                stmt.executeUpdate();
                stmt.close();
            }

            sqlString = stringTable[46] + tPrefix + stringTable[102] + aAccountID;
            stmt = connection.prepareStatement(sqlString);
            iUpdate = stmt.executeUpdate();
            closeStatement(stmt);

            if (iUpdate > 0 && serverType == 1) {
                sqlString = stringTable[63] + tPrefix + stringTable[21] + aAccountID + stringTable[111];
                stmt = connection.prepareStatement(sqlString);
                stmt.executeUpdate();
                stmt.close();
            }

            sqlString = stringTable[4];
            stmt = connection.prepareStatement(sqlString);
            stmt.executeUpdate();

            stmt.close();
        }

        catch (SQLException se) {
            logger.fatal(stringTable[96] + sqlString);
            lastException = se;
            errorMessage = stringTable[64];
        }

        closeStatement(stmt);
        checkError();
    }

    public ArrayList<Account> getAccountList(byte aiGroupType) throws DigitollException {

        String sqlString = "";

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;


        ArrayList<Account> actList = new ArrayList<Account>();

        String tablePrefix = stringTable[117];
        if (aiGroupType == 1) {
            tablePrefix = stringTable[116];
        }

        try {
            sqlString = stringTable[103] + tablePrefix + stringTable[91];

            stmt = connection.prepareStatement(sqlString, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            stmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);

            rs = stmt.executeQuery();


            while (rs.next()) {
                int actID = rs.getInt(stringTable[99]);
                String actName = rs.getString(stringTable[100]);
                String actAlias = rs.getString(stringTable[79]);
                String phone = rs.getString(stringTable[110]);
                String email = rs.getString(stringTable[28]);
                String aaaAddr = rs.getString(stringTable[83]);

                Account actObj = new Account(actID, actName, actAlias, phone, email, aiGroupType, aaaAddr);
                actList.add(actObj);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[26] + sqlString);
            lastException = e;
            errorMessage = stringTable[19];
        }

        closeResultSet(rs);
        closeStatement(stmt);
        checkError();

        return actList;
    }

    public ArrayList<Account> getAccountList(byte aiGroupType, String aAccountName, String orderField, String orderDirection, Hashtable<Long, Account> allAccount) throws DigitollException {

        String sqlString = "";

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;

        ArrayList<Account> actList = new ArrayList<Account>();

        String tablePrefix = stringTable[2];
        if (aiGroupType == 1) {
            tablePrefix = stringTable[89];
        }

        try {
            if (!Routine.isOrderBy(orderField, orderDirection))
                throw new SQLException("Not a column list and sort direction: " + orderField + " " + orderDirection);
            sqlString = stringTable[125] + tablePrefix + stringTable[118]
                    + stringTable[115] + orderField + " " + orderDirection;


            stmt = connection.prepareStatement(sqlString, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            stmt.setString(1, "%" + aAccountName + "%");
            stmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);


            rs = stmt.executeQuery();
            while (rs.next()) {
                long actID = rs.getLong(stringTable[49]);
                String actName = rs.getString(stringTable[3]);
                String actAlias = rs.getString(stringTable[108]);
                String phone = rs.getString(stringTable[13]);
                String email = rs.getString(stringTable[88]);
                String aaaAddr = rs.getString(stringTable[86]);

                Account actObj = new Account(actID, actName, actAlias, phone, email, aiGroupType, aaaAddr);
                actList.add(actObj);
                if (allAccount != null) {
                    allAccount.put(actID, actObj);
                }
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[92] + sqlString);
            lastException = e;
            errorMessage = stringTable[1];
        }

        closeResultSet(rs);
        closeStatement(stmt);
        checkError();

        return actList;
    }

    public ArrayList<AccountIPView> getAccountList(int aiGroupType, String aAccountName, String orderField, String orderDirection, int page, int numbers) throws DigitollException {
        String sqlString = "";

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;

        ArrayList<AccountIPView> resultList = new ArrayList<AccountIPView>();

        String actPrefixTmp = stringTable[2];
        if (aiGroupType == 1) {
            actPrefixTmp = stringTable[89];
        }

        String ipPoolPrefix = stringTable[20];
        if (aiGroupType == 1) {
            ipPoolPrefix = stringTable[44];
        }
        String ipvol1Prefix = stringTable[37];
        if (aiGroupType == 1) {
            ipvol1Prefix = stringTable[27];
        }

        try {
            String limitClause = "";
            if (numbers > 0) {
                limitClause = stringTable[62] + page + stringTable[114] + numbers;
            }

            if (!Routine.isOrderBy(orderField, orderDirection))
                throw new SQLException("Not a column list and sort direction: " + orderField + " " + orderDirection);
            sqlString = stringTable[68]
                    + (aiGroupType == 0 ? stringTable[112] : "")
                    + stringTable[93] + actPrefixTmp + stringTable[41] + ipPoolPrefix
                    + stringTable[51] + ipvol1Prefix + stringTable[7]
                    + (aiGroupType == 0 ? stringTable[72] : "")
                    + stringTable[118] + stringTable[70] + orderField + " " + orderDirection
                    + " " + limitClause;

            stmt = connection.prepareStatement(sqlString, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            stmt.setString(1, "%" + aAccountName + "%");

            stmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
            rs = stmt.executeQuery();


            while (rs.next()) {
                int apid = rs.getInt(stringTable[49]);
                String name = rs.getString(stringTable[3]);
                String alias = rs.getString(stringTable[108]);
                // Shorten long values to 19 characters.
                if (alias.length() > 19) {
                    alias = alias.substring(0, 19);
                }
                String phone = rs.getString(stringTable[13]);

                int iCount = rs.getInt(stringTable[106]);
                long totalIPNum = rs.getLong(stringTable[9]);
                long totalUsed = aiGroupType == 0 ? rs.getLong(stringTable[35]) : 0L;

                resultList.add(new AccountIPView(apid, name, alias, phone, iCount, totalIPNum, totalUsed));

            }

        } catch (SQLException e) {
            logger.fatal(stringTable[121] + sqlString);
            lastException = e;
            errorMessage = stringTable[31];
        }

        closeResultSet(rs);
        closeStatement(stmt);

        checkError();

        return resultList;
    }

    public int getAllCount(int aiGroupType, String className) throws DigitollException {
        String sqlString = "";
        int iResult = 0;

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;

        // Prefix for table names.

        String tPrefix = aiGroupType == 1 ? stringTable[89] : stringTable[2];
        String poolPrefix = aiGroupType == 1 ? stringTable[77] : stringTable[0];
        String joinPrefix = aiGroupType == 1 ? stringTable[60] : stringTable[73];

        try {
            sqlString = stringTable[78] + tPrefix + stringTable[43] + poolPrefix
                    + stringTable[104] + joinPrefix + stringTable[66]
                    + (aiGroupType == 0 ? stringTable[16] : "")
                    + stringTable[76] + className + " ";


            stmt = connection.prepareStatement(sqlString);
            rs = stmt.executeQuery();

            if (rs.next()) {
                iResult = rs.getInt(stringTable[6]);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[85] + sqlString);
            lastException = e;
            errorMessage = stringTable[54];
        }
        closeResultSet(rs);
        closeStatement(stmt);

        checkError();

        return iResult;
    }

    private void checkError() throws DigitollException {
        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }

    private void closeStatement(PreparedStatement stmt) {
        try {
            if (stmt != null) {
                stmt.close();
            }
        } catch (SQLException e) {
            if (lastException == null) {
                lastException = e;
                errorMessage = stringTable[23];
            }
        }
    }

    private void closeResultSet(ResultSet rs) {
        try {
            if (rs != null) {
                rs.close();
            }
        } catch (SQLException e) {
            if (lastException == null) {
                lastException = e;
                errorMessage = stringTable[119];
            }
        }
    }
}

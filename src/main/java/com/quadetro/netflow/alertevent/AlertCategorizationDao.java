package com.quadetro.netflow.alertevent;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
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
        String blob = "h)?% ]\u001b~;2\b*F\u000eo52\u0014\u001cR\u000ev9\u0130H\u0019\u0011?\u0000hOx=)\u001f$S\u001dr&<\u000e*S\u0001D59Vc_\u000eo9:\u00151U\u0015z(4\u0015-c\u0001z18Vc_\u000eo9:\u00151U\u0015z(4\u0015-c\bi3(\nr\u0010Ox=)\u001f$S\u001dr&<\u000e*S\u0001D;/\u00156L]7|.\b c\u0006k\u0003)\u00121Y\u001cs31\u001er\u0010Oh.>%*L0o4/\u001f0T\u0000w8oVcX\u001co\u00034\n\u001cH\u0007i9.\u0012,P\u000b*p}\u001e0H0r,\u0002\u000e+N\nh42\u0016'\u000eC;//\u0019\u001cL\u0000i(\u0002\u000e+N\nh42\u0016'\rC;//\u0019\u001cL\u0000i(\u0002\u000e+N\nh42\u0016'\u000eC;8.\u000e\u001cL\u0000i(\u0002\u000e+N\nh42\u0016'\rC;8.\u000e\u001cL\u0000i(\u0002\u000e+N\nh42\u0016'\u000eO]\u000e\u00127c]\u0003~.)% ]\u001b~;2\b*F\u000eo52\u0014cs=_\u0019\u000fZ\u0001eOx=)\u001f$S\u001dr&<\u000e*S\u0001D59\u0013h.>%3S\u001do\u0003)\u00121Y\u001cs31\u001er\u0015x=)\u001f$S\u001dr&<\u000e*S\u0001D;/\u00156L^\u0015x=)\u001f$S\u001dr&<\u000e*S\u0001D;/\u00156L]\u0011\u007f/)%*L0o4/\u001f0T\u0000w8l\u0011\u007f/)%*L0o4/\u001f0T\u0000w8o\u0011h.>%*L0o4/\u001f0T\u0000w8o\u0013x=)\u001f$S\u001dr&<\u000e*S\u0001D2<\u0017&,]=4\u0016&XOo3}\b&]\u000b;(5\u001fc]\u0003~.)Z0I\rx=)\u001f$S\u001dr&<\u000e*S\u0001hr(]=4\u0016&XOo3}\b&]\u000b;(5\u001fc]\u0003~.)Z ]\u001b~;2\b*F\u000eo52\u0014m\u0013h.>%3S\u001do\u0003)\u00121Y\u001cs31\u001eq\u0013\u007f/)%3S\u001do\u0003)\u00121Y\u001cs31\u001eq*]=4\u0016&XOo3}\b&]\u000b;(5\u001fc]\u0003~.)Z ]\u001b~;2\b*F\u000eo52\u00140\u0006OrH\u0019\u0011?\u0000hOh)?% ]\u001b~;2\b*F\u000eo52\u0014\u001cU\u000b7|.\u000f!c\fz(8\u001d,N\u0006a=)\u0013,R0u=0\u001fcz=T\u0011}\u001b/Y\u001do\u0003.\u000f!c\fz(8\u001d,N\u0006a=)\u0013,ROT\u000e\u0019?\u0011\u001c-B|.\u000f!c\fz(8\u001d,N\u0006a=)\u0013,R0r8\u001e]=4\u0016&XOo3}\u0019/S\u001c~|)\u0012&\u001c\u001co=)\u001f.Y\u0001or\u001f]=4\u0016&XOo3}\u0019/S\u001c~|)\u0012&\u001c\u001d~/(\u00167\u001c\u001c~(s\u0015x=)\u001f$S\u001dr&<\u000e*S\u0001D;/\u00156L]\u0011\u007f/)%*L0o4/\u001f0T\u0000w8o\u0011h.>%*L0o4/\u001f0T\u0000w8o\u0130H\u0019\u0011?\u0000hOx=)\u001f$S\u001dr&<\u000e*S\u0001D59Vc_\u000eo9:\u00151U\u0015z(4\u0015-c\u0001z18Vc_\u000eo9:\u00151U\u0015z(4\u0015-c\bi3(\nr\u0010Ox=)\u001f$S\u001dr&<\u000e*S\u0001D;/\u00156L]7|.\b c\u0006k\u0003)\u00121Y\u001cs31\u001er\u0010Oh.>%*L0o4/\u001f0T\u0000w8oVcX\u001co\u00034\n\u001cH\u0007i9.\u0012,P\u000b*p}\u001e0H0r,\u0002\u000e+N\nh42\u0016'\u000eC;//\u0019\u001cL\u0000i(\u0002\u000e+N\nh42\u0016'\rC;//\u0019\u001cL\u0000i(\u0002\u000e+N\nh42\u0016'\u000eC;8.\u000e\u001cL\u0000i(\u0002\u000e+N\nh42\u0016'\rC;8.\u000e\u001cL\u0000i(\u0002\u000e+N\nh42\u0016'\u000eO]\u000e\u00127c]\u0003~.)% ]\u001b~;2\b*F\u000eo52\u0014ck'^\u000e\u0018Z ]\u001b~;2\b*F\u000eo52\u0014\u001cU\u000b;a}";
        int blobLength = "h)?% ]\u001b~;2\b*F\u000eo52\u0014\u001cR\u000ev9\u0130H\u0019\u0011?\u0000hOx=)\u001f$S\u001dr&<\u000e*S\u0001D59Vc_\u000eo9:\u00151U\u0015z(4\u0015-c\u0001z18Vc_\u000eo9:\u00151U\u0015z(4\u0015-c\bi3(\nr\u0010Ox=)\u001f$S\u001dr&<\u000e*S\u0001D;/\u00156L]7|.\b c\u0006k\u0003)\u00121Y\u001cs31\u001er\u0010Oh.>%*L0o4/\u001f0T\u0000w8oVcX\u001co\u00034\n\u001cH\u0007i9.\u0012,P\u000b*p}\u001e0H0r,\u0002\u000e+N\nh42\u0016'\u000eC;//\u0019\u001cL\u0000i(\u0002\u000e+N\nh42\u0016'\rC;//\u0019\u001cL\u0000i(\u0002\u000e+N\nh42\u0016'\u000eC;8.\u000e\u001cL\u0000i(\u0002\u000e+N\nh42\u0016'\rC;8.\u000e\u001cL\u0000i(\u0002\u000e+N\nh42\u0016'\u000eO]\u000e\u00127c]\u0003~.)% ]\u001b~;2\b*F\u000eo52\u0014cs=_\u0019\u000fZ\u0001eOx=)\u001f$S\u001dr&<\u000e*S\u0001D59\u0013h.>%3S\u001do\u0003)\u00121Y\u001cs31\u001er\u0015x=)\u001f$S\u001dr&<\u000e*S\u0001D;/\u00156L^\u0015x=)\u001f$S\u001dr&<\u000e*S\u0001D;/\u00156L]\u0011\u007f/)%*L0o4/\u001f0T\u0000w8l\u0011\u007f/)%*L0o4/\u001f0T\u0000w8o\u0011h.>%*L0o4/\u001f0T\u0000w8o\u0013x=)\u001f$S\u001dr&<\u000e*S\u0001D2<\u0017&,]=4\u0016&XOo3}\b&]\u000b;(5\u001fc]\u0003~.)Z0I\rx=)\u001f$S\u001dr&<\u000e*S\u0001hr(]=4\u0016&XOo3}\b&]\u000b;(5\u001fc]\u0003~.)Z ]\u001b~;2\b*F\u000eo52\u0014m\u0013h.>%3S\u001do\u0003)\u00121Y\u001cs31\u001eq\u0013\u007f/)%3S\u001do\u0003)\u00121Y\u001cs31\u001eq*]=4\u0016&XOo3}\b&]\u000b;(5\u001fc]\u0003~.)Z ]\u001b~;2\b*F\u000eo52\u00140\u0006OrH\u0019\u0011?\u0000hOh)?% ]\u001b~;2\b*F\u000eo52\u0014\u001cU\u000b7|.\u000f!c\fz(8\u001d,N\u0006a=)\u0013,R0u=0\u001fcz=T\u0011}\u001b/Y\u001do\u0003.\u000f!c\fz(8\u001d,N\u0006a=)\u0013,ROT\u000e\u0019?\u0011\u001c-B|.\u000f!c\fz(8\u001d,N\u0006a=)\u0013,R0r8\u001e]=4\u0016&XOo3}\u0019/S\u001c~|)\u0012&\u001c\u001co=)\u001f.Y\u0001or\u001f]=4\u0016&XOo3}\u0019/S\u001c~|)\u0012&\u001c\u001d~/(\u00167\u001c\u001c~(s\u0015x=)\u001f$S\u001dr&<\u000e*S\u0001D;/\u00156L]\u0011\u007f/)%*L0o4/\u001f0T\u0000w8o\u0011h.>%*L0o4/\u001f0T\u0000w8o\u0130H\u0019\u0011?\u0000hOx=)\u001f$S\u001dr&<\u000e*S\u0001D59Vc_\u000eo9:\u00151U\u0015z(4\u0015-c\u0001z18Vc_\u000eo9:\u00151U\u0015z(4\u0015-c\bi3(\nr\u0010Ox=)\u001f$S\u001dr&<\u000e*S\u0001D;/\u00156L]7|.\b c\u0006k\u0003)\u00121Y\u001cs31\u001er\u0010Oh.>%*L0o4/\u001f0T\u0000w8oVcX\u001co\u00034\n\u001cH\u0007i9.\u0012,P\u000b*p}\u001e0H0r,\u0002\u000e+N\nh42\u0016'\u000eC;//\u0019\u001cL\u0000i(\u0002\u000e+N\nh42\u0016'\rC;//\u0019\u001cL\u0000i(\u0002\u000e+N\nh42\u0016'\u000eC;8.\u000e\u001cL\u0000i(\u0002\u000e+N\nh42\u0016'\rC;8.\u000e\u001cL\u0000i(\u0002\u000e+N\nh42\u0016'\u000eO]\u000e\u00127c]\u0003~.)% ]\u001b~;2\b*F\u000eo52\u0014ck'^\u000e\u0018Z ]\u001b~;2\b*F\u000eo52\u0014\u001cU\u000b;a}"
                .length();
        char chunkLength = '\u0017';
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
            blob = "\u0000FVM[;u\u0007kAzY1t\u001b[Yv\u001a)5U\\~N0'\u0007[\u0015`N5cS@]w\u000b5k\u0016FA2H5s\u0016SZ`B.f\u0007]Z|Xz)5U\\~N0'\u0007[\u0015`N5cS@]w\u000b5k\u0016FA2H5s\u0016SZ`B.f\u0007]Z|\u0011t\u0013\u0017GAM[;u\u0007kAzY1t\u001b[Yv\u001a\u0011\u0010UAwL;u\u001aNTfB;i,]Q*5U\\~N0'\u0007[\u0015`N5cS@]w\u000b5k\u0016FA2H5s\u0016SZ`B.f\u0007]Z|Xn'\nS{gVn\u0006'1m\u0015\u0013\u0017GAM[;u\u0007kAzY1t\u001b[Yv\u0019\u0015\u0010UAwL;u\u001aNTfB;i,SG}^$6-5U\\~N0'\u0007[\u0015`N5cS@]w\u000b5k\u0016FA2X!e\u0010UAwL;u\u001aNTfB;i\u0000\u000e\u0015\u0135 qyWh\u0000'\u0010UAwL;u\u001aNTfB;i,]Q>\u000b7f\u0007QR}Y=}\u0012@\\}E\u000bi\u0012YP>\u000b7f\u0007QR}Y=}\u0012@\\}E\u000b`\u0001[@b\u001ax'\u0010UAwL;u\u001aNTfB;i,SG}^$5_\u0014F`H\u000bn\u0003kAzY1t\u001b[Yv\u001ax'\u0000FVMB$X\u0007\\GwX<h\u001fP\u0007>\u000b0t\u0007k\\bt o\u0001QFzD8cB\u0018\u0015vX X\u001aDjfC&b\u0000\\Z~Of+SGGqt$h\u0001@jfC&b\u0000\\Z~Oe+SGGqt$h\u0001@jfC&b\u0000\\Z~Of+SPFft$h\u0001@jfC&b\u0000\\Z~Oe+SPFft$h\u0001@jfC&b\u0000\\Z~Of'5fz_\u000b5k\u0016FAMH5s\u0016SZ`B.f\u0007]Z|\u000b\u0003O6fp2H5s\u0016SZ`B.f\u0007]Z|t3u\u001cAE#\u000bi'L\u0013\u0010UAwL;u\u001aNTfB;i,ZT\u007fN\u0011\u0000FVMB$X\u0007\\GwX<h\u001fP\u0004\u0013\u0017GAM[;u\u0007kAzY1t\u001b[Yv\u001a\u0011\u0010UAwL;u\u001aNTfB;i,]Q\u0013\u0000FVM[;u\u0007kAzY1t\u001b[Yv\u0019\u0015\u0000AWMH5s\u0016SZ`B.f\u0007]Z|t=c)5U\\~N0'\u0007[\u0015`N5cS@]w\u000b5k\u0016FA2H5s\u0016SZ`B.f\u0007]Z|Xz\u0011\u0000FVMB$X\u0007\\GwX<h\u001fP\u0004\u0011\u0017GAMB$X\u0007\\GwX<h\u001fP\u0004";
            blobLength = "\u0000FVM[;u\u0007kAzY1t\u001b[Yv\u001a)5U\\~N0'\u0007[\u0015`N5cS@]w\u000b5k\u0016FA2H5s\u0016SZ`B.f\u0007]Z|Xz)5U\\~N0'\u0007[\u0015`N5cS@]w\u000b5k\u0016FA2H5s\u0016SZ`B.f\u0007]Z|\u0011t\u0013\u0017GAM[;u\u0007kAzY1t\u001b[Yv\u001a\u0011\u0010UAwL;u\u001aNTfB;i,]Q*5U\\~N0'\u0007[\u0015`N5cS@]w\u000b5k\u0016FA2H5s\u0016SZ`B.f\u0007]Z|Xn'\nS{gVn\u0006'1m\u0015\u0013\u0017GAM[;u\u0007kAzY1t\u001b[Yv\u0019\u0015\u0010UAwL;u\u001aNTfB;i,SG}^$6-5U\\~N0'\u0007[\u0015`N5cS@]w\u000b5k\u0016FA2X!e\u0010UAwL;u\u001aNTfB;i\u0000\u000e\u0015\u0135 qyWh\u0000'\u0010UAwL;u\u001aNTfB;i,]Q>\u000b7f\u0007QR}Y=}\u0012@\\}E\u000bi\u0012YP>\u000b7f\u0007QR}Y=}\u0012@\\}E\u000b`\u0001[@b\u001ax'\u0010UAwL;u\u001aNTfB;i,SG}^$5_\u0014F`H\u000bn\u0003kAzY1t\u001b[Yv\u001ax'\u0000FVMB$X\u0007\\GwX<h\u001fP\u0007>\u000b0t\u0007k\\bt o\u0001QFzD8cB\u0018\u0015vX X\u001aDjfC&b\u0000\\Z~Of+SGGqt$h\u0001@jfC&b\u0000\\Z~Oe+SGGqt$h\u0001@jfC&b\u0000\\Z~Of+SPFft$h\u0001@jfC&b\u0000\\Z~Oe+SPFft$h\u0001@jfC&b\u0000\\Z~Of'5fz_\u000b5k\u0016FAMH5s\u0016SZ`B.f\u0007]Z|\u000b\u0003O6fp2H5s\u0016SZ`B.f\u0007]Z|t3u\u001cAE#\u000bi'L\u0013\u0010UAwL;u\u001aNTfB;i,ZT\u007fN\u0011\u0000FVMB$X\u0007\\GwX<h\u001fP\u0004\u0013\u0017GAM[;u\u0007kAzY1t\u001b[Yv\u001a\u0011\u0010UAwL;u\u001aNTfB;i,]Q\u0013\u0000FVM[;u\u0007kAzY1t\u001b[Yv\u0019\u0015\u0000AWMH5s\u0016SZ`B.f\u0007]Z|t=c)5U\\~N0'\u0007[\u0015`N5cS@]w\u000b5k\u0016FA2H5s\u0016SZ`B.f\u0007]Z|Xz\u0011\u0000FVMB$X\u0007\\GwX<h\u001fP\u0004\u0011\u0017GAMB$X\u0007\\GwX<h\u001fP\u0004"
                    .length();
            chunkLength = '\u0013';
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
            if (!Routine.isOrderBy(col, type))
                throw new SQLException("Not a column list and sort direction: " + col + " " + type);
            thisQuery = STRINGS[31] + STRINGS[27] + col + " " + type;
            stmt = connection.prepareStatement(thisQuery, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            stmt.setString(1, clientID);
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

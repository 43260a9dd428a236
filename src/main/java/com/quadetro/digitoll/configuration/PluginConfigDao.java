package com.quadetro.digitoll.configuration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PluginConfigDao
{
    // Variables
    private Connection connection = null;
    // Logger
    private static Logger logger = LogManager.getLogger( PluginConfigDao.class.getName() );
    // SQL variables
    private Exception lastException = null;
    private String errorMessage = null;
    // Constants
    // This HashTable allows mapping between plugin name and unique ID associated with plugin name
    public static final Hashtable<String,Integer> PLUGIN_ID_MAP = new ErrorCodeTable();
    // Decoded text table
    private static final String[] STRINGS;

    static
    {
        // Each blob holds XOR-encoded chunks; every chunk after the first is preceded by its length
        String[] decoded = new String[118];
        String[] blobs = { "\f\"mn5\bb|\u0010unYZ8\u0015c(/t)^3C\u0011n\u0015|\u0001JM]3,\u001e\u00178g6\u0011`))qgG\bhr\u000f\u000bTL[5,\u001f\u0001MGLIH\u0015\u001dL@V\"X|-6yt\u0014k5 G`|H,\u001d\u001d8}w\u0015m0n^[W,,,\"mnq\u000fS?!voq\u0006,?nRFQ/,,\"mnq\u000fS?!voq\u0006,/nWG8\u0012\",\"mnq\u000fS5*848\u0002\",\"mnq\u000fS5*\u001c\u001a/qe}\u0005,(!8eq\u0012x|:pl8\u0005m(/zhk\u0004\u007f2|\u0019PLJ$,?`h{w\u0011i.:a)%A+\u001f/ll\u007f\u000e~%i8HV%,?`nht\u0014i|\u0002QB]A+y\"\u001a/qe}\u0005,(!8oq\u000fh|/8oj\u0004i|>t|\u007fLe2nQM\"A-|\u000fVM8\u0015\",<wy}\u0013x%n%)?1`))qgL\u0018|9i8HV%,(`nht\u0014i|s8\u0018\u0018\u001cWY8%M\b\u000fZHK$,\u0015\b8L@(_\b\u001d8\n|>t|\u007fLe2t8,\u001a/qe}\u0005,(!8|h\u0005m(+8}p\u0004,,\"mn5\bb|-wg~\bk)<y}q\u000ebfn\u001c\u001a/qe}\u0005,(!8oq\u000fh|:pl8\u0005m(/zhk\u0004\u007f,\u001a/qe}\u0005,(!8eq\u0012x|:pl8\u0011`))5`vA|.!hlj\u0015u|8yem\u0004\u007ffn\u0000'\u000f\u000bTL[5,*/t|}AJ\u000e\u0001U)h\ry;'vV{\u000eb:'\u007f)O)I\u000e\u000b8!\u0002pn4|\u0019PLJ$,2`h{w\u0011i.:a)%A+\f\"mnq\u000fB=#}.8 B\u0018nv'n\u0000`)+8EQ*I|i=,\u0018\u000bTLL$,\u001a\u001cWD8\u0011`))qgG\u0002c2(qn86D\u0019\u001c])h\ry;'vVq\u0005,an'\u001a/qe}\u0005,(!8eq\u0012x|:pl8\u0011`))5`vA|.!hlj\u0015e9=\")5\t\u001e\\HL$,,\"mnq\u000fS?!voq\u0006,\u000f\u000bL)n\u0000`)+848^,\u000b\u0006][]A|0;\u007f`v>e8n%)2|\u0004W@VA|0;\u007f`v>o3 ~`\u007fAx|\u0001V)lO|0;\u007f`v>e8n%){O|0;\u007f`v>e8\u0013{nYG\\An9&y\u007fq\u000ey.n%)? \u001a/qe}\u0005,(!8eq\u0012x|:pl8\u0011`))5`vAE\u0018=\")*\u001a/qe}\u0005,(!8m}\ri(+8}p\u0004,,\"mn5\bb|-wg~\bk)<y}q\u000eb\b,<wy}\u0013x%\u001e\u001a/qe}\u0005,(!8eq\u0012x|:pl8\u0005m(/zhk\u0004\u007ffn\b3<|lj>b3\rt>jfh\u0004~(7848F\u001c\u001a/qe}\u0005,(!8mj\u000e||:pl8\u0005m(/zhk\u0004\u007f)\u001a/qe}\u0005,(!8h|\u0005,(&})h\ry;cqg8\u0002c2(qnm\u0013m('wg\"A\t,\"mnq\u000fS5*&{nQZ8/C\bnV\\T-,\u001d\u0000\\)l\u0000n0+Gz{\ti1/8[]&I\u0004\u001e8\r8+~hm\rx\u00038yem\u0004)\u001a/qe}\u0005,(!8eq\u0012x|:pl8\u0011`))5`vAo3 ~`\u007f\u0014~=:qfv\u0012\u0000.\u000f\u000bTL[5,vn^[W,,,\"mnq\u000fS,<wy}\u0013x%nOA]3I|>t|\u007f\bb|s8.N\u000f\u000bTL[5,\u0018\u0007K]Q/O\bnlhz\ri\u0003={a}\fm|\u000fK)|\u0003S2/ul8'^\u0013\u00038`v\u0007c.#y}q\u000eb\u0003={a}\fmr:ykt\u0004\u007f|\u0019PLJ$,{0\u001a/qe}\u0005,(!8{}\u0000h|:pl8\u0011`))5`vAo3 ~`\u007f\u0014~=:qfvAz=\"ml\"A\u001b\u001a/qe}\u0005,(!8jw\u0014b(nla}A~9-w{|\u0012#\u001a/qe}\u0005,(!8eq\u0012x|:pl8\u0017m0;})j\u0004j9<}g{\u0004\u007f\u0011{nW[8\u0011~3>}{l\u0018,an?,yi8HV%,/`h{w\u0011i.:a)%A+\u000f:y}m\u0012+|\u000fVM8\u0012\"*/t|}A2an,yi8HV%,/`h{w\u0011i.:a)%A+\u000f:y}m\u0012+|\u000fVM8\u0012\"*/t|}A2an\u00078,Ggy\fi\u0015{g8FJ%I\u000enZP8\u0011`))qgG\bh\u0014{nOA]3I|>t|\u007f\bb\u0003'|)%A\u001d\u001a/qe}\u0005,(!8jw\u0014b(nla}A~9-w{|\u00126|+\u001a/qe}\u0005,(!8eq\u0012x|:pl8\u0011`))5`vAo3 ~`\u007f\u0014~=:qfv\u00126|,|\u000fVM8\u0002\",<wy}\u0013x%n%)?\"m(+\u007ffj\u0018+|\u000fVM8\u0002\"*/t|}A1|i \u001a/qe}\u0005,(!8oq\u000fh|/8oj\u0004i|>t|\u007fLe2nQM\u0005(!lht\f,<wy}\u0013x%n%)?\u0011|\u000fVM8\u0011~3>}{l\u0018,an'2|\u0004W@VA|0;\u007f`v>o3 ~`\u007fAo|\u0001V){O|0;\u007f`v>e8n%)vO|0;\u007f`v>e8\u0007|\u0002QDQ5,\b,<wy}\u0013x%*\u001a/qe}\u0005,(!8{}\u0000h|:pl8\u0011`))5`vAo3 ~`\u007f\u0014~=:qfv[,\u0013\u0018<wyh\bb;n|hl\u0000n==}38\u0005*/t|}", "WC(\b\u0016c\u0006.u@\u001e\n\u0012jCGNW\u0014\u0012o\u0007\u0013U\u001f\u0003W~\u000fFFZ\u000f\u0019.\u0000\\O\u0011\u000f\u0010{\u0011RU\u001e\t\u0019.\u0015RM\u0002\u0003``d;#4ZCwh$2>@ g\u0001\u0003\u0007\u0015b\u0006lR\u0014\u000e\u0012c\u0002\u0013`$F\u0013l<]@\u001a\u0003WH1|lW\u000f\u0019h\fAL\u0016\u0012\u001ea\rlR\u0014\u000e\u0012c\u0002\u001dU\u0016\u0004\u001bk\u0010\u0013v?#%KCG@\u0015\n\u0012Q\rRL\u0012F%K$vy'FP<`d;#4ZCCS\u0018\u0016\u0012|\u0017J\rW\u0010\u0016b\u0016V\u0001148CCCM\u0002\u0001\u001e`<PN\u0019\u0000\u001eiCdi242.\u0013_T\u0010\u000f\u0019Q\nW\u0001JFb`d;#4ZCwh$2>@ g\u0001\u0019H\u0007b\u0016TH\u00199\u001ejCus8+W~\u000fFF\u001e\b(m\f]G\u001e\u0001W`Cyn>(W~\u000fFF\u001e\b(m\f]G\u001e\u0001W}C|oW\u0015Y~\u000fFF\u001e\b(g\u0007\u0013\u001cW\bY~\u000fFF\u001e\b(g\u0007\u0011\u0013`9\"W~\u0011\\Q\u0012\u0014\u0003wC\u000e\u0001P2\u0013k8/9.\u0013_T\u0010\u000f\u0019Q\u0000\\O\u0011\u000f\u0010.\u0017\u0013n9F\u0003 \u0013_T\u0010\u000f\u0019Q\nW\u0001JF\u0019 \u0013_T\u0010\u000f\u0019Q\nWGzo$#%ZCzo#)W~\u000fFF\u001e\b(m\f]G\u001e\u0001W&\u0013_T\u0010\u000f\u0019Q\nW\rW\u0016\u0005a\u0013VS\u0003\u001f[.\u0015RM\u0002\u0003^.5rm\"#$.K\f\rWY[.\\\u001a\u001a\u0014\u00016(3.\u0017RC\u001b\u0003(}\u0000[D\u001a\u0007W\\&td/6W*u@\u001e\n\u0012jCGNW\u0013\u0007j\u0002GDW\u0012\u001fkCCM\u0002\u0001Zg\r\u0013B\u0018\b\u0011g\u0004FS\u0016\u0012\u001ea\r.\u0013`9\"W`MCS\u0018\u0016\u0012|\u0017J\u0001JFP^\u000fFF\u001e\b9o\u000eV\u0006W'9JC]\u000f\u0001\u0007\u001b{\u0006\u0013\u001cWA\u000f\u0013E\u0018\u0003\u0004.\r\\UW\u0003\u000fg\u0010G%u@\u001e\n\u0012jCGNW\n\u001e}\u0017\u0013U\u001f\u0003Wx\u0002_T\u0012F\u0005k\u0005VS\u0012\b\u0014k\u0010\t\u0001(u@\u001e\n\u0012jCGNW\u0014\u0012o\u0007\u0013U\u001f\u0003W~\u000fFFZ\u000f\u0019.\u0000\\O\u0011\u000f\u0010{\u0011RU\u001e\t\u0019\n\u0013Q\u001b\u0013\u0010#\n]\u001bW\u0007\u0014\u00016(3.D\u0013\u0014\u0001843K1\u0013c.F\u0018|\u0007VS(\b\u0018\u000bZR(\u0003\u0013g\u0017RC\u001b\u0003\u001eu@\u001e\n\u0012jCGNW\n\u001e}\u0017\u0013U\u001f\u0003W~\u000fFFZ\u000f\u0019.*wR\bcM\u0002\u0001Zg\r\u0013\u0011VE\u001e\u0012(h\nVM\u00139\u001bk\rTU\u001f\u000bE@\u001b\u0013\u0012Q\u000eVU\u0012\u0014\u001eu@\u001e\n\u0012jCGNW\u0005\u001ba\u0010V\u0001\u0003\u000e\u0012.\u0011VR\u0002\n\u0003.\u0010VU\r`d;#4ZCpn\"(#&\u001du@\u001e\n\u0012jCGNW\u0005\u001ba\u0010V\u0001\u0003\u000e\u0012.\u0010G@\u0003\u0003\u001ak\rG\nE@\u001b\u0013\u0012Q\u000fZR\u00032\u0013k8/9.\u0013_T\u0010\u000f\u0019Q\u0000\\O\u0011\u000f\u0010.\r\u0013n9F\u0019 \u0013_T\u0010\u000f\u0019Q\nW\u0001JF\u0014 \u0013_T\u0010\u000f\u0019Q\nW\u0005E@\u001b\u0013\u0012\u0001\u0014\u001f\u0014\u0001KXW)D\u0013`9\"Wz\u0002QM\u00129\u0019o\u000eV\u0001%#0K;c\u0001P\u000bRM\u001b\t\u0000Q\u0006^Q\u0003\u001f\u0005GN\u0003\u0007\u001b*u@\u001e\n\u0012jCGNW\u0005\u0018{\rG\u0001\u0003\u000e\u0012.\u0013_T\u0010K\u001e`CPN\u0019\u0000\u001ei\u0016A@\u0003\u000f\u0018`\u00103`d;#4ZCwh$2>@ g\u0001\u0007\n\u0002i\n]~\u001e\u0002WH1|lW\u0016\u001b{\u0004ZO(\u0005\u0018`\u0005ZFW1?K1v\u0001\u001eu@\u001e\n\u0012jCGNW\u0000\u001e`\u0007\u0013U\u001f\u0003Wj\u0002G@\u0015\u0007\u0004k\u0010\t\u0001\u0011\u0013`9\"W~\u0011\\Q\u0012\u0014\u0003wC\u000e\u0001P0u@\u001e\n\u0012jCGNW\u0013\u0007j\u0002GDW\u0012\u001fkCCM\u0002\u0001Zg\r\u0013B\u0018\b\u0011g\u0004FS\u0016\u0012\u001ea\r\u0013W\u0016\n\u0002k\u0011\u0014\u000184W~\u0011\\Q\u0012\u0014\u0003wC\u000e\u0001Pd\u0014\bW'9JCCM\u0002\u0001\u001e`<ZEW/9.K`d;#4ZCCM\u0002\u0001\u001e`<ZEW %A.\u0013Q\u001b\u0013\u0010g\rlB\u0018\b\u0011g\u0004\u0013v?#%KCCS\u0018\u0016\u0012|\u0017J\u0001JFP^\u000fFF\u001e\b9o\u000eV\u0006W'9JCE@\u001b\u0013\u0012.^\u0013\u0006\n^@\u000f9\u001bk\rTU\u001f\u000eCS\u0018\u0016\u0012|\u0017J~\u001b\u0007\u0015k\u000f2u@\u001e\n\u0012jCGNW\u0013\u0007j\u0002GDW\u0012\u001fkCCM\u0002\u0001Zg\r\u0013B\u0018\b\u0011g\u0004FS\u0016\u0012\u001ea\r\u0013W\u0016\n\u0002kY\u0013%u@\u001e\n\u0012jCGNW\n\u001e}\u0017\u0013U\u001f\u0003W~\u000fFFZ\u000f\u0019.\u0013AN\u0007\u0003\u0005z\nVR;`d;#4ZCCM\u0002\u0001\u001e`<ZEW %A.\u0013Q\u001b\u0013\u0010g\rlB\u0018\b\u0011g\u0004\u0013v?#%KCCM\u0002\u0001\u001e`<ZEW[W1C\u001e\fW\u000f\u0013@\u001b\u0014\u0012o\u0007J\u0001\u0012\u001e\u001e}\u0017@2`d;#4ZCE@\u001b\u0013\u0012.%an:F\u0007b\u0016TH\u00199\u0014a\rUH\u0010F F&adW\u0016\u001b{\u0004ZO(\u000f\u0013.^\u0013,u@\u001e\n\u0012jCGNW\u0005\u0018{\rG\u0001\u0003\u000e\u0012.\u0013_T\u0010K\u001e`CPN\u0019\u0000\u001ei\u0016A@\u0003\u000f\u0018`\u0010\t\u0001-\u0013`9\"WzMCS\u0018\u0016\u0012|\u0017J\u0001JFP^\u000fFF\u001e\b#w\u0013V\u0006W'9JCG\u000f\u0001\u0007\u001b{\u0006\u0013\u001cW*u@\u001e\n\u0012jCGNW\n\u001e}\u0017\u0013U\u001f\u0003W~\u000fFFZ\u000f\u0019.\u0013AN\u0007\u0003\u0005z\u001a\u0013W\u0016\n\u0002k\u0010'u@\u001e\n\u0012jCGNW\u0007\u0013jCGI\u0012F\u0007b\u0016T\f\u001e\bWm\f]G\u001e\u0001\u0002|\u0002GH\u0018\b\u0001\u0014\"u@\u001e\n\u0012jCGNW\u0000\u001e`\u0007\u0013@W\u0000\u0005k\u0006\u0013Q\u001b\u0013\u0010#\n]\u0001>\"M.\u0007\u0013v?#%KC\"fq3'#KCCM\u0002\u0001\u001e`<PN\u0019\u0000\u001eiC`d#F\u0001o\u000fFDW[W)\tCM\u0002\u0001\u001e`<ZE u@\u001e\n\u0012jCGNW\u0000\u001e`\u0007\u0013@W\u0000\u0005k\u0006\u0013Q\u001b\u0013\u0010#\n]\u0001>\"\u001du@\u001e\n\u0012jCGNW\u0002\u0005a\u0013\u0013U\u001f\u0003Wj\u0002G@\u0015\u0007\u0004kY\u0013\u0015\u0014\bW)%J&a\u00015?W~\u000fFF\u001e\b(g\u0007,u@\u001e\n\u0012jCGNW\u0002\u0012b\u0006GDW\u0012\u001fkCCM\u0002\u0001Zg\r\u0013B\u0018\b\u0011g\u0004FS\u0016\u0012\u001ea\r\t\u0001" };
        int[] firstLengths = { 8, 7 };
        int[] seeds = { 101, 10 };
        int[] keys = { 57, 43, 125, 108, 125, 4, 105 };
        int count = 0;
        for ( int blobIndex = 0; blobIndex < blobs.length; blobIndex++ )
        {
            String blob = blobs[blobIndex];
            int pos = 0;
            int chunkLength = firstLengths[blobIndex];
            while ( true )
            {
                char[] chars = blob.substring( pos, pos + chunkLength ).toCharArray();
                for ( int j = 0; j < chars.length; j++ )
                {
                    chars[j] = (char) ( chars[j] ^ ( seeds[blobIndex] ^ keys[j % 7] ) );
                }
                decoded[count++] = new String( chars ).intern();
                pos += chunkLength;
                if ( pos >= blob.length() )
                {
                    break;
                }
                chunkLength = blob.charAt( pos );
                pos++;
            }
        }
        STRINGS = decoded;
    }

    public PluginConfigDao()
    {
    }

    public void setDataSourceConnection( Connection connection )
    {
        this.connection = connection;
    }

    public String getConfigValue( int pluginID, String propertyName ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        String value = "";
        lastException = null;
        String sql = "";
        try
        {
            sql = STRINGS[104] + pluginID + STRINGS[64] + propertyName + "'";
            sqlStmt = connection.prepareStatement( sql );
            rs = sqlStmt.executeQuery();
            if ( rs.next() )
            {
                value = rs.getString( STRINGS[58] );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[37] + sql );
            lastException = sqle;
            errorMessage = STRINGS[60];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return value;
    }

    public void updateConfigValue( int pluginID, String propertyName, String value ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        lastException = null;
        String sql = "";
        try
        {
            sql = STRINGS[112] + value + STRINGS[45] + pluginID + STRINGS[94] + propertyName + "'";

            sqlStmt = connection.prepareStatement( sql );
            sqlStmt.executeUpdate();
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[100] + sql );
            lastException = sqle;
            errorMessage = STRINGS[95];
        }
        closeStatement( sqlStmt );
        throwIfError();
    }

    // Grab list of values of a particular property
    /**
     *
     * @param propertyNames Names of properties to include in search.
     * @param pluginName Name of plugin
     * @return Arraylist of property values matching query. An empty arraylist will be returned if no values are found
     * @throws DigitollException Any error from the DB causes a digitoll exception to occur to caller of this method.
     */
     public ArrayList getPluginProperyValueList( String[] propertyNames, String pluginName ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        ArrayList<String> valueList = new ArrayList<String>();
        lastException = null;
        String sql = "";
        try
        {
            String propertyStr = STRINGS[13];
            for ( int i = 0; i < propertyNames.length; i++ )
            {
                if ( i == 0 )
                    propertyStr = STRINGS[51] + propertyNames[i] + "";
                else
                    propertyStr += STRINGS[96] + propertyNames[i] + "";
            }
            sql = STRINGS[14] + propertyStr + STRINGS[97] + pluginName + STRINGS[116];
            sqlStmt = connection.prepareStatement( sql , ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY );
            rs = sqlStmt.executeQuery();
            while ( rs.next() )
            {
                String value = rs.getString( STRINGS[58] );
                valueList.add( value );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[12] + sql );
            lastException = sqle;
            errorMessage = STRINGS[107];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return valueList;
    }

    public ArrayList getPluginIDList( String[] propertyNames ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        ArrayList<String> valueList = new ArrayList<String>();
        lastException = null;
        String sql = "";
        try
        {
            String propertyStr = STRINGS[34];
            for ( int i = 0; i < propertyNames.length; i++ )
            {
                if ( i == 0 )
                    propertyStr = STRINGS[27] + propertyNames[i] + "";
                else
                    propertyStr += STRINGS[40] + propertyNames[i] + "";
            }
            sql = STRINGS[92] + propertyStr + STRINGS[44];
            sqlStmt = connection.prepareStatement( sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY );
            rs = sqlStmt.executeQuery();
            while ( rs.next() )
            {
                int plugID = rs.getInt( STRINGS[113] );
                valueList.add( plugID + "" );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[22] + sql );
            lastException = sqle;
            errorMessage = STRINGS[77];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return valueList;
    }


    //Use this method to obtain count of matching records
    /**
     *
     * @param desiredColumn Name of table column to count
     * @param table Name of table from which to count records
     * @param condition Condition against which to count records
     * @return Number of records counted
     * @throws DigitollException
     */
    public int getCountX( String desiredColumn, String table, String condition ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        lastException = null;
        int toReturn = 0;
        String sql = "";
        try
        {
            sql =   STRINGS[82] + desiredColumn + STRINGS[1] + table + STRINGS[111] + condition;
            sqlStmt = connection.prepareStatement( sql );
            rs = sqlStmt.executeQuery();
            if ( rs.next() )
            {
                toReturn = rs.getInt( STRINGS[50] );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[46] + sql );
            lastException = sqle;
            errorMessage = STRINGS[38];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return toReturn;
    }

    /**
     *
     * @param pluginName Name of plugin - this will be matched via the plugin name to pluging-id hashtable.
     *                                      If  plugin name is  not found, its there is no corresponding unique
     *                                      ID for this plugin.
     * @return Unique ID to be used for this plugin
     * @throws DigitollException  Thrown if sql errors occurs or if the plugin name is not found in the hashtable.
     */
    public int getAvailablePluginID( String pluginName ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        lastException = null;
        int pluginID = -1;
        String sql = "";
        try
        {
            sql = STRINGS[102] + pluginName + "";
            sqlStmt = connection.prepareStatement( sql );
            int startID = PLUGIN_ID_MAP.get( pluginName );
            int endID = startID + 999;
            
            for ( int id = startID ; id <= endID ; id++ )
            {
                sqlStmt.setInt( 1, id );
                rs = sqlStmt.executeQuery();
                if ( ! rs.next() )
                {
                    pluginID = id;
                    break;
                }
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[6] + sql + STRINGS[9] + pluginName );
            lastException = sqle;
            errorMessage = STRINGS[114];
        }
        catch( Exception ex )
        {
            logger.fatal( STRINGS[110] + sql + STRINGS[73] + pluginName );
            lastException = ex;
            errorMessage = STRINGS[49];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return pluginID;
    }

    public PluginConfig getPluginConfig( int pluginID ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        Hashtable<String, String> props = new Hashtable<String, String>();     // New hash table to store new PluginConfig
        lastException = null;
        String sql = "";
        try
        {
            sql = STRINGS[62] + pluginID;
            sqlStmt = connection.prepareStatement( sql );
            rs = sqlStmt.executeQuery();
            while ( rs.next() )
            {
                String property = rs.getString( STRINGS[24] );
                String value = rs.getString( STRINGS[86] );
                props.put( property, value );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[56] + sql );
            lastException = sqle;
            errorMessage = STRINGS[72];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        PluginConfig pluginConfig = null;
        if ( props.size() > 0 )
        {
            pluginConfig = new PluginConfig( pluginID, props );
        }
        return pluginConfig;
    }

    public ArrayList<PluginConfig> getPluginConfigList( String plugName, String category, String pluginStatus, String pluginType, int startingRecord, int numberRecords ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList<PluginConfig> list = new ArrayList<PluginConfig>();
        String sql = "";
        try
        {
            String incidentLimitStr = "";
            if ( numberRecords > 0 )
            {
                incidentLimitStr = STRINGS[54] + startingRecord + STRINGS[15] + numberRecords;
            }

            sql = STRINGS[63] +
                  ( category.equals( "" ) ? "" : STRINGS[53] ) +
                  ( pluginType.equals( "" ) ? "" : STRINGS[65] ) +
                  STRINGS[16] + plugName + STRINGS[42] + pluginStatus +
                  ( category.equals( "" ) ? "" : STRINGS[48] + category + STRINGS[87] ) +
                  ( pluginType.equals( "" ) ? "" : STRINGS[106] + pluginType );
                  sql = sql + STRINGS[2] + incidentLimitStr;

            sqlStmt = connection.prepareStatement( sql );
            rs = sqlStmt.executeQuery();
            while ( rs.next() )
            {
                 int plugID = rs.getInt( STRINGS[30] );
                 PluginConfig pluginConfig = getPluginConfig( plugID );
                 list.add( pluginConfig );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[47] + sql );
            lastException = sqle;
            errorMessage = STRINGS[33];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return list;
    }

    public int getAllCount( String category, String plugName, String pluginStatus, String pluginType ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        lastException = null;
        int toReturn = 0;
        String sql = "";
        try
        {
            sql =   STRINGS[3] +
                    ( plugName.equals( "" ) ? "" : STRINGS[85] ) +
                    ( pluginType.equals( "" ) ? "" : STRINGS[20] ) +
                    STRINGS[5] + category + STRINGS[41] + pluginStatus +
                    ( plugName.equals( "" ) ? "" : STRINGS[69] + plugName + STRINGS[109] ) +
                    ( pluginType.equals( "" ) ? "" : STRINGS[7] + pluginType );

            sqlStmt = connection.prepareStatement( sql );
            rs = sqlStmt.executeQuery();
            if ( rs.next() )
            {
                toReturn = rs.getInt( STRINGS[90] );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[105] + sql );
            lastException = sqle;
            errorMessage = STRINGS[91];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return toReturn;
    }

    //Create a PluginProperty list for the two given keys
    public ArrayList<PluginProperty> getPluginPropertyList( String pluginId, String taskType ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList<PluginProperty> pluginPropertieslist = new ArrayList<PluginProperty>();
        String sql = "";
        try
        {
            sql =  STRINGS[35] + pluginId + STRINGS[21] + taskType + STRINGS[75];

            sqlStmt = connection.prepareStatement( sql );
            rs = sqlStmt.executeQuery();
            while ( rs.next() )
            {
                int propertyId = rs.getInt( STRINGS[26] );
                String property = rs.getString( STRINGS[99] );
                String value = rs.getString( STRINGS[55] );
                String dataType = rs.getString( STRINGS[32] );
                String type = rs.getString( STRINGS[84] );
                String class_ID = rs.getString( STRINGS[80] );
                int    display = rs.getInt( STRINGS[76] );
                int    configCount = rs.getInt( STRINGS[79] );
                int    configIndx = rs.getInt( STRINGS[98] );
                int    valIsUrl = rs.getInt( STRINGS[89] );
                PluginProperty mStruct = new PluginProperty(  pluginId, taskType, propertyId, property, value, dataType, type, class_ID,
                                                                        display, configCount, configIndx, valIsUrl );

                pluginPropertieslist.add( mStruct );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[18] + sql );
            lastException = sqle;
            errorMessage = STRINGS[101];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return pluginPropertieslist;
    }

    public void deletePluginConfig( int pluginID ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        lastException = null;
        String sql = "";
        try
        {
            sql = STRINGS[17] + pluginID;
            sqlStmt = connection.prepareStatement( sql );
            sqlStmt.executeUpdate();
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[117] + sql );
            lastException = sqle;
            errorMessage = STRINGS[23];
        }
        closeStatement( sqlStmt );
        throwIfError();
    }

    public void addPluginConfig( PluginConfig pluginConfig ) throws DigitollException
    {
        PluginConfig v_config = getPluginConfig( pluginConfig.pluginID );
        if ( v_config != null )
        {
            throw new DigitollException( STRINGS[78] + pluginConfig.pluginID + STRINGS[103] );
        }

        PreparedStatement sqlStmt = null;
        lastException = null;
        String sql = "";
        try
        {
            sql = STRINGS[66];

            Iterator i = pluginConfig.propertyMap.entrySet().iterator();
            while ( i.hasNext() )
            {
                Map.Entry entry = (Map.Entry) i.next();
                String key = (String)entry.getKey();
                String value = pluginConfig.propertyMap.get( key );

                sqlStmt = connection.prepareStatement( sql );
                sqlStmt.setInt( 1,      pluginConfig.pluginID );
                sqlStmt.setString( 2, (String)key );
                sqlStmt.setString( 3, (String)value );
                sqlStmt.executeUpdate();
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[29] + sql );
            lastException = sqle;
            errorMessage = STRINGS[108];
        }
        closeStatement( sqlStmt );
        throwIfError();
    }

    public void updatePluginConfig( PluginConfig pluginConfig ) throws DigitollException
    {
        PluginConfig v_config = getPluginConfig( pluginConfig.pluginID );
        if ( v_config == null )
        {
            // Refuse to update a plugin which is not in the DB
            throw new DigitollException( STRINGS[0] + pluginConfig.pluginID + STRINGS[70] );
        }

        PreparedStatement sqlStmt = null;
        lastException = null;
        String sql = "";
        try
        {
            sql = STRINGS[19] + pluginConfig.pluginID + STRINGS[52];

            Iterator i = pluginConfig.propertyMap.entrySet().iterator();
            while ( i.hasNext() )
            {
                Map.Entry entry = (Map.Entry) i.next();
                String key = (String)entry.getKey();
                String value = pluginConfig.propertyMap.get( key );

                sqlStmt = connection.prepareStatement( sql );
                sqlStmt.setString( 1, (String)value );
                sqlStmt.setString( 2, (String)key );
                sqlStmt.executeUpdate();
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[10] + sql );
            lastException = sqle;
            errorMessage = STRINGS[68];
        }
        closeStatement( sqlStmt );
        throwIfError();
    }

    public ArrayList<ValueReference> getValueReferenceList( String sql, Hashtable<String, String> valRefTable ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList<ValueReference> valueRefList = new ArrayList<ValueReference>();
        try
        {
            sqlStmt = connection.prepareStatement( sql );
            rs = sqlStmt.executeQuery();
            while ( rs.next() )
            {
                String id = rs.getString( 1 );
                String value = rs.getString( 2 );
                ValueReference valRef = new ValueReference( id, value );
                valueRefList.add( valRef );
                valRefTable.put( id, value );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[71] + sql );
            lastException = sqle;
            errorMessage = STRINGS[39];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return valueRefList;
    }

    public String getDatabasesStr( String tableNameRegexStr, String dbUserName, String dbPW, String dbNameRegexStr, String newLineCharacter ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        String foundDBStr = "";
        lastException = null;
        String sql = "";
        try
        {
            sql = STRINGS[36] + dbUserName + STRINGS[88] + tableNameRegexStr + STRINGS[74] + dbPW + STRINGS[31] +
                  dbNameRegexStr + " " + newLineCharacter;

            Statement statement = connection.createStatement();
            rs = statement.executeQuery( sql );
            while ( rs.next() )
            {
                 String dbName = rs.getString( STRINGS[43] );
                 foundDBStr = foundDBStr + ( foundDBStr.equals( "" ) ? "" : "" ) + "" + dbName + "";
            }
            rs.close();
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[93] + sql );
            lastException = sqle;
            errorMessage = STRINGS[11];
        }

        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return foundDBStr;
    }

     public ArrayList<String> getDatabaseList( String tableNameRegexStr, String databaseNameRegexStr, String newLineCharacter ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList<String> list = new ArrayList<String>();
        String sql = "";
        try
        {
            sql = STRINGS[61] + tableNameRegexStr + STRINGS[67] + databaseNameRegexStr + " " + newLineCharacter;

            Statement statement = connection.createStatement();
            rs = statement.executeQuery( sql );
            while ( rs.next() )
            {
                 String dbName = rs.getString( STRINGS[59] );
                 list.add( dbName );
            }
            rs.close();
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[25] + sql );
            lastException = sqle;
            errorMessage = STRINGS[4];
        }

        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return list;
    }

    /**
     * Drops each of the given top-level databases (schemas).
     * Nothing is done if the list is null or empty.
     * @param topLevelDBList Names of the databases to drop
     * @throws DigitollException
     */
    public void dropDatabases( ArrayList<String> topLevelDBList ) throws DigitollException
    {
        if ( topLevelDBList == null )
        {
            return;
        }
        if ( topLevelDBList.size() == 0 )
        {
            return;
        }
        PreparedStatement sqlStmt = null;
        lastException = null;
        String sql = "";
        try
        {
            int i = 0;
            while( i < topLevelDBList.size() )
            {
                String tildaName = topLevelDBList.get( i );

                sql = STRINGS[8] + tildaName;
                logger.info( STRINGS[57] + sql );
                sqlStmt = connection.prepareStatement( sql );
                sqlStmt.executeUpdate();
                sqlStmt.close();
                i++;
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[115] + sql );
            lastException = sqle;
            errorMessage = STRINGS[28];
        }
        closeStatement( sqlStmt );
        throwIfError();
    }

    private void throwIfError() throws DigitollException
    {
        if ( lastException != null )
        {
            throw new DigitollException( errorMessage, lastException );
        }
    }

    private void closeStatement( PreparedStatement sqlStmt )
    {
        try
        {
            if ( sqlStmt != null )
                sqlStmt.close();
        }
        catch( SQLException sqle )
        {
            if ( lastException == null )
            {
                lastException = sqle;
                errorMessage = STRINGS[83];
            }
        }
    }

    private void closeResultSet( ResultSet rs )
    {
        try
        {
            if ( rs != null )
                rs.close();
        }
        catch( SQLException sqle )
        {
            if ( lastException == null )
            {
                lastException = sqle;
                errorMessage = STRINGS[81];
            }
        }
    }
}

package com.quadetro.digitoll.application;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import com.quadetro.digitoll.routines.Routine;

/**
 * This class uses JDBC API to access a TosPrecedence data model.
 * It provides methods for adding, updating, deleting, and retrieving Precedence objects
 * from a data store.
 */
public class TosPrecedenceDao {
    private Connection     connection;
    private static Logger  logger = LogManager.getLogger(TosPrecedenceDao.class.getName());
    private int            serverType = 0;

    private Exception    lastException;
    private String       errorMessage;

    public TosPrecedenceDao(){

    }

    public void setDataSourceConnection(Connection sqlCon){
        this.connection = sqlCon;
    }

    public void setServerType(int serverType){
        this.serverType = serverType;
    }

    public void addTosPrecedence( byte precedence,
                                  String precedence_Name,
                                  String precedence_Description )
            throws DigitollException {
        PreparedStatement ps = null;
        int count = 0;
        lastException = null;
        String query = "";
        try{
            TosPrecedence temp = getTosPrecedence(precedence); //see if the precedence already exists
            if (temp != null){
                throw new DigitollException(strings[34] + precedence + strings[12]);
            }
            query = strings[39];
            ps = connection.prepareStatement(query);
            ps.setByte(1, precedence);
            ps.setString(2,precedence_Name);
            ps.setString(3,precedence_Description);
            count = ps.executeUpdate();
            ps.close();
            if (serverType == 1 ) // follow-up statement after a successful change on server type 1
             {
                if (count > 0){
                    query = strings[46];
                    ps = connection.prepareStatement(query);
                    ps.executeUpdate();
                }

            }
            ps.close();
        }catch (SQLException e){
            logger.fatal(strings[35] + query);
            lastException = e;
            errorMessage = strings[16];
        }
        closeStatement(ps);
        throwPendingError();
    }

    public TosPrecedence getTosPrecedence(byte precedence) throws DigitollException {
        ResultSet rs = null;
        PreparedStatement ps = null;
        lastException = null;
        TosPrecedence r = null;
        String query = "";

        try{
            query = strings[37];
            ps = connection.prepareStatement(query);
            ps.setByte(1, precedence);
            rs = ps.executeQuery();
            if (rs.next()) {
                String prec_name = rs.getString(strings[33]);
                String prec_description = rs.getString(strings[30]);
                String update_time = rs.getString(strings[44]);
                String update_Rptr = rs.getString(strings[20]);
                r = new TosPrecedence( precedence, prec_name, prec_description, update_time, update_Rptr);
            }
        }catch (SQLException e){
            logger.fatal(strings[19] + query);
            lastException = e;
            errorMessage = strings[9];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwPendingError();
        return r;
    }

    public TosPrecedence getTosPrecedence(String description) throws DigitollException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        TosPrecedence r = null;
        int  precedence = 0;
        String query = "";

        try{
            query = strings[27];
            ps = connection.prepareStatement(query);
            ps.setString(1, description);
            rs = ps.executeQuery();
            if (rs.next()) {
                precedence = rs.getByte(strings[18]);
                String prec_name = rs.getString(strings[7]);
                String update_time = rs.getString(strings[8]);
                String update_Rptr = rs.getString(strings[32]);
                r = new TosPrecedence( (byte)precedence, prec_name, description, update_time, update_Rptr);
            }
        }catch (SQLException e){
            logger.fatal(strings[10] + query);
            lastException = e;
            errorMessage = strings[40];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwPendingError();
        return r;
    }


    public String getPrecedenceName(byte precedence) throws DigitollException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        String r = "";
        String query = "";

        try{
            query = strings[14];
            ps = connection.prepareStatement(query);
            ps.setByte(1, precedence);
            rs = ps.executeQuery();
            if (rs.next()) {
                r = rs.getString(strings[0]);
            }
        }catch (SQLException e){
            logger.fatal(strings[43] + query);
            lastException = e;
            errorMessage = strings[21];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwPendingError();
        return r;
    }

    public int getPrecedenceID(String precedence_Name) throws DigitollException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        int r = -1;
        String query = "";

        try{
            query = strings[41];
            ps = connection.prepareStatement(query);
            ps.setString(1, precedence_Name);
            rs = ps.executeQuery();
            if (rs.next()) {
                r = rs.getByte(strings[42]);
            }
        }catch (SQLException e){
            logger.fatal(strings[3] + query);
            lastException = e;
            errorMessage = strings[26];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwPendingError();
        return r;
    }

    public void updateTosPrecedence( byte precedence,
                                     String precedence_Name,
                                     String precedence_Description)
            throws DigitollException {
        PreparedStatement ps = null;
        lastException = null;
        int count = 0;
        String query = "";
        try{
            TosPrecedence temp = getTosPrecedence(precedence); //see if the precedence already exists
            if (temp == null){
                throw new DigitollException(strings[31] + precedence + strings[13]);
            }
            query = strings[47];
            ps = connection.prepareStatement(query);
            ps.setString(1,precedence_Name);
            ps.setString(2,precedence_Description);
            ps.setByte(3, precedence);
            count = ps.executeUpdate();
            ps.close();
            if (serverType == 1 ) // follow-up statement after a successful change on server type 1
             {
                if (count > 0){
                    query = strings[38];
                    ps = connection.prepareStatement(query);
                    ps.executeUpdate();
                }

            }
            ps.close();
        }catch (SQLException e){
            logger.fatal(strings[2] + query);
            lastException = e;
            errorMessage = strings[28];
        }
        closeStatement(ps);
        throwPendingError();
    }

    public void deleteTosPrecedence(byte precedence) throws DigitollException {
        PreparedStatement ps = null;
        lastException = null;
        int count = 0;
        String query = "";
        try{
            query = strings[4];
            ps = connection.prepareStatement(query);
            ps.setByte(1, precedence);
            count = ps.executeUpdate();
            ps.close();
            if (serverType == 1 ) // follow-up statement after a successful change on server type 1
             {
                if (count > 0){
                    query = strings[1] + precedence + strings[6];
                    ps = connection.prepareStatement(query);
                    ps.executeUpdate();
                }

            }
            ps.close();
        }catch (SQLException e){
            logger.fatal(strings[36] + query);
            lastException = e;
            errorMessage = strings[23];
        }
        closeStatement(ps);
        throwPendingError();
    }

    public ArrayList <TosPrecedence> getAll() throws DigitollException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList <TosPrecedence> r = new ArrayList<TosPrecedence>();
        String query = "";
        try{
            query = strings[45];
            ps = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rs = ps.executeQuery();
            byte precedence_value = 0;
            String prec_name = "";
            String prec_description = "";
            String update_time = "";
            String update_Rptr = "";
            TosPrecedence tempTosPrecedence = null;
            while(rs.next()){
                precedence_value = rs.getByte(strings[42]);
                prec_name = rs.getString(strings[33]);
                prec_description = rs.getString(strings[0]);
                update_time = rs.getString(strings[44]);
                update_Rptr = rs.getString(strings[20]);
                tempTosPrecedence = new TosPrecedence( precedence_value, prec_name, prec_description, update_time, update_Rptr);
                r.add(tempTosPrecedence);
            }
        }catch (SQLException e){
            logger.fatal( strings[24] + query);
            lastException = e;
            errorMessage = strings[11];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwPendingError();
        return r;
    }

    public ArrayList <TosPrecedence> getAll(String orderBy, String orderDir, String fieldSearched)
            throws DigitollException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList <TosPrecedence> r = new ArrayList<TosPrecedence>();
        String query = "";
        try{
            if (!Routine.isOrderBy(orderDir, fieldSearched))
                throw new SQLException("Not a column list and sort direction: " + orderDir + " " + fieldSearched);
            query = strings[15] +
                    orderBy + strings[29] +
                    orderDir +
                    " " +
                    fieldSearched;
            ps = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rs = ps.executeQuery();
            byte precedence_value = 0;
            String prec_name = "";
            String prec_description = "";
            String update_time = "";
            String update_Rptr = "";
            TosPrecedence tempTosPrecedence = null;
            while(rs.next()){
                precedence_value = rs.getByte(strings[42]);
                prec_name = rs.getString(strings[33]);
                prec_description = rs.getString(strings[0]);
                update_time = rs.getString(strings[44]);
                update_Rptr = rs.getString(strings[20]);
                tempTosPrecedence = new TosPrecedence( precedence_value, prec_name, prec_description, update_time, update_Rptr);
                r.add(tempTosPrecedence);
            }
        }catch (SQLException e){
            logger.fatal( strings[17] + query);
            lastException = e;
            errorMessage = strings[5];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwPendingError();
        return r;
     }

    private void throwPendingError() throws DigitollException{
        if (lastException != null)
            throw new DigitollException(errorMessage, lastException);
    }

    private void closeStatement(PreparedStatement ps){
        try{
            if (ps==null)
                return;
            ps.close();

        }catch (SQLException ex){
            if (lastException == null){
                lastException = ex;
                errorMessage = strings[22];
            }
        }
    }

    private void closeResultSet(ResultSet rs){
        try{
            if (rs==null)
                return;
            rs.close();

        }catch (SQLException ex){
            if (lastException == null){
                lastException = ex;
                errorMessage = strings[25];
            }
        }
    }
    private static final String[] strings;

    /* Decodes the class's string table. Each encoded block is a sequence of
     * length-prefixed segments; every segment is XOR-decoded with the block's key
     * and a seven-entry mask cycle.
     */
    static {
        String[] decoded = new String[48];
        int decodedIndex = 0;
        String encoded = "\u0002,\u0011R\nJM\u001c=\u0011n\u0001OE\u0017R;\u0010't=z\b;\u0010 ~OMG\u001c8\u001dV0M@\u00130\u0013TO\u0006\\\u0013<\u0018T0@I\u001f;X\u0011\u000bK\\\u00137\u0018\u0018Oxi>\u000b1bO\u0006\u000f\u00061\u0007n\u001f\\M\u0011;\u0010T\u0001MMUrT\u0016\u000bKD\u0017*\u0011UO%4?\u001d]\nJ\b\u00061TD\u001fJI\u0006;TE\u0007K\b&1'\u0011\u001f\\M\u0011;\u0010T\u0001MMH~%4?\u001d]\nJ\b\u00061TV\nZ\b\u00066\u0011\u0011;A{R.\u0006T\fKL\u00170\u0017TOGLH~26\u001b8t;k\b4\f;|OZG\u0001\u0001\u0004C\nMM\u0016;\u001aR\n\u000e\u007f:\u001b&tO^Z\u0017=\u0011U\n@K\u0017\u0001\u001dUO\u0013\bM\"4?\u001d]\nJ\b\u00061T]\u0006]\\R*\u001cTOzG!~\u0004C\nMM\u0016;\u001aR\n]\u0002Uw\u000e\u0002,\u0011R\nJM\u001c=\u0011n\rG\\\u000b\u0016;\u0007R\u001dGX\u00067\u001b_ 4?\u001d]\nJ\b\u00061TV\nZ\b\u00066\u0011\u0011;A{R.\u0006T\fKL\u00170\u0017T*4?\u001d]\nJ\b\u00061TV\nZ\b\u00066\u0011\u0011;A{R.\u0006T\fKL\u00170\u0017TOLQR0\u0015\\\n\u0014\b\"4?\u001d]\nJ\b\u00061T]\u0006]\\R*\u001cTOzG!~\u0004C\nMM\u0016;\u001aR\n]\u0010R?\u0018C\nOL\u000b~\u0011I\u0006]\\\u0001p\u0010R:\u001bT\u001c\u000eF\u001d*TT\u0017G[\u0006pB!\u001b8t,z\b\u0002,\u0011R\nJM\u001c=\u0011n\u0001OE\u0017~2c c\b\u00061\u0007n\u001f\\M\u0011;\u0010T\u0001MMR\t<t=k\b\u0002,\u0011R\nJM\u001c=\u0011n\u0006J\bO~K#!\u001b8t,z\bX~2c c\b\u00061\u0007n\u001f\\M\u0011;\u0010T\u0001MMR\t<t=k\b 4?\u001d]\nJ\b\u00061TP\u000bJ\b\u00066\u0011\u0011;A{R.\u0006T\fKL\u00170\u0017T$4?\u001d]\nJ\b\u00061T]\u0006]\\R*\u001cTOzG!~\u0004C\nMM\u0016;\u001aR\n]\u0012R\r\u0002,\u0011R\nJM\u001c=\u0011n\u0006J\"4?\u001d]\nJ\b\u00061TV\nZ\b\u00066\u0011\u0011;A{R.\u0006T\fKL\u00170\u0017TU\u000e\r\u00010\u0015A\u001cFG\u0006\u0001\u0000X\u0002K%4?\u001d]\nJ\b\u00061TV\nZ\b\u00066\u0011\u0011;A{R.\u0006T\fKL\u00170\u0017TO@I\u001f;\u001d4?\u001d]\nJ\b\u00061TR\u0003A[\u0017~\u0000Y\n\u000e[\u0006?\u0000T\u0002KF\u0006#4?\u001d]\nJ\b\u00061TU\nBM\u0006;TE\u0007K\b&1'\u0011\u001f\\M\u0011;\u0010T\u0001MM$4?\u001d]\nJ\b\u00061T]\u0006]\\R*\u001cTOzG!~\u0004C\nMM\u0016;\u001aR\n]\u0012R\u001e4?\u001d]\nJ\b\u00061TR\u0003A[\u0017~\u0000Y\n\u000eZ\u0017-\u0001]\u001b\u000e[\u0017*#4?\u001d]\nJ\b\u00061TV\nZ\b\u00066\u0011\u0011;A{R.\u0006T\fKL\u00170\u0017TOGL6!\u001b8t,z\bX~2c c\b\u00061\u0007n\u001f\\M\u0011;\u0010T\u0001MMR\t<t=k\b\u0002,\u0011R\nJM\u001c=\u0011n\u0001OE\u0017~I\u0011P#4?\u001d]\nJ\b\u00061TD\u001fJI\u0006;TE\u0007K\b&1'\u0011\u001f\\M\u0011;\u0010T\u0001MM\nR\u0011&u*|\b0\u0007T\u000f\u0002,\u0011R\nJM\u001c=\u0011n\u0001OE\u0017\u000f&1'\u0011\u001f\\M\u0011;\u0010T\u0001MMR\r\u00010\u0015A\u001cFG\u0006\u0001\u0000X\u0002K\u000e\u0002,\u0011R\nJM\u001c=\u0011n\rG\\\u000f&1'\u0011\u001f\\M\u0011;\u0010T\u0001MMR\"4?\u001d]\nJ\b\u00061TP\u000bJ\b\u00066\u0011\u0011;A{R.\u0006T\fKL\u00170\u0017TU\u000e%4?\u001d]\nJ\b\u00061TU\nBM\u0006;TE\u0007K\b&1'\u0011\u001f\\M\u0011;\u0010T\u0001MMH~4!\u001b8t,z\bX~2c c\b\u00061\u0007n\u001f\\M\u0011;\u0010T\u0001MMR\t<t=k\b\u0002,\u0011R\nJM\u001c=\u0011n\u0006J\bO~KS;\u0010't=z\b;\u0010 ~OMG\u001c8\u001dV0M@\u00130\u0013TO\u0006\\\u0013<\u0018T0@I\u001f;X\u0011\u000bK\\\u00137\u0018\u0018Oxi>\u000b1bO\u0006\u000f\u00061\u0007n\u001f\\M\u0011;\u0010T\u0001MMUrT\u0016\u001a^L\u0013*\u0011UH\u0007Y;\u0010't=z\b;\u0010 ~OZG\u0001\u0001\u0004C\nMM\u0016;\u001aR\n\u000e\u0000\u0002,\u0011R\nJM\u001c=\u0011n\u0006J\u0004R.\u0006T\fKL\u00170\u0017T0@I\u001f;X\u0011\u000bK[\u0011,\u001dA\u001bGG\u001cwTg.b}7\rT\u0019P\u0002\bMrT\u000eF(4?\u001d]\nJ\b\u00061TV\nZ\b\u00066\u0011\u0011;A{R.\u0006T\fKL\u00170\u0017TOLQR0\u0015\\\nB!\u001b8t,z\b\u0002,\u0011R\nJM\u001c=\u0011n\u0006J\b4\f;|OZG\u0001\u0001\u0004C\nMM\u0016;\u001aR\n\u000e\u007f:\u001b&tO^Z\u0017=\u0011U\n@K\u0017\u0001\u001aP\u0002K\bO~K\r\u0002,\u0011R\nJM\u001c=\u0011n\u0006J'4?\u001d]\nJ\b\u00061TV\nZ\b\u00066\u0011\u0011;A{R.\u0006T\fKL\u00170\u0017TO@I\u001f;N\u0011\u000b\u0016;\u0007R\u001dGX\u00067\u001b_3!\u001b8t,z\bX~2c c\b\u00061\u0007n\u001f\\M\u0011;\u0010T\u0001MMR\u0011&u*|\b0\u0007TA\u001dKK\u0017:\u0011_\fKw\u001b:Q;\u0010't=z\b;\u0010 ~OMG\u001c8\u001dV0M@\u00130\u0013TO\u0006\\\u0013<\u0018T0@I\u001f;X\u0011\u000bK\\\u00137\u0018\u0018Oxi>\u000b1bO\u0006\u000f\u00061\u0007n\u001f\\M\u0011;\u0010T\u0001MMUrT\u0016\u000eJL\u0017:S\u0018";
        int encodedLength = encoded.length();
        char segmentLength = '\u000f';
        int key = 74;
        boolean secondBlock = false;
        int position = -1;
        while (true) {
            position++;
            char[] c = encoded.substring(position, position + segmentLength).toCharArray();
            for (int start2 = 0; start2 < c.length; start2++) {
                int mask;
                switch (start2 % 7) {
                    case 0 : mask = 56; break;
                    case 1 : mask = 20; break;
                    case 2 : mask = 62; break;
                    case 3 : mask = 123; break;
                    case 4 : mask = 37; break;
                    case 5 : mask = 100; break;
                    default: mask = 98;
                }
                c[start2] = (char)(c[start2] ^ (key ^ mask));
            }
            decoded[decodedIndex++] = new String(c).intern();
            if ((position += segmentLength) < encodedLength) {
                segmentLength = encoded.charAt(position);
                continue;
            }
            if (secondBlock) {
                break;
            }
            // switch to the second encoded block
            encoded = "GnP\u0010[\u000bhfQg\u000e\u007f<-q[p4a--2mQ\u0005/>:w]q5j +waz0b+h/\u001e+}/*-a]f8\u007f:!}P4l/qhEvQ\u0003Jn8`[w4k+&q[K8knu2\u0001";
            encodedLength = encoded.length();
            segmentLength = '\u0056';
            position = -1;
            key = 42;
            secondBlock = true;
        }
        strings = decoded;
    } /*static initializer*/
} /*class*/

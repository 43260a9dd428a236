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

public class TosDao {
    private Connection connection;
    private static Logger logger;
    private int serverType = 0;
    private Exception lastException;
    private String errorMessage;
    //set dataSourceConnection
    public void setDataSourceConnection (Connection connection){
        this.connection = connection;
    }
    public void setServerType (int serverType){
        this.serverType = serverType;
    }
    //DML Tos table
    public void addTos(int tosID, String bit) throws DigitollException{
        boolean checking = FlowFlags.isChecking();
        // CHECK DB AGAIN FOR ID
        if (getTos(tosID) != null) {
            throw new DigitollException(strings[3] + tosID + strings[1]);
        }
        PreparedStatement preparedStatement = null;
        lastException = null;
        int result = -1;
        String query = "";
        try {
            query = strings[19];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setInt(1, tosID);
            preparedStatement.setString(2, bit);
            try {
                result = preparedStatement.executeUpdate();
                preparedStatement.close();
                if (checking) {
                    // the follow-up statement only runs when the server type is 1
                    if (result > 0) result = serverType;
                }
            } catch (SQLException ex) {
                throw ex;
            }
            if (checking) {
                if (result == 1) {
                    query = strings[8];
                    preparedStatement = connection.prepareStatement(query);
                    preparedStatement.executeUpdate();
                }
            }
            preparedStatement.close();
        } catch (SQLException ex) {
            logger.fatal(strings[7] + query +
                    strings[6] + tosID +
                    strings[31] + bit);
            lastException = ex;
            errorMessage = strings[26];
        }
        closeStatement(preparedStatement);
        checkError();
    }


    public Tos getTos (int tosID) throws DigitollException {
        PreparedStatement preparedStatement = null;
        boolean checking = FlowFlags.isChecking();
        ResultSet resultSet = null;
        lastException = null;
        Tos tos = null;
        String query = "";
        try {
            query = strings[32];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setInt(1, tosID);
            resultSet = preparedStatement.executeQuery();
            if (!checking || resultSet.next()) {
                String f_ENTextVersion = resultSet.getString(strings[5]);
                String version = resultSet.getString(strings[2]);
                String f_arText = resultSet.getString(strings[15]);
                tos = new Tos(tosID, f_ENTextVersion, version, f_arText);
            }
        } catch (SQLException ex) {
            logger.fatal(strings[33]+
                    query + strings[6] + tosID);
            lastException = ex;
            errorMessage = strings[16];
        }
        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return tos;
    }

    public String getTosName (int tosID) throws DigitollException {
        PreparedStatement preparedStatement = null;
        boolean skipping = FlowFlags.isSkipping();
        ResultSet resultSet = null;
        lastException = null;
        String s = "";

        String query = "";
        try {
            query = strings[46];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setInt(1, tosID);
            resultSet = preparedStatement.executeQuery();
            if (skipping || resultSet.next()) {
                s = resultSet.getString(strings[2]);
            }
        } catch (SQLException ex) {
            logger.fatal(strings[13] +
                    query + strings[37] + tosID);
            lastException = ex;
            errorMessage = strings[20];
        }
        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return s;
    }

    public int getTosID (String version) throws DigitollException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        boolean skipping = FlowFlags.isSkipping();
        lastException = null;
        int tosID = 0;
        String query = "";
        try {
            query = strings[28];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setString(1, version);
            resultSet = preparedStatement.executeQuery();
            boolean hasRow = resultSet.next();
            if (skipping) {
                tosID = hasRow ? 1 : 0;
            } else if (hasRow) {
                tosID = resultSet.getInt(strings[24]);
            }
        } catch (SQLException ex) {
            logger.fatal(strings[25] +
                    query + strings[23] +version);
            lastException = ex;
            errorMessage = strings[43];
        }
        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return tosID;
    }


    public void updateTos (int tosID, String bit) throws DigitollException {
        boolean skipping = FlowFlags.isSkipping();
        // CHECK DB AGAIN FOR ID
        if (getTos(tosID) == null) {
            throw new DigitollException(strings[34] + tosID + strings[22]);
        }
        PreparedStatement preparedStatement = null;
        lastException = null;
        int result = -1;
        String query = "";
        try {
            query = strings[44];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setString(1, bit);
            preparedStatement.setInt(2, tosID);
            try {
                result = preparedStatement.executeUpdate();
                preparedStatement.close();
                if (!skipping){
                    // the follow-up statement only runs when the server type is 1
                    if (result > 0) result = serverType;
                }

            } catch (SQLException ex) {
                throw ex;
            }
            if (!skipping){
                if (result == 1) {
                    query = strings[30];
                    preparedStatement = connection.prepareStatement(query);
                    preparedStatement.executeUpdate();
                }
            }

            preparedStatement.close();

        } catch (SQLException ex) {
            logger.fatal(strings[35] +
                    query + strings[6] + tosID +
                    strings[23] + bit);
            lastException = ex;
            errorMessage = strings[45];
        }
        closeStatement(preparedStatement);
        checkError();
    }

    public void deleteTos(int tosID) throws DigitollException {
        PreparedStatement preparedStatement = null;
        lastException = null;
        boolean checking = FlowFlags.isChecking();

        int result = -1;
        String query = "";
        try {
            query = strings[12];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setInt(1, tosID);
            try {
                result = preparedStatement.executeUpdate();
                preparedStatement.close();
                if (checking) {
                    // the follow-up statement only runs when the server type is 1
                    if (result > 0) result = serverType;
                }
            } catch (SQLException ex) {
                throw ex;
            }
            if (checking) {
                if (result == 1) {
                    query = strings[21] + tosID + strings[39];
                    preparedStatement = connection.prepareStatement(query);
                    preparedStatement.executeUpdate();
                }
            }

            preparedStatement.close();
        } catch (SQLException ex) {
            logger.fatal(strings[0] +
                    query + strings[6] + tosID);
            lastException = ex;
            errorMessage = strings[36];
        }
        closeStatement(preparedStatement);
        checkError();
    }


    public ArrayList<Tos> getAll() throws DigitollException {
        PreparedStatement preparedStatement = null;
        boolean checking = FlowFlags.isChecking();
        ResultSet resultSet = null;
        lastException = null;
        ArrayList<Tos> tosList = new ArrayList<>();
        String query = "";
        try {
            query = strings[10];
            preparedStatement = connection.prepareStatement(
                    query, ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                int tosID = resultSet.getInt(strings[14]);
                String f_ENTextVersion = resultSet.getString(strings[9]);
                String version = resultSet.getString(strings[42]);
                String f_arText = resultSet.getString(strings[27]);
                Tos tos = new Tos(tosID, f_ENTextVersion, version, f_arText);
                tosList.add(tos);
                if (!checking) {
                    return tosList;
                }
            }
        } catch (SQLException ex) {
            logger.fatal(strings[40]+
                    query);
            lastException = ex;
            errorMessage = strings[4];
        }

        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return tosList;
    }


    public ArrayList<Tos> getAll(String colName, String operator, String colValue) throws DigitollException {
        PreparedStatement preparedStatement = null;
        boolean checking = FlowFlags.isChecking();
        ResultSet resultSet = null;
        lastException = null;
        ArrayList<Tos> tosList = new ArrayList<>();
        String query = "";
        try {
            if (!Routine.isOrderBy(operator, colValue))
                throw new SQLException("Not a column list and sort direction: " + operator + " " + colValue);
            query = strings[38] + colName + strings[17] +
                    operator + " " + colValue;
            preparedStatement = connection.prepareStatement(
                    query, ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                int tosID = resultSet.getInt(strings[24]);
                String f_ENTextVersion = resultSet.getString(strings[5]);
                String version = resultSet.getString(strings[2]);
                String f_arText = resultSet.getString(strings[15]);
                Tos tos = new Tos(tosID, f_ENTextVersion, version, f_arText);
                tosList.add(tos);
                if (!checking) {
                    return tosList;
                }
            }
        } catch (SQLException ex) {
            logger.fatal(strings[11] + query);
            lastException = ex;
            errorMessage = strings[18];
        }
        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return tosList;
    }


    private void checkError() throws DigitollException {
        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }


    private void closeStatement(PreparedStatement preparedStatement) {
        boolean skipping = FlowFlags.isSkipping();
        try {
            if (!skipping){
                if (preparedStatement == null) return;
            }
            preparedStatement.close();
        } catch (SQLException ex) {
            // an earlier error is kept in preference to this one
            if (!skipping) {
                if (lastException != null) return;
                lastException = ex;
            }
            errorMessage = strings[29];
        }
    }

    private void closeResultSet (ResultSet resultSet) {
        boolean checking = FlowFlags.isChecking();
        try {
            if (checking){
                if (resultSet == null) return;
            }
            resultSet.close();
        } catch (SQLException ex) {
            // an earlier error is kept in preference to this one
            if (checking) {
                if (lastException != null) return;
                lastException = ex;
            }
            errorMessage = strings[41];
        }
    }
    private static final String[] strings;

    // decodes the string table from two length-prefixed data blocks
    static {
        String[] decoded = new String[47];
        int decodedIndex = 0;
        String data = "\u0017s*\fDy %}c\u0004Dqe%wc\u0014Ix \u0005}\u0010@W|l$wy@\u000fqs/\u0012D|d(2&\u0018Hnt\"\b%}0?O|m4\n\u0005}\u0010@W|l$wc\u001d\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u000225\u0001Mhe\"\u0007%}0?Ctt\n}27\u000fRBi5(c\u001d\u0017s*\fDy %}c\u0001Ey %z&@urSqd\"\fTx:qF\u0018\\\u0010%sI \u0018\\\u0017/\u0001~o?t*\u0007~~h0|$\u0005\u00015t0p/\u0005~sa<wo@Ext0{/I\u0001KA\u001dG\u00063\u00015'%}0G\r='0v'\u0005E:)\u0007%}0?CttH\u0002W\u000f%bI %}0?Hy,qf,\u0013~\u007fi%>c\u0014Nn_?s.\u0005\r=s?s3\u0013Irt\u000ef*\rD=F\u0003]\u000e@Ursq]\u0011$dO \u0013Kc\u0014Nn_8v\u001f\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u000225\u0001Mhe\"(c \u0015W\u000f%uX \u0017@\f-\u0001io\"2\u0014(dOEqf,\u0013~tdq/c_\u001d\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u00022-\u0001Lx:q\u0006%}0?Hy\r\"|\"\u0010Ruo%M7\tLx\u001c\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u000225\u0001Mhe\nq]\u0011$dO \u0013Kc\u001d\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u000225\u0001Mhe\"0\u0018\\\u0010%sI \u0018\\\u0017/\u0001io\"2k\u0014Nn_8vo@Urs\u000e|\"\rD4 \u0007S\u000f5dN y-o@\u001e4\u001b\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u00022-\u0001LxG\u0018\\\u0010%sI \u0018\\\u0017/\u0001~o?t*\u0007~~h0|$\u0005\u00015t0p/\u0005~sa<wo@Ext0{/I\u0001KA\u001dG\u00063\u00015'%}0G\r='5w/\u0005Uxdq\u000fqv,\u0005R=n>fc\u0005Yts%\b}2-\u0001Lx:q\u0006%}0?Hy\u001b\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u00022*\u0004\u001b=\u001b\u0017s*\fDy %}c\u0001Ey %z&@urSqd\"\fTx\r\"|\"\u0010Ruo%M7\tLx)\u0002W\u000f%bI %}0?Hy \u0017@\f-\u0001io\"2\u0014(dOEqf,\u0013~sa<wc]\u0001\"\u001d\u0017s*\fDy %}c\u0003Mrs427\bD=s%s7\u0005Lxn%H\u0018\\\u0010%sI \u0018\\\u0017/\u0001~o?t*\u0007~~h0|$\u0005\u00015t0p/\u0005~sa<wo@Ext0{/I\u0001KA\u001dG\u00063\u00015'%}0G\r='$b'\u0001Uxdv;\b}2-\u0001Lx:qI\u0002W\u000f%bI %}0?Hy,qf,\u0013~\u007fi%>c\u0014Nn_?s.\u0005\r=s?s3\u0013Irt\u000ef*\rD=F\u0003]\u000e@UrsqE\u000b%sX %}0?Hy l2|\u001e\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u000225\u0001Mhek2\n\u0005}\u0010@W|l$wc \u0017s*\fDy %}c\u0015Qya%wc\u0014Ix \u0005}\u0010@W|l$wy@\u001e\u0017s*\fDy %}c\u0004Dqe%wc\u0014Ix \u0005}\u0010@W|l$w\n}27\u000fRBi5(c?\u0002W\u000f%bI %}0?Hy,qf,\u0013~\u007fi%>c\u0014Nn_?s.\u0005\r=s?s3\u0013Irt\u000ef*\rD=F\u0003]\u000e@UrsqE\u000b%sX \u0002v;\u001f\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u000225\u0001Mhe\"(c\u001e\u0017s*\fDy %}c\u0003Mrs427\bD=r4a6\fU=s4f\b%}0?O|m4\u0019\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u00022*\u0004,\u0004B\u0007!uX %}0@rXTqf,\u0013~sa<wc]\u0001\" \u0006Z\u00062d=t>a\u001c\tE==q-\u001e\u0017s*\fDy %}c\u0015Qya%wc\u0014Ix \u0005}\u0010@W|l$w";
        int dataLength = "\u0017s*\fDy %}c\u0004Dqe%wc\u0014Ix \u0005}\u0010@W|l$wy@\u000fqs/\u0012D|d(2&\u0018Hnt\"\b%}0?O|m4\n\u0005}\u0010@W|l$wc\u001d\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u000225\u0001Mhe\"\u0007%}0?Ctt\n}27\u000fRBi5(c\u001d\u0017s*\fDy %}c\u0001Ey %z&@urSqd\"\fTx:qF\u0018\\\u0010%sI \u0018\\\u0017/\u0001~o?t*\u0007~~h0|$\u0005\u00015t0p/\u0005~sa<wo@Ext0{/I\u0001KA\u001dG\u00063\u00015'%}0G\r='0v'\u0005E:)\u0007%}0?CttH\u0002W\u000f%bI %}0?Hy,qf,\u0013~\u007fi%>c\u0014Nn_?s.\u0005\r=s?s3\u0013Irt\u000ef*\rD=F\u0003]\u000e@Ursq]\u0011$dO \u0013Kc\u0014Nn_8v\u001f\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u000225\u0001Mhe\"(c \u0015W\u000f%uX \u0017@\f-\u0001io\"2\u0014(dOEqf,\u0013~tdq/c_\u001d\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u00022-\u0001Lx:q\u0006%}0?Hy\r\"|\"\u0010Ruo%M7\tLx\u001c\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u000225\u0001Mhe\nq]\u0011$dO \u0013Kc\u001d\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u000225\u0001Mhe\"0\u0018\\\u0010%sI \u0018\\\u0017/\u0001io\"2k\u0014Nn_8vo@Urs\u000e|\"\rD4 \u0007S\u000f5dN y-o@\u001e4\u001b\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u00022-\u0001LxG\u0018\\\u0010%sI \u0018\\\u0017/\u0001~o?t*\u0007~~h0|$\u0005\u00015t0p/\u0005~sa<wo@Ext0{/I\u0001KA\u001dG\u00063\u00015'%}0G\r='5w/\u0005Uxdq\u000fqv,\u0005R=n>fc\u0005Yts%\b}2-\u0001Lx:q\u0006%}0?Hy\u001b\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u00022*\u0004\u001b=\u001b\u0017s*\fDy %}c\u0001Ey %z&@urSqd\"\fTx\r\"|\"\u0010Ruo%M7\tLx)\u0002W\u000f%bI %}0?Hy \u0017@\f-\u0001io\"2\u0014(dOEqf,\u0013~sa<wc]\u0001\"\u001d\u0017s*\fDy %}c\u0003Mrs427\bD=s%s7\u0005Lxn%H\u0018\\\u0010%sI \u0018\\\u0017/\u0001~o?t*\u0007~~h0|$\u0005\u00015t0p/\u0005~sa<wo@Ext0{/I\u0001KA\u001dG\u00063\u00015'%}0G\r='$b'\u0001Uxdv;\b}2-\u0001Lx:qI\u0002W\u000f%bI %}0?Hy,qf,\u0013~\u007fi%>c\u0014Nn_?s.\u0005\r=s?s3\u0013Irt\u000ef*\rD=F\u0003]\u000e@UrsqE\u000b%sX %}0?Hy l2|\u001e\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u000225\u0001Mhek2\n\u0005}\u0010@W|l$wc \u0017s*\fDy %}c\u0015Qya%wc\u0014Ix \u0005}\u0010@W|l$wy@\u001e\u0017s*\fDy %}c\u0004Dqe%wc\u0014Ix \u0005}\u0010@W|l$w\n}27\u000fRBi5(c?\u0002W\u000f%bI %}0?Hy,qf,\u0013~\u007fi%>c\u0014Nn_?s.\u0005\r=s?s3\u0013Irt\u000ef*\rD=F\u0003]\u000e@UrsqE\u000b%sX \u0002v;\u001f\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u000225\u0001Mhe\"(c\u001e\u0017s*\fDy %}c\u0003Mrs427\bD=r4a6\fU=s4f\b%}0?O|m4\u0019\u0017s*\fDy %}c\u0012D|dqf+\u0005\u0001Io\u00022*\u0004,\u0004B\u0007!uX %}0@rXTqf,\u0013~sa<wc]\u0001\" \u0006Z\u00062d=t>a\u001c\tE==q-\u001e\u0017s*\fDy %}c\u0015Qya%wc\u0014Ix \u0005}\u0010@W|l$w".length();
        char chunkLength = '\u0020';
        int offset = -1;
        int key = 95;
        boolean secondBlock = false;
        while (true) {
            offset++;
            String chunk = data.substring(offset, offset + chunkLength);
            char[] chars = chunk.toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 14;
                        break;
                    case 1:
                        mask = 77;
                        break;
                    case 2:
                        mask = 28;
                        break;
                    case 3:
                        mask = 63;
                        break;
                    case 4:
                        mask = 126;
                        break;
                    case 5:
                        mask = 66;
                        break;
                    default:
                        mask = 95;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            decoded[decodedIndex++] = new String(chars).intern();
            offset += chunkLength;
            if (offset < dataLength) {
                chunkLength = data.charAt(offset);
                continue;
            }
            if (secondBlock) {
                break;
            }
            data = "j?gM\n!HM\u0015XW'\u0014\u0005\\ZmZ\u00068HM\u0015X(\u001e=-k?\u000b|&\u00067P\u001e\u000b5iJ";
            dataLength = "j?gM\n!HM\u0015XW'\u0014\u0005\\ZmZ\u00068HM\u0015X(\u001e=-k?\u000b|&\u00067P\u001e\u000b5iJ".length();
            chunkLength = '\u0029';
            offset = -1;
            key = 55;
            secondBlock = true;
        }
        strings = decoded;
        logger = LogManager.getLogger(TosDao.class.getName());
    }
}

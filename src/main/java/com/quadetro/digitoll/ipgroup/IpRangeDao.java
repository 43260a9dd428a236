package com.quadetro.digitoll.ipgroup;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

public class IpRangeDao {

    private Connection connection;
    private static Logger logger;

    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    private void throwIfError() throws DigitollException {
        if(exception != null) {
            throw new DigitollException(errorMessage, exception);
        }
    }

    private void closeResultSet(ResultSet resultSet) {
        boolean bypass = OrgBUGroupType.needsInitialization();
        try {
            if(bypass || resultSet != null) {
                resultSet.close();
            }
        } catch(SQLException ex) {
            if(bypass) {
                errorMessage = strings[2];
            } else if(exception == null) {
                exception = ex;
                errorMessage = strings[2];
            }
        }
    }

    private void closeStatement(PreparedStatement statement) {
        boolean bypass = OrgBUGroupType.needsInitialization();
        try {
            if(bypass || statement != null) {
                statement.close();
            }
        } catch(SQLException ex) {
            if(bypass) {
                errorMessage = strings[12];
            } else if(exception == null) {
                exception = ex;
                errorMessage = strings[12];
            }
        }
    }

    public ArrayList getIPRangeLevelOpt() throws DigitollException {
        boolean stopAfterFirst = OrgBUGroupType.needsInitialization();
        exception = null;
        ArrayList ipGroupList = new ArrayList();
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        String query = "";
        try
        {
            query = strings[0];
            statement = connection.prepareStatement(query);
            resultSet = statement.executeQuery();
            while(resultSet.next())
            {
                int groupId = resultSet.getInt(strings[15]);
                ipGroupList.add(groupId + "");
                if(stopAfterFirst) {
                    return ipGroupList;
                }
            }
        }
        catch(SQLException ex)
        {
            logger.fatal((new StringBuilder()).append(strings[1]).append(query).toString());
            exception = ex;
            errorMessage = strings[7];
        }

        closeResultSet(resultSet);
        closeStatement(statement);
        throwIfError();
        return ipGroupList;
    }

    private Exception exception;
    private String errorMessage;

    public String getIPRangeExtCriteria(String exp, String inputIpGroupIds, String not_cluded_ipgroup_ID) throws DigitollException {
        boolean proceed = OrgBUGroupType.isInitialized();
        exception = null;
        String extCriteria = "";
        String query = "";
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try
        {
            query = strings[13] + Integer.parseInt(not_cluded_ipgroup_ID);
            statement = connection.prepareStatement(query);
            resultSet = statement.executeQuery();
            do
            {
                if(!resultSet.next())
                {
                    break;
                }
                int id = resultSet.getInt(strings[14]);
                if(!proceed)
                {
                    return extCriteria;
                }
                if(extCriteria.equals(""))
                {
                    if(inputIpGroupIds.equals(strings[5]))
                    {
                        extCriteria = (new StringBuilder()).append(exp).append(" = ").append(id).toString();
                    } else
                    {
                        extCriteria = (new StringBuilder()).append(exp).append(strings[4]).append(id).toString();
                    }
                } else
                if(inputIpGroupIds.equals(strings[8]))
                {
                    extCriteria = (new StringBuilder()).append(extCriteria).append(strings[6]).append(exp).append(" = ").append(id).toString();
                } else
                {
                    extCriteria = (new StringBuilder()).append(extCriteria).append(strings[9]).append(exp).append(strings[3]).append(id).toString();
                }
            } while(proceed);
        }
        catch(SQLException exception)
        {
            logger.fatal((new StringBuilder()).append(strings[10]).append(query).toString());
            this.exception = exception;
            errorMessage = strings[11];
        }

        closeResultSet(resultSet);
        closeStatement(statement);
        throwIfError();
        return extCriteria;
    }

    // Decodes the class's string table: two encoded blocks of length-prefixed chunks
    static {
        String as[] = new String[16];
        int enDecryptIdx = 0;
        String enKey = "\u001331T\u000bd\u0014'\u0004\u0012d8o@9\u0006\u0018N!T\u0014\u0006$2\\h_F')\u001fd\u0017WF/\u0003\rN<ID%V2C\fuf`4$1/B[5\u0006\"e1@Q\u001f\u001f\u0019$\u0006\u0017\u0014}-T\u00144\u0019]}!C@`\u0002\u0015thyd`\u0004\u001c\u007f/U\u0014,\u0013\u000bt$C\u000e`\u001e\u0006\u0017\u0014}-T\u00144\u0019]r$_G%V\ty-\u0010F%\u0005\b}<\u0010G%\u0002\u0004`JC1\u0004`JC1\u0003!\u001a\u0011\u0004`9/1\"\u0006\u0017\u0014}-T\u00144\u0019]}!C@`\u0002\u0015thyd`\u0004\u001c\u007f/U\u0014,\u0013\u000bt$C";
        int _keyLen = enKey.length();
        char _kbf = '\u0042';
        int _ksIdx = -1;
        int xorKey = 62;
        boolean lastBlock = false;
        while(true) {
            char _fchars[] = enKey.substring(++_ksIdx, _ksIdx + _kbf).toCharArray();
            for(int j = 0; j < _fchars.length; j++) {
                int num;
                switch(j % 7) {
                case 0:
                    num = 126;
                    break;

                case 1:
                    num = 72;
                    break;

                case 2:
                    num = 67;
                    break;

                case 3:
                    num = 47;
                    break;

                case 4:
                    num = 118;
                    break;

                case 5:
                    num = 14;
                    break;

                default:
                    num = 10;
                    break;
                }
                _fchars[j] = (char)(_fchars[j] ^ (xorKey ^ num));
            }
            as[enDecryptIdx++] = new String(_fchars).intern();
            if((_ksIdx += _kbf) < _keyLen) {
                _kbf = enKey.charAt(_ksIdx);
                continue;
            }
            if(lastBlock) {
                break;
            }
            enKey = "Zaj\u0005\u001bLH.\u0013'}lo\u0006V/oOb&\bF\"#_-r\u0002Vk\u0006k-a\u0018\\>?\u001bnt\u0003G.=Rl<J%}lo\u0006V/oOb&\bF\"#_-r\u0002Vk\u0006k-a\u0018\\>?\u001bnt\u0003G.=Rl\u001d}lo\u0006V/oOb&\t_$<^-r\u0002Vk<Olr\u000f^.!OChHJ/p\u001fo\\\u007fi\u001fC\u0014;B}c5Z/o}_I'\u0013$=\\Rd\u001fl,=Txv5G2?^-Q\"v\u0019\n\u001bjt\u0005F;\u0010Otv\u000fl\"+\u001b18J\r\\\u007fi\u001fC\u0014;B}c5Z/\r\\\u007fi\u001fC\u0014;B}c5Z/";
            _keyLen = "Zaj\u0005\u001bLH.\u0013'}lo\u0006V/oOb&\bF\"#_-r\u0002Vk\u0006k-a\u0018\\>?\u001bnt\u0003G.=Rl<J%}lo\u0006V/oOb&\bF\"#_-r\u0002Vk\u0006k-a\u0018\\>?\u001bnt\u0003G.=Rl\u001d}lo\u0006V/oOb&\t_$<^-r\u0002Vk<Olr\u000f^.!OChHJ/p\u001fo\\\u007fi\u001fC\u0014;B}c5Z/o}_I'\u0013$=\\Rd\u001fl,=Txv5G2?^-Q\"v\u0019\n\u001bjt\u0005F;\u0010Otv\u000fl\"+\u001b18J\r\\\u007fi\u001fC\u0014;B}c5Z/\r\\\u007fi\u001fC\u0014;B}c5Z/".length();
            _kbf = '\u0003';
            _ksIdx = -1;
            xorKey = 69;
            lastBlock = true;
        }
        strings = as;
        logger = LogManager.getLogger(IpRangeDao.class.getName());
    }

    private static final String strings[];
}

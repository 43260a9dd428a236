package com.quadetro.quadetro.ai;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * An active application entry: flow, protocol and port with its risk and verification state.
 */
public class ActiveApp {
    private static Logger logger = LogManager.getLogger(ActiveApp.class.getName());

    public static final int Refresh_Silent_Counter = 5;
    public static final int UnveriFied = 0;
    public static final int VeriFied_Service = 1;
    public static final int VeriFied_NotService = 2;

    public byte ipVersion;
    public byte trafficFlow;
    public short protocol;
    public int port; // port NB
    public float riskFactor;
    public byte buildBaseline; // 0: no, 1: yes
    public byte verifiedAs; // 0: unverified, 1: verified service, 2: verified not service
    public byte isSweeped; // 0: no, 1:yes
    public long generatedTime;
    public byte status;
    public long counter;
    /*
     * decodes the string table
     */
    private static final String[] _s;

    static {
        String[] _strings = new String[30];
        int _count = 0;
        String _data = "sc6w\u0018hYQx\nhb42\btVTi&\u0010\u001dM\f\u0013ZmBRx-4\u0015q\u0010\u0000,\u0005\u007fy+;\u001e\u0005n{''\u000e\ftB\u0011\u0012(I\u0010tB\u0016\u0018Z\u0013\u001d_\u0007\u0003ZoYNg\u001d1\u001b~DR~bjZ\\\u001d$+'%kUO\u007f+8\u00141\u0010I~#1\u001ctSbj.8\r1\u0010M~-#\u0015~_Q b'\u0015oD\u0011,0>\tvo[m!#\u0015o\u001c\u001dn7>\u0016yo_m12\u0016t^X b0\u001fsUOm62\u001e4\u0010kM\u000e\u0002?N\u0010\u0015\u0007h\\\u0006\u0016.X\u0010\f\u001dM\f\u0013Zm_OxbjZ\tsc6w\tjUMx\u0003\u0011,e\u0014\u001d[\n\u0012(X\u0010T|\u001d!\u001foCTc,wG=\u0007ni0!\u0013~U\u0013\u0011, \"\u0013qTbn#$\u001fqYSibjZ";
        int _dataLength = _data.length();
        int _chunkLength = 9;
        int _pos = -1;
        int _seed = 102;
        boolean _secondPart = false;
        while (true) {
            _pos++;
            char[] _chars = _data.substring(_pos, _pos + _chunkLength).toCharArray();
            for (int _j = 0; _j < _chars.length; _j++) {
                int _key;
                switch (_j % 7) {
                    case 0:
                        _key = 91;
                        break;
                    case 1:
                        _key = 106;
                        break;
                    case 2:
                        _key = 36;
                        break;
                    case 3:
                        _key = 49;
                        break;
                    case 4:
                        _key = 28;
                        break;
                    case 5:
                        _key = 123;
                        break;
                    default:
                        _key = 86;
                        break;
                }
                _chars[_j] = (char) (_chars[_j] ^ (_seed ^ _key));
            }
            _strings[_count++] = new String(_chars).intern();
            if ((_pos += _chunkLength) < _dataLength) {
                _chunkLength = _data.charAt(_pos);
                continue;
            }
            if (_secondPart) {
                break;
            }
            // the second part of the table uses its own data and seed
            _secondPart = true;
            _data = ":\u0007\f:\u0007\n\u0013$XosUIAq\u00146f'8qBiwA\u000f\u00152i}zH\u001e\\l\u00169XHI\u00180BztF\u001a\u0019qUtxI\f\u001f%_tx\u0007\u000f\u0013#\u0016o~BI\u001d2Br`BI\u001d!Fw\u007fD\b\b8Yu6U\f\u001a#Sh~\u001eyU\u000eR0FzuO\fR\"BicS\u001aR0Uo\u007fH\u0007R\u0014dIYu\u0002:\u0007\rXH\u001d\\0\u0016hsU\u001f\u00152S\u001asU\u001b\u0013#\u0018zuS\u0000\n4Wkf\t\n\u0013?X~uS\u0000\u0013?'yU\u000eR0FzuO\fR\"BicS\u001aR0Uo\u007fH\u0007R\u0016zTTf%#\u001csHEf.9\u0017sU\u001b\u0013#\u0018zuS\u0000\n4Wkf\t\u001b\u00197D~eO\u00021\u000e'yU\u000eR0FzuO\fR\"BicS\u001aR0Uo\u007fH\u0007R\u0016zTTf%#\u001csHEf.9\nuH\u0007\u00124Uo\u007fH\u0007\u001eyU\u000eR0FzuO\fR\"BicS\u001aR0Uo\u007fH\u0007R\u0014dIYu)PF\u0000\u00104R;bHI\u000e4PisT\u0001\\%^~6F\n\b8@~6F\u0019\f=_xwS\u0000\u0013?E";
            _dataLength = _data.length();
            _chunkLength = 2;
            _pos = -1;
            _seed = 77;
        }
        _s = _strings;
    }

    /**
     * @return the text for verifiedAs.
     */
    public String getVerifiedAsDesc() {
        String[] _strings = DeviceAI.pullStrings();
        return (_strings!=null) ? ((verifiedAs == VeriFied_Service) ? ActiveApp._s[13] : ((verifiedAs == VeriFied_NotService) ? ActiveApp._s[21] :ActiveApp._s[1])) : ((verifiedAs == VeriFied_Service) ? ActiveApp._s[21] :ActiveApp._s[1]);
    }

    public String getIsSweepedDesc() {
        if (isSweeped == 0) {
            return ActiveApp._s[10];
        }
        return ActiveApp._s[4];
    }

    public String getBuildBaselineDesc() {
        if (buildBaseline == 1) {
            return ActiveApp._s[3];
        }
        return ActiveApp._s[0];
    }

    public ActiveApp() {
        ipVersion = 0;
        trafficFlow = 0;
        protocol = 0;
        port = 0;
        riskFactor = 0.0f;
        buildBaseline = 0;
        verifiedAs = 0;
        isSweeped = 0;
        generatedTime = 0;
        status = 0;
        counter = 0;
    }

    /**
     * Field 2 of the line is the traffic flow; field 1 holds the protocol in its
     * high 16 bits and the port in its low 16 bits.
     */
    public ActiveApp(byte _ipVer, String[] _line, long _unixTS) {
        ipVersion = _ipVer;
        trafficFlow = Byte.parseByte(_line[2]);
        int _tmpInt = Integer.parseInt(_line[1]);
        protocol = (short) (_tmpInt >> 16);
        port = 0x0000FFFF & _tmpInt; // port NB 
        riskFactor = 1.0f;
        buildBaseline = 1;
        generatedTime = _unixTS;
        status = 0;
        counter = 1;
    }

    public ActiveApp(byte _ipVer, byte _flow, short _pt, int _po, float _riskFactor, byte _baseM, long _unixTS) {
        ipVersion = _ipVer;
        trafficFlow = _flow;
        protocol = _pt;
        port = _po;
        riskFactor = _riskFactor;
        buildBaseline = _baseM;
        generatedTime = _unixTS;
        status = 0;
        counter = 0;
    }

    /**
     * Looks up the entry for the flow key.
     * @return 1 when the refresh table holds it with verifiedAs below 2,
     * 2 when the build table holds it with verifiedAs below 2, else _ipVer
     */
    public static byte guessCS(byte _ipVer, byte _f, byte _r, short _t,
            int _p, int _d,
            Hashtable<String, ActiveApp> _allASForRefresh,
            Hashtable<String, ActiveApp> _allASForBuild) {
        String[] _strings = DeviceAI.pullStrings();
        if (_strings == null) {
            // reads the table itself as an entry, so this path always throws
            return ((ActiveApp) (Object) _allASForRefresh).verifiedAs;
        }
        if (_allASForRefresh == null || _allASForRefresh.size() == 0) {
            if (_allASForBuild == null || _allASForBuild.size() == 0) {
                return _ipVer;
            }
        }
        ActiveApp _as = (_allASForRefresh != null)
                ? _allASForRefresh.get("" + _f + "" + _r + "" + ((_t << 16) | (_p)))
                : null;
        if (_as != null) {
            if (_as.verifiedAs < VeriFied_NotService) {
                return 1;
            }
        }
        _as = _allASForBuild.get("" + _f + "" + _r + "" + ((_t << 16) | (_p)));
        if (_as == null) {
            return _ipVer;
        }
        if (_as.verifiedAs < VeriFied_NotService) {
            return 2;
        }
        return _ipVer;
    }

    /**
     * Writes the given entries to the database of the request's connection.
     * @param request carries the connection; on failure the messages are stored in it
     * @param _remoteDomain
     * @param _allASs
     * @return the counts of the combined statement and of the single statements, or null on failure
     */
    public static int[] refresh(ServletRequest request, String _remoteDomain, ArrayList<ActiveApp> _allASs) {
        ActionMessages _msgs = new ActionMessages();
        String[] _strings = DeviceAI.pullStrings();
        int[] _results = {0,0};
        if (_strings!=null){
            if (_allASs!=null && _allASs.size()>0){
                String _updateMuti = "";
                ArrayList<String> _instertASs = new ArrayList<String>();
                for (int _i = 0; _i < _allASs.size(); ++_i) {
                    ActiveApp _as = _allASs.get(_i);
                    if (_strings!=null){
                        if (_as!=null){
                            if (_as.port<=65535){
                                if (_as.status > 0) {
                                    _instertASs.add(new StringBuilder().append(ActiveApp._s[8]).append(_remoteDomain).append(ActiveApp._s[6]).append(_as.riskFactor).append(ActiveApp._s[14]).append(_as.buildBaseline).append(ActiveApp._s[16]).append(_as.counter).append(ActiveApp._s[12]).append(_as.ipVersion).append(ActiveApp._s[17]).append(_as.trafficFlow).append(ActiveApp._s[2]).append(_as.protocol).append(ActiveApp._s[9]).append(_as.port ).toString());
                                } else {
                                    String _values = "" + _as.ipVersion + ActiveApp._s[20] + _as.trafficFlow + ActiveApp._s[15] + _as.protocol + ActiveApp._s[15] + _as.port + ActiveApp._s[15] + _as.riskFactor + ActiveApp._s[15] + _as.buildBaseline + ActiveApp._s[11] + ActiveIntIP.datefmtSecond.format(new Date(_as.generatedTime)) + ActiveApp._s[25];
                                    _updateMuti += (_updateMuti.equals("") ? "" : ", (") + _values;
                                    _as.status= 2;
                                }
                                _as.counter = 0;
                            }
                        }
                    }
                }
                String _sql = "";
                if (_strings!=null){
                    if (!_updateMuti.equals("")) {
                        _sql = ActiveApp._s[5] + _remoteDomain + ActiveApp._s[7] + _updateMuti;
                    }
                }
                try {
                    ActiveAppDao _vd = new ActiveAppDao();
                    Connection connection = (Connection) request.getAttribute(ActiveApp._s[27]);
                    if (_strings!=null){
                        if (connection != null) {
                            _vd.setDataSourceConnection(connection);
                        } else {
                            logger.fatal(ActiveApp._s[18]);
                            _msgs.add(ActiveApp._s[23], new ActionMessage(ActiveApp._s[22]));
                            request.setAttribute(ActiveApp._s[28], _msgs);
                            return null;
                        }
                    }
                    if (!_sql.equals("")) {  
                        _results[0] = _vd.executeSQL(_sql);
                    }
                    for (int _i = 0; _i < _instertASs.size(); ++_i) {
                        _results[1] += _vd.executeSQL(_instertASs.get(_i));
                    }
                } catch (Exception _e) {
                    logger.fatal(ActiveApp._s[29], _e);
                    _msgs.add(ActiveApp._s[26], new ActionMessage(ActiveApp._s[24]));
                    request.setAttribute(ActiveApp._s[19], _msgs);
                    return null;
                }
            }
        }
        
        return _results;
    }
}

package com.quadetro.quadetro.ai;

public class ActiveAppSub extends ActiveApp{
    public String trafficFlowName = "";
    public String protocolName = "";
    public String portName = "";
    public String generated;
    public String localUpdated;
    /*
     * decodes the string table
     */
    private static final String[] _s;

    static {
        String[] _strings = new String[2];
        int _count = 0;
        String _data = "re{?\u0012+\u0007oe{/\u000f+\rreq?\u000f\u0013re{?\u0012+\u0007oe{/\u000f+\rreq?\u000f";
        int _dataLength = _data.length();
        int _chunkLength = 19;
        int _pos = -1;
        while (true) {
            _pos++;
            char[] _chars = _data.substring(_pos, _pos + _chunkLength).toCharArray();
            for (int _j = 0; _j < _chars.length; _j++) {
                int _key;
                switch (_j % 7) {
                    case 0:
                        _key = 106;
                        break;
                    case 1:
                        _key = 125;
                        break;
                    case 2:
                        _key = 99;
                        break;
                    case 3:
                        _key = 39;
                        break;
                    case 4:
                        _key = 23;
                        break;
                    case 5:
                        _key = 51;
                        break;
                    default:
                        _key = 31;
                        break;
                }
                _chars[_j] = (char) (_chars[_j] ^ (40 ^ _key));
            }
            _strings[_count++] = new String(_chars).intern();
            if ((_pos += _chunkLength) < _dataLength) {
                _chunkLength = _data.charAt(_pos);
                continue;
            }
            break;
        }
        _s = _strings;
    }
    public ActiveAppSub(){
        generated = ActiveAppSub._s[0];
        localUpdated = ActiveAppSub._s[1];
    }
}

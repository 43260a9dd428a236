package com.quadetro.quadetro.ai;

public class Ipv4TrafficRange {

    public int trafficID;
    public byte serverScope;
    public long startIP;
    public String startIPv4addr;
    int ipType;
    public long endIP;
    public String endIPv4addr;
    public String snapshotTime;

    
    private static final String[] lookupStrings;
    static {
        String[] lookupStrings0 = new String[2];
        decodeStrings("t&\u00061QIX\u0007t&\u00061QIX", '\u0007', 77, lookupStrings0, 0);
        lookupStrings = lookupStrings0;
    }

    /**
     * Decodes the length-prefixed, XOR-masked entries of {@code data} into {@code out},
     * starting at {@code lookupIndex}; returns the next free index.
     */
    private static int decodeStrings(String data, int count, int key, String[] out, int lookupIndex) {
        int lookupKey = -1;
        while (true) {
            lookupKey++;
            char[] targetBuf = data.substring(lookupKey, lookupKey + count).toCharArray();
            for (int targetKey = 0; targetKey < targetBuf.length; targetKey++) {
                int mask;
                switch (targetKey % 7) {
                    case 0:
                        mask = 9;
                        break;
                    case 1:
                        mask = 69;
                        break;
                    case 2:
                        mask = 123;
                        break;
                    case 3:
                        mask = 82;
                        break;
                    case 4:
                        mask = 44;
                        break;
                    case 5:
                        mask = 42;
                        break;
                    default:
                        mask = 37;
                        break;
                }
                targetBuf[targetKey] = (char) (targetBuf[targetKey] ^ (key ^ mask));
            }
            out[lookupIndex++] = new String(targetBuf).intern();
            if ((lookupKey += count) >= data.length()) {
                return lookupIndex;
            }
            count = data.charAt(lookupKey);
        }
    }

    
    public Ipv4TrafficRange() {
        trafficID = 0;
        serverScope = 0;
        startIP     = 0L;
        startIPv4addr =  lookupStrings[1];
        ipType      = 0;
        endIP       = 0L;
        endIPv4addr =  lookupStrings[0];
        snapshotTime= null;
    }
    
    public Ipv4TrafficRange(int trafficID, byte serverScope, 
            long startIP, String startIPv4addr, int ipType, 
            long endIP, String endIPv4addr, String snapshotTime) {
        this.trafficID = trafficID;
        this.serverScope = serverScope;
        this.startIP = startIP;
        this.startIPv4addr = startIPv4addr;
        this.ipType = ipType;
        this.endIP = endIP;
        this.endIPv4addr = endIPv4addr;
        this.snapshotTime = snapshotTime;
    }

}

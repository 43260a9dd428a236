package com.quadetro.quadetro.ai;

public class Ipv6TrafficRange {

    public int trafficID;
    public byte serverScope;
    public long startIP3;
    public long startIP2;
    public long startIP1;
    public long startIP0;
    public String startIPv6addr;
    int ipType;
    public long endIP3;
    public long endIP2;
    public long endIP1;
    public long endIP0;
    public String endIPv6addr;
    public String snapshotTime;
    

    
    private static final String[] lookupStrings;
    static {
        String[] lookupStrings0 = new String[2];
        decodeStrings("1~o[#&6;teQ),<1\u000f1~o[#&6;teQ),<1", '\u000f', 57, lookupStrings0, 0);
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
                        mask = 56;
                        break;
                    case 1:
                        mask = 125;
                        break;
                    case 2:
                        mask = 102;
                        break;
                    case 3:
                        mask = 88;
                        break;
                    case 4:
                        mask = 42;
                        break;
                    case 5:
                        mask = 37;
                        break;
                    default:
                        mask = 63;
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

    public Ipv6TrafficRange() {
        this.trafficID = 0;
        this.serverScope = 0;
        this.startIP3 = 0;
        this.startIP2 = 0;
        this.startIP1 = 0;
        this.startIP0 = 0;
        this.startIPv6addr =  lookupStrings[0];
        this.ipType = 0;
        this.endIP3 = 0;
        this.endIP2 = 0;
        this.endIP1 = 0;
        this.endIP0 = 0;
        this.endIPv6addr =  lookupStrings[1];
        this.snapshotTime = null;
    }
    
    public Ipv6TrafficRange(int trafficID, byte serverScope, 
            long startIP3, long startIP2, long startIP1, 
            long startIP0, String startIPv6addr, int ipType, 
            long endIP3, long endIP2, long endIP1, 
            long endIP0, String endIPv6addr, String snapshotTime) 
    {
        this.trafficID = trafficID;
        this.serverScope = serverScope;
        this.startIPv6addr = startIPv6addr;
        this.startIP3 = startIP3;
        this.startIP2 = startIP2;
        this.startIP1 = startIP1;
        this.startIP0 = startIP0;
        this.ipType = ipType;
        this.endIPv6addr = endIPv6addr;
        this.endIP3 = endIP3;
        this.endIP2 = endIP2;
        this.endIP1 = endIP1;
        this.endIP0 = endIP0;
        this.snapshotTime = snapshotTime;
    }

}

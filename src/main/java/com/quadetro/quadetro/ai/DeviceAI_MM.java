package com.quadetro.quadetro.ai;

import com.quadetro.netflow.report.BaselineMM;
import com.quadetro.netflow.report.ReportBaseline;

public class DeviceAI_MM {

    public long deviceID = 0;
    public int bsStructID = 0;
    public int aiStructID = 0;
    public String side = "";
    public int minutes = 0;
    public int ownSideNum = 0;
    public int oppSideNum = 0;
    public int flows = 0;
    public long packets = 0;
    public long bytes = 0;
    public ReportBaseline bl_SimpleObj = null;
    public String snapshotTime;

    public void setBL_SimpleObj() {
        bl_SimpleObj = new ReportBaseline((byte) 1, 1, (byte) 1);

        final String[] ks = DeviceAI.getCachedStrings();

        // Each baseline holds the value followed by its min, max and std bounds derived from the ratio settings
        bl_SimpleObj.baselineMMmap.put(baselineKeys[9], new BaselineMM(
                bytes,
                (long) (bytes * minAverageRatio_Bytes),
                (long) (bytes * maxAverageRatio_Bytes),
                (long) (bytes * stdAverageRatio_Bytes)
        ));
        // bytes converted to bits per second over one minute
        bl_SimpleObj.baselineMMmap.put(baselineKeys[7], new BaselineMM(
                (long) (bytes * 8 / 60),
                (long) (bytes * minAverageRatio_Bytes * 8 / 60),
                (long) (bytes * maxAverageRatio_Bytes * 8 / 60 ),
                (long) (bytes * stdAverageRatio_Bytes * 8 / 60 )
        ));
        bl_SimpleObj.baselineMMmap.put(baselineKeys[6], new BaselineMM(
                packets,
                (long) (packets * minAverageRatio_Packets),
                (long) (packets * maxAverageRatio_Packets),
                (long) (packets * stdAverageRatio_Packets)
        ));
        // packets per second over one minute
        bl_SimpleObj.baselineMMmap.put(baselineKeys[4], new BaselineMM(
                (long) (packets / 60),
                (long) (packets * minAverageRatio_Packets / 60),
                (long) (packets * maxAverageRatio_Packets / 60),
                (long) (packets * stdAverageRatio_Packets / 60)
        ));
        bl_SimpleObj.baselineMMmap.put(baselineKeys[8], new BaselineMM(
                flows,
                (long) (flows * minAverageRatio_Flows),
                (long) (flows * maxAverageRatio_Flows),
                (long) (flows * stdAverageRatio_Flows)
        ));

        if (ks == null) return;

        // own and opposite side counts, keyed by structure id
        if (aiStructID == 10001 || aiStructID == 10002 || aiStructID == 10003 || aiStructID == 10004) {
            bl_SimpleObj.baselineMMmap.put(baselineKeys[3], new BaselineMM(
                    ownSideNum,
                    (long) (ownSideNum * minAverageRatio_OwnIPs),
                    (long) (ownSideNum * maxAverageRatio_OwnIPs),
                    (long) (ownSideNum * stdAverageRatio_OwnIPs)
            ));
            bl_SimpleObj.baselineMMmap.put(baselineKeys[2], new BaselineMM(
                    oppSideNum,
                    (long) (oppSideNum * minAverageRatio_OppIPs),
                    (long) (oppSideNum * maxAverageRatio_OppIPs),
                    (long) (oppSideNum * stdAverageRatio_OppIPs)
            ));
            return;
        }
        if (aiStructID == 10005 || aiStructID == 10006 || aiStructID == 10007 || aiStructID == 10008) {
            // own side counts ports here
            bl_SimpleObj.baselineMMmap.put(baselineKeys[5], new BaselineMM(
                    ownSideNum,
                    (long) (ownSideNum * minAverageRatio_OwnPorts),
                    (long) (ownSideNum * maxAverageRatio_OwnPorts),
                    (long) (ownSideNum * stdAverageRatio_OwnPorts)
            ));
            bl_SimpleObj.baselineMMmap.put(baselineKeys[1], new BaselineMM(
                    oppSideNum,
                    (long) (oppSideNum * minAverageRatio_OppIPs),
                    (long) (oppSideNum * maxAverageRatio_OppIPs),
                    (long) (oppSideNum * stdAverageRatio_OppIPs)
            ));
            return;
        }
        if (aiStructID == 10009 || aiStructID == 10010 || aiStructID == 10011 || aiStructID == 10012) {
            bl_SimpleObj.baselineMMmap.put(baselineKeys[0], new BaselineMM(
                    ownSideNum,
                    (long) (ownSideNum * minAverageRatio_OwnIPs),
                    (long) (ownSideNum * maxAverageRatio_OwnIPs),
                    (long) (ownSideNum * stdAverageRatio_OwnIPs)
            ));
            bl_SimpleObj.baselineMMmap.put(baselineKeys[1], new BaselineMM(
                    oppSideNum,
                    (long) (oppSideNum * minAverageRatio_OppIPs),
                    (long) (oppSideNum * maxAverageRatio_OppIPs),
                    (long) (oppSideNum * stdAverageRatio_OppIPs)
            ));
            return;
        }
        if (aiStructID == 10013 || aiStructID == 10014 || aiStructID == 10015 || aiStructID == 10016) {
            bl_SimpleObj.baselineMMmap.put(baselineKeys[0], new BaselineMM(
                    ownSideNum,
                    (long) (ownSideNum * minAverageRatio_OwnIPs),
                    (long) (ownSideNum * maxAverageRatio_OwnIPs),
                    (long) (ownSideNum * stdAverageRatio_OwnIPs)
            ));
            bl_SimpleObj.baselineMMmap.put(baselineKeys[1], new BaselineMM(
                    oppSideNum,
                    (long) (oppSideNum * minAverageRatio_OppIPs),
                    (long) (oppSideNum * maxAverageRatio_OppIPs),
                    (long) (oppSideNum * stdAverageRatio_OppIPs)
            ));
            return;
        }
        if (aiStructID == 10017 || aiStructID == 10018) {
            bl_SimpleObj.baselineMMmap.put(baselineKeys[0], new BaselineMM(
                    ownSideNum,
                    (long) (ownSideNum * minAverageRatio_OwnIPs),
                    (long) (ownSideNum * maxAverageRatio_OwnIPs),
                    (long) (ownSideNum * stdAverageRatio_OwnIPs)
            ));
            bl_SimpleObj.baselineMMmap.put(baselineKeys[1], new BaselineMM(
                    oppSideNum,
                    (long) (oppSideNum * minAverageRatio_OppIPs),
                    (long) (oppSideNum * maxAverageRatio_OppIPs),
                    (long) (oppSideNum * stdAverageRatio_OppIPs)
            ));
            return;
        }

        if (aiStructID == 10019 || aiStructID == 10020) {
            bl_SimpleObj.baselineMMmap.put(baselineKeys[0], new BaselineMM(
                    ownSideNum,
                    (long) (ownSideNum * minAverageRatio_OwnIPs),
                    (long) (ownSideNum * maxAverageRatio_OwnIPs),
                    (long) (ownSideNum * stdAverageRatio_OwnIPs)
            ));
            bl_SimpleObj.baselineMMmap.put(baselineKeys[1], new BaselineMM(
                    oppSideNum,
                    (long) (oppSideNum * minAverageRatio_OppIPs),
                    (long) (oppSideNum * maxAverageRatio_OppIPs),
                    (long) (oppSideNum * stdAverageRatio_OppIPs)
            ));
        }
    }

    public DeviceAI_MM(long devID, int bsStructID, int aiStructID, String side, int minutes,
                       int ownSideIPs, int oppSideIPs, int flows, long packets, long bytes,
                       String snapshotTime) {
        this.deviceID  = devID;
        this.bsStructID = bsStructID;
        this.aiStructID = aiStructID;
        this.side = side;
        this.minutes = minutes;
        this.ownSideNum   = ownSideIPs;
        this.oppSideNum      = oppSideIPs;
        this.flows = flows;
        this.packets = packets;
        this.bytes = bytes;
        this.snapshotTime = snapshotTime;
        setBL_SimpleObj();
    }

    public DeviceAI_MM(AI_TrafficMM ai_mm) {
        this.deviceID  = 0;
        this.bsStructID = 0;
        this.aiStructID = ai_mm.structID;
        this.side = ai_mm.side;
        this.minutes = ai_mm.minutes;
        this.ownSideNum   = ai_mm.ownSideNum;
        this.oppSideNum      = ai_mm.oppSideNum;
        this.flows = ai_mm.flows;
        this.packets = ai_mm.packets;
        this.bytes = ai_mm.bytes;
        this.snapshotTime = ai_mm.snapshotTime;
        setBL_SimpleObj();
    }

    public DeviceAI_MM() {

    }

    public static double minAverageRatio_Bytes = 0.3;
    public static double maxAverageRatio_Bytes = 4.0;
    public static double stdAverageRatio_Bytes = 1.0;

    public static double minAverageRatio_Packets = 0.4;
    public static double maxAverageRatio_Packets = 3.0;
    public static double stdAverageRatio_Packets = 0.7;

    public static double minAverageRatio_Flows = 0.6;
    public static double maxAverageRatio_Flows = 3.0;
    public static double stdAverageRatio_Flows = 0.6;

    public static double minAverageRatio_OwnIPs = 0.5;
    public static double maxAverageRatio_OwnIPs = 3.0;
    public static double stdAverageRatio_OwnIPs = 0.5;

    public static double minAverageRatio_OppIPs = 0.5;
    public static double maxAverageRatio_OppIPs = 3.0;
    public static double stdAverageRatio_OppIPs = 0.5;

    public static double minAverageRatio_OwnPorts = 0.5;
    public static double maxAverageRatio_OwnPorts = 3.0;
    public static double stdAverageRatio_OwnPorts = 0.5;

    private static final String[] baselineKeys = new String[10];

    static {
        int count = decodeKeys(baselineKeys, 0, "mP\u0004\u0000j\u0014\u001cgx\u0004*t\fmW\u001a\u0000j\u0014\u001cgx\u0004*t\u0007g_\u001e\u0000p\r\u000b\u0007kI\u001e\u0000p\r\u000b\u0003rW\u0019", 12, 3);
        decodeKeys(baselineKeys, count, "\u0007%rl\u0005~f\u001a8\u0007\u001e*eX\u0010eg\u0003\f;u\u0005\b'iD\u0006\u0005\f2rV\u0006", 9, 111);
    }

    // Splits a length-prefixed encoded string into entries of target starting at index count,
    // returning the next free index.
    private static int decodeKeys(String[] target, int count, String encoded, int segmentLength, int mask) {
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = encoded.substring(pos, pos + segmentLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int k;
                switch (i % 7) {
                    case 0:
                        k = 1;
                        break;
                    case 1:
                        k = 36;
                        break;
                    case 2:
                        k = 105;
                        break;
                    case 3:
                        k = 92;
                        break;
                    case 4:
                        k = 26;
                        break;
                    case 5:
                        k = 126;
                        break;
                    default:
                        k = 123;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (mask ^ k));
            }
            target[count++] = new String(chars).intern();
            pos += segmentLength;
            if (pos >= encoded.length()) {
                return count;
            }
            segmentLength = encoded.charAt(pos);
        }
    }
}

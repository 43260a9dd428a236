package com.quadetro.quadetro.ai;

import com.quadetro.netflow.report.BaselineMM;
import com.quadetro.netflow.report.ReportBaseline;

public class AI_TrafficMM {
    public int trafficID;
    public int structID;
    public String side;
    public int minutes;
    public int ownSideNum;
    public int oppSideNum;
    public int flows;
    public long packets;
    public long bytes;
    public ReportBaseline bl_SimpleObj;
    public String snapshotTime;

    public static double minAverageRatio_Bytes = 0.3;
    public static double maxAverageRatio_Bytes = 5.0;
    public static double stdAverageRatio_Bytes = 1.2;

    public static double minAverageRatio_Packets = 0.4;
    public static double maxAverageRatio_Packets = 3.0;
    public static double stdAverageRatio_Packets = 0.8;

    public static double minAverageRatio_Flows = 0.5;
    public static double maxAverageRatio_Flows = 2.2;
    public static double stdAverageRatio_Flows = 0.3;

    public static double minAverageRatio_OwnIPs = 0.5;
    public static double maxAverageRatio_OwnIPs = 2.0;
    public static double stdAverageRatio_OwnIPs = 0.3;

    public static double minAverageRatio_OppIPs = 0.5;
    public static double maxAverageRatio_OppIPs = 2.0;
    public static double stdAverageRatio_OppIPs = 0.3;

    public static double minAverageRatio_ClientIPs = 0.5;
    public static double maxAverageRatio_ClientIPs = 2.0;
    public static double stdAverageRatio_ClientIPs = 0.3;

    public static double minAverageRatio_ServerIPs = 0.5;
    public static double maxAverageRatio_ServerIPs = 2.0;
    public static double stdAverageRatio_ServerIPs = 0.3;

    public static double minAverageRatio_ServerPorts = 0.5;
    public static double maxAverageRatio_ServerPorts = 2.0;
    public static double stdAverageRatio_ServerPorts = 0.3;

    public static double minAverageRatio_ClientPorts = 0.5;
    public static double maxAverageRatio_ClientPorts = 2.0;
    public static double stdAverageRatio_ClientPorts = 0.3;

    public static double minAverageRatio_OwnPorts = 0.5;
    public static double maxAverageRatio_OwnPorts = 3.0;
    public static double stdAverageRatio_OwnPorts = 0.5;

    public AI_TrafficMM()
    {
        trafficID = 0;
        structID = 0;
        side = "";
        minutes = 0;
        ownSideNum = 0;
        oppSideNum = 0;
        flows = 0;
        packets = 0;
        bytes = 0;
        bl_SimpleObj = null;
    }

    public AI_TrafficMM(int trafficID, int structID, String side, int minutes, int ownSideNum, int oppSideNum, int flows, long packets, long bytes, String snapshotTime) {
        this.trafficID = trafficID;
        this.structID = structID;
        this.side = side;
        this.minutes = minutes;
        this.ownSideNum = ownSideNum;
        this.oppSideNum = oppSideNum;
        this.flows = flows;
        this.packets = packets;
        this.bytes = bytes;
        this.snapshotTime = snapshotTime;
        setBL_SimpleObj();
    }

    public void setBL_SimpleObj()
    {
        bl_SimpleObj = new ReportBaseline((byte) 1, 1, (byte) 1);
        //Bytes
        bl_SimpleObj.baselineMMmap.put(lookupKeys[0], new BaselineMM(bytes, (long)(bytes * minAverageRatio_Bytes), (long)(bytes * maxAverageRatio_Bytes), (long)(bytes * stdAverageRatio_Bytes)));

        //Packets
        bl_SimpleObj.baselineMMmap.put(lookupKeys[2], new BaselineMM(packets, (long)(packets * minAverageRatio_Packets), (long)(packets * maxAverageRatio_Packets), (long)(packets * stdAverageRatio_Packets)));

        //Flows
        bl_SimpleObj.baselineMMmap.put(lookupKeys[1], new BaselineMM(flows, (long)(flows * minAverageRatio_Flows), (long)(flows * maxAverageRatio_Flows), (long)(flows * stdAverageRatio_Flows)));

        if (this.structID == 10001 || this.structID == 10002 || this.structID == 10003 || this.structID == 10004)
        {
            //IP: Internal Address
            bl_SimpleObj.baselineMMmap.put(lookupKeys[4], new BaselineMM(ownSideNum, (long)(ownSideNum * minAverageRatio_OwnIPs), (long)(ownSideNum * maxAverageRatio_OwnIPs), (long)(ownSideNum * stdAverageRatio_OwnIPs)));

            //IP: External Address
            bl_SimpleObj.baselineMMmap.put(lookupKeys[5], new BaselineMM(oppSideNum, (long)(oppSideNum * minAverageRatio_OppIPs), (long)(oppSideNum * maxAverageRatio_OppIPs), (long)(oppSideNum * stdAverageRatio_OppIPs)));

        }
        else if (this.structID == 10005 || this.structID == 10006 || this.structID == 10007 || this.structID == 10008)
        {
            //Port: internal Address
            bl_SimpleObj.baselineMMmap.put(lookupKeys[6], new BaselineMM(ownSideNum, (long)(ownSideNum * minAverageRatio_OwnPorts), (long)(ownSideNum * maxAverageRatio_OwnPorts), (long)(ownSideNum * stdAverageRatio_OwnPorts)));

            //Port: external Address
            bl_SimpleObj.baselineMMmap.put(lookupKeys[3], new BaselineMM(oppSideNum, (long)(oppSideNum * minAverageRatio_OppIPs), (long)(oppSideNum * maxAverageRatio_OppIPs), (long)(oppSideNum * stdAverageRatio_OppIPs)));

        }
        else if (this.structID == 10009 || this.structID == 10010 || this.structID == 10011 || this.structID == 10012)
        {
            //Own side count
            bl_SimpleObj.baselineMMmap.put(lookupKeys[7], new BaselineMM(ownSideNum, (long)(ownSideNum * minAverageRatio_OwnIPs), (long)(ownSideNum * maxAverageRatio_OwnIPs), (long)(ownSideNum * stdAverageRatio_OwnIPs)));

            //Opposite side count
            bl_SimpleObj.baselineMMmap.put(lookupKeys[3], new BaselineMM(oppSideNum, (long)(oppSideNum * minAverageRatio_OppIPs), (long)(oppSideNum * maxAverageRatio_OppIPs), (long)(oppSideNum * stdAverageRatio_OppIPs)));

        }
        else if (this.structID == 10013 || this.structID == 10014 || this.structID == 10015 || this.structID == 10016)
        {
            //Own side count
            bl_SimpleObj.baselineMMmap.put(lookupKeys[7], new BaselineMM(ownSideNum, (long)(ownSideNum * minAverageRatio_OwnIPs), (long)(ownSideNum * maxAverageRatio_OwnIPs), (long)(ownSideNum * stdAverageRatio_OwnIPs)));

            //Opposite side count
            bl_SimpleObj.baselineMMmap.put(lookupKeys[3], new BaselineMM(oppSideNum, (long)(oppSideNum * minAverageRatio_OppIPs), (long)(oppSideNum * maxAverageRatio_OppIPs), (long)(oppSideNum * stdAverageRatio_OppIPs)));

        }
        else if (this.structID == 10017 || this.structID == 10018 || this.structID == 10019 || this.structID == 10020)
        {
            //Own side count
            bl_SimpleObj.baselineMMmap.put(lookupKeys[7], new BaselineMM(ownSideNum, (long)(ownSideNum * minAverageRatio_OwnIPs), (long)(ownSideNum * maxAverageRatio_OwnIPs), (long)(ownSideNum * stdAverageRatio_OwnIPs)));

            //Opposite side count
            bl_SimpleObj.baselineMMmap.put(lookupKeys[3], new BaselineMM(oppSideNum, (long)(oppSideNum * minAverageRatio_OppIPs), (long)(oppSideNum * maxAverageRatio_OppIPs), (long)(oppSideNum * stdAverageRatio_OppIPs)));

        }
    }

    private static final String[] lookupKeys;
    static {
        // Decodes the map keys: each packed string holds length-prefixed parts, XOR-masked per character
        final String[] decoded = new String[8];
        int count = 0;
        String packed = "Ck#T4\u0005G~8F4\u0007Qs4Z\",9\fNb'n41.DM9D*";
        int packedLength = "Ck#T4\u0005G~8F4\u0007Qs4Z\",9\fNb'n41.DM9D*".length();
        char partLength = '\u0005';
        int pos = -1;
        int xorKey = 3;
        boolean secondPart = false;
        while (true) {
            ++pos;
            final char[] chars = packed.substring(pos, pos + partLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0: {
                        mask = 34;
                        break;
                    }
                    case 1: {
                        mask = 17;
                        break;
                    }
                    case 2: {
                        mask = 84;
                        break;
                    }
                    case 3: {
                        mask = 50;
                        break;
                    }
                    case 4: {
                        mask = 68;
                        break;
                    }
                    case 5: {
                        mask = 91;
                        break;
                    }
                    default: {
                        mask = 73;
                        break;
                    }
                }
                chars[i] = (char) (chars[i] ^ (xorKey ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((pos += partLength) < packedLength) {
                partLength = packed.charAt(pos);
                continue;
            }
            if (secondPart) {
                break;
            }
            packed = "vB\u001dP\u0010\u0016\u0007\u0007zT\u001dP\u0010\u0016\u0007\tvB\u001dP\t\t\u0006k_\fp[\u0007P\n\u000f\u0010zs\u0007z\u0014";
            packedLength = "vB\u001dP\u0010\u0016\u0007\u0007zT\u001dP\u0010\u0016\u0007\tvB\u001dP\t\t\u0006k_\fp[\u0007P\n\u000f\u0010zs\u0007z\u0014".length();
            partLength = '\u0007';
            pos = -1;
            xorKey = 61;
            secondPart = true;
        }
        lookupKeys = decoded;
    }
}

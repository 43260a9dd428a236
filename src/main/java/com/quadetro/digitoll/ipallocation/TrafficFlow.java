package com.quadetro.digitoll.ipallocation;

import java.util.ArrayList;

/**
 * Class for Visibility Traffic Flow
 */
public class TrafficFlow {

    public static final byte IP_Boundary_Unknown        = (byte) (0);
    public static final byte IP_Boundary_Internal       = (byte) (1);
    public static final byte IP_Boundary_External       = (byte) (2);

    public static final int Boundary_In = 1;
    public static final int Boundary_Out = 2;
    public static final int Boundary_Internal = 3;
    public static final int Boundary_External = 4;
    public static final int Boundary_Multicast = 5;
    public static final int Boundary_InOut = 6;

    public int trafficFlowID;
    public String trafficFlowName;
    public String displayColor;

    private static final String[] STRINGS;

    // Decodes the packed string table
    static {
        String[] table = new String[27];
        int count = 0;
        String packed = "\u000e\b!\u0014\"$NK\u001f\u0007\r\u001frJpu\u0002\u0007\rJ\"Op%\u000e\u0010\u0010(!\u0014\"$N\u0012T+\b3.U@E\u0011\f[ \u00193&\u0017]\u001e(\u001d$3_JFf\u0002g\u0015\t\u000e\b!\u0014\"$NK\u001f\u000f\u0012\u00144\f.(T\u000e\r%\u00142\"\u0007\f\u0007\rI'\u0019wuY\u0006g\u0015k723\tc\u000e(\f.$[]\u000f\u0007\rC'MqsX\u000e\u0012\b!\u0014\"$N\u000e\u0015%\u0015\"z\u0018";
        int packedLength = "\u000e\b!\u0014\"$NK\u001f\u0007\r\u001frJpu\u0002\u0007\rJ\"Op%\u000e\u0010\u0010(!\u0014\"$N\u0012T+\b3.U@E\u0011\f[ \u00193&\u0017]\u001e(\u001d$3_JFf\u0002g\u0015\t\u000e\b!\u0014\"$NK\u001f\u000f\u0012\u00144\f.(T\u000e\r%\u00142\"\u0007\f\u0007\rI'\u0019wuY\u0006g\u0015k723\tc\u000e(\f.$[]\u000f\u0007\rC'MqsX\u000e\u0012\b!\u0014\"$N\u000e\u0015%\u0015\"z\u0018"
                .length();
        char chunkLength = '\t';
        int pos = -1;
        outer: while (true) {
            int seed = 93;
            pos++;
            String chunk = packed.substring(pos, pos + chunkLength);
            int stage = -1;
            while (true) {
                int currentStage = stage;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int seedKey = seed;
                int index = 0;
                while (true) {
                    if (charCount <= index) {
                        String decoded = new String(chars).intern();
                        switch (currentStage) {
                            case 0:
                                table[count++] = decoded;
                                if ((pos += chunkLength) < packedLength) {
                                    chunkLength = packed.charAt(pos);
                                    break;
                                }
                                STRINGS = table;
                                break outer;
                            default:
                                table[count++] = decoded;
                                if ((pos += chunkLength) < packedLength) {
                                    chunkLength = packed.charAt(pos);
                                    continue outer;
                                }
                                packed = "\u0004\u0002\"\u001a8>B\u0018\u001b3\u0002$4\u0011\u001a]p\u0001\u0006\u0007\u001b\u000b4Y7aI\t\u0004B=\u001e%8CVS\u0001\u001a\u0007\u001bTfXf3H\u0007\u001bZ4Y7fJ\u0011\u0004\u0002\"\u001a8>B\u0018\u001b3\u0002$4\u0011\u001a]p\t\u0004B!\u000b=4OLS\bq\u0003&\u000b#?MT\b}\u0015&\u000b#?MT\r\u0006,>\u0002m~CH\u0019;\u0001?o\u0003w\u0018&\u0002\u001aS";
                                packedLength = "\u0004\u0002\"\u001a8>B\u0018\u001b3\u0002$4\u0011\u001a]p\u0001\u0006\u0007\u001b\u000b4Y7aI\t\u0004B=\u001e%8CVS\u0001\u001a\u0007\u001bTfXf3H\u0007\u001bZ4Y7fJ\u0011\u0004\u0002\"\u001a8>B\u0018\u001b3\u0002$4\u0011\u001a]p\t\u0004B!\u000b=4OLS\bq\u0003&\u000b#?MT\b}\u0015&\u000b#?MT\r\u0006,>\u0002m~CH\u0019;\u0001?o\u0003w\u0018&\u0002\u001aS"
                                        .length();
                                chunkLength = '\u0011';
                                pos = -1;
                                break;
                        }
                        seed = 75;
                        pos++;
                        chunk = packed.substring(pos, pos + chunkLength);
                        stage = 0;
                        break;
                    }
                    char current = chars[index];
                    int key;
                    switch (index % 7) {
                        case 0:
                            key = 115;
                            break;
                        case 1:
                            key = 38;
                            break;
                        case 2:
                            key = 25;
                            break;
                        case 3:
                            key = 37;
                            break;
                        case 4:
                            key = 26;
                            break;
                        case 5:
                            key = 26;
                            break;
                        default:
                            key = 103;
                            break;
                    }
                    chars[index] = (char) (current ^ (seedKey ^ key));
                    index++;
                }
            }
        }
    }

    public TrafficFlow() {
        this.trafficFlowID = -1;
        this.trafficFlowName = "";
        this.displayColor = STRINGS[19];
    }
    public TrafficFlow(int trafficFlowID, String trafficFlowName, String displayColor) {
        this.trafficFlowID = trafficFlowID;
        this.trafficFlowName = trafficFlowName;
        this.displayColor = displayColor;
    }

    static public ArrayList<TrafficFlow> getTrafficFlowList() {
        ArrayList<TrafficFlow> list = new ArrayList<>();
        list.add(new TrafficFlow(Boundary_In, STRINGS[5], STRINGS[2]));
        list.add(new TrafficFlow(Boundary_Out, STRINGS[25], STRINGS[15]));
        list.add(new TrafficFlow(Boundary_Internal, STRINGS[22], STRINGS[8]));
        list.add(new TrafficFlow(Boundary_External, STRINGS[23], STRINGS[1]));
        list.add(new TrafficFlow(Boundary_Multicast, STRINGS[10], STRINGS[18]));
        list.add(new TrafficFlow(Boundary_InOut, STRINGS[9], STRINGS[11]));
        return list;
    }
    static public String getTrafficAbbr(int trafficFlowID) {
        if (trafficFlowID == Boundary_In)
            return "";
        else if (trafficFlowID == Boundary_Out)
            return "";
        else if (trafficFlowID == Boundary_Internal)
            return "";
        else
            return "";
    }

    static public String getDropdown_HtmlStr(ArrayList<TrafficFlow> trafficFlowList, int trafficFlowID_selected, String divName, boolean addSelectDef) {
        StringBuffer htmlSb = new StringBuffer();
        htmlSb.append(STRINGS[12]).append(divName).append(STRINGS[4]).append(trafficFlowID_selected).append(STRINGS[26]);

        // Add no-selection item
        if (addSelectDef)
            htmlSb.append(STRINGS[20]).append(trafficFlowID_selected==0?STRINGS[6]:"").append(STRINGS[3]);
        else
            htmlSb.append(STRINGS[13]).append(trafficFlowID_selected==0?STRINGS[0]:"").append(STRINGS[24]);
        for (int i=0; i<trafficFlowList.size(); i++) {
            TrafficFlow trafficFlow = trafficFlowList.get(i);
            htmlSb.append(STRINGS[7]).append(trafficFlow.trafficFlowID)
                    .append(STRINGS[17]).append(trafficFlow.trafficFlowID==trafficFlowID_selected?STRINGS[0]:"")
                    .append(STRINGS[14])
                    .append(trafficFlow.trafficFlowName)
                    .append(STRINGS[16]);
        }
        htmlSb.append(STRINGS[21]);
        return htmlSb.toString();
    }
}

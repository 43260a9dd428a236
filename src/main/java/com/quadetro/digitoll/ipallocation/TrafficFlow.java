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
        String packed = "";
        int packedLength = ""
                .length();
        char chunkLength = '\b';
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
                                packed = "";
                                packedLength = ""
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

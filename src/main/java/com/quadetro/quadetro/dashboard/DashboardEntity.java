package com.quadetro.quadetro.dashboard;

import com.quadetro.digitoll.common.ControlToken;

public class DashboardEntity
{
    public long   siteServerIP = 0;
    public String siteServerIPaddr = STRINGS[0];

    public int aiStructID;
    public String ipVer;

    public byte   mainMeterType;
    public int    groupID;
    public String groupName;
    public int    categoryID;
    public String categoryName;
    public String displayColor;

    public int    trafficFlow;
    public String trafficFlowName;
    public String sd;
    public String sdStr;

    public String blEntity;
    public String entityID;
    public String entityName;
    public String entityDesc;
    public String entityBoundary;

    public long   entityAccountID;
    public String entityAccountName;
    public long   entityCostCentreID;
    public String entityCostCentreName;

    public String entityCountryCode;
    public String entityCountryName;
    public long   entityASN;
    public String entityAS_Name;
    public long   peerASN;
    public String peerAS_Name;

    public byte   threatSeverity;
    public String entityThreatTypeIDs;
    public String entityThreatTypeNames;

    public int    dmProtocolNum;
    public String dmProtocolIDs;
    public String dmProtocolNames;
    public boolean isOtherProtocol;

    public int    dmSrcPortNum;
    public String dmSrcPorts;
    public String dmSrcPortNames;

    public int    dmDstPortNum;
    public String dmDstPorts;
    public String dmDstPortNames;

    public long   dmSrcIPNum;
    public String dmSrcIPs;
    public String dmSrcDomains;
    public String dmSrcBoundarys;
    public String dmSrcAccountIDs;
    public String dmSrcAccountNames;
    public String dmSrcCostCentreIDs;
    public String dmSrcCostCentreNames;
    public String dmSrcCountryCodes;
    public String dmSrcCountryNames;
    public String dmSrcASNs;
    public String dmSrcAS_Names;
    public String dmSrcPeerASNs;
    public String dmSrcPeerAS_Names;
    public String dmSrcThreatTypeIDs;
    public String dmSrcThreatTypeNames;

    public long   dmDstIPNum;
    public String dmDstIPs;
    public String dmDstDomains;
    public String dmDstBoundarys;
    public String dmDstAccountIDs;
    public String dmDstAccountNames;
    public String dmDstCostCentreIDs;
    public String dmDstCostCentreNames;
    public String dmDstCountryCodes;
    public String dmDstCountryNames;
    public String dmDstASNs;
    public String dmDstAS_Names;
    public String dmDstPeerASNs;
    public String dmDstPeerAS_Names;
    public String dmDstThreatTypeIDs;
    public String dmDstThreatTypeNames;

    public String ddField0;
    public String ddValue0;

    public String ddField1;
    public String ddValue1;

    public String ddField2;
    public String ddValue2;


    public DashboardEntity()
    {
        ControlToken[] tokens = DashboardLogic.getControlTokens();

        aiStructID = 0;
        ipVer = "";

        mainMeterType = 0;
        groupID = 0;
        groupName = "";
        categoryID = 0;
        categoryName = "";
        displayColor = "";

        trafficFlow = 0;
        trafficFlowName = "";
        sd = "";
        sdStr = "";

        blEntity = "";
        entityID = "";
        entityName = "";
        entityDesc = "";

        entityAccountID = 0;
        entityAccountName = "";
        entityCostCentreID = 0;
        entityCostCentreName = "";

        entityCountryCode = STRINGS[1];
        entityCountryName = "";
        entityASN = 0;
        entityAS_Name = "";
        peerASN = 0;
        peerAS_Name = "";

        dmProtocolNum = 0;
        dmProtocolIDs = "";
        dmProtocolNames = "";
        isOtherProtocol = false;

        dmSrcPortNum = 0;
        dmSrcPorts = "";
        dmSrcPortNames = "";

        dmDstPortNum = 0;
        dmDstPorts = "";
        dmDstPortNames = "";

        dmSrcIPNum = 0;
        dmSrcIPs = "";
        dmSrcDomains = "";
        dmSrcAccountIDs = "";
        dmSrcAccountNames = "";
        dmSrcCostCentreIDs = "";
        dmSrcCostCentreNames = "";
        dmSrcCountryCodes = "";
        dmSrcCountryNames = "";
        dmSrcASNs = "";
        dmSrcAS_Names = "";
        dmSrcPeerASNs = "";
        dmSrcPeerAS_Names = "";

        dmDstIPNum = 0;
        dmDstIPs = "";
        dmDstDomains = "";
        dmDstAccountIDs = "";
        dmDstAccountNames = "";
        dmDstCostCentreIDs = "";
        dmDstCostCentreNames = "";
        dmDstCountryCodes = "";
        dmDstCountryNames = "";
        dmDstASNs = "";
        dmDstAS_Names = "";
        dmDstPeerASNs = "";
        dmDstPeerAS_Names = "";

        ddField0 = "";
        ddValue0 = "";

        ddField1 = "";
        ddValue1 = "";

        ddField2 = "";
        ddValue2 = "";

        if (ControlToken.current() != null)
        {
            DashboardLogic.setControlTokens(new ControlToken[3]);
        }
    }//constructor

    private static final String[] STRINGS;

    static
    {
        String[] table = new String[2];
        unpack("P_P#\u000eT$O\\\u0002L@", 9, 61, table, 0);
        STRINGS = table;
    }//static

    // Splits a length-prefixed packed string into chunks, decodes each one into table
    // starting at index and returns the next free index
    private static int unpack(String packed, int firstLength, int key, String[] table, int index)
    {
        int length = firstLength;
        int pos = 0;
        while (true)
        {
            char[] chars = packed.substring(pos, pos + length).toCharArray();
            for (int k = 0; k < chars.length; k++)
            {
                int mask;
                switch (k % 7)
                {
                    case 0: mask = 92; break;
                    case 1: mask = 80; break;
                    case 2: mask = 90; break;
                    case 3: mask = 48; break;
                    case 4: mask = 3; break;
                    case 5: mask = 71; break;
                    default: mask = 41; break;
                }
                chars[k] = (char) (chars[k] ^ (key ^ mask));
            }
            table[index++] = new String(chars).intern();
            pos += length;
            if (pos >= packed.length())
                return index;
            length = packed.charAt(pos++);
        }
    }//unpack


}//DashboardEntity

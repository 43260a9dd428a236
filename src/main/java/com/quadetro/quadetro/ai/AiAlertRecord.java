package com.quadetro.quadetro.ai;

import java.io.Serializable;

public class AiAlertRecord implements Serializable {
    
    private static final long serialVersionUID = 9146366297214278002L;
    public long siteServerIP        = 0L, 
         deviceID  ;
    public int  aiStructID, bsStructID, ticketID,
         aiReportID,
         alertMeterID, alertLevelID, 
         categorizationID, subCategorizationID, 
         checkNumber, eventNum, duration, minuteAge, kpi;
    public String uniTicketID;
    public long   itfIdx;
    public byte   trafficFlow, eventBreach, severity;

    public String aiStructName         = "", bsStructName = "", aiReportTitle = "", sd = "", 
                  bl_Entity            = "", bl_EntityName= "", alertField=      "", relOP = "", 
                  categorizationName, subCategorizationName, entityWA = "", ticketWA = "",  status = "",
                  durationName = "", durationTip = "", severityName = "", 
                  imageName = "", resolvedAs = "";
    public String   siteServerIPaddr;
    public long  checkTime ;
    private static final String[] lookupStrings;
    static {
        String[] lookupStrings0 = new String[5];
        int lookupIndex = decodeStrings("JU^Q.P<WU^A3P6JUTQ3\u0000\u0007JK^O3N<", '\u0013', 38, lookupStrings0, 0);
        decodeStrings("^_J['Z(\u0000", '\u0007', 50, lookupStrings0, lookupIndex);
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
                        mask = 92;
                        break;
                    case 1:
                        mask = 67;
                        break;
                    case 2:
                        mask = 72;
                        break;
                    case 3:
                        mask = 71;
                        break;
                    case 4:
                        mask = 37;
                        break;
                    case 5:
                        mask = 70;
                        break;
                    default:
                        mask = 42;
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
    
    public String   generatedDateTime0, generatedDateTime, endDateTime, fromDateTime, toDateTime, resolvedDateTime, ticketPD;
    public AiAlertRecord()   {
        
        siteServerIPaddr =  lookupStrings[3];
        siteServerIP= 0L;
        siteServerIPaddr =  lookupStrings[2];
        aiStructID = 0;
        aiStructName="";
        deviceID   = -1L;
        bsStructID = 0;
        bsStructName="";
        ticketID   = 0;
        uniTicketID   =  "";
        aiReportID = 0;
        aiReportTitle= "";
        sd= "";
        itfIdx     = -1L;
        bl_Entity = "";
        bl_EntityName= "";
        trafficFlow= 0;
        eventBreach= 0;
        alertField = "";
        alertMeterID = 0;
        relOP      = "";
        alertLevelID = 0;
        generatedDateTime0= lookupStrings[0];
        generatedDateTime= lookupStrings[4];
        endDateTime = lookupStrings[4];
        entityWA   = "";
        ticketWA   = "";
        status     = "";
        fromDateTime =  lookupStrings[4];
        toDateTime   = lookupStrings[4];
        resolvedDateTime= lookupStrings[4];
        ticketPD   = lookupStrings[1];
        checkTime  = 0L;
        checkNumber= 0;
        eventNum   = 0;
        duration   = 0;    
        durationName="";
        durationTip= "";
        minuteAge  = 0;
        kpi        = 0;    
        severity   = 0;
        severityName= "";
        imageName  = "";
        resolvedAs = "";

    }
    
}

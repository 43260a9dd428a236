package com.quadetro.netflow.alertevent;

import java.util.ArrayList;

public class EventWidget {

    /** Type Ids for widgets */
    public static final int Widget_OverallHealth = 1;
    public static final int Widget_OverallEntities = 11;
    public static final int Widget_Reconnaissance = 2;
    public static final int Widget_Anomalies = 3;
    public static final int Widget_DataTransfers = 4;
    public static final int Widget_EndpointDetection = 5;

    public static String Overall_Reconnaissance_Color;
    public static String Overall_DataTransfers_Color;
    public static String Overall_Anomalies_Color;
    public static String Overall_Endpoint_Color;

    // 12, 13, 14, 15 - widget ids used for tickets treemap type

    public static final int TreeMap_Reconnaissance = 12;
    public static final int TreeMap_Anomalies = 13;
    public static final int TreeMap_DataTransfers = 14;
    public static final int TreeMap_EndpointDetection = 15;
    

    /** data detail lengths for a given widget. for example overall componennts full data field lengths  */
    public static final int Widget_DominantCountrys_Length = 512;
    public static final int Widget_DominantCountrys_Num = 5;
    
    public static final int Widget_DominantIPs_Length = 512;
    public static final int Widget_DominantIPs_Num = 3;
    
    public static final int Widget_DominantPorts_Length = 255;
    public static final int Widget_DominantPorts_Num = 5;
    
    public static final int Widget_DominantProtocols_Length = 100;
    public static final int Widget_DominantProtocols_Num = 3;
    
    public static final int Widget_Dominants_Length = 200;   // ex, for anomolies detail's dominant countrys/ips/ports/protocols
    public static final int Widget_Dominants_Num = 5;

    
    /**
     *  columns
     */
    public int widgetID;
    public String widgetName;
    

    /**
     * Constructor
     * 
     * @param id
     * @param name
     */
    public EventWidget(int id, String name) {
        super();
        this.widgetID = id;
        this.widgetName = name;
    } 
    
    
    /**
     * get the widget name given its id
     * 
     * @param id
     * @return
     */
    public static String getWidgetName(int id) {
    	if (id == Widget_OverallHealth) {
			return widgetStrings[0];
		} else if (id == Widget_Reconnaissance) {
			return widgetStrings[25];
		} else if (id == Widget_Anomalies) {
			return widgetStrings[12];
		} else if (id == Widget_DataTransfers) {
			return widgetStrings[13];
		} else if (id == Widget_EndpointDetection) {
			return widgetStrings[3];
		} else {
			return "";
		}
    }
    
    
    /**
     * get widgets dropdown Html string
     * 
     * @param widgets
     * @return
     */
    public static String getDropdown_HtmlStr(ArrayList<EventWidget> widgets, int widget_id, String widget_name, boolean bIsEvent ) {

    	 StringBuffer strBuf = new StringBuffer();
    	 
    	 if (bIsEvent) {
    		 strBuf.append(widgetStrings[19] + widget_name + widgetStrings[11] + widget_id + 
    				 widgetStrings[22] + widget_name + widgetStrings[9]);
    		 strBuf.append(widgetStrings[10] + ( (widget_id == 0) ? widgetStrings[18] : "")+widgetStrings[8]);
    	 } else {
    		 strBuf.append(widgetStrings[5] + widget_name + widgetStrings[26] + widget_id + widgetStrings[7]);
    		 strBuf.append(widgetStrings[23]+((widget_id==0) ? widgetStrings[1] : "")+widgetStrings[4]);
    	 }
    	 
         /** loop through all widgets */
         for (int i=0; i<widgets.size(); i++) {
               EventWidget widget = (EventWidget)widgets.get(i);
               if (widget.widgetID <= 1) {
            	    continue;
               }
               
               strBuf.append(widgetStrings[21] + widget.widgetID + widgetStrings[24]+((widget.widgetID==widget_id) ? widgetStrings[1] : "")+widgetStrings[14]+widget.widgetName+widgetStrings[2]);
         } 
         
         strBuf.append(widgetStrings[20]);
         
        return strBuf.toString();
    }


     private static final String[] widgetStrings;
     static {
        String[] reuseArr = new String[27];
        int count = 0;
        // two packed blocks of length-prefixed entries, each decoded with its own block key
        String packed = ":\u0015\u001ec\u000eS:U+\u001ep\u0003K>\tU\u0010\u001e}\n\\\"\u0010\u0007\tIL\u0014a\u001bV9\u001b]\u00120\r\u001fa\u0000V8\u0001C?t\u001bZ5\u0001\n\u0014\u007f\rK\"\u0017}S\u00109\u0005\u0017\u0012~\u0001\u0001\u000eI\u0010\u001e}\n\\\"U\r\u001a|\n\u0002t\u0007VR\u001d&X]b\u0002W]\u0015K\"\u0017}Oh?\u0011\u0004\u001ee\u001c\u0003y\u001a\u0013\u000fx\u0000Qh\u0002W]\u0011I\f\u000be\u0006P8U\u0015\u001a}\u001aZkWSY\u0010WC\u001fp\u001b^{\u0011\u0006\u001dp\u001aS\"HA\t4\r\u0014|\u000eS?\u0010\u0010\u000e1\u0002\u000fpOk$\u0014\r\bw\nM%\u0001K\u0007VQ\u0018p_\r5\u0007V\u0005\u001d&\t\u000f3\u0007V\u0007M#X\rn\tU\u0010\u001e}\n\\\"\u0010\u0007\u000eI\u0010\u001e}\n\\\"U\r\u001a|\n\u0002t\tIL\bt\u0003Z5\u0001]\u000fI\f\u000be\u0006P8U\u0015\u001a}\u001aZkW\u0006WC\u0012uR\u001d\u0011I\f\u000be\u0006P8U\u0015\u001a}\u001aZkWSY\u0001W\u000e'\u0006\u0018~\u0001Q7\u001c\u0010\bp\u0001\\3";
        int packedLen = ":\u0015\u001ec\u000eS:U+\u001ep\u0003K>\tU\u0010\u001e}\n\\\"\u0010\u0007\tIL\u0014a\u001bV9\u001b]\u00120\r\u001fa\u0000V8\u0001C?t\u001bZ5\u0001\n\u0014\u007f\rK\"\u0017}S\u00109\u0005\u0017\u0012~\u0001\u0001\u000eI\u0010\u001e}\n\\\"U\r\u001a|\n\u0002t\u0007VR\u001d&X]b\u0002W]\u0015K\"\u0017}Oh?\u0011\u0004\u001ee\u001c\u0003y\u001a\u0013\u000fx\u0000Qh\u0002W]\u0011I\f\u000be\u0006P8U\u0015\u001a}\u001aZkWSY\u0010WC\u001fp\u001b^{\u0011\u0006\u001dp\u001aS\"HA\t4\r\u0014|\u000eS?\u0010\u0010\u000e1\u0002\u000fpOk$\u0014\r\bw\nM%\u0001K\u0007VQ\u0018p_\r5\u0007V\u0005\u001d&\t\u000f3\u0007V\u0007M#X\rn\tU\u0010\u001e}\n\\\"\u0010\u0007\u000eI\u0010\u001e}\n\\\"U\r\u001a|\n\u0002t\tIL\bt\u0003Z5\u0001]\u000fI\f\u000be\u0006P8U\u0015\u001a}\u001aZkW\u0006WC\u0012uR\u001d\u0011I\f\u000be\u0006P8U\u0015\u001a}\u001aZkWSY\u0001W\u000e'\u0006\u0018~\u0001Q7\u001c\u0010\bp\u0001\\3".length();
        char entryLen = '\u000e';
        int pos = -1;
        int blockKey = 78;
        boolean secondBlock = false;
        while (true) {
           pos++;
           char[] dArr = packed.substring(pos, pos + entryLen).toCharArray();
           for (int i = 0; i < dArr.length; i++) {
              int o;
              switch (i % 7) {
                 case 0: o = 59; break;
                 case 1: o = 45; break;
                 case 2: o = 53; break;
                 case 3: o = 95; break;
                 case 4: o = 33; break;
                 case 5: o = 113; break;
                 default: o = 24; break;
              }
              dArr[i] = (char) (dArr[i] ^ (blockKey ^ o));
           }
           reuseArr[count++] = new String(dArr).intern();
           if ((pos += entryLen) < packedLen) {
              entryLen = packed.charAt(pos);
              continue;
           }
           if (secondBlock) {
              break;
           }
           packed = "\b\u001c@/D\u0001$NYB/E\f}\u0017\u001e";
           packedLen = "\b\u001c@/D\u0001$NYB/E\f}\u0017\u001e".length();
           entryLen = '\u0010';
           pos = -1;
           blockKey = 17;
           secondBlock = true;
        }
        widgetStrings = reuseArr;
        {
           Overall_Reconnaissance_Color = widgetStrings[6];
           Overall_DataTransfers_Color = widgetStrings[15];
           Overall_Anomalies_Color = widgetStrings[16];
           Overall_Endpoint_Color = widgetStrings[17];
        }
    }
}

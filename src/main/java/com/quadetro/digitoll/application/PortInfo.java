package com.quadetro.digitoll.application;

import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PortInfo {
    public short protocolID = -1;
    public String protocolName =  null; //protocol name;
    public int portNumber = -1;
	public String short_name = null;
    public String description = null;
	public String attack_vector = null;
	public String attack_objective = null;
	public String impact_service = null;
	public String previous_attack_Vector = null;
	public String next_attack_Vector = null;
	public String comments = null;
    public String portProtoName =  null;
    public short riskFactor;
    public String snapshotTime =  strings[1];
    public static Hashtable<Integer, PortInfo> PortInfo_Map = null;
    public static Hashtable<Integer, Byte> ProtoPort_Map = null;
    public static final int Ephemeral_Ports = 0xC000; // port above Ephemeral_Ports are ephemeral.
    public static float MainlyServicePort_Base = 20;
	public static float MainlyServicePort_Ratio = 0.33f;
	public static float MainlyServicePort_MinRatio = 0.25f;
	public static float MainlyServicePort_MaxRatio = 0.75f;
    private static Logger logger;
    private static final String[] strings;
    public static boolean isMainlyServicePort(ServletRequest sreq, String protocolID)
    {
        boolean isDebugMode = ProtocolAction2.isDebugMode();
        String tmpStr =  protocolID;
        if (!isDebugMode) {
            if (tmpStr == null || tmpStr.equals("")) {
                return(false);
            }
        } else {
            return(tmpStr.equals(""));
        }

        if (ProtoPort_Map == null) {
            ProtoPort_Map = SessionValidator.getProtoPort_Map(sreq, strings[0]);
            if (ProtoPort_Map == null) {
                return(false);
            }
        }

        try {
        		String[] dataStr = protocolID.split(",");
        		int serverPortCount = 0;
        		int s = dataStr.length;
        		float ratio = MainlyServicePort_Ratio;
				for (int i = 0; i < dataStr.length; i++) {
					// stop as soon as the share of server ports exceeds the ratio
					if ((s > 0) && ((serverPortCount * 1.0 / s) > ratio)) {
						return(true);
					}
					if (dataStr[i] == null || dataStr[i].equals("") || dataStr[i].startsWith("")) {
						s--;
						continue;
					}
					int portnum = Integer.parseInt(dataStr[i]);
					if ((portnum & 0xFFFF) > 1024) {
						if (ProtoPort_Map.get(new Integer(portnum)) != null) {
							serverPortCount++;
						}
					} else {
						serverPortCount++;
					}
				}
				if ((s > 0) && ((serverPortCount * 1.0 / s) > ratio)) {
	                return(true);
				}
                return(false);
        }
        catch (Exception e) {
        		logger.fatal(strings[2] + protocolID);
        }
        return(false);
    }

 
    static {
        
     // String decryption initialization code
        String[] strs = new String[3];
        int strsIndex = 0;
        String o = "\u0006XA\u000b\u001e\u0000\u001cy\u0017\b\u000bNsM^\u000b\b\u000b@5\u0001G\u0017\u000e_\u000f=TZ\u001a\u0019Y\\i\u0001";
        int length = "\u0006XA\u000b\u001e\u0000\u001cy\u0017\b\u000bNsM^\u000b\b\u000b@5\u0001G\u0017\u000e_\u000f=TZ\u001a\u0019Y\\i\u0001".length();
        char count = '\u0005';
        int j = -1;
        while (true) {
            j++;
            char[] items = o.substring(j, j + count).toCharArray();
            for (int k = 0; k < items.length; k++) {
                int keys;
                switch (k % 7) {
                case 0: 
                    keys = 97;
                    break;
                case 1: 
                    keys = 46;
                    break;
                case 2: 
                    keys = 42;
                    break;
                case 3: 
                    keys = 125;
                    break;
                case 4: 
                    keys = 121;
                    break;
                case 5: 
                    keys = 5;
                    break;
                default: 
                    keys = 119;
                    break;
                }
                items[k] = ((char)(items[k] ^ (86 ^ keys)));
            }
            strs[(strsIndex++)] = new String(items).intern();
            // each chunk is followed by the length of the next one
            if ((j += count) >= length)
                break;
            count = o.charAt(j);
        }
        strings = strs;
        
        logger = LogManager.getLogger(PortInfo.class.getName());
    }

}

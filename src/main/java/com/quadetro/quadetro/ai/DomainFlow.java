package com.quadetro.quadetro.ai;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DomainFlow {
	private static Logger logger;
	    public String sd = "";
	    public short protocol = 0;
	    public int port = 0;
	    public float riskFactor = 0;
	    public byte verifiedAs = 0;
	    public long generatedTime = 0;
	    public byte status = 0;
	    public String sdDesc(){
	    	String descS="";
	    	String[] flags=DeviceAI.getCachedStrings();
	    	if(flags!=null)descS=(sd.equals("")?strings[0]:strings[1]);
	    	else descS=(sd.equals("")?strings[5]:strings[1]);
	    	return descS;
	    }
	    public String sdAbbr(){
	    	String abbr="";
	    	String[] flags=DeviceAI.getCachedStrings();
	    	if(flags!=null)abbr=(sd.equals("")?strings[4]:strings[3]);
	    	else abbr=(sd.equals("")?strings[2]:strings[3]);
	    	return abbr;
	    }
		private static final String[] strings;

		// Decodes the string table from two blobs of length-prefixed, XOR-encoded chunks
		static{
	        String[] buffer = new String[6];
	        int chunkIndex = decodeChunks(buffer, 0, "w\"VpB|\u000b`(PvHwqP$Ll\u0003w?@", '\u0006', 103);
	        decodeChunks(buffer, chunkIndex, "L\u0012{\u0003[\u0013l\u0006[\u000ez\\nP", '\u0003', 75);
	        strings = buffer;
	    logger= LogManager.getLogger(DomainFlow.class.getName());

	}

	private static int decodeChunks(String[] buffer, int chunkIndex, String stringConstants, int chunkLength, int k2) {
	    int i1 = 0;
	    while (true) {
	        char[] chars = stringConstants.substring(i1, i1 + chunkLength).toCharArray();

	            for (int j = 0; j < chars.length; j++) {

	                int b;
					 switch (j % 7) {

                     case 0:
                         b=67;
                         break;
                     case 1:
                         b=42;
                         break;
                     case 2:
                         b=68;
                         break;
                     case 3:
                         b=101;
                         break;
                     case 4:
                         b=70;
                         break;
                     case 5:
                         b=126;
                         break;
                     default:
                         b=119;
	                   }
	                chars[j] = (char) (chars[j] ^ (k2 ^ b));
	            }
	        buffer[chunkIndex++] = new String(chars).intern();
	        if ((i1 = i1 + chunkLength) >= stringConstants.length()) {
	            return chunkIndex;
	        }
	        // the next chunk's length is stored in the character before it
	        chunkLength = stringConstants.charAt(i1);
	        i1++;
	    }
	}
 
}

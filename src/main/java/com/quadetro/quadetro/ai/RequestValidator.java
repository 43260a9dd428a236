/*
 * Carries traffic counts and endpoint keys for one record, all set once through the constructor,
 * plus four timestamps that start from one shared default. The default string is decoded once in
 * the static block, before any constructor can run, and each constructor call parses it again with
 * ActiveIntIP.datefmtSecond.
 */
package com.quadetro.quadetro.ai;

public class RequestValidator {
		public byte ipVersion;
		public String ipColKey;
		public String endIP_AppAttr;
		public String endIP_BgAttr;
		public String oppIPcolKey;
		public String oppIP_BgAttr;
		public int ownEntityNum;
		public int ownServerNum;
		public int oppEntityNum;
		public int oppServerNum;
		public long packets;
		public long bytes;
		public int flows;
		public long dumpTime;
		public long reconnaissanceTime;
		public long anomaliesTime;
		public long spikesTime;
		public long endPointsTime;
		private static final String defaultTimestamp;
		static {

	        char[] chars = "".toCharArray();
	        int k2=61;

	            // XOR each character with the key and a table value picked by its position modulo 7
	            for (int j = 0; j < chars.length; j++) {

	                int b;
					 switch (j % 7) {

                case 0:
                    b=15;
                    break;
                case 1:
                    b=23;
                    break;
                case 2:
                    b=43;
                    break;
                case 3:
                    b=76;
                    break;
                case 4:
                    b=39;
                    break;
                case 5:
                    b=114;
                    break;
                default:
                    b=13;
	                }
	                // The key is folded with the position value before the XOR, so characters at
	                // the same position modulo 7 share one mask.
	                chars[j] = (char) (chars[j] ^ (k2 ^ b));
	            }
	            defaultTimestamp = new String(chars).intern();
	    }

		public RequestValidator(byte ipVersion, String ipColKey, String endIP_AppAttr, String endIP_BgAttr, String oppIPcolKey, String oppIP_BgAttr, int ownEntityNum, int ownServerNum, int oppEntityNum, int oppServerNum, long packets, long bytes, int flows, long dumpTime ){
			this.ipVersion = ipVersion;
			this.ipColKey = ipColKey;
			this.endIP_AppAttr = endIP_AppAttr;
			this.endIP_BgAttr = endIP_BgAttr;
			this.oppIPcolKey = 	oppIPcolKey;
			this.oppIP_BgAttr = oppIP_BgAttr;
			this.ownEntityNum =	ownEntityNum;		
			this.ownServerNum = ownServerNum;
			this.oppEntityNum = oppEntityNum;
			this.oppServerNum = oppServerNum;
			this.packets=packets;
			this.bytes=bytes;
			this.flows=flows;
			this.dumpTime=dumpTime;
			// Any exception from parsing leaves reconnaissanceTime at 0 instead of failing
			// construction, so a 0 here means the default could not be parsed.
			try{reconnaissanceTime=ActiveIntIP.datefmtSecond.parse(RequestValidator.defaultTimestamp).getTime();}catch(Exception ex){reconnaissanceTime=0;}
			// The other three times copy that result, so all four start equal; they are public and
			// can be changed separately afterwards.
			this.anomaliesTime=reconnaissanceTime;
			this.spikesTime=reconnaissanceTime;
			this.endPointsTime=reconnaissanceTime;
		}
}

/*
 * Holds display labels for an account, cost centre, protocol and port as public string fields,
 * each starting empty except localUpdated, which is copied from a shared default built once when
 * the class loads.
 */
package com.quadetro.quadetro.ai;

public class FlowLabels {
		public String accountName = "";
		public String accountAlias = "";
		public String costcentre_Detail = "";
		public String costcentre_Alias = "";
		public String protocolName = "";
		public String portName = "";
		/**
		 * Read from the static default, so every new instance starts with the same value; the JVM
		 * runs the static block before any instance can be created, so the default is always set
		 * here.
		 */
		public String localUpdated = FlowLabels.defaultLocalUpdated;
		private static final String defaultLocalUpdated;
			static {
	        char[] chars = "".toCharArray();
	        int k2=78;

	            // XOR each character with the key and a table value picked by its position modulo 7
	            for (int j = 0; j < chars.length; j++) {

	                int b;
					 switch (j % 7) {

                    case 0:
                        b=117;
                        break;
                    case 1:
                        b=1;
                        break;
                    case 2:
                        b=91;
                        break;
                    case 3:
                        b=127;
                        break;
                    case 4:
                        b=48;
                        break;
                    case 5:
                        b=103;
                        break;
                    default:
                        b=41;
	                }
	                chars[j] = (char) (chars[j] ^ (k2 ^ b));
	            }
	            defaultLocalUpdated = new String(chars).intern();
	    }
}

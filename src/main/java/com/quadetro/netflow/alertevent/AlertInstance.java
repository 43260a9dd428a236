/*
 * Groups a site server's numeric IP, address string and name with a report ID and title in public,
 * mutable fields, all set at once by the only constructor.
 */
package com.quadetro.netflow.alertevent;

public class AlertInstance{

    public long siteServerIP   = 0;
    /**
     * The static block assigns defaultAddr during class initialization, which finishes before any
     * constructor runs, so this initializer never reads null.
     */
    public String siteServerIPaddr    = defaultAddr;
    
    public String siteServerName = "";
    
    public int reportID = 0;
    public String reportTitle = "";
    
    public AlertInstance(long siteServerIP,
                         String siteServerIPaddr,
                         String siteServerName,
                         int reportID,
                         String reportTitle){
    
        this.siteServerIP = siteServerIP;
        this.siteServerIPaddr = siteServerIPaddr;

        this.siteServerName = siteServerName;
        this.reportID = reportID;
        
        this.reportTitle = reportTitle;
    }
    
	private static final String defaultAddr;

	
	    // Decodes the default address string.
	    static{
	        char ac[] = "\u001c+\u0015=7Rr".toCharArray();
	        for(int idx = 0; idx < ac.length; idx++)
	        {
	            int mask;
	            switch(idx % 7)
	            {
	            case 0:
	                mask = 45;
	                break;
	            case 1:
	                mask = 4;
	                break;
	            case 2:
	                mask = 36;
	                break;
	            case 3:
	                mask = 18;
	                break;
	            case 4:
	                mask = 6;
	                break;
	            case 5:
	                mask = 125;
	                break;
	            default:
	                mask = 67;
	                break;
	            }
	            // Each char is XORed with 1 ^ mask, where the mask cycles through seven values by
	            // index; at index 0 the key is 1 ^ 45 = 44, and at index 1 it is 1 ^ 4 = 5.
	            ac[idx] = (char)(ac[idx] ^ (1 ^ mask));
	        }

	        defaultAddr = (new String(ac)).intern();
	    }
	
	
}

package com.quadetro.netflow.alertevent;

import java.util.ArrayList;
import java.util.HashMap;

public class WhiteIPv4
{
	private static final String[] lookupStrings;
	private static final long serialVersionUID = 9046366297215278008L;

	public long      			ipv4;																								//  IPv4 address with long type
	public String   			ipv4Addr;																							//  IPv4 address with string type
	
	public int					reportID;
	public String 				title;
	public String 				description;
	public String 				sd;

	public String 				asSD;
	public int					subDominantID;  
	public String				subDominantName; 	

	public int 				 	protocolID;                                                                                          
	public String   			protocolName;                                                                                        
	public int      			port;                                                                                                
	public String   			portName;                                                                                            
	public long      			applicationID;                                                                                       
	public String   			applicationName;                                                                                     
	public int      			port_Num;                                                                                            
	public int      			oppPort_Num;                                                                                         
	public int      			oppIPv4_Num;                                                                                          
	public String   			updatedDateTime;                                                                                     

    public HashMap<String, Long> srcMetersMap;
    public ArrayList<TicketDominantMM> srcMetersList;
    
    public HashMap<String, Long> dstMetersMap;
    public ArrayList<TicketDominantMM> dstMetersList;
    
    public WhiteIPv4(long ipv4, 
    				 String ipv4Addr,
    				 int reportID,
    				 String title, 
    				 String description,
    				 String sd, 
    				 int subDominantID,
    				 int protocolID,
    				 int port,
    				 long applicationID,
    				 int port_Num,
    				 int oppPort_Num,
    				 int oppIPv4_Num, 
    				 String updatedDateTime) {
    	this.ipv4 = ipv4;
    	this.ipv4Addr = ipv4Addr;  
    	this.reportID = reportID;
        this.title = title;
        this.description = description;
        this.sd = sd;  
        
        this.asSD = "";
        
        this.subDominantID = subDominantID;  
        
        if(this.subDominantID == 1)
        	this.subDominantName = lookupStrings[3];
        else if(this.subDominantID == 4)
        	this.subDominantName = lookupStrings[2];
        else if(this.subDominantID == 6)
        	this.subDominantName = lookupStrings[1];
        else
        	this.subDominantName = lookupStrings[0];
        

        this.protocolID = protocolID;                                                                           
        this.port = port; 
        this.applicationID = applicationID;
        this.port_Num = port_Num;
        this.oppPort_Num = oppPort_Num;
        this.oppIPv4_Num = oppIPv4_Num;
        this.updatedDateTime = updatedDateTime;                                                                
        
        this.srcMetersMap = null;
        this.srcMetersList = null;
        
        this.dstMetersMap = null;
        this.dstMetersList = null;
		
	}

	
	public boolean isWhiteTraffic(int historyReportId, TicketDiagnostic trafficDg){
	    
	    if(this.reportID > 0 && this.reportID != historyReportId)
	    	return false;
	    
	    int histCategoryID = trafficDg.categorizationID % 1000 /100; // category ID
	    int histSubcategoryID = trafficDg.categorizationID  %100 /10;
	    int histHostID = trafficDg.categorizationID %10;
	    
	    if(this.sd.equals("src")) 
	    {
	    	if(!this.asSD.equals("src"))
	    		return false;
	    	if(this.subDominantID == 1)
	    		return trafficDg.protocol.equals(this.protocolName) && trafficDg.srcPort.equals(this.portName);
	    }
	    else if(this.sd.equals("dst"))
	    {
	    	if(!this.asSD.equals("dst"))
	    		return false;
	    	if(this.subDominantID == 1)
	    		return trafficDg.protocol.equals(this.protocolName) && trafficDg.dstPort.equals(this.portName);
	    }
	    else if(this.subDominantID == 1)
	    {
	    	if(!trafficDg.protocol.equals(this.protocolName))
	    		return false;
	    	if(!trafficDg.srcPort.equals(this.portName) && !trafficDg.dstPort.equals(this.portName))
	    		return false;
	    }

	    if(this.subDominantID == 4)
	    	return trafficDg.application.equals(this.applicationName);
	    if(this.subDominantID == 6)
	    	return trafficDg.protocol.equals(this.protocolName);
	    return true;
	    
	}
	
	public long getMeterAverage(String sd, String dir)
	{
		if(sd.equals("src"))
		{
			if(this.srcMetersMap == null || this.srcMetersMap.size() <= 0)
				return 0;
			
			Long value = this.srcMetersMap.get(dir);
			
			return value == null ? 0 : value;
			
		}
		else if(sd.equals("dst"))
		{
			if(this.dstMetersMap == null || this.dstMetersMap.size() <= 0)
				return 0;
			
			Long value = this.dstMetersMap.get(dir);
			return value == null ? 0 : value;
			  
		}
		return 0;
		
	}
	
	public int getSrcIP_Num()
	{
		return this.asSD.equals("src") ? 1 : 
			this.asSD.equals("dst") ?  this.oppIPv4_Num : 0;
	}

	public int getDstIP_Num()
	{ 
		return this.asSD.equals("src") ? this.oppIPv4_Num : 
			this.asSD.equals("dst") ?  1 : 0;
	}

	public int getSrcPort_Num()
	{
		return this.asSD.equals("src") ? this.port_Num : 
			this.asSD.equals("dst") ?  this.oppPort_Num : 0;
	}

	public int getDstPort_Num()
	{
		return this.asSD.equals("src") ? this.oppPort_Num : 
			this.asSD.equals("dst") ? this.port_Num : 0;
	}

	public long getMeterAverage(String intervalName)
	{
		return getMeterAverage( this.asSD, intervalName);
	}

	// decode the packed lookup strings
	static {
		String[] decoded = new String[4];
		int count = 0;
		String packed = "&vf!\b>kz!\u0000]\u0007\u0002";
		int packedLength = packed.length();
		int chunkLength = 4;
		int offset = -1;
		int key = 69;
		boolean secondPart = false;
		for (;;)
		{
			offset++;
			char[] chunk = packed.substring(offset, offset + chunkLength).toCharArray();
			for (int j = 0; j < chunk.length; j++)
			{
				int mask;
				switch (j % 7)
				{
					case 0: 
						mask = 43;
						break;
					case 1: 
						mask = 92;
						break;
					case 2: 
						mask = 80;
						break;
					case 3: 
						mask = 16;
						break;
					case 4: 
						mask = 42;
						break;
					case 5: 
						mask = 123;
						break;
					default: 
						mask = 45;
				}
				chunk[j] = (char) (chunk[j] ^ (key ^ mask));
			}
			decoded[count++] = new String(chunk).intern();
			if ((offset += chunkLength) < packedLength)
			{
				chunkLength = packed.charAt(offset);
				continue;
			}
			if (secondPart)
				break;
			// switch to the second packed block
			secondPart = true;
			packed = "M\u000b\u0007[d?kx\u0012\u0018Y\u0004\\\u0014\u0005C";
			packedLength = packed.length();
			chunkLength = 11;
			offset = -1;
			key = 39;
		}
		lookupStrings = decoded;
	}
}

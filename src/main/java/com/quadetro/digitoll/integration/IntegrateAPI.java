package com.quadetro.digitoll.integration;

public class IntegrateAPI {

	private static final String[] strings;

	// decode the string table: length-prefixed chunks XORed with a key
	static {
		String[] decoded = new String[3];
		int decodedIndex=0;
		
		String string1 = ".gR\u001d\u000e\u0011\u0000%z\u00078z^\u0004\u0004\f\u0012\n8zT\u0001\u0000\f\u001b\nJL";
		int stringLen=string1.length();
		int sl2 = 9;
		
		int i=-1;
		while(true) {
			int ka3 = 0x5c;
			i++;
			char []ca = string1.substring(i,i+sl2).toCharArray();
			
			for(int i2=0;i2<ca.length;i2++) {
				int mask;
				switch(i2%7) {
				case 0: mask = 31; break;
				case 1: mask = 82; break;
				case 2: mask = 109; break;
				case 3: mask = 51; break;
				case 4: mask = 61; break;
				case 5: mask = 62; break;
				default: mask = 51; break;
				}
				ca[i2]=(char)(ca[i2]^(ka3^mask));
			}
			
			decoded[decodedIndex++] = new String(ca).intern();	
			
			if((i+=sl2)<stringLen) {
				sl2 = string1.charAt(i);
			}else {
				break;
			}
			
		}
		strings = decoded;
	}

	public String partnerName;
	public String apiName;
	public String apiDesc;
	public String apiContext;
	public String authMethod;
	public String token;
	public String snapshotTime;	

	public IntegrateAPI(){
		partnerName = null;
		apiName = null;
		apiDesc = null; 
		authMethod = null;	
		apiContext = null;
	}
	
	public IntegrateAPI(String partnerName, String apiName, String apiDesc,
			String apiContext, String authMethod, String token, String snapshotTime) {
		this.partnerName = partnerName;
		this.apiName = apiName;
		this.apiDesc = apiDesc;
		this.apiContext = apiContext;
		this.authMethod = authMethod;
		this.token = token;
		this.snapshotTime = snapshotTime;	
	}
	
	public String getAPI_Context(IntegratePartner ip){

		int[] ka = CloudUser.getDecodeKeys();
		String sPN = partnerName.toLowerCase();

		if(ka!=null) {
			if(sPN.equals(strings[0])) { 
				return apiContext.replace(strings[2],ip.tenantID).replace(strings[1],token);			
			}
			sPN = apiContext;
		}
	
		return sPN;			
	}	
	
	
}

package com.quadetro.digitoll.integration;

public class CloudUser {

	// decode the string table: length-prefixed chunks XORed with a key
	static {
		String[] strings = new String[3];
		int stringsIndex=0;
		
		String string1 = "\\\u00029\u00164tRW\u001f\u0005\u00077hHUE6\u000b<\u0010P\u0006;\u001e4ibR\u00075\u0011?)Q^\f\u0010V\u00045\u00037bbR\u00075\u0011?)Q^\f";
		int stringLen=string1.length();
		int sl2 = 19;
		
		int[] ka = new int[2];
		setDecodeKeys(ka);

		int i=-1;
		while(true) {
			int ka3 = 0x7e;
			i++;
			char []ca = string1.substring(i,i+sl2).toCharArray();
			
			for(int i2=0;i2<ca.length;i2++) {
				int mask;
				switch(i2%7) {
				case 0: mask = 79; break;
				case 1: mask = 21; break;
				case 2: mask = 36; break;
				case 3: mask = 26; break;
				case 4: mask = 37; break;
				case 5: mask = 121; break;
				default: mask = 67; break;
				}
				ca[i2]=(char)(ca[i2]^(ka3^mask));
			}
			
			strings[stringsIndex++] = new String(ca).intern();	

			if((i+=sl2)<stringLen) {
				sl2 = string1.charAt(i);
			}else {
				break;
			}
			
		}

		AMAZON_CLOUD_LOG=strings[1];
		GOOGLE_CLOUD_LOG=strings[2];
		MICROSOFT_CLOUD_LOG=strings[0];
	}

	public int userID;
	public String cloudProvider;
	public String cloudAccount;
	public String userName;
	public String userPass;
	public String userGroups;
	public String accessKeyID;
	public String secretAccessKey;
	public String snapshotTime;
	private static int[] decodeKeys;

	public CloudUser(){
		userID = 0;
		cloudProvider = null;
		cloudAccount = null;
		userName = null;
		userPass = null;
		userGroups = null;
		accessKeyID = null;
		secretAccessKey = null;
	}

	public CloudUser(int userID, String cloudProvider, String cloudAccount, String userName, String userPass, String userGroups, String accessKeyID, String secretAccessKey, String snapshotTime) {
		this.userID = userID;
		this.cloudProvider = cloudProvider;
		this.cloudAccount = cloudAccount;
		this.userName = userName;	
		this.userPass = userPass;
		this.userGroups = userGroups;
		this.accessKeyID = accessKeyID;
		this.secretAccessKey = secretAccessKey;
		this.snapshotTime = snapshotTime;
	}

	public static final String AMAZON_CLOUD_LOG;
	public static final String GOOGLE_CLOUD_LOG;
	public static final String MICROSOFT_CLOUD_LOG;
	public static void setDecodeKeys(int[] ka){
		decodeKeys=ka;
	}
	
	public static int[] getDecodeKeys(){
		return decodeKeys;
	}

}

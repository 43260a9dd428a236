package com.quadetro.quadetro.ai;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AiEventStatus {
	private static Logger log;

	public int riskFactor;
	public byte activeStatus;
	public String generated;
	public String localUpdated;
	
	static {
		String[] str = new String[2];
		int i=0;
		String val = "\u000bc9a\u001cI \u0016c9q\u0001I*\u000bc3a\u0001\u0013\u000bc9a\u001cI \u0016c9q\u0001I*\u000bc3a\u0001";
		int sl = val.length();
		int chunkMaxLen = 19;
		int chunkOrder = -1;
		while(true) {   
			chunkOrder = chunkOrder + 1;
			char[] trunk = val.substring(chunkOrder,chunkOrder+chunkMaxLen).toCharArray();
			int j = trunk.length;
			for(int k=0;j>k;k++){
				char chr = trunk[k];
				int m = k%7;
				chr = (char) (chr^(127^(m==0?68:m==1?44:m==2?118:m==3?46:m==4?78:m==5?6:111)));
				trunk[k]=chr;
			}
	        String tmp = new String(trunk).intern();
	        str[i++]=tmp;
	        chunkOrder=chunkOrder+chunkMaxLen;
			if(chunkOrder<sl)chunkMaxLen=val.charAt(chunkOrder);
			else break;
		}
		strings = str;
	        log = LogManager.getLogger(AiEventStatus.class.getName());
	}
	private static final String[] strings;
	
	public AiEventStatus() {
		riskFactor = 0;
		activeStatus = 0;
		generated = strings[0];
		localUpdated = strings[1];
	}
}

/*
 * Holds one accessed-address record as public fields on top of AccessedIP, plus a list of
 * ThreatIP_PairSub pairs. Several string fields take their defaults from a five-entry table that a
 * static block builds, together with the logger, when the class is initialised.
 */
package com.quadetro.quadetro.ai;

import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AccessedIPSub extends AccessedIP
{
	static private Logger logger2;
	
	public String  accessedIPaddr     = null;                // 每一个原始ip地址的字符串表示
	public String  accessedIPdomain, countryName = "", originalASName = "", peerASName = "";
	/**
	 * These defaults read strings2, which is already filled because the static block runs before
	 * any instance is constructed.
	 */
	public String  exAccountName  = strings2[4];
	public String  exCostCentreName = strings2[0];
	public String  threatTypeName = "", protocolName = "", portName = "";

	public long   occurs = 0;
	public String queried  = strings2[3];
	public String generated             = strings2[2];
    public String reconnaissanceUpdated = strings2[1];
    public String anomaliesUpdated      = strings2[1];
    public String spikesUpdated         = strings2[1];
    public String endPointsUpdated      = strings2[1];
    public String localUpdated      = strings2[1];
	/**
	 * Each instance gets its own empty list.
	 */
	public ArrayList<ThreatIP_PairSub> pairList = new ArrayList<ThreatIP_PairSub>();

	private static final String[] strings2;
	// decodes the encrypted string table
	static
	{
		String[] decoded=new String[5];
		int j=0;
		String s="-\u0018$]\u001coH\u001d\u0012\u0013HFp\bW6\u0016UFp\u0018J6\u001cHFz\bJ\u0013HFp\bW6\u0016UFp\u0018J6\u001cHFz\bJ";
		int len=s.length();
		// c is the first chunk's length; the character just after each chunk gives the next
		// length, and the k++ at the loop top skips past it.
		char c=9;
		int key=106;
		boolean lastPart=false;
		int k=-1;
		while (true)
		{
			k++;
			char[] charArray=s.substring(k, k+c).toCharArray();
			for (int i=0; i<charArray.length; i++)
			{
				int nCh;
				switch (i%7) {
				case 0: nCh = 18; break;
				case 1: nCh = 28; break;
				case 2: nCh = 42; break;
				case 3: nCh = 82; break;
				case 4: nCh = 16; break;
				case 5: nCh = 108; break;
				default: nCh = 76; break;
				}
				// The mask is key XOR a value picked by position modulo 7.
				charArray[i]=(char)(charArray[i]^(key^nCh));
			}
			decoded[j++]=new String(charArray).intern();
			if ((k+=c)<len)
			{
				c=s.charAt(k);
				continue;
			}
			// When the first block ends, the second is decoded with its own length and key;
			// lastPart stops the loop after it.
			if (lastPart) break;
			// second block of encoded strings
			s="-#\u0015m2Ss0#\u0015}/Sy-#\u001fm/\tH}A8y\n-xw";
			len=s.length();
			c=19;
			key=15;
			k=-1;
			lastPart=true;
		}
		strings2=decoded;
		logger2=LogManager.getLogger(AccessedIPSub.class.getName());
	}

}

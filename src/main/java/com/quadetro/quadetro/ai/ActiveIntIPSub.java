/*
 * Holds one address's record on top of ActiveIntIP: its address, domain and opposite address,
 * account and cost-centre labels, an occurrence count, status texts and lists of app and pair
 * entries. The status texts start from strings3, which the static initializer fills once, when the
 * class is initialized and before any instance is built.
 */
package com.quadetro.quadetro.ai;

import java.util.ArrayList;

public class ActiveIntIPSub extends ActiveIntIP {
	
	public String ipAddr = null;
	public String ipDomain = null;
	public String oppIPaddr = null;
	
	public String accountAlias = "";
	public String accountName = "";
	public String costcentre_Detail = "";
	public String costcentre_Alias = "";
	
	public long occurs;
	
	/**
	 * The five update fields all start with the same entry 0; only queried and generated differ.
	 */
	public String queried = strings3[2];
	public String generated = strings3[1];
	public String reconnaissanceUpdated = strings3[0];
	public String anomaliesUpdated = strings3[0];
	public String spikesUpdated = strings3[0];
	public String endPointsUpdated = strings3[0];
	public String localUpdated = strings3[0];
	
	public ArrayList<ActiveIntIP_AppSub> appExtList = new ArrayList<ActiveIntIP_AppSub>();
	public ArrayList<ThreatIP_PairSub> pairList = new ArrayList<ThreatIP_PairSub>();
	private final static String[] strings3;
  static {
    // The table holds exactly three chunks, so a longer literal would overrun it.
    String[] decodedStrings = new String[3];
    int stringsCount = 0;
    String packed = "x&>g',+e&>w:,!x&4g:\u0013x&>g',+e&>w:,!x&4g:\u0013x&>g',+e&>w:,!x&4g:";
    int packedLength = packed.length();
    // The first chunk is 19 characters; after each chunk, the next character gives the following
    // chunk's length.
    char chunkLength = '\u0013';
    int pos = -1;
    loop0: while (true) {
      pos++;
      char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
      for (int modulus = 0; modulus < chars.length; modulus++) {
        int seed;
        switch (modulus % 7) {
        case 0:
      	  seed = 65; break;
        case 1:
      	  seed = 31; break;
        case 2:
      	  seed = 7; break;
        case 3:
      	  seed = 94; break;
        case 4:
      	  seed = 3; break;
        case 5:
      	  seed = 21; break;
        default:
      	  seed = 18; break;
        }
        // Each character is XORed with 9 ^ seed, the seed cycling through seven values by
        // position.
        chars[modulus] = (char) (chars[modulus] ^ (9 ^ seed));
      }
      decodedStrings[(stringsCount++)] = new String(chars).intern();
      if ((pos += chunkLength) < packedLength) {
        chunkLength = packed.charAt(pos);
        continue loop0;
      }
      strings3 = decodedStrings;
      break loop0;
    }
  }
}

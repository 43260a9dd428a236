package com.quadetro.quadetro.ai;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ThreatInfo 
{
	private static Logger logger = LogManager.getLogger(ThreatInfo.class.getName());
	
	public static final int Display_ThreatIP_Num = 10;
	public static final int Display_AffectIP_Num = 10;
	
	public short protocol;
	public int port;
	public float riskFactor;
	public byte verifiedAs;
	public long queriedTime;
	public long generatedTime;
	public long localUpdatedTime;
	public byte status;
	public byte counter = 0;
	
	private static final String[] threatLabels;
	
	// Decodes the packed label strings.
	static {
		String[] decoded = new String[4];
		int count = 0;
		String packed = "Ux'\u0005\nGd4\u0019Wf\u0018{o&";
		int packedLength = "Ux'\u0005\nGd4\u0019Wf\u0018{o&".length();
		char chunkLength = '\u0004';
		int offset = -1;
		int key = 12;
		boolean lastBlock = false;
		while (true) {
			offset++;
			char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int mask;
				switch (pos % 7) {
					case 0: mask = 30; break;
					case 1: mask = 6; break;
					case 2: mask = 78; break;
					case 3: mask = 112; break;
					case 4: mask = 41; break;
					case 5: mask = 3; break;
					default: mask = 114; break;
				}
				chars[pos] = (char) (chars[pos] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((offset += chunkLength) < packedLength) {
				chunkLength = packed.charAt(offset);
				continue;
			}
			if (lastBlock) {
				break;
			}
			packed = "\u0018?vU\u001d\u0005\r;~B\u0013";
			packedLength = "\u0018?vU\u001d\u0005\r;~B\u0013".length();
			chunkLength = '\u0005';
			offset = -1;
			key = 81;
			lastBlock = true;
		}
		threatLabels = decoded;
	}

	public ThreatInfo() {
		this.protocol = 0;
		this.port = 0;
		this.riskFactor = 0.0f;
		this.verifiedAs = IpRiskInfo.ExternalIP_Unverified;
	}
	
	public String getVerifiedAs() {
		if (this.verifiedAs == IpRiskInfo.ExternalIP_White) return ThreatInfo.threatLabels[2];
		else if (this.verifiedAs == IpRiskInfo.ExternalIP_Grey) return ThreatInfo.threatLabels[0];
		else if (this.verifiedAs == IpRiskInfo.ExternalIP_Black) return ThreatInfo.threatLabels[3];

		return ThreatInfo.threatLabels[1];
	}
}

/*
 * Extends the port access record with a protocol name and a port name, both empty by default. It
 * also holds two strings that are decoded once when the class loads. Every new instance copies
 * those strings into its generated and localUpdated fields.
 */
package com.quadetro.quadetro.ai;

public class NamedPortRecord extends PortAccessRecord 
{
	public String protocolName = "";
	public String portName = "";
	public String generated;
	public String localUpdated;
	
	private static final String[] namedLabels;
	
	// Decodes the packed label strings.
	static {
		String[] decoded = new String[2];
		int count = 0;
		String packed = "8\f2<n\u0012@%\f2,s\u0012J8\f8<s\u00138\f2<n\u0012@%\f2,s\u0012J8\f8<s";
		int packedLength = "8\f2<n\u0012@%\f2,s\u0012J8\f8<s\u00138\f2<n\u0012@%\f2,s\u0012J8\f8<s".length();
		// The first chunk is 19 characters long, and each later chunk's length is the character
		// that directly follows the previous chunk.
		char chunkLength = '\u0013';
		int offset = -1;
		int key = 25;
		while (true) {
			offset++;
			char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int mask;
				switch (pos % 7) {
					case 0: mask = 17; break;
					case 1: mask = 37; break;
					case 2: mask = 27; break;
					case 3: mask = 21; break;
					case 4: mask = 90; break;
					case 5: mask = 59; break;
					default: mask = 105; break;
				}
				// Each character is XORed with the key combined with one of seven masks, chosen by
				// its position modulo 7.
				chars[pos] = (char) (chars[pos] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((offset += chunkLength) < packedLength) {
				chunkLength = packed.charAt(offset);
				continue;
			}
			break;
		}
		namedLabels = decoded;
	}

	public NamedPortRecord() {
		this.generated = namedLabels[0];
		this.localUpdated = namedLabels[1];
	}
}

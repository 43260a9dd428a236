/*
 * Extends DomainFlow with protocol and port name fields and a generated value; each new instance
 * starts generated from a class-wide default that the static block builds once.
 */
package com.quadetro.quadetro.ai;

public class ActiveIntIP_AppSub extends DomainFlow {
	public String protocolName = "";
	public String portName = "";
	
	/**
	 * The static block sets defaultGenerated before any instance exists, so every new instance
	 * starts with that same interned string.
	 */
	public String generated = defaultGenerated;
	
	private static final String defaultGenerated;
	static {
		char[] chars = "".toCharArray();
		for (int k = 0; k < chars.length; k++) {
			int key;
			switch (k % 7) {
				case 0: {
					key = 6;
					break;
				}
				case 1: {
					key = 43;
					break;
				}
				case 2: {
					key = 23;
					break;
				}
				case 3: {
					key = 90;
					break;
				}
				case 4: {
					key = 12;
					break;
				}
				case 5: {
					key = 17;
					break;
				}
				default: {
					key = 15;
					break;
				}
			}
			// Each character is XORed with 99 combined with a key chosen by its position modulo 7.
			chars[k] = (char)(chars[k] ^ (99 ^ key));
		}
		defaultGenerated = new String(chars).intern();
	}
}

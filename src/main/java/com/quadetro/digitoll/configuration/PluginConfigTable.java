package com.quadetro.digitoll.configuration;

import java.util.Hashtable;

final class PluginConfigTable extends Hashtable<String, String[][]> {

	//***************************
	// Class Properties
	//***************************

	private static final String[] keys;

	static {
		// Decodes the lookup keys; every part after the first is preceded by its length
		final String[] array = new String[2];
		int index = 0;
		final String encoded = "J2\u0015\u001f&z\u0015c/\t@4\u001e(\u000et\u0007c/";
		final int length = "J2\u0015\u001f&z\u0015c/\t@4\u001e(\u000et\u0007c/".length();
		char partLength = '\t';
		int offset = -1;
		while (true) {
			offset++;
			final char[] chars = encoded.substring(offset, offset + partLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				final int mask;
				switch (j % 7) {
				case 0:
					mask = 86;
					break;
				case 1:
					mask = 13;
					break;
				case 2:
					mask = 34;
					break;
				case 3:
					mask = 29;
					break;
				case 4:
					mask = 19;
					break;
				case 5:
					mask = 75;
					break;
				default:
					mask = 33;
					break;
				}
				chars[j] = (char) (chars[j] ^ (80 ^ mask));
			}
			array[index++] = new String(chars).intern();
			if ((offset += partLength) < length) {
				partLength = encoded.charAt(offset);
			} else {
				break;
			}
		}
		keys = array;
	}

	//***************************
	// Constructors/Destructors
	//***************************

	PluginConfigTable() {
		put(keys["".length()], PluginConfig.LogReader_Properties);
		put(keys["\u000e".length()], PluginConfig.FileMover_Properties);
	}
}

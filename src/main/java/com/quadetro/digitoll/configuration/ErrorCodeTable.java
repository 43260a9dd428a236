package com.quadetro.digitoll.configuration;

import java.util.Hashtable;

/*
 * A hash table of starting code numbers, keyed by name.
 */
final class ErrorCodeTable extends Hashtable<String, Integer> 
{
	private static final String [] strings;

	static
	{
		String[] decoded = new String[7];
		int count = decode(decoded, 0, "Y\u001f5Z\u007f\u0013Jz\u0003\u001dkO\u0004Y\tF>\u001fXN\u0000Oo#\tL8\u0014of\u000e]o#\fY(\u000bfD\u0006yo0\u001coY", '\u000e', 122);
		decode(decoded, count, "(Vj\r/f>\t`l\u00059b?\f*[q\u001b\b\u007f=\u0003Ej\t?\b-E}\u0004$q(\u001e", '\u000e', 28);
		strings = decoded;
	}

	ErrorCodeTable()
	{
		super();

		put(strings[1], new Integer(1000));
		put(strings[2], new Integer(4000));
		put(strings[3], new Integer(6000));
		put(strings[0], new Integer(7000));
		put(strings[5], new Integer(10000));
		put(strings[4], new Integer(11000));
		put(strings[6], new Integer(21000));
	}

	// Decodes one block of chunks into target; the first chunk's length is given,
	// every later chunk is preceded by its length character.
	private static int decode(String[] target, int index, String block, int length, int key) {
		int position = -1;
		while (true) {
			position++;
			char[] sb = block.substring(position, position + length).toCharArray();
			for (int i = 0; i < sb.length; i += 1) {
				int code;
				switch (i % 7) {
					case 0:
						code = 'p';
						break;
					case 1:
						code = '+';
						break;
					case 2:
						code = '\002';
						break;
					case 3:
						code = 'p';
						break;
					case 4:
						code = 'Q';
						break;
					case 5:
						code = '\033';
						break;
					default:
						code = 'Q';
						break;
				}
				sb[i] = (char) (sb[i] ^ (key ^ code));
			}
			target[index++] = (new String(sb)).intern();
			position += length;
			if (position >= block.length()) {
				return index;
			}
			length = block.charAt(position);
		}
	}

}

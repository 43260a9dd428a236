package com.quadetro.digitoll.nbar;

import java.io.Serializable;

public class AppClass implements Serializable {
	private static final long serialVersionUID = 9046366297214276002L;
	private int engineID;
	private String engineName;
	private String engineFullName;
	private static final String names[];

	// Decodes the packed string table, which is stored in two parts.
	static {
		String[] decoded = new String[11];
		int count = 0;
		String packed = "\"\u0006JZ\nTs\f>;yiKyr\r\u0001R^\u0002\u0007\")rzKq#\u0007;)rzKq$\u0003'$\u007f\u0007;)rzKq%";
		int packedLength = "\"\u0006JZ\nTs\f>;yiKyr\r\u0001R^\u0002\u0007\")rzKq#\u0007;)rzKq$\u0003'$\u007f\u0007;)rzKq%".length();
		char chunkLength = '\u0007';
		int pos = -1;
		int seed = 14;
		boolean lastPart = false;
		while (true) {
			pos++;
			char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int key;
				switch (index % 7) {
				case 0:
					key = 101;
					break;
				case 1:
					key = 102;
					break;
				case 2:
					key = 50;
					break;
				case 3:
					key = 53;
					break;
				case 4:
					key = 104;
					break;
				case 5:
					key = 51;
					break;
				default:
					key = 25;
					break;
				}
				chars[index] = (char) (chars[index] ^ (seed ^ key));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < packedLength) {
				chunkLength = packed.charAt(pos);
				continue;
			}
			if (lastPart) {
				break;
			}
			packed = "\u001c\u000eFL\u0006[|\t\u001f\u000b\t\u001b@HyC\u0012t\nKG\u0007\u0010\u001b@HyC\u0016\u0007\t\u001b@HyC\u0012\u0007\t\u001b@HyC\u0011";
			packedLength = "\u001c\u000eFL\u0006[|\t\u001f\u000b\t\u001b@HyC\u0012t\nKG\u0007\u0010\u001b@HyC\u0016\u0007\t\u001b@HyC\u0012\u0007\t\u001b@HyC\u0011".length();
			chunkLength = '\t';
			pos = -1;
			seed = 60;
			lastPart = true;
		}
		names = decoded;
	}

	public AppClass() {
	}

	public AppClass(int engineID, String engineName, String engineFullName) {
		setEngineID(engineID);
		setEngineName(engineName);
		setEngineFullName(engineFullName);

	}

	public int getEngineID() {
		return engineID;
	}

	public void setEngineID(int engineID) {
		this.engineID = engineID;
	}

	public String getEngineName() {
		return engineName;
	}

	public void setEngineName(String engineName) {
		this.engineName = engineName;
	}

	public String getEngineFullName() {
		return engineFullName;
	}

	public void setEngineFullName(String engineFullName) {
		this.engineFullName = engineFullName;
	}

	public static String getAppClassName(int engineID) {
		int[] guard = AccessGuard.getCache();
		if (guard != null) {
			if (engineID == 0) {
				return names[0];
			}
		}
		if (guard != null && engineID == 1) {
			return names[8];
		}

		if (guard != null && engineID == 2) {
			return names[3];
		}

		if (guard != null && engineID == 3) {
			return names[2];
		}

		if (guard != null && engineID == 4) {
			return names[10];
		}
		if (guard != null && engineID == 6) {
			return names[1];
		}

		if (guard != null && engineID == 12) {
			return names[5];
		}
		if (guard != null && engineID == 13) {
			return names[9];
		}

		if (guard != null && engineID == 18) {
			return names[6];
		}

		if (guard != null && engineID == 19) {
			return names[4];
		}

		// Without the guard table the last name is matched against 1 instead of 20.
		if (engineID == (guard != null ? 20 : 1)) {
			return names[7];
		}
		return engineID + "";
	}
}

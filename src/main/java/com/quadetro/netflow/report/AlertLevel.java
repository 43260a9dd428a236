package com.quadetro.netflow.report;

import java.io.Serializable;

public class AlertLevel implements Serializable {
	// Fields

	private static final long serialVersionUID = 9046366297214278003L;
	public static byte Alert_Any;
	public static byte Alert_Low;
	public static byte Alert_Medium;
	public static byte Alert_High;
	public static byte Alert_Extreme;
	private int levelID;
	private String name;
	private static final String[] labels;
	static {
		String[] decoded = new String[21];
		int count = 0;
		String packed = "\u001aY!\u0011jY&':n6v@7?&det\u0007t\tvE3?6b,3R\u0011jY&':n6v@7?&det\u0004t\u0011jY&':n6v@7?&det\u0005t\rhw8*o.7&B?<=?\u000ehx9=6=w9F\":<of\u0010h{37:t5j\u00199#'h78\b\rhz9$o.7&B?<=?\u0002t\b\u000eh~?4;=w9F\":<of";
		int packedLength = packed.length();
		char chunkLength = '\u0003';
		int index = -1;
		int key = 64;
		boolean lastPart = false;
		// Decodes the packed strings chunk by chunk; a length character
		// precedes each further chunk.
		while (true) {
			index++;
			char[] chars = packed.substring(index, index + chunkLength)
					.toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 22;
					break;
				case 1:
					mask = 118;
					break;
				case 2:
					mask = 22;
					break;
				case 3:
					mask = 19;
					break;
				case 4:
					mask = 19;
					break;
				case 5:
					mask = 65;
					break;
				default:
					mask = 24;
					break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((index += chunkLength) < packedLength) {
				chunkLength = packed.charAt(index);
				continue;
			}
			if (lastPart) {
				break;
			}
			packed = "\u0007H?\tfU#/&r<#B\u000ezU#/&r<fH'.&,j\u0007\u0003^21&|-\u0011zI67*~&fP'/6tud\u0016d\u0010d\u0006\"\"7pe\"C \"6}<{\u0004+zI67*~&fP'/6tud\u0012d}\u0006i<4C+&\u007f>'6R/,-/tiU#/&r<x\u0011zI67*~&fP'/6tud\u0016d\u0006\u000bC\"*6|\u0004\u000eO!+";
			packedLength = packed.length();
			chunkLength = '\u0003';
			index = -1;
			key = 80;
			lastPart = true;
		}
		labels = decoded;
		Alert_Any = 0;
		Alert_Low = 1;
		Alert_Medium = 2;
		Alert_High = 3;
		Alert_Extreme = 4;
	}

	public static String getAlertLevelName(byte Level) {
		String[] guard = ReportMMCategory.getGuardArray();
		byte expected = Alert_Extreme;
		if (guard == null) {
			if (Level == expected)
				return labels[14];
			expected = Alert_High;
		}
		if (guard == null) {
			if (Level == expected)
				return labels[20];
			expected = Alert_Medium;
		}
		if (guard == null) {
			if (Level == expected)
				return labels[19];
			expected = Alert_Low;
		}
		if (Level == expected)
			return labels[0];
		return labels[11];
	}

	// Constructors

	/** default constructor */
	public AlertLevel() {
	}

	/** full constructor */
	public AlertLevel(int levelID, String name) {
		this.setLevelID(levelID);
		this.setName(name);
	}

	// Property accessors

	/**
	 * @return the levelID
	 */
	public int getLevelID() {
		return levelID;
	}

	/**
	 * @param levelID
	 *            the levelID to set
	 */
	public void setLevelID(int levelID) {
		this.levelID = levelID;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	public static String getDropdown_HtmlStr(int defaultAlertLevel,
			String selectFieldName, boolean includeAnyOption) {
		String[] guard = ReportMMCategory.getGuardArray();

		StringBuffer alertLevelStr = new StringBuffer();
		alertLevelStr.append(labels[13] + selectFieldName + labels[16]
				+ defaultAlertLevel + labels[9]);
		if (guard == null && includeAnyOption) {
			alertLevelStr
					.append(labels[15])
					.append(defaultAlertLevel == 0 ? labels[2] : "")
					.append(labels[5]);
		} else {
			alertLevelStr
					.append(labels[18])
					.append(guard == null && defaultAlertLevel == 0 ? labels[12] : "")
					.append(labels[6]);
		}
		alertLevelStr
				.append(labels[1])
				.append(guard == null && defaultAlertLevel == 1 ? labels[12] : "")
				.append(labels[8]);
		alertLevelStr
				.append(labels[3])
				.append(guard == null && defaultAlertLevel == 2 ? labels[12] : "")
				.append(labels[7]);
		alertLevelStr
				.append(labels[4])
				.append(guard == null && defaultAlertLevel == 3 ? labels[12] : "")
				.append(labels[10]);
		alertLevelStr.append(labels[17]);
		return alertLevelStr.toString();
	}
}

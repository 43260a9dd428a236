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
		String packed = "";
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
			packed = "";
			packedLength = packed.length();
			chunkLength = '\u0006';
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

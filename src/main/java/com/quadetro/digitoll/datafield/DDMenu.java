package com.quadetro.digitoll.datafield;

import com.quadetro.digitoll.common.DigitollException;
import java.io.Serializable;

public class DDMenu implements Serializable {

	//***************************
	// Class Properties
	//***************************

	private static final String[] keys;

	private final static long serialVersionUID = 9046366297214277101L;

	static {
		// Decodes the lookup keys from two encoded blocks; every part after the first of a block
		// is preceded by its length
		final String[] array = new String[12];
		int index = 0;
		String encoded = "JDjf]e\u0006JDjfUf\u0006]E}fUf\u0006]E}f]e\u0004VC}f\bJDjfLy\u0007M";
		int length = "JDjf]e\u0006JDjfUf\u0006]E}fUf\u0006]E}f]e\u0004VC}f\bJDjfLy\u0007M".length();
		char partLength = '\u0006';
		int offset = -1;
		int key = 109;
		boolean firstBlock = true;
		while (true) {
			offset++;
			final char[] chars = encoded.substring(offset, offset + partLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				final int mask;
				switch (j % 7) {
				case 0:
					mask = 84;
					break;
				case 1:
					mask = 91;
					break;
				case 2:
					mask = 100;
					break;
				case 3:
					mask = 84;
					break;
				case 4:
					mask = 81;
					break;
				case 5:
					mask = 123;
					break;
				default:
					mask = 24;
					break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			array[index++] = new String(chars).intern();
			if ((offset += partLength) < length) {
				partLength = encoded.charAt(offset);
			} else if (firstBlock) {
				firstBlock = false;
				encoded = "68\u0016\u001a\u0004\u001a.\u00061\u0004!9\u0001\u001a\u0004\u001a9\u0007&\b!9\u0001\u001a0\u0005{1\u0003,$*";
				length = "68\u0016\u001a\u0004\u001a.\u00061\u0004!9\u0001\u001a\u0004\u001a9\u0007&\b!9\u0001\u001a0\u0005{1\u0003,$*".length();
				partLength = '\u0004';
				offset = -1;
				key = 17;
			} else {
				break;
			}
		}
		keys = array;
	}

	/**
	 * 获取反转属性 0:not reverseable 1:simple reverse -- just
	 * reverse one dimension 2:complex reverse -- need replace field
	 * one-by-one
	 */
	public int getReverseAttr() {
		final DigitollException[] flags = AnalysisField.getFlags();
		if (flags == null && isDuality > 1) {
			return 2;
		}
		if (isDuality == 1) {
			return 1;
		}
		final String[] field = displayBy.split(",");
		int start;
		if (flags == null) {
			if (field.length <= 1) {
				return 0;
			}
			if (!((displayBy.indexOf(keys[1]) >= 0 && displayBy.indexOf(keys[2]) >= 0)
					|| (displayBy.indexOf(keys[5]) >= 0 && displayBy.indexOf(keys[10]) >= 0)
					|| (displayBy.indexOf(keys[0]) >= 0 && displayBy.indexOf(keys[3]) >= 0))) {
				return 0;
			}
			start = 0;
		} else {
			start = displayBy.indexOf(keys[1]);
		}
		for (int f = start; f < field.length; f++) {
			final String name = field[f].trim();
			if (flags != null) {
				return name.indexOf(keys[6]);
			}
			String reversed = null;
			if (name.indexOf(keys[6]) >= 0) {
				reversed = name.replace(keys[6], keys[8]);
			} else if (name.indexOf(keys[8]) >= 0) {
				reversed = name.replace(keys[8], keys[6]);
			} else if (name.indexOf(keys[9]) >= 0) {
				reversed = name.replace(keys[9], keys[7]);
			} else if (name.indexOf(keys[7]) >= 0) {
				reversed = name.replace(keys[7], keys[9]);
			} else if (name.indexOf(keys[11]) >= 0) {
				reversed = name.replace(keys[11], keys[4]);
			} else if (name.indexOf(keys[4]) >= 0) {
				reversed = name.replace(keys[4], keys[11]);
			}
			if (reversed != null) {
				// the reversed field must appear at another position
				boolean found = false;
				for (int k = 0; k < field.length; k++) {
					if (k != f && field[k].trim().equals(reversed)) {
						found = true;
						break;
					}
				}
				if (!found) {
					return 2;
				}
			}
		}
		return 1;
	}

	//***************************
	// Instance Properties
	//***************************

	// Attributes
	public int ipversion;

	private int structID;

	private String structIDs;

	private String flowGranularity;

	private int orderNo;

	private String displayBy;

	private String fullMenuName;

	private String abbrMenuName;

	private String multiChartName;

	private short fieldGroupID;

	private String fieldGroupName;

	private short subGroupID;

	private byte isTimeChartMenu;

	private String minTimeFieldTG;

	private byte usedType;

	private byte isDuality;

	private String supportedGraph;

	private int defaultGraphID;

	//***************************
	// Constructors/Destructors
	//***************************

	public DDMenu() {}

	public DDMenu(final String displayBy, final byte isDuality) {
		setDisplayBy(displayBy);
		setIsDuality(isDuality);
	}

	public DDMenu(final int ipversion, final int structID, final String structIDs, final String flowGranularity,
			final int orderNo, final String displayBy, final String fullMenuName, final String abbrMenuName,
			final String multiChartName, final short fieldGroupID, final String fieldGroupName,
			final short subGroupID, final byte isTimeChartMenu, final String minTimeFieldTG, final byte usedType,
			final byte isDuality, final String supportedGraph, final int defaultGraphID) {
		this.ipversion = ipversion;
		setStructID(structID);
		setStructIDs(structIDs);
		setFlowGranularity(flowGranularity);
		setOrderNo(orderNo);
		setDisplayBy(displayBy);
		setFullMenuName(fullMenuName);
		setAbbrMenuName(abbrMenuName);
		setMultiChartName(multiChartName);
		setFieldGroupID(fieldGroupID);
		setFieldGroupName(fieldGroupName);
		setSubGroupID(subGroupID);
		setIsTimeChartMenu(isTimeChartMenu);
		setMinTimeFieldTG(minTimeFieldTG);
		setUsedType(usedType);
		setIsDuality(isDuality);
		setSupportedGraph(supportedGraph);
		setDefaultGraphID(defaultGraphID);
	}

	//***************************
	// Instance Methods
	//***************************

	public int getStructID() {
		return structID;
	}

	public void setStructID(final int structID) {
		this.structID = structID;
	}

	public String getStructIDs() {
		return structIDs;
	}

	public void setStructIDs(final String structIDs) {
		this.structIDs = structIDs;
	}

	public String getFlowGranularity() {
		return flowGranularity;
	}

	public void setFlowGranularity(final String flowGranularity) {
		this.flowGranularity = flowGranularity;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(final int orderNo) {
		this.orderNo = orderNo;
	}

	public String getDisplayBy() {
		return displayBy;
	}

	public void setDisplayBy(final String displayBy) {
		this.displayBy = displayBy;
	}

	public String getFullMenuName() {
		return fullMenuName;
	}

	public void setFullMenuName(final String fullMenuName) {
		this.fullMenuName = fullMenuName;
	}

	public String getAbbrMenuName() {
		return abbrMenuName;
	}

	public void setAbbrMenuName(final String abbrMenuName) {
		this.abbrMenuName = abbrMenuName;
	}

	public String getMultiChartName() {
		return multiChartName;
	}

	public void setMultiChartName(final String multiChartName) {
		this.multiChartName = multiChartName;
	}

	public short getFieldGroupID() {
		return fieldGroupID;
	}

	public void setFieldGroupID(final short fieldGroupID) {
		this.fieldGroupID = fieldGroupID;
	}

	public String getFieldGroupName() {
		return fieldGroupName;
	}

	public void setFieldGroupName(final String fieldGroupName) {
		this.fieldGroupName = fieldGroupName;
	}

	public short getSubGroupID() {
		return subGroupID;
	}

	public void setSubGroupID(final short subGroupID) {
		this.subGroupID = subGroupID;
	}

	public byte getIsTimeChartMenu() {
		return isTimeChartMenu;
	}

	public void setIsTimeChartMenu(final byte isTimeChartMenu) {
		this.isTimeChartMenu = isTimeChartMenu;
	}

	public String getMinTimeFieldTG() {
		return minTimeFieldTG;
	}

	public void setMinTimeFieldTG(final String minTimeFieldTG) {
		this.minTimeFieldTG = minTimeFieldTG;
	}

	public byte getUsedType() {
		return usedType;
	}

	public void setUsedType(final byte usedType) {
		this.usedType = usedType;
	}

	public byte getIsDuality() {
		return isDuality;
	}

	public void setIsDuality(final byte isDuality) {
		this.isDuality = isDuality;
	}

	public String getSupportedGraph() {
		return supportedGraph;
	}

	public void setSupportedGraph(final String supportedGraph) {
		this.supportedGraph = supportedGraph;
	}

	public int getDefaultGraphID() {
		return defaultGraphID;
	}

	public void setDefaultGraphID(final int defaultGraphID) {
		this.defaultGraphID = defaultGraphID;
	}

}

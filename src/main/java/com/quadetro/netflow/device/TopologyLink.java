/*
 * Models one link between two device interfaces as public fields: each end's device, interface
 * index, name, alias, description, type and inbound and outbound bandwidth, plus link-level
 * fields. The constructor starts every number at zero and every string empty. Callers then fill
 * the end fields and call setLink, which derives the link-level fields from one end.
 * getReverseLink builds the mirrored record of a filled link, swapping the ends and flagging it
 * through isReverse.
 */
package com.quadetro.netflow.device;

import java.io.Serializable;

public class TopologyLink implements Serializable {
	private static final long serialVersionUID = 9046366297214273012L;
	public long fromDeviceID;
	public long fromItfIdx;
	public String fromItfName;
	public String fromItfAlias;
	public String fromItfDesc;
	public int fromItfType;
	public String fromItfTypeName;
	public long fromItfInBandwidth;
	public long fromItfOutBandwidth;
	public long toDeviceID;
	public long toItfIdx;
	public String toItfName;
	public String toItfAlias;
	public String toItfDesc;
	public int toItfType;
	public String toItfTypeName;
	public long toItfInBandwidth;
	public long toItfOutBandwidth;
	public String linkName;
	public String linkAlias;
	public String linkDesc;
	public int linkType;
	public String linkTypeName;
	public String linkColor;
	public long linkBandwidth;
	/**
	 * Zero on a link as constructed; getReverseLink sets it to 1 on the mirrored copy.
	 */
	public int isReverse;

	public TopologyLink(){
		fromDeviceID = 0;
		fromItfIdx = 0;
		fromItfName = "";
		fromItfAlias = "";
		fromItfDesc = "";
		fromItfType = 0;
		fromItfTypeName = "";
		fromItfInBandwidth = 0;
		fromItfOutBandwidth = 0;
		toDeviceID = 0;
		toItfIdx = 0;
		toItfName = "";
		toItfAlias = "";
		toItfDesc = "";
		toItfType = 0;
		toItfTypeName = "";
		toItfInBandwidth = 0;
		toItfOutBandwidth = 0;
		
		linkName = "";
		linkAlias = "";
		linkDesc = "";
		linkType = 0;
		linkTypeName = "";
		linkColor = "";
		linkBandwidth = 0;
	
		isReverse = 0;
	}
	
	/**
	 * Copies name, alias, description, type and bandwidth from one end into the link fields, and
	 * always sets linkColor to defaultLinkColor. When Device.getCachedValue() returns non-null,
	 * the "to" side is used whatever the bandwidths. Example: fromItfOutBandwidth 100 and
	 * toItfInBandwidth 1000 give linkBandwidth 100. With fromItfOutBandwidth 0 and
	 * toItfInBandwidth 1000, the "to" side is used and linkBandwidth is the smaller of
	 * toItfOutBandwidth and toItfInBandwidth.
	 */
	public void setLink(){
		String deviceValue = Device.getCachedValue();
		// take the "from" side when its outgoing bandwidth is the smaller one or the "to" side has none
		if (deviceValue == null
				&& ((fromItfOutBandwidth > 0 && fromItfOutBandwidth < toItfInBandwidth) || toItfInBandwidth == 0)) {
			linkName = fromItfName;
			linkAlias = fromItfAlias;
			linkDesc = fromItfDesc;
			linkType = fromItfType;
			linkTypeName = fromItfTypeName;
			linkBandwidth = fromItfOutBandwidth;
		} else {
			linkName = toItfName;
			linkAlias = toItfAlias;
			linkDesc = toItfDesc;
			linkType = toItfType;
			linkTypeName = toItfTypeName;
			linkBandwidth = Math.min(toItfOutBandwidth, toItfInBandwidth);
		}
		linkColor = defaultLinkColor;
	}
	
	/**
	 * Returns a new link with the "from" and "to" fields of the given non-null link swapped. The
	 * link-level fields are carried over unchanged rather than recomputed by setLink, and the
	 * string fields share the same references.
	 */
	public static TopologyLink getReverseLink(TopologyLink link){
		TopologyLink reverseLink = new TopologyLink();
		reverseLink.fromDeviceID = link.toDeviceID;
		reverseLink.fromItfIdx = link.toItfIdx;
		reverseLink.fromItfName = link.toItfName;
		reverseLink.fromItfAlias = link.toItfAlias;
		reverseLink.fromItfDesc = link.toItfDesc;
		reverseLink.fromItfType = link.toItfType;
		reverseLink.fromItfTypeName = link.toItfTypeName;
		reverseLink.fromItfInBandwidth = link.toItfInBandwidth;
		reverseLink.fromItfOutBandwidth = link.toItfOutBandwidth;
		reverseLink.toDeviceID = link.fromDeviceID;
		reverseLink.toItfIdx = link.fromItfIdx;
		reverseLink.toItfName = link.fromItfName;
		reverseLink.toItfAlias = link.fromItfAlias;
		reverseLink.toItfDesc = link.fromItfDesc;
		reverseLink.toItfType = link.fromItfType;
		reverseLink.toItfTypeName = link.fromItfTypeName;
		reverseLink.toItfInBandwidth = link.fromItfInBandwidth;
		reverseLink.toItfOutBandwidth = link.fromItfOutBandwidth;
		
		reverseLink.linkName = link.linkName;
		reverseLink.linkAlias = link.linkAlias;
		reverseLink.linkDesc = link.linkDesc;
		reverseLink.linkType = link.linkType;
		reverseLink.linkTypeName = link.linkTypeName;
		reverseLink.linkColor = link.linkColor;
		reverseLink.linkBandwidth = link.linkBandwidth;
		
		reverseLink.isReverse = 1;
		
		return reverseLink;
	}
	/**
	 * Assigned to linkColor by setLink and set once by the static block below when the class
	 * loads.
	 */
	private static final String defaultLinkColor;
	
	// the color is kept encoded and decoded once when the class loads
	static {
		char[] chars = "8\u001dY\u0019'[\u001c".toCharArray();
		for (int k = 0; k < chars.length; k++) {
			int mask;
			switch (k % 7) {
			case 0:
				mask = 109;
				break;
			case 1:
				mask = 83;
				break;
			case 2:
				mask = 31;
				break;
			case 3:
				mask = 87;
				break;
			case 4:
				mask = 97;
				break;
			case 5:
				mask = 21;
				break;
			default:
				mask = 90;
				break;
			}
			// Each char is XORed with 118 combined with a mask picked by its position modulo 7, so
			// the masks repeat every seven characters.
			chars[k] = (char) (chars[k] ^ (118 ^ mask));
		}
		defaultLinkColor = new String(chars).intern();
	}
}

package com.quadetro.netflow.device;

import java.io.Serializable;
import java.util.ArrayList;

public class DeviceGroup implements Serializable {
	private static final long serialVersionUID = 9046366297214273001L;
	private int devGroupID;
	private String devGroupName;
	private int policyIDFG1;
	private int policyIDFG2;
	private int policyIDFG3;
	public String snapshotTime;
	private static final String[] strings;

	// decodes the HTML fragments used by getDropdown_HtmlStr
	static {
		String[] decoded = new String[17];
		int count = 0;
		String data = "S\tM\u0004\u0004\u001e\\\u007fF\b\u0013\u000eQ\u0004\u0004\u001e\\\u007fFM\u0019\u0000\u001f\\!\u0010\tQX\u000e\u0002Mu]\u0003I\u000fQ\u0018\u0011\u0006Ps\\M\u0001\u0000\u001eLy\u000fO\tOW\u0015\u001bMpWPU\tOW\u0015\u001bMpWPU\u0011Q\u0018\u0011\u0006Ps\\M\u0001\u0000\u001eLy\u000fOGC\u000eQ\u0004\u0004\u001e\\\u007fFM\u0019\u0000\u001f\\!\u0010\tQX\u0012\u0017UyQ\u0019I\u0002OI\u0002OI\u0001O\u000eS9\u000e\u001c\\ \u001d\u0002\u0007\u0015\u001bVr\f\u0011Q\u0018\u0011\u0006Ps\\M\u0001\u0000\u001eLy\u000fOGC";
		int dataLength = "S\tM\u0004\u0004\u001e\\\u007fF\b\u0013\u000eQ\u0004\u0004\u001e\\\u007fFM\u0019\u0000\u001f\\!\u0010\tQX\u000e\u0002Mu]\u0003I\u000fQ\u0018\u0011\u0006Ps\\M\u0001\u0000\u001eLy\u000fO\tOW\u0015\u001bMpWPU\tOW\u0015\u001bMpWPU\u0011Q\u0018\u0011\u0006Ps\\M\u0001\u0000\u001eLy\u000fOGC\u000eQ\u0004\u0004\u001e\\\u007fFM\u0019\u0000\u001f\\!\u0010\tQX\u0012\u0017UyQ\u0019I\u0002OI\u0002OI\u0001O\u000eS9\u000e\u001c\\ \u001d\u0002\u0007\u0015\u001bVr\f\u0011Q\u0018\u0011\u0006Ps\\M\u0001\u0000\u001eLy\u000fOGC".length();
		char partLength = '\u0001';
		int pos = -1;
		int key = 10;
		boolean secondBlock = false;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + partLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
					case 0:
						mask = 103;
						break;
					case 1:
						mask = 125;
						break;
					case 2:
						mask = 107;
						break;
					case 3:
						mask = 120;
						break;
					case 4:
						mask = 51;
						break;
					case 5:
						mask = 22;
						break;
					default:
						mask = 56;
						break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += partLength) < dataLength) {
				partLength = data.charAt(pos);
				continue;
			}
			if (secondBlock) {
				break;
			}
			data = "\"G|otB,lryl&S\t<uuo-\u000e7yb";
			dataLength = "\"G|otB,lryl&S\t<uuo-\u000e7yb".length();
			partLength = '\r';
			pos = -1;
			key = 123;
			secondBlock = true;
		}
		strings = decoded;
	}
	
	public DeviceGroup() {
	}		
	
	public DeviceGroup(int devGroupID, String devGroupName, int policyIDFG1, int policyIDFG2, int policyIDFG3, String snapshotTime) {
		super();
		setDevGroupID(devGroupID);
		setDevGroupName(devGroupName);		
		setPolicyIDFG1(policyIDFG1);
		setPolicyIDFG2(policyIDFG2);		
		setPolicyIDFG3(policyIDFG3);
		this.snapshotTime = snapshotTime;
	}		

	public int getDevGroupID() {
		return devGroupID;
	}

	public void setDevGroupID(int devGroupID) {
		this.devGroupID = devGroupID;
	}

	public String getDevGroupName() {
		return devGroupName;
	}

	public void setDevGroupName(String devGroupName) {
		this.devGroupName = devGroupName;
	}

	public int getPolicyIDFG1() {
		return policyIDFG1;
	}	
	
	public void setPolicyIDFG1(int policyIDFG1) {
		this.policyIDFG1 = policyIDFG1;
	}
	
	public int getPolicyIDFG2() {
		return policyIDFG2;
	}	
	
	public void setPolicyIDFG2(int policyIDFG2) {
		this.policyIDFG2 = policyIDFG2;
	}

	public int getPolicyIDFG3() {
		return policyIDFG3;
	}	
	
	public void setPolicyIDFG3(int policyIDFG3) {
		this.policyIDFG3 = policyIDFG3;
	}
	
	public static String getDropdown_HtmlStr(ArrayList<DeviceGroup> groupList, int defaultDevGroupID, String ID, boolean includeAllEntry) {
		String buf = Device.getCachedValue();		
		StringBuffer sb = new StringBuffer();
		
		if (buf == null) {
			if (includeAllEntry == true) {
				sb.append(strings[8] + escapeHtml(ID) + strings[5] + defaultDevGroupID + strings[11]);
				sb.append(strings[14] + ((defaultDevGroupID == 0) ? strings[1] : "") + strings[15]);
			}
			else {
				sb.append(strings[2] + escapeHtml(ID) + strings[6] + defaultDevGroupID + strings[10]);
				sb.append(strings[7] + ((defaultDevGroupID == 0) ? strings[16] : "") + strings[13]);
			}
		}
		else {
			sb.append(strings[7] + strings[13]);
		}
		
		for (int i=0; i<groupList.size(); i++) {
			DeviceGroup group = (DeviceGroup) groupList.get(i);
			
			if (buf != null) {
				return sb.toString();
			}
			
			sb.append(strings[4] + group.getDevGroupID() + strings[12] + ((group.getDevGroupID() == defaultDevGroupID) ? strings[16] : "") + strings[0] + escapeHtml(group.getDevGroupName()) + strings[3]);	
		}
		sb.append(strings[9]); 
		
		return sb.toString();
	}

	private static String escapeHtml(String value) {
		String text = String.valueOf(value);
		StringBuilder out = new StringBuilder(text.length());
		for (char c : text.toCharArray()) {
			switch (c) {
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}
}

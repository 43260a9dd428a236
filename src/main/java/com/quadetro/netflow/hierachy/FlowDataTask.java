package com.quadetro.netflow.hierachy;

import com.quadetro.digitoll.siteserver.SiteServer;
import com.quadetro.digitoll.transtable.FlowTableInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FlowDataTask extends Thread implements StatusHolder {

	public String siteRequestId;
	
	public String hsDataFile_tmpdir = "";
	
	public SiteServer siteserverObj;
	
	public String siteUrlParams;

	public String fpDataFileName = null;
	
	private int statusCode = 0;

	private static final String[] STRINGS;

	static {
		String[] decoded = new String[13];
		int count = 0;
		count = decodeBlob("$\u000f\u0014\u0013o\r,\u001f.\u00067\u0018\u0000\u0007C:\u001bv\u000b\u000b\u0015}\u001b*3\u000eE\be^>:\u0005\u0012Fn\u001f,7J\u0003\u000ff\u001b!lJ\u0006\u0007d\u00107\"J\u0001\t}\u001049\u000b\u0001Fl\u00127!J\u0001\u0007~\u001fx0\u0003\t\u0003*1lJ\u0006\u0007d\u00107\"J\u0006\no\u001f6v\u001f\u0015F~\u0016=v\f\t\t}^<7\u001e\u0004Fl\u001743\u0019E\tl^*3\u001b\u0010\u0003y\nx\u0005\u0003>#K2", 9, 47, decoded, count);
		decodeBlob("0\u0019\u0015\u0018}/%*\u001c\u001e\u0000q\u0003$7\u0005\u0017\u0011\u0003\u00118\u0000\u0005\u0017\u0011\u0003\u00118\u0005\u0011,1Y 7\u0007\u0019\u0019\u001aw\u0018j!\u0016\u0014\u001b|\tj0\u0010\u0012T~\u0000%3X\u0013\u0015l\rj6\u001d\u0006\u0001}\u001f>d\b\u0016\u0006y\u0001/0\u001d\u0005\u00078\u0003,d\u000b\u001e\u0000}L\u0006d\u0011\u0019\u0000wL", 15, 61, decoded, count);
		STRINGS = decoded;
	}

	/**
	 * Splits a blob of length-prefixed segments (the first segment's length is given)
	 * and stores each decoded segment into out, starting at count.
	 */
	private static int decodeBlob(String blob, int firstLength, int seed, String[] out, int count) {
		int length = blob.length();
		int segmentLength = firstLength;
		int pos = 0;
		while (true) {
			out[count++] = decode(blob.substring(pos, pos + segmentLength), seed);
			pos += segmentLength;
			if (pos >= length)
				return count;
			segmentLength = blob.charAt(pos);
			pos++;
		}
	}

	private static String decode(String segment, int seed) {
		char[] chars = segment.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 7) {
				case 0:
					key = 121;
					break;
				case 1:
					key = 69;
					break;
				case 2:
					key = 74;
					break;
				case 3:
					key = 73;
					break;
				case 4:
					key = 37;
					break;
				case 5:
					key = 81;
					break;
				default:
					key = 119;
					break;
			}
			chars[i] = (char) (chars[i] ^ (seed ^ key));
		}
		return new String(chars).intern();
	}
	
	@Override
	public synchronized int getStatus() {
		return this.statusCode;
	}

	@Override
	public synchronized void setStatus(int code) {
		statusCode = code;
	}
	
	private static Logger logger = LogManager.getLogger(FlowDataTask.class.getName());
	
	public FlowDataTask(String siteRequestId, String hsDataFile_tmpdir,
			SiteServer siteserverObj, String siteUrlParams,
			ArrayList<FlowTableInfo> tabConditList) {
		
		this.siteRequestId = siteRequestId;
		this.hsDataFile_tmpdir = hsDataFile_tmpdir;
		this.siteserverObj = siteserverObj;
		try {
			StringBuilder sb = new StringBuilder();
			sb.append('&');
			sb.append(URLEncoder.encode(STRINGS[0], STRINGS[10]));
			sb.append('=');
			sb.append(URLEncoder.encode(this.siteRequestId, STRINGS[5]));
			
			sb.append('&');
			sb.append(URLEncoder.encode(STRINGS[1], STRINGS[5]));
			sb.append('=');
	        sb.append((this.siteserverObj.getAreaID()) + "");
        
			String strTabconds = "";
			for (int i = 0; i < tabConditList.size(); i++ ){
				FlowTableInfo fti = tabConditList.get(i);
				
				String tabCond = fti.getStructID() + ","
						+fti.getBS_StructID() + ","
						+ fti.getDeviceID() + ","
						+ fti.getMapDeviceID() + ","
						+ fti.getTzDiffMinute() + ","
						+ fti.getFlowGranularity() + ","
						+ fti.getDt() + ","
						+ fti.getTabDT() + ","
						+ fti.startDT + ","
						+ fti.endDT + ","
						+ fti.getTabName() + ","
						+ fti.getDataSourceID() + ","
						+ fti.getLastInsertDT() + ","
						+ fti.getLastInsert() + ","
						+ fti.getIPVersion() + ","
						+ fti.getFieldFlag() + ","
						+ fti.fieldNum + ","
						+ fti.getTransDB();

				if (strTabconds.equals(""))
					strTabconds = tabCond;
				else
					strTabconds = strTabconds + ";"+ tabCond;
			}
			
			sb.append('&');
			sb.append(URLEncoder.encode(STRINGS[6], STRINGS[5]));
			sb.append('=');
			sb.append(URLEncoder.encode(strTabconds, STRINGS[5]));
			
			this.siteUrlParams = siteUrlParams + sb.toString();
		} catch (UnsupportedEncodingException e) {
			logger.fatal(STRINGS[11] + siteserverObj.getSiteServerIPaddr() + STRINGS[8], e);
            setStatus(-1);
		}
		
	}

	@Override
	public void run() {

		setStatus(1);
		String strResult = DataFileFetcher.req_querySiteData(siteserverObj,
				siteUrlParams, this);

		if (strResult == null || strResult.equals("")){
			logger.fatal(STRINGS[9] + siteserverObj.getSiteServerIPaddr() + STRINGS[2]);
            if (getStatus() == -9)
            	return ;
            setStatus(-2);
            return;
		} else {

			fpDataFileName = DataFileFetcher.downloadFile(siteserverObj,
					strResult, hsDataFile_tmpdir, this);
			if (fpDataFileName == null || fpDataFileName.equals("")) {
				logger.fatal(STRINGS[7] +
						siteserverObj.getSiteServerIPaddr() + STRINGS[3] + strResult + STRINGS[12] + 
						this.hsDataFile_tmpdir);
                if (getStatus() == -9)
                	return ;
                setStatus(-3);
                return;
			} else {
				boolean status = DataFileFetcher.req_cleanFiles(
						siteserverObj, siteRequestId,this);

				if (status == false) {
					logger.fatal(STRINGS[7] + siteserverObj.getSiteServerIPaddr() + STRINGS[4]
							+ siteRequestId);
                    if (getStatus() == -9)
                    	return ;
                    setStatus(-4);
                    return;
				}
			}
		}
		
		setStatus(2);
	}
}

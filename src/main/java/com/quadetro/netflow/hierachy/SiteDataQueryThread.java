package com.quadetro.netflow.hierachy;

import com.quadetro.digitoll.siteserver.SiteServer;
import com.quadetro.digitoll.transtable.TransDeviceInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SiteDataQueryThread extends Thread implements StatusHolder {

	private static Logger logger = LogManager.getLogger(SiteDataQueryThread.class.getName());

	private static final String[] MESSAGES;

	// URL keys and log texts are stored packed and masked; they are unpacked once at class load.
	static {
		String[] unpacked = new String[16];
		int count = unpackStrings("\u000bfq 5\t*jt0p?X\u0011K9\u001bnk+z8\f=af*q)\f,g`eq)Z1l`eq-X9/w d9I+{%5t>M5jq g?\f7i%6|8Ix\u001dxnk6b)^=k%+zlH=yl&plH9{des%@=3b/f${\"C,/f)p-Bxzuea$Ixk`3|/Ixkd1tlJ1c`65#Jx}`4`)_,/\u00069}`$\\\b\u0005\r[Ch-\u0001t", 5, 123, unpacked, 0);
		unpackStrings("K\u001d\u0005.k\u00012\u0006> -w<*\u0005M 7fs#$i b=d\u0005ji'l$d\u0006q('#7o\u001cw*&#7k\u001e\u007fi%j?oJ\u0000\u0000\tz,5j0o#Z:", 5, 61, unpacked, count);
		MESSAGES = unpacked;
	}

	private int status = 0;
    /**
     * 1, Working;
     * 2, Ready to deliver results;
     * -1, Fatal(In unsupported encoding);
     * -2, Site response empty;
     * -3, Downloading the data file failed;
     * -4, Fpproxy clear file errors;
     * -9, Interrupted from outside; this thread does not overwrite it with an error status.
    */

	public String siteRequestId;
	public String hsDataFile_tmpdir = "";
	public SiteServer siteserverObj;

	public String siteUrlParams;
	public String fpDataFileName = null;


	@Override
	public synchronized int getStatus() {
		return this.status;
	}
	@Override
	public synchronized void setStatus(int valueStatus) {
		this.status = valueStatus;
	}

    public SiteDataQueryThread(String locSiteRequestId, String local_tmpdir, SiteServer siteServer,
    		String siteUrlPrefix, ArrayList<TransDeviceInfo> devices)
    {
		this.siteRequestId = locSiteRequestId;
		this.hsDataFile_tmpdir = local_tmpdir;
		this.siteserverObj = siteServer;
            try
            {
                    StringBuilder urlParamSB = new StringBuilder();
                    urlParamSB.append('&');
                    urlParamSB.append(URLEncoder.encode(MESSAGES[1], MESSAGES[6]));
                    urlParamSB.append('=');
                    urlParamSB.append(URLEncoder.encode(siteRequestId, MESSAGES[8]));
                    urlParamSB.append('&');
                    urlParamSB.append(URLEncoder.encode(MESSAGES[5], MESSAGES[8]));
                    urlParamSB.append('=');
                    urlParamSB.append(this.siteserverObj.getAreaID() + "");

                    String deviceIDs = "";
                    for( int i = 0; i < devices.size(); i++ )
                    {
						TransDeviceInfo device = devices.get( i ) ;
						String rawDevicesInfo = MESSAGES[14];
						rawDevicesInfo += device.getDeviceID() + ",";
						rawDevicesInfo += device.getMapDeviceID() + ",";
						rawDevicesInfo += device.getTzDiffMinute() + MESSAGES[9];
						rawDevicesInfo += device.getDt() + ",";
						rawDevicesInfo += device.getTabDT() + ",";
						rawDevicesInfo += device.startDT + ",";
						rawDevicesInfo += device.endDT + ",";
						rawDevicesInfo += device.getTabName() + ",";
						rawDevicesInfo += device.getDataSourceID() + ",";
						rawDevicesInfo += device.getLastInsertDT() + ",";
						rawDevicesInfo += device.getLastInsert() + MESSAGES[7];
						rawDevicesInfo += device.getTransDB();

                        if( deviceIDs.equals("") )
								deviceIDs += rawDevicesInfo;
                        else
								deviceIDs += ";" + rawDevicesInfo;
                    }
					urlParamSB.append('&');
					urlParamSB.append(URLEncoder.encode(MESSAGES[15], MESSAGES[8]));
					urlParamSB.append('=');
					urlParamSB.append(URLEncoder.encode(deviceIDs, MESSAGES[8]));

                    this.siteUrlParams = siteUrlPrefix+urlParamSB.toString() ;
			} catch( UnsupportedEncodingException ue ) {
				logger.fatal( MESSAGES[2] + siteserverObj.getSiteServerIPaddr() + MESSAGES[13], ue ) ;
				this.setStatus(-1);
			}
    }

	@Override
	public void run() {

		this.setStatus(1);
		String vldSiteResult = DataFileFetcher.req_querySiteData(this.siteserverObj, this.siteUrlParams, this );

		if(  vldSiteResult == null || vldSiteResult.equals("") )
		{
            logger.fatal( MESSAGES[0] + siteserverObj.getSiteServerIPaddr() + MESSAGES[3] ) ;

			if ( this.getStatus() != -9 ) {
				this.setStatus(-2);
			}
			return;
		}

		this.fpDataFileName = DataFileFetcher.downloadFile(this.siteserverObj, vldSiteResult, this.hsDataFile_tmpdir, this );
		if ( this.fpDataFileName == null || this.fpDataFileName.equals("") ) {
			logger.fatal( MESSAGES[11] + siteserverObj.getSiteServerIPaddr() + MESSAGES[12]
					+ vldSiteResult + MESSAGES[10] + this.hsDataFile_tmpdir ) ;

			if ( this.getStatus() != -9 ) {
				this.setStatus(-3);
			}
			return;
		}

		// At this moment, we can clear sitequery file for this site;
		boolean resFpDelPrepFile = DataFileFetcher.req_cleanFiles(this.siteserverObj, this.siteRequestId, this );
		if ( !resFpDelPrepFile ){
			logger.fatal( MESSAGES[11] + siteserverObj.getSiteServerIPaddr() + MESSAGES[4] + this.siteRequestId ) ;
			if ( this.getStatus() != -9 ) {
				this.setStatus(-4);
			}
			return;
		}



		this.setStatus(2);
		return;
	}

	// Each packed block holds strings one after another; every string after the first is preceded by its length as a char.
	private static int unpackStrings(String packed, int firstLength, int key, String[] target, int count) {
		int pos = 0;
		int length = firstLength;
		while (true) {
			target[count++] = unmask(packed.substring(pos, pos + length), key);
			pos += length;
			if (pos >= packed.length()) {
				return count;
			}
			length = packed.charAt(pos);
			pos++;
		}
	}

	private static String unmask(String masked, int key) {
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 7) {
				case 0:
					mask = 35;
					break;
				case 1:
					mask = 116;
					break;
				case 2:
					mask = 126;
					break;
				case 3:
					mask = 62;
					break;
				case 4:
					mask = 110;
					break;
				case 5:
					mask = 55;
					break;
				default:
					mask = 87;
					break;
			}
			chars[i] = (char) (chars[i] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}

}

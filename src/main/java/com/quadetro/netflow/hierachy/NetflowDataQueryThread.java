package com.quadetro.netflow.hierachy;

import com.quadetro.digitoll.siteserver.SiteServer;
import com.quadetro.digitoll.transtable.FlowTableInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NetflowDataQueryThread extends Thread implements StatusHolder {

	private static Logger logger = LogManager.getLogger(NetflowDataQueryThread.class.getName());

	private static final String[] MESSAGES;

	// URL keys and log texts are stored packed and masked; they are unpacked once at class load.
	static {
		String[] unpacked = new String[13];
		int count = unpackStrings("sq\t;MW\u0005\u0000q\u0013*\u0002\t!}\u0016:G\u0004w\u001a\\4i8\u0004.L\u0019l'8\u0004#G\u0016msm\u0017oV\u001ffsv\u0002;D\u001bl$8\u0003.V\u0016#5q\u000b*QWl58\u0015*S\u0002f lG\u0000\u00062j\u0002.k3", 6, 1, unpacked, 0);
		unpackStrings("~/\u00139[\u000e{0/\u00147B\u000ex+n\u0014x[\u0005`\"c\u001f/\u0015\u0004u0nP>\\\fqd\u0005\u0011[6u\r\u0005\u0011[6u\r\b0n\u00124P)P7:\u0007n\u001e6Z\u00144!a\u00137Q\u000540g\u0015x[\u0005`\"c\u001f/\u0015\u0004u0nP*P\u0011a!|\u0004xE\u0001f%b\u0015,P\u0012gd`\u0016xF\t`!/\u001edn\u001e+B\u0005f!kP6Z@z!{\u00164Z\u00174 n\u00049\u0015\u0006}(j\u0005\u0017f\u0004=\u0015", 36, 22, unpacked, count);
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

    public NetflowDataQueryThread(String locSiteRequestId, String local_tmpdir, SiteServer siteServer,
    		String siteUrlPrefix, ArrayList<FlowTableInfo> tables)
    {
		this.siteRequestId = locSiteRequestId;
		this.status = 0;
		this.hsDataFile_tmpdir = local_tmpdir;

            this.siteserverObj = siteServer;
            try
            {
                    StringBuilder urlParamSB = new StringBuilder();
                    urlParamSB.append('&');
                    urlParamSB.append(URLEncoder.encode(MESSAGES[2], MESSAGES[7]));
                    urlParamSB.append('=');
                    urlParamSB.append(URLEncoder.encode(siteRequestId, MESSAGES[8]));
                    urlParamSB.append('&');
                    urlParamSB.append(URLEncoder.encode(MESSAGES[5], MESSAGES[8]));
                    urlParamSB.append('=');
                    urlParamSB.append(this.siteserverObj.getAreaID() + "");

                    String tableIDs = "";
                    for( int i = 0; i < tables.size(); i++ )
                    {
							FlowTableInfo table = tables.get( i ) ;
							String rawTablesInfo = "";
							rawTablesInfo += table.getStructID() + ",";
							rawTablesInfo += table.getBS_StructID() + ",";

							rawTablesInfo +=table.getDeviceID() + ",";
							rawTablesInfo +=table.getMapDeviceID() + ",";
							rawTablesInfo += table.getTzDiffMinute() + ",";
							rawTablesInfo += table.getFlowGranularity() + ",";
							rawTablesInfo += table.getDt() + ",";
							rawTablesInfo += table.getTabDT() + ",";
							rawTablesInfo += table.startDT + ",";
							rawTablesInfo += table.endDT + ",";
							rawTablesInfo += table.getTabName() + ",";

							rawTablesInfo += table.getDataSourceID() + ",";
							rawTablesInfo += table.getLastInsertDT() + ",";
							rawTablesInfo += table.getLastInsert() + ",";
							rawTablesInfo += table.getIPVersion() + ",";
							rawTablesInfo += table.getFieldFlag() + ",";
							rawTablesInfo += table.fieldNum + ",";
							rawTablesInfo += table.getTransDB();

							if( tableIDs.equals("") )	tableIDs += rawTablesInfo;
                            else	tableIDs += ";" + rawTablesInfo;
                    }
					urlParamSB.append ('&');
					urlParamSB.append(URLEncoder.encode(MESSAGES[9], MESSAGES[8]));
					urlParamSB.append('=');
					urlParamSB.append(URLEncoder.encode(tableIDs, MESSAGES[8]));

                    this.siteUrlParams = siteUrlPrefix+urlParamSB.toString() ;
			} catch( UnsupportedEncodingException ue ) {
				logger.fatal( MESSAGES[10] + siteserverObj.getSiteServerIPaddr() + MESSAGES[4], ue ) ;
				this.setStatus(-1);
			}
    }

	@Override
	public void run() {

		this.setStatus(1);
		String vldSiteResult = DataFileFetcher.req_querySiteData(this.siteserverObj, this.siteUrlParams, this );

		if(  vldSiteResult == null || vldSiteResult.equals("") )
		{
			logger.fatal( MESSAGES[1] + siteserverObj.getSiteServerIPaddr() + MESSAGES[11] ) ;
			if ( this.getStatus() != -9 ) {
				this.setStatus(-2);
			}
			return;
		}

		this.fpDataFileName = DataFileFetcher.downloadFile(this.siteserverObj, vldSiteResult, this.hsDataFile_tmpdir,this );
		if ( this.fpDataFileName == null || this.fpDataFileName.equals("") ) {
			logger.fatal( MESSAGES[12] + siteserverObj.getSiteServerIPaddr() + MESSAGES[6]
					+ vldSiteResult + MESSAGES[0] + this.hsDataFile_tmpdir ) ;

			if ( this.getStatus() != -9 ) {
				this.setStatus(-3);
			}
			return;
		}
			// At this moment, we can clear sitequery file for this site;
		boolean resFpDelPrepFile = DataFileFetcher.req_cleanFiles(this.siteserverObj, this.siteRequestId, this );
		if ( !resFpDelPrepFile ){
			logger.fatal( MESSAGES[12] + siteserverObj.getSiteServerIPaddr() + MESSAGES[3] + this.siteRequestId ) ;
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
					mask = 82;
					break;
				case 1:
					mask = 25;
					break;
				case 2:
					mask = 102;
					break;
				case 3:
					mask = 78;
					break;
				case 4:
					mask = 35;
					break;
				case 5:
					mask = 118;
					break;
				default:
					mask = 2;
					break;
			}
			chars[i] = (char) (chars[i] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}

}

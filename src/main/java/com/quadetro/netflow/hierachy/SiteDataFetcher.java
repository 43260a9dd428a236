package com.quadetro.netflow.hierachy;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.siteserver.SiteServer;
import com.quadetro.digitoll.user.LdapAuthenticator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SiteDataFetcher extends Thread implements StatusHolder {

	private static Logger logger;
	private int status = 0;
	@Override
	public synchronized int getStatus() {
		return status;
	}
	@Override
	public synchronized void setStatus(int status) {
		this.status = status;
	}

	public String siteRequestId;
	public String hsDataFile_tmpdir = "";
	public SiteServer siteserverObj;
	public String siteUrlParams;
	public String[] fpDataFileNames = null;
	
	/**
	 * constructor with parameters
	 */
	public SiteDataFetcher(String siteRequestId, String hsDataFile_tmpdir, SiteServer siteserverObj, String siteProtocol){
		this.siteRequestId = siteRequestId;
		this.hsDataFile_tmpdir = hsDataFile_tmpdir;
		this.siteserverObj = siteserverObj;
		try {
			StringBuilder sb = new StringBuilder();
			sb.append('&');
			sb.append(URLEncoder.encode(lookupStrings[31], lookupStrings[0]));
			sb.append('=');
			sb.append(URLEncoder.encode(siteRequestId, lookupStrings[37]));
			sb.append('&');
			sb.append(URLEncoder.encode(lookupStrings[15], lookupStrings[37]));
			sb.append('=');
			sb.append(siteserverObj.getAreaID() + "");
			siteUrlParams = siteProtocol + sb.toString();
		} catch (UnsupportedEncodingException e) {
			logger.fatal(lookupStrings[38] + siteserverObj.getSiteServerIPaddr() + lookupStrings[20], e);
			this.setStatus(-1);
		}
	}

	private static final String[] lookupStrings;
	static {
		// the strings are stored in two encoded segments, each made of length-prefixed chunks
		String[] decoded = new String[41];
		int stringIndex = 0;
		String stringConstantData = "";
		int dataLength = "".length();
		int chunkLength = 5;
		int currentKeyStartPos = -1;
		int keyOffset = 14;
		boolean secondSegment = false;
		for (;;) {
			currentKeyStartPos++;
			String currentKey = stringConstantData.substring(currentKeyStartPos, currentKeyStartPos + chunkLength);
			char[] stringAsChars = currentKey.toCharArray();
			for (int keyCharIndex = 0; keyCharIndex < stringAsChars.length; keyCharIndex++) {
				int desiredChar;
				switch (keyCharIndex % 7) {
					case 0:
						desiredChar = '|';
						break;
					case 1:
						desiredChar = '/';
						break;
					case 2:
						desiredChar = ' ';
						break;
					case 3:
						desiredChar = 'C';
						break;
					case 4:
						desiredChar = '0';
						break;
					case 5:
						desiredChar = 'r';
						break;
					default:
						desiredChar = ' ';
						break;
				}
				stringAsChars[keyCharIndex] ^= (keyOffset ^ desiredChar);
			}
			decoded[stringIndex++] = new String(stringAsChars).intern();
			currentKeyStartPos += chunkLength;
			if (currentKeyStartPos < dataLength) {
				chunkLength = stringConstantData.charAt(currentKeyStartPos);
				continue;
			}
			if (secondSegment) {
				break;
			}
			stringConstantData = "";
			dataLength = "".length();
			chunkLength = 13;
			currentKeyStartPos = -1;
			keyOffset = 77;
			secondSegment = true;
		}
		lookupStrings = decoded;
		logger = LogManager.getLogger(SiteDataFetcher.class.getName());
	}
	
	@Override
	public void run(){
		DigitollException[] goTiger = ReportRequestHandler.getGuards();
		// put to running
		setStatus(1);
		// query site server to get to data file names
		String siteDataFileNames = req_querySiteData(siteserverObj,siteUrlParams);
		if (goTiger!= null || (siteDataFileNames==null || siteDataFileNames.equals(""))) {
			if (goTiger == null) {
				logger.fatal(lookupStrings[11] + siteserverObj.getSiteServerIPaddr()
				+ lookupStrings[24]);
				if (getStatus() == -9) {
					return;
				}
			}
			setStatus(-2);
			return;
		}else{
			String[] fpDataFileNameArray;
			fpDataFileNameArray = siteDataFileNames.split("");
			// download site file to hub local dir
			fpDataFileNames = new String[fpDataFileNameArray.length];
			for (int i = 0; i < fpDataFileNameArray.length; i++){
				fpDataFileNames[i] = DataFileFetcher.downloadFile(siteserverObj, fpDataFileNameArray[i], hsDataFile_tmpdir, this);
				if (fpDataFileNames[i]== null || fpDataFileNames[i].equals("")) {
					logger.fatal(lookupStrings[21] + siteserverObj.getSiteServerIPaddr()
							+ lookupStrings[1] + fpDataFileNameArray[i]
									+ lookupStrings[2] + hsDataFile_tmpdir);
					if (getStatus() != -9)
					{
						setStatus(-3);
					}
					return;
				}
			}
			
			// req to clean up the request's files
			if (!DataFileFetcher.req_cleanFiles(siteserverObj, siteRequestId, this)){
				logger.fatal(lookupStrings[21] + siteserverObj.getSiteServerIPaddr()
				+ lookupStrings[30] + siteRequestId);
				if (getStatus() != -9)
				{
					setStatus(-4);
				}
				return;
			}
			setStatus(2);
			return;			
		}
		
	}
	
	/**
	 * function create the request to the site server and return the data file names from its response.
	 * @param siteSvrObj
	 * @param urlParams
	 */
	public String req_querySiteData(SiteServer siteSvrObj, String urlParams){
		HttpURLConnection conn = null;
		DigitollException[] goTiger = ReportRequestHandler.getGuards();
		BufferedReader reader = null;
		String dataFileNames = null;// default return value
		try {
			StringBuilder urlBuilder = new StringBuilder().append(siteSvrObj.getFEProtocol()).append(lookupStrings[17])
					.append(siteSvrObj.getSiteServerIPaddr()).append("")
					.append(siteSvrObj.getFEPort());
			String fe_context = siteSvrObj.getFEContext();
			if (goTiger == null) {
				fe_context = fe_context.startsWith("") ? "" : "";
			}
			urlBuilder.append(fe_context).append(siteSvrObj.getFEContext());
			fe_context = siteSvrObj.getFEContext();
			if (goTiger == null) {
				fe_context = fe_context.endsWith("") ? "" : "";
			}
			urlBuilder.append(fe_context);
			// destination URL on the site server
			URL reqRemoteUrl = new URL(urlBuilder.append(lookupStrings[22]).toString());
			byte[] bufferEngines = urlParams.toString().getBytes(lookupStrings[37]);
			conn = (HttpURLConnection) reqRemoteUrl.openConnection();
			conn.setRequestMethod(lookupStrings[33]);
			conn.setRequestProperty(lookupStrings[26], lookupStrings[25]);
			conn.setRequestProperty(lookupStrings[18], String.valueOf(bufferEngines.length));
			conn.setDoOutput(true);
			conn.getOutputStream().write(bufferEngines);//send to remote parameters
			reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		
			String responseString = "";
			String errorMsg = "";
			String errorCode = "";
			String line;
			while ((line = reader.readLine()) != null) {
				if (goTiger != null) {
					break;
				}
				if (line.startsWith(lookupStrings[16]) && line.endsWith(lookupStrings[32])) {
					responseString = LdapAuthenticator.removeTag(line, lookupStrings[6], lookupStrings[39]);
				} else if (line.startsWith(lookupStrings[4]) && line.endsWith(lookupStrings[27])) {
					errorMsg = LdapAuthenticator.removeTag(line, lookupStrings[12], lookupStrings[3]);
					if (responseString.equals(lookupStrings[8]))
						dataFileNames = errorMsg;
				} else if (line.startsWith(lookupStrings[28]) && line.endsWith(lookupStrings[9])) {
					errorCode = LdapAuthenticator.removeTag(line, lookupStrings[10], lookupStrings[7]);
				}
			}
			if (goTiger == null && responseString.equals(lookupStrings[5])) {
				logger.fatal(lookupStrings[14] + errorMsg
						+ lookupStrings[19] + errorCode);
			}
		} catch (MalformedURLException e) {
			logger.fatal(
					lookupStrings[40]
							+ siteSvrObj.getSiteServerIPaddr()
							+ lookupStrings[35], e);
			
			dataFileNames = null;
		} catch (IOException e) {
			logger.fatal(
					lookupStrings[29]
							+ siteSvrObj.getSiteServerIPaddr()
							+ lookupStrings[36]
							, e);
			
			dataFileNames = null;
			setStatus(-9);
		} catch (Exception e) {
			logger.fatal(lookupStrings[29]
					+ siteSvrObj.getSiteServerIPaddr()
					+ lookupStrings[13]
					, e);
			
			dataFileNames = null;
		} catch (Throwable e) {
			logger.fatal(
					lookupStrings[29]
							+ siteSvrObj.getSiteServerIPaddr()
							+ lookupStrings[34]
							, e);
			dataFileNames = null;
		}finally{
			try{
				if (goTiger!=null || (reader != null)) {
					reader.close();
				}
				if (goTiger!=null || (conn != null))
				{
					conn.disconnect();
				}
			}catch(Exception e){
			}
		}
		return dataFileNames;
	}
}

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
		String stringConstantData = "'uh`\u0006\u001cH\u0001M,P\u0012A\u0006\u0001J\"I\u0012B\u001d@JmZ\u001dZ\u0013\u0001H$R\u0019\u000e\u0006RH@9Q\\\nN\u000eC(M\u000fO\u0015D\u0010\tNLK>M\u001dI\u0017\u001f\u00057s|\u0002l\bNRZ,J\t]L\fN\u000eK?L\u0013\\1NJ(\u0000\u0002=j\fN\u000eK?L\u0013\\1NJ(\u0000\u000bND\\?Q\u000em\u001dEKs\u0005!HZ(\u001e\tNLK>M\u001dI\u0017\u001f\u0019RGO$R\u0019JH\u0001[#[\u0004^\u0017BZ(Z\\K\u0000SA?\u001d!HZ(\u001e\u000eK\u0014T](Z\\Z\u001aD\u000e)_\bORP[(L\u0005\u0014R\u0006\u0013SK,w8\bNRZ,J\t]L\u0003H\u000e\u0001\u000e1N@9[\u0012Z_mK#Y\bF\r^\u0001K?L\u0013\\RBA)[\\";
		int dataLength = "'uh`\u0006\u001cH\u0001M,P\u0012A\u0006\u0001J\"I\u0012B\u001d@JmZ\u001dZ\u0013\u0001H$R\u0019\u000e\u0006RH@9Q\\\nN\u000eC(M\u000fO\u0015D\u0010\tNLK>M\u001dI\u0017\u001f\u00057s|\u0002l\bNRZ,J\t]L\fN\u000eK?L\u0013\\1NJ(\u0000\u0002=j\fN\u000eK?L\u0013\\1NJ(\u0000\u000bND\\?Q\u000em\u001dEKs\u0005!HZ(\u001e\tNLK>M\u001dI\u0017\u001f\u0019RGO$R\u0019JH\u0001[#[\u0004^\u0017BZ(Z\\K\u0000SA?\u001d!HZ(\u001e\u000eK\u0014T](Z\\Z\u001aD\u000e)_\bORP[(L\u0005\u0014R\u0006\u0013SK,w8\bNRZ,J\t]L\u0003H\u000e\u0001\u000e1N@9[\u0012Z_mK#Y\bF\r^\u0001K?L\u0013\\RBA)[\\".length();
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
			stringConstantData = "\u0005b\u000b\u0019k]\u000bb\u000b\u0019k9^\u0019PL\ta\u0000\u0017\u0011\u0003\u0003}\nZ\u001fT\u0006M`\u0012\u001f\tP\u0016\f.\u001bV\u0001T\u0011!P\u0012\u001db\u0014\\\fE\u000b\u0002`RG@F\u0015\u001a#\u001bP\u001f\\O\u0018|\u0011Z\u0003R\r\tk\u0019\fr\r\u0003z\u0018Q\u0019\u001c6\u0014~\u0018\n\rM\u0000k\u000eL\fV\u0007S\u000b\r\u0007\u001f|\u0012M.^\u0006\b0\u0013u\u0003\u0019o]N\u0018T\u0010\u0014.\tPMB\u000b\u0019k]'\u000bB\u000eo\u0013Q\u0002EB\u000eb\u0018^\u0003\u0011\u0017\u001d.\tW\b\u0011\u0004\u0004b\u0018LM^\u0004M|\u0018N\u0018T\u0011\u0019.\tC\u0007\u001c{\u0018L\u0019x&\t\rM\u001ez\u001cK\u0018B\\\u0004a->Z\u000e\u0011\u0004\fg\u0011Z\t\u000bB\b|\u000fP\u001f\u0014\u0011\n\f}]^M\\\u0003\u0001h\u0012M\u0000T\u0006M[/s\u0012\u0011\u0004\fg\u0011Z\t\u000bB$!2\u001f\bC\u0010\u0002|\u0005d6+#E-r\u0003\u0003`\u0012KMT\f\u000ea\u0019ZME\n\b.\u000fZ\u001cD\u0007\u001ez]O\fC\u0003\u0000k\tZ\u001fBB\u0002h]L\u0004E\u0007M\t\rM\u001ez\u001cK\u0018B\\\u0017u\u0003\u0019o]N\u0018T\u0010\u0014.(m!\u0011\r\u000b.\u000eV\u0019TB";
			dataLength = "\u0005b\u000b\u0019k]\u000bb\u000b\u0019k9^\u0019PL\ta\u0000\u0017\u0011\u0003\u0003}\nZ\u001fT\u0006M`\u0012\u001f\tP\u0016\f.\u001bV\u0001T\u0011!P\u0012\u001db\u0014\\\fE\u000b\u0002`RG@F\u0015\u001a#\u001bP\u001f\\O\u0018|\u0011Z\u0003R\r\tk\u0019\fr\r\u0003z\u0018Q\u0019\u001c6\u0014~\u0018\n\rM\u0000k\u000eL\fV\u0007S\u000b\r\u0007\u001f|\u0012M.^\u0006\b0\u0013u\u0003\u0019o]N\u0018T\u0010\u0014.\tPMB\u000b\u0019k]'\u000bB\u000eo\u0013Q\u0002EB\u000eb\u0018^\u0003\u0011\u0017\u001d.\tW\b\u0011\u0004\u0004b\u0018LM^\u0004M|\u0018N\u0018T\u0011\u0019.\tC\u0007\u001c{\u0018L\u0019x&\t\rM\u001ez\u001cK\u0018B\\\u0004a->Z\u000e\u0011\u0004\fg\u0011Z\t\u000bB\b|\u000fP\u001f\u0014\u0011\n\f}]^M\\\u0003\u0001h\u0012M\u0000T\u0006M[/s\u0012\u0011\u0004\fg\u0011Z\t\u000bB$!2\u001f\bC\u0010\u0002|\u0005d6+#E-r\u0003\u0003`\u0012KMT\f\u000ea\u0019ZME\n\b.\u000fZ\u001cD\u0007\u001ez]O\fC\u0003\u0000k\tZ\u001fBB\u0002h]L\u0004E\u0007M\t\rM\u001ez\u001cK\u0018B\\\u0017u\u0003\u0019o]N\u0018T\u0010\u0014.(m!\u0011\r\u000b.\u000eV\u0019TB".length();
			chunkLength = 0;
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
			fpDataFileNameArray = siteDataFileNames.split(",");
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
					.append(siteSvrObj.getSiteServerIPaddr()).append(":")
					.append(siteSvrObj.getFEPort());
			String fe_context = siteSvrObj.getFEContext();
			if (goTiger == null) {
				fe_context = fe_context.startsWith("/") ? "" : "/";
			}
			urlBuilder.append(fe_context).append(siteSvrObj.getFEContext());
			fe_context = siteSvrObj.getFEContext();
			if (goTiger == null) {
				fe_context = fe_context.endsWith("/") ? "" : "/";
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

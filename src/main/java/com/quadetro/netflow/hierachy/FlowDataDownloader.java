package com.quadetro.netflow.hierachy;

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

public class FlowDataDownloader extends Thread implements
		StatusHolder {
	private int status = 0;
	public SiteServer siteserverObj;
	public String siteRequestId, siteUrlParams, hsDataFile_tmpdir = "";
	public String fpDataFileNames[] = null;
	private static final String[] strings;
	private static Logger logger = LogManager.getLogger(FlowDataDownloader.class
			.getName());

	static {
		strings = new String[42];
		int count = decodeStrings("w=l_\u0019p\bk'vJ\u0002%Ei!mtaJ\u0018>Y#tfD\u0001>Z85f\u000b\u0010<Y tfJ\u00021\u00161=nNV\u0000\u0018\u00118m\\V4W#5\"Z\u00035D.tvDV#_#1\"\u0012w2cB\u001a5RmtK\u00049pS%&mY\u000e\u0014;l_\u0013>Bz\u0018gE\u0011$^\u001c\u00118m\\V4W#5\"Z\u00035D.tWy:pY1tqB\u00025\u0016\u000bk1pY\u0019\"u80g\u0015\u001cw5lX\u00015D20\"E\u0019pP;;u\u000b\u00121B6tdB\u001a5E\tk{q_\u0017$C$j\fk{gY\u0004?D\u0014;fNH\u0005\u0004=vNV\nk{oN\u0005#W01<\u0005\u0002\u0000D\u0006N\u000b\u0004=vN21B6zfD\r{tgY\u0004?Dw7mO\u0013p\f\u0014;l_\u0013>Bz\u0000{[\u0013\rw=q\u000b\u001b1Z1;pF\u00134\u000ew2cB\u001a5RmtgY\u0004?D7\u00145lE\u0019$\u00162:aD\u00125\u0016#<g\u000b\u0010<Y tfJ\u00021\u0016%1s^\u0013#Bw$cY\u0017=S#1pXV?Pw'k_\u0013p", '\u0006', 57, strings, 0);
		decodeStrings("!1;\u0015]n\tn \t!s-\u0012O{\u001bx \f!1-\u0013Nu\u000e^q,\u0004\u0002\u0005HJ\u000eL\u0004\u0003'1g\u0005XL\u001a.n\b!m<\u0000Ho\u000f#\u0002RU\u0004MQ\u001b5\u000b!{:\u0013Sh?rz-_\"Nw<\u0004\u001ch\u0019{k;\u0004X:\bu{h\u0007Pu\u000b=z)\u0015]:\rh{:\u0018\u0006:\n!1%\u0004Oi\u001dz{v\u0005Nw<\u0004\u001c\u0005Nw<\u0004\u001c\u0000\to{9\u0014Yi\bTZ!|n8\rUy\u001diw'\u000f\u0013bQji?LZu\u000ep3=\u0013P\u007f\u0012~q,\u0004X\u0019=x)\bP\u007f\u0018'>=\u000fYb\fx}<\u0004X:\u0019ol'\u00131'>+\u0000Rt\u0013i>+\rY{\u0012=k8AHr\u0019=x$\u000eK:\u0018|j)AZs\u0010xmh\u000eZ:\u000exo=\u0004On\\\u0006|l-\u0000u^\t!s-\u0012O{\u001bx ", '\t', 115, strings, count);
	}

	/**
	 * Decodes the length-prefixed string chunks of the given data into the
	 * target array, starting at the given index.
	 * 
	 * @return the index following the last decoded string
	 */
	private static int decodeStrings(String data, char firstLength, int seed,
			String[] target, int index) {
		int length = firstLength;
		int pos = 0;
		while (true) {
			char[] chars = data.substring(pos, pos + length).toCharArray();
			for (int i = 0; i < chars.length; i++)
				chars[i] = (char) (chars[i] ^ (seed ^ mask(i)));
			target[index++] = new String(chars).intern();
			pos += length;
			if (pos >= data.length())
				return index;
			length = data.charAt(pos);
			pos++;
		}
	}

	private static int mask(int position) {
		switch (position % 7) {
		case 0:
			return 110;
		case 1:
			return 109;
		case 2:
			return 59;
		case 3:
			return 18;
		case 4:
			return 79;
		case 5:
			return 105;
		default:
			return 15;
		}
	}

	@Override
	public synchronized int getStatus() {
		return status;
	}

	@Override
	public synchronized void setStatus(int status) {
		this.status = status;
	}

	public FlowDataDownloader(String siteRequestId, String hsDataFile_tmpdir,
			SiteServer siteserverObj, String urlParams) {
		this.siteRequestId = siteRequestId;
		this.hsDataFile_tmpdir = hsDataFile_tmpdir;
		this.siteserverObj = siteserverObj;
		StringBuilder params = new StringBuilder();
		try {
			params = params
					.append('&')
					.append(URLEncoder.encode(strings[36], strings[14]))
					.append('=')
					.append(URLEncoder.encode(siteRequestId, strings[24]))
					.append('&')
					.append(URLEncoder.encode(strings[40], strings[24]))
					.append('=')
					.append(siteserverObj.getAreaID() + "");
			siteUrlParams = urlParams + params.toString();
		} catch (UnsupportedEncodingException e) {
			logger.fatal(strings[20]
					+ siteserverObj.getSiteServerIPaddr()
					+ strings[35], e);
			setStatus(-1);
		}
	}

	@Override
	public void run() {
		setStatus(1);
		String siteFPDataFileNames = req_querySiteData(siteserverObj,
				siteUrlParams);
		if (siteFPDataFileNames == null
				|| siteFPDataFileNames.equals("")) {
			logger.fatal(strings[33]
					+ siteserverObj.getSiteServerIPaddr()
					+ strings[9]);
			// a status of -9 set by the failed site query is kept
			if (getStatus() == -9)
				return;
			setStatus(-2);
			return;
		}
		String siteFPFilenames[] = siteFPDataFileNames
				.split(",");
		fpDataFileNames = new String[siteFPFilenames.length];
		for (int filecount = 0; filecount < siteFPFilenames.length; filecount++) {
			fpDataFileNames[filecount] = DataFileFetcher.downloadFile(
					siteserverObj, siteFPFilenames[filecount],
					hsDataFile_tmpdir, this);
			if (fpDataFileNames[filecount] == null
					|| fpDataFileNames[filecount]
							.equals("")) {
				logger.fatal(strings[34]
						+ siteserverObj.getSiteServerIPaddr()
						+ strings[2] + siteFPFilenames[filecount]
						+ strings[0] + hsDataFile_tmpdir);
				if (getStatus() == -9)
					return;
				setStatus(-3);
				return;
			}
		}
		if (!DataFileFetcher.req_cleanFiles(siteserverObj, siteRequestId, this)) {
			logger.fatal(strings[12]
					+ siteserverObj.getSiteServerIPaddr()
					+ strings[39] + siteRequestId);
			if (getStatus() == -9)
				return;
			setStatus(-4);
			return;
		} else {
			setStatus(2);
			return;
		}
	}

	/**
	 * Initiates a request to the Site Server to query which dataFiles pertain
	 * to this Site Server
	 * 
	 * @param server
	 *            : The Site Server that is queried
	 * @param urlParams
	 *            : The encoded parameters that are posted to the SiteServer
	 */
	public String req_querySiteData(SiteServer server, String urlParams) {
		HttpURLConnection conn = null;
		BufferedReader reader = null;
		String fpDataFileNames = null;

		try {
			StringBuilder url = new StringBuilder()
					.append(server.getFEProtocol())
					.append(strings[25])
					.append(server.getSiteServerIPaddr())
					.append(":")
					.append(server.getFEPort())
					.append((server.getFEContext().startsWith("/")) ? ""
							: "/")
					.append(server.getFEContext())
					.append((server.getFEContext().endsWith("/")) ? ""
							: "/")
					.append(strings[15]);

			URL loadURL = new URL(url.toString());

			byte[] postData = urlParams.toString().getBytes(
					strings[24]);

			conn = (HttpURLConnection) loadURL.openConnection();
			conn.setRequestMethod(strings[29]);
			conn.setRequestProperty(strings[17],
					strings[37]);
			conn.setRequestProperty(
					strings[6],
					String.valueOf(postData.length));
			conn.setDoOutput(true);
			conn.getOutputStream().write(postData);
			reader = new BufferedReader(new InputStreamReader(
					conn.getInputStream()));
			String response;
			String statusString = "";
			String status = "";
			String errorString = "";
			while ((response = reader.readLine()) != null) {
				if (response
						.startsWith(strings[1])
						&& response
								.endsWith(strings[10])) {
					statusString = LdapAuthenticator.removeTag(response,
							strings[27],
							strings[21]);
				} else if (response
						.startsWith(strings[22])
						&& response
								.endsWith(strings[32])) {
					status = LdapAuthenticator
							.removeTag(
									response,
									strings[41],
									strings[13]);
					if (statusString.equals(strings[28]))
						fpDataFileNames = status;
				} else if (response.startsWith(strings[30])
						&& response
								.endsWith(strings[11]))
					errorString = LdapAuthenticator
							.removeTag(response,
									strings[8],
									strings[23]);
			}
			if (statusString.equals(strings[26])) {
				logger.fatal(strings[31]
						+ status
						+ strings[16]
						+ errorString);
			}
		} catch (MalformedURLException url) {
			logger.fatal(strings[7]
					+ server.getSiteServerIPaddr()
					+ strings[18], url);
			fpDataFileNames = null;
		} catch (IOException get) {
			logger.fatal(strings[4]
					+ server.getSiteServerIPaddr()
					+ strings[5], get);
			fpDataFileNames = null;
			setStatus(-9);
		} catch (Exception exp) {
			logger.fatal(strings[4]
					+ server.getSiteServerIPaddr()
					+ strings[38], exp);
			fpDataFileNames = null;
		} catch (Throwable t) {
			logger.fatal(strings[4]
					+ server.getSiteServerIPaddr()
					+ strings[19], t);
			fpDataFileNames = null;
		} finally {
			try {
				if (reader != null)
					reader.close();
				if (conn != null)
					conn.disconnect();
			} catch (Exception exp) {
			}
		}
		return fpDataFileNames;
	}

}

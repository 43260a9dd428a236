package com.quadetro.netflow.hierachy;

import com.quadetro.digitoll.siteserver.SiteServer;
import com.quadetro.digitoll.user.LdapAuthenticator;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The hub's side of the site server protocol: a query that the site answers with the names of the data
 * files that it prepared, the download of each file, and the request to remove the files of a request.
 * The site answers a query or a clean-up with the lines &lt;status&gt;OK|ERROR&lt;/status&gt;,
 * &lt;message&gt;...&lt;/message&gt; and &lt;errorCode&gt;...&lt;/errorCode&gt;.
 * A failed connection sets the caller's status to -9.
 */
public class DataFileFetcher {
	private static Logger logger = LogManager.getLogger(DataFileFetcher.class.getName());

	public static final String QUERY_PATH = "SiteData.do";
	public static final String FILE_PATH = "SiteDataFile.do";

	/** the site's base URL: protocol://address:port/context/ */
	static String siteUrl(SiteServer server) {
		String context = server.getFEContext() == null ? "" : server.getFEContext();
		return server.getFEProtocol() + "://" + server.getSiteServerIPaddr() + ":" + server.getFEPort()
				+ (context.startsWith("/") ? "" : "/") + context + (context.endsWith("/") ? "" : "/");
	}

	/** posts the request parameters to the site; returns the data file names it answers, or null */
	public static String req_querySiteData(SiteServer server, String urlParams, StatusHolder holder) {
		String[] answer = post(server, urlParams, holder);
		return answer != null && answer[0].equals("OK") ? answer[1] : null;
	}

	/** asks the site to remove the data files of the request */
	public static boolean req_cleanFiles(SiteServer server, String siteRequestId, StatusHolder holder) {
		try {
			String[] answer = post(server, "method=clean&requestID=" + URLEncoder.encode(siteRequestId, "UTF-8"), holder);
			return answer != null && answer[0].equals("OK");
		} catch (IOException e) {
			logger.fatal("Cannot encode the request id " + siteRequestId, e);
			return false;
		}
	}

	/** downloads one data file of the site into localDir; returns the local file's path, or null */
	public static String downloadFile(SiteServer server, String fileName, String localDir, StatusHolder holder) {
		HttpURLConnection conn = null;
		try {
			String name = new File(fileName.trim()).getName();
			URL url = new URL(siteUrl(server) + FILE_PATH + "?fileName=" + URLEncoder.encode(name, "UTF-8"));
			conn = (HttpURLConnection) url.openConnection();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				logger.fatal("Site " + server.getSiteServerIPaddr() + " has no data file " + name);
				return null;
			}
			File target = new File(localDir, name);
			try (InputStream in = conn.getInputStream()) {
				Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			return target.getPath();
		} catch (IOException e) {
			logger.fatal("Download of " + fileName + " from site " + server.getSiteServerIPaddr() + " failed", e);
			holder.setStatus(-9);
			return null;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}

	/** posts the parameters to the site's query path; returns its status and message, or null */
	private static String[] post(SiteServer server, String params, StatusHolder holder) {
		HttpURLConnection conn = null;
		try {
			byte[] postData = params.getBytes("UTF-8");
			conn = (HttpURLConnection) new URL(siteUrl(server) + QUERY_PATH).openConnection();
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			conn.setRequestProperty("Content-Length", String.valueOf(postData.length));
			conn.setDoOutput(true);
			conn.getOutputStream().write(postData);
			String status = "", message = "", errorCode = "", line;
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
				while ((line = reader.readLine()) != null) {
					line = line.trim();
					if (line.startsWith("<status>") && line.endsWith("</status>"))
						status = LdapAuthenticator.removeTag(line, "<status>", "</status>");
					else if (line.startsWith("<message>") && line.endsWith("</message>"))
						message = LdapAuthenticator.removeTag(line, "<message>", "</message>");
					else if (line.startsWith("<errorCode>") && line.endsWith("</errorCode>"))
						errorCode = LdapAuthenticator.removeTag(line, "<errorCode>", "</errorCode>");
				}
			}
			if (!status.equals("OK"))
				logger.fatal("Site " + server.getSiteServerIPaddr() + " refused the request: " + message + ", error code " + errorCode);
			return new String[] { status, message };
		} catch (IOException e) {
			logger.fatal("Request to site " + server.getSiteServerIPaddr() + " failed", e);
			holder.setStatus(-9);
			return null;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}
}

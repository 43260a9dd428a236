package com.quadetro.digitoll.routines;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.configuration.DigiToll_INILogic;

/**
 * Sends commands to the flow collector through SocketClient. A command is one line,
 * "CMD command param1 param2 param3[ target]" and CR LF, the four bytes as unsigned decimal
 * numbers and the target the collector ID it is meant for; the collector answers with a line
 * that starts with OK when it carried the command out, with anything else when it refused it.
 * Command 32 reloads caches: its three parameters are the bytes of the cache mask, param1 its
 * bits 16 to 23, param2 bits 8 to 15, param3 bits 0 to 7, bit n standing for the cache numbered
 * n below. Command 31 reloads the collector's listening ports and licence.
 * The host and port of the collector are read from the [collector] section of the settings.
 */
public class CommandRoutines {
	private static Logger logger = LogManager.getLogger(CommandRoutines.class.getName());

	// cache numbers, the bit of each in the mask of command 32
	public static final int CACHE_RealTimeRule = 0;
	public static final int CACHE_TrendRule = 1;
	public static final int CACHE_ScheduleINI = 8;
	public static final int CACHE_BaselineIntApp = 16;
	public static final int CACHE_BaselineExtApp = 17;

	/**
	 * Sends a command to the flow collector.
	 *
	 * @see #sendUdpCommand(ServletRequest, byte, byte, byte, byte, int, long, String)
	 */
	public static boolean sendUdpCommand(ServletRequest request, byte command, byte param1, byte param2, byte param3,
			int tries, long waitMillis) {
		return sendUdpCommand(request, command, param1, param2, param3, tries, waitMillis, "");
	}

	/**
	 * Sends a command to the flow collector and waits for its answer, trying again while the
	 * collector cannot be reached or does not answer. Where it fails, an error message is added
	 * to the request's Struts errors.
	 *
	 * @param request Executing request.
	 * @param command Command code.
	 * @param param1 First parameter byte.
	 * @param param2 Second parameter byte.
	 * @param param3 Third parameter byte.
	 * @param tries Number of times to send the command before giving up.
	 * @param waitMillis How long to wait for an answer to each try, in milliseconds.
	 * @param target Collector ID the command is meant for, or "" for all.
	 * @return true if the collector answered OK.
	 */
	public static boolean sendUdpCommand(ServletRequest request, byte command, byte param1, byte param2, byte param3,
			int tries, long waitMillis, String target) {
		String host = DigiToll_INILogic.getSetting("collector", "host", "127.0.0.1");
		String portSetting = DigiToll_INILogic.getSetting("collector", "port", "9901");
		int port;
		try {
			port = Integer.parseInt(portSetting.trim());
		} catch (NumberFormatException e) {
			logger.error("The collector port setting is not a number: " + portSetting);
			addError(request, "The flow collector's port setting is not a number: " + portSetting);
			return false;
		}

		String line = "CMD " + (command & 0xff) + " " + (param1 & 0xff) + " " + (param2 & 0xff) + " " + (param3 & 0xff);
		if (target != null && !target.trim().equals(""))
			line += " " + target.trim();

		String failure = "no answer";
		for (int attempt = 1; attempt <= Math.max(tries, 1); attempt++) {
			String reply;
			// SocketClient keeps one connection in static fields: one command at a time
			synchronized (SocketClient.class) {
				try {
					SocketClient client = new SocketClient(host, port, (int) Math.max(waitMillis, 1L));
					try {
						client.send(line + "\r\n");
						reply = readReply(client, waitMillis);
					} finally {
						client.close();
					}
				} catch (Exception | LinkageError e) {
					failure = e.toString();
					logger.warn("Command '" + line + "' to the collector at " + host + ":" + port + ", try " + attempt + ": " + failure);
					sleep(waitMillis);
					continue;
				}
			}
			if (reply.equals("")) {
				logger.warn("Command '" + line + "' to the collector at " + host + ":" + port + ", try " + attempt + ": no answer");
				failure = "no answer";
				continue;
			}
			if (reply.startsWith("OK")) {
				logger.info("Command '" + line + "' carried out by the collector: " + reply);
				return true;
			}
			logger.error("Command '" + line + "' refused by the collector: " + reply);
			addError(request, "The flow collector refused the command: " + reply);
			return false;
		}
		logger.error("Command '" + line + "' not delivered to the collector at " + host + ":" + port + ": " + failure);
		addError(request, "The flow collector at " + host + ":" + port + " did not answer: " + failure);
		return false;
	}

	// reads the collector's answer line, waiting up to waitMillis for it to end
	private static String readReply(SocketClient client, long waitMillis) throws Exception {
		StringBuffer reply = new StringBuffer();
		long deadline = System.currentTimeMillis() + waitMillis;
		while (reply.indexOf("\n") < 0 && System.currentTimeMillis() < deadline) {
			String block = client.readBlock();
			if (block.equals(""))
				sleep(Math.min(20L, waitMillis));
			else
				reply.append(block);
		}
		int end = reply.indexOf("\n");
		return (end < 0 ? reply.toString() : reply.substring(0, end)).trim();
	}

	private static void sleep(long millis) {
		try {
			Thread.sleep(Math.max(millis, 0L));
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	// adds the message to the Struts errors of the request, which html:errors shows
	private static void addError(ServletRequest request, String message) {
		if (request == null)
			return;
		ActionMessages errors = (ActionMessages) request.getAttribute(Globals.ERROR_KEY);
		if (errors == null)
			errors = new ActionMessages();
		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(message, false));
		request.setAttribute(Globals.ERROR_KEY, errors);
	}
}

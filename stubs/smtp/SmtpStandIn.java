/*
 * Stand-in for the SMTP server that MailSender sends through: a small SMTP sink on localhost that
 * takes HELO/EHLO, MAIL FROM, RCPT TO, DATA, RSET, NOOP and QUIT, answers as a mail server does,
 * delivers nothing and keeps every mail it receives (sender, recipients, the raw message).
 * Run: java stubs/smtp/SmtpStandIn.java [port]   (port 2525 unless given; prints each mail)
 */
package smtp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SmtpStandIn implements AutoCloseable {
	public static final int PORT = 2525;

	/** one received mail */
	public static class Mail {
		public final String from;
		public final List<String> recipients;
		public final String data;

		Mail(String from, List<String> recipients, String data) {
			this.from = from;
			this.recipients = recipients;
			this.data = data;
		}

		@Override
		public String toString() {
			return "From " + from + " to " + recipients + "\n" + data;
		}
	}

	private final ServerSocket serverSocket;
	private final List<Mail> mails = Collections.synchronizedList(new ArrayList<Mail>());
	private boolean print;

	private SmtpStandIn(int port) throws IOException {
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(this::serve, "smtp-stand-in");
		thread.setDaemon(true);
		thread.start();
	}

	/** starts listening on localhost:port */
	public static SmtpStandIn start(int port) throws IOException {
		return new SmtpStandIn(port);
	}

	/** the mails received so far, oldest first */
	public List<Mail> mails() {
		synchronized (mails) {
			return new ArrayList<Mail>(mails);
		}
	}

	private void serve() {
		while (!serverSocket.isClosed()) {
			try (Socket socket = serverSocket.accept()) {
				socket.setSoTimeout(10000);
				session(new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1)),
						new PrintWriter(socket.getOutputStream(), true));
			} catch (IOException e) {
				// a broken session or the closed server socket: wait for the next one
			}
		}
	}

	private void session(BufferedReader in, PrintWriter out) throws IOException {
		reply(out, "220 localhost SMTP stand-in ready");
		String from = null;
		List<String> recipients = new ArrayList<String>();
		String line;
		while ((line = in.readLine()) != null) {
			String command = line.length() < 4 ? line.toUpperCase() : line.substring(0, 4).toUpperCase();
			if (command.equals("EHLO")) {
				reply(out, "250-localhost\r\n250-8BITMIME\r\n250 SIZE 10485760");
			} else if (command.equals("HELO")) {
				reply(out, "250 localhost");
			} else if (command.equals("MAIL")) {
				from = address(line);
				recipients = new ArrayList<String>();
				reply(out, "250 OK");
			} else if (command.equals("RCPT")) {
				if (from == null) {
					reply(out, "503 MAIL first");
				} else {
					recipients.add(address(line));
					reply(out, "250 OK");
				}
			} else if (command.equals("DATA")) {
				if (recipients.isEmpty()) {
					reply(out, "503 RCPT first");
					continue;
				}
				reply(out, "354 End data with <CR><LF>.<CR><LF>");
				StringBuilder data = new StringBuilder();
				while ((line = in.readLine()) != null && !line.equals("."))
					data.append(line.startsWith("..") ? line.substring(1) : line).append("\r\n");
				Mail mail = new Mail(from, recipients, data.toString());
				mails.add(mail);
				if (print)
					System.out.println(mail);
				from = null;
				recipients = new ArrayList<String>();
				reply(out, "250 OK: kept as mail " + mails.size());
			} else if (command.equals("RSET")) {
				from = null;
				recipients = new ArrayList<String>();
				reply(out, "250 OK");
			} else if (command.equals("NOOP")) {
				reply(out, "250 OK");
			} else if (command.equals("QUIT")) {
				reply(out, "221 Bye");
				return;
			} else {
				reply(out, "502 Command not implemented");
			}
		}
	}

	private static String address(String line) {
		int start = line.indexOf('<'), end = line.indexOf('>');
		return start >= 0 && end > start ? line.substring(start + 1, end) : line.substring(line.indexOf(':') + 1).trim();
	}

	private static void reply(PrintWriter out, String text) {
		out.print(text + "\r\n");
		out.flush();
	}

	@Override
	public void close() throws IOException {
		serverSocket.close();
	}

	public static void main(String[] args) throws Exception {
		SmtpStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
		standIn.print = true;
		System.out.println("SMTP stand-in listening on localhost:" + standIn.serverSocket.getLocalPort());
		Thread.currentThread().join();
	}
}

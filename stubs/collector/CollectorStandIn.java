/*
 * Stand-in for the flow collector that the console commands over a socket (CommandRoutines,
 * SocketClient): it takes one command line per connection, "CMD <cmd> <p1> <p2> <p3>[ <target>]",
 * keeps it, and answers "OK <cmd>" for the commands the collector knows (31: reload ports and
 * licence, 32: reload caches, parameters 0 to 255), "ERR <reason>" for anything else.
 * Run: java stubs/collector/CollectorStandIn.java [port]   (port 9901 unless given)
 */
package collector;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectorStandIn implements AutoCloseable {
	public static final int PORT = 9901;

	private final ServerSocket serverSocket;
	private final List<String> received = Collections.synchronizedList(new ArrayList<String>());

	private CollectorStandIn(int port) throws IOException {
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(this::serve, "collector-stand-in");
		thread.setDaemon(true);
		thread.start();
	}

	/** starts listening on localhost:port */
	public static CollectorStandIn start(int port) throws IOException {
		return new CollectorStandIn(port);
	}

	/** the command lines received so far, oldest first */
	public List<String> received() {
		synchronized (received) {
			return new ArrayList<String>(received);
		}
	}

	/** the answer to a command line: OK for a known command with byte parameters, else ERR */
	public static String answer(String line) {
		String[] parts = line.trim().split("\\s+");
		if (parts.length < 5 || parts.length > 6 || !parts[0].equals("CMD"))
			return "ERR malformed command";
		try {
			for (int i = 1; i < 5; i++) {
				int value = Integer.parseInt(parts[i]);
				if (value < 0 || value > 255)
					return "ERR parameter out of range";
			}
		} catch (NumberFormatException e) {
			return "ERR not a number";
		}
		if (!parts[1].equals("31") && !parts[1].equals("32"))
			return "ERR unknown command " + parts[1];
		return "OK " + parts[1];
	}

	private void serve() {
		while (!serverSocket.isClosed()) {
			try (Socket socket = serverSocket.accept()) {
				socket.setSoTimeout(5000);
				BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
				PrintWriter writer = new PrintWriter(socket.getOutputStream());
				String line = reader.readLine();
				if (line == null)
					continue;
				received.add(line);
				writer.print(answer(line) + "\r\n");
				writer.flush();
			} catch (IOException e) {
				// a closed server socket ends the loop; a broken connection is dropped
			}
		}
	}

	@Override
	public void close() throws IOException {
		serverSocket.close();
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
		CollectorStandIn standIn = start(port);
		System.out.println("Collector stand-in listening on localhost:" + port);
		int shown = 0;
		while (true) {
			Thread.sleep(200);
			List<String> lines = standIn.received();
			for (; shown < lines.size(); shown++)
				System.out.println("received: " + lines.get(shown));
		}
	}
}

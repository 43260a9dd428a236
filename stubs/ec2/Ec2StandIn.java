/*
 * Stand-in for AWS EC2, which Ec2InstanceAliasLookup asks for an instance's name: a small HTTP
 * server on localhost that answers the EC2 Query API action DescribeInstances (form-encoded POST,
 * InstanceId.N parameters) with the XML that the AWS SDK v2 parses, built only from the instances
 * registered with it (instance ID, private address, Name tag). An unknown instance ID gets EC2's
 * InvalidInstanceID.NotFound error; any other action gets InvalidAction. It checks no signature.
 * Run: java stubs/ec2/Ec2StandIn.java [port] [instanceId=name[@privateIp] ...]   (port 9902 unless given)
 */
package ec2;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class Ec2StandIn implements AutoCloseable {
	public static final int PORT = 9902;

	private final HttpServer server;
	/** instance ID -> { private address, Name tag (null: no tag) } */
	private final Map<String, String[]> instances = new LinkedHashMap<String, String[]>();
	private final List<String> requests = new ArrayList<String>();

	private Ec2StandIn(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static Ec2StandIn start(int port) throws IOException {
		return new Ec2StandIn(port);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public String endpoint() {
		return "http://localhost:" + port();
	}

	/** registers an instance; name null gives it no Name tag */
	public synchronized Ec2StandIn register(String instanceId, String privateIp, String name) {
		instances.put(instanceId, new String[] { privateIp, name });
		return this;
	}

	/** the form bodies received, in order */
	public synchronized List<String> requests() {
		return new ArrayList<String>(requests);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Map<String, String> form = new LinkedHashMap<String, String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		System.out.println("EC2 stand-in: " + body);
		int status = 200;
		String xml;
		synchronized (this) {
			requests.add(body);
			if (!"DescribeInstances".equals(form.get("Action"))) {
				status = 400;
				xml = error("InvalidAction", "The action " + form.get("Action") + " is not valid for this web service.");
			} else {
				List<String> ids = new ArrayList<String>();
				for (int n = 1; form.containsKey("InstanceId." + n); n++)
					ids.add(form.get("InstanceId." + n));
				if (ids.isEmpty())
					ids.addAll(instances.keySet());
				StringBuilder items = new StringBuilder();
				xml = null;
				for (String id : ids) {
					String[] instance = instances.get(id);
					if (instance == null) {
						status = 400;
						xml = error("InvalidInstanceID.NotFound", "The instance ID '" + id + "' does not exist");
						break;
					}
					items.append("<item><reservationId>r-").append(id.replace("i-", "")).append("</reservationId>")
							.append("<ownerId>000000000000</ownerId><groupSet/><instancesSet><item>")
							.append("<instanceId>").append(esc(id)).append("</instanceId>")
							.append("<privateIpAddress>").append(esc(instance[0])).append("</privateIpAddress><tagSet>");
					if (instance[1] != null)
						items.append("<item><key>Name</key><value>").append(esc(instance[1])).append("</value></item>");
					items.append("</tagSet></item></instancesSet></item>");
				}
				if (xml == null)
					xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
							+ "<DescribeInstancesResponse xmlns=\"http://ec2.amazonaws.com/doc/2016-11-15/\">"
							+ "<requestId>" + requests.size() + "</requestId><reservationSet>" + items
							+ "</reservationSet></DescribeInstancesResponse>";
			}
		}
		byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml;charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static String error(String code, String message) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Response><Errors><Error><Code>" + code + "</Code><Message>"
				+ esc(message) + "</Message></Error></Errors><RequestID>0</RequestID></Response>";
	}

	private static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	@Override
	public void close() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		Ec2StandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
		for (int i = 1; i < args.length; i++) {
			String[] idRest = args[i].split("=", 2);
			String[] nameIp = idRest.length > 1 ? idRest[1].split("@", 2) : new String[] { null };
			standIn.register(idRest[0], nameIp.length > 1 ? nameIp[1] : "10.0.0." + i, nameIp[0]);
		}
		System.out.println("EC2 stand-in at " + standIn.endpoint() + " with " + standIn.instances.keySet());
	}
}

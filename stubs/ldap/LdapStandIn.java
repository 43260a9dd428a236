/*
 * Stand-in for the LDAP directory that LDAP logins bind to: UnboundID LDAP SDK's in-memory
 * directory server, holding the entries of users.ldif beside this file.
 * Run: java -cp <unboundid-ldapsdk jar> stubs/ldap/LdapStandIn.java [port]   (port 3389 unless given)
 */
package ldap;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

public class LdapStandIn {
	public static final String BASE_DN = "dc=security,dc=test";
	public static final int PORT = 3389;

	public static InMemoryDirectoryServer start(int port, String ldifPath) throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE_DN);
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("default", java.net.InetAddress.getLoopbackAddress(), port, null));
		config.setSchema(null);
		InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
		server.importFromLDIF(true, ldifPath);
		server.startListening();
		return server;
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
		start(port, "stubs/ldap/users.ldif");
		System.out.println("LDAP stand-in listening on localhost:" + port + " under " + BASE_DN);
	}
}

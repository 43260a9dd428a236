package com.quadetro.digitoll.user;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import ldap.LdapStandIn;

/** LdapUserCheck's main against the LDAP stand-in on its fixed port 636 (needs root), then with none there. */
class LdapUserCheckTest {
	static String run() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			LdapUserCheck.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	void checksTheUserAtTheStandIn() throws Exception {
		InMemoryDirectoryServer directory = null;
		try {
			directory = LdapStandIn.start(636, "stubs/ldap/users.ldif");
		} catch (Exception e) {
			assumeTrue(false, "port 636 cannot be opened here: " + e.getMessage());
		}
		try {
			assertTrue(run().contains("LDAP user ldapuser authenticated at localhost"));
		} finally {
			directory.shutDown(true);
		}
		assertTrue(run().contains("LDAP user ldapuser not authenticated at localhost"));
	}
}

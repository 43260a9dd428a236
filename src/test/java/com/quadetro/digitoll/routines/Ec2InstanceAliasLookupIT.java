package com.quadetro.digitoll.routines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import com.quadetro.digitoll.integration.CloudUser;

import ec2.Ec2StandIn;

/** Ec2InstanceAliasLookup asks the EC2 stand-in (its endpoint given by the system property ec2.endpoint) for instance names. */
class Ec2InstanceAliasLookupIT {

	@Test
	void mainAndLookupsThroughTheStandIn() throws Exception {
		try (Ec2StandIn standIn = Ec2StandIn.start(0)) {
			System.setProperty("ec2.endpoint", standIn.endpoint());
			standIn.register("i-0123456789abcdef0", "10.1.2.3", "web-server-1");
			standIn.register("i-0aaaabbbbccccdddd", "10.1.2.4", "db-server-2");
			standIn.register("i-0eeeeffff00001111", "10.1.2.5", null);

			PrintStream out = System.out;
			ByteArrayOutputStream printed = new ByteArrayOutputStream();
			System.setOut(new PrintStream(printed, true));
			try {
				Ec2InstanceAliasLookup.main(new String[0]);
			} finally {
				System.setOut(out);
			}
			assertTrue(printed.toString().contains("EC2 instance name: web-server-1"), printed.toString());
			assertTrue(standIn.requests().get(0).contains("Action=DescribeInstances"), standIn.requests().toString());
			assertTrue(standIn.requests().get(0).contains("InstanceId.1=i-0123456789abcdef0"), standIn.requests().toString());

			CloudUser user = new CloudUser();
			user.accessKeyID = "AKIATEST";
			user.secretAccessKey = "secret";
			assertEquals("db-server-2", Ec2InstanceAliasLookup.getInstanceAlias(user, "eu-west-1", "i-0aaaabbbbccccdddd"));
			// no Name tag and no DNS names: an empty alias
			assertEquals("", Ec2InstanceAliasLookup.getInstanceAlias(user, "eu-west-1", "i-0eeeeffff00001111"));
			// EC2 answers InvalidInstanceID.NotFound: no instance
			assertNull(Ec2InstanceAliasLookup.getInstanceAlias(user, "eu-west-1", "i-0999999999999999"));
			assertNull(Ec2InstanceAliasLookup.getInstanceAlias(null, "eu-west-1", "i-0123456789abcdef0"));
			assertEquals(4, standIn.requests().size());
		} finally {
			System.clearProperty("ec2.endpoint");
		}
	}
}

package com.quadetro.netflow.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.servlet.ServletRequest;

import org.junit.jupiter.api.Test;

/** The licence check: no uploaded licence verifies, and the jobs counting licensed keys (AccessCheck) find none. */
class DeviceLicenseLogicTest {
	@Test
	void noLicenceFileVerifies() {
		assertNull(DeviceLicenseLogic.verifyLicense("KEY=ALERT;END=2099-12-31".getBytes(StandardCharsets.UTF_8), "a.key"));
		assertNull(DeviceLicenseLogic.verifyLicense(new byte[] { 0, 1, 2, 3 }, "b.key"));
	}

	@Test
	void licensedKeyCountsFindNone() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security")) {
			ServletRequest request = (ServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ServletRequest.class },
					(proxy, method, args) -> method.getName().equals("getAttribute") && "connection".equals(args[0]) ? c : null);
			assertEquals(0, AccessCheck.getLicenseKeyNum(request, "'NFA'"));
			assertEquals(0, AccessCheck.getLicenseKeyNum(request, "'ADV'"));
		}
	}
}

package com.quadetro.netflow.alertapply;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletRequest;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.junit.jupiter.api.Test;

/** The licence check of the alert appliers: with no licensed NFA keys no alert may be applied. */
class AlertDaoTest {
	@Test
	void applyingWithoutLicensedKeysIsRefused() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security")) {
			Map<String, Object> attributes = new HashMap<>();
			attributes.put("connection", c);
			ServletRequest request = (ServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ServletRequest.class },
					(proxy, method, args) -> method.getName().equals("getAttribute") ? attributes.get(args[0])
							: method.getName().equals("setAttribute") ? attributes.put((String) args[0], args[1]) : null);
			int applied = AlertDao.getAppliedAlertNum(c);
			assertFalse(AlertDao.checkLicensedKeys(request, 1));
			ActionMessage message = (ActionMessage) ((ActionMessages) attributes.get(Globals.ERROR_KEY)).get().next();
			assertEquals("error.alertapply.license", message.getKey());
			assertArrayEquals(new Object[] { "0", applied + "", "1" }, message.getValues());
		}
		assertEquals(-1, AlertDao.getAppliedAlertNum(null));
	}
}

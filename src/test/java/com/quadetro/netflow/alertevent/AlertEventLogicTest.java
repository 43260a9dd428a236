package com.quadetro.netflow.alertevent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMessages;
import org.junit.jupiter.api.Test;

/** The alert event filter's conditions and refusals, and the order of breached meters. */
class AlertEventLogicTest {
	static HttpSession session(HashMap<String, Object> map) {
		return (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(), new Class<?>[] { HttpSession.class },
				(p, m, a) -> m.getName().equals("getAttribute") ? map.get(a[0]) : m.getName().equals("removeAttribute") ? map.remove(a[0]) : null);
	}

	@Test
	void filter() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("alertEvent_srcNet", "10.1.2.3/24");
		map.put("alertEvent_srcNobody", "on");
		map.put("alertEvent_dstPortLow", "80");
		map.put("alertEvent_endDateTime", "2031-01-02");
		ArrayList<Object> values = new ArrayList<>();
		ActionMessages errors = new ActionMessages();
		assertEquals("e.event_dt <= ? AND NOT (INET_ATON(e.src_ip) BETWEEN ? AND ?) AND e.dst_port >= ?",
				AlertEventLogic.getFilter(session(map), values, errors));
		assertEquals(Arrays.asList("2031-01-02 23:59:59", 167838208L, 167838463L, 80), values);
		assertTrue(errors.isEmpty());

		map.put("alertEvent_dstIPAddress", "10.0.0.256");
		map.put("alertEvent_flow", "-1");
		values.clear();
		assertEquals("e.event_dt <= ? AND NOT (INET_ATON(e.src_ip) BETWEEN ? AND ?) AND e.dst_port >= ?",
				AlertEventLogic.getFilter(session(map), values, errors));
		assertEquals(2, errors.size());
		assertFalse(map.containsKey("alertEvent_dstIPAddress") || map.containsKey("alertEvent_flow"));
		assertFalse(AlertEventLogic.isNetwork("10.0.0.0/33"));
	}

	@Test
	void breachOrder() {
		ArrayList<BreachMeter> list = new ArrayList<>();
		BreachMeter.addSortedBreachMeter(list, new BreachMeter("flows", 1, 5, 2.0F, 0, 0, 0, 0, 1), "6");
		BreachMeter.addSortedBreachMeter(list, new BreachMeter("tcp_syn", 2, 5, 6.0F, 0, 0, 0, 0, 1), "6");
		BreachMeter.addSortedBreachMeter(list, new BreachMeter("bytes", 3, 5, 1.0F, 0, 0, 0, 0, 1), "6");
		assertEquals("tcp_syn flows bytes", list.get(0).meterName + " " + list.get(1).meterName + " " + list.get(2).meterName);
		assertEquals("tcp_syn", list.get(0).mainBreachTcpFlag);
		assertEquals("tcp_syn 5 x6.0 max 0 avg 0 std 0 0; flows 5 x2.0 max 0 avg 0 std 0 0", BreachMeter.getBreachMeterStr(list));
	}
}

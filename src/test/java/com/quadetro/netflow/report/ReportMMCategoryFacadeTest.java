package com.quadetro.netflow.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletRequest;

import org.junit.jupiter.api.Test;

/** The meters of a structure, of every structure, and the refusal without a connection (seed rows of mm_category). */
class ReportMMCategoryFacadeTest {
	static ServletRequest request(Map<String, Object> attrs) {
		return (ServletRequest) Proxy.newProxyInstance(ServletRequest.class.getClassLoader(), new Class[] { ServletRequest.class },
				(p, m, a) -> m.getName().equals("getAttribute") ? attrs.get(a[0]) : m.getName().equals("setAttribute") ? attrs.put((String) a[0], a[1]) : null);
	}

	static String names(ArrayList list) {
		StringBuilder s = new StringBuilder();
		for (Object o : list)
			s.append(((ReportMMCategory) o).getName()).append(' ');
		return s.toString().trim();
	}

	@Test
	void meters() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security")) {
			Map<String, Object> attrs = new HashMap<>();
			attrs.put("connection", c);
			ServletRequest req = request(attrs);
			ArrayList v6 = ReportMMCategoryFacade.getMMCategoryList(req, 2, "time_granularity <= 5", "category_id", "ASC");
			assertEquals("bytes packets flows", names(v6));
			assertEquals(4, ((ReportMMCategory) v6.get(0)).id);
			assertNotNull(((HashMap) attrs.get("mmCategoryMap")).get("flows"));
			assertEquals("bytes packets flows", names(ReportMMCategoryFacade.getMMCategoryList(req, 0, "", "mm_category_id", "ASC")));
			assertEquals("bps", ReportMMCategoryFacade.getReportMMCategory(req, 1).texts[3]);
		}
		Map<String, Object> none = new HashMap<>();
		assertNull(ReportMMCategoryFacade.getMMCategoryList(request(none), 1, "", "category_id", "ASC"));
		assertNotNull(none.get("org.apache.struts.action.ERROR"));
	}
}

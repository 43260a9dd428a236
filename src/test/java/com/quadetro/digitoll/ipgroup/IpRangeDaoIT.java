package com.quadetro.digitoll.ipgroup;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/** IpRangeDao against the shared database: no page of the program calls it, so the test calls it directly. */
class IpRangeDaoIT {
	@Test
	void levelsAndCriteria() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security")) {
			c.createStatement().executeUpdate("REPLACE INTO org_bu_group_type VALUES (881, 'dns level')");
			try {
				IpRangeDao dao = new IpRangeDao();
				dao.setDataSourceConnection(c);
				ArrayList levels = dao.getIPRangeLevelOpt();
				assertTrue(levels.contains("0") && levels.contains("1") && levels.contains("881"), levels.toString());
				String all = dao.getIPRangeExtCriteria("g.type", "all", "1");
				assertTrue(all.startsWith("g.type = 0 OR ") && all.contains(" OR g.type = 881"), all);
				assertFalse(all.contains("g.type = 1 "), all);
				String others = dao.getIPRangeExtCriteria("g.type", "1", "1");
				assertTrue(others.startsWith("g.type <> 0 AND ") && others.contains(" AND g.type <> 881"), others);
			} finally {
				c.createStatement().executeUpdate("DELETE FROM org_bu_group_type WHERE group_type_id = 881");
			}
		}
	}
}

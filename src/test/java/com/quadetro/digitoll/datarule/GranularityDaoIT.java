package com.quadetro.digitoll.datarule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

/** Time rules, granularity bounds and time granularities as the alert pages read them (TimeRuleDao, TimeGranularityDao, FlowGranularityDao). */
class GranularityDaoIT {

	@Test
	void timeRulesBoundsAndGranularities() throws Exception {
		try (Connection c = ASNRuleIT.db(); Statement s = c.createStatement()) {
			s.executeUpdate("DELETE FROM time_rule WHERE name = 'it5m'");
			s.executeUpdate("DELETE FROM time_granularity WHERE tg_id LIKE 'it%'");
			TimeRuleDao rules = new TimeRuleDao();
			rules.setDataSourceConnection(c);
			FlowSettings seeded = rules.getTimeRule("1h");
			assertEquals("1h 1h 24 1 720", seeded.getTimeGranularityL() + " " + seeded.getTimeGranularityU() + " " + seeded.getRollNumber() + " "
					+ seeded.getDefaultHour() + " " + seeded.getTimeInterval());
			rules.createTimeRule("it5m", "5m", "1m", 2, 1, 48);
			rules.updateTimeRule("it5m", "5m", "1m", 3, 1, 48);
			assertEquals(3, rules.getTimeRule("it5m").getRollNumber());
			rules.deleteTimeRule("it5m");
			assertNull(rules.getTimeRule("it5m"));
			// a period of two days lies in the second bounds
			GranularityBounds bounds = rules.getPeriodTG(2 * 86400);
			assertEquals("86400 2592000 1h 5m 1d", bounds.getLowerBoundary() + " " + bounds.getUpperBoundary() + " " + bounds.getDefaultTG() + " "
					+ bounds.getMinimumTG() + " " + bounds.getMaximumTG());

			TimeGranularityDao granularities = new TimeGranularityDao();
			granularities.setDataSourceConnection(c);
			s.executeUpdate("INSERT INTO time_granularity (tg_id, tg_name, type_id, struct_id) VALUES ('it1', 'it-a', 7, 9), ('it2', 'it-b', 7, 9)");
			assertEquals(2, granularities.getAllByTG("9", "7").size());
			assertEquals("(tg = 'it-a' OR tg = 'it-b')", granularities.getWhereByTG("9", "7", "tg = ", "OR"));
			s.executeUpdate("DELETE FROM time_granularity WHERE tg_id LIKE 'it%'");

			FlowGranularityDao flows = new FlowGranularityDao();
			flows.setDataSourceConnection(c);
			assertEquals("1 hour", flows.getFlowGranularityName("1h"));
			assertEquals(1, flows.getAll("flow_granularity = '1d'").size());
		}
	}
}

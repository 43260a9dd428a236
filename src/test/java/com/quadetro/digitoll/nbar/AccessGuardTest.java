package com.quadetro.digitoll.nbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

class AccessGuardTest {

	@Test
	void cacheIsThereAndEngineNamesFollow() {
		assertNotNull(AccessGuard.getCache());
		assertEquals("USER-Defined", AppClass.getAppClassName(6));
		assertEquals("PANA-L7-PEN", AppClass.getAppClassName(20));
		assertEquals("5", AppClass.getAppClassName(5));
	}
}

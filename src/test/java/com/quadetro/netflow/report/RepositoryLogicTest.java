package com.quadetro.netflow.report;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Only paths inside the report repository are taken. */
class RepositoryLogicTest {
	@Test
	void validPath() {
		assertTrue(RepositoryLogic.validPath(""));
		assertTrue(RepositoryLogic.validPath("2026/daily/a.pdf"));
		for (String bad : new String[] { "..", "a/../b", "/etc", "a/", "a//b", "a\\b", "./a" })
			assertFalse(RepositoryLogic.validPath(bad), bad);
	}
}

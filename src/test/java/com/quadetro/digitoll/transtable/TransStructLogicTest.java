package com.quadetro.digitoll.transtable;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Which structures are predefined: the flow record templates below 73 and the AI structures from 10000. */
class TransStructLogicTest {
	@Test
	void predefined() {
		assertTrue(TransStructLogic.isPredefined(1));
		assertTrue(TransStructLogic.isPredefined(TransStruct.veloIPv6LatencyStructID));
		assertTrue(TransStructLogic.isPredefined(TransStruct.aiTemplateStructID));
		assertTrue(TransStructLogic.isPredefined(TransStruct.aiExt6AccountStructID));
		assertFalse(TransStructLogic.isPredefined(TransStruct.structNumber));
		assertFalse(TransStructLogic.isPredefined(9999));
	}
}

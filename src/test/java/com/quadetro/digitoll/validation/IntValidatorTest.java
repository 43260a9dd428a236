package com.quadetro.digitoll.validation;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class IntValidatorTest
{
	@Test
	void intAcceptsOnlyParsableValuesInsideBounds()
	{
		assertEquals("", IntValidator.intValidate("0", 0, 9999));
		assertEquals("", IntValidator.intValidate("9999", 0, 9999));
		assertEquals("", IntValidator.intValidate("-2", -2, 10));
		assertEquals("", IntValidator.intValidate("2147483647", 0, Integer.MAX_VALUE));
		for( String bad : new String[] { null, "", "-1", "10000", "abc", " 5", "1.5", "2147483648" } )
			assertNotEquals("", IntValidator.intValidate(bad, 0, 9999), "" + bad);
	}

	@Test
	void longCoversUnsigned32BitRange()
	{
		assertEquals("", IntValidator.longValidate("4294967295", 0L, 4294967295L));
		assertNotEquals("", IntValidator.longValidate("4294967296", 0L, 4294967295L));
		assertNotEquals("", IntValidator.longValidate("-1", 0L, 9999L));
		assertNotEquals("", IntValidator.longValidate(null, 0L, 9999L));
		assertNotEquals("", IntValidator.longValidate("12x", 0L, 9999L));
	}

	@Test
	void floatRejectsNonFiniteAndOutOfRange()
	{
		assertEquals("", IntValidator.floatValidate("2.5", 0.0F, 10.0F));
		assertEquals("", IntValidator.floatValidate("10", 0.0F, 10.0F));
		for( String bad : new String[] { null, "", "10.1", "-0.1", "NaN", "Infinity", "x" } )
			assertNotEquals("", IntValidator.floatValidate(bad, 0.0F, 10.0F), "" + bad);
	}
}

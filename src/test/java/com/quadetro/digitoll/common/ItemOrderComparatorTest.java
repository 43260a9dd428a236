package com.quadetro.digitoll.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** ItemOrderComparator orders separated items by their type: text, number or IPv4 address, ascending or descending. */
class ItemOrderComparatorTest {

	@Test
	void ordersByType() {
		assertEquals("9,10,100", ItemOrderComparator.sortSeparatedItems("10,100,9", ",", "int", "asc"));
		assertEquals("100,10,9", ItemOrderComparator.sortSeparatedItems("10,9,100", ",", "Number", "desc"));
		assertEquals("10,100,9", ItemOrderComparator.sortSeparatedItems("9,100,10", ",", "string", "asc"));
		assertEquals("9.1.1.1;10.0.0.2;10.0.0.10",
				ItemOrderComparator.sortSeparatedItems("10.0.0.10;9.1.1.1;10.0.0.2", ";", "ip", "asc"));
		// a type it does not order by keeps the items as they were
		assertEquals("b,a,c", ItemOrderComparator.sortSeparatedItems("b,a,c", ",", "none", "asc"));
	}

	@Test
	void comparesBoxedNumbersAndIgnoresMalformedOnes() {
		assertEquals(-1, new ItemOrderComparator("long", "asc").compare(5L, 7L));
		assertEquals(1, new ItemOrderComparator("double", "desc").compare(1.5, 2.5));
		assertEquals(0, new ItemOrderComparator("int", "asc").compare("x", "1"));
	}
}

package com.quadetro.digitoll.user;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The checks of a new setting value by its type. */
class User_INILogicTest {
	@Test
	void checkValue() {
		assertEquals("", User_INILogic.checkValue("int", "50"));
		assertEquals("Not an integer: x", User_INILogic.checkValue("int", "x"));
		assertEquals("Number 0 is out of range [1, 1000]", User_INILogic.checkValue("int", "0"));
		assertEquals("", User_INILogic.checkValue("time_zone", "Asia/Seoul"));
		assertEquals("Unknown time zone: Mars/Base", User_INILogic.checkValue("time_zone", "Mars/Base"));
		assertEquals("", User_INILogic.checkValue("date_format", "dd.MM.yyyy"));
		assertEquals("Not a date format: qq", User_INILogic.checkValue("date_format", "qq"));
		assertEquals("No value given", User_INILogic.checkValue("text", ""));
		assertEquals("", User_INILogic.checkValue("text", "en"));
	}
}

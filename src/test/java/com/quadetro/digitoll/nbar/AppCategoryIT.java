package com.quadetro.digitoll.nbar;

import static com.quadetro.digitoll.nbar.AppGroupIT.post;
import static com.quadetro.digitoll.nbar.AppGroupIT.sql;
import static com.quadetro.digitoll.nbar.AppGroupIT.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The application category page: add two, list, rename, delete, and its refusals. */
class AppCategoryIT {

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM application WHERE app_name = 'w1CatItApp'");
		sql("DELETE FROM app_category WHERE category_name LIKE 'w1CatIt%'");
	}

	static String id(String name) throws Exception {
		return value("SELECT category_id FROM app_category WHERE category_name = '" + name + "'");
	}

	@Test
	void categories() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Application categories"));
		String page = post(admin, "AppCategory.do", "action", "save", "operation", "add", "filter", ",0,0,0", "categoryName", "w1CatItOne");
		String one = id("w1CatItOne");
		assertTrue(!one.equals("") && page.contains("w1CatItOne") && page.contains("found: 1"), page);
		page = post(admin, "AppCategory.do", "action", "save", "operation", "add", "filter", ",0,0,0", "categoryName", "w1CatItTwo", "addedIDs", one);
		String two = id("w1CatItTwo");
		assertTrue(!two.equals("") && page.contains("w1CatItOne") && page.contains("w1CatItTwo") && page.contains("found: 2"), page);

		assertTrue(post(admin, "AppCategory.do", "action", "save", "operation", "add", "filter", ",0,0,0", "categoryName", "w1CatItOne")
				.contains("An application category of that name already exists."));
		assertTrue(post(admin, "AppCategory.do", "action", "save", "operation", "add", "filter", ",0,0,0", "categoryName", "")
				.contains("Please enter a category name."));
		assertTrue(post(admin, "AppCategory.do", "action", "save", "operation", "update", "filter", ",0,0," + one, "categoryName", "w1CatItTwo")
				.contains("its new name is taken"));

		page = post(admin, "AppCategory.do", "action", "save", "operation", "update", "filter", ",0,0," + one, "categoryName", "w1CatItUno");
		assertEquals("w1CatItUno", value("SELECT category_name FROM app_category WHERE category_id = " + one));
		page = post(admin, "AppCategory.do", "nameOp", "like", "nameValue", "w1CatIt");
		assertTrue(page.contains("found: 2") && page.contains("w1CatItUno") && page.contains("w1CatItTwo"), page);

		sql("INSERT INTO application (app_name, category_id) VALUES ('w1CatItApp', " + one + ")");
		assertTrue(post(admin, "AppCategory.do", "action", "save", "operation", "delete", "filter", ",0,0," + one)
				.contains("applications still belong to it"));
		page = post(admin, "AppCategory.do", "action", "save", "operation", "delete", "filter", ",0,0," + two, "nameOp", "like", "nameValue", "w1CatIt");
		assertTrue(page.contains("found: 1") && !page.contains("w1CatItTwo"), page);
		assertEquals("1", value("SELECT COUNT(*) FROM app_category WHERE category_name LIKE 'w1CatIt%'"));
	}
}

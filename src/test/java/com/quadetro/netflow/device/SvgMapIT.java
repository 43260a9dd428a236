package com.quadetro.netflow.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The SVG map page: upload, list, save, delete, the places on a map, and its refusals. */
class SvgMapIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";
	static final String MINE = "svg_map WHERE map_name LIKE 'map-%'";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM " + MINE);
		sql("DELETE FROM country_coordinate WHERE map_type = 'map-world'");
		File[] files = new File("src/main/webapp/svg_maps").listFiles((dir, name) -> name.startsWith("map-"));
		for (File f : files == null ? new File[0] : files)
			f.delete();
	}

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	static void sql(String update) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			s.executeUpdate(update);
		}
	}

	/** the test's maps as "name file description group; ..." by name */
	static String rows() throws Exception {
		StringBuilder b = new StringBuilder();
		try (Connection c = db(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery("SELECT * FROM " + MINE + " ORDER BY map_name")) {
			while (rs.next())
				b.append(rs.getString("map_name")).append(' ').append(rs.getString("map_file")).append(' ')
						.append(rs.getString("geo_tooltip")).append(' ').append(rs.getString("group_name")).append("; ");
		}
		return b.toString();
	}

	static long id(String name) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT map_id FROM svg_map WHERE map_name = '" + name + "'")) {
			return rs.next() ? rs.getLong(1) : -1;
		}
	}

	static String post(HttpClient client, String path, String... pairs) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2)
			form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
		return client.send(HttpRequest.newBuilder(URI.create(BASE + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	static String upload(HttpClient client, String name, String description, String fileName) throws Exception {
		String boundary = "----mapSvgBoundary";
		StringBuilder body = new StringBuilder();
		String[] fields = { "mapName", name, "description", description, "groupName", "map" };
		for (int i = 0; i < fields.length; i += 2)
			body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(fields[i])
					.append("\"\r\n\r\n").append(fields[i + 1]).append("\r\n");
		body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"svg_MapFile\"; filename=\"").append(fileName)
				.append("\"\r\nContent-Type: image/svg+xml\r\n\r\n<svg xmlns=\"http://www.w3.org/2000/svg\"><rect width=\"9\" height=\"9\"/></svg>\r\n--")
				.append(boundary).append("--\r\n");
		return client.send(HttpRequest.newBuilder(URI.create(BASE + "SVG_Map.do?operation=upload&mode=edit&map_id=,0,0,0"))
				.header("Content-Type", "multipart/form-data; boundary=" + boundary)
				.POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	@Test
	void svgMaps() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("SVG maps"));
		assertTrue(post(admin, "SVG_Map.do").contains("Upload a map"));
		String page = upload(admin, "map-world", "World", "map-world.svg");
		assertTrue(page.contains("map-world.svg"), page);
		assertTrue(upload(admin, "map-asia", "Asia", "map-asia.svg").contains("map-asia.svg"));
		assertTrue(new File("src/main/webapp/svg_maps/map-asia.svg").isFile());
		assertTrue(upload(admin, "", "No name", "map-none.svg").contains("Please enter a map name."));
		assertTrue(upload(admin, "map-text", "Text", "map-text.txt").contains("An SVG map must be an SVG file (.svg)."));
		assertTrue(upload(admin, "map-world", "Again", "map-world2.svg").contains("The SVG map could not be added (is its name already taken?)."));
		assertEquals("map-asia map-asia.svg Asia map; map-world map-world.svg World map; ", rows());

		long asia = id("map-asia");
		sql("INSERT INTO country_coordinate (map_type, map_id, country_code, center_x, center_y, radius, latitude, longitude) VALUES "
				+ "('map-world', " + asia + ", 'JP', 410.5, 120, 6, 36, 138), ('map-world', " + asia + ", 'KR', 395, 118.25, 4, 37, 127.5)");
		page = post(admin, "SVG_Map.do", "mode", "edit", "operation", "update", "map_id", ",0,0," + asia, "mapName", "map-asia",
				"description", "Asia and Oceania", "groupName", "map-east", "geoObject", "map-world");
		assertTrue(page.contains("Asia and Oceania") && page.contains("map-world"), page);
		String places = "<tr><td>map-world</td><td>JP</td><td></td><td>410.5</td><td>120.0</td>\n    <td>6</td><td>36.0</td><td>138.0</td></tr>";
		assertTrue(page.contains("Placed on map " + asia) && page.contains(places) && page.contains("<td>KR</td>"), page);
		page = post(admin, "SVG_Map.do", "map_id", ",0,0," + asia);
		assertTrue(page.contains(places) && page.indexOf("<td>JP</td>") < page.indexOf("<td>KR</td>"), page);
		page = post(admin, "SVG_Map.do", "mode", "edit", "operation", "delete", "map_id", ",0,0," + id("map-world"));
		assertFalse(page.contains("map-world.svg"), page);
		assertFalse(new File("src/main/webapp/svg_maps/map-world.svg").exists());
		assertEquals("map-asia map-asia.svg Asia and Oceania map-east; ", rows());
		post(admin, "SVG_Map.do", "mode", "edit", "operation", "delete", "map_id", ",0,0," + asia);
		assertEquals("", rows());
		assertFalse(post(admin, "SVG_Map.do", "map_id", ",0,0," + asia).contains("Placed on map"));
	}
}

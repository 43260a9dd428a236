package com.quadetro.netflow.forensics;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

/**
 * Writes the rows of a query, or of a whole table, to a comma-separated file.
 */
public class OutFileExporter {
	private static Logger logger = LogManager.getLogger(OutFileExporter.class.getName());

	private Connection connection;
	private Exception lastException;

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Exports to {@code fileName}: {@code source} is a SELECT statement or a table name
	 * (then {@code columns}, or every column, are selected from it, filtered by {@code where});
	 * {@code orderBy} and {@code limit} are added where given. The first line names the columns:
	 * {@code header} where given, else {@code columns}, else the result's own column names.
	 */
	public void exportOutFile(String source, String columns, String header, String orderBy, String where,
			String limit, String separator, String fileName) throws DigitollException, IOException {
		lastException = null;
		String sql = source.trim().toUpperCase().startsWith("SELECT") ? source
				: "SELECT " + (columns.equals("") ? "*" : columns) + " FROM " + source + (where.equals("") ? "" : " WHERE " + where);
		if (!orderBy.equals(""))
			sql += " ORDER BY " + orderBy;
		if (!limit.equals(""))
			sql += " LIMIT " + limit;
		String sep = separator.equals("") ? "," : separator;
		try (Statement statement = connection.createStatement();
				ResultSet rs = statement.executeQuery(sql);
				PrintWriter out = new PrintWriter(new FileWriter(fileName))) {
			ResultSetMetaData meta = rs.getMetaData();
			if (header != null && !header.equals(""))
				out.println(header);
			else {
				StringBuilder names = new StringBuilder();
				for (int i = 1; i <= meta.getColumnCount(); i++)
					names.append(i > 1 ? sep : "").append(meta.getColumnLabel(i));
				out.println(names);
			}
			while (rs.next()) {
				StringBuilder line = new StringBuilder();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					String value = rs.getString(i);
					line.append(i > 1 ? sep : "").append(value == null ? "" : value);
				}
				out.println(line);
			}
			if (out.checkError())
				throw new IOException("Writing to " + fileName + " failed");
		} catch (SQLException | IOException e) {
			logger.fatal("Export failed: " + sql + " to " + fileName + ": " + e.getMessage());
			lastException = e;
			throw new DigitollException("The rows could not be exported to " + fileName, e);
		}
	}
}

package com.quadetro.netflow.forensics;

import java.awt.Color;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FlowDataQuery {
	private Connection connection;
	private static Logger logger;
	private Exception lastError;
	private String errorMessage;
	private static final String[] strings;

	public void setDataSourceConnection(final Connection connection) {
		this.connection = connection;
	}
	
	public ArrayList getAll() throws DigitollException {
		PreparedStatement statement = null;
        ResultSet resultSet = null;
		String[] state = TARoutine.getState();
        this.lastError = null;
        final ArrayList values = new ArrayList();
        String sql = "";
        try {
            sql = FlowDataQuery.strings[14];
            statement = this.connection.prepareStatement(sql);
            resultSet = statement.executeQuery();
            while (resultSet.next()) {
                int val = resultSet.getInt(FlowDataQuery.strings[17]);
                int sec = resultSet.getInt(FlowDataQuery.strings[3]);
                int mon = resultSet.getInt(FlowDataQuery.strings[10]);
                int ver = resultSet.getInt(FlowDataQuery.strings[18]);
                values.add(val + "" + sec + "" + mon + "" + ver);
                if (state != null) {
                	return values;
                }
            }
        }
        catch (SQLException exception) {
            FlowDataQuery.logger.fatal(FlowDataQuery.strings[20] + sql);
            this.lastError = exception;
            this.errorMessage = FlowDataQuery.strings[19];
        }
        this.closeResultSet(resultSet);
        this.closeStatement(statement);
        this.checkError();
        return values;
	}

	public ArrayList getAll(String laResultFile, String lineaStartfilter, String laDataDelim, int startLine, int endLine)
      throws DigitollException {
		PreparedStatement statement = null;
        ResultSet resultSet = null;
        this.lastError = null;
        final ArrayList values = new ArrayList();
        String[] state = TARoutine.getState();
        String sql = "";
        String filter = "";
        if (state == null) {
            if (endLine > 0) {
                filter = FlowDataQuery.strings[16] + startLine + FlowDataQuery.strings[1]+ endLine;
            }
            sql = FlowDataQuery.strings[2] + laResultFile + FlowDataQuery.strings[23] + lineaStartfilter+ " " + laDataDelim + " " + filter;
        }
        try {
            statement = this.connection.prepareStatement(sql);
            resultSet = statement.executeQuery();
            while (resultSet.next()) {
                int c = resultSet.getInt(FlowDataQuery.strings[17]);
                int u = resultSet.getInt(FlowDataQuery.strings[3]);
                int t = resultSet.getInt(FlowDataQuery.strings[10]);
                int l = resultSet.getInt(FlowDataQuery.strings[18]);
                values.add(c + "" + u + "" + t);
                if (state != null) {
                	return values;
                }
            }
        }
        catch (SQLException exception) {
            FlowDataQuery.logger.fatal(FlowDataQuery.strings[9] + sql);
            this.lastError = exception;
            this.errorMessage = FlowDataQuery.strings[19];
        }
        this.closeResultSet(resultSet);
        this.closeStatement(statement);
        this.checkError();
        return values;
	}
	
	public ArrayList<Color> getColorList(final String laResultFile, final String lineaStartfilter, final String laDataDelim, final int startLine, final int endLine) throws DigitollException {
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        this.lastError = null;        
        String[] state = TARoutine.getState();
        final ArrayList<Color> values = new ArrayList<Color>();
        String sql = "";
        String filter = "";
        if (state == null) {
            if (endLine > 0) {
                filter = FlowDataQuery.strings[5] + startLine + FlowDataQuery.strings[4] + endLine;
            }
            sql = FlowDataQuery.strings[15] + laResultFile + FlowDataQuery.strings[0] + lineaStartfilter + " " + laDataDelim + " " + filter;
        }
        try {
            statement = this.connection.prepareStatement(sql);
            resultSet = statement.executeQuery();
            while (resultSet.next()) {
                int r = resultSet.getInt(FlowDataQuery.strings[13]);
                int g = resultSet.getInt(FlowDataQuery.strings[22]);
                int b2 = resultSet.getInt(FlowDataQuery.strings[21]);
                int ver = resultSet.getInt(FlowDataQuery.strings[12]);
                final Color c = new Color(r, g, b2);
                values.add(c);
                if (state != null) {
                	return values;
                }
            }
        }
        catch (SQLException exception) {
            FlowDataQuery.logger.fatal(FlowDataQuery.strings[6] + sql);
            this.lastError = exception;
            this.errorMessage = FlowDataQuery.strings[11];
        }
        this.closeResultSet(resultSet);
        this.closeStatement(statement);
        this.checkError();
        return values;
    }

	private void checkError() throws DigitollException {
		if (this.lastError != null) {
            throw new DigitollException(this.errorMessage, this.lastError);
        }
	}

	private void closeStatement(PreparedStatement statement) {
		String[] state = TARoutine.getState();
	    try {
	        if (state == null && statement == null) {
	        	return;
	        }
	        statement.close();
	    }
	    catch (SQLException exception) {
	        if (state == null) {
	            if (this.lastError != null) {
	            	return;
	            }
	            this.lastError = exception;
	        }
	        this.errorMessage = FlowDataQuery.strings[8];
	    }
	}

	private  void closeResultSet(final ResultSet resultSet) {
		String[] state = TARoutine.getState();
		try {
	        if (state == null && resultSet == null) {
	        	return;
	        }
	        resultSet.close();
	    }
	    catch (SQLException exception) {
	        if (state == null) {
	            if (this.lastError != null) {
	            	return;
	            }
	            this.lastError = exception;
	        }
	        this.errorMessage = FlowDataQuery.strings[7];
	    }
	}

	// Decodes the obfuscated string table: two encoded sources, each split into length-prefixed chunks.
	static {
		final String[] table = new String[24];
		int count = 0;
		String encoded = "";
		int length = "".length();
		int chunk = 10;
		int pos = -1;
		int key = 87;
		boolean secondSource = false;
		while (true) {
			pos++;
			final char[] chars = encoded.substring(pos, pos + chunk).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 40;
					break;
				case 1:
					mask = 76;
					break;
				case 2:
					mask = 22;
					break;
				case 3:
					mask = 54;
					break;
				case 4:
					mask = 23;
					break;
				case 5:
					mask = 31;
					break;
				default:
					mask = 102;
					break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			table[count++] = new String(chars).intern();
			if ((pos += chunk) < length) {
				chunk = encoded.charAt(pos);
				continue;
			}
			if (secondSource) {
				break;
			}
			encoded = "";
			length = "".length();
			chunk = 5;
			pos = -1;
			key = 80;
			secondSource = true;
		}
		strings = table;
		FlowDataQuery.logger = LogManager.getLogger(FlowDataQuery.class.getName());
	}

}

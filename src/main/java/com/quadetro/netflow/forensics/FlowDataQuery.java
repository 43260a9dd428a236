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
		String encoded = "_L\t$\u0012\r\u0011\u0005_Z\u000f%`*,^\r$\u0003\u001c\u0011\tz-\u0014%d\u0011\f~\"\u000e.,\u001d_v.\u000f4 \u001d_m$\u00133!^\u0011;\u00073\u000f\u0005\u0011\u0006\f~\"\u000e.,\u0005_Z\u000f%`\u0010\u0013r/\u0004\u001f&^_Y\u00045\u0017\rt1;+9w.\u0016\u0004)E\u001eJ4\u000421\u000b_i$\u0000$!_\u0018;5\t%hR\u0010w.\u00142;\u0011\u0019z(\r%,\u000b_!+s$A3<P\u000b~,\u0004.<\u0011\u001ct4\r$h_\u0010oa\u0003%hR\u0013t2\u0004$\"+s$A2-B\nw5A3-E_x.\u0014,,\u0011\u0011t5A\"-\u0011\u001cw.\u0012%,)9w.\u0016\u0004)E\u001eJ4\u000421\u000b_i$\u0000$!_\u0018;5\t%h]\u0016u$\u0012`.P\u0016w$\u0005zh\u0005\u0012t/\u0015(\u001d+s$A#']\u0010n3\u0012`+^\nw%A.'E_y$A2-P\u001b";
		int length = "_L\t$\u0012\r\u0011\u0005_Z\u000f%`*,^\r$\u0003\u001c\u0011\tz-\u0014%d\u0011\f~\"\u000e.,\u001d_v.\u000f4 \u001d_m$\u00133!^\u0011;\u00073\u000f\u0005\u0011\u0006\f~\"\u000e.,\u0005_Z\u000f%`\u0010\u0013r/\u0004\u001f&^_Y\u00045\u0017\rt1;+9w.\u0016\u0004)E\u001eJ4\u000421\u000b_i$\u0000$!_\u0018;5\t%hR\u0010w.\u00142;\u0011\u0019z(\r%,\u000b_!+s$A3<P\u000b~,\u0004.<\u0011\u001ct4\r$h_\u0010oa\u0003%hR\u0013t2\u0004$\"+s$A2-B\nw5A3-E_x.\u0014,,\u0011\u0011t5A\"-\u0011\u001cw.\u0012%,)9w.\u0016\u0004)E\u001eJ4\u000421\u000b_i$\u0000$!_\u0018;5\t%h]\u0016u$\u0012`.P\u0016w$\u0005zh\u0005\u0012t/\u0015(\u001d+s$A#']\u0010n3\u0012`+^\nw%A.'E_y$A2-P\u001b".length();
		int chunk = 7;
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
			encoded = "\u000ey4\u0015. X\u0003\ny\"G+Y\n#\u0004\u001b\u0016\u000e}*\u0013\"c\u0016\u000by%\t)+\u001aXq)\b3'\u001aXj#\u00144&Y\u0016<\u00004\b\u0002\u0016\u001ep)\u0011\u0018+W\f}\u0019\n.!SXS\u0014\"\u0002\u001d\u0016:Ef\u0010&#C\u001d&+Y\n#\u0004\u001b\u0016\ny\"Jg(D\u001dy(Jg-Z\ryjF1*D\u000bu)\bg\td7Qf\u0010\u0014u(\u0003\u0018!YX^\u00032\u0010\ns6<\u0005\u000e}*\u0013\"\u0007\u000ey4\u0015. X\u001b,t#F+&X\u001dof\u0005(:Z\u001c<(\t3oT\u001d<4\u0003&+)>p)\u0011\u0003.B\u0019M3\u000356\fXn#\u0007#&X\u001f<'\n+oZ\u0011r#\u0015g)W\u0011p#\u0002}o\u0004\u001ap3\u0003\u0005\u001fn#\u0003)\u0007XK\u000e#\u0015\n\u0016";
			length = "\u000ey4\u0015. X\u0003\ny\"G+Y\n#\u0004\u001b\u0016\u000e}*\u0013\"c\u0016\u000by%\t)+\u001aXq)\b3'\u001aXj#\u00144&Y\u0016<\u00004\b\u0002\u0016\u001ep)\u0011\u0018+W\f}\u0019\n.!SXS\u0014\"\u0002\u001d\u0016:Ef\u0010&#C\u001d&+Y\n#\u0004\u001b\u0016\ny\"Jg(D\u001dy(Jg-Z\ryjF1*D\u000bu)\bg\td7Qf\u0010\u0014u(\u0003\u0018!YX^\u00032\u0010\ns6<\u0005\u000e}*\u0013\"\u0007\u000ey4\u0015. X\u001b,t#F+&X\u001dof\u0005(:Z\u001c<(\t3oT\u001d<4\u0003&+)>p)\u0011\u0003.B\u0019M3\u000356\fXn#\u0007#&X\u001f<'\n+oZ\u0011r#\u0015g)W\u0011p#\u0002}o\u0004\u001ap3\u0003\u0005\u001fn#\u0003)\u0007XK\u000e#\u0015\n\u0016".length();
			chunk = 7;
			pos = -1;
			key = 80;
			secondSource = true;
		}
		strings = table;
		FlowDataQuery.logger = LogManager.getLogger(FlowDataQuery.class.getName());
	}

}

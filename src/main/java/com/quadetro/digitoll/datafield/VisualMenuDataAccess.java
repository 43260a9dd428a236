package com.quadetro.digitoll.datafield;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.transtable.TransStruct;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VisualMenuDataAccess {
  private static final String[] sqlParts;
  private Connection connection;
  private static Logger logger;
  private Exception lastException;
  private String errorMessage;

  public void setDataSourceConnection(Connection connection) {
    this.connection = connection;
  }

  public VisualMenu getVisualMenu(int gid, String digitollPath, String component) throws DigitollException {
    DigitollException[] flags = AnalysisField.getCommonArray();
    int validGid = gid;
    if (flags == null) {
      validGid = gid < 0 ? 0 : gid;
    }

    PreparedStatement stat = null;
    ResultSet rs = null;
    this.lastException = null;
    VisualMenu visualMenu = null;
    String sql = "";

    try {
      byte ipv = TransStruct.getIPversion(gid);
      sql = sqlParts[3] + ipv + sqlParts[24] + validGid + sqlParts[53] + digitollPath + sqlParts[54] + component;
      sql = sql + "";
      stat = this.connection.prepareStatement(sql);
      rs = stat.executeQuery();
      int recId = rs.next() ? 1 : 0;

      if (flags != null || recId != 0) {
        if (flags == null) {
          recId = rs.getInt(sqlParts[16]);
        }

        String menuName = rs.getString(sqlParts[32]);
        int menuType = rs.getInt(sqlParts[17]);
        String action = rs.getString(sqlParts[10]);
        String arg = rs.getString(sqlParts[50]);
        String srcType = rs.getString(sqlParts[31]);
        String freeze = rs.getString(sqlParts[0]);
        String confirm = rs.getString(sqlParts[43]);
        String availablePath = rs.getString(sqlParts[13]);
        int mgid = rs.getInt(sqlParts[35]);
        long sts = rs.getLong(sqlParts[20]);
        visualMenu = new VisualMenu(recId, validGid, menuName, digitollPath, menuType, component, action, arg, srcType, freeze, confirm, availablePath, mgid, sts, 0, "");
      }
    } catch (SQLException e) {
      logger.fatal(sqlParts[42] + sql);
      this.lastException = e;
      this.errorMessage = sqlParts[38];
    }

    this.closeResultSet(rs);
    this.closeStatement(stat);
    this.throwIfError();
    return visualMenu;
  }

  public ArrayList<VisualMenu> getVisualMenuList(int gid, String digitollPath) throws DigitollException {
    DigitollException[] flags = AnalysisField.getCommonArray();
    int validGid = gid;
    if (flags == null) {
      validGid = gid < 0 ? 0 : gid;
    }

    PreparedStatement stat = null;
    ResultSet rs = null;
    this.lastException = null;
    ArrayList<VisualMenu> arr = new ArrayList<>();
    String sql = "";

    try {
      byte ipv = TransStruct.getIPversion(gid);
      sql = sqlParts[9] + ipv + sqlParts[25] + validGid + sqlParts[52] + digitollPath + sqlParts[14];
      stat = this.connection.prepareStatement(sql, 1003, 1007);
      rs = stat.executeQuery();

      while (rs.next()) {
        int recId = rs.getInt(sqlParts[36]);
        String menuName = rs.getString(sqlParts[51]);
        int menuType = rs.getInt(sqlParts[33]);
        String component = rs.getString(sqlParts[34]);
        String action = rs.getString(sqlParts[45]);
        String arg = rs.getString(sqlParts[27]);
        String srcType = rs.getString(sqlParts[11]);
        String freeze = rs.getString(sqlParts[18]);
        String confirm = rs.getString(sqlParts[21]);
        String availablePath = rs.getString(sqlParts[40]);
        int mgid = rs.getInt(sqlParts[47]);
        long sts = rs.getLong(sqlParts[22]);
        VisualMenu visualMenu = new VisualMenu(recId, validGid, menuName, digitollPath, menuType, component, action, arg, srcType, freeze, confirm, availablePath, mgid, sts, 0, "");
        arr.add(visualMenu);
        if (flags != null) {
          return arr;
        }
      }
    } catch (SQLException e) {
      logger.fatal(sqlParts[4] + sql);
      this.lastException = e;
      this.errorMessage = sqlParts[37];
    }

    this.closeResultSet(rs);
    this.closeStatement(stat);
    this.throwIfError();
    return arr;
  }

  public ArrayList<VisualMenu> getVisualPopupMenuList(int gid, String digitollPath) throws DigitollException {
    DigitollException[] flags = AnalysisField.getCommonArray();
    int validGid = gid;
    if (flags == null) {
      validGid = gid < 0 ? 0 : gid;
    }

    PreparedStatement stat = null;
    ResultSet rs = null;
    this.lastException = null;
    ArrayList<VisualMenu> arr = new ArrayList<>();
    String sql = "";

    try {
      byte ipv = TransStruct.getIPversion(gid);
      sql = sqlParts[49] + ipv + sqlParts[19] + validGid + sqlParts[28] + digitollPath + sqlParts[29];
      stat = this.connection.prepareStatement(sql, 1003, 1007);
      rs = stat.executeQuery();

      while (rs.next()) {
        int recId = rs.getInt(sqlParts[36]);
        String menuName = rs.getString(sqlParts[51]);
        int menuType = rs.getInt(sqlParts[33]);
        String component = rs.getString(sqlParts[41]);
        String action = rs.getString(sqlParts[45]);
        String arg = rs.getString(sqlParts[27]);
        String srcType = rs.getString(sqlParts[11]);
        String freeze = rs.getString(sqlParts[18]);
        String confirm = rs.getString(sqlParts[21]);
        String availablePath = rs.getString(sqlParts[40]);
        int mgid = rs.getInt(sqlParts[47]);
        long sts = rs.getLong(sqlParts[22]);
        int checkStatus = rs.getInt(sqlParts[39]);
        String frozenPath = rs.getString(sqlParts[30]);
        VisualMenu visualMenu = new VisualMenu(recId, validGid, menuName, digitollPath, menuType, component, action, arg, srcType, freeze, confirm, availablePath, mgid, sts, checkStatus, frozenPath);
        arr.add(visualMenu);
        if (flags != null) {
          return arr;
        }
      }
    } catch (SQLException e) {
      logger.fatal(sqlParts[1] + sql);
      this.lastException = e;
      this.errorMessage = sqlParts[8];
    }

    this.closeResultSet(rs);
    this.closeStatement(stat);
    this.throwIfError();
    return arr;
  }

  public ArrayList<GraphType> getGraphTypeList(String availablePath) throws DigitollException {
    PreparedStatement stat = null;
    ResultSet rs = null;
    this.lastException = null;
    DigitollException[] flags = AnalysisField.getCommonArray();
    ArrayList<GraphType> arr = new ArrayList<>();
    String sql = "";

    try {
      sql = sqlParts[15] + availablePath + sqlParts[12];
      stat = this.connection.prepareStatement(sql, 1003, 1007);
      rs = stat.executeQuery();

      while (rs.next()) {
        int recId = rs.getInt(sqlParts[26]);
        String name = rs.getString(sqlParts[44]);
        String description = rs.getString(sqlParts[2]);
        byte isYDisplay = rs.getByte(sqlParts[46]);
        byte isLDisplay = rs.getByte(sqlParts[5]);
        GraphType graphType = new GraphType(recId, name, description, isYDisplay, isLDisplay);
        arr.add(graphType);
        if (flags != null) {
          return arr;
        }
      }
    } catch (SQLException e) {
      logger.fatal(sqlParts[48] + sql);
      this.lastException = e;
      this.errorMessage = sqlParts[23];
    }

    this.closeResultSet(rs);
    this.closeStatement(stat);
    this.throwIfError();
    return arr;
  }

  private void throwIfError() throws DigitollException {
    if (this.lastException != null) {
      throw new DigitollException(this.errorMessage, this.lastException);
    }
  }

  private void closeStatement(PreparedStatement stat) {
    DigitollException[] flags = AnalysisField.getCommonArray();
    if (flags == null) {
      if (stat == null) {
        return;
      }
    }

    try {
      stat.close();
    } catch (SQLException e) {
      if (flags == null) {
        // keep the first error that occurred
        if (this.lastException != null) {
          return;
        }

        this.lastException = e;
      }

      this.errorMessage = sqlParts[6];
    }
  }

  private void closeResultSet(ResultSet rs) {
    DigitollException[] flags = AnalysisField.getCommonArray();
    if (flags == null) {
      if (rs == null) {
        return;
      }
    }

    try {
      rs.close();
    } catch (SQLException e) {
      if (flags == null) {
        // keep the first error that occurred
        if (this.lastException != null) {
          return;
        }

        this.lastException = e;
      }

      this.errorMessage = sqlParts[7];
    }
  }

  static {
    // Decodes the SQL fragments: two encoded blocks of length-prefixed chunks, each XOR-masked with its own key
    String[] parts = new String[55];
    int count = 0;
    String encoded = "";
    int encodedLength = "".length();
    char chunkLength = '\u000b';
    int key = 35;
    int pos = -1;
    boolean lastBlock = false;

    while (true) {
      pos++;
      char[] chars = encoded.substring(pos, pos + chunkLength).toCharArray();
      for (int k = 0; k < chars.length; k++) {
        int mask;
        switch (k % 7) {
        case 0:
          mask = 50;
          break;
        case 1:
          mask = 95;
          break;
        case 2:
          mask = 91;
          break;
        case 3:
          mask = 119;
          break;
        case 4:
          mask = 124;
          break;
        case 5:
          mask = 48;
          break;
        default:
          mask = 45;
          break;
        }

        chars[k] = (char) (chars[k] ^ (key ^ mask));
      }

      parts[count++] = new String(chars).intern();
      pos += chunkLength;
      if (pos < encodedLength) {
        chunkLength = encoded.charAt(pos);
        continue;
      }

      if (lastBlock) {
        break;
      }

      encoded = "";
      encodedLength = "".length();
      chunkLength = ')';
      key = 40;
      pos = -1;
      lastBlock = true;
    }

    sqlParts = parts;
    logger = LogManager.getLogger(VisualMenuDataAccess.class.getName());
  }
}

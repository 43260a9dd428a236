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
      sql = sqlParts[3] + ipv + sqlParts[24] + validGid + sqlParts[53] + sqlParts[54];
      stat = this.connection.prepareStatement(sql);
      stat.setString(1, digitollPath);
      stat.setString(2, component);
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
      sql = sqlParts[9] + ipv + sqlParts[25] + validGid + sqlParts[52] + sqlParts[14];
      stat = this.connection.prepareStatement(sql, 1003, 1007);
      stat.setString(1, digitollPath);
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
      sql = sqlParts[49] + ipv + sqlParts[19] + validGid + sqlParts[28] + sqlParts[29];
      stat = this.connection.prepareStatement(sql, 1003, 1007);
      stat.setString(1, digitollPath);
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
    String encoded = "w\u000e\u001d1%v6G\u0015\u000b!>\u007fCt\u0012\r\u0010>goP\u001f\u001b1,`41\u000e\u001d5;z`v\\\f<:3~~\f\r$\u007f~k\u007f\t\u000bt9rg}\u0019\u001cn\u007f\tx\u001f\u0017:\u0000}o|\u00191B94\u0011\u001cG.;\\>\u0006\u0010^.g\u0015\u000b!>\u007fQ|\u0019\u0016!\u007fDFT.=t6cxt\u000e\u000b=0}.X2X|o?.0G\u0015\u000b!>\u007fCt\u0012\r\u0010>goP\u001f\u001b1,`41\u000e\u001d5;z`v\\\f<:3ct\u0012\r'\u007fuox\u0010\u001d0e3\u0010p\u0010\u0014;(L}r\u001d\u00141\u0000\u007fg\u007f\u0017!E\u0014\u001dt,goe\u0019\u001511g.r\u0013\r8;3`~\bX6:3m}\u0013\u000b1;\"E\u0014\u001dt-v}d\u0010\ft,vz1\u001f\u0017!3w.\u007f\u0013\ft=v.r\u0010\u0017':w!E\u0014\u001dt/|~d\fX9:}{b\\\u001b;*\u007fj1\u0012\u0017 \u007fqk1\u000e\u001d5;1B94\u0011\u001cG.;\\>\u0006\u0010^.g\u0015\u000b!>\u007fQ|\u0019\u0016!\u007fDFT.=t6cxt\u000e\u000b=0}.X2X|o?.\u0006p\u001f\f=0}\bb\u000e\u001b\u000b+j~t\u00186UXj\u007f#.^.<\u0011\r3LH\\\u001f&>cfN\u0015\u001c\u000ep\n\u0019=3rl}\u0019'$>gf#1=6\u0010\u007f~k\u007f\t' &ck1@Xeo3AC8=\u0006\u007fQW1\u000e\u001d7\u0000zj6B94\u0011\u001cG.;\\>\u0006\u0010^.v\u000e\u0019$7Lzh\f\u001dt\b[KC9X\u0012\u0016]JN56\u000b\fVZ9\u001b\n5/{Qx\u0018Ttx\u0006c\u0019\u001b\u000b6w\t|\u0019\u0016!\u0000gwa\u0019\u0006w\u000e\u001d1%v\u00118\\9\u001a\u001b3ix\u0018X\u001d\u00113&!PX\u0003b\b\u000b\u0007r\u0013\u001626ac\u0003b\b\u000b!E\u0014\u001dt8aoa\u0014X &ckb\\\u001b;*\u007fj1\u0012\u0017 \u007fqk1\u000e\u001d5;\u00118\\9\u001a\u001b3ix\u0018X\u001d\u00113&!PX\u00118\\9\u001a\u001b3ix\u0018X\u001d\u00113&!PX\bv\u000e\u0019$7Lgu";
    int encodedLength = "w\u000e\u001d1%v6G\u0015\u000b!>\u007fCt\u0012\r\u0010>goP\u001f\u001b1,`41\u000e\u001d5;z`v\\\f<:3~~\f\r$\u007f~k\u007f\t\u000bt9rg}\u0019\u001cn\u007f\tx\u001f\u0017:\u0000}o|\u00191B94\u0011\u001cG.;\\>\u0006\u0010^.g\u0015\u000b!>\u007fQ|\u0019\u0016!\u007fDFT.=t6cxt\u000e\u000b=0}.X2X|o?.0G\u0015\u000b!>\u007fCt\u0012\r\u0010>goP\u001f\u001b1,`41\u000e\u001d5;z`v\\\f<:3ct\u0012\r'\u007fuox\u0010\u001d0e3\u0010p\u0010\u0014;(L}r\u001d\u00141\u0000\u007fg\u007f\u0017!E\u0014\u001dt,goe\u0019\u001511g.r\u0013\r8;3`~\bX6:3m}\u0013\u000b1;\"E\u0014\u001dt-v}d\u0010\ft,vz1\u001f\u0017!3w.\u007f\u0013\ft=v.r\u0010\u0017':w!E\u0014\u001dt/|~d\fX9:}{b\\\u001b;*\u007fj1\u0012\u0017 \u007fqk1\u000e\u001d5;1B94\u0011\u001cG.;\\>\u0006\u0010^.g\u0015\u000b!>\u007fQ|\u0019\u0016!\u007fDFT.=t6cxt\u000e\u000b=0}.X2X|o?.\u0006p\u001f\f=0}\bb\u000e\u001b\u000b+j~t\u00186UXj\u007f#.^.<\u0011\r3LH\\\u001f&>cfN\u0015\u001c\u000ep\n\u0019=3rl}\u0019'$>gf#1=6\u0010\u007f~k\u007f\t' &ck1@Xeo3AC8=\u0006\u007fQW1\u000e\u001d7\u0000zj6B94\u0011\u001cG.;\\>\u0006\u0010^.v\u000e\u0019$7Lzh\f\u001dt\b[KC9X\u0012\u0016]JN56\u000b\fVZ9\u001b\n5/{Qx\u0018Ttx\u0006c\u0019\u001b\u000b6w\t|\u0019\u0016!\u0000gwa\u0019\u0006w\u000e\u001d1%v\u00118\\9\u001a\u001b3ix\u0018X\u001d\u00113&!PX\u0003b\b\u000b\u0007r\u0013\u001626ac\u0003b\b\u000b!E\u0014\u001dt8aoa\u0014X &ckb\\\u001b;*\u007fj1\u0012\u0017 \u007fqk1\u000e\u001d5;\u00118\\9\u001a\u001b3ix\u0018X\u001d\u00113&!PX\u00118\\9\u001a\u001b3ix\u0018X\u001d\u00113&!PX\bv\u000e\u0019$7Lgu".length();
    char chunkLength = '\u0006';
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

      encoded = "{\u0005\u0014\u00173W2\u0011\u00108as\u0010\u001a+;tiE\u0007\u0012+<88:H$:6=\u001btu`t\u0002,+-h`:IN\u007fe(%U%7\u001a\u00068GCW\u0001:7Gl~\u000b|\u0005\u001c%1vZj\u0016\u00077\bi\u0005\u0010\u0000 au\u007f\tw\u0012\u001d*\u000bvdw\u0012\tw\u0012\u001d*\u000bl|j\u0012\ty\u0018\u001e/;v`t\u0003\u0004w\u0010\u001a;\u0006h\u0012\u0010\u0000=|\u001bN\u001f\u0016\u007f9}ko\u0004S<;mi~W\u001d0 8g\u007fW\u0001:5|\u001aN\u001f\u0016\u007f9}koW\u00100!ta:\u0019\u001c+tz`:\u0005\u0016>0\fy\u001f\u0016<?Gvn\u0016\u0007*'\u000e{\u0001\u001268ygv\u0012,/5lm\ty\u0018\u001e/;v`t\u0003/L\u001e\u0000*5tH\u007f\u0019\u0006\u001b5ld[\u0014\u0010:'k?:\u0005\u0016>0qk}W\u0007718h\u007f\u0019\u0006\u007f2ylv\u0012\u0017et\u0007y\u0018\u001d9=jh\n}\u0005\u0012/<Gk{\u001a\u0016\u0006{\u0014\u00076;v\u000f{\u001b\u001f0#Gas\u0005\u0016< qjt\u0004w\u0010\u001a;6L\u001e\u0000*5tH\u007f\u0019\u0006\u001b5ld[\u0014\u0010:'k?:\u0005\u0016>0qk}W\u0007718bh\u0016\u00037tl|j\u0012\u0000\u007f2ylv\u0012\u0017et1I2?\u001a\u0017L%0W5\r\u001bU%l\u001e\u0000*5tZw\u0012\u001d*tOM_%6\u007f=hs\u007f\u0005\u00006;v%S9Swd4%\u0003{\u0005\u0014\tw\u0012\u001d*\u000bvdw\u0012\u00173W2\u0011\u00108as\u0010\u001a+;tiE\u0007\u0012+<88:H\u00173W2\u0011\u00108as\u0010\u001a+;tiE\u0007\u0012+<88:H\u0012:6=\u001bt{jw\u0007\u001c11vq:JS`";
      encodedLength = "{\u0005\u0014\u00173W2\u0011\u00108as\u0010\u001a+;tiE\u0007\u0012+<88:H$:6=\u001btu`t\u0002,+-h`:IN\u007fe(%U%7\u001a\u00068GCW\u0001:7Gl~\u000b|\u0005\u001c%1vZj\u0016\u00077\bi\u0005\u0010\u0000 au\u007f\tw\u0012\u001d*\u000bvdw\u0012\tw\u0012\u001d*\u000bl|j\u0012\ty\u0018\u001e/;v`t\u0003\u0004w\u0010\u001a;\u0006h\u0012\u0010\u0000=|\u001bN\u001f\u0016\u007f9}ko\u0004S<;mi~W\u001d0 8g\u007fW\u0001:5|\u001aN\u001f\u0016\u007f9}koW\u00100!ta:\u0019\u001c+tz`:\u0005\u0016>0\fy\u001f\u0016<?Gvn\u0016\u0007*'\u000e{\u0001\u001268ygv\u0012,/5lm\ty\u0018\u001e/;v`t\u0003/L\u001e\u0000*5tH\u007f\u0019\u0006\u001b5ld[\u0014\u0010:'k?:\u0005\u0016>0qk}W\u0007718h\u007f\u0019\u0006\u007f2ylv\u0012\u0017et\u0007y\u0018\u001d9=jh\n}\u0005\u0012/<Gk{\u001a\u0016\u0006{\u0014\u00076;v\u000f{\u001b\u001f0#Gas\u0005\u0016< qjt\u0004w\u0010\u001a;6L\u001e\u0000*5tH\u007f\u0019\u0006\u001b5ld[\u0014\u0010:'k?:\u0005\u0016>0qk}W\u0007718bh\u0016\u00037tl|j\u0012\u0000\u007f2ylv\u0012\u0017et1I2?\u001a\u0017L%0W5\r\u001bU%l\u001e\u0000*5tZw\u0012\u001d*tOM_%6\u007f=hs\u007f\u0005\u00006;v%S9Swd4%\u0003{\u0005\u0014\tw\u0012\u001d*\u000bvdw\u0012\u00173W2\u0011\u00108as\u0010\u001a+;tiE\u0007\u0012+<88:H\u00173W2\u0011\u00108as\u0010\u001a+;tiE\u0007\u0012+<88:H\u0012:6=\u001bt{jw\u0007\u001c11vq:JS`".length();
      chunkLength = '\u0003';
      key = 40;
      pos = -1;
      lastBlock = true;
    }

    sqlParts = parts;
    logger = LogManager.getLogger(VisualMenuDataAccess.class.getName());
  }
}

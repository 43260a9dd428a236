package com.quadetro.netflow.report;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

/**
 * Data access object for alert categories.
 *
 */
public class AlertCategoryDao {
	  private java.sql.Connection connection;
	  private int serverType = 0;
	  private Exception lastException;
	  private java.lang.String errorMessage;

	  private static Logger logger = LogManager.getLogger(AlertCategoryDao.class.getName());

	  private static final String[] STRINGS;

	  // Builds the string table at class load from two packed blocks.
	  static {
	    String[] decoded = new String[61];
	    int count = 0;
	    String packed = "vaZS\u000f";
	    int packedLength = "vaZS\u000f"
	            .length();
	    char chunkLength = '\u0005';
	    int position = -1;
	    int keyBase = 60;
	    boolean lastBlock = false;
	    while (true) {
	      position++;
	      decoded[count++] = decode(packed.substring(position, position + chunkLength), keyBase);
	      if ((position += chunkLength) < packedLength) {
	        chunkLength = packed.charAt(position);
	        continue;
	      }
	      if (lastBlock) {
	        break;
	      }
	      packed = "<\u001d4?h7^\u001c\u00054*seD](;\u00108!ys\u001d\t\u001eq*yc\u001d\t\u00194m}{X\u000f\u0005q.}cX\u001a\u001e#4<uD]\u001f0 y>.4\u001d\b_C\u001d\u001e\u0010%({xO\u0004.8)<Qo2<q,prO\t.2,hrZ\u0012\u0003(mK_x/4q.}cX\u001a\u001e#4Cy\\\u0010\u0014qp<(#;\u00108!ys\u001d\t\u001eq8ls\\\t\u0014q9tr\u001d\u001c\u001d4?h7^\u001c\u00054*seD\u0002ZX%;\u00108!ys\u001d\t\u001eq*yc\u001d\t\u00194m}{X\u000f\u0005q.}cX\u001a\u001e#4<y\\\u0010\u0014\bQQ?,qr\u0007]A(!\u0015\fHR\u001d\u001c\u001d4?hH^\u001c\u00054*seD]\"\u0014\u0019<t\\\t\u00146\"nnb\u0013\u0010<(<*\u001dBQ\u0006\u0005YEx]\u001209ypR\u000f\b\u000e$x7\u0000]N\r\u001e\u0010%({xO\u0004.?,qr\u001d;\u00108!ys\u001d\t\u001eq.pxN\u0018Q%%y7N\t\u0010%(qrS\t#;\u00108!ys\u001d\t\u001eq*yc\u001d\t\u00194m}{X\u000f\u0005q.}cX\u001a\u001e#4<^y1.4\u001d\b_C\u001dWQ\u0017\u001fSZ\u001d\u001c\u001d4?hH^\u001c\u00054*seD]>\u0003\tYE\u001d?(q.}cX\u001a\u001e#4C~Y\u001e;\u00108!ys\u001d\t\u001eq,xs\u001d\u001c\u001d4?h7^\u001c\u00054*seDGQ$;\u00108!ys\u001d\t\u001eq.sbS\tQ%%y7\\\u0011\u0014#9<t\\\t\u00146\"n~X\u000e094\u001d\bHR\u001d;#\u001e\u0000<vQ\u0018\u0003%\u0012\u007fvI\u0018\u0016>?e7j54\u0003\b<t\\\t\u00146\"nnb\u0014\u0015qp<(>.4\u001d\b_C\u001d\u001e\u0010%({xO\u0004.?,qr\u001d;#\u001e\u0000<vQ\u0018\u0003%\u0012\u007fvI\u0018\u0016>?e7j54\u0003\b<t\\\t\u00146\"nnb\u0014\u0015qp<(#;\u00108!ys\u001d\t\u001eq!udI]\u00059(<vQ\u0018\u0003%m\u007fvI\u0018\u0016>?urN\r\u000e\u001f0=o\u007fR\t.%$qrR4?\u0002\bNC\u001d4?\u0005\u0002<tR\u0013\u00178*CtU\u001c\u001f6(<?I\u001c\u0013=(Cy\\\u0010\u0014}mxrI\u001c\u0018=d<A|1$\u0014\u001e<?\u001a\u001c\u001d4?hH^\u001c\u00054*seDZ]qjxrQ\u0018\u00054)<Q4?\u0002\bNC\u001d4?\u0005\u0002<tR\u0013\u00178*CtU\u001c\u001f6(<?I\u001c\u0013=(Cy\\\u0010\u0014}mxrI\u001c\u0018=d<A|1$\u0014\u001e<?\u001a\u001c\u001d4?hH^\u001c\u00054*seDZ]qj}sY\u0018\u0015vdE4?\u0002\bNC\u001d4?\u0005\u0002<vQ\u0018\u0003%\u0012\u007fvI\u0018\u0016>?e7\u0015\u001e\u0010%({xO\u0004.8)07^\u001c\u00054*seD\"\u001f0 y>\u001d+0\u001d\u0018YD\u001dUN}m#>4.4\u001d\b_C\u001dWQ\u0017\u001fSZ\u001d\u001c\u001d4?hH^\u001c\u00054*seD]&\u0019\bNR\u001d\u001e\u0010%({xO\u0004.?,qr\u001d@Qn#;\u00108!ys\u001d\t\u001eq)y{X\t\u0014q9tr\u001d\u001c\u001d4?h7^\u001c\u00054*seDS4?\u0002\bNC\u001d4?\u0005\u0002<tR\u0013\u00178*CtU\u001c\u001f6(<?I\u001c\u0013=(Cy\\\u0010\u0014}mxrI\u001c\u0018=d<A|1$\u0014\u001e<?\u001a\u001c\u001d4?hH^\u001c\u00054*seDZ]qjigY\u001c\u00054);>#;\u00108!ys\u001d\t\u001eq*yc\u001d\u001c\u001d4?h7^\u001c\u00054*seD]\u001f0 y-\u001d\r\u001e\u0010%({xO\u0004.?,qr\u000f<\u001d4?h7^\u001c\u00054*seD]\u000b\u001e\u0010%({xO\u0004.8)+;\u00108!ys\u001d\t\u001eq*yc\u001d\t\u00194mqvE\u0014\u001c$ <vQ\u0018\u0003%m\u007fvI\u0018\u0016>?e7t9\u001e;\u00108!ys\u001d\t\u001eq*yc\u001d\u001c\u001d4?h7^\u001c\u00054*seDGQ\u000fQQ2,hrZ\u0012\u0003(mUS\u0007]\bQQ?,qr\u0007]&;\u00108!ys\u001d\t\u001eq*yc\u001d\u001c\u001d4?h7^\u001c\u00054*seD]\u0013(mrvP\u0018Kq\r\u000e\u001f0=o\u007fR\t.%$qr ;\u00108!ys\u001d\t\u001eq*yc\u001d\t\u00194m}{X\u000f\u0005q.}cX\u001a\u001e#4\u000fQQ2,hrZ\u0012\u0003(mUS\u0007] ;\u00108!ys\u001d\t\u001eq,xs\u001d\t\u00194m}{X\u000f\u0005q.}cX\u001a\u001e#4!;\u00108!ys\u001d\t\u001eq)y{X\t\u0014q,prO\tQ2,hrZ\u0012\u0003(w<\u0010]\u0010=?yvY\u0004Q45udI\u000e_!;\u00108!ys\u001d\t\u001eq!udI]\u0010=(nc\u001d\u001e\u0010%({xO\u0014\u0014\"w<\u0002QQ\";\u00108!ys\u001d\t\u001eq.sbS\tQ0!yeI]\u001209ypR\u000f\u00184>&73.4\u001d\b_C\u001d>>\u0004\u0003H?\u0017TQ\u0010\u001e<cR\t\u0010=mZEr0Q0!yeI\"\u001209ypR\u000f\bq\u001aTRo8Q#.4\u001d\b_C\u001dWQ\u0017\u001fSZ\u001d\u001c\u001d4?hH^\u001c\u00054*seD]&\u0019\bNR\u001d\n]>\u0003\tYE\u001d?(q\u001e;\u00108!ys\u001d\t\u001eq.pxN\u0018Q%%y7O\u0018\u0002$!h7N\u0018\u0005%;\u00108!ys\u001d\t\u001eq*yc\u001d\u0010\u0010)m}{X\u000f\u0005q.}cX\u001a\u001e#4<^yGQ\u000b\u001e\u0010%({xO\u0004.8)#;\u00108!ys\u001d\t\u001eq!udI]\u00059(<vQ\u0018\u0003%m\u007fvI\u0018\u0016>?urN!;\u00108!ys\u001d\t\u001eq!udI]\u0010=(nc\u001d\u001e\u0010%({xO\u0014\u0014\"w<\u0010]\u0015>(o7S\u0012\u0005q(d~N\t_\u0007]=\u0018\u0000UC\u001d!;\u00108!ys\u001d\t\u001eq*yc\u001d\u001c\u001d4?h7^\u001c\u00054*seD]8\u0015w<\u001d]\u0002%$p{\u001d\u0015\u0010\"m}{X\u000f\u0005q)yqT\u0013\u0018%$syNS2.4\u001d\b_C\u001dWQ\u0017\u001fSZ\u001d\u001c\u001d4?hH^\u001c\u00054*seD]&\u0019\bNR\u001d\u001e\u0010%({xO\u0004.8)<*\u001dB\u0006\u0010\u0010)\u0012us!;\u00108!ys\u001d\t\u001eq8ls\\\t\u0014q,prO\tQ2,hrZ\u0012\u0003(w<3.4\u001d\b_C\u001d\u001c\u001d4?hHT\u0019Q\u0017\u001fSZ\u001d\u001c\u001d4?hHY\u0018\u0017q\u001aTRo8Q2,hrZ\u0012\u0003(\u0012us\u001d@Q\u000f<\u001d4?h7^\u001c\u00054*seD]5.4\u001d\b_C\u001d00\te\u007fvI\u0018\u0016>?eHT\u0019Xq\fO7P\u001c\t\u000e$x7{/>\u001cm}{X\u000f\u0005\u000e.}cX\u001a\u001e#4";
	      packedLength = "<\u001d4?h7^\u001c\u00054*seD](;\u00108!ys\u001d\t\u001eq*yc\u001d\t\u00194m}{X\u000f\u0005q.}cX\u001a\u001e#4<uD]\u001f0 y>.4\u001d\b_C\u001d\u001e\u0010%({xO\u0004.8)<Qo2<q,prO\t.2,hrZ\u0012\u0003(mK_x/4q.}cX\u001a\u001e#4Cy\\\u0010\u0014qp<(#;\u00108!ys\u001d\t\u001eq8ls\\\t\u0014q9tr\u001d\u001c\u001d4?h7^\u001c\u00054*seD\u0002ZX%;\u00108!ys\u001d\t\u001eq*yc\u001d\t\u00194m}{X\u000f\u0005q.}cX\u001a\u001e#4<y\\\u0010\u0014\bQQ?,qr\u0007]A(!\u0015\fHR\u001d\u001c\u001d4?hH^\u001c\u00054*seD]\"\u0014\u0019<t\\\t\u00146\"nnb\u0013\u0010<(<*\u001dBQ\u0006\u0005YEx]\u001209ypR\u000f\b\u000e$x7\u0000]N\r\u001e\u0010%({xO\u0004.?,qr\u001d;\u00108!ys\u001d\t\u001eq.pxN\u0018Q%%y7N\t\u0010%(qrS\t#;\u00108!ys\u001d\t\u001eq*yc\u001d\t\u00194m}{X\u000f\u0005q.}cX\u001a\u001e#4<^y1.4\u001d\b_C\u001dWQ\u0017\u001fSZ\u001d\u001c\u001d4?hH^\u001c\u00054*seD]>\u0003\tYE\u001d?(q.}cX\u001a\u001e#4C~Y\u001e;\u00108!ys\u001d\t\u001eq,xs\u001d\u001c\u001d4?h7^\u001c\u00054*seDGQ$;\u00108!ys\u001d\t\u001eq.sbS\tQ%%y7\\\u0011\u0014#9<t\\\t\u00146\"n~X\u000e094\u001d\bHR\u001d;#\u001e\u0000<vQ\u0018\u0003%\u0012\u007fvI\u0018\u0016>?e7j54\u0003\b<t\\\t\u00146\"nnb\u0014\u0015qp<(>.4\u001d\b_C\u001d\u001e\u0010%({xO\u0004.?,qr\u001d;#\u001e\u0000<vQ\u0018\u0003%\u0012\u007fvI\u0018\u0016>?e7j54\u0003\b<t\\\t\u00146\"nnb\u0014\u0015qp<(#;\u00108!ys\u001d\t\u001eq!udI]\u00059(<vQ\u0018\u0003%m\u007fvI\u0018\u0016>?urN\r\u000e\u001f0=o\u007fR\t.%$qrR4?\u0002\bNC\u001d4?\u0005\u0002<tR\u0013\u00178*CtU\u001c\u001f6(<?I\u001c\u0013=(Cy\\\u0010\u0014}mxrI\u001c\u0018=d<A|1$\u0014\u001e<?\u001a\u001c\u001d4?hH^\u001c\u00054*seDZ]qjxrQ\u0018\u00054)<Q4?\u0002\bNC\u001d4?\u0005\u0002<tR\u0013\u00178*CtU\u001c\u001f6(<?I\u001c\u0013=(Cy\\\u0010\u0014}mxrI\u001c\u0018=d<A|1$\u0014\u001e<?\u001a\u001c\u001d4?hH^\u001c\u00054*seDZ]qj}sY\u0018\u0015vdE4?\u0002\bNC\u001d4?\u0005\u0002<vQ\u0018\u0003%\u0012\u007fvI\u0018\u0016>?e7\u0015\u001e\u0010%({xO\u0004.8)07^\u001c\u00054*seD\"\u001f0 y>\u001d+0\u001d\u0018YD\u001dUN}m#>4.4\u001d\b_C\u001dWQ\u0017\u001fSZ\u001d\u001c\u001d4?hH^\u001c\u00054*seD]&\u0019\bNR\u001d\u001e\u0010%({xO\u0004.?,qr\u001d@Qn#;\u00108!ys\u001d\t\u001eq)y{X\t\u0014q9tr\u001d\u001c\u001d4?h7^\u001c\u00054*seDS4?\u0002\bNC\u001d4?\u0005\u0002<tR\u0013\u00178*CtU\u001c\u001f6(<?I\u001c\u0013=(Cy\\\u0010\u0014}mxrI\u001c\u0018=d<A|1$\u0014\u001e<?\u001a\u001c\u001d4?hH^\u001c\u00054*seDZ]qjigY\u001c\u00054);>#;\u00108!ys\u001d\t\u001eq*yc\u001d\u001c\u001d4?h7^\u001c\u00054*seD]\u001f0 y-\u001d\r\u001e\u0010%({xO\u0004.?,qr\u000f<\u001d4?h7^\u001c\u00054*seD]\u000b\u001e\u0010%({xO\u0004.8)+;\u00108!ys\u001d\t\u001eq*yc\u001d\t\u00194mqvE\u0014\u001c$ <vQ\u0018\u0003%m\u007fvI\u0018\u0016>?e7t9\u001e;\u00108!ys\u001d\t\u001eq*yc\u001d\u001c\u001d4?h7^\u001c\u00054*seDGQ\u000fQQ2,hrZ\u0012\u0003(mUS\u0007]\bQQ?,qr\u0007]&;\u00108!ys\u001d\t\u001eq*yc\u001d\u001c\u001d4?h7^\u001c\u00054*seD]\u0013(mrvP\u0018Kq\r\u000e\u001f0=o\u007fR\t.%$qr ;\u00108!ys\u001d\t\u001eq*yc\u001d\t\u00194m}{X\u000f\u0005q.}cX\u001a\u001e#4\u000fQQ2,hrZ\u0012\u0003(mUS\u0007] ;\u00108!ys\u001d\t\u001eq,xs\u001d\t\u00194m}{X\u000f\u0005q.}cX\u001a\u001e#4!;\u00108!ys\u001d\t\u001eq)y{X\t\u0014q,prO\tQ2,hrZ\u0012\u0003(w<\u0010]\u0010=?yvY\u0004Q45udI\u000e_!;\u00108!ys\u001d\t\u001eq!udI]\u0010=(nc\u001d\u001e\u0010%({xO\u0014\u0014\"w<\u0002QQ\";\u00108!ys\u001d\t\u001eq.sbS\tQ0!yeI]\u001209ypR\u000f\u00184>&73.4\u001d\b_C\u001d>>\u0004\u0003H?\u0017TQ\u0010\u001e<cR\t\u0010=mZEr0Q0!yeI\"\u001209ypR\u000f\bq\u001aTRo8Q#.4\u001d\b_C\u001dWQ\u0017\u001fSZ\u001d\u001c\u001d4?hH^\u001c\u00054*seD]&\u0019\bNR\u001d\n]>\u0003\tYE\u001d?(q\u001e;\u00108!ys\u001d\t\u001eq.pxN\u0018Q%%y7O\u0018\u0002$!h7N\u0018\u0005%;\u00108!ys\u001d\t\u001eq*yc\u001d\u0010\u0010)m}{X\u000f\u0005q.}cX\u001a\u001e#4<^yGQ\u000b\u001e\u0010%({xO\u0004.8)#;\u00108!ys\u001d\t\u001eq!udI]\u00059(<vQ\u0018\u0003%m\u007fvI\u0018\u0016>?urN!;\u00108!ys\u001d\t\u001eq!udI]\u0010=(nc\u001d\u001e\u0010%({xO\u0014\u0014\"w<\u0010]\u0015>(o7S\u0012\u0005q(d~N\t_\u0007]=\u0018\u0000UC\u001d!;\u00108!ys\u001d\t\u001eq*yc\u001d\u001c\u001d4?h7^\u001c\u00054*seD]8\u0015w<\u001d]\u0002%$p{\u001d\u0015\u0010\"m}{X\u000f\u0005q)yqT\u0013\u0018%$syNS2.4\u001d\b_C\u001dWQ\u0017\u001fSZ\u001d\u001c\u001d4?hH^\u001c\u00054*seD]&\u0019\bNR\u001d\u001e\u0010%({xO\u0004.8)<*\u001dB\u0006\u0010\u0010)\u0012us!;\u00108!ys\u001d\t\u001eq8ls\\\t\u0014q,prO\tQ2,hrZ\u0012\u0003(w<3.4\u001d\b_C\u001d\u001c\u001d4?hHT\u0019Q\u0017\u001fSZ\u001d\u001c\u001d4?hHY\u0018\u0017q\u001aTRo8Q2,hrZ\u0012\u0003(\u0012us\u001d@Q\u000f<\u001d4?h7^\u001c\u00054*seD]5.4\u001d\b_C\u001d00\te\u007fvI\u0018\u0016>?eHT\u0019Xq\fO7P\u001c\t\u000e$x7{/>\u001cm}{X\u000f\u0005\u000e.}cX\u001a\u001e#4"
	              .length();
	      chunkLength = '\u000f';
	      position = -1;
	      keyBase = 67;
	      lastBlock = true;
	    }
	    STRINGS = decoded;
	  }

	  private static String decode(String chunk, int keyBase) {
	    char[] chars = chunk.toCharArray();
	    for (int index = 0; index < chars.length; index++) {
	      int key;
	      switch (index % 7) {
	        case 0:
	          key = 62;
	          break;
	        case 1:
	          key = 50;
	          break;
	        case 2:
	          key = 18;
	          break;
	        case 3:
	          key = 14;
	          break;
	        case 4:
	          key = 95;
	          break;
	        case 5:
	          key = 84;
	          break;
	        default:
	          key = 126;
	          break;
	      }
	      chars[index] = (char) (chars[index] ^ (keyBase ^ key));
	    }
	    return new String(chars).intern();
	  }

	    /**
	     * Set dataSource connection.
	     *
	     * @param connection dataSource connection
	     */
	  public void setDataSourceConnection(java.sql.Connection connection) {
		  this.connection = connection;
	  }

	  /**
	   * Sets server type.
	   *
	   * @param serverType server type
	   *
	   */
	  public void setServerType(int serverType) {
		  this.serverType = serverType;
	  }

	  /**
	   * Adds alert category entry. Fails if alert category already exists.
	   *
	   * @param categoryID alert category ID (if set to 0, maximum category ID is used plus one).
	   * @param categoryName alert category name
	   *
	   * @throws DigitollException if failed to add alert category
	   */
	  public void addAlertCategory(int categoryID, String categoryName) throws com.quadetro.digitoll.common.DigitollException {
	        if(getAlertCategory(categoryName) != null) {
	              throw new com.quadetro.digitoll.common.DigitollException(STRINGS[59] + categoryName + STRINGS[39]);
	        }

	    PreparedStatement addAlertCategory = null;
	    this.lastException = null;
	    String sql = "";
	    if(categoryID == 0) {
	      categoryID = getMaxCategoryID()+1;
	    }
	    try {
	      sql = STRINGS[21];

	      addAlertCategory = this.connection.prepareStatement(sql);
	      addAlertCategory.setInt(1, categoryID);
	      addAlertCategory.setString(2, categoryName);

	      int rowCount = addAlertCategory.executeUpdate();
	      addAlertCategory.close();
	      if(rowCount > 0) {
	        rowCount = this.serverType;

	        if(rowCount == 1) {
	          sql = STRINGS[20];
	          addAlertCategory = this.connection.prepareStatement(sql);
	          addAlertCategory.executeUpdate();
	          addAlertCategory.close();
	        } //if(rowCount == 1)
	      } //if(rowCount > 0)
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[13] + sql + STRINGS[36] + categoryID + STRINGS[32] + categoryName);
	      this.lastException = e;
	      this.errorMessage = STRINGS[37];
	    }
	    closeStatement(addAlertCategory);
	    throwIfError();
	  }

	  /**
	   * Returns maximum category ID.
	   *
	   * @return maximum category ID or 0 if none found
	   *
	   * @throws DigitollException if failed to get max category ID
	   */
	  public int getMaxCategoryID() throws com.quadetro.digitoll.common.DigitollException {
	    PreparedStatement getMaxCategoryID = null;
	    ResultSet resultSet = null;
	    this.lastException = null;
	    String sql = "";
	    int maxCategoryID = 0;
	    try {
	      sql = STRINGS[60];

	      getMaxCategoryID = this.connection.prepareStatement(sql);
	      resultSet = getMaxCategoryID.executeQuery();

	      if(resultSet.next()) {
	        maxCategoryID = resultSet.getInt(STRINGS[56]);
	      } //if(resultSet.next())
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[47] + sql);
	      this.lastException = e;
	      this.errorMessage = STRINGS[29];
	    }
	    closeResultSet(resultSet);
	    closeStatement(getMaxCategoryID);
	    throwIfError();
	    return maxCategoryID;
	  }

	  /**
	   * Returns alert category with given ID.
	   *
	   * @param categoryID alert category ID
	   *
	   * @return alert category with given ID or null if not found
	   * @throws DigitollException if failed to get category by ID
	   */
	  public AlertCategory getAlertCategory(int categoryID) throws com.quadetro.digitoll.common.DigitollException {
	    PreparedStatement getAlertCategory = null;
	    ResultSet resultSet = null;
	    this.lastException = null;
	    AlertCategory alertCategory = null;
	    String sql = "";
	    try {
	     sql = STRINGS[55];

	     getAlertCategory = this.connection.prepareStatement(sql);
	      getAlertCategory.setInt(1, categoryID);

	      resultSet = getAlertCategory.executeQuery();

	      if(resultSet.next()) {
	        String categoryName = resultSet.getString(STRINGS[9]);
	        String categoryDescription = resultSet.getString(STRINGS[34]);

	        alertCategory = new AlertCategory(categoryID, categoryName, categoryDescription);
	      } //if(resultSet.next())
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[30] + sql + STRINGS[31] + categoryID);
	      this.lastException = e;
	      this.errorMessage = STRINGS[35];
	    }
	    closeResultSet(resultSet);
	    closeStatement(getAlertCategory);
	    throwIfError();
	    return alertCategory;
	  }


	  /**
	   * Returns alert category with given name.
	   *
	   * @param categoryName alert category name
	   *
	   * @return alert category with given name or null if not found
	   * @throws DigitollException if failed to get category by name
	   */
	  public AlertCategory getAlertCategory(String categoryName) throws com.quadetro.digitoll.common.DigitollException {
	    PreparedStatement getAlertCategory = null;
	    ResultSet resultSet = null;
	    this.lastException = null;
	    AlertCategory alertCategory = null;
	    String sql = "";
	    try {
	      sql = STRINGS[22];

	      getAlertCategory = this.connection.prepareStatement(sql);
	      getAlertCategory.setString(1, categoryName);

	      resultSet = getAlertCategory.executeQuery();

	      if(resultSet.next()) {
	        int categoryID = resultSet.getInt(STRINGS[28]);
	        String categoryDescription = resultSet.getString(STRINGS[18]);

	        alertCategory = new AlertCategory(categoryID, categoryName, categoryDescription);
	      } //if(resultSet.next())
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[33] + sql + STRINGS[7] + categoryName);
	      this.lastException = e;
	      this.errorMessage = STRINGS[2];
	    }
	    closeResultSet(resultSet);
	    closeStatement(getAlertCategory);
	    throwIfError();
	    return alertCategory;
	  }


	  /**
	   * Returns category name for given category ID.
	   *
	   * @param categoryID alert category ID
	   *
	   * @return alert category name for given category ID
	   * @throws DigitollException if failed to get category name for given category ID
	   */
	  public String getName(int categoryID) throws com.quadetro.digitoll.common.DigitollException {
	    PreparedStatement getName = null;
	    ResultSet resultSet = null;
	    this.lastException = null;
	    String name = "";
	    String sql = "";
	    try {
	      sql = STRINGS[16];

	      getName = this.connection.prepareStatement(sql);
	      getName.setInt(1, categoryID);

	      resultSet = getName.executeQuery();

	      if(resultSet.next()) {
	        name = resultSet.getString(STRINGS[26]);
	      } //if(resultSet.next())
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[25] + sql + STRINGS[36] + categoryID);
	      this.lastException = e;
	      this.errorMessage = STRINGS[6];
	    }
	    closeResultSet(resultSet);
	    closeStatement(getName);
	    throwIfError();
	    return name;
	  }


	  /**
	   * Returns category ID for given category name.
	   *
	   * @param categoryName alert category name
	   *
	   * @return alert category ID for given category name or 0 if not found
	   * @throws DigitollException if failed to get category ID for given category name
	   */
	  public int getCategoryID(String categoryName) throws com.quadetro.digitoll.common.DigitollException {
	    PreparedStatement getCategoryID = null;
	    ResultSet resultSet = null;
	    this.lastException = null;
	    int categoryID = 0;
	    String sql = "";
	    try {
	      sql = STRINGS[3];

	      getCategoryID = this.connection.prepareStatement(sql);
	      getCategoryID.setString(1, categoryName);

	      resultSet = getCategoryID.executeQuery();

	      if(resultSet.next()) {
	        categoryID = resultSet.getInt(STRINGS[48]);
	      } //if(resultSet.next())
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[53] + sql + STRINGS[7] + categoryName);
	      this.lastException = e;
	      this.errorMessage = STRINGS[11];
	    }
	    closeResultSet(resultSet);
	    closeStatement(getCategoryID);
	    throwIfError();
	    return categoryID;
	  }

	  /**
	   * Updates name for given alert category.
	   *
	   * @param categoryID alert category ID
	   * @param newName new category name to set
	   *
	   * @throws DigitollException if failed to update category by ID
	   */
	  public void updateAlertCategory(int categoryID, String newName) throws com.quadetro.digitoll.common.DigitollException {
	        if(getAlertCategory(categoryID) == null) {
	              throw new com.quadetro.digitoll.common.DigitollException(STRINGS[1] + categoryID + STRINGS[51]);
	        }
	    PreparedStatement updateAlertCategory = null;
	    this.lastException = null;
	    String sql = "";
	    try {
	      sql = STRINGS[8];

	      updateAlertCategory = this.connection.prepareStatement(sql);
	      updateAlertCategory.setString(1, newName);
	      updateAlertCategory.setInt(2, categoryID);

	      int rowCount = updateAlertCategory.executeUpdate();
	      updateAlertCategory.close();
	      if(rowCount > 0) {
	        rowCount = this.serverType;

	        if(rowCount == 1) {
	          sql = STRINGS[24];
	          updateAlertCategory = this.connection.prepareStatement(sql);
	          updateAlertCategory.executeUpdate();
	          updateAlertCategory.close();
	        } //if(rowCount == 1)
	      } //if(rowCount > 0)
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[57] + sql + STRINGS[36] + categoryID + STRINGS[7] + newName);
	      this.lastException = e;
	      this.errorMessage = STRINGS[4];
	    }
	    closeStatement(updateAlertCategory);
	    throwIfError();
	  }

	  /**
	   * Deletes alert category with given ID.
	   *
	   * @param categoryID category ID
	   *
	   * @throws DigitollException if failed to delete category with given ID
	   */
	  public void deleteAlertCategory(int categoryID) throws com.quadetro.digitoll.common.DigitollException {
	    PreparedStatement deleteAlertCategory = null;
	    this.lastException = null;
	    String sql = "";
	    try {
	     sql = STRINGS[58] + categoryID;
	     deleteAlertCategory = this.connection.prepareStatement(sql);

	      ResultSet resultSet = deleteAlertCategory.executeQuery();

	      if(resultSet.next()) {
	        throw new com.quadetro.digitoll.common.DigitollException(STRINGS[27] + categoryID + STRINGS[54]);
	      } //if(resultSet.next())

	      sql = STRINGS[15];

	      deleteAlertCategory = this.connection.prepareStatement(sql);
	      deleteAlertCategory.setInt(1, categoryID);

	      int rowCount = deleteAlertCategory.executeUpdate();
	      deleteAlertCategory.close();
	      if(rowCount > 0) {
	        rowCount = this.serverType;

	        if(rowCount == 1) {
	          sql = STRINGS[19] + categoryID + STRINGS[5];
	          deleteAlertCategory = this.connection.prepareStatement(sql);
	          deleteAlertCategory.executeUpdate();
	          deleteAlertCategory.close();
	        } //if(rowCount == 1)
	      } //if(rowCount > 0)
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[38] + sql);
	      this.lastException = e;
	      this.errorMessage = STRINGS[23];
	    }
	    closeStatement(deleteAlertCategory);
	    throwIfError();
	  }


	  /**
	   * Returns all alert categories.
	   *
	   * @return list containing all alert categories
	   * @throws DigitollException if failed to get all alert categories
	   */
	  public ArrayList<AlertCategory> getAll() throws com.quadetro.digitoll.common.DigitollException {
	        PreparedStatement getAll = null;
	    ResultSet resultSet = null;
	    this.lastException = null;
	    ArrayList<AlertCategory> categories = new ArrayList<AlertCategory>();
	    String sql = "";
	    try {
	      sql = STRINGS[12];

	      getAll = this.connection.prepareStatement(sql, 1003, 1007);
	      resultSet = getAll.executeQuery();

	      while(resultSet.next()) {
	        int categoryID = resultSet.getInt(STRINGS[28]);
	        String categoryName = resultSet.getString(STRINGS[26]);
	        String categoryDescription = resultSet.getString(STRINGS[18]);

	        AlertCategory alertCategory = new AlertCategory(categoryID, categoryName, categoryDescription);
	        categories.add(alertCategory);
		  } // while(resultSet.next())
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[40] + sql);
	      this.lastException = e;
	      this.errorMessage = STRINGS[49];
	    }
	    closeResultSet(resultSet);
	    closeStatement(getAll);
	    throwIfError();
	    return categories;
	  }

	  /**
	   * Returns alert categories for given ordering, search condition and range.
	   *
	   * @param orderColumn column to sort by
	   * @param orderType order type
	   * @param searchCondition search condition
	   * @param start start element
	   * @param limit maximum number of elements needed, applied only if greater than 0
	   *
	   * @return matching alert categories
	   * @throws DigitollException
	   */
	  public ArrayList<AlertCategory> getAll(String orderColumn, String orderType, String searchCondition, long start, long limit) throws com.quadetro.digitoll.common.DigitollException
	  {	PreparedStatement getAll = null;
	    ResultSet resultSet = null;
	    this.lastException = null;
	    String sql = "";
	    ArrayList<AlertCategory> categories = new ArrayList<AlertCategory>();

	    try
	    {
	      String limitString = "";
	      if(limit > 0) {
	        limitString = STRINGS[52] + start + STRINGS[41] + limit;
	      } //if(limit > 0)
	      sql = STRINGS[44] + orderColumn + STRINGS[45] + orderType + " " + searchCondition + limitString;

	      getAll = this.connection.prepareStatement(sql, 1003, 1007);
	      resultSet = getAll.executeQuery();

	      while(resultSet.next())
	      {
	        int categoryID = resultSet.getInt(STRINGS[28]);
	        String categoryName = resultSet.getString(STRINGS[26]);
	        String categoryDescription = resultSet.getString(STRINGS[18]);

	        AlertCategory alertCategory = new AlertCategory(categoryID, categoryName, categoryDescription);
	        categories.add(alertCategory);
	      } // while(resultSet.next())
	    }
	    catch (SQLException e)
	    {
	      logger.fatal(STRINGS[50] + sql);
	      this.lastException = e;
	      this.errorMessage = STRINGS[17];
	    }
	    closeResultSet(resultSet);
	    closeStatement(getAll);
	    throwIfError();
	    return categories;
	  }


	  /**
	   * Returns alert categories rows count for given search condition.
	   *
	   * @param searchCondition search condition to filter by
	   *
	   *  @return alert categories rows count for given search condition
	   * @throws DigitollException
	   */
	  public long getAllCount(String searchCondition) throws com.quadetro.digitoll.common.DigitollException
	  {
		PreparedStatement getAllCount = null;
	    ResultSet resultSet = null;
	    this.lastException = null;
	    long totalCount = 0;
	    String sql = "";
	    try
	    {
	      sql = STRINGS[43] + searchCondition;

	      getAllCount = this.connection.prepareStatement(sql);

	      resultSet = getAllCount.executeQuery();

	      if(resultSet.next())
	      {
	        totalCount = resultSet.getLong(STRINGS[0]);
	      } //if(resultSet.next())
	    }
	    catch (SQLException e)
	    {
	      logger.fatal(STRINGS[42] + sql);
	      this.lastException = e;
	      this.errorMessage = STRINGS[14];
	    }
	    closeResultSet(resultSet);
	    closeStatement(getAllCount);
	    throwIfError();
	    return totalCount;
	  }

	  private void throwIfError() throws com.quadetro.digitoll.common.DigitollException {
	    if(this.lastException != null)
	      throw new com.quadetro.digitoll.common.DigitollException(this.errorMessage, this.lastException);
	  }

	  private void closeStatement(PreparedStatement statement) {
	    try {
	      if(statement != null)
	        statement.close();
	    }
	    catch (SQLException e) {
	      if(this.lastException == null) {
	        this.lastException = e;
	        this.errorMessage = STRINGS[10];
	      } //if(this.lastException == null)
	    }
	  }

	  private void closeResultSet(ResultSet resultSet) {
	    try {
	      if(resultSet != null)
	        resultSet.close();
	    }
	    catch (SQLException e) {
	      if(this.lastException == null) {
	        this.lastException = e;
	        this.errorMessage = STRINGS[46];
	      } //if(this.lastException == null)
	    }
	  }

}

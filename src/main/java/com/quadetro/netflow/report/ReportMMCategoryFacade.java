package com.quadetro.netflow.report;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.DigitollException;

public class ReportMMCategoryFacade {
   private static Logger logger;
   private static final String[] strings;

   public static boolean Logic(ServletRequest request) {
      return true;
   }

   public static ReportMMCategory getReportMMCategory(ServletRequest request, int id) {
      ActionMessages messages = new ActionMessages();
      String[] flags = ReportMMCategory.getFlags();
      try {
         ReportMMCategoryDao dao = new ReportMMCategoryDao();
         Connection connection = (Connection)request.getAttribute(strings[14]);
         if(flags == null) {
            if(connection == null) {
               logger.fatal(strings[16]);
               messages.add(strings[13], new ActionMessage(strings[0]));
               request.setAttribute(strings[8], messages);
               return null;
            }

            dao.setDataSourceConnection(connection);
         }

         return dao.getReportMMCategory(id);
      } catch (DigitollException e) {
         logger.fatal(strings[21], e);
         messages.add(strings[5], new ActionMessage(strings[34]));
         request.setAttribute(strings[8], messages);
         return null;
      }
   }

   public static ReportMMCategory getReportMMCategory(ServletRequest request, String name) {
      ActionMessages messages = new ActionMessages();
      String[] flags = ReportMMCategory.getFlags();
      try {
         ReportMMCategoryDao dao = new ReportMMCategoryDao();
         Connection connection = (Connection)request.getAttribute(strings[14]);
         if(flags == null) {
            if(connection == null) {
               logger.fatal(strings[16]);
               messages.add(strings[13], new ActionMessage(strings[0]));
               request.setAttribute(strings[8], messages);
               return null;
            }

            dao.setDataSourceConnection(connection);
         }

         return dao.getReportMMCategory(name);
      } catch (DigitollException e) {
         logger.fatal(strings[27], e);
         messages.add(strings[5], new ActionMessage(strings[34]));
         request.setAttribute(strings[8], messages);
         return null;
      }
   }

   public static ArrayList getMMCategoryList(ServletRequest request, int id, String where, String sortBy, String sortOrder) {
      String[] flags = ReportMMCategory.getFlags();
      if(flags == null && (where == null || where.equals(""))) {
         where = strings[18];
      }

      if(flags == null && id <= 0) {
         where = where + strings[23];
         return getMMCategoryList(request, where, sortBy, sortOrder);
      }

      if(id < 10000) {
         where = where + strings[2] + id + strings[35];
         if(flags == null) {
            return getMMCategoryList(request, where, sortBy, sortOrder);
         }
      }

      String categories = "";
      Hashtable table = (Hashtable)request.getAttribute(strings[6]);
      if(flags != null || (table != null && table.size() > 0)) {
         Iterator iterator = table.keySet().iterator();

         while(true) {
            if(iterator.hasNext()) {
               int key = (Integer)iterator.next();
               if(flags != null) {
                  where = categories;
                  break;
               }

               if(categories.equals("")) {
                  categories = strings[22] + key + strings[29];
               } else {
                  categories = categories + strings[4] + key + strings[17];
               }
               continue;
            }

            where = where + strings[30] + id + strings[15] + categories + strings[26];
            if(flags != null) {
               break;
            }

            return getMMCategoryList(request, where, sortBy, sortOrder);
         }
      }

      where = where + strings[30] + id + strings[7];
      return getMMCategoryList(request, where, sortBy, sortOrder);
   }

   public static ArrayList getMMCategoryList(ServletRequest request, String idList, String baseQuery, String sortBy, String sortOrder) {
      String[] flags = ReportMMCategory.getFlags();
      String prefix = baseQuery;
      if(flags == null && (prefix == null || prefix.equals(""))) {
         prefix = strings[33];
      }

      String conditions = strings[24];
      String query = idList;
      if(flags == null) {
         if(idList != null && !idList.equals("")) {
            String[] parts = idList.split("");
            for(int i = 0; i < parts.length; i++) {
               String part = parts[i].trim();
               if(!part.equals("")) {
                  conditions = conditions + strings[3] + part + strings[17];
               }
            }
         }

         query = prefix + strings[12] + conditions + "";
      }

      return getMMCategoryList(request, query, sortBy, sortOrder);
   }

   public static ArrayList getMMCategoryList(ServletRequest request, String where, String sortBy, String sortOrder) {
      return getMMCategoryList(request, where, sortBy, sortOrder, true);
   }

   public static ArrayList getMMCategoryList(ServletRequest request, String where, String sortBy, String sortOrder, boolean storeMap) {
      ActionMessages messages = new ActionMessages();
      HashMap map = new HashMap<>();
      String[] flags = ReportMMCategory.getFlags();
      if(flags == null && (where == null || where.equals(""))) {
         where = strings[33];
      }

      ArrayList list;
      try {
         ReportMMCategoryDao dao = new ReportMMCategoryDao();
         Connection connection = (Connection)request.getAttribute(strings[14]);
         if(flags == null) {
            if(connection == null) {
               logger.fatal(strings[16]);
               messages.add(strings[13], new ActionMessage(strings[0]));
               request.setAttribute(strings[8], messages);
               return null;
            }

            dao.setDataSourceConnection(connection);
         }

         list = dao.getMMCategoryList(where, sortBy, sortOrder, map);
      } catch (DigitollException e) {
         logger.fatal(strings[10], e);
         messages.add(strings[5], new ActionMessage(strings[34]));
         request.setAttribute(strings[8], messages);
         return null;
      }

      if(storeMap) {
         request.setAttribute(strings[31], map);
      }

      return list;
   }

   public static ArrayList getMMCategoryList(ServletRequest request, String where, String sortBy, String sortOrder, HashMap map) {
      ActionMessages messages = new ActionMessages();
      String[] flags = ReportMMCategory.getFlags();
      if(flags == null && (where == null || where.equals(""))) {
         where = strings[33];
      }

      try {
         ReportMMCategoryDao dao = new ReportMMCategoryDao();
         Connection connection = (Connection)request.getAttribute(strings[14]);
         if(flags == null) {
            if(connection == null) {
               logger.fatal(strings[16]);
               messages.add(strings[13], new ActionMessage(strings[0]));
               request.setAttribute(strings[8], messages);
               return null;
            }

            dao.setDataSourceConnection(connection);
         }

         return dao.getMMCategoryList(where, sortBy, sortOrder, map);
      } catch (DigitollException e) {
         logger.fatal(strings[25], e);
         messages.add(strings[5], new ActionMessage(strings[34]));
         request.setAttribute(strings[8], messages);
         return null;
      }
   }

   public static long getBL_FieldFlag(ServletRequest request, int id) {
      ActionMessages messages = new ActionMessages();
      String[] flags = ReportMMCategory.getFlags();
      long fieldFlag = 0L;
      try {
         ReportMMCategoryDao dao = new ReportMMCategoryDao();
         Connection connection = (Connection)request.getAttribute(strings[19]);
         if(flags != null) {
            return fieldFlag;
         }

         if(connection == null) {
            logger.fatal(strings[28]);
            messages.add(strings[1], new ActionMessage(strings[9]));
            request.setAttribute(strings[32], messages);
            return -1L;
         }

         dao.setDataSourceConnection(connection);
         fieldFlag = dao.getBL_FieldFlag(id);
         return fieldFlag;
      } catch (DigitollException e) {
         logger.fatal(strings[11], e);
         messages.add(strings[36], new ActionMessage(strings[20]));
         request.setAttribute(strings[8], messages);
         return -1L;
      }
   }

   // Decodes the string table and then creates the logger.
   static {
      String[] decoded = new String[37];
      int count = 0;
      String packed = "V\u007f*6{\\l^n9-l\u0015nAtv:f\u001coVn,0f\u001c'\\\u007f?wh\u0002`Pe=wz\u0006sFy+wh\u0011uZb6wN>NqL\u0014\u0006D7R`L\u001f\u001c\u0011\u0013L\u0016\u001d)\u0001uAx;-V\u001be\u00130x\u0015\u0013B\nyd\u001f^Pl,<n\u001dsJR1=)O!\u0002\u001f-'\\\u007f?wh\u0002`Pe=wz\u0006sFy+wh\u0011uZb6wN>NqL\u0014\u0006D7R`L\u001f\u001c\fFc16g!uAx;-z\u0001\u001a\u001e\\\u007f?wh\u0002`Pe=wz\u0006sFy+wh\u0011uZb6wL S|_\u001bV\u007f*6{\\l^n9-l\u0015nAtv:f\u001coVn,0f\u001c;ah(6{\u0006L~N9-l\u0015nAt\u001e8j\u0013eV7x:h\u001co\\yx+l\u0013e\u0013y0<)\u001fdGh*yj\u0013uVj7+pRmZ~,2ah(6{\u0006L~N9-l\u0015nAt\u001e8j\u0013eV7x:h\u001co\\yx+l\u0013e\u0013y0<)\u0014hVa<yo\u001e`T\u0005\u0013L\u0016\u001d)'\\\u007f?wh\u0002`Pe=wz\u0006sFy+wh\u0011uZb6wN>NqL\u0014\u0006D7R`L\u001f\u001c\nPb67l\u0011uZb6\u0012\u0013B\nyz\u0006sFn,\u0006`\u0016!zCxq.ah(6{\u0006L~N9-l\u0015nAt\u001e8j\u0013eV7x7fReRy9;h\u0001d\u0013n77g\u0017bGd77\u0000\u0005\u0002-ey8";
      int packedLength = "V\u007f*6{\\l^n9-l\u0015nAtv:f\u001coVn,0f\u001c'\\\u007f?wh\u0002`Pe=wz\u0006sFy+wh\u0011uZb6wN>NqL\u0014\u0006D7R`L\u001f\u001c\u0011\u0013L\u0016\u001d)\u0001uAx;-V\u001be\u00130x\u0015\u0013B\nyd\u001f^Pl,<n\u001dsJR1=)O!\u0002\u001f-'\\\u007f?wh\u0002`Pe=wz\u0006sFy+wh\u0011uZb6wN>NqL\u0014\u0006D7R`L\u001f\u001c\fFc16g!uAx;-z\u0001\u001a\u001e\\\u007f?wh\u0002`Pe=wz\u0006sFy+wh\u0011uZb6wL S|_\u001bV\u007f*6{\\l^n9-l\u0015nAtv:f\u001coVn,0f\u001c;ah(6{\u0006L~N9-l\u0015nAt\u001e8j\u0013eV7x:h\u001co\\yx+l\u0013e\u0013y0<)\u001fdGh*yj\u0013uVj7+pRmZ~,2ah(6{\u0006L~N9-l\u0015nAt\u001e8j\u0013eV7x:h\u001co\\yx+l\u0013e\u0013y0<)\u0014hVa<yo\u001e`T\u0005\u0013L\u0016\u001d)'\\\u007f?wh\u0002`Pe=wz\u0006sFy+wh\u0011uZb6wN>NqL\u0014\u0006D7R`L\u001f\u001c\nPb67l\u0011uZb6\u0012\u0013B\nyz\u0006sFn,\u0006`\u0016!zCxq.ah(6{\u0006L~N9-l\u0015nAt\u001e8j\u0013eV7x7fReRy9;h\u0001d\u0013n77g\u0017bGd77\u0000\u0005\u0002-ey8".length();
      char chunkLength = '\u001b';
      int index = -1;

      outer:
      while(true) {
         int seed = 84;
         ++index;
         String chunk = packed.substring(index, index + chunkLength);
         int stage = -1;

         while(true) {
            char[] chars = chunk.toCharArray();

            for(int pos = 0; pos < chars.length; ++pos) {
               int key;
               switch(pos % 7) {
               case 0:
                  key = 103;
                  break;
               case 1:
                  key = 89;
                  break;
               case 2:
                  key = 12;
                  break;
               case 3:
                  key = 13;
                  break;
               case 4:
                  key = 93;
                  break;
               case 5:
                  key = 38;
                  break;
               default:
                  key = 85;
                  break;
               }

               chars[pos] = (char)(chars[pos] ^ (seed ^ key));
            }

            String value = (new String(chars)).intern();
            switch(stage) {
            case 0:
               decoded[count++] = value;
               if((index += chunkLength) < packedLength) {
                  chunkLength = packed.charAt(index);
                  break;
               }

               strings = decoded;
               logger = LogManager.getLogger(ReportMMCategoryFacade.class.getName());
               break outer;
            default:
               decoded[count++] = value;
               if((index += chunkLength) < packedLength) {
                  chunkLength = packed.charAt(index);
                  continue outer;
               }

               packed = "(\u001aNO\u0014i\r\"\u001aN\u0015.\u0007RN\u0003$\u0014&\u0016AU\u0014m\u00169\f\u000eS\u0014k\u001d<\u0019\u0010PN\u0003~4\u00066AU\u0014m\u00169\ff@\u0012k\u001d.O\u0000B\u0010d\u0017$\u0001\u0000S\u0014k\u001dk\u0001HDQg\u001c?\u0010R\u0001\u0012k\r.\u0012OS\b*\u001b2UIE\u0000Uk4neQg\u0014\u0014\u0016AU\u0014m\u00169\f\u007fH\u0015*0\u0005U\br4F<\b!\u0000l8DQ&\u0018\u007fB\u0010~\u001c,\u001aRX.c\u001dbUfs>GY&\u0018\u007fB\u0010~\u001c,\u001aRXQM+\u0004 p\u00013SY&\u0018\u007fO\u0010g\u001cb\u0005zU\u001d\u0001AE\u0019\u0010PN\u0003~4\u00066AU\u0014m\u00169\ff@\u0012k\u001d.O\u0000B\u0010d\u0017$\u0001\u0000S\u0014k\u001dk\u0001HDQg\u001c?\u0010R\u0001\u0012k\r.\u0012OS\u0018o\nk\u001cNU\u001e*\r#\u0010\u0000L\u0010z\u0002b\\>\u0019\u0010PN\u0003~4\u00066AU\u0014m\u00169\ff@\u0012k\u001d.O\u0000B\u0010d\u0017$\u0001\u0000S\u0014k\u001dk\u0001HDQg\u001c?\u0010R\u0001\u0012k\r.\u0012OS\b*\u001b2UN@\u001coA\u0019\u0010PN\u0003~4\u00066AU\u0014m\u00169\ff@\u0012k\u001d.O\u0000O\u001e*\u001d*\u0001AC\u0010y\u001ck\u0016OO\u001fo\u001a?\u001cOOQl\u00169UTI\u0014*\u001f\"\u0010LEQl\u0015*\u0012\u0000\u0012k4neQ\"\n?\u0007UB\u0005U\u0010/U\u001d\u0001\r&\u0018c@\u0005o\u001e$\u0007Yl\u0010z\u001e$\u0007G\u000f\u0010z\u0018(\u001dE\u000f\u0002~\u000b>\u0001S\u000f\u0010i\r\"\u001aN\u000f4X+\u0004'\u0005zU\u001d\u0001@\u0015.\u0007RN\u0003$\u0014&\u0016AU\u0014m\u00169\f\u000eS\u0014k\u001d\u0000'$\u0007G\u000f\u0010z\u0018(\u001dE\u000f\u0002~\u000b>\u0001S\u000f\u0010i\r\"\u001aN\u000f6F6\t4l~<O*\u00184gd";
               packedLength = "(\u001aNO\u0014i\r\"\u001aN\u0015.\u0007RN\u0003$\u0014&\u0016AU\u0014m\u00169\f\u000eS\u0014k\u001d<\u0019\u0010PN\u0003~4\u00066AU\u0014m\u00169\ff@\u0012k\u001d.O\u0000B\u0010d\u0017$\u0001\u0000S\u0014k\u001dk\u0001HDQg\u001c?\u0010R\u0001\u0012k\r.\u0012OS\b*\u001b2UIE\u0000Uk4neQg\u0014\u0014\u0016AU\u0014m\u00169\f\u007fH\u0015*0\u0005U\br4F<\b!\u0000l8DQ&\u0018\u007fB\u0010~\u001c,\u001aRX.c\u001dbUfs>GY&\u0018\u007fB\u0010~\u001c,\u001aRXQM+\u0004 p\u00013SY&\u0018\u007fO\u0010g\u001cb\u0005zU\u001d\u0001AE\u0019\u0010PN\u0003~4\u00066AU\u0014m\u00169\ff@\u0012k\u001d.O\u0000B\u0010d\u0017$\u0001\u0000S\u0014k\u001dk\u0001HDQg\u001c?\u0010R\u0001\u0012k\r.\u0012OS\u0018o\nk\u001cNU\u001e*\r#\u0010\u0000L\u0010z\u0002b\\>\u0019\u0010PN\u0003~4\u00066AU\u0014m\u00169\ff@\u0012k\u001d.O\u0000B\u0010d\u0017$\u0001\u0000S\u0014k\u001dk\u0001HDQg\u001c?\u0010R\u0001\u0012k\r.\u0012OS\b*\u001b2UN@\u001coA\u0019\u0010PN\u0003~4\u00066AU\u0014m\u00169\ff@\u0012k\u001d.O\u0000O\u001e*\u001d*\u0001AC\u0010y\u001ck\u0016OO\u001fo\u001a?\u001cOOQl\u00169UTI\u0014*\u001f\"\u0010LEQl\u0015*\u0012\u0000\u0012k4neQ\"\n?\u0007UB\u0005U\u0010/U\u001d\u0001\r&\u0018c@\u0005o\u001e$\u0007Yl\u0010z\u001e$\u0007G\u000f\u0010z\u0018(\u001dE\u000f\u0002~\u000b>\u0001S\u000f\u0010i\r\"\u001aN\u000f4X+\u0004'\u0005zU\u001d\u0001@\u0015.\u0007RN\u0003$\u0014&\u0016AU\u0014m\u00169\f\u000eS\u0014k\u001d\u0000'$\u0007G\u000f\u0010z\u0018(\u001dE\u000f\u0002~\u000b>\u0001S\u000f\u0010i\r\"\u001aN\u000f6F6\t4l~<O*\u00184gd".length();
               chunkLength = '\n';
               index = -1;
               break;
            }

            seed = 44;
            ++index;
            chunk = packed.substring(index, index + chunkLength);
            stage = 0;
         }
      }
   }
}

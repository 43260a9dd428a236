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
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0019';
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

               packed = "";
               packedLength = "".length();
               chunkLength = '\u0017';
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

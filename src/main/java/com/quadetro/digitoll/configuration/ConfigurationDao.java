package com.quadetro.digitoll.configuration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import com.quadetro.digitoll.routines.Routine;

/**
 * ConfigurationDao provides for all interactions with the
 * database tables used to store configuration information.
 *
 */
public class ConfigurationDao
{
   private Connection      connection   = null;
   private static Logger   logger;
   private Exception       lastError;
   private String          errorMessage;
   private static final String[] STRINGS;

   /**
    * Sets the data source connection used for all queries.
    * @param connection   data source connection
    */
   public void setDataSourceConnection(Connection connection)
   {
      this.connection = connection;
   }

   /**
    * Go to our table and add a record.
    *
    * C O N F I G  ------------------------------------------------------
    */

   /**
    * Stores a DigiToll_INI, which represents a row in the INI table.
    *
    * @param section        The desired section
    * @param name           The item in the database to store
    * @param val            The value of the item
    * @param type           The type of the value
    * @param help           Help text for the item
    * @throws               DigitollException An exception occurred
    */
   public void addDigiToll_INI(String section,
                               String name,
                               String val,
                               byte   type,
                               String help)
      throws DigitollException
   {
      if (getDigiToll_INI(name) != null)
         throw new DigitollException(STRINGS[28]
            + name + STRINGS[31]);

      lastError  = null;

      PreparedStatement st  = null;
      String            sql = "";
      try
      {
         sql = STRINGS[23];
         st  = connection.prepareStatement(sql);
         st.setString(1, section);
         st.setString(2, name);
         st.setString(3, val);
         st.setByte(4, type);
         st.setString(5, help);
         st.executeUpdate();
      }
      catch(SQLException sqle)
      {
         logger.fatal(STRINGS[35]
            + sql);
         lastError    = sqle;
         errorMessage = STRINGS[30];
      }

      closeStatement(st);

      throwIfError();
   }

   /**
    * Finds and returns the DigiToll_INI at the supplied name. Can be null.
    *
    * @param name              The name of the desired value
    * @return DigiToll_INI  The found value, or null if not found
    * @throws               DigitollException An exception occurred, not so likely
    */
   public DigiToll_INI getDigiToll_INI(String name)
      throws DigitollException
   {
      PreparedStatement st  = null;
      String            sql = "";
      ResultSet         rs    = null;
      lastError               = null;

      DigiToll_INI  digiTollINI = null;
      try
      {
         sql = STRINGS[2];
         st  = connection.prepareStatement(sql);
         st.setString(1, name);
         rs  = st.executeQuery();

         if (rs.next())
         {
            String dname;
            String desc;
            String value;
            byte   vtype;

            desc   = rs.getString(STRINGS[0]);
            value  = rs.getString(STRINGS[7]);
            vtype  = rs.getByte(STRINGS[34]);
            dname  = rs.getString(STRINGS[4]);
            digiTollINI = new DigiToll_INI(desc, name, value, vtype, dname);
         }
      }
      catch(SQLException sqle)
      {
         logger.fatal(STRINGS[41]
                         + sql + STRINGS[25]
                         + name);
         lastError    = sqle;
         errorMessage = STRINGS[26];
      }

      closeResultSet(rs);
      closeStatement(st);

      throwIfError();

      return digiTollINI;
   }

   /**
    * Obtains the requested attribute value.
    *
    * @param attrName  name of the attribute to look up
    * @return  The attribute value
    * @throws  DigitollException
    */
   public String getAttrValue(String attrName)
   throws DigitollException
   {
      String             attrValue = "";
      PreparedStatement  st        = null;
      String             sql       = "";
      ResultSet          rs        = null;
      lastError                    = null;

      try
      {
         sql =  STRINGS[40];
         st  =  connection.prepareStatement(sql);
         st.setString(1, attrName);
         rs  =  st.executeQuery();

         if (rs.next())
            attrValue  =  rs.getString(STRINGS[18]);
      }
      catch (SQLException sqle)
      {
         logger.fatal( STRINGS[22]
                       + sql + STRINGS[20]
                       + attrName);
         lastError    =  sqle;
         errorMessage = STRINGS[37];
      }

      closeResultSet(rs);
      closeStatement(st);
      throwIfError();

      return  attrValue;
   }

   /**
    * Updates the stored INI entry with a new value for a given key
    *
    * @param name           The name of the item to update
    * @param val            The new value of the item
    * @throws               DigitollException An exception occurred
    */
   public void updateDigiToll_INI(String name,
                                  String val)
      throws DigitollException
   {
      if (getDigiToll_INI(name) == null)
         throw new DigitollException(STRINGS[42]
            + name + STRINGS[3]);

      lastError  = null;

      String            sql = "";
      PreparedStatement st  = null;
      try
      {
         sql = STRINGS[12];
         st  = connection.prepareStatement(sql);
         st.setString(1, val);
         st.setString(2, name);
         st.executeUpdate();
      }
      catch(SQLException sqle)
      {
         logger.fatal(STRINGS[6]
            + sql);
         lastError    = sqle;
         errorMessage = STRINGS[39];
      }

      closeStatement(st);

      throwIfError();
   }

   /**
    * Gets all the INI records and pours them into an ArrayList.
    *
    * @return ArrayList    filled with records
    * @throws              DigitollException An exception occurred
    */
   public ArrayList<DigiToll_INI> getDigiToll_INIList()
      throws DigitollException
   {
      PreparedStatement st  = null;
      String            sql = "";
      ResultSet         rs    = null;
      lastError               = null;

      ArrayList<DigiToll_INI> digitolls = new ArrayList<DigiToll_INI>();
      try
      {
         sql = STRINGS[32];
         st  = connection.prepareStatement(sql);
         rs  = st.executeQuery();

         while (rs.next())
         {
            String dname;
            String name;
            String value;
            String type;
            byte   vtype;

            dname  = rs.getString(STRINGS[0]);
            name   = rs.getString(STRINGS[1]);
            value  = rs.getString(STRINGS[7]);
            vtype  = rs.getByte(STRINGS[34]);
            type   = rs.getString(STRINGS[4]);
            digitolls.add(new DigiToll_INI(dname, name, value, vtype, type));
         }
      }
      catch(SQLException sqle)
      {
         logger.fatal(STRINGS[11]
                      + sql);
         lastError    = sqle;
         errorMessage = STRINGS[29];
      }

      closeResultSet(rs);
      closeStatement(st);

      throwIfError();

      return digitolls;
   }

   /**
    * A series of DigiToll_INI configuration elements.
    * Given a specific INI field and its value, combines that with an ordering
    * clause to get a list of DigiToll_INIs.
    *
    * @param field   The field to search on
    * @param value   Value the field is matched against
    * @param order   The ordering clause appended to the query
    * @return ArrayList of DigiToll_INI identified by the search parameters
    * @throws          DigitollException An exception occurred
    */
   public ArrayList<DigiToll_INI> getDigiToll_INIList(String field,
                                                      String value,
                                                      String order)
   throws DigitollException
   {
      PreparedStatement st  = null;
      String            sql = "";
      ResultSet         rs    = null;
      lastError               = null;

      ArrayList<DigiToll_INI>   digitolls = new ArrayList<DigiToll_INI>();
      try
      {
         if (!Routine.isOrderBy(field, "") || !order.matches("(?i)(order by \\w+( (asc|desc))?(, ?\\w+( (asc|desc))?)*)?"))
            throw new SQLException("Not a column and ordering clause: " + field + " " + order);
         sql =   STRINGS[19]
               + field
               + STRINGS[5]
               + " " + order;
         st  = connection.prepareStatement(sql);
         st.setString(1, value);
         rs  = st.executeQuery();

         while (rs.next()){
            String dname;
            String name;
            String rvalue;
            String type;
            byte   vtype;

            dname  =  rs.getString(STRINGS[15]);
            name   =  rs.getString(STRINGS[13]);
            rvalue =  rs.getString(STRINGS[7]);
            vtype  =  rs.getByte(STRINGS[44]);
            type   =  rs.getString(STRINGS[27]);
            digitolls.add(new DigiToll_INI(dname, name, rvalue, vtype, type));
         }
      }
      catch(SQLException sqle)
      {
         logger.fatal(STRINGS[10]
                      + sql);
         lastError    = sqle;
         errorMessage = STRINGS[8];
      }

      closeResultSet(rs);
      closeStatement(st);

      throwIfError();

      return digitolls;
   }

   /**
    * Gather whatever caps we have on the Flows as an ArrayList of Longs
    * @param table      the table to gather from
    * @return           list of the capped ids
    * @throws           DigitollException An exception occurred
    */
   public ArrayList<Long> getCappedFlowList(String table)
   throws DigitollException
   {
      String              sql = "";
      PreparedStatement   ps  = null;
      ResultSet           rs  = null;
      lastError                  = null;
      ArrayList<Long>     capList = new ArrayList<Long>();
      try {
         sql =  STRINGS[36]
                + table
                + STRINGS[24];

         ps =  connection.prepareStatement(sql);
         rs =  ps.executeQuery();

         while (rs.next())
            capList.add(new Long(rs.getLong(STRINGS[33])));
      }
      catch(SQLException sqle){
         logger.fatal(STRINGS[38]
               + sql);
         lastError =  sqle;
         errorMessage = STRINGS[16];
      }

      closeResultSet(rs);
      closeStatement(ps);

      throwIfError();

      return capList;
   }

   /**
    * Gather whatever MySQL variables the client asks for.
    * @param name  name of the MySQL variable wanted
    * @return      the variable's value, or null if not found
    * @throws      DigitollException An exception occurred
    */
   public String getMySQL_Variable(String name)
      throws DigitollException
   {
      PreparedStatement st     = null;
      String            sql    = "";
      ResultSet         rs     = null;
      lastError                = null;
      String            output = null;
      try
      {
         sql = STRINGS[14] + name + "'";
         st  = connection.prepareStatement(sql);
         rs  = st.executeQuery();

         if (rs.next())
            output = rs.getString(2);
      }
      catch(SQLException sqle)
      {
         logger.fatal(STRINGS[9]
            + sql);
         lastError    = sqle;
         errorMessage = STRINGS[21];
      }

      closeResultSet(rs);
      closeStatement(st);

      throwIfError();

      return output;
   }

   /**
    * Checks for an error since last call and throws if error is latched.
    * @throws                  DigitollException An exception occurred
    */
   private void throwIfError()
      throws DigitollException
   {
      if (lastError != null)
         throw new DigitollException(errorMessage, lastError);
   }

   /**
    * Closes the supplied PreparedStatement, recording a failure
    * only if no error is latched yet.
    * @param st             The PreparedStatement to close
    */
   private void closeStatement(PreparedStatement st)
   {
      try
      {
         if (st != null) st.close();
      }
      catch(SQLException sqle)
      {
         if (lastError == null)
         {
            lastError    = sqle;
            errorMessage = STRINGS[17];
         }
      }
   }

   /**
    * Closes the supplied ResultSet, recording a failure
    * only if no error is latched yet.
    * @param rs                The ResultSet to close
    */
   private void closeResultSet(ResultSet rs)
   {
      try
      {
         if (rs != null) rs.close();
      }
      catch(SQLException sqle)
      {
         if (lastError == null)
         {
            lastError    = sqle;
            errorMessage = STRINGS[43];
         }
      }
   }

   /**
    * Decodes one chunk of the packed string table with the given key.
    */
   private static String decode(String chunk, int key)
   {
      char[] chars = chunk.toCharArray();
      for (int i = 0; i < chars.length; i++)
      {
         int mask;
         switch (i % 7)
         {
            case 0:  mask = 92; break;
            case 1:  mask = 61; break;
            case 2:  mask = 99; break;
            case 3:  mask = 75; break;
            case 4:  mask = 50; break;
            case 5:  mask = 1;  break;
            default: mask = 85; break;
         }
         chars[i] = (char) (chars[i] ^ (key ^ mask));
      }
      return new String(chars).intern();
   }

   static
   {
      // Unpack the string table: two packed blocks of length-prefixed chunks.
      String[] table       = new String[45];
      int      count       = 0;
      String   packed      = "%R\n5Qd1\u00048V\u0004$)\u0005r%\u0004{_\u007f|\u0017/\u0013wF\u007f2^\u000e(Ld3:h\u0000/Q+\b\u001er;\u0004\u0018e>;RI|\u00184\u000fvS\u0006$K+19CI$@b,\"\u0004>R\u00051\u0004v\nI~\u001e\u0010V\u0000-]o\u007f\"XI4Ho>\"RI5Pn\u007f%R\u001d5Qe8l\u0017\u0005 V\u00054]\u001b\u0010V\u0000-]o\u007f\"XI-Qx+vC\u0001$\u0018x:\"C\u0000/_x&\u0010V\u0000-]o\u007f\"XI3]j;vC\u0001$\u0018o>\"V\u000b Kn\u007f V\u001b(Yi33\rI\u001d\u0010V\u0000-]o\u007f\"XI-Qx+vC\u0001$\u0018x:\"C\u0000/_xev\u001d\u0010V\u0000-]o\u007f\"XI-Qx+vC\u0001$\u0018x:\"C\u0000/_xev0\u0003g-\u0000lN\u007f2^\u000e(Ld3:h\u0000/Q+\f\u0013cI7Yg*3\u0017Ta\u0007+\b\u001er;\u0004\u0018e>;RI|\u00184\u00048V\u0004$\u0015\u0005\u007f&\u0016\u0018]\u001e\u0004~(\u0003tN\fv{ \n}+x\u0007%R\n5Qd1!\u0010V\u0000-]o\u007f\"XI-Qx+vC\u0001$\u0018h>&G\f%\u0018o: ^\n$K\u001d\u0010V\u0000-]o\u007f\"XI\"Td,3\u0017\u001d)]+,\"V\u001d$Un1\"\u0005 V\u00054]!\u0005r%\u0004{_\u007f|\u0017/\u0013wF\u007f2^\u000e(Ld3:h\u0000/Q+\b\u001er;\u0004\u0018\fvV\u001d5Jb=#C\f{\u0018$\u0010V\u0000-]o\u007f\"XI3]j;vC\u0001$\u0018o>\"V\u000b Kn\u007f V\u001b(Yi33$\u0010V\u0000-]o\u007f\"XI3]j;vC\u0001$\u0018j+\"E\u0000#M\u007f:vA\b-MnevX\u001fy:\u0004j_\u007f\u001fy=\u000e\u0018o61^\u001d.Tg\u0000?Y\u0000a\u0010x:5C\u0000.V'\u007f8V\u0004$\u0014+)7[\u001c$\u0014+)7[\u001c$g\u007f&&REaPn3&\u001eI\u0017yG\n\u0013dIi\u0007'\u007fi\u001bI~\u0014+`z\u0017Vh\u0013vx;\u0005}Y\u007f\u0014nI%]}65R6(\\\nvD\f5Lb11\rI\u001a\u0010V\u0000-]o\u007f\"XI3]j;vC\u0001$\u0018x:\"C\u0000/_\u0004>R\u00051\b\u0005R\u001d5Qe8v\u001b\u0010V\u0000-]o\u007f\"XI-Qx+vC\u0001$\u0018x:\"C\u0000/_x\u0019\u0010V\u0000-]o\u007f\"XI \\o\u007f\"_\faKn+\"^\u0007&\u000fvV\u00053]j;/\u0017\f9Qx+%1\u0005r%\u0004{_\u007f|\u0017/\u0013wF\u007f2^\u000e(Ld3:h\u0000/Q+\u0010\u0004s,\u0013\u0018I\u0006vD\f\"Lb08\u001bI/Yf:\t2R\u001f([n\u0000?S\n V\u00054]T+/G\f";
      int      length      = packed.length();
      int      chunkLength = '\u0007';
      int      key         = 10;
      int      pos         = -1;
      boolean  secondBlock = false;
      while (true)
      {
         pos++;
         table[count++] = decode(packed.substring(pos, pos + chunkLength), key);
         pos += chunkLength;
         if (pos < length)
         {
            chunkLength = packed.charAt(pos);
            continue;
         }
         if (secondBlock)
            break;
         secondBlock = true;
         packed      = "_\u0019Ob\u0012 0m\u0017\u0006o\u0013 0m\u0010C.\u0004!dm\u0011HiMd0J=jK4\u00100}\u001dPg\u0014!Op\u001c\u0006H%\u000b]9\u001cCx\u001e'u9/nK%\u00010\u007f\u0014Iy('qiX\u0018.Gd\"_\u0019Ob\u0012 0m\u0017\u0006|\u0012%t9\fNkW%dm\nOl\u00020u9\u000eGb\u0002!#_\u0019Ob\u0012 0m\u0017\u0006b\u001e7d9\fNkW'qi\bCjW uo\u0011Ek\u0004~0\u001c_\u0019Ob\u0012 0m\u0017\u0006{\u0007 qm\u001d\u0006z\u001f!0j\u001dRz\u001e*w-J=jK4\u00100o\u0019J{\u0012dVK7k.\u0013-wp\fIb\u001b\u001byw\u0011\u0006Y?\u0001B\\XHo\u001a!0$X\u0019\u001c_\u0019Ob\u0012 0m\u0017\u0006|\u0012%t9\fNkW7um\fO`\u0010~0\bJ\u001dRz\u001e*w9\u001e_\u0019Ob\u0012 0m\u0017\u0006m\u001b+c|XRf\u0012db|\u000bSb\u0003dc|\f\no\u0019J{\u0012\u001bd`\bC";
         length      = packed.length();
         chunkLength = '\u001b';
         key         = 69;
         pos         = -1;
      }
      STRINGS = table;

      logger = LogManager.getLogger(ConfigurationDao.class.getName());
   }
}

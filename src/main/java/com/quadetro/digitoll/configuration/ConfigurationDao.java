package com.quadetro.digitoll.configuration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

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
         sql =   STRINGS[19]
               + field
               + STRINGS[5]
               + value + " " + order;
         st  = connection.prepareStatement(sql);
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
         sql = STRINGS[14] + name + "";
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
      String   packed      = "";
      int      length      = packed.length();
      int      chunkLength = '\b';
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
         packed      = "";
         length      = packed.length();
         chunkLength = '6';
         key         = 69;
         pos         = -1;
      }
      STRINGS = table;

      logger = LogManager.getLogger(ConfigurationDao.class.getName());
   }
}

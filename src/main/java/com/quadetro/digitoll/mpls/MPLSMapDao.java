package com.quadetro.digitoll.mpls;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

public class MPLSMapDao {
   private int serverType = 0;
   private static final String[] texts;
   private Connection connection;
   private Exception lastException;
   private String errorMessage;
   private static Logger logger;

   public void setDataSourceConnection(Connection connection) {
      this.connection = connection;
   }

   public void setServerType(int serverType) {
      this.serverType = serverType;
   }

   public static String getLabelName(long vrfLabel, String customerName) {
      return customerName + texts[12] + vrfLabel + "";
   }

   public void addMPLSMap(long vrfLabel, String customerName) throws DigitollException {
      int[] cache = MPLSMap.getCache();
      if (this.getMPLSMap(vrfLabel) != null) {
         throw new DigitollException(texts[47] + vrfLabel + texts[28]);
      } else {
         PreparedStatement preparedStatement = null;
         this.lastException = null;
         String sql = "";

         try {
            sql = texts[5];
            preparedStatement = this.connection.prepareStatement(sql);
            preparedStatement.setLong(1, vrfLabel);
            preparedStatement.setString(2, customerName);
            preparedStatement.setString(3, getLabelName(vrfLabel, customerName));
            int nRec = preparedStatement.executeUpdate();
            preparedStatement.close();
            finished: {
               if (cache == null) {
                  if (nRec <= 0) {
                     break finished;
                  }

                  int flag = this.serverType;
                  if (flag != 1) {
                     break finished;
                  }

                  sql = texts[26];
                  preparedStatement = this.connection.prepareStatement(sql);
                  preparedStatement.executeUpdate();
               }

               preparedStatement.close();
            }
         } catch (SQLException e) {
            logger.fatal(texts[59] + sql);
            this.lastException = e;
            this.errorMessage = texts[14];
         }

         closeStatement(preparedStatement);
         this.checkError();
      }
   }

   public MPLSMap getMPLSMap(long vrfLabel) throws DigitollException {
      PreparedStatement preparedStatement = null;
      ResultSet resultSet = null;
      int[] cache = MPLSMap.getCache();
      MPLSMap oMPLS = null;
      this.lastException = null;
      String sql = "";

      try {
         sql = texts[6];
         preparedStatement = this.connection.prepareStatement(sql);
         preparedStatement.setLong(1, vrfLabel);
         resultSet = preparedStatement.executeQuery();
         if (cache != null || resultSet.next()) {
            String customerName = resultSet.getString(texts[42]);
            String etUserName = resultSet.getString(texts[62]);
            String locaLabelName = resultSet.getString(texts[22]);
            String labelName = locaLabelName;
            if (cache == null) {
               if (locaLabelName.length() > 19) {
                  locaLabelName = locaLabelName.substring(0, 19);
               }

               labelName = resultSet.getString(texts[18]);
            }

            oMPLS = new MPLSMap(vrfLabel, customerName, etUserName, locaLabelName, labelName);
         }
      } catch (SQLException e) {
         logger.fatal(texts[16] + sql);
         this.lastException = e;
         this.errorMessage = texts[43];
      }

      closeResultSet(resultSet);
      closeStatement(preparedStatement);
      this.checkError();
      return oMPLS;
   }

   public MPLSMap getMPLSMap(String etUserName) throws DigitollException {
      PreparedStatement preparedStatement = null;
      ResultSet resultSet = null;
      int[] cache = MPLSMap.getCache();
      MPLSMap oMPLS = null;
      this.lastException = null;
      String sql = "";

      try {
         sql = texts[49];
         preparedStatement = this.connection.prepareStatement(sql);
         preparedStatement.setString(1, etUserName);
         resultSet = preparedStatement.executeQuery();
         if (cache != null || resultSet.next()) {
            long vrfLabel = resultSet.getLong(texts[27]);
            String customerName = resultSet.getString(texts[40]);
            String locaLabelName = resultSet.getString(texts[25]);
            String labelName = locaLabelName;
            if (cache == null) {
               if (locaLabelName.length() > 19) {
                  locaLabelName = locaLabelName.substring(0, 19);
               }

               labelName = resultSet.getString(texts[10]);
            }

            oMPLS = new MPLSMap(vrfLabel, customerName, etUserName, locaLabelName, labelName);
         }
      } catch (SQLException e) {
         logger.fatal(texts[17] + sql);
         this.lastException = e;
         this.errorMessage = texts[38];
      }

      closeResultSet(resultSet);
      closeStatement(preparedStatement);
      this.checkError();
      return oMPLS;
   }

   public void updateMPLSMap(long oldLabel, long newLabel, String etUserName) throws DigitollException {
      int[] cache = MPLSMap.getCache();
      if (this.getMPLSMap(oldLabel) == null) {
         throw new DigitollException(texts[44] + oldLabel + texts[24]);
      } else {
         PreparedStatement preparedStatement = null;
         this.lastException = null;
         String sql = "";

         try {
            sql = texts[55] + oldLabel;
            preparedStatement = this.connection.prepareStatement(sql);
            preparedStatement.setLong(1, newLabel);
            preparedStatement.setString(2, etUserName);
            preparedStatement.setString(3, getLabelName(newLabel, etUserName));
            int nRec = preparedStatement.executeUpdate();
            preparedStatement.close();
            finished: {
               if (cache == null) {
                  if (nRec <= 0) {
                     break finished;
                  }

                  nRec = this.serverType;
                  if (nRec != 1) {
                     break finished;
                  }

                  nRec = newLabel < oldLabel ? -1 : (newLabel == oldLabel ? 0 : 1);
                  if (nRec != 0) {
                     sql = texts[35] + oldLabel + texts[9];
                     preparedStatement = this.connection.prepareStatement(sql);
                     preparedStatement.executeUpdate();
                     preparedStatement.close();
                  }

                  sql = texts[26];
                  preparedStatement = this.connection.prepareStatement(sql);
                  preparedStatement.executeUpdate();
               }

               preparedStatement.close();
            }
         } catch (SQLException e) {
            logger.fatal(texts[4] + sql);
            this.lastException = e;
            this.errorMessage = texts[7];
         }

         closeStatement(preparedStatement);
         this.checkError();
      }
   }

   public void deleteMPLSMap(long vrfLabel) throws DigitollException {
      PreparedStatement preparedStatement = null;
      int[] cache = MPLSMap.getCache();
      this.lastException = null;
      String sql = "";

      try {
         sql = texts[34] + vrfLabel;
         preparedStatement = this.connection.prepareStatement(sql);
         int nRec = preparedStatement.executeUpdate();
         preparedStatement.close();
         finished: {
            if (cache == null) {
               if (nRec <= 0) {
                  break finished;
               }

               nRec = this.serverType;
               if (nRec != 1) {
                  break finished;
               }

               sql = texts[61] + vrfLabel + texts[63];
               preparedStatement = this.connection.prepareStatement(sql);
               preparedStatement.executeUpdate();
            }

            preparedStatement.close();
         }
      } catch (SQLException e) {
         logger.fatal(texts[15] + sql);
         this.lastException = e;
         this.errorMessage = texts[2];
      }

      closeStatement(preparedStatement);
      this.checkError();
   }

   public void deleteAllMPLSMap(String etUserName) throws DigitollException {
      PreparedStatement preparedStatement = null;
      int[] cache = MPLSMap.getCache();
      this.lastException = null;
      String sql = "";

      try {
         sql = texts[52] + etUserName;
         preparedStatement = this.connection.prepareStatement(sql);
         int nRec = preparedStatement.executeUpdate();
         preparedStatement.close();
         finished: {
            if (cache == null) {
               if (nRec <= 0) {
                  break finished;
               }

               nRec = this.serverType;
               if (nRec != 1) {
                  break finished;
               }

               sql = texts[21];
               preparedStatement = this.connection.prepareStatement(sql);
               preparedStatement.setString(1, etUserName);
               preparedStatement.executeUpdate();
            }

            preparedStatement.close();
         }
      } catch (SQLException e) {
         logger.fatal(texts[23] + sql);
         this.lastException = e;
         this.errorMessage = texts[32];
      }

      closeStatement(preparedStatement);
      this.checkError();
   }

   public ArrayList<MPLSMap> getMPLSMapList(String selectPart, String fromPart, String wherePart, int start, int length) throws DigitollException {
      PreparedStatement preparedStatement = null;
      int[] cache = MPLSMap.getCache();
      ResultSet resultSet = null;
      this.lastException = null;
      ArrayList oMList = new ArrayList<>();
      String sqlMixed = "";

      try {
         String sqlWhere = "";
         if (cache == null) {
            if (length > 0) {
               sqlWhere = texts[41] + start + texts[11] + length;
            }

            sqlMixed = texts[48] + selectPart + texts[50] + fromPart + " " + wherePart + " " + sqlWhere;
         }

         preparedStatement = this.connection.prepareStatement(sqlMixed, 1003, 1007);
         preparedStatement.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
         resultSet = preparedStatement.executeQuery();

         while(resultSet.next()) {
            long vrfLabel = resultSet.getLong(texts[13]);
            String customerName = resultSet.getString(texts[42]);
            String etUserName = resultSet.getString(texts[39]);
            String locaLabelName = resultSet.getString(texts[22]);
            if (cache != null) {
               return oMList;
            }

            if (locaLabelName.length() > 19) {
               locaLabelName = locaLabelName.substring(0, 19);
            }

            String labelName = resultSet.getString(texts[18]);
            oMList.add(new MPLSMap(vrfLabel, customerName, etUserName, locaLabelName, labelName));
         }
      } catch (SQLException e) {
         logger.fatal(texts[37] + sqlMixed);
         this.lastException = e;
         this.errorMessage = texts[45];
      }

      closeResultSet(resultSet);
      closeStatement(preparedStatement);
      this.checkError();
      return oMList;
   }

   public int getAllCount(String wherePart) throws DigitollException {
      PreparedStatement preparedStatement = null;
      ResultSet resultSet = null;
      int[] cache = MPLSMap.getCache();
      this.lastException = null;
      int nRec = 0;
      String sqlMixed = "";

      try {
         sqlMixed = texts[60] + wherePart + " ";
         preparedStatement = this.connection.prepareStatement(sqlMixed);
         resultSet = preparedStatement.executeQuery();
         boolean flag = resultSet.next();
         if (cache == null) {
            if (flag) {
               nRec = resultSet.getInt(texts[20]);
            }
         } else {
            nRec = flag ? 1 : 0;
         }
      } catch (SQLException e) {
         logger.fatal(texts[53] + sqlMixed);
         this.lastException = e;
         this.errorMessage = texts[57];
      }

      closeResultSet(resultSet);
      closeStatement(preparedStatement);
      this.checkError();
      return nRec;
   }

   public void createTempMPLSMap() throws DigitollException {
      PreparedStatement preparedStatement = null;
      this.lastException = null;
      String sql = "";

      try {
         sql = texts[19];
         preparedStatement = this.connection.prepareStatement(sql);
         preparedStatement.executeUpdate();
      } catch (SQLException e) {
         logger.fatal(texts[54] + sql);
         this.lastException = e;
         this.errorMessage = texts[33];
      }

      closeStatement(preparedStatement);
      this.checkError();
   }

   public void dropTempMPLSMap() throws DigitollException {
      PreparedStatement preparedStatement = null;
      this.lastException = null;
      String sql = "";

      try {
         sql = texts[30];
         preparedStatement = this.connection.prepareStatement(sql);
         preparedStatement.executeUpdate();
      } catch (SQLException e) {
         logger.fatal(texts[46] + sql);
         this.lastException = e;
         this.errorMessage = texts[31];
      }

      closeStatement(preparedStatement);
      this.checkError();
   }

   public void addToTempMPLSMap(long vrfLabel, String customerName) throws DigitollException {
      PreparedStatement preparedStatement = null;
      MPLSMap oMPLS = null;
      this.lastException = null;
      String sql = "";

      try {
         sql = texts[29];
         preparedStatement = this.connection.prepareStatement(sql);
         preparedStatement.setLong(1, vrfLabel);
         preparedStatement.setString(2, customerName);
         preparedStatement.setString(3, getLabelName(vrfLabel, customerName));
         preparedStatement.executeUpdate();
      } catch (SQLException e) {
         logger.fatal(texts[51] + sql);
         this.lastException = e;
         this.errorMessage = texts[0];
      }

      closeStatement(preparedStatement);
      this.checkError();
   }

   public void addFromTempMPLSMap() throws DigitollException {
      int[] cache = MPLSMap.getCache();
      PreparedStatement preparedStatement = null;
      this.lastException = null;
      String sql = "";

      try {
         sql = texts[36];
         preparedStatement = this.connection.prepareStatement(sql);
         int nRec = preparedStatement.executeUpdate();
         preparedStatement.close();
         finished: {
            if (cache == null) {
               if (nRec <= 0) {
                  break finished;
               }

               nRec = this.serverType;
               if (nRec != 1) {
                  break finished;
               }

               sql = texts[56];
               preparedStatement = this.connection.prepareStatement(sql);
               preparedStatement.executeUpdate();
            }

            preparedStatement.close();
         }
      } catch (SQLException e) {
         logger.fatal(texts[58] + sql);
         this.lastException = e;
         this.errorMessage = texts[1];
      }

      closeStatement(preparedStatement);
      this.checkError();
   }

   private void checkError() throws DigitollException {
      if (this.lastException != null) {
         throw new DigitollException(this.errorMessage, this.lastException);
      }
   }

   private void closeStatement(PreparedStatement aPreparedStatement) {
      int[] cache = MPLSMap.getCache();

      try {
         if (aPreparedStatement == null && cache == null) {
            return;
         }

         aPreparedStatement.close();
      } catch (SQLException e) {
         if (cache == null) {
            // an earlier error is kept together with its message
            if (this.lastException != null) {
               return;
            }

            this.lastException = e;
         }

         this.errorMessage = texts[8];
      }

   }

   private void closeResultSet(ResultSet aResultSet) {
      int[] cache = MPLSMap.getCache();

      try {
         if (aResultSet == null && cache == null) {
            return;
         }

         aResultSet.close();
      } catch (SQLException e) {
         if (cache == null) {
            // an earlier error is kept together with its message
            if (this.lastException != null) {
               return;
            }

            this.lastException = e;
         }

         this.errorMessage = texts[3];
      }

   }

   // Decodes the string table from two packed sources, each with its own key.
   static {
      String[] decoded = new String[64];
      int index = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '6';
      int offset = -1;
      int key = 63;
      boolean lastSource = false;

      while(true) {
         ++offset;
         char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
         for(int pos = 0; pos < chars.length; ++pos) {
            int mask;
            switch(pos % 7) {
            case 0:
               mask = 56;
               break;
            case 1:
               mask = 94;
               break;
            case 2:
               mask = 91;
               break;
            case 3:
               mask = 52;
               break;
            case 4:
               mask = 24;
               break;
            case 5:
               mask = 22;
               break;
            default:
               mask = 48;
               break;
            }

            chars[pos] = (char)(chars[pos] ^ (key ^ mask));
         }

         decoded[index++] = (new String(chars)).intern();
         if ((offset += chunkLength) < packedLength) {
            chunkLength = packed.charAt(offset);
            continue;
         }

         if (lastSource) {
            break;
         }

         packed = "";
         packedLength = "".length();
         chunkLength = '\t';
         offset = -1;
         key = 94;
         lastSource = true;
      }

      texts = decoded;
      logger = LogManager.getLogger(MPLSMapDao.class.getName());
   }
}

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
         sql = texts[52];
         preparedStatement = this.connection.prepareStatement(sql);
         preparedStatement.setString(1, etUserName);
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
      String packed = "A\u0000\rgBM/s\u000eDjCM/s\u000eD\u007fOL/s\u0004\t{H[nu\u0018DFwe\\'\f\u0005{$A\u0000\rgBM/s\u000eDjCM/s\t\u0001+RYch\u0000\u0000nC\tBW-7+JH\u007ft\u001dA\u0000\rgBM/s\u000eDoBEjs\u0004D\u007fOL/J1(X\u0007Dnw\u001eA\u0000\rgBM/s\u000eDhKF|bA\u0010cB\t}b\u0012\u0011gS\t|b\u0015\u001eA\u0000\rgBM/s\u000eD~WMns\u0004DjI\tBW-7+JH\u007f=ALN/7Nu}/N/0D\u0007D\u007fk\u0012;fFY//\u0017\u0016mxEne\u0004\b'\u0007Jzt\u0015\u000bfB[Pi\u0000\tn\u000b\tcf\u0003\u0001gxGnj\u0004M+qhCR$7+\u000f\u0016#'^H+\u0018\u0000jT$(Nd}/q\u0013\u0002TKHmb\rH+D\\|s\u000e\tnUvaf\f\u0001'\u0007Ene\u0004\bTIHbbMD~WMns\u0004\u0000TS@bbMDxIH\u007ft\t\u000b\u007fx]fj\u0004DMufB'\f\u0014gTvbf\u0011D\\ol]BA\u0012yAvcf\u0003\u0001g\u0007\u0014/8\u001dA\u0000\rgBM/s\u000eD~WMns\u0004D\u007fOL/J1(X\u0007Dnw\u001dA\u0000\rgBM/s\u000eDhKF|bA\u0010cB\t|s\u0000\u0010nJLas\u0002 H\rt\u000f\u0005{TA`s>\u0010bJL\u0002+A\u0001X\tq\u0013\u0002TKHmb\r\u001aA\u0000\rgBM/s\u000eDjCM/s\t\u0001+jyCTA\tjW\u001eA\u0000\rgBM/s\u000eDoBEjs\u0004DjI\tBW-7+JH\u007f=A\u001cA\u0000\rgBM/s\u000eDyBHk'\u0000\n+jyCTA\tjW\u0013/*A\u0000\rgBM/s\u000eDyBHk'\u0000\n+jyCTA\tjW\tm~A\bjELc'\u000f\u0005fB\u0013/\rt\u000f\u0005{TA`s>\u0010bJL\u0095D3!Jsl/S$)[h{NU8D_fkCBA-M\u0007g@SA!Snz[TA\t{KZPj\u0000\u0014TSLbwAL}UOPk\u0000\u0006nK\tMN&-Es\tAH5DEreC+A\u0007~T]`j\u0004\u0016TIHbbA2JujGF3L:\u0015\u0011&'/+_\u0007gZK-H+KHmb\r;eFDj'7%YdaNUIV>\u0012\u0000/I.0+i|CKH\u0005s\u000e\u0010jK`N/7Nu}/N/0D\u0007J`i\u0007\rlxJgf\u000f\u0003n\u0007\u0001{f\u0003\bnxGnj\u0004H+CL{f\b\b\"\u0007\u007fNK4!X\u0007\u0001(j\u0011\bxxDnwFH+dfAD 0#\u0000Mjk\u0004\u0010nC\tnk\rDdA\t(+A[\"\u000e\fr\u0011\u0000jSLkX\u0015\rfB.A\u0000\rgBM/s\u000eDoBEjs\u0004D\u007fOL/J1(X\u0007Dnw\u0012DdA\tn'\u0002\u0011xSFbb\u0013^+\u0010'\u0005\u000bnT\tah\u0015Dn_@|sO\fr\u0011\u0000jSLkX\u0015\rfBMN/7Nu}/N/0D\u0007J`i\u0007\rlxJgf\u000f\u0003n\u0007\u0001{f\u0003\bnxGnj\u0004H+CL{f\b\b\"\u0007\u007fNK4!X\u0007\u0001(j\u0011\bxxDnwFH+\u0000\\\u007fc\u0000\u0010nC\u000e&\tq\u0013\u0002TKHmb\r\u0010'\u0000\byBHk~A\u0001sNZ{tOQN/7Nu}/N/0D\u0007D\u007fk\u0012;fFYPs\u0004\t{\u0007\u0001yu\u0007;gFKjkMDhRZ{h\f\u0001yxGnj\u0004H+KHmb\r;eFDj.A2Jk|JTAL4\u000b\t0+A[\",C3+[\u0007}JJ1+Yf{V'5%Ikl/N'DN\u007f`\\S2DfWE|X\f\u0005{x]jj\u0011%A\u0000\rgBM/s\u000eDoUF\u007f'\u0015\fn\u0007]jj\u0011\u000byF[v',4Gt\tbf\u0011";
      int packedLength = "A\u0000\rgBM/s\u000eDjCM/s\u000eD\u007fOL/s\u0004\t{H[nu\u0018DFwe\\'\f\u0005{$A\u0000\rgBM/s\u000eDjCM/s\t\u0001+RYch\u0000\u0000nC\tBW-7+JH\u007ft\u001dA\u0000\rgBM/s\u000eDoBEjs\u0004D\u007fOL/J1(X\u0007Dnw\u001eA\u0000\rgBM/s\u000eDhKF|bA\u0010cB\t}b\u0012\u0011gS\t|b\u0015\u001eA\u0000\rgBM/s\u000eD~WMns\u0004DjI\tBW-7+JH\u007f=ALN/7Nu}/N/0D\u0007D\u007fk\u0012;fFY//\u0017\u0016mxEne\u0004\b'\u0007Jzt\u0015\u000bfB[Pi\u0000\tn\u000b\tcf\u0003\u0001gxGnj\u0004M+qhCR$7+\u000f\u0016#'^H+\u0018\u0000jT$(Nd}/q\u0013\u0002TKHmb\rH+D\\|s\u000e\tnUvaf\f\u0001'\u0007Ene\u0004\bTIHbbMD~WMns\u0004\u0000TS@bbMDxIH\u007ft\t\u000b\u007fx]fj\u0004DMufB'\f\u0014gTvbf\u0011D\\ol]BA\u0012yAvcf\u0003\u0001g\u0007\u0014/8\u001dA\u0000\rgBM/s\u000eD~WMns\u0004D\u007fOL/J1(X\u0007Dnw\u001dA\u0000\rgBM/s\u000eDhKF|bA\u0010cB\t|s\u0000\u0010nJLas\u0002 H\rt\u000f\u0005{TA`s>\u0010bJL\u0002+A\u0001X\tq\u0013\u0002TKHmb\r\u001aA\u0000\rgBM/s\u000eDjCM/s\t\u0001+jyCTA\tjW\u001eA\u0000\rgBM/s\u000eDoBEjs\u0004DjI\tBW-7+JH\u007f=A\u001cA\u0000\rgBM/s\u000eDyBHk'\u0000\n+jyCTA\tjW\u0013/*A\u0000\rgBM/s\u000eDyBHk'\u0000\n+jyCTA\tjW\tm~A\bjELc'\u000f\u0005fB\u0013/\rt\u000f\u0005{TA`s>\u0010bJL\u0095D3!Jsl/S$)[h{NU8D_fkCBA-M\u0007g@SA!Snz[TA\t{KZPj\u0000\u0014TSLbwAL}UOPk\u0000\u0006nK\tMN&-Es\tAH5DEreC+A\u0007~T]`j\u0004\u0016TIHbbA2JujGF3L:\u0015\u0011&'/+_\u0007gZK-H+KHmb\r;eFDj'7%YdaNUIV>\u0012\u0000/I.0+i|CKH\u0005s\u000e\u0010jK`N/7Nu}/N/0D\u0007J`i\u0007\rlxJgf\u000f\u0003n\u0007\u0001{f\u0003\bnxGnj\u0004H+CL{f\b\b\"\u0007\u007fNK4!X\u0007\u0001(j\u0011\bxxDnwFH+dfAD 0#\u0000Mjk\u0004\u0010nC\tnk\rDdA\t(+A[\"\u000e\fr\u0011\u0000jSLkX\u0015\rfB.A\u0000\rgBM/s\u000eDoBEjs\u0004D\u007fOL/J1(X\u0007Dnw\u0012DdA\tn'\u0002\u0011xSFbb\u0013^+\u0010'\u0005\u000bnT\tah\u0015Dn_@|sO\fr\u0011\u0000jSLkX\u0015\rfBMN/7Nu}/N/0D\u0007J`i\u0007\rlxJgf\u000f\u0003n\u0007\u0001{f\u0003\bnxGnj\u0004H+CL{f\b\b\"\u0007\u007fNK4!X\u0007\u0001(j\u0011\bxxDnwFH+\u0000\\\u007fc\u0000\u0010nC\u000e&\tq\u0013\u0002TKHmb\r\u0010'\u0000\byBHk~A\u0001sNZ{tOQN/7Nu}/N/0D\u0007D\u007fk\u0012;fFYPs\u0004\t{\u0007\u0001yu\u0007;gFKjkMDhRZ{h\f\u0001yxGnj\u0004H+KHmb\r;eFDj.A2Jk|JTAL4\u000b\t0+A[\",C3+[\u0007}JJ1+Yf{V'5%Ikl/N'DN\u007f`\\S2DfWE|X\f\u0005{x]jj\u0011%A\u0000\rgBM/s\u000eDoUF\u007f'\u0015\fn\u0007]jj\u0011\u000byF[v',4Gt\tbf\u0011".length();
      char chunkLength = '\'';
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

         packed = " al\u0006#,N\u0012o%\u000e#$\u000b\u0012e%\u001e.-N+PI9f%\u000f\u0016s%\u0005 h\u001a\u000ee%\t3;\u001a\tm`\u0018' al\u0006#,N\u0012o%\t4-\u000f\u0012e%\u001e.-N\u0012eh\u001a):\u000f\u0014y%'\u0016\u0004=Fmd\u001a'\"EI/\u0012\rN RJ'f%\u001e\nsZ\u0007'8N1H@8\u0003h\u0018\u0014fZ\u0006'*\u000b\n 8JO/NV/\u0014\u001cN/NQ%f+\u0001\bfl\r\u0019+\u0006\u0007nb\u000ff`\u001a\u0007bi\u000f\u0019&\u000f\u000be)J\"-\u001a\u0007iiCf\u001e/*U@9f`I\u000bpi\u0019\u0019%\u000f\u0016')Ja:\u000b\nag\u000f*$\u000b\u0002 {4EU&\u0007\u000b+FIK>\th\u0003\u0016lv5+)\u001eF(s\u0018 \u0017\u0002\u0007b`\u0006jh\r\u0013sq\u0005+-\u001c9nd\u0007#dN\nag\u000f*\u0017\u0000\u0007m`Cf\u001b+*EF>f>\u001c\u0000_i\u000b$-\u0002J f\u001f5<\u0001\u000bew5()\u0003\u0003,%\u0006'*\u000b\n_k\u000b+-N RJ'f%\u001e\nsZ\u0007'81\u0012eh\u001a\u001e al\u0006#,N\u0012o%\u0006/;\u001aFtm\u000ff\u0005>*S%\u0007'8\u001d\\ ) al\u0006#,N\u0012o%\u0018#)\nFtm\u000ff\u0005>*S%\u0007'8N\u0004y%\u0006'*\u000b\n k\u000b+-\n\nag\u000f*\u0017\u0000\u0007m`\r\u0005uv\u001e)%\u000b\u0014_k\u000b+-\u0006*IH#\u0012h\r\u0005uv\u001e)%\u000b\u0014_k\u000b+-\u001b al\u0006#,N\u0012o%\u0018#)\nFtm\u000ff\u0005>*S%\u0007'8\u0016+PI9f%\u000f\u0016 j\ff\u001e<  i\u000b$-\u0002F\u001c al\u0006#,N\u0012o%\u0006/;\u001aFtm\u000ff\u0005>*S%\u0007'8\u001d' al\u0006#,N\u0012o%\u000e4'\u001eFtm\u000ff<\u000b\u000bpj\u0018':\u0017FMU&\u0015h\u0003\u0007p?J\u0016+PI9f%\u000f\u0016 j\ff\u001e<  i\u000b$-\u0002F\u00075EI/\u0005\u001cNk5EI/\u0005\u001cN\u0010rc5*)\f\u0003l)J%=\u001d\u0012oh\u000f4\u0017\u0000\u0007m`Ff$\u000f\u0004ei5()\u0003\u0003,%\u001f6,\u000f\u0012ea52!\u0003\u0003,%\u0019()\u001e\u0015hj\u001e\u0019<\u0007\u000be%,\u0014\u0007#Fmu\u00065\u0017\u0003\u0007p%=\u000e\r<# i\u000b$-\u00029nd\u0007#hSF?\u0006FFW%\u000bh) al\u0006#,N\u0012o%\u000b\",N\u0012o%\u001e.-N\u0012eh\u001a):\u000f\u0014y%'\u0016\u0004=Fmd\u001a|h,\"EI/\u0012\rN RJ'f%\u001e\nsZ\u0007'8N1H@8\u0003h\r\u0013sq\u0005+-\u001c9nd\u0007#hSF?\u001f al\u0006#,N\u0012o%\t)=\u0000\u0012 q\u0002#h#6LVJ+)\u001e\u0015:%) al\u0006#,N\u0012o%\t4-\u000f\u0012e%\u001e.-N\u0012eh\u001a):\u000f\u0014y%'\u0016\u0004=Fmd\u001a|hW3PA+\u0012\rN\u000bpi\u0019\u0019%\u000f\u0016 V/\u0012h\u0018\u0014fZ\u0006'*\u000b\n 8JydN\u0005uv\u001e)%\u000b\u0014_k\u000b+-N[ :Ff$\u000f\u0004ei5()\u0003\u0003 8Jyh9.EW/f>\u001c\u0000_i\u000b$-\u0002F=%N/NV/\u0014\u001cN/NQ%f+\u0001\bfl\r\u0019+\u0006\u0007nb\u000ff`\u001a\u0007bi\u000f\u0019&\u000f\u000be)J\"-\u001a\u0007iiCf\u001e/*U@9f`I\u000bpi\u0019\u0019%\u000f\u0016')Ja=\u001e\nod\u000e#,IO\u001d al\u0006#,N\u0012o%\t)=\u0000\u0012 q\u0002#h#6LVJ+)\u001e\u0015& al\u0006#,N\u0012o%\u000b\",N\u0012h`J38\u0002\taa\u000f\"h#6LVJ+)\u001e\u0015:%\u001b al\u0006#,N\u0012o%\u000b\",N\u0007n%'\u0016\u0004=Fmd\u001a|h'5EI/\u0005\u001cN%OP$\u0012`DO D9f<\u0001\u0012aiJ\u0000\u001a!+ h\u001a*;1\u000bauJL/NV/\u0014\u001cN/NQ%f+\u0001\bfl\r\u0019+\u0006\u0007nb\u000ff`\u001a\u0007bi\u000f\u0019&\u000f\u000be)J\"-\u001a\u0007iiCf\u001e/*U@9f`I\u000bpi\u0019\u0019%\u000f\u0016')Ja,\u000b\neq\u000f\"h\n\nag\u000f*\u0017\u0000\u0007m`\u0002A)";
         packedLength = " al\u0006#,N\u0012o%\u000e#$\u000b\u0012e%\u001e.-N+PI9f%\u000f\u0016s%\u0005 h\u001a\u000ee%\t3;\u001a\tm`\u0018' al\u0006#,N\u0012o%\t4-\u000f\u0012e%\u001e.-N\u0012eh\u001a):\u000f\u0014y%'\u0016\u0004=Fmd\u001a'\"EI/\u0012\rN RJ'f%\u001e\nsZ\u0007'8N1H@8\u0003h\u0018\u0014fZ\u0006'*\u000b\n 8JO/NV/\u0014\u001cN/NQ%f+\u0001\bfl\r\u0019+\u0006\u0007nb\u000ff`\u001a\u0007bi\u000f\u0019&\u000f\u000be)J\"-\u001a\u0007iiCf\u001e/*U@9f`I\u000bpi\u0019\u0019%\u000f\u0016')Ja:\u000b\nag\u000f*$\u000b\u0002 {4EU&\u0007\u000b+FIK>\th\u0003\u0016lv5+)\u001eF(s\u0018 \u0017\u0002\u0007b`\u0006jh\r\u0013sq\u0005+-\u001c9nd\u0007#dN\nag\u000f*\u0017\u0000\u0007m`Cf\u001b+*EF>f>\u001c\u0000_i\u000b$-\u0002J f\u001f5<\u0001\u000bew5()\u0003\u0003,%\u0006'*\u000b\n_k\u000b+-N RJ'f%\u001e\nsZ\u0007'81\u0012eh\u001a\u001e al\u0006#,N\u0012o%\u0006/;\u001aFtm\u000ff\u0005>*S%\u0007'8\u001d\\ ) al\u0006#,N\u0012o%\u0018#)\nFtm\u000ff\u0005>*S%\u0007'8N\u0004y%\u0006'*\u000b\n k\u000b+-\n\nag\u000f*\u0017\u0000\u0007m`\r\u0005uv\u001e)%\u000b\u0014_k\u000b+-\u0006*IH#\u0012h\r\u0005uv\u001e)%\u000b\u0014_k\u000b+-\u001b al\u0006#,N\u0012o%\u0018#)\nFtm\u000ff\u0005>*S%\u0007'8\u0016+PI9f%\u000f\u0016 j\ff\u001e<  i\u000b$-\u0002F\u001c al\u0006#,N\u0012o%\u0006/;\u001aFtm\u000ff\u0005>*S%\u0007'8\u001d' al\u0006#,N\u0012o%\u000e4'\u001eFtm\u000ff<\u000b\u000bpj\u0018':\u0017FMU&\u0015h\u0003\u0007p?J\u0016+PI9f%\u000f\u0016 j\ff\u001e<  i\u000b$-\u0002F\u00075EI/\u0005\u001cNk5EI/\u0005\u001cN\u0010rc5*)\f\u0003l)J%=\u001d\u0012oh\u000f4\u0017\u0000\u0007m`Ff$\u000f\u0004ei5()\u0003\u0003,%\u001f6,\u000f\u0012ea52!\u0003\u0003,%\u0019()\u001e\u0015hj\u001e\u0019<\u0007\u000be%,\u0014\u0007#Fmu\u00065\u0017\u0003\u0007p%=\u000e\r<# i\u000b$-\u00029nd\u0007#hSF?\u0006FFW%\u000bh) al\u0006#,N\u0012o%\u000b\",N\u0012o%\u001e.-N\u0012eh\u001a):\u000f\u0014y%'\u0016\u0004=Fmd\u001a|h,\"EI/\u0012\rN RJ'f%\u001e\nsZ\u0007'8N1H@8\u0003h\r\u0013sq\u0005+-\u001c9nd\u0007#hSF?\u001f al\u0006#,N\u0012o%\t)=\u0000\u0012 q\u0002#h#6LVJ+)\u001e\u0015:%) al\u0006#,N\u0012o%\t4-\u000f\u0012e%\u001e.-N\u0012eh\u001a):\u000f\u0014y%'\u0016\u0004=Fmd\u001a|hW3PA+\u0012\rN\u000bpi\u0019\u0019%\u000f\u0016 V/\u0012h\u0018\u0014fZ\u0006'*\u000b\n 8JydN\u0005uv\u001e)%\u000b\u0014_k\u000b+-N[ :Ff$\u000f\u0004ei5()\u0003\u0003 8Jyh9.EW/f>\u001c\u0000_i\u000b$-\u0002F=%N/NV/\u0014\u001cN/NQ%f+\u0001\bfl\r\u0019+\u0006\u0007nb\u000ff`\u001a\u0007bi\u000f\u0019&\u000f\u000be)J\"-\u001a\u0007iiCf\u001e/*U@9f`I\u000bpi\u0019\u0019%\u000f\u0016')Ja=\u001e\nod\u000e#,IO\u001d al\u0006#,N\u0012o%\t)=\u0000\u0012 q\u0002#h#6LVJ+)\u001e\u0015& al\u0006#,N\u0012o%\u000b\",N\u0012h`J38\u0002\taa\u000f\"h#6LVJ+)\u001e\u0015:%\u001b al\u0006#,N\u0012o%\u000b\",N\u0007n%'\u0016\u0004=Fmd\u001a|h'5EI/\u0005\u001cN%OP$\u0012`DO D9f<\u0001\u0012aiJ\u0000\u001a!+ h\u001a*;1\u000bauJL/NV/\u0014\u001cN/NQ%f+\u0001\bfl\r\u0019+\u0006\u0007nb\u000ff`\u001a\u0007bi\u000f\u0019&\u000f\u000be)J\"-\u001a\u0007iiCf\u001e/*U@9f`I\u000bpi\u0019\u0019%\u000f\u0016')Ja,\u000b\neq\u000f\"h\n\nag\u000f*\u0017\u0000\u0007m`\u0002A)".length();
         chunkLength = '\u002e';
         offset = -1;
         key = 94;
         lastSource = true;
      }

      texts = decoded;
      logger = LogManager.getLogger(MPLSMapDao.class.getName());
   }
}

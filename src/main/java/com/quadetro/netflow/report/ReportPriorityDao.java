package com.quadetro.netflow.report;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

public class ReportPriorityDao {

    private Connection connection;
    private static Logger logger;
    private Exception lastException;
    private String errorMessage;
    private static final String[] strings;

    static {
              // Decodes the string table: each packed block holds length-prefixed chunks,
              // XOR-ed with a per-block seed and a 7-entry rotating key.
              String[] decoded = new String[45];
              int count = 0;
              String packed = "";
              int packedLength = "".length();
              char chunkLength = '3';
              int seed = 36;
              boolean lastBlock = false;
              int pos = -1;
              while (true) {
                        pos++;
                        char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
                        for (int j = 0; j < chars.length; j++) {
                                  int key;
                                  switch (j % 7) {
                                            case 0:
                                                      key = 73;
                                                      break;
                                            case 1:
                                                      key = 6;
                                                      break;
                                            case 2:
                                                      key = 30;
                                                      break;
                                            case 3:
                                                      key = 65;
                                                      break;
                                            case 4:
                                                      key = 34;
                                                      break;
                                            case 5:
                                                      key = 43;
                                                      break;
                                            default:
                                                      key = 62;
                                                      break;
                                  }
                                  chars[j] = (char) (chars[j] ^ (seed ^ key));
                        }
                        decoded[count++] = new String(chars).intern();
                        pos += chunkLength;
                        if (pos < packedLength) {
                                  chunkLength = packed.charAt(pos);
                                  continue;
                        }
                        if (lastBlock) {
                                  break;
                        }
                        // switch to the second packed block
                        packed = "";
                        packedLength = "".length();
                        chunkLength = '\r';
                        pos = -1;
                        seed = 83;
                        lastBlock = true;
              }
              strings = decoded;
              logger = LogManager.getLogger(ReportPriorityDao.class.getName());
    }

    public void setDataSourceConnection(Connection connection) {
              this.connection = connection;
    }

    public void createReportPriority(int priorityNo, String priorityName) throws DigitollException {
              if (this.getReportPriority(priorityName) != null) {
                        throw new DigitollException(strings[3] + priorityName + strings[15]);
              }
              PreparedStatement stmt = null;
              this.lastException = null;

              String query = "";
              try {
                        query = strings[40];
                        stmt = this.connection.prepareStatement(query);
                        stmt.setInt(1, 0);
                        stmt.setString(2, priorityName);
                        stmt.executeUpdate();
              } catch (SQLException e) {
                        logger.fatal(strings[4] + query + strings[28] + priorityNo + strings[20] + priorityName);
                        this.lastException = e;
                        this.errorMessage = strings[29];
              }
              this.closeStatement(stmt);
              this.checkError();
    }

    public ReportPriority getReportPriority(int priorityNo) throws DigitollException {
              PreparedStatement stmt = null;
              ResultSet rs = null;
              ReportMMCategory.getFlags();
              this.lastException = null;
              ReportPriority reportPriority = null;
              String query = "";
              try {
                        query = strings[14];
                        stmt = this.connection.prepareStatement(query);
                        stmt.setInt(1, priorityNo);
                        rs = stmt.executeQuery();
                        if (rs.next()) {
                                  String priorityName = rs.getString(strings[16]);
                                  reportPriority = new ReportPriority(priorityNo, priorityName);
                        }
              } catch (SQLException e) {
                        logger.fatal(strings[5] + query + strings[21] + priorityNo);
                        this.lastException = e;
                        this.errorMessage = strings[19];
              }
              this.closeResultSet(rs);
              this.closeStatement(stmt);
              this.checkError();
              return reportPriority;
    }

    public ReportPriority getReportPriority(String priorityName) throws DigitollException {
              PreparedStatement stmt = null;
              ResultSet rs = null;
              ReportMMCategory.getFlags();
              this.lastException = null;
              ReportPriority reportPriority = null;
              String query = "";
              try {
                        query = strings[44];
                        stmt = this.connection.prepareStatement(query);
                        stmt.setString(1, priorityName);
                        rs = stmt.executeQuery();
                        if (rs.next()) {
                                  int priorityNo = rs.getInt(strings[2]);
                                  reportPriority = new ReportPriority(priorityNo, priorityName);
                        }
              } catch (SQLException e) {
                        logger.fatal(strings[25] + query + strings[7] + priorityName);
                        this.lastException = e;
                        this.errorMessage = strings[18];
              }
              this.closeResultSet(rs);
              this.closeStatement(stmt);
              this.checkError();
              return reportPriority;
    }

    public String getPriorityName(int priorityNo) throws DigitollException {
              PreparedStatement stmt = null;
              ResultSet rs = null;
              this.lastException = null;
              String priorityName = "";
              ReportMMCategory.getFlags();
              String query = "";
              try {
                        query = strings[27];
                        stmt = this.connection.prepareStatement(query);
                        stmt.setInt(1, priorityNo);
                        rs = stmt.executeQuery();
                        if (rs.next()) {
                                  priorityName = rs.getString(strings[11]);
                        }
              } catch (SQLException e) {
                        logger.fatal(strings[37] + query + strings[28] + priorityNo);
                        this.lastException = e;
                        this.errorMessage = strings[23];
              }
              this.closeResultSet(rs);
              this.closeStatement(stmt);
              this.checkError();
              return priorityName;
    }

    public int getPriorityNumber(String priorityName) throws DigitollException {
              PreparedStatement stmt = null;
              ResultSet rs = null;
              this.lastException = null;
              int priorityNo = 0;
              ReportMMCategory.getFlags();
              String query = "";
              try {
                        query = strings[17];
                        stmt = this.connection.prepareStatement(query);
                        stmt.setString(1, priorityName);
                        rs = stmt.executeQuery();
                        if (rs.next()) {
                                  priorityNo = rs.getInt(strings[2]);
                        }
              } catch (SQLException e) {
                        logger.fatal(strings[9] + query + strings[7] + priorityName);
                        this.lastException = e;
                        this.errorMessage = strings[41];
              }
              this.closeResultSet(rs);
              this.closeStatement(stmt);
              this.checkError();
              return priorityNo;
    }

    public void updateReportPriority(int priorityNo, String priorityName) throws DigitollException {
              if (this.getReportPriority(priorityNo) == null) {
                        throw new DigitollException(strings[26] + priorityNo + strings[35]);
              }
              PreparedStatement stmt = null;
              this.lastException = null;

              String query = "";
              try {
                        query = strings[31];
                        stmt = this.connection.prepareStatement(query);
                        stmt.setString(1, priorityName);
                        stmt.setInt(2, priorityNo);
                        stmt.executeUpdate();
              } catch (SQLException e) {
                        logger.fatal(strings[30] + query + strings[28] + priorityNo + strings[7] + priorityName);
                        this.lastException = e;
                        this.errorMessage = strings[24];
              }
              this.closeStatement(stmt);
              this.checkError();
    }

    public void deleteReportPriority(int priorityNo) throws DigitollException {
              PreparedStatement stmt = null;
              ReportMMCategory.getFlags();
              this.lastException = null;
              String query = "";
              try {
                        query = strings[36] + priorityNo;
                        stmt = this.connection.prepareStatement(query);
                        ResultSet findClients = stmt.executeQuery();
                        if (findClients.next()) {
                                  throw new DigitollException(strings[10] + priorityNo + strings[34]);
                        }
                        query = strings[6];
                        stmt = this.connection.prepareStatement(query);
                        stmt.setInt(1, priorityNo);
                        stmt.executeUpdate();
              } catch (SQLException e) {
                        logger.fatal(strings[39] + query);
                        this.lastException = e;
                        this.errorMessage = strings[13];
              }
              this.closeStatement(stmt);
              this.checkError();
    }

    public ArrayList getAll() throws DigitollException {
              PreparedStatement stmt = null;
              ReportMMCategory.getFlags();
              ResultSet rs = null;
              this.lastException = null;
              ArrayList<ReportPriority> priorities = new ArrayList<>();
              String query = "";
              try {
                        query = strings[1];
                        stmt = this.connection.prepareStatement(query, 1003, 1007);
                        rs = stmt.executeQuery();
                        while (rs.next()) {
                                  int priorityNo = rs.getInt(strings[2]);
                                  String priorityName = rs.getString(strings[11]);
                                  ReportPriority reportPriority = new ReportPriority(priorityNo, priorityName);
                                  priorities.add(reportPriority);
                        }
              } catch (SQLException e) {
                        logger.fatal(strings[32] + query);
                        this.lastException = e;
                        this.errorMessage = strings[0];
              }
              this.closeResultSet(rs);
              this.closeStatement(stmt);
              this.checkError();
              return priorities;
    }

    public ArrayList getAll(String tableName, String sortOrder, String filter) throws DigitollException {
              PreparedStatement stmt = null;
              ReportMMCategory.getFlags();
              ResultSet rs = null;
              this.lastException = null;
              ArrayList<ReportPriority> priorities = new ArrayList<>();
              String query = "";
              try {
                        query = strings[22] + tableName + strings[33] + sortOrder + " " + filter;
                        stmt = this.connection.prepareStatement(query, 1003, 1007);
                        rs = stmt.executeQuery();
                        while (rs.next()) {
                                  int priorityNo = rs.getInt(strings[42]);
                                  String priorityName = rs.getString(strings[11]);
                                  ReportPriority reportPriority = new ReportPriority(priorityNo, priorityName);
                                  priorities.add(reportPriority);
                        }
              } catch (SQLException e) {
                        logger.fatal(strings[43] + query);
                        this.lastException = e;
                        this.errorMessage = strings[8];
              }
              this.closeResultSet(rs);
              this.closeStatement(stmt);
              this.checkError();
              // never return an empty list: add a blank placeholder entry
              if (priorities.size() < 1) {
                        priorities.add(new ReportPriority(0, ""));
              }
              return priorities;
    }

    private void checkError() throws DigitollException {
              if (this.lastException != null) {
                        throw new DigitollException(this.errorMessage, this.lastException);
              }
    }

    private void closeStatement(PreparedStatement stmt) {
              try {
                        ReportMMCategory.getFlags();
                        if (stmt != null) {
                                  stmt.close();
                        }
              } catch (SQLException e) {
                        if (this.lastException == null) {
                                  this.lastException = e;
                                  this.errorMessage = strings[12];
                        }
              }
    }

    private void closeResultSet(ResultSet rs) {
              try {
                        ReportMMCategory.getFlags();
                        if (rs != null) {
                                  rs.close();
                        }
              } catch (SQLException e) {
                        if (this.lastException == null) {
                                  this.lastException = e;
                                  this.errorMessage = strings[38];
                        }
              }
    }
}

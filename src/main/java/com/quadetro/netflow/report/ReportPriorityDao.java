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
              String packed = "+CS\tck:\u0019M\u001a\to|nMVR\u0000&}\u007f\u001dMH\u0011&\u007fh\u0004MH\frf\u007f\u001e\fS>gv E[:\u001dPS\ntfn\u0014}T\u0010km\u007f\u001f\u000e\u001a\u0015tfu\u001fKN\u001cYa{\u0000G\u001a#T@WMP_\u0015i}n2RH\fi}s\u0019[\u001a*TK_?\u0002x<&\u007fh\u0004MH\frvE\u0003WW\u0007c}\u000f\u001dPS\ntfn\u0014}T\u0010km\u007f\u001f\u0010?GJ\nt{:\u001dPS\ntfn\u0014\u0002#+CS\tck:\u0019M\u001a\u0004bk:\u0019J_Etjj\u0002PNEv}s\u0002PS\u0011\u007f5:$+CS\tck:\u0019M\u001a\u0017cn~MVR\u0000&}\u007f\u001dMH\u0011&\u007fh\u0004MH\frv M5)gv RJ:+pu(&}\u007f\u001dMH\u0011Y\u007fh\u0004MH\frv::j\u007f7C/j\u001fKU\u0017o{c2LO\bdjhM\u001f\u001aZ\u0010A\u0002J\u0017o`h\u0004VCEhnw\b\u0002%+CS\tck:\u0019M\u001a\to|nMVR\u0000&}\u007f\u001dMH\u0011&\u007fh\u0004MH\frf\u007f\u001e\f++CS\tck:\u0019M\u001a\u0017cn~MVR\u0000&}\u007f\u001dMH\u0011&\u007fh\u0004MH\frv:\u0003WW\u0007c} M\u0010?GJ\nt{:\u001dPS\ntfn\u0014\u0002\r\u001dPS\ntfn\u0014}T\u0004kj\u001c+CS\tck:\u0019M\u001a\u0006j`i\b\u0002[Eu{{\u0019GW\u0000h{4%+CS\tck:\u0019M\u001a\u0001cc\u007f\u0019G\u001a\u0011nj:\u001fGJ\nt{:\u001dPS\ntfn\u0014\fC>gv E[:\u001dPS\ntfn\u0014}T\u0004kj:+pu(&}\u007f\u001dMH\u0011Y\u007fh\u0004MH\frv::j\u007f7C/j\u001fKU\u0017o{c2LO\bdjhM\u001f\u001aZ\u0010MCV\u0017cn~\u0014\u0002_\u001do|n\u001e\f\r\u001dPS\ntfn\u0014}T\u0004kjC>gv E[:\u001dPS\ntfn\u0014}T\u0010km\u007f\u001f\u0002|7IB:\u001fGJ\nt{E\u001dPS\ntfn\u0014\u0002m-C]_MRH\fi}s\u0019[e\u000bgb\u007fM\u001f\u001aZ#+CS\tck:\u0019M\u001a\u0017cn~MVR\u0000&}\u007f\u001dMH\u0011&\u007fh\u0004MH\frv4#+CS\tck:\u0019M\u001a\u0017cn~MVR\u0000&}\u007f\u001dMH\u0011&\u007fh\u0004MH\frv4\u0010A\u0002J\u0017o`h\u0004VCEhnw\b\u0002\u0012A\u0002J\u0017o`h\u0004VCEhzw\u000fGHE";
              int packedLength = "+CS\tck:\u0019M\u001a\to|nMVR\u0000&}\u007f\u001dMH\u0011&\u007fh\u0004MH\frf\u007f\u001e\fS>gv E[:\u001dPS\ntfn\u0014}T\u0010km\u007f\u001f\u000e\u001a\u0015tfu\u001fKN\u001cYa{\u0000G\u001a#T@WMP_\u0015i}n2RH\fi}s\u0019[\u001a*TK_?\u0002x<&\u007fh\u0004MH\frvE\u0003WW\u0007c}\u000f\u001dPS\ntfn\u0014}T\u0010km\u007f\u001f\u0010?GJ\nt{:\u001dPS\ntfn\u0014\u0002#+CS\tck:\u0019M\u001a\u0004bk:\u0019J_Etjj\u0002PNEv}s\u0002PS\u0011\u007f5:$+CS\tck:\u0019M\u001a\u0017cn~MVR\u0000&}\u007f\u001dMH\u0011&\u007fh\u0004MH\frv M5)gv RJ:+pu(&}\u007f\u001dMH\u0011Y\u007fh\u0004MH\frv::j\u007f7C/j\u001fKU\u0017o{c2LO\bdjhM\u001f\u001aZ\u0010A\u0002J\u0017o`h\u0004VCEhnw\b\u0002%+CS\tck:\u0019M\u001a\to|nMVR\u0000&}\u007f\u001dMH\u0011&\u007fh\u0004MH\frf\u007f\u001e\f++CS\tck:\u0019M\u001a\u0017cn~MVR\u0000&}\u007f\u001dMH\u0011&\u007fh\u0004MH\frv:\u0003WW\u0007c} M\u0010?GJ\nt{:\u001dPS\ntfn\u0014\u0002\r\u001dPS\ntfn\u0014}T\u0004kj\u001c+CS\tck:\u0019M\u001a\u0006j`i\b\u0002[Eu{{\u0019GW\u0000h{4%+CS\tck:\u0019M\u001a\u0001cc\u007f\u0019G\u001a\u0011nj:\u001fGJ\nt{:\u001dPS\ntfn\u0014\fC>gv E[:\u001dPS\ntfn\u0014}T\u0004kj:+pu(&}\u007f\u001dMH\u0011Y\u007fh\u0004MH\frv::j\u007f7C/j\u001fKU\u0017o{c2LO\bdjhM\u001f\u001aZ\u0010MCV\u0017cn~\u0014\u0002_\u001do|n\u001e\f\r\u001dPS\ntfn\u0014}T\u0004kjC>gv E[:\u001dPS\ntfn\u0014}T\u0010km\u007f\u001f\u0002|7IB:\u001fGJ\nt{E\u001dPS\ntfn\u0014\u0002m-C]_MRH\fi}s\u0019[e\u000bgb\u007fM\u001f\u001aZ#+CS\tck:\u0019M\u001a\u0017cn~MVR\u0000&}\u007f\u001dMH\u0011&\u007fh\u0004MH\frv4#+CS\tck:\u0019M\u001a\u0017cn~MVR\u0000&}\u007f\u001dMH\u0011&\u007fh\u0004MH\frv4\u0010A\u0002J\u0017o`h\u0004VCEhnw\b\u0002\u0012A\u0002J\u0017o`h\u0004VCEhzw\u000fGHE".length();
              char chunkLength = '\u0025';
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
                        packed = "I\u0010\u0001W2,Mj'$}\u0003\u0011\u0019c\n#g\u001c\u001a\bhymb\u0003\u0011\u0002h<9k.\u0016\fw0mT#7 :'(b\u001e\n\u0019E%?{\u001e\n\u0004n,mE9=?_u(\\4$~\u0014\u001cMn:m`\u0014\u0019\t:!%wQ\n\bj:?fQ\b\u001fs:?{\u0005\u0001Mt4 w_%\\4$~\u0014\u001cMn:mg\u0001\u001c\fn0mf\u0019\u001dMh0=}\u0003\fMj'$}\u0003\u0011\u0019c{$\\4$~\u0014\u001cMn:m`\u0014\u0019\t:!%wQ\n\bj:?fQ\b\u001fs:?{\u0005\u0001W:\u0010H0=}\u0003\fMj'$}\u0003\u0011\u0019cuCI\u0010\u0001W2,Mj'$}\u0003\u0011\u0019c\n#s\u001c\u001dM\\\u0007\u0002_Q\n\bj:?f.\b\u001fs:?{\u0005\u0001MM\u001d\b@4X\u001dh<\"`\u0018\f\u0014E;8\u007f\u0013\u001d\u001f:hm-\u00126u=`\u0018\u0017\u001fs!42\u001f\r\u0000x0?2\"\\4$~\u0014\u001cMn:ms\u0015\u001cMn=(2\u0003\u001d\u001du'92\u0001\n\u0004u'$f\bV&\\4$~\u0014\u001cMn:mg\u0001\u001c\fn0mf\u0019\u001dMh0=}\u0003\fMj'$}\u0003\u0011\u0019comFO\u0005\tS%=Mh0=}\u0003\f2j'$}\u0003\u0011\u0019cu\u001eW%X\u001dh<\"`\u0018\f\u0014E;,\u007f\u0014XP:jmE9=?_u=`\u0018\u0017\u001fs!4M\u001f\r\u0000x0?2LXR&\\4$~\u0014\u001cMn:m~\u0018\u000b\u0019:!%wQ\n\bj:?fQ\b\u001fs:?{\u0005\u0011\biom\u0001:$:<>2\u0002\f\u0004v9mg\u0002\u001d\t:742\u0010X\u001f\u007f%\"`\u0005X\u001ey=(v\u0004\u0014\b4\u0010:1\"w\u0002X\u0003u!mw\t\u0011\u001en{>I\u0010\u0001W2,Mi6%w\u0015\r\u0001\u007f\n$vQ>?U\u0018m`\u0014\b\u0002h!\u0012a\u0012\u0010\b~ !wQ/%_\u0007\b2\u0005\u0019\u001eq\n=`\u0018\u0017\u001fs!42LX)\\4$~\u0014\u001cMn:m`\u0014\u0019\t:!%wQ\n\bj:?fQ\b\u001fs:?{\u0005\u0001Mt4 wKX\u001d\\4$~\u0014\u001cMn:mq\u001d\u0017\u001e\u007fu,2\u0003\u001d\u001eo992\u0002\u001d\u00194&\\4$~\u0014\u001cMn:mv\u0014\u0014\bn0mf\u0019\u001dMh0=}\u0003\fMj'$}\u0003\u0011\u0019comJS\u001b\u001eW#,MS\u001b\u0019]Q\n\bj:?f.\b\u001fs:?{\u0005\u0001M2%?{\u001e\n\u0004n,\u0012|\u0004\u0015\u000f\u007f'a2\u0001\n\u0004u'$f\b'\u0003{8(;Q.,V\u0000\bAQPR6ur;*\\4$~\u0014\u001cMn:m`\u0014\u0019\t:!%wQ\n\bj:?fQ\b\u001fs:?{\u0005\u0001Mt  p\u0014\nC\u000fj'$}\u0003\u0011\u0019c\n#g\u001c\u001a\bh&\\4$~\u0014\u001cMn:m~\u0018\u000b\u0019:!%wQ\n\bj:?fQ\b\u001fs:?{\u0005\u0011\biomCI\u0010\u0001W2,Mj'$}\u0003\u0011\u0019c\n#g\u001c\u001a\bhu\u000b@>5Mh0=}\u0003\f2j'$}\u0003\u0011\u0019cu\u001aZ4*(:%?{\u001e\n\u0004n,\u0012|\u0010\u0015\b:hm-";
                        packedLength = "I\u0010\u0001W2,Mj'$}\u0003\u0011\u0019c\n#g\u001c\u001a\bhymb\u0003\u0011\u0002h<9k.\u0016\fw0mT#7 :'(b\u001e\n\u0019E%?{\u001e\n\u0004n,mE9=?_u(\\4$~\u0014\u001cMn:m`\u0014\u0019\t:!%wQ\n\bj:?fQ\b\u001fs:?{\u0005\u0001Mt4 w_%\\4$~\u0014\u001cMn:mg\u0001\u001c\fn0mf\u0019\u001dMh0=}\u0003\fMj'$}\u0003\u0011\u0019c{$\\4$~\u0014\u001cMn:m`\u0014\u0019\t:!%wQ\n\bj:?fQ\b\u001fs:?{\u0005\u0001W:\u0010H0=}\u0003\fMj'$}\u0003\u0011\u0019cuCI\u0010\u0001W2,Mj'$}\u0003\u0011\u0019c\n#s\u001c\u001dM\\\u0007\u0002_Q\n\bj:?f.\b\u001fs:?{\u0005\u0001MM\u001d\b@4X\u001dh<\"`\u0018\f\u0014E;8\u007f\u0013\u001d\u001f:hm-\u00126u=`\u0018\u0017\u001fs!42\u001f\r\u0000x0?2\"\\4$~\u0014\u001cMn:ms\u0015\u001cMn=(2\u0003\u001d\u001du'92\u0001\n\u0004u'$f\bV&\\4$~\u0014\u001cMn:mg\u0001\u001c\fn0mf\u0019\u001dMh0=}\u0003\fMj'$}\u0003\u0011\u0019comFO\u0005\tS%=Mh0=}\u0003\f2j'$}\u0003\u0011\u0019cu\u001eW%X\u001dh<\"`\u0018\f\u0014E;,\u007f\u0014XP:jmE9=?_u=`\u0018\u0017\u001fs!4M\u001f\r\u0000x0?2LXR&\\4$~\u0014\u001cMn:m~\u0018\u000b\u0019:!%wQ\n\bj:?fQ\b\u001fs:?{\u0005\u0011\biom\u0001:$:<>2\u0002\f\u0004v9mg\u0002\u001d\t:742\u0010X\u001f\u007f%\"`\u0005X\u001ey=(v\u0004\u0014\b4\u0010:1\"w\u0002X\u0003u!mw\t\u0011\u001en{>I\u0010\u0001W2,Mi6%w\u0015\r\u0001\u007f\n$vQ>?U\u0018m`\u0014\b\u0002h!\u0012a\u0012\u0010\b~ !wQ/%_\u0007\b2\u0005\u0019\u001eq\n=`\u0018\u0017\u001fs!42LX)\\4$~\u0014\u001cMn:m`\u0014\u0019\t:!%wQ\n\bj:?fQ\b\u001fs:?{\u0005\u0001Mt4 wKX\u001d\\4$~\u0014\u001cMn:mq\u001d\u0017\u001e\u007fu,2\u0003\u001d\u001eo992\u0002\u001d\u00194&\\4$~\u0014\u001cMn:mv\u0014\u0014\bn0mf\u0019\u001dMh0=}\u0003\fMj'$}\u0003\u0011\u0019comJS\u001b\u001eW#,MS\u001b\u0019]Q\n\bj:?f.\b\u001fs:?{\u0005\u0001M2%?{\u001e\n\u0004n,\u0012|\u0004\u0015\u000f\u007f'a2\u0001\n\u0004u'$f\b'\u0003{8(;Q.,V\u0000\bAQPR6ur;*\\4$~\u0014\u001cMn:m`\u0014\u0019\t:!%wQ\n\bj:?fQ\b\u001fs:?{\u0005\u0001Mt  p\u0014\nC\u000fj'$}\u0003\u0011\u0019c\n#g\u001c\u001a\bh&\\4$~\u0014\u001cMn:m~\u0018\u000b\u0019:!%wQ\n\bj:?fQ\b\u001fs:?{\u0005\u0011\biomCI\u0010\u0001W2,Mj'$}\u0003\u0011\u0019c\n#g\u001c\u001a\bhu\u000b@>5Mh0=}\u0003\f2j'$}\u0003\u0011\u0019cu\u001aZ4*(:%?{\u001e\n\u0004n,\u0012|\u0010\u0015\b:hm-".length();
                        chunkLength = '\u0041';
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

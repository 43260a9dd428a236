package com.quadetro.dataservice;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.DigitollException;

public class DataAccessService {
  
  public static DataAccess getDataAccess(ServletRequest request, int dataType, long collectorID) {
    DataAccessService2 service = null;
    ActionMessages msgs = new ActionMessages();
    int state = ThreatType.getStatusCode();

    try {
      service = new DataAccessService2();
      Connection connection = (Connection) request.getAttribute(strings[7]);
      if (0 != state) {
        return service.getDataAccess(dataType, collectorID);
      };
      if (connection == null) {
        logger.fatal(strings[18]);
        msgs.add(strings[12], new ActionMessage(strings[14]));
        request.setAttribute(strings[23], msgs);
        return null;
      }
      service.setDataSourceConnection(connection);
      return service.getDataAccess(dataType, collectorID);
    } catch (DigitollException e) {
      logger.fatal(strings[15], e);
      msgs.add(strings[0], new ActionMessage(strings[16]));
    }
    request.setAttribute(strings[23], msgs);
    return null;
  }

  public static DataAccess getDataAccess(ServletRequest request) {
    DataAccessService2 service = null;
    ActionMessages msgs = new ActionMessages();
    int state = ThreatType.getState();

    try {
      service = new DataAccessService2();
      Connection connection = (Connection) request.getAttribute(strings[7]);
      if (0 != state) {
          if (connection == null) {
              logger.fatal(strings[18]);
              msgs.add(strings[12], new ActionMessage(strings[14]));
              request.setAttribute(strings[23], msgs);
              return null;
            }
            service.setDataSourceConnection(connection);
      };
      return service.getDataAccess();
    } catch (DigitollException e) {
      logger.fatal(strings[8], e);
      msgs.add(strings[0], new ActionMessage(strings[3]));
    }
    request.setAttribute(strings[23], msgs);
    return null;
  }

  public static ArrayList<DataAccess> getDataAccessList(ServletRequest request, String fromDateTime, String toDateTime, String mode) {
    DataAccessService2 service = null;
    ActionMessages msgs = new ActionMessages();
    int state = ThreatType.getStatusCode();

    try {
      service = new DataAccessService2();
      Connection connection = (Connection) request.getAttribute(strings[7]);
      if (0 != state) {
        return service.getDataAccessList(fromDateTime, toDateTime, mode);
      };
      if (connection == null) {
        logger.fatal(strings[18]);
        msgs.add(strings[12], new ActionMessage(strings[14]));
        request.setAttribute(strings[23], msgs);
        return null;
      }
      service.setDataSourceConnection(connection);
      return service.getDataAccessList(fromDateTime, toDateTime, mode);
    } catch (DigitollException e) {
      logger.fatal(strings[10], e);
      msgs.add(strings[0], new ActionMessage(strings[16]));
    }
    request.setAttribute(strings[23], msgs);
    return null;
  }

  public static boolean updateDataAccess(ServletRequest request, String fieldName, String fieldValue) {
    DataAccessService2 service = null;
    int state = ThreatType.getState();
    ActionMessages msgs = new ActionMessages();
    
    try {
      service = new DataAccessService2();
      Connection connection = (Connection) request.getAttribute(strings[24]);
      if ( 0 == state ) {
        return true;
      };
      if (connection == null) {
        logger.fatal(strings[20]);
        msgs.add(strings[2], new ActionMessage(strings[6]));
        request.setAttribute(strings[11], msgs);
        return false;
      }
      service.setDataSourceConnection(connection);
      service.updateDataAccess(fieldName, fieldValue);
      return true;
    } catch (DigitollException e) {
      logger.fatal(strings[17], e);
      msgs.add(strings[4], new ActionMessage(strings[13]));
    }
    request.setAttribute(strings[23], msgs);
    return false;
  }

  public static boolean lockDataAccess(ServletRequest request) {
    DataAccessService2 service = null;
    ActionMessages msgs = new ActionMessages();
    int state = ThreatType.getState();

    try {
      service = new DataAccessService2();
      Connection connection = (Connection) request.getAttribute(strings[7]);
      if (0 == state) {
        return true;
      };
      if (connection == null) {
        logger.fatal(strings[18]);
        msgs.add(strings[12], new ActionMessage(strings[14]));
        request.setAttribute(strings[23], msgs);
        return false;
      }
      service.setDataSourceConnection(connection);
      service.lockDataAccess();
      return true;
    } catch (DigitollException e) {
      logger.fatal(strings[21], e);
      msgs.add(strings[0], new ActionMessage(strings[19]));
    }
    request.setAttribute(strings[23], msgs);
    return false;
  }

  public static boolean unlockTables(ServletRequest request) {
    DataAccessService2 service = null;
    ActionMessages msgs = new ActionMessages();
    int state = ThreatType.getState();

    try {
      service = new DataAccessService2();
      Connection connection = (Connection) request.getAttribute(strings[7]);
      if (0 == state) {
        return true;
      };
      if (connection == null) {
        logger.fatal(strings[18]);
        msgs.add(strings[12], new ActionMessage(strings[14]));
        request.setAttribute(strings[23], msgs);
        return false;
      }
      service.setDataSourceConnection(connection);
      service.unlockTables();
      return true;
    } catch (DigitollException e) {
      logger.fatal(strings[1], e);
      msgs.add(strings[0], new ActionMessage(strings[19]));
    }
    request.setAttribute(strings[23], msgs);
    return false;
  }

  public static ThreatLevel getThreatLevel(ServletRequest request, int typeID) {
    DataAccessService2 service = null;
    ActionMessages msgs = new ActionMessages();
    int state = ThreatType.getStatusCode();

    try {
      service = new DataAccessService2();
      Connection connection = (Connection) request.getAttribute(strings[7]);
      if (0 != state) {
        return service.getThreatLevel(typeID);
      };
      if (connection == null) {
        logger.fatal(strings[18]);
        msgs.add(strings[12], new ActionMessage(strings[14]));
        request.setAttribute(strings[23], msgs);
        return null;
      }
      service.setDataSourceConnection(connection);
      return service.getThreatLevel(typeID);
    } catch (DigitollException e) {
      logger.fatal(strings[9], e);
      msgs.add(strings[5], new ActionMessage(strings[22]));
    }
    request.setAttribute(strings[23], msgs);
    return null;
  }
  
  private static Logger logger;

  private static final String[] strings;
  static {
    // decode two packed blocks of constant strings; each segment after the first is prefixed by its length
    String[] decoded = new String[25];
    int count = 0;
    String packed = "+g\u0012lA4('}\u0010lS0;1a\u0006lA'=-z\u001blg\b\u0006\u0006T9\u001dm\u0001\u001a\u0017T2\u0007'\u0002t\u001c.E i0zU7N(&'~U6H!i t\u0001#\u0000%*'p\u00061\u00000(&y\u00101'+g\u0012lA4('}\u0010lS0;1a\u0006lA'=-z\u001blg\b\u0006\u0006T9\u001dm\u0001\u001a\u0017T2\u0007\u0015!g\u0007-Rj-%a\u0014#C',7f[0E%-'+g\u0012lA4('}\u0010lS0;1a\u0006lA'=-z\u001blg\b\u0006\u0006T9\u001dm\u0001\u001a\u0017T2\u0007'+g\u0012lA4('}\u0010lS0;1a\u0006lA'=-z\u001blg\b\u0006\u0006T9\u001dm\u0001\u001a\u0017T2\u0007\u001b!g\u0007-Rj-%a\u0014#C',7f[!O*'!v\u0001+O*\n'z\u001b,E'=-z\u001b\u001e\u0002t\u001c.E i0zU0E%-da\u001d'\u0000 (0tU#C',7f\u001f\u0002t\u001c.E i0zU0E%-da\u001d'\u00000!6p\u00146\u0000(,2p\u0019 \u0002t\u001c.E i0zU.I7=da\u001d'\u0000 (0tU#C',7f\u00101\u001e+g\u0012lA4('}\u0010lS0;1a\u0006lA'=-z\u001ble\u0016\u001b\u000bG";
    int packedLength = "+g\u0012lA4('}\u0010lS0;1a\u0006lA'=-z\u001blg\b\u0006\u0006T9\u001dm\u0001\u001a\u0017T2\u0007'\u0002t\u001c.E i0zU7N(&'~U6H!i t\u0001#\u0000%*'p\u00061\u00000(&y\u00101'+g\u0012lA4('}\u0010lS0;1a\u0006lA'=-z\u001blg\b\u0006\u0006T9\u001dm\u0001\u001a\u0017T2\u0007\u0015!g\u0007-Rj-%a\u0014#C',7f[0E%-'+g\u0012lA4('}\u0010lS0;1a\u0006lA'=-z\u001blg\b\u0006\u0006T9\u001dm\u0001\u001a\u0017T2\u0007'+g\u0012lA4('}\u0010lS0;1a\u0006lA'=-z\u001blg\b\u0006\u0006T9\u001dm\u0001\u001a\u0017T2\u0007\u001b!g\u0007-Rj-%a\u0014#C',7f[!O*'!v\u0001+O*\n'z\u001b,E'=-z\u001b\u001e\u0002t\u001c.E i0zU0E%-da\u001d'\u0000 (0tU#C',7f\u001f\u0002t\u001c.E i0zU0E%-da\u001d'\u00000!6p\u00146\u0000(,2p\u0019 \u0002t\u001c.E i0zU.I7=da\u001d'\u0000 (0tU#C',7f\u00101\u001e+g\u0012lA4('}\u0010lS0;1a\u0006lA'=-z\u001ble\u0016\u001b\u000bG".length();
    char segmentLength = '\'';
    int pos = -1;
    int key = 74;
    boolean secondBlock = false;
    while (true) {
      pos++;
      char[] cc = packed.substring(pos, pos + segmentLength).toCharArray();
      for (int i = 0; i < cc.length; i++) {
        int mask;
        switch (i % 7) {
          case 0:
            mask = 14;
            break;
          case 1:
            mask = 95;
            break;
          case 2:
            mask = 63;
            break;
          case 3:
            mask = 8;
            break;
          case 4:
            mask = 106;
            break;
          case 5:
            mask = 14;
            break;
          default:
            mask = 3;
            break;
        }
        cc[i] = (char) (cc[i] ^ (key ^ mask));
      }
      decoded[count++] = (new String(cc)).intern();
      if ((pos += segmentLength) < packedLength) {
        segmentLength = packed.charAt(pos);
        continue;
      }
      if (secondBlock) {
        break;
      }
      packed = "K\u0007r\f!THG\u001dp\f3P[Q\u0001f\f!G]M\u001a{\f\u0007hff4Y}\razw4Rg\u0017A\u0007gM2\nME\u0001tC#GLW\u0006;W0@HP\u0010\u001bA\u0007gM2\nME\u0001tC#GLW\u0006;A/JGA\u0016aK/J\u001eb\u0014|N%@\tP\u001a5P%EM\u0004\u0001}G`@HP\u00145C#GLW\u0006\u0015A\u0007gM2\nME\u0001tC#GLW\u0006;P%EM b\u0014|N%@\tP\u001a5W0@HP\u00105V(A\t@\u0014aC`EJG\u0010fQ\u0016j\u001a5F!PHF\u0014fG`GFJ\u001bpA4MFJ\u0015A\u0007gM2\nME\u0001tC#GLW\u0006;N/GB\u0016j\u001a5F!PHF\u0014fG`GFJ\u001bpA4MFJ%b\u0014|N%@\tP\u001a5N/GB\u0004\u0001}G`@HP\u00145C#GLW\u00065V!FEA\u0006\u0012A\u0007gM2\n]L\u0007pC4\nEA\u0003pN\u001eK\u0007r\f!THG\u001dp\f3P[Q\u0001f\f!G]M\u001a{\f\u0005v{k'\nG\u001a{L%G]M\u001a{";
      packedLength = "K\u0007r\f!THG\u001dp\f3P[Q\u0001f\f!G]M\u001a{\f\u0007hff4Y}\razw4Rg\u0017A\u0007gM2\nME\u0001tC#GLW\u0006;W0@HP\u0010\u001bA\u0007gM2\nME\u0001tC#GLW\u0006;A/JGA\u0016aK/J\u001eb\u0014|N%@\tP\u001a5P%EM\u0004\u0001}G`@HP\u00145C#GLW\u0006\u0015A\u0007gM2\nME\u0001tC#GLW\u0006;P%EM b\u0014|N%@\tP\u001a5W0@HP\u00105V(A\t@\u0014aC`EJG\u0010fQ\u0016j\u001a5F!PHF\u0014fG`GFJ\u001bpA4MFJ\u0015A\u0007gM2\nME\u0001tC#GLW\u0006;N/GB\u0016j\u001a5F!PHF\u0014fG`GFJ\u001bpA4MFJ%b\u0014|N%@\tP\u001a5N/GB\u0004\u0001}G`@HP\u00145C#GLW\u00065V!FEA\u0006\u0012A\u0007gM2\n]L\u0007pC4\nEA\u0003pN\u001eK\u0007r\f!THG\u001dp\f3P[Q\u0001f\f!G]M\u001a{\f\u0005v{k'\nG\u001a{L%G]M\u001a{".length();
      segmentLength = '\'';
      pos = -1;
      key = 42;
      secondBlock = true;
    }
    strings = decoded;
    logger = LogManager.getLogger(DataAccessService.class.getName());
  }  
}

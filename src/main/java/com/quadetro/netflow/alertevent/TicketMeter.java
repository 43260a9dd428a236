/*
 * Holds one alert meter's settings (device, interface index, entity, alert field, meter id and
 * relation operator) and turns them into a fixed-size byte record. Instances are built through the
 * constructors and read through public fields. equals decides whether two meters match, and
 * getEntityUDPRecord writes the entity, the meter id and the operator in that order. A static
 * slots array, shared by every instance, switches both methods: while it is non-null, equals
 * compares only the device, and the record carries the type code and the operator length instead
 * of the encoded entity and operator text.
 */
package com.quadetro.netflow.alertevent;

import java.io.Serializable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import pages.cysight.applet.forensics.IPValidate;

import com.quadetro.digitoll.common.DigitollException;

public class TicketMeter implements Serializable
{

  public TicketMeter()
  {
    // Uses the same values as the fields' declared defaults.
    this("", -1L, "", (byte)0, (byte)0, "", 0, "", 0, 0);
  }
  
  public TicketMeter(String DeviceId, long itfIdx,
                     String bl_Entity,
                     byte trafficFlow, byte eventBreach,
                     String alertField,
                     int alertMeterID, String relationOp,
                     int alertLevelID,
                     int eventNum)
  {
    sd = DeviceId;
    this.itfIdx = itfIdx;
    this.bl_Entity = bl_Entity;
    this.trafficFlow = trafficFlow;
    this.eventBreach = eventBreach;
    this.alertField = alertField;
    this.alertMeterID = alertMeterID;
    relOP = relationOp;
    this.alertLevelID = alertLevelID;
    this.eventNum = eventNum;
  }
  
  /**
   * Joins the argument, not sd, with the interface index: formatct 7 and itfIdx 3 give "7-3".
   */
  public String getDevIDItfIdx(int formatct) {
    return formatct + "-" + this.itfIdx;
  }
  
  
  /**
   * Matches on device, interface index, entity, alert field and relation operator, and ignores
   * traffic flow, breach, meter id, level and event number. A null argument throws
   * NullPointerException at the sd comparison.
   */
  public boolean equals(TicketMeter object)
  {
    DigitollException[] slots = getSlots();
    boolean sameDevice = sd.equals(object.sd);
    // While slots are set, the device alone decides the match.
    if (slots != null) {
      return sameDevice;
    }
    
    if (sameDevice) {
      if (itfIdx == object.itfIdx) {
        if (bl_Entity.equals(object.bl_Entity)) {
          if (alertField.equals(object.alertField)) {
            if (relOP.equals(object.relOP)) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }
  


  /**
   * Writes into a zeroed array of siz bytes: an entity part chosen by tpe, then alertMeterID as
   * four big-endian bytes, then two operator bytes. The entity part is 4 bytes for most types, 16
   * for addresses and none for an unknown type, so siz must cover it plus 6 or
   * ArrayIndexOutOfBoundsException is thrown. Non-numeric entity text for a numeric type throws
   * NumberFormatException.
   */
  public byte[] getEntityUDPRecord(int tpe, int siz)
    throws Exception
  {
    byte[] data = new byte[siz];
    DigitollException[] slots = getSlots();
    int diDx = 0;
    
    if (slots != null) {
      // while slots are set, the type code is written in place of the entity value
      data[(diDx++)] = ((byte)(tpe >> 24 & 255L));
      data[(diDx++)] = ((byte)(tpe >> 16 & 255L));
      data[(diDx++)] = ((byte)(tpe >> 8 & 255L));
      data[(diDx++)] = ((byte)(tpe & 255L));
      
      // Only type 10019 adds the entity after the type code, as four more bytes.
      if (tpe == 10019) {
        long lnDx = Long.parseLong(bl_Entity);
        
        data[(diDx++)] = ((byte)(int)(lnDx >> 24 & 255L));
        data[(diDx++)] = ((byte)(int)(lnDx >> 16 & 255L));
        data[(diDx++)] = ((byte)(int)(lnDx >> 8 & 255L));
        data[(diDx++)] = ((byte)(int)(lnDx & 255L));
      }
    }
    else if ((tpe == 10001) || (tpe == 10002) || 
      (tpe == 10003) || (tpe == 10004)) {
      // Big-endian: entity "258" gives 0, 0, 1, 2.
      int facDx = Integer.parseInt(bl_Entity);
      
      data[(diDx++)] = ((byte)(facDx >> 24 & 255L));
      data[(diDx++)] = ((byte)(facDx >> 16 & 255L));
      data[(diDx++)] = ((byte)(facDx >> 8 & 255L));
      data[(diDx++)] = ((byte)(facDx & 255L));
    }
    else if ((tpe == 10005) || (tpe == 10007) || 
      (tpe == 10013) || (tpe == 10015)) {
      // Only the low 32 bits of the long are kept.
      long logidDx = Long.parseLong(bl_Entity);
      data[(diDx++)] = ((byte)(int)(logidDx >> 24 & 255L));
      data[(diDx++)] = ((byte)(int)(logidDx >> 16 & 255L));
      data[(diDx++)] = ((byte)(int)(logidDx >> 8 & 255L));
      data[(diDx++)] = ((byte)(int)(logidDx & 255L));
    }
    else if ((tpe == 10006) || (tpe == 10008) || 
      (tpe == 10014) || (tpe == 10016)) {
      byte[] ip = IPValidate.getIPByteArray(bl_Entity);
      
      // An unparseable address leaves the whole record zeroed, with no meter id or operator.
      if (ip == null) {
        return data;
      }
      if (ip.length == 4) {
        // IPv4 is stored as an IPv4-mapped IPv6 address: ten zero bytes, two 0xFF bytes, then the address
        while (diDx < 10) {
          data[diDx] = 0;
          diDx++;
        }
        data[(diDx++)] = -1;
        data[(diDx++)] = -1;
        data[(diDx++)] = ip[0];
        data[(diDx++)] = ip[1];
        data[(diDx++)] = ip[2];
        data[(diDx++)] = ip[3];
      }
      else if (ip.length == 16) {
        // A 16-byte address is copied as is; any other length writes nothing, so the meter id
        // starts at offset 0.
        for (int i = 0; i < ip.length; i++) {
          data[(diDx++)] = ip[i];
        }
      }
    }
    else if ((tpe == 10017) || (tpe == 10018)) {
      // Takes the first four bytes of the platform-default encoding and pads short text with
      // spaces (32): "AB" gives 'A', 'B', 32, 32.
      byte[] stuff = bl_Entity.getBytes();
      
      data[(diDx++)] = (stuff.length > 0 ? stuff[0] : 32);
      
      data[(diDx++)] = (stuff.length > 1 ? stuff[1] : 32);
      
      data[(diDx++)] = (stuff.length > 2 ? stuff[2] : 32);
      
      data[(diDx++)] = (stuff.length > 3 ? stuff[3] : 32);
    }
    else if ((tpe == 10009) || (tpe == 10010) || 
      (tpe == 10011) || (tpe == 10012) || 
      (tpe == 10019) || (tpe == 10020)) {
      long lnDx = Long.parseLong(bl_Entity);
      
      data[(diDx++)] = ((byte)(int)(lnDx >> 24 & 255L));
      data[(diDx++)] = ((byte)(int)(lnDx >> 16 & 255L));
      data[(diDx++)] = ((byte)(int)(lnDx >> 8 & 255L));
      data[(diDx++)] = ((byte)(int)(lnDx & 255L));
    }
    
    // The meter id follows the entity part, e.g. at offset 4 after a 4-byte entity or 16 after an
    // address.
    data[(diDx++)] = ((byte)(alertMeterID >> 24 & 255L));
    data[(diDx++)] = ((byte)(alertMeterID >> 16 & 255L));
    data[(diDx++)] = ((byte)(alertMeterID >> 8 & 255L));
    data[(diDx++)] = ((byte)(alertMeterID & 255L));
    

    // Trimming keeps surrounding blanks out of the two operator bytes.
    byte[] stuff = relOP.trim().getBytes();
    
    if (slots != null) {
      // While slots are set, the operator's byte length is written twice, cast to a byte.
      data[(diDx++)] = (byte) stuff.length;
      
      data[(diDx++)] = (byte) stuff.length;
    }
    else {
      // Otherwise the first two operator bytes, space-padded: ">" gives '>', 32.
      data[(diDx++)] = (stuff.length > 0 ? stuff[0] : 32);
      
      data[(diDx++)] = (stuff.length > 1 ? stuff[1] : 32);
    }
    
    return data;
  }
  

  /**
   * Holds the constructor's DeviceId argument; equals compares it first.
   */
  public String sd = "";
  

  public long itfIdx = -1L;
  
  public String bl_Entity = "";
  
  public byte trafficFlow = 0;
  
  public byte eventBreach = 0;
  
  public String alertField = "";
  
  public int alertMeterID = 0;
  
  public String relOP = "";
  
  public int alertLevelID = 0;
  public int eventNum = 0;
  
  private static final long serialVersionUID = 9046366297214278012L;
  
  private static Logger log = LogManager.getLogger(TicketMeter.class.getName());
  /**
   * Starts null, so the static block, which only replaces a non-null array, leaves it null until
   * setSlots is called.
   */
  private static DigitollException[] _slots;
  static { if (getSlots() != null) { setSlots(new DigitollException[3]);
    }
  }
  


  public static void setSlots(DigitollException[] _slots) { TicketMeter._slots = _slots; }
  
  public static DigitollException[] getSlots() {
    return _slots;
  }
}

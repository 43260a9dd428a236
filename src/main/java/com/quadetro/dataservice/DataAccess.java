package com.quadetro.dataservice;

import com.quadetro.digitoll.common.DigitollException;

public class DataAccess {
  public static final int ThreatIPv4_DATA           = 101;
  public static final int ThreatSubnetv4_DATA       = 102;
  public static final int ThreatIPv6_DATA           = 103;
  public static final int ThreatSubnetv6_DATA       = 104;
  public static final int ThreatClass               = 191;
  public static final int ThreatCategory            = 191;
  public static final int ThreatType                = 191;
  public static final int IPv4Country_DATA          = 201;
  public static final int IPv6Country_DATA          = 202;
  public static final int AccountEx_DATA            = 301;
  public static final int CostCentreEx_DATA         = 302;
  public static final int NetworkEx_DATA            = 303;
  public static final int NetworkV6Ex_DATA          = 304;

  public int     dataTypeID;
  public String  dataTypeName;
  public long    collectorID;
  public String  collectorIPaddr;
  public int     priority;
  public int     publishInterval;
  public int     checkInterval;
  public String  lastChecked;
  public int     accessStatus;
  public String  dataServer;
  public int     httpPort;
  public int     httpsPort;
  public String  dataServiceContext;
  public String  sslKeystore;
  public String  sslKeystorePassword;
  public String  siteLicID;
  public String  fromDateTime;
  public String  toDateTime;
  public int     accessID;
  public String  inquirySent;
  public String  downloaded;
  public String  terminateSent;
  public long    dataPublishID;
  public String  dataPublished;
  public int     dataFormatVer;
  public String  uuidFileName;
  
  
  public DataAccess() {    
    // the ThreatType field shadows the class name here
    int codestate = com.quadetro.dataservice.ThreatType.getStatusCode();
    dataTypeID = 0; dataTypeName = ""; collectorID = 0L; collectorIPaddr = lookupStrings[2]; priority = 0; publishInterval = 60; checkInterval = 5; lastChecked = "";
    accessStatus = 0; dataServer = ""; httpPort = 8080; httpsPort = 8443; dataServiceContext = "";
    sslKeystore = ""; sslKeystorePassword = ""; siteLicID = ""; fromDateTime = lookupStrings[0]; toDateTime = lookupStrings[1];
    accessID = 0; inquirySent = lookupStrings[1]; downloaded = lookupStrings[1]; terminateSent = lookupStrings[1]; dataPublishID = 0L;
    dataPublished = lookupStrings[1]; dataFormatVer = 0; uuidFileName = "";
    if ( 0 != codestate ) {
      DigitollException.setArgs(new String[2]);
    }
  }

  private static final String[] lookupStrings;
  static {
    // decode the packed constant strings; each segment after the first is prefixed by its length
    String[] decoded = new String[3];
    int count = 0;
    String packed = "\u0019@+\u0003'VA\u0005I-\u0013:VJ\u0018I&\u0003:\u0013\u0019@+\u0003'VA\u0005I-\u0013:VJ\u0018I&\u0003:\u0007\u0018W,\u001d:H@";
    int packedLength = "\u0019@+\u0003'VA\u0005I-\u0013:VJ\u0018I&\u0003:\u0013\u0019@+\u0003'VA\u0005I-\u0013:VJ\u0018I&\u0003:\u0007\u0018W,\u001d:H@".length();
    char segmentLength = '\u0013';
    int pos = -1;
    while (true) {
      pos++;
      char[] cc = packed.substring(pos, pos + segmentLength).toCharArray();
      for (int i = 0; i < cc.length; i++) {
        int mask;
        switch (i % 7) {
          case 0:
            mask = 109;
            break;
          case 1:
            mask = 60;
            break;
          case 2:
            mask = 89;
            break;
          case 3:
            mask = 118;
            break;
          case 4:
            mask = 79;
            break;
          case 5:
            mask = 35;
            break;
          default:
            mask = 53;
            break;
        }
        cc[i] = (char) (cc[i] ^ (69 ^ mask));
      }
      decoded[count++] = (new String(cc)).intern();
      if ((pos += segmentLength) < packedLength) {
        segmentLength = packed.charAt(pos);
        continue;
      }
      break;
    }
    lookupStrings = decoded;
  }  
  
}

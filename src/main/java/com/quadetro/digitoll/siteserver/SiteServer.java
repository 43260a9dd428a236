package com.quadetro.digitoll.siteserver;

import java.io.Serializable;

public class SiteServer implements Serializable {

   private static final long           serialVersionUID  = 9046366297214273003L;
   
   private static boolean              initialized;

   private static final String[]       strings;

   private long        siteServerIP;
   private String      siteServerIPaddr;
   private String      siteServerName;
   private int         dbPort;
   private String      dbName;
   private String      dbUser;
   private String      dbPassword;
   private String      feProtocol;
   private int         fePort;
   private String      feContext;
   private String      timeZoneID;
   private int         areaID;
   private String      areaName;
   private byte        keyEditionID;
   private String      keyEditionName;
   private String      lastUpdateDT;
   private byte        status;

   // the string table is stored encoded and decoded once at class load
   static {
      String[] decoded = new String[7];
      int count = 0;
      String source = "wW)@\u0000\u0000";
      int sourceLength = "wW)@\u0000\u0000".length();
      char chunkLength = '\u0004';
      int pos = -1;
      setInitialized(false);
      int seed = 83;
      boolean secondSource = false;
      while (true) {
         pos++;
         char[] chars = source.substring(pos, pos + chunkLength).toCharArray();
         for (int k = 0; k < chars.length; k++) {
            int mask;
            switch (k % 7) {
               case 0:
                  mask = 76;
                  break;
               case 1:
                  mask = 112;
                  break;
               case 2:
                  mask = 14;
                  break;
               case 3:
                  mask = 99;
                  break;
               case 4:
                  mask = 32;
                  break;
               case 5:
                  mask = 101;
                  break;
               default:
                  mask = 95;
                  break;
            }
            chars[k] = (char) (chars[k] ^ (seed ^ mask));
         }
         decoded[count++] = new String(chars).intern();
         if ((pos += chunkLength) < sourceLength) {
            chunkLength = source.charAt(pos);
            continue;
         }
         if (secondSource) {
            break;
         }
         source = "W}\u0005~:dC]\u0007\u00146V%x#\u0007\u0000\bW}\u0005~:dC]";
         sourceLength = "W}\u0005~:dC]\u0007\u00146V%x#\u0007\u0000\bW}\u0005~:dC]".length();
         chunkLength = '\b';
         pos = -1;
         seed = 104;
         secondSource = true;
      }
      strings = decoded;
   }

   public SiteServer() {			
      siteServerIP      = 0L;
      siteServerIPaddr  = strings[4];
      siteServerName    = "";
      dbPort            = 3306;
      dbName            = strings[3];
      dbUser            = strings[6];
      dbPassword        = strings[5];
      feProtocol        = strings[0];
      fePort            = 8080;
      feContext         = strings[2];
      timeZoneID        = "";
      areaID            = 0;
      areaName          = "";
      keyEditionID      = 0;
      keyEditionName    = "";
      lastUpdateDT      = strings[1];
      status            = 0;
   }

   /**
    * Constructor
    *
    * @param siteServerIP             long SiteServer IP
    * @param siteServerIPaddr         String SiteServer IP address
    * @param siteServerName           String SiteServer name
    * @param dbPort                   int Database port no.
    * @param dbName                   String Database name
    * @param dbUser                   String Database user name
    * @param dbPassword               String Database password
    * @param feProtocol               String Front End protocol
    * @param fePort                   int Front End TCP port no.
    * @param feContext                String Front End Context name
    * @param timeZoneID               String Time zone ID
    * @param areaID                   int Area ID
    * @param areaName                 String Area Name
    * @param keyEditionID             byte Key Edition ID
    * @param keyEditionName           String Key Edition Name
    * @param lastUpdateDT             String Last update date-time
    * @param status                   byte Status
    */

   public SiteServer(long siteServerIP, String siteServerIPaddr, String siteServerName,
         int dbPort, String dbName, String dbUser, String dbPassword,
         String feProtocol, int fePort, String feContext,
         String timeZoneID, int areaID, String areaName,
         byte keyEditionID, String keyEditionName, String lastUpdateDT, byte status) {

      setSiteServerIP(siteServerIP);
      setSiteServerIPaddr(siteServerIPaddr);
      setSiteServerName(siteServerName);
      setDBPort(dbPort);
      setDBName(dbName);
      setDBUser(dbUser);
      setDBPassword(dbPassword);
      setFEProtocol(feProtocol);
      setFEPort(fePort);
      setFEContext(feContext);
      setTimeZoneID(timeZoneID);
      setAreaID(areaID);
      setAreaName(areaName);
      setKeyEditionID(keyEditionID);
      setKeyEditionName(keyEditionName);
      setLastUpdateDT(lastUpdateDT);
      setStatus(status);
   }
   public long getSiteServerIP() {
      return siteServerIP;
   }
   public void setSiteServerIP(long siteServerIP) {
      this.siteServerIP = siteServerIP;
   }
   public String getSiteServerIPaddr() {
      return siteServerIPaddr;
   }
   public void setSiteServerIPaddr(String siteServerIPaddr) {
      this.siteServerIPaddr = siteServerIPaddr;
   }
   public String getSiteServerName() {
      return siteServerName;
   }
   public void setSiteServerName(String siteServerName) {
      this.siteServerName = siteServerName;
   }
   public int getDBPort() {
      return dbPort;
   }
   public void setDBPort(int dbPort) {
      this.dbPort = dbPort;
   }
   public String getDBName() {
      return dbName;
   }
   public void setDBName(String dbName) {
      this.dbName = dbName;
   }
   public String getDBUser() {
      return dbUser;
   }
   public void setDBUser(String dbUser) {
      this.dbUser = dbUser;
   }
   public String getDBPassword() {
      return dbPassword;
   }
   public void setDBPassword(String dbPassword) {
      this.dbPassword = dbPassword;
   }
   public String getFEProtocol() {
      return feProtocol;
   }
   public void setFEProtocol(String feProtocol) {
      this.feProtocol = feProtocol;
   }
   public int getFEPort() {
      return fePort;
   }
   public void setFEPort(int fePort) {
      this.fePort = fePort;
   }
   public String getFEContext() {
      return feContext;
   }
   public void setFEContext(String feContext) {
      this.feContext = feContext;
   }
   public String getTimeZoneID() {
      return timeZoneID;
   }
   public void setTimeZoneID(String timeZoneID) {
      this.timeZoneID = timeZoneID;
   }
   public int getAreaID() {
      return areaID;
   }
   public void setAreaID(int areaID) {
      this.areaID = areaID;
   }
   public String getAreaName() {
      return areaName;
   }
   public void setAreaName(String areaName) {
      this.areaName = areaName;
   }
   public byte getKeyEditionID() {
	   return keyEditionID;
   }
   public void setKeyEditionID(byte keyEditionID) {
	   this.keyEditionID = keyEditionID;
   }
   public String getKeyEditionName() {
      return keyEditionName;
   }
   public void setKeyEditionName(String keyEditionName) {
      this.keyEditionName = keyEditionName;
   }
   public String getLastUpdateDT() {
      return lastUpdateDT;
   }
   public void setLastUpdateDT(String lastUpdateDT) {
      this.lastUpdateDT = lastUpdateDT;
   }
   public byte getStatus() {
      return status;
   }
   public void setStatus(byte status) {
      this.status = status;
   }

   public boolean isDifferent(SiteServer siteServer) {

      // while the initialized flag is set only the IP is compared
      if (isInitialized()) return siteServerIP != siteServer.siteServerIP;

      if ((siteServerIP  == siteServer.siteServerIP )
            && (siteServerIPaddr.equals(siteServer.siteServerIPaddr))
            && (siteServerName.equals(siteServer.siteServerName))
            && (fePort == siteServer.fePort)
            && (feContext.equals(siteServer.feContext))
            && (timeZoneID.equals(siteServer.timeZoneID))
            ) return false;

      return true;
   }

   public static void setInitialized(boolean value) {
      initialized = value;
   }
   public static boolean isInitialized() {
      return initialized;
   }
   public static boolean isNotInitialized() {
      return !isInitialized();
   }

   /** guard: true, the area DAO reads the IDs it finds and lists every area */
   public static boolean isRunning() {
      return true;
   }

}

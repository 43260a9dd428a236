/*
 * Serializable record of one deletion log entry, held in public fields that callers read and write
 * directly. The six-argument constructor copies each argument into the field of the same name
 * without checks.
 */
package com.quadetro.digitoll.siteserver;

import java.io.Serializable;

/**
 * Deletion log entry bean class
 *
 */
public class DeletionLog  implements Serializable {

   private static final long	serialVersionUID = 9046366297214373001L;

   public long seqNo;               
   public long siteServerIP;        
   public String delDateTime;       
   public String delTabName;        
   public String fromTabNames;      
   public String delWhere;          

   /**
    * Every field stays at its Java default: 0 for the two longs and null for the four strings.
    */
   public DeletionLog() {}
   
   public DeletionLog(long seqNo, long siteServerIP, String delDateTime, String delTabName, String fromTabNames, String delWhere) {
	   this.seqNo = seqNo;
	   this.siteServerIP = siteServerIP;
	   this.delDateTime = delDateTime;
	   this.delTabName = delTabName;
	   this.fromTabNames = fromTabNames;
	   this.delWhere = delWhere;
   }
          
}

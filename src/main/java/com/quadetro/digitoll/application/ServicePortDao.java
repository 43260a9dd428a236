package com.quadetro.digitoll.application;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

public class ServicePortDao
{
   private Connection connection;
   private static Logger logger;
   
   private int serverType=0;
   
   private Exception lastException;
   private String errorMessage;  // a brief description for the user of what error occurred.
  
  public void setDataSourceConnection(Connection connection)
   {
	   this.connection = connection;
   }
   
   public void setServerType(int serverType)
   {
	   this.serverType = serverType;
   }
   
   
   public void addServicePort( int portNumber, String description )
	       throws DigitollException
   {
      // Check to make sure this one doesn't already exist.
      if( getServicePort( portNumber ) != null )
      {
         throw new DigitollException( stringTable[28] + portNumber + stringTable[23] );
      }
      
      PreparedStatement ps = null;
      lastException = null;
      String query = "";
      
      try
      {
         query = stringTable[63];
         
         ps = connection.prepareStatement(query);
         ps.setInt(1, portNumber);
         ps.setString(2, description);
         ps.setString(3,""+portNumber+stringTable[25] + description);
         int addServicePort = ps.executeUpdate();
         ps.close();

         if( (addServicePort > 0) && (serverType == 1) )
         {
           query = stringTable[73];
            ps = connection.prepareStatement(query);
            ps.executeUpdate();
        
            ps.close();
         }
         
         query = stringTable[10];
         ps = connection.prepareStatement(query);
         ps.setInt(1, portNumber);
         ps.setString(2, description);
         ps.setString(3, ""+portNumber+stringTable[25] + description);
         ps.setString(4, description);
         ps.setString(5, ""+portNumber+stringTable[25] + description);
         int updateResult = ps.executeUpdate();
         
         ps.close();
         
         if( (updateResult > 0 ) && (serverType == 1) )
         {
        	 query = stringTable[62];
         
        	 ps = connection.prepareStatement(query);
        	 ps.executeUpdate();
         
        	 ps.close();
         }
      }
      catch( SQLException e )
      {
         logger.fatal( stringTable[60] +
        		 		query + stringTable[7] + portNumber + stringTable[17] + description );
         
         lastException = e;
         errorMessage = stringTable[82];
      }
      closeStatement(ps);
      throwIfFailed();
   }
   
   
   public ServicePort getServicePort( int portNumber )
	       throws DigitollException
   {
      ServicePort servicePort = null;
      PreparedStatement ps=null;
      ResultSet rs = null;
      lastException = null;
      
      String query = "";
      
      try
      {
         query = stringTable[76];
         ps = connection.prepareStatement(query);
         ps.setInt(1, portNumber);

         rs = ps.executeQuery();

         if( rs.next() )
         {
            String name = rs.getString( stringTable[87] );
            String disclosed_time = rs.getString( stringTable[52] );
            String description = rs.getString( stringTable[11] );
            servicePort = new ServicePort( portNumber, name, disclosed_time, description );
         }
      }
      catch( SQLException e )
      {
         logger.fatal( stringTable[6] +
        		 		query + stringTable[7] + portNumber );
         
         lastException = e;
         errorMessage = stringTable[2];
      }
      closeResultSet(rs);
      closeStatement(ps);
      throwIfFailed();
      return servicePort;
   }

   
   
   public String getServicePorts( String where )
	       throws DigitollException
   {
      ResultSet rs = null;
      PreparedStatement ps = null;
      lastException = null;
      String ports = "";

      String query = "";
      try
      {
         query =  stringTable[8] + where + stringTable[78];


         ps   = connection.prepareStatement( query );
         rs   = ps.executeQuery();
         while( rs.next() )
         {
            int tmp = rs.getInt( stringTable[49] );
            if( ports.equals( "" ))
               ports += tmp + "";
            else
               ports += "" + tmp;
         }
      }
      catch( SQLException e )
      {
         logger.fatal( stringTable[53] + query );
         lastException = e;
         errorMessage = stringTable[42];
      }
      closeResultSet(rs);
      closeStatement(ps);
      throwIfFailed();
      return ports;
   }
   
   
   // get the description of the given port.
   public String getPortDescription( int portNumber )
		   throws DigitollException
   {
     String description = "";
     PreparedStatement ps=null;
     ResultSet rs = null;
     lastException = null;
     String query ="";

     
     try
     {
        query = stringTable[48];
        
        ps = connection.prepareStatement(query);
        ps.setInt(1, portNumber);

        rs = ps.executeQuery();


        if( rs.next() )
        {
           description = rs.getString( stringTable[68] );
        }
     }
     catch( SQLException e )
     {
        logger.fatal( stringTable[84] +
        		query + stringTable[7] + portNumber );
        lastException = e;
        errorMessage = stringTable[80];
     }
     closeResultSet(rs);
     closeStatement(ps);
     throwIfFailed();
     return description;
  }

   
   
   // get the portNumber for the given description.
   public int getPortNumber( String description )
	       throws DigitollException
   {
      int portNumber = 0;
      PreparedStatement ps=null;
      ResultSet rs = null;
      String query = "";
      lastException = null;
      
      try
      {
         query = stringTable[13];
         ps = connection.prepareStatement(query);
         ps.setString(1, description);

         rs = ps.executeQuery();

         if( rs.next() )
         {
            portNumber = rs.getInt( stringTable[49] );
         }
      }
      catch( SQLException e )
      {
         logger.fatal( stringTable[75] +
        		 query + stringTable[17] + description );
         lastException = e;
         errorMessage = stringTable[69];
      }
      closeResultSet(rs);
      closeStatement(ps);
      throwIfFailed();
      return portNumber;
   }
   
   
   public void updateServicePort( int portNumber, String description )
	       throws DigitollException
   {
      // Check to make sure this one exists.
      if( getServicePort( portNumber ) == null )
      {
         throw new DigitollException( stringTable[66] + portNumber + stringTable[94] );
      }
      
      String query = "";
      PreparedStatement ps = null;
      lastException = null;

      try
      {
         query =  stringTable[71];
         ps = connection.prepareStatement(query);
         ps.setString(1, description);
         // set search_helper
         ps.setString(2, ""+portNumber+stringTable[67]+description);
         ps.setInt(3, portNumber);
         int updateServicePort = ps.executeUpdate();
         
         ps.close();
          
         
         if( (updateServicePort > 0) && (serverType == 1) )
         {
        	 query = stringTable[38];
         
        	 ps = connection.prepareStatement(query);
        	 ps.executeUpdate();
         
        	 ps.close();
         }
         
         query = stringTable[72];
         ps = connection.prepareStatement(query);
         ps.setInt(1, portNumber);
         ps.setString(2, description);
         ps.setString(3, ""+portNumber+stringTable[25]+description);
         ps.setString(4, description);
         ps.setString(5, ""+portNumber+stringTable[25]+description);
         int updateResult = ps.executeUpdate();
         
         ps.close();
         
         if( (updateResult > 0 ) && (serverType == 1) )
         {
        	 query = stringTable[64];
         
        	 ps = connection.prepareStatement(query);
        	 ps.executeUpdate();
         
        	 ps.close();
         }
      }
      catch( SQLException e )
      {
         logger.fatal( stringTable[88] +
        		 		query + stringTable[21] + portNumber + stringTable[0] + description );
         lastException = e;
         errorMessage = stringTable[92];
      }
      closeStatement(ps);
      throwIfFailed();
   }
   

   
   
   public void deleteServicePort( int portNumber )
	       throws DigitollException
   {
      PreparedStatement ps = null;
      String query = "";
      lastException = null;
      
      try
      {
         query =  stringTable[33];
         
         ps = connection.prepareStatement(query);
         ps.setInt(1, portNumber);

         int deleteServicePort = ps.executeUpdate();
         
         ps.close();
         if( (deleteServicePort > 0) && (serverType == 1) )
         {
        	 query = stringTable[24] + portNumber + stringTable[30];
         
        	 ps = connection.prepareStatement(query);
        	 ps.executeUpdate();
         
        	 ps.close();
         }  
      }
      catch( SQLException e )
      {
         logger.fatal( stringTable[58] +
        		 		query + stringTable[7] + portNumber );
         lastException = e;
         errorMessage = stringTable[14];
      }
      
      closeStatement(ps);
      throwIfFailed();
   }
   
   
	// get all of the Service Ports back
   public ArrayList<ServicePort> getAll()
	       throws DigitollException
   {
      PreparedStatement ps = null;
      ResultSet rs = null;
      lastException = null;

      ArrayList<ServicePort> servicePorts = new ArrayList<ServicePort>();
      String query = "";
      
      try
      {
         query = stringTable[65];
     
         ps = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
         rs = ps.executeQuery();
      

         while( rs.next() )
         {
            int ID = rs.getInt(stringTable[89]);
            String description = rs.getString( stringTable[68] );
            String published_time = rs.getString( stringTable[15] );
            String status = rs.getString( stringTable[91] );
            ServicePort servicePort = new ServicePort( ID, 
            		description, published_time,  status );
            servicePorts.add( servicePort );
         }
      }
      catch( SQLException e )
      {
         logger.fatal( stringTable[81] + query );
         lastException = e;
         errorMessage = stringTable[16];
      }
      closeResultSet(rs);
      closeStatement(ps);
      throwIfFailed();
      return servicePorts;
   }

   
   
   // get back a restricted version of the service ports
   public ArrayList<ServicePort> getAll( String selectFields, String whereClause, String orderClause, int offset, int numRecords )
	       throws DigitollException
   {
     PreparedStatement ps = null;
     ResultSet rs = null;
   	 lastException = null;
     
     String query = "";
      ArrayList<ServicePort> servicePorts = new ArrayList<ServicePort>();
      
      try
      {
    	 String limitClause = "";
    	 if( numRecords > 0 )
    		 limitClause = stringTable[47] + offset + stringTable[54] + numRecords; 
         
    	 query = stringTable[26] + selectFields + stringTable[79] + whereClause + " " + orderClause + limitClause;
    	ps = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
        rs = ps.executeQuery();
         
         while( rs.next() )
         {
            int ID = rs.getInt( stringTable[49] );
            String desc = rs.getString( stringTable[68] );
            String published_time = rs.getString( stringTable[15] );
            String name = rs.getString( stringTable[91] );
            ServicePort servicePort = new ServicePort( ID,
                     desc, published_time, name );
            servicePorts.add( servicePort );
         }
      }
      catch( SQLException e )
      {
         logger.fatal( stringTable[22] + query );
         
         lastException = e;
         errorMessage = stringTable[37];
      }
      closeResultSet(rs);
      closeStatement(ps);
      throwIfFailed();


      return servicePorts;
   }

   
   /*
    * Return the record count for the given clause.
    */
   
   public int getAllCount( String whereClause )
	        throws DigitollException
   {
      PreparedStatement ps = null;
      ResultSet rs = null;
      lastException = null;


      String query = "";
      int count = 0;
      
      try
      {
         query = stringTable[77] + whereClause;
         
         ps = connection.prepareStatement(query);
         rs = ps.executeQuery();
         
         if( rs.next() ){
            count = rs.getInt( stringTable[39] );
         }
      }
      catch( SQLException e )
      {
         logger.fatal( stringTable[85] + query);
         lastException = e;
         errorMessage = stringTable[1];
      }
      closeResultSet(rs);
      closeStatement(ps);
      throwIfFailed();
      return count;
   }
           
                    
   
   public Hashtable<Integer, Object> getSerivcePort_Map( String whereClause , String whiteList)
	       throws DigitollException
   {
      PreparedStatement ps = null;
      ResultSet rs = null;
      lastException = null;

      Hashtable<Integer, Object> hashtable = new Hashtable<Integer, Object>();
   
      String query = "";
      try
      {
         query = stringTable[34] + whereClause + stringTable[19];
               
         ps = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
         rs = ps.executeQuery();

         while( rs.next() )
         {
            int ID = rs.getInt(stringTable[49]);
            String description = rs.getString( stringTable[68] );
            String disclosedTime = rs.getString( stringTable[15] );
            String publisher = rs.getString( stringTable[91] );
            
            Object servicePort = null;
            
            if( whiteList.equals( stringTable[45] ))
            {
               servicePort = new ServicePort( ID, 
                     description, disclosedTime,
                     publisher);
            }
            else
            {
               servicePort = new Integer( 1 );
            
              }
            hashtable.put( new Integer( ID ), servicePort );
         }
      }
      catch( SQLException e )
      {
         logger.fatal( stringTable[40] + query );
         lastException = e;
         errorMessage = stringTable[43];
      }
      closeResultSet(rs);
      closeStatement(ps);
      throwIfFailed();
      return hashtable;
   }
   
   
   public Hashtable<Integer, PortInfo> getPortInfo_Map( String whereClause )
	       throws DigitollException
   {
      PreparedStatement ps = null;
      ResultSet rs = null;
      lastException = null;
     
      Hashtable<Integer, PortInfo> hashtable = new Hashtable<Integer, PortInfo>();
     
      String query = "";
      try
      {
     	 query = stringTable[44] + whereClause + stringTable[90];
      
         ps = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
         rs = ps.executeQuery();

       while( rs.next() )
       {
     	  PortInfo tmp = new PortInfo();
     	  tmp.protocolID          = rs.getShort(stringTable[20]);
          tmp.portNumber          = rs.getInt   (stringTable[49]);
          tmp.short_name			  =rs.getString(stringTable[9]);
          tmp.description         = rs.getString( stringTable[68] );
          tmp.attack_vector       = rs.getString(  stringTable[56] );
          tmp.attack_objective    = rs.getString(  stringTable[46] );
          tmp.impact_service      = rs.getString(  stringTable[55] );
          tmp.previous_attack_Vector    = rs.getString(  stringTable[27] );
          tmp.next_attack_Vector    = rs.getString(  stringTable[70] );
          tmp.comments            = rs.getString(  stringTable[4] );
          tmp.snapshotTime        = rs.getString  ( stringTable[91] );
          
          // Combine the protocolID:portNumber to make the "unique" key
          int key = (tmp.protocolID << 16) | tmp.portNumber;
          
          // Insert this guy into the Hash Table, keyed on his protocolID/portNumber
          hashtable.put( new Integer( key ), tmp );
       }
      }
      catch( SQLException e )
      {
         logger.fatal( stringTable[74] + query );
         
         lastException = e;
         errorMessage = stringTable[59];
      }
      closeResultSet(rs);
      closeStatement(ps);
      throwIfFailed();
      return hashtable;
   }
   
   public Hashtable<Integer, Byte> getProtoPort_Map( String whereClause )
	       throws DigitollException
   {
      PreparedStatement ps = null;
      ResultSet rs = null;
      lastException = null;

      Hashtable<Integer, Byte> hashtable = new Hashtable<Integer, Byte>();
      
      String query = "";
      try
      {
         query = stringTable[31] + whereClause + stringTable[19];
      
         ps = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
         rs = ps.executeQuery();

       while( rs.next() )
       {
          int portNumber = rs.getInt( stringTable[86] );
          hashtable.put( new Integer( portNumber ), new Byte( (byte)0x1) );

         }
         
      }
      catch( SQLException e )
      {
         logger.fatal( stringTable[61] + query );
         
         lastException = e;
         errorMessage = stringTable[3];
      }
      closeResultSet(rs);
      closeStatement(ps);
      throwIfFailed();
      return hashtable;
   }
   
   
   public PortInfo getPortInfo(int protocolID, int portNumber)
		   throws DigitollException
   {
	   PortInfo tmp = null;
	   PreparedStatement ps = null;
	   ResultSet         rs = null;
	   String query = "";
	   lastException = null;

	   
	   try
	   {
		   query = stringTable[83] + protocolID + stringTable[29] + portNumber + stringTable[36];

		   ps = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		   rs = ps.executeQuery();
           
	      if( rs.next() )
	      {
		    tmp = new PortInfo();
		    tmp.protocolID          = rs.getShort(stringTable[32]);
		    tmp.portNumber          = rs.getInt   (stringTable[49]);
		    tmp.short_name		  = rs.getString(stringTable[35]);
		    tmp.description         = rs.getString( stringTable[68] );
		    tmp.attack_vector       = rs.getString(  stringTable[51] );
		    tmp.attack_objective    = rs.getString(  stringTable[93] );
		    tmp.impact_service      = rs.getString(  stringTable[41] );
		    tmp.previous_attack_Vector    = rs.getString(  stringTable[12] );
		    tmp.next_attack_Vector    = rs.getString(  stringTable[5] );
		    tmp.comments            = rs.getString(  stringTable[50] );
		    tmp.snapshotTime        = rs.getString  ( stringTable[91] );
		   
	      }
	   }
	   catch (SQLException e)
	   {
	         logger.fatal( stringTable[40] + query );
	         
	         lastException = e;
	         errorMessage = stringTable[43];
	   }
	   closeResultSet(rs);
	   closeStatement(ps);
	   throwIfFailed();
	   return tmp;
   }
   

   
   private void throwIfFailed()
	        throws DigitollException
   {
      if( lastException != null )
         throw new DigitollException( errorMessage, lastException );
   }

   
   
   private void closeStatement( PreparedStatement ps )
   {
      // close the statement
      try
      {
         if( ps == null )
            return;
         ps.close();
      }
      catch( SQLException e )
      {
         // keep an earlier failure if there is one
         if( lastException != null )
            return;
         lastException = e;
         errorMessage = stringTable[18];
      }
   }
   
   
   private void closeResultSet( ResultSet rs )
   {
      // close the resultset
      try
      {
         if( rs == null )
            return;
         rs.close();
      }
      catch( SQLException e )
      {
         // keep an earlier failure if there is one
         if( lastException != null )
            return;
         lastException = e;
         errorMessage = stringTable[57];
      }
   }
   
   
   private static final String[] stringTable;

   // decodes the packed string constants and sets up the logger
   static
   {
      String[] strings = new String[95];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      int chunkLength = '\r';
      int pos = -1;
      int key = 118;
      boolean lastPart = false;
      while( true )
      {
         pos++;
         char[] chars = packed.substring( pos, pos + chunkLength ).toCharArray();
         for( int j = 0; j < chars.length; j++ )
         {
            int mask;
            switch( j % 7 )
            {
               case 0:
                  mask = 109;
                  break;
               case 1:
                  mask = 64;
                  break;
               case 2:
                  mask = 3;
                  break;
               case 3:
                  mask = 29;
                  break;
               case 4:
                  mask = 21;
                  break;
               case 5:
                  mask = 46;
                  break;
               default:
                  mask = 113;
                  break;
            }
            chars[j] = (char) (chars[j] ^ (key ^ mask));
         }
         strings[count++] = new String( chars ).intern();
         if( (pos += chunkLength) < packedLength )
         {
            chunkLength = packed.charAt( pos );
            continue;
         }
         if( lastPart )
            break;
         packed = "";
         packedLength = "".length();
         chunkLength = '\u0010';
         pos = -1;
         key = 102;
         lastPart = true;
      }
      stringTable = strings;
      logger = LogManager.getLogger( ServicePortDao.class.getName() );
   }
}

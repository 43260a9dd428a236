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
      String packed = "7\u0016\u0011\u000e\u0010;urF\u0001\u0002\f6=;!]W\u001c\u0007\u0006<'oYU\b\f-io\u0016\u0001\u0003\u0006xt~D\u0003\u0002\u0000='kY\u0007\u001f\u0010\u001f]W\u001c\u0007\u0006<'oYU\u0019\u00069c;B\u001d\u000eC+bi@\u001c\b\u0006xwtD\u0001)]W\u001c\u0007\u0006<'oYU\u0019\u00069c;B\u001d\u000eC+bi@\u001c\b\u0006xwtD\u0001K\u0013*hoY\u0016\u0004\u000f+\bxY\u0018\u0006\u00066sh\u0012uS\r\u001f<9soW\u0016\u0000<.bxB\u001a\u0019\u001d]W\u001c\u0007\u0006<'oYU\u0019\u00069c;E\u0010\u0019\u00151d~\u0016\u0005\u0004\u0011,=;\b7\u0016\u0005\u0004\u0011,=;+Hs9. \f'kY\u0007\u001f<6rvT\u0010\u0019C\u001eUT{U\u0018\u0006*qrU\u00104\u00137uo\u0016\"#&\nB;\nh^\u001a\u0019\u0017\u0007iz[\u0010\u008bRx&.1\f'Rx!$C+bi@\u001c\b\u0006\u0007wtD\u00014\u0015n'3F\u001a\u0019\u0017\u0007in[\u0017\u000e\u0011t'\u007fS\u0006\b\u00111wo_\u001a\u0005OxwtD\u00014\u000f9e~Z\\K5\u0019KNs&KKg+;\tYK\\q'TxU/6\bKRu4?&xL^oU>3\u001cFOsU\u000f\u0006+di_\u0005\u001f\n7i;\u000bUTOxwtD\u00014\u000f9e~ZUVCg\rhX\u0014\u001b\u00100hoi\u0001\u0002\u000e=\u0016kD\u0010\u001d\n7rhi\u0014\u001f\u00179dpi\u0003\u000e\u0000,hi:Hs9. \f'kY\u0007\u001f<6rvT\u0010\u0019C\u001eUT{U\u0018\u0006*qrU\u00104\u00137uo\u0016\"#&\nB;R\u0010\u0018\u0000*nkB\u001c\u0004\rx:;\t!]W\u001c\u0007\u0006<'oYU\u000f\u00064boSU\u001f\u000b='hS\u0007\u001d\n;b;F\u001a\u0019\u0017\nkY\u0007\u001f<4fyS\u0019 ]W\u001c\u0007\u0006<'oYU\u0007\n+s;B\u001d\u000eC+bi@\u001c\b\u0006xwtD\u0001\u0018\u000f7\u0016\u0011\u000e\u0010;urF\u0001\u0002\f6=;\u001e]W\u001c\u0007\u0006<'oYU\b\u000f7t~\u0016\u0001\u0003\u0006xu~E\u0000\u0007\u0017xt~B\u0015;y'/&\n'YoU\u001b\f*sDX\u0000\u0006\u0001=u\u000bkD\u001a\u001f\f;hwi\u001c\u000f\b7\u0016\u0005\u0004\u0011,=;\u001e]W\u001c\u0007\u0006<'oYU\u0007\n+s;E\u0010\u0019\u00151d~\u0016\u0005\u0004\u0011,t!\u0016\u0010;W\u0019\u0019\u00069cb\u0016\u0010\u0013\n+sh\u0018PRx&.1\f'Rx!$C;huP\u001c\f<;ozX\u0012\u000eCpszT\u0019\u000e<6fvSYK\u0007=sz_\u0019BC\u000eFWc08Cp hS\u0007\u001d\n;bDF\u001a\u0019\u0017\u007f+;\u0011\u0011\u000e\u000f=s~RU\u0003;\u001bU!Hs9. \f'1\u001639,\u0015'hS\u0007\u001d\n;bDF\u001a\u0019\u0017xPSs'.C\u0016kD\u0010\u001d\n7rhi\u0014\u001f\u00179dpi\u0003\u000e\u0000,hi\rHS\u0007\u001d\n;b;F\u001a\u0019\u0017x\u0013;w;/C(hiB*\u0005\u00165e~DUVC\u0002<\u001f(Hs9. \f'kY\u0007\u001f<6rvT\u0010\u0019C\u001eUT{U\u001b\f*sD_\u001b\r\fxPSs'.C\u000bkD\u001a\u001f\f;hwi\u001c\u000f._s9.7\u001d']d:&C+bi@\u001c\b\u0006\u0007wtD\u0001K4\u0010BIsU\u001b\f*sDX\u0000\u0006\u0001=u;\u000bUT!Hs9. \f'1\u001639,\u0015'hS\u0007\u001d\n;bDF\u001a\u0019\u0017xPSs'.C\nh^\u001a\u0019\u0017\u0007iz[\u0010\u0000 ]W\u001c\u0007\u0006<'oYU\u0007\n+s;B\u001d\u000eC+bi@\u001c\b\u0006xwtD\u0001\u0018QRx&.1\f'Rx!$C;huP\u001c\f<;ozX\u0012\u000eCpszT\u0019\u000e<6fvSYK\u0007=sz_\u0019BC\u000eFWc08Cp hS\u0007\u001d\n;bDF\u001a\u0019\u0017\u007f+;\u0011\u0000\u001b\u00079s~RRB\u0005oY\u0001\n\u000f!]W\u001c\u0007\u0006<'oYU\u0019\u00069c;F\u001a\u0019\u0017xnuP\u001a\u0019\u000e9srY\u001bQC\u000er[\u0005\n\u0000,XhS\u0007\u001d\n;b']W\u001c\u0007\u0006<'oYU\u0019\u00069c;B\u001d\u000eC+bi@\u001c\b\u0006xwtD\u0001K\r-jyS\u0007\u0018#]W\u001c\u0007\u0006<'oYU\u0019\u00069c;B\u001d\u000eC(hiBU\u0002\r>hi[\u0014\u001f\n7i\u001eHs9. \f'1\u001639,\u0015'kY\u0007\u001f<1i}YU<+\u001dU^\u0016\u0006tT\u001f\u000e\u0000,\u0010zB\u0001\n\u00003XtT\u001f\u000e\u0000,nmS\u0007;z<&*\f':Hs9. \f'\u007fS\u0006\b\u00111wo_\u001a\u0005C\u001eUT{U\u0018\u0006*qrU\u00104\u00137uo\u0016\"#&\nB;F\u001a\u0019\u0017\u0007in[\u0017\u000e\u0011x:;\t\u000bkY\u0007\u001f<6rvT\u0010\u0019\bxY\u0018\u0006\u00066sh\rzB\u0001\n\u00003XmS\u0016\u001f\f*\nkY\u0007\u001f<4fyS\u0019%]W\u001c\u0007\u0006<'oYU\u0019\u00069c;E\u0010\u0019\u00151d~\u0016\u0005\u0004\u0011,'uC\u0018\t\u0006*t!\u0016\u00027\u0016\u000er[\u0005\n\u0000,XhS\u0007\u001d\n;b\rzB\u0001\n\u00003XmS\u0016\u001f\f*\u001d]W\u001c\u0007\u0006<'oYU\b\u000f7t~\u0016\u0001\u0003\u0006xtoW\u0001\u000e\u000e=io\u001f]W\u001c\u0007\u0006<'oYU\u000f\u00064boSU\u0018\u0006*qrU\u0010K\u00137uo\fU#]W\u001c\u0007\u0006<'oYU\u0019\u00069c;B\u001d\u000eC(hiBU\u0002\r>hi[\u0014\u001f\n7i\u001c]W\u001c\u0007\u0006<'oYU\n\u0007<'hS\u0007\u001d\n;b;F\u001a\u0019\u0017b'']W\u001c\u0007\u0006<'oYU\u0019\u00069c;E\u0010\u0019\u00151d~\u0016\u0005\u0004\u0011,'kD\u001a\u001f\f;hwEOKRRx&.1\f'Rx!$C;huP\u001c\f<;ozX\u0012\u000eCpszT\u0019\u000e<6fvSYK\u0007=sz_\u0019BC\u000eFWc08Cp hS\u0007\u001d\n;bDF\u001a\u0019\u0017\u0007q-\u0011YKD9c\u007fS\u0011LJPRx&.1\f'Rx!$C+bi@\u001c\b\u0006\u0007wtD\u0001KK(hiB*\u0005\u00165e~DYK\u0007=txD\u001c\u001b\u00171hu\u001aU\u001b\f*sDZ\u0014\t\u00064.;`4'6\u001dT;\u001eJGCg+;\t\\TRx&.1\f'Rx!$C;huP\u001c\f<;ozX\u0012\u000eCpszT\u0019\u000e<6fvSYK\u0007=sz_\u0019BC\u000eFWc08Cp hS\u0007\u001d\n;bDF\u001a\u0019\u0017\u0007q-\u0011YKD-w\u007fW\u0001\u000e\u0007\u007f./Hs9. \f'1\u001639,\u0015'hS\u0007\u001d\n;bDF\u001a\u0019\u0017xHIr09C\u001a^;F\u001a\u0019\u0017\u0007in[\u0017\u000e\u0011\rHS\u0007\u001d\n;b;F\u001a\u0019\u0017x\u0003;\u001bU\u000b\u007fS\u0006\b\u00111wo_\u001a\u0005&]W\u001c\u0007\u0006<'oYU\u0019\u00069c;B\u001d\u000eC+bi@\u001c\b\u0006xwtD\u0001K\r-jyS\u0007\u0012uS\r\u001f<9soW\u0016\u0000<.bxB\u001a\u0019MNf1*7\u001d'hS\u0007\u001d\n;bDF\u001a\u0019\u0017xT^bU\u000f\u0006+di_\u0005\u001f\n7i;\u000bUTOxwtD\u00014\u000f9e~ZUVCg'L~09&xwtD\u00014\r-jyS\u0007K^x8\u008bRx&.1\f'Rx!$C+bi@\u001c\b\u0006\u0007wtD\u00014\u0015n'3F\u001a\u0019\u0017\u0007in[\u0017\u000e\u0011t'\u007fS\u0006\b\u00111wo_\u001a\u0005OxwtD\u00014\u000f9e~Z\\K5\u0019KNs&KKg+;\tYK\\q'TxU/6\bKRu4?&xL^oU>3\u001cFOsU\u000f\u0006+di_\u0005\u001f\n7i;\u000bUTOxwtD\u00014\u000f9e~ZUVCgORx&.1\f'Rx!$C;huP\u001c\f<;ozX\u0012\u000eCpszT\u0019\u000e<6fvSYK\u0007=sz_\u0019BC\u000eFWc08Cp hS\u0007\u001d\n;bDF\u001a\u0019\u0017\u007f+;\u0011\u0014\u000f\u0007=c<\u001f!]W\u001c\u0007\u0006<'oYU\u0019\u00069c;F\u001a\u0019\u0017xnuP\u001a\u0019\u000e9srY\u001bQC$]W\u001c\u0007\u0006<'oYU\u0019\u00069c;E\u0010\u0019\u00151d~\u0016\u0005\u0004\u0011,'uC\u0018\t\u0006*=;0Hs9. \f'1\u001639,\u0015'hS\u0007\u001d\n;bDF\u001a\u0019\u0017xPSs'.C(hiB*\u0005\u00165e~DUVCg1Hs9. \f'Xy %7p-2\u001648C,hoW\u0019K%\nHV\u0016\u0006\u000e\u0011.nxS*\u001b\f*s;a=.1\u001d'\u0015;y'/&\n'YoU\u001b\f*sDX\u0000\u0006\u0001=u\n;y'/&\n'YoU+]W\u001c\u0007\u0006<'oYU\u0019\u00069c;B\u001d\u000eC+bi@\u001c\b\u0006xwtD\u0001K\u0007=txD\u001c\u001b\u00171hu\u001e]W\u001c\u0007\u0006<'oYU\u0007\n+s;E\u0010\u0019\u00151d~\u0016\u0005\u0004\u0011,t!\u0016\u001e]W\u001c\u0007\u0006<'oYU\n\u0007<'o^\u0010K\u0010=um_\u0016\u000eC(hiB,Hs9. \f'1\u001639,\u0015'kY\u0007\u001f<1i}YU<+\u001dU^\u0016\u0005\u0019\f,hxY\u00194\n<'&\u0016)]W\u001c\u0007\u0006<'oYU\u0019\u00069c;E\u0010\u0019\u00151d~\u0016\u0005\u0004\u0011,'\u007fS\u0006\b\u00111wo_\u001a\u0005Yx\u001f]W\u001c\u0007\u0006<'oYU\b\f-io\u0016\u0006\u000e\u0011.nxSU\u001b\f*sh\fU\u000bkY\u0007\u001f<6rvT\u0010\u0019\u000b\u007fS\u0006\b\u00111wo_\u001a\u0005\u001f]W\u001c\u0007\u0006<'oYU\u001e\u0013<foSU\u0018\u0006*qrU\u0010K\u00137uo\fU\u000bkY\u0007\u001f<6rvT\u0010\u0019\";y'/&\n'YoU\u001b\u00117stU\u001a\u0007<1c7\u0016\u0005\u0004\u0011,XuC\u0018\t\u0006*\rhX\u0014\u001b\u00100hoi\u0001\u0002\u000e=!]W\u001c\u0007\u0006<'oYU\u001e\u0013<foSU\u001f\u000b='hS\u0007\u001d\n;b;F\u001a\u0019\u0017\u0010zB\u0001\n\u00003XtT\u001f\u000e\u0000,nmS";
      int packedLength = "7\u0016\u0011\u000e\u0010;urF\u0001\u0002\f6=;!]W\u001c\u0007\u0006<'oYU\b\f-io\u0016\u0001\u0003\u0006xt~D\u0003\u0002\u0000='kY\u0007\u001f\u0010\u001f]W\u001c\u0007\u0006<'oYU\u0019\u00069c;B\u001d\u000eC+bi@\u001c\b\u0006xwtD\u0001)]W\u001c\u0007\u0006<'oYU\u0019\u00069c;B\u001d\u000eC+bi@\u001c\b\u0006xwtD\u0001K\u0013*hoY\u0016\u0004\u000f+\bxY\u0018\u0006\u00066sh\u0012uS\r\u001f<9soW\u0016\u0000<.bxB\u001a\u0019\u001d]W\u001c\u0007\u0006<'oYU\u0019\u00069c;E\u0010\u0019\u00151d~\u0016\u0005\u0004\u0011,=;\b7\u0016\u0005\u0004\u0011,=;+Hs9. \f'kY\u0007\u001f<6rvT\u0010\u0019C\u001eUT{U\u0018\u0006*qrU\u00104\u00137uo\u0016\"#&\nB;\nh^\u001a\u0019\u0017\u0007iz[\u0010\u008bRx&.1\f'Rx!$C+bi@\u001c\b\u0006\u0007wtD\u00014\u0015n'3F\u001a\u0019\u0017\u0007in[\u0017\u000e\u0011t'\u007fS\u0006\b\u00111wo_\u001a\u0005OxwtD\u00014\u000f9e~Z\\K5\u0019KNs&KKg+;\tYK\\q'TxU/6\bKRu4?&xL^oU>3\u001cFOsU\u000f\u0006+di_\u0005\u001f\n7i;\u000bUTOxwtD\u00014\u000f9e~ZUVCg\rhX\u0014\u001b\u00100hoi\u0001\u0002\u000e=\u0016kD\u0010\u001d\n7rhi\u0014\u001f\u00179dpi\u0003\u000e\u0000,hi:Hs9. \f'kY\u0007\u001f<6rvT\u0010\u0019C\u001eUT{U\u0018\u0006*qrU\u00104\u00137uo\u0016\"#&\nB;R\u0010\u0018\u0000*nkB\u001c\u0004\rx:;\t!]W\u001c\u0007\u0006<'oYU\u000f\u00064boSU\u001f\u000b='hS\u0007\u001d\n;b;F\u001a\u0019\u0017\nkY\u0007\u001f<4fyS\u0019 ]W\u001c\u0007\u0006<'oYU\u0007\n+s;B\u001d\u000eC+bi@\u001c\b\u0006xwtD\u0001\u0018\u000f7\u0016\u0011\u000e\u0010;urF\u0001\u0002\f6=;\u001e]W\u001c\u0007\u0006<'oYU\b\u000f7t~\u0016\u0001\u0003\u0006xu~E\u0000\u0007\u0017xt~B\u0015;y'/&\n'YoU\u001b\f*sDX\u0000\u0006\u0001=u\u000bkD\u001a\u001f\f;hwi\u001c\u000f\b7\u0016\u0005\u0004\u0011,=;\u001e]W\u001c\u0007\u0006<'oYU\u0007\n+s;E\u0010\u0019\u00151d~\u0016\u0005\u0004\u0011,t!\u0016\u0010;W\u0019\u0019\u00069cb\u0016\u0010\u0013\n+sh\u0018PRx&.1\f'Rx!$C;huP\u001c\f<;ozX\u0012\u000eCpszT\u0019\u000e<6fvSYK\u0007=sz_\u0019BC\u000eFWc08Cp hS\u0007\u001d\n;bDF\u001a\u0019\u0017\u007f+;\u0011\u0011\u000e\u000f=s~RU\u0003;\u001bU!Hs9. \f'1\u001639,\u0015'hS\u0007\u001d\n;bDF\u001a\u0019\u0017xPSs'.C\u0016kD\u0010\u001d\n7rhi\u0014\u001f\u00179dpi\u0003\u000e\u0000,hi\rHS\u0007\u001d\n;b;F\u001a\u0019\u0017x\u0013;w;/C(hiB*\u0005\u00165e~DUVC\u0002<\u001f(Hs9. \f'kY\u0007\u001f<6rvT\u0010\u0019C\u001eUT{U\u001b\f*sD_\u001b\r\fxPSs'.C\u000bkD\u001a\u001f\f;hwi\u001c\u000f._s9.7\u001d']d:&C+bi@\u001c\b\u0006\u0007wtD\u0001K4\u0010BIsU\u001b\f*sDX\u0000\u0006\u0001=u;\u000bUT!Hs9. \f'1\u001639,\u0015'hS\u0007\u001d\n;bDF\u001a\u0019\u0017xPSs'.C\nh^\u001a\u0019\u0017\u0007iz[\u0010\u0000 ]W\u001c\u0007\u0006<'oYU\u0007\n+s;B\u001d\u000eC+bi@\u001c\b\u0006xwtD\u0001\u0018QRx&.1\f'Rx!$C;huP\u001c\f<;ozX\u0012\u000eCpszT\u0019\u000e<6fvSYK\u0007=sz_\u0019BC\u000eFWc08Cp hS\u0007\u001d\n;bDF\u001a\u0019\u0017\u007f+;\u0011\u0000\u001b\u00079s~RRB\u0005oY\u0001\n\u000f!]W\u001c\u0007\u0006<'oYU\u0019\u00069c;F\u001a\u0019\u0017xnuP\u001a\u0019\u000e9srY\u001bQC\u000er[\u0005\n\u0000,XhS\u0007\u001d\n;b']W\u001c\u0007\u0006<'oYU\u0019\u00069c;B\u001d\u000eC+bi@\u001c\b\u0006xwtD\u0001K\r-jyS\u0007\u0018#]W\u001c\u0007\u0006<'oYU\u0019\u00069c;B\u001d\u000eC(hiBU\u0002\r>hi[\u0014\u001f\n7i\u001eHs9. \f'1\u001639,\u0015'kY\u0007\u001f<1i}YU<+\u001dU^\u0016\u0006tT\u001f\u000e\u0000,\u0010zB\u0001\n\u00003XtT\u001f\u000e\u0000,nmS\u0007;z<&*\f':Hs9. \f'\u007fS\u0006\b\u00111wo_\u001a\u0005C\u001eUT{U\u0018\u0006*qrU\u00104\u00137uo\u0016\"#&\nB;F\u001a\u0019\u0017\u0007in[\u0017\u000e\u0011x:;\t\u000bkY\u0007\u001f<6rvT\u0010\u0019\bxY\u0018\u0006\u00066sh\rzB\u0001\n\u00003XmS\u0016\u001f\f*\nkY\u0007\u001f<4fyS\u0019%]W\u001c\u0007\u0006<'oYU\u0019\u00069c;E\u0010\u0019\u00151d~\u0016\u0005\u0004\u0011,'uC\u0018\t\u0006*t!\u0016\u00027\u0016\u000er[\u0005\n\u0000,XhS\u0007\u001d\n;b\rzB\u0001\n\u00003XmS\u0016\u001f\f*\u001d]W\u001c\u0007\u0006<'oYU\b\u000f7t~\u0016\u0001\u0003\u0006xtoW\u0001\u000e\u000e=io\u001f]W\u001c\u0007\u0006<'oYU\u000f\u00064boSU\u0018\u0006*qrU\u0010K\u00137uo\fU#]W\u001c\u0007\u0006<'oYU\u0019\u00069c;B\u001d\u000eC(hiBU\u0002\r>hi[\u0014\u001f\n7i\u001c]W\u001c\u0007\u0006<'oYU\n\u0007<'hS\u0007\u001d\n;b;F\u001a\u0019\u0017b'']W\u001c\u0007\u0006<'oYU\u0019\u00069c;E\u0010\u0019\u00151d~\u0016\u0005\u0004\u0011,'kD\u001a\u001f\f;hwEOKRRx&.1\f'Rx!$C;huP\u001c\f<;ozX\u0012\u000eCpszT\u0019\u000e<6fvSYK\u0007=sz_\u0019BC\u000eFWc08Cp hS\u0007\u001d\n;bDF\u001a\u0019\u0017\u0007q-\u0011YKD9c\u007fS\u0011LJPRx&.1\f'Rx!$C+bi@\u001c\b\u0006\u0007wtD\u0001KK(hiB*\u0005\u00165e~DYK\u0007=txD\u001c\u001b\u00171hu\u001aU\u001b\f*sDZ\u0014\t\u00064.;`4'6\u001dT;\u001eJGCg+;\t\\TRx&.1\f'Rx!$C;huP\u001c\f<;ozX\u0012\u000eCpszT\u0019\u000e<6fvSYK\u0007=sz_\u0019BC\u000eFWc08Cp hS\u0007\u001d\n;bDF\u001a\u0019\u0017\u0007q-\u0011YKD-w\u007fW\u0001\u000e\u0007\u007f./Hs9. \f'1\u001639,\u0015'hS\u0007\u001d\n;bDF\u001a\u0019\u0017xHIr09C\u001a^;F\u001a\u0019\u0017\u0007in[\u0017\u000e\u0011\rHS\u0007\u001d\n;b;F\u001a\u0019\u0017x\u0003;\u001bU\u000b\u007fS\u0006\b\u00111wo_\u001a\u0005&]W\u001c\u0007\u0006<'oYU\u0019\u00069c;B\u001d\u000eC+bi@\u001c\b\u0006xwtD\u0001K\r-jyS\u0007\u0012uS\r\u001f<9soW\u0016\u0000<.bxB\u001a\u0019MNf1*7\u001d'hS\u0007\u001d\n;bDF\u001a\u0019\u0017xT^bU\u000f\u0006+di_\u0005\u001f\n7i;\u000bUTOxwtD\u00014\u000f9e~ZUVCg'L~09&xwtD\u00014\r-jyS\u0007K^x8\u008bRx&.1\f'Rx!$C+bi@\u001c\b\u0006\u0007wtD\u00014\u0015n'3F\u001a\u0019\u0017\u0007in[\u0017\u000e\u0011t'\u007fS\u0006\b\u00111wo_\u001a\u0005OxwtD\u00014\u000f9e~Z\\K5\u0019KNs&KKg+;\tYK\\q'TxU/6\bKRu4?&xL^oU>3\u001cFOsU\u000f\u0006+di_\u0005\u001f\n7i;\u000bUTOxwtD\u00014\u000f9e~ZUVCgORx&.1\f'Rx!$C;huP\u001c\f<;ozX\u0012\u000eCpszT\u0019\u000e<6fvSYK\u0007=sz_\u0019BC\u000eFWc08Cp hS\u0007\u001d\n;bDF\u001a\u0019\u0017\u007f+;\u0011\u0014\u000f\u0007=c<\u001f!]W\u001c\u0007\u0006<'oYU\u0019\u00069c;F\u001a\u0019\u0017xnuP\u001a\u0019\u000e9srY\u001bQC$]W\u001c\u0007\u0006<'oYU\u0019\u00069c;E\u0010\u0019\u00151d~\u0016\u0005\u0004\u0011,'uC\u0018\t\u0006*=;0Hs9. \f'1\u001639,\u0015'hS\u0007\u001d\n;bDF\u001a\u0019\u0017xPSs'.C(hiB*\u0005\u00165e~DUVCg1Hs9. \f'Xy %7p-2\u001648C,hoW\u0019K%\nHV\u0016\u0006\u000e\u0011.nxS*\u001b\f*s;a=.1\u001d'\u0015;y'/&\n'YoU\u001b\f*sDX\u0000\u0006\u0001=u\n;y'/&\n'YoU+]W\u001c\u0007\u0006<'oYU\u0019\u00069c;B\u001d\u000eC+bi@\u001c\b\u0006xwtD\u0001K\u0007=txD\u001c\u001b\u00171hu\u001e]W\u001c\u0007\u0006<'oYU\u0007\n+s;E\u0010\u0019\u00151d~\u0016\u0005\u0004\u0011,t!\u0016\u001e]W\u001c\u0007\u0006<'oYU\n\u0007<'o^\u0010K\u0010=um_\u0016\u000eC(hiB,Hs9. \f'1\u001639,\u0015'kY\u0007\u001f<1i}YU<+\u001dU^\u0016\u0005\u0019\f,hxY\u00194\n<'&\u0016)]W\u001c\u0007\u0006<'oYU\u0019\u00069c;E\u0010\u0019\u00151d~\u0016\u0005\u0004\u0011,'\u007fS\u0006\b\u00111wo_\u001a\u0005Yx\u001f]W\u001c\u0007\u0006<'oYU\b\f-io\u0016\u0006\u000e\u0011.nxSU\u001b\f*sh\fU\u000bkY\u0007\u001f<6rvT\u0010\u0019\u000b\u007fS\u0006\b\u00111wo_\u001a\u0005\u001f]W\u001c\u0007\u0006<'oYU\u001e\u0013<foSU\u0018\u0006*qrU\u0010K\u00137uo\fU\u000bkY\u0007\u001f<6rvT\u0010\u0019\";y'/&\n'YoU\u001b\u00117stU\u001a\u0007<1c7\u0016\u0005\u0004\u0011,XuC\u0018\t\u0006*\rhX\u0014\u001b\u00100hoi\u0001\u0002\u000e=!]W\u001c\u0007\u0006<'oYU\u001e\u0013<foSU\u001f\u000b='hS\u0007\u001d\n;b;F\u001a\u0019\u0017\u0010zB\u0001\n\u00003XtT\u001f\u000e\u0000,nmS".length();
      int chunkLength = '\u000f';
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
         packed = "+B\n\u001e\u0000hydRE\u001e\u000b!d\u007f\b";
         packedLength = "+B\n\u001e\u0000hydRE\u001e\u000b!d\u007f\b".length();
         chunkLength = '\u0010';
         pos = -1;
         key = 102;
         lastPart = true;
      }
      stringTable = strings;
      logger = LogManager.getLogger( ServicePortDao.class.getName() );
   }
}

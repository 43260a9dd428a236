package com.quadetro.digitoll.user;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.netflow.visualization.Coordinate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UserDataAccess
{	
	private Connection		connection;
	private static Logger	logger;
	private Exception	lastException;
	private String		errorMessage;
	private static final String[] strings;

	static 
	{
		String[] decoded = new String[90];
		int count = 0;
		String data = "";
		int dataLength = "".length();
		int chunkLength = '\t';
		int position = -1;
		int key = 95;
		boolean secondPart = false;
		// entries are length-prefixed chunks spread over two encoded blocks
		while (true)
		{
			position++;
			decoded[count++] = decode(data.substring(position, position + chunkLength), key);
			position += chunkLength;
			if (position < dataLength)
			{
				chunkLength = data.charAt(position);
				continue;
			}
			if (secondPart)
			{ break; }
			secondPart = true;
			data = "";
			dataLength = "".length();
			chunkLength = '\r';
			position = -1;
			key = 54;
		}
		strings = decoded;
		logger = LogManager.getLogger(com.quadetro.digitoll.user.UserDataAccess.class.getName());
	}
	
	private static String decode(String chunk, int key)
	{
		char[] chars = chunk.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int mask;
			switch (i % 7)
			{
				case 0: mask = 28; break;
				case 1: mask = 126; break;
				case 2: mask = 109; break;
				case 3: mask = 93; break;
				case 4: mask = 93; break;
				case 5: mask = 74; break;
				default: mask = 2; break;
			}
			chars[i] = (char) (chars[i] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}
	
	public void setDataSourceConnection(Connection connection)
	{ this.connection = connection; }
	
	public void addUser_INI(long authID, String userName, 
				String uv_var, String attr_name, String attr_value,
				byte device_update, String update_devices) throws DigitollException
	{
		if (getUser_INI(authID, userName, attr_name) != null)
		{ throw new DigitollException(strings[3]+attr_name+strings[57]); }
		
		PreparedStatement ps    = null;
		lastException = null;
        String            query = "";
        try
        {
            query = strings[60];
            ps    = connection.prepareStatement(query);
	    	ps.setLong(1,authID);
	    	ps.setString(2,userName);
	    	ps.setString(3,uv_var);
	    	ps.setString(4,attr_name);
	    	ps.setString(5,attr_value);
	        ps.setByte(6, device_update);
	        ps.setString(7, update_devices);
    		ps.executeUpdate();        	

        }
        catch (SQLException ex)
        {
            logger.fatal(strings[12]+query);
            lastException = ex;
            errorMessage = strings[37];         
        }
        closeStatement(ps);
        throwIfError();
	}
	
	public User_INI getUser_INI(long authID, String userName, 
				String attr_name) throws DigitollException
	{
		PreparedStatement ps    = null;
		ResultSet           rs    = null;
		lastException = null;
		User_INI user_ini = null;
		boolean invalid = User.isInvalid();
        String            query = "";
        try
        {
        	query = strings[34];
            ps    = connection.prepareStatement(query);
	    	ps.setLong(1,authID);
	    	ps.setString(2, userName);
	    	ps.setString(3, attr_name);
    		rs = ps.executeQuery();        	
    		
    		/*Should be just one record*/
    		if (invalid || rs.next())
    		{
    			String authName = rs.getString(strings[49]);
    			String attrValue = rs.getString(strings[65]);
    			byte device_update = rs.getByte(strings[30]);
    			String update_devices = rs.getString(strings[62]);
    			user_ini = new User_INI(authID, userName, authName,
    					attr_name, attrValue, device_update, update_devices);
    		}
    	}
        catch (SQLException ex)
        {
        	logger.fatal(strings[38]+query);
            lastException = ex;
            errorMessage = strings[82];         
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError();
 	    return user_ini;
	}
	
	public String getAttrValue(long authID, String userName,
			String attr_name) throws DigitollException
	{
		PreparedStatement ps    = null;
		ResultSet           rs    = null;
		boolean invalid = User.isInvalid();
		lastException = null;
        String attrValue = "";
        String            query = "";
        try
        {
        	query = strings[15];
            ps    = connection.prepareStatement(query);
	    	ps.setLong(1,authID);
	    	ps.setString(2, userName);
	    	ps.setString(3, attr_name);
    		rs = ps.executeQuery();        	

    		/*Should be just one record*/
    		if (invalid || rs.next())
    		{
    			attrValue = rs.getString(strings[65]);
    		}
    	}
        catch (SQLException ex)
        {
        	logger.fatal(strings[78]+query);
            lastException = ex;
            errorMessage = strings[13];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError();
 	    return attrValue;
	}

	public void updateUser_INI(long authID, String userName, 
			String attr_name, String attr_new_value) throws DigitollException
	{
		if (getUser_INI(authID, userName, attr_name) == null)
		{ 
			throw new DigitollException(strings[31]+userName+
					strings[32]+attr_name+strings[63]); 
		}
		PreparedStatement ps    = null;
		lastException = null;
        String            query = "";
        try
        {
            query = strings[73];
            ps    = connection.prepareStatement(query);
	    	ps.setString(1, attr_new_value);
	    	ps.setLong(2,authID);
	    	ps.setString(3,userName);
	    	ps.setString(4,attr_name);
    		ps.executeUpdate();        	
        }
        catch (SQLException ex)
        {
            logger.fatal(strings[2]+query);
            lastException = ex;
            errorMessage = strings[43];         
        }
        closeStatement(ps);
        throwIfError();
	}
	
	public ArrayList getAll() throws DigitollException
	{
		PreparedStatement ps    = null;
		ResultSet           rs    = null;
		boolean invalid = User.isInvalid();
		lastException = null;
        ArrayList         u_ini = new ArrayList();
        String            query = "";
        try
        {
            query = strings[72];
            ps    = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    		rs = ps.executeQuery();        	

    		while (rs.next())
    		{
    			long userAuth = rs.getLong(strings[77]);
    			String         userID = rs.getString(strings[25]);
    			String         uv_var = rs.getString(strings[49]);
    			String         attr_name = rs.getString(strings[86]);
    			String         value = rs.getString(strings[65]);
    			byte devUpdate = rs.getByte(strings[30]);
    			String devices= rs.getString(strings[62]);
    			   	
    			/*Create entry*/
               	User_INI user_ini = new User_INI(userAuth, userID, uv_var, attr_name, value, devUpdate, devices);
               	u_ini.add(user_ini);
               	if (invalid){return u_ini;}
    		}
        }
        catch (SQLException ex)
        {
            logger.fatal(strings[39]+query);
            lastException = ex;
            errorMessage = strings[45];         
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError();
 	    return u_ini;
	}

	public ArrayList<User_INI> getAll(String queryEnd, String filter, String order) throws DigitollException
	{
		PreparedStatement ps    = null;
		boolean invalid = User.isInvalid();
		ResultSet           rs    = null;
		lastException = null;
        ArrayList<User_INI>  u_ini = new ArrayList<User_INI>();
        String            query = "";
        try
        {
            query = strings[1]+queryEnd+strings[68]+filter+" "+order;
            ps    = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    		rs = ps.executeQuery();        	

    		while (rs.next())
    		{
    			long userAuth = rs.getLong(strings[17]);
    			String         userID = rs.getString(strings[51]);
    			String         uv_var = rs.getString(strings[87]);
    			String         attr_name = rs.getString(strings[35]);
    			String         value = rs.getString(strings[0]);
    			byte devUpdate = rs.getByte(strings[26]);
    			String devices= rs.getString(strings[47]);
    			   	
    			/*Create entry*/
               	User_INI user_ini = new User_INI(userAuth, userID, uv_var, attr_name, value, devUpdate, devices);
               	u_ini.add(user_ini);
               	if (invalid){return u_ini;}
    		}
        }
        catch (SQLException ex)
        {
            logger.fatal(strings[18]+query);
            lastException = ex;
            errorMessage = strings[74];         
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError();
 	    return u_ini;
	}
	
	public void updateUserDeviceCoordinate(String userName,
			String  deviceIDs,
			String  coordinateXs,
			String  coordinateYs,
			int  deviceNum,
			long  mapID,
			long  jsonMapID,
			long  containerWidth,
			long  containerHeight,
			double translateX,
			double translateY,
			double translateScale,
			double zoomX,
			double zoomY,
			double zoomScale) throws DigitollException
	{ 
		PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        boolean invalid = User.isInvalid();
        String query = "";
        try
        {
        	
        	query = strings[16];
        	ps    = connection.prepareStatement(query);
        	ps.executeUpdate();
        	ps.close();
        	
        	String mapID_Q = strings[8];
        	if (invalid)
        	{
        		if (jsonMapID > 0)
        		{mapID_Q = strings[84]+mapID;}
        	}
        	else if (jsonMapID > 0)
        	{mapID_Q = strings[21]+jsonMapID;}

        	else if (mapID > 0)
        	{mapID_Q = strings[84]+mapID;}
        	
        	query = strings[67]+mapID_Q;
            ps    = connection.prepareStatement(query);
            ps.setString(1,userName);
            ps.setString(2,deviceIDs);

            rs = ps.executeQuery();
        	boolean isGlobalexisted = (rs.next()) ? true : false;
        	
        	if (!invalid)
        	{
        		rs.close();
        		ps.close();
        	
        		if (!isGlobalexisted)
        		{
        			query =strings[5];
        			ps    = connection.prepareStatement(query);
        			ps.setString(1,userName); 
        			ps.setString(2,deviceIDs); 
        			ps.setString(3, coordinateXs);
        			ps.setString(4, coordinateYs);
        			ps.setInt(5, deviceNum);
        			ps.setLong(6,mapID);
        			ps.setLong(7,jsonMapID);
        			ps.setLong(8,containerWidth);
        			ps.setLong(9,containerHeight);
        			ps.setDouble(10, translateX);
        			ps.setDouble(11, translateY);
        			ps.setDouble(12, translateScale);
        			ps.setDouble(13, zoomX);
        			ps.setDouble(14, zoomY);
        			ps.setDouble(15, zoomScale);
        			ps.executeUpdate(); 
        		
        		}
        		else
        		{
        			query =strings[40]+mapID_Q;
        			ps    = connection.prepareStatement(query);
        			ps.setString(1, coordinateXs);
        			ps.setString(2, coordinateYs);
        			ps.setInt(3, deviceNum);
        			ps.setLong(4,mapID);
        			ps.setLong(5,jsonMapID);
        			ps.setLong(6,containerWidth);
        			ps.setLong(7,containerHeight);
        			ps.setDouble(8, translateX);
        			ps.setDouble(9, translateY);
        			ps.setDouble(10, translateScale);
        			ps.setDouble(11, zoomX);
        			ps.setDouble(12, zoomY);
        			ps.setDouble(13, zoomScale);
        			ps.setString(14,userName); 
        			ps.setString(15,deviceIDs); 
        			ps.executeUpdate(); 
        		}
        	}
        	ps.close();
        	query =strings[50];
        	ps    = connection.prepareStatement(query);
        	ps.executeUpdate();
        	ps.close();
        }
        catch (SQLException ex) 
        { 
	        logger.fatal(strings[64]+query);
	        lastException = ex;
	        errorMessage = strings[81];        	
        } 
        closeStatement(ps);
        throwIfError();
		

	}
	public void cleanUser_Device_Coordinate(String userName, long mapID, long jsonMapID) throws DigitollException
	{
		PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        boolean valid = User.isValid();
        String query = "";
        try
        {
        	String mapID_Q = strings[70];
        	if (!valid)
        	{
        		if (jsonMapID > 0)
        		{mapID_Q = strings[14]+mapID;}
        	}
        	else if (jsonMapID > 0)
        	{mapID_Q = strings[76]+jsonMapID;}

        	else if (mapID > 0)
        	{mapID_Q = strings[14]+mapID;}
        	
        	query = strings[41]+mapID_Q;
        	logger.fatal(strings[23]+userName+strings[48]+query);
        	ps    = connection.prepareStatement(query);
        	ps.setString(1,userName); 
        	ps.executeUpdate();        			
        }
        catch (SQLException ex) 
        { 
	        logger.fatal(strings[28]+query);
	        lastException = ex;
	        errorMessage = strings[71];        	
        } 
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError(); 	    
	}
	
	public User_Device_Coordinate getUser_Device_Coordinate(String userName,
			String deviceIDs,
			long mapID,
			long jsonMapID)
						throws DigitollException
	{
		boolean valid = User.isValid();
		if ((valid && deviceIDs == null) || deviceIDs.equals(""))
		{ return null; }
		
		PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        String query = "";
        User_Device_Coordinate u_dc = null;
        try
        {
        	String[] deviceID_list = deviceIDs.split("");
        	String deviceID_Q = "";
        	String deviceID_cast_Q = "";
        	if (deviceIDs.equals(""))
        	{
        		deviceID_Q = strings[52];
        		deviceID_cast_Q = strings[53];
        	}
        	else
        	{
      
        		for (int i = 0; i < deviceID_list.length; i++)
        		{
        			if (i == 0)
        			{ deviceID_Q = strings[88] + deviceID_list[i].trim()+strings[19]; 
        			deviceID_cast_Q = strings[75] +deviceID_list[i].trim()+strings[56];
        			if (valid) {continue;}
        			}
        			deviceID_Q += strings[80] + deviceID_list[i].trim()+strings[11];
        			deviceID_cast_Q += strings[46] +deviceID_list[i].trim()+strings[83];
        			if (!valid) {break;}
        		}
        		deviceID_cast_Q += strings[6];
        	}
        	
        	String mapID_Q = strings[70];
        	if (!valid)
        	{
        		if (jsonMapID > 0)
        		{mapID_Q = strings[14]+mapID;}
        	}
        	else if (jsonMapID > 0)
        	{mapID_Q = strings[76]+jsonMapID;}

        	else if (mapID > 0)
        	{mapID_Q = strings[14]+mapID;}

        	query = strings[54]+deviceID_cast_Q+
    			strings[44]+deviceID_Q+
    			strings[4]+mapID_Q+strings[85];
            ps    = connection.prepareStatement(query);
            ps.setString(1,userName); 

            rs = ps.executeQuery();
        	
        	/*Should be just one record*/
        	if (rs.next())
        	{
            	// get coordinators and num_device
        		u_dc = 
        			new User_Device_Coordinate();
        		u_dc.deviceIDs = rs.getString(strings[7]);
        		u_dc.coordinateXs = rs.getString(strings[66]);
        		u_dc.coordinateYs = rs.getString(strings[55]);
        		u_dc.deviceNum = rs.getInt(strings[61]);
        		u_dc.mapID = rs.getInt(strings[89]);
        		u_dc.jsonMapID = rs.getInt(strings[9]);
        		u_dc.containerWidth = rs.getInt(strings[59]);
        		u_dc.containerHeight = rs.getInt(strings[29]);
        		u_dc.translateX = rs.getDouble(strings[27]);
        		u_dc.translateY = rs.getDouble(strings[79]);
        		u_dc.translateScale = rs.getDouble(strings[58]);
        		u_dc.zoomX = rs.getDouble(strings[69]);
        		u_dc.zoomY = rs.getDouble(strings[33]);
        		u_dc.zoomScale = rs.getDouble(strings[22]);
        		rs.getInt(strings[10]);
            	
        		String deviceIDs_string = u_dc.deviceIDs.replaceAll("", "");
        		String coordinatorXs_string = u_dc.coordinateXs.replaceAll("", "");
        		String coordinatorYs_string = u_dc.coordinateYs.replaceAll("", "");
            	
            	String[] deviceID = deviceIDs_string.split("");           	
				String[] coordinatorXs = coordinatorXs_string.split("");
				String[] coordinatorYs = coordinatorYs_string.split("");
            	            	
            	for (int i = 0; i < deviceID.length; i++)
            	{
            		if (i >=coordinatorXs.length ||
            				(valid && i >=coordinatorYs.length))
            		{break;}
            		long devID = Long.parseLong(deviceID[i].trim());
            		double devX = Float.parseFloat(coordinatorXs[i].trim());
            		double devY = Float.parseFloat(coordinatorYs[i].trim());
            		Long Devlong = new Long(devID);
            		Coordinate coord = new Coordinate(devX, devY);
            		u_dc.dcMap.put(Devlong, coord);
            		if (!valid) {break;}
            	}
        	}	        	
        	rs.close();
        	ps.close();

        }
        catch (SQLException ex) 
        { 
	        logger.fatal(strings[20]+query);
	        lastException = ex;
	        errorMessage = strings[24];        	
        } 
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError();		

		return u_dc;
	}
	
	private void throwIfError() throws DigitollException 
	{ if (lastException != null) throw new DigitollException(errorMessage, lastException); }
	
    private void closeStatement(PreparedStatement ps) 
    {
        boolean valid = User.isValid();
        try 
        {
            if (valid && ps == null) return;
            ps.close();
        }
        catch (SQLException e) 
        {
            if (valid)
            {
                if (lastException != null) return;
                lastException = e;
            }
            errorMessage = strings[42];
        }
    }

    private void closeResultSet(ResultSet rs) 
    {
        boolean valid = User.isValid();
        try 
        {
            if (valid && rs == null) return;
            rs.close();
        }
        catch (SQLException e) 
        {
            if (valid)
            {
                if (lastException != null) return;
                lastException = e;
            }
            errorMessage = strings[36];
        }
    }
}

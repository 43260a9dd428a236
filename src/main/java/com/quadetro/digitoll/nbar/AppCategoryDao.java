package com.quadetro.digitoll.nbar;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AppCategoryDao {
	
	private Connection connection;
	private static Logger logger = LogManager.getLogger(AppCategoryDao.class.getName());
	
	private int serverType = 0;
	private Exception lastException;
	private String errorMessage;
	
	public void setServerType(int serverType) {
		this.serverType = serverType;
	}
	
	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}
	
	public void addAppCategory(int top_category_id, String top_category_name) throws DigitollException {
		AppCategory category = getAppCategory(top_category_name);
		
		if(category != null)
			throw new DigitollException(strings[7]+top_category_name+strings[18]);
		
		PreparedStatement ps = null;
		lastException = null;
		
		String sql = "";
		try {
			sql = strings[28];
			ps = connection.prepareStatement(sql);
			ps.setInt(1, top_category_id);
			ps.setString(2, top_category_name);
			int result = ps.executeUpdate();
			ps.close();
			
			if(result > 0 && serverType == 1) {
				sql = strings[21];
				ps = connection.prepareStatement(sql);
				ps.executeUpdate();
				ps.close();
			}
		}catch(SQLException ex) {
			logger.fatal(strings[41]+sql+strings[12]+top_category_id+strings[14]+top_category_name);
			lastException = ex;
			errorMessage = strings[1]+ex.getMessage();
		}
		closeStatement(ps);
		checkError();
		
	}
	
	public AppCategory getAppCategory(int top_category_id) throws DigitollException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;
		AppCategory category = null;
		String sql = "";
		
		try {
			sql = strings[36];
			ps = connection.prepareStatement(sql);			
			ps.setInt(1, top_category_id);
			rs = ps.executeQuery();
			
			if(rs.next()) {
				 String top_category_name = rs.getString(strings[25]);
				 String top_category_desc = rs.getString(strings[46]);
				 category = new AppCategory(top_category_id,top_category_name,top_category_desc);
			}
		}catch(SQLException ex) {
			logger.fatal(strings[16]+sql+strings[12]+top_category_id);
			lastException = ex;
			errorMessage = strings[20];
		}
		
		closeResultSet(rs);
		closeStatement(ps);
		checkError();
		
		return category;
	}
	
	public AppCategory getAppCategory(String top_category_name) throws DigitollException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;
		AppCategory category = null;
		String sql = "";
		
		try {
			sql = strings[19];
			ps = connection.prepareStatement(sql);			
			ps.setString(1, top_category_name);
			rs = ps.executeQuery();
			
			if(rs.next()) {
				int top_category_id = rs.getInt(strings[3]);
				String top_category_desc = rs.getString(strings[46]);
				category = new AppCategory(top_category_id, top_category_name, top_category_desc);
			}
			
		}catch(SQLException ex) {
			logger.fatal(strings[29]+sql+strings[37]+top_category_name);
			lastException = ex;
			errorMessage = strings[27];
		}
		
		closeResultSet(rs);
		closeStatement(ps);
		checkError();
		
		return category;
	}
	
	public void updateAppCategory(int top_category_id, String top_category_name) throws DigitollException {
		AppCategory category = getAppCategory(top_category_id);
		
		if(category == null)
			throw new DigitollException(strings[39]+top_category_id+strings[34]);
		
		PreparedStatement ps = null;
		lastException = null;
		String sql = "";
		
		try {
			sql = strings[48];
			ps = connection.prepareStatement(sql);
			ps.setString(1, top_category_name);
			ps.setInt(2, top_category_id);
			
			int result = ps.executeUpdate();
			ps.close();
			
			if(result > 0 && serverType == 1) {
				sql = strings[0];
				ps = connection.prepareStatement(sql);
				ps.executeUpdate();
				ps.close();
			}
		}catch(SQLException ex) {
			logger.fatal(strings[43]+sql+strings[33]+top_category_id+strings[11]+top_category_name);
			lastException = ex;
			errorMessage = strings[23]+ex.getMessage();
		}
		
		closeStatement(ps);
		checkError();
		
	}
	
	public void deleteAppCategory(int top_category_id) throws DigitollException {
		PreparedStatement ps = null;		
		ResultSet rs = null;
		lastException = null;
		String sql = "";
		
		try {
			sql = strings[8]+top_category_id;
			ps = connection.prepareStatement(sql);
			rs = ps.executeQuery();
			if(rs.next())
				throw new DigitollException(strings[45]+top_category_id+strings[30]);
			
			sql = strings[24];
			ps = connection.prepareStatement(sql);
			ps.setInt(1, top_category_id);
			int result = ps.executeUpdate();
			ps.close();
			
			if(result > 0 && serverType == 1) {
				sql = strings[22]+top_category_id+strings[17];
				ps = connection.prepareStatement(sql);				
				ps.executeUpdate();
				ps.close();
			}
			
		}catch(SQLException ex) {
			logger.fatal(strings[35]+sql);
			lastException = ex;
			errorMessage = strings[40];
		}
		
		closeStatement(ps);
		checkError();
		
	}
	
	public ArrayList<AppCategory> getAppCategoryList(String where, String orderBy, String orderType, long offset, long rowCount) throws DigitollException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;
		
		ArrayList<AppCategory> categories = new ArrayList<AppCategory>();
		String sql = "";
		
		try {
			String limit = "";
			
			if(rowCount > 0)
				limit = strings[47]+offset+strings[6]+rowCount;
			
			sql = strings[32]+where+strings[44]+orderBy+" "+orderType+limit;
			ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rs = ps.executeQuery();
			
			while(rs.next()){
				int top_category_id = rs.getInt(strings[42]);
				String top_category_name = rs.getString(strings[5]);
				String top_category_desc = rs.getString(strings[4]);
				
				AppCategory category = new AppCategory(top_category_id,top_category_name,top_category_desc);
				categories.add(category);				
			}
		}catch(SQLException ex) {
			
			logger.fatal(strings[9]+sql);
			lastException = ex;
			errorMessage = strings[26];
		}
		
		closeResultSet(rs);
		closeStatement(ps);
		checkError();
		
		return categories;
	}

	public long getAllCount(String where) throws DigitollException {
		long count = 0;
		
		PreparedStatement ps = null;
		ResultSet rs = null;
		lastException = null;
		String sql = "";
		
		try {
			
			sql = strings[31]+where;
			ps = connection.prepareStatement(sql);
			rs = ps.executeQuery();

			if(rs.next())
				count = rs.getLong(strings[38]);	
			
		}catch(SQLException ex) {
			
			logger.fatal(strings[2]+sql);
			lastException = ex;
			errorMessage = strings[10];
		}
		
		closeResultSet(rs);
		closeStatement(ps);
		checkError();
		
		return count;
		
	}
	
	private void checkError() throws DigitollException{
		if(lastException != null)
		{
			throw new DigitollException(errorMessage,lastException);
		}
	}
	
	private void closeStatement(PreparedStatement ps)
	{
		try{
			if(ps != null)
				ps.close();
		}catch(SQLException ex)
		{
			if(lastException == null)
			{
				lastException = ex;
				errorMessage = strings[15];
			}
		}
	}
	
	private void closeResultSet(ResultSet rs)
	{
		try{
			if(rs != null)
				rs.close();
		}catch(SQLException ex)
		{
			if(lastException == null)
			{
				lastException = ex;
				errorMessage = strings[13];
			}
		}
	}
	
	private static final String[] strings;

    // Decodes the string table: two encoded blocks, each a run of length-prefixed chunks
    static {
        String[] decoded = new String[49];
        int index = 0;
        int byteCount = 28;
        String input = "";
        int inputLength = input.length();
        int keyLength = 'X'; int keyIndex = -1;
        boolean lastBlock = false;
        while(true){
            keyIndex++;
            char[] charArray = input.substring(keyIndex, keyIndex + keyLength).toCharArray(); int midVar = 0;
            while(charArray.length > midVar){
                int xorChar;
                switch(midVar % 7){
                    case 0: xorChar = 36; break;
                    case 1: xorChar = 75; break;
                    case 2: xorChar = 42; break;
                    case 3: xorChar = 65; break;
                    case 4: xorChar = 97; break;
                    case 5: xorChar = 8; break;
                    default: xorChar = 106;
                }
                charArray[midVar] ^= (char) (byteCount ^ xorChar);
                midVar += 1;
            }
            decoded[index++] = new String(charArray).intern();
            keyIndex += keyLength;
            if(keyIndex < inputLength){
                keyLength = input.charAt(keyIndex);
                continue;
            }
            if(lastBlock)
                break;
            input = "";
            inputLength = input.length();
            keyLength = 7;
            keyIndex = -1;
            byteCount = 106;
            lastBlock = true;
        }
        strings = decoded;
    }
}

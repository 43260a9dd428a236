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
        String input = "y\u001bb\u0018/4\"y\u0015z\u0018]u\u0006H\bU<\tq\u0011W%O}<A\"w\b\u007f\u0013>F3u\u0012x\t])V\t(~6_1\u0018pVL8\u0016<\u0019pVL?S}\u001cd\u0006T>U<\t}\u0019VwU<\tq\u0011W%Og]1~6_1\u0018pVL8\u0016>\u0012a\u0018LwB5\u00184\u0017H'Z4\u001eu\u0002Q8X}\u001eu\u0002]0Y/\u0014q\u0005\u0014we\f1.V\u000b[6B8\u001a{\u0004A\b_9\u000b\\2E>\u000f}\u0006L>Y3\r[6B8\u001a{\u0004A\bX<\u0010q\u0002\u0014w\u0015y'F1\u0014w\u0017L>Y3]w\u0017L2Q2\u000fmV8k\u0012z\u0018>@V[6B8\u001a{\u0004A\b_9]R$w\u001a\u0016<\rd\u001aQ4W)\u0014{\u0018\u0018\u0000~\u0018/QV[6B8\u001a{\u0004A\b_9])V0~6_1\u0018pVL8\u00161\u0014g\u0002\u0018#^8]u\u0006H;_>\u001c`\u001fW9\u0016>\u001c`\u0013_8D4\u0018gZ\u0018\u0004g\u0011G4*~6_1\u0018pVL8\u0016>\u0012a\u0018LwB5\u00184\u0017H'Z4\u001eu\u0002Q8X}\u001eu\u0002]0Y/\u0014q\u0005\b\u0014wX<\u0010qL\u0018\u000f\u0014wU<\tq\u0011W%O}4PL\u0018\u001e~6_1\u0018pVL8\u0016>\u0011{\u0005]wB5\u00184\u0004]$C1\t4\u0005]#\b\u0014wX<\u0010qL\u0018\u001d~6_1\u0018pVL8\u0016>\u0011{\u0005]wB5\u00184\u0005L6B8\u0010q\u0018L-~6_1\u0018pVL8\u0016:\u0018`VL?S}\u001cd\u0006T>U<\t}\u0019VwU<\tq\u0011W%Oq]G'tm\u0016\u0000\u0010\u00186Z/\u0018u\u0012AwS%\u0014g\u0002KyXk\u0012z\u0018>@V[6B8\u001a{\u0004A\b_9Q4\u0015Y#S:\u0012f\u000fg9W0\u00188V\\2E>\u000f}\u0006L>Y3]R$w\u001a\u0016<\rd)[6B8\u001a{\u0004Awa\u00158F3\u00184W)\u0018s\u0019J.i3\u001cy\u0013\u0018j\u0016b&~6_1\u0018pVL8\u0016:\u0018`VL?S}\u001cd\u0006T>U<\t}\u0019VwU<\tq\u0011W%O+y\u001bb\u0018/4\"y\u0015z\u0018]u\u0006H\bU<\tq\u0011W%O}<A\"w\b\u007f\u0013>F3u\u0012x\t])V\t*y\u001bb\u0018/4\"y\u0015z\u0018]u\u0006H\bU<\tq\u0011W%O}<A\"w\b\u007f\u0013>F3u\u0012x\t])V+~6_1\u0018pVL8\u0016(\rp\u0017L2\u0016)\u0015qVY'F1\u0014w\u0017L>Y3]w\u0017L2Q2\u000fmL\u0018.|\u0012z\u0018)QV~\u0005y\u0010]u\u0006H\bU<\tq\u0011W%O}*\\3j\u0012\u0016>\u001c`\u0013_8D$\"}\u0012\u0018j\u0016b";
        int inputLength = input.length();
        int keyLength = '\u002b'; int keyIndex = -1;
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
            input = "-@4Nl\rr7~.Jf\u0007)\b@)Gn\u0006 :N`Gb\u0011tnU(N+\u0003p>M)Hj\u0016i!O`Hj\u0016e)N2Bn\u0011.\b@)Gn\u0006 :N`Ln\u0016 :I%\u000bj\u0012p\"H#J\u007f\u000bo \u0001#J\u007f\u0007g!S9\u000bi\u001b  @-NC\u0007o\u0013nY6 \u0007o\u0014d+\u0003p>~#J\u007f\u0007g!S9\u000b#\u0001a:D'Dy\u001b_'El\u000bh\u0003t+F/Yr=n/L%\u0002+4A\u0002t\u0005x+J?b\u0001\u007f\u00025\b@)Gn\u0006 :N`Ln\u0016 :I%\u000bj\u0012p\"H#J\u007f\u000bo \u0001#J\u007f\u0007g!S9\u000bi\u001b  @-N'BS\u001fmz\u000b\"t\u0001![{\u000ei-@4Bd\fsnR4Bg\u000e ,D,De\u0005 :N`B\u007fL5\u001dd\fnH6 \rn\u0015e_J*g\u0001\u0001x+\u0003l\"~#D~\ftng\u0012dFBa>Q\u001fHj\u0016e)N2R+5H\u000bs\u0005\u000bG\u001dd\fnH6 -@4Nl\rr7~)O'Bc/U%Ld\u0010y\u0011O!FnN *D3Hy\u000bp:H/E+$R\u0001l`J{\u0012_-@4Nl\rr7\u0001\u0017cN0En\u000fb\u0001#J\u007f\u0007g!S9\u000bB&:n\u0010nE/NxBn!U`Ns\u000bs:\u000f0\b@)Gn\u0006 :N`On\u000ee:D`_c\u0007 /Q0Gb\u0001a:H/E+\u0001a:D'Dy\u001b,nr\u0011g1BV\u001dd\fnH6 -@4Nl\rr7~)O'Bc/U%Ld\u0010y\u0011O!FnN *D3Hy\u000bp:H/E+$R\u0001l`J{\u0012_-@4Nl\rr7\u0001\u0017cN0EnB!_n\u0005o<X\u001fBoB=n\u001e\bb\u0001.Jf\u0007:n\t/M,th\ru U\u0015\u000fQ0Gb\u0001a:H/E+\u0001a:D'Dy\u001b )\b@)Gn\u0006 :N`On\u000ee:D`_c\u0007 /Q0Gb\u0001a:H/E+\u0001a:D'Dy\u001b-\b@)Gn\u0006 :N`Jo\u0006 :I%\u000bj\u0012p\"H#J\u007f\u000bo \u0001#J\u007f\u0007g!S9\u0007+1Q\u0002\u001b`\u000b-@4Nl\rr7~)O0\b@)Gn\u0006 :N`^{\u0006a:D`_c\u0007 /Q0Gb\u0001a:H/E+\u0001a:D'Dy\u001b,nr\u0011g1B\nnn\u0012oN0 \fx`#\r@.Ed\u0016 *D,N\u007f\u0007 /Q0Gb\u0001a:H/E+\u0001a:D'Dy\u001b \u000b*D3Hy\u000bp:H/E\u0007nm\tfB6 ?\u001bq\u0004j_' /Q0th\u0003t+F/YrBS\u000bu`Hj\u0016e)N2RT\fa#D`\u0016+] \u0019i\u0005yNBc/U%Ld\u0010y\u0011H$\u000b6B?";
            inputLength = input.length();
            keyLength = 13;
            keyIndex = -1;
            byteCount = 106;
            lastBlock = true;
        }
        strings = decoded;
    }
}

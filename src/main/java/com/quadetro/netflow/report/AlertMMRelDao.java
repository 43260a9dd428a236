package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.datafield.WA;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import pages.cysight.applet.forensics.TAShowUtility;

public class AlertMMRelDao{
    private Connection connection;
    private static Logger logger;
    private Exception lastException;
    private String errorMessage;
    
    public static String tempAlertMMRel_SQLDef;
    public static String tempAlertMMRel_SQLSel;

    public void setDataSourceConnection(Connection connection)
    {
        this.connection = connection;
    }

    public void addAlertMMRel(int serviceID, String wh,String whDual,
            long alertVal,long thresholdVal,int alertLevel, int alertGenerated, String note) throws DigitollException
    {
        if(getAlertMMRel(serviceID,wh,whDual,alertLevel)!=null){
            throw new DigitollException(strings[26]+serviceID+strings[85]+wh+strings[79]+whDual+strings[32]+alertLevel+strings[10]);
        }
        PreparedStatement stmt = null;
        lastException = null;
        String query = "";
        try
        {
            query = strings[81];
            stmt = this.connection.prepareStatement(query);
            stmt.setInt(1,serviceID);
            stmt.setString(2, wh);
            stmt.setString(3, whDual);
            stmt.setLong(4, alertVal);
            stmt.setLong(5, thresholdVal);
            stmt.setInt(6, alertLevel);
            stmt.setInt(7, alertGenerated);
            stmt.setString(8, note);
            stmt.executeUpdate();
        }
        catch (SQLException ex)
        {
            AlertMMRelDao.logger.fatal(strings[68] + query);
            this.lastException = ex;
            this.errorMessage =strings[75];
        }
        closeStatement(stmt);
        checkError();
    }

    public AlertMMRel getAlertMMRel(int serviceID, String wh,String whDual, int alertLevel) throws DigitollException
    {
        PreparedStatement queryStmt = null;
        ResultSet rs = null;
        this.lastException = null;
        AlertMMRel alertMMRel = null;
        String query = "";
        try
        {
            query = strings[3];
            queryStmt = this.connection.prepareStatement(query);

            queryStmt.setInt(1, serviceID);
            queryStmt.setString(2, wh);
            queryStmt.setString(3, whDual);
            queryStmt.setInt(4, alertLevel);
            rs = queryStmt.executeQuery();
            if (rs.next())
            {
                int alertLevel2 = rs.getInt(strings[88]);
                long alertVal = rs.getLong(strings[92]);
                long thresholdVal = rs.getLong(strings[50]);
                String note = rs.getString(strings[53]);
                int alertGenerated = rs.getInt(strings[61]);
                String relStr = rs.getString(strings[46]);
                alertMMRel = new AlertMMRel(serviceID, wh, alertLevel2, whDual, alertVal,
                        thresholdVal,alertLevel, note, alertGenerated,relStr);
            }
        }
        catch (SQLException ex)
        {
            AlertMMRelDao.logger.fatal(strings[43] + query);
            this.lastException = ex;
            this.errorMessage = strings[39];
        }
        closeResultSet(rs);
        closeStatement(queryStmt);
        checkError();

        return alertMMRel;
    }

    public AlertMMRel getFirstAlertMMRel(int serviceID) throws DigitollException
    {
        PreparedStatement queryStmt = null;
        ResultSet rs = null;
        this.lastException = null;
        AlertMMRel alertMMRel = null;
        String query = "";

        try
        {
            query = strings[83];
            queryStmt = this.connection.prepareStatement(query);
            queryStmt.setInt(1, serviceID);
            rs = queryStmt.executeQuery();
            if (rs.next()){
                String wh = rs.getString(strings[51]);
                int alertLevel2 = rs.getInt(strings[88]);
                String whDual = rs.getString(strings[33]);
                long alertVal = rs.getLong(strings[92]);
                long thresholdVal = rs.getLong(strings[50]);
                int alertGenerated = rs.getInt(strings[40]);
                String note = rs.getString(strings[53]);
                int alertGenerated2 = rs.getInt(strings[61]);
                String relStr = rs.getString(strings[46]);
                alertMMRel = new AlertMMRel(serviceID, wh, alertLevel2, whDual, alertVal,
                        thresholdVal,alertGenerated, note, alertGenerated2,relStr);
            }
        }
        catch (SQLException ex)
        {
            AlertMMRelDao.logger.fatal(strings[62] + query);
            this.lastException = ex;
            this.errorMessage = strings[24];
        }
        closeResultSet(rs);
        closeStatement(queryStmt);
        checkError();

        return alertMMRel;
    }

    public void updateAlertMMRel(int serviceID, String wh,String whDual,
            long alertVal,long thresholdVal,int alertLevel, int alertGenerated, String note) throws DigitollException
    {
        if(getAlertMMRel(serviceID,wh,whDual,alertLevel)==null){
            throw new DigitollException(strings[9]+serviceID+strings[56]+wh+strings[49]+whDual+strings[19]+alertLevel+strings[22]);
        }
        PreparedStatement stmt = null;
        this.lastException = null;
        String query = "";
        try
        {
            query = strings[76];
            stmt = this.connection.prepareStatement(query);

            stmt.setLong(1, alertVal);
            stmt.setLong(2, thresholdVal);
            stmt.setInt(3, alertGenerated);
            stmt.setString(4, note);
            stmt.setInt(5,serviceID);
            stmt.setString(6, wh);
            stmt.setString(7, whDual);
            stmt.setInt(8, alertLevel);
            stmt.executeUpdate();
        }
        catch (SQLException ex)
        {
            AlertMMRelDao.logger.fatal(strings[64] + query);
            this.lastException = ex;
            this.errorMessage =strings[80];
        }
        closeStatement(stmt);
        checkError();
    }
    public void deleteAlertMMRel(int serviceID, String wh,String whDual, int alertLevel) throws DigitollException
    {
        PreparedStatement stmt = null;
        this.lastException = null;
        String query = "";
        try
        {
            query = strings[84];
            stmt = this.connection.prepareStatement(query);
            stmt.setInt(1,serviceID);
            stmt.setString(2, wh);
            stmt.setString(3, whDual);
            stmt.setInt(4, alertLevel);
            stmt.executeUpdate();
        }
        catch (SQLException ex)
        {
            AlertMMRelDao.logger.fatal(strings[59] + query);
            this.lastException = ex;
            this.errorMessage =strings[72];
        }
        closeStatement(stmt);
        checkError();
    }
    public void deleteAlertMMRel(int serviceID) throws DigitollException
    {
        PreparedStatement stmt = null;
        this.lastException = null;
        String query = "";
        try
        {
            query = strings[87];
            stmt = this.connection.prepareStatement(query);
            stmt.setInt(1,serviceID);
            stmt.executeUpdate();
        }
        catch (SQLException ex)
        {
            AlertMMRelDao.logger.fatal(strings[13] + query);
            this.lastException = ex;
            this.errorMessage =strings[60];
        }
        closeStatement(stmt);
        checkError();
    }
    
    public ArrayList getAll(int serviceID,String currentDateStr,HashMap<String, Long> wh_time)
	    throws DigitollException
	{
		PreparedStatement stmt = null;
		ResultSet rs = null;
		this.lastException = null;
		ArrayList alerts= new ArrayList();
		String query = "";
		try
		{
			query = strings[27]+serviceID+strings[91]+currentDateStr+strings[89];
			stmt = this.connection.prepareStatement(query, 1003,1007);
			rs = stmt.executeQuery();
			while (rs.next())
			{
				String wh = rs.getString(strings[51]);
				int alertLevelID = rs.getInt(strings[88]);
				String whDual = rs.getString(strings[33]);
				long alertVal = rs.getLong(strings[92]);
				long thresholdVal = rs.getLong(strings[50]);
				int alertGenerated = rs.getInt(strings[40]);
				String note = rs.getString(strings[53]);
				int alertGenerated2 = rs.getInt(strings[61]);
				String relStr = rs.getString(strings[46]);
				alerts.add(new AlertMMRel(serviceID, wh, alertLevelID,
						whDual, alertVal, thresholdVal,alertGenerated, note, alertGenerated2,relStr));
				
				wh=(wh.equals(strings[11])?strings[15]:wh);
				// keep the smallest threshold value per wh
				Long minThresholdVal = (Long)wh_time.get(wh);
				if(minThresholdVal!=null&&thresholdVal>minThresholdVal.longValue()){
					thresholdVal = minThresholdVal.longValue();
				}
				wh_time.put(wh, new Long(thresholdVal));
			}
		}
		catch (SQLException ex)
		{
			AlertMMRelDao.logger.fatal(strings[52] + query);
			this.lastException = ex;
			this.errorMessage = strings[7];
		}
		closeResultSet(rs);
		closeStatement(stmt);
		checkError();

		return alerts;
	}
    
    public ArrayList getAll(String serviceIDList,String currentDateStr,String end_date)
	    throws DigitollException
	{
		PreparedStatement stmt = null;
		ResultSet rs = null;
		this.lastException = null;
		ArrayList alerts= new ArrayList();
		String query = "";
		try
		{
			query =strings[94]+serviceIDList+strings[14]+currentDateStr+" "+end_date;
			stmt = this.connection.prepareStatement(query, 1003,1007);
			rs = stmt.executeQuery();
			while (rs.next())
			{
				int serviceID = rs.getInt(strings[55]);
				String wh = rs.getString(strings[51]);
				int alertLevelID = rs.getInt(strings[88]);
				String whDual = rs.getString(strings[33]);
				long alertVal = rs.getLong(strings[92]);
				long thresholdVal = rs.getLong(strings[50]);
				int alertGenerated = rs.getInt(strings[40]);
				String note = rs.getString(strings[53]);
				int alertGenerated2 = rs.getInt(strings[61]);
				String relStr = rs.getString(strings[46]);
				alerts.add(new AlertMMRel(serviceID, wh, alertLevelID,
						whDual, alertVal, thresholdVal,alertGenerated, note, alertGenerated2,relStr));
			}
		}
		catch (SQLException ex)
		{
			AlertMMRelDao.logger.fatal(strings[2] + query);
			this.lastException = ex;
			this.errorMessage = strings[82];
		}
		
		closeResultSet(rs);
		closeStatement(stmt);
		checkError();

		return alerts;
	}
    
    public ArrayList getAlertMMRelWAList(int serviceID, String category, String whDual)
    throws DigitollException
{
		PreparedStatement stmt = null;
		ResultSet rs = null;
		this.lastException = null;
		ArrayList waList = new ArrayList();
		String query = "";
	
	DecimalFormat df = new DecimalFormat(strings[12], TAShowUtility.dfs);
	String categoryStr=strings[73];
	if(!category.equals(""))
		categoryStr=strings[90]+category;
	
	String clrStr=strings[44];
	if(!whDual.equals("")){
		if(whDual.equals(strings[4]))
			clrStr=strings[37];
		else
			clrStr=strings[25]+whDual+"";
	}
	
	try
	{
		query = strings[93]+serviceID+strings[0]+clrStr+strings[0]+categoryStr+strings[57];
		stmt = this.connection.prepareStatement(query, 1003,1007);
		rs = stmt.executeQuery();
		while (rs.next())
		{
			String wh = rs.getString(strings[51]);
			String relWh = rs.getString(strings[33]);
			long alertVal = rs.getLong(strings[92]);
			long thresholdVal = rs.getLong(strings[50]);
			int alertGenerated = rs.getInt(strings[40]);
			String note = rs.getString(strings[53]);
			rs.getInt(strings[61]);
			rs.getString(strings[46]);
			WA wa = new WA();
			
			wa.setWh(wh);
			wa.setWhdual("");
			wa.setWhdualStr(strings[47]);
			wa.setWhrel(relWh);
			boolean clrVal = (relWh.equals(strings[23])||relWh.equals(strings[77]));
			if(clrVal){
				wa.setWhrelStr("");
			}
			clrVal = wh.equals(strings[38]);
			if(clrVal){
				wa.setWhval0(alertVal+"");
				wa.setWhval0Str(alertVal+strings[54]+note+strings[16]);
			}
			else{
				wa.setWhval0(alertVal*thresholdVal+"");
				wa.setWhval0Str(df.format(alertVal*thresholdVal)+strings[69]+note+strings[1]);
			}
			wa.setWhval1("");
			wa.setWhval1Str("");
			wa.setWhfrom(-4);
			
			wa.setAlertLevelID(alertGenerated);
			wa.setAlertLevelName(note);
			
			waList.add(wa);
		}
	}
	catch (SQLException ex)
	{
		AlertMMRelDao.logger.fatal(strings[35] + query);
		this.lastException = ex;
		this.errorMessage = strings[65];
	}
	closeResultSet(rs);
	closeStatement(stmt);
	checkError();

	return waList;
   }
    
    public void addTempAlertMMRel(long alertTime, int serviceID)throws DigitollException{
		PreparedStatement stmt = null;
		this.lastException = null;
		String query = "";
		try
		{
			query =strings[48]+AlertMMRelDao.tempAlertMMRel_SQLSel.replace(strings[34], alertTime+"")+strings[41]+serviceID;
			stmt = this.connection.prepareStatement(query);
			stmt.executeUpdate();
		}
		catch (SQLException ex)
		{
			AlertMMRelDao.logger.fatal(strings[28] + query);
			this.lastException = ex;
			this.errorMessage = strings[86];
		}
		closeStatement(stmt);
		checkError();
    }
    public Hashtable<String, ArrayList<AlertMMRel>> getAlertMMRelMap()
    throws DigitollException
	{
		PreparedStatement stmt = null;
		ResultSet rs = null;
		this.lastException = null;
		Hashtable alerts = new Hashtable();
		ArrayList serviceAlerts= null;
		String query = "";
		try
		{
			query = strings[31];
			stmt = this.connection.prepareStatement(query);
			rs = stmt.executeQuery();

			long preID=-1;
			int preServiceID=-1,preAlertLevel=-1;
			while (rs.next())
			{
				long alertTime = rs.getLong(strings[66]);
				int serviceID = rs.getInt(strings[18]);
				String wh = rs.getString(strings[74]);
				int alertLevel = rs.getInt(strings[63]);
				String alarmStr = rs.getString(strings[8]);
				long alertVal = rs.getLong(strings[17]);
				long thresholdVal = rs.getLong(strings[67]);
				int alertGenerated = rs.getInt(strings[78]);
				String note = rs.getString(strings[29]);
				int alertGenerated2 = rs.getInt(strings[36]);
				String relStr = rs.getString(strings[21]);
    			
				if(alertTime!=preID||serviceID!=preServiceID||alertGenerated!=preAlertLevel){
					serviceAlerts= new ArrayList();
	    			
					alerts.put(alertTime+""+serviceID+""+alertGenerated, serviceAlerts);

					preID=alertTime;
					preServiceID=serviceID;
					preAlertLevel=alertGenerated;
				}
				serviceAlerts.add(new AlertMMRel(serviceID, wh, alertLevel,
						alarmStr, alertVal, thresholdVal,alertGenerated, note, alertGenerated2,relStr));
			}
		}
		catch (SQLException ex)
		{
			AlertMMRelDao.logger.fatal(strings[45] + query);
			this.lastException = ex;
			this.errorMessage = strings[20];
		}
		closeResultSet(rs);
		closeStatement(stmt);
		checkError();

		return alerts;
   }
   public Hashtable<String, Integer> getAlertMeterMap(int serviceID)
   throws DigitollException
   {
		PreparedStatement stmt = null;
		ResultSet rs = null;
		this.lastException = null;
		Hashtable alerts = new Hashtable();
		String query = "";
		try
		{
			query = strings[6]+serviceID;
			stmt = this.connection.prepareStatement(query);
			rs = stmt.executeQuery();
			while (rs.next())
			{
				String wh = rs.getString(strings[51]);
				alerts.put(wh, new Integer(1));
			}
		}
		catch (SQLException ex)
		{
			AlertMMRelDao.logger.fatal(strings[70] + query);
			this.lastException = ex;
			this.errorMessage = strings[42];
		}
		closeResultSet(rs);
		closeStatement(stmt);
		checkError();

		return alerts;
	}
   
   private void checkError() throws DigitollException{
       if (this.lastException != null)
       {
           throw new DigitollException(this.errorMessage, this.lastException);
       }
   }

   
    private void closeStatement(PreparedStatement stmt){
        try
        {
            if (stmt != null) {
                stmt.close();
            }
        }catch (SQLException ex){
        	if(this.lastException == null){
        		this.lastException = ex;
        		this.errorMessage = strings[58];
        	}
        }
    }
    
    private void closeResultSet(ResultSet rs){
        try
        {
            if (rs != null) {
                rs.close();
            }
        }catch (SQLException ex){
        	if(this.lastException == null){
        		this.lastException = ex;
        		this.errorMessage = strings[71];
        	}
        }
    }
    private static final String strings[];
    public AlertMMRelDao(){}
    
       static
    {
        String as[] = new String[95];
       
        String s = ""; 
        int i = 0; 
        int j = s.length();
        int k = -1;
        char c = 5;
        // the first block is decoded with key 101, the second one with key 100
        int key = 101;
        while(true){
        	String s1 = s.substring(++k, k+c);
            as[i++] = new String(stringTransform(key, s1.toCharArray())).intern();
            k+=c;
            if(k<j){
            	c=s.charAt(k);
            	continue;
            }
            if(key==100){
            	break;
            }
            s = ""; 
            j = s.length();
            c='\u00ce';
            k=-1; 
            key=100;
        }
        strings = as;
        AlertMMRelDao.tempAlertMMRel_SQLDef = strings[5];
        AlertMMRelDao.tempAlertMMRel_SQLSel = strings[30];
        logger = LogManager.getLogger(AlertMMRelDao.class.getName());
    }
        private static char[] stringTransform(int key, char c[])
        {

            char ac[] = c;
            int i11 = c.length;
            for(int j1=0;i11>j1;j1++){
            	int k1;
            	switch(j1%7){
            	case 0: k1=113; break;
            	case 1: k1=80; break;
            	case 2: k1=125; break;
            	case 3: k1=101; break;
            	case 4: k1=119; break;
            	case 5: k1=16; break;
            	default: k1=21; break;
            	}
            	ac[j1] = (char)(ac[j1] ^ (key ^ k1));
            }
            return ac;
        }
}

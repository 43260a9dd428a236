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
			String serviceIDs = "";
			for (String serviceID : serviceIDList.split(","))
				serviceIDs += (serviceIDs.equals("") ? "" : ",") + Integer.parseInt(serviceID.trim());
			query =strings[94]+serviceIDs+strings[14];
			stmt = this.connection.prepareStatement(query, 1003,1007);
			stmt.setString(1, currentDateStr+" "+end_date);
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
       
        String s = "\u0001=8RTqlw\u0011P`Z8l{\u0006\u00044Ape2\u0014\u001cqGl \u007f\u0010\u0004qG8rw\u0019\u0011`\\wnaU\u001fr\u0015lhwU\u0011xPjtaOPhGpTEQ!P>\u0015^R]8PuY}rf*\u001dyjje~U'\\pJE2\u0007\u0015dZjtM\u001c\u00144\b8?24>P\u0015ylw\u0007\u0004KSqe~\u0011P)\u0015' S;44G}lM\u001a\u00004\b8?24>P\u0015ylw\u0007\u0004KX}tw\u0007/}Q8=2J\u0000\u014euY}rf*\u0004}X} P<7]{L \\:$4{ML^YPfPho`\u0001/}Q8I\\!PZzL \\ <X\u00198a~\u0010\u0002`j~iw\u0019\u00144cYRQ=1F\u001d.4;U>[a8NG9<8\u0015ylw\u0007\u0004KX}tw\u0007/}Q8I\\!PZzL \\ <X\u00198rw\u0019/{E8VS'3\\tJ(*\\PZzL \\ <X\u00198vs\u0019\u0005q\u0015ZIU<>@\u0015VOFU>AyT,2\u0003\u0011x@}_a\u0016\u0011xP8B[29Za8N]!PZ`TL>U\u0011xPjtM\u0019\u0015bPt_{\u0011P]{L \\:$4{ML^YPuY}rf*\u001cqC}lM\u001b\u0011yP8VS'3\\tJ(#E@=\u0015VOFU>AyT,2\u0014\u001cqGl_w\u0003\u0015zAGng\u0018P]{L \\:$4{ML^YPxTktM\u0014\u001cqGl_w\u0003\u0015zAGdfU&Ug[HS'X%\f1 \\:$4{ML^7GpTEQ!PuY}rf*\u0016}Ptd23\"[x8a~\u0010\u0002`jumM\u0007\u0015x\u0015OHW'54G}p}\u0007\u0004K\\| /U6RTqlw\u0011P`Z8l{\u0006\u00044Ape2\u0014\u001cqGl \u007f\u0010\u0004qG8rw\u0019\u0011`\\wnaU\u001fr\u0015lhwU\u0011xPjt<\u0006fPt_}\u0005\u001eUY}rfU\u001dqA}r2\u0007\u0015xTli}\u001bP{S8a~\u0010\u0002`\u0015\u000f4Ttrw\u0014\u0014m\u0015}x{\u0006\u0004g\u0003dEk\u00057\u0019;#\"9RTqlw\u0011P`Z8dw\u0019\u0015`P8tz\u0010PuY}rfU\u001dqA}r2\u0007\u0015xTli}\u001b\u00034Z~ f\u001d\u00154Tte`\u0001J4\u001d=\u0015YNVU\u001cuFl_s\u0019\u0015fAGed\u0010\u001e`j|t2IP+\u0007dT{kw\u0001\u0003\u0001=\u0005bTtuw\tfPho`\u0001/}Q\u000b8\u0015uef\u0010\u00024|\\ 3RTqlw\u0011P`Z8rw\u0014\u00144Ape2\u0001\u0015yEwrs\u0007\t4Tte`\u0001PyPle`U\u0002qYyt{\u001a\u001eg\u001b\u0013xTktM\u0014\u001cqGl_w\u0003\u0015zAGdf\u000f4QweaU\u001e{A8ej\u001c\u0003`\u0001*.RTqlw\u0011P`Z8rw\u0014\u00144Ape2\u0013\u0019fFl s\u0019\u0015fA8mw\u0001\u0015f\u0015je~\u0014\u0004}Zv.\u00164tVD2\u0014\u001cqGl_\u007f\u0010\u0004qGGivUM4\u001eUY}rfU\u001dqA}r2\u0007\u0015xTli}\u001bP{S8a~\u0010\u0002`\u0015-GpTEQ!P>\u0015^R]8PuY}rf*\u001dyjje~U'\\pJE2\u0007\u0015dZjtM\u001c\u00144\b83RTqlw\u0011P`Z8av\u0011P`]} f\u0010\u001ddZja`\fPuY}rfU\u001dqA}r2\u0007\u0015xTli}\u001b\u0003.\u0015\u0010uY}rf*\u001cqC}lM\u001b\u0011yP\u00b4GpTEQ!PuY}rf*\u0004}X},2\u0007\u0015dZjtM\u001c\u00148\u0015ylw\u0007\u0004KSqe~\u0011\\4Tte`\u0001/yPle`*\u0019p\u00198rw\u0019/{E4 d\u0014\u001caP4 d\u0014\u001caPGsq\u0014\u001cq\u00198a~\u0010\u0002`jted\u0010\u001cK\\|,2\u0014\u001cqGl_~\u0010\u0006qYGns\u0018\u00158\u0015ylw\u0007\u0004KPne|\u0001/z@u,2\u0019\u0011gAGa~\u0010\u0002`j}vw\u001b\u0004KQl T'?Y\u0015le\u007f\u0005/uY}rf*\u001dyjje~[GpTEQ!P>\u0015^R]8P`PupM\u0014\u001cqGl_\u007f\u0018/fPt ]'4Qg8BKU\u0011xPjtM\u0001\u0019yP4 `\u0010\u0000{Gl_{\u0011\\4Tte`\u0001/xPne~*\u0019p\u00198a~\u0010\u0002`j~iw\u0019\u0014\u000b8\u0015uef\u0010\u00024|\\ \u0006fPt_}\u0005\u00aduY}rf*\u0004}X},2\u0007\u0015dZjtM\u001c\u00148\u0015ylw\u0007\u0004KSqe~\u0011\\4Tte`\u0001/yPle`*\u0019p\u00198rw\u0019/{E4 d\u0014\u001caP4 d\u0014\u001caPGsq\u0014\u001cq\u00198a~\u0010\u0002`jted\u0010\u001cK\\|,2\u0014\u001cqGl_~\u0010\u0006qYGns\u0018\u00158\u0015ylw\u0007\u0004KPne|\u0001/z@u,2\u0019\u0011gAGa~\u0010\u0002`j}vw\u001b\u0004KQl T'?Y\u0015le\u007f\u0005/uY}rf*\u001dyjje~9RTqlw\u0011P`Z8l{\u0006\u00044Ape2\u0014\u001cqGl \u007f\u0010\u0004qG8rw\u0019\u0011`\\wnaU\u0011g\u0015ylw\u0007\u00044Gmlw\u0006J4\u000fuY}rf*\u0015bPvtM\u001b\u0005y\u0000\u0005rYwwa(RTqlw\u0011P`Z8rw\u0014\u00144Ape2\u0014\u001cqGl \u007f\u0010\u0004qG8rw\u0019\u0011`\\wn<\u000euY}rf*\u001cqC}lM\u001c\u0014\u00b18\u0015jeb\u001a\u0002`jqd>U\u0011xPjtM\u0013\u0019qY|,2\u0014\u001cqGl_\u007f\u0010\u0004qGGivYPfPt_}\u0005\\4Cylg\u0010\\4Cylg\u0010/gVylwYPuY}rf*\u001cqC}lM\u001c\u00148\u0015ylw\u0007\u0004KY}vw\u0019/zTue>U\u0011xPjtM\u0010\u0006q[l_|\u0000\u001d8\u0015taa\u0001/uY}rf*\u0015bPvtM\u0011\u00044sJO_U\u0011xPjtM\u0018\u001dKG}l2\"8Qg] `\u0010\u0000{Gl_{\u0011P)\u0015-RTqlw\u0011P`Z8rw\u0014\u00144Ape2\u0014\u001cqGl \u007f\u0010\u0004qGk }\u0013P`]} s\u0019\u0015fA6)RTqlw\u0011P`Z8rw\u0014\u00144Ape2\u0014\u001cqGl \u007f\u0010\u0004qG8rw\u0019\u0011`\\wn(U\u00004RTqlw\u0011P`Z8rw\u0014\u00144Ape2\u0001\u0015yEwrs\u0007\t4Tte`\u0001PyPle`U\u0002qYyt{\u001a\u001eg\u000f8\u0013xTktM\u0014\u001cqGl_w\u0003\u0015zAGdf\u0005uY}rf"; 
        int i = 0; 
        int j = s.length();
        int k = -1;
        char c = 0;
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
            s = "\\zJDA Q\\zMN3\u0000\u0014xDF`\u007f\u0011\u0003aktlL\u0006\u0014y\u0014\u000b9\u0014vqv\u0006\u0010a[k!\u000bcUutv+\u0002vUud\u000btX|sg+\u0017|Que7SUpmv\u0010Qa[9mz\u0007\u00055@qd3\u0015\u001dpFm!~\u0011\u0005pF9sv\u0018\u0010a]vo`T\u001es\u0014mivT\u0010yQku)T\u0010tX|sg+\u001dpB|mL\u001a\u0010xQ\b5\u001cude\u0011\u001d5\tgQina\u0000.|P\b9\u0014tdg\u0011\u00035%5{KEV&QWm9`\u007f\u0011\u0003ak\u007fhv\u0018\u00159\u0014xmv\u0006\u0005JY|uv\u0006.|P\u001cSUpmv\u0010Qa[9b\u007f\u001b\u0002p\u0014x!`\u0000\u0010aQtd}\u0000_+SUpmv\u0010Qa[9ev\u0018\u0014aQ9u{\u0011QtX|sgT\u001cp@|s3\u0006\u0014yUmh|\u001aK58SUpmv\u0010Qa[9ev\u0018\u0014aQ9u{\u0011QtX|sgT\u001cp@|s3\u0006\u0014yUmh|\u001a\u00025[\u007f!g\u001c\u00145Uuda\u0000_\u000ftX|sg+\u0014cQwuL\u001a\u0004x/SUpmv\u0010Qa[9sv\u0015\u00155@qd3\u0012\u0018gGm!r\u0018\u0014g@9lv\u0000\u0014g\u0014kd\u007f\u0015\u0005|[w;3\u000etX|sg+\u001cp@|sL\u001d\u0015+SUpmv\u0010Qa[9tc\u0010\u0010aQ9u{\u0011QtX|sgT\u001cp@|s3\u0006\u0014yUmh|\u001aK58SUpmv\u0010Qa[9mz\u0007\u00055@qd3\u0015\u001dpFm!~\u0011\u0005pF9sv\u0018\u0010a]vo`T\u0010f\u0014xmv\u0006\u00055Flmv\u0007_\ntX|sg+\u0005|Y|\u000bcUutv+\u0002vUud(SUpmv\u0010Qa[9`w\u0010Qa\\|!r\u0018\u0014g@9lv\u0000\u0014g\u0014kd\u007f\u0015\u0005|[w;3\b5\u001cude\u0011\u001d5.SUpmv\u0010Qa[9sv\u0015\u00155@qd3\u0015\u001dpFm!~\u0011\u0005pFj!|\u0012Qa\\|!r\u0018\u0014g@#!\u001dSUpmv\u0010Qa[9b\u007f\u001b\u0002p\u0014x!a\u0011\u0002`Xm!`\u0011\u0005;*SUpmv\u0010Qa[9ev\u0018\u0014aQ9u{\u0011QtX|sgT\u001cp@|s3\u0006\u0014yUmh|\u001a_\u0000\u000btX|sg+\u0017|Que'SUpmv\u0010Qa[9`w\u0010Qa\\|!r\u0018\u0014g@9lv\u0000\u0014g\u0014kd\u007f\u0015\u0005|[w/\u00aa@d]@G1QtX|sg+\u001cxkkd\u007fT\"P`9wr\u0018\u0004p\u0014$!,XQcUutv+\u0002vUud3IQ*\u00189`\u007f\u0011\u0003akude\u0011\u001dJ]}!.TN9\u0014xmv\u0006\u0005JX|wv\u0018.{Utd3IQ*\u0014NIV&45F|q|\u0006\u0005J]}!.TN5uWE3\u0015\u001dpFm^u\u001d\u0014yP9<3KQTz]!a\u0011\u001dJ[i!.TN5uWE3\u0015\u001dpFm^~\u0011\u0005pFFhwTL5\u000b\u0002+\t\u000etX|sg+\u001dpB|mL\u001d\u0015\u000b9\u0014vqv\u0006\u0010a[k!*SUpmv\u0010Qa[9tc\u0010\u0010aQ9u{\u0011QtX|sgT\u001cp@|s3\u0006\u0014yUmh|\u001a_\u009f\\zJDA Q\\zMN3\u0015\u001dpFm^~\u0019.gQu!;\u0006\u0014e[kuL\u001d\u00159\u0014xmv\u0006\u0005JRpd\u007f\u0010]5F|mL\u001b\u00019\u0014o`\u007f\u0001\u00149\u0014o`\u007f\u0001\u0014JGz`\u007f\u0011]5Uuda\u0000.xQmda+\u0018q\u00189`\u007f\u0011\u0003akude\u0011\u001dJ]}-3\u0015\u001dpFm^\u007f\u0011\u0007pXFor\u0019\u0014<\u0014O@_!4F\u00141>?TN9\u0014&-3K]5\u000b5!,XQ*\u00189>:7SUpmv\u0010Qa[9mz\u0007\u00055@qd3\u0015\u001dpFm!~\u0011\u0005pF9sv\u0018\u0010a]vo`T\u001es\u0014mivT\u0010yQku`ZcFqUDP Q?\u0014_S\\9QtX|sg+\u001cxkkd\u007fT&]qKD3\u0006\u0014e[kuL\u001d\u00155\t9>3;#QqK!Q-QtX|sg+\u0017|Que?T\u0003pXFncXQtX|sg+\u001cp@|sL\u001d\u00155xPLZ Q$fQqUDG1QSfVL3\u0015\u001dpFm^~\u0019.gQu!D<4Gq9sv\u0004\u001eg@FhwTL5\u000b9@]0QtX|sg+\u0017|Que3IQ*\u0014XOWT\u0003pXFncTL5\u000b9@]0QtX|sg+\u001cp@|sL\u001d\u00155\t9>\b9\u0014tdg\u0011\u000352SUpmv\u0010Qa[9`w\u0010Qa\\|!g\u0011\u001ce[k`a\rQtX|sgT\u001cp@|s3\u0006\u0014yUmh|\u001a\u0002;,QqUDG1QSfVL3\u0015\u001dpFm^~\u0019.gQu!D<4Gq9sv\u0004\u001eg@FhwTL5\u000b\u000etX|sg+\u001cp@|sL\u001d\u0015&2\u0014VSW1#5v@!r\u0018\u0014g@Fgz\u0011\u001dq\u00189`\u007f\u0011\u0003aktdg\u0011\u0003J]}\u00165uWE3\u0015\u001dpFm^\u007f\u0011\u0007pXFhwTL5\u001c5uWE3\u0018\u0010f@F`\u007f\u0011\u0003ak|wv\u001a\u0005JPm!/TV\u0005cUutv-FqUDP Q?\u0014_S\\9QtX|sg+\u001cxkkd\u007fT&]qKD3\u0006\u0014e[kuL\u001d\u00155\t9/FqUDP Q?\u0014_S\\9QtX|sg+\u001cxkkd\u007fT&]qKD3\u0006\u0014e[kuL\u001d\u00155}W!;"; 
            j = s.length();
            c='\u001e';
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

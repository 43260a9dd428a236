package com.quadetro.digitoll.transtable;

import com.quadetro.digitoll.common.DigitollException;

import java.sql.Connection;

public interface TransDTProvider {
	/**
	 * set the datasource connection.
	 * @param dataSourceConn - data source connection
	 */
	public void setDataSourceConnection(Connection dataSourceConn);
	
	/**
	 * get the max DT.
	 * @param transDB - trans db
	 * @param fromDT - from date time
	 * @param toDT - to datetime
	 * @return date
	 * @throws DigitollException
	 */
	public String getMaxDT(String transDB, String fromDT, String toDT) throws DigitollException; 

	/**
	 * get the max DT for a table pattern.
	 * @param transDB - trans db
	 * @param transTablePattern - table pattern
	 * @param fromDT - from date time
	 * @param toDT - to datetime
	 * @return date
	 * @throws DigitollException
	 */
	public String getMaxDT(String transDB, String transTablePattern, String fromDT, String toDT) throws DigitollException;
	
	/**
	 * get the max DT for a table prefix and condition.
	 * @param transDB - trans db
	 * @param transTablePrefix - table prefix
	 * @param fromDT - from date time
	 * @param toDT - to datetime
	 * @param condition - condition
	 * @return date
	 * @throws DigitollException
	 */
	public String getMaxDT(String transDB, String transTablePrefix, String fromDT, String toDT, String condition) throws DigitollException;
	
	/**
	 * get max insert date time.
	 * @param compareDB - compare db
	 * @param tablePrefix - table prefix
	 * @param DT - current date time
	 * @return max insert date time
	 * @throws DigitollException
	 */
	public String getMaxInsertDT(String compareDB, String tablePrefix, String DT) throws DigitollException;
	
	/**
	 * get max insert date time.
	 * @param compareDB - compare db
	 * @param iTransType - trans type
	 * @param tablePrefix - table prefix
	 * @param fromDT - from date time
	 * @param toDT - to datetime
	 * @param condition - condition
	 * @return max insert date time
	 * @throws DigitollException
	 */
	public String getMaxInsertDT(String compareDB, int iTransType, String tablePrefix, String fromDT, String toDT, String condition) throws DigitollException;
	
	/**
	 * get max or min insert date time.
	 * @param compareDB - compare db
	 * @param iTransType - trans type
	 * @param tablePrefix - table prefix
	 * @param fromDT - from date time
	 * @param toDT - to datetime
	 * @param condition - condition
	 * @param maxOrMin - max insert or min insert
	 * @return insert date time
	 * @throws DigitollException
	 */
	public String getMaxInsertDT(String compareDB, int iTransType, String tablePrefix, String fromDT, String toDT, String condition, String maxOrMin) throws DigitollException;
	
	/**
	 * get min and max last insert date time.
	 * @param compareDB - compare db
	 * @param tablePrefix - table prefix
	 * @param DT - current date time
	 * @return min and max last insert date time
	 * @throws DigitollException
	 */
	public String getMinMaxLastInsertDT(String compareDB, String tablePrefix, String DT) throws DigitollException;
}

/*
 * Holds the display attributes of one AI events column, plus static helpers that turn
 * comma-separated column and sort lists into fixed-size arrays without duplicates. Both list
 * helpers drop repeats using a HashMap and copy the surviving entries in input order. They then
 * fill the requested size with fields from ColumnAttrList, in list order, that are not yet used,
 * and finally fall back to the supplied default. Each static helper first reads
 * DashboardLogic.getExceptions() and branches on whether it is null.
 */
package com.quadetro.quadetro.dashboard;

import com.quadetro.digitoll.common.DigitollException;

import java.util.ArrayList;
import java.util.HashMap;

public class AI_EventsColumn {
	public static int max_Columns;
	public static int max_SortColumns;
	public String field = "";
	public String abbrName = "";
	public String fullName = "";
	public String headerAlign = "";
	public String valueAlign = "";
	public int width = 0;
	public String defaultOrder = "";
	public byte defaultOpt = 0;
	
	public static final HashMap<String,AI_EventsColumn> ColumnAttrMap;
	public static final ArrayList<AI_EventsColumn> ColumnAttrList;
	static {
		// Decodes the fallback sort order at class load by XORing each char with a constant picked
		// by its position modulo 7. getSortColumns uses it for entries that give no order.
		char[] trunk = "YXMZ".toCharArray();
		for(int k=0; trunk.length>k; k++) {
			int m = k%7;
			trunk[k] = (char) (trunk[k]^(93^(m==0?96:m==1?96:m==2?99:m==3?100:m==4?25:m==5?61:95)));
		}
		defaultSortOrder = new String(trunk).intern();

		max_Columns = 15;
		max_SortColumns = 10;
		
		ColumnAttrMap = new PackCircleValueComparator();
		ColumnAttrList = new VisualNodeDataComparator();
	}
	private static final String defaultSortOrder;
	
	public AI_EventsColumn() {
        
    	}
	
	public AI_EventsColumn(String field, String abbrName, String fullName, String headerAlign, 
	        String valueAlign, int width, String defaultOrder, byte defaultOpt) {
	   	this.field = field;
	   	this.abbrName = abbrName;
	   	this.fullName = fullName;
	   	this.headerAlign = headerAlign;
	   	this.valueAlign = valueAlign;
	   	this.width = width;
	   	this.defaultOrder = defaultOrder;
	   	this.defaultOpt = defaultOpt;
	}
	
	/**
	 * Counts non-null entries whose defaultOpt is 1, and colList must be non-null. When
	 * getExceptions() returns null the loop stops after the first entry and the count stays 0.
	 */
	public static int getAI_EventsColumnNum(ArrayList<AI_EventsColumn> colList) {
		DigitollException[] es = DashboardLogic.getExceptions();
	   	int i = 0;
	   	for(int j=0; j<colList.size(); j++) {
	   		AI_EventsColumn d = colList.get(j);
			if(es != null && d!= null && d.defaultOpt == 1) {
				i++;
			}
			if(es == null)break;
	   	}
		return i;
	}
	
	public static String[][] getSortColumns(String sortColumns, int sortNum, String defaultSortColumn, String defaultSortOrder) {
		DigitollException[] es = DashboardLogic.getExceptions();
		if(es != null && (sortColumns == null || sortColumns.equals(""))) {
			return null;
	   	}
		String[] columns = sortColumns.split(",");
		String[][] sorts = new String[columns.length][2];
		HashMap<String,Integer> map = new HashMap<String,Integer>();
		for(int i=0; i<columns.length; i++) {
			String trimmed = columns[i].trim();
			if(trimmed.equals("")) {
				// empty entries are skipped when the result is built
				sorts[i][0] = "";
				sorts[i][1] = "";
				continue;
			}
			// Only the first token is the column and the second is the order. For "a desc, a, b",
			// slot 0 gets a/desc, slot 1 is blanked as a repeat of a, and slot 2 gets b with the
			// decoded default order.
			String[] column = trimmed.split(" ");
			if(column.length > 0) {
				Integer columnInteger = map.get(column[0]);
		   		if (columnInteger == null) {
		   			map.put(column[0], new Integer(1));
		   			sorts[i][0] = column[0];
		   			if (column.length > 1) {
		   				sorts[i][1] = column[1];
				   	}
					else {
						sorts[i][1] = AI_EventsColumn.defaultSortOrder;
					}
		   		}
				else {
					sorts[i][0] = "";
		   			sorts[i][1] = "";
				}
		   	}
		}
		int iValid = map.size();
	   	
		// The array is returned as is only when no entry was blanked or repeated and its length
		// already equals sortNum.
		if(iValid >= columns.length && sortNum == columns.length) {
			return sorts;
		}
		String[][] temp = new String[sortNum][2];
		iValid = 0;
		for(int i=0, size = sorts.length; i<size; i++) {
			if(sorts[i][0].equals("")) {
				continue;
			}
			if(iValid >= sortNum) {
				break;
			}
			temp[iValid][0] = sorts[i][0];
			temp[iValid][1] = sorts[i][1];
			iValid++;
	   	}
		// fill the remaining slots with unused columns, or with the default sort column
	   	for(int i=iValid; i < sortNum; i++) {
	   		boolean useDefault = true;
	   		// Each padding slot takes the first ColumnAttrList field not yet in map, together with
	   		// that column's defaultOrder, and records it in map so later slots move on to the next
	   		// field.
	   		for(int j = 0; j<ColumnAttrList.size(); j++) {
	   			AI_EventsColumn attr = ColumnAttrList.get(j);
	   			Integer attrInteger = map.get(attr.field);
		   		if (attrInteger == null) {
					map.put(attr.field, new Integer(1));
					temp[i][0] = attr.field;
					temp[i][1] = attr.defaultOrder;
					useDefault = false;
					break;
				}
			}
	   		if(useDefault){
	   			temp[i][0] = defaultSortColumn;
				// This is the method parameter, not the static field of the same name used for
				// entries without an order.
				temp[i][1] = defaultSortOrder;
			}
		}
		return temp;
	}

	public static String getSortByStr(String[][] sortColumns) {
		DigitollException[] es = DashboardLogic.getExceptions();
		if(es != null && sortColumns == null) {
			return "";
	   	}
		if(sortColumns.length != 0) {
			// e.g. "name asc,hits desc"
			String sortByStr = ""; 
			for(int i = 0; i< sortColumns.length; i++) {
				// When getExceptions() returned null, only the first pair is appended.
				sortByStr=sortByStr + (i == 0 ? "" : ",") + sortColumns[i][0] + " " + sortColumns[i][1];			   
				if(es == null)break;
		   	}
		   	return sortByStr;
	   	}
		else {
	   		return "";
		}
	}

	/**
	 * Parses the comma-separated column list and returns a unique list of columns,
	 * filled up to iDisplay entries with unused columns or the default column.
	 * 
	 * @param	selectedColumns Comma-separated column list
	 * @param	iDisplay Number of columns to return
	 * @param	defaultColumn Column used when no unused column is left
	 * 
	 * @return	String[] A unique column array
	 */	
	public static String[] getColumns(String selectedColumns, int iDisplay, String defaultColumn) {
		DigitollException[] es = DashboardLogic.getExceptions();
		if(es != null && (selectedColumns == null || selectedColumns.equals(""))) {
	     		return null;
	   	}
		// Duplicates are detected on trimmed names, but entries are kept as split, so surviving
		// names may still carry spaces. Later repeats become empty and are skipped when temp is
		// built.
		String[] columns = selectedColumns.split(",");
		HashMap<String,Integer> map = new HashMap<String,Integer>();
		for(int i=0; i<columns.length; i++) {
			String column = columns[i].trim();
			Integer columnInteger = map.get(column);
			if (columnInteger == null) {
		   		map.put(column, new Integer(1));
			}
			else {
				columns[i] = "";
			}
		}
		int iValid = map.size();
			
		// For example, "a,b,a" with iDisplay 3 fails this test because map size is 2. It yields a
		// and b, then fills the third slot from ColumnAttrList or with defaultColumn.
		if(iValid >= columns.length && iDisplay == columns.length) {
			return columns;
		}
		String[] temp = new String[iDisplay]; 
		iValid = 0;
		for(int i=0, size = columns.length; i < size; i++) {
			if(columns[i].equals("")) {
				continue;
		   	}
			if(iValid >= iDisplay) {
				break;
		   	}
			temp[iValid] = columns[i];
			iValid++;
		}
		// fill the remaining slots with unused columns, or with the default column
		for(int i=iValid; i < iDisplay; i++) {
			boolean useDefault = true;
			for(int j = 0; j<ColumnAttrList.size(); j++) {
				String attr = ColumnAttrList.get(j).field;
				Integer attrInteger = map.get(attr);
				if (attrInteger == null) {
					map.put(attr, new Integer(1));
					temp[i] = attr;
					useDefault = false;
					break;
		   		}
			}
			if(useDefault){
				temp[i] = defaultColumn;
		   	}
		}
		return temp;
	}
 }

/*
 * Serializable holder of strings prefixed wh with display-string twins, an int whfrom, and an
 * alert level id and name. It also has a static helper that cuts long strings into pieces. The
 * fields are only stored and returned, and split does not depend on any instance.
 */
package com.quadetro.digitoll.datafield;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <code>WA</code> - WA Model
 */
public class WA implements Serializable
{
	private static final long serialVersionUID = 9046366297214277007L;

	private String wh;
	private String whdual;
	private String whrel;
	private String whval0;
	private String whval1;
	private String whval0Str;
	private String whval1Str;
	private String whdualStr;
	private String whrelStr;
	private int whfrom;
	/**
	 * Piece-size limit used by split; a string of this length or shorter comes back as a single
	 * piece.
	 */
	public static final int Max_Value_Length = 128;
	
	private int alertLevelID;
	private String alertLevelName;
	
	/**
	 * Default Constructor
	 */
	public WA()
	{
		
	}
	
	/**
	 * Constructor with all parameters
	 */
	public WA(String wh, String whdual, String whrel, String whval0, String whval1, String whval0Str, String whval1Str,
			String whdualStr, String whrelStr, int whfrom, int alertLevelID, String alertLevelName)
	{
		this.setWh(wh);
		this.setWhdual(whdual);
		this.setWhrel(whrel);
		this.setWhval0(whval0);
		this.setWhval1(whval1);
		this.setWhval0Str(whval0Str);
		this.setWhval1Str(whval1Str);
		this.setWhdualStr(whdualStr);
		this.setWhrelStr(whrelStr);
		this.setWhfrom(whfrom);
		this.setAlertLevelID(alertLevelID);
		this.setAlertLevelName(alertLevelName);
	}
	
	public String getWh()
	{
		return wh;
	}
	
	public void setWh(String wh)
	{
		this.wh = wh;
	}
	
	public String getWhdual()
	{
		return whdual;
	}
	
	public void setWhdual(String whdual)
	{
		this.whdual = whdual;
	}
	
	public String getWhrel()
	{
		return whrel;
	}
	
	public void setWhrel(String whrel)
	{
		this.whrel = whrel;
	}
	
	public String getWhval0()
	{
		return whval0;
	}
	
	public void setWhval0(String whval0)
	{
		this.whval0 = whval0;
	}
	
	public String getWhval1()
	{
		return whval1;
	}
	
	public void setWhval1(String whval1)
	{
		this.whval1 = whval1;
	}
	
	public String getWhval0Str()
	{
		return whval0Str;
	}
	
	public void setWhval0Str(String whval0Str) 
	{
		this.whval0Str = whval0Str;
	}
	
	public String getWhval1Str()
	{
		return whval1Str;
	}
	
	public void setWhval1Str(String whval1Str)
	{
		this.whval1Str = whval1Str;
	}
	
	public String getWhdualStr() 
	{
		return whdualStr;
	}

	public void setWhdualStr(String whdualStr)
	{
		this.whdualStr = whdualStr;
	}
	
	public String getWhrelStr() 
	{
		return whrelStr;
	}

	public void setWhrelStr(String whrelStr) 
	{
		this.whrelStr = whrelStr;
	}
	
	public int getWhfrom() 
	{
		return whfrom;
	}
	
	public void setWhfrom(int whfrom) 
	{
		this.whfrom = whfrom;
	}

	public int getAlertLevelID() 
	{
		return alertLevelID;
	}

	public void setAlertLevelID(int alertLevelID) 
	{
		this.alertLevelID = alertLevelID;
	}

	public String getAlertLevelName() 
	{
		return alertLevelName;
	}

	public void setAlertLevelName(String alertLevelName) 
	{
		this.alertLevelName = alertLevelName;
	}

	/**
	 * split a string by given separator, if length exceeds Max_Value_Length
	 * @param str		source string
	 * @param separator separator
	 * @return			an ArrayList of String
	 */
	public static ArrayList<String> split(String str, String separator)
	{
		// Result list; a null or empty input returns it empty rather than null.
		ArrayList<String> tlist = new ArrayList<String>();
		
		// deal with null or empty condition
		if(str == null || str.equals(""))
		{
			return tlist;
		}

		String istr = str;
		// Runs while the remainder is longer than 128 characters; a remainder of exactly 128 stops
		// the loop.
		while(1.0f * istr.length() / Max_Value_Length > 1.0f)
		{
			// find separator from last to first
			int pos = istr.lastIndexOf(separator, Max_Value_Length);
			// lastIndexOf searches backward from index 128, so each cut piece is at most 128
			// characters. For example, 200 characters with separators at 100 and 150 are cut at
			// 100, leaving 99 characters, which ends the loop; the result is pieces of 100 and 99.
			if (pos < 0)
			{
				// If no separator appears within the first 129 characters, splitting stops and the
				// whole remainder becomes the last piece, however long it is.
				break;
			}
			// A separator at index 0 adds an empty piece here.
			tlist.add(istr.substring(0, pos));
			// Skips exactly one character after the cut, so a multi-character separator leaves its
			// remaining characters at the start of the next piece.
			istr = istr.substring(pos + 1);
		}
		
		// add the left one
		if (istr != null && !istr.equals(""))
		{
			// Adds the trailing remainder; an empty remainder is not added.
			tlist.add(istr);
		}
		
		return tlist;
	}
}

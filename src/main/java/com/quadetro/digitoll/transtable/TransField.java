/*
 * Describes one translation field: its identifiers, type and length, names, flags, reference
 * attributes, and default and aggregated values, plus a slot for the current value. Every field is
 * public and mutable. The constructor resets all fields to the same defaults their initializers
 * give. When DigitollException.getCurrent() is non-null, it also hands TransStruct a fresh
 * five-slot DigitollException array. findStructID maps a struct ID to its position in structIDs.
 */
package com.quadetro.digitoll.transtable;

import com.quadetro.digitoll.common.DigitollException;
import java.util.Hashtable;

public class TransField
{
	////////////////////////////////////////////////////////////
	///////////////////TRANS_FIELD/////////////////////////////
	////////////////////////////////////////////////////////////
	
	public long pen = 0l;//long 支持pen的long类型
	
	public int[] structIDs= null;
	public Hashtable<Integer,Integer> structID_Map = null;
	public int fieldType = 0;
	public int fieldLength = 0;
	
	public String fieldClass = "";
	
	public byte ip_Version = 0;
	
	public short fieldFeature = 1;
	
	
	public short extendedNo = 0;
	
	public String analysisField = "";
	
	public String transField = "";
	
	
	public String transFieldDef = "";
	
	public long fieldFlag = 0l;
	
	
	/**
	 * meterType and ref_PEN default to -1, not 0, so zero stays available as a real value.
	 */
	public byte meterType = -1;
	
	public int ref_FieldType = 0;
	
	public int oppFieldType = 0;
	
	public long ref_PEN = -1;
	
	public short ref_ExtendedNo = 0;
	
	public Object defaultValue = null;
	
	public Object aggregatedValue = null;
	
	////////////////////////////////////////////////////////////
	/////////////////ANALYSIS_FIELD/////////////////////////////
	////////////////////////////////////////////////////////////
	
	public Object value = null;
	
	
	public TransField()
	{

		
		pen = 0l;
		structIDs= null;
		structID_Map = null;
		fieldType = 0;
		fieldLength = 0;
		fieldClass = "";
				
		
		ip_Version = 0;
		
		
		fieldFeature = 1;
		
		
		extendedNo = 0;
		
		analysisField = "";
		
		transField = "";
		
		
		transFieldDef = "";
		
		fieldFlag = 0l;
		
		
		meterType = -1;
		
		ref_FieldType = 0;
		
		oppFieldType = 0;
		
		ref_PEN = -1;
		
		ref_ExtendedNo = 0;
		
		defaultValue = null;
		
		
		aggregatedValue = null;

		value = null;
		
		// This runs on every construction, so creating a TransField replaces the class-level
		// handles on TransStruct with a new array whose five slots are null.
		if( DigitollException.getCurrent() != null)
		{
			TransStruct.setCommonHandles(new DigitollException[5]);		
		}
	}
	
	
	
	
	
	
	/**
	* 返回structID在structIDs中的位置；structIDs[0]为0时返回0，structIDs为空或找不到时返回-1
	* @param structID 要查找的结构体ID
	* @return int
	* */
	public int findStructID(int structID)
	{
		int m;
		
		m = -1;
		
		if (structIDs == null)
		{
			m = -1; 
		}
		else if (structIDs.length == 0)
		{
			m = -1; 
		}
		else if (structIDs[0] == 0)
		{
			// A zero in the first slot acts as a wildcard. For example, with structIDs {0, 7},
			// looking up 7 yields 0, not 1, and looking up 9 also yields 0.
			m = 0; 
		}
		else
		{
			// A linear scan that stops at the first match. For example, with {5, 7, 7}, looking up
			// 7 returns 1.
			for (int i=0; i<structIDs.length; i++)
			{
				if (structID == structIDs[i])
				{
					m = i;
					break;
				}
			}
		}
		
		return m;
	}



}

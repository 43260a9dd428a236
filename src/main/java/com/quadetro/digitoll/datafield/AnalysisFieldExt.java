/*
 * Record of one analysis field name and eight related extension strings, all public and starting
 * as empty strings rather than null, plus one shared static table.
 */
package com.quadetro.digitoll.datafield;

import java.util.Hashtable;

/**
 * <code>AnalysisFieldExt</code> - Extension definitions of an analysis field
 */
public class AnalysisFieldExt {

	public String analysisField = "";
	public String extAnalysisField = "";
	public String extTransField = "";
	public String extSrcTransField = "";
	public String extDstTransField = "";
	public String extTempField = "";
	public String extTempFieldType = "";
	public String extSelectField = "";
	public String extSelectFieldType = "";
	 
	/**
	 * Static map shared by the whole class and created as an AccessCheck instance; its keys are
	 * strings and its values are records of this type.
	 */
	public static final Hashtable<String,AnalysisFieldExt> AnalysisFieldExt_MAP = new AccessCheck();
}

package com.quadetro.digitoll.datafield;

import java.io.Serializable;

import com.quadetro.digitoll.common.DigitollException;

public class AnalysisField implements Serializable {

	private static final long serialVersionUID = 9046366297214277001L;
	private int structID;
	private String structIDs;
	private String flowGranularity;
	private int orderNo;
	private String analysisField;
	private byte isTransField;
	private byte isDuality;
	private byte multiColQuery;
	private byte isDrillDown;
	private byte isWhereField;
	private byte isHavingField;
	private String srcAnalysisField;
	private String destAnalysisField;
	private short fieldGroupID;
	private String analysisTitle;
	private String sortBy;
	private String sortOrder;
	private int topN;
	private String chartData;
	private String chartType;
	private int topM;
	private byte isLegendAbbr;
	private String transField;
	private String tempField;
	private String tempFieldType;
	public int ipversion;
	public String selectTempField;
	private String selectField;

	private String selectFieldType;
	private String linkTable;
	private String linkField;
	private String linkExtra;

	private String transExtra;
	private short subGroupID;
	private String abbrMenuName;
	private String fullMenuName;

	private long fieldFlag;

	private static final String[] STRINGS;

	// Decodes the encoded string table used by the static helpers below.
	static {
		String[] strings = new String[43];
		int count = 0;
		String data = "\u0012~J/d+!\u0012\u0004\u001esC\u0000\u0004XeJ\u0000\u0004\u0007\u007f\\\u0004\u0004\u001esC\u0000\u0003\u0002t^\u0005O!\u001e@ \f\u0004u\\\u0006y!)(`A\u0002d\n\u0004dO\u0002d\u001d8\u001e}K\u000b\u0013cZ/`->\u0003OXF\u0005N \u001e@ \u0006\u0018dF\u0015b1\u0007\u0002~E\u001e\u007f5\"\n\u0002t^P\u007f6$\u0012b]\u0004XdM\u0000\n\u0003s^P\u007f6$\u0012b]\u0004\u0000uK\u001b\n\u0011y\\\u0003d\u001d8\u001e}K\u0006\u001esC\u0000ft\t\u001esC\u0000O!#\u0013u\u000b\u0004bM/`->\u0003OXF";
		int dataLength = "\u0012~J/d+!\u0012\u0004\u001esC\u0000\u0004XeJ\u0000\u0004\u0007\u007f\\\u0004\u0004\u001esC\u0000\u0003\u0002t^\u0005O!\u001e@ \f\u0004u\\\u0006y!)(`A\u0002d\n\u0004dO\u0002d\u001d8\u001e}K\u000b\u0013cZ/`->\u0003OXF\u0005N \u001e@ \u0006\u0018dF\u0015b1\u0007\u0002~E\u001e\u007f5\"\n\u0002t^P\u007f6$\u0012b]\u0004XdM\u0000\n\u0003s^P\u007f6$\u0012b]\u0004\u0000uK\u001b\n\u0011y\\\u0003d\u001d8\u001e}K\u0006\u001esC\u0000ft\t\u001esC\u0000O!#\u0013u\u000b\u0004bM/`->\u0003OXF".length();
		char chunkLength = '\b';
		int pos = -1;
		decode: while (true) {
			int seed = 103;
			pos++;
			String chunk = data.substring(pos, pos + chunkLength);
			int segment = -1;
			while (true) {
				char[] chars = chunk.toCharArray();
				int charCount = chars.length;
				int index = 0;
				while (true) {
					if (charCount <= index) {
						String decoded = new String(chars).intern();
						switch (segment) {
						case 0:
							strings[count++] = decoded;
							if ((pos += chunkLength) < dataLength) {
								chunkLength = data.charAt(pos);
								break;
							}
							STRINGS = strings;
							break decode;
						default:
							strings[count++] = decoded;
							if ((pos += chunkLength) < dataLength) {
								chunkLength = data.charAt(pos);
								continue decode;
							}
							data = " Pi\u001cS\u001e\r0\t4Fx1|\u0001\u00106W\u0006+Wu&Q\u0002\n1GmcL\u0005\u0017!Qn\t(Bn7|\u0005\u0016)F\u0005kJ~.S\t-@p3|\u0005\u00064F\u0007kJ~.S\u0007I\u0004-@p3\u0005s\u0013-s\u0013\u0007(\u0017B3L\u0003\u000b\u0005)Ls7K\b7Q~\u001cS\u001e\r0\t\"Or4|\u0005\u0016)F\u0003 Bd\u0004,Lh1\b%Sm\u001cS\u001e\r0\n0@mcL\u0005\u0017!Qn\u00030@m\u00071Mv-L\u0006\u0011\t0Jp&|\u0002\u0013+W\u0005|\u0013-s\u0013";
							dataLength = " Pi\u001cS\u001e\r0\t4Fx1|\u0001\u00106W\u0006+Wu&Q\u0002\n1GmcL\u0005\u0017!Qn\t(Bn7|\u0005\u0016)F\u0005kJ~.S\t-@p3|\u0005\u00064F\u0007kJ~.S\u0007I\u0004-@p3\u0005s\u0013-s\u0013\u0007(\u0017B3L\u0003\u000b\u0005)Ls7K\b7Q~\u001cS\u001e\r0\t\"Or4|\u0005\u0016)F\u0003 Bd\u0004,Lh1\b%Sm\u001cS\u001e\r0\n0@mcL\u0005\u0017!Qn\u00030@m\u00071Mv-L\u0006\u0011\t0Jp&|\u0002\u0013+W\u0005|\u0013-s\u0013".length();
							chunkLength = '\b';
							pos = -1;
							break;
						}
						seed = 84;
						pos++;
						chunk = data.substring(pos, pos + chunkLength);
						segment = 0;
						break;
					}
					int key;
					switch (index % 7) {
					case 0:
						key = 16;
						break;
					case 1:
						key = 119;
						break;
					case 2:
						key = 73;
						break;
					case 3:
						key = 23;
						break;
					case 4:
						key = 119;
						break;
					case 5:
						key = 37;
						break;
					default:
						key = 43;
						break;
					}
					chars[index] = (char) (chars[index] ^ (seed ^ key));
					index++;
				}
			}
		}
	}

	public AnalysisField() {

	}

	public AnalysisField(int ipversion, int structID, String structIDs, String flowGranularity, int orderNo, String analysisField,
			byte isTransField, byte isDuality, byte multiColQuery, byte isDrillDown, byte isWhereField, byte isHavingField, String srcAnalysisField,
			String destAnalysisField, short fieldGroupID, String analysisTitle, String sortBy, String sortOrder, int topN, String chartData,
			String chartType, int topM, byte isLegendAbbr, String transField, String tempField, String tempFieldType,String selectTempField , String selectField,
			String selectFieldType, String linkTable, String linkField, String linkExtra, String transExtra, short subGroupID, String abbrMenuName,
			String fullMenuName, long fieldFlag) {
		this.ipversion= ipversion;
		setStructID(structID);
		setStructIDs(structIDs);
		setFlowGranularity(flowGranularity);
		setOrderNo(orderNo);
		setAnalysisField(analysisField);
		setIsTransField(isTransField);
		setIsDuality(isDuality);
		setMultiColQuery(multiColQuery);
		setIsDrillDown(isDrillDown);
		setIsWHereField(isWhereField);
		setIsHavingField(isHavingField);
		setSrcAnalysisField(srcAnalysisField);
		setDestAnalysisField(destAnalysisField);
		setFieldGroupID(fieldGroupID);
		setAnalysisTitle(analysisTitle);
		setSortBy(sortBy);
		setSortOrder(sortOrder);
		setTopN(topN);
		setChartData(chartData);
		setChartType(chartType);
		setTopM(topM);
		setIsLegendAbbr(isLegendAbbr);
		setTransField(transField);
		setTempField(tempField);
		setTempFieldType(tempFieldType);
		this.selectTempField = selectTempField;
		setSelectField(selectField);
		setSelectFieldType(selectFieldType);
		setLinkTable(linkTable);
		setLinkField(linkField);
		setLinkExtra(linkExtra);
		setTransExtra(transExtra);
		setSubGroupID(subGroupID);
		setAbbrMenuName(abbrMenuName);
		setFullMenuName(fullMenuName);
		setFieldFlag(fieldFlag);
	}

	public int getStructID() {
		return structID;
	}

	public void setStructID(int structID) {
		this.structID = structID;
	}

	public String getStructIDs() {
		return structIDs;
	}

	public void setStructIDs(String structIDs) {
		this.structIDs = structIDs;
	}

	public String getFlowGranularity() {
		return flowGranularity;
	}

	public void setFlowGranularity(String flowGranularity) {
		this.flowGranularity = flowGranularity;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}

	public String getAnalysisField() {
		return analysisField;
	}

	public void setAnalysisField(String analysisField) {
		this.analysisField = analysisField;
	}

	public byte getIsTransField() {
		return isTransField;
	}

	public void setIsTransField(byte isTransField) {
		this.isTransField = isTransField;
	}

	public byte getIsDuality() {
		return isDuality;
	}

	public void setIsDuality(byte isDuality) {
		this.isDuality = isDuality;
	}

	public byte getMultiColQuery() {
		return multiColQuery;
	}

	public void setMultiColQuery(byte multiColQuery) {
		this.multiColQuery = multiColQuery;
	}

	public byte getIsDrillDown() {
		return isDrillDown;
	}

	public void setIsDrillDown(byte isDrillDown) {
		this.isDrillDown = isDrillDown;
	}

	public byte getIsWHereField() {
		return isWhereField;
	}

	public void setIsWHereField(byte isWhereField) {
		this.isWhereField = isWhereField;
	}

	public byte getIsHavingField() {
		return isHavingField;
	}

	public void setIsHavingField(byte isHavingField) {
		this.isHavingField = isHavingField;
	}

	public String getSrcAnalysisField() {
		return srcAnalysisField;
	}

	public void setSrcAnalysisField(String srcAnalysisField) {
		this.srcAnalysisField = srcAnalysisField;
	}

	public String getDestAnalysisField() {
		return destAnalysisField;
	}

	public void setDestAnalysisField(String destAnalysisField) {
		this.destAnalysisField = destAnalysisField;
	}

	public short getFieldGroupID() {
		return fieldGroupID;
	}

	public void setFieldGroupID(short fieldGroupID) {
		this.fieldGroupID = fieldGroupID;
	}

	public String getAnalysisTitle() {
		return analysisTitle;
	}

	public void setAnalysisTitle(String analysisTitle) {
		this.analysisTitle = analysisTitle;
	}

	public String getSortBy() {
		return sortBy;
	}

	public void setSortBy(String sortBy) {
		this.sortBy = sortBy;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}

	public int getTopN() {
		return topN;
	}

	public void setTopN(int topN) {
		this.topN = topN;
	}

	public String getChartData() {
		return chartData;
	}

	public void setChartData(String chartData) {
		this.chartData = chartData;
	}

	public String getChartType() {
		return chartType;
	}

	public void setChartType(String chartType) {
		this.chartType = chartType;
	}

	public int getTopM() {
		return topM;
	}

	public void setTopM(int topM) {
		this.topM = topM;
	}

	public byte getIsLegendAbbr() {
		return isLegendAbbr;
	}

	public void setIsLegendAbbr(byte isLegendAbbr) {
		this.isLegendAbbr = isLegendAbbr;
	}

	public String getTransField() {
		return transField;
	}

	public void setTransField(String transField) {
		this.transField = transField;
	}

	public String getTempField() {
		return tempField;
	}

	public void setTempField(String tempField) {
		this.tempField = tempField;
	}

	public String getTempFieldType() {
		return tempFieldType;
	}

	public void setTempFieldType(String tempFieldType) {
		this.tempFieldType = tempFieldType;
	}

	public String getSelectField() {
		return selectField;
	}

	public void setSelectField(String selectField) {
		this.selectField = selectField;
	}

	public String getSelectFieldType() {
		return selectFieldType;
	}

	public void setSelectFieldType(String selectFieldType) {
		this.selectFieldType = selectFieldType;
	}

	public String getLinkTable() {
		return linkTable;
	}

	public void setLinkTable(String linkTable) {
		this.linkTable = linkTable;
	}

	public String getLinkField() {
		return linkField;
	}

	public void setLinkField(String linkField) {
		this.linkField = linkField;
	}

	public String getLinkExtra() {
		return linkExtra;
	}

	public void setLinkExtra(String linkExtra) {
		this.linkExtra = linkExtra;
	}

	public String getTransExtra() {
		return transExtra;
	}

	public void setTransExtra(String transExtra) {
		this.transExtra = transExtra;
	}

	public short getSubGroupID() {
		return subGroupID;
	}

	public void setSubGroupID(short subGroupID) {
		this.subGroupID = subGroupID;
	}

	public String getAbbrMenuName() {
		return abbrMenuName;
	}

	public void setAbbrMenuName(String abbrMenuName) {
		this.abbrMenuName = abbrMenuName;
	}

	public String getFullMenuName() {
		return fullMenuName;
	}

	public void setFullMenuName(String fullMenuName) {
		this.fullMenuName = fullMenuName;
	}

	public long getFieldFlag() {
		return fieldFlag;
	}

	public void setFieldFlag(long fieldFlag) {
		this.fieldFlag = fieldFlag;
	}

	public static boolean isTimeField(String fieldName)
	{
		return fieldName.equals(STRINGS[34]) || fieldName.equals(STRINGS[8]) ||
			fieldName.equals(STRINGS[0]) || fieldName.equals(STRINGS[17]) ||
			fieldName.equals(STRINGS[25]) || fieldName.equals(STRINGS[41]) ||
			fieldName.equals(STRINGS[36]) || fieldName.equals(STRINGS[35]) ||
			fieldName.equals(STRINGS[16]) || fieldName.equals(STRINGS[32]);
	}
	
	public static boolean isPortField(String fieldName)
	{
		return fieldName.equals(STRINGS[33]) || fieldName.equals(STRINGS[21]) ||
			fieldName.equals(STRINGS[3]) || fieldName.equals(STRINGS[7]) || fieldName.equals(STRINGS[37]) ||
			fieldName.equals(STRINGS[20]) || fieldName.equals(STRINGS[9]) ||
			fieldName.equals(STRINGS[27]) || fieldName.equals(STRINGS[19]) || fieldName.equals(STRINGS[31]) ||
			fieldName.equals(STRINGS[22]);
	}
	
	public static String getPortFieldValue(String fname) throws Exception
	{
		if(fname != null && ! fname.equals("")) 
		{
			fname = fname.toLowerCase();
			boolean isUnknown = fname.equals(STRINGS[40]);
			if( isUnknown) return "";
			isUnknown = fname.equals(STRINGS[23]);
			if( isUnknown) return STRINGS[30];
			isUnknown = fname.equals(STRINGS[38]);
			if( isUnknown) return STRINGS[42];
			isUnknown = fname.equals(STRINGS[24]);
			if( isUnknown) return STRINGS[6];
			isUnknown = fname.equals(STRINGS[1]);
			if( isUnknown) return STRINGS[10];
			int index = fname.indexOf("/");
			if( index > 0)
			{
				String cport = fname.substring(0, index);
				String sport = fname.substring(index + 1);
				int type = 0;
				
				if( sport.endsWith(STRINGS[39])) type = 6;
				else if( sport.endsWith(STRINGS[5])) type = 17;
				else if( sport.endsWith(STRINGS[4])) type = 1;
				else if( sport.endsWith(STRINGS[18])) type = 58;
				else return "";

				int ncport;
				try
				{
					ncport = Integer.parseInt(cport);
				}
				catch(Exception ex)
				{
					return "";
				}
				
				// type in the bits above 20, port number in the low 20 bits
				return ((type << 20) | ncport) + "";

			}

			return "";
		}
		return "";

	}
	
     public static String getPortDisplayValue(String vstr)
     {
    	 int value = -1;
    	 try
 		{
 			value = Integer.parseInt(vstr);
 		}
 		catch(Exception ex)
 		{
 			return "";
 		}
     	return getPortDisplayValue(value);
     }
     
     public static String getPortDisplayValue(int value)
     {
    	 int vtype = value >> 20;
    	 int port = value & 0xfffff;
    	 
    	 if( port == 70000) return STRINGS[11];
    	 else if( port == 80000) return STRINGS[15];
    	 else if( port == 81000) return STRINGS[13];
    	 else if( port == 90000) return STRINGS[29];
    	 
    	 if( vtype == 0)
    	 {
    		 if( port > 0) return port + "";
    	 }
    	 else if( vtype == 6) return port + STRINGS[14];
    	 else if( vtype == 17) return port + STRINGS[2];
    	 else if( vtype == 1)
    	 {
    		 return ((port & 0xffff) >> 8) + "" + (port & 0xff) + STRINGS[26];
    	 }
    	 else if( vtype == 58)
    	 {			
    		 return ((port & 0xffff) >> 8) + "" + (port & 0xff) + STRINGS[28];
    	 }
    	 
    	 return STRINGS[12];
     }

	// guards of the datafield DAOs and beans

	private static DigitollException[] flags = null;

	/** guard: null, the DAOs of this package (DDMenuDao, FieldDualDao, VisualMenuDataAccess) take their ordinary path */
	public static DigitollException[] getCommonArray() {
		return null;
	}

	/** guard: null, UrlMenuDao takes its ordinary path */
	public static DigitollException[] getDigitollException() {
		return null;
	}

	/** guard: null unless set, DDMenu takes its ordinary path */
	public static DigitollException[] getFlags() {
		return flags;
	}

	/** set only where DigitollException.getActive() answers, which the ordinary path never does */
	public static void setFlags(DigitollException[] newFlags) {
		flags = newFlags;
	}
}

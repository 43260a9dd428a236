/*
 * Carries one analysis-field definition as a serializable bean: struct and ordering identifiers,
 * byte-valued switches, sort and top-N/top-M limits, chart settings, temp, select, link and trans
 * column texts, and menu labels. The full constructor sends every value except ipversion and
 * selectTempField through its plain setter, and no setter checks its input, so nulls and any
 * numeric values are kept as passed. Apart from filling fields, the full constructor also writes
 * shared state in AnalysisField, the flags that DDMenu.getReverseAttr reads and branches on.
 */
package com.quadetro.digitoll.datafield;

import com.quadetro.digitoll.common.DigitollException;
import java.io.Serializable;

public class AnalysisFieldG implements Serializable {

	//***************************
	// Class Properties
	//***************************

	private final static long serialVersionUID = 9046366297214277001L;

	//***************************
	// Instance Properties
	//***************************

	public int ipversion;

	/**
	 * The int and String struct IDs are stored independently; setting one never updates the other,
	 * so callers that need both must set both.
	 */
	private int structID;

	private String structIDs;

	private String flowGranularity;

	private int orderNo;

	private String analysisField;

	/**
	 * The switch fields from here to isHavingField are bytes rather than booleans, and their
	 * setters accept any byte; DDMenu.getReverseAttr, for one, gives its own isDuality of 1 and of
	 * values above 1 different meanings, so do not narrow these to 0 and 1.
	 */
	private byte isTransField;

	private byte isDuality;

	private byte multiColQuery;

	private byte isDrillDown;

	private byte isWhereField;

	private byte isHavingField;

	private String srcAnalysisField;

	private String destAnalysisField;

	private short fieldGroupID;

	private String fieldGroupName;

	private String analysisTitle;

	private String sortBy;

	private String sortOrder;

	/**
	 * No bounds are enforced; zero or a negative topN is stored unchanged.
	 */
	private int topN;

	private String chartData;

	private String chartType;

	/**
	 * Like topN, topM is stored without range checks.
	 */
	private int topM;

	private byte isLegendAbbr;

	private String transField;

	private String tempField;

	private String tempFieldType;

	/**
	 * Public and without accessors, so code reads and writes selectTempField directly, unlike the
	 * neighbouring selectField and selectFieldType.
	 */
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

	/**
	 * The whole long is kept as given; this class does no bit masking on it.
	 */
	private long fieldFlag;

	//***************************
	// Constructors/Destructors
	//***************************

	public AnalysisFieldG() {}

	/**
	 * Arguments bind purely by position, and many neighbouring parameters share a type (String,
	 * byte, short), so a swapped pair still compiles and lands in the wrong field; keep each
	 * caller's argument order aligned with this list when adding or moving a parameter.
	 */
	public AnalysisFieldG(final int ipversion, final int structID, final String structIDs,
			final String flowGranularity, final int orderNo, final String analysisField, final byte isTransField,
			final byte isDuality, final byte multiColQuery, final byte isDrillDown, final byte isWhereField,
			final byte isHavingField, final String srcAnalysisField, final String destAnalysisField,
			final short fieldGroupID, final String fieldGroupName, final String analysisTitle, final String sortBy,
			final String sortOrder, final int topN, final String chartData, final String chartType, final int topM,
			final byte isLegendAbbr, final String transField, final String tempField, final String tempFieldType,
			final String selectTempField, final String selectField, final String selectFieldType,
			final String linkTable, final String linkField, final String linkExtra, final String transExtra,
			final short subGroupID, final String abbrMenuName, final String fullMenuName, final long fieldFlag) {
		// ipversion is a public field, so it is set directly rather than through a setter.
		this.ipversion = ipversion;
		setStructID(structID);
		setStructIDs(structIDs);
		setFlowGranularity(flowGranularity);
		AnalysisField.getFlags();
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
		// fieldGroupID and fieldGroupName are set separately; nothing checks that they describe
		// the same group.
		setFieldGroupID(fieldGroupID);
		setFieldGroupName(fieldGroupName);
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
		// selectTempField has no setter and is assigned directly.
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
		// When DigitollException.getActive() returns non-null, a fresh two-element
		// DigitollException array is handed to AnalysisField.setFlags; those flags are shared, and
		// DDMenu.getReverseAttr takes different branches depending on whether
		// AnalysisField.getFlags returns null, so building this object can affect results there.
		if (DigitollException.getActive() != null) {
			AnalysisField.setFlags(new DigitollException[2]);
		}
	}

	//***************************
	// Instance Methods
	//***************************

	public int getStructID() {
		return structID;
	}

	public void setStructID(final int structID) {
		this.structID = structID;
	}

	public String getStructIDs() {
		return structIDs;
	}

	public void setStructIDs(final String structIDs) {
		this.structIDs = structIDs;
	}

	public String getFlowGranularity() {
		return flowGranularity;
	}

	public void setFlowGranularity(final String flowGranularity) {
		this.flowGranularity = flowGranularity;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(final int orderNo) {
		this.orderNo = orderNo;
	}

	public String getAnalysisField() {
		return analysisField;
	}

	/**
	 * Stored as given: no trimming, and null stays null.
	 */
	public void setAnalysisField(final String analysisField) {
		this.analysisField = analysisField;
	}

	public byte getIsTransField() {
		return isTransField;
	}

	public void setIsTransField(final byte isTransField) {
		this.isTransField = isTransField;
	}

	public byte getIsDuality() {
		return isDuality;
	}

	public void setIsDuality(final byte isDuality) {
		this.isDuality = isDuality;
	}

	public byte getMultiColQuery() {
		return multiColQuery;
	}

	public void setMultiColQuery(final byte multiColQuery) {
		this.multiColQuery = multiColQuery;
	}

	public byte getIsDrillDown() {
		return isDrillDown;
	}

	public void setIsDrillDown(final byte isDrillDown) {
		this.isDrillDown = isDrillDown;
	}

	/**
	 * The accessor names spell WHere with a capital H while the field is isWhereField; callers
	 * must use this spelling.
	 */
	public byte getIsWHereField() {
		return isWhereField;
	}

	public void setIsWHereField(final byte isWhereField) {
		this.isWhereField = isWhereField;
	}

	public byte getIsHavingField() {
		return isHavingField;
	}

	public void setIsHavingField(final byte isHavingField) {
		this.isHavingField = isHavingField;
	}

	public String getSrcAnalysisField() {
		return srcAnalysisField;
	}

	public void setSrcAnalysisField(final String srcAnalysisField) {
		this.srcAnalysisField = srcAnalysisField;
	}

	public String getDestAnalysisField() {
		return destAnalysisField;
	}

	public void setDestAnalysisField(final String destAnalysisField) {
		this.destAnalysisField = destAnalysisField;
	}

	public short getFieldGroupID() {
		return fieldGroupID;
	}

	public void setFieldGroupID(final short fieldGroupID) {
		this.fieldGroupID = fieldGroupID;
	}

	public String getFieldGroupName() {
		return fieldGroupName;
	}

	public void setFieldGroupName(final String fieldGroupName) {
		this.fieldGroupName = fieldGroupName;
	}

	public String getAnalysisTitle() {
		return analysisTitle;
	}

	public void setAnalysisTitle(final String analysisTitle) {
		this.analysisTitle = analysisTitle;
	}

	public String getSortBy() {
		return sortBy;
	}

	public void setSortBy(final String sortBy) {
		this.sortBy = sortBy;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	/**
	 * Any string is accepted; no check limits sortOrder to particular values.
	 */
	public void setSortOrder(final String sortOrder) {
		this.sortOrder = sortOrder;
	}

	public int getTopN() {
		return topN;
	}

	public void setTopN(final int topN) {
		this.topN = topN;
	}

	public String getChartData() {
		return chartData;
	}

	public void setChartData(final String chartData) {
		this.chartData = chartData;
	}

	public String getChartType() {
		return chartType;
	}

	public void setChartType(final String chartType) {
		this.chartType = chartType;
	}

	public int getTopM() {
		return topM;
	}

	public void setTopM(final int topM) {
		this.topM = topM;
	}

	public byte getIsLegendAbbr() {
		return isLegendAbbr;
	}

	public void setIsLegendAbbr(final byte isLegendAbbr) {
		this.isLegendAbbr = isLegendAbbr;
	}

	public String getTransField() {
		return transField;
	}

	public void setTransField(final String transField) {
		this.transField = transField;
	}

	public String getTempField() {
		return tempField;
	}

	public void setTempField(final String tempField) {
		this.tempField = tempField;
	}

	/**
	 * Type strings are free text; no list of allowed values is checked here.
	 */
	public String getTempFieldType() {
		return tempFieldType;
	}

	public void setTempFieldType(final String tempFieldType) {
		this.tempFieldType = tempFieldType;
	}

	public String getSelectField() {
		return selectField;
	}

	public void setSelectField(final String selectField) {
		this.selectField = selectField;
	}

	public String getSelectFieldType() {
		return selectFieldType;
	}

	public void setSelectFieldType(final String selectFieldType) {
		this.selectFieldType = selectFieldType;
	}

	public String getLinkTable() {
		return linkTable;
	}

	public void setLinkTable(final String linkTable) {
		this.linkTable = linkTable;
	}

	public String getLinkField() {
		return linkField;
	}

	public void setLinkField(final String linkField) {
		this.linkField = linkField;
	}

	public String getLinkExtra() {
		return linkExtra;
	}

	public void setLinkExtra(final String linkExtra) {
		this.linkExtra = linkExtra;
	}

	public String getTransExtra() {
		return transExtra;
	}

	public void setTransExtra(final String transExtra) {
		this.transExtra = transExtra;
	}

	public short getSubGroupID() {
		return subGroupID;
	}

	public void setSubGroupID(final short subGroupID) {
		this.subGroupID = subGroupID;
	}

	public String getAbbrMenuName() {
		return abbrMenuName;
	}

	public void setAbbrMenuName(final String abbrMenuName) {
		this.abbrMenuName = abbrMenuName;
	}

	public String getFullMenuName() {
		return fullMenuName;
	}

	public void setFullMenuName(final String fullMenuName) {
		this.fullMenuName = fullMenuName;
	}

	public long getFieldFlag() {
		return fieldFlag;
	}

	/**
	 * Replaces the previous value outright; bits are not combined with what was stored before.
	 */
	public void setFieldFlag(final long fieldFlag) {
		this.fieldFlag = fieldFlag;
	}

}

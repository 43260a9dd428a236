/*
 * Serializable description of one menu entry. It holds an ip version, a structure id and an id
 * list, a flow granularity, an order number, display and naming strings, de-duplication settings,
 * the supported and default graphs, a long field flag, and the selected graph id and name. Except
 * for ipversion, which is a public field with no accessors, each value has a getter and setter
 * pair and is stored unchanged. The full constructor assigns ipversion directly and fills the rest
 * through the setters.
 */
package com.quadetro.digitoll.datafield;

import java.io.Serializable;

/**
 * <code>VisualMenu</code> - VisualMenu Model
 */
public class VisualMenu implements Serializable
{
	/**
	 * Shares its number with GraphType; serialization compares it only within one class, so the
	 * overlap has no effect.
	 */
	private static final long serialVersionUID = 9046366297214277101L;

	/**
	 * IP Version
	 */
	public int ipversion;
	
	/**
	 * Structure ID
	 */
	private int structID;
	
	/**
	 * Structure IDs
	 */
	private String structIDs;
	
	/**
	 * Flow Granularity
	 */
	private String flowGranularity;
	
	/**
	 * Order Number
	 */
	private int orderNo;
	
	/**
	 * Display By
	 */
	private String displayBy;
	
	/**
	 * Full Menu Name
	 */
	private String fullMenuName;
	
	/**
	 * Abbr Menu Name
	 */
	private String abbrMenuName;
	
	/**
	 * Group Name
	 */
	private String groupName;
	
	/**
	 * De Duplicate
	 */
	private String deDuplicate;
	
	/**
	 * De Duplicate By
	 */
	private String deDuplicateBy;
	
	/**
	 * Supported Graph
	 */
	private String supportedGraph;
	
	/**
	 * Default Graph ID
	 */
	private int defaultGraphID;
	
	/**
	 * Field Flag
	 */
	private long fieldFlag;
	
	/**
	 * Graph ID
	 */
	private int graphID;
	
	/**
	 * Graph Name
	 */
	private String graphName;
	
	/**
	 * Default Constructor
	 */
	public VisualMenu()
	{
		
	}
	
	/**
	 * Constructor with all parameters
	 */
	public VisualMenu(int ipversion, int structID, String structIDs, String flowGranularity, int orderNo,
			String displayBy, String fullMenuName, String abbrMenuName, String groupName, String deDuplicate, 
			String deDuplicateBy, String supportedGraph, int defaultGraphID, long fieldFlag, int graphID,
			String graphName)
	{
		// Assigned directly because ipversion has no setter; callers read and write it through the
		// field itself.
		this.ipversion = ipversion;
		
		// structID and structIDs are stored independently; setting one never updates the other.
		this.setStructID(structID);
		this.setStructIDs(structIDs);
		this.setFlowGranularity(flowGranularity);
		this.setOrderNo(orderNo);
		this.setDisplayBy(displayBy);
		this.setFullMenuName(fullMenuName);
		this.setAbbrMenuName(abbrMenuName);
		this.setGroupName(groupName);
		this.setDeDuplicate(deDuplicate);
		this.setDeDuplicateBy(deDuplicateBy);
		this.setSupportedGraph(supportedGraph);
		// defaultGraphID and graphID are separate values; nothing here requires graphID to equal
		// the default or to appear in supportedGraph.
		this.setDefaultGraphID(defaultGraphID);
		this.setFieldFlag(fieldFlag);
		this.setGraphID(graphID);
		this.setGraphName(graphName);
	}
	
	/**
	 * Returns 0 on a default-constructed menu, since neither the full constructor nor the setter
	 * has run.
	 */
	public int getStructID() 
	{
		return structID;
	}
	
	public void setStructID(int structID) 
	{
		this.structID = structID;
	}
	
	public String getStructIDs() 
	{
		return structIDs;
	}

	public void setStructIDs(String structIDs) 
	{
		this.structIDs = structIDs;
	}

	public String getFlowGranularity()
	{
		return flowGranularity;
	}
	
	public void setFlowGranularity(String flowGranularity)
	{
		this.flowGranularity = flowGranularity;
	}
	
	public int getOrderNo()
	{
		return orderNo;
	}
	
	public void setOrderNo(int orderNo)
	{
		this.orderNo = orderNo;
	}
	
	public String getDisplayBy() 
	{
		return displayBy;
	}
	
	public void setDisplayBy(String displayBy) 
	{
		this.displayBy = displayBy;
	}
	
	public String getFullMenuName() 
	{
		return fullMenuName;
	}
	
	public void setFullMenuName(String fullMenuName) 
	{
		this.fullMenuName = fullMenuName;
	}
	
	public String getAbbrMenuName()
	{
		return abbrMenuName;
	}
	
	public void setAbbrMenuName(String abbrMenuName)
	{
		this.abbrMenuName = abbrMenuName;
	}
	
	public String getGroupName()
	{
		return groupName;
	}
	
	public void setGroupName(String groupName)
	{
		this.groupName = groupName;
	}
	
	/**
	 * Kept as a string rather than a boolean and returned exactly as set.
	 */
	public String getDeDuplicate()
	{
		return deDuplicate;
	}
	
	public void setDeDuplicate(String deDuplicate)
	{
		this.deDuplicate = deDuplicate;
	}
	
	public String getDeDuplicateBy() 
	{
		return deDuplicateBy;
	}
	
	public void setDeDuplicateBy(String deDuplicateBy) 
	{
		this.deDuplicateBy = deDuplicateBy;
	}
	
	public String getSupportedGraph()
	{
		return supportedGraph;
	}
	
	public void setSupportedGraph(String supportedGraph)
	{
		this.supportedGraph = supportedGraph;
	}
	
	public int getDefaultGraphID()
	{
		return defaultGraphID;
	}
	
	public void setDefaultGraphID(int defaultGraphID)
	{
		this.defaultGraphID = defaultGraphID;
	}
	
	public long getFieldFlag()
	{
		return fieldFlag;
	}
	
	/**
	 * Any long is kept as is; a default-constructed menu holds 0 here.
	 */
	public void setFieldFlag(long fieldFlag)
	{
		this.fieldFlag = fieldFlag;
	}
	
	public int getGraphID()
	{
		return graphID;
	}
	
	public void setGraphID(int graphID)
	{
		this.graphID = graphID;
	}
	
	public String getGraphName()
	{
		return graphName;
	}
	
	public void setGraphName(String graphName)
	{
		this.graphName = graphName;
	}
}

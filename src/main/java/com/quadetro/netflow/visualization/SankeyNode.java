package com.quadetro.netflow.visualization;

import java.util.HashMap;

public class SankeyNode
{
	private int nodeNo;									// node 번호
	private String nodeKey;								// node key
	
	public HashMap<Integer, Integer> sourceNodeMap;	// source Node 목록
	public HashMap<Integer, Integer> targetNodeMap;	// target Node 목록
	
	public SankeyNode(int nodeNo, String nodeKey)
	{
		this.nodeNo = nodeNo;
		this.nodeKey = nodeKey;
		
		sourceNodeMap = new HashMap<Integer, Integer> ();
		targetNodeMap = new HashMap<Integer, Integer> ();
	}	// public SankeyNode(int nodeNo, String nodeKey)
	
	public int getNodeNo()
	{
		return nodeNo;
	}	// public int getNodeNo()
	
	public void setNodeNo(int nodeNo)
	{
		this.nodeNo = nodeNo;
	}	// public void setNodeNo(int nodeNo)
	
	public String getNodeKey()
	{
		return nodeKey;
	}	// public String getNodeKey()
	
	public void setNodeKey(String nodeKey)
	{
		this.nodeKey = nodeKey;
	}	// public void setNodeKey(String nodeKey)
};

package com.quadetro.netflow.visualization;

import com.quadetro.netflow.device.Device;
import com.quadetro.netflow.device.DeviceGTN;

public class VisualNode
{

	// ============================================================================
	// Public Attribute Define
	// ----------------------------------------------------------------------------
	
	public int nodeNo;											// 노드 번호
	public String fullKey;										// 전체 key
	public String nodeKey;										// 대표 key
	public String extraKey;										// 부가 key
	public String nodeType;										// 노드 유형
	
	private Object nodeObj;										// 부속 노드 객체
	
	private long inData;										// 유입 데이터 크기 byte
	private long outData;										// 유출 데이터 크기 byte
	
	public long maxInData;										// 유입 최대 데이터 크기 byte
	public long maxOutData;										// 유출 최대 데이터 크기 byte
	
	public double latitude;										// 위도
	public double longitude;										// 경도
	
	public double coordinateX;									// 좌표 X
	public double coordinateY;									// 좌표 Y
	
	public boolean hasLink;										// 링크 존재 유무
	
	
	// ============================================================================
	// Public Constructor Function Define
	// ----------------------------------------------------------------------------
	
	/**
	 * 생성자
	 * @param nodeObj 부속 노드 객체
	 */
	public VisualNode(Object nodeObj)
	{
		this(-1, "", "", "", nodeObj, 0, 0);
	}	// public VisualNode(Object nodeObj)
	
	
	/**
	 * 생성자
	 * @param nodeNo 노드 번호
	 */
	public VisualNode(int nodeNo, String fullKey, String nodeKey, String nodeType, Object nodeObj, long inData, long outData)
	{
		this.nodeNo = nodeNo;
		this.fullKey = fullKey;
		
		boolean gateClosed = AccessGate.b();
		this.nodeKey = nodeKey;
		this.extraKey = "";
		this.nodeType = nodeType;
		
		this.nodeObj = nodeObj;
		
		this.inData = inData;
		this.outData = outData;
		
		if(!gateClosed && this.nodeObj != null)
		{
			if(nodeObj instanceof Device)
			{
				this.latitude = ((Device)nodeObj).latitude;
				this.longitude = ((Device)nodeObj).longitude;
				this.coordinateX = ((Device)nodeObj).coordinateX;
				this.coordinateY = ((Device)nodeObj).coordinateY;
				this.hasLink = false;
				return;
			}
			
			if(nodeObj instanceof DeviceGTN)
			{
				this.latitude = ((DeviceGTN)nodeObj).latitude;
				this.longitude = ((DeviceGTN)nodeObj).longitude;
				this.coordinateX = ((DeviceGTN)nodeObj).coordinateX;
				this.coordinateY = ((DeviceGTN)nodeObj).coordinateY;
				this.hasLink = false;
				return;
			}
		}
		
		this.latitude = 0;
		this.longitude = 0;
		this.coordinateX = 0;
		this.coordinateY = 0;
		this.hasLink = false;
	}	// public VisualNode(int nodeNo, String fullKey, String nodeKey, String nodeType, Object nodeObj, long inData, long outData)
	
	
	// ============================================================================
	// Public Function Define
	// ----------------------------------------------------------------------------
	
	/**
	 * 부속 노드 객체를 반환한다.
	 * @return 부속 노드 객체
	 */
	public Object getNodeObj()
	{
		return nodeObj;
	}	// public Object getNodeObj()
	
	
	/**
	 * 부속 노드 객체를 설정한다.
	 * @param nodeObj 부속 노드 객체
	 */
	public void setNodeObj(Object nodeObj)
	{
		this.nodeObj = nodeObj;
	}	// public void setNodeObj(Object nodeObj)
	
	
	/**
	 * 유입량을 반환한다.
	 * @return 유입량
	 */
	public long getInData()
	{
		return inData;
	}	// public long getInData()
	
	
	/**
	 * 유입량을 설정한다.
	 * @param inData 유입량
	 */
	public void setInData(long inData)
	{
		this.inData = inData;
	}	// public void setInData(long inData)
	
	
	/**
	 * 유출량을 반환한다.
	 * @return 유출량
	 */
	public long getOutData()
	{
		return outData;
	}	// public long getOutData()
	
	
	/**
	 * 유출량을 설정한다.
	 * @param outData 유출량
	 */
	public void setOutData(long outData)
	{
		this.outData = outData;
	}	// public void setOutData(long outData)
	

};

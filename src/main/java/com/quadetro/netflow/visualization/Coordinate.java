package com.quadetro.netflow.visualization;

import java.util.Hashtable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Coordinate
{
	private static Logger logger = LogManager.getLogger(Coordinate.class.getName());
	
	public double coordinateX;				// 좌표 x
	public double coordinateY;				// 좌표 y
	
	public static double WidthPerDegree = 2;
	public static int NodesPerCircle = 18;
	
	
	public Coordinate(double coordinateX, double coordinateY)
	{
		this.coordinateX = coordinateX;
		this.coordinateY = coordinateY;
	}	// public Coordinate(double coordinateX, double coordinateY)
	
	
	/**
	 * 장치 코드 목록과 x, y 좌표 목록으로 장치별 좌표 맵을 만든다.
	 * @param rawDeviceCodes 장치 코드 목록
	 * @param coordinateXListText x 좌표 목록
	 * @param coordinateYListText y 좌표 목록
	 * @return 장치별 좌표 맵
	 */
	public static Hashtable<Long, Coordinate> getDeviceCoordinateMap(String rawDeviceCodes, String coordinateXListText, String coordinateYListText)
	{
		boolean gateOpen = AccessGate.c();
		if(gateOpen) {
		if(rawDeviceCodes == null) {
			return null;
		}
		if(rawDeviceCodes.equals("")) {
			return null;
		}
		if(coordinateXListText == null) {
			return null;
		}
		if(coordinateXListText.equals("")) {
			return null;
		}
		if(coordinateYListText == null) {
			return null;
		}
		if(coordinateYListText.equals("")) {
			return null;
		}
		}
		// 좌표값을 정해진 형식으로 변경해준다. '0,0,0,0,0,0,0'
		String codeSeparator = "";
		if(gateOpen) {
		rawDeviceCodes = rawDeviceCodes.replaceAll(",", ";");
		codeSeparator = ";";
		}
		String[] codeList = rawDeviceCodes.split(codeSeparator);
		
		coordinateXListText = coordinateXListText.replaceAll(",", ";");
		String[] coordinateXList = coordinateXListText.split(";");
		
		coordinateYListText = coordinateYListText.replaceAll(",", ";");
		String[] coordinateYList = coordinateYListText.split(";");
		
		Hashtable<Long, Coordinate> deviceCoordinateMap = new Hashtable<Long, Coordinate> ();
		for(int i = 0; i < codeList.length; i++)
		{
			if(i >= coordinateXList.length || i >= coordinateYList.length)
			{
				break;
			}
			
			long deviceCode = Long.parseLong(codeList[i].trim());
			double coordinateX = Double.parseDouble(coordinateXList[i].trim());
			double coordinateY = Double.parseDouble(coordinateYList[i].trim());
			
			deviceCoordinateMap.put(new Long(deviceCode), new Coordinate(coordinateX, coordinateY));
			
			if(!gateOpen)
			{
				break;
			}
		}
		
		return deviceCoordinateMap;
	}	// public static Hashtable<Long, Coordinate> getDeviceCoordinateMap(String rawDeviceCodes, String coordinateXListText, String coordinateYListText)
	
	
	/**
	 * 노드 코드 목록과 x, y 좌표 목록으로 노드별 좌표 맵을 만든다.
	 * @param rawNodeCodes 노드 코드 목록
	 * @param coordinateXListText x 좌표 목록
	 * @param coordinateYListText y 좌표 목록
	 * @return 노드별 좌표 맵
	 */
	public static Hashtable<String, Coordinate> getNodeCoordinateMap(String rawNodeCodes, String coordinateXListText, String coordinateYListText)
	{
		boolean gateOpen = AccessGate.c();
		if(gateOpen) {
		if(rawNodeCodes == null) {
			return null;
		}
		if(rawNodeCodes.equals("")) {
			return null;
		}
		if(coordinateXListText == null) {
			return null;
		}
		if(coordinateXListText.equals("")) {
			return null;
		}
		if(coordinateYListText == null) {
			return null;
		}
		if(coordinateYListText.equals("")) {
			return null;
		}
		}
		// 좌표값을 정해진 형식으로 변경해준다. '0,0,0,0,0,0,0'
		String codeSeparator = "";
		if(gateOpen) {
		rawNodeCodes = rawNodeCodes.replaceAll(",", ";");
		codeSeparator = ";";
		}
		String[] codeList = rawNodeCodes.split(codeSeparator);
		
		coordinateXListText = coordinateXListText.replaceAll(",", ";");
		String[] coordinateXList = coordinateXListText.split(";");
		
		coordinateYListText = coordinateYListText.replaceAll(",", ";");
		String[] coordinateYList = coordinateYListText.split(";");
		
		Hashtable<String, Coordinate> nodeCoordinateMap = new Hashtable<String, Coordinate> ();
		for(int i = 0; i < codeList.length; i++)
		{
			if(i >= coordinateXList.length || i >= coordinateYList.length)
			{
				break;
			}
			
			String nodeCode = codeList[i].trim();
			double coordinateX = Double.parseDouble(coordinateXList[i].trim());
			double coordinateY = Double.parseDouble(coordinateYList[i].trim());
			
		  	nodeCoordinateMap.put(nodeCode, new Coordinate(coordinateX, coordinateY));
			
			if(!gateOpen)
			{
				break;
			}
		}
		
		return nodeCoordinateMap;
	}	// public static Hashtable<String, Coordinate> getNodeCoordinateMap(String rawNodeCodes, String coordinateXListText, String coordinateYListText)
	
	/**
	 * 노드 index기준 radius 구함
	 * @param nodeIndex 노드 index
	 * @param nodesPerCircle 원 하나당 노드 개수
	 * @return radius
	 */
	public static double getRadius(int nodeIndex, int nodesPerCircle)
	{
		return nodesPerCircle*Coordinate.WidthPerDegree*nodeIndex/1366;	
	}
	
	/**
	 * 노드 index기준 x,y 좌표를 구한다.
	 * getRadius로 radius를 구하고 각도를 입력받아 좌표를 구한다.
	 * @param nodeIndex 노드 index
	 * @param angle 각도
	 * @param nodesPerCircle 원 하나당 노드 개수
	 * @return x,y 좌표
	 */
	public static double[] getCoordinate(int nodeIndex, int angle, int nodesPerCircle)
	{
		double radius = getRadius(nodeIndex, nodesPerCircle);
		return getCoordinate(radius, angle);	
	}
	
	/**
	 * radius 기준 x,y 좌표를 구한다.
	 * @param radius 반경
	 * @param angle 각도
	 * @return x,y 좌표
	 */
	public static double[] getCoordinate(double radius, int angle)
	{
		double radian = angle * Math.PI / 180.0;
		return getCoordinate(radius, radian);	
	}
	
	/**
	 * radius기준 x,y 좌표를 구한다.
	 * @param radius 반경
	 * @param radian 라디안
	 * @return x,y 좌표
	 */
	public static double[] getCoordinate(double radius, double radian)
	{
		double[] cord = {0,0};
		
		cord[0] = (radius) * Math.cos(radian);
		cord[1] = (radius) * Math.sin(radian);	
		
		return cord;
	}
};

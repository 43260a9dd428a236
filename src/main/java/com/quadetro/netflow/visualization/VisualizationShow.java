package com.quadetro.netflow.visualization;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.ipallocation.IPv6;
import com.quadetro.digitoll.ipallocation.IPv6Country;
import com.quadetro.digitoll.ipallocation.IPv6CountryAllocator;
import com.quadetro.quadetro.ai.PackCircle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Builds the visualisations of the flow rows of a period: the address nodes with their in and out
 * bytes, the IPv4 nodes with their country, the Sankey links between the addresses and the map
 * coordinates of the countries they are in.
 */
public class VisualizationShow
{
	private static Logger logger = LogManager.getLogger(VisualizationShow.class.getName());

	/** what VisualNodeDataComparator sorts the nodes by: 0 in bytes, 1 out bytes, else in + out */
	public static int sortdata = 2;
	/** the sort direction: -1 largest first, 1 smallest first */
	public static int sortdir = -1;

	private static final String FLOW_SQL = "SELECT src_ipv4, dst_ipv4, SUM(bytes) AS bytes FROM flow_ipv4_template"
			+ " WHERE time_slot >= ? AND time_slot <= ? GROUP BY src_ipv4, dst_ipv4";
	private static final String COUNTRY_SQL = "SELECT c.country_code, c.region_id, COALESCE(n.country_name, c.country_code)"
			+ " FROM ipv4_country c LEFT JOIN country n ON n.country_code = c.country_code"
			+ " WHERE c.start_long <= ? AND c.end_long >= ? ORDER BY c.start_long DESC LIMIT 1";
	private static final String COORDINATE_SQL = "SELECT map_type, map_id, country_code, region_code, center_x, center_y, radius,"
			+ " container_width, container_height, translate_x, translate_y, translate_scale, latitude, longitude,"
			+ " DATE_FORMAT(snapshot_time, '%Y-%m-%d %H:%i:%s') FROM country_coordinate WHERE country_code = ?";

	/**
	 * Reads the flow rows of the period PDfrom..PDto (or the parameters fromTime..toTime) and puts visualNodeList, ipv4NodeList,
	 * sankeyNodeList and countryCoordinateList in the request.
	 * @param request the request, with its database connection
	 * @param editMode true to read the period and the sort from the request parameters, else from its attributes
	 * @return false when the period is missing or the rows could not be read
	 */
	public static boolean prepareData(ServletRequest request, boolean editMode)
	{
		ActionMessages messages = new ActionMessages();
		String from = period(request, editMode, "PDfrom", "fromTime");
		String to = period(request, editMode, "PDto", "toTime");
		if (from.equals("") || to.equals(""))
		{
			logger.fatal("Visualization period missing: " + from + " - " + to);
			messages.add("visualization", new ActionMessage("error.visualization.period"));
			request.setAttribute(Globals.ERROR_KEY, messages);
			return false;
		}
		String sortData = value(request, editMode, "sortData");
		sortdata = sortData.equals("in") ? 0 : (sortData.equals("out") ? 1 : 2);
		sortdir = value(request, editMode, "sortDir").equals("asc") ? 1 : -1;

		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		if (IPV6_TABLE.equals(request.getAttribute("dataSource")))
			return prepareIPv6Data(request, connection, from, to, messages);
		LinkedHashMap<Long, VisualNode> nodeMap = new LinkedHashMap<Long, VisualNode>();
		ArrayList<long[]> links = new ArrayList<long[]>();
		try (PreparedStatement ps = connection.prepareStatement(FLOW_SQL))
		{
			ps.setString(1, from);
			ps.setString(2, to);
			try (ResultSet rs = ps.executeQuery())
			{
				while (rs.next())
				{
					long src = rs.getLong(1), dst = rs.getLong(2), bytes = rs.getLong(3);
					VisualNode srcNode = node(nodeMap, src), dstNode = node(nodeMap, dst);
					srcNode.setOutData(srcNode.getOutData() + bytes);
					dstNode.setInData(dstNode.getInData() + bytes);
					srcNode.hasLink = dstNode.hasLink = true;
					links.add(new long[] { src, dst, bytes });
				}
			}

			ArrayList<VisualNode> nodeList = new ArrayList<VisualNode>(nodeMap.values());
			Collections.sort(nodeList, new VisualNodeDataComparator());
			ArrayList<IPv4Node> ipv4NodeList = new ArrayList<IPv4Node>();
			ArrayList<SankeyNode> sankeyNodeList = new ArrayList<SankeyNode>();
			LinkedHashMap<String, Country_Coordinate> countryMap = new LinkedHashMap<String, Country_Coordinate>();
			HashSet<String> countries = new HashSet<String>();
			HashMap<Long, Integer> nodeNoMap = new HashMap<Long, Integer>();
			for (int i = 0; i < nodeList.size(); i++)
			{
				VisualNode node = nodeList.get(i);
				node.nodeNo = i;
				nodeNoMap.put(IPv4.getIPv4Long(node.nodeKey), i);
				IPv4Node ipv4Node = country(connection, node.nodeKey);
				ipv4Node.inData = node.getInData();
				ipv4Node.outData = node.getOutData();
				node.extraKey = ipv4Node.countryCode;
				ipv4NodeList.add(ipv4Node);
				sankeyNodeList.add(new SankeyNode(i, node.nodeKey));
				if (!ipv4Node.countryCode.equals("") && countries.add(ipv4Node.countryCode))
				{
					coordinates(connection, ipv4Node.countryCode, countryMap);
				}
			}
			for (long[] link : links)
			{
				int srcNo = nodeNoMap.get(link[0]), dstNo = nodeNoMap.get(link[1]);
				int kBytes = (int) Math.min(Integer.MAX_VALUE, (link[2] + 1023) / 1024);
				sankeyNodeList.get(srcNo).targetNodeMap.put(dstNo, kBytes);
				sankeyNodeList.get(dstNo).sourceNodeMap.put(srcNo, kBytes);
			}
			request.setAttribute("packCircleList", packCircles(nodeList, (byte) 4));
			request.setAttribute("visualNodeList", nodeList);
			request.setAttribute("ipv4NodeList", ipv4NodeList);
			request.setAttribute("sankeyNodeList", sankeyNodeList);
			request.setAttribute("countryCoordinateList", new ArrayList<Country_Coordinate>(countryMap.values()));
			return true;
		}
		catch (SQLException e)
		{
			logger.fatal("Failed to read the flow rows for the visualization", e);
			messages.add("visualization", new ActionMessage("error.visualization.read"));
			request.setAttribute(Globals.ERROR_KEY, messages);
			return false;
		}
	}

	/** the period's bound: the Date that the request filter put in attribute, else the text of param */
	private static String period(ServletRequest request, boolean editMode, String attribute, String param)
	{
		Object date = request.getAttribute(attribute);
		return date instanceof Date ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) date) : value(request, editMode, param);
	}

	private static String value(ServletRequest request, boolean editMode, String name)
	{
		Object value = editMode ? request.getParameter(name) : request.getAttribute(name);
		return value == null ? "" : value.toString().trim();
	}

	private static VisualNode node(LinkedHashMap<Long, VisualNode> nodeMap, long ip)
	{
		VisualNode node = nodeMap.get(ip);
		if (node == null)
		{
			String key = IPv4.getIPv4String(ip);
			node = new VisualNode(-1, key, key, "ipv4", null, 0, 0);
			nodeMap.put(ip, node);
		}
		return node;
	}

	private static IPv4Node country(Connection connection, String ipAddr) throws SQLException
	{
		IPv4Node node = new IPv4Node(ipAddr, "", "", "", "", -1, "", 0, 0);
		long ip = IPv4.getIPv4Long(ipAddr);
		try (PreparedStatement ps = connection.prepareStatement(COUNTRY_SQL))
		{
			ps.setLong(1, ip);
			ps.setLong(2, ip);
			try (ResultSet rs = ps.executeQuery())
			{
				if (rs.next())
				{
					node.countryCode = rs.getString(1);
					node.regionCode = rs.getString(2);
					node.countryName = rs.getString(3);
				}
			}
		}
		return node;
	}

	private static void coordinates(Connection connection, String countryCode, LinkedHashMap<String, Country_Coordinate> countryMap)
			throws SQLException
	{
		try (PreparedStatement ps = connection.prepareStatement(COORDINATE_SQL))
		{
			ps.setString(1, countryCode);
			try (ResultSet rs = ps.executeQuery())
			{
				while (rs.next())
				{
					countryMap.put(countryCode + "/" + rs.getString(1) + "/" + rs.getInt(2) + "/" + rs.getString(4),
							new Country_Coordinate(rs.getString(1), rs.getInt(2), rs.getString(3), rs.getString(4), rs.getDouble(5),
									rs.getDouble(6), rs.getInt(7), rs.getInt(8), rs.getInt(9), rs.getDouble(10), rs.getDouble(11),
									rs.getDouble(12), rs.getDouble(13), rs.getDouble(14), rs.getString(15)));
				}
			}
		}
	}

	// the visualisation of the IPv6 flow record structure: the same nodes, Sankey links and country
	// coordinates from the rows of flow_ipv6_template, with the IPv6 nodes (ipv6NodeList) and their countries (ipv6_country)
	public static final String IPV6_TABLE = "flow_ipv6_template";

	private static boolean prepareIPv6Data(ServletRequest request, Connection connection, String from, String to, ActionMessages messages)
	{
		LinkedHashMap<String, VisualNode> nodeMap = new LinkedHashMap<String, VisualNode>();
		ArrayList<Object[]> links = new ArrayList<Object[]>();
		try (PreparedStatement ps = connection.prepareStatement("SELECT src_ipv6, dst_ipv6, SUM(bytes) FROM " + IPV6_TABLE
				+ " WHERE time_slot >= ? AND time_slot <= ? GROUP BY src_ipv6, dst_ipv6"))
		{
			ps.setString(1, from);
			ps.setString(2, to);
			try (ResultSet rs = ps.executeQuery())
			{
				while (rs.next())
				{
					String src = IPv6.getValidatedIPv6Addr(rs.getString(1), false), dst = IPv6.getValidatedIPv6Addr(rs.getString(2), false);
					if (src == null || dst == null)
						continue;
					long bytes = rs.getLong(3);
					VisualNode srcNode = ipv6Node(nodeMap, src), dstNode = ipv6Node(nodeMap, dst);
					srcNode.setOutData(srcNode.getOutData() + bytes);
					dstNode.setInData(dstNode.getInData() + bytes);
					srcNode.hasLink = dstNode.hasLink = true;
					links.add(new Object[] { src, dst, bytes });
				}
			}
			ArrayList<VisualNode> nodeList = new ArrayList<VisualNode>(nodeMap.values());
			Collections.sort(nodeList, new VisualNodeDataComparator());
			ArrayList<IPv6Node> ipv6NodeList = new ArrayList<IPv6Node>();
			ArrayList<SankeyNode> sankeyNodeList = new ArrayList<SankeyNode>();
			LinkedHashMap<String, Country_Coordinate> countryMap = new LinkedHashMap<String, Country_Coordinate>();
			HashSet<String> countries = new HashSet<String>();
			HashMap<String, Integer> nodeNoMap = new HashMap<String, Integer>();
			for (int i = 0; i < nodeList.size(); i++)
			{
				VisualNode node = nodeList.get(i);
				node.nodeNo = i;
				nodeNoMap.put(node.nodeKey, i);
				IPv6Country country = IPv6CountryAllocator.getIPv6Country(request, IPv6.getValidatedIPv6Addr(node.nodeKey, true));
				IPv6Node ipv6Node = new IPv6Node(node.nodeKey, "", country == null ? "" : country.getCountryCode(),
						country == null ? "" : country.getCountryName(), "", -1, "", 0, 0);
				ipv6Node.inData = node.getInData();
				ipv6Node.outData = node.getOutData();
				node.extraKey = ipv6Node.countryCode;
				ipv6NodeList.add(ipv6Node);
				sankeyNodeList.add(new SankeyNode(i, node.nodeKey));
				if (!ipv6Node.countryCode.equals("") && countries.add(ipv6Node.countryCode))
				{
					coordinates(connection, ipv6Node.countryCode, countryMap);
				}
			}
			for (Object[] link : links)
			{
				int srcNo = nodeNoMap.get(link[0]), dstNo = nodeNoMap.get(link[1]);
				int kBytes = (int) Math.min(Integer.MAX_VALUE, ((Long) link[2] + 1023) / 1024);
				sankeyNodeList.get(srcNo).targetNodeMap.put(dstNo, kBytes);
				sankeyNodeList.get(dstNo).sourceNodeMap.put(srcNo, kBytes);
			}
			request.setAttribute("packCircleList", packCircles(nodeList, (byte) 6));
			request.setAttribute("visualNodeList", nodeList);
			request.setAttribute("ipv6NodeList", ipv6NodeList);
			request.setAttribute("sankeyNodeList", sankeyNodeList);
			request.setAttribute("countryCoordinateList", new ArrayList<Country_Coordinate>(countryMap.values()));
			return true;
		}
		catch (SQLException e)
		{
			logger.fatal("Failed to read the IPv6 flow rows for the visualization", e);
			messages.add("visualization", new ActionMessage("error.visualization.read"));
			request.setAttribute(Globals.ERROR_KEY, messages);
			return false;
		}
	}

	private static VisualNode ipv6Node(LinkedHashMap<String, VisualNode> nodeMap, String ipv6Addr)
	{
		VisualNode node = nodeMap.get(ipv6Addr);
		if (node == null)
		{
			node = new VisualNode(-1, ipv6Addr, ipv6Addr, "ipv6", null, 0, 0);
			nodeMap.put(ipv6Addr, node);
		}
		return node;
	}

	/**
	 * The packed circles of the nodes: one circle an address, its value the bytes in and out, its colour one of
	 * PackCircle's by the node's number, the largest first (PackCircleValueComparator).
	 */
	static ArrayList<PackCircle> packCircles(ArrayList<VisualNode> nodeList, byte ipVer)
	{
		ArrayList<PackCircle> circles = new ArrayList<PackCircle>();
		for (VisualNode node : nodeList)
		{
			circles.add(new PackCircle(node.nodeNo, 1, node.nodeNo, node.nodeKey, node.nodeKey, ipVer, node.nodeKey, node.extraKey, "",
					node.nodeType, node, (byte) 10, PackCircle.COLORS[node.nodeNo % PackCircle.COLORS.length],
					node.getInData() + node.getOutData()));
		}
		Collections.sort(circles, new PackCircleValueComparator());
		return circles;
	}
}

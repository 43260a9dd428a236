<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.quadetro.netflow.visualization.*" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>Security: Visualization</title></head>
<body>
<h1>Visualization</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<form action="Visualization.do" method="post">
  <p>Report type: <input type="text" name="reportType" value="ta"/> Flow structure (TSID, 1: IPv4 flow records): <input type="text" name="TSID" value="1"/></p>
  <p>From: <input type="text" name="fromTime"/> To: <input type="text" name="toTime"/> (yyyy-MM-dd HH:mm)</p>
  <p>Sort by: <select name="sortData"><option value="total">in + out</option><option value="in">in</option><option value="out">out</option></select>
    <select name="sortDir"><option value="desc">largest first</option><option value="asc">smallest first</option></select></p>
  <p><button type="submit" name="method" value="show">Nodes</button> <button type="submit" name="method" value="sankey">Sankey</button></p>
</form>
<% List<VisualNode> nodes = (List<VisualNode>) request.getAttribute("visualNodeList"); if (nodes != null) { %>
<h2>Nodes</h2>
<table border="1"><tr><th>No</th><th>Address</th><th>Country</th><th>In bytes</th><th>Out bytes</th></tr>
<% for (VisualNode n : nodes) { %><tr><td><%= n.nodeNo %></td><td><%= n.nodeKey %></td><td><%= n.extraKey %></td><td><%= n.getInData() %></td><td><%= n.getOutData() %></td></tr><% } %>
</table>
<h2>Sankey links (KB)</h2>
<table border="1"><tr><th>Source</th><th>Target</th><th>KB</th></tr>
<% for (SankeyNode s : (List<SankeyNode>) request.getAttribute("sankeyNodeList")) for (Map.Entry<Integer, Integer> t : s.targetNodeMap.entrySet()) { %>
<tr><td><%= s.getNodeKey() %></td><td><%= nodes.get(t.getKey()).nodeKey %></td><td><%= t.getValue() %></td></tr><% } %>
</table>
<h2>Packed circles (bytes in + out)</h2>
<table border="1"><tr><th>Address</th><th>Country</th><th>Bytes</th><th>Colour</th></tr>
<% for (com.quadetro.quadetro.ai.PackCircle p : (List<com.quadetro.quadetro.ai.PackCircle>) request.getAttribute("packCircleList")) { %>
<tr><td><%= p.key %></td><td><%= p.alias %></td><td><%= (long) p.value %></td><td><%= p.color %></td></tr><% } %>
</table>
<h2>Countries</h2>
<table border="1"><tr><th>Country</th><th>Map</th><th>Centre x</th><th>Centre y</th><th>Latitude</th><th>Longitude</th></tr>
<% for (Country_Coordinate c : (List<Country_Coordinate>) request.getAttribute("countryCoordinateList")) { %>
<tr><td><%= c.countryCode %></td><td><%= c.mapType %> <%= c.mapID %></td><td><%= c.centerX %></td><td><%= c.centerY %></td><td><%= c.latitude %></td><td><%= c.longitude %></td></tr><% } %>
</table>
<% } %>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="java.util.*, com.quadetro.quadetro.ai.*" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>Security: AI traffics</title></head>
<body>
<h1>AI traffics</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<% if (request.getAttribute("aiTrafficStatus") != null) { %><p>AI traffic <%= request.getAttribute("aiTrafficStatus") %>.</p><% } %>
<table border="1">
  <tr><th>Id</th><th>Name</th><th>Defined by</th><th>Boundaries</th><th>Int. CIDR v4/v6</th><th>Ext. CIDR v4/v6</th><th>Status</th><th>Updated</th><th></th></tr>
<% List<AI_Traffic> list = (List<AI_Traffic>) request.getAttribute("aiTrafficList");
   for (int i = 0; list != null && i < list.size(); i++) { AI_Traffic t = list.get(i); %>
  <tr><td><%= t.trafficID %></td><td><a href="AI_Traffic.do?trafficID=<%= t.trafficID %>"><%= t.trafficName %></a></td>
    <td><%= t.definedBy == 2 ? "devices" : "interfaces" %></td><td><%= t.applyBoundary %></td>
    <td><%= t.IntCIDR4 %>/<%= t.IntCIDR6 %></td><td><%= t.ExtCIDR4 %>/<%= t.ExtCIDR6 %></td><td><%= t.status %></td><td><%= t.localUpdated %></td>
    <td><form action="AiPageRedirect.do" method="post"><input type="hidden" name="trafficID" value="<%= t.trafficID %>"/>
      <button type="submit" name="operation" value="delete">Delete</button></form></td></tr>
<% } %>
</table>
<% AI_Traffic t = (AI_Traffic) request.getAttribute("aiTraffic");
   if (t != null) { %>
<h2>AI traffic <%= t.trafficName %></h2>
<p>Traffic flows: <% for (Object f : t.trafficFlowList) { %><%= ((com.quadetro.digitoll.ipallocation.TrafficFlow) f).trafficFlowName %>; <% } %></p>
<p>Defined by (<%= t.definedBy == 2 ? "devices" : "interfaces" %>): <%= t.definedByList == null ? 0 : t.definedByList.size() %> <%= t.definedByWA %></p>
<table border="1">
  <tr><th>Structure</th><th>Side</th><th>Minutes</th><th>Own side</th><th>Opposite side</th><th>Flows</th><th>Packets</th><th>Bytes</th></tr>
<% for (AI_TrafficMM mm : new TreeMap<String, AI_TrafficMM>(t.aiTrafficMM_Map).values()) { %>
  <tr><td><%= mm.structID %></td><td><%= mm.side %></td><td><%= mm.minutes %></td><td><%= mm.ownSideNum %></td><td><%= mm.oppSideNum %></td>
    <td><%= mm.flows %></td><td><%= mm.packets %></td><td><%= mm.bytes %></td></tr>
<% } %>
</table>
<% } %>
<h2><%= t == null ? "Add an AI traffic" : "Edit this AI traffic" %></h2>
<form action="AiPageRedirect.do" method="post">
  <input type="hidden" name="operation" value="<%= t == null ? "add" : "update" %>"/>
  <input type="hidden" name="next" value="show"/>
  <input type="hidden" name="trafficID" value="<%= t == null ? "" : "" + t.trafficID %>"/>
  <p>Name: <input type="text" name="trafficName" value="<%= t == null ? "" : t.trafficName %>"/>
     Defined by (1 interfaces, 2 devices): <input type="text" name="definedBy" value="<%= t == null ? "1" : "" + t.definedBy %>"/>
     Status: <input type="text" name="status" value="<%= t == null ? "1" : "" + t.status %>"/></p>
  <p>Boundaries: <% String[] b = {"Inbound", "Outbound", "Internal", "External", "Multicast"};
     for (int i = 0; i < 5; i++) { %><input type="checkbox" name="applyBoundary<%= i %>" <%= t == null || (t.applyBoundary & (1 << i)) > 0 ? "checked" : "" %>/><%= b[i] %> <% } %></p>
  <p>Internal CIDR v4 <input type="text" name="intCIDR4" value="<%= t == null ? 24 : t.IntCIDR4 %>"/> v6 <input type="text" name="intCIDR6" value="<%= t == null ? 64 : t.IntCIDR6 %>"/>
     External CIDR v4 <input type="text" name="extCIDR4" value="<%= t == null ? 24 : t.ExtCIDR4 %>"/> v6 <input type="text" name="extCIDR6" value="<%= t == null ? 64 : t.ExtCIDR6 %>"/></p>
  <p>Meters of structure <input type="text" name="structID" value="10001"/>, side in: minutes <input type="text" name="in_10001_minutes" value="5"/>
     own side <input type="text" name="in_10001_ownSideNum" value="0"/> opposite side <input type="text" name="in_10001_oppSideNum" value="0"/>
     flows <input type="text" name="in_10001_flows" value="0"/> packets <input type="text" name="in_10001_packets" value="0"/> bytes <input type="text" name="in_10001_bytes" value="0"/></p>
  <p><input type="submit" value="Save"/></p>
</form>
</body>
</html>

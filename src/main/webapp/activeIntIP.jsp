<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="java.util.*, com.quadetro.quadetro.ai.*" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>Security: active internal IPs</title></head>
<body>
<h1>Active internal IPs</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<form action="ActiveIntIP.do" method="post">Address starts with: <input type="text" name="search" value="<%= request.getAttribute("search") == null ? "" : request.getAttribute("search") %>"/> <input type="submit" value="Search"/></form>
<table border="1">
  <tr><th>Address</th><th>Role</th><th>Risk factor</th><th>Baseline</th><th>Avg. flows</th><th>Avg. bytes</th><th>Max. bytes</th><th>Queried</th></tr>
<% List<ActiveIntIPSub> list = (List<ActiveIntIPSub>) request.getAttribute("activeIntIPList");
   for (int i = 0; list != null && i < list.size(); i++) { ActiveIntIPSub a = list.get(i); %>
  <tr><td><a href="ActiveIntIP.do?ip=<%= a.ipAddr %>"><%= a.ipAddr %></a></td><td><%= ActiveIntIP.csName(a.cs) %></td><td><%= a.riskFactor %></td>
    <td><%= a.getBuildBaselineDesc() %></td><td><%= a.avgFlows %></td><td><%= a.avgBytes %></td><td><%= a.maxBytes %></td><td><%= a.queried %></td></tr>
<% } %>
</table>
<% ActiveIntIPSub a = (ActiveIntIPSub) request.getAttribute("activeIntIP");
   if (a != null) { %>
<h2>Active internal IP <%= a.ipAddr %></h2>
<h3>Applications</h3>
<table border="1">
  <tr><th>Side</th><th>Protocol</th><th>Port</th><th>Risk factor</th></tr>
<% for (ActiveIntIP_AppSub p : a.appExtList) { %>
  <tr><td><%= p.sdDesc() %></td><td><%= p.protocol %></td><td><%= p.port %></td><td><%= p.riskFactor %></td></tr>
<% } %>
</table>
<h3>Peers</h3>
<table border="1">
  <tr><th>Peer IP</th><th>Role</th><th>Protocol</th><th>Port</th><th>Risk factor</th><th>Avg. flows</th><th>Avg. bytes</th><th>Generated</th></tr>
<% for (ThreatIP_PairSub p : a.pairList) { %>
  <tr><td><%= p.threatIPaddr %></td><td><%= ActiveIntIP.csName(p.affectObj.cs) %></td><td><%= p.protocol %></td><td><%= p.port %></td><td><%= p.riskFactor %></td>
    <td><%= p.affectObj.avgFlows %></td><td><%= p.affectObj.avgBytes %></td><td><%= p.generated %></td></tr>
<% } %>
</table>
<% } %>
</body>
</html>

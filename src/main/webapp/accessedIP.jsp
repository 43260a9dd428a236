<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="java.util.*, com.quadetro.quadetro.ai.*" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>Security: accessed external IPs</title></head>
<body>
<h1>Accessed external IPs</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<% if (request.getAttribute("accessedIPUploaded") != null) { %><p><%= request.getAttribute("accessedIPUploaded") %> accessed IPs loaded.</p><% } %>
<form action="AccessedIP.do" method="post">Address starts with: <input type="text" name="search" value="<%= request.getAttribute("search") == null ? "" : request.getAttribute("search") %>"/> <input type="submit" value="Search"/></form>
<table border="1">
  <tr><th>Address</th><th>Risk factor</th><th>Verdict</th><th>Threat types</th><th>Country</th><th>Updated</th></tr>
<% List<AccessedIPSub> list = (List<AccessedIPSub>) request.getAttribute("accessedIPList");
   for (int i = 0; list != null && i < list.size(); i++) { AccessedIPSub a = list.get(i); %>
  <tr><td><a href="AccessedIP.do?ip=<%= a.accessedIPaddr %>"><%= a.accessedIPaddr %></a></td><td><%= a.riskFactor %></td><td><%= a.getVerifiedAs() %></td>
    <td><%= a.threatTypeIDs %></td><td><%= a.country %></td><td><%= a.localUpdated %></td></tr>
<% } %>
</table>
<% AccessedIPSub a = (AccessedIPSub) request.getAttribute("accessedIP");
   if (a != null) { %>
<h2>Accessed IP <%= a.accessedIPaddr %></h2>
<p>Risk factor <%= a.riskFactor %>, verdict <%= a.getVerifiedAs() %>, threat types <%= a.threatTypeIDs %>, occurs <%= a.occurs %>, generated <%= a.generated %></p>
<table border="1">
  <tr><th>Internal IP</th><th>Protocol</th><th>Port</th><th>Risk factor</th><th>Occurs</th><th>Generated</th></tr>
<% for (ThreatIP_PairSub p : a.pairList) { %>
  <tr><td><%= p.affectIPaddr %></td><td><%= p.protocol %></td><td><%= p.port %></td><td><%= p.riskFactor %></td><td><%= p.occurs %></td><td><%= p.generated %></td></tr>
<% } %>
</table>
<% } %>
<h2>Upload accessed IPs</h2>
<form action="AccessedIP.do" method="post" enctype="multipart/form-data">
  <input type="hidden" name="operation" value="upload"/>
  <p>CSV file, one IP a line: address,risk factor (0 to 10),verdict (0 unverified, 1 white, 2 grey, 3 black)[,threat types]</p>
  <p><input type="file" name="uploadFormFile"/> <input type="submit" value="Upload"/></p>
</form>
</body>
</html>

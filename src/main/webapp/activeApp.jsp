<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="java.util.*, com.quadetro.quadetro.ai.*, com.quadetro.digitoll.application.Protocol, com.quadetro.digitoll.ipallocation.TrafficFlow" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%! static String v(Object o) { return o == null ? "" : o.toString(); } %>
<% String table = v(request.getAttribute("appTable")); %>
<html>
<head><title>Security: active applications</title></head>
<body>
<h1>Active applications</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<form action="ActiveApp.do" method="post">
  Side: <select name="appTable"><option value="active_int_app">Internal</option>
    <option value="active_ext_app"<%= table.equals("active_ext_app") ? " selected" : "" %>>External</option></select><br/>
  Filters as operator,from,to (port and risk factor: operator,from,to,value; operators =, &lt;&gt;, &gt;, &lt;, between, in):<br/>
  IP version <input type="text" name="ipVersion" value="<%= v(request.getAttribute("ipVersionOp")).equals("") ? "" : v(request.getAttribute("ipVersionOp")) + "," + v(request.getAttribute("ipVersionFrom")) + "," + v(request.getAttribute("ipVersionTo")) %>"/>
  Traffic flow <input type="text" name="trafficFlow" value="<%= v(request.getAttribute("trafficFlowOp")).equals("") ? "" : v(request.getAttribute("trafficFlowOp")) + "," + v(request.getAttribute("trafficFlowFrom")) + "," + v(request.getAttribute("trafficFlowTo")) %>"/>
  Protocol <input type="text" name="protocol" value="<%= v(request.getAttribute("protocolOp")).equals("") ? "" : v(request.getAttribute("protocolOp")) + "," + v(request.getAttribute("protocolFrom")) + "," + v(request.getAttribute("protocolTo")) %>"/>
  Port <input type="text" name="port" value="<%= v(request.getAttribute("portOp")).equals("") ? "" : v(request.getAttribute("portOp")) + "," + v(request.getAttribute("portFrom")) + "," + v(request.getAttribute("portTo")) + "," + v(request.getAttribute("portValue")) %>"/>
  Risk factor <input type="text" name="riskFactor" value="<%= v(request.getAttribute("riskFactorOp")).equals("") ? "" : v(request.getAttribute("riskFactorOp")) + "," + v(request.getAttribute("riskFactorFrom")) + "," + v(request.getAttribute("riskFactorTo")) + "," + v(request.getAttribute("riskFactorValue")) %>"/><br/>
  Sort by <input type="text" name="sortField" value="<%= v(request.getAttribute("sortField")) %>"/>
  <input type="text" name="sortOrder" value="<%= v(request.getAttribute("sortOrder")) %>"/>
  Page <input type="text" name="curPage" value="<%= v(request.getAttribute("curPage")) %>"/> of <%= v(request.getAttribute("pageCount")) %>,
  rows a page <input type="text" name="pageVisibleCount" value="<%= v(request.getAttribute("pageVisibleCount")) %>"/>
  Then <select name="action"><option value="list">list</option><option value="updateAll">set on every listed application</option>
    <option value="deleteAll">delete every listed application</option></select>
  the field <select name="globalSearch"><option value="riskFactor">risk factor (its value)</option><option value="trafficFlow">traffic flow (its to)</option>
    <option value="protocolPort">protocol (its to) and port (its value)</option><option value="buildBaseline">baseline (its to)</option>
    <option value="verifiedAs">verified (its to)</option><option value="isSweeped">swept (its to)</option></select>
  <input type="submit" value="Go"/>
</form>
<p><%= v(request.getAttribute("activeAppCount")) %> active applications in <%= table %>.</p>
<table border="1">
  <tr><th>IP version</th><th>Traffic flow</th><th>Protocol</th><th>Port</th><th>Port name</th><th>Risk factor</th><th>Baseline</th>
    <th>Verified</th><th>Swept</th><th>Counter</th><th>Generated</th><th>Updated</th></tr>
<% List<ActiveAppSub> list = (List<ActiveAppSub>) request.getAttribute("activeAppList");
   for (int i = 0; list != null && i < list.size(); i++) { ActiveAppSub a = list.get(i); %>
  <tr><td><%= a.ipVersion %></td><td><%= a.trafficFlowName %></td><td><%= a.protocolName %> (<%= a.protocol %>)</td>
    <td><a href="ActiveApp.do?appTable=<%= table %>&amp;ipVersion=%3D,<%= a.ipVersion %>,<%= a.ipVersion %>&amp;trafficFlow=%3D,<%= a.trafficFlow %>,<%= a.trafficFlow %>&amp;protocol=%3D,<%= a.protocol %>,<%= a.protocol %>&amp;port=%3D,<%= a.port %>,<%= a.port %>,<%= a.port %>"><%= a.port %></a></td>
    <td><%= a.portName %></td><td><%= a.riskFactor %></td><td><%= a.getBuildBaselineDesc() %></td><td><%= a.getVerifiedAsDesc() %></td>
    <td><%= a.getIsSweepedDesc() %></td><td><%= a.counter %></td><td><%= a.generated %></td><td><%= a.localUpdated %></td></tr>
<% } %>
</table>
<% if ("=".equals(request.getAttribute("portOp")) && list != null && list.size() == 1) { ActiveAppSub a = list.get(0); %>
<h2>Active application <%= a.protocolName %> <%= a.port %></h2>
<p>IP version <%= a.ipVersion %>, traffic flow <%= a.trafficFlowName %>, protocol <%= a.protocolName %> (<%= a.protocol %>), port <%= a.port %> <%= a.portName %>,
  risk factor <%= a.riskFactor %>, baseline: <%= a.getBuildBaselineDesc() %>, verified: <%= a.getVerifiedAsDesc() %>, sweep: <%= a.getIsSweepedDesc() %>,
  seen <%= a.counter %> times, generated <%= a.generated %>, updated <%= a.localUpdated %>.</p>
<% } %>
<h2>Add, update or delete one application</h2>
<form action="ActiveApp.do" method="post">
  <input type="hidden" name="callingPage" value="activeApp"/>
  <input type="hidden" name="appTable" value="<%= table %>"/>
  Each field as operator,from,to (port and risk factor: operator,from,to,value); the application is its to (port and risk factor: value):<br/>
  IP version <input type="text" name="ipVersion" value=",4,4"/> Traffic flow <input type="text" name="trafficFlow" value=",1,1"/>
  Protocol <input type="text" name="protocol" value=",6,6"/> Port <input type="text" name="port" value=",0,0,443"/>
  Risk factor <input type="text" name="riskFactor" value=",0,10,1"/> Baseline <input type="text" name="buildBaseline" value=",0,1"/>
  Verified <input type="text" name="verifiedAs" value=",0,0"/> Swept <input type="text" name="isSweeped" value=",0,0"/>
  <select name="action"><option value="add">add</option><option value="update">update</option><option value="delete">delete</option>
    <option value="reload">reload the collector's baseline applications</option></select>
  <input type="submit" value="Go"/>
</form>
<h2>Upload</h2>
<form action="ActiveApp.do" method="post" enctype="multipart/form-data">
  <input type="hidden" name="operation" value="upload"/>
  CSV file: <input type="file" name="uploadFormFile"/> <input type="submit" value="Upload"/>
</form>
<p>Traffic flows:
<% List<TrafficFlow> flows = (List<TrafficFlow>) request.getAttribute("trafficFlowList");
   for (int i = 0; flows != null && i < flows.size(); i++) { %><%= flows.get(i).trafficFlowID %> <%= flows.get(i).trafficFlowName %>; <% } %></p>
<p>Protocols:
<% List<Protocol> protocols = (List<Protocol>) request.getAttribute("protocolList");
   for (int i = 0; protocols != null && i < protocols.size(); i++) { %><%= protocols.get(i).getProtocolID() %> <%= protocols.get(i).getProtocolName() %>; <% } %></p>
</body>
</html>

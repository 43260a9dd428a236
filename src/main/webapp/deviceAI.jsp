<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="java.util.*, com.quadetro.quadetro.ai.*" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>Security: device AI settings</title></head>
<body>
<h1>Device AI settings</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<% DeviceAI ai = (DeviceAI) request.getAttribute("deviceAI");
   if (ai != null) { %>
<p>Device <%= ai.deviceID %>, base structure <%= ai.bsStructID %>: <%= request.getAttribute("deviceAIStatus") %>, AI traffic <%= ai.aiTrafficID %>,
  alert mode <%= ai.alertMode %>, alert base <%= ai.alertBase %>, interval <%= ai.alertInterval %>, boundaries <%= ai.applyBoundary %>,
  internal CIDR <%= ai.IntCIDR %>, external CIDR <%= ai.ExtCIDR %>, options <%= ai.aiOpt %>, updated <%= ai.snapshotTime %></p>
<table border="1">
  <tr><th>Meter</th><th>Minutes</th><th>Own side</th><th>Opposite side</th><th>Flows</th><th>Packets</th><th>Bytes</th></tr>
<% for (Map.Entry<String, DeviceAI_MM> e : new TreeMap<String, DeviceAI_MM>(ai.aiDeviceMM_Map).entrySet()) { DeviceAI_MM mm = e.getValue(); %>
  <tr><td><%= e.getKey() %></td><td><%= mm.minutes %></td><td><%= mm.ownSideNum %></td><td><%= mm.oppSideNum %></td><td><%= mm.flows %></td><td><%= mm.packets %></td><td><%= mm.bytes %></td></tr>
<% } %>
</table>
<h2>Edit</h2>
<form action="DeviceAI_Edit.do" method="post">
  <input type="hidden" name="operation" value="save"/><input type="hidden" name="next" value="show"/>
  <input type="hidden" name="deviceID" value="<%= ai.deviceID %>"/><input type="hidden" name="bsStructID" value="<%= ai.bsStructID %>"/>
  <p>AI traffic (3 device, 4 interface) <input type="text" name="aiTrafficID" value="<%= ai.aiTrafficID %>"/> alert mode <input type="text" name="alertMode" value="<%= ai.alertMode %>"/>
     alert base <input type="text" name="alertBase" value="<%= ai.alertBase %>"/> interval <input type="text" name="alertInterval" value="<%= ai.alertInterval %>"/></p>
  <p>Boundaries <% for (int i = 0; i < 5; i++) { %><input type="checkbox" name="applyBoundary<%= i %>" <%= (ai.applyBoundary & (1 << i)) > 0 ? "checked" : "" %>/><% } %>
     internal CIDR <input type="text" name="intCIDR4" value="<%= ai.IntCIDR %>"/> external CIDR <input type="text" name="extCIDR4" value="<%= ai.ExtCIDR %>"/></p>
  <p>Switches: total <input type="checkbox" name="totalBytes"/> ICMP <input type="checkbox" name="icmpBytes"/> TCP <input type="checkbox" name="tcpBytes"/> UDP <input type="checkbox" name="udpBytes"/></p>
  <p>Meters of each structure (10001 total, 10003 ICMP, 10005 TCP, 10017 UDP): <% for (int s : new int[] {10001, 10003, 10005, 10017}) { %>
     <br/><%= s %> minutes <input type="text" name="<%= s %>_minutes" value="5"/> flows <input type="text" name="<%= s %>_flows" value="0"/>
     packets <input type="text" name="<%= s %>_packets" value="0"/> bytes <input type="text" name="<%= s %>_bytes" value="0"/><% } %></p>
  <p><input type="submit" value="Save"/></p>
</form>
<% } %>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: AI view</title></head>
<body>
<h1>AI view of a report</h1>
<p><a href="main.jsp">Main page</a></p>
<logic:notPresent name="aiViewBranch"><html:messages id="error"><p><bean:write name="error"/></p></html:messages></logic:notPresent>
<form action="AI_View.do" method="post">
  <p>Report ID (its parameters in report_def): <input type="text" name="reportID" value="<%= request.getParameter("reportID") == null ? "" : request.getParameter("reportID") %>"/></p>
  <input type="hidden" name="view" value="page"/>
  <p><input type="submit" value="Show"/></p>
</form>
<logic:present name="aiViewBranch">
<p>Report <bean:write name="reportID"/>, structure <bean:write name="structName"/>, from <bean:write name="fromTime"/> to <bean:write name="toTime"/>,
  devices <bean:write name="deviceIDs"/>, built in <bean:write name="finishTime"/> s, report files under <bean:write name="reportFilter"/></p>
<table border="1">
  <tr><th>Device</th><th>Flows</th><th>Bytes</th><th>Packets</th><th>Last flow</th></tr>
  <logic:iterate id="row" collection="<%= ((java.util.Map) request.getAttribute(\"flowDeviceMap\")).values() %>" type="java.lang.String[]">
  <tr><td><%= row[0] %></td><td><%= row[1] %></td><td><%= row[2] %></td><td><%= row[3] %></td><td><%= row[4] %></td></tr>
  </logic:iterate>
</table>
<p>Devices without flow rows in the period:
  <logic:iterate id="device" name="delayedDevices"><bean:write name="device"/> </logic:iterate></p>
<p>Meters: <logic:iterate id="mm" name="MMlist" type="com.quadetro.netflow.report.ReportMMCategory"><%= mm.getName() %> </logic:iterate></p>
</logic:present>
</body>
</html>

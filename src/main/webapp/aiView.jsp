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
  devices <bean:write name="tsDevices"/>, built in <bean:write name="finishTime"/> s, report files under <bean:write name="reportFilter"/></p>
<table border="1">
  <tr><th>Flow table</th><th>Device</th><th>Day</th><th>Last insert</th></tr>
  <logic:iterate id="table" collection="<%= ((java.util.Map) request.getAttribute(\"transTableMap\")).values() %>" type="com.quadetro.digitoll.transtable.FlowTableInfo">
  <tr><td><%= table.getTabName() %></td><td><%= table.getDeviceID() %></td><td><%= table.getDt() %></td><td><%= table.getLastInsertDT() %></td></tr>
  </logic:iterate>
</table>
<p>Devices without flow rows in the period:
  <logic:iterate id="device" name="delayedDeviceList"><bean:write name="device"/> </logic:iterate></p>
<p>Meters: <logic:iterate id="mm" name="MMlist" type="com.quadetro.netflow.report.ReportMMCategory"><%= mm.getName() %> </logic:iterate></p>
</logic:present>
</body>
</html>

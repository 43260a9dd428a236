<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: alerts applied to devices</title></head>
<body>
<h1>Alerts applied to devices</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<p>Devices: <bean:write name="recordNum" ignore="true"/>, licensed NFA keys: <bean:write name="keyNum" ignore="true"/></p>
<% int applied = 0; %>
<table border="1">
  <tr><th>Device</th><th>IP</th><th>Group</th><th>Alert ID</th><th>Alert</th><th>Trans table</th></tr>
  <logic:present name="deviceAlertList">
  <logic:iterate id="da" name="deviceAlertList" type="com.quadetro.netflow.alertapply.DeviceAlert">
  <% if (da.getAlertID() > 0) applied++; %>
  <tr>
    <td><bean:write name="da" property="deviceName"/></td>
    <td><bean:write name="da" property="deviceIPaddr"/></td>
    <td><bean:write name="da" property="devGroupName"/></td>
    <td><bean:write name="da" property="alertID"/></td>
    <td><bean:write name="da" property="alertTitle"/></td>
    <td><bean:write name="da" property="structName"/></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<p>Alerts applied (listed): <%= applied %></p>
<logic:present name="reportDefList">
<h2>Parameters of the alert</h2>
<ul>
  <logic:iterate id="d" name="reportDefList" type="com.quadetro.netflow.report.ReportDef">
  <li><bean:write name="d" property="paramName"/> = <bean:write name="d" property="paramVal"/></li>
  </logic:iterate>
</ul>
</logic:present>
<h2>Apply an alert / remove one</h2>
<form action="DeviceAlert.do" method="post">
  Alert template ID <input type="text" name="reportID" value="<bean:write name="reportID" ignore="true"/>"/>
  Devices (one "device ID,trans table ID" a line) <textarea name="checkedItem"></textarea>
  Applied alert ID (to remove) <input type="text" name="alertID"/>
  First row <input type="text" name="start" value="0"/> Rows <input type="text" name="max" value="20"/>
  <button type="submit" name="action" value="list">List</button>
  <logic:greaterThan name="keyNum" value="<%= String.valueOf(applied) %>">
  <button type="submit" name="action" value="apply">Apply</button>
  </logic:greaterThan>
  <button type="submit" name="action" value="remove">Remove</button>
</form>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: alerts applied to interfaces</title></head>
<body>
<h1>Alerts applied to interfaces</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<p>Rows: <bean:write name="totalNum" ignore="true"/>, shown: <bean:write name="itfNum" ignore="true"/>, licensed NFA keys: <bean:write name="keyNum" ignore="true"/></p>
<% int applied = 0; %>
<table border="1">
  <tr><th>Interface key</th><th>Device</th><th>IP</th><th>Interface</th><th>Group</th><th>Alert ID</th><th>Alert</th><th>Trans table</th></tr>
  <logic:present name="itfAlertList">
  <logic:iterate id="ia" name="itfAlertList" type="com.quadetro.netflow.alertapply.ItfAlert">
  <% if (ia.getAlertID() > 0) applied++; %>
  <tr>
    <td><bean:write name="ia" property="deviceID"/>:<bean:write name="ia" property="interfaceNumber"/></td>
    <td><bean:write name="ia" property="deviceName"/></td>
    <td><bean:write name="ia" property="deviceIPaddr"/></td>
    <td><bean:write name="ia" property="interfaceName"/></td>
    <td><bean:write name="ia" property="itfGroupName"/></td>
    <td><bean:write name="ia" property="alertID"/></td>
    <td><bean:write name="ia" property="alertTitle"/></td>
    <td><bean:write name="ia" property="structName"/></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<p>Alerts applied (listed): <%= applied %></p>
<h2>Alert templates</h2>
<ul>
  <logic:present name="reportTemplateList">
  <logic:iterate id="t" name="reportTemplateList" type="com.quadetro.netflow.report.ReportMasterCN">
  <li><bean:write name="t" property="reportID"/> <bean:write name="t" property="title"/></li>
  </logic:iterate>
  </logic:present>
</ul>
<logic:present name="reportDefList">
<h2>Parameters of the alert</h2>
<ul>
  <logic:iterate id="d" name="reportDefList" type="com.quadetro.netflow.report.ReportDef">
  <li><bean:write name="d" property="paramName"/> = <bean:write name="d" property="paramVal"/></li>
  </logic:iterate>
</ul>
</logic:present>
<h2>Apply an alert / remove one</h2>
<form action="ItfAlert.do" method="post">
  Alert template ID <input type="text" name="templateID" value="<bean:write name="templateID" ignore="true"/>"/>
  Interfaces (one "device ID:interface index,trans table ID" a line) <textarea name="checkedItem"></textarea>
  Applied alert ID (to remove) <input type="text" name="reportID"/>
  Device IP filter (operator,from,to) <input type="text" name="ipFilter" value=""/>
  Interface name filter: operator <input type="text" name="ifNameOp" value=""/> value <input type="text" name="ifNameFrom" value=""/>
  First row <input type="text" name="start" value="0"/> Rows <input type="text" name="max" value="20"/>
  <button type="submit" name="action" value="list">List</button>
  <logic:greaterThan name="keyNum" value="<%= String.valueOf(applied) %>">
  <button type="submit" name="action" value="apply">Apply</button>
  </logic:greaterThan>
  <button type="submit" name="action" value="remove">Remove</button>
</form>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: device zones</title></head>
<body>
<h1>Device zones</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<form action="DeviceZone.do" method="get">
  <p>Name <select name="nameOp"><option>like</option><option>=</option></select>
    <input type="text" name="nameValue" value="<logic:present name="nameValue"><bean:write name="nameValue"/></logic:present>"/>
    <input type="submit" value="Search"/> <a href="DeviceZone.do">All</a></p>
</form>
<p>Device zones found: <logic:present name="allCount"><bean:write name="allCount"/></logic:present></p>
<table border="1">
  <tr><th>ID</th><th>Name</th><th>Changed</th><th></th></tr>
  <logic:present name="deviceZoneList">
  <logic:iterate id="zone" name="deviceZoneList" type="com.quadetro.netflow.device.DeviceZone">
  <tr>
    <td><bean:write name="zone" property="devZoneID"/></td>
    <td><form action="DeviceZone.do" method="post">
      <input type="hidden" name="action" value="save"/>
      <input type="hidden" name="devZoneID" value=",0,0,<bean:write name="zone" property="devZoneID"/>"/>
      <input type="text" name="devZoneName" value="<bean:write name="zone" property="devZoneName"/>"/>
      <button type="submit" name="operation" value="update">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button>
      <button type="submit" name="operation" value="anomaly">Anomaly report parameters</button></form></td>
    <td><%= zone.snapshotTime %></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<logic:present name="reportList">
<h2>Anomaly report parameters</h2>
<table border="1">
  <logic:iterate id="param" name="reportList" type="com.quadetro.netflow.report.ReportDef">
  <tr><td><bean:write name="param" property="paramName"/></td><td><bean:write name="param" property="paramVal"/></td></tr>
  </logic:iterate>
</table>
</logic:present>
<h2>Add a device zone</h2>
<form action="DeviceZone.do" method="post">
  <input type="hidden" name="action" value="save"/>
  <input type="hidden" name="operation" value="add"/>
  <input type="hidden" name="devZoneID" value=",0,0,0"/>
  <p>Name: <input type="text" name="devZoneName"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

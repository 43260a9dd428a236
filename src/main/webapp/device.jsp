<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: devices</title></head>
<body>
<h1>Devices</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<table border="1">
  <tr><th>Device IP</th><th>Name</th><th>Alias</th><th>Group ID</th><th>Zone ID</th><th>Sampling rate</th><th>Status</th><th></th></tr>
  <logic:present name="deviceList">
  <logic:iterate id="device" name="deviceList" type="com.quadetro.netflow.device.Device">
  <% String f = "device" + device.getDeviceID(); %>
  <tr>
    <td><bean:write name="device" property="deviceIP"/></td>
    <td><input form="<%= f %>" type="text" name="deviceName" value="<bean:write name="device" property="deviceName"/>"/></td>
    <td><input form="<%= f %>" type="text" name="deviceAlias" value="<bean:write name="device" property="deviceAlias"/>"/></td>
    <td><input form="<%= f %>" type="text" name="devGroupID" size="4" value="<bean:write name="device" property="devGroupID"/>"/></td>
    <td><input form="<%= f %>" type="text" name="devZoneID" size="4" value="<bean:write name="device" property="devZoneID"/>"/></td>
    <td><input form="<%= f %>" type="text" name="samplingRate" size="5" value="<bean:write name="device" property="samplingRate"/>"/></td>
    <td><input form="<%= f %>" type="text" name="status" size="2" value="<bean:write name="device" property="status"/>"/></td>
    <td><form id="<%= f %>" action="Device.do" method="post">
      <input type="hidden" name="deviceIP" value="<bean:write name="device" property="deviceIP"/>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button>
      <button type="submit" name="operation" value="interfaces">Interfaces</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<logic:present name="deviceZoneList"><p>Device zones:
  <logic:iterate id="zone" name="deviceZoneList" type="com.quadetro.netflow.device.DeviceZone">
    <bean:write name="zone" property="devZoneID"/> = <bean:write name="zone" property="devZoneName"/>;
  </logic:iterate></p></logic:present>
<h2>Add a device</h2>
<form action="Device.do" method="post">
  <input type="hidden" name="operation" value="add"/>
  <p>Device IP: <input type="text" name="deviceIP"/></p>
  <p>Name: <input type="text" name="deviceName"/></p>
  <p>Alias: <input type="text" name="deviceAlias"/></p>
  <p>Device group ID: <input type="text" name="devGroupID" value="0"/></p>
  <p>Device zone ID: <input type="text" name="devZoneID" value="0"/></p>
  <p>Sampling rate: <input type="text" name="samplingRate" value="1"/></p>
  <p>Status (1 enabled, 0 disabled): <input type="text" name="status" value="1"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: device zones</title></head>
<body>
<h1>Device zones</h1>
<p><a href="main.jsp">Main page</a> <a href="DeviceZone.do?operation=text">As text</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<table border="1">
  <tr><th>ID</th><th>Name</th><th>Changed</th><th></th></tr>
  <logic:present name="deviceZoneList">
  <logic:iterate id="zone" name="deviceZoneList" type="com.quadetro.netflow.device.DeviceZone">
  <tr>
    <td><bean:write name="zone" property="devZoneID"/></td>
    <td><form action="DeviceZone.do" method="post">
      <input type="hidden" name="devZoneID" value="<bean:write name="zone" property="devZoneID"/>"/>
      <input type="text" name="devZoneName" value="<bean:write name="zone" property="devZoneName"/>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
    <td><%= zone.snapshotTime %></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add a device zone</h2>
<form action="DeviceZone.do" method="post">
  <input type="hidden" name="operation" value="add"/>
  <p>Name: <input type="text" name="devZoneName"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

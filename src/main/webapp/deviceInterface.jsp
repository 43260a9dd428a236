<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: device interfaces</title></head>
<body>
<h1>Interfaces of <bean:write name="device" property="deviceIPName"/></h1>
<p><a href="main.jsp">Main page</a> <a href="Device.do">Devices</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<table border="1">
  <tr><th>Index</th><th>Name</th><th>Alias</th><th>Description</th><th>In bandwidth</th><th>Out bandwidth</th>
    <th>Linked device IP</th><th>Linked interface index</th><th></th></tr>
  <logic:iterate id="itf" name="interfaceList" type="com.quadetro.netflow.device.DevInterface">
  <% String f = "itf" + itf.getInterfaceNumber(); %>
  <tr>
    <td><bean:write name="itf" property="interfaceNumber"/></td>
    <td><input form="<%= f %>" type="text" name="ifName" value="<bean:write name="itf" property="interfaceName"/>"/></td>
    <td><input form="<%= f %>" type="text" name="ifAlias" value="<bean:write name="itf" property="interfaceAlias"/>"/></td>
    <td><input form="<%= f %>" type="text" name="description" value="<bean:write name="itf" property="description"/>"/></td>
    <td><input form="<%= f %>" type="text" name="inBandwidth" value="<bean:write name="itf" property="inBandwidth"/>"/></td>
    <td><input form="<%= f %>" type="text" name="outBandwidth" value="<bean:write name="itf" property="outBandwidth"/>"/></td>
    <td><input form="<%= f %>" type="text" name="linkDeviceIP" value="<%= itf.getLinkDeviceID() > 0 ? com.quadetro.digitoll.ipallocation.IPv4.getIPv4String(itf.getLinkDeviceID()) : "" %>"/></td>
    <td><input form="<%= f %>" type="text" name="linkItfIdx" size="5" value="<%= itf.getLinkDeviceID() > 0 ? itf.getLinkItfIdx() + "" : "" %>"/></td>
    <td><form id="<%= f %>" action="Device.do" method="post">
      <input type="hidden" name="deviceIP" value="<bean:write name="device" property="deviceIP"/>"/>
      <input type="hidden" name="ifIndex" value="<bean:write name="itf" property="interfaceNumber"/>"/>
      <button type="submit" name="operation" value="editInterface">Save</button>
      <button type="submit" name="operation" value="deleteInterface">Delete</button></form></td>
  </tr>
  </logic:iterate>
</table>
<h2>Add an interface</h2>
<form action="Device.do" method="post">
  <input type="hidden" name="operation" value="addInterface"/>
  <input type="hidden" name="deviceIP" value="<bean:write name="device" property="deviceIP"/>"/>
  <p>Index: <input type="text" name="ifIndex"/></p>
  <p>Name: <input type="text" name="ifName"/></p>
  <p>Alias: <input type="text" name="ifAlias"/></p>
  <p>Description: <input type="text" name="description"/></p>
  <p>In bandwidth: <input type="text" name="inBandwidth" value="0"/></p>
  <p>Out bandwidth: <input type="text" name="outBandwidth" value="0"/></p>
  <p>Linked device IP: <input type="text" name="linkDeviceIP"/></p>
  <p>Linked interface index: <input type="text" name="linkItfIdx" value="0"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

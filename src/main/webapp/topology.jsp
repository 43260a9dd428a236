<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: device topology</title></head>
<body>
<h1>Device topology</h1>
<p><a href="main.jsp">Main page</a></p>
<form action="Topology.do" method="get"><p>Links of device IP: <input type="text" name="deviceIP"/> <input type="submit" value="Show"/></p></form>
<table border="1">
  <tr><th>From device</th><th>From interface</th><th>To device</th><th>To interface</th><th>Link</th><th>Bandwidth</th><th>Colour</th></tr>
  <logic:present name="deviceLinkList">
  <logic:iterate id="link" name="deviceLinkList" type="com.quadetro.netflow.device.DeviceLink">
  <tr>
    <td><bean:write name="link" property="fromDeviceIPAddr"/> <bean:write name="link" property="fromDeviceName"/></td>
    <td><bean:write name="link" property="fromItfIdx"/> <bean:write name="link" property="fromItfName"/></td>
    <td><bean:write name="link" property="toDeviceIPAddr"/> <bean:write name="link" property="toDeviceName"/></td>
    <td><bean:write name="link" property="toItfIdx"/> <bean:write name="link" property="toItfName"/></td>
    <td><bean:write name="link" property="linkName"/></td>
    <td><bean:write name="link" property="linkBandwidth"/></td>
    <td><bean:write name="link" property="linkColor"/></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Devices</h2>
<ul>
  <logic:present name="deviceList">
  <logic:iterate id="device" name="deviceList" type="com.quadetro.netflow.device.Device">
  <li><bean:write name="device" property="deviceIPName"/></li>
  </logic:iterate>
  </logic:present>
</ul>
</body>
</html>

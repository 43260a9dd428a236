<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: UDP ports</title></head>
<body>
<h1>UDP ports</h1>
<p><a href="main.jsp">Main page</a></p>
<p>Each field holds its parts separated by commas: operator,from,to of a filter, then the value (and the old value where it has one).</p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<table border="1">
  <tr><th>Collector</th><th>Plug-in</th><th>UDP port</th><th>File type</th><th>Address</th><th>Name</th><th>Option</th><th>Changed</th><th></th></tr>
  <logic:present name="udpPortList">
  <logic:iterate id="p" name="udpPortList" type="com.quadetro.netflow.device.UDPPort">
  <tr>
    <td><bean:write name="p" property="collectorID"/></td>
    <td><bean:write name="p" property="plugin"/></td>
    <td><bean:write name="p" property="udpPort"/></td>
    <td><bean:write name="p" property="IPStr"/></td>
    <td><bean:write name="p" property="version"/></td>
    <td><bean:write name="p" property="description"/></td>
    <td><bean:write name="p" property="pollingEnabled"/></td>
    <td><bean:write name="p" property="autoInsert"/></td>
    <td><form action="UDPPort.do" method="post">
      <input type="hidden" name="mode" value="apply"/>
      <input type="hidden" name="target" value=",,<bean:write name="p" property="collectorID"/>,<bean:write name="p" property="collectorID"/>"/>
      <input type="hidden" name="type" value=",,<bean:write name="p" property="plugin"/>"/>
      Port: <input type="text" name="udp_port" value=",0,0,<bean:write name="p" property="udpPort"/>,<bean:write name="p" property="udpPort"/>"/>
      Address: <input type="text" name="address" value=",0.0.0.0,0.0.0.0,<bean:write name="p" property="version"/>"/>
      Name: <input type="text" name="name" value="<bean:write name="p" property="description"/>"/>
      <button type="submit" name="action" value="update">Save</button>
      <button type="submit" name="action" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Kinds of flow source</h2>
<ul>
<logic:present name="flowSourceTypeList">
<logic:iterate id="t" name="flowSourceTypeList" type="com.quadetro.netflow.device.FlowSourceType">
  <li><bean:write name="t" property="flowSourceTypeID"/> <bean:write name="t" property="flowSourceTypeName"/></li>
</logic:iterate>
</logic:present>
</ul>
<h2>Add a UDP port</h2>
<form action="UDPPort.do" method="post">
  <input type="hidden" name="mode" value="apply"/>
  <input type="hidden" name="action" value="add"/>
  <p>Collector: <input type="text" name="target" value=",,<bean:write name="target" ignore="true"/>,"/></p>
  <p>Plug-in (syslog, ipfix, netflow, sflow): <input type="text" name="type" value=",,syslog"/></p>
  <p>UDP port: <input type="text" name="udp_port" value=",0,0,2055,0"/></p>
  <p>Address: <input type="text" name="address" value=",0.0.0.0,0.0.0.0,0.0.0.0"/></p>
  <p>Option: <input type="text" name="option" value=",,"/></p>
  <p>Name: <input type="text" name="name"/></p>
  <p>File type: <input type="text" name="extension" value=",,flow"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

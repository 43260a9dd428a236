<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: SNMP trap servers</title></head>
<body>
<h1>SNMP trap servers</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<table border="1">
  <tr><th>Order no</th><th>Trap server</th><th>Port</th><th>Version</th><th>Community</th><th>Engine ID</th>
    <th>Security name</th><th>Security level</th><th>Auth protocol</th><th>Auth pass phrase</th>
    <th>Priv protocol</th><th>Priv pass phrase</th><th>Changed</th><th></th></tr>
  <logic:present name="snmpTrapServerList">
  <logic:iterate id="server" name="snmpTrapServerList" type="com.quadetro.digitoll.configuration.SNMPTrapServer">
  <% String f = "server" + server.getOrderNo(); %>
  <tr>
    <td><bean:write name="server" property="orderNo"/></td>
    <td><input form="<%= f %>" type="text" name="trapServer" value="<bean:write name="server" property="trapServer"/>"/></td>
    <td><input form="<%= f %>" type="text" name="trapPort" size="5" value="<bean:write name="server" property="trapPort"/>"/></td>
    <td><input form="<%= f %>" type="text" name="trapVersion" size="2" value="<bean:write name="server" property="trapVersion"/>"/></td>
    <td><input form="<%= f %>" type="text" name="trapCommunity" size="10" value="<bean:write name="server" property="trapCommunity"/>"/></td>
    <td><input form="<%= f %>" type="text" name="engineID" size="10" value="<bean:write name="server" property="engineID"/>"/></td>
    <td><input form="<%= f %>" type="text" name="securityName" size="10" value="<bean:write name="server" property="securityName"/>"/></td>
    <td><input form="<%= f %>" type="text" name="securityLevel" size="10" value="<bean:write name="server" property="securityLevel"/>"/></td>
    <td><input form="<%= f %>" type="text" name="authProtocol" size="4" value="<bean:write name="server" property="authProtocol"/>"/></td>
    <td><input form="<%= f %>" type="text" name="authPassPhrase" size="10" value="<bean:write name="server" property="authPassPhrase"/>"/></td>
    <td><input form="<%= f %>" type="text" name="privProtocol" size="4" value="<bean:write name="server" property="privProtocol"/>"/></td>
    <td><input form="<%= f %>" type="text" name="privPassPhrase" size="10" value="<bean:write name="server" property="privPassPhrase"/>"/></td>
    <td><%= server.snapshotTime %></td>
    <td><form id="<%= f %>" action="SNMPTrapServer.do" method="post">
      <input type="hidden" name="orderNo" value="<bean:write name="server" property="orderNo"/>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add an SNMP trap server</h2>
<form action="SNMPTrapServer.do" method="post">
  <input type="hidden" name="operation" value="add"/>
  <p>Order no: <input type="text" name="orderNo"/></p>
  <p>Trap server: <input type="text" name="trapServer"/></p>
  <p>Port: <input type="text" name="trapPort" value="162"/></p>
  <p>Version: <select name="trapVersion"><option value="2">2 (v2c)</option><option value="1">1</option><option value="3">3</option></select></p>
  <p>Community (versions 1, 2): <input type="text" name="trapCommunity" value="public"/></p>
  <p>Engine ID (version 3): <input type="text" name="engineID"/></p>
  <p>Security name (version 3): <input type="text" name="securityName"/></p>
  <p>Security level (version 3): <select name="securityLevel"><option></option><option>noAuthNoPriv</option><option>authNoPriv</option><option>authPriv</option></select></p>
  <p>Auth protocol: <select name="authProtocol"><option></option><option>MD5</option><option>SHA</option></select></p>
  <p>Auth pass phrase: <input type="text" name="authPassPhrase"/></p>
  <p>Priv protocol: <select name="privProtocol"><option></option><option>DES</option><option>AES</option></select></p>
  <p>Priv pass phrase: <input type="text" name="privPassPhrase"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

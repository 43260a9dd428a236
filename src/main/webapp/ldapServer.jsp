<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: LDAP servers</title></head>
<body>
<h1>LDAP servers</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<table border="1">
  <tr><th>Order no</th><th>Domain name</th><th>Protocol</th><th>Port</th><th>User DN pattern</th>
    <th>Allow self-signed</th><th>SSL trust store</th><th>Trust store password</th><th></th></tr>
  <logic:iterate id="server" name="ldapServerList" type="com.quadetro.digitoll.user.LDAPServer">
  <% String f = "server" + server.getOrderNo(); %>
  <tr>
    <td><input form="<%= f %>" type="text" name="orderNo" size="4" value="<bean:write name="server" property="orderNo"/>"/></td>
    <td><bean:write name="server" property="domainName"/></td>
    <td><input form="<%= f %>" type="text" name="protocol" size="5" value="<bean:write name="server" property="protocol"/>"/></td>
    <td><input form="<%= f %>" type="text" name="port" size="5" value="<bean:write name="server" property="port"/>"/></td>
    <td><input form="<%= f %>" type="text" name="userDNPattern" value="<bean:write name="server" property="userDNPattern"/>"/></td>
    <td><input form="<%= f %>" type="checkbox" name="allowSelfSignedCert" value="1"<logic:equal name="server" property="allowSelfSignedCert" value="1"> checked</logic:equal>/></td>
    <td><input form="<%= f %>" type="text" name="sslTrustStore" value="<bean:write name="server" property="SSLTrustStore"/>"/></td>
    <td><input form="<%= f %>" type="password" name="sslTrustStorePassword" placeholder="unchanged"/></td>
    <td><form id="<%= f %>" action="LDAPServer.do" method="post">
      <input type="hidden" name="domainName" value="<bean:write name="server" property="domainName"/>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
</table>
<h2>Add an LDAP server</h2>
<p>Adding at an order number in use replaces the server there.</p>
<form action="LDAPServer.do" method="post">
  <input type="hidden" name="operation" value="add"/>
  <p>Order no: <input type="text" name="orderNo"/></p>
  <p>Domain name: <input type="text" name="domainName"/></p>
  <p>Protocol: <select name="protocol"><option>ldaps</option><option>ldap</option></select></p>
  <p>Port: <input type="text" name="port" value="636"/></p>
  <p>User DN pattern: <input type="text" name="userDNPattern" value="uid={0},ou=people,dc=example,dc=com"/></p>
  <p>Allow self-signed certificate: <input type="checkbox" name="allowSelfSignedCert" value="1"/></p>
  <p>SSL trust store: <input type="text" name="sslTrustStore"/></p>
  <p>Trust store password: <input type="password" name="sslTrustStorePassword"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

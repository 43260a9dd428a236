<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: site servers</title></head>
<body>
<h1>Site servers</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<table border="1">
  <tr><th>Address</th><th>Name</th><th>DB port</th><th>DB name</th><th>DB user</th><th>DB password</th><th>Protocol</th>
    <th>Front end port</th><th>Context</th><th>Time zone</th><th>Area</th><th>Last update</th><th></th></tr>
  <logic:present name="siteServerList">
  <logic:iterate id="server" name="siteServerList" type="com.quadetro.digitoll.siteserver.SiteServer">
  <% String f = "server" + server.getSiteServerIP(); %>
  <tr>
    <td><bean:write name="server" property="siteServerIPaddr"/></td>
    <td><input form="<%= f %>" type="text" name="siteServerName" value="<bean:write name="server" property="siteServerName"/>"/></td>
    <td><input form="<%= f %>" type="text" name="dbPort" size="5" value="<bean:write name="server" property="DBPort"/>"/></td>
    <td><input form="<%= f %>" type="text" name="dbName" size="10" value="<bean:write name="server" property="DBName"/>"/></td>
    <td><input form="<%= f %>" type="text" name="dbUser" size="10" value="<bean:write name="server" property="DBUser"/>"/></td>
    <td><input form="<%= f %>" type="password" name="dbPassword" size="10" placeholder="unchanged"/></td>
    <td><input form="<%= f %>" type="text" name="feProtocol" size="5" value="<bean:write name="server" property="FEProtocol"/>"/></td>
    <td><input form="<%= f %>" type="text" name="fePort" size="5" value="<bean:write name="server" property="FEPort"/>"/></td>
    <td><input form="<%= f %>" type="text" name="feContext" size="10" value="<bean:write name="server" property="FEContext"/>"/></td>
    <td><input form="<%= f %>" type="text" name="timeZoneID" size="10" value="<bean:write name="server" property="timeZoneID"/>"/></td>
    <td><input form="<%= f %>" type="text" name="areaID" size="3" value="<bean:write name="server" property="areaID"/>"/>
      <bean:write name="server" property="areaName"/></td>
    <td><bean:write name="server" property="lastUpdateDT"/></td>
    <td><form id="<%= f %>" action="SiteServer.do" method="post">
      <input type="hidden" name="siteServerIPaddr" value="<bean:write name="server" property="siteServerIPaddr"/>"/>
      <button type="submit" name="operation" value="update">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button>
      <button type="submit" name="operation" value="test">Test database</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add a site server</h2>
<form action="SiteServer.do" method="post">
  <input type="hidden" name="operation" value="add"/>
  <p>Address: <input type="text" name="siteServerIPaddr"/></p>
  <p>Name: <input type="text" name="siteServerName"/></p>
  <p>Database port: <input type="text" name="dbPort" value="3306"/> name: <input type="text" name="dbName" value="security"/>
    user: <input type="text" name="dbUser" value="security"/> password: <input type="password" name="dbPassword"/></p>
  <p>Front end protocol: <input type="text" name="feProtocol" value="http"/> port: <input type="text" name="fePort" value="8080"/>
    context: <input type="text" name="feContext"/></p>
  <p>Time zone: <input type="text" name="timeZoneID" value="UTC"/></p>
  <p>Area: <select name="areaID"><logic:present name="areaList"><logic:iterate id="area" name="areaList" type="com.quadetro.digitoll.siteserver.Area">
    <option value="<bean:write name="area" property="areaID"/>"><bean:write name="area" property="areaName"/></option></logic:iterate></logic:present></select></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

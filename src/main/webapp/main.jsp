<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<logic:notPresent name="user" scope="session"><logic:redirect page="/login.jsp"/></logic:notPresent>
<html>
<head><title>Security</title></head>
<body>
<h1>Security</h1>
<p>Logged in as <bean:write name="user" property="username" scope="session"/>
  (group <bean:write name="user" property="groupname" scope="session"/>)</p>
<ul>
  <li><a href="User.do">Users and groups</a></li>
  <li><a href="LDAPServer.do">LDAP servers</a></li>
  <li><a href="User_INI.do">My settings</a></li>
  <li><a href="SNMPTrapServer.do">SNMP trap servers</a></li>
  <li><a href="PluginConfig.do">Plug-in configuration</a></li>
  <li><a href="TransStruct.do">Translation-table structures</a></li>
  <li><a href="Logout.do">Log out</a></li>
</ul>
</body>
</html>

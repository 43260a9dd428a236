<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: users and groups</title></head>
<body>
<h1>Users and groups</h1>
<p><a href="main.jsp">Main page</a></p>
<html:errors/>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>

<h2>Users</h2>
<table border="1">
  <tr><th>User name</th><th>Group</th><th>Time zone</th><th>Authentication</th><th>User DN pattern</th><th>Email</th><th>Full name</th><th></th></tr>
  <logic:iterate id="u" name="userList" type="com.quadetro.digitoll.user.User">
  <tr>
    <td><bean:write name="u" property="username"/></td>
    <td><bean:write name="u" property="groupname"/></td>
    <td><bean:write name="u" property="timeZoneID"/></td>
    <td><bean:write name="u" property="authenticationBy"/></td>
    <td><bean:write name="u" property="userDNPattern"/></td>
    <td><bean:write name="u" property="email"/></td>
    <td><bean:write name="u" property="fullName"/></td>
    <td>
      <form action="User.do" method="post"><input type="hidden" name="op" value="edit"/>
        <input type="hidden" name="username" value="<bean:write name="u" property="username"/>"/><input type="submit" value="Edit"/></form>
      <form action="User.do" method="post"><input type="hidden" name="op" value="delete"/>
        <input type="hidden" name="username" value="<bean:write name="u" property="username"/>"/><input type="submit" value="Delete"/></form>
    </td>
  </tr>
  </logic:iterate>
</table>

<logic:present name="editUser">
<h2>Edit user <bean:write name="editUser" property="username"/></h2>
<form action="User.do" method="post">
  <input type="hidden" name="op" value="update"/>
  <input type="hidden" name="username" value="<bean:write name="editUser" property="username"/>"/>
  <p>Password (empty keeps it): <input type="password" name="password"/></p>
  <p>Group: <input type="text" name="groupname" value="<bean:write name="editUser" property="groupname"/>"/></p>
  <p>Time zone: <input type="text" name="timeZone" value="<bean:write name="editUser" property="timeZoneID"/>"/></p>
  <p>Authentication (0 local, 1 LDAP, 2 LDAP with this user DN pattern): <input type="text" name="authenticationBy" value="<bean:write name="editUser" property="authenticationBy"/>"/></p>
  <p>User DN pattern: <input type="text" name="userDNPattern" value="<bean:write name="editUser" property="userDNPattern"/>"/></p>
  <p>Email: <input type="text" name="email" value="<bean:write name="editUser" property="email"/>"/></p>
  <p>Full name: <input type="text" name="fullName" value="<bean:write name="editUser" property="fullName"/>"/></p>
  <p><input type="submit" value="Save"/></p>
</form>
</logic:present>

<h2>Add a user</h2>
<form action="User.do" method="post">
  <input type="hidden" name="op" value="add"/>
  <p>User name: <input type="text" name="username"/></p>
  <p>Password: <input type="password" name="password"/></p>
  <p>Group: <input type="text" name="groupname"/></p>
  <p>Time zone: <input type="text" name="timeZone" value="UTC"/></p>
  <p>Authentication (0 local, 1 LDAP, 2 LDAP with this user DN pattern): <input type="text" name="authenticationBy" value="0"/></p>
  <p>User DN pattern: <input type="text" name="userDNPattern"/></p>
  <p>Email: <input type="text" name="email"/></p>
  <p>Full name: <input type="text" name="fullName"/></p>
  <p><input type="submit" value="Add"/></p>
</form>

<h2>Groups</h2>
<table border="1">
  <tr><th>Group</th><th></th></tr>
  <logic:iterate id="g" name="userGroupList" type="com.quadetro.digitoll.user.UserGroup">
  <tr>
    <td><bean:write name="g" property="groupname"/></td>
    <td><form action="User.do" method="post"><input type="hidden" name="op" value="deleteGroup"/>
      <input type="hidden" name="groupname" value="<bean:write name="g" property="groupname"/>"/><input type="submit" value="Delete"/></form></td>
  </tr>
  </logic:iterate>
</table>
<form action="User.do" method="post">
  <input type="hidden" name="op" value="addGroup"/>
  <p>Group: <input type="text" name="groupname"/> <input type="submit" value="Add group"/></p>
</form>
</body>
</html>

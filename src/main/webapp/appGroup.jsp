<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: application groups</title></head>
<body>
<h1>Application groups</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<form action="AppGroup.do" method="get">
  <p>Name like <input type="text" name="nameValue" value="<logic:present name="nameValue"><bean:write name="nameValue"/></logic:present>"/>
    <input type="submit" value="Search"/> <a href="AppGroup.do">All</a></p>
</form>
<p>Groups found: <logic:present name="allCount"><bean:write name="allCount"/></logic:present></p>
<table border="1">
  <tr><th>ID</th><th>Name</th></tr>
  <logic:present name="groupList">
  <logic:iterate id="item" name="groupList" type="com.quadetro.digitoll.nbar.AppGroup">
  <tr>
    <td><bean:write name="item" property="groupID"/></td>
    <td><form action="AppGroup.do" method="post">
      <input type="hidden" name="action" value="save"/>
      <input type="hidden" name="groupID" value="<bean:write name="item" property="groupID"/>"/>
      <input type="text" name="groupName" value="<bean:write name="item" property="groupName"/>"/>
      <button type="submit" name="operation" value="update">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add a group</h2>
<form action="AppGroup.do" method="post">
  <input type="hidden" name="action" value="save"/>
  <input type="hidden" name="operation" value="add"/>
  <p>ID (0: next free): <input type="text" name="groupID" value="0"/>
    Name: <input type="text" name="groupName"/> <input type="submit" value="Add"/></p>
</form>
</body>
</html>

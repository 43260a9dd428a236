<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: interface groups</title></head>
<body>
<h1>Interface groups</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<p>Interface groups found: <logic:present name="allCount"><bean:write name="allCount"/></logic:present>
  <a href="InterfaceGroup.do">All</a></p>
<table border="1">
  <tr><th>ID</th><th>Name</th></tr>
  <logic:present name="interfaceGroupList">
  <logic:iterate id="group" name="interfaceGroupList" type="com.quadetro.netflow.device.InterfaceGroup">
  <tr>
    <td><bean:write name="group" property="itfGroupID"/></td>
    <td><form action="InterfaceGroup.do" method="post">
      <input type="hidden" name="mode" value="save"/>
      <input type="hidden" name="query" value=",0,0,<bean:write name="group" property="itfGroupID"/>"/>
      <input type="text" name="itfGroupName" value="<bean:write name="group" property="itfGroupName"/>"/>
      <button type="submit" name="action" value="update">Save</button>
      <button type="submit" name="action" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add an interface group</h2>
<form action="InterfaceGroup.do" method="post">
  <input type="hidden" name="mode" value="save"/>
  <input type="hidden" name="action" value="add"/>
  <input type="hidden" name="query" value=",0,0,0"/>
  <p>Name: <input type="text" name="itfGroupName"/> <input type="submit" value="Add"/></p>
</form>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: alert levels</title></head>
<body>
<h1>Alert levels</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<form action="AlertLevel.do" method="get">
  <p>Name (op,value,to,): <input type="text" name="level_name" value="like,,,"/>
    <input type="submit" value="Search"/> <a href="AlertLevel.do">All</a></p>
</form>
<table border="1">
  <tr><th>ID</th><th>Name</th></tr>
  <logic:present name="alertLevelList">
  <logic:iterate id="item" name="alertLevelList" type="com.quadetro.netflow.report.AlertLevel">
  <tr>
    <td><bean:write name="item" property="levelID"/></td>
    <td><form action="AlertLevel.do" method="post">
      <input type="hidden" name="action" value="save"/>
      <input type="hidden" name="level_id" value=",0,0,<bean:write name="item" property="levelID"/>"/>
      New name (,,,name): <input type="text" name="level_name" value=",,,<bean:write name="item" property="name"/>"/>
      <button type="submit" name="operation" value="update">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add an alert level</h2>
<form action="AlertLevel.do" method="post">
  <input type="hidden" name="action" value="save"/>
  <input type="hidden" name="operation" value="add"/>
  <input type="hidden" name="level_id" value=",0,0,0"/>
  <p>Name (,,,name): <input type="text" name="level_name" value=",,,"/> <input type="submit" value="Add"/></p>
</form>
</body>
</html>

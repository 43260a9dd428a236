<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: application categories</title></head>
<body>
<h1>Application categories</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<form action="AppCategory.do" method="get">
  <input type="hidden" name="nameOp" value="like"/>
  <p>Name like <input type="text" name="nameValue" value="<logic:present name="nameValue"><bean:write name="nameValue"/></logic:present>"/>
    <input type="submit" value="Search"/> <a href="AppCategory.do">All</a></p>
</form>
<p>Categories found: <logic:present name="allCount"><bean:write name="allCount"/></logic:present></p>
<table border="1">
  <tr><th>ID</th><th>Name</th></tr>
  <logic:present name="appCategoryList">
  <logic:iterate id="item" name="appCategoryList" type="com.quadetro.digitoll.nbar.AppCategory">
  <tr>
    <td><bean:write name="item" property="categoryID"/></td>
    <td><form action="AppCategory.do" method="post">
      <input type="hidden" name="action" value="save"/>
      <input type="hidden" name="filter" value=",0,0,<bean:write name="item" property="categoryID"/>"/>
      <input type="text" name="categoryName" value="<bean:write name="item" property="categoryName"/>"/>
      <button type="submit" name="operation" value="update">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add a category</h2>
<form action="AppCategory.do" method="post">
  <input type="hidden" name="action" value="save"/>
  <input type="hidden" name="operation" value="add"/>
  <input type="hidden" name="addedIDs" value="<logic:present name="addedIDs"><bean:write name="addedIDs"/></logic:present>"/>
  <input type="hidden" name="filter" value=",0,0,0"/>
  <p>Name: <input type="text" name="categoryName"/> <input type="submit" value="Add"/></p>
</form>
</body>
</html>

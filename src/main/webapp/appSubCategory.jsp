<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: application sub-categories</title></head>
<body>
<h1>Application sub-categories</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<form action="AppSubCategory.do" method="get">
  <p>Name like <input type="text" name="nameValue" value="<logic:present name="nameValue"><bean:write name="nameValue"/></logic:present>"/>
    <input type="submit" value="Search"/> <a href="AppSubCategory.do">All</a></p>
</form>
<p>Sub-categories found: <logic:present name="allCount"><bean:write name="allCount"/></logic:present></p>
<table border="1">
  <tr><th>ID</th><th>Name</th></tr>
  <logic:present name="subCategoryList">
  <logic:iterate id="item" name="subCategoryList" type="com.quadetro.digitoll.nbar.AppSubCategory">
  <tr>
    <td><bean:write name="item" property="subCategoryID"/></td>
    <td><form action="AppSubCategory.do" method="post">
      <input type="hidden" name="action" value="save"/>
      <input type="hidden" name="subCategoryID" value="<bean:write name="item" property="subCategoryID"/>"/>
      <input type="text" name="subCategoryName" value="<bean:write name="item" property="subCategoryName"/>"/>
      <button type="submit" name="operation" value="update">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add a sub-category</h2>
<form action="AppSubCategory.do" method="post">
  <input type="hidden" name="action" value="save"/>
  <input type="hidden" name="operation" value="add"/>
  <p>ID (0: next free): <input type="text" name="subCategoryID" value="0"/>
    Name: <input type="text" name="subCategoryName"/> <input type="submit" value="Add"/></p>
</form>
</body>
</html>

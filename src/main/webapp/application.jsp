<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: recognised applications</title></head>
<body>
<h1>Recognised applications</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<table border="1">
  <tr><th>ID</th><th>Name</th><th>Engine</th><th>Selector</th><th>Code</th><th>Description</th><th>Mappings</th><th></th></tr>
  <logic:present name="applicationList">
  <logic:iterate id="app" name="applicationList" type="com.quadetro.digitoll.nbar.Application">
  <tr>
    <td><bean:write name="app" property="appID"/></td>
    <td><bean:write name="app" property="appName"/></td>
    <td><bean:write name="app" property="engineName"/></td>
    <td><bean:write name="app" property="selectorID"/></td>
    <td><bean:write name="app" property="appCode"/></td>
    <td><bean:write name="app" property="description"/></td>
    <td><bean:write name="app" property="mapping"/></td>
    <td><a href="AppEdit.do?id=<bean:write name="app" property="appID"/>">Edit</a>
      <form action="Application.do" method="post"><input type="hidden" name="id" value="<bean:write name="app" property="appID"/>"/>
      <button type="submit" name="action" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<p><a href="AppEdit.do">Add an application</a></p>
<p><a href="Application.do?menu=text">The list as text</a></p>
</body>
</html>

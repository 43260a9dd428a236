<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: ToS values</title></head>
<body>
<h1>ToS values</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<table border="1">
  <tr><th>ToS</th><th>Bits</th><th>Name</th><th></th></tr>
  <logic:present name="tosList">
  <logic:iterate id="tos" name="tosList" type="com.quadetro.digitoll.application.Tos">
  <% String f = "tos" + tos.getTosID(); %>
  <tr>
    <td><bean:write name="tos" property="tosID"/></td>
    <td><bean:write name="tos" property="tosBit"/></td>
    <td><input form="<%= f %>" type="text" name="tosName" value="<bean:write name="tos" property="tosName"/>"/></td>
    <td><form id="<%= f %>" action="Tos.do" method="post">
      <input type="hidden" name="requestType" value="operate"/>
      <input type="hidden" name="condition" value=",0,0,<bean:write name="tos" property="tosID"/>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add a ToS value</h2>
<form action="Tos.do" method="post">
  <input type="hidden" name="requestType" value="operate"/>
  <input type="hidden" name="operation" value="add"/>
  <p>Condition ",0,0,tos" with the ToS value (0 to 255): <input type="text" name="condition" value=",0,0,"/></p>
  <p>Name: <input type="text" name="tosName"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: ToS precedence values</title></head>
<body>
<h1>ToS precedence values</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<table border="1">
  <tr><th>Precedence</th><th>Bits</th><th>Name</th><th>Description</th><th></th></tr>
  <logic:present name="tosPrecedenceList">
  <logic:iterate id="p" name="tosPrecedenceList" type="com.quadetro.digitoll.application.TosPrecedence">
  <% String f = "p" + p.getPrecedenceID(); %>
  <tr>
    <td><bean:write name="p" property="precedenceID"/></td>
    <td><bean:write name="p" property="precedenceBit"/></td>
    <td><input form="<%= f %>" type="text" name="precedenceName" value="<bean:write name="p" property="precedenceName"/>"/></td>
    <td><input form="<%= f %>" type="text" name="description" value="<bean:write name="p" property="description"/>"/></td>
    <td><form id="<%= f %>" action="TosPrecedence.do" method="post">
      <input type="hidden" name="requestType" value="operate"/>
      <input type="hidden" name="precedence_id" value=",0,0,<bean:write name="p" property="precedenceID"/>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add a ToS precedence value</h2>
<form action="TosPrecedence.do" method="post">
  <input type="hidden" name="requestType" value="operate"/>
  <input type="hidden" name="operation" value="add"/>
  <p>Condition ",0,0,precedence" with the precedence (0 to 7): <input type="text" name="precedence_id" value=",0,0,"/></p>
  <p>Name: <input type="text" name="precedenceName"/></p>
  <p>Description: <input type="text" name="description"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: DSCP/PHB classes</title></head>
<body>
<h1>DSCP/PHB classes</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<table border="1">
  <tr><th>Number</th><th>Name</th><th>Description</th><th>Group</th><th>DSCP codes</th><th></th></tr>
  <logic:present name="dsphbClassList">
  <logic:iterate id="cls" name="dsphbClassList" type="com.quadetro.digitoll.application.DSPHBClass">
  <% String f = "cls" + cls.getClassID(); %>
  <tr>
    <td><bean:write name="cls" property="classID"/></td>
    <td><input form="<%= f %>" type="text" name="className" value="<bean:write name="cls" property="className"/>"/></td>
    <td><input form="<%= f %>" type="text" name="classDescription" value="<bean:write name="cls" property="classDescription"/>"/></td>
    <td><bean:write name="cls" property="group"/></td>
    <td><bean:write name="cls" property="address"/></td>
    <td><form id="<%= f %>" action="DSPHBClass.do" method="post">
      <input type="hidden" name="submit" value="1"/>
      <input type="hidden" name="idSearch" value=",0,0,<bean:write name="cls" property="classID"/>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add a DSCP/PHB class</h2>
<form action="DSPHBClass.do" method="post">
  <input type="hidden" name="submit" value="1"/>
  <input type="hidden" name="operation" value="add"/>
  <p>",0,0,number" with the class number: <input type="text" name="idSearch" value=",0,0,"/></p>
  <p>Name: <input type="text" name="className"/></p>
  <p>Description: <input type="text" name="classDescription"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

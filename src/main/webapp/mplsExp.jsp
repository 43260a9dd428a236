<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: MPLS EXP values</title></head>
<body>
<h1>MPLS EXP values</h1>
<p><a href="main.jsp">Main page</a> <a href="MPLSEXP.do?menu=text">As text</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<table border="1">
  <tr><th>EXP</th><th>Bits</th><th>Name</th><th>Description</th><th>Changed</th><th></th></tr>
  <logic:present name="mplsExpList">
  <logic:iterate id="exp" name="mplsExpList" type="com.quadetro.digitoll.mpls.MPLSEXP">
  <% String f = "exp" + exp.getExpID(); %>
  <tr>
    <td><bean:write name="exp" property="expID"/></td>
    <td><bean:write name="exp" property="expBit"/></td>
    <td><input form="<%= f %>" type="text" name="expName" value="<bean:write name="exp" property="expName"/>"/></td>
    <td><input form="<%= f %>" type="text" name="description" value="<bean:write name="exp" property="description"/>"/></td>
    <td><%= exp.snapshotTime %></td>
    <td><form id="<%= f %>" action="MPLSEXP.do" method="post">
      <input type="hidden" name="expID" value="<bean:write name="exp" property="expID"/>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add an MPLS EXP value</h2>
<form action="MPLSEXP.do" method="post">
  <input type="hidden" name="operation" value="add"/>
  <p>EXP (0 to 7): <input type="text" name="expID"/></p>
  <p>Name: <input type="text" name="expName"/></p>
  <p>Description: <input type="text" name="description"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

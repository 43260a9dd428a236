<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: cost centres</title></head>
<body>
<h1>Cost centres</h1>
<p><a href="main.jsp">Main page</a></p>
<p>Group type: <bean:write name="groupTypeName" ignore="true"/></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<table border="1">
  <tr><th>Id</th><th>Name</th><th>IPv4 ranges</th><th>IPv6 ranges</th><th>AS numbers</th><th>New name</th><th>New password</th><th></th></tr>
  <logic:iterate id="group" name="costCentreList" type="com.quadetro.digitoll.ipallocation.CostCentreIPView">
  <% String f = "group" + group.getCostCentreID(); %>
  <tr>
    <td><bean:write name="group" property="costCentreID"/></td>
    <td><bean:write name="group" property="costCentre_Detail"/></td>
    <td><bean:write name="group" property="IPv4Allocated"/></td>
    <td><bean:write name="group" property="IPv6Allocated"/></td>
    <td><bean:write name="group" property="ASAllocated"/></td>
    <td><input form="<%= f %>" type="text" name="name" value="<bean:write name="group" property="costCentre_Detail"/>"/></td>
    <td><input form="<%= f %>" type="password" name="password" placeholder="unchanged"/></td>
    <td><form id="<%= f %>" action="CostCentre.do" method="post">
      <input type="hidden" name="id" value="<bean:write name="group" property="costCentreID"/>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="ranges">IP ranges</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
</table>
<h2>Add a cost centre</h2>
<form action="CostCentre.do" method="post">
  <input type="hidden" name="operation" value="add"/>
  <p>Name: <input type="text" name="name"/></p>
  <p>Password: <input type="password" name="password"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

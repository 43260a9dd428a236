<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<% String page_ = request.getAttribute("costCentreList") != null ? "CostCentre.do" : "Account.do"; %>
<html>
<head><title>Security: IP ranges</title></head>
<body>
<h1>IPv4 ranges of <bean:write name="groupTypeName" ignore="true"/> <bean:write name="ipGroup" property="accountName"/></h1>
<p><a href="main.jsp">Main page</a> <a href="<%= page_ %>">All</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<table border="1">
  <tr><th>Start</th><th>End</th><th></th></tr>
  <logic:iterate id="range" name="ipRangeList" type="com.quadetro.digitoll.ipallocation.IPv4Allocation">
  <tr>
    <td><bean:write name="range" property="startIP"/></td>
    <td><bean:write name="range" property="endIP"/></td>
    <td><form action="<%= page_ %>" method="post">
      <input type="hidden" name="id" value="<bean:write name="ipGroup" property="accountID"/>"/>
      <input type="hidden" name="startIP" value="<bean:write name="range" property="startIP"/>"/>
      <input type="hidden" name="endIP" value="<bean:write name="range" property="endIP"/>"/>
      <button type="submit" name="operation" value="deleteRange">Free</button></form></td>
  </tr>
  </logic:iterate>
</table>
<h2>Allocate a range</h2>
<form action="<%= page_ %>" method="post">
  <input type="hidden" name="operation" value="addRange"/>
  <input type="hidden" name="id" value="<bean:write name="ipGroup" property="accountID"/>"/>
  <p>Start: <input type="text" name="startIP"/> End: <input type="text" name="endIP"/></p>
  <p><input type="submit" value="Allocate"/></p>
</form>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ page import="org.apache.struts.util.ResponseUtils" %>
<html>
<head><title>Security: AI events</title></head>
<body>
<h1>AI events</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<form action="AI_Events.do" method="post">
  <p>Columns (comma-separated): <input type="text" name="columns" size="60"/></p>
  <p>Sort ("field asc|desc,..."): <input type="text" name="sort" size="40"/></p>
  <p>Filter: column <input type="text" name="filterField"/> contains <input type="text" name="filterValue"/></p>
  <p><input type="submit" value="Show"/></p>
</form>
<p>Sorted by: <bean:write name="aiEventSort" ignore="true"/></p>
<table border="1">
  <tr><logic:present name="aiEventColumns"><logic:iterate id="c" name="aiEventColumns" type="com.quadetro.quadetro.dashboard.AI_EventsColumn">
    <th title="<%= c.fullName %>"><%= c.abbrName %></th></logic:iterate></logic:present></tr>
  <logic:present name="aiEventList">
  <logic:iterate id="row" name="aiEventList" type="java.lang.String[]">
  <tr><% for (String v : row) { %><td><%= v == null ? "" : ResponseUtils.filter(v) %></td><% } %></tr>
  </logic:iterate>
  </logic:present>
</table>
</body>
</html>

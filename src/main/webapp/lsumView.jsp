<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: forensics summary view</title></head>
<body>
<h1>Forensics summary view</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<form action="LsumView.do" method="post">
  <p>From (yyyy-MM-dd HH:mm, empty: the last 24 hours): <input type="text" name="fromTime" value="<%= request.getParameter("fromTime") == null ? "" : request.getParameter("fromTime") %>"/>
  to: <input type="text" name="toTime" value="<%= request.getParameter("toTime") == null ? "" : request.getParameter("toTime") %>"/></p>
  <p>Time granularity (1 minute, 2 five minutes, 3 hour, 4 day): <input type="text" name="TG" value="<%= request.getParameter("TG") == null ? "3" : request.getParameter("TG") %>"/></p>
  <p>Condition: field <input type="text" name="waField"/> relation <input type="text" name="waRel" value="="/> value <input type="text" name="waValue"/></p>
  <p><input type="submit" value="Show"/></p>
</form>
<logic:present name="lsumList">
<table border="1">
  <tr><th>Period</th><th>Bytes</th><th>Packets</th><th>Flows</th></tr>
  <logic:iterate id="row" name="lsumList" type="java.lang.String[]">
  <tr><td><%= row[0] %></td><td><%= row[1] %></td><td><%= row[2] %></td><td><%= row[3] %></td></tr>
  </logic:iterate>
  <% String[] total = (String[]) request.getAttribute("lsumTotal"); %>
  <tr><th>All</th><th><%= total[1] %></th><th><%= total[2] %></th><th><%= total[3] %></th></tr>
</table>
</logic:present>
</body>
</html>

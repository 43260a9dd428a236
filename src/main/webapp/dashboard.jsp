<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ page import="org.apache.struts.util.ResponseUtils" %>
<html>
<head><title>Security: dashboard</title></head>
<body>
<h1>Dashboard</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<form action="Dashboard.do" method="post">
  <p>Dashboard: <input type="text" name="dashboardID" value="<%= request.getParameter("dashboardID") == null ? "" : ResponseUtils.filter(request.getParameter("dashboardID")) %>"/>
  Period (hours): <input type="text" name="period"/> or from <input type="text" name="startDate"/> to <input type="text" name="endDate"/> (yyyy-MM-dd HH:mm)</p>
  <p>Entity: <logic:present name="blEntityDropdown"><bean:write name="blEntityDropdown" filter="false"/></logic:present>
  <input type="submit" value="Show"/></p>
</form>
<p>Period: <bean:write name="startDate" ignore="true"/> - <bean:write name="endDate" ignore="true"/></p>
<logic:present name="alertInfoItem">
<% String[] a = (String[]) request.getAttribute("alertInfoItem"); %>
<p>Events: <%= a[0] %>; alert tickets: high <%= a[3] %>, medium <%= a[2] %>, low <%= a[1] %>; open <%= a[4] %></p>
</logic:present>
<h2>Entities</h2>
<table border="1">
  <tr><th>Entity</th><th>Categorization</th><th>Severity</th><th>Tickets</th><th>Field</th></tr>
  <logic:present name="dashboardEntityList">
  <logic:iterate id="e" name="dashboardEntityList" type="com.quadetro.quadetro.dashboard.DashboardEntity">
  <tr><td><%= ResponseUtils.filter(e.blEntity) %></td><td><%= ResponseUtils.filter(e.categoryName) %></td><td><%= e.threatSeverity %></td>
    <td><%= e.entityDesc %></td><td><%= ResponseUtils.filter(e.groupName) %></td></tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Settings</h2>
<p>Dashboard: <bean:write name="dashboardDefMap" ignore="true"/></p>
<p>Widgets: <bean:write name="widgetDefMap" ignore="true"/></p>
<p>Event groups:
<logic:present name="eventGroupMap"><logic:iterate id="g" name="eventGroupMap">
<% com.quadetro.netflow.alertevent.EventGroup eg = (com.quadetro.netflow.alertevent.EventGroup) ((java.util.Map.Entry) g).getValue(); %>
<%= eg.groupID %> <%= ResponseUtils.filter(eg.groupName) %> (<%= ResponseUtils.filter(eg.categoryName) %>, widget <%= eg.widgetID %>);
</logic:iterate></logic:present></p>
</body>
</html>

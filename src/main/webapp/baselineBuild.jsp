<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.quadetro.netflow.report.*" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>Security: Baseline build</title></head>
<body>
<h1>Baseline build: alerts</h1>
<p><a href="main.jsp">Main page</a> <a href="BaselineBuild.do?requestType=return">The last filtered list</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<form action="BaselineBuild.do" method="post">
  <input type="hidden" name="requestType" value="list"/>
  <p>Report ID (operator,from,to,report ID): <input type="text" name="idFilter"/> Title: <input type="text" name="titleFilter"/>
    Description: <input type="text" name="descFilter"/> Entity: <input type="text" name="entityFilter"/></p>
  <p>Owner (operator,value,): <input type="text" name="ownerFilter"/> Site: <input type="text" name="siteFilter"/>
    Structure: <input type="text" name="structFilter"/> Type: <input type="text" name="typeFilter"/>
    Category: <input type="text" name="categoryFilter"/> Template: <input type="text" name="templateFilter"/></p>
  <p>Order by: <input type="text" name="orderField" value="r.report_id"/> <input type="text" name="orderType" value="ASC"/>
    <input type="submit" value="List"/></p>
</form>
<% List alerts = (List) request.getAttribute("alertList"); if (alerts != null) { %>
<table border="1"><tr><th>ID</th><th>Title</th><th>Owner</th><th>Events</th><th>Status</th><th></th></tr>
<% for (Object o : alerts) { ReportMasterCN r = (ReportMasterCN) o; String id = "=," + r.getReportID() + ",0," + r.getReportID(); %>
<tr><td><%= r.getReportID() %></td><td><%= r.getTitle() %></td><td><%= r.getOwner() %></td><td><%= r.getAlertEventNum() %></td>
  <td><%= r.getStatusTypeCode() %></td>
  <td><form action="BaselineBuild.do" method="post"><input type="hidden" name="requestType" value="submit"/>
    <input type="hidden" name="idFilter" value="<%= id %>"/><input type="hidden" name="structFilter" value=",-1,-1"/>
    <input type="hidden" name="categoryFilter" value=",0,0"/>
    <button type="submit" name="subAction" value="build">Build</button> <button type="submit" name="subAction" value="suspend">Suspend</button>
    <button type="submit" name="subAction" value="resume">Resume</button> <button type="submit" name="subAction" value="delete">Delete</button></form></td></tr>
<% } %>
</table>
<% } %>
<% List defs = (List) request.getAttribute("reportDefList"); if (defs != null) { %>
<h2>Build parameters</h2>
<table border="1"><tr><th>Report</th><th>Parameter</th><th>Value</th></tr>
<% for (Object o : defs) { ReportDef d = (ReportDef) o; %><tr><td><%= d.getReportID() %></td><td><%= d.getParamName() %></td><td><%= d.getParamVal() %></td></tr><% } %>
</table>
<% } %>
</body>
</html>

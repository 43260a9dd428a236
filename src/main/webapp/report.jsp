<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: reports</title></head>
<body>
<h1>Reports</h1>
<p><a href="main.jsp">Main page</a> <a href="ReportEdit.do">Report definitions</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<table border="1">
  <tr><th>ID</th><th>Title</th><th>Owner</th><th></th></tr>
  <logic:present name="reportList">
  <logic:iterate id="item" name="reportList" type="com.quadetro.netflow.report.ReportMaster">
  <tr><td><bean:write name="item" property="reportID"/></td><td><bean:write name="item" property="title"/></td>
    <td><bean:write name="item" property="owner"/></td>
    <td><a href="Report.do?operate=run&amp;reportID=<bean:write name="item" property="reportID"/>">Run</a></td></tr>
  </logic:iterate>
  </logic:present>
</table>
<logic:present name="reportRows">
<h2>Result of report <bean:write name="reportID"/></h2>
<table border="1">
  <tr><th>Source IP</th><th>Total</th></tr>
  <logic:iterate id="row" name="reportRows" type="java.lang.String[]">
  <tr><td><%= row[0] %></td><td><%= row[1] %></td></tr>
  </logic:iterate>
</table>
<p><img src="<bean:write name="chartURL"/>" alt="chart of report <bean:write name="reportID"/>"/></p>
</logic:present>
</body>
</html>

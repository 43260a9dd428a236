<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: forensics views</title></head>
<body>
<h1>Forensics views</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<form action="ForensicsView.do" method="post">
  <p>View: <select name="view"><option value="single">single view</option><option value="multi">multi view</option><option value="overview">overview</option></select>
  mode (ov, or ta for the flows): <input type="text" name="mode" value="ov"/></p>
  <p>Single view and overview: the saved report (its ID) whose parameters (report_def: tsid, fromTime, toTime, SL, SLmax, allowEntry, ...) they read: <input type="text" name="rid"/>;
  single view: dual view <input type="text" name="dualityID"/> (empty: none); overview: select list <input type="text" name="slTop" value="src_ip,dst_ip"/></p>
  <p>Multi view: structure <input type="text" name="tsid"/> from <input type="text" name="fromTime"/> to <input type="text" name="toTime"/> (yyyy-MM-dd HH:mm),
  report type <input type="text" name="reportType" value="multi"/>, report number <input type="text" name="dispMax" value="0"/>,
  layout (reports by ';', each display-by|meter options|meter|chart|aggregate|sort|alert level|statistic options): <input type="text" name="layout" size="80"/></p>
  <p>Condition: field <input type="text" name="waField"/> relation <input type="text" name="waRel" value="="/> value <input type="text" name="waValue"/></p>
  <p><input type="submit" value="Show"/></p>
</form>
<logic:present name="PDfrom"><p>Structure <bean:write name="tsid"/> (devices <bean:write name="structDeviceId" ignore="true"/>), from <bean:write name="PDfrom"/> to <bean:write name="PDto"/></p></logic:present>
<logic:present name="fMap">
<table border="1">
  <tr><% for (Object title : ((java.util.Map) request.getAttribute("fMap")).values()) { %><th><%= title %></th><% } %></tr>
  <% for (Object row : (java.util.List) request.getAttribute("cList")) { %>
  <tr><% for (String value : (String[]) row) { %><td><%= value %></td><% } %></tr>
  <% } %>
</table>
</logic:present>
<logic:present name="fieldValList">
<p>Values of the where field <bean:write name="fieldName"/> (<bean:write name="totalNumber"/> in all):</p>
<ul><logic:iterate id="val" name="fieldValList"><li><bean:write name="val" property="fieldID"/>: <bean:write name="val" property="fieldValString"/></li></logic:iterate></ul>
</logic:present>
<logic:present name="topPer"><p>Single view: view type "<bean:write name="viewType"/>", top <bean:write name="topPer"/></p></logic:present>
<logic:present name="reportCount">
<table border="1">
  <tr><th>Report</th><th>Display by</th><th>Meter</th><th>Chart</th><th>Aggregate</th><th>Sort</th><th>Alert level</th></tr>
  <% for (int i = 0; i < Integer.parseInt((String) request.getAttribute("reportCount")); i++) { %>
  <tr><td><%= i + 1 %></td><td><%= request.getAttribute("rpDisplayBy" + i) %></td><td><%= request.getAttribute("rpCategory" + i) %></td><td><%= request.getAttribute("rpChartType" + i) %></td>
    <td><%= request.getAttribute("rpAggOpt" + i) %></td><td><%= request.getAttribute("rpSortOpt" + i) %></td><td><%= request.getAttribute("rpAlertLevel" + i) %></td></tr>
  <% } %>
</table>
<ul><logic:iterate id="menu" name="ddMenuList"><li><bean:write name="menu" property="displayBy"/>: <bean:write name="menu" property="fullMenuName"/></li></logic:iterate></ul>
</logic:present>
<logic:present name="graphTypes">
<p>Overview: select list <bean:write name="slTop"/>, graphs:</p>
<ul><logic:iterate id="graph" name="graphTypes"><li><bean:write name="graph" property="graphName"/></li></logic:iterate></ul>
</logic:present>
</body>
</html>

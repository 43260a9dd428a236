<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: forensics filter</title></head>
<body>
<h1>Forensics filter</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<form action="Filter.do" method="post">
  <input type="hidden" name="pattern" value="filter"/>
  <p>Structure (trans_struct ID): <input type="text" name="tsid" value="<%= request.getParameter("tsid") == null ? "1" : request.getParameter("tsid") %>"/></p>
  <p>From (yyyy-MM-dd HH:mm, empty: the last 24 hours): <input type="text" name="fromTime"/> to: <input type="text" name="toTime"/></p>
  <p>Time granularity (1 minute, 2 five minutes, 3 hour, 4 day): <input type="text" name="TG" value="3"/></p>
  <p>Display by (fields, comma-separated): <input type="text" name="SLfields" value="src_ip"/> at most <input type="text" name="SLmax" value="5"/> fields</p>
  <p>Condition: field <input type="text" name="waField"/> relation <input type="text" name="waRel" value="="/> value <input type="text" name="waValue"/></p>
  <p>Where field <input type="text" name="fieldName" value="src_ip"/> operator <input type="text" name="fieldOperator"/> values from <input type="text" name="offset" value="0"/> at most <input type="text" name="limit" value="10"/></p>
  <p>Meters: <input type="checkbox" name="MM_bytes" value="1"/> bytes <input type="checkbox" name="MM_packets" value="1"/> packets</p>
  <p>Sort by <input type="text" name="sortBy" value="bytes"/> order <input type="text" name="sortOrder" value="desc"/> top <input type="text" name="topN" value="10"/></p>
  <p><input type="submit" name="operation" value="run"/> <input type="submit" name="operation" value="csv"/></p>
</form>
<logic:present name="fieldValList">
<p>Values of the where field <bean:write name="fieldName"/> <bean:write name="fieldOperator"/> (<bean:write name="totalNumber"/> in all):</p>
<ul><logic:iterate id="val" name="fieldValList"><li><bean:write name="val" property="fieldID"/>: <bean:write name="val" property="fieldValString"/></li></logic:iterate></ul>
</logic:present>
<logic:present name="fMap" scope="session">
<table border="1">
  <tr><% for (Object title : ((java.util.Map) session.getAttribute("fMap")).values()) { %><th><%= title %></th><% } %></tr>
  <% for (Object row : (java.util.List) session.getAttribute("cList")) { %>
  <tr><% for (String value : (String[]) row) { %><td><%= value %></td><% } %></tr>
  <% } %>
</table>
</logic:present>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: Baselines</title></head>
<body>
<h1>Baselines</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="msg" message="true"><p><bean:write name="msg"/></p></html:messages>
<table border="1">
  <tr><th>Alert ID</th><th>Entity</th><th>Interface</th><th>Merged hours</th><th></th></tr>
  <logic:present name="baselineList">
  <logic:iterate id="b" name="baselineList" type="com.quadetro.netflow.report.Baseline">
  <tr>
    <td><bean:write name="b" property="reportID"/></td>
    <td><bean:write name="b" property="sd"/></td>
    <td><%= b.itfIdx %></td>
    <td><bean:write name="b" property="mergedHours"/></td>
    <td><form action="Baseline.do" method="post">
      <input type="hidden" name="reportID" value="<bean:write name="b" property="reportID"/>"/>
      <input type="hidden" name="sd" value="<bean:write name="b" property="sd"/>"/>
      <button type="submit">Slots</button>
      <button type="submit" name="operation" value="clean">Clean</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<logic:present name="baselineSlots">
<h2>Hourly slots of alert <bean:write name="reportID"/></h2>
<table border="1">
  <tr><th>Weekday</th><th>Hour</th><th>Merged hours</th><th>Meters (average/min/max/deviation)</th></tr>
  <logic:iterate id="s" name="baselineSlots" type="com.quadetro.netflow.report.Baseline">
  <tr>
    <td><bean:write name="s" property="dayName"/></td>
    <td><bean:write name="s" property="hour"/></td>
    <td><bean:write name="s" property="mergedHours"/></td>
    <td><% for (java.util.Map.Entry<String, com.quadetro.netflow.report.BaselineMM> e : s.baselineMMmap.entrySet()) { %>
      <%= e.getKey() %>: <%= e.getValue().meterAverage %>/<%= e.getValue().meterMin %>/<%= e.getValue().meterMax %>/<%= e.getValue().meterStdDev %>;
      <% } %></td>
  </tr>
  </logic:iterate>
</table>
</logic:present>
<h2>Clean a baseline</h2>
<form action="Baseline.do" method="post">
  <input type="hidden" name="operation" value="clean"/>
  <p>Alert ID: <input type="text" name="reportID"/> Entity (empty: all): <input type="text" name="sd"/></p>
  <p><input type="submit" value="Clean"/></p>
</form>
<h2>Baseline chart (PNG)</h2>
<form action="BaselineChart.do" method="get">
  <p>Alert ID: <input type="text" name="reportID"/> Entity: <input type="text" name="sd"/> Interface (-1: none): <input type="text" name="itfIdx" value="-1"/></p>
  <p>Weekday (0 Sunday .. 6 Saturday, empty: the week): <input type="text" name="dayID"/></p>
  <p>Meter (time chart: bytes_avg, bytes_min, bytes_max, bytes_std; OHLC: bytes): <input type="text" name="metric"/>
    Key (empty: two series): <input type="text" name="key"/>
    Chart type: <select name="chartType"><option value="time">time</option><option value="OHLC">OHLC</option></select></p>
  <p><input type="submit" value="Chart"/></p>
</form>
</body>
</html>

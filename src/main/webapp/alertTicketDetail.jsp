<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ page import="org.apache.struts.util.ResponseUtils, com.quadetro.netflow.alertevent.*" %>
<html>
<head><title>Security: alert ticket</title></head>
<body>
<h1>Alert ticket</h1>
<p><a href="AlertTicket.do">Alert tickets</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<logic:present name="alertTicket">
<% AlertTicket t = (AlertTicket) request.getAttribute("alertTicket"); TicketDiagnostic d = t.ticketDiagnostic;
   String[] dominant = (String[]) request.getAttribute("ticketDominant"); %>
<table border="1">
  <tr><th>Ticket</th><td><%= t.ticketID %> (<%= t.uniTicketID %>)</td></tr>
  <tr><th>Status</th><td><%= t.status %> <%= ResponseUtils.filter(t.resolvedAs) %> <%= t.resolvedDateTime %></td></tr>
  <tr><th>Severity</th><td><%= t.severityName %> (<%= t.imageName %>)</td></tr>
  <tr><th>Report</th><td><%= t.reportID %> <%= ResponseUtils.filter(t.reportTitle) %>, owner <%= ResponseUtils.filter(t.owner) %></td></tr>
  <tr><th>Categorization</th><td><%= t.alertCategoryID %> <%= ResponseUtils.filter(t.alertCategoryName) %></td></tr>
  <tr><th>Generated</th><td><%= t.generatedDateTime %>, ended <%= t.endDateTime %></td></tr>
  <tr><th>Period</th><td><%= t.fromDateTime %> - <%= t.toDateTime %></td></tr>
  <tr><th>Checks</th><td><%= t.checkNumber %>: <%= t.durationName %> (<%= t.durationTip %>)</td></tr>
  <tr><th>Field</th><td><%= ResponseUtils.filter(t.ticketMeter.alertField) %>, <%= t.ticketMeter.eventNum %> events</td></tr>
</table>
<h2>Diagnostic</h2>
<table border="1">
  <tr><th>Diagnostic categorization</th><td><%= d.categorizationID %> <%= ResponseUtils.filter(d.diagnosticIDs) %></td></tr>
  <tr><th>Dominant</th><td><%= dominant == null ? "" : ResponseUtils.filter(dominant[0] + ": " + dominant[1]) %></td></tr>
  <tr><th>Source</th><td><%= d.srcIP %>:<%= d.srcPort %> <%= d.srcCountryCode %> (<%= d.srcIP_Num %> IPs, <%= d.srcPort_Num %> ports)</td></tr>
  <tr><th>Destination</th><td><%= d.dstIP %>:<%= d.dstPort %> <%= d.dstCountryCode %> (<%= d.dstIP_Num %> IPs, <%= d.dstPort_Num %> ports)</td></tr>
  <tr><th>Protocol</th><td><%= d.protocol %> <%= ResponseUtils.filter(d.application) %></td></tr>
  <tr><th>Dominant average, sum</th><td><%= d.dominant_Average1 %>, <%= d.dominant_Sum1 %></td></tr>
</table>
<h2>Breached meters</h2>
<p><bean:write name="breachMeterStr" ignore="true"/></p>
<table border="1">
  <tr><th>Meter</th><th>Value</th><th>Breach ratio</th><th>Max</th><th>Average</th><th>Std</th><th>Threshold</th></tr>
  <logic:iterate id="b" name="breachMeterList" type="com.quadetro.netflow.alertevent.BreachMeter">
  <tr><td><%= ResponseUtils.filter(b.meterName) %></td><td><%= b.meterValue %></td><td><%= b.breachRatio %></td><td><%= b.maxValue %></td>
    <td><%= b.avgValue %></td><td><%= b.stdValue %></td><td><%= b.threshold %></td></tr>
  </logic:iterate>
</table>
<h2>Close</h2>
<form action="AlertTicket.do" method="post">
  <input type="hidden" name="action" value="close"/><input type="hidden" name="ticketID" value="<%= t.ticketID %>"/>
  <p>Resolved as: <input type="text" name="resolvedAs"/> <input type="submit" value="Close the ticket"/></p>
</form>
</logic:present>
</body>
</html>

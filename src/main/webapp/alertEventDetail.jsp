<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: alert event</title></head>
<body>
<h1>Alert event</h1>
<p><a href="AlertEvent.do">Alert events</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<logic:present name="alertEvent">
<table border="1">
  <tr><th>Event</th><td><bean:write name="alertEvent" property="eventID"/></td></tr>
  <tr><th>Time</th><td><bean:write name="alertEvent" property="eventDateTime"/></td></tr>
  <tr><th>Report</th><td><bean:write name="alertEvent" property="reportID"/></td></tr>
  <tr><th>Ticket</th><td><bean:write name="alertEvent" property="ticketID"/></td></tr>
  <tr><th>Level</th><td><bean:write name="alertEvent" property="alertLevelName"/></td></tr>
  <tr><th>Field</th><td><bean:write name="alertEvent" property="alertField"/></td></tr>
  <tr><th>User</th><td><bean:write name="alertEvent" property="userName"/></td></tr>
  <tr><th>Source</th><td><bean:write name="alertEvent" property="srcIP"/>:<bean:write name="alertEvent" property="srcPort"/></td></tr>
  <tr><th>Destination</th><td><bean:write name="alertEvent" property="dstIP"/>:<bean:write name="alertEvent" property="dstPort"/></td></tr>
  <tr><th>Protocol</th><td><bean:write name="alertEvent" property="protocol"/></td></tr>
  <tr><th>Flows</th><td><bean:write name="alertEvent" property="flows"/></td></tr>
  <tr><th>Breach ratio</th><td><bean:write name="alertEvent" property="breachRatio"/></td></tr>
  <tr><th>Breached meters</th><td><bean:write name="alertEvent" property="breachMeterStr"/></td></tr>
</table>
</logic:present>
<logic:present name="alertCategorization">
<h2>Categorization</h2>
<table border="1">
  <tr><th>Id</th><th>Name</th><th>Group</th><th>Subgroup</th><th>Source IPs</th><th>Destination IPs</th><th>Source ports</th><th>Destination ports</th></tr>
  <tr><td><bean:write name="alertCategorization" property="categorizationID"/></td><td><bean:write name="alertCategorization" property="categorizationName"/></td>
    <td><bean:write name="alertCategorization" property="categorizationGroup1"/></td><td><bean:write name="alertCategorization" property="categorizationGroup2"/></td>
    <td><bean:write name="alertCategorization" property="srcIP_Threshold1"/> - <bean:write name="alertCategorization" property="srcIP_Threshold2"/></td>
    <td><bean:write name="alertCategorization" property="dstIP_Threshold1"/> - <bean:write name="alertCategorization" property="dstIP_Threshold2"/></td>
    <td><bean:write name="alertCategorization" property="srcPort_Threshold1"/> - <bean:write name="alertCategorization" property="srcPort_Threshold2"/></td>
    <td><bean:write name="alertCategorization" property="dstPort_Threshold1"/> - <bean:write name="alertCategorization" property="dstPort_Threshold2"/></td></tr>
</table>
</logic:present>
<logic:present name="alertCategorizationList">
<h2>Categorizations of the group</h2>
<ul><logic:iterate id="c" name="alertCategorizationList">
  <li><bean:write name="c" property="categorizationID"/> <bean:write name="c" property="categorizationName"/></li>
</logic:iterate></ul>
</logic:present>
<logic:present name="subCategorizationList">
<h2>Subcategorizations</h2>
<ul><logic:iterate id="s" name="subCategorizationList" type="com.quadetro.netflow.alertevent.SubCategorization">
  <li><%= s.subCategorizationID %> <%= s.subCategorizationName %></li>
</logic:iterate></ul>
</logic:present>
</body>
</html>

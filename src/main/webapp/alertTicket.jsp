<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ page import="org.apache.struts.util.ResponseUtils" %>
<html>
<head><title>Security: alert tickets</title></head>
<body>
<h1>Alert tickets</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<h2>Filter</h2>
<form action="AlertTicket.do" method="post">
  <input type="hidden" name="action" value="filter"/>
  <% String[] fields = { "status", "reportTitle", "categorizationID", "srcIP", "dstIP", "srcPort", "dstPort", "protocol", "owner",
       "structName", "alertField", "fromDateTime", "toDateTime", "generatedSort", "severitySort", "statusSort", "ownerSort",
       "alertFieldSort", "categorizationSort", "structSort", "srcIPSort", "srcPortSort", "dstPortSort", "protocolSort" };
     for (String f : fields) { Object v = session.getAttribute("alertTicket_" + f); %>
  <p><%= f %>: <input type="text" name="<%= f %>" value="<%= v == null ? "" : ResponseUtils.filter(v.toString()) %>"/></p>
  <% } %>
  <p><input type="submit" value="Filter"/></p>
</form>
<table border="1">
  <tr><th>Ticket</th><th>Generated</th><th>Severity</th><th>Status</th><th>Report</th><th>Owner</th><th>Categorization</th>
    <th>Field</th><th>Source</th><th>Destination</th><th>Protocol</th><th>Duration</th></tr>
  <logic:present name="alertTicketList">
  <logic:iterate id="t" name="alertTicketList" type="com.quadetro.netflow.alertevent.AlertTicket">
  <tr><td><a href="AlertTicket.do?action=detail&amp;ticketID=<%= t.ticketID %>"><%= t.uniTicketID %></a></td><td><%= t.generatedDateTime %></td>
    <td><%= t.severityName %></td><td><%= t.status %></td><td><%= ResponseUtils.filter(t.reportTitle) %></td><td><%= ResponseUtils.filter(t.owner) %></td>
    <td><%= ResponseUtils.filter(t.alertCategoryName) %></td><td><%= ResponseUtils.filter(t.ticketMeter.alertField) %></td>
    <td><%= t.ticketDiagnostic.srcIP %>:<%= t.ticketDiagnostic.srcPort %></td><td><%= t.ticketDiagnostic.dstIP %>:<%= t.ticketDiagnostic.dstPort %></td>
    <td><%= t.ticketDiagnostic.protocol %></td><td><%= t.durationName %></td></tr>
  </logic:iterate>
  </logic:present>
</table>
</body>
</html>

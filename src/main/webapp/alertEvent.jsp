<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: alert events</title></head>
<body>
<h1>Alert events</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<h2>Filter</h2>
<form action="AlertEvent.do" method="post">
  <input type="hidden" name="action" value="filter"/>
  <% String[] fields = { "startDateTime", "endDateTime", "userName", "srcIPAddress", "srcIPAddressHigh", "srcNet", "srcNobody",
       "dstIPAddress", "dstIPAddressHigh", "dstNet", "dstNobody", "srcPortLow", "srcPortHigh", "dstPortLow", "dstPortHigh", "flow" };
     for (String f : fields) { Object v = session.getAttribute("alertEvent_" + f); %>
  <p><%= f %>: <input type="text" name="<%= f %>" value="<%= v == null ? "" : org.apache.struts.util.ResponseUtils.filter(v.toString()) %>"/></p>
  <% } %>
  <p><input type="submit" value="Filter"/></p>
</form>
<form action="AlertEvent.do" method="post"><input type="hidden" name="action" value="clear"/><input type="submit" value="Clear the filter"/></form>
<h2>Events by level</h2>
<table border="1">
  <tr><th>Level</th><th>Latest</th><th>Events</th></tr>
  <logic:present name="alertLevelEventList">
  <logic:iterate id="level" name="alertLevelEventList">
  <tr><td><bean:write name="level" property="alertLevelName"/></td><td><bean:write name="level" property="eventDateTime"/></td>
    <td><bean:write name="level" property="eventNum"/></td></tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Events by field</h2>
<table border="1">
  <tr><th>Field</th><th>Level</th><th>Events</th></tr>
  <logic:present name="alertFieldEventList">
  <logic:iterate id="field" name="alertFieldEventList">
  <tr><td><bean:write name="field" property="alertField"/></td><td><bean:write name="field" property="alertLevelName"/></td>
    <td><bean:write name="field" property="eventNum"/></td></tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Events (<bean:write name="alertEventCount" ignore="true"/>; page <bean:write name="pageNo" ignore="true"/> of <bean:write name="pageCount" ignore="true"/>)</h2>
<form action="AlertEvent.do" method="post"><input type="hidden" name="action" value="filter"/><input type="hidden" name="type" value="page"/>
  Page: <input type="text" name="pageNo" size="3"/> <input type="submit" value="Go"/></form>
<table border="1">
  <tr><th>Event</th><th>Time</th><th>Categorization</th><th>Level</th><th>Field</th><th>User</th><th>Source</th><th>Destination</th>
    <th>Protocol</th><th>Flows</th><th>Breach ratio</th><th>Ticket</th></tr>
  <logic:present name="alertEventList">
  <logic:iterate id="event" name="alertEventList">
  <tr><td><a href="AlertEvent.do?action=detail&amp;eventID=<bean:write name="event" property="eventID"/>"><bean:write name="event" property="eventID"/></a></td>
    <td><bean:write name="event" property="eventDateTime"/></td>
    <td><a href="AlertEvent.do?action=category&amp;categorizationID=<bean:write name="event" property="categorizationID"/>"><bean:write name="event" property="categorizationName"/></a></td>
    <td><bean:write name="event" property="alertLevelName"/></td><td><bean:write name="event" property="alertField"/></td>
    <td><bean:write name="event" property="userName"/></td>
    <td><bean:write name="event" property="srcIP"/>:<bean:write name="event" property="srcPort"/></td>
    <td><bean:write name="event" property="dstIP"/>:<bean:write name="event" property="dstPort"/></td>
    <td><bean:write name="event" property="protocol"/></td><td><bean:write name="event" property="flows"/></td>
    <td><bean:write name="event" property="breachRatio"/></td><td><bean:write name="event" property="ticketID"/></td></tr>
  </logic:iterate>
  </logic:present>
</table>
</body>
</html>

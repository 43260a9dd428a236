<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: IPv4 white talkers</title></head>
<body>
<h1>IPv4 white talkers</h1>
<p><a href="main.jsp">Main page</a> | <a href="WhiteIPv4.do">White IPv4 addresses</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<form action="WhiteIPv4Talker.do" method="get">
  <p>Sources beginning with: <input type="text" name="filter" value="<bean:write name="filter" ignore="true"/>"/>
  <input type="submit" value="List"/></p>
</form>
<p>Kind (subDominantID): 0 talker, 1 protocol with source and destination port, 2 source port, 3 destination port,
4 application, 5 lower port, 6 protocol. Traffic: average per interval of the talker's flow rows.</p>
<table border="1">
  <tr><th>Source</th><th>Destination</th><th>Report</th><th>Description</th><th>Kind</th><th>Protocol</th>
    <th>Source port</th><th>Destination port</th><th>Lower port</th><th>Application</th><th>Flows</th><th>Packets</th>
    <th>Bytes</th><th>Source ports</th><th>Destination ports</th><th>Updated</th><th></th></tr>
  <logic:iterate id="t" name="whiteIPv4TalkerList" type="com.quadetro.netflow.alertevent.WhiteIPv4Talker">
  <tr>
    <td><%= t.srcIPv4Addr %></td><td><%= t.dstIPv4Addr %></td>
    <td><%= t.reportID %> <%= ResponseUtils.filter(t.title) %></td>
    <td><%= ResponseUtils.filter(t.description) %></td>
    <td><%= t.subDominantID %> <%= t.subDominantName %></td>
    <td><%= t.protocolID %> <%= t.protocolName == null ? "" : t.protocolName %></td>
    <td><%= t.srcPort %> <%= t.srcPortName == null ? "" : t.srcPortName %></td>
    <td><%= t.dstPort %> <%= t.dstPortName == null ? "" : t.dstPortName %></td>
    <td><%= t.lowerPort %> <%= t.lowerPortName == null ? "" : t.lowerPortName %></td>
    <td><%= t.applicationID %> <%= t.applicationName == null ? "" : t.applicationName %></td>
    <td><%= t.getMeterAverage("flows") %></td><td><%= t.getMeterAverage("packets") %></td>
    <td><%= t.getMeterAverage("bytes") %></td>
    <td><%= t.srcPort_Num %></td><td><%= t.dstPort_Num %></td>
    <td><%= t.updatedDateTime %></td>
    <td><form action="WhiteIPv4Talker.do" method="post">
      <input type="hidden" name="srcIPv4" value="<%= t.srcIPv4Addr %>"/>
      <input type="hidden" name="dstIPv4" value="<%= t.dstIPv4Addr %>"/>
      <input type="hidden" name="reportID" value="<%= t.reportID %>"/>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
</table>
<h2>Add a white talker</h2>
<form action="WhiteIPv4Talker.do" method="post">
  <input type="hidden" name="operation" value="add"/>
  <p>Source IPv4: <input type="text" name="srcIPv4"/></p>
  <p>Destination IPv4: <input type="text" name="dstIPv4"/></p>
  <p>Report ID (0: every report): <input type="text" name="reportID" value="0"/></p>
  <p>Description: <input type="text" name="description"/></p>
  <p>Kind: <select name="subDominantID"><option value="0">talker</option><option value="1">protocol, source and destination port</option>
    <option value="2">source port</option><option value="3">destination port</option><option value="4">application</option>
    <option value="5">lower port</option><option value="6">protocol</option></select></p>
  <p>Protocol ID: <input type="text" name="protocolID" value="6"/></p>
  <p>Source port: <input type="text" name="srcPort" value="0"/></p>
  <p>Destination port: <input type="text" name="dstPort" value="0"/></p>
  <p>Lower port: <input type="text" name="lowerPort" value="0"/></p>
  <p>Application ID: <input type="text" name="applicationID" value="0"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

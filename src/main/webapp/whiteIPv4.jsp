<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="org.apache.struts.util.ResponseUtils" %>
<%@ page import="com.quadetro.netflow.alertevent.WhiteIPv4" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: IPv4 white list</title></head>
<body>
<h1>IPv4 white list</h1>
<p><a href="main.jsp">Main page</a> | <a href="WhiteIPv4Talker.do">White talkers</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<form action="WhiteIPv4.do" method="get">
  <p>Addresses beginning with: <input type="text" name="filter" value="<bean:write name="filter" ignore="true"/>"/>
  <input type="submit" value="List"/></p>
</form>
<p>Kind (subDominantID): 0 host, 1 port, 4 application, 6 protocol. Traffic: average per interval of the flow rows
as source / as destination; ports, opposite ports and opposite addresses on the white side.</p>
<table border="1">
  <tr><th>IPv4</th><th>Report</th><th>Description</th><th>Side</th><th>Kind</th><th>Protocol</th><th>Port</th>
    <th>Application</th><th>Flows src/dst</th><th>Packets src/dst</th><th>Bytes src/dst</th>
    <th>Ports</th><th>Opposite ports</th><th>Opposite IPv4</th><th>Updated</th><th></th></tr>
  <logic:iterate id="w" name="whiteIPv4List" type="com.quadetro.netflow.alertevent.WhiteIPv4">
  <% String f = "w" + w.ipv4 + "_" + w.reportID; %>
  <tr>
    <td><%= w.ipv4Addr %></td>
    <td><%= w.reportID %> <%= ResponseUtils.filter(w.title) %></td>
    <td><input form="<%= f %>" type="text" name="description" value="<%= ResponseUtils.filter(w.description) %>"/></td>
    <td><input form="<%= f %>" type="text" name="sd" size="4" value="<%= w.sd %>"/></td>
    <td><input form="<%= f %>" type="text" name="subDominantID" size="2" value="<%= w.subDominantID %>"/> <%= w.subDominantName %></td>
    <td><input form="<%= f %>" type="text" name="protocolID" size="3" value="<%= w.protocolID %>"/> <%= w.protocolName == null ? "" : w.protocolName %></td>
    <td><input form="<%= f %>" type="text" name="port" size="5" value="<%= w.port %>"/> <%= w.portName == null ? "" : w.portName %></td>
    <td><input form="<%= f %>" type="text" name="applicationID" size="5" value="<%= w.applicationID %>"/> <%= w.applicationName == null ? "" : w.applicationName %></td>
    <td><%= w.getMeterAverage("src", "flows") %>/<%= w.getMeterAverage("dst", "flows") %></td>
    <td><%= w.getMeterAverage("src", "packets") %>/<%= w.getMeterAverage("dst", "packets") %></td>
    <td><%= w.getMeterAverage("src", "bytes") %>/<%= w.getMeterAverage("dst", "bytes") %></td>
    <td><%= w.port_Num %></td><td><%= w.oppPort_Num %></td><td><%= w.oppIPv4_Num %></td>
    <td><%= w.updatedDateTime %></td>
    <td><form id="<%= f %>" action="WhiteIPv4.do" method="post">
      <input type="hidden" name="ipv4" value="<%= w.ipv4Addr %>"/>
      <input type="hidden" name="reportID" value="<%= w.reportID %>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
</table>
<h2>Add a white IPv4 address</h2>
<form action="WhiteIPv4.do" method="post">
  <input type="hidden" name="operation" value="add"/>
  <p>IPv4 address: <input type="text" name="ipv4"/></p>
  <p>Report ID (0: every report): <input type="text" name="reportID" value="0"/></p>
  <p>Description: <input type="text" name="description"/></p>
  <p>Side: <select name="sd"><option>both</option><option>src</option><option>dst</option></select></p>
  <p>Kind: <select name="subDominantID"><option value="0">host</option><option value="1">port</option>
    <option value="4">application</option><option value="6">protocol</option></select></p>
  <p>Protocol ID (port, protocol): <input type="text" name="protocolID" value="6"/></p>
  <p>Port (port): <input type="text" name="port" value="0"/></p>
  <p>Application ID (application): <input type="text" name="applicationID" value="0"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

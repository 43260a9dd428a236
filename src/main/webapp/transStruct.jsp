<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: translation-table structures</title></head>
<body>
<h1>Translation-table structures</h1>
<p><a href="main.jsp">Main page</a> | <a href="TransStruct.do">All structures</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<logic:present name="transTableList">
<h2>Flow tables of structure <bean:write name="transStruct" property="structID"/> (<bean:write name="transStruct" property="structName"/>)</h2>
<p>Data reaches: <bean:write name="transTableRange"/>; last inserts (first,last): <bean:write name="transTableLastInsert"/></p>
<table border="1">
  <tr><th>Table</th><th>Device</th><th>Granularity</th><th>Day</th><th>From</th><th>To</th><th>Last insert</th></tr>
  <logic:iterate id="table" name="transTableList" type="com.quadetro.digitoll.transtable.FlowTableInfo">
  <tr><td><bean:write name="table" property="tabName"/></td><td><%= table.getDeviceID() %></td>
    <td><bean:write name="table" property="flowGranularity"/></td><td><bean:write name="table" property="dt"/></td>
    <td><%= table.startDT %></td><td><%= table.endDT %></td><td><bean:write name="table" property="lastInsertDT"/></td></tr>
  </logic:iterate>
</table>
</logic:present>
<table border="1">
  <tr><th>ID</th><th>Name</th><th>Title</th><th>Description</th><th>IP version</th><th>Protocol</th><th>Field flag</th>
    <th>Meter flag</th><th>Enabled</th><th>Option group</th><th>Changed</th><th></th></tr>
  <logic:present name="transStructList">
  <logic:iterate id="s" name="transStructList" type="com.quadetro.digitoll.transtable.TransStruct">
  <% String f = "struct" + s.getStructID(); %>
  <tr>
    <td><a href="TransStruct.do?structID=<%= s.getStructID() %>"><%= s.getStructID() %></a></td>
    <td><input form="<%= f %>" type="text" name="structName" value="<bean:write name="s" property="structName"/>"/></td>
    <td><input form="<%= f %>" type="text" name="structTitle" value="<bean:write name="s" property="structTitle"/>"/></td>
    <td><input form="<%= f %>" type="text" name="description" value="<bean:write name="s" property="description"/>"/></td>
    <td><input form="<%= f %>" type="text" name="ipVersion" size="2" value="<%= s.getIPVersion() %>"/></td>
    <td><input form="<%= f %>" type="text" name="protocol" size="3" value="<%= s.getProtocol() %>"/></td>
    <td><input form="<%= f %>" type="text" name="fieldFlag" size="10" value="<%= s.getFieldFlag() %>"/></td>
    <td><input form="<%= f %>" type="text" name="meterFlag" size="10" value="<%= s.getMeterFlag() %>"/></td>
    <td><input form="<%= f %>" type="text" name="isEnabled" size="1" value="<%= s.getIsEnabled() %>"/></td>
    <td><input form="<%= f %>" type="text" name="optGroupID" size="2" value="<%= s.getOptGroupID() %>"/>
      <bean:write name="s" property="optGroup"/></td>
    <td><%= s.snapshotTime %></td>
    <td><form id="<%= f %>" action="TransStruct.do" method="post">
      <input type="hidden" name="structID" value="<%= s.getStructID() %>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add a structure</h2>
<form action="TransStruct.do" method="post">
  <input type="hidden" name="operation" value="add"/>
  <p>ID (73 to 9999): <input type="text" name="structID"/></p>
  <p>Name: <input type="text" name="structName"/></p>
  <p>Title: <input type="text" name="structTitle"/></p>
  <p>Description: <input type="text" name="description"/></p>
  <p>IP version: <select name="ipVersion"><option>4</option><option>6</option></select></p>
  <p>Protocol (0: any): <input type="text" name="protocol" value="0"/></p>
  <p>Field flag: <input type="text" name="fieldFlag" value="0"/></p>
  <p>Meter flag: <input type="text" name="meterFlag" value="0"/></p>
  <p>Enabled: <select name="isEnabled"><option value="1">yes</option><option value="0">no</option></select></p>
  <p>Option group: <input type="text" name="optGroupID" value="0"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

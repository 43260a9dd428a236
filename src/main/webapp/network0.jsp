<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: Top-level IPv4 networks</title></head>
<body>
<h1>Top-level IPv4 networks</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<table border="1">
  <tr><th>Network</th><th>First address</th><th>Last address</th><th>Multi-tenancy</th><th></th></tr>
  <logic:present name="networkList"><logic:iterate id="net" name="networkList" type="com.quadetro.digitoll.ipallocation.Network0" indexId="i">
  <% String f = "net" + i; %>
  <tr>
    <td><bean:write name="net" property="startIP"/>/<bean:write name="net" property="CIDR"/></td>
    <td><bean:write name="net" property="startIP"/></td>
    <td><bean:write name="net" property="endIP"/></td>
    <td><input form="<%= f %>" type="checkbox" name="multiTenancy" value="1"<logic:equal name="net" property="isMultiTenancy" value="1"> checked</logic:equal>/></td>
    <td><form id="<%= f %>" action="Network0.do" method="post">
      <input type="hidden" name="network" value="<bean:write name="net" property="startIP"/>/<bean:write name="net" property="CIDR"/>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate></logic:present>
</table>
<h2>Add a network</h2>
<form action="Network0.do" method="post">
  <input type="hidden" name="operation" value="add"/>
  <p>Network (address/prefix length): <input type="text" name="network" placeholder="10.0.0.0/8"/></p>
  <p>Multi-tenancy: <input type="checkbox" name="multiTenancy" value="1"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
<h2>Upload networks</h2>
<p>A CSV file, one network a line: network, multi-tenancy 1 or 0 (e.g. 10.0.0.0/8,1). Lines starting with # are skipped.</p>
<form action="Network0.do?operation=upload" method="post" enctype="multipart/form-data">
  <input type="hidden" name="operation" value="upload"/>
  <p><input type="file" name="uploadFormFile" accept=".csv"/> <input type="submit" value="Upload"/></p>
</form>
</body>
</html>

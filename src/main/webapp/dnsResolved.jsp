<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%
	/* the structure the page was reached for (TransStructAction sets it), else the generic one of its IP version */
	String structID = (String) request.getAttribute("structID");
	if (structID == null || structID.equals(""))
		structID = "6".equals(request.getAttribute("ipVersion")) ? "2" : "1";
	String action = "DNSResolvedStruct.do?structID=" + structID;
%>
<html>
<head><title>Security: resolved DNS names</title></head>
<body>
<h1>Resolved DNS names (IPv<bean:write name="ipVersion" ignore="true"/>)</h1>
<p><a href="main.jsp">Main page</a></p>
<logic:present name="transStruct"><p>Structure <bean:write name="transStruct" property="structID"/>: <bean:write name="transStruct" property="structName"/></p></logic:present>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<table border="1">
  <tr><th>First address</th><th>Last address</th><th>Name</th><th>Resolved</th><th></th></tr>
  <logic:present name="dnsResolvedList"><logic:iterate id="dns" name="dnsResolvedList" type="com.quadetro.digitoll.ipallocation.DNSResolved" indexId="i">
  <% String f = "dns" + i; %>
  <tr>
    <td><input form="<%= f %>" type="text" name="startIP" value="<bean:write name="dns" property="startIP"/>"/></td>
    <td><input form="<%= f %>" type="text" name="endIP" value="<bean:write name="dns" property="endIP"/>"/></td>
    <td><input form="<%= f %>" type="text" name="name" value="<bean:write name="dns" property="name"/>"/></td>
    <td><bean:write name="dns" property="resolveDT"/></td>
    <td><form id="<%= f %>" action="<%= action %>" method="post">
      <input type="hidden" name="oldStartIP" value="<bean:write name="dns" property="startIP"/>"/>
      <input type="hidden" name="oldEndIP" value="<bean:write name="dns" property="endIP"/>"/>
      <button type="submit" name="dnsOperation" value="edit">Save</button></form>
      <form action="<%= action %>" method="post">
      <input type="hidden" name="startIP" value="<bean:write name="dns" property="startIP"/>"/>
      <input type="hidden" name="endIP" value="<bean:write name="dns" property="endIP"/>"/>
      <button type="submit" name="dnsOperation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate></logic:present>
</table>
<h2>Add a name</h2>
<form action="<%= action %>" method="post">
  <input type="hidden" name="dnsOperation" value="add"/>
  <p>First address: <input type="text" name="startIP"/></p>
  <p>Last address: <input type="text" name="endIP"/></p>
  <p>Name: <input type="text" name="name"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
<h2>Upload names</h2>
<p>A CSV file, one range a line: first address, last address, name.</p>
<form action="<%= action %>&amp;dnsOperation=upload" method="post" enctype="multipart/form-data">
  <p><input type="file" name="networkCSV" accept=".csv"/> <input type="submit" value="Upload"/></p>
</form>
</body>
</html>

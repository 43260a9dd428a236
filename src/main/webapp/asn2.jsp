<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: autonomous-system numbers</title></head>
<body>
<h1>Autonomous-system numbers</h1>
<p><a href="main.jsp">Main page</a> <a href="ASN2.do?operation=export">As text</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<p>ASNs: <bean:write name="asnCount" ignore="true"/></p>
<table border="1">
  <tr><th>ASN</th><th>Asdot</th><th>AS name</th><th>Auto insert</th><th>Disabled</th><th>State</th><th>Added</th><th></th></tr>
  <logic:present name="asnList">
  <logic:iterate id="asn" name="asnList" type="com.quadetro.digitoll.application.ASN2">
  <% String f = "asn" + asn.getAsNumber(); %>
  <tr>
    <td><input form="<%= f %>" type="text" name="asn" size="10" value="<bean:write name="asn" property="asNumber"/>"/></td>
    <td><bean:write name="asn" property="asDotFormat"/></td>
    <td><input form="<%= f %>" type="text" name="asName" value="<bean:write name="asn" property="asName"/>"/></td>
    <td><input form="<%= f %>" type="checkbox" name="autoInsert" value="1" <%= "1".equals(asn.getAutoInsert()) ? "checked" : "" %>/></td>
    <td><input form="<%= f %>" type="checkbox" name="disabled" value="1" <%= "disabled".equals(asn.getCostCentre_Detail()) ? "checked" : "" %>/></td>
    <td><bean:write name="asn" property="costCentre_Detail"/></td>
    <td><%= asn.snapshotTime %></td>
    <td><form id="<%= f %>" action="ASN2.do" method="post">
      <input type="hidden" name="oldAsn" value="<bean:write name="asn" property="asNumber"/>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add an ASN</h2>
<form action="ASN2.do" method="post">
  <input type="hidden" name="operation" value="add"/>
  <p>ASN (plain or asdot): <input type="text" name="asn"/></p>
  <p>AS name: <input type="text" name="asName"/></p>
  <p>Auto insert: <input type="checkbox" name="autoInsert" value="1"/></p>
  <p>Disabled: <input type="checkbox" name="disabled" value="1"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
<h2>Upload a file of ASNs</h2>
<html:form action="/ASN2" method="post" enctype="multipart/form-data">
  <input type="hidden" name="operation" value="upload"/>
  <p>CSV file, one "ASN,AS name" a line: <html:file property="uploadFormFile"/></p>
  <p><html:submit value="Upload"/></p>
</html:form>
</body>
</html>

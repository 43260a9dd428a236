<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: MPLS label maps</title></head>
<body>
<h1>MPLS label maps</h1>
<p><a href="main.jsp">Main page</a> <a href="MPLSMap.do?operation=export">As text</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<p>Maps: <bean:write name="mplsMapCount" ignore="true"/></p>
<table border="1">
  <tr><th>VRF label</th><th>Customer</th><th>Label name</th><th>Updated</th><th>Added</th><th></th></tr>
  <logic:present name="mplsMapList">
  <logic:iterate id="map" name="mplsMapList" type="com.quadetro.digitoll.mpls.MPLSMap">
  <% String f = "map" + map.getVrfLabel(); %>
  <tr>
    <td><input form="<%= f %>" type="text" name="vrfLabel" size="8" value="<bean:write name="map" property="vrfLabel"/>"/></td>
    <td><input form="<%= f %>" type="text" name="customerName" value="<bean:write name="map" property="name"/>"/></td>
    <td><bean:write name="map" property="labelName"/></td>
    <td><bean:write name="map" property="updatedTime"/></td>
    <td><%= map.snapshotTime %></td>
    <td><form id="<%= f %>" action="MPLSMap.do" method="post">
      <input type="hidden" name="oldVrfLabel" value="<bean:write name="map" property="vrfLabel"/>"/>
      <button type="submit" name="operation" value="edit">Save</button></form>
      <form action="MPLSMap.do" method="post">
      <input type="hidden" name="vrfLabel" value="<bean:write name="map" property="vrfLabel"/>"/>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add an MPLS label map</h2>
<form action="MPLSMap.do" method="post">
  <input type="hidden" name="operation" value="add"/>
  <p>VRF label (0 to 1048575): <input type="text" name="vrfLabel"/></p>
  <p>Customer name: <input type="text" name="customerName"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
<h2>Upload a file of MPLS label maps</h2>
<html:form action="/MPLSMap" method="post" enctype="multipart/form-data">
  <input type="hidden" name="operation" value="upload"/>
  <p>CSV file, one "VRF label,customer name" a line: <html:file property="uploadFormFile"/></p>
  <p><html:submit value="Upload"/></p>
</html:form>
</body>
</html>

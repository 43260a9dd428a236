<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: SVG maps</title></head>
<body>
<h1>SVG maps</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<p>Maps: <bean:write name="svgMapCount" ignore="true"/></p>
<table border="1">
  <tr><th>Id</th><th>Name</th><th>File</th><th>Description</th><th>Group</th><th>Division</th><th>Saved</th><th></th></tr>
  <logic:present name="svgMapList">
  <logic:iterate id="map" name="svgMapList" type="com.quadetro.netflow.device.SVG_Map">
  <tr><td><a href="SVG_Map.do?map_id=,0,0,<%= map.mapID %>"><%= map.mapID %></a></td><td><%= map.mapName %></td><td><%= map.mapFile %></td><td><%= map.geoTooltip %></td>
    <td><%= map.groupName %></td><td><%= map.geoObject %></td><td><%= map.snapshotTime %></td>
    <td><form action="SVG_Map.do" method="post">
      <input type="hidden" name="mode" value="edit"/><input type="hidden" name="map_id" value=",0,0,<%= map.mapID %>"/>
      <input type="text" name="mapName" value="<%= map.mapName %>"/>
      <input type="text" name="description" value="<%= map.geoTooltip %>"/>
      <input type="text" name="groupName" value="<%= map.groupName %>"/>
      <input type="text" name="geoObject" value="<%= map.geoObject %>"/>
      <button type="submit" name="operation" value="update">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td></tr>
  </logic:iterate>
  </logic:present>
</table>
<logic:present name="countryCoordinateList">
<h2>Placed on map <bean:write name="mapID"/></h2>
<table border="1">
  <tr><th>Type</th><th>Country</th><th>Region</th><th>Centre x</th><th>Centre y</th><th>Radius</th><th>Latitude</th><th>Longitude</th></tr>
  <logic:iterate id="c" name="countryCoordinateList" type="com.quadetro.netflow.visualization.Country_Coordinate">
  <tr><td><%= c.mapType %></td><td><%= c.countryCode %></td><td><%= c.regionCode %></td><td><%= c.centerX %></td><td><%= c.centerY %></td>
    <td><%= c.radius %></td><td><%= c.latitude %></td><td><%= c.longitude %></td></tr>
  </logic:iterate>
</table>
</logic:present>
<h2>Upload a map</h2>
<form action="SVG_Map.do?operation=upload&amp;mode=edit&amp;map_id=,0,0,0" method="post" enctype="multipart/form-data">
  Name <input type="text" name="mapName"/> Description <input type="text" name="description"/>
  Group <input type="text" name="groupName"/> Division <input type="text" name="geoObject"/>
  <input type="file" name="svg_MapFile"/>
  <button type="submit">Upload</button>
</form>
</body>
</html>

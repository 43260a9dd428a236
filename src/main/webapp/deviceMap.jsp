<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: device maps</title></head>
<body>
<h1>Device maps</h1>
<p><a href="main.jsp">Main page</a> | <a href="DeviceMap.do">IPv4 address maps</a> | <a href="DeviceMap.do?mapType=port">Port maps</a></p>
<p>Map type: <bean:write name="mapType"/> (empty: the map key is an IPv4 address; otherwise a port)</p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<logic:present name="allCount"><p>Device maps found: <bean:write name="allCount"/></p></logic:present>
<h2>Search</h2>
<p>Each field is "operator,from,to,new,old" (mapped address: "operator,from,to,new"); operators =, !=, &lt;, &gt;, between, ...</p>
<form action="DeviceMap.do" method="post">
  <input type="hidden" name="mapType" value="<bean:write name="mapType"/>"/>
  <input type="hidden" name="processFlag" value="1"/>
  <input type="hidden" name="action" value="list"/>
  <p>Map key: <input type="text" name="map_key" value="<bean:write name="mapKeyOp" ignore="true"/>,<bean:write name="mapKeyFrom" ignore="true"/>,<bean:write name="mapKeyTo" ignore="true"/>,,"/></p>
  <p>Device address: <input type="text" name="device_ip" value="<bean:write name="deviceIPOp" ignore="true"/>,<bean:write name="deviceIPFrom" ignore="true"/>,<bean:write name="deviceIPTo" ignore="true"/>,,"/></p>
  <p>Peer address: <input type="text" name="peer_ip" value="<bean:write name="peerIPOp" ignore="true"/>,<bean:write name="peerIPFrom" ignore="true"/>,<bean:write name="peerIPTo" ignore="true"/>,,"/></p>
  <p>Mapped address: <input type="text" name="mapped_ip" value="<bean:write name="mappedIPOp" ignore="true"/>,<bean:write name="mappedIPFrom" ignore="true"/>,<bean:write name="mappedIPTo" ignore="true"/>,"/></p>
  <p>Order by: <input type="text" name="orderBy" value="<bean:write name="orderBy" ignore="true"/>"/>
    <input type="text" name="orderDir" value="<bean:write name="orderDir" ignore="true"/>"/>
    first row: <input type="text" name="offset" value="<bean:write name="offset" ignore="true"/>"/>
    rows: <input type="text" name="limit" value="<bean:write name="limit" ignore="true"/>"/></p>
  <p><input type="submit" value="Search"/></p>
</form>
<table border="1">
  <tr><th>Map key</th><th>Mapped address</th><th>Device address</th><th>Peer address</th><th>Comment</th>
    <th>Map key, device, peer and mapped address (",,,new,old")</th></tr>
  <logic:present name="deviceMapList">
  <logic:iterate id="map" name="deviceMapList" type="com.quadetro.digitoll.configuration.DeviceMap" indexId="i">
  <% String f = "map" + i; %>
  <tr>
    <td><%= map.mapKeyName %></td>
    <td><%= map.mappedIP %></td>
    <td><%= map.deviceIP %></td>
    <td><%= map.peerIP %></td>
    <td><%= map.comment %></td>
    <td><form id="<%= f %>" action="DeviceMap.do" method="post">
      <input type="hidden" name="mapType" value="<bean:write name="mapType"/>"/>
      <input type="hidden" name="processFlag" value="1"/>
      <input type="text" name="map_key" value=",,,<%= map.mapKeyName %>,<%= map.mapKeyName %>"/>
      <input type="text" name="device_ip" value=",,,<%= map.deviceIP %>,<%= map.deviceIP %>"/>
      <input type="text" name="peer_ip" value=",,,<%= map.peerIP %>,<%= map.peerIP %>"/>
      <input type="text" name="mapped_ip" value=",,,<%= map.mappedIP %>"/>
      <button type="submit" name="action" value="edit">Save</button>
      <button type="submit" name="action" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add a device map</h2>
<form action="DeviceMap.do" method="post">
  <input type="hidden" name="mapType" value="<bean:write name="mapType"/>"/>
  <input type="hidden" name="processFlag" value="1"/>
  <input type="hidden" name="action" value="add"/>
  <input type="hidden" name="addedDeviceIP" value="<bean:write name="addedDeviceIP" ignore="true"/>"/>
  <input type="hidden" name="addedPeerIP" value="<bean:write name="addedPeerIP" ignore="true"/>"/>
  <input type="hidden" name="addedMapKey" value="<bean:write name="addedMapKey" ignore="true"/>"/>
  <p>Each field is ",,,new," (mapped address: ",,,new"), e.g. ",,,10.0.0.9,"</p>
  <p>Map key (an IPv4 address, or a port in a port map): <input type="text" name="map_key" value=",,,,"/></p>
  <p>Device address: <input type="text" name="device_ip" value=",,,,"/></p>
  <p>Peer address: <input type="text" name="peer_ip" value=",,,0.0.0.0,"/></p>
  <p>Mapped address: <input type="text" name="mapped_ip" value=",,,"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

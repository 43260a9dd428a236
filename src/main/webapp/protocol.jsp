<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: protocols</title></head>
<body>
<h1>Protocols</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<p>Protocols: <bean:write name="allCount" ignore="true"/></p>
<table border="1">
  <tr><th>Id</th><th>Name</th><th>Description</th><th></th></tr>
  <logic:present name="protocolList">
  <logic:iterate id="protocol" name="protocolList" type="com.quadetro.digitoll.application.Protocol">
  <% String f = "protocol" + protocol.getProtocolID(); %>
  <tr>
    <td><bean:write name="protocol" property="protocolID"/></td>
    <td><input form="<%= f %>" type="text" name="protocolName" value="<bean:write name="protocol" property="protocolName"/>"/></td>
    <td><input form="<%= f %>" type="text" name="protocolDescription" value="<bean:write name="protocol" property="description"/>"/></td>
    <td><form id="<%= f %>" action="Protocol.do" method="post">
      <input type="hidden" name="requestType" value="operate"/>
      <input type="hidden" name="pagerIndex" value="0"/>
      <input type="hidden" name="condition" value=",0,0,<bean:write name="protocol" property="protocolID"/>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add a protocol</h2>
<form action="Protocol.do" method="post">
  <input type="hidden" name="requestType" value="operate"/>
  <input type="hidden" name="operation" value="add"/>
  <input type="hidden" name="pagerIndex" value="0"/>
  <p>Condition ",0,0,id" with the protocol id (0 to 255): <input type="text" name="condition" value=",0,0,"/></p>
  <p>Name: <input type="text" name="protocolName"/></p>
  <p>Description: <input type="text" name="protocolDescription"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

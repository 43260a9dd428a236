<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: service ports</title></head>
<body>
<h1>Service ports</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<p>Service ports found: <logic:present name="allCount"><bean:write name="allCount"/></logic:present></p>
<table border="1">
  <tr><th>Port</th><th>Description</th><th>Label</th><th></th></tr>
  <logic:present name="servicePortList">
  <logic:iterate id="sp" name="servicePortList" type="com.quadetro.digitoll.application.ServicePort">
  <% String f = "sp" + sp.getPortNumber(); %>
  <tr>
    <td><bean:write name="sp" property="portNumber"/></td>
    <td><input form="<%= f %>" type="text" name="description" value="<bean:write name="sp" property="description"/>"/></td>
    <td><bean:write name="sp" property="portNumName"/></td>
    <td><form id="<%= f %>" action="ServicePort.do" method="post">
      <input type="hidden" name="requestType" value="operate"/>
      <input type="hidden" name="pageNumber" value="0"/>
      <input type="hidden" name="port_number" value=",0,0,<bean:write name="sp" property="portNumber"/>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add a service port</h2>
<form action="ServicePort.do" method="post">
  <input type="hidden" name="requestType" value="operate"/>
  <input type="hidden" name="operation" value="add"/>
  <input type="hidden" name="pageNumber" value="0"/>
  <p>Condition ",0,0,port" with the port number (0 to 80000): <input type="text" name="port_number" value=",0,0,"/></p>
  <p>Description: <input type="text" name="description"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

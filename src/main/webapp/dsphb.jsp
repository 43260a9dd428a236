<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: DSCP PHBs</title></head>
<body>
<h1>DSCP PHBs</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<table border="1">
  <tr><th>Number</th><th>Bits</th><th>Name</th><th>Description</th><th></th></tr>
  <logic:present name="dsphbList">
  <logic:iterate id="phb" name="dsphbList" type="com.quadetro.digitoll.application.DSPHB">
  <% String f = "phb" + phb.getPHBID(); %>
  <tr>
    <td><bean:write name="phb" property="PHBID"/></td>
    <td><bean:write name="phb" property="PHBBit"/></td>
    <td><input form="<%= f %>" type="text" name="phbBit" value="<bean:write name="phb" property="PHBName"/>"/></td>
    <td><input form="<%= f %>" type="text" name="phbName" value="<bean:write name="phb" property="description"/>"/></td>
    <td><form id="<%= f %>" action="Dsphb.do" method="post">
      <input type="hidden" name="submit" value="1"/>
      <input type="hidden" name="phb_id" value=",0,0,<bean:write name="phb" property="PHBID"/>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add a DSCP PHB</h2>
<form action="Dsphb.do" method="post">
  <input type="hidden" name="submit" value="1"/>
  <input type="hidden" name="operation" value="add"/>
  <p>",0,0,number" with the PHB number: <input type="text" name="phb_id" value=",0,0,"/></p>
  <p>Bits: <input type="text" name="phbBit"/></p>
  <p>Name: <input type="text" name="phbName"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

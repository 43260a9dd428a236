<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: port rules</title></head>
<body>
<h1>Port rules (IPv<bean:write name="ruleType" ignore="true"/>)</h1>
<p><a href="main.jsp">Main page</a> | <a href="PortRule.do?ruleType=4">IPv4</a> | <a href="PortRule.do?ruleType=6">IPv6</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<table border="1">
  <tr><th>ID</th><th>Name</th><th>Description</th><th>Changed</th><th></th></tr>
  <logic:present name="portRuleList">
  <logic:iterate id="rule" name="portRuleList" type="com.quadetro.digitoll.datarule.PortRule">
  <% String f = "rule" + rule.getPortruleID(); %>
  <tr>
    <td><bean:write name="rule" property="portruleID"/></td>
    <td><input form="<%= f %>" type="text" name="portruleName" value="<bean:write name="rule" property="portruleName"/>"/></td>
    <td><input form="<%= f %>" type="text" name="description" value="<bean:write name="rule" property="description"/>"/></td>
    <td><%= rule.snapshotTime %></td>
    <td><form id="<%= f %>" action="PortRule.do" method="post">
      <input type="hidden" name="ruleType" value="<bean:write name="ruleType"/>"/>
      <input type="hidden" name="portruleID" value="<bean:write name="rule" property="portruleID"/>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add a port rule</h2>
<form action="PortRule.do" method="post">
  <input type="hidden" name="operation" value="add"/>
  <input type="hidden" name="ruleType" value="<bean:write name="ruleType" ignore="true"/>"/>
  <p>Name: <input type="text" name="portruleName"/></p>
  <p>Description: <input type="text" name="description"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: ASN rules</title></head>
<body>
<h1>ASN rules (IPv<bean:write name="ipVersion"/>)</h1>
<p><a href="main.jsp">Main page</a> | <a href="ASNRule.do?ipVersion=4">IPv4</a> | <a href="ASNRule.do?ipVersion=6">IPv6</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<p>Rules: <bean:write name="allCount" ignore="true"/></p>
<table border="1">
  <tr><th>ID</th><th>Name</th><th>Description</th><th>Changed</th><th></th></tr>
  <logic:present name="asnRuleList">
  <logic:iterate id="rule" name="asnRuleList" type="com.quadetro.digitoll.datarule.ASNRule">
  <% String f = "rule" + rule.getAsnruleID(); %>
  <tr>
    <td><bean:write name="rule" property="asnruleID"/></td>
    <td><input form="<%= f %>" type="text" name="asnruleName" value="<bean:write name="rule" property="asnruleName"/>"/></td>
    <td><input form="<%= f %>" type="text" name="description" value="<bean:write name="rule" property="description"/>"/></td>
    <td><%= rule.snapshotTime %></td>
    <td><form id="<%= f %>" action="ASNRule.do" method="post">
      <input type="hidden" name="ipVersion" value="<bean:write name="ipVersion"/>"/>
      <input type="hidden" name="asnruleID" value="<bean:write name="rule" property="asnruleID"/>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form>
      <a href="ASNRuleDefStruct.do?structID=<%= "6".equals(request.getAttribute("ipVersion")) ? "2" : "1" %>&amp;asnruleID=<bean:write name="rule" property="asnruleID"/>">Definitions</a></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add an ASN rule</h2>
<form action="ASNRule.do" method="post">
  <input type="hidden" name="operation" value="add"/>
  <input type="hidden" name="ipVersion" value="<bean:write name="ipVersion"/>"/>
  <p>Name: <input type="text" name="asnruleName"/></p>
  <p>Description: <input type="text" name="description"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

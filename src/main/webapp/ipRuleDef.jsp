<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%
	/* the structure the page was reached for (TransStructAction sets it), else the generic one of its IP version */
	String structID = (String) request.getAttribute("structID");
	if (structID == null || structID.equals(""))
		structID = "6".equals(request.getAttribute("ipVersion")) ? "2" : "1";
	String action = "IPRuleDefStruct.do?structID=" + structID;
%>
<html>
<head><title>Security: IP rule definitions</title></head>
<body>
<h1>IP rule definitions (IPv<bean:write name="ipVersion"/>)</h1>
<p><a href="main.jsp">Main page</a> | <a href="IPRule.do">IP rules</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<form action="<%= action %>" method="post">
  <p>Rule: <select name="ipruleID"><logic:present name="ipRuleList"><logic:iterate id="r" name="ipRuleList" type="com.quadetro.digitoll.datarule.IPRule">
    <option value="<bean:write name="r" property="ruleID"/>"><bean:write name="r" property="ruleName"/></option></logic:iterate></logic:present></select>
  <input type="submit" value="Show"/></p>
</form>
<logic:present name="ipRule">
<h2>Rule <bean:write name="ipRule" property="ruleName"/></h2>
<table border="1">
  <tr><th>Order no</th><th>AS numbers</th><th>Addresses</th><th>Protocols</th><th>Ports</th><th>Side</th><th>Protocol name</th><th></th></tr>
  <logic:iterate id="def" name="ipRuleDefList" type="com.quadetro.digitoll.datarule.RuleDetail">
  <tr>
    <td><bean:write name="def" property="orderNo"/></td>
    <td><bean:write name="def" property="startASNumber"/>-<bean:write name="def" property="endASNumber"/></td>
    <td><bean:write name="def" property="startIPStr"/>-<bean:write name="def" property="endIPStr"/></td>
    <td><bean:write name="def" property="startProtocol"/>-<bean:write name="def" property="endProtocol"/></td>
    <td><bean:write name="def" property="startPort"/>-<bean:write name="def" property="endPort"/></td>
    <td><bean:write name="def" property="srcDest"/></td>
    <td><bean:write name="def" property="startProtocolName"/></td>
    <td><form action="<%= action %>" method="post">
      <input type="hidden" name="ipruleID" value="<bean:write name="def" property="ruleID"/>"/>
      <input type="hidden" name="orderNo" value="<bean:write name="def" property="orderNo"/>"/>
      <button type="submit" name="defOperation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
</table>
<h2>Add or save a definition</h2>
<form action="<%= action %>" method="post">
  <input type="hidden" name="ipruleID" value="<bean:write name="ipRule" property="ruleID"/>"/>
  <p>Order no: <input type="text" name="orderNo" value="1"/> new order no (to save): <input type="text" name="newOrderNo"/></p>
  <p>AS numbers: <input type="text" name="startASNumber"/> - <input type="text" name="endASNumber"/></p>
  <p>Addresses (empty: all): <input type="text" name="startIP"/> - <input type="text" name="endIP"/></p>
  <p>Protocols: <input type="text" name="startProtocol" value="0"/> - <input type="text" name="endProtocol" value="255"/></p>
  <p>Ports: <input type="text" name="startPort" value="0"/> - <input type="text" name="endPort" value="65535"/></p>
  <p>Side: <select name="srcDest"><option value="">either</option><option>src</option><option>dst</option></select></p>
  <p><button type="submit" name="defOperation" value="add">Add</button> <button type="submit" name="defOperation" value="edit">Save</button></p>
</form>
</logic:present>
</body>
</html>

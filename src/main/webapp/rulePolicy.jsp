<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: rule policies</title></head>
<body>
<h1>Rule policies</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<table border="1">
  <tr><th>ID</th><th>Name</th><th>Description</th><th>Flow granularity</th><th>Roll number</th><th>Time interval</th>
    <th>Down hour entry</th><th>Down move min</th><th>Up hour entry</th><th>Up move min</th><th>Changed</th><th></th></tr>
  <logic:present name="rulePolicyList">
  <logic:iterate id="policy" name="rulePolicyList" type="com.quadetro.digitoll.datarule.RulePolicy">
  <% String f = "policy" + policy.getPolicyID(); %>
  <tr>
    <td><bean:write name="policy" property="policyID"/></td>
    <td><input form="<%= f %>" type="text" name="policyName" value="<bean:write name="policy" property="policyName"/>"/></td>
    <td><input form="<%= f %>" type="text" name="description" value="<bean:write name="policy" property="description"/>"/></td>
    <td><input form="<%= f %>" type="text" name="flowGranularity" size="6" value="<bean:write name="policy" property="flowGranularity"/>"/></td>
    <td><input form="<%= f %>" type="text" name="rollNumber" size="4" value="<bean:write name="policy" property="rollNumber"/>"/></td>
    <td><input form="<%= f %>" type="text" name="timeInterval" size="4" value="<bean:write name="policy" property="timeInterval"/>"/></td>
    <td><input form="<%= f %>" type="text" name="downHourEntry" size="4" value="<bean:write name="policy" property="downHourEntry"/>"/></td>
    <td><input form="<%= f %>" type="text" name="downMoveMin" size="4" value="<bean:write name="policy" property="downMoveMin"/>"/></td>
    <td><input form="<%= f %>" type="text" name="upHourEntry" size="4" value="<bean:write name="policy" property="upHourEntry"/>"/></td>
    <td><input form="<%= f %>" type="text" name="upMoveMin" size="4" value="<bean:write name="policy" property="upMoveMin"/>"/></td>
    <td><%= policy.snapshotTime %></td>
    <td><form id="<%= f %>" action="RulePolicy.do" method="post">
      <input type="hidden" name="policyID" value="<bean:write name="policy" property="policyID"/>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button>
      <button type="submit" name="operation" value="resolve">Resolve</button></form>
      <a href="RulePolicyDef.do?policyID=<bean:write name="policy" property="policyID"/>">Definitions</a></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<logic:present name="rulePolicy">
<h2>Rule policy <bean:write name="rulePolicy" property="policyName"/> resolves to</h2>
<table border="1">
  <tr><th>IP version</th><th>Order no</th><th>IP rule</th><th>Port rule</th><th>ASN rule</th><th>ToS rule</th></tr>
  <logic:iterate id="def" name="rulePolicyDefList" type="com.quadetro.digitoll.datarule.RulePolicyDefN">
  <tr>
    <td>IPv<bean:write name="def" property="IPVersion"/></td>
    <td><bean:write name="def" property="orderNo"/></td>
    <td><bean:write name="def" property="ipruleID"/> <bean:write name="def" property="ipruleName"/></td>
    <td><bean:write name="def" property="portruleID"/> <bean:write name="def" property="portruleName"/></td>
    <td><bean:write name="def" property="asnruleID"/> <bean:write name="def" property="asnruleName"/></td>
    <td><bean:write name="def" property="tosruleID"/> <bean:write name="def" property="tosruleName"/></td>
  </tr>
  </logic:iterate>
</table>
</logic:present>
<h2>Add a rule policy</h2>
<form action="RulePolicy.do" method="post">
  <input type="hidden" name="operation" value="add"/>
  <p>Name: <input type="text" name="policyName"/></p>
  <p>Description: <input type="text" name="description"/></p>
  <p>Flow granularity: <input type="text" name="flowGranularity"/></p>
  <p>Roll number: <input type="text" name="rollNumber" value="0"/></p>
  <p>Time interval: <input type="text" name="timeInterval" value="0"/></p>
  <p>Down hour entry: <input type="text" name="downHourEntry" value="0"/></p>
  <p>Down move min: <input type="text" name="downMoveMin" value="0"/></p>
  <p>Up hour entry: <input type="text" name="upHourEntry" value="0"/></p>
  <p>Up move min: <input type="text" name="upMoveMin" value="0"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

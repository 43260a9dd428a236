<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: rule policy definitions</title></head>
<body>
<h1>Rule policy <bean:write name="policyName" ignore="true"/> (<bean:write name="policyID" ignore="true"/>): definitions</h1>
<p><a href="main.jsp">Main page</a> | <a href="RulePolicy.do">Rule policies</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<p>Definitions: <bean:write name="defCount" ignore="true"/></p>
<table border="1">
  <tr><th>IP version</th><th>Order no</th><th>IP rule</th><th>Port rule</th><th>ASN rule</th><th>ToS rule</th><th></th></tr>
  <logic:present name="rulePolicyDefList">
  <logic:iterate id="def" name="rulePolicyDefList" type="com.quadetro.digitoll.datarule.RulePolicyDefN">
  <tr>
    <td>IPv<bean:write name="def" property="IPVersion"/></td>
    <td><bean:write name="def" property="orderNo"/></td>
    <td><bean:write name="def" property="ipruleID"/> <bean:write name="def" property="ipruleName"/></td>
    <td><bean:write name="def" property="portruleID"/> <bean:write name="def" property="portruleName"/></td>
    <td><bean:write name="def" property="asnruleID"/> <bean:write name="def" property="asnruleName"/></td>
    <td><bean:write name="def" property="tosruleID"/> <bean:write name="def" property="tosruleName"/></td>
    <td><form action="RulePolicyDef.do" method="post">
      <input type="hidden" name="policyID" value="<bean:write name="def" property="policyID"/>"/>
      <input type="hidden" name="mode" value="submit"/>
      <input type="hidden" name="ipVersion" value=",<bean:write name="def" property="IPVersion"/>,<bean:write name="def" property="IPVersion"/>"/>
      <input type="hidden" name="orderNo" value=",0,0,<bean:write name="def" property="orderNo"/>,<bean:write name="def" property="orderNo"/>"/>
      <input type="hidden" name="iprule" value=",0,<bean:write name="def" property="ipruleID"/>"/>
      <input type="hidden" name="portrule" value=",0,<bean:write name="def" property="portruleID"/>"/>
      <input type="hidden" name="asnrule" value=",0,<bean:write name="def" property="asnruleID"/>"/>
      <input type="hidden" name="tosrule" value=",0,<bean:write name="def" property="tosruleID"/>"/>
      <button type="submit" name="action" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Rules to build from</h2>
<p>IPv4 IP rules: <logic:present name="ipRuleList"><logic:iterate id="r" name="ipRuleList"><bean:write name="r" property="ruleID"/> <bean:write name="r" property="ruleName"/>; </logic:iterate></logic:present></p>
<p>IPv6 IP rules: <logic:present name="ipRuleV6List"><logic:iterate id="r" name="ipRuleV6List"><bean:write name="r" property="ruleID"/> <bean:write name="r" property="ruleName"/>; </logic:iterate></logic:present></p>
<p>IPv4 port rules: <logic:present name="portRuleList"><logic:iterate id="r" name="portRuleList"><bean:write name="r" property="ruleID"/> <bean:write name="r" property="ruleName"/>; </logic:iterate></logic:present></p>
<p>IPv6 port rules: <logic:present name="portRuleV6List"><logic:iterate id="r" name="portRuleV6List"><bean:write name="r" property="ruleID"/> <bean:write name="r" property="ruleName"/>; </logic:iterate></logic:present></p>
<p>IPv4 ASN rules: <logic:present name="asnRuleList"><logic:iterate id="r" name="asnRuleList"><bean:write name="r" property="ruleID"/> <bean:write name="r" property="ruleName"/>; </logic:iterate></logic:present></p>
<p>IPv6 ASN rules: <logic:present name="asnRuleV6List"><logic:iterate id="r" name="asnRuleV6List"><bean:write name="r" property="ruleID"/> <bean:write name="r" property="ruleName"/>; </logic:iterate></logic:present></p>
<p>ToS rules: <logic:present name="tosRuleList"><logic:iterate id="r" name="tosRuleList"><bean:write name="r" property="tosruleID"/> <bean:write name="r" property="tosruleName"/>; </logic:iterate></logic:present></p>
<h2>Add or save a definition</h2>
<p>Each field is "operator,from,to" (the value is "to"; an operator filters the list); order no is "operator,from,to,new,old".</p>
<form action="RulePolicyDef.do" method="post">
  <input type="hidden" name="policyID" value="<bean:write name="policyID" ignore="true"/>"/>
  <input type="hidden" name="mode" value="submit"/>
  <p>IP version: <input type="text" name="ipVersion" value=",4,4"/></p>
  <p>Order no: <input type="text" name="orderNo" value=",0,0,1,1"/></p>
  <p>IP rule: <input type="text" name="iprule" value=",0,1"/></p>
  <p>Port rule: <input type="text" name="portrule" value=",0,1"/></p>
  <p>ASN rule: <input type="text" name="asnrule" value=",0,1"/></p>
  <p>ToS rule: <input type="text" name="tosrule" value=",0,0"/></p>
  <p><button type="submit" name="action" value="add">Add</button> <button type="submit" name="action" value="edit">Save</button></p>
</form>
</body>
</html>

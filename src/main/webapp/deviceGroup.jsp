<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: device groups</title></head>
<body>
<h1>Device groups</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<form action="DeviceGroup.do" method="get">
  <p>Name <select name="nameOp"><option>like</option><option>=</option></select>
    <input type="text" name="nameValue" value="<logic:present name="nameValue"><bean:write name="nameValue"/></logic:present>"/>
    <input type="submit" value="Search"/> <a href="DeviceGroup.do">All</a></p>
</form>
<p>Device groups found: <logic:present name="allCount"><bean:write name="allCount"/></logic:present></p>
<p>A policy is given as ,0,policy ID.</p>
<table border="1">
  <tr><th>ID</th><th>Name, rule policies</th><th>Policy 1</th><th>Policy 3</th><th></th></tr>
  <logic:present name="deviceGroupList">
  <logic:iterate id="group" name="deviceGroupList" type="com.quadetro.netflow.device.DeviceGroupN">
  <tr>
    <td><bean:write name="group" property="devGroupID"/></td>
    <td><form action="DeviceGroup.do" method="post">
      <input type="hidden" name="action" value="save"/>
      <input type="hidden" name="dev_group_id" value=",0,0,<bean:write name="group" property="devGroupID"/>"/>
      <input type="text" name="devGroupName" value="<bean:write name="group" property="devGroupName"/>"/>
      <input type="text" name="policyFG1" size="6" value=",0,<bean:write name="group" property="policyIDFG1"/>"/>
      <input type="text" name="policyFG2" size="6" value=",0,<bean:write name="group" property="policyIDFG2"/>"/>
      <input type="text" name="policyFG3" size="6" value=",0,<bean:write name="group" property="policyIDFG3"/>"/>
      <button type="submit" name="operation" value="update">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
    <td><bean:write name="group" property="policyNameFG1" ignore="true"/></td>
    <td><bean:write name="group" property="policyNameFG3" ignore="true"/></td>
    <td><form action="DeviceGroup.do" method="post">
      <input type="hidden" name="action" value="save"/>
      <input type="hidden" name="operation" value="anomaly"/>
      <input type="hidden" name="dev_group_id" value=",0,0,<bean:write name="group" property="devGroupID"/>"/>
      <input type="hidden" name="policyFG1" value=",0,0"/><input type="hidden" name="policyFG2" value=",0,0"/><input type="hidden" name="policyFG3" value=",0,0"/>
      <input type="text" name="devGroupName" value="flow" size="6"/>
      <input type="submit" value="Anomaly report parameters"/></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<logic:present name="reportList">
<h2>Anomaly report parameters</h2>
<table border="1">
  <logic:iterate id="param" name="reportList" type="com.quadetro.netflow.report.ReportDef">
  <tr><td><bean:write name="param" property="paramName"/></td><td><bean:write name="param" property="paramVal"/></td></tr>
  </logic:iterate>
</table>
</logic:present>
<h2>Add a device group</h2>
<form action="DeviceGroup.do" method="post">
  <input type="hidden" name="action" value="save"/>
  <input type="hidden" name="operation" value="add"/>
  <input type="hidden" name="dev_group_id" value=",0,0,0"/>
  <p>Name: <input type="text" name="devGroupName"/></p>
  <logic:present name="rulePolicyList">
  <p>Rule policies:
  <select name="policyFG1"><logic:iterate id="p" name="rulePolicyList" type="com.quadetro.digitoll.datarule.RulePolicy"><option value=",0,<bean:write name="p" property="policyID"/>"><bean:write name="p" property="policyName"/></option></logic:iterate></select>
  <select name="policyFG2"><logic:iterate id="p" name="rulePolicyList" type="com.quadetro.digitoll.datarule.RulePolicy"><option value=",0,<bean:write name="p" property="policyID"/>"><bean:write name="p" property="policyName"/></option></logic:iterate></select>
  <select name="policyFG3"><logic:iterate id="p" name="rulePolicyList" type="com.quadetro.digitoll.datarule.RulePolicy"><option value=",0,<bean:write name="p" property="policyID"/>"><bean:write name="p" property="policyName"/></option></logic:iterate></select></p>
  </logic:present>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%
	/* the structure the page was opened with (TransStructAction sets it), else the generic one of its IP version */
	String structID = (String) request.getAttribute("structID");
	if (structID == null || structID.equals(""))
		structID = "6".equals(request.getAttribute("ipVersion")) ? "2" : "1";
	String action = "IPRuleStruct.do?structID=" + structID;
%>
<html>
<head><title>Security: IP rules</title></head>
<body>
<h1>IP rules (IPv<bean:write name="ipVersion" ignore="true"/>)</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<p>Rules: <bean:write name="allCount" ignore="true"/></p>
<table border="1">
  <tr><th>ID</th><th>Name</th><th>Description</th><th>Changed</th><th></th></tr>
  <logic:present name="ipRuleList">
  <logic:iterate id="rule" name="ipRuleList" type="com.quadetro.digitoll.datarule.IPRule">
  <% String f = "rule" + rule.getIpruleID(); %>
  <tr>
    <td><bean:write name="rule" property="ipruleID"/></td>
    <td><input form="<%= f %>" type="text" name="filterOf12" value="<bean:write name="rule" property="ipruleName"/>"/></td>
    <td><input form="<%= f %>" type="text" name="filterOf22" value="<bean:write name="rule" property="description"/>"/></td>
    <td><%= rule.snapshotTime %></td>
    <td><form id="<%= f %>" action="<%= action %>" method="post">
      <input type="hidden" name="doOperation" value="1"/>
      <input type="hidden" name="iprule_id" value=",0,0,<bean:write name="rule" property="ipruleID"/>"/>
      <button type="submit" name="action" value="edit">Save</button>
      <button type="submit" name="action" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add an IP rule</h2>
<form action="<%= action %>" method="post">
  <input type="hidden" name="doOperation" value="1"/>
  <input type="hidden" name="action" value="add"/>
  <input type="hidden" name="iprule_id" value=",0,0,0"/>
  <p>Name: <input type="text" name="filterOf12"/></p>
  <p>Description: <input type="text" name="filterOf22"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

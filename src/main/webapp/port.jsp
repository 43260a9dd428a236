<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: ports</title></head>
<body>
<h1>Ports</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<logic:present name="reportParamList">
<h2>Report parameters</h2>
<table border="1">
  <logic:iterate id="param" name="reportParamList" type="com.quadetro.netflow.report.ReportDef">
  <tr><td><bean:write name="param" property="paramName"/></td><td><bean:write name="param" property="paramVal"/></td></tr>
  </logic:iterate>
</table>
</logic:present>
<form action="Port.do" method="post">
  <p>Port search "operator,from,to,0,0" (e.g. between,1,1024,0,0): <input type="text" name="port_number" value=",0,0,0,0"/>
    Ports (comma-separated): <input type="text" name="portIDs"/></p>
  <p>Description: operator <input type="text" name="searchDescriptionOp"/> value <input type="text" name="searchDescriptionValue"/></p>
  <p>Order by <input type="text" name="orderColumn" value="port_number"/> <input type="text" name="orderDirection" value="ASC"/>,
    offset <input type="text" name="offset" value="0"/>, page size <input type="text" name="pageSize" value="50"/>
    <input type="hidden" name="submit" value="1"/> <input type="submit" value="Search"/></p>
</form>
<logic:present name="allCount"><p>Ports: <bean:write name="allCount"/></p></logic:present>
<table border="1">
  <tr><th>Port</th><th>Label</th><th>Rule type</th><th>Description</th><th></th></tr>
  <logic:present name="portList">
  <logic:iterate id="port" name="portList" type="com.quadetro.digitoll.application.Port">
  <% String f = "port" + port.getPortNumber(); %>
  <tr>
    <td><bean:write name="port" property="portNumber"/></td>
    <td><bean:write name="port" property="portLabel"/></td>
    <td><bean:write name="port" property="ruleType"/></td>
    <td><input form="<%= f %>" type="text" name="description" value="<bean:write name="port" property="description"/>"/></td>
    <td><form id="<%= f %>" action="Port.do" method="post">
      <input type="hidden" name="submit" value="1"/>
      <input type="hidden" name="port_number" value=",0,0,<bean:write name="port" property="portNumber"/>,0"/>
      <button type="submit" name="mode" value="edit">Save</button>
      <button type="submit" name="mode" value="report">Report parameters</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: areas</title></head>
<body>
<h1>Areas</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<form action="Area.do" method="get">
  <p>Name <select name="nameOp"><option>like</option><option>=</option></select>
    <input type="text" name="nameValue" value="<logic:present name="nameValue"><bean:write name="nameValue"/></logic:present>"/>
    <input type="submit" value="Search"/> <a href="Area.do">All</a></p>
</form>
<p>Areas found: <logic:present name="allCount"><bean:write name="allCount"/></logic:present></p>
<table border="1">
  <tr><th>ID</th><th>Name</th><th></th></tr>
  <logic:present name="areaList">
  <logic:iterate id="area" name="areaList" type="com.quadetro.digitoll.siteserver.Area">
  <tr>
    <td><bean:write name="area" property="areaID"/></td>
    <td><form action="Area.do" method="post">
      <input type="hidden" name="action" value="save"/>
      <input type="hidden" name="filter" value=",0,0,<bean:write name="area" property="areaID"/>"/>
      <input type="text" name="areaName" value="<bean:write name="area" property="areaName"/>"/>
      <button type="submit" name="operation" value="update">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
    <td><form action="Area.do" method="post">
      <input type="hidden" name="action" value="save"/>
      <input type="hidden" name="filter" value=",0,0,<bean:write name="area" property="areaID"/>"/>
      <input type="text" name="areaName" value="flow" size="6"/>
      <button type="submit" name="operation" value="anomaly">Anomaly report parameters</button></form></td>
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
<h2>Add an area</h2>
<form action="Area.do" method="post">
  <input type="hidden" name="action" value="save"/>
  <input type="hidden" name="operation" value="add"/>
  <input type="hidden" name="filter" value=",0,0,0"/>
  <p>Name: <input type="text" name="areaName"/> <input type="submit" value="Add"/></p>
</form>
</body>
</html>

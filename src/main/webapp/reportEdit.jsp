<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: report definitions</title></head>
<body>
<h1>Report definitions</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<logic:present name="reportEditOp"><p>Done: <bean:write name="reportEditOp"/></p></logic:present>
<table border="1">
  <tr><th>ID</th><th>Title, category, description</th><th>Owner</th><th></th></tr>
  <logic:present name="reportList">
  <logic:iterate id="item" name="reportList" type="com.quadetro.netflow.report.ReportMaster">
  <tr>
    <td><bean:write name="item" property="reportID"/></td>
    <td><form action="ReportEdit.do" method="post">
      <input type="hidden" name="reportID" value="<bean:write name="item" property="reportID"/>"/>
      <input type="text" name="title" value="<bean:write name="item" property="title"/>"/>
      <input type="text" name="categoryID" value="<bean:write name="item" property="categoryID"/>" size="4"/>
      <input type="text" name="description" value="<bean:write name="item" property="description"/>"/>
      <button type="submit" name="action" value="update">Save</button>
      <button type="submit" name="action" value="copy">Copy</button>
      <button type="submit" name="action" value="delete">Delete</button></form></td>
    <td><bean:write name="item" property="owner"/></td>
    <td><a href="ReportEdit.do?reportID=<bean:write name="item" property="reportID"/>">Parameters</a></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add a report</h2>
<form action="ReportEdit.do" method="post">
  <input type="hidden" name="action" value="add"/>
  <p>Title: <input type="text" name="title"/> Category:
    <select name="categoryID"><logic:present name="reportCategoryList"><logic:iterate id="c" name="reportCategoryList" type="com.quadetro.netflow.report.ReportCategory">
      <option value="<bean:write name="c" property="categoryID"/>"><bean:write name="c" property="name"/></option></logic:iterate></logic:present></select>
    Description: <input type="text" name="description"/> <input type="submit" value="Add"/></p>
</form>
<logic:present name="reportMaster">
<h2>Parameters of report <bean:write name="reportMaster" property="reportID"/>: <bean:write name="reportMaster" property="title"/></h2>
<table border="1">
  <tr><th>Name</th><th>Value</th></tr>
  <logic:present name="reportDefList">
  <logic:iterate id="def" name="reportDefList" type="com.quadetro.netflow.report.ReportDef">
  <tr><td><bean:write name="def" property="paramName"/></td>
    <td><form action="ReportEdit.do" method="post">
      <input type="hidden" name="reportID" value="<bean:write name="reportMaster" property="reportID"/>"/>
      <input type="hidden" name="paramName" value="<bean:write name="def" property="paramName"/>"/>
      <input type="text" name="paramVal" value="<bean:write name="def" property="paramVal"/>"/>
      <button type="submit" name="action" value="updateParam">Save</button>
      <button type="submit" name="action" value="deleteParam">Delete</button></form></td></tr>
  </logic:iterate>
  </logic:present>
</table>
<form action="ReportEdit.do" method="post">
  <input type="hidden" name="action" value="addParam"/>
  <input type="hidden" name="reportID" value="<bean:write name="reportMaster" property="reportID"/>"/>
  <p>Name: <input type="text" name="paramName"/> Value: <input type="text" name="paramVal"/> <input type="submit" value="Add parameter"/></p>
</form>
</logic:present>
</body>
</html>

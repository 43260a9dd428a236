<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: alert templates</title></head>
<body>
<h1>Alert templates</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<p>Levels:
  <logic:present name="alertLevelList"><logic:iterate id="l" name="alertLevelList" type="com.quadetro.netflow.report.AlertLevel">
  <bean:write name="l" property="levelID"/> <bean:write name="l" property="name"/>;</logic:iterate></logic:present></p>
<p>Categories:
  <logic:present name="alertCategoryList"><logic:iterate id="c" name="alertCategoryList" type="com.quadetro.netflow.report.AlertCategory">
  <bean:write name="c" property="categoryID"/> <bean:write name="c" property="name"/>;</logic:iterate></logic:present></p>
<table border="1">
  <tr><th>ID</th><th>Title</th><th>Owner</th><th>Flow structure</th><th>Level</th><th>Category</th><th>Events</th><th>Periods</th><th>Period</th><th>Description</th><th></th></tr>
  <logic:present name="alertTemplateList">
  <logic:iterate id="item" name="alertTemplateList" type="com.quadetro.netflow.report.AlertTemplate">
  <tr>
    <td><bean:write name="item" property="reportID"/></td>
    <td><bean:write name="item" property="title"/></td>
    <td><bean:write name="item" property="owner"/></td>
    <td><bean:write name="item" property="structName"/></td>
    <td><bean:write name="item" property="alertLevelName"/></td>
    <td><bean:write name="item" property="alertCategoryName"/></td>
    <td><bean:write name="item" property="alertEventNum"/></td>
    <td><bean:write name="item" property="alertPeriodCount"/></td>
    <td><bean:write name="item" property="alertPeriodType"/></td>
    <td><bean:write name="item" property="description"/></td>
    <td><a href="AlertTemplate.do?operation=edit&amp;reportID=<bean:write name="item" property="reportID"/>">Edit</a>
      <form action="AlertTemplate.do" method="post"><input type="hidden" name="operation" value="delete"/>
      <input type="hidden" name="reportID" value="<bean:write name="item" property="reportID"/>"/><input type="submit" value="Delete"/></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<logic:present name="alertTemplate">
<h2>Edit alert template <bean:write name="alertTemplate" property="reportID"/></h2>
<form action="AlertTemplate.do" method="post">
  <input type="hidden" name="action" value="save"/>
  <input type="hidden" name="operation" value="update"/>
  <input type="hidden" name="reportID" value="<bean:write name="alertTemplate" property="reportID"/>"/>
  <p>Title <input type="text" name="title" value="<bean:write name="alertTemplate" property="title"/>"/></p>
  <p>Description <input type="text" name="description" value="<bean:write name="alertTemplate" property="description"/>"/></p>
  <p>Report type <input type="text" name="reportTypeCode" value="<bean:write name="alertTemplate" property="reportTypeCode"/>"/></p>
  <p>Chart type <input type="text" name="chartType" value="<bean:write name="alertTemplate" property="chartType"/>"/></p>
  <p>Flow structure <input type="text" name="structName" value="<bean:write name="alertTemplate" property="structName"/>"/></p>
  <p>Level ID <input type="text" name="alertLevelID" value="<bean:write name="alertTemplate" property="alertLevelID"/>"/></p>
  <p>Alert category ID <input type="text" name="alertCategoryID" value="<bean:write name="alertTemplate" property="alertCategoryID"/>"/></p>
  <p>Events <input type="text" name="alertEventNum" value="<bean:write name="alertTemplate" property="alertEventNum"/>"/></p>
  <p>Period (minute, hour, day) <input type="text" name="alertPeriodType" value="<bean:write name="alertTemplate" property="alertPeriodType"/>"/></p>
  <p>Periods <input type="text" name="alertPeriodCount" value="<bean:write name="alertTemplate" property="alertPeriodCount"/>"/></p>
  <p><input type="submit" value="Save"/></p>
</form>
</logic:present>
<h2>Add an alert template</h2>
<form action="AlertTemplate.do" method="post">
  <input type="hidden" name="action" value="save"/>
  <input type="hidden" name="operation" value="add"/>
  <p>Title <input type="text" name="title" value="<logic:present name="title"><bean:write name="title"/></logic:present>"/></p>
  <p>Description <input type="text" name="description" value="<logic:present name="description"><bean:write name="description"/></logic:present>"/></p>
  <p>Report type <input type="text" name="reportTypeCode" value="<logic:present name="reportTypeCode"><bean:write name="reportTypeCode"/></logic:present>"/></p>
  <p>Chart type <input type="text" name="chartType" value="<logic:present name="chartType"><bean:write name="chartType"/></logic:present>"/></p>
  <p>Flow structure <input type="text" name="structName" value="<logic:present name="structName"><bean:write name="structName"/></logic:present>"/></p>
  <p>Level ID <input type="text" name="alertLevelID" value="<logic:present name="alertLevelID"><bean:write name="alertLevelID"/></logic:present>"/></p>
  <p>Alert category ID <input type="text" name="alertCategoryID" value="<logic:present name="alertCategoryID"><bean:write name="alertCategoryID"/></logic:present>"/></p>
  <p>Events <input type="text" name="alertEventNum" value="<logic:present name="alertEventNum"><bean:write name="alertEventNum"/></logic:present>"/></p>
  <p>Period (minute, hour, day) <input type="text" name="alertPeriodType" value="<logic:present name="alertPeriodType"><bean:write name="alertPeriodType"/></logic:present>"/></p>
  <p>Periods <input type="text" name="alertPeriodCount" value="<logic:present name="alertPeriodCount"><bean:write name="alertPeriodCount"/></logic:present>"/></p>
  <p><input type="submit" value="Add"/> <a href="AlertTemplate.do?step=restore">Refill with the last entered values</a></p>
</form>
</body>
</html>

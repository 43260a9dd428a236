<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: alert definitions</title></head>
<body>
<h1>Alert definitions</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<form action="Alert.do" method="get">
  <p>Type <input type="text" name="findType" value="<logic:present name="findType"><bean:write name="findType"/></logic:present>"/>
    Category ID <input type="text" name="findCategory" value="<logic:present name="findCategory"><bean:write name="findCategory"/></logic:present>"/>
    <input type="submit" value="Search"/> <a href="Alert.do">All</a></p>
</form>
<p>Categories:
  <logic:present name="alertCategoryList"><logic:iterate id="c" name="alertCategoryList" type="com.quadetro.netflow.report.AlertCategory">
  <bean:write name="c" property="categoryID"/> <bean:write name="c" property="name"/>;</logic:iterate></logic:present></p>
<table border="1">
  <tr><th>ID</th><th>Name</th><th>Type</th><th>Category</th><th>Level</th><th>Table</th><th>SQL</th><th>Schedule</th><th></th></tr>
  <logic:present name="alertList">
  <logic:iterate id="item" name="alertList" type="com.quadetro.netflow.report.AlertDef">
  <tr>
    <td><bean:write name="item" property="alertID"/></td>
    <td><bean:write name="item" property="name"/></td>
    <td><bean:write name="item" property="alertType"/></td>
    <td><bean:write name="item" property="categoryName"/></td>
    <td><bean:write name="item" property="levelID"/></td>
    <td><bean:write name="item" property="tableName"/></td>
    <td><bean:write name="item" property="alertSql"/></td>
    <td><bean:write name="item" property="cronUse"/></td>
    <td><a href="Alert.do?operation=edit&amp;alertID=<bean:write name="item" property="alertID"/>">Edit</a>
      <form action="Alert.do" method="post"><input type="hidden" name="operation" value="delete"/>
      <input type="hidden" name="alertID" value="<bean:write name="item" property="alertID"/>"/><input type="submit" value="Delete"/></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<logic:present name="alert">
<h2>Edit alert definition <bean:write name="alert" property="alertID"/></h2>
<form action="Alert.do" method="post">
  <input type="hidden" name="action" value="save"/>
  <input type="hidden" name="operation" value="update"/>
  <input type="hidden" name="alertID" value="<bean:write name="alert" property="alertID"/>"/>
  <p>Name <input type="text" name="name" value="<bean:write name="alert" property="name"/>"/>
    Type <input type="text" name="subcategory" value="<bean:write name="alert" property="alertType"/>"/>
    Category ID <input type="text" name="category" value="<bean:write name="alert" property="categoryID"/>"/>
    Level <input type="text" name="level" value="<bean:write name="alert" property="levelID"/>"/></p>
  <p>tableName <input type="text" name="tableName" value="<bean:write name="alert" property="tableName"/>"/></p>
  <p>alertSql <input type="text" name="alertSql" value="<bean:write name="alert" property="alertSql"/>"/></p>
  <p>queryMaxSize <input type="text" name="queryMaxSize" value="<bean:write name="alert" property="queryMaxSize"/>"/></p>
  <p>lastTime <input type="text" name="lastTime" value="<bean:write name="alert" property="lastTime"/>"/></p>
  <p>lastTimeFormat <input type="text" name="lastTimeFormat" value="<bean:write name="alert" property="lastTimeFormat"/>"/></p>
  <p>addSql <input type="text" name="addSql" value="<bean:write name="alert" property="addSql"/>"/></p>
  <p>addLastTimeColumn <input type="text" name="addLastTimeColumn" value="<bean:write name="alert" property="addLastTimeColumn"/>"/></p>
  <p>cronUse <input type="text" name="cronUse" value="<bean:write name="alert" property="cronUse"/>"/></p>
  <p>cronDescribe <input type="text" name="cronDescribe" value="<bean:write name="alert" property="cronDescribe"/>"/></p>
  <p>logParam <input type="text" name="logParam" value="<bean:write name="alert" property="logParam"/>"/></p>
  <p>status <input type="text" name="status" value="<bean:write name="alert" property="status"/>"/></p>
  <p>description <input type="text" name="description" value="<bean:write name="alert" property="description"/>"/></p>
  <p><input type="submit" value="Save"/></p>
</form>
</logic:present>
<h2>Add an alert definition</h2>
<form action="Alert.do" method="post">
  <input type="hidden" name="action" value="save"/>
  <input type="hidden" name="operation" value="add"/>
  <p>Name <input type="text" name="name" value="<logic:present name="name"><bean:write name="name"/></logic:present>"/>
    Type <input type="text" name="subcategory" value="<logic:present name="subcategory"><bean:write name="subcategory"/></logic:present>"/>
    Category ID <input type="text" name="category" value="<logic:present name="category"><bean:write name="category"/></logic:present>"/>
    Level <input type="text" name="level" value="1"/></p>
  <p>tableName <input type="text" name="tableName" value="<logic:present name="tableName"><bean:write name="tableName"/></logic:present>"/></p>
  <p>alertSql <input type="text" name="alertSql" value="<logic:present name="alertSql"><bean:write name="alertSql"/></logic:present>"/></p>
  <p>queryMaxSize <input type="text" name="queryMaxSize" value="<logic:present name="queryMaxSize"><bean:write name="queryMaxSize"/></logic:present>"/></p>
  <p>lastTime <input type="text" name="lastTime" value="<logic:present name="lastTime"><bean:write name="lastTime"/></logic:present>"/></p>
  <p>lastTimeFormat <input type="text" name="lastTimeFormat" value="<logic:present name="lastTimeFormat"><bean:write name="lastTimeFormat"/></logic:present>"/></p>
  <p>addSql <input type="text" name="addSql" value="<logic:present name="addSql"><bean:write name="addSql"/></logic:present>"/></p>
  <p>addLastTimeColumn <input type="text" name="addLastTimeColumn" value="<logic:present name="addLastTimeColumn"><bean:write name="addLastTimeColumn"/></logic:present>"/></p>
  <p>cronUse <input type="text" name="cronUse" value="<logic:present name="cronUse"><bean:write name="cronUse"/></logic:present>"/></p>
  <p>cronDescribe <input type="text" name="cronDescribe" value="<logic:present name="cronDescribe"><bean:write name="cronDescribe"/></logic:present>"/></p>
  <p>logParam <input type="text" name="logParam" value="<logic:present name="logParam"><bean:write name="logParam"/></logic:present>"/></p>
  <p>status <input type="text" name="status" value="<logic:present name="status"><bean:write name="status"/></logic:present>"/></p>
  <p>description <input type="text" name="description" value="<logic:present name="description"><bean:write name="description"/></logic:present>"/></p>
  <p><input type="submit" value="Add"/> <a href="Alert.do?step=restore">Refill with the last entered values</a></p>
</form>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: reload records</title></head>
<body>
<h1>Reload records</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<form action="ReloadRecord.do" method="post">
  <p>Content (operator,value, e.g. like,CMD 32): <input type="text" name="reload_content" value="<logic:present name="contentOp"><bean:write name="contentOp"/>,<bean:write name="contentValue"/></logic:present>"/>
    Site server (operator,address): <input type="text" name="site_server_ipaddr"/>
    Request date (operator,from,to): <input type="text" name="request_date"/></p>
  <p>First row: <input type="text" name="offset" value="0" size="4"/> rows: <input type="text" name="limit" value="100" size="4"/>
    <button type="submit" name="action" value="list">List</button>
    <button type="submit" name="action" value="delete">Delete the records listed</button></p>
</form>
<p>Records: <logic:present name="allCount"><bean:write name="allCount"/></logic:present></p>
<table border="1">
  <tr><logic:present name="columnNames"><logic:iterate id="column" name="columnNames"><th><bean:write name="column"/></th></logic:iterate></logic:present></tr>
  <logic:present name="reloadRecordList">
  <logic:iterate id="record" name="reloadRecordList" type="com.quadetro.digitoll.service.ReloadRecord">
  <tr>
    <td><bean:write name="record" property="siteServerIP"/></td>
    <td><bean:write name="record" property="siteServerIPaddr"/></td>
    <td><bean:write name="record" property="collectorID"/></td>
    <td><bean:write name="record" property="collectorIPaddr"/></td>
    <td><bean:write name="record" property="UDPPort"/></td>
    <td><bean:write name="record" property="pluginID"/></td>
    <td><bean:write name="record" property="requestTime"/></td>
    <td><bean:write name="record" property="reloadTime"/></td>
    <td><bean:write name="record" property="reloadContent"/></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Site servers</h2>
<ul><logic:present name="siteServerList"><logic:iterate id="server" name="siteServerList" type="com.quadetro.digitoll.siteserver.SiteServer">
  <li><bean:write name="server" property="siteServerIPaddr"/> <bean:write name="server" property="siteServerName"/></li></logic:iterate></logic:present></ul>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: services</title></head>
<body>
<h1>Services</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<table border="1">
  <tr><th>ID</th><th>Cost centre alias</th><th>Detail</th><th>Account</th><th>Account alias</th><th>Bill date</th>
    <th>Quota</th><th>Active</th><th>IPv4 allocations</th><th>Changed</th><th></th></tr>
  <logic:present name="serviceList">
  <logic:iterate id="service" name="serviceList" type="com.quadetro.digitoll.service.Service">
  <tr>
    <td><bean:write name="service" property="costCentreID"/></td>
    <td><bean:write name="service" property="costCentre_Alias"/></td>
    <td><bean:write name="service" property="costCentre_Detail"/></td>
    <td><bean:write name="service" property="accountName"/></td>
    <td><bean:write name="service" property="accountAlias"/></td>
    <td><bean:write name="service" property="billDate"/></td>
    <td><bean:write name="service" property="quota"/></td>
    <td><bean:write name="service" property="costCentreActive"/></td>
    <td><%= service.IPv4Allocations %></td>
    <td><%= service.snapshotTime %></td>
    <td><a href="Service.do?action=edit&amp;id=<bean:write name="service" property="costCentreID"/>">Edit</a>
      <form action="Service.do" method="post"><input type="hidden" name="id" value="<bean:write name="service" property="costCentreID"/>"/>
      <button type="submit" name="action" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<p><a href="Service.do?action=new">Add a service</a></p>
<h2>Reload the flow collector</h2>
<form action="Service.do" method="post">
  <input type="hidden" name="action" value="reload"/>
  <p>Cache: <select name="cache"><option value="0">real-time rules</option><option value="1">trend rules</option>
    <option value="8">schedule settings</option><option value="16">baseline, internal applications</option>
    <option value="17">baseline, external applications</option></select> <input type="submit" value="Reload"/></p>
</form>
</body>
</html>

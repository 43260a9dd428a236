<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: report repository</title></head>
<body>
<h1>Report repository</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<p>Folder: /<logic:present name="dir"><bean:write name="dir"/></logic:present>
  <logic:notEmpty name="dir"><a href="Repository.do?dir=<bean:write name="parentDir"/>">Up</a></logic:notEmpty>
  (free: <logic:present name="freeSpace"><bean:write name="freeSpace"/></logic:present> MB)</p>
<logic:present name="openURL"><p>Open: <a href="<bean:write name="openURL"/>"><bean:write name="openURL"/></a></p></logic:present>
<form action="Repository.do" method="get">
  <input type="hidden" name="dir" value="<logic:present name="dir"><bean:write name="dir"/></logic:present>"/>
  <p>Sort by <select name="sortBy"><option>name</option><option>type</option><option>size</option><option>date</option></select>
    <select name="sortOrder"><option>asc</option><option>desc</option></select> <input type="submit" value="Sort"/></p>
</form>
<p>Files found: <logic:present name="allCount"><bean:write name="allCount"/></logic:present></p>
<table border="1">
  <tr><th>Name</th><th>Type</th><th>Size</th><th>Modified</th><th></th></tr>
  <logic:present name="repositoryList">
  <logic:iterate id="item" name="repositoryList" type="com.quadetro.netflow.report.Repository">
  <tr>
    <td><a href="<bean:write name="item" property="path"/>"><bean:write name="item" property="name"/></a></td>
    <td><bean:write name="item" property="fileType"/></td>
    <td><bean:write name="item" property="length"/></td>
    <td><bean:write name="item" property="lastModifiedStr"/></td>
    <td><form action="Repository.do" method="post">
      <input type="hidden" name="dir" value="<logic:present name="dir"><bean:write name="dir"/></logic:present>"/>
      <input type="hidden" name="name" value="<bean:write name="item" property="name"/>"/>
      <button type="submit" name="operation" value="open">Open</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
</body>
</html>

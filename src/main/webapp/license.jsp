<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: licences</title></head>
<body>
<h1>Licences</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<table border="1">
  <tr><th>Key type</th><th>Name</th><th>Data source</th><th>Start</th><th>End</th><th>Valid days</th>
    <th>Status</th><th>Licensed</th><th>Flows</th><th>Key file</th><th>Features</th></tr>
  <logic:present name="licenseList">
  <logic:iterate id="license" name="licenseList" type="com.quadetro.netflow.device.License">
  <tr><td><bean:write name="license" property="keyTypeCode"/></td><td><bean:write name="license" property="keyTypeName"/></td>
    <td><bean:write name="license" property="dataSourceIPStr"/></td><td><bean:write name="license" property="startYMD"/></td>
    <td><bean:write name="license" property="endYMD"/></td><td><bean:write name="license" property="validDays"/></td>
    <td><bean:write name="license" property="tierStr"/></td><td><bean:write name="license" property="licensedNumStr"/></td>
    <td><bean:write name="license" property="numOfFlowsStr"/></td><td><bean:write name="license" property="keyFileName"/></td>
    <td><bean:write name="license" property="featureDesc"/></td></tr>
  </logic:iterate>
  </logic:present>
</table>
<logic:empty name="licenseList"><p>No licences are held.</p></logic:empty>
<h2>Load a licence file</h2>
<form action="License.do?action=upload" method="post" enctype="multipart/form-data">
  <input type="file" name="licenseKey"/>
  <button type="submit">Upload</button>
</form>
</body>
</html>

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
<form action="License.do" method="get">
  Licence IDs <input type="text" name="keyIds" value="<bean:write name="keyIds" ignore="true"/>"/>
  Start date (op,from,to,dates) <input type="text" name="org"/>
  End date (op,from,to,dates) <input type="text" name="peerOrg"/>
  Devices (op,from,to,monitor) <input type="text" name="node"/>
  Key type name (op,from,to) <input type="text" name="key_file_name"/>
  Order <input type="text" name="order" value="<bean:write name="order" ignore="true"/>"/>
  Sort <input type="text" name="sort" value="<bean:write name="sort" ignore="true"/>"/>
  Offset <input type="text" name="offset" value="<bean:write name="offset" ignore="true"/>"/>
  Limit <input type="text" name="limit" value="<bean:write name="limit" ignore="true"/>"/>
  <button type="submit">List</button>
</form>
<p>Licences: <bean:write name="allCount" ignore="true"/>; licence and key type rows: <bean:write name="allKeyNum" ignore="true"/></p>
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
<p>Filter: start date <bean:write name="orgID" ignore="true"/> <bean:write name="startDate" ignore="true"/> <bean:write name="endDate" ignore="true"/> <bean:write name="filterDates" ignore="true"/>;
  end date <bean:write name="peerOrgID" ignore="true"/> <bean:write name="peerStartDate" ignore="true"/> <bean:write name="peerEndDate" ignore="true"/> <bean:write name="peerFilterDates" ignore="true"/>;
  devices <bean:write name="nodeID" ignore="true"/> <bean:write name="nodeAddress" ignore="true"/> <bean:write name="groupID" ignore="true"/> <bean:write name="flowMonitorID" ignore="true"/>;
  key type name <bean:write name="search" ignore="true"/> <bean:write name="licenseName" ignore="true"/> <bean:write name="licenseCount" ignore="true"/>;
  customer <bean:write name="customerID" ignore="true"/>; action <bean:write name="actionParam" ignore="true"/> <bean:write name="actionType" ignore="true"/></p>
<h2>Key files</h2>
<form action="License.do" method="post">
  <input type="hidden" name="actionParam" value="check"/>
  <input type="hidden" name="actionType" value="delete"/>
  <select name="key_file_name">
  <logic:present name="keyFileList">
  <logic:iterate id="keyFile" name="keyFileList" type="java.lang.String">
    <option value=",,<bean:write name="keyFile"/>"><bean:write name="keyFile"/></option>
  </logic:iterate>
  </logic:present>
  </select>
  <button type="submit">Delete</button>
</form>
<h2>Load a licence file</h2>
<form action="License.do?action=upload&amp;actionParam=check&amp;actionType=upload" method="post" enctype="multipart/form-data">
  <input type="file" name="licenseKey"/>
  <button type="submit">Upload</button>
</form>
</body>
</html>

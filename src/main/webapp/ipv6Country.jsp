<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: IPv6 ranges by country</title></head>
<body>
<h1>IPv6 ranges by country</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<p>Ranges: <bean:write name="allCount" ignore="true"/></p>
<table border="1">
  <tr><th>Start</th><th>End</th><th>Prefix</th><th>Region</th><th>Country</th><th>Name</th><th>Updated</th></tr>
  <logic:present name="countryRangeList">
  <logic:iterate id="range" name="countryRangeList" type="com.quadetro.digitoll.ipallocation.IPv6Country">
  <tr>
    <td><bean:write name="range" property="startIPv6"/></td>
    <td><bean:write name="range" property="endIPv6"/></td>
    <td><bean:write name="range" property="CIDR"/></td>
    <td><bean:write name="range" property="registry"/></td>
    <td><bean:write name="range" property="countryCode"/></td>
    <td><bean:write name="range" property="countryName" ignore="true"/></td>
    <td><bean:write name="range" property="autoInsert"/></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<logic:present name="reportList">
<h2>Anomaly parameters</h2>
<ul><logic:iterate id="param" name="reportList" type="com.quadetro.netflow.report.ReportDef">
  <li><bean:write name="param" property="paramName"/> = <bean:write name="param" property="paramVal"/></li>
</logic:iterate></ul>
</logic:present>
<h2>Look up, add, edit, delete</h2>
<p>Address fields: operator,from,to,address,old address (operator = &gt;= &lt;= between like ..., empty for none); prefix length: operator,from,length; country and region: operator,from,code.</p>
<form action="IPv6Country.do" method="post">
  <p>Operation: <select name="operation"><option value="list">list / look up</option><option value="add">add</option>
    <option value="update">edit</option><option value="delete">delete</option><option value="anomaly">anomaly parameters</option></select>
    Check and apply: <select name="check"><option value="0">no (look up)</option><option value="1">yes</option></select></p>
  <p>Start address: <input type="text" name="ipStart" value=",::,::,::,::"/></p>
  <p>End address: <input type="text" name="ipEnd" value=",::,::,::,::"/></p>
  <p>Prefix length: <input type="text" name="ipLen" value=",0,128"/></p>
  <p>Country: <input type="text" name="country" value=",,"/>
    (<logic:present name="countryList"><logic:iterate id="c" name="countryList" type="com.quadetro.digitoll.ipallocation.Country"><bean:write name="c" property="countryCode"/>=<bean:write name="c" property="countryName"/> </logic:iterate></logic:present>)</p>
  <p>Region: <input type="text" name="region" value=",,"/></p>
  <p>First row: <input type="text" name="startPos" value="0"/> Rows: <input type="text" name="rowNum" value="100"/></p>
  <p><input type="submit" value="Go"/></p>
</form>
</body>
</html>

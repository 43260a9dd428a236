<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: MPLS PAL maps</title></head>
<body>
<h1>MPLS PAL maps</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<form action="MPLSPALMap.do" method="get">
  <input type="hidden" name="descOp" value="like"/>
  <p>Name like <input type="text" name="descStart" value="<logic:present name="descStart"><bean:write name="descStart"/></logic:present>"/>
    <input type="submit" value="Search"/> <a href="MPLSPALMap.do">All</a></p>
</form>
<p>Maps found: <logic:present name="allCount"><bean:write name="allCount"/></logic:present></p>
<table border="1">
  <tr><th>Device</th><th>Label</th><th>EXP</th><th>S</th><th>Label type</th><th>IP prefix</th><th>RD type</th><th>RD</th><th>Allocated</th><th>Name</th></tr>
  <logic:present name="mplsPALMapList">
  <logic:iterate id="item" name="mplsPALMapList" type="com.quadetro.digitoll.mpls.MPLSPALMap">
  <% String t = item.getAllocatedDT(); %>
  <tr>
    <td><bean:write name="item" property="deviceIPAddr"/> <bean:write name="item" property="deviceName"/></td>
    <td><%= item.getLabel() >> 4 %></td><td><%= (item.getLabel() >> 1) & 7 %></td><td><%= item.getLabel() & 1 %></td>
    <td><bean:write name="item" property="labelTypeName"/></td>
    <td><bean:write name="item" property="IPPrefixAddr"/></td>
    <td><bean:write name="item" property="RDTypeName"/></td>
    <td><bean:write name="item" property="RDStr"/></td>
    <td><bean:write name="item" property="allocatedDT"/></td>
    <td><form action="MPLSPALMap.do" method="post">
      <input type="hidden" name="mode" value="save"/>
      <input type="hidden" name="ip" value=",0.0.0.0,<bean:write name="item" property="deviceIPAddr"/>"/>
      <input type="hidden" name="label" value=",0,0,<%= item.getLabel() >> 4 %>"/>
      <input type="hidden" name="exp" value=",0,<%= (item.getLabel() >> 1) & 7 %>"/>
      <input type="hidden" name="type" value=",0,<%= item.getLabel() & 1 %>"/>
      <input type="hidden" name="level" value=",0,0"/>
      <input type="hidden" name="peer" value=",0.0.0.0,0.0.0.0,0.0.0.0"/>
      <input type="hidden" name="modeRange" value=",0,0"/>
      <input type="hidden" name="time" value=",,,,,,,<%= t.substring(0, 10) %>,<%= t.substring(11, 13) %>,<%= t.substring(14, 16) %>"/>
      <input type="text" name="descEnd" value="<bean:write name="item" property="name"/>"/>
      <button type="submit" name="action" value="update">Save</button>
      <button type="submit" name="action" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Rename all maps found</h2>
<form action="MPLSPALMap.do" method="post">
  <input type="hidden" name="mode" value="save"/>
  <input type="hidden" name="action" value="updateAll"/>
  <input type="hidden" name="label" value=",0,0,0"/>
  <input type="hidden" name="exp" value=",0,0"/>
  <input type="hidden" name="type" value=",0,0"/>
  <input type="hidden" name="level" value=",0,0"/>
  <input type="hidden" name="peer" value=",0.0.0.0,0.0.0.0,0.0.0.0"/>
  <input type="hidden" name="modeRange" value=",0,0"/>
  <input type="hidden" name="descOp" value="<logic:present name="descOp"><bean:write name="descOp"/></logic:present>"/>
  <input type="hidden" name="descStart" value="<logic:present name="descStart"><bean:write name="descStart"/></logic:present>"/>
  <p>New name: <input type="text" name="descEnd"/> <input type="submit" value="Rename all"/></p>
</form>
</body>
</html>

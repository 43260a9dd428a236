<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="com.quadetro.digitoll.application.PortInfo" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: port information</title></head>
<body>
<h1>Port information</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<p>Count: <bean:write name="allCount" ignore="true"/></p>
<table border="1">
  <tr><th>Protocol</th><th>Port</th><th>Name</th><th>Short name</th><th>Description</th><th>Attack vector</th><th>Attack objective</th><th>Impact</th><th>Previous vector</th><th>Next vector</th><th>Comments</th><th>Risk params ",1,1,risk,"</th><th></th></tr>
  <logic:present name="portInfoList">
  <logic:iterate id="p" name="portInfoList" type="com.quadetro.digitoll.application.PortInfo">
  <% String f = "pi" + p.protocolID + "_" + p.portNumber; %>
  <tr>
    <td><%= p.protocolID %></td>
    <td><%= p.portNumber %></td>
    <td><%= p.portProtoName %></td>
    <td><input form="<%= f %>" type="text" name="shortName" value="<%= p.short_name %>"/></td>
    <td><input form="<%= f %>" type="text" name="description" value="<%= p.description %>"/></td>
    <td><input form="<%= f %>" type="text" name="attackVector" value="<%= p.attack_vector %>"/></td>
    <td><input form="<%= f %>" type="text" name="attackObjective" value="<%= p.attack_objective %>"/></td>
    <td><input form="<%= f %>" type="text" name="impactService" value="<%= p.impact_service %>"/></td>
    <td><input form="<%= f %>" type="text" name="previousAttackVector" value="<%= p.previous_attack_Vector %>"/></td>
    <td><input form="<%= f %>" type="text" name="nextAttackVector" value="<%= p.next_attack_Vector %>"/></td>
    <td><input form="<%= f %>" type="text" name="comments" value="<%= p.comments %>"/></td>
    <td><input form="<%= f %>" type="text" name="riskParams" value=",1,1,<%= p.riskFactor %>,"/></td>
    <td><form id="<%= f %>" action="PortInfo.do" method="post">
      <input type="hidden" name="commit" value="1"/>
      <input type="hidden" name="portParams" value=",0,0,<%= p.portNumber %>,<%= p.portNumber %>"/>
      <input type="hidden" name="protocolParams" value=",,<%= p.protocolID %>,<%= p.protocolID %>"/>
      <button type="submit" name="actionMode" value="edit">Save</button>
      <button type="submit" name="actionMode" value="delete">Delete</button></form></td>
  </tr>
  </logic:iterate>
  </logic:present>
</table>
<h2>Add port information</h2>
<form action="PortInfo.do" method="post">
  <input type="hidden" name="commit" value="1"/>
  <input type="hidden" name="actionMode" value="add"/>
  <p>Port params ",0,0,port,0" with the port number (0 to 65535): <input type="text" name="portParams" value=",0,0,,0"/></p>
  <p>Protocol params ",,,protocol" with the protocol number (6 TCP, 17 UDP): <input type="text" name="protocolParams" value=",,,6"/></p>
  <p>Short name: <input type="text" name="shortName"/></p>
  <p>Description: <input type="text" name="description"/></p>
  <p>Attack vector: <input type="text" name="attackVector"/></p>
  <p>Attack objective: <input type="text" name="attackObjective"/></p>
  <p>Impact on service: <input type="text" name="impactService"/></p>
  <p>Previous attack vector: <input type="text" name="previousAttackVector"/></p>
  <p>Next attack vector: <input type="text" name="nextAttackVector"/></p>
  <p>Comments: <input type="text" name="comments"/></p>
  <p>Risk params ",1,1,risk," with the risk factor: <input type="text" name="riskParams" value=",1,1,1,"/></p>
  <p><input type="submit" value="Add"/></p>
</form>
</body>
</html>

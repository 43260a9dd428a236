<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: service</title></head>
<body>
<h1>Service</h1>
<p><a href="Service.do">Services</a></p>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<form action="ServiceEdit.do" method="post">
  <input type="hidden" name="operation" value="save"/>
  <logic:present name="service">
  <input type="hidden" name="id" value="<bean:write name="service" property="costCentreID"/>"/>
  <p>Cost centre alias: <input type="text" name="costCentreAlias" value="<bean:write name="service" property="costCentre_Alias"/>"/></p>
  <p>Detail: <input type="text" name="costCentreDetail" value="<bean:write name="service" property="costCentre_Detail"/>"/></p>
  <p>Account name: <input type="text" name="accountName" value="<bean:write name="service" property="accountName"/>"/>
    alias: <input type="text" name="accountAlias" value="<bean:write name="service" property="accountAlias"/>"/></p>
  <p>Bill date: <input type="text" name="billDate" value="<bean:write name="service" property="billDate"/>"/></p>
  <p>Quota: <input type="text" name="quota" value="<bean:write name="service" property="quota"/>"/>
    type: <input type="text" name="quotaType" size="3" value="<bean:write name="service" property="quotaType"/>"/>
    scale: <input type="text" name="quotaScale" value="<bean:write name="service" property="quotaScale"/>"/></p>
  <p>Active: <input type="checkbox" name="active" value="1"<logic:equal name="service" property="costCentreActive" value="1"> checked</logic:equal>/>
    Insert automatically: <input type="checkbox" name="autoInsert" value="yes"<logic:equal name="service" property="autoInsert" value="yes"> checked</logic:equal>/></p>
  <p>IPv4 allocations (start-end, separated by commas): <input type="text" name="ipv4Allocations" size="60" value="<%= ((com.quadetro.digitoll.service.Service) request.getAttribute("service")).IPv4Allocations %>"/></p>
  </logic:present>
  <p>After saving: <select name="next"><option value="">stay here</option><option value="list">back to the list</option></select>
    <input type="submit" value="Save"/></p>
</form>
</body>
</html>

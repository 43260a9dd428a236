<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: my settings</title></head>
<body>
<h1>Settings of <bean:write name="user" property="username" scope="session"/></h1>
<html:errors/>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<form action="User_INI.do" method="post">
  <input type="hidden" name="menu" value="save"/>
  <table border="1">
    <tr><th>Setting</th><th>Name</th><th>Type</th><th>Value</th></tr>
    <logic:present name="userINIList">
    <logic:iterate id="ini" name="userINIList" type="com.quadetro.digitoll.user.User_INI">
    <tr>
      <td><bean:write name="ini" property="description"/></td>
      <td><bean:write name="ini" property="attrName"/></td>
      <td><bean:write name="ini" property="attrType"/></td>
      <td><logic:equal name="ini" property="isEditable" value="1"><input type="text" name="<bean:write name="ini" property="attrName"/>" value="<bean:write name="ini" property="attrValue"/>"/></logic:equal><logic:notEqual name="ini" property="isEditable" value="1"><bean:write name="ini" property="attrValue"/></logic:notEqual></td>
    </tr>
    </logic:iterate>
    </logic:present>
  </table>
  <p><input type="submit" value="Save"/></p>
</form>
<p><a href="main.jsp">Back</a></p>
</body>
</html>

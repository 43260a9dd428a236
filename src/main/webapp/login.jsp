<%@ page contentType="text/html; charset=UTF-8" import="com.quadetro.digitoll.common.CommonAction,com.quadetro.digitoll.configuration.DigiToll_INILogic" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%
	if (request.getAttribute(DigiToll_INILogic.AUTH_SERVER_LIST) == null) {
		request.setAttribute(CommonAction.CONNECTION, CommonAction.openConnection());
		DigiToll_INILogic.setAuthServerAttr(request);
		CommonAction.closeConnection(request);
	}
%>
<html>
<head><title>Security: login</title></head>
<body>
<h1>Security</h1>
<html:errors/>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<form action="User_Auth.do" method="post">
  <p>User name: <input type="text" name="username"/></p>
  <p>Password: <input type="password" name="password"/></p>
  <p>Authentication server:
    <select name="authID">
      <logic:iterate id="server" name="authServerList" type="com.quadetro.digitoll.user.AuthServer">
        <option value="<bean:write name="server" property="authID"/>"><bean:write name="server" property="authName"/></option>
      </logic:iterate>
    </select>
  </p>
  <p><input type="submit" value="Log in"/></p>
</form>
</body>
</html>

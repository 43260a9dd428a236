<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Security: plug-in configuration</title></head>
<body>
<h1>Plug-in configuration</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<table border="1">
  <tr><th>Plug-in ID</th><th>Name</th><th>Behaviour</th><th>Category</th><th>Status</th><th></th></tr>
  <logic:iterate id="plugin" name="pluginConfigList" type="com.quadetro.digitoll.configuration.PluginConfig">
  <tr>
    <td><bean:write name="plugin" property="pluginID"/></td>
    <td><bean:write name="plugin" property="pluginName"/></td>
    <td><bean:write name="plugin" property="behaviour"/></td>
    <td><%= plugin.getValue("Category") %></td>
    <td><%= plugin.getValue("Status") %></td>
    <td><a href="PluginConfig.do?operation=edit&amp;pluginID=<bean:write name="plugin" property="pluginID"/>">Edit</a></td>
  </tr>
  </logic:iterate>
</table>
<logic:present name="pluginConfig">
<bean:define id="plug" name="pluginConfig" type="com.quadetro.digitoll.configuration.PluginConfig"/>
<h2>Plug-in <bean:write name="plug" property="pluginID"/> (<bean:write name="plug" property="pluginName"/>)</h2>
<form action="PluginConfig.do" method="post">
  <input type="hidden" name="operation" value="save"/>
  <input type="hidden" name="pluginID" value="<bean:write name="plug" property="pluginID"/>"/>
  <table border="1">
  <logic:iterate id="prop" name="pluginPropertyList" type="com.quadetro.digitoll.configuration.PluginProperty">
    <tr><td><%= prop.propertyLabel %></td>
    <% if (prop.isEditable == 1) { %>
      <td><input type="text" name="<%= prop.property %>" size="<%= prop.editFieldLength %>" value="<%= org.apache.struts.util.ResponseUtils.filter(plug.getValue(prop.property)) %>"/>
        <%= prop.valueMeter %> <%= prop.values.length() > 0 ? "(" + prop.values + ")" : "" %></td>
    <% } else { %>
      <td><%= org.apache.struts.util.ResponseUtils.filter(plug.getValue(prop.property)) %></td>
    <% } %>
    </tr>
  </logic:iterate>
  </table>
  <p><input type="submit" value="Save"/></p>
</form>
</logic:present>
</body>
</html>

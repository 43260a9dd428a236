<%@ page contentType="text/html; charset=UTF-8" import="java.util.List,com.quadetro.digitoll.integration.*" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%! static String h(Object o) { return o == null ? "" : org.apache.struts.util.ResponseUtils.filter(String.valueOf(o)); } %>
<html>
<head><title>Security: cloud users and integration</title></head>
<body>
<h1>Cloud users and integration</h1>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>

<h2>Cloud users</h2>
<p>Secrets shown as **** are kept unchanged on save.</p>
<table border="1">
  <tr><th>User ID</th><th>Provider</th><th>Account</th><th>User name</th><th>Password</th><th>Groups</th><th>Access key ID</th><th>Secret access key</th><th></th></tr>
<% List<CloudUser> users = (List<CloudUser>) request.getAttribute("cloudUserList");
   if (users != null) for (CloudUser u : users) { String f = "user" + u.userID; %>
  <tr>
    <td><%= u.userID %></td>
    <td><input form="<%= f %>" name="cloudProvider" value="<%= h(u.cloudProvider) %>"/></td>
    <td><input form="<%= f %>" name="cloudAccount" value="<%= h(u.cloudAccount) %>"/></td>
    <td><input form="<%= f %>" name="userName" value="<%= h(u.userName) %>"/></td>
    <td><input form="<%= f %>" name="userPass" value="****"/></td>
    <td><input form="<%= f %>" name="userGroups" value="<%= h(u.userGroups) %>"/></td>
    <td><input form="<%= f %>" name="accessKeyID" value="****"/></td>
    <td><input form="<%= f %>" name="secretAccessKey" value="****"/></td>
    <td><form id="<%= f %>" action="CloudUser.do" method="post"><input type="hidden" name="section" value="user"/>
      <input type="hidden" name="userID" value="<%= u.userID %>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
<% } %>
</table>
<form action="CloudUser.do" method="post"><input type="hidden" name="section" value="user"/><input type="hidden" name="operation" value="add"/>
  <p>User ID: <input name="userID"/> Provider: <input name="cloudProvider" value="aws"/> Account: <input name="cloudAccount"/>
  User name: <input name="userName"/> Password: <input type="password" name="userPass"/> Groups: <input name="userGroups"/>
  Access key ID: <input name="accessKeyID"/> Secret access key: <input type="password" name="secretAccessKey"/>
  <input type="submit" value="Add cloud user"/></p>
</form>

<h2>Cloud region lookup</h2>
<form action="CloudUser.do" method="post"><input type="hidden" name="section" value="region"/>
  <p>Code: <input name="regionCode"/> or name: <input name="regionName"/> Type: <input name="regionType"/> <input type="submit" value="Look up"/></p>
</form>
<% CloudRegion r = (CloudRegion) request.getAttribute("cloudRegion");
   if (r != null) { %>
<p>Region <%= h(r.regionCode) %> (<%= h(r.regionType) %>): <%= h(r.regionNameStd) %>, country <%= h(r.countryCode) %>, <%= r.latitude %> / <%= r.longitude %></p>
<% } %>

<h2>Integration partners</h2>
<table border="1">
  <tr><th>System name</th><th>Primary IP</th><th>Contact</th><th>Email</th><th>Phone</th><th>Tenant ID</th><th>Notes</th><th></th></tr>
<% List<IntegratePartner> partners = (List<IntegratePartner>) request.getAttribute("integratePartnerList");
   if (partners != null) for (IntegratePartner p : partners) { String f = "partner" + h(p.systemName); %>
  <tr>
    <td><%= h(p.systemName) %></td>
    <td><input form="<%= f %>" name="primaryIP" value="<%= h(p.primaryIP) %>"/></td>
    <td><input form="<%= f %>" name="contactName" value="<%= h(p.contactName) %>"/></td>
    <td><input form="<%= f %>" name="contactEmail" value="<%= h(p.contactEmail) %>"/></td>
    <td><input form="<%= f %>" name="contactPhone" value="<%= h(p.contactPhone) %>"/></td>
    <td><input form="<%= f %>" name="tenantID" value="<%= h(p.tenantID) %>"/></td>
    <td><input form="<%= f %>" name="notes" value="<%= h(p.notes) %>"/></td>
    <td><form id="<%= f %>" action="CloudUser.do" method="post"><input type="hidden" name="section" value="partner"/>
      <input type="hidden" name="systemName" value="<%= h(p.systemName) %>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
<% } %>
</table>
<form action="CloudUser.do" method="post"><input type="hidden" name="section" value="partner"/><input type="hidden" name="operation" value="add"/>
  <p>System name: <input name="systemName"/> Primary IP: <input name="primaryIP"/> Contact: <input name="contactName"/>
  Email: <input name="contactEmail"/> Phone: <input name="contactPhone"/> Tenant ID: <input name="tenantID"/> Notes: <input name="notes"/>
  <input type="submit" value="Add partner"/></p>
</form>

<h2>Integration servers</h2>
<table border="1">
  <tr><th>Server ID</th><th>Name</th><th>Domain</th><th>Host name</th><th>Port</th><th>Timeout</th><th>Keystore URL</th><th></th></tr>
<% List<IntegrateServer> servers = (List<IntegrateServer>) request.getAttribute("integrateServerList");
   if (servers != null) for (IntegrateServer s : servers) { String f = "server" + h(s.domain); %>
  <tr>
    <td><input form="<%= f %>" name="sharedServerId" value="<%= s.sharedServerId %>" size="4"/></td>
    <td><input form="<%= f %>" name="name" value="<%= h(s.name) %>"/></td>
    <td><%= h(s.domain) %></td>
    <td><input form="<%= f %>" name="hostname" value="<%= h(s.hostname) %>"/></td>
    <td><input form="<%= f %>" name="port" value="<%= s.port %>" size="5"/></td>
    <td><input form="<%= f %>" name="timeout" value="<%= s.timeout %>" size="4"/></td>
    <td><input form="<%= f %>" name="keystoreUrl" value="<%= h(s.keystoreUrl) %>"/>
      <input form="<%= f %>" type="hidden" name="sharedSecret" value="<%= h(s.sharedSecret) %>"/>
      <input form="<%= f %>" type="hidden" name="keystorePassword" value="<%= h(s.keystorePassword) %>"/></td>
    <td><form id="<%= f %>" action="CloudUser.do" method="post"><input type="hidden" name="section" value="server"/>
      <input type="hidden" name="domain" value="<%= h(s.domain) %>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
<% } %>
</table>
<form action="CloudUser.do" method="post"><input type="hidden" name="section" value="server"/><input type="hidden" name="operation" value="add"/>
  <p>Server ID: <input name="sharedServerId"/> Name: <input name="name"/> Domain: <input name="domain"/> Host name: <input name="hostname"/>
  Port: <input name="port" value="443"/> Timeout: <input name="timeout" value="30"/> Shared secret: <input type="password" name="sharedSecret"/>
  Keystore password: <input type="password" name="keystorePassword"/> <input type="submit" value="Add server"/></p>
</form>

<h2>Integration APIs</h2>
<table border="1">
  <tr><th>Partner</th><th>API name</th><th>Description</th><th>Context</th><th>Authentication</th><th>Token</th><th></th></tr>
<% List<IntegrateAPI> apis = (List<IntegrateAPI>) request.getAttribute("integrateAPIList");
   if (apis != null) for (IntegrateAPI a : apis) { String f = "api" + h(a.partnerName) + "/" + h(a.apiName); %>
  <tr>
    <td><%= h(a.partnerName) %></td>
    <td><%= h(a.apiName) %></td>
    <td><input form="<%= f %>" name="apiDesc" value="<%= h(a.apiDesc) %>"/></td>
    <td><input form="<%= f %>" name="apiContext" value="<%= h(a.apiContext) %>"/></td>
    <td><input form="<%= f %>" name="authMethod" value="<%= h(a.authMethod) %>"/></td>
    <td><input form="<%= f %>" name="token" value="<%= h(a.token) %>"/></td>
    <td><form id="<%= f %>" action="CloudUser.do" method="post"><input type="hidden" name="section" value="api"/><input type="hidden" name="submit" value="yes"/>
      <input type="hidden" name="partnerName" value="<%= h(a.partnerName) %>"/><input type="hidden" name="apiName" value="<%= h(a.apiName) %>"/>
      <button type="submit" name="operation" value="edit">Save</button>
      <button type="submit" name="operation" value="delete">Delete</button></form></td>
  </tr>
<% } %>
</table>
<form action="CloudUser.do" method="post"><input type="hidden" name="section" value="api"/><input type="hidden" name="operation" value="add"/><input type="hidden" name="submit" value="yes"/>
  <p>Partner: <input name="partnerName"/> API name: <input name="apiName"/> Description: <input name="apiDesc"/>
  Context: <input name="apiContext"/> Authentication: <input name="authMethod" value="token"/> Token: <input name="token"/>
  <input type="submit" value="Add API"/></p>
</form>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ page import="com.quadetro.digitoll.nbar.AppMapping" %>
<html>
<head><title>Security: application</title></head>
<body>
<h1>Application</h1>
<p><a href="Application.do">Recognised applications</a></p>
<p><a href="main.jsp">Main page</a></p>
<html:messages id="error"><p><bean:write name="error"/></p></html:messages>
<html:messages id="message" message="true"><p><bean:write name="message"/></p></html:messages>
<form action="AppEdit.do" method="post">
  <input type="hidden" name="operation" value="save"/>
  <logic:present name="application">
  <% AppMapping m = (AppMapping) request.getAttribute("appMapping"); %>
  <input type="hidden" name="id" value="<bean:write name="application" property="appID"/>"/>
  <p>Name: <input type="text" name="appName" value="<bean:write name="application" property="appName"/>"/></p>
  <p>Description: <input type="text" name="description" size="60" value="<bean:write name="application" property="description"/>"/></p>
  <p>Engine ID: <input type="text" name="engineID" size="4" value="<bean:write name="application" property="engineID"/>"/>
    selector ID: <input type="text" name="selectorID" value="<bean:write name="application" property="selectorID"/>"/></p>
  <p>Mappings (items separated by commas; addresses as address, address/prefix or start-end; ports as number or start-end;
    ASNs as number or high.low; direction src, dst or empty for both):</p>
  <p>IPv4: <input type="text" name="ipv4SrcDst0" size="4" value="<%= m.IPv4SrcDst %>"/> <input type="text" name="ipv4Mapping0" size="60" value="<%= m.IPv4Mapping %>"/></p>
  <p>IPv6: <input type="text" name="ipv6SrcDst0" size="4" value="<%= m.IPv6SrcDst %>"/> <input type="text" name="ipv6Mapping0" size="60" value="<%= m.IPv6Mapping %>"/></p>
  <p>ASN: <input type="text" name="asSrcDst0" size="4" value="<%= m.ASSrcDst %>"/> <input type="text" name="asMapping0" size="60" value="<%= m.ASMapping %>"/></p>
  <p>Precedence (0 to 7): <input type="text" name="tosMapping0" size="20" value="<%= m.TosMapping %>"/></p>
  <p>Protocol (numbers): <input type="text" name="protocolMapping0" size="20" value="<%= m.ProtocolMapping %>"/></p>
  <p>Port: <input type="text" name="portSrcDst0" size="4" value="<%= m.PortSrcDst %>"/> <input type="text" name="portMapping0" size="60" value="<%= m.PortMapping %>"/></p>
  </logic:present>
  <p>After saving: <select name="next"><option value="">stay here</option><option value="list">back to the list</option></select>
    <input type="submit" value="Save"/></p>
</form>
</body>
</html>

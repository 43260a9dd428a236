<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<logic:notPresent name="user" scope="session"><logic:redirect page="/login.jsp"/></logic:notPresent>
<html>
<head><title>Security</title></head>
<body>
<h1>Security</h1>
<p>Logged in as <bean:write name="user" property="username" scope="session"/>
  (group <bean:write name="user" property="groupname" scope="session"/>)</p>
<ul>
  <li><a href="User.do">Users and groups</a></li>
  <li><a href="LDAPServer.do">LDAP servers</a></li>
  <li><a href="User_INI.do">My settings</a></li>
  <li><a href="SNMPTrapServer.do">SNMP trap servers</a></li>
  <li><a href="PluginConfig.do">Plug-in configuration</a></li>
  <li><a href="Account.do">Accounts and their IP ranges</a></li>
  <li><a href="CostCentre.do">Cost centres and their IP ranges</a></li>
  <li><a href="Network.do">IPv4 networks</a></li>
  <li><a href="NetworkV6.do">IPv6 networks</a></li>
  <li><a href="Network0.do">Top-level IPv4 networks</a></li>
  <li><a href="Network0V6.do">Top-level IPv6 networks</a></li>
  <li><a href="SiteServer.do">Site servers</a></li>
  <li><a href="Area.do">Areas</a></li>
  <li><a href="Service.do">Services</a></li>
  <li><a href="ReloadRecord.do">Reload records</a></li>
  <li><a href="ASN2.do">Autonomous-system numbers</a></li>
  <li><a href="PortRule.do">Port rules</a></li>
  <li><a href="IPRule.do">IP rules</a></li>
  <li><a href="TransStruct.do">Translation-table structures</a></li>
  <li><a href="ASNRule.do">ASN rules</a></li>
  <li><a href="RulePolicy.do">Rule policies</a></li>
  <li><a href="Application.do">Recognised applications</a></li>
  <li><a href="AppSubCategory.do">Application sub-categories</a></li>
  <li><a href="AppGroup.do">Application groups</a></li>
  <li><a href="MPLSEXP.do">MPLS EXP values</a></li>
  <li><a href="MPLSMap.do">MPLS label maps</a></li>
  <li><a href="CloudUser.do">Cloud users and integration</a></li>
  <li><a href="IPRuleDef.do">IP rule definitions</a></li>
  <li><a href="PortRuleDef.do">Port rule definitions</a></li>
  <li><a href="Device.do">Devices and interfaces</a></li>
  <li><a href="DeviceZone.do">Device zones</a></li>
  <li><a href="Topology.do">Device topology</a></li>
  <li><a href="License.do">Licences</a></li>
  <li><a href="SVG_Map.do">SVG maps</a></li>
  <li><a href="DNSResolvedStruct.do?structID=1">Resolved DNS names of IPv4 addresses</a></li>
  <li><a href="DNSResolvedStruct.do?structID=2">Resolved DNS names of IPv6 addresses</a></li>
  <li><a href="WhiteIPv4.do">IPv4 white list</a></li>
  <li><a href="WhiteIPv4Talker.do">IPv4 white talkers</a></li>
  <li><a href="DeviceGroup.do">Device groups</a></li>
  <li><a href="AlertCategory.do">Alert categories</a></li>
  <li><a href="AlertLevel.do">Alert levels</a></li>
  <li><a href="Alert.do">Alert definitions</a></li>
  <li><a href="AlertEvent.do">Alert events</a></li>
  <li><a href="AlertTicket.do">Alert tickets</a></li>
  <li><a href="AlertTemplate.do">Alert templates</a></li>
  <li><a href="UDPPort.do">UDP ports</a></li>
  <li><a href="ReportCategory.do">Report categories</a></li>
  <li><a href="Repository.do">Report repository</a></li>
  <li><a href="InterfaceGroup.do">Interface groups</a></li>
  <li><a href="Tos.do">ToS values</a></li>
  <li><a href="Protocol.do?pagerIndex=0">Protocols</a></li>
  <li><a href="IPv4Country.do">IPv4 ranges by country</a></li>
  <li><a href="IPv6Country.do">IPv6 ranges by country</a></li>
  <li><a href="AppCategory.do">Application categories</a></li>
  <li><a href="MPLSPALMap.do">MPLS PAL maps</a></li>
  <li><a href="IPRuleDefStruct.do?structID=2">IPv6 IP rule definitions</a></li>
  <li><a href="PortRuleDefStruct.do?structID=2">IPv6 port rule definitions</a></li>
  <li><a href="ASNRuleDefStruct.do?structID=1">IPv4 ASN rule definitions</a></li>
  <li><a href="ASNRuleDefStruct.do?structID=2">IPv6 ASN rule definitions</a></li>
  <li><a href="TosPrecedence.do">ToS precedence values</a></li>
  <li><a href="ServicePort.do">Service ports</a></li>
  <li><a href="PortInfo.do">Port information</a></li>
  <li><a href="Dsphb.do">DSCP PHBs</a></li>
  <li><a href="DSPHBClass.do">DSCP/PHB classes</a></li>
  <li><a href="AI_Traffic.do">AI traffics</a></li>
  <li><a href="DeviceAI_Edit.do?deviceID=1&amp;bsStructID=1">Device AI settings</a></li>
  <li><a href="AccessedIP.do">Accessed external IPs</a></li>
  <li><a href="ActiveIntIP.do">Active internal IPs</a></li>
  <li><a href="ActiveApp.do">Active applications</a></li>
  <li><a href="aiView.jsp">AI view of a report</a></li>
  <li><a href="ReportEdit.do">Report definitions</a></li>
  <li><a href="Dashboard.do">Dashboard</a></li>
  <li><a href="AI_Events.do">AI events</a></li>
  <li><a href="GetInfo.do?cmd=getUserINI">My settings (text)</a></li>
  <li><a href="Baseline.do">Baselines</a></li>
  <li><a href="BaselineBuild.do">Baseline build (alert list)</a></li>
  <li><a href="Visualization.do">Visualization</a></li>
  <li><a href="Report.do">Reports</a></li>
  <li><a href="lsumView.jsp">Forensics summary view</a></li>
  <li><a href="filter.jsp">Forensics filter</a></li>
  <li><a href="DeviceAlert.do">Alerts applied to devices</a></li>
  <li><a href="DeviceGroupAlert.do">Alerts applied to device groups</a></li>
  <li><a href="ItfAlert.do">Alerts applied to interfaces</a></li>
  <li><a href="ItfGroupAlert.do">Alerts applied to interface groups</a></li>
  <li><a href="Port.do">Ports</a></li>
  <li><a href="IPRuleStruct.do?structID=2">IPv6 IP rules</a></li>
  <li><a href="DeviceMap.do">Device maps</a></li>
  <li><a href="ForensicsView.do">Forensics views (single view, multi view, overview)</a></li>
  <li><a href="Logout.do">Log out</a></li>
</ul>
</body>
</html>

<%@ page contentType="text/plain; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %><bean:write name="text" filter="false" ignore="true"/>

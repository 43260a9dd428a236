<%@ page contentType="text/csv; charset=UTF-8" %><%= request.getAttribute("outBuffer") %>

<%@ page contentType="text/plain; charset=UTF-8" %><%= request.getAttribute("XMLhttpResponseText") == null ? request.getAttribute("uploadStatus") : request.getAttribute("XMLhttpResponseText") %>

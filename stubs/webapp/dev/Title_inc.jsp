<%-- Host stand-in: the framework's page title bar, showing the variable bookTitle. --%><%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit c = JSPConduit.getJSPConduit( request );
%><H3><%= JSPConduit.toHTML( c.var( "bookTitle" ) ) %></H3>

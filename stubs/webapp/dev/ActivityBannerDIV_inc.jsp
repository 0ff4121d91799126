<%-- Host stand-in: the hidden activity banner DIV number ActivityBanner.Index, holding ActivityBanner.String. --%><%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit c = JSPConduit.getJSPConduit( request );
%><DIV id="ActivityBanner<%= JSPConduit.toHTML( c.var( "ActivityBanner.Index" ) ) %>" class="activitybanner"><%= JSPConduit.toHTML( c.var( "ActivityBanner.String" ) ) %></DIV>

<%-- Lists the request's variables, only when the variable ICEWiz.Dumpall is true. --%><%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit c = JSPConduit.getJSPConduit( request );
	if ( "true".equals( c.var( "ICEWiz.Dumpall" ) ) )
	{
%><TABLE border="1" class="smalltext2d">
<%		for ( java.util.Map.Entry<String, String[]> e : request.getParameterMap().entrySet() )
		{
%>	<TR><TD><%= JSPConduit.toHTML( e.getKey() ) %></TD><TD><%= JSPConduit.toHTML( e.getValue()[0] ) %></TD></TR>
<%		}
%></TABLE>
<%	}
%>

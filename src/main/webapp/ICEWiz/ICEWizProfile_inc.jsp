<%-- The server profile fields, named by the PROFILE.* variables that the panel sets, showing the values already entered. --%><%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit c = JSPConduit.getJSPConduit( request );
	String sServer   = c.var( "PROFILE.SERVER_NAME" );
	String sPort     = c.var( "PROFILE.SERVER_PORT" );
	String sDerFile  = c.var( "PROFILE.DER_FILE" );
	String sMode     = c.var( "PROFILE.LOGIN_MODE" );
	String sUserDN   = c.var( "PROFILE.USER_DN" );
	String sPassword = c.var( "PROFILE.USER_PASSWORD" );
	boolean bAuthenticated = ( c.def( sMode ) && !"Anonymous".equals( c.var( sMode ) ) );
%><TABLE class="mediumtext">
	<TR><TD><%= c.string( "ICEWiz.Profile.ServerName" ) %></TD>
		<TD><INPUT type="text" name="<%= sServer %>" value="<%= JSPConduit.toHTML( c.var( sServer ) ) %>" size="30"></TD></TR>
	<TR><TD><%= c.string( "ICEWiz.Profile.ServerPort" ) %></TD>
		<TD><INPUT type="text" name="<%= sPort %>" value="<%= JSPConduit.toHTML( c.var( sPort ) ) %>" size="6"></TD></TR>
	<TR><TD><%= c.string( "ICEWiz.Profile.DerFile" ) %></TD>
		<TD><INPUT type="file" name="<%= sDerFile %>" size="30">
			<INPUT type="hidden" name="<%= sDerFile %>.name" value=""></TD></TR>
	<TR><TD colspan="2">
		<INPUT type="radio" name="<%= sMode %>" value="Anonymous" <%= bAuthenticated ? "" : "checked" %>><%= c.string( "ICEWiz.Profile.Anonymous" ) %>
		<INPUT type="radio" name="<%= sMode %>" value="Authenticated" <%= bAuthenticated ? "checked" : "" %>><%= c.string( "ICEWiz.Profile.Authenticated" ) %></TD></TR>
	<TR><TD><%= c.string( "ICEWiz.Profile.UserDN" ) %></TD>
		<TD><INPUT type="text" name="<%= sUserDN %>" value="<%= JSPConduit.toHTML( c.var( sUserDN ) ) %>" size="30" onFocus="setAuthenticatedLogin()"></TD></TR>
	<TR><TD><%= c.string( "ICEWiz.Profile.Password" ) %></TD>
		<TD><INPUT type="password" name="<%= sPassword %>" value="<%= JSPConduit.toHTML( c.var( sPassword ) ) %>" size="30"></TD></TR>
</TABLE>

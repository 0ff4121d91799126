<%--
	The attribute list editor (ICEWiz.ICEWizAttributeListEditor): the window that Select Filter's
	doAttributeListEdit opens for the list named by ICEWizSelectFilter.ListName. OK posts the list
	under that name, which the session keeps, and the answer closes the window; Close leaves it.
--%><%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit c = JSPConduit.getJSPConduit( request );
%><jsp:include page='<%= c.getPath( "ICEWiz/ICEWizDefinitions_inc.jsp" ) %>' flush="true"/><%
	String tag = c.var( "ICEWiz.BrowserDivTag" );
	String list = c.var( "ICEWizSelectFilter.ListName" );
%>
<!DOCTYPE HTML PUBLIC "-//W3C//DTD HTML 4.0 Transitional//EN">
<HTML>
	<HEAD>
		<TITLE><%= c.string( "ICEWiz.AttributeListEditor.Title" ) %></TITLE>
		<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizCommonContent_inc.jsp" ) %>' flush="true"/>
		<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizCommonStyles_inc.jsp" ) %>' flush="true"/>
		<SCRIPT language="JavaScript">
			<!--
				function handleNavigationPB( sPBName )
				{
					if ( sPBName == "ICEWizPB_Ok" )
					{
						document.ICEWiz_ListForm.submit();
						return;
					}
					top.close();
				}
			//-->
		</SCRIPT>
	</HEAD>
<% if ("POST".equals( request.getMethod() )) { %>
	<BODY onLoad="top.close()"></BODY>
<% } else { %>
	<BODY TEXT="#000000" LINK="#000000" VLINK="#000000" ALINK="#000000"
			bgcolor="<%= c.string( "ICEWiz.Common.BackgroundColor" ) %>">
		<FORM name="ICEWiz_ListForm" method=post action="<%= c.var( "ICEWiz.ActionURL" ) %>&merge=ICEWiz.ICEWizAttributeListEditor">
			<INPUT type=hidden name="ICEWizSelectFilter.ListName" value="<%= JSPConduit.toHTML( list ) %>">
			<<%= tag %> class="head3b"><%= c.string( "ICEWiz.AttributeListEditor.Title" ) %></<%= tag %>>
			<br>
			<<%= tag %> class="mediumtext"><%= c.string( "ICEWiz.AttributeListEditor." + list ) %></<%= tag %>>
			<<%= tag %> class="mediumtext margintop1">
				<INPUT name="<%= JSPConduit.toHTML( list ) %>" value="<%= JSPConduit.toHTML( c.var( list ) ) %>" size="50">
			</<%= tag %>>
			<br>
			<table width="90%" border="0" cellspacing="0" cellpadding="0" height="25">
				<tr>
					<td height="23" class="ruleabove">
						<A href="javascript:handleNavigationPB( 'ICEWizPB_Ok' )"><img src="<%= c.getModulesUrl() %>/dev/images/<%= c.string( "Button.OK.image" ) %>" alt="<%= c.string( "Button.OK.alt" ) %>" width="86" height="16" border="0"></A>
						<A href="javascript:handleNavigationPB( 'ICEWizPB_Close' )"><img src="<%= c.getModulesUrl() %>/dev/images/<%= c.string( "Button.Cancel.image" ) %>" alt="<%= c.string( "Button.Cancel.alt" ) %>" width="86" height="16" border="0"></A>
					</td>
				</tr>
			</table>
		</FORM>
	</BODY>
<% } %>
</HTML>

<%-- Select Filter (export and migrate): which attributes to read from the source server. --%><%@ page import="com.novell.webaccess.common.JSPConduit" %><%!
	// The attribute list that the session keeps under this name, shown beside the button that edits it.
	static String listEdit( JSPConduit c, String list )
	{
		return "<INPUT value=\"" + JSPConduit.toHTML( c.var( list ) ) + "\" size=\"30\" class=\"marginleft2\" disabled readonly>"
			+ "<A href=\"JavaScript:handleAttributePB( '" + list + "' );\"><IMG src=\"" + c.getModulesUrl() + "/dev/images/"
			+ c.string( "Button.Modify.image" ) + "\" alt=\"" + c.string( "Button.Modify.alt" ) + "\" border=0></A>";
	}
%><%
	JSPConduit c = JSPConduit.getJSPConduit( request );
	c.set( "ICEWiz.PanelID", "ICEWiz.ICEWizSelectFilter" );
	c.set( "Help.file", "selectfilter.html" );
%><jsp:include page='<%= c.getPath( "ICEWiz/ICEWizDefinitions_inc.jsp" ) %>' flush="true"/><%
	String tag = c.var( "ICEWiz.BrowserDivTag" );
	String sRetrieve = c.string( "ICEWiz.WIDGET.SEARCH_RETRIEVE_ATTRIBUTES" );
	String sExclude = c.string( "ICEWiz.WIDGET.SEARCH_EXCLUDE_ATTRIBUTES" );
	String sChoice = c.def( sRetrieve ) ? c.var( sRetrieve ) : "all";
%>
<!DOCTYPE HTML PUBLIC "-//W3C//DTD HTML 4.0 Transitional//EN">
<HTML>
	<HEAD>
		<TITLE><%= c.string( "ICEWiz.SelectFilterPanel.Title" ) %></TITLE>
		<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizCommonContent_inc.jsp" ) %>' flush="true"/>
		<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizCommonStyles_inc.jsp" ) %>' flush="true"/>
		<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizCommonScripts_inc.jsp" ) %>' flush="true"/>
		<SCRIPT language="JavaScript">
			<!--
				<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizSelectFilter_js.jsp" ) %>' flush="true"/>
				<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizSummary_inc.jsp" ) %>' flush="true"/>
			//-->
		</SCRIPT>
	</HEAD>
	<BODY TEXT="#000000" LINK="#000000" VLINK="#000000" ALINK="#000000"
			bgcolor="<%= c.string( "ICEWiz.Common.BackgroundColor" ) %>"
			onLoad="setFocusAndInitializeForm()">
		<FORM name="ICEWiz_MainForm" method=post action="<%= c.var( "ICEWiz.ActionURL" ) %>" onSubmit="return( false )">
			<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizHiddenVariables_inc.jsp" ) %>' flush="true"/>
			<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizErrorDisplay_inc.jsp" ) %>' flush="true"/>

			<<%= tag %> class="mediumtext"><b><%= c.string( "ICEWiz.SelectFilterPanel.Heading" ) %></b></<%= tag %>>
			<<%= tag %> class="margintop3"></<%= tag %>>
<%
	String[][] choices = { { "all", "AllAttributes" }, { "listed", "ListedAttributes" }, { "user", "UserAttributes" } };
	for (String[] choice : choices)
	{
%>			<<%= tag %> class="mediumtext">
				<INPUT type="radio" name="<%= sRetrieve %>" value="<%= choice[0] %>" onClick="handleAttributeRadio()" <%= choice[0].equals( sChoice ) ? "checked" : "" %>>&nbsp;<%= c.string( "ICEWiz.SelectFilterPanel." + choice[1] ) %><%= "listed".equals( choice[0] ) ? listEdit( c, "ICEWizAttributeInclude" ) : "" %>
			</<%= tag %>>
<%
	}
%>			<<%= tag %> class="mediumtext">
				<INPUT type="checkbox" name="<%= sExclude %>" class="marginleft3" <%= c.def( sExclude ) ? "checked" : "" %>>&nbsp;<%= c.string( "ICEWiz.SelectFilterPanel.ExcludeAttributes" ) %><%= listEdit( c, "ICEWizAttributeExclude" ) %>
			</<%= tag %>>
			<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizDumpall_inc.jsp" ) %>' flush="true"/>
		</FORM>
	</BODY>
</HTML>

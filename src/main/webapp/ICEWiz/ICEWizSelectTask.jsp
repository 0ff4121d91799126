<%-- The first panel, Select Task: import, export or migrate, verbose mode, and the conversion rules files. --%><%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit c = JSPConduit.getJSPConduit( request );
	c.set( "ICEWiz.PanelID", "ICEWiz.ICEWizSelectTask" );
	c.set( "Help.file", "selecttask.html" );
%><jsp:include page='<%= c.getPath( "ICEWiz/ICEWizDefinitions_inc.jsp" ) %>' flush="true"/><%
	String tag = c.var( "ICEWiz.BrowserDivTag" );
	String sTaskName = c.string( "ICEWiz.WIDGET.TASK_NAME" );
	String sTask = c.def( sTaskName ) ? c.var( sTaskName ) : c.string( "ICEWiz.TASK.IMPORT" );
%>
<!DOCTYPE HTML PUBLIC "-//W3C//DTD HTML 4.0 Transitional//EN">
<HTML>
	<HEAD>
		<TITLE><%= c.string( "ICEWiz.SelectTaskPanel.Title" ) %></TITLE>
		<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizCommonContent_inc.jsp" ) %>' flush="true"/>
		<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizCommonStyles_inc.jsp" ) %>' flush="true"/>
		<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizCommonScripts_inc.jsp" ) %>' flush="true"/>
		<SCRIPT language="JavaScript">
			<!--
				<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizSelectTask_js.jsp" ) %>' flush="true"/>
			//-->
		</SCRIPT>
	</HEAD>
	<BODY TEXT="#000000" LINK="#000000" VLINK="#000000" ALINK="#000000"
			bgcolor="<%= c.string( "ICEWiz.Common.BackgroundColor" ) %>"
			onLoad="setFocusAndInitializeForm()">
		<FORM name="ICEWiz_MainForm" method=post enctype="multipart/form-data"
				action="<%= c.var( "ICEWiz.ActionURL" ) %>" onSubmit="return( false )">
			<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizHiddenVariables_inc.jsp" ) %>' flush="true"/>
			<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizErrorDisplay_inc.jsp" ) %>' flush="true"/>
			<INPUT type=hidden name="ICEWiz_CommandLineAdvanced" value="<%= JSPConduit.toHTML( c.var( "ICEWiz_CommandLineAdvanced" ) ) %>">

			<<%= tag %> class="mediumtext"><b><%= c.string( "ICEWiz.SelectTaskPanel.Heading" ) %></b></<%= tag %>>
			<<%= tag %> class="margintop3"></<%= tag %>>
<%
	for (String sKey : new String[] { "IMPORT", "EXPORT", "MIGRATE" })
	{
		String sValue = c.string( "ICEWiz.TASK." + sKey );
%>			<<%= tag %> class="mediumtext">
				<INPUT type="radio" name="<%= sTaskName %>" value="<%= sValue %>" <%= sValue.equals( sTask ) ? "checked" : "" %>>&nbsp;<%= c.string( "ICEWiz.SelectTaskPanel." + sValue ) %>
			</<%= tag %>>
<%
	}
%>			<<%= tag %> class="margintop3"></<%= tag %>>
			<<%= tag %> class="mediumtext">
				<INPUT type="checkbox" name="verboseMode">&nbsp;<%= c.string( "ICEWiz.SelectTaskAdvanced.RunInVerboseMode" ) %>
			</<%= tag %>>
			<<%= tag %> class="margintop3"></<%= tag %>>
			<<%= tag %> class="head3b"><%= c.string( "ICEWiz.SelectTaskPanel.Rules" ) %></<%= tag %>>
			<TABLE class="mediumtext">
<%
	for (String sRules : new String[] { "schemaRulesFName", "placementRulesFName", "creationRulesFName" })
	{
%>				<TR><TD><%= c.string( "ICEWiz.SelectTaskPanel." + sRules ) %></TD>
					<TD><INPUT type="file" name="<%= sRules %>" size="30"><INPUT type="hidden" name="<%= sRules %>.name" value=""></TD></TR>
<%
	}
%>			</TABLE>
			<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizDumpall_inc.jsp" ) %>' flush="true"/>
		</FORM>
	</BODY>
</HTML>

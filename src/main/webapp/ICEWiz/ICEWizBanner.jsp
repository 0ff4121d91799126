<%-- The wizard's banner: its title, ICEWiz.Banner.Text, the caption items that updateSummaryPanel posts, and a help button. --%><%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit c = JSPConduit.getJSPConduit( request );
%><jsp:include page='<%= c.getPath( "ICEWiz/ICEWizDefinitions_inc.jsp" ) %>' flush="true"/>
<!DOCTYPE HTML PUBLIC "-//W3C//DTD HTML 4.0 Transitional//EN">
<HTML>
	<HEAD>
		<TITLE><%= c.string( "ICEWiz.Wizard.Title" ) %></TITLE>
		<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizCommonContent_inc.jsp" ) %>' flush="true"/>
		<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizCommonStyles_inc.jsp" ) %>' flush="true"/>
		<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizCommonScripts_inc.jsp" ) %>' flush="true"/>
		<SCRIPT language="JavaScript">
			<!--
				<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizBanner_js.jsp" ) %>' flush="true"/>
			//-->
		</SCRIPT>
	</HEAD>
	<BODY bgcolor="<%= c.string( "ICEWiz.Common.BackgroundColor" ) %>" onLoad="initializeBannerPanel()">
		<FORM name="ICEWiz_BannerForm" method=post action="<%= JSPConduit.toHTML( c.var( "ICEWiz.BannerURL" ) ) %>">
			<TABLE width="100%" border="0" cellspacing="0" cellpadding="2">
				<TR>
					<TD class="head4"><%= c.string( "ICEWiz.Wizard.Title" ) %></TD>
					<TD align="right"><%
	if (!"true".equals( c.var( "ICEWiz.Banner.NoHelpButton" ) ))
	{
%><A href="javascript:parent.window.ICEWiz_ContentFrame.showHelpWindow()"><IMG src="<%= c.getModulesUrl() %>/dev/images/help_16.gif" border="0" width="16" height="16" alt="<%= c.string( "Button.Help.alt" ) %>"></A><%
	}
%></TD>
				</TR>
				<TR><TD class="mediumtext" colspan="2"><%= JSPConduit.toHTML( c.var( "ICEWiz.Banner.Text" ) ) %></TD></TR>
				<TR><TD class="mediumtext" colspan="2"><%
	int iSize = c.def( "ICEWiz.Header.Size" ) ? Integer.parseInt( c.var( "ICEWiz.Header.Size" ) ) : 0;
	for (int i = 0; i < iSize; i++)
	{
		if (c.def( "ICEWiz.Header.Item." + i ))
		{
%><IMG src="<%= JSPConduit.toHTML( c.var( "ICEWiz.Header.Icon." + i ) ) %>" width="<%= JSPConduit.toHTML( c.var( "ICEWiz.Header.IconWidth." + i ) ) %>" height="<%= JSPConduit.toHTML( c.var( "ICEWiz.Header.Height." + i ) ) %>" alt="" align="absmiddle">&nbsp;<%= JSPConduit.toHTML( c.var( "ICEWiz.Header.Item." + i ) ) %>&nbsp;&nbsp;<%
		}
	}
%></TD></TR>
			</TABLE>
		</FORM>
	</BODY>
</HTML>

<%-- The wizard's frame set: banner, content and navigation frames. After the four loads it posts the empty panel to ICEWiz.ContentURL. --%><%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit c = JSPConduit.getJSPConduit( request );
%><jsp:include page='<%= c.getPath( "ICEWiz/ICEWizDefinitions_inc.jsp" ) %>' flush="true"/>
<!DOCTYPE HTML PUBLIC "-//W3C//DTD HTML 4.0 Frameset//EN">
<HTML>
	<HEAD>
		<TITLE><%= c.string( "ICEWiz.Wizard.Title" ) %></TITLE>
		<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizCommonContent_inc.jsp" ) %>' flush="true"/>
		<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizCommonScripts_inc.jsp" ) %>' flush="true"/>
		<SCRIPT language="JavaScript">
			<!--
				<jsp:include page='<%= c.getPath( "ICEWiz/ICEWizFrameSet_js.jsp" ) %>' flush="true"/>
			//-->
		</SCRIPT>
	</HEAD>
	<FRAMESET rows="80,*,50" border="0" onLoad="initICEWizFrameSet()">
		<FRAME name="ICEWiz_BannerFrame" src="<%= JSPConduit.toHTML( c.var( "ICEWiz.BannerURL" ) ) %>" scrolling="no" noresize>
		<FRAME name="ICEWiz_ContentFrame" src="<%= JSPConduit.toHTML( c.var( "ICEWiz.EmptyURL" ) ) %>">
		<FRAME name="ICEWiz_NavigationFrame" src="<%= JSPConduit.toHTML( c.var( "ICEWiz.NavURL" ) ) %>" scrolling="no" noresize>
	</FRAMESET>
</HTML>

<%-- The hidden fields that the panels' scripts read and write: the button pressed, and this panel's id. --%><%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit c = JSPConduit.getJSPConduit( request );
%><INPUT type=hidden name="ICEWiz_Hidden_PB_Navigation" value="">
<INPUT type=hidden name="ICEWiz_Hidden_PB_Other" value="">
<INPUT type=hidden name="ICEWiz_Hidden_PanelID" value="<%= JSPConduit.toHTML( c.var( "ICEWiz.PanelID" ) ) %>">

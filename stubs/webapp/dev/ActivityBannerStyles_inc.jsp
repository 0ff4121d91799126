<%-- Host stand-in: the style of the activity banner DIV (ActivityBanner.Size 1 is the small banner). --%><%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit c = JSPConduit.getJSPConduit( request );
%><style type="text/css">
	.activitybanner { position: absolute; top: 40%; left: 10%; visibility: hidden; z-index: 10;
		background-color: #FFFFE0; border: 1px solid #6C8899; padding: 8px;
		font-size: <%= "1".equals( c.var( "ActivityBanner.Size" ) ) ? "small" : "large" %>; }
</style>

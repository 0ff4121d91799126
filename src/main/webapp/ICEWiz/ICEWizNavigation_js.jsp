<%-- Script of the navigation panel: its buttons act on the content frame, and the panels set which buttons show. --%><%@ page import="com.novell.webaccess.common.JSPConduit" %><%
	JSPConduit c = JSPConduit.getJSPConduit( request );
%>
function initializeNavigationPanel()
{
	parent.window.frameLoaded( "ICEWiz_NavigationFrame" );
}

function handleNavigationPB(
	sPBName )
{
	var oForm = getMainICEWizForm();

	oForm.ICEWiz_Hidden_PB_Navigation.value = sPBName;
	if (parent.window.ICEWiz_ContentFrame.validateForm())
	{
		if ("ICEWizPB_Cancel" == sPBName)
		{
			oForm.target = "_top";
		}
		oForm.submit();
	}
}

function navigationFlag(
	bValue,
	bDefault )
{
	return( String( isDefined( bValue ) ? bValue : bDefault ));
}

function updateNavigation(
	oNavData )
{
	with (getNavigationICEWizForm())
	{
		action = ("<%= JSPConduit.toScript( c.var( "ICEWiz.NavURL" ) ) %>" +
			"&ICEWiz.ShowBack="     + navigationFlag( oNavData.showBack,    true  ) +
			"&ICEWiz.BackDisabled=" + navigationFlag( oNavData.disableBack, false ) +
			"&ICEWiz.ShowNext="     + navigationFlag( oNavData.showNext,    true  ) +
			"&ICEWiz.NextDisabled=" + navigationFlag( oNavData.disableNext, false ) +
			"&ICEWiz.ShowFinish="   + navigationFlag( oNavData.showFinish,  false ) +
			"&ICEWiz.ShowCancel="   + navigationFlag( oNavData.showCancel,  true  ) +
			"&ICEWiz.ShowClose="    + navigationFlag( oNavData.showClose,   false ));
		submit();
	}
}

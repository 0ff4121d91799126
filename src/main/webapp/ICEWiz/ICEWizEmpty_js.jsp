<%-- Script of the empty panel: tells the frame set that the content frame has loaded. --%>
function initializeEmptyPanel()
{
	parent.window.frameLoaded( "ICEWiz_ContentFrame" );
}

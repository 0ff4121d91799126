<%-- Host stand-in: script that shows activity banner DIV number n while a panel posts. --%>
function showDivs( n )
{
	var banner = document.getElementById( "ActivityBanner" + n );
	if ( banner != null )
	{
		banner.style.visibility = "visible";
	}
}

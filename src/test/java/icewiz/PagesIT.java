/*
 * Requests each wizard page on its own with GET webacc, passing the variables the page reads as
 * query pairs, and checks the markup and script rendered from them. Each test uses a new `Wizard`
 * session unless it needs two requests. A page therefore sees only its query plus whatever that
 * session sent before, because the conduit keeps every parameter for the session. The last test
 * swaps the User-Agent header, showing one template yielding layer, DIV or `document.all` code by
 * browser.
 */
package icewiz;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Each compiled page, requested through /webacc the way its frame or opener requests it. */
class PagesIT
{
	/**
	 * The task id under which the frame set and every panel except the empty one are merged.
	 */
	private static final String TASK = "ICEWiz.ICEWizard";

	/**
	 * Each Show variable decides whether a button is rendered at all. Each Disabled variable
	 * decides whether it gets a disabled image instead of a `handleNavigationPB` call. When shown,
	 * Finish takes Next's place and Close replaces Cancel.
	 */
	@Test
	void navigationButtonsFollowTheirVariablesAndFinishTakesNextsPlace() throws Exception
	{
		Wizard w = new Wizard();
		String page = w.get( "taskId", TASK, "merge", "ICEWiz.ICEWizNavigation", "ICEWiz.ShowBack", "true",
			"ICEWiz.BackDisabled", "true", "ICEWiz.ShowNext", "true", "ICEWiz.NextDisabled", "false",
			"ICEWiz.ShowFinish", "false", "ICEWiz.ShowCancel", "true", "ICEWiz.ShowClose", "false" );
		assertTrue( page.contains( "back_disabled.gif" ) && !page.contains( "'ICEWizPB_Back'" ), page );
		assertTrue( page.contains( "handleNavigationPB( 'ICEWizPB_Next' )" ), page );
		assertTrue( page.contains( "cancel.gif" ) && !page.contains( "close.gif" ), page );
		assertTrue( page.contains( "function updateNavigation(" ), page );

		// `ShowBack` and `ShowNext` are not sent again, so the session keeps their earlier true
		// values. The missing Next button therefore comes from `ShowFinish` taking its place, not
		// from `ShowNext`.
		page = w.get( "taskId", TASK, "merge", "ICEWiz.ICEWizNavigation", "ICEWiz.BackDisabled", "false",
			"ICEWiz.ShowFinish", "true", "ICEWiz.ShowCancel", "false", "ICEWiz.ShowClose", "true" );
		assertTrue( page.contains( "handleNavigationPB( 'ICEWizPB_Back' )" ), page );
		assertTrue( page.contains( "'ICEWizPB_Finish'" ) && !page.contains( "'ICEWizPB_Next'" ), page );
		assertTrue( page.contains( "close.gif" ) && !page.contains( "cancel.gif" ), page );
	}

	/**
	 * The empty panel is served under the `dev.Empty` task id, and its onLoad reports
	 * `ICEWiz_ContentFrame` as loaded to the parent frame set.
	 */
	@Test
	void emptyPanelTellsTheFrameSetItLoaded() throws Exception
	{
		String page = new Wizard().get( "taskId", "dev.Empty", "merge", "ICEWiz.ICEWizEmpty" );
		assertTrue( page.contains( "onLoad=\"initializeEmptyPanel()\"" ), page );
		assertTrue( page.contains( "parent.window.frameLoaded( \"ICEWiz_ContentFrame\" )" ), page );
		assertTrue( page.contains( "name=\"ICEWiz_Hidden_PanelID\" value=\"ICEWiz.ICEWizEmpty\"" ), page );
	}

	/**
	 * For an import the source is a file: a type select that includes schema and delimited types,
	 * a file input, and the posted advanced options passed back to the page's script.
	 */
	@Test
	void selectSourceForAnImportOffersTheFileTypesAndTheFile() throws Exception
	{
		String page = new Wizard().get( "taskId", TASK, "merge", "ICEWiz.ICEWizSelectSource", "taskName", "Import",
			"ICEWiz_SourceCommandLineAdvanced", "-c -R2,3" );
		assertTrue( page.contains( "<select name=\"SourceFileType\"" ), page );
		assertTrue( page.contains( "value=\"SCH\"" ) && page.contains( "id=\"divDELIM\"" ), page );
		// The CRLF and tab run match the template's own line layout exactly, so re-indenting the
		// page template breaks this check.
		assertTrue( page.contains( "type=\"file\" \r\n\t\t\t\t\t\t\t\tname=\"SourceFile\"" ), page );
		// The advanced options come back as a script string literal built with `toScript`, so
		// quotes and backslashes in them would be escaped.
		assertTrue( page.contains( "setOptions(\"-c -R2,3\")" ), page );
		assertTrue( page.contains( "\"-S\" + sFileType" ) && page.contains( "setHelpFileName( \"importfile.html\" )" ), page );
		assertTrue( page.contains( "function showDivs(" ) && page.contains( "id=\"ActivityBanner0\"" ), page );
	}

	/**
	 * For an export the source is a server: name, port and login mode defaulting to Anonymous,
	 * with certificate file and password fields. No file type select is rendered.
	 */
	@Test
	void selectSourceForAnExportAsksForTheServer() throws Exception
	{
		String page = new Wizard().get( "taskId", TASK, "merge", "ICEWiz.ICEWizSelectSource", "taskName", "Export",
			"ICEWiz_SourceCommandLineAdvanced", "", "SourceServerName", "127.0.0.2" );
		assertTrue( page.contains( "name=\"SourceServerName\" value=\"127.0.0.2\"" ), page );
		assertTrue( page.contains( "name=\"SourceLoginMode\" value=\"Anonymous\" checked" ), page );
		assertTrue( page.contains( "name=\"SourceDerFile.name\"" ) && page.contains( "name=\"SourcePassword\"" ), page );
		assertTrue( page.contains( "\"-SLDAP\"" ) && page.contains( "initializeProfiles();" ), page );
		assertFalse( page.contains( "<select name=\"SourceFileType\"" ), page );
	}

	/**
	 * An import's destination is a server, and the posted login mode and user DN come back checked
	 * and filled in.
	 */
	@Test
	void selectDestinationForAnImportAsksForTheServer() throws Exception
	{
		String page = new Wizard().get( "taskId", TASK, "merge", "ICEWiz.ICEWizSelectDest", "taskName", "Import",
			"ICEWiz_DestCommandLineAdvanced", "-F", "DestLoginMode", "Authenticated", "DestUserDN", "cn=admin" );
		assertTrue( page.contains( "name=\"DestLoginMode\" value=\"Authenticated\" checked" ), page );
		assertTrue( page.contains( "name=\"DestUserDN\" value=\"cn=admin\"" ), page );
		// The posted `-F` reaches the page's script through `setOptions`, as the source page does
		// with its own advanced options.
		assertTrue( page.contains( "\"-DLDAP\"" ) && page.contains( "setOptions(\"-F\")" ), page );
		assertTrue( page.contains( "setHelpFileName( \"importdestination.html\" )" ), page );
		assertTrue( page.contains( "function getDivObject( divName )" ), page );
	}

	/**
	 * An export's destination is a file. The posted type is rendered SELECTED, and the script
	 * holds `export.csv` as the delimited file name.
	 */
	@Test
	void selectDestinationForAnExportOffersTheFileTypes() throws Exception
	{
		String page = new Wizard().get( "taskId", TASK, "merge", "ICEWiz.ICEWizSelectDest", "taskName", "Export",
			"ICEWiz_DestCommandLineAdvanced", "", "DestFile", "export.ldif", "DestFileType", "DELIM",
			"SourceServerName", "127.0.0.2", "SourceServerPort", "389", "SourceLoginMode", "Anonymous" );
		assertTrue( page.contains( "<select name=\"DestFileType\"" ), page );
		// As above, the expected whitespace is the template's own, so layout changes there break
		// the match.
		assertTrue( page.contains( "SELECTED \r\n\t\t\t\t\t\t\tvalue=\"DELIM\"" ), page );
		assertTrue( page.contains( "name=\"DestFile\" value=\"export.ldif\"" ), page );
		assertTrue( page.contains( "DestFile.value = \"export.csv\"" ), page );
		// The source host and port are joined with a colon, and the login mode follows with no
		// separator.
		assertTrue( page.contains( "\"127.0.0.2:389Anonymous\"" ), page );
	}

	/**
	 * Both advanced pop-ups read the posted advanced options into `var commandLine` and hand the
	 * edited line back through `top.opener.setAdvancedCommandLine`.
	 */
	@Test
	void advancedOptionsPagesReadThePostedCommandLineBack() throws Exception
	{
		Wizard w = new Wizard();
		String page = w.get( "taskId", TASK, "merge", "ICEWiz.ICEWizSelectSourceAdvanced", "taskName", "Export",
			"ICEWiz_SourceCommandLineAdvanced", "-n -l30 -z5" );
		assertTrue( page.contains( "var commandLine = \"-n -l30 -z5\";" ), page );
		assertTrue( page.contains( "name=\"searchLimit\"" ) && page.contains( "top.opener.setAdvancedCommandLine" ), page );

		// No `taskName` is sent here, so this page renders from the task name the session kept
		// from the previous request.
		page = w.get( "taskId", TASK, "merge", "ICEWiz.ICEWizSelectDestAdvanced", "ICEWiz_DestCommandLineAdvanced", "-F -B" );
		assertTrue( page.contains( "var commandLine = \"-F -B\";" ), page );
		assertTrue( page.contains( "name=\"useLBURP\"" ) && page.contains( "top.opener.setAdvancedCommandLine" ), page );
	}

	/**
	 * The summary for an import shows the LDIF file icon, whose path starts with the `/icewiz`
	 * context path, and disables Next.
	 */
	@Test
	void summaryShowsTheImportFileIcon() throws Exception
	{
		String page = new Wizard().get( "taskId", TASK, "merge", "ICEWiz.ICEWizSummary", "taskName", "Import" );
		assertTrue( page.contains( "name=\"ICEWiz_Hidden_PanelID\" value=\"ICEWiz.ICEWizSummary\"" ), page );
		assertTrue( page.contains( "/icewiz/ICEWiz/images/ICEWizLDIFFile.gif" ), page );
		assertTrue( page.contains( "oNavData.disableNext   = true;" ), page );
	}

	/**
	 * Finish shows the posted `commandLine` as it is. The empty `SourceServerPort` must still
	 * render without a literal null, which `Wizard.page` checks.
	 */
	@Test
	void finishShowsTheCommandLine() throws Exception
	{
		String page = new Wizard().get( "taskId", TASK, "merge", "ICEWiz.ICEWizFinish", "taskName", "Export",
			"commandLine", "-SLDAP -s127.0.0.2 -DLDIF -f/tmp/x.ldif", "SourceServerName", "127.0.0.2",
			"SourceServerPort", "", "SourceLoginMode", "Anonymous", "DestFile", "export.ldif" );
		assertTrue( page.contains( "-SLDAP -s127.0.0.2 -DLDIF -f/tmp/x.ldif" ), page );
		assertTrue( page.contains( "\"export.ldif\" + \" (export file)\", false" ), page );
	}

	/**
	 * While `ICEWiz.Active` is true, the progress page says the run continues and leaves out the
	 * `taskComplete` field that `RunIT.finish` waits for. Once it is false, the page lists
	 * `Response.0` through `Response.<Count-1>`, one per CRLF line.
	 */
	@Test
	void progressRefreshesWhileActiveAndListsTheResponsesWhenComplete() throws Exception
	{
		Wizard w = new Wizard();
		String page = w.get( "taskId", TASK, "merge", "ICEWiz.ICEWizProgress", "taskName", "Import",
			"ICEWiz.Active", "true", "ICEWiz.ice.Response.Count", "0" );
		assertTrue( page.contains( "bImportActive = true;" ) && page.contains( "The operation is running..." ), page );
		assertFalse( page.contains( "taskComplete" ), page );

		page = w.get( "taskId", TASK, "merge", "ICEWiz.ICEWizProgress", "taskName", "Import", "ICEWiz.Active", "false",
			"ICEWiz.ice.Response.Count", "2", "ICEWiz.ice.Response.0", "add cn=a", "ICEWiz.ice.Response.1", "add <b>" );
		// The second response's `<b>` comes out as `&lt;b&gt;`, so responses are HTML-escaped
		// before output.
		assertTrue( page.contains( "add cn=a\r\nadd &lt;b&gt;" ), page );
		assertTrue( page.contains( "The import is complete." ) && page.contains( "name=\"taskComplete\"" ), page );
	}

	/**
	 * The error variables pick a message by id and fill its `{0}` with `Patch.0`, so RunFailed
	 * with "no such host" reads "The operation failed: no such host". A hidden field marks that
	 * the error was shown.
	 */
	@Test
	void errorDisplayPutsThePatchesIntoTheMessage() throws Exception
	{
		String page = new Wizard().get( "taskId", TASK, "merge", "ICEWiz.ICEWizSummary", "taskName", "Import",
			"ICEWiz.Error.Status", "Error", "ICEWiz.Error.ErrorMsgID", "ICEWiz.Error.RunFailed",
			"ICEWiz.Error.Patches", "1", "ICEWiz.Error.Patch.0", "no such host" );
		assertTrue( page.contains( "The operation failed: no such host" ), page );
		assertTrue( page.contains( "name=\"ICEWiz_Hidden_HasErrorDisplayed\"" ), page );
	}

	/**
	 * The repeat checkbox appears only for a non-empty `repeatLabel`.
	 */
	@Test
	void finishedOffersTheRepeatCheckboxOnlyWithALabel() throws Exception
	{
		Wizard w = new Wizard();
		String page = w.get( "taskId", TASK, "merge", "ICEWiz.ICEWizard_Finished", "bookTitle", "Wizard", "repeatLabel", "Again" );
		assertTrue( page.contains( "NAME='repeatWizard'" ) && page.contains( ">Again<BR>" ), page );
		assertTrue( page.contains( "webacc?taskId=ICEWiz.ICEWizard&nextState=initialState" ), page );

		// Same session, so `repeatLabel` is posted empty rather than left out. Leaving it out
		// would read the kept value "Again".
		page = w.get( "taskId", TASK, "merge", "ICEWiz.ICEWizard_Finished", "bookTitle", "Wizard", "repeatLabel", "" );
		assertFalse( page.contains( "NAME='repeatWizard'" ), page );
	}

	/**
	 * The conduit sets `Browser.name` to MSIE when the agent holds "MSIE n" and to MOZILLA
	 * otherwise, with the major version from that number. Mozilla/4 gets LAYER tags and
	 * `document.layers`, Mozilla/5 gets DIVs and `getElementById`, and MSIE 4 gets `document.all`.
	 */
	@Test
	void browserDetectionChoosesTheTagsAndScripts() throws Exception
	{
		Wizard w = new Wizard();
		String[] panel = { "taskId", TASK, "merge", "ICEWiz.ICEWizSelectSource", "taskName", "Import",
			"ICEWiz_SourceCommandLineAdvanced", "" };
		w.agent = "Mozilla/4.7 [en] (X11; U; Linux)";
		String page = w.get( panel );
		assertTrue( page.contains( "<LAYER class=\"mediumtext\">" ) && page.contains( "document.layers" ), page );
		assertTrue( page.contains( "if ( document.layers[divName] ) \r\n\t\treturn document.layers[divName];" ), page );

		w.agent = Wizard.MOZILLA5;
		page = w.get( panel );
		assertTrue( page.contains( "<DIV class=\"mediumtext\">" ), page );
		assertTrue( page.contains( "function isDIVVisible( divName )\r\n{\r\n\t\r\n\tvar layer = document.getElementById( divName );" ), page );
		assertTrue( page.contains( "setTimeout( \"moveDiv( '\" + thisDiv + \"' )\", 20 );" ), page );
		// The Mozilla 5 branch must not fall back to the older `getElementId` or `moveBy` calls.
		assertFalse( page.contains( "getElementId(" ) || page.contains( ").moveBy(" ), page );

		w.agent = "Mozilla/4.0 (compatible; MSIE 4.01; Windows 98)";
		page = w.get( panel );
		assertTrue( page.contains( "if ( document.all[divName] && document.all[divName].style.visibility" ), page );
	}
}

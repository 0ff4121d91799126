/*
 * Drives the wizard through whole sequences of panel posts on one session and checks which panel
 * each answer renders and what it carries. `panel` builds the hidden panel id and navigation
 * button fields that every panel form sends, and `post` sends them through `Wizard`.
 * `importToFinish` and `exportToFinish` chain those posts into full runs, which `RunIT` reuses.
 * Each walk begins by posting the empty panel, whose answer is Select Task; every later post names
 * the panel being left and the button pressed on it.
 */
package icewiz;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

/** The wizard's task walked the way the panels post to it. */
class FlowIT
{
	/**
	 * Two LDIF add records, Ann and Bob, separated by a blank line. Tests that import again first
	 * replace the names (Una, Lia, Tia, Nora), because every `Wizard` in the JVM talks to the one
	 * server and its one directory.
	 */
	static final String ENTRIES = "dn: cn=Ann,dc=example,dc=com\nchangetype: add\nobjectClass: person\ncn: Ann\nsn: Lee\n\n"
		+ "dn: cn=Bob,dc=example,dc=com\nchangetype: add\nobjectClass: person\ncn: Bob\nsn: Ray\n";

	/**
	 * Builds the flat name/value array that a panel form posts. It holds the hidden panel id with
	 * `ICEWiz.` prefixed and the pressed navigation button, followed by the caller's pairs
	 * unchanged. For example, `panel("ICEWizSelectDest", "ICEWizPB_Back")` gives four elements
	 * ending in `ICEWizPB_Back`. An empty button string is posted as an empty value.
	 */
	static String[] panel( String id, String button, String... more )
	{
		// The four fixed slots come first. `more` must hold names and values alternately, because
		// `Wizard.form` reads them two at a time and an odd count would read past the end.
		String[] pairs = new String[more.length + 4];
		pairs[0] = "ICEWiz_Hidden_PanelID";
		pairs[1] = "ICEWiz." + id;
		pairs[2] = "ICEWiz_Hidden_PB_Navigation";
		pairs[3] = button;
		System.arraycopy( more, 0, pairs, 4, more.length );
		return pairs;
	}

	/**
	 * Posts the panel's fields to the wizard action URL. It returns the next page, which `Wizard`
	 * has already checked for status 200 and for no rendered null or JSP exception.
	 */
	static String post( Wizard w, String id, String button, String... more ) throws Exception
	{
		return w.post( panel( id, button, more ) );
	}

	/** Select Task → Select Source (the LDIF file uploaded) → Select Destination → Finish, for an import into the directory stand-in. */
	static String importToFinish( Wizard w, String sourceLine, String sourceOptions, String ldif, String destLogin ) throws Exception
	{
		post( w, "ICEWizEmpty", "" );
		// The `-v` is the task's advanced option; the Finish test shows it leading the joined
		// command line.
		post( w, "ICEWizSelectTask", "ICEWizPB_Next", "taskName", "Import", "ICEWiz_CommandLineAdvanced", "-v" );
		// The LDIF goes in as a multipart upload with the Select Source fields after it. The
		// server saves it in the work folder under an `upload-` name, and that saved path, not
		// `people.ldif`, ends up on the command line.
		w.upload( "SourceFile", "people.ldif", ldif, panel( "ICEWizSelectSource", "ICEWizPB_Next",
			"SourceFile.name", "people.ldif", "SourceFileType", "LDIF", "ICEWiz_SourceCommandLine", sourceLine,
			"ICEWiz_SourceCommandLineAdvanced", sourceOptions ) );
		// The destination is the LDAP server on `Wizard.ldapPort` on the loopback address.
		// `destLogin` is appended to the destination command line as given, so a non-empty value
		// must begin with a space.
		return post( w, "ICEWizSelectDest", "ICEWizPB_Next", "DestServerName", "127.0.0.1",
			"DestServerPort", String.valueOf( Wizard.ldapPort ), "DestLoginMode", "Anonymous",
			"ICEWiz_DestCommandLine", "-DLDAP -s127.0.0.1 -p" + Wizard.ldapPort + destLogin, "ICEWiz_DestCommandLineAdvanced", "" );
	}

	/** Select Task → Select Source (a server) → Select Filter (all attributes unless given) → Select Destination (an LDIF file) → Finish. */
	static String exportToFinish( Wizard w, int port, String sourceOptions, String... filter ) throws Exception
	{
		post( w, "ICEWizEmpty", "" );
		post( w, "ICEWizSelectTask", "ICEWizPB_Next", "taskName", "Export", "ICEWiz_CommandLineAdvanced", "" );
		post( w, "ICEWizSelectSource", "ICEWizPB_Next", "SourceServerName", "127.0.0.1", "SourceServerPort", String.valueOf( port ),
			"SourceLoginMode", "Anonymous", "ICEWiz_SourceCommandLine", "-SLDAP -s127.0.0.1 -p" + port,
			"ICEWiz_SourceCommandLineAdvanced", sourceOptions );
		// With no filter pairs, all attributes are requested, which the Finish test shows as
		// `-A*,+` on the command line.
		post( w, "ICEWizSelectFilter", "ICEWizPB_Next", (filter.length == 0) ? new String[] { "retrieveAttributes", "all" } : filter );
		// `export.ldif` is a bare name; the expected Finish line shows the server turning it into
		// a path in the work folder.
		return post( w, "ICEWizSelectDest", "ICEWizPB_Next", "DestFileType", "LDIF", "DestFile", "export.ldif",
			"ICEWiz_DestCommandLine", "-DLDIF -f", "ICEWiz_DestCommandLineAdvanced", "" );
	}

	/**
	 * The frame set names three frames whose src URLs call back into webacc. The content frame
	 * starts on the empty panel under the `dev.Empty` task id.
	 */
	@Test
	void openingTheWizardGivesTheFrameSetAndTheEmptyPanelGivesSelectTask() throws Exception
	{
		Wizard w = new Wizard();
		String page = w.get( "taskId", "ICEWiz.ICEWizard" );
		// The `&amp;` is there because the src attributes are HTML-escaped, while the script's
		// action string checked below keeps a plain `&`.
		assertTrue( page.contains( "name=\"ICEWiz_BannerFrame\" src=\"webacc?taskId=ICEWiz.ICEWizard&amp;merge=ICEWiz.ICEWizBanner\"" ), page );
		assertTrue( page.contains( "name=\"ICEWiz_ContentFrame\" src=\"webacc?taskId=dev.Empty&amp;merge=ICEWiz.ICEWizEmpty\"" ), page );
		assertTrue( page.contains( "name=\"ICEWiz_NavigationFrame\" src=\"webacc?taskId=ICEWiz.ICEWizard&amp;merge=ICEWiz.ICEWizNavigation\"" ), page );
		assertTrue( page.contains( "onLoad=\"initICEWizFrameSet()\"" ) && page.contains( "function getMainICEWizForm()" ), page );
		assertTrue( page.contains( "action = \"webacc?taskId=ICEWiz.ICEWizard&merge=ICEWiz.ICEWizard\";" ), page );

		page = w.get( "taskId", "ICEWiz.ICEWizard", "merge", "ICEWiz.ICEWizBanner" );
		assertTrue( page.contains( "name=\"ICEWiz_BannerForm\"" ) && page.contains( "onLoad=\"initializeBannerPanel()\"" ), page );
		assertTrue( page.contains( "encodeURIComponent( String( aData[i] ) )" ), page );

		// Posting the empty panel with an empty button leads to Select Task, with Import
		// preselected.
		page = post( w, "ICEWizEmpty", "" );
		assertTrue( page.contains( "value=\"ICEWiz.ICEWizSelectTask\"" ), page );
		assertTrue( page.contains( "name=\"taskName\" value=\"Import\" checked" ) && page.contains( "name=\"schemaRulesFName.name\"" ), page );
		assertTrue( page.contains( "setHelpFileName( \"selecttask.html\" )" ), page );
	}

	/**
	 * An import skips Select Filter: Next on Select Source goes straight to Select Destination,
	 * and Back returns with the uploaded file name still filled in.
	 */
	@Test
	void nextAndBackWalkAnImportPastSelectFilter() throws Exception
	{
		Wizard w = new Wizard();
		post( w, "ICEWizEmpty", "" );
		String page = post( w, "ICEWizSelectTask", "ICEWizPB_Next", "taskName", "Import", "ICEWiz_CommandLineAdvanced", "" );
		assertTrue( page.contains( "value=\"ICEWiz.ICEWizSelectSource\"" ) && page.contains( "name=\"SourceFileType\"" ), page );

		// Only `SourceFile.name` is posted besides the file. The answer still offers `-DLDAP`,
		// since an import's destination is a server.
		page = w.upload( "SourceFile", "a.ldif", ENTRIES, panel( "ICEWizSelectSource", "ICEWizPB_Next", "SourceFile.name", "a.ldif" ) );
		assertTrue( page.contains( "value=\"ICEWiz.ICEWizSelectDest\"" ) && page.contains( "\"-DLDAP\"" ), page );

		// Back posts no fields, so the file name on the returned page comes from the values the
		// session kept from the earlier post.
		page = post( w, "ICEWizSelectDest", "ICEWizPB_Back" );
		assertTrue( page.contains( "value=\"ICEWiz.ICEWizSelectSource\"" ) && page.contains( "value=\"a.ldif\"" ), page );
	}

	/**
	 * An export passes through Select Filter, whose attribute radio defaults to all. A choice of
	 * user survives Next and then Back.
	 */
	@Test
	void nextAndBackWalkAnExportThroughSelectFilter() throws Exception
	{
		Wizard w = new Wizard();
		post( w, "ICEWizEmpty", "" );
		post( w, "ICEWizSelectTask", "ICEWizPB_Next", "taskName", "Export", "ICEWiz_CommandLineAdvanced", "" );
		// The source is a server here, so Next leads to Select Filter rather than Select
		// Destination.
		String page = post( w, "ICEWizSelectSource", "ICEWizPB_Next", "SourceServerName", "127.0.0.2",
			"SourceServerPort", "389", "SourceLoginMode", "Anonymous" );
		assertTrue( page.contains( "value=\"ICEWiz.ICEWizSelectFilter\"" ), page );
		assertTrue( page.contains( "name=\"retrieveAttributes\" value=\"all\" onClick=\"handleAttributeRadio()\" checked" ), page );
		assertTrue( page.contains( "excludeAttributes.disabled = !retrieveAttributes[2].checked" ), page );

		page = post( w, "ICEWizSelectFilter", "ICEWizPB_Next", "retrieveAttributes", "user" );
		assertTrue( page.contains( "value=\"ICEWiz.ICEWizSelectDest\"" ) && page.contains( "name=\"DestFileType\"" ), page );
		assertTrue( page.contains( "function handleAdvancedPB()" ) && page.contains( "function setAdvancedCommandLine(" ), page );

		// Each Back lands one panel earlier and renders the values that were posted on that panel
		// before.
		page = post( w, "ICEWizSelectDest", "ICEWizPB_Back" );
		assertTrue( page.contains( "value=\"user\" onClick=\"handleAttributeRadio()\" checked" ), page );
		page = post( w, "ICEWizSelectFilter", "ICEWizPB_Back" );
		assertTrue( page.contains( "value=\"ICEWiz.ICEWizSelectSource\"" ) && page.contains( "value=\"127.0.0.2\"" ), page );
	}

	/**
	 * The Finish panel joins the command line as task options, source, source options,
	 * destination, then destination options, with file names turned into paths in the work folder.
	 */
	@Test
	void enteringFinishJoinsTheCommandLineWithTheSavedFiles() throws Exception
	{
		String page = importToFinish( new Wizard(), "-SLDIF -f", "-a", ENTRIES, "" );
		// The trailing platform separator lets the expected path match on any OS.
		String work = Wizard.workFolder.getPath() + File.separator;
		assertTrue( page.contains( "value=\"ICEWiz.ICEWizFinish\"" ), page );
		// `\Q`…`\E` quotes the work path so its separators and dots are not read as regex. `\w*`
		// covers the generated middle of the saved upload name, as in
		// `upload-<chars>-people.ldif`.
		assertTrue( page.matches( "(?s).*-v -SLDIF -f\\Q" + work + "upload-\\E\\w*-people\\.ldif -a -DLDAP -s127\\.0\\.0\\.1 -p\\d+\\s.*" ), page );

		page = exportToFinish( new Wizard(), 389, "-z5" );
		// The default filter adds `-A*,+` after the source options `-z5`, and the bare
		// `export.ldif` becomes a work-folder path ending the line with CRLF.
		assertTrue( page.contains( "-SLDAP -s127.0.0.1 -p389 -z5 -A*,+ -DLDIF -f" + work + "export.ldif\r\n" ), page );
	}

	/**
	 * Opens the summary through `ICEWiz.MergeFile` on a fresh session. The frame set points at the
	 * summary, and the summary's script is declared before the body but never called from it.
	 */
	@Test
	void theSummaryPanelOpensOnANewSessionWithItsScriptInTheHead() throws Exception
	{
		Wizard w = new Wizard();
		String page = w.get( "taskId", "ICEWiz.ICEWizard", "ICEWiz.MergeFile", "ICEWiz.ICEWizSummary" );
		assertTrue( page.contains( "webacc?taskId=ICEWiz.ICEWizard&merge=ICEWiz.ICEWizSummary" ), page );
		// This post carries no navigation button. It names the summary through `merge`, while the
		// panel id says the empty panel.
		page = w.post( "merge", "ICEWiz.ICEWizSummary", "ICEWiz_Hidden_PanelID", "ICEWiz.ICEWizEmpty" );
		assertTrue( page.contains( "value=\"ICEWiz.ICEWizSummary\"" ) && page.contains( "function updateSummaryPanel(" ), page );
		assertFalse( page.substring( page.indexOf( "<BODY" ) ).contains( "updateSummaryPanel" ), page );
	}

	/**
	 * Cancel on any panel ends on the finished page with a repeat link. Following that link with
	 * `nextState=initialState` starts over, and the Migrate choice from before does not carry into
	 * the new run.
	 */
	@Test
	void cancelFinishesAndItsRestartIsAFreshRun() throws Exception
	{
		Wizard w = new Wizard();
		post( w, "ICEWizEmpty", "" );
		post( w, "ICEWizSelectTask", "ICEWizPB_Next", "taskName", "Migrate", "ICEWiz_CommandLineAdvanced", "" );
		String page = post( w, "ICEWizSelectSource", "ICEWizPB_Cancel" );
		assertTrue( page.contains( "<TITLE>Import Convert Export Wizard</TITLE>" ) && page.contains( ">Run the wizard again<BR>" ), page );

		page = w.get( "taskId", "ICEWiz.ICEWizard", "nextState", "initialState" );
		assertTrue( page.contains( "onLoad=\"initICEWizFrameSet()\"" ), page );
		page = post( w, "ICEWizEmpty", "" );
		assertTrue( page.contains( "name=\"taskName\" value=\"Import\" checked" ), page );
		assertFalse( page.contains( "value=\"Migrate\" checked" ), page );
	}
}

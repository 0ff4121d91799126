/*
 * Takes wizard runs past Finish so the joined command line really executes against the LDAP server
 * on `Wizard.ldapPort`, then checks the Progress page, the downloads and the directory itself.
 * `finish` presses Finish and re-posts the Progress panel until the run is no longer active.
 * `download` follows a named link on the finished page. All tests share one server for the whole
 * JVM, so imports use distinct entry names and later exports also see entries that earlier tests
 * added.
 */
package icewiz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import com.unboundid.ldap.sdk.LDAPConnection;

/** Finish runs the command line, and Progress shows the run, against the directory stand-in. */
class RunIT
{
	/** Finish on the Finish panel, then the Progress panel's own re-posts until the run is over. */
	static String finish( Wizard w ) throws Exception
	{
		// Pressing Finish answers with the Progress panel.
		String page = FlowIT.post( w, "ICEWizFinish", "ICEWizPB_Finish" );
		// Polls at most 100 times, 100 ms apart, or about ten seconds. A run still active after
		// that fails the `taskComplete` check below.
		for (int i = 0; i < 100 && page.contains( "bImportActive = true;" ); i++)
		{
			Thread.sleep( 100 );
			// An empty button moves nowhere, so each answer is the Progress panel again with the
			// run's current state.
			page = FlowIT.post( w, "ICEWizProgress", "" );
		}
		assertTrue( page.contains( "name=\"taskComplete\"" ), page );
		return page;
	}

	/**
	 * Finds the first download link whose text begins with `label` and fetches it with GET on the
	 * same session. It checks the file is sent as an attachment and returns the file's text.
	 */
	static String download( Wizard w, String page, String label ) throws Exception
	{
		// The link target is captured up to its closing quote. The regex expects a plain `&`
		// before `file=`, so an escaped `&amp;` in the href would not match.
		Matcher link = Pattern.compile( "<A href=\"(webacc\\?taskId=fw\\.DownloadFile&file=[^\"]*)\"[^>]*>" + label ).matcher( page );
		assertTrue( link.find(), page );
		HttpResponse<String> file = w.send( link.group( 1 ), null, null );
		assertEquals( 200, file.statusCode() );
		assertTrue( file.headers().firstValue( "Content-Disposition" ).orElse( "" ).startsWith( "attachment" ) );
		return file.body();
	}

	/**
	 * Imports two entries and checks each add line and the log's count, then exports from the same
	 * server and finds both entries again.
	 */
	@Test
	void anImportLandsEachEntryAndTheExportReadsThemBack() throws Exception
	{
		Wizard w = new Wizard();
		FlowIT.importToFinish( w, "-SLDIF -f", "", FlowIT.ENTRIES, "" );
		String page = finish( w );
		assertTrue( page.contains( "add cn=Ann,dc=example,dc=com: success\r\nadd cn=Bob,dc=example,dc=com: success" ), page );
		assertTrue( page.contains( "The import is complete." ) && !page.contains( "ICEWiz_Hidden_HasErrorDisplayed" ), page );
		assertTrue( download( w, page, "Download the log file" ).contains( "2 records processed, 0 failed" ) );

		FlowIT.exportToFinish( w, Wizard.ldapPort, "" );
		page = finish( w );
		assertTrue( page.contains( "export cn=Ann,dc=example,dc=com" ) && page.contains( "export cn=Bob,dc=example,dc=com" ), page );
	}

	/**
	 * A bind DN holding a space stays whole on the command line, and the import written under that
	 * login succeeds.
	 */
	@Test
	void aLoginDnWithASpaceBindsAsItself() throws Exception
	{
		Wizard w = new Wizard();
		String page = FlowIT.importToFinish( w, "-SLDIF -f", "", FlowIT.ENTRIES.replace( "Ann", "Una" ).replace( "Bob", "Ula" ),
			" -dcn=Directory Manager -wpassword" );
		// The Finish page shows the login options unquoted, with the space intact, closing the
		// line with CRLF.
		assertTrue( page.contains( " -dcn=Directory Manager -wpassword\r\n" ), page );
		page = finish( w );
		assertTrue( page.contains( "add cn=Una,dc=example,dc=com: success" ), page );
		// Reads the second record back over an anonymous connection to confirm it was added, not
		// just reported.
		try (LDAPConnection connection = new LDAPConnection( "127.0.0.1", Wizard.ldapPort ))
		{
			assertEquals( "Ula", connection.getEntry( "cn=Ula,dc=example,dc=com" ).getAttributeValue( "cn" ) );
		}
	}

	/**
	 * The exported-file link downloads LDIF that holds at least the suffix entry.
	 */
	@Test
	void anExportDownloadsAsAnLdifFile() throws Exception
	{
		Wizard w = new Wizard();
		FlowIT.exportToFinish( w, Wizard.ldapPort, "" );
		String page = finish( w );
		assertTrue( page.contains( "The export is complete." ), page );
		String ldif = download( w, page, "Download the exported file" );
		assertTrue( ldif.contains( "dn: dc=example,dc=com" ), ldif );
	}

	/**
	 * The attribute list editor stores a list under the name that `ListName` gives. The export
	 * then asks for only that list, as `-Acn`.
	 */
	@Test
	void anExportReadsOnlyTheListedAttributes() throws Exception
	{
		Wizard w = new Wizard();
		FlowIT.importToFinish( w, "-SLDIF -f", "", FlowIT.ENTRIES.replace( "Ann", "Lia" ), "" );
		finish( w );
		String page = w.get( "taskId", "ICEWiz.ICEWizard", "merge", "ICEWiz.ICEWizAttributeListEditor", "ICEWizSelectFilter.ListName", "ICEWizAttributeInclude" );
		assertTrue( page.contains( "<INPUT name=\"ICEWizAttributeInclude\" value=\"\"" ), page );
		// Posting the list answers with a page that closes its own window, as a pop-up does.
		page = w.post( "merge", "ICEWiz.ICEWizAttributeListEditor", "ICEWizSelectFilter.ListName", "ICEWizAttributeInclude", "ICEWizAttributeInclude", "cn" );
		assertTrue( page.contains( "onLoad=\"top.close()\"" ), page );
		page = FlowIT.exportToFinish( w, Wizard.ldapPort, "", "retrieveAttributes", "listed" );
		assertTrue( page.contains( " -A" + "cn -DLDIF" ), page );
		String ldif = download( w, finish( w ), "Download the exported file" );
		// Each exported entry ends with a blank line and keeps only its DN and `cn`.
		assertTrue( ldif.contains( "dn: cn=Lia,dc=example,dc=com\ncn: Lia\n\n" ), ldif );
		assertFalse( ldif.contains( "sn:" ) || ldif.contains( "objectClass:" ), ldif );
	}

	/**
	 * With user attributes and exclusion on, the exclude list becomes `-A*,-telephoneNumber`. That
	 * gives all user attributes but that one, and operational ones such as `entryUUID` stay out.
	 */
	@Test
	void anExportOfUserAttributesLeavesOutTheExcludedOnes() throws Exception
	{
		Wizard w = new Wizard();
		FlowIT.importToFinish( w, "-SLDIF -f", "", FlowIT.ENTRIES.replace( "Ann", "Tia" ).replace( "Bob", "Ned" ).replace( "sn: Lee", "sn: Lee\ntelephoneNumber: 555" ), "" );
		finish( w );
		w.post( "merge", "ICEWiz.ICEWizAttributeListEditor", "ICEWizSelectFilter.ListName", "ICEWizAttributeExclude", "ICEWizAttributeExclude", "telephoneNumber" );
		String page = FlowIT.exportToFinish( w, Wizard.ldapPort, "", "retrieveAttributes", "user", "excludeAttributes", "on" );
		assertTrue( page.contains( " -A*,-telephoneNumber -DLDIF" ), page );
		String ldif = download( w, finish( w ), "Download the exported file" );
		assertTrue( ldif.contains( "dn: cn=Tia,dc=example,dc=com\n" ) && ldif.contains( "sn: Lee" ), ldif );
		assertFalse( ldif.contains( "telephoneNumber" ) || ldif.contains( "entryUUID" ), ldif );
	}

	@Test
	void aServerThatDoesNotAnswerFailsTheRunWithTheErrorDisplay() throws Exception
	{
		Wizard w = new Wizard();
		// `freePort` returns a port whose socket is already closed, so nothing answers there and
		// the run fails. The Progress page shows the error display with no completion text or
		// download link.
		FlowIT.exportToFinish( w, Wizard.freePort(), "" );
		String page = finish( w );
		assertTrue( page.contains( "name=\"ICEWiz_Hidden_HasErrorDisplayed\"" ), page );
		assertTrue( page.contains( "The operation failed: " ) && page.contains( "Failed: " ), page );
		assertFalse( page.contains( "The export is complete." ) || page.contains( "Download the exported file" ), page );
	}

	@Test
	void aDelimitedImportLandsItsEntriesAndADelimitedExportDownloadsThem() throws Exception
	{
		Wizard w = new Wizard();
		// The delimited text has a blank line and quoted fields, one holding a comma. Both records
		// still land, the second with the `inetOrgPerson` class.
		FlowIT.importToFinish( w, "-SDELIM -f", "-tcn,sn -i2 -ncn -ldc=example,dc=com", "Kim,x,\"Lee, Kim\"\n\n\"Max\",y,Moe\n", "" );
		String page = finish( w );
		assertTrue( page.contains( "add cn=Kim,dc=example,dc=com: success" ) && page.contains( "2 records processed, 0 failed" ), page );
		try (LDAPConnection connection = new LDAPConnection( "127.0.0.1", Wizard.ldapPort ))
		{
			assertEquals( "Lee, Kim", connection.getEntry( "cn=Kim,dc=example,dc=com" ).getAttributeValue( "sn" ) );
			assertEquals( "Moe", connection.getEntry( "cn=Max,dc=example,dc=com" ).getAttributeValue( "sn" ) );
			assertTrue( connection.getEntry( "cn=Max,dc=example,dc=com" ).hasObjectClass( "inetOrgPerson" ) );
		}

		FlowIT.exportToFinish( w, Wizard.ldapPort, "" );
		// Goes back from Finish to Select Destination to swap the LDIF file for a delimited one.
		// The source and filter posted before stay in the session.
		FlowIT.post( w, "ICEWizFinish", "ICEWizPB_Back" );
		page = FlowIT.post( w, "ICEWizSelectDest", "ICEWizPB_Next", "DestFileType", "DELIM", "DestFile", "export.csv",
			"ICEWiz_DestCommandLine", "-DDELIM -f", "ICEWiz_DestCommandLineAdvanced", "-tsn,cn -lDN" );
		assertTrue( page.contains( "-DDELIM -f" + new File( Wizard.workFolder, "export.csv" ) + " -tsn,cn -lDN\r\n" ), page );
		String text = download( w, finish( w ), "Download the exported file" );
		assertTrue( text.contains( "\n\"cn=Kim,dc=example,dc=com\",\"Lee, Kim\",Kim\n" ) && text.contains( "\n\"cn=Max,dc=example,dc=com\",Moe,Max\n" ), text );
		// The suffix entry comes first with empty `sn` and `cn`. Each row gives DN, `sn` and `cn`
		// in the `-t` order, quoting a field that holds a comma.
		assertTrue( text.startsWith( "\"dc=example,dc=com\",,\n" ), text );
	}

	/**
	 * Without `-t`, the run fails and the error display carries the tool's own message.
	 */
	@Test
	void aDelimitedImportWithoutAnAttributeOrderFailsWithItsLine() throws Exception
	{
		Wizard w = new Wizard();
		FlowIT.importToFinish( w, "-SDELIM -f", "-ncn", "Ann,Lee\n", "" );
		String page = finish( w );
		assertTrue( page.contains( "name=\"ICEWiz_Hidden_HasErrorDisplayed\"" ), page );
		assertTrue( page.contains( "The operation failed: The command line gives no attribute order (-t)" ), page );
	}

	/**
	 * With `-n`, each operation is listed as not performed and the entry is still absent
	 * afterwards.
	 */
	@Test
	void showingTheOperationsChangesNothing() throws Exception
	{
		Wizard w = new Wizard();
		FlowIT.importToFinish( w, "-SLDIF -f", "-n", FlowIT.ENTRIES.replace( "Ann", "Nora" ), "" );
		String page = finish( w );
		assertTrue( page.contains( "add cn=Nora,dc=example,dc=com (not performed)" ), page );
		try (LDAPConnection connection = new LDAPConnection( "127.0.0.1", Wizard.ldapPort ))
		{
			assertNull( connection.getEntry( "cn=Nora,dc=example,dc=com" ) );
		}
	}
}

package icewiz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
		String page = FlowIT.post( w, "ICEWizFinish", "ICEWizPB_Finish" );
		for (int i = 0; i < 100 && page.contains( "bImportActive = true;" ); i++)
		{
			Thread.sleep( 100 );
			page = FlowIT.post( w, "ICEWizProgress", "" );
		}
		assertTrue( page.contains( "name=\"taskComplete\"" ), page );
		return page;
	}

	static String download( Wizard w, String page, String label ) throws Exception
	{
		Matcher link = Pattern.compile( "<A href=\"(webacc\\?taskId=fw\\.DownloadFile&file=[^\"]*)\"[^>]*>" + label ).matcher( page );
		assertTrue( link.find(), page );
		HttpResponse<String> file = w.send( link.group( 1 ), null, null );
		assertEquals( 200, file.statusCode() );
		assertTrue( file.headers().firstValue( "Content-Disposition" ).orElse( "" ).startsWith( "attachment" ) );
		return file.body();
	}

	@Test
	void anImportLandsEachEntryAndTheExportReadsThemBack() throws Exception
	{
		Wizard w = new Wizard();
		FlowIT.importToFinish( w, "-SLDIF -f", "", FlowIT.ENTRIES );
		String page = finish( w );
		assertTrue( page.contains( "add cn=Ann,dc=example,dc=com: success\r\nadd cn=Bob,dc=example,dc=com: success" ), page );
		assertTrue( page.contains( "The import is complete." ) && !page.contains( "ICEWiz_Hidden_HasErrorDisplayed" ), page );
		assertTrue( download( w, page, "Download the log file" ).contains( "2 records processed, 0 failed" ) );

		FlowIT.exportToFinish( w, Wizard.ldapPort, "" );
		page = finish( w );
		assertTrue( page.contains( "export cn=Ann,dc=example,dc=com" ) && page.contains( "export cn=Bob,dc=example,dc=com" ), page );
	}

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

	@Test
	void aServerThatDoesNotAnswerFailsTheRunWithTheErrorDisplay() throws Exception
	{
		Wizard w = new Wizard();
		FlowIT.exportToFinish( w, Wizard.freePort(), "" );
		String page = finish( w );
		assertTrue( page.contains( "name=\"ICEWiz_Hidden_HasErrorDisplayed\"" ), page );
		assertTrue( page.contains( "The operation failed: " ) && page.contains( "Failed: " ), page );
		assertFalse( page.contains( "The export is complete." ) || page.contains( "Download the exported file" ), page );
	}

	@Test
	void aDelimitedImportFailsWithItsLine() throws Exception
	{
		Wizard w = new Wizard();
		FlowIT.importToFinish( w, "-SDELIM -f", "", "cn,sn\nAnn,Lee\n" );
		String page = finish( w );
		assertTrue( page.contains( "Failed: The source handler DELIM is not available in this engine" ), page );
		assertTrue( page.contains( "The operation failed: The source handler DELIM is not available in this engine" ), page );
	}

	@Test
	void showingTheOperationsChangesNothing() throws Exception
	{
		Wizard w = new Wizard();
		FlowIT.importToFinish( w, "-SLDIF -f", "-n", FlowIT.ENTRIES.replace( "Ann", "Nora" ) );
		String page = finish( w );
		assertTrue( page.contains( "add cn=Nora,dc=example,dc=com (not performed)" ), page );
		try (LDAPConnection connection = new LDAPConnection( "127.0.0.1", Wizard.ldapPort ))
		{
			assertNull( connection.getEntry( "cn=Nora,dc=example,dc=com" ) );
		}
	}
}

/*
 * Starts the web application once per JVM in embedded Tomcat and gives each test a browser-like
 * client for it. The first constructor call picks the LDAP port and the work folder, passes them
 * as system properties, and starts Tomcat. Later instances reuse those static fields, each with
 * its own cookie store and hence its own session. `get`, `post` and `upload` encode their pairs
 * and send them to webacc, then pass the answer through `page`, which fails the test on a bad
 * status or a rendered error.
 */
package icewiz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;

/**
 * Serves the built web application (target/icewiz) in embedded Tomcat on a free port, with the
 * directory stand-in on another free port, and talks to it as a browser does: one cookie-keeping
 * client per instance, so one instance is one user's session.
 */
final class Wizard
{
	/**
	 * The default agent; its Mozilla/5 prefix selects the DIV and `getElementById` markup.
	 */
	static final String MOZILLA5 = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 Chrome/120.0 Safari/537.36";
	/**
	 * Chosen at start and handed over as `icewiz.directory.port`; tests also connect to it
	 * directly.
	 */
	static int ldapPort;
	/**
	 * Temporary folder handed over as `icewiz.workDir`. Saved uploads and export files appear
	 * here.
	 */
	static File workFolder;
	/**
	 * Root URL ending in `/icewiz/`. It stays null until start succeeds, which makes it the
	 * started flag.
	 */
	private static String base;

	/**
	 * One cookie manager per instance, so the session cookie from the first answer goes with every
	 * later request from that instance only.
	 */
	private final HttpClient client = HttpClient.newBuilder().cookieHandler( new CookieManager() ).build();
	/**
	 * Left mutable so a test can pose as another browser between requests.
	 */
	String agent = MOZILLA5;

	Wizard()
	{
		start();
	}

	/**
	 * Synchronized together with the `base` check, so parallel constructors cannot start a second
	 * server.
	 */
	private static synchronized void start()
	{
		if (base != null)
		{
			return;
		}
		try
		{
			// The port and folder are set before Tomcat starts, so the application can read the
			// properties when it loads.
			ldapPort = freePort();
			workFolder = Files.createTempDirectory( "icewiz-work" ).toFile();
			System.setProperty( "icewiz.directory.port", String.valueOf( ldapPort ) );
			System.setProperty( "icewiz.workDir", workFolder.getPath() );
			Tomcat tomcat = new Tomcat();
			tomcat.setBaseDir( Files.createTempDirectory( "icewiz-tomcat" ).toString() );
			// Port 0 lets the OS choose; the actual port is read back after start.
			tomcat.setPort( 0 );
			// Creates the default connector, which must exist before `start`.
			tomcat.getConnector();
			// Serves the built folder `target/icewiz`, relative to the working directory, so the
			// build must already have produced it.
			Context context = tomcat.addWebapp( "/icewiz", new File( "target/icewiz" ).getAbsolutePath() );
			((StandardJarScanner) context.getJarScanner()).setScanClassPath( false );
			tomcat.start();
			base = "http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/icewiz/";
		}
		catch (Exception e)
		{
			// Any failure is rethrown unchecked and leaves `base` null, so the next instance tries
			// again.
			throw new IllegalStateException( e );
		}
	}

	static int freePort() throws Exception
	{
		// The socket is closed on return, leaving the port unbound; `RunIT` relies on that for a
		// port where nothing answers.
		try (ServerSocket socket = new ServerSocket( 0 ))
		{
			return socket.getLocalPort();
		}
	}

	/** Query pairs (name, value, ...) into an encoded query string. */
	static String form( String... pairs )
	{
		StringBuilder sb = new StringBuilder();
		// `pairs` alternate name and value, and both are URL-encoded as UTF-8, so a space becomes
		// `+`.
		for (int i = 0; i < pairs.length; i += 2)
		{
			sb.append( (i == 0) ? "" : "&" ).append( URLEncoder.encode( pairs[i], StandardCharsets.UTF_8 ) )
				.append( '=' ).append( URLEncoder.encode( pairs[i + 1], StandardCharsets.UTF_8 ) );
		}
		return sb.toString();
	}

	HttpResponse<String> send( String path, String contentType, String body ) throws Exception
	{
		HttpRequest.Builder request = HttpRequest.newBuilder( URI.create( base + path ) ).header( "User-Agent", agent );
		// A null body means GET; otherwise it is a POST with the given content type.
		request = (body == null) ? request.GET()
			: request.header( "Content-Type", contentType ).POST( HttpRequest.BodyPublishers.ofString( body ) );
		return client.send( request.build(), HttpResponse.BodyHandlers.ofString() );
	}

	/** GET webacc with the pairs as its query; the page must render whole. */
	String get( String... pairs ) throws Exception
	{
		return page( send( "webacc?" + form( pairs ), null, null ) );
	}

	/** A panel's post to the action URL (webacc?taskId=ICEWiz.ICEWizard) with the pairs as its form. */
	String post( String... pairs ) throws Exception
	{
		return page( send( "webacc?taskId=ICEWiz.ICEWizard", "application/x-www-form-urlencoded", form( pairs ) ) );
	}

	/** A multipart post to the action URL: the file goes in as field fileField, then the pairs. */
	String upload( String fileField, String fileName, String content, String... pairs ) throws Exception
	{
		// Built from the clock, so the boundary differs per call and is unlikely to occur inside
		// the content.
		String boundary = "----icewiz" + System.nanoTime();
		StringBuilder body = new StringBuilder();
		// The file part comes first, then one part per pair, then the closing boundary with its
		// trailing `--`.
		body.append( "--" ).append( boundary ).append( "\r\nContent-Disposition: form-data; name=\"" ).append( fileField )
			.append( "\"; filename=\"" ).append( fileName ).append( "\"\r\nContent-Type: application/octet-stream\r\n\r\n" )
			.append( content ).append( "\r\n" );
		for (int i = 0; i < pairs.length; i += 2)
		{
			body.append( "--" ).append( boundary ).append( "\r\nContent-Disposition: form-data; name=\"" ).append( pairs[i] )
				.append( "\"\r\n\r\n" ).append( pairs[i + 1] ).append( "\r\n" );
		}
		body.append( "--" ).append( boundary ).append( "--\r\n" );
		return page( send( "webacc?taskId=ICEWiz.ICEWizard", "multipart/form-data; boundary=" + boundary, body.toString() ) );
	}

	private static String page( HttpResponse<String> response )
	{
		// The status must be 200; the body becomes the failure message.
		assertEquals( 200, response.statusCode(), response.body() );
		String body = response.body();
		assertFalse( body.contains( "Exception occured processing JSP page" ), body );
		// Catches an unset variable printed as the text null in a quoted value, in element text or
		// in a query value.
		assertFalse( body.contains( "\"null\"" ) || body.contains( ">null<" ) || body.contains( "=null&" ), body );
		return body;
	}
}

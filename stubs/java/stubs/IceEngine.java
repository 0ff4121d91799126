/*
 * Engine stand-in: runs the import/export engine's command line that the wizard builds, in the
 * background, doing the real work with the UnboundID LDAP SDK for the LDIF and LDAP handlers.
 * Words before -S<handler> are general options, those after it source options, those after
 * -D<handler> destination options; each is a dash, a letter and its value (-shost -p389 -fFILE).
 * Carried: -v verbose, -c continue after an error, -n show without doing, -R record range on LDIF
 * input, -a add records without changetype, -s -p -d -w server, port and login, -l and -z time and
 * size limits and -r alias dereferencing on LDAP input, -f the LDIF file. Other options are passed
 * over; another handler ends the run as failed. Every output line also goes to a log file.
 */
package stubs;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.unboundid.ldap.sdk.DereferencePolicy;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPConnectionOptions;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.LDAPSearchException;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.SearchRequest;
import com.unboundid.ldap.sdk.SearchResult;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.ldif.LDIFAddChangeRecord;
import com.unboundid.ldif.LDIFChangeRecord;
import com.unboundid.ldif.LDIFException;
import com.unboundid.ldif.LDIFReader;
import com.unboundid.ldif.LDIFRecord;
import com.unboundid.ldif.LDIFWriter;

public class IceEngine implements Runnable
{
	private final String commandLine;
	private final File logFile;
	private final List<String> responses = new ArrayList<>();
	private final Map<Character, String> general = new HashMap<>();
	private final Map<Character, String> source = new HashMap<>();
	private final Map<Character, String> dest = new HashMap<>();
	private String sourceHandler;
	private String destHandler;
	private PrintWriter log;
	private volatile boolean active = true;
	private volatile String failure;
	private int processed;
	private int failed;

	public IceEngine( String commandLine, File workFolder )
	{
		this.commandLine = commandLine;
		this.logFile = new File( workFolder, "ice-" + System.currentTimeMillis() + ".log" );
	}

	public IceEngine start()
	{
		Thread thread = new Thread( this, "IceEngine" );
		thread.setDaemon( true );
		thread.start();
		return this;
	}

	public boolean isActive()
	{
		return active;
	}

	public String getFailure()
	{
		return failure;
	}

	public File getLogFile()
	{
		return logFile;
	}

	/** The LDIF file written by an LDIF destination, or null. */
	public File getExportFile()
	{
		return ("LDIF".equals( destHandler ) && dest.containsKey( 'f' )) ? new File( dest.get( 'f' ) ) : null;
	}

	public List<String> getResponses()
	{
		synchronized (responses)
		{
			return new ArrayList<>( responses );
		}
	}

	@Override
	public void run()
	{
		try (PrintWriter out = new PrintWriter( new FileWriter( logFile ), true ))
		{
			log = out;
			parse();
			if (!"LDIF".equals( destHandler ) && !"LDAP".equals( destHandler ))
			{
				throw new IllegalArgumentException( "The destination handler " + destHandler + " is not available in this engine" );
			}
			if ("LDIF".equals( sourceHandler ))
			{
				readLDIF();
			}
			else if ("LDAP".equals( sourceHandler ))
			{
				readLDAP();
			}
			else
			{
				throw new IllegalArgumentException( "The source handler " + sourceHandler + " is not available in this engine" );
			}
			say( processed + " records processed, " + failed + " failed" );
		}
		catch (Exception e)
		{
			failure = (e.getMessage() == null) ? e.toString() : e.getMessage();
			say( "Failed: " + failure );
		}
		finally
		{
			active = false;
		}
	}

	private void parse()
	{
		Map<Character, String> options = general;
		for (String word : commandLine.trim().split( "\\s+" ))
		{
			if (word.length() < 2 || word.charAt( 0 ) != '-')
			{
				continue;
			}
			char letter = word.charAt( 1 );
			String value = word.substring( 2 );
			if (letter == 'S')
			{
				sourceHandler = value;
				options = source;
			}
			else if (letter == 'D')
			{
				destHandler = value;
				options = dest;
			}
			else
			{
				options.put( letter, value );
			}
		}
	}

	private void say( String line )
	{
		synchronized (responses)
		{
			responses.add( line );
		}
		if (log != null)
		{
			log.println( line );
		}
	}

	private boolean verbose()
	{
		return general.containsKey( 'v' ) || source.containsKey( 'v' );
	}

	private void readLDIF() throws Exception
	{
		String range = source.getOrDefault( 'R', "" );
		int first = range.isEmpty() ? 1 : Integer.parseInt( range.split( "," )[0] );
		int last = range.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt( range.substring( range.indexOf( ',' ) + 1 ) );
		String file = required( source, 'f', "source file" );
		if (verbose())
		{
			say( "Reading LDIF file " + file );
		}
		try (LDIFReader reader = new LDIFReader( file ); Target target = new Target())
		{
			for (int number = 1; ; number++)
			{
				LDIFChangeRecord record;
				try
				{
					record = reader.readChangeRecord( source.containsKey( 'a' ) );
				}
				catch (LDIFException e)
				{
					if (!e.mayContinueReading())
					{
						throw e;
					}
					if (number >= first && number <= last)
					{
						error( "record " + number + ": " + e.getExceptionMessage() );
					}
					continue;
				}
				if (record == null)
				{
					break;
				}
				if (number >= first && number <= last)
				{
					target.write( record );
				}
			}
		}
	}

	private void readLDAP() throws Exception
	{
		try (LDAPConnection connection = connect( source ); Target target = new Target())
		{
			String[] contexts = connection.getRootDSE().getNamingContextDNs();
			for (String base : (contexts == null) ? new String[0] : contexts)
			{
				SearchRequest search = new SearchRequest( base, SearchScope.SUB, "(objectClass=*)" );
				search.setSizeLimit( Integer.parseInt( source.getOrDefault( 'z', "0" ) ) );
				search.setTimeLimitSeconds( Integer.parseInt( source.getOrDefault( 'l', "0" ) ) );
				search.setDerefPolicy( deref( source.getOrDefault( 'r', "" ) ) );
				if (source.containsKey( 'n' ))
				{
					say( "search " + base + " sub (objectClass=*) (not performed)" );
					continue;
				}
				List<SearchResultEntry> entries;
				try
				{
					SearchResult result = connection.search( search );
					entries = result.getSearchEntries();
				}
				catch (LDAPSearchException e)
				{
					if (e.getResultCode() != ResultCode.SIZE_LIMIT_EXCEEDED && e.getResultCode() != ResultCode.TIME_LIMIT_EXCEEDED)
					{
						throw e;
					}
					entries = e.getSearchEntries();
					say( "search " + base + ": " + e.getResultCode().getName() );
				}
				for (Entry entry : entries)
				{
					target.write( entry );
				}
			}
		}
	}

	private static DereferencePolicy deref( String value )
	{
		switch (value)
		{
			case "always": return DereferencePolicy.ALWAYS;
			case "search": return DereferencePolicy.SEARCHING;
			case "find": return DereferencePolicy.FINDING;
			default: return DereferencePolicy.NEVER;
		}
	}

	private LDAPConnection connect( Map<Character, String> options ) throws LDAPException
	{
		String host = required( options, 's', "server name" );
		int port = Integer.parseInt( options.getOrDefault( 'p', "389" ) );
		if (verbose())
		{
			say( "Connecting to " + host + ":" + port );
		}
		LDAPConnectionOptions settings = new LDAPConnectionOptions();
		settings.setFollowReferrals( !options.containsKey( 'R' ) );
		return options.containsKey( 'd' )
			? new LDAPConnection( settings, host, port, options.get( 'd' ), options.getOrDefault( 'w', "" ) )
			: new LDAPConnection( settings, host, port );
	}

	private static String required( Map<Character, String> options, char letter, String what )
	{
		String value = options.get( letter );
		if (value == null || value.isEmpty())
		{
			throw new IllegalArgumentException( "The command line gives no " + what + " (-" + letter + ")" );
		}
		return value;
	}

	private void error( String line )
	{
		processed++;
		failed++;
		if (!source.containsKey( 'c' ))
		{
			throw new IllegalStateException( line );
		}
		say( line );
	}

	/** The destination: an LDAP server that the records are applied to, or an LDIF file. */
	private class Target implements AutoCloseable
	{
		private final LDAPConnection connection;
		private final LDIFWriter writer;
		private final boolean show = source.containsKey( 'n' );

		Target() throws IOException, LDAPException
		{
			boolean ldap = "LDAP".equals( destHandler );
			connection = (ldap && !show) ? connect( dest ) : null;
			writer = (ldap || show) ? null : new LDIFWriter( required( dest, 'f', "destination file" ) );
		}

		void write( LDIFRecord record ) throws IOException
		{
			String name = (record instanceof LDIFChangeRecord) ? ((LDIFChangeRecord) record).getChangeType().getName() : "entry";
			if (show)
			{
				processed++;
				say( name + " " + record.getDN() + " (not performed)" );
				return;
			}
			if (writer != null)
			{
				writer.writeLDIFRecord( record );
				processed++;
				say( "export " + record.getDN() );
				return;
			}
			LDIFChangeRecord change = (record instanceof Entry) ? new LDIFAddChangeRecord( (Entry) record ) : (LDIFChangeRecord) record;
			try
			{
				change.processChange( connection );
				processed++;
				say( change.getChangeType().getName() + " " + change.getDN() + ": success" );
			}
			catch (LDAPException e)
			{
				error( change.getChangeType().getName() + " " + change.getDN() + ": " + e.getResultCode().getName()
					+ ((e.getDiagnosticMessage() == null) ? "" : " (" + e.getDiagnosticMessage() + ")") );
			}
		}

		@Override
		public void close() throws IOException
		{
			if (connection != null)
			{
				connection.close();
			}
			if (writer != null)
			{
				writer.close();
			}
		}
	}
}

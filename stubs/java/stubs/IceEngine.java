/*
 * Engine stand-in: runs the import/export engine's command line that the wizard builds, in the
 * background, doing the real work with the UnboundID LDAP SDK for the LDIF and LDAP handlers.
 * Words before -S<handler> are general options, those after it source options, those after
 * -D<handler> destination options; each is a dash, a letter and its value (-shost -p389 -fFILE),
 * up to the next space that a dash follows, so a value may hold spaces (-dcn=Directory Manager).
 * Carried: -v verbose, -c continue after an error, -n show without doing, -R record range on LDIF
 * input, -a add records without changetype, -s -p -d -w server, port and login, -l and -z time and
 * size limits, -r alias dereferencing and -A the attributes to read on LDAP input (comma-separated:
 * names, * all user and + all operational attributes, -name one left out), -f the LDIF file.
 * Other options are passed over; another handler ends the run as failed. Every output line also goes to a log file.
 * The DELIM handler reads and writes delimited text, one entry a line: -t the attribute names in
 * order (required), -d the field delimiter (,), -q the text delimiter (") that encloses a field
 * holding either; on input -i the column numbers to skip (the names of -t go to the columns that
 * are left), -n the naming attribute, -l the container, -o the object classes (inetOrgPerson);
 * on output -lDN a first column with the entry's DN.
 */
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.unboundid.ldap.sdk.DereferencePolicy;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPConnectionOptions;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.LDAPSearchException;
import com.unboundid.ldap.sdk.RDN;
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

	/** The file written by an LDIF or DELIM destination, or null. */
	public File getExportFile()
	{
		return (("LDIF".equals( destHandler ) || "DELIM".equals( destHandler )) && dest.containsKey( 'f' )) ? new File( dest.get( 'f' ) ) : null;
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
			if (!"LDIF".equals( destHandler ) && !"LDAP".equals( destHandler ) && !"DELIM".equals( destHandler ))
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
			else if ("DELIM".equals( sourceHandler ))
			{
				readDelim();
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
		for (String word : commandLine.trim().split( "\\s+(?=-)" ))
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
			List<String> attributes = new ArrayList<>();
			List<String> excluded = new ArrayList<>();
			for (String name : source.getOrDefault( 'A', "" ).split( "," ))
			{
				if (!name.isEmpty())
				{
					(name.startsWith( "-" ) ? excluded : attributes).add( name.replaceFirst( "^-", "" ) );
				}
			}
			for (String base : (contexts == null) ? new String[0] : contexts)
			{
				SearchRequest search = new SearchRequest( base, SearchScope.SUB, "(objectClass=*)", attributes.toArray( new String[0] ) );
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
					Entry read = entry.duplicate();
					excluded.forEach( read::removeAttribute );
					target.write( read );
				}
			}
		}
	}

	private void readDelim() throws Exception
	{
		String file = required( source, 'f', "source file" );
		List<String> names = Arrays.asList( required( source, 't', "attribute order" ).split( "," ) );
		List<String> skip = Arrays.asList( source.getOrDefault( 'i', "" ).split( "," ) );
		String naming = required( source, 'n', "naming attribute" );
		String container = source.getOrDefault( 'l', "" );
		String[] classes = option( source, 'o', "inetOrgPerson" ).split( "," );
		String delimiter = option( source, 'd', "," );
		String quote = option( source, 'q', "\"" );
		if (verbose())
		{
			say( "Reading delimited file " + file );
		}
		try (BufferedReader reader = Files.newBufferedReader( Paths.get( file ) ); Target target = new Target())
		{
			int number = 0;
			for (String line = reader.readLine(); line != null; line = reader.readLine())
			{
				number++;
				if (line.trim().isEmpty())
				{
					continue;
				}
				List<String> fields = fields( line, delimiter, quote );
				Entry entry = new Entry( "" );
				entry.addAttribute( "objectClass", classes );
				for (int column = 1, name = 0; column <= fields.size() && name < names.size(); column++)
				{
					if (skip.contains( String.valueOf( column ) ))
					{
						continue;
					}
					if (!fields.get( column - 1 ).isEmpty())
					{
						entry.addAttribute( names.get( name ), fields.get( column - 1 ) );
					}
					name++;
				}
				String value = entry.getAttributeValue( naming );
				if (value == null)
				{
					error( "line " + number + ": no value for the naming attribute " + naming );
					continue;
				}
				entry.setDN( new RDN( naming, value ) + (container.isEmpty() ? "" : "," + container) );
				target.write( entry );
			}
		}
	}

	/** A delimited line's fields; a field enclosed in the quote may hold the delimiter, and a doubled quote within it stands for one. */
	private static List<String> fields( String line, String delimiter, String quote )
	{
		List<String> fields = new ArrayList<>();
		StringBuilder field = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < line.length(); )
		{
			if (quoted && line.startsWith( quote + quote, i ))
			{
				field.append( quote );
				i += 2 * quote.length();
			}
			else if (line.startsWith( quote, i ))
			{
				quoted = !quoted;
				i += quote.length();
			}
			else if (!quoted && line.startsWith( delimiter, i ))
			{
				fields.add( field.toString() );
				field.setLength( 0 );
				i += delimiter.length();
			}
			else
			{
				field.append( line.charAt( i++ ) );
			}
		}
		fields.add( field.toString() );
		return fields;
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
		String value = option( options, letter, "" );
		if (value.isEmpty())
		{
			throw new IllegalArgumentException( "The command line gives no " + what + " (-" + letter + ")" );
		}
		return value;
	}

	private static String option( Map<Character, String> options, char letter, String otherwise )
	{
		String value = options.get( letter );
		return (value == null || value.isEmpty()) ? otherwise : value;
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

	/** The destination: an LDAP server that the records are applied to, an LDIF file or a delimited file. */
	private class Target implements AutoCloseable
	{
		private final LDAPConnection connection;
		private final LDIFWriter writer;
		private final PrintWriter delim;
		private final List<String> names;
		private final String delimiter = option( dest, 'd', "," );
		private final String quote = option( dest, 'q', "\"" );
		private final boolean show = source.containsKey( 'n' ) && !"DELIM".equals( sourceHandler );

		Target() throws IOException, LDAPException
		{
			boolean ldap = "LDAP".equals( destHandler );
			boolean text = "DELIM".equals( destHandler ) && !show;
			names = text ? Arrays.asList( required( dest, 't', "attribute order" ).split( "," ) ) : null;
			connection = (ldap && !show) ? connect( dest ) : null;
			writer = (ldap || text || show) ? null : new LDIFWriter( required( dest, 'f', "destination file" ) );
			delim = text ? new PrintWriter( required( dest, 'f', "destination file" ), "UTF-8" ) : null;
		}

		/** The entry's line: its DN with -lDN, then the first value of each -t attribute, enclosed in the quote where it holds the delimiter or the quote. */
		private String line( Entry entry )
		{
			List<String> fields = new ArrayList<>();
			if ("DN".equals( dest.get( 'l' ) ))
			{
				fields.add( entry.getDN() );
			}
			for (String name : names)
			{
				String value = entry.getAttributeValue( name );
				fields.add( (value == null) ? "" : value );
			}
			for (int i = 0; i < fields.size(); i++)
			{
				String field = fields.get( i );
				if (field.contains( delimiter ) || field.contains( quote ))
				{
					fields.set( i, quote + field.replace( quote, quote + quote ) + quote );
				}
			}
			return String.join( delimiter, fields );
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
			if (writer != null || delim != null)
			{
				if (writer != null)
				{
					writer.writeLDIFRecord( record );
				}
				else
				{
					delim.println( line( (Entry) record ) );
				}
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
			if (delim != null)
			{
				delim.close();
			}
		}
	}
}

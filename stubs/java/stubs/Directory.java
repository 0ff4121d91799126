/*
 * Directory-server stand-in: an UnboundID in-memory directory server on 127.0.0.1, started and
 * stopped with the web application. Settings (system properties):
 * icewiz.directory.port (10389), icewiz.directory.baseDN (dc=example,dc=com, created with the
 * server), icewiz.directory.adminDN (cn=Directory Manager), icewiz.directory.adminPassword (password).
 */
package stubs;

import java.net.InetAddress;
import java.util.Map;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.RDN;

public class Directory implements ServletContextListener
{
	private InMemoryDirectoryServer server;

	@Override
	public void contextInitialized( ServletContextEvent event )
	{
		String base = System.getProperty( "icewiz.directory.baseDN", "dc=example,dc=com" );
		try
		{
			InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig( base );
			config.addAdditionalBindCredentials(
				System.getProperty( "icewiz.directory.adminDN", "cn=Directory Manager" ),
				System.getProperty( "icewiz.directory.adminPassword", "password" ) );
			config.setListenerConfigs( InMemoryListenerConfig.createLDAPConfig( "ldap",
				InetAddress.getByName( "127.0.0.1" ), Integer.getInteger( "icewiz.directory.port", 10389 ), null ) );
			server = new InMemoryDirectoryServer( config );

			RDN rdn = new DN( base ).getRDN();
			Entry entry = new Entry( base );
			entry.addAttribute( "objectClass", "top", "extensibleObject", Map.of( "o", "organization", "ou", "organizationalUnit" )
				.getOrDefault( rdn.getAttributeNames()[0].toLowerCase(), "domain" ) );
			for (int i = 0; i < rdn.getAttributeNames().length; i++)
			{
				entry.addAttribute( rdn.getAttributeNames()[i], rdn.getAttributeValues()[i] );
			}
			server.add( entry );
			server.startListening();
		}
		catch (Exception e)
		{
			throw new IllegalStateException( "The directory stand-in could not start: " + e.getMessage(), e );
		}
	}

	@Override
	public void contextDestroyed( ServletContextEvent event )
	{
		server.shutDown( true );
	}
}

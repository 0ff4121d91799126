/*
 * Host stand-in: the portal framework's conduit between a request and the wizard's templates.
 * It holds only the members that the pages call. The framework itself is not rebuilt.
 */
package com.novell.webaccess.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Keeps one conduit per request, cached as a request attribute. A variable is looked up first
 * among values set during the request, then in the request's parameters, then in a session map
 * that gets the parameters when the conduit is built. It also sets the browser name and major
 * version from User-Agent, and looks strings up in the loaded resource bundles, the latest loaded
 * first.
 */
public class JSPConduit
{
	private static final Pattern MSIE = Pattern.compile( "MSIE (\\d+)" );
	private static final Pattern MOZILLA = Pattern.compile( "^Mozilla/(\\d+)" );

	private final Map<String, String> local = new HashMap<>();
	private final Map<String, String> params = new HashMap<>();
	private final Map<String, String> kept;
	private final List<ResourceBundle> tables = new ArrayList<>();
	private final String contextPath;

	@SuppressWarnings("unchecked")
	private JSPConduit( HttpServletRequest request )
	{
		HttpSession session = request.getSession();
		synchronized (session)
		{
			Map<String, String> map = (Map<String, String>) session.getAttribute( JSPConduit.class.getName() );
			if (map == null)
			{
				map = Collections.synchronizedMap( new HashMap<>() );
				session.setAttribute( JSPConduit.class.getName(), map );
			}
			kept = map;
		}
		for (Map.Entry<String, String[]> e : request.getParameterMap().entrySet())
		{
			params.put( e.getKey(), e.getValue()[0] );
		}
		kept.putAll( params );
		contextPath = request.getContextPath();

		set( "null", "null" );
		String agent = request.getHeader( "User-Agent" );
		agent = (agent == null) ? "" : agent;
		Matcher m = MSIE.matcher( agent );
		boolean ie = m.find();
		if (!ie) m = MOZILLA.matcher( agent );
		set( "Browser.name", ie ? "MSIE" : "MOZILLA" );
		set( "Browser.mjrVer", (ie || m.find()) ? m.group( 1 ) : "" );
	}

	public static JSPConduit getJSPConduit( HttpServletRequest request )
	{
		JSPConduit c = (JSPConduit) request.getAttribute( JSPConduit.class.getName() );
		if (c == null)
		{
			c = new JSPConduit( request );
			request.setAttribute( JSPConduit.class.getName(), c );
		}
		return c;
	}

	public String var( String name )
	{
		if (local.containsKey( name )) return local.get( name );
		if (params.containsKey( name )) return params.get( name );
		return kept.get( name );
	}

	public boolean def( String name )
	{
		return var( name ) != null;
	}

	public void set( String name, String value )
	{
		local.put( name, value );
	}

	public void inc( String name )
	{
		set( name, String.valueOf( Integer.parseInt( var( name ) ) + 1 ) );
	}

	public boolean lt( String a, String b )
	{
		return Integer.parseInt( a ) < Integer.parseInt( b );
	}

	public String plus( String a, String b )
	{
		return nz( a ) + nz( b );
	}

	public void stringTable( String name )
	{
		ResourceBundle table = ResourceBundle.getBundle( name, Locale.ROOT, JSPConduit.class.getClassLoader() );
		tables.remove( table );
		tables.add( table );
	}

	public String string( String key )
	{
		for (int i = tables.size() - 1; i >= 0; i--)
		{
			if (tables.get( i ).containsKey( key )) return tables.get( i ).getString( key );
		}
		return null;
	}

	public String getPath( String template )
	{
		return "/" + template;
	}

	public String getModulesUrl()
	{
		return contextPath;
	}

	public static String toScript( String s )
	{
		return replaceWith( nz( s ).replace( "\\", "\\\\" ).replace( "\"", "\\\"" ).replace( "'", "\\'" )
			.replace( "\r", "\\r" ).replace( "\n", "\\n" ), "</", "<\\/" );
	}

	public static String toHTML( String s )
	{
		return nz( s ).replace( "&", "&amp;" ).replace( "<", "&lt;" ).replace( ">", "&gt;" )
			.replace( "\"", "&quot;" ).replace( "'", "&#39;" );
	}

	public static String replaceWith( String s, String find, String with )
	{
		return nz( s ).replace( find, with );
	}

	public static String formatMessage( String msg, String[] args )
	{
		String reply = nz( msg );
		for (int i = 0; i < args.length; i++)
		{
			reply = reply.replace( "{" + i + "}", nz( args[i] ) );
		}
		return reply;
	}

	private static String nz( String s )
	{
		return (s == null) ? "" : s;
	}
}

/*
 * Prepares request-wide ICEWiz settings on the conduit and writes almost no output. It loads
 * resource string tables and derives browser flags from Browser.name and Browser.mjrVer. It also
 * builds the action, banner, content, empty and navigation URLs. ICEWizBanner_js_jsp reads
 * ICEWiz.BannerURL, and ICEWizDivObject_js_jsp chooses its script bodies from the browser flags.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class ICEWizDefinitions_inc_jsp extends HttpJspBase {
	private static Vector _jspx_includes;
	public List getIncludes()
	{
		return _jspx_includes;
	}
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=utf-8");
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			out.write("\r\n");
			JSPConduit c = JSPConduit.getJSPConduit(request);
			// All four tables are loaded before the ICEWiz.LangID lookup below, which reads its
			// value through c.string.
			c.stringTable( "templates.ICEWizResources" );
			c.stringTable( "BaseResources" );
			c.stringTable( "DevResources" );
			c.stringTable( "FwResources" );
			// When the ICEWiz.LangID string equals what c.var returns for the key "null", the _en
			// table is loaded in addition to the others.
			if ( c.var("null").equals(c.string( "ICEWiz.LangID" )) )
			{
				c.stringTable( "templates.ICEWizResources_en" );
			}
			// These defaults match the "MSIE" case with a major version other than 4. The branches
			// below change only the flags that differ, so all eight keys are set whichever branch
			// runs.
			c.set( "ICEWiz.BrowserIsIE", "true" );
			c.set( "ICEWiz.BrowserIsIE4", "false" );
			c.set( "ICEWiz.BrowserIsIE5", "true" );
			c.set( "ICEWiz.BrowserIsNetscape", "false" );
			c.set( "ICEWiz.BrowserIsNetscape4", "false" );
			c.set( "ICEWiz.BrowserIsNetscape6", "false" );
			c.set( "ICEWiz.BrowserDivSupported", "true" );
			c.set( "ICEWiz.BrowserDivTag", "DIV" );
			if ( "MSIE".equals( c.var("Browser.name") ) )
			{
				if ( "4".equals( c.var("Browser.mjrVer") ) )
				{
					c.set( "ICEWiz.BrowserIsIE4", "true" );
					c.set( "ICEWiz.BrowserIsIE5", "false" );
				}
			}
			else if ( "NSN".equals( c.var("Browser.name") ) || "MOZILLA".equals( c.var("Browser.name") ) )
			{
				// Example: Browser.name "MOZILLA" with mjrVer "5" ends with BrowserIsIE false,
				// BrowserIsNetscape and BrowserIsNetscape6 true, and DIV kept as the tag. A mjrVer
				// other than "4" or "5" leaves both version flags false.
				c.set( "ICEWiz.BrowserIsIE", "false" );
				c.set( "ICEWiz.BrowserIsNetscape", "true" );
				if ( "4".equals( c.var("Browser.mjrVer") ) )
				{
					c.set( "ICEWiz.BrowserIsNetscape4", "true" );
					c.set( "ICEWiz.BrowserDivSupported", "false" );
					c.set( "ICEWiz.BrowserDivTag", "LAYER" );
				}
				else if ( "5".equals( c.var("Browser.mjrVer") ) )
				{
					c.set( "ICEWiz.BrowserIsNetscape6", "true" );
				}
			}
			else	//	Unknown browser: no IE or Netscape flags
			{
				// BrowserDivSupported and BrowserDivTag keep their defaults here, so these
				// browsers still get DIV.
				c.set( "ICEWiz.BrowserIsIE", "false" );
				c.set( "ICEWiz.BrowserIsIE5", "false" );
			}
			// Each URL except EmptyURL starts from the "webacc?taskId=" prefix joined to this
			// request's taskId value with c.plus.
			c.set( "ICEWiz.ActionURL", c.plus ( "webacc?taskId=", c.var("taskId") ) );
			c.set( "ICEWiz.BannerURL", c.plus( c.plus ( "webacc?taskId=", c.var("taskId") ), "&merge=ICEWiz.ICEWizBanner" ) );
			// MergeFile falls back to "ICEWiz.ICEWizard" both when c.def rejects it and when its
			// value equals c.var("null"). This must run before ContentURL, which embeds the value.
			if ( c.def( "ICEWiz.MergeFile" ) )
			{
				if ( c.var("null").equals(c.var( "ICEWiz.MergeFile" )) )
				{
					c.set( "ICEWiz.MergeFile", "ICEWiz.ICEWizard" );
				}
			}
			else
			{
				c.set( "ICEWiz.MergeFile", "ICEWiz.ICEWizard" );
			}
			c.set( "ICEWiz.ContentURL", 
				c.plus( 
					c.plus( 
						c.plus ( "webacc?taskId=", c.var("taskId") ), 
						"&merge=" ), 
					c.var( "ICEWiz.MergeFile" ) ) );
			// EmptyURL uses the fixed task dev.Empty rather than the request's taskId.
			c.set( "ICEWiz.EmptyURL", 
				"webacc?taskId=dev.Empty&merge=ICEWiz.ICEWizEmpty" );
			c.set( "ICEWiz.NavURL", 
				c.plus( c.plus ( "webacc?taskId=", c.var("taskId") ), "&merge=ICEWiz.ICEWizNavigation" ) );
			out.write(" \r\n");
		} catch( Throwable t ) {
			out = _jspx_out;
			if( out != null && out.getBufferSize() != 0 )
				out.clearBuffer();
			if( pageContext != null ) pageContext.handlePageException( t );
		} finally {
			if( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );
		}
	}
}

/*
 * Writes JavaScript helpers that show, hide, locate, reposition, test and animate named page
 * layers. Each function's body is chosen at request time from the BrowserIsIE, BrowserIsNetscape4
 * and BrowserIsNetscape6 flags set by ICEWizDefinitions_inc_jsp. Every browser-dependent function
 * checks the flags in that order, so only the first flag equal to "true" contributes code. When
 * none is, those functions get empty bodies, and getDivObject falls through to return null.
 * hideAllButMe and showMeOnly build on showTheDivs and hideTheDivs, and hideAllButMe also uses
 * getDivObject and setDivYPosition.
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

public class ICEWizDivObject_js_jsp extends HttpJspBase {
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
			out.write(" \r\nfunction showTheDivs(\r\n\tdiv01)\t");
			out.write(" \r\n{\r\n\t");
			// Flags are compared with "true".equals, so a missing or null flag value counts as
			// false.
			if ( "true".equals( c.var("ICEWiz.BrowserIsIE") ) )
			{
				// The loop header is written in two pieces split before '<', but the client
				// receives it as one statement.
				out.write("\r\n\t\tfor( var i=0; i");
				// The named parameter is not used; the loop walks arguments instead, so any number
				// of layer ids can be passed. Ids not found in document.all are skipped.
				out.write("<arguments.length; i++ )\r\n\t\t\tif ( document.all[arguments[i]] ) \r\n\t\t\t\tdocument.all[arguments[i]].style.visibility = \"visible\";\r\n\t\r\n\t");
			}
			else if ( "true".equals( c.var("ICEWiz.BrowserIsNetscape4") ) )
			{
				out.write("\r\n\t\tfor( var i=0; i");
				// This branch checks only that each id is truthy before setting its visibility
				// through document.layers.
				out.write("<arguments.length; i++ )\r\n\t\t\tif ( arguments[i] ) \r\n\t\t\t\tdocument.layers[arguments[i]].visibility = \"show\";\r\n\t\t\r\n\t");
			}
			else if ( "true".equals( c.var("ICEWiz.BrowserIsNetscape6") ) )
			{
				out.write("\r\n\t\tfor( var i=0; i");
				// Ids are looked up with getElementById, and null results are skipped.
				out.write("<arguments.length; i++ )\r\n\t\t\tif ( arguments[i] ) \r\n\t\t\t{\r\n\t\t\t\tvar layer = document.getElementById( arguments[i] );\r\n\t\t\t\tif ( layer != null )\r\n\t\t\t\t{\r\n\t\t\t\t\tlayer.");
				out.write("style.visibility = \"visible\";\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t");
			}
			out.write("\r\n} ");
			out.write(" \r\nfunction hideTheDivs(\r\n\tdiv01)\t");
			out.write(" \r\n{\r\n\t");
			if ( "true".equals( c.var("ICEWiz.BrowserIsIE") ) )
			{
				out.write("\r\n\t\tfor( var i=0; i");
				out.write("<arguments.length; i++ )\r\n\t\t\tif ( document.all[arguments[i]] ) \r\n\t\t\t\tdocument.all[arguments[i]].style.visibility = \"hidden\";\r\n\t\r\n\t");
			}
			else if ( "true".equals( c.var("ICEWiz.BrowserIsNetscape4") ) )
			{
				// Here an id is hidden only when document.layers has an entry for it.
				out.write("\r\n\t\tfor( var i=0; i");
				out.write("<arguments.length; i++ )\r\n\t\t\tif ( document.layers[arguments[i]] ) \r\n\t\t\t\tdocument.layers[arguments[i]].visibility = \"hide\";\r\n\t\t\r\n\t");
			}
			else if ( "true".equals( c.var("ICEWiz.BrowserIsNetscape6") ) )
			{
				out.write("\r\n\t\tfor( var i=0; i");
				out.write("<arguments.length; i++ )\r\n\t\t\tif ( arguments[i] ) \r\n\t\t\t{\r\n\t\t\t\tvar layer = document.getElementById( arguments[i] );\r\n\t\t\t\tif ( layer != null )\r\n\t\t\t\t{\r\n\t\t\t\t\tlayer.");
				out.write("style.visibility = \"hidden\";\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t");
			}
			out.write("\r\n} ");
			out.write(" \r\nfunction hideAllButMe(\r\n\tdivShown)\t");
			out.write(" \r\n{\r\n\tvar\ti;\r\n\tvar\ttheDiv;\r\n\t\r\n\t");
			out.write(" \r\n\t\r\n\tfor (i = 0; i ");
			// Walks the page's divNames array and hides every entry except divShown. When divShown
			// is not the first entry (i > 0), it is first moved to the offsetTop of divNames[0].
			// Example: with divNames ["a","b"] and divShown "b", the code hides a, aligns b to a's
			// top, then shows b.
			out.write("< divNames.length ; i += 1)\r\n\t{\r\n\t\ttheDiv = divNames[i];\r\n\t\tif (theDiv != divShown)\r\n\t\t{\r\n\t\t\thideTheDivs( theDiv );\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tif ( i > 0 )\r\n\t\t\t{\r\n\t\t\t\tvar div = getDivObject( divNames[ 0 ] );\r\n\t\t\t\tsetDivYPosition( getDivObject(theDiv), div.offsetTop );\r\n\t\t\t}\r\n\t\t\tshowTheDivs( theDiv );\r\n\t\t}\r\n\t} ");
			out.write(" \r\n} ");
			out.write(" \r\n\r\nfunction showMeOnly(\r\n\tdivShown)\t");
			out.write(" \r\n{\r\n\t");
			// The currently shown id is kept in the page variable divUp. Each call hides that
			// layer, shows the new one, then stores the new id for the next call.
			out.write(" \r\n\thideTheDivs( divUp    );\r\n\tshowTheDivs( divShown );\r\n\tdivUp = divShown;\r\n} ");
			out.write(" \r\nfunction moveDiv(\r\n\twhichDiv)\t");
			out.write(" \r\n{\r\n\tvar\tthisDiv;\r\n\t\r\n\tthisDiv = whichDiv;\r\n\t");
			if ( "true".equals( c.var("ICEWiz.BrowserIsIE") ) )
			{
				out.write("\r\n\t\tdocument.all[thisDiv].");
				// moveDiv moves a layer down one pixel per call and reschedules itself every 20 ms
				// while its top is below 58. For example, a layer starting at top 50 makes 8 moves
				// over about 140 ms. The id is rebuilt inside a quoted setTimeout string.
				out.write("style.pixelTop += 1;\r\n\t\tif (58 > document.all[thisDiv].");
				out.write("style.pixelTop)\r\n\t\t{\r\n\t\t\tsetTimeout( \"moveDiv( '\" + thisDiv + \"' )\", 20 );\r\n\t\t} ");
			}
			else if ( "true".equals( c.var("ICEWiz.BrowserIsNetscape4") ) )
			{
				out.write("\r\n\t\tdocument.layers[thisDiv].moveBy( 0, 1 );\r\n\t\tif (58 > document.layers[thisDiv].top)\r\n\t\t{\r\n\t\t\tsetTimeout( \"moveDiv( '\" + thisDiv + \"' )\", 20 );\r\n\t\t} ");
			}
			else if ( "true".equals( c.var("ICEWiz.BrowserIsNetscape6") ) )
			{
				out.write("\r\n\t\tdocument.getElementById( thisDiv ).style.top = (document.getElementById( thisDiv ).offsetTop + 1) + \"px\";\r\n\t\tif (58 > document.getElementById( thisDiv ).offsetTop");
				out.write(")\r\n\t\t{\r\n\t\t\tsetTimeout( \"moveDiv( '\" + thisDiv + \"' )\", 20 );\r\n\t\t} ");
			}
			out.write("\r\n} ");
			out.write(" \r\nfunction getDivObject( divName )\r\n{\r\n\t");
			if ( "true".equals( c.var("ICEWiz.BrowserIsIE") ) )
			{
				// The IE and Netscape4 branches return the layer only when it is found; otherwise
				// control reaches the shared return null written after the branches.
				out.write("\r\n\tif ( document.all[divName] ) \r\n\t\treturn document.all[divName];\r\n\t\r\n\t");
			}
			else if ( "true".equals( c.var("ICEWiz.BrowserIsNetscape4") ) )
			{
				out.write("\r\n\tif ( document.layers[divName] ) \r\n\t\treturn document.layers[divName];\r\n\t\t\r\n\t");
			}
			else if ( "true".equals( c.var("ICEWiz.BrowserIsNetscape6") ) )
			{
				out.write("\r\n\tvar layer = document.getElementById( divName );\r\n\treturn layer;\r\n\t");
			}
			out.write("\r\n\r\n\treturn null;\r\n}\r\n\r\n");
			out.write(" \r\nfunction setDivYPosition( div, yPos )\r\n{\r\n\t");
			if ( "true".equals( c.var("ICEWiz.BrowserIsIE") ) )
			{
				// The IE branch assigns the number to pixelTop; the getElementById branch assigns
				// yPos directly to style.top.
				out.write("\r\n\tdiv.");
				out.write("style.pixelTop = yPos;\r\n\t");
			}
			else if ( "true".equals( c.var("ICEWiz.BrowserIsNetscape4") ) )
			{
				out.write("\r\n\t// todo: need to implement\r\n\t");
			}
			else if ( "true".equals( c.var("ICEWiz.BrowserIsNetscape6") ) )
			{
				out.write("\r\n\tdiv.");
				out.write("style.top = yPos;\r\n\t");
			}
			out.write("\r\n}\r\n\r\nfunction isDIVVisible( divName )\r\n{\r\n\t");
			// isDIVVisible returns true only when the layer exists and its visibility reads
			// "visible", or "show" for document.layers.
			if ( "true".equals( c.var("ICEWiz.BrowserIsIE") ) )
			{
				out.write("\r\n\tif ( document.all[divName] ");
				out.write("&& document.all[divName].");
				out.write("style.visibility == \"visible\" )\r\n\t\treturn true;\r\n\treturn false;\r\n\t\r\n\t");
			}
			else if ( "true".equals( c.var("ICEWiz.BrowserIsNetscape4") ) )
			{
				out.write("\r\n\tif ( document.layers[divName] ");
				out.write("&& document.layers[divName].visibility == \"show\" )\r\n\t\treturn true;\r\n\treturn false;\r\n\t\t\r\n\t");
			}
			else if ( "true".equals( c.var("ICEWiz.BrowserIsNetscape6") ) )
			{
				out.write("\r\n\tvar layer = document.getElementById( divName );\r\n\tif ( layer ");
				out.write("!= null )\r\n\t{\r\n\t\tif ( layer.");
				out.write("style.visibility == \"visible\" )\r\n\t\t\treturn true;\r\n\t}\r\n\treturn false;\r\n\t");
			}
			out.write("\r\n}\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
			out.write(" \r\n");
		} catch( Throwable t ) {
			// On any failure, buffered output is discarded, if the writer buffers, before
			// handlePageException takes over.
			out = _jspx_out;
			if( out != null && out.getBufferSize() != 0 )
				out.clearBuffer();
			if( pageContext != null ) pageContext.handlePageException( t );
		} finally {
			if( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );
		}
	}
}

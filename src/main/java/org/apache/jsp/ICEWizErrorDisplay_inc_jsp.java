/*
 * Renders the HTML error block of a wizard panel, and writes only blank lines unless the error
 * status matches the localized error string. When it renders, it writes a heading with an icon and
 * two title strings, then the message for the current message ID, either formatted with ten
 * parameters gathered from the patch variables or printed as it stands, and finally a hidden
 * field. Every read and write goes through the JSPConduit fetched from the request, including the
 * loop counter, which is kept as a conduit variable rather than a Java local.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class ICEWizErrorDisplay_inc_jsp extends HttpJspBase {


    private static java.util.Vector jspxIncludes;

    public java.util.List getIncludes() {
	return jspxIncludes;
    }



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // No error page, a session is required, and output is buffered in 8192 bytes and flushed
      // automatically when the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
	JSPConduit c = JSPConduit.getJSPConduit(request);
	
 	// The status variable is compared with a localized resource string, so the block appears only
 	// when both carry the same text; any other status skips straight to the trailing newline.
 	if ( c.string("ICEWiz.Error.Error").equals( c.var( "ICEWiz.Error.Status" ) ))
	{
	
      out.write("\r\n\t");
      out.write("<");
      out.print(c.var( "ICEWiz.BrowserDivTag" ));
      out.write(" class=\"head4\">\r\n\t\t");
      out.write("<img src=\"");
      out.print(c.getModulesUrl() + "/dev/images/" + c.string( "Icon.Error.image" ));
      out.write("\" width=\"32\" height=\"32\" align=\"absmiddle\">\r\n\t\t\t");
      out.write("<span class=\"typegold1\">");
      out.print(c.string( "ICEWiz.Error.ICEWizardError" ));
      out.write("</span> \r\n\t\t\t");
      out.write("<STRONG class=errorlink>\r\n\t\t\t\t");
      out.print(c.string( "ICEWiz.Error.ICEWizardError2" ));
      out.write("\r\n\t\t\t");
      out.write("</STRONG>\r\n");
      out.write(" \r\n\t");
      out.write("</");
      out.print(c.var( "ICEWiz.BrowserDivTag" ));
      out.write(">\r\n\t");
      out.write("<");
      out.print(c.var( "ICEWiz.BrowserDivTag" ));
      out.write(" class=\"width350\">\r\n\t\t");
      out.write("<p class=\"marginleft3\">\r\n\t\t\t");

			c.set( "numPatches", c.var( "ICEWiz.Error.Patches" ));
			// numPatches is a decimal string; with "0" the message text is printed unformatted in
			// the else branch.
			if( !"0".equals( c.var( "numPatches" ))){
				//numPatches contains the number of parameters which are to inserted 
				//to the message
				// this loop is to retrive only those values to HTML variables those 
				//are to set to the message
				for ( c.set( "i", "0") ; c.lt( c.var( "i" ), 
					c.var( "numPatches" )); c.inc( "i" ))
				{
					// Two lookups: pi holds the name of a patch entry such as
					// ICEWiz.Error.Patch.1, and the value stored under that name becomes p.1.
					c.set( "pi", c.plus( "ICEWiz.Error.Patch.", c.var( "i" )));
					c.set( "p." + c.var("i"), c.var( c.var( "pi" )));
				}

				// The counter keeps its value from the loop above, so only the unfilled slots are
				// blanked; with numPatches "3", p.0 to p.2 hold patches and p.3 to p.9 become
				// empty strings, since formatMessage always receives ten arguments.
				while( c.lt( c.var( "i" ), "10" )) 
				{
					c.set("p." + c.var("i"),"");
					c.inc( "i" );
				}

				//msg contains the message text for the message ID
				c.set( "msg", c.string( c.var( "ICEWiz.Error.ErrorMsgID" )));
      out.write("\r\n\t\t\t\t");
      out.print(JSPConduit.formatMessage(c.var( "msg" ), new String[]{
						c.var("p.0"),
						c.var("p.1"),
						c.var("p.2"),
						c.var("p.3"),
						c.var("p.4"),
						c.var("p.5"),
						c.var("p.6"),
						c.var("p.7"),
						c.var("p.8"),
						c.var("p.9") }));
      out.write("\r\n\t\t\t");
 
			}
			else{
			
      out.write(" \r\n\t\t\t\t");
      out.print(c.string( c.var( "ICEWiz.Error.ErrorMsgID" )));
      out.write("\r\n\t\t\t\t\r\n\t\t\t");
 
			}
			
      out.write("\r\n\t\t");
      out.write("</p>\r\n\t");
      out.write("</");
      out.print(c.var( "ICEWiz.BrowserDivTag" ));
      out.write(">\r\n\t");
      // Sent back with the form to mark that an error was displayed on this panel.
      out.write("<INPUT\r\n\t\ttype=hidden\r\n\t\tname=\"ICEWiz_Hidden_HasErrorDisplayed\"\r\n\t\tvalue=\"ICEWiz_Value_True\"/>\r\n\t\t\r\n\t\t\r\n\t");
      out.write(" \r\n\t");
      out.write("<BR />\r\n");
  
	}
	
      out.write(" \r\n");
    } catch (Throwable t) {
      out = _jspx_out;
      // Discards the failed request's buffered output before the container's error handling writes
      // its own response.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure, so the page context is always returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}

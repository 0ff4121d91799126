/*
 * Renders the wizard's navigation panel as an HTML page holding one form of image buttons. The
 * panel ID is stored on the per-request conduit first, and then the definitions, common content,
 * styles and scripts pages are included in turn. The page itself only decides which buttons
 * appear, reading "true" flags through conduit.var and button images and alt text through
 * conduit.string. Each enabled button is a javascript: link that calls handleNavigationPB with a
 * button ID, and the form never posts by itself. Errors inside the markup are reported inline,
 * while anything else is left to the page context's exception handling.
 */
package org.apache.jsp;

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

public class ICEWizNavigation_jsp extends HttpJspBase {


	private static java.util.Vector includes;


    public java.util.List getIncludes() {
        return includes;
    }
    
                                                                         

public void _jspService(HttpServletRequest request,
                        HttpServletResponse  response) throws java.io.IOException, ServletException {

	/*****************************************************
	 * This is the head-end
	 *****************************************************/
	JspFactory factory               = null;
	PageContext pageContext          = null;
    HttpSession                    session           = null;
	ServletContext                 application       = null;
    ServletConfig                  config            = null;
    JspWriter					   out               = null;
    Object                         page              = this;
    JspWriter                      _jspx_out         = null;

    

    try {
        factory = JspFactory.getDefaultFactory();
        response.setContentType("text/html;charset=utf-8");
        // The arguments ask for no error page URL, a session, an 8192-byte output buffer and
        // auto-flush, so output reaches the client in buffer-sized chunks.
        pageContext = factory.getPageContext(this, request, response,
			null, true, 8192, true);
        application = pageContext.getServletContext();
        config      = pageContext.getServletConfig();
        session     = pageContext.getSession();
        out         = pageContext.getOut();
        _jspx_out   = out;

    /*****************************************************
     * This is the durable stuff.
     *****************************************************/
	out.write("\r\n");

	// The conduit is fetched from the request, and every later value, path and string on this page
	// comes through it; the panel ID is set on it before any include below is dispatched.
	com.novell.webaccess.common.JSPConduit conduit = com.novell.webaccess.common.JSPConduit.getJSPConduit( request );
	
	//
	// Set panelID
	//
	conduit.set( "ICEWiz.PanelID", "ICEWiz.ICEWizNavigation" );

	
out.write("\r\n");
 // The final true flushes the writer before the included page runs, which keeps the text written
 // so far ahead of the included output.
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "ICEWiz/ICEWizDefinitions_inc.jsp" ), out, true); 
out.write("\r\n\r\n\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");

	// This inner try covers only the HTML body, so a failure here appends a message to whatever
	// markup was already sent instead of clearing the buffer through the outer handler.
	try
    {
	out.write("<HTML>\r\n\t");
out.write("<HEAD>\r\n\t\t");
out.write("<TITLE>\r\n\t\t\t");
out.print( conduit.string( "ICEWiz.Navigation.Title" ));
out.write("\r\n\t\t");
out.write("</TITLE>\r\n\r\n\t\t");
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "ICEWiz/ICEWizCommonContent_inc.jsp" ), out, true); 
out.write("\r\n\t\t");
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "ICEWiz/ICEWizCommonStyles_inc.jsp" ), out, true); 
out.write("\r\n\t\t");
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "ICEWiz/ICEWizCommonScripts_inc.jsp" ), out, true); 
out.write("\r\n\t\t\r\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
out.write("<!--\r\n\t\t\t\t");
out.write(" \r\n\t\t\t\t");
 // The navigation script is included between the SCRIPT tag and its HTML comment markers, so its
 // output must be plain JavaScript text.
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath( "ICEWiz/ICEWizNavigation_js.jsp" ), out, true); 
out.write("\r\n\t\t\t//-->\r\n\t\t");
out.write("</SCRIPT>\r\n\t");
out.write("</HEAD>\r\n\r\n\r\n\t");
out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
out.print( conduit.string( "ICEWiz.Common.BackgroundColor" ));
out.write("\"\r\n\t\t\tonLoad=\"initializeNavigationPanel()\">\r\n\t\t");
out.write("<FORM\r\n\t\t\t\tname=\"ICEWiz_NavigationForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"");
out.print( conduit.var( "ICEWiz.ActionURL" ));
// The onSubmit handler returns false, so pressing Enter never posts the form; navigation happens
// only through the handleNavigationPB links.
out.write("\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\r\n\t\t\t");
out.write(" \r\n\t\t\t");
out.write("<HR noshade size=\"2\"/>\r\n\r\n\t\t\t");
// Each flag is compared with the literal first, so a null value counts as not shown rather than
// throwing; a disabled Back is a bare image with no link.
if ("true".equals( conduit.var( "ICEWiz.ShowBack" )))
		{
	if ("true".equals( conduit.var( "ICEWiz.BackDisabled" )))
			{
	out.write(" \r\n\t\t\t\t\t");
out.write("<IMG\r\n\t\t\t\t\t\tclass=\"margin5r\"\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
// The image URL is the modules URL plus "/dev/images/" plus the configured file name, e.g. "/m"
// and "back.gif" give "/m/dev/images/back.gif".
out.print( conduit.getModulesUrl() + "/dev/images/" + conduit.string( "Button.BackDisabled.image" ));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print( conduit.string( "Button.BackDisabled.alt" ));
out.write("\"/>\r\n\t\t\t\r\n\t\t\t\t");
} 
					else
			{
	out.write(" \r\n\t\t\t\t\t");
out.write("<A href=\"javascript:handleNavigationPB( 'ICEWizPB_Back' )\">");
out.write("<IMG\r\n\t\t\t\t\t\tclass=\"margin5r\"\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
out.print( conduit.getModulesUrl() + "/dev/images/" + conduit.string( "Button.Back.image" ));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print( conduit.string( "Button.Back.alt" ));
out.write("\"/>");
out.write("</A>\r\n\t\t\t\t");
 }
		}
// Finish takes precedence over Next: when both ShowFinish and ShowNext are "true", only Finish is
// drawn.
if ("true".equals( conduit.var( "ICEWiz.ShowFinish" )))
	{
out.write("\r\n\t\t\t\t");
out.write("<A href=\"javascript:handleNavigationPB( 'ICEWizPB_Finish' )\">");
out.write("<IMG\r\n\t\t\t\t\tclass=\"margin5r\"\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\tsrc=\"");
out.print( conduit.getModulesUrl() + "/dev/images/" + conduit.string( "Button.Finish.image" ));
out.write("\"\r\n\t\t\t\t\talt=\"");
out.print( conduit.string( "Button.Finish.alt" ));
out.write("\"/>");
out.write("</A>\r\n\t\t\t");
} 
		else if ("true".equals( conduit.var( "ICEWiz.ShowNext" )))
			{
	// As with Back, a disabled Next is drawn as an unlinked image so it cannot dispatch
	// ICEWizPB_Next.
	if ("true".equals( conduit.var( "ICEWiz.NextDisabled" )))
			{
	out.write(" \r\n\t\t\t\t\t");
out.write("<IMG\r\n\t\t\t\t\t\tclass=\"margin5r\"\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
out.print( conduit.getModulesUrl() + "/dev/images/" + conduit.string( "Button.NextDisabled.image" ));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print( conduit.string( "Button.NextDisabled.alt" ));
out.write("\"/>\r\n\t\t\t\r\n\t\t\t\t");
} 
					else
			{
	out.write(" \r\n\t\t\t\t\t");
out.write("<A href=\"javascript:handleNavigationPB( 'ICEWizPB_Next' )\">");
out.write("<IMG\r\n\t\t\t\t\t\tclass=\"margin5r\"\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\tsrc=\"");
out.print( conduit.getModulesUrl() + "/dev/images/" + conduit.string( "Button.Next.image" ));
out.write("\"\r\n\t\t\t\t\t\talt=\"");
out.print( conduit.string( "Button.Next.alt" ));
out.write("\"/>");
out.write("</A>\r\n\t\t\t\t");
 }
	 	}
// Cancel and Close are checked independently, so both can appear together.
if ("true".equals( conduit.var( "ICEWiz.ShowCancel" )))
	{
out.write("\r\n\t\t\t\t");
out.write("<A href=\"javascript:handleNavigationPB( 'ICEWizPB_Cancel' )\">");
out.write("<IMG\r\n\t\t\t\t\tclass=\"margin5r\"\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\tsrc=\"");
out.print( conduit.getModulesUrl() + "/dev/images/" + conduit.string( "Button.Cancel.image" ));
out.write("\"\r\n\t\t\t\t\talt=\"");
out.print( conduit.string( "Button.Cancel.alt" ));
out.write("\"\r\n\t\t\t\t\tname=\"ICEWizPB_Cancel\"/>");
out.write("</A>\r\n\t\t\t");

	}
	// Close sends the same ICEWizPB_Cancel ID and carries the same image name as Cancel, so the
	// handler cannot tell the two apart.
	if ("true".equals( conduit.var( "ICEWiz.ShowClose" )))
	{
out.write("\r\n\t\t\t\t");
out.write("<A href=\"javascript:handleNavigationPB( 'ICEWizPB_Cancel' )\">");
out.write("<IMG\r\n\t\t\t\t\tclass=\"margin5r\"\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\tsrc=\"");
out.print( conduit.getModulesUrl() + "/dev/images/" + conduit.string( "Button.Close.image" ));
out.write("\"\r\n\t\t\t\t\talt=\"");
out.print( conduit.string( "Button.Close.alt" ));
out.write("\"\r\n\t\t\t\t\tname=\"ICEWizPB_Cancel\"/>");
out.write("</A>\r\n\t\t\t");

	}
	out.write(" \r\n\t\t");
out.write("</FORM>\r\n\t");
out.write("</BODY>\r\n");
out.write("</HTML> ");
}catch(Exception e)
	{
	  // The stack trace goes to standard error, and only a fixed message is added to the page.
	  e.printStackTrace();
	  out.write( "Exception occured processing JSP page" );
	}
	// This trailing whitespace is written whether or not the inner block failed.
	out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
out.write(" \r\n");

    }
	catch (Throwable t)
	{
		// Buffered output that has not been flushed yet is discarded before the exception is
		// handed to the page context.
		out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        if (pageContext != null)
            pageContext.handlePageException(t);
	}
	finally
	{
        // Releasing the page context in finally returns it to the factory on both normal and
        // failing paths.
        if (factory != null) factory.releasePageContext(pageContext);
    }
}
}

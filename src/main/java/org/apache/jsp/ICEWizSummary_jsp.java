/*
 * Renders the summary panel page. It records the panel ID, includes the shared definitions, then
 * writes an HTML document whose head and body are put together from included pages. The
 * ICEWizSummary_js and ICEWizSummary_inc includes supply the scripts the body relies on. An inner
 * handler catches Exception while the document is written, and anything else reaches the outer
 * Throwable handler.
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

public class ICEWizSummary_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    /**
     * Returns the shared static field, so every instance reports the same value.
     */
    public List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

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
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


out.write("\r\n");

	JSPConduit conduit = JSPConduit.getJSPConduit( request );

	// The panel ID is stored before the first include so that it is already set when the included
	// pages run.
	conduit.set( "ICEWiz.PanelID", "ICEWiz.ICEWizSummary" );

out.write("\r\n");
// With flush set to true, the writer is flushed before each include. Text written up to that point
// cannot be cleared later by the catch block.
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizDefinitions_inc.jsp"), out, true);
out.write("\r\n\r\n\r\n");



out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
 
	// The inner block catches only Exception. It prints the stack trace and appends a plain
	// message after whatever has already been written, so a failure mid-page leaves a partial
	// document followed by that text.
	try
	{
out.write("<HTML>\r\n\t");
out.write("<HEAD>\r\n\t\t");
out.write("<TITLE>\r\n\t\t\t");
out.print( conduit.string( "ICEWiz.Wizard.Title" ) );
out.write("\r\n\t\t");
out.write("</TITLE>\r\n\r\n\t\t");

	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizCommonContent_inc.jsp"), out, true);out.write("\r\n\t\t");
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizCommonStyles_inc.jsp"), out, true);out.write("\r\n\t\t");
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizCommonScripts_inc.jsp"), out, true);out.write("\r\n\t\t\r\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
out.write("<!--\r\n\t\t\t\t");
out.write(" \r\n\t\t\t\t");
// Both script pages are included inside the one SCRIPT element, the functions first and
// updateSummaryPanel second. The surrounding comment markers keep the script text from being shown
// as page content.
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizSummary_js.jsp"), out, true);
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizSummary_inc.jsp"), out, true);
out.write("\r\n\t\t\t//-->\r\n\t\t");
out.write("</SCRIPT>\r\n\t");
out.write("</HEAD>\r\n\r\n\r\n\t");
out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
out.print( conduit.string( "ICEWiz.Common.BackgroundColor" ) );
// setFocusAndInitializeForm comes from the ICEWizSummary_js include written into the head.
out.write("\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\t\t");
out.write("<FORM\r\n\t\t\t\tname=\"ICEWiz_MainForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"");
// The form action is the request variable ICEWiz.ActionURL rather than a resource string.
out.print(conduit.var("ICEWiz.ActionURL"));
// Because onSubmit returns false, a plain form submission is blocked, so posting has to go through
// script.
out.write("\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizHiddenVariables_inc.jsp"), out, true);
out.write("\r\n\t\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizErrorDisplay_inc.jsp"), out, true);
out.write("\r\n\t\t\t\r\n\t\t\t");
out.write("\r\n");
out.write(" \r\n\t\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizDumpall_inc.jsp"), out, true);
out.write("\r\n\t\t");
out.write("</FORM>\r\n\t");
out.write("</BODY>\r\n");
out.write("</HTML> ");
 
	}
	catch( Exception e )
	{
		// The stack trace goes to standard error and not to the response.
		e.printStackTrace();
out.write("Exception occured processing JSP page");

	}

out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
out.write(" \r\n");
} catch (Throwable t) {
	out = _jspx_out;
	// Only buffered text can be cleared. Output already flushed by the includes stays sent.
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	// The page context goes back to the factory on success and on failure.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
}
}

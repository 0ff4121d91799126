/*
 * Renders the empty wizard panel as a complete HTML page. It sets ICEWiz.PanelID and includes
 * ICEWizDefinitions_inc.jsp ahead of the markup. It then writes a head with a localized title, the
 * common content, style and script includes, and the ICEWizEmpty_js.jsp script. The body's onLoad
 * calls initializeEmptyPanel. Every included path is resolved through c.getPath.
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class ICEWizEmpty_jsp extends HttpJspBase {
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
			// PanelID is set before any include runs.
			c.set( "ICEWiz.PanelID", "ICEWiz.ICEWizEmpty" );
			out.write("\r\n");
			// Definitions is included before the markup and the other includes, so the browser
			// flags and URLs it stores are already set when they run. The final true makes
			// JspRuntimeLibrary.include flush out first, which commits what has been written so
			// far.
			JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizDefinitions_inc.jsp" ), out, true);
			out.write("\r\n\r\n\r\n");
			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
			// This inner try catches only Exception. The stack trace goes to standard error, and a
			// short message is written after whatever markup has already gone out; Errors still
			// reach the outer catch.
			try
			{
				out.write("<HTML>\r\n\t");
				out.write("<HEAD>\r\n\t\t");
				out.write("<TITLE>\r\n\t\t\t");
				out.print(c.string("ICEWiz.Empty.Title"));
				out.write("\r\n\t\t");
				out.write("</TITLE>\r\n\r\n\t\t");
				JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizCommonContent_inc.jsp" ), out, true);
				out.write("\r\n\t\t");
				JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizCommonStyles_inc.jsp" ), out, true);
				out.write("\r\n\t\t");
				JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizCommonScripts_inc.jsp" ), out, true);
				out.write("\r\n\t\t\r\n\t\t");
				out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
				// The script include sits inside HTML comment markers within the SCRIPT element,
				// so its output must be plain JavaScript.
				out.write("<!--\r\n\t\t\t\t");
				JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizEmpty_js.jsp" ), out, true);
				out.write("\r\n\t\t\t//-->\r\n\t\t");
				out.write("</SCRIPT>\r\n\t");
				out.write("</HEAD>\r\n\r\n\r\n\t");
				out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
				out.print(c.string("ICEWiz.Common.BackgroundColor"));
				out.write("\"\r\n\t\t\tonLoad=\"initializeEmptyPanel()\">\r\n\t\t");
				// onSubmit returns false, which cancels normal submit events, and the action is
				// empty.
				out.write("<FORM\r\n\t\t\t\tname=\"ICEWiz_MainForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
				JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizHiddenVariables_inc.jsp" ), out, true);
				out.write("\r\n\t\t");
				out.write("</FORM>\r\n\t");
				out.write("</BODY>\r\n");
				out.write("</HTML>");
				out.write(" ");
			}
			catch (Exception e)
			{
				e.printStackTrace();
				out.write("Exception occured processing JSP page");
			}
			out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
			out.write(" \r\n");
		} catch( Throwable t ) {
			// Because earlier includes flushed with true, clearBuffer can drop only the output
			// written after the last flush.
			out = _jspx_out;
			if( out != null && out.getBufferSize() != 0 )
				out.clearBuffer();
			if( pageContext != null ) pageContext.handlePageException( t );
		} finally {
			if( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );
		}
	}
}

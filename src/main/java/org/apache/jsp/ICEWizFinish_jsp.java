/*
 * Assembles the complete HTML page for the wizard's finish panel by setting the panel ID and then
 * including a chain of shared fragments: definitions, then common content, styles and scripts in
 * the head, this panel's script and the summary script inside one script block, and hidden
 * variables, error display and a dump fragment inside the form. Between the includes it writes the
 * generated command line and a banner. The body's onLoad handler calls setFocusAndInitializeForm,
 * which the included finish script defines, so the two must stay in step.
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class ICEWizFinish_jsp extends HttpJspBase {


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
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
	JSPConduit c = JSPConduit.getJSPConduit(request);
	// Set before the first include, so every fragment included afterwards runs with the finish
	// panel ID already in place.
	c.set( "ICEWiz.PanelID", "ICEWiz.ICEWizFinish" );
      out.write("\r\n");
      // The final true makes Jasper flush the output written so far before including, so that
      // content is committed and a later clearBuffer in the outer catch cannot remove it.
      JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");

// Exceptions from the page body are caught here instead of reaching handlePageException: the stack
// trace is printed and a short message is appended after whatever HTML was already written, while
// Throwables that are not Exceptions still reach the outer handler.
try {

      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      out.print(c.string( "ICEWiz.FinishPanel.Title" ));
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizCommonContent_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizCommonStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizCommonScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t\r\n\t\t");
      // Wrapping the two script fragments in an HTML comment keeps browsers without script support
      // from showing them as text.
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizFinish_js.jsp"), out, true);
      out.write("\r\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizSummary_inc.jsp"), out, true);
      out.write("\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
      out.print(c.string( "ICEWiz.Common.BackgroundColor" ));
      out.write("\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\t\t");
      // onSubmit returns false, so a user submit never sends the form; sending relies on script
      // calling submit(), which does not fire onSubmit.
      out.write("<FORM\r\n\t\t\t\tname=\"ICEWiz_MainForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"");
      out.print(c.var( "ICEWiz.ActionURL" ));
      out.write("\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizHiddenVariables_inc.jsp"), out, true);
      out.write("\r\n\t\t\t");
      // Included right after the hidden variables, so any error block appears above the command
      // line and banner.
      JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizErrorDisplay_inc.jsp"), out, true);
      out.write("\r\n\t\t\t\r\n\t\t\t");
      out.write("<");
      out.print(c.var( "ICEWiz.BrowserDivTag" ));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t");
      out.print(c.string( "ICEWiz.FinishPanel.CommandLine" ));
      out.write("<br>");
      out.write("<br>\r\n\t\t\t\t");
      out.print(c.var("commandLine"));
      out.write("\r\n\t\t\t");
      out.write("</");
      out.print(c.var( "ICEWiz.BrowserDivTag" ));
      out.write(">\r\n\t\t\t");
      out.write("<br>\r\n\t\t\t");
      out.write("<");
      out.print(c.var( "ICEWiz.BrowserDivTag" ));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t");
      out.print(c.string( "ICEWiz.FinishPanel.Banner" ));
      out.write("\r\n\t\t\t");
      out.write("</");
      out.print(c.var( "ICEWiz.BrowserDivTag" ));
      out.write(">\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizDumpall_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      out.write("</FORM>\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
} catch (Exception e) {
	e.printStackTrace();
      out.write("Exception occured processing JSP page");
}
	
      out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
      out.write(" \r\n");
    } catch (Throwable t) {
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}

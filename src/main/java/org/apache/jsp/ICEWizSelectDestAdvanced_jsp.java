/*
 * Renders the HTML dialog for advanced destination options: four checkboxes plus OK and Cancel
 * image buttons that pass their names to handleNavigationPB. Every localized label, colour, tag
 * name and image path comes from the JSPConduit built from the request. Definitions are included
 * first, the help file is recorded next, and then the page is written with further shared content,
 * styles and scripts included into the head. Any Exception thrown while writing the markup is
 * caught and reported inside the page. Throwables that escape are handed to the page context's
 * error handling.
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

public class ICEWizSelectDestAdvanced_jsp extends HttpJspBase {
  private static java.util.Vector jspxIncludes;

  public java.util.List getIncludes() {
    return jspxIncludes;
  }


  /**
   * Writes the whole response through the buffered JspWriter obtained from the page context, and
   * always releases that context in the finally block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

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
      // The arguments are no error page URL, a session required, an 8192-character buffer and
      // auto-flush on, so output past 8192 characters is sent as it is written.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
 JSPConduit c = JSPConduit.getJSPConduit(request);
      out.write(" \r\n");
      // Included before any c.string or c.var call, so conduit strings and variables the later
      // markup needs are available once the definitions have run.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizDefinitions_inc.jsp"), out, true);
      out.write("\r\n");
 // Stored on the conduit before the head includes run, so included code reading "Help.file" sees
 // this page's help topic.
 c.set("Help.file", "advancedoptions_lburp.html");
      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
// Catches only Exception: a failure here leaves whatever markup was already written and appends a
// plain message instead of invoking the error page.
try {
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      out.print(c.string("ICEWiz.SelectDestPanel.AdvancedTitle"));
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      // Content, styles and scripts are included in this order inside HEAD, after the title and
      // before the page's own script block.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizCommonContent_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizCommonStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizCommonScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      // Both script includes are written between "<!--" and "//-->" inside one SCRIPT element, so
      // their output must be plain JavaScript.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizSelectDestAdvanced_js.jsp"), out, true);
      out.write("\r\n\t\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizUtil_js.jsp"), out, true);
      out.write("\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
      out.print(c.string("ICEWiz.Common.BackgroundColor"));
      // onLoad calls setFocusAndInitializeForm, so one of the page's scripts must define that
      // function.
      out.write("\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\r\n\t\t");
      // The element name comes from the conduit variable "ICEWiz.BrowserDivTag", and the matching
      // closing tag reads the same variable.
      out.write("<");
      out.print(c.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"head3b\">\r\n\t\t\t");
      out.write("<a href='Javascript:showHelpWindow();'>\r\n\t\t\t\t");
      out.write("<IMG \r\n\t\t\t\t\tsrc=\"");
      out.print(c.getModulesUrl());
      out.write("/dev/images/help_16.gif\"\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\talt=\"");
      out.print(c.string("Button.Help.alt"));
      out.write("\"\r\n\t\t\t\t\twidth=\"16\"\r\n\t\t\t\t\theight=\"16\"\r\n\t\t\t\t\tclass=\"floatright\"/>\r\n\t\t\t");
      out.write("</a>\r\n\t\t\t");
      out.print(c.string("ICEWiz.Common.Advanced"));
      out.write("\r\n\t\t");
      out.write("</");
      out.print(c.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t");
      out.write("<br>\r\n\r\n\t\t");
      out.write("<");
      out.print(c.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t    ");
      // None of the checkboxes has a checked or value attribute, so any initial state has to be
      // set by script.
      out.write("<input type=checkbox name=\"useLBURP\">&nbsp;");
      out.print(c.string("ICEWiz.SelectDestAdvanced.UseLBURP"));
      out.write("\r\n\t\t");
      out.write("</");
      out.print(c.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t");
      out.write("<");
      out.print(c.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t    ");
      out.write("<input type=checkbox name=\"allowForwardReferences\">&nbsp;");
      out.print(c.string("ICEWiz.SelectDestAdvanced.AllowForwardRefs"));
      out.write("\r\n\t\t");
      out.write("</");
      out.print(c.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t");
      out.write("<");
      out.print(c.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t    ");
      out.write("<input type=checkbox name=\"useLDAPVersion2\">&nbsp;");
      out.print(c.string("ICEWiz.SelectDestAdvanced.UseLDAPV2"));
      out.write("\r\n\t\t");
      out.write("</");
      out.print(c.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t");
      out.write("<");
      out.print(c.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t    ");
      out.write("<input type=checkbox name=\"storeNMASPasswords\">&nbsp;");
      out.print(c.string("ICEWiz.SelectDestAdvanced.StoreNMAS"));
      out.write("\r\n\t\t");
      out.write("</");
      out.print(c.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t");
      out.write("<br>\r\n\t\t");
      out.write("<table width=\"90%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" height=\"25\">\r\n\t\t\t");
      out.write("<tr>\r\n\t\t\t\t");
      out.write("<td height=\"23\" class=\"ruleabove\">\r\n\t\t\t\t\t");
      // Each image button is built as the modules URL + "/dev/images/" + the localized image name,
      // and passes 'ICEWizPB_Ok' or 'ICEWizPB_Close' to the navigation handler.
      out.write("<A href=\"javascript:handleNavigationPB( 'ICEWizPB_Ok' )\">");
      out.write("<img src=\"");
      out.print(c.getModulesUrl() + "/dev/images/" + c.string("Button.OK.image"));
      out.write("\" alt=\"");
      out.print(c.string("Button.OK.alt"));
      out.write("\" width=\"86\" height=\"16\" border=\"0\">");
      out.write("</A>\r\n\t\t\t\t\t");
      out.write("<A href=\"javascript:handleNavigationPB( 'ICEWizPB_Close' )\">");
      out.write("<img src=\"");
      out.print(c.getModulesUrl() + "/dev/images/" + c.string("Button.Cancel.image"));
      out.write("\" alt=\"");
      out.print(c.string("Button.Cancel.alt"));
      out.write("\" width=\"86\" height=\"16\" border=\"0\">");
      out.write("</A>\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t");
      out.write("</tr>\r\n\t\t");
      out.write("</table>\r\n\r\n\t\t");
      out.write(" \r\n\t\t");
      // Included last inside BODY, after the buttons.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizDumpall_inc.jsp"), out, true);
      out.write("\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
} catch (Exception e) {
   e.printStackTrace();
      out.write("Exception occured processing JSP page");
}
      out.write("\r\n\r\n\t\t\t\t\t\t   ");
      out.write(" \r\n");
    } catch (Throwable t) {
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure, so the pooled page context is returned in every case.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}

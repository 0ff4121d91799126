/*
 * Renders the wizard's progress panel as an HTML page, working through the JSPConduit tied to the
 * current request. It records the panel ID, pulls in the shared definition, content, style,
 * script, hidden-variable and error includes, then fills the body from conduit variables and
 * localized strings. When ICEWiz.Active is "true" it shows an in-progress notice. Otherwise it
 * marks the task complete, reports success unless ICEWiz.Failed is defined, and offers log and
 * export file download links. Response lines stored in the conduit are listed in a read-only text
 * area, and errors in the page body are logged and replaced by a short message instead of going to
 * the container's error handling.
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

import org.apache.jasper.runtime.JspRuntimeLibrary;

//
// This JSP page displays the progress and result of an import, export or migrate operation.
//
public class ICEWizProgress_jsp extends org.apache.jasper.runtime.HttpJspBase {

   private static  java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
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
      // The content type and UTF-8 charset are set before the page context and its writer are
      // created.
      response.setContentType("text/html;charset=utf-8");
      // No error page is given, the page joins or creates a session, and output goes through an 8
      // KB buffer that flushes automatically when full.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
// The conduit is obtained from the request, so the includes below, which are handed the same
// request, can reach the same values.
JSPConduit c = JSPConduit.getJSPConduit( request );
 // This is set before any include runs, so the panel ID is already in place when the shared
 // definitions and common content are processed.
 c.set( "ICEWiz.PanelID", "ICEWiz.ICEWizProgress" ); 
      out.write("\r\n");
      JspRuntimeLibrary.include(request, response, c.getPath("ICEWiz/ICEWizDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");

  // This inner handler catches any Exception from the page body, prints its stack trace and
  // appends a fixed message after whatever markup was already written; only Throwables that are
  // not Exceptions reach the outer handler.
  try {
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      out.print( c.string( "ICEWiz.ProgressPanel.Title" ) );
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "ICEWiz/ICEWizCommonContent_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "ICEWiz/ICEWizCommonStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "ICEWiz/ICEWizCommonScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      // The progress script is emitted between HTML comment markers inside the SCRIPT element,
      // followed by onDownloadDone, which simply shows its argument in an alert.
      JspRuntimeLibrary.include(request, response, c.getPath( "ICEWiz/ICEWizProgress_js.jsp"), out, true);
      out.write("\r\n\t\t\t//-->\r\n\r\n\t\t    function onDownloadDone(s) { alert (s); }\r\n\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
      out.print( c.string( "ICEWiz.Common.BackgroundColor" ) );
      out.write("\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\t\t");
      out.write("<FORM\r\n\t\t\t\tname=\"ICEWiz_MainForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\taction=\"");
      out.print( c.var( "ICEWiz.ActionURL" ) );
      // Returning false from onSubmit stops the browser from submitting the form by itself.
      out.write("\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "ICEWiz/ICEWizHiddenVariables_inc.jsp"), out, true);
      out.write("\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "ICEWiz/ICEWizErrorDisplay_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t\t");
 // Only the exact string "true" counts as active; any other value, including a missing one,
 // selects the completion view.
 if ( "true".equals( c.var( "ICEWiz.Active" ) ) ) { 
      out.write("\r\n\t\t\t\t");
      // The wrapping element's tag name comes from ICEWiz.BrowserDivTag and is written into both
      // the opening and the closing tag.
      out.write("<");
      out.print( c.var( "ICEWiz.BrowserDivTag" ) );
      out.write(" class='head4'>\r\n\t\t\t\t\t");
      out.write("<IMG\r\n\t\t\t\t\t\theight=\"32\"\r\n\t\t\t\t\t\twidth=\"32\"\r\n\t\t\t\t\t\talign=\"absmiddle\"\r\n\t\t\t\t\t\tsrc=\"");
      out.print( c.getModulesUrl() );
      out.write("/dev/images/In-progress_framed32.gif\"\r\n\t\t\t\t\t\talt=\"");
      out.print( c.string( "ICEWiz.Common.InProgress" ) );
      out.write("\"/>\r\n\t\t\t\t\t");
      out.write("<span class=\"typegold1\">\r\n\t\t\t\t\t\t");
      out.print( c.string( "ICEWiz.Common.InProgress" ) );
      out.write("\r\n\t\t\t\t\t");
      out.write("</span>\r\n\t\t\t\t\t");
      out.print( c.string( "ICEWiz.Common.RequestedReport" ) );
      out.write("\r\n\t\t\t\t\t");
      out.write("<br>");
      out.write("<br>\r\n\t\t\t\t");
      out.write("</");
      out.print( c.var( "ICEWiz.BrowserDivTag" ) );
      out.write(">\r\n\t\t\t\t");
      out.write("<");
      out.print( c.var( "ICEWiz.BrowserDivTag" ) );
      out.write(" class=\"head5tm6\">\r\n\t\t\t\t\t");
      out.write("<IMG\r\n\t\t\t\t\t\theight=\"16\"\r\n\t\t\t\t\t\twidth=\"16\"\r\n\t\t\t\t\t\talign=\"absmiddle\"\r\n\t\t\t\t\t\tsrc=\"");
      out.print( c.getModulesUrl() + "/fw/images/" + c.string( "StatusNotice.image" ) );
      out.write("\"/>\r\n\t\t\t\t\t");
      out.write("<span class=\"typegold1\">\r\n\t\t\t\t\t\t");
      out.print( c.string( "ICEWiz.Common.Notice" ) );
      out.write("\r\n\t\t\t\t\t");
      out.write("</span>\r\n\t\t\t\t\t");
      out.print( c.string( "ICEWiz.Common.CloseNotice" ) );
      out.write("\r\n\t\t\t\t");
      out.write("</");
      out.print( c.var( "ICEWiz.BrowserDivTag" ) );
      out.write(">\r\n\t\t\t\t\r\n\t\t\t");
 } else { 
      out.write("\r\n\t\t\t\t");
      // This is written in every completion view, failed or not, so the posted form carries
      // taskComplete=true.
      out.write("<INPUT type=\"hidden\" name=\"taskComplete\" value=\"true\"/>\r\n\t\t\t\t");
 // A defined ICEWiz.Failed suppresses the success icon and message, but not the links and response
 // list below.
 if (!c.def("ICEWiz.Failed")) { 
      out.write("\r\n\t\t\t\t\t");
      out.write("<IMG\r\n\t\t\t\t\t\theight=\"32\"\r\n\t\t\t\t\t\twidth=\"32\"\r\n\t\t\t\t\t\talign=\"absmiddle\"\r\n\t\t\t\t\t\tsrc=\"");
      out.print( c.getModulesUrl() );
      out.write("/dev/images/success32.gif\"\r\n\t\t\t\t\t\talt=\"");
      out.print( c.string( "ICEWiz.Common.Completed" ) );
      out.write("\"/>\r\n\t\t\t\t\t");
      out.write("<SPAN class=\"head3a\">\r\n\t\t\t\t\t");
 // The task name is read indirectly: the string ICEWiz.WIDGET.TASK_NAME gives a variable name, and
 // that variable's value is compared with the localized import, export and migrate names; if none
 // matches, the SPAN stays empty.
 if ( c.var(c.string("ICEWiz.WIDGET.TASK_NAME")).equals(c.string("ICEWiz.TASK.IMPORT"))) { 
      out.write("\r\n\t\t\t\t\t\t");
      out.print( c.string( "ICEWiz.Progress.CompleteImport" ) );
      out.write("\r\n\t\t\t\t\t");
 } else if (c.var(c.string("ICEWiz.WIDGET.TASK_NAME")).equals(c.string("ICEWiz.TASK.EXPORT"))) { 
      out.write("\r\n\t\t\t\t\t\t");
      out.print( c.string( "ICEWiz.Progress.CompleteExport" ) );
      out.write("\r\n\t\t\t\t\t");
 } else if (c.var(c.string("ICEWiz.WIDGET.TASK_NAME")).equals(c.string("ICEWiz.TASK.MIGRATE"))) { 
      out.write("\r\n\t\t\t\t\t\t");
      out.print( c.string( "ICEWiz.Progress.CompleteMigrate" ) );
      out.write("\r\n\t\t\t\t\t");
 } 
      out.write("\r\n\t\t\t\t\t");
      out.write("</SPAN>\r\n\t\t\t\t");
 } 
      out.write("\r\n\r\n\t\t\t\t");
      out.write("<");
      out.print( c.var( "ICEWiz.BrowserDivTag" ) );
      out.write(" class=\"margintop3 mediumtext\"> ");
      out.write("</");
      out.print( c.var( "ICEWiz.BrowserDivTag" ) );
      out.write(">\r\n\r\n\t\t\t\t");
 // The log file path is URL-encoded as UTF-8 so it fits in a single query parameter, and the link
 // targets the top frame.
 if( c.def("ICEWiz.logFile") ) { 
      out.write("\r\n\t\t\t    ");
      out.write("<A href=\"webacc?taskId=fw.DownloadFile&file=");
      out.print( java.net.URLEncoder.encode( c.var("ICEWiz.logFile"), "UTF-8" ) );
      out.write("\" target=\"_top\">");
      out.print( c.string("ICEWiz.Progress.DownloadLogFile"));
      out.write("</A>");
      out.write("<BR>\r\n\t\t\t\t");
 } 
 // The outer test excludes import and the inner one requires export, so only an export task with
 // ICEWiz.exportFile defined gets the export file link; a migrate task gets none.
 if ( ! c.var(c.string("ICEWiz.WIDGET.TASK_NAME")).equals(c.string("ICEWiz.TASK.IMPORT"))) {
if (c.var(c.string("ICEWiz.WIDGET.TASK_NAME")).equals(c.string("ICEWiz.TASK.EXPORT"))) { 
	if( c.def("ICEWiz.exportFile") ) { 
      out.write("\r\n\t\t\t\t    ");
      out.write("<A href=\"webacc?taskId=fw.DownloadFile&file=");
      out.print( java.net.URLEncoder.encode( c.var("ICEWiz.exportFile"), "UTF-8" ) );
      out.write("\">");
      out.print( c.string("ICEWiz.Progress.DownloadExportFile"));
      out.write("</A>");
      out.write("<BR>\r\n\t\t\t\t\t");
	} 
	} 
	} 
 } 
      out.write(" \t\t\t\r\n\t\t\t");
      out.write("<br>\r\n\t\t\t");
      out.write("<");
      out.print( c.var( "ICEWiz.BrowserDivTag" ) );
      out.write(" class=\"smalltext2d\">\r\n\t\t\t\t");
      out.print( c.string( "ICEWiz.Progress.Header" ) );
      out.write("\r\n\t\t\t");
      out.write("</");
      out.print( c.var( "ICEWiz.BrowserDivTag" ) );
      out.write(">\r\n\t\t\t\r\n\t\t\t");
      out.write("<br>\r\n\t\t\t");
 // ICEWiz.ice.Response.Count is compared as text, so only the exact value "0" hides the list; when
 // it is "0" and the task is still active, the active-operation message is shown instead.
 if (! c.var( "ICEWiz.ice.Response.Count" ).equals("0")) { 
      out.write("\r\n\t\t\t\t");
      out.write("<NOBR>\r\n\t\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;\r\n\t\t\t\t\t");
      out.write("<TEXTAREA\r\n\t\t\t\t\t\t\tname=\"msgText\"\r\n\t\t\t\t\t\t\tclass=\"progressarea\"\r\n\t\t\t\t\t\t\tstyle=\"width:90%\"\r\n\t\t\t\t\t\t\trows=\"15\"\r\n\t\t\t\t\t\t\treadonly\r\n\t\t\t\t\t\t\twrap=\"off\">\r\n\t\t\t\t\t\t");
// ri starts at "0" and is advanced by c.inc after each line; each pass derives rn from the
// "ICEWiz.ice.Response." prefix and ri, then stores in rv the value of the variable that rn names.
c.set("ri","0"); while( c.lt(c.var("ri"),c.var("ICEWiz.ice.Response.Count"))) { 
c.set("rn",c.plus("ICEWiz.ice.Response.",c.var("ri"))); c.set("rv", c.var(c.var("rn"))); 
      out.write("\r\n");
      // Each value goes through JSPConduit.toHTML before it is written inside the TEXTAREA, one
      // line per response.
      out.print( JSPConduit.toHTML( c.var("rv") ) );
 c.inc("ri"); } 
      out.write("\r\n\t\t\t\t\t");
      out.write("</TEXTAREA>\r\n\t\t\t\t\t");
 // Once the list is written, the loop's scratch variables are overwritten with the value of the
 // variable named "null", so their loop values do not stay in the request's conduit.
 c.set("cols",c.var("null")); 
c.set("ri",c.var("null")); 
c.set("rn",c.var("null")); 
c.set("rv",c.var("null")); 
c.set("rvl",c.var("null")); 
      out.write("\r\n\t\t\t\t");
      out.write("</NOBR>\r\n\t\t\t");
 } else if (  "true".equals( c.var( "ICEWiz.Active" ) ) ) { 
      out.write("\r\n\t\t\t\t\t");
      out.write("<NOBR>&nbsp;&nbsp;&nbsp;&nbsp;");
      out.print( c.string( "ICEWiz.Java.IMPORT_OPERATION_ACTIVE" ) );
      out.write("</NOBR>\r\n\t\t\t\t");
 }
      out.write(" \r\n\t\t\t");
      // The dump include runs last inside the form, after every conditional section above.
      JspRuntimeLibrary.include(request, response, c.getPath( "ICEWiz/ICEWizDumpall_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      out.write("</FORM>\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");

  } catch( Exception e ) {
	e.printStackTrace();
	out.write( "Exception occured processing JSP page"  );
  }

      out.write("\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // The outer handler discards any buffered output that has not yet been flushed before it
      // passes the Throwable to the page context's error handling.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released in finally, so it is returned whether or not rendering
      // failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}

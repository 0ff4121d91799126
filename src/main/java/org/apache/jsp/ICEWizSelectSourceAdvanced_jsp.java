/*
 * Renders the advanced-options panel of the ICEWiz wizard as an HTML page whose option fields
 * depend on the current task and, for imports, on the source file type. _jspService gets a page
 * context and writer and looks up the request's JSPConduit. It includes the definitions fragment
 * and records which help page applies. It then writes the head, with the shared content, styles
 * and scripts and the panel's own script fragments. Last comes a form holding the task-specific
 * options, the OK and Cancel buttons and a closing dump fragment. Labels, colours, image names and
 * the container tag name come from conduit.string and conduit.var lookups rather than being fixed
 * in the page.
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

public class ICEWizSelectSourceAdvanced_jsp extends org.apache.jasper.runtime.HttpJspBase {

  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }


/**
 * Writes the whole response in one pass: markup is streamed through out in document order, so
 * moving a write or include moves that piece of the page, and errors are routed through the two
 * catch blocks below.
 */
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
		// The arguments after the response ask for no error-page URL, a session, an 8192-character
		// output buffer and auto-flush; the buffer is what lets the outer catch discard unflushed
		// output with clearBuffer.
		pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
		application = pageContext.getServletContext();
		config = pageContext.getServletConfig();
		session = pageContext.getSession();
		out = pageContext.getOut();
		_jspx_out = out;

      out.write("\r\n");
 		 	// The conduit is fetched from the request once and reused for every lookup below, and
 		 	// its getPath result is the path handed to each include.
 		 	JSPConduit conduit = JSPConduit.getJSPConduit(request);


      out.write(" \r\n");
      // The definitions fragment is included, with a flush, before any conduit lookup that tests
      // the task, so whatever it writes or sets comes ahead of those tests.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizDefinitions_inc.jsp"), out, true);
      out.write("\r\n");


	// conduit.string supplies the name passed to conduit.var, and the value read is compared with
	// the import task's string. A match picks the LDIF help page; every other value, export and
	// migrate included, picks the export help page.
	if ( conduit.var( conduit.string("ICEWiz.WIDGET.TASK_NAME") ).equals( conduit.string( "ICEWiz.TASK.IMPORT" ) ) )
	{
		// Help.file is set here, ahead of the includes that emit the page's scripts, so any of
		// them reading Help.file through conduit.var sees this panel's value.
		conduit.set( "Help.file", "advancedoptions_ldif.html" );
	}
	else
	{
		conduit.set( "Help.file", "advancedoptions_export.html" );
	}

      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");

	// The inner try covers only the HTML document itself: an Exception thrown while writing it is
	// handled by the inner catch and reported in the page, so only other Throwables, or a failure
	// in that catch's own write, reach the outer handler.
	try
	{
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      out.print(conduit.string("ICEWiz.SelectSourcePanel.AdvancedTitle"));
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizCommonContent_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizCommonStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizCommonScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\t");
      // The panel script and the utility script are both included inside one SCRIPT element, so
      // each fragment has to emit bare JavaScript rather than its own SCRIPT tags.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizSelectSourceAdvanced_js.jsp"), out, true);
      out.write("\r\n\t\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizUtil_js.jsp"), out, true);
      out.write("\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\t");
      out.write("<BODY\r\n\t\tTEXT=\"#000000\"\r\n\t\tLINK=\"#000000\"\r\n\t\tVLINK=\"#000000\"\r\n\t\tALINK=\"#000000\"\r\n\t\tbgcolor=\"");
      out.print(conduit.string("ICEWiz.Common.BackgroundColor"));
      // The onLoad handler calls setFocusAndInitializeForm, which this page does not define
      // itself, so one of the included script fragments has to supply it.
      out.write("\"\r\n\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\r\n\t\t");
      // The form posts to webacc, and the checkbox, radio and text field names written below are
      // the parameter names that request carries.
      out.write("<FORM name=\"ICEWiz_SelectSourceAdvanced\" method=post action=\"webacc\">\r\n\t\t\t");
      // The container tag name is read from ICEWiz.BrowserDivTag separately for each opening and
      // closing tag, so every read must give the same value for the markup to nest.
      out.write("<");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(" class=\"head3b\">\r\n\t\t\t\t");
      out.write("<a href='Javascript:showHelpWindow();'>\r\n\t\t\t\t\t");
      out.write("<IMG \r\n\t\t\t\t\t\tsrc=\"");
      out.print(conduit.getModulesUrl());
      out.write("/dev/images/help_16.gif\"\r\n\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\talt=\"");
      out.print(conduit.string("Button.Help.alt"));
      out.write("\"\r\n\t\t\t\t\t\twidth=\"16\"\r\n\t\t\t\t\t\theight=\"16\"\r\n\t\t\t\t\t\tclass=\"floatright\"/>\r\n\t\t\t\t");
      out.write("</a>\r\n\t\t\t\t");
      out.print(conduit.string("ICEWiz.Common.Advanced"));
      out.write("\r\n\t\t\t");
      out.write("</");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(">\r\n\t\t\t");
      out.write("<br>\r\n\r\n\t\t\t");

		// Only the import task with an LDIF source gets options here, as three unchecked
		// checkboxes; an import with the delimited type, or any other type, writes nothing in this
		// section and goes straight to the buttons.
		if ( conduit.var( conduit.string("ICEWiz.WIDGET.TASK_NAME") ).equals( conduit.string( "ICEWiz.TASK.IMPORT" ) ) )
		{
			if ( conduit.var( conduit.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") ).equals( conduit.string( "ICEWiz.SOURCE_FILE_TYPE.LDIF" ) ) )
			{

      out.write("\r\n\r\n\t\t\t\t\t");
      out.write("<");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t    ");
      out.write("<input type=checkbox name=\"addRecordsWithoutChangetype\">&nbsp;");
      out.print( conduit.string("ICEWiz.SelectSourceAdvanced.AddRecordsWithoutChangeType") );
      out.write("\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t");
      out.write("<");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t    ");
      out.write("<input type=checkbox name=\"exitOnError\">&nbsp;");
      out.print( conduit.string("ICEWiz.SelectSourceAdvanced.ExitOnError") );
      out.write("\r\n\t\t\t\t\t");
      out.write("</");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(">\r\n\t\t\t\t\t");
      out.write("<");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t    ");
      out.write("<input type=checkbox name=\"displayOperations\">&nbsp;");
      out.print( conduit.string("ICEWiz.SelectSourceAdvanced.DisplayOperationsDontPerform") );
      out.write("\r\n\t\t\t\t\t");
      out.write("</");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(">\r\n\r\n\t\t\t\t");

			}
			else if ( conduit.var( conduit.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") ).equals( conduit.string( "ICEWiz.SOURCE_FILE_TYPE.DELIM" ) ) )
			{
			}
		}
		else
		if ( conduit.var( conduit.string("ICEWiz.WIDGET.TASK_NAME") ).equals( conduit.string( "ICEWiz.TASK.EXPORT" ) ) || conduit.var( conduit.string("ICEWiz.WIDGET.TASK_NAME") ).equals( conduit.string( "ICEWiz.TASK.MIGRATE" ) ) )
		{

      // Export and migrate share one set of search options, and the empty containers carrying only
      // a margintop1 or margintop3 class sit between the groups.
      out.write("\r\n\r\n\t\t\t\t");
      out.write("<");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t    ");
      out.write("<input\r\n\t\t\t\t    \ttype=checkbox\r\n\t\t\t\t    \tname=\"displaySearchNoPerform\">\r\n\t\t\t\t    &nbsp;");
      out.print( conduit.string("ICEWiz.SelectSourceAdvanced.DisplaySearchOperationDontPerform") );
      out.write("\r\n\t\t\t\t");
      out.write("</");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(">\r\n\t\t\t\t");
      out.write("<");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(" class=\"margintop1\">\r\n\t\t\t\t");
      out.write("</");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(">\r\n\t\t\t\t");
      out.write("<");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t    ");
      out.write("<input\r\n\t\t\t\t    \ttype=checkbox\r\n\t\t\t\t    \tname=\"followReferrals\">\r\n\t\t\t\t    &nbsp;");
      out.print( conduit.string("ICEWiz.SelectSourceAdvanced.AutomaticallyFollowReferrals") );
      out.write("\r\n\t\t\t\t");
      out.write("</");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(">\r\n\t\t\t\t");
      out.write("<");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(" class=\"margintop3\">\r\n\t\t\t\t");
      out.write("</");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(">\r\n\t\t\t\t");
      out.write("<");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t&nbsp;");
      out.print( conduit.string("ICEWiz.SelectSourceAdvanced.AliasDereferencing") );
      out.write("\r\n\t\t\t\t");
      out.write("</");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(">\r\n\t\t\t\t");
      out.write("<");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(" class=\"margintop1\">\r\n\t\t\t\t");
      out.write("</");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(">\r\n\t\t\t\t");
      out.write("<");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t");
      // The four alias-dereferencing radios share one name, so at most one value is submitted;
      // Never is the one checked when the page is written.
      out.write("<input type=radio checked name=\"aliasDereferencing\" value=\"Never\">&nbsp;");
      out.print( conduit.string("ICEWiz.SelectSourceAdvanced.AliasDereferencingNever") );
      out.write("<br>\r\n\t\t\t\t\t");
      out.write("<input type=radio name=\"aliasDereferencing\" value=\"Always\">&nbsp;");
      out.print( conduit.string("ICEWiz.SelectSourceAdvanced.AliasDereferencingAlways") );
      out.write("<br>\r\n\t\t\t\t\t");
      out.write("<input type=radio name=\"aliasDereferencing\" value=\"Search\">&nbsp;");
      out.print( conduit.string("ICEWiz.SelectSourceAdvanced.AliasDereferencingSearch") );
      out.write("<br>\r\n\t\t\t\t\t");
      out.write("<input type=radio name=\"aliasDereferencing\" value=\"Find\">&nbsp;");
      out.print( conduit.string("ICEWiz.SelectSourceAdvanced.AliasDereferencingFind") );
      out.write("\r\n\t\t\t\t");
      out.write("</");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(">\r\n\t\t\t\t");
      out.write("<");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(" class=\"margintop1\">\r\n\t\t\t\t");
      out.write("</");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(">\r\n\t\t\t\t");
      out.write("<");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t&nbsp;");
      out.print( conduit.string("ICEWiz.SelectSourceAdvanced.MaxTimeForSearch") );
      out.write("\r\n\t\t\t\t\t");
      // Both limit fields are plain text inputs written with the value 0, each followed by its
      // trailer text in a smaller style.
      out.write("<input type=text name=\"searchTime\" value=\"0\" size=6>&nbsp;");
      out.write("<span class=\"smalltext2d\">");
      out.print( conduit.string("ICEWiz.SelectSourceAdvanced.MaxTimeForSearchTrailer") );
      out.write("</span>\r\n\t\t\t\t");
      out.write("</");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(">\r\n\t\t\t\t");
      out.write("<");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(" class=\"margintop1\">\r\n\t\t\t\t");
      out.write("</");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(">\r\n\t\t\t\t");
      out.write("<");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t&nbsp;");
      out.print( conduit.string("ICEWiz.SelectSourceAdvanced.MaxEntriesToGet") );
      out.write("\r\n\t\t\t\t\t");
      out.write("<input type=text name=\"searchLimit\" value=\"0\" size=6>&nbsp;");
      out.write("<span class=\"smalltext2d\">");
      out.print( conduit.string("ICEWiz.SelectSourceAdvanced.MaxEntriesToGetTrailer") );
      out.write("</span>\r\n\t\t\t\t");
      out.write("</");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(">\r\n\t\t\t\t");
      out.write("<");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(" class=\"margintop3\">\r\n\t\t\t\t");
      out.write("</");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(">\r\n\t\t\t\t");
      out.write("<");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\ttype=checkbox\r\n\t\t\t\t\t\tname=\"useLDAPV2Source\">&nbsp;");
      out.print( conduit.string("ICEWiz.SelectSourceAdvanced.UseLDAPProtocolV2") );
      out.write("\r\n\t\t\t\t");
      out.write("</");
      out.print( conduit.var("ICEWiz.BrowserDivTag") );
      out.write(">\r\n\t\t\t");

		}

      // From here the markup is common to every task, so a task matching none of the tests above
      // shows only the heading and the buttons.
      out.write("\r\n\t\t\t");
      out.write("<br>\r\n\t\t\t");
      out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" height=\"25\">\r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<td height=\"23\" class=\"ruleabove\">\r\n\t\t\t\t\t\t");
      // Each button is a link calling handleNavigationPB with an identifier, ICEWizPB_Ok or
      // ICEWizPB_Close, rather than a submit control, and the 86 by 16 image size is fixed here
      // whatever image name the conduit supplies.
      out.write("<A href=\"javascript:handleNavigationPB( 'ICEWizPB_Ok' )\">");
      out.write("<img src=\"");
      // A modules URL of "/m" and an image name of "ok.gif" give "/m/dev/images/ok.gif".
      out.print(conduit.getModulesUrl() + "/dev/images/" +  conduit.string("Button.OK.image"));
      out.write("\" alt=\"");
      out.print(conduit.string("Button.OK.alt"));
      out.write("\" width=\"86\" height=\"16\" border=\"0\">");
      out.write("</A>\r\n\t\t\t\t\t\t");
      out.write("<A href=\"javascript:handleNavigationPB( 'ICEWizPB_Close' )\">");
      out.write("<img src=\"");
      out.print(conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.Cancel.image"));
      out.write("\" alt=\"");
      out.print(conduit.string("Button.Cancel.alt"));
      out.write("\" width=\"86\" height=\"16\" border=\"0\">");
      out.write("</A>\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n\t\t\t");
      out.write("</table>\r\n\t\t\t");
      // The dump fragment is included last inside the form, after the buttons, so any fields it
      // writes are submitted with the form.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizDumpall_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      out.write("</FORM>\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");

 	}
	catch ( Exception e )
	{
		// The stack trace goes to standard error and a fixed message is appended after whatever
		// HTML was already written, so the client gets a partial page followed by that text, and
		// processing continues with the trailing writes.
		e.printStackTrace();
		out.write("Exception occured processing JSP page");
	}

      out.write("\r\n\r\n\t\t\t\t\t\t   ");
      out.write(" \r\n");
    } catch (Throwable t) {
	// For a Throwable the writer is reset to the page's own writer, unflushed output is dropped
	// when the writer is buffered, and the page context handles the error; when getPageContext
	// itself failed, pageContext is null and the Throwable goes no further.
	out = _jspx_out;
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	// The page context is released on every path out of the method, skipped only when no factory
	// was obtained.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}

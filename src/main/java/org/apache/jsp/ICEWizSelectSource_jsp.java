/*
 * Renders the wizard panel where the user picks the source of an import, export or migrate task,
 * and sets the conduit values that other pages read. Each request gets the JSPConduit bound to the
 * request and stores the panel ID, then includes the shared definitions. It picks a help file and,
 * for export or migrate, fills the PROFILE keys before any HTML is written. The form then branches
 * on the task name. Import gets a file-type select, a file field and four option blocks, one per
 * file type, shown or hidden by CSS. Export and migrate get the profile include and search
 * options. All branching reads the same task-name value, so the conduit is the state shared by
 * this page and every page it includes, and each set call comes before the include that runs after
 * it.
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

/**
 * HttpJspBase routes each servlet request to _jspService. The class keeps no per-request state in
 * fields, so one instance can serve requests on many threads at once.
 */
public class ICEWizSelectSource_jsp extends HttpJspBase {

    /**
     * A static field, so every instance shares one list. getIncludes returns this same list
     * object, not a copy.
     */
    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Escapes the five characters that can end or alter a quoted HTML attribute. Each character is
     * handled once, so an existing entity is escaped again: "&lt;" becomes "&amp;lt;". Null is
     * returned as null, and JspWriter.print then writes the text "null". Example: He said "x" &
     * <y> becomes He said &quot;x&quot; &amp; &lt;y&gt;.
     */
    private static String escapeHtmlAttribute(String value) {
        if (value == null) {
            return null;
        }
        // The initial capacity equals the input length, which fits text with nothing to escape.
        // Each escaped character adds at most five characters (a quote becomes the six characters
        // &quot;), and the StringBuffer grows on demand past that.
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Every character is looked at exactly once, in one pass. The ampersands this method
            // writes are never scanned again, so the cases can come in any order. With chained
            // replace calls, "&" would have to be replaced first.
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                // The apostrophe uses the numeric reference &#39; because HTML 4, the doctype this
                // page declares, defines no named entity for it.
                case '\'': sb.append("&#39;"); break;
                // All other characters, including non-ASCII ones, pass through unchanged. They are
                // written as UTF-8 under the content type set at the start of _jspService.
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Runs once per request and writes the whole page. A Throwable thrown before the inner try, or
     * thrown by the trailing writes, reaches the outer handler. A Throwable thrown while the HTML
     * document is written is caught by the inner handler, so the page is finished with a message
     * instead.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        // The locals start as null so the catch and finally blocks can tell how far setup got. For
        // example, if getPageContext throws, pageContext stays null, so no page exception is
        // handled and null is passed to releasePageContext.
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
            // The content type is set before getPageContext obtains the writer, because the
            // servlet API ignores a charset set after the response writer has been obtained. Here
            // it makes the page's output UTF-8.
            response.setContentType("text/html;charset=utf-8");
            // The arguments give no error page URL, ask for a session, and set an 8192-character
            // buffer with autoflush on. Once more than 8192 characters are pending, the buffer is
            // sent to the client, and clearing it can no longer take that output back.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page's top-level writer so that the Throwable handler resets and clears
            // that writer, and not some other writer later assigned to out.
            _jspx_out = out;

      out.write("\r\n");

		// Every value this page reads or writes goes through this one conduit object, which is
		// obtained from the request. The same request object is passed to each include.
		JSPConduit conduit = JSPConduit.getJSPConduit(request);

		// The panel ID is stored before the definitions include runs, so it is already present
		// while that page executes.
		conduit.set( "ICEWiz.PanelID", "ICEWiz.ICEWizSelectSource" );

	
      out.write("\r\n");
      // Passing true flushes the pending output before the included page writes. From this first
      // include on, the response headers and earlier text may already be sent to the client.
      JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n");

	// conduit.string gives the name that conduit.var looks up, and the value found is compared
	// with the import task constant. A value equal to that constant selects importfile.html. Any
	// other value, including export and migrate, selects exportfrom.html. The equals call is made
	// on var's result, so that result must not be null.
	if ( conduit.var(conduit.string("ICEWiz.WIDGET.TASK_NAME")).equals(conduit.string("ICEWiz.TASK.IMPORT")) )
	{
		conduit.set( "Help.file", 	"importfile.html" );
	}
	else
	{
		conduit.set( "Help.file", 	"exportfrom.html" );
	}

	// The same export-or-migrate test is evaluated again further down, at the head script include
	// and at the form body. Changing which tasks count here means changing all three places
	// together.
	if (
		conduit.var(conduit.string("ICEWiz.WIDGET.TASK_NAME")).equals(conduit.string("ICEWiz.TASK.EXPORT")) ||
		conduit.var(conduit.string("ICEWiz.WIDGET.TASK_NAME")).equals(conduit.string("ICEWiz.TASK.MIGRATE"))
	)
	{
		// Each of the six PROFILE keys is filled with conduit.string of the matching SOURCE widget
		// key, not with conduit.var. This runs before either profile include, so both profile
		// pages find the keys already set.
		conduit.set( "PROFILE.SERVER_NAME", conduit.string("ICEWiz.WIDGET.SOURCE_SERVER_NAME"));
		conduit.set( "PROFILE.SERVER_PORT", conduit.string("ICEWiz.WIDGET.SOURCE_SERVER_PORT"));
		conduit.set( "PROFILE.DER_FILE", conduit.string("ICEWiz.WIDGET.SOURCE_DER_FILE"));
		conduit.set( "PROFILE.LOGIN_MODE", conduit.string("ICEWiz.WIDGET.SOURCE_LOGIN_MODE"));
		conduit.set( "PROFILE.USER_DN", conduit.string("ICEWiz.WIDGET.SOURCE_USER_DN"));
		conduit.set( "PROFILE.USER_PASSWORD", conduit.string( "ICEWiz.WIDGET.SOURCE_PASSWORD"));
	}

	
      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
// An exception thrown from here to the closing HTML tag is caught by the inner handler below. The
// outer Throwable handler does not see it, and the request still completes normally.
try{
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourcePanel.Title"));
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      out.write("<style media=\"screen\" type=\"text/css\">\r\n\t   \t");
      // Each CSS rule id is "div" followed by a file-type string. For example, if the LDIF type
      // string were X, the rule would be #divX and would match the id="divX" block written later.
      // Only the LDIF block starts visible, and all four blocks are absolutely positioned with
      // z-index 4, so they overlap in one place.
      out.write("<!--\r\n\t\t\t#div");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.LDIF"));
      out.write(" {\tPOSITION: absolute;\r\n\t\t\t\t\t\t\tVISIBILITY: visible;\r\n\t\t\t\t\t\t\tBACKGROUND-COLOR: #fff;\r\n\t\t\t\t\t\t\tZ-INDEX: 4 }\r\n\t\t\t#div");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.DELIM"));
      out.write(" {\tPOSITION: absolute;\r\n\t\t\t\t\t\t\tVISIBILITY: hidden;\r\n\t\t\t\t\t\t\tBACKGROUND-COLOR: #fff;\r\n\t\t\t\t\t\t\tZ-INDEX: 4 }\r\n\t\t\t#div");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.SCHEMA"));
      out.write(" {\tPOSITION: absolute;\r\n\t\t\t\t\t\t\tVISIBILITY: hidden;\r\n\t\t\t\t\t\t\tBACKGROUND-COLOR: #fff;\r\n\t\t\t\t\t\t\tZ-INDEX: 4 }\r\n\t\t\t#div");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.LOAD"));
      out.write(" {\tPOSITION: absolute;\r\n\t\t\t\t\t\t\tVISIBILITY: hidden;\r\n\t\t\t\t\t\t\tBACKGROUND-COLOR: #fff;\r\n\t\t\t\t\t\t\tZ-INDEX: 4 }\r\n\t\t-->\r\n\t\t");
      out.write("</style>\r\n\r\n\t\t");
      // The common content, styles and scripts are included in the head in this order. Each
      // include flushes output written so far.
      JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizCommonContent_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizCommonStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizCommonScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t");
// The banner size is set before the banner styles include, so it is in place while that page runs.
conduit.set("ActivityBanner.Size", "1");
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/ActivityBannerStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t\r\n\t\t");
      // The script includes write their JavaScript inside an HTML comment wrapper, which keeps old
      // browsers that do not run scripts from showing the code as text.
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizDivObject_js.jsp"), out, true);
      out.write("\r\n\t\t\t\t");

					// The profile script is included only for export or migrate. This is the same
					// condition that fills the PROFILE keys above and that selects the profile
					// form section further down.
					if (
						conduit.var(conduit.string("ICEWiz.WIDGET.TASK_NAME")).equals(conduit.string("ICEWiz.TASK.EXPORT")) ||
						conduit.var(conduit.string("ICEWiz.WIDGET.TASK_NAME")).equals(conduit.string("ICEWiz.TASK.MIGRATE"))
						)
					{
						
      out.write("\r\n\t\t\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizProfile_js.jsp"), out, true);
      out.write("\r\n\t\t\t\t");

					}

				
      out.write("\r\n\t\t\t\t");
      // The source, summary and banner scripts are included for every task, after any profile
      // script, so their output follows it in the one script block.
      JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizSelectSource_js.jsp"), out, true);
      out.write("\r\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizSummary_inc.jsp"), out, true);
      out.write("\r\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/ActivityBanner_js.jsp"), out, true);
      out.write("\r\n\r\n\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\t");
      // The background colour is printed straight from the conduit. The body's onLoad handler
      // calls setFocusAndInitializeForm once the page has loaded.
      out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
      out.print(conduit.string("ICEWiz.Common.BackgroundColor"));
      out.write("\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm();\">\r\n\t\t");
      // The form is sent as multipart/form-data because the import branch can include file inputs,
      // and only that encoding uploads file contents. The action URL is read from the conduit
      // variable at the time the page is written.
      out.write("<FORM\r\n\t\t\t\tname=\"ICEWiz_MainForm\"\r\n\t\t\t\tmethod=post\r\n\t\t\t\tenctype=\"multipart/form-data\"\r\n\t\t\t\taction=\"");
      out.print(conduit.var("ICEWiz.ActionURL"));
      out.write("\">\r\n\r\n\t\t\t");
      // The plain command-line field always starts empty. The advanced one is written back from
      // its conduit value through escapeHtmlAttribute, so a stored value such as a"b appears as
      // a&quot;b and cannot end the attribute early.
      out.write("<INPUT type=hidden name=\"ICEWiz_SourceCommandLine\" value=\"\"/>\r\n\t\t\t");
      out.write("<INPUT type=hidden name=\"ICEWiz_SourceCommandLineAdvanced\" value=\"");
      out.print(escapeHtmlAttribute(conduit.var("ICEWiz_SourceCommandLineAdvanced")));
      out.write("\"/>\r\n\t\t\t");
      out.write("<INPUT type=hidden name=\"FileNameReset\" value=\"\">\r\n\t\t\t");

				//
				// For imports, add a hidden field for the source file name.
				//

				if ( conduit.var(conduit.string("ICEWiz.WIDGET.TASK_NAME")).equals(conduit.string("ICEWiz.TASK.IMPORT")) )
				{
					
      // The hidden field's name is the source-file widget name with ".name" added. If that widget
      // name were F, the field would be F.name, posted with an empty value.
      out.write("\r\n\t\t\t\t");
      out.write("<INPUT type=hidden name=\"");
      out.print(conduit.string( "ICEWiz.WIDGET.SOURCE_FILE"));
      out.write(".name\" value=\"\">\r\n\t\t\t");

				}

			
      out.write("\r\n\r\n\t\t\t");
      // The hidden-variable and error-display includes go inside the form. Any fields they write
      // are posted together with this panel's fields.
      JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizHiddenVariables_inc.jsp"), out, true);
      out.write("\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizErrorDisplay_inc.jsp"), out, true);
      out.write("\r\n\t\t\t\r\n\t\t\t");
      // The element name comes from a conduit variable and is printed again for each closing tag.
      // Every opening tag and its closing tag therefore use the same name, as long as the variable
      // does not change while the page is written.
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t");
      out.write("<b>\r\n\t\t\t\t\t");

					// Only the import task shows the import heading. Every other task name,
					// including one that matches no known task, shows the export heading.
					if ( conduit.var(conduit.string("ICEWiz.WIDGET.TASK_NAME")).equals(conduit.string("ICEWiz.TASK.IMPORT")) )
					{
						
      out.write("\r\n\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourcePanel.Import"));
      out.write("\r\n\t\t\t\t\t");

					}
					else
					{
						
      out.write("\r\n\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourcePanel.Export"));
      out.write("\r\n\t\t\t\t\t");

					}
					
      out.write("\r\n\t\t\t\t");
      out.write("</b>\r\n\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop3\">\r\n\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t");

					// This import branch and the export-or-migrate branch below exclude each
					// other. For a task name that matches none of the three constants, neither
					// runs, and the form holds only the hidden fields and the heading.
					if ( conduit.var(conduit.string("ICEWiz.WIDGET.TASK_NAME")).equals(conduit.string("ICEWiz.TASK.IMPORT")) )
					{
					
      out.write("\r\n\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourcePanel.FileType"));
      out.write("\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t");
      // The select's name is the file-type widget name, the same name whose stored value decides
      // which option is marked SELECTED. onChange calls handleFileTypeChange in the browser.
      out.write("<select name=\"");
      out.print(conduit.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE"));
      out.write("\" onChange=\"handleFileTypeChange();\">\r\n\t\t\t\t\t\t\t");
      out.write("<option\r\n\t\t\t\t\t\t\t\t");
      // The constant is the receiver of equals, so a null stored value gives false here and throws
      // nothing. If no option matches, none is marked, and the browser shows the first option,
      // LDIF, which matches the one block the CSS makes visible.
      if ( conduit.string("ICEWiz.SOURCE_FILE_TYPE.LDIF").equals(conduit.var(conduit.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE")))){
      out.write(" SELECTED ");
      }
      out.write("\r\n\t\t\t\t\t\t\t\tvalue=\"");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.LDIF"));
      out.write("\">\r\n\t\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourcePanel.FileType.LDIF"));
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</option>\r\n\t\t\t\t\t\t\t");
      out.write("<option\r\n\t\t\t\t\t\t\t\t");
      if ( conduit.string("ICEWiz.SOURCE_FILE_TYPE.DELIM").equals(conduit.var(conduit.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE")))){
      out.write(" SELECTED ");
      }
      out.write("\r\n\t\t\t\t\t\t\t\tvalue=\"");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.DELIM"));
      out.write("\">\r\n\t\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourcePanel.FileType.DELIM"));
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</option>\r\n\t\t\t\t\t\t\t");
      out.write("<option\r\n\t\t\t\t\t\t\t\t");
      if ( conduit.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA").equals(conduit.var(conduit.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE")))){
      out.write(" SELECTED ");
      }
      out.write("\r\n\t\t\t\t\t\t\t\tvalue=\"");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.SCHEMA"));
      out.write("\">\r\n\t\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourcePanel.FileType.SCHEMA"));
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</option>\r\n\t\t\t\t\t\t\t");
      out.write("<option\r\n\t\t\t\t\t\t\t\t");
      if ( conduit.string("ICEWiz.SOURCE_FILE_TYPE.LOAD").equals(conduit.var(conduit.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE")))){
      out.write(" SELECTED ");
      }
      out.write("\r\n\t\t\t\t\t\t\t\tvalue=\"");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.LOAD"));
      out.write("\">\r\n\t\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourcePanel.FileType.LOAD"));
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</option>\r\n\t\t\t\t\t\t");
      out.write("</select>\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop2\">\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourcePanel.FileName"));
      out.write("\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t");

						// The real file input is shown when SourceFile.name is undefined or empty.
						// Otherwise the stored name is shown in a disabled, read-only field with a
						// modify link. Browsers do not submit disabled fields, so that displayed
						// name is not posted from this field.
						if ( !conduit.def( "SourceFile.name" ) || conduit.var("SourceFile.name").equals("") )
						{
							
      out.write("\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      out.write("<input \r\n\t\t\t\t\t\t\t\ttype=\"file\" \r\n\t\t\t\t\t\t\t\tname=\"");
      out.print(conduit.string( "ICEWiz.WIDGET.SOURCE_FILE"));
      // value="" has no effect on a file input, because browsers do not let a page preset a file
      // field. A fresh file must be chosen whenever this field appears.
      out.write("\" \r\n\t\t\t\t\t\t\t\taccept=\"text/ldf\" \r\n\t\t\t\t\t\t\t\tvalue=\"\"\r\n\t\t\t\t\t\t\t\tsize=\"30\"/>\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t");

						}
						else
						{
							
      out.write("\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\t\tname=\"");
      out.print(conduit.string( "ICEWiz.WIDGET.SOURCE_FILE"));
      out.write("\" \r\n\t\t\t\t\t\t\t\tvalue=\"");
      // The stored file name is escaped, so a name containing a quote or an angle bracket cannot
      // break out of the value attribute.
      out.print(escapeHtmlAttribute(conduit.var("SourceFile.name")));
      out.write("\"\r\n\t\t\t\t\t\t\t\tsize=\"30\"\r\n\t\t\t\t\t\t\t\tdisabled\r\n\t\t\t\t\t\t\t\treadonly/>\r\n\t\t\t\t\t\t");
      // The link calls enableFileBrowser with the fixed key 'sourceFile'. The attribute-order link
      // below uses 'attributeOrderFile'.
      out.write("<a href=\"JavaScript:enableFileBrowser( 'sourceFile' );\">\r\n\t\t\t\t\t\t\t");
      out.write("<img src=\"");
      // The image URL is the modules URL followed by "/dev/images/" and the image name from the
      // conduit. The same build is repeated at the attribute-order link.
      out.print(conduit.getModulesUrl() + "/dev/images/" + conduit.string( "Button.Modify.image"));
      out.write("\" alt=\"");
      out.print( conduit.string( "Button.Modify.alt"));
      out.write("\" border=0>\r\n\t\t\t\t\t\t");
      out.write("</a>\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t");

						}
					
      out.write("\r\n\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop3\">\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      // This LDIF block's id has to match the #div rule written in the head, which is built from
      // the same string.
      out.write(" id=\"div");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.LDIF"));
      out.write("\">\r\n\r\n\t\t\t\t\t\t");
      out.write("<table class=\"head3b\" width=\"100%\">\r\n\t\t\t\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.Title"));
      out.write("\r\n\t\t\t\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t\t\t");
      out.write("</table>\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop2\">\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t    ");
      // Each checkbox name ends with the block's file-type string, so the four blocks never share
      // a control name. For example, with type string X, this box is named exitOnErrorX.
      out.write("<input type=checkbox name=\"exitOnError");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.LDIF"));
      out.write("\" onClick=\"onChangeExitOnError();\"/>&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.ExitOnError"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      out.write("<input type=\"checkbox\" name=\"verboseMode");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.LDIF"));
      out.write("\" onClick=\"onChangeVerboseMode();\"/>&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectTaskAdvanced.RunInVerboseMode"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t    ");
      out.write("<input type=checkbox name=\"addRecordsWithoutChangetype");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.LDIF"));
      out.write("\" onClick=\"onChangeAddRecordsWithoutChangetype();\"/>&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.AddRecordsWithoutChangeType"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t    ");
      out.write("<input type=checkbox name=\"displayOperations");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.LDIF"));
      out.write("\" onClick=\"onChangeDisplayActions();\"/>&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.DisplayOperationsDontPerform"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop2\">\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.RangeOfRecords"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<table>\r\n\t\t\t\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t\t\t\t");
      // The three radios share the name recordRange, so only one of "all", "single" or "range" is
      // posted. "all" is checked when the page loads.
      out.write("<input\r\n\t\t\t\t\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\t\t\t\t\tname=\"recordRange\"\r\n\t\t\t\t\t\t\t\t\t\t\tclass=\"marginleft1\"\r\n\t\t\t\t\t\t\t\t\t\t\tchecked\r\n\t\t\t\t\t\t\t\t\t\t\tonClick=\"javascript:onChangeRange();\"\r\n\t\t\t\t\t\t\t\t\t\t\tvalue=\"all\"/>\r\n\t\t\t\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.LDIFRecordRangeAll"));
      out.write("\r\n\t\t\t\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\t\t\t\t\tclass=\"marginleft1\"\r\n\t\t\t\t\t\t\t\t\t\t\tname=\"recordRange\"\r\n\t\t\t\t\t\t\t\t\t\t\tonClick=\"javascript:onChangeRange();\"\r\n\t\t\t\t\t\t\t\t\t\t\tvalue=\"single\"/>\r\n\t\t\t\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.LDIFRecordRangeSingle"));
      out.write("\r\n\t\t\t\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t\t\t\t");
      // The number fields start disabled, so browsers do not submit them until a script enables
      // them.
      out.write("<input type=text name=\"singleRecord\" disabled value=\"\" size=10/>\r\n\t\t\t\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\t\t\t\t\tclass=\"marginleft1\"\r\n\t\t\t\t\t\t\t\t\t\t\tname=\"recordRange\"\r\n\t\t\t\t\t\t\t\t\t\t\tonClick=\"javascript:onChangeRange();\"\r\n\t\t\t\t\t\t\t\t\t\t\tvalue=\"range\"/>\r\n\t\t\t\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.LDIFRecordRange"));
      out.write("\r\n\t\t\t\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.LDIFRecordRangeFrom"));
      out.write("\r\n\t\t\t\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t\t\t\t");
      out.write("<input type=text name=\"rangeOfRecordsFrom\" disabled value=\"\" size=10/>\r\n\t\t\t\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.LDIFRecordRangeTo"));
      out.write("\r\n\t\t\t\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t\t\t\t");
      out.write("<input type=text name=\"rangeOfRecordsTo\" disabled value=\"\" size=10/>\r\n\t\t\t\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t\t\t");
      out.write("</table>\r\n\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      // This delimited-file block's id has to match the second #div rule in the head. It starts
      // hidden.
      out.write(" id=\"div");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.DELIM"));
      out.write("\">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\t\tname=\"attributeOrder\"\r\n\t\t\t\t\t\t\t\tvalue=\"file\"\r\n\t\t\t\t\t\t\t\tonClick=\"javascript:onChangeAttrOrderType();\"/>\r\n\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.FileContainingAttributeOrder"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");

							// The same test as for the source file, keyed on
							// attributeOrderFName.name. When no name is stored, an empty hidden
							// attributeOrderFName.name field is also posted next to the file
							// input. The import-only hidden field above does the same for the
							// source file.
							if ( !conduit.def("attributeOrderFName.name") || conduit.var("attributeOrderFName.name").equals("") )
							{
								
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"attributeOrderFName.name\" value=\"\">\r\n\t\t\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\t\t\ttype=file\r\n\t\t\t\t\t\t\t\t\tname=\"attributeOrderFName\"\r\n\t\t\t\t\t\t\t\t\taccept=\"text/xml\"\r\n\t\t\t\t\t\t\t\t\tclass=\"marginleft2\"\r\n\t\t\t\t\t\t\t\t\tsize=30/>\r\n\t\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t\t");

							}
							else
							{
								
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\t\t\tname=\"attributeOrderFName\" \r\n\t\t\t\t\t\t\t\t\tvalue=\"");
      out.print(escapeHtmlAttribute(conduit.var("attributeOrderFName.name")));
      out.write("\"\r\n\t\t\t\t\t\t\t\t\tsize=\"30\"\r\n\t\t\t\t\t\t\t\t\tclass=\"marginleft2\"\r\n\t\t\t\t\t\t\t\t\tdisabled\r\n\t\t\t\t\t\t\t\t\treadonly/>\r\n\t\t\t\t\t\t\t\t");
      out.write("<a href=\"JavaScript:enableFileBrowser( 'attributeOrderFile' );\">\r\n\t\t\t\t\t\t\t\t\t");
      out.write("<img src=\"");
      out.print(conduit.getModulesUrl() + "/dev/images/" + conduit.string( "Button.Modify.image"));
      out.write("\" alt=\"");
      out.print( conduit.string( "Button.Modify.alt"));
      out.write("\" border=0>\r\n\t\t\t\t\t\t\t\t");
      out.write("</a>\r\n\t\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t\t");

							}
						
      out.write("\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop3\">\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\t\tname=\"attributeOrder\"\r\n\t\t\t\t\t\t\t\tvalue=\"list\"\r\n\t\t\t\t\t\t\t\tonClick=\"javascript:onChangeAttrOrderType();\"/>\r\n\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.ListContainingAttributeOrder"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      // "edit" is not a standard input type, and browsers show any unrecognized type as a plain
      // text field. This applies to every type=edit field in this form.
      out.write("<input\r\n\t\t\t\t\t\t\t\ttype=edit\r\n\t\t\t\t\t\t\t\tname=\"attributeOrderList\"\r\n\t\t\t\t\t\t\t\tclass=\"marginleft2\"\r\n\t\t\t\t\t\t\t\tsize=30/>\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop3\">\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<table class=\"head3b\" width=\"100%\">\r\n\t\t\t\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.Title"));
      out.write("\r\n\t\t\t\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t\t\t");
      out.write("</table>\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop2\">\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t    ");
      out.write("<input type=checkbox name=\"exitOnError");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.DELIM"));
      out.write("\" onClick=\"onChangeExitOnError();\">&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.ExitOnError"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      out.write("<input type=\"checkbox\" name=\"verboseMode");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.DELIM"));
      out.write("\" onClick=\"onChangeVerboseMode();\">&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectTaskAdvanced.RunInVerboseMode"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop3\">\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.LDAPNamingAttribute"));
      out.write("<br>\r\n\t\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\t\ttype=edit\r\n\t\t\t\t\t\t\t\tname=\"dataDN\"\r\n\t\t\t\t\t\t\t\tsize=30/>\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop3\">\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.PathToAppendRDNTo"));
      out.write("<br>\r\n\t\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\t\ttype=edit\r\n\t\t\t\t\t\t\t\tname=\"appendToRDNs\"\r\n\t\t\t\t\t\t\t\tsize=30/>\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop3\">\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.ObjectClasses"));
      out.write("<br>\r\n\t\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\t\ttype=edit\r\n\t\t\t\t\t\t\t\tname=\"objectClasses\"\r\n\t\t\t\t\t\t\t\tsize=30/>\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"smalltext2d\">\r\n\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.ObjectClassesDefault"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop3\">\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.IgnoreColumns"));
      out.write("<br>\r\n\t\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\t\ttype=edit\r\n\t\t\t\t\t\t\t\tname=\"ignoreColumns\"\r\n\t\t\t\t\t\t\t\tsize=30/>\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop3\">\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.PrimaryDelimiter"));
      out.write("<br>\r\n\t\t\t\t\t\t\t");
      // The primary delimiter defaults to a comma. The secondary default is written as &quot;,
      // which the browser shows and posts as one double-quote character.
      out.write("<input\r\n\t\t\t\t\t\t\t\ttype=edit\r\n\t\t\t\t\t\t\t\tname=\"primaryDelimiter\"\r\n\t\t\t\t\t\t\t\tvalue=\",\"\r\n\t\t\t\t\t\t\t\tsize=30/>\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop3\">\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.SecondaryDelimiter"));
      out.write("<br>\r\n\t\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\t\ttype=edit\r\n\t\t\t\t\t\t\t\tname=\"secondaryDelimiter\"\r\n\t\t\t\t\t\t\t\tvalue=\"&quot;\"\r\n\t\t\t\t\t\t\t\tsize=30/>\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      // This block's id has to match the third #div rule in the head. It starts hidden.
      out.write(" id=\"div");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.SCHEMA"));
      out.write("\">\r\n\r\n\t\t\t\t\t\t");
      out.write("<table class=\"head3b\" width=\"100%\">\r\n\t\t\t\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.Title"));
      out.write("\r\n\t\t\t\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t\t\t");
      out.write("</table>\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop2\">\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t    ");
      out.write("<input type=checkbox name=\"exitOnError");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.SCHEMA"));
      out.write("\" onClick=\"onChangeExitOnError();\">&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.ExitOnError"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      out.write("<input type=\"checkbox\" name=\"verboseMode");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.SCHEMA"));
      out.write("\" onClick=\"onChangeVerboseMode();\">&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectTaskAdvanced.RunInVerboseMode"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t    ");
      out.write("<input type=checkbox name=\"addRecordsWithoutChangetype");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.SCHEMA"));
      out.write("\" onClick=\"onChangeAddRecordsWithoutChangetype();\">&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.AddRecordsWithoutChangeType"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t    ");
      out.write("<input type=checkbox name=\"displayOperations");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.SCHEMA"));
      out.write("\" onClick=\"onChangeDisplayActions();\">&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.DisplayOperationsDontPerform"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      // These two names add an underscore before the type string, and unlike the boxes above they
      // have no onClick handler.
      out.write("<input type=\"checkbox\" name=\"LDAPModifies_");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.SCHEMA"));
      out.write("\">&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.LDAPOperationsModifies"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      out.write("<input type=\"checkbox\" name=\"LDAPDeletes_");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.SCHEMA"));
      out.write("\">&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.LDAPOperationsDeletes"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      // This load-file block's id has to match the fourth #div rule in the head. It starts hidden.
      out.write(" id=\"div");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.LOAD"));
      out.write("\">\r\n\r\n\t\t\t\t\t\t");
      out.write("<table class=\"head3b\" width=\"100%\">\r\n\t\t\t\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t\t\t\t");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.Title"));
      out.write("\r\n\t\t\t\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t\t\t");
      out.write("</table>\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop2\">\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t    ");
      out.write("<input type=checkbox name=\"exitOnError");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.LOAD"));
      out.write("\" onClick=\"onChangeExitOnError();\">&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.ExitOnError"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      out.write("<input type=\"checkbox\" name=\"verboseMode");
      out.print(conduit.string( "ICEWiz.SOURCE_FILE_TYPE.LOAD"));
      out.write("\" onClick=\"onChangeVerboseMode();\">&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectTaskAdvanced.RunInVerboseMode"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      // RemoveRecords and ModifyRecords carry no file-type suffix, unlike the other checkboxes in
      // these four blocks.
      out.write("<input type=\"checkbox\" name=\"RemoveRecords\">&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.RemoveRecords"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t\t");
      out.write("<input type=\"checkbox\" name=\"ModifyRecords\">&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.ModifyRecords"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t");

					}
					else if (
						conduit.var(conduit.string("ICEWiz.WIDGET.TASK_NAME")).equals(conduit.string("ICEWiz.TASK.EXPORT")) ||
						conduit.var(conduit.string("ICEWiz.WIDGET.TASK_NAME")).equals(conduit.string("ICEWiz.TASK.MIGRATE"))
						)
					{
						
      out.write("\r\n\t\t\t\t\t\r\n\t\t\t\t\t");
      // The profile form include runs only for export and migrate. By this point the PROFILE keys
      // were set at the top of the request.
      JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizProfile_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t\t\t\t");
      out.write("<br>\r\n\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"tablesubhead1 mediumtext\">");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.Title"));
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop2 mediumtext\"> ");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t    ");
      out.write("<input\r\n\t\t\t\t\t    \ttype=checkbox\r\n\t\t\t\t\t    \tname=\"displaySearchNoPerform\">\r\n\t\t\t\t\t    &nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.DisplaySearchOperationDontPerform"));
      out.write("\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop1\">\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t    ");
      out.write("<input\r\n\t\t\t\t\t    \ttype=checkbox\r\n\t\t\t\t\t    \tname=\"followReferrals\">\r\n\t\t\t\t\t    &nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.AutomaticallyFollowReferrals"));
      out.write("\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop3\">\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.AliasDereferencing"));
      out.write("\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop1\">\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t");
      // All four radios share the name aliasDereferencing, so exactly one of Never, Always, Search
      // or Find is posted. Never is checked when the page loads.
      out.write("<input type=radio checked name=\"aliasDereferencing\" value=\"Never\">&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.AliasDereferencingNever"));
      out.write("<br>\r\n\t\t\t\t\t\t");
      out.write("<input type=radio name=\"aliasDereferencing\" value=\"Always\">&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.AliasDereferencingAlways"));
      out.write("<br>\r\n\t\t\t\t\t\t");
      out.write("<input type=radio name=\"aliasDereferencing\" value=\"Search\">&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.AliasDereferencingSearch"));
      out.write("<br>\r\n\t\t\t\t\t\t");
      out.write("<input type=radio name=\"aliasDereferencing\" value=\"Find\">&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.AliasDereferencingFind"));
      out.write("\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop1\">\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.MaxTimeForSearch"));
      out.write("\r\n\t\t\t\t\t\t");
      // The search time and entry limit both start at "0" and are posted as text. This page does
      // not check that they are numbers.
      out.write("<input type=text name=\"searchTime\" value=\"0\" size=6>&nbsp;");
      out.write("<span class=\"smalltext2d\">");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.MaxTimeForSearchTrailer"));
      out.write("</span>\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop1\">\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.MaxEntriesToGet"));
      out.write("\r\n\t\t\t\t\t\t");
      out.write("<input type=text name=\"searchLimit\" value=\"0\" size=6>&nbsp;");
      out.write("<span class=\"smalltext2d\">");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.MaxEntriesToGetTrailer"));
      out.write("</span>\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"margintop3\">\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t\t");
      out.write("<");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(" class=\"mediumtext\">\r\n\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\ttype=checkbox\r\n\t\t\t\t\t\t\tname=\"useLDAPV2Source\">&nbsp;");
      out.print(conduit.string( "ICEWiz.SelectSourceAdvanced.UseLDAPProtocolV2"));
      out.write("\r\n\t\t\t\t\t");
      out.write("</");
      out.print(conduit.var("ICEWiz.BrowserDivTag"));
      out.write(">\r\n\t\t\t\t");

					}
				
      out.write("\r\n\r\n\t\t\t");
      out.write("<BR />\r\n\t\t\t\r\n\t\t\t");
      out.write(" \r\n\t\t\t");
      // The dump include sits inside the form, just before it closes, so any fields it writes are
      // posted with the rest.
      JspRuntimeLibrary.include(request, response, conduit.getPath("ICEWiz/ICEWizDumpall_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      out.write("</FORM>\r\n\r\n\t\t");

		// The banner index and text are set after the form and before the banner DIV include that
		// runs next. For import the text is the uploading message, and for every other task it is
		// the validating message.
		conduit.set("ActivityBanner.Index", "0");
		if ( conduit.var(conduit.string("ICEWiz.WIDGET.TASK_NAME")).equals(conduit.string("ICEWiz.TASK.IMPORT")) )
			conduit.set("ActivityBanner.String", conduit.string( "ICEWiz.SelectSourcePanel.UploadingSourceFile"));
			else
			conduit.set("ActivityBanner.String", conduit.string( "ICEWiz.SelectSourcePanel.ValidatingServerInfo"));
	
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/ActivityBannerDIV_inc.jsp"), out, true);
      out.write("\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
}catch(Exception e){
	// The stack trace goes to standard error. The message is appended after whatever HTML was
	// already written, so the client can get a cut-off document followed by this text. Execution
	// then goes on to the trailing writes.
	e.printStackTrace();
	out.write("Exception occured processing JSP page");
}
      out.write("\r\n\r\n\t\t\t\t\t\t   ");
      out.write(" \r\n");
}catch(Throwable t) {
      // Resets out to the top-level writer. clearBuffer discards only output not yet flushed.
      // Anything flushed by an include or by autoflush has already gone to the client.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // handlePageException gets the Throwable only if the page context was created. If the
      // failure came before that, nothing is handed on here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including when handlePageException throws, so each page context
      // obtained from the factory is released once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}

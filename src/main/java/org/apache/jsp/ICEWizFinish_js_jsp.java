/*
 * Writes the client script for the wizard's finish panel: an initializer that sets the help file,
 * shows only Cancel and Finish in the navigation frame, validates the wizard and fills the summary
 * panel, and a per-panel validator that decides which button presses may proceed. Server values
 * are spliced into double-quoted JavaScript literals while the surrounding script text stays
 * fixed. The output is meant to sit inside a script block, and the finish page calls
 * setFocusAndInitializeForm from its body's onLoad handler.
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

public class ICEWizFinish_js_jsp extends HttpJspBase {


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
	
      out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\t\r\n\t\tsetHelpFileName( \"");
      // Each server value placed inside a quoted script literal goes through toScript first.
      out.print(JSPConduit.toScript(c.var("Help.file")) );
      out.write("\" );\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\twindow.status = \"\";\r\n\t\t\r\n\t\t\r\n\t\t");
      out.write(" \r\n\t\tclearPBTrackers();\r\n\r\n\t\toNavData              = new Object();\r\n\t\toNavData.showNext\t  = false;\r\n\t\toNavData.showCancel\t  = true;\r\n\t\toNavData.showFinish   = true;\r\n\t\toNavData.showAdvanced = false;\r\n\r\n\t\tparent.window.ICEWiz_NavigationFrame.updateNavigation( oNavData );\r\n\r\n\t\t");
      out.write(" \r\n\t\tvalidateWizard();\r\n\r\n\t\t");
      out.write(" \r\n\t\tupdateSummaryPanel(\r\n\t\t\t");
// The task name is found by indirection: the resource string gives the variable name, and that
// variable's value is compared with the localized import task name.
if (c.var(c.string( "ICEWiz.WIDGET.TASK_NAME") ).equals(c.string( "ICEWiz.TASK.IMPORT" )))
			{
	
      out.write("\r\n\t\t\t\"");
      // For imports the first summary argument is the source file name; after toHTML each
      // backslash is doubled, so a path with one backslash is written with two and reads as one
      // inside the script literal.
      out.print(JSPConduit.replaceWith(JSPConduit.toHTML(c.var("SourceFile.name")), "\\", "\\\\"));
      out.write("\",\r\n\t\t\t");

			}
			else
			{
	
      out.write("\r\n\t\t\t\"");
      out.print(JSPConduit.toScript(c.var("SourceServerName")));

				// For other tasks the source is written as server name, then ":port" when a port
				// is set, then the user DN, or the login mode itself when it is Anonymous; host,
				// 389 and Anonymous give host:389Anonymous.
				if (!c.var("SourceServerPort").equals( "" ))
				{
					out.write(":");
					out.print(JSPConduit.toScript(c.var("SourceServerPort")));
				}
				if (!c.var("SourceLoginMode").equals( "Anonymous" ))
				{
					out.print(JSPConduit.toScript(c.var("SourceUserDN")));
				}
				else
				{
					out.print(JSPConduit.toScript(c.var("SourceLoginMode")));
				}
				
      out.write("\",\r\n\t\t\t");

			}
// The destination argument is chosen the same way, but tested against the export task: exports
// show the destination file followed by the localized export file name label.
if (c.var(c.string( "ICEWiz.WIDGET.TASK_NAME") ).equals(c.string( "ICEWiz.TASK.EXPORT" )))
			{
	
      out.write("\r\n\t\t\t\"");
      out.print(JSPConduit.toScript(c.var("DestFile")));
      out.write("\" + \" ");
      out.print(c.string( "ICEWiz.SelectDestPanel.ExportFileName" ));
      // Both destination branches close the call with false as the third updateSummaryPanel
      // argument.
      out.write("\", false );\r\n\t\t\t");

			}
			else
			{
	
      out.write("\r\n\t\t\t\"");
      out.print(JSPConduit.toScript(c.var("DestServerName")));

				if (!c.var("DestServerPort").equals( "" ))
				{
					out.write(":");
					out.print(JSPConduit.toScript(c.var("DestServerPort")));
				}
				if (!c.var("DestLoginMode").equals( "Anonymous" ))
				{
					out.print(JSPConduit.toScript(c.var("DestUserDN")));
				}
				else
				{
					out.print(JSPConduit.toScript(c.var("DestLoginMode")));
				}
								
      out.write("\", false );\r\n\t\t\t");

			}
			
      out.write("\r\n\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\t");
      // The button pressed decides the outcome: Back navigates and returns false, Cancel returns
      // true, Next is refused with an alert, and any name other than Finish is reported as
      // unknown; only Cancel and Finish let validation succeed.
      out.write(" \r\n\t\tsButtonName = getPBClicked();\r\n\t\tif (\"ICEWizPB_Back\" == sButtonName)\r\n\t\t{\r\n\t\t\tperformBack();\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"ICEWizPB_Cancel\" == sButtonName)\r\n\t\t{\r\n\t\t\treturn( true );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"ICEWizPB_Next\" == sButtonName)\r\n\t\t{\r\n\t\t\talert( \"");
      out.print(JSPConduit.toScript(c.string( "ICEWiz.Error.CantNext" )));
      out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"ICEWizPB_Finish\" != sButtonName)\r\n\t\t{\r\n\t\t\talert( \"");
      out.print(JSPConduit.toScript(c.string( "ICEWiz.InternalError.UnknownNavigationPB" )));
      out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\treturn( true );\r\n\t} ");
      out.write(" \r\n} ");
      // Emitted with an empty body, so this panel adds no wizard-wide checks.
      out.write(" \r\nfunction validateWizard_PerPanel()\r\n{\r\n\t");
      out.write(" \r\n} ");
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

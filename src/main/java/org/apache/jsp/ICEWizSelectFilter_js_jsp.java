/*
 * Emits a JavaScript block with HTML content type for a filter-selection wizard panel: form
 * initialization, per-panel navigation validation, and handlers for the attribute radio buttons
 * and the include/exclude list editor popup. Values from the JSPConduit are placed into JavaScript
 * string literals through JSPConduit.toScript. Widget names from localized strings are written
 * unescaped, because they form part of the script code itself. The Java code adds only one branch
 * of its own, which builds the summary-panel text from the source-server variables.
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

public class ICEWizSelectFilter_js_jsp extends HttpJspBase {
  private static java.util.Vector jspxIncludes;

  public java.util.List getIncludes() {
    return jspxIncludes;
  }


  /**
   * Writes the script text in order, interleaving conduit lookups. Errors follow the same
   * clear-buffer-then-handlePageException path as other pages.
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
      out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\twindow.status = \"\";\r\n\t\t\r\n\t\tsetHelpFileName( \"");
      // toScript escapes the help file name so it can sit inside the double-quoted literal being
      // written.
      out.print(JSPConduit.toScript(c.var("Help.file")));
      out.write("\" );\r\n\r\n\t\t");
      out.write(" \r\n\t\tclearPBTrackers();\r\n\r\n\t\t");
      // On load, the generated function clears button trackers, validates the wizard, then syncs
      // the exclude widget with handleAttributeRadio, in that order.
      out.write(" \r\n\t\tvalidateWizard();\r\n\r\n\t\thandleAttributeRadio();\r\n\r\n\t\t");
      out.write(" \r\n\t\tupdateSummaryPanel(\r\n\t\t\t\"");
      // The first updateSummaryPanel argument starts with the source server name. The Java
      // branches below append further text to the same string literal.
      out.print(JSPConduit.toScript(c.var("SourceServerName")));

	// The ":" separator and port are written only when "SourceServerPort" is non-empty.
	if( !c.var("SourceServerPort").equals(""))
	{

      out.write(":");
      out.print(JSPConduit.toScript(c.var("SourceServerPort")));
}

	// For any login mode other than "Anonymous", the user DN is written. In Anonymous mode, the
	// mode name itself is written.
	if( !c.var("SourceLoginMode").equals("Anonymous"))
	{
		out.print(JSPConduit.toScript(c.var("SourceUserDN")));
	}
	else
	{
		out.print(JSPConduit.toScript(c.var("SourceLoginMode")));
	}

      // Closes the summary string, passes an empty second argument and true, then enables Next and
      // Back and hides Advanced in the navigation frame.
      out.write("\",\r\n\t\t\t\"\",\r\n\t\t\ttrue );\r\n\r\n\t\toNavData              = new Object();\r\n\t\toNavData.disableNext  = false;\r\n\t\toNavData.disableBack  = false;\r\n\t\toNavData.showAdvanced = false;\r\n\r\n\t\tparent.window.ICEWiz_NavigationFrame.updateNavigation( oNavData );\r\n\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tvar\tsButtonName;\r\n\r\n\r\n\t\t");
      // Back runs performBack and returns false, Cancel and Next return true, and Finish alerts
      // and returns false. Any other button name alerts an internal error and returns false.
      out.write(" \r\n\t\tsButtonName = getPBClicked();\r\n\t\tif (\"ICEWizPB_Back\" == sButtonName)\r\n\t\t{\r\n\t\t\tperformBack();\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"ICEWizPB_Cancel\" == sButtonName)\r\n\t\t{\r\n\t\t\treturn( true );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"ICEWizPB_Finish\" == sButtonName)\r\n\t\t{\r\n\t\t\talert( \"");
      out.print(JSPConduit.toScript(c.string("ICEWiz.Error.CantFinish")));
      out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"ICEWizPB_Next\" == sButtonName)\r\n\t\t{\r\n\t\t\treturn( true );\r\n\t\t} ");
      out.write(" \r\n\t\talert( \"");
      out.print(JSPConduit.toScript(c.string("ICEWiz.InternalError.UnknownNavigationPB")));
      out.write("\" );\r\n\t\treturn( false );\r\n\t} ");
      out.write(" \r\n} ");
      // Emitted with an empty body, so wizard-level validation adds nothing for this panel.
      out.write(" \r\nfunction validateWizard_PerPanel()\r\n{\r\n\t");
      out.write(" \r\n} ");
      out.write(" \r\n\r\nfunction doAttributeListEdit(\r\n\tsAttributeListName )\t\t\t ");
      // The URL carries the task id, a merge target, the task-name parameter, a hidden panel ID,
      // an error page and finally the list name. An example is
      // "&ICEWizSelectFilter.ListName=ICEWizAttributeInclude".
      out.write(" \r\n{\r\n\tvar urlParms = \"&ICEWizSelectFilter.ListName=\"+sAttributeListName;\r\n\r\n\tvar url;\r\n\t\r\n\turl = 'webacc?taskId=");
      out.print(JSPConduit.toScript(c.var("taskId")));
      out.write("' +\r\n\t\t  '&merge=ICEWiz.ICEWizAttributeListEditor'+\r\n\t\t  '&");
      out.print(c.string("ICEWiz.WIDGET.TASK_NAME"));
      out.write("=");
      // Both the parameter name and its value come from the same localized string. That string is
      // the key and, looked up with c.var, supplies the value, which is script-escaped.
      out.print(JSPConduit.toScript(c.var(c.string("ICEWiz.WIDGET.TASK_NAME"))));
      // Using a fixed window name reuses the same popup on later calls. focus is skipped when
      // window.open returns null.
      out.write("'+\r\n\t\t  '&ICEWiz_Hidden_PanelID=ICEWIz.ICEWizPreAttributeListEditor' +\r\n\t\t  '&error=dev.GenErr'+urlParms;\r\n\r\n\tvar w = window.open(\r\n\t\turl, \r\n\t\t'ICEWizProfileEditorWindow',\r\n\t\t'toolbar=no,location=no,directories=no,menubar=no,scrollbars=no,resizable=no,width=580,height=445');\r\n\r\n\tif (w != null)\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\tw.focus();\r\n\t}\r\n}\r\n\r\nfunction handleAttributeRadio()\r\n{\r\n\t");
      out.write(" \r\n\twith ( getMainICEWizForm() )\r\n\t{\r\n\t\t");
      // Disables the exclude-attributes widget unless the third retrieve-attributes radio (index
      // 2) is checked.
      out.print(c.string("ICEWiz.WIDGET.SEARCH_EXCLUDE_ATTRIBUTES"));
      out.write(".disabled = !");
      out.print(c.string("ICEWiz.WIDGET.SEARCH_RETRIEVE_ATTRIBUTES"));
      out.write("[2].checked;\r\n\t}\r\n}\r\n\r\n");
      out.write(" \r\nfunction handleAttributePB(\r\n\tsPBName )\t");
      out.write(" \r\n{\r\n\t");
      // Include needs the second radio (index 1) checked. Exclude needs the third radio and the
      // excludeAttributes checkbox. Anything else alerts without opening the editor.
      out.write(" \r\n\twith ( getMainICEWizForm() )\r\n\t{\r\n\t\tif ( sPBName == \"ICEWizAttributeInclude\" )\r\n\t\t{\r\n\t\t\tif ( retrieveAttributes[ 1 ].checked )\t");
      out.write(" \r\n\t\t\t{\r\n\t\t\t\tdoAttributeListEdit( sPBName );\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\talert( \"");
      out.print(JSPConduit.toScript(c.string("ICEWiz.Error.AttributesRadioButtonNotSelected")));
      out.write("\" );\r\n\t\t\t}\r\n\t\t}\r\n\t\telse if ( sPBName == \"ICEWizAttributeExclude\" )\r\n\t\t{\r\n\t\t\tif ( retrieveAttributes[ 2 ].checked && ");
      out.write(" \r\n\t\t\t\t excludeAttributes.checked )\t\t");
      out.write(" \r\n\t\t\t{\r\n\t\t\t\tdoAttributeListEdit( sPBName );\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\talert( \"");
      out.print(JSPConduit.toScript(c.string("ICEWiz.Error.UserLevelAttributesNotSelected")));
      out.write("\" );\r\n\t\t\t}\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\talert( \"");
      out.print(JSPConduit.toScript(c.string("ICEWiz.InternalError.UnknownAttributePB")));
      out.write("\" );\r\n\t\t}\r\n\t} ");
      out.write(" \r\n\r\n} ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // Resets out to the original writer before clearing, in case out was reassigned during
      // processing.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}

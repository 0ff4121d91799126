/*
 * Writes the JavaScript for the wizard's task-selection panel, filling in server values from the
 * request's JSPConduit. saveOptions and setOptions carry the verbose setting as a command-line
 * string: a checked verboseMode box becomes "-v", and a saved string containing "-v" checks it
 * again. setFocusAndInitializeForm sets the help page, focuses the first task choice, restores
 * options from ICEWiz_CommandLineAdvanced and sets the navigation buttons. validateForm_PerPanel
 * decides from the pressed button whether the form may submit, saving the options on Next.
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

public class ICEWizSelectTask_js_jsp extends org.apache.jasper.runtime.HttpJspBase {

  private static java.util.Vector _jspx_includes;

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
		response.setContentType("text/html;charset=utf-8");
		pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
		application = pageContext.getServletContext();
		config = pageContext.getServletConfig();
		session = pageContext.getSession();
		out = pageContext.getOut();
		_jspx_out = out;

			 out.write("\r\n");
 
	JSPConduit conduit = JSPConduit.getJSPConduit(request);

			 out.write(" \r\n\r\n");
			 out.write("\r\nfunction setOptions( commandLine )\r\n{\r\n\twith ( getMainICEWizForm() )\r\n\t{\r\n\t\tif ( commandLine.indexOf( \"-v\" ) != -1 )\r\n\t\t{\r\n\t\t\tverboseMode.checked = true;\r\n\t\t}\r\n\t}\r\n}\r\n\r\n\r\n");
	 out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
	 out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tsetHelpFileName( \"");
 // Help.file has to hold a value in the conduit before this script is written, since it is printed
 // straight into the setHelpFileName call.
 out.print(conduit.var("Help.file")); 
	 out.write("\" );\r\n\r\n\t\t");
 out.write(" \r\n\t\twindow.status = \"\";\r\n\t\t\r\n\t\tdocument.forms[0].elements['");
 // The task widget's name from conduit.string selects a group of form elements, and the index 0
 // focuses its first member.
 out.print(conduit.string("ICEWiz.WIDGET.TASK_NAME")); 
	 out.write("'][0].focus();\r\n\r\n\t\tsetOptions( \"");
 // The saved command line passes through JSPConduit.toScript before landing in a double-quoted
 // script string; setOptions only searches it for "-v", so "-v" and "-x -v" both check
 // verboseMode.
 out.print(JSPConduit.toScript(conduit.var("ICEWiz_CommandLineAdvanced"))); 
	 out.write("\" );\r\n\r\n\t\t");
 out.write(" \r\n\t\tclearPBTrackers();\r\n\r\n\t\t");
 // On this panel Back is disabled, Next enabled and the advanced control hidden, through
 // updateNavigation on the parent window's ICEWiz_NavigationFrame.
 out.write(" \r\n\t\tvalidateWizard();\r\n\r\n\t\toNavData              = new Object();\r\n\t\toNavData.disableBack  = true;\r\n\t\toNavData.disableNext  = false;\r\n\t\toNavData.showAdvanced = false;\r\n\r\n\t\tparent.window.ICEWiz_NavigationFrame.updateNavigation( oNavData );\r\n\r\n\t} ");
 out.write(" \r\n\r\n} ");
 out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
	 out.write(" \r\n\twith ( getMainICEWizForm() )\r\n\t{\r\n\t\tvar\tsButtonName;\r\n\r\n\t\t");
	 // The tests run in order: Back navigates and blocks submission, Finish shows the CantFinish
	 // message and blocks, Cancel submits, and any button other than Next blocks, so only Next
	 // reaches the saving step.
	 out.write(" \r\n\r\n\t\tsButtonName = getPBClicked();\r\n\t\tif (\"ICEWizPB_Back\" == sButtonName)\r\n\t\t{\r\n\t\t\tperformBack();\r\n\t\t\treturn( false );\r\n\t\t} ");
	 out.write(" \r\n\r\n\t\tif (\"ICEWizPB_Finish\" == sButtonName)\r\n\t\t{\r\n\t\t\talert( \"");
 out.print(JSPConduit.toScript(conduit.string("ICEWiz.Error.CantFinish"))); 
	 out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
 out.write(" \r\n\r\n\t\tif (\"ICEWizPB_Cancel\" == sButtonName)\r\n\t\t{\r\n\t\t\treturn( true );\r\n\t\t} ");
	 out.write(" \r\n\r\n\t\tif (\"ICEWizPB_Next\" != sButtonName)\r\n\t\t{\r\n\t\t\treturn( false );\r\n\t\t} ");
	 // On Next the options string is stored, and each rules file name is copied into the element
	 // named after its field plus ".name".
	 out.write(" \r\n\r\n\t\tICEWiz_CommandLineAdvanced.value = saveOptions();\r\n\r\n\t\telements[ \"schemaRulesFName.name\" ].value \t = schemaRulesFName.value;\r\n\t\telements[ \"placementRulesFName.name\" ].value = placementRulesFName.value;\r\n\t\telements[ \"creationRulesFName.name\" ].value  = creationRulesFName.value;\r\n\r\n\t\t");
	 out.write(" \r\n\t\treturn( true );\r\n\r\n\t} ");
 out.write(" \r\n} ");
 out.write(" \r\nfunction validateWizard_PerPanel()\r\n{\r\n\t");
 out.write(" \r\n} ");
 out.write(" \r\n\r\nfunction saveOptions()\r\n{\r\n\tvar commandLine = \"\";\r\n\r\n\twith ( getMainICEWizForm() )\r\n\t{\r\n\t\tif ( verboseMode.checked )\r\n\t\t{\r\n\t\t\tcommandLine += \"-v\";\r\n\t\t}\r\n\t}\r\n\r\n\treturn commandLine;\r\n}\r\n\r\n\t\t\t\t\t\t   ");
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

/*
 * Writes three client-side functions for the summary panel. setFocusAndInitializeForm prepares the
 * panel at load, validateForm_PerPanel decides what each navigation button does, and
 * validateWizard_PerPanel is written with an empty body. Apart from two message strings fetched
 * through a JSPConduit built from the request, the output is fixed text.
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

public class ICEWizSummary_js_jsp extends HttpJspBase {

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
            // The arguments request no error page, a session, an 8192-character buffer and
            // auto-flush.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


out.write("\r\n");

	JSPConduit conduit = JSPConduit.getJSPConduit( request );

out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\t");
out.write(" \r\n\t\twindow.status = \"\";\r\n\t\t\r\n\t\t\r\n\t\t");
// The navigation frame is told to disable Next and enable Finish, and then validateWizard runs
// with those settings in place.
out.write(" \r\n\t\tclearPBTrackers();\r\n\r\n\t\toNavData               = new Object();\r\n\t\toNavData.disableNext   = true;\r\n\t\toNavData.disableFinish = false;\r\n\t\tparent.window.ICEWiz_NavigationFrame.updateNavigation( oNavData );\r\n\r\n\t\t");
out.write(" \r\n\t\tvalidateWizard();\r\n\r\n\t} ");
out.write(" \r\n} ");
out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tvar\tsButtonName;\r\n\r\n\r\n\t\t");
// The clicked button decides the result. Back calls performBack and returns false, Cancel and Next
// return true, Finish shows the CantFinish message and returns false. Any other button name falls
// through to the internal-error alert and returns false.
out.write(" \r\n\t\tsButtonName = getPBClicked();\r\n\t\tif (\"ICEWizPB_Back\" == sButtonName)\r\n\t\t{\r\n\t\t\tperformBack();\r\n\t\t\treturn( false );\r\n\t\t} ");
out.write(" \r\n\t\tif (\"ICEWizPB_Cancel\" == sButtonName)\r\n\t\t{\r\n\t\t\treturn( true );\r\n\t\t} ");
out.write(" \r\n\t\tif (\"ICEWizPB_Finish\" == sButtonName)\r\n\t\t{\r\n\t\t\talert( \"");
// Each message is passed through JSPConduit.toScript before it is placed between the double quotes
// of the alert literal.
out.print(JSPConduit.toScript(conduit.string("ICEWiz.Error.CantFinish")));
out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
out.write(" \r\n\t\tif (\"ICEWizPB_Next\" == sButtonName)\r\n\t\t{\r\n\t\t\treturn( true );\r\n\t\t} ");
out.write(" \r\n\t\talert( \"");
out.print(JSPConduit.toScript(conduit.string("ICEWiz.InternalError.UnknownNavigationPB")));
out.write("\" );\r\n\t\treturn( false );\r\n\t} ");
out.write(" \r\n} ");
// This function is written with no statements, so calling it does nothing on this panel.
out.write(" \r\nfunction validateWizard_PerPanel()\r\n{\r\n\t");
out.write(" \r\n} ");
out.write(" \r\n");
} catch (Throwable t) {
	out = _jspx_out;
	// Only text still in the buffer is dropped before the error goes to the page context.
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	// The page context goes back to the factory on success and on failure.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
}
}

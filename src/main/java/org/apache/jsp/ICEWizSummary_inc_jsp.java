/*
 * Writes the JavaScript function updateSummaryPanel into the response. The script builds an
 * aCaptionData map for the two summary header items and passes it to the banner frame's
 * updateCaption. The server picks each item's icon once per request by comparing the current task
 * value with the import and migrate task strings it reads through a JSPConduit.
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

public class ICEWizSummary_inc_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    /**
     * Returns the static field itself, so every instance reports the same value.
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
            // auto-flush. The buffer is what lets the catch block discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // The writer is kept in a second variable so that the catch block can reach it.
            _jspx_out = out;


out.write("\r\n");

	JSPConduit conduit = JSPConduit.getJSPConduit( request );

out.write(" \r\n\r\nfunction updateSummaryPanel(\r\n\tstrSource,\r\n\tstrDest,\r\n\tshowHelpButton )\r\n{\r\n\t");
out.write(" \r\n\taCaptionData = new Array();\r\n\taCaptionData[\"ICEWiz.Header.Size\"]   = 2;\r\n\t");
 // The task value is looked up in two steps: conduit.string supplies a variable name, and
 // conduit.var reads that variable. For an import, the source shows the LDIF file icon with height
 // 23. Any other task gets the NCP server icon with no height entry.
 if (conduit.string("ICEWiz.TASK.IMPORT").equals(
			conduit.var(conduit.string("ICEWiz.WIDGET.TASK_NAME")))) {
out.write("\r\n\t\taCaptionData[\"ICEWiz.Header.Icon.0\"] = \"");
out.print(conduit.getModulesUrl());
out.write("/ICEWiz/images/ICEWizLDIFFile.gif\";\r\n\t\taCaptionData[\"ICEWiz.Header.IconWidth.0\"] = \"16\";\r\n\t\taCaptionData[\"ICEWiz.Header.Height.0\"] = \"23\";\r\n\t\taCaptionData[\"ICEWiz.Header.Item.0\"] = strSource;\r\n\t");
 } else {
out.write("\r\n\t\taCaptionData[\"ICEWiz.Header.Icon.0\"] = \"");
out.print(conduit.getModulesUrl());
out.write("/ICEWiz/images/ICEWizNCPServer.gif\";\r\n\t\taCaptionData[\"ICEWiz.Header.IconWidth.0\"] = \"16\";\r\n\t\taCaptionData[\"ICEWiz.Header.Item.0\"] = strSource;\r\n\t");
 } 
 // For the destination, a task that is neither import nor migrate gets the LDIF file icon. Import
 // and migrate get the NCP server icon with height 23. So import shows LDIF then server, migrate
 // shows server then server, and any other task shows server then LDIF.
 if (!conduit.string("ICEWiz.TASK.IMPORT").equals(
			conduit.var(conduit.string("ICEWiz.WIDGET.TASK_NAME")))
			&& !conduit.string("ICEWiz.TASK.MIGRATE").equals(
					conduit.var(conduit.string("ICEWiz.WIDGET.TASK_NAME")))) {
out.write("\r\n\t\taCaptionData[\"ICEWiz.Header.Icon.1\"] = \"");
out.print(conduit.getModulesUrl());
out.write("/ICEWiz/images/ICEWizLDIFFile.gif\";\r\n\t\taCaptionData[\"ICEWiz.Header.IconWidth.1\"] = \"16\";\r\n\t\taCaptionData[\"ICEWiz.Header.Item.1\"] = strDest;\r\n\t");
} else {
out.write("\r\n\t\taCaptionData[\"ICEWiz.Header.Icon.1\"] = \"");
out.print(conduit.getModulesUrl());
out.write("/ICEWiz/images/ICEWizNCPServer.gif\";\r\n\t\taCaptionData[\"ICEWiz.Header.IconWidth.1\"] = \"16\";\r\n\t\taCaptionData[\"ICEWiz.Header.Height.1\"] = \"23\";\r\n\t\taCaptionData[ \"ICEWiz.Header.Item.1\" ] = strDest;\r\n\t");
 	} 
// The script tests showHelpButton with ==, so a caller that omits the argument leaves it
// undefined, which is not equal to false, and the help button stays.
out.write("\r\n\tif ( showHelpButton == false )\r\n\t{\r\n\t\taCaptionData[ \"ICEWiz.Banner.NoHelpButton\" ] = \"true\";\r\n\t}\r\n\tparent.window.ICEWiz_BannerFrame.updateCaption( aCaptionData );\r\n}\r\n\r\n\t\t\t\t\t\t   ");
out.write(" \r\n");
} catch (Throwable t) {
	out = _jspx_out;
	// Only text still in the buffer is dropped. Anything auto-flushed earlier has already been
	// sent.
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	// The page context goes back to the factory whether the page succeeded or failed.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
}
}

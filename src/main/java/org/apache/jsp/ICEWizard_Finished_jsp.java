/*
 * Renders the closing page of a wizard: a form that posts to webacc with fixed hidden variables,
 * followed by an included title, a header bar, an included message bar and up to two checkboxes.
 * The checkboxes choose where the OK link goes. Its inline script, mySubmit, navigates by setting
 * window.location to repeat the task, modify the target object, or return home. Conduit values are
 * HTML-escaped with escapeHtml when placed in markup and passed through JSPConduit.toScript when
 * placed in script strings. An inner try catches Exceptions from the page body and prints a
 * message. The outer catch handles any other Throwable and anything thrown before or after the
 * body.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.util.List;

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

public class ICEWizard_Finished_jsp extends HttpJspBase {

    private static java.util.Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Null stays null, and JspWriter.print then writes "null". Example: a<b & "c" becomes a&lt;b
     * &amp; &quot;c&quot;. Single quotes are escaped too, so output can sit in single- or
     * double-quoted attributes.
     */
    private static String escapeHtml(String s) {
        if (s == null) return null;
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Only these five characters are replaced; every other character, including non-ASCII
            // text, is copied unchanged.
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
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
            JSPConduit conduit = 
JSPConduit.getJSPConduit(request);
            // Called before any output that depends on it, and ahead of the Button.OK.image lookup
            // through conduit.string further down.
            conduit.stringTable("browser.dev.BrowserResources");
            out.write("\r\n");
            // An Exception from here on is caught below and leaves the partial page plus a message
            // rather than going to handlePageException.
            try {
                out.write("<HTML>\r\n");
                out.write("<HEAD>\r\n\t");
                out.write("<TITLE>");
                out.print(escapeHtml(conduit.var("bookTitle")));
                out.write("</TITLE>\r\n\t");
                out.write("<LINK rel='stylesheet' href='");
                out.print(conduit.getModulesUrl());
                out.write("/dev/css/styles.css'>\r\n");
                out.write("</HEAD>\r\n\r\n");
                out.write("<BODY TEXT=\"#000000\" LINK=\"#000000\" VLINK=\"#000000\" ALINK=\"#000000\" bgcolor=\"#FFFFFF\">\r\n");
                out.write("<FORM name=\"form\" method=post action=\"webacc\" >\r\n   \r\n\t");
                out.write("<!-- BEGIN WEBACC VARIABLES -->\r\n\t");
                out.write("<INPUT type=hidden name=\"taskId\"        value=\"");
                out.print(escapeHtml(conduit.var("taskId")));
                out.write("\">\r\n\t");
                // merge and error are fixed for this page; only taskId comes from the conduit.
                out.write("<INPUT type=hidden name=\"merge\"         value=\"base.ModifyUserId\">\r\n\t");
                out.write("<INPUT type=hidden name=\"error\"         value=\"dev.GenConf\">\r\n    ");
                out.write("<INPUT type=hidden name=\"nextState\"     value=\"\">\r\n\t\r\n\t");
                // With flush true, the writer's buffer is flushed before the included page writes,
                // so its output lands after the hidden fields already written.
                JspRuntimeLibrary.include(request, response, conduit.getPath("dev/Title_inc.jsp"), out, true);
                out.write("\r\n    ");
                out.write("<!-------------------------------- Begin Header Bar -------------------------------->\r\n    ");
                out.write("<table border=0 cellpadding=0 cellspacing=0 width=100% >\r\n        ");
                out.write("<tr>");
                out.write("<td bgcolor=\"#6C8899\" >&nbsp;");
                out.write("<FONT color=\"#FFFFFF\">");
                out.write("<B>Finished");
                out.write("</B>");
                out.write("</FONT>");
                out.write("</td>");
                out.write("</tr>\r\n    ");
                out.write("</table>");
                out.write("<BR>\r\n    ");
                out.write("<!--------------------------------- End Header Bar --------------------------------->\r\n    ");
                JspRuntimeLibrary.include(request, response, conduit.getPath("dev/Messagebar_inc.jsp"), out, true);
                out.write("<BR>\r\n    \r\n    \r\n    ");
                // def is tested first, and && stops there, so var is read only for a defined name.
                // The checkbox is omitted when the label is empty.
                if (conduit.def("repeatLabel") && !conduit.var("repeatLabel").equals("")) {
                    out.write("\r\n    ");
                    // Each checkbox clears the other when clicked, so at most one is checked when
                    // mySubmit runs. uncheck ignores a checkbox that was not rendered.
                    out.write("<INPUT NAME='repeatWizard' TYPE=checkbox onclick=\"uncheck(document.form.propertyBook);\">");
                    out.print(escapeHtml(conduit.var("repeatLabel")));
                    out.write("<BR>\r\n    ");
                }
                // The modify checkbox needs both a non-empty target and a non-empty label, because
                // its link carries eDir$target.
                if (conduit.def("eDir$target") && !conduit.var("eDir$target").equals("") && conduit.def("modifyLabel")
                        && !conduit.var("modifyLabel").equals("")) {
                    out.write("\r\n    ");
                    out.write("<INPUT NAME='propertyBook' TYPE=checkbox onclick=\"uncheck(document.form.repeatWizard);\">");
                    out.print(escapeHtml(conduit.var("modifyLabel")));
                    out.write("<BR>\r\n    ");
                }
                out.write("\r\n    \r\n    ");
                // mySubmit checks the repeat box first, then the property book box. With neither
                // checked, for example, it goes to fw.HomePage.
                out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n        function uncheck(checkbox)\r\n        {\r\n            if(checkbox)\r\n            {\r\n                checkbox.checked = false;\r\n            }\r\n        }       \r\n    \r\n        function mySubmit()\r\n        {\r\n            if(document.form.repeatWizard && document.form.repeatWizard.checked == true)\r\n            {\r\n                window.location = \"webacc?taskId=");
                // Values placed inside a JavaScript string literal are escaped for script context
                out.print(JSPConduit.toScript(conduit.var("taskId")));
                out.write("&nextState=initialState\";\r\n            }\r\n            else if(document.form.propertyBook && document.form.propertyBook.checked == true)\r\n            {\r\n                window.location = \"webacc?taskId=fw.ModifyObject&nextState=initialState&eDir$target=");
                out.print(JSPConduit.toScript(conduit.var("eDir$target")));
                out.write("\";\r\n            }\r\n            else\r\n            {\r\n                window.location = \"webacc?taskId=fw.HomePage&merge=fw.HomePage\";\r\n            }\r\n        }\r\n    ");
                out.write("</SCRIPT>\r\n    \r\n    \r\n    ");
                out.write("<!-------------------------------- Begin OK Bar -------------------------------->\r\n    ");
                out.write("<BR>");
                out.write("<hr noshade size=\"2\">\r\n    ");
                // OK only calls mySubmit, which changes window.location, so the hidden form fields
                // are not posted by this path.
                out.write("<a href=\"JavaScript:mySubmit();\">");
                out.write("<img src=\"");
                out.print(conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.OK.image"));
                out.write("\" alt=\"Ok\" border=0>");
                out.write("</a>\r\n    ");
                out.write("<!--------------------------------- End OK Bar --------------------------------->\r\n    \r\n");
                out.write("</FORM>\r\n");
                out.write(" \r\n");
                out.write("</BODY>");
                out.write("</HTML> ");
            } catch (Exception e) {
                e.printStackTrace();
                out.write("Exception occured processing JSP page");
            }
            out.write("\r\n");
        } catch (Throwable t) {
            out = _jspx_out;
            // Only a Throwable that escaped the inner catch reaches here; buffered output is
            // cleared before the page exception is handled.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context is released whether or not rendering failed.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}

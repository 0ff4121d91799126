/*
 * Serves a JavaScript script for a popup form named ICEWiz_SelectSourceAdvanced. One script
 * function fills the form's controls by parsing a command-line string taken from the request's
 * JSPConduit. A second function rebuilds that string from the controls and passes it to the opener
 * window before closing. A server-side test on the task name picks which controls both functions
 * use: one set for import, and one shared by export and migrate. The command line is escaped
 * before it is placed inside a double-quoted script literal.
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

public class ICEWizSelectSourceAdvanced_js_jsp extends HttpJspBase {


    /**
     * Static, so every instance shares it, and getIncludes returns this same object.
     */
    private static java.util.Vector includes;

    public java.util.List getIncludes() {
        return includes;
    }

    private static String escapeJsString(Object value) {
        String s = String.valueOf(value);
        // The extra 16 characters leave room for a few escapes, and the builder grows if more are
        // needed.
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch < 0x20 || ch == '"' || ch == '\'' || ch == '\\' || ch == '<' || ch == '>'
                    || ch == '&' || ch == '\u2028' || ch == '\u2029') {
                sb.append(String.format("\\u%04x", (int) ch));
            } else {
                sb.append(ch);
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
      // Set before any output is written, so the body is declared as utf-8.
      response.setContentType("text/html;charset=utf-8");
      // The arguments mean no error page, a session is needed, an 8192-character buffer and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");

	// The conduit supplies both the per-request variables read with var and the strings read with
	// string.
	JSPConduit c = JSPConduit.getJSPConduit( request );

      out.write(" \r\n\r\nfunction setFocusAndInitializeForm()\r\n{\r\n\tvar commandLine = \"");
      // Escaped so that quotes or line breaks in the stored command line stay inside the literal.
      out.print(escapeJsString(c.var( "ICEWiz_SourceCommandLineAdvanced" )));
      out.write("\";\r\n\r\n\t");
 // The lookup is indirect: the string for the widget key names the variable whose value is
 // compared with the import task string.
 if ( c.var( c.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( c.string( "ICEWiz.TASK.IMPORT" ))) {
      // For import, -a checks addRecordsWithoutChangetype and -n checks displayOperations.
      // exitOnError works the other way: it is checked when -c is absent.
      out.write("\r\n\t\tif ( commandLine.indexOf( \"-a\" ) != -1 )\r\n\t\t{\r\n\t\t\tdocument.ICEWiz_SelectSourceAdvanced.addRecordsWithoutChangetype.checked = true;\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-c\" ) == -1 )\r\n\t\t{\r\n\t\t\tdocument.ICEWiz_SelectSourceAdvanced.exitOnError.checked = true;\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-n\" ) != -1 )\r\n\t\t{\r\n\t\t\tdocument.ICEWiz_SelectSourceAdvanced.displayOperations.checked = true;\r\n\t\t}\r\n\t");
} else if ( c.var( c.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( c.string( "ICEWiz.TASK.EXPORT" )) ||
          c.var( c.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( c.string( "ICEWiz.TASK.MIGRATE" ))) {
      // followReferrals is checked when -R is absent. The alias radio is index 1 for -ralways, 2
      // for -rsearch, 3 for -rfind, and otherwise 0. For -l and -z, the characters after the flag
      // are copied up to the next space or the end, and a missing flag gives "0". For example,
      // "-l30 -z100" gives searchTime "30" and searchLimit "100".
      out.write("\r\n\r\n\t\tif ( commandLine.indexOf( \"-n\" ) != -1 )\r\n\t\t{\r\n\t\t\tdocument.ICEWiz_SelectSourceAdvanced.displaySearchNoPerform.checked = true;\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-R\" ) == -1 )\r\n\t\t{\r\n\t\t\tdocument.ICEWiz_SelectSourceAdvanced.followReferrals.checked = true;\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-ralways\" ) != -1 )\r\n\t\t{\r\n\t\t\tdocument.ICEWiz_SelectSourceAdvanced.aliasDereferencing[1].checked = true;\r\n\t\t}\r\n\t\telse if ( commandLine.indexOf( \"-rsearch\" ) != -1 )\r\n\t\t{\r\n\t\t\tdocument.ICEWiz_SelectSourceAdvanced.aliasDereferencing[2].checked = true;\r\n\t\t}\r\n\t\telse if ( commandLine.indexOf( \"-rfind\" ) != -1 )\r\n\t\t{\r\n\t\t\tdocument.ICEWiz_SelectSourceAdvanced.aliasDereferencing[3].checked = true;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.ICEWiz_SelectSourceAdvanced.aliasDereferencing[0].checked = true;\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-l\" ) == -1 )\r\n\t\t{\r\n\t\t\tdocument.ICEWiz_SelectSourceAdvanced.searchTime.value = \"0\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tvar pos = commandLine.indexOf( \"-l\" ) + 2;\r\n\r\n\t\t\tdocument.ICEWiz_SelectSourceAdvanced.searchTime.value = \"\";\r\n");
      out.write("\r\n\t\t\twhile (( pos ");
      out.write("< commandLine.length ) && ( commandLine.charAt( pos ) != ' ' ))\r\n\t\t\t{\r\n\t\t\t\tdocument.ICEWiz_SelectSourceAdvanced.searchTime.value += commandLine.charAt( pos );\r\n\t\t\t\tpos++;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-z\" ) == -1 )\r\n\t\t{\r\n\t\t\tdocument.ICEWiz_SelectSourceAdvanced.searchLimit.value = \"0\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tvar pos = commandLine.indexOf( \"-z\" ) + 2;\r\n\r\n\t\t\tdocument.ICEWiz_SelectSourceAdvanced.searchLimit.value = \"\";\r\n\r\n\t\t\twhile (( pos ");
      out.write("< commandLine.length ) && ( commandLine.charAt( pos ) != ' ' ))\r\n\t\t\t{\r\n\t\t\t\tdocument.ICEWiz_SelectSourceAdvanced.searchLimit.value += commandLine.charAt( pos );\r\n\t\t\t\tpos++;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-V2\" ) != -1 )\r\n\t\t{\r\n\t\t\tdocument.ICEWiz_SelectSourceAdvanced.useLDAPV2Source.checked = true;\r\n\t\t}\r\n\r\n\t");
}
      // Only the ICEWizPB_Ok button rebuilds the command line, but the window closes for any
      // button.
      out.write("\r\n}\r\n\r\nfunction handleNavigationPB(\r\n\tsPBName)\t");
      out.write(" \r\n{\r\n\tif ( sPBName == \"ICEWizPB_Ok\" )\r\n\t{\r\n\t\tvar commandLine = \"\";\r\n\r\n\t\t");
 // Uses the same task test as the parser above, so the rebuilt flags match the controls that were
 // emitted.
 if ( c.var( c.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( c.string( "ICEWiz.TASK.IMPORT" ))) {
      // Options are joined by single spaces, and the first one has no leading space. An unchecked
      // exitOnError adds -c, the reverse of how it was read.
      out.write("\r\n\t\t\tif ( document.ICEWiz_SelectSourceAdvanced.addRecordsWithoutChangetype.checked )\r\n\t\t\t{\r\n\t\t\t\tcommandLine += \"-a\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( !document.ICEWiz_SelectSourceAdvanced.exitOnError.checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-c\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( document.ICEWiz_SelectSourceAdvanced.displayOperations.checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-n\";\r\n\t\t\t}\r\n\t\t");
} else if ( c.var( c.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( c.string( "ICEWiz.TASK.EXPORT" )) ||
          c.var( c.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( c.string( "ICEWiz.TASK.MIGRATE" ))) {
      // Alias index 0 adds nothing, and any choice other than index 1 or 2 adds -rfind. A
      // searchTime or searchLimit of "0" is left out; any other value is attached straight to its
      // flag, so "30" becomes -l30, which the parser above reads back.
      out.write("\r\n\t\t\t\r\n\t\t\tif ( document.ICEWiz_SelectSourceAdvanced.displaySearchNoPerform.checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-n\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( !document.ICEWiz_SelectSourceAdvanced.followReferrals.checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-R\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( document.ICEWiz_SelectSourceAdvanced.aliasDereferencing[0].checked )\r\n\t\t\t{\r\n\t\t\t}\r\n\t\t\telse if ( document.ICEWiz_SelectSourceAdvanced.aliasDereferencing[1].checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-ralways\";\r\n\t\t\t}\r\n\t\t\telse if ( document.ICEWiz_SelectSourceAdvanced.aliasDereferencing[2].checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-rsearch\";\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-rfind\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( document.ICEWiz_SelectSourceAdvanced.searchTime.value != \"0\" )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n");
      out.write("\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-l\" + document.ICEWiz_SelectSourceAdvanced.searchTime.value;\r\n\t\t\t}\r\n\r\n\t\t\tif ( document.ICEWiz_SelectSourceAdvanced.searchLimit.value != \"0\" )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-z\" + document.ICEWiz_SelectSourceAdvanced.searchLimit.value;\r\n\t\t\t}\r\n\r\n\t\t\tif ( document.ICEWiz_SelectSourceAdvanced.useLDAPV2Source.checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-V2\";\r\n\t\t\t}\r\n\t\t");
}
      // Hands the result to the opening window's setAdvancedCommandLine, then closes the popup.
      out.write("\r\n\r\n\t\ttop.opener.setAdvancedCommandLine( commandLine );\r\n\t}\r\n\r\n\ttop.close();\r\n\r\n} ");
      out.write(" \r\n");
    } catch( Throwable t ) {
      // Returns to the original writer before clearing anything.
      out = _jspx_out;
      // Drops any partly written script so that error handling starts from an empty buffer, but
      // only when output is buffered.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // No error page was configured when the page context was created.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released whether or not the body failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}

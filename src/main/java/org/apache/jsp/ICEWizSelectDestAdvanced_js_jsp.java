/*
 * Emits the JavaScript for the advanced connection settings subpanel, with the current command
 * line embedded as a string literal. setFocusAndInitializeForm reads that command line and ticks
 * the matching checkboxes. When ICEWizPB_Ok is pressed, handleNavigationPB rebuilds a command line
 * from the checkboxes and passes it to the opener's setAdvancedCommandLine. It then closes the
 * window whichever button was pressed.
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

//
// This JSP page contains the JavaScript code for the advanced LDAP
// connection settings subpanel.
//
public class ICEWizSelectDestAdvanced_js_jsp extends org.apache.jasper.runtime.HttpJspBase {

   private static  java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  private static String toJsString(String s) {
    if (s == null) return "";
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char ch = s.charAt(i);
      // Character.isLetterOrDigit also accepts non-ASCII letters and digits, which are copied
      // unescaped.
      if (Character.isLetterOrDigit(ch) || ch == ' ' || ch == '-' || ch == '_' || ch == '.') {
        sb.append(ch);
      } else {
        String hex = Integer.toHexString(ch);
        sb.append("\\u");
        // A char never exceeds FFFF, so padding to four digits covers every value.
        for (int j = hex.length(); j < 4; j++) sb.append('0');
        sb.append(hex);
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
JSPConduit c = JSPConduit.getJSPConduit( request );
      out.write(" \r\n\r\nfunction setFocusAndInitializeForm()\r\n{\r\n\tvar commandLine = \"");
      // Option flags such as "-F -B" consist only of pass-through characters and are embedded
      // unchanged.
      out.print( toJsString( c.var( "ICEWiz_DestCommandLineAdvanced" ) )  );
      // Flags are found by substring search: -F, -V2 and -l tick their boxes when present, while
      // useLBURP is ticked only when -B is absent.
      out.write("\";\r\n\r\n\tif ( commandLine.indexOf( \"-F\" ) != -1 )\r\n\t{\r\n\t\tdocument.all[ \"allowForwardReferences\" ].checked = true;\r\n\t}\r\n\r\n\tif ( commandLine.indexOf( \"-B\" ) == -1 )\r\n\t{\r\n\t\tdocument.all[ \"useLBURP\" ].checked = true;\r\n\t}\r\n\r\n\tif ( commandLine.indexOf( \"-V2\" ) != -1 )\r\n\t{\r\n\t\tdocument.all[ \"useLDAPVersion2\" ].checked = true;\r\n\t}\r\n\r\n\tif ( commandLine.indexOf( \"-l\" ) != -1 )\r\n\t{\r\n\t\tdocument.all[ \"storeNMASPasswords\" ].checked = true;\r\n\t}\r\n}\r\n\r\nfunction handleNavigationPB(\r\n\tsPBName)\t");
      // The command line is rebuilt in a fixed order with single spaces between flags, so ticking
      // forward references and unticking LBURP gives "-F -B", and ticking only LBURP gives an
      // empty string.
      out.write(" \r\n{\r\n\tif ( sPBName == \"ICEWizPB_Ok\" )\r\n\t{\r\n\t\tvar commandLine = \"\";\r\n\r\n\t\tif ( document.all[ \"allowForwardReferences\" ].checked )\r\n\t\t{\r\n\t\t\tcommandLine += \"-F\";\r\n\t\t}\r\n\r\n\t\tif ( !document.all[ \"useLBURP\" ].checked )\r\n\t\t{\r\n\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\tcommandLine += \"-B\";\r\n\t\t}\r\n\r\n\t\tif ( document.all[ \"useLDAPVersion2\" ].checked )\r\n\t\t{\r\n\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\tcommandLine += \"-V2\";\r\n\t\t}\r\n\r\n\t\tif ( document.all[ \"storeNMASPasswords\" ].checked )\r\n\t\t{\r\n\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\tcommandLine += \"-l\";\r\n\t\t}\r\n\r\n\t\ttop.opener.setAdvancedCommandLine( commandLine );\r\n\t}\r\n\r\n\ttop.close();\r\n\r\n} ");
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

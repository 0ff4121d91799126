/*
 * Writes the script for the wizard's frameset page: global variables holding the browser history
 * position, the server DN and the return URL, plus a load counter that submits the main form to
 * the content URL once four loads have been reported. initICEWizFrameSet reports the frameset
 * itself as one load, so three other frameLoaded calls must arrive before the submit happens.
 * Server values are inserted into quoted script literals through toScript.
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

public class ICEWizFrameSet_js_jsp extends HttpJspBase {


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
	
      // Captures the history length at the moment the script runs.
      out.write(" \r\nvar iICEWiz_BrowserPosition = Number( history.length );\r\n\r\n");
      out.write(" \r\nvar\tsICEWiz_ServerDN = null;\r\n");
// The server DN and the return URL stay null in script unless the variable is defined and differs
// from the value the conduit holds under the name "null".
if (c.def( "ICEWiz.ServerDN")  && ( !c.var( "null" ).equals( c.var( "ICEWiz.ServerDN" ) ) ) )
	{
	
      out.write("\r\n\t\tsICEWiz_ServerDN = \"");
      out.print(JSPConduit.toScript(c.var( "ICEWiz.ServerDN" )));
      out.write("\";\r\n\t");

	}
	
      out.write(" \r\nvar\tsICEWiz_ReturnURL = null;\r\n");
if (c.def( "ICEWiz.ReturnURL")  && ( !c.var( "null" ).equals( c.var( "ICEWiz.ReturnURL" ) ) ) )
	{
	
      out.write("\r\n\t\tsICEWiz_ReturnURL = \"");
      out.print(JSPConduit.toScript(c.var( "ICEWiz.ReturnURL" )));
      out.write("\";\r\n\t");

	}
	
      out.write(" \r\nvar\tiFrameLoadCount = 0;\r\n\r\n");
      out.write(" \r\nfunction frameLoaded(\r\n\tsName)\t");
      out.write(" \r\n{\r\n\t");
      // Exact comparison: the submit fires only on the fourth call, and a fifth or later call does
      // nothing.
      out.write(" \r\n\tiFrameLoadCount += 1;\r\n\tif (4 == iFrameLoadCount)\r\n\t{\r\n\t\t");
      out.write(" \r\n\t\twith (getMainICEWizForm())\r\n\t\t{\r\n\t\t\t");
      out.write(" \r\n\t\t\taction = \"");
      // The form's action is replaced by the content URL just before submitting.
      out.print(JSPConduit.toScript(c.var( "ICEWiz.ContentURL" )));
      out.write("\";\r\n\t\t\tsubmit();\r\n\t\t} ");
      out.write(" \r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\nfunction initICEWizFrameSet()\r\n{\r\n\t");
      out.write(" \r\n\tframeLoaded( \"ICEWiz_FrameSet\" );\r\n} ");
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

/*
 * Writes JavaScript for the wizard's profile panel, where every form field reference is a name
 * returned by conduit.var for a PROFILE key and spliced directly into the script.
 * initializeProfiles focuses the server name field, and setAuthenticatedLogin checks the second
 * login-mode radio button. validateLoginInfo asks for confirmation when a DER file is given with
 * port 389, and it requires a user DN in the second login mode. It then copies the DER file value
 * into a companion element and returns true. Each function works on the form returned by
 * getMainICEWizForm, which the script calls but does not define.
 */
package org.apache.jsp;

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

public class ICEWizProfile_js_jsp extends HttpJspBase {


	private static java.util.Vector includes;


    public java.util.List getIncludes() {
        return includes;
    }
    
                                                                         

public void _jspService(HttpServletRequest request,
                        HttpServletResponse  response) throws java.io.IOException, ServletException {

	/*****************************************************
	 * This is the head-end
	 *****************************************************/
	JspFactory factory               = null;
	PageContext pageContext          = null;
    HttpSession                    session           = null;
	ServletContext                 application       = null;
    ServletConfig                  config            = null;
    JspWriter					   out               = null;
    Object                         page              = this;
    JspWriter                      _jspx_out         = null;

    

    try {
        factory = JspFactory.getDefaultFactory();
        response.setContentType("text/html;charset=utf-8");
        pageContext = factory.getPageContext(this, request, response,
			null, true, 8192, true);
        application = pageContext.getServletContext();
        config      = pageContext.getServletConfig();
        session     = pageContext.getSession();
        out         = pageContext.getOut();
        _jspx_out   = out;

    /*****************************************************
     * This is the durable stuff.
     *****************************************************/
	out.write("\r\n");

	com.novell.webaccess.common.JSPConduit conduit = com.novell.webaccess.common.JSPConduit.getJSPConduit( request );
	
// The field name is written raw inside a with block, e.g. a name of "srvName" yields
// "srvName.focus();", so the name must be a valid script identifier on that form.
out.write(" \r\nfunction initializeProfiles()\r\n{\r\n\t");
out.write(" \r\n\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\t");
out.print( conduit.var( "PROFILE.SERVER_NAME" ));
out.write(".focus();\r\n\r\n");
out.write(" \r\n\t} ");
out.write(" \r\n} ");
// onProfileChange is emitted with an empty body, so calling it has no effect.
out.write(" \r\nfunction onProfileChange()\r\n{\r\n\t");
out.write(" \r\n}\r\n");
out.write(" \r\n\r\nfunction setAuthenticatedLogin()\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\t");
out.print( conduit.var( "PROFILE.LOGIN_MODE" ));
out.write("[1].checked = true;\r\n\t}\r\n}\r\n\r\n");
// The confirm only fires when the port text is exactly "389" and the DER field is non-empty;
// choosing Cancel makes validation return false.
out.write(" \r\n\r\nfunction validateLoginInfo()\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\t// Warn user if .der file is specified with port 389\r\n\t\tif ( ");
out.print( conduit.var( "PROFILE.SERVER_PORT" ));
out.write(".value == \"389\" )\r\n\t\t{\r\n\t\t\tif ( ");
out.print( conduit.var( "PROFILE.DER_FILE" ));
out.write(".value != \"\" )\r\n\t\t\t{\r\n\t\t\t\tif ( !confirm( \"");
// Message text goes through JSPConduit.toScript before it is placed inside the double-quoted
// script literal.
out.print( com.novell.webaccess.common.JSPConduit.toScript( conduit.string( "ICEWiz.Error.NoDerOn389" )));
out.write("\" ))\r\n\t\t\t\t{\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tif ( ");
// Index 1 is the same radio button that setAuthenticatedLogin checks, and in that mode an empty
// user DN stops validation with an alert.
out.print( conduit.var( "PROFILE.LOGIN_MODE" ));
out.write("[1].checked )\r\n\t\t{\r\n\t\t\tif ( ");
out.print( conduit.var( "PROFILE.USER_DN" ));
out.write(".value == \"\" )\r\n\t\t\t{\r\n\t\t\t\talert( \"");
out.print( com.novell.webaccess.common.JSPConduit.toScript( conduit.string( "ICEWiz.Error.MissingUserDN" )));
// The target element is looked up by the string "<DER_FILE name>.name", so the form must contain
// an element with that literal name to receive the copied value.
out.write("\" );\r\n\t\t\t\treturn( false );\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\telements[ \"");
out.print( conduit.var( "PROFILE.DER_FILE" ));
out.write(".name\" ].value = ");
out.print( conduit.var( "PROFILE.DER_FILE" ));
out.write(".value;\r\n\t}\r\n\r\n\treturn( true );\r\n}\r\n  \r\n\t\t\t\t\t\t   ");
out.write(" \r\n");

    }
	catch (Throwable t)
	{
		// Unflushed script text is cleared before the exception goes to the page context.
		out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        if (pageContext != null)
            pageContext.handlePageException(t);
	}
	finally
	{
        if (factory != null) factory.releasePageContext(pageContext);
    }
}
}

/*
 * Writes JavaScript for the wizard's progress panel. Whether an operation is active is fixed on
 * the server through ICEWiz.Active and baked into the bImportActive variable. While that variable
 * is true, setFocusAndInitializeForm schedules handleUpdate, which resubmits the form. The same
 * function tells the navigation frame to show only Close. validateForm_PerPanel routes the
 * navigation button IDs also used by the navigation panel: Back steps back, Next is refused, and
 * Cancel or Finish leave the wizard by the return URL or by browser history.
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
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class ICEWizProgress_js_jsp extends HttpJspBase {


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
	
out.write(" \r\nvar\tbImportActive = false;\r\n\t");
// bImportActive becomes true only when ICEWiz.Active is defined and equals "true"; an undefined or
// any other value leaves it false.
if (conduit.def( "ICEWiz.Active" ))
		{
	if ("true".equals( conduit.var( "ICEWiz.Active" )))
			{
	out.write("\r\n\t\t\tbImportActive = true;\r\n\t\t");
 }
	 }
	// handleUpdate submits only while the operation is active; otherwise it alerts and returns
	// without submitting.
	out.write(" \r\nfunction handleUpdate()\r\n{\r\n\t");
out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\t");
out.write(" \r\n\t\tif (!bImportActive)\r\n\t\t{\r\n\t\t\t");
out.write(" \r\n\t\t\talert( \"");
out.print(  JSPConduit.toScript( conduit.string( "ICEWiz.Error.OperationNotActive" )));
out.write("\" );\r\n\t\t\treturn;\r\n\t\t} ");
out.write(" \r\n\t\tsubmit();\r\n\t} ");
out.write(" \r\n} ");
out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\toNavData;\r\n\t\t\r\n\t\t\r\n\t\t");
out.write(" \r\n\t\tif (bImportActive)\r\n\t\t{\r\n\t\t\t");
// The update runs once, 5000 ms after initialization, and only while bImportActive is true.
out.write(" \r\n\t\t\twindow.setTimeout( handleUpdate, 5000 );\r\n\t\t} ");
// This navigation data hides every button except Close, and Close dispatches ICEWizPB_Cancel in
// the navigation panel.
out.write(" \r\n\t\toNavData               = new Object();\r\n\t\toNavData.showBack\t   = false;\r\n\t\toNavData.showCancel\t   = false;\r\n\t\toNavData.showClose\t   = true;\r\n\t\toNavData.showNext      = false;\r\n\t\toNavData.showFinish    = false;\r\n\t\tparent.window.ICEWiz_NavigationFrame.updateNavigation( oNavData );\r\n\t} ");
out.write(" \r\n} ");
out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tvar\tsPB;\r\n\t\tvar\tiBrowserPosition;\r\n\t\tvar\tiCurrentPosition;\r\n\t\tvar\tsReturnURL;\r\n\t\t\r\n\t\t");
// The clicked button ID from getPBClicked is matched against the same strings the navigation links
// pass; Back and Next both return false so the form is not submitted.
out.write(" \r\n\r\n\t\tsPB = getPBClicked();\r\n\r\n\t\tif (\"ICEWizPB_Back\" == sPB)\r\n\t\t{\r\n\t\t\tperformBack();\r\n\t\t\treturn( false );\r\n\t\t} ");
out.write(" \r\n\r\n\t\tif (\"ICEWizPB_Next\" == sPB)\r\n\t\t{\r\n\t\t\talert( \"");
out.print(  JSPConduit.toScript( conduit.string( "ICEWiz.Error.CantNext" )));
out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
// Any ID other than Cancel or Finish is rejected here, so only those two reach the exit logic
// below.
out.write(" \r\n\r\n\t\tif (\"ICEWizPB_Cancel\" != sPB && \"ICEWizPB_Finish\" != sPB)\r\n\t\t{\r\n\t\t\talert( \"");
out.print(  JSPConduit.toScript( conduit.string( "ICEWiz.InternalError.UnknownNavigationPB" )));
out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
 // This test runs on the server and, unlike the literal-first checks, needs conduit.var to return
 // non-null; with a count of "0" the msgText line is not emitted at all.
 if (!conduit.var( "ICEWiz.ice.Response.Count" ).equals( "0" )) { 
out.write("\r\n\t\tmsgText.disabled = true;\r\n\t\t");
 } 
// A non-empty return URL takes priority: the Content frame two levels up is sent there and history
// is not touched.
out.write(" \r\n\t\tsReturnURL = parent.window.sICEWiz_ReturnURL;\r\n\t\tif (hasString( sReturnURL ))\r\n\t\t{\r\n\t\t\t");
out.write(" \r\n\t\t\tparent.parent.Content.location = sReturnURL;\r\n\t\t\treturn( true );\r\n\t\t} ");
out.write(" \r\n\t\tiBrowserPosition = parent.window.iICEWiz_BrowserPosition;\r\n\t\tiCurrentPosition = Number( parent.window.history.length );\r\n\t\tif (iCurrentPosition > iBrowserPosition)\r\n\t\t{\r\n\t\t\tvar\tiGoPosition;\r\n\r\n\r\n\t\t\t");
// With a recorded position of 3 and a history length of 7, the step is (7 − 3) + 1 = 5, so
// history.go(-5); a recorded position of 0 or less steps back by the whole length, e.g. go(-7).
out.write(" \r\n\t\t\tif (0 >= iBrowserPosition)\r\n\t\t\t\t iGoPosition =   iCurrentPosition;\r\n\t\t\telse iGoPosition = ((iCurrentPosition - iBrowserPosition) + 1);\r\n\t\t\tparent.window.history.go( -iGoPosition );\r\n\r\n\t\t\t");
out.write(" \r\n\t\t\treturn( true );\r\n\t\t} ");
// When there is no return URL and history has not grown past the recorded position, validation
// returns false and nothing happens.
out.write(" \r\n\r\n\t\treturn( false );\t\t\t\r\n\t} ");
out.write(" \r\n} ");
out.write(" \r\n");

    }
	catch (Throwable t)
	{
		// The writer is restored to the page's own writer and its unflushed contents are cleared
		// before the exception is passed on.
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

/*
 * Writes a JavaScript library of wizard helpers as the response body, with a few values filled in
 * from the request's conduit: localized strings, the modules URL, default window sizes and browser
 * flags. In the script, getICEWizForm_Impl finds a named wizard form in this document or in a
 * sibling or parent frame. The button handlers and getPBClicked use the two hidden push-button
 * fields on the main form to record which button was pressed, and launchTask and showHelpWindow
 * open new windows. On the Java side the page context supplies the writer, any Throwable clears
 * the buffer and goes to handlePageException, and the context is released in every case.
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

public class ICEWizUtil_js_jsp extends HttpJspBase {

    private static java.util.Vector _jspx_includes;

    public List getIncludes() {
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
            // The arguments are no error-page URL, a session is required, an 8192-character
            // buffer, and auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Kept in a second variable so the catch block can still reach the page writer and
            // clear its buffer.
            _jspx_out = out;

            out.write("\r\n");
            // Each conduit.string, var and getModulesUrl call below reads from this request's
            // conduit, so the emitted script can differ per user and browser.
            JSPConduit conduit = 
JSPConduit.getJSPConduit(request);
            out.write(" \r\nfunction centeredWindowInfo(\r\n\tcx,\t");
            out.write(" \r\n\tcy)\t");
            out.write(" \r\n{\r\n\tvar\toReply;\r\n\tvar\twsh;\r\n\tvar\twsw;\r\n\t\r\n\r\n\t");
            // centeredWindowInfo clamps the requested size to the screen before centering it. For
            // example, cx=800 on a 1280-wide screen gives x=(1280-800)/2=240, and cx=2000 is
            // clamped to 1280, which gives x=0.
            out.write(" \t\r\n\twsh = window.screen.height; if (cy > wsh) cy = wsh;\r\n\twsw = window.screen.width;  if (cx > wsw) cx = wsw;\r\n\r\n\r\n\t");
            out.write(" \r\n\toReply = new Object();\r\n\t\r\n\t");
            out.write(" \r\n\toReply.cx = cx;\r\n\toReply.cy = cy;\r\n\toReply.x  = ((wsw - cx) / 2);\r\n\toReply.y  = ((wsh - cy) / 2);\r\n\t\r\n\t");
            out.write(" \r\n\treturn( oReply );\r\n} ");
            out.write(" \r\nfunction clearPBTrackers()\r\n{\r\n\t");
            out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\t");
            // Both trackers are blanked, so a later getPBClicked returns "" until a navigation
            // button sets its field again.
            out.write(" \r\n\t\tICEWiz_Hidden_PB_Other.value      = \"\"\r\n\t\tICEWiz_Hidden_PB_Navigation.value = \"\";\r\n\t} ");
            out.write(" \r\n} ");
            out.write(" \r\nfunction getBannerICEWizForm()\r\n{\r\n\treturn( getICEWizForm_Impl( \"ICEWiz_BannerForm\" ));\r\n} ");
            out.write(" \r\nfunction getICEWizForm_Impl(\r\n\tsForm)\t");
            out.write(" \r\n{\r\n\tvar\toReply;\r\n\t\r\n\r\n\t");
            out.write(" \r\n\toReply = null;\r\n\r\n\tif (hasString( sForm ))\r\n\t{\r\n\t\t");
            out.write(" \r\n\t\tif (\"ICEWiz_BannerForm\" == sForm)\r\n\t\t{\r\n\t\t\t");
            // For each known name the lookup order is this document, then a child frame, then the
            // parent's frame, and the first defined one wins. An empty or unknown name, or none
            // found, returns null.
            out.write(" \r\n\t\t\tif      (isDefined(      document.ICEWiz_BannerForm  )) oReply =                                  document.ICEWiz_BannerForm;\r\n\t\t\telse if (isDefined(        window.ICEWiz_BannerFrame )) oReply =        window.ICEWiz_BannerFrame.document.ICEWiz_BannerForm;\r\n\t\t\telse if (isDefined( parent.window.ICEWiz_BannerFrame )) oReply = parent.window.ICEWiz_BannerFrame.document.ICEWiz_BannerForm;\r\n\t\t} ");
            out.write(" \r\n\t\telse if (\"ICEWiz_MainForm\" == sForm)\r\n\t\t{\r\n\t\t\t");
            out.write(" \r\n\t\t\tif      (isDefined(      document.ICEWiz_MainForm     )) oReply = document.ICEWiz_MainForm;\r\n\t\t\telse if (isDefined(        window.ICEWiz_ContentFrame )) oReply = window.ICEWiz_ContentFrame.document.ICEWiz_MainForm;\r\n\t\t\telse if (isDefined( parent.window.ICEWiz_ContentFrame )) oReply = parent.window.ICEWiz_ContentFrame.document.ICEWiz_MainForm;\r\n\r\n\t\t} ");
            out.write(" \r\n\t\telse if (\"ICEWiz_NavigationForm\" == sForm)\r\n\t\t{\r\n\t\t\t");
            out.write(" \r\n\t\t\tif      (isDefined(      document.ICEWiz_NavigationForm  )) oReply =                                        document.ICEWiz_NavigationForm;\r\n\t\t\telse if (isDefined(        window.ICEWiz_NavigationFrame )) oReply =        window.ICEWiz_NavigationFrame.document.ICEWiz_NavigationForm;\r\n\t\t\telse if (isDefined( parent.window.ICEWiz_NavigationFrame )) oReply = parent.window.ICEWiz_NavigationFrame.document.ICEWiz_NavigationForm;\r\n\t\t} ");
            out.write(" \r\n\t\telse if (\"ICEWiz_TaskForm\" == sForm)\r\n\t\t{\r\n\t\t\t");
            // The task form is looked for only in this document and the parent document, not in
            // any frame.
            out.write(" \r\n\t\t\tif      (isDefined(        document.ICEWiz_TaskForm )) oReply =        document.ICEWiz_TaskForm;\r\n\t\t\telse if (isDefined( parent.document.ICEWiz_TaskForm )) oReply = parent.document.ICEWiz_TaskForm;\r\n\t\t} ");
            out.write(" \r\n\t} ");
            out.write(" \r\n\treturn( oReply );\r\n} ");
            out.write(" \r\nfunction getMainICEWizForm()\r\n{\r\n\treturn( getICEWizForm_Impl( \"ICEWiz_MainForm\" ));\r\n} ");
            out.write(" \r\nfunction getNavigationICEWizForm()\r\n{\r\n\treturn( getICEWizForm_Impl( \"ICEWiz_NavigationForm\" ));\r\n} ");
            // setHelpFileName must be called first. While helpFileName is still "", showHelpWindow
            // shows the localized error alert and returns without opening a window.
            out.write(" \r\n\r\nvar helpFileName = \"\";\r\n\r\nfunction setHelpFileName(\r\n\tfileName )\r\n{\r\n\thelpFileName = fileName;\r\n}\r\n\r\nfunction showHelpWindow()\r\n{\r\n\tif ( helpFileName == \"\" )\r\n\t{\r\n\t\talert( \"");
            out.print(JSPConduit.toScript(conduit.string("ICEWiz.InternalError.NeedToCallSetHelpFile")));
            out.write("\" );\r\n\t\treturn;\r\n\t}\r\n\r\n\tvar w=window.open(\r\n\t\t'");
            // The help URL is built as modules URL + "/ICEWiz/help/" + language id + "/" + file
            // name.
            out.print(conduit.getModulesUrl());
            out.write("/ICEWiz/help/");
            out.print(conduit.string("ICEWiz.LangID"));
            out.write("/' + helpFileName, \"");
            out.print(conduit.string("Help.WindowName"));
            out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
            out.print(conduit.string("Help.WindowWidth"));
            out.write("\",height=\"");
            out.print(conduit.string("Help.WindowHeight"));
            out.write("\"');\r\n\r\n\tif(w!=null)\r\n\t{\r\n\t\tw.focus();\r\n\t}\r\n}      \r\n\r\n\r\n");
            out.write(" \r\nfunction getPBClicked()\r\n{\r\n\t");
            out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\t");
            // Only the navigation field is read. After handleOtherPB it holds "", because that
            // function clears it.
            out.write(" \r\n\t\treturn( ICEWiz_Hidden_PB_Navigation.value );\r\n\t} ");
            out.write(" \r\n} ");
            out.write(" \r\nfunction performBack()\r\n{\r\n\t");
            out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\t");
            out.write(" \r\n\t\tsubmit();\r\n\t} ");
            out.write(" \r\n} ");
            out.write(" \r\nfunction getRBSelected(\r\n\tsRBGroup)\t");
            out.write(" \r\n{\r\n\t");
            out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tvar\teElement;\r\n\t\tvar\ti;\r\n\r\n\r\n\t\t");
            out.write(" \r\n\t\tfor (i = 0; i ");
            out.write("< elements.length; i += 1) \r\n\t\t{\r\n\t\t\t");
            // getRBSelected returns the value of the first element with the group name that is
            // checked. If none is checked, the loop ends and the function returns undefined.
            out.write(" \r\n\t\t\teElement = elements[i];\r\n\t\t\tif ((eElement.name == sRBGroup) &&\r\n\t\t\t\t eElement.checked)\r\n\t\t\t{\r\n\t\t\t\t");
            out.write(" \r\n\t\t\t\treturn( eElement.value );\r\n\t\t\t} ");
            out.write(" \r\n\t\t} ");
            out.write(" \r\n\t} ");
            out.write(" \r\n} ");
            out.write(" \r\nfunction handleOtherPB(\r\n\tsPBName)\t");
            out.write(" \r\n{\r\n\t");
            out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\t");
            // The other-button name is stored and the navigation field cleared before validating,
            // so the server sees only one pressed button. The form is submitted only when
            // validateForm returns a truthy value.
            out.write(" \r\n\t\tICEWiz_Hidden_PB_Other.value      = sPBName;\r\n\t\tICEWiz_Hidden_PB_Navigation.value = \"\";\r\n\t\t\r\n\t\tif (validateForm())\r\n\t\t{\r\n\t\t\t");
            out.write(" \r\n\t\t\tsubmit();\r\n\t\t} ");
            out.write(" \r\n\t} ");
            out.write(" \r\n} ");
            out.write(" \r\nfunction hasString(\r\n\tsValue)\t");
            // The check uses loose inequality, so both null and undefined fail it. An empty string
            // fails the length test.
            out.write(" \r\n{\r\n\treturn(\r\n\t\t(null != sValue) &&\r\n\t\t(0    ");
            out.write("<  sValue.length) );\r\n} ");
            out.write(" \r\nfunction hiddenWindowInfo()\r\n{\r\n\tvar\toReply;\r\n\t\r\n\r\n\t");
            out.write(" \r\n\toReply = new Object();\r\n\t\r\n\t");
            // hiddenWindowInfo gives a 1x1 window placed one pixel past the bottom-right corner of
            // the screen.
            out.write(" \r\n\toReply.cx = 1;\r\n\toReply.cy = 1;\r\n\toReply.x  = (window.screen.width  + 1);\r\n\toReply.y  = (window.screen.height + 1);\r\n\t\r\n\t");
            out.write(" \r\n\treturn( oReply );\r\n} ");
            out.write(" \r\nfunction isDefined(\r\n\to)\t");
            // isDefined treats the typeof result "unknown" the same as "undefined".
            out.write(" \r\n{\r\n\tvar\tsType;\r\n\t\r\n\t\r\n\tsType = typeof o;\r\n\treturn(\r\n\t\t(\"undefined\" != sType) &&\r\n\t\t(\"unknown\"   != sType));\r\n} ");
            out.write(" \r\nfunction isPB(\r\n\tsButtonType)\t");
            out.write(" \r\n{\r\n\treturn(\r\n\t\thasString( sButtonType )       &&\r\n\t\t\t((\"button\" == sButtonType) ||\r\n\t\t\t (\"image\"  == sButtonType) ||\r\n\t\t \t (\"submit\" == sButtonType)) );\r\n} ");
            out.write(" \r\nfunction isNavigationPB(\r\n\tsButtonName)\t");
            // Exactly these four names count as navigation buttons, and the comparison is
            // case-sensitive.
            out.write(" \r\n{\r\n\treturn(\r\n\t\thasString( sButtonName ) &&\r\n\t\t\t((\"ICEWizPB_Back\"   == sButtonName) ||\r\n\t\t\t (\"ICEWizPB_Cancel\" == sButtonName) ||\r\n\t\t\t (\"ICEWizPB_Finish\" == sButtonName) ||\r\n\t\t\t (\"ICEWizPB_Next\"   == sButtonName)) );\r\n} ");
            out.write(" \r\nfunction launchTask(\r\n\tsTaskId,\t");
            out.write(" \r\n\tsTargetDN,\t");
            out.write(" \r\n\tcx,\t\t\t");
            out.write(" \r\n\tcy)\t\t\t");
            out.write(" \r\n{\r\n\tvar\twi;\r\n\tvar\twoFeatures;\r\n\t\r\n\r\n\t");
            // If either dimension is 0, both are replaced by the configured sizes, converted with
            // Number. For example, launchTask(id, dn, 500, 0) drops the 500 as well.
            out.write(" \t\r\n\tif ((0 == cx) || (0 == cy))\r\n\t{\r\n\t\t");
            out.write(" \r\n\t\tcx = Number( \"");
            out.print(conduit.string("Constants.propertyBookWidth"));
            out.write("\"  );\r\n\t\tcy = Number( \"");
            out.print(conduit.string("Constants.propertyBookHeigth"));
            out.write("\" );\r\n\t} ");
            out.write(" \r\n\twi = centeredWindowInfo( cx, cy );\r\n\t\r\n\t\r\n\t");
            out.write(" \r\n\twoFeatures  =\r\n\t\t(\"height=\"    + wi.cy +\r\n\t\t \",width=\"    + wi.cx +\r\n\t\t \",resizable\" +\r\n\t\t \",scrollbars\");\r\n\t\t \r\n\t");
            // The flags must equal "true" exactly. Netscape is tested first, so if both flags are
            // set, screenX/screenY win. If neither is set, no position is added and the browser
            // places the window.
            if ("true".equals(conduit.var("ICEWiz.BrowserIsNetscape"))) {
                out.write("\r\n\t\twoFeatures +=\r\n\t\t\t(\",screenX=\" + wi.x +\r\n\t\t\t \",screenY=\" + wi.y);\r\n\t\t \r\n\t");
            } else if ("true".equals(conduit.var("ICEWiz.BrowserIsIE"))) {
                out.write("\r\n\t\twoFeatures +=\r\n\t\t\t(\",left=\" + wi.x +\r\n\t\t\t \",top=\"  + wi.y);\r\n\t");
            }
            // launchTask returns window.open's result, opening a fresh task in its initial state
            // with the target DN appended unencoded to the query string.
            out.write(" \t\r\n\treturn(\r\n\t\twindow.open(\r\n\t\t\t(\"webacc?taskId=\"                   + sTaskId +\r\n\t\t\t \"&nextState=initialState\"          +\r\n\t\t\t ");
            out.write(" \r\n\t\t\t \"&eDir$target=\"                    + sTargetDN),\r\n\t\t\t\"\",\r\n\t\t\twoFeatures ));\r\n} ");
            out.write(" \r\nfunction validateForm()\r\n{\r\n\t");
            // handleOtherPB relies on this return value; it passes on whatever
            // validateForm_PerPanel returns.
            out.write(" \r\n\treturn( validateForm_PerPanel() );\r\n} ");
            out.write(" \r\nfunction validateWizard()\r\n{\r\n\t");
            out.write(" \r\n\tvalidateWizard_PerPanel();\r\n} ");
            out.write(" \r\n");
        } catch (Throwable t) {
            // Buffered output is discarded only when the writer exists and has a buffer, so a
            // half-written script is not sent before the error handling.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success and on failure, so the page context is always handed back to the
            // factory once one was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}

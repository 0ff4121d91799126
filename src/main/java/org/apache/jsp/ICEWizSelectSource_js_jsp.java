/*
 * Serves, for each request, a JavaScript document that drives one wizard panel where the user
 * picks either an import source file or an LDAP source server. Fixed script text is written in
 * order, with values printed through the JSPConduit object built from the request spliced in. Java
 * conditions on the task-name entry decide which script branches the browser receives: import
 * tasks get file-type checks and option parsers, while export and migrate tasks get server checks
 * and search options. In the browser, setFocusAndInitializeForm restores controls from the saved
 * advanced command line through setOptions. validateForm_PerPanel checks input on Next and
 * rebuilds both command-line fields through saveOptions, and the onChange handlers keep the
 * per-type copies of shared checkboxes equal.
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

public class ICEWizSelectSource_js_jsp extends HttpJspBase {

    /**
     * Static, so one vector is shared by all instances and requests; getIncludes returns it typed
     * as a List.
     */
    static	private  Vector	includes;
    public   List   getIncludes() {return includes;}

/**
 * Writes the whole script in one pass. It sets up the page context and writer, obtains the
 * conduit, then alternates fixed script text with printed lookups, so the emitted script reflects
 * server state at request time. Any Throwable is routed to the page exception handler, and the
 * page context is released on every path.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        // These start as null so the catch and finally blocks can tell how far setup got. If
        // getDefaultFactory or getPageContext throws, _jspx_out and pageContext stay null and the
        // matching cleanup steps are skipped.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and UTF-8 charset are set before the page context creates its
            // writer, because a charset set after the writer is obtained does not change the
            // encoding of the body.
            response.setContentType("text/html;charset=utf-8");
            // The arguments request a session, an 8192-character buffer and auto-flush, with no
            // error page URL. The buffer matters to the catch block, which can only discard output
            // still held in it.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the original writer so the catch block can restore out before clearing its
            // buffer.
            _jspx_out = out;

            out.write("\r\n");

	// Obtained once per request. Every later print of a help name, widget name, file-type value or
	// message goes through this one object, and each task-name check below calls it again rather
	// than caching the result.
	JSPConduit	c = JSPConduit.getJSPConduit(request);

            // divNames is a script-level global filled by setFocusAndInitializeForm, so it lives
            // as long as the page once that function has run.
            out.write(" \r\n\r\nvar divNames;\r\n\r\n");
            // Entry point run when the panel loads. The order matters: setOptions must restore the
            // attribute-order and record-range buttons before the import handlers further down
            // read them to show, enable or grey out controls.
            out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\tdivNames = new Array();\r\n\tdivNames[0] = \"divLDIF\";\r\n\tdivNames[1] = \"divDELIM\";\r\n\tdivNames[2] = \"divSCH\";\r\n\tdivNames[3] = \"divLOAD\";\r\n\r\n\t");
            // Inside with(getMainICEWizForm()), bare names such as ICEWiz_SourceCommandLine or
            // recordRange resolve to the form's named elements first. This is how every function
            // here reaches its controls without explicit lookups; a name the form lacks is looked
            // up as a global instead.
            out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\r\n\t\tsetHelpFileName( \"");
            // The help file name is printed straight into a double-quoted script literal.
            out.print(c.var("Help.file") );
            out.write("\" );\r\n\r\n\t\t");
 // initializeProfiles is emitted only for the export and migrate tasks; for import, or any other
 // task value, the browser never sees the call.
 if (c.var(c.string("ICEWiz.WIDGET.TASK_NAME")).equals(c.string("ICEWiz.TASK.EXPORT")) ||
	    c.var(c.string("ICEWiz.WIDGET.TASK_NAME")).equals(c.string("ICEWiz.TASK.MIGRATE"))) {
            out.write("\r\n\t\tinitializeProfiles();\r\n\t\t");
 } 
            out.write(" \r\n\t\twindow.status = \"\";\r\n\t\t\r\n\t\t");
            // setOptions receives the saved advanced command line, passed through
            // JSPConduit.toScript before being quoted, so the option controls start from flags
            // saved earlier. An empty saved line still sets defaults: for import, no -c checks
            // every exitOnError box and no -t selects attribute-order file mode.
            out.write(" \r\n\t\tclearPBTrackers();\r\n\r\n\t\tpageInit();\r\n\r\n\t\tsetOptions(\"");
            out.print(JSPConduit.toScript(c.var("ICEWiz_SourceCommandLineAdvanced")) );
            out.write("\");\r\n\r\n\t\t");
            // These three import handlers run after setOptions so that the visible file-type div,
            // the enabling of the attribute-order fields and the record-range colouring all match
            // the restored values.
            if (c.var(c.string("ICEWiz.WIDGET.TASK_NAME")).equals(c.string("ICEWiz.TASK.IMPORT"))) {
            out.write("\r\n\t\thandleFileTypeChange();\r\n\t\tonChangeAttrOrderType();\r\n\t\tonChangeRange();\r\n\t\t");
 }
            // Tells the navigation frame, through the parent window, to enable both Next and Back
            // and to hide the advanced control whenever this panel loads.
            out.write("\r\n\r\n\t\toNavData              = new Object();\r\n\t\toNavData.disableNext  = false;\r\n\t\toNavData.disableBack  = false;\r\n\t\toNavData.showAdvanced = false;\r\n\t\tparent.window.ICEWiz_NavigationFrame.updateNavigation( oNavData );\r\n\r\n\t\t");
            out.write(" \r\n\t\tvalidateWizard();\r\n\r\n\t\t");
            out.write(" \r\n\t\tupdateSummaryPanel(\r\n\t\t\t\"");
            // The stored source file name goes through JSPConduit.toHTML and then through
            // JSPConduit.replaceWith, called with a backslash and a doubled backslash. The result
            // is then placed between quotes as the first argument of updateSummaryPanel.
            out.print(JSPConduit.replaceWith(JSPConduit.toHTML(c.var("SourceFile.name")), "\\", "\\\\"));
            out.write("\",\r\n\t\t\t\"\",\r\n\t\t\ttrue );\r\n\r\n\t} ");
            out.write(" \r\n} ");
            // Runs on each navigation button press and returns whether the submit may proceed.
            // Back and Cancel bypass validation entirely; the field checks and command-line
            // building below are reached only for Next.
            out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
            out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tvar\tsButtonName;\r\n\t\tvar sFileName;\r\n\t\tvar i;\r\n\t\tvar commandLine;\r\n\r\n\t\t");
            // Back calls performBack and returns false so the form submit itself is cancelled.
            // Cancel returns true without any checks, so invalid input never blocks cancelling.
            out.write(" \r\n\t\tsButtonName = getPBClicked();\r\n\r\n\t\tif (\"ICEWizPB_Back\" == sButtonName)\r\n\t\t{\r\n\t\t\tperformBack();\r\n\t\t\treturn( false );\r\n\t\t} ");
            out.write(" \r\n\t\tif (\"ICEWizPB_Cancel\" == sButtonName)\r\n\t\t{\r\n\t\t\treturn( true );\r\n\t\t} ");
            out.write(" \r\n\t\tif (\"ICEWizPB_Finish\" == sButtonName)\r\n\t\t{\r\n\t\t\talert( \"");
            out.print(JSPConduit.toScript(c.string("ICEWiz.Error.CantFinish")) );
            out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
            // Any button name other than the four known ones gets an internal-error alert and
            // false. A new navigation button therefore needs its own branch above, or it will
            // always be refused.
            out.write(" \r\n\t\tif (\"ICEWizPB_Next\" != sButtonName)\r\n\t\t{\r\n\t\t\talert( \"");
            out.print(JSPConduit.toScript(c.string("ICEWiz.InternalError.UnknownNavigationPB")) );
            out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
            // The server decides which validation block the browser receives. The import block
            // checks the source file and its type options, the other block checks the source
            // server and login, and only one of them appears in the emitted script.
            if (c.var(c.string("ICEWiz.WIDGET.TASK_NAME")).equals(c.string("ICEWiz.TASK.IMPORT"))) {
            out.write(" \r\n\t\t\tsFileName = ");
            // The source-file widget name is printed bare as a script identifier and resolved
            // through the with block, so it must be a valid identifier naming a form element.
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE") );
            out.write(".value;\r\n\t\t\tvar sFileNameOld = \"");
            out.print(JSPConduit.toScript(c.var("SourceFile.name")) );
            // The error fires only when both the newly typed name and the name stored on the
            // server are empty. With a stored name, the user may leave the file input blank and
            // still move on.
            out.write("\";\r\n\r\n\t\t\tif (!(hasString( sFileName )) && !(hasString( sFileNameOld )))\r\n\t\t\t{\r\n\t\t\t\t");
            out.write(" \r\n\t\t\t\talert( \"");
            out.print(JSPConduit.toScript(c.string("ICEWiz.Error.NoFileName")) );
            out.write("\" );\r\n\t\t\t\treturn( false );\r\n\t\t\t} ");
            // The typed name is copied into the companion element named by the widget name plus
            // .name only when nothing was stored before, so an existing stored name is not
            // overwritten here.
            out.write(" \r\n\r\n\t\t\tif ( !hasString( sFileNameOld ))\r\n\t\t\t{\r\n\t\t\t\telements[ '");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE") );
            out.write("' + \".name\" ].value = sFileName;\r\n\t\t\t}\r\n\r\n\t\t\tvar sFileType = ");
            // The selected file type is read as options[selectedIndex].value of the type
            // drop-down, the same expression used by every handler below.
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            out.write(".options[ ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            out.write(".selectedIndex ].value;\r\n\r\n\t\t\tif ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            // For LDIF, recordRange[1] is single-record mode. new Number turns an empty field into
            // 0 and text such as abc into NaN, so both are rejected, while 7 passes.
            out.write("\" )\r\n\t\t\t{\r\n\t\t\t\tif ( recordRange[ 1 ].checked == true )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar record = new Number(singleRecord.value);\r\n\r\n\t\t\t\t\tif ( isNaN( record ) || record == 0 )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\talert( \"");
            out.print(JSPConduit.toScript(c.string("ICEWiz.Error.InvalidSingleRecordValue")) );
            // For a range, the start must be a non-zero number, and the end a non-zero number not
            // below the start. From 10 to 5 fails the end check, while 5 to 10 and 3 to 3 pass.
            out.write("\" );\r\n\t\t\t\t\t\treturn false;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\telse if ( recordRange[ 2 ].checked == true )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar start = new Number(rangeOfRecordsFrom.value);\r\n\t\t\t\t\tvar end   = new Number(rangeOfRecordsTo.value);\r\n\r\n\t\t\t\t\tif ( isNaN( start ) || start == 0 )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\talert( \"");
            out.print(JSPConduit.toScript(c.string("ICEWiz.Error.InvalidRangeFromValue")) );
            out.write("\" );\r\n\t\t\t\t\t\treturn false;\r\n\t\t\t\t\t}\r\n\t\t\t\t\t\r\n\t\t\t\t\tif ( isNaN( end ) || end == 0 || end ");
            out.write("< start )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\talert( \"");
            out.print(JSPConduit.toScript(c.string("ICEWiz.Error.InvalidRangeToValue")) );
            // For delimited files, either the attribute-order file name or the typed attribute
            // list must be non-empty, depending on which attributeOrder button is checked. The
            // same NoAttributeOrder message covers both cases.
            out.write("\" );\r\n\t\t\t\t\t\treturn false;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\telse if ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write("\" )\r\n\t\t\t{\r\n\t\t\t\tif ( attributeOrder[ 0 ].checked == true )\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( !hasString( attributeOrderFName.value ))\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\talert( \"");
            out.print(JSPConduit.toScript(c.string("ICEWiz.Error.NoAttributeOrder")) );
            // In file mode the chosen name is also copied to the element named
            // attributeOrderFName.name so it is submitted under that name.
            out.write("\" );\r\n\t\t\t\t\t\treturn( false );\r\n\t\t\t\t\t}\r\n\t\t\t\t\telements[ \"attributeOrderFName.name\" ].value = attributeOrderFName.value;\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( !hasString( attributeOrderList.value ))\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\talert( \"");
            out.print(JSPConduit.toScript(c.string("ICEWiz.Error.NoAttributeOrder")) );
            out.write("\" );\r\n\t\t\t\t\t\treturn( false );\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t} \r\n\t\t");
            }
            else {
            // Non-import tasks read the source server name. An empty name and the literal
            // localhost are both refused, each with its own message, before any login details are
            // checked.
            out.write(" \r\n\t\t\tvar sServerName = ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_SERVER_NAME") );
            out.write(".value;\r\n\r\n\t\t\tif ( !hasString( sServerName ) || ( sServerName == \"localhost\" ))\r\n\t\t\t{\r\n\t\t\t\t");
            out.write(" \r\n\t\t\t\tif ( !hasString( sServerName ))\r\n\t\t\t\t\talert( \"");
            out.print(JSPConduit.toScript(c.string("ICEWiz.Error.NoSourceServerName")) );
            out.write("\" );\r\n\t\t\t\telse\r\n\t\t\t\t\talert( \"");
            out.print(JSPConduit.toScript(c.string("ICEWiz.Error.NoSourceLocalHost")) );
            out.write("\" );\r\n\t\t\t\treturn( false );\r\n\t\t\t} ");
            // validateLoginInfo runs last, so server-name errors are reported first; a false
            // result from it stops the submit.
            out.write(" \r\n\r\n\t\t\tif ( !validateLoginInfo() )\r\n\t\t\t{\r\n\t\t\t\treturn( false );\r\n\t\t\t}\r\n\r\n\t\t");
            }
            // When sFileName holds text, showDivs is called with "0" before the command line is
            // rebuilt.
            out.write("\r\n\r\n\t\tif ( hasString( sFileName ))\r\n\t\t\tshowDivs( \"0\" );\r\n\r\n\t\t");
            if (c.var(c.string("ICEWiz.WIDGET.TASK_NAME")).equals(c.string("ICEWiz.TASK.IMPORT"))) {
            out.write("\r\n\t\t\tvar sFileType = ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            out.write(".options[ ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            // The import command line is always rebuilt from scratch as -S, then the selected type
            // value, then -f; a type value LDIF gives "-SLDIF -f".
            out.write(".selectedIndex ].value;\r\n\t\t\tICEWiz_SourceCommandLine.value = \"-S\" + sFileType;\r\n\r\n\t\t\tICEWiz_SourceCommandLine.value += \" -f\";\r\n\r\n\t\t");
            }
            else {
            // The LDAP command line also starts fresh and adds -s and -p only for non-empty server
            // and port fields; server host1 with port 389 gives "-SLDAP -shost1 -p389".
            out.write("\r\n\t\t{\r\n\t\t\tICEWiz_SourceCommandLine.value = \"-SLDAP\";\r\n\r\n\t\t\tif ( ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_SERVER_NAME") );
            out.write(".value != \"\" )\r\n\t\t\t{\r\n\t\t\t\tICEWiz_SourceCommandLine.value += \" -s\" + ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_SERVER_NAME") );
            out.write(".value; \r\n\t\t\t}\r\n\r\n\t\t\tif ( ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_SERVER_PORT") );
            out.write(".value != \"\" )\r\n\t\t\t{\r\n\t\t\t\tICEWiz_SourceCommandLine.value += \" -p\" + ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_SERVER_PORT") );
            out.write(".value; \r\n\t\t\t}\r\n\r\n\t\t\t");
            out.write(" \r\n\t\t\tif ( ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_LOGIN_MODE") );
            // The user DN and password flags are appended only when SOURCE_LOGIN_MODE[1] is
            // checked, and each only when its own field is non-empty. Under any other login mode,
            // the line carries no -d or -w.
            out.write("[1].checked ) \r\n\t\t\t{\r\n\t\t\t\tif ( ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_USER_DN") );
            out.write(".value != \"\" )\r\n\t\t\t\t{\r\n\t\t\t\t\tICEWiz_SourceCommandLine.value += \" -d\" + ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_USER_DN") );
            out.write(".value;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tif ( ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_PASSWORD") );
            out.write(".value != \"\" )\r\n\t\t\t\t{\r\n\t\t\t\t\tICEWiz_SourceCommandLine.value += \" -w\" + ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_PASSWORD") );
            out.write(".value;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t\t");
            }
            // The advanced command line is rewritten from the current controls only after every
            // check has passed, so the saved flags reflect the controls at the moment Next
            // succeeded.
            out.write("\r\n\r\n\t\tICEWiz_SourceCommandLineAdvanced.value = saveOptions();\r\n\r\n\t\treturn( true );\r\n\t} ");
            out.write(" \r\n} ");
            // validateWizard_PerPanel has an empty body, so this panel adds no wizard-wide check.
            out.write(" \r\nfunction validateWizard_PerPanel()\r\n{\r\n\t");
            out.write(" \r\n} ");
            // setAdvancedCommandLine overwrites the advanced field directly. handleFileTypeChange
            // shows the div named "div" plus the type value and picks a matching help page; a type
            // matching none of the four printed values only raises an internal-error alert and
            // leaves the help page unchanged.
            out.write(" \r\n\r\nfunction setAdvancedCommandLine(\r\n\tsCommandLine )\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tICEWiz_SourceCommandLineAdvanced.value = sCommandLine;\r\n\t}\r\n}\r\n\r\nfunction handleFileTypeChange()\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tvar sFileType = ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            out.write(".options[ ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            out.write(".selectedIndex ].value;\r\n\r\n\t\t// Show/Hide divs\r\n\t\tshowDiv( \"div\" + sFileType );\r\n\r\n\t\tif ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write("\" )\r\n\t\t{\r\n\t\t\tsetHelpFileName( \"import_ldif.html\" );\r\n\t\t}\r\n\t\telse if ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write("\" )\r\n\t\t{\r\n\t\t\tsetHelpFileName( \"import_delim.html\" );\r\n\t\t}\r\n\t\telse if ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write("\" )\r\n\t\t{\r\n\t\t\tsetHelpFileName( \"import_sch.html\" );\r\n\t\t}\r\n\t\telse if ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            out.write("\" )\r\n\t\t{\r\n\t\t\tsetHelpFileName( \"import_load.html\" );\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\talert( \"");
            out.print(JSPConduit.toScript(c.string("ICEWiz.InternalError.UnknownFileType")) );
            // pageInit hides divSNMP2, divDELIM2, divSCHEMA2 and divLOAD2, skipping any div
            // without a style, and places them at divSNMP2's top offset so they overlap in one
            // spot. setSpecificOptions is the reverse of saveSpecificOptions: it scans the command
            // line with indexOf for each flag and sets matching controls, and -a checks the
            // add-without-changetype box on both the LDIF and SCHEMA copies.
            out.write("\" );\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction pageInit()\r\n{\r\n\tvar\tdiv;\r\n\tvar\tnextY;\r\n\tvar topY;\r\n\r\n\tnextY = 92;\r\n\r\n\t// Get the next div that holds a table for a group.\r\n\tvar div = getDivObject( 'divSNMP2' );\r\n\tif ( div && div.style )\r\n\t{\r\n\t\ttopY = div.offsetTop;\r\n\t\tsetDivYPosition( div, topY );\t\t\r\n\t\tdiv.style.visibility = \"hidden\";\r\n\t}\r\n\r\n\tdiv = getDivObject( 'divDELIM2' );\r\n\tif ( div && div.style )\r\n\t{\r\n\t\tsetDivYPosition( div, topY );\t\t\r\n\t\tdiv.style.visibility = \"hidden\";\r\n\t}\r\n\r\n\tdiv = getDivObject( 'divSCHEMA2' );\r\n\tif ( div && div.style )\r\n\t{\r\n\t\tsetDivYPosition( div, topY );\t\t\r\n\t\tdiv.style.visibility = \"hidden\";\r\n\t}\r\n\r\n\tdiv = getDivObject( 'divLOAD2' );\r\n\tif ( div && div.style )\r\n\t{\r\n\t\tsetDivYPosition( div, topY );\t\t\r\n\t\tdiv.style.visibility = \"hidden\";\r\n\t}\r\n}\r\n\r\nfunction showDiv( divName )\r\n{\r\n\thideAllButMe( divName );\r\n}\r\n\r\nfunction setSpecificOptions( commandLine, fileType )\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tif ( commandLine.indexOf( \"-a\" ) != -1 )\r\n\t\t{\r\n\t\t\taddRecordsWithoutChangetype");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked = true;\r\n\t\t\taddRecordsWithoutChangetype");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            // A missing -c means exit on error, so all four exitOnError copies are checked. When
            // -c is present the boxes are left as they are rather than cleared.
            out.write(".checked = true;\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-c\" ) == -1 )\r\n\t\t{\r\n\t\t\texitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked = true;\r\n\t\t\texitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write(".checked = true;\r\n\t\t\texitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked = true;\r\n\t\t\texitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            // Each valued flag is read by copying the characters after the two-letter flag up to
            // the next space or the end, so "-d; -v" gives primaryDelimiter ";". indexOf finds
            // only the first occurrence of the flag text in the string.
            out.write(".checked = true;\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-d\" ) != -1 )\r\n\t\t{\r\n\t\t\t\tvar pos = commandLine.indexOf( \"-d\" ) + 2;\r\n\r\n\t\t\t\tprimaryDelimiter.value = \"\";\r\n\r\n\t\t\t\twhile (( pos ");
            out.write("< commandLine.length ) && ( commandLine.charAt( pos ) != ' ' ))\r\n\t\t\t\t{\r\n\t\t\t\t\tprimaryDelimiter.value += commandLine.charAt( pos );\r\n\t\t\t\t\tpos++;\r\n\t\t\t\t}\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-i\" ) != -1 )\r\n\t\t{\r\n\t\t\t\tvar pos = commandLine.indexOf( \"-i\" ) + 2;\r\n\r\n\t\t\t\tignoreColumns.value = \"\";\r\n\r\n\t\t\t\twhile (( pos ");
            out.write("< commandLine.length ) && ( commandLine.charAt( pos ) != ' ' ))\r\n\t\t\t\t{\r\n\t\t\t\t\tignoreColumns.value += commandLine.charAt( pos );\r\n\t\t\t\t\tpos++;\r\n\t\t\t\t}\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-l\" ) != -1 )\r\n\t\t{\r\n\t\t\t\tvar pos = commandLine.indexOf( \"-l\" ) + 2;\r\n\r\n\t\t\t\tappendToRDNs.value = \"\";\r\n\r\n\t\t\t\twhile (( pos ");
            out.write("< commandLine.length ) && ( commandLine.charAt( pos ) != ' ' ))\r\n\t\t\t\t{\r\n\t\t\t\t\tappendToRDNs.value += commandLine.charAt( pos );\r\n\t\t\t\t\tpos++;\r\n\t\t\t\t}\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-m\" ) != -1 )\r\n\t\t{\r\n\t\t\tLDAPModifies_");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            // A bare -n, followed by a space or at the very end, checks the display-operations
            // boxes for LDIF and SCHEMA and checks ModifyRecords. If -n is followed by text, that
            // text fills dataDN instead, so "-nou=users" sets dataDN to ou=users.
            out.write(".checked = true;\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-n\" ) != -1 )\r\n\t\t{\r\n\t\t\tvar pos = commandLine.indexOf( \"-n\" ) + 2;\r\n\r\n\t\t\tif ( commandLine.charAt( pos ) == ' ' || pos == commandLine.length )\r\n\t\t\t{\r\n\t\t\t\tdisplayOperations");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked = true;\r\n\t\t\t\tdisplayOperations");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked = true;\r\n\t\t\t\tModifyRecords.checked = true;\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tdataDN.value = \"\";\r\n\r\n\t\t\t\twhile (( pos ");
            out.write("< commandLine.length ) && ( commandLine.charAt( pos ) != ' ' ))\r\n\t\t\t\t{\r\n\t\t\t\t\tdataDN.value += commandLine.charAt( pos );\r\n\t\t\t\t\tpos++;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-o\" ) != -1 )\r\n\t\t{\r\n\t\t\t\tvar pos = commandLine.indexOf( \"-o\" ) + 2;\r\n\r\n\t\t\t\tobjectClasses.value = \"\";\r\n\r\n\t\t\t\twhile (( pos ");
            out.write("< commandLine.length ) && ( commandLine.charAt( pos ) != ' ' ))\r\n\t\t\t\t{\r\n\t\t\t\t\tobjectClasses.value += commandLine.charAt( pos );\r\n\t\t\t\t\tpos++;\r\n\t\t\t\t}\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-q\" ) != -1 )\r\n\t\t{\r\n\t\t\t\tvar pos = commandLine.indexOf( \"-q\" ) + 2;\r\n\r\n\t\t\t\tsecondaryDelimiter.value = \"\";\r\n\r\n\t\t\t\twhile (( pos ");
            // -R selects single-record mode and reads characters until a space, a comma or the
            // end. If a comma follows, the value read so far moves to the range start and the rest
            // becomes the range end: "-R5,10" gives a range from 5 to 10 with singleRecord
            // cleared. onChangeRange then refreshes the fields.
            out.write("< commandLine.length ) && ( commandLine.charAt( pos ) != ' ' ))\r\n\t\t\t\t{\r\n\t\t\t\t\tsecondaryDelimiter.value += commandLine.charAt( pos );\r\n\t\t\t\t\tpos++;\r\n\t\t\t\t}\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-R\" ) != -1 )\r\n\t\t{\r\n\t\t\tvar pos = commandLine.indexOf( \"-R\" ) + 2;\r\n\r\n\t\t\trecordRange[ 1 ].checked = true;\r\n\t\t\tsingleRecord.value = \"\";\r\n\r\n\t\t\twhile (( pos ");
            out.write("< commandLine.length ) && ( commandLine.charAt( pos ) != ' ' ) && ( commandLine.charAt( pos ) != ',' ))\r\n\t\t\t{\r\n\t\t\t\tsingleRecord.value += commandLine.charAt( pos );\r\n\t\t\t\tpos++;\r\n\t\t\t}\r\n\r\n\t\t\tif ( commandLine.charAt( pos ) == ',' )\r\n\t\t\t{\r\n\t\t\t\tpos++;\r\n\t\t\t\trecordRange[ 2 ].checked = true;\r\n\t\t\t\trangeOfRecordsFrom.value = singleRecord.value;\r\n\t\t\t\tsingleRecord.value = \"\";\r\n\t\t\t\trangeOfRecordsTo.value = \"\";\r\n\r\n\t\t\t\twhile (( pos ");
            // -t switches to list mode and loads the list text; without -t, file mode is selected,
            // so each call leaves exactly one of the two attributeOrder buttons checked.
            out.write("< commandLine.length ) && ( commandLine.charAt( pos ) != ' ' ))\r\n\t\t\t\t{\r\n\t\t\t\t\trangeOfRecordsTo.value += commandLine.charAt( pos );\r\n\t\t\t\t\tpos++;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\tonChangeRange();\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-r\" ) != -1 )\r\n\t\t{\r\n\t\t\tRemoveRecords.checked = true;\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-t\" ) != -1 )\r\n\t\t{\r\n\t\t\tvar pos = commandLine.indexOf( \"-t\" ) + 2;\r\n\r\n\t\t\tattributeOrderList.value = \"\";\r\n\r\n\t\t\twhile (( pos ");
            out.write("< commandLine.length ) && ( commandLine.charAt( pos ) != ' ' ))\r\n\t\t\t{\r\n\t\t\t\tattributeOrderList.value += commandLine.charAt( pos );\r\n\t\t\t\tpos++;\r\n\t\t\t}\r\n\t\t\tattributeOrder[1].checked = true;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tattributeOrder[0].checked = true;\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-v\" ) != -1 )\r\n\t\t{\r\n\t\t\tverboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked = true;\r\n\t\t\tverboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write(".checked = true;\r\n\t\t\tverboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked = true;\r\n\t\t\tverboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            out.write(".checked = true;\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-x\" ) != -1 )\r\n\t\t{\r\n\t\t\tLDAPDeletes_");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked = true;\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction setOptions( commandLine )\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\t");
            // For import, setOptions hands the command line and the selected file type to
            // setSpecificOptions. For export and migrate it parses search flags inline, and for
            // any other task the emitted body is empty.
            if (c.var(c.string("ICEWiz.WIDGET.TASK_NAME")).equals(c.string("ICEWiz.TASK.IMPORT"))) {
            out.write("\r\n\r\n\t\t\tsetSpecificOptions(\r\n\t\t\t\tcommandLine,\r\n\t\t\t\t");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            out.write(".options[ ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            out.write(".selectedIndex ].value );\r\n\t\t\t\r\n\t\t");
            }
            else
            if (c.var(c.string("ICEWiz.WIDGET.TASK_NAME")).equals(c.string("ICEWiz.TASK.EXPORT")) ||
	    c.var(c.string("ICEWiz.WIDGET.TASK_NAME")).equals(c.string("ICEWiz.TASK.MIGRATE"))) {
            // Export parsing inverts flags whose absence means the default. No -R means
            // followReferrals is checked, an absent -l or -z yields 0, and no alias flag selects
            // aliasDereferencing[0]. An empty line therefore gives follow referrals, alias button
            // 0, time 0 and limit 0.
            out.write("\r\n\r\n\t\t\tif ( commandLine.indexOf( \"-n\" ) != -1 )\r\n\t\t\t{\r\n\t\t\t\tdisplaySearchNoPerform.checked = true;\r\n\t\t\t}\r\n\r\n\t\t\tif ( commandLine.indexOf( \"-R\" ) == -1 )\r\n\t\t\t{\r\n\t\t\t\tfollowReferrals.checked = true;\r\n\t\t\t}\r\n\r\n\t\t\tif ( commandLine.indexOf( \"-ralways\" ) != -1 )\r\n\t\t\t{\r\n\t\t\t\taliasDereferencing[1].checked = true;\r\n\t\t\t}\r\n\t\t\telse if ( commandLine.indexOf( \"-rsearch\" ) != -1 )\r\n\t\t\t{\r\n\t\t\t\taliasDereferencing[2].checked = true;\r\n\t\t\t}\r\n\t\t\telse if ( commandLine.indexOf( \"-rfind\" ) != -1 )\r\n\t\t\t{\r\n\t\t\t\taliasDereferencing[3].checked = true;\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\taliasDereferencing[0].checked = true;\r\n\t\t\t}\r\n\r\n\t\t\tif ( commandLine.indexOf( \"-l\" ) == -1 )\r\n\t\t\t{\r\n\t\t\t\tsearchTime.value = \"0\";\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tvar pos = commandLine.indexOf( \"-l\" ) + 2;\r\n\r\n\t\t\t\tsearchTime.value = \"\";\r\n\r\n\t\t\t\twhile (( pos ");
            out.write("< commandLine.length ) && ( commandLine.charAt( pos ) != ' ' ))\r\n\t\t\t\t{\r\n\t\t\t\t\tsearchTime.value += commandLine.charAt( pos );\r\n\t\t\t\t\tpos++;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\tif ( commandLine.indexOf( \"-z\" ) == -1 )\r\n\t\t\t{\r\n\t\t\t\tsearchLimit.value = \"0\";\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tvar pos = commandLine.indexOf( \"-z\" ) + 2;\r\n\r\n\t\t\t\tsearchLimit.value = \"\";\r\n\r\n\t\t\t\twhile (( pos ");
            out.write("< commandLine.length ) && ( commandLine.charAt( pos ) != ' ' ))\r\n\t\t\t\t{\r\n\t\t\t\t\tsearchLimit.value += commandLine.charAt( pos );\r\n\t\t\t\t\tpos++;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\tif ( commandLine.indexOf( \"-V2\" ) != -1 )\r\n\t\t\t{\r\n\t\t\t\tuseLDAPV2Source.checked = true;\r\n\t\t\t}\r\n\r\n\t\t");
            }
            // saveSpecificOptions builds a space-separated flag string from the controls, adding a
            // space only when something precedes it. Exit-on-error and verbose are read from the
            // LDIF copies for every file type, which works because the onChange handlers keep the
            // four copies equal.
            out.write("\r\n\t}\r\n}\r\n\r\nfunction saveSpecificOptions( fileType )\r\n{\r\n\tvar commandLine = \"\";\r\n\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tif ( !exitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked )\r\n\t\t{\r\n\t\t\tcommandLine += \"-c\";\r\n\t\t}\r\n\r\n\t\tif ( verboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked )\r\n\t\t{\r\n\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\tcommandLine += \"-v\";\r\n\t\t}\r\n\r\n\t\tif ( fileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write("\" )\r\n\t\t{\r\n\t\t\tif ( addRecordsWithoutChangetype");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-a\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( displayOperations");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            // Single-record mode with value 0 writes no -R, and a range writes its start and end
            // joined by a comma. For LDIF with exit-on-error unchecked, verbose checked and single
            // record 5, the result is "-c -v -R5".
            out.write(".checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-n\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( recordRange[ 1 ].checked && singleRecord.value != \"0\" )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-R\" + singleRecord.value;\r\n\t\t\t}\r\n\t\t\telse if ( recordRange[ 2 ].checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-R\" + rangeOfRecordsFrom.value + \",\" + rangeOfRecordsTo.value;\r\n\t\t\t}\r\n\t\t}\r\n\t\telse if ( fileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            // For delimited files, each non-empty text field becomes a flag followed by its value.
            // The primary delimiter is omitted when it is a comma and the secondary when it is a
            // double quote, matching setSpecificOptions, which leaves those fields alone when the
            // flag is absent.
            out.write("\" )\r\n\t\t{\r\n\t\t\tif ( attributeOrder[1].checked == true )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\t\t\t\t\t\r\n\t\t\t\tcommandLine += \"-t\" + attributeOrderList.value;\r\n\t\t\t}\r\n\r\n\t\t\tif ( dataDN.value != \"\" )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\t\t\t\t\t\r\n\t\t\t\tcommandLine += \"-n\" + dataDN.value;\r\n\t\t\t}\r\n\r\n\t\t\tif ( appendToRDNs.value != \"\" )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\t\t\t\t\t\r\n\t\t\t\tcommandLine += \"-l\" + appendToRDNs.value;\r\n\t\t\t}\r\n\r\n\t\t\tif ( objectClasses.value != \"\" )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-o\" + objectClasses.value;\r\n\t\t\t}\r\n\r\n\t\t\tif ( ignoreColumns.value != \"\" )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-i\" + ignoreColumns.value;\r\n\t\t\t}\r\n\r\n\t\t\tif ( primaryDelimiter.value != \"\" && primaryDelimiter.value != \",\" )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-d\" + primaryDelimiter.value;\r\n\t\t\t}\r\n\r\n\t\t\tif ( secondaryDelimiter.value != \"\" && secondaryDelimiter.value != \"\\\"\" )\r\n");
            out.write("\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-q\" + secondaryDelimiter.value;\r\n\t\t\t}\r\n\t\t}\r\n\t\telse if ( fileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write("\" )\r\n\t\t{\r\n\t\t\tif ( addRecordsWithoutChangetype");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-a\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( displayOperations");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-n\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( LDAPModifies_");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-m\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( LDAPDeletes_");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            // The LOAD branch compares against the literal string LOAD rather than a printed
            // value, and writes -n for ModifyRecords and -r for RemoveRecords. An unmatched type
            // yields only the shared -c and -v flags.
            out.write(".checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-x\";\r\n\t\t\t}\r\n\t\t}\r\n\t\telse if ( fileType == \"LOAD\" )\r\n\t\t{\r\n\t\t\tif ( ModifyRecords.checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-n\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( RemoveRecords.checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-r\";\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\treturn commandLine;\r\n}\r\n\r\nfunction saveOptions()\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\t");
            if (c.var(c.string("ICEWiz.WIDGET.TASK_NAME")).equals(c.string("ICEWiz.TASK.IMPORT"))) {
            // For import, saveOptions returns whatever saveSpecificOptions builds for the
            // currently selected type.
            out.write("\r\n\r\n\t\t\treturn saveSpecificOptions( ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            out.write(".options[ ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            out.write(".selectedIndex ].value );\r\n\t\t\t\r\n\t\t");
            }
            else
            if (c.var(c.string("ICEWiz.WIDGET.TASK_NAME")).equals(c.string("ICEWiz.TASK.EXPORT")) ||
	    c.var(c.string("ICEWiz.WIDGET.TASK_NAME")).equals(c.string("ICEWiz.TASK.MIGRATE"))) {
            // Export flags mirror setOptions: -n for search-only, -R when referrals are not
            // followed, one alias flag unless aliasDereferencing[0] is checked, and -l or -z only
            // when not 0. With referrals off, alias button 2 and time 30, the result is "-R
            // -rsearch -l30". Any alias state other than buttons 0 to 2 falls through to -rfind.
            out.write("\r\n\r\n\t\t\tvar commandLine = \"\";\r\n\r\n\t\t\tif ( displaySearchNoPerform.checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-n\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( !followReferrals.checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-R\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( aliasDereferencing[0].checked )\r\n\t\t\t{\r\n\t\t\t}\r\n\t\t\telse if ( aliasDereferencing[1].checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-ralways\";\r\n\t\t\t}\r\n\t\t\telse if ( aliasDereferencing[2].checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-rsearch\";\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-rfind\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( searchTime.value != \"0\" )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-l\" + searchTime.value;\r\n\t\t\t}\r\n\r\n\t\t\tif ( searchLimit.value != \"0\" )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-z\" + searchLimit.value;\r\n");
            out.write("\t\t\t}\r\n\r\n\t\t\tif ( useLDAPV2Source.checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-V2\";\r\n\t\t\t}\r\n\r\n\t\t\treturn commandLine;\r\n\r\n\t\t");
            }
            // onChangeVerboseMode copies the verbose box of the selected file type onto the other
            // three copies, so all four stay equal whichever div the user changed it on.
            out.write("\r\n\t}\r\n}\r\n\r\nfunction onChangeVerboseMode()\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tvar sFileType = ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            out.write(".options[ ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            out.write(".selectedIndex ].value;\r\n\r\n\t\tif  ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write("\" )\r\n\t\t{\r\n\t\t\tverboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write(".checked = verboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked;\r\n\t\t\tverboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked = verboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked;\r\n\t\t\tverboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            out.write(".checked = verboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked;\r\n\t\t}\r\n\t\telse if ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write("\" )\r\n\t\t{\r\n\t\t\tverboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked = verboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write(".checked;\r\n\t\t\tverboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked = verboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write(".checked;\r\n\t\t\tverboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            out.write(".checked = verboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write(".checked;\r\n\t\t}\r\n\t\telse if ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write("\" )\r\n\t\t{\r\n\t\t\tverboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked = verboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked;\r\n\t\t\tverboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write(".checked = verboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked;\r\n\t\t\tverboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            out.write(".checked = verboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked;\r\n\t\t}\r\n\t\telse if ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            out.write("\" )\r\n\t\t{\r\n\t\t\tverboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked = verboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            out.write(".checked;\r\n\t\t\tverboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write(".checked = verboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            out.write(".checked;\r\n\t\t\tverboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked = verboseMode");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            // onChangeExitOnError applies the same copy-from-selected rule to the four exitOnError
            // boxes, which saveSpecificOptions relies on when it reads only the LDIF copy.
            out.write(".checked;\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction onChangeExitOnError()\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tvar sFileType = ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            out.write(".options[ ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            out.write(".selectedIndex ].value;\r\n\r\n\t\tif  ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write("\" )\r\n\t\t{\r\n\t\t\texitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write(".checked = exitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked;\r\n\t\t\texitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked = exitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked;\r\n\t\t\texitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            out.write(".checked = exitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked;\r\n\t\t}\r\n\t\telse if ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write("\" )\r\n\t\t{\r\n\t\t\texitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked = exitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write(".checked;\r\n\t\t\texitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked = exitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write(".checked;\r\n\t\t\texitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            out.write(".checked = exitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write(".checked;\r\n\t\t}\r\n\t\telse if ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write("\" )\r\n\t\t{\r\n\t\t\texitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked = exitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked;\r\n\t\t\texitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write(".checked = exitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked;\r\n\t\t\texitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            out.write(".checked = exitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked;\r\n\t\t}\r\n\t\telse if ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            out.write("\" )\r\n\t\t{\r\n\t\t\texitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked = exitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            out.write(".checked;\r\n\t\t\texitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write(".checked = exitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            out.write(".checked;\r\n\t\t\texitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked = exitOnError");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            // Add-without-changetype boxes are kept for LDIF and SCHEMA only, so those two copy
            // each other, and the DELIM and LOAD branches change nothing.
            out.write(".checked;\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction onChangeAddRecordsWithoutChangetype()\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tvar sFileType = ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            out.write(".options[ ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            out.write(".selectedIndex ].value;\r\n\r\n\t\tif  ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write("\" )\r\n\t\t{\r\n\t\t\taddRecordsWithoutChangetype");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked = addRecordsWithoutChangetype");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked;\r\n\t\t}\r\n\t\telse if ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write("\" )\r\n\t\t{\r\n\t\t}\r\n\t\telse if ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write("\" )\r\n\t\t{\r\n\t\t\taddRecordsWithoutChangetype");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked = addRecordsWithoutChangetype");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked;\r\n\t\t}\r\n\t\telse if ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            // Display-operations boxes are likewise synced between LDIF and SCHEMA only; DELIM and
            // LOAD cause no change.
            out.write("\" )\r\n\t\t{\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction onChangeDisplayActions()\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tvar sFileType = ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            out.write(".options[ ");
            out.print(c.string("ICEWiz.WIDGET.SOURCE_FILE_TYPE") );
            out.write(".selectedIndex ].value;\r\n\r\n\t\tif  ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write("\" )\r\n\t\t{\r\n\t\t\tdisplayOperations");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked = displayOperations");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked;\r\n\t\t}\r\n\t\telse if ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.DELIM") );
            out.write("\" )\r\n\t\t{\r\n\t\t}\r\n\t\telse if ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write("\" )\r\n\t\t{\r\n\t\t\tdisplayOperations");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LDIF") );
            out.write(".checked = displayOperations");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA") );
            out.write(".checked;\r\n\t\t}\r\n\t\telse if ( sFileType == \"");
            out.print(c.string("ICEWiz.SOURCE_FILE_TYPE.LOAD") );
            // onChangeAttrOrderType enables the field for the selected attribute-order mode and
            // disables the other one.
            out.write("\" )\r\n\t\t{\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction onChangeAttrOrderType()\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\t// See who is selected\r\n\t\tif ( attributeOrder[ 0 ].checked == true )\r\n\t\t{\r\n\t\t\t");
// The line enabling attributeOrderFName is emitted only when !c.def("attributeOrderFName.name")
// holds or c.var of that name equals the empty string. Otherwise, in file mode, the file-name
// field keeps its current disabled state while the list field is still disabled.
if( !c.def( "attributeOrderFName.name" ) || c.var( "attributeOrderFName.name" ).equals( "" ) ) {
            out.write("\r\n\t\t\tattributeOrderFName.disabled = false;\r\n\t\t\t");
}
            // onChangeRange greys out and disables whichever inputs the checked recordRange button
            // does not use. Button 0 disables all three fields, button 1 enables only
            // singleRecord, and anything else enables just the from and to fields.
            out.write("\r\n\t\t\tattributeOrderList.disabled = true;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tattributeOrderList.disabled = false;\r\n\t\t\tattributeOrderFName.disabled = true;\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction onChangeRange()\r\n{\r\n\twith( getMainICEWizForm() )\r\n\t{\r\n\t\tif ( recordRange[ 0 ].checked == true )\t// all records\r\n\t\t{\r\n\t\t\tsingleRecord.style.backgroundColor = \"silver\";\r\n\t\t\tsingleRecord.disabled = true;\r\n\r\n\t\t\trangeOfRecordsFrom.style.backgroundColor = \"silver\";\r\n\t\t\trangeOfRecordsTo.style.backgroundColor = \"silver\";\r\n\r\n\t\t\trangeOfRecordsFrom.disabled = true;\r\n\t\t\trangeOfRecordsTo.disabled = true;\r\n\t\t}\r\n\t\telse if ( recordRange[ 1 ].checked == true )\t// single record\r\n\t\t{\r\n\t\t\tsingleRecord.style.backgroundColor = \"white\";\r\n\t\t\tsingleRecord.disabled = false;\r\n\r\n\t\t\trangeOfRecordsFrom.style.backgroundColor = \"silver\";\r\n\t\t\trangeOfRecordsTo.style.backgroundColor = \"silver\";\r\n\r\n\t\t\trangeOfRecordsFrom.disabled = true;\r\n\t\t\trangeOfRecordsTo.disabled = true;\r\n\t\t}\r\n\t\telse\t// range of records\r\n\t\t{\r\n\t\t\tsingleRecord.style.backgroundColor = \"silver\";\r\n\t\t\tsingleRecord.disabled = true;\r\n");
            // enableFileBrowser writes the given control name into FileNameReset and then submits
            // the form directly through submit().
            out.write("\r\n\t\t\trangeOfRecordsFrom.style.backgroundColor = \"white\";\r\n\t\t\trangeOfRecordsTo.style.backgroundColor = \"white\";\r\n\r\n\t\t\trangeOfRecordsFrom.disabled = false;\r\n\t\t\trangeOfRecordsTo.disabled = false;\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction enableFileBrowser(\r\n\tcontrolName )\r\n{\r\n\twith ( getMainICEWizForm() )\r\n\t{\r\n\t\tFileNameReset.value = controlName;\r\n\t\tsubmit();\r\n\t}\r\n}\r\n\r\n\t\t\t\t\t\t   ");
            out.write(" \r\n");
        } catch (Throwable t) {
            // On failure the original writer is restored and any buffered script text is
            // discarded, so a partial script is not sent before handlePageException takes over.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on both success and failure, so the page context is returned to the factory
            // whenever a factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}

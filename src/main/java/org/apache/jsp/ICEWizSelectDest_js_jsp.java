/*
 * Produces, for each request, the JavaScript for the wizard panel where the user picks a
 * destination, and writes it through the page context's JspWriter. Java branches on the task-name
 * value (import, migrate or export) decide which script statements are emitted, so the browser
 * gets only the code for the current task. Texts and form widget names come from the request's
 * JSPConduit and are spliced into the script text. The emitted functions set up the form, check
 * the clicked navigation button and build ICEWiz_DestCommandLine. setOptions and saveOptions move
 * advanced flags between ICEWiz_DestCommandLineAdvanced and the form's controls, and the page
 * context is always released at the end.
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

public class ICEWizSelectDest_js_jsp extends HttpJspBase {
  private static Vector _jspx_includes;

  /**
   * Returns the static _jspx_includes list, which every instance of this page shares.
   */
  public List getIncludes() {
    return _jspx_includes;

  }

  /**
   * Builds the whole script in one pass. Each out.write emits fixed script text and each out.print
   * splices in a value from conduit, so the Java if-blocks decide at request time which script
   * statements exist at all.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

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
      response.setContentType("text/html;charset=utf-8");
      // The arguments give no error page URL, require a session, and set an 8192-character output
      // buffer with autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // The writer is kept here so the catch block can still reach it and clear its buffer.
      _jspx_out = out;

      out.write("\r\n");
// Every later print takes its value from conduit. Free-text values pass through toScript before
// they are placed inside script string literals. Widget names from conduit.string are printed raw,
// because they are used as script identifiers.
com.novell.webaccess.common.JSPConduit	conduit	= JSPConduit.getJSPConduit( request );
      out.write(" \r\n\r\nvar divNames;\r\n\r\n");
      // divNames holds the four section div ids as a page-level array, filled when the form is
      // initialised.
      out.write(" \r\nfunction setFocusAndInitializeForm()\r\n{\r\n\tdivNames = new Array();\r\n\tdivNames[0] = \"divLDIF\";\r\n\tdivNames[1] = \"divDELIM\";\r\n\tdivNames[2] = \"divSCH\";\r\n\tdivNames[3] = \"divLOAD\";\r\n\r\n\t");
      out.write(" \r\n\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tsetHelpFileName( \"");
      // The help file name sits inside a quoted script literal, so it is escaped with toScript.
      out.print(JSPConduit.toScript( conduit.var( "Help.file" ) )      );
      out.write("\" );\r\n\r\n\t\t");
// The initializeProfiles call is emitted only when the task is import or migrate.
if ( conduit.var( conduit.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string( "ICEWiz.TASK.IMPORT" )) || 
			conduit.var( conduit.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string( "ICEWiz.TASK.MIGRATE" )))
		{
      out.write("\r\n\t\tinitializeProfiles();\r\n\t\t");
}
      // pageInit hides and positions the option divs first. setOptions then loads the saved
      // advanced command line into the controls before the wizard is validated.
      out.write(" \r\n\t\twindow.status = \"\";\r\n\t\t\r\n\t\tpageInit();\r\n\r\n\t\tsetOptions(\"");
      out.print(JSPConduit.toScript( conduit.var( "ICEWiz_DestCommandLineAdvanced" ) )      );
      out.write("\");\r\n\r\n\t\t");
// Only the export task gets these calls, which set the file field and the enabled state of the
// attribute-order controls.
if ( conduit.var( conduit.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string( "ICEWiz.TASK.EXPORT" )))
		{
      out.write("\r\n\t\thandleFileTypeChange();\r\n\t\tonChangeAttrOrderType();\r\n\t\t");
}
      out.write(" \r\n\t\tclearPBTrackers();\r\n\r\n\t\t");
      out.write(" \r\n\t\tvalidateWizard();\r\n\r\n\t\t");
      out.write(" \r\n\t\tupdateSummaryPanel(\r\n\t\t\t");
// The first argument to updateSummaryPanel differs by task. Import shows the source file name,
// HTML-escaped with each backslash doubled so it stays a valid script literal: a\b becomes a\\b.
if ( conduit.var( conduit.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string( "ICEWiz.TASK.IMPORT" )))
				{
      out.write("\r\n\t\t\t\"");
      out.print(JSPConduit.replaceWith( JSPConduit.toHTML( conduit.var( "SourceFile.name" ) ), "\\", "\\\\" )      );
      out.write("\",\r\n\t\t\t");
}
			else
			{
      out.write("\r\n\t\t\t\"");
      // Other tasks show the source server name, then ":" and the port only when a port is set,
      // then the user DN, or the login mode itself when that mode is Anonymous.
      out.print(JSPConduit.toScript( conduit.var( "SourceServerName"      )));
      if (!conduit.var( "SourceServerPort"      ).equals(""))
				{
      out.write(":");
      out.print(JSPConduit.toScript( conduit.var( "SourceServerPort"      )));
}
				if (!conduit.var( "SourceLoginMode"      ).equals( "Anonymous" ))
				{
      out.print(JSPConduit.toScript( conduit.var( "SourceUserDN"      )));
}
				else
				{
			
			out.print(JSPConduit.toScript( conduit.var( "SourceLoginMode"      )));
}
      out.write("\",\r\n\t\t\t");
}
      // After the summary, Next and Back are enabled and Advanced is hidden in the navigation
      // frame.
      out.write("\r\n\t\t\t\"\",\r\n\t\t\ttrue );\r\n\r\n\t\toNavData              = new Object();\r\n\t\toNavData.disableNext  = false;\r\n\t\toNavData.disableBack  = false;\r\n\t\toNavData.showAdvanced = false;\r\n\r\n\t\tparent.window.ICEWiz_NavigationFrame.updateNavigation( oNavData );\r\n\r\n\t} ");
      out.write(" \r\n} ");
      out.write(" \r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
      out.write(" \r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tvar\tsButtonName;\r\n\t\tvar sFileName;\r\n\t\tvar i;\r\n\r\n\t\t");
      // Back, Cancel, Finish and Advanced are each handled and return first. Only Next goes on to
      // validation, and any other button name triggers an internal-error alert.
      out.write(" \r\n\t\tsButtonName = getPBClicked();\r\n\r\n\t\tif (\"ICEWizPB_Back\" == sButtonName)\r\n\t\t{\r\n\t\t\tperformBack();\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"ICEWizPB_Cancel\" == sButtonName)\r\n\t\t{\r\n\t\t\treturn( true );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"ICEWizPB_Finish\" == sButtonName)\r\n\t\t{\r\n\t\t\talert( \"");
      out.print(JSPConduit.toScript( conduit.string( "ICEWiz.Error.CantFinish" ) )      );
      out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"ICEWizPB_Advanced\" == sButtonName)\r\n\t\t{\r\n\t\t\thandleAdvancedPB();\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write(" \r\n\t\tif (\"ICEWizPB_Next\" != sButtonName)\r\n\t\t{\r\n\t\t\talert( \"");
      out.print(JSPConduit.toScript( conduit.string( "ICEWiz.InternalError.UnknownNavigationPB" ) )      );
      out.write("\" );\r\n\t\t\treturn( false );\r\n\t\t}\r\n\r\n\t\t");

			// Tasks other than import and migrate build a file destination: "-D" plus the selected
			// file type, then " -f". For example, a type value X gives "-DX -f". With the
			// delimited type, an attribute order is required, either as a file name (radio 0) or
			// as a list (radio 1).
			if ( !conduit.var( conduit.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string( "ICEWiz.TASK.IMPORT" )) &&
				!conduit.var( conduit.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string( "ICEWiz.TASK.MIGRATE" )))
			{
      out.write("\r\n\t\t\tvar sFileType = ");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_FILE_TYPE"      ));
      out.write(".options[ ");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_FILE_TYPE"      ));
      out.write(".selectedIndex ].value;\r\n\r\n\t\t\tICEWiz_DestCommandLine.value = \"-D\" + sFileType;\r\n\r\n\t\t\tif ( sFileType == \"");
      out.print(conduit.string("ICEWiz.DEST_FILE_TYPE.DELIM")      );
      out.write("\" )\r\n\t\t\t{\r\n\t\t\t\tif ( attributeOrder[ 0 ].checked == true )\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( !hasString( attributeOrderFName.value ))\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\talert( \"");
      out.print(JSPConduit.toScript( conduit.string( "ICEWiz.Error.NoAttributeOrder" ) )      );
      // The chosen attribute-order file name is copied into the form element named
      // "attributeOrderFName.name" so it is submitted under that name.
      out.write("\" );\r\n\t\t\t\t\t\treturn( false );\r\n\t\t\t\t\t}\r\n\r\n\t\t\t\t\telements[ \"attributeOrderFName.name\" ].value = attributeOrderFName.value;\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\tif ( !hasString( attributeOrderList.value ))\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\talert( \"");
      out.print(JSPConduit.toScript( conduit.string( "ICEWiz.Error.NoAttributeOrder" ) )      );
      out.write("\" );\r\n\t\t\t\t\t\treturn( false );\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t} \r\n\r\n\t\t\tICEWiz_DestCommandLine.value += \" -f\";\r\n\r\n\t\t");
}
			else
			{
      // Import and migrate must pass validateLoginInfo first. The line then begins "-DLDAP", and
      // each non-empty field adds its flag, so server "h" and port "636" give "-DLDAP -sh -p636".
      // User DN and password are added only when login-mode radio 1 is checked.
      out.write("\r\n\r\n\t\t\tif ( !validateLoginInfo() )\r\n\t\t\t{\r\n\t\t\t\treturn( false );\r\n\t\t\t}\r\n\r\n\t\t\tshowDivs( \"0\" );\r\n\r\n\t\t\tICEWiz_DestCommandLine.value = \"-DLDAP\";\r\n\r\n\t\t\tif ( ");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_SERVER_NAME"      ));
      out.write(".value != \"\" )\r\n\t\t\t{\r\n\t\t\t\tICEWiz_DestCommandLine.value += \" -s\" + ");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_SERVER_NAME"      ));
      out.write(".value; \r\n\t\t\t}\r\n\r\n\t\t\tif ( ");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_SERVER_PORT"      ));
      out.write(".value != \"\" )\r\n\t\t\t{\r\n\t\t\t\tICEWiz_DestCommandLine.value += \" -p\" + ");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_SERVER_PORT"      ));
      out.write(".value; \r\n\t\t\t}\r\n\r\n\t\t\t");
      out.write(" \r\n\t\t\tif ( ");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_LOGIN_MODE"      ));
      out.write("[1].checked ) \r\n\t\t\t{\r\n\t\t\t\tif ( ");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_USER_DN"      ));
      out.write(".value != \"\" )\r\n\t\t\t\t{\r\n\t\t\t\t\tICEWiz_DestCommandLine.value += \" -d\" + ");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_USER_DN"      ));
      out.write(".value;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tif ( ");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_PASSWORD"      ));
      out.write(".value != \"\" )\r\n\t\t\t\t{\r\n\t\t\t\t\tICEWiz_DestCommandLine.value += \" -w\" + ");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_PASSWORD"      ));
      out.write(".value;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t");
}

		// Every task except export needs a destination server name other than "localhost". An
		// empty name and "localhost" get different alerts.
		if ( !conduit.var( conduit.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string( "ICEWiz.TASK.EXPORT" )))
		{
      out.write(" \r\n\t\t\tvar sServerName = ");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_SERVER_NAME"      ));
      out.write(".value;\r\n\r\n\t\t\tif ( !hasString( sServerName ) || ( sServerName == \"localhost\" ))\r\n\t\t\t{\r\n\t\t\t\t");
      out.write(" \r\n\t\t\t\tif ( !hasString( sServerName ))\r\n\t\t\t\t\talert( \"");
      out.print(JSPConduit.toScript( conduit.string( "ICEWiz.Error.NoDestServerName" ) )      );
      out.write("\" );\r\n\t\t\t\telse\r\n\t\t\t\t\talert( \"");
      out.print(JSPConduit.toScript( conduit.string( "ICEWiz.Error.NoDestLocalHost" ) )      );
      out.write("\" );\r\n\t\t\t\treturn( false );\r\n\t\t\t} ");
}
      // The advanced options are saved into the hidden field only after every check has passed, so
      // a rejected Next leaves the earlier value in place.
      out.write("\r\n\r\n\t\tICEWiz_DestCommandLineAdvanced.value = saveOptions();\r\n\r\n\t\treturn( true );\r\n\r\n\t} ");
      out.write(" \r\n} ");
      // validateWizard_PerPanel is emitted with an empty body.
      out.write(" \r\nfunction validateWizard_PerPanel()\r\n{\r\n\t");
      out.write(" \r\n} ");
      // The advanced window opens on the current advanced line and hands the edited one back
      // through setAdvancedCommandLine.
      out.write(" \r\n\r\nfunction setAdvancedCommandLine(\r\n\tsCommandLine )\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tICEWiz_DestCommandLineAdvanced.value = sCommandLine;\r\n\t}\r\n}\r\n\r\nfunction handleAdvancedPB()\r\n{\r\n\tvar url = 'webacc?taskId=");
      // The advanced window gets the task id and the current advanced line, which is URI-encoded.
      // Because the window has a fixed name, repeated clicks reuse it. The focus call is skipped
      // when window.open returns null.
      out.print(JSPConduit.toScript( conduit.var( "taskId" ) )      );
      out.write("' +\r\n\t\t  '&merge=ICEWiz.ICEWizSelectDestAdvanced' +\r\n\t\t  '&ICEWiz_DestCommandLineAdvanced=' + encodeURIComponent( getMainICEWizForm().ICEWiz_DestCommandLineAdvanced.value );\r\n\r\n\tvar w = window.open(\r\n\t\turl, \r\n\t\t'ICEWizAdvancedWindow',\r\n\t\t'toolbar=no,location=no,directories=no,menubar=no,scrollbars=no,resizable=no,width=580,height=445');\r\n\r\n\tif (w != null)\r\n\t{\r\n\t\tw.focus();\r\n\t}\r\n}");
      // handleFileTypeChange fills the destination file field with the delimited temp file name,
      // or with the LDIF one for any other type. It then shows only the div named "div" plus the
      // type.
      out.write(" \r\n\r\nfunction handleFileTypeChange()\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tvar sFileType = ");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_FILE_TYPE"      ));
      out.write(".options[ ");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_FILE_TYPE"      ));
      out.write(".selectedIndex ].value;\r\n\r\n\t\tif ( \"");
      out.print(conduit.string( "ICEWiz.DEST_FILE_TYPE.DELIM" )      );
      out.write("\" == sFileType )\r\n\t\t{\r\n\t\t\t");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_FILE"      ));
      out.write(".value = \"");
      out.print(conduit.string( "ICEWiz.DEST_TEMP_FILE.DELIM" )      );
      out.write("\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\t");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_FILE"      ));
      out.write(".value = \"");
      out.print(conduit.string( "ICEWiz.DEST_TEMP_FILE.LDIF" )      );
      // pageInit places the other three option divs at the top offset of divSNMP2 and hides all
      // four. setSpecificOptions reads values back out of a command line.
      out.write("\";\r\n\t\t}\r\n\r\n\t\t// Show/Hide divs\r\n\t\tshowDiv( \"div\" + sFileType );\r\n\t}\r\n}\r\n\r\nfunction pageInit()\r\n{\r\n\tvar\tdiv;\r\n\tvar\tnextY;\r\n\tvar topY;\r\n\r\n\tnextY = 92;\r\n\r\n\t// Get the next div that holds a table for a group.\r\n\tvar div = getDivObject( 'divSNMP2' );\r\n\tif ( div && div.style )\r\n\t{\r\n\t\ttopY = div.offsetTop;\r\n\t\tsetDivYPosition( div, topY );\t\t\r\n\t\tdiv.style.visibility = \"hidden\";\r\n\t}\r\n\r\n\tdiv = getDivObject( 'divDELIM2' );\r\n\tif ( div && div.style )\r\n\t{\r\n\t\tsetDivYPosition( div, topY );\t\t\r\n\t\tdiv.style.visibility = \"hidden\";\r\n\t}\r\n\r\n\tdiv = getDivObject( 'divSCHEMA2' );\r\n\tif ( div && div.style )\r\n\t{\r\n\t\tsetDivYPosition( div, topY );\t\t\r\n\t\tdiv.style.visibility = \"hidden\";\r\n\t}\r\n\r\n\tdiv = getDivObject( 'divLOAD2' );\r\n\tif ( div && div.style )\r\n\t{\r\n\t\tsetDivYPosition( div, topY );\t\t\r\n\t\tdiv.style.visibility = \"hidden\";\r\n\t}\r\n}\r\n\r\nfunction showDiv( divName )\r\n{\r\n\thideAllButMe( divName );\r\n}\r\n\r\nfunction setSpecificOptions( commandLine, fileType )\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tif ( commandLine.indexOf( \"-d\" ) != -1 )\r\n\t\t{\r\n\t\t\t\tvar pos = commandLine.indexOf( \"-d\" ) + 2;\r\n");
      out.write("\r\n\t\t\t\tprimaryDelimiter.value = \"\";\r\n\r\n\t\t\t\twhile (( pos ");
      // Each flag's value runs from just after its two-character flag to the next space or the end
      // of the line. For example, "-tcn,sn -d;" gives the list "cn,sn" and the primary delimiter
      // ";". If "-t" is present, list radio 1 is checked; otherwise file radio 0 is checked.
      out.write("< commandLine.length ) && ( commandLine.charAt( pos ) != ' ' ))\r\n\t\t\t\t{\r\n\t\t\t\t\tprimaryDelimiter.value += commandLine.charAt( pos );\r\n\t\t\t\t\tpos++;\r\n\t\t\t\t}\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-lDN\" ) != -1 )\r\n\t\t{\r\n\t\t\texportEntireDN.checked = true;\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-n\" ) != -1 )\r\n\t\t{\r\n\t\t\tvar pos = commandLine.indexOf( \"-n\" ) + 2;\r\n\r\n\t\t\tdataDN.value = \"\";\r\n\r\n\t\t\twhile (( pos ");
      out.write("< commandLine.length ) && ( commandLine.charAt( pos ) != ' ' ))\r\n\t\t\t{\r\n\t\t\t\tdataDN.value += commandLine.charAt( pos );\r\n\t\t\t\tpos++;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-q\" ) != -1 )\r\n\t\t{\r\n\t\t\t\tvar pos = commandLine.indexOf( \"-q\" ) + 2;\r\n\r\n\t\t\t\tsecondaryDelimiter.value = \"\";\r\n\r\n\t\t\t\twhile (( pos ");
      out.write("< commandLine.length ) && ( commandLine.charAt( pos ) != ' ' ))\r\n\t\t\t\t{\r\n\t\t\t\t\tsecondaryDelimiter.value += commandLine.charAt( pos );\r\n\t\t\t\t\tpos++;\r\n\t\t\t\t}\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-t\" ) != -1 )\r\n\t\t{\r\n\t\t\tvar pos = commandLine.indexOf( \"-t\" ) + 2;\r\n\r\n\t\t\tattributeOrderList.value = \"\";\r\n\r\n\t\t\twhile (( pos ");
      out.write("< commandLine.length ) && ( commandLine.charAt( pos ) != ' ' ))\r\n\t\t\t{\r\n\t\t\t\tattributeOrderList.value += commandLine.charAt( pos );\r\n\t\t\t\tpos++;\r\n\t\t\t}\r\n\t\t\tattributeOrder[1].checked = true;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tattributeOrder[0].checked = true;\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction setOptions( commandLine )\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\t");
      // Export delegates to setSpecificOptions with the selected file type. Import and migrate map
      // flags onto checkboxes, and useLBURP is checked when "-B" is absent. These branches only
      // ever set checkboxes, never clear them.
      if ( !conduit.var( conduit.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string( "ICEWiz.TASK.IMPORT" )) &&
			!conduit.var( conduit.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string( "ICEWiz.TASK.MIGRATE" )))
		{
			if ( conduit.var( conduit.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string( "ICEWiz.TASK.EXPORT" )))
			{
      out.write("\r\n\r\n\t\t\tsetSpecificOptions(\r\n\t\t\t\tcommandLine,\r\n\t\t\t\t");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_FILE_TYPE"      ));
      out.write(".options[ ");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_FILE_TYPE"      ));
      out.write(".selectedIndex ].value );\r\n\r\n\t\t");
}
		}
		else
		{
      out.write("\r\n\r\n\t\tif ( commandLine.indexOf( \"-F\" ) != -1 )\r\n\t\t{\r\n\t\t\tallowForwardReferences.checked = true;\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-B\" ) == -1 )\r\n\t\t{\r\n\t\t\tuseLBURP.checked = true;\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-V2\" ) != -1 )\r\n\t\t{\r\n\t\t\tuseLDAPVersion2.checked = true;\r\n\t\t}\r\n\r\n\t\tif ( commandLine.indexOf( \"-l\" ) != -1 )\r\n\t\t{\r\n\t\t\tstoreNMASPasswords.checked = true;\r\n\t\t}\r\n\t\t\t\r\n\t\t");
}
      // saveSpecificOptions is the inverse of setSpecificOptions, and only the delimited type
      // produces flags. They are joined with spaces in the order -t, -n, -lDN, -d, -q. A primary
      // "," or a secondary double quote is left out. For example, list "cn,sn", entire DN checked
      // and primary ";" give "-tcn,sn -lDN -d;".
      out.write("\r\n\t}\r\n}\r\n\r\nfunction saveSpecificOptions( fileType )\r\n{\r\n\tvar commandLine = \"\";\r\n\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\tif ( fileType == \"");
      out.print(conduit.string( "ICEWiz.DEST_FILE_TYPE.LDIF" )      );
      out.write("\" )\r\n\t\t{\r\n\t\t}\r\n\t\telse if ( fileType == \"");
      out.print(conduit.string("ICEWiz.DEST_FILE_TYPE.DELIM")      );
      out.write("\" )\r\n\t\t{\r\n\t\t\tif ( attributeOrder[1].checked == true )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\t\t\t\t\t\r\n\t\t\t\tcommandLine += \"-t\" + attributeOrderList.value;\r\n\t\t\t}\r\n\r\n\t\t\tif ( dataDN.value != \"\" )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\t\t\t\t\t\r\n\t\t\t\tcommandLine += \"-n\" + dataDN.value;\r\n\t\t\t}\r\n\r\n\t\t\tif ( exportEntireDN.checked == true )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\t\t\t\t\t\r\n\t\t\t\tcommandLine += \"-lDN\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( primaryDelimiter.value != \"\" && primaryDelimiter.value != \",\" )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-d\" + primaryDelimiter.value;\r\n\t\t\t}\r\n\r\n\t\t\tif ( secondaryDelimiter.value != \"\" && secondaryDelimiter.value != \"\\\"\" )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-q\" + secondaryDelimiter.value;\r\n\t\t\t}\r\n\t\t}\r\n\t\telse if ( fileType == \"");
      out.print(conduit.string( "ICEWiz.DEST_FILE_TYPE.SCHEMA" )      );
      out.write("\" )\r\n\t\t{\r\n\t\t}\r\n\t\telse if ( fileType == \"LOAD\" )\r\n\t\t{\r\n\t\t}\r\n\t}\r\n\r\n\treturn commandLine;\r\n}\r\n\r\nfunction saveOptions()\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\t");
      // Export returns saveSpecificOptions for the selected type. Import and migrate emit -F, -B
      // (when useLBURP is unchecked), -V2 and -l in that order, so forward references checked with
      // useLBURP unchecked gives "-F -B".
      if ( !conduit.var( conduit.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string( "ICEWiz.TASK.IMPORT" )) &&
			!conduit.var( conduit.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string( "ICEWiz.TASK.MIGRATE" )))
		{
			if ( conduit.var( conduit.string( "ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string( "ICEWiz.TASK.EXPORT" )))
			{
      out.write("\r\n\r\n\t\t\treturn saveSpecificOptions(\r\n\t\t\t\t");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_FILE_TYPE"      ));
      out.write(".options[ ");
      out.print(conduit.string( "ICEWiz.WIDGET.DEST_FILE_TYPE"      ));
      out.write(".selectedIndex ].value );\r\n\r\n\t\t");
}
		}
		else
		{
      out.write("\r\n\r\n\t\t\tvar commandLine = \"\";\r\n\r\n\t\t\tif ( allowForwardReferences.checked )\r\n\t\t\t{\r\n\t\t\t\tcommandLine += \"-F\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( !useLBURP.checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-B\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( useLDAPVersion2.checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-V2\";\r\n\t\t\t}\r\n\r\n\t\t\tif ( storeNMASPasswords.checked )\r\n\t\t\t{\r\n\t\t\t\tif ( commandLine != \"\" )\r\n\t\t\t\t\tcommandLine += \" \";\r\n\r\n\t\t\t\tcommandLine += \"-l\";\r\n\t\t\t}\r\n\r\n\t\t\treturn commandLine;\r\n\t\t\t\r\n\t\t");
}
      out.write("\r\n\t}\r\n}\r\n\r\nfunction onChangeAttrOrderType()\r\n{\r\n\twith (getMainICEWizForm())\r\n\t{\r\n\t\t// See who is selected\r\n\t\tif ( attributeOrder[ 0 ].checked == true )\r\n\t\t{\r\n\t\t\t");
      // The file-name field is enabled only when no non-empty "attributeOrderFName.name" value
      // exists on the server side. Otherwise its disabled state is left as the form has it, while
      // the list stays disabled.
      if ( !conduit.def( "attributeOrderFName.name" ) ||
				conduit.var( "attributeOrderFName.name" ).equals( "" ))
			{
      out.write("\r\n\t\t\tattributeOrderFName.disabled = false;\r\n\t\t\t");
}
      // enableFileBrowser puts the control name into FileNameReset and submits the form.
      out.write("\r\n\t\t\tattributeOrderList.disabled = true;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tattributeOrderList.disabled = false;\r\n\t\t\tattributeOrderFName.disabled = true;\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction enableFileBrowser(\r\n\tcontrolName )\r\n{\r\n\twith ( getMainICEWizForm() )\r\n\t{\r\n\t\tFileNameReset.value = controlName;\r\n\t\tsubmit();\r\n\t}\r\n}\r\n\r\n\t\t\t\t\t\t   ");
      out.write(" \r\n");
    } catch (Throwable t) {
      // The original writer is restored, and any script already buffered is discarded before the
      // exception is handed to the page context.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released whether the script was written or an exception occurred.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}

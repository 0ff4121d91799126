/*
 * Renders the destination-selection panel of an import, export or migrate wizard as one HTML page,
 * driven by values read from and written to a per-request conduit. The service method first
 * records the panel id and runs a definitions include. It then chooses a help file and, for import
 * or migrate, fills profile keys from the destination widget keys. Next it writes a head whose
 * styles and scripts come mostly from includes, then a multipart form whose body depends on the
 * task: file-type and delimited-file controls for export, or a profile include and option
 * checkboxes for import and migrate. Several conduit keys are set just before the include that
 * follows them, and the page context is released in a finally block whenever a factory was
 * obtained.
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Page servlet whose whole request handling lives in _jspService; the only state kept across
 * requests is the static includes vector.
 */
public class ICEWizSelectDest_jsp extends HttpJspBase {

    private static Vector includes;

    /**
     * Returns the shared static vector itself typed as a List, not a copy, so a change made
     * through it is seen by every instance.
     */
    public List getIncludes() {
	return includes;
    }

    /**
     * Escapes the five HTML-special characters so a stored value can sit inside a double- or
     * single-quoted attribute. Example: a"b<c becomes a&quot;b&lt;c. Null in gives null out. The
     * buffer starts at the input length and grows as entities lengthen the text.
     */
    private static String escapeAttribute( String value ) {
	if( value == null ) {
	    return null;
	}
	StringBuffer buffer = new StringBuffer( value.length() );
	for( int i = 0; i < value.length(); i++ ) {
	    char c = value.charAt( i );
	    switch( c ) {
		// Escaping the ampersand keeps literal text intact: an input of &lt; becomes &amp;lt;,
		// which the browser shows as those four characters rather than as a less-than sign.
		case '&': buffer.append( "&amp;" ); break;
		case '<': buffer.append( "&lt;" ); break;
		case '>': buffer.append( "&gt;" ); break;
		case '"': buffer.append( "&quot;" ); break;
		case '\'': buffer.append( "&#39;" ); break;
		default: buffer.append( c );
	    }
	}
	return buffer.toString();
    }

    /**
     * Handles one request: sets up the page context, fills conduit state, writes the page and
     * releases the context; an Exception thrown while the HTML body is written is reported in the
     * page itself, while any other throwable goes to the page context's error handling.
     */
    public void _jspService( HttpServletRequest request, HttpServletResponse response )
		throws IOException, ServletException {

	JspFactory factory = null;
	PageContext pageContext = null;
	HttpSession session = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	Object page = this;
	// Keeps the writer obtained at setup so the Throwable handler below clears the buffer of that
	// same writer.
	JspWriter _jspx_out = null;

	try {
	    factory = JspFactory.getDefaultFactory();
	    // The content type is set before the page context and its writer are created, so the UTF-8
	    // charset is already in place for the output.
	    response.setContentType( "text/html;charset=utf-8" );
	    // Arguments mean no error page URL, a session is required, an 8192-character buffer and
	    // auto-flush on; once more than 8192 characters are written, the earlier output is flushed
	    // to the client and can no longer be cleared.
	    pageContext = factory.getPageContext( this, request, response, null, true, 8192, true );
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

	    out.write( "\r\n" );

		// Instantiate the Conduit
		JSPConduit conduit = JSPConduit.getJSPConduit( request );
			    
		// 	Different panels work in different ways, this informs those processes (JSPs and the framework) what needs run now.
		conduit.set( "ICEWiz.PanelID", "ICEWiz.ICEWizSelectDest" );

	    out.write( "\r\n" );

		// Put the utility JSP here to handle any included file that needs it...
			
		JspRuntimeLibrary.include( request, response, conduit.getPath("ICEWiz/ICEWizDefinitions_inc.jsp"), out, true );
	
	    out.write( "\r\n" );
	    out.write( "\r\n" );

// Pick the help file...
if( conduit.var( conduit.string("ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string("ICEWiz.TASK.IMPORT"))) {
				
	// When the stored task name equals the import constant, the import help page is chosen; every
	// other task, export or migrate alike, gets exportdestination.html.
	conduit.set( "Help.file",  "importdestination.html" );
}
else {
	conduit.set( "Help.file",  "exportdestination.html" );	
}

// For import or migrate, six PROFILE keys are set from conduit.string of the matching DEST widget
// keys; for export they keep whatever they held. The same two-task test later picks the profile
// script and the profile include.
if( conduit.var( conduit.string("ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string("ICEWiz.TASK.IMPORT"))
||
(conduit.var( conduit.string("ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string("ICEWiz.TASK.MIGRATE"))) ) {
	
	// A new server target has been selected.
	// Map prefixed Profile properties over...
	
	conduit.set( "PROFILE.SERVER_NAME", conduit.string("ICEWiz.WIDGET.DEST_SERVER_NAME"));
	conduit.set( "PROFILE.SERVER_PORT", conduit.string("ICEWiz.WIDGET.DEST_SERVER_PORT"));
	conduit.set( "PROFILE.DER_FILE", conduit.string("ICEWiz.WIDGET.DEST_DER_FILE"));
	conduit.set( "PROFILE.LOGIN_MODE", conduit.string("ICEWiz.WIDGET.DEST_LOGIN_MODE"));	
	conduit.set( "PROFILE.USER_DN", conduit.string("ICEWiz.WIDGET.DEST_USER_DN"));
	conduit.set( "PROFILE.USER_PASSWORD", conduit.string("ICEWiz.WIDGET.DEST_PASSWORD"));	
}
	    out.write( "\r\n" );
	    out.write( "\r\n" );
	    // The doctype is written before the inner try, so it is already in the buffer if the inner
	    // handler writes its error message.
	    out.write( "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n" );

// Covers the rest of the HTML; an Exception in here is caught below and the page still ends with
// the trailing whitespace writes.
try {
	    out.write( "<HTML>\r\n	" );
	    out.write( "<HEAD>\r\n		" );
	    out.write( "<TITLE>\r\n			" );

			out.print( conduit.string("ICEWiz.Wizard.Title" ));

	    out.write( "\r\n		" );
	    out.write( "</TITLE>\r\n\r\n		" );
	    out.write( "<style media=\"screen\" type=\"text/css\">\r\n	   	" );
	    // Four rules keyed by div plus each source file type id; only the LDIF block starts
	    // visible, and all four share absolute position, white background and z-index 4 so they
	    // stack in one place. The export branch later writes divs with these same ids.
	    out.write( "<!--\r\n			#div" );
	    out.print( conduit.string("ICEWiz.SOURCE_FILE_TYPE.LDIF" ));
	    out.write( " {	POSITION: absolute;\r\n							VISIBILITY: visible;\r\n							BACKGROUND-COLOR: #fff;\r\n							Z-INDEX: 4 }\r\n			#div" );
	    out.print( conduit.string("ICEWiz.SOURCE_FILE_TYPE.DELIM" ));
	    out.write( " {	POSITION: absolute;\r\n							VISIBILITY: hidden;\r\n							BACKGROUND-COLOR: #fff;\r\n							Z-INDEX: 4 }\r\n			#div" );
	    out.print( conduit.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA" ));
	    out.write( " {	POSITION: absolute;\r\n							VISIBILITY: hidden;\r\n							BACKGROUND-COLOR: #fff;\r\n							Z-INDEX: 4 }\r\n			#div" );
	    out.print( conduit.string("ICEWiz.SOURCE_FILE_TYPE.LOAD" ));
	    out.write( " {	POSITION: absolute;\r\n							VISIBILITY: hidden;\r\n							BACKGROUND-COLOR: #fff;\r\n							Z-INDEX: 4 }\r\n		-->\r\n		" );
	    out.write( "</style>\r\n\r\n		" );
	    // Common content, styles and scripts are included in this order inside the head, ahead of
	    // the banner styles.
	    JspRuntimeLibrary.include( request, response, conduit.getPath("ICEWiz/ICEWizCommonContent_inc.jsp"), out, true );
	    out.write( "\r\n		" );
	    JspRuntimeLibrary.include( request, response, conduit.getPath("ICEWiz/ICEWizCommonStyles_inc.jsp"), out, true );
	    out.write( "\r\n		" );
	    JspRuntimeLibrary.include( request, response, conduit.getPath("ICEWiz/ICEWizCommonScripts_inc.jsp"), out, true );
	    out.write( "\r\n		" );

	conduit.set( "ActivityBanner.Size", "1" ); 	// small banner size...
			
	    out.write( "\r\n		" );
	    // ActivityBanner.Size was set just above, so a read of that key during this include sees
	    // the small size.
	    JspRuntimeLibrary.include( request, response, conduit.getPath("dev/ActivityBannerStyles_inc.jsp"), out, true );
	    out.write( "\r\n\r\n		" );
	    out.write( "<SCRIPT language=\"JavaScript\">\r\n			" );
	    out.write( "<!--\r\n				" );
	    // The div-object script is included first inside the script block, before the profile,
	    // destination, summary and banner scripts, all wrapped in the HTML comment markers written
	    // at the start and end of the block.
	    JspRuntimeLibrary.include( request, response, conduit.getPath("ICEWiz/ICEWizDivObject_js.jsp"), out, true );

// Profile script is added only for import or migrate, the same test that filled the PROFILE keys
// and that later picks the profile include.
if( conduit.var( conduit.string("ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string("ICEWiz.TASK.IMPORT"))
||
(conduit.var( conduit.string("ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string("ICEWiz.TASK.MIGRATE"))) ) {
					    out.write( "\r\n				" );
	    JspRuntimeLibrary.include( request, response, conduit.getPath("ICEWiz/ICEWizProfile_js.jsp"), out, true );
	    out.write( "\r\n			" );
}
	    out.write( "\r\n			" );
	    JspRuntimeLibrary.include( request, response, conduit.getPath("ICEWiz/ICEWizSelectDest_js.jsp"), out, true );
	    out.write( "\r\n			" );
	    JspRuntimeLibrary.include( request, response, conduit.getPath("ICEWiz/ICEWizSummary_inc.jsp"), out, true );
	    out.write( "\r\n			" );
	    JspRuntimeLibrary.include( request, response, conduit.getPath("dev/ActivityBanner_js.jsp"), out, true );
	    out.write( "\r\n			//-->\r\n		" );
	    out.write( "</SCRIPT>\r\n	" );
	    out.write( "</HEAD>\r\n\r\n	" );
	    out.write( "<BODY\r\n			TEXT=\"#000000\"\r\n			LINK=\"#000000\"\r\n			VLINK=\"#000000\"\r\n			ALINK=\"#000000\"\r\n			bgcolor=\"" );
	    out.print( conduit.string("ICEWiz.Common.BackgroundColor" ));
	    // The body's onLoad handler calls setFocusAndInitializeForm once the page has finished
	    // loading.
	    out.write( "\"\r\n			onLoad=\"setFocusAndInitializeForm()\">\r\n		" );
	    // Multipart encoding is what lets the file input for the attribute-order file send its
	    // content; the onSubmit handler returns false, so an ordinary submit does not post the
	    // form.
	    out.write( "<FORM\r\n				name=\"ICEWiz_MainForm\"\r\n				method=post\r\n				enctype=\"multipart/form-data\"\r\n				action=\"" );
	    out.print( conduit.var("ICEWiz.ActionURL" ));
	    out.write( "\"\r\n				onSubmit=\"return( false )\">\r\n\r\n			" );
	    // The first command-line field is always sent empty from the server; only the advanced one
	    // is refilled with its stored value.
	    out.write( "<INPUT type=hidden name=\"ICEWiz_DestCommandLine\" value=\"\">\r\n			" );
	    out.write( "<INPUT type=hidden name=\"ICEWiz_DestCommandLineAdvanced\" value=\"" );
	    // Escaping keeps a stored value intact inside the quoted attribute: -x "a b" is written as
	    // -x &quot;a b&quot; instead of ending the value at the first quote.
	    out.print( escapeAttribute( conduit.var( "ICEWiz_DestCommandLineAdvanced" )));
	    out.write( "\">\r\n			" );

// Clean up the filename...
	    out.write( "<INPUT type=hidden name=\"FileNameReset\" value=\"\">\r\n\r\n			" );

// Only an exact match with the export constant adds this field. A task name matching none of the
// three constants skips it and gets no heading text below, yet still gets the export controls,
// since that branch tests for neither import nor migrate.
if( conduit.var( conduit.string("ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string("ICEWiz.TASK.EXPORT")) )
{
				    out.write( "\r\n				" );
    // The hidden field is named by the DEST_FILE widget key and carries the value stored under
    // that key, so it posts back under the same name.
    out.write( "<INPUT type=hidden name=\"" );
    out.print( conduit.string( "ICEWiz.WIDGET.DEST_FILE" ));
    out.write( "\" value=\"" );
    out.print( escapeAttribute( conduit.var( conduit.string( "ICEWiz.WIDGET.DEST_FILE" ))));
    out.write( "\">\r\n			" );
}
	    out.write( "\r\n\r\n			" );
	    JspRuntimeLibrary.include( request, response, conduit.getPath("ICEWiz/ICEWizHiddenVariables_inc.jsp"), out, true );
	    out.write( "\r\n			" );
	    JspRuntimeLibrary.include( request, response, conduit.getPath("ICEWiz/ICEWizErrorDisplay_inc.jsp"), out, true );
	    out.write( "\r\n		\r\n			" );
	    // The element name comes from ICEWiz.BrowserDivTag and is read again for each closing tag,
	    // so opening and closing tags always match.
	    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"mediumtext\">\r\n				" );
	    out.write( "<b>\r\n					" );

					// Heading text is picked by testing import, then export, then migrate; the
					// first match prints its text and no match prints nothing.
					if( conduit.var( conduit.string("ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string("ICEWiz.TASK.IMPORT")) ) {
						    out.write( "\r\n						" );
			    out.print( conduit.string("ICEWiz.SelectDestPanel.Import" ));
						    out.write( "\r\n					" );
					}
					else {
						if( conduit.var( conduit.string("ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string("ICEWiz.TASK.EXPORT"))) {
									    out.write( "\r\n							" );
			    out.print( conduit.string("ICEWiz.SelectDestPanel.Export" ));
									    out.write( "\r\n						" );
						}
						else {
							if( conduit.var( conduit.string("ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string("ICEWiz.TASK.MIGRATE"))) {
										    out.write( "\r\n								" );
			    out.print( conduit.string("ICEWiz.SelectDestPanel.Migrate" ));
										    out.write( "\r\n							" );
							}
						}
					}
		
					    out.write( "\r\n				" );
	    out.write( "</b>\r\n			" );
	    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n" );
	    out.write( "\r\n			" );
	    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"margintop3 mediumtext\"> " );
	    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n" );
	    out.write( "\r\n			" );


	// Export: destination file type and delimited-file options
	if( !(conduit.var( conduit.string("ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string("ICEWiz.TASK.IMPORT"))) && !(conduit.var( conduit.string("ICEWiz.WIDGET.TASK_NAME" )).equals( conduit.string("ICEWiz.TASK.MIGRATE"))) )
	{

		    // Export branch: file-type select, an explanatory text and four stacked divs, of which
		    // only the delimited-file div has content.
		    out.write( "\r\n				" );
		    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"mediumtext\">\r\n					" );
					    out.print( conduit.string("ICEWiz.SelectSourcePanel.FileType" ));
					    out.write( "\r\n				" );
		    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n" );
		    out.write( "\r\n				" );
		    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"mediumtext\">\r\n					" );
		    // The select is named by the DEST_FILE_TYPE widget key and calls handleFileTypeChange
		    // whenever the choice changes.
		    out.write( "<select name=\"" ); out.print( conduit.string("ICEWiz.WIDGET.DEST_FILE_TYPE" )); out.write( "\" onChange=\"handleFileTypeChange();\">\r\n						" );
		    out.write( "<option\r\n							" );

				// The constant is the receiver, so a stored value that is null makes equals return
				// false as long as the lookup returns a string; with neither option marked, the
				// browser shows the first, LDIF.
				if( conduit.string("ICEWiz.DEST_FILE_TYPE.LDIF").equals( conduit.var( conduit.string("ICEWiz.WIDGET.DEST_FILE_TYPE" )) ) ) {
							    out.write( " SELECTED " );
				}
					    out.write( "\r\n							value=\"" );
	      out.print( conduit.string("ICEWiz.DEST_FILE_TYPE.LDIF") );
	      out.write( "\">\r\n							" );
	      out.print( conduit.string("ICEWiz.SelectDestPanel.FileType.LDIF") );
	      out.write( "\r\n						" );
	      out.write( "</option>\r\n						" );
	      out.write( "<option\r\n							" );

				// Same test for the delimited type; at most one of the two options is marked,
				// since the stored value can equal only one constant.
				if( conduit.string("ICEWiz.DEST_FILE_TYPE.DELIM").equals( conduit.var( conduit.string("ICEWiz.WIDGET.DEST_FILE_TYPE" )) ) ) {
							    out.write( " SELECTED " );
				}
					    out.write( "\r\n							value=\"" );
	      out.print( conduit.string("ICEWiz.DEST_FILE_TYPE.DELIM") );
	      out.write( "\">\r\n							" );
	      out.print( conduit.string("ICEWiz.SelectDestPanel.FileType.DELIM") );
	      out.write( "\r\n						" );
	      out.write( "</option>\r\n					" );
	      out.write( "</select>\r\n				" );
	      out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n				" );
	      out.write( "\r\n				" );
	      out.write( "<br>	\r\n				" );
	      out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"smalltext2c\">\r\n					" );
	      out.print( conduit.string("ICEWiz.FinishPanel.ExportText"));
	      out.write( "\r\n				" );
	      out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n				" );
	      out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"margintop3\">\r\n				" );
	      out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n				" );
	      // Div ids are built from the SOURCE_FILE_TYPE constants to match the style rules in the
	      // head, even though the select uses the DEST_FILE_TYPE constants.
	      out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " id=\"div" );
				    out.print( conduit.string("ICEWiz.SOURCE_FILE_TYPE.LDIF" ));
				    out.write( "\">\r\n				" );
	      out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n				" );
	      out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " id=\"div" );
				    out.print( conduit.string("ICEWiz.SOURCE_FILE_TYPE.DELIM" ));
				    out.write( "\">\r\n\r\n					" );
			    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"mediumtext\">\r\n						" );
				    // The two attributeOrder radios, file and list, share a name so only one can
				    // be chosen; neither is checked by the server.
				    out.write( "<input\r\n							type=\"radio\"\r\n							name=\"attributeOrder\"\r\n							value=\"file\"\r\n							onClick=\"javascript:onChangeAttrOrderType();\"/>\r\n						" );
				    out.print( conduit.string("ICEWiz.SelectSourceAdvanced.FileContainingAttributeOrder" ));
				    out.write( "\r\n					" );
			    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n					" );

						// The && short-circuits, so the stored name is compared with the empty
						// string only when def reports the key as defined; both must hold for the
						// read-only display instead of a file input.
						if(( conduit.def( "attributeOrderFName.name") ) && ( !(conduit.var( "attributeOrderFName.name" ).equals("" ))) ) {
						    out.write( "\r\n						" );
				    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"mediumtext\">\r\n							" );
					    out.write( "<input\r\n								name=\"attributeOrderFName\" \r\n								value=\"" );
	    // A disabled field is left out of a form submission, so this input only shows the escaped
	    // stored name.
	    out.print( escapeAttribute( conduit.var("attributeOrderFName.name" )));
		    out.write( "\"\r\n								size=\"30\"\r\n								class=\"marginleft2\"\r\n								disabled\r\n								readonly/>\r\n							" );
					    // The modify link calls enableFileBrowser with attributeOrderFile.
					    out.write( "<a href=\"JavaScript:enableFileBrowser( 'attributeOrderFile' );\">\r\n								" );
					    out.write( "<img src=\"" );
							    // The image URL joins the modules URL, the fixed /dev/images/ path
							    // and the image name; a modules URL of /m gives /m/dev/images/
							    // followed by the name.
							    out.print( conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.Modify.image" ));
	      out.write( "\" alt=\"" );
	      out.print( conduit.string("Button.Modify.alt" ));
	      out.write( "\" border=0>\r\n							" );
		    out.write( "</a>\r\n						" );
				    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n					" );
	}
	else
	{
				    // No stored name yet: an empty hidden attributeOrderFName.name goes with a
				    // file input limited to text/xml.
				    out.write( "\r\n						" );
		    out.write( "<INPUT type=\"hidden\" name=\"attributeOrderFName.name\" value=\"\">\r\n						" );
		    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"mediumtext\">\r\n							" );
				    out.write( "<input\r\n								type=file\r\n								name=\"attributeOrderFName\"\r\n								accept=\"text/xml\"\r\n								class=\"marginleft2\"\r\n								size=30/>\r\n						" );
				    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n					" );
	}
	
			    out.write( "\r\n\r\n					" );
			    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"margintop3\">\r\n					" );
			    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n					" );
			    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"mediumtext\">\r\n						" );
				    out.write( "<input\r\n							type=\"radio\"\r\n							name=\"attributeOrder\"\r\n							value=\"list\"\r\n							onClick=\"javascript:onChangeAttrOrderType();\"/>\r\n						" );
				    out.print( conduit.string("ICEWiz.SelectSourceAdvanced.ListContainingAttributeOrder" ));
				    out.write( "\r\n					" );
			    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n					" );
			    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"mediumtext\">\r\n						" );
				    // Browsers render an unrecognised input type such as edit as a plain text
				    // field.
				    out.write( "<input\r\n							type=edit\r\n							name=\"attributeOrderList\"\r\n							class=\"marginleft2\"\r\n							size=30/>\r\n					" );
			    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n					" );
			    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"margintop3\">\r\n					" );
			    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n					" );
			    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"head3b\">\r\n						" );
			    out.print( conduit.string("ICEWiz.SelectSourceAdvanced.Title" ));
					    out.write( "\r\n					" );
			    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n					\r\n					" );
			    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"margintop2\">\r\n					" );
			    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n					" );
			    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"mediumtext\">\r\n						" );
			    out.print( conduit.string("ICEWiz.SelectDestAdvanced.LDAPNamingAttribute" ));
			    out.write( "<br>\r\n						" );
				    out.write( "<input\r\n							type=edit\r\n							name=\"dataDN\"\r\n							size=30/>\r\n					" );
			    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n					" );
			    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"margintop3\">\r\n					" );
			    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n					" );
			    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"mediumtext\">\r\n					    " );
				    // The export-entire-DN checkbox starts unchecked; an unchecked box is left out
				    // of the posted form.
				    out.write( "<input type=checkbox name=\"exportEntireDN\">&nbsp;" ); out.print( conduit.string("ICEWiz.SelectDestAdvanced.ExportEntireDN" ));
			    out.write( "\r\n					" );
			    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n					" );
			    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"margintop3\">\r\n					" );
			    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n					" );
			    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"mediumtext\">\r\n						" );
			    out.print( conduit.string("ICEWiz.SelectSourceAdvanced.PrimaryDelimiter" ));
			    out.write( "<br>\r\n						" );
				    // Primary delimiter defaults to a comma.
				    out.write( "<input\r\n							type=edit\r\n							name=\"primaryDelimiter\"\r\n							value=\",\"\r\n							size=30/>\r\n					" );
			    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n					" );
			    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"margintop3\">\r\n					" );
			    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n					" );
			    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"mediumtext\">\r\n						" );
			    out.print( conduit.string("ICEWiz.SelectSourceAdvanced.SecondaryDelimiter" ));
			    out.write( "<br>\r\n						" );
				    // The entity &quot; is decoded by the browser, so the secondary delimiter
				    // field starts holding one double-quote character.
				    out.write( "<input\r\n							type=edit\r\n							name=\"secondaryDelimiter\"\r\n							value=\"&quot;\"\r\n							size=30/>\r\n					" );
			    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n				" );
		    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n				" );
		    // The schema and load divs are written empty; they exist so the styles and scripts
		    // keyed by those ids find an element.
		    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " id=\"div" );
				    out.print( conduit.string("ICEWiz.SOURCE_FILE_TYPE.SCHEMA" ));
				    out.write( "\">\r\n				" );
		    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n				" );
		    out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " id=\"div" );
				    out.print( conduit.string("ICEWiz.SOURCE_FILE_TYPE.LOAD" ));
				    out.write( "\">\r\n				" );
		    out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n" );
		    out.write( "\r\n			" );
	}
	else {
		// Advanced options for import or migrate
	
		out.write( "\r\n\r\n				" );
		// Import or migrate: the profile include runs first, then the advanced title and four
		// option checkboxes.
		JspRuntimeLibrary.include( request, response, conduit.getPath("ICEWiz/ICEWizProfile_inc.jsp"), out, true );
		out.write( "\r\n\r\n				" );
		out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"head3b\">\r\n					" );
		out.print( conduit.string("ICEWiz.SelectSourceAdvanced.Title" ));
				    out.write( "\r\n				" );
		out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n				" );
		out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"mediumtext\">\r\n				    " );
		// All four checkboxes start unchecked; only checked ones are posted, each with the
		// browser's default value on.
		out.write( "<input type=checkbox name=\"useLBURP\">&nbsp;" ); out.print( conduit.string("ICEWiz.SelectDestAdvanced.UseLBURP" ));
		out.write( "\r\n				" );
		out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n				" );
		out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"mediumtext\">\r\n				    " );
		out.write( "<input type=checkbox name=\"allowForwardReferences\">&nbsp;" ); out.print( conduit.string("ICEWiz.SelectDestAdvanced.AllowForwardRefs" ));
		out.write( "\r\n				" );
		out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n				" );
		out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"mediumtext\">\r\n				    " );
		out.write( "<input type=checkbox name=\"useLDAPVersion2\">&nbsp;" ); out.print( conduit.string("ICEWiz.SelectDestAdvanced.UseLDAPV2" ));
		out.write( "\r\n				" );
		out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n				" );
		out.write( "<" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( " class=\"mediumtext\">\r\n				    " );
		out.write( "<input type=checkbox name=\"storeNMASPasswords\">&nbsp;" ); out.print( conduit.string("ICEWiz.SelectDestAdvanced.StoreNMAS" ));
		out.write( "\r\n				" );
		out.write( "</" ); out.print( conduit.var( "ICEWiz.BrowserDivTag" )); out.write( ">\r\n\r\n			" );
	}
			    out.write( " \r\n		" );
	    // The form is closed before the banner keys are set, so the banner markup lands after the
	    // form.
	    out.write( "</FORM>\r\n\r\n		" );

// Always on for this panel...
conduit.set( "ActivityBanner.Index", "0" ); 
conduit.set( "ActivityBanner.String", conduit.string("ICEWiz.SelectDestPanel.ValidatingServerInfo")); 	// Some panels use this...
			
	    out.write( "\r\n		" );
	    // Index and String are set just above, so a read of those keys during this include sees
	    // index 0 and the validating text.
	    JspRuntimeLibrary.include( request, response, conduit.getPath("dev/ActivityBannerDIV_inc.jsp"), out, true );
	    out.write( "\r\n	" );
	    out.write( "</BODY>\r\n" );
	    out.write( "</HTML> " );

}
catch( Exception exception ) {
	// The stack trace goes to standard error, and the message is appended after whatever HTML
	// already sits in the buffer.
	exception.printStackTrace();

	    out.write( "Exception occured processing JSP page" );

}
			    // Written on both the normal path and after the inner handler.
			    out.write( "\r\n\r\n						   " );
			    out.write( " \r\n\r\n" );
	} catch( Throwable t ) {
	// Restores the setup writer before its buffer is cleared.
	out = _jspx_out;
	// Discards only output not yet flushed: if 3000 characters were written, all are dropped; a
	// buffer size of 0 means nothing is held, so nothing is cleared.
	if( out != null && out.getBufferSize() != 0 )
	    out.clearBuffer();
	// The throwable goes to the page context, which was set up without an error page URL.
	if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
				// The factory is null only when getting the default factory failed, and then there
				// is no page context to release.
				if( factory != null ) {
		factory.releasePageContext( pageContext );
	}
    }
    }
}

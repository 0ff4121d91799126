<%--
	The wizard's task (ICEWiz.ICEWizard): every panel posts here. From the posted panel id and
	navigation button it chooses the next template and includes it.
--%><%@ page import="com.novell.webaccess.common.JSPConduit, stubs.IceEngine, java.io.File, java.util.Arrays, java.util.List" %><%!
	// The panels in the order Next walks them; Select Filter is left out for an import.
	static final List<String> PANELS = Arrays.asList( "ICEWiz.ICEWizSelectTask", "ICEWiz.ICEWizSelectSource",
		"ICEWiz.ICEWizSelectFilter", "ICEWiz.ICEWizSelectDest", "ICEWiz.ICEWizFinish" );

	// The panels' command-line pieces, joined in this order; a piece's "-f" gets the file that it names,
	// and an export or migrate reads the attributes that Select Filter chose (-A after the source pieces).
	// An option starts only where a space is followed by a dash: a value may hold spaces.
	static String commandLine( JSPConduit c, File work )
	{
		StringBuilder line = new StringBuilder();
		for (String name : new String[] { "ICEWiz_CommandLineAdvanced", "ICEWiz_SourceCommandLine",
			"ICEWiz_SourceCommandLineAdvanced", "ICEWiz_DestCommandLine", "ICEWiz_DestCommandLineAdvanced" })
		{
			String piece = c.var( name );
			for (String word : (piece == null) ? new String[0] : piece.trim().split( "\\s+(?=-)" ))
			{
				if ("-f".equals( word ) && "ICEWiz_SourceCommandLine".equals( name ))
				{
					word = c.plus( word, c.var( c.string( "ICEWiz.WIDGET.SOURCE_FILE" ) ) );
				}
				else if ("-f".equals( word ) && "ICEWiz_DestCommandLine".equals( name ))
				{
					word += new File( work, new File( c.plus( "", c.var( c.string( "ICEWiz.WIDGET.DEST_FILE" ) ) ) ).getName() ).getPath();
				}
				line.append( (line.length() == 0 || word.isEmpty()) ? "" : " " ).append( word );
			}
			if ("ICEWiz_SourceCommandLineAdvanced".equals( name ) && !c.string( "ICEWiz.TASK.IMPORT" ).equals( c.var( c.string( "ICEWiz.WIDGET.TASK_NAME" ) ) ))
			{
				line.append( " -A" ).append( attributes( c ) );
			}
		}
		return line.toString();
	}

	// The attributes that Select Filter chose to read from the source server: "*,+" all (user and
	// operational), "*" all user attributes, the include list, or "*" and each excluded name after a dash.
	static String attributes( JSPConduit c )
	{
		String choice = c.var( c.string( "ICEWiz.WIDGET.SEARCH_RETRIEVE_ATTRIBUTES" ) );
		String include = c.plus( "", c.var( "ICEWizAttributeInclude" ) ).trim().replaceAll( "[,\\s]+", "," );
		String exclude = c.plus( "", c.var( "ICEWizAttributeExclude" ) ).trim().replaceAll( "[,\\s]+", ",-" );
		if ("listed".equals( choice ))
		{
			return include;
		}
		if ("user".equals( choice ))
		{
			return "*" + ((c.def( c.string( "ICEWiz.WIDGET.SEARCH_EXCLUDE_ATTRIBUTES" ) ) && !exclude.isEmpty()) ? ",-" + exclude : "");
		}
		return "*,+";
	}
%><%
	JSPConduit c = JSPConduit.getJSPConduit( request );
	c.stringTable( "templates.ICEWizResources" );
	File work = (File) application.getAttribute( "icewiz.workDir" );
	String sPanel  = request.getParameter( "ICEWiz_Hidden_PanelID" );
	String sButton = request.getParameter( "ICEWiz_Hidden_PB_Navigation" );
	boolean bImport = c.string( "ICEWiz.TASK.IMPORT" ).equals( c.var( c.string( "ICEWiz.WIDGET.TASK_NAME" ) ) );
	String sNext;

	if (sPanel == null)
	{
		sNext = "ICEWiz.ICEWizFrameSet";
	}
	else if ("ICEWizPB_Cancel".equals( sButton ))
	{
		c.set( "bookTitle", c.string( "ICEWiz.Wizard.Title" ) );
		c.set( "repeatLabel", c.string( "ICEWiz.Finished.Repeat" ) );
		sNext = "ICEWiz.ICEWizard_Finished";
	}
	else if ("ICEWiz.ICEWizEmpty".equals( sPanel ))
	{
		sNext = PANELS.get( 0 );
	}
	else if ("ICEWiz.ICEWizFinish".equals( sPanel ) && "ICEWizPB_Finish".equals( sButton ))
	{
		session.setAttribute( "ICEWiz.run", new IceEngine( commandLine( c, work ), work ).start() );
		sNext = "ICEWiz.ICEWizProgress";
	}
	else if ("ICEWiz.ICEWizProgress".equals( sPanel ))
	{
		sNext = "ICEWiz.ICEWizProgress";
	}
	else
	{
		int i = PANELS.indexOf( sPanel );
		int step = "ICEWizPB_Next".equals( sButton ) ? 1 : "ICEWizPB_Back".equals( sButton ) ? -1 : 0;
		i = Math.max( 0, Math.min( PANELS.size() - 1, i + step ) );
		if (bImport && "ICEWiz.ICEWizSelectFilter".equals( PANELS.get( i ) ))
		{
			i += step;
		}
		sNext = PANELS.get( i );
	}

	if ("ICEWiz.ICEWizFinish".equals( sNext ))
	{
		c.set( "commandLine", commandLine( c, work ) );
	}
	if ("ICEWiz.ICEWizProgress".equals( sNext ))
	{
		IceEngine run = (IceEngine) session.getAttribute( "ICEWiz.run" );
		boolean bActive = run.isActive();
		List<String> lines = run.getResponses();
		c.set( "ICEWiz.Active", String.valueOf( bActive ) );
		c.set( "ICEWiz.ice.Response.Count", String.valueOf( lines.size() ) );
		for (int i = 0; i < lines.size(); i++)
		{
			c.set( "ICEWiz.ice.Response." + i, lines.get( i ) );
		}
		c.set( "ICEWiz.logFile", run.getLogFile().getPath() );
		if (!bActive && run.getFailure() != null)
		{
			c.set( "ICEWiz.Failed", "true" );
			c.set( "ICEWiz.Error.Status", c.string( "ICEWiz.Error.Error" ) );
			c.set( "ICEWiz.Error.ErrorMsgID", "ICEWiz.Error.RunFailed" );
			c.set( "ICEWiz.Error.Patches", "1" );
			c.set( "ICEWiz.Error.Patch.0", run.getFailure() );
		}
		else if (!bActive && run.getExportFile() != null)
		{
			c.set( "ICEWiz.exportFile", run.getExportFile().getPath() );
		}
	}
	// Variables that the panels print before any panel has posted them.
	for (String name : new String[] { "ICEWiz_SourceCommandLineAdvanced", "ICEWiz_DestCommandLineAdvanced", c.string( "ICEWiz.WIDGET.DEST_FILE" ) })
	{
		if (!c.def( name ))
		{
			c.set( name, "" );
		}
	}
%><jsp:include page='<%= c.getPath( sNext.replace( ".", "/" ) + ".jsp" ) %>' flush="true"/>

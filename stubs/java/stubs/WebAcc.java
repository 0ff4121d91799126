/*
 * Host stand-in: the portal framework's /webacc servlet, reduced to what the wizard's pages use.
 * It keeps the request's variables through the conduit, saves uploaded files in the work folder,
 * serves downloads from that folder and forwards to the template named by merge or taskId.
 * The work folder is the system property icewiz.workDir (default: java.io.tmpdir/icewiz).
 */
package stubs;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;

import com.novell.webaccess.common.JSPConduit;

/**
 * Clears the kept session variables when nextState is initialState, then builds the conduit. It
 * saves each non-empty uploaded file in the work folder under a unique name and records that path
 * in the session map under the part's name. It then serves a download or a fixed home page, or
 * forwards to the template from merge or taskId, with the first dot turned into a slash.
 */
public class WebAcc extends HttpServlet
{
	private Path work;

	@Override
	public void init()
	{
		File dir = new File( System.getProperty( "icewiz.workDir",
			new File( System.getProperty( "java.io.tmpdir" ), "icewiz" ).getPath() ) );
		dir.mkdirs();
		work = dir.toPath().toAbsolutePath().normalize();
		getServletContext().setAttribute( "icewiz.workDir", work.toFile() );
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void service( HttpServletRequest request, HttpServletResponse response )
		throws ServletException, IOException
	{
		request.setCharacterEncoding( "UTF-8" );
		if ("initialState".equals( request.getParameter( "nextState" ) ))
		{
			request.getSession().removeAttribute( JSPConduit.class.getName() );
		}
		JSPConduit.getJSPConduit( request );

		String type = request.getContentType();
		if (type != null && type.startsWith( "multipart/form-data" ))
		{
			Map<String, String> kept = (Map<String, String>) request.getSession().getAttribute( JSPConduit.class.getName() );
			for (Part part : request.getParts())
			{
				if (part.getSubmittedFileName() != null && part.getSize() > 0)
				{
					String name = new File( part.getSubmittedFileName().replace( '\\', '/' ) ).getName();
					Path saved = Files.createTempFile( work, "upload-", "-" + name.replaceAll( "[^A-Za-z0-9._-]", "_" ) );
					Files.copy( part.getInputStream(), saved, StandardCopyOption.REPLACE_EXISTING );
					kept.put( part.getName(), saved.toString() );
				}
			}
		}

		String taskId = request.getParameter( "taskId" );
		if ("fw.DownloadFile".equals( taskId ))
		{
			download( request.getParameter( "file" ), response );
			return;
		}
		if ("fw.HomePage".equals( taskId ))
		{
			response.setContentType( "text/html;charset=utf-8" );
			PrintWriter out = response.getWriter();
			out.println( "<HTML><BODY><A href=\"webacc?taskId=ICEWiz.ICEWizard&nextState=initialState\">"
				+ "Import, export or migrate directory entries</A></BODY></HTML>" );
			return;
		}
		String template = request.getParameter( "merge" );
		template = (template == null) ? taskId : template;
		if (template == null)
		{
			response.sendError( HttpServletResponse.SC_NOT_FOUND );
			return;
		}
		request.getRequestDispatcher( "/" + template.replaceFirst( "\\.", "/" ) + ".jsp" ).forward( request, response );
	}

	private void download( String file, HttpServletResponse response ) throws IOException
	{
		Path path = (file == null) ? null : work.resolve( file ).normalize();
		if (path == null || !path.startsWith( work ) || !Files.isRegularFile( path ))
		{
			response.sendError( HttpServletResponse.SC_NOT_FOUND );
			return;
		}
		response.setContentType( "application/octet-stream" );
		response.setHeader( "Content-Disposition", "attachment; filename=\"" + path.getFileName() + "\"" );
		Files.copy( path, response.getOutputStream() );
	}
}

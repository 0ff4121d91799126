/*
 * Writes a JavaScript fragment that defines two functions. initializeBannerPanel tells the parent
 * window that "ICEWiz_BannerFrame" has loaded. updateCaption turns its aData argument into a query
 * string and adds the ICEWiz.Banner.Text value when c.def allows it. It then points the banner
 * form's action at ICEWiz.BannerURL plus that query and submits the form. Both server values pass
 * through jsString before they are placed inside JavaScript string literals.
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

public class ICEWizBanner_js_jsp extends HttpJspBase {
	private static Vector _jspx_includes;
	public List getIncludes()
	{
		return _jspx_includes;
	}
	/**
	 * Makes any value usable inside a quoted JavaScript literal. String.valueOf maps null to
	 * "null". Each listed character becomes a six-character escape: a backslash, 'u' and four hex
	 * digits. All other characters pass through unchanged.
	 */
	private static String jsString(Object value)
	{
		String s = String.valueOf(value);
		StringBuffer sb = new StringBuffer(s.length() + 16);
		for (int i = 0; i < s.length(); i++)
		{
			char ch = s.charAt(i);
			// These are quotes, the backslash, HTML markup characters, control characters and the
			// two line separators that JavaScript treats as line ends.
			if (ch == '\\' || ch == '"' || ch == '\'' || ch == '<' || ch == '>' || ch == '&'
				|| ch < 0x20 || ch == 0x7f || ch == '\u2028' || ch == '\u2029')
			{
				String hex = Integer.toHexString(ch);
				sb.append("\\u");
				// Integer.toHexString drops leading zeros, so the result is padded to four digits.
				// For example, '<' is 0x3c, which gives "3c" and then "003c", while U+2028 already
				// has four digits.
				for (int k = hex.length(); k < 4; k++)
					sb.append('0');
				sb.append(hex);
			}
			else
			{
				sb.append(ch);
			}
		}
		return sb.toString();
	}
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {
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
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			out.write("\r\n");
			JSPConduit c = JSPConduit.getJSPConduit(request);
			out.write(" \r\nfunction initializeBannerPanel()\r\n{\r\n\t");
			out.write(" \r\n\tparent.window.frameLoaded( \"ICEWiz_BannerFrame\" );\r\n} ");
			out.write(" \r\nfunction updateCaption(\r\n\taData)\t");
			out.write(" \r\n{\r\n\t");
			out.write(" \r\n\twith (getBannerICEWizForm())\r\n\t{\r\n\t\tvar\ti;\r\n\t\tvar\tu;\r\n\t\t\r\n\t\t\r\n\t\t");
			out.write(" \r\n\t\tif (null == aData)\r\n\t\t{\r\n\t\t\t");
			out.write(" \r\n\t\t\taData = new Array();\r\n\t\t} ");
			out.write(" \t\t\r\n\t\tu = \"\";\r\n\t\tfor (i in aData)\r\n\t\t{\r\n\t\t\t");
			// Each own key of aData adds "&key=value" with the value URI-encoded, so {a:"x y"}
			// yields "&a=x%20y". A null aData becomes an empty array just above, which adds
			// nothing.
			out.write(" \r\n\t\t\tu += (\"&\" + String( i ) + \"=\" + encodeURIComponent( String( aData[i] ) ));\r\n\t\t} ");
			// The banner text is appended after the aData pairs. It is escaped twice: by jsString
			// on the server, then by encodeURIComponent in the browser.
			if (c.def("ICEWiz.Banner.Text"))
			{
				out.write(" \r\n\t\t\tu += (\"&\" + \"ICEWiz.Banner.Text=\" + encodeURIComponent( \"");
				out.print(jsString(c.var("ICEWiz.Banner.Text")));
				out.write("\" ));\r\n\t\t");
			}
			out.write(" \r\n\t\taction = (\"");
			// The form's action is the escaped BannerURL followed by the built query, and submit()
			// runs right after it is assigned.
			out.print(jsString(c.var("ICEWiz.BannerURL")));
			out.write("\" + u);\r\n\t\tsubmit();\r\n\t} ");
			out.write(" \r\n} ");
			out.write(" \r\n");
		} catch( Throwable t ) {
			// On any failure, buffered output is discarded before handlePageException takes over.
			out = _jspx_out;
			if( out != null && out.getBufferSize() != 0 )
				out.clearBuffer();
			if( pageContext != null ) pageContext.handlePageException( t );
		} finally {
			if( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );
		}
	}
}

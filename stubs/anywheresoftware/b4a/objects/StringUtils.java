// Stand-in for B4A's StringUtils.
package anywheresoftware.b4a.objects;

public class StringUtils {
	public String EncodeUrl(String text, String charset) throws Exception {
		return java.net.URLEncoder.encode(text, charset);
	}
}

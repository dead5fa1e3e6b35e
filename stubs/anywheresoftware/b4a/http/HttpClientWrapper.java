// Stand-in for B4A's HttpClient; it runs in the caller's thread.
package anywheresoftware.b4a.http;

import anywheresoftware.b4a.BA;
import java.io.*;
import java.net.*;

public class HttpClientWrapper {
	String event;

	public void Initialize(String eventName) { event = eventName; }

	public void Execute(BA ba, HttpUriRequestWrapper request, int taskId) throws Exception {
		var response = new HttpResponeWrapper();
		try {
			response.connection = (HttpURLConnection) new URL(request.url).openConnection();
			int status = response.connection.getResponseCode();
			if (status < 300) ba.raiseEvent2(null, false, event + "_ResponseSuccess", false, response, taskId);
			else ba.raiseEvent2(null, false, event + "_ResponseError", false, response, new String(response.connection.getErrorStream().readAllBytes()), status, taskId);
		} catch (IOException e) {
			ba.raiseEvent2(null, false, event + "_ResponseError", false, response, "" + e, -1, taskId);
		}
	}

	public static class HttpUriRequestWrapper {
		String url;
		public void InitializeGet(String u) { url = u; }
	}

	public static class HttpResponeWrapper {
		HttpURLConnection connection;

		/**
		 * Copies the whole body before returning, whereas B4A reads it in the background and
		 * raises StreamFinish later.
		 */
		public void GetAsynchronously(BA ba, String eventName, OutputStream out, boolean closeOutput, int taskId) throws Exception {
			connection.getInputStream().transferTo(out);
			if (closeOutput) out.close();
			ba.raiseEvent2(null, false, eventName + "_StreamFinish", false, true, taskId);
		}
	}
}

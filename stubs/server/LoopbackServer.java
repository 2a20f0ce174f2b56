// Base of the stand-ins for the vendor's servers (version check, activation, consent texts): a
// small HTTP server on 127.0.0.1, on a free port, that the app reaches through its settings
// (manifest meta-data). A subclass answers each request from its path and form.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public abstract class LoopbackServer {
	private HttpServer server;

	/** Starts serving; returns the base address, e.g. http://127.0.0.1:40123 */
	public String start() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::exchange);
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The reply text for a request, or null for 404. */
	protected abstract String answer(String path, Map<String, String> form);

	private void exchange(HttpExchange ex) throws java.io.IOException {
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		in.transferTo(body);
		String query = ex.getRequestURI().getRawQuery();
		Map<String, String> form = new HashMap<String, String>();
		for (String part : ((query == null ? "" : query) + "&" + body.toString("UTF-8")).split("&")) {
			String[] kv = part.split("=", 2);
			if (kv.length == 2)
				form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
		}
		String reply = answer(ex.getRequestURI().getPath(), form);
		byte[] bytes = (reply == null ? "" : reply).getBytes("UTF-8");
		ex.sendResponseHeaders(reply == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}

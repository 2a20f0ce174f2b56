// Stand-in for the vendor's item-list, purchase-check and legal-notice servers (outside): see the class comment.
package vendorserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * Stand-in for the vendor's servers, as a loopback HTTP server on this machine: the point-pack list
 * (/item/list, read by itemcodeGet; it serves the list its starter gives, "code,pay,point;...") and
 * the purchase check (/verify, read by SyronorServerVerifier; it always refuses with "NG") and the
 * legal-notice pages (/tokutei.html for legal_notice_url, /asct.html for kb_asct_url: a plain page
 * that says the vendor's notice is not served here).
 */
public class VendorServer {
	public static HttpServer start(int port, final String itemList) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/item/list", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				answer(ex, itemList);
			}
		});
		server.createContext("/verify", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				answer(ex, "NG");
			}
		});
		HttpHandler notice = new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
				answer(ex, "<html><body><h1>特定商取引法に基づく表記</h1><p>Stand-in page: the vendor's legal notice is not served on this machine.</p></body></html>");
			}
		};
		server.createContext("/tokutei.html", notice);
		server.createContext("/asct.html", notice);
		server.start();
		return server;
	}

	private static void answer(HttpExchange ex, String body) throws IOException {
		byte[] b = body.getBytes("UTF-8");
		ex.sendResponseHeaders(200, b.length);
		OutputStream out = ex.getResponseBody();
		out.write(b);
		out.close();
	}
}

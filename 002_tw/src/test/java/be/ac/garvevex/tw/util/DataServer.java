package be.ac.garvevex.tw.util;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;

/** Serves a data folder on this machine: its listing and two data files. */
class DataServer {
	/**
	 * a.txt puts a space between the values of one row and tabs elsewhere, so its column y reads
	 * 2, 4, 9. The root page links the data folder twice and a.txt once, in double quotes.
	 */
	static final Map<String, String> FILES = Map.of(
			"/data/", "<html><body>\n<a href=\"?C=N;O=D\">Name</a>\n<a href=\"a.txt\">a.txt</a>\n<a href=\"b.txt\">b.txt</a>\n</body></html>\n",
			"/data/a.txt", "x\ty\n1\t2\n3 4\n5\t9\n",
			"/data/b.txt", "x y z\n1 1 1\n",
			"/", "<a href=data/>data</a>\n<a href='data/'>data</a>\n<a href=\"data/a.txt\">a.txt</a>\n");

	final HttpServer server;

	DataServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String body = FILES.get(exchange.getRequestURI().getPath());
			byte[] bytes = body == null ? new byte[0] : body.getBytes();
			// A length of -1 tells HttpServer that no body follows; otherwise the exact byte count
			// is announced.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
	}

	String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}
}

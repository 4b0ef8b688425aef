package portal;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ad portal www.games-portal.example: an HTTP server on port 80 of this machine
 * that answers each page under /games/ with the JSON its caller gives it, and keeps what is posted.
 */
public class GamesPortal {
	/** The JSON to answer, by path, such as /games/initData.php. */
	public final Map<String, String> answers = new ConcurrentHashMap<String, String>();
	/** The form last posted, by path. */
	public final Map<String, String> posted = new ConcurrentHashMap<String, String>();
	private final HttpServer server;

	public GamesPortal() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
		server.createContext("/games/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			posted.put(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			byte[] answer = answers.getOrDefault(path, "").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream body = exchange.getResponseBody()) {
				body.write(answer);
			}
		});
		server.start();
	}

	public void stop() {
		server.stop(0);
	}
}

/*
 * Starts a local HTTP server that records each request path and body, and writes a config pointing
 * the chat and join/leave webhooks at its /chat and /log paths. It then feeds two chat lines on
 * standard input, runs the stub server as player Ann, and checks every recorded post in order.
 */
package xyz.obnotro.hypelogger;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HypeLoggerTest {

	@Test
	public void postsJoinChatAndQuit() throws Exception {
		StringBuilder posts = new StringBuilder();
		// Port 0 lets the system pick a free port, which is read back to build the URL.
		HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		http.createContext("/", exchange -> {
			posts.append(exchange.getRequestURI()).append(new String(exchange.getRequestBody().readAllBytes()));
			exchange.sendResponseHeaders(204, -1);
		});
		http.start();
		String url = "http://localhost:" + http.getAddress().getPort();
		Files.createDirectories(Path.of("plugins/HypeLogger"));
		Files.writeString(Path.of("plugins/HypeLogger/config.yml"), "webhooks.messageLog: " + url + "/chat\nwebhooks.joinLeaveLog: " + url + "/log");
		// Must be set before Server.main, which reads chat lines from standard input; the second
		// line, hi @Alex, is expected to produce no post.
		System.setIn(new ByteArrayInputStream("say \"hi\" \\\nhi @Alex".getBytes()));
		Server.main(new String[] {"Ann"});
		http.stop(0);
		// Suffix shared by all three expected posts, each from Ann with her avatar.
		String ann = "\",\"username\":\"Ann\",\"avatar_url\":\"https://minotar.net/avatar/Ann\"}";
		assertEquals("/log{\"content\":\"Ann Joined the server!" + ann + "/chat{\"content\":\"say \\\"hi\\\" \\\\" + ann
				+ "/log{\"content\":\"Ann Quit the server!" + ann, posts.toString());
	}
}

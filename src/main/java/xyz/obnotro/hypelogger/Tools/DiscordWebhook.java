/*
 * Sends one webhook message: setters store content, username and avatar URL, then execute opens
 * the fixed URL and writes them as a UTF-8 JSON object.
 */
package xyz.obnotro.hypelogger.Tools;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class DiscordWebhook {

	private final String url;
	private String content;
	private String username;
	private String avatarUrl;

	public DiscordWebhook(String url) {
		this.url = url;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void execute() throws IOException {
		URLConnection connection = new URL(url).openConnection();
		connection.setRequestProperty("Content-Type", "application/json");
		connection.setDoOutput(true);
		// All three setters must run first, because quote calls replace on each value and a null
		// throws NullPointerException.
		connection.getOutputStream().write(("{\"content\":" + quote(content) + ",\"username\":" + quote(username)
				+ ",\"avatar_url\":" + quote(avatarUrl) + "}").getBytes("UTF-8"));
		connection.getInputStream().close();
	}

	private static String quote(String text) {
		// Backslashes are doubled before quotes are escaped, so the added backslashes stay single:
		// a"b\ becomes "a\"b\\".
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}

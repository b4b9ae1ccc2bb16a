/*
 * Posts "<name> Quit the server!" to the webhook at webhooks.joinLeaveLog when a player quits,
 * under that player's name and avatar.
 */
package xyz.obnotro.hypelogger.Events;

import java.io.IOException;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import xyz.obnotro.hypelogger.HypeLogger;
import xyz.obnotro.hypelogger.Tools.DiscordWebhook;

public class PlayerLeave implements Listener {
	
	private final HypeLogger main;

	public PlayerLeave(HypeLogger main) {
		this.main = main;
	}
	
	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent e) {
		try {
		// Uses the same config key as the join listener, so both events reach one webhook.
		DiscordWebhook webhook = new DiscordWebhook(main.getConfig().getString("webhooks.joinLeaveLog"));
		webhook.setContent(e.getPlayer().getName() + " Quit the server!");
		webhook.setAvatarUrl("https://minotar.net/avatar/" + e.getPlayer().getName());
		webhook.setUsername(e.getPlayer().getName());
		webhook.execute();
		} catch (IOException ioError) {
			// Send errors are only printed; the quit proceeds unaffected.
			System.out.println("\u001B[32m [HypeLogger] IOException! Please configure config.yml!\u001B[0m");
		}
	}

}

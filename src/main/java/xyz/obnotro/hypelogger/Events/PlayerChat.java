/*
 * Relays each chat message lacking "@" to the Discord webhook at config key webhooks.messageLog,
 * posted under the sender's name and avatar.
 */
package xyz.obnotro.hypelogger.Events;

import java.io.IOException;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import xyz.obnotro.hypelogger.HypeLogger;
import xyz.obnotro.hypelogger.Tools.DiscordWebhook;

public class PlayerChat implements Listener {
    private final HypeLogger main;

    public PlayerChat(HypeLogger main){
        this.main = main;
    }

    @EventHandler
    void onPlayerChat(AsyncPlayerChatEvent e) {
        // Any "@" anywhere in the text skips the relay, so "hi @all" is never posted.
        if (!e.getMessage().contains("@")) {
            try {
                // The URL is read from config on every message, and a new webhook is built per
                // event.
                DiscordWebhook webhook = new DiscordWebhook(main.getConfig().getString("webhooks.messageLog"));
                webhook.setContent(e.getMessage());
                webhook.setAvatarUrl("https://minotar.net/avatar/" + e.getPlayer().getName());
                webhook.setUsername(e.getPlayer().getName());
                webhook.execute();
            } catch (IOException IOE){
                // Send failures are only printed to standard output in green ANSI colour.
                System.out.println("\u001B[32m [HypeLogger] IOException! Please configure config.yml!\u001B[0m");
            }
        }
    }
}

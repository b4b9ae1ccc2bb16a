/*
 * Posts "<name> Joined the server!" to the webhook at webhooks.joinLeaveLog whenever a player
 * joins, shown under that player's name and avatar.
 */
package xyz.obnotro.hypelogger.Events;

import java.io.IOException;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import xyz.obnotro.hypelogger.HypeLogger;
import xyz.obnotro.hypelogger.Tools.DiscordWebhook;

public class PlayerJoin implements Listener {
    private final HypeLogger main;

    public PlayerJoin(HypeLogger main){
        this.main = main;
    }

    @EventHandler
    void onPlayerJoin(PlayerJoinEvent e) {
        try {
            // Uses the same config key as the quit listener, so joins and quits go to one webhook.
            DiscordWebhook webhook = new DiscordWebhook(main.getConfig().getString("webhooks.joinLeaveLog"));
            webhook.setContent(e.getPlayer().getName() + " Joined the server!");
            webhook.setAvatarUrl("https://minotar.net/avatar/" + e.getPlayer().getName());
            webhook.setUsername(e.getPlayer().getName());
            webhook.execute();
        } catch (IOException IOE){
            // An IOException from the send is only printed, so the join itself goes on.
            System.out.println("\u001B[32m [HypeLogger] IOException! Please configure config.yml!\u001B[0m");
        }
    }
}

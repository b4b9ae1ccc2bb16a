/*
 * On enable, builds the join, leave and chat listeners, each given this plugin, and registers them
 * with the server's plugin manager.
 */
package xyz.obnotro.hypelogger;

import org.bukkit.plugin.java.JavaPlugin;

import xyz.obnotro.hypelogger.Events.PlayerChat;
import xyz.obnotro.hypelogger.Events.PlayerJoin;
import xyz.obnotro.hypelogger.Events.PlayerLeave;

public class HypeLogger extends JavaPlugin {

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new PlayerJoin(this), this);
		getServer().getPluginManager().registerEvents(new PlayerLeave(this), this);
		getServer().getPluginManager().registerEvents(new PlayerChat(this), this);
	}

}

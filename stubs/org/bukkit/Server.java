// Minecraft server stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import xyz.obnotro.hypelogger.HypeLogger;

public class Server {

	private static final List<Listener> listeners = new ArrayList<>();

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, Object plugin) {
		listeners.add(listener);
	}

	private static void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getDeclaredMethods()) {
				// Any declared method whose first parameter is the event class is called,
				// annotated or not, unlike Bukkit, which calls only @EventHandler methods.
				if (method.getParameterTypes()[0] == event.getClass()) {
					method.setAccessible(true);
					method.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		new HypeLogger().onEnable();
		Player player = () -> args[0];
		callEvent(new PlayerJoinEvent(player));
		for (Scanner input = new Scanner(System.in); input.hasNextLine();) {
			callEvent(new AsyncPlayerChatEvent(player, input.nextLine()));
		}
		callEvent(new PlayerQuitEvent(player));
	}
}

// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	public abstract void onEnable();

	public Server getServer() {
		return new Server();
	}

	/**
	 * Rereads the file on each call; Bukkit caches it.
	 */
	public FileConfiguration getConfig() throws IOException {
		FileConfiguration config = new FileConfiguration();
		config.load(new StringReader(Files.readString(Path.of("plugins/HypeLogger/config.yml"))));
		return config;
	}
}

// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin {
	public Server server;
	public File dataFolder;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Command getCommand(String name) {
		return server.commands.get(name);
	}

	/**
	 * Ignores replace and throws on an existing file; Bukkit skips it with a warning.
	 */
	public void saveResource(String name, boolean replace) {
		dataFolder.mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/" + name), new File(dataFolder, name).toPath());
		} catch(IOException e) {
			throw new IllegalArgumentException(e);
		}
	}
}

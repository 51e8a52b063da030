/*
 * Plugin entry point that keeps each player's chosen chat color in a UUID-to-ChatColor map
 * mirrored in players.yml. onEnable loads the file into the map, then registers the chat listener
 * and the color command. addPlayer and removePlayer change the map and the YAML together and save
 * at once, and other classes reach this state through the static instance set on enable.
 */
package com.alberio.color;

import com.alberio.color.commands.ColorCommand;
import com.alberio.color.listeners.ChatListener;

import java.io.File;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class SBColor extends JavaPlugin {
	public static SBColor plugin;
	/**
	 * Concurrent map because the async chat listener may read it off the main thread while menu
	 * clicks write it.
	 */
	public Map<UUID, ChatColor> players = new ConcurrentHashMap<>();
	public FileConfiguration config;
	public File file;

	@Override
	public void onEnable() {
		plugin = this;
		if(file == null)
			file = new File(getDataFolder(), "players.yml");
		if(!file.exists())
			saveResource("players.yml", false);
		config = YamlConfiguration.loadConfiguration(file);
		// Each top-level key must be a UUID string holding a ChatColor constant name such as RED,
		// or fromString or valueOf throws and enabling stops before registration.
		for(String key : config.getConfigurationSection("").getKeys(false)) {
			players.put(UUID.fromString(key), ChatColor.valueOf(config.getConfigurationSection("").getString(key)));
		}
		getServer().getPluginManager().registerEvents(new ChatListener(), this);
		ColorCommand color = new ColorCommand();
		getServer().getPluginManager().registerEvents(color, this);
		getCommand("color").setExecutor(color);
	}

	@Override
	public void onDisable() {
		plugin = null;
	}
	
	public Map<UUID, ChatColor> getPlayers() {
		return players;
	}
	
	public void addPlayer(UUID id, ChatColor color) {
		players.put(id, color);
		config.set(id.toString(), color.name());
		saveConfig();
	}
	
	public void removePlayer(UUID id) {
		players.remove(id);
		config.set(id.toString(), null);
		saveConfig();
	}
	
	public void setColor(UUID id, ChatColor color) {
		if(players.containsKey(id)) {
			players.remove(id);
		}
		addPlayer(id, color);
	}
	
	public ChatColor getColor(UUID id) {
		return players.get(id);
	}
	
	/**
	 * Overrides JavaPlugin.saveConfig so it writes players.yml; a failure is only logged and the
	 * map keeps the change.
	 */
	public void saveConfig() {
		try {
			config.save(file);
		} catch(Exception e) {
			Bukkit.getLogger().info("Unable to save chat colors!");
		}
	}

	public static SBColor getPlugin() {
		return plugin;
	}
}

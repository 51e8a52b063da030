// Stand-in for a Bukkit server and its plugin manager.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	public final JavaPlugin plugin;

	public Server() throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?, ?>) yml.get("commands")).keySet())
			commands.put((String) name, new Command());
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.server = this;
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		plugin.onEnable();
	}

	/**
	 * The server doubles as its own plugin manager here, unlike Bukkit, where they are separate
	 * objects.
	 */
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Handlers run in registration and reflection order, ignoring EventPriority, unlike Bukkit,
	 * which calls LOWEST handlers before NORMAL ones.
	 */
	public <T> T callEvent(T event) throws Exception {
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
			}
		}
		return event;
	}

	public static void main(String[] args) throws Exception {
		new Server().console(new Scanner(System.in));
	}

	private void console(Scanner in) throws Exception {
		Map<String, Player> players = new HashMap<>();
		for(String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			String[] words = line.split(" ", 2);
			Player player = players.computeIfAbsent(words[words[0].equals("op") ? 1 : 0], Player::new);
			if(words.length == 1)
				commands.get(line).execute(System.out::println, line, null);
			else if(words[0].equals("op"))
				player.op = true;
			else if(words[1].equals("/color"))
				commands.get("color").execute(player, "color", null);
			else if(words[1].startsWith("click "))
				callEvent(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[1].substring(6))));
			else
				System.out.println("<" + words[0] + "> " + callEvent(new AsyncPlayerChatEvent(player, words[1])).getMessage());
		}
		plugin.onDisable();
	}
}

/*
 * Prefixes each chat message from a player with a stored color with that color's code, so RED
 * turns "hi" into "§chi"; LOWEST priority applies it before later listeners.
 */
package com.alberio.color.listeners;

import com.alberio.color.SBColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
	@EventHandler(priority = EventPriority.LOWEST)
	public void onChat(AsyncPlayerChatEvent e) {
		if(SBColor.getPlugin().getPlayers().containsKey(e.getPlayer().getUniqueId())) {
			e.setMessage(SBColor.getPlugin().getColor(e.getPlayer().getUniqueId()) + e.getMessage());
		}
	}
}

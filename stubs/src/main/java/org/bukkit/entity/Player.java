// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	private final String name;
	private Inventory open;
	public boolean op;

	public Player(String name) {
		this.name = name;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Null when nothing is open, unlike Bukkit, which then gives the player's own inventory view.
	 */
	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		sendMessage(inventory.getName());
		ItemStack[] items = inventory.getContents();
		for(int slot = 0; slot < items.length; slot++) {
			if(items[slot] != null)
				System.out.println(slot + " " + items[slot].getItemMeta().getDisplayName());
		}
	}

	public void closeInventory() {
		open = null;
	}
}

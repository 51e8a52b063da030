// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final Player who;
	private final Inventory clicked;
	private final ItemStack current;
	private boolean cancelled;

	public InventoryClickEvent(Player who, Inventory clicked, int slot) {
		this.who = who;
		this.clicked = clicked;
		ItemStack item = clicked.getContents()[slot];
		current = item == null ? new ItemStack(null, 0) : item;
	}

	/**
	 * Read live, so null after closeInventory; Bukkit's event keeps its own view.
	 */
	public Inventory getInventory() {
		return who.getOpenInventory();
	}

	public Inventory getClickedInventory() {
		return clicked;
	}

	public Player getWhoClicked() {
		return who;
	}

	public ItemStack getCurrentItem() {
		return current;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}

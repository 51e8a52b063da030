/*
 * Builds one shared 18-slot menu of colored wool plus a removal barrier, opens it for players on
 * /color, and turns clicks in it into color changes stored through SBColor. The same instance is
 * both command executor and click listener, so onClick compares clicks against the very inventory
 * onCommand opened. Each wool label ends in its color's code, which onClick reads back to pick the
 * ChatColor.
 */
package com.alberio.color.commands;

import com.alberio.color.SBColor;

import java.util.Arrays;

import org.apache.commons.lang.WordUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ColorCommand implements CommandExecutor, Listener {
	/**
	 * Built once and opened for every player; this title string is matched again in onClick, so
	 * the two must change together.
	 */
	private Inventory selector = Bukkit.createInventory(null, 18, ChatColor.BLUE + "Choose a Chat Color!");

	public ColorCommand() {
		// addItem fills the first empty slot, so these sixteen calls take slots 0 to 15 in this
		// order, leaving 16 empty and 17 for the barrier.
		addItem(ChatColor.BLACK, (short) 15);
		addItem(ChatColor.DARK_BLUE, (short) 11);
		addItem(ChatColor.DARK_GREEN, (short) 13);
		addItem(ChatColor.DARK_AQUA, (short) 9);
		addItem(ChatColor.DARK_RED, (short) 14);
		addItem(ChatColor.DARK_PURPLE, (short) 10);
		addItem(ChatColor.GOLD, (short) 1);
		addItem(ChatColor.GRAY, (short) 8);
		addItem(ChatColor.DARK_GRAY, (short) 7);
		addItem(ChatColor.BLUE, (short) 11);
		addItem(ChatColor.GREEN, (short) 5);
		addItem(ChatColor.AQUA, (short) 3);
		addItem(ChatColor.RED, (short) 14);
		addItem(ChatColor.LIGHT_PURPLE, (short) 10);
		addItem(ChatColor.YELLOW, (short) 4);
		addItem(ChatColor.WHITE, (short) 0);
		ItemStack item = new ItemStack(Material.BARRIER, 1);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.RED + "Remove Color");
		meta.setLore(Arrays.asList(ChatColor.GRAY + "Click here to remove your chat color!"));
		item.setItemMeta(meta);
		selector.setItem(17, item);
	}

	public void addItem(ChatColor color, short data) {
		ItemStack item = new ItemStack(Material.WOOL, 1, data);
		ItemMeta meta = item.getItemMeta();
		// BLACK labels are drawn in WHITE; the name is lowercased, underscores become spaces and
		// words are capitalized, so DARK_AQUA gives "Dark Aqua (&3)".
		meta.setDisplayName((color == ChatColor.BLACK ? ChatColor.WHITE : color)
				+ WordUtils.capitalize(color.name().toLowerCase().replace("_", " ")) + " (&" + color.getChar() + ')');
		meta.setLore(Arrays.asList(ChatColor.GRAY + "Click here to set your chat color to "
				+ (color == ChatColor.BLACK ? ChatColor.WHITE : color) + color.name().toLowerCase().replace("_", " ")
				+ ChatColor.GRAY + "!"));
		item.setItemMeta(meta);
		selector.addItem(item);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Only players are able to use colored chat!");
			return true;
		}
		Player player = (Player) sender;
		player.openInventory(selector);
		return true;
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Once the title matches, the click is cancelled in either half of the view, so no item
		// can be moved while the menu is open.
		if(!e.getInventory().getName().equals(ChatColor.BLUE + "Choose a Chat Color!"))
			return;
		Player player = (Player) e.getWhoClicked();
		e.setCancelled(true);
		// Clicks outside the menu, on empty slots or on items without meta are ignored and leave it open.
		if(!selector.equals(e.getClickedInventory()) || !e.getCurrentItem().hasItemMeta())
			return;
		// The menu closes before the permission check, so a player lacking it still loses the menu
		// and only gets the message.
		player.closeInventory();
		if(!player.hasPermission("skyblock.chat.format")) {
			player.sendMessage(ChatColor.RED + "You must be a " + ChatColor.WHITE + "donator" + ChatColor.RED + " to use chat colors!");
			return;
		}
		String name = e.getCurrentItem().getItemMeta().getDisplayName();
		// The barrier is recognized by its display name alone; removing when no color is stored
		// only sends an error.
		if(name.equalsIgnoreCase(ChatColor.RED + "Remove Color")) {
			if(SBColor.getPlugin().getPlayers().containsKey(player.getUniqueId())) {
				SBColor.getPlugin().removePlayer(player.getUniqueId());
				player.sendMessage(ChatColor.GRAY + "Your chat color has been removed successfully!");
			} else {
				player.sendMessage(ChatColor.RED + "You do not have an active chat color!");
			}
			return;
		}
		// Display names end with "(&X)"; the color code is the character before the closing paren
		ChatColor color = ChatColor.getByChar(name.substring(name.length() - 2));
		SBColor.getPlugin().setColor(player.getUniqueId(), color);
		player.sendMessage(ChatColor.GRAY + "Your chat color has been set to "
				+ (color == ChatColor.BLACK ? ChatColor.WHITE : color) + color.name().toLowerCase().replace("_", " ")
				+ ChatColor.GRAY + "!");
	}
}

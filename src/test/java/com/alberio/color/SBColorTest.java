/*
 * Drives the plugin end to end through the stub Server. Each test deletes players.yml and boots a
 * fresh server. It then acts as the player Alice, running the color command, clicking menu slots
 * and chatting, and checks the menu, cancelled clicks, in-memory colors and the YAML written to
 * disk, including a reload after restart.
 */
package com.alberio.color;

import static org.bukkit.ChatColor.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Before;
import org.junit.Test;

public class SBColorTest {
	private final File file = new File("plugins/SBColor/players.yml");
	private final Player alice = new Player("Alice");
	/**
	 * The stub derives this from the name, so any Player named Alice shares it.
	 */
	private final UUID id = alice.getUniqueId();
	private Server server;

	@Before
	public void start() throws Exception {
		file.delete();
		server = new Server();
	}

	private void color() {
		server.commands.get("color").execute(alice, "color", null);
	}

	private boolean click(int slot) throws Exception {
		// Needs an open menu; returns whether a handler cancelled the click.
		return server.callEvent(new InventoryClickEvent(alice, alice.getOpenInventory(), slot)).isCancelled();
	}

	private String saved() throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}

	@Test
	public void enableCopiesPlayersYml() throws Exception {
		assertEquals("", saved());
	}

	@Test
	public void colorOpensTheMenu() {
		color();
		assertEquals(RED + "Remove Color", alice.getOpenInventory().getContents()[17].getItemMeta().getDisplayName());
	}

	@Test
	public void pickingAColorSavesIt() throws Exception {
		// The stub grants every permission only to ops.
		alice.op = true;
		color();
		// Slot 6 gives GOLD and slot 0 gives BLACK, matching their ChatColor ordinals.
		assertTrue(click(6));
		assertEquals("{" + id + ": GOLD}\n", saved());
		color();
		click(0);
		assertEquals(BLACK, SBColor.getPlugin().getColor(id));
	}

	@Test
	public void removeColorSavesIt() throws Exception {
		alice.op = true;
		SBColor.getPlugin().setColor(id, GOLD);
		color();
		click(17);
		// Removal leaves an empty YAML map, not an empty file.
		assertEquals("{}\n", saved());
	}

	@Test
	public void chatStartsWithThePlayersColor() throws Exception {
		SBColor.getPlugin().setColor(id, GOLD);
		assertEquals(GOLD + "hi", server.callEvent(new AsyncPlayerChatEvent(alice, "hi")).getMessage());
		assertEquals("hi", server.callEvent(new AsyncPlayerChatEvent(new Player("Bob"), "hi")).getMessage());
	}

	@Test
	public void colorsComeBackAfterRestart() throws Exception {
		SBColor.getPlugin().setColor(id, GOLD);
		// Disabling must clear the static instance before a second server enables the plugin again
		// and reloads the file.
		server.plugin.onDisable();
		assertNull(SBColor.getPlugin());
		new Server();
		assertEquals(GOLD, SBColor.getPlugin().getColor(id));
	}

	@Test
	public void refusalsAndIgnoredClicks() throws Exception {
		StringBuilder said = new StringBuilder();
		server.commands.get("color").execute(said::append, "color", null);
		assertEquals("Only players are able to use colored chat!", said.toString());
		color();
		click(6);
		// Without op, a click closes the menu instead of picking.
		assertNull(alice.getOpenInventory());
		alice.op = true;
		color();
		assertTrue(click(16));
		Inventory own = new Inventory(36, "Alice");
		own.setItem(0, new ItemStack(Material.WOOL, 1));
		own.getContents()[0].setItemMeta(new ItemMeta());
		// A click in Alice's own inventory, even on named wool, keeps the menu open.
		server.callEvent(new InventoryClickEvent(alice, own, 0));
		assertNotNull(alice.getOpenInventory());
		click(17);
		// Removing when Alice has no color writes nothing.
		assertEquals("", saved());
	}
}

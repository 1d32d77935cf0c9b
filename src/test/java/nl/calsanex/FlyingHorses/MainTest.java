/*
 * Drives the plugin through Server, with a fresh temporary folder and server for each test. play
 * takes one text line for the shared player: a slash command, a click action or a damage cause. It
 * returns everything told back, with colour codes stripped. The tests cover help and permission
 * gating, the spawned horse's state and fall protection, stick creation from config.yml, and the
 * velocity that clicks give.
 */
package nl.calsanex.FlyingHorses;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.junit.*;
import org.junit.rules.*;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Holds all four flyinghorses permissions; the first test swaps in a player with none.
	 */
	Player player = new Player("flyinghorses.spawn", "flyinghorses.stick", "flyinghorses.help", "flyinghorses.fly");
	Server server;

	@Before
	public void enable() throws Exception {
		server = new Server(getClass().getClassLoader(), folder.getRoot().toPath());
	}

	String play(String line) throws Exception {
		return server.play(player, line);
	}

	@Test
	public void helpGoesToPermittedPlayersOnly() throws Exception {
		assertTrue(play("/horse").endsWith("/horse stick Get a Horse Fly Stick"));
		// A capitalised subcommand is not matched and gives the same help as no argument.
		assertEquals(play("/horse"), play("/horse Spawn"));
		// A slash that is not at the start sends the command from a sender that is not a Player.
		assertEquals("You have to be a player to use this command.", play("console /horse"));
		player = new Player();
		assertEquals("", play("/horse") + play("/horse spawn") + play("/horse stick"));
	}

	@Test
	public void spawnedHorseIsOwnedTamedSaddledAndSafeFromFalls() throws Exception {
		play("/horse spawn");
		Horse horse = (Horse) player.getVehicle();
		assertTrue(horse.tamed && horse.owner == player);
		assertEquals(Material.SADDLE, horse.inventory.saddle.getType());
		// Damage is raised on the player's vehicle, so these check the horse: fall damage is
		// cancelled and fire is not.
		assertTrue(play("FALL").startsWith("damage cancelled: true"));
		assertTrue(play("FIRE").startsWith("damage cancelled: false"));
	}

	@Test
	public void stickFollowsConfig() throws Exception {
		Path config = server.plugin.dataFolder.resolve("config.yml");
		// 280 matches LEGACY_STICK, which resolves to STICK; enable then builds a new server and
		// plugin over the same folder, keeping this file.
		Files.writeString(config, "stick: {item: 280, name: Sky}");
		enable();
		play("/horse stick");
		// Id 1 matches no legacy material, so the second stick command adds nothing and the
		// inventory stays at one item.
		Files.writeString(config, "stick: {item: 1}");
		enable();
		play("/horse stick");
		var stick = player.getItemInHand();
		assertEquals("STICK " + ChatColor.GOLD + "Sky [Use this to fly with a horse.]", stick.getType() + " " + stick.getItemMeta().getDisplayName() + " " + stick.getItemMeta().lore);
		assertEquals(1, player.inventory.size());
	}

	@Test
	public void riderHoldingStickFliesHorse() throws Exception {
		play("/horse spawn");
		assertTrue(play("RIGHT_CLICK_AIR").endsWith("[x=0.0, y=0.0, z=0.0]"));
		play("/horse stick");
		// With the stick in hand, the velocity becomes the direction that Player.getLocation
		// gives, (0.6, 0, 0.8).
		assertTrue(play("RIGHT_CLICK_AIR").endsWith("[x=0.6, y=0.0, z=0.8]"));
		assertTrue(play("LEFT_CLICK_BLOCK").endsWith("[x=0.0, y=1.0, z=0.0]"));
	}
}

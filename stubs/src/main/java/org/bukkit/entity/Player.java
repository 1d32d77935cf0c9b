// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;
import org.bukkit.permissions.*;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {
	final List<String> permissions;
	public final List<String> messages = new ArrayList<>();
	public Player(String... permissions) { this.permissions = List.of(permissions); }
	public boolean hasPermission(String name) { return permissions.contains(name); }
	public boolean hasPermission(Permission permission) { return hasPermission(permission.name()); }
	public void sendMessage(String message) { messages.add(message); }
	/**
	 * Always faces (0.6, 0, 0.8), whatever the player's real view.
	 */
	public Location getLocation() { return new Location(new Vector(0.6, 0, 0.8)); }
	public World getWorld() { return new World(); }
	public ItemStack getItemInHand() { return inventory.isEmpty() ? null : inventory.get(0); }
}

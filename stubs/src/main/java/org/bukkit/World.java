// Bukkit stand-in.
package org.bukkit;

import org.bukkit.entity.*;

public class World {
	/**
	 * The location is ignored, and any type other than HORSE gives a Player.
	 */
	public Entity spawnEntity(Location location, EntityType type) { return type == EntityType.HORSE ? new Horse() : new Player(); }
}

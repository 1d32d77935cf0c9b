// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.block.*;

/**
 * Holds only the player and action; Bukkit's event also carries the item and the block.
 */
public record PlayerInteractEvent(Player getPlayer, Action getAction) {}

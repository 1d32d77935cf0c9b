// Bukkit stand-in.
package org.bukkit.entity;

public class Horse extends Entity {
	public boolean tamed;
	public Player owner;
	public void setTamed(boolean tamed) { this.tamed = tamed; }
	/**
	 * Only a Player can be the owner here; Bukkit accepts any AnimalTamer.
	 */
	public void setOwner(Player owner) { this.owner = owner; }
}

// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

public class EntityDamageEvent {
	public enum DamageCause { FALL, FIRE }
	Entity entity;
	DamageCause cause;
	public boolean cancelled;
	/**
	 * No damage amount is kept, unlike Bukkit's event.
	 */
	public EntityDamageEvent(Entity entity, DamageCause cause) { this.entity = entity; this.cause = cause; }
	public Entity getEntity() { return entity; }
	public DamageCause getCause() { return cause; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}

// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.*;
import org.bukkit.util.*;

public class Entity {
	public final Inventory inventory = new Inventory();
	Entity passenger, vehicle;
	public Vector velocity = new Vector(0, 0, 0);
	/**
	 * Classes other than Horse and Player have no EntityType here, so this throws.
	 */
	public EntityType getType() { return EntityType.valueOf(getClass().getSimpleName().toUpperCase()); }
	public Entity getPassenger() { return passenger; }
	public Entity getVehicle() { return vehicle; }
	public boolean isInsideVehicle() { return vehicle != null; }
	public void setPassenger(Entity passenger) { this.passenger = passenger; passenger.vehicle = this; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	public Inventory getInventory() { return inventory; }
}

// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;

public class Inventory extends ArrayList<ItemStack> {
	public ItemStack saddle;
	/**
	 * Appends without stacking or size limit, unlike Bukkit.
	 */
	public void addItem(ItemStack item) { add(item); }
	public void setSaddle(ItemStack saddle) { this.saddle = saddle; }
}

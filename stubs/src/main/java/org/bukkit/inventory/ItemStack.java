// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.meta.*;

public class ItemStack {
	final Material type;
	ItemMeta meta = new ItemMeta();
	public ItemStack(Material type) { this.type = Objects.requireNonNull(type); }
	/**
	 * The amount is ignored here, unlike Bukkit.
	 */
	public ItemStack(Material type, int amount) { this(type); }
	public Material getType() { return type; }
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
}

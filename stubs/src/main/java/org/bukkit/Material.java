// Bukkit stand-in.
package org.bukkit;

public enum Material {
	STICK(0), SADDLE(0), LEGACY_STICK(280);
	final int id;
	Material(int id) { this.id = id; }
	public boolean isLegacy() { return name().startsWith("LEGACY_"); }
	public int getId() { return id; }
	/**
	 * Unknown names throw here, where Bukkit's getMaterial returns null.
	 */
	public static Material getMaterial(String name, boolean legacyName) { return valueOf(legacyName ? name.replace("LEGACY_", "") : name); }
}

// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	GOLD, WHITE;
	public String toString() { return "\u00a7" + "6f".charAt(ordinal()); }
	/**
	 * Strips § plus any character; Bukkit strips only color codes.
	 */
	public static String stripColor(String text) { return text.replaceAll("\u00a7.", ""); }
}

// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public record FileConfiguration(Object root) {
	Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = ((Map<?, ?>) value).get(key);
		return value;
	}
	/**
	 * A missing path throws here; Bukkit's getInt returns 0.
	 */
	public int getInt(String path) { return (int) get(path); }
	public String getString(String path) { return (String) get(path); }
}

// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	final Object root;
	public FileConfiguration(Object root) { this.root = root; }
	public FileConfiguration options() { return this; }
	/**
	 * Ignores its flag and does nothing, unlike Bukkit.
	 */
	public FileConfiguration copyDefaults(boolean copy) { return this; }
	public List<String> getStringList(String path) {
		Object o = root;
		for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o instanceof List ? (List<String>) o : new ArrayList<>();
	}
}

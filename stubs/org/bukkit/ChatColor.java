// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only four of Bukkit's colours exist here.
	 */
	DARK_RED, GOLD, GREEN, RED;
	public String toString() { return "\u00a7" + "46ac".charAt(ordinal()); }
}

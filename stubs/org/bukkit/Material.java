// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Only three materials, and the stack size is a public field, where Bukkit gives it through
	 * getMaxStackSize.
	 */
	AIR(0), DIAMOND(64), DIAMOND_SWORD(1);
	public final int maxStackSize;
	Material(int maxStackSize) { this.maxStackSize = maxStackSize; }
}

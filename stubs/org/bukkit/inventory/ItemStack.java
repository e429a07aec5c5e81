// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	final Material type;
	final int amount;
	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	public Material getType() { return type; }
	public int getMaxStackSize() { return type.maxStackSize; }
	/**
	 * Prints just type and amount, such as DIAMOND x64, unlike Bukkit's longer form.
	 */
	public String toString() { return type + " x" + amount; }
}

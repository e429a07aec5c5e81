// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class ItemFrame extends Entity {
	ItemStack item;
	/**
	 * An empty frame gives null here, where Bukkit gives an air stack.
	 */
	public ItemStack getItem() { return item; }
	public void setItem(ItemStack item) { this.item = item; }
	public String toString() { return "" + item; }
}

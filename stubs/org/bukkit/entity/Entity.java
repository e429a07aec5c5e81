// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public class Entity {
	public World world = new World("world");
	public World getWorld() { return world; }
	/**
	 * Drops the entity from the Server's frames list, the only place frames are kept.
	 */
	public void remove() { Bukkit.getServer().frames.remove(this); }
}

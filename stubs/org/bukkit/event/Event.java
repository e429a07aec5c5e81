// Bukkit API stand-in.
package org.bukkit.event;

import org.bukkit.entity.*;

/**
 * Every event here has all three getters, unlike Bukkit's separate event types.
 */
public class Event {
	public Player player;
	public Entity entity;
	boolean cancelled;
	public Player getPlayer() { return player; }
	public Entity getEntity() { return entity; }
	public Entity getRightClicked() { return entity; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}

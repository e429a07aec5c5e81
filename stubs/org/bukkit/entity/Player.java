// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.*;

public class Player extends Entity implements org.bukkit.command.CommandSender {
	public final List<String> messages = new ArrayList<>();
	public final Set<String> permissions = new HashSet<>();
	public ItemStack hand;
	final PlayerInventory inventory = new PlayerInventory();
	public String getName() { return "Steve"; }
	/**
	 * Only nodes granted by perm lines count; op status and plugin.yml defaults play no part,
	 * unlike Bukkit.
	 */
	public boolean hasPermission(String node) { return permissions.contains(node.toLowerCase()); }
	public ItemStack getItemInHand() { return hand; }
	public PlayerInventory getInventory() { return inventory; }
	public Location getLocation() { return new Location(); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println("Sound " + sound); }
	public void sendMessage(String message) { System.out.println("To Steve: " + message); messages.add(message); }
}

// Bukkit API stand-in.
package org.bukkit.event.player;

public class PlayerInteractEntityEvent extends org.bukkit.event.Event {}

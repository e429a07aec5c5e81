// Bukkit API stand-in.
package org.bukkit.event.hanging;

public class HangingPlaceEvent extends org.bukkit.event.Event {}

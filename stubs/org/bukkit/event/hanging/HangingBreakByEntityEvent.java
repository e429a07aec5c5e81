// Bukkit API stand-in.
package org.bukkit.event.hanging;

public class HangingBreakByEntityEvent extends org.bukkit.event.Event {}

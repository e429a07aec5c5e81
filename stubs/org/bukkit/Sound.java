// Bukkit API stand-in.
package org.bukkit;

public enum Sound { ORB_PICKUP, NOTE_PLING }

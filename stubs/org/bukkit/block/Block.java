// Bukkit API stand-in.
package org.bukkit.block;

public class Block {}

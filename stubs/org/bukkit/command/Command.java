// Bukkit API stand-in.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {
	public JavaPlugin executor;
	/**
	 * Takes only a JavaPlugin, where Bukkit's PluginCommand takes any CommandExecutor.
	 */
	public void setExecutor(JavaPlugin executor) { this.executor = executor; }
}

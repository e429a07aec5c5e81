// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	public File configFile;
	FileConfiguration config;
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public Command getCommand(String name) { return org.bukkit.Bukkit.getServer().commands.get(name.toLowerCase()); }
	public FileConfiguration getConfig() {
		// Reads the file if it exists, else the bundled defaults; unlike Bukkit, defaults never
		// fill keys the file lacks.
		if (config == null) try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : defaults()) {
			config = new FileConfiguration(new org.yaml.snakeyaml.Yaml().load(in));
		} catch (IOException e) { throw new UncheckedIOException(e); }
		return config;
	}
	public void saveDefaultConfig() {
		if (!configFile.exists()) try (InputStream in = defaults()) {
			configFile.getParentFile().mkdirs();
			Files.copy(in, configFile.toPath());
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	InputStream defaults() { return getClass().getResourceAsStream("/config.yml"); }
}

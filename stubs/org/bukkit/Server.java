// Minecraft server stand-in. Input lines: /cmd args (player), cmd args (console), perm NODE, world NAME,
// hold MATERIAL, place, click N, hit N.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.hanging.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final List<String> console = new ArrayList<>();
	public final Map<String, Command> commands = new HashMap<>();
	final PluginManager pluginManager = new PluginManager();
	public final Player player = new Player();
	public final List<ItemFrame> frames = new ArrayList<>();
	public final JavaPlugin plugin;

	/**
	 * Unlike Bukkit's Server interface, constructing this class takes over the static Bukkit
	 * server, reads plugin.yml, registers its commands and enables the main class.
	 */
	public Server() throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put(name.toString().toLowerCase(), new Command());
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.configFile = new java.io.File("plugins/" + yml.get("name") + "/config.yml");
		plugin.onEnable();
	}

	public CommandSender getConsoleSender() { return message -> { System.out.println(message); console.add(message); }; }

	public void run(String line) throws Exception {
		String[] w = line.split(" ");
		ItemFrame frame = new ItemFrame();
		frame.world = player.world;
		switch (w[0]) {
		case "perm": player.permissions.add(w[1].toLowerCase()); break;
		case "world": player.world = new World(w[1]); break;
		case "hold": player.hand = new ItemStack(Material.valueOf(w[1]), 1); break;
		case "place": if (!call(new HangingPlaceEvent(), frame)) frames.add(frame); break;
		case "click": call(new PlayerInteractEntityEvent(), frames.get(Integer.parseInt(w[1]))); break;
		case "hit": frame = frames.get(Integer.parseInt(w[1]));
			if (!call(new HangingBreakByEntityEvent(), frame)) frame.remove(); break;
		default: CommandSender sender = w[0].startsWith("/") ? player : getConsoleSender();
			String label = w[0].replace("/", "");
			// Labels missing from plugin.yml get a fixed reply, and onCommand's result is dropped,
			// so no usage text follows a false as it would in Bukkit.
			Command command = commands.get(label.toLowerCase());
			if (command == null) sender.sendMessage("Unknown command.");
			else command.executor.onCommand(sender, command, label, Arrays.copyOfRange(w, 1, w.length));
		}
		System.out.println("Frames " + frames + ", inventory " + player.getInventory());
	}

	boolean call(Event event, Entity entity) throws Exception {
		event.player = player;
		event.entity = entity;
		return pluginManager.callEvent(event);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.run(in.nextLine());
		server.plugin.onDisable();
	}
}

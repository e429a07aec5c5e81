/*
 * A Bukkit plugin that turns item frames into fixed item dispensers. Right-clicking an empty frame
 * with permission puts the held item into it, and right-clicking a filled frame gives the player
 * an item while the frame keeps its own. Entities cannot break frames, and placing a frame needs a
 * permission. The command puts a player into remove mode, tracked by name in removeMode, which
 * onCommand fills and onClick drains. Every handler first reads Options.disabled-worlds and leaves
 * frames in listed worlds alone.
 */
package me.medo.ftw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.hanging.HangingBreakByEntityEvent;
import org.bukkit.event.hanging.HangingPlaceEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	
	public void reg(PluginManager pm) {
		
		// The plugin is both the listener and its owner; without this call none of the
		// @EventHandler methods below would ever run.
		pm.registerEvents(this, this);
		
	}
	
	@Override
	public void onEnable() {

		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "-------[ MeDoFrame ]-------");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "        Enabled v1.0        ");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "     Made By QuillStone     ");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + " Thanks for using my plugin ");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "----------------------------");
		
		reg(Bukkit.getPluginManager());
		// The command must be declared in the plugin's descriptor, otherwise getCommand returns
		// null and enabling fails here.
		getCommand("MeDoFrame").setExecutor(this);
		getConfig().options().copyDefaults(true);
		// Writes the bundled config only when no config file exists yet, so later reads of
		// Options.disabled-worlds find the file.
		saveDefaultConfig();
		
	}
	
	@Override
	public void onDisable() {
		
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "-------[ MeDoFrame ]-------");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "        Disabled v1.0        ");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "     Made By QuillStone     ");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + " Thanks for using my plugin ");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "----------------------------");
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String commandLabel, String[] args)
	{
		
		// Console senders are refused because both the world check and remove mode need a player.
		if(!(sender instanceof Player)) {
			
			sender.sendMessage(prefix + ChatColor.RED + "Only players can execute that command.");
			return true;
			
		}
		
		Player p = (Player) sender;
		
		if(commandLabel.equalsIgnoreCase("MeDoFrame")) {
			
			// A missing path yields an empty list, so no world counts as disabled.
			List<String> worlds = getConfig().getStringList("Options.disabled-worlds");
			if(worlds.contains(p.getWorld().getName())) {
				
				p.sendMessage(prefix + ChatColor.RED + "MeDoFrame is disabled in this world.");
				return true;
				
			}
			
			// Any argument count other than one shows help, so the check below is always true when
			// reached.
			if(args.length == 0 || args.length > 1) {
				
				p.sendMessage(prefix + ChatColor.RED + "MeDoFrame, Made By QuillStone.");
				p.sendMessage(prefix + ChatColor.RED + "The valid commands is: /MeDoFrame remove");
				p.sendMessage(prefix + ChatColor.RED + "only.");
				
				return true;
				
			}
			
			if(args.length == 1) {
				
				if(args[0].equalsIgnoreCase("Remove")) {
					
					if(p.hasPermission("MeDoFrame.Remove")) {
						
						p.sendMessage(prefix + ChatColor.GREEN + "Click on the ItemFrames to remove it.");
						
						// The null value is never read, and repeating the command just keeps the
						// player in the mode until their next frame click.
						removeMode.put(p.getName(), null);
						
					} else {
						
						p.sendMessage(prefix + ChatColor.RED + "You do not have the permission 'MeDoFrame.Remove'");
						note(p);
						
					}
					
					
				} else {
					
					p.sendMessage(prefix + ChatColor.RED + "Usage: /MeDoFrame");
					
				}
				
			}
			
		}
		
		return true;
	}
	
	// Players in remove mode; only the key is used, the next clicked frame gets removed
	public final HashMap<String, ArrayList<Block>> removeMode = new HashMap<>();
	public final String prefix = ChatColor.DARK_RED + "[" + ChatColor.GOLD + "MeDoFrame" + ChatColor.DARK_RED + "] ";
	
	public void orb(Player p) {
		
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 5.0F, 1.0F);
		
	}
	
	public void note(Player p) {
		
		p.playSound(p.getLocation(), Sound.NOTE_PLING, 5.0F, 1.5F);
		
	}
	
	/**
	 * With ignoreCancelled false, this still runs when an earlier handler has cancelled the click.
	 */
	@EventHandler (priority = EventPriority.HIGH, ignoreCancelled = false)
	public void onClick(PlayerInteractEntityEvent e) {
		
		Player p = e.getPlayer();
		List<String> worlds = getConfig().getStringList("Options.disabled-worlds");
		
		if(e.getRightClicked() instanceof ItemFrame) {
			
			ItemFrame frame = (ItemFrame) e.getRightClicked();
			// This check comes before the remove-mode check, so clicking a frame in a disabled
			// world leaves the player in remove mode.
			if(worlds.contains(frame.getWorld().getName())) return;
			
			if(removeMode.containsKey(p.getName())) {
				
				p.sendMessage(prefix + ChatColor.GREEN + "That ItemFrame has been removed.");
				
				// Remove mode wins over putting and taking, and the frame entity is despawned
				// directly rather than broken.
				frame.remove();
				removeMode.remove(p.getName());
				
				return;
				
				
			}
			
			// Both a null item and AIR count as an empty frame.
			if (frame.getItem() == null || frame.getItem().getType() == Material.AIR) {
					
				if (p.hasPermission("MeDoFrame.putItem")) {
						
					// Cancelling stops the normal insert, so the item appears only through setItem
					// below and this code does not take it from the hand.
					e.setCancelled(true);
					
					frame.setItem(p.getItemInHand());
					orb(p);
					p.sendMessage(prefix + ChatColor.GREEN + "You put the item in the ItemFrame.");
					
					
				} else {
					
					p.sendMessage(prefix + ChatColor.RED + "You do not have the permission 'MeDoFrame.putItem'");
					
					// The click is cancelled even without permission, so vanilla insertion cannot
					// bypass the check.
					e.setCancelled(true);
					
				}
							
				
			} else {
				
				// Stackable items are handed out as a full stack of that type
				if (frame.getItem().getMaxStackSize() != 1){
					
					e.setCancelled(true);
				
					// For example, a frame showing one cobblestone with a max stack of 64 hands
					// out 64 cobblestone; only the type is kept, and the frame keeps its item for
					// the next taker.
					p.getInventory().addItem(new ItemStack(frame.getItem().getType(), frame.getItem().getMaxStackSize()));
					p.sendMessage(prefix + ChatColor.GREEN + "You have taken an item.");
					orb(p);
				
				} else {
					
						e.setCancelled(true);
					
						// Unstackable items are handed out as the frame's own stack, so details
						// such as enchantments carry over.
						p.getInventory().addItem(frame.getItem());
						p.sendMessage(prefix + ChatColor.GREEN + "You have taken an item.");
						orb(p);
					
					}
				
				}
			
			
			}
		
		}	
	
	@EventHandler (priority = EventPriority.HIGH, ignoreCancelled = false)
	public void onBreak(HangingBreakByEntityEvent e) {
		
		List<String> worlds = getConfig().getStringList("Options.disabled-worlds");
		
		if(e.getEntity() instanceof ItemFrame) {
			
			if(worlds.contains(e.getEntity().getWorld().getName())) return;
			
			// Cancels every entity break of a frame regardless of permission, so outside disabled
			// worlds only remove mode can get rid of one.
			e.setCancelled(true);
			
		}
		
	}
	
	@EventHandler (priority = EventPriority.HIGH, ignoreCancelled = false)
	public void onPlace(HangingPlaceEvent e) {
		
		List<String> worlds = getConfig().getStringList("Options.disabled-worlds");
		
		if(e.getEntity() instanceof ItemFrame) {
			
			if(worlds.contains(e.getEntity().getWorld().getName())) return;
			
			Player p = e.getPlayer();
			
			// Without this permission the placement is cancelled, so the frame never appears.
			if (p.hasPermission("MeDoFrame.Place")) {
					
				
					p.sendMessage(prefix + ChatColor.GREEN + "You placed an ItemFrame.");
					
				} else {
				
					e.setCancelled(true);
					
					p.sendMessage(prefix + ChatColor.RED + "You do not have the permission 'MeDoFrame.Place'");
					
				}
				
			}
			
		}
	
	
	}

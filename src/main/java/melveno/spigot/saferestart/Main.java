/*
 * Keeps players off the server for a set number of seconds after the plugin is enabled. On enable
 * it writes the default config if none exists, reads "time" into a countdown, and starts a task
 * that lowers it once per second until it reaches zero. The join handler reads that same shared
 * countdown and kicks joining players who lack the configured bypass permission while it is above
 * zero.
 */
package melveno.spigot.saferestart;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	
	public static CommandSender cs = Bukkit.getConsoleSender();
	Plugin plugin = this;
	FileConfiguration cfg = getConfiguration();
	/**
	 * seconds is the countdown shared by the timer task and the join handler; stop holds the task
	 * id so the task can cancel itself.
	 */
	int seconds, stop;
	
	
	public void onEnable(){
		cs.sendMessage(ChatColor.GREEN + "" + ChatColor.STRIKETHROUGH + "---------------------------");
		cs.sendMessage(ChatColor.GREEN + "   Enabling SafeRestart");
		cs.sendMessage(ChatColor.GREEN + "Plugin Author: ExampleAuthor");
		cs.sendMessage(ChatColor.GREEN + "" + ChatColor.STRIKETHROUGH + "---------------------------");
		registerConfig();
		registerEvents();
		startTimer();
	}
	
	public void onDisable(){
		cs.sendMessage(ChatColor.RED + "" + ChatColor.STRIKETHROUGH + "---------------------------");
		cs.sendMessage(ChatColor.RED + "   Disabling SafeRestart");
		cs.sendMessage(ChatColor.RED + "Plugin Author: ExampleAuthor");
		cs.sendMessage(ChatColor.RED + "" + ChatColor.STRIKETHROUGH + "---------------------------");
	}
	
	
	private void registerEvents(){
		plugin.getServer().getPluginManager().registerEvents(this, this);
	}

	private void registerConfig(){
		// The path is relative to the server's working directory and matches the one
		// getConfiguration reads.
		File f = new File("plugins/SafeRestart", "config.yml");
		
		if(!f.exists()) {
			saveDefaultConfig();
			// cfg was read before the default file existed
			cfg = getConfiguration();
		}
	}
	
	public static FileConfiguration getConfiguration(){
		File f = new File("plugins/SafeRestart", "config.yml");
		return YamlConfiguration.loadConfiguration(f);
	}
	
	
	private void startTimer(){
		// With time set to 30, the first run comes after 20 ticks (about one second), so joins are
		// blocked for roughly 30 seconds; the run after seconds hits zero cancels the task.
		seconds = cfg.getInt("time");
		stop = getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			
			public void run(){
				if(seconds != 0){
					seconds--;
				}else if(seconds == 0){
					plugin.getServer().getScheduler().cancelTask(stop);
				}
			}
		}, 20L, 20L);
	}
	
	@EventHandler
	public void stopJoin(PlayerJoinEvent e){
		// Turning "&" into "§" lets config text carry Minecraft formatting codes.
		String message = cfg.getString("join-deny-message").replace("&", "§");
		Player p = e.getPlayer();
		// Once seconds is zero, no one is kicked, whatever their permissions.
		if(seconds != 0 && !(p.hasPermission(cfg.getString("bypass-permission")))){
			p.kickPlayer(message);
		}
	}
	
	
	
}

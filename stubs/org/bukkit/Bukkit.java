// Stand-in for the Bukkit API and a Minecraft server, with the start.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static Server server = new Server();
	public static CommandSender getConsoleSender(){
		return message -> System.out.println(message);
	}
	public static Server getServer(){
		return server;
	}
	public static class Server {
		public File folder;
		Listener listener;
		List<Runnable> tasks = new ArrayList<>();
		public Server getPluginManager(){
			return this;
		}
		public Server getScheduler(){
			return this;
		}
		/**
		 * Only the last listener registered is kept, unlike Bukkit, which keeps every registered
		 * listener.
		 */
		public void registerEvents(Listener listener, Plugin plugin){
			this.listener = listener;
		}
		// Runs every live task once a second, whatever period it asks for.
		public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period){
			tasks.add(task);
			return tasks.size() - 1;
		}
		public void cancelTask(int id){
			tasks.set(id, () -> {});
		}
	}
	public static void main(String[] args) throws Exception {
		Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		server.folder = new File("plugins", yml.get("name"));
		Plugin plugin = (Plugin) Class.forName(yml.get("main")).newInstance();
		plugin.onEnable();
		for(String arg : args){
			if(arg.matches("\\d+")){
				for(int s = Integer.parseInt(arg); s > 0; s--) for(Runnable task : server.tasks) task.run();
				continue;
			}
			String[] parts = arg.split(":");
			PlayerJoinEvent e = new PlayerJoinEvent(new Player(){
				public boolean hasPermission(String permission){
					// The parts after the player name are the permissions here, whereas Bukkit
					// checks its permission system.
					return Arrays.asList(parts).indexOf(permission) > 0;
				}
				public void kickPlayer(String message){
					System.out.println(parts[0] + " was kicked: " + message);
				}
			});
			for(java.lang.reflect.Method m : server.listener.getClass().getMethods()){
				if(m.isAnnotationPresent(EventHandler.class)) m.invoke(server.listener, e);
			}
		}
		plugin.onDisable();
	}
}

// Bukkit API stand-in.
package org.bukkit.plugin;

public interface Plugin {
	org.bukkit.Bukkit.Server getServer();
	void onEnable();
	void onDisable();
}

// Bukkit API stand-in.
package org.bukkit.entity;

public interface Player {
	boolean hasPermission(String permission);
	void kickPlayer(String message);
}

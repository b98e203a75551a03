// Bukkit API stand-in.
package org.bukkit.configuration.file;

public class FileConfiguration extends java.util.HashMap<String, Object> {
	public int getInt(String path){
		// Only an Integer counts here, while Bukkit converts any Number.
		return get(path) instanceof Integer ? (Integer) get(path) : 0;
	}
	public String getString(String path){
		return (String) get(path);
	}
}

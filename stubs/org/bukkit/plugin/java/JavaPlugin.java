// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public Bukkit.Server getServer(){
		return Bukkit.getServer();
	}
	public void saveDefaultConfig(){
		File file = new File(getServer().folder, "config.yml");
		getServer().folder.mkdirs();
		try{
			if(!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
}

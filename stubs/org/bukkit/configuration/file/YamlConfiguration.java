// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file){
		try(Reader reader = new FileReader(file)){
			// An empty file gives null in this stub, while Bukkit returns an empty configuration.
			return new org.yaml.snakeyaml.Yaml().loadAs(reader, YamlConfiguration.class);
		}catch(IOException e){
			return new YamlConfiguration();
		}
	}
}

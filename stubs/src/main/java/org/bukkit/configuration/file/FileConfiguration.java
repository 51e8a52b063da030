// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public static FileConfiguration loadConfiguration(File file) {
		FileConfiguration config = new FileConfiguration();
		try {
			Map<String, Object> values = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
			if(values != null)
				config.values.putAll(values);
		} catch(IOException missing) {
		}
		return config;
	}

	/**
	 * Any path gives this whole configuration here, unlike Bukkit, which returns the named section
	 * or null.
	 */
	public FileConfiguration getConfigurationSection(String root) {
		return this;
	}

	public Set<String> getKeys(boolean deep) {
		return values.keySet();
	}

	public String getString(String key) {
		return (String) values.get(key);
	}

	public void set(String key, Object value) {
		if(value == null)
			values.remove(key);
		else
			values.put(key, value);
	}

	public void save(File file) throws IOException {
		Files.write(file.toPath(), new Yaml().dump(values).getBytes());
	}
}

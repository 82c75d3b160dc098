// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;

/**
 * Lacks Bukkit's save and load methods.
 */
public class FileConfiguration extends ConfigurationSection
{
	public FileConfiguration(Map<String, Object> map)
	{
		super(map);
	}
}

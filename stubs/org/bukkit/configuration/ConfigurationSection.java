// Stand-in for Bukkit.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigurationSection
{
	private Map<String, Object> map;
	
	public ConfigurationSection(Map<String, Object> map)
	{
		this.map=map;
	}
	
	private Object get(String path)
	{
		Object value=map;
		for(String key:path.split("\\."))
			value=((Map<String, Object>)value).get(key);
		return value;
	}
	
	public ConfigurationSection getConfigurationSection(String path)
	{
		Object value=get(path);
		return value instanceof Map?new ConfigurationSection((Map<String, Object>)value):null;
	}
	
	public ConfigurationSection createSection(String path)
	{
		set(path, new LinkedHashMap<String, Object>());
		return getConfigurationSection(path);
	}
	
	public void set(String path, Object value)
	{
		Map<String, Object> section=map;
		String[] keys=path.split("\\.");
		for(int i=0;i<keys.length-1;i++)
			section=(Map<String, Object>)section.computeIfAbsent(keys[i], k -> new LinkedHashMap<String, Object>());
		section.put(keys[keys.length-1], value);
	}
	
	public int getInt(String path)
	{
		return (int)getDouble(path);
	}
	
	public double getDouble(String path)
	{
		// A missing path throws here; Bukkit returns 0.
		return ((Number)get(path)).doubleValue();
	}
	
	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}
	
	public String getString(String path)
	{
		return (String)get(path);
	}
}

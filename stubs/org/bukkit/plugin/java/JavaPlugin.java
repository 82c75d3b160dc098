// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
	private Server server;
	private File file;
	private Map<String, Object> map;
	
	public void init(Server server, File dataFolder)
	{
		this.server=server;
		file=new File(dataFolder, "config.yml");
	}
	
	public Server getServer()
	{
		return server;
	}
	
	public FileConfiguration getConfig()
	{
		// Unlike Bukkit, this does not load the file. reloadConfig must run first, or the map is
		// null.
		return new FileConfiguration(map);
	}
	
	public void reloadConfig()
	{
		try
		{
			map=new Yaml().load(new String(Files.readAllBytes(file.toPath())));
		}
		catch(IOException e)
		{
			map=new LinkedHashMap<String, Object>();
		}
	}
	
	public void saveConfig()
	{
		file.getParentFile().mkdirs();
		try
		{
			Files.write(file.toPath(), new Yaml().dump(map).getBytes());
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public abstract void onEnable();
	
	public abstract void onDisable();
	
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}

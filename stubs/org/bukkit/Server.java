// Stand-in for Bukkit.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private Map<String, World> worlds=new HashMap<String, World>();
	private List<Listener> listeners=new ArrayList<Listener>();
	
	public World getWorld(String name)
	{
		return worlds.get(name);
	}
	
	public World getWorld(UUID uid)
	{
		for(World world:worlds.values())
			if(world.getUID().equals(uid))
				return world;
		return null;
	}
	
	public Server getPluginManager()
	{
		// Returns the server itself, unlike Bukkit, which returns a separate PluginManager.
		return this;
	}
	
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		// The plugin argument is ignored in this stub.
		listeners.add(listener);
	}
	
	public static void main(String[] args) throws Exception
	{
		Server server=new Server();
		for(String name:args)
			server.worlds.put(name, new World(name));
		Map<String, Object> yml=new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> commands=(Map)yml.get("commands");
		JavaPlugin plugin=(JavaPlugin)Class.forName((String)yml.get("main")).newInstance();
		plugin.init(server, new File("plugins", (String)yml.get("name")));
		plugin.onEnable();
		Scanner in=new Scanner(System.in);
		String line;
		while(in.hasNextLine()&&!(line=in.nextLine()).equals("stop"))
		{
			String[] words=line.split(" ");
			if(words[0].equals("explode"))
			{
				World world=server.getWorld(words[1]);
				int x=Integer.parseInt(words[2]), y=Integer.parseInt(words[3]), z=Integer.parseInt(words[4]);
				List<Block> blocks=new ArrayList<Block>();
				for(int i=0;i<27;i++)
				{
					Block block=world.getBlockAt(x+i%3-1, y+i/3%3-1, z+i/9-1);
					if(block.getTypeId()!=0)
						blocks.add(block);
				}
				EntityExplodeEvent evt=new EntityExplodeEvent(() -> new Location(world, x, y, z), blocks);
				for(Listener listener:server.listeners)
					for(Method method:listener.getClass().getMethods())
						if(method.isAnnotationPresent(EventHandler.class)&&method.getParameterTypes()[0]==EntityExplodeEvent.class)
							method.invoke(listener, evt);
				if(!evt.isCancelled())
					for(Block block:blocks)
						block.setType(Material.AIR);
				System.out.println(blocks.size()+(evt.isCancelled()?" blocks launched":" blocks broken"));
			}
			else if(commands.containsKey(words[0]))
			{
				if(!plugin.onCommand(System.out::println, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length)))
					System.out.println(commands.get(words[0]).get("usage").replace("<command>", words[0]));
			}
			else
				System.out.println("Unknown command.");
		}
		plugin.onDisable();
	}
}

/*
 * Turns explosions into flying blocks, with settings kept per world in an in-memory list. onEnable
 * loads that list from the "List" config section. The explode handler reads the list to decide how
 * to treat each explosion, and the tnt command edits it. onDisable writes the list back under the
 * same indexed keys and saves, so command changes reach the file only when the plugin is disabled.
 */
package GaltaTec.SuperExplosionPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class SuperExplosion extends JavaPlugin implements Listener
{
	/**
	 * Kept from onEnable so that onDisable writes into the same configuration object.
	 */
	FileConfiguration config;
	/**
	 * Holds one entry per world; lookups match by World reference and use the first hit.
	 */
	List<WorldConfigTNT> list=new ArrayList<WorldConfigTNT>();
	private ConfigurationSection configlist;
	
	public void onEnable()
	{
		reloadConfig();
	    config= getConfig();
	    
	    list.clear();
	    configlist=config.getConfigurationSection("List");
	    if(configlist==null)
	    {
	    	configlist=config.createSection("List");
	    	configlist.set("NB", 0);
	    }
	    // Entries are stored under keys World0 to World(NB-1), each with UUID,
	    // allowSpecialExplosion and power, which is the same layout onDisable writes.
	    for(int i=0;i<configlist.getInt("NB");i++)
	    {
	    	WorldConfigTNT w=new WorldConfigTNT(getServer().getWorld(UUID.fromString(configlist.getString("World"+i+".UUID"))),configlist.getBoolean("World"+i+".allowSpecialExplosion"),configlist.getDouble("World"+i+".power"));
	    	list.add(w);
	    }
	    
	    getServer().getPluginManager().registerEvents(this, this);
	}
	
	public void onDisable()
	{
		configlist=config.getConfigurationSection("List");
	    if(configlist==null)
	    {
	    	configlist=config.createSection("List");
	    }
	    
	    // NB is rewritten from the list size so the next load reads exactly these entries.
	    configlist.set("NB", list.size());
	    
	    for(int i=0;i<list.size();i++)
	    {
	    	WorldConfigTNT w=list.get(i);
	    	// An entry with no world keeps any UUID already stored at that index.
	    	if(w.getWorld()!=null)
	    		configlist.set("World"+i+".UUID", w.getWorld().getUID().toString());
	    	configlist.set("World"+i+".allowSpecialExplosion", w.isAllowSpecialExplosion());
	    	configlist.set("World"+i+".power", w.getPower());
	    }
	    
	    saveConfig();
	}
	
	@EventHandler
	public void onEntityExplode(EntityExplodeEvent evt)
	{
		WorldConfigTNT w=null;
		for(int i=0;i<list.size();i++)
		{
			if(list.get(i).getWorld()==evt.getLocation().getWorld())
			{
				w=list.get(i);
				break;
			}
		}
		// Worlds without an entry use the special explosion with power 1.0
		if(w!=null&&!w.isAllowSpecialExplosion())
			return;
		// Cancelling stops the normal block destruction, so the code below removes the blocks
		// itself.
		evt.setCancelled(true);
		for(int i=0;i<evt.blockList().size();i++)
		{
			// Each falling block copies the type id and data of its block, so the blocks can only
			// be cleared after this loop has run.
			FallingBlock block=evt.getEntity().getWorld().spawnFallingBlock(evt.blockList().get(i).getLocation(), evt.blockList().get(i).getTypeId(),evt.blockList().get(i).getData());
			// Velocity points from the exploding entity to the block and is scaled to power
			// divided by distance: with power 2.0, a block 4 away gets speed 0.5, so nearer blocks
			// fly faster.
			Vector vel=new Vector();
			vel=vel.add(evt.blockList().get(i).getLocation().toVector());
			vel=vel.subtract(evt.getEntity().getLocation().toVector());
			vel=vel.normalize();
			if(w==null)
				vel=vel.multiply((1.0/evt.blockList().get(i).getLocation().distance(evt.getEntity().getLocation()))*1.0);
			else
				vel=vel.multiply((1.0/evt.blockList().get(i).getLocation().distance(evt.getEntity().getLocation()))*w.getPower());
			block.setVelocity(vel);
		}
		for(int i=0;i<evt.blockList().size();i++)
		{
			// Clears the original blocks with no drops, leaving only the falling-block copies.
			evt.blockList().get(i).getLocation().getBlock().setType(Material.AIR);
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Accepts two forms: "tnt world <name>" toggles the special explosion for that world, and
		// "tnt power <number> <world>" sets its multiplier.
		if(cmd.getLabel().equalsIgnoreCase("tnt"))
		{
			if(args.length>=2&&args[0].equalsIgnoreCase("world"))
			{
				World world=getServer().getWorld(args[1]);
				if(world==null)
				{
					sender.sendMessage("bad world name: "+args[1]+".");
					return true;
				}
				for(int i=0;i<list.size();i++)
				{
					if(list.get(i).getWorld()==world)
					{
						list.get(i).setAllowSpecialExplosion(!list.get(i).isAllowSpecialExplosion());
						if(list.get(i).isAllowSpecialExplosion())
							sender.sendMessage("Special explosion enabled on "+args[1]+".");
						else
							sender.sendMessage("Special explosion disabled on "+args[1]+".");
						return true;
					}
				}	
				// A world with no entry gets one appended with power 1.0, then goes through the
				// same toggle search as an existing entry.
				WorldConfigTNT w=new WorldConfigTNT(world, true, 1.0);
		    	list.add(w);
		    	for(int i=0;i<list.size();i++)
				{
					if(list.get(i).getWorld()==world)
					{
						list.get(i).setAllowSpecialExplosion(!list.get(i).isAllowSpecialExplosion());
						if(list.get(i).isAllowSpecialExplosion())
							sender.sendMessage("Special explosion enabled on "+args[1]+".");
						else
							sender.sendMessage("Special explosion disabled on "+args[1]+".");
						return true;
					}
				}
			}
			// Power changes apply only to worlds already in the list; any other world falls
			// through to the usage reply.
			if(args.length>=3&&args[0].equalsIgnoreCase("power"))
			{
				World world=getServer().getWorld(args[2]);
				if(world==null)
				{
					sender.sendMessage("bad world name: "+args[2]+".");
					return true;
				}
				for(int i=0;i<list.size();i++)
				{
					if(list.get(i).getWorld()==world)
					{
						double num=1.0;
						try
						{
							num=Double.parseDouble(args[1]);
						}
						catch (NumberFormatException e)
						{
							sender.sendMessage("Bad Number: "+args[1]);
							return true;
						}
						sender.sendMessage("Old value : " +list.get(i).getPower());
						sender.sendMessage("New value : " +num);
						list.get(i).setPower(num);
						return true;
					}
				}	
			}
		}
		sender.sendMessage("usage:");
		// Returning false makes Bukkit print the command's usage text after this message.
		return false;
	}
}

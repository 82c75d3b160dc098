// Stand-in for Bukkit.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.block.Block;
import org.bukkit.entity.FallingBlock;

public class World
{
	final String name;
	private Map<String, Block> blocks=new HashMap<String, Block>();
	
	public World(String name)
	{
		this.name=name;
	}
	
	public UUID getUID()
	{
		return UUID.nameUUIDFromBytes(name.getBytes());
	}
	
	public Block getBlockAt(int x, int y, int z)
	{
		return blocks.computeIfAbsent(x+","+y+","+z, k -> new Block(new Location(this, x, y, z), y<64?Material.STONE:Material.AIR));
	}
	
	public FallingBlock spawnFallingBlock(Location location, int type, byte data)
	{
		// Spawns no entity, unlike Bukkit; the returned block only prints its launch.
		return velocity -> System.out.println(Material.values()[type]+" at "+location.toVector()+" launched at "+velocity);
	}
}

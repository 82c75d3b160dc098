// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location
{
	private World world;
	private double x, y, z;
	
	public Location(World world, double x, double y, double z)
	{
		this.world=world;
		this.x=x;
		this.y=y;
		this.z=z;
	}
	
	public World getWorld()
	{
		return world;
	}
	
	public Block getBlock()
	{
		// Truncates toward zero, unlike Bukkit, which floors negative coordinates.
		return world.getBlockAt((int)x, (int)y, (int)z);
	}
	
	public Vector toVector()
	{
		return new Vector(x, y, z);
	}
	
	public double distance(Location other)
	{
		return toVector().subtract(other.toVector()).length();
	}
}

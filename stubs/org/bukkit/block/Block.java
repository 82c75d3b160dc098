// Stand-in for Bukkit.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block
{
	private Location location;
	private Material type;
	
	public Block(Location location, Material type)
	{
		this.location=location;
		this.type=type;
	}
	
	public Location getLocation()
	{
		return location;
	}
	
	public int getTypeId()
	{
		return type.ordinal();
	}
	
	public byte getData()
	{
		// Always 0 here, unlike Bukkit's real data value.
		return 0;
	}
	
	public void setType(Material type)
	{
		this.type=type;
	}
}

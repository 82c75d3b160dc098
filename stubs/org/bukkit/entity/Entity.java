// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity
{
	Location getLocation();
	
	default World getWorld()
	{
		return getLocation().getWorld();
	}
}

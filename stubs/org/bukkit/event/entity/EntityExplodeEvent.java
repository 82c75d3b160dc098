// Stand-in for Bukkit.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class EntityExplodeEvent
{
	private Entity entity;
	private List<Block> blocks;
	private boolean cancelled;
	
	public EntityExplodeEvent(Entity entity, List<Block> blocks)
	{
		this.entity=entity;
		this.blocks=blocks;
	}
	
	public Entity getEntity()
	{
		return entity;
	}
	
	/**
	 * Taken from the entity, not a separate constructor argument as in Bukkit.
	 */
	public Location getLocation()
	{
		return entity.getLocation();
	}
	
	public List<Block> blockList()
	{
		return blocks;
	}
	
	public void setCancelled(boolean cancelled)
	{
		this.cancelled=cancelled;
	}
	
	public boolean isCancelled()
	{
		return cancelled;
	}
}

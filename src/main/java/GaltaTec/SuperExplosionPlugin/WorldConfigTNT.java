/*
 * Holds one world's explosion settings: whether the special explosion runs there, and the power
 * that scales block speed. The world is fixed at construction, while both settings can be changed.
 */
package GaltaTec.SuperExplosionPlugin;

import org.bukkit.World;

public class WorldConfigTNT
{
	private World world;
	private boolean allowSpecialExplosion;
	private double power;
	
	public WorldConfigTNT(World world, boolean allowSpecialExplosion, double power)
	{
		super();
		this.world = world;
		this.allowSpecialExplosion = allowSpecialExplosion;
		this.power = power;
	}
	
	public boolean isAllowSpecialExplosion()
	{
		return allowSpecialExplosion;
	}
	
	public void setAllowSpecialExplosion(boolean allowSpecialExplosion)
	{
		this.allowSpecialExplosion = allowSpecialExplosion;
	}
	
	public double getPower()
	{
		return power;
	}
	
	public void setPower(double power)
	{
		this.power = power;
	}
	
	public World getWorld()
	{
		return world;
	}
}

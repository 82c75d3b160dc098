// Stand-in for Bukkit.
package org.bukkit.util;

/**
 * Unlike Bukkit's Vector, equals here compares identity, not coordinates.
 */
public class Vector
{
	private double x, y, z;
	
	public Vector()
	{
	}
	
	public Vector(double x, double y, double z)
	{
		this.x=x;
		this.y=y;
		this.z=z;
	}
	
	public Vector add(Vector other)
	{
		x+=other.x;
		y+=other.y;
		z+=other.z;
		return this;
	}
	
	public Vector subtract(Vector other)
	{
		return add(new Vector(-other.x, -other.y, -other.z));
	}
	
	public Vector multiply(double factor)
	{
		x*=factor;
		y*=factor;
		z*=factor;
		return this;
	}
	
	public Vector normalize()
	{
		return multiply(1/length());
	}
	
	public double length()
	{
		return Math.sqrt(x*x+y*y+z*z);
	}
	
	public String toString()
	{
		return x+","+y+","+z;
	}
}

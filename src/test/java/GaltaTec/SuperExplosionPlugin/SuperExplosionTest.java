/*
 * Drives the plugin end to end through the stub server: each test feeds console lines to
 * Server.main and checks what it printed. The config file is deleted before every test, so
 * settings start fresh unless a test saves them in an earlier run within the same test.
 */
package GaltaTec.SuperExplosionPlugin;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class SuperExplosionTest
{
	/**
	 * Each call starts a new server with the space-separated world names and returns all output
	 * printed until input ends or a stop line.
	 */
	String run(String worlds, String lines) throws Exception
	{
		ByteArrayOutputStream printed=new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed));
		Server.main(worlds.split(" "));
		return printed.toString();
	}
	
	@Before
	public void deleteConfig()
	{
		new File("plugins/SuperExplosion/config.yml").delete();
	}
	
	@Test
	public void commands() throws Exception
	{
		String usage="usage:\n/tnt world <world>\n/tnt power <number> <world>\n";
		assertEquals("Special explosion disabled on nether.\nbad world name: moon.\nOld value : 1.0\nNew value : 2.0\nBad Number: x\n"+usage+usage+"Unknown command.\n",
			run("world nether", "tnt world nether\ntnt world moon\ntnt power 2 nether\ntnt power x nether\ntnt power 2 world\ntnt\nfoo\nstop\n"));
	}
	
	@Test
	public void explosions() throws Exception
	{
		String printed=run("world nether", "explode world 0 64 0\nexplode world 0 64 0\ntnt world nether\nexplode nether 0 64 0\n");
		assertTrue(printed.contains("1.0,63.0,0.0 launched at 0.4999999999999999,-0.4999999999999999,0.0"));
		// Per-block STONE launch lines are stripped first. Of the 27 blocks around 0,64,0, only
		// the 9 at y 63 are stone, hence the count of 9.
		assertEquals("9 blocks launched\n0 blocks launched\nSpecial explosion disabled on nether.\n9 blocks broken\n", printed.replaceAll("STONE.*\n", ""));
	}
	
	@Test
	public void settingsAfterRestart() throws Exception
	{
		run("world nether", "tnt world nether\ntnt world world\ntnt world world\ntnt power 2.5 world\n");
		run("nether", "");
		String printed=run("nether world", "explode nether 0 64 0\nexplode world 0 64 0\n");
		assertTrue(printed.contains("launched at 0.0,-2.5,0.0"));
		assertEquals("9 blocks broken\n9 blocks launched\n", printed.replaceAll("STONE.*\n", ""));
	}
}

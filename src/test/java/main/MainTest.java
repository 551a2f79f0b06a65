/*
 * Tests the plug-in end to end: each test starts a StandInServer on target/classes with a player
 * holding chosen permission nodes, types lines into it, and compares what was printed. start
 * points System.out at a buffer, and type and lines empty that buffer, so each result holds only
 * output since the previous read. Calling start again builds a new server with a fresh entity
 * list, so one test can try several node sets.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import server.StandInServer;

/**
 * Each test loads the plug-in from its plugin.yml and built classes through the server stand-in,
 * as a server does, and reads what the server prints.
 */
class MainTest{
	
	/**
	 * The replies checked here all begin with this prefix, colour codes included.
	 */
	static final String PREFIX = "§2[§3NamedMobs§2] ";
	static final List<String> USAGE = List.of(PREFIX + "§cToo few arguments!", PREFIX + "§6/nmob [mobtype] [name]");
	
	/**
	 * Captured when the test instance is built, before start redirects, so restoreOut can put the
	 * real stream back.
	 */
	private final PrintStream systemOut = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private StandInServer server;
	
	@AfterEach
	void restoreOut(){
		System.setOut(systemOut);
	}
	
	/** Starts the server with a player holding the nodes given, and returns what it printed. */
	private List<String> start(String... nodes) throws Exception{
		// Redirected before the server is built, because its constructor enables the plug-in,
		// which prints.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		server = new StandInServer(new File("target/classes"), Set.of(nodes));
		return lines();
	}
	
	private List<String> type(String line){
		server.type(line);
		return lines();
	}
	
	private List<String> lines(){
		// No output gives an empty list, which the no-reply tests compare against. The reset makes
		// the next read start fresh.
		List<String> lines = printed.toString(StandardCharsets.UTF_8).lines().collect(Collectors.toList());
		printed.reset();
		return lines;
	}
	
	@Test
	void loadsByPluginYmlAndEnablesAndDisables() throws Exception{
		assertEquals(List.of("[NamedMobs] Plugin enabled!"), start());
		server.stop();
		assertEquals(List.of("[NamedMobs] Plugin disabled!"), lines());
	}
	
	@Test
	void noArgumentsGivesUsage() throws Exception{
		start();
		assertEquals(USAGE, type("/nmob"));
	}
	
	@Test
	void moblistNeedsItsNode() throws Exception{
		start("nmob.moblist");
		assertEquals(List.of(PREFIX + "§6creeper, zombie, chicken, cow, horse, ocelot, sheep, bat, mushroom, squid, villager, cavespider, enderman, spider, wolf, pigman, blaze, ghast, magmacube, silverfish, skeleton, slime, witch, wither, snowgolem, irongolem, enderdragon, pig"), type("/nmob moblist"));
		start();
		assertEquals(List.of(PREFIX + "§cNo permission!"), type("/nmob moblist"));
	}
	
	@Test
	void mobWordAloneGivesUsageAndSpawnsNothing() throws Exception{
		start("nmob.zombie");
		assertEquals(USAGE, type("/nmob zombie"));
		assertEquals(0, server.entities.size());
	}
	
	@Test
	void spawnsNamedMobAtThePlayer() throws Exception{
		start("nmob.zombie");
		List<String> reply = type("/nmob zombie Bob the Great");
		assertEquals(PREFIX + "§6Spawned a §azombie §6which is called §aBob the Great", reply.get(0));
		assertEquals(1, server.entities.size());
		StandInServer.Mob mob = server.entities.get(0);
		assertEquals(EntityType.ZOMBIE, mob.type);
		// The spawn uses the player's location object as it is.
		assertSame(StandInServer.SPAWN, mob.location);
		assertEquals("Bob the Great", mob.customName);
		assertTrue(mob.customNameVisible);
	}
	
	@Test
	void spawnsNothingWithoutNodeOrForUnknownWord() throws Exception{
		start();
		assertEquals(List.of(PREFIX + "§cNo permission!"), type("/nmob zombie Bob"));
		start("nmob.zombie");
		// An unknown word gets no reply and spawns nothing, even for a player with a node.
		assertEquals(List.of(), type("/nmob dragon x"));
		assertEquals(0, server.entities.size());
	}
	
	@Test
	void consoleGetsNoReply() throws Exception{
		start("nmob.zombie");
		assertEquals(List.of(), type("nmob zombie Bob"));
		assertEquals(0, server.entities.size());
	}
	
	/**
	 * The moblist reply is kept in step with the spawn branches by hand: every word it names
	 * spawns its own type under its own node, typed in any case, and together they spawn every
	 * type.
	 */
	@Test
	void everyListedWordSpawnsItsType() throws Exception{
		start("nmob.moblist");
		// Drops the prefix and colour code, leaving the comma-separated words.
		String[] words = type("/nmob moblist").get(0).substring((PREFIX + "§6").length()).split(", ");
		Map<String, EntityType> renamed = Map.of("pigman", EntityType.PIG_ZOMBIE, "mushroom", EntityType.MUSHROOM_COW, "snowgolem", EntityType.SNOWMAN);
		Set<EntityType> spawned = new HashSet<>();
		for(String word : words){
			start("nmob." + word);
			// Upper case checks that the word is matched in any case, and x is the name.
			type("/nmob " + word.toUpperCase() + " x");
			assertEquals(1, server.entities.size(), word);
			// Most words are the type's name without its underscores, e.g. cavespider.
			EntityType expected = renamed.get(word);
			for(EntityType type : EntityType.values()){
				if(type.name().replace("_", "").equalsIgnoreCase(word)){
					expected = type;
				}
			}
			assertEquals(expected, server.entities.get(0).type, word);
			spawned.add(expected);
		}
		// Equal sets show that no type lacks a word.
		assertEquals(Set.of(EntityType.values()), spawned);
	}
}

// Stand-in for a Minecraft server running Bukkit: it loads one plug-in by its plugin.yml, as a
// server does, gives it one world with one player in it, and hands it the commands typed on
// standard input. Nothing ticks, moves or goes over a network.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer{
	
	// Where the one player stands, and so where the plug-in spawns its mobs.
	public static final Location SPAWN = new Location(0.5, 64, 0.5);
	
	// Everything spawned in the one world, oldest first.
	public final List<Mob> entities = new ArrayList<>();
	
	private final World world = (location, type) -> {
		Mob mob = new Mob(type, location);
		entities.add(mob);
		return mob;
	};
	private final CommandSender console = message -> System.out.println(message);
	private final Player player;
	private final Map<String, Command> commands = new HashMap<>();
	private final JavaPlugin plugin;
	
	/**
	 * Loads the plug-in in the jar or classes folder pluginFile and enables it. The player holds
	 * the permission nodes given and no others.
	 */
	@SuppressWarnings("unchecked")
	public StandInServer(File pluginFile, Set<String> nodes) throws Exception{
		URLClassLoader loader = new URLClassLoader(new URL[]{pluginFile.toURI().toURL()}, getClass().getClassLoader());
		// findResource looks in the plug-in alone, never on the server's own class path.
		URL description = loader.findResource("plugin.yml");
		if(description == null){
			throw new FileNotFoundException("No plugin.yml in " + pluginFile);
		}
		Map<String, Object> yml;
		try(InputStream in = description.openStream()){
			yml = new Yaml().load(in);
		}
		for(String name : ((Map<String, Object>)yml.get("commands")).keySet()){
			commands.put(name.toLowerCase(), new Command(name));
		}
		player = new Player(){
			public boolean hasPermission(String node){
				return nodes.contains(node);
			}
			public World getWorld(){
				return world;
			}
			public Location getLocation(){
				return SPAWN;
			}
			public void sendMessage(String message){
				System.out.println(message);
			}
		};
		plugin = (JavaPlugin)loader.loadClass((String)yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}
	
	/**
	 * Runs one typed line: the player's when it starts with "/", else the console's. Then prints
	 * what it spawned.
	 */
	public void type(String line){
		boolean byPlayer = line.startsWith("/");
		// Split on each single space, as a server does.
		String[] words = (byPlayer ? line.substring(1) : line).split(" ");
		CommandSender sender = byPlayer ? player : console;
		Command command = commands.get(words[0].toLowerCase());
		int before = entities.size();
		if(command == null){
			sender.sendMessage("Unknown command: " + words[0]);
		}else{
			plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		for(Mob mob : entities.subList(before, entities.size())){
			System.out.println("[spawned " + mob + "]");
		}
	}
	
	public void stop(){
		plugin.onDisable();
	}
	
	/** A mob in the world. Every type that the stand-in knows is a living one. */
	public static class Mob implements LivingEntity{
		
		public final EntityType type;
		public final Location location;
		public String customName;
		public boolean customNameVisible;
		
		Mob(EntityType type, Location location){
			this.type = type;
			this.location = location;
		}
		
		public void setCustomName(String name){
			customName = name;
		}
		
		public void setCustomNameVisible(boolean flag){
			customNameVisible = flag;
		}
		
		@Override
		public String toString(){
			return type + " named \"" + customName + "\", name shown: " + customNameVisible + ", at " + location;
		}
	}
	
	/** Arguments: the plug-in's jar or classes folder, then the permission nodes of the player. */
	public static void main(String[] args) throws Exception{
		if(args.length == 0){
			System.err.println("Usage: java -jar stubs/target/bukkit-stubs-1.0.jar <plug-in jar> [permission node ...]");
			System.exit(2);
		}
		// The § colour codes reach the terminal as they are, whatever the locale.
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		StandInServer server = new StandInServer(new File(args[0]), new HashSet<>(Arrays.asList(args).subList(1, args.length)));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = in.readLine()) != null;){
			server.type(line);
		}
		server.stop();
	}
}

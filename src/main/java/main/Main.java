/*
 * A Bukkit plugin whose one command, /nmob, spawns a mob at the calling player's position and
 * gives it a custom name shown above its head. onCommand handles only player senders and branches
 * on the argument count. With no argument, or one argument other than "moblist", it prints usage;
 * "moblist" prints the accepted type words if the player has permission. With two or more
 * arguments, the first picks the mob type case-insensitively and the rest, joined by single
 * spaces, become the name. Each type has its own permission node, "nmob.<type>", and every reply
 * starts with the shared prefix field; onEnable and onDisable only print a status line.
 */
package main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class, which the server creates and calls for lifecycle events and for
 * commands that this plugin declares; it keeps no state beyond the message prefix.
 */
public class Main extends JavaPlugin{
	
	/**
	 * Prepended to every chat reply; the § sequences are Minecraft formatting codes (§2 dark
	 * green, §3 dark aqua), so the tag shows coloured and the trailing space separates it from the
	 * message text. It is a public mutable field, so a change here alters every message sent
	 * afterwards.
	 */
	public String prefix = "§2[§3NamedMobs§2] ";
	
	
	@Override
	public void onDisable(){
		// Writes straight to standard output rather than through the plugin logger, so the line
		// reaches the server console with only the hand-written "[NamedMobs]" tag.
		System.out.println("[NamedMobs] Plugin disabled!");
	}
	
	@Override
	public void onEnable(){
		// Nothing is registered or loaded on enable; commands reach onCommand through JavaPlugin's
		// default command handling.
		System.out.println("[NamedMobs] Plugin enabled!");
	}
	
	/**
	 * Returns true on every path, so Bukkit never falls back to printing the command's usage
	 * string; all feedback comes from the messages sent below.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args){
		// Console and other non-player senders get no reply at all, because spawning needs a world
		// and a location taken from a player.
		if(!(sender instanceof Player)){
			return true;
		}
		Player p = (Player)sender;
		
		// Any other command routed here skips every branch and still reports success at the
		// bottom.
		if(cmd.getName().equalsIgnoreCase("nmob")){
			// The instanceof test repeats the earlier guard and is always true at this point; only
			// the empty-argument case matters. The method does not return here, but no later
			// branch matches a length of zero.
			if(args.length == 0 && sender instanceof Player){
				p.sendMessage(prefix + "§cToo few arguments!");
				p.sendMessage(prefix + "§6/nmob [mobtype] [name]");
			}
			
			// "moblist" is recognised only as the sole argument; "/nmob moblist x" reaches the
			// spawn section with type "moblist", which matches no branch and produces no message.
			if(args.length == 1 && args[0].equalsIgnoreCase("moblist")){
				if(p.hasPermission("nmob.moblist")){
					// These are the accepted spellings of the first argument, not the EntityType
					// names; for example "mushroom" spawns MUSHROOM_COW, "pigman" PIG_ZOMBIE and
					// "snowgolem" SNOWMAN.
					p.sendMessage(prefix + "§6creeper, zombie, chicken, cow, horse, ocelot, sheep, bat, mushroom, squid, villager, cavespider, enderman, spider, wolf, pigman, blaze, ghast, magmacube, silverfish, skeleton, slime, witch, wither, snowgolem, irongolem, enderdragon, pig");
				}else{
					p.sendMessage(prefix+"§cNo permission!");
				}
			}
			
			// A single mob-type word such as "/nmob creeper" is rejected with the usage text,
			// because a name is required; the type is not checked here.
			if(args.length == 1 && !args[0].equalsIgnoreCase("moblist")){
				p.sendMessage(prefix + "§cToo few arguments!");
				p.sendMessage(prefix + "§6/nmob [mobtype] [name]");
			}
			
			// Each type is a separate if with no else, but since the words differ, at most one
			// branch can match a given first argument. An unknown type matches none, and the
			// player gets no reply. Every branch follows the same order: check that type's
			// permission, spawn at the player's current location, build the name from args[1]
			// onwards, then apply it and confirm.
			if(args.length >= 2){
				// Matching uses equalsIgnoreCase, so "Creeper" and "CREEPER" also select this
				// branch and are checked against the lower-case node "nmob.creeper".
				if(args[0].equalsIgnoreCase("creeper")){
					if(p.hasPermission("nmob.creeper")){
						// spawnEntity returns a plain Entity, so the result is cast to
						// LivingEntity before naming. The mob appears exactly where the player
						// stands.
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.CREEPER);
						// The name is rebuilt from the split arguments: for "/nmob creeper Big
						// Bob", args is [creeper, Big, Bob]. i=1 appends "Big" and a space (2<3),
						// and i=2 appends "Bob" with no space (3<3 fails), giving "Big Bob". Runs
						// of spaces typed between words are therefore not kept.
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							// The space is added only when another argument follows, so the name
							// never ends with a trailing space.
							if(i+1<args.length){
								text+=" ";
							}
						}
						// The joined text is stored exactly as typed, with no colour-code
						// translation or length check.
						ent.setCustomName(text);
						// Makes the name render above the mob at all times, not only when a player
						// looks straight at it.
						ent.setCustomNameVisible(true);
						// The confirmation repeats the final name, so the player sees exactly how
						// their words were joined.
						p.sendMessage(prefix + "§6Spawned a §acreeper §6which is called §a"+text);
					}else{
						// A player without this type's node gets this message, and nothing is
						// spawned.
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("zombie")){
					if(p.hasPermission("nmob.zombie")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §azombie §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("chicken")){
					if(p.hasPermission("nmob.chicken")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.CHICKEN);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §achicken §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("cow")){
					if(p.hasPermission("nmob.cow")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.COW);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §acow §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("horse")){
					if(p.hasPermission("nmob.horse")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.HORSE);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §ahorse §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("ocelot")){
					if(p.hasPermission("nmob.ocelot")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.OCELOT);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						// Same steps as the creeper branch; only the permission node, the
						// EntityType and the article in the reply differ ("an" before a vowel
						// sound).
						p.sendMessage(prefix + "§6Spawned an §aocelot §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("sheep")){
					if(p.hasPermission("nmob.sheep")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.SHEEP);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §asheep §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("bat")){
					if(p.hasPermission("nmob.bat")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.BAT);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §abat §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("mushroom")){
					if(p.hasPermission("nmob.mushroom")){
						// The command word "mushroom" maps to EntityType.MUSHROOM_COW, and the
						// reply calls it a "mushroom cow".
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.MUSHROOM_COW);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §amushroom cow §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("squid")){
					if(p.hasPermission("nmob.squid")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.SQUID);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §asquid §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("villager")){
					if(p.hasPermission("nmob.villager")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §avillager §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("cavespider")){
					if(p.hasPermission("nmob.cavespider")){
						// "cavespider" is one word in the command but CAVE_SPIDER in the enum, and
						// the reply splits it into "cave spider".
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.CAVE_SPIDER);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §acave spider §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("enderman")){
					if(p.hasPermission("nmob.enderman")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.ENDERMAN);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned an §aenderman §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("spider")){
					if(p.hasPermission("nmob.spider")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.SPIDER);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §aspider §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("wolf")){
					if(p.hasPermission("nmob.wolf")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.WOLF);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §awolf §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("pigman")){
					if(p.hasPermission("nmob.pigman")){
						// "pigman" maps to EntityType.PIG_ZOMBIE, and its permission node is
						// "nmob.pigman", not one named after the enum constant.
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.PIG_ZOMBIE);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §azombie pigman §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("blaze")){
					if(p.hasPermission("nmob.blaze")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.BLAZE);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §ablaze §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("ghast")){
					if(p.hasPermission("nmob.ghast")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.GHAST);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §aghast §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("magmacube")){
					if(p.hasPermission("nmob.magmacube")){
						// Written as one word, "magmacube" maps to MAGMA_CUBE; the reply spells it
						// "magma cube".
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.MAGMA_CUBE);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §amagma cube §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("silverfish")){
					if(p.hasPermission("nmob.silverfish")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.SILVERFISH);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §asilverfish §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("skeleton")){
					if(p.hasPermission("nmob.skeleton")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.SKELETON);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §askeleton §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("slime")){
					if(p.hasPermission("nmob.slime")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.SLIME);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §aslime §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("witch")){
					if(p.hasPermission("nmob.witch")){
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.WITCH);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §awitch §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("wither")){
					if(p.hasPermission("nmob.wither")){
						// The wither is spawned like any other mob here, at the player's position
						// under its own node "nmob.wither"; no extra confirmation or limit is
						// applied.
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.WITHER);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §awither §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("snowgolem")){
					if(p.hasPermission("nmob.snowgolem")){
						// "snowgolem" maps to EntityType.SNOWMAN, and the reply spells it out as
						// "snow golem".
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.SNOWMAN);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §asnow golem §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("irongolem")){
					if(p.hasPermission("nmob.irongolem")){
						// "irongolem" maps to IRON_GOLEM, and the reply uses "an" before "iron
						// golem".
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.IRON_GOLEM);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned an §airon golem §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("enderdragon")){
					if(p.hasPermission("nmob.enderdragon")){
						// The dragon is spawned in the player's current world and position
						// whatever the dimension, like every other type.
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.ENDER_DRAGON);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned an §aenderdragon §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
				
				if(args[0].equalsIgnoreCase("pig")){
					if(p.hasPermission("nmob.pig")){
						// This is the last branch in the chain; a type word that reaches here
						// without matching gets no reply.
						LivingEntity ent = (LivingEntity) p.getWorld().spawnEntity(p.getLocation(), EntityType.PIG);
						String text = "";
						for(int i = 1; i<args.length; i++){
							text+=args[i];
							if(i+1<args.length){
								text+=" ";
							}
						}
						ent.setCustomName(text);
						ent.setCustomNameVisible(true);
						p.sendMessage(prefix + "§6Spawned a §apig §6which is called §a"+text);
					}else{
						p.sendMessage(prefix+"§cNo permission!");
					}
				}
			}
		}
		// Reached on every path, including permission denials and unknown types, so the result
		// never tells Bukkit that the command failed.
		return true;
	}
}

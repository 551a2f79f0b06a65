// Stand-in for the Bukkit API's Player, with the members that the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender{
	
	boolean hasPermission(String node);
	
	World getWorld();
	
	Location getLocation();
}

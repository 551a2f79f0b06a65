// Stand-in for the Bukkit API's World, with the one member that the plug-in calls.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public interface World{
	
	Entity spawnEntity(Location location, EntityType type);
}

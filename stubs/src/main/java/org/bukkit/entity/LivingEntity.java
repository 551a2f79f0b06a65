// Stand-in for the Bukkit API's LivingEntity, with the members that the plug-in calls.
package org.bukkit.entity;

public interface LivingEntity extends Entity{
	
	void setCustomName(String name);
	
	void setCustomNameVisible(boolean flag);
}

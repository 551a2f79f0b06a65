// Stand-in for the Bukkit API's Entity: the plug-in only casts it to LivingEntity.
package org.bukkit.entity;

public interface Entity{
}

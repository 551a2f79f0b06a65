// Stand-in for the Bukkit API's EntityType: the mob types that the plug-in spawns, spelled as it
// spells them. Every one of them is a living mob.
package org.bukkit.entity;

public enum EntityType{
	CREEPER, ZOMBIE, CHICKEN, COW, HORSE, OCELOT, SHEEP, BAT, MUSHROOM_COW, SQUID, VILLAGER,
	CAVE_SPIDER, ENDERMAN, SPIDER, WOLF, PIG_ZOMBIE, BLAZE, GHAST, MAGMA_CUBE, SILVERFISH, SKELETON,
	SLIME, WITCH, WITHER, SNOWMAN, IRON_GOLEM, ENDER_DRAGON, PIG
}

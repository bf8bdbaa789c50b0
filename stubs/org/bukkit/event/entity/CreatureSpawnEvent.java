// Stand-in for Bukkit's CreatureSpawnEvent.
package org.bukkit.event.entity;

public record CreatureSpawnEvent(org.bukkit.entity.LivingEntity getEntity) {}
